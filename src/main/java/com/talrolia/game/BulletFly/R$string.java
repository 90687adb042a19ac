/*
 * IDs of string resources, resolved with getString so the displayed text can change per locale
 * without touching code. Names are ordered alphabetically rather than by value.
 */
package com.talrolia.game.BulletFly;

public final class R$string {
	public static final int UMAppUpdate=2131165223;
	public static final int UMBreak_Network=2131165218;
	public static final int UMContentTooLong=2131165191;
	public static final int UMDeleteFeedback=2131165212;
	public static final int UMDeleteMsg=2131165214;
	public static final int UMDeleteThread=2131165210;
	public static final int UMDialog_InstallAPK=2131165226;
	public static final int UMEmptyFbNotAllowed=2131165190;
	public static final int UMFbList_ListItem_State_Fail=2131165194;
	public static final int UMFbList_ListItem_State_ReSend=2131165192;
	public static final int UMFbList_ListItem_State_Resending=2131165198;
	public static final int UMFbList_ListItem_State_Sending=2131165193;
	public static final int UMFb_Atom_State_Fail=2131165195;
	public static final int UMFb_Atom_State_Resend=2131165197;
	public static final int UMFb_Atom_State_Sending=2131165196;
	public static final int UMFeedbackContent=2131165203;
	public static final int UMFeedbackConversationTitle=2131165201;
	public static final int UMFeedbackGoBack=2131165205;
	public static final int UMFeedbackGotIt=2131165206;
	public static final int UMFeedbackListTitle=2131165200;
	public static final int UMFeedbackSeeDetail=2131165207;
	public static final int UMFeedbackSummit=2131165204;
	public static final int UMFeedbackTitle=2131165202;
	public static final int UMFeedbackUmengTitle=2131165199;
	public static final int UMGprsCondition=2131165221;
	public static final int UMNewReplyAlertTitle=2131165209;
	public static final int UMNewReplyFlick=2131165215;
	public static final int UMNewReplyHint=2131165217;
	public static final int UMNewReplyTitle=2131165216;
	public static final int UMNewVersion=2131165220;
	public static final int UMNotNow=2131165224;
	public static final int UMResendFeedback=2131165213;
	public static final int UMToast_IsUpdating=2131165225;
	public static final int UMUpdateNow=2131165222;
	public static final int UMUpdateTitle=2131165219;
	public static final int UMViewFeedback=2131165211;
	public static final int UMViewThread=2131165208;
	public static final int app_name=2131165184;
	/**
	 * consume_fail, consume_success, remove_ad_fail and remove_ad_success are the toast texts that
	 * GameMessageHandler shows for codes 1, 0, 3 and 2.
	 */
	public static final int consume_fail=2131165186;
	public static final int consume_success=2131165185;
	public static final int not_enough_gold=2131165189;
	public static final int remove_ad_fail=2131165188;
	public static final int remove_ad_success=2131165187;
	public static final int umeng_xp_action_browse=2131165229;
	public static final int umeng_xp_action_callphone=2131165236;
	public static final int umeng_xp_action_download=2131165230;
	public static final int umeng_xp_action_open=2131165228;
	public static final int umeng_xp_back_to_top=2131165232;
	public static final int umeng_xp_dowloadOrNot=2131165234;
	public static final int umeng_xp_failed_loading=2131165235;
	public static final int umeng_xp_more=2131165233;
	public static final int umeng_xp_network_break_alert=2131165231;
	public static final int umeng_xp_size=2131165227;
}
