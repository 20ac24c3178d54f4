package com.novell.gw.admin.link;

import com.novell.gw.util.Debug;

import java.awt.event.ActionEvent;

public class ActionEditDefaultLinks extends LinkAction
{
    public void actionPerformed(ActionEvent ae)
    {
        Debug.trace("ActionEditDefaultLinks.actionPerformed");
        //get the focus IFrame (the menu from which this action came)..
        myJInternalFrame jif = LinkApp.getFrame().getFocusWindow();
        // With no focused window nothing is edited and menu state is not refreshed.
        if(jif == null)
        {
            Debug.trace("ActionEditDefaultLinks: NULL jif.");
            return;
        }
        //pop the Defaults dialog...
        new DefaultLinksDialog(jif.getDomain());
        //update the iframe to reflect any backend changes...
        jif.updateUI(true);
        //fix (en/dis)abledness of menu items...
        ActionMgr.stateChanged();
    }
    
    public void updateEnable()
    {
         // Enabled only while the focused frame is a DomInternalFrame. Any other frame type, or
         // none, disables it.
         setEnabled(LinkApp.getFrame().getFocusWindow() instanceof DomInternalFrame);
    }
}
