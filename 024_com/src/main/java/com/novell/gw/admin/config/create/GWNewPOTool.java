/*
 * Adds a creator snapin that opens the post office creation dialog for the entry it was started
 * from. initSnapin stores the shell and parent entry, and execute later passes them on to the
 * dialog along with a fixed false as its fourth argument. If getInitialContext yields null, a
 * localized failure box appears and no dialog is built.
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

/**
 * Snapin that is used to create a GW Post Office object.
 */
public class GWNewPOTool implements ExternalCreatorSnapin
{
	private Shell shell;
	private ObjectEntry parentOE;
	private final Resource2 res = Resource2.getInstance();
	
	public GWNewPOTool()
	{
	}
	
	public void execute()
	{
		// Are we connected? If not then tell the user to log in first.
		if (GWServiceSnapin.getInitialContext() != null)
		{
			new CreateGWPODlg(shell.getShellFrame(), shell, parentOE, false).showAndExecute();
		}
		else
		{
			JFrame frame = shell.getShellFrame();
			new NMsgBox(frame, Resource2.getString("GWAdmin"), Resource2.getString("OperationFailed"),
		              3).show();
		}
	}
	
	public String getSnapinName()
	{
		return Resource2.getString("NewPOName");
	}
	
	public String getSnapinDescription()
	{
		return Resource2.getString("NewPODesc");
	}
	
	public boolean initSnapin(InitSnapinInfo snapinInfo)
	{
		// Save the snapin info
		shell = snapinInfo.getShell();
		parentOE = ((CreatorSnapinContext)snapinInfo.getSnapinContext()).getObjectEntry();
		
		// Setup cannot fail here, so true is returned unconditionally once the shell and parent
		// entry are stored.
		return true;
	}

	public void shutdownSnapin()
	{
	}
}
