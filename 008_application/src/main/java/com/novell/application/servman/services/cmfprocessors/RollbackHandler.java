package com.novell.application.servman.services.cmfprocessors;

import com.novell.application.servman.common.FileMover;
import com.novell.application.servman.common.SPFCompiler;
import com.novell.application.servman.services.file.NFile;
import com.novell.application.servman.services.file.NFileCopy;
import com.novell.application.servman.services.file.NFileCopyException;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.FileExEntry;
import com.novell.application.zenworks.services.cmf.FileGroupEntry;
import com.novell.application.zenworks.services.cmf.IdentificationEntry;
import com.novell.application.zenworks.services.cmf.RollbackEntry;
import com.novell.application.zenworks.services.console.Console;
import com.novell.application.zenworks.services.spf.Guid;
import com.novell.application.zenworks.services.spf.SoftwarePackageFile;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;

/**
* This class collects the rollback data of a package in a software package file.
* 
*/
public class RollbackHandler
{
	/**
	 * Group name shared by the file group entry and every file or directory entry written for it.
	 */
	private static final String ROLLBACK_GROUP_NAME = "ROLLBACKFILES";
	private SoftwarePackageFile m_spf = null;
	private NFile m_filecopy = null;
	private String m_szFileName = null;
	private String m_szFileCopyName = null;
	private String m_szRollbackPath;
	private String m_szCompRollbackFile;
	private Hashtable m_hSavedFiles;

	private String m_currentComponent;
	private int m_currentType;

	private DataOutputStream m_componentOutputStream = null;
	private DataOutputStream m_componentFileCopyStream = null;

	private boolean m_bCommitted = false;
	private boolean m_bCompressed = false;
	private boolean m_bHaveFileGroup = false;





/**
* Constructor for the RollbackHandler class.  Creation of a RollbackHandler object will
* create the underlying spk used for the rollback data.
*
* @param rootPath the root of where to create the rollback spk file.
* @param packageName the name of the package to create this file for.
* @param description the description for the identification entry of the spk file.
*/
	public RollbackHandler( String rootPath, String packageName, String description ) throws Exception
	{
		// Both separator styles are mapped to the local one so the name can be used as a path
		// below rootPath.
		packageName = packageName.replace('\\', File.separatorChar);
		packageName = packageName.replace('/', File.separatorChar);

		if (!rootPath.endsWith(File.separator))
		{
			m_szRollbackPath = rootPath + File.separator + packageName;
		}
		else
		{
			m_szRollbackPath = rootPath + packageName;
		}

		File f = new NFile(m_szRollbackPath);

		int count = 1;

		// Picks the first unused directory name: if "pkg" exists it tries "pkg-2", then "pkg-3",
		// and so on.
		while (f.exists())
		{
			count++;

			if (!rootPath.endsWith(File.separator))
				m_szRollbackPath = rootPath + File.separator + packageName + '-' + count;
			else
				m_szRollbackPath = rootPath + packageName + '-' + count;
			f = new NFile(m_szRollbackPath);
		}

		// The compressed file sits in rootPath, beside the rollback directory and with the same
		// -count suffix, so Cancel's delete of the directory does not remove it.
		m_szCompRollbackFile = m_szRollbackPath + ".cpk";

		if (!f.mkdirs())
		{
			Console.Output("ERROR - Unable to create rollback directory : " + m_szRollbackPath, Console.LEVEL_ERROR_178);
			throw new Exception("Unable to create backup directory : " + m_szRollbackPath);
		}

		// The trailing separator lets later code append file names and sub paths directly.
		m_szRollbackPath = m_szRollbackPath + File.separator;

		// The spk inside is named after packageName, not the suffixed directory, e.g.
		// root/pkg-2/pkg.spk.
		m_szFileName = m_szRollbackPath + packageName + ".spk";

		m_spf = new SoftwarePackageFile(m_szFileName);

		m_spf.CreateComponent( "com.novell.application.zenworks.services.spf.SoftwarePackageFile", 1029, "CMF" );

		// The identification entry gets its own component, which is closed straight away so the
		// single output stream of the spf is free for later components.
		DataOutputStream out = m_spf.GetOutputStream( "com.novell.application.zenworks.services.spf.SoftwarePackageFile", 1029, "CMF", 0L );

		Entry.StampStream( out );

		IdentificationEntry idententry = new IdentificationEntry( 2, "Rollback of " + description, "", Guid.CreateGuid(), "" );

		// Write the identification entry for the module
		idententry.Write( out );

		// Close the component
		m_spf.CloseOutputStream();

		// Workpad file that gathers the file copy entries of the current component until they are
		// moved into its 1004 component.
		m_szFileCopyName = m_szRollbackPath + "crg47cpy._tm";

		m_filecopy = new NFile(m_szFileCopyName);

		// Used as a set of paths already backed up; key and value are the same string.
		m_hSavedFiles = new Hashtable(50);
	}

/**
* AddOriginalPackageInformation will store information about the original package installed on 
* this workstation.  The rollback information will be used in conjunction with the standard
* package information in the case of rollback.  If the original package is uninstalled or
* removed, then the data stored in this component will be used to rollback to that state.
*
* @param rootID the GUID for the root component of the package
* @param componentName the name of the component for the package
* @param majorVersion the major version number of the package
* @param minorVersion the minor version number of the package
* @param patchVersion the patch version number of the package
* @param packgeName the name of the package
* @param packageGuid the guid of the package 
*/
	public void AddOriginalPackageInformation( String rootID, String componentName, String majorVersion, String minorVersion, String patchVersion, String packgeName, String packageGuid ) throws Exception
	{
		// CloseOutputStream takes no argument, so the spf has one output stream at a time; this
		// write is skipped while a component stream is open rather than interleaved with it.
		if( m_componentOutputStream == null )
		{
			DataOutputStream out = m_spf.GetOutputStream( "com.novell.application.zenworks.services.spf.SoftwarePackageFile", 1052, "CMF", 0L );

			Entry.StampStream( out );

			RollbackEntry re = new RollbackEntry( 0, rootID, componentName, majorVersion, minorVersion, patchVersion, packgeName, packageGuid );

			re.Write( out );

			// Close the component
			m_spf.CloseOutputStream();
		}
	}

/**
* Gets the name of the Rollback file
*
* @return name of the file which holds the rollback data
*/
	public String GetFileName()
	{
		return m_szFileName;
	}

/**
* Cancel out any rollback file operations.  This cancels the rollback file and deletes
* the rollback directory with all the temporary backup files.
*/
	public void Cancel()
	{
		// A failure to cancel the spf is ignored so the rollback directory is still deleted.
		try
		{
			m_spf.Cancel();
		}
		catch (Exception e) {}

		if (m_componentFileCopyStream != null)
		{
			try
			{
				m_componentFileCopyStream.close();
			}
			catch (IOException e) {}
		}

		NFile nf = new NFile(m_szRollbackPath);
		nf.delTree();
	}

/**
* This method signifies that everything has been set and verified for this SPK.
*
* @exception IOException This exception is thrown if a problem occured commiting any data to the files.
*/
	public void Commit() throws IOException
	{
		// Order matters: the open component stream is closed before the workpad is copied in, and
		// the spf is committed only after the workpad has been moved and deleted.
		if (m_componentOutputStream != null)
			m_spf.CloseOutputStream();

		if (m_componentFileCopyStream != null)
		{
			m_componentFileCopyStream.flush();
			m_componentFileCopyStream.close();

			// open the workpad file again and copy the contents
			DataOutputStream out = m_spf.GetOutputStream(m_currentComponent, 1004, "CMF", 0L);

			if (out != null)
			{
				FileMover.MoveFile(m_szFileCopyName, out);
				m_spf.CloseOutputStream();
			}
		}

		if (m_filecopy.exists())
		{
			m_filecopy.delete();
		}

		m_spf.Commit();
		m_bCommitted = true;
	}

/**
* Signify that the current component that we are going to be storing data for will be 
* the component, validName.
*
* @param validName the name of the valid to set as the current component.
*
* @exception IOException This exception is thrown if a problem occured commiting any data to the files.
*/
	public void SetCurrentComponent( String validName ) throws IOException
	{
		if (m_componentOutputStream != null)
			m_spf.CloseOutputStream();

		// write the file copy items to the spk file
		if (m_componentFileCopyStream != null)
		{
			m_componentFileCopyStream.flush();
			m_componentFileCopyStream.close();

			// With an empty component name the workpad contents are discarded instead of being
			// moved into the spk.
			if (m_currentComponent.length() > 0)
			{
				DataOutputStream out = m_spf.GetOutputStream(m_currentComponent, 1004, "CMF", 0L);

				if (out != null)
				{
					FileMover.MoveFile(m_szFileCopyName, out);
					m_spf.CloseOutputStream();
				}
			}
		}

		// Reset so the first backup in the new component writes the file group entry again.
		m_bHaveFileGroup = false;
		m_currentComponent = validName;

		// FileOutputStream truncates the workpad, so each component starts with a fresh stamped
		// file.
		m_componentFileCopyStream = new DataOutputStream(new FileOutputStream(m_filecopy));

		Entry.StampStream(m_componentFileCopyStream);
	}

/**
* Set the type of data that will be placed in the file for this component.  Use the 
* SoftwarePackageFile.SPF_ITEM_TYPE_ setting.
*
* @param setType The type of data which will be stored in this backup file.
*
* @exception IOException This exception is thrown if a problem occured commiting any data to the files.
*/
	public void SetCurrentBackupType( int setType ) throws IOException
	{
		// While the type is 1004 the component stream is the workpad stream, which must not be
		// closed through the spf.
		if ( m_currentType != 1004 )
		{
			// close the rollback component output stream
			if ( m_componentOutputStream != null )
				m_spf.CloseOutputStream();
		}

		m_currentType = setType;

		if ( setType == 1004 )
		{
			// Entries saved for type 1004 go into the workpad alongside the file copy entries; no
			// spf component is created.
			m_componentOutputStream = m_componentFileCopyStream;
		}
		else
		{
			m_spf.CreateComponent(m_currentComponent, m_currentType, "CMF");
			m_componentOutputStream = m_spf.GetOutputStream(m_currentComponent, m_currentType, "CMF", 0L);

			Entry.StampStream(m_componentOutputStream);
		}
	}

/**
* Save an entry to the rollback file.
*
* @param entry the Entry type that should be written to the rollback file.
*
* @exception IOException This exception is thrown if a problem occurred writing to the rollback file.
*/
	public void SaveEntry( Entry entry ) throws IOException
	{
		// Entries are dropped silently until SetCurrentBackupType has opened a stream.
		if( m_componentOutputStream != null )
		{
			entry.Write( m_componentOutputStream );
		}
	}

	/**
	 * Writes one entry per directory in directoryPath that does not exist yet, topmost first, e.g.
	 * with C:\a present and C:\a\b\c requested it writes b, then c. Requires SetCurrentComponent
	 * first, since it writes to the workpad stream.
	 */
	private void AddDirectoryCleanupEntries( String directoryPath ) throws IOException
	{
		File pdir = new NFile( directoryPath );

		/* if the directory does not exist, then walk up the parent
		 * levels till we have a directory that does exist.  Then
		 * walk back down building the tree.
		 */
		if ( ! pdir.exists() )
		{
			if ( pdir.getParent() == null )
			{
				// Reached when even the root of the path does not exist.
				throw new IOException("Invalid path at root : " + pdir.getPath());
			}
			else
			{
				AddDirectoryCleanupEntries( pdir.getParent() );

				FileExEntry fee = new FileExEntry( pdir.getName(), pdir.getPath(), "", ROLLBACK_GROUP_NAME, 4, 64, 0 );

				fee.Write( m_componentFileCopyStream );
				fee = null;
			}
		}

		pdir = null;
	}

	/**
	 * If a backslash comes before the first colon, everything up to and including that backslash
	 * is dropped: "SRV\SYS:dir\f" becomes "SYS:dir\f", while "C:\dir\f" is unchanged.
	 */
	private String stripOffAdditionalHeading( String dest )
	{
		// we want to strip off the additional heading!
		int colon = dest.indexOf(":");
		int slash;
		String newDest = dest;

		if (colon != -1)
		{
			slash = dest.substring(0,colon).indexOf("\\");

			if (slash != -1 && (slash + 1) <= dest.length())
				newDest = dest.substring(slash + 1, dest.length());
		}

		return newDest;
	}

/**
* This method writes directory entries for the folder and any missing parent directories
* to the rollback data.
*
* @param filePath the path to the directory that we wish to backup.
*
* @exception IOException This exception is thrown if a problem occurred writing to the rollback file.
*/
	public void BackupFolder( String filePath ) throws IOException
	{
		filePath = new String(stripOffAdditionalHeading(filePath));

		/* We only need to back this file up if it has not already been saved.  
		*/

		if( !IsFileSaved( filePath ) )
		{

			// The file group entry must precede the entries of this component; a failure writing
			// it is ignored.
			if ( !m_bHaveFileGroup )
			{
				m_bHaveFileGroup = true;

				try
				{
					FileGroupEntry fge = new FileGroupEntry( ROLLBACK_GROUP_NAME, "", 0, 0 );
					fge.m_TargetPath = "";
					fge.Write( m_componentFileCopyStream );
				}
				catch( IOException e ) {}
			}

			AddDirectoryCleanupEntries( filePath );

			AddSavedFile( filePath );
		}
	}

/**
* This method copyies the entire contents of the file (if its a file) into the rollback spk file.
*
* @param filePath the path to the file that we are backing up.
* @param tryCount the number of times that we should try to copy the file.
*
* @exception IOException This exception is thrown if a problem occurred writing to the rollback file.
*/
	public void BackupFile( String filePath, int tryCount ) throws IOException
	{
		// Paths are compared after stripping, so both spellings of a path count as one saved file.
		filePath = new String(stripOffAdditionalHeading(filePath));

		/* We only need to back this file up if it has not already been saved.  
		*/

		if (!IsFileSaved(filePath))
		{

			if ( !m_bHaveFileGroup )
			{
				m_bHaveFileGroup = true;

				try
				{
					FileGroupEntry fge = new FileGroupEntry( ROLLBACK_GROUP_NAME, "", 0, 0 );
					fge.m_TargetPath = "";
					fge.Write( m_componentFileCopyStream );
				}
				catch( IOException e ) {}
			}

			File sourcefile = new NFile(filePath);

			if ( sourcefile.isDirectory() )
			{
				AddDirectoryCleanupEntries( filePath );

				AddSavedFile(filePath);
			}
			else
			{
				String sourceFileName = sourcefile.getName();
				String sourceDir = GetFilePathOnly(sourcefile);
				// The copy is placed under the rollback directory at the source's path below its
				// root.
				String backupDir = m_szRollbackPath + sourceDir;

				boolean bcopied = false;

				// Make sure that we have a file
				if (sourcefile.exists())
				{
					FileExEntry entry = new FileExEntry( sourceFileName, filePath, backupDir, ROLLBACK_GROUP_NAME, 1, 1, 0 );

					// A tryCount of zero or less makes no attempt and ends in the IOException
					// below.
					for( int i = 1; i <= tryCount; i++ )
					{
						try
						{
							NFileCopy.CopyFile( sourceFileName, sourcefile.getParent(), backupDir, 0, 0 );

							// The entry is written and the path marked saved only after a
							// successful copy, so a failed attempt leaves nothing behind.
							entry.Write(m_componentFileCopyStream);
							AddSavedFile( filePath );
							bcopied = true;
						}
						catch( NFileCopyException e )
						{
							try
							{
								// No sleep after the last attempt.
								if ( i != tryCount )
									Thread.sleep(FileCopyProcessor.RETRY_SLEEP_SECONDS);
							}
							catch (InterruptedException ee)
							{}
						}

						if (bcopied)
						{
							break;
						}
					}

					if (!bcopied)
					{
						throw new IOException("Unable to backup file :"+ filePath);
					}
				}
				else
				{
					// For a missing file, only missing parent directories and an entry without a
					// copy are recorded.
					AddDirectoryCleanupEntries( sourcefile.getParent() );

					FileExEntry fee = new FileExEntry( sourceFileName, filePath, backupDir, ROLLBACK_GROUP_NAME, 1, 64, 0 );

					fee.Write(m_componentFileCopyStream);
					AddSavedFile( filePath );
				}
			}
		}
	}

	/**
	 * Returns the path below the topmost directory, file name included, e.g. "d:\tmp\test.txt"
	 * gives "tmp\test.txt".
	 */
	private String GetFilePathOnly( File file ) throws IOException
	{
		String userDefinedPath, baseDirString = null, regBasePath;

		File lastDir = null;

		// get the entire path
		userDefinedPath = file.getPath();

		regBasePath = file.getParent();

		// get the lowest directory!

		while ( regBasePath != null )
		{
			lastDir = new NFile( regBasePath );

			regBasePath = lastDir.getParent();
		}
		/* We have found out the root dir.  The userDefinedPath has 
		 * 'rootDir/someDir/someDir/filename'.  We want to get just
		 * the portion after rootDir, so that we can easily append
		 * the remaining path to the backup directory.
		 */
		if ( lastDir == null )
		{
			/* The file has no parent directory, so its name is the whole path */
			baseDirString = file.getName();
		}
		else
		{
			baseDirString = userDefinedPath.substring( lastDir.getPath().length() );
		}

		return baseDirString;
	}

	private boolean IsFileSaved( String filename )
	{
		return m_hSavedFiles.containsKey(filename);
	}

	private void AddSavedFile( String filename )
	{
		m_hSavedFiles.put(filename, filename);
	}

/**
* Get the full path for the rollback directory.
*
* @return directory path to the rollback data.
*/
	public String GetRollbackPath()
	{
		return m_szRollbackPath;
	}

/**
* Gets the name to use for the rollback file.  This name is based upon whether or not
* the rollback file has been compressed.  If the file has not been compressed the uncompressed file
* name is given.
*
* @return the full path of the compressed or uncompressed rollback file.
*/
	public String GetRollbackFileName()
	{
		if (m_bCompressed)
			return m_szCompRollbackFile;

		return m_szFileName;
	}

/**
* Compress the spf rollback file using the SPFCompiler.  The file will be deleted once it
* has been compressed.
*
* @exception IOException This exception is thrown if a problem occurred writing to the rollback file.
*/
	public void CompressRollbackFiles() throws IOException, Exception
	{
		// The spk must be complete before compiling it.
		if (m_bCommitted == false)
			throw new Exception("Files are not committed. Unable to Compress!");

		SPFCompiler c = new SPFCompiler(m_szFileName, m_szCompRollbackFile);
		c.compile();

		NFile f = new NFile(m_szFileName);
		// Reached only if compile returns normally; on an exception the spk is kept and the
		// compressed name is not reported.
		f.delete();

		m_bCompressed = true;
	}

	public static void main(String args[])
	{
		try
		{
			RollbackHandler rh = new RollbackHandler("d:\\tmp", "myrollback", "myrollback");
			rh.SetCurrentComponent("Calvin");
			rh.SetCurrentBackupType(1011);
			rh.BackupFile("d:\\tmp\\test.txt", 1);
			rh.Commit();

			SoftwarePackageFile spf = new SoftwarePackageFile("d:\\tmp\\myrollback\\tmpspk.spk");
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

	}

}
