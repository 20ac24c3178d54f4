/*
 * Opens a window for the domain selected in the toolbar combo box, does nothing when none is
 * selected, and is enabled only while one is selected.
 */
package com.novell.gw.admin.link;

import java.awt.event.ActionEvent;

public class ActionViewDomainLinks extends LinkAction
{
    public void actionPerformed(ActionEvent ae)
    {	
	 	Domain domain = LinkToolBar.getComboBoxItem();
	 	
	 	if (domain != null)
	 		LinkApp.getFrame().createWindow(domain);
        
	 	//fix (en/dis)abledness of menu items...
		ActionMgr.stateChanged();
	}

    public void updateEnable()
    {
        setEnabled(LinkToolBar.getComboBoxItem() != null);
    }
}
