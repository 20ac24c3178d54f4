/*
 * A plain record of one inventory server's settings, filled through setters and read back through
 * getters; only setDN and setDbServerAttachedTo do more than store the value passed in.
 */
package com.novell.install.zenworks;

public class InvServerRecord {
	public static int NETWARE = 0;
	public static int NT = 1;
	private String serverName;
	/**
	 * Defaults to NETWARE (0) until setOS is called.
	 */
	private int osType = NETWARE;
	private int serverRole;
	private String serverRoleName;
	private boolean isDBConnected;
	private boolean isWksAttached;
	private String scanDir;
	private String dictDirPath;
	private String serverPath;
	private String serverDN;
	private String context;
	private String rdn;
	private String machineName;
	/**
	 * Stays null until a non-null name is passed to setDbServerAttachedTo.
	 */
	private String dbServerAttachedTo = null;	
	
	public InvServerRecord(String sname) {
		serverName = sname;	
	}	

	public void setOS(int o) {
		osType = o;
	}

	public void setRole(int r) {		
		serverRole = r;
	}

	public void setRoleName(String r) {		
		serverRoleName = r;
	}	
	
	public void setIsDBConnected(boolean b) {		
		isDBConnected = b;
	}	
	
	public void setIsWksAttached(boolean b) {		
		isWksAttached = b;
	}	
	
	public void setScanDir(String s) {
		scanDir = s;
	}

	public void setPath(String s) {
		serverPath = s;
	}
	
	public void setDictionaryPath(String s) {
		dictDirPath = s;
	}
	
	/**
	 * Splits the DN at its first dot, so "SRV1.OU.O" gives rdn "SRV1" and context "OU.O". The DN
	 * must be non-null and contain a dot, because otherwise indexOf returns -1 and substring(0,
	 * -1) throws.
	 */
	public void setDN(String s) {
		serverDN = s;
		int i = serverDN.indexOf(".");
		rdn = serverDN.substring(0,i);
		context = serverDN.substring(i+1);		
	}

	/**
	 * A null argument is ignored, so a value set earlier is kept rather than cleared.
	 */
	public void setDbServerAttachedTo(String s) {
		if (s != null) {
			dbServerAttachedTo = s;	
		}
	}

	public void setMachineName(String name) {
		machineName = name;
	}
	
	public String getDbServerAttachedTo() {
		return dbServerAttachedTo;	
	}

	public int getRole() {		
		return serverRole;
	}

	public String getRoleName() {		
		return serverRoleName;
	}	
	
	
	public boolean isDBConnected() {		
		return isDBConnected;
	}
	
	public boolean isWksAttached() {		
		return isWksAttached;
	}
	
	
	public String getContext() {
		return context;
	}
	
	public String getRdn() {
		return rdn;
	}
	
	public String getDN() {
		return serverDN;
	}

	public int getOS() {
		return osType;
	}

	public String getScanDir() {
		return scanDir;
	}

	public String getPath() {
		return serverPath;
	}
	
	public String getDictionaryPath() {
		return dictDirPath;
	}	
	
	public String getMachineName() {
		return machineName;
	}
	
	public String getServerName() {
		return serverName;
	}	
}
