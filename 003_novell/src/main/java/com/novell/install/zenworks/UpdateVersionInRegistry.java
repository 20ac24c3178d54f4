/*
 * Records the version, install source and support-pack marker of each installed server component
 * on a target machine. readZeroGVariables first copies installer variables into fields. install
 * then loads VersionInfo.properties and builds a dotted version per component with getVersion. For
 * each component that was selected and had no fatal error or file-copy failure, it writes those
 * values in one of two ways: for osType 0, through UpdateVersion calls placed between MWREG.NCF
 * and UNMWREG.NCF launches; otherwise, through RegistryService key writes after a share is
 * deleted. Write failures are logged and reported through displayErrors and the remaining
 * components still run; only a rejected variable or a failed properties load ends install early.
 */
package com.novell.install.zenworks;

import com.novell.application.installwizard.NativeDlls;
import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

/**
 * The fields are state shared across the methods. readZeroGVariables fills them, and install,
 * getVersion and displayErrors read them. Every boolean flag starts false and every string starts
 * null until readZeroGVariables runs.
 */
public class UpdateVersionInRegistry extends CustomCodeAction
{
	/**
	 * Tag passed with every debug-log entry so the entries written by this action can be picked
	 * out.
	 */
	String module = "Update Version in Registry";	
    String machineName = null;
    String logPath=null;
	String tempDir = null;
	MessageLog log = null;
	/**
	 * -1 means neither platform flag was Y. readZeroGVariables sets 1 for $ZFD_PLAT_NT$ and 0 for
	 * $ZFD_PLAT_NW$, and install branches on 0 versus anything else.
	 */
	int osType = -1;
	String invSelected = null;
	String remmgmtSelected = null;
	String sybaseSelected = null;
	boolean invDBSelected = false;
	boolean nalDBSelected = false;
	String proxySelected = null;
	/**
	 * The four fatal-error strings are read only when the matching selection is Y, so otherwise
	 * they stay null. install tests each one only after its selection test, so equalsIgnoreCase is
	 * never called on a null here.
	 */
	String invFatalError = null;
	String rmFatalError = null;
	String sybaseFatalError = null;
	String proxyFatalError = null;
	/**
	 * Scratch fields that each getVersion call overwrites; version holds only the most recent
	 * component's string.
	 */
	String majorVersion = null;
	String minorVersion = null;
	String componentVersion = null;
	String buildNum = null;
	String version = null;
	/**
	 * Loaded once per install call from VersionInfo.properties and read by getVersion for every
	 * component.
	 */
	Properties ver_info_prop = null;	
	/**
	 * The support-pack flags choose the Installed From text, either "Support Pack" or "Product
	 * CD". When isZfDServicePack is true, they also decide whether a component is written at all.
	 */
	boolean isInvServicePack = false;
	boolean isDBServicePack = false;
	boolean isRMServicePack = false;
	boolean isProxyServicePack = false;
	boolean isZfDServicePack = false;
	/**
	 * A true file-copy flag for a component, or a true regFileCopyFailed, skips that component's
	 * writes, though its log lines are still written.
	 */
	boolean invFileCopyFailed = false;
	boolean dbFileCopyFailed = false;
	boolean proxyFileCopyFailed = false;
	boolean rmFileCopyFailed = false;
	boolean regFileCopyFailed = false;
	public String supportDir;

	public UpdateVersionInRegistry()
	{
	}

	public void install(InstallerProxy proxy)
	{
		// Holds the result of the NCF launches and the UpdateVersion calls; 0 is treated as
		// success.
		int status = 0;
		// Starts at 1, the value treated as success for SetRemoteRegistryKey. On osType 0 it is
		// never reassigned, so there the failure checks depend on status alone.
		int nt_reg_upd_stat = 1;

		// A false return means a required installer variable was rejected, and install stops
		// before touching the target. If the debug-log path itself was rejected, nothing is logged
		// at all.
		if (!readZeroGVariables(proxy))
		{
			return;
		}

		// Passes the target machine name to every 1168 message lookup below.
		Object args[] = {machineName};
	
		RegistryService reg_serv = new RegistryService();
		FileInputStream fin = null;
		try {
			// A relative name, so it resolves against the working directory of the installer's
			// JVM. If loading fails the error is reported and nothing is written, since
			// getVersion depends on ver_info_prop having been set.
			File file = new File("VersionInfo.properties");
			fin = new FileInputStream(file);
			ver_info_prop = new Properties();
			ver_info_prop.load(fin);
		}
		catch (Exception e)
		{
			log.writeToDebugLog("Exception in UpdateVersionInRegistry while reading versioninfo.properties file", module, e);
			// A missing or unreadable file ends install here. At this point MWREG.NCF has not been
			// launched yet, so nothing on the target needs undoing.
			displayErrors(new InstallException(1168, InvInstallUtils.getErrorMessage("1168", args), e));
			return;
		}
		finally
		{
			if (fin != null)
			{
				// Close errors are ignored: by this point the properties are either loaded or
				// their load error has been reported.
				try { fin.close(); } catch (Exception ce) { }
			}
		}

		// The properties load comes before the MWREG.NCF launch, so an early return above never
		// leaves MWREG without the matching UNMWREG launch at the end of install.
		if (osType == 0)
		{
			log.writeToDebugLog("OS is NW",module);
			// The native init result is only logged. A failed MWREG launch is reported, but the
			// component writes below still run.
			int rcode = new NativeDlls().InitZWDll(this);
			log.writeToDebugLog("InitZWDll status - rcode"+rcode,module);
			status = new NativeDlls().ExecuteNCFFile(machineName,"SYS:\\SYSTEM\\MWREG.NCF");
			log.writeToDebugLog("mwreg.ncf launch status - rcode"+status,module);
			if (status != 0) {
				log.writeToDebugLog("Error in UpdateVersionInRegistry while launching mwreg.ncf file - rode: "+status,module);
				displayErrors(new InstallException(1168, InvInstallUtils.getErrorMessage("1168", args)));
			}
		}

		// Inventory block. All five component blocks follow this shape: build the version, pick
		// the Installed From text, then write only when the support-pack gate and the file-copy
		// flags allow it.
		if(invSelected.equalsIgnoreCase("Y") && !invFatalError.equalsIgnoreCase("Y"))
		{
			log.writeToDebugLog("Inventory install selected and successful", module);
			
			version = getVersion("INV_MAJOR_VERSION", "INV_MINOR_VERSION", "INV_COMPONENT_VERSION", "INV_BUILD_NUMBER");
			log.writeToDebugLog("Inventory version" + version,module);
			String str = null;
			if (isInvServicePack)
			{
				str = "Support Pack";
			}
			else
			{
				str = "Product CD";
			}
			log.writeToDebugLog("Inventory installed from: " + str, module);
			
			// The support-pack value is the constant 1; it is logged here and written below as the
			// string "1".
			log.writeToDebugLog("Inventory support pack: " + 1, module);
			
			log.writeToDebugLog("invFileCopyFailed: " + invFileCopyFailed, module);
			log.writeToDebugLog("regFileCopyFailed: " + regFileCopyFailed, module);
			
			// Equivalent to !isZfDServicePack || isInvServicePack: during a ZfD service pack, only
			// components whose own support-pack flag is set are rewritten. Example:
			// $ZFD_SERVICEPACK$ Y with $ZFD_INV_SERVICEPACK$ N skips the inventory write, while
			// both N writes it.
			if ((!isZfDServicePack) || ((isZfDServicePack == true) && (isInvServicePack == true)))
			{
				if((invFileCopyFailed == false) && (regFileCopyFailed == false))
				{
						// osType 0 path: one UpdateVersion call writes the version, display name,
						// source and support pack together. The server path is then read from the
						// properties file on the target and stored as well.
						if (osType == 0)
						{
							status = new UpdateVersion().saveRegInfoProductHe (machineName, "ZfD\\Inventory Server", "",version, "", "", "", "ZENworks Desktop Management Inventory Server", str, "1");
							log.writeToDebugLog("Updating InvVersion status - rcode: "+status,module);
							// When the path is found, status takes the result of
							// saveRegInfoProductNW, so the check below sees that result instead of
							// the first call's. When the path is missing, only a log line is
							// written and the first result stands.
							String invSrvPath = InvHandlerUtils.getFileUtilsProvider().getPathFromZenworksProperties (machineName, InstallHandlerConstants.ZENWORKS_PROPS_REL_PATH, "ZENworks.InvSrvPath", log);
							if (invSrvPath != null)
							{
								// Converts forward slashes to the separator of the JVM running the
								// installer before the path is stored.
								invSrvPath = invSrvPath.replace('/',File.separatorChar);
								status = new UpdateVersion().saveRegInfoProductNW(machineName,"ZENworks", "InvSrvPath", invSrvPath);
								log.writeToDebugLog("Updating InvSrvPath saveRegInfoProductNW status - rcode: "+status +"invSrvPath" +invSrvPath,module);
							}
							else
							{
								log.writeToDebugLog(" Failed to read invSrvPath from zenworks.properties  " ,module);
							}
						}
						else
						{
							// The share deletion runs before the key writes; its return code is
							// only logged and never affects the error check.
							int ret_val = new com.novell.zenworks.desktop.inventory.common.NTRights().DeleteGeneralShare(machineName, "inventory");
							log.writeToDebugLog(" Inventory Server share delete returned retcode =  " + ret_val, module);
							
							// Four writes go to the same key, each attempted only when the
							// previous one returned 1. The first failure leaves the later values
							// unwritten, and its code stays in nt_reg_upd_stat.
							nt_reg_upd_stat=reg_serv.SetRemoteRegistryKey(machineName, "Software\\Novell\\Zenworks\\ZfD\\Inventory Server", "Version", version);
							log.writeToDebugLog("Updating InvVersion status verion - nt_reg_upd_stat: "+nt_reg_upd_stat,module);
							if (nt_reg_upd_stat == 1)
							{
								nt_reg_upd_stat=reg_serv.SetRemoteRegistryKey(machineName, "Software\\Novell\\Zenworks\\ZfD\\Inventory Server", "Display Name", "ZENworks Desktop Management Inventory Server");
								log.writeToDebugLog("Updating InvVersion status display name- nt_reg_upd_stat: "+nt_reg_upd_stat,module);
								if (nt_reg_upd_stat == 1)
								{
									nt_reg_upd_stat=reg_serv.SetRemoteRegistryKey(machineName, "Software\\Novell\\Zenworks\\ZfD\\Inventory Server", "Installed From", str);
									log.writeToDebugLog("Updating Installed from key - nt_reg_upd_stat: "+nt_reg_upd_stat,module);
									if (nt_reg_upd_stat == 1)
									{
										nt_reg_upd_stat=reg_serv.SetRemoteRegistryKey(machineName, "Software\\Novell\\Zenworks\\ZfD\\Inventory Server", "Support Pack", "1");
										log.writeToDebugLog("Updating Support Pack key- nt_reg_upd_stat: "+nt_reg_upd_stat,module);
									}
								}
							}
						}
						// Reports at most one 1168 error per component. It fires when the osType 0
						// status is non-zero or when the osType 1 write chain stopped early.
						if ((status != 0) || (nt_reg_upd_stat != 1)) {
							log.writeToDebugLog("Error in UpdateVersionInRegistry while writing Inventory version to registry - rode: "+status,module);
							displayErrors(new InstallException(1168, InvInstallUtils.getErrorMessage("1168", args)));
						}
				}								
			}			
		}

		// Remote management block: the same shape as inventory, gated by isRMServicePack and
		// rmFileCopyFailed.
		if (remmgmtSelected.equalsIgnoreCase("Y") && !rmFatalError.equalsIgnoreCase("Y"))
		{
			log.writeToDebugLog("Remote install selected and successful",module);
			version = getVersion("RM_MAJOR_VERSION", "RM_MINOR_VERSION", "RM_COMPONENT_VERSION", "RM_BUILD_NUMBER");
			log.writeToDebugLog("Remote Management version" + version, module);
			String remotePath = null;
			String str = null;
			if (isRMServicePack)
			{
				str = "Support Pack";
			}
			else
			{
				str = "Product CD";
			}

			log.writeToDebugLog("Remote Management installed from: " + str, module);
			
			log.writeToDebugLog("Remote Management support pack: " + 1, module);
			
			log.writeToDebugLog("rmFileCopyFailed: " + rmFileCopyFailed, module);
			log.writeToDebugLog("regFileCopyFailed: " + regFileCopyFailed, module);
			
			if ((!isZfDServicePack) || ((isZfDServicePack == true) && (isRMServicePack == true)))
			{
				if( (rmFileCopyFailed == false) && (regFileCopyFailed == false))
				{
						if (osType == 0)
						{
							status = new UpdateVersion().saveRegInfoProductHe(machineName, "ZfD\\Remote Management Server", "", version, "", "", "", "ZENworks Desktop Management Remote Management Server", str, "1");
							log.writeToDebugLog("Updating RemVersion status - rcode: "+status,module);
							// Reads the RMPath entry from the target's properties file. A null
							// result skips the path write and leaves status as set by
							// saveRegInfoProductHe.
							remotePath = InvHandlerUtils.getFileUtilsProvider().getPathFromZenworksProperties (machineName, InstallHandlerConstants.ZENWORKS_PROPS_REL_PATH, "ZENworks.RMPath", log);
							if (remotePath != null)
							{
								remotePath = remotePath.replace('/',File.separatorChar);
								status = new UpdateVersion().saveRegInfoProductNW(machineName, "ZENworks", "RMPath", remotePath);
								log.writeToDebugLog("Updating rmSrvPath saveRegInfoProductNW status - rcode: "+status +"rmSrvPath=" +remotePath,module);
							}
							else
							{
								log.writeToDebugLog(" Failed to read rmSrvPath from zenworks.properties  " ,module);
							}						
						}
						else
						{
							// Deletes the "remote" share on the target before the key writes; the
							// result is only logged.
							int ret_val = new com.novell.zenworks.desktop.inventory.common.NTRights().DeleteGeneralShare(machineName, "remote");
							log.writeToDebugLog(" Remote Server share delete returned retcode =\t" , ""  + ret_val);

							nt_reg_upd_stat=reg_serv.SetRemoteRegistryKey(machineName, "Software\\Novell\\Zenworks\\ZfD\\Remote Management Server", "Version", version);
							log.writeToDebugLog("Updating RM status verion - nt_reg_upd_stat: "+nt_reg_upd_stat,module);
							if (nt_reg_upd_stat == 1)
							{
								nt_reg_upd_stat=reg_serv.SetRemoteRegistryKey(machineName, "Software\\Novell\\Zenworks\\ZfD\\Remote Management Server", "Display Name", "ZENworks Desktop Management Remote Management Server");
								log.writeToDebugLog("Updating RM status display name - nt_reg_upd_stat: "+nt_reg_upd_stat,module);
								if (nt_reg_upd_stat == 1)
								{
									nt_reg_upd_stat=reg_serv.SetRemoteRegistryKey(machineName, "Software\\Novell\\Zenworks\\ZfD\\Remote Management Server", "Installed From", str);
									log.writeToDebugLog("Updating Installed from key - nt_reg_upd_stat: "+nt_reg_upd_stat,module);
									if (nt_reg_upd_stat == 1)
									{
										nt_reg_upd_stat=reg_serv.SetRemoteRegistryKey(machineName, "Software\\Novell\\Zenworks\\ZfD\\Remote Management Server", "Support Pack", "1");
										log.writeToDebugLog("Updating Support Pack key- nt_reg_upd_stat: "+nt_reg_upd_stat,module);
									}
								}
							}
						}
						if ((status != 0) || (nt_reg_upd_stat != 1)) {
							log.writeToDebugLog("Error in UpdateVersionInRegistry while writing Remote Management version to registry - rode: "+status,module);
							displayErrors(new InstallException(1168, InvInstallUtils.getErrorMessage("1168", args)));
						}
				}
			}			
		}
		// These two null checks guard only the log lines. sybaseFatalError is null whenever
		// $ZFD_DATABASE$ was not Y, because it is read only in that case.
		if (sybaseSelected != null)
		{
			log.writeToDebugLog("Sybase Selected: " +(sybaseSelected.equalsIgnoreCase("Y")),module);
		}
		if (sybaseFatalError != null)
		{
			log.writeToDebugLog("SybaseFatalError: " +(sybaseFatalError.equalsIgnoreCase("Y")),module);
		}
		
		// Inventory database block. It runs when both the ZfD and DB support-pack flags are true,
		// whether or not a database was selected. Otherwise it needs the database and the
		// inventory database selected with no fatal error. Example: $ZFD_DATABASE$ Y,
		// $INSTALL_INV_DB$ Y and $SYB_FATAL_ERROR$ N enter; changing the fatal flag to Y skips
		// unless both support-pack flags are set.
		if (((isZfDServicePack == true) && (isDBServicePack == true)) || (sybaseSelected.equalsIgnoreCase("Y") 
								&& invDBSelected && !sybaseFatalError.equalsIgnoreCase("Y")))
		{
			log.writeToDebugLog("Sybase install selected and successful", module);
			
			version = getVersion("INVDB_MAJOR_VERSION", "INVDB_MINOR_VERSION", "INVDB_COMPONENT_VERSION", "INVDB_BUILD_NUMBER");
			log.writeToDebugLog("Inventory Database version" + version,module);
			String str = null;
			if (isDBServicePack)
			{
				str = "Support Pack";
			}
			else
			{
				str = "Product CD";
			}
			
			log.writeToDebugLog("Inventory Database installed from: " + str, module);
			
			log.writeToDebugLog("Inventory Database support pack: " + 1, module);
			
			log.writeToDebugLog("dbFileCopyFailed: " + dbFileCopyFailed, module);
			log.writeToDebugLog("regFileCopyFailed: " + regFileCopyFailed, module);
			
			// Inside this block the gate reduces to !isZfDServicePack || isDBServicePack, the same
			// form the other components use.
			if ((!isZfDServicePack) || ((isZfDServicePack == true) && (isDBServicePack == true)))
			{
				if((dbFileCopyFailed == false) && (regFileCopyFailed == false))
				{
						if (osType == 0)
						{
							status = new UpdateVersion().saveRegInfoProductHe(machineName, "ZfD\\Inventory Database Server", "", version, "", "", "", "ZENworks Desktop Management Inventory Database Server", str, "1");
							log.writeToDebugLog("Updating InvDB status - rcode: "+status,module);
							// Path entry for this component is InvDBPath, stored under the same
							// "ZENworks" group as the other components' paths.
							String invDBPath = InvHandlerUtils.getFileUtilsProvider().getPathFromZenworksProperties (machineName, InstallHandlerConstants.ZENWORKS_PROPS_REL_PATH, "ZENworks.InvDBPath", log);
							if (invDBPath != null)
							{
								invDBPath = invDBPath.replace('/',File.separatorChar);
								status = new UpdateVersion().saveRegInfoProductNW(machineName, "ZENworks", "InvDBPath", invDBPath);
								log.writeToDebugLog("Updating invDBPath saveRegInfoProductNW status - rcode: "+status +"invDBPath=" +invDBPath,module);
							}
							else
							{
								log.writeToDebugLog(" Failed to read invDBPath from zenworks.properties  " ,module);
							}												
						}
						else
						{					
							// Two shares, "database" and "dbengine", are deleted here; neither
							// return code is checked.
							int ret_val = new com.novell.zenworks.desktop.inventory.common.NTRights().DeleteGeneralShare(machineName, "database");
							log.writeToDebugLog(" Inventory DB share delete returned retcode =  ", ""  + ret_val);	

							int ret_val_1=new com.novell.zenworks.desktop.inventory.common.NTRights().DeleteGeneralShare(machineName, "dbengine");
							log.writeToDebugLog(" Inventory DBEngine share delete returned retcode =  ", ""  + ret_val_1);

							nt_reg_upd_stat=reg_serv.SetRemoteRegistryKey(machineName, "Software\\Novell\\Zenworks\\ZfD\\Inventory Database Server", "Version", version);
							log.writeToDebugLog("Updating InvDB status verion - nt_reg_upd_stat: "+nt_reg_upd_stat,module);
							if (nt_reg_upd_stat == 1)
							{
								nt_reg_upd_stat=reg_serv.SetRemoteRegistryKey(machineName, "Software\\Novell\\Zenworks\\ZfD\\Inventory Database Server", "Display Name", "ZENworks Desktop Management Inventory Database Server");
								log.writeToDebugLog("Updating InvDB status display name - nt_reg_upd_stat: "+nt_reg_upd_stat,module);
								if (nt_reg_upd_stat == 1)
								{
									nt_reg_upd_stat=reg_serv.SetRemoteRegistryKey(machineName, "Software\\Novell\\Zenworks\\ZfD\\Inventory Database Server", "Installed From", str);
									log.writeToDebugLog("Updating NalDB Installed from key - nt_reg_upd_stat: "+nt_reg_upd_stat,module);
									if (nt_reg_upd_stat == 1)
									{
										nt_reg_upd_stat=reg_serv.SetRemoteRegistryKey(machineName, "Software\\Novell\\Zenworks\\ZfD\\Inventory Database Server", "Support Pack", "1");
										log.writeToDebugLog("Updating NalDB Support Pack key- nt_reg_upd_stat: "+nt_reg_upd_stat,module);
									}
								}
							}
						}
						if ((status != 0) || (nt_reg_upd_stat != 1)) {
							log.writeToDebugLog("Error in UpdateVersionInRegistry while writing Inventory Database version to registry - rode: "+status,module);
							displayErrors(new InstallException(1168, InvInstallUtils.getErrorMessage("1168", args)));
						}
				}								
			}	
		}

		// NAL database block: the same condition as the inventory database block except for
		// nalDBSelected. When both databases were selected, both blocks run, each writing its own
		// key under the same isDBServicePack and dbFileCopyFailed gates.
		if (((isZfDServicePack == true) && (isDBServicePack == true)) || (sybaseSelected.equalsIgnoreCase("Y") 
							&& nalDBSelected && !sybaseFatalError.equalsIgnoreCase("Y")))
		{
			log.writeToDebugLog("Sybase install selected and successful", module);
			version = getVersion("NALDB_MAJOR_VERSION", "NALDB_MINOR_VERSION", "NALDB_COMPONENT_VERSION", "NALDB_BUILD_NUMBER");							
			log.writeToDebugLog("Nal Database version" + version, module);
			String str = null;
			if (isDBServicePack)
			{
				str = "Support Pack";
			}
			else
			{
				str = "Product CD";
			}

			log.writeToDebugLog("Nal Database installed from: " + str, module);
			
			log.writeToDebugLog("Nal Database support pack: " + 1, module);
			
			log.writeToDebugLog("dbFileCopyFailed: " + dbFileCopyFailed, module);
			log.writeToDebugLog("regFileCopyFailed: " + regFileCopyFailed, module);
			
			if ((!isZfDServicePack) || ((isZfDServicePack == true) && (isDBServicePack == true)))
			{
				if( (dbFileCopyFailed == false) && (regFileCopyFailed == false))
				{
						if (osType == 0)
						{
							status = new UpdateVersion().saveRegInfoProductHe(machineName, "ZfD\\Nal Database Server", "", version, "", "", "", "ZENworks Desktop Management NAL Database Server", str, "1");
							log.writeToDebugLog("Updating NalDB status - rcode: "+status,module);
							String nalDBPath = InvHandlerUtils.getFileUtilsProvider().getPathFromZenworksProperties (machineName, InstallHandlerConstants.ZENWORKS_PROPS_REL_PATH, "ZENworks.NALDBPath", log);
							if (nalDBPath != null)
							{
								nalDBPath = nalDBPath.replace('/',File.separatorChar);
								status = new UpdateVersion().saveRegInfoProductNW(machineName,"ZENworks", "NALDBPath", nalDBPath);
								log.writeToDebugLog("Updating nalDBPath saveRegInfoProductNW status - rcode: "+status +"nalDBPath=" +nalDBPath,module);
							}
							else 
							{
								log.writeToDebugLog(" Failed to read nalDBPath from zenworks.properties  " ,module);
							}						
						}
						else
						{
							// Deletes the "naldb" share before the key writes; the result is only
							// logged.
							int ret_val = new com.novell.zenworks.desktop.inventory.common.NTRights().DeleteGeneralShare(machineName, "naldb");
							log.writeToDebugLog(" NAL DB share delete returned retcode =  ", ""  + ret_val);
								
							nt_reg_upd_stat=reg_serv.SetRemoteRegistryKey(machineName, "Software\\Novell\\Zenworks\\ZfD\\NAL Database Server", "Version", version);
							log.writeToDebugLog("Updating NalDB status verion - nt_reg_upd_stat: "+nt_reg_upd_stat,module);
							if (nt_reg_upd_stat == 1)
							{
								nt_reg_upd_stat=reg_serv.SetRemoteRegistryKey(machineName, "Software\\Novell\\Zenworks\\ZfD\\NAL Database Server", "Display Name", "ZENworks Desktop Management NAL Database Server");
								log.writeToDebugLog("Updating NalDB status display name - nt_reg_upd_stat: "+nt_reg_upd_stat,module);
								if (nt_reg_upd_stat == 1)
								{
									nt_reg_upd_stat=reg_serv.SetRemoteRegistryKey(machineName, "Software\\Novell\\Zenworks\\ZfD\\NAL Database Server", "Installed From", str);
									log.writeToDebugLog("Updating NalDB Installed from key - nt_reg_upd_stat: "+nt_reg_upd_stat,module);
									if (nt_reg_upd_stat == 1)
									{
										nt_reg_upd_stat=reg_serv.SetRemoteRegistryKey(machineName, "Software\\Novell\\Zenworks\\ZfD\\NAL Database Server", "Support Pack", "1");
										log.writeToDebugLog("Updating NalDB Support Pack key- nt_reg_upd_stat: "+nt_reg_upd_stat,module);
									}
								}
							}
						}
						if ((status != 0) || (nt_reg_upd_stat != 1)) {
							log.writeToDebugLog("Error in UpdateVersionInRegistry while writing Nal Database version to registry - rode: "+status,module);
							displayErrors(new InstallException(1168, InvInstallUtils.getErrorMessage("1168", args)));
						}
				}								
			}
		}

		// Proxy block: writes under the XMLProxy Server key and takes its stored path from the
		// ZWSPath entry.
		if (proxySelected.equalsIgnoreCase("Y") && !proxyFatalError.equalsIgnoreCase("Y"))
		{	
			log.writeToDebugLog("proxy install selected and successful", module);
			version = getVersion("PROXY_MAJOR_VERSION", "PROXY_MINOR_VERSION", "PROXY_COMPONENT_VERSION", "PROXY_BUILD_NUMBER");
			log.writeToDebugLog("Proxy version" + version, module);

			String str = null;
			if (isProxyServicePack)
			{
				str = "Support Pack";
			}
			else
			{
				str = "Product CD";
			}

			log.writeToDebugLog("Proxy installed from: " + str, module);
			
			log.writeToDebugLog("Proxy support pack: " + 1, module);
			
			log.writeToDebugLog("proxyFileCopyFailed: " + proxyFileCopyFailed, module);
			log.writeToDebugLog("regFileCopyFailed: " + regFileCopyFailed, module);

			if ((!isZfDServicePack) || ((isZfDServicePack == true) && (isProxyServicePack == true)))
			{
				if( (proxyFileCopyFailed == false) && (regFileCopyFailed == false))
				{
						if (osType == 0)
						{
							status = new UpdateVersion().saveRegInfoProductHe(machineName, "ZfD\\XMLProxy Server", "", version, "", "", "", "ZENworks Desktop Management Inventory Proxy Server", str, "1");
							log.writeToDebugLog("Updating proxy status - rcode: "+status,module);
							// A null ZWSPath entry skips the path write, so the check below then
							// sees only the saveRegInfoProductHe result.
							String invProxyPath = InvHandlerUtils.getFileUtilsProvider().getPathFromZenworksProperties (machineName, InstallHandlerConstants.ZENWORKS_PROPS_REL_PATH, "ZENworks.ZWSPath", log);							
							if (invProxyPath != null)
							{							
								invProxyPath = invProxyPath.replace('/',File.separatorChar);
								status = new UpdateVersion().saveRegInfoProductNW(machineName,"ZENworks", "ZWSPath", invProxyPath);
								log.writeToDebugLog("Updating invProxyPath saveRegInfoProductNW status - rcode: "+status +"invProxyPath=" +invProxyPath,module);
							}
							else
							{
								log.writeToDebugLog(" Failed to read invProxyPath from zenworks.properties  " ,module);
							}						
						}
						else
						{
							// Deletes the "proxy" share before the key writes; the result is only
							// logged.
							int ret_val = new com.novell.zenworks.desktop.inventory.common.NTRights().DeleteGeneralShare(machineName, "proxy");
							log.writeToDebugLog(" Inventory proxy share delete returned retcode =  ", ""  + ret_val);

							nt_reg_upd_stat=reg_serv.SetRemoteRegistryKey(machineName, "Software\\Novell\\Zenworks\\ZfD\\XMLProxy Server", "Version", version);
							log.writeToDebugLog("Updating Proxy status version - nt_reg_upd_stat: "+nt_reg_upd_stat,module);
							if (nt_reg_upd_stat == 1)
							{
								nt_reg_upd_stat=reg_serv.SetRemoteRegistryKey(machineName, "Software\\Novell\\Zenworks\\ZfD\\XMLProxy Server", "Display Name", "ZENworks Desktop Management Inventory Proxy Server");
								log.writeToDebugLog("Updating Proxy status display name - nt_reg_upd_stat: "+nt_reg_upd_stat,module);
								if (nt_reg_upd_stat == 1)
								{
									nt_reg_upd_stat=reg_serv.SetRemoteRegistryKey(machineName, "Software\\Novell\\Zenworks\\ZfD\\XMLProxy Server", "Installed From", str);
									log.writeToDebugLog("Updating Installed from key - nt_reg_upd_stat: "+nt_reg_upd_stat,module);
									if (nt_reg_upd_stat == 1)
									{
										nt_reg_upd_stat=reg_serv.SetRemoteRegistryKey(machineName, "Software\\Novell\\Zenworks\\ZfD\\XMLProxy Server", "Support Pack", "1");
										log.writeToDebugLog("Updating Support Pack key- nt_reg_upd_stat: "+nt_reg_upd_stat,module);
									}
								}
							}
						}
						if ((status != 0) || (nt_reg_upd_stat != 1)) {
							log.writeToDebugLog("Error in UpdateVersionInRegistry while writing Remote Management version to registry - rode: "+status,module);
							displayErrors(new InstallException(1168, InvInstallUtils.getErrorMessage("1168", args)));
						}
				}

			}
		}							

		// UNMWREG.NCF runs after all component writes, whether or not any of them failed, matching
		// the MWREG.NCF launch at the start.
		if (osType == 0)
		{
			status = new NativeDlls().ExecuteNCFFile(machineName,"SYS:\\SYSTEM\\UNMWREG.NCF");
			log.writeToDebugLog("unmwreg.ncf launch status - rcode: "+status,module);
			if (status != 0) {
				log.writeToDebugLog("Error in UpdateVersionInRegistry while launching unmwreg.ncf file - rode: "+status,module);
				displayErrors(new InstallException(1168, InvInstallUtils.getErrorMessage("1168", args)));
			}
		}

	}

	private String getVersion(String majorKey, String minorKey, String componentKey, String buildKey)
	{
		log.writeToDebugLog("In getVersion()", module);
		majorVersion = null;
		minorVersion = null;
		componentVersion = null;
		buildNum = null;
		version = null;
		majorVersion = ver_info_prop.getProperty(majorKey);
		minorVersion = ver_info_prop.getProperty(minorKey);
		componentVersion = ver_info_prop.getProperty(componentKey);
		buildNum = ver_info_prop.getProperty(buildKey);
		version = majorVersion + "." + minorVersion + "." + componentVersion + "." + buildNum;
		return version;
	}


	/**
	 * Sends each error to two places: the debug log together with the exception, and a message log
	 * file with the error code and message. The file name is tempDir followed directly by
	 * "invlog.txt" with no separator added, so the file sits inside tempDir only when tempDir ends
	 * with a separator.
	 */
	private void displayErrors(InstallException exception)
	{
		log.writeToDebugLog("In UpdateVersionInRegistry: displayErrors",module ,exception);
		log.writeToMessageLog(tempDir + "invlog.txt", exception.getErrorCode(), exception.getMessage());
	}

	/**
	 * Copies installer variables into fields and returns false at the first required value the
	 * validity check rejects. Required values are the debug-log path, temp dir, machine name,
	 * platform, the four selection flags and each selected component's fatal-error flag. Optional
	 * flags, the service-pack and file-copy flags, keep their default false when rejected.
	 */
	private boolean readZeroGVariables(InstallerProxy proxy)
	{
	    logPath = proxy.substitute("$DEBUG_LOG$");
	    if (!InvRMCommon.isValid(logPath)) return false;
        // The log is created only after logPath passes, so a rejected logPath returns false with
        // nothing logged, and every later step can use log.
        log = new MessageLogImpl(this.logPath);
        log.writeToDebugLog("In UpdateVersionInRegistry",module);
         log.writeToDebugLog("logPath :" + logPath,module);		

		tempDir = proxy.substitute("$TEMPDIR$");
		if (!InvRMCommon.isValid(tempDir)) return false;
        log.writeToDebugLog("tempDir: " + tempDir,module);
		machineName = proxy.substitute("$MACHINE_NAME$");	
		if (!InvRMCommon.isValid(machineName)) 
		{
			log.writeToDebugLog("Invalid machine Name",module);
			return false;
		}
	    log.writeToDebugLog("machineName: " + machineName,module);
		log.writeToDebugLog("machineName: " + machineName,module);
		// NT is checked first and NW second, so when both are Y, osType ends as 0.
		String temp = proxy.substitute("$ZFD_PLAT_NT$");
		if(InvRMCommon.isValid(temp) && temp.equalsIgnoreCase("Y"))
		{
			osType = 1;
		}
		temp = proxy.substitute("$ZFD_PLAT_NW$");
		if(InvRMCommon.isValid(temp) && temp.equalsIgnoreCase("Y"))
		{
			osType = 0;
		}
		if(osType ==-1)
		{
			log.writeToDebugLog("Invalid OS type",module);
			return false;
		}
		invSelected = proxy.substitute("$ZFD_WSINV$");
	    if (!InvRMCommon.isValid(invSelected)) return false;
		remmgmtSelected = proxy.substitute("$ZFD_RMGT$");
	    if (!InvRMCommon.isValid(remmgmtSelected)) return false;
		sybaseSelected = proxy.substitute("$ZFD_DATABASE$");
	    if (!InvRMCommon.isValid(sybaseSelected)) return false;
		// Unlike the other variables, these two get no validity check; only Y, ignoring case, sets
		// the flag.
		temp = proxy.substitute("$INSTALL_INV_DB$");
		if(temp.equalsIgnoreCase("Y")) invDBSelected = true;
		temp = proxy.substitute("$INSTALL_NAL_DB$");
		if(temp.equalsIgnoreCase("Y")) nalDBSelected = true;
		proxySelected = proxy.substitute("$PROXY$");
	    if (!InvRMCommon.isValid(proxySelected)) return false;
		// Fatal-error variables are required only for selected components; an unselected
		// component's fatal flag stays null.
		if(invSelected.equalsIgnoreCase("Y"))
		{
			invFatalError = proxy.substitute("$INV_FATAL_ERROR$");
	    	if (!InvRMCommon.isValid(invFatalError)) return false;
		}
		if(remmgmtSelected.equalsIgnoreCase("Y"))
		{
			rmFatalError = proxy.substitute("$RM_FATAL_ERROR$");
	    	if (!InvRMCommon.isValid(rmFatalError)) return false;
		}
		if(sybaseSelected.equalsIgnoreCase("Y"))
		{
			sybaseFatalError = proxy.substitute("$SYB_FATAL_ERROR$");
	    	if (!InvRMCommon.isValid(sybaseFatalError)) return false;
		}
		if(proxySelected.equalsIgnoreCase("Y"))
		{
			proxyFatalError = proxy.substitute("$PROXY_FATAL_ERROR$");
	    	if (!InvRMCommon.isValid(proxyFatalError)) return false;
		}

		// Each optional flag below is set true for Y and false for any other accepted value, and
		// stays false when the value is rejected.
		String zfdServicePack = proxy.substitute("$ZFD_SERVICEPACK$");
		if (InvRMCommon.isValid(zfdServicePack))
		{			
			if (zfdServicePack.equalsIgnoreCase("Y"))
			{
				isZfDServicePack = true;
			}
			else
			{
				isZfDServicePack = false;
			}
		}
		String invServicePack = proxy.substitute("$ZFD_INV_SERVICEPACK$");
		if (InvRMCommon.isValid(invServicePack))
		{			
			if (invServicePack.equalsIgnoreCase("Y"))
			{
				isInvServicePack = true;
			}
			else
			{
				isInvServicePack = false;
			}
		}

		String dbServicePack = proxy.substitute("$ZFD_DB_SERVICEPACK$");
		if (InvRMCommon.isValid(dbServicePack))
		{			
			if (dbServicePack.equalsIgnoreCase("Y"))
			{
				isDBServicePack = true;
			}
			else
			{
				isDBServicePack = false;
			}
		}

		String rmServicePack = proxy.substitute("$ZFD_RM_SERVICEPACK$");
		if (InvRMCommon.isValid(rmServicePack))
		{			
			if (rmServicePack.equalsIgnoreCase("Y"))
			{
				isRMServicePack = true;
			}
			else
			{
				isRMServicePack = false;
			}
		}

		String proxyServicePack = proxy.substitute("$ZFD_PROXY_SERVICEPACK$");
		if (InvRMCommon.isValid(proxyServicePack))
		{			
			if (proxyServicePack.equalsIgnoreCase("Y"))
			{
				isProxyServicePack = true;
			}
			else
			{
				isProxyServicePack = false;
			}
		}

		String invFileCopyFailedFlag = proxy.substitute("$INV_FILE_COPY_FAILED$");
		if (InvRMCommon.isValid(invFileCopyFailedFlag))
		{			
			if (invFileCopyFailedFlag.equalsIgnoreCase("Y"))
			{
				invFileCopyFailed = true;
			}
			else
			{
				invFileCopyFailed = false;
			}
		}

		String dbFileCopyFailedFlag = proxy.substitute("$DB_FILE_COPY_FAILED$");
		if (InvRMCommon.isValid(dbFileCopyFailedFlag))
		{			
			if (dbFileCopyFailedFlag.equalsIgnoreCase("Y"))
			{
				dbFileCopyFailed = true;
			}
			else
			{
				dbFileCopyFailed = false;
			}
		}

		String proxyFileCopyFailedFlag = proxy.substitute("$PROXY_FILE_COPY_FAILED$");
		if (InvRMCommon.isValid(proxyFileCopyFailedFlag))
		{			
			if (proxyFileCopyFailedFlag.equalsIgnoreCase("Y"))
			{
				proxyFileCopyFailed = true;
			}
			else
			{
				proxyFileCopyFailed = false;
			}
		}

		String rmFileCopyFailedFlag = proxy.substitute("$RM_FILE_COPY_FAILED$");
		if (InvRMCommon.isValid(rmFileCopyFailedFlag))
		{			
			if (rmFileCopyFailedFlag.equalsIgnoreCase("Y"))
			{
				rmFileCopyFailed = true;
			}
			else
			{
				rmFileCopyFailed = false;
			}
		}

		String regFileCopyFailedFlag = proxy.substitute("$REG_FILE_COPY_FAILED$");
		if (InvRMCommon.isValid(regFileCopyFailedFlag))
		{			
			if (regFileCopyFailedFlag.equalsIgnoreCase("Y"))
			{
				regFileCopyFailed = true;
			}
			else
			{
				regFileCopyFailed = false;
			}
		}

		return true;
	}


	/**
	 * Both status messages return the same fixed text for install and uninstall.
	 */
	public String getInstallStatusMessage()
	{
		return "UpdateRegistry Settings";
	}

	public String getUninstallStatusMessage()
	{
		return "UpdateRegistry Settings";
	}

	public void uninstall(UninstallerProxy proxy)
	{
	}

}
