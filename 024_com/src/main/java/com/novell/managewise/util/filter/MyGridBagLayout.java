package com.novell.managewise.util.filter;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Enumeration;

/**
 * The filter dialog's grid bag layout: rows can be moved down or up when a filter row
 * is inserted or removed.
 */
class MyGridBagLayout extends GridBagLayout
{
	/**
	 * Moves by increment the components whose row lies strictly between from and to
	 * (components placed RELATIVE stay where they are).
	 */
	public void addToGridY(int from, int to, int increment)
	{
		if (to - from < 1)
		{
			return;
		}
		Enumeration e = comptable.elements();
		while (e.hasMoreElements())
		{
			GridBagConstraints gbc = (GridBagConstraints)e.nextElement();
			if (gbc.gridy != GridBagConstraints.RELATIVE && gbc.gridy > from && gbc.gridy < to)
			{
				gbc.gridy += increment;
			}
		}
	}
}
