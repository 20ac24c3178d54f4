package com.novell.managewise.report.health;

/**
 * Keeps the speed stored by TrendEtherUtilization and only changes the formula.
 */
public class TrendTRUtilization
    extends TrendEtherUtilization
{
    /**
     * Constructor
     */
    public TrendTRUtilization(long ifSpeed)
    {
        // Just set the speed...
        super(ifSpeed);
        return;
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
        int[] returnArray = new int[arg[0].length];

        for (int i=0; i<returnArray.length;i++)
        {
            // Widen to long
            long input = (long)arg[0][i] & ~0L;

            // Widen to long
            long output = (long)arg[1][i] & ~0L;

            // Output is weighted by three
            output *= 3;

            long packets = input+output;

            // Computes 100*8*(input + 3*output)/ifSpeed, cut to int. For example, input 1000,
            // output 500 and ifSpeed 100000 give 800*2500/100000 = 20.
            returnArray[i] = (int)(100*8*packets/super.ifSpeed); 
        }

        return(returnArray);
    }
}
