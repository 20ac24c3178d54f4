/*
 * Creates and updates NDS directory objects for an inventory server install through JNDI, and
 * rewrites the load and unload scripts stored on a cluster volume resource object. Each directory
 * method builds its own InitialDirContext from the host URL and resolves names through lookup,
 * which retries when the exception text holds one of six error codes. The database-object steps
 * pass their result to later steps through the dbObjDirCtx field. Script edits follow one cycle:
 * getLoadAndUnloadScripts fills the script streams, ncs_revision and ncsVolumeResourceObj; one add
 * or remove pass turns a stream into a new StringBuffer and may change a modify flag;
 * modifyLoadAndUnloadScripts then writes only the flagged scripts with the revision raised by one.
 * Each pass reads its stream to the end and closes it, so the scripts are read again before every
 * cycle.
 */
package com.novell.install.zenworks;

import com.novell.application.zenworks.services.workstation.zenWS;
import com.novell.service.file.nw.NetwareDirectory;
import com.novell.service.file.nw.Trustee;
import com.novell.service.jncp.NSIException;
import com.novell.service.nds.NdsAttributeRights;
import com.novell.service.nds.NdsBoolean;
import com.novell.service.nds.NdsCaseExactString;
import com.novell.service.nds.NdsCaseIgnoreString;
import com.novell.service.nds.NdsDistinguishedName;
import com.novell.service.nds.NdsInteger;
import com.novell.service.nds.NdsNetAddress;
import com.novell.service.nds.NdsObject;
import com.novell.service.nds.NdsObjectACL;
import com.novell.service.nds.NdsObjectRights;
import com.novell.service.nds.NdsOctetString;
import com.novell.service.nds.NdsRights;
import com.novell.service.nds.NdsStream;
import com.novell.zenworks.desktop.inventory.common.NDSSchemaConstants;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.naming.NameAlreadyBoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.AttributeModificationException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.InvalidAttributesException;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

/**
 * This class provides the utility functions required to setup an inventory
 * server.
 */
public class NDSUtils implements NDSSchemaConstants, InstallConstants,
		InvErrorConstants {
	/**
	 * Module tag passed as the second argument of every writeToDebugLog call in this class.
	 */
	String module = "Inventory";

	/**
	 * Context of the database object most recently found, created or renamed.
	 * makeDatabaseObjectChanges relies on checkForDBObject, createDBObject and renameDBObject
	 * leaving it set, and then hands it to modifyDBObject. A failed check leaves the previous
	 * value in place.
	 */
	DirContext dbObjDirCtx = null;

	/**
	 * Volume resource object located by getLoadAndUnloadScripts. modifyLoadAndUnloadScripts writes
	 * the new scripts and revision to it, so it must be filled earlier in the same cycle.
	 */
	DirContext ncsVolumeResourceObj = null;

	/**
	 * Set to true by getLoadAndUnloadScripts once the volume resource object has been located.
	 */
	boolean scripts_read = false;

	/**
	 * Stream over the load script attribute value. Each add or remove pass reads it to the end and
	 * closes it, so getLoadAndUnloadScripts must run again before the next pass. When the
	 * attribute is missing, the field is not reassigned.
	 */
	BufferedInputStream load_script = null;

	/**
	 * Stream over the unload script attribute value, with the same one-pass rule as load_script.
	 * It is left unchanged when the unload script attribute is missing.
	 */
	BufferedInputStream unload_script = null;

	/**
	 * Decides whether modifyLoadAndUnloadScripts writes the rebuilt load script. Callers set it
	 * before a pass. Add passes clear it when the entry already exists, and removal passes set it
	 * when a line is dropped. While it is false, a buffer cut short by an early break is never
	 * written.
	 */
	boolean modify_load_script = true;

	/**
	 * Unload-script counterpart of modify_load_script, set and cleared by the same rules in the
	 * unload passes.
	 */
	boolean modify_unload_script = true;

	/**
	 * Set by modifyInvServerObject and modifyWOLServiceObject when the existing object already has
	 * a zenwmId attribute. The create methods reset it first and skip the password call when it
	 * ends up true.
	 */
	boolean zenwmIdExists = false;

	/**
	 * NCS:Revision read from the volume resource object. It is raised by one before each write, so
	 * every stored change carries a new revision. It keeps its earlier value when the attribute is
	 * absent.
	 */
	int ncs_revision;

	/**
	 * Both flags are reset to true before reading, because an earlier cycle may have left them
	 * false; the transform passes then clear a flag when the database entry is already present.
	 * Both buffers are built before anything is written, so a failure in either pass writes
	 * nothing.
	 */
	public void addDBEntriesToLoadAndUnloadScript(String host, String serverDN,
			MessageLog logger) throws InstallException {
		StringBuffer load_script_sb, unload_script_sb;
		Object[] args = { null };
		logger.writeToDebugLog("addDBEntriesToLoadAndUnloadScript", module);
		modify_load_script = true;
		modify_unload_script = true;
		getLoadAndUnloadScripts(host, serverDN, logger);
		// args is shared by both passes and the writer, so every error raised in this cycle names
		// serverDN.
		args[0] = serverDN;
		load_script_sb = addDBEntryToLoadScriptInputStream(args, logger);
		unload_script_sb = addDBEntryToUnLoadScriptInputStream(args, logger);
		try {
			modifyLoadAndUnloadScripts(load_script_sb, unload_script_sb, logger);
		} catch (Exception e) {
			logger.writeToDebugLog("Exception while modifying "
					+ "the load, unload scripts", module, e);
			throw new InstallException(1123, InvInstallUtils.getErrorMessage(
					"1123", args), e);
		}
	}

	/**
	 * Rebuilds the load script so the database entry comes before the SEARCH ADD line for
	 * NJCLV2_ENTRY and the inventory start entry. Lines holding the inventory header, StartInv, or
	 * that SEARCH ADD are dropped while copying, and re-appended at the end in that order, each
	 * only if it was seen. For example, a script holding only the inventory header and
	 * StartInv.ncf becomes the database block followed by the inventory block. This pass never
	 * clears the modify flag, so its result is always written.
	 */
	public StringBuffer addDBEntryToLoadScriptInputStream(Object[] args,
			MessageLog logger) throws InstallException {
		logger.writeToDebugLog("In " + "addDBEntryToLoadScriptInputStream",
				module);
		BufferedReader input = null;
		StringBuffer sbLoadScript = new StringBuffer();
		String str;
		boolean db_section_present = false, mgmtdbs_entry_present = false, njcl_entry_present = false;
		boolean njcl_entry = false, inv_entry_present = false;
		String encoding = new String(System.getProperty("file.encoding"));
		logger.writeToDebugLog("Encoding: " + encoding, module);

		try {
			// When the JVM default encoding is Cp1252, the script bytes are decoded as Cp850; with
			// any other default, the platform charset is used. modifyLoadAndUnloadScripts always
			// encodes the result as Cp1252.
			if (encoding.equalsIgnoreCase("Cp1252")) {
				String input_str = new String("Cp850");
				input = new BufferedReader(new InputStreamReader(load_script,
						input_str));
			} else {
				input = new BufferedReader(new InputStreamReader(load_script));
			}
			str = null;
			while ((str = input.readLine()) != null) {
				// Copy the comment lines except the inventory settings header
				if (str.startsWith(";")) {
					if (str.toLowerCase().indexOf(
							";ZENworks Inventory Settings".toLowerCase()) != -1)
						db_section_present = true;
					else {
						// Copy it as it is
						sbLoadScript.append(str
								+ System.getProperty("line.separator"));
					}
				} else {
					// A line containing MGMTDBS_NCF_ENTRY stays in place and marks the database
					// entry as present, so a rerun does not append a second one.
					if (str.toLowerCase().indexOf(
							MGMTDBS_NCF_ENTRY.toLowerCase()) != -1) {
						mgmtdbs_entry_present = true;
						sbLoadScript.append(str
								+ System.getProperty("line.separator"));
					} else if (str.toLowerCase().indexOf(
							"StartInv".toLowerCase()) != -1) {
						// StartInv lines are dropped here, and a single StartInv.ncf line is
						// re-added after the database block, so several StartInv lines collapse
						// into one.
						inv_entry_present = true;
					} else if (str.toLowerCase()
							.indexOf("SEARCH".toLowerCase()) != -1) {
						// Only SEARCH lines that also contain "ADD " are candidates. Other SEARCH
						// lines, and ADD lines for other paths, are copied unchanged.
						if (str.toLowerCase().indexOf("ADD ".toLowerCase()) != -1) {
							// NJCL v2 search path entry
							if (str.toLowerCase().indexOf(
									NJCLV2_ENTRY.toLowerCase()) != -1)
								njcl_entry_present = true;
							else {
								sbLoadScript.append(str
										+ System.getProperty("line.separator"));
							}
						} else
							sbLoadScript.append(str
									+ System.getProperty("line.separator"));
					} else
						sbLoadScript.append(str
								+ System.getProperty("line.separator"));
				}
			}
			logger.writeToDebugLog("addDBEntryToLoadScriptInputStream: line is"
					+ " null", module);
			// Re-appended entries end with LINE_SEP, whereas the copied lines above end with the
			// line.separator system property.
			if (!mgmtdbs_entry_present) {
				sbLoadScript.append(LINE_SEP);
				sbLoadScript.append(";ZENworks Database Settings" + LINE_SEP);
				sbLoadScript.append(MGMTDBS_NCF_ENTRY + LINE_SEP);
			}
			// The SEARCH ADD line is re-added only when one was removed, so a script that never
			// had it does not gain it in this pass.
			if (njcl_entry_present) {
				logger.writeToDebugLog(
						"addDBEntryToLoadScriptInputStream: njcl_entry_present"
								+ " is true", module);
				sbLoadScript.append(LINE_SEP);
				sbLoadScript.append("SEARCH ADD " + NJCLV2_ENTRY + LINE_SEP);
			}
			if (inv_entry_present) {
				logger.writeToDebugLog(
						"addDBEntryToLoadScriptInputStream: inv_entry_present"
								+ " is true", module);
				sbLoadScript.append(LINE_SEP);
				sbLoadScript.append(";ZENworks Inventory Settings" + LINE_SEP);
				sbLoadScript.append("StartInv.ncf" + LINE_SEP);
			}
		} catch (Exception e) {
			logger.writeToDebugLog("addDBEntryToLoadScriptInputStr"
					+ "eam: Exception while adding db entry " + "to load script", module);
			throw new InstallException(1139, InvInstallUtils.getErrorMessage(
					"1139", args), e);
		} finally {
			// Closing the reader also closes load_script, so the stream cannot be read again. A
			// failure on close replaces any result with error 1139.
			try {
				if (input != null)
					input.close();
			} catch (Exception e) {
				logger.writeToDebugLog("addDBEntryToLoadScriptInput"
						+ "Stream: Exception while closing", module);
				throw new InstallException(1139, InvInstallUtils.getErrorMessage(
						"1139", args), e);
			}
		}
		return sbLoadScript;
	}

	/**
	 * Inserts a blank line and "Unload dbsrv7.nlm <<y" ahead of every line that contains del,
	 * secondary and ipaddress, or appends them at the end if no such line exists. For example,
	 * lines "A" and "del secondary ipaddress X" become "A", a blank line, the unload line, then
	 * the del line. If any line mentions dbsrv7, the pass stops and clears modify_unload_script.
	 */
	public StringBuffer addDBEntryToUnLoadScriptInputStream(Object[] args,
			MessageLog logger) throws InstallException {
		logger.writeToDebugLog("In " + "addDBEntryToUnLoadScriptInputStream",
				module, null);
		boolean unload_entry_added = false;
		BufferedReader input = null;
		StringBuffer sbUnLoadScript = new StringBuffer();
		String str;
		String encoding = new String(System.getProperty("file.encoding"));
		logger.writeToDebugLog("Encoding: " + encoding, module);

		try {
			if (encoding.equalsIgnoreCase("Cp1252")) {
				String input_str = new String("Cp850");
				input = new BufferedReader(new InputStreamReader(unload_script,
						input_str));
			} else {
				input = new BufferedReader(new InputStreamReader(unload_script));
			}

			while (true) {
				str = input.readLine();
				if (str == null) {
					if (!unload_entry_added) {
						sbUnLoadScript.append(LINE_SEP);
						sbUnLoadScript.append("Unload dbsrv7.nlm <<y" + LINE_SEP);
					}
					break;
				}
				// The dbsrv7 test runs before the del-secondary test, so a dbsrv7 line anywhere,
				// even after an insertion point, cancels the whole rewrite.
				if (str.toLowerCase().indexOf("dbsrv7".toLowerCase()) != -1) {
					// also set modify_unload_script to false.
					modify_unload_script = false;
					break;
				} else if (str.toLowerCase().indexOf("del".toLowerCase()) != -1
						&& str.toLowerCase().indexOf(
								"secondary".toLowerCase()) != -1
						&& str.toLowerCase()
								.indexOf("ipaddress".toLowerCase()) != -1) {
					sbUnLoadScript.append(LINE_SEP);
					sbUnLoadScript.append("Unload dbsrv7.nlm <<y" + LINE_SEP);
					sbUnLoadScript.append(str + LINE_SEP);
					unload_entry_added = true;
				} else
					sbUnLoadScript.append(str + LINE_SEP);
			}
		} catch (Exception e) {
			logger.writeToDebugLog("addDBEntryToUnLoadScriptInputStr"
					+ "eam: Exception while adding db entry "
					+ "to unload script", module);
			throw new InstallException(1140, InvInstallUtils.getErrorMessage(
					"1140", args), e);
		} finally {
			try {
				if (input != null)
					input.close();
			} catch (Exception e) {
				logger.writeToDebugLog("addDBEntryToUnLoadScriptInput"
						+ "Stream: Exception while closing", module);
				throw new InstallException(1140, InvInstallUtils.getErrorMessage(
						"1140", args), e);
			}
		}
		return sbUnLoadScript;
	}

	/**
	 * removeEntriesFromLoadScript runs its own full read, filter and write cycle first. This
	 * method therefore re-reads the scripts afterwards, picking up both the filtered load script
	 * and the revision that cycle stored. sid is handed on to the load pass.
	 */
	public void addInvEntriesToLoadAndUnloadScript(String host,
			String serverDN, String sid, MessageLog logger)
			throws InstallException {
		StringBuffer load_script_sb, unload_script_sb;
		Object[] args = { null };
		logger.writeToDebugLog("addInvEntriesToLoadAndUnloadScripts", module);

		// remove entries from load script that should not be present
		removeEntriesFromLoadScript(host, serverDN,
				INV_ENTRIES_TO_BE_REMOVED_FROM_LOAD_SCRIPT, logger);
		// The flags are reset only after the removal cycle, because that cycle sets them false and
		// may set modify_load_script true for its own write.
		modify_load_script = true;
		modify_unload_script = true;
		getLoadAndUnloadScripts(host, serverDN, logger);
		args[0] = serverDN;
		load_script_sb = addInvEntryToLoadScriptInputStream(sid, args, logger);
		unload_script_sb = addInvEntryToUnLoadScriptInputStream(args, logger);
		try {
			modifyLoadAndUnloadScripts(load_script_sb, unload_script_sb, logger);
		} catch (Exception e) {
			logger.writeToDebugLog("Exception while modifying "
					+ "the load, unload scripts", module, e);
			throw new InstallException(1123, InvInstallUtils.getErrorMessage(
					"1123", args), e);
		}
	}

	/**
	 * Appends the SEARCH ADD line for NJCLV2_ENTRY when no such line exists, then the inventory
	 * header and StartInv.ncf. Finding StartInv anywhere stops the copy and clears
	 * modify_load_script, so an existing entry leaves the script untouched. Unlike
	 * addDBEntryToLoadScriptInputStream, nothing is moved: all other lines are copied in order.
	 */
	private StringBuffer addInvEntryToLoadScriptInputStream(String sid,
			Object[] args, MessageLog logger) throws InstallException {
		logger.writeToDebugLog("In addInvEntryToLoadScriptInputStream", module);
		int count = 0;
		boolean njcl_entry_present = false;
		BufferedReader input = null;
		StringBuffer sbLoadScript = new StringBuffer();
		String str;
		String encoding = new String(System.getProperty("file.encoding"));
		logger.writeToDebugLog("Encoding: " + encoding, module);

		try {
			if (encoding.equalsIgnoreCase("Cp1252")) {
				String input_str = new String("Cp850");
				input = new BufferedReader(new InputStreamReader(load_script,
						input_str));
			} else {
				input = new BufferedReader(new InputStreamReader(load_script));
			}
			str = null;
			while ((str = input.readLine()) != null) {
				if (str.toLowerCase().indexOf("StartInv".toLowerCase()) != -1) {
					modify_load_script = false;
					break;
				} else {
					// All three substrings must appear in one line for the entry to count as
					// present. The line itself is still copied.
					if (str.toLowerCase().indexOf("SEARCH".toLowerCase()) != -1
							&& str.toLowerCase()
									.indexOf("ADD ".toLowerCase()) != -1
							&& str.toLowerCase().indexOf(
									NJCLV2_ENTRY.toLowerCase()) != -1) {
						njcl_entry_present = true;
					}
					// Copy it as it is
					sbLoadScript.append(str);
					sbLoadScript.append(LINE_SEP);
				}
			}

			if (!njcl_entry_present) {
				sbLoadScript.append("SEARCH ADD " + NJCLV2_ENTRY + LINE_SEP);
			}
			sbLoadScript.append(";ZENworks Inventory Settings" + LINE_SEP);
			sbLoadScript.append("StartInv.ncf" + LINE_SEP);

		} catch (Exception e) {
			logger.writeToDebugLog("Exception while reading load "
					+ "script", module, e);
			throw new InstallException(1137, InvInstallUtils.getErrorMessage(
					"1137", args), e);
		} finally {
			try {
				if (input != null)
					input.close();
			} catch (Exception e) {
				logger.writeToDebugLog("Exception while reading load "
						+ "script", module, e);
				throw new InstallException(1137, InvInstallUtils.getErrorMessage(
						"1137", args), e);
			}
		}
		return sbLoadScript;
	}

	/**
	 * Ensures the unload script has "java -killzenWSInv", "delay 8" and "java -killzwsexit". The
	 * kill pair goes before the first dbsrv7 line or the first del-secondary-ipaddress line,
	 * whichever comes first. killzwsexit goes before the first del-secondary-ipaddress line,
	 * unless a line containing "zws" was seen earlier. Anything still missing is appended at the
	 * end. A killzenWSInv line stops the pass and clears modify_unload_script.
	 */
	public StringBuffer addInvEntryToUnLoadScriptInputStream(Object[] args,
			MessageLog logger) throws InstallException {
		logger.writeToDebugLog("In addInvEntryToUnLoadScriptInputStream",
				module);
		int count = 0;
		boolean inv_entry = false;
		boolean zws_entry = false;
		BufferedReader input = null;
		StringBuffer sbUnLoadScript = new StringBuffer();
		String str;
		String encoding = new String(System.getProperty("file.encoding"));

		try {
			if (encoding.equalsIgnoreCase("Cp1252")) {
				logger.writeToDebugLog("Encoding is Cp1252 ", module);
				String input_str = new String("Cp850");
				input = new BufferedReader(new InputStreamReader(unload_script,
						input_str));
			} else {
				input = new BufferedReader(new InputStreamReader(unload_script));
			}
			// Example: the line "Unload dbsrv7.nlm <<y" followed by "del secondary ipaddress X"
			// becomes the kill line, "delay 8", the dbsrv7 line, "java -killzwsexit" and the del
			// line. Nothing is added at the end, because both flags are set by then.
			while (true) {
				str = input.readLine();
				if (str == null) {
					// add the entries if they aren't added
					if (!inv_entry) {
						sbUnLoadScript.append(LINE_SEP);
						sbUnLoadScript.append("java -killzenWSInv" + LINE_SEP);
						sbUnLoadScript.append("delay 8" + LINE_SEP);
					}
					if (!zws_entry)
						sbUnLoadScript.append("java -killzwsexit" + LINE_SEP);
					break;
				}
				// This test comes first, so a killzenWSInv line cancels the rewrite even when
				// insertions were already made earlier in the buffer.
				if (str.toLowerCase().indexOf("killzenWSInv".toLowerCase()) != -1) {
					logger.writeToDebugLog("Inv entry detected", module);
					inv_entry = true;
					sbUnLoadScript.append(str + LINE_SEP);
					modify_unload_script = false;
					break;
				} else if (str.toLowerCase().indexOf("dbsrv7".toLowerCase()) != -1) {
					logger.writeToDebugLog("DB entry detected", module);
					// Add inv_entry
					if (!inv_entry) {
						logger.writeToDebugLog("Inv entry not detected",
								module);
						sbUnLoadScript.append("java -killzenWSInv" + LINE_SEP);
						sbUnLoadScript.append("delay 8" + LINE_SEP);
						inv_entry = true;
					}
					sbUnLoadScript.append(str + LINE_SEP);
				} else if (str.toLowerCase().indexOf("ZWS".toLowerCase()) != -1) {
					logger.writeToDebugLog("zws entry detected", module);
					zws_entry = true;
					sbUnLoadScript.append(str + LINE_SEP);
				} else if (str.toLowerCase().indexOf("del".toLowerCase()) != -1
						&& str.toLowerCase().indexOf(
								"secondary".toLowerCase()) != -1
						&& str.toLowerCase()
								.indexOf("ipaddress".toLowerCase()) != -1) {
					logger.writeToDebugLog("del secondary ipAddress line "
							+ "reached", module);
					if (!inv_entry) {
						sbUnLoadScript.append("java -killzenWSInv" + LINE_SEP);
						sbUnLoadScript.append("delay 8" + LINE_SEP);
						inv_entry = true;
					}
					if (!zws_entry) {
						sbUnLoadScript.append("java -killzwsexit" + LINE_SEP);
						zws_entry = true;
					}
					sbUnLoadScript.append(str + LINE_SEP);
				} else
					sbUnLoadScript.append(str + LINE_SEP);
			}
		} catch (Exception e) {
			logger.writeToDebugLog("Exception while reading unload "
					+ "script", module, e);
			throw new InstallException(1138, InvInstallUtils.getErrorMessage(
					"1138", args), e);
		} finally {
			try {
				if (input != null)
					input.close();
			} catch (Exception e) {
				logger.writeToDebugLog("Exception while reading unload "
						+ "script", module, e);
				throw new InstallException(1138, InvInstallUtils.getErrorMessage(
						"1138", args), e);
			}
		}
		return sbUnLoadScript;
	}

	/**
	 * Same cycle as the other add methods, applied to the WOL entries. The load pass never
	 * inspects the unload script and the unload pass never inspects the load script, so each flag
	 * is decided on its own.
	 */
	public void addRMEntriesToLoadAndUnloadScript(String host, String serverDN,
			MessageLog logger) throws InstallException {
		StringBuffer load_script_sb, unload_script_sb;
		Object[] args = { null };
		logger.writeToDebugLog("addRMEntriesToLoadAndUnloadScript", module);
		modify_load_script = true;
		modify_unload_script = true;
		getLoadAndUnloadScripts(host, serverDN, logger);
		args[0] = serverDN;
		load_script_sb = addRMEntryToLoadScriptInputStream(args, logger);
		unload_script_sb = addRMEntryToUnLoadScriptInputStream(args, logger);
		try {
			modifyLoadAndUnloadScripts(load_script_sb, unload_script_sb, logger);
		} catch (Exception e) {
			logger.writeToDebugLog("Exception while modifying "
					+ "the load, unload scripts", module, e);
			throw new InstallException(1123, InvInstallUtils.getErrorMessage(
					"1123", args), e);
		}
	}

	/**
	 * Copies the load script and appends a WOL header line and "startWOL.ncf" at the end. Any
	 * existing startWOL line ends the pass with modify_load_script cleared, so the partial buffer
	 * is not written.
	 */
	public StringBuffer addRMEntryToLoadScriptInputStream(Object[] args,
			MessageLog logger) throws InstallException {
		logger.writeToDebugLog("In addRMEntryToLoadScriptInputStream", module,
				null);
		BufferedReader input = null;
		StringBuffer sbLoadScript = new StringBuffer();
		String str;
		String encoding = new String(System.getProperty("file.encoding"));
		logger.writeToDebugLog("Encoding: " + encoding, module);

		try {
			if (encoding.equalsIgnoreCase("Cp1252")) {
				String input_str = new String("Cp850");
				input = new BufferedReader(new InputStreamReader(load_script,
						input_str));
			} else {
				input = new BufferedReader(new InputStreamReader(load_script));
			}
			while (true) {
				str = input.readLine();
				if (str == null) {
					// add the entry only if it isn't already present
					sbLoadScript.append(LINE_SEP);
					sbLoadScript.append(";ZENworks WakeOnLan Settings" + LINE_SEP);
					sbLoadScript.append("startWOL.ncf" + LINE_SEP);
					break;
				}
				if (str.toLowerCase().indexOf("startWOL".toLowerCase()) != -1) {
					// also set modify_load_script to false.
					// this entry is already present in the load script.
					modify_load_script = false;
					break;
				} else
					sbLoadScript.append(str + LINE_SEP);
			}
		} catch (Exception e) {
			logger.writeToDebugLog("addRMEntryToLoadScriptInputStr"
					+ "eam: Exception while adding WOL entry "
					+ "to unload script", module);
			throw new InstallException(1141, InvInstallUtils.getErrorMessage(
					"1141", args), e);
		} finally {
			try {
				if (input != null)
					input.close();
			} catch (Exception e) {
				logger.writeToDebugLog("addDBEntryToUnLoadScriptInput"
						+ "Stream: Exception while closing", module);
				throw new InstallException(1141, InvInstallUtils.getErrorMessage(
						"1141", args), e);
			}
		}
		return sbLoadScript;
	}

	/**
	 * Inserts the stop-WOL header line and "stopWOL.ncf" ahead of every del-secondary-ipaddress
	 * line, or appends them when there is none. A line already mentioning stopWOL cancels the
	 * rewrite. The matched line itself is copied by the append that follows the if, not inside the
	 * branch.
	 */
	public StringBuffer addRMEntryToUnLoadScriptInputStream(Object[] args,
			MessageLog logger) throws InstallException {
		logger.writeToDebugLog("In addRMEntryToUnLoadScriptInputStream", module);
		boolean wol_entry_added = false;
		BufferedReader input = null;
		StringBuffer sbUnLoadScript = new StringBuffer();
		String str;
		String encoding = new String(System.getProperty("file.encoding"));
		logger.writeToDebugLog("Encoding: " + encoding, module);

		try {
			if (encoding.equalsIgnoreCase("Cp1252")) {
				String input_str = new String("Cp850");
				input = new BufferedReader(new InputStreamReader(unload_script,
						input_str));
			} else {
				input = new BufferedReader(new InputStreamReader(unload_script));
			}

			while (true) {
				str = input.readLine();
				if (str == null) {
					if (!wol_entry_added) {
						sbUnLoadScript.append(LINE_SEP);
						sbUnLoadScript.append(";Stop ZENworks WakeOnLan Services"
								+ LINE_SEP);
						sbUnLoadScript.append("stopWOL.ncf" + LINE_SEP);
					}
					break;
				}
				// This test comes before the insertion test, so a stopWOL line found after an
				// insertion still clears the flag and drops the whole pass.
				if (str.toLowerCase().indexOf("stopWOL".toLowerCase()) != -1) {
					// also set modify_unload_script to false.
					modify_unload_script = false;
					break;
				} else if (str.toLowerCase().indexOf("del".toLowerCase()) != -1
						&& str.toLowerCase().indexOf(
								"secondary".toLowerCase()) != -1
						&& str.toLowerCase()
								.indexOf("ipaddress".toLowerCase()) != -1) {
					sbUnLoadScript.append(LINE_SEP);
					sbUnLoadScript.append(";Stop ZENworks WakeOnLan Services"
							+ LINE_SEP);
					sbUnLoadScript.append("stopWOL.ncf" + LINE_SEP);
					wol_entry_added = true;
				}
				sbUnLoadScript.append(str + LINE_SEP);
			}
		} catch (Exception e) {
			logger.writeToDebugLog("addRMEntryToUnLoadScriptInputStr"
					+ "eam: Exception while adding WOL entry "
					+ "to unload script", module);
			throw new InstallException(1142, InvInstallUtils.getErrorMessage(
					"1142", args), e);
		} finally {
			try {
				if (input != null)
					input.close();
			} catch (Exception e) {
				logger.writeToDebugLog("addRMEntryToUnLoadScriptInput"
						+ "Stream: Exception while closing", module);
				throw new InstallException(1142, InvInstallUtils.getErrorMessage(
						"1142", args), e);
			}
		}
		return sbUnLoadScript;
	}

	/**
	 * The proxy removal list is applied in its own write cycle before the scripts are re-read. dn
	 * is handed on to the load pass.
	 */
	public void addZWSEntriesToLoadAndUnloadScript(String host,
			String serverDN, String dn, MessageLog logger)
			throws InstallException {
		StringBuffer load_script_sb, unload_script_sb;
		Object[] args = { null };
		logger.writeToDebugLog("addZWSEntriesToLoadAndUnloadScript", module);

		// remove entries from load script that should not be present
		removeEntriesFromLoadScript(host, serverDN,
				PROXY_ENTRIES_TO_BE_REMOVED_FROM_LOAD_SCRIPT, logger);
		modify_load_script = true;
		modify_unload_script = true;
		getLoadAndUnloadScripts(host, serverDN, logger);
		args[0] = serverDN;
		load_script_sb = addZWSEntryToLoadScriptInputStream(dn, args, logger);
		unload_script_sb = addZWSEntryToUnLoadScriptInputStream(args, logger);
		try {
			modifyLoadAndUnloadScripts(load_script_sb, unload_script_sb, logger);
		} catch (Exception e) {
			logger.writeToDebugLog("Exception while modifying "
					+ "the load, unload scripts", module, e);
			throw new InstallException(1123, InvInstallUtils.getErrorMessage(
					"1123", args), e);
		}
	}

	/**
	 * Appends "ZWSStart.ncf" at the end of the load script unless a line already names
	 * ZWSStart.ncf or StartInv. Either match stops the copy and clears modify_load_script, so a
	 * load script that already has StartInv gets no ZWSStart.ncf line.
	 */
	public StringBuffer addZWSEntryToLoadScriptInputStream(String dn,
			Object[] args, MessageLog logger) throws InstallException {
		logger.writeToDebugLog("In addZWSEntryToLoadScriptInputStream", module,
				null);
		BufferedReader input = null;
		StringBuffer sbLoadScript = new StringBuffer();
		String str;
		String encoding = new String(System.getProperty("file.encoding"));
		logger.writeToDebugLog("Encoding: " + encoding, module);

		try {
			if (encoding.equalsIgnoreCase("Cp1252")) {
				String input_str = new String("Cp850");
				input = new BufferedReader(new InputStreamReader(load_script,
						input_str));
			} else {
				input = new BufferedReader(new InputStreamReader(load_script));
			}
			while (true) {
				str = input.readLine();
				if (str == null) {
					// add the entry only if it isn't already present
					sbLoadScript.append(LINE_SEP);
					sbLoadScript.append("ZWSStart.ncf" + LINE_SEP);
					break;
				}
				if (str.toLowerCase().indexOf("ZWSStart.ncf".toLowerCase()) != -1) {
					// also set modify_load_script to false.
					// this entry is already present in the load script.
					modify_load_script = false;
					break;
				} else if (str
						.toLowerCase()
						.indexOf("StartInv".toLowerCase()) != -1) {
					modify_load_script = false;
					break;
				} else
					sbLoadScript.append(str + LINE_SEP);
			}
		} catch (Exception e) {
			logger.writeToDebugLog("addZWSEntryToLoadScriptInputStr"
					+ "eam: Exception while adding ZWS entry "
					+ "to unload script", module);
			throw new InstallException(1150, InvInstallUtils.getErrorMessage(
					"1150", args), e);
		} finally {
			try {
				if (input != null)
					input.close();
			} catch (Exception e) {
				logger.writeToDebugLog("addZWSEntryToLoadScriptInput"
						+ "Stream: Exception while closing", module);
				throw new InstallException(1150, InvInstallUtils.getErrorMessage(
						"1150", args), e);
			}
		}
		return sbLoadScript;
	}

	/**
	 * Inserts "java -killzwsexit" before every del-secondary-ipaddress line, or at the end when
	 * there is none. A line containing "zwsexit" stops the pass and clears modify_unload_script.
	 */
	public StringBuffer addZWSEntryToUnLoadScriptInputStream(Object[] args,
			MessageLog logger) throws InstallException {
		logger.writeToDebugLog("In addZWSEntryToUnLoadScriptInputStream",
				module);
		BufferedReader input = null;
		StringBuffer sbUnLoadScript = new StringBuffer();
		boolean zws_entry = false;
		String str;
		String encoding = new String(System.getProperty("file.encoding"));
		logger.writeToDebugLog("Encoding: " + encoding, module);

		try {
			if (encoding.equalsIgnoreCase("Cp1252")) {
				String input_str = new String("Cp850");
				input = new BufferedReader(new InputStreamReader(unload_script,
						input_str));
			} else {
				input = new BufferedReader(new InputStreamReader(unload_script));
			}
			while (true) {
				str = input.readLine();
				if (str == null) {
					if (!zws_entry) {
						sbUnLoadScript.append(LINE_SEP);
						sbUnLoadScript.append("java -killzwsexit" + LINE_SEP);
					}
					break;
				}
				if (str.toLowerCase().indexOf("zwsexit".toLowerCase()) != -1) {
					logger.writeToDebugLog("zws entry present", module);
					modify_unload_script = false;
					break;
				} else if (str.toLowerCase().indexOf("del".toLowerCase()) != -1
						&& str.toLowerCase().indexOf(
								"secondary".toLowerCase()) != -1
						&& str.toLowerCase()
								.indexOf("ipaddress".toLowerCase()) != -1) {
					logger.writeToDebugLog("reached secondary ipaddress command",
							module);
					sbUnLoadScript.append(LINE_SEP);
					sbUnLoadScript.append("java -killzwsexit" + LINE_SEP);
					zws_entry = true;
				}
				sbUnLoadScript.append(str + LINE_SEP);
			}
		} catch (Exception e) {
			logger.writeToDebugLog("addRMEntryToUnLoadScriptInputStr"
					+ "eam: Exception while adding ZWS entry "
					+ "to unload script", module);
			throw new InstallException(1151, InvInstallUtils.getErrorMessage(
					"1151", args), e);
		} finally {
			try {
				if (input != null)
					input.close();
			} catch (Exception e) {
				logger.writeToDebugLog("addRMEntryToUnLoadScriptInput"
						+ "Stream: Exception while closing", module);
				throw new InstallException(1151, InvInstallUtils.getErrorMessage(
						"1151", args), e);
			}
		}
		return sbUnLoadScript;
	}

	/**
	 * Grants create rights on a NetWare directory by delegating to assignNWRights with role 0. url
	 * is used as the host part of the provider URL.
	 */
	public boolean assignNWCreateRightsToScDir(String url, String dir_path,
			MessageLog logger) throws InstallException {
		logger.writeToDebugLog("In assignNWCreateRightsToScDir", module, null);
		logger.writeToDebugLog(url, module, null);
		logger.writeToDebugLog(dir_path, module, null);
		// role 0 grants create rights
		int role = 0;
		return assignNWRights(url, dir_path, role, logger);
	}

	/**
	 * Builds a file-system provider URL from host and dir_path, looks up that directory and adds
	 * [Root] as a trustee. dir_path is split on fileSep and rejoined with "/". Empty segments
	 * vanish, because StringTokenizer skips repeated separators: with fileSep "\", the path
	 * "VOL1\ZEN\\ScanDir" becomes "/VOL1/ZEN/ScanDir". Role 1 grants read and search, role 0
	 * grants create, and any other role adds the trustee with no rights set. The method returns
	 * true or throws error 817.
	 */
	public boolean assignNWRights(String host, String dir_path, int role,
			MessageLog logger) throws InstallException {
		logger.writeToDebugLog("In assignNWRights", module, null);
		Object[] args = { null };
		args[0] = host;
		Hashtable env = new Hashtable();
		env.put(javax.naming.Context.INITIAL_CONTEXT_FACTORY,
				"com.novell.service.file.nw.naming.FileSystemInitialContextFactory");
		InitialDirContext context = null;
		DirContext nwdir = null;
		StringTokenizer st = new StringTokenizer(dir_path, fileSep);
		String url = "";
		while (st.hasMoreTokens()) {
			url += "/" + st.nextToken();
		}
		logger.writeToDebugLog(host + url, module, null);
		env.put(javax.naming.Context.PROVIDER_URL, host + url);
		try {
			context = new InitialDirContext(env);
			logger.writeToDebugLog("After InitialDirContext", module);
			nwdir = lookup(context, "", logger);
			logger.writeToDebugLog("After lookup", module);
		} catch (Exception ne) {
			logger.writeToDebugLog("Exception in assignNWRights",
					module, ne);
			throw new InstallException(817, InvInstallUtils.getErrorMessage(
					"817", args), ne);
		}
		Trustee trustee = new Trustee("[Root]");
		if (role == 1) {
			trustee.setReadRights(true);
			trustee.setSearchRights(true);
		} else if (role == 0) {
			trustee.setCreateRights(true);
		}
		try {
			((NetwareDirectory) nwdir).setTrustee(trustee, 1);
			logger.writeToDebugLog("After assigning trustee", module);
		} catch (NSIException nsie) {
			logger.writeToDebugLog("NSIException in assignNWRights",
					module, nsie);
			throw new InstallException(817, InvInstallUtils.getErrorMessage(
					"817", args), nsie);
		}
		return true;
	}

	/**
	 * This method makes a call to ZenWS to assign a password to the service
	 * object serviceName.
	 */
	private void assignPasswordToInvServiceObject(String host,
			String serviceName, MessageLog logger) throws InstallException {
		// Calls the static zenWS.setID with the host and the service DN. A nonzero return is
		// logged and raised as error 812. That exception falls into the catch below, which
		// rethrows a new 812 with the first as its cause, so callers see 812 whether setID failed
		// by return value or by exception.
		logger.writeToDebugLog("assignPasswordToInvServiceObject: Setting the "
				+ "password of the Service Object.", module, null);
		Object[] args = { serviceName };
		try {
			zenWS zen = new zenWS();
			int nRet = zenWS.setID(host, serviceName);
			if (nRet != 0) {
				logger.writeToDebugLog("assignPasswordToInv"
						+ "ServiceObject: Password creation for "
						+ serviceName + " failed (return value) :  " + nRet,
						module, null);
				throw new InstallException(812, InvInstallUtils.getErrorMessage(
						"812", args));
			}
		} catch (Exception e) {
			logger.writeToDebugLog("assignPasswordToInvService"
					+ "Object: Password creation for " + serviceName
					+ " failed. Exception thrown is " + e.getMessage(), module,
					e);
			throw new InstallException(812, InvInstallUtils.getErrorMessage(
					"812", args), e);
		}
	}

	public void assignPublicRightsForDBObject(String host,
			String serverDBObjectDN, MessageLog logger) throws InstallException {
		// Writes an ACL on the database object that gives [Public] the rights built from
		// NdsAttributeRights(3) on each of the three ODBC attributes. Lookup failures arrive as
		// InstallException and are rewrapped as 1066 around their root cause. Any other failure
		// becomes 1066 around itself.
		logger.writeToDebugLog("In " + "assignPublicRightsForDBObject", module);
		int rights;
		Object[] args = { serverDBObjectDN };
		Hashtable environment = new Hashtable(10);
		environment.put(javax.naming.Context.INITIAL_CONTEXT_FACTORY,
				"com.novell.service.nds.naming.NdsInitialContextFactory");
		environment.put(javax.naming.Context.PROVIDER_URL, host);
		InitialDirContext context = null;
		DirContext ndsDirectory = null;
		try {
			logger.writeToDebugLog("dbObjectDN :" + serverDBObjectDN, module);
			context = new InitialDirContext(environment);
			ndsDirectory = lookup(context, serverDBObjectDN, logger);
			logger.writeToDebugLog("After lookup", module);
			rights = ((NdsRights) (new NdsAttributeRights(3))).getRights();
			NdsObjectACL zendbODBCConnectionParameters = new NdsObjectACL(
					"zendbODBCConnectionParameters", "[Public]", rights);
			NdsObjectACL zendbODBCDataSourceName = new NdsObjectACL(
					"zendbODBCDataSourceName", "[Public]", rights);
			NdsObjectACL zendbODBCDriverFileName = new NdsObjectACL(
					"zendbODBCDriverFileName", "[Public]", rights);
			String types[] = { "ACL" };
			// The three entries go into one ACL attribute, and REPLACE_ATTRIBUTE sends exactly
			// these values in a single modify call.
			Attribute acl = new BasicAttribute("ACL");
			acl.add(zendbODBCConnectionParameters);
			acl.add(zendbODBCDataSourceName);
			acl.add(zendbODBCDriverFileName);
			logger.writeToDebugLog("Before BasicAttributes", module);
			BasicAttributes new_attrs = new BasicAttributes();
			new_attrs.put(acl);
			ndsDirectory.modifyAttributes("", DirContext.REPLACE_ATTRIBUTE,
					new_attrs);
			logger.writeToDebugLog("After modify attributes ", module);
		} catch (InstallException ne) {
			logger.writeToDebugLog("Installexception in assignPublicRight" + "ToDB", module,
					ne.getRootException());
			throw new InstallException(1066, InvInstallUtils.getErrorMessage(
					"1066", args), ne.getRootException());
		} catch (Exception e) {
			logger.writeToDebugLog("Exception in assignPublicRight" + "ToDB", module);
			throw new InstallException(1066, InvInstallUtils.getErrorMessage(
					"1066", args), e);
		}
	}

	/**
	 * This method assigns supervisor privileges to the Inv Server Object.
	 */
	private void assignSupervisorRights(String invServerDN,
			DirContext parentContext, MessageLog logger)
			throws InstallException {
		// Adds one ACL entry on the given context that makes invServerDN a trustee of [Entry
		// Rights], with rights from NdsObjectRights(16). Callers pass the service object's own
		// context, so the object becomes a trustee of itself. The write uses REPLACE_ATTRIBUTE
		// with this single entry as the ACL value.
		logger.writeToDebugLog("assignSupervisorRights: Assigning supervisor "
				+ "privileges to the InventoryService Object.", module, null);
		Object[] args = { invServerDN };
		int rights = ((NdsRights) (new NdsObjectRights(16))).getRights();
		NdsObjectACL newACL = new NdsObjectACL("[Entry Rights]", invServerDN,
				rights);
		BasicAttribute newAttr = new BasicAttribute("ACL");
		newAttr.add(newACL);
		BasicAttributes attributes = new BasicAttributes();
		attributes.put(newAttr);
		try {
			parentContext.modifyAttributes("", DirContext.REPLACE_ATTRIBUTE,
					attributes);
		} catch (AttributeModificationException ame) {
			logger.writeToDebugLog("assignSupervisorRights: "
					+ "AttributeModificationException " + ame.getMessage(), module,
					ame);
			throw new InstallException(1081, InvInstallUtils.getErrorMessage(
					"1081", args), ame);
		} catch (NamingException ne) {
			logger.writeToDebugLog("assignSupervisorRights: "
					+ "NamingException " + ne.getMessage(), module, ne);
			throw new InstallException(1081, InvInstallUtils.getErrorMessage(
					"1081", args), ne);
		}
	}// end of assign supervisor Rights

	/**
	 * This method assigns the InventoryService object as a trustee of the NCP
	 * Server.
	 */
	private void assignTrusteeToNCPServer(String serverDN,
			String invServerDN, DirContext parentContext,
			MessageLog logger) throws InstallException {
		// Makes invServerDN a trustee of [All Attributes Rights] on the server object. serverDN is
		// resolved relative to parentContext, so callers pass the server's RDN together with the
		// container it lives in. Unlike assignSupervisorRights, the current ACL values are read
		// first and the new entry is added to them, so the existing trustees are written back with
		// it.
		logger.writeToDebugLog("assignTrusteeToNCPServer: Assigning "
				+ "InventoryService Object as a trustee of the NCP server "
				+ "object.", module, null);
		Object[] args = { serverDN };
		int rights = ((NdsRights) (new NdsAttributeRights(3))).getRights();
		NdsObjectACL newACL = new NdsObjectACL("[All Attributes Rights]", invServerDN,
				rights);
		Attribute newAttr = null;
		DirContext serverContext = null;
		try {
			serverContext = (DirContext) lookup(parentContext, serverDN, logger);
		} catch (InstallException ie) {
			throw new InstallException(1082, InvInstallUtils.getErrorMessage(
					"1082", args), ie);
		}
		String types[] = { "ACL" };
		try {
			Attributes acl_atrr = serverContext.getAttributes("", types);
			newAttr = acl_atrr.get("ACL");
			newAttr.add(newACL);
			BasicAttributes attributes = new BasicAttributes();
			attributes.put(newAttr);
			serverContext.modifyAttributes("", DirContext.REPLACE_ATTRIBUTE,
					attributes);
		} catch (AttributeModificationException ame) {
			logger.writeToDebugLog("assignTrusteeToNCPServer: "
					+ "AttributeModificationException " + ame.getMessage(), module,
					ame);
			throw new InstallException(1082, InvInstallUtils.getErrorMessage(
					"1082", args), ame);
		} catch (NamingException ne) {
			logger.writeToDebugLog("assignTrusteeToNCPServer: "
					+ "NamingException " + ne.getMessage(), module, ne);
			throw new InstallException(1082, InvInstallUtils.getErrorMessage(
					"1082", args), ne);
		}
	}// end of assignTrusteeToNCPServer

	/**
	 * This method checks for the existence of a dbobject.
	 */
	private boolean checkForDBObject(String host, String serverContext,
			String dbobjectname, MessageLog logger) {
		// Returns whether dbobjectname resolves inside serverContext. On success it leaves that
		// object in dbObjDirCtx for the caller's next modifyDBObject. Lookup failures, including
		// those after lookup's retries, give false rather than an exception, and dbObjDirCtx then
		// keeps whatever it held before.
		logger.writeToDebugLog("In checkForDBObject", module, null);
		Hashtable environment = new Hashtable();
		environment.put(javax.naming.Context.INITIAL_CONTEXT_FACTORY,
				"com.novell.service.nds.naming.NdsInitialContextFactory");
		environment.put(javax.naming.Context.PROVIDER_URL, host);
		DirContext context = null;
		DirContext treeContext = null;
		try {
			context = new InitialDirContext(environment);
			treeContext = lookup(context, serverContext, logger);
			dbObjDirCtx = lookup(treeContext, dbobjectname, logger);
			logger.writeToDebugLog("DB object exists", module, null);
			return true;
		} catch (InstallException Ne) {
			logger.writeToDebugLog("Check for db " + "object failed", module, Ne.getRootException());
			return false;
		} catch (Exception nde) {
			logger.writeToDebugLog("Check for db " + "object failed", module, nde);
			return false;
		}
	}

	public Attributes createDBAttrsList(String serverDN, String sid,
			String host, String db, MessageLog logger) throws InstallException {
		logger.writeToDebugLog("In " + "createDBAttrsList", module);
		// Only the RDN part is used, as the message argument for error 1122.
		String DNStrings[] = getRdnAndContext(serverDN);
		Object[] args = { DNStrings[0] };
		Attributes attrs = new BasicAttributes();
		String jdbcURL = null;
		StringBuffer sb = new StringBuffer();
		attrs.put("Host Server", new NdsDistinguishedName(serverDN));
		try {
			sb.append("host:////").append(host);
			// The address bytes come from String.getBytes with the default charset. The address
			// type value 13 is passed to NdsNetAddress as given.
			attrs.put("Network Address", new NdsNetAddress(13L,
					new String(sb.toString()).getBytes()));
		} catch (Exception e) {
			logger.writeToDebugLog("Exception while adding "
					+ "the net address attribute", module, e);
			throw new InstallException(1122, InvInstallUtils.getErrorMessage(
					"1122", args), e);
		}
		attrs.put("zendbUser", new NdsOctetString("MW_DBA".getBytes()));
		attrs.put("zendbPassword", new NdsOctetString("CHANGE_ME_DB_PASSWORD"
				.getBytes()));
		attrs.put("zendbUserReadOnly", new NdsOctetString(
				"MW_READER".getBytes()));
		attrs.put("zendbPasswordReadOnly", new NdsOctetString(
				"CHANGE_ME_DB_PASSWORD".getBytes()));
		attrs.put("zendbUserWriteOnly", new NdsOctetString(
				"MW_UPDATER".getBytes()));
		attrs.put("zendbPasswordWriteOnly", new NdsOctetString(
				"CHANGE_ME_DB_PASSWORD".getBytes()));
		attrs.put("zendbJDBCDriver", new NdsOctetString("com.sybase.jdbc.SybDriver"
				.getBytes()));
		attrs.put("zendbJDBCProtocol", new NdsOctetString("jdbc:"
				.getBytes()));
		attrs.put("zendbJDBCSubProtocol", new NdsOctetString("sybase:"
				.getBytes()));
		attrs.put("zendbJDBCSubName", new NdsOctetString("Tds:".getBytes()));
		attrs.put("zendbJDBCPort", new NdsOctetString("2638".getBytes()));
		attrs.put("zendbDatabaseType", new NdsInteger(0L));

		if (db.equalsIgnoreCase("Inventory")) {
			jdbcURL = "jdbc:sybase:Tds:" + host + ":" + "2638"
					+ "?ServiceName=mgmtdb&JCONNECT_VERSION=4";
		} else if (db.equalsIgnoreCase("Nal")) {
			jdbcURL = "jdbc:sybase:Tds:" + host + ":" + "2638"
					+ "?ServiceName=nal&JCONNECT_VERSION=4";
		}
		attrs.put("zendbURL", new NdsCaseIgnoreString(jdbcURL));
		// sid must not be null, since its bytes are taken directly as the SID service value.
		attrs.put("zendbJDBCSIDService", new NdsOctetString(sid.getBytes()));
		return attrs;
	}

	/**
	 * Creates a database object that carries only its object class. The caller fills in the other
	 * attributes afterwards through modifyDBObject.
	 */
	private void createDBObject(String host, String serverdn,
			String serverContext, String dbObjName, MessageLog logger) throws InstallException {
		createDBObject(host, serverdn, serverContext, dbObjName, null, logger);
	}

	/**
	 * This method creates a database entry in the directory for the specified
	 * server.
	 */
	private void createDBObject(String host, String serverdn,
			String serverContext, String dbObjName, Attributes attrs,
			MessageLog logger) throws InstallException {
		// Resolves serverContext, then creates dbObjName under it and stores the result in
		// dbObjDirCtx. The object gets attrs when they are given, or only a zendbDatabase object
		// class otherwise. If the name is already bound, the existing object is looked up and
		// stored instead, so repeated installs reuse it; in that case the supplied attrs are not
		// applied here.
		logger.writeToDebugLog("In createDBObject", module, null);
		Hashtable environment = new Hashtable();
		environment.put(javax.naming.Context.INITIAL_CONTEXT_FACTORY,
				"com.novell.service.nds.naming.NdsInitialContextFactory");
		environment.put(javax.naming.Context.PROVIDER_URL, host);
		// makeDatabaseObjectChanges passes the server's RDN as serverdn. Both names serve only as
		// message arguments.
		Object[] args = { serverdn, dbObjName };
		DirContext context = null;
		DirContext treeContext = null;
		try {
			context = new InitialDirContext(environment);
			treeContext = lookup(context, serverContext, logger);
		} catch (InstallException ie) {
			logger.writeToDebugLog("InstallException in "
					+ "checkForDBObject", module, ie.getRootException());
			throw new InstallException(887, InvInstallUtils.getErrorMessage(
					"887", args), ie.getRootException());
		} catch (Exception nde) {
			logger.writeToDebugLog("Exception in " +
					"checkForDBObject", module, nde);
			throw new InstallException(887, InvInstallUtils.getErrorMessage(
					"887", args), nde);
		}
		Attributes dbobjectAttributes = null;
		if (attrs != null) {
			logger.writeToDebugLog("zfd3x attrs not null", module);
			dbobjectAttributes = attrs;
		} else {
			dbobjectAttributes = new BasicAttributes();
			dbobjectAttributes.put("Object Class", new NdsCaseExactString(
					"zendbDatabase"));
		}
		logger.writeToDebugLog("After Creating Attributes", module, null);
		DirContext database = null;
		logger.writeToDebugLog("Database Object name" + dbObjName, module);
		try {
			// Create the database object in the server's context
			dbObjDirCtx = treeContext.createSubcontext(dbObjName,
					dbobjectAttributes);
			logger.writeToDebugLog("After creating db object", module, null);
		} catch (NameAlreadyBoundException nabe) {
			logger.writeToDebugLog("createDBObject: Name "
					+ "Already bound Exception Thrown", module, nabe);
			try {
				dbObjDirCtx = (DirContext) lookup(treeContext, dbObjName,
						logger);
			} catch (Exception e1) {
				logger.writeToDebugLog("Exception while doing "
						+ "lookup for DBObject", module, null);
				throw new InstallException(1125, InvInstallUtils.getErrorMessage(
						"1125", args), e1);
			}
		} catch (Exception nde) {
			logger.writeToDebugLog("createDBObject: Exception "
					+ "Thrown", module, nde);
			throw new InstallException(1125, InvInstallUtils.getErrorMessage(
					"1125", args), nde);
		}
	}

	/**
	 * Carries settings over from an existing inventory service object before creating the new one.
	 * When invServiceDN is null, it defers straight to the four-argument createInvServer.
	 * Otherwise it reads zeninvRole and zeninvScanFilePath from that object and stores them in
	 * invServer, which is the caller's own record. Read failures are only logged, and the record
	 * then keeps its own values.
	 */
	public void createInvServer(String host, InvServerRecord invServer,
			String invServiceDN, boolean overrideRole, MessageLog logger)
			throws InstallException {
		logger.writeToDebugLog("In createInvServer - for virtual server of"
				+ " ZfD32 detected", module);
		if (invServiceDN == null) {
			logger.writeToDebugLog("In createInvServer - for virtual server"
					+ " : oldInvServiceDN is null", module);
			createInvServer(host, invServer, overrideRole, logger);
			return;
		}
		Object[] args = { invServiceDN };
		Attributes attrs = null;

		InvServerRecord zfd32InvServer = invServer;
		// get the role
		String[] dnsandctx = getRdnAndContext(invServiceDN);
		if (dnsandctx.length == 2) {
			String[] getattrs = { "zeninvRole", "zeninvScanFilePath" };
			try {
				attrs = getAttributesForObj(host, dnsandctx[0], dnsandctx[1],
						getattrs, logger);
			} catch (InstallException ie) {
				logger.writeToDebugLog("Error while reading attributes from "
						+ "virtual server ISO ", module, ie.getRootException());
			} catch (Exception e) {
				logger.writeToDebugLog("Error while reading attributes from "
						+ "virtual server ISO ", module, e);
			}
		}
		if (attrs != null) {
			try {
				// zeninvRole must hold an NdsInteger. Any failure, including a missing attribute,
				// is logged, and the record keeps its existing role.
				int role = ((NdsInteger) attrs.get("zeninvRole").get())
						.intValue();
				logger.writeToDebugLog("Role :" + role, module);
				zfd32InvServer.setRole(role);
			} catch (Exception e) {
				logger.writeToDebugLog("Error while reading role from virtual "
						+ "server ISO ", module, e);
			}
			try {
				String scan_path = ((NdsCaseIgnoreString) attrs.get(
						"zeninvScanFilePath").get()).getCaseIgnoreString();
				logger.writeToDebugLog("scandir_path :" + scan_path, module);
				// Drops the first path segment, which createInvServer fills with the machine name.
				// Example with fileSep "\": "\\SRV1\VOL1\ScanDir" has the tokens SRV1, VOL1 and
				// ScanDir, so the path becomes "VOL1\ScanDir". A value with one token or fewer
				// leaves the path unchanged.
				StringTokenizer st = new StringTokenizer(scan_path, fileSep);
				String scandir_path = "";
				if (st.countTokens() > 1) {
					// skip the server name
					st.nextToken();
					scandir_path = st.nextToken();
					while (st.hasMoreTokens()) {
						scandir_path += fileSep + st.nextToken();
					}
					zfd32InvServer.setPath(scandir_path);
					logger.writeToDebugLog("scandir path :" + scandir_path, module);
				}
			} catch (Exception e) {
				logger.writeToDebugLog("Error while reading scandir path from"
						+ " virtual server ISO ", module, e);
			}
		}
		createInvServer(host, zfd32InvServer, overrideRole, logger);
	}

	/**
	 * This method creates the Inventory service object in the specified tree.
	 */
	public void createInvServer(String host, InvServerRecord invServer,
			boolean overrideRole, MessageLog logger) throws InstallException {
		// Creates or updates the service object named with the server RDN plus "_ZenInvService" in
		// the server's container. It then grants the object rights on itself and on the server
		// object, and sets its password unless a zenwmId was found. An existing object is merged
		// through modifyInvServerObject, which may set zenwmIdExists. Example: RDN SRV1 in context
		// ou.o gives SRV1_ZenInvService.ou.o.
		zenwmIdExists = false;
		Object[] args = { invServer.getRdn() };
		BasicAttributes inv_attributes = null;
		logger.writeToDebugLog("createInvServer: Creating the Inventory "
				+ "service object.", module, null);
		Hashtable environment = new Hashtable();
		environment.put(javax.naming.Context.INITIAL_CONTEXT_FACTORY,
				"com.novell.service.nds.naming.NdsInitialContextFactory");
		environment.put(javax.naming.Context.PROVIDER_URL, host);
		DirContext context = null;
		DirContext treeContext = null;
		try {
			context = new InitialDirContext(environment);
			treeContext = lookup(context, invServer.getContext(), logger);
		} catch (InstallException ie) {
			throw new InstallException(1080, InvInstallUtils.getErrorMessage(
					"1080", args), ie.getRootException());
		} catch (Exception nde) {
			throw new InstallException(1080, InvInstallUtils.getErrorMessage(
					"1080", args), nde);
		}
		// A new object always gets the component status "4.0 1 0". For an existing object,
		// modifyInvServerObject keeps any stored value that starts with "4.0".
		inv_attributes = new BasicAttributes();
		inv_attributes.put("Object Class", new NdsCaseExactString("zeninvService"));
		inv_attributes.put("zeninvRole", new NdsInteger(invServer.getRole()));
		inv_attributes.put("zeninvHostServer", new NdsDistinguishedName(
				invServer.getDN()));
		inv_attributes.put("zeninvComponentStatus", new NdsOctetString(
				"4.0 1 0".getBytes()));
		Object com = null;
		// For OS 1, the scan path is built as fileSep twice, the machine name, fileSep and
		// ScanDir. OS 0 uses the record's path in place of ScanDir. Any other OS value writes no
		// scan path.
		if (invServer.getOS() == 1) {
			com = new NdsCaseIgnoreString(fileSep + fileSep
					+ invServer.getMachineName() + fileSep
					+ "ScanDir");
			inv_attributes.put("zeninvScanFilePath", com);
		} else if (invServer.getOS() == 0) {
			com = new NdsCaseIgnoreString(fileSep + fileSep
					+ invServer.getMachineName() + fileSep
					+ invServer.getPath());
			inv_attributes.put("zeninvScanFilePath", com);
		}
		String rdn = null;
		rdn = invServer.getRdn() + "_ZenInvService";
		logger.writeToDebugLog("ISO name " + rdn, module);
		// Full dotted name of the service object, passed to the rights and password steps below.
		String invServiceDN = rdn + "." + invServer.getContext();
		DirContext image_obj_obj = null;
		try {
			image_obj_obj = treeContext.createSubcontext(rdn, inv_attributes);
		} catch (NameAlreadyBoundException nabe) {
			logger.writeToDebugLog("createInvServer: Name Already "
					+ "bound Exception Thrown", module, nabe);
			// Reset here because modifyInvServerObject sets the flag only when it finds zenwmId,
			// and that value decides the password step below.
			zenwmIdExists = false;
			image_obj_obj = modifyInvServerObject(invServer, treeContext, rdn,
					inv_attributes, overrideRole, logger);
		} catch (InvalidAttributesException iae) {
			logger.writeToDebugLog("createInvServer: Invalid"
					+ "AttributesException " + iae.getMessage(), module, iae);
			throw new InstallException(1080, InvInstallUtils.getErrorMessage(
					"1080", args), iae);
		} catch (NamingException commne) {
			logger.writeToDebugLog("createInvServer: Naming"
					+ "Exception " + commne.getMessage(), module, commne);
			throw new InstallException(1080, InvInstallUtils.getErrorMessage(
					"1080", args), commne);
		} catch (Exception e) {
			logger.writeToDebugLog("createInvServer: Exception "
					+ e.getMessage(), module, e);
			throw new InstallException(1080, InvInstallUtils.getErrorMessage(
					"1080", args), e);
		}
		// Both rights steps run for new and existing objects alike. invServer.getRdn() is looked
		// up relative to treeContext, which is the server's container.
		assignSupervisorRights(invServiceDN, image_obj_obj, logger);
		assignTrusteeToNCPServer(invServer.getRdn(), invServiceDN, treeContext,
				logger);
		if (!zenwmIdExists) {
			logger.writeToDebugLog("createInvServer: Assigning password",
					module);
			assignPasswordToInvServiceObject(host, invServiceDN, logger);
		}
	}

	/**
	 * Same flow as createInvServer for a WOL service object named with the server RDN plus
	 * "_WOLService", which holds only an object class and the host server. It grants the object
	 * rights on itself but, unlike the inventory object, no rights on the server object.
	 */
	public void createWOLServiceObject(String host, InvServerRecord invServer,
			MessageLog logger) throws InstallException {
		zenwmIdExists = false;
		Object[] args = { invServer.getRdn() };
		BasicAttributes inst_attributes = null;

		logger.writeToDebugLog("createWOLServiceObject: Creating the WOL "
				+ "service object.", module, null);
		Hashtable environment = new Hashtable();
		environment.put(javax.naming.Context.INITIAL_CONTEXT_FACTORY,
				"com.novell.service.nds.naming.NdsInitialContextFactory");
		environment.put(javax.naming.Context.PROVIDER_URL, host);
		DirContext context = null;
		DirContext treeContext = null;
		try {
			context = new InitialDirContext(environment);
			treeContext = lookup(context, invServer.getContext(), logger);
		} catch (InstallException ie) {
			throw new InstallException(1113, InvInstallUtils.getErrorMessage(
					"1113", args), ie.getRootException());
		} catch (Exception nde) {
			throw new InstallException(1113, InvInstallUtils.getErrorMessage(
					"1113", args), nde);
		}
		inst_attributes = new BasicAttributes();
		inst_attributes.put("Object Class", new NdsCaseExactString("zendmWolService"));
		inst_attributes.put("Host Server", new
				NdsDistinguishedName(invServer.getDN()));
		Object com = null;
		String rdn = null;
		rdn = invServer.getRdn() + "_WOLService";
		String invServiceDN = rdn + "." + invServer.getContext();
		DirContext image_obj_obj = null;
		try {
			image_obj_obj = treeContext.createSubcontext(rdn, inst_attributes);
		} catch (NameAlreadyBoundException nabe) {
			logger.writeToDebugLog("createWOLServiceObject: "
					+ "Name Already bound Exception Thrown", module, nabe);
			logger.writeToDebugLog("attrs size " + inst_attributes.size(), module);
			zenwmIdExists = false;
			image_obj_obj = modifyWOLServiceObject(invServer, treeContext, rdn,
					inst_attributes, logger);
		} catch (InvalidAttributesException iae) {
			logger.writeToDebugLog("createWOLServiceObject: "
					+ "InvalidAttributesException " + iae.getMessage(), module, iae);
			throw new InstallException(1113, InvInstallUtils.getErrorMessage(
					"1113", args), iae);
		} catch (NamingException commne) {
			logger.writeToDebugLog("createWOLServiceObject: "
					+ "NamingException " + commne.getMessage(), module, commne);
			throw new InstallException(1113, InvInstallUtils.getErrorMessage(
					"1113", args), commne);
		} catch (Exception e) {
			logger.writeToDebugLog("createWOLServiceObject: "
					+ "Exception " + e.getMessage(), module, e);
			throw new InstallException(1113, InvInstallUtils.getErrorMessage(
					"1113", args), e);
		}
		assignSupervisorRights(invServiceDN, image_obj_obj, logger);
		if (!zenwmIdExists) {
			logger.writeToDebugLog("createWOLServiceObject: Assigning "
					+ "password", module);
			assignPasswordToInvServiceObject(host, invServiceDN, logger);
		} else
			logger.writeToDebugLog("zenwmId exists", module);
	}

	/**
	 * Returns a new set holding a zendbDatabase object class plus each attribute named in
	 * DB_OBJ_ATTRS_LIST that oldAttrs contains; names it lacks are skipped. A null oldAttrs yields
	 * only the object class.
	 */
	public Attributes getAll3xAttributesForNalDBObject(Attributes oldAttrs,
			MessageLog logger) {
		Attributes nal_attrs = new BasicAttributes();
		nal_attrs.put("Object Class", new NdsCaseExactString("zendbDatabase"));
		Attribute attr = null;
		if (oldAttrs != null) {
			for (int i = 0; i < DB_OBJ_ATTRS_LIST.length; i++) {
				logger.writeToDebugLog("Attribute: " + DB_OBJ_ATTRS_LIST[i], module);
				attr = oldAttrs.get(DB_OBJ_ATTRS_LIST[i]);
				if (attr != null) {
					logger.writeToDebugLog("value is not " + "null", module);
					nal_attrs.put(attr);
				}// end of attr value is present
			}// end of for loop to store all the old attributes.
			return nal_attrs;
		} else {
			return nal_attrs;
		}
	}

	/**
	 * Reads all attributes of rdn within context. Any failure is logged and rethrown unchanged, so
	 * callers receive either lookup's InstallException or the raw NamingException. The local
	 * ncsVolumeResourceObj shadows the field of the same name, so the field is left untouched.
	 */
	private Attributes getAttributesForObj(String host, String rdn,
			String context, String attrs[], MessageLog logger)
			throws Exception {
		logger.writeToDebugLog("In getAttributesForObj", module);
		DirContext treeContext = null;
		Hashtable environment = new Hashtable();
		environment.put(javax.naming.Context.INITIAL_CONTEXT_FACTORY,
				"com.novell.service.nds.naming.NdsInitialContextFactory");
		environment.put(javax.naming.Context.PROVIDER_URL, host);
		DirContext ncsVolumeResourceObj = null;
		Attributes attrsobtd = null;
		try {
			InitialDirContext context_obj = new InitialDirContext(environment);
			treeContext = lookup(context_obj, context, logger);
			ncsVolumeResourceObj = lookup(treeContext, rdn, logger);
			logger.writeToDebugLog("After lookup ", module);
			attrsobtd = ncsVolumeResourceObj.getAttributes("");
		} catch (Exception e) {
			logger.writeToDebugLog("Failed to get attributes from ZfD32 "
					+ "ISO ", module, e);
			throw e;
		}
		return attrsobtd;
	}

	/**
	 * Finds the scanner install directory for an inventory service object. The first
	 * zeninvPolicyBacklinks value names a policy object, whose ZEN:INV SCANNER PATH gives the
	 * scanner executable path, and the directory part of that path is returned. dn must contain a
	 * dot, since it is split at the first one into the object name and its container before the
	 * try begins.
	 */
	public String getClusterInstallPath(String host, String dn,
			MessageLog logger) throws InstallException {
		logger.writeToDebugLog("In getClusterInstallPath", module);
		int dot_pos = dn.indexOf(".");
		String service_obj_name = dn.substring(0, dot_pos);
		String context = dn.substring(dot_pos + 1);
		logger.writeToDebugLog("serverice_obj_name: " + service_obj_name, module);
		logger.writeToDebugLog("context: " + context, module);
		Object[] args = { dn };
		DirContext treeContext = null;
		DirContext iso_context = null;
		InitialDirContext context_obj = null;
		Hashtable environment = new Hashtable();
		environment.put(javax.naming.Context.INITIAL_CONTEXT_FACTORY,
				"com.novell.service.nds.naming.NdsInitialContextFactory");
		environment.put(javax.naming.Context.PROVIDER_URL, host);
		Attributes iso_attrsobtd = null;
		Attributes workstation_inv_policy_attrsobtd = null;
		String scanner_path = null;
		try {
			context_obj = new InitialDirContext(environment);
			treeContext = lookup(context_obj, context, logger);
			iso_context = lookup(treeContext, service_obj_name, logger);
			logger.writeToDebugLog("ISO object exists", module, null);
			iso_attrsobtd = iso_context.getAttributes("");

			if (iso_attrsobtd != null) {
				Attribute policy_attr = iso_attrsobtd
						.get("zeninvPolicyBacklinks");
				if (policy_attr != null) {
					String policy_dn = ((NdsDistinguishedName) policy_attr.get())
							.getDistinguishedName();
					DirContext policy_dircontext = null;
					// The policy DN is resolved from the root context rather than from
					// treeContext, so it must be a full name.
					policy_dircontext = lookup(context_obj, policy_dn, logger);
					logger.writeToDebugLog("Workstation InvnetoryPolicy" + " object exists", module, null);
					workstation_inv_policy_attrsobtd = policy_dircontext
							.getAttributes("");
					if (workstation_inv_policy_attrsobtd != null) {
						Attribute path_attr = workstation_inv_policy_attrsobtd
								.get("ZEN:INV SCANNER PATH");
						if (path_attr != null) {
							scanner_path = ((NdsCaseIgnoreString) path_attr
									.get()).getCaseIgnoreString();
							logger.writeToDebugLog("scanner_path: " + scanner_path, module);
						} else {
							logger.writeToDebugLog("getClusterInstallPath: "
									+ "ZEN:INV Scanner Path attr is null", module);
							// These InstallExceptions are caught by the handler at the end of the
							// method and rewrapped as another 1143 with them as the cause.
							throw new InstallException(1143,
									InvInstallUtils.getErrorMessage("1143", args));
						}
					} else {
						logger.writeToDebugLog("getClusterInstallPath: getAttributes"
								+ " on Workstation Inv POlicy obj returned null", module);
						throw new InstallException(1143, InvInstallUtils.getErrorMessage(
								"1143", args));
					}
				} else {
					logger.writeToDebugLog("getClusterInstallPath: zeninvPolicyBackl"
							+ "inks attr is null", module);
					throw new InstallException(1143, InvInstallUtils.getErrorMessage(
							"1143", args));
				}
			} else {
				logger.writeToDebugLog("getClusterInstallPath: getAttributes"
						+ " on ISO returned null", module);
				throw new InstallException(1143, InvInstallUtils.getErrorMessage(
						"1143", args));
			}

			// Strip the scanner executable name off the scanner path to get
			// the install path.
			StringTokenizer st = new StringTokenizer(scanner_path, InstallConstants.fileSep);
			// ntscan32.exe is looked for first; winscan.exe is searched only when ntscan32.exe is
			// absent. Matching uses the lowercased path, so the stored case does not matter.
			int exe_pos = scanner_path.toLowerCase().lastIndexOf("ntscan32.exe");
			if (exe_pos == -1) {
				exe_pos = scanner_path.toLowerCase().lastIndexOf("winscan.exe");
			}
			// if the exe_pos is there and the number of tokens is somewhat proper
			// we return the install path.
			if (st.countTokens() >= 3 && exe_pos != -1) {
				String installPath = scanner_path.substring(0, exe_pos - 1);
				logger.writeToDebugLog(installPath, module);
				return installPath;
			} else {
				return null;
			}
		} catch (InstallException ie) {
			logger.writeToDebugLog("Installexception: Check for ISO object failed",
					module, ie.getRootException());
			throw new InstallException(1143, InvInstallUtils.getErrorMessage(
					"1143", args), ie);
		} catch (Exception nde) {
			logger.writeToDebugLog("Check for ISO object failed", module, nde);
			throw new InstallException(1143, InvInstallUtils.getErrorMessage(
					"1143", args), nde);
		}
	}

	/**
	 * Builds the inventory database object name; for example, "SRV1" and "ou.o" give
	 * "SRV1_invDatabase.ou.o", the same name makeDatabaseObjectChanges creates.
	 */
	public String getDBObjectFullDN(String serverRdn, String context) {
		return new StringBuffer(serverRdn).append("_").append("invDatabase")
				.append(".").append(context).toString();
	}

	/**
	 * Returns the LDAP SSL port when secure is true, and the LDAP TCP port otherwise, as a decimal
	 * string. serverDN is the server's RDN and ctx is its container; getLDAPServerObjectDN joins
	 * them and follows the server's LDAP Server value to the object that holds the ports. A null
	 * ctx fails with 1089 before any directory call. Example: an NdsInteger of 10389 is returned
	 * as "10389".
	 */
	public String getLDAPPortNumber(String host, String serverDN,
			String ctx, boolean secure, MessageLog logger)
		throws InstallException {
		logger.writeToDebugLog("In getLDAPPortNumber", module);
		Object[] args = { serverDN };
		DirContext treeContext = null;
		DirContext ldapServerDirContext = null;
		Hashtable environment = new Hashtable();
		environment.put(javax.naming.Context.INITIAL_CONTEXT_FACTORY,
				"com.novell.service.nds.naming.NdsInitialContextFactory");
		environment.put(javax.naming.Context.PROVIDER_URL, host);
		String LDAPServerObjectDN = null;
		Attributes ldapattrs = null;
		if (ctx == null) {
			throw new InstallException(1089, InvInstallUtils.getErrorMessage(
					"1089", args));
		}
		try {
			InitialDirContext context_obj = new InitialDirContext(environment);
			LDAPServerObjectDN = getLDAPServerObjectDN(context_obj, serverDN,
					ctx, logger);
			ldapServerDirContext = lookup(context_obj,
					LDAPServerObjectDN, logger);
		} catch (InstallException ie) {
			logger.writeToDebugLog("InstallException while doing a lookup of" +
					" LDAP Server object ", module);
			throw new InstallException(1089, InvInstallUtils.getErrorMessage(
					"1089", args), ie.getRootException());
		} catch (Exception e) {
			logger.writeToDebugLog("InstallException while doing a lookup of" +
					" LDAP Server object ", module, e);
			throw new InstallException(1089, InvInstallUtils.getErrorMessage(
					"1089", args), e);
		}
		Attribute ldapAttr = null;
		String portNumber = null;
		// Every failure in this block, including the InstallExceptions thrown for missing
		// attributes, is caught below and rewrapped as 1089.
		try {
			ldapattrs = ldapServerDirContext.getAttributes("");
			if (ldapattrs == null) {
				logger.writeToDebugLog("Attrs is null", module, null);
				throw new InstallException(1089,
						InvInstallUtils.getErrorMessage("1089", args));
			}
			if (secure)
				ldapAttr = ldapattrs.get("LDAP SSL Port");
			else
				ldapAttr = ldapattrs.get("LDAP TCP Port");

			if (ldapAttr == null) {
				logger.writeToDebugLog("LDAP Port " + "attribute is null", module, null);
				throw new InstallException(1089,
						InvInstallUtils.getErrorMessage("1089", args));
			}
			int portInt = ((NdsInteger) ldapAttr.get()).intValue();
			portNumber = (new Integer(portInt)).toString();
		} catch (Exception e) {
			logger.writeToDebugLog("Exception while getting port " +
					"number", module, e);
			throw new InstallException(1089,
					InvInstallUtils.getErrorMessage("1089", args), e);
		}
		if (portNumber != null)
			logger.writeToDebugLog("LDAPPortNumber :" + portNumber, module, null);
		return portNumber;
	}

	/**
	 * Joins serverDN and serverContext with a dot, looks up that server object and returns the DN
	 * in its first LDAP Server value. A lookup failure propagates as lookup's InstallException.
	 * Missing or unreadable attributes give error 1158.
	 */
	private String getLDAPServerObjectDN(InitialDirContext context_obj,
			String serverDN, String serverContext, MessageLog logger) throws InstallException {
		logger.writeToDebugLog("In getLDAPServerObjectDN", module);
		Attributes ldapsrv_attrs = null;
		Attribute ldapsrv_attr = null;
		Object[] args = { serverDN };

		// try to lookup the ldap server object
		String LDAPServerObjectDN = serverDN + "." + serverContext;
		DirContext ldapServerDirContext = lookup(context_obj,
				LDAPServerObjectDN, logger);

		// try doing the get attrs
		try {
			ldapsrv_attrs = ldapServerDirContext.getAttributes("");
		} catch (Exception e) {
			logger.writeToDebugLog("LDAP Server get" +
					" attributes failed", module, e);
			throw new InstallException(1158, InvInstallUtils.getErrorMessage(
					"1158", args), e);
		}
		if (ldapsrv_attrs == null) {
			logger.writeToDebugLog("Attrs is null", module, null);
			throw new InstallException(1158, InvInstallUtils.getErrorMessage(
					"1158", args));
		}
		ldapsrv_attr = ldapsrv_attrs.get("LDAP Server");
		if (ldapsrv_attr == null) {
			logger.writeToDebugLog("LDAP Server attribute" +
					" is null", module, null);
			throw new InstallException(1158, InvInstallUtils.getErrorMessage(
					"1158", args));
		}
		try {
			LDAPServerObjectDN = (((NdsDistinguishedName) ldapsrv_attr.get())
					.getDistinguishedName());
		} catch (Exception e) {
			logger.writeToDebugLog("Exception while egtting ldap server "
					+ "dn", module, e);
			throw new InstallException(1158, InvInstallUtils.getErrorMessage(
					"1158", args), e);
		}
		return LDAPServerObjectDN;
	}

	/**
	 * Reads the load and unload scripts and the revision number from the NCS
	 * volume resource object of the given virtual server.
	 */
	private void getLoadAndUnloadScripts(String host,
					String serverDN, MessageLog logger) throws InstallException {
		// serverDN must contain a dot; only its first part is used, as the error message argument.
		// The steps run in this order: the virtual server object, its cluster container DN, its
		// volume DN, then the volume resource object from which the script streams and the
		// revision are read. Any failure along the way becomes error 1123.
		logger.writeToDebugLog("In getLoadAndUnloadScripts", module);
		int dns_pos = serverDN.indexOf(".");
		String host_server = serverDN.substring(0, dns_pos);
		String context = serverDN.substring(dns_pos + 1);
		Object[] args = { host_server };
		DirContext service_obj_context = null;
		Attributes service_obj_attrs = null;
		try {
			service_obj_context = getVirtualServerDirContext(host, serverDN, logger);
			service_obj_attrs = service_obj_context.getAttributes("");
			if (service_obj_attrs != null) {
				logger.writeToDebugLog("No of attr : " + service_obj_attrs.size(), module);
			} else {
				logger.writeToDebugLog("Attrs is null", module);
			}
			Attribute LAN_attr = null;
			Attribute NCSResBacklinks_attr = null;
			String ncsBacklink_dn = "";
			String ncsVolume_usePart = "";
			boolean use_ncs_volumes = false;
			// get the cluster container
			LAN_attr = service_obj_attrs.get("NCS:Netware Cluster");
			if (LAN_attr != null) {
				ncsBacklink_dn = ((NdsDistinguishedName) LAN_attr.get())
						.getDistinguishedName();
				logger.writeToDebugLog("Cluster container: " + ncsBacklink_dn, module);
			}

			// try for cluster volumes
			NCSResBacklinks_attr = service_obj_attrs.get("NCS:Volumes");
			// NCS:Volumes is tried first, and NCS:Volume is used only when it is absent.
			// use_ncs_volumes records which one was used, so the search filter tests the same
			// attribute.
			if (NCSResBacklinks_attr != null) {
				ncsVolume_usePart = ((NdsDistinguishedName) NCSResBacklinks_attr
						.get()).getDistinguishedName();
				use_ncs_volumes = true;
				logger.writeToDebugLog("Cluster volumes: "
						+ ncsVolume_usePart, module);
			} else {
				NCSResBacklinks_attr = service_obj_attrs.get("NCS:Volume");
				if (NCSResBacklinks_attr != null) {
					ncsVolume_usePart = ((NdsDistinguishedName) NCSResBacklinks_attr
							.get()).getDistinguishedName();
					use_ncs_volumes = false;
					logger.writeToDebugLog("Cluster volume: "
							+ ncsVolume_usePart, module);
				}
			}

			// get the volume_resource object
			ncsVolumeResourceObj = getNCSVolResourceObj(host, ncsBacklink_dn,
					ncsVolume_usePart, use_ncs_volumes, logger);
			// Set before the resource attributes are read, so it stays true even if reading the
			// scripts then fails.
			scripts_read = true;
			Object o;
			Attribute att;
			Attributes resource_obj_attrs = ncsVolumeResourceObj
					.getAttributes("");
			// get load, unload script
			att = resource_obj_attrs.get("NCS:CRM Load Script");
			if (att != null) {
				logger.writeToDebugLog("getLoadAndUnloadScripts: load "
						+ "script attribute present", module);
				o = att.get();
				load_script = new BufferedInputStream(
						((NdsStream) o).getInputStream());
			}
			att = resource_obj_attrs.get("NCS:CRM UnLoad Script");
			if (att != null) {
				logger.writeToDebugLog("getLoadAndUnloadScripts: unload "
						+ "script attribute present", module);
				o = att.get();
				unload_script = new BufferedInputStream(
						((NdsStream) o).getInputStream());
			}

			// get NCS:Revision attribute
			att = resource_obj_attrs.get("NCS:Revision");
			if (att != null) {
				logger.writeToDebugLog("getLoadAndUnloadScripts: revision "
						+ "attribute present", module);
				// This is the value modifyLoadAndUnloadScripts increments. If the attribute is
				// missing, ncs_revision keeps the value from an earlier call.
				ncs_revision = ((NdsInteger) att.get()).intValue();
				logger.writeToDebugLog("getLoadAndUnloadScripts: revision "
						+ "attribute value: " + ncs_revision, module);
			}
		} catch (Exception e) {
			logger.writeToDebugLog("Exception while getting "
					+ "attributes fo rload and unload scripts", module, e);
			throw new InstallException(1123,
					InvInstallUtils.getErrorMessage("1123", args), e);
		}
	}

	/**
	 * Searches the subtree under the cluster container for an NCS:Volume Resource object whose
	 * volume attribute equals ncsovls_dn. Example: with VolsUsed true and volume VOL1.ou.o, the
	 * filter is "(&(Object Class=NCS:Volume Resource)(NCS:Volumes=VOL1.ou.o))". Only the first
	 * result is used.
	 */
	private DirContext getNCSVolResourceObj(String host, String ncsbacklinks_dn,
			String ncsovls_dn, boolean VolsUsed, MessageLog logger) throws InstallException {
		logger.writeToDebugLog("In getNCSVolResourceObj", module);
		Hashtable environment = new Hashtable();
		environment.put(javax.naming.Context.INITIAL_CONTEXT_FACTORY,
				"com.novell.service.nds.naming.NdsInitialContextFactory");
		environment.put(javax.naming.Context.PROVIDER_URL, host);
		Object[] args = { ncsbacklinks_dn };
		InitialDirContext context_obj = null;
		DirContext treeContext = null;
		try {
			context_obj = new InitialDirContext(environment);
			// The container lookup calls JNDI directly, so it does not get the retries of this
			// class's lookup method.
			treeContext = (DirContext) context_obj.lookup(ncsbacklinks_dn);
			SearchControls controls = new SearchControls();
			controls.setSearchScope(SearchControls.SUBTREE_SCOPE);
			StringBuffer filter = new StringBuffer("(");
			filter.append("&");
			filter.append("(");
			filter.append("Object Class=NCS:Volume Resource");
			filter.append(")");
			filter.append("(");
			if (VolsUsed)
				filter.append("NCS:Volumes=" + ncsovls_dn);
			else
				filter.append("NCS:Volume=" + ncsovls_dn);
			filter.append(")");
			filter.append(")");
			NamingEnumeration answer = treeContext.search("", filter
					.toString(), controls);
			SearchResult sr = null;
			String ncsVolResourceDN = "";
			if (answer.hasMoreElements()) {
				sr = (SearchResult) answer.next();
				// The search result name is relative to treeContext, which is why it is resolved
				// against treeContext and not against the root.
				ncsVolResourceDN = sr.getName();
				logger.writeToDebugLog("getNCSVolResourceObj: NCS volume "
						+ "resource object: " + ncsVolResourceDN, module);
			} else {
				logger.writeToDebugLog("getNCSVolResourceObj: search result is "
						+ "null", module);
			}
			DirContext ncs_vol_obj = (DirContext) lookup(treeContext,
					ncsVolResourceDN, logger);
			logger.writeToDebugLog("getNCSVolResourceObj: After lookup of NCS"
					+ "VolResourceObject", module);
			return ncs_vol_obj;
		} catch (Exception e) {
			logger.writeToDebugLog("Exception while getting NCS volume "
					+ "resource object", module);
			throw new InstallException(1123,
					InvInstallUtils.getErrorMessage("1123", args), e);
		}
	}

	/**
	 * Splits a dotted name at its first dot. Example: "SRV1.ou.o" gives {"SRV1", "ou.o"}, and a
	 * name without a dot gives {name, null}. The array always has two elements.
	 */
	public static String[] getRdnAndContext(String dn) {
		String dns_ctx[] = new String[2];
		int dot_pos = dn.indexOf(".");
		if (dot_pos == -1) {
			dns_ctx[0] = dn;
			dns_ctx[1] = null;
		} else {
			dns_ctx[0] = dn.substring(0, dot_pos);
			dns_ctx[1] = dn.substring(dot_pos + 1);
		}
		return dns_ctx;
	}

	/**
	 * Returns "CN=", rdn, a dot, and the distinguished name the provider reports for dn, with
	 * typelessNames switched off in the environment. Example: rdn SRV1 and a reported name
	 * "OU=ou.O=o" give "CN=SRV1.OU=ou.O=o". A null reported name, or any lookup or cast failure,
	 * ends as error 1152.
	 */
	public String getTypedName(String host, String rdn, String dn,
			MessageLog logger) throws InstallException {
		logger.writeToDebugLog("In getTypedDN", module);
		DirContext service_obj_context = null;
		Object[] args = { rdn };
		Hashtable environment = new Hashtable();
		environment.put(javax.naming.Context.INITIAL_CONTEXT_FACTORY,
				"com.novell.service.nds.naming.NdsInitialContextFactory");
		environment.put(javax.naming.Context.PROVIDER_URL, host);
		environment.put("java.naming.nds.typelessNames", new Boolean(false));
		DirContext treeContext = null;
		try {
			InitialDirContext context_obj = new InitialDirContext(environment);
			service_obj_context = (DirContext) lookup(context_obj, dn, logger);
			// NDS type
			String ndsDName = ((NdsObject) service_obj_context)
					.getDistinguishedName();
			String typedDN = null;
			if (ndsDName == null) {
				logger.writeToDebugLog("TypedDN is null", module);
				throw new InstallException(1152, InvInstallUtils.getErrorMessage(
						"1152", args));
			} else {
				typedDN = "CN=" + rdn + "." + ndsDName;
				logger.writeToDebugLog("TypedName: " + typedDN, module);
				return typedDN;
			}
		} catch (Exception e) {
			logger.writeToDebugLog("Exception while getting typed DN", module, e);
			throw new InstallException(1152, InvInstallUtils.getErrorMessage(
					"1152", args), e);
		}
	}

	/**
	 * Looks up the directory context of the virtual server object.
	 */
	private DirContext getVirtualServerDirContext(String host, String serverDN,
			MessageLog logger) throws InstallException {
		// Resolves the full serverDN from the root context. Lookup errors are rewrapped as 1123
		// around their root cause.
		logger.writeToDebugLog("In getVirtualServerDirContext", module);
		Object[] args = { serverDN };
		DirContext service_obj_context = null;
		Hashtable environment = new Hashtable();
		environment.put(javax.naming.Context.INITIAL_CONTEXT_FACTORY,
				"com.novell.service.nds.naming.NdsInitialContextFactory");
		environment.put(javax.naming.Context.PROVIDER_URL, host);
		DirContext treeContext = null;
		try {
			InitialDirContext context_obj = new InitialDirContext(environment);
			service_obj_context = (DirContext) lookup(context_obj, serverDN, logger);
			return service_obj_context;
		} catch (InstallException ie) {
			logger.writeToDebugLog("InstallException while getting "
					+ "virtual server dir context", module);
			throw new InstallException(1123,
					InvInstallUtils.getErrorMessage("1123", args),
					ie.getRootException());
		} catch (Exception e) {
			logger.writeToDebugLog("Exception while getting "
					+ "virtual server dir context", module);
			throw new InstallException(1123,
					InvInstallUtils.getErrorMessage("1123", args), e);
		}
	}

	/**
	 * Looks up a name, retrying with a growing delay on transient NDS errors.
	 */
	private DirContext lookup(DirContext context, String dn,
			MessageLog logger) throws InstallException {
		// Retries the lookup while the exception text contains one of the six listed codes, and
		// throws at once for any other NamingException. The first wait is 6000 ms, and each later
		// wait is 1.3 times the previous one in integer arithmetic: 6000, 7800, 10140, 13182 and
		// so on. At most ten attempts are made, with nine waits totalling about 192 seconds, after
		// which an InstallException wraps the last NamingException.
		logger.writeToDebugLog("NDSUtils: In lookup", module, null);
		DirContext lookupContext = null;
		int timesTried = 0;
		int sleepInterval = 3 * 2000;
		boolean done = false;

		while (!done) {
			try {
				lookupContext = (DirContext) context.lookup(dn);
				done = true;
				return lookupContext;
			} catch (NamingException nne) {
				logger.writeToDebugLog("NamingException in lookup", module, nne);
				String nneExcStr = nne.toString();
				// Codes are matched in the exception's toString, so a code counts wherever it
				// appears in the message. The timesTried > 8 test trips only after nine retries
				// have been spent.
				if (!((nneExcStr.indexOf("-601") != -1) ||
					(nneExcStr.indexOf("0x889a") != -1) ||
					(nneExcStr.indexOf("0x8910") != -1) ||
					(nneExcStr.indexOf("0x890a") != -1) ||
					(nneExcStr.indexOf("-626") != -1) ||
					(nneExcStr.indexOf("-634") != -1)) || timesTried > 8) {
					logger.writeToDebugLog("lookup: Failed to lookup " + dn, module, nne);
					throw new InstallException(nne);
				}
				logger.writeToDebugLog("Unable to do a lookup... retrying....", module, null);
				// An interrupt only cuts the current wait short; the attempt counter still
				// advances.
				try {
					Thread.currentThread().sleep(sleepInterval);
				} catch (InterruptedException ie) {
				}
				timesTried++;
				// Integer division truncates, so for example 10140 * 13 / 10 gives 13182.
				sleepInterval = (sleepInterval * 13) / 10;
			}
		}
		return null;
	}

	/**
	 * Manual driver: loads Install.prop from the working directory into a record, then calls
	 * getClusterInstallPath with a fixed tree and DN and prints the result or the error code. The
	 * debug log goes to a fixed file path.
	 */
	public static void main(String args[]) {
		NDSUtils ndsu = new NDSUtils();
		MessageLog debuglogger = new MessageLogImpl("c:\\log.txt");
		Hashtable ndserrtable = null;
		String treename = null;
		String servername = null;
		String dn = null;
		String primary_ip_address = null;
		String primary_ipx_address = null;
		int role;
		int platform;
		int appno;
		InvServerRecord invRec = null;
		Properties object = null;
		try {
			FileInputStream input = new FileInputStream("Install.prop");
			object = new Properties();
			object.load(input);
			treename = object.getProperty("TreeName");
			servername = object.getProperty("Server");
			String OSType = object.getProperty("OSType");
			String product = object.getProperty("DBForProduct");
			dn = object.getProperty("ServerDN");
			primary_ip_address = object.getProperty("IPAddress");
			primary_ipx_address = object.getProperty("DNSName");
			invRec = new InvServerRecord(servername);
			// OSType values other than NW or NT leave setOS uncalled for the record.
			if (OSType.equalsIgnoreCase("NW")) {
				invRec.setOS(InvServerRecord.NETWARE);
			} else if (OSType.equalsIgnoreCase("NT")) {
				invRec.setOS(InvServerRecord.NT);
			}
			role = Integer.valueOf(object.getProperty("Role")).intValue();
			invRec.setRole(role);
			invRec.setDN(object.getProperty("ServerDN"));
			invRec.setMachineName(object.getProperty("MachineName"));
			invRec.setPath(object.getProperty("ScanDirPath"));
			String sid = null;
			if (product.equalsIgnoreCase("INVENTORY")) {
				sid = "Inventory";
			} else if (product.equalsIgnoreCase("NAL")) {
				sid = "Nal";
			}
			String db_obj_name = object.getProperty("DBObjectName");
			input.close();
		} catch (IOException io) {
			io.printStackTrace();
		}
		// This block reads Role and ScanDirPath from the same properties object, so it depends on
		// the load above having succeeded.
		try {
			InvServerRecord invServer = new InvServerRecord(
					"clust-obj_VOL1_SERVER");
			invServer.setOS(InvServerRecord.NETWARE);
			invServer.setRole(Integer.valueOf(object.getProperty("Role")).intValue());
			invServer.setDN("clust-obj_VOL1_SERVER.sample");
			invServer.setMachineName("clust-obj_VOL1_SERVER");
			invServer.setPath(object.getProperty("ScanDirPath"));
			String clusterInstallPath = ndsu.getClusterInstallPath("INSTALLTREE",
					"SRV-DEMO_ZenInvService.demo.sample", debuglogger);
			System.out.println("ClusterInstallPath: " + clusterInstallPath);
		} catch (InstallException ie) {
			System.out.println("Exception throw - error code:" + ie.getErrorCode());
			ie.getRootException().printStackTrace();
		}
	}

	/**
	 * This method populates the attributes required for the database object
	 * and calls the modify database object method
	 */
	public void makeDatabaseObjectChanges(String host, String serverDN,
			String sid, String serverIP, boolean overwrite_if_old_exists,
			boolean newInstallOfZenInv, boolean createNalDbObj,
			MessageLog logger) throws InstallException {
		// Ensures the inventory database object exists and holds current settings, and can do the
		// same for a NAL database object. The object that gets modified is whatever dbObjDirCtx
		// holds after the create, check or rename step, so the call order matters. A new install
		// creates the object or reuses an existing one. With overwrite set, an existing object is
		// reused. Otherwise ZfD3InventoryDatabase is renamed to the server RDN plus
		// "_invDatabase", or the object is created when there is nothing to rename.
		boolean isZfd3DbObjPresent = false;
		boolean isZfd4NalObjPresent = false;
		Attributes dbAttrs = null;
		Attributes nal_dbAttrs = null;
		Attributes old_attrs = null;
		int dot_pos = serverDN.indexOf(".");
		// serverDN must contain a dot; the part before it is the server RDN used in every object
		// name here.
		String serverName = serverDN.substring(0, dot_pos);
		String context = serverDN.substring(dot_pos + 1);
		if (newInstallOfZenInv) {
			createDBObject(host, serverName, context, serverName + "_"
					+ "invDatabase", logger);
		} else {
			if (overwrite_if_old_exists) {
				boolean isZfd4InvObjPresent = checkForDBObject(host, context,
						serverName + "_" + "invDatabase", logger);
				if (isZfd4InvObjPresent == false) {
					// ZfD4DBObject is not present
					createDBObject(host, serverName, context, serverName + "_"
							+ "invDatabase", logger);
				}
			} else {
				isZfd3DbObjPresent = checkForDBObject(host, context,
						"ZfD3InventoryDatabase", logger);
				if (isZfd3DbObjPresent) {
					renameDBObject(host, serverName, context,
							"ZfD3InventoryDatabase", serverName + "_"
							+ "invDatabase", logger);
					isZfd3DbObjPresent = true;
				} else {
					createDBObject(host, serverName, context, serverName + "_"
							+ "invDatabase", logger);
				}
			}
		}
		// old_attrs holds the attributes read before this modification. After a rename they are
		// the old object's values, which seed the NAL object below.
		dbAttrs = createDBAttrsList(serverDN, sid, serverIP, "Inventory", logger);
		old_attrs = modifyDBObject(serverDN, dbObjDirCtx, dbAttrs, sid,
				serverIP, logger);
		// create a separate db object for the nal db
		if (createNalDbObj == true) {
			nal_dbAttrs = createDBAttrsList(serverDN, sid, serverIP, "Nal", logger);
			isZfd4NalObjPresent = false;
			if (overwrite_if_old_exists) {
				isZfd4NalObjPresent = checkForDBObject(host, context,
						serverName + "_" + "nalDatabase", logger);
			}
			if (isZfd4NalObjPresent == false) {
				logger.writeToDebugLog("zfd4 nal db object does not exist", module);
				// The old attributes are copied only when the inventory object came from a rename
				// and its attributes were read. Otherwise the NAL object starts with only its
				// object class.
				if (isZfd3DbObjPresent && old_attrs != null) {
					// copy all the old attributes.
					Attributes zfd3AttrsObtd = null;
					zfd3AttrsObtd = getAll3xAttributesForNalDBObject(
							old_attrs, logger);
					logger.writeToDebugLog("zfd3 db object present", module);
					createDBObject(host, serverName, context, serverName
							+ "_" + "nalDatabase", zfd3AttrsObtd, logger);
				} else {
					createDBObject(host, serverName, context, serverName + "_"
							+ "nalDatabase", logger);
				}
			}
			modifyDBObject(serverDN, dbObjDirCtx, nal_dbAttrs, sid, serverIP, logger);
		}
	}

	/**
	 * This method modifies the attributes of the database object.
	 */
	public Attributes modifyDBObject(String servername, DirContext objCtx,
						Attributes attrs, String sid, String host, MessageLog logger)
						throws InstallException {
		// Writes attrs to objCtx, leaving out the checked attributes the object already has, so
		// their existing values survive a reinstall. The removals change the caller's attrs.
		// Attributes not checked here, such as zendbJDBCPort, zendbJDBCProtocol, zendbDatabaseType
		// and Network Address, are always replaced. Returns the attributes read before the change,
		// which may be null. servername must contain a dot.
		int dot_pos = servername.indexOf(".");
		String rdn = servername.substring(0, dot_pos);
		String context = servername.substring(dot_pos + 1);
		logger.writeToDebugLog("context :" + context, module, null);
		DirContext treeContext = null;
		Object[] args = { rdn };
		Attributes getattrs = null;
		try {
			getattrs = objCtx.getAttributes("");
		} catch (Exception e) {
			logger.writeToDebugLog("Exception while getting the "
					+ "attributes for the database object", module, e);
			throw new InstallException(1122, InvInstallUtils.getErrorMessage(
					"1122", args), e);
		}
		if (getattrs != null) {
			logger.writeToDebugLog("getattributes is not null ", module);
			Attribute attr = null;
			attr = getattrs.get("Host Server");
			if (attr != null) {
				String zfd32Servername = "";
				try {
					zfd32Servername = attr.get().toString();
				} catch (Exception e) {
					logger.writeToDebugLog("Exception while "
							+ "getting the value for the serverDN attribute",
							module, e);
					throw new InstallException(1122,
							InvInstallUtils.getErrorMessage("1122", args), e);
				}
				// Host Server is kept only when its stored text contains servername. Any other
				// value is overwritten with the new server DN.
				int checkpos = zfd32Servername.indexOf(servername);
				if (checkpos != -1) {
					logger.writeToDebugLog("serverDN matches" , module, null);
					attrs.remove("Host Server");
				}
			}

			// Each zendb attribute tested below is dropped from the write when the object already
			// has it, so credentials, driver, SID service and URL already set on the object are
			// preserved.
			if (getattrs.get("zendbUser") != null) {
				logger.writeToDebugLog("zendb user attribute exists",
						module, null);
				attrs.remove("zendbUser");
			}

			if (getattrs.get("zendbPassword") != null) {
				logger.writeToDebugLog(
						"zendb password attribute exists", module, null);
				attrs.remove("zendbPassword");
			}

			if (getattrs.get("zendbUserReadOnly") != null) {
				logger.writeToDebugLog(
						"zendb readon only user attribute exists",
						module, null);
				attrs.remove("zendbUserReadOnly");
			}

			if (getattrs.get("zendbPasswordReadOnly") != null) {
				logger.writeToDebugLog(
						"zendb password read only user attribute exists",
						module, null);
				attrs.remove("zendbPasswordReadOnly");
			}

			if (getattrs.get("zendbUserWriteOnly") != null) {
				logger.writeToDebugLog(
						"zendb user write only user attribute exists",
						module, null);
				attrs.remove("zendbUserWriteOnly");
			}
			if (getattrs.get("zendbPasswordWriteOnly") != null) {
				logger.writeToDebugLog("zendb password write only"
						+ " user attribute exists", module, null);
				attrs.remove("zendbPasswordWriteOnly");
			}
			if (getattrs.get("zendbJDBCDriver") != null) {
				logger.writeToDebugLog("jdbc driver attribute exists",
						module, null);
				attrs.remove("zendbJDBCDriver");
			}
			if (getattrs.get("zendbJDBCSIDService") != null) {
				logger.writeToDebugLog(
						"jdbc sid service attribute exists", module);
				attrs.remove("zendbJDBCSIDService");
			}
			if (getattrs.get("zendbURL") != null) {
				logger.writeToDebugLog("zendb url attribute exists",
						module, null);
				attrs.remove("zendbURL");
			}
			Attribute attr_objClass = null;
			attr_objClass = getattrs.get("Object Class");
			if (attr_objClass != null) {
				String value = "";
				try {
					value = attr_objClass.get().toString();
					logger.writeToDebugLog(value + "  ", module);
				} catch (Exception e) {
					logger.writeToDebugLog("Exception while "
							+ "getting the value for the object class "
							+ "attribute", module, e);
					throw new InstallException(1122, InvInstallUtils.getErrorMessage(
							"1122", args), e);
				}
				// The comparison uses the value's toString form, "Class Name " followed by the
				// class name, so only that exact text, ignoring case, keeps the object class out
				// of the write.
				if (value.equalsIgnoreCase("Class Name zendbDatabase")) {
					attrs.remove("Object Class");
					logger.writeToDebugLog("After object class" + attrs.size(), module);
				}
			}
		}
		// When every attribute has been removed, nothing changes and no write is made.
		if (attrs.size() != 0) {
			logger.writeToDebugLog("attrs size is not zero ", module);
			try {
				objCtx.modifyAttributes("", DirContext.REPLACE_ATTRIBUTE, attrs);
			} catch (Exception e) {
				logger.writeToDebugLog("Exception while modifying "
						+ "the attributes for the ISO object", module, e);
				throw new InstallException(1122, InvInstallUtils.getErrorMessage(
						"1122", args), e);
			}
		}
		return getattrs;
	}

	/**
	 * Merges new service attributes into the existing object named rdn under objCtx, and returns
	 * its context for the rights steps. A zenwmId attribute sets zenwmIdExists. Stored values are
	 * kept for the role (unless overrideRole is set), a component status starting with "4.0", a
	 * matching host server, any scan file path and a matching object class. Everything else in
	 * attrs replaces the stored value.
	 */
	private DirContext modifyInvServerObject(InvServerRecord invServer,
							DirContext objCtx, String rdn, Attributes attrs, boolean overrideRole,
							MessageLog logger) throws InstallException {
		logger.writeToDebugLog(" In modifyInvServerObject ", module);
		DirContext invServiceDirCtx = null;
		Object[] args = { invServer.getRdn() };
		try {
			invServiceDirCtx = (DirContext) lookup(objCtx, rdn, logger);
		} catch (InstallException ne) {
			logger.writeToDebugLog("modifyInvServerObject",
					module, ne.getRootException());
			throw new InstallException(1094,
					InvInstallUtils.getErrorMessage("1094", args), ne.getRootException());
		}
		logger.writeToDebugLog("After lookup ", module);
		Attributes getattrs = null;
		try {
			getattrs = invServiceDirCtx.getAttributes("");
		} catch (Exception e) {
			logger.writeToDebugLog("Exception while getting the "
					+ "attributes for the ISO object", module, e);
			throw new InstallException(1094, InvInstallUtils.getErrorMessage(
					"1094", args), e);
		}
		if (getattrs != null) {
			logger.writeToDebugLog("getattributes is not null ", module);
			Attribute attr = null;
			attr = getattrs.get("zenwmId");
			if (attr != null) {
				logger.writeToDebugLog("zenwmid attribute exists", module);
				zenwmIdExists = true;
			}

			attr = getattrs.get("zeninvRole");
			// Without overrideRole, an existing role wins over the role carried by the record.
			if (attr != null && !overrideRole) {
				attrs.remove("zeninvRole");
				logger.writeToDebugLog("After role" + attrs.size(),
						module);
			}
			attr = getattrs.get("zeninvComponentStatus");
			if (attr != null) {
				try {
					NdsOctetString octetString = (NdsOctetString) attr.get();
					logger.writeToDebugLog("zeninvComponenetStatus: "
							+ octetString.toString(), module);
					// Example: a stored status of "3.2 1 0" does not start with "4.0", so it is
					// replaced by the new "4.0 1 0". A failure while reading the status is only
					// logged, and the new status is then written.
					if (octetString.toString().startsWith("4.0"))
						attrs.remove("zeninvComponentStatus");
					logger.writeToDebugLog("After zeninvComponentStatus"
							+ attrs.size(), module);
				} catch (Exception e) {
					logger.writeToDebugLog("Exception while reading zeninvComponent"
							+ " status attribute ", module, e);
				}
			}
			attr = getattrs.get("zeninvHostServer");
			if (attr != null) {
				String zfd32Servername = "";
				try {
					zfd32Servername = attr.get().toString();
					logger.writeToDebugLog(zfd32Servername + "  ", module);
					logger.writeToDebugLog(invServer.getDN() + " ", module);
				} catch (Exception e) {
					logger.writeToDebugLog("Exception while getting"
							+ " the value for teh host server attribute", module, e);
					throw new InstallException(1094,
							InvInstallUtils.getErrorMessage("1094", args), e);
				}
				// The stored value's text form is "Distinguished Name " plus the DN, compared
				// ignoring case. A different host server is overwritten.
				if (zfd32Servername.equalsIgnoreCase(("Distinguished Name ")
						+ invServer.getDN())) {
					attrs.remove("zeninvHostServer");
					logger.writeToDebugLog("After host server" + attrs.size(), module);
				}
			}
			attr = getattrs.get("zeninvScanFilePath");
			// Any existing scan path wins, even when invServer carries a new one.
			if (attr != null) {
				attrs.remove("zeninvScanFilePath");
				logger.writeToDebugLog("After scan file path" + attrs.size(),
						module);
			}
			attr = getattrs.get("Object Class");
			if (attr != null) {
				String value = "";
				try {
					value = attr.get().toString();
					logger.writeToDebugLog(value + "  ", module);
					logger.writeToDebugLog("zeninvService" + " ", module);
				} catch (Exception e) {
					logger.writeToDebugLog("Exception while getting"
							+ " the value for the object class attribute",
							module, e);
					throw new InstallException(1094, InvInstallUtils.getErrorMessage(
							"1094", args), e);
				}
				if (value.equalsIgnoreCase("Class Name " + "zeninvService")) {
					attrs.remove("Object Class");
					logger.writeToDebugLog("After object class" + attrs.size(),
							module);
				}
			}
		}
		if (attrs.size() != 0) {
			logger.writeToDebugLog("attrs size is not zero ", module);
			try {
				invServiceDirCtx.modifyAttributes("", DirContext.REPLACE_ATTRIBUTE,
						attrs);
			} catch (Exception e) {
				logger.writeToDebugLog("Exception while modifying "
						+ "the attributes for the ISO object", module, e);
				throw new InstallException(1094, InvInstallUtils.getErrorMessage(
						"1094", args), e);
			}
		}
		return invServiceDirCtx;
	}// end of modifyInvServerObject

	// writes the new load and unload scripts to the NCS volume resource object
	private void modifyLoadAndUnloadScripts(StringBuffer new_load_script,
			StringBuffer new_unload_script, MessageLog logger) throws Exception {
		// Collects only the flagged scripts, encoded as Cp1252 bytes and wrapped as NdsStream
		// values, and raises ncs_revision whenever either flag is set, even if the matching buffer
		// is null. Example: revision 7 with a changed load script stores revision 8. Everything
		// goes to ncsVolumeResourceObj in one REPLACE_ATTRIBUTE call, and nothing is written when
		// neither flag is set.
		logger.writeToDebugLog("In modifyLoadAndUnloadScripts", module);
		byte buf[] = null;
		try {
			Attributes attributes = new BasicAttributes();
			// modifying load script
			if (modify_load_script) {
				if (new_load_script != null) {
					// converting string buffer to string
					String load_str = new_load_script.toString();
					buf = load_str.getBytes("Cp1252");
					attributes.put("NCS:CRM Load Script", new NdsStream(
							new ByteArrayInputStream(buf)));
				}
			}

			// modifying unload script
			if (modify_unload_script) {
				if (new_unload_script != null) {
					// converting string buffer to string
					String unload_str = new_unload_script.toString();
					buf = unload_str.getBytes("Cp1252");
					attributes.put("NCS:CRM UnLoad Script", new NdsStream(
							new ByteArrayInputStream(buf)));
				}
			}

			// increment the revision number only if modifying load, unload
			// script
			if (modify_load_script || modify_unload_script) {
				logger.writeToDebugLog("modifyLoadAndUnloadScripts: Revision "
						+ "number to be incremented " + ncs_revision, module);
				ncs_revision++;
				// increment the revision no
				attributes.put("NCS:Revision", new NdsInteger(ncs_revision));
			}
			if (attributes.size() > 0) {
				logger.writeToDebugLog("attrs size is > 0", module);
				ncsVolumeResourceObj.modifyAttributes("", DirContext.REPLACE_ATTRIBUTE,
						attributes);
			}
		} catch (Exception e) {
			logger.writeToDebugLog("modifyLoadAndUnloadScripts: "
					+ "Exception while modifying the load, unload scripts", module,
					e);
			throw e;
		}
	}

	/**
	 * Same merge as modifyInvServerObject for a WOL object. zenwmId sets the flag, a matching Host
	 * Server and a matching object class are kept, and the remaining attrs replace the stored
	 * values.
	 */
	private DirContext modifyWOLServiceObject(InvServerRecord invServer,
							DirContext objCtx, String rdn, Attributes attrs,
							MessageLog logger) throws InstallException {
		logger.writeToDebugLog(" In modifyWOLServerObject ", module);
		DirContext invServiceDirCtx = null;
		Object[] args = { invServer.getRdn() };
		try {
			invServiceDirCtx = (DirContext) lookup(objCtx, rdn, logger);
		} catch (InstallException ne) {
			logger.writeToDebugLog("modifyWOLServerObject",
					module, ne.getRootException());
			throw new InstallException(1114,
					InvInstallUtils.getErrorMessage("1114", args), ne.getRootException());
		}
		logger.writeToDebugLog("After lookup ", module);
		Attributes getattrs = null;
		try {
			getattrs = invServiceDirCtx.getAttributes("");
		} catch (Exception e) {
			logger.writeToDebugLog("Exception while getting the "
					+ "attributes for the ISO object", module, e);
			throw new InstallException(1094, InvInstallUtils.getErrorMessage(
					"1094", args), e);
		}
		if (getattrs != null) {
			logger.writeToDebugLog("getattributes is not null ", module);
			Attribute attr = null;
			attr = getattrs.get("zenwmId");
			if (attr != null) {
				logger.writeToDebugLog("zenwmid attribute exists", module);
				zenwmIdExists = true;
			}
			attr = getattrs.get("Host Server");
			if (attr != null) {
				String zfd32Servername = "";
				try {
					zfd32Servername = attr.get().toString();
					logger.writeToDebugLog(zfd32Servername + "  ", module);
					logger.writeToDebugLog(invServer.getDN() + " ", module);
				} catch (Exception e) {
					logger.writeToDebugLog("Exception while getting"
							+ " the value for the host server attribute", module,
							e);
					throw new InstallException(1114,
							InvInstallUtils.getErrorMessage("1114", args), e);
				}
				if (zfd32Servername.equalsIgnoreCase(("Distinguished Name ")
						+ invServer.getDN())) {
					attrs.remove("Host Server");
					logger.writeToDebugLog("After host server - attrs size "
							+ attrs.size(), module);
				}
			}
			attr = getattrs.get("Object Class");
			if (attr != null) {
				String value = "";
				try {
					value = attr.get().toString();
					logger.writeToDebugLog(value + "  ", module);
					logger.writeToDebugLog("zendmWolService" + " ", module);
				} catch (Exception e) {
					logger
							.writeToDebugLog("Exception while getting"
									+ " the value for the object class attribute",
									module, e);
					throw new InstallException(1114, InvInstallUtils.getErrorMessage(
							"1114", args), e);
				}
				if (value.equalsIgnoreCase("Class Name " + "zendmWolService")) {
					attrs.remove("Object Class");
					logger.writeToDebugLog("After object class" + attrs.size(),
							module);
				}
			}
		}
		if (attrs.size() != 0) {
			logger.writeToDebugLog("attrs size is not zero ", module);
			try {
				invServiceDirCtx.modifyAttributes("", DirContext.REPLACE_ATTRIBUTE,
						attrs);
			} catch (Exception e) {
				logger.writeToDebugLog("Exception while modifying "
						+ "the attributes for the ISO object", module, e);
				throw new InstallException(1114, InvInstallUtils.getErrorMessage(
						"1114", args), e);
			}
		}
		return invServiceDirCtx;
	}

	/**
	 * Runs its own cycle. Both flags start false, so the load script is written, with a new
	 * revision, only when the filter drops a line. The unload buffer is null, so the unload script
	 * is left as it is.
	 */
	public void removeEntriesFromLoadScript(String host, String serverDN,
			String[][] search_str, MessageLog logger) throws InstallException {
		StringBuffer load_script_sb, unload_script_sb;
		logger.writeToDebugLog("removeEntriesFromLoadScript", module);
		modify_load_script = false;
		modify_unload_script = false;
		getLoadAndUnloadScripts(host, serverDN, logger);
		Object[] args = { serverDN };
		load_script_sb = removeEntriesFromScriptInputStream("0", search_str,
				args, logger);
		try {
			modifyLoadAndUnloadScripts(load_script_sb, null, logger);
		} catch (Exception e) {
			logger.writeToDebugLog("Exception while modifying the load"
					+ ", unload scripts", module, e);
			throw new InstallException(1123,
					InvInstallUtils.getErrorMessage("1123", args), e);
		}
	}

	/*
	 * This function removes the lines which contain any of the entries
	 * specified in str_array.
	 */
	private StringBuffer
	        removeEntriesFromScriptInputStream(String script_type,
											   String[][] str_array,
											   Object[] args, MessageLog logger)
		throws InstallException {
		// Keeps each line that matches none of the str_array rows, testing the lowercased line
		// with FileSystemUtils.entryPresentInLine; kept lines keep their original case.
		// script_type "0" reads load_script and "1" reads unload_script. Dropping the first line
		// sets the matching modify flag, which is what makes the caller write.
		logger.writeToDebugLog("In removeEntriesFromUnLoadScriptInputStream",
				module);
		BufferedReader input = null;
		StringBuffer sbUnLoadScript = new StringBuffer();
		boolean removed_the_line = false;
		String str;
		String encoding = new String(System.getProperty("file.encoding"));
		boolean present_in_line = true;

		logger.writeToDebugLog("Encoding: " + encoding, module);
		logger.writeToDebugLog("No of entries to be removed" + str_array.length, module);

		try {
			if (encoding.equalsIgnoreCase("Cp1252")) {
				String input_str = new String("Cp850");
				if (script_type.equals("0")) {
					input = new BufferedReader(new InputStreamReader(
							load_script, input_str));
				} else if (script_type.equals("1")) {
					input = new BufferedReader(new InputStreamReader(
							unload_script, input_str));
				}
			} else {
				if (script_type.equals("0")) {
					input = new BufferedReader(new InputStreamReader(
							load_script));
				} else if (script_type.equals("1")) {
					input = new BufferedReader(new InputStreamReader(
							unload_script));
				}
			}
			str = null;
			while ((str = input.readLine()) != null) {
				String str_lower = str.toLowerCase();
				// stays true only when none of the entries is in the line
				present_in_line = true;
				// The && short-circuits, so once a row matches, the remaining rows are not tested
				// for this line.
				for (int i = 0; i < str_array.length; i++) {
					present_in_line =
						present_in_line
						&& !(new FileSystemUtils()).entryPresentInLine(
								  str_lower,
								  str_array[i], logger);
				}

				if (present_in_line) {
					sbUnLoadScript.append(str);
					sbUnLoadScript.append(LINE_SEP);
				} else {
					// The line is dropped, so the script has to be modified.
					if (!removed_the_line) {
						removed_the_line = true;
						if (script_type.equals("0")) {
							modify_load_script = true;
						} else if (script_type.equals("1")) {
							modify_unload_script = true;
						}
					}
					logger.writeToDebugLog("removeEntriesFromScriptInputS"
										   + "tream: line to be deleted :"
										   + str_lower, module);
				}
			}
		} catch (Exception e) {
			logger.writeToDebugLog("Exception while removing "
					+ "entries from script", module, e);
			if (script_type.equals("0")) {
				throw new InstallException(2702,
						InvInstallUtils.getErrorMessage("2702", args), e);
			} else if (script_type.equals("1")) {
				throw new InstallException(2703, InvInstallUtils.getErrorMessage(
						"2703", args), e);
			}
		} finally {
			try {
				if (input != null)
					input.close();
			} catch (Exception e) {
				logger.writeToDebugLog("Exception while removing "
						+ "entries from script", module, e);
				if (script_type.equals("0")) {
					throw new InstallException(2702,
							InvInstallUtils.getErrorMessage("2702", args), e);
				} else if (script_type.equals("1")) {
					throw new InstallException(2703,
							InvInstallUtils.getErrorMessage("2703", args), e);
				}
			}
		}

		return sbUnLoadScript;
	}

	/*
	 * This method removes the matching entries from the unload script.
	 */
	public void removeEntriesFromUnLoadScript(String host, String serverDN,
			String[][] search_str, MessageLog logger) throws InstallException {
		// Mirror of removeEntriesFromLoadScript for the unload script. The load stream is opened
		// by getLoadAndUnloadScripts but left unread, and the load flag stays false.
		StringBuffer load_script_sb, unload_script_sb;
		logger.writeToDebugLog("removeEntriesFromUnLoadScript", module);
		modify_load_script = false;
		modify_unload_script = false;
		getLoadAndUnloadScripts(host, serverDN, logger);
		Object[] args = { serverDN };
		unload_script_sb = removeEntriesFromScriptInputStream("1", search_str,
				args, logger);
		try {
			modifyLoadAndUnloadScripts(null, unload_script_sb, logger);
		} catch (Exception e) {
			logger.writeToDebugLog("Exception while modifying "
					+ "the load, unload scripts", module, e);
			throw new InstallException(1123,
					InvInstallUtils.getErrorMessage("1123", args), e);
		}
	}

	/**
	 * This method renames the database object in the directory for the
	 * specified server.
	 */
	private void renameDBObject(String host, String serverdn,
			String serverContext, String oldDBObject, String newDBObject,
			MessageLog logger) throws InstallException {
		// Renames oldDBObject to newDBObject inside serverContext and stores the renamed object in
		// dbObjDirCtx, where makeDatabaseObjectChanges picks it up. A rename clash and a failed
		// lookup both end as error 1121. serverdn only feeds the message.
		logger.writeToDebugLog("In renameDBObject", module, null);
		Object[] args = { serverdn, oldDBObject, newDBObject };
		Hashtable environment = new Hashtable();
		environment.put(javax.naming.Context.INITIAL_CONTEXT_FACTORY,
				"com.novell.service.nds.naming.NdsInitialContextFactory");
		environment.put(javax.naming.Context.PROVIDER_URL, host);
		DirContext context = null;
		DirContext treeContext = null;
		try {
			context = new InitialDirContext(environment);
			// lookup the tree
			treeContext = lookup(context, serverContext, logger);
			treeContext.rename(oldDBObject, newDBObject);
			// lookup the db Object during reinstall and modify the attributes
			// during makeDatabaseChanges().
			dbObjDirCtx = (DirContext) lookup(treeContext, newDBObject, logger);
		} catch (InstallException ne) {
			logger.writeToDebugLog("renameDBObject: InstallException"
					+ " Thrown", module, ne);
			throw new InstallException(1121, InvInstallUtils.getErrorMessage(
					"1121", args), ne.getRootException());
		} catch (Exception nde) {
			logger.writeToDebugLog("renameDBObject: Exception"
					+ " Thrown", module, nde);
			throw new InstallException(1121, InvInstallUtils.getErrorMessage(
					"1121", args), nde);
		}
	}

	/**
	 * This method sets the attribute to allow clear text passwords
	 */
	public void setLDAPAllowClearTxtPasswd(String host, String serverDN,
					String ctx, boolean allow, MessageLog logger)
					throws InstallException {
		// Follows the server object's LDAP Server value to the LDAP server object, then that
		// object's LDAP Group value to the group object, and sets LDAP Allow Clear Text Password
		// there to allow. serverDN is the server's RDN and ctx its container; a null ctx fails at
		// once with 1157.
		logger.writeToDebugLog("In setLDAPAllowClearTxtPasswd", module);
		Object[] args = { serverDN };
		DirContext treeContext = null;
		DirContext ldapServerDirContext = null;
		Hashtable environment = new Hashtable();
		environment.put(javax.naming.Context.INITIAL_CONTEXT_FACTORY,
				"com.novell.service.nds.naming.NdsInitialContextFactory");
		environment.put(javax.naming.Context.PROVIDER_URL, host);
		String LDAPServerObjectDN = null;
		InitialDirContext context_obj = null;
		BasicAttribute new_attr = null;
		Attributes attrs = null;
		Attributes ldapattrs = null;
		Attribute ldapAttr = null;
		String portNumber = null;
		if (ctx == null) {
			throw new InstallException(1157, InvInstallUtils.getErrorMessage(
					"1157", args));
		}
		try {
			// try finding the ldapgroup dn
			context_obj = new InitialDirContext(environment);
			LDAPServerObjectDN = getLDAPServerObjectDN(context_obj, serverDN,
					ctx, logger);
			ldapServerDirContext = lookup(context_obj,
					LDAPServerObjectDN, logger);
			ldapattrs = ldapServerDirContext.getAttributes("");
			if (ldapattrs == null) {
				logger.writeToDebugLog("Attrs is null", module, null);
				throw new InstallException(1157,
						InvInstallUtils.getErrorMessage("1157", args));
			}
			ldapAttr = ldapattrs.get("LDAP Group");
			if (ldapAttr == null) {
				logger.writeToDebugLog("LDAP Group attribute is " +
						"null", module, null);
				throw new InstallException(1157,
						InvInstallUtils.getErrorMessage("1157", args));
			}
			DirContext ldapGroupDirContext = lookup(context_obj, ((NdsDistinguishedName) ldapAttr
					.get()).getDistinguishedName(), logger);
			BasicAttributes new_attributes = new BasicAttributes();
			new_attributes.put("LDAP Allow Clear Text Password",
					new NdsBoolean(allow));
			ldapGroupDirContext.modifyAttributes("",
					DirContext.REPLACE_ATTRIBUTE, new_attributes);
		} catch (InstallException ie) {
			logger.writeToDebugLog("Installexception in" +
					" setLDAPAllowClearTxtPasswd", module);
			throw new InstallException(1157, InvInstallUtils.getErrorMessage(
					"1157", args));
		} catch (Exception e) {
			logger.writeToDebugLog("Exception in " +
					"setLDAPAllowClearTxtPasswd", module, e);
			throw new InstallException(1157, InvInstallUtils.getErrorMessage(
					"1157", args), e);
		}
	}
}// end of NDSUtils
