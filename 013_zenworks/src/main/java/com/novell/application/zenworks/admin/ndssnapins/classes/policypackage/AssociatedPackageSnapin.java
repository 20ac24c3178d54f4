package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil;

import java.util.Vector;

/**
 * Property page snapin that shows the policy packages associated to an object (its zenpolPolicy
 * values); packages of the types that fit the object's type can be added, and the package's
 * association list follows.
 */
public final class AssociatedPackageSnapin extends AdminPageSnapin
{
	public boolean initSnapin( InitSnapinInfo snapinInfo )
	{
		if ( !super.initSnapin( snapinInfo ))
		{
			return false;
		}
		// The first selected object's type picks the package types offered.
		String otName = ((PageSnapinContext)(Object)(super.info.getSnapinContext())).getObjectCollection().getFirstElement().getObjectType().getName();
		Vector packageFilter = PolicyUtil.getPackageFilter( otName );

		super.tabName = policypackage.getString( "ASSOCIATED_PACKAGES_PAGE_TAB" );
		super.menuName = policypackage.getString( "ASSOCIATED_PACKAGES_PAGE_MENU" );
		super.snapin_name = policypackage.getString( "ASSOCIATED_PACKAGES_PAGE_NAME" );
		super.snapin_description = policypackage.getString( "ASSOCIATED_PACKAGES_PAGE_DESCRIPTION" );
		super.thePanel = new AssociationDNPanel( super.info, this, super.nsObj, "zenpolPolicy", "ASSOCIATED_PACKAGES", packageFilter );
		return true;
	}

	public void showHelp()
	{
		super.shell.launchHelp( "novellzenworks", "associatedpolicypackages" );
	}

	/**
	 * The panel is saved first and then synced with the other views, so they see the saved values.
	 */
	public boolean saveData()
	{
		((AssociationDNPanel)super.thePanel).saveData();
		((AssociationDNPanel)super.thePanel).syncWithOthers();
		return true;
	}
}
