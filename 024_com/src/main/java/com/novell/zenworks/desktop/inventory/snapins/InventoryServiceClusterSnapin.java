/*
 * Adds a Tools menu entry to the console for objects of type "zeninvService" in the NDS namespace;
 * choosing it opens InventoryClusterConfiguration for the selected object. initSnapin has to run
 * before the menu action fires, because it stores the shell and the selected-object collection
 * that the action later reads.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JMenuItem;

public class InventoryServiceClusterSnapin implements MenuSnapin, Registration  {

	static final ResourceBundle resource = 
		ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.snapins.InventoryServiceClusterBundle");
	
	static final ResourceBundle resource_Access = 
		ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.snapins.InventoryServiceCluster_508_bundle");
	
	private Shell        shell = null;
	private ObjectEntryCollection oeCollection;
	/**
	 * Holds a single slot; every getMenuItems call puts a new item in slot 0 and returns this same
	 * array.
	 */
	private JMenuItem[]           menuItems  = new JMenuItem[1];
	
	public InventoryServiceClusterSnapin() { 
	}
	public String getSnapinName() { 
		return resource.getString("InvServiceClusterSnapinName");
	}
	
	public String getSnapinDescription() {
		return resource.getString("InvServiceClusterSnapinDescription");
	}
	
	public boolean initSnapin(InitSnapinInfo initinfo) { 
		
		this.shell = initinfo.getShell();
		
		MenuSnapinContext menuContext = (MenuSnapinContext)initinfo.getSnapinContext();
		
		// The action listener reads this collection when it fires, so it must be set here first.
		this.oeCollection = menuContext.getObjectCollection();
	
		return true;
	}
	
	public void shutdownSnapin() { 
	}
	public JMenuItem[] getMenuItems() {
		// A new item and listener are made on every call, so earlier items are not reused.
		menuItems[0] = new JMenuItem();  
		Loc.setText(menuItems[0], resource.getString("InvServiceClusterSnapinMenuName"));
		menuItems[0].addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent ae) {
				try {
					
					//the first selected object
					ObjectEntry oe = oeCollection.elements().next();
					// The cast to NDSNamespace relies on getRegistration limiting the menu to the
					// NDS namespace.
					NSObject ndsObject = ((NDSNamespace)oe.getNamespace()).getDetails(oe);
				
					InventoryClusterConfiguration inventoryClusterConfiguration =
						new InventoryClusterConfiguration(ndsObject, shell);
					inventoryClusterConfiguration.showFrame();
				}
				catch (SPIException spiException) {  				    	
					String title = resource.getString("InvServiceClusterSnapinNotLaunched");
					NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(shell, spiException, title);
					msgBox.setVisible(true);
				}
			}
		});
		return menuItems;
	}
	
	public String getMenuLocation() { 
		return "Tools";
	}
	
	public RegistrationItem[] getRegistration() {
		RegistrationItem item[] = new RegistrationItem[1];
		// Shows the menu only for NDS objects whose type is "zeninvService".
		NamespaceTypeScope menuScope = new NamespaceTypeScope(Shell.SNAPIN_MENU,
				NDSNamespace.name, 
				"zeninvService");
		item[0] = new RegistrationItem(menuScope, this.getClass().getName());
		return item;
	}
}
