/*
 * Extends GridBagLayout with control over its inherited comptable, which maps each component to
 * its constraints. Components can be removed, and rows can be shifted so a group of rows moves
 * down or up.
 */
package com.novell.zenworks.inventory.snapins.filter.data;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Enumeration;

/**
 * Adapts GridbagLayout for our purposes. 
 */

class MyGridBagLayout extends GridBagLayout
{
	public void removeLayoutComponent(Component comp)
	{
		// Only the component's constraints entry is removed.
		comptable.remove(comp);
	}
	/**
	 * Only rows strictly between from and to move, and components placed with RELATIVE rows are
	 * skipped. For example, from=2, to=5 and increment=1 moves rows 3 and 4 to rows 4 and 5. When
	 * to is not greater than from, nothing changes.
	 */
	public void addToGridY(int from, int to, int increment)
	{
		if (to - from  < 1)
		{
			return;
		}
		Enumeration e = comptable.elements();
		while (e.hasMoreElements())
		{
			GridBagConstraints gbc = (GridBagConstraints)e.nextElement();
			if (gbc.gridy == GridBagConstraints.RELATIVE)
			{
				continue;
			}
			else if (gbc.gridy > from && gbc.gridy < to)
			{
				gbc.gridy += increment;
			}
		}
	}

	public void printGridValues()
	{
		Enumeration e = comptable.elements();
		while (e.hasMoreElements())
		{
			GridBagConstraints gbc = (GridBagConstraints)e.nextElement();
			System.out.println("GridX : " + gbc.gridx + " GridY : " + gbc.gridy);
		}
	}

}
