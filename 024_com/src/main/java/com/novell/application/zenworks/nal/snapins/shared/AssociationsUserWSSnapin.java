/*
 * Provides the applications page backed by an AssociationsUserWSPanel. It picks a help topic from
 * the edited object's type and, on save, revokes rights for associations removed in the panel.
 * initSnapin must succeed first, since it creates the panel that saveData casts and reads. The
 * panel's deletedNodes list is shared state that saveData empties and refills in place, so it
 * carries over between saves.
 */
package com.novell.application.zenworks.nal.snapins.shared;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.nal.common.lib.ZenApp;
import com.novell.application.zenworks.nal.snapins.application.AssociationsNode;
import com.novell.application.zenworks.nal.snapins.application.AssociationsUserWSPanel;
import com.novell.application.zenworks.nal.snapins.application.application;
import com.novell.zenworks.licensing.ZENLicenseInfo;
import com.novell.zenworks.licensing.ZENLicensing;

import java.util.Vector;

public final class AssociationsUserWSSnapin extends AdminPageSnapin
{
	public AssociationsUserWSSnapin()
	{
	}

	/**
	 * The page is withheld when base setup fails, when isMOD() is true, or when the license check
	 * fails. Only after all three pass are the labels and the panel set.
	 */
	public boolean initSnapin(InitSnapinInfo snapinInfo)
	{
		if (super.initSnapin(snapinInfo))
		{
			if (isMOD())
			{
				return false;
			}

				// Unlicensed installs are hidden once the evaluation period has passed
				ZENLicenseInfo licInfo = ZENLicensing.getLicenseInfo(nsObj, 1);
				if ( ( licInfo.isLicensed == false ) && ( licInfo.numberOfDaysSinceEvalInstall > 90L ) )
					return false;

				tabName = application.getString("ID_TAB_NAME_ZENWORKS");
				menuName = application.getString("ID_APPLICATIONS_PAGE_NAME");
				snapin_name = application.getString("ID_APPLICATIONS_PAGE_NAME");
				snapin_description = application.getString("ID_APPLICATIONS_PAGE_DESC");

				thePanel = new AssociationsUserWSPanel(info, this, nsObj);
				return true;
		}

		return false;
	}


    public void showHelp()
    {
		// Type names are matched exactly. Workstation Group and zenWorkstationGroup open the same
		// topic, and any other type opens no help.
		if(nsObj.getObjectEntry().getObjectType().getName().equals("User"))
		{
			shell.launchHelp("novellzfdappman", "uapapp");
		}
		else if(nsObj.getObjectEntry().getObjectType().getName().equals("Workstation"))
		{
			shell.launchHelp("novellzfdappman", "wsassapp");
		}
		else if(nsObj.getObjectEntry().getObjectType().getName().equals("Group"))
		{
			shell.launchHelp("novellzfdappman", "gapapp");
		}
		else if((nsObj.getObjectEntry().getObjectType().getName().equals("Workstation Group"))||(nsObj.getObjectEntry().getObjectType().getName().equals("zenWorkstationGroup")))
		{
			System.out.println("WS Group help pressed");
			shell.launchHelp("novellzfdappman", "wsgapp");
		}
    }


	//Revokes the rights of associations removed in the panel

	public boolean saveData()
	{
		// Revocation runs only after the base save succeeds. If that save fails, deletedNodes is
		// left as it was.
		boolean retVal = super.saveData();

		if (retVal)
		{
			Vector deletedNodes = ((AssociationsUserWSPanel)thePanel).deletedNodes;
			ObjectEntry objectOE = nsObj.getObjectEntry();
			Vector failedNodes = new Vector();

			AssociationsNode node;
			for (int r=0; r<deletedNodes.size(); r++)
			{
				node = (AssociationsNode)deletedNodes.elementAt(r);
				try
				{
					// Revokes all rights for the node's name, given twice, within the context
					// taken from the edited object's full name.
					ZenApp.nwappRevokeAllRights(
						objectOE,
						ZenApp.getContextName(objectOE.getFullName()),
						node.getName(),
						node.getName());
				}
				catch (Exception ex)
				{
					// A failed revocation is logged, kept for a later save and reported as a
					// failure, and the loop goes on with the remaining nodes.
					System.out.println("Exception when revoking all rights: "+ex.toString());
					failedNodes.addElement(node);
					retVal = false;
				}
			}

			// Only the nodes whose revocation failed are kept, so a later save repeats them.
			deletedNodes.removeAllElements();			
			deletedNodes.addAll(failedNodes);
		}

		return retVal;
	}

}
