/*
 * Window listener that moves keyboard focus to the panel's tree field each time the window is
 * activated.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class SubScriptedWindowAdapter extends WindowAdapter
{
	private final SubScriptedPanel panel;

	SubScriptedWindowAdapter(SubScriptedPanel ssp)
	{
		panel = ssp;
	}

	public void windowActivated(WindowEvent winEvent)
	{
		panel.tree.requestFocus();
	}

}
