package com.novell.zenworks.desktop.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.application.console.snapin.scope.NamespaceScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.dbconfigurator.DBConfigurator;
import com.novell.zenworks.desktop.inventory.dbutilities.DBBackupUI;
import com.novell.zenworks.desktop.inventory.upgradeService.HouseKeepingTable;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.ResourceBundle;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

/**
 * Snap-in that launches Database Backup in two ways. From the Tools menu it uses the configured
 * database. From the popup menu of a zendbDatabase object it reads the connection settings from
 * that object's attributes.
 */
public class LaunchDBBackup implements MenuSnapin, PopupMenuSnapin, ActionListener, Registration
{
	private static final ResourceBundle resource = ResourceBundle.getBundle("com.novell.zenworks.desktop.snapins.LaunchDBBackupBundle");
	private Shell shell = null;
	private ObjectEntryCollection oeCollection;
	private Object snapinType = null;
	private NDSNamespace ns;
	/**
	 * Set by initSnapin. It decides whether actionPerformed reads its settings from DBConfigurator
	 * (true) or from the selected directory object (false).
	 */
	private boolean fromMenu=true;
	private String tree_name;
	private static final String IPADDRESS	= "Network Address";

	// attributes from DB object
	private static final String DRIVER	= "zendbJDBCDriver";
	private static final String DBTYPE	= "zendbDatabaseType";
	private static final String URL		= "zendbURL";
	private static final String USER	= "zendbUser";
	private static final String PASSWORD	= "zendbPassword";
	private static final String PROTOCOL	= "zendbJDBCProtocol";
	private static final String SUBPROTOCOL	= "zendbJDBCSubProtocol";
	private static final String SUBNAME	= "zendbJDBCSubName";
	private static final String PORT	= "zendbJDBCPort";	
	
    public static final char SEPARATOR = '/'; 
	/**
	 * getMenuItems replaces this single slot with a new item on each call.
	 */
	private JMenuItem[] menuItems = new JMenuItem[1];


	/**
	 * <p>Called when the snap-in is shut down.</p>
	 *
	 * @see	com.novell.application.console.snapin.Snapin#shutdownSnapin
	 */
	public void shutdownSnapin()
	{
		System.out.println("shutdown dbbackup snapin called ");
	}

	/**
	 * <p> The name of the snap-in&#151;used in the console's menu interface, for example.</p>
	 *
	 * @return	name of snapin
	 */
	public String getSnapinName()
	{
		return resource.getString("Key_String_DBBackup_SnapinName");
	}

	/**
	 * <p> A brief description of the snap-in&#151;certain interfaces provide a place for a short string describing the
	 * snap-in.</p>
	 *
	 * @return	description of snapin
	 */
	public String getSnapinDescription()
	{
		return resource.getString("Key_String_DBBackup_SnapinDescription");
	}

	/**
	 * <p>Initialize your snap-in and store a reference to the <code>Shell</code> object. This provides convenience
	 * methods for your snap-in. See the <code>Shell</code> class for more information.</p>
	 *
	 * @param	info Contains references to the various items that you'll need within your snap-in implementation
	 * @return	true if initialization was successful, false otherwise
	 * @see	Shell The <code>Shell</code> class for more details.
	 */
	public boolean initSnapin(InitSnapinInfo info)
	{
		shell = info.getShell();
		snapinType = info.getSnapinType();
		// Any other snap-in type is refused by returning false, and oeCollection stays unset.
		if (snapinType.equals(Shell.SNAPIN_MENU))
		{
			oeCollection = ((MenuSnapinContext)info.getSnapinContext()).getObjectCollection();
			fromMenu=true;			
		}
		else if (snapinType.equals(Shell.SNAPIN_POPUP_MENU))
		{
			oeCollection = ((PopupMenuSnapinContext)info.getSnapinContext()).getObjectCollection();
			fromMenu=false;			
		}
		else 
		{
			return false;
		}
		
		return true;
	}

	/**
	 * <p>The method is called by the user interface when your snap-in is loaded into a menu bar menu. Return an array of
	 * menu items (typically only one item) that will be added to the location returned by <code>getMenuLocation</code>.
	 * The ConsoleOne interface will update the menu, so there's no need to fire an event to the console.</p>
	 *
	 * @return	JMenuItem[] An array of menu items to be added for this snap-in
	 * @see	com.novell.application.console.snapin.MenuSnapin#getMenuLocation
	 */
	public JMenuItem[] getMenuItems()
	{
		
		menuItems[0] = new JMenuItem(); 
		Loc.setText(menuItems[0], resource.getString("Key_String_MenuItem_DBBackup"));
		menuItems[0].addActionListener(this );
		return(menuItems);

	}

	/**
	 * <p>The user interface calls this method when a user selects your snap-in's menu item or items. Most implementations
	 * implement an ActionListener to capture the event and then call the corresponding ActionListener in the getMenuBarItems
	 * array, if it exists.</p>
	 *
	 * @param	event Contains reference to the <code>JMenuItem</code> that was selected, for example
	 */
	public void actionPerformed(ActionEvent event)
	{
		String 		user		= null;
		String 		password	= null;
		String 		driver		= null;
		String		ipAddrStr	= null;
		int 		dbType			= -1;
		String 		url			= null;
		String 		protocol	= null;
		String 		subProtocol = null;
		String 		subName		= null;
		String 		port		= null;
		NSObject 	obj			= null;

		try
		{
			if(fromMenu)
			{
				DBConfigurator dbConfig = DBConfigurator.getDBConfigurator();
				if(dbConfig == null)
				{
						JOptionPane.showMessageDialog(shell.getShellFrame(), resource.getString("dbconfig"), resource.getString("Key_String_DBBackup_SnapinName"), JOptionPane.ERROR_MESSAGE);
						return;
				}
				user = dbConfig.getUser();
				password = dbConfig.getPassword();
				driver = dbConfig.getDriver();
				dbType = dbConfig.getDatabaseType();
				System.out.println("LDBB -> dbtype : " + dbType);
				url = dbConfig.getURL();
				ipAddrStr = dbConfig.getIPAddress();
				int version=-1;
				try
				{
          // This version is read only to check the configuration and choose dbType. It is read
          // again below, with the final settings, before the launch.
          version = getDBVersion(url,user,password,driver,dbType);
				}
				catch(Exception e)
				{
					JOptionPane.showMessageDialog(shell.getShellFrame(), resource.getString("ERROR_DB_NOTUP"), resource.getString("ERRTITLE"), JOptionPane.INFORMATION_MESSAGE);
					e.printStackTrace();
					return;
				}
				// A version of -1 ends the action with no dialog.
				if(version == -1)
					return ;
				// Versions 0 and 32768 are reported as an invalid database on both paths.
				if(version == 0 || version == 32768)
				{
					JOptionPane.showMessageDialog(shell.getShellFrame(), resource.getString("validDB"), resource.getString("Key_String_DBBackup_SnapinName"), JOptionPane.ERROR_MESSAGE);
					return;
				}
				// For versions 1, 2 and 4, only configured type 1 is accepted, and it is passed on
				// as type 0.
				if(version == 1 || version == 2 || version == 4)
				{
					System.out.println("LDBB -> not P1");
					if(dbType != 1)
					{
						JOptionPane.showMessageDialog(shell.getShellFrame(), resource.getString("sybaseOnly"), resource.getString("Key_String_DBBackup_SnapinName"), JOptionPane.ERROR_MESSAGE);
						return;
					}
					dbType = 0;
				}
				if(user == null || password == null || driver == null || url == null || dbType == -1)
				{
					JOptionPane.showMessageDialog(shell.getShellFrame(), resource.getString("dbconfig"), resource.getString("Key_String_DBBackup_SnapinName"), JOptionPane.ERROR_MESSAGE);
					return;
				}
			}
			else
			{
				Enumeration e;
				// Only the first selected object is used.
				ObjectEntry selectedObjectEntry = oeCollection.elements().next();
				// The tree name and namespace are kept in fields because readIPNetworkAddress
				// needs them to look up the host server.
				tree_name = selectedObjectEntry.getRoot().getName(); 
				ns = (NDSNamespace)selectedObjectEntry.getNamespace();			
				obj = null;
				try
				{
					// A missing attribute leaves getAttribute returning null, which surfaces here
					// as a NullPointerException and ends the action with a dialog.
					obj = (NSObject)((AdminNamespace)ns).getDetails(selectedObjectEntry); 
					ipAddrStr =readIPNetworkAddress(obj);

					NDSObjectAttribute attr = (NDSObjectAttribute)obj.getAttribute(USER);
					e =  attr.getValueComponents();
					// These attributes hold raw bytes, and new String decodes them with the
					// platform default charset.
					user = new String(((HexValue)e.nextElement()).getValue());
					System.out.println("LDDB -> Got user " + user);
					attr =	(NDSObjectAttribute)obj.getAttribute(PASSWORD);
					System.out.println("LDDB -> Got attribute");
					e =  attr.getValueComponents();
					password = new String(((HexValue)e.nextElement()).getValue());
					attr =	(NDSObjectAttribute)obj.getAttribute(DRIVER);
					e =  attr.getValueComponents();
					driver = new String(((HexValue)e.nextElement()).getValue());
					System.out.println("LDDB -> Got driver " + driver);
				}
				catch(NullPointerException ne)
				{
					JOptionPane.showMessageDialog(shell.getShellFrame(), resource.getString("ERROR_IN_DB"), resource.getString("Key_String_DBBackup_SnapinName"), JOptionPane.ERROR_MESSAGE);
					return;
				}
				try
				{
					// If the type attribute is absent, the type is inferred from the driver name.
					// Only a name that contains "sybase" (a case-sensitive match) goes on, as type
					// 0.
					NDSObjectAttribute attr =	(NDSObjectAttribute)obj.getAttribute(DBTYPE);
					e =  attr.getValueComponents();
					if(e.hasMoreElements())
						dbType = (int)((LongValue)e.nextElement()).getValue();
					System.out.println("LDDB -> Got dbtype " + dbType);
				}
				catch(NullPointerException npe)
				{
					System.out.println("LDDB -> Couldnt get dbtype. Hence parsing driver name");
					if(driver.indexOf("sybase") == -1)
					{
						JOptionPane.showMessageDialog(shell.getShellFrame(), resource.getString("sybaseOnly"), resource.getString("ERRTITLE") + " : " + obj.getObjectEntry().getName(), JOptionPane.ERROR_MESSAGE);
						return;
					}
					dbType = 0;
				}
				// The popup path accepts only type 0.
				if(dbType != 0)
				{
					JOptionPane.showMessageDialog(shell.getShellFrame(), resource.getString("sybaseOnly"), resource.getString("ERRTITLE") + " : " + obj.getObjectEntry().getName(), JOptionPane.ERROR_MESSAGE);
					return;
				}
				try
				{
					// The stored URL is used when present. Otherwise one is built from the
					// protocol, subprotocol, subname, address and port attributes.
					NDSObjectAttribute attr =	(NDSObjectAttribute)obj.getAttribute(URL);
					e =  attr.getValueComponents();
					if(e.hasMoreElements())
						url = ((StringValue)e.nextElement()).getValue();
					System.out.println("LDDB -> Got url " + url);
				}
				catch(NullPointerException npe)
				{
					System.out.println("LDDB -> Couldnt get URL. Hence getting indvl. comps. to form URL.");
					try
					{
						NDSObjectAttribute attr = (NDSObjectAttribute)obj.getAttribute(PROTOCOL);
						e =  attr.getValueComponents();
						protocol = new String(((HexValue)e.nextElement()).getValue());
				
						attr =	(NDSObjectAttribute)obj.getAttribute(SUBPROTOCOL);
						e =  attr.getValueComponents();
						subProtocol = new String(((HexValue)e.nextElement()).getValue());
											
						attr =	(NDSObjectAttribute)obj.getAttribute(SUBNAME);
						e =  attr.getValueComponents();
						subName = new String(((HexValue)e.nextElement()).getValue());					
					}
					catch(NullPointerException nee)
					{
						JOptionPane.showMessageDialog(shell.getShellFrame(), resource.getString("ERROR_IN_DB"), resource.getString("ERRTITLE") + " : " + obj.getObjectEntry().getName(), JOptionPane.ERROR_MESSAGE);
						return;
					}					
					try
					{
						NDSObjectAttribute attr =	(NDSObjectAttribute)obj.getAttribute(PORT);
						e =  attr.getValueComponents();
						port = new String(((HexValue)e.nextElement()).getValue());					
					}
					catch(NullPointerException pe)
					{
						JOptionPane.showMessageDialog(shell.getShellFrame(), resource.getString("ERROR_IN_DB"), resource.getString("ERRTITLE") + " : " + obj.getObjectEntry().getName(), JOptionPane.ERROR_MESSAGE);
						return;
					}					
					url = protocol+subProtocol+subName+ipAddrStr+":"+port;
					// dbType is always 0 at this point, so the suffix is always appended.
					if(dbType == 0)
					{
						url+="?ServiceName=mgmtdb&JCONNECT_VERSION=4";
					}
					System.out.println("LDDB -> Formed URL " + url);
				}
			}
			// On the popup path this is the first version check.
			int dbVersion = 0;
			try
			{
  			dbVersion = getDBVersion(url,user,password,driver,dbType);
			}
			catch(Exception e)
			{
				JOptionPane.showMessageDialog(shell.getShellFrame(), resource.getString("ERROR_DB_NOTUP"), resource.getString("ERRTITLE"), JOptionPane.INFORMATION_MESSAGE);
				return;
			}
			if(dbVersion == 0 || dbVersion == 32768)
			{
				JOptionPane.showMessageDialog(shell.getShellFrame(), resource.getString("validDB"), resource.getString("ERRTITLE") + " : " + obj.getObjectEntry().getName(), JOptionPane.ERROR_MESSAGE);
				return;
			}
			// The backup UI gets the resolved settings and the shell's current tree selection.
			DBBackupUI launchDBB = new DBBackupUI(shell.getShellFrame(),
									shell.getTreeSelection(),
									url,
									user,
									password,
									driver,
									dbType,
									ipAddrStr);
			// The housekeeping check is turned off for the same versions that needed the type
			// remapping on the menu path.
			if(dbVersion == 1 || dbVersion == 2 || dbVersion == 4)
			{
				launchDBB.avoidHouseKeepingCheck(true);
			}
		}
		catch (SPIException ee)
		{
			String message = resource.getString("Key_String_DBBackupNotLaunched");
			new NSPIExceptionMsgBox(shell, ee, message).setVisible(true);
			return;
		}
		
	}

	/**
	 * <p> The location where your snap-in's <code>JMenuItem</code> objects should be inserted in the console's menu
	 * interface. Menu locations can include optional accelerator characters to be denoted by an ampersand character
	 * (&). For example, &Tools%&ZENworks Inventory might return Tools, with the keyboard letter T underlined. If you
	 * specify multiple accelerator characters, only the first one is used. More specifically, if you want to designate
	 * a submenu, just put the character you'd like to use as the shortcut in front of the submenu character (%). For
	 * example, &Tools%Zen&works Inventory will display the Tools menu, with underscored T, and the submenu Inventory
	 * with underscored w.</p>
	 *
	 *<p>Accelerator characters are case-insensitive&#151;the underscored letter will display in the character case used
	 * when the menu item was created. </p>
	 *
	 * @return	loc Indicates where the menu item(s) should appear
	 */
	
	public String getMenuLocation()
	{
		// The menu path places the item in a ZENworks Inventory submenu under Tools. The popup
		// path uses a ZENworks Inventory entry directly.
		if(	snapinType.equals(Shell.SNAPIN_MENU))
		{
			return ("Tools%ZENworks Inventory");
		}
		else
		{
			return "ZENworks Inventory";
		}

	}

	/**
	 * <p> Returns an array of <code>RegistrationItem</code>. The array indicates where to place your snap-in and provides
	 * reference to one fully-qualified classname.</p>
	 *
	 * <p>The snap-in is registered both for the Tools menu and for the popup menu of database objects.</p>
	 *
	 * @return	the <code>RegistrationItem</code> items you'd like to get registered
	 */
	public RegistrationItem[] getRegistration()
	{
		// scp1 covers the Tools menu in the NDS namespace. scp2 limits the popup entry to objects
		// of type zendbDatabase.
		NamespaceScope scp1 = new NamespaceScope(Shell.SNAPIN_MENU,NDSNamespace.name);
		NamespaceTypeScope scp2 = new NamespaceTypeScope(Shell.SNAPIN_POPUP_MENU, NDSNamespace.name, "zendbDatabase");
		return new RegistrationItem[] {new RegistrationItem(scp1, "com.novell.zenworks.desktop.snapins.LaunchDBBackup") , new RegistrationItem(scp2,"com.novell.zenworks.desktop.snapins.LaunchDBBackup") };
	}

	/**
	 * Returns the database address. If the object has its own Network Address, the first value is
	 * used, cut down by url2Ip. If not, the method follows Host Server and takes the first address
	 * of type 9 on that object. It returns null when nothing matches.
	 */
	private String readIPNetworkAddress(NSObject obj)
	{
		String ipAddrStr=null;
		NSObject dbScOBJ = null;
		NDSObjectAttribute attr = (NDSObjectAttribute)obj.getAttribute(IPADDRESS);
		if(attr == null)
		{
			// The server name is resolved relative to the tree, as tree_name + "/" + server.
			attr = (NDSObjectAttribute)obj.getAttribute("Host Server");
			Enumeration en = attr.getValueComponents();
			String server = new String(((StringValue)en.nextElement()).getValue());
			try
			{
				dbScOBJ = (NSObject)((AdminNamespace)ns).getDetails( ((AdminNamespace)ns).getObjectEntry(tree_name+"/"+server));
			}
			catch(SPIException se)
			{
				se.printStackTrace();
			}
			attr = (NDSObjectAttribute)dbScOBJ.getAttribute(IPADDRESS);
			en = attr.getValueComponents();
			while(en.hasMoreElements())
			{
				ValueList val = (ValueList)en.nextElement();
				try
				{
					NetAddressFacade addressFacade = new NetAddressFacade( val );
					if(addressFacade.getAddressType() == 9L)
					{
						ipAddrStr = addressFacade.getAddressString();
						// Keeps the text after the first colon and the character that follows it,
						// then trims it.
						ipAddrStr = ipAddrStr.substring(ipAddrStr.indexOf(":")+2).trim();
						return ipAddrStr;
					}
				}
				catch( IncompatibleComponentException ice )
				{
					ice.printStackTrace();
				}
			}
			return ipAddrStr;
		}
		Enumeration en =  attr.getValueComponents();
		ValueList tempList;
		if(en.hasMoreElements())
		{
			tempList = (ValueList)en.nextElement();
			// The components come in order: first a type value, then the address bytes.
			en = tempList.getComponents();
			// skip the address type component
			((LongValue)en.nextElement()).getValue();

			byte[] url = ((HexValue)en.nextElement()).getValue();
			ipAddrStr = new String(url);
			ipAddrStr = url2Ip(ipAddrStr);
		}
		return ipAddrStr;
	}
	
	private String url2Ip (String url)
	{
		int cindex = url.lastIndexOf (SEPARATOR); // rightmost separator

		if (cindex != -1)
		{
			// keep only the part after the separator
			url = url.substring (cindex+1);
		}

		return (url);
	}
	
	/*
	*	reads the release version of the database
	*/
	public int getDBVersion(String URL,String DBUSER,String DBPASSWORD, String DBDRIVER, int DBTYPE) throws Exception
	{
		int version=0;
		try
		{
			HouseKeepingTable hktable = new HouseKeepingTable(URL, DBUSER, DBPASSWORD, DBDRIVER, DBTYPE, null, false);
			try
			{
				version = hktable.getDBReleaseVersion();
			}
			finally
			{
				hktable.closeDBConnection();
			}
		}
		catch (Exception e)
		{
			 throw e;
		}
		return version;
	}   	
}
