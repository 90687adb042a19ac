/*
 * Shows a full-window list dialog of exchange items and fetches more pages as the user nears the
 * end of the list. The first page comes from items passed in, from preloaded data or from a server
 * request. One instance is kept in a static field: showDialog dismisses any showing dialog, builds
 * a new one, calls setData and then show. setData must come first because the enter animation's
 * end handler reads the data service. Pages pass through filterItems, which drops items already
 * shown, into the paging adapter, and each bound page is reported asynchronously; NextPageListener
 * receives later pages and drives the footer's loading and no-more-data states.
 */
package com.umeng.xp.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.common.DeviceUtil;
import com.umeng.common.Log;
import com.umeng.xp.ExchangeItem;
import com.umeng.xp.DataState;
import com.umeng.xp.common.ExchangeConstants;
import com.umeng.xp.controller.ExchangeDataService;
import com.umeng.xp.controller.XpListenersCenter.AdapterListener;
import com.umeng.xp.controller.XpListenersCenter.ExchangeDataRequestListener;
import com.umeng.xp.controller.XpListenersCenter.FitType;
import com.umeng.xp.controller.XpListenersCenter.MoreFinishListener;
import com.umeng.xp.net.ReportRequest;
import com.umeng.xp.net.XpReportClient;
import com.umeng.xp.res.AnimationRes;
import com.umeng.xp.res.DrawableRes;
import com.umeng.xp.res.LayoutRes;
import com.umeng.xp.res.StringRes;
import com.umeng.xp.res.ViewIds;

import java.util.ArrayList;
import java.util.List;

public class ExchangeListDialog extends Dialog {
    /**
     * Items currently shown across all pages; filterItems checks new pages against this list, and
     * NextPageListener appends to it.
     */
    List<ExchangeItem> items;

    ListView listView;

    private ViewGroup rootContent;

    public static MoreFinishListener moreFinishListener;
    ExchangeDataService dataService = null;

    private boolean dismissing = false;

    private AdapterListener adapterListener = null;

    private RelativeLayout rootLayout;
    private LoadingHelper loadingHelper = null;
    private Animation enterAnimation;

    private ExchangeDataRequestListener requestListener;

    Context context;
    PagingAdapter pagingAdapter;

    /**
     * Page number sent in reports: the first bound page is reported as 5 and NextPageListener
     * pre-increments it, so later pages report 6, 7 and so on.
     */
    int reportPage = 5;
    View footerView;

    private Animation footerAnimation;
    ImageView footerIcon;
    TextView footerText;
    /**
     * -1 before setData, 0 when the first page still has to be fetched after the enter animation,
     * 1 when setData already bound items; the enter animation skips loading when it is 1.
     */
    private int loadState = -1;

    /**
     * The dialog created by showDialog; dismiss resets it to null, which isDialogShowing relies
     * on.
     */
    private static ExchangeListDialog instance = null;
    /**
     * Set once onLastPosition has shown the footer and asked for the next page, so that path fires
     * at most once per dialog.
     */
    private boolean footerShown = false;


    /**
     * Private, so instances come only from showDialog; picks the fullscreen or normal translucent
     * theme from ExchangeConstants.full_screen and stretches the window to match its parent.
     */
    private ExchangeListDialog(Context context) {
        super(context,
                ExchangeConstants.full_screen?android.R.style.Theme_Translucent_NoTitleBar_Fullscreen
                :android.R.style.Theme_Translucent_NoTitleBar);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        getWindow().setAttributes(lp);
        footerShown = false;
        initViews(context);
        // Used for the first-page server request started when the enter animation ends; a zero
        // error code is handled as no data, so only the loading indicator is hidden.
        requestListener = new ExchangeDataRequestListener() {
            @Override
            public void dataReceived(int error, List<ExchangeItem> items) {
                if (loadingHelper != null) {
                    loadingHelper.hide();
                }
                if (error == 0) {
                    return;
                }
                ExchangeListDialog.this.items = filterItems(items);
                bindAdapter();

            }
        };
    }

    /**
     * Clears the list, then either binds the given items at once or leaves the first page to be
     * loaded after the enter animation. Items are used only when the list is non-empty and the
     * service has a session id. Otherwise any session id is cleared: for example, three items with
     * an empty session id are ignored and loadState becomes 0. A null service is replaced by a new
     * ExchangeDataService.
     */
    public void setData(ExchangeDataService dataService, List<ExchangeItem> items) {
        this.dataService = dataService;
        if (null == this.dataService)
            this.dataService = new ExchangeDataService();
        this.items = null;
        listView.setAdapter(null);
        if (null != items && items.size() > 0 && !TextUtils.isEmpty(this.dataService.sessionId)) {
            this.items = filterItems(items);
            loadState = 1;
            loadingHelper.hide();
            bindAdapter();
        } else {
            this.items = null;
            loadState = 0;
            if (!TextUtils.isEmpty(this.dataService.sessionId))
                this.dataService.sessionId = "";
        }
    }

    /**
     * Inflates the layout and wires the close button, the enter animation, the footer and the
     * listener that styles action buttons. It runs from the constructor, before setData, so the
     * animation callbacks read dataService only later, once the dialog is shown.
     */
    private void initViews(Context context) {
        this.context = context;
        rootLayout = (RelativeLayout) View.inflate(this.context, LayoutRes.listDialog(this.context), null);
        getWindow().setContentView(rootLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .MATCH_PARENT));

        listView = (ListView) rootLayout.findViewById(ViewIds.listView(this.context));
        rootContent = (ViewGroup) findViewById(android.R.id.content);

        loadingHelper = new LoadingHelper(this.context, rootLayout);

        // The wheel may show right away; the enter animation also shows it on start whenever no
        // data is bound yet.
        if(ExchangeConstants.show_progress_wheel)
            loadingHelper.show();
        enterAnimation = AnimationUtils.loadAnimation(this.context, AnimationRes.enter(this.context));
        enterAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (loadState != 1)
                    loadingHelper.show();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            // Loads the first page only if setData bound nothing: preloaded items in the EXIST
            // state are filtered and bound directly; otherwise the session id is cleared and a
            // server request reports to requestListener.
            @Override
            public void onAnimationEnd(Animation animation) {
                if (loadState != 1) {
                    if (dataService.preloadData != null
                            && dataService.preloadData.state == DataState.PreloadState.EXIST) {
                        List<ExchangeItem> items = dataService.preloadData.getItems();
                        if (loadingHelper != null) {
                            loadingHelper.hide();
                        }
                        ExchangeListDialog.this.items = filterItems(items);
                        bindAdapter();
                        Log.debug(ExchangeConstants.LOG_TAG, "init view use preloadData.... " + items.size());
                    } else {
                        dataService.sessionId = "";
                        dataService.requestDataAsyn(context, requestListener);
                        Log.debug(ExchangeConstants.LOG_TAG, "init view use server data.... ");
                    }

                }

            }
        });

        rootLayout.findViewById(ViewIds.closeButton(this.context)).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissWithAnimation();
                    }
                });
        setCancelable(true);

        footerView = createFooterView();
        footerText = (TextView) footerView.findViewById(ViewIds.footerText(this.context));
        footerIcon = (ImageView) footerView.findViewById(ViewIds.footerIcon(this.context));
        footerAnimation = AnimationUtils.loadAnimation(this.context,
                AnimationRes.loading(this.context));

        // Sets the row's action button background for the fit type the adapter reports; NEW and
        // any other type leave the background unchanged.
        adapterListener = new AdapterListener() {
            @Override
            public void onFitType(View container, FitType type) {
                View view = container.findViewById(ViewIds.actionButton(ExchangeListDialog.this.context));
                switch (type) {
                    case DOWNLOAD:
                        view.setBackgroundResource(DrawableRes.downloadButton(ExchangeListDialog.this.context));
                        break;
                    case BROWSE:
                        view.setBackgroundResource(DrawableRes.browseButton(ExchangeListDialog.this.context));
                        break;
                    case OPEN:
                        view.setBackgroundResource(DrawableRes.openButton(ExchangeListDialog.this.context));
                        break;
                    case PHONE:
                        view.setBackgroundResource(DrawableRes.phoneButton(ExchangeListDialog.this.context));
                        break;
                    case NEW:
                    default:
                        break;
                }
            }
        };
    }

    private View createFooterView() {
        return ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(LayoutRes.listFooter(context), null);
    }

    /**
     * Builds the paging adapter over items, attaches the hidden footer and the scroll listener,
     * resets page_index and sends a report for the first page. timeLine[2] and timeLine[3] are
     * stamped around this setup before getTimeConsuming is read for the report.
     */
    private void bindAdapter() {
        dataService.timeLine[2] = System.currentTimeMillis();
        // The footer is added invisible and unclickable; it becomes visible only when a next page
        // is being loaded.
        footerView.setVisibility(View.INVISIBLE);
        footerView.setClickable(false);
        listView.addFooterView(footerView);
        pagingAdapter = new PagingAdapter(listView, context, LayoutRes.listItem(context), false,
                items, 7, dataService) {
            // Covers a list whose end is already on screen: when the last row is bound and its
            // position is no larger than the on-screen child count minus headers, the footer
            // spinner shows and the next page is requested. For example, position 6 with 8
            // children on screen gives 6 <= 8, so it loads; footerShown limits this to once.
            @Override
            public void onLastPosition(int position) {
                super.onLastPosition(position);
                int childCount = listView.getChildCount() - listView.getHeaderViewsCount();
                if (!footerShown && position <= childCount) {
                    footerView.setVisibility(View.VISIBLE);
                    footerView.setClickable(false);
                    footerIcon.setVisibility(View.VISIBLE);
                    footerIcon.startAnimation(footerAnimation);
                    footerText.setText(StringRes.loading(context));
                    loadNextPage();
                    footerShown = true;
                }
            }
        };
        pagingAdapter.setAdapterListener(adapterListener);


        ScrollListener listener = new ScrollListener(this.dataService);
        if (null != listView) {
            listView.setOnScrollListener(listener);
            // loadNextPage raises this to 1 and then adds 1, so the first next-page request asks
            // for page 2.
            dataService.page_index = 0;
        }
        dataService.timeLine[3] = System.currentTimeMillis();
        // The first bound page is reported at position 0 under the current reportPage.
        ReportRequest reportReq = new ReportRequest.ReportRequestBuilder(context)
                .action(0)
                .position(0)
                .timeConsuming(dataService.getTimeConsuming())
                .page(reportPage)
                .pageType(7)
                .items(items.toArray(new ExchangeItem[0]))
                .slotId(dataService.slot_id)
                .sessionId(dataService.sessionId).build();
        new XpReportClient(context).sendAsync(reportReq, null);
    }

    /**
     * Drops items with state 1 and items whose package is already listed or kept earlier in the
     * same batch (case-insensitive).
     */
    List<ExchangeItem> filterItems(List<ExchangeItem> items) {
        List<ExchangeItem> filteredItems = new ArrayList<ExchangeItem>();
        // The check against the dialog's items skips apps already shown, and the check against
        // filteredItems drops repeats within the batch. For example, with A already shown, the
        // batch [A, a, B] keeps only B.
        for (ExchangeItem i : items) {
            if (i.state != 1
                    && !containsItem(i.packageName, ExchangeListDialog.this.items)
                    && !containsItem(i.packageName, filteredItems)) {
                filteredItems.add(i);
            }
        }
        if (ExchangeConstants.DEBUG_MODE) {
            StringBuilder filtered = new StringBuilder();
            StringBuilder origin = new StringBuilder();
            for (ExchangeItem i : filteredItems) {
                filtered.append(i.title);
                filtered.append(", ");
            }
            for (ExchangeItem i : items) {
                origin.append(i.title);
                origin.append(", ");
            }
            Log.debug(ExchangeConstants.LOG_TAG,
                    "Showing next page data, before filtered: " + origin.toString());
        }
        return filteredItems;
    }

    /**
     * Returns false for a null package name or a null or empty list; entries with an empty package
     * name never match.
     */
    private static boolean containsItem(String packageName, List<ExchangeItem> originItems) {
        if (null == packageName || null == originItems || originItems.size() < 1)
            return false;

        for (ExchangeItem i : originItems) {
            if (!TextUtils.isEmpty(i.packageName) && packageName.equalsIgnoreCase(i.packageName))
                return true;
        }
        return false;
    }

    /**
     * Sets pagination, advances page_index and requests the next page asynchronously, with the
     * result going to a new NextPageListener bound to this dialog. From 0 the index goes to 1 and
     * then 2; from 2 it goes to 3.
     */
    public void loadNextPage() {
        ExchangeDataRequestListener listener = new NextPageListener(this);

        dataService.pagination = true;
        if (dataService.page_index < 1)
            dataService.page_index = 1;
        dataService.page_index += 1;
        dataService.requestDataAsyn(context, listener);
    }

    /**
     * Requests the next page when scrolling stops with the last visible position within two of the
     * adapter count, unless the whole list fits on screen. For example, a count of 20 and a last
     * visible position of 18 give a gap of 2, so an idle state triggers loadNextPage; the count
     * includes the footer view.
     */
    public class ScrollListener implements AbsListView.OnScrollListener {
        private ExchangeDataService dataService;

        private boolean atEnd = false;

        public ScrollListener(ExchangeDataService dataService) {
            this.dataService = dataService;
        }

        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                             int totalItemCount) {
            // atEnd here means the whole list fits on screen: the first item is visible and every
            // item is visible.
            if (firstVisibleItem == 0 && visibleItemCount == totalItemCount) {
                atEnd = true;
            } else {
                atEnd = false;
            }
        }

        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (!atEnd) {
                // On a list that does not fit on screen, any scroll-state change shows the
                // spinning footer, even before a page is requested.
                if (footerView.getVisibility() != View.VISIBLE) {
                    footerIcon.setVisibility(View.VISIBLE);
                    footerIcon.startAnimation(footerAnimation);
                    footerView.setVisibility(View.VISIBLE);
                    footerView.setClickable(false);
                }
                if ((Math.abs(listView.getLastVisiblePosition() - listView.getCount()) <= 2)
                        && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    Log.debug(ExchangeConstants.LOG_TAG,"requesting next page...");
                    loadNextPage();
                }
            }
        }
    }

    /**
     * Plays the exit animation on the window content and dismisses only when it ends; dismissing
     * is reset once the dialog is gone.
     */
    private void dismissWithAnimation() {
        Animation outAnimation = AnimationUtils.loadAnimation(context,
                AnimationRes.exit(context));
        outAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dismiss();
                dismissing = false;
            }
        });
        rootContent.startAnimation(outAnimation);
    }

    /**
     * If the network-state permission is granted and no network is available, shows a toast and
     * returns with no dialog; without that permission the check is skipped. A dialog already
     * showing is dismissed, with failures only logged, and is replaced by a new one that gets
     * setData before show.
     */
    public static void showDialog(Context activity, ExchangeDataService dataService,
                                  List<ExchangeItem> items) {
        // no network
        if (DeviceUtil.checkPermission(activity, android.Manifest.permission.ACCESS_NETWORK_STATE)
                && !DeviceUtil.isNetworkAvailable(activity)) {
            Toast.makeText(activity, activity.getResources().getString(StringRes.noNetwork(activity)),
                    Toast.LENGTH_LONG).show();
            return;
        }

        if (null != instance && instance.isShowing()) {
            try {
                instance.dismiss();
            } catch (Exception e) {
                Log.debug(ExchangeConstants.LOG_TAG, "Reset list dialog...", e);
            }
        }
        instance = new ExchangeListDialog(activity);
        instance.setData(dataService, items);
        instance.show();
    }

    /**
     * Starts the enter animation, whose callbacks show the loading wheel and load the first page
     * when setData bound nothing.
     */
    @Override
    public void show() {
        super.show();
        rootLayout.startAnimation(enterAnimation);
    }

    /**
     * Clearing the static instance makes isDialogShowing return false; when showDialog dismisses
     * an old dialog, this runs before the new instance is stored.
     */
    public void dismiss(){
        super.dismiss();
        instance = null;
    }

    /**
     * The back key starts the animated dismissal once and consumes the event; further presses
     * during the animation return false, and other keys go to Dialog.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        switch (event.getKeyCode()) {
            // back key close the dialog
            case KeyEvent.KEYCODE_BACK:
                if (isShowing() && !dismissing) {
                    synchronized (ExchangeListDialog.this) {
                        dismissing = true;
                        dismissWithAnimation();
                    }
                    return true;
                } else {
                    return false;
                }
            default:
                return super.dispatchKeyEvent(event);
        }
    }

    /**
     * True only while a dialog created by showDialog exists and is showing.
     */
    public static boolean isDialogShowing() {
        if (null != instance && instance.isShowing())
            return true;
        return false;
    }
}
