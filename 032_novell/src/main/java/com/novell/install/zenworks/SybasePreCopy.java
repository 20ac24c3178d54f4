/*
 * Runs as an installer custom action before the database files are copied. It reads and checks
 * installer variables, builds the target paths for the inventory database, the NAL database and
 * the database engine, and asks a DBHandler what is already on the server. install calls
 * readZeroGVariables first and stops if it returns false, because every later step depends on the
 * fields it fills. It then waits until the database service is stopped. From the handler's preCopy
 * result, a file check and yes/no dialogs, it sets $COPY_DBENGINE$, $COPY_DB$ and $COPY_NAL_DB$ to
 * "Y" or "N". Paths and the handler are shared with other steps through static setters on
 * DBHandlerInfo.
 */
package com.novell.install.zenworks;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.swing.JOptionPane;

public class SybasePreCopy extends CustomCodeAction 
{
	/**
	 * Tag passed with every debug log line so entries from this action can be told apart.
	 */
	String module = "Sybase";
	String logPath = null;
	String tempDir = null;
	/**
	 * Stays null until readZeroGVariables has read a valid $DEBUG_LOG$, so every logging call
	 * depends on that method running first.
	 */
	MessageLog log = null;
	
	String treeName = null; 
	String serverName = null;
	String serverDN = null;
	String ipAddress = null; 
	String machineName = null;
	/**
	 * -1 means no platform is chosen; readZeroGVariables sets 1 or 0 from the platform flags and
	 * fails if it can set neither.
	 */
	int osType = -1;
	
	/**
	 * Bit mask passed to DBHandler.getInstance: 1 when $COPY_FILES$ is Y and 4 when
	 * $CREATE_DS_OBJECTS$ is Y, so both Y gives 5.
	 */
	int actions = 0;
	String dbRootPath = null;
	String nalDBRootPath = null;
	String dbEngineRootPath = null;
	
	/**
	 * For osType 0 each new*Path equals its plain path; for osType 1 the plain path is built on
	 * the share name and the new*Path on volume plus "$", which is the form compared with paths
	 * the handler reports.
	 */
	String invDBFilesPath = null;
	String newInvDBFilesPath = null;
	String nalDBFilesPath = null;
	String newNalDBFilesPath = null;
	String dbEnginePath = null;
	String newDBEnginePath = null;
	/**
	 * Once true, displayErrors stops rewriting $SYB_FATAL_ERROR$, so a later non-fatal error
	 * cannot clear a fatal one.
	 */
	boolean fatal_error_reported = false;
	
	String dnsName = null;
	boolean cluster = false;
	String clusterNodes = null;

	String version = null;
	boolean isServicePack = false;
	/**
	 * When a Detected flag is set, the chosen location is used as it is, without the usual
	 * subdirectory appended.
	 */
	boolean ZfD3XDBEngineDetected = false;
	boolean ZfD3XInvDBDetected = false;
	boolean ZfD3XNalDBDetected = false;
	
    public SybasePreCopy()
    {
		super();
	}
    
	public void install(InstallerProxy ip)
	{
		// Initialized before anything below stores values into DBHandlerInfo.
		DBHandlerInfo.initialize();
		
		// Defaults are set before validation, so the copy variables still say "Y" if
		// readZeroGVariables fails and install returns early.
		ip.setVariable("$COPY_DB$", "Y");
		ip.setVariable("$COPY_DBENGINE$", "Y");
		ip.setVariable("$COPY_NAL_DB$", "Y");
		
		// On failure no handler is built and none of the checks below run.
		if(!readZeroGVariables(ip))
			return;
			
		log.writeToDebugLog("In preInstall of " + module, module);
			
		int osVersion = 0;
			
		try
		{
			// Relative path, resolved against the process working directory. With major 7, minor 0
			// and build 12 the version becomes "7.0.12"; a missing key adds the text "null" to
			// that part, and if reading fails version stays null.
			File file = new File("VersionInfo.properties");
			FileInputStream inputStream = new FileInputStream(file);
			Properties properties = new Properties();
			try
			{
				properties.load(inputStream);
			}
			finally
			{
				inputStream.close();
			}
			
			String tempVersionMajor = properties.getProperty("INVDB_MAJOR_VERSION");
			String tempVersionMinor = properties.getProperty("INVDB_MINOR_VERSION");
			String tempVersionBuild = properties.getProperty("INVDB_BUILD_NUMBER");
			
			version = tempVersionMajor + "." + tempVersionMinor + "." + tempVersionBuild;
			log.writeToDebugLog("Database version from  versioninfo.properties file:" + version, module);
		}
		catch(Exception exception)
		{
			log.writeToDebugLog("Exception in SybasePreCopy while reading versioninfo.properties file", module, exception);
		}
			
		int support_pack_num = 1; 
			
		try
		{
			String sptemp = "1";
			support_pack_num = Integer.parseInt(sptemp);
		}
		catch(Exception e)
		{
			log.writeToDebugLog("Exception in SybasePreCopy while getting support pack info", module, e);
		}
			
		// Label passed to the handler, chosen from isServicePack, which readZeroGVariables sets
		// from $ZFD_DB_SERVICEPACK$.
		String source = null;
		if(isServicePack)
			source = "Support Pack";
		else
			source = "Product CD";
			
		// Four overloads: a cluster adds the cluster flag and node list, and a valid DNS name adds
		// a final dnsName argument.
		DBHandler dbHandler = null;
		if(cluster)
		{
			if(dnsName == null)
			{
				dbHandler = DBHandler.getInstance(treeName, serverDN, ipAddress, machineName, 
					cluster, clusterNodes, tempDir, osType, 
					actions, osVersion, version, support_pack_num, source, logPath);
			}
			else
			{
				dbHandler = DBHandler.getInstance(treeName, serverDN, ipAddress, machineName, 
					cluster, clusterNodes, tempDir, osType, 
					actions, osVersion, version, support_pack_num, source, logPath, dnsName);
			}
		}
		else
		{
			if(dnsName == null)
			{
				dbHandler = DBHandler.getInstance(treeName, serverDN, ipAddress, machineName, 
					tempDir, osType, 
					actions, osVersion, version, support_pack_num, source, logPath);			
			}
			else
			{
				dbHandler = DBHandler.getInstance(treeName, serverDN, ipAddress, machineName, 
					tempDir, osType, 
					actions, osVersion, version, support_pack_num, source, logPath, dnsName);			
			}
		}
		
		// The handler is registered before use so that other steps can fetch the same instance
		// from DBHandlerInfo.
		DBHandlerInfo.setDBHandler(dbHandler);
		DBInfo db_info = dbHandler.checkServiceStatus();
		
		String strPanelName = "";
		// keep warning until the database service has been stopped
		while(db_info.isDBRunning())
		{
			Object variables[] = new Object[1];
			variables[0] = serverName;
			JOptionPane.showMessageDialog(null, InvInstallUtils.getErrorMessage("1120", variables), 
				InvInstallUtils.getErrorMessage("1119", null), JOptionPane.WARNING_MESSAGE);
				
			db_info = dbHandler.checkServiceStatus();
		}

		// db_info is replaced by the preCopy result, and every decision below reads this newer
		// object.
		db_info = dbHandler.preCopy(dbEnginePath);
		// Only when the handler reports the engine need not be installed and this is not a service
		// pack.
		if(!db_info.getInstallDBEngine() && !isServicePack)
		{
			// Builds a network path to the engine's library: two separators, the machine name,
			// then the engine path. For example, "srv" and "SYS\eng" with a backslash separator
			// give "\\srv\SYS\eng\libunic.dll".
			String fl_path = InstallConstants.fileSep+InstallConstants.fileSep+machineName+InstallConstants.fileSep+db_info.getDBEnginePath();
			if(!fl_path.endsWith(InstallConstants.fileSep))
		    	fl_path = fl_path + InstallConstants.fileSep;
			fl_path = fl_path + "libunic.dll";
			log.writeToDebugLog("fl_path"+fl_path, module);
			File fl = new File(fl_path);
			// An existing library means the engine is already present, so its copy is turned off;
			// otherwise it stays on and the target may be redirected.
			if(fl.exists())
				ip.setVariable("$COPY_DBENGINE$", "N");
			else
			{
				ip.setVariable("$COPY_DBENGINE$", "Y");
				
				String oldDBEnginePath = db_info.getDBEnginePath();
				log.writeToDebugLog("oldDBEnginePath: " + oldDBEnginePath, module);
				log.writeToDebugLog("newDBEnginePath: " + newDBEnginePath, module);
				// The case-insensitive compare is against the path built for this install. When
				// they differ, the engine location variables are pointed at the existing engine
				// path.
				if(oldDBEnginePath != null && !oldDBEnginePath.equalsIgnoreCase(newDBEnginePath))
				{
					log.writeToDebugLog("Paths are not same", module);

					if(DBHandlerInfo.getOSType() == 0) // NW
					{
						log.writeToDebugLog("OS is NW", module);
						// Splits at the first backslash: "SYS\eng" gives volume "SYS" and
						// "$SYBASE_DRIVE$:\eng".
						int ind = oldDBEnginePath.indexOf("\\");
						String volume = null;
						String name = null;
						if(ind != -1)
						{
							volume = oldDBEnginePath.substring(0, ind);
							
							ip.setVariable("$INV_INVVOLUME_DBENGINE$", volume);
							ip.setVariable("$PROM_SYBASENETWARE$", "$SYBASE_DRIVE$:" + oldDBEnginePath.substring(ind));
							log.writeToDebugLog("$INV_INVVOLUME_DBENGINE$: " + volume, module);
							log.writeToDebugLog("$PROM_SYBASENETWARE$: $SYBASE_DRIVE$:" + oldDBEnginePath.substring(ind), module);
						}
						else
							log.writeToDebugLog("Wrong db engine path returned. Couldn't get proper volume information.", module);
					}
					else // NT
					{
						log.writeToDebugLog("OS is NT", module);
						// Splits just after the first "$": "C$\prog\eng" gives share "C$" and path
						// "\prog\eng", whose backslashes are then doubled to "\\prog\\eng".
						int ind = oldDBEnginePath.indexOf("$");
						String ntsharename = null;
						String ntpath = null;
						if(ind != -1)
						{
							// First get share name
							ntsharename = oldDBEnginePath.substring(0, ind+1);
							ntpath = oldDBEnginePath.substring(ind+1);
							// Goes through '#' because replace must not get a replacement that
							// contains the character it searches for.
							String str = replace(ntpath, '\\', "#");
							ntpath = replace(str, '#', "\\\\");
							
							ip.setVariable("$DBENGINE_NT_SHARENAME$", ntsharename);
							ip.setVariable("$PROM_SYBASENT$", "$SYBASE_DRIVE$:" + ntpath);
							log.writeToDebugLog("$DBENGINE_NT_SHARENAME$: " + ntsharename, module);
							log.writeToDebugLog("$PROM_SYBASENT$: $SYBASE_DRIVE$:" + ntpath, module);
						}
						else
							log.writeToDebugLog("Wrong db engine path returned. Couldn't get proper volume information.", module);
					}
				}
				else
					log.writeToDebugLog("Paths are same, so nothing to be done", module);
			}
		}
		
		// The user is asked only when the inventory database files need not be installed or can be
		// migrated.
		if(!db_info.getInstallInvDBFiles() || db_info.isDBMigrateable())
		{
		
		// check for already installed files
		if(!isServicePack)
		{
			String oldDBFilesPath = db_info.getInvDBFilesPath();
			
			String message = "";
			Object variables[] = new Object[3];					
			variables[0] = serverName;
			variables[1] = newInvDBFilesPath;
			variables[2] = oldDBFilesPath;
			log.writeToDebugLog("oldDBFilesPath: " + oldDBFilesPath + " displayed", module);
			log.writeToDebugLog("newInvDBFilesPath: " + newInvDBFilesPath + " displayed", module);
			
			// Picks one of four messages: same path and migratable gives 1144, same and not
			// migratable 1108, different and migratable 1145, different and not migratable 1109.
			if(oldDBFilesPath.equalsIgnoreCase(newInvDBFilesPath))
			{
				log.writeToDebugLog("old db files same as new db files path", module);
				
				if(db_info.isDBMigrateable())
				{
					log.writeToDebugLog("db migratable", module);
					// we want database migration
					message = InvInstallUtils.getErrorMessage("1144", variables);
				}
				else
				{
					log.writeToDebugLog("db not migratable", module);
				
					message = InvInstallUtils.getErrorMessage("1108", variables);
				}
				
			}
			else
			{
				log.writeToDebugLog("old db files not same as new db files path", module);
				
				if(db_info.isDBMigrateable())
				{
					log.writeToDebugLog("db migratable", module);
					// db migration
					message = InvInstallUtils.getErrorMessage("1145", variables);
				}
				else
				{
					log.writeToDebugLog("db not migratable", module);
				
					message = InvInstallUtils.getErrorMessage("1109", variables);
				}
			}
			
			log.writeToDebugLog("Before messagebox", module);
			int option = JOptionPane.showConfirmDialog(null, message,
				InvInstallUtils.getErrorMessage("1119", null),
				JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
			log.writeToDebugLog("After messagebox", module);
			// Yes keeps the copy; No stores the existing files' path in DBHandlerInfo and sets
			// $COPY_DB$ to "N".
			if(option == JOptionPane.YES_OPTION)
			{
				ip.setVariable("$COPY_DB$", "Y");
				log.writeToDebugLog("YES chosen", module);
				// Logs the substituted value to confirm what the variable now holds.
				log.writeToDebugLog(ip.substitute("$COPY_DB$"), module);
			}
			else
			{
				DBHandlerInfo.setOldDBFilesPath(oldDBFilesPath);

				ip.setVariable("$COPY_DB$", "N");
				log.writeToDebugLog("No chosen", module);
				log.writeToDebugLog(ip.substitute("$COPY_DB$"), module);
			}
		}
		
		}
		
		// NAL DB
		if(!db_info.getInstallNALDBFiles())
		{
			if(!isServicePack)
			{
			
				String oldNalDBFilesPath = db_info.getNALDBFilesPath();
				if(oldNalDBFilesPath != null)
					log.writeToDebugLog("SybasePreCopy oldNalDBFilesPath: " +oldNalDBFilesPath, module);
				
				String message = "";
				Object variables[] = new Object[3];					
				variables[0] = serverName;
				variables[1] = newNalDBFilesPath;
				variables[2] = oldNalDBFilesPath;
				if(oldNalDBFilesPath != null && oldNalDBFilesPath.equalsIgnoreCase(newNalDBFilesPath))
					message = InvInstallUtils.getErrorMessage("1146", variables);
				else
					message = InvInstallUtils.getErrorMessage("1147", variables);
					
				int option = JOptionPane.showConfirmDialog(null, message,
					InvInstallUtils.getErrorMessage("1119", null),
					JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
				
				if(option == JOptionPane.YES_OPTION)
					ip.setVariable("$COPY_NAL_DB$", "Y");
				else
				{
					// The stored path may be null when the handler reported none.
					DBHandlerInfo.setOldNalDBFilesPath(oldNalDBFilesPath);

					ip.setVariable("$COPY_NAL_DB$", "N");
				}
			}
		}
		
		// For osType 1 this is the share name, not a volume path.
		DBHandlerInfo.setDBRootPath(dbRootPath);
	
		// Reports the errors collected by preCopy, which may set $SYB_FATAL_ERROR$.
		displayErrors(ip, db_info.getErrorInfo());
	   }
    
	/**
	 * Reads the variables in a fixed order and returns false at the first required value that is
	 * invalid. Most failures also set a fatal-error variable, but the failures in the
	 * path-building sections only log.
	 */
	private boolean readZeroGVariables(InstallerProxy ip)
	{
		// Checked before the log exists, so this failure and the temp-dir one cannot be logged and
		// only set the variable.
		logPath = ip.substitute("$DEBUG_LOG$");
		if(!InvRMCommon.isValid(logPath))
		{
			ip.setVariable("$SYB_FATAL_ERROR$", "Y");
			return false;
		}
		log = new MessageLogImpl(logPath);
		
		tempDir = ip.substitute("$TEMPDIR$");
		if(!InvRMCommon.isValid(tempDir))
		{
			ip.setVariable("$SYB_FATAL_ERROR$", "Y");
			return false;
		}
		
		treeName = ip.substitute("$TREE_NAME$");
		if(!InvRMCommon.isValid(treeName))
		{
			log.writeToDebugLog("Invalid Tree Name", module);
			ip.setVariable("$SYB_FATAL_ERROR$", "Y");
			return false;
		}
		
		log.writeToDebugLog("treeName: " + treeName, module);
		
		// Required; only "Y" in any case counts as a cluster, and any other valid value means not
		// clustered.
		String tempcl = ip.substitute("$ZFD_CLUSTER_VIRTUAL_SERVER$");
		
		if(!InvRMCommon.isValid(tempcl))
		{
			log.writeToDebugLog("Invalid entry for detecting cluster", module);
			ip.setVariable("$INV_FATAL_ERROR$", "Y");
			return false;
		}
		
		if(tempcl.equalsIgnoreCase("Y"))
			cluster = true;
		else
			cluster = false;
		
		if(cluster)
		{
			log.writeToDebugLog("Cluster identified", module);

			clusterNodes = ip.substitute("$ZFD_CLUSTER_LIST$");
			if(!InvRMCommon.isValid(clusterNodes))
			{
				log.writeToDebugLog("Invalid LIST OF CLUSTER NODES", module);

				ip.setVariable("$INV_FATAL_ERROR$", "Y");
				return false;
			}
			log.writeToDebugLog("clusterNodes :" + clusterNodes, module);
		}
		
		// Optional: an invalid value becomes null, which selects the getInstance overloads without
		// dnsName.
		dnsName = ip.substitute("$DNS_NAME$");
		if(!InvRMCommon.isValid(dnsName))
		{
			log.writeToDebugLog("Invalid dns name", module);
			dnsName = null;
		}
		
		log.writeToDebugLog("dnsName :" + dnsName, module);
		
		serverDN = ip.substitute("$Server_DN$");
		if(!InvRMCommon.isValid(serverDN))
		{
			log.writeToDebugLog("Invalid server DN", module);
			ip.setVariable("$INV_FATAL_ERROR$", "Y");
			return false;
		}
		
		log.writeToDebugLog("serverDN :" + serverDN, module);
		
		// The server name is the first dot-separated part of the DN, so "SRV1.ou.org" gives
		// "SRV1".
		StringTokenizer stringTokenizer = new StringTokenizer(serverDN, ".");
		serverName = stringTokenizer.nextToken();
		log.writeToDebugLog("serverName :" + serverName, module);
		
		ipAddress = ip.substitute("$IP_ADDRESS$");
		if(!InvRMCommon.isValid(ipAddress))
		{
			log.writeToDebugLog("Invalid ipAddress", module);
			ip.setVariable("$INV_FATAL_ERROR$", "Y");
			return false;
		}
		
		log.writeToDebugLog("serverName: " + serverName, module);
		
		machineName = ip.substitute("$MACHINE_NAME$");
		if(!InvRMCommon.isValid(machineName))
		{
			log.writeToDebugLog("Invalid machine Name", module);
			ip.setVariable("$SYB_FATAL_ERROR$", "Y");
			return false;
		}
		log.writeToDebugLog("machineName: " + machineName, module);
		
		String temp_nt = ip.substitute("$ZFD_PLAT_NT$");
		String temp_nw = ip.substitute("$ZFD_PLAT_NW$");
		
		// 1 = NT, 0 = NW
		if(InvRMCommon.isValid(temp_nt) && temp_nt.equalsIgnoreCase("Y"))
			osType = 1;
		
		if(InvRMCommon.isValid(temp_nw) && temp_nw.equalsIgnoreCase("Y"))
			osType = 0;
		
		if(osType == -1)
		{
			log.writeToDebugLog("Invalid OS type", module);
			ip.setVariable("$SYB_FATAL_ERROR$", "Y");
			return false;
		}
		
		DBHandlerInfo.setOSType(osType);
		
		// Missing flags count as "N", leaving their bits out of actions.
		String copyDB = ip.substitute("$COPY_FILES$");
		if(!InvRMCommon.isValid(copyDB))
			copyDB = "N";
		
		String createDB = ip.substitute("$CREATE_DS_OBJECTS$");
		if(!InvRMCommon.isValid(createDB))
			createDB = "N";
		
		if(copyDB.equalsIgnoreCase("Y"))
			actions = actions | 1;
		if(createDB.equalsIgnoreCase("Y"))
			actions = actions | 4; 
		
		// flags for previously detected ZfD 3.x components
		String DBEngine = ip.substitute("$ZFD3X_DBENGINE_DETECTED$");
		if(DBEngine.equalsIgnoreCase("Y"))
			ZfD3XDBEngineDetected = true;
		
		log.writeToDebugLog("DBEngineDetected: " + ZfD3XDBEngineDetected, module);
		
		String InvDB = ip.substitute("$ZFD3X_INVDB_DETECTED$");
		if(InvDB.equalsIgnoreCase("Y"))
			ZfD3XInvDBDetected = true;
		
		log.writeToDebugLog("InvDBDetected: " + ZfD3XInvDBDetected, module);
		
		String NalDB = ip.substitute("$ZFD3X_NALDB_DETECTED$");
		if(NalDB.equalsIgnoreCase("Y"))
			ZfD3XNalDBDetected = true;

		log.writeToDebugLog("NalDBDetected: " + ZfD3XNalDBDetected, module);
		
		String temp_nt_dbpath = null;
		
		// DBPATH
		log.writeToDebugLog("dbRootPath before: " + dbRootPath, module);
		// osType 0: root is the volume, plus the install path when that is valid. "VOL1" and "ZEN"
		// give "VOL1" + separator + "ZEN", and a valid volume alone gives just "VOL1".
		if (DBHandlerInfo.getOSType() == 0 )
		{
			dbRootPath = ip.substitute("$INV_INVVOLUME_DB$");
			if(InvRMCommon.isValid(dbRootPath))
			{
				String menuDir = ip.substitute("$INV_DB_INSTALL_PATH$");
				if(InvRMCommon.isValid(menuDir))
					dbRootPath = dbRootPath + InstallConstants.fileSep + menuDir;
				
				log.writeToDebugLog("OS is NW: dbRootPath: " + dbRootPath, module);
			}
			else
			{
				log.writeToDebugLog("Invalid db Volume", module);
				return false;
			}
		}
		else if (DBHandlerInfo.getOSType() == 1 )
		{
			log.writeToDebugLog("InstallConstants.RS_DB_NT_SHARENAME: $DB_NT_SHARENAME$", module);
			dbRootPath = ip.substitute("$DB_NT_SHARENAME$");
			if(InvRMCommon.isValid(dbRootPath))
			{
				temp_nt_dbpath = ip.substitute("$INV_INVVOLUME_DB$") + "$" + InstallConstants.fileSep + ip.substitute("$INV_DB_INSTALL_PATH$");
				if(!InvRMCommon.isValid(temp_nt_dbpath))
				{
					log.writeToDebugLog("Invalid db path chosen for NT", module);
					return false;
				}

				log.writeToDebugLog("Os is NT: dbRootPath: " + dbRootPath, module);
			}
			else
			{
				log.writeToDebugLog("Invalid db share name for NT", module);
				return false;
			}
		}
		
		log.writeToDebugLog("dbRootPath after: " + dbRootPath, module);
		
		// With no earlier install detected, INV_DB_DIR is appended to both paths; otherwise the
		// root and temp_nt_dbpath are used directly.
		if(!ZfD3XInvDBDetected)
		{
			invDBFilesPath = dbRootPath + InstallConstants.fileSep + InstallConstants.INV_DB_DIR;
			if(DBHandlerInfo.getOSType() == 0)
				newInvDBFilesPath = invDBFilesPath;
			else
				newInvDBFilesPath = temp_nt_dbpath + InstallConstants.fileSep +InstallConstants.INV_DB_DIR;
		}
		else
		{
			invDBFilesPath = dbRootPath;
			if(DBHandlerInfo.getOSType() == 0)
				newInvDBFilesPath = invDBFilesPath;
			else
				newInvDBFilesPath = temp_nt_dbpath;			
		}
		
		log.writeToDebugLog("dbRootPath: " + dbRootPath, module);
		log.writeToDebugLog("invDBFilesPath: " + invDBFilesPath, module);		
		log.writeToDebugLog("newInvDBFilesPath: " + newInvDBFilesPath, module);		
		
		// NALDBPATH		
		temp_nt_dbpath = null;
		log.writeToDebugLog("naldbRootPath before: " + nalDBRootPath, module);
		if (DBHandlerInfo.getOSType() == 0 )
		{
			nalDBRootPath = ip.substitute("$INV_INVVOLUME_NALDB$");
			if(InvRMCommon.isValid(nalDBRootPath))
			{
				String menuDir = ip.substitute("$NAL_DB_INSTALL_PATH$");
				if(InvRMCommon.isValid(menuDir))
					nalDBRootPath = nalDBRootPath + InstallConstants.fileSep + menuDir;
				
				log.writeToDebugLog("OS is NW: naldbRootPath: " + nalDBRootPath, module);
			}
			else
			{
				log.writeToDebugLog("Invalid nal db Volume", module);
				return false;
			}
		}
		else if (DBHandlerInfo.getOSType() == 1 )
		{
			log.writeToDebugLog("InstallConstants.RS_NAL_DB_NT_SHARENAME: $NALDB_NT_SHARENAME$", module);
			nalDBRootPath = ip.substitute("$NALDB_NT_SHARENAME$");
			if(InvRMCommon.isValid(nalDBRootPath))
			{
				temp_nt_dbpath = ip.substitute("$INV_INVVOLUME_NALDB$") + "$" + InstallConstants.fileSep + ip.substitute("$NAL_DB_INSTALL_PATH$");
				if(!InvRMCommon.isValid(temp_nt_dbpath))
				{
					log.writeToDebugLog("Invalid nal db path chosen for NT", module);
					return false;
				}

				log.writeToDebugLog("Os is NT: naldbRootPath: " + nalDBRootPath, module);
			}
			else
			{
				log.writeToDebugLog("Invalid Nal db share name for NT", module);
				return false;
			}
		}

		log.writeToDebugLog("naldbRootPath after: " + nalDBRootPath, module);
		
		// Same rule as for the inventory database, with NAL_DB_DIR as the subdirectory.
		if(!ZfD3XNalDBDetected)
		{
			nalDBFilesPath = nalDBRootPath + InstallConstants.fileSep + InstallConstants.NAL_DB_DIR;
			if(DBHandlerInfo.getOSType() == 0)
				newNalDBFilesPath = nalDBFilesPath;
			else
				newNalDBFilesPath = temp_nt_dbpath + InstallConstants.fileSep + InstallConstants.NAL_DB_DIR;
		}
		else
		{
			nalDBFilesPath = nalDBRootPath;
			if(DBHandlerInfo.getOSType() == 0)
				newNalDBFilesPath = nalDBFilesPath;
			else
				newNalDBFilesPath = temp_nt_dbpath;			
		}
		
		log.writeToDebugLog("naldbRootPath: " + nalDBRootPath, module);
		log.writeToDebugLog("nalDBFilesPath: " + nalDBFilesPath, module);		
		log.writeToDebugLog("newNalDBFilesPath: " + newNalDBFilesPath, module);		
		// DBENGINE PATH
		
		temp_nt_dbpath = null;
		log.writeToDebugLog("dbEngineRootPath before: " + dbEngineRootPath, module);
		if (DBHandlerInfo.getOSType() == 0 )
		{
			dbEngineRootPath = ip.substitute("$INV_INVVOLUME_DBENGINE$");
			if(InvRMCommon.isValid(dbEngineRootPath))
			{
				String menuDir = ip.substitute("$DB_ENGINE_INSTALL_PATH$");
				if(InvRMCommon.isValid(menuDir))
					dbEngineRootPath = dbEngineRootPath + InstallConstants.fileSep + menuDir;
				
				log.writeToDebugLog("OS is NW: dbEngineRootPath: " + dbEngineRootPath, module);
			}
			else
			{
				log.writeToDebugLog("Invalid db engine Volume", module);
				return false;
			}
		}
		else if (DBHandlerInfo.getOSType() == 1 )
		{
			log.writeToDebugLog("InstallConstants.RS_DB_ENGINE_NT_SHARENAME: $DBENGINE_NT_SHARENAME$", module);
			dbEngineRootPath = ip.substitute("$DBENGINE_NT_SHARENAME$");
			if(InvRMCommon.isValid(dbEngineRootPath))
			{
				temp_nt_dbpath = ip.substitute("$INV_INVVOLUME_DBENGINE$") + "$" + InstallConstants.fileSep + ip.substitute("$DB_ENGINE_INSTALL_PATH$");
				if(!InvRMCommon.isValid(temp_nt_dbpath))
				{
					log.writeToDebugLog("Invalid db Engine path chosen for NT", module);
					return false;
				}

				log.writeToDebugLog("Os is NT: dbEngineRootPath: " + dbEngineRootPath, module);
			}
			else
			{
				log.writeToDebugLog("Invalid db engine share name for NT", module);
				return false;
			}
		}
		
		log.writeToDebugLog("dbEngineRootPath after: " + dbEngineRootPath, module);
		
		// With no earlier engine detected, the engine goes under Inv then DBEngine below the root.
		if(!ZfD3XDBEngineDetected)
		{
			dbEnginePath = dbEngineRootPath + InstallConstants.fileSep + "Inv" + InstallConstants.fileSep + "DBEngine";
			if(DBHandlerInfo.getOSType() == 0)
				newDBEnginePath = dbEnginePath;
			else
				newDBEnginePath = temp_nt_dbpath + InstallConstants.fileSep + "Inv" + InstallConstants.fileSep + "DBEngine"; 
		}
		else
		{
			dbEnginePath = dbEngineRootPath;
			if(DBHandlerInfo.getOSType() == 0)
				newDBEnginePath = dbEnginePath;
			else
				newDBEnginePath = temp_nt_dbpath;			
		}
		
		log.writeToDebugLog("dbEngineRootPath: " + dbEngineRootPath, module);
		log.writeToDebugLog("dbEnginePath: " + dbEnginePath, module);
		
		// Only the share-based paths are published here; the new*Path values are used inside
		// install.
		DBHandlerInfo.setNewDBFilesPath(invDBFilesPath);		
		DBHandlerInfo.setNewNalDBFilesPath(nalDBFilesPath);	
		
		// isServicePack changes only when the variable is valid; otherwise it keeps its current
		// value.
		String isSP = ip.substitute("$ZFD_DB_SERVICEPACK$");
		if(InvRMCommon.isValid(isSP))
		{
			if(isSP.equalsIgnoreCase("Y"))
				isServicePack = true;
			else
				isServicePack = false;
		}
		return true;
	}
	
    /**
     * Replaces every occurrence of c in source with s, searching again from the start after each
     * change, so s must not contain c or the loop never ends. For example, replace("a\b\", '\\',
     * "#") gives "a#b#".
     */
    public static String replace(String source, char c, String s)
    {
    	int last = source.length()-1;
        for(int i = 0; (i = source.indexOf(c)) > -1;)
        {
        	// the string changes length as replacements are made
        	last = source.length()-1;
        	// The first and last positions get their own branches so substring is only taken on
        	// the sides that exist.
        	if(i == 0)
        	{
        		String temp = source.substring(1);
        		source = s + temp;
        	}
        	else if(i == last)
        	{
        		String temp = source.substring(0,i);
        		source = temp + s;
        	}
        	else
        	{
	            String temp = source.substring(0,i);
	            String temp1 = source.substring(i+1);
	            source = temp + s + temp1;
           }   
        }

        return source;
    }
	
	/**
	 * Writes each error to the debug log and to invlog.txt. Before the first fatal code it sets
	 * $SYB_FATAL_ERROR$ to "N" for each non-fatal error; the first fatal code sets "Y" and freezes
	 * it. So [non-fatal, fatal, non-fatal] ends as "Y", and no errors leaves the variable
	 * untouched.
	 */
	private void displayErrors(InstallerProxy ip, InvErrorInfo errorInfo)
	{	
		log.writeToDebugLog("In displayErrors", module);
		
		for(int i=0; i < errorInfo.getNumberOfErrors(); i++)
		{
			InvError error = errorInfo.getErrorAt(i);
			log.writeToDebugLog(error.errorCode + ":" + error.errorMessage, module);
			
			// tempDir is joined directly to the file name with no separator added.
			String path = tempDir + "invlog.txt";
			log.writeToMessageLog(path, error.errorCode, error.errorMessage);
			if(!fatal_error_reported)
			{
				// set variable
				if(DBHandlerInfo.isFatal(error.errorCode))
				{
					ip.setVariable("$SYB_FATAL_ERROR$", "Y");
					fatal_error_reported = true;
				}
				else
					ip.setVariable("$SYB_FATAL_ERROR$", "N");
			}
		}
	}
  	
  /**
   * Text the installer shows while this action runs.
   */
  public String getInstallStatusMessage(){
		return "Sybase PreInstall Settings";
	}
	
	public void uninstall(UninstallerProxy up)
	{
	}

	public String getUninstallStatusMessage() 
	{
		return "Sybase PreInstall Settings";
	}
}
