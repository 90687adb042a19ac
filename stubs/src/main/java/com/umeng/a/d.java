/*
 * Stand-in for Umeng's update info: the new version and what changed in it.
 */
package com.umeng.a;

public class d {
    public String version;
    public String updateLog;

    public d(String version, String updateLog) {
        this.version = version;
        this.updateLog = updateLog;
    }
}
