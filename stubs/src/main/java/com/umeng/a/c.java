/*
 * Stand-in for Umeng's update listener: a(type, info) with type 0 when an update is there, 1 when
 * there is none.
 */
package com.umeng.a;

public interface c {
    void a(int type, d info);
}
