package com.novell.application.servman.services.cmfprocessors;

import com.novell.application.servman.facilitator.Facilitator;
import com.novell.application.servman.facilitator.VariableProcessor;
import com.novell.application.servman.services.SystemOS;
import com.novell.application.servman.services.file.NFile;
import com.novell.application.servman.services.file.NFileCopy;
import com.novell.application.servman.services.file.NFileCopyException;
import com.novell.application.servman.services.file.NFileException;
import com.novell.application.servman.services.nativemodule.Services;
import com.novell.application.servman.services.nativemodule.ServicesException;
import com.novell.application.servman.services.util.CPKFileUtil;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.FileExEntry;
import com.novell.application.zenworks.services.cmf.FileGroupEntry;
import com.novell.application.zenworks.services.cmf.FileOwnerEntry;
import com.novell.application.zenworks.services.console.Console;
import com.novell.application.zenworks.services.spf.SoftwarePackageFile;
import com.novell.application.zenworks.util.ZENUtil;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Reads file, file-group and owner entries from a package stream and applies each file entry to
 * the local file system, collecting the entries that were processed. Settings from a file group
 * entry apply to the file entries that follow it.
 */
public class FileCopyProcessor
{
	private String consolePrefix;
	private Hashtable packageVariables;
	private SoftwarePackageFile spf;
	private DataInputStream inStream;
	private RollbackHandler rollbackHandler;
	private Hashtable fileGroups;
	private int copyErrorMode;
	private int copyRetryCount;
	private Hashtable cpkTable;

	/**
	 * Passed to Thread.sleep, which counts milliseconds, so each pause between delete retries is
	 * 10 seconds.
	 */
	public static long RETRY_SLEEP_SECONDS = 10000;

	public FileCopyProcessor(String consolePrefix, Hashtable packageVariables, SoftwarePackageFile spf, DataInputStream inStream, RollbackHandler rollbackHandler)
	{
		this.consolePrefix = consolePrefix;
		this.packageVariables = packageVariables;
		this.spf = spf;
		this.inStream = inStream;
		this.rollbackHandler = rollbackHandler;
		// Until a file group entry is read, mode 1 has none of the retry (2), critical (4) or 8
		// bits set, and the retry count is 0.
		this.copyErrorMode = 1;
		this.copyRetryCount = 0;
	}

	/**
	 * Each call uses a fresh processor, so share mappings and cached packages never carry over
	 * from one stream to another.
	 */
	public static Vector processEntries(String consolePrefix, Hashtable packageVariables, SoftwarePackageFile spf, DataInputStream inStream, RollbackHandler rollbackHandler) throws Exception
	{
		FileCopyProcessor processor = new FileCopyProcessor(consolePrefix, packageVariables, spf, inStream, rollbackHandler);
		return processor.processEntries();
	}

	public Vector processEntries() throws Exception
	{
		Vector results = new Vector();
		boolean fValidFile = false;
		boolean processDirectories = false;
		Entry entry = new Entry();
		FileExEntry fileEntry = null;
		Hashtable sharedVolumes = null;
		FileOwnerEntry fEntry = null;

		try 
		{
			Entry.VerifyStream(inStream);

			// Read entries until we hit an EOFException
			while (true)
			{
				// The same Entry object is reused for every header; each typed entry is built from
				// it before the next header is read.
				entry.ReadHeader(inStream);
				switch (entry.GetType())
				{
					case 1005:			
						FileGroupEntry fileGroupEntry = new FileGroupEntry(entry);
						// Entries are read as version 1 when there is no spf.
						fileGroupEntry.Read(inStream, spf==null?false:spf.isVersion2());
						this.copyErrorMode = fileGroupEntry.m_Flags;
						Console.Output("File Group Flags Settings = " + this.copyErrorMode,Console.LEVEL_TRACE_DEVELOPER);
						// Bit 2 asks for retries. The count is stored one higher than the entry's
						// value because it counts total attempts: a retry count of 3 gives 4, the
						// first copy plus 3 retries.
						if ( (copyErrorMode & 2) == 2)
						{
							copyRetryCount = fileGroupEntry.m_RetryCount+1;
						}
						else
						{
							copyRetryCount = 1;
						}
						break;

					case 1004:
					{
						fileEntry = new FileExEntry(entry);
						fileEntry.Read(inStream, spf==null?false:spf.isVersion2());
						
						// replace wrong separator chars with correct separators
						fileEntry.m_TargetPath = fileEntry.m_TargetPath.replace(SystemOS.wrongSeparatorChar, File.separatorChar);
						
						// Resolve any variables in the paths to actual paths for processing
						Facilitator.ResolveEntryVariables(fileEntry, packageVariables);

						// replace the wrong separator chars again, in case the resolved
						// variables brought in wrong ones
						fileEntry.m_TargetPath = fileEntry.m_TargetPath.replace(SystemOS.wrongSeparatorChar, File.separatorChar);
						// Keeps the path as it stood before the share-to-physical mapping below.
						fileEntry.m_usableTargetPath = fileEntry.m_TargetPath;
						
						// On this OS the first segment before a backslash is treated as a share
						// name. For example, "APPS\tools\a.exe" with APPS mapped to "C:\apps"
						// becomes "C:\apps\tools\a.exe". pathPart keeps its leading backslash, so
						// the join adds none.
						if( SystemOS.getOSID() == 2)
						{
							/*
							 * check to see if the first part of the path is a share name
							 * and if so look up the physical path it maps to
							 */
							String testPath = fileEntry.m_TargetPath;
							int backslash = testPath.indexOf("\\");
							String sharePart = testPath.substring(0, backslash);
							String pathPart = testPath.substring(backslash);
							String physicalPath = null;
							// Successful lookups are cached for the rest of this stream; failed
							// lookups are not cached, so they are asked again for each entry.
							if ( (sharedVolumes != null) && (sharedVolumes.containsKey(sharePart)))
							{
								Object obj = sharedVolumes.get(sharePart);
								if (obj != null)
								{
									physicalPath = (String)obj;
								}
							}
	
							if (physicalPath==null)
							{
								try
								{
									 physicalPath = Services.GetSharePath(null, sharePart);
								}
								catch(ServicesException e)
								{/*just in case no candidate*/}
	
								if ( (physicalPath != null) && (!physicalPath.equals("")) )
								{
									if (sharedVolumes == null)
									{
										sharedVolumes = new Hashtable(); 
									}
									sharedVolumes.put(sharePart, physicalPath);
								}
							}
							if ( (physicalPath != null) && (!physicalPath.equals("")) )
							{
								/*
								 * sharePart is a UNC share name so modify the fileEntry.m_TargetPath
								 * to be the proper path it points to on the local machine which is a
								 * base part of the physicalPath with the extra part of the share name
								 * that existed in the fileEntry.m_TargetPath already, this makes it
								 * appear to the FileCopyProcessor that this is a regular path and all 
								 * regular log and processing will occur
								 */
								fileEntry.m_TargetPath = new String (physicalPath+pathPart);
							}
						}
						else if( SystemOS.getOSID() == 3)
						{
							// Same mapping as above, but the share name ends at the first '/'. A
							// path beginning with '/' is already absolute and is not mapped.
							String testPath = fileEntry.m_TargetPath;
							int backslash = testPath.indexOf("/");
							String sharePart = "";
							String pathPart = "";
							String physicalPath = null;

							if (backslash > 0)
							{
								sharePart = testPath.substring(0, backslash);
								pathPart = testPath.substring(backslash);
								
								if ( (sharedVolumes != null) && (sharedVolumes.containsKey(sharePart)))
								{
									Object obj = sharedVolumes.get(sharePart);
									if (obj != null)
									{
										physicalPath = (String)obj;
									}
								}
		
								if (physicalPath==null)
								{
									try
									{
										 // Shares come from smb.conf and ncpserv.conf, which are
										 // reread on every uncached lookup.
										 physicalPath = getLinuxShared(sharePart);
									}
									catch(ServicesException e)
									{/*just in case no candidate*/}
									if ( (physicalPath != null) && (!physicalPath.equals("")) )
									{
										if (sharedVolumes == null)
										{
											sharedVolumes = new Hashtable();
										}
										sharedVolumes.put(sharePart, physicalPath);
									}
								}
							}
							
							if ( (physicalPath != null) && (!physicalPath.equals("")) )
							{
								/*
								 * sharePart is a UNC share name so modify the fileEntry.m_TargetPath
								 * to be the proper path it points to on the local machine which is a
								 * base part of the physicalPath with the extra part of the share name
								 * that existed in the fileEntry.m_TargetPath already, this makes it
								 * appear to the FileCopyProcessor that this is a regular path and all 
								 * regular log and processing will occur
								 */
								fileEntry.m_TargetPath = new String (physicalPath+pathPart).replace('\\', '/');
							}
						}
						fileEntry.m_TargetPath = ZENUtil.fixUpPathTyposBasedUponOS(fileEntry.m_TargetPath);
						if (fileEntry.m_usableTargetPath != null)
						{
							fileEntry.m_usableTargetPath = ZENUtil.fixUpPathTyposBasedUponOS(fileEntry.m_usableTargetPath);
						}
					
											
						boolean validPath = false;
						// NetWare needs ":\" anywhere in the path, e.g. "SYS:\apps". Windows needs
						// it at index 1, e.g. "C:\apps". Any other OS needs a leading "/". A
						// failure stops the whole stream with error 12.
						String OSname = System.getProperty("os.name").toUpperCase();
						int windowsLine = 0;
						if (OSname.startsWith("NETWARE"))
						{
							//trying to catch any Path miss-uses. All paths should be absolute
							windowsLine = fileEntry.m_TargetPath.indexOf(":\\");
							if (windowsLine == -1)
							{
								String  ErrMessage1442 = "An absolute path is required by the file copy processor and this is not an absolute path : ";
								  ErrMessage1442 +=  fileEntry.m_TargetPath;
								Console.Output(ErrMessage1442, Console.LEVEL_ERROR);
								String ErrMessage = "An absolute path is required. Path:";
								ErrMessage += fileEntry.m_TargetPath;
								throw new NFileCopyException(12, ErrMessage);
							}
						}
						else if (OSname.startsWith("WINDOWS"))
						{
							//trying to catch any Path miss-uses. All paths should be absolute
							windowsLine = fileEntry.m_TargetPath.indexOf(":\\");
							if (windowsLine != 1)
							{
								String ErrMessage1443 = "An absolute path is required by the file copy processor and this is not an absolute path : ";
									ErrMessage1443 += fileEntry.m_TargetPath;
								Console.Output(ErrMessage1443, Console.LEVEL_ERROR_163);
								String ErrMessage = "An absolute path is required. Path:";
								ErrMessage += fileEntry.m_TargetPath;
								throw new NFileCopyException(12, ErrMessage);
							}
						}
						else 
						{
							if (!fileEntry.m_TargetPath.startsWith("/"))
							{
								String ErrMessage1444 = "An absolute path is required by the file copy processor and this is not an absolute path : ";
								ErrMessage1444 +=fileEntry.m_TargetPath;
								Console.Output(ErrMessage1444 , Console.LEVEL_ERROR_163);
								String ErrMessage = "An absolute path is required. Path:";
								ErrMessage +=fileEntry.m_TargetPath;
								throw new NFileCopyException(12, ErrMessage);
							}
						}

						// Worked out before the copy decision but used only when the file is to be
						// copied.
						validPath = isValidPath(fileEntry.m_TargetPath, OSname);

						// If the file should be copied then process it else skip it to the next entry
						fValidFile = shouldFileBeCopied(fileEntry);
						
						if (fValidFile)
						{
							if (validPath)
							{	
								// Allows rollback class to do any prework on the rollback
								if (rollbackHandler != null)
								{
									// The backup is taken before the target is changed, so
									// rollback sees the old contents.
									PrepareRollback(fileEntry);
								}

								// All directories are created in the processFileCopyExEntry.
								try
								{
									processFileCopyExEntry(fileEntry);
									results.addElement(fileEntry);
								}
								catch (Exception e) 
								{	
									// Either way the entry ends the stream and the packages are
									// closed. Without bit 8, the original exception is rethrown.
									// With bit 8, a message naming the file is logged and thrown
									// instead.
									closeCPKs();
									if ((copyErrorMode & 8) != 8)
									{
										throw e;
									}
									String  ErrMessage1445 = "Could not copy file ";
										ErrMessage1445+=fileEntry.m_FileName;

									Console.Output(ErrMessage1445, Console.LEVEL_ERROR_164);
									throw new Exception(ErrMessage1445);
								}
							}
							else
							{
								String  ErrMessage1447 = "Could not copy file because of illegal character or characters in path or name.  File path and name was ";
									ErrMessage1447 += fileEntry.m_TargetPath;
								Console.Output(ErrMessage1447, Console.LEVEL_WARNING);
								throw new Exception(ErrMessage1447);
							}
						}
					}
					break;
					case 1053:
						fEntry = new FileOwnerEntry(entry);
						// The owner entry is read to advance the stream and is always read as
						// version 1.
						fEntry.Read(inStream, false);
						break;

					default:
						// Unknown entry types are skipped so the stream stays aligned on the next
						// header.
						entry.Skip(inStream);
						continue;
				} // end switch
			}
		}
		catch (EOFException e)
		{
			// This is expected
		}
		catch (IOException e)
		{	
			// Cached packages are closed on every exit, normal or failed.
			closeCPKs();			
			throw e;
		}
		closeCPKs();		
		return results;
	}
	
	/**
	 * Lookup is by trimmed, upper-cased name, so share names match case-insensitively. Returns
	 * null for an unknown name.
	 */
	private String getLinuxShared(String sharePart) throws Exception
	{
		String physicalPath = null;
		Hashtable sharedNames = getLinuxSharedNames();
		if(sharedNames.containsKey(sharePart.trim().toUpperCase()))
		{
			physicalPath = (String) sharedNames.get(sharePart.trim().toUpperCase());
		}
		return physicalPath;
	}
	
	/**
	 * Builds a table from upper-cased share name to path, using smb.conf and, when present,
	 * ncpserv.conf. A missing smb.conf is an error; a missing ncpserv.conf is not. A name found in
	 * both files takes the ncpserv.conf path because that file is read second.
	 */
	private Hashtable getLinuxSharedNames() throws Exception
	{
		Hashtable sharedNames = new Hashtable();
		try
		{
			File smbConf = new File("/etc/samba/", "smb.conf");
			FileInputStream fStream = new FileInputStream(smbConf);
			BufferedReader inStream = new BufferedReader(new InputStreamReader(fStream));
			String inLine = inStream.readLine();
			String sharename = "";
			String sharepath = "";
			while(inLine != null)
			{
				inLine = inLine.trim();
				boolean process = false;
				if(inLine.startsWith("["))
				{
					int end = inLine.indexOf("]");
					boolean fPath = false;
					boolean sectionRead = false;
					// Section names need at least two characters: "[ab]" has ']' at index 3 and is
					// read, "[a]" is not.
					if (end > 2)
					{
						sharename = inLine.substring(1, end).trim().toUpperCase();
						fPath = true;
						sectionRead = true;
						inLine = inStream.readLine();
					}

					while( (inLine != null) && (fPath) )
					{
						String tmpLine = inLine.trim();
						if(tmpLine.toUpperCase().startsWith("PATH"))
						{
							end = tmpLine.indexOf("=");
							// The '=' must come after the four letters of PATH.
							if(end > 3)
							{
								sharepath = tmpLine.substring(end+1).trim();
								// A trailing backslash continues the value on the next line. The
								// backslash is dropped and the next trimmed line appended, so
								// "/srv/a\" followed by "b" gives "/srv/ab".
								while(sharepath.endsWith("\\"))
								{
									sharepath = sharepath.substring(0, sharepath.length()-1).trim();
									inLine = inStream.readLine();
									if(inLine != null)
									{
										String moreSharePath = inLine.trim();
										sharepath = sharepath + moreSharePath;
									}
								}
								// Surrounding double quotes are removed.
								if(sharepath.startsWith("\""))
								{
									sharepath = sharepath.substring(1, sharepath.length());
								}
								if(sharepath.endsWith("\""))
								{
									sharepath = sharepath.substring(0, sharepath.length() -1);
								}
								process = true;
								// Only the first path key in a section is used; after it, the
								// outer loop looks only for the next "[".
								fPath = false;
							}
						}
						else if(tmpLine.startsWith("["))
						{
							end = tmpLine.indexOf("]");
							if(end > 2)
							{
								sharename = tmpLine.substring(1, end).trim().toUpperCase();
								fPath = true;
							}
							else
							{
								fPath = false;
							}
						}
						inLine = inStream.readLine();
						if(process)
						{
							process = false;
							sharedNames.put(sharename, sharepath);
						}
					}// end while going into share

					if (sectionRead)
					{
						// the line read last in the share has not been examined yet
						continue;
					}
				}
				inLine = inStream.readLine();
			}//end while reading each line
			inStream.close();
		}
		catch(FileNotFoundException ife)
		{
			String ErrMessage1448 = "Could not read or find the /etc/samba/smb.conf file.";
			Console.Output(ErrMessage1448, Console.LEVEL_ERROR_184);
			throw new Exception(ErrMessage1448);
		}
		catch(IOException ie)
		{
			String ErrMessage1449 = "Could not read file entry from /etc/samba/smb.conf file.";
			Console.Output(ErrMessage1449, Console.LEVEL_ERROR_184);
			throw new Exception(ErrMessage1449);
		}
		try
		{
			//get volumes from the ncpserv.conf file
			File ncpConf = new File("/etc/opt/novell/", "ncpserv.conf");
			if(ncpConf.exists())
			{
				FileInputStream fStream = new FileInputStream(ncpConf);
				BufferedReader inStream = new BufferedReader(new InputStreamReader(fStream));
				String inLine = inStream.readLine();
				String sharename = "";
				String sharepath = "";
				while(inLine != null)
				{
					inLine = inLine.trim();
					boolean process = false;
	
					// Lines take the form VOLUME name /path. The name runs from index 7, just past
					// "VOLUME ", up to the first '/'. For example, "VOLUME DATA /media/nss/DATA"
					// gives DATA and "/media/nss/DATA". A line with no '/' past index 7 is
					// ignored.
					if(inLine.startsWith("VOLUME"))
					{
						int end = inLine.indexOf("/");
						if(end > 7)
						{
							sharename = inLine.substring(7, end).trim().toUpperCase();
							sharepath = inLine.substring(end);
							if(sharepath.startsWith("\""))
							{
								sharepath = sharepath.substring(1, sharepath.length());
							}
							if(sharepath.endsWith("\""))
							{
								sharepath = sharepath.substring(0, sharepath.length() -1);
							}
							process = true;
						}
					}
					inLine = inStream.readLine();
					if(process)
					{
						process = false;
						sharedNames.put(sharename, sharepath);
					}
				}//end while reading each line
				inStream.close();
			}//else is just not an ncp server so keep going
		}
		catch(FileNotFoundException ife)
		{
			String ErrMessage1450 = "Could not read or find the /etc/opt/novell/ncpserv.conf file.";
			Console.Output(ErrMessage1450, Console.LEVEL_ERROR_184);
			throw new Exception(ErrMessage1450);
		}
		catch(IOException ie)
		{
			String ErrMessage1451 = "Could not read file entry from /etc/opt/novell/ncpserv.conf file.";
			Console.Output(ErrMessage1451, Console.LEVEL_ERROR_184);
			throw new Exception(ErrMessage1451);
		}
		return sharedNames;
	}

	/**
	 * Cancels every cached package. Errors are ignored so one failure does not stop the rest. The
	 * table is cleared, so a second call does nothing.
	 */
	private void closeCPKs()
	{
		if (cpkTable != null)
		{
			SoftwarePackageFile spf;
			for (Enumeration e = cpkTable.elements(); e.hasMoreElements();)
			{
				try
				{
					spf = (SoftwarePackageFile)e.nextElement();
					spf.Cancel();
				}
				catch (Exception e1)
				{
				}
			}
			cpkTable = null;
		}
	}

	/**
	 * Rejects * | < > : ? on NetWare and Windows only; on any other OS every path passes. NetWare
	 * allows the first ':' at any position. Windows allows a ':' only at index 1, as in "C:\".
	 */
	private boolean isValidPath(String path, String OSname) throws Exception
	{
		char nextChar;
		int windowsLine = 0;
		for (int i=0; i<path.length();i++)
		{
			nextChar = path.charAt(i);
			if (nextChar == '*' || nextChar == '|' || nextChar == '<' || nextChar == '>' || nextChar == ':' || nextChar == '?')
			{
				
				if (OSname.startsWith("NETWARE"))
				{
					if (nextChar==':' && windowsLine == 0)
					{	//was an absolute path
						windowsLine = 1;
					}
					else
					{	
						return false;
					}
				}
				else if (OSname.startsWith("WINDOWS"))
				{
					if (nextChar==':' && i == 1)
					{	//was an absolute path
						windowsLine = 1;
					}
					else
					{	
						return false;
					}
				}
					
			}
		}
		return true;
	}
	
	/**
	 * Flags are tested in order, and only the first one set applies. 2 copies only over an
	 * existing file. 4 copies only when no file exists. 8 copies only when the entry is newer than
	 * the existing file. 0x10 copies only when a file exists and the entry is newer. With none
	 * set, the file is always copied.
	 */
	private boolean shouldFileBeCopied(FileExEntry fileEntry) throws Exception
	{
		long newFileLastModTime = fileEntry.m_LastModTime;
		boolean fileNeedCopy = true;
		NFile existingFile = new NFile(fileEntry.m_TargetPath);

		if ( (fileEntry.m_Flags & 2) != 0)
		{
			if (existingFile.exists() == false)
			{
				fileNeedCopy = false;
			}
		}
		else if ( (fileEntry.m_Flags & 4) != 0)
		{
			if (existingFile.exists() == true)
			{
				fileNeedCopy = false;
			}
		}
		else if ( (fileEntry.m_Flags & 8) != 0)
		{
			if (newFileLastModTime <= existingFile.lastModified())
			{
				fileNeedCopy = false;
			}
		}
		else if ( (fileEntry.m_Flags & 0x10) != 0)
		{
			if ( (!existingFile.exists()) || (newFileLastModTime <= existingFile.lastModified()) )
			{
				fileNeedCopy = false;
			}
		}

		return fileNeedCopy;
	}
	
	/**
	 * Deletes the target of the entry if it is flagged for deletion,
	 * otherwise creates the directory or copies the file it describes
	 **/
	private void processFileCopyExEntry(FileExEntry fileEntry) throws Exception
	{
		// A target that does not exist is not an error when deleting.
		if ((fileEntry.m_Flags & 0x40) == 64)
		{
			NFile delFile = new NFile(fileEntry.m_TargetPath);
			if (delFile.exists() == true)
			{
				if (delFile.isDirectory() == true)
				{
					DeleteTree(delFile);
				}
				else
				{
					DeleteFile(delFile);
				}
			}
		}
		else
		{
			// Subtype 4 is a directory entry.
			if (fileEntry.m_iSubType == 4)
			{
				CreateDirectory(fileEntry);
			}
			else
			{
				CopyFile(fileEntry);
			}
		}
	}

	/**
	 * Creates the directory specified by the fileEntry
	 **/
	private void CreateDirectory(FileExEntry fileEntry)  throws Exception
	{
		NFile destFolder = new NFile(fileEntry.m_TargetPath);

		try
		{
			if (destFolder.exists() == false)
			{
				// mkdirs also creates any missing parent directories.
				if (destFolder.mkdirs() == false)
				{
					Console.Output(new StringBuffer().append(consolePrefix).append(" - unable to create directory - ").append(destFolder.getPath()).toString(), Console.LEVEL_ERROR_165);
					throw new Exception(new StringBuffer().append("Unable to create directory ").append(destFolder.getPath()).toString());
				}
				else
				{
					if (Console.WouldOutput(Console.LEVEL_TRACE_CUSTOMER))
					{
						Console.Output(new StringBuffer().append(consolePrefix).append(" - created directory - ").append(destFolder.getPath()).toString(), Console.LEVEL_TRACE_CUSTOMER);
					}
				}
			}
			else
			{
				if (Console.WouldOutput(Console.LEVEL_TRACE_CUSTOMER))
				{
					Console.Output(new StringBuffer().append(consolePrefix).append(" - found existing directory - ").append(destFolder.getPath()).toString(), Console.LEVEL_TRACE_CUSTOMER);
				}
			}

			// Try changing the attributes, but don't really care if it fails:
			try
			{
				destFolder.setAttributes(fileEntry.m_Attributes);
			}

			catch (NFileException e)
			{
				String consoleMessage = "Threw exception setting attributes to ";
				consoleMessage+=fileEntry.m_Attributes;
				consoleMessage += " exception was ";
				consoleMessage += e.getMessage();
				Console.Output(consoleMessage ,  Console.LEVEL_TRACE_DEVELOPER);
			}
	
			//try changing the last mod time
			try
			{
				// A zero or negative time leaves the directory's time unchanged.
				if (fileEntry.m_LastModTime > 0)
				{
					Date d = new Date(fileEntry.m_LastModTime);
					String consoleMessage = "setting dir ";
					consoleMessage +=destFolder.getPath();
					consoleMessage +=" time is " ;
					consoleMessage+=d.toString();
						
					Console.Output(consoleMessage,  Console.LEVEL_TRACE_DEVELOPER);
					destFolder.setLastModifiedTime(fileEntry.m_LastModTime);
				}
			}
			catch (NFileException e)
			{
				String consoleMessage = "Threw exception changing last modified date exception was ";
				consoleMessage += e.getMessage();
				Console.Output(consoleMessage,  Console.LEVEL_TRACE_DEVELOPER);
			}

		}
		catch (SecurityException e)
		{
			Console.Output(new StringBuffer().append(consolePrefix).append(" - does not have access to process directory - ").append(destFolder.getPath()).toString(), Console.LEVEL_ERROR_166);
			Console.OutputStackTrace(e, Console.LEVEL_TRACE_CUSTOMER);
			throw e;
		}
	}

	/**
	 * Copies the source file to the destination file
	 **/
	private void CopyFile(FileExEntry fileEntry) throws Exception
	{
		NFile destFile = new NFile(fileEntry.m_TargetPath);
		boolean copiedWithoutError = false;
		// We need to get the source file to copy
		// If it's coming from a spf then we get an input stream
		// so we can copy it, else we use a file copy
		if (((fileEntry.m_Flags & 0x80000000) != 0)
				|| (fileEntry.m_SourceFile.startsWith("cpk://")))
		{
			SoftwarePackageFile kf = null;
			DataInputStream source;

			// save off the original file date so we can restore it later.
			long l_OrigFileDate = fileEntry.m_LastModTime;

			// checks the source file variable and will use a
			// cached spf file if possible and if not get a new instance
			// of a spf file object
			if (fileEntry.m_SourceFile.startsWith("cpk://"))
			{
				// Each distinct package is opened once per stream. It is kept in cpkTable until
				// closeCPKs runs at the end of processEntries.
				if (cpkTable == null)
				{
					cpkTable = new Hashtable();
				}
				String cpkname = VariableProcessor.ResolveVariablesInString(CPKFileUtil.getCPKName(fileEntry.m_SourceFile), packageVariables, null);
				cpkname = cpkname.replace(SystemOS.wrongSeparatorChar, File.separatorChar);
				kf = (SoftwarePackageFile)cpkTable.get(cpkname);

				if (kf == null)
				{
					kf = new SoftwarePackageFile(cpkname);
					cpkTable.put(cpkname, kf);
				}
				source = kf.GetInputStream(CPKFileUtil.getEntryName(fileEntry.m_SourceFile));
			}
			else
			{
				source = spf.GetInputStream(fileEntry.m_SourceFile);
			}

			// With no input stream nothing is copied, and the final check throws "Unable to copy
			// the file".
			if (source != null)
			{
				BufferedInputStream bis = new BufferedInputStream(source);

				int l_CopyOptions = 0;
				// Options are 3 when the entry carries a date and 2 when it is zero.
				if (l_OrigFileDate != 0)
					l_CopyOptions = 3;
				else
					l_CopyOptions = 2;
				
				try
				{
					NFileCopy.CopyFile(bis, fileEntry.m_TargetPath, 0, fileEntry.m_Attributes, l_OrigFileDate, l_CopyOptions);
					copiedWithoutError = true;
				}
				catch (NFileCopyException cE)
				{
					// Only error 11, which the log messages report as a locked target, gets retry
					// or kill handling. Any other id goes straight to the failure path.
					switch (cE.m_id)
					{
						case 11:	
						// Is it a Retry request?
						if ( (copyErrorMode & 2) == 2)
						{
							// copyRetryCount counts all attempts, so this loop makes
							// copyRetryCount-1 further tries with no pause between them: 3 more
							// for a count of 4.
							for (int i = 0; i < copyRetryCount-1; ++i)
							{
								if (Console.WouldOutput(Console.LEVEL_TRACE_DEVELOPER))
								{
									Console.Output(fileEntry.m_TargetPath + " is locked. Retry count # " + (i+1), Console.LEVEL_TRACE_DEVELOPER);
								}
								
								try
								{
									NFileCopy.CopyFile(bis, fileEntry.m_TargetPath, 0, fileEntry.m_Attributes, l_OrigFileDate, l_CopyOptions);
									copiedWithoutError = true;
									break;
								}
								catch(NFileCopyException cEMulti)
								{
									// Do nothing and continue 
								}
							}
						}

						// Is it a Critical request?
						if ( (copiedWithoutError == false) && 
							( (copyErrorMode & 4) == 4) && 
							(SystemOS.getOSID() == 1))
						{
							// Connections holding the target open are closed only on OS id 1 with
							// mode bit 4, and only after any retries have failed. The copy is then
							// retried once, whatever the kill result.
							if (Console.WouldOutput(Console.LEVEL_TRACE_DEVELOPER))
							{
								Console.Output(fileEntry.m_TargetPath + " is locked. Attempting to kill connection to copy...", Console.LEVEL_TRACE_DEVELOPER);
							}
							// Try to Kill all Connections to the path
							try
							{
								Console.Output("Services.KillConnsWithFileOpen fileEntry.m_TargetPath" + fileEntry.m_TargetPath, Console.LEVEL_TRACE_DEVELOPER);
								if (Services.KillConnsWithFileOpen(fileEntry.m_TargetPath) == true)
								{
									Console.Output("The attempt to kill the connection was successful.", Console.LEVEL_TRACE_DEVELOPER);
								}
								else
								{
									Console.Output("The attempt to kill the connection failed.", Console.LEVEL_TRACE_DEVELOPER);
								}
								
							}
							catch (ServicesException exkc)
							{
								
								int iStat = exkc.getErrorNum();
	
								String  consoleMessage1453 = "KillConnsWithFileOpen threw the following exception: ";
									consoleMessage1453 += exkc.getMessage();
								Console.Output(consoleMessage1453,  Console.LEVEL_TRACE_DEVELOPER);
  								
							}
                       	
							// And Retry the copy command:
							try
							{
								NFileCopy.CopyFile(bis, fileEntry.m_TargetPath, 0, fileEntry.m_Attributes, l_OrigFileDate, l_CopyOptions);
								copiedWithoutError = true;
							}
							catch(NFileCopyException cECritical)
							{
								// Do nothing - keep copiedWithoutError false and fall down to exception
							}
						}
					}
					if (copiedWithoutError == false)
					{
						if (Console.WouldOutput(Console.LEVEL_TRACE_CUSTOMER))
						{
							Console.Output(new StringBuffer().append(consolePrefix).append(" - failed to copy file - ").append(fileEntry.m_TargetPath).toString(), Console.LEVEL_TRACE_CUSTOMER);
						}
						// The stream goes back to whichever package supplied it, on both the
						// failure and the success path.
						if (kf != null)
						{ // Release our reference to the spf file
							kf.CloseInputStream(source);
						}
						else
						{
							spf.CloseInputStream(source);
						}

						throw cE;
					}
				}
				
				if (kf != null)
				{ // Release our reference to the spf file
					kf.CloseInputStream(source);
				}
				else
				{
					spf.CloseInputStream(source);
				}
			}
		}
		else
		{
			// From straight file copy
			try
			{
				// Copies straight from the source path to the target path.
				NFileCopy.CopyFile(fileEntry.m_SourceFile,"",fileEntry.m_TargetPath,0,0);

				/* A failed copy throws, so reaching this line means the file was copied. */
				copiedWithoutError = true;
			}
			catch (NFileCopyException cE)
			{
				switch (cE.m_id)
				{
					case 11:
						// Is it a Retry request?
						if ( (copyErrorMode & 2) == 2)
						{
							for (int i = 0; i < copyRetryCount-1; ++i)
							{
								if (Console.WouldOutput(Console.LEVEL_TRACE_DEVELOPER))
								{
									Console.Output(fileEntry.m_TargetPath + " is locked. Retry count # " + (i+1), Console.LEVEL_TRACE_DEVELOPER);
								}
								
								try
								{
									NFileCopy.CopyFile(fileEntry.m_SourceFile,"",fileEntry.m_TargetPath,0,0);
									copiedWithoutError = true;
									break;
								}
								catch(NFileCopyException cEMulti)
								{
									// Do nothing and continue is okay in this case
								}
							}
						}
						// Is it a Critical request?
						if ( (copiedWithoutError == false) &&(copyErrorMode & 4) == 4 && (SystemOS.getOSID() == 1))
						{
							if (Console.WouldOutput(Console.LEVEL_TRACE_DEVELOPER))
							{
								Console.Output(fileEntry.m_TargetPath + " is locked. Attempting to kill connection to copy...", Console.LEVEL_TRACE_DEVELOPER);
							}
							// Try to Kill all Connections to the path
							try
							{
								if (Services.KillConnsWithFileOpen(fileEntry.m_TargetPath) == true)
								{
									Console.Output("The attempt to kill the connection was successful.", Console.LEVEL_TRACE_DEVELOPER);
								}
								else
								{
									Console.Output("The attempt to kill the connection failed.", Console.LEVEL_TRACE_DEVELOPER);
								}
							}
							catch (ServicesException exk)
							{
								int iStat = exk.getErrorNum();

								/* The file may still be locked; log it and retry the copy anyway. */

                                String  consoleMessageK = "KillConnsWithFileOpen threw the following exception: ";
                                    consoleMessageK += exk.getMessage();
                                Console.Output(consoleMessageK,  Console.LEVEL_TRACE_DEVELOPER);
                            }

                            // And retry the copy command:
                            try
                            {
                                NFileCopy.CopyFile(fileEntry.m_SourceFile,"",fileEntry.m_TargetPath,0,0);
                                copiedWithoutError = true;
                                // Leaves the switch.
                                break;
                            }
                            catch(NFileCopyException cECritical)
                            {
                                // Do nothing and break - keep copiedWithoutError false and fall down to exception
                            }
                        }
						break;
				}

				if (copiedWithoutError == false)
				{
					if (Console.WouldOutput(Console.LEVEL_TRACE_CUSTOMER))
					{
						Console.Output(new StringBuffer().append(consolePrefix).append(" - failed to copy file - ").append(fileEntry.m_TargetPath).toString(), Console.LEVEL_TRACE_CUSTOMER);
					}
	
					throw cE;
				}
			}
		}
		
		// Reached without an exception only when the package gave no stream.
		if (copiedWithoutError == false)
		{
			if (Console.WouldOutput(Console.LEVEL_TRACE_CUSTOMER))
			{
				Console.Output(new StringBuffer().append(consolePrefix).append(" - failed to copy file - ").append(fileEntry.m_TargetPath).toString(), Console.LEVEL_TRACE_CUSTOMER);
			}
			throw new Exception(new StringBuffer().append("Unable to copy the file ").append(fileEntry.m_TargetPath).toString());
		}
		else
		{
			if (Console.WouldOutput(Console.LEVEL_TRACE_CUSTOMER))
			{
				Console.Output(new StringBuffer().append(consolePrefix).append(" - copied file - ").append(fileEntry.m_TargetPath).toString(), Console.LEVEL_TRACE_CUSTOMER);
			}
		}
	}

	/**
	 * Deletes a directory and all files/directories under it
	 **/
	private void DeleteTree(NFile parentFile) throws Exception
	{
		// Do we have any children?
		String[] childList = parentFile.list();

		// Children are removed first so the directory is empty when its own delete is attempted.
		// Each file goes through DeleteFile and its retries; each directory gets a single delete.
		if (childList != null)
		{
			// Walk them and delete them
			for (int i = 0; i < childList.length; i++)
			{
				NFile childFile = new NFile(new StringBuffer().append(parentFile.getPath()).append(File.separator).append(childList[i]).toString());

				// If it's a directory, call this function recursively
				if (childFile.isDirectory() == true)
				{
					DeleteTree(childFile);
				}
				else
				{
					DeleteFile(childFile);
				}
			}
		}

		// Get rid of the parent
		if (parentFile.delete() == false)
		{

			// The message is just the path that could not be removed.
			throw new Exception(parentFile.getPath());
		}
		else
		{
			if (Console.WouldOutput(Console.LEVEL_TRACE_CUSTOMER))
			{
				Console.Output(new StringBuffer().append(consolePrefix).append(" - deleted folder - ").append(parentFile.getPath()).toString(), Console.LEVEL_TRACE_CUSTOMER);
			}
		}
	}

	/**
	 * Deletes the file specified by the parameter
	 **/
	private void DeleteFile(NFile targetFile) throws Exception
	{
		// A SecurityException counts as a failed delete, so the retry and kill steps below still
		// run.
		boolean fileDeleted = false;
		
		try
		{
			if (targetFile.delete() == true)
			{
				fileDeleted = true;
			}
		}
		catch (SecurityException e)
		{
			// Do nothing here, we might be able to fix this below
		}

		if (fileDeleted == false)
		{
			// Is it a Retry request?
			if ( (copyErrorMode & 2) == 2)
			{
				// Unlike copying, deletes retry copyRetryCount more times after the first attempt.
				// There is a pause between tries but none after the last: a count of 4 gives 5
				// deletes and 3 pauses of 10 seconds.
				for (int i = 0; i < copyRetryCount; ++i)
				{
					try
					{
						if (targetFile.delete() == true)
						{
							fileDeleted = true;
							break;
						}
					}
					catch (SecurityException eA)
					{
						// Do nothing and continue
					}

					try
					{
                                                if (i+1 != copyRetryCount)
                                                {
                                                   Thread.sleep(RETRY_SLEEP_SECONDS);
                                                }
					}
					catch (InterruptedException e)
					{
					}
				}
			}

			// Is it a Critical request?
			if ( (fileDeleted == false) && ((copyErrorMode & 4) == 4) && (SystemOS.getOSID() == 1))
			{
				if (Console.WouldOutput(Console.LEVEL_TRACE_DEVELOPER))
				{
					Console.Output(targetFile.getAbsolutePath() + " delete failed. Attempting to kill connection to delete...", Console.LEVEL_TRACE_DEVELOPER);
				}
				// Try to Kill all Connections to the path
				boolean killed = false;
				try
				{
					killed = Services.KillConnsWithFileOpen(targetFile.getAbsolutePath());
				}
				catch(ServicesException e)
				{
					int iStat = e.getErrorNum();

                    String  ErrMessage1468 = "KillConnsWithFileOpen threw the following exception: ";
                   	ErrMessage1468 +=  e.getMessage();
                  	Console.Output(ErrMessage1468,  Console.LEVEL_TRACE_DEVELOPER);
				}

                // The delete is retried only when the kill reported success.
                if (killed == true)
				{
					Console.Output("The attempt to kill the connection was successful.", Console.LEVEL_TRACE_DEVELOPER);
					// And retry the delete command:
					try
					{
						if (targetFile.delete() == true)
						{
							fileDeleted = true;
						}
					}
					catch (SecurityException e)
					{
						// Do nothing - keep fileDeleted false and fall down to exception
					}
				}
				else
				{
					Console.Output("The attempt to kill the connection failed.", Console.LEVEL_TRACE_DEVELOPER);
				}
			}
		}
		
		if (fileDeleted == false)
		{
			if (Console.WouldOutput(Console.LEVEL_TRACE_CUSTOMER))
			{
				Console.Output(new StringBuffer().append(consolePrefix).append(" - failed to delete file - ").append(targetFile.getPath()).toString(), Console.LEVEL_TRACE_CUSTOMER);
			}
			throw new Exception(targetFile.getPath());
		}
		else
		{
			if (Console.WouldOutput(Console.LEVEL_TRACE_CUSTOMER))
			{
				Console.Output(new StringBuffer().append(consolePrefix).append(" - deleted file - ").append(targetFile.getPath()).toString(), Console.LEVEL_TRACE_CUSTOMER);
			}
		}
	}
	
	/**
	 * Lets the rollback handler back up the target of the entry
	 * before it is changed.
	 **/
	private void PrepareRollback(FileExEntry fileExEntry) throws Exception
	{
		// Are we trying to delete a folder?  If so, back up all of its children
		if (((fileExEntry.m_iSubType & 4) == 4) &&
				((fileExEntry.m_Flags & 0x40) == 64))
		{
			// A folder delete backs up every file and directory below the target; anything else
			// backs up only the target path. The retry count from the current file group is passed
			// on.
			PrepareDeleteFolderRollback(fileExEntry);
		}
		else
		{
			rollbackHandler.BackupFile(fileExEntry.m_TargetPath, copyRetryCount);
		}
	}

	/**
	 * The fileExEntry param refers to a directory to be deleted.  This
	 * method will parse that tree and handle the backup of each file
	 **/
	private void PrepareDeleteFolderRollback(FileExEntry fileExEntry) throws Exception
	{
		NFile targetFile = new NFile(fileExEntry.m_TargetPath);
		if (targetFile.exists() == false)
		{
			// Nothing to back up when the folder is already gone.
			return;
		}

		BackupAllChildren(targetFile);
	}

	/**
	 * Backs up all files found in the parentDir directory
	 **/
	private void BackupAllChildren(NFile parentDir) throws Exception
	{
		// Do we have any children?
		String[] childList = parentDir.list();

		if (childList != null)
		{
			// Walk them and backup them
			for (int i = 0; i < childList.length; i++)
			{
				NFile childFile = new NFile(new StringBuffer().append(parentDir.getPath()).append(File.separator).append(childList[i]).toString());

				// If it's a directory, call this function recursively
				if (childFile.isDirectory() == true)
				{
					BackupAllChildren(childFile);
				}
				else
				{
					rollbackHandler.BackupFile(childFile.getPath(), copyRetryCount);
				}
			}
		}
		
		// The directory itself is backed up after its contents.
		rollbackHandler.BackupFile(parentDir.getPath(), copyRetryCount);
	}
}
