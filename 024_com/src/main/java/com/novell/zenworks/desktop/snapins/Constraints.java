package com.novell.zenworks.desktop.snapins;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;

/**
 * The grid bag helper the status report dialogs lay themselves out with: the one of the admin
 * utilities, under the name this package calls it by, with a short form.
 */
class Constraints extends com.novell.admin.bm.common.util.Constraints
{
	/**
	 * As the full form, with the grid bag's defaults for the rest: no fill, centred, no weight.
	 */
	public static void constrain(Container container, Component component,
								 int gridX, int gridY, int gridWidth, int gridHeight,
								 int top, int left, int bottom, int right)
	{
		constrain(container, component, gridX, gridY, gridWidth, gridHeight,
				  GridBagConstraints.NONE, GridBagConstraints.CENTER, 0.0d, 0.0d,
				  top, left, bottom, right);
	}
}
