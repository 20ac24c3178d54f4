/*
 * Adds a distributions property page for the selected directory object to the console. initSnapin
 * must succeed first: after the base class setup and a license check, it fills in the page labels
 * and builds the DistributionDNPanel. saveData later casts thePanel to that panel type, so it
 * depends on that successful set-up.
 */
package com.novell.application.servman.admin.ndssnapins.classes.distpolicypackage;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.zenworks.licensing.ZENLicensing;

import java.util.Vector;

public final class DistributionSnapin extends AdminPageSnapin
{
    private ObjectEntry oe = null;
    private ObjectEntryCollection oes = null;

    public boolean initSnapin(InitSnapinInfo info)
    {
		boolean result = false;
		if (super.initSnapin(info))
		{
			/* licensing check, with nag */
			if (!ZENLicensing.checkLicensingFromC1WithNag(super.shell, super.nsObj, 2, false))
			{
				// When the license check fails, no labels are set and no panel is built, and the
				// snapin reports a failed set-up.
				return false;
			}

			// The collection is fetched only once, so a repeated initSnapin reuses the one stored
			// here.
			if (oes == null)
	   	 		oes = ((PageSnapinContext)(super.info.getSnapinContext())).getObjectCollection();
			
    	    oe = oes.getFirstElement();
    	    oe.getObjectType();
    	    oe.getObjectType().getName();
			super.tabName = distpolicypackage.getString("DISTRIBUTION_PAGE_TAB");
			super.menuName = distpolicypackage.getString("DISTRIBUTION_PAGE_MENU");
			super.snapin_name = distpolicypackage.getString("DISTRIBUTION_PAGE_NAME");
			super.snapin_description = distpolicypackage.getString("DISTRIBUTION_PAGE_DESCRIPTION");

			// set members for Panel constructors
			Vector attribList = new Vector();
			attribList.addElement("zentedDistribution2");
			// The panel is given the association attribute "zenpolAssociation", the key
			// "DISTRIBUTIONS" and the one-entry attribute list built above.
			super.thePanel = new DistributionDNPanel(super.info, this, super.nsObj, "zenpolAssociation", "DISTRIBUTIONS", attribList);
			result = true;
		}
		return (result);
    }

    public void showHelp()
    {
    	super.shell.launchHelp("novellzfspolicies", "policypackagedistributions");
    }

    /**
     * Always returns true, so the page can be left without any check.
     */
    public boolean killActive()
    {
    	return true;
    }

    /**
     * The panel's data is saved before syncWithOthers runs, and the method always reports success.
     */
    public boolean saveData()
    {
	    // save the data
		((DistributionDNPanel)super.thePanel).saveData();
    	
    	// just sync the data with snapins for properties
		((DistributionDNPanel)super.thePanel).syncWithOthers();

    	return true;
    }
}
