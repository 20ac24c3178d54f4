/*
 * Registers the identity property page. After the base snapin initializes successfully, it takes
 * its tab, menu, name and description from the ID_PAGE resource keys and builds an IdentityPanel
 * over the inherited info and nsObj. If base initialization fails, no panel is built and false is
 * returned.
 */
package com.novell.admin.bm.nds.common.snapins.externalloginidentity;

import com.novell.admin.bm.resources.bordermanager;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public class IdentitySnapin extends AdminPageSnapin
{
	public IdentitySnapin()
	{
		super();
	}

    public boolean initSnapin(InitSnapinInfo init)
    {
        boolean rc = false;
        rc = super.initSnapin(init);
        if(rc)
        {
            super.tabName=bordermanager.getString("ID_PAGE_TAB");	//$NON-NLS-1$
            super.menuName=bordermanager.getString("ID_PAGE_MENU");	//$NON-NLS-1$
            super.snapin_name=bordermanager.getString("ID_PAGE_NAME");	//$NON-NLS-1$
            super.snapin_description=bordermanager.getString("ID_PAGE_DESCRIPTION");	//$NON-NLS-1$

            thePanel = new IdentityPanel(info, this, nsObj);
        }
        return rc;
    }
}
