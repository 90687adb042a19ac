/*
 * Binds exchange items to list rows and can put an inflated header at position 0. Each row shows
 * the item's icon, titles and size, plus an action button. The button's label and style depend on
 * whether the app is installed, on the item type and on whether the URL scheme matches
 * ExchangeItem.SchemeType.TEL, and the style is applied through an optional AdapterListener.
 * Button and row clicks go to ItemClickHandler with the adapter's source type, unless a
 * ListClickListener takes row clicks; binding the last position calls the onLastPosition hook.
 */
package com.umeng.xp.view;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.common.DeviceUtil;
import com.umeng.common.Log;
import com.umeng.common.net.ImageHandler;
import com.umeng.common.util.FormatUtil;
import com.umeng.xp.ExchangeItem;
import com.umeng.xp.common.ExchangeConstants;
import com.umeng.xp.controller.ExchangeDataService;
import com.umeng.xp.controller.ItemActions;
import com.umeng.xp.controller.ItemClickHandler;
import com.umeng.xp.controller.XpListenersCenter;
import com.umeng.xp.controller.XpListenersCenter.FitType;
import com.umeng.xp.res.DrawableRes;
import com.umeng.xp.res.LayoutRes;
import com.umeng.xp.res.StringRes;
import com.umeng.xp.res.ViewIds;

import java.util.List;

public class XpListAdapter extends ArrayAdapter<ExchangeItem> {
    private Context mContext;

    private int layoutResId;
    private boolean showHeader;
    private int sourceType;
    private ExchangeDataService dataService;
    public XpListenersCenter.ListClickListener itemClickListener = null;
    private XpListenersCenter.AdapterListener adapterListener = null;

    boolean loading = false;

    public XpListAdapter(Context context, int textViewResourceId,
            List<ExchangeItem> objects, int layoutResId, boolean showHeader,
            int sourceType, ExchangeDataService dataService) {
        super(context, textViewResourceId, objects);
        this.mContext = context;
        this.layoutResId = layoutResId;
        this.showHeader = showHeader;
        this.sourceType = sourceType;
        this.dataService = dataService;
    }

    public void setAdapterListener(XpListenersCenter.AdapterListener listener) {
        this.adapterListener = listener;
    }

    /**
     * Every row reports id 0, so ids cannot tell rows apart.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    private View headerView;

    /**
     * Returns null when the header is off; otherwise inflates the header once and reuses the same
     * view.
     */
    public View getHeaderView() {
        if (!showHeader)
            return null;
        if (headerView == null)
            headerView = ((LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                    LayoutRes.listHeader(mContext), null);

        return headerView;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        final LayoutInflater mInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // With a header, position 0 always returns the header view, and no item row is bound for
        // that position.
        if (showHeader && position == 0) {
            return getHeaderView();
        }
        ViewHolder holder;

        // Reuses a row only if it carries a ViewHolder tag; the header view has none, so it is
        // never recycled into an item row.
        if(convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = mInflater
                    .inflate(layoutResId, parent, false);
            holder = new ViewHolder();

            holder.icon = (ImageView) convertView.findViewById(ViewIds.icon(mContext));
            holder.title = (TextView) convertView.findViewById(ViewIds.title(mContext));
            holder.subtitle = (TextView) convertView.findViewById(ViewIds
                    .subtitle(mContext));
            holder.detail = (TextView) convertView.findViewById(ViewIds
                    .detail(mContext));
            holder.sizeText = (TextView)convertView.findViewById(ViewIds.size(mContext));
            holder.actionButton = (Button) convertView.findViewById(ViewIds.actionButton(mContext));
            // The new-badge view is optional in the layout; a failed lookup leaves it null, and
            // later code checks for null.
            try{
                holder.newBadge = (ImageView)convertView.findViewById(ViewIds.newTip(mContext));
            }catch(Exception e){
                holder.newBadge = null;
            }
            if(Log.LOG)
                Log.debug(ExchangeConstants.LOG_TAG,"New tip Imageview is "+(holder.newBadge ==null?"null":"not null"));
            convertView.setTag(holder);
        }

        ExchangeItem item = getItem(position);

        if (holder.icon != null) {
            holder.icon.setImageDrawable(mContext.getResources().getDrawable(DrawableRes.defaultIcon(mContext)));
            ImageHandler.loadImage(mContext, holder.icon, item.iconUrl, false);
        }
        if (holder.title != null) {
            // Installed apps get the open label; otherwise types 2, 3 and 4 get browse and all
            // other types get download. A non-empty customTitle then replaces the label for apps
            // that are not installed.
            if (DeviceUtil.isAppInstalled(item.packageName, mContext)) {
                holder.title.setText(StringRes.open(mContext));
            }else
            if(item.type != 3
            		&&item.type != 2
            		&&item.type != 4)
                holder.title.setText(StringRes.download(mContext));
            else
                holder.title.setText(StringRes.browse(mContext));
            if(!DeviceUtil.isAppInstalled(item.packageName, mContext)&& item.customTitle!= null && !"".equals(item.customTitle))
            	holder.title.setText(item.customTitle);
        }
        if (holder.subtitle != null)
            holder.subtitle.setText(item.title);

        if (holder.detail != null) {
            holder.detail.setText(item.subtitle);
        }

        // Size text shows only when show_size is set; otherwise the view is hidden.
        if(ExchangeConstants.show_size){
            if(holder.sizeText != null)
                holder.sizeText.setText(FormatUtil.formatSize(mContext, item.size));
        }else{
            if(holder.sizeText != null)
                holder.sizeText.setVisibility(View.GONE);
        }

        if (holder.detail != null)
            holder.detail.setText(item.subtitle);

        // The button passes true to handleClick, while the row click below passes false.
        final View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ItemActions.ItemAction action = new ItemActions.ItemAction(item, position);
                ItemClickHandler.handleClick(action, mContext, dataService, sourceType, true, position);
            }
        };
        if (holder.actionButton != null) {

            // The button label follows the same installed and type rules as the title, and each
            // case tells adapterListener which fit type to style the row with.
            if (DeviceUtil.isAppInstalled(item.packageName, mContext)) {
                holder.actionButton.setText(StringRes.open(mContext));
                if (adapterListener != null)
                    adapterListener.onFitType(convertView, FitType.OPEN);
            } else {
                if (item.type != 3
                		&&item.type != 2
                		&&item.type != 4) {
                    holder.actionButton.setText(StringRes.download(mContext));
                    if (adapterListener != null)
                        adapterListener.onFitType(convertView, FitType.DOWNLOAD);
                } else {
                    int resid = StringRes.browse(mContext);
                    // For browse types, a URL whose scheme matches SchemeType.TEL, compared
                    // case-insensitively, gets an empty label and the PHONE style instead of
                    // browse.
                    String scheme = Uri.parse(item.url).getScheme();
                    if (null != scheme && scheme.equalsIgnoreCase(ExchangeItem.SchemeType.TEL.toString())) {
                        holder.actionButton.setText("");
                        resid = StringRes.call(mContext);
                        if (adapterListener != null)
                            adapterListener.onFitType(convertView, FitType.PHONE);
                    } else {
                        holder.actionButton.setText(resid);
                        if (adapterListener != null)
                            adapterListener.onFitType(convertView, FitType.BROWSE);
                    }
                }
            }
            // newFlag 1 shows the badge and any other value hides it; both branches are needed
            // because rows are recycled.
            if(item.newFlag == 1){
                if (adapterListener != null)
                    adapterListener.onFitType(convertView, FitType.NEW);
                if(holder.newBadge!=null)holder.newBadge.setVisibility(View.VISIBLE);
            }else{
                if(holder.newBadge!=null)holder.newBadge.setVisibility(View.GONE);
            }
            holder.actionButton.setOnClickListener(clickListener);
        }

        toFitType(sourceType);
        // A row click goes to itemClickListener when one is set, bypassing ItemClickHandler.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.click(item);
                } else {
                    ItemActions.ItemAction action = new ItemActions.ItemAction(item, position);
                    ItemClickHandler.handleClick(action, mContext, dataService, sourceType, false, position);
                }
            }
        });

        // Fires each time the last row is bound, including re-binds while scrolling, so overrides
        // must tolerate repeated calls.
        if (position == this.getCount() - 1) {
            Log.debug(ExchangeConstants.LOG_TAG, "get last position data " + position);
            onLastPosition(position);
        }
        return convertView;
    }

    /**
     * Does nothing by default; subclasses override it to react when the last row is bound.
     */
    public void onLastPosition(int position) {

    }

    private static int toFitType(int srcType) {
        switch (srcType) {
            case 0:
            case 1:
                return 3;
            case 4:
            case 5:
            case 6:
                return 3;
            case 7:
                return 2;
            case 8:
                return 1;
            case 9:
                return 2;
        }
        return 3;
    }

    /**
     * A row's child views, looked up once and stored as the row's tag.
     */
    static class ViewHolder {
        ImageView icon;
        TextView title;
        TextView detail;
        TextView subtitle;
        TextView sizeText;
        Button actionButton;
        ImageView newBadge;
    };
}
