/*
 * Stand-in for the exchange SDK's promoted app: what the server sends for one row.
 */
package com.umeng.xp;

public class ExchangeItem {
    /** Link schemes that the list treats apart. */
    public enum SchemeType {
        TEL
    }

    public String packageName;
    public String title;
    public String subtitle;
    public String customTitle;
    public String iconUrl;
    public String url;
    /** 2, 3 and 4 are links to browse; other types are downloads. */
    public int type;
    /** 1 marks an item that is not to be listed. */
    public int state;
    public int newFlag;
    /** The download's size in bytes. */
    public long size;
}
