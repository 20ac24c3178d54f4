/*
 * Creator snapin that never creates a domain: execute only shows a localized error message box
 * over the shell frame, and initSnapin keeps the shell for that and always returns true.
 */
package com.novell.admin.snapins.nds4nt;

import com.novell.admin.snapins.creator.ExternalCreatorSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.utility.nmsgbox.NMsgBox;

public final class DomainCreatorSnapinPanel implements ExternalCreatorSnapin
{
	private Shell shell;

	public boolean initSnapin(InitSnapinInfo info)
	{
		shell = info.getShell(); return true;
	}
	
	public void shutdownSnapin() { }
	
	public String getSnapinName() { return "Domain Creator snapin"; }
	
	public String getSnapinDescription() { return "Domain Creator snapin"; }
	
	public void execute()
	{
		NMsgBox msg = new NMsgBox(shell.getShellFrame(), Domain.getString("ERROR"),
			Domain.getString("CANNOT_CREATE_DOMAIN"), 1, null, null);
		((NDialog) msg).show();
	}
}
