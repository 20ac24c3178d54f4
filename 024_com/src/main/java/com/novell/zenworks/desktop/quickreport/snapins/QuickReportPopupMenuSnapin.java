/*
 * A ConsoleOne popup-menu snapin for zendbDatabase objects in the NDS namespace. initSnapin keeps
 * the shell and the selected objects and builds the single menu item. When the item is chosen,
 * actionPerformed checks the license, then run reads the user, password, driver, address, port,
 * type, SID and URL from the object's attributes. run then reads the database release version and
 * hands the details to QuickReportLaunch. Most failures fall back to launchQuickReportWithoutDB,
 * which opens the report with empty details. Every path ends by putting the selected object's name
 * into QRDBConfiguratorDialog's object list.
 */
package com.novell.zenworks.desktop.quickreport.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.fssnapins.FileSystem;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.inventory.upgradeService.HouseKeepingTable;
import com.novell.zenworks.desktop.quickreport.dbconfigurator.QRDBConfiguratorDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.ResourceBundle;

import javax.accessibility.AccessibleContext;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

public class QuickReportPopupMenuSnapin implements PopupMenuSnapin, Registration, ActionListener
{
    /**
     * Both bundles come from QuickReportConstants and may be null. getSnapinName and
     * getSnapinDescription fall back to fixed English text, and initSnapin refuses to start
     * without res.
     */
    public ResourceBundle res = null;
	public ResourceBundle res508 = null;
	
	public Shell myShell;
	/**
	 * Set in initSnapin to the objects selected when the menu opened. actionPerformed uses only
	 * the first.
	 */
	public ObjectEntryCollection oeCollection;
	
	/** Specifies where our menu item shows up */
	private final String MENU_LOCATION = "ZENworks Inventory";

	/** Our menu item */
	private JMenuItem menuItem = null;
	
	/**
	 * These are the attribute names read from the zendbDatabase object. Every one except DBTYPE is
	 * stored as raw bytes holding text.
	 */
	private static final String DBTYPE = "zendbDatabaseType";
	private static final String DRIVER = "zendbJDBCDriver";
	private static final String URL = "zendbURL";
	private static final String USER = "zendbUser";
	private static final String PASSWORD = "zendbPassword";
	private static final String SID = "zendbJDBCSIDService";
	private static final String PORT = "zendbJDBCPort";

	/**
	 * run fills this field from the PORT attribute. It keeps its last value across menu
	 * selections.
	 */
	private int dbPort =-1;
	
	private int  installType;
	/**
	 * Stores Resource bundle handle
	 */
	public QuickReportPopupMenuSnapin()
	{
		res = QuickReportConstants.res;
		
		if (res == null)
			System.out.println("QuickReport : Error getting the Quick Report Resource Bundle");		
        
        res508 = QuickReportConstants.res508;
		if (res508 == null)
			System.out.println("QuickReport : Error getting the Quick Report 508 Resource Bundle");		
		
	}
	
	/**
	 * "Registration" interface - registers this snapin as a popup menu for zendbDatabase objects
	 * in the NDS namespace.
	 */
	public RegistrationItem[] getRegistration()
	{
		RegistrationItem[] ri = new RegistrationItem[1];
		// The single registration scopes this class to the popup menu of NDS objects whose class
		// is zendbDatabase.
		ri[0] = new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_POPUP_MENU, NDSNamespace.name,"zendbDatabase" ),"com.novell.zenworks.desktop.quickreport.snapins.QuickReportPopupMenuSnapin" );

		return ri;
	}

	/**
	 * "PopupMenuSnapin" interface - the override of this is expected to return the name of the snapin
	 */
	public String getSnapinName()
	{
		if (res == null)
			return "Quick Report Popup";
		else
			return res.getString("POPUP_SNAPIN_NAME");
	}

	/**
	 * "PopupMenuSnapin" interface - the override of this is expected to provide a short blurb about the snapin
	 */
	public String getSnapinDescription()
	{
		if (res == null)
			return "Quick Reporting tool for ZENworks Inventory";
		else
			return res.getString("POPUP_SNAPIN_DESCRIPTION");
	}

	/**
	 * "PopupMenuSnapin" interface - stores away init info from ConsoleOne, and creates our menu item
	 */
	public boolean initSnapin(InitSnapinInfo snapinInfo)
	{
		// Get handle to main ConsoleOne shell, and the selected objects
		myShell = snapinInfo.getShell();
		// The snapin context is cast to PopupMenuSnapinContext; the object collection it gives is
		// the current selection.
		oeCollection = ((PopupMenuSnapinContext) snapinInfo.getSnapinContext()).getObjectCollection();

		if (res == null)
		{
			JOptionPane.showMessageDialog(myShell.getShellFrame(),"Error getting the Quick Report Resource Bundle", "Quick Report", JOptionPane.ERROR_MESSAGE);
		    // Returning false reports a failed init, so the menu item is never created.
		    return false;
		}				
		
		// Create and register our menu item
		menuItem = new JMenuItem();
		Loc.setText(menuItem, res.getString("MENU_NAME"));
		
		AccessibleContext ac = menuItem.getAccessibleContext();
	    if ((ac != null) && (res508 != null))
	    {
			ac.setAccessibleName(res508.getString("508_MENU_NAME"));
	    	ac.setAccessibleDescription(res508.getString("508_MENU_DESCRIPTION"));
	    }

		// The snapin listens to its own item, and actionPerformed checks the event source against
		// it.
		menuItem.addActionListener(this);

		return true;
	}

	/**
	 * "PopupMenuSnapin" interface - called on ConsoleOne shutdown
	 */
	public void shutdownSnapin(){}


	/**
	 * "PopupMenuSnapin" interface - the override of this is expected to return the menu location
	 */
	public String getMenuLocation()
	{
		return MENU_LOCATION;
	}

	/**
	 * "PopupMenuSnapin" interface - the override of this is expected to return whatever menu items we currently
	 * need present
	 */
	public JMenuItem [] getMenuItems()
	{
		// The array always has one element: the item built in initSnapin.
		JMenuItem [] menuArray = new JMenuItem[1];
		menuArray[0] = menuItem;

		return menuArray;
	}

    /**
	 * "ActionListener" interface - handles selection of our menu item
	 */
	public void actionPerformed(ActionEvent ev)
	{
		if (ev.getSource().equals(menuItem))
		{
			// This stays 0 if an SPIException is thrown before the license validator reports an
			// install type.
			int installType = 0;
		    
			ObjectEntry objEntry = null;
			
			try
			{
				//get the ObjectEntry of your namespace
				objEntry = oeCollection.elements().next();
				
				//get the NSObject of your namespace
				NDSNamespace ns = (NDSNamespace)objEntry.getNamespace();
				NSObject obj = ns.getDetails(objEntry);
				obj.getObjectEntry().getRoot().getName();
			
				// Check for a valid license
				System.out.println("QuickReport: Evaluating the licensing terms & services.");
				UtilityLicenseValidation validator = new UtilityLicenseValidation();
				// With an invalid license nothing is launched, but the finally block below still
				// runs.
				if (!validator.isValidLicense(myShell, objEntry))
				{
				    return;
				}
	
				installType = validator.getInstallType();
				
				//have all the information you need, now launch Quick Report
				run(((NDSNamespace)objEntry.getNamespace()), obj, installType);
			}			
			catch (SPIException snape)
			{
				// A namespace or license lookup failure still opens the report, without database
				// details.
				launchQuickReportWithoutDB(installType);
			}
			finally
			{
				// put the selected database object ("name.context") into the configurator list
				String objectName = objEntry.getFullName();
				String fName = objectName.substring(objectName.indexOf('/')+1);
				objectName = fName+'.'+ objectName.substring(0, objectName.indexOf('/'));
				// initializeObjectList is called before the static list is used. The list is then
				// cleared, so the selected object ends up as its only, selected entry.
				QRDBConfiguratorDialog.initializeObjectList();
				QRDBConfiguratorDialog.dbObjectList.removeAllItems();
				QRDBConfiguratorDialog.dbObjectList.insertItemAt(objectName,0);
				QRDBConfiguratorDialog.dbObjectList.setSelectedIndex(0);
			}
			
			
			}
	} // actionPerformed()

    /**
     * Each attribute read assumes the attribute exists and has a value. If one does not, the
     * exception reaches the outer catch, which launches without database details. Only the type
     * and SID reads handle a NullPointerException locally.
     */
    private void run(NDSNamespace ns, NSObject obj, int installType)
    {
    	String username = null;
	    String password = null;
	    String driver = null;
	    String address = null;
	    String jdbcURL = null;
	    String serverName = null;
	    String sid = null;
	    int databaseType = 0;
	    int versionID =0; 
    	try
    	{
		    System.out.println("QuickReport: DB object user information= "+obj +"   "+ns +"    "+installType);
			// The root name of the object's entry, together with the host server name, forms the
			// key for the server lookup in readIPNetworkAddress.
			String databaseName = obj.getObjectEntry().getRoot().getName();
	        
			
			// find the database user
		    NDSObjectAttribute dbAttribute = (NDSObjectAttribute)(obj.getAttribute(USER));
			HexValue hexValue = 
				(HexValue)(dbAttribute.getValueComponents().nextElement());
			byte[] byteData = hexValue.getValue();	
			// The bytes are decoded with the platform's default charset.
			username = new String(byteData);
			System.out.println("QuickReport: DB object user information= "+username);
					
			// find the database password
			dbAttribute = (NDSObjectAttribute)(obj.getAttribute(PASSWORD));
			hexValue = 
				(HexValue)(dbAttribute.getValueComponents().nextElement());
			byteData = hexValue.getValue();	
			password = new String(byteData);

			// find the database driver
			dbAttribute = (NDSObjectAttribute)(obj.getAttribute(DRIVER));
			hexValue = 
				(HexValue)(dbAttribute.getValueComponents().nextElement());
			byteData = hexValue.getValue();	
			driver = new String(byteData);
			System.out.println("QuickReport: DB object driver information= "+driver);
							
			// find the database address
			address = readIPNetworkAddressFromDBObject(obj);
			// The object's own Network Address is tried first. Only when it yields nothing is the
			// Host Server attribute read and that server's address looked up.
			if(address == null)
			{
				serverName = readHostServer(obj);
				System.out.println("QuickReport: DB object host information= "+serverName);
				address = readIPNetworkAddress(ns,obj, databaseName, serverName);
			}
			System.out.println("QuickReport: DB object address information="+address);
			
			// find the port number
			dbAttribute = (NDSObjectAttribute)(obj.getAttribute(PORT));
			hexValue = (HexValue)(dbAttribute.getValueComponents().nextElement());
			byteData = hexValue.getValue();
			// The port is stored as digit text. A non-numeric value throws NumberFormatException,
			// which reaches the outer catch.
			dbPort = Integer.parseInt(new String(byteData));
			
		    // find the database type and the SID
		   
		    try
			{
			    dbAttribute = (NDSObjectAttribute)(obj.getAttribute(DBTYPE));
			    Enumeration valuelist = dbAttribute.getValueComponents();
			    // An empty value list leaves databaseType at 0.
			    if(valuelist.hasMoreElements())
			    {
					LongValue lv = (LongValue) valuelist.nextElement();
					//also get the actual value
					databaseType = (int)lv.getValue();
					System.out.println("QuickReport: DB object type information= "+databaseType);
			    }

				
				// Only type 1 reads a SID. If that attribute is missing, the NullPointerException
				// is caught and "orcl" is used. Every other type gets an empty SID.
				if(databaseType==1)
				{
					try
					{
					    dbAttribute = (NDSObjectAttribute)(obj.getAttribute(SID));
						hexValue = 
							(HexValue)(dbAttribute.getValueComponents().nextElement());
						byteData = hexValue.getValue();	
						sid = new String(byteData);
						
					}
					catch(NullPointerException e)
					{
					    System.out.println("QuickReport: Exception in getting SID "+e);
					}
					if(sid==null)
					    sid = "orcl";
					System.out.println("QuickReport: DB object SID information= "+sid);	
				}
				else 
					sid= "";
		    	}
 
		    catch( java.lang.NullPointerException e )
		    {
			    // no type attribute, guess the type from the driver
			    if (driver.indexOf("sybase") != -1)
			    	databaseType = 0;
			    else if (driver.indexOf("oracle") != -1)
			    	databaseType = 1;
		    }
		    
		    // find the database URL
		    dbAttribute = (NDSObjectAttribute)(obj.getAttribute(URL));
		    Enumeration valuelist = dbAttribute.getValueComponents();
		    // An empty value list leaves jdbcURL null, and HouseKeepingTable receives it as null.
		    if(valuelist.hasMoreElements())
		    {
				StringValue lv = (StringValue) valuelist.nextElement();
				//also get the actual value
				jdbcURL = lv.getValue();
				System.out.println("QuickReport: DB object URL information= "+jdbcURL);
		    }
		    // read the database release version
		    
		   	 try
		   	 {	
		   	 	// The connection is closed in the inner finally even when reading the version
		   	 	// throws. Any exception here leads to a launch without database details.
		   	 	HouseKeepingTable housekeep = new HouseKeepingTable(jdbcURL, username, password, driver,databaseType);
		   	 	try
		   	 	{
		   	 		versionID =housekeep.getDBReleaseVersion();
		   	 	}
		   	 	finally
		   	 	{
		   	 		housekeep.closeDBConnection();
		   	 	}
		   	 	
		   	 }
		   	 catch(Exception e)
		   	 {
		   	 	launchQuickReportWithoutDB(installType);
		   	 	return ;
		   	 }
		   	 // A version of 0 launches without database details. Any value other than 16 does the
		   	 // same and then returns at the check below, so only 16 reaches the full launch.
		   	 if(versionID == 0)
		   	 {
		   	 	launchQuickReportWithoutDB(installType);
		   	 	return;
		   	 }
		   	 else
		   	 {
		   	 	if(versionID!=16)
		   	 	{
		   	 		
					launchQuickReportWithoutDB(installType);
		   	 	}
		   	 }
			if(versionID!=16)
				return;
			QuickReportLaunch snapinLaunch = new QuickReportLaunch(myShell);
		    // No configurator is supplied here, so the wizard receives null for it.
		    snapinLaunch.setDBDetails(address, versionID, databaseType, driver, jdbcURL, username, password, sid, dbPort, null);
	        // databaseType goes in as launchQuickReport's installType, which selects the inventory
	        // query. The licensed install type from the validator goes in as
	        // applicableInstallType.
	        snapinLaunch.launchQuickReport(databaseType, installType);
	        return;	        
    	}
    	catch(Exception e)
    	{
    		e.printStackTrace();
    		launchQuickReportWithoutDB(installType);
    		return ;
    	}
    } // run ()
    
    private void launchQuickReportWithoutDB(int installType)
    {
        QuickReportLaunch snapinLaunch = new QuickReportLaunch(myShell);
	    // Empty strings and -1 stand in for every detail, and the query is built with type 0.
	    snapinLaunch.setDBDetails("", -1, -1, "", "", "", "", "", -1, null);
        snapinLaunch.launchQuickReport(0, installType);
    }

    private String readHostServer(NSObject obj)
    {
    	String server = null;
    	// Only the first value of "Host Server" is used. The result is null when the attribute is
    	// absent or has no values.
    	NDSObjectAttribute dbAttribute = (NDSObjectAttribute)(obj.getAttribute("Host Server"));
		if(dbAttribute!=null)
		{
    		Enumeration valuelist = dbAttribute.getValueComponents();
    		if(valuelist.hasMoreElements())
		    {
				StringValue lv = (StringValue) valuelist.nextElement();
				
				server = lv.getValue();
		    }
    		
		}
    	return server;
    }
    private String readIPNetworkAddress(NDSNamespace ns, NSObject obj, String databaseName, String serverName)
	{
    	String ipAddr=null;
    	try
		{
    		// The server object is found under databaseName, the FileSystem KEY_SEPARATOR string,
    		// and serverName. An SPIException from this lookup is printed and null is returned.
    		NDSObjectAttribute dbAttribute = (NDSObjectAttribute)(ns.getDetails(ns.getObjectEntry(databaseName+FileSystem.getString("KEY_SEPARATOR")+serverName)).getAttribute("Network Address"));	
			
		
			if(dbAttribute != null)
			{
				Enumeration valuelist = dbAttribute.getValueComponents();
				while(valuelist.hasMoreElements())
				{
					try
					{
					ValueList vl = (ValueList) valuelist.nextElement();
					//also get the actual value
					NetAddressFacade net = new NetAddressFacade(vl);
					System.out.println("QuickReport: Network address "+net.getAddressString());
					
					if(net.getAddressType() == 9)
					{
						ipAddr = net.getAddressString();
						int index = ipAddr.lastIndexOf(":");
						if( index!= -1)
						ipAddr = ipAddr.substring(index+2);
						break;
					}
					}
					//end try
					catch(Exception ex)
					{
						// do nothing
					}
					//end catch
			    }
				
				
			}
		}
		catch(SPIException snape)
		{
			snape.printStackTrace();
		}
		return ipAddr;
	}
    private String readIPNetworkAddressFromDBObject(NSObject obj)
    {
    	
    	String ipAddr=null;
    	try
    	{	
    		NDSObjectAttribute dbAttribute = (NDSObjectAttribute)(obj.getAttribute("Network Address"));

			if(dbAttribute != null)
			{
				Enumeration valuelist = dbAttribute.getValueComponents();
				while(valuelist.hasMoreElements())
				{
					try
					{
					ValueList vl = (ValueList) valuelist.nextElement();
					//also get the actual value
					
					NetAddressFacade net = new NetAddressFacade(vl);
					System.out.println("QuickReport : Network address from object "+net.getAddressString());
					if(net.getAddressType() == 9)
					{
						ipAddr = net.getAddressString();
						int index1 = ipAddr.lastIndexOf("/");
			
						if( index1!= -1)
						ipAddr = ipAddr.substring(index1+1);
						break;
					}
					}
					//end try
					catch(Exception ex)
					{
						// do nothing
					}
					//end catch
			    }
			}
    	}
    	catch(Exception e)
    	{
    		e.printStackTrace();
    	}
	    
		return ipAddr;
    }
}
