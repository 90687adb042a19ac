/*
 * Attribute ID arrays for custom views, with index constants that give each attribute's position
 * in its array. Index constants must match array order: AdView_backAlpha is 2, and entry 2 of
 * adViewAttrs holds the same value as R$attr.backAlpha.
 */
package com.talrolia.game.BulletFly;

public final class R$styleable {
  public static final int ActionBar_title = 0;
  /**
   * Holds one entry, so ActionBar_title must be 0.
   */
  private static int[] actionBarTitleAttrs = new int[] {
      2130771968 /* com.talrolia.game.BulletFly:title */
  };

  public static final int AdView_backAlpha = 2;
  public static final int AdView_textColor = 1;

  public static final int AdView_backColor = 0;
  public static final int AdView_titleColor = 3;
  /**
   * Order here fixes the AdView_ indices above: backColor 0, textColor 1, backAlpha 2, titleColor
   * 3.
   */
  private static int[] adViewAttrs = new int[] {
      2130771969 /* com.talrolia.game.BulletFly:backColor */,
      2130771970 /* com.talrolia.game.BulletFly:textColor */,
      2130771971 /* com.talrolia.game.BulletFly:backAlpha */,
      2130771972 /* com.talrolia.game.BulletFly:titleColor */
  };
  public static final int com_Uyun_View_AdView_backgroundColor = 0;
  public static final int com_Uyun_View_AdView_backgroundTransparent = 1;
  /**
   * backgroundColor at 0 and backgroundTransparent at 1 match the two com_Uyun_View_AdView_
   * constants.
   */
  private static int[] adViewBackgroundAttrs = new int[] {
      2130771973 /* com.talrolia.game.BulletFly:backgroundColor */,
      2130771974 /* com.talrolia.game.BulletFly:backgroundTransparent */
  };
}
