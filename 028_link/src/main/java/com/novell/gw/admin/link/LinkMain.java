/*
 * Parses the first command-line argument into a domain or post-office path and, when debug tracing
 * is on, uses it as the provider URL to open a GroupWise directory context before handing that
 * context to LinkApp and showing it. With tracing off, the program refuses to run on its own and
 * exits with status 3.
 */
package com.novell.gw.admin.link;

import com.novell.gw.admin.config.GetInitialGWContext;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Debug;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.InitialDirContext;
import javax.swing.JOptionPane;

public class LinkMain {

	private static final String defaultPath = "";

	/**
	 * Parse the command line for the domain or post office path option.
	 */
	private static String parseCommandLine(String[] args) {
		String serverName = "";
		boolean error = false;

		if (args == null || args.length < 1)
			return serverName;

		// Only args[0] is examined; any further arguments are ignored.
		int argLabel = 0;
		String s = args[argLabel];
		// Every accepted prefix begins with '/', so an argument lacking it also reaches the final
		// else and is reported as illegal.
		if (s.length() < 1 || s.charAt(0) != '/')
			error = true;
		if (s.startsWith("/d-")) {
			// For example "/d-C:\dom" yields "C:\dom"; the two-character prefix plus the dash is
			// three characters, while "/pd-" and "/ph-" strip four.
			serverName = s.substring(3);
		} else if (args[argLabel].startsWith("/p-")) {
			serverName = s.substring(3);
		} else if (args[argLabel].startsWith("/pd-")) {
			serverName = s.substring(4);
		} else if (args[argLabel].startsWith("/ph-")) {
			serverName = s.substring(4);
		} else {
			error = true;
		}
		if (error) {
			System.out.println("illegal option: " + args[argLabel]);
			System.out.println("The following options are allowed:");
			System.out.println("\t/d-<domain>");
			System.out.println("\t/p-<post office>");
			System.out.println("\t/pd-<path of domain>");
			System.exit(1);
		}
		// An option with nothing after its prefix, such as "/d-", falls back to defaultPath.
		if (serverName.length() < 1)
			return defaultPath;
		return serverName;
	}

	/**
	 * Prepares its environment and creates LinkApp
	 * 
	 * @see LinkApp
	 */
	public static void main(String[] args) {
		ExtendedDirContext edcContext = null;

		if (Debug.trace) {
			String domain = parseCommandLine(args);

			try {
				Hashtable env = new Hashtable();
				env.put(Context.INITIAL_CONTEXT_FACTORY, "com.novell.gw.directory.GwInitialContextFactory");
				env.put("com.novell.gw.directory.adminPrincipal", "TEMPORARY.NONE");
				env.put(Context.PROVIDER_URL, domain);
				env.put("com.novell.gw.directory.treename", "");
				env.put("com.novell.gw.directory.gwEngineDirectory", GetInitialGWContext.C1_PATH_BIN);

				// If the lookup fails, the catch below reports it and edcContext stays null, and
				// that null is still passed to LinkApp.
				edcContext = (ExtendedDirContext) new InitialDirContext(env).lookup("");
			} catch (NamingException e) {
				e.printStackTrace();

				JOptionPane.showMessageDialog(null, "Error in LinkMain", "Error",
					JOptionPane.ERROR_MESSAGE);
			}

			// 
			// Bring up the LinkApp()
			// 
			LinkApp.getLinkApp(null, edcContext, null);
			LinkApp.show(null);
		} else {
			JOptionPane.showMessageDialog(null,
				"LinkTool is not meant to run as a stand-alone.", "Error",
				JOptionPane.ERROR_MESSAGE);

			System.exit(3);

		}
	}
}
// end of LinkMain.java
