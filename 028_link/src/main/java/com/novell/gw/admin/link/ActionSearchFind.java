package com.novell.gw.admin.link;

import com.novell.gw.util.Debug;

import java.awt.event.ActionEvent;

public class ActionSearchFind extends LinkAction
{
    public void actionPerformed(ActionEvent ae)
    {
        //get current window
        myJInternalFrame jif = LinkApp.getFrame().getFocusWindow();
        // Enabling depends only on the combo box, so the focus window and its domain are still
        // checked here.
        if(jif == null)
        {
            Debug.trace("-----------------------ActionSearchFind.actionPerformed NULL jif.");
            return;
        }
        Domain d = jif.getDomain();
        if(d == null)
        {
            Debug.trace("-----------------------ActionSearchFind.actionPerformed NULL domain.");
            return;
        }
             
        Finder.showDialog(jif, d);
    	//fix (en/dis)abledness of menu items...
		ActionMgr.stateChanged();
    }

    public void updateEnable()
    {
        //this should be disabled if there is no current Domain
        setEnabled(LinkToolBar.getComboBoxItem() != null);
    }

}
