/*
 * Holds one LDAP server configuration as a plain mutable bean: each setter stores its argument
 * directly in a field and the matching getter returns it unchanged, with no validation, defaults
 * or conversion, so every field reads null until it is set. toString yields the configuration
 * name, so a list of these objects displays by that name.
 */
package com.novell.webaccess.snapins.providers;

import java.util.Vector;

/**
 * Provider for LDAP configuration information.
 * 
 */

public class LDAPServer
{
	private String m_configName;
	private String m_configServer;
	/**
	 * Port, result limit and timeout are kept as text exactly as given, so callers must parse
	 * them, and a non-numeric value is not rejected here.
	 */
	private String m_configPort;
	private String m_configMaxResults;
	private String m_configTimeout;
	private String m_configSearchBase;
	/**
	 * A raw Vector with no element type, whose contents this class never inspects.
	 */
	private Vector m_configMap;
	private String m_imageURL;
	private String m_webURL;
	private String m_userName;
	private String m_password;

	public String getConfigName() 
	{
		return m_configName;
	}
	public void setConfigName(String configName) 
	{
		m_configName = configName;
	}
	public String getConfigServer()
	{
		return m_configServer;
	}
	public void setConfigServer(String configServer) 
	{
		m_configServer = configServer;
	}
	public String getConfigPort() 
	{
		return m_configPort;
	}
	public void setConfigPort(String configPort) 
	{
		m_configPort = configPort;
	}
	public String getConfigMaxResults() 
	{
		return m_configMaxResults;
	}
	public void setConfigMaxResults(String configMaxResults)	
	{
		m_configMaxResults = configMaxResults;
	}
	public String getConfigTimeout() 
	{
		return m_configTimeout;
	}
	public void setConfigTimeout(String configTimeout) 	
	{
		m_configTimeout = configTimeout;
	}
	public String getConfigSearchBase() 
	{
		return m_configSearchBase;
	}
	public void setConfigSearchBase(String configSearchBase) 
	{
		m_configSearchBase = configSearchBase;
	}
	public Vector getConfigMap() 
	{
		return m_configMap;
	}
	public void setConfigMap(Vector configMap) 
	{
		// Stores the caller's Vector reference itself, so later changes made through either
		// reference are seen by both.
		m_configMap = configMap;
	}
	public String getWebURL() 
	{
		return m_webURL;
	}
	public void setWebURL(String url) 
	{
		m_webURL = url;
	}
	public String getImageURL()
	{
		return m_imageURL;
	}	
	public void setImageURL(String url) 
	{
		m_imageURL = url;
	}
	/**
	 * <p><b>USERNAME SETTER METHOD</b></p>
	 * <p>
	 * 
	 * @param userName the user name
	 *
	 */
	public void setUserName( String userName)
	{
		m_userName = userName;
	}
	/**
	 * <p><b>USERNAME GETTER METHOD</b>.</p>
	 * <p>
	 * 
	 * @return String
	 *
	 */
	public String getUserName()
	{
		return m_userName;
	}	
	/**
	 * <p><b>PASSWORD SETTER METHOD</b></p>
	 * <p>
	 * 
	 * @param password the password
	 *
	 */
	public void setPassword( String password)
	{
		m_password = password;
	}
	/**
	 * <p><b>PASSWORD GETTER METHOD</b>.</p>
	 * <p>
	 * 
	 * @return String
	 *
	 */
	public String getPassword()
	{
		return m_password;
	}
	/**
	 * <p><b>TO STRING Method for this class</b></p>
	 * <p>
	 * Returns the configuration name.
	 * 
	 * @return String
	 * 
	 */
    @Override
    public String toString()
    {
        // Returns null when no configuration name has been set, so callers must check before
        // calling methods on the result.
        return m_configName;
    }	

}
