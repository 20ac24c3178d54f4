/*
 * Produces and rewrites cluster resource load and unload scripts as plain text. The per-service
 * template methods build a header from the localized TEMPLATE_FOR string and a template name, then
 * add edit instructions and a command list in which the isPool flag picks the pool or volume
 * variant of the shared activate and deactivate constants. The volume and master IP builders put
 * real pool, volume, server and address values into fixed command sequences, and each unload
 * undoes its load in roughly reverse order. The rewriting methods read a script line by line
 * through a BufferedReader over a StringReader and return a new string whose lines each end in a
 * newline. There is no instance state; the string constants are the only shared data.
 */
package com.novell.admin.ndssnapins.ncs;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.StringTokenizer;

public final class ResourceScripts {
	/**
	 * Each template name follows the localized TEMPLATE_FOR text and a space on the first line of
	 * the matching template's load and unload scripts.
	 */
	public static final String IP_SERVICE_TEMPLATE_NAME = "Generic IP Service"; //$NON-NLS-1$
	public static final String ORACLE_TEMPLATE_NAME = "Oracle Database Server"; //$NON-NLS-1$
	public static final String NETSCAPE_TEMPLATE_NAME = "NetWare Enterprise Web Server"; //$NON-NLS-1$
	public static final String GROUPWISE_TEMPLATE_NAME = "Groupwise Mail Server"; //$NON-NLS-1$
	public static final String DHCP_TEMPLATE_NAME = "DHCP Server"; //$NON-NLS-1$
	public static final String IFOLDER_TEMPLATE_NAME = "iFolder Server"; //$NON-NLS-1$
	public static final String CIFS_TEMPLATE_NAME = "CIFS Server"; //$NON-NLS-1$
	public static final String MYSQL_TEMPLATE_NAME = "MySQL Database Server"; //$NON-NLS-1$	
	public static final String MASTER_RESOURCE_NAME = "Master_IP_Address_Resource"; //$NON-NLS-1$

	/**
	 * These are the shared fragments for the template methods, and each ends in a newline so it
	 * can be appended directly before the next command. POOL and VOL stay as literal text in the
	 * output.
	 */
	private static final String POOL_ACTIVATE = "nss /poolactivate=POOL\n";
	private static final String VOLUME_ACTIVATE = "nss /activate=VOL\n";
	private static final String POOL_DEACTIVATE = "nss /pooldeactivate=POOL /override=question\n";
	/**
	 * This holds two commands: the volume is force-dismounted before it is force-deactivated, so
	 * unload templates that choose this variant get both lines.
	 */
	private static final String VOLUME_DEACTIVATE = "dismount VOL /force\nnss /forcedeactivate=VOL\n";

	// ipServiceLoadScript
	public static final String ipServiceLoadScript(boolean isPool) {
		// In this template the chosen activation line, the mount and the address command are each
		// emitted behind a "# " prefix, and the localized START_COMMAND text follows them.
		String createPool;
		if (isPool) {
			createPool = POOL_ACTIVATE;
		}  else {
			createPool = VOLUME_ACTIVATE;
		}		
		return new StringBuffer(NCSStrings.getString("TEMPLATE_FOR")).append(" ").append(IP_SERVICE_TEMPLATE_NAME).append("\n\n")
		.append(NCSStrings.getString("EDIT_INSTRUCTIONS")).append("# ").append(createPool)
		.append("# mount VOL\n")
		.append("# add secondary ipaddress A.B.C.D\n\n")
                .append(NCSStrings.getString("START_COMMAND"))
                .append("\n\n\n")
                .toString();
	}

	public static final String ipServiceUnloadScript(boolean isPool){
		String deactivate;
		if (isPool) {
			// POOL_DEACTIVATE is a single line, so one "# " prefix comments it out.
			deactivate = "# " + POOL_DEACTIVATE;
		} else {
			// VOLUME_DEACTIVATE holds two lines, so prefixing the constant once would leave its
			// second command uncommented. The two commented lines are written out literally
			// instead.
			deactivate = "# dismount VOL /force\n# nss /forcedeactivate=VOL\n";
		}
		// Unlike the load template, the localized STOP_COMMAND text comes before the edit
		// instructions, and the address removal precedes the storage deactivation.
		return new StringBuffer(NCSStrings.getString("TEMPLATE_FOR")).append(" ").append(IP_SERVICE_TEMPLATE_NAME).append("\n\n")
		.append(NCSStrings.getString("STOP_COMMAND"))
		.append("\n\n\n\n")
                .append(NCSStrings.getString("EDIT_INSTRUCTIONS"))
		.append("# del secondary ipaddress A.B.C.D\n")
		.append(deactivate).toString();
	}	
	
	public static final String ifolderLoadScript(boolean isPool){
		String create;
		if (isPool) {
			create = POOL_ACTIVATE;
		} else {
			create = VOLUME_ACTIVATE;
		}
		// Storage is activated and mounted before the secondary address is added and startifolder
		// runs.
		return new StringBuffer(NCSStrings.getString("TEMPLATE_FOR")).append(" ").append(IFOLDER_TEMPLATE_NAME).append("\n\n")
		.append(NCSStrings.getString("EDIT_INSTRUCTIONS"))
		.append(create)
		.append("mount VOL\n")
		.append("add secondary ipaddress A.B.C.D\n")
		.append("\n")
		.append("startifolder\n").toString();
	}
	
	public static final String ifolderUnloadScript(boolean isPool){
		String deactivate;
		if (isPool) {
			deactivate = POOL_DEACTIVATE;
		} else {
			deactivate = VOLUME_DEACTIVATE;
		}
		// The unload stops iFolder and issues delay 10 before deactivating storage. Only then is
		// the address removed, so the order is not a strict reverse of the load.
		return new StringBuffer(NCSStrings.getString("TEMPLATE_FOR")).append(" ").append(IFOLDER_TEMPLATE_NAME).append("\n\n")
		.append(NCSStrings.getString("EDIT_INSTRUCTIONS"))
		.append("stopifolder\n")
		.append("delay 10\n")
		.append("\n") 
		.append(deactivate)
		.append("del secondary ipaddress A.B.C.D\n").toString();		
	}
	
	// cifsLoadScript
	public static final String cifsLoadScript(boolean isPool){
		String create;
		if (isPool) {
			create = POOL_ACTIVATE;
		} else {
			create = VOLUME_ACTIVATE;
		}
		// Besides adding the address, this load binds HTTP to A.B.C.D with the SSL key file and
		// offers two commented load cifs lines, one for domain mode and one for local mode. The
		// modules it lists load as setmd4, cifs, cifsprox, nfap4nrm.
		return new StringBuffer(NCSStrings.getString("TEMPLATE_FOR")).append(" ").append(CIFS_TEMPLATE_NAME).append("\n\n")
		.append(NCSStrings.getString("EDIT_INSTRUCTIONS"))
		.append(create)
		.append("mount VOL\n")
		.append("add secondary ipaddress A.B.C.D\n")
		.append("httpbind A.B.C.D /KEYFILE:\"SSL CertificateIP\"\n")
		.append("\n")
		.append("load setmd4\n")
		.append("\n")
		.append("# Uncomment and edit this line if CIFS is running in domain mode\n")
		.append("# load cifs -SERVERNAME name -ATTACH A.B.C.D -SHARE VOL:\\ share_name 0 'comment' -AUTHENT domain -DOMAIN domain_name -PDC pdc_name pdc_IP_address\n")
		.append("\n")
		.append("# Uncomment and edit this line if CIFS is running in local mode\n")
		.append("# load cifs -SERVERNAME name -ATTACH A.B.C.D -SHARE VOL:\\ share_name 0 'comment' -AUTHENT local -WORKGROUP workgroup_name\n")
		.append("\n")
		.append("load cifsprox\n")
		.append("load nfap4nrm\n")
		.toString();		
	}
	
	// cifsUnloadScript
	public static final String cifsUnloadScript(boolean isPool){
		String deactivate;
		if (isPool) {
			deactivate = POOL_DEACTIVATE;
		} else {
			deactivate = VOLUME_DEACTIVATE;
		}
		// This reverses the load: the address is removed and unbound first, the modules unload in
		// the opposite order to loading, and storage is deactivated last.
		return new StringBuffer(NCSStrings.getString("TEMPLATE_FOR")).append(" ").append(CIFS_TEMPLATE_NAME).append("\n\n")
		.append(NCSStrings.getString("EDIT_INSTRUCTIONS"))
		.append("del secondary ipaddress A.B.C.D\n")
		.append("httpunbind A.B.C.D\n")
		.append("\n")
		.append("unload nfap4nrm\n")
		.append("unload cifsprox\n")
		.append("unload cifs\n")
		.append("unload setmd4\n")
		.append("\n")
		.append(deactivate).toString();
	}
	
	// oracleLoadScript	
	public static final String oracleLoadScript(boolean isPool){
		String create;
		if (isPool) {
			create = POOL_ACTIVATE;
		} else {
			create = VOLUME_ACTIVATE;
		}		
		// Here the secondary address is added before storage is activated. The ORAHOME1 NLM
		// directory on VOL joins the search path before oraload and orastart run.
		return new StringBuffer(NCSStrings.getString("TEMPLATE_FOR")).append(" ").append(ORACLE_TEMPLATE_NAME).append("\n\n")
		.append(NCSStrings.getString("EDIT_INSTRUCTIONS"))
		.append("add secondary ipaddress A.B.C.D\n")
		.append(create)
		.append("mount VOL\n")
		.append("search add VOL:ORAHOME1\\NLM\n")
		.append("oraload\n")
		.append("orastart\n").toString();
	}

	// oracleUnloadScript
	public static final String oracleUnloadScript(boolean isPool){
		String deactivate;
		if (isPool) {
			deactivate = POOL_DEACTIVATE;
		} else {
			deactivate = VOLUME_DEACTIVATE;
		}
		// Oracle is stopped and unloaded, then storage is deactivated, and the address is removed
		// last, the reverse of the load order.
		return new StringBuffer(NCSStrings.getString("TEMPLATE_FOR")).append(" ").append(ORACLE_TEMPLATE_NAME).append("\n\n")
		.append(NCSStrings.getString("EDIT_INSTRUCTIONS"))
		.append("orastop\n")
		.append("oraunld\n")
		.append(deactivate)
		.append("del secondary ipaddress A.B.C.D\n").toString();
	}
	
	// mysqlLoadScript	
	public static final String mysqlLoadScript(boolean isPool){
		String create;
		if (isPool) {
			create = POOL_ACTIVATE;
		} else {
			create = VOLUME_ACTIVATE;
		}		
		// As in the Oracle template, the address is added before storage activation, and
		// mysqld_safe is given the same A.B.C.D through --bind-address.
		return new StringBuffer(NCSStrings.getString("TEMPLATE_FOR")).append(" ").append(MYSQL_TEMPLATE_NAME).append("\n\n")
		.append(NCSStrings.getString("EDIT_INSTRUCTIONS"))
		.append("add secondary ipaddress A.B.C.D\n")
		.append(create)
		.append("mount VOL\n")
		.append("mysqld_safe --bind-address=A.B.C.D --autoclose\n").toString();
	}

	// mysqlUnloadScript
	public static final String mysqlUnloadScript(boolean isPool){
		String deactivate;
		if (isPool) {
			deactivate = POOL_DEACTIVATE;
		} else {
			deactivate = VOLUME_DEACTIVATE;
		}
		// mysqld is unloaded before storage is deactivated and the address removed.
		return new StringBuffer(NCSStrings.getString("TEMPLATE_FOR")).append(" ").append(MYSQL_TEMPLATE_NAME).append("\n\n")
		.append(NCSStrings.getString("EDIT_INSTRUCTIONS"))
		.append("unload mysqld\n")
		.append(deactivate)
		.append("del secondary ipaddress A.B.C.D\n").toString();
	}	
	
	// netscapeLoadScript	
	public static final String netscapeLoadScript(boolean isPool){
		String create;
		if (isPool) {
			create = POOL_ACTIVATE;
		} else {
			create = VOLUME_ACTIVATE;
		}		
		// This follows the iFolder pattern: activate, mount, add the address, then start nsweb.
		// The unload runs nswebdn before deactivating storage.
		return new StringBuffer(NCSStrings.getString("TEMPLATE_FOR")).append(" ").append(NETSCAPE_TEMPLATE_NAME).append("\n\n")
		.append(NCSStrings.getString("EDIT_INSTRUCTIONS"))
		.append(create)
		.append("mount VOL\n")
		.append("add secondary ipaddress A.B.C.D\n")
		.append("nsweb\n").toString();                                                                                                     
	}

	// netscapeUnloadScript
	public static final String netscapeUnloadScript(boolean isPool){
		String deactivate;
		if (isPool) {
			deactivate = POOL_DEACTIVATE;
		} else {
			deactivate = VOLUME_DEACTIVATE;
		}
		return new StringBuffer(NCSStrings.getString("TEMPLATE_FOR")).append(" ").append(NETSCAPE_TEMPLATE_NAME).append("\n\n")
		.append(NCSStrings.getString("EDIT_INSTRUCTIONS"))
		.append("nswebdn\n")
                .append(deactivate)
		.append("del secondary ipaddress A.B.C.D\n").toString();                                                                            
	}
	
	// groupwiseLoadScript	
	public static final String groupwiseLoadScript(boolean isPool){
		String create;
		if (isPool) {
			create = POOL_ACTIVATE;
		} else {
			create = VOLUME_ACTIVATE;
		}		
		return new StringBuffer(NCSStrings.getString("TEMPLATE_FOR")).append(" ").append(GROUPWISE_TEMPLATE_NAME).append("\n\n")
		.append(NCSStrings.getString("EDIT_INSTRUCTIONS"))
		.append(create)
		.append("mount VOL\n")
		.append("add secondary ipaddress A.B.C.D\n")
		.append("grpwise\n").toString();
	}
	
	// groupwiseUnloadScript
	public static final String groupwiseUnloadScript(boolean isPool){
		String deactivate;
		if (isPool) {
			deactivate = POOL_DEACTIVATE;
		} else {
			deactivate = VOLUME_DEACTIVATE;
		}
		// The load starts a single grpwise command, but the unload removes three modules, gwmta,
		// gwpoa and gwenn2, one by one before deactivation.
		return new StringBuffer(NCSStrings.getString("TEMPLATE_FOR")).append(" ").append(GROUPWISE_TEMPLATE_NAME).append("\n\n")
		.append(NCSStrings.getString("EDIT_INSTRUCTIONS"))
		.append("unload gwmta\n")
		.append("unload gwpoa\n")
		.append("unload gwenn2\n")
		.append(deactivate)
		.append("del secondary ipaddress A.B.C.D\n").toString();		
	}
	
	// dhcpLoadScript	
	public static final String dhcpLoadScript(){		
		// There is no isPool parameter because the DHCP template has no storage commands. It uses
		// its own DHCP_EDIT_INSTRUCTIONS text instead of EDIT_INSTRUCTIONS.
		return new StringBuffer(NCSStrings.getString("TEMPLATE_FOR")).append(" ").append(DHCP_TEMPLATE_NAME).append("\n\n")
		.append(NCSStrings.getString("DHCP_EDIT_INSTRUCTIONS"))	
		.append("CLUSTER DHCP CN=SERVER.O=ORG.T=TREE\n")
		.append("dhcpsrvr --servaddr=A.B.C.D\n").toString();
	}
	
	// dhcpUnloadScript	
	public static final String dhcpUnloadScript(){
		// This carries no edit instructions, only the header and the dhcpsrvr unload.
		return new StringBuffer(NCSStrings.getString("TEMPLATE_FOR")).append(" ").append(DHCP_TEMPLATE_NAME).append("\n\n")
		.append("unload dhcpsrvr\n").toString(); 
	}
	
	
	
	

	// DON'T USE THE FOLLOWING, WE NEVER FILL THIS IN
	public static final String loadScript(String type){
		return "\n";
	}

	public static final String unloadScript(String type){
		return "\n";
	}

	public static final String volumeLoadScript101(String volumeName, String serverName, String ipaddress, String volumeId) {
		return new StringBuffer("nss /activate=").append(volumeName).append("\n")
		.append("mount ").append(volumeName).append(" VOLID=").append(volumeId).append("\n")
		.append("trustmig ").append(volumeName).append(" watch\n")
		.append("NUDP ADD ").append(serverName.toUpperCase()).append(" ").append(ipaddress).append("\n")
		.append("add secondary ipaddress ").append(ipaddress).append("\n")
		.toString();
	}

	public static final String volumeUnloadScript101(String volumeName, String serverName, String ipaddress) {
		// This undoes volumeLoadScript101 in reverse: address removal, NUDP DEL, trustmig unwatch,
		// forced dismount, then forced deactivation. No volume ID is needed for any of these
		// commands.
		return new StringBuffer("del secondary ipaddress ").append(ipaddress).append("\n")
		.append("NUDP DEL ").append(serverName.toUpperCase()).append(" ").append(ipaddress).append("\n")
		.append("trustmig ").append(volumeName).append(" unwatch\n")
		.append("dismount ").append(volumeName).append(" /force\n")
		.append("nss /forcedeactivate=").append(volumeName).append("\n")
		.toString();
	}

	public static final String volumeLoadScript(String poolName, String volumeName, String serverName, String ipaddress, String volumeId) {
		// This is the pool-based variant. It activates the pool and mounts the volume through
		// volumeMountCommand, whose result has no trailing newline, hence the extra append. It
		// then registers the upper-cased server with CLUSTER CVSBIND ADD before NUDP and the
		// address, and emits no trustmig line.
		return new StringBuffer("nss /poolactivate=").append(poolName).append("\n")
		.append(volumeMountCommand(volumeName, volumeId)).append("\n")
		.append("CLUSTER CVSBIND ADD ").append(serverName.toUpperCase()).append(" ").append(ipaddress).append("\n")
		.append("NUDP ADD ").append(serverName.toUpperCase()).append(" ").append(ipaddress).append("\n")
		.append("add secondary ipaddress ").append(ipaddress).append("\n")
		.toString();
	}

	// VolumeMount Command
        public static final String volumeMountCommand(String volumeName, String volumeId) {
		// For VOL1 and 254 this returns mount VOL1 VOLID=254 with no newline.
		// getIdFromMountCommand recovers 254 from this form because the ID follows the last '='.
		return new StringBuffer("mount ").append(volumeName).append(" VOLID=").append(volumeId).toString();
        }

	public static final int getIdFromMountCommand(String mountCommand) {
		// -1 is returned when the line has no VOLID.
		int volumeId = -1;
		// VOLID is matched in any case anywhere in the line, but the ID is whatever follows the
		// last '=', trimmed. For mount VOL1 VOLID=254 this yields 254. If that text is not an
		// integer, Integer.parseInt throws NumberFormatException to the caller.
		if (mountCommand.toUpperCase().indexOf("VOLID") >= 0) {
			volumeId = Integer.parseInt(mountCommand.substring(mountCommand.lastIndexOf("=")+1).trim());
		}
		return volumeId;
	}

	// Is add Mount command : returns false for legacy loadscripts
	public static final boolean addMountCommand(String line) {
		// nss /poolact is matched in any case anywhere in the line. The nss /poolactivate= lines
		// built by volumeLoadScript or written by upgradeScript return true, while nss /activate=
		// lines return false.
		if (line.toLowerCase().indexOf("nss /poolact") < 0) {
			return false;
		}
		return true;
	}

	public static final String volumeUnloadScript(String poolName, String serverName, String ipaddress) {
		// This mirrors volumeLoadScript in reverse: address, NUDP, CVSBIND, then the pool
		// deactivation with /override=question.
		return new StringBuffer("del secondary ipaddress ").append(ipaddress).append("\n")
		.append("NUDP DEL ").append(serverName.toUpperCase()).append(" ").append(ipaddress).append("\n")
		.append("CLUSTER CVSBIND DEL ").append(serverName.toUpperCase()).append(" ").append(ipaddress).append("\n")
		.append("nss /pooldeactivate=").append(poolName).append(" /override=question\n")
		.toString();
	}

	public static final String masterIPAddressLoadScript(String ipaddress, String serverName) {
		// Every line carries IGNORE_ERROR. Duplicate IP addresses are switched on only from the
		// first line to the last, around the CVSBIND, NUDP, secondary address and HTTPBIND
		// commands. Unlike the volume builders, serverName is inserted as given, not upper-cased.
		return new StringBuffer("IGNORE_ERROR set allow ip address duplicates = on\n")
		.append("IGNORE_ERROR CLUSTER CVSBIND ADD ").append(serverName).append(" ").append(ipaddress).append("\n")
		.append("IGNORE_ERROR NUDP ADD ").append(serverName).append(" ").append(ipaddress).append("\n")
		.append("IGNORE_ERROR add secondary ipaddress ").append(ipaddress).append("\n")
		.append("IGNORE_ERROR HTTPBIND ").append(ipaddress).append(" /KEYFILE:\"SSL CertificateIP\"\n")
		.append("IGNORE_ERROR set allow ip address duplicates = off\n")
		.toString();
	}

	public static final String masterIPAddressUnloadScript(String ipaddress, String serverName) {
		// This reverses the load order, from HTTPUNBIND first to CVSBIND removal last, and it
		// leaves the duplicate-address setting untouched.
		return new StringBuffer("IGNORE_ERROR HTTPUNBIND ").append(ipaddress).append("\n")
		.append("IGNORE_ERROR del secondary ipaddress ").append(ipaddress).append("\n")
		.append("IGNORE_ERROR NUDP DEL ").append(serverName).append(" ").append(ipaddress).append("\n")
		.append("IGNORE_ERROR CLUSTER CVSBIND DEL ").append(serverName).append(" ").append(ipaddress).append("\n")
		.toString();
	}

	public static final String changeIPAddress(String script, String oldIP, String newIP) {
		StringBuffer scriptBuffer = new StringBuffer();
		// readLine splits on \n, \r or \r\n and drops the terminator. Each emitted line gets \n,
		// so line endings come out as \n and a final unterminated line gains one.
		BufferedReader reader = new BufferedReader(new StringReader(script));
		try {
			// starts with the script's own first line
			String line = reader.readLine();
			while (line != null) {
				// Only lines containing oldIP as a substring are retokenized; other lines are
				// copied verbatim.
				if (line.indexOf(oldIP) >= 0) {
					StringTokenizer tokenizer = new StringTokenizer(line);
					while(tokenizer.hasMoreTokens()) {
						String token = tokenizer.nextToken();
						if (token.equals(oldIP)) {
							scriptBuffer.append(newIP);
						} else {
							scriptBuffer.append(token);
						}
						if (tokenizer.hasMoreTokens()) {
							scriptBuffer.append(" ");
						}
					}
					scriptBuffer.append("\n");
				} else {
					scriptBuffer.append(line);
					scriptBuffer.append("\n");
				}
				line = reader.readLine();
			}
		} catch (IOException e) {
		}
		return scriptBuffer.toString();
	}

	public static final String upgradeScript(String line) {
		StringBuffer scriptBuffer = new StringBuffer();
		BufferedReader reader = new BufferedReader(new StringReader(line));
		// This is decided on the whole script before line is reused as the current line. A script
		// with no CVSBIND anywhere, in any case, counts as old and gets CLUSTER CVSBIND lines
		// added next to its NUDP lines.
		boolean isOldScript = line.toUpperCase().indexOf("CVSBIND") == -1;

		try {
			line = reader.readLine();
			while (line != null) {
				// Lines are trimmed, so the output loses indentation, and blank lines survive as
				// empty lines.
				line = line.trim();
				String upperLine = line.toUpperCase();
				if (upperLine.startsWith("TRUSTMIG")) {} //don't copy trustmig commands
				
				else if (upperLine.startsWith("DISMOUNT")) {} // don't copy these either
				
				// Old scripts: add a CLUSTER CVSBIND ADD before the NUDP ADD command
				else if (upperLine.startsWith("NUDP ADD") && isOldScript) {
					scriptBuffer.append("CLUSTER CVSBIND ");
					scriptBuffer.append(line.substring(upperLine.indexOf("ADD")) + "\n");
					scriptBuffer.append(line + "\n");
				}
				// Old scripts: add a CLUSTER CVSBIND DEL after the NUDP DEL command
				else if (upperLine.startsWith("NUDP DEL") && isOldScript) {
					// Here the original line comes first, giving NUDP DEL followed by CLUSTER
					// CVSBIND DEL, matching volumeUnloadScript.
					scriptBuffer.append(line + "\n");
					scriptBuffer.append("CLUSTER CVSBIND ");
					scriptBuffer.append(line.substring(upperLine.indexOf("DEL")) + "\n");
				}
				// Change the CVSBIND STATEMENT TO CLUSTER CVSBIND
				else if (upperLine.startsWith("CVSBIND")) {
					// This branch only runs in scripts that contain CVSBIND, which never count as
					// old, so it cannot collide with the two NUDP branches above.
					scriptBuffer.append("CLUSTER " + line + "\n");
				}
				// Change the cluster_start statement to cluster, keeping the rest of the line
				else if (upperLine.startsWith("CLUSTER_START")) {
					// Everything after the 13-character prefix is kept, so cluster_start foo
					// becomes CLUSTER foo with its original spacing.
					int startIndex = "CLUSTER_START".length();
					scriptBuffer.append("CLUSTER" + line.substring(startIndex) + "\n");
				}
				else if (upperLine.startsWith("NSS ")) {
					// The text after the first '=' is used as the pool name. For nss
					// /activate=VOL1, the volume name VOL1 is reused as the pool name.
					String poolName = line.substring(line.indexOf("=")+1);
					// /ACT and /DEACT only match directly after a slash, so nss /activate and nss
					// /forcedeactivate are converted, while nss /poolactivate and nss
					// /pooldeactivate fall to the final else unchanged. For example, nss
					// /activate=VOL1 becomes nss /ZLSSVolumeUpgrade=VOL1 followed by nss
					// /poolactivate=VOL1.
					if (upperLine.indexOf("/ACT") >= 0) {
						scriptBuffer.append("nss /ZLSSVolumeUpgrade="+ poolName + "\n");
						scriptBuffer.append("nss /poolactivate=" + poolName + "\n");
					} else if (upperLine.indexOf("/DEACT") >= 0 || upperLine.indexOf("/FORCEDEACT") >= 0){
						scriptBuffer.append("nss /pooldeactivate=" + poolName + " /override=question\n");
					} else {
						scriptBuffer.append(line + "\n");
					}
				} else {
					scriptBuffer.append(line + "\n");
				}
				line = reader.readLine();
			}
		} catch (IOException e) {
		}
		return scriptBuffer.toString();
	}
	
	public static final String commentOutUpgradeCommandsInScript(String script) {
		// This is a quick scan of the whole script. When neither marker occurs, the same string is
		// returned untouched, without the newline handling the rewrite would apply.
		if (script.indexOf("TrustBar") != -1 || script.indexOf("ZLSSVolumeUpgrade") != -1){
			StringBuffer scriptBuffer = new StringBuffer();
			BufferedReader reader = new BufferedReader(new StringReader(script));
			try {
				String line = reader.readLine();
				while (line != null) {
					// Lines already starting with # are copied as they are, so a second run adds
					// no extra prefix. The check is on the untrimmed line, so an indented marker
					// line is still prefixed.
					if (line.startsWith("#")){
						scriptBuffer.append(line + "\n");
					} else {
						if (line.indexOf("TrustBar") != -1 || line.indexOf("ZLSSVolumeUpgrade") != -1) { //comment out upgrade commands
							scriptBuffer.append("# " + line + "\n");
						} else {
							scriptBuffer.append(line + "\n");				
						}
					}
					line = reader.readLine();
				}
			} catch (IOException e) {
			}
			return scriptBuffer.toString();
		} else {
			return script;
		}
	}
	/**
	 * Add TrustBar restore to load scripts if not already there
	 * @param script
	 * @param serviceName
	 * @return
	 */
	public static final String addTrusteeRestoreToLoadScript(String script, String serviceName) {
		// The method returns early when TrustBar appears anywhere, even in a commented line, so
		// repeated calls append the restore command only once.
		if (script.indexOf("TrustBar") != -1) 
			return script;
		
		StringBuffer commandBuffer = new StringBuffer(script);
		BufferedReader reader = new BufferedReader(new StringReader(script));
		try {
			// Only the first trimmed line starting with NSS, in any case, sets the pool name,
			// taken as the text after its first '='. Later NSS lines are read but ignored.
			String poolName = null;
			String line = reader.readLine();
			while (line != null) {
				line = line.trim();
				String upperLine = line.toUpperCase();
				if (upperLine.startsWith("NSS ") && (poolName == null)) {
					poolName = line.substring(line.indexOf("=")+1);
				}
				line = reader.readLine();
			}
			// With no NSS line the script comes back unchanged. Otherwise the command is appended
			// after a newline to the untrimmed original script. For nss /poolactivate=POOL1 and
			// serviceName Web, it ends with -restore POOL1:trustees.xml -service "Web", with
			// serviceName placed verbatim inside the quotes.
			if (poolName != null) {
				commandBuffer.append("\n"); 
				commandBuffer.append("java -classpath"); 
				commandBuffer.append(" SYS:\\public\\mgmt\\consoleone\\1.2\\snapins\\ncs\\ncs.jar"); 
				commandBuffer.append(";SYS:\\java\\njclv2\\lib\\jndi.jar"); 
				commandBuffer.append(";SYS:\\java\\njclv2\\lib\\njclv2.jar"); 
				commandBuffer.append(";$CLASSPATH"); 
				commandBuffer.append(" com.novell.admin.ndssnapins.ncs.TrustBar"); 
				commandBuffer.append(" -restore "); 
				commandBuffer.append(poolName); 
				commandBuffer.append(":trustees.xml"); 
				commandBuffer.append(" -service \""); 
				commandBuffer.append(serviceName); 
				commandBuffer.append("\"\n"); 
			}
		} catch (IOException e) {
		}
		return commandBuffer.toString();
	}

	/**
	 * This uses the same scan and early return as the two-argument overload but appends a load
	 * protected TrustBar command instead of a java command line. For pool POOL1 it adds load
	 * protected TrustBar POOL1:trustees.xml -r.
	 */
	public static final String addTrusteeRestoreToLoadScript(String script) {
		if (script.indexOf("TrustBar") != -1) 
			return script;

		StringBuffer commandBuffer = new StringBuffer(script);
		BufferedReader reader = new BufferedReader(new StringReader(script));
		try {
			String poolName = null;
			String line = reader.readLine();
			while (line != null) {
				line = line.trim();
				String upperLine = line.toUpperCase();
				if (upperLine.startsWith("NSS ") && (poolName == null)) {
					poolName = line.substring(line.indexOf("=")+1);
				}
				line = reader.readLine();
			}
			if (poolName != null) {
				commandBuffer.append("\nload protected TrustBar ");
				commandBuffer.append(poolName); 
				commandBuffer.append(":trustees.xml -r\n");
			}
		} catch (IOException e) {
		}
		return commandBuffer.toString();
	}
}
