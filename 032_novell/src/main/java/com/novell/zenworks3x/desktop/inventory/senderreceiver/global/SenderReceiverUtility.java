/*
 * Holds server settings for the inventory sender/receiver and offers helpers that build its
 * working directories, read and update its service object's status attributes, and write
 * status-log records. A static initializer fills the shared static fields once from the server
 * configuration and the inventory service object, and the getters only read those cached values.
 * Directory getters check the push directory before creating subdirectories under it. The
 * status-log methods all go through writeMessage, which resolves tree and service DN from the
 * cached fields. getZenInvCompStatus must run before setZenInvComponentStatus, since the setter
 * rebuilds its value from the string the reader cached.
 */
package com.novell.zenworks3x.desktop.inventory.senderreceiver.global;

import com.novell.zenworks.desktop.inventory.common.InventoryAuthUtilities;
import com.novell.zenworks.desktop.inventory.common.InventoryService;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.exception.SenderReceiverException;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SRFilenameFilter;
import com.novell.zenworks.desktop.inventory.senderreceiver.zipfileconverter.ZipFileConversionException;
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
import java.util.StringTokenizer;

import javax.naming.directory.BasicAttributes;

public class SenderReceiverUtility implements SenderReceiverConstants
{
	/**
	 * siteID and siteNameD are never read or written anywhere in this class.
	 */
	private static long siteID = 0;
	private static String siteNameD = null;
	/**
	 * Set by setModule; getModule passes it as the first argument of every SenderReceiverException
	 * thrown here. It stays 0 until a caller sets it.
	 */
	private static int moduleType = 0;
	/**
	 * getReceiverPortNumber always returns this constant; writePortNumberToNDS writes whatever
	 * port it is given instead.
	 */
	private static final int DEFAULT_PORT_NUMBER = 65432;
	
	/**
	 * These fields are filled once by initialize. If initialize fails partway, the fields not yet
	 * reached keep their null or 0 defaults, and the getters return those defaults.
	 */
	private static long cascadingBaseTimeD = 0;
	private static String entPushDirD = null;
	private static String entMergeDirD = null;
	private static String dbDirD = null;
	private static String serverNameD = null;
	private static String serviceDND = null;
	private static String treeNameD = null;
	private static String hostNameD = null;
	/**
	 * Cached raw attribute text from the last successful read in getZenInvCompStatus.
	 * setZenInvComponentStatus tokenizes it, so it must be non-null before that call.
	 */
	private static String zeninvComponentStatus = null;
	
	/**
	 * Service-role flags copied from the inventory service object; they stay false if initialize
	 * fails before it reaches them.
	 */
	private static boolean hasSSD = false;
	private static boolean hasISD = false;
	private static boolean hasESD = false;
	private static boolean hasDBD = false;
	
	static
	{
		// Runs once at class load. Every exception is caught inside initialize, so loading the
		// class never fails because of missing configuration.
		initialize();	
	}
	
	
	/**
	 * Writes to the roll-up log using the caller's timestamp. The error-log methods instead stamp
	 * their records with the current time.
	 */
	public static void createRecordInNDS(int messageType, int messageSeverity, int messageCode,String[] param,long recordTime)
	{
		
		ZENStatusMessage msg = createZENStatusMessage(messageType, messageSeverity, messageCode, param);
 		writeMessage(msg,"zeninvRollUpLog",recordTime);
	}
	
	/**
	 * A null param array gives a message without parameters. Otherwise each string becomes one
	 * ZENStatusParameter, in the same order.
	 */
	private static ZENStatusMessage createZENStatusMessage(int messageType, int messageSeverity, int messageCode, String[] param)
	{
		ZENStatusMessage msg = null;
		ZENStatusParameter[] parameters = null;
		if (param != null)
		{
			parameters = new ZENStatusParameter[param.length];	
			for (int index = 0; index < param.length; index++)
			{
				ZENStatusParameter aParam = new ZENStatusParameter(param[index]);
				parameters[index] = aParam;	
			}
			msg  = new ZENStatusMessage(messageType,messageSeverity,messageCode,parameters);
		}
		else
		{
			msg  = new ZENStatusMessage(messageType,messageSeverity,messageCode);
		}
		return msg;
		
	}
	
	
	public static void deleteFiles(String sourceDir, String filePattern)
	{
		File fileDir = new File(sourceDir);
		// File.list returns null when the path is missing or is not a directory, which the next
		// check turns into a silent return.
		String[] filesInDir = fileDir.list(new SRFilenameFilter(filePattern));
		if (filesInDir == null)
		{
			return; // directory does NOT exist or is NOT a directory	
		}
		int total = filesInDir.length;
		for (int index=0; index < total; index++)
		{
			File f = new File(fileDir, filesInDir[index]);
			// The delete result is ignored, so a file that cannot be removed is skipped without
			// notice.
			f.delete();	
		}
	}
	
	public static String get3xRecvDir() throws SenderReceiverException
	{
		// getEntPushDir throws if the push directory is unset or missing. That check guarantees
		// the parent exists, so the single-level mkdir below can work. The path is returned even
		// if mkdir fails.
		String dir3xRecv = getEntPushDir() +  File.separator + "RecvConv";
		File dir3xRecvFile = new File(dir3xRecv);
		if (! dir3xRecvFile.exists())
		{
			dir3xRecvFile.mkdir();	
		}
		return dir3xRecv;	
	}
	
	public static long getCascadingBaseTime()
	{
		return cascadingBaseTimeD;
	}
	
	public static String getCurrentTime()
	{
		// Uses the same clock as getScheduleTime, but returns the millisecond count as a decimal
		// string, for example "1700000000000".
		return String.valueOf(System.currentTimeMillis());	
	}
	
	public static String getDBDirConvDir() throws SenderReceiverException
	{
		// Same pattern as get3xRecvDir: validate the push directory, create the child on first
		// use, return the path string.
		String dbDirConvDir = getEntPushDir() + File.separator + "DBDirConv";
		File dbDirConvDirFile = new File(dbDirConvDir);
		if (! dbDirConvDirFile.exists())
		{
			dbDirConvDirFile.mkdir();	
		}
		return dbDirConvDir;
	}
	
	public static String getDBDirTempConvDir() throws SenderReceiverException
	{
		String dbDirTempConvDir = getEntPushDir() + File.separator + "DBDirTempConv";
		File dbDirTempConvDirFile = new File(dbDirTempConvDir);
		if (! dbDirTempConvDirFile.exists())
		{
			dbDirTempConvDirFile.mkdir();	
		}
		return dbDirTempConvDir;
	}
	
	public static String getDbDir() throws SenderReceiverException
	{
		String dbDirectory = dbDirD;
		// Validates with both a null check and exists(), so an unset value and a deleted directory
		// raise the same exception.
		if (dbDirectory == null || ! new File(dbDirectory).exists())
		{
			throw new SenderReceiverException(getModule(),15,324,dbDirectory);		
		}
		
		return dbDirectory;
	}
	
	public static String getEntMergeDir() throws SenderReceiverException
	{
		String entMergeDirectory = entMergeDirD;
		// Unlike the conversion directories, the merge directory is never created here. It must
		// already exist.
		if (entMergeDirectory == null || ! new File(entMergeDirectory).exists())
		{
			throw new SenderReceiverException(getModule(),15,324,entMergeDirectory);		
		}
		
		return entMergeDirectory;
	}
	/**
	 * The null and exists() checks are the only validation. A null directory from a failed
	 * initialize gives SenderReceiverException, as a missing directory does.
	 */
	public static String getEntPushDir() throws SenderReceiverException
	{
		String entPushDirectory = entPushDirD;
		if (entPushDirectory == null || ! new File(entPushDirectory).exists())
		{
			throw new SenderReceiverException(getModule(),15,324,entPushDirectory);		
		}
		
		return entPushDirectory;
	}
	
	public static String getEntPushDirTest() throws SenderReceiverException
	{
		// Performs the same checks as getEntPushDir and returns the same value.
		String entPushDirectory = entPushDirD;
		if (entPushDirectory == null || ! new File(entPushDirectory).exists())
		{
			throw new SenderReceiverException(getModule(),15,324,entPushDirectory);		
		}
		
		return entPushDirectory;
	}
	
	public static String getEntPushStrConvDir() throws SenderReceiverException
	{
		String entPushStrConvDir = getEntPushDir() + File.separator + "EntPushStrConv";
		File entPushStrConvDirFile = new File(entPushStrConvDir);
		if (! entPushStrConvDirFile.exists())
		{
			entPushStrConvDirFile.mkdir();	
		}
		return entPushStrConvDir;
	}
	
	public static String getEntPushZipConvDir() throws SenderReceiverException
	{
		String entPushZipConvDir = getEntPushDir() + File.separator + "EntPushZipConv";
		File entPushZipConvDirFile = new File(entPushZipConvDir);
		if (! entPushZipConvDirFile.exists())
		{
			entPushZipConvDirFile.mkdir();	
		}
		return entPushZipConvDir;
	}
	
	public static String getEntmergeConvDir() throws SenderReceiverException
	{
		String entmergeConvDir = getEntPushDir() + File.separator + "EntMergeConv";
		File entmergeConvDirFile = new File(entmergeConvDir);
		if (! entmergeConvDirFile.exists())
		{
			entmergeConvDirFile.mkdir();	
		}
		return entmergeConvDir;
	}
	
	public static int getModule()
	{
		return moduleType;	
	}
	
	public static String getReceiverHostName()
	{
		return hostNameD;
	}
	
	public static int getReceiverPortNumber()
	{
		return DEFAULT_PORT_NUMBER;
	}
	
	// siteDN is servicedN in 3x
	public static String getReplicaServerName(String siteDN)
	{
		// NOT USED	
		return null;
	}
	
	public static long getScheduleTime()
	{
		return System.currentTimeMillis();
	}
	
	public static String getServerName()
	{
		return serverNameD;
	}
	
	public static String getServiceDN()
	{
		return serviceDND;
	}
	
	public static String getTreeName()
	{
		return treeNameD;
	}

	/**
	 * The siteDN argument is ignored, and the single cached tree name is returned for any site.
	 */
	public static String getTreeName(String siteDN)
	{
		return treeNameD;
	}
	
	public static String getZenInvCompStatus()
	{
		TCP_RECEIVER_TRACER.out(ServerConstants.DEVELOPER,"getZenInvCompStatus");
		String[] attrs = {"zeninvComponentStatus"};
		AttributesReturn attrReturn = null;
		try
		{
			// Reads one attribute from the cached service DN. A return value other than 100 is
			// treated as failure.
			attrReturn = InventoryAuthUtilities.getAttributes(getServiceDN(), attrs, TCP_RECEIVER_TRACER);
			if (attrReturn.returnValue != 100)
			{
				TCP_RECEIVER_TRACER.out(ServerConstants.DEVELOPER,"attributesReturn not SUCCESSFUL");
				return "Invalid value for zeninvComponenetStatus";
			}
			TCP_RECEIVER_TRACER.out(ServerConstants.DEVELOPER,"attributesReturn SUCCESSFUL");
			DirectoryAttribute directoryAttribute = (DirectoryAttribute)attrReturn.directoryAttributes.elementAt(0);
			// The attribute arrives as an octet string and is decoded with the platform default
			// charset. It is cached before validation, so even a value rejected below remains the
			// base for setZenInvComponentStatus.
			zeninvComponentStatus = new String((byte[])directoryAttribute.get());	
		}
		catch(Exception e)
		{
			TCP_RECEIVER_TRACER.out(ServerConstants.DEVELOPER,"Exception in attributesReturn SUCCESSFUL",e);
			return "Invalid value for zeninvComponenetStatus";
		}
		
		// Tokens are split on whitespace. For "4.0 9 x", the version "4.0" passes, 9 falls in the
		// 7 to 11 band, and the raw "9" is returned.
		StringTokenizer compValue = new StringTokenizer(zeninvComponentStatus);
		// Expected tokens: 1st - ZF version, 2nd - status of conversion, 3rd - kept unchanged
		if (compValue.countTokens() == 3)
		{
			TCP_RECEIVER_TRACER.out(ServerConstants.DEVELOPER,"no of tokens is 3");
			String version = compValue.nextToken();
			// The version comparison ignores case, and any other version string makes the whole
			// value invalid.
			if (!version.equalsIgnoreCase("4.0"))
			{
				TCP_RECEIVER_TRACER.out(ServerConstants.DEVELOPER,"invalid zfd version");
				return "Invalid value for zeninvComponenetStatus";
			}
			// Now find the status of conversion
			String conversionStatus = compValue.nextToken();
			int value = 0;
			try
			{
				value = new Integer(conversionStatus).intValue();
			}
			catch(NumberFormatException nfe)
			{
				TCP_RECEIVER_TRACER.out(ServerConstants.DEVELOPER,"invalid zeninvcomp value");
				return "Invalid value for zeninvComponenetStatus";
			}
			// Status bands: 1 to 6 returns "Upgrade Not Complete", 7 to 11 returns the raw number,
			// and 12 returns "Conversion complete". Values of 0 and below, or 13 and above, are
			// invalid; for example, "4.0 13 x" yields the invalid-value string.
			if (value >= 1 && value < 7)
			{
				TCP_RECEIVER_TRACER.out(ServerConstants.DEVELOPER,"upgrade not complete");	
				return "Upgrade Not Complete";
			}
			else if (value >= 7 && value < 12)
			{
				TCP_RECEIVER_TRACER.out(ServerConstants.DEVELOPER,"conversion not complete");	
				return conversionStatus;
			}
			else if (value == 12)
			{
				TCP_RECEIVER_TRACER.out(ServerConstants.DEVELOPER,"conversion complete");	
				return "Conversion complete";	
			}
			else
			{
				TCP_RECEIVER_TRACER.out(ServerConstants.DEVELOPER,"invalid zeninvcomp value");
				return "Invalid value for zeninvComponenetStatus";	
			}	
		}
		else 
		{
			TCP_RECEIVER_TRACER.out(ServerConstants.DEVELOPER,"no of tokens is 3");
			return"Invalid value for zeninvComponenetStatus"; //Invalid Zenworks Inventory Status	
		}
		
	}
	
	public static String getZipDir() throws SenderReceiverException
	{
		// Created lazily like the other conversion directories, so the first caller pays the mkdir
		// cost.
		String zipDir = getEntPushDir() + File.separator + "ZipDir";
		File zipDirFile = new File(zipDir);
		if (! zipDirFile.exists())
		{
			zipDirFile.mkdir();	
		}
		return zipDir;	
	}
	
	
	public static boolean hasDB()
	{
		return hasDBD;	
	}
	
	public static boolean hasES()
	{
		return hasESD;	
	}
	
	public static boolean hasIS()
	{
		return hasISD;	
	}
	
	public static boolean hasSS()
	{
		return hasSSD;	
	}
	
	private static void initialize()
	{
		try
		{
			// The cast below assumes "InvServiceObj" holds an InventoryService. If it is absent,
			// the later calls on it throw, and the outer catch leaves the directory and role
			// fields at their defaults.
			Hashtable serverConfigProp = ServerConfig.getServerConfigProperties();
			InventoryService inventoryService = (InventoryService)serverConfigProp.get("InvServiceObj");
			try
			{
				// A missing "CascadeInitTime" makes the unboxing throw. cascadingBaseTimeD then
				// stays 0 and the rest of initialization continues.
				cascadingBaseTimeD  = ((Long)serverConfigProp.get("CascadeInitTime")).longValue();
			}
			catch(Exception e)
			{
				// dnt worry	
				TCP_RECEIVER_TRACER.out(ServerConstants.SUPPORT,"CascadingInitTime not set. If there is no Receiver running on this server, need not worry about this error");
			}
			entPushDirD = inventoryService.getEntPushDir();
			entMergeDirD = inventoryService.getEntMergeDir();
			dbDirD = inventoryService.getDBDir();
			try
			{
				// Casting a null map value does not throw, so missing keys simply leave these
				// names null. The catch only sees values of the wrong type.
				serverNameD = (String)serverConfigProp.get("InventoryServerName");
				serviceDND = (String)serverConfigProp.get("InventoryServiceDN");
				treeNameD = (String)serverConfigProp.get("InvNdsTree");
			}
			catch(Exception e)
			{
				// dnt worry
				TCP_RECEIVER_TRACER.out(ServerConstants.SUPPORT,"ServerName, ServiceDN and TreeName are not set : Exception",e);
			}
			hasSSD = inventoryService.providesStagingService();
			hasISD = inventoryService.providesInventoryService();
			hasESD = inventoryService.providesEnterpriseService();
			hasDBD = inventoryService.hasDatabase();
		}
		catch(Exception e)
		{
			TCP_RECEIVER_TRACER.out(ServerConstants.SUPPORT,"Initialization failed : Exception", e);
		}
		// These trace lines run even after a failed initialization, so the support log shows which
		// values ended up unset.
		TCP_RECEIVER_TRACER.out(ServerConstants.SUPPORT,"cascadingBaseTime = "+cascadingBaseTimeD);
		TCP_RECEIVER_TRACER.out(ServerConstants.SUPPORT,"entPushDir = "+entPushDirD);
		TCP_RECEIVER_TRACER.out(ServerConstants.SUPPORT,"serverName = "+serverNameD);
		TCP_RECEIVER_TRACER.out(ServerConstants.SUPPORT,"serviceDN = "+serviceDND);
		TCP_RECEIVER_TRACER.out(ServerConstants.SUPPORT,"treeName = "+treeNameD);
		TCP_RECEIVER_TRACER.out(ServerConstants.SUPPORT,"hasDB = "+hasDBD);
	}
	
	// Use this main method ONLY FOR TESTING
	public static void main(String[] argv)	
	{
		try
		{
			// Module 2 is reported as the sender, and any other value as the receiver.
			setModule(2);
			if (getModule() == 2)
			{
				System.out.println("Sender is running");	
			}
			else
			{
				System.out.println("Receiver is running");	
			}
			System.out.println("HasSS = "+hasSS());
			System.out.println("HasIS = "+hasIS());
			System.out.println("HasES = "+hasES());
			System.out.println("HasDB = "+hasDB()); 
			
			System.out.println("CascadingBaseTime : "+getCascadingBaseTime());
			System.out.println("EntPushDir : "+getEntPushDir());
			System.out.println("DbDir : "+getDbDir());
			System.out.println("EntMergeDir : "+getEntMergeDir());
			System.out.println("EntPushDirTest : "+getEntPushDirTest());
			System.out.println("ServerName : "+getServerName());
			System.out.println("ServiceName : "+getServiceDN());
			System.out.println("TreeName : "+getTreeName("junk"));
			System.out.println("ScheduleTime : "+getScheduleTime());
			System.out.println("CurrentTime : "+getCurrentTime());
			System.out.println("ReceiverHostName : "+getReceiverHostName());
			System.out.println("DefaultReceiverPortNumber : "+getReceiverPortNumber());
			
			// Check writePortNumberToNDS()
			writePortNumberToNDS(123456);
			
			// check for WriterToStatusLog()
			writeToStatusLog("Status Testing");
			
		}
		catch (SenderReceiverException sre)
		{
			System.out.println(sre.getExceptionMessage());	
		}
	}
	
	public static void setModule(int module)
	{
		moduleType = module;	
	}
	
	public static boolean setZenInvComponentStatus(String conversionStatus)
	{
		 // Relies on getZenInvCompStatus having cached the attribute first. StringTokenizer
		 // rejects a null string.
		 StringTokenizer compValue = new StringTokenizer(zeninvComponentStatus);
		 String newValue = null;
		 // Expected tokens: 1st - ZF version, 2nd - status of conversion, 3rd - kept unchanged
		 if (compValue.countTokens() == 3)
		 {
		 	// first token is the ZF version this doesnt change
		 	newValue = compValue.nextToken() + " ";
		 	// now make the conversion status token the new conversion status
		 	newValue = newValue + conversionStatus + " ";
		 	// now ignore the old conversion status
		 	compValue.nextToken();
		 	// now add the original third token
		 	newValue = newValue + compValue.nextToken();
		 }
		 else
		 {
		 	// A cached value that does not have exactly three tokens is never written back.
		 	return false;	
		 }
		 try
		 {
		 	// Now set this to NDS
		 	BasicAttributes basicAttributes = new BasicAttributes();
		 	// Encodes the new text as an octet string with the default charset, matching how
		 	// getZenInvCompStatus decodes it. The cached field is not updated after the write.
		 	Object directoryAttribute = InventoryAuthUtilities.createOctetStringObject(newValue.getBytes(), TCP_RECEIVER_TRACER);
		 	basicAttributes.put("zeninvComponentStatus", directoryAttribute);
		 	InventoryAuthUtilities.modifyAttributes(getServiceDN(), 2, basicAttributes, TCP_RECEIVER_TRACER);
		 }
		 catch(Exception e)
		 {
		 	// SOME PROBLEM CREATE ENTRY IN SUPPORT LOG	
		 	TCP_RECEIVER_TRACER.out(ServerConstants.SUPPORT, "Writing Port Number to NDS failed : Exception", e);
		 	return false;
		 }
		 return true;
	}
	
	private static void writeMessage(ZENStatusMessage statusMessage, String logName,long time)
	{
		// The tree name comes from the cached field. getReplicaServerName always returns null, so
		// ZENStatusLog receives a null replica server name.
		String siteDN = getServiceDN();
		String treeName = getTreeName(siteDN);
		String replicaServerName = getReplicaServerName(siteDN);
		ZENStatusMessage[] messages = new ZENStatusMessage[1];
		messages[0] = statusMessage;
		
		try
		{
			// A new log object is built for each message. addRecord only queues the record, and
			// updateStatusLog is what stores it, so both must run in this order.
			ZENStatusLog statusLog = new ZENStatusLog(treeName,siteDN,replicaServerName,logName);
			ZENStatusRecord zenRecord = new ZENStatusRecord(messages,time);
			statusLog.addRecord(zenRecord);
			statusLog.updateStatusLog();
		}
		catch(ZENStatusException zse)
		{
			// Failures are only traced and never thrown, so callers cannot tell whether the record
			// was stored.
			TCP_RECEIVER_TRACER.out(ServerConstants.SUPPORT, "Writing Status Messages to NDS Failed : ZENStatusException", zse);
		}
		catch(Exception e)
		{
			TCP_RECEIVER_TRACER.out(ServerConstants.SUPPORT, "Writing Status Messages to NDS Failed : Exception", e);
		}
	}
	
	public static void writePortNumberToNDS(int portNumber)
	{
		try
		{
			BasicAttributes basicAttributes = new BasicAttributes();
			Object directoryAttribute = InventoryAuthUtilities.createIntegerObject(portNumber, TCP_RECEIVER_TRACER);
			// The value is built by createIntegerObject and stored under the attribute name
			// "zeninvRecieverPortNum", spelled as shown. Errors are only traced.
			basicAttributes.put("zeninvRecieverPortNum", directoryAttribute);
			InventoryAuthUtilities.modifyAttributes(getServiceDN(), 2, basicAttributes, TCP_RECEIVER_TRACER);
		}
		catch(Exception e)
		{
			// SOME PROBLEM CREATE ENTRY IN SUPPORT LOG	
			TCP_RECEIVER_TRACER.out(ServerConstants.SUPPORT, "Writing Port Number to NDS failed : Exception", e);
		}	
		
	}	

	public static void writeToErrorLog(SenderReceiverException sre)
	{
		// The exception supplies a ready-made status message, which is stamped with the current
		// time from getScheduleTime.
		ZENStatusMessage statusMessage = sre.getZENStatusMessage();
		writeMessage(statusMessage, "zeninvServerLog", getScheduleTime());
	}
	
	public static void writeToErrorLog(ZipFileConversionException zfcException, int logTime)
	{
		// The message is built from the exception's type, error code and parameter array, together
		// with the logTime argument, and is then written to the server log.
		ZENStatusMessage message  = new ZENStatusMessage(logTime,zfcException.getMessageType(),zfcException.getErrorCode(),zfcException.getParameterArray());
		writeMessage(message, "zeninvServerLog", getScheduleTime());
	}
	
	public static void writeToStatusLog(String str)
	{
		// Only sends the text to the developer-level trace. No status-log record is written.
		TCP_RECEIVER_TRACER.out(ServerConstants.DEVELOPER, str);
	}
	
}
