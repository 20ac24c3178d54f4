/*
 * The log property page of an application object. It follows the same steps as SnapinServletBase:
 * after the superclass init succeeds, it builds a PanelServletLog and picks a help id by
 * application type. It takes no field flags, and its tab title uses the same resource key as the
 * base page.
 */
package com.novell.webaccess.snapins.servlets;

import com.novell.application.console.snapin.InitSnapinInfo;

import javax.swing.JPopupMenu;

public class SnapinServletLog extends ServletAdminPageSnapin {
    protected String m_helpTarget;

    /**
     * initSnapin
     */
    public boolean initSnapin(InitSnapinInfo initInfo) {
        PanelServletLog prominentPanel = null;
        boolean bRet;
        
        // If the superclass init fails, no panel is built and false is returned.
        bRet = super.initSnapin( initInfo);
         if ( bRet )
        {
           // This is a global Swing setting that makes later popup menus in the process
           // heavyweight.
           JPopupMenu.setDefaultLightWeightPopupEnabled(false);
           //Set the tabName
           tabName = ResourceServlets.get( "ServletBaseTab");

           //Set the menuName
           menuName = ResourceServlets.get( "ServletLogMenu");            
           
           //Set the helpTarget
           m_helpTarget = "servletloginfopnl";

           //Set the snapinName
           snapin_name = new String( "MySnapinPage");
           
           //Set the snapinDescription
           snapin_description = new String( "MySnapinDesc");

           // create the panel which will be shown
           prominentPanel = new PanelServletLog(info, this, nsObj);

           thePanel = prominentPanel;

           // The help id is chosen from four application types; any other type leaves helpId
           // unchanged.
           if ( m_applType.equals("GroupWise WebAccess Application"))
           {
				helpId = "HELP_APP_WEBACCESS_LOG";
           }
           else if ( m_applType.equals("GroupWise WebPublisher Application"))
           {
					helpId = "HELP_APP_WEBPUBLISHER_LOG";
           }
           else if ( m_applType.equals("GroupWise Monitor Application"))
           {
					helpId = "HELP_APP_MONITOR_LOG";
           }
           else if ( m_applType.equals("Generic Application"))
           {
					helpId = "HELP_APP_GENERIC_LOG";
           }

              return true;
        }
        return false;
    } 
}
