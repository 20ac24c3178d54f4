/*
 * Builds the console page for an extensible-policies object. Once the base page snapin initializes
 * and a license check passes, it picks a menu label from the object's type name, sets the tab
 * name, identifier and description, and creates the panel. showHelp opens one fixed help topic.
 */
package com.novell.admin.snapins.WmPolicies;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.zenworks.licensing.ZENLicensing;

/**
 * Snapin providing the console page for extensible policies.
 */
final public class WmPoliciesUserExtPolSnapin extends AdminPageSnapin
{
	public WmPoliciesUserExtPolSnapin()
	{
		super();
	} //WmPoliciesUserExtPolSnapin

	public boolean initSnapin(InitSnapinInfo info)
	{
		if (super.initSnapin(info))
		{
			// If the license check fails, the method returns false before any label or panel is
			// set.
			if (!ZENLicensing.checkLicensingFromC1WithNag(super.shell,getObjectEntryCollection().getFirstElement(),1))
				return false;
			ObjectEntry objectEntry = super.nsObj.getObjectEntry();
			NDSNamespace namespace = (NDSNamespace) objectEntry.getObjectType().getNamespace();
			
			// Exact, case-sensitive match on the type name. Any other type name, for example
			// "Extensible Policies", gets the generic label in the else branch.
			if (objectEntry.getObjectType().getName().equals("User Extensible Policies"))
			{
				super.menuName = WmPolicies.getString("WM_USER_EXT_POLICIES_MENU");
			}	//  User Extensible Policies
			else if (objectEntry.getObjectType().getName().equals("Computer Extensible Policies"))
			{
				super.menuName = WmPolicies.getString("WM_WKSTN_EXT_POLICIES_MENU");
			} 	// Workstn Extensible Policies
			else
			{
				super.menuName = WmPolicies.getString("WM_EXTENSIBLE_POLICIES_MENU");
			}

			super.tabName = WmPolicies.getString("WM_POLICIES_PAGE");
			super.snapin_name = "WmPoliciesUserExtPolSnapin";

			super.snapin_description = WmPolicies.getString("WM_POLICIES_PAGE_DESCRIPTION");

			// The panel is created last, after the labels, and is given this snapin plus the info
			// and namespace object held by the base class.
			super.thePanel = new WmPoliciesUserExtPolPanel(super.info, this, super.nsObj);

			return true;
		} 	// if a-p-s initsnapin successful
		else
		{
			return false;
		}

	} 	// initSnapin

	/**
	 * Shows the help topic for this page.
	 */
	public void showHelp()
	{
		// The same topic is used whichever of the three menu labels was chosen.
		WmPolicies.showHelp(super.shell, "IDH_ws_manager");
	} 	// showHelp

} 	// class WmPoliciesUserExtPolSnapin
