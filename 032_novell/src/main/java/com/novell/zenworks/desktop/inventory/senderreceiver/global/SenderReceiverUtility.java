package com.novell.zenworks.desktop.inventory.senderreceiver.global;

import com.novell.zenworks.desktop.inventory.common.InventoryAuthUtilities;
import com.novell.zenworks.desktop.inventory.common.InventoryService;
import com.novell.zenworks.desktop.inventory.common.NetAddress;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.exception.SenderReceiverException;
import com.novell.zenworks.desktop.inventory.servercommon.ServerConfig;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusException;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusLog;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusMessage;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusParameter;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusRecord;
import com.novell.zenworks.desktop.inventory.zencommon.AttributesReturn;
import com.novell.zenworks.desktop.inventory.zencommon.DirectoryAttribute;

import java.io.File;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

public class SenderReceiverUtility implements SenderReceiverConstants
{
	private static int moduleType = 0;
	private static long cascadingBaseTimeD = 0;
	private static String entPushDirD = null;
	private static String entMergeDirD = null;
	private static String dbDirD = null;
	private static String serverNameD = null;
	private static String serviceDND = null;
	private static String treeNameD = null;
	private static String receiverDND = null;
	private static String portNumber;
	private static String ipAddress = null;
	private static int receiverPortNumber; 
	private static String securityDir = null;
	private static String retryCount = null;
	private static String transferTimeout = null;
	private static String transferChunkSize = null;
	private static String maxConcurrentTransfers = null;
	private static String hostNameD = null;
	private static boolean hasSSD = false;
	private static boolean hasISD = false;
	private static boolean hasESD = false;
	private static boolean hasDBD = false;
	private static Hashtable prop = null;
	private static String zeninvComponentStatus = null;
	
	/**
	 * Runs once, on first use of the class. All directory, name and service-flag fields are read
	 * here, so ServerConfig must already hold its properties before anything touches this class.
	 * Later changes to those properties are not seen, except by the getters that re-read prop.
	 */
	static
	{
		initialize();
	}
	
	/**
	 * Method for writing a ZENStatusMessage to the zeninvRollUpLog of the service.
	 *
	 * @param messageType This is one of the four statuses ( Error, Warning, Info, Debug).
	 * @param resourceID The ResourceID of the message to be written to NDS.
	 * @param tracerLevel This is either ServerConstants.DEVELOPER or ServerConstants.SUPPORT.
	 * @param args The array of string containing arguments to be replaced in the message.
	 * @param time The time stamp key for the record.
	 */
	public static void createRecordInNDS( int messageType, int resourceID, int tracerLevel, String[] args, long time )
	{
		ZENStatusMessage message = createZENStatusMessage( messageType, resourceID, tracerLevel, args );
		writeMessage( message, "zeninvRollUpLog", time );
	}
 
	/**
	 * Method for creating a ZENStatusMessage object.
	 * 
	 * @param messageType This is one of the four statuses ( Error, Warning, Info, Debug).
	 * @param resourceID The ResourceID of the message to be written to NDS.
	 * @param tracerLevel This is either ServerConstants.DEVELOPER or ServerConstants.SUPPORT.
	 * @param args The array of string containing arguments to be replaced in the message.
	 *
	 * @return message - This is the newly created ZENStatusMessage.
	 */
	private static ZENStatusMessage createZENStatusMessage( int messageType, int resourceID, int tracerLevel, String[] args )
	{
		ZENStatusMessage message = null;
		
		// With null args the message is built without parameters. Otherwise each string becomes
		// one parameter, in the same order.
		if ( args != null )
		{
			ZENStatusParameter[] params = new ZENStatusParameter[args.length];
			for ( int i = 0; i<args.length; i++ )
			{
				params[i] = new ZENStatusParameter( args[i] );
			}
			
			message = new ZENStatusMessage( messageType, resourceID, tracerLevel, params );
		}
		else
		{
			message = new ZENStatusMessage( messageType, resourceID, tracerLevel );
		}
		
		return message;
	}
	
	/**
	 * This method checks whether the server has crossed the tree boundary for the first time or not.
	 *
	 * @param serverName The server name whose tree has been currently crossed for the first time.
	 *
	 * @param serviceDN The DN of the Inventory Service object in the tree in which the server is present.
	 *
	 * @return boolean - true if the certain DN has crossed the tree border. false, if the tree has been crossed once before.
	 *
	 */
	public static boolean crossedTreeFirstTime( String serverName, String serviceDN )
	{
		String tree = null;
		
		String serviceName = SenderReceiverUtility.getServerName();
		
		// serviceDN must contain at least two '#'-separated tokens. The second one is taken as the
		// tree, e.g. "SVC#T1#X" gives "T1".
		StringTokenizer tokenizer = new StringTokenizer( serviceDN, "#" );
		
		if ( tokenizer.countTokens() > 1 )
		{
			tokenizer.nextToken();
			tree = tokenizer.nextToken();
		}
		
		// True only when serverName is this server's own name and differs from the tree token
		// taken from serviceDN.
		if ( ( !tree.equalsIgnoreCase( serverName ) ) && ( serviceName.equalsIgnoreCase( serverName ) ) )
			return true;
		else
			return false;
	}

	/**
	 * This method deletes the files matching the given filter from the given directory.
	 *
	 * @param tempPath The directory from which the files are to be removed.
	 *
	 * @param fileNameFilter The file filter required for deleting a select set of files.
	 *
	 * @return void.
	 */
	public static void deleteFiles( String tempPath, String fileNameFilter )
	{
		File tempFolder = new File( tempPath );
		
		// list returns null when the path is not a readable directory, so nothing is deleted in
		// that case.
		String[] filesToDelete = tempFolder.list( new SRFilenameFilter( fileNameFilter ) );
		
		if ( filesToDelete == null )
		{
			return;
		}
		
		for ( int count=0; count<filesToDelete.length; count++ )
		{
			File fileToDelete = new File( tempFolder, filesToDelete[count] );
					
			// The outcome of each delete is not reported, so a file that cannot be removed simply
			// stays.
			fileToDelete.delete();
		}
	}
	
	/**
	 * Method for returning cascadingBaseTime.
	 *
	 * @return cascadingBaseTime - The cascadingBaseTime.
	 */
	public static long getCascadingBaseTime()
	{
		// Re-read from the shared configuration on every call, so the key must hold a Long when
		// this is called.
		cascadingBaseTimeD = ( ( Long ) prop.get( "CascadeInitTime" ) ).longValue();
		
		return cascadingBaseTimeD;
	}
	
	/**
	 * Method for returning Db directory.
	 *
	 * @return dbDir - The Db directory as a String.
	 *
	 * @throws SenderReceiverException if the directory is not present in the file system.
	 */
	public static String getDbDir() throws SenderReceiverException
	{
		String dbDir = dbDirD;
		
		// Only existence is checked, not that the path is a directory. The three directory getters
		// throw the same error, with the missing path as the argument.
		if ( !( new File( dbDir ) ).exists() )
		{
			throw new SenderReceiverException( SenderReceiverUtility.getModule(), 15, 324, dbDir );
		}
		
		return dbDir;
	}

	/**
	 * Method for returning EntMerge directory.
	 *
	 * @return EntMerge - The EntMerge directory as a String.
	 *
	 * @throws SenderReceiverException if the directory is not present in the file system.
	 */
	public static String getEntMergeDir() throws SenderReceiverException
	{
		String entMergeDir = entMergeDirD;
		
		if ( !( new File( entMergeDir ) ).exists() )
		{
			throw new SenderReceiverException( SenderReceiverUtility.getModule(), 15, 324, entMergeDir );
		}
		
		return entMergeDir;
	}

	/**
	 * Method for returning EntPush directory.
	 *
	 * @return EntPush - The EntPush directory as a String.
	 *
	 * @throws SenderReceiverException if the directory is not present in the file system.
	 */
	public static String getEntPushDir() throws SenderReceiverException
	{
		String entPushDir = entPushDirD;
		
		if ( !( new File( entPushDir ) ).exists() )
		{
			throw new SenderReceiverException( SenderReceiverUtility.getModule(), 15, 324, entPushDir );
		}
		
		return entPushDir;
	}
	
	public static String getEntPushDirTest() throws SenderReceiverException
	{
		String entPushDir = entPushDirD;
		
		if ( !( new File( entPushDir ) ).exists() )
		{
			throw new SenderReceiverException( SenderReceiverUtility.getModule(), 15, 324, entPushDir );
		}
		
		return entPushDir;
	}

	/**
	 * Method for returning the error code as per the Receiver.
	 *
	 * @param errorCode - The actual errorcode returned by the Sender.
	 *
	 * @return newError - The error code as per the Receiver is returned. 
	 */
	public static int getErrorCode( int errorCode )
	{
		int newError = 0;
		int error = errorCode;
		
		// Translates the Sender's error code into the Receiver's message ID. Several Sender codes
		// share one ID, e.g. 2332 and 2405 both give 351. Any code not listed gives 347.
		switch( error )
		{
			case 1:
				newError = 329;
				break;
			case 2:
				newError = 330;
				break;
			case 3:
				newError = 331;
				break;
			case 2326:
			case 2327:
			case 2329:
			case 2330:
			case 2341:
			case 2343:
			case 2344:
			case 2347:
			case 2374:
			case 2391:
			case 2392:
			case 2393:
				newError = 338;
				break;
			case 2328:
				newError = 339;
				break;
			case 2332:
			case 2405:
				newError = 351;
				break;
			case 2333:
			case 2406:
				newError = 352;
				break;
			case 2334:
			case 2407:
				newError = 353;
				break;
			case 2342:
				newError = 340;
				break;
			case 2345:
				newError = 341;
				break;
			case 2348:
				newError = 342;
				break;
			case 2349:
				newError = 343;
				break;
			case 2371:
				newError = 344;
				break;
			case 2372:
				newError = 345;
				break;
			case 2373:
				newError = 346;
				break;
			case 2401:
			case 2403:
			case 2404:
			case 2432:
			case 2441:
			case 2442:
				newError = 332;
				break;
			case 2402:
				newError = 333;
				break;
			case 2416:
				newError = 335;
				break;
			case 2431:
				newError = 334;
				break;
			default:
				newError = 347;
				break;
		}
		
		return newError;
	}

	/**
	 * Method for returning IP address of the next level server.
	 *
	 * @return IPAddress - IP Address of the next level server.
	 */
	public static String getIPAddress()
	{
		Vector nextLevelServerIPList = (Vector) prop.get( "NextLevelServerIPAddress" );
		
		// Only the first configured next-level address is used. With an empty list, the value
		// cached by an earlier call is returned, which is null if there was none.
		if( nextLevelServerIPList.size() != 0 )
		{
			ipAddress = ( ( NetAddress )nextLevelServerIPList.elementAt( 0 ) ).getAddressAsString();
		}
		
		return ipAddress;
	}
	
	public static String getMaxConcurrentTransfers()
	{
		return maxConcurrentTransfers;
	}

	/**
	 * Method for returning module.
	 *
	 * @return module - module.
	 */
	public static int getModule()
	{
		return moduleType;
	}
	
	public static String getPortNumber() 
	{
		return portNumber;
	}
	
	/**
	 * Method for returning ProxyIPAddress.
	 *
	 * @return proxyIPAddress - ProxyIPAddress.
	 */
	public static String getProxyIPAddress()
	{
		NetAddress serverIP = null;
		String proxyIP = null;
		
		serverIP = ( NetAddress ) prop.get( "FirewallProxyAddress" );
		
		// Null is returned when no firewall proxy address is configured.
		if ( serverIP != null )
		{
			proxyIP = serverIP.getAddressAsString();
		}
		
		return proxyIP;
	}
	
	/**
	 * Method for returning ProxyPortNumber.
	 *
	 * @return proxyPortNum - ProxyPortNumber.
	 */
	public static int getProxyPortNumber()
	{
		NetAddress serverIP = null;
		// 8089 is returned when no firewall proxy address is configured; otherwise the proxy's own
		// port is used.
		int proxyPortNum = 8089;
		
		serverIP = ( NetAddress ) prop.get( "FirewallProxyAddress" );
		
		if ( serverIP != null )
		{
			proxyPortNum = serverIP.getPortNum();
		}
		
		return proxyPortNum;
	}
	
	public static String getRecTempDir() throws SenderReceiverException
	{
		String tempDir = getEntPushDir() + File.separator + "temp";
		
		File fTemp = new File( tempDir );
		
		// Created on demand under the EntPush directory, which getEntPushDir has already confirmed
		// exists. mkdir creates only this last level, and the path is returned whether or not
		// creation succeeded.
		if ( !fTemp.exists() )
		{
			fTemp.mkdir();
		}
		
		return tempDir;
	}
	
	/**
	 * Method for returning receiver's name, i.e. the first part of the DN of the next level server.
	 *
	 * @return receiver - receiver's name .
	 */
	public static String getReceiverName()
	{
		receiverDND = ( String ) prop.get( "NextLevelServerDN" );
		
		// The receiver name is the first '.'-separated part of the next-level server DN, e.g.
		// "RCV.OU.ORG" gives "RCV". The DN is re-read from the configuration on each call.
		StringTokenizer tokenizer = new StringTokenizer(  receiverDND, "." );
		
		String receiverName = tokenizer.nextToken();
		
		return receiverName;
	}	

	/**
	 * Method for returning PortNumber for XMLRPC.
	 *
	 * @return PortNum - Portnumber for XMLRPC.
	 */
	public static int getReceiverPortNumber()
	{
		// "PortNumberForXMLRPC" must hold an Integer. It is re-read on every call and cached in
		// the static field.
		receiverPortNumber = ( ( Integer ) prop.get( "PortNumberForXMLRPC" ) ).intValue();
		return receiverPortNumber;
	}
	
	/**
	 * This method returns the retryCount. The parameter read from the property file is returned.
	 *
	 * @return String A String indicating the retry count specified by the user. 
	 */
	public static String getRetryCount()
	{
		return retryCount;
	}

	/**
	 * Method for fetching the schedule time, which is the current time.
	 */
	public static long getScheduleTime()
	{
		// Milliseconds since the epoch. Callers use it as the time key for status records.
		long currentTime = System.currentTimeMillis();
		
		return currentTime;
	}
	
	/**
	 * Method for returning security directory.
	 *
	 * @return securityDir - The security directory as a String.
	 *
	 * @throws SenderReceiverException if the directory is not configured in the Sender.properties file.
	 */
	public static String getSecurityDir() throws SenderReceiverException
	{
		// Null means SECURITY_DIRECTORY was absent or Sender.properties could not be loaded.
		if ( securityDir != null )
			return securityDir;
		else
			throw new SenderReceiverException( SenderReceiverUtility.getModule(), 15, 328 );
	}

	/**
	 * Method for returning server name.
	 *
	 * @return serverName - The server name on which the Sender/Receiver is running.
	 */
	public static String getServerName()
	{
		return serverNameD;
	}

	/**
	 * Method for returning Inventory Service DN.
	 *
	 * @return serviceDN - The Inventory Service DN running on this server.
	 */
	public static String getServiceDN()
	{
		return serviceDND;
	}
	
	/**
	 * This method returns the transferChunkSize. The parameter read from the property file is returned.
	 *
	 * @return String A String representation of the TransferChunk. 
	 */
	public static String getTransferChunkSize()
	{
		return transferChunkSize;
	}
	
	/**
	 * This method returns the transferTimeout. The parameter read from the property file is returned.
	 *
	 * @return String A String representation of the TransferTimeout. 
	 */
	public static String getTransferTimeout()
	{
		return transferTimeout;
	}
	
	/**
	 * Method for returning NDS Tree name.
	 *
	 * @return treeName - The NDS Tree name.
	 */
	public static String getTreeName()
	{
		return treeNameD;
	}
	
	/** 
	 *	Get zeninvComponentStatus attribute value from the DS.
	 */
	
	public static String getZenInvCompStatus()
	{
		SenderReceiverConstants.COMMON_TRACER.out( ServerConstants.DEVELOPER , "getZenInvCompStatus" );
		AttributesReturn attributesReturn = null;
		String[] attrListZenInvComp = new String[1];
		DirectoryAttribute directoryAttribute=null; 
		
		
		attrListZenInvComp[0]="zeninvComponentStatus";
		
		try
		{
			attributesReturn = InventoryAuthUtilities.getAttributes( getServiceDN(), attrListZenInvComp,  SenderReceiverConstants.COMMON_TRACER );
			// Only return value 100 counts as success. Any other value, or any exception, yields
			// the fixed "Invalid value" string instead of a status.
			switch( attributesReturn.returnValue )
			{
				case 100:
					SenderReceiverConstants.COMMON_TRACER.out( ServerConstants.DEVELOPER, "attributesReturn SUCCESSFUL" );
					directoryAttribute = (DirectoryAttribute) attributesReturn.directoryAttributes.elementAt(0);
					// Only the first attribute value is used. Its bytes are decoded with the
					// platform default charset, and the shared static field is overwritten on
					// every call.
					zeninvComponentStatus = new String( ( byte[] ) directoryAttribute.get() );
				break;
				default:
					SenderReceiverConstants.COMMON_TRACER.out( ServerConstants.DEVELOPER, "attributesReturn not SUCCESSFUL" );
					return "Invalid value for zeninvComponenetStatus";
			}

		}catch(Exception e)
		{
			SenderReceiverConstants.COMMON_TRACER.out( ServerConstants.DEVELOPER, "Exception in attributesReturn SUCCESSFUL", e );
			return  "Invalid value for zeninvComponenetStatus";	
		}
		// Splits on whitespace. Exactly three tokens are expected: the version "4.0", a numeric
		// stage, and a third token that is not examined.
		StringTokenizer tokenizer = new StringTokenizer( zeninvComponentStatus );
		
		if ( tokenizer.countTokens() == 3 )
		{
			SenderReceiverConstants.COMMON_TRACER.out( ServerConstants.DEVELOPER , "no of tokens is 3" );
				
			if ( !( ( tokenizer.nextToken() ).equalsIgnoreCase( "4.0" ) ) )
			{
				SenderReceiverConstants.COMMON_TRACER.out( ServerConstants.DEVELOPER , "invalid zfd version" );
				return "Invalid value for zeninvComponenetStatus";
			}
					
			String zeninvComp = tokenizer.nextToken();
			int zenInvCompInt = 0;
			try
			{
				zenInvCompInt = (new Integer(zeninvComp)).intValue();
			}
			catch( NumberFormatException nfe )
			{
				SenderReceiverConstants.COMMON_TRACER.out( ServerConstants.DEVELOPER , "invalid zeninvcomp value" );
				return "Invalid value for zeninvComponenetStatus";
			}
			// Stage mapping: 1 to 6 gives "Upgrade Not Complete", 7 to 11 returns the stage itself
			// (e.g. "9"), 12 gives "Conversion complete", and anything else is reported as
			// invalid.
			if (zenInvCompInt >= 1 && zenInvCompInt < 7)
			{
				SenderReceiverConstants.COMMON_TRACER.out( ServerConstants.DEVELOPER , "upgrade not complete" );
											
				return "Upgrade Not Complete";
			}
			if ( zenInvCompInt >= 7 && zenInvCompInt < 12 )
			{
				SenderReceiverConstants.COMMON_TRACER.out( ServerConstants.DEVELOPER , "conversion not complete" );
						
				return zeninvComp;
			}
			if ( zenInvCompInt == 12 )
			{
				SenderReceiverConstants.COMMON_TRACER.out( ServerConstants.DEVELOPER , "conversion complete" );
						
				return "Conversion complete";
			}
			else
			{
				SenderReceiverConstants.COMMON_TRACER.out( ServerConstants.DEVELOPER , "invalid zeninvcomp value" );
						
				return "Invalid value for zeninvComponenetStatus";
			}
		}
		else	
		{
			SenderReceiverConstants.COMMON_TRACER.out( ServerConstants.DEVELOPER , "no of tokens is 3" );
			return "Invalid value for zeninvComponenetStatus";
		}
	}

	/**
	 * Method for creating zip directory .
	 *
	 * @return zipDir path .
	 *
	 */
	public static String getZipDir() throws SenderReceiverException
	{
		String zipDir = getEntPushDir() + File.separator + "ZipDir";
		
		File fTemp = new File( zipDir );
		
		// Same on-demand creation as getRecTempDir: only the last level is made, and the path is
		// returned regardless of the outcome.
		if ( !fTemp.exists() )
		{
			fTemp.mkdir();
		}
		
		return zipDir;
	}
	
	/**
	 * Method for verifying if DB is used by the running modules.
	 *
	 * @return Boolean - True if database is used.
	 */
	public static boolean hasDB()
	{
		return hasDBD;
	}

	/**
	 * Method for verifying if ES is used by the running modules.
	 *
	 * @return Boolean - True if Enterprise service is used.
	 */
	public static boolean hasES()
	{
		return hasESD;
	}

	/**
	 * Method for verifying if IS is used by the running modules.
	 *
	 * @return Boolean - True if Inventory service is used.
	 */
	public static boolean hasIS()
	{
		return hasISD;
	}

	/**
	 * Method for verifying if SS is used by the running modules.
	 *
	 * @return Boolean - True if Staging service is used.
	 */
	public static boolean hasSS()
	{
		return hasSSD;
	}

	/**
	 * Initialization of the static fields from the server configuration and the property files.
	 */
	private static void initialize()
	{
		// Get the server configuration values.
		prop = ServerConfig.getServerConfigProperties();
		
		// "InvServiceObj" must be present in the server configuration, because every directory and
		// service flag below comes from it.
		InventoryService invService = ( InventoryService ) prop.get( "InvServiceObj" );

		// update the data members
		entPushDirD = invService.getEntPushDir();
		entMergeDirD = invService.getEntMergeDir();
		dbDirD = invService.getDBDir();
		serverNameD = ( String )prop.get( "InventoryServerName" );
		serviceDND = ( String )prop.get( "InventoryServiceDN" );
		treeNameD = ( String )prop.get( "InvNdsTree" );
		hasSSD = invService.providesStagingService();
		hasISD = invService.providesInventoryService();
		hasESD = invService.providesEnterpriseService();
		hasDBD = invService.hasDatabase();
		
		// Read Sender.properties file
		java.io.InputStream senderIn = null;
		try
		{
			Properties propFile = new Properties();
			
			// Loaded from the classpath root through this class (Properties, a platform class, sees
			// only its own module's resources). If the resource is absent, getResourceAsStream
			// yields null and load fails. The Exception branch then leaves both Sender values
			// null, which getSecurityDir reports as an error.
			senderIn = SenderReceiverUtility.class.getResourceAsStream( "/Sender.properties" );
			propFile.load( senderIn );
			securityDir = propFile.getProperty( "SECURITY_DIRECTORY" );
			retryCount = propFile.getProperty( "RETRY_COUNT" );
			
		}
		catch ( java.io.IOException ioe )
		{
			securityDir = null;
			retryCount = null;
		}
		catch ( Exception e )
		{
			securityDir = null;
			retryCount = null;
		}
		finally
		{
			closeStream( senderIn );
		}
		
		// Read Receiver.properties file
		java.io.InputStream receiverIn = null;
		try
		{
			Properties propFile = new Properties();
			
			// Read independently of Sender.properties, so a failure there does not clear these
			// values, and a failure here does not clear the Sender ones.
			receiverIn = SenderReceiverUtility.class.getResourceAsStream( "/Receiver.properties" );
			propFile.load( receiverIn );
			transferTimeout = propFile.getProperty( "TransferTimeout" );
			transferChunkSize = propFile.getProperty( "TransferChunk" );
			maxConcurrentTransfers = propFile.getProperty( "MaxConcurrentTransfers" );
			portNumber =  propFile.getProperty( "PortNumber" );
		}
		catch ( java.io.IOException ioe )
		{
			transferTimeout = null;
			transferChunkSize = null;
			maxConcurrentTransfers = null;
			portNumber = null;
		}
		catch ( Exception e )
		{
			transferTimeout = null;
			transferChunkSize = null;
			maxConcurrentTransfers = null;
			portNumber = null;
		}
		finally
		{
			closeStream( receiverIn );
		}
		
				
		// Trace the values.
		SenderReceiverConstants.COMMON_TRACER.out( ServerConstants.SUPPORT, "entPushDir = " + entPushDirD );
		SenderReceiverConstants.COMMON_TRACER.out( ServerConstants.SUPPORT, "entMergeDirD = " + entMergeDirD );
		SenderReceiverConstants.COMMON_TRACER.out( ServerConstants.SUPPORT, "dbDirD = " + dbDirD );
		SenderReceiverConstants.COMMON_TRACER.out( ServerConstants.SUPPORT, "serverName = " + serverNameD );
		SenderReceiverConstants.COMMON_TRACER.out( ServerConstants.SUPPORT, "serviceDN = " + serviceDND );
		SenderReceiverConstants.COMMON_TRACER.out( ServerConstants.SUPPORT, "treeName = " + treeNameD );
		SenderReceiverConstants.COMMON_TRACER.out( ServerConstants.SUPPORT, "hasSSD = " + hasSSD );
		SenderReceiverConstants.COMMON_TRACER.out( ServerConstants.SUPPORT, "hasISD = " + hasISD );
		SenderReceiverConstants.COMMON_TRACER.out( ServerConstants.SUPPORT, "hasESD = " + hasESD );
		SenderReceiverConstants.COMMON_TRACER.out( ServerConstants.SUPPORT, "hasDB = " + hasDBD );
		SenderReceiverConstants.COMMON_TRACER.out( ServerConstants.SUPPORT, "securityDir = " + securityDir );
	}
	
	/**
	 * Closes the given stream, if any, ignoring failures on close.
	 */
	private static void closeStream( java.io.InputStream in )
	{
		if ( in != null )
		{
			try
			{
				in.close();
			}
			catch ( java.io.IOException ioe )
			{
			}
		}
	}
	
	/**
	 * Method for testing.
	 */
	public static void main( String args[] )
	{
		try
		{
			setModule( 2 );
			
			// Module 2 is reported as the Sender and any other value as the Receiver.
			if( getModule() == 2 )
				System.out.println( "Sender is running" );
			else
				System.out.println( "Receiver is running" );
			
			System.out.println( "HasSS = " + SenderReceiverUtility.hasSS() );
			System.out.println( "HasIS = " + SenderReceiverUtility.hasIS() );
			System.out.println( "HasES = " + SenderReceiverUtility.hasES() );
			System.out.println( "HasDB = " + SenderReceiverUtility.hasDB() );
			System.out.println( "CascadingBaseTime : " + SenderReceiverUtility.getCascadingBaseTime() );
			System.out.println( "EntPushDir : " + SenderReceiverUtility.getEntPushDir() );
			System.out.println( "DbDir : " + SenderReceiverUtility.getDbDir() );
			System.out.println( "EntMergeDir : " + SenderReceiverUtility.getEntMergeDir() );
			System.out.println( "EntPushDirTest : " + SenderReceiverUtility.getEntPushDirTest() );
			System.out.println( "ServerName : " + SenderReceiverUtility.getServerName() );
			System.out.println( "ServiceName : " + SenderReceiverUtility.getServiceDN() );
			System.out.println( "TreeName : " + SenderReceiverUtility.getTreeName() );
			System.out.println( "TreeName : " + SenderReceiverUtility.getIPAddress() );
			System.out.println( "TreeName : " + SenderReceiverUtility.getPortNumber() );
			System.out.println( "ScheduleTime : " + ( SenderReceiverUtility.getScheduleTime() ) );
			writeToStatusLog( "Status Testing" );
		}
		catch( SenderReceiverException se )
		{
			System.out.println( se.getExceptionMessage() );
		}
	}
	
	/**
	 * Method for setting module.
	 *
	 * @param mod - The module that is running.
	 */
	public static void setModule( int mod )
	{
		moduleType = mod;
	}

	/**
	 * This method is synchronized and it writes messages from various modules ( Sender or Receiver )or sub-modules to a common ZENStatusLog.
	 *
	 * @param serviceDN The DN of the Inventory Services whose log will be updated by the current module.
	 *
	 * @param time The unique time value to be used for creating a Status record - ZENStatusRecord.
	 *
	 * @param messages - The array of messages to be added to the StauslogRecord in the ZENStatusLog.
	 * 
	 * @param moduleName The name of the module trying to update the Rollup Log.
	 *
	 * @return void
	 *
	 * @throws ZENStatusException It signifies that Status Log cannot be updated in the directory.
	 *
	 * @throws See Also : ZENStatusLog#addRecord( ZENStatusRecord record ), ZENStatusLog#UpdateStatusLog()
	 */
	public static synchronized void updateStatusLog( String serviceDN, long time, ZENStatusMessage[] messages, String moduleName ) throws ZENStatusException
	{
		// Synchronized on the class, so two callers in this JVM cannot both see "no record" for
		// the same time and each add one.
		SenderReceiverConstants.COMMON_TRACER.out( ServerConstants.DEVELOPER, "Module updating Rollup Log :" + moduleName );
		
		try
		{
			ZENStatusLog statusLog = new ZENStatusLog( null, serviceDN, null, "zeninvRollUpLog" );
						
			boolean recordExists;
			
			try
			{
				// A record for this time key exists only if this lookup succeeds. Absence is
				// recognised solely by the exception message "Record does not exists", compared
				// ignoring case. Any other ZENStatusException is rethrown and nothing is written.
				statusLog.getStatusRecordFromDirectory( null, serviceDN, null, "zeninvRollUpLog", time );
				recordExists = true;
			}
			catch ( ZENStatusException ze )
			{
				if ( ze.getMessage().equalsIgnoreCase( "Record does not exists" ) )
				{
					recordExists = false;
				}
				else
				{
					throw ze;
				}
			}
			
			if ( recordExists )
			{
				// Update exisiting record;
				SenderReceiverConstants.COMMON_TRACER.out( ServerConstants.DEVELOPER, "Rollup log record exists" );
				// Appends to the record already stored under this time key, so messages from
				// several modules share one record instead of creating duplicates.
				statusLog.getStatusRecord( time ).addMessages( messages );
			}
			else
			{
				// Create new record;
				SenderReceiverConstants.COMMON_TRACER.out( ServerConstants.DEVELOPER, "Rollup log record does not exist" );
				ZENStatusRecord record = new ZENStatusRecord( messages, time );
				statusLog.addRecord( record );
			}
			
			// Nothing reaches the directory until this call, whether a record was added or an
			// existing one was extended.
			statusLog.updateStatusLog();
		}
		catch ( ZENStatusException ze )
		{
			throw ze;
		}
	}

	/**
	 * Method for writing the message to the given status log of the service.
	 *
	 * @param message - The ZENStatusMessage object.
	 * @param statusLogName - The ZENStatusLog name.
	 * @param time - The time stamp key for the record
	 *
	 * @return void
	 */
	private static void writeMessage( ZENStatusMessage message, String statusLogName, long time )
	{
		// Unlike updateStatusLog, this always adds a new record under the given time and never
		// merges into an existing one.
		String statusLogDN = getServiceDN();
		ZENStatusMessage[] messages = new ZENStatusMessage[1];
		messages[0] = message;
				
		// Failures are only traced, never thrown, so callers cannot tell whether the message was
		// stored.
		try
		{
			ZENStatusLog statusLog = new ZENStatusLog( null, statusLogDN, null, statusLogName );
			ZENStatusRecord rmr = new ZENStatusRecord( messages, time );
			statusLog.addRecord( rmr );
			statusLog.updateStatusLog();
		}
		catch ( com.novell.zenworks.desktop.inventory.statuslog.ZENStatusException ze )
		{
			// Tracer and Return
			SenderReceiverConstants.COMMON_TRACER.out( ServerConstants.SUPPORT, "Writing Status Messages to NDS Failed : ZENStatusException", ze );
		}
		catch ( Exception e )
		{
			// Tracer and Return
			SenderReceiverConstants.COMMON_TRACER.out( ServerConstants.SUPPORT, "Writing Status Messages to NDS Failed : Exception", e );
		}
	}
	
	/**
	 * This method logs the message to the zeninvServerLog under the Inventory Service object.
	 *
	 * @param exception The SenderReceiverException object containing the extra details like message ID, message severity and trace level that is needed for creating the ZENStatusException.
	 *
	 * @return void
	 */
	public static void writeToErrorLog( SenderReceiverException exception )
	{
		ZENStatusMessage message = exception.getZENStatusMessage();
		// The current time is used as the record key, so each call normally gets its own record.
		writeMessage( message , "zeninvServerLog", getScheduleTime() );
	}
	
	/**
	 * This method logs the message to the common tracer.
	 *
	 * @param message The message to be logged.
	 *
	 * @return void
	 */
	public static void writeToStatusLog( String message )
	{
		SenderReceiverConstants.COMMON_TRACER.out( ServerConstants.DEVELOPER, message );
	}
}
