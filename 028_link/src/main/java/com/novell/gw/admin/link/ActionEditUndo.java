package com.novell.gw.admin.link;

import java.awt.event.ActionEvent;
import java.util.Vector;

public class ActionEditUndo extends LinkAction
{
	public void actionPerformed(ActionEvent ae)
	{
        myJInternalFrame jif = LinkApp.getFrame().getFocusWindow();
        if(jif != null)
        {
            Domain d = jif.getDomain();
            if(d != null)
            {
                // Reverts every changed record of the focused domain. An empty vector still passes
                // through beginDlg and endDlg.
                Vector lrecs = d.getChangedLinkRecords();
                PW.beginDlg(lrecs.size());
                for(int i=0;i<lrecs.size();i++)
                    ((LinkRecord)lrecs.elementAt(i)).undoChanges();
                PW.endDlg();
            }
            //update the iframe to reflect any backend changes...
            jif.updateUI(true);
        }
    	//fix (en/dis)abledness of menu items...
		ActionMgr.stateChanged();
    }
    
    public boolean isEnabled()
    {
        return false;
    }
    
    /**update the enabled/disabled state of this action based on some condition*/
	public void updateEnable()
    {
        // Same rule as ActionEditSave: enabled only while the focused domain has unsaved changes.
        boolean b = false;
        myJInternalFrame jif = LinkApp.getFrame().getFocusWindow();
        if(jif != null)
        {
            Domain d = jif.getDomain();
            if(d != null)
                b = d.wereChangesMade();
        }
        setEnabled(b);
    }
}
