/*
 * Pins down the exact input AnalyticsHelper.isValidNumberList accepts: twenty comma-separated runs
 * of digits and nothing else, with zeros and multi-digit values allowed.
 */
package com.talrolia.game.BulletFly;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AnalyticsHelperTest {
    /**
     * This is the only accepted count; the failing cases are built by editing it.
     */
    private static final String TWENTY = "1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20";

    @Test
    public void aNumberListIsExactlyTwentyUnsignedNumbers() {
        assertTrue(AnalyticsHelper.isValidNumberList(TWENTY));
        assertTrue(AnalyticsHelper.isValidNumberList("0,0,0,0,0,0,0,0,0,0,100,200,300,400,500,600,700,800,900,1000"));

        // Null, empty, nineteen numbers, twenty-one numbers, a trailing comma, a leading sign, a
        // space, a decimal point and an empty field must each be rejected.
        assertFalse(AnalyticsHelper.isValidNumberList(null));
        assertFalse(AnalyticsHelper.isValidNumberList(""));
        assertFalse(AnalyticsHelper.isValidNumberList("1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19"));
        assertFalse(AnalyticsHelper.isValidNumberList(TWENTY + ",21"));
        assertFalse(AnalyticsHelper.isValidNumberList(TWENTY + ","));
        assertFalse(AnalyticsHelper.isValidNumberList("-" + TWENTY));
        // replace changes every "5,", so both 5 and 15 are altered; one bad field is enough to
        // fail.
        assertFalse(AnalyticsHelper.isValidNumberList(TWENTY.replace("5,", "5, ")));
        assertFalse(AnalyticsHelper.isValidNumberList(TWENTY.replace("5,", "5.5,")));
        assertFalse(AnalyticsHelper.isValidNumberList(TWENTY.replace("5,", "5,,")));
    }
}
