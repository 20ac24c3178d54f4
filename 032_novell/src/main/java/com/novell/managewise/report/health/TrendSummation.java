package com.novell.managewise.report.health;

import com.novell.managewise.lego.TrendMathInterface;

/**
 * The default summation calculator class.  Adds the raw MIB values
 * and creates a ratio
 */
public class TrendSummation implements TrendMathInterface {

    /**
     * The default 1 leaves sums undivided. A ratio of 0 makes calculate throw ArithmeticException.
     */
    protected int ratio = 1;

    public TrendSummation() {
        return;
    }

    public TrendSummation(int ratio) {
        this.ratio= ratio;
    }
    /**
     * Peforms mathematical operations on the arguments passed in and returns
     * the result.
     *
     * @param arg the set of arguments to be used
     *
     * @return int[] the result
     */
    public int[] calculate(int[][] arg)
    {
        // Sums column i over all rows, then divides by ratio using integer division. Rows [3,5]
        // and [4,6] with ratio 2 give [3,5]. Needs at least one row.
        int[] returnArray = new int[arg[0].length];
            
        for (int i=0; i<returnArray.length;i++)
        {
            int value = 0;

            // sum
            for (int x=0; x<arg.length;x++)
                value += arg[x][i];

            returnArray[i] = (value / this.ratio);
        }

        return(returnArray);
    }
}
