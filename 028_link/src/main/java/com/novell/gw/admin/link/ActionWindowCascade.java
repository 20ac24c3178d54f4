package com.novell.gw.admin.link;

import java.awt.event.ActionEvent;

public class ActionWindowCascade extends LinkAction
{
	/**
	 * Called when this action is triggered. The parm (e) identifies the event which caused
	 * the triggering.
	 */
	public void actionPerformed (ActionEvent e)
	{
		LinkApp.getFrame().cascadeWindows ();
		ActionMgr.stateChanged ();
	}

	public void updateEnable ()
	{
		// Enabled only while the toolbar combo box holds a domain, like the other window actions.
		setEnabled ((LinkToolBar.getComboBoxItem() != null));
	}
}
