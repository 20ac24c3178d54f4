/*
 * Names the XML elements that the install files use for servers, distributors, subscribers and
 * their settings; the readFromXML methods look up children by these names.
 */
package com.novell.application.installwizard.dsutil;

/**
 * Element names used in the install XML files.
 */
public class DSInstallConstants
{
	public static final String xmlServer = "SERVER";
	public static final String xmlDistributor = "DISTRIBUTOR";
	public static final String xmlExternalSubscriber = "EXT_SUBSCRIBER";
	public static final String xmlSubscriber = "SUBSCRIBER";
	/**
	 * A subscriber may have several CHANNEL children, each holding one channel name.
	 */
	public static final String xmlChannel = "CHANNEL";
	public static final String xmlDatabase = "DATABASE";
	public static final String xmlNoCreate = "NO_CREATE";
	public static final String xmlTree = "TREE";
	/**
	 * Used both for a host object's own name and for the name inside each ROUTE_NODE.
	 */
	public static final String xmlName = "NAME";
	public static final String xmlContainer = "CONTAINER";
	public static final String xmlNetAddress = "NET_ADDRESS";
	public static final String xmlServerDN = "SERVER_DN";
	public static final String xmlWorkingDir = "WORKING_DIR";
	public static final String xmlLogFile = "LOG_FILE";
	public static final String xmlLogFileLevel = "LOG_FILE_LEVEL";
	public static final String xmlConsoleLevel = "CONSOLE_LEVEL";
	/**
	 * ROUTE_NODE elements nest inside each other, and the nesting gives each route entry its
	 * parent.
	 */
	public static final String xmlRouteNode = "ROUTE_NODE";
	public static final String xmlParent = "PARENT";
	public static final String xmlWorkingContext = "WORKING_CONTEXT";
	public static final String xmlHostServer = "HOST_SERVER";
	public static final String xmlSIDService = "SID_SERVICE";
}
