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
public final class WinFileRightsSnapin extends AdminPageSnapin 
{
	/**
	 * The page is offered only when some class in the schema lists this as an optional attribute.
	 */
	protected final static String FILE_RIGHTS_ATTRIB_NAME = "zenwmDLUWinFileRights";

	public WinFileRightsSnapin()
	{
		super();
	}

	/**
	 * Returns true only if base init, the license check and the schema check all pass.
	 */
	public boolean initSnapin(InitSnapinInfo info)
	{
		if (super.initSnapin(info))
		{
            // zen licensing checking
            ObjectEntry container = this.getObjectEntryCollection().getFirstElement();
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
			String menu_item = Dlu.getString("DLU_WIN_FILE_RIGHTS_MENU");
			super.tabName = pageName;
			super.menuName = menu_item;

			// name of the snapin, any string 	
			String snapin_name = "WinFileRightsSnapin";
			super.snapin_name=snapin_name;

			// A description of the snapin.
			String snapin_description = Dlu.getString("DLU_WIN_FILE_RIGHTS_DESC");
			super.snapin_description=snapin_description;

			// check for proper schema extension
			ClassDefinition[] classes = nsObj.getClassDefinitions();
			boolean found = false;

			// Exact, case-sensitive name match across every class's optional attributes; once
			// found, the remaining classes are skipped.
			out_loop:
			for (int i=0; i<classes.length; i++)
			{
				if (found == true)
					continue out_loop;

				AttributeDefinition oAttribute[] = classes[i].getOptionalAttributes();
				for (int m=0; m<oAttribute.length; m++)
				{
					String theAttName = oAttribute[m].getName();
					if (theAttName.equals(FILE_RIGHTS_ATTRIB_NAME))
					{
						found = true;
						continue out_loop;
					}
				}
			}

			// Without the attribute no panel is created and false is returned.
			if (found == true)
			{
				thePanel = new DluWinFileRightsPanel(this.info, this, nsObj);

				return true;
			}
		}

		return false;
	}

	public void showHelp()
	{
		Dlu.showHelp(shell, "IDH_DLU_FileRights", shell.getShellFrame() );
	}

}
