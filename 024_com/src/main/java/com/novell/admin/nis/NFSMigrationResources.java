package com.novell.admin.nis;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Static lookup point for this package's localized text. The constants below are bundle keys, not
 * display text. The bundle is loaded once, when the class initializes, for the default locale.
 */
public class NFSMigrationResources {
        
	/**
	 * If this bundle cannot be found, getBundle throws MissingResourceException during static
	 * initialization. The first use of any member of this class then fails with
	 * ExceptionInInitializerError.
	 */
	static final ResourceBundle res= ResourceBundle.getBundle("com.novell.admin.nis.NFSMigrationResourceBundle");
    /**
     * Error code passed to AdminError whenever a key is absent from the bundle.
     */
    private static final int MISSING_RESOURCE = 1;
	
    /**
     * <p>
     * Holds the Server Identifier key string.</p>
     */	
    public static final String Server 					= "Server";
    
    /**
     * <p>
     * Holds the Domain Name key string.</p>
     */	
    public static final String Domain 					= "Domain";
    
    /**
     * <p>
     * Holds the filename key string.</p>
     */	
    public static final String TextFile 				= "TextFile";
    
    /**
     * <p>
     * Holds the filepath key string.</p>
     */	
    public static final String FullPath					= "FullPath";
    
    /**
     * <p>
     * Holds the Context key string.</p>
     */	
    public static final String Context 					= "Context";
    
    /**
     * <p>
     * Holds the clearMaps key string.</p>
     */	
    public static final String ClearMaps 				= "ClearMaps";
    
    /**
     * <p>
     * Holds the IsMaster key string.</p>
     */	
    public static final String IsMaster 				= "IsMaster";
    
    /**
     * <p>
     * Holds the Migrate key string.</p>
     */	
    public static final String Migrate				 	= "Migrate";
    
    /**
     * <p>
     * Holds the Advanced key string.</p>
     */	
    public static final String Advanced				 	= "Advanced";
    
    /**
     * <p>
     * Holds the Add key string.</p>
     */	
    public static final String Add					 	= "Add";
    
    /**
     * <p>
     * Holds the OK key string.</p>
     */	
    public static final String OK 						= "OK";
    
    /**
     * <p>
     * Holds the Cancel key string.</p>
     */	
    public static final String Cancel 					= "Cancel";
    
    /**
     * <p>
     * Holds the Help key string.</p>
     */	
    public static final String Help 					= "Help";
    
    /**
     * <p>
     * Holds the InvalidEntry key string.</p>
     */	
    public static final String InvalidEntry				= "InvalidEntry";

    /**
     * <p>
     * Holds the IncompleteEntries key string.</p>
     */	
    public static final String IncompleteEntries        = "IncompleteEntries";
    
    /**
     * <p>
     * Holds the InvalidTextfilePath key string.</p>
     */	
    public static final String InvalidTextfilePath      = "InvalidTextfilePath";
    
    /**
     * <p>
     * Holds the Unable key string.</p>
     */	    
    public static final String Unable 					= "Unable";
    
    /**
     * <p>
     * Holds the InvalidLength key string.</p>
     */	
    public static final String InvalidLength            = "InvalidLength";
    
    /**
     * <p>
     * Holds the DuplicateVal key string.</p>
     */	
    public static final String DuplicateVal             = "DuplicateVal";
    
    /**
     * <p>
     * Holds the InvalidUID Value key.</p>
     */	    
    public static final String InvalidUIDValue          = "InvalidUIDValue";
    
    /**
     * <p>
     * Holds the DefaultMaps key.</p>
     */	 
    public static final String DefaultMaps              = "DefaultMaps";
    
    /**
     * <p>
     * Holds the OtherMaps key.</p>
     */	 
    public static final String OtherMaps                = "OtherMaps";
    
    /**
     * <p>
     * Holds the MapInfo key.</p>
     */	     
    public static final String MapInfo 	                = "MapInfo";

    /**
     * <p>
     * Holds the Selected key.</p>
     */	     
    public static final String Selected                 = "Selected";
    
    /**
     * <p>
     * Holds the MapName key.</p>
     */	         
    public static final String MapName                  = "MapName";
    
    /**
     * <p>
     * Holds the Map key.</p>
     */	    
    public static final String Map 	                    = "Map";
    
    /**
     * <p>
     * Holds the Secure key.</p>
     */	     
    public static final String Secure 	                = "Secure";
    
    /**
     * <p>
     * Holds the CommentChar key.</p>
     */	     
    public static final String CommentChar	            = "CommentChar";
    
    /**
     * <p>
     * Holds the FieldSeparator key.</p>
     */	
    public static final String FieldSeparator           = "FieldSeperator";
    
    /**
     * <p>
     * Holds the Replace key.</p>
     */	     
    public static final String Replace 	                = "Replace";
    
    /**
     * <p>
     * Holds the Update key.</p>
     */	     
    public static final String Update 	                = "Update";
    
    /**
     * <p>
     * Holds the Merge key.</p>
     */	     
    public static final String Merge 	                = "Merge";
    
    /**
     * <p>
     * Holds the uid key .</p>
     */	         
    public static final String UID                      = "UID";
    
    /**
     * <p>
     * Holds the ethers key .</p>
     */	             
    public static final String Ethers                   = "Ethers";
    
    /**
     * <p>
     * Holds the hosts key.</p>
     */	            
    public static final String Hosts                    = "Hosts";
    
    /**
     * <p>
     * Holds the networks key.</p>
     */	    
    public static final String Networks                  = "Networks";
    
    /**
     * <p>
     * Holds the protocols key.</p>
     */	            
    public static final String Protocols                 = "Protocols";
    
    /**
     * <p>
     * Holds the rpc key.</p>
     */	 
    public static final String RPC                      = "RPC";
    
    /**
     * <p>
     * Holds the services key.</p>
     */	            
    public static final String Services                  = "Services";
    
    /**
     * <p>
     * Holds the passwd key.</p>
     */	            
    public static final String Passwd                    = "Passwd";
    
    /**
     * <p>
     * Holds the group key.</p>
     */	          
    public static final String Group                    = "Group";
    
    /**
     * <p>
     * Holds the netgrp key.</p>
     */	            
    public static final String Netgrp                    = "Netgrp";
    
    /**
     * <p>
     * Holds the bootparams key.</p>
     */	         
    public static final String Bootparams               = "Bootparams";
    
    /**
     * <p>
     * Holds the AddMap key.</p>
     */	        
    public static final String AddMap 	                = "AddMap";
      
    /**
     * <p>
     * Holds the details key.</p>
     */	            
    public static final String  MapDetails                 = "MapDetails";
    
    /**
     * <p>
     * Holds the mapStatus key.</p>
     */	            
    public static final String  MapStatus                   = "MapStatus";
    
    /**
     * <p>
     * Holds the ServerException key.</p>
     */	            
    public static final String ServExc                   = "ServExc";
    
    /**
     * <p>
     * Holds the MigrateExc key</p>
     */	 
    public static final String MigrateExc                = "MigrateExc";
    
    /**
     * <p>
     * Holds the master server key.</p>
     */	                  
    public static final String MasterServer                 = "MasterServer";
    

    
    /**
     * <p>
     * Holds the SlaveServerInfo key string</p>
     */	                  
    public static final String SlaveServerInfo           = "SlaveServerInfo";

    
    /**
     * <p>
     * Holds the MasterServerInfo key string</p>
     */	                  
    public static final String MasterServerInfo			= "MasterServerInfo";
    
    /**
     * <p>
     * Holds the MigrationOptions key string.</p>
     */	                  
    public static final String MigrationOptions			= "MigrationOptions";
    
    /**
     * <p>
     * Holds the StartedMigration key string.</p>
     */	                  
    public static final String StartedMigration			= "StartedMigration";
    
    /**
     * <p>
     * Holds the Migration key string.</p>
     */	                        
    public static final String Migration					= "Migration";
    
    /**
     * <p>
     * Holds the nisRegSnapin key string.</p>
     */	                        
    public static final String NisRegSnapin               = "NisRegSnapin";
    
    /**
     * <p>
     * Holds the NisRegSnapinDescription key.</p>
     */	                        
    public static final String NisRegSnapinDescription    = "NisRegSnapinDescription";
    
    /**
     * <p>
     * Holds the File key.</p>
     */	                        
    public static final String File                       = "File";
    
    /**
     * <p>
     * Holds the MigrateNISServer key.</p>
     */	                        
    public static final String MigrateNISServer           =
        "MigrateNISServer";
    
    /**
     * <p>
     * Holds the StartStopNISServer key.</p>
     */	                        
    public static final String StartStopNISServer			=
        "StartStopNISServer";
    
    /**
     * Each key below must exist in the bundle, or getString raises AdminError at the point of use.
     */
    public static final String
        UsedToStartStopNISServer	= "UsedToStartStopNISServer";

    public static final String
        StopNISServer		= "StopNISServer";

    public static final String
        StartNISServer		= "StartNISServer";


    public static final String
        NISAdmin                = "NISAdmin";


    public static final String
        InvalidMigrationEntry	= "InvalidMigrationEntry";

    /**
     * Bundle key string only; it has no link to java.io.IOException.
     */
    public static final String
        IOException             = "IOException";

    //--------------------------- Utility Methods ----------------------------------
    
    static String getString(String key){
        String value="";
        try{
            // Only MissingResourceException is translated. A null key still throws
            // NullPointerException straight from ResourceBundle.
            value = res.getString(key);
        }catch(java.util.MissingResourceException mre){
                throw new AdminError(MISSING_RESOURCE, "com.novell.admin.nis.NFSMigrationResources");
        }
        return value;
    }
    
    /**
     * Same lookup as getString, but for non-string entries. Callers must cast the result
     * themselves.
     */
    static Object getObject(String key){
        Object value = null;
        try{
            value = res.getObject(key);
        }catch(java.util.MissingResourceException mre){
                throw new AdminError(MISSING_RESOURCE, "com.novell.admin.nis.NFSMigrationResources");
        }
        return value;
    }
	
}
