/*
 * Window listener that moves keyboard focus to the panel's tree field each time the window is
 * activated.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class SimpleQueryWindowAdapter extends WindowAdapter
{
	private final SimpleQueryPanel panel;

	SimpleQueryWindowAdapter(SimpleQueryPanel sqp)
	{
		panel = sqp;
	}

	public void windowActivated(WindowEvent winEvent)
	{
		panel.tree.requestFocus();
	}

}
