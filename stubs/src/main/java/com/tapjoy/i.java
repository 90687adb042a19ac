/*
 * Stand-in for Tapjoy's spend notifier: b(int) gives the new balance, d() tells the spend failed.
 */
package com.tapjoy;

public interface i {
    void b(int balance);

    void d();
}
