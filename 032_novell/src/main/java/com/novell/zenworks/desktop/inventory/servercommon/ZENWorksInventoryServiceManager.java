/*
 * Starts the inventory service process. It reads the files named by the DirectoryProp and
 * ConfigFile system properties into static tables and copies selected values into the JVM system
 * properties. It then binds a singleton port, reads the service object's role and host server from
 * the directory, and picks a status properties file by role before handing control to
 * ServiceLoader.main. The order matters: both bundles must load before any message lookup, and the
 * directory file fixes the protocol before the config file is checked. The status logger must
 * exist before any InventoryServiceErrorLogger call, and the properties must be in place before
 * the directory calls and ServiceLoader start.
 */
package com.novell.zenworks.desktop.inventory.servercommon;

import com.novell.utility.servicemanager.ServiceLoader;
import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.DebugInfo;
import com.novell.zenworks.desktop.inventory.common.InventoryAuthUtilities;
import com.novell.zenworks.desktop.inventory.common.InventoryServiceErrorLogger;
import com.novell.zenworks.desktop.inventory.common.InventoryServiceTypes;
import com.novell.zenworks.desktop.inventory.common.NDSSchemaConstants;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.common.ZENWorksInventoryConstants;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusConstantsIfc;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusException;
import com.novell.zenworks.desktop.inventory.zencommon.AttributesReturn;
import com.novell.zenworks.desktop.inventory.zencommon.AuthenticationConstants;
import com.novell.zenworks.desktop.inventory.zencommon.DirectoryAttribute;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.net.ServerSocket;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

public class ZENWorksInventoryServiceManager implements InventoryServiceTypes, NDSSchemaConstants, ServiceManagerErrorConstants, ZENStatusConstantsIfc, ZENWorksInventoryConstants, AuthenticationConstants
{
	/**
	 * Port bound when the config file gives no SingletonPort value.
	 */
	private static int DEFAULTSINGLETONPORT = 65433;
	private static final String FALSE = "false";

	/**
	 * Status message bundle filled by loadResourceBundle; main looks messages up in it by numeric
	 * key strings, so it must load before the first such lookup.
	 */
	private static ResourceBundle resources = null;
	private static Tracer tracer = Tracer.getTracer("Z_ServiceLoader", "ZENInv - Service Loader", Tracer.BACKGROUND);	
	/**
	 * Key/value pairs from the file named by the ConfigFile system property, filled by
	 * readConfigProperties.
	 */
	private static Hashtable configProps = new Hashtable();
	/**
	 * Key/value pairs from the file named by the DirectoryProp system property, filled by
	 * readDirectoryPropertiesFile.
	 */
	private static Hashtable directoryProps = new Hashtable();

	/**
	 * Created in main once the config is read; every InventoryServiceErrorLogger call receives it,
	 * so those calls come after its creation.
	 */
	private static ServerCommonStatusLogger server_log = null;

	/**
	 * Returns false when ResourceLoader gives no status bundle, so main can print a fixed English
	 * message and exit.
	 */
	private static boolean loadResourceBundle()
	{
		resources = ResourceLoader.getStatusBundle();
		if (resources == null)
		{
			return false;
		}

		return true;
	}

	/**
	 * Most failures print or log a message and exit with -1. A failed status logger only returns,
	 * and an exception from ServiceLoader.main is traced and swallowed.
	 */
	public static void main(String[] args) throws Exception
	{
		Tracer.setClassInstanceName("zenworksinvservice");
		tracer.out(ServerConstants.DEVELOPER," starting the zenworksInventoryServiceManager...");

		try
		{
			ResourceBundle serverMsgRes = ResourceLoader.getServerBundle();
			// getString throws MissingResourceException for an absent key, caught below to end the
			// process.
			String msg = serverMsgRes.getString("STARTING_INVENTORY_SERVER" );
			System.out.println(msg);
		}
		catch(MissingResourceException mre)
		{
			tracer.out(ServerConstants.SUPPORT,"Missing resource...",mre);
			System.out.println("Could not load server messages resource file, please reinstall");
			System.exit(-1);
		}

	  
		String dsoDn = null;
		String dsoDnParam = null;
		String serverDnParam = null;
		String operatingSystemName = null;
		int serverType = 0;

		String zenStatusProps = null;
		
		if (!loadResourceBundle())
		{
			System.out.println("Could not load status messages resource file, please reinstall");
			System.exit(-1);
		}
		
		String directoryProtocol = null;
		String adminLogin = null;
		String ldapTrace = null;
		String useSSL=null;
		// Defaults to true; only an ssl value of false, in any case and with surrounding spaces
		// ignored, turns SSL off.
		boolean useSSLBoolean=true;

		// A missing or unreadable directory properties file ends the process here.
		boolean flag = readDirectoryPropertiesFile();
		if (!flag)
		{
			//could not read the directory.properties file
			tracer.out(ServerConstants.DEVELOPER," Could not read the Directory.Properties file");
			
			System.out.println(resources.getString(Integer.toString(629)));
			System.exit(-1);
		}
		else
		{
			try 
			{
				// Absent keys yield null. Only the presence of AdminLogin and LDAPTrace matters
				// below, not their values, so AdminLogin=no still gives True.
				directoryProtocol = (String) directoryProps.get("DirectoryProtocol");
				adminLogin = (String) directoryProps.get("AdminLogin");
				ldapTrace = (String) directoryProps.get("LDAPTrace");
				useSSL = (String) directoryProps.get("ssl");
				if(useSSL!=null && useSSL.trim().equalsIgnoreCase("false")) useSSLBoolean=false;
				else useSSLBoolean=true;
			} 
			catch (Exception e) 
			{
				tracer.out(ServerConstants.DEVELOPER," got some exception while  putting the properties from directory.properties");
				System.out.println(resources.getString(Integer.toString(629)));
				System.exit(-1);				
			}
		}

		
		// System.getProperties returns the live system properties object, so each put below takes
		// effect at once; the setProperties calls reinstall the same object.
		Properties theProps = System.getProperties();
		

		// Protocol matching ignores case. useSSL is written only on the LDAP branch, so ssl=false
		// has no effect for NDAP or Filesystem.
		if("NDAP".equalsIgnoreCase(directoryProtocol))
			theProps.put("DirectoryProtocol","NDAP");
		else if("Filesystem".equalsIgnoreCase(directoryProtocol))
			theProps.put("DirectoryProtocol","Filesystem");
		else
		{
			//anything else defaults to LDAP
			directoryProtocol = "LDAP";
			theProps.put("DirectoryProtocol","LDAP");
			if(!useSSLBoolean) 
			{
				theProps.put("useSSL",FALSE);
			}
		}				
	
		if (adminLogin != null)
			theProps.put("AdminLogin","True");
		else
			theProps.put("AdminLogin","False");
    
		if (ldapTrace != null)
			theProps.put("LDAPTrace","True");
		else
			theProps.put("LDAPTrace","False");

		tracer.out(ServerConstants.DEVELOPER," Directory Protocol=" + directoryProtocol);
		tracer.out(ServerConstants.DEVELOPER," Admin Login=" + adminLogin);
		tracer.out(ServerConstants.DEVELOPER," Turn on LDAP Trace=" + ldapTrace);
		tracer.out(ServerConstants.DEVELOPER," Use SSL=" + useSSLBoolean);
		
		// LDAP also requires LDAPServer and LDAPPort, so a file valid for NDAP can be rejected
		// under LDAP.
		flag = readConfigProperties(directoryProtocol);
		if (!flag)
		{
			//could not read config.properties file
			System.out.println(resources.getString(Integer.toString(629)));
			System.exit(-1);
		}

		// Display debug information
		DebugInfo.printInfo(tracer);
		
		String ndsTree = (String) configProps.get("NDSTree");
		String inventoryServiceDn = (String) configProps
				.get("InventoryServiceDN");
		String singletonPort = (String) configProps.get("SingletonPort");

		String ldapServer = (String) configProps.get("LDAPServer");
		String ldapPort = (String) configProps.get("LDAPPort");
		String clusterString = (String) configProps.get("Cluster");
		String storeRolledupAuditData = (String) configProps
				.get("StoreRolledupAuditData");

		// NDSTree and InventoryServiceDN are non-null here because readConfigProperties rejects
		// files without them.
		theProps.put("NDSTree", ndsTree);
		theProps.put("InventoryServiceDN", inventoryServiceDn);
		theProps.put("SingletonPort", singletonPort);

		// These are copied only for LDAP, the case where readConfigProperties has checked that
		// they exist.
		if (directoryProtocol.equalsIgnoreCase("LDAP"))
		{
			theProps.put("LDAPServer", ldapServer);
			theProps.put("LDAPPort", ldapPort);
		}

		// Cluster is set only when its value is True in any case; otherwise the property keeps
		// whatever value it had.
		if (clusterString != null && clusterString.equalsIgnoreCase("True"))
			theProps.put("Cluster", clusterString);

		if (storeRolledupAuditData != null)
			theProps.put("StoreRolledupAuditData", storeRolledupAuditData);
		
		tracer.out(ServerConstants.DEVELOPER," Nds Tree=" + ndsTree);
		tracer.out(ServerConstants.DEVELOPER," InventoryServiceDN=" + inventoryServiceDn);
		tracer.out(ServerConstants.DEVELOPER," SingletonPort=" + singletonPort);
		
		tracer.out(ServerConstants.DEVELOPER," ldap SERVER =" + ldapServer);
		tracer.out(ServerConstants.DEVELOPER," LDAP Port=" + ldapPort);
		tracer.out(ServerConstants.DEVELOPER," Cluster=" + clusterString);
		tracer.out(ServerConstants.DEVELOPER," Store Rolledup Audt Data=" + storeRolledupAuditData);

		// Installs the edited properties before any directory call below.
		System.setProperties(theProps);

		// When iseDir85OrHigher returns false, both the system property and InventoryAuthUtilities
		// switch to NDAP, while the local directoryProtocol variable stays LDAP.
		if (directoryProtocol.equalsIgnoreCase("LDAP")){
		
			boolean iseDirVer85OrHigher = InventoryAuthUtilities.iseDir85OrHigher(tracer);
			tracer.out(ServerConstants.DEVELOPER, "ZENWorksInventoryServiceManager: main: iseDir85OrHigher returned: " + iseDirVer85OrHigher);
			if(!iseDirVer85OrHigher){
				tracer.out(ServerConstants.DEVELOPER, "ZENWorksInventoryServiceManager: main: Switching to NDAP.");
				System.setProperty("DirectoryProtocol","NDAP"); 
				InventoryAuthUtilities.setDirectoryProtocol("NDAP");
			}
		}
		// Initialize the status logger with the DS objects.
		
		try
		{
			// On ZENStatusException main returns without exiting, before the singleton port is
			// bound.
			server_log =
				new ServerCommonStatusLogger(6,
				ndsTree, inventoryServiceDn, null);
		}
		catch (ZENStatusException st)
		{
			tracer.out(ServerConstants.SUPPORT,"Could not initialize Statuslogger Message:"+st.getMessage());
			return;
		}
		
		// A non-numeric SingletonPort makes Integer.valueOf throw NumberFormatException out of
		// main.
		int port = DEFAULTSINGLETONPORT;
		if (singletonPort != null)
		{
			port = Integer.valueOf(singletonPort).intValue();
		}

		// Binding the singleton port ensures only one instance runs per server
		ServerSocket serverAvailableSock = null;
		try
		{
			// Backlog of 2; any exception while binding, not just a port already in use, is
			// reported as a duplicate instance.
			serverAvailableSock = new ServerSocket(port, 2);
		}
		catch (Exception ioe)
		{
			InventoryServiceErrorLogger.logErrorAndExit(server_log, tracer, 15, DUPLICATE_INSTANCE);
			System.out.println(resources.getString(Integer.toString(602)));
			System.exit(-1);
		}

		int role = -1;

		tracer.out(ServerConstants.DEVELOPER,"The inventory service dn is" + inventoryServiceDn);

		// Requests zeninvRole then zeninvHostServer; the result Vector is read by position in that
		// order, with index 0 the role and index 1 the host server.
		AttributesReturn retVal = InventoryAuthUtilities.getAttributes(inventoryServiceDn,new String[] { "zeninvRole", "zeninvHostServer" },tracer);

		// 100 is the only code passed through as success. 101 is reported with
		// INV_SERVICE_AUTH_FAILURE, and every other code with NDS_GENERIC_ERROR.
		if (retVal.returnValue == 101)
		{
			InventoryServiceErrorLogger.logErrorAndExit(
				server_log,
				tracer,
				15,
				INV_SERVICE_AUTH_FAILURE);
		}
		else if (retVal.returnValue == 102)
		{
			InventoryServiceErrorLogger.onFatalError(
				server_log,
				tracer,
				inventoryServiceDn,
				15,
				NDS_GENERIC_ERROR);
		}
		else if (retVal.returnValue != 100)
		{
			InventoryServiceErrorLogger.onFatalError(
				server_log,
				tracer,
				inventoryServiceDn,
				15,
				NDS_GENERIC_ERROR);
		}

		Vector roleHostAttribValues = retVal.directoryAttributes;

		if (((DirectoryAttribute) roleHostAttribValues.elementAt(0)) == null)
		{
			InventoryServiceErrorLogger.onFatalError(
				server_log,
				tracer,
				inventoryServiceDn,
				15,
				ROLE_CORRUPTED);
		}
		if (((DirectoryAttribute) roleHostAttribValues.elementAt(1)) == null)
		{
			InventoryServiceErrorLogger.onFatalError(
				server_log,
				tracer,
				inventoryServiceDn,
				15,
				INV_HOST_SERVER_CORRUPTED);
		}
		
		// The role value is parsed as an int; a non-numeric string throws NumberFormatException.
		role = Integer.parseInt((String)((DirectoryAttribute)
			roleHostAttribValues.elementAt(0)).get());
		tracer.out(ServerConstants.DEVELOPER,
			"The role of the inventory server is " + role);
		
		String inventoryServerDNWithTree = (String)((DirectoryAttribute)roleHostAttribValues.elementAt(1)).get();
		
		// Publishes the host server DN as the InventoryServerDN property.
		theProps.put("InventoryServerDN",inventoryServerDNWithTree);
		tracer.out(ServerConstants.DEVELOPER,
			"The inventoryServer dn is"
				+ inventoryServerDNWithTree);

		operatingSystemName = System.getProperty("os.name");
		tracer.out(ServerConstants.DEVELOPER," The server operating system"+operatingSystemName);
		
		// determine the server type we are running on
		if (operatingSystemName.equalsIgnoreCase("NetWare"))
		{
			serverType = 1;
		}
		else
		{
			serverType = 2;
		}
		
		theProps.put("ServerType",new Integer(serverType));
		// Each listed role code picks one status properties file name; for example, role 17 gives
		// Leaf_DB_WKS.properties. Any other code goes to logErrorAndExit with ROLE_CORRUPTED.
		switch (role)
		{
			case 1 :
				{
					zenStatusProps = new String("Leaf_WKS.properties");
					break;
				}
			case 2 :
				{
					zenStatusProps = new String("Int.properties");
					break;
				}
			case 3 :
				{
					zenStatusProps = new String("Int_WKS.properties");
					break;
				}
			case 17 :
				{
					zenStatusProps = new String("Leaf_DB_WKS.properties");
					break;
				}
			case 18 :
				{
					zenStatusProps = new String("Int_DB.properties");
					break;
				}
			case 19 :
				{
					zenStatusProps = new String("Int_DB_WKS.properties");
					break;
				}
			case 20 :
				{
					zenStatusProps = new String("Root_DB.properties");
					break;
				}
			case 29 :
				{
					zenStatusProps = new String("Root_DB_WKS.properties");
					break;
				}
			case 25 :
				{
					zenStatusProps = new String("Standalone.properties");
					break;
				}
			default :
				{
					InventoryServiceErrorLogger.logErrorAndExit(
						server_log,
						tracer,
						15,
						ROLE_CORRUPTED);
					break;
				}
		}
		tracer.out(ServerConstants.DEVELOPER,"Loading " + zenStatusProps + "Property File ");
		
		// MgrPropName and MgrName are read back from System.getProperty just below.
		theProps.put("MgrPropName",zenStatusProps);		

		ResourceBundle svrMgrNames = null;
		
		try
		{
			svrMgrNames =
				ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.common.InvServerNamesBundle");
		}
		catch (MissingResourceException mre)
		{
			tracer.out(ServerConstants.SUPPORT,"Missing resource...",mre);
			System.exit(-1);
		}
		
		theProps.put("MgrName","ZENWorksInvService");

		System.setProperties(theProps);

		tracer.out(ServerConstants.DEVELOPER,"Service Manager Prop Name: "+System.getProperty("MgrPropName"));
		tracer.out(ServerConstants.DEVELOPER,"Service Manager Name: "+System.getProperty("MgrName"));
	 
		try
		{
			// ServiceLoader runs with the system properties set above; any exception from it is
			// only traced.
			ServiceLoader.main(null);
		}
		catch (Exception e)
		{
			tracer.out(ServerConstants.DEVELOPER,"Exception while loading the services");
		}
	}

	
	/**
	 * Trimmed lines starting with # or ; are skipped, as are lines without =. The rest split at
	 * the first =, so a=b=c stores key a with value b=c, and a later duplicate key overwrites an
	 * earlier one. Returns false when required keys are missing or on any exception.
	 */
	private static boolean readConfigProperties(String directoryProtocol)
	{
		try
		{
			String s;
			// If ConfigFile is unset the file name is null, and the resulting exception is caught
			// by the last catch.
			BufferedReader fileLine = new BufferedReader(new FileReader(System.getProperty("ConfigFile")));
			s = new String();
			while (s != null)
			{
				s = fileLine.readLine();

				if(s == null)
					break;
				s = s.trim();
		
				if (!(s.startsWith("#") || s.startsWith(";")))
				{
					int equal_pos = s.indexOf("=");

				 	if (equal_pos != -1)
						configProps.put((s.substring(0, equal_pos)).trim(), (s.substring(equal_pos +1)).trim());
				}
			}
			fileLine.close();

			// Required for every protocol.
			if( ( configProps.get("NDSTree") == null) || ( configProps.get("InventoryServiceDN") == null) )
			{
				return false;
			}
			
			if(directoryProtocol.equalsIgnoreCase("LDAP"))
			{
				if((configProps.get("LDAPServer") == null ) || (configProps.get("LDAPPort") == null) )
				{
					return false;
				}
			}
			
			return true;
		}
		catch (FileNotFoundException fe)
		{
			tracer.out(ServerConstants.SUPPORT,"Could not find Config.properties file ...");
		}
		catch (IOException ioe)
		{
			tracer.out(ServerConstants.SUPPORT,"Corrupted Config.properties file...");
		}
		catch (Exception e)
		{
			tracer.out(ServerConstants.SUPPORT,"Got some other exception while reading config.properties file...");
		}

		return false;
	}
	
	/**
	 * Uses the same line format and parsing as readConfigProperties but requires no keys. It
	 * returns true whenever the file is read to the end, even an empty file.
	 */
	private static boolean readDirectoryPropertiesFile()
	{
		try
		{
			String s;
			BufferedReader fileLine = new BufferedReader(new FileReader(System.getProperty("DirectoryProp")));
			s = new String();
			while (s != null)
			{
				s = fileLine.readLine();

				if(s == null)
					break;
				s = s.trim();

				if (!(s.startsWith("#") || s.startsWith(";")))
				{
					int equal_pos = s.indexOf("=");
			
				 	if (equal_pos != -1)
						directoryProps.put((s.substring(0, equal_pos)).trim(), (s.substring(equal_pos + 1)).trim());
				}
			}
			fileLine.close();
			return true;
		}
		catch (FileNotFoundException fe)
		{
			tracer.out(ServerConstants.DEVELOPER,"Could not find Directory.properties file ...remember this is not critical");
		}
		catch (IOException ioe)
		{
			tracer.out(ServerConstants.DEVELOPER,"Corrupted Directory.properties file...");
		}
		catch (Exception e)
		{
			tracer.out(ServerConstants.DEVELOPER,"Got some other exception while reading Directory.properties file...");
		}
	
		return false;
	}
}
