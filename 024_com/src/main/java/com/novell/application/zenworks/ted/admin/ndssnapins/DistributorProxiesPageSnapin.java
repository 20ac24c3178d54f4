/*
 * Adds a property page for distributor proxy routing to the admin console. initSnapin declines the
 * page on NetWare hosts, or when the base init or the licensing check fails, and otherwise sets
 * the tab and menu texts and builds the panel over the selected object entries. When isMOD() is
 * true, saveData clears the "zentedSubscriberList" attribute on each selected entry before the
 * normal save runs.
 */
package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.admin.common.events.PageEvent;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.zenworks.licensing.ZENLicensing;

import java.awt.Window;
import java.util.Enumeration;

public final class DistributorProxiesPageSnapin extends AdminPageSnapin
{ 
	private Window parentWindow;

  public boolean initSnapin(InitSnapinInfo info) 
  {
	String osName = System.getProperty("os.name");
    // The check ignores case, so any os.name starting with "NetWare" returns false before
    // parentWindow is set or the base class runs.
    if (osName.toLowerCase().startsWith("netware")) {
      return false;
    }
    this.parentWindow = ((PageSnapinContext)info.getSnapinContext()).getParentWindow();

   	if (super.initSnapin(info)) 
	{
		// If the licensing check fails, the page is declined and no panel is created.
		if (!ZENLicensing.checkLicensingFromC1WithNag(shell, nsObj, 2))
			return false;

		tabName = TEDSnapins.getString("distributorProxiesTabKey");
		menuName = TEDSnapins.getString("distributorProxiesMenuKey");
		snapin_name = TEDSnapins.getString("distributorProxiesNameKey");
		snapin_description = TEDSnapins.getString("distributorProxiesDesKey");

		thePanel = new DistributorProxiesPage(super.info, this, nsObj, getObjectEntryCollection());
		return true;
	} 
	else 
		return false;
  }

  /*
   *  Clears the subscriber list attribute of every object in the collection before saving
   */

  public boolean saveData() 
  {
    if (isMOD()) 
	{
		try {
			ObjectEntry oe = getObjectEntryCollection().getFirstElement();
			// The namespace is taken from the first entry and then used to read and write every
			// entry in the collection.
			NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
			Enumeration e = getObjectEntryCollection().elements();
			while(e.hasMoreElements()) {
				oe = (ObjectEntry)e.nextElement();
				ObjectAttribute oa = ns.getAttribute(oe, "zentedSubscriberList");
				// Entries without the attribute are skipped, not created.
				if (oa != null) {
					oa.removeAllComponents();
					ns.setAttribute(oe, oa);
				}
			}
		} catch (SPIException se) {
			// Posts a page event with code 2 and returns false, so super.saveData is not called
			// for this save.
			PageEvent pe = new PageEvent(propertyBook, 2, se);
			shell.postSnapinEvent(pe);
			return false;
		}
    }
    // Runs after the attributes are cleared, and also on its own when isMOD() is false.
    return super.saveData();
  }

  public void showHelp() 
  {
    shell.launchHelp("novellzfsted", "ted.distributor.routing",
                     this.parentWindow);
  }
}
