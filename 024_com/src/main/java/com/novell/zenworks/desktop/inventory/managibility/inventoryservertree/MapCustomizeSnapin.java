/*
 * Console snap-in that adds a customize button and a customize menu item to the complete inventory
 * server tree view in PlaceholderNamespace. When either is used, it passes a tree selection to the
 * complete tree view and refreshes the view. initSnapin stores the shell and reads the current
 * tree selection, and actionPerformed later hands that stored selection to
 * CompleteInventoryServerTree.setSelectedNodes. All text comes from a bundle loaded once with the
 * class and shared by every instance.
 */
package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ToolBarSnapin;
import com.novell.application.console.snapin.scope.NamespaceViewScope;
import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.common.ui.uicommon;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JMenuItem;

/**
 * This class implements all method of the Snapin Interface
 * and is used to add Customize Inventory Components
 * on Console View. 
 *
 */
public class MapCustomizeSnapin implements Registration,
                                           ToolBarSnapin,
                                           MenuSnapin,
                                           ActionListener
{    
    private Shell shell = null;       
    /**
     * Loaded in the static initializer, so it is set before getRegistration runs; no method here
     * checks it for null.
     */
    private static ResourceBundle resources = InventoryServerResourceLoader.getBundle();
    /**
     * Captured once in initSnapin, so a click works on the selection that existed when the snap-in
     * started, not on the one current at click time.
     */
    private ObjectEntry oe = null;
       
    /** Constructor
    */
    public MapCustomizeSnapin()
    {              
    	super();
    }
    
    public RegistrationItem[] getRegistration()
    {                 
        String basePkgName = "com.novell.zenworks.desktop.inventory.managibility.inventoryservertree.";        
        
        // Unlike the legend and description snap-ins, this one registers only for the complete
        // view in PlaceholderNamespace, once as a toolbar item and once as a menu item.
        NamespaceViewScope viewScope3 = new NamespaceViewScope(Shell.SNAPIN_TOOLBARITEM,			
            "PlaceholderNamespace",
            basePkgName + "CompleteInventoryServerTree" );
                            
        NamespaceViewScope viewScope6 = new NamespaceViewScope(Shell.SNAPIN_MENU,			
            "PlaceholderNamespace",
            basePkgName + "CompleteInventoryServerTree" );
                        			
        RegistrationItem reg3 = new RegistrationItem(viewScope3, getClass().getName());
        RegistrationItem reg6 = new RegistrationItem(viewScope6, getClass().getName());
                                
        RegistrationItem[] registrations = new RegistrationItem[] 
                                                    { reg3, reg6 };      
                                
        return registrations;
    }    
    
    /* code to get toolbar button for snapin. */
    public Component getToolBarItem()
    {
    	JButton btnCustom = new JButton(new ImageIcon(uicommon.getImage("Profile.gif")));  
        btnCustom.setPreferredSize(new Dimension(28, 28));  
        btnCustom.addActionListener(this); 
        
        btnCustom.setToolTipText(resources.getString("CUSTOMIZE_MAP")); 
        // The accessible name and description come straight from resources here, not through
        // MapResourceWorker as in the other snap-ins.
        btnCustom.getAccessibleContext().setAccessibleName(resources.getString("CUSTOMIZE_BUTTON_NAME"));                    
        btnCustom.getAccessibleContext().setAccessibleDescription(resources.getString("CUSTOMIZE_BUTTON_DESC"));  
              
        return btnCustom;
    }
    
    /* get name of Snapin. */
    public String getSnapinName()
    {
        return resources.getString("CUSTOMIZE_SNAPIN_NAME");
    }
    
    /* get description of Snapin. */
    public String getSnapinDescription()
    {
        return resources.getString("CUSTOMIZE_SNAPIN_DESC");
    }
    
    /* Called to initialize the Snapin. */
    public boolean initSnapin(InitSnapinInfo initSnapinInfo)
    {        
        // Always returns true; it must run before actionPerformed, which uses both shell and oe.
        this.shell = initSnapinInfo.getShell();
        oe = shell.getTreeSelection();
        
        return true;
    }
    
    /* Called when the Snapin exits. */
    public void shutdownSnapin()
    {        
    }
    
    /* get menu location in console. */
    public String getMenuLocation()
    {
        return "Tools%ZENworks Inventory";
    }
    
    /* get all Menu Items. */
    public JMenuItem[] getMenuItems()
    {
    	JMenuItem[] theMenuItem = new JMenuItem[1];
         
        theMenuItem[0] = new JMenuItem();
        theMenuItem[0].addActionListener(this);
        
        Loc.setText(theMenuItem[0], resources.getString("CUSTOMIZE_MAP_MENU"));
        
        return theMenuItem;
    }    
    
    /**
     * This method implements all button Actions.
     * @param e Generated Event.
     */        
    public void actionPerformed(ActionEvent e)
    {  
        // The view is refreshed only when setSelectedNodes returns true, so a false result leaves
        // the current view as it is.
        if (CompleteInventoryServerTree.setSelectedNodes(oe)) {
            shell.refreshCurrentView();
        }
    }     
}
