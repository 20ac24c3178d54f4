/*
 * Supplies the English display text for the NFS administration screens, dialogs and error messages
 * as a fixed table of key and text pairs. The standard ResourceBundle lookup reads the table
 * through getContents and then answers getString or getObject calls by key. The only state is the
 * static array, which is filled once when the class loads. No method here changes it.
 */
package com.novell.admin.nfs;

import java.util.ListResourceBundle;

/**
 * The Resource bundle for the NFS Application.
 */

public class NamespaceResourceBundle extends ListResourceBundle
{
    /**
     * Each row is a two-element pair. ListResourceBundle reads row[0] as the lookup key and row[1]
     * as the value, so a row with another shape breaks loading of the bundle. Keys are matched
     * exactly and case-sensitively, spaces included. So "NO" differs from "No", and callers must
     * pass "Start NIS Server" or "Server General Parameters" with their spaces intact. Several
     * values carry embedded \n so that message dialogs show several lines. For example,
     * CONFIG_FILE_NOT_FOUND is joined at compile time from four string literals into one constant
     * with three line breaks, giving four lines of text. Long messages such as IOException and
     * UpdateServerIOException are built the same way. The concatenation costs nothing at run time
     * because all parts are constants.
     */
    private final static Object contents[][] =
    {
        {"OK", "OK"},
        {"Cancel", "Cancel"},
        {"Close", "Close"},
        {"Save", "Save"},
        {"Remove", "Remove"},
        {"Add", "Add"},
        {"Info", "Info"},
        {"Help", "Help"},
        {"NO", "NO"},
        {"YES", "YES"},
        {"Properties","Properties..."},
        {"Export","Export"},    
        {"Import","Import"},    
        {"FILENOTFOUND","File Not Found"},
        {"NFSAdministration","NFS Administration"},
        {"AdministerNFSProduct","Allows to administer the NFS Product"},
        {"NFSAdmin","NFSAdmin"},
        {"ExportedDir","ExportedDir"},
        {"Exports","Exports"},
        {"Imports","Imports"},
        {"ImportedDir","ImportedDir"},
        {"Server","Server"},
        {"ObjectNotFound","Object Not Found"},
        {"NFSDisplay","NFS Display"},
        {"DisplayNFSHomeObject","Displays the NFS Home Object"},
        {"ServerPopupMenuSnapinName","ServerPopupMenuSnapinName"},
        {"ServerMenuSnapinName","ServerMenuSnapinName"},
        {"ServerMenuSnapinDescription","ServerMenuSnapinDescription"},
        {"View","View"},     
        {"Save","Save"},     
        {"Clear","Clear"},
        {"AuditLog","Audit Log"},
        {"ClearPKernel","Clear PKernel"},
        {"NFSServer","NFS Server"},
        {"NFSGateway","NFS Gateway"},
        {"Path", "&Selected Path"},
        {"BrowseExportPath1", "Note : Double Click or Press Enter on the Server Name"},
        {"BrowseExportPath2", "to see volumes with NFS Namespace."},
        {"SELECT_PATH" , "You cannot export the server.\nYou need to select the path and then Click OK."},

        {"LoginSnapin","Login Snapin"},
        {"LoginSnapinDescription","Login Snapin Description"},
        {"LoginToNFSServer","&Login To NFS Server"},

        {"File","File"},
        {"Authentication","Authentication"},
        {"LogintoaServer","Login to a Server"},
        {"EnterHostName","Enter the Host Name/IP Address"},
        {"ServertobeAdministered","Server to be Administered"},


        {"LogoutSnapin","Logout Snapin"},
        {"LogoutSnapinDescription","Logout Snapin Description"},
        {"RemoveServerEntry","Remove &Server Entry"},
        {"RemoveAServerEntry","Remove a Server Entry"},
        {"LogoutConfirmation","Do you really want to Logout ?"},

        {"ServerName","ServerName"},
        {"UserName", "UserName"},
        {"Password", "Password"},

        {"Server General Parameters", "Server General Parameters"},

        {"HostName", "Host Name"},
        {"IPAddress", "IP Address"},
        {"SubnetMask", "Subnet Mask"},

        {"ServerName", "Server Name"},
        {"OperatingSystem", "Operating System"},
        {"Context", "Context"},
        {"Tree", "Tree"},
        {"TimeZone", "Time Zone"},
        {"PKernelErrorLevel", "Product Kernel Screen Error Level"},
        {"None", "None"},
        {"Error", "Error"},
        {"Warning", "Warning"},
        {"Informational", "Informational"},
        {"All", "All"},
        {"Debug", "Debug"},
        {"Critical", "Critical"},
        {"Major", "Major"},
        {"Minor", "Minor"},
        {"ServerInfo", "Server Info"},

        {"ErrorLevel", "Error Level"},
        {"Directory", "Directory Access"},
        {"DNS", "Use DNS for Name Resolution"},
        {"NDS", "&NDS"},
        {"NIS", "N&IS"},
        {"NISClient", "NIS Client"},
        {"EnableNISClient", "Enable NIS &Client"},
        {"NISServer", "NIS S&erver"},
        {"NISDomain", "NIS &Domain"},
        {"SearchRoot", "Search &Roots"},
        {"NULLNISServerNISDomain", "NIS Server name or \nNIS Domain name is null"},
        {"StartStopNISServer", "Start/Stop NIS Server"},
        {"UsedToStartStopNISServer", "Used to start and Stop NIS Server"},
        {"StopNISServer", "Stop NIS Server"},
        {"Start NIS Server", "Start NIS Server"},
        {"WANT_TO_START", "Do you want to Start NIS Server?"},
        {"WANT_TO_STOP",  "Do you really want to Stop NIS Server?"},
        {"Host", "&Host"},

        {"LoginPopupMenuSnapinName","LoginPopupMenuSnapinName"},
        {"LoginPopupMenuSnapinDescription","LoginPopupMenuSnapinDescription"},
        {"NAME_NEEDED" , "NAME_NEEDED"},
        {"FAILED" ,"FAILED"},
        {"ALREADY_PRESENT" , "ALREADY_PRESENT"},
        {"UNKNOWN_SERVICE" , "UNKNOWN_SERVICE"},
        {"NAME_RESOLUTION_ERROR" , "NAME_RESOLUTION_ERROR"},
        {"ADMIN_RPC_CREATE_ERROR" , "ADMIN_RPC_CREATE_ERROR"},
        {"ADMIN_RPC_ERROR" , "ADMIN_RPC_ERROR"},
        {"MEMORY_ALLOC_FAILURE" , "MEMORY_ALLOC_FAILURE"},
        {"VERSION_MISMATCH" , "VERSION_MISMATCH"},
        {"INVALID_OPTYPE" , "INVALID_OPTYPE"},
        {"INVALID_OPID" , "INVALID_OPID"},
        {"DNS_HOST_ERROR", "DNS_HOST_ERROR"},
        {"UNKNOWN_ERROR" , "UNKNOWN_ERROR"},
       

        {"FailedToGet","Failed to get info\n"},
        {"FirstIOException","Could not establish connection with the server\nnfsadmin.nlm may not be running."
                             +"\nLoad nfsadmin.nlm and try the operation again."},
        {"IOException","Could not establish connection with the server\nnfsadmin.nlm may not be running.\n"
                        +"Removing the server entry from the NFSAdmin list...\nYou need to load nfsadmin.nlm and"
                        +" try to login again"},
        {"LoginIOException","nfsadmin.nlm may not be  running.\nLoad nfsadmin.nlm and try logging in."},
        {"FileNotFoundException","Reason : File not found"},
        {"NamingException","Reason : You may not have logged into the tree"
                            +" where the server being administered resides.\n"
                            +"Try again after logging into the tree."},
        {"CONFIG_FILE_NOT_FOUND","Configuration file is not found on the server"
                                 +"\n      Or  \n"+"currently opened by some other resource."
                                 +"\nDisplaying default values..."},
        {"ALREADY_LOGGEDIN","You are already logged in\n    Or\n"+"attempting to administer more than 10 servers."},
        {"LOCAL_HOST","Do not enter localhost or 127.0.01.\n"+"You need to give the IP Address of the server."},
        {"UpdateServerIOException", "Error updating configuration.\nTry operation again."
                 + "If you receive the same message\n again check if the server is up and restart ConsoleOne."},
        {"UpdateServerNamingException","Error updating configuration.\nThe config file is currently opened by some other resource."},
        {"UpdateServerFileNotFoundException","Configuration  file is currently opened by some other resource.\n"},
        {"RestartServices","You need to restart services by executing 'nfsstop' and 'nfsstart'\n on the system console for changes to take effect."}

    };
    
    /**
     * Called by the ListResourceBundle base class, not normally by application code. The base
     * class turns the returned rows into its internal key lookup the first time any key is
     * requested. After that, getString and getObject answer from that lookup. A key not listed
     * here falls through to a parent bundle if one is set. Otherwise getString throws
     * MissingResourceException, so adding a caller that uses a new key requires adding a row to
     * the array.
     */
    public Object[][] getContents()
    {
        // Hands back the static array field itself. Every instance of this bundle therefore
        // reports the same rows, in the order they are written above.
        return contents;
    }
}
