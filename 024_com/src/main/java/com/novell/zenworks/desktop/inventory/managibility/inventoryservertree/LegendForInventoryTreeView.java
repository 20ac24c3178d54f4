/*
 * Console snap-in that adds a Legend toolbar button and a Legend menu item to the inventory server
 * tree views, and opens a Legend window when either is used. getRegistration loads the shared
 * resource bundle and tells the console which views and namespaces it serves. initSnapin only
 * succeeds once that bundle is loaded, and it keeps the console shell. The toolbar button and the
 * menu item both route clicks to actionPerformed, which hands the stored shell to a new Legend.
 * getRegistration must therefore run before initSnapin, and initSnapin before any click.
 */
package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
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
 * and is used to add a Legend for Inventory Tree View.
 *
 */

public class LegendForInventoryTreeView implements Registration,
                                                   ToolBarSnapin,
                                                   MenuSnapin,
                                                   ActionListener
{    
    /**
     * Set by initSnapin and passed to each Legend, which asks it for the database icon.
     */
    private Shell shell = null;      
    /**
     * Static and loaded in getRegistration; every text lookup in this class reads it without a
     * null check, relying on initSnapin reporting failure when it is null.
     */
    private static ResourceBundle legendBundle = null; 

    /**
     * Holds only the latest window; each click replaces the reference, and earlier windows stay
     * open until the user closes them.
     */
    private Legend legendWnd = null;    
   
    /** Constructor
    */
    public LegendForInventoryTreeView()
    {
    	super();
    }
    
    public RegistrationItem[] getRegistration()
    {
        // Loading the bundle here, rather than in the constructor, is what gives initSnapin
        // something to test.
        legendBundle = InventoryServerResourceLoader.getBundle();
      	        
        // Each scope pairs a console slot (toolbar item or menu) with a namespace and a tree view
        // class name. The six scopes cover toolbar and menu for the upward and complete views in
        // the NDS namespace, plus toolbar and menu for the complete view in PlaceholderNamespace.
        NamespaceViewScope viewScope1 = new NamespaceViewScope(Shell.SNAPIN_TOOLBARITEM,			
            NDSNamespace.name,
            "com.novell.zenworks.desktop.inventory.managibility.inventoryservertree.UpwardInventoryServerTree" );   
    
        NamespaceViewScope viewScope2 = new NamespaceViewScope(Shell.SNAPIN_TOOLBARITEM,			
            NDSNamespace.name,
            "com.novell.zenworks.desktop.inventory.managibility.inventoryservertree.CompleteInventoryServerTree" ); 
            
        NamespaceViewScope viewScope4 = new NamespaceViewScope(Shell.SNAPIN_MENU,			
            NDSNamespace.name,
            "com.novell.zenworks.desktop.inventory.managibility.inventoryservertree.UpwardInventoryServerTree" );   
        
        NamespaceViewScope viewScope5 = new NamespaceViewScope(Shell.SNAPIN_MENU,			
            NDSNamespace.name,
            "com.novell.zenworks.desktop.inventory.managibility.inventoryservertree.CompleteInventoryServerTree" );
        
        NamespaceViewScope viewScope3 = new NamespaceViewScope(Shell.SNAPIN_TOOLBARITEM,			
            "PlaceholderNamespace",
            "com.novell.zenworks.desktop.inventory.managibility.inventoryservertree.CompleteInventoryServerTree" );
                            
        NamespaceViewScope viewScope6 = new NamespaceViewScope(Shell.SNAPIN_MENU,			
            "PlaceholderNamespace",
            "com.novell.zenworks.desktop.inventory.managibility.inventoryservertree.CompleteInventoryServerTree" );
                        			
        RegistrationItem reg1 = new RegistrationItem(viewScope1, getClass().getName());
        RegistrationItem reg2 = new RegistrationItem(viewScope2, getClass().getName());
        RegistrationItem reg3 = new RegistrationItem(viewScope3, getClass().getName());
        RegistrationItem reg4 = new RegistrationItem(viewScope4, getClass().getName());
        RegistrationItem reg5 = new RegistrationItem(viewScope5, getClass().getName());
        RegistrationItem reg6 = new RegistrationItem(viewScope6, getClass().getName());
                                
        // All six items name this class as the handler; the array lists the NDS toolbar items,
        // then the NDS menu items, then the two PlaceholderNamespace items.
        RegistrationItem[] registrations = new RegistrationItem[] 
                                                    { reg1, reg2, reg4, reg5, reg3, reg6 };      
                                
        return registrations;
    }    
    
    /* code to get toolbar button for snapin. */
    public Component getToolBarItem()
    {
    	JButton btnCustom = new JButton(new ImageIcon(uicommon.getImage("legend.gif")));  
        // 28 by 28 matches the button size used by the other snap-ins in this package.
        btnCustom.setPreferredSize(new Dimension(28, 28));  
        btnCustom.setToolTipText(legendBundle.getString("LEGEND_STRING"));  
        btnCustom.addActionListener(this); 
                
        MapResourceWorker.setAccessible(btnCustom.getAccessibleContext(),
                                MapResourceWorker.get508String("MAP_LEGENDBTN_NAME"),
                                MapResourceWorker.get508String("MAP_LEGENDBTN_DESC"));
        
        return btnCustom;
    }
    
    /* get name of Snapin. */
    public String getSnapinName()
    {
        return legendBundle.getString("LEGEND_FOR_INVENTORY_TREE_SNAPIN_NAME");
    }
    
    /* get description of Snapin. */
    public String getSnapinDescription()
    {
        return legendBundle.getString("LEGEND_FOR_INVENTORY_TREE_SNAPIN_DESCRIPTION");
    }
    
    /* Called to initialize the Snapin. */
    public boolean initSnapin(InitSnapinInfo initSnapinInfo)
    {
        // Reporting failure when the bundle is missing matters because getToolBarItem,
        // getSnapinName, getMenuItems and actionPerformed all read legendBundle.
        if ( legendBundle == null )
            return false;
            
        this.shell = initSnapinInfo.getShell();
        
        return true;
    }
    
    /* Called when the Snapin exits. */
    public void shutdownSnapin()
    {        
    }
    
    /* get menu location in console. */
    public String getMenuLocation()
    {
        System.out.println("^^^^ Legend getMenuLocation() called");
        // The map customize and map description snap-ins return this same location string, so all
        // three ask for the same menu place.
        return "Tools%ZENworks Inventory";
    }
    
    /* get all Menu Items. */
    public JMenuItem[] getMenuItems()
    {
    	System.out.println("^^^ Legend getMenuItems() called");
    	// One item whose clicks go to actionPerformed, the same handler as the toolbar button.
    	JMenuItem[] theMenuItem = new JMenuItem[1];
         
        theMenuItem[0] = new JMenuItem();
        theMenuItem[0].addActionListener(this);
        
        Loc.setText(theMenuItem[0], legendBundle.getString("LEGEND_MENU"));
        
        return theMenuItem;
    }    
    
    /**
     * This method implements all button Actions.
     * @param e Generated Event.
     */        
    public void actionPerformed(ActionEvent e)
    {  
        // Every click builds a new Legend, whose constructor shows it at once; this requires
        // initSnapin to have stored the shell, because Legend asks it for the database icon.
        legendWnd = new Legend(shell, legendBundle.getString("LEGEND_STRING"));
    }     
}
