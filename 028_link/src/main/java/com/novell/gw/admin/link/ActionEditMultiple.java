/*
 * Opens the multiple-link edit dialog without preset arguments, and is enabled only while the
 * toolbar combo box holds a domain.
 */
package com.novell.gw.admin.link;

import java.awt.event.ActionEvent;

public class ActionEditMultiple extends LinkAction
{
    public void actionPerformed(ActionEvent ae)
    {
	 	new MultipleLinkEditsDialog();
		//fix (en/dis)abledness of menu items...
		ActionMgr.stateChanged();
	}

    public void updateEnable()
    {
        setEnabled(LinkToolBar.getComboBoxItem() != null);
    }
}
