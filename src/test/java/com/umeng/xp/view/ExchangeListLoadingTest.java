/*
 * Covers how the exchange dialog gets and pages its items. That means preloaded data when no items
 * are passed, a fresh request when none are preloaded, the spinner around loading, and the
 * no-network toast. It also covers page requests when the list fits the screen or is scrolled to
 * its end. Server records each request's paging fields and answers through the main looper, so
 * tests idle before checking results.
 */
package com.umeng.xp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.umeng.xp.DataState;
import com.umeng.xp.ExchangeItem;
import com.umeng.xp.controller.ExchangeDataService;
import com.umeng.xp.controller.XpListenersCenter.ExchangeDataRequestListener;
import com.umeng.xp.res.StringRes;
import com.umeng.xp.res.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExchangeListLoadingTest extends DialogTestBase {
    /** Serves the given pages in turn, as the exchange server would; code 0 and nothing when out. */
    static class Server extends ExchangeDataService {
        /**
         * Pages are served first to last, each removed as it is served.
         */
        final List<List<ExchangeItem>> pages = new ArrayList<>();
        final List<String> asked = new ArrayList<>();

        @Override
        public void requestDataAsyn(Context context, final ExchangeDataRequestListener listener) {
            // Records page_index, pagination and sessionId as they stand at the call, so tests see
            // what the dialog set before asking.
            asked.add("page=" + page_index + " pagination=" + pagination + " session=" + sessionId);
            final List<ExchangeItem> page = pages.isEmpty() ? new ArrayList<ExchangeItem>() : pages.remove(0);
            // The answer is posted, not delivered inline, so it arrives only when the test idles.
            // The code is 1 with items and 0 with an empty page.
            new Handler(Looper.getMainLooper()).post(() -> listener.dataReceived(page.isEmpty() ? 0 : 1, page));
        }
    }

    static List<ExchangeItem> items(String... packageNames) {
        List<ExchangeItem> items = new ArrayList<>();
        for (String name : packageNames) {
            items.add(item(name, 0, "http://example.com/" + name + ".apk"));
        }
        return items;
    }

    boolean spinnerShown() {
        // The spinner is looked for among the list's siblings in the dialog's root layout.
        ViewGroup root = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(ViewIds.listView(activity)).getParent();
        for (int k = 0; k < root.getChildCount(); k++) {
            if (root.getChildAt(k) instanceof ProgressBar) {
                // The first ProgressBar found decides; having none counts as not shown.
                return root.getChildAt(k).getVisibility() == View.VISIBLE;
            }
        }
        return false;
    }

    @Test
    public void withoutItemsThePreloadedDataIsShown() {
        // Passing null items makes the dialog fall back to the preloaded data, and the spinner
        // shows until the looper runs.
        service.preloadData = new DataState(DataState.PreloadState.EXIST, items("com.example.a", "com.example.b"));
        ExchangeListDialog.showDialog(activity, service, null);
        assertTrue(spinnerShown());
        idle();

        assertFalse(spinnerShown());
        assertEquals("App com.example.b", text(row(list(800), 1), ViewIds.subtitle(activity)));
    }

    @Test
    public void withoutPreloadedDataTheServiceIsAskedAfreshAndItsItemsAreFiltered() {
        Server server = new Server();
        // The stale session "old" must be cleared before the request, which then asks for page 0
        // with paging off.
        server.sessionId = "old";
        server.pages.add(items("com.example.a", "com.example.A", "com.example.b"));
        ExchangeListDialog.showDialog(activity, server, null);
        idle();

        assertEquals("page=0 pagination=false session=", server.asked.get(0));
        ListView list = list(800);
        // com.example.A repeats com.example.a ignoring case, which leaves two rows.
        assertEquals(2, list.getAdapter().getCount() - list.getFooterViewsCount());
        assertEquals("App com.example.b", text(row(list, 1), ViewIds.subtitle(activity)));
    }

    @Test
    public void anAnswerWithCodeZeroHidesTheSpinnerAndLeavesTheListEmpty() {
        // The base service answers with code 0 and no items: the spinner is hidden and no adapter
        // is set at all.
        ExchangeListDialog.showDialog(activity, service, null);
        idle();

        assertFalse(spinnerShown());
        assertNull(list(800).getAdapter());
    }

    @Test
    public void noNetworkShowsTheToastAndNoDialog() {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, a toast explains the failure and no dialog is shown.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ExchangeListDialog.showDialog(activity, service, items("com.example.a"));

        assertEquals(activity.getString(StringRes.noNetwork(activity)), ShadowToast.getTextOfLatestToast());
        assertFalse(ExchangeListDialog.isDialogShowing());
    }

    @Test
    public void aListThatFitsAsksOnceForTheNextPageAndAppendsIt() {
        Server server = new Server();
        server.sessionId = "s1";
        server.pages.add(items("com.example.a", "com.example.c", "com.example.d"));
        // Two rows fit in 800 pixels, so the first layout asks for the next page. The second idle
        // delivers it, and the second layout shows the appended rows.
        ExchangeListDialog.showDialog(activity, server, items("com.example.a", "com.example.b"));
        idle();
        ListView list = list(800);
        idle();
        list(800);

        // Exactly one request, for page 2 with paging on, in the session already held.
        assertEquals(Arrays.asList("page=2 pagination=true session=s1"), server.asked);
        // The page a, c, d joins a, b. The repeated a is dropped, giving four rows plus the
        // footer.
        assertEquals(4 + 1, list.getAdapter().getCount());
        assertEquals("App com.example.d", text(row(list, 3), ViewIds.subtitle(activity)));
        // The second report covers the appended page, at position 2 with its two new items.
        assertEquals("action=0 page=6 pageType=7 position=2 items=2 slot= session=s1", reports().get(1));
    }

    @Test
    public void anEmptyPageEndsPagingAndRemovesTheFooterOfAListThatFits() {
        // With the base service the next page comes back empty. That removes the footer of a list
        // that fits and clears the scroll listener.
        ExchangeListDialog.showDialog(activity, service, items("com.example.a"));
        idle();
        ListView list = list(800);
        idle();

        assertEquals(0, list.getFooterViewsCount());
        assertNull(shadowOf(list).getOnScrollListener());
    }

    @Test
    public void scrollingToTheEndOfALongListAsksForMoreUntilNothingNewComes() {
        Server server = new Server();
        server.sessionId = "s1";
        server.pages.add(items("com.example.1"));
        ExchangeListDialog.showDialog(activity, server, items("com.example.1", "com.example.2", "com.example.3",
                "com.example.4", "com.example.5", "com.example.6", "com.example.7", "com.example.8"));
        idle();
        // Eight rows do not fit in 300 pixels, so no page is asked for until the list reaches its
        // end.
        ListView list = list(300);
        idle();
        assertTrue(server.asked.isEmpty());

        // Selecting the last row, laying out again and sending an idle scroll state imitates a
        // user scrolling to the bottom.
        list.setSelection(8);
        list(300);
        shadowOf(list).getOnScrollListener().onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        idle();

        // The one page served holds only com.example.1, which is already listed, so nothing new
        // comes. Paging stops, the listener is removed, and the footer shows the no-more-data text
        // with its icon hidden.
        assertEquals(Arrays.asList("page=2 pagination=true session=s1"), server.asked);
        assertNull(shadowOf(list).getOnScrollListener());
        View footer = ShadowDialog.getLatestDialog().findViewById(ViewIds.footerText(activity));
        assertEquals(activity.getString(StringRes.noMoreData(activity)), ((android.widget.TextView) footer).getText().toString());
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(ViewIds.footerIcon(activity)).getVisibility());
        ((View) footer.getParent()).performClick();
        list(300);
        assertEquals(0, list.getFirstVisiblePosition());
    }
}
