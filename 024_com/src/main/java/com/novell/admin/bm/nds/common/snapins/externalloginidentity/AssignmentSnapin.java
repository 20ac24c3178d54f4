/*
 * Registers a property page for the console. Once base snapin initialization succeeds, it fills
 * the tab, menu, name and description from the bordermanager resource bundle and builds an
 * AssignmentPanel as the page content.
 */
package com.novell.admin.bm.nds.common.snapins.externalloginidentity;

import com.novell.admin.bm.resources.bordermanager;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public class AssignmentSnapin extends AdminPageSnapin
{
	public AssignmentSnapin()
	{
		super();
	}

    public boolean initSnapin(InitSnapinInfo init)
    {
        boolean rc = false;
        rc = super.initSnapin(init);
        if(rc)
        {
            super.tabName=bordermanager.getString("ASSIGNMENT_PAGE_TAB");	//$NON-NLS-1$
            super.menuName=bordermanager.getString("ASSIGNMENT_PAGE_MENU");	//$NON-NLS-1$
            super.snapin_name=bordermanager.getString("ASSIGNMENT_PAGE_NAME");	//$NON-NLS-1$
            super.snapin_description=bordermanager.getString("ASSIGNMENT_PAGE_DESCRIPTION");	//$NON-NLS-1$

            // The panel is built only inside the success branch; on failure thePanel is left
            // untouched and false goes back to the caller.
            thePanel = new AssignmentPanel(info, this, nsObj);
        }
        return rc;
    }
}
