package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.nal.common.lib.ZenApp;
import com.novell.zenworks.licensing.ZENLicensing;

import java.util.Vector;

public final class AssociationsWSSnapin  extends AdminPageSnapin
{
	private final static boolean debug = true;
		
	public boolean initSnapin(InitSnapinInfo snapinInfo)
	{
		// The page is built only when the base snapin initialises and isMOD() is false.
		if ((super.initSnapin(snapinInfo)) && !isMOD())
		{
			// A failed licence check returns false, so the tab is not shown.
			if(!ZENLicensing.checkLicensingFromC1WithNag(shell, getObjectEntryCollection().getFirstElement(), 1))
				return false;
			tabName = application.getString("ID_ASSOC_TAB");
			menuName = application.getString("ID_ASSOC_TAB");
			snapin_name = application.getString("SNAPIN_NAME");
			snapin_description = application.getString("SNAPIN_DESC");

			// Build the panel that will be displayed in the tabpage.
			thePanel = new AssociationsWSPanel(info, this, nsObj);

			return true;
		}
		else
			return false;
	}

	/**
	 * User has clicked the help button. 
	 * Launch the html help.
	 */
	public void showHelp() 
	{
		shell.launchHelp("novellzfdappman", "asas");
	}

	public boolean saveData()
	{
		// Rights are revoked only after the base save has succeeded.
		boolean retVal = super.saveData();
		if (retVal)
		{
			ObjectEntry oe = nsObj.getObjectEntry();
			Vector deletedNodes = ((AssociationsWSPanel)thePanel).deletedNodes;
			Vector failedNodes = new Vector();
				
			for (int r = 0 ; r < deletedNodes.size(); r++)
			{
				AssociationsNode node = (AssociationsNode)deletedNodes.elementAt(r);
				try
				{
					ZenApp.nwappRevokeAllRights(oe,
												node.getName(),
												ZenApp.getContextName(oe.getFullName()),
												ZenApp.getContextName(oe.getFullName()));
				}
				catch (Exception e)
				{
					// A failed revoke is printed and kept for the next save, so the remaining nodes
					// are still processed.
					System.out.println("Exception when revoking all rights: " + e.toString());
					failedNodes.addElement(node);
					retVal = false;
				}
			}
			// The list keeps only the nodes whose revoke failed, so those are tried again on
			// the next save.
			deletedNodes.removeAllElements();
			deletedNodes.addAll(failedNodes);
		}
		
		return retVal;
	}
}
