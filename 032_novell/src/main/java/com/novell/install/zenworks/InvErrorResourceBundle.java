/*
 * Maps error codes, held as string keys such as "813", to the message patterns that the install
 * handlers show. InvInstallUtils.getErrorMessage loads this class by its full name through
 * ResourceBundle.getBundle and looks a pattern up by key. When arguments are passed, it fills the
 * {0}, {1} and {2} placeholders with MessageFormat. Most patterns begin with their own code, but
 * 1119 and 1120 do not. Argument positions differ between keys: 804 takes the file as {0} and the
 * server as {1}, while 1061 and 1126 take the server as {0} and the file as {1}, so each caller
 * must pass arguments in the order its key expects.
 */
package com.novell.install.zenworks;

import java.util.ListResourceBundle;

/**
 * A ListResourceBundle subclass: the base class reads the key/value rows from getContents and
 * answers getString by key, so the order of rows does not matter; for example, 1051 comes after
 * 1082 and is still found. Each row must be a two-element array whose first element is a String
 * key. Whenever arguments are given, patterns go through MessageFormat, so a literal single quote
 * in new text would have to be doubled. A placeholder with no matching argument is printed
 * unchanged: 1155 uses only {0} and {2}, so its caller passes three arguments and the second one
 * is not shown.
 */
public class InvErrorResourceBundle extends ListResourceBundle 
{
    /**
     * Returns the table behind the bundle. ListResourceBundle calls this when it first needs the
     * data and builds its own key map from the result, so later edits to the array are not seen
     * through getString. Entries 1108, 1109 and 1144 to 1147 are yes/no questions with embedded \n
     * line breaks, so their text appears on several lines in whatever dialog shows it.
     */
    public Object[][] getContents() 
	{
		// Hands back the instance field itself rather than a copy, so every caller shares the same
		// array. ResourceBundle.getBundle caches the bundle instance it loads, so repeated lookups
		// through InvInstallUtils reuse one table.
		return contents;
	}
  
	// The Contents of the bundle
	
	Object[][] contents = {
		
		{"801", "801: The installation program was unable to rename \"{0}\" on the server {1}. \"{0}\" may be in use."},
		
		{"804", "804:Unable to add the STARTINV.NCF entry in the {0} file on the server {1}."},		
		
		{"807", "807:Unable to assign rights to the SCANDIR directory on server {0}."},
		
		{"812", "812:Unable to create the password for the Service Object {0}."},
		
		{"813", "813:Unable to get the volumes on the server {0}."},
		
		{"814", "814:An internal error occurred while getting the volumes on the server {0}."},
		
		{"817", "817:An internal error occurred while creating rights for the SCANDIR directory on the server {0}."},
		
		{"819", "819:Unable to create the configuration property file on the server {0}."},
		
		{"826", "826: Unable to load the MGMTDBS.NCF file on the server {0}."},
		
		{"827", "827: Unable to get the IP address of the database server {0}."},
		
		{"831", "831:Unable to add the MGMTDBS.NCF entry in the {0} file on the server {1}."},
		
		{"836", "836: The installation program creates a new MGMTDBS.NCF file. The installation program was unable to rename the existing file on the server {0}. Rename MGMTDBS.NCF before proceeding with the installation."},
		
		{"837", "837:Unable to create the TracerMedia property file on the server {0}."},
	
		{"874", "874:Unable to create the Service Manager as a service on Windows NT/2000 server {0}."},
		
		{"875", "875: Unable to get the path for the shared directory where the database is installed on server {0}."},
		
		{"876", "876: Unable to create the Sybase service on the Windows NT/2000 server {0}."},
		
		{"887", "887: An internal error occurred while creating the database object {1} on the server {0}."},
		
		{"890", "890: Unable to get the DN of the server {0} ."},
		
		{"1071", "1071: An input-output error occurred while modifying the existing MGMTDBS.NCF for the server {0}."},
		
		{"1080", "1080: Unable to create Inventory Service object for the server {0}."},
		
		{"1081", "1081: Unable to assign supervisor privileges to the Service object {0}"},
		
		{"1082", "1082: Unable to assign Inventory Service object as trustee of the NCP server {0}"},
                
                {"1051", "1051: Unable to write the JRE path to JAVADIR.BAT on server {0}."},

		{"1052", "1052: Unable to create the {0} file on the server {1}."},	
		
		{"1053", "1053: Unable to get the path for the Share {1} on the server {0}."},
		
		{"1060", "1060: Unable to add the STOPSER * entry in the {0} file for the server {1}."},
		
		{"1061", "1061: Unable to add the UNLOAD DBSRV7.NLM entry in the {1} on the server {0}."},
		
		{"1066", "1066: Unable to assign public rights to ODBC parameters of the Database Object {0}."},
		
		{"1084", "1084: Unable to initialize zwinstal.dll"},
		
		{"1085", "1085: An internal error occured while checking for the existence of database object on the server {0}"},
		
		{"1087", "1087: Unable to detect the Operating System of the workstation where install is running"},
					
		{"1088", "1088: Internal error while checking for {0} in file {1} on the server {0}."},
		
		{"1089", "1089: Unable to get the LDAP port number for the server {0}."},
		
		{"1090", "1090: Unable to create zenworks.properties file on the server {0}."},
		
		{"1091", "1091: Unable to create ZWSEnv.ncf file on the server {0}."},
		
		{"1092", "1092: Unable to append entries to ZWSSRV.CFG file on the server {0}."},
		
		{"1093", "1093: Unable to append entries to ZWS.properties file on the server {0}."},
		
		{"1094", "1094: Unable to modify Inventory Service object for the server {0}"},	
		
		{"1095", "1095: Unable to create INVENVSET.NCF file on the server {0}."},
		
		{"1096", "1096: An internal error occurred while creating the NAL Database Object on the server {0}."},
		
		{"1097", "1097: Failed to modify MGMTDBS.NCF on server {0}."},
		
		{"1098", "1098: Failed to create MGMTDBS.NCF on server {0}."},
		
		{"1099", "1099: Unable to stop the Service Manager on server {0}."},
		
		{"1100", "1100: The ZEN Web Server port number could not be obtained on server {0}."},		
		
		{"1101", "1101: A valid Inventory Server installation could not be found on server {0}."},
		
		{"1102", "1102: Unable to set the Inventory install path on server {0}."},
		
		{"1103", "1103: A valid ZEN Web Server installation could not be found on server {0}."},
		
		{"1104", "1104: Unable to set the ZEN Web Server install path on server {0}."},
		
		{"1105", "1105: An input-output error occurred while reading the zenworks.properties file, for the server {0}. The previous installation of the Inventory Server could not be detected."},
		
		{"1106", "1106: Unable to detect a valid database installation on the server {0}."},
		
		{"1107", "1107: The install path for Inventory components on server {0} is invalid."},	
		
		{"1108", "1108: The inventory database files already exist on the server {0} \n at location {1}.\nDo you wish to overwrite the existing database files?"},			
		
		{"1109", "1109: The inventory database files already exist on the server {0} \n at location {2}.\nDo you wish to copy the new database files to {1}?"},
		
		{"1110", "1110: Unable to create the WOLConfiguration property file on the server {0}."},
		
		{"1111", "1111: Unable to create the {0} file on the server {1}."},			
		
		{"1112", "1112: Unable to create WOLENVSET.NCF file on the server {0}."},
		
		{"1113", "1113: Unable to create the Wake-on-Lan Service object for the server {0}."},
		
		{"1114", "1114: Unable to modify the Wake-on-Lan Service object for the server {0}."},		
		
		{"1115", "1115: Unable to set the Remote Management installation path on server {0}."},
		
		{"1116", "1116: The install path for Remote Management components on server {0} is invalid."},
		
		{"1117", "1117: Unable to create Wake-on-LAN as a service on Windows NT/2000 server {0}."},		
		
		{"1118", "1118: Unable to create Query.properties on the server {0}."},		
		
		{"1119", "Sybase Install"},		
		
		{"1120", "Before proceeding with the installation, stop Sybase on the server {0}."},		
		
		{"1121", "1121: Unable to rename the database object {1} to {2}, on the server {0}"},		
		
		{"1122", "1122: Unable to modify database object on the server {0}"},
		
		{"1123", "1123: Failed to update the load and unload scripts on the server {0}"},										   
		
		{"1124", "1124: Unable to remove the old Inventory entries from AUTOEXEC.NCF file on server {0}"},		
		
		{"1125", "1125: Unable to create the database object {1} on the server {0}."},
		
		{"1126", "1126: Unable to add STARTWOL.NCF entry in file {1}, on the server {0}."},
		
		{"1127", "1127: Unable to add STOPWOL.NCF entry in file {1}, on the server {0}."},
		
		{"1128", "1128: Unable to add zws entry in file {1}, on the server {0}."},			

		{"1129", "1129: Unable to set the ZENworks installation path on server {0}."},
		
		{"1130", "1130: Unable to set the database engine installation path on server {0}."},
		
		{"1131", "1131: Unable to set the Inventory database installation path on server {0}."},
		
		{"1132", "1132: Unable to set the NAL database installation path on server {0}."},			
		
		{"1133", "1133: Unable to configure SSL on the server {0}."},
		
		{"1134", "1134: Unable to set the Remote Management server installation path on server {0}."},

		{"1135", "1135: The install path for XML Proxy components on server {0} is invalid."},
		
		{"1136", "1136: The XML Proxy port number could not be obtained on server {0}."},
		
		{"1137", "1137: Unable to add Inventory entries to the load script on the server {0}"},		
		
		{"1138", "1138: Unable to add Inventory entries to the unload script on the server {0}"},
        
		{"1139", "1139: Unable to add database entries to the load script on the server {0}"},		
		
		{"1140", "1140: Unable to add database entries to the unload script on the server {0}"},
        
		{"1141", "1141: Unable to add Wake-on-Lan entries to the load script on the server {0}"},		
		
		{"1142", "1142: Unable to add Wake-on-Lan entries to the unload script on the server {0}"},
                    
		{"1143", "1143: Unable to retreive the path where Inventory was installed on the server {0}."},
                        
		{"1144", "1144: The database files already exist on the server {0} \n at location {1}. This database can be migrated. Do you want to \n overwrite the existing database files?"},
                      
		{"1145", "1145: The database files already exist on the server {0} \n at location {2}. This database can be migrated.Do you want to \n copy the new database files to {1}?"},
                      
		{"1146", "1146: The NAL database file already exists on the server {0} \n at location {1}.\nDo you want to replace the existing database file?"},
                     
		{"1147", "1147: The NAL database file already exists on the server {0} \n at location {2}.\nDo you want to copy the new database file to {1}?"},
                       
		{"1148", "1148: Unable to create ZWS as a service on Windows NT/2000 server {0}."},
                        
		{"1149", "1149: Unable to add the ZEN WEB SERVER path to INVENVSET.BAT on the server {0}."},
                        
		{"1150", "1150: Unable to add ZWS entry to the load script on {0}."},
                        
		{"1151", "1151: Unable to add ZWS entry to the unload script on {0}."},
                        
		{"1152", "1152: Unable to get the typed DN for the object {0}."},
                        
		{"1153", "1153: Unable to add Inventory entries to PASSWORD.TXT file on the server {0}."},
                       
		{"1154", "1154: Unable to add PASSWORD.TXT file path entry to ZWS.PROPERTIES file on the server {0}."},

		{"1155", "1155: Unable to rename directory {2} on the server {0}. Please rename this directory before proceeding with Install."},

		{"1156", "1156: Unable to add the ssl entry to {1} file on the server {0}"},	
    
		{"1157", "1157: Unable to modify the LDAP Allow Clear Text Password attribute of the LDAP Group object of the server {0}."},
                    
		{"1158", "1158: Unable to get the LDAP Server DN attribute from the NCP server {0}."},

		{"1159", "1159: Unable to add {2} entry to file {1}, on the server {0}"},

		{"1160", "1160: Unable to replace {1} with {2}, in the file {0}."},

		{"1161", "1161: A previous installation of Policy and Distribution service has been detected on server \"{0}\". Install cannot start Inventory service automatically. Start Policy and Distribution services and then the Inventory Service."},
			       
	        {"1162", "1162: An incomplete installation of the Inventory server was detected on server \"{0}\". Please reinstall the Inventory server."},			       
		
		{"1163", "1163: Unable to start the ZEN Web Server on server \"{0}\". For more information, see the error message documentation."},			       
		
		{"1164", "1164: Unable to start the Inventory service on server \"{0}\". For more information, see the error message documentation."},			       

		{"1165", "1165: Unable to write the JRE path to JAVADIR.BAT on server {0}."},			

		{"1166", "1166: Unable to create ZWSSEARCH.NCF file, on the server {0}."},
		
		{"1167", "1167: Unable to add a search path to the ZEN Web Server on server {0}."},
		
		{"1168", "1168: Unable to write version information to the registry on the server {0}."},

		{"1169", "1169: Unable to remove the old Inventory entries from file {1}, on server {0}"},				
		
		{"1170", "1170: Unable to add entries to the ZENWORKS.PROPERTIES file , on server {0}"},				
		
		{"1171", "1171: Unable to add ZWS entries to file {0}, on server {1}"},				

		{"2701", "2701: Unable to create the ZWSSTART.NCF file on server {0}"},

		{"2702", "2702: Unable to remove entries from load script on server {0}"},

		{"2703", "2703: Unable to remove entries from unload script on server {0}"},

            };

}
