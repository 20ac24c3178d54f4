/*
 * Settings that describe how to reach a directory: tree, LDAP server and port, protocol, admin
 * login and tracing options, all held as Strings in public fields. AuthUtilities reads
 * directoryProtocol to choose a backend.
 */
package com.novell.zenworks.desktop.inventory.zencommon;

public class DirectoryAccessProperties implements Cloneable
{
	public String ndsTree = null;
	public String ldapServer = null;
	public String ldapPort = null;
	/**
	 * Compared with LDAP and NDAP ignoring case; any other value selects the file-system backend,
	 * and a null value cannot be dispatched.
	 */
	public String directoryProtocol = null;
	public String adminLogin = null;
	public String ldapTrace = null;
	public String ldapBinaryAttributes = null;

	public DirectoryAccessProperties ()
	{		
	}



	public	DirectoryAccessProperties (String ndsTree, 
															String ldapServer, String ldapPort, 
															String directoryProtocol, String adminLogin, 
															String ldapTrace, String ldapBinaryAttributes)
	{
		this.ndsTree = ndsTree;
		this.ldapServer = ldapServer;
		this.ldapPort = ldapPort;
		this.directoryProtocol = directoryProtocol;
		this.adminLogin = adminLogin;
		this.ldapTrace = ldapTrace;
		this.ldapBinaryAttributes = ldapBinaryAttributes;
	}

	/**
	 * Object.clone copies the field references; because every field is a String, reassigning a
	 * field on the copy leaves the original unchanged.
	 */
	public Object clone()
			throws CloneNotSupportedException
	{
		return super.clone();
	}

	/**
	 * Prints one field per line, and unset fields print as null.
	 */
	public String toString()
	{
		StringBuffer stringBuffer = new StringBuffer();

		stringBuffer.append("NDSTree = " + ndsTree);
		stringBuffer.append("\n LDAPserver = " + ldapServer);
		stringBuffer.append("\n LDAPPort = " + ldapPort);
		stringBuffer.append("\n DirectoryProtocol = " + directoryProtocol);
		stringBuffer.append("\n adminLogin = " + adminLogin);
		stringBuffer.append("\n ldapTrace = " + ldapTrace);
		stringBuffer.append("\n ldapBinaryAttributes = " + ldapBinaryAttributes);

		return new String(stringBuffer);
	}
}
