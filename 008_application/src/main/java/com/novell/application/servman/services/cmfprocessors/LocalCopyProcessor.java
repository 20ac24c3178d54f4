package com.novell.application.servman.services.cmfprocessors;

import com.novell.application.servman.facilitator.Facilitator;
import com.novell.application.servman.facilitator.VariableProcessorException;
import com.novell.application.servman.services.SystemOS;
import com.novell.application.servman.services.file.NFile;
import com.novell.application.servman.services.file.NFileCopy;
import com.novell.application.servman.services.file.NFileCopyException;
import com.novell.application.servman.services.file.NFileFilter;
import com.novell.application.servman.services.nativemodule.Services;
import com.novell.application.servman.services.nativemodule.ServicesException;
import com.novell.application.zenworks.services.authenticator.AgentAuthenticationException;
import com.novell.application.zenworks.services.cmf.CopyPolicyEntry;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.console.Console;
import com.novell.application.zenworks.services.trusteesmanager.Ntrustee;
import com.novell.application.zenworks.services.trusteesmanager.TrusteesManager;
import com.novell.application.zenworks.services.utils.ZWSConfig;
import com.novell.application.zenworks.util.ZENUtil;
import com.novell.java.security.KeyManagementException;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Properties;

/**
 *  Processes the local copy entries.
 *
 */
public class LocalCopyProcessor
{
	/**
	 * Created on the first entry that needs trustees on OS id 1 and shared by all later entries.
	 * Its connection is cleared when the run ends.
	 */
	private TrusteesManager m_trusteeManager;

	private RollbackHandler m_rollback;

	/**
	 * Set by non-fatal handleError calls, reset at the start of each run and checked at end of
	 * stream.
	 */
	private boolean m_errors;

	//----------------------------------------------------------------------------------------
	/**
	 * Create a new LocalCopyProcessor.
	 * @param p_rollback Reference to the rollback handler, or null if rollback is not needed.
	 */
	public LocalCopyProcessor(RollbackHandler p_rollback )
	{
		m_rollback = p_rollback;
	}

	//----------------------------------------------------------------------------------------
	/**
	 * Process all local copy entries in the CMF stream.
	 * Iterate over all local copy entries copying the local resource.
	 *
	 * @param p_ClientID The ID of the client application.
	 * @param p_is The inputStream containing the CMF
	 * @param p_hashVariables Variable used to resolve paths to copy resources to.
	 * @param p_rollback The RollbackHandler for creating rollback files.
	 * @param p_FailOnError If TRUE, processing should stop on the first failed copy.
	 * @throws Exception, PartialProcessingException
	 *
	 */
	static public void processEntries( String p_ClientID,
									   DataInputStream p_is,
									   Hashtable p_hashVariables,
									   RollbackHandler p_rollback,
									   boolean p_FailOnError )
		throws Exception, PartialProcessingException
	{
		LocalCopyProcessor obj = new LocalCopyProcessor( p_rollback );

		obj.processEntries( p_ClientID, p_is, p_hashVariables, p_FailOnError );
	}

	//----------------------------------------------------------------------------------------
	/**
	 * start processing the CMF. Iterate over all local copy entries in the CMF stream
	 * and handle them.
	 * @param p_ClientID The ID of the client application.
	 * @param p_is The inputStream containing the CMF
	 * @param p_hashVariables Variable used to resolve paths to copy resources to.
	 * @param p_FailOnError If TRUE, processing should stop on the first failed copy.
	 * @throws Exception, PartialProcessingException
	 */
	public void processEntries( String p_ClientID, DataInputStream p_is,
								Hashtable p_hashVariables,
								boolean p_FailOnError ) throws Exception, PartialProcessingException
	{
		try
		{
			Entry.VerifyStream( p_is );

			m_errors = false;

			while ( true )
			{
				// Only type 1061 entries are copied.
				Entry entry = new Entry();
				entry.ReadHeader( p_is );

				if ( entry.m_iType == 1061 )
				{
					CopyPolicyEntry t_InstalledEntry = new CopyPolicyEntry( entry );
					t_InstalledEntry.Read(p_is, false);
					enforceCopy( t_InstalledEntry, p_hashVariables );
				}
			}
		}
		catch( EOFException e )
		{
			// The connection is cleared on the normal end here and also on any other throwable
			// below.
			if ( m_trusteeManager!=null )
			{
				m_trusteeManager.ClearConnection();
			}

			if ( m_errors )
			{
				// Non-fatal errors from all entries become one PartialProcessingException only
				// when p_FailOnError is true; otherwise this only logs.
				handleError( "Local copy processor completed with errors.", p_FailOnError );
			}
		}
		// propagate the error back to caller
		catch( Throwable e )
		{
			if ( m_trusteeManager!=null )
			{
				m_trusteeManager.ClearConnection();
			}
			// Errors and runtime exceptions pass through unchanged once the connection is cleared.
			throw e;
		}
	}

	//----------------------------------------------------------------------------------------------
	/**
	 * Copy the local resources specified in the entry to a target directory.
	 *
	 * @param p_Entry The Local Copy policy entry.
	 * @param p_hashVariables Variables used to resolve paths.
	 *
	 * @throws PartialProcessingException
	 * @throws VariableProcessorException
	 */
	private void enforceCopy( CopyPolicyEntry p_Entry, Hashtable p_hashVariables )
								throws PartialProcessingException, VariableProcessorException, Exception
	{
		//1st resolve the source resource specified in the entry.
		String strSourceTemplate = p_Entry.getSource().replace( SystemOS.wrongSeparatorChar,
													  File.separatorChar );

		//2nd resolve the target specified in the entry.
		String strTargetTemplate = p_Entry.getTarget().replace( SystemOS.wrongSeparatorChar,
													  File.separatorChar );

		//3rd resolve any variables.
		String strSource = Facilitator.ResolveVariables( strSourceTemplate,
														 p_hashVariables );
		String strTarget = Facilitator.ResolveVariables( strTargetTemplate,
														 p_hashVariables );


		// A source with no separator at all is rejected as not absolute.
		int filePos = strSource.lastIndexOf( File.separator );

		if ( filePos == -1 )
		{
			throw new PartialProcessingException( "Source is not an absolute path: " + strSource );
		}

		File fileStrSource = new File( strSource );

		// An existing directory becomes "dir\*" so that its contents are copied, and the entry's
		// source is updated to match. For example "d:\data" gives dir "d:\data\" and match "*".
		if ( fileStrSource.isDirectory() )
		{
			//if a directory then add file matching to get all files.
			if (!strSource.endsWith( File.separator))
			{
				strSource = strSource + File.separator;
			}

			strSource = strSource + "*";
			p_Entry.setSource( strSource );

			filePos = strSource.lastIndexOf( File.separator );
		}

		//split the source into directory and file match
		String strSrcDir, strFileMatch;

		// Here the source ends in a separator but is not an existing directory, so the last name
		// becomes the match. For example "d:\a\b\" gives dir "d:\a\" and match "b".
		if ( filePos == strSource.length() - 1 )
		{
			String strSourceDir = strSource.substring(0, filePos);    //strip trailing slash


			filePos = strSourceDir.lastIndexOf( File.separator ); 	//filePos is equal to the slash before the last name

			if ( filePos == -1 )    //there must be a separator
			{
				throw new PartialProcessingException( "Source is not an absolute path: " + strSource );
			}

			// For example "d:\a\\" would leave an empty last name.
			if ( filePos == ( strSourceDir.length() - 1)) //source ended with two separators
			{
				throw new PartialProcessingException( "Invalid source: " + strSource );
			}

			strSrcDir = strSourceDir.substring(0, filePos + 1);
			strFileMatch = strSourceDir.substring(filePos + 1);

		}
		else
		{
			// For example "d:\a\*.txt" gives dir "d:\a\" and match "*.txt".
			strSrcDir = strSource.substring( 0, filePos+1 );
			strFileMatch = strSource.substring( filePos+1 );
		}

		//Src for formatted source
		File m_fileSrc = new File( strSrcDir );
		File m_fileDest = new File( strTarget );

		//Fail if source Directory does not exist
		if ( !(m_fileSrc.exists()) )
		{
			throw new PartialProcessingException( "Source Directory does not exist: " + strSrcDir );
		}

		if ( !(m_fileSrc.isDirectory()) )
		{
			throw new PartialProcessingException( "Source Directory is not a directory: " + strSrcDir );
		}

		// With subfolders, a target inside the source subtree would copy into itself. The loop
		// walks the target's ancestors and rejects any that equal the subtree root.
		if ( p_Entry.includeSubFolders() )
		{
			// make sure that the target is not a subDirectory of the source
			File subDir = new File( m_fileSrc, strFileMatch );

			if(subDir.exists())
			{
				if(!subDir.isDirectory())
				{
					Console.Output( "Ignoring the include subdirectory flag because the source path is a file: " +
										subDir.getAbsolutePath(), Console.LEVEL_INFORMATION);
					// A file match cannot have subfolders. Clearing the flag on the entry also
					// turns off recursion in doCopy, and a null subDir never equals an ancestor.
					subDir = null;
					p_Entry.setIncludeSubFolders(false);
				}
			}
			else
			{
				subDir = m_fileSrc;
			}

			File fileParent = m_fileDest;
			while(fileParent != null)
			{
				// File.equals compares the paths as written, not resolved paths.
				if(fileParent.equals(subDir))
				{
					throw new PartialProcessingException( "Cannot not copy with subdirectories: the target is a subdirectory of the source directory." );
				}
				fileParent = fileParent.getParentFile();
			}
		}

		// A target equal to the source directory is rejected even without subfolders.
		if(m_fileDest.equals(m_fileSrc))
		{
			throw new PartialProcessingException( "Cannot copy: the source directory is the same as the target." );
		}

		// The backup runs before the target is created or written, so rollback captures its prior
		// state. A backup failure is fatal only when the entry says failOnError.
		try
		{
			//backup if needed.
			if( m_rollback != null )
			{
				m_rollback.BackupFolder(m_fileDest.getAbsolutePath());
			}
		}
		catch( IOException e )
		{
			handleError( "Could not backup: " + m_fileDest.getAbsolutePath() +
						 '\n' + e.getMessage(), p_Entry.failOnError() );
		}

		//Next verify that the Destination Directory exists, if not then create it.
		if ( !(m_fileDest.exists()) )
		{
			//if destination does not exist then create it plus parent directories.
			m_fileDest.mkdirs();
		}

		// Catches both a target that could not be created and an existing file at the target path.
		if ( !(m_fileDest.isDirectory()) )
		{
			throw new PartialProcessingException( "Target is not a directory: " + strTarget );
		}

		//if nw then set up trustees manager.
		if ( p_Entry.maintainTrustees() && SystemOS.getOSID()==1 &&
															m_trusteeManager == null )
		{
			// A setup failure throws and ends the whole run. It is attempted at most once, while
			// the manager is still null.
			setupTrusteesManager();
		}

		doCopy( m_fileSrc, strFileMatch, m_fileDest, p_Entry );
	}

	//---------------------------------------------------------------------------------------
	/**
	 * Copy files and sub directories from one directory to another.
	 * @param p_fileSrcDir The Source directory.
	 * @param p_strSrcTemplate The filter template for matching the files.
	 * @param p_fileDestDir The Directory to copy to.
	 * @param p_entry The entry, contains copy settings.
	 * @throws PartialProcessingException
	 */
	private void doCopy( File p_fileSrcDir, String p_strSrcTemplate,
						 File p_fileDestDir, CopyPolicyEntry p_entry ) throws PartialProcessingException
	{
		// Logic:
		// 1) Verify correct source and toCopy parameters.
		// 2) Build Destination Folder.
		// 3) Set Folder Attributes and security (if needed).
		// 4) Process Folder.
		// 5) Recurse into subdirectories.
		// 6) If move flag is on then delete source folder.

		boolean recurseFolder = p_entry.includeSubFolders();
		// The template passed down when recursing into subdirectories.
		String strSrcTemplate = p_strSrcTemplate;

		// When the match names an existing directory, it is listed here with the recursion flag
		// off, and its children are matched with "*".
		File backupFile2 = new File( p_fileSrcDir, p_strSrcTemplate );
		if( backupFile2.exists() && backupFile2.isDirectory() )
		{
			recurseFolder = false;
			strSrcTemplate = "*";
		}

		String[] files = p_fileSrcDir.list( new NFileFilter(
											p_strSrcTemplate, recurseFolder ) );
		if( files == null )
		{
			handleError( "Could not list the directory: " + p_fileSrcDir.getAbsolutePath(), p_entry.failOnError() );
			return;
		}
		// An empty listing is only logged and does not count as an error.
		if( files.length == 0 )
		{
			Console.Output( "INFO: " + p_fileSrcDir.getAbsolutePath() + File.separator + p_strSrcTemplate + " does not exist or directory was empty.  No files copied.",
							Console.LEVEL_TRACE_DEVELOPER);
		}

		for( int i=0; i<files.length; i++ )
		{
			File fileSrc = new NFile(p_fileSrcDir, files[i]);
			File fileDest = new NFile(p_fileDestDir, files[i]);

			// If file exists and is a file then overwrite must be true.
			if( fileDest.exists() && fileDest.isFile() && !p_entry.overwrite() )
			{
				Console.Output( "Did not copy the file because the destination already exists: " +
										fileDest.getAbsolutePath(), Console.LEVEL_INFORMATION);
				// Without overwrite, an existing file is left as is, and this is not recorded as
				// an error.
				continue;
			}

			try
			{
				if( fileSrc.isDirectory() )
				{
					if( fileDest.exists() && !fileDest.isDirectory() )
					{
						handleError( "Could not create the folder because a file of the same name already exists: " + fileDest.getAbsolutePath(), p_entry.failOnError());
						continue;
					}

					// The destination folder is backed up before it may be created.
					if( m_rollback != null )
					{
						backupFile2 = fileDest;
						m_rollback.BackupFolder(backupFile2.getAbsolutePath());
					}

					if ( !(fileDest.exists()) )
					{
						fileDest.mkdir();
					}

					// Owner copying is skipped on OS id 2. On OS id 1 it happens only when
					// copyFileOwners is "true".
					if ( SystemOS.getOSID() != 2 )
					{
						//Only change file owner if user wants to or if the OS is not 1.
						String t_strCopyIt = ZWSConfig.getValue( "copyFileOwners" );
						if ( SystemOS.getOSID() != 1 || "true".equalsIgnoreCase( t_strCopyIt ) )
						{
							Services.SetFileOwner( fileDest.getAbsolutePath(),
												   Services.GetFileOwner(fileSrc.getAbsolutePath() ) );
						}
					}

					//Set file attributes if allowed.
					try
					{
						if ( p_entry.maintainAttributes() )
						{
							String fName = fileSrc.getAbsolutePath().replace('\\', '/');

							if ( SystemOS.getOSID() == 1 )
							{
								fName = fName.replace('\\', '/');
							}

							Services.SetOSAttributes( fileDest.getAbsolutePath(),
														Services.ReadOSAttributes( fName ) );
						}
					}
					catch(ServicesException e)
					{
						// An attribute failure is fatal only when the entry says failOnError;
						// otherwise the copy continues into the folder.
						handleError("Could not set folder attributes for: " + fileDest.getAbsolutePath(), p_entry.failOnError());
					}

					//read the date first, a move empties the source folder and changes its date
					long lSrcModified = fileSrc.lastModified();

					//recurse and process any files in this directory
					doCopy( fileSrc, strSrcTemplate, fileDest, p_entry );

					//Set the file date the same as the original file
					fileDest.setLastModified( lSrcModified );

					//Remove the source folder when the entry is marked as move.
					if ( p_entry.moveFiles() )
					{
						// The source folder is removed only after its contents were copied.
						// Deleting a directory that still holds entries (for example ones the
						// template did not match) fails.
						if( m_rollback != null )
						{
							backupFile2 = fileSrc;
							m_rollback.BackupFolder(backupFile2.getAbsolutePath());
						}

						if ( !(fileSrc.delete()) )
						{
							// A failure to remove the source is never fatal.
							handleError("Could not remove the directory: " + fileSrc.getAbsolutePath(), false);
						}
					}
				}
				else if( fileSrc.isFile() )
				{
					//Verify that there is not a directory with the same name at the destination
					if( fileDest.exists() && !fileDest.isFile() )
					{
						handleError( "Could not copy the file because a folder of the same name already exists: " + fileDest.getAbsolutePath(), p_entry.failOnError());
						continue;
					}

					// Copy the file
					try
					{
						// The target is backed up before it is deleted and overwritten.
						if( m_rollback != null )
						{
							backupFile2 = fileDest;
							m_rollback.BackupFile(backupFile2.getAbsolutePath(), 1);
						}
						//Make sure that the file can be written to
						//the retries are specified in the entry
						if( !deleteFile(fileDest,
										p_entry.retry() ? p_entry.getRetryTimes() : 0,
										p_entry.killConnection(),
										p_entry.failOnError()) )
						{
							// A locked target follows failOnError and is then skipped, so a move
							// keeps its source.
							handleError( "Target file is locked and cannot be removed: " + fileDest.getAbsolutePath(), p_entry.failOnError());
							continue;
						}

						// Base flags 5; 2 is ORed in when attributes are kept, giving 7.
						int iCopyPolicyFlags = 5;

						if(p_entry.maintainAttributes())
						{
							iCopyPolicyFlags |= 2;
						}

						NFileCopy.CopyFile(fileSrc.getAbsolutePath(),fileDest.getAbsolutePath(),iCopyPolicyFlags);

						// Retain the trustees if necessary
						if( m_trusteeManager != null && p_entry.maintainTrustees() )
						{
							copyTrustees(fileSrc, fileDest, p_entry.failOnError());
						}
					}
					catch ( NFileCopyException e )
					{
						Console.OutputStackTrace(e, Console.LEVEL_TRACE_DEVELOPER);
						handleError( "Failed to copy: " + fileSrc.getAbsolutePath() +
									 '\n' + e.getMessage(), p_entry.failOnError() );
						// A failed copy skips the move step below, so the source file is kept.
						continue;//try next file if one fails.
					}

					//Remove the source file when the entry is marked with move.
					if ( p_entry.moveFiles() )
					{
						if( m_rollback != null )
						{
							backupFile2 = fileSrc;
							m_rollback.BackupFile(backupFile2.getAbsolutePath(), 1 );
						}

						if ( !(fileSrc.delete()) )
						{
							handleError("Could not remove the file: " + fileSrc.getAbsolutePath(), false);
						}
					}
				}
			}
			catch( IOException e )
			{
				Console.OutputStackTrace(e, Console.LEVEL_TRACE_DEVELOPER);
				// backupFile2 is set just before each backup, so the message names the last path
				// assigned to it.
				handleError( "Could not backup: " + backupFile2.getAbsolutePath() +
							 '\n' + e.getMessage(), p_entry.failOnError() );
			}
		}
	}

	//---------------------------------------------------------------------------------------------------------------------

	/**
	 * Make sure that we can delete <code>target</code>, and perform whatever actions are
	 * necessary to that end
	 * @param p_fileTarget File that must be removed
	 * @param p_iRetryTimes Number of times to retry the file
	 * @param p_bKillConnection Whether the connection who has opened this file must be killed
	 * @param p_bFatal Whether failure to remove this file is fatal,
	 * 		this parameter matters only in reference to exceptions,
	 *      deletion failures do not throw exceptions
	 * @return true if the file is no longer present in the file system, false if it is
	 * @throws PartialProcessingException if this failure should stop processing
	 */
	private boolean deleteFile( File p_fileTarget, int p_iRetryTimes,
							boolean p_bKillConnection, boolean p_bFatal )
			throws PartialProcessingException
	{
		// A target that does not exist counts as deleted.
		boolean bDeleted = true;
		if( p_fileTarget.exists() )
		{
			bDeleted = false;
			// Try to delete it
			boolean bFailed = false;
			// Makes p_iRetryTimes + 1 attempts with 5 s waits between them. For example, 3 retries
			// means 4 attempts and up to 15 s of sleeping.
			for(int idx=0; !bDeleted && !bFailed ; idx++)
			{
				bDeleted = p_fileTarget.delete();
				if( !bDeleted )
				{
					if( idx >= p_iRetryTimes )
					{
						bFailed = true;
					}
					else
					{
						// Sleep and try it again
						try
						{
							Console.Output ("Could not remove: " + p_fileTarget.getAbsolutePath(), Console.LEVEL_TRACE_CUSTOMER);
							Console.Output ("Retrying...", Console.LEVEL_TRACE_CUSTOMER);
							// Interrupts are ignored and the next attempt still runs.
							Thread.sleep(5*1000);
						}
						catch( InterruptedException e)
						{//nop
						}
					}
				}
			}

			if( !bDeleted )
			{
				// Connections are killed only on OS id 1 and only when requested. A kill failure
				// is fatal only if p_bFatal; otherwise the final attempts still run.
				if( p_bKillConnection && SystemOS.getOSID() == 1 )
				{
					try
					{
						Services.KillConnsWithFileOpen( p_fileTarget.getAbsolutePath() );
					}
					catch ( ServicesException e)
					{
						handleError("Could not kill the connection with the open file: "+
									p_fileTarget.getAbsolutePath(), p_bFatal );
					}

					// Try to delete it one last time
					bFailed = false;
					// idx runs 0..10, giving up to 11 attempts and 10 waits of 5 s (50 s).
					for(int idx=0; idx<=10  && !bDeleted && !bFailed ; idx++)
					{
						bDeleted = p_fileTarget.delete();
						if( !bDeleted )
						{
							if( idx >= 10 )
							{
								bFailed = true;
							}
							else
							{
								// Sleep and try it again
								try
								{
									Console.Output ("Could not remove: " + p_fileTarget.getAbsolutePath(), Console.LEVEL_TRACE_CUSTOMER);
									Console.Output ("Retrying...", Console.LEVEL_TRACE_CUSTOMER);
									Thread.sleep(5*1000);
								}
								catch( InterruptedException e)
								{//nop
								}
							}
						}
					}
				}
			}
		}
		return bDeleted;
	}

	//----------------------------------------------------------------------------------------------------------------------

	/**
	 * Set up trustees manager.
	 * @throws Exception if the manager cannot be set up for any reason
	 */
	private void setupTrusteesManager() throws Exception
	{
		// Only one manager is created per processor.
		if ( m_trusteeManager != null )
		{
			return;
		}

		String strError = null;
		File fileAI = null;

		try
		{
			//+ set up the trustees manager.  this will be used to duplicate file trustees
			//+ from one file to another.
			String strConfPath = Facilitator.GetProperty("CONF_PATH");
			// CONF_PATH is joined directly to the file name, so it must end with a separator.
			fileAI = new File( strConfPath + "Agentinfo.properties" );
			if ( fileAI.exists() )
			{
				//get dn and tree from agentinfo.properties.
				FileInputStream fis = new FileInputStream( fileAI );
				Properties p = new Properties();
				try
				{
					p.load(fis);
				}
				finally
				{
					fis.close();
				}

				String strDN = p.getProperty("sas.dn");
				String strTree = p.getProperty("sas.tree");

				if ( strDN != null && strTree != null )
				{
					//LOGIN
					try
					{
						m_trusteeManager = new TrusteesManager( strTree, strDN, ZENUtil.getSubDefaultPasswd(), true,
																		   TrusteesProcessor.getPasswordDir() );
					}
					catch ( KeyManagementException e )
					{
						Console.OutputStackTrace( e, Console.LEVEL_ERROR_171 );
						strError = "Could not log in as " + strDN + ".";
					}
					catch ( AgentAuthenticationException e )
					{
						Console.OutputStackTrace( e, Console.LEVEL_ERROR_172 );
						strError = "Could not log in as " + strDN + ".";
					}
				}
				else
				{
					strError = "Do not have sas.dn or sas.tree property in " + fileAI.getAbsolutePath() + ".";
				}
			}
			else
			{
				strError = "No Agentinfo.properties found in " + strConfPath + ".";
			}
		}
		catch( VariableProcessorException e )
		{
			strError = "No TED directory defined.";
		}
		catch( FileNotFoundException e )
		{
			// This catch must stay before IOException because FileNotFoundException is its
			// subclass.
			strError = "Could not load " + fileAI.getAbsolutePath() + ".";
		}
		catch( IOException e )
		{
			strError = "Could not read " + fileAI.getAbsolutePath() + ".";
		}

		if ( strError != null )
		{
			Console.Output(strError + "  Trustees for local file copy will not be maintained.",
						   Console.LEVEL_WARNING);
			// Every setup failure is logged and then thrown.
			throw new Exception(strError);
		}
	}

	//----------------------------------------------------------------------------------------------------------------------

	/**
	 * Copy trustees from one file to the other.
	 * @param p_fileSrc Source.
	 * @param p_fileDest Destination.
	 * @param p_FailOnError If TRUE, processing should stop on the first failed copy.
	 */
	private void copyTrustees( File p_fileSrc, File p_fileDest, boolean p_FailOnError )
	{
		//only copy trustees if both paths contain a volume separator after the first
		//character (not a perfect test - could be on same disk but different volume)

		if(p_fileSrc.getPath().indexOf(':') > 1 &&  p_fileDest.getPath().indexOf(':') > 1 )
		{
			// indexOf(':') > 1 requires the colon after at least two characters. "c:\x" (colon at
			// 1) does not qualify, while "SYS:\x" (colon at 3) does.
			Ntrustee[] trustees = m_trusteeManager.GetTrustees(p_fileSrc.getAbsolutePath());
			m_trusteeManager.SetTrustees( p_fileDest.getAbsolutePath(),trustees, 1 );
		}
	}



	/**
	 * Handles an error: throws it if fatal, otherwise logs it and records that errors occurred.
	 * @param p_strMessage information on the error.
	 * @param p_fatalError fatal error. exit.
	 */
	private void handleError(String p_strMessage, boolean p_fatalError) throws PartialProcessingException
	{
		// A fatal error throws before logging, so m_errors is not set for it.
		if( p_fatalError )
		{
			throw new PartialProcessingException(p_strMessage);
		}

		Console.Output(p_strMessage, Console.LEVEL_ERROR);
		m_errors = true;
	}

	/**
	 * Runs one copy entry with no rollback and an empty variable table, printing any error
	 * message.
	 */
	public static void main( String[] args )
	{
		LocalCopyProcessor l = new LocalCopyProcessor(null);

		CopyPolicyEntry cpe = new CopyPolicyEntry("",
				"d:\\aaabbbccc\\testdir",
				"d:\\cccbbbaaa\\targettest");

		cpe.setIncludeSubFolders(true);
		cpe.setMaintainAttributes(true);
		cpe.setOverwrite(true);

		try
		{
			l.enforceCopy(cpe, new Hashtable());
		}
		catch(Exception e)
		{
			System.out.println( e.getMessage() );
		}
	}
}
