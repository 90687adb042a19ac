/*
 * IDs of three layout resources that can be inflated through the resource system.
 */
package com.talrolia.game.BulletFly;

public final class R$layout {
	public static final int game_demo=2130903040;
	public static final int umeng_common_download_notification=2130903041;
	public static final int umeng_download_notification=2130903042;
}
