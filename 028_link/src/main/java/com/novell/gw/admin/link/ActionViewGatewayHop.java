package com.novell.gw.admin.link;

import com.novell.gw.util.Debug;

import java.awt.event.ActionEvent;

public class ActionViewGatewayHop extends LinkAction
{
    
    public void actionPerformed(ActionEvent ae)
    {
        //get the focus window
        myJInternalFrame jif = LinkApp.getFrame().getFocusWindow();
        if(jif == null)
        {
            Debug.trace("-----------------------ActionViewGatewayHop.actionPerformed NULL jif");
            return;
        }
        
        // Needs only a focused frame with a domain. HopDialog is given just the flag true, while
        // ActionViewLinkHop passes false.
        if(jif.getDomain() == null)
        {
            Debug.trace("ActionViewGatewayHop.actionPerformed: NULL domain.");
            return;
        }        
        
        //create a hopDialog showing gateway hop
        new HopDialog(true);

    	//fix (en/dis)abledness of menu items...
		ActionMgr.stateChanged();        
    }

	public void updateEnable()	
	{
	    //this should be disabled if there is no current Domain
		setEnabled(LinkToolBar.getComboBoxItem() != null);
    }

}
