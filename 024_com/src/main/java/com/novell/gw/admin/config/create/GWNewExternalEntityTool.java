/*
 * Provides a creator snapin that launches the external entity creation dialog beneath the object
 * entry chosen in the console. State flows one way: initSnapin records the shell and parent entry,
 * and execute later reads them, so the two calls must come in that order. If no GroupWise initial
 * context exists, the user gets a localized failure message box and no dialog opens.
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
 * Snapin that is used to create a GW External Entity object.
 */
public class GWNewExternalEntityTool implements ExternalCreatorSnapin
{
	private Shell shell;
	private ObjectEntry parentOE;
	private final Resource2 res = Resource2.getInstance();
	
	public GWNewExternalEntityTool()
	{
	}
	
	public void execute()
	{
		// Are we connected? If not then tell the user to log in first.
		if (GWServiceSnapin.getInitialContext() != null)
		{
			new CreateGWExtEntityDlg(shell.getShellFrame(), shell, parentOE).showAndExecute();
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
		// Only creator contexts are handled here; a context of any other type makes this cast
		// throw ClassCastException.
		parentOE = ((CreatorSnapinContext)snapinInfo.getSnapinContext()).getObjectEntry();
		
		return true;	
	}
	
	public String getSnapinName()
	{
		return Resource2.getString("NewExternalEntityName");
	}
	
	public String getSnapinDescription()
	{
		return Resource2.getString("NewExternalEntityDesc");
	}

	public void shutdownSnapin()
	{
	}
}
