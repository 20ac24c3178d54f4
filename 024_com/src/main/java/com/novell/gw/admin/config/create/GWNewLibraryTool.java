/*
 * Supplies a creator snapin that shows the library creation dialog under the entry on which it was
 * invoked. initSnapin fills the shell and parent entry fields that execute depends on; running
 * execute first would dereference a null shell. Without a live GroupWise initial context, execute
 * reports a localized failure box rather than opening the dialog.
 */
package com.novell.gw.admin.config.create;

import com.novell.admin.snapins.creator.CreatorSnapinContext;
import com.novell.admin.snapins.creator.ExternalCreatorSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.utility.nmsgbox.NMsgBox;

import javax.swing.JFrame;

public class GWNewLibraryTool implements ExternalCreatorSnapin
{
	private Shell shell;
	private ObjectEntry parentOE;
	private final Resource2 res = Resource2.getInstance();
	
	public GWNewLibraryTool()
	{
	}
	
	public void execute()
	{
		// Are we connected? If not then tell the user to log in first.
		if (GWServiceSnapin.getInitialContext() != null)
		{
			new CreateGWLibraryDlg(shell.getShellFrame(), shell, parentOE).showAndExecute();
		}		
		else
		{
			JFrame frame = shell.getShellFrame();
			new NMsgBox(frame, Resource2.getString("GWAdmin"), Resource2.getString("OperationFailed"),
		              3).show();
		}
	}
	
	public boolean initSnapin(InitSnapinInfo snapinInfo)
	{
		// Save the snapin info
		shell = snapinInfo.getShell();
		// Casting to CreatorSnapinContext limits this snapin to creator-style launches; any other
		// context type throws ClassCastException here.
		parentOE = ((CreatorSnapinContext)snapinInfo.getSnapinContext()).getObjectEntry();
		
		return true;	
	}
	
	public String getSnapinName()
	{
		return Resource2.getString("NewLibraryName");
	}
	
	public String getSnapinDescription()
	{
		return Resource2.getString("NewLibraryDesc");
	}

	public void shutdownSnapin()
	{
	}
}
