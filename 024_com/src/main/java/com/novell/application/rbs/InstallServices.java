/*
 * Checks whether a server already belongs to a domain in a directory tree, and records the answer
 * in a small sectioned text file. canInstallDomain looks up the store for the tree and searches
 * the server's parent context for domain objects. It walks each domain's topology services and
 * their servers, and stops at the first server whose name matches. The resulting code is written
 * to the file and also returned. main runs the check from the command line and prints a message
 * for the code.
 */
package com.novell.application.rbs;

import com.novell.managewise.rbs.MwDomain;
import com.novell.managewise.rbs.MwServer;
import com.novell.managewise.rbs.MwStoreSet;
import com.novell.managewise.rbs.MwTopology;
import com.novell.managewise.rbs.RoleService;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class InstallServices {

	public InstallServices() {
	}

	/**
	 * Result codes, both returned and written after ERROR CODE=: 1 when the server sits in a
	 * domain with another name, 2 when no domain lists the server, and 3 when it sits in the
	 * domain with the given name.
	 */
	public static final int DOMAIN_EXISTS = 1;
	public static final int DOMAIN_CREATE = 2;
	public static final int DOMAIN_UPDATE= 3;
	public static final String SECTION_NAME = "[DOMAIN]";
    public static final String ERROR_CODE = "ERROR CODE=";
    public static final String DESCRIPTION = "DESCRIPTION=";
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");

	public static int canInstallDomain(String treeName, String serverName, String domainName,
						      String filePath) {

		RoleService.getInstance();
		
		RbsStore store = null;
		RbsStoreSet storeSet = null;
		// Stays DOMAIN_CREATE unless a matching server is found. It is returned as it stands when
		// an exception is caught below, so a failure before a match reports DOMAIN_CREATE even if
		// no file was written.
		int returnCode = DOMAIN_CREATE;
		boolean sameSite = false;
		String existingDomainName = null;
		
		try {
			RbsName rbsName = new RbsName(serverName);
			storeSet = MwStoreSet.getInstance();
			store = storeSet.lookup("nds://"+treeName);
			RbsContext context = (RbsContext)store.lookup(rbsName.getSuffix(0));
			System.out.println("Server Context DN "+context.getDistinguishedName());
			RbsEnumeration rbsResult = store.search(context.getDistinguishedName(), 1, "(|(Object Class=MW:Domain))");
			MwDomain tmpDomain = null;
			while (rbsResult.hasMore()) {
				sameSite = false;
				tmpDomain = (MwDomain)rbsResult.next();
				String tmpDomainName = tmpDomain.getTypelessCommonName();
				RbsEnumeration svcs = tmpDomain.listServices("Topology Database");
				while (svcs.hasMore()) {
					MwTopology tp = (MwTopology)svcs.next();
					RbsEnumeration servers = tp.getServers();
					while (servers.hasMore()) {
						MwServer server = (MwServer)servers.next();
						// Names compare case-insensitively. The first matching server decides the
						// result, and sameSite carries that break out of the two enclosing loops.
						if (server.getTypelessDistinguishedName().equalsIgnoreCase(serverName)) {
							existingDomainName =  tmpDomainName;
							System.out.println("Found Domain "+tmpDomainName+" Passed Domain "+domainName);
							if (tmpDomainName.equalsIgnoreCase(domainName)) {
								System.out.println("Domain Names are same");
								sameSite = true;
								returnCode = DOMAIN_UPDATE;
							} else {
								System.out.println("Domain Names are diffeerent");
								sameSite = true;
								returnCode = DOMAIN_EXISTS;
							}
							break;
						}
					}
					if (sameSite)
						break;
				}
				
				if (sameSite) {
					break;
				}
			}
			
			FileWriter out= null;
			try {
				File file = new File(filePath);
				if(file.exists())
					file.delete();
				out= new FileWriter(file);
				out.write(SECTION_NAME);
				out.write(LINE_SEPARATOR);
				out.write(ERROR_CODE+returnCode);
				out.write(LINE_SEPARATOR);
				// With no matching server, existingDomainName is still null, so this line reads
				// DESCRIPTION=null.
				out.write(DESCRIPTION+existingDomainName);
			} 
			catch (IOException e) { 
				try {
					if (out != null) {
						out.close();
					}
				} catch(Exception ex) {  /*Ignore*/ }
				throw e;
			} 
			finally {
				if (out != null)
					out.close();
			}
		}
		catch (Exception e) {
			System.out.println("Something is wrong ...."+e);
		    e.printStackTrace();
		}
		
	    return returnCode; 
	}

	public static void main(String[] args) {
		// Expects four arguments in this order: tree name, server name, domain name and output
		// file path.
		int returnCode = canInstallDomain(args[0], args[1], args[2], args[3]);
		switch(returnCode) {
			case DOMAIN_EXISTS:
				System.out.println("Domain Name Exists. Cannot create a New domain in the same  context");
				break;
			case DOMAIN_CREATE:
				System.out.println("Domain Name does not exits Can create the domain Name");
				break;
			case DOMAIN_UPDATE:
				System.out.println("Domain with the same name exits ..... all the information will be updated ");
				break;
		}
	}
}
