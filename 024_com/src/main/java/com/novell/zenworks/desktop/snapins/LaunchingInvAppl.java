/*
 * Connects the console to a ZENworks inventory database that is described by a directory object,
 * and opens the matching query window. A constructor resolves the object's details up front. run
 * then reads the connection attributes: read-only and admin credentials, JDBC driver, database
 * type, and either a ready URL or its parts. It also reads the server's network address, builds a
 * JDBC URL when needed, and asks getVersion for the database release. For opcode 0, a release of 8
 * or above opens the current MainPanel, and a lower release opens the 3.x panel. An absent
 * attribute mostly surfaces as a NullPointerException that ends run with an error dialog, while
 * database type and SID have fallbacks.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.admin.common.exceptions.SPIException;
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
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.zenworks.desktop.inventory.query.MainPanel;
import com.novell.zenworks.desktop.inventory.upgradeService.HouseKeepingTable;

import java.io.FileInputStream;
import java.util.Enumeration;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class LaunchingInvAppl implements Runnable
{
	/**
	 * run compares applicationType with the literal 0, which matches this value; no other opcode
	 * opens a window.
	 */
	public static final int QUERY_OPCODE = 0;
	public static final int DBEXPORT_OPCODE = 1;
	private final ResourceBundle resources = ResourceBundle.getBundle("com.novell.zenworks.desktop.snapins.LaunchInventoryBundle");
	private NSObject nsObject;
	private ObjectEntry oe;
	private NDSNamespace ns;
	private String tree_name;
	private int applicationType;
	private JFrame shellFrame;

    
	/**
	 * Read both from the database object and, when it lacks one, from its host server object.
	 */
	private static final String IPADDRESS = "Network Address";
    
	/*** Get the query info. ***/
	private static final String DRIVER = "zendbJDBCDriver";
	/**
	 * Directory attribute names read by run to build the JDBC connection.
	 */
	private static final String DBTYPE = "zendbDatabaseType";
	private static final String URL = "zendbURL";
	private static final String USER_READ = "zendbUserReadOnly";
	private static final String PASSWORD_READ = "zendbPasswordReadOnly";
	private static final String PROTOCOL = "zendbJDBCProtocol";
	private static final String SUBPROTOCOL = "zendbJDBCSubProtocol";
	private static final String SUBNAME = "zendbJDBCSubName";
	private static final String PORT = "zendbJDBCPort";
	private static final String SID = "zendbJDBCSIDService";
    
	/**
	 * Joins the tree name and the host server name to form the path looked up in
	 * readIPNetworkAddress.
	 */
	public static final char SEPARATOR = '/';
	public static final char DOT = '.';
    
	/* Database */
	private static final String ADMIN_USER = "zendbUser";
	private static final String ADMIN_PASSWD = "zendbPassword";

	/**
	 * Set only by the four-argument constructor, together with the flag below, so that run uses
	 * this value instead of reading query.properties.
	 */
	private int iInstallParam = 0;
	private boolean bHasValidLicensedInstallOpCode = false;

	public LaunchingInvAppl(ObjectEntry oe1, int option, JFrame parent1, int iInstallParam)
	{
		oe = oe1;
		ns = (NDSNamespace)oe.getNamespace();
		tree_name = oe.getRoot().getName();
  
		try
		{
			// If this fails, the constructor returns early and leaves nsObject, applicationType
			// and shellFrame unset, as well as the flag and the install value.
			nsObject = ((AdminNamespace)ns).getDetails(oe);
		}
		catch (SPIException ex)
		{
			return;
		}
		this.iInstallParam = iInstallParam;
		bHasValidLicensedInstallOpCode = true;

		this.applicationType = option;
		this.shellFrame = parent1;
	}

	public LaunchingInvAppl(ObjectEntry oe1, int option, JFrame parent1)
	{
		oe = oe1;
		ns = (NDSNamespace)oe.getNamespace();
		tree_name = oe.getRoot().getName();
  
		try
		{
			// A failure here returns before applicationType and shellFrame are set, so they keep
			// their defaults.
			nsObject = ((AdminNamespace)ns).getDetails(oe);
		}
		catch (SPIException ex)
		{
			return;
		}

		this.applicationType = option;
		this.shellFrame = parent1;
	}
  
	public void run()
	{
		/*** Get the query info. ***/
		String  driver = null;
		String  ipAddress = null;
    
		String  userStr, passwdStr;
		String  urlStr = null;
		String  protocol = null;
		String  subprotocol = null;
		String  subname = null;
		String  port = null;
		String  sid = null;
		String  dbUser = null, dbPasswd = null;
		int     dbReleaseVersion = -1;
		int dbType = 0;
        
		int param = 0;

		// Without an install value from the constructor, the product is taken from
		// query.properties in the bin folder of the consoleone.app.dir directory. "zfd" gives 1,
		// "zfs" gives 2, and any other value, a missing key or an unreadable file leaves 0.
		if (!bHasValidLicensedInstallOpCode)
		{
			FileInputStream is = null;
			String      szInstallVer = null;
			String szQueryPropertiesFile = System.getProperties().getProperty("consoleone.app.dir");
			szQueryPropertiesFile += "\\bin\\query.properties";
			try
			{
				is = new FileInputStream(szQueryPropertiesFile);
				java.util.Properties props = new java.util.Properties();
				props.load(is);
				//check for INSVER key, falling back to lower case insver
				szInstallVer = props.getProperty("INSVER");
				if (null == szInstallVer)
				{
					szInstallVer = props.getProperty("insver");
				}
				if ( (null != szInstallVer) && (szInstallVer.equalsIgnoreCase("zfd")) )
				{
					param = 1;
				}
				else if ( (null != szInstallVer) && (szInstallVer.equalsIgnoreCase("zfs")) )
				{
					param = 2;
				}
				System.out.println("LaunchingInvAppl: run method: param = " + param);
			}
			catch (Exception e)
			{
				System.out.println("File query.properties not found");
			}
			finally
			{
				// The stream is closed whether or not loading succeeded; a failure to close is
				// ignored.
				if (is != null)
				{
					try
					{
						is.close();
					}
					catch (java.io.IOException ioe)
					{
					}
				}
			}
		}
		else
		{
			// When called from PopupQuery this is 0, 1 or 2, depending on which licences passed.
			param = iInstallParam;
			System.out.println("LaunchingInvAppl: run method: param = " + param);
		}
    
		try
		{
			// A NullPointerException from the address lookup, including one from a missing host
			// server, ends the run with the "query not launched" dialog titled with the entry
			// name.
			ipAddress = readIPNetworkAddress(nsObject);
		}
		catch(NullPointerException nullPntr)
		{
			JOptionPane.showMessageDialog(shellFrame, 
				resources.getString("Key_String_QueryNotLaunched"), 
				resources.getString("ERRTITLE") + " : " + oe.getName(), 
				JOptionPane.ERROR_MESSAGE);
			return;
		}
		try
		{
			// Each of the five values is stored as hex bytes and turned into a String with the
			// platform charset. A NullPointerException from any of these reads ends the run with
			// the ERROR_IN_DB dialog.
			ObjectAttribute objectAttrUser = (NDSObjectAttribute) nsObject.getAttribute(USER_READ);
			Enumeration enu1 = objectAttrUser.getValueComponents();
			userStr = new String(((HexValue)(enu1.nextElement())).getValue());
            
			ObjectAttribute objectAttrPasswd = (NDSObjectAttribute) nsObject.getAttribute(PASSWORD_READ);
			Enumeration enu2 = objectAttrPasswd.getValueComponents();
			passwdStr = new String(((HexValue)(enu2.nextElement())).getValue());
            
			ObjectAttribute objectAttrDriver = (NDSObjectAttribute) nsObject.getAttribute(DRIVER);
			Enumeration enu3 = objectAttrDriver.getValueComponents();
			driver = new String(((HexValue)(enu3.nextElement())).getValue());

			ObjectAttribute objectAttrNameDbUser = (NDSObjectAttribute) nsObject.getAttribute(ADMIN_USER);
			Enumeration enu = objectAttrNameDbUser.getValueComponents();
			dbUser = new String(((HexValue)(enu.nextElement())).getValue());
            
			ObjectAttribute objectAttrPasswdDb = (NDSObjectAttribute) nsObject.getAttribute(ADMIN_PASSWD);
			Enumeration enuPasswd = objectAttrPasswdDb.getValueComponents();
			dbPasswd = new String(((HexValue)(enuPasswd.nextElement())).getValue());
		}
		catch(NullPointerException nu)
		{
			JOptionPane.showMessageDialog(shellFrame, 
				resources.getString("ERROR_IN_DB"), 
				resources.getString("ERRTITLE") + " : " + nsObject.getObjectEntry().getName(), 
				JOptionPane.ERROR_MESSAGE);
			return;         
		}

		try
		{
			// When the attribute exists but holds no value, dbType keeps its default of 0. 0 and 1
			// later choose the URL suffix, and the 3.x panel receives them as 1 and 2.
			ObjectAttribute objectAttr = (NDSObjectAttribute) nsObject.getAttribute(DBTYPE);
			Enumeration enu = objectAttr.getValueComponents();
			if(enu.hasMoreElements())
			{
				dbType = (int)((LongValue)(enu.nextElement())).getValue();
			}
		}
		catch(NullPointerException nu)
		{
			// No database type attribute: guess it from the driver name
			if(driver.indexOf("sybase") != -1)
				dbType = 0;
			else
				dbType = 1;
		}
		try
		{
			// A stored URL is used unchanged; only its absence makes the catch block below
			// assemble one.
			ObjectAttribute objectAttr = (NDSObjectAttribute) nsObject.getAttribute(URL);
			Enumeration enu = objectAttr.getValueComponents();
			if(enu.hasMoreElements())
			{
				urlStr = ((StringValue)(enu.nextElement())).getValue();
			}
		}
		catch(NullPointerException nu)
		{
			// No URL attribute: build it from the separate JDBC attributes
			protocol = null;
			subprotocol = null;
			subname = null;
			sid = null;
			port = null;
        
			// A missing protocol part stops this block early; the later parts stay null and are
			// concatenated into the URL as the text "null".
			try
			{
				ObjectAttribute objectAttrProtocol = (NDSObjectAttribute) nsObject.getAttribute(PROTOCOL);
				Enumeration enu1 = objectAttrProtocol.getValueComponents();
				protocol = new String(((HexValue)(enu1.nextElement())).getValue());
            
				ObjectAttribute objectAttrSubProtocol = (NDSObjectAttribute) nsObject.getAttribute(SUBPROTOCOL);
				Enumeration enu2 = objectAttrSubProtocol.getValueComponents();
				subprotocol = new String(((HexValue)(enu2.nextElement())).getValue());
        
				ObjectAttribute objectAttrSubName = (NDSObjectAttribute) nsObject.getAttribute(SUBNAME);
				Enumeration enu3 = objectAttrSubName.getValueComponents();
				subname = new String(((HexValue)(enu3.nextElement())).getValue());
			}
    	
			catch(NullPointerException nullPntr1)
			{
			}
        
			port = null;
			// Unlike the protocol parts, the port is required: without it the run ends with the
			// ERROR_IN_DB dialog.
			try
			{
				ObjectAttribute objectAttrPort = (NDSObjectAttribute) nsObject.getAttribute(PORT);
				Enumeration enu4 = objectAttrPort.getValueComponents();
				port = new String(((HexValue)(enu4.nextElement())).getValue());
			}
			catch(NullPointerException nullPntr1)
			{
				JOptionPane.showMessageDialog(shellFrame, 
					resources.getString("ERROR_IN_DB"), 
					resources.getString("ERRTITLE") + " : " + nsObject.getObjectEntry().getName(), 
					JOptionPane.ERROR_MESSAGE);
				return;         
			}
        
			urlStr = protocol+subprotocol+subname+ipAddress+":"+port;
			sid = null;
			// Type 1 appends ":" and the SID, falling back to "orcl", e.g. "...:1521:orcl". Types
			// other than 0 and 1 get no suffix.
			if(dbType == 1)
			{
				try
				{
					ObjectAttribute objectAttrSid = (NDSObjectAttribute) nsObject.getAttribute(SID);
					Enumeration enu5 = objectAttrSid.getValueComponents();
					sid = new String(((HexValue)(enu5.nextElement())).getValue());
				}
				catch(NullPointerException nullPntr1)
				{
					sid = "orcl";
				}
            
				urlStr = urlStr+":"+sid;
			}
			else if (dbType == 0)
			{
				urlStr = urlStr+"?ServiceName=mgmtdb"+"&JCONNECT_VERSION=4";
			}
        }
        
		try
		{
			// A failed connection or version read, or an exception while building either panel,
			// ends in the ERROR_DB_NOTUP information dialog.
			dbReleaseVersion = getVersion(userStr, passwdStr, driver, urlStr, dbType);
			System.out.println("LaunchingInvappl:getVersion returned" + dbReleaseVersion);

			if ( applicationType == 0 )
			{
				// The current panel also receives the admin credentials and the install value
				// param; the 3.x panel gets the tree name and dbType + 1 instead.
				if ((dbReleaseVersion >= 8))
				{
					System.out.println("LaunchingInvappl:Launching DB_VER_ZFD40 and Above");
					new MainPanel(driver, urlStr, userStr,passwdStr, ipAddress, dbType, param, dbUser, dbPasswd);
				}
				else 
				{
					System.out.println("LaunchingInvappl:Launching DB_VER_ZFD3X");
					new com.novell.zenworks3x.desktop.inventory.query.MainPanel("", tree_name, ipAddress, dbType + 1, driver, urlStr, userStr, passwdStr);
				} 
			}
		}
		catch (Exception e)
		{
			JOptionPane.showMessageDialog(shellFrame, 
				resources.getString("ERROR_DB_NOTUP"), 
				resources.getString("ERRTITLE"), 
				JOptionPane.INFORMATION_MESSAGE);
			return;
		}
	}
    
	/**
	 * Opens a HouseKeepingTable connection with the given credentials and reads the database
	 * release version. The connection is closed in finally even when the read fails. Any exception
	 * is logged and rethrown to run. The switch only logs whether the value is one of 1, 2, 4, 8
	 * or 16; the value is returned unchanged either way.
	 */
	public int getVersion(String user, String password, String driver, String url, int type) throws Exception
	{
		int vers = 0;
		try
		{
			HouseKeepingTable houseKeepingTableObj = null;
			try
			{
				houseKeepingTableObj = new HouseKeepingTable(url, user, password, driver, type, null, false);
				try
				{
					vers = houseKeepingTableObj.getDBReleaseVersion();
				}
				finally
				{
					houseKeepingTableObj.closeDBConnection();
				}
			}
			catch (Exception e)
			{
				System.out.println("LaunchingInvappl:HouseKeepingTable caused an Exception");
				throw e;
			}
		}
		catch (Exception e)
		{
			throw e;
		}
    	
		switch(vers)
		{
			case 1:
			case 2:
			case 4:
			case 8:
			case 16:
			{
				System.out.println("LaunchingInvappl:Version="+vers);
				break;
			}

			default : 
			{
				System.out.println("LaunchingInvappl:Version does not match any of the defined constants");
				break;
			}
		}
	    	
		return vers;
	}
  
	/**
	 * Returns the database server's address as text. If the object has its own Network Address,
	 * the second component (hex bytes) of the first value is turned into a String and trimmed by
	 * url2Ip. Otherwise the Host Server name is resolved under the tree, and the host's addresses
	 * are scanned for the first one of type 9. If none matches, or the object's own attribute has
	 * no values, null is returned.
	 */
	private String readIPNetworkAddress(NSObject nsObject)
	{
		String  ipAddress = null;
		String  hostName=null;
		NSObject hostObject=null;
		Enumeration hostNameEnum;
		Enumeration byteAddrEnum;
		Enumeration addrEnum;
		Enumeration enum1;
		ValueList valueList;
		NetAddressFacade netFacade;
		LongValue val;
		HexValue hval;
		int version;
		byte[] addr;

		ObjectAttribute objectAttrReadIP = (NDSObjectAttribute) nsObject.getAttribute(IPADDRESS);
		if(objectAttrReadIP == null)
		{
			// No address on the object itself: use the address of its host server
			ObjectAttribute objectAttrHost = (NDSObjectAttribute) nsObject.getAttribute("Host Server");
			hostNameEnum = objectAttrHost.getValueComponents();
			hostName = new String(((StringValue)(hostNameEnum.nextElement())).getValue());
            
			try
			{
				// On failure the stack trace is printed and hostObject stays null, so the next
				// line throws a NullPointerException that run turns into its error dialog.
				hostObject = ((AdminNamespace)ns).getDetails(((AdminNamespace)ns).getObjectEntry(tree_name + SEPARATOR + hostName));
			}
			catch(SPIException e)
			{
				e.printStackTrace();
			}
            
			ObjectAttribute temp = (NDSObjectAttribute) hostObject.getAttribute(IPADDRESS);
			byteAddrEnum = temp.getValueComponents();
        
			while(byteAddrEnum.hasMoreElements())
			{
				valueList = (ValueList)byteAddrEnum.nextElement();
				try
				{
					netFacade = new NetAddressFacade(valueList);
					/* Represents tcpip in NDSObject */
					if(netFacade.getAddressType() == 9L)
					{
						String tmp = netFacade.getAddressString(); 
						tmp = tmp.substring(tmp.indexOf(":")+2).trim();
						return tmp;
					}
				}
				catch(IncompatibleComponentException ie)
				{
					ie.printStackTrace();
				}
			}
		}
		else
		{    
			addrEnum= objectAttrReadIP.getValueComponents();
			if(addrEnum.hasMoreElements())
			{
				enum1 = ((ValueList)(addrEnum.nextElement())).getComponents();
				val = (LongValue)(enum1.nextElement());
				version = (int)(val.getValue());
				hval = (HexValue)(enum1.nextElement());
				addr = hval.getValue();
				ipAddress  = url2Ip(new String(addr));
			}
		}
		return ipAddress;
	}
  
	private static String url2Ip(String name)
	{
		int slash = name.lastIndexOf('/');
		if (slash != -1)
		{
			name = name.substring(slash + 1);
		}
		return name;
	}
}
