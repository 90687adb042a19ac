/*
 * IDs of style resources, each applied by referring to its name through the resource system.
 */
package com.talrolia.game.BulletFly;

public final class R$style {
	public static final int ActionBar=2131230721;
	public static final int ActionBarHomeItem=2131230723;
	public static final int ActionBarHomeLogo=2131230724;
	public static final int ActionBarItem=2131230722;
	public static final int ActionBarProgressBar=2131230725;
	public static final int DashboardButton=2131230720;
	public static final int umeng_xp_dialog_but=2131230729;
	public static final int umeng_xp_dialog_cancel=2131230731;
	public static final int umeng_xp_dialog_download=2131230730;
	public static final int umeng_xp_dialog_download_window=2131230732;
	public static final int umeng_xp_download_but=2131230727;
	public static final int umeng_xp_grad_but=2131230726;
	public static final int umeng_xp_more_but=2131230728;
}
