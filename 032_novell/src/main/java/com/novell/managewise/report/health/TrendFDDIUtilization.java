package com.novell.managewise.report.health;

/**
 * Implements a non-standard trend data calculation for FDDI devices
 * 
 */

public class TrendFDDIUtilization extends TrendEtherUtilization {

    // --- CONSTRUCTORS ---

    public TrendFDDIUtilization (long initialIfSpeed) {
        super (initialIfSpeed);
    }

    // --- PUBLIC ---

    // calcualtes the derived trend data set
    // based on the input, by doing the appropriate math and returning
    // the result in an array of the same type
    public int[] calculate (int[][] data) {

        // Needs at least six rows. The first three counters are summed as they are, and the last
        // three are summed and multiplied by 10. The total is then scaled by 800 and divided by
        // ifSpeed. The arithmetic is done in long; the final int cast keeps only the low 32 bits
        // of a larger quotient.
        int finalLen = data[0].length;
        int[] rv = new int[finalLen];

        for (int i = 0; i < finalLen; i++) {
            // counters are treated as unsigned 32 bit values
            rv[i] = (int)(
                (( 
                 (data[0][i] & 0xFFFFFFFFL)
                 + (data[1][i] & 0xFFFFFFFFL)
                 + (data[2][i] & 0xFFFFFFFFL)
                 + ((data[3][i] & 0xFFFFFFFFL)
                   + (data[4][i] & 0xFFFFFFFFL)
                   + (data[5][i] & 0xFFFFFFFFL))
                 * 10) 
                * 8 
                * 100) / ifSpeed); 
        }
        return rv;
    }
}
