/*
 * IDs of views and layout elements, passed to findViewById to reach views such as the ad container
 * and the game surface.
 */
package com.talrolia.game.BulletFly;

public final class R$id {
	public static final int ad_container=2131361794;
	public static final int app=2131361802;
	public static final int appIcon=2131361803;
	public static final int description=2131361807;
	public static final int game_gl_surfaceview=2131361793;
	public static final int notification=2131361805;
	public static final int progress_bar=2131361808;
	public static final int progress_text=2131361804;
	public static final int textField=2131361792;
	/**
	 * The umeng_common_ names are separate IDs from the plain app, appIcon and similar names, each
	 * with its own value.
	 */
	public static final int umeng_common_app=2131361795;
	public static final int umeng_common_appIcon=2131361796;
	public static final int umeng_common_description=2131361800;
	public static final int umeng_common_notification=2131361798;
	public static final int umeng_common_progress_bar=2131361801;
	public static final int umeng_common_progress_text=2131361797;
	public static final int umeng_common_title=2131361799;
}
