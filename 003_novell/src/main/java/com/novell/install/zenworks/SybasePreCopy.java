/*
 * Runs the pre-copy step of a database install as an installer custom action. It reads installer
 * variables into fields, asks a database handler about the existing engine and databases, and
 * writes back the variables that decide whether the engine, inventory database and NAL database
 * files are copied. install calls readZeroGVariables first and stops if it fails, because every
 * later step uses the fields it fills. It then builds a DBHandler, keeps warning while the handler
 * reports the database running, runs preCopy, and may ask the user whether to keep the existing
 * database files. The chosen paths and the handler are stored in the static DBHandlerInfo; errors
 * are shown at once off Linux or kept in invErrorInfo on Linux.
 */
package com.novell.install.zenworks;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.swing.JOptionPane;

/**
 * Keeps the values read from installer variables in instance fields, so readZeroGVariables must
 * run before any of them is used. One instance also carries fatal_error_reported and invErrorInfo
 * across calls.
 */
public class SybasePreCopy extends CustomCodeAction
{
	/**
	 * Tag passed with every debug log entry written by this class.
	 */
	String module = "Sybase PreCopy";

	String logPath = null, installerLaunchDir = null, tempDir = null;
	MessageLog log;
	String treeName = null;
	String serverName = null, serverDN = null, ipAddress = null;
	String machineName = null;
	// 0 = NetWare, 1 = NT, 2 = Linux
	int osType = 2;
	/**
	 * Bit mask handed to DBHandler: bit 1 is set when $COPY_FILES$ is Y and bit 4 when
	 * $CREATE_DS_OBJECTS$ is Y, so both together give 5.
	 */
	int actions = 0;
	String dbRootPath = null, nalDBRootPath = null, dbEngineRootPath = null;
	/**
	 * The plain paths are built on the root chosen for the OS (volume or share). The new* variants
	 * use the volume-based path on NT and equal the plain paths on NetWare and Linux.
	 */
	String invDBFilesPath = null, newInvDBFilesPath = null,
		nalDBFilesPath = null, newNalDBFilesPath = null,
		dbEnginePath = null, newDBEnginePath = null;
	/**
	 * Once displayErrors sets this, later errors no longer reset $SYB_FATAL_ERROR$ to N.
	 */
	boolean fatal_error_reported = false;
	String dnsName = null;



	boolean cluster = false;
	String clusterNodes = null;
	String version = null;
	boolean isServicePack = false;
	boolean DBEngineDetected = false, ZfD3XInvDBDetected = false,
		ZfD3XNalDBDetected = false, bInstallInvDBSelected = false, bInstallNalDBSelected = false;

	/**
	 * Filled only on the Linux path of install, where errors are kept rather than shown; it stays
	 * null until setInvErrorInfo is called.
	 */
	private InvErrorInfo invErrorInfo = null;

	/**
	 * If readZeroGVariables fails, this returns early and leaves all three copy flags at Y, since
	 * the lines that may set them to N have not run yet.
	 */
	public void install(InstallerProxy ip)
	{
		DBHandlerInfo.initialize();
		// All three copy flags start at Y, so any branch below that decides nothing about a
		// component leaves it to be copied.
		ip.setVariable("$COPY_DB$", "Y");
		ip.setVariable("$COPY_DBENGINE$", "Y");
		ip.setVariable("$COPY_NAL_DB$", "Y");

		if(!readZeroGVariables(ip)) return;

		// A database the user did not select is never copied: the prompts below only change its
		// flag when it is selected.
		if(!bInstallInvDBSelected)
			ip.setVariable("$COPY_DB$", "N");

		if(!bInstallNalDBSelected)
			ip.setVariable("$COPY_NAL_DB$", "N");

		log.writeToDebugLog("In preInstall of Sybase", module);

		int langId = 0;

		try
		{
			File f = null;

			// On Linux the properties file is read from the launch directory. On other systems the
			// relative name is resolved against the current working directory.
			if(DBHandlerInfo.getOSType() != 2)
				f = new File("VersionInfo.properties");
			else
				f = new File(installerLaunchDir + File.separator +
					"VersionInfo.properties");

			FileInputStream fis = new FileInputStream(f);
			Properties prop = new Properties();
			try {
				prop.load(fis);
			} finally {
				fis.close();
			}

			String majorVersion = prop.getProperty("INVDB_MAJOR_VERSION");
			String minorVersion = prop.getProperty("INVDB_MINOR_VERSION");
			String componentVersion = prop.getProperty("INVDB_COMPONENT_VERSION");
			String buildNumber = prop.getProperty("INVDB_BUILD_NUMBER");



			// A missing property appears as the text null inside the version, e.g. 4.0.null.12. If
			// the file cannot be read, version stays null and is still passed to DBHandler.
			version = majorVersion + "." + minorVersion + "." + componentVersion + "." +
				buildNumber;
			log.writeToDebugLog("Database version from VersionInfo.properties file:" + version, module);
			}
			catch (Exception e)
			{
				log.writeToDebugLog("Exception in SybasePreCopy while reading VersionInfo.properties file",module,e);
			}


		int servicePackId = 0;

		try {
			// Parses a constant, so servicePackId is always 1 here.
			servicePackId = Integer.parseInt("1");
		} catch (Exception e) {
			log.writeToDebugLog("Exception in SybasePreCopy while getting support pack info", module, e);
		}

		String source_cd = null, source_type = null;

		// source_type labels the install media for DBHandler, either the support pack or the
		// product CD.
		if(isServicePack)
			source_type = "Support Pack";
		else
			source_type = "Product CD";

		String dbServerName = null;

		DBHandler h = null;
		// Four getInstance overloads cover cluster versus single server, each with or without the
		// optional DNS name. The cluster calls also pass the cluster flag and the node list.
		if(cluster)
		{
			if(dnsName == null)
				h = DBHandler.getInstance(treeName, serverDN, ipAddress,
					machineName, cluster, clusterNodes, tempDir, osType, actions,
					langId, version, servicePackId, source_type, logPath);
			else
				h = DBHandler.getInstance(treeName, serverDN, ipAddress,
					machineName, cluster, clusterNodes, tempDir, osType, actions,
					langId, version, servicePackId, source_type, logPath, dnsName);
		}
		else
		{
			if(dnsName == null)
				h = DBHandler.getInstance(treeName, serverDN, ipAddress,
					machineName, tempDir, osType, actions, langId, version,
					servicePackId, source_type, logPath);
			else
				h = DBHandler.getInstance(treeName, serverDN, ipAddress,
					machineName, tempDir, osType, actions, langId, version,
					servicePackId, source_type, logPath, dnsName);
		}
		// Stored so other code can reach the same handler through DBHandlerInfo.
		DBHandlerInfo.setDBHandler(h);

		DBInfo info = null;
		info = h.checkServiceStatus();

		String msg = "";
		// Off Linux, the user is warned again after each dismissal for as long as
		// checkServiceStatus reports the database running; the loop sets no limit on the number of
		// rounds. On Linux it exits at once, with no dialog.
		while(info.isDBRunning())
		{
			if(DBHandlerInfo.getOSType() == 2)
				// don't show for Linux
				break;

			Object a[] = {serverName};
					msg = InvInstallUtils.getErrorMessage("1120", a);

			JOptionPane.showMessageDialog(null, msg, InvInstallUtils.getErrorMessage(
					"1119", null),
					JOptionPane.WARNING_MESSAGE);

			info = h.checkServiceStatus();
		};

		info.installInvDB = bInstallInvDBSelected;
		info.installNalDB = bInstallNalDBSelected;

		// The result of preCopy replaces info, and every later decision in this method reads from
		// that result.
		info = h.preCopy(dbEnginePath);

		// On Linux the engine flag simply follows preCopy. Elsewhere it is reconsidered only when
		// preCopy says no engine install and this is not a support pack; in every other case it
		// keeps the Y set at the start.
		if( DBHandlerInfo.getOSType() == 2)
		{
			if(!info.getInstallDBEngine())
				ip.setVariable("$COPY_DBENGINE$", "N");
			else
				ip.setVariable("$COPY_DBENGINE$", "Y");
		}
		else if(!info.getInstallDBEngine() && !isServicePack)
		{
			// Copy the db engine only if libunic.dll is not already present
			// in the existing engine directory.
			String fl_path = InstallConstants.fileSep + InstallConstants.fileSep +
				machineName + InstallConstants.fileSep + info.getDBEnginePath();

			if(!fl_path.endsWith(InstallConstants.fileSep))
				fl_path += InstallConstants.fileSep;

			fl_path += "libunic.dll";

			log.writeToDebugLog("fl_path" + fl_path, module);

			File f = new File(fl_path);

			if(f.exists())
				ip.setVariable("$COPY_DBENGINE$", "N");
			else
			{
				ip.setVariable("$COPY_DBENGINE$", "Y");

				String oldDBEnginePath = info.getDBEnginePath();
				log.writeToDebugLog("oldDBEnginePath: " + oldDBEnginePath, module);
				log.writeToDebugLog("newDBEnginePath: " + newDBEnginePath, module);

				// The engine location variables are rewritten to the existing engine only when it
				// lies somewhere other than the path chosen for this install. The comparison
				// ignores case.
				if(oldDBEnginePath != null &&
					!oldDBEnginePath.equalsIgnoreCase(newDBEnginePath))
				{
					log.writeToDebugLog("Paths are not same", module);

					// osType 0 is NetWare. Linux was handled above, so any other value reaching
					// this point takes the NT branch.
					if(DBHandlerInfo.getOSType() == 0)
					{
						log.writeToDebugLog("OS is NW", module);

						// Splits at the first backslash: SYS\ZEN\DBEngine gives volume SYS and
						// sub-directory \ZEN\DBEngine, so $PROM_SYBASENETWARE$ becomes
						// $SYBASE_DRIVE$:\ZEN\DBEngine.
						int index = oldDBEnginePath.indexOf("\\");
						String vol = null;
						String subDir = null;
						if(index != -1)
						{
							vol = oldDBEnginePath.substring(0, index);
							ip.setVariable("$INV_INVVOLUME_DBENGINE$", vol);
							subDir = oldDBEnginePath.substring(index);
							ip.setVariable("$PROM_SYBASENETWARE$", "$SYBASE_DRIVE$:" + subDir);

							log.writeToDebugLog("$INV_INVVOLUME_DBENGINE$: " + vol, module);
							log.writeToDebugLog("$PROM_SYBASENETWARE$: $SYBASE_DRIVE$:" + subDir, module);
						}
						else
						{
							log.writeToDebugLog("Wrong db engine path returned. Couldn't get proper volume information.", module);
						}
					}
					else
					{
						// On Windows NT/2K platforms the part up to and including
						// the $ is the share name; backslashes in the rest are doubled.
						log.writeToDebugLog("OS is NT", module);

						int index = oldDBEnginePath.indexOf("$");
						String shareName = null;
						String fileSep = null;
						String tmpDBEnginePath = null;

						if( index != -1)
						{
							// till this, it is share name
							shareName = oldDBEnginePath.substring(0, index + 1);
							// For example, C$\ZEN\DBEngine gives share name C$ and the remainder
							// \ZEN\DBEngine, which the two replace calls turn into
							// \\ZEN\\DBEngine.
							tmpDBEnginePath = oldDBEnginePath.substring(index + 1);
							// Goes through '#' because replace rescans from the start of the
							// string, so replacing a backslash directly with two backslashes would
							// never finish. Any '#' already in the path also ends up as two
							// backslashes.
							tmpDBEnginePath = replace(tmpDBEnginePath, '\\', "#");
							tmpDBEnginePath = replace(tmpDBEnginePath, '#', "\\\\");

							ip.setVariable("$DBENGINE_NT_SHARENAME$", shareName);
							ip.setVariable("$PROM_SYBASENT$", "$SYBASE_DRIVE$:" + tmpDBEnginePath);

							log.writeToDebugLog("$DBENGINE_NT_SHARENAME$: " + shareName, module);
							log.writeToDebugLog("$PROM_SYBASENT$: $SYBASE_DRIVE$:" + tmpDBEnginePath, module);
						}
						else
						{
							log.writeToDebugLog("Wrong db engine path returned. Couldn't get proper volume information.", module);
						}
					}
				}
				else
				{
					log.writeToDebugLog("Paths are same, so nothing to be done", module);
				}
			}
		}

		// Together the outer and inner conditions allow the prompt only when preCopy will not
		// install fresh inventory files or the existing database can be migrated, this is not a
		// support pack, and the user selected the inventory database.
		if(
			!info.getInstallInvDBFiles() || info.isInvDBMigrateable())
			if(!isServicePack && bInstallInvDBSelected)
			{
			// give the user choice for overwriting the current database directory
			String oldDBFilesPath = info.getInvDBFilesPath();
			Object yesNoText[] = new Object[2];
			yesNoText[0] = InvInstallUtils.getErrorMessage("3000", null);
			yesNoText[1] = InvInstallUtils.getErrorMessage("3001", null);

			msg = "";

			Object b[] = { serverName, newInvDBFilesPath, oldDBFilesPath };

			log.writeToDebugLog("oldDBFilesPath: " + oldDBFilesPath + " displayed",
				module);
			log.writeToDebugLog("newInvDBFilesPath: " + newInvDBFilesPath + " displayed",
				module);

			// Three cases: a migratable database gets message 1144 with the 3000/3001 buttons, and
			// one too old to migrate gets no dialog. The remaining case, logged as current, gets
			// message 1108 with the 5000/5001 buttons.
			if(info.isInvDBMigrateable())
			{
				log.writeToDebugLog("Inv db migratable", module);
				msg = InvInstallUtils.getErrorMessage("1144", b);
			}
			else if(info.isInvDBOldAndNotMigrateable())
			{
				log.writeToDebugLog("Inv db is not migratable as the db is too old",
						module);
				msg = null;
			}
			else {
				yesNoText[0] = InvInstallUtils.getErrorMessage("5000", null);
				yesNoText[1] = InvInstallUtils.getErrorMessage("5001", null);
								log.writeToDebugLog("Inv db not migratable as the db is current db", module);
				msg = InvInstallUtils.getErrorMessage("1108", b);
			}

			log.writeToDebugLog("Before messagebox", module);
			// NO_OPTION is the default, so a skipped dialog (msg null) leads to the files being
			// copied.
			int choice = JOptionPane.NO_OPTION;

			// With DEFAULT_OPTION and custom buttons, the dialog returns the index of the button
			// pressed. The first button is 0, the same value as YES_OPTION; closing the dialog
			// returns CLOSED_OPTION, which counts as No.
			if(msg != null)
			choice = JOptionPane.showOptionDialog(null,
					msg,
					InvInstallUtils.getErrorMessage("1119", null),
					JOptionPane.DEFAULT_OPTION,JOptionPane.QUESTION_MESSAGE,
					null,yesNoText,yesNoText[0]);

			log.writeToDebugLog("After messagebox", module);

			// Yes keeps the existing files: their path is recorded in DBHandlerInfo and inventory
			// copying is turned off.
			if(choice == JOptionPane.YES_OPTION)
			{
				DBHandlerInfo.setOldDBFilesPath(oldDBFilesPath);
				ip.setVariable("$COPY_DB$","N");
				log.writeToDebugLog("Retain Inv db:Yes chosen", module);
				log.writeToDebugLog(ip.substitute("$COPY_DB$"), module);
			}
			else
			{
				ip.setVariable("$COPY_DB$","Y");
				log.writeToDebugLog("Retain Inv db:No chosen", module);
				log.writeToDebugLog(ip.substitute("$COPY_DB$"), module);
			}
		}

		// Naldb
		if(
			!info.getInstallNALDBFiles() || info.isNalDBMigrateable())
			if(!isServicePack && bInstallNalDBSelected)
			{
			// give the user choice for overwriting the current database directory
			String oldNalDBFilesPath = info.getNALDBFilesPath();
			// Follows the same decision as the inventory prompt, using the NAL status from
			// preCopy, messages 2705 and 1146, and the $COPY_NAL_DB$ flag.
			Object yesNoText[] = new Object[2];
			yesNoText[0] = InvInstallUtils.getErrorMessage("3000", null);
			yesNoText[1] = InvInstallUtils.getErrorMessage("3001", null);

			if(oldNalDBFilesPath != null)
				log.writeToDebugLog("SybasePreCopy oldNalDBFilesPath: " + oldNalDBFilesPath,
					module);
			msg = "";

			Object b[] = { serverName, newNalDBFilesPath, oldNalDBFilesPath };

			log.writeToDebugLog("oldNalDBFilesPath: " + oldNalDBFilesPath + " displayed",
				module);
			log.writeToDebugLog("newNalDBFilesPath: " + newNalDBFilesPath + " displayed",
				module);

			if(info.isNalDBMigrateable())
			{
				log.writeToDebugLog("Nal db migratable", module);
				msg = InvInstallUtils.getErrorMessage("2705", b);
			}
			else if(info.isNalDBOldAndNotMigrateable())
			{
				log.writeToDebugLog("Nal db is not migratable as the db is too old", module);
				msg = null;
			}
			else {
				yesNoText[0] = InvInstallUtils.getErrorMessage("5000", null);
				yesNoText[1] = InvInstallUtils.getErrorMessage("5001", null);
								log.writeToDebugLog("Nal db not migratable as it is current", module);
				msg = InvInstallUtils.getErrorMessage("1146", b);
			}

			log.writeToDebugLog("Before messagebox", module);
			int choice = JOptionPane.NO_OPTION;

			if(msg != null)
			choice = JOptionPane.showOptionDialog(null,
					msg,
					InvInstallUtils.getErrorMessage("1119", null),
					JOptionPane.DEFAULT_OPTION,JOptionPane.QUESTION_MESSAGE,
					null,yesNoText,yesNoText[0]);

			log.writeToDebugLog("After messagebox", module);

			// Yes records the existing NAL path in DBHandlerInfo and turns NAL copying off. Any
			// other result, including a skipped dialog, copies the files.
			if(choice == JOptionPane.YES_OPTION)
			{
				log.writeToDebugLog("Retain Nal db:Yes chosen", module);
				DBHandlerInfo.setOldNalDBFilesPath(oldNalDBFilesPath);
				ip.setVariable("$COPY_NAL_DB$","N");
			}
			else
			{
				log.writeToDebugLog("Retain Nal db:No chosen", module);
				ip.setVariable("$COPY_NAL_DB$","Y");
			}
		}

		// Root paths reach DBHandlerInfo only for the databases the user selected.
		if( bInstallInvDBSelected)
			DBHandlerInfo.setInvDBRootPath(dbRootPath);

		if( bInstallNalDBSelected)
			DBHandlerInfo.setNalDBRootPath(nalDBRootPath);

		// Any error reported by preCopy produces a one-line status file saying the components were
		// not installed on the server.
		InvErrorInfo errInfo = info.getErrorInfo();
		if(errInfo.getNumberOfErrors() != 0)
		{
				// This local serverName comes from $SERVER$ and hides the field that was taken
				// from the server DN.
				String serverName = ip.substitute("$SERVER$");
				String strline = new String("InvDB components NOT " +
					" installed on " + serverName);

				String TempDir = ip.substitute("$TEMPDIR$");
				String fileName = ip.substitute("$ZFD_STATUS_FILE$");
				try {
					// The separator is the platform's. FileWriter overwrites any existing
					// status file, and write failures are ignored.
					File statusFile = new File(TempDir + File.separator + fileName);
					FileWriter fw = new FileWriter(statusFile);
					PrintWriter pw = new PrintWriter(fw, false );
					pw.println(strline);
					pw.close();
				}
				catch( IOException ije)
				{
				}

		}

		// If not Linux then displayErrors, otherwise keep the errors for later retrieval.
		if(DBHandlerInfo.getOSType() != 2)
			displayErrors(ip, errInfo);
		else
			setInvErrorInfo(errInfo);

	}

	/**
	 * Reads and checks installer variables in a fixed order and fills the fields install uses,
	 * returning false at the first required value that fails InvRMCommon.isValid. The early checks
	 * set $SYB_FATAL_ERROR$ or $INV_FATAL_ERROR$ to Y, while the later database path checks only
	 * log and return false. It also stores the OS type and the plain database file paths in
	 * DBHandlerInfo.
	 */
	private boolean readZeroGVariables(InstallerProxy ip)
	{
		logPath = ip.substitute("$DEBUG_LOG$");
		if(!InvRMCommon.isValid(logPath))
		{
			ip.setVariable("$SYB_FATAL_ERROR$","Y");
			return false;
		}
		log = new MessageLogImpl(logPath);
		log.writeToDebugLog("In preInstall of Sybase", module);
		log.writeToDebugLog("logPath :" + logPath, module);
		installerLaunchDir = ip.substitute("$INSTALLER_LAUNCH_DIR$");
		if(!InvRMCommon.isValid(installerLaunchDir)) {
			ip.setVariable("$INV_FATAL_ERROR$","Y");
			return false;
		}
		log.writeToDebugLog("installerLaunchDir :" + installerLaunchDir, module);

		tempDir = ip.substitute("$TEMPDIR$");
		if(!InvRMCommon.isValid(tempDir)) {
			ip.setVariable("$SYB_FATAL_ERROR$","Y");
			return false;
		}
		log.writeToDebugLog("tempDir :" + tempDir, module);

		treeName = ip.substitute("$TREE_NAME$");
		if(!InvRMCommon.isValid(treeName)) {
			log.writeToDebugLog("Invalid Tree Name", module);
			ip.setVariable("$SYB_FATAL_ERROR$","Y");
			return false;
		}
		log.writeToDebugLog("treeName: " + treeName, module);

		String clusterOption = ip.substitute("$ZFD_CLUSTER_VIRTUAL_SERVER$");
		if(!InvRMCommon.isValid(clusterOption))
		{
			log.writeToDebugLog("Invalid entry for detecting cluster", module);
			ip.setVariable("$INV_FATAL_ERROR$","Y");
			return false;
		}

		// Only Y, in any case, marks a cluster; any other valid value means a single server.
		if(clusterOption.equalsIgnoreCase("Y"))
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
				ip.setVariable("$INV_FATAL_ERROR$","Y");
				return false;
			}
			log.writeToDebugLog("clusterNodes :" + clusterNodes, module);
		}


		 // $DNS_NAME$ is optional. A NullPointerException from the lookup, or an invalid value,
		 // leaves dnsName null, and install then picks the getInstance overloads without a DNS
		 // name.
		 try
		{
			dnsName = ip.substitute("$DNS_NAME$");
		}
		catch (NullPointerException npe)
		{
		}

		if(!InvRMCommon.isValid(dnsName)) {
			log.writeToDebugLog("Invalid dns name", module);
			dnsName = null;     // optional parameter
		}
		log.writeToDebugLog("dnsName :" + dnsName, module);


		serverDN = ip.substitute("$Server_DN$");
		if(!InvRMCommon.isValid(serverDN)) {
			log.writeToDebugLog("Invalid server DN", module);
			ip.setVariable("$INV_FATAL_ERROR$","Y");
			return false;
		}
		log.writeToDebugLog("serverDN :" + serverDN, module);


		// The server name is the first dot-separated part of the DN, e.g. SRV1.OU.ORG gives SRV1.
		StringTokenizer st = new StringTokenizer(serverDN, ".");
		serverName = st.nextToken();
		log.writeToDebugLog("serverName :" + serverName, module);


		ipAddress = ip.substitute("$IP_ADDRESS$");
		if(!InvRMCommon.isValid(ipAddress)) {
			log.writeToDebugLog("Invalid ipAddress", module);
			ip.setVariable("$INV_FATAL_ERROR$","Y");
			return false;
		}
		log.writeToDebugLog("ipAddress: " + ipAddress, module);

		machineName = ip.substitute("$MACHINE_NAME$");
		if(!InvRMCommon.isValid(machineName)) {
			log.writeToDebugLog("Invalid machine Name", module);
			ip.setVariable("$SYB_FATAL_ERROR$","Y");
			return false;
		}
		log.writeToDebugLog("machineName: " + machineName, module);

		// osType starts at 2, and the platform checks run in the order NT, NetWare, Linux. If more
		// than one flag is Y the later one wins; if none is set the type stays 2.
		String isNT = ip.substitute("$ZFD_PLAT_NT$");
		if(InvRMCommon.isValid(isNT) && isNT.equalsIgnoreCase("Y"))
		{
			log.writeToDebugLog("OS is NT", module);
			osType = 1;
		}

		String isNetware = ip.substitute("$ZFD_PLAT_NW$");
		if(InvRMCommon.isValid(isNetware) && isNetware.equalsIgnoreCase("Y"))
		{
			log.writeToDebugLog("OS is Netware", module);
			osType = 0;
		}

		String isLinux = ip.substitute("$ZFD_PLAT_LINUX$");
		if(InvRMCommon.isValid(isLinux) && isLinux.equalsIgnoreCase("Y"))
		{
			log.writeToDebugLog("OS is Linux", module);
			osType = 2;
		}

		// Must be stored before the path code below, which branches on DBHandlerInfo.getOSType().
		DBHandlerInfo.setOSType(osType);

		String copyFilesValue = ip.substitute("$COPY_FILES$");
		if(!InvRMCommon.isValid(copyFilesValue))
			copyFilesValue = "N";

		String action2Value = ip.substitute("$CREATE_DS_OBJECTS$");
		if(!InvRMCommon.isValid(action2Value))
			action2Value = "N";

		if(copyFilesValue.equalsIgnoreCase("Y"))
			actions = actions | 1;

		if(action2Value.equalsIgnoreCase("Y"))
			actions = actions | 4;

		log.writeToDebugLog("actions :" + actions, module);

		// Each detection or selection flag becomes true only for Y, in any case. Any other value
		// leaves the field unchanged.
		String dbEngineBit = ip.substitute("$DBENGINE_DETECTED$");
		if(dbEngineBit.equalsIgnoreCase("Y"))
			DBEngineDetected = true;
		log.writeToDebugLog("DBEngineDetected: " + DBEngineDetected, module);

		dbEngineBit = ip.substitute("$ZFD3X_INVDB_DETECTED$");
		if(dbEngineBit.equalsIgnoreCase("Y"))
			ZfD3XInvDBDetected = true;
		log.writeToDebugLog("InvDBDetected: " + ZfD3XInvDBDetected, module);

		dbEngineBit = ip.substitute("$ZFD3X_NALDB_DETECTED$");
		if(dbEngineBit.equalsIgnoreCase("Y"))
			ZfD3XNalDBDetected = true;
		log.writeToDebugLog("NalDBDetected: " + ZfD3XNalDBDetected, module);

		dbEngineBit = ip.substitute("$INSTALL_INV_DB$");
		if(dbEngineBit.equalsIgnoreCase("Y"))
			bInstallInvDBSelected = true;
		log.writeToDebugLog("InstallInvDBSelected :" + bInstallInvDBSelected, module);

		dbEngineBit = ip.substitute("$INSTALL_NAL_DB$");
		if(dbEngineBit.equalsIgnoreCase("Y"))
			bInstallNalDBSelected = true;
		log.writeToDebugLog("InstallNalDBSelected :" + bInstallNalDBSelected, module);

		// prvDbpath holds an intermediate path for the current component. It is reset before each
		// of the three path sections, so one section's value never reaches the next.
		String prvDbpath = null;
		// On NetWare the root is the volume, with the install path appended when one is given;
		// e.g. volume VOL1 and path ZEN give VOL1, a separator, ZEN.
		if(DBHandlerInfo.getOSType() == 0)
		{
			dbRootPath = ip.substitute("$INV_INVVOLUME_DB$");
			if(!InvRMCommon.isValid(dbRootPath)) {
				log.writeToDebugLog("Invalid db Volume", module);
				return false;
			}

			prvDbpath = ip.substitute("$INV_DB_INSTALL_PATH$");
			if(InvRMCommon.isValid(prvDbpath)) {
				dbRootPath = dbRootPath + InstallConstants.fileSep +
					prvDbpath;
			}
			log.writeToDebugLog("OS is NW: dbRootPath: " + dbRootPath, module);
		}
		else if(DBHandlerInfo.getOSType() == 1)
		{

			// On NT the root is the share name, while prvDbpath is built as volume, $, separator,
			// install path, e.g. C$ plus a separator plus ZEN. That form feeds newInvDBFilesPath
			// below.
			dbRootPath = ip.substitute("$DB_NT_SHARENAME$");
			if(!InvRMCommon.isValid(dbRootPath)) {
				log.writeToDebugLog("Invalid db share name for NT", module);
				return false;
			}

			prvDbpath = ip.substitute("$INV_INVVOLUME_DB$") + "$" + InstallConstants.fileSep +
					ip.substitute("$INV_DB_INSTALL_PATH$");

			if(!InvRMCommon.isValid(prvDbpath)) {
				log.writeToDebugLog("Invalid db path chosen for NT", module);
				return false;
			}

			log.writeToDebugLog("Os is NT: dbRootPath: " + dbRootPath, module);
		}
		else if(DBHandlerInfo.getOSType() == 2)
		{
			// On Linux the root and prvDbpath are both the install path.
			prvDbpath = ip.substitute("$INV_DB_INSTALL_PATH$");
			dbRootPath = prvDbpath;

			if(!InvRMCommon.isValid(dbRootPath)) {
				log.writeToDebugLog("Invalid db path for Linux", module);
				return false;
			}

			log.writeToDebugLog("OS is Linux: dbRootPath: " + dbRootPath, module);
		}

		// A detected existing database is used at the root itself. Otherwise the files go in a
		// database subdirectory under the root, and Linux uses its own directory name for it.
		if(!ZfD3XInvDBDetected)
		{
			if(osType == 2)
			{
				invDBFilesPath = dbRootPath + InstallConstants.fileSep +
					InstallConstants.INV_DB_DIR_LINUX;
				newInvDBFilesPath = invDBFilesPath;
			}
			else
			{
				invDBFilesPath = dbRootPath  + InstallConstants.fileSep +
					InstallConstants.INV_DB_DIR;

				if(DBHandlerInfo.getOSType() == 0)
					newInvDBFilesPath = invDBFilesPath;
				else
				newInvDBFilesPath = prvDbpath  + InstallConstants.fileSep +
					InstallConstants.INV_DB_DIR;
			}
		}
		else
		{
			invDBFilesPath = dbRootPath;
			if(DBHandlerInfo.getOSType() == 0)
				newInvDBFilesPath = invDBFilesPath;
			else
				newInvDBFilesPath = prvDbpath;
		}

		log.writeToDebugLog("dbRootPath: " + dbRootPath, module);
		log.writeToDebugLog("invDBFilesPath: " + invDBFilesPath, module);
		log.writeToDebugLog("newInvDBFilesPath: " + newInvDBFilesPath, module);

		// Applies the same three-way root and file path logic to the NAL database variables.
		prvDbpath = null;
		if(DBHandlerInfo.getOSType() == 0)
		{
			nalDBRootPath = ip.substitute("$INV_INVVOLUME_NALDB$");
			if(!InvRMCommon.isValid(nalDBRootPath)) {
				log.writeToDebugLog("Invalid nal db Volume", module);
				return false;
			}
			prvDbpath = ip.substitute("$NAL_DB_INSTALL_PATH$");
			if(InvRMCommon.isValid(prvDbpath)) {
				nalDBRootPath = nalDBRootPath + InstallConstants.fileSep +
					prvDbpath;
			}
			log.writeToDebugLog("OS is NW: naldbRootPath: " + nalDBRootPath, module);
		}
		else if(DBHandlerInfo.getOSType() == 1)
		{
			nalDBRootPath = ip.substitute("$NALDB_NT_SHARENAME$");
			if(!InvRMCommon.isValid(nalDBRootPath)) {
				log.writeToDebugLog("Invalid Nal db share name for NT", module);
				return false;
			}
			prvDbpath = ip.substitute("$INV_INVVOLUME_NALDB$") + "$" + InstallConstants.fileSep +
					ip.substitute("$NAL_DB_INSTALL_PATH$");

			if(!InvRMCommon.isValid(prvDbpath)) {
				log.writeToDebugLog("Invalid nal db path chosen for NT", module);
				return false;
			}

			log.writeToDebugLog("Os is NT: naldbRootPath: " + nalDBRootPath, module);
		}
		else if(DBHandlerInfo.getOSType() == 2)
		{
			prvDbpath = ip.substitute("$NAL_DB_INSTALL_PATH$");
			nalDBRootPath = prvDbpath;

			if(!InvRMCommon.isValid(nalDBRootPath)) {
				log.writeToDebugLog("Invalid nal db path for Linux", module);
				return false;
			}

			log.writeToDebugLog("OS is Linux: nalDBRootPath: " + nalDBRootPath, module);
		}

		if(!ZfD3XNalDBDetected)
		{
			if(osType == 2)
			{
				nalDBFilesPath = nalDBRootPath + InstallConstants.fileSep +
					InstallConstants.NAL_DB_DIR_LINUX;
				newNalDBFilesPath = nalDBFilesPath;
			}
			else
			{
				nalDBFilesPath = nalDBRootPath  + InstallConstants.fileSep +
					InstallConstants.NAL_DB_DIR;
				if(DBHandlerInfo.getOSType() == 0)
					newNalDBFilesPath = nalDBFilesPath;
				else
					newNalDBFilesPath = prvDbpath  + InstallConstants.fileSep +
						InstallConstants.NAL_DB_DIR;

			}
		}
		else
		{
			nalDBFilesPath = nalDBRootPath;
			if(DBHandlerInfo.getOSType() == 0)
				newNalDBFilesPath = nalDBFilesPath;
			else
				newNalDBFilesPath = prvDbpath;

		}
		log.writeToDebugLog("naldbRootPath: " + nalDBRootPath, module);
		log.writeToDebugLog("nalDBFilesPath: " + nalDBFilesPath, module);
		log.writeToDebugLog("newNalDBFilesPath: " + newNalDBFilesPath, module);

		// Applies it again to the engine, whose subdirectory is the literal dbengine on Linux and
		// DBEngine elsewhere.
		prvDbpath = null;
		if(DBHandlerInfo.getOSType() == 0)
		{
			dbEngineRootPath = ip.substitute("$INV_INVVOLUME_DBENGINE$");
			if(!InvRMCommon.isValid(dbEngineRootPath)) {
				log.writeToDebugLog("Invalid db engine Volume", module);
				return false;
			}
			prvDbpath = ip.substitute("$DB_ENGINE_INSTALL_PATH$");
			if(InvRMCommon.isValid(prvDbpath)) {
				dbEngineRootPath = dbEngineRootPath + InstallConstants.fileSep +
					prvDbpath;
			}
			log.writeToDebugLog("OS is NW: dbEngineRootPath: " + dbEngineRootPath, module);
		}
		else if(DBHandlerInfo.getOSType() == 1)
		{
			dbEngineRootPath = ip.substitute("$DBENGINE_NT_SHARENAME$");
			if(!InvRMCommon.isValid(dbEngineRootPath)) {
				log.writeToDebugLog("Invalid db engine share name for NT", module);
				return false;
			}
			prvDbpath = ip.substitute("$INV_INVVOLUME_DBENGINE$") + "$" + InstallConstants.fileSep +
				ip.substitute("$DB_ENGINE_INSTALL_PATH$");

			if(!InvRMCommon.isValid(prvDbpath)) {
				log.writeToDebugLog("Invalid db Engine path chosen for NT", module);
				return false;
			}

			log.writeToDebugLog("Os is NT: dbEngineRootPath: " + dbEngineRootPath, module);
		}
		else if(DBHandlerInfo.getOSType() == 2)
		{
			prvDbpath = ip.substitute("$DB_ENGINE_INSTALL_PATH$");
			dbEngineRootPath = prvDbpath;

			if(!InvRMCommon.isValid(dbEngineRootPath)) {
				log.writeToDebugLog("Invalid db engine path for Linux", module);
				return false;
			}

			log.writeToDebugLog("OS is Linux: dbEngineRootPath: " + dbEngineRootPath, module);
		}

		if(!DBEngineDetected)
		{
			if(osType == 2)
			{
				dbEnginePath = dbEngineRootPath + InstallConstants.fileSep +
					"dbengine";
				newDBEnginePath = dbEnginePath;
			}
			else
			{
				dbEnginePath = dbEngineRootPath  + InstallConstants.fileSep +
					"DBEngine";
				if(DBHandlerInfo.getOSType() == 0)
					newDBEnginePath = dbEnginePath;
				else
					newDBEnginePath = prvDbpath  + InstallConstants.fileSep +
						"DBEngine";
			}
		}
		else
		{
			dbEnginePath = dbEngineRootPath;
			if(DBHandlerInfo.getOSType() == 0)
				newDBEnginePath = dbEnginePath;
			else
				newDBEnginePath = prvDbpath;

		}
		log.writeToDebugLog("dbEngineRootPath: " + dbEngineRootPath, module);
		log.writeToDebugLog("dbEnginePath: " + dbEnginePath, module);
		log.writeToDebugLog("newDBEnginePath: " + newDBEnginePath, module);

		// DBHandlerInfo receives the plain file paths, not the new* variants.
		DBHandlerInfo.setNewDBFilesPath(invDBFilesPath);
		DBHandlerInfo.setNewNalDBFilesPath(nalDBFilesPath);

		// isServicePack changes only when $ZFD_DB_SERVICEPACK$ is valid; otherwise it keeps its
		// current value, which starts as false.
		String servicePack = ip.substitute("$ZFD_DB_SERVICEPACK$");
		if(InvRMCommon.isValid(servicePack))
		{
			if(servicePack.equalsIgnoreCase("Y"))
				isServicePack = true;
			else
				isServicePack = false;
		}

		log.writeToDebugLog("isServicePack :" + isServicePack, module);

		return true;
	}

	/**
	 * Writes each error to the debug log and to invlog.txt in the temp directory. Until a fatal
	 * code is met, each error sets $SYB_FATAL_ERROR$ to Y or N according to DBHandlerInfo.isFatal.
	 * After the first fatal error the flag stays Y for the rest of this call and any later call,
	 * and with no errors the variable is left as it was.
	 */
	private void displayErrors(InstallerProxy ip, InvErrorInfo errInfo)
	{
		log.writeToDebugLog("In displayErrors", module);
		int size = errInfo.getNumberOfErrors();
		InvError error;
		for(int i = 0; i < size; i++)
		{
			error = errInfo.getErrorAt(i);
			log.writeToDebugLog(error.errorCode + ":" + error.errorMessage, module);
			log.writeToMessageLog(tempDir + File.separator + "invlog.txt",
				error.errorCode, error.errorMessage);
			if(!fatal_error_reported)
			{
				boolean flag = DBHandlerInfo.isFatal(error.errorCode);
				if(flag)
				{
					ip.setVariable("$SYB_FATAL_ERROR$", "Y");
					fatal_error_reported = true;
				}
				else
					ip.setVariable("$SYB_FATAL_ERROR$", "N");
			}
		}
	}

	public String getInstallStatusMessage()
	{
        	return( "Sybase PreInstall Settings" );
	}

	public String getUninstallStatusMessage()
	{
        	return("Sybase PreInstall Settings");
	}

	/**
	 * install uses this on Linux, so callers read the errors through getInvErrorInfo instead of
	 * seeing them in dialogs.
	 */
	public void setInvErrorInfo(InvErrorInfo info)
	{
		this.invErrorInfo = info;
	}

	public InvErrorInfo getInvErrorInfo()
	{
		return this.invErrorInfo;
	}
	public void uninstall(UninstallerProxy upi)
	{
	}

	// Replaces every occurrence of ch1 in str with str1.
	public static String replace(String str, char ch1, String str1 )
	{

        	String str2;
		int pos;
		int len;
        	// Each pass finds the first remaining ch1 and rebuilds the string around it, so str1
        	// must not contain ch1 or the loop never ends. For example, replacing the backslashes
        	// in a\b\c with # takes two passes and gives a#b#c.
        	while((pos = str.indexOf(ch1)) > -1)
		{
			len = str.length() - 1;
        	    // The start, end and middle branches all give the text before the match, then
        	    // str1, then the text after it.
        	    if (pos == 0)
		    {
	        	str2 = str.substring(1);
			str = str1 + str2;
            	    }
		    else if(pos == len)
		    {
           		str2 = str.substring(0, pos);
		      	str = str2 + str1;
		    } else
		    {
	 		str2 = str.substring(0, pos);
			String str3 = str.substring(pos + 1);
			str = str2 + str1 + str3;
            	    }
		}
		return(str);
	}


}
