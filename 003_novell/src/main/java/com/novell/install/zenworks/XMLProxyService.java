/*
 * Drives the install-time handling of an XML proxy on a server. checkServerInstall turns the
 * chosen proxy path into local and UNC forms, finds any earlier proxy, renames its files and reads
 * its port. setInstallParameters records the new ports, JRE and zenworks paths.
 * configureServerStartupInfo then writes zws.properties and password.txt into whichever proxy
 * location was settled on, and finishes with the subclass's startup setup. All of these read and
 * write the one XMLProxyInfo given to init, so init must run first, and checkServerInstall should
 * run before the path getters are first used; failures are recorded as errors rather than thrown.
 */
package com.novell.install.zenworks;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

public abstract class XMLProxyService extends ZENService
{
	/**
	 * The single record every step shares; init stores it, and it is filled in bit by bit as
	 * checkServerInstall, setInstallParameters and the path getters run.
	 */
	protected XMLProxyInfo proxyInfo;

	public XMLProxyService()
	{
	}

	/**
	 * Calls the base init first so actions, logger and the file helpers are in place before the
	 * proxy record is stored; always returns true.
	 */
	public boolean init( int actions, XMLProxyInfo proxyInfo, MessageLog logger )
	{
		super.init( actions, logger );
		this.proxyInfo = proxyInfo;
		return true;
	}

	public ZENServerInfo checkServerInstall( String proxyPath )
	{
		String debugLocationName = "Inventory XMLProxyInstallHandler";
		int errorCode = 0;

		// Does nothing unless bit 0 of actions is set; otherwise proxyInfo comes back unchanged.
		if( ( this.actions & 1 ) != 0 )
		{
			// Errors from stopping the service are folded into the record's error list before any
			// path work begins.
			proxyInfo.errorInfo.append( stop() );
			proxyInfo.newProxyNetPath = proxyPath;
			try
			{
				proxyInfo.newProxyLocalPath = this.getLocalPathFromNetPath( proxyInfo, proxyPath );
				proxyInfo.newProxyUncPath = this.getUNCPathFromNetPath( proxyInfo, proxyPath );
			}
			catch( InstallException ie )
			{
				logger.writeToDebugLog( "XMLProxyService: checkServerInstall: Error converting Proxy Path: " + ie.getErrorCode(), debugLocationName, ie );
				String[] args = new String[] { proxyInfo.getServerName() };
				// A proxy path that cannot be converted ends the check early with error 1135
				// naming the server, so no detection or renaming is tried.
				proxyInfo.errorInfo.addError( 1135, "1135", args );
				return proxyInfo;
			}
			try
			{
				String[] previousProxyPaths = this.detectInstalledModules();
				// A null array, a null first entry or a blank first entry all mean no earlier
				// proxy was found.
				if( previousProxyPaths == null || previousProxyPaths[0] == null || previousProxyPaths[0].trim().length() <= 0 )
				{
					logger.writeToDebugLog( "XMLProxyService: checkServerInstall: detectInstalledModules returned: " + previousProxyPaths, debugLocationName );
					if( previousProxyPaths != null )
					{
						logger.writeToDebugLog( "XMLProxyService: checkServerInstall: Proxy path detected: " + previousProxyPaths[0], debugLocationName );
					}
					// The version of removePreviousVersions in this class does nothing and returns
					// true, so the record comes back with no old proxy paths set.
					this.removePreviousVersions( proxyInfo );
					return proxyInfo;
				}
				// Only the first detected path is used; it is taken as a local path and turned
				// into net and UNC forms, which the file checks below rely on.
				proxyInfo.oldProxyLocalPath = previousProxyPaths[0];
				proxyInfo.oldProxyNetPath = this.getNetPathFromLocalPath( proxyInfo, previousProxyPaths[0] );
				proxyInfo.oldProxyUncPath = this.getUNCPathFromNetPath( proxyInfo, proxyInfo.oldProxyNetPath );
				logger.writeToDebugLog( "XMLProxyService: checkServerInstall: Proxy Net path detected: " + proxyInfo.oldProxyNetPath, debugLocationName );
				logger.writeToDebugLog( "XMLProxyService: checkServerInstall: Proxy UNC path detected: " + proxyInfo.oldProxyUncPath, debugLocationName );
				// True only when zws.properties exists in the old UNC directory and
				// checkZWSService agrees; when false the old files are left alone and the method
				// returns.
				boolean validateProxy = this.validateProxyInstall( proxyInfo );
				logger.writeToDebugLog( "XMLProxyService: checkServerInstall: validateProxyInstall returned: " + validateProxy, debugLocationName );
				proxyInfo.proxyDetected = validateProxy;
				if( !proxyInfo.proxyDetected )
				{
					return proxyInfo;
				}
				String[] filesToRename = this.getZWSFilesToRename();
				// File names from the subclass are joined to the old UNC directory; missing files
				// are only logged and failed renames add error 801, so this step never stops the
				// check.
				this.renameFiles( proxyInfo.getMachineName(), proxyInfo.oldProxyUncPath, filesToRename, proxyInfo.errorInfo, logger, debugLocationName );
				this.backupOtherFiles( proxyInfo.errorInfo );
				// getProxyPort gives -1 when port2 cannot be read, so unless the new port is also
				// -1, configureServerStartupInfo will write the port.
				proxyInfo.oldProxyPort = getProxyPort( proxyInfo );
			}
			catch( InstallException ie )
			{
				// Any failure while detecting, converting or renaming is logged and recorded with
				// its own code and category, and the version flags below are skipped.
				errorCode = ie.getErrorCode();
				logger.writeToDebugLog( "XMLProxyService: checkServerInstall: Error detecting paths: " + errorCode, debugLocationName, ie );
				proxyInfo.errorInfo.addError( errorCode, ie.getErrorCategory(), ie.getMessage() );
				return proxyInfo;
			}

			// Reached only when an old proxy was found and validated; OR-s 0x60 onto any flags
			// already present, so 0 becomes 96 and 2 becomes 98.
			proxyInfo.installedProductVersion = ( proxyInfo.installedProductVersion == 0 ? 96
					: ( proxyInfo.installedProductVersion | 0x60 ) );
		}
		return proxyInfo;
	}

	/**
	 * Names are relative to the old proxy's UNC directory, since checkServerInstall joins them to
	 * it; a null array renames nothing.
	 */
	protected abstract String[] getZWSFilesToRename();

	/**
	 * Hook for subclasses to save further files after the renaming; does nothing here.
	 */
	protected void backupOtherFiles( InvErrorInfo errorInfo )
	{
	}

	/**
	 * Each step below runs even if an earlier one failed, and every failure is added to the
	 * returned list, which is empty when bit 0 of actions is clear.
	 */
	public InvErrorInfo configureServerStartupInfo()
	{
		InvErrorInfo errorInfo = new InvErrorInfo();
		if( ( this.actions & 1 ) == 0 )
			return errorInfo;

		// Now that our location has been determined, we can configure the
		// zws.properties file.
		String debugLocationName = "Inventory XMLProxyInstallHandler";
		int errorCode = 0;

		// getInstalledNetProxyPath fixes the proxy location on its first call from proxyDetected,
		// so checkServerInstall must have set that flag before this runs.
		String zwsPropFileName = this.getInstalledNetProxyPath() + File.separator + "zws.properties";
		try
		{
			setInstallInformation( proxyInfo );
		}
		catch( InstallException ie )
		{
			errorCode = ie.getErrorCode();
			logger.writeToDebugLog( "XMLProxyService: configureServerStartupInfo: Error setting install paths: " + errorCode, debugLocationName, ie );
			errorInfo.addError( errorCode, ie.getErrorCategory(), ie.getMessage() );
		}

		// zws.properties gets the port and local proxy path only when the port changes; old 8080
		// and new 8080 skip this, while an unreadable old port of -1 and new 8080 write it.
		if( proxyInfo.newProxyPort != proxyInfo.oldProxyPort )
		{
			try
			{
				this.configureZWSProperties( proxyInfo.getMachineName(), zwsPropFileName, getInstalledLocalProxyPath(), proxyInfo.newProxyPort, logger );
			}
			catch( InstallException ie )
			{
				errorCode = ie.getErrorCode();
				logger.writeToDebugLog( "XMLProxyService: configureServerStartupInfo: Error creating zws.properties: " + errorCode, "Inventory InvServerInstallHandler", ie );
				errorInfo.addError( errorCode, ie.getErrorCategory(), ie.getMessage() );
			}
		}
		try
		{
			// Security entries are appended on every run, whatever the port.
			this.configureXMLRPCSecurity( proxyInfo.getMachineName(), zwsPropFileName, logger );
		}
		catch( InstallException ie )
		{
			errorCode = ie.getErrorCode();
			logger.writeToDebugLog( "XMLProxyService: configureServerStartupInfo: Error configuring security in zws.properties: " + errorCode, debugLocationName, ie );
			errorInfo.addError( errorCode, ie.getErrorCategory(), ie.getMessage() );
		}
		// One password.txt beside zws.properties in the chosen proxy directory, passed in both its
		// net and local forms.
		String netPathToPasswordFile = getInstalledNetProxyPath() + File.separator + "password.txt";
		String localPathToPasswordFile = getInstalledLocalProxyPath() + File.separator + "password.txt";
		try
		{
			configureXMLProxyPasswords( proxyInfo.getMachineName(), netPathToPasswordFile, zwsPropFileName, localPathToPasswordFile, logger );
		}
		catch( InstallException ie )
		{
			errorCode = ie.getErrorCode();
			logger.writeToDebugLog( "XMLProxyService: configureServerStartupInfo: Error configuring proxy passwords: " + errorCode, debugLocationName, ie );
			errorInfo.addError( errorCode, ie.getErrorCategory(), ie.getMessage() );
		}

		// Subclass startup setup runs last, after all file edits; its boolean result is ignored
		// and it reports only through errorInfo.
		this.configureStartupInfo( errorInfo );

		return errorInfo;
	}

	/**
	 * Creates nothing and returns an empty error list.
	 */
	public InvErrorInfo createDSObjects()
	{
		return new InvErrorInfo();
	}

	/**
	 * Stores the requested ports and paths in proxyInfo and converts them to the forms the later
	 * steps use; a failed conversion is logged and listed, but the other values are still stored.
	 */
	public InvErrorInfo setInstallParameters( int zenloaderPort, int proxyPort, String jrePath, String zenworksPath )
	{
		InvErrorInfo errorInfo = new InvErrorInfo();
		String debugLocationName = "Inventory XMLProxyInstallHandler";
		int errorCode = 0;

		proxyInfo.newZWSPort = zenloaderPort;
		proxyInfo.newProxyPort = proxyPort;

		// A null or blank JRE path leaves all three JRE fields unchanged.
		if( jrePath != null && jrePath.trim().length() > 0 )
		{
			proxyInfo.jreNetPath = jrePath;
			try
			{
				proxyInfo.jreLocalPath = getLocalPathFromNetPath( proxyInfo, jrePath );
				proxyInfo.jreUncPath = getUNCPathFromNetPath( proxyInfo, jrePath );
			}
			catch( InstallException ie )
			{
				errorCode = ie.getErrorCode();
				logger.writeToDebugLog( "XMLProxyService: setInstallParameters: Error getting JRE paths: " + errorCode, debugLocationName, ie );
				errorInfo.addError( errorCode, ie.getErrorCategory(), ie.getMessage() );
			}
		}

		proxyInfo.zenworksNetPath = zenworksPath;

		try
		{
			// Unlike the JRE path, zenworksPath is converted even when null or blank, and no UNC
			// form is made for it.
			proxyInfo.zenworksLocalPath = getLocalPathFromNetPath( proxyInfo, zenworksPath );
		}
		catch( InstallException ie )
		{
			errorCode = ie.getErrorCode();
			logger.writeToDebugLog( "XMLProxyService: setInstallParameters: Error getting zenworksPath: " + errorCode, debugLocationName, ie );
			errorInfo.addError( errorCode, ie.getErrorCategory(), ie.getMessage() );
		}

		return errorInfo;
	}

	protected abstract boolean configureStartupInfo( InvErrorInfo errorInfo );

	/**
	 * Must return an array whose first entry is the old proxy's local path, or null, a null entry
	 * or a blank entry when none is installed.
	 */
	protected abstract String[] detectInstalledModules() throws InstallException;

	protected abstract boolean setInstallInformation( XMLProxyInfo proxyInfo2 ) throws InstallException;

	/**
	 * This and the two helpers below pass straight to fileUtils, which only init sets, and return
	 * true unless they throw.
	 */
	protected boolean configureZWSProperties( String serverName2, String path, String serverPath, int port, MessageLog logger2 ) throws InstallException
	{
		this.fileUtils.appendToZWSPropFile( serverName2, path, serverPath, port, false, logger2 );
		return true;
	}

	protected boolean configureXMLRPCSecurity( String serverName2, String path, MessageLog logger2 ) throws InstallException
	{
		this.fileUtils.appendXMLRPCSecurityEntriesToZWSPropFile( serverName2, path, logger2 );
		return true;
	}

	protected boolean configureXMLProxyPasswords( String serverName2, String netPathToPasswordFile, String path, String localPathToPasswordFile, MessageLog logger2 )
			throws InstallException
	{
		this.fileUtils.addEntriesToPasswordTxtFile( serverName2, netPathToPasswordFile, path, localPathToPasswordFile, logger2 );
		return true;
	}

	/**
	 * The file check uses the old UNC path in the stored proxyInfo, while the argument goes to
	 * checkZWSService; with the default check the result comes down to whether zws.properties
	 * exists.
	 */
	protected boolean validateProxyInstall( XMLProxyInfo proxyInfoToValidate )
	{
		String zwsPropFileName = proxyInfo.oldProxyUncPath + File.separator + "zws.properties";
		File zwsPropFile = new File( zwsPropFileName );

		return( zwsPropFile.exists() && checkZWSService( proxyInfoToValidate ) );
	}

	protected boolean checkZWSService( XMLProxyInfo zenInfoToCheck )
	{
		return true;
	}

	/**
	 * Loads zws.properties from the old UNC directory and parses port2, so port2=8080 gives 8080,
	 * while a missing entry, a missing file or non-numeric text each give -1 after logging.
	 */
	protected int getProxyPort( XMLProxyInfo proxyInfoToValidate ) throws InstallException
	{
		String zwsPropFileName = proxyInfo.oldProxyUncPath + File.separator + "zws.properties";

		int portNumber = -1;
		FileInputStream is = null;
		Properties zwsProps = null;
		String port2Value = null;

		try
		{
			is = new FileInputStream( zwsPropFileName );
			zwsProps = new Properties();
			zwsProps.load( is );
			port2Value = zwsProps.getProperty( "port2" );

			if( port2Value != null )
				portNumber = Integer.parseInt( port2Value );
		}
		catch( Exception e )
		{
			logger.writeToDebugLog( "XMLProxyService: getProxyPort: Exception", "Inventory XMLProxyInstallHandler", e );
			portNumber = -1;
		}
		finally
		{
			// Closing runs even after a failed read; a close failure is only logged and does not
			// change the port.
			try
			{
				if( is != null )
					is.close();
			}
			catch( Exception e1 )
			{
				logger.writeToDebugLog( "XMLProxyService: getProxyPort: Exception while closing ZWS props.", "Inventory XMLProxyInstallHandler", e1 );
			}
		}

		return portNumber;
	}

	/**
	 * Overrides the ZENService search for older installs with a no-op that returns true.
	 */
	protected boolean removePreviousVersions( ZENServerInfo installedServerInfo )
	{
		return true;
	}

	/**
	 * The first call fixes the choice: the old location if a proxy was detected, otherwise the new
	 * one, and later calls return that cached value even if proxyDetected changes.
	 */
	protected String getInstalledLocalProxyPath()
	{
		if( proxyInfo.proxyLocalPathToUse == null )
		{
			if( proxyInfo.proxyDetected )
			{
				proxyInfo.proxyLocalPathToUse = proxyInfo.oldProxyLocalPath;
			}
			else
			{
				proxyInfo.proxyLocalPathToUse = proxyInfo.newProxyLocalPath;
			}
		}
		return proxyInfo.proxyLocalPathToUse;
	}

	/**
	 * Same caching rule as the local getter; configureServerStartupInfo builds the zws.properties
	 * and password.txt paths from this.
	 */
	protected String getInstalledNetProxyPath()
	{
		if( proxyInfo.proxyNetPathToUse == null )
		{
			if( proxyInfo.proxyDetected )
			{
				proxyInfo.proxyNetPathToUse = proxyInfo.oldProxyNetPath;
			}
			else
			{
				proxyInfo.proxyNetPathToUse = proxyInfo.newProxyNetPath;
			}
		}
		return proxyInfo.proxyNetPathToUse;
	}

	/**
	 * Same caching rule, using the UNC fields.
	 */
	protected String getInstalledUNCProxyPath()
	{
		if( proxyInfo.proxyUncPathToUse == null )
		{
			if( proxyInfo.proxyDetected )
			{
				proxyInfo.proxyUncPathToUse = proxyInfo.oldProxyUncPath;
			}
			else
			{
				proxyInfo.proxyUncPathToUse = proxyInfo.newProxyUncPath;
			}
		}
		return proxyInfo.proxyUncPathToUse;
	}

	/**
	 * Drops the proxy record before the base class clears its own helpers.
	 */
	protected void finalize() throws Throwable
	{
		proxyInfo = null;
		super.finalize();
	}

	protected abstract void computeZenloaderPath() throws InstallException;
}
