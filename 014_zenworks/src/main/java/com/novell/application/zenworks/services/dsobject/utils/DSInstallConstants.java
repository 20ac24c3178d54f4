package com.novell.application.zenworks.services.dsobject.utils;

/**
This class defines constants used in reading and writing information to Tiered Distribution Server
installation or discovery XML files.  The information for new servers is stored
in XML format so settings for all the different servers being deployed can be
persisted and installed later or on different parts of the network.  This class
defines constants which link the XML element name to either a variable used to
store the data in memory for one of the specific Tiered Distribution Server objects being
manipulated (container, subscriber, etc...) or a tag used in the XML document.
The hierarchical structure of the XML elements is as follows:  
SERVER -> DISTRIBUTOR, SUBSCRIBER, EXT_SUBSCRIBER, DATABASE


<p>Title: DSInstallConstants</p>
<p>Description: Defines constants for each of the subordinate elements in the
server installation XML file</p>
*/

public class DSInstallConstants
{
    /** Top level element that is a parent of all the distribution objects. This denotes one server to record the information about.*/
    public static final String xmlServer = "SERVER";

    /** Name of the distributor component element.  This is for the general information about the distributor component. */
    public static final String xmlDistributor = "DISTRIBUTOR";

    /** Subordinate element name for external subscribers.  For simplicity, this element is used to define
    the information for the subscriber objects and the component at the same time. */
    public static final String xmlExternalSubscriber = "EXT_SUBSCRIBER";

    /** Subordinate element under servers. The general subscriber component, not a specific subscriber object. */
    public static final String xmlSubscriber = "SUBSCRIBER";

    /** Element name for distribution channels. */
    public static final String xmlChannel = "CHANNEL";

    /** Element name for distribution databases. */
    public static final String xmlDatabase = "DATABASE";

    /** Element name for the options that state that the object exists and is only to be updated */
    public static final String xmlNoCreate = "NO_CREATE";

    /** Element name for tags that store the tree name for the object. */
    public static final String xmlTree = "TREE";

    /** Element name for the name. */
    public static final String xmlName = "NAME";

    /** Element name for the container containing the object. */
    public static final String xmlContainer = "CONTAINER";

    /** Element name of the network address to be associated with the object. */
    public static final String xmlNetAddress = "NET_ADDRESS";
    /** Element name for the Tiered Distribution Server dn to be associated with the object. */
    public static final String xmlServerDN = "SERVER_DN";

    /** Element name for the working directory. */
    public static final String xmlWorkingDir = "WORKING_DIR";
    /** Element name for the log file name/path. */
    public static final String xmlLogFile = "LOG_FILE";
    /** Element name for the log file level. */
    public static final String xmlLogFileLevel = "LOG_FILE_LEVEL";
    /** Element name for the console level. */
    public static final String xmlConsoleLevel = "CONSOLE_LEVEL";
    /** Element name for the routing node information. */
    public static final String xmlRouteNode = "ROUTE_NODE";

    /** Element name for the parent. */
    public static final String xmlParent = "PARENT";
    /** Element name for the working context that the distributor is a part of */
    public static final String xmlWorkingContext = "WORKING_CONTEXT";
    /** Element name for the host server that is running on this computer */
    public static final String xmlHostServer = "HOST_SERVER";
    /** Element name for indicating if the SID service is running on this computer */
    public static final String xmlSIDService = "SID_SERVICE";
}
