/*
 * Console snap-in that adds a Map Description toolbar button and menu item to the inventory server
 * tree views, and opens a MapDescriptionWindow when either is used. getRegistration names the
 * views and namespaces it serves, and the toolbar and menu methods build controls whose clicks go
 * to actionPerformed. Every visible or accessible string comes from
 * MapResourceWorker.getDescriptionString. Because no bundle is held here, initSnapin has nothing
 * to check and always succeeds.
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

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JMenuItem;

/**
 * This class implements all method of the Snapin Interface
 * and is used to add a menu option for the Map Description
 * Window on Console View. 
 *
 */

public class MapDescriptionSnapin implements Registration,
                                             ToolBarSnapin,
                                             MenuSnapin,
                                             ActionListener
{    
    private Shell shell = null;      
    /**
     * Holds only the window from the latest click; each click replaces the reference.
     */
    private MapDescriptionWindow MapDescriptionWnd = null;    
       
    /** Constructor
    */
    public MapDescriptionSnapin()
    {     	  
    	super();
    }
    
    public RegistrationItem[] getRegistration()
    {             
        // Prefix joined with each tree view's simple class name to form the fully qualified view
        // names in the scopes below.
        String basePkgName = "com.novell.zenworks.desktop.inventory.managibility.inventoryservertree.";
        
      	// The six scopes cover the same ground as the legend snap-in: toolbar and menu for the
      	// upward and complete views in the NDS namespace, and toolbar and menu for the complete
      	// view in PlaceholderNamespace.
      	NamespaceViewScope viewScope1 = new NamespaceViewScope(Shell.SNAPIN_TOOLBARITEM,			
            NDSNamespace.name,
            basePkgName + "UpwardInventoryServerTree" );
            
        NamespaceViewScope viewScope2 = new NamespaceViewScope(Shell.SNAPIN_TOOLBARITEM,			
            NDSNamespace.name,
            basePkgName + "CompleteInventoryServerTree" );            
 
        // Here scope 4 is the complete view and scope 5 the upward view, the reverse of the legend
        // snap-in, so the NDS menu items are listed complete view first.
        NamespaceViewScope viewScope4 = new NamespaceViewScope(Shell.SNAPIN_MENU,			
            NDSNamespace.name,
            basePkgName + "CompleteInventoryServerTree" );        
        
        NamespaceViewScope viewScope5 = new NamespaceViewScope(Shell.SNAPIN_MENU,			
            NDSNamespace.name,
            basePkgName + "UpwardInventoryServerTree" );
        
        NamespaceViewScope viewScope3 = new NamespaceViewScope(Shell.SNAPIN_TOOLBARITEM,			
            "PlaceholderNamespace",
            basePkgName + "CompleteInventoryServerTree" );
                            
        NamespaceViewScope viewScope6 = new NamespaceViewScope(Shell.SNAPIN_MENU,			
            "PlaceholderNamespace",
            basePkgName + "CompleteInventoryServerTree" );
                        			
        RegistrationItem reg1 = new RegistrationItem(viewScope1, getClass().getName());
        RegistrationItem reg2 = new RegistrationItem(viewScope2, getClass().getName());
        RegistrationItem reg3 = new RegistrationItem(viewScope3, getClass().getName());
        RegistrationItem reg4 = new RegistrationItem(viewScope4, getClass().getName());
        RegistrationItem reg5 = new RegistrationItem(viewScope5, getClass().getName());
        RegistrationItem reg6 = new RegistrationItem(viewScope6, getClass().getName());
                                
        // Returned order: two NDS toolbar items, two NDS menu items, then the PlaceholderNamespace
        // toolbar and menu items.
        RegistrationItem[] registrations = new RegistrationItem[] 
                                                    { reg1, reg2, reg4, reg5, reg3, reg6 };      
                                
        return registrations;
    }    
    
    /* code to get toolbar button for snapin. */
    public Component getToolBarItem()
    {
    	JButton btnCustom = new JButton(new ImageIcon(uicommon.getImage("Desc.gif")));  
        btnCustom.setPreferredSize(new Dimension(28, 28));    
        btnCustom.addActionListener(this); 
        // The tooltip uses the same MAP_DESCRIPTION_NAME string as the accessible name set below.
        btnCustom.setToolTipText(MapResourceWorker.getDescriptionString("MAP_DESCRIPTION_NAME"));	
   	
        MapResourceWorker.setAccessible(btnCustom.getAccessibleContext(),
                                MapResourceWorker.getDescriptionString("MAP_DESCRIPTION_NAME"),
                                MapResourceWorker.getDescriptionString("MAP_DESCRIPTION_DESCRIPTION"));
           
        return btnCustom;
    }
    
    /* get name of Snapin. */
    public String getSnapinName()
    {
        return MapResourceWorker.getDescriptionString("MAP_DESCRIPTION_NAME");
    }
    
    /* get description of Snapin. */
    public String getSnapinDescription()
    {
        return MapResourceWorker.getDescriptionString("MAP_DESCRIPTION_DESCRIPTION");
    }
    
    /* Called to initialize the Snapin. */
    public boolean initSnapin(InitSnapinInfo initSnapinInfo)
    {        
        // Stores the shell only; it returns true because there is no bundle to verify.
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
        System.out.println("^^^^ getMenuLocation() called");
        // Same location as the legend and customize snap-ins, so all three ask for the same menu
        // place.
        return "Tools%ZENworks Inventory";
    }
    
    /* get all Menu Items. */
    public JMenuItem[] getMenuItems()
    {
    	System.out.println("^^^ getMenuItems() called");
    	// A single item whose clicks go to actionPerformed, like the toolbar button.
    	JMenuItem[] theMenuItem = new JMenuItem[1];
         
        theMenuItem[0] = new JMenuItem();
        theMenuItem[0].addActionListener(this);
        
        Loc.setText(theMenuItem[0], MapResourceWorker.getDescriptionString("MAP_DESCRIPTION_MENU"));
        
        return theMenuItem;
    }    
    
    /**
     * This method implements all button Actions.
     * @param e Generated Event.
     */        
    public void actionPerformed(ActionEvent e)
    {    	
        // Each click creates a new window titled with the MAP_TREEDESC_TITLEWND string; earlier
        // windows are not closed here.
        MapDescriptionWnd = new MapDescriptionWindow(MapResourceWorker.getDescriptionString("MAP_TREEDESC_TITLEWND")); 
    }     
}
