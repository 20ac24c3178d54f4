/*
 * On successful base initialization, picks the tab and menu names from the object's type name,
 * clears the snapin name and description, and builds the AppStatusPage that serves as the panel.
 */
package com.novell.application.zfh.admin.snapins.statusview;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.zfh.admin.snapins.shared.AbstractProductPageSnapin;

public final class AppStatusSnapin extends AbstractProductPageSnapin
{
    /*----------------------------------------------------------------------
    AbstractProductPageSnapin methods
    ----------------------------------------------------------------------*/
    
    public boolean initSnapin(final InitSnapinInfo snapinInfo)
    {
        if (super.initSnapin(snapinInfo))
        {
            final ObjectEntry object = nsObj.getObjectEntry();
            final ObjectType type = object.getObjectType();
            final String typeName = type.getName();
            
            // zfhHandheld and User both use the handheld tab name, but User gets its own menu
            // name. Any other type gets the plain application tab name.
            if (typeName.equals("zfhHandheld"))
            {
                tabName = statusview.getString("APP_STATUS_TAB_NAME_HANDHELD");
                menuName = statusview.getString("APP_STATUS_MENU_NAME");
            }
            else if (typeName.equals("User"))
            {
                tabName = statusview.getString("APP_STATUS_TAB_NAME_HANDHELD");
                menuName = statusview.getString("APP_STATUS_MENU_NAME_USER");
            }
            else
            {
                tabName = statusview.getString("APP_STATUS_TAB_NAME");
                menuName = statusview.getString("APP_STATUS_MENU_NAME");
            }
            
            snapin_name = "";
            snapin_description = "";
            
            thePanel = new AppStatusPage(info, this, nsObj);
            
            return true;
        }
        else return false;
    }

    /*----------------------------------------------------------------------
    Snapin interface methods
    ----------------------------------------------------------------------*/
    
    public void showHelp()
    {
        // Opens the "appstatus" topic in the "novellzfh" help set, attached to the parent window.
        shell.launchHelp("novellzfh", "appstatus", m_parentWindow);
    }
}
