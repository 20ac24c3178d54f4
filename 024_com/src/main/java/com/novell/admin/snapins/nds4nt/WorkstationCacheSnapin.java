/*
 * Registers the workstation cache property page with the console. It supplies the tab, menu and
 * description texts, builds the WorkstationCachePanel that carries all page logic, and keeps the
 * shell frame for help.
 */
package com.novell.admin.snapins.nds4nt;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

import java.awt.Frame;

public final class WorkstationCacheSnapin
						extends AdminPageSnapin
{
	private Frame parentFrame;

	public boolean initSnapin(InitSnapinInfo snapinInfo)
	{
		if (super.initSnapin(snapinInfo))
		{
			// When isMOD() reports true, the snapin declines by returning false even though base
			// initialization succeeded.
			if (super.isMOD())
			{
				return false;
			}

			super.tabName = Domain.getString("CACHE_PAGE_TAB");
			super.menuName = Domain.getString("CACHE_PAGE_MENU");
			super.snapin_name = "WorkstationCacheSnapin";
			super.snapin_description = Domain.getString("WS_CACHE_PAGE_DESCRIPTION");
			
			// the panel handles
			// all of the UI AND application logic
			super.thePanel = new WorkstationCachePanel(super.info, this, super.nsObj);
			
			// Kept so that showHelp can parent the help display on the shell frame.
			parentFrame = super.shell.getShellFrame();
			
			return true;
		}

		return false;
	}

	public void showHelp()
	{
		Domain.showHelp(super.shell, "WorkstationCacheSnapin", parentFrame);
	}
}
