/*
 * Launches the game activity under Robolectric and checks what startup builds. That covers a
 * banner unless ads were removed, the GL surface bound to its text field, an initial balance
 * answer to the game, and pause and resume reaching analytics. logged is shared with
 * GameRequestsTest through a static import.
 */
package com.talrolia.game.BulletFly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.google.ads.AdView;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /** The lines logged under tag: "game" holds what the native game's stand-in received. */
    static List<String> logged(String tag) {
        // Only the messages are kept, in the order they were logged, so tests can compare them
        // with Arrays.asList.
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            lines.add(item.msg);
        }
        return lines;
    }

    static boolean hasBanner(GG_STG_BULLET activity) {
        ViewGroup container = activity.findViewById(R$id.ad_container);
        // Any AdView child counts, wherever it sits in the container.
        for (int k = 0; k < container.getChildCount(); k++) {
            if (container.getChildAt(k) instanceof AdView) {
                return true;
            }
        }
        return false;
    }

    @After
    public void showAdsAgain() {
        // adRemoved is static and would otherwise carry into the next test's launch.
        GG_STG_BULLET.adRemoved = false;
    }

    @Test
    public void launchShowsGameAndBannerAndTellsTheBalance() {
        GG_STG_BULLET activity = Robolectric.setupActivity(GG_STG_BULLET.class);

        assertTrue(hasBanner(activity));
        Cocos2dxGLSurfaceView gl = activity.findViewById(R$id.game_gl_surfaceview);
        assertSame(activity.findViewById(R$id.textField), gl.getTextField());
        // contains rather than equals, because the launch can log other game lines besides the
        // balance answer.
        assertTrue(logged("game").contains("gg_deal_response 1 0"));
    }

    @Test
    public void launchWithAdsRemovedBuildsNoBanner() {
        // The flag is set before setupActivity because whether a banner is built is decided during
        // the launch.
        GGNativeHandler.gg_is_removed_ad_for_android(true);
        GG_STG_BULLET activity = Robolectric.setupActivity(GG_STG_BULLET.class);

        assertEquals("IS REMOVED AD", ShadowToast.getTextOfLatestToast());
        assertTrue(!hasBanner(activity));
    }

    @Test
    public void pauseAndResumeReachAnalytics() {
        ActivityController<GG_STG_BULLET> controller = Robolectric.buildActivity(GG_STG_BULLET.class).setup();
        controller.pause().resume();

        List<String> log = logged("umeng");
        // lastIndexOf finds the pause from controller.pause(). The very next umeng line must be
        // the resume, so nothing else may reach analytics in between.
        int pause = log.lastIndexOf("pause GG_STG_BULLET");
        assertTrue(pause >= 0);
        assertEquals("resume GG_STG_BULLET", log.get(pause + 1));
    }
}
