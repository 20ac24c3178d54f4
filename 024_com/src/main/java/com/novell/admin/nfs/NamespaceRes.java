/*
 * Holds the key names for this package's localized text and looks them up in one resource bundle
 * loaded when the class is initialized. Callers pass one of the String constants to getString or
 * getObject; for example, getString(NamespaceRes.OK) reads the entry with key "OK". A key missing
 * from the bundle is reported as an AdminError carrying MISSING_RESOURCE and this class's name,
 * not as a MissingResourceException.
 */
package com.novell.admin.nfs;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Abstracts the access to the resource strings based on the
 * current locale.  This implementation uses Java resource
 * bundles.
 */

public class NamespaceRes {
	/**
	 * Loaded once with the default locale during class initialization; if the bundle can't be
	 * found, the class fails to initialize and no lookup here can succeed.
	 */
	final static ResourceBundle res =
		ResourceBundle.getBundle("com.novell.admin.nfs.NamespaceResourceBundle");
	/**
	 * Error code given to AdminError by both lookup methods when a key is missing.
	 */
	final private static int MISSING_RESOURCE = 1;
	
	/**
	 * Each constant is a bundle key, not display text; its value must match a key in the bundle
	 * exactly, case included.
	 */
	public static final String OK="OK";	
	public static final String Cancel="Cancel";	
	public static final String Close="Close";
	public static final String Save="Save";
	public static final String Remove="Remove";
	public static final String Add="Add";
	public static final String Info="Info";
        public static final String Help="Help";	
	public static final String NO="NO";	
	public static final String YES="YES";	 	
        public static final String Properties="Properties";
	public static final String Export="Export";
        public static final String Import="Import";	
	public static final String FILENOTFOUND="FILENOTFOUND";	
	public static final String NFSAdministration="NFSAdministration";	
	public static final String AdministerNFSProduct="AdministerNFSProduct"; 
	public static final String NFSAdmin="NFSAdmin"; 	
	public static final String ExportedDir="ExportedDir";  
        public static final String Exports="Exports";
	public static final String Imports="Imports";
	public static final String ImportedDir="ImportedDir";
        public static final String Server="Server";
	public static final String ObjectNotFound="ObjectNotFound";
	public static final String NFSDisplay="NFSDisplay"; 	
	public static final String DisplayNFSHomeObject ="DisplayNFSHomeObject";
        
        public static final String ServerPopupMenuSnapinName ="ServerPopupMenuSnapinName" ;
        public static final String ServerMenuSnapinName="ServerMenuSnapinName";	
	public static final String ServerMenuSnapinDescription ="ServerMenuSnapinDescription";
	
	public static final String View="View"; 	
	public static final String Clear="Clear";	
	public static final String AuditLog="AuditLog";	
	public static final String ClearPKernel="ClearPKernel";			
	public static final String NFSServer="NFSServer";
 	public static final String NFSGateway="NFSGateway";
	public static final String Path="Path"; 	
	public static final String BrowseExportPath1= "BrowseExportPath1"; 
	public static final String BrowseExportPath2= "BrowseExportPath2";	
        public static final String SELECT_PATH= "SELECT_PATH"; 
	public static final String Host =  "Host";
        public static final String LoginSnapin="LoginSnapin" ;
	public static final String LoginSnapinDescription= "LoginSnapinDescription"; 
	public static final String LoginToNFSServer="LoginToNFSServer";
	public static final String File="File";  
	public static final String Authentication =  "Authentication"; 
	public static final String LogintoaServer="LogintoaServer";
	public static final String EnterHostName="EnterHostName";  
	public static final String ServertobeAdministered="ServertobeAdministered";
        public static final String LogoutSnapin="LogoutSnapin";
	public static final String LogoutSnapinDescription="LogoutSnapinDescription" ;
	public static final String RemoveServerEntry="RemoveServerEntry";
	public static final String RemoveAServerEntry="RemoveAServerEntry";	
	public static final String LogoutConfirmation="LogoutConfirmation";	
	public static final String ServerName="ServerName"; 	
	public static final String UserName= "UserName";
 	public static final String Password= "Password";
	/**
	 * Unlike most keys here, this value differs from the constant name and contains spaces, so the
	 * bundle key must be "Server General Parameters".
	 */
	public static final String ServerGeneralParameters="Server General Parameters";
	public static final String HostName="HostName";
	public static final String IPAddress="IPAddress";
	public static final String SubnetMask="SubnetMask";
	public static final String OperatingSystem="OperatingSystem";
	/**
	 * Context, and NamingException and IOException further down, share simple names with JNDI and
	 * I/O types, so files that import those types refer to these keys through the NamespaceRes
	 * qualifier.
	 */
	public static final String Context="Context";
	public static final String Tree="Tree";
	public static final String TimeZone="TimeZone";
	public static final String PKernelErrorLevel="PKernelErrorLevel";
        public static final String None="None";
	public static final String Error="Error";
 	public static final String Warning="Warning";
	public static final String Informational="Informational";
	public static final String All="All";
	public static final String Debug="Debug";
	public static final String Critical="Critical";
	public static final String Major="Major";
	public static final String Minor="Minor";
	public static final String ServerInfo="ServerInfo";
	public static final String ErrorLevel="ErrorLevel";
	public static final String Directory="Directory";
	public static final String DNS="DNS"; 	
	public static final String NDS="NDS";
	public static final String NIS="NIS";	 
	public static final String NISClient="NISClient";
	public static final String EnableNISClient="EnableNISClient";
	public static final String NISServer="NISServer";
	public static final String NISDomain="NISDomain";
	public static final String SearchRoot="SearchRoot";		 
	public static final String NULLNISServerNISDomain="NULLNISServerNISDomain";	
	public static final String StartStopNISServer="StartStopNISServer";	
	public static final String UsedToStartStopNISServer="UsedToStartStopNISServer";
	public static final String StopNISServer="StopNISServer";
	/**
	 * Another key with spaces: the bundle must hold "Start NIS Server", while the related
	 * StopNISServer key has none.
	 */
	public static final String StartNISServer = "Start NIS Server";
	public static final String WANT_TO_START = "WANT_TO_START";
	public static final String WANT_TO_STOP = "WANT_TO_STOP";			
	public static final String LoginPopupMenuSnapinName="LoginPopupMenuSnapinName";
	public static final String LoginPopupMenuSnapinDescription="LoginPopupMenuSnapinDescription";
		
	/**
	 * Keys for the text of server-side error conditions; getString turns each into its localized
	 * message.
	 */
	public static final String NAME_NEEDED = "NAME_NEEDED";
	public static final String FAILED = "FAILED";
	public static final String ALREADY_PRESENT = "ALREADY_PRESENT";
	public static final String UNKNOWN_SERVICE = "UNKNOWN_SERVICE";
	public static final String NAME_RESOLUTION_ERROR = "NAME_RESOLUTION_ERROR";
	public static final String ADMIN_RPC_CREATE_ERROR = "ADMIN_RPC_CREATE_ERROR";
	public static final String ADMIN_RPC_ERROR = "ADMIN_RPC_ERROR";
	public static final String MEMORY_ALLOC_FAILURE = "MEMORY_ALLOC_FAILURE";
	public static final String VERSION_MISMATCH = "VERSION_MISMATCH";
	public static final String INVALID_OPTYPE = "INVALID_OPTYPE";
	public static final String INVALID_OPID = "INVALID_OPID";
	public static final String DNS_HOST_ERROR = "DNS_HOST_ERROR";
	public static final String UNKNOWN_ERROR = "UNKNOWN_ERROR";
	/**
	 * Keys for messages about failed operations and exceptions, looked up like any other key.
	 */
	public static final String FailedToGet = "FailedToGet";
	public static final String FirstIOException = "FirstIOException";
	public static final String IOException = "IOException";
	public static final String LoginIOException = "LoginIOException";
	public static final String FileNotFoundException = "FileNotFoundException";
	public static final String NamingException = "NamingException";
	public static final String CONFIG_FILE_NOT_FOUND = "CONFIG_FILE_NOT_FOUND";
	public static final String ALREADY_LOGGEDIN = "ALREADY_LOGGEDIN";
	public static final String LOCAL_HOST = "LOCAL_HOST";
	public static final String UpdateServerIOException = "UpdateServerIOException";
	public static final String UpdateServerNamingException = "UpdateServerNamingException";
	public static final String UpdateServerFileNotFoundException = "UpdateServerFileNotFoundException";		
	public static final String RestartServices = "RestartServices";		
	
        
	/**
	 * Returns the value of the required resource string.
	 * @param key The key of the required resource string.
	 * @return The value of the required resource string.
	 */
        public static String getString(String key) {
		String s = "";
		try {
			// A null key makes ResourceBundle throw NullPointerException, and a value that isn't a
			// String throws ClassCastException; neither is caught here.
			return res.getString(key);
		} catch (MissingResourceException mr) {
			// The error names this class but not the missing key, so the key has to be found from
			// the calling code.
			throw  new AdminError(MISSING_RESOURCE,
			    "com.novell.admin.nfs.NamespaceRes");
		}
	}

	/**
	 * Returns the object associated with the required resource.
	 * @param key The key of the required object.
	 * @return The value of the Java object associated with the key.
	 */
	public static Object getObject(String key) {
		Object obj = null;
		try {
			// Returns the stored object of whatever type the bundle holds; the caller casts it,
			// and a missing key fails the same way as in getString.
			return res.getObject(key);
		} catch (MissingResourceException mr) {
			throw  new AdminError(MISSING_RESOURCE,
			    "com.novell.admin.nfs.NamespaceRes");
		}
	}
}
