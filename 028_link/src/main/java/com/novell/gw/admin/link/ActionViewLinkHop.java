/*
 * Opens the hop dialog with false, where the gateway-hop action passes true, and is enabled only
 * while the toolbar holds a domain.
 */
package com.novell.gw.admin.link;

import java.awt.event.ActionEvent;

public class ActionViewLinkHop extends LinkAction
{
    public void actionPerformed(ActionEvent ae)
    {
        new HopDialog(false);  
        //fix (en/dis)abledness of menu items...
		ActionMgr.stateChanged();
    }
    
    public void updateEnable()
    {
        setEnabled(LinkToolBar.getComboBoxItem() != null);
    }
}
