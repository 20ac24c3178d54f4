package com.novell.gw.admin.link;

import java.awt.event.ActionEvent;

public class ActionViewPOLinks extends LinkAction
{
	/**
	 * Called when this action is triggered. The parm (e) identifies the event which caused
	 * the triggering.
	 */
	public void actionPerformed (ActionEvent e)
	{
		Domain domain = LinkToolBar.getComboBoxItem();

		// With no combo box selection no window opens, but action state is still refreshed.
		if (domain != null)	LinkApp.getFrame().createWindowPO(domain);

		ActionMgr.stateChanged ();
	}

	public void updateEnable ()
	{
		// Enabled exactly while the toolbar combo box holds a domain.
		setEnabled ((LinkToolBar.getComboBoxItem() != null));
	}
}
