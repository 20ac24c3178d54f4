/*
 * Adds the Fault Tolerance page to an Application object's property book, and keeps file rights in
 * step with the fault-tolerance node list when the page is saved. initSnapin declines the page by
 * returning false when base init fails, isMOD reports true, the distribution type is 5, 4 or 2, or
 * the licensing check fails. Otherwise it sets the labels and builds a FaultTolerancePanel.
 * saveData saves the base data first, then grants and revokes rights for the nodes the panel
 * recorded as added or deleted.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.nal.common.lib.ZenApp;
import com.novell.application.zenworks.nal.common.lib.exceptions.ZenAppExceptions;
import com.novell.utility.nmsgbox.NMsgBox;
import com.novell.zenworks.licensing.ZENLicensing;

public final class FaultToleranceSnapin extends AdminPageSnapin
{

	private static final boolean debug = true;

	public boolean initSnapin(InitSnapinInfo snapinInfo)
	{
		if (!super.initSnapin(snapinInfo))
		{
			return false;
		}

		if (isMOD())
			return false;
		
		// the page is not shown for distribution types 5 and 4
		if (PackageInfoSnapin.getDistributionType() == 5 || PackageInfoSnapin.getDistributionType() == 4)
		{
			return false;
		}

		// Licensing is checked against the first entry of the collection being edited, using the
		// shell and the value 1.
		if(!ZENLicensing.checkLicensingFromC1WithNag(shell, getObjectEntryCollection().getFirstElement(), 1))
		{
			return false; 
		}
		
		tabName = application.getString("ID_PAGE_FAULT_TOLERANCE");
        menuName = application.getString("ID_FAULT_TOLERANCE_MENU");
        snapin_name = application.getString("SNAPIN_NAME");
        snapin_description = application.getString("SNAPIN_DESC");

		// This check runs after the labels are set, but type 2 still returns false, so no panel is
		// built.
		boolean isSched = PackageInfoSnapin.getDistributionType() == 2;
		
        if (isSched)
        	return false;
        thePanel = new FaultTolerancePanel(info, this, nsObj);

		return true;
	}

	public void showHelp()
	{
		shell.launchHelp("novellzfdappman", "ftfault");
	}

	public boolean saveData()
	{
		if (super.saveData())
		{
			NDSObjectAttribute loadBalAttrib = (NDSObjectAttribute) nsObj.getAttribute("App:Load Balancing");
			// Starts as an empty array so the rights call receives a non-null list when the object
			// has no load-balancing attribute.
			String[] loadBalArray = new String[0];
			if (loadBalAttrib != null)
			{
			    loadBalArray = CAttribReader.readMultiSTRING(loadBalAttrib, null);
			}           

			try
			{
				// Grant/Revoke the File rights
				ZenApp.GrantAndRevokeFTandLBRights(nsObj, shell, ((FaultTolerancePanel) thePanel).addedNodes,
						((FaultTolerancePanel) thePanel).deletedNodes, loadBalArray);
			} catch (ZenAppExceptions e)
			{
				// On failure the error box is shown and false is returned, before the node lists
				// are cleared.
				NMsgBox msg = new NMsgBox(shell.getShellFrame(),application.getString("ERROR"), application.getString("DATA_NOT_SAVED"), 3);
    	        msg.setVisible(true);
    	        return false;
			}

			((FaultTolerancePanel) thePanel).addedNodes.removeAllElements();
			((FaultTolerancePanel) thePanel).deletedNodes.removeAllElements();

			// The node lists are cleared and true is returned only when granting succeeded, so
			// failed changes are kept for the next save.
			return true;
		}
		else
			return false;

	}
}
