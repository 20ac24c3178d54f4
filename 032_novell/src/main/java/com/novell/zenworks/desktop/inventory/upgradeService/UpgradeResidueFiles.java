/*
 * Moves leftover ZfD3.x inventory files (STR, ZIP and PRP) out of the inventory server's database,
 * merge and push directories into conversion subdirectories under EntPushDir, and migrates the STR
 * files in DBDir in place through STRParseTest. doOperations first calls init, which resolves the
 * directories and reads the directory attribute zeninvComponentStatus, a "version state flag"
 * string whose state token says which step to resume from. Each step moves its files and then
 * writes the next state back to the directory through updateValue, so an interrupted run restarts
 * at the first unfinished step. Any failure stops the sequence and is written to the server status
 * log. The debug constructor places all directories under one given path, builds the status from
 * its argument, and skips both the directory writes and the status log.
 */
package com.novell.zenworks.desktop.inventory.upgradeService;

import com.novell.utility.trace.TraceLevel;
import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.InventoryAuthUtilities;
import com.novell.zenworks.desktop.inventory.common.InventoryService;
import com.novell.zenworks.desktop.inventory.common.NDSSchemaConstants;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.common.ZENWorksInventoryConstants;
import com.novell.zenworks.desktop.inventory.servercommon.ServerConfig;
import com.novell.zenworks.desktop.inventory.servercommon.ServiceManagerErrorConstants;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusException;
import com.novell.zenworks.desktop.inventory.strconverter.STRParseTest;
import com.novell.zenworks.desktop.inventory.zencommon.AttributesReturn;
import com.novell.zenworks.desktop.inventory.zencommon.DirectoryAttribute;

import java.io.File;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;

/**
 * One instance runs one upgrade pass. init fills the directory, filter and status fields that
 * every step method reads, so init must run before any step.
 */
public class UpgradeResidueFiles
		implements
			ZENWorksInventoryConstants,
			NDSSchemaConstants,
			ServiceManagerErrorConstants,
			UpgradeServiceConstants {

	/**
	 * Static and set only by the no-argument constructor; with the debug constructor it stays
	 * null, and print then falls back to the console.
	 */
	private static Tracer tracer;
	private InventoryService invService = null;
	private String invServiceDN = null;
	private String treeName;
	ZfD3XStrFilenameFilter zfd3XSTRFilter = null;
	ZfD3XZipFilenameFilter zfd3XZIPFilter = null;
	ZfD3XPRPFilenameFilter zfd3XPRPFilter = null;
	UpgradeServiceStatusLogger serverStatusLog = null;
	/**
	 * Number of the step to run next, parsed from the second status token and advanced by
	 * updateValue after each finished step.
	 */
	private int invState;
	private int invVersion;
	private String zenStatus;
	/**
	 * Holds the version, state and flag tokens; updateValue replaces one of them and joins all
	 * three back into the stored attribute.
	 */
	private String[] zenStatusTokens;

	private String scanDirPath;
	private String dbDirPath;
	private String entMergeDirPath;
	private String entPushDirPath;
	/**
	 * Source directories; dbDirTempD is DBDir/Temp and is only built for states 1 to 6.
	 */
	private File scanDirD, dbDirD, dbDirTempD, entMergeDirD, entPushDirD;
	/**
	 * Destination subdirectories under EntPushDir, created by init for states 1 to 6.
	 */
	private File recvConvD, dbDirConvD, entMergeConvD, entPushConvD, entPushSTRConvD,
			dbDirTempConvD;

	// For UT Only
	private boolean isDebugProcess = false;
	private String debugState;
	/**
	 * In a debug run DBDir, EntMergeDir and EntPushDir sit directly under the given scan
	 * directory.
	 */
	private String DBDIR_NAME = "DBDir";
	private String DBDIR_TEMP_NAME = "Temp";
	private String ENTMERGEDIR_NAME = "EntMergeDir";
	private String ENTPUSHDIR_NAME = "EntPushDir";
	private String RECVCONV_NAME = "RecvConv";
	private String DBDIRCONV_NAME = "DBDirConv";
	private String ENTMERGECONV_NAME = "EntMergeConv";
	private String ENTPUSHCONV_NAME = "EntPushZipConv";
	private String ENTPUSHSTRCONV_NAME = "EntPushStrConv";
	private String DBDIRTEMPCONV_NAME = "DBDirTempConv";

	private String DBDIR_MIGRATE_TEMP_NAME = "MigrateTemp";

	/**
	 * Status codes returned by the steps and by doOperations; only E_SUCCESS is zero.
	 */
	public static int E_SUCCESS = 0;
	public static int E_UNSUCCESSFULL = 1;
	public static int E_ZENCOMPSTATUS_NOTPRESENT = 2;
	public static int E_ZENCOMPSTATUS_INVALID_DATA = 3;
	public static int E_ZENCOMPSTATUS_INVALID_VERSION = 4;
	public static int E_ZENCOMPSTATUS_INVALID_INVSTATE = 5;
	public static int E_ZENCOMPSTATUS_UPDATE_FAILED = 6;
	public static int E_COULDNOT_COPY_STR_FILE = 7;
	public static int E_COULDNOT_MIGRATE_STR_FILE = 8;

	/**
	 * Supplies the console messages printed after each step that moved at least one file.
	 */
	ResourceBundle resource = ResourceBundle
			.getBundle("com.novell.zenworks.desktop.inventory.upgradeService.UpgradeServiceResourceBundle");

	/**
	 * Uses the upgrade service's tracer, so all print output goes to its trace.
	 */
	public UpgradeResidueFiles() {
		tracer = UpgradeService.getTracerInstance();
	}

	// This is for UT only
	public UpgradeResidueFiles(String dirName, String state) {
		// Debug run: dirName becomes the root of every directory, and state becomes the state
		// token of the status string.
		this.scanDirPath = dirName;
		this.debugState = state;
		this.isDebugProcess = true;
	}

	/**
	 * Moves, rather than copies, each named file with renameTo, so on success the source file no
	 * longer exists. It stops at the first failure; files moved before that stay moved, and
	 * E_COULDNOT_COPY_STR_FILE is returned whatever the file type.
	 */
	private int copyFiles(File srcDir, File destDir, String[] fileNameArray) {
		int retValue = E_SUCCESS;
		int totalFiles = 0;

		// File.list returns null when the directory is missing or cannot be read, which counts as
		// success with nothing moved.
		if (fileNameArray == null) {
			return retValue;
		}

		totalFiles = fileNameArray.length;

		print(ServerConstants.DEVELOPER, "Info : Number of files to copy = " + totalFiles);
		print(ServerConstants.DEVELOPER, "Info : Source Directory = " + srcDir);
		print(ServerConstants.DEVELOPER, "Info : Destination Directory = " + destDir);

		for (int fileNum = 0; fileNum < totalFiles; fileNum++) {
			print(ServerConstants.DEVELOPER, "Info : ZfD3.x STR file Name : "
					+ fileNameArray[fileNum]);
			File srcFile = new File(srcDir, fileNameArray[fileNum]);
			File destFile = new File(destDir, fileNameArray[fileNum]);
			// delete if destination file exists.
			destFile.delete();
			// copy to destination directory.
			boolean isSuccess = srcFile.renameTo(destFile);
			if (!isSuccess) {
				print(ServerConstants.DEVELOPER, "Error : Copied failed");
				retValue = E_COULDNOT_COPY_STR_FILE;
				break;
			}
		}
		return retValue;
	}

	/**
	 * Moves all the STR files found in DBDir to DBDir/MigrateTemp directory and calls
	 * migrateFiles() to parse and copy the tokens to DBDir.
	 */
	private int doDBDirSTRMigration() {
		int retValue = E_SUCCESS;
		print(ServerConstants.DEVELOPER, "in doDBDirSTRMigration()");
		// mkdir's result is ignored, so a MigrateTemp left by an interrupted run is reused, and
		// its leftover STR files are migrated along with the new ones.
		File tempDBDir = new File(dbDirD, DBDIR_MIGRATE_TEMP_NAME);
		tempDBDir.mkdir();
		String[] zfDSTRFiles = dbDirD.list(zfd3XSTRFilter);

		// Copy all the STR files in DBDir to Temp directory.
		retValue = copyFiles(dbDirD, tempDBDir, zfDSTRFiles);

		if (retValue == E_SUCCESS) {
			// Migrate the STR files and copy the tokens to STR files in DBDir.
			retValue = migrateFiles(tempDBDir, dbDirD);

			// Delete the temporary directory "MigrateTemp" used for copying
			// STR files.
			if (retValue == E_SUCCESS) {
				print(ServerConstants.DEVELOPER,
						"MigrateFiles completed, hence deleting MigrateTemp directory");
				// Deleting a directory succeeds only when it is empty; migrateFiles deletes each
				// STR file after parsing it, so the directory is left behind if anything else
				// remains in it.
				tempDBDir.delete();
			}
		}

		// The console message is printed only when at least one STR file was found and the whole
		// migration succeeded.
		if (zfDSTRFiles != null && zfDSTRFiles.length > 0) {
			if (retValue == E_SUCCESS) {
				System.out.println(resource
						.getString("Key_String_UpgradeService_Residue_Files_DBDir_STR_Migrate"));
			}
		}
		print(ServerConstants.DEVELOPER, "doDBDirSTRMigration() exiting with status = " + retValue);
		return retValue;
	}

	/**
	 * Copies STR and PRP files from DBDir/Temp directory to
	 * EntPushDir/DBDirTempConv directory.
	 */
	private int doDBDirTempToDBDirTempConvSTRPRPCopy() {
		int retValue = E_SUCCESS;
		print(ServerConstants.DEVELOPER, "in doDBDirTempToDBDirTempConvSTRPRPCopy()");
		// dbDirTempD is never created here; if DBDir/Temp is absent both lists are null and the
		// step succeeds without moving anything.
		String[] zfDPRPFiles = dbDirTempD.list(zfd3XPRPFilter);
		String[] zfDSTRFiles = dbDirTempD.list(zfd3XSTRFilter);

		// PRP files go first, and STR files move only if every PRP move succeeded.
		retValue = copyFiles(dbDirTempD, dbDirTempConvD, zfDPRPFiles);
		if (retValue == E_SUCCESS) {
			retValue = copyFiles(dbDirTempD, dbDirTempConvD, zfDSTRFiles);
		}

		if ((zfDPRPFiles != null && zfDPRPFiles.length > 0)
				|| (zfDSTRFiles != null && zfDSTRFiles.length > 0)) {
			if (retValue == E_SUCCESS) {
				System.out.println(resource
						.getString("Key_String_UpgradeService_Residue_Files_DBDirTemp_To_DBDirTempConv_STR_PRP"));
			}
		}

		print(ServerConstants.DEVELOPER,
				"Info : doDBDirTempToDBDirTempConvSTRPRPCopy() exiting with status = " + retValue);
		return retValue;
	}

	/**
	 * Copies ZfD3.x ZIP files from DBDir directory to EntPushDir/DBDirConv
	 * directory.
	 */
	private int doDBDirToDBDirConvZipCopy() {
		print(ServerConstants.DEVELOPER, "in doDBDirToDBDirConvZipCopy()");
		int retValue = E_SUCCESS;
		// Files move straight into the DBDirConv subdirectory under EntPushDir.
		String[] zfDZIPFiles = dbDirD.list(zfd3XZIPFilter);
		retValue = copyFiles(dbDirD, dbDirConvD, zfDZIPFiles);
		if (zfDZIPFiles != null && zfDZIPFiles.length > 0) {
			if (retValue == E_SUCCESS) {
				System.out.println(resource
						.getString("Key_String_UpgradeService_Residue_Files_DBDir_To_DBDirConv_ZIP"));
			}
		}

		print(ServerConstants.DEVELOPER, "Info : doDBDirToDBDirConvZipCopy() exiting with status = "
				+ retValue);
		return retValue;
	}

	/**
	 * Copies ZfD3.x STR files from EntMergeDir directory to
	 * EntPushDir/EntMergeConv directory.
	 */
	private int doEntMergeToEntMergeConvSTRCopy() {
		print(ServerConstants.DEVELOPER, "in doEntMergeToEntMergeConvSTRCopy()");
		int retValue = E_SUCCESS;
		String[] zfDSTRFiles = entMergeDirD.list(zfd3XSTRFilter);
		retValue = copyFiles(entMergeDirD, entMergeConvD, zfDSTRFiles);
		if (zfDSTRFiles != null && zfDSTRFiles.length > 0) {
			if (retValue == E_SUCCESS) {
				System.out.println(resource
						.getString("Key_String_UpgradeService_Residue_Files_EntMergeDir_To_EntMergeConv_STR"));
			}
		}

		print(ServerConstants.DEVELOPER,
				"Info : doEntMergeToEntMergeConvSTRCopy() exiting with status = " + retValue);
		return retValue;
	}

	/**
	 * Copies ZfD3.x ZIP files from EntPushDir directory to EntPushDir/EntPushZipConv directory.
	 */
	private int doEntPushToEntPushConvZipCopy() {
		print(ServerConstants.DEVELOPER, "in doEntPushToEntPushConvZipCopy()");
		int retValue = E_SUCCESS;
		// Lists EntPushDir itself; the conversion subdirectories inside it are not matched unless
		// the ZIP filter accepts their names.
		String[] zfDZIPFiles = entPushDirD.list(zfd3XZIPFilter);
		retValue = copyFiles(entPushDirD, entPushConvD, zfDZIPFiles);
		if (zfDZIPFiles != null && zfDZIPFiles.length > 0) {
			if (retValue == E_SUCCESS) {
				System.out.println(resource
						.getString("Key_String_UpgradeService_Residue_Files_EntPushDir_To_EntPushZipConv_ZIP"));
			}
		}

		print(ServerConstants.DEVELOPER,
				"Info : doEntPushToEntPushConvZipCopy() exiting with status = " + retValue);
		return retValue;
	}

	/**
	 * Copies ZfD3.x STR files from EntPushDir directory to EntPushDir/EntPushStrConv directory.
	 */
	private int doEntPushToEntPushSTRConvSTRCopy() {
		print(ServerConstants.DEVELOPER, "in doEntPushToEntPushSTRConvSTRCopy()");
		int retValue = E_SUCCESS;
		String[] zfDSTRFiles = entPushDirD.list(zfd3XSTRFilter);
		retValue = copyFiles(entPushDirD, entPushSTRConvD, zfDSTRFiles);
		if (zfDSTRFiles != null && zfDSTRFiles.length > 0) {
			if (retValue == E_SUCCESS) {
				System.out.println(resource
						.getString("Key_String_UpgradeService_Residue_Files_EntPushDir_To_EntPushStrConv_STR"));
			}
		}

		print(ServerConstants.DEVELOPER,
				"Info : doEntPushToEntPushSTRConvSTRCopy() exiting with status = " + retValue);
		return retValue;
	}

	/**
	 * First this method will initialize Directory path variables and Filename filters which are to
	 * be used in copying/moving the files. Then, state machine for moving/copying each STR files in
	 * appropriate directory is used. Each state represent a task and corresponding values for task
	 * stored in each state's variable. During the different stage of upgrading residue files, if
	 * one state is returned error than it won't proceed to next state and it logs it errorcode and
	 * exits.
	 */
	public int doOperations() {
		int retValue = E_SUCCESS;
		int rc = E_SUCCESS;
		boolean eventLoopCtrl = false;

		// init must succeed before any step runs, because the step methods use the directories and
		// filters it sets.
		rc = init();

		if (rc != E_SUCCESS) {
			System.out.println(resource
					.getString("Key_String_UpgradeService_Exit_Error"));
			print(ServerConstants.SUPPORT,
					"Error : init() exited with an errorcode : " + rc);
			// An init failure is logged with status code 1177 only, with no step attempted.
			upDateServerStatusLog(1177, null);
			return rc;
		}

		// Each successful step stores the next state, so one call runs on from the stored state to
		// the end. For example, a status of "4.0 3 0" runs cases 3, 4, 5 and 6, after which
		// invState is 7 and the default case ends the loop.
		do {
			// now start the action routines
			switch (invState) {
				// State 0 is treated as an unfinished server install: no files are moved and an
				// error code is returned.
				case 0 :
					retValue = E_ZENCOMPSTATUS_INVALID_INVSTATE;
					eventLoopCtrl = true;
					System.out
							.println(resource
									.getString("Key_String_UpgradeService_Residue_Files_ServerInstall_Incomplete"));
					break;

				case 1 :
					// move the STR files from DBDir to the MigrateTemp
					// directory under DBDir, then parse and copy the STR
					// files back to inventory DBDir.
					retValue = doDBDirSTRMigration();
					if (retValue == E_SUCCESS) {
						// updateValue sets invState to 2 in memory and in the directory. If the
						// write fails the loop stops, and the next run repeats this step, where an
						// empty source simply succeeds.
						retValue = updateValue(1, new Integer(2).toString());
						if (retValue != E_SUCCESS) {
							eventLoopCtrl = true;
						}
					} else {
						eventLoopCtrl = true;
					}
					break;

				case 2 :
					// copy the ZfD3.x Zip Files from DBDir to
					// EntPushDir/DBDirConv
					// directory
					retValue = doDBDirToDBDirConvZipCopy();
					if (retValue == E_SUCCESS) {
						retValue = updateValue(1, new Integer(3).toString());
						if (retValue != E_SUCCESS) {
							eventLoopCtrl = true;
						}
					} else {
						eventLoopCtrl = true;
					}
					break;

				case 3 :
					// copy the ZfD3.x Push-Zip Files from EntPushDir to
					// EntPushDir/EntPushZipConv directory
					retValue = doEntPushToEntPushConvZipCopy();
					if (retValue == E_SUCCESS) {
						retValue = updateValue(1, new Integer(4).toString());
						if (retValue != E_SUCCESS) {
							eventLoopCtrl = true;
						}
					} else {
						eventLoopCtrl = true;
					}
					break;

				case 4 :
					// Moves EntPushDir STR files into EntPushStrConv, then records state 5.
					retValue = doEntPushToEntPushSTRConvSTRCopy();
					if (retValue == E_SUCCESS) {
						retValue = updateValue(1, new Integer(5).toString());
						if (retValue != E_SUCCESS) {
							eventLoopCtrl = true;
						}
					} else {
						eventLoopCtrl = true;
					}
					break;

				case 5 :
					// Moves EntMergeDir STR files into EntMergeConv, then records state 6.
					retValue = doEntMergeToEntMergeConvSTRCopy();
					if (retValue == E_SUCCESS) {
						retValue = updateValue(1, new Integer(6).toString());
						if (retValue != E_SUCCESS) {
							eventLoopCtrl = true;
						}
					} else {
						eventLoopCtrl = true;
					}
					break;

				case 6 :
					// copy the STR and PRP files in STR format from the Temp
					// directory under
					// DBDir to DBDirTempConv directory under
					// EntPushDir.
					retValue = doDBDirTempToDBDirTempConvSTRPRPCopy();
					if (retValue == E_SUCCESS) {
						retValue = updateValue(1, new Integer(7).toString());
						if (retValue != E_SUCCESS) {
							eventLoopCtrl = true;
						}
					} else {
						eventLoopCtrl = true;
					}
					break;

				// Reached for state 7 or above, which means every step has already been recorded
				// as done.
				default :
					print(ServerConstants.DEVELOPER,
							"Info : Residue Files upgrade successfully completed");
					retValue = E_SUCCESS;
					eventLoopCtrl = true;
					break;
			}
		} while (!eventLoopCtrl);

		// A failed step is logged with status code 1182 and then 1177.
		if (retValue != E_SUCCESS) {
			System.out.println(resource
					.getString("Key_String_UpgradeService_Exit_Error"));
			print(ServerConstants.SUPPORT,
					"Error : UpgradeResidueFiles() is exiting with an errorcode " + retValue);
			upDateServerStatusLog(1182, null);
			upDateServerStatusLog(1177, null);
		}
		return retValue;
	}

	/**
	 * Gets the zenInvComponentStatus attribute value from Inventory Service Object.
	 */
	public String getZenInvComponentStatus() {
		String[] attribNames = new String[1];
		String zenInvComponentStatus = null;
		attribNames[0] = "zeninvComponentStatus";
		AttributesReturn attributesReturn = null;
		DirectoryAttribute zenInvComponentStatusAttribute = null;
		try {
			attributesReturn = InventoryAuthUtilities
					.getAttributes(invServiceDN, attribNames, tracer);
			// A returnValue of 100 is the only value treated as a successful read.
			if (attributesReturn.returnValue == 100) {
				zenInvComponentStatusAttribute = (DirectoryAttribute) (attributesReturn.directoryAttributes
						.elementAt(0));
				// The attribute value is raw bytes, decoded here with the platform default
				// charset.
				zenInvComponentStatus = new String((byte[]) zenInvComponentStatusAttribute.get());
				print(ServerConstants.SUPPORT,
						"Info : Read zenInvComponentStatus = " + zenInvComponentStatus);
			} else {
				print(ServerConstants.DEVELOPER,
						"Error : Unable to get zenInvComponentStatus."
								+ " (attributesReturn.returnValue = " + attributesReturn.returnValue
								+ ")");
			}
		} catch (Exception e) {
			print(ServerConstants.DEVELOPER, "Error : Unable to get zenInvComponentStatus.", e);
		}
		return zenInvComponentStatus;
	}

	/**
	 * It gets Inventory service object and uses all the data from this object. It creates required
	 * Directory paths and File instances and initialize filename filters.
	 */
	private int init() {

		// In a normal run the inventory service object, tree name and service DN come from the
		// server configuration, and all three are required.
		if (!isDebugProcess) {
			Hashtable hashTable = ServerConfig.getServerConfigProperties();
			if (hashTable != null) {
				invService = (InventoryService) (hashTable
						.get("InvServiceObj"));
				treeName = (String) (hashTable.get("InvNdsTree"));
				invServiceDN = (String) (hashTable.get("InventoryServiceDN"));

				if (invService == null || treeName == null || invServiceDN == null) {
					print(ServerConstants.DEVELOPER,
							"invService or treeName or invServiceDN returns null");
					return E_UNSUCCESSFULL;
				}
			} else {
				print(ServerConstants.DEVELOPER,
						"getServerConfigProperties() returns null for HashTable");
				return E_UNSUCCESSFULL;
			}

			scanDirPath = invService.getScanDir();
			dbDirPath = invService.getDBDir();
			entMergeDirPath = invService.getEntMergeDir();
			entPushDirPath = invService.getEntPushDir();

			if (scanDirPath == null || dbDirPath == null || entMergeDirPath == null
					|| entPushDirPath == null) {
				print(ServerConstants.DEVELOPER,
						"Couldn't get one or more path variables from INV_SERVICE_OBJECT");
				return E_UNSUCCESSFULL;
			}

			scanDirD = new File(scanDirPath);
			dbDirD = new File(dbDirPath);
			entMergeDirD = new File(entMergeDirPath);
			entPushDirD = new File(entPushDirPath);

		} else {
			// debug run: all directories are under the given scan directory.
			scanDirD = new File(scanDirPath);
			dbDirD = new File(scanDirPath, DBDIR_NAME);
			entMergeDirD = new File(scanDirPath, ENTMERGEDIR_NAME);
			entPushDirD = new File(scanDirPath, ENTPUSHDIR_NAME);
		}

		if (!isDebugProcess) {
			// In a debug run the status is built from the argument, so state "3" gives "4.0 3 0".
			zenStatus = getZenInvComponentStatus();
		} else {
			// assume version=4.0, invState = user entered, invFlag = 0
			zenStatus = "4.0 " + debugState + " 0";
		}

		print(ServerConstants.SUPPORT, "Inventory Server zenInvComponentStatus = " + zenStatus);

		if (zenStatus != null) {
			StringTokenizer sTok = new StringTokenizer(zenStatus, " ");

			// The status must be exactly three space-separated tokens: version, state and flag.
			if (sTok.countTokens() != 3) {
				print(ServerConstants.DEVELOPER, "Invalid number if tokens in zenInvComponentStatus");
				return E_ZENCOMPSTATUS_INVALID_DATA;
			}

			zenStatusTokens = new String[3];

			// retrieve individual attributes separated with each space.
			for (int i = 0; sTok.hasMoreTokens() && i < 3; i++) {
				zenStatusTokens[i] = sTok.nextToken();
			}

			if (zenStatusTokens[0] != null && zenStatusTokens[1] != null) {
				// Only version "4.0" is accepted; any other version string stops the upgrade.
				if (!zenStatusTokens[0].equals("4.0")) {
					return E_ZENCOMPSTATUS_INVALID_VERSION;
				}
			} else {
				return E_ZENCOMPSTATUS_INVALID_DATA;
			}

			// A non-numeric state token throws NumberFormatException, which is not caught here and
			// leaves init and doOperations.
			invState = Integer.parseInt(zenStatusTokens[1]);
			if (invState < 0) {
				return E_ZENCOMPSTATUS_INVALID_INVSTATE;
			} else if ((invState >= 1) && (invState < 7)) {
				dbDirTempD = new File(dbDirD, DBDIR_TEMP_NAME);
				// create upgrade temp directories under EntPushDir.
				dbDirConvD = new File(entPushDirD, DBDIRCONV_NAME);
				// mkdir results are ignored, so directories already present from an earlier run
				// are reused.
				dbDirConvD.mkdir();
				entMergeConvD = new File(entPushDirD, ENTMERGECONV_NAME);
				entMergeConvD.mkdir();
				entPushConvD = new File(entPushDirD, ENTPUSHCONV_NAME);
				entPushConvD.mkdir();
				entPushSTRConvD = new File(entPushDirD, ENTPUSHSTRCONV_NAME);
				entPushSTRConvD.mkdir();
				dbDirTempConvD = new File(entPushDirD, DBDIRTEMPCONV_NAME);
				dbDirTempConvD.mkdir();

				print(ServerConstants.DEVELOPER, "DBDir Path = " + dbDirD);
				print(ServerConstants.DEVELOPER, "EntMergeDir Path = " + entMergeDirD);
				print(ServerConstants.DEVELOPER, "EntPushDir Path = " + entPushDirD);
				print(ServerConstants.DEVELOPER, "DBDirConv Path = " + dbDirConvD);
				print(ServerConstants.DEVELOPER, "EntMergeConv Path = " + entMergeConvD);
				print(ServerConstants.DEVELOPER, "EntPushConv Path = " + entPushConvD);
				print(ServerConstants.DEVELOPER, "EntPushSTRConv Path = " + entPushSTRConvD);
				print(ServerConstants.DEVELOPER, "DBDirTempConv Path = " + dbDirTempConvD);

				// Initialize file name filters
				zfd3XSTRFilter = new ZfD3XStrFilenameFilter();
				zfd3XZIPFilter = new ZfD3XZipFilenameFilter();
				zfd3XPRPFilter = new ZfD3XPRPFilenameFilter();
			}
		} else {
			return E_ZENCOMPSTATUS_NOTPRESENT;
		}
		return E_SUCCESS;
	}

	public static void main(String args[]) {
		// args[0] is the root directory and args[1] the starting state; both are required, and a
		// missing one throws ArrayIndexOutOfBoundsException.
		UpgradeResidueFiles upgradeResidueFiles = new UpgradeResidueFiles(args[0], args[1]);
		upgradeResidueFiles.doOperations();
	}

	/**
	 * Calls STRParseTest to parse ZfD3.x STR files in tempDir and migrates the content to
	 * corresponding STR file in ZfD 4.0 DBDir directory.
	 */
	private int migrateFiles(File tempDir, File dbDir) {
		// get a reference to STRParseTest
		STRParseTest strParseTest = null;
		// STRParseTest is created once per call and reused for every file.
		try {
			strParseTest = new STRParseTest();
		} catch (Exception e) {
			print(ServerConstants.DEVELOPER, "Error : Couldn't get reference to STRParseTest()", e);
			return E_COULDNOT_MIGRATE_STR_FILE;
		}

		int numOfFiles = 0;
		int retValue = E_SUCCESS;
		// Lists the temp directory rather than the names just moved, so STR files left from an
		// earlier interrupted run are included.
		String[] filesArray = tempDir.list(zfd3XSTRFilter);
		if (filesArray == null) {
			return retValue;
		}
		numOfFiles = filesArray.length;
		print(ServerConstants.DEVELOPER, "Info : Number of files to migrate = " + numOfFiles);
		for (int i = 0; i < numOfFiles; i++) {
			File srcFile = new File(tempDir, filesArray[i]);
			File destFile = new File(dbDir, filesArray[i]);
			print(ServerConstants.DEVELOPER, "Info : Migrate ZfD3.x STR file : " + srcFile);
			// parse reads the 3.x file and writes into the DBDir file of the same name, and its
			// return code is compared with E_SUCCESS. The source is deleted only on success; on
			// failure the loop stops, the remaining files stay in MigrateTemp, and the state stays
			// at 1 so the next run retries them.
			retValue = strParseTest.parse(destFile, srcFile);
			if (retValue == E_SUCCESS) {
				srcFile.delete();
				print(ServerConstants.DEVELOPER, "Info : Migrate STR file successfull");
			} else {
				print(ServerConstants.DEVELOPER,
						"Error : Migrate STR file failed. Parse Error:" + retValue);
				break;
			}
		}
		return retValue;
	}

	private void print(TraceLevel traceLevel, String message) {
		// tracer is null in debug runs, so messages go to standard output with a class prefix
		// instead.
		if (tracer != null) {
			tracer.out(traceLevel, message);
		} else {
			System.out.println("UpgradeResidueFiles : " + message);
		}
	}

	private void print(TraceLevel traceLevel, String message, Exception e) {
		// Without a tracer, errors and their exceptions go to standard error.
		if (tracer != null) {
			tracer.out(traceLevel, message, e);
		} else {
			System.err.println("UpgradeResidueFiles : " + message + ", Exception : " + e);
		}
	}

	void upDateServerStatusLog(int errorNo, String[] args) {
		// Debug runs have no tree or DN, so status logging is skipped.
		if ((isDebugProcess)) {
			return;
		}
		try {
			// A new logger is built for each entry, and each entry is written straight away by
			// update.
			serverStatusLog = new UpgradeServiceStatusLogger(treeName, invServiceDN, null, 0);

			if (args != null) {
				serverStatusLog.addServerErrorMessage(errorNo, System.currentTimeMillis(), args);
			} else {
				serverStatusLog.addServerErrorMessage(errorNo, System.currentTimeMillis());
			}
			serverStatusLog.update();
		} catch (ZENStatusException statusException) {
			print(ServerConstants.DEVELOPER,
					"Error in updating StatusLog with error code=" + errorNo, statusException);
		}
	}

	/**
	 * update the value in memory data and also in the NDS
	 */
	private int updateValue(int type, String value) {
		// invState is set from value before the type is checked, so even an unknown type changes
		// the in-memory state.
		invState = Integer.parseInt(value);

		// Debug runs keep the state in memory only and always report success.
		if (!isDebugProcess) {
			// type: 0 = version, 1 = inventory state, 2 = flag
			if (type == 0) {
				zenStatusTokens[0] = value;
			} else if (type == 1) {
				zenStatusTokens[1] = value;
			} else if (type == 2) {
				zenStatusTokens[2] = value;
			} else {
				print(ServerConstants.DEVELOPER, "Info : Invalid type. Unknown field to update");
				return E_UNSUCCESSFULL;
			}

			// Joins the tokens with single spaces: "4.0", "2" and "0" give "4.0 2 0", the same
			// layout init expects.
			StringBuffer strBuf = new StringBuffer(zenStatusTokens[0]).append(" ").append(
					zenStatusTokens[1]).append(" ").append(zenStatusTokens[2]);
			String zenCompStatus = new String(strBuf);
			print(ServerConstants.DEVELOPER,
					"Info : Update zeninvcomponentstatus with value = " + zenCompStatus);
			try {
				BasicAttribute basicAttribute = new BasicAttribute("zeninvComponentStatus");
				basicAttribute.add(InventoryAuthUtilities.createOctetStringObject(zenCompStatus
						.getBytes(), tracer));
				BasicAttributes modAttribs = new BasicAttributes();
				modAttribs.put(basicAttribute);
				// 2 = replace the attribute value
				boolean retVal = InventoryAuthUtilities.modifyAttributes(invServiceDN,
						2, modAttribs, tracer);
				print(ServerConstants.DEVELOPER, "Info : modify attributes returned " + retVal);
				// Only a true result from modifyAttributes counts as success; false and any
				// exception both map to E_ZENCOMPSTATUS_UPDATE_FAILED.
				if (retVal == true) {
					return E_SUCCESS;
				} else {
					return E_ZENCOMPSTATUS_UPDATE_FAILED;
				}
			} catch (Exception e) {
				print(ServerConstants.SUPPORT, "Error : Updating zenInvComponentStatus failed", e);
				return E_ZENCOMPSTATUS_UPDATE_FAILED;
			}
		} else {
			// this is for debug version only
			return E_SUCCESS;
		}
	}
}
