package com.novell.gw.admin.link;

import com.novell.gw.util.Debug;

import java.awt.event.ActionEvent;

public class ActionEditSave extends LinkAction
{
	public void actionPerformed(ActionEvent ae)
	{
		//get the focus IFrame (the window from which this action came)..
		myJInternalFrame jif = LinkApp.getFrame().getFocusWindow();
        // With no focus window nothing is saved, but menu state is still refreshed.
        if(jif == null)
        {
 			Debug.trace("ActionEditSave.actionPerformed: NO FOCUS WINDOW.");
       	}
		else
		{
			//save changes in current domain, if any are dirty...
	 		LinkApp.showSaveChangesDlg(true, jif.getDomain(), false, false);	//this will show dialog only if necessary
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
        // Enabled only when the focused frame's domain reports unsaved changes. No frame or no
        // domain disables it.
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
