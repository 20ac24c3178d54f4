/*
 * Registers a creator snapin that opens the gateway creation dialog for the parent entry supplied
 * at setup. initSnapin caches the shell and that entry in fields, and execute relies on them, so
 * execute has to be called after setup. A null initial context turns execute into a localized
 * error box instead.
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

public class GWNewGatewayTool implements ExternalCreatorSnapin
{
	private Shell shell;
	private ObjectEntry parentOE;
	private final Resource2 res = Resource2.getInstance();
	
	public GWNewGatewayTool()
	{
	}
	
	public void execute()
	{
		// Are we connected? If not then tell the user to log in first.
		if (GWServiceSnapin.getInitialContext() != null)
		{
			new CreateGWGatewayDlg(shell.getShellFrame(), shell, parentOE).showAndExecute();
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
		// The parent entry is set only here and never refreshed, so every execute call works on
		// the entry captured at setup time.
		parentOE = ((CreatorSnapinContext)snapinInfo.getSnapinContext()).getObjectEntry();
		
		return true;
	}
	
	public String getSnapinName()
	{
		return Resource2.getString("NewGatewayName");
	}
	
	public String getSnapinDescription()
	{
		return Resource2.getString("NewGatewayDesc");
	}

	public void shutdownSnapin()
	{
	}
}
