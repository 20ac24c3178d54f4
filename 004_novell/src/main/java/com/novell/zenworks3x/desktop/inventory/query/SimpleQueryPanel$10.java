/*
 * Window listener that gives the owning SimpleQueryPanel's tree keyboard focus whenever the window
 * is activated.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class TreeFocusListener extends WindowAdapter
{
	private final SimpleQueryPanel owner;

	TreeFocusListener(SimpleQueryPanel panel)
	{
		owner = panel;
	}

	public void windowActivated(WindowEvent event)
	{
		owner.tree.requestFocus();
	}
}
