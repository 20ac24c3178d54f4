package com.novell.zenworks.desktop.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.application.console.snapin.scope.NamespaceScope;
import com.novell.application.zenworks.common.snapins.reporting.ZENLicenceValidator;
import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.dbconfigurator.DBConfigurator;
import com.novell.zenworks.desktop.inventory.api.KyotoInventoryQuery;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.accessibility.AccessibleContext;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

/**
 * Creates data Export ConsoleOne menu snapin
 * 
 */
public class DataExportSnapin extends Object implements MenuSnapin, Registration, 
ActionListener
{
	private com.novell.application.console.snapin.Shell dbexpShell;				// Handle to the shell
	private MenuSnapinContext m_snapinContext;	// MenuSnapinContext

	private DataExportWizard deWiz = null;
	private JMenuItem deMenuItem ;
	
	/**
	 * Each '%' starts a deeper menu level, so this places the item under Tools and then ZENworks
	 * Inventory.
	 */
	private  final String DE_MENU_LOCATION = "Tools%ZENworks Inventory";

	public String zenTreeName = null;
	
	/**
	 * Both bundles load when the class initializes. If either one cannot be found, getBundle
	 * throws MissingResourceException and the class fails to load.
	 */
	protected static ResourceBundle res = ResourceBundle.getBundle( "com.novell.zenworks.desktop.snapins.DataExportResources" );
	protected static ResourceBundle res508 = ResourceBundle.getBundle( "com.novell.zenworks.desktop.snapins.DataExportResources508" );

	/**
	 * Gets the menu items to be added to the Console menu
	 *
	 * @return array of menu items to be added to the console menu.
	 */
	public JMenuItem[] getMenuItems()
	{
		// A new item is built on each call and replaces the field. This object is its listener, so
		// choosing the item runs actionPerformed.
		deMenuItem=new JMenuItem();				
		Loc.setText(deMenuItem, res.getString("DE_MENU_NAME"));		
		deMenuItem.addActionListener(this);

		JMenuItem[] menuArray = {deMenuItem};
		return menuArray;
	
	}

	/**
	 * Gets the menu location property. The location property describes where to place the snapin's menu item. Each location is separated by a percent (%) sign. For example, placing a menu item under the Tools menu with a label separator entry would be specified as, "Tools%Reporting."
	 *
	 * @return menu location property
	 */
	public String getMenuLocation()
	{
		return DE_MENU_LOCATION;
	}

	/**
	 * Get the registration information for the DE snapins
	 * 
	 * @return the DE snapin information
	 */
	public RegistrationItem[] getRegistration()
	{
		RegistrationItem[] items = new RegistrationItem[1];
		// The string is this class's own fully qualified name, so moving or renaming the class
		// means changing it too. The scope is the NDS namespace menu, which the NDSNamespace cast
		// in actionPerformed depends on.
		items[0] = new RegistrationItem(
			new NamespaceScope(Shell.SNAPIN_MENU, NDSNamespace.name),
			"com.novell.zenworks.desktop.snapins.DataExportSnapin");
		return items;
	}

	/**
	 * Gets the Data Export console name
	 *
	 * @return the DE feature name
	 */
	public String getSnapinName()
	{
		return res.getString("DE_SNAPIN_NAME");
	}

	/**
	 * Gets the Data Export console description
	 *
	 * @return the DE feature description
	 */
	public String getSnapinDescription()
	{
		return res.getString("DE_SNAPIN_DESCRIPTION");
	}

	/**
	 * Initializes the snapin with the InitSnapinInfo data
	 *
	 * @return <code>true</code> if the snapin was initialized successfully, <code>false</code> if the snapin could not be initialized.
	 */
	public boolean initSnapin(InitSnapinInfo info)
	{
		dbexpShell = info.getShell();
		// The cast throws ClassCastException for any other kind of context. actionPerformed reads
		// both fields, so it must not run before this.
		m_snapinContext = (MenuSnapinContext)info.getSnapinContext();		
		return true;		
	}

	/**
	 * Performs cleanup for the snapin.
	 */
	public void shutdownSnapin()
	{
	}

	/**
	 * class to perform the operation while run as multithreaded
	 */
	public class DataExportSnapinLaunch implements Runnable 
	{
		private String titleX = null;
		private String dbVendorX = null;
		private ResourceBundle resX = null; 
		private DBConfigurator myConfigX = null; 
		private com.novell.application.console.snapin.Shell myShellX = null;
		private String myTreeNameX = null;
		private KyotoInventoryQuery deInventoryQueryX = null;
		private int installType;
		
		public DataExportSnapinLaunch(String titleX, KyotoInventoryQuery deInventoryQueryX, String dbVendorX, 
			DBConfigurator myConfigX, com.novell.application.console.snapin.Shell myShellX, ResourceBundle resX, 
			String myTreeNameX, int installType) 
		{
			this.titleX = titleX;
			this.deInventoryQueryX = deInventoryQueryX;
			this.dbVendorX = dbVendorX;
			this.myConfigX = myConfigX;
			this.myShellX = myShellX;
			this.resX = resX;
			this.myTreeNameX = myTreeNameX;
			this.installType = installType;
		}
		
		/**
		 * Driver, port, URL, address, SID, user and password are read from the configurator when
		 * this runs, not when it is built. The wizard is stored in the outer deWiz field.
		 */
		public void run( )
		{
			deWiz = new DataExportWizard( titleX, deInventoryQueryX, dbVendorX,
				myConfigX.getDriver(), myConfigX.getPort(), myConfigX.getURL(), myConfigX.getIPAddress(), 
				myConfigX.getSID(), myConfigX.getUser(), myConfigX.getPassword(), 
				myShellX, resX, myTreeNameX, 1, installType);
		}
	}

	/**
	 * Performs an action when a menu item has been selected: checks the ZEN licence and the
	 * database configuration, then launches Data Export.
	 */
	public void actionPerformed(ActionEvent event)
	{
		System.out.println("DataExportMenuSnapin : Lanuched from Menu snapin");
		
		// With no selection this is null, the tree name lookup is skipped, and null is passed to
		// the licence check. When the lookup is skipped or throws, zenTreeName keeps its earlier
		// value: null on first use, otherwise the tree from a previous selection.
		ObjectEntry oe = m_snapinContext.getObjectCollection().getFirstElement();
		if (oe != null)
		{
			oe.getObjectType();
			// Throws ClassCastException if the entry is not from the NDS namespace.
			AdminNamespace ns = (NDSNamespace)oe.getNamespace();
			try 
			{
				zenTreeName = ns.getDetails(oe).getObjectEntry().getRoot().getName();
				System.out.println("DataExportMenuSnapin : Tree Name "+zenTreeName);
			}
			catch(SPIException sEx)
			{
				System.out.println("DataExportMenuSnapin : Exception getting Tree Name "+sEx);
			}
		}
		
		// Check for valid ZEN Licence
		//invoke ZENLicenceValidator which does valid licence check
		System.out.println("DataExportMenuSnapin:actionPerformed: invoking ZENLicenceValidator");

		ZENLicenceValidator licence = new ZENLicenceValidator();
		// Only status 0 continues. Status 1 and 2 are logged as invalid licence and exception, and
		// every non-zero status only logs, with no dialog for the user.
		int status = licence.checkForValidZENLicence(dbexpShell, oe);
		if (status == 0)
		{
			// Map the validator's licence type to the install type passed to the launcher
			int licence_status = -1;
								
			// For example, type 3 gives 0. A type outside 1 to 3 leaves -1, which is still passed
			// on as the install type.
			switch(licence.getZENLicenceType())
			{
				case 1:
					licence_status = 1;
					break;				
				case 2:
					licence_status = 2;
					break;
				case 3:
					licence_status = 0;
					break;
			}		
			
			//YES! It has Reporting license. Do processing.
			DBConfigurator db = DBConfigurator.getDBConfigurator();
			// A null configurator leads to the DE_INVOKE_ERROR message below.
			if (db != null)
			{
				// A version of 100 means the database is down
				if (100 == db.getVersion())
				{	
					System.out.println("DataExportSnapin: Existing DBExport as DB is DOWN");

					JOptionPane conpane = new JOptionPane( res.getString("DE_DB_DOWN_ERROR"), JOptionPane.ERROR_MESSAGE);
					
					// createDialog returns a modal dialog, so show() blocks until it is closed. If
					// jd or res508 is null no message appears, yet the method still returns
					// without launching.
					JDialog jd = conpane.createDialog(dbexpShell.getShellFrame(), res.getString("DE_SNAPIN_NAME"));
					if((jd != null) && (res508 != null))
					{
						AccessibleContext ac = jd.getAccessibleContext();
						if (ac != null)
						{
							ac.setAccessibleName(res508.getString( "DE508_INVOKE_DBERROR_NAME"));
							ac.setAccessibleDescription(res508.getString( "DE508_INVOKE_DBERROR_DESCRIPTION"));	
						}
						jd.show();
					}
					return;
				}

				int deDBVendor			= db.getDatabaseType();
				// The version is read again after the check for 100 and passed on as the table
				// version. The launch below uses the getUser_Read and getPassword_Read getters.
				int deInventoryTableVersion	= db.getVersion();

				// The launch runs on its own thread, so this event handler returns without waiting
				// for it.
				System.out.println("DataExportMenuSnapin: Calling DataExportLaunch() Thread....");
				
				// Invoke the thread...
				(new Thread(new DataExportLaunch(deDBVendor, deInventoryTableVersion, db.getDriver(), 
				db.getPort(), db.getURL(), db.getIPAddress(), db.getSID(), db.getUser_Read(), 
				db.getPassword_Read(), dbexpShell, zenTreeName, licence_status))).start();	
			}
			else //db == NULL
			{
				// When res508 is present the dialog gets an accessible name and description;
				// otherwise a plain message dialog is shown.
				if( res508 != null )
				{
					JOptionPane conpane = new JOptionPane( res.getString("DE_INVOKE_ERROR"), JOptionPane.ERROR_MESSAGE);
					
					JDialog jd = conpane.createDialog(dbexpShell.getShellFrame(), res.getString("DE_SNAPIN_NAME"));
					if(jd != null)
					{
						AccessibleContext ac = jd.getAccessibleContext();
						if (ac != null)
						{
							ac.setAccessibleName(res508.getString( "DE508_INVOKE_ERROR_NAME"));
							ac.setAccessibleDescription(res508.getString( "DE508_INVOKE_ERROR_DESCRIPTION"));	
						}
						jd.show();
					}
				}
				else
				{
					JOptionPane.showMessageDialog(dbexpShell.getShellFrame(), res.getString("DE_INVOKE_ERROR"), res.getString("DE_SNAPIN_NAME"),  JOptionPane.ERROR_MESSAGE);
				}
			}
		}
		else
		{
			//NO! It doesnt has Reporting license. 
			if (status == 1)
                System.out.println("DataExportMenuSnapin:ZENLicenceValidator returned STATUS_INVALIDLICENCE");
            else if (status == 2)
                System.out.println ("DataExportMenuSnapin:ZENLicenceValidator returned STATUS_EXCEPTIONOCCURED");
            else
                System.out.println("DataExportMenuSnapin:ZENLicenceValidator returned" + status);
		}
	} 
}
