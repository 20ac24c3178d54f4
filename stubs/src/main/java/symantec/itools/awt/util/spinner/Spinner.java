/*
 * Stand-in for the GUI builder library's symantec.itools.awt.util.spinner.Spinner: a value
 * kept between a minimum and a maximum. The current value is a constrained bean property: a
 * vetoable-change listener may refuse a change.
 */
package symantec.itools.awt.util.spinner;

import java.awt.Panel;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeSupport;

public class Spinner extends Panel
{
	protected int min;
	protected int max;
	protected int current;
	private final VetoableChangeSupport vetos = new VetoableChangeSupport(this);

	public int getCurrent()
	{
		return current;
	}

	public void setCurrent(int value) throws PropertyVetoException
	{
		int next = Math.max(min, Math.min(max, value));
		vetos.fireVetoableChange("current", new Integer(current), new Integer(next));
		current = next;
	}
}
