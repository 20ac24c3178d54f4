/*
 * Keeps the editable rule lists of a software dictionary in memory and moves the dictionary files
 * between a directory on the inventory server and a local temp directory. The constructor derives
 * every file path, an ID prefix and a database query helper from its arguments. createTempXMLfiles
 * pulls the server files into the temp directory and records the private file's timestamp.
 * saveDictionaryFilesToInvServer pushes the edited private file back and records the new
 * timestamps, so hasPvtDictionaryOnServerChanged can spot writes made by someone else.
 * getTableModelForRule wraps the list for one rule in a table model, loading database-backed lists
 * on first use and caching them in the shared rulesData array.
 */
package com.novell.zenworks.inventory.snapins.swdict.data;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.zenworks.services.workstation.zenWS;
import com.novell.zenworks.inventory.snapins.swdict.SWDictionarySnapinConstants;
import com.novell.zenworks.inventory.snapins.swdict.util.SWDictionaryGUnZip;
import com.novell.zenworks.inventory.snapins.swdict.util.SWDictionaryGZip;
import com.novell.zenworks.inventory.snapins.swdict.util.SWDictionaryUtilities;

import java.io.File;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class SWDictionaryTables implements SWDictionarySnapinConstants {
	private static ResourceBundle resource;
	/**
	 * Indexed by rule id minus one; only slots 0 to 23 get a Vector up front, so slots 24 to 27
	 * start as null, which the database-backed branches of getTableModelForRule read as "not
	 * loaded yet".
	 */
	private Vector rulesData[];
	private NDSNamespace ndsNameSpace;
	private String invSrvDictionaryPath = null;
	private String invServerDN = null;
	/**
	 * Only stored and returned here; callers set it when rows change and read it to decide whether
	 * a save is needed.
	 */
	private boolean bDirtyFlag = false;
	private SWDictionaryQueryDatabase zinvdb;
	private SWDictionaryIDHandler swDictIDHandler;
	private String privateDictionaryFileName;
	private String generalDictionaryFileName;
	private String zippedGeneralDictionaryFileName;
	private String zippedPrivateDictionaryFileName;
	private String tempPrivateDictionaryFileName;
	private String tempGeneralDictionaryFileName;
	private String tempZippedGeneralDictionaryFileName;
	private String tempZippedPrivateDictionaryFileName;
	private String tempDirectoryPath;
	/**
	 * Zero means no timestamp has been recorded yet; hasPvtDictionaryOnServerChanged then skips
	 * this file.
	 */
	private long privateDictTimeStampOnInvServer;
	private long privateDictGZTimeStampOnInvServer;

	public SWDictionaryTables(String invServerDN, String invSvrDictPath,
			String tempDirPath, NDSNamespace ndsNameSpace) {
		this.rulesData = null;
		this.ndsNameSpace = null;
		this.invSrvDictionaryPath = null;
		this.invServerDN = null;
		this.bDirtyFlag = false;
		this.privateDictTimeStampOnInvServer = 0;
		this.privateDictGZTimeStampOnInvServer = 0;
		// Twenty-eight slots, so a ruleId from 1 to 28 maps to an index from 0 to 27.
		this.rulesData = new Vector[28];
		for (int i = 0; i < 24; i++)
			this.rulesData[i] = new Vector();

		this.ndsNameSpace = ndsNameSpace;
		this.invServerDN = invServerDN;
		this.invSrvDictionaryPath = invSvrDictPath;
		this.tempDirectoryPath = tempDirPath;
		this.bDirtyFlag = false;
		// Must run before generateSWDictionaryIDPrefix and the query helper, and after the two
		// path fields are set, because it concatenates from invSrvDictionaryPath and
		// tempDirectoryPath.
		constructFileNames();
		this.swDictIDHandler = new SWDictionaryIDHandler(
				generateSWDictionaryIDPrefix());
		this.zinvdb = new SWDictionaryQueryDatabase(this.invServerDN,
				this.ndsNameSpace);
	}

	public boolean hasDBAttached() {
		return this.zinvdb.hasValidDB();
	}

	public SWDictionaryIDHandler getSWDictIDHandler() {
		return this.swDictIDHandler;
	}

	/**
	 * Builds eight paths, the same four file names under the server dictionary directory and under
	 * the temp directory, so copies between the two only swap the directory part.
	 */
	private void constructFileNames() {
		String fileSeparator = SWDictionaryUtilities.getFileSeparator();
		this.privateDictionaryFileName = this.invSrvDictionaryPath
				.concat(fileSeparator + "privatedictionary.xml");

		this.generalDictionaryFileName = this.invSrvDictionaryPath
				.concat(fileSeparator + "generaldictionary.xml");

		this.zippedGeneralDictionaryFileName = this.invSrvDictionaryPath
				.concat(fileSeparator + "generaldictionary.xml.gz");

		this.zippedPrivateDictionaryFileName = this.invSrvDictionaryPath
				.concat(fileSeparator + "privatedictionary.xml.gz");

		this.tempPrivateDictionaryFileName = this.tempDirectoryPath
				.concat(fileSeparator + "privatedictionary.xml");

		this.tempGeneralDictionaryFileName = this.tempDirectoryPath
				.concat(fileSeparator + "generaldictionary.xml");

		this.tempZippedGeneralDictionaryFileName = this.tempDirectoryPath
				.concat(fileSeparator + "generaldictionary.xml.gz");

		this.tempZippedPrivateDictionaryFileName = this.tempDirectoryPath
				.concat(fileSeparator + "privatedictionary.xml.gz");
	}

	public boolean checkDictionaryFilesPresenceOnInvServer() {
		// True when both gzip files exist, otherwise true only when both plain XML files exist;
		// one gzip plus one plain file of the other kind gives false.
		return (SWDictionaryUtilities
				.fileExists(this.zippedGeneralDictionaryFileName))
				&& (SWDictionaryUtilities
						.fileExists(this.zippedPrivateDictionaryFileName)) ? true
				: (SWDictionaryUtilities.fileExists(this.generalDictionaryFileName))
						&& (SWDictionaryUtilities
								.fileExists(this.privateDictionaryFileName)) ? true
						: false;
	}

	public void setDirtyFlag(boolean bDirtyFlag) {
		this.bDirtyFlag = bDirtyFlag;
	}

	public boolean getDirtyFlag() {
		return this.bDirtyFlag;
	}

	/**
	 * Out-of-range ids (below 1 or above 28) throw inside the try, are logged, and give null, as
	 * do the still-unloaded slots 24 to 27.
	 */
	public Vector getVectorForRule(int ruleId) {
		Vector vect = null;
		try {
			vect = this.rulesData[(ruleId - 1)];
		} catch (Exception e) {
			System.out
					.print("SWDictionary:getVectorForRule:Exception occured"
							+ e);
		}
		return vect;
	}

	public SWDictionaryAbstractTableModel getTableModelForRule(int ruleId) {
		Vector vect = getVectorForRule(ruleId);

		switch (ruleId) {
		case EXCEPTIONLIST_FILEEXTN_RULE:
		case SCAN_INCLUDE_FILEEXTN_RULE:
		case SCAN_EXCLUDE_FILEEXTN_RULE:
		case SCAN_EXCLUDE_SOFTWARE_RULE:
		case USAGE_INCLUDE_FILEEXTN_RULE:
			return new NamePatternTableModel(ruleId, vect);

		case SCAN_INCLUDE_DRIVE_RULE:
		case SCAN_EXCLUDE_DRIVE_RULE:
		case SCAN_INCLUDE_DIRECTORY_RULE:
		case SCAN_EXCLUDE_DIRECTORY_RULE:
		case SCAN_EXCLUDE_FILES_RULE:
		case USAGE_INCLUDE_DRIVE_RULE:
		case USAGE_EXCLUDE_DRIVE_RULE:
		case USAGE_INCLUDE_DIRECTORY_RULE:
		case USAGE_EXCLUDE_DIRECTORY_RULE:
		case USAGE_EXCLUDE_FILES_RULE:
			return new PathPatternTableModel(ruleId, vect);

		case ALIAS_VENDOR_NAME_RULE:
		case ALIAS_SOFTWARE_NAME_RULE:
			return new AliasTableModel(ruleId, vect);

		case MULTIPLE_SOFTWARE_VERSION_INCLUDE_RULE:
		case MULTIPLE_SOFTWARE_VERSION_EXCLUDE_RULE:
			return new SoftwareFilterTableModel(ruleId, vect);

		case RECONCILE_SOFTWARE_RULE:
			// The ARP list is merged into the reconcile rows only on the first call, while its
			// cache slot is still null; a failed load stores null again, so the next call retries.
			Vector vectARPEntriesInDB = getVectorForRule(ARP_SOFTWARE_KEY_INFO_FROM_DATABASE);

			if (vectARPEntriesInDB == null) {
				vectARPEntriesInDB = getInformationFromDatabase(ARP_SOFTWARE_KEY_INFO_FROM_DATABASE,
						vectARPEntriesInDB);
				this.rulesData[27] = vectARPEntriesInDB;

				if ((vectARPEntriesInDB != null)
						&& (vectARPEntriesInDB.size() > 0)) {
					// Adds each database ARP entry whose key attributes match no existing
					// reconcile row, so rows already in the dictionary are kept and not
					// duplicated.
					for (int j = 0; j < vectARPEntriesInDB.size(); j++) {
						boolean found = false;

						for (int i = 0; i < vect.size(); i++) {
							if (((ARPKeyMapDataType) vect.elementAt(i))
									.equalsKeyAttrs((ARPKeyMapDataType) vectARPEntriesInDB
											.elementAt(j))) {
								found = true;
								break;
							}
						}

						if (!found) {
							vect.addElement(vectARPEntriesInDB.elementAt(j));
						}
					}
				}
			}

			return new ARPKeyMapTableModel(ruleId, vect);

		case DICTIONARY_APPLICATIONS:
			boolean flag = true;
			Vector configDataVect = getVectorForRule(GLOBAL_CONFIGURATION_RULE);
			// With an empty configuration list the flag stays true and the general dictionary is
			// shown; otherwise the first configuration entry decides, and null hides the general
			// rows.
			if (configDataVect.size() > 0) {
				flag = ((PrivateDictGeneralInfo) configDataVect.elementAt(0)).enableGeneralDictionary;
			}
			return new ApplicationDictionaryTableModel(ruleId,
					flag ? getVectorForRule(GENERAL_DICTIONARY_APPLICATIONS_RULE)
							: null, getVectorForRule(PRIVATE_DICTIONARY_APPLICATIONS_RULE), getVectorForRule(PRIMARY_KEY_IDENITIFIER_RULE),
					getSWDictIDHandler());

		case SOFTWARE_INFO_FROM_DATABASE:
			// The cache index written here must equal ruleId minus one, or getVectorForRule would
			// never find the cached list and the database would be queried on every call.
			if (vect == null) {
				vect = getInformationFromDatabase(ruleId, vect);
				this.rulesData[25] = vect;
			}
			if (vect != null)
				return new NamePatternTableModel(ruleId, vect);
			break;

		case UNIDENTIFIED_SOFTWARE_INFO_FROM_DATABASE:
			if (vect == null) {
				vect = getInformationFromDatabase(ruleId, vect);
				this.rulesData[26] = vect;
			}
			// When the database gives no list this case falls through to the end and returns null.
			if (vect != null) {
				return new FileSoftwareMappingTableModel(ruleId, vect);
			}

		case PRIMARY_KEY_IDENITIFIER_RULE:
		}

		return null;
	}

	/**
	 * Fills vect (a new Vector if null) through the query helper for one of three database-backed
	 * rules; a result of 0 means success and returns the filled list. Any other code is turned
	 * into a resource key, for example code 3 looks up "ZENDBACESS_ERROR_3", and shown in a
	 * dialog. With no database attached, or on error, the result is null.
	 */
	private Vector getInformationFromDatabase(int ruleId, Vector vect) {
		int errString = 0;
		if (!hasDBAttached()) {
			return null;
		}
		if (vect == null) {
			vect = new Vector();
		}
		if (ruleId == UNIDENTIFIED_SOFTWARE_INFO_FROM_DATABASE)
			errString = this.zinvdb.getUnknownSoftwareInfo(vect);
		else if (ruleId == SOFTWARE_INFO_FROM_DATABASE)
			errString = this.zinvdb.getScannedSoftwareNames(vect);
		else if (ruleId == ARP_SOFTWARE_KEY_INFO_FROM_DATABASE) {
			errString = this.zinvdb.getARPEntries(vect);
		}
		if (errString == 0) {
			return vect;
		}
		// An ARP load failure is only informational, because the reconcile table still opens with
		// the dictionary's own rows; the other two failures are shown as errors.
		if (ruleId == ARP_SOFTWARE_KEY_INFO_FROM_DATABASE) {
			String msg = resource.getString("ZENDBACESS_ERROR_" + errString);
			String ar = msg
					+ "\n"
					+ resource
							.getString("WILL_SHOW_ONLY_DICTIONARY_ENTRIES");
			JOptionPane.showMessageDialog(new JFrame(), ar,
					resource.getString("CONFIGUREDICTIONARY_MESSAGE"), JOptionPane.INFORMATION_MESSAGE);
		} else {
			JOptionPane
					.showMessageDialog(
							new JFrame(),
							resource.getString("ZENDBACESS_ERROR_" + errString),
							resource.getString("CONFIGUREDICTIONARY_MESSAGE"),
							JOptionPane.ERROR_MESSAGE);
		}

		return null;
	}

	/**
	 * Prefers the gzip pair: it records the private gzip timestamp, copies both archives into the
	 * temp directory and unpacks them to the plain XML paths. Without both archives it records the
	 * plain private file timestamp and copies the plain files. Any exception is logged and gives
	 * false, and a timestamp recorded before the failure stays set.
	 */
	public boolean createTempXMLfiles() {
		try {
			if ((SWDictionaryUtilities
					.fileExists(this.zippedGeneralDictionaryFileName))
					&& (SWDictionaryUtilities
							.fileExists(this.zippedPrivateDictionaryFileName))) {
				File f = new File(this.zippedPrivateDictionaryFileName);
				this.privateDictGZTimeStampOnInvServer = f.lastModified();
				SWDictionaryUtilities.copyFile(
						this.zippedGeneralDictionaryFileName,
						this.tempZippedGeneralDictionaryFileName);

				SWDictionaryUtilities.copyFile(
						this.zippedPrivateDictionaryFileName,
						this.tempZippedPrivateDictionaryFileName);
				try {
					SWDictionaryGUnZip unzip = new SWDictionaryGUnZip(
							this.tempZippedGeneralDictionaryFileName, true);
					unzip.setOutFileName(this.tempGeneralDictionaryFileName);
					unzip.unZipAllFiles(this.tempDirectoryPath, true);
					unzip = new SWDictionaryGUnZip(
							this.tempZippedPrivateDictionaryFileName, true);
					unzip.setOutFileName(this.tempPrivateDictionaryFileName);
					unzip.unZipAllFiles(this.tempDirectoryPath, true);
				} catch (Exception e) {
					System.out.println("createTempXMLfiles failed" + e);
					return false;
				}
			} else {
				File f = new File(this.privateDictionaryFileName);
				this.privateDictTimeStampOnInvServer = f.lastModified();

				SWDictionaryUtilities.copyFile(
						this.generalDictionaryFileName,
						this.tempGeneralDictionaryFileName);

				SWDictionaryUtilities.copyFile(
						this.privateDictionaryFileName,
						this.tempPrivateDictionaryFileName);
			}
		} catch (Exception e) {
			System.out.println("createTempXMLfiles failed" + e);
			return false;
		}
		return true;
	}

	public String getLocalPrivateDictionaryPath() {
		return this.tempPrivateDictionaryFileName;
	}

	public String getLocalGeneralDictionaryPath() {
		return this.tempGeneralDictionaryFileName;
	}

	public String getTempDirectoryPath() {
		return this.tempDirectoryPath;
	}

	/**
	 * Takes the text before the first dot of the server DN, cut to 32 characters, and appends the
	 * hash of the full DN, cut to 20 characters, so the prefix is at most 52 characters. The DN
	 * must contain a dot, because indexOf gives -1 otherwise. For example "INVSRV.ORG" gives
	 * "INVSRV" followed by its hash.
	 */
	private String generateSWDictionaryIDPrefix() {
		System.out
				.println("generateSWDictionaryIDPrefix:invSrvFullDNName : "
						+ this.invServerDN);

		int indexOfDot = this.invServerDN.indexOf('.');
		String invSrvDNSName = this.invServerDN.substring(0, indexOfDot);
		System.out.println("generateSWDictionaryIDPrefix:invSrvDNSName : "
				+ invSrvDNSName);

		String invSrvDNHash = new String(zenWS.hashID(this.invServerDN));
		System.out.println("generateSWDictionaryIDPrefix:invSrvDNHash : "
				+ invSrvDNHash);

		if (invSrvDNSName.length() > 32)
			invSrvDNSName = invSrvDNSName.substring(0, 32);
		if (invSrvDNHash.length() > 20)
			invSrvDNHash = invSrvDNHash.substring(0, 20);
		return invSrvDNSName + invSrvDNHash;
	}

	/**
	 * Returns a copy of the unknown-file rows without those whose column-2 path matches, ignoring
	 * case, a path in either the path patterns or the existing file mappings. The input vector is
	 * never changed.
	 */
	public static Vector applyFilterOnUnidentifiedSoftwareData(
			Vector unknownSoftwareFiles, Vector fileMappingEntries,
			Vector pattern) {
		Vector rv = new Vector(unknownSoftwareFiles);
		if ((rv.size() == 0)
				|| ((fileMappingEntries == null || fileMappingEntries.size() == 0) && (pattern == null || pattern
						.size() == 0))) {
			return rv;
		}

		// Keys and values are the same lowercased path; only the presence of a key matters, so
		// duplicate paths collapse into one entry.
		Hashtable pathTable = new Hashtable();

		if (pattern != null) {
			for (int i = 0; i < pattern.size(); i++) {
				PathPatternDataType ppDT = (PathPatternDataType) pattern
						.elementAt(i);
				String newPath = ((String) ppDT.getValue(2)).toLowerCase();
				pathTable.put(newPath, newPath);
			}
		}

		if (fileMappingEntries != null) {
			for (int i = 0; i < fileMappingEntries.size(); i++) {
				FileSoftwareMappingDataType fsmDT = (FileSoftwareMappingDataType) fileMappingEntries
						.elementAt(i);
				String newPath = ((String) fsmDT.getValue(2)).toLowerCase();
				pathTable.put(newPath, newPath);
			}
		}

		// Walks backwards so that removing row i does not shift rows that are still to be checked.
		for (int i = rv.size() - 1; i >= 0; i--) {
			FileSoftwareMappingDataType fsmDT = (FileSoftwareMappingDataType) rv
					.elementAt(i);
			String path = ((String) fsmDT.getValue(2)).toLowerCase();
			if (pathTable.get(path) != null) {
				rv.remove(i);
			}
		}

		return rv;
	}

	/**
	 * Returns a copy of the scanned names without each row that equals any filter entry; the break
	 * stops after the first match, because the row is already gone.
	 */
	public static Vector applyFilterOnScannedSoftwareData(
			Vector scannedSoftwareNames, Vector filters) {
		Vector rv = new Vector(scannedSoftwareNames);
		if ((filters == null) || (filters.size() == 0)) {
			return rv;
		}

		for (int i = rv.size() - 1; i >= 0; i--) {
			NamePatternDataType npDT = (NamePatternDataType) rv.elementAt(i);
			for (int j = filters.size() - 1; j >= 0; j--) {
				if (((NamePatternDataType) filters.elementAt(j)).equals(npDT)) {
					rv.remove(i);
					break;
				}
			}
		}

		return rv;
	}

	/**
	 * Empties each list but keeps the array and its null slots. It drops the ID handler, so
	 * getSWDictIDHandler returns null afterwards.
	 */
	public void clearTables() {
		for (int i = 0; i < this.rulesData.length; i++) {
			if (this.rulesData[i] != null) {
				this.rulesData[i].clear();
			}
		}
		this.swDictIDHandler = null;
	}

	/**
	 * Returns 0 on success, 2 if the local private gzip could not be built, and 3 if the server
	 * files could not be replaced. Only the private dictionary is written; the general dictionary
	 * on the server is left as it is.
	 */
	public int saveDictionaryFilesToInvServer() {

		// The old local archive is removed first so the new gzip does not build on it; a failure
		// here is only logged and the save goes on.
		try {
			SWDictionaryUtilities.deleteFileOrDirectory(new File(
					this.tempZippedPrivateDictionaryFileName));
		} catch (Exception e) {
			
			System.out.println("Failed to delete PrivateDictionary GZ file on local workstation");
		}
		SWDictionaryGZip zip = null;
		try {
			zip = new SWDictionaryGZip(
					this.tempZippedPrivateDictionaryFileName);
			zip.addFilesToZip(this.tempDirectoryPath,
					new String[] { "privatedictionary.xml" });
			zip.close();
		} catch (Exception e) {
			// Closes the half-written archive so its file handle is released before the method
			// returns the error.
			if (zip != null) {
				try {
					zip.close();
				} catch (Exception ce) {
				}
			}
			
			System.out.println("Failed to create PrivateDictionary GZ file on local workstation\n"+e);
			return 2;
		}
		try {
			// Both server copies are deleted before copying, so if a copy fails the server may be
			// left without one of the private dictionary files.
			SWDictionaryUtilities.deleteFileOrDirectory(new File(
					this.zippedPrivateDictionaryFileName));

			SWDictionaryUtilities.deleteFileOrDirectory(new File(
					this.privateDictionaryFileName));

			SWDictionaryUtilities.copyFile(
					this.tempZippedPrivateDictionaryFileName,
					this.zippedPrivateDictionaryFileName);

			SWDictionaryUtilities.copyFile(
					this.tempPrivateDictionaryFileName,
					this.privateDictionaryFileName);

			// Recording the timestamps of the files just written keeps
			// hasPvtDictionaryOnServerChanged from treating this save as an outside change.
			File f = new File(this.zippedPrivateDictionaryFileName);
			this.privateDictGZTimeStampOnInvServer = f.lastModified();
			f = new File(this.privateDictionaryFileName);
			this.privateDictTimeStampOnInvServer = f.lastModified();
		} catch (Exception e) {
			
			System.out.println("Failed to copy PrivateDictionary files from local workstation to InventoryServer");
			
			return 3;
		}
		System.out.println("Successfully copied files onto Inventory Server");
		return 0;
	}

	/**
	 * The gzip file is checked first, and the plain file only if no gzip timestamp was recorded or
	 * that file is gone. It returns true when neither check can be made, for example before any
	 * load or save, so callers treat an unknown state as changed.
	 */
	public boolean hasPvtDictionaryOnServerChanged() {
		if ((this.privateDictGZTimeStampOnInvServer != 0)
				&& (SWDictionaryUtilities
						.fileExists(this.zippedPrivateDictionaryFileName))) {
			File f = new File(this.zippedPrivateDictionaryFileName);
			return f.lastModified() != this.privateDictGZTimeStampOnInvServer;
		}
		if ((this.privateDictTimeStampOnInvServer != 0)
				&& (SWDictionaryUtilities
						.fileExists(this.privateDictionaryFileName))) {
			File f = new File(this.privateDictionaryFileName);
			return f.lastModified() != this.privateDictTimeStampOnInvServer;
		}

		return true;
	}

	static {
		// Loaded once for the class; getInformationFromDatabase reads its dialog texts from it.
		resource = SWDictionaryUtilities.getSWDictionaryResourceBundle();
	}

	/**
	 * Inner class, so each handler belongs to one SWDictionaryTables instance; it counts upward
	 * from a stored index to build unique IDs under the uppercased prefix.
	 */
	public class SWDictionaryIDHandler {
		private String swDictIDPrefix;
		private long swDictIDIndex;

		public SWDictionaryIDHandler(String newSWDictIDPrefix) {
			this.swDictIDPrefix = "";
			this.swDictIDIndex = 0;
			this.swDictIDPrefix = newSWDictIDPrefix.toUpperCase();
			this.swDictIDIndex = 0;
			System.out
					.println("SWDictionaryIDHandler:swDictIDPrefix : "
							+ this.swDictIDPrefix);
		}

		/**
		 * Increments before use, so with a fresh index of 0 the first ID is the prefix followed by
		 * "1", then "2" and so on.
		 */
		public String getNewSWDictionaryID() {
			return this.swDictIDPrefix + incrementSWDictIDIndex();
		}

		public String getSWDictIDPrefix() {
			return this.swDictIDPrefix;
		}

		public long getSWDictIDIndex() {
			return this.swDictIDIndex;
		}

		/**
		 * Lets a caller continue numbering after IDs that already exist, for example ones loaded
		 * from a dictionary file.
		 */
		public void setSWDictIDIndex(long newIndex) {
			this.swDictIDIndex = newIndex;
		}

		public long incrementSWDictIDIndex() {
			return this.swDictIDIndex += 1L;
		}

		public long decrementSWDictIDIndex() {
			return this.swDictIDIndex -= 1L;
		}
	}
}
