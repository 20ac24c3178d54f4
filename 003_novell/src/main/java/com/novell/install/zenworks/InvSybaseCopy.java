/*
 * Runs as an installer custom action. It maps the USER_INSTALL_VAR value to a list of file names
 * bundled as a class resource and to a target folder, then hands both to ModifyAttribute to change
 * the files' attributes. The install variable and the DEBUG_LOG path must both be valid, or
 * install returns without logging anything. Uninstall does nothing, and both status messages are
 * empty.
 */
package com.novell.install.zenworks;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Vector;

public class InvSybaseCopy extends CustomCodeAction {
	
	MessageLog log;
	/**
	 * Label for debug log entries, set by the branch that matches the install variable.
	 */
	String module;

	public void install(InstallerProxy iproxy) {
				
		String user_inst_var = iproxy.substitute("$USER_INSTALL_VAR$");
		if(!(InvRMCommon.isValid(user_inst_var))) {
			return;
		}
		String debug =iproxy.substitute("$DEBUG_LOG$") ;
		if(!(InvRMCommon.isValid(debug))) {
			return;
		}
		log = new MessageLogImpl(debug);
		ModifyAttribute modify = new ModifyAttribute();
		String[] files = null;
		String folder_path = null;
		// Keys are matched ignoring case; Console uses USER_MAGIC_FOLDER_1 while every other key
		// uses USER_MAGIC_FOLDER_5.
		if (user_inst_var.equalsIgnoreCase("Console")) {
			module = "Console";
			files = getFileNames("ConsoleFiles.txt");
			folder_path = iproxy.substitute("$USER_MAGIC_FOLDER_1$");  
		}
		else if (user_inst_var.equalsIgnoreCase("SybaseNT")) {
			module = "Sybase";
			files = getFileNames("SybaseNT.txt");
			folder_path = iproxy.substitute("$USER_MAGIC_FOLDER_5$");  
		}
		else if (user_inst_var.equalsIgnoreCase("SybaseNW")) {
			module = "Sybase";
			files = getFileNames("SybaseNW.txt");
			folder_path = iproxy.substitute("$USER_MAGIC_FOLDER_5$");  
		}
		else if (user_inst_var.equalsIgnoreCase("InvDB")) {
			module = "Sybase";
			files = getFileNames("SybaseInvFiles.txt");
			folder_path = iproxy.substitute("$USER_MAGIC_FOLDER_5$");  
		}
		else if (user_inst_var.equalsIgnoreCase("NalDB")) {
			module = "Sybase";
			files = getFileNames("SybaseNalFiles.txt");
			folder_path = iproxy.substitute("$USER_MAGIC_FOLDER_5$");  
		}
		else if (user_inst_var.equalsIgnoreCase("InvCommon")) {
			module = "Inventory";
			files = getFileNames("InvCommon.txt");
			folder_path = iproxy.substitute("$USER_MAGIC_FOLDER_5$");  
		}
		else if (user_inst_var.equalsIgnoreCase("InvNT")) {
			module = "Inventory";
			files = getFileNames("InvNT.txt");
			folder_path = iproxy.substitute("$USER_MAGIC_FOLDER_5$");  
		}
		else if (user_inst_var.equalsIgnoreCase("InvNW")) {
			module = "Inventory";
			files = getFileNames("InvNW.txt");
			folder_path = iproxy.substitute("$USER_MAGIC_FOLDER_5$");  
		}
		else if (user_inst_var.equalsIgnoreCase("RMCommon")) {
			module = "Remote Management";
			files = getFileNames("RMCommon.txt");
			folder_path = iproxy.substitute("$USER_MAGIC_FOLDER_5$");  
		}
		else if (user_inst_var.equalsIgnoreCase("RMNT")) {
			module = "Remote Management";
			files = getFileNames("RMNT.txt");
			folder_path = iproxy.substitute("$USER_MAGIC_FOLDER_5$");  
		}
		else if (user_inst_var.equalsIgnoreCase("RMNW")) {
			module = "Remote Management";
			files = getFileNames("RMNW.txt");
			folder_path = iproxy.substitute("$USER_MAGIC_FOLDER_5$");  
		}
		else {
			// An unrecognized key is logged and no file is changed.
			log.writeToDebugLog("Variable not found",module);
			return;
		}
		log.writeToDebugLog("Changing Read only attribute for files",module);
		// A list that failed to load gives null and a list with only blank lines gives an empty
		// array; in either case no attributes are changed.
		if(files == null || files.length == 0) {
			return;
		}
		modify.changeAttribute(folder_path, files.length, files);
		
		
	}
	
	/**
	 * Reads the named resource relative to this class's package, one line at a time. Lines that
	 * are empty after trimming are dropped, while other lines are kept untrimmed and in order; for
	 * example, the lines "a.dll", "  ", "b.dll" give {"a.dll", "b.dll"}.
	 */
	private String[] getFileNames(String listFile) {
		BufferedReader br = null;
		try {
			InputStream in = getClass().getResourceAsStream(listFile);
			br = new BufferedReader (new InputStreamReader(in));
			Vector v = new Vector();
			String data = br.readLine();
			while(data != null) {
				if(!(data.trim().equals(""))) {
					v.addElement(data);
				}
				data = br.readLine();
			}
			String[] names = new String[v.size()];	
			for (int i  =0; i< v.size(); i++) {
				names[i] = (String) v.elementAt(i);
			}
			return names;
		}
		catch (Exception e) {
			// Any failure is logged and gives null instead of propagating. This includes a missing
			// resource, where getResourceAsStream returns null and the reader constructor then
			// throws.
			log.writeToDebugLog("Unable to change the attribute of the files",module);
			return null;
		}
		finally {
			// Errors on close are ignored, so they cannot replace the value already being
			// returned.
			if (br != null) {
				try {
					br.close();
				}
				catch (Exception e) {
				}
			}
		}
	}

	public void uninstall(UninstallerProxy uproxy) {
	}

	public String getInstallStatusMessage() {
		return "";
	}

	public String getUninstallStatusMessage() {
		return "";
	}

}
