/*
 * Edits text, properties, ini and batch files on remote servers for an installer, reaching each
 * file through a path made of two separators, the server name and a relative path, built by
 * getPath or inline. Three patterns recur: appending lines once alreadyAppended finds them absent,
 * copying a file line by line into a temporary sibling and swapping it in with renameTo, and
 * writing a file from scratch. Existence checks and the opening of writers and streams go through
 * fileExists and the getFileWriterForFile and getFileOutputStreamForFile helpers, which retry
 * through one shared DelayRetry object configured once from retry.properties in the constructor.
 * Failures are logged to the caller's MessageLog, and many are rethrown as InstallException
 * carrying a numeric code and a message from InvInstallUtils. Two share methods also depend on
 * GetSharePath filling the PathString field before they read it.
 */
package com.novell.install.zenworks;

import com.novell.zenworks.desktop.inventory.common.NTRights;
import com.novell.zenworks.desktop.inventory.utility.DelayRetry;
import com.novell.zenworks.desktop.inventory.utility.IniFile;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This class implements utility methods for doing file I/O.
 */
public class  FileSystemUtils implements InstallConstants, InvErrorConstants
{
    /**
     * Keys of the key=value service configuration that storeFile writes back in exactly this
     * order. modifyZWSSRVCfg overrides JAVAFLAGS, CLASSMAIN, NAME, DESCRIPTION and FLAGS, and
     * CLASSPATH also marks the line that modifyClasspathInZWSSrvCfg and modifyClasspathInCfg look
     * for. These are instance fields, so every object carries its own copies.
     */
    final String JAVAFLAGS = "JAVAFLAGS";
    final String CLASSMAIN = "CLASSMAIN";
    final String FLAGS = "FLAGS";
    final String STARTUP = "Startup";
    final String NAME = "Name";
    final String DESCRIPTION = "Description";
    final String DOSBOX = "Dosbox";
    final String COMPUTER = "Computer";
    final String JAVA = "JAVA";
    final String CLASSPATH = "CLASSPATH";
    final String BINDIRECTORY = "BinDirectory";
    final String WORKINGDIRECTORY = "WorkingDirectory";


    /** File system separator characters */
    private String fileSep = System.getProperty("file.separator");
    /**
     * Path-list separator of the JVM running this code, ';' on Windows and ':' on Unix-like
     * systems. It is used only to join the PATH entries written by addJrePathToBatFls.
     */
    private String pathSep = System.getProperty("path.separator");
    /** Line separator strings */
    private String lineSep = System.getProperty("line.separator");

    /**
     * Filled from outside this class: the share methods pass this object to GetSharePath and then
     * read the share's local directory from here. Nothing in this class assigns it, so reading it
     * without a successful GetSharePath call first gives whatever value was left by an earlier
     * call, or null.
     */
    String PathString;

    /** Name of the class for logging purposes */
    String module = "Inventory";
    String invInstallPath = null;
    String rmInstallPath = null;
    String zwsInstallPath = null;
	boolean prop_fl_read = false;

    // Objects required for DelayRetry
    DelayRetry retryObj = new DelayRetry();
    /**
     * Retry count and delay value read from retry.properties. Every retrying helper passes them to
     * retryObj.reset before its loop, so one object must not run two retry loops at the same time.
     */
    int retry = 0;
    int duration = 0;

    /**
     * Default constructor
     */
    public FileSystemUtils()
    {
	// The file name has no directory part, so retry.properties is resolved against the JVM's
	// working directory, not the install location.
	File file;
        FileInputStream infile;
	Properties prop = null;
	int prop_val1;
	int prop_val2;

	try
	{
           file = new File("retry.properties");
           infile = new FileInputStream(file);
           prop = new Properties();
           try
           {
               prop.load(infile);
           }
           finally
           {
               // Closing in finally releases the stream even when load throws; the outer catch
               // then handles that failure.
               infile.close();
           }
 	   // Absent keys default to "0". Example: RETRY=3 and DURATION=500 give retry 3 and duration
 	   // 500; RETRY=3 with DURATION=abc makes the second valueOf throw NumberFormatException
 	   // before either field is assigned, so the catch sets both to 0.
 	   prop_val1 = (Integer.valueOf(prop.getProperty("RETRY", "0"))).intValue();
 	   prop_val2 = (Integer.valueOf(prop.getProperty("DURATION", "0"))).intValue();
       	   retry = prop_val1; 
       	   duration = prop_val2; 
	}
	catch(Exception e) {
       	  // Any failure, including a missing file, leaves both values at 0, the same as a file
       	  // with neither key.
       	  retry = 0; 
       	  duration = 0; 
	}
    }


    /**
     * This method returns a UNC path for the given server and shared dir.
     * 
     * @param serverName Name of the server
     * @param sharedDir Relative path of the directory that is to be shared
     *                  on this server.
     * @return UNC path as a string
     */  
    public String getPath (String serverName, String sharedDir)
    {
        // sharedDir is not normalised. Example with '\' as separator: getPath("srv1", "vol1\inv")
        // gives \\srv1\vol1\inv, the UNC form every file method here builds on.
        return fileSep + fileSep + serverName + fileSep + sharedDir;
    }
    

    /**
     * This method is called to create the required sub-directories 
     * under \\servername\path specified during installation.
     * The sub-directories created are
     * 1. DbDir
     * 2. EntPushDir
     * 3. EntMergeDir
     * All these directories are created under \\servername\path.
     * A dummy file is then written to and deleted from EntMergeDir as a test.
     * 
     * @param record InvServerRecord - information on server and path
     * @param log Message log to write any messages to
     * @return Returns false if any of the directories could not be created
     */
    public  boolean createScanDirs(InvServerRecord record, MessageLog log)
    {
	log.writeToDebugLog("In createscandirs: Scan Dir Path "+record.getPath(),module, null);

        String serverName = record.getMachineName();
        String sharedDir = record.getPath();        
        File scanDir;
        // Each status starts true, so a directory that already exists counts as success; only a
        // failing mkdirs or mkdir turns the result false.
        boolean sts_entpushdir = true, sts_entmergedir = true, sts_dbdir = true;
        PrintWriter pw = null;

        // Get the UNC path to the server and shared directory
        String unc_path = getPath(serverName, sharedDir);
        
        // DbDir is made with mkdirs so that any missing directories of the shared path are created
        // as well. The two later calls use mkdir, which succeeds only when that parent already
        // exists, so this step has to come first.
        scanDir = new File(unc_path + fileSep + "DbDir");

        // Create the DbDir into the \\server\path
        if (!scanDir.exists())
            sts_dbdir = scanDir.mkdirs();

        log.writeToDebugLog("Status of dbdir creation: " +sts_dbdir, module, null);

        // Create EntPushDir into the \\server\path
        scanDir = new File(unc_path + fileSep + "EntPushDir");
        if (!scanDir.exists())
            sts_entpushdir = scanDir.mkdir();

        log.writeToDebugLog("Status of entpushdir creation: " +sts_entpushdir, module, null);

        // Create EntMergeDir into the \\server\path
        scanDir = new File(unc_path + fileSep + "EntMergeDir");

        if (!scanDir.exists())
            sts_entmergedir = scanDir.mkdir();

        log.writeToDebugLog("Status of entmergedir creation :" +sts_entmergedir, module, null);

        // The write test only feeds the log: neither its outcome nor an IOException changes the
        // returned value.
        try
        {
            //Create a dummy file in the scandir
            scanDir = new File(unc_path + fileSep + "EntMergeDir", "DummyFile.txt");
            // FileWriter creates or truncates DummyFile.txt. Autoflush is off, so the text reaches
            // the file only when close flushes it, which happens before the exists check below.
            pw = new PrintWriter(new FileWriter(scanDir), false);
            pw.println("Testing creation of scandir");
            pw.close();
            if (scanDir.exists())
			log.writeToDebugLog("Dummy file created", module, null);
            else
			log.writeToDebugLog("Dummy file not created", module, null);
            // A failed delete only logs; the dummy file then stays behind in EntMergeDir.
            if (scanDir.delete())
			log.writeToDebugLog("Dummy file deleted", module, null);
            else
			log.writeToDebugLog("Dummy file not deleted", module, null);

        }
        catch (IOException ie1)
        {
		log.writeToDebugLog("IOException thrown while creating Dummy file - ScanDir not created !!!",module, null);
        }

        // Example: DbDir present, EntPushDir created and EntMergeDir failing gives true && true &&
        // false, so the caller sees false.
        return (sts_dbdir) && (sts_entpushdir) && (sts_entmergedir);
    }
	

    /**
     * This method is called to assign rights to ScanDir on NT.
     * @param record server record holding the machine name and the
     *               path of ScanDir.
     * @param log MessageLog
     * @return 0 on Success
     * @throws InstallException on Failure
     */  
    public int assignNTCreateRightsToScDir(InvServerRecord record, MessageLog log) 
				throws InstallException
	{
		log.writeToDebugLog("In assignNTCreateRightsToScDir",module, null);
		int status = 0;
		NTRights nt = new NTRights();
		String serv = record.getMachineName();
		String path = record.getPath();
		Object msgArgs[] = new Object[1];
		msgArgs[0] = serv;		

		log.writeToDebugLog("In assignNTCreateRightsToScDir - Directory: "+path,module, null);

		// IsShareExists returning 1 means a share called ScanDir is already there, so the method
		// reports success without looking at the path; any other value goes on to create it.
		status =  nt.IsShareExists(serv,"ScanDir");
		log.writeToDebugLog("IsShareExists :"+status, module, null);
		if(status == 1)
			return 0;

		// The path is split only on backslashes, whatever fileSep is, and empty tokens are
		// skipped. At least three tokens are needed: the first names the share and the next two
		// are joined onto the share's local directory; tokens after the third are not used.
		StringTokenizer stk = new StringTokenizer(path,"\\");
		if( stk.countTokens() < 3)
		{
			log.writeToDebugLog("Invalid path for ScanDir",path);
			throw new InstallException(807, 
                                       InvInstallUtils.getErrorMessage("807", msgArgs));
		}
		String share = stk.nextToken();
		// GetSharePath receives this object; on success the share's local directory is read back
		// from PathString below.
		SybaseService SbSvc = new SybaseService();
		if(SbSvc.GetSharePath(this,serv,share) == false)
		{
			log.writeToDebugLog("Failed to get absolute path for share "+share,module);
			throw new InstallException(807, 
                                       InvInstallUtils.getErrorMessage("807", msgArgs));

		}
		String newpath;
		// Example: path DATA\inv\scan with PathString D:\shares gives D:\shares\inv\scan; with
		// PathString D:\shares\ the separator is not doubled.
		if(PathString.endsWith(fileSep))
			newpath = PathString + stk.nextToken() +fileSep+stk.nextToken();
		else
			newpath = PathString + fileSep +stk.nextToken() +fileSep+stk.nextToken();		

		// The share is always named ScanDir and gets rights value 3. Only a status of 1 counts as
		// success; anything else raises 807 with the server name as message argument.
		status = nt.CreateShare(serv,newpath,"ScanDir",3);
		log.writeToDebugLog("CreateShare: "+status, module, null);

		if (status != 1)
		{
			log.writeToDebugLog("Failed to create ScanDir share",module);
			throw new InstallException(807, 
                                       InvInstallUtils.getErrorMessage("807", msgArgs));
		}
		return 0;
	}


    /**
     * This method gives rights to a shared location on a server.
     * @param serv names of the Server on which the shared location is created.
     * @param path absolute path of the directory path.
	 * @param shareName Share name
	 * @param shareRight rights to grant on the share
     * @return 0 on Success
     * @throws InstallException on Failure
     */  
    public int assignNTRightsToDir(String serv, String path, String shareName, int shareRight, MessageLog log) 
				throws InstallException
	{
		log.writeToDebugLog("In assignNTRightsToDir",module, null);
		int status = 0;
		NTRights nt = new NTRights();
		Object msgArgs[] = new Object[2];
		msgArgs[0] = serv;		
		msgArgs[1] = path;

		log.writeToDebugLog("In assignNTRightsToDir - Directory: "+path,module, null);

		// An existing share with this name short-circuits to success, so rights on an existing
		// share are left as they are.
		status =  nt.IsShareExists(serv,shareName);
		log.writeToDebugLog("IsShareExists :"+status, module, null);
		if(status == 1)
			return 0;

		// Unlike the ScanDir variant, one token is enough: the first names the share and every
		// remaining token is appended below, so the path depth is not limited.
		StringTokenizer stk = new StringTokenizer(path,"\\");
		if( stk.hasMoreTokens() == false)
		{
			log.writeToDebugLog("Invalid path for ScanDir",path);
			throw new InstallException(2708, 
                                       InvInstallUtils.getErrorMessage("2708", msgArgs));
		}
		String share = stk.nextToken();
		SybaseService SbSvc = new SybaseService();
		if(SbSvc.GetSharePath(this,serv,share) == false)
		{
			log.writeToDebugLog("Failed to get absolute path for share "+share,module);
			throw new InstallException(2708, 
                                       InvInstallUtils.getErrorMessage("2708", msgArgs));

		}
		// Goes to standard output only, not to the MessageLog.
		System.out.println("PathString" + PathString);
		String newpath = PathString;
		// A trailing separator is cut off first because each appended token brings its own leading
		// separator. Example: PathString D:\shares\ and path DATA\inv\db give D:\shares\inv\db; a
		// path holding only DATA gives D:\shares, the share's own directory.
		if(PathString.endsWith(fileSep))
		{
			int index = 0;
			index = PathString.lastIndexOf(fileSep);
			newpath = PathString.substring(0,index);
		}
		while(stk.hasMoreTokens())
		{
			newpath = newpath+fileSep+stk.nextToken(); 
		}

		// shareRight is passed through unchanged. Success is again a status of 1; failures raise
		// 2708 with server and path as message arguments.
		status = nt.CreateShare(serv,newpath,shareName,shareRight);
		log.writeToDebugLog("CreateShare: "+status, module, null);

		if (status != 1)
		{
			log.writeToDebugLog("Failed to create share: "+shareName,module);
			throw new InstallException(2708, 
                                       InvInstallUtils.getErrorMessage("2708", msgArgs));
		}
		return 0;
	}


    /**
     * This method is used to save the properties that are set by
     * Inventory on the server into the zenworks.properties file
     * on that server
     *
     * @param serverName Name of the server on which ZENworks.properties file
     *                   exists
     * @param path Relative path to the zenworks.properties file on the server.
     * @param prop A Properties object containing the properties that were
     *             set by Inventory installation on this server.  The syntax
     *             of the property string should be
     *             [Product Name].[Property Name]=[Property value]
     * @param log MessageLog object for logging error messages
     * @throws InstallException if a property name is not of the form
     *                          [Product Name].[Property Name]
     */  
    public void addEntriesToZenworksProperties(String serverName, String path, 
                                               Properties prop, MessageLog log)
                                               throws InstallException
    {
		log.writeToDebugLog("In addEntriesToZenworksProperties",module);
		Object[] msgArgs = new Object[1];
		msgArgs[0] = serverName;
	    String unc_path = getPath(serverName, path);
    	// The file is opened through IniFile at the UNC path. Values are staged with setValue and
    	// written by the single saveFile call after the loop.
    	IniFile ini = new IniFile(unc_path, InstallConstants.ZENWORKS_PROPERTIES_COMMENT, false);
        Enumeration enum1 = prop.propertyNames();
        String value = null;
        while (enum1.hasMoreElements())
        {
        	value = (String) enum1.nextElement();
        	// Each property name is split on dots: the first part becomes the section and the
        	// second the key, and later parts are dropped. Example: ZfD.ZWSPath=x sets ZWSPath in
        	// section ZfD, and A.b.c=y sets b in section A.
        	StringTokenizer stk = new StringTokenizer(value,".");
        	// A name with no dot throws 1170 before saveFile is reached, so this call saves none
        	// of the values staged for earlier names. Names come in the hashtable order of
        	// Properties, not in insertion order.
        	if(stk.countTokens() > 1)
        		ini.setValue(stk.nextToken(),stk.nextToken(),prop.getProperty(value));
        	else
                throw new InstallException(1170, 
                                           InvInstallUtils.getErrorMessage("1170", msgArgs));
        }
        ini.saveFile();
    }

   /**
     * This method is used to know the value associated with a key in the 
     * zenworks.properties file.
     *
     * @param serverName Name of the server on which ZENworks.properties file
     *                   exists
     * @param path Relative path to the zenworks.properties file on the server.
	 * @param key String with the property Name
     * @param log MessageLog object for logging error messages
	 * @return property value
     */  
	public String getPathFromZenworksProperties(String serverName, String path, 
												String key, MessageLog log) 
	{
		log.writeToDebugLog("In getPathFromZenworksProperties",module);
	    String unc_path = getPath(serverName, path);
		String value = null;
		IniFile ini = new IniFile(unc_path);
        // The key is split the same way as in addEntriesToZenworksProperties. A key without a dot
        // returns null without the file being consulted, and parts after the second are ignored.
        StringTokenizer stk = new StringTokenizer(key,".");
	    if(stk.countTokens() > 1)
	      return ini.getValue(stk.nextToken(),stk.nextToken());
		return value;
	}

    /**
     * Creates ZWSEnv.ncf file on the server.  This file contains an environment
     * variable called zwsinstallPath whose value is the ZWS installation path.
     *
     * @param server Name of the server on which this file is to be created
     * @param path Relative path to the directory on that server in which this
     *             file should be created.  The file is created in the 
     *             \\server\path\filename directory
     * @param log MessageLog object for logging error messages
     * @param installPath Installation path of ZWS to be set in this file.
     * @throws InstallException on IOException creating the file or when an error
     *                          occurs during writing to the file.
     */
    public void createZWSEnvNcfFile(String server, String path, String installPath,
									MessageLog log) 
				throws InstallException
	{
		log.writeToDebugLog("In createZWSEnvNcfFile",module);
		Object messageArgs[] = new Object[1];
        messageArgs[0] = server;
		try
		{
			// path names the file itself, not a directory: createZWSEnvFile opens getPath(server,
			// path) directly. The single line uses envset; the Linux variant below differs only in
			// using export.
			createZWSEnvFile(server, path, "envset zwsinstallpath="+installPath, log);
		}
		catch (Exception ioe) 
		{
			log.writeToDebugLog("Failed to create ZWSEnv.Ncf file ", module, ioe);
			int errorCode = 1091;
	        throw new InstallException (errorCode, InvInstallUtils.getErrorMessage("1091", messageArgs), ioe);
		}
	}

    /**
     * Creates ZWSEnv file on the server.  This file contains an environment
     * variable called zwsinstallPath(Linux Only)
     *
     * @param server Name of the server on which this file is to be created
     * @param path Relative path to the directory on that server in which this
     *             file should be created.  The file is created in the 
     *             \\server\path\filename directory
     * @param log MessageLog object for logging error messages
     * @param installPath Installation path of ZWS to be set in this file.
     * @throws InstallException on IOException creating the file or when an error
     *                          occurs during writing to the file.
     */
    public void createZWSEnvFileForLinux(String server, String path, String installPath,
										MessageLog log) 
			throws InstallException
	{
		log.writeToDebugLog("In createZWSEnvFileForLinux",module);
		Object messageArgs[] = new Object[1];
        messageArgs[0] = server;
		try
		{
			// Same as createZWSEnvNcfFile apart from the export keyword and error code 2709.
			createZWSEnvFile(server, path, "export zwsinstallpath="+installPath, log);
		}
		catch (Exception ioe) 
		{
			log.writeToDebugLog("Failed to create ZWSEnv.Ncf file ", module, ioe);
			int errorCode = 2709;
	        throw new InstallException (errorCode, InvInstallUtils.getErrorMessage("2709", messageArgs), ioe);
		}
	}

   /**
     * Creates ZWSEnv file on the server.  This method contains common elements for
     * creation of ZWSEnv file for NetWare and Linux
     *
     * @param server Name of the server on which this file is to be created
     * @param path Relative path to the directory on that server in which this
     *             file should be created.  The file is created in the 
     *             \\server\path\filename directory
     * @param content content to be placed in the file
     * @throws Exception on IOException creating the file or when an error
     *                          occurs during writing to the file.
     */
    private void createZWSEnvFile(String server, String path, String content,
									MessageLog log) 
				throws Exception
	{
		log.writeToDebugLog("In createZWSEnvFile",module);
		FileWriter fw = null;
		try
		{
			// FileWriter without the append flag replaces any existing file, so on success the
			// file holds exactly one line ending in the local line separator.
			fw = new FileWriter(getPath(server, path));
			fw.write(content+lineSep);
		}
		catch (Exception ioe) 
		{
			log.writeToDebugLog("Failed to create ZWSEnv file ", module, ioe);
			throw ioe;
		}
		finally
		{
			// If close fails, its exception is rethrown from finally and takes the place of any
			// exception already leaving the try block.
			try
			{
				if(fw != null)
					fw.close();
			}
			catch(Exception e)
			{
				log.writeToDebugLog("Failed to close ZWSEnv file -  Exception while closing file",module,e);
				throw e;
			}
		}
	}

    /**
     * Creates sys\system\ZWSSearch.ncf file on the server.  This file contains
     * a SEARCH ADD entry for the given path.
     *
     * @param server Name of the server on which this file is to be created
     * @param searchPath Path to be added with SEARCH ADD in the file.
     * @param log MessageLog to write error messages to
     * @throws InstallException on IOException creating the file or when an error
     *                          occurs during writing to the file.
     */
    public void createZWSSearchNcfFile(String server, String searchPath, 
									   MessageLog log) 
								throws InstallException
	{
		log.writeToDebugLog("In createZWSSearchNcfFile",module);
		FileWriter fw = null;
		Object messageArgs[] = new Object[1];
        messageArgs[0] = server;

		try
		{
			// This local lineSep shadows the field; both come from the same system property.
			String lineSep = System.getProperty("line.separator");
			// The location is fixed relative to the server root, with its backslashes written
			// literally instead of fileSep, so only the server name varies. Any earlier content is
			// replaced.
			fw = new FileWriter(fileSep + fileSep + server + fileSep + "sys\\system\\ZWSSearch.ncf");
			fw.write("SEARCH ADD " + searchPath + lineSep);
		}
		catch (Exception ioe) 
		{
			log.writeToDebugLog("Failed to create ZWSSearch.ncf file ", module, ioe);
			int errorCode = 1166;
		    throw new InstallException (errorCode, InvInstallUtils.getErrorMessage("1166", messageArgs), ioe);
		}
		finally
		{
			try
			{
				if(fw != null)
					fw.close();
			}
			catch(Exception e)
			{
				// A close failure is also reported as 1166, so callers see one code for every
				// failure of this method.
				log.writeToDebugLog("Failed to close ZWSSearch.ncf file -  Exception while closing file",module,e);
			    int errorCode = 1166;
				throw new InstallException (errorCode, InvInstallUtils.getErrorMessage("1166", messageArgs), e);
			}
		}
	}
    /**
     * Creates ZWSStart.ncf file on the server.  This file contains entries for starting 
     * ZENworks web services.
     *
     * @param server Name of the server on which this file is to be created
     * @param path not used; the file is always created at the ZWSStart.ncf path
     * @param fileEntries lines to be written to the file
     * @param log MessageLog to write error messages to
     * @throws InstallException on IOException creating the file or when an error
     *                          occurs during writing to the file.
     */
    public void createZWSStartNcfFile(String server, String path, String[] fileEntries,
									   MessageLog log) 
								throws InstallException
	{
		log.writeToDebugLog("In createZWSStartNcfFile",module);
		FileWriter fw = null;
		Object messageArgs[] = new Object[1];
        messageArgs[0] = server;

		try
		{
			String lineSep = System.getProperty("line.separator");
			// path is not consulted; the file always goes to InstallConstants.PATH_TO_ZWSSTART_NCF
			// under the server root, and earlier content is replaced.
			fw = new FileWriter(fileSep + fileSep + server + fileSep + InstallConstants.PATH_TO_ZWSSTART_NCF);
			// Each entry becomes one line in array order. An empty array leaves an empty file; a
			// null array fails with an exception that the catch below reports as 2701.
			for(int i = 0; i < fileEntries.length; i++)
			{
				log.writeToDebugLog("file entry to add " + fileEntries[i],module);
				fw.write(fileEntries[i] +lineSep);
			}
		}
		catch (Exception ioe) 
		{
			log.writeToDebugLog("Failed to create ZWSSTART.ncf file ", module, ioe);
			int errorCode = 2701;
		    throw new InstallException (errorCode, InvInstallUtils.getErrorMessage("2701", messageArgs), ioe);
		}
		finally
		{
			try
			{
				if(fw != null)
					fw.close();
			}
			catch(Exception e)
			{
				log.writeToDebugLog("Failed to close ZWSSearch.ncf file -  Exception while closing file",module,e);
			    int errorCode = 2701;
				throw new InstallException (errorCode, InvInstallUtils.getErrorMessage("2701", messageArgs), e);
			}
		}
	}

    /**
     * Creates InvEnvSet.Ncf file on the server.  This file contains an environment
     * variable called inv_install_dir whose value is the ZENworks Inventory
     * installation path, and zws_install_dir with the ZWS installation path.
     *
     * @param serverName Name of the server on which this file is to be created
     * @param ncfPath Relative path to the directory on that server in which this
     *             file should be created.  The file is created in the 
     *             \\server\path\ncffile directory
     * @param invInstallPath Installation path of Inventory to be set in this file.
     * @param zwsInstallPath Installation path of ZWS to be set in this file.
     * @param log MemssageLog object for logging error messages
     * @throws InstallException on IOException creating the file or when an error
     *                          occurs during writing to the file.
     */
    public void createInvEnvSetNcfFile(String serverName, String ncfPath, 
									   String invInstallPath, String zwsInstallPath, 
									   MessageLog log) 
							throws InstallException
	{
		log.writeToDebugLog("In createInvEnvSetNcfFile",module);
		Object messageArgs[] = new Object[1];
        messageArgs[0] = serverName;
		try
		{
			// Both lines use envset: the inventory path first, the ZWS path second.
			createInvEnvSetFile(serverName, ncfPath,"envset inv_install_dir="+invInstallPath,"envset zws_install_dir="+zwsInstallPath, log);
		}
		catch (Exception ioe) 
		{
			log.writeToDebugLog("Failed to create InvEnvSet.Ncf file ", module, ioe);
			int errorCode = 1095;
		    throw new InstallException (errorCode, InvInstallUtils.getErrorMessage("1095", messageArgs), ioe);
		}
	}
    /**
     * Creates InvEnvSet.sh file on the server.  This file contains an environment
     * variable called inv_install_dir whose value is the ZENworks Inventory
     * installation path.
     *
     * @param serverName Name of the server on which this file is to be created
     * @param ncfPath Relative path to the directory on that server in which this
     *             file should be created.  The file is created in the 
     *             \\server\path\ncffile directory
     * @param invInstallPath Installation path of Inventory to be set in this file.
     * @param log MemssageLog object for logging error messages
     * @throws InstallException on IOException creating the file or when an error
     *                          occurs during writing to the file.
     */
    public void createInvEnvSetShFile(String serverName, String ncfPath, 
									   String invInstallPath, MessageLog log) 
							throws InstallException
	{
		log.writeToDebugLog("In createInvEnvSetFileForLinux",module);
		Object messageArgs[] = new Object[1];
        messageArgs[0] = serverName;
		try
		{
			// null as the second line makes createInvEnvSetFile write only the export line for
			// inv_install_dir.
			createInvEnvSetFile(serverName, ncfPath,"export inv_install_dir="+invInstallPath,null, log);
		}
		catch (Exception ioe) 
		{
			log.writeToDebugLog("Failed to create InvEnvSet file ", module, ioe);
			int errorCode = 2710;
		    throw new InstallException (errorCode, InvInstallUtils.getErrorMessage("2710", messageArgs), ioe);
		}
	}

    /**
     * Creates InvEnvSet file on the server.  Common code for creating NetWare files
     * and Linux files
     *
     * @param serverName Name of the server on which this file is to be created
     * @param path Relative path to the directory on that server in which this
     *             file should be created.  The file is created in the 
     *             \\server\path\ncffile directory
     * @param invinstallPath First line to be written to the file.
     * @param zwsInstallPath Second line to be written to the file; skipped if null.
     * @param log MemssageLog object for logging error messages
     * @throws Exception on IOException creating the file or when an error
     *                          occurs during writing to the file.
     */
    private void createInvEnvSetFile(String serverName, String path, 
									   String invinstallPath, String zwsInstallPath,
									   MessageLog log)
 							throws Exception
	{
		log.writeToDebugLog("In createInvEnvSetFile",module);
		FileWriter fw = null;
		try
		{
			// As in createZWSEnvFile, path is the file itself and the file is truncated. The
			// second line is written only when it is not null.
			fw = new FileWriter(getPath(serverName, path));
			fw.write(invinstallPath+lineSep);
			if(zwsInstallPath != null)
				fw.write(zwsInstallPath+lineSep);
		}
		catch (Exception ioe) 
		{
			log.writeToDebugLog("Failed to create InvEnvSet file ", module, ioe);
			throw ioe;
		}
		finally
		{
			try
			{
				if(fw != null)
					fw.close();
			}
			catch(Exception e)
			{
				log.writeToDebugLog("Failed to close InvEnv file -  Exception while closing file",module,e);
				throw e;
			}
		}
	}

    /**
     * Creates WOLEnvSet.Ncf file on the server.  This file contains an environment
     * variable called wol_install_dir whose value is the ZENworks WOL
     * installation path.
     *
     * @param serverName Name of the server on which this file is to be created
     * @param ncfPath Relative path to the directory on that server in which this
     *             file should be created.  The file is created in the 
     *             \\server\path\ncffile directory
     * @param wolInstallPath Installation path of WOL to be set in this file.
     * @param log Messagelog object for logging error message
     * @throws InstallException on IOException creating the file or when an error
     *                          occurs during writing to the file.
     */
    public void createWOLEnvSetNcfFile(String serverName, String ncfPath, 
									   String wolInstallPath, MessageLog log) 
							throws InstallException
	{
		log.writeToDebugLog("In createWOLEnvSetNcfFile",module);
		FileWriter fw = null;
		Object messageArgs[] = new Object[1];
        messageArgs[0] = serverName;
		try
		{
			String lineSep = System.getProperty("line.separator");
			// Built inline, equivalent to getPath(serverName, ncfPath); the file is replaced with
			// one envset line.
			fw = new FileWriter(fileSep + fileSep + serverName + fileSep + ncfPath);
			fw.write("envset wol_install_dir="+wolInstallPath+lineSep);
		}
		catch (Exception ioe) 
		{
			log.writeToDebugLog("Failed to create WOLEnvSet.Ncf file ", module, ioe);
			int errorCode = 1112;
		    throw new InstallException (errorCode, InvInstallUtils.getErrorMessage("1112", messageArgs), ioe);
		}
		finally
		{
			try
			{
				if(fw != null)
					fw.close();
			}
			catch(Exception e)
			{
				log.writeToDebugLog("Failed to close WOLEnvSet.ncf file -  Exception while closing file",module,e);
				int errorCode = 1112;
				throw new InstallException (errorCode, InvInstallUtils.getErrorMessage("1112", messageArgs), e);
			}
		}
	}
    /**
     * Appends ZWS entries to the ZWSSrv.cfg file on the server, unless an entry
     * for this computer is already present.
     *
     * @param serverName Name of the server on which the file exists
     * @param ZWSPropertiesFileName Relative path to the file on that server.
     * @param installPath Installation path of ZWS to be set in this file.
     * @param javaHome Java home directory
     * @param argsString value for the FLAGS entry
     * @param log message log for logging info, debug, error messages
     * @throws InstallException if the file is missing or when an error
     *                          occurs during writing to the file.
     */
    public void appendToZWSSrvCfg(String serverName, String ZWSPropertiesFileName,
								  String installPath, String javaHome, 
								  String argsString, MessageLog log) 
				throws InstallException
	{
		log.writeToDebugLog("In appendToZWSSrvCfg",module);
		FileWriter fw = null;
		Object messageArgs[] = new Object[1];
        messageArgs[0] = serverName;

		try
		{
			String lineSep = System.getProperty("line.separator");
			File file = new File (fileSep + fileSep + serverName + fileSep + ZWSPropertiesFileName);
			// fileExists may pause and retry before reporting the file missing. The
			// InstallException thrown below is caught by this method's own catch and rethrown with
			// the same code 1092, now wrapping it as cause.
			if (!fileExists (file, log))
			{
				log.writeToDebugLog("ZWSSRV.cfg file not present",module);
                throw new InstallException (1092, InvInstallUtils.getErrorMessage("1092", messageArgs));
			}
			// An earlier run is recognised by a non-comment line containing Computer=serverName in
			// any letter case; when present nothing is appended, so repeated calls add the block
			// only once.
			if (!alreadyAppended (getPath(serverName, ZWSPropertiesFileName), 
                                   serverName, COMPUTER + "=" + serverName, log))
			{
				// Append mode keeps existing entries; the six new lines go at the end in the order
				// FLAGS, Computer, JAVA, CLASSPATH, BinDirectory, WorkingDirectory.
				fw = getFileWriterForFile (fileSep + fileSep + serverName + fileSep + ZWSPropertiesFileName, true, log);
				fw.write(FLAGS + "=" + argsString + lineSep);
				fw.write("Computer="+serverName+lineSep);
				// Example: javaHome C:\jre and installPath C:\zws give JAVA=C:\jre\bin\java.exe,
				// and BinDirectory and WorkingDirectory both C:\zws\bin.
				fw.write("JAVA="+javaHome+fileSep+"bin"+fileSep+"java.exe"+lineSep);
				// Each jar is prefixed by installPath and followed by ';', the last one included,
				// so the value ends in a semicolon. modifyZWSSRVCfg writes the same list when no
				// CLASSPATH key exists.
				String classpath = installPath+fileSep+"ZenWebServer.jar;"+installPath+fileSep+"xmlrpcext.jar;"+installPath+fileSep+"xmlrpcservlet.jar;"+installPath+fileSep+"jcert.jar;"+installPath+fileSep+"jnet.jar;"+installPath+fileSep+"jdom.jar;"+installPath+fileSep+"jsse.jar;"+installPath+fileSep+"xmlrpc.jar;"+installPath+fileSep+"servlet.jar;"+installPath+fileSep+"xerces.jar;"+installPath+fileSep+"xmlrpcextRes.jar;"+installPath+fileSep+"ZenWebServerRes.jar;"+installPath+fileSep+"zenloader.jar;"+installPath+fileSep+"ZCommon.jar;"+installPath+fileSep+"ZCommonRes.jar;"+installPath+fileSep+"zenCommon.jar;"+installPath+fileSep+"AdvSnmp.jar;";
				fw.write("CLASSPATH="+classpath+lineSep);
				fw.write("BinDirectory="+installPath+fileSep+"bin"+lineSep);
				fw.write("WorkingDirectory="+installPath+fileSep+"bin"+lineSep);
			}
		}
		catch (Exception ioe) 
		{
			log.writeToDebugLog("Failed to append to ZWSSRV.cfg file ", module, ioe);
			int errorCode = 1092;
                         throw new InstallException (errorCode,    InvInstallUtils.getErrorMessage("1092", messageArgs), ioe);
		}
		finally
		{
			try
			{
				if(fw != null)
					fw.close();
			}
			catch(Exception e)
			{
				log.writeToDebugLog("Failed to close ZWSSRV.cfg file -  Exception while closing file",module,e);
				throw new InstallException (1092, InvInstallUtils.getErrorMessage("1092", messageArgs), e);

			}
		}
	}
    /**
     * Appends the ZWS loader entry to ZWS.ncf on the server, unless it is
     * already present.
     *
     * @param serverName Name of the server on which the file exists
     * @param ZWSNCFFileName Relative path to the file on that server.
     * @param argsString arguments to be added
     * @param log message log for logging info, debug, error messages
     * @throws InstallException if the file is missing or when an error
     *                          occurs during writing to the file.
     */
    public void appendToZWSNCF(String serverName, String ZWSNCFFileName,
								  String argsString, MessageLog log) 
				throws InstallException
	{
		log.writeToDebugLog("In appendToZWSNCF",module);
		FileWriter fw = null;
		Object messageArgs[] = new Object[1];
        messageArgs[0] = serverName;

		try
		{
			String lineSep = System.getProperty("line.separator");
			File file = new File (fileSep + fileSep + serverName + fileSep + ZWSNCFFileName);
			if (!fileExists (file, log))
			{
				log.writeToDebugLog("ZWS.ncf file not present",module);
                throw new InstallException (2704, InvInstallUtils.getErrorMessage("2704", messageArgs));
			}
			// Presence is detected by the loader class name anywhere in a non-comment line, so any
			// earlier command that starts that class, whatever its arguments, prevents a second
			// entry.
			if (!alreadyAppended (getPath(serverName, ZWSNCFFileName), 
                                   serverName, "com.novell.application.zenworks.loader.ZENLoader", log))
			{
				fw = getFileWriterForFile (fileSep + fileSep + serverName + fileSep + ZWSNCFFileName, true, log);
				// The command is fixed apart from argsString at its end; $zwspathd is written
				// literally and not expanded here.
				fw.write("java -Xmx128m -envDISPLAY=127.0.0.1:0 -noclassgc -nsac -snZENworks -jszwsexit -classpath $zwspathd com.novell.application.zenworks.loader.ZENLoader " + 
					 argsString+lineSep);
			}
		}
		catch (Exception ioe) 
		{
			log.writeToDebugLog("Failed to append to ZWS.ncf file ", module, ioe);
			int errorCode = 2704;
                         throw new InstallException (errorCode,    InvInstallUtils.getErrorMessage("2704", messageArgs), ioe);
		}
		finally
		{
			try
			{
				if(fw != null)
					fw.close();
			}
			catch(Exception e)
			{
				log.writeToDebugLog("Failed to close ZWS.ncf file -  Exception while closing file",module,e);
				throw new InstallException (2704, InvInstallUtils.getErrorMessage("2704", messageArgs), e);

			}
		}
	}

    /**
     * Reuses appendToZWSNCF as it is, so the file named here gets the same loader command, the
     * same duplicate check and the same error code 2704.
     */
    public void appendToZWSFlLx(String serverName, String ZWSFlLxFileName, 
								String argsString, MessageLog log)
			throws InstallException
	{
		appendToZWSNCF(serverName, ZWSFlLxFileName, argsString, log);
	}
	/**
	  * Modifies the CLASSPATH variable in ZWSSrv.cfg on the server
	  */
	public void modifyClasspathInZWSSrvCfg(String serv, String path, String installPath, 
										   String jars[], MessageLog log) 
				throws InstallException
	{
		log.writeToDebugLog("In modifyClasspathInZWSSrvCfg",module);

		// The file is copied line by line into a sibling with a tmp suffix, and the copy replaces
		// the original only after the whole file has been read.
		File pro1 = new File (fileSep + fileSep + serv + fileSep + path);
		File pro2 = new File (fileSep + fileSep + serv + fileSep + path + "tmp");
		BufferedReader di = null;
		DataOutputStream dos = null;
		Object messageArgs[] = new Object[2];
        messageArgs[0] = serv;
		boolean renamed = false;
		boolean classpath_present = false;

		// A missing file is only logged and the method returns without error, unlike
		// modifyClasspath, which throws.
		if (!fileExists (pro1, log))
		{
			log.writeToDebugLog("ZWSsrv.cfg file not present",module);
			return ;
		}
	
		try
		{
			FileInputStream fis = new FileInputStream (pro1);

			di = new BufferedReader(new InputStreamReader(fis));
			dos = new DataOutputStream (getFileOutputStreamForFile (pro2, log));
			
			String line = "";
			byte b[] = null;

			while((line = di.readLine()) != null)
			{
				// A line counts as the classpath when it starts with classpath in any letter case;
				// every such line is extended, not only the first.
				if((line.toLowerCase()).startsWith(CLASSPATH.toLowerCase()))//string starts with CLASSPATH
				{
					classpath_present = true;
					log.writeToDebugLog("line starts with classpath",module);
					log.writeToDebugLog(line,module);
					String temp_line = line.toLowerCase();
					// A trailing ';' is added first so each appended entry is separated. Jars are
					// looked up in the original lowercased line, so a jar listed twice in jars is
					// appended twice. Example: CLASSPATH=a.jar with jars {b.jar, A.JAR} and
					// installPath C:\zws becomes CLASSPATH=a.jar;C:\zws\b.jar;.
					if(!line.endsWith(";"))
						line += ";";
					for(int i =0; i < jars.length; i++)	
					{
						if(temp_line.indexOf(jars[i].toLowerCase()) == -1)
						{
							log.writeToDebugLog(jars[i]+" entry not found in classpath",module);
							line += installPath+fileSep+jars[i]+";";
						}
					}
				}
				// Every line, changed or not, is written with the platform line separator, because
				// readLine strips the original line endings.
				b = line.getBytes();
            	dos.write(b,0,b.length);

				b = ((System.getProperty("line.separator")).getBytes());
            	dos.write(b,0,b.length);
			}
			// renamed is set before the classpath check, so when no CLASSPATH line exists the 1092
			// exception is raised but finally still swaps in the copy, which holds the same lines.
			renamed = true;
			if (!classpath_present)
			{
				log.writeToDebugLog("classpath entry not found in file",module);
				throw new InstallException (1092, InvInstallUtils.getErrorMessage("1092", messageArgs));
			}
		}
		catch (IOException e1) 
		{
			log.writeToDebugLog("modifyclasspathInZWSSrvcfg: IOException while adding classpath entries to file "+path, module, e1);
			throw new InstallException (1092, InvInstallUtils.getErrorMessage("1092", messageArgs), e1);
		}
		finally
		{
			try
			{
				if(di != null)
					di.close();
				if(dos != null)
					dos.close();
			}
			catch(Exception e)
			{
				log.writeToDebugLog("modifyclasspathInZWSSrvcfg: Exception while closing",module,e);
				throw new InstallException (1092, InvInstallUtils.getErrorMessage("1092", messageArgs), e);
			}

			// The original is kept as a backup named path_ plus the current milliseconds, then the
			// temp file takes the original name. Both renames only log on failure, so no exception
			// reports a failed swap.
			if (renamed)
			{
				if(pro1.renameTo(new File(fileSep + fileSep + serv + fileSep + path + "_" + System.currentTimeMillis())))
					log.writeToDebugLog("modifyclasspathInZWSSrvcfg: file renamed",module);
				else
					log.writeToDebugLog("modifyclasspathInZWSSrvcfg: file not renamed",module);
                if (pro2.renameTo(pro1))
                     log.writeToDebugLog("temp file renamed",module);
                else
                     log.writeToDebugLog("temp file not renamed",module);
			}
		}
	}

	/**
	  * Modifies the CLASSPATH variable in Cfg on the server
	  */
	public void modifyClasspathInCfg(String serv, String path, String installPath, 
									 String jars[], MessageLog log) 
				throws InstallException
	{
		// No secondStartString is passed, so jars missing from every CLASSPATH line are written as
		// one new line at the end of the file. Example on Windows with installPath C:\zws and
		// x.jar missing: CLASSPATH=";C:\zws\x.jar;".
		modifyClasspath(serv, path, CLASSPATH, CLASSPATH + "=" + "\"", "\"",
						null, installPath, jars, log);
	}

    /**
     * Reads key=value lines into a map, splitting each line at its first '=' without trimming, so
     * "A = b" gives key "A " and value " b". Empty lines, lines starting with '#' and lines with
     * no '=' are skipped, and a later duplicate key replaces the earlier value. Returns null only
     * when the file cannot be opened; a read error midway is logged and the entries read so far
     * are returned.
     */
    public HashMap loadFile(String fileName, MessageLog log)
    {
        FileInputStream fis = null;
        BufferedReader br = null;

        try
        {
            fis = new FileInputStream(fileName);
            br = new BufferedReader(new InputStreamReader(fis),4096);
        }
        catch (IOException ioe)
        {
            log.writeToDebugLog((ioe.getMessage()),module);
            return null;
        }
        HashMap hmo = new HashMap(10);
        try
        {
            String s;
            while((s=br.readLine())!=null)
            {
                if(s.startsWith("#") || s.length()==0)
                {
                    continue;   //ignore all the comments and empty lines
                }
                if(s.indexOf("=") == -1)
                {
                    continue;
                }
                if(hmo == null)
                {
                    hmo = new HashMap(10);
                }
                hmo.put(s.substring(0,s.indexOf("=")),
                            s.substring(s.indexOf("=")+1));
            }
        }
        catch(IOException ioe)
        {
            log.writeToDebugLog(ioe.getMessage(),module);
        }
        try
        {
            br.close();
            fis.close();
        }
        catch(IOException ioe)
        {
            log.writeToDebugLog(ioe.getMessage(),module);
        }
        return hmo;
    }


    /**
     * Overwrites fileName with exactly twelve lines, one per key constant in field order from
     * JAVAFLAGS to WORKINGDIRECTORY. Map keys outside that set are dropped, and a key missing from
     * the map is written as KEY=null because string concatenation turns null into that text.
     * Failures are only logged, so callers cannot tell whether the file was written.
     */
    public void storeFile(HashMap prop, String fileName, MessageLog  log)
    {
        FileOutputStream fos = null;
        BufferedWriter bw = null; 
        try
        {
            fos = new FileOutputStream(fileName);
            bw= new BufferedWriter(new OutputStreamWriter(fos),4096);
            String key = null;
            key = new String(JAVAFLAGS);
            bw.write(key + "=" + prop.get(key) +  lineSep);
            key =  new String(CLASSMAIN);
            bw.write(key + "=" + prop.get(key) +  lineSep);
            key =  new String(FLAGS);
            bw.write(key + "=" + prop.get(key) +  lineSep);
            key =  new String(STARTUP);
            bw.write(key + "=" + prop.get(key) +  lineSep);
            key =   new String(NAME);
            bw.write(key + "=" + prop.get(key) +  lineSep);
            key  =  new String(DESCRIPTION);
            bw.write(key + "=" + prop.get(key) +  lineSep);
            key =  new String(DOSBOX);
            bw.write(key + "=" + prop.get(key) +  lineSep);
            key =  new String(COMPUTER);
            bw.write(key + "=" + prop.get(key) +  lineSep);
            key =  new String(JAVA);
            bw.write(key + "=" + prop.get(key) +  lineSep);
            key =  new String(CLASSPATH);
            bw.write(key + "=" + prop.get(key) +  lineSep);
            key =  new String(BINDIRECTORY);
            bw.write(key + "=" + prop.get(key) +  lineSep);
            key =  new String(WORKINGDIRECTORY);
            bw.write(key + "=" + prop.get(key) +  lineSep);
            bw.close();
            fos.close();
        }
        catch (IOException ioe)
        {
            log.writeToDebugLog(ioe.getMessage(),module);
        }
        finally
        {
            try
            {
                if(bw != null)
                    bw.close();
                if(fos != null)
                    fos.close();
            }
            catch(IOException ioe)
            {
                log.writeToDebugLog(ioe.getMessage(),module);
            }
        }
        return;
    }

    /**
     * Loads the configuration with loadFile, sets JAVAFLAGS, CLASSMAIN, FLAGS and the NAME and
     * DESCRIPTION values wrapped in double quotes (char 34), merges jars into CLASSPATH and
     * rewrites the file in place with storeFile, keeping no backup. An existing CLASSPATH value is
     * lowercased whole and missing jars are appended with no separator added first: c:\zws\a.jar;
     * plus b.jar under C:\ZWS gives c:\zws\a.jar;C:\ZWS\b.jar;. Without a CLASSPATH key the
     * default list from appendToZWSSrvCfg is used. Every error, an unreadable file included, is
     * only logged and never thrown.
     */
    public void modifyZWSSRVCfg(String serv, String path, String installPath, 
										   String jars[], String argsString,MessageLog log) 
				throws InstallException
    {
        try
        {
            HashMap hmo = loadFile(fileSep + fileSep + serv + fileSep + path,log);
            if(hmo == null)
            {
                log.writeToDebugLog("couldn't modify zwssrv.cfg, HashMap is null",module);
                return;
            }

            /* change the key-value pairs */

            hmo.put(JAVAFLAGS, "-Xrs -Xmx256M");
            hmo.put(CLASSMAIN, "com.novell.application.zenworks.loader.ZENLoader");
            hmo.put(NAME, (char) 34 + "Novell ZENworks Service Manager" + (char) 34);
            hmo.put(DESCRIPTION, (char) 34 + "Novell ZENworks Service Manager" + (char) 34);
            hmo.put(FLAGS, argsString);

            String newclasspath = null;
            if (hmo.containsKey(CLASSPATH))
            {
                newclasspath = ((String)hmo.get(CLASSPATH)).toLowerCase();
                for ( int i = 0; i < jars.length; i++)
                {
                    if(newclasspath.indexOf(jars[i].toLowerCase()) == -1)
                    {
                        log.writeToDebugLog(jars[i]+"new code entry not found in classpath",module);
                        newclasspath += installPath+fileSep+jars[i]+";";
                    }
                }
                hmo.put(CLASSPATH, newclasspath);
            }
            else
            {
                String str = new String(installPath+fileSep+"ZenWebServer.jar;"+installPath+fileSep+"xmlrpcext.jar;"+installPath+fileSep+"xmlrpcservlet.jar;"+installPath+fileSep+"jcert.jar;"+installPath+fileSep+"jnet.jar;"+installPath+fileSep+"jdom.jar;"+installPath+fileSep+"jsse.jar;"+installPath+fileSep+"xmlrpc.jar;"+installPath+fileSep+"servlet.jar;"+installPath+fileSep+"xerces.jar;"+installPath+fileSep+"xmlrpcextRes.jar;"+installPath+fileSep+"ZenWebServerRes.jar;"+installPath+fileSep+"zenloader.jar;"+installPath+fileSep+"ZCommon.jar;"+installPath+fileSep+"ZCommonRes.jar;"+installPath+fileSep+"zenCommon.jar;"+installPath+fileSep+"AdvSnmp.jar;");
                hmo.put(CLASSPATH, str);
            }

            storeFile(hmo,fileSep + fileSep + serv + fileSep + path,log);
            log.writeToDebugLog(fileSep + fileSep + serv + fileSep + path,module);
        }
        catch(Exception e)
        {
            log.writeToDebugLog(e.getMessage(),module);
            e.printStackTrace();
        }
    }   
   /**
	  * Modifies the classpath variable in NCF on the server
	  */
    public void modifyClasspathInNCF(String serv, String path, String variable, String installPath, 
									 String jars[], MessageLog log) 
				throws InstallException
	{
		// The search key is envset plus the variable, and the new line re-assigns the variable
		// from its own value; it is inserted before the first line starting with java. Example
		// with ';' as path separator: variable zwspath, installPath vol:\zws and a.jar missing
		// insert envset zwspath=$zwspath;vol:\zws\a.jar; ahead of that line.
		String key = "envset" + " " + variable;
		modifyClasspath(serv, path, key, key + "=" + "$" + variable, 
						null, "java", installPath, jars, log);
	}
	/**
	  * This will modify the envset classpath in fls, ncf and cfg files.
	  */
	public void modifyClasspath(String serv, String path, String preferredStartString, 
								String firstLine, String lastLine, String secondStartString,
								String installPath, String jars[], MessageLog log) 
				throws InstallException
	{
		log.writeToDebugLog("In modifyClasspath",module);

		// Same copy-and-swap as modifyClasspathInZWSSrvCfg, but existing lines are never changed
		// here; missing jars go onto a new line built by buildClasspath.
		File pro1 = new File (fileSep + fileSep + serv + fileSep + path);
		File pro2 = new File (fileSep + fileSep + serv + fileSep + path + "tmp");
		BufferedReader di = null;
		DataOutputStream dos = null;
		Object messageArgs[] = new Object[3];
        messageArgs[0] = serv;
        messageArgs[1] = path;
        // jars[0] is read before any other check, so jars must hold at least one element.
        messageArgs[2] = jars[0];
		boolean renamed = false;

		// A missing file, after fileExists has retried, raises 1159 instead of returning.
		if (!fileExists (pro1, log))
		{
			log.writeToDebugLog(path+" - file not present",module);
            throw new InstallException (1159, InvInstallUtils.getErrorMessage("1159", messageArgs));
		}
		
		// v holds the jars still missing. Jars found on any line starting with
		// preferredStartString are removed from it, so entries spread over several such lines all
		// count.
		Vector v = new Vector ();
		for (int i = 0; i < jars.length; i++)
			v.addElement (jars[i]);

		try
		{
			FileInputStream fis = new FileInputStream (pro1);
			di = new BufferedReader(new InputStreamReader(fis));
			dos = new DataOutputStream (getFileOutputStreamForFile (pro2, log));
			
			String line = "";
			String linetoadd = "";
			byte b[] = null;

			while((line = di.readLine()) != null)
			{
				String temp_line = line.toLowerCase();
				if(temp_line.startsWith(preferredStartString.toLowerCase()) && v.size() > 0)
				{
					log.writeToDebugLog(preferredStartString+" found in line "+"\""+line+"\"",module);

					// The loop walks from the end so removeElementAt does not shift elements still
					// to be visited.
					for (int i = v.size() - 1; i >= 0; i--)
					{
						String search = ((String)v.elementAt(i)).toLowerCase();
						log.writeToDebugLog("Looking for "+search,module);
						// A jar counts as present when its lowercased name occurs anywhere in the
						// lowercased line, as a substring.
						if (temp_line.indexOf(search) >= 0)
						{
							log.writeToDebugLog(search+" entry found in classpath", module);
							v.removeElementAt(i);
						}
					}
				}
				else if (secondStartString != null)
				{
					// At the first line starting with secondStartString while jars are still
					// missing, the new classpath line is written just before it and v is emptied,
					// so the line is inserted once and later preferred lines no longer remove
					// anything.
					if (temp_line.startsWith(secondStartString.toLowerCase()) && v.size() > 0)
					{
						linetoadd = buildClasspath (firstLine, lastLine, installPath, v);
						log.writeToDebugLog("line to be written :"+linetoadd,module);
						b = linetoadd.getBytes();
	            		dos.write(b,0,b.length);

						b = ((System.getProperty("line.separator")).getBytes());
            			dos.write(b,0,b.length);
						v.removeAllElements();
					}
				}

				// The line just read is always copied unchanged, after any line inserted above it.
				b = line.getBytes();
            	dos.write(b,0,b.length);

				b = ((System.getProperty("line.separator")).getBytes());
            	dos.write(b,0,b.length);
			}
			// Jars still missing at the end of the file go on a final line; this is the only
			// insertion point when secondStartString is null or never matched.
			if (v.size() > 0)
			{
				linetoadd = buildClasspath (firstLine, lastLine, installPath, v);
				log.writeToDebugLog("line to be written :"+linetoadd,module);
				b = linetoadd.getBytes();
            	dos.write(b,0,b.length);

				b = ((System.getProperty("line.separator")).getBytes());
            	dos.write(b,0,b.length);
			}
			// renamed is set only after every line is written, so a read or write failure leaves
			// the original in place and the temp file beside it.
			renamed = true;
		}
		catch (IOException e1) 
		{
			// The IOException is not attached to the 1159 exception, so this log entry is the only
			// record of the underlying error.
			log.writeToDebugLog("modifyClasspath: IOException while adding classpath entries to file "+path, module, e1);
			throw new InstallException (1159, InvInstallUtils.getErrorMessage("1159", messageArgs));
		}
		finally
		{
			try
			{
				if(di != null)
					di.close();
				if(dos != null)
					dos.close();
			}
			catch(Exception e)
			{
				log.writeToDebugLog("modifyClasspath: Exception while closing", module, e);
				throw new InstallException (1159, InvInstallUtils.getErrorMessage("1159", messageArgs));
			}

			if (renamed)
			{
                // The original becomes a backup named path_ plus the current milliseconds before
                // the temp file takes its name; rename failures are only logged.
                if(pro1.renameTo(new File(fileSep + fileSep + serv + fileSep + path + "_" + System.currentTimeMillis())))
					log.writeToDebugLog("modifyClasspath: file renamed",module);
				else
					log.writeToDebugLog("modifyClasspath: file not renamed",module);
				if (pro2.renameTo(pro1))
					log.writeToDebugLog("temp file renamed",module);
				else
					log.writeToDebugLog("temp file not renamed", module);
			}
		}
	}

	/**
	 * Joins firstLine, then each jar prefixed by installPath and the platform file separator, with
	 * the platform path separator after firstLine and after every jar, then lastLine when not
	 * null. Example with ';' and '\': firstLine CLASSPATH=", jars [a.jar, b.jar], installPath C:\z
	 * and lastLine " give CLASSPATH=";C:\z\a.jar;C:\z\b.jar;".
	 */
	private static String buildClasspath (String firstLine, String lastLine, 
										  String installPath, Vector jars)
	{
		StringBuffer temp = new StringBuffer();

		temp.append(firstLine).append(File.pathSeparator);
		
		for (int i = 0; i < jars.size(); i++)
			temp.append(installPath).append(File.separator).append(jars.elementAt(i).toString()).append(File.pathSeparator);

		if (lastLine != null)
		{
			temp.append(lastLine);
		}

		return temp.toString();
	}

	/**
	 * Adds the proxy servlet entries for proxy_port on top of the common entries; cluster adds
	 * clustering=true.
	 */
	public void appendToZWSPropFile(String serv, String path, String installPath, 
                                    int proxy_port, boolean cluster, MessageLog log)
					throws InstallException
	{
		addEntriesToZWSPropFile(serv, path, installPath, true, proxy_port, cluster, log);
	}

     /**
     * Appends entries into ZWS properties file (ZWS.properties).
     *
     * @param serverName Name of the server on which the file exists
     * @param ZWSPropertiesFileName Relative path to the file on that server.
     * @param installPath Installation path of ZWS to be set in this file.
	 * @param cluster whether to add the clustering=true entry.
     * @param log message log for logging info, debug, error messages
     * @throws InstallException if the file is missing or when an error
     *                          occurs during writing to the file.
     */
    public void appendToZWSPropFile(String serverName, String ZWSPropertiesFileName,
								  String installPath, boolean cluster, MessageLog log) 
				throws InstallException
	{
		// No proxy entries are added, so the -1 port value is never written.
		addEntriesToZWSPropFile(serverName, ZWSPropertiesFileName, installPath, 
                                false, -1, cluster, log);
	}


/** returns zws install dir.
  */
	public String getZWSInstallPath(String path)
	{
		// Returns the argument unchanged; addEntriesToZWSPropFile runs it before deriving the
		// escaped path.
		return path;
	}

	/**
	 * Appends servlet, security, clustering and proxy entries to the ZWS properties file, loading
	 * it first to skip blocks already present. installPath is rebuilt with every separator doubled
	 * because Properties treats a backslash as an escape: C:\zws\lib becomes C:\\zws\\lib, and a
	 * leading separator stays doubled. Each entry starts with a line separator so it lands on a
	 * fresh line; clustering=true is appended on every call with pri set. For a changed port2 both
	 * streams are closed first, flushing the appended entries, then replaceLineInFile swaps the
	 * port line. An installPath with no tokens fails as 1093.
	 */
	private void addEntriesToZWSPropFile(String serverName, String ZWSPropertiesFileName,
								  String installPath, boolean addProxyEntry, 
								  int proxyPort, boolean pri, MessageLog log) 
				throws InstallException
	{
		log.writeToDebugLog("In addEntriesToZWSPropFile",module);
		FileWriter fw = null;
		FileInputStream fis = null;
		Object messageArgs[] = new Object[1];
        messageArgs[0] = serverName;

		try
		{
			String lineSep = System.getProperty("line.separator");
			installPath = getZWSInstallPath(installPath);
			File file = new File (getPath(serverName, ZWSPropertiesFileName));
			if (!fileExists (file, log))
			{
				log.writeToDebugLog("ZWS.properties file not present",module);
                throw new InstallException (1093, InvInstallUtils.getErrorMessage("1093", messageArgs));
			}
			
			Properties prop = new Properties();
			fis = new FileInputStream(file);
			prop.load(fis);

			String str = null;	
			String temppath = null;
			if(installPath.startsWith(fileSep))
				str = fileSep + fileSep; 
			StringTokenizer stk = new StringTokenizer(installPath,fileSep);
			if(str != null)
				temppath = str+stk.nextToken();
			else
				temppath = stk.nextToken();
			while (stk.hasMoreTokens())	
			{
				temppath = temppath + fileSep + fileSep +  stk.nextToken();
			}
			log.writeToDebugLog(temppath, module);

			fw = getFileWriterForFile (getPath(serverName, ZWSPropertiesFileName), true, log);

			if (prop.getProperty("XMLSecurityDir") == null)
			{
				fw.write(lineSep+"XMLSecurityDir="+temppath+fileSep+fileSep+"security");
				fw.write(lineSep+"Servlet.1.path="+temppath+fileSep+fileSep+"XMLRPCServlet.jar");
			}

			if (pri)
				fw.write(lineSep + "clustering=true");

			if (addProxyEntry)
			{
				String port =  prop.getProperty("port2");
				if(port == null)
				{
					fw.write(lineSep + "port2=" + proxyPort);		
					fw.write(lineSep + "Servlet.2.path=" + temppath + fileSep + fileSep + "XMLProxyServlet.jar");		
					fw.write(lineSep + "Servlet.2.file=" + "com.novell.application.zenworks.services.servlets.XMLProxyServlet.class");		
					fw.write(lineSep + "Servlet.2.url=" + "/XMLProxyServlet/servlet/XMLProxyServlet");		
					fw.write(lineSep + "Servlet.2.type=" + "jar");		
				}
				else if (!port.trim().equalsIgnoreCase(String.valueOf(proxyPort)))
				{
					log.writeToDebugLog("proxy port number has changed", module);
			try
			{
				if(fw != null)
					fw.close();
				if(fis != null)
					fis.close();
			}
			catch(Exception e)
			{
				log.writeToDebugLog("Failed to close ZWS.properties file -  Exception while closing file",module,e);
			    int errorCode = 1093;
				throw new InstallException (errorCode, InvInstallUtils.getErrorMessage("1093", messageArgs), e);
			}
					replaceLineInFile(getPath(serverName, ZWSPropertiesFileName), 
									  "port2="+port.trim(), "port2="+proxyPort, log); 
				}
			}
		}
		catch (Exception ioe) 
		{
			log.writeToDebugLog("Failed to append to ZWS.properties file ", module, ioe);
		    int errorCode = 1093;
		    throw new InstallException (errorCode, InvInstallUtils.getErrorMessage("1093", messageArgs), ioe);
		}
		finally
		{
			try
			{
				if(fw != null)
					fw.close();
				if(fis != null)
					fis.close();
			}
			catch(Exception e)
			{
				log.writeToDebugLog("Failed to close ZWS.properties file -  Exception while closing file",module,e);
			    int errorCode = 1093;
				throw new InstallException (errorCode, InvInstallUtils.getErrorMessage("1093", messageArgs), e);
			}
		}
	}

	/**
	  * Replaces a line (lineToReplace) with a new line (newLine) in a file
	  */
	public void replaceLineInFile(String filePath, String lineToReplace, String newLine, 
								  MessageLog log) throws InstallException
	{
		log.writeToDebugLog("In replaceLineInFile", module, null);
		Object messageArgs[] = new Object[3];
        messageArgs[0] = filePath;
        messageArgs[1] = lineToReplace;
        messageArgs[2] = newLine;

		DataOutputStream dos = null;
		FileInputStream fis = null;
		BufferedReader br = null;
		File tmp_file = null;
		String lineSep = System.getProperty("line.separator");

		try
		{
			// Open the file for reading
			fis = new FileInputStream (filePath);

			br = new BufferedReader(new InputStreamReader(fis));
			// The rewritten copy goes to filePath_tmp and in finally replaces the original, which
			// is deleted instead of kept as a backup.
			tmp_file = new File(filePath+"_tmp");
			dos = new DataOutputStream (getFileOutputStreamForFile(tmp_file, log));
			
			String line = "";

			byte b[] = null;

			while((line = br.readLine()) != null)
			{
				// Lines starting with # or ! are the comment forms of properties files and are
				// copied as they are, even when their text would match.
				if((line.startsWith("#")) || (line.startsWith("!")))
				{
					b = line.getBytes();
		            dos.write(b,0,b.length);
	
					b = lineSep.getBytes();
		            dos.write(b,0,b.length);
				}
				else
				{
					// Other lines are compared with whitespace removed and case ignored, so port2
					// = 8080 matches lineToReplace port2=8080; a single-token line is compared as
					// it stands, surrounding spaces included. Every matching line is replaced by
					// newLine exactly as given, not only the first.
					StringTokenizer stk = new StringTokenizer(line.toLowerCase());
					String nextLine = "";
					if(stk.countTokens() > 1)
					{
						while(stk.hasMoreTokens())
							nextLine = nextLine+stk.nextToken();	
					}
					else
						nextLine = line.toLowerCase();
					if(nextLine.equalsIgnoreCase(lineToReplace.toLowerCase()))
					{
						log.writeToDebugLog(lineToReplace+" detected", module);
						line = newLine;

						b = line.getBytes();
		            	dos.write(b,0,b.length);

						b = lineSep.getBytes();
		            	dos.write(b,0,b.length);
					}
					else
					{
						b = line.getBytes();
		            	dos.write(b,0,b.length);

						b = lineSep.getBytes();
		            	dos.write(b,0,b.length);
					}
				}
			}
			log.writeToDebugLog("replaceLineInFile: line is null", module);
		}
		catch(Exception e)
		{
			log.writeToDebugLog("Exception while replacing line",module);
		    int errorCode = 1160;
			throw new InstallException (errorCode, InvInstallUtils.getErrorMessage("1160", messageArgs), e);
		}
		finally
		{
			try
			{
				if (dos != null)
					dos.close();
				if (fis != null)
					fis.close();
				if(br != null)
					br.close();
			}
			catch(Exception e)
			{
				log.writeToDebugLog("replaceLineInFile: Exception while closing", module);
			    int errorCode = 1160;
				throw new InstallException (errorCode, InvInstallUtils.getErrorMessage("1160", messageArgs), e);
			}
			// Once tmp_file has been assigned, the original is deleted and the copy renamed into
			// its place; a failed delete or rename raises 1160.
			if (tmp_file != null)
			{
				log.writeToDebugLog("tmp_file not null", module);
				boolean status = (new File(filePath)).delete();
				if (status)
				{
				}
				else
				{
					log.writeToDebugLog("replaceLineInFile: Failed to delete  file "+filePath, module);

					// Throw an InstallException
					int errorCode = 1160;
                    throw new InstallException (errorCode, InvInstallUtils.getErrorMessage("1160", messageArgs)); 
				}
				
				status = tmp_file.renameTo(new File(filePath));

				if (status)
				{
				}
				else
				{
					log.writeToDebugLog("replaceLineInFile: failed to rename temporary file to "+filePath, module);
					// Throw an InstallException
					int errorCode = 1160;
                    throw new InstallException (errorCode, InvInstallUtils.getErrorMessage("1160", messageArgs)); 
				}
			}
		}
	}

	/**
	  * This method is used to add additional entries to ZWS.properties for
	  * XML RPC security
	  */
	public void appendXMLRPCSecurityEntriesToZWSPropFile(String serverName, String ZWSPropertiesFileName,
														 MessageLog log) 
				throws InstallException
	{
		log.writeToDebugLog("In appendXMLRPCSecurityEntriesToZWSPropFile",module);
		FileInputStream fis = null;
		FileWriter fw = null;
		Object messageArgs[] = new Object[1];
        messageArgs[0] = serverName;

		try
		{
			String lineSep = System.getProperty("line.separator");
			Properties prop = new Properties();
			File file = new File (getPath(serverName, ZWSPropertiesFileName));
			if (!fileExists (file, log))
			{
				log.writeToDebugLog("ZWS.properties file not present",module);
                throw new InstallException (1093, InvInstallUtils.getErrorMessage("1093", messageArgs));
			}
			fis = new FileInputStream(getPath(serverName, ZWSPropertiesFileName));
			prop.load(fis);
			// zenInvScanCollector.close is the marker for the whole block: if it is set, none of
			// the thirteen entries is written, even when some of the others are absent.
			String prop_value = prop.getProperty("zenInvScanCollector.close");

			if(prop_value == null)
			{
				fw = getFileWriterForFile (getPath(serverName, ZWSPropertiesFileName), true, log);
				// The block starts with a line separator so it begins on a fresh line; the last
				// entry gets none after it.
				fw.write(lineSep+"zenInvScanCollector.close=true"+lineSep);
				fw.write("zenInvScanCollector.length=true"+lineSep);
				fw.write("zenInvScanCollector.noop=true"+lineSep);
				fw.write("zenInvScanCollector.open=true"+lineSep);
				fw.write("zenInvScanCollector.getServiceParameters=true"+lineSep);
				fw.write("zenInvScanCollector.write=true"+lineSep);

				fw.write("zeninvReceiverService.close=true"+lineSep);
				fw.write("zeninvReceiverService.length=true"+lineSep);
				fw.write("zeninvReceiverService.noop=true"+lineSep);
				fw.write("zeninvReceiverService.open=true"+lineSep);
				fw.write("zeninvReceiverService.getServiceParameters=true"+lineSep);
				fw.write("zeninvReceiverService.write=true"+lineSep);

				fw.write("zenInvCascadeBaseTimeService.getCascadingBaseTime=true");
			}
		}
		catch (Exception ioe) 
		{
			log.writeToDebugLog("Failed to append to ZWS.properties file ", module, ioe);
		    int errorCode = 1093;
		    throw new InstallException (errorCode, InvInstallUtils.getErrorMessage("1093", messageArgs), ioe);
		}
		finally
		{
			try
			{
				if(fw != null)
					fw.close();
				if(fis != null)
					fis.close();
			}
			catch(Exception e)
			{
				log.writeToDebugLog("Failed to close ZWS.properties file -  Exception while closing file",module,e);
			    int errorCode = 1093;
				throw new InstallException (errorCode, InvInstallUtils.getErrorMessage("1093", messageArgs), e);
			}
		}
	}


    /**
     * Sets ssl to true or false and rewrites the whole file with Properties.store, so original
     * comments, blank lines and key order are lost and a header comment plus a timestamp comment
     * are written instead. The input stream is closed before getFileOutputStreamForFile reopens
     * and truncates the same file; finally closes both again, which has no further effect. A
     * missing file or any other failure is reported as 1156.
     */
    public void appendSSLEntryToDirectoryPropFile(String machineName, String fileName, boolean sslenabled, MessageLog log)
        throws InstallException
    {
        log.writeToDebugLog("In appendSSLEntryToDirectoryPropFile",module);
        FileOutputStream fos = null;
        FileInputStream fis = null;
        Object[] messageArgs = new Object[2];
        messageArgs[0] = machineName;
        messageArgs[1] = fileName;

        try
        {
            String lineSep = System.getProperty("line.separator");
            File file = new File(getPath(machineName, fileName));
            if(!fileExists(file, log))
            {
                log.writeToDebugLog("directory.properties file does not exist", module);
                throw new InstallException (1156, InvInstallUtils.getErrorMessage("1156", messageArgs));
            }

            Properties prop = new Properties();

            fis = new FileInputStream(file);
            prop.load(fis);

            if(sslenabled)
                prop.setProperty("ssl", "true");
            else
                prop.setProperty("ssl", "false");

            if(fis != null)
                fis.close();

            fos = getFileOutputStreamForFile(file, log);
            prop.store(fos, "DirectoryData.properties");
        }
        catch (Exception e)
        {
            log.writeToDebugLog("Exception while appending ssl entry to directory.properties", module, e);
            throw new InstallException (1156, InvInstallUtils.getErrorMessage("1156", messageArgs), e);
        }
        finally
        {
            try
            {
                if(fis != null)
                    fis.close();
                if(fos != null)
                    fos.close();
            }
            catch(Exception e)
            {
                log.writeToDebugLog("Exception while closing directory.properties", module, e);
                throw new InstallException (1156, InvInstallUtils.getErrorMessage("1156", messageArgs), e);
            }
        }
    }

    /**
     * This method adds the inventory entry to password.txt, unless it is already
     * present, and then adds the password file entry to the ZWS properties file.
     *
     * @param serverName Name of the server on which the files exist.
     * @param passwordTxtFileName Relative path to the password.txt file on that server.
     * @param ZWSPropFileName Relative path to the ZWS properties file on that server.
     * @param passwordFilePath Path of the password file to be set in the ZWS properties file.
     * @param log Message log for logging info, debug, error messages.
     * @throws InstallException 
     */
	public void addEntriesToPasswordTxtFile(String serverName, String passwordTxtFileName, String ZWSPropFileName, String passwordFilePath,
												 MessageLog log) 
				throws InstallException
	{
		log.writeToDebugLog("In addEntriesToPasswordTxtFile",module);
		FileWriter fw = null;
		FileInputStream fis = null;
		Object messageArgs[] = new Object[1];
        messageArgs[0] = serverName;

		try
		{
			String lineSep = System.getProperty("line.separator");
			File file = new File (getPath(serverName, passwordTxtFileName));
			// When the password file exists and already has an inventory key, only the ZWS
			// properties entry is added; the return still runs finally, which closes the input
			// stream.
			if (fileExists (file, log))
			{
				Properties prop = new Properties();
				fis = new FileInputStream(file);
				prop.load(fis);
				String prop_value = prop.getProperty("inventory");
				if(prop_value != null)
				{
					addPasswdFileEntryToZWSProp(serverName, ZWSPropFileName, passwordFilePath, log);
					return;
				}
			}
			// Otherwise, including when the file is still missing after fileExists retries, the
			// entry is appended; append mode creates the file when needed, and the leading
			// separator puts the entry on its own line.
			fw = getFileWriterForFile (getPath(serverName, passwordTxtFileName), true, log);
			fw.write(lineSep+"inventory"+"="+"PASSWORD_PLACEHOLDER");
			addPasswdFileEntryToZWSProp(serverName, ZWSPropFileName, passwordFilePath, log);
		}
		catch (InstallException ie1) 
		{
			// InstallException is caught first so the 1154 raised by addPasswdFileEntryToZWSProp
			// reaches the caller unchanged instead of being rewrapped as 1153.
			throw ie1;
		}
		catch (Exception ioe) 
		{
			log.writeToDebugLog("Failed to append to password.txt file ", module, ioe);
		    int errorCode = 1153;
		    throw new InstallException (errorCode, InvInstallUtils.getErrorMessage("1153", messageArgs), ioe);
		}
		finally
		{
			try
			{
				if(fw != null)
					fw.close();
				if(fis != null)
					fis.close();
			}
			catch(Exception e)
			{
				log.writeToDebugLog("Failed to close PASSWORD.TXT file -  Exception while closing file",module,e);
			    int errorCode = 1153;
				throw new InstallException (errorCode, InvInstallUtils.getErrorMessage("1153", messageArgs), e);
			}
		}
	}

	/**
	  * Modifies ZWS property file to add the password file entry
	  */
	private void addPasswdFileEntryToZWSProp(String serverName, String ZWSPropertiesFileName,
											 String passwdFile, MessageLog log) 
				throws InstallException
	{
		log.writeToDebugLog("In addPasswdFileEntryToZWSProp",module);
		FileWriter fw = null;
		FileInputStream fis = null;
		Object messageArgs[] = new Object[1];
        messageArgs[0] = serverName;

		try
		{
			String lineSep = System.getProperty("line.separator");
			File file = new File (getPath(serverName, ZWSPropertiesFileName));
			if (!fileExists (file, log))
			{
				log.writeToDebugLog("ZWS.properties file not present",module);
                throw new InstallException (1154, InvInstallUtils.getErrorMessage("1154", messageArgs));
			}
			
			Properties prop = new Properties();
			fis = new FileInputStream(file);
			prop.load(fis);

			// The writer is opened in append mode before the passwordFile check, so when the key
			// already exists the file is opened but left unchanged.
			fw = getFileWriterForFile (getPath(serverName, ZWSPropertiesFileName), true, log);

			if (prop.getProperty("passwordFile") == null)
			{
				String str = null;	
				String temppath = null;
				// Separators are doubled as in addEntriesToZWSPropFile so Properties.load reads
				// the path back with single ones. Example: C:\zen\pw.txt is written as
				// passwordFile=C:\\zen\\pw.txt.
				if(passwdFile.startsWith(fileSep))
					str = fileSep + fileSep; 
				StringTokenizer stk = new StringTokenizer(passwdFile,fileSep);
				if(str != null)
					temppath = str+stk.nextToken();
				else
					temppath = stk.nextToken();
				while (stk.hasMoreTokens())	
				{
					temppath = temppath + fileSep + fileSep +  stk.nextToken();
				}
				log.writeToDebugLog(temppath, module);
				fw.write(lineSep+"passwordFile"+"="+temppath);
			}
		}
		catch (Exception ioe) 
		{
			log.writeToDebugLog("Failed to append password file location to ZWS.properties file ", module, ioe);
		    int errorCode = 1154;
		    throw new InstallException (errorCode, InvInstallUtils.getErrorMessage("1154", messageArgs), ioe);
		}
		finally
		{
			try
			{
				if(fw != null)
					fw.close();
				if(fis != null)
					fis.close();
			}
			catch(Exception e)
			{
				log.writeToDebugLog("Failed to close ZWS.properties file -  Exception while closing file",module,e);
			    int errorCode = 1154;
				throw new InstallException (errorCode, InvInstallUtils.getErrorMessage("1154", messageArgs), e);
			}
		}
	}
	/**
	  * This method is used to create WOLconfig.properties file.
	  */
	public void createWOLConfigPropertiesFile(String NDSTreeName, InvServerRecord wolInvServer,
											String ncfPath, String wolServiceObject, String inventoryServerName, 
                                            boolean clustered, MessageLog log) 
				throws InstallException
	{
            // Cluster mode is off, and the boolean received here is forwarded in the sslEnabled
            // position of the full overload, where it steers the LDAP port lookup.
            createWOLConfigPropertiesFile(NDSTreeName, wolInvServer, ncfPath, wolServiceObject,
                                          inventoryServerName, false, null, null, clustered, log);
    }
	/**
	  * Creates WOLconfig.properties file for a cluster installation
	  */
	public void createWOLConfigPropertiesFile(String NDSTreeName, InvServerRecord wolInvServer,
											String ncfPath, String wolServiceObject, String inventoryServerName, 
                                            boolean clusterInstallation, String clusterObjectDN, 
                                            boolean sslenabled, MessageLog log) 
				throws InstallException
	{
        new NDSUtils();
        // Index 0 of the array from getRdnAndContext is passed as clusterObjectRDN and index 1 as
        // clusterObjectContext, so the port lookup uses the cluster object instead of the server
        // record.
        String clusterArray[] = NDSUtils.getRdnAndContext (clusterObjectDN);
        createWOLConfigPropertiesFile(NDSTreeName, wolInvServer, ncfPath, wolServiceObject, 
                                      inventoryServerName, true, clusterArray[0], clusterArray[1],  
                                      sslenabled, log);
    }

	public void createWOLConfigPropertiesFile(String NDSTreeName, InvServerRecord dbInvServer,
											String ncfPath, String wolServiceObject, String inventoryServerName, 
											boolean clusterInstallation, String clusterObjectRDN, 
											String clusterObjectContext, boolean sslEnabled, 
											MessageLog log) throws InstallException
	{
		log.writeToDebugLog("In createWOLConfigPropertiesFile", module, null);
		FileWriter fw = null;
		Object messageArgs[] = new Object[1];
        messageArgs[0] = dbInvServer.getMachineName();
		int errorCode = 0;
		try
		{
			String lineSep = System.getProperty("line.separator");
			File file = new File(getPath(dbInvServer.getMachineName(), ncfPath));
			log.writeToDebugLog ("createWOLConfigPropertiesFile: Path to WOLconfig.properties: "+file.getAbsolutePath(), module, null);
			// The file at ncfPath is replaced, and lines are written as they are produced, so a
			// failure part way leaves the lines written before it.
			fw = new FileWriter(file);

			fw.write("NDSTree=" + NDSTreeName + lineSep);
			fw.write("SingletonPort=65434" + lineSep);

            String dn = null;
            try
            {
                // LinuxNDSUtils is chosen only when os.name equals linux ignoring case; every
                // other platform uses NDSUtils. The same test picks the port helper further down.
                if((System.getProperty("os.name")).equalsIgnoreCase("linux"))
                    dn = (new LinuxNDSUtils()).getTypedName(NDSTreeName, wolServiceObject, dbInvServer.getContext(), log);
                else
                    dn = (new NDSUtils()).getTypedName(NDSTreeName, wolServiceObject, dbInvServer.getContext(), log);
            }
            catch (Exception ne)
            {
                log.writeToDebugLog("Error while getting typed dn for WOLServiceObject", module);
                // fall back to a name built from the server record
                dn = dbInvServer.getRdn()+"_WOLService"+"."+dbInvServer.getContext();
                // The fallback DN is written before the exception is rethrown, so the file keeps a
                // RemoteMgmtServiceDN line while the caller still receives an error.
                fw.write("RemoteMgmtServiceDN=" + dn + lineSep);
                throw ne;
            }
            fw.write("RemoteMgmtServiceDN=" + dn + lineSep);

            fw.write("LDAPServer=" + inventoryServerName +  lineSep);

            String rdn = null;
            String context = null;
            // In cluster mode Cluster=true is written and the cluster object's name and context
            // drive the port lookup; otherwise the server record's own are used.
            if(clusterInstallation)
            {
                fw.write("Cluster=true" + lineSep);
                rdn = clusterObjectRDN;
                context = clusterObjectContext;
            }
            else
            {
                rdn = dbInvServer.getRdn();
                context = dbInvServer.getContext();
            }

            if((System.getProperty("os.name")).equalsIgnoreCase("linux"))
            {   
                fw.write("LDAPPort=" + (new LinuxNDSUtils()).getLDAPPortNumber(NDSTreeName, rdn, context, sslEnabled, log) + lineSep);
            }   
            else
            {
                fw.write("LDAPPort=" + (new NDSUtils()).getLDAPPortNumber(NDSTreeName, rdn, context, sslEnabled, log) + lineSep);
            }
		}
		catch (InstallException ie1) 
		{
			// InstallException from the lookups passes through unchanged; every other exception
			// becomes 1110.
			log.writeToDebugLog("InstallException in create WOLconfig.properties file ", module, ie1); 
			throw ie1;
		}
		catch (Exception ioe) 
		{
			log.writeToDebugLog("Failed to create WOLconfig.properties file ", module, ioe);
		    errorCode = 1110;
		    throw new InstallException (errorCode, InvInstallUtils.getErrorMessage("1110", messageArgs), ioe);
		}
		finally
		{
			try
			{
				if(fw != null)
					fw.close();
			}
			catch(Exception e)
			{
				log.writeToDebugLog("Failed to create WOLconfig.properties file -  Exception while closing file",module,e);
			    errorCode = 1110;
				throw new InstallException (errorCode, InvInstallUtils.getErrorMessage("1110", messageArgs), e);
			}
		}
    }
	/**
	  * This method is used to create config.properties file.
	  */
	public void createConfigPropertiesFile(String NDSTreeName, InvServerRecord dbInvServer,
											String ncfPath, String dbServiceObject, String inventoryServerName, 
                                            boolean clustered, MessageLog log) 
				throws InstallException
	{
        // As for the WOL file, cluster mode is off and the boolean received here fills the
        // sslEnabled argument of the private overload.
        createConfigPropertiesFile(NDSTreeName, dbInvServer, ncfPath, dbServiceObject,
                                   inventoryServerName, false, null, null, clustered, log);
    }

    /**
	  * Creates config.properties file for a cluster installation
	  */
	public void createConfigPropertiesFile(String NDSTreeName, InvServerRecord dbInvServer,
											String ncfPath, String dbServiceObject, String inventoryServerName, 
                                            boolean clusterInstallation, String clusterObjectDN, 
                                            boolean sslenabled, MessageLog log) 
				throws InstallException
	{
        new NDSUtils();
        String clusterArray[] = NDSUtils.getRdnAndContext (clusterObjectDN);
		// Splits the cluster DN the same way as the cluster overload of
		// createWOLConfigPropertiesFile and turns cluster mode on.
		createConfigPropertiesFile(NDSTreeName, dbInvServer, ncfPath, dbServiceObject,
								   inventoryServerName, true, clusterArray[0], clusterArray[1], 
									sslenabled, log);
	}
	
    /**
	  * This method is used to create DBCOnfig.properties file.
	  */
	public void createDBConfigPropertiesFile(String machinename, String NDSTreeName,
						String ncfPath, String dbObjRDN, String dbObjCtxt, MessageLog log) 
				throws InstallException
	{
		log.writeToDebugLog("In createDBConfigPropertiesFile", module, null);
		FileWriter fw = null;
		Object messageArgs[] = new Object[1];
        messageArgs[0] = machinename;
		int errorCode = 0;
		File file = null;
		try
		{
			String lineSep = System.getProperty("line.separator");
			file = new File(getPath(machinename, ncfPath));
			log.writeToDebugLog ("createDBConfigPropertiesFile: Path to DBConfig.properties: "+file.getAbsolutePath(), module, null);
			// The file is replaced and ends up holding only the DBObjectDN line.
			fw = new FileWriter(file);

            String dn = null;
            try
            {
                if((System.getProperty("os.name")).equalsIgnoreCase("linux"))
                    dn = (new LinuxNDSUtils()).getTypedName(NDSTreeName, dbObjRDN, dbObjCtxt, log);
                else
                    dn = (new NDSUtils()).getTypedName(NDSTreeName, dbObjRDN, dbObjCtxt, log);
            }
            catch (Exception ne)
            {
                log.writeToDebugLog("Error while getting typed dn", module);
                // On lookup failure the plain rdn.context form is written before rethrowing, so
                // the file keeps a DBObjectDN while the single catch below turns any exception,
                // InstallException included, into 2707.
                dn = dbObjRDN+"."+dbObjCtxt;
                fw.write("DBObjectDN=" + dn + lineSep);
                throw ne;
            }

			fw.write("DBObjectDN=" + dn + lineSep);

                }
		catch (Exception ioe) 
		{
			log.writeToDebugLog("Failed to create DBConfig.properties file ", module, ioe);
		    errorCode = 2707;
		    throw new InstallException (errorCode, InvInstallUtils.getErrorMessage("2707", messageArgs), ioe);
		}
		finally
		{
			try
			{
				if(fw != null)
					fw.close();
			}
			catch(Exception e)
			{
				log.writeToDebugLog("Failed to create DBConfig.properties file -  Exception while closing file",module,e);
			    errorCode = 2707;
				throw new InstallException (errorCode, InvInstallUtils.getErrorMessage("2707", messageArgs), e);
			}
		}
    }

    private void createConfigPropertiesFile(String NDSTreeName, InvServerRecord dbInvServer,
											String ncfPath, String dbServiceObject, String inventoryServerName, 
                                            boolean clusterInstallation, String clusterObjectRDN, 
                                            String clusterObjectContext, boolean sslEnabled, 
                                            MessageLog log) throws InstallException
    {
        log.writeToDebugLog("In createConfigPropertiesFile", module, null);
        FileWriter fw = null;
        Object messageArgs[] = new Object[1];
        messageArgs[0] = dbInvServer.getMachineName();
        int errorCode = 0;
        try
        {
            String lineSep = System.getProperty("line.separator");
            File file = new File(getPath(dbInvServer.getMachineName(), ncfPath));
            log.writeToDebugLog ("createConfigPropertiesFile: Path to config.properties: "+file.getAbsolutePath(), module, null);
            fw = new FileWriter(file);
            // Written in order: NDSTree, SingletonPort, StoreRolledupAuditData,
            // InventoryServiceDN, LDAPServer, an optional Cluster line, LDAPPort. The fixed
            // SingletonPort value differs from the one in the WOL file.
            fw.write("NDSTree=" + NDSTreeName + lineSep);
            fw.write("SingletonPort=65433" + lineSep);
            fw.write("StoreRolledupAuditData=false"+ lineSep);

            String dn = null;
            try
            {
                if((System.getProperty("os.name")).equalsIgnoreCase("linux"))
                    dn = (new LinuxNDSUtils()).getTypedName(NDSTreeName, dbServiceObject, dbInvServer.getContext(), log);
                else
                    dn = (new NDSUtils()).getTypedName(NDSTreeName, dbServiceObject, dbInvServer.getContext(), log);
            }
            catch (Exception ne)
            {
                // On failure the untyped name is written before rethrowing, as in the WOL variant;
                // the error then becomes 819 unless it already is an InstallException.
                log.writeToDebugLog("Error while getting typed dn", module);
                // fall back to the untyped service object name
                dn = dbServiceObject+"."+dbInvServer.getContext();
                fw.write("InventoryServiceDN=" + dn + lineSep);
                throw ne;
            }

            fw.write("InventoryServiceDN=" + dn + lineSep);

            fw.write("LDAPServer=" + inventoryServerName +  lineSep);

            String rdn = null;
            String context = null;
            if(clusterInstallation)
            {
                fw.write("Cluster=true" + lineSep);
                rdn = clusterObjectRDN;
                context = clusterObjectContext;
            }
            else
            {
                rdn = dbInvServer.getRdn();
                context = dbInvServer.getContext();
            }

            if((System.getProperty("os.name")).equalsIgnoreCase("linux"))
            {   
                fw.write("LDAPPort=" + (new LinuxNDSUtils()).getLDAPPortNumber(NDSTreeName, rdn, context, sslEnabled, log) + lineSep);
            }   
            else
            {
                fw.write("LDAPPort=" + (new NDSUtils()).getLDAPPortNumber(NDSTreeName, rdn, context, sslEnabled, log) + lineSep);
            }
        }
        catch (InstallException ie1) 
        {
            log.writeToDebugLog("InstallException in create config.properties file ", module, ie1); 
            throw ie1;
        }
        catch (Exception ioe) 
        {
            log.writeToDebugLog("Failed to create config.properties file ", module, ioe);
            errorCode = 819;
            throw new InstallException (errorCode, InvInstallUtils.getErrorMessage("819", messageArgs), ioe);
        }
        finally
        {
            try
            {
                if(fw != null)
                    fw.close();
            }
            catch(Exception e)
            {
                log.writeToDebugLog("Failed to create config.properties file -  Exception while closing file",module,e);
                errorCode = 819;
                throw new InstallException (errorCode, InvInstallUtils.getErrorMessage("819", messageArgs), e);
            }
        }
    }



	/**
     * Writes the JRE path to JavaDir.bat file on the server.
	 * 
	 * @param server Name of the server on which the file exists
	 * @param batPath Relative path to JavaDir.bat on that server
	 * @param javaDir Path to the JRE on that server
	 * @param log MessageLog object to write messages to
	 * @exception InstallException on an IOException whie writing 
     *            JavaDir.BAT file.
	 */
    public void addJrePathToBatFls (String server, String batPath, String javaDir,
                                    MessageLog log)    
                                    throws InstallException
    {
    	log.writeToDebugLog ("In addJrePathToBatFls", module, null);

    	try
        {
            File pro1 = new File (fileSep + fileSep + server + fileSep + batPath);
            log.writeToDebugLog (javaDir, module, null);
            // FileWriter replaces the file. Only opening it can raise the IOException caught
            // below, since PrintWriter records later write errors internally instead of throwing
            // them.
            PrintWriter pw = new PrintWriter (new FileWriter (pro1), false);
            pw.println ("rem Copyright (c) 1999-2000 Novell, Inc. All Rights Reserved.");
            pw.println ("set java_dir="+javaDir);
            // Example on Windows with javaDir C:\jre: the lines are set java_dir=C:\jre and set
            // path=%java_dir%\BIN;%java_dir%\njclv2\bin;%path%, with separators taken from the JVM
            // running this code.
            pw.println ("set path=%java_dir%"+fileSep+"BIN"+pathSep+"%java_dir%"+fileSep+"njclv2"+fileSep+"bin"+pathSep+"%path%");
            pw.close();
        }

        catch (IOException ie)
        {
            log.writeToDebugLog ("addJrePathToBatFls : failed to write to JavaDir.bat on server "+server, module, ie);
			Object messageArgs[] = new Object[1];
            messageArgs[0] = server;
		    int errorCode = 1051;
		    throw new InstallException (errorCode, InvInstallUtils.getErrorMessage("1051", messageArgs), ie);
		}
    }

    /**
	  * Adds ZWS path to InvEnvSet.bat file on the servrt
	  */
    public void addZWSPathToBatFl (String server, String batPath, String installPath,
								   MessageLog log) 
				throws InstallException
    {
    	log.writeToDebugLog ("In addZWSPathToBatFl", module);

    	try
        {
            File pro1 = new File (fileSep + fileSep + server + fileSep + batPath);
            // Replaces the file with the remark line and one set line; as above, only opening the
            // file can raise the IOException.
            PrintWriter pw = new PrintWriter (new FileWriter (pro1), false);
            pw.println ("rem Copyright (c) 1999-2000 Novell, Inc. All Rights Reserved.");
            pw.println ("set zws_install_dir="+installPath);
			pw.close();
        }

        catch (IOException ie)
        {
            log.writeToDebugLog ("addZWSPathToBatFl : failed to write to InvEnvSet.bat on server "+server, module, ie);
			Object messageArgs[] = new Object[1];
            messageArgs[0] = server;
		    int errorCode = 1149;
		    throw new InstallException (errorCode, InvInstallUtils.getErrorMessage("1149", messageArgs), ie);
		}
    }

    /**
	 * Copies entries related to ZWS and NJCL classpath, path
	 * JAVA_EXE variables to ZENSetEnv.ini
	 * Throws an InstallException if the file is not present on the server.
	 */
	public void appendToZenSetEnvIni(String serverName, String iniFileName,
								 	 String installPath, String zwsJarsPath,
									 MessageLog log) throws InstallException
    {
    	log.writeToDebugLog ("In appendToZenSetEnvIni", module, null);
		Object messageArgs[] = new Object[2];
        messageArgs[0] = iniFileName;
        messageArgs[1] = serverName;

    	try
        {
			// The ini file must exist. Each failure below raises 1052, and the outer catch rewraps
			// even those with the same code.
			String iniFilePath = fileSep+fileSep+serverName+fileSep+iniFileName;
			File file = new File (iniFilePath);
			if (!fileExists (file, log))
			{
				log.writeToDebugLog ("appendToZenSetEnvIni : ZensetEnv.ini file does not exist on server"+serverName, module);
			    throw new InstallException (1052, InvInstallUtils.getErrorMessage("1052", messageArgs));
			}

			String sClassPath = "";
			String sPathForJavaExe = "";
			/* these will be fully qualified path bin and njclv2 bin directories */
			String binJava = installPath+fileSep+"bin";
			String njclv2Bin = installPath+fileSep+"njclv2"+fileSep+"bin";
			// sSep puts ';' and the ZWS jar directory in front of each jar name. Example:
			// zwsJarsPath \\srv\zws gives ;\\srv\zws\xmlrpcextRes.jar.
			String sSep = ";"+zwsJarsPath+fileSep;
        	String sPath = "";
			boolean bModified = false;

			IniFile inObj=new IniFile(iniFilePath);

			// An empty or missing CLASSPATH in section ENVIRONMENT is an error, not something this
			// method creates.
			sClassPath =inObj.getValue("ENVIRONMENT", "CLASSPATH");
			if (sClassPath == null || sClassPath.equalsIgnoreCase(""))
			{
			 	log.writeToDebugLog ("appendToZenSetEnvIni : failed to get classpath value in ZensetEnv.ini file on server"+serverName, module);
			    throw new InstallException (1052, InvInstallUtils.getErrorMessage("1052", messageArgs));
			}
			
			// xerces.jar, matched case-sensitively, marks a classpath that already has the jar
			// set; then only xmlrpcextRes.jar is added when absent. Otherwise the local jars and
			// the whole ZWS jar list are appended behind the existing value.
			if(sClassPath.indexOf("xerces.jar") != -1)
			{
				log.writeToDebugLog ("appendToZenSetEnvIni : xerces.jar present in file"+serverName, module);
				if(sClassPath.indexOf("xmlrpcextRes.jar") == -1)
				{
					log.writeToDebugLog ("appendToZenSetEnvIni : xmlrpcextRes.jar not present in file"+serverName, module);
					sPath = sPath + sSep + "xmlrpcextRes.jar";
				}
				else
					log.writeToDebugLog ("appendToZenSetEnvIni : xmlrpcextRes.jar present in file"+serverName, module);
			}
			else
			{
				log.writeToDebugLog ("appendToZenSetEnvIni : xerces.jar not present in file"+serverName, module);
				sPath = sPath + ";" + installPath + fileSep + "lib" + fileSep + "zenWS.jar;" + installPath + fileSep + "njclv2" + fileSep + "lib" + fileSep + "njclv2.jar;" + installPath + fileSep + "njclv2" + fileSep + "lib" + fileSep + "jndi.jar";
				sPath = sPath + sSep + "xmlrpc.jar" + sSep +"xmlrpcext.jar"+sSep+"jdom.jar" + sSep + "jsse.jar" + sSep + "jcert.jar" + sSep + "jnet.jar" + sSep + "xerces.jar" + sSep + "xmlrpcextRes.jar";
			}

			if(sPath.equalsIgnoreCase("") == false)
			{
				log.writeToDebugLog ("appendToZenSetEnvIni : there are classpath entries to be added", module);
				// setValue returning false aborts with 1052. bModified is overwritten by each
				// later setValue, but since any false result throws, it ends true exactly when at
				// least one value was set.
				bModified=inObj.setValue("ENVIRONMENT", "CLASSPATH", sClassPath + sPath);
				if (bModified==false)
				{
			 	    log.writeToDebugLog ("appendToZenSetEnvIni : failed to set classpath value in ZensetEnv.ini file on server"+serverName, module);
			        throw new InstallException (1052, InvInstallUtils.getErrorMessage("1052", messageArgs));
				}
			}

			sPathForJavaExe = "";

			// PATH and JAVA_EXE_PATH are created only when missing or empty, never changed when
			// present. Example: installPath C:\inv gives PATH .;C:\inv\njclv2\bin;C:\inv\bin and
			// JAVA_EXE_PATH C:\inv\bin\java.
			sPathForJavaExe =inObj.getValue("ENVIRONMENT", "PATH");
			if (sPathForJavaExe == null || sPathForJavaExe.equalsIgnoreCase(""))
			{
				// format path as .;\\servername\path\njclv2\bin;\\servername\path\bin
				log.writeToDebugLog ("appendToZenSetEnvIni : path key not present in ZenSetEnv.ini", module);
				sPathForJavaExe = "."+";"+njclv2Bin+";"+binJava;
				bModified=inObj.setValue("ENVIRONMENT", "PATH", sPathForJavaExe);
				if (bModified==false)
				{
			 	    log.writeToDebugLog ("appendToZenSetEnvIni : failed to set path value in ZensetEnv.ini file on server"+serverName, module);
			        throw new InstallException (1052, InvInstallUtils.getErrorMessage("1052", messageArgs));
				}
			}

			sPathForJavaExe = "";
			sPathForJavaExe =inObj.getValue("ENVIRONMENT", "JAVA_EXE_PATH");
			if (sPathForJavaExe == null || sPathForJavaExe.equalsIgnoreCase(""))
			{
				// format path as \\servername\path\bin\java
				log.writeToDebugLog ("appendToZenSetEnvIni : java exe path key not present in ZenSetEnv.ini", module);
				sPathForJavaExe = binJava+fileSep+"java";
				bModified=inObj.setValue("ENVIRONMENT", "JAVA_EXE_PATH", sPathForJavaExe);
				if (bModified==false)
				{
			 	    log.writeToDebugLog ("appendToZenSetEnvIni : failed to set java exe path value in ZensetEnv.ini file on server"+serverName, module);
			        throw new InstallException (1052, InvInstallUtils.getErrorMessage("1052", messageArgs));
				}
			}

			// The file is saved only when something changed, so one that already holds every entry
			// is left untouched.
			if(bModified)
				inObj.saveFile();
        }

        catch (Exception ie)
        {
            log.writeToDebugLog ("appendToZenSetEnvIni : failed to append to ZensetEnv.ini file on server "+serverName, module, ie);
		    throw new InstallException (1052, InvInstallUtils.getErrorMessage("1052", messageArgs),ie);

		}

    }
    /**
     * Appends a classpath entry to InvEnv.ncf on server
	 * when WS path already exists
     */
	public void appendZWSClasspathEntryToInvEnvNcf(String server, String path, MessageLog log)
			throws InstallException
	{
		log.writeToDebugLog ("In appendZWSClasspathEntryToInvEnvNcf", module, null);
		// xmlrpcextRes.jar anywhere in a non-comment line counts as already added, so this envset
		// line is appended at most once.
		appendZWSEntryToInvEnv(server, path, "xmlrpcextRes.jar", "envset tmppath=$tmppath;$zws_install_dir\\xmlrpcextRes.jar", log);
	}

    /**
     * Appends a classpath to InvEnv file on server
     */
	public void appendZWSEntryToInvEnv(String server, String path, String searchString,
				String lineEntry, MessageLog log) throws InstallException
	{
		log.writeToDebugLog ("In appendZWSEntryToInvEnv", module, null);
		Object messageArgs[] = new Object[2];
        messageArgs[0] = path;
        messageArgs[1] = server;
	 	PrintWriter pw = null;
		String sInvEnvFilePath=getPath(server, path);

    	File file = new File (sInvEnvFilePath);
		// A missing file raises 1171 here, whereas the ncf helpers further down call fileExists
		// only for its wait.
		if (!fileExists (file, log))
		{
			log.writeToDebugLog ("appendZWSEntryToInvEnv : InvEnv file does not exist on server"+server, module);
		    throw new InstallException (1171, InvInstallUtils.getErrorMessage("1171", messageArgs));
		}
				
		if (alreadyAppended(sInvEnvFilePath, server, searchString, log))
			return;

		try
        {
			FileWriter fw = getFileWriterForFile (sInvEnvFilePath, true, log);
			pw =new PrintWriter (fw);
			// A line separator is printed first so the entry starts on a fresh line even when the
			// file does not end with one.
			pw.print(System.getProperty("line.separator"));
			pw.println (lineEntry);
        }

        catch (IOException ie)
        {
            log.writeToDebugLog ("appendZWSEntryToInvEnv : IOException while adding ZWS entry to InvEnv file"+server, module, ie);
		    throw new InstallException (1171, InvInstallUtils.getErrorMessage("1171", messageArgs), ie);
		}
		finally
		{
		    // close flushes the PrintWriter; the buffered entry reaches the file only then.
		    if(pw != null)
                pw.close();
		}
     }

    /**
     * Appends a classpath entry to InvEnv.Bat on server
	 * when WS path already exists
     */
	public void appendZWSClasspathEntryToInvEnvBat(String server, String path, MessageLog log)
			throws InstallException
	{
		log.writeToDebugLog ("In appendZWSClasspathEntryToInvEnvBat", module, null);
		// Same check and append as the ncf variant, using set and %...% references instead of
		// envset and $.
		appendZWSEntryToInvEnv(server, path, "xmlrpcextRes.jar", "set tmppath=%tmppath%;%zws_install_dir%\\xmlrpcextRes.jar", log);
	}

    /**
     * Appends classpath, PATH and JAVA_EXE_PATH entries to WOLSetEnv.ini
     */
    public void appendToWOLSetEnvIni(String server, String iniFileName, String installPath,
						String zwsPath, MessageLog log) throws InstallException
	{
		log.writeToDebugLog ("In appendToWOLSetEnvIni", module, null);
		Object messageArgs[] = new Object[2];
        messageArgs[0] = iniFileName;
        messageArgs[1] = server;

		PrintWriter	pw = null;
    	try
        {
    		String iniFilePath = fileSep+fileSep+ server + fileSep + iniFileName;

            File iniFile = new File (iniFilePath);
			if(fileExists(iniFile, log) == false)
			{
				log.writeToDebugLog ("appendToWOLSetEnvIni : WOLsetEnv.ini file does not exist on server"+server, module);
		    	throw new InstallException (1111, InvInstallUtils.getErrorMessage("1111", messageArgs));
                
			}
            // Lines are appended with no check for an earlier run, so calling this twice adds the
            // three lines twice.
            FileWriter fw = getFileWriterForFile (iniFilePath, true, log);
            pw = new PrintWriter (fw);

			String sClassPath = "";
			String sPathForJavaExe = "";
			/* these will be fully qualified path bin and njclv2 bin directories */
			String binJava = installPath+fileSep+"bin";
			String njclv2Bin = installPath+fileSep+"njclv2"+fileSep+"bin";
			String sSep = ";"+zwsPath+fileSep;
			// The first line holds only the classpath value, beginning with ';' and with no key in
			// front; it lists the local jars, then the jars under zwsPath.
			sClassPath = ";" + installPath + fileSep + "lib" + fileSep + "zenWS.jar;" + installPath + fileSep + "njclv2" + fileSep + "lib" + fileSep + "njclv2.jar;" + installPath + fileSep + "njclv2" + fileSep + "lib" + fileSep + "jndi.jar";
			sClassPath = sClassPath+sSep+"jdom.jar"+sSep+"jsse.jar"+sSep+"jcert.jar"+sSep+"jnet.jar"+sSep+"xerces.jar";
			pw.println (sClassPath);

			// Example: installPath C:\wol gives PATH=.;C:\wol\njclv2\bin;C:\wol\bin and
			// JAVA_EXE_PATH=C:\wol\bin\java.
			sPathForJavaExe = "."+";"+njclv2Bin+";"+binJava;
			pw.println ("PATH="+sPathForJavaExe);
			sPathForJavaExe = binJava+fileSep+"java";
			pw.println ("JAVA_EXE_PATH="+sPathForJavaExe);
        }

        catch (IOException ie)
        {
            log.writeToDebugLog ("createWOLSetEnvTxtFl : failed to create WOLsetEnv.ini on server"+server, module, ie);
		    throw new InstallException (1111, InvInstallUtils.getErrorMessage("1111", messageArgs), ie);
		}
		finally
		{
			if(pw != null)
				pw.close();
		}
    }

    /**
     * Creates tracermedia.properties file for Root services.
     */
    public void createTracerMediaPropertiesFile (String server, String path, String serverpath, InvServerRecord record, MessageLog log) throws InstallException
    {
       log.writeToDebugLog("In createTracerMediaPropertiesFile ",module);
       String slashsignes=fileSep; 
       String str = null; 
       String temppath = null;
        // The log path is rebuilt with doubled separators, as for the ZWS properties entries,
        // since the file is in properties form where a backslash escapes. An empty serverpath
        // makes nextToken throw NoSuchElementException here, outside the try, so it reaches the
        // caller unwrapped.
        if(serverpath.startsWith(slashsignes))
            str = fileSep + fileSep;
            StringTokenizer stk = new StringTokenizer(serverpath,slashsignes);
            if(str != null)
                temppath = str+stk.nextToken();
            else
                temppath = stk.nextToken();
             while (stk.hasMoreTokens())
            {
                 temppath = temppath + fileSep + fileSep +  stk.nextToken();
            }
        log.writeToDebugLog(temppath,module);


        try
        {   
            File pro1 = new File (fileSep + fileSep + server + fileSep + path);
            // Replaces the file with four lines; the file trace medium line carries the rebuilt
            // log path.
            PrintWriter pw = new PrintWriter (new FileWriter (pro1), false);
            pw.println ("#Copyright (c) 1999-2000 Novell, Inc. All Rights Reserved.");
            pw.println ("com.novell.utility.trace.TraceMediumConsole = ON; INFORMATION");
            pw.println ("com.novell.utility.trace.TraceMediumFile = ON; ALL; "+temppath);
            pw.println ("com.novell.utility.trace.TraceMediumWindow = OFF; VERBOSE");                                                          
            pw.close();
        }
                                                                                                                                                      
        catch (IOException ie)
        {   
            log.writeToDebugLog ("Failed to create tracermedia.properties file ", module);
			Object messageArgs[] = new Object[1];
            messageArgs[0] = server;
		    int errorCode = 837;
		    throw new InstallException (errorCode, InvInstallUtils.getErrorMessage("837", messageArgs), ie);
		}
	}
    /**
     * Appends a dbentry into autoexec.ncf
     */
	public void addDBEntryToStartNcf(String server, MessageLog log)
			throws InstallException
	{
		log.writeToDebugLog ("In addDBEntryToZfdStartNcf", module, null);
		boolean renamed = false;
		Object messageArgs[] = new Object[2];
        messageArgs[0] = InstallConstants.PATH_TO_AUTOEXEC_NCF;
        messageArgs[1] = server;
		boolean dbentry_present = false;
		boolean inventoryentry_present = false;
		FileInputStream fis = null;
		BufferedReader br = null;
		DataOutputStream dos = null;
		File  tmp_file = null;
		// autoexec.ncf is rewritten through a _tmp copy when it exists, or created fresh holding
		// only the database entry.
		File pro1 = new File (fileSep + fileSep + server + fileSep + InstallConstants.PATH_TO_AUTOEXEC_NCF);
		try
		{
			if (fileExists (pro1, log))
			{
				fis = new FileInputStream(pro1);
				br = new BufferedReader(new InputStreamReader(fis));
				tmp_file = new File(fileSep + fileSep+server+ fileSep + InstallConstants.PATH_TO_AUTOEXEC_NCF+"_tmp");
				dos = new DataOutputStream (getFileOutputStreamForFile(tmp_file, log));
			
				String line;
				byte b[] = null;

				while((line = br.readLine()) != null)	//read line by line
				{
					// Comment lines are copied except the inventory header, because that header is
					// written again together with its entry at the end.
					if(line.startsWith(";") || line.startsWith("#"))
					{
						// inventory settings comments are dropped
						if((line.toLowerCase()).indexOf(("ZENworks Inventory Settings").toLowerCase()) == -1)
						{
							b = line.getBytes();
		        		    dos.write(b,0,b.length);

							b = (System.getProperty("line.separator")).getBytes();
                			dos.write(b,0,b.length);		
						}
					}
					else	//line doesnot start with comment
					{
						// Lines containing MGMTDBS_NCF_ENTRY stay in place; lines containing
						// StartInv are removed and remembered; everything else is copied.
						if((line.toLowerCase()).indexOf((InstallConstants.MGMTDBS_NCF_ENTRY).toLowerCase()) != -1)	//database entry
						{
							dbentry_present = true;
							b = line.getBytes();	//write it to the buffer(temp file)
		        		    dos.write(b,0,b.length);

							b = (System.getProperty("line.separator")).getBytes();
                			dos.write(b,0,b.length);		
						}
						else if ((line.toLowerCase()).indexOf(("StartInv").toLowerCase()) != -1)
						{
							inventoryentry_present = true;
						}
						else
						{
							b = line.getBytes();
		        		    dos.write(b,0,b.length);

							b = (System.getProperty("line.separator")).getBytes();
                			dos.write(b,0,b.length);		
						}
					}
				}
				log.writeToDebugLog("addDBEntryToZfdStartNcf: line is null", module);
				// The database block is appended only when no such line existed; the inventory
				// header and StartInv.ncf follow it, so the inventory entry always ends up after
				// the database entry. Example: a file holding only StartInv.ncf becomes the
				// database block followed by the inventory block.
				if(!dbentry_present)
				{
					log.writeToDebugLog("addDBEntryToZfdStartNcf: DB entry not present", module);
					b = (System.getProperty("line.separator")).getBytes();
                	dos.write(b,0,b.length);		
					
					b = ("#ZENworks Database Settings").getBytes();
                	dos.write(b,0,b.length);		
					b = (System.getProperty("line.separator")).getBytes();
               		dos.write(b,0,b.length);		

					b = InstallConstants.MGMTDBS_NCF_ENTRY.getBytes();
					dos.write(b,0,b.length);

					b = (System.getProperty("line.separator")).getBytes();
                	dos.write(b,0,b.length);		
				}
				if(inventoryentry_present)
				{
					b = (System.getProperty("line.separator")).getBytes();
                	dos.write(b,0,b.length);		
					
					b = ("#ZENworks Inventory Settings").getBytes();
                	dos.write(b,0,b.length);		
					b = (System.getProperty("line.separator")).getBytes();
               		dos.write(b,0,b.length);		

					b = "StartInv.ncf".getBytes();
					dos.write(b,0,b.length);

					b = (System.getProperty("line.separator")).getBytes();
                	dos.write(b,0,b.length);		
				}
				renamed = true;
			}
			else
			{
				byte b[] = null;
				// No temp file is used on this path, so tmp_file stays null and the swap in
				// finally is skipped. The new file holds the header, the entry and one blank line.
				dos = new DataOutputStream(new FileOutputStream(pro1));
				b = ("#ZENworks Database Settings").getBytes();
                dos.write(b,0,b.length);		
				b = (System.getProperty("line.separator")).getBytes();
                dos.write(b,0,b.length);		

				b = InstallConstants.MGMTDBS_NCF_ENTRY.getBytes();
				dos.write(b,0,b.length);

				b = (System.getProperty("line.separator")).getBytes();
                dos.write(b,0,b.length);		

				b = (System.getProperty("line.separator")).getBytes();
                dos.write(b,0,b.length);		
			}
		}
        catch (Exception ioe) 
		{
			int errorCode = 831;
		    throw new InstallException (errorCode, InvInstallUtils.getErrorMessage("831", messageArgs), ioe);
		}
		finally
		{
			try
			{
				if(dos != null)
					dos.close();
				if(fis != null)
					fis.close();
				if(br != null)
					br.close();
			}
			catch(Exception e)
			{
				log.writeToDebugLog("addDBEntryToZfdStartNcf: Exception while closing", module);
				int errorCode = 831;
				throw new InstallException (errorCode, InvInstallUtils.getErrorMessage("831", messageArgs), e);
			}
		
			// The original is renamed to a timestamped backup before the copy takes its name;
			// unlike the classpath rewrites, either rename failing raises 831.
			if(tmp_file != null && renamed)
			{
				log.writeToDebugLog("tmp_file not null", module);
				if(pro1.renameTo(new File(fileSep + fileSep + server + fileSep + InstallConstants.PATH_TO_AUTOEXEC_NCF+"_"+System.currentTimeMillis())))
					log.writeToDebugLog("autoexec.ncf renamed successfully", module, null);
				else
				{
					log.writeToDebugLog("autoexec.ncf not renamed", module, null);
					int errorCode = 831;
					throw new InstallException (errorCode, InvInstallUtils.getErrorMessage("831", messageArgs));
				}
                if(!tmp_file.renameTo(new File(fileSep + fileSep + server +
                                              fileSep + InstallConstants.PATH_TO_AUTOEXEC_NCF)))
				{
					log.writeToDebugLog(InstallConstants.PATH_TO_AUTOEXEC_NCF+"_tmp"+" file not renamed", module, null);
					int errorCode = 831;
					throw new InstallException (errorCode, InvInstallUtils.getErrorMessage("831", messageArgs));
				}
			}
		}
	}

    /**
     * Appends dbentry into Stopzfd.ncf
     */
	public void addDBEntryToStopNcf(String server, MessageLog log)
            throws InstallException
    {
        log.writeToDebugLog ("addDBEntryToStopNcf", module, null);
        String path = InstallConstants.INVSTOP_NCF;
        String input = "Unload dbsrv8.nlm";
        String db_entry = "#ZENworks Database Settings";

        PrintWriter pw = null;

        File file = new File(fileSep+fileSep+server+fileSep+path);
        // The result of fileExists is ignored; it only waits through the retry delays and logs. A
        // missing file then reads as not appended, and the append below creates it.
        fileExists(file, log);

        // Only the unload line is searched; the header is never considered because alreadyAppended
        // skips comment lines.
        if (alreadyAppended (getPath(server,path), server, input, log))
            return ;

        try
        {
            FileWriter fw = getFileWriterForFile (fileSep+fileSep+server+fileSep+path, true, log);
            pw = new PrintWriter (fw, false);
            // println of a line separator writes it followed by another separator, leaving a blank
            // line before the header.
            pw.println(System.getProperty("line.separator"));
            pw.println(db_entry);
            pw.println (input);
        }

        catch (IOException ie)
        {
            log.writeToDebugLog ("Failed to add db entry to ncf file "+path, module, ie);
			Object messageArgs[] = new Object[2];
            messageArgs[0] = server;
            messageArgs[1] = path;
		    int errorCode = 1061;
		    throw new InstallException (errorCode, InvInstallUtils.getErrorMessage("1061", messageArgs), ie);
		}
		finally
		{
		    if(pw != null)
                pw.close();
		}
     }

	/**
	  * Appends a start wol entry into file
	  */
	public void addWOLEntryToStartNcf(String server, String path, MessageLog log)
			throws InstallException
	{
		log.writeToDebugLog ("addWOLEntryToStartNcf", module, null);
		Object messageArgs[] = new Object[2];
        messageArgs[0] = server;
        messageArgs[1] = path;

        PrintWriter pw = null;
		File file = new File(fileSep+fileSep+server+fileSep+path);
		fileExists(file, log);

		// startWOL in any case inside a non-comment line, such as an existing startWOL.ncf entry,
		// stops a second append.
		if (alreadyAppended(getPath(server, path), server, "startWOL", log))
			return ;

		try
		{
			FileWriter fw = getFileWriterForFile (fileSep + fileSep + server + fileSep + path, true, log);
			pw = new PrintWriter (fw, false);
			pw.println(System.getProperty("line.separator"));
			pw.println("#ZENworks WakeOnLan Settings");
			pw.println ("startWOL.ncf");
		}
		catch(IOException ie)
		{
			log.writeToDebugLog ("Failed to add startWOL entry to ncf file "+path, module, ie);
			int errorCode = 1126;
			throw new InstallException (errorCode, InvInstallUtils.getErrorMessage("1126", messageArgs), ie);
		}
		finally
		{	
			if(pw != null)
				pw.close();
		}
	}

	/**
	  * Appends a stop wol entry into file
	  */
	public void addWOLEntryToStopNcf(String server, String path, boolean bWolLoader, MessageLog log)
			throws InstallException
	{
		log.writeToDebugLog ("addWOLEntryToStopNcf", module, null);
		Object messageArgs[] = new Object[2];
        messageArgs[0] = server;
        messageArgs[1] = path;
		PrintWriter pw = null;

		String entryToBeSearched = null;
		File file = new File(fileSep+fileSep+server+fileSep+path);
		fileExists(file, log);

		// bWolLoader chooses both the text that counts as present and the line that is appended,
		// so the two forms are tracked separately and a file holding one form still gets the
		// other.
		if(bWolLoader)
			entryToBeSearched = "java -killzenWSWOL";
		else	
			entryToBeSearched = "stopWOL";
		if (alreadyAppended(getPath(server, path), server, entryToBeSearched, log))
			return ;

		try
		{
			FileWriter fw = getFileWriterForFile (fileSep + fileSep + server + fileSep + path, true, log);
			pw = new PrintWriter (fw, false);
			pw.println(System.getProperty("line.separator"));
			pw.println("#Stop ZENworks WakeOnLan Services");
			if(bWolLoader)
				pw.println("java -killzenWSWOL");
			else
				pw.println("stopWOL.ncf");
		}
		catch(IOException ie)
		{
			log.writeToDebugLog ("Failed to add stopWOL entry to ncf file "+path, module, ie);
			int errorCode = 1127;
			throw new InstallException (errorCode, InvInstallUtils.getErrorMessage("1127", messageArgs), ie);
		}
		finally
		{	
			if(pw != null)
				pw.close();
		}
	}

    /**
     * Appends an inventoryentry into autoexec.ncf
     */
	public void addInvEntryToStartNcf(String server, String path, MessageLog log)
			throws InstallException
	{
		log.writeToDebugLog ("In addInvEntryToStartNcf", module, null);
		// The path argument is not used; the autoexec path from InstallConstants is always edited.
		String filePath = InstallConstants.PATH_TO_AUTOEXEC_NCF;
		PrintWriter pw = null;
		try
		{
			File file = new File(fileSep+fileSep+server+fileSep+filePath);
			fileExists(file, log);

			// Older ZWS entries are removed first, so the checks that follow see the cleaned file.
			removeEntriesFromFile(server, filePath, InstallConstants.ZWS_ENTRIES_TO_BE_REMOVED_FROM_AUTOEXEC, log);
	
			if (!alreadyAppended(getPath(server, filePath), server, "StartInv", log))
			{
				FileWriter fw = 
				getFileWriterForFile (fileSep + fileSep + server + fileSep + filePath, 
									  true, log);
				pw = new PrintWriter (fw, false);
				pw.println(System.getProperty("line.separator"));
				// SEARCH ADD for the NJCLV2 entry is written only when no non-comment line
				// contains all of ARR_NJCLV2_ENTRIES together.
				if(!alreadyAppended(getPath(server, filePath), server,
									InstallConstants.ARR_NJCLV2_ENTRIES, log))
				{
					pw.println("SEARCH ADD "+InstallConstants.NJCLV2_ENTRY);
				}
				pw.println("#ZENworks Inventory Settings");
				pw.println ("StartInv.ncf");
			}
		}
        catch (Exception ioe) 
		{
			log.writeToDebugLog ("Failed to add Inv entry to "+filePath, module, ioe);
			Object messageArgs[] = new Object[2];
        	messageArgs[0] = filePath;
        	messageArgs[1] = server;
			int errorCode = 804;
		    throw new InstallException (errorCode, InvInstallUtils.getErrorMessage("804", messageArgs), ioe);
		}
		finally
		{
			if(pw != null)
				pw.close();
		}
	}

    /**
     * Appends the ZWSStart entry into autoexec.ncf
     */
	public void addZWSEntryToStartNcf(String server, String path, MessageLog log)
			throws InstallException
	{
		log.writeToDebugLog ("In addZWSEntryToStartNcf", module, null);
		String filePath = InstallConstants.PATH_TO_AUTOEXEC_NCF;
		try
		{
			File file = new File(fileSep+fileSep+server+fileSep+filePath);
			fileExists(file, log);

			removeEntriesFromFile(server, filePath, InstallConstants.ZWS_ENTRIES_TO_BE_REMOVED_FROM_AUTOEXEC, log);

			// ZWSStart.ncf is appended only when neither StartInv nor ZWSStart appears yet, so an
			// inventory start entry also blocks it.
			if (!alreadyAppended(getPath(server, filePath), 
                                 server, "StartInv", log) && 
			!alreadyAppended(getPath(server, filePath), server, "ZWSStart", log))
			{
				FileWriter fw = 
				getFileWriterForFile(fileSep + fileSep + server + fileSep + filePath, 
									 true, log);
				// Closing flushes the blank line and the entry into the file.
				PrintWriter pw = new PrintWriter (fw, false);
				pw.println(System.getProperty("line.separator"));
				pw.println ("ZWSStart.ncf");
				if(pw != null)
					pw.close();
			}
		}
        catch (Exception ioe) 
		{
			log.writeToDebugLog ("Failed to add Inv entry to "+filePath, module, ioe);
			Object messageArgs[] = new Object[2];
        	messageArgs[0] = filePath;
        	messageArgs[1] = server;
			int errorCode = 1128;
		    throw new InstallException (errorCode, InvInstallUtils.getErrorMessage("1128", messageArgs), ioe);
		}
	}
    /**
     * Does nothing.
     */

	public void addInvStopEntryToZfDStop(String server, String stopncfPath, String stop_message, MessageLog log)
            throws InstallException
    {
    }

    /**
     * Appends an entry into zfdstop.ncf
     */
	public void addInvEntryToStopNcf(String server, String filePath, MessageLog log)
			throws InstallException
	{
		log.writeToDebugLog ("In addInvEntryToStopNcf", module, null);
		boolean dbentry_present = false;
		boolean dbsrv7_present = false;
		boolean inventoryentry_present = false;
		FileInputStream fis = null;
		BufferedReader br = null;
		DataOutputStream dos = null;
		File  tmp_file = null;
		Object messageArgs[] = new Object[2];
        messageArgs[0] = filePath;
        messageArgs[1] = server;

		File pro1 = new File (fileSep + fileSep + server + fileSep + filePath);
		try
		{
			if(fileExists (pro1, log))
			{
				fis = new FileInputStream(pro1);
				br = new BufferedReader(new InputStreamReader(fis));
				// The copy goes to a sibling with a millisecond suffix and, once complete,
				// replaces the original, which is deleted instead of kept.
				tmp_file = new File (fileSep + fileSep + server+fileSep + filePath +"_"+System.currentTimeMillis());	
				dos = new DataOutputStream (getFileOutputStreamForFile(tmp_file, log));
				String line;
				byte b[] = null;
				while((line = br.readLine()) != null)
				{
					// Comment lines naming the database, inventory or stop-inventory headers are
					// dropped and the rest copied; those headers are written afresh below.
					if(line.startsWith(";") || line.startsWith("#"))
					{
						if((line.toLowerCase()).indexOf(("ZENworks Database Settings").toLowerCase()) != -1)
							inventoryentry_present = true;
						else if((line.toLowerCase()).indexOf(("ZENworks Inventory Settings").toLowerCase()) != -1)
                            inventoryentry_present = true;
		                else if((line.toLowerCase()).indexOf(("---------Stop Inventory services ----------").toLowerCase()) != -1)
                            inventoryentry_present = true;
                        else
						{
							b = line.getBytes();
		        		    dos.write(b,0,b.length);
		
        	  		        b = (System.getProperty("line.separator")).getBytes();
            			    dos.write(b,0,b.length);		
						}
					}
					else
					{
						// dbsrv8 and dbsrv7 unload lines and StopSer * lines are dropped,
						// remembering which unload line was present so the same one is written
						// back. When both occur, only the dbsrv7 line is restored.
						if((line.toLowerCase()).indexOf(("Unload dbsrv8.nlm").toLowerCase()) != -1)
						{
							dbentry_present = true;
						}
						else if((line.toLowerCase()).indexOf(("Unload dbsrv7.nlm").toLowerCase()) != -1)
						{
							dbentry_present = true;
							dbsrv7_present = true;
						}
						else if((line.toLowerCase()).indexOf(("StopSer *").toLowerCase()) != -1)
						{
							inventoryentry_present = true;
						}
						else
						{
							b = line.getBytes();
		        		    dos.write(b,0,b.length);

        	  		        b = (System.getProperty("line.separator")).getBytes();
            			    dos.write(b,0,b.length);		
						}
					}
				}
                    // The inventory stop block is always appended; any old copy was dropped during
                    // the copy, so repeated runs leave one block. It comes before the database
                    // unload block.
                    b = (System.getProperty("line.separator")).getBytes();
                    dos.write(b,0,b.length);
                    b = "#ZENworks Inventory Settings".getBytes();
                    dos.write(b,0,b.length);		
                    b = (System.getProperty("line.separator")).getBytes();
                    dos.write(b,0,b.length);
                    b = "#---------Stop Inventory services ----------".getBytes();
                    dos.write(b,0,b.length);		
                    b = (System.getProperty("line.separator")).getBytes();
                    dos.write(b,0,b.length);
                    b = "StopSer *".getBytes();
                    dos.write(b,0,b.length);		
                    b = (System.getProperty("line.separator")).getBytes();
                    dos.write(b,0,b.length);
				if(dbentry_present)
				{
                    b = (System.getProperty("line.separator")).getBytes();
                    dos.write(b,0,b.length);		
                    b = "#ZENworks Database Settings".getBytes();
                    dos.write(b,0,b.length);		
                    b = (System.getProperty("line.separator")).getBytes();
                    dos.write(b,0,b.length);		
					if (dbsrv7_present)
					{
                    	b = "Unload dbsrv7.nlm".getBytes();
                    }
					else
					{
                    	b = "Unload dbsrv8.nlm".getBytes();
					}
                    dos.write(b,0,b.length);		
                    b = (System.getProperty("line.separator")).getBytes();
                    dos.write(b,0,b.length);		
				}
			}
			else
			{
				byte b[] = null;
				// A missing file is created with only the inventory block; tmp_file stays null, so
				// no swap follows.
				dos = new DataOutputStream(new FileOutputStream (pro1));

					b = "#ZENworks Inventory Settings".getBytes();
					dos.write(b,0,b.length);
		
                    b = (System.getProperty("line.separator")).getBytes();
            		dos.write(b,0,b.length);
		
                    b = "#---------Stop Inventory services ----------".getBytes();
                    dos.write(b,0,b.length);
		
                    b = (System.getProperty("line.separator")).getBytes();
                    dos.write(b,0,b.length);

                    b = "StopSer *".getBytes();
					dos.write(b,0,b.length);

        		    b = (System.getProperty("line.separator")).getBytes();
            		dos.write(b,0,b.length);		
			}
		}
        catch (Exception ioe) 
		{
	    	int errorCode = 1060;
		    throw new InstallException (errorCode, InvInstallUtils.getErrorMessage("1060", messageArgs), ioe);
		} 
        finally
        {
            try
            {
                if(dos != null)
                    dos.close();
                if(fis != null)
                    fis.close();
                if(br != null)
                    br.close();
            }
            catch(Exception e)
            {
                log.writeToDebugLog("Exception while closing", module);
                int errorCode = 1060;
                throw new InstallException (errorCode, InvInstallUtils.getErrorMessage("1060", messageArgs), e);
            }
            // Runs only when the temp copy was created; a failed delete of the original or a
            // failed rename of the copy raises 1060.
            if(tmp_file != null)
            {
                File f = new File (fileSep + fileSep + server + fileSep + filePath);
                boolean status = f.delete();
                if(!status)
                {
                    log.writeToDebugLog("zfdStop.ncf file not deleted", module, null);
                    int errorCode = 1060;
                    throw new InstallException (errorCode, InvInstallUtils.getErrorMessage("1060", messageArgs));
                }

                if(!tmp_file.renameTo(new File (fileSep + fileSep + server+fileSep + filePath)))
	            {
		            log.writeToDebugLog(" ZFDSTOP TMP file not renamed", module, null);
                    int errorCode = 1060;
                    throw new InstallException (errorCode, InvInstallUtils.getErrorMessage("1060", messageArgs));
	            }
            }
        }
    }

	
	/**
	 * Wraps the string in a one-element array, so the line test reduces to a case-insensitive
	 * substring search.
	 */
	private boolean alreadyAppended (String fileName, String servername, String searchString, MessageLog log) 
				throws InstallException
	{
		String search[] = new String[1];
		search[0] = searchString;
		return alreadyAppended(fileName, servername, search, log);
	}


	/**
	  * This will check whether all of the search strings are present in one
	  * non-comment line of the file (fileName)
	  */
	private boolean alreadyAppended (String fileName, String servername, String searchString[], MessageLog log)
			throws InstallException
	{
		log.writeToDebugLog("In alreadyAppended",module,  null);
		Object messageArgs[] = new Object[3];
        // The search strings are joined with spaces only for the error message; an empty array
        // fails here on searchString[0].
        StringBuffer entry = new StringBuffer(searchString[0]);
        for (int j = 1; j < searchString.length; j++)
            entry.append(' ').append(searchString[j]);
        messageArgs[0] = entry.toString();
        messageArgs[1] = fileName;
        messageArgs[2] = servername;

		int search_length =  searchString.length;
		int i = -1;
		log.writeToDebugLog("In alreadyAppended: search arr length"+search_length, module, null);

		BufferedReader br = null;
		try
		{
			FileInputStream fis = new FileInputStream(new File(fileName));
			br = new BufferedReader(new InputStreamReader(fis));
			
			String line = "";
			while((line = br.readLine()) != null)
			{

				String temp_line =line.toLowerCase();
					
				boolean search_found = false;

				// Lines starting with ; or # are comments and never count, so a commented-out
				// entry is treated as absent.
				if(temp_line.startsWith(";")||temp_line.startsWith("#")) //comment
					continue;

				// Strings are checked from last to first and the loop stops at the first miss by
				// setting i to 0, so a line matches only when it holds every string. Each string
				// is lowercased inside the caller's array, and the caller sees that afterwards.
				for(i = search_length; i > 0; i--)
				{
					/* Change the search string to lower case */
					searchString[i-1] = searchString[i-1].toLowerCase();
					if(temp_line.indexOf(searchString[i-1]) != -1)
					{
						log.writeToDebugLog("String found", module);
						search_found = true;
					}
					else
					{
						search_found = false;
						i = 0;
					}
				}
				if (search_found)	//entry already present in file
				{
					log.writeToDebugLog("In alreadyAppended - search string found", module, null);
					br.close();
					return true;
				}
			}
			br.close();
		}
		catch(FileNotFoundException e1)
		{
			// A missing file is reported as false, so callers treat it as not yet appended and
			// create it with their append.
			log.writeToDebugLog(fileName+" not found in server "+servername, module, e1);
			return false;
		}
		catch(IOException e2)
		{
			log.writeToDebugLog("WSInventory.ExceptionWhileCheckingForZeninvserverNcfInZfdstart", module, e2);
			// Other read errors close the reader and raise 1088 with the joined strings, file and
			// server as message arguments.
			try { if (br != null) br.close(); } catch (IOException ce) { }
		    int errorCode = 1088;
		    throw new InstallException (errorCode, InvInstallUtils.getErrorMessage("1088", messageArgs), e2);
		}
		return false;
	}

    /**
     * This method removes from Autoexec.ncf all lines that contain any of
     * the given entries.  For the Sybase database type it also removes
     * search add lines that contain the zenworks database path.
     */
	public void removeOldInvEntriesFromAutoexec(String server, String[] entries, String sDatabaseType, MessageLog log)
				throws InstallException
	{

		log.writeToDebugLog("In removeOldInvEntriesFromAutoexec", module);
		File pro1 = new File (fileSep + fileSep + server + fileSep+InstallConstants.PATH_TO_AUTOEXEC_NCF);
		File pro2 = new File (fileSep + fileSep + server + fileSep+InstallConstants.PATH_TO_AUTOEXEC_NCF+"tmp");
		FileInputStream fis = null;
		BufferedReader br = null;
		DataOutputStream dos = null;
		Object messageArgs[] = new Object[1];
        messageArgs[0] = server;
		boolean renamed = false;

		// fileExists is called only for its wait; a still-missing file makes the FileInputStream
		// below fail, reported as 1124.
		fileExists(pro1, log);
	
		try
		{
			fis = new FileInputStream (pro1);
			br = new BufferedReader(new InputStreamReader(fis));
			dos = new DataOutputStream (getFileOutputStreamForFile (pro2, log));
			
			String line = "";
			byte b[] = null;

			while((line = br.readLine()) != null)
			{

				String temp_line = line.toLowerCase();
				boolean bBackup = true;
				for(int i=0;i< entries.length;i++)
					{
				  	// A line is dropped when it contains any entry, compared in lower case.
				  	bBackup=bBackup && (temp_line.indexOf(entries[i].toLowerCase()) == -1);
					}

				// For the one database type tested here, lines containing both search add and the
				// database directory path built below are dropped too; both parts must sit in the
				// same line.
				if("Sybase".equals(sDatabaseType))
				{
				  	bBackup=bBackup && (!((temp_line.indexOf("search add") != -1) && 
										temp_line.indexOf(fileSep+"zenworks"+
														  fileSep+"database") != -1));
				}

				if(!bBackup)	// entry present, skip this line
				{
					log.writeToDebugLog("removeOldInvEntriesFromAutoexec: line to be deleted :"+temp_line, module);
					continue;
				}

				//else copy this line to the temp file
				b = line.getBytes();
            	dos.write(b,0,b.length);

				b = ((System.getProperty("line.separator")).getBytes());
            	dos.write(b,0,b.length);
			}
			renamed = true;
		}
		catch (IOException e1) 
		{
			log.writeToDebugLog("removeOldInvEntriesFromAutoexec: IOException while removing old entries from autoexec", module, e1);
			int errorCode = 1124;
		    throw new InstallException (errorCode, InvInstallUtils.getErrorMessage("1124", messageArgs));
		}
		finally
		{
			try
			{
				if(br != null)
					br.close();
				if(dos != null)
					dos.close();
			}
			catch(Exception e)
			{
				log.writeToDebugLog("removeOldInvEntriesFromAutoexec: Exception while closing", module, e);
				int errorCode = 1124;
		    	throw new InstallException (errorCode, InvInstallUtils.getErrorMessage("1124", messageArgs));
			}
			// The swap runs after every complete pass, even when nothing was dropped, so each call
			// leaves a timestamped backup; rename failures are only logged.
			if(renamed)
			{
				boolean renamestatus = pro1.renameTo(new File(fileSep + fileSep + server + fileSep+InstallConstants.PATH_TO_AUTOEXEC_NCF+"_"+System.currentTimeMillis()));
				if(renamestatus)
					log.writeToDebugLog("removeOldInvEntriesFromAutoexec: Autoexec.ncf renamed", module);
				else
					log.writeToDebugLog("removeOldInvEntriesFromAutoexec: Autoexec.ncf not renamed", module);

				renamestatus = pro2.renameTo(pro1);
		        if(renamestatus)
                    log.writeToDebugLog("tempexec.ncf renamed", module);
                else
                    log.writeToDebugLog("tempexec.ncf not renamed", module);
			}
		}
	}


    /**
     * This method removes lines from the file path\fileName if all of the
     * Strings in the first dimension of the String array passed to it
     * are present in the line.
     */
	public void removeEntriesFromFile (String server, String fileName, String[][] toBeDeleted, MessageLog log)
				throws InstallException
	{
		log.writeToDebugLog("In removeEntriesFromFile", module);
		File pro1 = new File (	fileSep + fileSep + server + fileSep + fileName);
		File pro2 = new File (	fileSep + fileSep + server + fileSep + 
                                fileName+"tmp");
		FileInputStream fis = null;
		BufferedReader br = null;
		DataOutputStream dos = null;
		Object messageArgs[] = new Object[2];
        messageArgs[0] = server;
        messageArgs[1] = fileName;
		boolean renamed = false;
		boolean entry_found = false;

		// A missing file, after retrying, means nothing to remove, and the method returns quietly.
		if(fileExists(pro1, log) == false)
			return ;
	
		try
		{
			fis = new FileInputStream (pro1);
			br = new BufferedReader(new InputStreamReader(fis));
			dos = new DataOutputStream (getFileOutputStreamForFile (pro2, log));
			
			String line = "";
			byte b[] = null;

			while((line = br.readLine()) != null)
			{

				String temp_line = line.toLowerCase();
				boolean bBackup = true;
				for(int i=0;i< toBeDeleted.length;i++)
					{
				  	// A line is dropped when any group in toBeDeleted is fully present, meaning
				  	// every string of that group occurs in the line.
				  	bBackup = bBackup && !entryPresentInLine(temp_line, toBeDeleted[i], log);
				}

				if(!bBackup)	// entry present, skip this line
				{
					log.writeToDebugLog("removeEntriesFromFile: line to be deleted :"+temp_line, module);
					if (!entry_found) {
						entry_found = true;
					}                    
					continue;
				}

				//else copy this line to the temp file
				b = line.getBytes();
            	dos.write(b,0,b.length);

				b = ((System.getProperty("line.separator")).getBytes());
            	dos.write(b,0,b.length);
			}
			renamed = true;
		}
		catch (IOException e1) 
		{
			log.writeToDebugLog("removeEntriesFromFile: IOException while removing entries from file "+fileName, module, e1);
			int errorCode = 1169;
		    throw new InstallException (errorCode, InvInstallUtils.getErrorMessage("1169", messageArgs));
		}
		finally
		{
			try
			{
				if(br != null)
					br.close();
				if(dos != null)
					dos.close();
			}
			catch(Exception e)
			{
				log.writeToDebugLog("removeEntriesFromfILE: Exception while closing", module, e);
				int errorCode = 1169;
		    	throw new InstallException (errorCode, InvInstallUtils.getErrorMessage("1169", messageArgs));
			}
			if (renamed)
			{
				// Only when at least one line was dropped is the original backed up and replaced;
				// otherwise the temp copy is deleted and the file is left untouched.
				if(entry_found) 
				{
					//rename the older file, give it a timestamp
					boolean renamestatus = pro1.renameTo(new File(fileSep + fileSep + server + fileSep+fileName+"_"+System.currentTimeMillis()));
					if(renamestatus)
						log.writeToDebugLog("removeEntriesFromFile: file renamed", module);
					else
						log.writeToDebugLog("removeEntriesFromFile: file not renamed", module);

					// rename the tempfile
					renamestatus = pro2.renameTo(pro1);
			        if(renamestatus)
	                    log.writeToDebugLog("temp file renamed", module);
		            else
            			log.writeToDebugLog("temp file not renamed", module);
				}
				else 
				{
					// string not found, didnt do anything with the file
					// delete the temp file
			        boolean deletestatus = pro2.delete();
		       		if(deletestatus)
        	            log.writeToDebugLog("removeEntriesFromFile: temp file deleted", module);
            		else
		                log.writeToDebugLog("removeEntriesFromFile: temp file not deleted", module);
				}
			}
		}
	}


    /**
     * Returns true if all of the Strings in toBeDeleted are present in the
     * line.  The Strings are changed to lower case in place.
     */

    public boolean entryPresentInLine(String line, String[] toBeDeleted, MessageLog log)
    {
        int search_length =  toBeDeleted.length;
        int i = -1;

        // Strings are checked from last to first and the loop stops at the first miss. An empty
        // array leaves this true, so an empty group matches every line.
        boolean search_found = true;
        for(i = search_length; i > 0 && search_found; i--)
        {
            /* Change the search string to lower case */
            toBeDeleted[i-1] = toBeDeleted[i-1].toLowerCase();
            if(line.indexOf(toBeDeleted[i-1]) != -1)
            {
                log.writeToDebugLog("String found", module);
                search_found = true;
            }
            else
            {
                search_found = false;
                // break out of the loop...
                i = 0;
            }
        }
        if (search_found)   //entry present in line
        {
            log.writeToDebugLog("In entryPresentInLine - search string found", module, null);
            return true;
        } 
        else {
            return false;
        }
    }
    
    /**
     * This method removes lines from the file path\fileName if any of the
     * Strings passed to it is present in the line.
     */
	public void removeEntriesFromFile (String serv, String path, String[] entries, MessageLog log) 
				  throws InstallException
	{
		log.writeToDebugLog("In removeEntriesFromFile", module);
		int length = entries.length;
		// Each string becomes its own one-element group, so a line is removed when it contains any
		// single entry; an empty array yields no groups and the file stays unchanged.
		String [][] toBeDeleted = new String[length][1];
		for (int i = 0; i < length; i++) {
			toBeDeleted[i][0] = entries[i];
		}
		removeEntriesFromFile(serv, path, toBeDeleted, log);
	}

	/**
	 * Calls file.exists() repeatedly, pausing through retryObj between misses, until the file
	 * appears or canDelay reports the allowance used up; the number and length of pauses come from
	 * the retry and duration values. Because the pause comes before the canDelay test, a missing
	 * file always costs one pause before the method gives up. Each miss is also printed to
	 * standard output.
	 */
	public boolean fileExists(File file, MessageLog log)
	{
		retryObj.reset(duration, retry);
		String filePath = file.getAbsolutePath();
		boolean result = false;

		while (true)
		{
			result = file.exists();
			log.writeToDebugLog (" fileExists: File.exists() for " + filePath + " returned "+ result, module);
			if(!result)
			{
				log.writeToDebugLog (" fileExists: Pausing for " + retryObj.getSleepDuration(), module);
				System.out.println("before pause");
				retryObj.pause();
			}
			if(result)
				break;
			if(!retryObj.canDelay())
				break;
		}

		log.writeToDebugLog (" fileExists for " + filePath + " returning " + result, module);
		return result;
	}
	
	/**
	 * Opens a FileWriter, appending when append is true, and retries only on
	 * FileNotFoundException, which FileWriter raises when the path cannot be opened, pausing
	 * through retryObj; once canDelay allows no more delay, that exception is thrown. Any other
	 * IOException is thrown at once. The caller owns and must close the returned writer.
	 */
	public FileWriter getFileWriterForFile(String filePath, boolean append, MessageLog log)
				throws IOException
	{
		retryObj.reset(duration, retry);
		FileWriter fw = null;

		while (true)
		{
			try
			{
				 fw = new FileWriter (filePath, append);
				 break;
			}
			 catch (FileNotFoundException e1)
			 {
				log.writeToDebugLog ("getFileWriterForFile: Pausing for " + retryObj.getSleepDuration(), module);
                retryObj.pause();
                if (!retryObj.canDelay()) 
				{
					log.writeToDebugLog ("Throwing FileNotFoundexception", module);
                    try
                    {   
                        if(fw != null)
                            fw.close();
                    }
                    catch(Exception e)
                    {   
                        log.writeToDebugLog("error while closing", module);
                    }
                    throw e1;
                }
				if (!retryObj.canDelay())
					break;
			}
			catch (IOException e)
			{
                try
                {
                    if(fw != null)
                        fw.close();
                }
                catch(Exception ex)
                {
                    log.writeToDebugLog("error while closing", module);
                }
				throw e;
			}
		}
		return fw;
	}

	/**
	 * Same retry loop as the String overload, but the FileWriter(File) constructor always
	 * truncates the file.
	 */
	public FileWriter getFileWriterForFile(File filePath, MessageLog log)
				throws IOException
	{
		retryObj.reset(duration, retry);
		FileWriter fw = null;

		while (true)
		{
			try
			{
				 fw = new FileWriter (filePath);
				 break;
			}
			 catch (FileNotFoundException e1)
			 {
				log.writeToDebugLog ("getFileWriterForFile: Pausing for " + retryObj.getSleepDuration(), module);
                retryObj.pause();
                if (!retryObj.canDelay()) 
				{
					log.writeToDebugLog ("Throwing FileNotFoundexception", module);
                    try
                    {   
                        if(fw != null)
                            fw.close();
                    }
                    catch(Exception e)
                    {   
                        log.writeToDebugLog("error while closing", module);
                    }
                    throw e1;
                }
				if (!retryObj.canDelay())
					break;
			}
			catch (IOException e)
			{
                try
                {
                    if(fw != null)
                        fw.close();
                }
                catch(Exception ex)
                {
                    log.writeToDebugLog("error while closing", module);
                }
				throw e;
			}
		}
		return fw;
	}

	/**
	 * Same retry loop, opening a truncating FileOutputStream; the temp copies of the line-by-line
	 * rewrites and the directory properties rewrite are opened through it.
	 */
	public FileOutputStream getFileOutputStreamForFile(File filePath, MessageLog log)
				throws IOException
	{
		retryObj.reset(duration, retry);
		FileOutputStream fos = null;

		while (true)
		{
			try
			{
				 fos = new FileOutputStream (filePath);
				 break;
			}
			 catch (FileNotFoundException e1)
			 {
				log.writeToDebugLog ("getFileOutputStreamForFile: Pausing for " + retryObj.getSleepDuration(), module);
                retryObj.pause();
                if (!retryObj.canDelay()) 
				{
					log.writeToDebugLog ("Throwing FileNotFoundexception", module);
                    try
                    {   
                        if(fos != null)
                            fos.close();
                    }
                    catch(Exception e)
                    {   
                        log.writeToDebugLog("error while closing", module);
                    }
                    throw e1;
                }
				if (!retryObj.canDelay())
					break;
			}
			catch (IOException e)
			{
                try
                {
                    if(fos != null)
                        fos.close();
                }
                catch(Exception ex)
                {
                    log.writeToDebugLog("error while closing", module);
                }
				throw e;
			}
		}
		return fos;
	}

    /**
     * This method is used only for testing.
     */
    public static void main(String args[]) throws Exception
    {	
		// Manual harness: it builds a server record and sample properties, but only
		// createTracerMediaPropertiesFile is exercised, against the server named in s.
		FileSystemUtils so = new FileSystemUtils();
		MessageLog log = new MessageLogImpl("fl_utils_log.sh");
		String s = "testserver.example";
		String sPath = "";

		sPath = so.fileSep+"root"+so.fileSep+"bin"+so.fileSep+"test"+so.fileSep+"scandir";
		InvServerRecord record = new InvServerRecord (s);
		record.setPath(sPath);
		record.setMachineName(s);
		record.setDN(s+"."+"novell");
		record.setOS(2);

		Properties prop = new Properties();

		prop.setProperty("ZfD.ZWSPath", "SYS:/Public/ZENworks/ZWSTest");
		prop.setProperty("ZfS.Version", "10.1");
		prop.setProperty("Test.Version", "4");

        try
        {
			int proxyport = 8082;
			// serverpath has no separators, so the log path is written unchanged as serverlogpath.
			so.createTracerMediaPropertiesFile (s, "TracerMedia.properties", "serverlogpath",record , log);
        }
        catch (InstallException ie1)
        {
            // Prints the InstallException code and message; any other exception leaves main, which
            // declares throws Exception.
            System.out.println ("Error in FileSystemUtils :" + ie1.getErrorCode()
                                + " " + ie1.getMessage());
        }
		// Reached only on the normal path or after an InstallException, so other exceptions leave
		// the debug log file open.
		log.closeDebugLogFile();
	}

}
