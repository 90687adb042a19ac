/*
 * IDs of custom view attributes. The arrays in R$styleable hold these same values, so the two
 * classes must stay in step.
 */
package com.talrolia.game.BulletFly;

public final class R$attr {
	public static final int backAlpha=2130771971;
	public static final int backColor=2130771969;
	public static final int backgroundColor=2130771973;
	public static final int backgroundTransparent=2130771974;
	public static final int textColor=2130771970;
	public static final int title=2130771968;
	public static final int titleColor=2130771972;
}
