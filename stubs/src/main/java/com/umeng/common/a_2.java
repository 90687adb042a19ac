/*
 * Stand-in for an Umeng SDK setting: the flag that turns the SDK's own logging on.
 */
package com.umeng.common;

public final class a_2 {
    public static boolean a = true;
}
