/*
 * Polls a scan directory for inventory STR files, orders them by modification time, and moves or
 * copies each one to a database directory, an enterprise merge directory or a conv subfolder, or
 * else discards it. run sets up the tracer and the stop checkpoint and then calls processFiles.
 * processFiles reads its settings from selector.properties when profiling is on, or from the
 * server configuration otherwise, and loops until the checkpoint reports a stop. For each file it
 * takes several named Synch locks, checks the file through FileData, updates the SyncServiceTable,
 * and hands the file to transferFile or renameFile, which take storer locks on the destination.
 * The per-file state lives in instance fields (scanFileName, newFileName, the lock flags,
 * transferLockStatus) that the helpers read and reset, so each helper depends on processFiles
 * having set those fields for the current file.
 */
package com.novell.zenworks.desktop.inventory.selector;

import com.novell.utility.servicemanager.ServiceDescriptor;
import com.novell.utility.servicemanager.ServiceStatusChangeListener;
import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.InventoryService;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.common.SyncServiceTable;
import com.novell.zenworks.desktop.inventory.servercommon.ServerConfig;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusException;
import com.novell.zenworks.desktop.inventory.utility.CheckPoint;
import com.novell.zenworks.desktop.inventory.utility.QuickSortVector;
import com.novell.zenworks.desktop.inventory.utility.ZenRandomAccessFile;
import com.novell.zenworks.desktop.inventory.utility.synchronization.SenderSelectorSynchronization;
import com.novell.zenworks.desktop.inventory.utility.synchronization.Synch;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Hashtable;
import java.util.Properties;

/**
 * A Thread whose run method does all the work. createSelector keeps the instance and the status
 * listener in static fields. tracer is also static and is assigned only in run, so every method
 * that logs needs run to have started first.
 */
public class Selector extends java.lang.Thread
{
	/**
	 * Filled from the selector.properties resource at the start of processFiles; the keys read are
	 * profileStatusFlag, StrFileDelay, scandir, dbdir and entmergedir.
	 */
	private Properties testProps  = new Properties();
	/**
	 * Becomes true when profileStatusFlag is present and is not "false" in any letter case. It
	 * then selects the profiled directories, skips the server configuration and the status-log
	 * updates, and is passed on to FileData and to the sequence-number calls.
	 */
	private boolean bprofileStatusFlag = false;
	private String profiledScanDirPath;  //Directory from where STR Files are scanned
	private String profiledDbDirPath;   //Directory to where STR Files which are transported to converter.
	private String profiledEntMergeDir; //Directory to where STR Files are forwarded for merging
	private boolean bBackupTheSTRFile = false; //if true, processed STR files are moved to TEMPSTR instead of being deleted
	private long sourceFilelLength = 0;
	 
	private String scanDirPath;       //Directory from where STR Files are scanned
	
	private String dbDirPath;		  //Directory to where STR Files which are transported to converter.
	private String entMergeDir;       //Directory to where STR Files are forwarded for merging
	private String scanFileName;      //File Name which is processed
	private String dbFileName;        //File name at the dbDirectory
	private String entFileName;       //File name at the entMergeDir	
	/**
	 * Set to true before each file is transferred and set to false by transferFile when the storer
	 * holds the destination; processFiles reads it after each transfer to decide whether to retry
	 * the same file.
	 */
	private boolean transferLockStatus; //Flag to verify whether the file is locked by storer while copying
	private static Selector selectorInstace;//Instance of Selector object
	private Hashtable hash;//Hash table which gets filled once by getting config information
	
	private QuickSortVector sortedFileList;//List of files after sorting
	private int numFiles;//total number of files in scandirpath
	FileData fileDataScanDir;//Object to retrieve data from scanDir STR file
	FileData fileDataDBdir;//Object to retrieve data from DBdir STR file
	FileData fileDataMergeDir;//Object to retrieve data from EntMergeDir STR file
	String originalFileName;//store original File name which is from directory listing
	String newFileName;
	String errorString;//String to contain standardized error string identified
	
	Synch synSelectorStorerObject;  //Synch object to synchronize selector thread with storer thread
	Synch synSelectorXMLAgentObject;//Synch object to synchronize selector thread with XML Agent thread
	
	String errorTreeName;//tree name to update server status log
	String errorServerName;//server name to update server status log
	
	SenderSelectorSynchronization pubSelSyncObj;//A publicly accessible singleton object to Synchronize Selector and Sender	
	CheckPoint selCheckPoint;//Object to synchronize Stop Services Request
	
	private boolean[] scanDirbitmap; //a bitmap showing whether a section is written or not
	private long[] scanDirsectionOffset;//hold the starting section offset
	private boolean processFileFlag;//Boolean to iniiate processing of files
	private boolean dbDirPresent;//set true if a database directory is configured
	private boolean entDirPresent;//set true if an Ent merge directory is configured
	private boolean invalidName;//if a file name is not convertible - it is set as true
	
	//Objects for Status Log
	private SelectorStatusLogger statusWorkStation;
	private SelectorStatusLogger statusServer;
	private static Tracer tracer;
	private long startTime;
	
	/**
	 * Maps "workstationDN.treeName" to the sequence-free STR name of the latest non-DELETE scan.
	 * It is built from scanDirPath in processFiles and serialized after each non-empty listing and
	 * when the selector stops.
	 */
	SyncServiceTable synchServiceTable;

	static ServiceStatusChangeListener selectorStatusChangeListener;
	Synch synSelectorConverterObject;//Synch object to synchronize selector thread with Converter - for tranferring 30SP1EP1 STR's to conversion folder
	Synch synConverterSelectorObject;// Synch object to sunchronize selector from processing when Converter is doing conversion
	Synch synSynchServiceSelectorObject;
	private String convFileName;//filename in conv folder
	/**
	 * Each bsyn flag is true exactly while the matching lock is held, so the finally blocks and
	 * ReleaseLocks unlock only what was acquired; a lock whose getLock returned false is never
	 * unlocked.
	 */
	private boolean bsynSelectorStorerObjectMacGmt = false; //set to true if GroupName Locked
	private boolean bsynSelectorStorerObjectFullFile = false;
	private boolean bsynSelectorStorerObjectDestination = false;
	private boolean bsynSelectorXMLAgentObject = false;
	private boolean bsynSelectorConverterObject = false;
	private boolean bsynConverterSelectorObject = false;
	private boolean bsynSynchServiceSelectorObject = false; 

	
	/**
	 * Only names the thread; all setup happens in run and processFiles.
	 */
	public Selector()
	{
		super("[Selector Thread]");
	}
	
	/**
	 * Unlike cleanUp, leaves the scan file in place. processFiles calls it before each rename or
	 * copy of the scan file, and any exception is only traced.
	 */
	private void CloseFileHandles()
	{
		try
		{
			if (fileDataScanDir != null)
			{
				fileDataScanDir.closeFileHandle();
			}
		
			if (fileDataDBdir != null)
			{
				fileDataDBdir.closeFileHandle();
			}
			
			if (fileDataMergeDir != null)
			{
				fileDataMergeDir.closeFileHandle();
			}			
		}
		catch (Exception e)
		{
			tracer.out(ServerConstants.DEVELOPER,"Exception in cleanUp");
		}
	}

	/**
	 * Releases the per-file locks that processFiles took, checking each flag so that a lock is
	 * unlocked once and only if it was acquired. It runs in the finally block of every file
	 * iteration, including iterations left early with continue, so a file skipped because one lock
	 * was busy gives back the locks already taken. The storer locks are not handled here;
	 * listFilesSortedOnFileName and transferFile release those themselves.
	 */
	void ReleaseLocks()
	{
		if ( bsynSelectorXMLAgentObject)
		{
			bsynSelectorXMLAgentObject = false;
			synSelectorXMLAgentObject.unLock(scanFileName);
			tracer.out(ServerConstants.SUPPORT,"Unlocked SelectorXMLAgent File" + scanFileName);
		}
		if ( bsynConverterSelectorObject)
		{
			bsynConverterSelectorObject = false;
			synConverterSelectorObject.unLock(scanFileName);
			tracer.out(ServerConstants.SUPPORT,"Unlocked ConverterSelector File" + scanFileName);
		}				
		if ( bsynSelectorConverterObject)
		{
			bsynSelectorConverterObject = false;
			synSelectorConverterObject.unLock(convFileName);
			tracer.out(ServerConstants.SUPPORT,"Unlocked SelectorConverter File" + convFileName);
		}
		if ( bsynSynchServiceSelectorObject)
		{
			bsynSynchServiceSelectorObject = false;
			synSynchServiceSelectorObject.unLock(scanFileName);
			tracer.out(ServerConstants.SUPPORT,"Unlocked SynchServiceSelector File" + scanFileName);
		}		
	}
	
	/** Closes the file handles and deletes the processed scan file.
	 */
	private void cleanUp()
	{
		// Closes the handles as CloseFileHandles does, then removes the scan file through
		// deleteFile if it still exists. A successful transfer always ends with a rename that
		// removes the scan file, so this mostly deletes files that were discarded, failed, or had
		// no target directory.
		try
		{
			if (fileDataScanDir != null)
			{
				fileDataScanDir.closeFileHandle();
			}
		
			if (fileDataDBdir != null)
			{
				fileDataDBdir.closeFileHandle();
			}
			
			if (fileDataMergeDir != null)
			{
				fileDataMergeDir.closeFileHandle();
			}

			if (isFileExisting(scanFileName))
			{
				tracer.out(ServerConstants.SUPPORT,"Deleting "+ scanFileName);
				deleteFile(scanFileName);
			}
		}
		catch (Exception e)
		{
			tracer.out(ServerConstants.DEVELOPER,"Exception in cleanUp");
		}
	}
	/**
	 * Replaces the static instance on every call and stores the listener that run later notifies
	 * with STOP_PENDING and STOPPED.
	 */
	public static Selector createSelector ( ServiceStatusChangeListener temp )
	{
		selectorInstace = new Selector();
		Selector.selectorStatusChangeListener = temp;
		return selectorInstace;
	}
	
	/* Deletes the file, or moves it to the TEMPSTR folder when backing up STR files.
	* @param : filepath to be passed
	* @return : true will be returned
	*/
	public boolean deleteFile(String fileName)
	{
		// With backup on, the file is renamed into a TEMPSTR subfolder of scanDirPath under
		// originalFileName rather than under the name passed in. A failed rename throws
		// SelectorException, which the catch only traces. The result is true whether or not the
		// delete or rename worked.
		try
		{
		  if (bBackupTheSTRFile)
		  {	
			  String temp =  scanDirPath + new String("\\TEMPSTR\\")+originalFileName;
			  tracer.out(ServerConstants.DEVELOPER,"BACKINGUP STR TO " + temp );
			  renameFile(fileName,temp);			  
		  }
		  else
		  {
			  File file = new File (fileName);
			  file.delete();
		  }
		}
		catch (Exception e)
		{
			tracer.out(ServerConstants.DEVELOPER,"Unable to delete the file " + fileName + " Maybe its locked ");
		}
		return true;
	}
	
	
	/**
	* Gets the value of transferLockStatus.
	* @return Returns a boolean
	*/
	public boolean getTransferLockStatus()
	{
		return transferLockStatus;
	}

 	public boolean isFileExisting(String fileName)
 	{
 		File file = new File(fileName);
 		return file.exists();
 	}
	
	/* Deletes the files of the current file group from the given directory,
	* each under the storer lock.
	* @param : directory to be cleaned
	* @return : true will be returned
	*/
	public boolean listFilesSortedOnFileName(String dirPath)
	{
		// The group id is newFileName up to its first dot, so newFileName must already be set by
		// processFiles; for example, a scan named "A_B_7.STR" gives newFileName "A_B.STR" and
		// group id "A_B". The group lock is held across the whole loop, and each matching file
		// also needs its own storer lock before it is deleted, so a file the storer holds is
		// skipped rather than removed. A path that is missing or is not a directory deletes
		// nothing, and the method returns true whenever it does not throw.
		File file = null;
		String tempFullFilePath = new String();
		String macGmtId = newFileName.substring(0,newFileName.indexOf("."));
		try
		{
			file = new File(dirPath);
			if ((file.exists()) && (file.isDirectory()))
			{
				STRGmtMacFilter tempFilenameFilter = new STRGmtMacFilter(macGmtId);
				String[] files = file.list(tempFilenameFilter);
		
				tracer.out(ServerConstants.SUPPORT,"Found" + files.length + "Files Existing DELTA Files in " + dirPath + "For " + newFileName);
				tracer.out(ServerConstants.SUPPORT,"Getting SelectorStorerObjectMacGmt Lock for " + macGmtId);
				if(synSelectorStorerObject.getLock(macGmtId))
				{
					bsynSelectorStorerObjectMacGmt = true;
					tracer.out(ServerConstants.SUPPORT,"Acquired SelectorStorerObjectMacGmt Group Lock For " + macGmtId);
					for (int i = 0; i < files.length; i++)
					{
						tempFullFilePath = dirPath + File.separatorChar + files[i];
						tracer.out(ServerConstants.SUPPORT,"Getting SelectorStorerObjectFullFile Lock for " + tempFullFilePath);
						if ( synSelectorStorerObject.getLock(tempFullFilePath))
						{
							bsynSelectorStorerObjectFullFile = true;
							tracer.out(ServerConstants.SUPPORT,"Acquired SelectorStorerObjectFullFile Lock for " + tempFullFilePath);
							tracer.out(ServerConstants.SUPPORT,"Deleting " + tempFullFilePath);
							file = new File (tempFullFilePath);
							if ( file.isFile())
							{
								file.delete();
							}
						
							// The flag was set just above, so this test always passes here. The
							// copy in the finally block matters only when an exception comes
							// between the lock and the unlock.
							if ( bsynSelectorStorerObjectFullFile )
							{
								bsynSelectorStorerObjectFullFile = false;
								synSelectorStorerObject.unLock(tempFullFilePath);
								tracer.out(ServerConstants.SUPPORT,"Unlocked SelectorStorerObjectFullFile Lock for" + tempFullFilePath);
							}
						}
						else
						{
							tracer.out(ServerConstants.SUPPORT,"Locked by Storer. Cannot Delete " + tempFullFilePath);
						}
					}
					
				}
				else
				{
					tracer.out(ServerConstants.SUPPORT,"Locked by Storer. Cannot Delete File Group" + macGmtId);
				}
			}
		}		
		finally
		{
			// On an exception, the per-file lock is released first and the group lock second, the
			// reverse of the order in which they were taken.
			if ( bsynSelectorStorerObjectFullFile )
			{
				bsynSelectorStorerObjectFullFile = false;
				synSelectorStorerObject.unLock(tempFullFilePath);
				tracer.out(ServerConstants.SUPPORT,"Unlocked SelectorStorerObjectFullFile Lock for " + tempFullFilePath);
			}
			if ( bsynSelectorStorerObjectMacGmt )
			{
				bsynSelectorStorerObjectMacGmt = false;
				synSelectorStorerObject.unLock(macGmtId);
				tracer.out(ServerConstants.SUPPORT,"Unlocked SelectorStorerObjectMacGmt Lock for " + macGmtId);
			}
		}
		return true;
		
	}
	
	/* Lists the files of the scan directory sorted on their modification time.
	* @return : true will be returned
	*/
	public boolean listFilesSortedOnTime()
	{
		// A null listing, as File.list gives for a missing or unreadable directory, leaves
		// numFiles at 0, so processFiles treats the directory as empty. Only regular files are
		// counted and sorted, so subfolders such as conv are skipped. Every path that does not
		// throw returns true.
		File scanDirFile = new File(scanDirPath);
		File tempfile = null;
		String[] files = scanDirFile.list();
		if ( files == null )
		{
			numFiles = 0;
			return true;
		}
		int length = files.length;
			
		if ( length == 3 )
		{
			//a scan directory holding only three entries is treated as empty
			numFiles = 0;
			return true;
		}

		// Each entry keeps the bare file name and its lastModified time for the comparator;
		// processFiles reads entries by index up to numFiles.
		sortedFileList  = new QuickSortVector(new SelectorCompareTime());
		String tempFullFilePath = new String();
		numFiles =0;
		String prefix = scanDirPath+ File.separatorChar;
		for (int i = 0; i < length; i++)
		{
			tempFullFilePath = prefix + files[i];
			tempfile = new File(tempFullFilePath);
			if ( tempfile.isFile())
			{
				 numFiles++;
				 sortedFileList.addElement(new FileClass(files[i],tempfile.lastModified()));
			}
		}

		sortedFileList.sort();
			
		return true;
	}

	/**
	 * Creates and starts the thread with whatever listener the static field holds at that moment;
	 * run later calls setState on that listener.
	 */
	public static void main( String[] args )
	{	
		Selector temp = Selector.createSelector(selectorStatusChangeListener);
		temp.start();
	}

	/**
	 * Sets up the directories and the Synch objects once, then loops: list the scan directory,
	 * pause, and handle each listed file under its locks until the checkpoint reports a stop. A
	 * required directory that is missing or invalid returns early, after writing code 405 to the
	 * server status log outside profiling, and run then reports the service as stopped.
	 */
	public void processFiles()
	{
		String dbDirSlash = null;
		String entMergeDirSlash = null;
		String scanDirSlash = null;
		String convDirSlash = null;
		// The number of milliseconds slept before each file. It stays 0 unless StrFileDelay is
		// set, and a non-numeric value throws NumberFormatException into the generic catch below
		// before profiling is switched on.
		long strFileDelay = 0L;
		
			//read the property file
			try
							{
								// StrFileDelay is read only when profileStatusFlag is present, so
								// without that key the delay stays 0. If the resource is absent,
								// getResourceAsStream gives null, Properties.load throws, and the
								// generic catch logs it with profiling left off.
								testProps.load(this.getClass().getResourceAsStream("/selector.properties"));
								if (testProps.getProperty("profileStatusFlag") == null)
								{
									tracer.out(ServerConstants.SUPPORT,"Selector Code Profiling status missing");
								}
								else
								{
									if ( testProps.getProperty("StrFileDelay") == null )
									{
										tracer.out(ServerConstants.SUPPORT,"Selector StrFileDelay Not Set");
									}
									else
									{
										strFileDelay = Long.parseLong(testProps.getProperty("StrFileDelay"));
										tracer.out(ServerConstants.SUPPORT,"Selector StrFileDelay Set to" + strFileDelay);
									}
									if (testProps.getProperty("profileStatusFlag").equalsIgnoreCase("false"))
									{
										tracer.out(ServerConstants.SUPPORT,"Selector Code Profiling disabled");
									}
									else
									{				bprofileStatusFlag = true;
										//start Profiling - read directories to be used for Profiling
									
										if (testProps.getProperty("scandir") == null)
										{
											tracer.out(ServerConstants.SUPPORT,"Insufficient Selector Profile Configuration -scandir missing");
											return;
		
										}
										else
											profiledScanDirPath = testProps.getProperty("scandir");
		
		
		
										if (testProps.getProperty("dbdir") == null)
										{
											tracer.out(ServerConstants.SUPPORT,"Insufficient Selector Profile Configuration -dbdir missing");
											return;
										}
										else
											profiledDbDirPath = testProps.getProperty("dbdir");
		
		
		
										if (testProps.getProperty("entmergedir") == null)
										{
											tracer.out(ServerConstants.SUPPORT,"Insufficient Selector Profile Configuration -entmergedir missing");
											return;
										}
										else
											profiledEntMergeDir = testProps.getProperty("entmergedir");
		
		
									}
								}
						}
						catch (FileNotFoundException e)
						{
							tracer.out(ServerConstants.SUPPORT,"Selector Profiling Not Enabled");
						}
						catch (Exception e)
						{
							tracer.out(ServerConstants.SUPPORT,"Selector Profiling Exception");
							e.printStackTrace();
						}

		try
		{
			if ( !bprofileStatusFlag )
			{
				// The normal path waits 10 seconds, then reads the InventoryService object and the
				// tree and service names from the ServerConfig table; processFiles uses the names
				// only for status-log entries.
				Thread.sleep(10000L);

				tracer.out(ServerConstants.SUPPORT,"Getting ServerConfig HashTable");
				hash =ServerConfig.getServerConfigProperties();
				tracer.out(ServerConstants.SUPPORT,"Getting InvServiceObj from HashTable");
				InventoryService tempInvServiceObj = (InventoryService) hash.get("InvServiceObj");
				tracer.out(ServerConstants.SUPPORT,"Getting NDSTree from ServiceObject");
				errorTreeName = (String) hash.get("NDSTree");
				tracer.out(ServerConstants.SUPPORT,"NDSTree="+errorTreeName);
				tracer.out(ServerConstants.SUPPORT,"Getting InventoryServiceDN from ServiceObject");
				errorServerName = (String) hash.get("InventoryServiceDN");
				tracer.out(ServerConstants.SUPPORT,"InventoryServiceDN="+errorServerName);
				tracer.out(ServerConstants.SUPPORT,"Getting ScanDir from ServiceObject");
				scanDirPath = tempInvServiceObj.getScanDir();
				tracer.out(ServerConstants.SUPPORT,"ScanDir="+scanDirPath);
				File scanDir = new File(scanDirPath);
				// A scan path that is not a directory is reported with code 405, and processFiles
				// returns before any Synch object is fetched.
				if ((scanDirPath == null) || !(scanDir.isDirectory()))
				{
					errorString = SelectorLocalBundle.getStrValue("ERROR_SCANDIR_NOT_FOUND");
					tracer.out(ServerConstants.SUPPORT,"Error - "+errorString+" Exiting");
					upDateServerStatusLog(405,null);
					return;
				}
				//create Synch Table..
				synchServiceTable = new SyncServiceTable(tracer,scanDirPath);

				tracer.out(ServerConstants.SUPPORT,"Getting hasDatabase status from ServiceObject");
				// dbDirPresent and entDirPresent decide which transfers run later: the database
				// directory only when hasDatabase is true, and the merge directory only when the
				// server is not stand-alone.
				if (tempInvServiceObj.hasDatabase())
				{
					tracer.out(ServerConstants.SUPPORT,"hasDatabase is true from ServiceObject");
					dbDirPresent = true;
					dbDirPath = tempInvServiceObj.getDBDir();
					File dbDir = new File(dbDirPath);
					if ((dbDirPath == null) || !(dbDir.isDirectory()) )
					{
						errorString = SelectorLocalBundle.getStrValue("ERROR_DBDIR_NOT_FOUND");
						tracer.out(ServerConstants.SUPPORT,"Error - "+errorString+" Exiting");
						upDateServerStatusLog(405,null);
						return;
					}
					tracer.out(ServerConstants.DEVELOPER,"DBDirPath   " + dbDirPath);
				}
				else
				{
					tracer.out(ServerConstants.SUPPORT,"hasDatabase is false from ServiceObject");
				
					dbDirPresent = false;
				}
				
				tracer.out(ServerConstants.SUPPORT,"Getting isStandAlone status from ServiceObject");
				if (!tempInvServiceObj.isStandAlone())
				{
					tracer.out(ServerConstants.SUPPORT,"isStandAlone is false from ServiceObject");
				
					tracer.out(ServerConstants.SUPPORT,"Getting EntMergeDir from ServiceObject");
					entMergeDir = tempInvServiceObj.getEntMergeDir();
					tracer.out(ServerConstants.SUPPORT,"entMergeDir="+entMergeDir);
					entDirPresent = true;
					File entDir = new File(entMergeDir);
					if ((entMergeDir == null) || !(entDir.isDirectory()) )
					{
						errorString = SelectorLocalBundle.getStrValue("ERROR_ENT_MERGE_NOT_FOUND");
						tracer.out(ServerConstants.SUPPORT,"Error - "+errorString+" Exiting");
						upDateServerStatusLog(405,null);
						return;
					}
					tracer.out(ServerConstants.DEVELOPER,"[Selector] : entMergeDir   " + entMergeDir);
				}
				else
				{
					tracer.out(ServerConstants.SUPPORT,"isStandAlone is true from ServiceObject");
				
					entDirPresent = false;
				}
				
				processFileFlag = true;
			}
			else
			{
				// Profiling mode marks both targets as present and uses the configured paths
				// without checking that they are directories.
				tracer.out(ServerConstants.SUPPORT,"Setting Selector Profile values");
				scanDirPath = profiledScanDirPath;
				dbDirPath = profiledDbDirPath;
		
				entMergeDir =profiledEntMergeDir;
				processFileFlag = true;
				entDirPresent = true;
				dbDirPresent = true; 
				
				tracer.out(ServerConstants.SUPPORT,"Creating Automized SynchService Table");
				synchServiceTable = new SyncServiceTable(tracer,scanDirPath);
				
			}
		}
		catch(ZENStatusException sl)
		{
			tracer.out(ServerConstants.SUPPORT,"[Selector] : Unable to create Server Status Log Object. Status Log Exception ");
			return;
		}
		catch (NullPointerException npe)
		{			
			if ( !bprofileStatusFlag)
			{
				try
				{
					tracer.out(ServerConstants.SUPPORT,"Unable to read configuration information. Selector exiting");
					upDateServerStatusLog(407,null);
					return;
				}
				catch(ZENStatusException sl)
				{
					tracer.out(ServerConstants.SUPPORT,"[Selector] : Unable to create Server Status Log Object. Status Log Exception ");
					return;
				}
				catch (Exception e)
				{
					return;
				}
			}
			else
			{
				tracer.out(ServerConstants.SUPPORT,"[Selector] : NullPointerException caught by Profiler ");
			}
		}
		catch (Exception e)
		{
			tracer.out(ServerConstants.SUPPORT,"Exception ...Exiting");
			return;
		}

		
		// Each path gets a trailing separator once so that file names can be appended. When a
		// target is absent its path turns into "null" plus the separator, but it is used only when
		// the matching present flag is true.
		scanDirSlash = scanDirPath + File.separatorChar;
		dbDirSlash = dbDirPath + File.separatorChar;
		entMergeDirSlash = entMergeDir + File.separatorChar;
		convDirSlash = scanDirSlash+ "conv" + File.separatorChar;
		tracer.out(ServerConstants.SUPPORT,"ConvDir " + convDirSlash);
		// The conv subfolder of the scan directory receives the 30SP1EP1 files; a plain file with
		// that name is deleted and replaced by a directory.
		File dirConv = new File(convDirSlash);
		if (dirConv.exists())
		{
			tracer.out(ServerConstants.SUPPORT,"ConvDir exists. Check wether this is a directory or File");
			if (!dirConv.isDirectory())
			{
				tracer.out(ServerConstants.SUPPORT,"ConvDir is a File Deleting it");
				dirConv.delete();
				tracer.out(ServerConstants.SUPPORT,"Creating Directory ConvDir");
				dirConv.mkdir();
			}
		}
		else
		{
			tracer.out(ServerConstants.SUPPORT,"Creating Directory ConvDir");
			dirConv.mkdir();
		}
		tracer.out(ServerConstants.SUPPORT,scanDirPath);	
		tracer.out(ServerConstants.SUPPORT,dbDirPath);
		tracer.out(ServerConstants.SUPPORT,entMergeDir);
		tracer.out(ServerConstants.SUPPORT,"Getting SELECTOR_STORER Synch Object");
		//get the synch objects
		synSelectorStorerObject = Synch.getSynchObject("SelectorStorerLock");

		tracer.out(ServerConstants.SUPPORT,"Getting SELECTOR_COLLECTOR Synch Object");
		//get the synch objects
		synSelectorXMLAgentObject = Synch.getSynchObject("ScanSelectorLock");

		tracer.out(ServerConstants.SUPPORT,"Getting SELECTOR_CONVERTER Synch Object");
		//get the synch objects
		synSelectorConverterObject = Synch.getSynchObject("SelectorConverterLock");

		tracer.out(ServerConstants.SUPPORT,"Getting CONVERTER_SELECTOR Synch Object");
		//get the synch objects
		synConverterSelectorObject = Synch.getSynchObject("ConverterSelectorLock");

		tracer.out(ServerConstants.SUPPORT,"Getting SYNCHSERVICE_SELECTOR Synch Object");
		//get the synch objects
		synSynchServiceSelectorObject = Synch.getSynchObject("SynchServiceLock");
		// Ends when processFileFlag is cleared or processFiles returns. Each pass lists the
		// directory again, so a file skipped for a busy lock or a 401 error is retried on a later
		// pass.
		while(processFileFlag)
		{
			//first list the files			
			if ( listFilesSortedOnTime() )
			{
				String tempFileName = new String();
				String fileName = null;
				try
				{
					if (numFiles == 0)
					{
						// check returning true means keep running: with no files, the loop sleeps
						// 6 seconds and lists again. A false result serializes the table and
						// returns. An exception from the check or the sleep just starts a new
						// pass.
						if ( selCheckPoint.check())
						{
							Thread.sleep(6000L);
							continue;
						}
						tracer.out(ServerConstants.SUPPORT,"Selector Will Now Serialize SynchTable[Stop Slector Invoked]");
						synchServiceTable.serializeHashTable();
						tracer.out(ServerConstants.SUPPORT,"Selector Services are stopped - Exiting");
						processFileFlag = false;
						return;
					}
				}
				catch(Exception e)
				{
					continue;
				}
				try
				{
					Thread.sleep(6000L);
				}
				catch(Exception e)
				{
					continue;
				}
				for ( int i=0; i < numFiles ; i++)
				{
					try
					{
					Thread.yield();
					// The checkpoint is read before every file, so a stop request waits at most
					// for the file in progress. Breaking out here still reaches the serialize call
					// after the loop, because numFiles is positive.
					if ( !selCheckPoint.check())
					{
							tracer.out(ServerConstants.SUPPORT,"SElector Will Now Serialize SynchTable[Stop Slector Invoked]");
							synchServiceTable.serializeHashTable();
							tracer.out(ServerConstants.SUPPORT,"Selector Service is stopped ...exiting");
							selCheckPoint.stopped();
							processFileFlag = false;
							break;
					}
					startTime = System.currentTimeMillis();
					fileName = ((FileClass) (sortedFileList.elementAt(i))).fileName;
					originalFileName = fileName;
					tracer.out(ServerConstants.SUPPORT,"Selector Yielding for ms" + strFileDelay);
					Thread.sleep(strFileDelay);
					scanFileName = scanDirSlash + fileName;
					tracer.out(ServerConstants.SUPPORT,"Processing " + fileName);
					invalidName = false;
					// Called before any lock is taken. A name with fewer than two underscores
					// throws code 402, whose handler logs the file and deletes it.
					newFileName = stripSequenceNumber(fileName);
					if ( entDirPresent )
					{
						entFileName = entMergeDirSlash + fileName;
					}
					
					if ( dbDirPresent )
					{
						dbFileName = dbDirSlash + fileName;
					}

					// Computed for every file, but only the 30SP1EP1 branch uses it.
					convFileName = convDirSlash + fileName;
					tracer.out(ServerConstants.SUPPORT,"Getting SelectorXMLAgent Lock for" + scanFileName);
					// Three locks on scanFileName are taken in a fixed order: XML agent, synch
					// service, then converter. If any one is busy, the file is skipped for this
					// pass and ReleaseLocks in the finally block returns the ones already held.
					if (!synSelectorXMLAgentObject.getLock(scanFileName))
					{
						tracer.out(ServerConstants.SUPPORT,"File "+scanFileName+" Locked by XMLRPC Agent ");
						continue;
					}
					else
					{
						bsynSelectorXMLAgentObject = true;
						tracer.out(ServerConstants.SUPPORT,"Acquired SelectorXMLAgent Lock for" + scanFileName);
					}
					
					tracer.out(ServerConstants.SUPPORT,"Getting SynchServiceSelector Lock for" + scanFileName);
					if (!synSynchServiceSelectorObject.getLock(scanFileName))
					{
						
						tracer.out(ServerConstants.SUPPORT,"File "+scanFileName+" Locked by SynchService Agent ");
						continue;
					}
					else
					{
						bsynSynchServiceSelectorObject = true;
						tracer.out(ServerConstants.SUPPORT,"Acquired SynchServiceSelector Lock for" + scanFileName);
					}
					
					tracer.out(ServerConstants.SUPPORT,"Getting ConverterSelector Lock for" + scanFileName);
					if (!synConverterSelectorObject.getLock(scanFileName))
					{
						
						tracer.out(ServerConstants.SUPPORT,"File "+scanFileName+" Locked by Converter ");
						continue;
					}
					else
					{
						bsynConverterSelectorObject = true;
						tracer.out(ServerConstants.SUPPORT,"Acquired ConverterSelector Lock for" + scanFileName);
					}
					
					fileDataScanDir = new FileData(scanFileName, "r", true, bprofileStatusFlag);
				

					if (!fileDataScanDir.isFile30SP1EP1STR()) 
					{
							// Only files that are not 30SP1EP1 must have a stored length equal to
							// their actual length. A mismatch is thrown as code 402, which logs
							// the file in the server status log and deletes it.
							if ( fileDataScanDir.getStoredFileLength() != fileDataScanDir.getActualFileLength())
						{
							tracer.out(ServerConstants.SUPPORT,"FileLength From STR" + fileDataScanDir.getStoredFileLength());
							tracer.out(ServerConstants.SUPPORT,"Actual STRFileLenght" + fileDataScanDir.getActualFileLength());
							tracer.out(ServerConstants.SUPPORT,"Incorrect File Length for SCANDIR STR" + scanFileName);
							throw new SelectorException(402, "Incorrect File Length for SCANDIR STR");
						}
					}
		
					// Files whose version is "2300" leave the table alone. For other files, a
					// non-DELETE scan records the stripped name under "workstationDN.treeName"
					// when the table exists, and a DELETE scan removes that key; for example,
					// workstation "ws1" in tree "T" gives the key "ws1.T".
					if (!"2300".equals(fileDataScanDir.getStrFileVersion()))
					{
						tracer.out(ServerConstants.SUPPORT,"Updating WSDN To SynchService HashTable");

						if ( fileDataScanDir.getTypeofScan().equals("DELETE"))
						{
							tracer.out(ServerConstants.SUPPORT,"This is a DELETE STR. Will Not be Updating WSDN To SynchService HashTable");
						}
						else if (synchServiceTable.doesSyncServiceTableExist())
						{
							tempFileName = newFileName;
							synchServiceTable.putServiceTableEntry(fileDataScanDir.getWorkStationDN()+"."+fileDataScanDir.getTreeName(),tempFileName);
						}
						if ( fileDataScanDir.getTypeofScan().equals("DELETE") )
						{
							//Check not null 
							if ( synchServiceTable.removeServiceTableEntry(fileDataScanDir.getWorkStationDN()+"."+fileDataScanDir.getTreeName()) != null)
							{
								tracer.out(ServerConstants.SUPPORT,fileDataScanDir.getWorkStationDN()+"."+fileDataScanDir.getTreeName()+ "Removed from SynchService HashTable");
							}

						}

					}
					else 
					{
						tracer.out(ServerConstants.SUPPORT,"Not updating WSDN To SynchService HashTable as it is ZfS STR");
					}

					// 30SP1EP1 files are renamed into conv without the sequence check or any
					// storer lock. The conv lock stays held until ReleaseLocks, and renameFile
					// first deletes any older file of the same name in conv. The continue skips
					// cleanUp, because the file has already been moved.
					if (fileDataScanDir.isFile30SP1EP1STR()) 
					{
						tracer.out(ServerConstants.DEVELOPER,"Processing 30SP1EP1STR Scan ");
						CloseFileHandles();//close the handles before the file is moved
						tracer.out(ServerConstants.SUPPORT,"Getting SelectorConverter Lock for" + convFileName);
						if (!synSelectorConverterObject.getLock(convFileName))
						{
						
							tracer.out(ServerConstants.SUPPORT,"Locked by Converter. Cannot Transfer " + convFileName);
							continue;
						}
						else
						{
							bsynSelectorConverterObject = true;
							tracer.out(ServerConstants.SUPPORT,"Acquired SelectorConverter Lock For : " +  convFileName);
						}
						tracer.out(ServerConstants.SUPPORT,"Hence Transferring : "+ scanFileName + " File to " + convFileName);
						tracer.out(ServerConstants.SUPPORT,"Renaming the file " + scanFileName + "To " + convFileName);
						renameFile(scanFileName, convFileName);
						continue;
					}

					pubSelSyncObj = SenderSelectorSynchronization.getSenderSelectorSynchObject();
					// The sequence check and all transfers run while holding the monitor of the
					// shared SenderSelectorSynchronization object, so other code that synchronizes
					// on it waits until this file is finished.
					synchronized(pubSelSyncObj)
					{
						// When getNdsSequenceNumber returns false, the file is not transferred;
						// setNdsSequenceNumber is still called, and cleanUp deletes the scan file.
						if (!fileDataScanDir.getNdsSequenceNumber(bprofileStatusFlag))
						{
							fileDataScanDir.setNdsSequenceNumber(bprofileStatusFlag);
							cleanUp();
							continue;
						}
						else
						{
							setTransferLockStatus(true);
							tracer.out(ServerConstants.SUPPORT,"Type of Scan:" + fileDataScanDir.getTypeofScan());
							// FULL and DELETE scans go through processFullScan, which first
							// removes older files of the same group in each target. If the storer
							// held a destination, i-- together with the loop's i++ retries the
							// same index after the 6-second wait in transferFile. DELETE scans
							// skip setNdsSequenceNumber.
							if (( fileDataScanDir.getTypeofScan().equals("FULL")) || (fileDataScanDir.getTypeofScan().equals("DELETE")))
							{
								tracer.out(ServerConstants.DEVELOPER,"Processing Full Scan ");
								CloseFileHandles();
								processFullScan();
								if (!getTransferLockStatus())
								{
									tracer.out(ServerConstants.SUPPORT, "Resetting to process the same file again");
									i--;
									continue;
								}
								if (fileDataScanDir.getTypeofScan().equals("DELETE"))
								{
									tracer.out(ServerConstants.SUPPORT,"Skipping setNdsSequenceNumber since this is DELETE_SCAN");
								}
								else
								{
									fileDataScanDir.setNdsSequenceNumber(bprofileStatusFlag);				
								}
								cleanUp();

								tracer.out(ServerConstants.SUPPORT,"Time Taken to Process Full Scan : "+ (System.currentTimeMillis() - startTime));

							}
							else if ( (fileDataScanDir.getTypeofScan().equals("DELTA"))||
									(fileDataScanDir.getTypeofScan().equals("SCHEDFULL")) )
							{
								tracer.out(ServerConstants.DEVELOPER,"Processing Delta or SchedFull Scan");
								CloseFileHandles();
								// With both targets, the file is copied to the database directory
								// and then renamed into the merge directory; with one target it is
								// renamed straight into it. With neither target nothing is
								// transferred, and cleanUp deletes the file.
								if (dbDirPresent)
								{
									tracer.out(ServerConstants.SUPPORT,"Transfering to DBDir.");
									boolean deleteSourceFlag = true;
									if (entDirPresent)
									{
										deleteSourceFlag = false;
									}
									transferFile( scanFileName, dbFileName, deleteSourceFlag );
									// A busy database destination retries the whole file. If the
									// merge directory is busy after the copy succeeded, the retry
									// copies to the database directory again before trying the
									// rename.
									if (!getTransferLockStatus())
									{
										tracer.out(ServerConstants.SUPPORT, "Resetting to process the same file again");
										i--;
										continue;
									}
								}
								if (entDirPresent)
								{
									tracer.out(ServerConstants.SUPPORT,"Transfering to EntMergeDir.");
									transferFile(scanFileName, entFileName,true);			
									if (!getTransferLockStatus())
									{
										tracer.out(ServerConstants.SUPPORT, "Resetting to process the same file again");
										i--;
										continue;
									}
								}
							
								fileDataScanDir.setNdsSequenceNumber(bprofileStatusFlag);
								cleanUp();

		
								tracer.out(ServerConstants.SUPPORT,"Time Taken to Process Delta Scan : "+ (System.currentTimeMillis() - startTime));
							}
							else
							{
								//unknown scan type: mark as processed and delete the file
								fileDataScanDir.setNdsSequenceNumber(bprofileStatusFlag);		
								cleanUp();
								tracer.out(ServerConstants.SUPPORT,"Incorrect STR Type");
				
								tracer.out(ServerConstants.SUPPORT,"Time Taken to Process Delta Scan : "+ (System.currentTimeMillis() - startTime));

							}
						}
					}//   synchronize(pubSelSyncObj)
																		

					} catch(SelectorException selExp){
						// Code 401 leaves the file in place for a later listing. Code 402 writes
						// the file name to the status log outside profiling and deletes the file.
						// Code 404 falls through to 403, which deletes the file. Any other code
						// only has its locks released by the finally block.
						switch ( selExp.getErrorCode())
						{
							case 401:
								tracer.out(ServerConstants.SUPPORT, "Unable to open the file  " + scanFileName + " File may be locked or corrupted ");
								continue;
							case 402:
								tracer.out(ServerConstants.SUPPORT,"File " + scanFileName + " is not a valid file. ");
								if (!bprofileStatusFlag )
								{
									try {

										String [] tempList = new String[1];
										tempList[0] = new String(scanFileName);

										upDateServerStatusLog(402,tempList);
										errorString = selExp.getErrorMessage();
										tracer.out(ServerConstants.DEVELOPER,"Invalid File - Error "+ errorString);
									} catch(ZENStatusException sl){
										tracer.out(ServerConstants.SUPPORT,"Unable to create or update Workstaion Status log .Status Log Exception ");
									}
								}
								cleanUp();
								continue;

							case 404:
								tracer.out(ServerConstants.SUPPORT,"Unable to read the sequence Number  from NDS");
								// fall through
							case 403:
								tracer.out(ServerConstants.SUPPORT,"Unable to update the sequence Number ");
								cleanUp();
								// This break leaves only the switch, so the for loop goes on with
								// the next file.
								break;
						}
					} catch ( Exception genExp)	
					{
						// Any other exception is traced, and the scan file is removed through
						// cleanUp; a failure during that cleanup is ignored.
						tracer.out(ServerConstants.DEVELOPER,"Unknown Exception "+genExp.toString());
						try
						{
							genExp.printStackTrace();
							cleanUp();
						}
						catch ( Exception e)
						{}
					} finally
					{
						ReleaseLocks();
					}
				}//for ( numFiles) loop
				// The table is written after each non-empty listing, including a pass cut short by
				// a stop request.
				if ( numFiles > 0 )
				{
					tracer.out(ServerConstants.SUPPORT,"Selector Will Now Serialize SynchTable - End of Listing");
					synchServiceTable.serializeHashTable();
					tracer.out(ServerConstants.SUPPORT,"Selector finished Serializing the table");							
				}
				// Dropped so that the next pass builds a fresh sorted list.
				sortedFileList = null;
			}	//if ( listFilesSortedOnTime() )		
			else
			{
				// Reached only when listFilesSortedOnTime returns false. Outside profiling it
				// writes code 405, and in both modes the loop ends.
				tracer.out(ServerConstants.SUPPORT,"Directories not Present .. Selector services are stopped");
				if (!bprofileStatusFlag )
				{
					try {
						upDateServerStatusLog(405,null);


					} catch(ZENStatusException sl){
						tracer.out(ServerConstants.SUPPORT,"Unable to create or update Workstaion Status log .Status Log Exception ");
						processFileFlag=false;
						return;
					}
				}
				processFileFlag=false;
				break;
			}	
				
		}//while processFiles
	}
		
	
	/**
	 * For each present target, the older files of the same group are deleted before the new file
	 * is placed there, so the freshly transferred file cannot be among those deleted. With both
	 * targets, the file is copied to the database directory first and renamed into the merge
	 * directory second. If the database transfer lost its lock, the merge step is skipped and the
	 * caller sees transferLockStatus false and retries.
	 */
	public void processFullScan() throws SelectorException
	{
		//for each target directory: delete the existing files of the same group,
		//then transfer the scan file
		try
		{
			boolean deleteSourceFlag = true;
			
			if (dbDirPresent)
			{
				//Get LockObject for all file names in DBDir
				listFilesSortedOnFileName(dbDirPath);
				tracer.out(ServerConstants.SUPPORT,"Transferring to DBDir.");
				if (entDirPresent)
				{
					deleteSourceFlag = false;
				}
				transferFile (scanFileName,dbFileName,deleteSourceFlag);
				// Reset so that the merge-directory step moves the file instead of copying it.
				deleteSourceFlag = true;
			}

			if (entDirPresent)
			{
				if (getTransferLockStatus())
				{
					listFilesSortedOnFileName(entMergeDir);
					tracer.out(ServerConstants.SUPPORT,"Transferring to EntMergeDir.");
					transferFile(scanFileName, entFileName,deleteSourceFlag);						
				}
				else
				{
					tracer.out(ServerConstants.SUPPORT,"FileCopy to DBDir Failed. Hence will not rename to EntMerge also");
				}
		    }
		}
	
		catch (SelectorException se)
		{
			throw se; //pass the error to outside
		}
	}
	
	/**
	 * A SelectorException thrown inside the try is caught by the generic handler and replaced by a
	 * new one with the same code, so callers see code 401 for every failure here. An existing
	 * directory at the destination is not deleted, and the rename then fails.
	 */
	public boolean renameFile(String oldFile, String newFile)throws SelectorException
	{
		try
		{
			
			File fromFile = new File(oldFile);
			File toFile = new File(newFile);
			// An unprocessed file already at the destination is deleted so that the rename can
			// take its name. Error 401 is raised when an exception is thrown or the rename fails.
			if ((!toFile.isDirectory())&&(toFile.exists()))
			{
				tracer.out(ServerConstants.SUPPORT,"File "+ newFile + " Has Still Not been processed. Hence Deleting");
				toFile.delete();
			}
			if (!fromFile.renameTo(toFile))
			{
				throw new SelectorException(401);
			}
		}
		catch (Exception e)
		{
			tracer.out(ServerConstants.SUPPORT,"Unable to rename the file " + oldFile + "To " + newFile);
			throw new SelectorException(401);
		}
		return true;
	}
	
	/**
	 * The tracer must exist before anything else logs. The order is: start and register the
	 * checkpoint, run processFiles until it returns, send STOP_PENDING, mark the checkpoint
	 * stopped, send STOPPED, then deregister.
	 */
	public void run()
	{
		tracer = Tracer.getTracer("Z_Selector", "ZENInv - Selector", Tracer.BACKGROUND);
		tracer.out(ServerConstants.SUPPORT,"Selector Services Started Successfully");
		
		selCheckPoint = SelectorServiceInit.getCheckPointObj();
		//Start the checkpoint for our use...
		selCheckPoint.start();
		selCheckPoint.register();
		processFiles();
		selectorStatusChangeListener.setState(ServiceDescriptor.STOP_PENDING);
		tracer.out(ServerConstants.SUPPORT, "STOP_PENDING message sent to StatusChangeListener");
		selCheckPoint.stopped();
		selectorStatusChangeListener.setState(ServiceDescriptor.STOPPED);
		tracer.out(ServerConstants.SUPPORT, "STOPPED message sent to StatusChangeListener");
		selCheckPoint.deRegister();
		tracer.out(ServerConstants.SUPPORT,"Selector Services Stopped");
	}
	
	/**
	* Sets the value of transferLockStatus.
	* @param transferLockStatus The value to set transferLockStatus with.
	*/
	public void setTransferLockStatus(boolean transferLockStatus)
	{
		this.transferLockStatus = transferLockStatus;
	}
	
	/**
	 * Keeps everything before the second underscore and appends ".STR". For "A_B_7.STR", the first
	 * '_' is at index 1, the search from index 2 finds '_' at index 3, and the result is
	 * "A_B.STR". With fewer than two underscores, indexOf gives -1 and substring throws; that is
	 * turned into code 402, with invalidName and errorString set. The local newFileName hides the
	 * field, which the caller assigns.
	 */
	public String stripSequenceNumber(String fileName)
		throws SelectorException
	{
		
		
		try
		{
			int start = fileName.indexOf('_');
			start = start+1;
			
			String newFileName = fileName.substring(0,fileName.indexOf('_',start))+".STR";

			return newFileName;
		}
		catch (StringIndexOutOfBoundsException fe)
		{
			errorString = SelectorLocalBundle.getStrValue("ERROR_INVALID_STRFILENAME");
			tracer.out(ServerConstants.SUPPORT,"Fn stripSequenceNumber:"+errorString);
			invalidName = true;
			throw new SelectorException(402,errorString);
	
		}	
	}
	
	/* function to transfer the file 
	* @param : file details to be copied
	* @exception : return a false if the destination is locked by the storer
	* @return : true will be returned
	*/
	public boolean transferFile(String fileName, String newFileName, boolean deleteSourceFlag)throws SelectorException
	{
		
		// The storer lock on the destination name is held for the whole rename or copy and
		// released in the finally block. When the lock is busy, the method sets transferLockStatus
		// to false, sleeps 6 seconds and returns false; callers check the flag rather than the
		// return value. An IOException becomes code 401, and a 401 from renameFile passes through
		// unchanged.
		RandomAccessFile raScanFile = null;
		RandomAccessFile raDbfile = null;
		byte[] bytes = null;
		try
		{
			tracer.out(ServerConstants.SUPPORT,"Getting SelectorStorerDestination Lock for "+ newFileName);
			if (!synSelectorStorerObject.getLock(newFileName))
			{
				tracer.out(ServerConstants.SUPPORT,"Locked by Storer. Cannot Transfer "+ newFileName);
				setTransferLockStatus(false);
				tracer.out(ServerConstants.SUPPORT, "Will Relinquish cycles for storer to complete");
				try
				{
					Thread.sleep(6000L);
				}
				catch (Exception ex)
				{
					tracer.out(ServerConstants.SUPPORT,"Thread Interrupted Exception....");
				}
					
				return false;
			}
			else
			{
				bsynSelectorStorerObjectDestination = true;
				tracer.out(ServerConstants.SUPPORT,"SelectorStorerDestination Lock Acquired for "+ newFileName);
			}
			tracer.out(ServerConstants.SUPPORT,"Hence Transferring : "+ fileName + " File to " + newFileName);
			if (deleteSourceFlag)
			{
				tracer.out(ServerConstants.SUPPORT,"Renaming the file " + fileName + "To " + newFileName );
				renameFile(fileName,newFileName);
			}
			else //copy the file
			{
				tracer.out(ServerConstants.SUPPORT,"Copying the file " + fileName + "To " + newFileName);
				raScanFile = new ZenRandomAccessFile(fileName,"r");
				raDbfile = new ZenRandomAccessFile(newFileName, "rw");
				// Copy mode reads the whole source into one array sized from its length, using a
				// single read and a single write. The source stays in place because callers follow
				// the copy with a rename into the merge directory.
				bytes = new byte[(int)raScanFile.length()];
				raScanFile.read(bytes);
				raDbfile.write (bytes);
				raScanFile.close();
				raDbfile.close();
			}
			return true;
		}
		catch (IOException ioe)
		{
			throw new SelectorException(401);
		}
		finally
		{	
			try { if (raScanFile != null) raScanFile.close(); } catch (IOException e) {}
			try { if (raDbfile != null) raDbfile.close(); } catch (IOException e) {}
			if ( bsynSelectorStorerObjectDestination )
			{
				bsynSelectorStorerObjectDestination = false;
				synSelectorStorerObject.unLock(newFileName);
				tracer.out(ServerConstants.SUPPORT,"Unlocked SelectorStorerDestination for " + newFileName);
			}
			
		}
	}
	/**
	 * Creates a new SelectorStatusLogger on every call from errorTreeName and errorServerName,
	 * which are set only outside profiling. node, when given, carries values such as the rejected
	 * scan path for code 402. The entry gets the current time and is written by update, and a
	 * ZENStatusException is passed on to the caller.
	 */
	void upDateServerStatusLog(int errorCode,String node[]) throws ZENStatusException
	{
		try
		{
			statusServer = new SelectorStatusLogger(errorTreeName,errorServerName,null, 0);

			if ( node != null)
			{
				statusServer.addServerErrorMessage(errorCode,System.currentTimeMillis(),node);
			}
			else
			{
				statusServer.addServerErrorMessage(errorCode,System.currentTimeMillis());
			}
			statusServer.update();
		}
		catch (ZENStatusException sl)
		{
			throw sl;
		}
	}
}
