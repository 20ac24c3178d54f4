/*
 * Stand-in for the GUI builder library's symantec.itools.awt.util.spinner.NumericSpinner: a
 * spinner of whole numbers.
 */
package symantec.itools.awt.util.spinner;

public class NumericSpinner extends Spinner
{
	public NumericSpinner()
	{
		max = Integer.MAX_VALUE;
	}
}
