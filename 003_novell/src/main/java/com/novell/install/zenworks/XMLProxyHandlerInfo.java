package com.novell.install.zenworks;

import java.util.Vector;

/**
 * This class holds the XMLProxyHandler and error handling information.
 */
public class XMLProxyHandlerInfo 
{
    /**
     * All state here is static, so every installer action in the same JVM shares one set of
     * values, and they persist between calls.
     */
    private static  Vector fatal_err_list;
    private static int     osType;
    private static String proxyRootDirPath;
    private static String proxyInstallPath;
    private static String machineName;

	private static XMLProxyHandler xmlProxyHandler;
	
	static {
        fatal_err_list = new Vector();
        osType = 0;
        proxyRootDirPath = null;
        proxyInstallPath = null;
        machineName = null;
	}

    public static void initialize() {
  	    // Each call appends another 1135, so repeated calls leave duplicates. isFatal still
  	    // answers the same, because it only tests membership.
  	    fatal_err_list.addElement(new Integer(1135));
    }
	
	/*
	 * Sets the name of the machine on which XMLProxy is being installed.
	 */
	public static void setMachineName(String name )
	{
		machineName = name;
	}

	/*
	 * Retrieves the name of the machine on which XMLProxy is being installed.
	 */
	public static String getMachineName()
	{
		return machineName;
	}

	/**
	 * Sets the XMLProxyHandler.
	 * @param xmlProxyHandler XMLProxyHandler for XMLProxy operations.
	 */
	public static void setXMLProxyHandler(XMLProxyHandler xmlProxyHandler)
	{
		// The handler stays null until this is called, and getXMLProxyHandler returns whatever was
		// last set.
		XMLProxyHandlerInfo.xmlProxyHandler = xmlProxyHandler;
	}

	/**
	 * Retrieves the XMLProxyHandler for XMLProxy operations like copy, update config files, create folder, shortcuts etc. 
	 * @return XMLProxyHandler for XMLProxy operations like copy, update config files, create folder, shortcuts etc.
	 */
	public static XMLProxyHandler getXMLProxyHandler()
	{
		return xmlProxyHandler;
	}    
    
    
    /**
    * This method returns 'true' if the supplied parameter is one for
    * the fatal error. 'false' otherwise.
    */
    public static boolean isFatal(int err_code)
    {
        // Integer equality is by value, so a fresh box matches a stored one. Before initialize
        // runs the list is empty and every code counts as non-fatal.
        if(fatal_err_list.contains(new Integer(err_code))) {
            return true;
        }
        else {
            return false;
        }
    }
    
    /**
	 * Sets the Operating System Id for which XMLProxy is being installed.
	 * @param osType Operating System Id for which the XMLProxy is being installed.
	 */
	public static void setOSType(int osType) {
		// This starts as 0. Callers compare the value against 2 to choose the Linux path.
		XMLProxyHandlerInfo.osType = osType;
	}
	
	/**
	 * Retrieves the Operating System Id for which the XMLProxy is being installed.
	 * @return Operating System Id for which the XMLProxy is being installed.
	 */
	public static int getOSType() {
		return osType;
	}   
	
	/**
	 * Sets the XMLProxy directory path which is used as a root to all other files.
	 * @param string String representing the XMLProxy root directory. 
	 */
	public static void setProxyRootDirPath(String string) {
		proxyRootDirPath = string;
	}

	/**
	 * Gets the XMLProxy directory path which is used as a root to all other files.
	 * @return String representing the XMLProxy root directory. 
	 */	
	public static String getProxyRootDirPath() {
		return proxyRootDirPath;
	}   
       
}
