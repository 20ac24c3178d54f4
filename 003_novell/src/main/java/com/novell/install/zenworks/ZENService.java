/*
 * Base for the install services: init stores the action bits and logger and fetches the shared
 * helper providers that the other methods use, so init must come first. Subclasses supply start,
 * stop, the install check and the conversions between net, local and UNC paths. The shared code
 * finds older ZEN2 or ZfD3 installs under one fixed net path, tags the record's version bits, and
 * renames or deletes their files, logging problems and adding them to the record's error list
 * rather than throwing.
 */
package com.novell.install.zenworks;

import java.io.File;

public abstract class ZENService
{
	protected MessageLog logger;
	/**
	 * Bit mask of requested work; XMLProxyService acts only when bit 0 is set.
	 */
	protected int actions;
	protected ZfDCommon commonAPIs;
	protected NDSUtils dsUtils;
	protected FileSystemUtils fileUtils;

	public ZENService()
	{
	}

	public boolean init( int actions, MessageLog logger )
	{
		this.actions = actions;
		this.logger = logger;

		// The logger stored just above is also handed to the common API provider.
		this.commonAPIs = InvHandlerUtils.getCommonAPIsProvider( logger );

		this.dsUtils = InvHandlerUtils.getDSUtilsProvider();
		this.fileUtils =  InvHandlerUtils.getFileUtilsProvider();
		return true;
	}

	public abstract ZENServerInfo checkServerInstall( String installArgs );

	public abstract InvErrorInfo configureServerStartupInfo();

	public abstract InvErrorInfo createDSObjects();

	public abstract InvErrorInfo stop();

	public abstract InvErrorInfo start();

	protected abstract String getUNCPathFromNetPath( ZENServerInfo si, String netPath2 ) throws InstallException;

	protected abstract String getLocalPathFromNetPath( ZENServerInfo si, String netPath2 ) throws InstallException;

	protected abstract String getUNCPathFromLocalPath( ZENServerInfo si, String netPath2 ) throws InstallException;

	protected abstract String getNetPathFromLocalPath( ZENServerInfo si, String netPath2 ) throws InstallException;

	protected abstract String getNetPathFromUNCPath( ZENServerInfo si, String netPath2 ) throws InstallException;

	protected abstract String getLocalPathFromUNCPath( ZENServerInfo si, String netPath2 ) throws InstallException;

	/**
	 * Both rename lists default to null, which the renameFiles methods treat as nothing to do.
	 */
	protected String[] getFilesToRename()
	{
		return null;
	}

	protected String[] getDirectoriesToRename()
	{
		return null;
	}

	/**
	 * At most one of the two older products is handled per call, and the result is true whether or
	 * not anything was found.
	 */
	protected boolean removePreviousVersions( ZENServerInfo zenInfoToDetect )
	{
		String debugLocationName = "InvRM ServerInstallHandler";

		// ZfD3.x is only checked when no ZEN2 install was found.
		boolean zenUninstalled = removeZEN2( zenInfoToDetect );
		logger.writeToDebugLog( "ZENService: removePreviousVersions: removeZEN2 returned: " + zenUninstalled, debugLocationName );

		if( !zenUninstalled )
		{
			zenUninstalled = removeZfD3( zenInfoToDetect );
			logger.writeToDebugLog( "ZENService: removePreviousVersions: removeZfD3 returned: " + zenUninstalled, debugLocationName );
		}

		return true;
	}

	/**
	 * Returns true only when the ZEN2 directory exists; it then OR-s bit 2 into the version, so 0
	 * becomes 2 and 0x10 becomes 18, and renames the directory itself by full path through the
	 * overload that takes whole paths.
	 */
	protected boolean removeZEN2( ZENServerInfo zenInfoToDetect )
	{
		String debugLocationName = "InvRM ServerInstallHandler";

		String zen2Path = getZEN2Location( zenInfoToDetect );
		logger.writeToDebugLog( "ZENService: removeZEN2: getZEN2Location returned: " + zen2Path, debugLocationName );
		if( zen2Path == null )
		{
			return false;
		}

		File zen2DirFile = new File( zen2Path );
		if( !zen2DirFile.exists() || !zen2DirFile.isDirectory() )
		{
			logger.writeToDebugLog( "ZENService: removeZEN2: ZEN2 directory does not exist.", debugLocationName );
			return false;
		}

		// ZEN2 is present now; rename its directory.
		zenInfoToDetect.installedProductVersion = ( ( zenInfoToDetect.installedProductVersion == 0 ) ? 2 : zenInfoToDetect.installedProductVersion
				| 2 );
		String[] dirsToRename = new String[] { zen2DirFile.getAbsolutePath() };
		renameFiles( zenInfoToDetect.getServerName(), dirsToRename, zenInfoToDetect.errorInfo, logger, debugLocationName );
		return true;
	}

	/**
	 * Bit 0x10 is set as soon as the location test passes, before backupZfD3Install checks the
	 * directory, so the bit stays even when the backup returns false; OR-ing keeps earlier bits,
	 * so 2 becomes 18.
	 */
	protected boolean removeZfD3( ZENServerInfo zenInfoToDetect )
	{
		String zfD3Path = getZfD3Location( zenInfoToDetect );
		logger.writeToDebugLog( "ZENService: removeZfD3: getZfD3Location returned: " + zfD3Path, "InvRM ServerInstallHandler" );

		if( zfD3Path != null )
		{
			// ZfD 3.x is present now.
			zenInfoToDetect.installedProductVersion = ( ( zenInfoToDetect.installedProductVersion == 0 ) ? 16 : zenInfoToDetect.installedProductVersion
					| 0x10 );
			String debugLocationName = "InvRM ServerInstallHandler";
			return backupZfD3Install( zenInfoToDetect.getServerName(), zfD3Path, zenInfoToDetect.errorInfo, logger, debugLocationName );
		}
		return false;
	}

	protected boolean backupZfD3Install( String serverName, String zfD3Path, InvErrorInfo errorInfo, MessageLog logger2, String debugLocationName )
	{
		if( zfD3Path == null )
		{
			return false;
		}
		File zenDir = new File( zfD3Path );
		if( !zenDir.exists() || !zenDir.isDirectory() )
		{
			logger2.writeToDebugLog( "ZENService: removeZfD3: ZfD3.x directory does not exist.", "InvRM ServerInstallHandler" );
			return false;
		}
		// Directory names come from the list named InvServer_Rename_Dirs_ZfD3 and are joined to
		// zfD3Path; a null list renames nothing.
		String[] dirsToRename = InvHandlerUtils.getList( "InvServer_Rename_Dirs_ZfD3", logger2 );
		renameFiles( serverName, zfD3Path, dirsToRename, errorInfo, logger2, debugLocationName );
		return true;
	}

	/**
	 * Both location lookups convert the same fixed net path and return its UNC form only when
	 * their marker is there: dmiscan.exe for ZEN2, a WMInv directory for ZfD3. A conversion
	 * failure is logged and gives null.
	 */
	protected String getZEN2Location( ZENServerInfo zenInfoToDetect )
	{
		String uncPath = null;
		try
		{
			uncPath = this.getUNCPathFromNetPath( zenInfoToDetect, "sys\\public\\ZENworks" );
		}
		catch( InstallException ie )
		{
			logger.writeToDebugLog( "ZENService: getZEN2Location: Error getting UNC path: " + ie.getErrorCode(), "InvRM ServerInstallHandler", ie );
			return null;
		}
		// Just search paths for ZEN 2.x launcher.
		boolean zen2Detected = isZEN2Installed( uncPath );
		if( zen2Detected )
		{
			return uncPath;
		}
		return null;
	}

	/**
	 * Same path as getZEN2Location, but it looks for the WMInv directory instead.
	 */
	protected String getZfD3Location( ZENServerInfo zenInfoToDetect )
	{
		String uncPath = null;
		try
		{
			uncPath = this.getUNCPathFromNetPath( zenInfoToDetect, "sys\\public\\ZENworks" );
		}
		catch( InstallException ie )
		{
			logger.writeToDebugLog( "ZENService: getZfD3Location: Error getting UNC path: " + ie.getErrorCode(), "InvRM ServerInstallHandler", ie );
			return null;
		}

		// Just search paths for ZfD3.x launcher.
		boolean zfD3Detected = isZfD3Installed( uncPath );
		if( zfD3Detected )
		{
			return uncPath;
		}
		return null;
	}

	/**
	 * False when the root is missing or not a directory; otherwise true once anything named
	 * dmiscan.exe exists in it, since exists() also accepts a directory.
	 */
	protected boolean isZEN2Installed( String dir )
	{
		boolean zen2Detected = false;
		File zen2RootDir = new File( dir );
		if( zen2RootDir.exists() && zen2RootDir.isDirectory() )
		{
			File zen2LauncherFile = new File( zen2RootDir, "dmiscan.exe" );
			if( zen2LauncherFile.exists() )
			{
				zen2Detected = true;
			}
		}
		return zen2Detected;
	}

	/**
	 * Needs both the root and its WMInv child to be directories.
	 */
	protected boolean isZfD3Installed( String dir )
	{
		boolean zfD3Detected = false;
		File zfD3RootDir = new File( dir );
		if( zfD3RootDir.exists() && zfD3RootDir.isDirectory() )
		{
			File zfD3WMInvDir = new File( zfD3RootDir, "WMInv" );
			if( zfD3WMInvDir.exists() && zfD3WMInvDir.isDirectory() )
			{
				zfD3Detected = true;
			}
		}
		return zfD3Detected;
	}

	// Renames each listed file found under the given directory.
	protected boolean renameFiles( String serverName, String dirPath, String[] files, InvErrorInfo errorInfo, MessageLog logger2, String debugLocationName )
	{
		// A null directory or list means nothing to rename. Each path is the directory, a
		// separator and the name; missing files are only logged, failed renames add error 801 with
		// the path and server name, and the loop carries on, so the result is always true.
		if( dirPath == null || files == null )
		{
			return true;
		}
		String filePath = null;
		File file = null;
		for( int i = 0; i < files.length; ++i )
		{
			filePath = dirPath + File.separator + files[i];
			file = new File( filePath );
			if( file.exists() )
			{
				boolean status = InvHandlerUtils.rename( file, logger2 );
				if( !status )
				{
					logger2.writeToDebugLog( "ZENService: renameFiles: Error renaming file: " + filePath, debugLocationName );
					errorInfo.addError( 801, "801", new String[] { filePath, serverName } );
				}
			}
			else
			{
				logger2.writeToDebugLog( "ZENService: renameFiles: File does not exist: " + filePath, debugLocationName );
			}
		}
		return true;
	}

	/**
	 * Same as the overload above, but each entry is already a full path and only a null list is
	 * checked.
	 */
	protected boolean renameFiles( String serverName, String[] files, InvErrorInfo errorInfo, MessageLog logger2, String debugLocationName )
	{
		if( files == null )
		{
			return true;
		}
		File file = null;
		for( int i = 0; i < files.length; ++i )
		{
			file = new File( files[i] );
			if( file.exists() )
			{
				boolean status = InvHandlerUtils.rename( file, logger2 );
				if( !status )
				{
					logger2.writeToDebugLog( "ZENService: renameFiles: Error renaming file: " + files[i], debugLocationName );
					errorInfo.addError( 801, "801", new String[] { files[i], serverName } );
				}
			}
			else
			{
				logger2.writeToDebugLog( "ZENService: renameFiles: File does not exist: " + files[i], debugLocationName );
			}
		}

		return true;
	}

	/**
	 * Deletes only plain files directly inside dirPath, leaving subdirectories and their contents.
	 * False means the directory was missing, not a directory (listFiles gives null) or empty;
	 * failed deletes are only logged and still give true.
	 */
	protected boolean deleteAllFiles( String serverName, String dirPath, InvErrorInfo errorInfo, MessageLog logger2, String debugLocationName )
	{
		File dir = new File( dirPath );
		if( !dir.exists() )
		{
			logger2.writeToDebugLog( "ZENService: deleteAllFiles: Non-existent directory: " + dirPath, debugLocationName );
			return false;
		}
		File[] files = dir.listFiles();
		if( files == null || files.length <= 0 )
		{
			logger2.writeToDebugLog( "ZENService: deleteAllFiles: No files in directory: " + dirPath, debugLocationName );
			return false;
		}
		for( int i = 0; i < files.length; ++i )
		{
			if( !files[i].isDirectory() )
			{
				boolean deleted = files[i].delete();
				if( !deleted )
					logger2.writeToDebugLog( "ZENService: deleteAllFiles: Delete failed for: " + files[i], debugLocationName );
			}
		}
		return true;
	}

	/**
	 * Drops the helper references set by init before the Object finalizer runs.
	 */
	protected void finalize() throws Throwable
	{
		logger = null;
		commonAPIs = null;
		dsUtils = null;
		fileUtils = null;
		super.finalize();
	}
}
