/*
 * Window listener that moves keyboard focus to the owning SubScriptedPanel's tree each time the
 * window is activated.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class RowTreeFocusListener extends WindowAdapter
{
	private final SubScriptedPanel owner;

	RowTreeFocusListener(SubScriptedPanel panel)
	{
		owner = panel;
	}

	public void windowActivated(WindowEvent event)
	{
		owner.tree.requestFocus();
	}
}
