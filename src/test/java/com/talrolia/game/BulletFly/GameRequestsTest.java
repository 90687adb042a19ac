/*
 * Calls each request entry of GGNativeHandler under Robolectric and checks what results: lines
 * logged under the game and umeng tags, started intents, toasts and banner visibility. Requests
 * arrive as posted messages, so each test idles the main looper before asserting. Every test
 * starts from a fresh activity with a zero balance. It ends with ads shown again and the balance
 * cleared, because the ad flag and the balance outlive a single test.
 */
package com.talrolia.game.BulletFly;

import static com.talrolia.game.BulletFly.LaunchTest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.ads.AdView;
import com.tapjoy.ab;
import com.tapjoy.ae;
import com.tapjoy.i;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The native game's requests, each followed to what the game or the player receives. */
@RunWith(RobolectricTestRunner.class)
public class GameRequestsTest {
    private GG_STG_BULLET activity;

    @Before
    public void launch() {
        activity = Robolectric.setupActivity(GG_STG_BULLET.class);
        // Because setBalance ends by clearing the logs, whatever the launch itself logged is
        // dropped. Each test's logged("game") therefore starts empty.
        setBalance(0);
    }

    @After
    public void showAdsAgainAndSpendAllPoints() {
        // adRemoved is static, so a test that removes ads would otherwise leave the next launch
        // without a banner.
        GG_STG_BULLET.adRemoved = false;
        setBalance(0);
    }

    /** Tapjoy's balance is kept across tests: spend it all, earn points, then clear the logs. */
    private static void setBalance(int points) {
        // Whatever value a(int) receives is passed back unchanged, paired with a listener whose
        // two callbacks do nothing.
        ab.a(new ae() {
            public void a(int balance) {
                ab.a(balance, new i() {
                    public void b(int balance) {
                    }

                    public void d() {
                    }
                });
            }

            public void a() {
            }
        });
        ab.earn(points);
        ShadowLog.clear();
    }

    private static void idle() {
        // Without this step the posted requests have not run yet when the asserts read their
        // effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void setOnlineConfig(String key, String value) {
        // commit() writes synchronously, so the very next request already sees the stored value.
        activity.getSharedPreferences("umeng_online_config", Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    private AdView banner() {
        ViewGroup container = activity.findViewById(R$id.ad_container);
        // The banner is taken as the container's last child, and the cast fails if that view is
        // not an AdView.
        return (AdView) container.getChildAt(container.getChildCount() - 1);
    }

    @Test
    public void verifySendsPackageNameAndKeys() {
        GGNativeHandler.gg_verify_start_for_android();
        idle();

        // The package name and four key-name and value pairs all reach the game as one line.
        assertEquals(Arrays.asList("gg_verify_doing_for_android com.talrolia.game.BulletFly UMENG_APPKEY YOUR_UMENG_APPKEY"
                + " ADMOB_ID_AD_UNIT_ID YOUR_ADMOB_PUBLISHER_ID TAPJOY_ID_APP_ID YOUR_TAPJOY_APP_ID"
                + " TAPJOY_ID_SECRET_KEY YOUR_TAPJOY_SECRET_KEY"), logged("game"));
    }

    @Test
    public void bothSharesOpenAChooserForPlainText() {
        GGNativeHandler.gg_share_micro_blogging_for_android();
        GGNativeHandler.gg_share_social_network_for_android();
        idle();

        // Two requests give two choosers, read back in the order they were started.
        for (int k = 0; k < 2; k++) {
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("text/plain", send.getType());
            assertEquals("分享", send.getStringExtra(Intent.EXTRA_SUBJECT));
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Bullet Run"));
        }
    }

    @Test
    public void adStatusComesFromOnlineConfigAndAnEmptyOneSendsNothing() {
        // With no stored config value nothing reaches the game, not even an empty response.
        GGNativeHandler.gg_ad_status_request_for_android();
        idle();
        assertEquals(Arrays.asList(), logged("game"));

        setOnlineConfig("GG_OC_AD_VISIBILITY_STATUS", "1");
        GGNativeHandler.gg_ad_status_request_for_android();
        idle();
        assertEquals(Arrays.asList("gg_ad_status_response_for_android 1"), logged("game"));
    }

    @Test
    public void bannerShowsAndHidesButStaysHiddenWithAdsRemoved() {
        // Hiding uses INVISIBLE, not GONE, so the banner keeps its place in the layout.
        GGNativeHandler.gg_ad_update_visibility_for_android(false);
        idle();
        assertEquals(View.INVISIBLE, banner().getVisibility());
        GGNativeHandler.gg_ad_update_visibility_for_android(true);
        idle();
        assertEquals(View.VISIBLE, banner().getVisibility());

        // Once the game reports ads removed, a later request to show the banner leaves it
        // INVISIBLE.
        GGNativeHandler.gg_is_removed_ad_for_android(true);
        GGNativeHandler.gg_ad_update_visibility_for_android(true);
        idle();
        assertEquals(View.INVISIBLE, banner().getVisibility());
    }

    @Test
    public void newPricesPairFieldIWithFieldIPlusTen() {
        // The twenty prices go out as two groups of ten: field i of the first group lines up with
        // field i plus ten, so 1 pairs with 11 and 10 with 20.
        setOnlineConfig("GG_OC_NEW_PRICES_110", "1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20");
        GGNativeHandler.gg_get_GGCXProps_new_price_request_for_android();
        idle();
        assertEquals(Arrays.asList("gg_get_GGCXProps_new_price_response_for_android"
                + " 1,2,3,4,5,6,7,8,9,10 11,12,13,14,15,16,17,18,19,20"), logged("game"));
    }

    @Test
    public void newPricesOfNineteenNumbersSendNothingAndNoneLogsTheError() {
        // Nineteen numbers fail silently and log nothing under the activity's tag. An empty value
        // is the case logged as a NULL config.
        setOnlineConfig("GG_OC_NEW_PRICES_110", "1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19");
        GGNativeHandler.gg_get_GGCXProps_new_price_request_for_android();
        idle();
        assertEquals(Arrays.asList(), logged("game"));
        assertTrue(ShadowLog.getLogsForTag("<<<<<< GG_STG_BULLET >>>>>>").isEmpty());

        setOnlineConfig("GG_OC_NEW_PRICES_110", "");
        GGNativeHandler.gg_get_GGCXProps_new_price_request_for_android();
        idle();
        assertEquals(Arrays.asList(), logged("game"));
        assertEquals("new_prices_request >> getConfigParams NULL",
                ShadowLog.getLogsForTag("<<<<<< GG_STG_BULLET >>>>>>").get(0).msg);
    }

    @Test
    public void offerWallIsShownAndEarnedPointsAreLogged() {
        // The offer wall logs its showing under the tapjoy tag.
        GGNativeHandler.gg_show_offer_wall_request_for_android();
        idle();
        assertEquals("offer wall shown", ShadowLog.getLogsForTag("tapjoy").get(0).msg);

        // Points earned after the wall is shown are logged as a CE_EARNED_GMONEY event carrying
        // the amount.
        ab.earn(30);
        assertEquals(Arrays.asList("event CE_EARNED_GMONEY 获得奖励：30"), logged("umeng"));
    }

    @Test
    public void balanceReachesTheGame() {
        // The game receives a success flag of 1 followed by the balance.
        setBalance(42);
        GGNativeHandler.gg_gmoney_balance_request_for_android();
        idle();
        assertEquals(Arrays.asList("gg_deal_response 1 42"), logged("game"));
    }

    @Test
    public void buyingPropsSpendsPointsAndLogsTheEventOfTheItem() {
        setBalance(100);
        // Starting at 100: bullets (item 0, count 5) cost 30 and leave 70. Bombs cost 50.9 but
        // leave 20 and log a cost of 50, so the spend counts whole points. The item 2 purchase
        // costs 5 and leaves 15.
        GGNativeHandler.gg_buy_GGCXProps_request_for_android(0, 5, 30f, 2);
        idle();
        GGNativeHandler.gg_buy_GGCXProps_request_for_android(1, 2, 50.9f, 2);
        idle();
        // Only bullets (0) and bombs (1) are logged.
        GGNativeHandler.gg_buy_GGCXProps_request_for_android(2, 1, 5f, 2);
        idle();

        // Only the latest toast is checked, the one from the third purchase.
        assertEquals(activity.getString(R$string.consume_success), ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("event CE_BUY_BULLET 成功购买>>子弹：5.0个，花费：30",
                "event CE_BUY_SUPER_EXPLOSION 成功购买>>炸弹：2.0个，花费：50"), logged("umeng"));
        assertEquals(Arrays.asList("gg_deal_response 1 70", "gg_deal_response 1 20", "gg_deal_response 1 15"), logged("game"));
    }

    @Test
    public void buyingPropsWithoutPointsFails() {
        // A balance of 10 against a cost of 30: the game gets 0 0, the fail toast is shown and
        // nothing reaches analytics.
        setBalance(10);
        GGNativeHandler.gg_buy_GGCXProps_request_for_android(0, 5, 30f, 2);
        idle();

        assertEquals(activity.getString(R$string.consume_fail), ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(), logged("umeng"));
        assertEquals(Arrays.asList("gg_deal_response 0 0"), logged("game"));
    }

    @Test
    public void getGameOpensTheDownloadPage() {
        GGNativeHandler.gg_get_game_for_android();
        idle();

        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getData().toString().endsWith(".apk"));
    }

    @Test
    public void levelAndStoreEventsAreLogged() {
        // The arguments 3, 12.5, 800, 4200, 17 and 6 land in order in the six labelled fields. The
        // store source 2 is logged as its string.
        GGNativeHandler.gg_level_play_time_event_for_android(3, 12.5f, 800, 4200, 17, 6);
        GGNativeHandler.gg_enter_store_from_for_android(2);
        idle();

        assertEquals(Arrays.asList("event CE_LEVEL_PLAY_INFO levelId:3, playTime:12.5, levelScore:800, score:4200,"
                + " bulletOwn:17, comboHit:6", "event CE_ENTER_STORE_FROM 2"), logged("umeng"));
    }

    @Test
    public void removingAdsSucceedsWithPointsAndFailsWithout() {
        // A balance of 60 and a cost of 50: the first removal leaves 10, and the second then fails
        // with 0 0. Both outcomes are logged as CE_REMOVE_AD.
        setBalance(60);
        GGNativeHandler.gg_remove_ad_request_for_android(50f);
        idle();
        assertEquals(activity.getString(R$string.remove_ad_success), ShadowToast.getTextOfLatestToast());

        GGNativeHandler.gg_remove_ad_request_for_android(50f);
        idle();
        assertEquals(activity.getString(R$string.remove_ad_fail), ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("event CE_REMOVE_AD 去除广告成功", "event CE_REMOVE_AD 去除广告失败"), logged("umeng"));
        assertEquals(Arrays.asList("gg_deal_response 1 10", "gg_deal_response 0 0"), logged("game"));
    }

    @Test
    public void withAdsRemovedTheNextLaunchStillConnectsTapjoy() {
        // The shared connection is released and the next launch happens with ads removed, which
        // builds no banner. Balance requests must still be answered after that.
        AdManager.releaseTapjoy();
        GGNativeHandler.gg_is_removed_ad_for_android(true);
        Robolectric.setupActivity(GG_STG_BULLET.class);
        // Clearing after the relaunch leaves only the balance answer in the game log.
        ShadowLog.clear();

        GGNativeHandler.gg_gmoney_balance_request_for_android();
        idle();
        assertEquals(Arrays.asList("gg_deal_response 1 0"), logged("game"));
    }

    @Test
    public void onlyAnUpdateOfTypeZeroShowsTheDialog() {
        // The first call must leave no alert dialog at all, so the following check cannot pass on
        // a dialog left over from it.
        activity.a(1, new com.umeng.a.d("2.0", "Faster bullets"));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // The dialog's message must be the text given in the second argument.
        activity.a(0, new com.umeng.a.d("2.0", "Faster bullets"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Faster bullets", shadowOf(dialog).getMessage().toString());
    }
}
