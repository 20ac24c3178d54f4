/*
 * Adds an applications page for container objects to the console, backed by an
 * AssociationsContainersPanel, and revokes rights for associations removed in that panel when the
 * page is saved. initSnapin must succeed before saveData is used, because it creates the panel
 * that saveData casts and reads. The panel's deletedNodes list is shared state: the panel fills
 * it, and saveData empties it and refills it in place.
 */
package com.novell.application.zenworks.nal.snapins.shared;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.nal.common.lib.ZenApp;
import com.novell.application.zenworks.nal.snapins.application.AssociationsContainersPanel;
import com.novell.application.zenworks.nal.snapins.application.AssociationsNode;
import com.novell.application.zenworks.nal.snapins.application.application;
import com.novell.zenworks.licensing.ZENLicenseInfo;
import com.novell.zenworks.licensing.ZENLicensing;

import java.util.Vector;

public final class AssociationsContainersSnapin extends AdminPageSnapin
{
	public AssociationsContainersSnapin()
	{
	}

	/**
	 * Returns false, so the page is not offered, when base setup fails or isMOD() is true.
	 * Otherwise it sets the tab, menu and description strings and builds the panel.
	 */
	public boolean initSnapin(InitSnapinInfo snapinInfo)
	{
		if (super.initSnapin(snapinInfo))
		{
			if (isMOD())
			{
				return false;
			}
			else
			{
				// Unlicensed installs are hidden once the evaluation period has passed
				ZENLicenseInfo licInfo = ZENLicensing.getLicenseInfo(nsObj, 1);
				if ( ( licInfo.isLicensed == false ) && ( licInfo.numberOfDaysSinceEvalInstall > 90L ) )
					return false;

				tabName = application.getString("ID_TAB_NAME_ZENWORKS");
				menuName = application.getString("ID_APPLICATIONS_PAGE_NAME");
				snapin_name = application.getString("ID_APPLICATIONS_PAGE_NAME");
				snapin_description = application.getString("ID_APPLICATIONS_PAGE_DESC");

				thePanel = new AssociationsContainersPanel(info, this, nsObj);
				return true;
			}
		}

		return false;
	}


    public void showHelp()
    {
		shell.launchHelp("novellzfdappman", "capapp");
    }


	//Revokes the rights of associations removed in the panel

	public boolean saveData()
	{
		// Rights are revoked only after the base save succeeds. If that save fails, deletedNodes
		// is left untouched.
		boolean retVal = super.saveData();

		if (retVal)
		{
			// This is the panel's own Vector, not a copy, so the clearing and refilling below
			// change the panel's list.
			Vector deletedNodes = ((AssociationsContainersPanel)thePanel).deletedNodes;
			ObjectEntry objectOE = nsObj.getObjectEntry();

			AssociationsNode node;
			Vector failedNodes = new Vector();
			for (int r=0; r<deletedNodes.size(); r++)
			{
				node = (AssociationsNode)deletedNodes.elementAt(r);
				try
				{
					// Each node's name is passed twice, together with the context taken from the
					// edited object's full name.
					ZenApp.nwappRevokeAllRights(
						objectOE,
						ZenApp.getContextName(objectOE.getFullName()),
						node.getName(),
						node.getName());
				}
				catch (Exception ex)
				{
					// A failed revocation is logged and kept for a later save, and the loop goes on
					// with the remaining nodes.
					System.out.println("Exception when revoking all rights: "+ex.toString());
					failedNodes.addElement(node);
				}
			}

			// Failed revocations are put back, so a later save repeats them.
			deletedNodes.removeAllElements();			
			deletedNodes.addAll(failedNodes);
			// A single failure makes the whole save return false, even when the other revocations
			// succeeded.
			if (!failedNodes.isEmpty())
				retVal = false;
		}

		return retVal;
	}

}
