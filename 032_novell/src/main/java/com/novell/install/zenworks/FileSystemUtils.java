package com.novell.install.zenworks;

import com.novell.zenworks.desktop.inventory.utility.DelayRetry;
import com.novell.zenworks.desktop.inventory.utility.IniFile;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Edits installer files on other machines through such paths. Most add methods can be run again:
 * they look for a marker line or key and write only when it is missing.
 */
public class FileSystemUtils implements InstallConstants,InvErrorConstants
{

	/**
	 * Remote paths are built as separator, separator, machine, separator, relative name. With a
	 * backslash separator, "SRV1" and "vol\dir\f.ncf" give \\SRV1\vol\dir\f.ncf.
	 */
	private String fileSep = System.getProperty("file.separator");
	private String pathSep = System.getProperty("path.separator");
	String PathString; //Share path set by SybaseService.GetSharePath
	String module = "Inventory";
	String invInstallPath = null;
	String rmInstallPath = null;
	String zwsInstallPath = null;
	boolean  prop_fl_read = false;
	/**
	 * fileExists and the three stream openers all reset this shared object on entry. One instance
	 * must not run them from several threads at once.
	 */
	DelayRetry retryObj = new DelayRetry();
	int retry = 0;
	int duration = 0;

	/**
	 * Reads the retry count and duration from retry.properties.
	 */
	public FileSystemUtils()
	{
		//read retry.properties
		retry = 0;
		duration = 0;
		File propFile=null;
		FileInputStream propFis=null ;
		try{
			propFile =  new File("retry.properties");
			propFis = new FileInputStream(propFile);
			Properties properties = new Properties();
			properties.load(propFis);
			// A missing key reads as 0. A non-numeric value throws and is handled below.
			retry = Integer.valueOf(properties.getProperty("RETRY", "0")).intValue();
			duration = Integer.valueOf(properties.getProperty("DURATION", "0")).intValue();
		}
		catch(Exception e)
		{
			// Any failure, including a missing retry.properties in the working directory, sets
			// both values back to 0. A partial read never keeps RETRY without DURATION.
			retry =0;
			duration=0;
		}
		finally
		{
			if(propFis != null)
			{
				try
				{
					propFis.close();
				}
				catch(IOException ioe)
				{
					//nothing more can be done here
				}
			}
		}

	}

	/**
	 * Adds DB entry to the specified machine's autoexec.ncf file
	 *
	 * @param machineName the machine on which the entry should be added
	 * 
	 * @exception InstallException thrown if the autoexec.ncf file could not be updated
	 */
	public void addDBEntryToStartNcf(String machineName,
										 MessageLog logfile)
									 throws InstallException
	{
		logfile.writeToDebugLog("In addDBEntryToZfdStartNcf", module,null);
		Object msgArgs[] = new Object[2];
		msgArgs[0] = PATH_TO_AUTOEXEC_NCF;
		msgArgs[1] = machineName;
		DataOutputStream outputStream = null;
		FileInputStream fileInputStream = null;
		BufferedReader reader = null;
		String line = null;
		int dbEntryFound = 0;
		int invEntryFound = 0;
		boolean    successful = false;
		File tmp_file = null;
		// Backup and copy names are built from this same path.
		File sourceFile = new File(fileSep+fileSep+machineName+fileSep+PATH_TO_AUTOEXEC_NCF);

		try
		{
			if(fileExists(sourceFile, logfile)== true)
			{

				fileInputStream = new FileInputStream(sourceFile);
				reader = new BufferedReader(new InputStreamReader(fileInputStream));
				tmp_file = new File(fileSep+fileSep+machineName+fileSep+PATH_TO_AUTOEXEC_NCF+"_tmp");
				outputStream = new DataOutputStream(getFileOutputStreamForFile(tmp_file,logfile));
				// Matching ignores case and looks anywhere in the line, not just at its start.
				while((line = reader.readLine()) !=null)
				{
					//comment lines are copied, except the inventory section header
					if(line.startsWith(";") ||line.startsWith("#"))
					{
						// Only the inventory settings header is held back. Other comment lines
						// keep their place.
						if(line.toLowerCase().indexOf((";ZENworks Inventory Settings").toLowerCase())!= -1)
						{
							//dont write it now, it is written again with the StartInv entry
						}
						else
						{
							byte[] bytes = line.getBytes();
							outputStream.write(bytes, 0, bytes.length);
							bytes = System.getProperty("line.separator").getBytes();
							outputStream.write(bytes, 0, bytes.length);
						}
					}
					else if(line.toLowerCase().indexOf(MGMTDBS_NCF_ENTRY.toLowerCase()) !=-1)
					{
						// The database line stays where it was. The flag only stops a second copy
						// from being appended below.
						dbEntryFound = 1;
						byte[] bytes = line.getBytes();
						outputStream.write(bytes, 0, bytes.length);
						bytes = System.getProperty("line.separator").getBytes();
						outputStream.write(bytes, 0, bytes.length);
					}
					else if(line.toLowerCase().indexOf("StartInv".toLowerCase())!=-1)
					{
						// Every non-comment line containing "startinv" in any case is dropped. The
						// entry is written once at the end, after the database entry, so several
						// StartInv lines collapse into one.
						invEntryFound = 1;
					}
					else
					{
						byte[] bytes = line.getBytes();
						outputStream.write(bytes, 0, bytes.length);
						bytes = System.getProperty("line.separator").getBytes();
						outputStream.write(bytes, 0, bytes.length);
					}
				}
				logfile.writeToDebugLog("addDBEntryToZfdStartNcf: line is null", module);
				if(dbEntryFound==0)
				{
					logfile.writeToDebugLog("addDBEntryToZfdStartNcf: DB entry not present", module);
					//add entry
					byte[] bytes = System.getProperty("line.separator").getBytes();
					outputStream.write(bytes, 0, bytes.length);
					bytes = ";ZENworks Database Settings".getBytes();
					outputStream.write(bytes, 0, bytes.length);
					bytes = System.getProperty("line.separator").getBytes();
					outputStream.write(bytes, 0, bytes.length);
					bytes = MGMTDBS_NCF_ENTRY.getBytes();
					outputStream.write(bytes, 0, bytes.length);
					bytes = System.getProperty("line.separator").getBytes();
					outputStream.write(bytes, 0, bytes.length);
				}
				// If no StartInv line was seen, the inventory header dropped above is not written
				// again.
				if(invEntryFound != 0)
				{
					byte[] bytes = System.getProperty("line.separator").getBytes();
					outputStream.write(bytes, 0, bytes.length);
					bytes = ";ZENworks Inventory Settings".getBytes();
					outputStream.write(bytes, 0, bytes.length);
					bytes = System.getProperty("line.separator").getBytes();
					outputStream.write(bytes, 0, bytes.length);
					bytes = "StartInv.ncf".getBytes();
					outputStream.write(bytes, 0, bytes.length);
					bytes = System.getProperty("line.separator").getBytes();
					outputStream.write(bytes, 0, bytes.length);

				}
				// Set only after every write succeeded. The finally block swaps files only when it
				// is true, so on failure the original stays in place and the _tmp copy is left
				// beside it.
				successful = true;
				
			}
			else
			{
				
				// The file is still missing after any retries, so it is created with just the
				// database section. tmp_file stays null, so the finally block skips the swap.
				outputStream = new DataOutputStream(new FileOutputStream(sourceFile));
				byte[] bytes = ";ZENworks Database Settings".getBytes();
				outputStream.write(bytes, 0, bytes.length);
				bytes = System.getProperty("line.separator").getBytes();
				outputStream.write(bytes, 0, bytes.length);
				bytes = MGMTDBS_NCF_ENTRY.getBytes();
				outputStream.write(bytes, 0, bytes.length);
				bytes = System.getProperty("line.separator").getBytes();
				outputStream.write(bytes, 0, bytes.length);
				bytes = System.getProperty("line.separator").getBytes();
				outputStream.write(bytes, 0, bytes.length);

			}
		}
		catch(Exception e)
		{
			//throw exception
			throw new InstallException(831, InvInstallUtils.getErrorMessage("831",msgArgs), e);
		}
		finally
		{
			// Streams are closed before the renames below, since a file still open can't be
			// renamed on some platforms. An exception thrown from this block replaces any earlier
			// one.
			try
			{
				if (outputStream != null)
				{
					outputStream.close();
				}
				if (fileInputStream != null)
				{
					fileInputStream.close();
				}
				if(reader != null)
				{
					reader.close();
				}
			}
			catch(Exception e)
			{
 				logfile.writeToDebugLog("addDBEntryToZfdStartNcf: Exception while closing", module);
				throw new InstallException(831, InvInstallUtils.getErrorMessage("831",msgArgs), e);
  			}
			// Swap order: the original is first moved to a backup named with "_" and the current
			// time in milliseconds, then the copy takes the original name. If only the second
			// rename fails, the original name is gone but the backup holds the old content.
			if(tmp_file != null)
			{
				if(successful == true)
				{
					logfile.writeToDebugLog("tmp_file not null", module);
					boolean renamed = false;
					//rename autoexec.ncf to autoexec.ncf_
					renamed = sourceFile.renameTo(new File(fileSep+fileSep+machineName+fileSep+PATH_TO_AUTOEXEC_NCF+"_"+ System.currentTimeMillis()));
					// A failed backup rename leaves the original in place and the _tmp copy beside
					// it.
					if(renamed == false)
					{
						logfile.writeToDebugLog("autoexec.ncf not renamed", module, null);
						throw new InstallException(831, InvInstallUtils.getErrorMessage("831",msgArgs));
					}
					else
					{
						logfile.writeToDebugLog("autoexec.ncf renamed successfully", module, null);
					}
					//rename autoexec.ncf_tmp to autoexec.ncf
					renamed = false;
					renamed = tmp_file.renameTo(new File(fileSep+fileSep+machineName+fileSep+PATH_TO_AUTOEXEC_NCF));
					if(renamed == false)
					{
						logfile.writeToDebugLog(PATH_TO_AUTOEXEC_NCF+"_tmp"+" file not renamed", module, null);
						throw new InstallException(831, InvInstallUtils.getErrorMessage("831",msgArgs));
					}
				}
			}
		}
	}

	/**
	 * Adds DB entry to the specified machine's inventory stop ncf file
	 *
	 * @param machineName the machine on which the entry should be added
	 * 
	 * @exception InstallException thrown if the entry could not be added
	 */
	public void addDBEntryToStopNcf(String machineName,
										MessageLog logfile)
									throws InstallException
	{
		logfile.writeToDebugLog("addDBEntryToStopNcf", module, null);
		// The file name is fixed; no caller-supplied name is used.
		String ncfName = INVSTOP_NCF;
		File sourceFile = new File(fileSep+fileSep+machineName+fileSep+ncfName);
		PrintWriter printWriter = null;

		// The result is ignored: this only waits for the file. If it is still missing, appending
		// below creates it.
		fileExists(sourceFile, logfile);

		// A match anywhere in a non-comment line, ignoring case, counts as already present.
		if(alreadyAppended(ncfName, machineName, "Unload dbsrv7.nlm", logfile) == false)
		{
			try
			{
				printWriter = new PrintWriter(getFileWriterForFile(fileSep+fileSep+machineName+fileSep+ncfName, true, logfile), false);
				// println of a line separator writes two line breaks, which leaves a blank line
				// before the section. PrintWriter reports no write errors, so the catch below only
				// covers opening the file.
				printWriter.println(System.getProperty("line.separator"));
				printWriter.println(";ZENworks Database Settings");
				printWriter.println("Unload dbsrv7.nlm");
			}
			catch(IOException ioe)
			{
				logfile.writeToDebugLog("Failed to add db entry to ncf file "+ncfName, module, ioe);
				Object msgArgs[] = new Object[2];
				msgArgs[0] = machineName;
				msgArgs[1] = ncfName;
				throw new InstallException(1061, InvInstallUtils.getErrorMessage("1061",msgArgs), ioe);
			}
			finally
			{
				if(printWriter != null)
					printWriter.close();
			}
		}
	}

	/**
	 * Adds the inventory entry to the password file and records the
	 * location of the password file in ZWS.properties
	 *
	 */
	public void addEntriesToPasswordTxtFile(	String machineName,
													String passwordTxtName,
													String zwsPropName,
													String zwsPath,
													MessageLog logfile)
											throws InstallException
	{
		logfile.writeToDebugLog("In addEntriesToPasswordTxtFile", module);
        FileWriter fileWriter   = null;
		FileInputStream fileInputStream = null;
 		Object msgArgs[] = new Object[1];
		msgArgs[0] = machineName;
		try
		{
			String separator = System.getProperty("line.separator");
			File filePassword = new File(fileSep+fileSep+machineName+fileSep+passwordTxtName);
			boolean exists = fileExists(filePassword, logfile);
			if(exists == true)
			{
				Properties propPasswordFile   = new Properties();
				fileInputStream = new FileInputStream(filePassword);
				propPasswordFile.load(fileInputStream);
				// The inventory key marks the entry as done. Only the ZWS.properties location is
				// then checked.
				String temp = propPasswordFile.getProperty("inventory");
				if(temp != null)
				{
					//entry present
					addPasswdFileEntryToZWSProp(machineName, zwsPropName, zwsPath, logfile);

					// Returning still runs the finally block, which closes the input stream.
					return;
				}
			}
			fileWriter = getFileWriterForFile(fileSep+fileSep+machineName+fileSep+passwordTxtName, true, logfile);
            // The entry starts with a line separator so it never joins the last line of the file.
            fileWriter.write(separator+"inventory"+"="+"<password>");
			//now add the location of the password file to ZWS.Properties file
			addPasswdFileEntryToZWSProp(machineName, zwsPropName, zwsPath, logfile);
		}
		catch(InstallException ie)
		{
			// Passed through unchanged so a code from addPasswdFileEntryToZWSProp, such as 1154,
			// is not replaced by 1153.
			throw ie;
		}
		catch(Exception e)
		{
			//throw exception
			logfile.writeToDebugLog("Failed to append to password.txt file ", module, e);
			throw new InstallException(1153, InvInstallUtils.getErrorMessage("1153",msgArgs), e);
		}
		finally
		{
			if(fileWriter != null)
			{
				try
				{
					fileWriter.close();
				}
				catch(Exception e)
				{
                    logfile.writeToDebugLog("Failed to close PASSWORD.TXT file -  Exception while closing file", module, e);
					throw new InstallException(1153, InvInstallUtils.getErrorMessage("1153",msgArgs), e);
				}
			}
			if(fileInputStream != null)
			{
				try
				{
					fileInputStream.close();
				}
				catch(Exception e)
				{
					logfile.writeToDebugLog("Failed to close PASSWORD.TXT file -  Exception while closing file", module, e);
					throw new InstallException(1153, InvInstallUtils.getErrorMessage("1153",msgArgs), e);
				}
			}
		}
	}

	/**
	 * Adds entries into ZWS.Properties.
	 *
	 * @param machineName the machine on which the file lives
	 * @param fileName The file to append to..typically just zws.properties
	 * @param path the ZWS install path
	 * @param zenWithProxy whether proxy is to be enabled
	 * @param portNumber proxy port number
	 * @param dbClustering whether the clustering entry is to be added
	 * 
	 */
	private void addEntriesToZWSPropFile(	String machineName,
													String fileName,
													String path,
													boolean zenWithProxy,
													int portNumber,
													boolean dbClustering,
													MessageLog logfile)
		                             		throws InstallException
	{
		logfile.writeToDebugLog("In addEntriesToZWSPropFile", module);
        FileWriter fileWriter   = null;
		FileInputStream fileInputStream = null;
 		Object msgArgs[] = new Object[1];
		msgArgs[0] = machineName;
		try
		{
			String separator = System.getProperty("line.separator");
			File fileZWS = new File(fileSep+fileSep+machineName+fileSep+fileName);
			if(fileExists(fileZWS, logfile) == false)
			{
				//file does not exist
				logfile.writeToDebugLog("ZWS.properties file not present", module);
				throw new InstallException(1093, InvInstallUtils.getErrorMessage("1093",msgArgs));
			    
			}
			Properties propZWSFile   = new Properties();
			fileInputStream = new FileInputStream(fileZWS);
			propZWSFile.load(fileInputStream);
			//double the separators for use in the properties file
			StringTokenizer tokenizer = new StringTokenizer(path, fileSep);
			String dotValue = tokenizer.nextToken();
			while(tokenizer.hasMoreTokens())
			{
				dotValue += fileSep+fileSep+tokenizer.nextToken();
			}
			logfile.writeToDebugLog(dotValue, module);
			// The writer appends while the input stream is still open. Keys are checked against
			// what was loaded above.
			fileWriter = getFileWriterForFile(fileSep+fileSep+machineName+fileSep+fileName, true, logfile);
			// XMLSecurityDir is the only marker for both lines below. If it exists, Servlet.1.path
			// is not checked.
			String temp = propZWSFile.getProperty("XMLSecurityDir");
			if(temp == null)
			{
				//now add the XMLSecurityDir
				fileWriter.write(separator+"XMLSecurityDir="+dotValue+fileSep+fileSep+"security");
				//now add servlet path
				fileWriter.write(separator+"Servlet.1.path="+dotValue+fileSep+fileSep+"XMLRPCServlet.jar");
			}
			// The clustering line is appended on every call with dbClustering true, whether or not
			// one is already there.
			if(dbClustering == true)
			{
				//entry is to be added saying that we are clustered
				fileWriter.write(separator+"clustering"+"="+"true");
			}
			if(zenWithProxy == true)
			{
				//add the proxy servlet entries unless a proxy port is already there
				temp=propZWSFile.getProperty("port2");
				// A missing port2 writes the whole proxy servlet block. If port2 exists, only its
				// value is brought in line.
				if(temp == null)
				{
					fileWriter.write(separator+"port2"+"="+portNumber);
					fileWriter.write(separator+"Servlet.2.path="+dotValue+fileSep+fileSep+"XMLProxyServlet.jar");
					fileWriter.write(separator+"Servlet.2.file=com.novell.application.zenworks.services.servlets.XMLProxyServlet.class");
					fileWriter.write(separator+"Servlet.2.url=/XMLProxyServlet/servlet/XMLProxyServlet");
					fileWriter.write(separator+"Servlet.2.type=jar");
				}
				else
				{
					// The stored value is trimmed before it is compared with the requested port.
					if(temp.trim().equalsIgnoreCase(String.valueOf(portNumber)) == false)
					{
						// Both streams are closed before replaceLineInFile deletes this file and
						// renames a rewritten copy over it. Closing the writer also flushes the
						// lines this call already appended (XMLSecurityDir, clustering), so the
						// copy keeps them. An open handle could also stop the delete.
						logfile.writeToDebugLog("proxy port number has changed", module);
						//close file
						try
						{
							if(fileWriter != null)
							{
								fileWriter.close();
							}
							if(fileInputStream != null)
							{
								fileInputStream.close();
							}
						}
						catch(Exception e)
						{
							logfile.writeToDebugLog("Failed to close ZWS.properties file -  Exception while closing file", module, e);
							throw new InstallException(1093, InvInstallUtils.getErrorMessage("1093",msgArgs), e);
						}
						// replaceLineInFile compares each line with its whitespace removed and
						// case ignored. So "Port2 = 8080" matches "port2=8080" and is replaced by,
						// for example, "port2=9090". Every matching line is replaced.
						replaceLineInFile(fileSep+fileSep+machineName+fileSep+fileName, "port2="+temp.trim(), "port2="+portNumber, logfile);
					}
				}
			}
		}
		catch(Exception e)
		{
			//throw exception
			logfile.writeToDebugLog("Failed to append to ZWS.properties file ", module, e);
			throw new InstallException(1093, InvInstallUtils.getErrorMessage("1093",msgArgs), e);
		}
		finally
		{
			if(fileWriter != null)
			{
				try
				{
					fileWriter.close();
				}
				catch(Exception e)
				{
                    logfile.writeToDebugLog("Failed to close ZWS.properties file -  Exception while closing file", module, e);
					throw new InstallException(1093, InvInstallUtils.getErrorMessage("1093",msgArgs), e);
        }
			}
			if(fileInputStream != null)
			{
				try
				{
					fileInputStream.close();
				}
				catch(Exception e)
				{
					logfile.writeToDebugLog("Failed to close ZWS.properties file -  Exception while closing file", module, e);
					throw new InstallException(1093, InvInstallUtils.getErrorMessage("1093",msgArgs), e);
				}
			}
		}
	}

	/**
	 * Sets the given section.key values in the ZENworks properties file.
	 *
	 */
	public void addEntriesToZenworksProperties( String machineName,
										String fileName,
										Properties finalProp,
										MessageLog logfile)
								throws InstallException
	{
		logfile.writeToDebugLog("In addEntriesToZenworksProperties", module);

 		Object msgArgs[] = new Object[1];
		msgArgs[0] = machineName;
		IniFile f = new IniFile(fileSep+fileSep+machineName+fileSep+fileName, ZENWORKS_PROPERTIES_COMMENT, false);
		// Loop through the properties
		Enumeration keys = finalProp.propertyNames();
		String section = null;
		String key = null;
		// Keys come in the order of propertyNames, which is not the insertion order. Defaults of
		// finalProp are included.
		while (keys.hasMoreElements())
		{
			key = (String) keys.nextElement();
			StringTokenizer tokenizer = new StringTokenizer(key, ".");
			// "ZfD.ZWSPath" sets key ZWSPath in section ZfD. Parts after the second are ignored.
			if(tokenizer.countTokens() > 1)
			{
				//will look like ZENpatch.A
				section =  tokenizer.nextToken();
				f.setValue(section, tokenizer.nextToken(),finalProp.getProperty(key));

			}
			else
			{
				//tokenizer count is invalid
				throw new InstallException(1170, InvInstallUtils.getErrorMessage("1170",msgArgs));
			}
		}
		// Reached only when every key had a dot. A key without one throws 1170 first, and no value
		// is saved.
		f.saveFile();

	}

	/**
	 * This method adds the StartInv entry to the autoexec.ncf file
	 *
	 * @param machineName The machine on which the ncf is to be modified
	 * @param ncfName not used
	 * @param logfile The logfile to be used
	 *
	 * @exception InstallException if the autoexec.ncf file could not be updated
	 */
	public void addInvEntryToStartNcf(String machineName,
										  String ncfName,
										  MessageLog logfile)
									  throws InstallException
	{
		logfile.writeToDebugLog("In addInvEntryToStartNcf", module,null);
		File sourceFile;
		
		String autoexec_ncf = PATH_TO_AUTOEXEC_NCF;
		PrintWriter printWriter = null;
	
		sourceFile = new File(fileSep+fileSep+machineName+fileSep+autoexec_ncf);
		try
		{
			// The result is ignored: this only waits for the file to appear.
			fileExists(sourceFile, logfile);
			//first remove the existing ZWS entries
			removeEntriesFromFile(machineName, autoexec_ncf,ZWS_ENTRIES_TO_BE_REMOVED_FROM_AUTOEXEC, logfile);

			// The ZWS lines removed above were re-read from disk, so this check sees the cleaned
			// file.
			if(alreadyAppended(autoexec_ncf, machineName, "StartInv", logfile)==false)
			{
				printWriter = new PrintWriter(getFileWriterForFile(fileSep+fileSep+machineName+fileSep+autoexec_ncf, true, logfile), false);
				printWriter.println(System.getProperty("line.separator"));
				// The SEARCH ADD line is written only when no line contains all of the njclv2
				// terms.
				if(alreadyAppended(autoexec_ncf, machineName, ARR_NJCLV2_ENTRIES, logfile) == false)
					printWriter.println("SEARCH ADD " + NJCLV2_ENTRY);
				printWriter.println(";ZENworks Inventory Settings");
				printWriter.println("StartInv.ncf");
			}
		}
		catch(Exception e)
		{
			logfile.writeToDebugLog("Failed to add Inv entry to " +autoexec_ncf, module, e);
			Object msgArgs[] = new Object[2];
			msgArgs[0] = autoexec_ncf;
			msgArgs[1] = machineName;
			throw new InstallException(804, InvInstallUtils.getErrorMessage("804",msgArgs), e);
		}
		finally
		{
			if(printWriter != null)
				printWriter.close();
		}
	}

	/**
	 * This method rewrites the inventory stop entries at the end of
	 * the specified ncf file
	 *
	 * @param machineName The machine on which the ncf is to be modified
	 * @param ncfName The ncf file to be modified
	 * @param logfile The logfile to be used
	 *
	 * @exception InstallException if the ncf file could not be updated
	 */
	public void addInvEntryToStopNcf(String machineName,
										 String ncfName,
										 MessageLog logfile)
									 throws InstallException
	{
		logfile.writeToDebugLog("In addInvEntryToStopNcf", module,null);
		File sourceFile;
		FileInputStream fileInputStream = null;
		BufferedReader reader = null;
		String line = null;
		int dbEntryFound = 0;
		DataOutputStream outputStream = null;
		File tmp_file = null;
		Object msgArgs[] = new Object[2];
		msgArgs[0] = ncfName;
		msgArgs[1] = machineName;
		sourceFile = new File(fileSep+fileSep+machineName+fileSep+ncfName);
		try
		{
			if(fileExists(sourceFile, logfile) == true)
			{
				fileInputStream = new FileInputStream(sourceFile);
				reader = new BufferedReader(new InputStreamReader(fileInputStream));
				// The copy is named with the current milliseconds, unlike the fixed _tmp suffix
				// used for autoexec.
				tmp_file = new File(fileSep+fileSep+machineName+fileSep+ncfName+"_"+System.currentTimeMillis());
				outputStream = new DataOutputStream(getFileOutputStreamForFile(tmp_file,logfile));
				while( (line = reader.readLine()) != null)
				{
					//comment lines are copied, except the section headers written below
					if(line.startsWith(";") || line.startsWith("#"))
					{
						//comment
						if(line.toLowerCase().indexOf((";ZENworks Database Settings").toLowerCase())!= -1)
						{
							//dont write it
						}
						else if(line.toLowerCase().indexOf((";ZENworks Inventory Settings").toLowerCase())!= -1)
						{
							//dont write it
						}
						else if(line.toLowerCase().indexOf((";---------Stop Inventory services ----------").toLowerCase())!= -1)
						{
							//dont write it
						}
						else
						{
							//write comment into file.
							byte[] bytes = line.getBytes();
							outputStream.write(bytes, 0, bytes.length);
							bytes = System.getProperty("line.separator").getBytes();
							outputStream.write(bytes, 0, bytes.length);
						}	
					}
					else if(line.toLowerCase().indexOf(("Unload dbsrv7.nlm").toLowerCase())!= -1)
					{
						// The unload line is dropped here and written again after the inventory
						// section, so it always follows StopSer.
						dbEntryFound = 1;
						//don't write
					}
					else if(line.toLowerCase().indexOf(("StopSer *").toLowerCase()) != -1)
					{
						//dont write it
					}
					else
					{
						byte[] bytes = line.getBytes();
						outputStream.write(bytes, 0, bytes.length);
						bytes = System.getProperty("line.separator").getBytes();
						outputStream.write(bytes, 0, bytes.length);
					}
				}
				//now write the entries at the end
				{
					byte[] bytes = System.getProperty("line.separator").getBytes();
					outputStream.write(bytes, 0, bytes.length);
					bytes = ";ZENworks Inventory Settings".getBytes();
					outputStream.write(bytes, 0, bytes.length);
					bytes = System.getProperty("line.separator").getBytes();
					outputStream.write(bytes, 0, bytes.length);
					bytes = ";---------Stop Inventory services ----------".getBytes();
					outputStream.write(bytes, 0, bytes.length);
					bytes = System.getProperty("line.separator").getBytes();
					outputStream.write(bytes, 0, bytes.length);
					bytes = "StopSer *".getBytes();
					outputStream.write(bytes, 0, bytes.length);
					bytes = System.getProperty("line.separator").getBytes();
					outputStream.write(bytes, 0, bytes.length);
				}
				// The database section is written back only if it was there before.
				if(dbEntryFound != 0)
				{
					//was present originally
					//write it after the inventory section
					byte[] bytes = System.getProperty("line.separator").getBytes();
					outputStream.write(bytes, 0, bytes.length);
					bytes = ";ZENworks Database Settings".getBytes();
					outputStream.write(bytes, 0, bytes.length);
					bytes = System.getProperty("line.separator").getBytes();
					outputStream.write(bytes, 0, bytes.length);
					bytes = "Unload dbsrv7.nlm".getBytes();
					outputStream.write(bytes, 0, bytes.length);
					bytes = System.getProperty("line.separator").getBytes();
					outputStream.write(bytes, 0, bytes.length);
				}
			}
			else
			{
				//file does not exist, create it
				outputStream = new DataOutputStream(new FileOutputStream(sourceFile));
				// A new file gets only the inventory section, with no leading blank line.
				byte[] bytes = ";ZENworks Inventory Settings".getBytes();
				outputStream.write(bytes, 0, bytes.length);
				bytes = System.getProperty("line.separator").getBytes();
				outputStream.write(bytes, 0, bytes.length);
				bytes = ";---------Stop Inventory services ----------".getBytes();
				outputStream.write(bytes, 0, bytes.length);
				bytes = System.getProperty("line.separator").getBytes();
				outputStream.write(bytes, 0, bytes.length);
				bytes = "StopSer *".getBytes();
				outputStream.write(bytes, 0, bytes.length);
				bytes = System.getProperty("line.separator").getBytes();
				outputStream.write(bytes, 0, bytes.length);
			}
		}
		catch(Exception e)
		{
			throw new InstallException(1060, InvInstallUtils.getErrorMessage("1060",msgArgs), e);
		}
		finally
		{
			try
			{
				if(outputStream != null)
				{
					outputStream.close();
				}
				if(fileInputStream != null)
				{
					fileInputStream.close();
				}
				if(reader != null)
				{
					reader.close();
				}
			}
			catch(Exception e)
			{
					logfile.writeToDebugLog("Exception while closing", module);
					throw new InstallException(1060, InvInstallUtils.getErrorMessage("1060",msgArgs), e);
			}
			// The original is deleted rather than kept as a backup. If the rename then fails, the
			// content exists only in the timestamped file.
			if(tmp_file != null)
			{
				//delete the original ncf
				boolean renamed = sourceFile.delete();
				if(renamed == false)
				{
					logfile.writeToDebugLog("zfdStop.ncf file not deleted", module, null);
					throw new InstallException(1060, InvInstallUtils.getErrorMessage("1060",msgArgs));
				}
				//rename the temporary file to the original name
				renamed = false;
				renamed = tmp_file.renameTo(new File(fileSep+fileSep+machineName+fileSep+ncfName));
				if(renamed == false)
				{
					logfile.writeToDebugLog(" ZFDSTOP TMP file not renamed", module, null);
					throw new InstallException(1060, InvInstallUtils.getErrorMessage("1060",msgArgs));
				}
			}
		}
	}

	public void addInvStopEntryToZfDStop(String    machineName,
										 String    entry,
										 String    fileName,
										 MessageLog logfile)
								 throws InstallException
	{
		return;
	}

	/**
	 * This method writes the JRE path to the specified machine's JavaDir.bat file
	 *
	 * @param machineName - the name of the machine where the BAT file lives
	 * @param batFlNm - the JavaDir.bat file.
	 * @param setPath - the path to the JRE
	 */
	 public void addJrePathToBatFls(String    machineName,
										String    batFlNm,
										String    setPath,
										MessageLog logfile)
								throws InstallException
	{
		logfile.writeToDebugLog("In addJrePathToBatFls", module,null);
		try
		{
			File fil=new File(fileSep+fileSep+machineName+fileSep+batFlNm);
			logfile.writeToDebugLog(setPath, module,null);
			PrintWriter pw =  new PrintWriter(new FileWriter(fil), false);

			pw.println("rem Copyright (c) 1999-2000 Example Corp. All Rights Reserved.");
			pw.println("set java_dir="+setPath);
			// Uses the installer machine's separators. Example: setPath C:\JRE with '\' and ';'
			// gives "set path=%java_dir%\BIN;%java_dir%\njclv2\bin;%path%".
			pw.println("set path=%java_dir%"+fileSep+"BIN"+pathSep+"%java_dir%"+fileSep+"njclv2"+fileSep+"bin"+pathSep+"%path%");

			pw.close();
		}
		catch(IOException e)
		{
			logfile.writeToDebugLog("addJrePathToBatFls : failed to write to JavaDir.bat on server "+machineName, module, e);
			Object msgArgs[] = new Object[1];
			msgArgs[0] = machineName;
			throw new InstallException(1051,InvInstallUtils.getErrorMessage("1051",msgArgs),e);
		}
	}

	/**
	 * Adds password file entry to ZWS.Properties.
	 *
	 * @param machineName the machine on which the file lives
	 * @param fileName The file to append to..typically just zws.properties
	 * @param path the location of the password file
	 *
	 */
	private void addPasswdFileEntryToZWSProp( String machineName,
													String fileName,
													String path,
													MessageLog logfile)
									throws InstallException
	{
		logfile.writeToDebugLog("In addPasswdFileEntryToZWSProp", module);
        FileWriter fileWriter   = null;
		FileInputStream fileInputStream = null;
 		Object msgArgs[] = new Object[1];
		msgArgs[0] = machineName;
		try
		{
			String separator = System.getProperty("line.separator");
			File fileZWS = new File(fileSep+fileSep+machineName+fileSep+fileName);
			if(fileExists(fileZWS, logfile) == false)
			{
				//file does not exist
				logfile.writeToDebugLog("ZWS.properties file not present", module);
				throw new InstallException(1154, InvInstallUtils.getErrorMessage("1154",msgArgs));
			}
			Properties propZWSFile   = new Properties();
			fileInputStream = new FileInputStream(fileZWS);
			propZWSFile.load(fileInputStream);
			fileWriter = getFileWriterForFile(fileSep+fileSep+machineName+fileSep+fileName, true, logfile);
			String temp = propZWSFile.getProperty("passwordFile");
			// passwordFile is written only when that key is missing. An existing value is left as
			// it is.
			if(temp == null)
			{
				//double the separators for use in the properties file
				StringTokenizer tokenizer = new StringTokenizer(path, fileSep);
				String dotValue = tokenizer.nextToken();
				while(tokenizer.hasMoreTokens())
				{
					dotValue += fileSep+fileSep+tokenizer.nextToken();
				}
				logfile.writeToDebugLog(dotValue, module);
				//now add password
				fileWriter.write(separator+"passwordFile"+"="+dotValue);
			}
		}
		catch(Exception e)
		{
			//throw exception
			logfile.writeToDebugLog("Failed to append password file location to ZWS.properties file ", module, e);
			throw new InstallException(1154, InvInstallUtils.getErrorMessage("1154",msgArgs), e);
		}
		finally
		{
			if(fileWriter != null)
			{
				try
				{
					fileWriter.close();
				}
				catch(Exception e)
				{
                    logfile.writeToDebugLog("Failed to close ZWS.properties file -  Exception while closing file", module, e);
					throw new InstallException(1154, InvInstallUtils.getErrorMessage("1154",msgArgs), e);
				}
			}
			if(fileInputStream != null)
			{
				try
				{
					fileInputStream.close();
				}
				catch(Exception e)
				{
					logfile.writeToDebugLog("Failed to close ZWS.properties file -  Exception while closing file", module, e);
					throw new InstallException(1154, InvInstallUtils.getErrorMessage("1154",msgArgs), e);
				}
			}
		}
	}
	public void addWOLEntryToStartNcf(String    machineName,
										  String    ncfName,
										  MessageLog logfile)
								  throws InstallException
	{
		logfile.writeToDebugLog("addWOLEntryToStartNcf", module,null);


		File sourceFile = new File(fileSep+fileSep+machineName+fileSep+ncfName);

		PrintWriter printWriter = null;

		fileExists(sourceFile, logfile);
		// The substring also matches "startWOL.ncf", so an existing entry is not written twice.
		if(alreadyAppended(ncfName, machineName, "startWOL", logfile) ==false)
		{


			try
			{
				// open file for appending..second argument set to true

				printWriter = new PrintWriter(getFileWriterForFile(fileSep+fileSep+machineName+fileSep+ncfName, true, logfile), false);
				printWriter.println(System.getProperty("line.separator"));
				printWriter.println(";ZENworks WakeOnLan Settings");

				printWriter.println("startWOL.ncf");
			}
			catch(IOException ioe)
			{

				logfile.writeToDebugLog("Failed to add startWOL entry to ncf file "+ncfName,module,ioe);
				Object msgArgs[] = new Object[2];
				msgArgs[0] =machineName;
				msgArgs[1] =ncfName;
				throw new InstallException(1126,InvInstallUtils.getErrorMessage("1126",msgArgs),ioe );
			}
			finally
			{
				if(printWriter !=null)
					printWriter.close();

			}
		}// end of if

	}// end of method

	public void addWOLEntryToStopNcf(
										 String    machineName,
										 String    ncfName,
										 boolean killJava,
										 MessageLog logfile)
								 throws InstallException
	{
		logfile.writeToDebugLog("addWOLEntryToStopNcf", module,null);


		File sourceFile = new File(fileSep+fileSep+machineName+fileSep+ncfName);

		PrintWriter printWriter = null;

		fileExists(sourceFile, logfile);
		String entry = null;
		// The checked text matches the line written below, so a rerun with the same flag adds
		// nothing.
		if(killJava)
		{
			entry ="java -killzenWSWOL";
		}
		else entry ="stopWOL";
		
		if(alreadyAppended(ncfName, machineName, entry, logfile) ==false)
		{


			try
			{
				// open file for appending..second argument set to true

				printWriter = new PrintWriter(getFileWriterForFile(fileSep+fileSep+machineName+fileSep+ncfName, true, logfile), false);
				printWriter.println(System.getProperty("line.separator"));
				printWriter.println(";Stop ZENworks WakeOnLan Services");
				if(killJava)
					printWriter.println("java -killzenWSWOL");
				else
					printWriter.println("stopWOL.ncf");

			}
			catch(IOException ioe)
			{

				logfile.writeToDebugLog("Failed to add stopWOL entry to ncf file "+ncfName,module,ioe);
				Object msgArgs[] = new Object[2];
				msgArgs[0] =machineName;
				msgArgs[1] =ncfName;
				throw new InstallException(1127,InvInstallUtils.getErrorMessage("1127",msgArgs),ioe );
			}
			finally
			{
				if(printWriter !=null)
					printWriter.close();

			}
		}// end of if

	}// end of method

	/**
	 * This method adds the ZWSStart entry to autoexec.ncf
	 *
	 * @param machineName The machine on which the ncf is to be modified
	 *
	 * @exception InstallException if the autoexec.ncf file could not be updated
	 */
	public void addZWSEntryToStartNcf(String    machineName,
										  String    entryToAdd,
										  MessageLog logfile)
								  throws InstallException
	{
		logfile.writeToDebugLog("In addZWSEntryToStartNcf", module,null);
		String autoexec_ncf = PATH_TO_AUTOEXEC_NCF;
		PrintWriter printWriter = null;
		File sourceFile;
	
		sourceFile = new File(fileSep+fileSep+machineName+fileSep+autoexec_ncf);

		try
		{
			fileExists(sourceFile, logfile);
			//first removeexisting entries for ZWS.
			removeEntriesFromFile(machineName, autoexec_ncf,ZWS_ENTRIES_TO_BE_REMOVED_FROM_AUTOEXEC, logfile);

			// An existing StartInv line stops ZWSStart.ncf from being added.
			if(alreadyAppended(autoexec_ncf, machineName, "StartInv", logfile)==false)
			{
				// ZWSStart itself is checked after the removal above, so only lines that remain
				// count.
				if(alreadyAppended(autoexec_ncf, machineName, "ZWSStart", logfile)==false)
				{
					printWriter = new PrintWriter(getFileWriterForFile(fileSep+fileSep+machineName+fileSep+autoexec_ncf, true, logfile), false);
					printWriter .println(System.getProperty("line.separator"));
					printWriter.println("ZWSStart.ncf");
					if(printWriter != null)
					{
						printWriter.close();
					}
				}
			}
		}
		catch(Exception e)
		{
			logfile.writeToDebugLog("Failed to add Inv entry to " +autoexec_ncf, module, e);
			Object msgArgs[] = new Object[2];
			msgArgs[0] = autoexec_ncf;
			msgArgs[1] = machineName;
			throw new InstallException(1128, InvInstallUtils.getErrorMessage("1128",msgArgs), e);
		}

	}

	/**
	 * Writes the ZWS install path to the InvEnvSet bat file on the specified machine
	 *
	 * @param machineName the machine on which the bat file lives
	 * @param batFlNm the InvEnvSet.Bat file
	 * @param setPath the ZWS install path
	 *
	 * @exception InstallException thrown if the bat file could not be written
	 */
	public void addZWSPathToBatFl(String    machineName,
									  String    batFlNm,
									  String    setPath,
									  MessageLog logfile)
							  throws InstallException
	{
		logfile.writeToDebugLog("In addZWSPathToBatFl", module);
		try
		{
			File fil=new File(fileSep+fileSep+machineName+fileSep+batFlNm);
			// The file is overwritten, not appended to.
			PrintWriter pw =  new PrintWriter(new FileWriter(fil), false);
			pw.println("rem Copyright (c) 1999-2000 Example Corp. All Rights Reserved.");
			pw.println("set zws_install_dir="+setPath);
			pw.close();
		}
		catch(IOException e)
		{
			logfile.writeToDebugLog("addZWSPathToBatFl : failed to write to InvEnvSet.bat on server " + machineName, module, e);
			Object msgArgs[] = new Object[1];
			msgArgs[0] = machineName;
			throw new InstallException(1149,InvInstallUtils.getErrorMessage("1149",msgArgs),e);
		}
	}

	/**
	 * This method searches a file for the existence of the specified String
	 *
	 * @param fileName the file to be searched
	 * @param machineName the machine where the file lives
	 * @param text the String to be searched for
	 * @param logfile the logfile to use
	 *
	 * @exception InstallException thrown if the file could not be read
	 */
	private boolean alreadyAppended(String    fileName,
										String    machineName,
										String    text,
										MessageLog logfile)
								throws InstallException
	{
		String[] txtToSearch = {text};
		return alreadyAppended(fileName, machineName, txtToSearch, logfile);
	}
	/**
	 * Returns true on the first non-comment line that contains every term, ignoring case. An empty
	 * array never matches and gives false. A missing file also gives false instead of an error.
	 * Example: {"search add","njclv2"} matches "SEARCH ADD SYS:\NJCLV2\BIN" but not "SEARCH ADD
	 * SYS:\JAVA".
	 */
	private boolean alreadyAppended(String                 fileName,
										String 				machineName,
										String 				searchTxt[],
										MessageLog logfile)
								throws InstallException
	{
		logfile.writeToDebugLog("In alreadyAppended", module,null);
		Object msgArgs[] = new Object[3];
		msgArgs[0] = searchTxt;
		msgArgs[1] = fileName;
		msgArgs[2] = machineName;

		int         searchTxtLength = searchTxt.length;

		FileInputStream fs= null;

		BufferedReader reader = null;
		String line = null;
		boolean found = false;

		logfile.writeToDebugLog("In alreadyAppended: search arr length"+searchTxt.length, module, null);
		String temp = null;
		try
		{
			fs= new FileInputStream(new File(fileSep+fileSep+machineName+fileSep+fileName));
			reader = new BufferedReader(new InputStreamReader(fs));

			int i=0;
			while ((line = reader.readLine()) != null)
			{
				// skip comment lines
				temp = line.toLowerCase();
				found = false;
				// A line counts as a comment only when ';' or '#' is its very first character. "
				// ;x" is searched like any other line.
				if ((temp.startsWith(";")) || (temp.startsWith("#")))
				{
				}
				else
				{
 					// Terms are checked from last to first. Setting i to 0 on the first miss ends
 					// the check with found false.
 					i = searchTxtLength;
					while(i>0)
					{
						i--;
						// The caller's array elements are lowercased in place, so a constant array
						// passed in stays lowercased for every later caller.
						searchTxt[i] =  searchTxt[i].toLowerCase();
						if(temp.indexOf(searchTxt[i]) !=-1)
						{
							logfile.writeToDebugLog("String found", module);
							found = true;
						}
						else
						{
							found = false;
							i=0;
						}
					}
					if(found == true)
					{
						logfile.writeToDebugLog("In alreadyAppended - search string found", module, null);
						reader.close();
						return true;
					}

				}
			}//end of while
			reader.close();
		}
		catch(FileNotFoundException fnf)
		{
			logfile.writeToDebugLog(fileName+" not found in server "+machineName, module, fnf);
			return false;
		}
		catch(IOException ie)
		{
			logfile.writeToDebugLog("WSInventory.ExceptionWhileCheckingForZeninvserverNcfInZfdstart", module, ie);
			try
			{
				if(reader != null)
					reader.close();
			}
			catch(IOException ioe)
			{
				//nothing more can be done here
			}
			throw new InstallException(1088,InvInstallUtils.getErrorMessage("1088",msgArgs),ie );
		}
		return false;
	}

	/**
	 * This method sets the ssl entry in the specified machine's
	 * directory properties file
	 *
	 * @param machineName the machine on which the properties file lives
	 * @param dirPropFlName the name of the DIRECTORY.PROPERTIES file
	 * @param fopened whether ssl is to be set to true
	 */
	public void appendSSLEntryToDirectoryPropFile(String    machineName,
													  String    dirPropFlName,
													  boolean    fopened,
													  MessageLog logfile)
										throws InstallException
	{
		logfile.writeToDebugLog("In appendSSLEntryToDirectoryPropFile", module);
		Object msgArgs[] = new Object[2];
		msgArgs[0] = machineName;
		msgArgs[1] = dirPropFlName;
		FileOutputStream fos = null;
		FileInputStream fis = null;
		try
		{
			File sourceFile = new File(fileSep+fileSep+machineName+fileSep+dirPropFlName);
			if(fileExists(sourceFile, logfile) == false)
			{
				//does not exist
				logfile.writeToDebugLog("directory.properties file does not exist", module);
				throw new InstallException(1156, InvInstallUtils.getErrorMessage("1156",msgArgs));
			}
			Properties propDirFile   = new Properties();
			fis = new FileInputStream(sourceFile);
			propDirFile.load(fis);

			if(fopened == true)
			{
				propDirFile.setProperty("ssl", "true");
			}
			else
			{
				propDirFile.setProperty("ssl", "false");
			}
			// close the input before the file is rewritten
			if(fis != null)
			{
				fis.close();
				// Set to null so the finally block does not close the stream a second time.
				fis = null;
			}
			fos = getFileOutputStreamForFile(sourceFile,logfile);
			// store writes the whole file again. Existing comments and key order are lost, and a
			// header comment plus a timestamp comment are written first.
			propDirFile.store(fos, "DirectoryData.properties");
		}
		catch(Exception e)
		{
			logfile.writeToDebugLog("Exception while appending ssl entry to directory.properties", module, e);
			throw new InstallException(1156, InvInstallUtils.getErrorMessage("1156",msgArgs), e);
		}
		finally
		{
			try
			{
				if(fis != null)
				{
					fis.close();
				}
				if(fos != null)
				{
					fos.close();
				}
			}
			catch(Exception e)
			{
				logfile.writeToDebugLog("Exception while closing directory.properties", module, e);
				throw new InstallException(1156, InvInstallUtils.getErrorMessage("1156",msgArgs), e);
			}
		}
	}

	/**
	 * This method appends the classpath, path and java exe path entries
	 * to the WOLsetEnv.ini file on the specified machine
	 *
	 * @param machineName the machine whose WOLsetEnv.ini file we will modify
	 * @param fileName the WOLsetEnv.ini file
	 * @param invPath the install path
	 * @param jarPath the directory of the jars
	 *
	 * @exception InstallException thrown if the WOLsetEnv.ini does not exist or can't be written
	 *
	 */
	public void appendToWOLSetEnvIni(String    machineName,
										 String    fileName,
										 String    invPath,
										 String    jarPath,
										 MessageLog logfile)
								 throws InstallException
	{
		logfile.writeToDebugLog("In appendToWOLSetEnvIni", module,null);
		Object msgArgs[] = new Object[2];
		msgArgs[0] = fileName;
		msgArgs[1] = machineName;
		PrintWriter printWriter = null;

		String filePath=null;

		try
		{
			filePath = fileSep+fileSep+machineName+fileSep+fileName;
			File sourceFile = new File(filePath);
			if(fileExists( sourceFile, logfile) == false)
			{
				//doesn't exist
				logfile.writeToDebugLog("appendToWOLSetEnvIni : WOLsetEnv.ini file does not exist on server"+ machineName, module);
				throw new InstallException(1111, InvInstallUtils.getErrorMessage("1111",msgArgs));
			}

			// Appends on every call. No check is made for lines already present.
			FileWriter fileWriter = getFileWriterForFile(filePath, true, logfile);
			printWriter = new PrintWriter(fileWriter);
			//classpath
			String classpath=";"
								+invPath+fileSep+"lib"+fileSep+"zenWS.jar"+";"
								+invPath+fileSep+"njclv2"+fileSep+"lib"+fileSep+"njclv2.jar"+";"
								+invPath+fileSep+"njclv2"+fileSep+"lib"+fileSep+"jndi.jar";

			// The fragments use a literal ';', not the platform path separator. Example with jar
			// path C:\J: ";C:\J\jdom.jar;C:\J\jsse.jar..."
			String jarDir=";".concat(jarPath)+fileSep;

			classpath= classpath + jarDir+"jdom.jar"+jarDir+"jsse.jar"+jarDir+"jcert.jar"+jarDir+"jnet.jar"+jarDir+"xerces.jar";
			printWriter.println(classpath);

			//path

			printWriter.println("PATH=.;"
				+ invPath+fileSep+"njclv2"+fileSep+"bin;"+invPath+fileSep+"bin");

			//JAVA_EXE_PATH
			printWriter.println("JAVA_EXE_PATH="+invPath+fileSep+"bin"+fileSep+"java");

		}
		catch(IOException e)
		{
			logfile.writeToDebugLog("createWOLSetEnvTxtFl : failed to create WOLsetEnv.ini on server" + machineName, module, e);
			throw new InstallException(1111, InvInstallUtils.getErrorMessage("1111",msgArgs), e);
		}
		finally
		{
			if(printWriter != null)
				printWriter.close();
		}
	}

	/**
	 * Appends ZWS entries including the proxy entries to ZWS.Properties file.
	 *
	 * @param machineName the machine on which the file lives
	 * @param fileName the file to append to..typically just zws.properties
	 * @param path the ZWS install path
	 * @param proxyPortNumber The proxy port to be used
	 * @param dbClustering whether the clustering entry is to be added
	 */
	public void appendToZWSPropFile(	String    machineName,
										String    fileName,
										String    path,
										int        proxyPortNumber,
										boolean dbClustering,
										MessageLog logfile)
								throws InstallException
	{


		addEntriesToZWSPropFile(machineName, fileName, path, true, proxyPortNumber, dbClustering, logfile);
		return;
	}

	/**
	 * Appends ZWS entries without proxy entries to ZWS.Properties file.
	 *
	 * @param machineName the machine on which the file lives
	 * @param fileName the file to append to..typically just zws.properties
	 * @param path the ZWS install path
	 * @param dbClustering whether the clustering entry is to be added
	 */
	public void appendToZWSPropFile(	String    machineName,
										String    fileName,
										String    path,
										boolean dbClustering,
										MessageLog logfile)
								throws InstallException
	{
		addEntriesToZWSPropFile(machineName, fileName, path, false, -1, dbClustering, logfile);
		return;
	}

	/**
	 * This method appends the computer entries to the ZWSSRV.cfg file on the specified server
	 *
	 * @param machineName the server on which the entry needs to be added
	 * @param fileName the ZWSSRV.cfg file
	 * @param installPath the ZWS install path
	 * @param jrePath the JRE path
	 *
	 * @exception InstallException thrown if the file does not exist or the entry addition fails
	 */
	public void appendToZWSSrvCfg(	String    machineName,
										String    fileName,
										String    installPath,
										String    jrePath,
										MessageLog logfile)
								throws InstallException
	{
		logfile.writeToDebugLog("In appendToZWSSrvCfg", module);
		FileWriter fileWriter = null;
 		Object msgArgs[] = new Object[1];
		msgArgs[0] = machineName;
		try
		{
			String separator = System.getProperty("line.separator");
			File sourceFile = new File(fileSep+fileSep+machineName+fileSep+fileName);

			if(fileExists( sourceFile, logfile) == false)
			{
				//file does not exist
				logfile.writeToDebugLog("ZWSSRV.cfg file not present", module);
				throw new InstallException(1092, InvInstallUtils.getErrorMessage("1092",msgArgs));
			}

			// The check is a substring match ignoring case, so an existing "Computer=SRV10" also
			// counts as done for SRV1.
			if(alreadyAppended(fileName, machineName, "Computer="+machineName, logfile))
			{
				//already appended
				return;
			}

			fileWriter = getFileWriterForFile(fileSep+fileSep+machineName+fileSep+fileName, true, logfile);
			fileWriter.write("Computer="+machineName+separator);
			fileWriter.write("JAVA="+jrePath+fileSep+"bin"+fileSep+"java.exe"+separator);
			// The class path uses a literal ';' after every jar, including the last.
			String classPath=installPath+fileSep+"ZenWebServer.jar;"
				+installPath+fileSep+"xmlrpcext.jar;"
				+installPath+fileSep+"xmlrpcservlet.jar;"
				+installPath+fileSep+"jcert.jar;"
				+installPath+fileSep+"jnet.jar;"
				+installPath+fileSep+"jdom.jar;"
				+installPath+fileSep+"jsse.jar;"
				+installPath+fileSep+"xmlrpc.jar;"
				+installPath+fileSep+"servlet.jar;"
				+installPath+fileSep+"xerces.jar;"
				+installPath+fileSep+"xmlrpcextRes.jar;"
				+installPath+fileSep+"ZenWebServerRes.jar;";

			fileWriter.write("CLASSPATH="+classPath+separator);
			fileWriter.write("BinDirectory="+installPath+fileSep+"bin"+separator);
			fileWriter.write("WorkingDirectory="+installPath+fileSep+"bin"+separator);

		}
		catch(Exception e)
		{
			logfile.writeToDebugLog("Failed to append to ZWSSRV.cfg file ", module, e);
			throw new InstallException(1092, InvInstallUtils.getErrorMessage("1092",msgArgs), e);
		}
		finally
		{
			if(fileWriter != null)
			{
				try
				{
					fileWriter.close();
				}
				catch(Exception e1)
				{
                    logfile.writeToDebugLog("Failed to close ZWSSRV.cfg file -  Exception while closing file", module, e1);
					throw new InstallException(1092, InvInstallUtils.getErrorMessage("1092",msgArgs), e1);
				}
			}
		}

		return;
	}

	/**
	 * This method adds the missing classpath, path and java exe path
	 * entries to the specified machine's ZensetEnv.ini file
	 *
	 * @param machineName the machine on which the ini file lives
	 * @param fileName the name of the zensetenv.ini file
	 * @param invPath_ne the path where the inventory service is installed
	 * @param jarPath the directory of the jars
	 */
	public void appendToZenSetEnvIni(String    machineName,
										 String    fileName,
										 String    invPath_ne,
										 String    jarPath,
										 MessageLog logfile)
								 throws InstallException
	{
		logfile.writeToDebugLog("In appendToZenSetEnvIni", module,null);
		Object msgArgs[] = new Object[2];
		msgArgs[0] = fileName;
		msgArgs[1] = machineName;
		
		boolean setValue = false;
		try
		{
			String filePath = fileSep+fileSep+machineName+fileSep+fileName;
			File sourceFile = new File(filePath);
			if(fileExists( sourceFile, logfile) == false)
			{
				//doesn't exist
				logfile.writeToDebugLog("appendToZenSetEnvIni : ZensetEnv.ini file does not exist on server"+ machineName, module);
				throw new InstallException(1052, InvInstallUtils.getErrorMessage("1052",msgArgs));
			}
			//classpath
			String classPathToAdd = "";
			String jarSep = ";".concat(jarPath)+fileSep;
			//first check existing classpath.
			IniFile f=new IniFile(filePath);
			String temp = f.getValue("ENVIRONMENT", "CLASSPATH");
			// An empty or missing CLASSPATH is an error. Nothing is built from scratch.
			if(temp == null || temp.equalsIgnoreCase(""))
			{
				//error in finding key
				logfile.writeToDebugLog("appendToZenSetEnvIni : failed to get classpath value in ZensetEnv.ini file on server"+ machineName, module);
				throw new InstallException(1052, InvInstallUtils.getErrorMessage("1052",msgArgs));
			}
			else
			{
				//key found
				//check for occurence of xerces.jar
				if(temp.indexOf("xerces.jar") != -1)
				{
					//xerces.jar entry exists, now check for xmlrpc extRes file
					logfile.writeToDebugLog("appendToZenSetEnvIni : xerces.jar present in file"+ machineName, module);
					// These checks are case-sensitive, unlike the line searches elsewhere in this
					// class.
					if(temp.indexOf("xmlrpcextRes.jar") == -1)
					{
						//ext res entry does not exist
						logfile.writeToDebugLog("appendToZenSetEnvIni : xmlrpcextRes.jar not present in file"+ machineName, module);
						classPathToAdd = classPathToAdd + jarSep +"xmlrpcextRes.jar";
					}
					else
					{
						//already present
						logfile.writeToDebugLog("appendToZenSetEnvIni : xmlrpcextRes.jar present in file"+ machineName, module);
					}
				}
				else
				{
					//xerces.jar does not exist, add all the entries
					logfile.writeToDebugLog("appendToZenSetEnvIni : xerces.jar not present in file"+ machineName, module);
					String entry=";".concat(invPath_ne);
					classPathToAdd = classPathToAdd +entry+fileSep+"lib"+fileSep+"zenWS.jar"+";"
										+invPath_ne+fileSep+"njclv2"+fileSep+"lib"+fileSep+"njclv2.jar"+";"
										+invPath_ne+fileSep+"njclv2"+fileSep+"lib"+fileSep+"jndi.jar";
					classPathToAdd =classPathToAdd + jarSep+"xmlrpc.jar"+jarSep+"xmlrpcext.jar"+jarSep+"jdom.jar"+jarSep+"jsse.jar"+jarSep+"jcert.jar"+jarSep+"jnet.jar"+jarSep+"xerces.jar"+jarSep+"xmlrpcextRes.jar";
				}
				if(classPathToAdd.equalsIgnoreCase("") == false)
				{
					//write to ini file
					logfile.writeToDebugLog("appendToZenSetEnvIni : there are classpath entries to be added", module);
					if(f.setValue("ENVIRONMENT", "CLASSPATH", temp+classPathToAdd) == false)
					{
						//set failed
						logfile.writeToDebugLog("appendToZenSetEnvIni : failed to set classpath value in ZensetEnv.ini file on server"+ machineName, module);
						throw new InstallException(1052, InvInstallUtils.getErrorMessage("1052",msgArgs));
					}
					setValue = true;
				}
			}

			//path
			temp = f.getValue("ENVIRONMENT", "PATH");
			// PATH and JAVA_EXE_PATH are set only when missing or empty. Existing values are never
			// extended.
			if(temp == null || temp.equalsIgnoreCase(""))
			{
				logfile.writeToDebugLog("appendToZenSetEnvIni : path key not present in ZenSetEnv.ini", module);
				if(f.setValue("ENVIRONMENT", "PATH", ".;"+invPath_ne+fileSep+"njclv2"+fileSep+"bin;"+invPath_ne+ fileSep+"bin") == false)
				{
					//set failed
					logfile.writeToDebugLog("appendToZenSetEnvIni : failed to set path value in ZensetEnv.ini file on server"+ machineName, module);
					throw new InstallException(1052, InvInstallUtils.getErrorMessage("1052",msgArgs));
				}
				setValue = true;
			}

			//JAVA_EXE_PATH
			temp = f.getValue("ENVIRONMENT", "JAVA_EXE_PATH");
			if(temp == null || temp.equalsIgnoreCase(""))
			{
				//key not present
				logfile.writeToDebugLog("appendToZenSetEnvIni : java exe path key not present in ZenSetEnv.ini", module);
				if(f.setValue("ENVIRONMENT", "JAVA_EXE_PATH", invPath_ne+fileSep+"bin"+fileSep+"java") == false)
				{
					//set path failed
					logfile.writeToDebugLog("appendToZenSetEnvIni : failed to set java exe path value in ZensetEnv.ini file on server"+ machineName, module);
					throw new InstallException(1052, InvInstallUtils.getErrorMessage("1052",msgArgs));				
				}
				setValue = true;
			}
			// The file is saved only when a value changed, so a run with nothing to add leaves it
			// untouched.
			if(setValue == true)
			{
				//write to file
				f.saveFile();
			}
		}
		catch(Exception e)
		{
			logfile.writeToDebugLog("appendToZenSetEnvIni : failed to append to ZensetEnv.ini file on server" + machineName, module, e);
			throw new InstallException(1052,InvInstallUtils.getErrorMessage("1052",msgArgs),e);
		}
		return;
	}

	/**
	 * This method appends the XML-RPC security entries to the ZWS.Properties file
	 *
	 */
	public void appendXMLRPCSecurityEntriesToZWSPropFile(   String    machineName,
															String    fileName,
															MessageLog logfile)
												throws InstallException
	{
		logfile.writeToDebugLog("In appendXMLRPCSecurityEntriesToZWSPropFile", module);
        FileWriter fileWriter   = null;
		FileInputStream fileInputStream = null;
		Properties propZWSFile   = new Properties();
 		Object msgArgs[] = new Object[1];
		msgArgs[0] = machineName;
		try
		{
			String separator = System.getProperty("line.separator");
			File fileZWS = new File(fileSep+fileSep+machineName+fileSep+fileName);
			if(fileExists(fileZWS, logfile) == false)
			{
				//file does not exist
				logfile.writeToDebugLog("ZWS.properties file not present", module);
				throw new InstallException(1093, InvInstallUtils.getErrorMessage("1093",msgArgs));
			}
			//read the properties so as to see whether we have added the entries before or not
			fileInputStream = new FileInputStream(fileSep+fileSep+machineName+fileSep+fileName);
			propZWSFile.load(fileInputStream);
			// This key is the marker for the whole block. The other twelve keys are not checked
			// one by one.
			String temp = propZWSFile.getProperty("zenInvScanCollector.close");
			if(temp == null)
			{
				//no such entry exists
				fileWriter = getFileWriterForFile(fileSep+fileSep+machineName+fileSep+fileName, true, logfile);
				fileWriter.write(separator+"zenInvScanCollector.close"+"="+"true"+separator);
				fileWriter.write("zenInvScanCollector.length"+"="+"true"+separator);
				fileWriter.write("zenInvScanCollector.noop"+"="+"true"+separator);
				fileWriter.write("zenInvScanCollector.open"+"="+"true"+separator);
				fileWriter.write("zenInvScanCollector.getServiceParameters"+"="+"true"+separator);
				fileWriter.write("zenInvScanCollector.write"+"="+"true"+separator);

				fileWriter.write("zeninvReceiverService.close"+"="+"true"+separator);
				fileWriter.write("zeninvReceiverService.length"+"="+"true"+separator);
				fileWriter.write("zeninvReceiverService.noop"+"="+"true"+separator);
				fileWriter.write("zeninvReceiverService.open"+"="+"true"+separator);
				fileWriter.write("zeninvReceiverService.getServiceParameters"+"="+"true"+separator);
				fileWriter.write("zeninvReceiverService.write"+"="+"true"+separator);

				// The last entry has no trailing separator. Later appends to this file start with
				// one.
				fileWriter.write("zenInvCascadeBaseTimeService.getCascadingBaseTime"+"="+"true");
			}
		}
		catch(Exception e)
		{
			//throw exception
			logfile.writeToDebugLog("Failed to append to ZWS.properties file ", module, e);
			throw new InstallException(1093, InvInstallUtils.getErrorMessage("1093",msgArgs), e);
		}
		finally
		{
			if(fileWriter != null)
			{
				try
				{
					fileWriter.close();
				}
				catch(Exception e)
				{
                    logfile.writeToDebugLog("Failed to close ZWS.properties file -  Exception while closing file", module, e);
					throw new InstallException(1093, InvInstallUtils.getErrorMessage("1093",msgArgs), e);
        }
			}
			if(fileInputStream != null)
			{
				try
				{
					fileInputStream.close();
				}
				catch(Exception e)
				{
					logfile.writeToDebugLog("Failed to close ZWS.properties file -  Exception while closing file", module, e);
					throw new InstallException(1093, InvInstallUtils.getErrorMessage("1093",msgArgs), e);
				}
			}
		}
	}

	/**
	 * This method appends the ZWS classpath entry into the specified machine's InvEnvSet bat file
	 * 
	 * @param machineName the machine on which the inventory agent lives
	 * @param batflnm the path to the InvEnvSet.bat to be modified
	 * 
	 * @exception InstallException thrown if the appending could not be done
	 */
	public void appendZWSClasspathEntryToInvEnvBat(	String    machineName,
														String    batflnm,
														MessageLog logfile)
											throws InstallException
	{
		logfile.writeToDebugLog("In appendZWSClasspathEntryToInvEnvBat", module,null);
		// The doubled backslash in the literal writes a single one into the file.
		appendZWSEntryToInvEnv(machineName, batflnm, "xmlrpcextRes.jar", "set tmppath=%tmppath%;%zws_install_dir%\\xmlrpcextRes.jar", logfile);
		return;
	}

	/**
	 * This method appends the ZWS classpath entry into the specified machine's InvEnvSet ncf file
	 * 
	 * @param machineName the machine whose ncf file is to be modified
	 * @param ncffl the path to the ncf file to be modified
	 * 
	 * @exception InstallException thrown if the appending could not be done
	 */
	public void appendZWSClasspathEntryToInvEnvNcf(	String    machineName,
														String    ncffl,
														MessageLog logfile)
												throws InstallException
	{
		logfile.writeToDebugLog("In appendZWSClasspathEntryToInvEnvNcf", module,null);
		appendZWSEntryToInvEnv(machineName, ncffl, "xmlrpcextRes.jar", "envset tmppath=$tmppath;$zws_install_dir\\xmlrpcextRes.jar", logfile);
		return;
	}

	/**
	 * This method appends ZWS entry to Inventory Environment file (bat/ncf)
	 * 
	 * @param machineName the machine on which the invEnv is present
	 * @param fileToAdd the invEnv file
	 * @param entryCheck the string to verify the presence of in the invEnv
	 * @param entryToAdd the string to be added to invEnv
	 *
	 * @exception InstallException thrown if adding fails
	 */
	public void appendZWSEntryToInvEnv(	String    machineName,
											String    fileToAdd,
											String    entryCheck,
											String    entryToAdd,
											MessageLog logfile)
									throws InstallException
	{
		logfile.writeToDebugLog("In appendZWSEntryToInvEnv", module,null);
		Object msgArgs[] = new Object[2];
		msgArgs[0] = fileToAdd;
		msgArgs[1] = machineName;
		PrintWriter printWriter = null;

		String filePath = fileSep+fileSep+machineName+fileSep+fileToAdd;
		File sourceFile = new File(filePath);
		if(fileExists(sourceFile, logfile) == false )
		{
			logfile.writeToDebugLog("appendZWSEntryToInvEnv : InvEnv file does not exist on server" + machineName, module);
			throw new InstallException(1171, InvInstallUtils.getErrorMessage("1171",msgArgs));
		}

		// The check ignores case and skips comment lines.
		if(alreadyAppended(fileToAdd, machineName, entryCheck, logfile) == true)
		{
			return;
		}
		
		try
		{
			FileWriter fileWriter = getFileWriterForFile(filePath, true, logfile);
			printWriter = new PrintWriter(fileWriter);
			// print rather than println: the entry starts on a new line even if the file lacks a
			// final newline, and no blank line is added.
			printWriter.print(System.getProperty("line.separator"));
			printWriter.println(entryToAdd);
		}
		catch(IOException e)
		{
			logfile.writeToDebugLog("appendZWSEntryToInvEnv : IOException while adding ZWS entry to InvEnv file" + machineName, module, e);
			throw new InstallException(1171,InvInstallUtils.getErrorMessage("1171",msgArgs),e);
		}
		finally
		{
			if(printWriter != null)
				printWriter.close();
		}
	}

	/**
	 * This method creates the ScanDir share if it does not exist
	 *
	 *
	 * @param invRecord the record with the machine name and the path to the ScanDir
	 *
	 * @exception InstallException thrown if the share could not be created
	 *
	 */
	public int assignNTCreateRightsToScDir(InvServerRecord invRecord, MessageLog logfile)
										throws InstallException
	{
		logfile.writeToDebugLog("In assignNTCreateRightsToScDir", module, null);
		NTRights ntRights = new NTRights();
		String server = invRecord.getMachineName();
		String path = invRecord.getPath();
		int ret;

		Object msgArgs[] = new Object[1];
		msgArgs[0] = server;

		logfile.writeToDebugLog("In assignNTCreateRightsToScDir - Directory: "+path, module, null);

		// A return of 0 ends the method here without creating a share.
		ret = ntRights.IsShareExists(server , "ScanDir");
		logfile.writeToDebugLog("IsShareExists :"+ret, module, null);
		if(ret == 0)
		{
			return 0;	
		}

		StringTokenizer pathtoknz = new StringTokenizer(path,"\\");

		// The path is split on backslashes and needs at least three parts. The first is a share
		// name, and the next two are appended to that share's local path. Further parts are
		// ignored.
		if(pathtoknz.countTokens() < 3)
		{
			logfile.writeToDebugLog("Invalid path for ScanDir" , path);
			throw new InstallException(807, InvInstallUtils.getErrorMessage("807",msgArgs));
		}

		String sharepath = "";
		String firsttoken = pathtoknz.nextToken();
		
		SybaseService tmp = new SybaseService();
		// GetSharePath stores the resolved local path in PathString, which is read right after.
		if(tmp.GetSharePath(this,server,firsttoken) == false)
		{
			logfile.writeToDebugLog("Failed to get absolute path for share " + firsttoken, module);
			throw new InstallException(807, InvInstallUtils.getErrorMessage("807",msgArgs));
		}
		String sparent = PathString;

		// Example: path "DATA\ZEN\SCAN" with PathString "D:\data" gives "D:\data\ZEN\SCAN". A
		// trailing separator on PathString is not doubled.
		if(sparent.endsWith(fileSep))
			sharepath = sparent+pathtoknz.nextToken()+fileSep+pathtoknz.nextToken();
		else
			sharepath = sparent+fileSep+pathtoknz.nextToken()+fileSep+pathtoknz.nextToken();
		
		ret = ntRights.CreateShare(server , sharepath , "ScanDir");
		logfile.writeToDebugLog("CreateShare: "+ret, module, null);
		if(ret != 0)
		{
			logfile.writeToDebugLog("Failed to create ScanDir share", module );
			throw new InstallException(807, InvInstallUtils.getErrorMessage("807",msgArgs));				
		}
		// Returns 0 on every path that does not throw.
		return 0;
	}
	/**
	 * This function builds the classpath from a classpath and a vector of entries in a specified directory,
	 * and a string that will be appended to the end of the resulting classpath
	 * 
	 * @param classpathSoFar - the classpath that should be built on
	 * @param additionalClasspath - the text to be appended at the END of the classpath
	 * @param jarDir - the directory of the entries
	 * @param classpathEntries - the entries to be added to the classpath
	 * 
	 */
	private static String buildClasspath(String classpathSoFar,
											String 	additionalClasspath,
											String 	jarDir,
											Vector 	classpathEntries)
	{
		StringBuffer sb = new StringBuffer();
		// A separator always follows classpathSoFar, even when it is only a prefix. With ';',
		// prefix CLASSPATH=", dir C:\Z, entries a.jar and b.jar, and suffix ", the result is
		// CLASSPATH=";C:\Z\a.jar;C:\Z\b.jar;". A null suffix adds nothing.
		sb.append(classpathSoFar).append(File.pathSeparator);
		for(int i=0; i < classpathEntries.size(); i++)
		{
			sb.append(jarDir).append(File.separator).append(classpathEntries.elementAt(i).toString()).append(File.pathSeparator);
		}
		if(additionalClasspath != null)
		{
			sb.append(additionalClasspath);
		}
		return sb.toString();
	}
    
	/**
	* This method creates the config.properties file required
	* by the inventory service to function.
	*
	* @exception InstallException thrown if creation of the file failed
	*/
    public void createConfigPropertiesFile( String    treeName,
												InvServerRecord invRecord,
												String    configPropFlNm,												
												String 	portNo,
												boolean 	clustering,
												MessageLog logfile)
											throws InstallException
	{
		createConfigPropertiesFile(treeName, invRecord, configPropFlNm, portNo, false, null, null, clustering, logfile);
		return;
	}

	/**
	* This method creates the config.properties file required
	* by the inventory service to function.
	*
	* @exception InstallException thrown if creation of the file failed
	*/
    private void createConfigPropertiesFile( String    treeName,
												InvServerRecord invRecord,
												String    configPropFlNm,
												String 	portNo,
												boolean 	node,
												String 	rdn,
												String 	context,
												boolean 	clustering,
												MessageLog logfile)
											throws InstallException
	{
		logfile.writeToDebugLog("In createConfigPropertiesFile", module,null);
		FileWriter configfile = null;
		Object msgArgs[] = new Object[1];
		msgArgs[0] = invRecord.getMachineName();
		try
		{
			String ls = System.getProperty("line.separator");
			File sourceFile = new File(fileSep+fileSep+invRecord.getMachineName()+fileSep+configPropFlNm);
			logfile.writeToDebugLog("createConfigPropertiesFile: Path to config.properties: "+ sourceFile.getAbsolutePath(), module, null);
			configfile = new FileWriter(sourceFile);

			configfile.write("NDSTree=" + treeName+ls);
			// Fixed value; the WOL config file uses 65434.
			configfile.write("SingletonPort=65433"+ls);
			configfile.write("StoreRolledupAuditData=false"+ls);
			//get typed name for the inventory service object
			NDSUtils ndsUtils = new NDSUtils();
			String strDot = null;
			try
			{
				// On failure the undotted DN, for example "SRV1_ZenInvService.CTX", is still
				// written before the exception propagates. The file is then left with that line
				// and no LDAPServer line.
				strDot = ndsUtils.getTypedName(treeName, invRecord.getRdn()+"_ZenInvService", invRecord.getContext(),logfile);
			}
			catch(Exception e)
			{
				logfile.writeToDebugLog("Error while getting typed dn", module);
				String dnwodot = invRecord.getRdn()+"_ZenInvService"+"."+invRecord.getContext();
				configfile.write("InventoryServiceDN=" + dnwodot+ls);
				throw e;
			}
			configfile.write("InventoryServiceDN=" + strDot+ls);
			configfile.write("LDAPServer="+portNo+ls);

		}
		catch(InstallException ine)
		{
			logfile.writeToDebugLog("InstallException in create config.properties file ", module, ine);
			throw ine;
		}
		catch(Exception e)
		{
			logfile.writeToDebugLog("Failed to create config.properties file ", module, e);
			throw new InstallException(819, InvInstallUtils.getErrorMessage("819",msgArgs), e);

		}
		finally
		{
			if(configfile != null)
			{
				try
				{
					configfile.close();
				}
				catch(Exception e)
				{
                    logfile.writeToDebugLog("Failed to create config.properties file -  Exception while closing file", module, e);
					throw new InstallException(819, InvInstallUtils.getErrorMessage("819",msgArgs), e);
				}
			}
		}
	}

	/**
	* This method creates the config.properties file required
	* by the inventory service to function.
	*
	* @param inventoryServiceDN the DN split into rdn and context
	*
	* @exception InstallException thrown if creation of the file failed
	*/
    public void createConfigPropertiesFile( String    treeName,
												InvServerRecord invRecord,
												String    configPropFlNm,												
												String 	portNo,
												boolean 	node,
												String 	inventoryServiceDN,
												boolean 	clustering,
												MessageLog logfile)
											throws InstallException
	{					
		NDSUtils ndsUtils = new NDSUtils();
		String[] rdnCtxArr = ndsUtils.getRdnAndContext(inventoryServiceDN);
		// Element 0 of the split DN is passed as the rdn, element 1 as the context.
		createConfigPropertiesFile(treeName, invRecord, configPropFlNm, portNo, true, rdnCtxArr[0], rdnCtxArr[1], clustering, logfile);
		return;
	}

	/**
	 * This method creates the InvEnvSetFl.NCF file on the specified machine.
	 * @param machineName Name of the machine on which the ncf is to be created.
	 * @param ncfFlNm Path to file relative to the SYS: or C:.
	 * @param invPath the Path for inventory service.
	 * @param zwsPath the path for ZWS.
	 * 
	 * @exception InstallException thrown if the InvEnvSetFlNCF can't be created.
	 */
	public void createInvEnvSetNcfFile(	String    machineName,
												String    ncfFlNm,
												String    invPath,
												String    zwsPath,
												MessageLog logfile)
											throws InstallException
	{
		logfile.writeToDebugLog("In createInvEnvSetNcfFile", module);
        FileWriter fileWriter   = null;
 		Object msgArgs[] = new Object[1];
		msgArgs[0] = machineName;
		try
		{
			String separator = System.getProperty("line.separator");
			// Overwrites any existing file.
			fileWriter = new FileWriter(fileSep+fileSep+machineName+fileSep+ncfFlNm);
			fileWriter.write("envset inv_install_dir="+invPath+separator);
			fileWriter.write("envset zws_install_dir="+zwsPath+separator);
		}
		catch(Exception e)
		{
			logfile.writeToDebugLog("Failed to create InvEnvSet.Ncf file ", module, e);
			throw new InstallException(1095, InvInstallUtils.getErrorMessage("1095",msgArgs), e);
		}
		finally
		{
			if(fileWriter != null)
			{
				try
				{
					fileWriter.close();
				}
				catch(Exception e)
				{
                    logfile.writeToDebugLog("Failed to close ZWSEnv.ncf file -  Exception while closing file", module, e);
					throw new InstallException(1095, InvInstallUtils.getErrorMessage("1095",msgArgs), e);
				}
			}
		}
	}

	/**
	 * This method creates the scan directories as per the input record
	 * and checks them by creating and deleting a dummy file.
	 *
	 * @param record the record having the scan directory info
	 *
	 * @return true if all directories exist or were created
	 */
	public boolean createScanDirs(	InvServerRecord record,
										MessageLog logfile)
	{
		logfile.writeToDebugLog("In createscandirs: Scan Dir Path "+record.getPath(), module, null);
		String path = record.getPath();
		String serName = record.getMachineName();

		boolean entMergeStat = true;
		boolean entPushStat = true;
		boolean dbDirStat = true;
		// DBDir is made with mkdirs, which also creates the ScanDir path itself. That gives
		// EntPushDir and EntMergeDir, made below with plain mkdir, an existing parent. Keep DBDir
		// first.
		File dbDir = new File(fileSep+fileSep+serName+fileSep+path+fileSep+"DBDir");
		if(!dbDir.exists())
			dbDirStat = dbDir.mkdirs();
		logfile.writeToDebugLog("Status of dbdir creation: "+dbDirStat, module, null);
		File entPushDir = new File(fileSep+fileSep+serName+fileSep+path+fileSep+"EntPushDir");
		if(!entPushDir.exists())
			entPushStat = entPushDir.mkdir();
		logfile.writeToDebugLog("Status of entpushdir creation: "+entPushStat, module, null);
		File entMergeDir = new File(fileSep+fileSep+serName+fileSep+path+fileSep+"EntMergeDir");
		if(!entMergeDir.exists())
			entMergeStat = entMergeDir.mkdir();
		logfile.writeToDebugLog("Status of entmergedir creation :"+entMergeStat, module, null);

//		To check whether ScanDir is created properly or not
		try
		{
			// The probe only logs its outcome. A failure to write or delete it does not change the
			// return value.
			File f1 = new File(fileSep+fileSep+serName+fileSep+path+fileSep+"EntMergeDir", "DummyFile.txt");
			PrintWriter pw =  new PrintWriter(new FileWriter(f1), false);
			pw.println("Testing creation of scandir");
			pw.close();
			if(f1.exists())
				logfile.writeToDebugLog("Dummy file created", module, null);
			else
				logfile.writeToDebugLog("Dummy file not created", module, null);
			if(f1.delete())
				logfile.writeToDebugLog("Dummy file deleted", module, null);
			else
				logfile.writeToDebugLog("Dummy file not deleted", module, null);
		}
		catch(IOException ioe)
		{
			logfile.writeToDebugLog("IOException thrown while creating Dummy file - ScanDir not created !!!", module, null);
		}

		// True only when each of the three directories already existed or was just created.
		return (dbDirStat && entPushStat && entMergeStat);
	}

	public void createTracerMediaPropertiesFile(String    machineName,
													String    fileName,
													String    path,
													InvServerRecord invServRecord,
													MessageLog logfile)
											throws InstallException
	{
		logfile.writeToDebugLog("In createTracerMediaPropertiesFile ", module);
		// Separators are doubled as for properties files. An empty path throws
		// NoSuchElementException, which is not wrapped in InstallException.
		StringTokenizer tokenizer = new StringTokenizer(path, fileSep);
		String finalPath = tokenizer.nextToken();
		while(tokenizer.hasMoreTokens())
		{
			finalPath += fileSep+fileSep+tokenizer.nextToken();
		}
		logfile.writeToDebugLog(finalPath, module);

		try
		{
			File f1 = new File(fileSep+fileSep+machineName+fileSep+fileName);
			PrintWriter pw =  new PrintWriter(new FileWriter(f1), false);
			pw.println("#Copyright (c) 1999-2000 Example Corp. All Rights Reserved.");
			//now print the three clauses
			pw.println("com.novell.utility.trace.TraceMediumConsole = ON; INFORMATION");
			pw.println("com.novell.utility.trace.TraceMediumFile = ON; ALL; "+finalPath);
			pw.println("com.novell.utility.trace.TraceMediumWindow = OFF; VERBOSE");
			pw.close();
		}
		catch(IOException ioe)
		{
			logfile.writeToDebugLog("Failed to create tracermedia.properties file ", module);
			Object msgArgs[] = new Object[1];
			msgArgs[0] = machineName;
			throw new InstallException(837, InvInstallUtils.getErrorMessage("837",msgArgs), ioe);
		}
	}

	public void createWOLConfigPropertiesFile( String    treeName,
												InvServerRecord invRecord,
												String    configPropFlNm,												
												String 	portNo,
												boolean 	clustering,
												MessageLog logfile)
											throws InstallException
	{
		createWOLConfigPropertiesFile(treeName, invRecord, configPropFlNm, portNo, false, null, null, clustering, logfile);
		return;
	}

	/**
	* This method creates the WOLconfig.properties file required
	* by the WOL service to function.
	*
	* @exception InstallException thrown if creation of the file failed
	*/
    public void createWOLConfigPropertiesFile( String    treeName,
												InvServerRecord invRecord,
												String    configPropFlNm,
												String 	portNo,
												boolean 	node,
												String 	rdn,
												String 	context,
												boolean 	clustering,
												MessageLog logfile)
											throws InstallException
	{
		logfile.writeToDebugLog("In createWOLConfigPropertiesFile", module,null);
		FileWriter configfile = null;
		Object msgArgs[] = new Object[1];
		msgArgs[0] = invRecord.getMachineName();
		try
		{
			String ls = System.getProperty("line.separator");
			File sourceFile = new File(fileSep+fileSep+invRecord.getMachineName()+fileSep+configPropFlNm);
			logfile.writeToDebugLog("createWOLConfigPropertiesFile: Path to WOLconfig.properties: "+ sourceFile.getAbsolutePath(), module, null);
			configfile = new FileWriter(sourceFile);

			configfile.write("NDSTree=" + treeName+ls);
			configfile.write("SingletonPort=65434"+ls);

			//get typed name for the WOL service object
			NDSUtils ndsUtils = new NDSUtils();
			String strDot = null;
			try
			{
				// Same fallback as the inventory config: the plain "rdn_WOLService.context" DN is
				// written, then the exception propagates.
				strDot = ndsUtils.getTypedName(treeName, invRecord.getRdn()+"_WOLService", invRecord.getContext(), logfile);
			}
			catch(Exception e)
			{
				logfile.writeToDebugLog("Error while getting typed dn for WOLServiceObject", module);
				String dnwodot = invRecord.getRdn()+"_WOLService"+"."+invRecord.getContext();
				configfile.write("RemoteMgmtServiceDN=" + dnwodot+ls);
				throw e;
			}
			configfile.write("RemoteMgmtServiceDN=" + strDot+ls);
			configfile.write("LDAPServer="+portNo+ls);

		}
		catch(InstallException ine)
		{
			logfile.writeToDebugLog("InstallException in create WOLconfig.properties file ", module, ine);
			throw ine;
		}
		catch(Exception e)
		{
			logfile.writeToDebugLog("Failed to create WOLconfig.properties file ", module, e);
			throw new InstallException(1110, InvInstallUtils.getErrorMessage("1110",msgArgs), e);

		}
		finally
		{
			if(configfile != null)
			{
				try
				{
					configfile.close();
				}
				catch(Exception e)
				{
                    logfile.writeToDebugLog("Failed to create WOLconfig.properties file -  Exception while closing file", module, e);
					throw new InstallException(1110, InvInstallUtils.getErrorMessage("1110",msgArgs), e);
				}
			}
		}
	}

	/**
	* This method creates the WOLconfig.properties file required
	* by the WOL service to function.
	*
	* @param inventoryServiceDN the DN split into rdn and context
	*
	* @exception InstallException thrown if creation of the file failed
	*/
    public void createWOLConfigPropertiesFile( String    treeName,
												InvServerRecord invRecord,
												String    configPropFlNm,
												String 	portNo,
												boolean 	node,
												String 	inventoryServiceDN,
												boolean 	clustering,
												MessageLog logfile)
											throws InstallException
	{
		NDSUtils ndsUtils = new NDSUtils();
		String[] rdnCtxArr = ndsUtils.getRdnAndContext(inventoryServiceDN);
		createWOLConfigPropertiesFile(treeName, invRecord, configPropFlNm, portNo, true, rdnCtxArr[0], rdnCtxArr[1], clustering, logfile);
		return;
	}

	/**
	 * This method creates the WOLEnvSetFl.NCF file on the specified machine.
	 * @param machineName Name of the machine on which the ncf is to be created.
	 * @param ncfFlNm Path to file relative to the SYS: or C:.
	 * @param invPath the WOL install path.
	 * 
	 * @exception InstallException thrown if the WOLEnvSetFlNCF can't be created.
	 */
	public void createWOLEnvSetNcfFile(	String    machineName,
												String    ncfFlNm,
												String    invPath,
												MessageLog logfile)
											throws InstallException
	{
		logfile.writeToDebugLog("In createWOLEnvSetNcfFile", module);
        FileWriter fileWriter   = null;
 		Object msgArgs[] = new Object[1];
		msgArgs[0] = machineName;
		try
		{
			String separator = System.getProperty("line.separator");
			fileWriter = new FileWriter(fileSep+fileSep+machineName+fileSep+ncfFlNm);
			fileWriter.write("envset wol_install_dir="+invPath+separator);
		}
		catch(Exception e)
		{
			logfile.writeToDebugLog("Failed to create WOLEnvSet.Ncf file ", module, e);
			throw new InstallException(1112, InvInstallUtils.getErrorMessage("1112",msgArgs), e);
		}
		finally
		{
			if(fileWriter != null)
			{
				try
				{
					fileWriter.close();
				}
				catch(Exception e)
				{
                    logfile.writeToDebugLog("Failed to close WOLEnvSet.ncf file -  Exception while closing file", module, e);
					throw new InstallException(1112, InvInstallUtils.getErrorMessage("1112",msgArgs), e);
				}
			}
		}
	}


	/**
	 * This method creates the ZWSEnvSetFl.NCF file on the specified machine.
	 * @param machineName Name of the machine on which the ncf is to be created.
	 * @param ncfFlNm Path to file relative to the SYS: or C:.
	 * 
	 * @exception InstallException thrown if the ZWSEnvSetFlNCF can't be created.
	 */
	public void createZWSEnvNcfFile(	String    machineName,
												String    ncfFlNm,
												String    zwsPath,
												MessageLog logfile)
											throws InstallException
	{
		logfile.writeToDebugLog("In createZWSEnvNcfFile", module);
		//Make file and write the ZWS install path.
        FileWriter fileWriter   = null;
 		Object msgArgs[] = new Object[1];
		msgArgs[0] = machineName;
		try
		{
			String separator = System.getProperty("line.separator");
			fileWriter = new FileWriter(fileSep+fileSep+machineName+fileSep+ncfFlNm);

			fileWriter.write("envset zwsinstallpath="+zwsPath+separator);
		}
		catch(Exception e)
		{
			logfile.writeToDebugLog("Failed to create ZWSEnv.Ncf file ", module, e);
			throw new InstallException(1091, InvInstallUtils.getErrorMessage("1091",msgArgs), e);
		}
		finally
		{
			if(fileWriter != null)
			{
				try
				{
					fileWriter.close();
				}
				catch(Exception e)
				{
                    logfile.writeToDebugLog("Failed to close ZWSEnv.ncf file -  Exception while closing file", module, e);
					throw new InstallException(1091, InvInstallUtils.getErrorMessage("1091",msgArgs), e);
				}
			}
		}
	}
	
	/**
	 * Creates ZWSSEarch.ncf
	 *
	 * @param machineName the machine on which the ZWSSearch file needs to be created
	 * @param zfdPath the path to be added to the search path.
	 *
	 * @exception InstallException thrown if the ZWSSearch.NCF can't be created.
	 */
	public void createZWSSearchNcfFile(	String    machineName,
												String    zfdPath,
												MessageLog logfile)
											throws InstallException
	{
		logfile.writeToDebugLog("In createZWSSearchNcfFile", module);
        FileWriter fileWriter   = null;
 		Object msgArgs[] = new Object[1];
		msgArgs[0] = machineName;
		try
		{
			String separator = System.getProperty("line.separator");
			// The relative name has fixed backslashes, so it forms a remote path only where the
			// separator is a backslash.
			fileWriter = new FileWriter(fileSep+fileSep+machineName+fileSep+"sys\\system\\ZWSSearch.ncf");
			fileWriter.write("SEARCH ADD "+zfdPath+separator);
		}
		catch(Exception e)
		{
			logfile.writeToDebugLog("Failed to create ZWSSearch.ncf file ", module, e);
			throw new InstallException(1166, InvInstallUtils.getErrorMessage("1166",msgArgs), e);
		}
		finally
		{
			if(fileWriter != null)
			{
				try
				{
					fileWriter.close();
				}
				catch(Exception e)
				{
                    logfile.writeToDebugLog("Failed to close ZWSSearch.ncf file -  Exception while closing file", module, e);
					throw new InstallException(1166, InvInstallUtils.getErrorMessage("1166",msgArgs), e);
				}
			}
		}
	}

	public void createZWSStartNcfFile(	String    machineName,
												String    ncfName,
												String    fileToAdd[],
												MessageLog logfile)
											throws InstallException
	{
		logfile.writeToDebugLog("In createZWSStartNcfFile", module);
        FileWriter fileWriter   = null;
 		Object msgArgs[] = new Object[1];
		msgArgs[0] = machineName;
		try
		{
			String separator = System.getProperty("line.separator");
			fileWriter = new FileWriter(fileSep+fileSep+machineName+fileSep+PATH_TO_ZWSSTART_NCF);
			// Each element becomes one line. An empty array leaves an empty file.
			for(int i=0; i<fileToAdd.length; i++)
			{
				logfile.writeToDebugLog("file entry to add "+fileToAdd[i], module);
				fileWriter.write(fileToAdd[i]+separator);
			}
		}
		catch(Exception e)
		{
			logfile.writeToDebugLog("Failed to create ZWSSTART.ncf file ", module, e);
			throw new InstallException(2701, InvInstallUtils.getErrorMessage("2701",msgArgs), e);
		}
		finally
		{
			if(fileWriter != null)
			{
				try
				{
					fileWriter.close();
				}
				catch(Exception e)
				{
                    logfile.writeToDebugLog("Failed to close ZWSSearch.ncf file -  Exception while closing file", module, e);
					throw new InstallException(2701, InvInstallUtils.getErrorMessage("2701",msgArgs), e);
				}
			}
		}
	}

	/**
	 * see if all the Strings exist in 'line'
	 *
	 * @param line the line in which to see if the specified search Strings exist
	 * @param searchTxt the String array whose Strings are to be searched for
	 * @param logfile the logfile to be used
	 */
	public boolean entryPresentInLine(	String    line,
											String 	searchTxt[],
											MessageLog logfile)
	{
		// Returns true only when every term occurs in the line. An empty array returns true, which
		// means an empty group in removeEntriesFromFile removes every line. Example: line "search
		// add sys:\java\bin" with terms {"SEARCH ADD","java"} gives true.
		boolean 	foundList[] = new boolean[searchTxt.length];
		int         searchTxtLength = foundList.length;
		int i;
		boolean 	found = true;
		i = searchTxtLength;
		while(i>0 && found == true)
		{
			i--;
			// Like alreadyAppended, this lowercases the caller's array elements in place. The line
			// itself is not lowercased here, so callers must pass it already lowercased.
			searchTxt[i] =  searchTxt[i].toLowerCase();
			if(line.indexOf(searchTxt[i]) !=-1)
			{
				logfile.writeToDebugLog("String found", module);
				found = true;
			}
			else
			{
				found = false;
				i=0;
			}
		}
		if(found == true)
		{
			logfile.writeToDebugLog("In entryPresentInLine - search string found", module, null);
			return true;
		}
		else
			return false;
	}

	/**
	 * Checks whether the file exists, pausing and checking again as allowed
	 * by the 'retry' and 'duration' values read from retry.properties.
	 */
	public boolean fileExists(File file, MessageLog logfile)
	{	
		// Always checks at least once. While the file is missing it pauses, then asks canDelay
		// whether to check again, so a missing file costs a pause before giving up.
		retryObj.reset(duration,retry);
		String filePath = file.getAbsolutePath();
		boolean exists = false;
		do
		{
			exists = file.exists();
			logfile.writeToDebugLog(" fileExists: File.exists() for "+filePath+" returned "+exists, module);
			if(exists == false)
			{
				logfile.writeToDebugLog(" fileExists: Pausing for "+retryObj.getSleepDuration(), module);
				System.out.println("before pause");
				retryObj.pause();
			}
		}while(exists == false && retryObj.canDelay() == true);
		logfile.writeToDebugLog(" fileExists for "+filePath+" returning "+ exists, module );
		return exists;
	}

	/**
	 * Opens an output stream for the file, pausing and trying again
	 * while the file is not available and retries are left.
	 */
	public FileOutputStream getFileOutputStreamForFile(File file, MessageLog logfile) throws IOException
	{
		retryObj.reset(duration,retry);
		boolean fileOk = false;
		FileOutputStream out = null;
		do
		{
			try
			{
				// Truncates an existing file. Only FileNotFoundException, raised when the file
				// can't be opened, is retried.
				out = new FileOutputStream(file);
				fileOk = true;//if program control reaches this point, we know that the file becomes available
			}
			catch(FileNotFoundException fnf)
			{
				logfile.writeToDebugLog("getFileOutputStreamForFile: Pausing for "+retryObj.getSleepDuration(), module);
				retryObj.pause();
				// The pause comes before canDelay is asked. When no delay is left, the last
				// FileNotFoundException is rethrown to the caller.
				if(!retryObj.canDelay())
				{
					logfile.writeToDebugLog("Throwing FileNotFoundexception", module);
					try
					{
						if(out != null)
							out.close();
					}
					catch(Exception e)
					{
						logfile.writeToDebugLog("error while closing", module);
					}
					throw fnf;
				}
			}
			catch(IOException e)
			{
				// Any other IOException is passed on at once, without retrying.
				try
				{
					if(out != null)
					{
						out.close();
					}
				}
				catch(Exception e2)
				{
					logfile.writeToDebugLog("error while closing", module);
				}
				throw e;
			}
			if(fileOk == true)
			{
				break;
			}
		}while(retryObj.canDelay());
		return out;
	}
	
	public FileWriter getFileWriterForFile(File file, MessageLog logfile) throws IOException
	{
		retryObj.reset(duration,retry);
		boolean fileOk = false;
		FileWriter out = null;
		do
		{
			try
			{
				// Opens in overwrite mode; the String overload below can append instead.
				out = new FileWriter(file);
				fileOk = true;//if program control reaches this point, we know that the file becomes available
			}
			catch(FileNotFoundException fnf)
			{
				logfile.writeToDebugLog("getFileWriterForFile: Pausing for "+retryObj.getSleepDuration(), module);
				retryObj.pause();
				if(!retryObj.canDelay())
				{
					logfile.writeToDebugLog("Throwing FileNotFoundexception", module);
					try
					{
						if(out != null)
							out.close();
					}
					catch(Exception e)
					{
						logfile.writeToDebugLog("error while closing", module);
					}
					throw fnf;
				}
			}
			catch(IOException e)
			{
				try
				{
					if(out != null)
					{
						out.close();
					}
				}
				catch(Exception e2)
				{
					logfile.writeToDebugLog("error while closing", module);
				}
				throw e;
			}
			if(fileOk)
			{
				break;
			}
		}while(fileOk == false && retryObj.canDelay());
		return out;
	}

	public FileWriter getFileWriterForFile(String filePath, boolean appendMode, MessageLog logfile) throws IOException
	{
		retryObj.reset(duration,retry);
		boolean fileOk = false;
		FileWriter out = null;
		do
		{
			try
			{
				// The add methods pass true, so new lines go after the existing content.
				out = new FileWriter(filePath, appendMode);
				fileOk = true;
			}
			catch(FileNotFoundException fnf)
			{
				logfile.writeToDebugLog("getFileWriterForFile: Pausing for "+retryObj.getSleepDuration(), module);
				retryObj.pause();
				if(!retryObj.canDelay())
				{
					logfile.writeToDebugLog("Throwing FileNotFoundexception", module);
					try
					{
						if(out != null)
							out.close();
					}
					catch(Exception e2)
					{
						logfile.writeToDebugLog("error while closing", module);
					}
					throw fnf;
				}
			}
			catch(IOException e)
			{
				try
				{
					if(out != null)
						out.close();
				}
				catch(Exception e2)
				{
					logfile.writeToDebugLog("error while closing", module);
				}
				throw e;
			}
			if(fileOk)
			{
				break;
			}
		}while(fileOk == false && retryObj.canDelay() == true);
		return out;
	}

	public String getPathFromZenworksProperties(String machineName, String fileName, String key, MessageLog logfile)
	{
		logfile.writeToDebugLog("In getPathFromZenworksProperties", module);
		IniFile f = new IniFile(fileSep+fileSep+machineName+fileSep+fileName);
		StringTokenizer tokenizer = new StringTokenizer(key, ".");
		// "ZfD.ZWSPath" reads key ZWSPath in section ZfD. Parts after the second are ignored, and
		// a key without a dot gives null.
		if(tokenizer.countTokens() > 1)
		{
			//will look like ZENpatch.A
			return f.getValue(tokenizer.nextToken(), tokenizer.nextToken());
		}
		else
			return null;
	}

	/**
	 * Manual test driver. It reads settings from a fixed local file, so if that read fails,
	 * serverName stays null and the paths contain "null".
	 */
	public static void main(String[] str)
	{
		FileSystemUtils fu = new FileSystemUtils();
		MessageLog m = new MessageLogImpl("c:\\log.txt");
		System.out.println("retry: "+fu.retry);
		System.out.println("duration: "+fu.duration);
		String serverName = null;
		InvServerRecord invRecord = null;
		try
		{
			FileInputStream fis = new FileInputStream("E:\\My Projects\\P1IndyInstall\\Install.prop");
			Properties finalProp   = new Properties();
			finalProp.load(fis);
			String treeName =  finalProp.getProperty("TreeName");
			serverName =  finalProp.getProperty("Server");
			String os = finalProp.getProperty("OSType");
			String javaPath = finalProp.getProperty("JrePath");
			String dnsOrIP = finalProp.getProperty("DNSName");
			//create server record
			invRecord = new InvServerRecord(serverName);
			if(os.equalsIgnoreCase("NW"))
			{
				invRecord.setOS(InvServerRecord.NETWARE);
			}
			else if(os.equalsIgnoreCase("NT"))
			{
				invRecord.setOS(InvServerRecord.NT);
			}
			invRecord.setRole(new Integer((String)finalProp.getProperty("Role")));
			invRecord.setDN(finalProp.getProperty("ServerDN"));
			invRecord.setMachineName(finalProp.getProperty("MachineName"));
			invRecord.setPath(finalProp.getProperty("ScanDirPath"));
			//finish creating invrecord
			fis.close();
		}
		catch(IOException ioe)
		{
			ioe.printStackTrace();
		}
		
		try
		{
			fu.addWOLEntryToStartNcf(serverName,"sys\\test\\zfdstart.ncf",m);

			fu.addWOLEntryToStopNcf(serverName,"sys\\test\\zfdstop.ncf",false,m);

			Properties finalProp   = new Properties();
			finalProp.setProperty("ZfD.ZWSPath", "SYS:/Public/ZENworks/ZWSTest");
			finalProp.setProperty("ZfS.Version", "10.1");
			finalProp.setProperty("Test.Version", "4");
			String[] data = new String[2];
			data[0]="sys:\\zenworks\\zws\\zws.ncf";
			data[1]="sys:\\zenworks\\zws\\zws1.ncf";
			
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		m.closeDebugLogFile();
	}

	public void modifyClasspath(String machineName, String fileName, String linePrefix, String classpathStart, String endc, String altPrefix, String installPath, String jarNames[], MessageLog logfile) throws InstallException
	{
		logfile.writeToDebugLog("In modifyClasspath", module);
		File sourceFile = new File(fileSep+fileSep+machineName+fileSep+fileName);
		File tmp_file = new File(fileSep+fileSep+machineName+fileSep+fileName+"tmp");
		FileInputStream fileInputStream = null;
		BufferedReader reader = null;
		DataOutputStream outputStream = null;
		Object msgArgs[] = new Object[3];
		msgArgs[0] = machineName;
		msgArgs[1] = fileName;
		// jarNames must hold at least one name; element 0 is read before anything else.
		msgArgs[2] = jarNames[0];
		boolean successful = false;

		if(fileExists(sourceFile, logfile) == false)
		{
			//file is not present
			logfile.writeToDebugLog(fileName+" - file not present", module);
			throw new InstallException(1159, InvInstallUtils.getErrorMessage("1159",msgArgs));
		
		}
		Vector entries = new Vector(jarNames.length);
		for(int i=0; i < jarNames.length; i++)
		{
			entries.addElement(jarNames[i]);
		}

		try
		{
			fileInputStream = new FileInputStream(sourceFile);
			reader = new BufferedReader(new InputStreamReader(fileInputStream));
			outputStream = new DataOutputStream(getFileOutputStreamForFile(tmp_file, logfile));

			String line2="";
			String line;
			//copy the file, dropping jars already in the classpath from the list
			while(true)
			{
				line = reader.readLine();
				if(line == null)
					break;
				else
				{
					// Jars named anywhere in a prefix line are removed from the pending list. The
					// line itself is copied unchanged. Only prefix lines read before the altPrefix
					// line affect what is inserted there.
					if(line.toLowerCase().startsWith(linePrefix.toLowerCase()) && entries.size()>0)
					{
						logfile.writeToDebugLog(linePrefix + " found in line \""+line+"\"", module);
						// The loop walks backwards so that removeElementAt(i) only shifts elements
						// already visited and no entry is skipped.
						for(int i=entries.size()-1; i>=0 ; i--)
						{
							String toFind = entries.elementAt(i).toString().toLowerCase();
							logfile.writeToDebugLog("Looking for "+toFind,module);
							if(line.toLowerCase().indexOf(toFind) >= 0)
							{
								logfile.writeToDebugLog(toFind+" entry found in classpath", module);
								//now remove the entry from the vector
								entries.removeElementAt(i);
							}
						}
					}
					else if(altPrefix != null && line.toLowerCase().startsWith(altPrefix.toLowerCase()))
					{
						//the missing entries are written before this line
						if(entries.size() > 0)
						{
							//make the classpath
							line2 = buildClasspath(classpathStart, endc, installPath, entries);
							logfile.writeToDebugLog("line to be written :"+line2, module);
							byte[] bytes = line2.getBytes();
							outputStream.write(bytes, 0, bytes.length);
							bytes = System.getProperty("line.separator").getBytes();
							outputStream.write(bytes, 0, bytes.length);
							// The list is cleared so the end-of-file block writes nothing more.
							// Later altPrefix lines get no insertion.
							entries.removeAllElements();
						}
					}
					byte[] bytes = line.getBytes();
					outputStream.write(bytes, 0, bytes.length);
					bytes = System.getProperty("line.separator").getBytes();
					outputStream.write(bytes, 0, bytes.length);
				}
			}
			//entries still missing are appended at the end
			if(entries.size() > 0)
			{
				line2 = buildClasspath(classpathStart, endc, installPath, entries);
				logfile.writeToDebugLog("line to be written :"+line2, module);
				byte[] bytes = line2.getBytes();
				outputStream.write(bytes, 0, bytes.length);
				bytes = System.getProperty("line.separator").getBytes();
				outputStream.write(bytes, 0, bytes.length);
			}
			successful = true;
		}
		catch(IOException ie)
		{	
			logfile.writeToDebugLog("modifyClasspath: IOException while adding classpath entries to file "+fileName , module, ie);
			throw new InstallException(1159,InvInstallUtils.getErrorMessage("1159",msgArgs));
		}
		finally
		{
			try
			{
				if(reader != null)
					reader.close();
				if(outputStream != null)
					outputStream.close();
			}
			catch(Exception e)
			{
				logfile.writeToDebugLog("modifyClasspath: Exception while closing", module, e);
				throw new InstallException(1159,InvInstallUtils.getErrorMessage("1159",msgArgs));
			}

			if(successful == true)
			{
				//rename file
				boolean num = false;
				// Rename results are only logged here. A failed swap does not raise an error.
				num = sourceFile.renameTo(new File(fileSep+fileSep+machineName+fileSep+fileName+"_"+System.currentTimeMillis()));
				if(num == true)
					logfile.writeToDebugLog("modifyClasspath: file renamed", module);
				else
					logfile.writeToDebugLog("modifyClasspath: file not renamed", module);
				num = false;
				num = tmp_file.renameTo(sourceFile);
				if(num == true)
					logfile.writeToDebugLog("temp file renamed", module);
				else
					logfile.writeToDebugLog("temp file not renamed", module);
			}
		}
	}

	public void modifyClasspathInCfg(String machineName, String fileName, String installPath, String jarNames[], MessageLog logfile) throws InstallException
	{
		// Missing jars are appended as a new CLASSPATH=" ... " line at the end, because altPrefix
		// is null.
		modifyClasspath(machineName, fileName, "CLASSPATH", "CLASSPATH"+"="+"\"", "\"", null, installPath, jarNames, logfile);
		return;
	}

	public void modifyClasspathInNCF(String machineName, String fileName, String expression, String installPath, String jarNames[], MessageLog logfile) throws InstallException
	{
		String preConstructedString = "envset"+" "+expression;
		// Example with expression "cp": lines starting with "envset cp" are checked. Missing jars
		// go in a new line "envset cp=$cp;<dir>\a.jar;" written before the first line starting
		// with "java".
		modifyClasspath(machineName, fileName, preConstructedString, preConstructedString+"="+"$"+expression, null, "java", installPath, jarNames, logfile);
		return;
	}

	public void modifyClasspathInZWSSrvCfg(String machineName, String fileName, String installPath, String jarNames[], MessageLog logfile) throws InstallException
	{
		logfile.writeToDebugLog("In modifyClasspathInZWSSrvCfg", module);
		File sourceFile = new File(fileSep+fileSep+machineName+fileSep+fileName);
		File tmp_file = new File(fileSep+fileSep+machineName+fileSep+fileName+"tmp");
		FileInputStream fileInputStream = null;
		BufferedReader reader = null;
		String linePrefix="CLASSPATH";
		DataOutputStream outputStream = null;
		Object msgArgs[] = new Object[2];
		msgArgs[0] = machineName;
		boolean found = false;
		boolean successful = false;

		if(fileExists(sourceFile, logfile) == false)
		{
			//file is not present
			logfile.writeToDebugLog("ZWSsrv.cfg file not present", module);			
			// A missing file is not an error here; the method returns without changes.
			return;

		}

		try
		{
			fileInputStream = new FileInputStream(sourceFile);
			reader = new BufferedReader(new InputStreamReader(fileInputStream));
			outputStream = new DataOutputStream(getFileOutputStreamForFile(tmp_file, logfile));

			String line;
			//copy the file, adding the missing jars to the CLASSPATH line
			while(true)
			{
				line = reader.readLine();
				if(line == null)
					break;
				else
				{	
					if(line.toLowerCase().startsWith(linePrefix.toLowerCase()))
					{
						found = true;
						logfile.writeToDebugLog("line starts with classpath", module);
						logfile.writeToDebugLog(line, module);
						String temp = line.toLowerCase();	
						// A ';' is added if missing, then each absent jar is appended with its own
						// ';'. Example: "CLASSPATH=a.jar" with b.jar and install path C:\Z becomes
						// "CLASSPATH=a.jar;C:\Z\b.jar;". The presence check uses the line as read.
						if (line.endsWith(";")==false)
							line+=";";
						for(int i=0; i< jarNames.length; i++)
						{
							if(temp.indexOf(jarNames[i].toLowerCase()) == -1)
							{
								logfile.writeToDebugLog(jarNames[i]+" entry not found in classpath", module);
								line+=installPath+fileSep+jarNames[i]+";";
							}	
						}
					}
					byte[] bytes = line.getBytes();
					outputStream.write(bytes, 0, bytes.length);
					bytes = System.getProperty("line.separator").getBytes();
					outputStream.write(bytes, 0, bytes.length);					
				}
			}
			successful = true;
			// A file with no CLASSPATH line is reported as 1092.
			if(!found)
			{
				logfile.writeToDebugLog("classpath entry not found in file", module);
				throw new InstallException(1092, InvInstallUtils.getErrorMessage("1092",msgArgs));
			}
		}
		catch(IOException ie)
		{	
			logfile.writeToDebugLog("modifyclasspathInZWSSrvcfg: IOException while adding classpath entries to file "+fileName , module, ie);
			throw new InstallException(1092,InvInstallUtils.getErrorMessage("1092",msgArgs), ie);
		}
		finally
		{
			try
			{
				if(reader != null)
					reader.close();
				if(outputStream != null)
					outputStream.close();
			}
			catch(Exception e)
			{
				logfile.writeToDebugLog("modifyclasspathInZWSSrvcfg: Exception while closing", module, e);
				throw new InstallException(1092,InvInstallUtils.getErrorMessage("1092",msgArgs), e);
			}

			if(successful == true)
			{
				//rename file
				boolean numInt = false;
				numInt = sourceFile.renameTo(new File(fileSep+fileSep+machineName+fileSep+fileName+"_"+System.currentTimeMillis()));
				if(numInt == true)
					logfile.writeToDebugLog("modifyclasspathInZWSSrvcfg: file renamed", module);
				else
					logfile.writeToDebugLog("modifyclasspathInZWSSrvcfg: file not renamed", module);
				numInt = false;
				numInt = tmp_file.renameTo(sourceFile);
				if(numInt == true)
					logfile.writeToDebugLog("temp file renamed", module);
				else
					logfile.writeToDebugLog("temp file not renamed", module);
			}
		}
		return;
	}

	/**
	 * Removes the specified entries from a given file.
	 *
	 * @param machineName The machine name on which file is present
	 * @param fileName The file to modify
	 * @param toBeRemoved The list of tokens to be removed
	 * @param logfile The logfile to be used
	 *
	 * @exception InstallException thrown if file could'nt be modified.
	 */
	 public void removeEntriesFromFile(String    			machineName,
										  String    			fileName,
										  String				toBeRemoved[],
										  MessageLog		logfile)
								  throws InstallException
	{
		logfile.writeToDebugLog("In removeEntriesFromFile", module);
		//convert each string into string []
		int len = toBeRemoved.length;
		// Each string becomes a group of one term, so a line is removed when it contains any one
		// of them.
		String[][] temp = new String[len][1];
		for(int i=0; i<len; i++)
		{
			temp[i][0] = toBeRemoved[i];
		}
		removeEntriesFromFile(machineName, fileName, temp, logfile);
		return;
	}

	/**
	 * Removes the specified entries from a given file.
	 *
	 * @param machineName The machine name on which file is present
	 * @param fileName The file to modify
	 * @param toBeRemoved The list of entries to be removed.
	 * Each entry is a group of terms; a line is removed when it
	 * contains all terms of any one group.
	 *
	 * @param logfile The logfile to be used
	 *
	 * @exception InstallException thrown if file could'nt be modified.
	 */
	 public void removeEntriesFromFile(	String    			machineName,
										  String    			fileName,
										  String				toBeRemoved[][],
										  MessageLog		logfile)
								  throws InstallException
	{
		logfile.writeToDebugLog("In removeEntriesFromFile", module);
		File sourceFile = new File(fileSep+fileSep+machineName+fileSep+fileName);
		File tmp_file = new File(fileSep+fileSep+machineName+fileSep+fileName+"tmp");
		FileInputStream fileInputStream = null;
		BufferedReader reader = null;
		DataOutputStream outputStream = null;
		Object msgArgs[] = new Object[2];
		msgArgs[0] = machineName;
		msgArgs[1] = fileName;
		boolean successful = false;
		boolean madeChange = false;
		// A missing file counts as success: there is nothing to remove.
		if(fileExists(sourceFile, logfile) == false)
		{
			//file is not present
			//return successfully
			return;
		}
		try
		{
			fileInputStream = new FileInputStream(sourceFile);
			reader = new BufferedReader(new InputStreamReader(fileInputStream));
			outputStream = new DataOutputStream(getFileOutputStreamForFile(tmp_file, logfile));

			String line;
			//copy the file without the lines to be removed
			while(true)
			{
				line = reader.readLine();
				if(line == null)
					break;
				else
				{	
					String toCompare = line.toLowerCase();
					boolean flag = true;
					// Groups are tried in order, and the first group whose terms all occur in the
					// line stops the search and removes the line. Example: {{"search add","java"}}
					// removes "SEARCH ADD SYS:\JAVA" but keeps "SEARCH ADD SYS:\PUBLIC". Comment
					// lines are not exempt.
					for(int i=0; i<toBeRemoved.length && flag; i++)
					{
						flag = flag && !entryPresentInLine(toCompare,toBeRemoved[i], logfile) ; 
					}
					if(flag)
					{
						byte[] bytes = line.getBytes();
						outputStream.write(bytes, 0, bytes.length);
						bytes = System.getProperty("line.separator").getBytes();
						outputStream.write(bytes, 0, bytes.length);
					}
					else
					{
						//discard this line
						if(madeChange == false)
							madeChange = true;
						logfile.writeToDebugLog("removeEntriesFromFile: line to be deleted :"+toCompare, module);
					}
				}
			}
			successful = true;
		}
		catch(IOException ie)
		{	
			logfile.writeToDebugLog("removeEntriesFromFile: IOException while removing entries from file "+fileName , module, ie);
			throw new InstallException(1169,InvInstallUtils.getErrorMessage("1169",msgArgs));
		}
		finally
		{
			try
			{
				if(reader != null)
					reader.close();
				if(outputStream != null)
					outputStream.close();
			}
			catch(Exception e)
			{
				logfile.writeToDebugLog("removeEntriesFromfILE: Exception while closing", module, e);
				throw new InstallException(1169,InvInstallUtils.getErrorMessage("1169",msgArgs));
			}

			if(successful == true)
			{
				// The files are swapped only when a line was removed. Otherwise the copy is
				// deleted and the original keeps its timestamp and no backup is made.
				if(madeChange == true)
				{
					//rename file
					boolean num = false;
					num = sourceFile.renameTo(new File(fileSep+fileSep+machineName+fileSep+fileName+"_"+System.currentTimeMillis()));
					if(num == true)
						logfile.writeToDebugLog("removeEntriesFromFile: file renamed", module);
					else
						logfile.writeToDebugLog("removeEntriesFromFile: file not renamed", module);
					num = false;
					num = tmp_file.renameTo(sourceFile);
					if(num == true)
						logfile.writeToDebugLog("temp file renamed", module);
					else
						logfile.writeToDebugLog("temp file not renamed", module);
				}
				else
				{
					//nothing to rename
					//just delete tmpfile
					boolean num = false;
					num = tmp_file.delete();
					if(num == true)
						logfile.writeToDebugLog("removeEntriesFromFile: temp file deleted", module);
					else
						logfile.writeToDebugLog("removeEntriesFromFile: temp file not deleted", module);
				}
			}
		}
		return;
	}

	public void removeOldInvEntriesFromAutoexec(	String    			machineName,
														String    			tokensToSearch[],
														String				vendor,
														MessageLog 		logfile)
												throws InstallException
	{
		logfile.writeToDebugLog("In removeOldInvEntriesFromAutoexec", module);
		File sourceFile = new File(fileSep+fileSep+machineName+fileSep+PATH_TO_AUTOEXEC_NCF);
		File tmp_file = new File(fileSep+fileSep+machineName+fileSep+PATH_TO_AUTOEXEC_NCF+"tmp");
		FileInputStream fileInputStream = null;
		BufferedReader reader = null;
		DataOutputStream outputStream = null;
		Object msgArgs[] = new Object[1];
		msgArgs[0] = machineName;
		boolean successful = false;
		int i;
		// The result is ignored: this only waits for the file. If it is still missing, opening it
		// below fails and is reported as 1124.
		fileExists(sourceFile, logfile);
		try
		{
			fileInputStream = new FileInputStream(sourceFile);
			reader = new BufferedReader(new InputStreamReader(fileInputStream));
			outputStream = new DataOutputStream(getFileOutputStreamForFile(tmp_file, logfile));

			String line;
			//copy the file without the old inventory lines
			while(true)
			{
				line = reader.readLine();
				if(line == null)
					break;
				else
				{
					String toCompare = line.toLowerCase();
					boolean flag = true;
					i=0;
					while(i<tokensToSearch.length && flag)
					{
						// Unlike removeEntriesFromFile, each token alone is enough to drop a line.
						flag = flag && (toCompare.indexOf(tokensToSearch[i++].toLowerCase()) == -1);
					}
					if("Sybase".equals(vendor))
					{
						// For this vendor value, a SEARCH ADD line is also dropped when it names
						// the zenworks and database directories. Example with a backslash
						// separator: "SEARCH ADD SYS:\ZENWORKS\DATABASE".
						flag = flag && !((toCompare.indexOf("SEARCH ADD".toLowerCase()) != -1) && (
							(toCompare.indexOf(fileSep+"zenworks"+fileSep+"database") != -1)));
					}
					if(flag)
					{
						byte[] bytes = line.getBytes();
						outputStream.write(bytes, 0, bytes.length);
						bytes = System.getProperty("line.separator").getBytes();
						outputStream.write(bytes, 0, bytes.length);
					}
					else
					{
						//discard this line
						logfile.writeToDebugLog("removeOldInvEntriesFromAutoexec: line to be deleted :"+toCompare, module);
					}
				}
			}
			successful = true;
		}
		catch(IOException ie)
		{	
			logfile.writeToDebugLog("removeOldInvEntriesFromAutoexec: IOException while removing old entries from autoexec", module, ie );
			throw new InstallException(1124,InvInstallUtils.getErrorMessage("1124",msgArgs));
		}
		finally
		{
			try
			{
				if(reader != null)
					reader.close();
				if(outputStream != null)
					outputStream.close();
			}
			catch(Exception e)
			{
				logfile.writeToDebugLog("removeOldInvEntriesFromAutoexec: Exception while closing", module, e);
				throw new InstallException(1124,InvInstallUtils.getErrorMessage("1124",msgArgs));
			}

			if(successful == true)
			{
				//rename autoexec
				boolean num = false;
				// The swap happens even when no line was removed, so each call leaves another
				// timestamped backup.
				num = sourceFile.renameTo(new File(fileSep+fileSep+machineName+fileSep+ PATH_TO_AUTOEXEC_NCF +"_"+System.currentTimeMillis()));
				if(num == true)
					logfile.writeToDebugLog("removeOldInvEntriesFromAutoexec: Autoexec.ncf renamed", module);
				else
					logfile.writeToDebugLog("removeOldInvEntriesFromAutoexec: Autoexec.ncf not renamed", module);
				num = false;
				num = tmp_file.renameTo(sourceFile);
				if(num == true)
					logfile.writeToDebugLog("tempexec.ncf renamed", module);
				else
					logfile.writeToDebugLog("tempexec.ncf not renamed", module);
			}
		}
		return;
	}
	
	/**
	 * This method replaces a line in a file with specified text
	 *
	 * @param fileName the file to be searched
	 * @param oldString the text to be searched for
	 * @param newString the text to be put
	 *
	 * @exception InstallException thrown if the file handling cannot be done
	 *
	 */
	public void replaceLineInFile(String fileName, String oldString, String newString, MessageLog logfile) throws InstallException
	{
		logfile.writeToDebugLog("In replaceLineInFile", module, null);
		Object msgArgs[] = new Object[3];
		msgArgs[0] = fileName;
		msgArgs[1] = oldString;
		msgArgs[2] = newString;
		DataOutputStream outputStream = null;
		FileInputStream fileInputStream = null;
		BufferedReader reader = null;
		String line = null;
		File tmp_file = null;
		String ls = System.getProperty("line.separator");
		StringTokenizer tokenizer = null;
		try
		{
			// fileName here is a complete path, not relative to a machine.
			fileInputStream = new FileInputStream(fileName);
			reader = new BufferedReader(new InputStreamReader(fileInputStream));
			tmp_file = new File(fileName+"_tmp");
			outputStream = new DataOutputStream(getFileOutputStreamForFile(tmp_file,logfile));
			while((line = reader.readLine()) != null)
			{
				//comment lines are copied unchanged
				if(line.startsWith("#") || line.startsWith("!"))
				{
					byte bytes[] = line.getBytes();
					outputStream.write(bytes, 0, bytes.length);
					bytes = ls.getBytes();
					outputStream.write(bytes, 0, bytes.length);
				}
				else
				{
					//compare the line with its whitespace removed
					tokenizer = new StringTokenizer(line.toLowerCase());
					StringBuffer temp = new StringBuffer("");
					String temp1 = "";
					// With more than one token the tokens are joined with no whitespace, so "port2
					// = 8080" compares as "port2=8080".
					if(tokenizer.countTokens() > 1)
					{
						while(tokenizer.hasMoreTokens())
						{
							temp.append(tokenizer.nextToken());
						}
						temp1 = temp.toString();
					}
					else
						temp1 = line.toLowerCase();
					
					if(temp1.equalsIgnoreCase(oldString.toLowerCase()))
					{
						logfile.writeToDebugLog(oldString + " detected", module);
						byte bytes[] = newString.getBytes();
						outputStream.write(bytes,0, bytes.length);
						bytes = ls.getBytes();
						outputStream.write(bytes, 0, bytes.length);
					}
					else
					{
						byte bytes[] = line.getBytes();
						outputStream.write(bytes, 0, bytes.length);
						bytes = ls.getBytes();
						outputStream.write(bytes, 0, bytes.length);
					}
				}
			}
			logfile.writeToDebugLog("replaceLineInFile: line is null", module);
		}
		catch(Exception e)
		{
			logfile.writeToDebugLog("Exception while replacing line", module);
			throw new InstallException(1160, InvInstallUtils.getErrorMessage("1160",msgArgs), e);
		}
		finally
		{
			try
			{
				if(outputStream != null)
					outputStream.close();
				if(fileInputStream != null)
					fileInputStream.close();
				if(reader != null)
					reader.close();
			}
			catch(Exception e)
			{
				logfile.writeToDebugLog("replaceLineInFile: Exception while closing", module);
				throw new InstallException(1160, InvInstallUtils.getErrorMessage("1160",msgArgs), e);
			}
			if(tmp_file != null)
			{
				logfile.writeToDebugLog("tmp_file not null", module);
				// The original is deleted rather than kept as a backup. If the rename then fails,
				// the content exists only in the _tmp file.
				boolean num = false;
				//delete the original file
				num = new File(fileName).delete();
				if(num == false)
				{
					//the original file could not be deleted
					logfile.writeToDebugLog("replaceLineInFile: Failed to delete  file "+fileName, module);
					throw new InstallException(1160, InvInstallUtils.getErrorMessage("1160",msgArgs));
				}
				//rename the temporary file to the original name
				num = false;
				num = tmp_file.renameTo(new File(fileName));
				if(num == false)
				{
					logfile.writeToDebugLog("replaceLineInFile: failed to rename temporary file to "+fileName, module);
					throw new InstallException(1160, InvInstallUtils.getErrorMessage("1160",msgArgs));
				}
			}
		}
	}

}
