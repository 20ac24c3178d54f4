/*
 * Holds one LDAP server's connection settings: address, SSL flag, SSL and clear-text ports,
 * whether certificates are auto-accepted, and the accepted certificates, plus id, position and
 * source fields set only through setters. LDAPAuthoritativeSource keeps a list of these and reads
 * the first entry for its single-value accessors. Its toRealmElement builds one LDAP URL per
 * instance from the address and port getters.
 */
package com.novell.zenworks.datamodel.objects.authsources.ldap;

import com.novell.zenworks.datamodel.DataModelUtil;

import java.io.IOException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

public class ServerConnection
{
	private String id;
	private String name;
	private String ipAddress;
	private boolean useSSL = false;
	/**
	 * Ports start at the LDAPAuthoritativeSource defaults, and the getters substitute those
	 * defaults for any stored value of zero or less.
	 */
	private int sslPort = LDAPAuthoritativeSource.default_sslPort;
	private int clearTextPort = LDAPAuthoritativeSource.default_clearTextPort;
	private boolean autoAccept = false;
	private X509Certificate[] certificates;
	private String ldapSource;
	private int position;
	
	public String getName()
	{
		return this.name;
	}

	public void setName(String n)
	{
		this.name = n;
	}

	public String getIpAddress()
	{
		return this.ipAddress;
	}

	public void setIpAddress(String ip)
	{
		this.ipAddress = ip;
	}


	/**
	 * Stores the given array reference as is; null is accepted.
	 */
	public void setCertificates(X509Certificate[] certificates)
	{
		this.certificates = certificates;
	}


	/** Returns the array of X.509 certificates accepted by this LDAP server connection. */
	public X509Certificate[] getCertificates()
	{
		return this.certificates;
	}

	
	/** Sets the X.509 certificates accepted by this LDAP server connection. */
	public void setCertificateBytes(byte[] value) throws IOException
	{
		try
		{
			this.certificates = DataModelUtil.toCertificates(value);
		}
		catch (CertificateException e)
		{
			throw (IOException) new IOException().initCause(e);
		}
	}

	
	/** Returns the array of X.509 certificates accepted by this LDAP server connection. */
	public byte[] getCertificateBytes() throws IOException
	{
		try
		{
			return DataModelUtil.toByteArray(this.certificates);
		}
		catch (CertificateEncodingException e)
		{
			throw (IOException) new IOException().initCause(e);
		}
	}
	
	
	public boolean getUseSSL()
	{
		return this.useSSL;
	}

	

	public void setUseSSL(boolean isSSL)
	{
		this.useSSL = isSSL;
	}


	public boolean getAutoAccept()
	{
		return this.autoAccept;
	}

	

	public void setAutoAccept(boolean autoAccept)
	{
		this.autoAccept = autoAccept;
	}


	public int getSSLPort()
	{
		// For example, after setSSLPort(0) or setSSLPort(-1) this returns 636, while
		// setSSLPort(1636) returns 1636.
		return this.sslPort > 0 ? this.sslPort : LDAPAuthoritativeSource.default_sslPort;
	}

	

	public void setSSLPort(int port)
	{
		this.sslPort = port;
	}
	

	public int getClearTextPort()
	{
		// Same fallback as getSSLPort, here to 389.
		return this.clearTextPort > 0 ? this.clearTextPort : LDAPAuthoritativeSource.default_clearTextPort;
	}

	

	public void setClearTextPort(int port)
	{
		this.clearTextPort = port;
	}


	public String getLdapSource() {
		return ldapSource;
	}


	public void setLdapSource(String ldapSource) {
		this.ldapSource = ldapSource;
	}

	public ServerConnection()
	{
	}
	
	

	/** Instantiates a ServerConnection object. */
	public ServerConnection(String n, String ip, boolean useSSL, int sslPort, int clearTextPort, boolean autoAccept)
	{
		this.name = n;
		this.ipAddress = ip;
		this.useSSL = useSSL;
		this.sslPort = sslPort;
		this.clearTextPort = clearTextPort;
		this.autoAccept = autoAccept;
	}

	
	
	public ServerConnection(String n, String ip, boolean useSSL, int sslPort,
			int clearTextPort, boolean autoAccept, X509Certificate[] certificates)
	{
		this.name = n;
		this.ipAddress = ip;
		this.useSSL = useSSL;
		this.sslPort = sslPort;
		this.clearTextPort = clearTextPort;
		this.autoAccept = autoAccept;
		setCertificates(certificates);
	}	
	
	
	/**
	 * Copies only the name, address, SSL flag, both raw port values and auto-accept; id,
	 * certificates, ldapSource and position stay at their defaults.
	 */
	public ServerConnection(ServerConnection copy)
	{
		this.name = copy.name;
		this.ipAddress = copy.ipAddress;
		this.useSSL = copy.useSSL;
		this.sslPort = copy.sslPort;
		this.clearTextPort = copy.clearTextPort;
		this.autoAccept = copy.autoAccept;	
	}

    public Object getAny0() { return null; }
    public void setAny0(Object value) {}
	
	public String getId()
	{
		return id;
	}

	
	public void setId(String id)
	{
		this.id = id;
	}


	public int getPosition()
	{
		return position;
	}


	public void setPosition(int position)
	{
		this.position = position;
	}
}
