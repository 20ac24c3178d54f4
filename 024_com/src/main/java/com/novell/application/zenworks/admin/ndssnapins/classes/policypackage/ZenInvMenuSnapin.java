/*
 * Provides one top-level menu, labelled from ZenInvResourceBundle, for both the Tools menu bar and
 * the right-click popup on zendbDatabase objects. initSnapin stores the shell, snapin type and
 * context. getMenuLocation depends on that stored type, so initSnapin must run before it.
 * getMenuItems builds a new menu on every call and keeps only the latest one in utilsMenu.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.JMenuPlus;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JMenuItem;

/**
 * ZENworks Inventory menu
 */
public final class ZenInvMenuSnapin implements ActionListener,
                                               MenuSnapin,       
                                               PopupMenuSnapin
{
    
    public void actionPerformed(ActionEvent e)
    {
    }

    public boolean initSnapin(InitSnapinInfo inputInfo)
    {
        shell       = inputInfo.getShell();
        snapinType  = inputInfo.getSnapinType();
        context     = inputInfo.getSnapinContext();
        return true;        
    }    

    public void shutdownSnapin()
    {

    }            
    
    /**
     * Builds a new JMenuPlus on every call, so earlier menus are not reused. The label is set
     * through Loc.setText, and the fixed action command identifies the menu.
     */
    public JMenuItem[] getMenuItems()
    {
        utilsMenu = new JMenuPlus();          
        Loc.setText(utilsMenu, snapinLabel);                
        ((AbstractButton) utilsMenu).setActionCommand(ZENUTILS_MENU_NAME);
        JMenuItem[] menuItems = new JMenuItem[1];
        menuItems[0] = utilsMenu;
        return menuItems;
    }

    public String getMenuName()
    {
        return snapinLabel;        
    }

    public String getMenuLocation()
    { 
        // Only a menu-bar registration gets the "Tools" location, and a popup registration gets an
        // empty string. snapinType is null until initSnapin runs, so calling this first throws
        // NullPointerException.
        if(snapinType.equals(Shell.SNAPIN_MENU)){
            return menuLocation;
        }
        else{
            return "";
        } 
    }


    public String getSnapinName()
    {
        return snapinName;
    }

    
    public String getSnapinDescription()
    {
        return snapinDescription;    
    }

    /**
     * The bundle loads when the class initializes; a missing bundle makes getBundle throw
     * MissingResourceException.
     */
    static final ResourceBundle res    
	    = ResourceBundle.getBundle("com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.ZenInvResourceBundle");
    
    /**
     * These keys are read in each instance's field initializers, so a missing key makes
     * construction fail with MissingResourceException.
     */
    private final String snapinLabel        
	    = res.getString("ZENINV_SNAPIN_LABEL");
    private final String snapinName         
	    = res.getString("ZENINV_SNAPIN_NAME"); 
    private final String snapinDescription  
	    = res.getString("ZENINV_SNAPIN_DESCRIPTION"); 
    private static final String menuLocation       =  "Tools";		    
    private static final String ZENUTILS_MENU_NAME = "ZENworks Inventory";

    
    private Shell          shell;    
    private SnapinContext  context;
    private Object   snapinType = null;    
    private JMenuPlus      utilsMenu;     

    private static final int NAMESPACE_EXCEPTION = 2;
    
}
