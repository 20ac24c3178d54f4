package com.novell.admin.snapins.Dlu;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ClassDefinition;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.zenworks.licensing.ZENLicensing;

/**
 * The class contains the property panes for the snapin.  These pages
 * will be included in the properties of the object when selecting
 * Properties from the menu. <BR>
 */
public final class RestrictLoginSnapin extends AdminPageSnapin 
{
	/**
	 * Returns true only if base init, the license check and the schema check all pass; only then
	 * is the panel created.
	 */
	public boolean initSnapin(InitSnapinInfo info)
	{
		if (super.initSnapin(info))
		{
            // zen licensing checking
            ObjectEntry container = this.getObjectEntryCollection().getFirstElement();
            // container is the first selected object entry.
            boolean bLicenseAvailable = ZENLicensing.checkLicensingFromC1WithNag(super.shell, 
                                                                        container,
                                                                        1);
            if(!bLicenseAvailable)
            {
                // licensing check has failed, so abort the creation of the snapin
                return false;
            }
            
			// page name
			String pageName = Dlu.getString("DLU_PAGE");

			// menu item name
			String menu_item = Dlu.getString("DLU_RESTRICT_LOGIN_MENU");
			super.tabName = pageName;
			super.menuName = menu_item;

			// name of the snapin, any string 	
			String snapin_name = "RestrictLoginSnapin";
			super.snapin_name=snapin_name;

			// A description of the snapin.
			String snapin_description = Dlu.getString("DLU_RESTRICT_LOGIN_DESCRIPTION");
			super.snapin_description=snapin_description;

			// check for proper schema extension
			ClassDefinition[] classes = nsObj.getClassDefinitions();
			boolean found = false;

			// Looks for the optional attribute "zenwmDLUExclusions" by exact, case-sensitive name
			// on every class. After a hit, the found check skips the remaining classes.
			out_loop:
			for (int i=0; i<classes.length; i++)
			{
				if (found == true)
					continue out_loop;

				AttributeDefinition oAttribute[] = classes[i].getOptionalAttributes();
				for (int m=0; m<oAttribute.length; m++)
				{
					String theAttName = oAttribute[m].getName();
					if (theAttName.equals("zenwmDLUExclusions"))
					{
						found = true;
						continue out_loop;
					}
				}
			}

			// Without the attribute in the schema no panel is created and false is returned.
			if (found == true)
			{
				// Create the property page
				// Pass the namespace object to the panel in case
				// it needs something in order to initialize itself
				thePanel = new DLURestrictLoginPanel(this.info, this, nsObj);
				return true;
			}
		}
	
		return false;
	}
	
	public void showHelp()
	{
		Dlu.showHelp(shell, "IDH_DYNAMIC_LOCAL_USER_LOGIN_RESTRICTIONS", shell.getShellFrame() );
	}
}
