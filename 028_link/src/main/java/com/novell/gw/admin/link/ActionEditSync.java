package com.novell.gw.admin.link;

import com.novell.gw.util.Debug;

import java.awt.event.ActionEvent;

public class ActionEditSync extends LinkAction
{

    
	public void actionPerformed(ActionEvent ae)
	{
        Debug.trace("ActionEditSync.actionPerformed");
        myJInternalFrame jif = LinkApp.getFrame().getFocusWindow();
        // Either early return skips the menu refresh at the end.
        if(jif == null)
        {
            Debug.trace("ActionEditSync: NULL jif.");
            return;
        }
        Domain d = jif.getDomain();
        if(d == null)
        {
            Debug.trace("ActionEditSync: NULL domain.");
            return;
        }
        d.doSync();				//this will do the messages, etc.
		//fix (en/dis)abledness of menu items...
		ActionMgr.stateChanged();
    }


    public void updateEnable()
    {
        //this should be enabled only if the focus window is a domain internal frame
        setEnabled(LinkApp.getFrame().getFocusWindow() instanceof DomInternalFrame);
    }

}
