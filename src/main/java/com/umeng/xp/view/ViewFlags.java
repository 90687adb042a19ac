/*
 * A Parcelable set of four view option flags and a sort order, filled through chainable setters
 * and written to or read from a Parcel.
 */
package com.umeng.xp.view;

import android.os.Parcel;
import android.os.Parcelable;

class ViewFlags implements Parcelable {
    public boolean autoClose = false;

    public boolean showProgress = false;

    public boolean useCache = false;

    public boolean forceRefresh = false;

    public int sortOrder = -1;

    public ViewFlags setAutoClose(boolean autoClose) {
        this.autoClose = autoClose;
        return this;
    }

    public ViewFlags setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        return this;
    }

    public ViewFlags setUseCache(boolean useCache) {
        this.useCache = useCache;
        return this;
    }

    public ViewFlags setForceRefresh(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
        return this;
    }

    public ViewFlags setSortOrder(int order) {
        this.sortOrder = order;
        return this;
    }


    public int describeContents() {
        return 0;
    }

    /**
     * Writes the four flags as one boolean array and then sortOrder; the Parcel constructor reads
     * them back in this order, so the two must change together.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        boolean[] booleans = new boolean[] { autoClose, showProgress, useCache, forceRefresh };
        parcel.writeBooleanArray(booleans);
        parcel.writeInt(sortOrder);
    }

    public ViewFlags() {

    }

    public static final Creator<ViewFlags> CREATOR = new Creator<ViewFlags>() {
        public ViewFlags createFromParcel(Parcel parcel) {
            return new ViewFlags(parcel);
        }

        public ViewFlags[] newArray(int size) {
            return new ViewFlags[size];
        }
    };

    public ViewFlags(Parcel p) {
        // The array must have the same length of four that writeToParcel wrote.
        boolean[] booleans = new boolean[4];
        p.readBooleanArray(booleans);
        autoClose = booleans[0];
        showProgress = booleans[1];
        useCache = booleans[2];
        forceRefresh = booleans[3];
        sortOrder = p.readInt();
    }
}
