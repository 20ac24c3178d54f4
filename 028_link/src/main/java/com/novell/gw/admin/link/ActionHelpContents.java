package com.novell.gw.admin.link;

import com.novell.gw.util.Debug;

import java.awt.event.ActionEvent;

public class ActionHelpContents extends LinkAction
{
	/**
	 * Needs no focus window or domain, so updateEnable never changes its state.
	 */
	public void actionPerformed(ActionEvent ae)
	{
        Debug.trace("ActionHelpContents.actionPerformed");
        Helper.showHelpContents();
    	//fix (en/dis)abledness of menu items...
		ActionMgr.stateChanged();
	}

	/**update the enabled/disabled state of this action based on some condition*/
	public void updateEnable()
	{
		//always enabled
	}
}
