/*
 * Plugs a creator snapin into the console that opens the domain creation dialog for the entry it
 * was launched on. initSnapin must run first because it keeps the shell and parent entry. execute
 * later hands both to the dialog, together with a fixed 0 as the fourth argument. When
 * getInitialContext returns null, execute shows a localized error box in place of the dialog.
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
 * Snapin that is used to create a GW Domain object.
 */
public class GWNewDomainTool implements ExternalCreatorSnapin
{
	private Shell shell;
	private ObjectEntry parentOE;
	private final Resource2 res = Resource2.getInstance();
	
	public GWNewDomainTool()
	{
	}
	
	public void execute()
	{
		// Are we connected? If not then tell the user to log in first.
		if (GWServiceSnapin.getInitialContext() != null)
		{
			new CreateGWDomainDlg(shell.getShellFrame(), shell, parentOE, 0).showAndExecute();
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
		return Resource2.getString("NewDomainName");
	}
	
	public String getSnapinDescription()
	{
		return Resource2.getString("NewDomainDesc");
	}
	
	public boolean initSnapin(InitSnapinInfo snapinInfo)
	{
		// Save the snapin info
		shell = snapinInfo.getShell();
		parentOE = ((CreatorSnapinContext)snapinInfo.getSnapinContext()).getObjectEntry();
		
		// Returning true unconditionally reports successful setup; nothing in this method can
		// refuse the snapin.
		return true;
	}

	public void shutdownSnapin()
	{
	}
}
