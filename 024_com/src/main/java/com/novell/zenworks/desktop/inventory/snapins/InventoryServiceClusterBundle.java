package com.novell.zenworks.desktop.inventory.snapins;

/**
 * The base (English) texts of the Inventory Service cluster snap-in and its configuration dialog;
 * the language bundles (_de, _es, _fr, ...) hold the same keys.
 */
public class InventoryServiceClusterBundle extends java.util.ListResourceBundle
{

    public InventoryServiceClusterBundle(){}

    public java.lang.Object[][] getContents() 
    {
        return contents;
    }
    
    static final Object[][] contents = 
    {
        { "InvServiceClusterSnapinName","Inventory Service Cluster Snap-in"},
        { "InvServiceClusterSnapinDescription","Snap-in that configures the Inventory Service object for a cluster environment"}, 
        { "InvServiceClusterSnapinMenuName", "Configure &Inventory for Cluster..."},
        { "InvServiceClusterSnapinNotLaunched","931: Unable to launch the configuration tool for the cluster environment."},
        { "ClusterConfigFrameTitle","Configure Inventory for Cluster"}, 
        { "ScanDirectoryPath","Scan directory path:"}, 
        { "LocationOfInventoryScanner","Location of the inventory scanner:"},
        { "VirtualServerDN","Virtual server DN:"}, 
        { "BrowseButton","Browse"}, 
        { "OKButton","&OK"},
        { "CancelButton","&Cancel"},
        { "HelpButton","&Help"},
        { "CLUSTER_MSG_TITLE","Cluster Configuration for Inventory"}, 
        { "ERROR_SERVER_NOT_CONFIGURED","Inventory is not installed properly on the server. Install it again."}, 
        { "ERROR_VIRTUAL_DN","Unable to update the virtual server DN in NDS."}, 
        { "ERROR_SCANNER_LOCATION","Unable to update the scanner location in NDS."}, 
        { "ERROR_SCANNER_PATH","Unable to update the scan directory path in NDS."}, 
        { "DN_SELECTED_NOT_CLUSTER","The selected virtual server DN is not a cluster.\n Select a valid virtual server."}, 
        { "ERROR_UNABLE_TO_VALIDATE","Unable to validate the selected virtual server DN for the cluster configuration."}, 
        { "SELECT_DIR_NOT_VOLUME","Select a directory of the virtual server, not a volume."}, 
        { "TOOLTIP_SCANDIR","Directory of the virtual server where the .STR files are stored"}, 
        { "TOOLTIP_SCANNERLOCATION","Directory of the virtual server where the scanner executables are stored"}, 
        { "TOOLTIP_VIRTUALSERVER","Virtual server DN of the cluster"}, 
        { "ERROR_POLICY_NOT_EXISTS","The inventory policy is not configured, or the role of this service object does not allow workstations to be attached."} 
    };

}
