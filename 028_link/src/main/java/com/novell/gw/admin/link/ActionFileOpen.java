/*
 * Lets the user choose a domain database, starting at the current domain path, and when running
 * inside ConsoleOne switches the application to the directory context of that file. A
 * NamingException is traced and shown to the user.
 */
package com.novell.gw.admin.link;

import com.novell.gw.admin.common.MsgDisplayer;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.GetInitialGWContext;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.util.Debug;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.naming.NamingException;

public class ActionFileOpen extends LinkAction 
{
	private static final long serialVersionUID = 1L;

	public void actionPerformed(ActionEvent e)
	{
		File nextFile = GWServiceSnapin.showDomainDBChooser(LinkApp.getFrame(), DomainSet.getPath());
		
		if (nextFile == null)
			return;
		
		// Outside ConsoleOne the choice only produces a trace message, and action states are not
		// refreshed.
		if (!LinkApp.inConsoleOne())
		{
			Debug.traceDlg("ActionFileOpen: Nothing happens when not in ConsoleOne.\n" + nextFile.getParent());
			return;
		}
		
		try
		{
			//Open the associated context
			GwDirContext newDirContext = GetInitialGWContext.getInitialContextForPath(null, nextFile.getParent());

			// Returning here also skips the ActionMgr.stateChanged call below.
			if (newDirContext == null)
				return;
			
			LinkApp.changeContext(newDirContext);
		}
		catch (NamingException nex)
		{
			Debug.traceException(nex);
			MsgDisplayer.handleException(LinkApp.getFrame(), nex, null);
		}

		//fix (en/dis)abledness of menu items...
		ActionMgr.stateChanged();
	}

	public void updateEnable()
	{
		//always enabled
	}
}
