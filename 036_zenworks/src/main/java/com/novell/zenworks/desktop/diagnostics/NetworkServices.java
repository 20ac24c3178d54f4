package com.novell.zenworks.desktop.diagnostics;

import com.novell.zenworks.desktop.diagnostics.util.Bundle;

/**
 * Network Services parameters
 */

public class NetworkServices {
    
	private short connected;
	private int nameSpace;
	private String version; //Version
	private String nameSpaceProvider; //Provider
	
	/**
	 * Raw flag: 0 means not connected, 1 means connected; other values are kept as given.
	 */
	public short getConnected()
	{
		return connected;
	}
	
	/**
	 * Is the namespace active?
	 */
	public String getConnectedDescr()
	{
		switch (connected)
		{
			case 0: return  Bundle.getStrValue("TableColumnNo");
			case 1: return  Bundle.getStrValue("TableColumnYes");
			default: return Bundle.getStrValue("TableColumnUnknown");
		}
	}
	
	public int getNameSpace()
	{
		return nameSpace;
	}
	
	/**
	 * Get the name of the namespace supported by the Service Provider
	 */
	public String getNameSpaceName()
	{
	   switch(nameSpace)
	   {
	        case 0:  
	            // Joins two bundle strings with the second in parentheses and no space, e.g.
	            // "A(B)".
	            return ((Bundle.getStrValue("NetWorkProtoNS_ALL")) + "(" +	(Bundle.getStrValue("NetWorkProtoNS_DEFAULT")) + ")");
	        case 1:  return Bundle.getStrValue("NetWorkProtoNS_SAP");
	        case 2:  return Bundle.getStrValue("NetWorkProtoNS_NDS");
	        case 3:  return Bundle.getStrValue("NetWorkProtoNS_PEER_BROWSE");
	        case 5:  return Bundle.getStrValue("NetWorkProtoNS_SLP");
	        case 10:  return Bundle.getStrValue("NetWorkProtoNS_TCPIP_LOCAL");
	        case 11:  return Bundle.getStrValue("NetWorkProtoNS_TCPIP_HOSTS");
	        case 12:  return Bundle.getStrValue("NetWorkProtoNS_DNS");
	        case 13:  return Bundle.getStrValue("NetWorkProtoNS_NETBT");
	        case 14:  return Bundle.getStrValue("NetWorkProtoNS_WINS");
	        case 20:  return Bundle.getStrValue("NetWorkProtoNS_NBP");
	        case 30:  return Bundle.getStrValue("NetWorkProtoNS_MS");
	        case 31:  return Bundle.getStrValue("NetWorkProtoNS_STDA");
	        case 32:  return Bundle.getStrValue("NetWorkProtoNS_CAIRO");
	        case 40:  return Bundle.getStrValue("NetWorkProtoNS_X500");
	        case 41:  return Bundle.getStrValue("NetWorkProtoNS_NIS");
	        case 42:  return Bundle.getStrValue("NetWorkProtoNS_NISPLUS");
	        case 50:  
	            return (Bundle.getStrValue("NetWorkProtoNS_WRQ") +  "(" +  (Bundle.getStrValue("NetWorkProtoNS_VNS")) + ")");
		    default: return Bundle.getStrValue("TableColumnUnknown");
	   }                   
	}
	
	/**
	 * Returns the nameSpaceProvider field; the getter and setter names differ from the field name.
	 */
	public String getServiceProvider()
	{
		return nameSpaceProvider;
	}
	public String getVersion()
	{
		return version;
	}
	
	public void setConnected(short connected)
	{
		this.connected=connected;
	}
	
	public void setNameSpace(int nameSpace)
	{
		this.nameSpace=nameSpace;
	}
	
	public void setServiceProvider(String nameSpaceProvider)
	{
		this.nameSpaceProvider=nameSpaceProvider;
	}
	
	public void setVersion(String version)
	{
		this.version=version;
	}
}
