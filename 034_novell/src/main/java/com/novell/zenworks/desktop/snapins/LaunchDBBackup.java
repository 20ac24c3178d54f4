/*
 * Opens a database backup dialog for an inventory database, either from the main Tools menu or
 * from the pop-up menu of a database object in the directory. In menu mode, the connection
 * settings come from the DBConfigurator singleton. In pop-up mode, they are read from attributes
 * of the first selected directory object, and the URL is built from its JDBC parts when no URL
 * attribute exists. Both paths then ask InvDBUtils for the product version, refuse version 0, and
 * create a DBBackupUI that skips its housekeeping check unless the version is 8. initSnapin sets
 * fromMenu, which picks the path.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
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
import com.novell.zenworks.desktop.inventory.common.InvDBUtils;
import com.novell.zenworks.desktop.inventory.dbutilities.DBBackupUI;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.ResourceBundle;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

public class LaunchDBBackup implements  MenuSnapin, PopupMenuSnapin,ActionListener,Registration {

	/**
	 * Private to this snapin and loaded once when the class loads; every key read below must exist
	 * in LaunchDBBackupBundle, or getString throws MissingResourceException.
	 */
	private static final ResourceBundle resource = 
		ResourceBundle.getBundle("com.novell.zenworks.desktop.snapins.LaunchDBBackupBundle");
	
	private Shell shell = null;
	private ObjectEntryCollection oeCollection;
	private Object snapinType = null;
        /**
         * Set in pop-up mode before readIPNetworkAddress runs, because that method uses it to look
         * up the host server object.
         */
        private NDSNamespace ns;
	/**
	 * Chooses the source of the connection settings in actionPerformed; initSnapin sets it to true
	 * for the main menu and false for the pop-up menu.
	 */
	private boolean fromMenu =true;
	/**
	 * Root name of the selected entry; readIPNetworkAddress puts it in front of a host name to
	 * form a full entry name.
	 */
	private String tree_name;

     private static final String IPADDRESS = "Network Address";
     /**
      * Names of the attributes read from the database object in pop-up mode; the four JDBC part
      * names are read only when reading the URL attribute throws.
      */
     private static final String DRIVER="zendbJDBCDriver";
     private static final String DBTYPE="zendbDatabaseType";
	 private static final String URL="zendbURL";
     private static final String USER="zendbUser";
	 private static final String PASSWORD="zendbPassword";
     private static final String PROTOCOL="zendbJDBCProtocol";
     private static final String SUBPROTOCOL="zendbJDBCSubProtocol";
	 private static final String SUBNAME="zendbJDBCSubName";
     private static final String PORT="zendbJDBCPort";
	 /**
	  * url2Ip keeps only the text after the last occurrence of this character.
	  */
	 public static final char SEPARATOR = '/';

	 /**
	  * A one-slot array reused across calls; getMenuItems puts a new item in slot 0 each time.
	  */
	 private JMenuItem[] menuItems = new JMenuItem[1];
	
	 /**
	  * Gathers the user, password, driver, type, URL and address from one of two sources, checks
	  * the database version, then hands everything to DBBackupUI. Each failure shows a dialog and
	  * returns early, so DBBackupUI is created only when every step succeeds.
	  */
	 public void actionPerformed(ActionEvent e)
	{
		Object host = null;
		String db_url=null;
                Object client_sw = null;
        Object civ_version =null;
		Object db_version=null;
		String drivername=null;
		// -1 means no type has been found yet; menu mode refuses to continue while it is still -1.
		int dbType=-1;
		String username=null;
		String password=null;
                NSObject nsIPobject = null;
                String IPaddr=null;

		try{
		if(fromMenu)
		{
			DBConfigurator conf = DBConfigurator.getDBConfigurator();

			if(conf == null )
			{
				JOptionPane.showMessageDialog(shell.getShellFrame(),
					resource.getString("dbconfig"),
					resource.getString("Key_String_DBBackup_SnapinName"),
					JOptionPane.ERROR_MESSAGE);
				return;
			}
			username = conf.getUser();
			password = conf.getPassword();
			drivername = conf.getDriver();
			dbType = conf.getDatabaseType();
			System.out.println("LDBB -> dbtype : "+dbType);
			int dbVersion =conf.getVersion();
			// 100: could not connect, 0: not a ZfD database, 8: P1 database
		 	if(dbVersion == 100 )
				 return;
		 	else if(dbVersion == 0 )
			{
				System.out.println("LDBB -> non zfd version");
				JOptionPane.showMessageDialog(shell.getShellFrame(),
					resource.getString("validDB"),
					resource.getString("Key_String_DBBackup_SnapinName"),
					JOptionPane.ERROR_MESSAGE);
				return ;
			}
		 	else if(dbVersion != 8)
			{
			System.out.println("LDBB -> not P1");
			if(dbType != 1)
				 {
				 	JOptionPane.showMessageDialog(shell.getShellFrame(),
						resource.getString("sybaseOnly"),
						resource.getString("Key_String_DBBackup_SnapinName"),
						JOptionPane.ERROR_MESSAGE);
				 	return;
				 }
				 else
				 	dbType =0;
			}

			db_url = conf.getURL();
			IPaddr= conf.getIPAddress();

			// The empty branch is the success case; a null user, password or driver, or a type
			// still at -1, shows the dbconfig message instead.
			if(username!= null && password!=null && drivername!=null && drivername!=null && dbType!=-1)
			{
			}
			else
			{
						JOptionPane.showMessageDialog(shell.getShellFrame(),
						resource.getString("dbconfig"),
						resource.getString("Key_String_DBBackup_SnapinName"),
						JOptionPane.ERROR_MESSAGE);
						return;
			}
		}
		else
		{
			// Only the first selected entry is used; its root name and namespace go into fields
			// that readIPNetworkAddress reads.
			ObjectEntry drivesOE = oeCollection.elements().next();
                        tree_name = drivesOE.getRoot().getName();
                        ns=(NDSNamespace)drivesOE.getNamespace();
			try
			{
			Object host_url = null;
			nsIPobject = ((AdminNamespace)ns).getDetails(drivesOE);
			// The address is read first because the URL fallback below needs it.
			IPaddr = readIPNetworkAddress(nsIPobject);
			NDSObjectAttribute dn_attr = (NDSObjectAttribute) nsIPobject.getAttribute(USER);
			// Each hex attribute supplies its first value, and the bytes are decoded with the
			// platform default charset.
			byte username_in_bytes[] = ((HexValue)dn_attr.getValueComponents().nextElement()).getValue();
			username = new String(username_in_bytes);
                	System.out.println("LDDB -> Got user");


			NDSObjectAttribute dn_attr_password = (NDSObjectAttribute) nsIPobject.getAttribute(PASSWORD);
			System.out.println("LDDB -> Got attribute");
			byte password_in_bytes[] = ((HexValue)dn_attr_password.getValueComponents().nextElement()).getValue();
			password = new String(password_in_bytes);
			NDSObjectAttribute dn_attr_drivername= (NDSObjectAttribute) nsIPobject.getAttribute(DRIVER);
			byte driver_in_bytes[] = ((HexValue)dn_attr_drivername.getValueComponents().nextElement()).getValue();
			drivername = new String(driver_in_bytes);

			}
			catch(NullPointerException np)
			{
				JOptionPane.showMessageDialog(shell.getShellFrame(),
				resource.getString("ERROR_IN_DB"),
				resource.getString("Key_String_DBBackup_SnapinName"),
				JOptionPane.ERROR_MESSAGE);
				return;

			}
					// without a database type only sybase is accepted
					try{
                    // If the type attribute has no values, dbType stays -1 because only an
                    // exception reaches the catch.
                    NDSObjectAttribute amt_attr = (NDSObjectAttribute)nsIPobject.getAttribute(DBTYPE);
					Enumeration valuesEnumeration = amt_attr.getValueComponents();
					if(valuesEnumeration.hasMoreElements()) 
					{

						dbType=(int)((LongValue)valuesEnumeration.nextElement()).getValue();
						}
					}
					catch(NullPointerException ex)
					{
						// With no readable type, the driver name must contain the literal searched
						// for here: a match sets type 0, and anything else shows the sybaseOnly
						// message.
						if(drivername.indexOf("sybase") ==-1)
						{
							JOptionPane.showMessageDialog(shell.getShellFrame(),
								resource.getString("sybaseOnly"),
								resource.getString("ERRTITLE") +" : "+ nsIPobject.getObjectEntry().getName(),
								JOptionPane.ERROR_MESSAGE);
						 	return;
						}
						else
						{
							dbType =0;
						}

					}

			try{
			// If the URL attribute exists but has no values, db_url stays null and the fallback is
			// skipped, since only an exception leads into it.
			NDSObjectAttribute amt_attr = (NDSObjectAttribute)nsIPobject.getAttribute(URL);
			Enumeration valuesEnumeration = amt_attr.getValueComponents();
			if(valuesEnumeration.hasMoreElements())
					db_url = ((StringValue)valuesEnumeration.nextElement()).getValue();
			}
			catch(NullPointerException ex)
			{
			// no URL attribute: build it from the JDBC parts
			try
			{
			NDSObjectAttribute dn_attr_protocol= (NDSObjectAttribute) nsIPobject.getAttribute(PROTOCOL);
			byte protocol_in_bytes[] = ((HexValue)dn_attr_protocol.getValueComponents().nextElement()).getValue();
			Object protocol = new String(protocol_in_bytes);
			NDSObjectAttribute dn_attr_subprotocol= (NDSObjectAttribute) nsIPobject.getAttribute(SUBPROTOCOL);
			byte subprotocol_in_bytes[] = ((HexValue)dn_attr_subprotocol.getValueComponents().nextElement()).getValue();
			Object subprotocol = new String(subprotocol_in_bytes);
			NDSObjectAttribute dn_attr_subname= (NDSObjectAttribute) nsIPobject.getAttribute(SUBNAME);
			byte subname_in_bytes[] = ((HexValue)dn_attr_subname.getValueComponents().nextElement()).getValue();
			Object subname = new String(subname_in_bytes);

                        NDSObjectAttribute dn_attr_port= (NDSObjectAttribute) nsIPobject.getAttribute(PORT);
			byte port_in_bytes[] = ((HexValue)dn_attr_port.getValueComponents().nextElement()).getValue();
			Object port = new String(port_in_bytes);
			db_url = protocol+""+subprotocol+""+subname+""+IPaddr+":"+port;
			// Only type 0 gets this fixed query suffix added to the built URL.
			if(dbType==0)
				db_url+="?ServiceName=mgmtdb&JCONNECT_VERSION=4";

 			}
			catch(NullPointerException nex)
			{
				JOptionPane.showMessageDialog(shell.getShellFrame(),
					resource.getString("ERROR_IN_DB"),
					resource.getString("ERRTITLE") +" : "+ nsIPobject.getObjectEntry().getName(),
					JOptionPane.ERROR_MESSAGE);
				return;
			}
                        }




		}

		// Both paths meet here; the returned version decides whether the backup UI opens and
		// whether its housekeeping check runs.
		int  java_version=0;
                try
                {
                   java_version=InvDBUtils.getInstance().getProductVersion(username,password,drivername,db_url,dbType);
                }
                catch(Exception vex)
                {
 			JOptionPane.showMessageDialog(shell.getShellFrame(),resource.getString("ERROR_DB_NOTUP"),
				resource.getString("ERRTITLE"),
				JOptionPane.INFORMATION_MESSAGE);
			return;
                }
         


		 if(java_version == 0 )
                 {
                        JOptionPane.showMessageDialog(shell.getShellFrame(),resource.getString("validDB"),
				resource.getString("ERRTITLE") + (nsIPobject != null ? " : "+ nsIPobject.getObjectEntry().getName() : ""),
				JOptionPane.ERROR_MESSAGE);
                        return ;
                 }

		// Creating DBBackupUI is the last step, and the snapin keeps no reference to it; the
		// current tree selection and the resolved address are passed along.
		DBBackupUI dbui = new DBBackupUI(shell.getShellFrame(),shell.getTreeSelection(),db_url,username,password,drivername,dbType,IPaddr);
		// Every version other than 8 turns off the housekeeping check.
		if(java_version != 8)
		{
   			dbui.avoidHouseKeepingCheck(true);
		}


	}
	catch(SPIException SSEex)
		{
				String msg = resource.getString("Key_String_DBBackupNotLaunched");
				NSPIExceptionMsgBox msgBox = 
					new NSPIExceptionMsgBox(shell,SSEex,msg);
				msgBox.setVisible(true);
		}
	}

	/**
	 * Builds a new item on each call, with this object as its listener, so a click lands in
	 * actionPerformed.
	 */
	public JMenuItem[] getMenuItems()
	{
		menuItems[0] = new JMenuItem();
		Loc.setText(menuItems[0],
			this.resource.getString("Key_String_MenuItem_DBBackup"));
		menuItems[0].addActionListener(this);
			
		return menuItems;
	}

	/**
	 * Uses snapinType, so initSnapin must run first. The main menu gets a two-part path joined by
	 * '%' under Tools, and the pop-up menu gets the one-part form.
	 */
	public String getMenuLocation()
	{
		// running as the main menu snapin
		if (snapinType.equals(Shell.SNAPIN_MENU))
		{
			return "Tools%ZENworks Inventory";
		}
		// otherwise running as the popup menu snapin
		return "ZENworks Inventory";
	}

	/**
	 * Registers two places that both name this class: the main menu for the directory namespace,
	 * and the pop-up menu only for objects of type zendbDatabase.
	 */
	public RegistrationItem[] getRegistration()
	{
		// I can appear in the Tools menu
		NamespaceScope toolsMenu = 
			new NamespaceScope(Shell.SNAPIN_MENU, 
					NDSNamespace.name);
		NamespaceTypeScope popupMenuDB = 
			new NamespaceTypeScope(Shell.SNAPIN_POPUP_MENU, 
						NDSNamespace.name, "zendbDatabase");
		RegistrationItem item =new RegistrationItem(toolsMenu,"com.novell.zenworks.desktop.snapins.LaunchDBBackup");
		RegistrationItem item1 =new RegistrationItem(popupMenuDB,"com.novell.zenworks.desktop.snapins.LaunchDBBackup");
		return new RegistrationItem[]{item,item1};
	}
	public String getSnapinDescription()
	{
		return resource.getString("Key_String_DBBackup_SnapinDescription");
	}

	public String getSnapinName()
	{
		return resource.getString("Key_String_DBBackup_SnapinName");
	}

	/**
	 * Besides storing the shell, type and selected collection, this records fromMenu, which
	 * actionPerformed uses to choose where the settings come from; any other type returns false.
	 */
	public boolean initSnapin(InitSnapinInfo snapinInfo)
	{
		this.shell = snapinInfo.getShell();
		this.snapinType = snapinInfo.getSnapinType();
		if (snapinType.equals(Shell.SNAPIN_MENU))
		{
			MenuSnapinContext context = 
				(MenuSnapinContext)snapinInfo.getSnapinContext();
			oeCollection = context.getObjectCollection();
			fromMenu = true;
		}
		else if (snapinType.equals(Shell.SNAPIN_POPUP_MENU))
		{
			PopupMenuSnapinContext context = 
				(PopupMenuSnapinContext)snapinInfo.getSnapinContext();
			// get the collection of object entries
			oeCollection = context.getObjectCollection();
			fromMenu = false;
		}
		else
		{
			return false;
		}
		
		return true;
	}

	/**
	 * Returns the address as text: from the object's own Network Address attribute when it has
	 * one, otherwise from the Network Address of the object named by its Host Server attribute.
	 * Returns null if no matching address is found.
	 */
	private String readIPNetworkAddress(NSObject ns_obj)
        {
		String ipAddr =null;
                NDSObjectAttribute nsAttr = null;
                nsAttr = (NDSObjectAttribute)ns_obj.getAttribute(IPADDRESS);
		if(nsAttr==null)
		{
			 // no address on the object itself: use the host server's address
			 NDSObjectAttribute hostAdd = null;
			 NSObject obj = null;		
               		 hostAdd = (NDSObjectAttribute)ns_obj.getAttribute("Host Server");
			 Enumeration hostValues = hostAdd.getValueComponents();
			 // Only the first Host Server value is used, joined to the tree name with '/'. For
			 // example, tree "T" and host "srv.org" look up "T/srv.org".
			 String host = new String(((StringValue)hostValues.nextElement()).getValue());
                      try
		      {                                       
			 obj = ((AdminNamespace)ns).getDetails(((AdminNamespace)ns).getObjectEntry(tree_name + "/"+ host));
                      }
                      catch( SPIException spiEx )
                      {
		          // The failure is only printed, and execution continues with the next line.
		          spiEx.printStackTrace();
 		      }
			
	                nsAttr = (NDSObjectAttribute) obj.getAttribute("Network Address");
                        Enumeration valuesEnumeration = nsAttr.getValueComponents();
                         while(valuesEnumeration.hasMoreElements())
				{
				ValueList addressList = (ValueList)valuesEnumeration.nextElement();
					try
					{
					NetAddressFacade netAddr = new NetAddressFacade(addressList);
					// Addresses are scanned in order, and the first one whose type is 9 is kept.
					if(netAddr.getAddressType()== 0x9)
					{		
						ipAddr = netAddr.getAddressString();
						ipAddr =  ipAddr.substring(ipAddr.indexOf(":")+2).trim();
				        	break;
							}
		 		}
					catch(IncompatibleComponentException icEx)
					{
							icEx.printStackTrace();
					}
  				}
		}
                else
                {   
                        // Only the first address value is read. Its first component is a number
                        // that is not used afterwards, and its second holds bytes that are decoded
                        // as text and passed through url2Ip.
                        Enumeration valuesEnumeration = nsAttr.getValueComponents();
                        if(valuesEnumeration.hasMoreElements())
                        {
					Enumeration valuesEnumeration_1 = ((ValueList)valuesEnumeration.nextElement()).getComponents();
                                        long version = ((LongValue)valuesEnumeration_1.nextElement()).getValue();
                                        byte[] ipaddr_bytes = ((HexValue)valuesEnumeration_1.nextElement()).getValue();
					ipAddr = new String(ipaddr_bytes);
					ipAddr =url2Ip(ipAddr);
					
                        }
                }

		return ipAddr;
	}

	/**
	 * Holds nothing that needs releasing, so this only logs the call.
	 */
	public void shutdownSnapin()
	{
		System.out.println("shutdown dbbackup snapin called ");
	}

	private String url2Ip (String url)
	{
	 int end = url.lastIndexOf(SEPARATOR);
               if(end!=-1)
                        return (url.substring(end+1));
		return url;
	}


}
