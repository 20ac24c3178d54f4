/*
 * Mutable record for one inventory server. Its name is fixed by the constructor and every other
 * field is filled through a setter. setDN also fills rdn and context, which have no setters of
 * their own, and osType starts at NETWARE until setOS is called.
 */
package com.novell.install.zenworks;

public class InvServerRecord {

    /**
     * Codes stored in osType and returned by getOS.
     */
    public static int NETWARE = 0;
    public static int NT      = 1;

	private String serverName;
	private String serverPath;
	private int serverRole;
	private int osType      = NETWARE;
	private String serverRoleName;
	private boolean isDBConnected;
	private boolean isWksAttached;
	private String scanDir;
	private String serverDN;
	private String context;
	private String rdn;
	private String machineName;
	private String dbServerAttachedTo = null;

	public InvServerRecord(String serverName) {
		this.serverName = serverName;
	}

	public String getContext() {
		return context;
	}

    public String getDN() {
        return serverDN;
    }

    public String getDbServerAttachedTo() {
        return dbServerAttachedTo;
    }

    public String getMachineName() {
        return machineName;
    }

    public int getOS() {
        return osType;
    }

	public String getPath() {
		return serverPath;
	}

	public String getRdn() {
		return rdn;
	}

	public int getRole() {
		return serverRole;
	}

	public String getRoleName() {
		return serverRoleName;
	}

	public String getScanDir() {
		return scanDir;
	}

	public String getServerName() {
		return serverName;
	}

	public boolean isDBConnected() {
		return isDBConnected;
	}

	public boolean isWksAttached() {
		return isWksAttached;
	}

	/**
	 * Splits at the first dot, so "SRV1.ops.org" gives rdn "SRV1" and context "ops.org". A DN
	 * without a dot makes indexOf return -1, and substring(0, -1) throws
	 * StringIndexOutOfBoundsException. A null DN throws NullPointerException.
	 */
	public void setDN(String serverDN) {
		this.serverDN = serverDN;
		int index = serverDN.indexOf(".");
		this.rdn = serverDN.substring(0, index);
		this.context = serverDN.substring(index + 1);
	}

    /**
     * A null argument is ignored and the earlier value is kept, so once this field is set it
     * cannot be reset to null through this method.
     */
    public void setDbServerAttachedTo(String dbServerAttachedTo) {
        if (dbServerAttachedTo != null)
            this.dbServerAttachedTo = dbServerAttachedTo;
    }

	public void setIsDBConnected(boolean isDBConnected) {
		this.isDBConnected = isDBConnected;
	}

	public void setIsWksAttached(boolean isWksAttached) {
		this.isWksAttached = isWksAttached;
	}

    public void setMachineName(String machineName) {
        this.machineName = machineName;
    }

    public void setOS(int osType) {
        this.osType = osType;
	}

	public void setPath(String serverPath) {
		this.serverPath = serverPath;
	}

	public void setRole(int serverRole) {
		this.serverRole = serverRole;
	}

	public void setRoleName(String serverRoleName) {
		this.serverRoleName = serverRoleName;
	}

	public void setScanDir(String scanDir) {
		this.scanDir = scanDir;
	}
}
