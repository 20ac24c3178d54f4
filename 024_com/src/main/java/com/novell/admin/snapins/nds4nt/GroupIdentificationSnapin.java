package com.novell.admin.snapins.nds4nt;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

import java.awt.Frame;

/**
 * Entry class for the snapin that implements the "Identification" property
 * page for Domain Group and Domain Alias objects.
 */
public final class GroupIdentificationSnapin extends AdminPageSnapin
{
	/** Frame used for parenting dialogs. */
	private Frame parentFrame;

	/** Initialize this snapin. */
	public boolean initSnapin(InitSnapinInfo snapinInfo)
	{
		 boolean retValue = super.initSnapin(snapinInfo);
		 if (!retValue)
		 {
				return retValue;
		 }
		 // When isMOD() is true the page is not offered, and initSnapin returns false.
		 if (isMOD())
		 {
				return false;
		 }

		 tabName = Domain.getString("IDENTIFICATION_PAGE_TAB");
		 menuName = Domain.getString("IDENTIFICATION_PAGE_MENU");
		 snapin_name = Domain.getString("IDENTIFICATION_PAGE_NAME");
		 snapin_description = Domain.getString("GROUP_ID_PAGE_DESCRIPTION");

		 // The panel is built after the base init, which sets info, nsObj and shell.
		 thePanel = new GroupIdentificationPanel(info, this, nsObj);

		 parentFrame = shell.getShellFrame();

		 return true;
	}

	/** Save the data on the page. */
	public boolean saveData()
	{
		 // If the panel save fails, the base save is skipped.
		 if (!thePanel.saveData())
		 {
				return false;
		 }

		 return super.saveData();
	}

	/** Display the help. */
	public void showHelp()
	{
		 Domain.showHelp(shell, "GroupIdentification", parentFrame);
	}
}
