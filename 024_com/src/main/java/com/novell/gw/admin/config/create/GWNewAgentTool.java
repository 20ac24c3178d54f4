/*
 * Adds a console creator snapin that opens the agent creation dialog under the object entry it was
 * started on. initSnapin must run first: it stores the shell and that parent entry, and execute
 * then reads both, so calling execute earlier would fail on the null shell. Without an initial
 * GroupWise context, execute shows a localized failure box instead of the dialog.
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

public class GWNewAgentTool implements ExternalCreatorSnapin
{
	private Shell shell;
	private ObjectEntry parentOE;
	private final Resource2 res = Resource2.getInstance();
	
	public GWNewAgentTool()
	{
	}
	
	public void execute()
	{
		// Are we connected? If not then tell the user to log in first.
		if (GWServiceSnapin.getInitialContext() != null)
		{
			new CreateGWAgentDlg(shell.getShellFrame(), shell, parentOE).showAndExecute();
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
		// Assumes the context is a CreatorSnapinContext; any other kind of context makes this cast
		// throw ClassCastException.
		parentOE = ((CreatorSnapinContext)snapinInfo.getSnapinContext()).getObjectEntry();
		
		return true;
	}
	
	public String getSnapinName()
	{
		return Resource2.getString("NewGWAgentName");
	}
	
	public String getSnapinDescription()
	{
		return Resource2.getString("NewGWAgentDesc");
	}

	public void shutdownSnapin()
	{
	}
}
