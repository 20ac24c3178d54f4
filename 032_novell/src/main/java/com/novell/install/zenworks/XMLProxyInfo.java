/*
 * Server info for an XML proxy install, adding old and new proxy paths, ZWS and proxy ports, and
 * whether a proxy was detected; XMLProxyHandler.preCopy logs it through getDataString.
 */
package com.novell.install.zenworks;

/**
 * This class represents the information about a server, for
 * the purposes of installing a XML Proxy .
 */
public class XMLProxyInfo extends ZENServerInfo
{
	protected boolean proxyDetected;
	protected String 	oldProxyLocalPath;
	protected String 	oldProxyUncPath;
	protected String 	oldProxyNetPath;
	protected String 	newProxyLocalPath;
	protected String 	newProxyUncPath;
	protected String 	newProxyNetPath;
	/**
	 * Old ports start at -1 and the new ones at 8089 and 80 until something assigns them.
	 */
	protected int 		oldZWSPort = -1;
	protected int 		newZWSPort = 8089;
	protected int 		oldProxyPort = -1;
	protected int 		newProxyPort = XMLProxyHandlerConstants.XML_PROXY_DEFAULT_PORT;
	protected String 	proxyLocalPathToUse;
	protected String 	proxyUncPathToUse;
	protected String 	proxyNetPathToUse;
	protected String 	detectedZWSExePath = null;

	protected XMLProxyInfo(String serverName)
	{
		this(serverName, null, null);
	}

	protected XMLProxyInfo(String serverName, String hostName,  String fullyQualifiedDN)
	{
		super(serverName, hostName, fullyQualifiedDN);
		proxyDetected = false;
	}

	public String getDataString()
	{
		StringBuffer sb = new StringBuffer();
		// Joins the flag and oldProxyNetPath with a bar; with nothing detected and no path this
		// gives false|null.
		sb.append(proxyDetected);
		sb.append('|');
		sb.append(oldProxyNetPath);

		return sb.toString();
	}

	public String getDetectedProxyPath()
	{
		return oldProxyNetPath;
	}

	public boolean isProxyPresent()
	{
		return proxyDetected;
    }
}
