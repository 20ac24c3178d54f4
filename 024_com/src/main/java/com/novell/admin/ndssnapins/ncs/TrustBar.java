/*
 * Command-line tool that saves the trustee assignments of a NetWare file system tree to an
 * XML-like text file and later reapplies them. main scans the arguments for a mode (-backup,
 * -restore, -remove) and for credentials, which the two build*Identity methods turn into a nested
 * scope chain, and it logs in before any file system work. Backup walks the tree depth-first
 * through traverse and trustees, writing one block per assignment. Restore reads the same layout
 * back one line at a time, so it depends on each tag sitting on its own line exactly as trustees
 * prints it.
 */
package com.novell.admin.ndssnapins.ncs;

import com.novell.java.io.DataAccessable;
import com.novell.java.io.NOutputStream;
import com.novell.java.security.Authenticator;
import com.novell.java.security.Identity;
import com.novell.java.security.IdentityScope;
import com.novell.java.security.KeyManagementException;
import com.novell.service.file.nw.NetwareDirectory;
import com.novell.service.file.nw.NetwareFile;
import com.novell.service.file.nw.Trustee;
import com.novell.service.file.nw.TrusteeEnumerator;
import com.novell.service.security.BinderyIdentity;
import com.novell.service.security.BinderyIdentityScope;
import com.novell.service.security.BinderyPasswordIdentity;
import com.novell.service.security.NdsIdentity;
import com.novell.service.security.NdsIdentityScope;
import com.novell.service.security.NdsPasswordIdentity;
import com.novell.service.security.NdsServiceIdentity;
import com.novell.service.security.Password;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;

public class TrustBar
{
	public static void main(String[] args)
	{
		String backup = null;
		String restore = null;
		boolean remove = false;

		Identity id = null;
		// Every argument is tested against every option in one pass, so options may appear in any
		// order; an option that takes a value consumes the next argument by advancing i.
		for(int i = 0; i < args.length; i++) {

			// get arguments
			if( args[i].equals("-backup") && (i+1) < args.length ) {
				backup = args[++i];
			}
			if( args[i].equals("-restore") && (i+1) < args.length ) {
				restore = args[++i];
			}
			if( args[i].equals("-remove") ) {
				remove = true;
			}
			// authenticate
			if(args[i].equalsIgnoreCase(NdsIdentityScope.ADMINISTRATIVE_DOMAIN_NAME)) {
				try {
					id = buildNdsIdentity( null, i, args );
				} catch(Exception e) {
					System.err.println(e);
				}
			}
			if (args[i].equalsIgnoreCase(BinderyIdentityScope.ADMINISTRATIVE_DOMAIN_NAME)) {
				try {
					id = buildBinderyIdentity( null, i, args );
				} catch(Exception e) {
					System.err.println(e);
				}
			}
			// -service takes a single URL that NdsServiceIdentity parses into the identity instead
			// of a scope chain.
			if (args[i].equals("-service") && (i+1 < args.length) ) {
				String url = args[++i];
				try {
					id = NdsServiceIdentity.parse(url);
				} catch(Exception e) {
					System.err.println(e);
				}
			}
		}
		// Without any credential argument no login call is made.
		if ( id != null ) {
			Authenticator.login(id);
		}

		// backup or restore
		if (backup != null) {
			// Backup takes precedence: if both -backup and -restore are given, only the backup
			// runs. Errors are printed and the process still exits with status 0.
			try {
				trusteeBackup(backup, remove);
			} catch(Exception e) {
				System.err.println(e);
			}
		} else if (restore != null) {
			trusteeRestore(restore);
		} else {
			// With neither mode given, usage prints help and exits with -1, so the exit(0) below
			// is not reached.
			usage();
		}

		// finish
		System.exit(0);
	}

	/**
	 * Builds the identity recursively from args[i] onward: while more than two arguments remain,
	 * args[i] becomes a new scope nested inside the current one, and the last two are the user
	 * name and password. For args {"-backup","u",D,"T","adm","pw"} with i=2, both 2 and 3 are
	 * below 4, so D and then T become scopes; at i=4 an NdsPasswordIdentity for "adm" in scope T
	 * gets the password "pw".
	 */
	static Identity buildNdsIdentity( IdentityScope scope, int i, String[] args)
			throws KeyManagementException
	{
		Identity id = null;
		if ( args.length == 0 ) {
			id = new NdsIdentity("");
		} else if ( i >= (args.length - 2) ) {
			id = new NdsPasswordIdentity( args[i], scope );
			((NdsPasswordIdentity)id).setPassword( new Password( args[i+1] ) );
		} else {
			scope = new NdsIdentityScope( args[i], scope );
			id = buildNdsIdentity( scope, ++i, args );
		}
		return id;
	}

	/**
	 * Same recursion as buildNdsIdentity, but with the bindery scope and identity types.
	 */
	static Identity buildBinderyIdentity( IdentityScope scope, int i, String[] args)
			throws KeyManagementException
	{
		Identity id = null;
		if ( args.length == 0 ) {
			id = new BinderyIdentity("");
		} else if ( i >= (args.length - 2) ) {
			id = new BinderyPasswordIdentity( args[i], scope );
			((BinderyPasswordIdentity)id).setPassword( new Password( args[i+1] ) );
		} else {
			scope = new BinderyIdentityScope( args[i], scope );
			id = buildBinderyIdentity( scope, ++i, args );
		}
		return id;
	}

	/**
	 * Looks up the URL through the NetWare initial context factory; only a NetwareDirectory is
	 * accepted, and anything else raises an IOException.
	 */
	public static void trusteeBackup(String url, boolean remove)
			throws NamingException, IOException
	{
		Hashtable env = new Hashtable();
		env.put(Context.INITIAL_CONTEXT_FACTORY, "com.novell.service.nw.NetWareInitialContextFactory");
		InitialContext ic = new InitialContext(env);

		System.err.println("Backing up trustees on: " + url);
		Object nfs = ic.lookup(url);
		if ( nfs instanceof NetwareDirectory ) {
			// trustees.xml is opened through the looked-up directory itself, so it is written onto
			// the file system being backed up. Paths inside it are relative to url, which is
			// stored in the root tag for restore.
			NOutputStream nos = new NOutputStream("trustees.xml", (DataAccessable)nfs);
			PrintWriter pw = new PrintWriter(nos);
			pw.println("<trustees root=\""+url+"\">");
			try {
				// The closing tag is written only if the walk finishes; on an exception the writer
				// is still closed in finally, leaving the file without </trustees>.
				traverse("", nfs, remove, pw);
				pw.println("</trustees>");
			} finally {
				pw.close();
			}
		} else {
			throw( new IOException("Error: not a NetWare file system") );
		}
	}

	/**
	 * Depth-first walk that records the trustees of nfs itself, then visits each child, recursing
	 * into directories and recording other entries directly. name is the path relative to the
	 * backup root, joined with slashes: "" for the root, then "A", then "A/b.txt".
	 */
	private static void traverse(String name, Object nfs, boolean remove, PrintWriter pw)
			throws NamingException, IOException
	{
		trustees(name, nfs, remove, pw);

		NamingEnumeration volumes = ((Context)nfs).list("");
		while(volumes.hasMore()) {
			NameClassPair ncp = (NameClassPair)volumes.next();
			Object nfs2 = ((Context)nfs).lookup(ncp.getName());
			// The root has an empty name, so its children get no leading slash.
			String name2 = "";
			if( !name.equals("") ) {
				name2 = name + "/";
			}
			if ( nfs2 instanceof NetwareDirectory ) {
				traverse(name2+ncp.getName(), nfs2, remove, pw);
			} else {
				trustees(name2+ncp.getName(), nfs2, remove, pw);
			}
		}

		// PrintWriter does not throw on write errors, so they are checked after each directory and
		// turned into an IOException carrying that directory's path.
		if ( pw.checkError() ) {
			throw( new IOException(name) );
		}
	}

	/**
	 * Writes one trustee block per assignment, one tag per line, which is the layout
	 * trusteeRestore parses.
	 */
	private static void trustees(String name, Object nfs, boolean remove, PrintWriter pw)
	{
		TrusteeEnumerator trustees = ((NetwareFile)nfs).getTrusteeEnumerator();
		while(trustees.hasMore()) {
			Trustee t = trustees.next();
			pw.println("  <trustee path=\""+name+"\">");
			pw.println("    <name>"+t.getName()+"</name>");
			pw.println("    <rights>"+t.getRights()+"</rights>");
			pw.println("  </trustee>");

			// With -remove, each assignment is passed back to setTrustee with mode 3, only after
			// its block has been written.
			if ( remove ) {
				((NetwareFile)nfs).setTrustee(t, 3);
			}
		}
	}

	/**
	 * Parses the file produced by trusteeBackup line by line as a small state machine. The root
	 * tag sets nfs, a trustee path tag sets file, name and rights lines set pending values, and
	 * the closing trustee tag applies them with setTrustee mode 1 and clears file. Any exception,
	 * including a failed lookup or an unparsable rights value, is printed and ends the whole
	 * restore.
	 */
	public static void trusteeRestore(String xml)
	{
		Hashtable env = new Hashtable();
		env.put(Context.INITIAL_CONTEXT_FACTORY, "com.novell.service.nw.NetWareInitialContextFactory");

		try {
			int lineno = 1;
			String text;
			String root = null;
			String path = null;
			Object nfs = null;
			Object file = null;

			String name = null;
			String rights = null;
			Trustee trustee = null;

			InitialContext ic = new InitialContext(env);
			BufferedReader br = new BufferedReader( new FileReader(xml) );
			try {
			String line = br.readLine();
			while( line != null ) {

				// check for <trustees root="..." />
				int index = line.indexOf("<trustees root=\"");
				if (index != -1) {
					// The root URL runs from after the opening text to the last quote-bracket on
					// the line, so <trustees root="V/X"> gives V/X.
					text = line.substring(index+"<trustees root=\"".length(), line.lastIndexOf("\">"));
					root = text;
					System.err.println("Restoring trustees on: " + root);
					nfs = ic.lookup(root);
					// A non-directory root is only reported; parsing continues.
					if ( !(nfs instanceof NetwareDirectory) ) {
						System.err.println("Error: not a NetWare file system");
					}
					line = br.readLine();
					lineno++;
					continue;
				}

				// check for <trustee path="..." >
				index = line.indexOf("<trustee path=\"");
				if (index != -1) {
					// A path tag before any root tag is reported through badXML, which only
					// prints, and the same line is then checked for the remaining tags.
					if (nfs != null) {
						// Path lines end with continue, so a name or rights tag on the same line
						// would not be read.
						text = line.substring(index+"<trustee path=\"".length(), line.indexOf("\">"));
						path = text;
						file = ((Context)nfs).lookup(path);
						line = br.readLine();
						lineno++;
						continue;
					} else {
						badXML("missing <trustees> tag", lineno);
					}
				}

				// check for <name>
				index = line.indexOf("<name>");
				// name and rights keep their last values across blocks, so a block missing one of
				// them reuses the previous block's value.
				if (index != -1) {
					text = line.substring(index+"<name>".length(), line.indexOf("</name>"));
					name = text;
				}

				// check for <rights>
				index = line.indexOf("<rights>");
				if (index != -1) {
					text = line.substring(index+"<rights>".length(), line.indexOf("</rights>"));
					rights = text;
				}

				// check for </trustee>
				index = line.indexOf("</trustee>");
				if (index != -1) {
					if (file != null) {
						// rights must be a decimal integer, as backup writes it; a
						// NumberFormatException ends the restore through the outer catch.
						trustee = new Trustee(name, Integer.parseInt(rights));
						((NetwareFile)file).setTrustee(trustee, 1);
						// Clearing file makes a second </trustee> without a new path tag report
						// badXML instead of applying the values again.
						file = null;
					} else {
						badXML("missing <trustee> tag", lineno);
					}
				}

				// next line
				line = br.readLine();
				lineno++;
			}
			} finally {
				// The reader is closed even when a lookup or setTrustee throws.
				br.close();
			}

		} catch(Exception e) {
			System.err.println(e);
			e.printStackTrace();
		}
	}
	/**
	 * Only prints; callers keep parsing after a reported error.
	 */
	private static void badXML(String msg, int lineno)
	{
		System.err.println("Error: bad XML (line "+lineno+"): "+msg);
	}

	private static void usage()
	{
		System.err.println();
		System.err.println("  Trustee backup and restore utility:\n");
		System.err.println("    java TrustBar [ -backup <url> {-remove} | -restore <xml> ]\n");
		System.err.println("      -backup <url>   NetWare file system to backup, for example:");
		System.err.println("                      Servers/my_server/FileSystem/my_volume");
		System.err.println("                      Trees/my_tree/my_tree_volume.my_context/");
		System.err.println("      -restore <xml>  name of XML trustees file to restore");
		System.err.println("      -remove         remove trustees from NetWare file system");
		// Exits with -1, so a run with no mode is distinguishable from main's exit status 0.
		System.exit(-1);
	}
}
