/*
 * Registers the configuration property page. After the base snapin initializes successfully, it
 * sets its tab, menu, name and description from the CONFIGURATION_PAGE resource keys and builds a
 * ConfigurationPanel from the inherited info and nsObj. If base initialization fails, no panel is
 * created and false is returned.
 */
package com.novell.admin.bm.nds.common.snapins.externalloginservice;

import com.novell.admin.bm.resources.bordermanager;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public class ConfigurationSnapin extends AdminPageSnapin
{
	public ConfigurationSnapin()
	{
		super();	
	}

    public boolean initSnapin(InitSnapinInfo init)
    {
        boolean rc = false;
        rc = super.initSnapin(init);
        if(rc)
        {
            super.tabName=bordermanager.getString("CONFIGURATION_PAGE_TAB");	//$NON-NLS-1$
            super.menuName=bordermanager.getString("CONFIGURATION_PAGE_MENU");	//$NON-NLS-1$
            super.snapin_name=bordermanager.getString("CONFIGURATION_PAGE_NAME");	//$NON-NLS-1$
            super.snapin_description=bordermanager.getString("CONFIGURATION_PAGE_DESCRIPTION");	//$NON-NLS-1$

            thePanel = new ConfigurationPanel(info, this, nsObj);
        }
        return rc;
    }
}
