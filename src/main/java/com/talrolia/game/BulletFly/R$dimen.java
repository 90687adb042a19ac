/*
 * IDs of dimension resources for paddings, text sizes, image sizes and action bar sizes. Each is
 * resolved to pixels or scaled units through Resources at runtime, so the numbers here are keys,
 * not sizes.
 */
package com.talrolia.game.BulletFly;

public final class R$dimen {
	public static final int actionbar_height=2131099657;
	public static final int actionbar_item_height=2131099658;
	public static final int actionbar_item_width=2131099659;
	public static final int body_padding_large=2131099649;
	public static final int body_padding_medium=2131099648;
	public static final int speaker_image_padding=2131099655;
	public static final int speaker_image_size=2131099654;
	public static final int text_size_large=2131099652;
	public static final int text_size_medium=2131099651;
	public static final int text_size_small=2131099650;
	public static final int text_size_xlarge=2131099653;
	public static final int vendor_image_size=2131099656;
}
