/*
 * IDs of color resources, each resolved to an actual color through the app's Resources. Fields are
 * ordered by name, not by value, so neighbouring lines need not hold neighbouring numbers.
 */
package com.talrolia.game.BulletFly;

public final class R$color {
	public static final int accent_1=2131034117;
	public static final int actionbar_background_end=2131034127;
	public static final int actionbar_background_item_pressed_end=2131034130;
	public static final int actionbar_background_item_pressed_start=2131034129;
	public static final int actionbar_background_start=2131034126;
	public static final int actionbar_separator=2131034125;
	public static final int actionbar_title=2131034128;
	public static final int all_track_color=2131034121;
	public static final int background_1=2131034119;
	public static final int block_column_1=2131034122;
	public static final int block_column_2=2131034123;
	public static final int block_column_3=2131034124;
	public static final int body_text_1=2131034112;
	public static final int body_text_1_inverse=2131034115;
	public static final int body_text_2=2131034113;
	public static final int body_text_2_inverse=2131034116;
	public static final int body_text_disabled=2131034114;
	public static final int hyperlink=2131034118;
	public static final int whats_on_separator=2131034120;
}
