/*
 * Holds the XML tag names the install wizard uses for its data and response records, adding them
 * to those inherited from DSInstallConstants. It also offers setXMLValue to write one named child
 * of a JDOM element. The int and boolean overloads box their value and pass it to the Object
 * overload, which does all the work. Each value becomes the text of a single child named by the
 * path argument, so repeated calls update that child instead of adding more, and a null value
 * deletes it.
 */
package com.novell.application.installwizard;

import com.novell.application.installwizard.dsutil.DSInstallConstants;

import org.jdom.Element;

/**
 * Place to hang static String XML tag definitions
 */
public class InstallConstants extends DSInstallConstants
{
    // XML - Root Node
    static public String xmlRootNode = "ZFS_INSTALL";

    // XML - ZFS_DATA block
    static public String xmlZFSData = "ZFS_DATA";
    static public String xmlPage = "PAGE";

    /**
     * Page-name tags, each returned by its wizard page's getPageName for response-file support;
     * for example DistributorPage returns xmlDistributorPage, "PD_DIST_OPTIONS_PAGE".
     */
    static public String xmlLicensePage = "ZFS_LICENSE_PAGE";
    static public String xmlInstallTypePage = "ZFS_INSTALL_TYPE_PAGE";
    static public String xmlProductsPage = "ZFS_PRODUCTS_PAGE";
    static public String xmlOptionsPage = "ZFS_OPTIONS_PAGE";
    static public String xmlTreePage = "ZFS_TREE_PAGE";
    static public String xmlInstallCompsPage = "PD_INSTALL_COMPS_PAGE";
    static public String xmlInstallPathPage = "PD_INSTALL_PATH_PAGE";

    static public String xmlRoutesPage = "PD_ROUTES_PAGE";
    static public String xmlChannelPage = "PD_CHANNEL_PAGE";
    static public String xmlDatabasePage = "PD_DATABASE_PAGE";
    static public String xmlObjectPage = "PD_OBJECTS_PAGE";
    static public String xmlDistributorPage = "PD_DIST_OPTIONS_PAGE";
    static public String xmlSubscriberPage = "PD_SUB_OPTIONS_PAGE";
    static public String xmlSummaryPage = "ZFS_SUMMARY_PAGE";
    static public String xmlWebCompsPage = "PD_WEB_COMPS_PAGE";

    static public String xmlMigrationSubscriberPage = "PD_MIGR_SUB_PAGE";
    static public String xmlMigrationDistributorPage = "PD_MIGR_DIST_PAGE";

    static public String xmlPath = "PATH";
    static public String xmlDN = "DN";
    static public String xmlDisplayName = "DISPLAY_NAME";
    static public String xmlConnectionName = "CONNECTION_NAME";
    static public String xmlShortName = "SHORT_NAME";
    static public String xmlDNSName = "DNS_NAME";
    static public String xmlIPAddress = "IP_ADDRESS";
    static public String xmlType = "TYPE";
    static public String xmlDistribution = "DISTRIBUTION";
    static public String xmlInventory = "INVENTORY";
    static public String xmlRemoteControl = "REMOTE_CONTROL";
    static public String xmlRPCServer = "RPC_SERVER";
    static public String xmlCopyFiles = "COPY_FILES";
    static public String xmlCreateObjects = "CREATE_OBJECTS";
    static public String xmlVersion2 = "VERSION_2";
    static public String xmlTreeName = "TREE_NAME";
    static public String xmlExtendSchema = "EXTEND_SCHEMA";
    static public String xmlUserName = "USER_NAME";
    static public String xmlTreeIP = "TREE_IP";

    static public String xmlInstallWebComps = "INSTALL_WEB_COMPS";
    static public String xmlInstallWebManagement = "INSTALL_WEB_MAN";
    static public String xmlInstallWebProxy = "INSTALL_WEB_PROXY";
    static public String xmlServletPath = "INSTALL_WEB_PATH";

    static public String xmlPDServer    = "PD_SERVER";
    /**
     * Tags for component choices; when written as booleans through setXMLValue their text is Y or
     * N.
     */
    static public String xmlInstallConsoleOne = "PD_COMPS_C1";
    static public String xmlInstallDatabase = "PD_COMPS_DATABASE";
    static public String xmlInstallDistributor = "PD_COMPS_DIST";
    static public String xmlInstallSubscriber = "PD_COMPS_SUB";
    static public String xmlInstallRemoteConsole = "PD_COMPS_RC";
    static public String xmlInstallPath = "PD_INST_PATH";

    static public String xmlLaunchOnStartup = "PD_INST_PATH_STARTUP";
    static public String xmlPauseJVM = "PD_INST_PATH_PAUSE";

    static public String xmlDatabasePath = "PD_INST_PATH_DB";
    static public String xmlTEDDir = "PD_INST_PATH_WORK";
    static public String xmlTrustedTree = "PD_INST_PATH_TREE";

    static public String xmlModWorkingDir = "OBJ_MOD_WORK_DIR";
    static public String xmlModLogFile = "OBJ_MOD_LOG_FILE";
    static public String xmlModPath = "OBJ_MOD_PATH";

    static public String xmlSubWorkingContext = "SUB_WORKING_CONTEXT";
    static public String xmlExtSubName = "EXT_SUB_NAME";
    static public String xmlExtSubCont = "EXT_SUB_CONT";


    static public String xmlErrPolicyDist = "TED";
    static public String xmlErrDatabase = "DATABASE";
    static public String xmlErrServer = "SERVER";
    static public String xmlDistributorDN = "DIST_DN";
    static public String xmlSubscriberDN = "SUB_DN";


    static public void setXMLValue(Element root, String path, int value)
    {
        // Boxing lets the Object overload write the number with toString, so 5 becomes the text
        // "5".
        setXMLValue(root, path, new Integer(value));
    }
    
    static public void setXMLValue(Element root, String path, boolean value)
    {
        // Boxed so the Object overload writes "Y" for true or "N" for false rather than "true" or
        // "false".
        setXMLValue(root, path, new Boolean(value));
    }
    
    static public void setXMLValue(Element root, String path, Object value)
    {
        // A null value is the delete case: every child named path is removed, not just the first,
        // so calling with null clears the setting entirely.
        if (value != null)
        {
            // The path is the name of one direct child, not a nested path; getChild returns the
            // first child with that name, so if duplicates exist only the first is updated.
            Element node = root.getChild(path);
            if (node == null)
            {
                // A missing child is created and appended after root's existing content, so the
                // order of first writes sets the element order.
                node = new Element(path);
                root.addContent(node);
            }
            if (value instanceof Boolean)
            {
                // Example: setXMLValue(root, xmlCopyFiles, true) leaves <COPY_FILES>Y</COPY_FILES>
                // under root, and a later call with false rewrites that same node to N.
                node.setText(((Boolean)value).booleanValue() ? "Y" : "N");
            }
            else
            if (value instanceof String)
            {
                node.setText((String)value);
            }
            else
                node.setText(value.toString());
        }
        else
            root.removeChildren(path);
    }
}
