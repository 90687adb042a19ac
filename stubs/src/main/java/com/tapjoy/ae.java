/*
 * Stand-in for Tapjoy's balance notifier: a(int) gives the balance, a() tells it failed.
 */
package com.tapjoy;

public interface ae {
    void a(int balance);

    void a();
}
