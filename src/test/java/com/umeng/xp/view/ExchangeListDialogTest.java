/*
 * Checks the exchange list dialog end to end. That covers which items are listed, what each row
 * shows for its item type, what clicks start, and how the dialog closes or is replaced. It also
 * checks two view classes: ViewFlags surviving a parcel round trip and AlwaysFocusedTextView
 * keeping focus. Items come from DialogTestBase.item, and lists are laid out 800 high so every row
 * exists.
 */
package com.umeng.xp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Parcel;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.umeng.xp.ExchangeItem;
import com.umeng.xp.common.ExchangeConstants;
import com.umeng.xp.res.DrawableRes;
import com.umeng.xp.res.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExchangeListDialogTest extends DialogTestBase {
    @Test
    public void showDialogListsItemsOnceAndReportsTheImpression() {
        // This item has state 1 and must not be listed.
        ExchangeItem hidden = item("com.example.hidden", 0, "http://example.com/h.apk");
        hidden.state = 1;
        // Four items go in and two are listed. The state 1 item is dropped, and COM.EXAMPLE.A is
        // dropped as a duplicate of com.example.a, because package names are matched ignoring
        // case.
        ExchangeListDialog.showDialog(activity, service, Arrays.asList(item("com.example.a", 0, "http://example.com/a.apk"),
                hidden, item("COM.EXAMPLE.A", 0, "http://example.com/a2.apk"), item("com.example.b", 2, "http://example.com/b")));
        idle();

        ListView list = list(800);
        // The wrapping adapter also counts the footer view, so it is subtracted.
        assertEquals(2, list.getAdapter().getCount() - list.getFooterViewsCount());
        // The item's title text is read from the view with the subtitle id.
        assertEquals("App com.example.a", text(row(list, 0), ViewIds.subtitle(activity)));
        assertEquals("App com.example.b", text(row(list, 1), ViewIds.subtitle(activity)));
        // The first report is the impression of the two listed items, at position 0 in session s1.
        assertEquals("action=0 page=5 pageType=7 position=0 items=2 slot= session=s1", reports().get(0));
    }

    @Test
    public void rowsShowTheActionOfEachItem() {
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.installed";
        // Installing the package turns its item's row into Open, even though a custom title is
        // set.
        shadowOf(activity.getPackageManager()).installPackage(installed);
        ExchangeItem custom = item("com.example.custom", 0, "http://example.com/c.apk");
        custom.customTitle = "Try it";
        custom.newFlag = 1;
        ExchangeItem installedItem = item("com.example.installed", 0, "http://example.com/i.apk");
        installedItem.customTitle = "Try it";
        ExchangeListDialog.showDialog(activity, service, Arrays.asList(installedItem,
                item("com.example.web", 4, "http://example.com/web"), item("com.example.dl", 1, "http://example.com/dl.apk"),
                custom, item("com.example.phone", 3, "tel:5550100")));
        idle();

        ListView list = list(800);
        // Per row the test expects title text, button text and background drawable. Type 0 and 1
        // items download, type 4 browses, and type 3 shows only the phone background with no text.
        // The custom title replaces the title only while the app is not installed.
        String[] titles = {"Open", "Browse", "Download", "Try it", "Browse"};
        String[] buttons = {"Open", "Browse", "Download", "Download", ""};
        int[] backgrounds = {DrawableRes.openButton(activity), DrawableRes.browseButton(activity),
                DrawableRes.downloadButton(activity), DrawableRes.downloadButton(activity), DrawableRes.phoneButton(activity)};
        for (int k = 0; k < 5; k++) {
            View row = row(list, k);
            Button action = row.findViewById(ViewIds.actionButton(activity));
            assertEquals(titles[k], text(row, ViewIds.title(activity)));
            assertEquals(buttons[k], action.getText().toString());
            assertEquals(backgrounds[k], shadowOf(action.getBackground()).getCreatedFromResId());
            // Only the item with newFlag 1 shows the new tip.
            assertEquals(k == 3 ? View.VISIBLE : View.GONE, row.findViewById(ViewIds.newTip(activity)).getVisibility());
            assertEquals("2.40 MB", text(row, ViewIds.size(activity)));
        }
    }

    @Test
    public void aRowLayoutWithAnActionButtonButNoIconOrDetailBinds() {
        // A host context whose inflater returns rows holding only the action button, to show that
        // binding tolerates a layout without icon or detail views.
        Context hostWithOwnRows = new ContextWrapper(activity) {
            @Override
            public Object getSystemService(String name) {
                if (!LAYOUT_INFLATER_SERVICE.equals(name)) return super.getSystemService(name);
                return new LayoutInflater(this) {
                    @Override
                    public LayoutInflater cloneInContext(Context context) {
                        // Returning itself keeps any cloned inflater on the same bare rows.
                        return this;
                    }

                    @Override
                    public View inflate(int resource, ViewGroup root, boolean attachToRoot) {
                        LinearLayout row = new LinearLayout(activity);
                        Button action = new Button(activity);
                        action.setId(ViewIds.actionButton(activity));
                        row.addView(action);
                        return row;
                    }
                };
            }
        };
        // Layout id 0 is never really inflated, because this inflater ignores the resource.
        XpListAdapter adapter = new XpListAdapter(hostWithOwnRows, 0,
                Arrays.asList(item("com.example.a", 0, "http://example.com/a.apk")), 0, false, 7, service);

        View row = adapter.getView(0, null, new LinearLayout(activity));
        // Even in the bare row, a type 0 item still gets its Download label.
        assertEquals("Download", ((Button) row.findViewById(ViewIds.actionButton(activity))).getText().toString());
    }

    @Test
    public void sizesCanBeTurnedOff() {
        // show_size is static; the base class turns it back on after the test.
        ExchangeConstants.show_size = false;
        ExchangeListDialog.showDialog(activity, service, Arrays.asList(item("com.example.a", 0, "http://example.com/a.apk")));
        idle();

        assertEquals(View.GONE, row(list(800), 0).findViewById(ViewIds.size(activity)).getVisibility());
    }

    @Test
    public void clicksOpenTheItemOrReachTheClickListener() {
        ExchangeListDialog.showDialog(activity, service, Arrays.asList(item("com.example.a", 0, "http://example.com/a.apk"),
                item("com.example.phone", 3, "tel:5550100")));
        idle();
        ListView list = list(800);

        // The action button starts a VIEW of the item's URL, recorded on the application.
        row(list, 0).findViewById(ViewIds.actionButton(activity)).performClick();
        Intent download = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://example.com/a.apk", download.getDataString());
        // Clicking the whole row of the type 3 item starts a dial.
        row(list, 1).performClick();
        assertEquals(Intent.ACTION_DIAL, shadowOf(activity.getApplication()).getNextStartedActivity().getAction());

        // The footer makes the list wrap its adapter in a HeaderViewListAdapter, so the
        // XpListAdapter is unwrapped first. Once it has a click listener, a row click hands the
        // item to that listener.
        final List<ExchangeItem> clicked = new ArrayList<>();
        ((XpListAdapter) ((android.widget.HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter())
                .itemClickListener = clicked::add;
        row(list, 1).performClick();
        assertEquals("com.example.phone", clicked.get(0).packageName);
    }

    @Test
    public void closeButtonAndBackKeyDismissAndASecondDialogReplacesTheFirst() {
        List<ExchangeItem> items = Arrays.asList(item("com.example.a", 0, "http://example.com/a.apk"));
        ExchangeListDialog.showDialog(activity, service, items);
        idle();
        Dialog first = ShadowDialog.getLatestDialog();
        // Showing a second dialog dismisses the first rather than stacking on top of it.
        ExchangeListDialog.showDialog(activity, service, items);
        idle();
        Dialog second = ShadowDialog.getLatestDialog();
        assertNotSame(first, second);
        assertFalse(first.isShowing());

        // The close button and the back key must each leave isDialogShowing false once the looper
        // has run.
        second.findViewById(ViewIds.closeButton(activity)).performClick();
        idle();
        assertFalse(ExchangeListDialog.isDialogShowing());

        ExchangeListDialog.showDialog(activity, service, items);
        idle();
        assertTrue(ExchangeListDialog.isDialogShowing());
        ShadowDialog.getLatestDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        assertFalse(ExchangeListDialog.isDialogShowing());
    }

    @Test
    public void viewFlagsComeBackFromAParcel() {
        // Only autoClose, useCache and sortOrder are set. Reading showProgress and forceRefresh
        // back as false checks that the fields keep their order in the parcel.
        ViewFlags flags = new ViewFlags().setAutoClose(true).setUseCache(true).setSortOrder(3);
        Parcel parcel = Parcel.obtain();
        flags.writeToParcel(parcel, 0);
        // The position must go back to 0 before reading; otherwise the read starts past the
        // written data.
        parcel.setDataPosition(0);
        ViewFlags back = ViewFlags.CREATOR.createFromParcel(parcel);

        assertEquals(Arrays.asList(true, false, true, false, 3),
                Arrays.asList(back.autoClose, back.showProgress, back.useCache, back.forceRefresh, back.sortOrder));
    }

    @Test
    public void alwaysFocusedTextViewKeepsItsFocus() {
        AlwaysFocusedTextView view = new AlwaysFocusedTextView(activity);
        activity.setContentView(view);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        // The view loses focus and is told its window lost focus, yet it must still report being
        // focused.
        view.clearFocus();
        view.onWindowFocusChanged(false);

        assertTrue(view.isFocused());
    }
}
