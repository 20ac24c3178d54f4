package com.novell.managewise.report.health;

import com.novell.managewise.lego.TrendMathInterface;

/**
 * Implements a non-standard trend data calculation for Ethernet devices
 * 
 */

public class TrendEtherUtilization implements TrendMathInterface {

    protected long ifSpeed; // interface speed

    public TrendEtherUtilization (long initialIfSpeed) {
        super ();
        ifSpeed = initialIfSpeed;
    }

    public long getIfSpeed () {
        return ifSpeed;
    }

    public void setIfSpeed (long newIfSpeed) {
        ifSpeed = newIfSpeed;
    }

    // calculates the derived trend data set
    // based on the input, by doing the appropriate math and returning
    // the result in an array of the same type
    public int[] calculate (int[][] data) {

        // Needs at least two rows. Only the second counter is multiplied by 8 before the sum is
        // scaled by 800 and divided by ifSpeed. Example: 1,000,000 and 25,000 at ifSpeed
        // 10,000,000 give 1,200,000 * 800 / 10,000,000 = 96. An ifSpeed of 0 throws
        // ArithmeticException.
        int finalLen = data[0].length;
        int[] rv = new int[finalLen];

        for (int i = 0; i < finalLen; i++) {
            // counters are treated as unsigned 32 bit values
            rv[i] = (int)(
                (((data[0][i] & 0xFFFFFFFFL)
                 + (data[1][i] & 0xFFFFFFFFL)
                     * 8)
                     * 8
                     * 100) / ifSpeed); 
        }
        return rv;
    }
}
