/*
 * Stand-in for Umeng's update download listener; it declares nothing that the app uses.
 */
package com.umeng.a;

public interface f {
}
