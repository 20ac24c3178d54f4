package com.novell.managewise.report.health;

/**
 * Generates a non-standard trend data element based on the difference between
 * other trend data elements (subtracts all following arrays of data from
 * the first).
 */
public class TrendDifference extends TrendSummation {

    // --- CONSTRUCTORS ---

    // contructs a difference with the default ratio
    public TrendDifference () {
        super ();
    }

    // contructs with a ratio
    public TrendDifference (int ratio) {
        super (ratio);
    }

    // --- PUBLIC ---

    // calculates the data by subtracting all following arrays from the first,
    // divided by the ratio
    public int[] calculate (int[][] data) {
        // Needs at least one row, and every later row must be at least as long as the first.
        // Example: rows [10, 20] and [3, 5] with ratio 2 give [3, 7]. Int division truncates, and
        // a ratio of 0 throws ArithmeticException.
        int finalLen = data[0].length;
        int[] rv = new int[finalLen]; // return value

        for (int i = 0; i < finalLen; i++) {
            int totalAtElement = data[0][i];

            for (int j = 1; j < data.length; j++) {
                totalAtElement -= data[j][i];
            }

            rv[i] = totalAtElement / ratio;
        }

        return rv;
    }
}
