/*
 * Stand-in for Tapjoy's earned-points notifier.
 */
package com.tapjoy;

public interface af {
    void c(int points);
}
