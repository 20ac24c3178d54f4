package com.novell.zenworks.desktop.inventory.common;

/* 
 * Inventory service data structure accessed by inventory components.
 * This class provides a mapping between inventory services and 
 * corresponding directories, which is where relevant files are exchanged.
 */

public class InventoryService implements ZENWorksInventoryConstants,
		InventoryServiceTypes 
{
	// Variables for maintaining state
    private int serverRole_;
    private String scan_file_path;
    /**
     * This is the platform separator, used only by the directory getters. Path parsing in the
     * constructor always splits on backslashes.
     */
    private String seperator = System.getProperties().getProperty("file.separator");

    private String zenInvComponentStatus = null;
        
    /**
     * The pathType 2 lookup writes its result here, and the constructor reads it back.
     */
    public String PathString=null;

	
	// Constructors
	
	public InventoryService(int serverRole_) {
		// Without a scan path, the directory getters concatenate null into their results.
		this.serverRole_  = serverRole_;
	}

    /**
     * Expects a UNC-style path. A path shorter than 2 characters, or a pathType 1 path with no
     * backslash after the share name, throws IndexOutOfBoundsException.
     */
    public InventoryService(int pathType, int serverRole_, String scan_file_path, String zenInvComponentStatus) throws IndexOutOfBoundsException	{
    	// remove the leading double backslash
    	
        this.serverRole_ = serverRole_;
        this.zenInvComponentStatus = zenInvComponentStatus;
        
        if(scan_file_path != null && !scan_file_path.equals(""))
        {
        	// Example: "\\host\share\dir" becomes "host\share\dir" and then "share\dir". If there
        	// is no backslash after the host, indexOf returns -1 and the whole remainder is kept.
        	String tmpPath = scan_file_path.substring(2);

    		// remove the hostname part
        	tmpPath = tmpPath.substring(tmpPath.indexOf("\\")+1);
        	
        	// pathType 1: turn the share name into a "share:" prefix
        	// pathType 2: look up the share path through DirectoryRights

        	if (pathType == 1)
        	{
        		int shareIndex = tmpPath.indexOf("\\");
        		String shareName = tmpPath.substring(0,shareIndex);
            	String otherParts = tmpPath.substring(shareIndex);
            	
            	// "share\dir" becomes "share:\dir".
            	tmpPath = shareName+":"+otherParts;
        
        	}
        	else if (pathType == 2)
        	{

        		DirectoryRights obj = new DirectoryRights();
          		obj.GetSharePath(this,"", tmpPath);

        		// Whatever GetSharePath left in PathString, including null, becomes the scan path.
        		tmpPath = PathString;
        	}
            
            // Any pathType other than 1 or 2 keeps the path with only the host part removed. A
            // null or empty path is stored unchanged.
            scan_file_path = tmpPath;

        }
        
        this.scan_file_path = scan_file_path;

    }

	public String getDBDir() {
		return scan_file_path + seperator + "DbDir";
	}

	public String getEntMergeDir() {
		return scan_file_path + seperator + "EntMergeDir";
	}

	public String getEntPushDir() {
		return scan_file_path + seperator + "EntPushDir";
	}

	public String getScanDir() {
		return scan_file_path;
	}
	
	public String getZenInvComponentStatus() {
		return zenInvComponentStatus;
	}

	public boolean hasDatabase() {
		// Role bits are independent and can combine. For example, role 0x13 provides inventory and
		// staging and has a database.
		if ((serverRole_ & 0x10) != 0) {
			return true;
		} else {
			return false;
		}
	}

	public boolean isStandAlone() {
		if ((serverRole_ & 8) != 0) {
			return true;
		} else {
			return false;
		}
	}

	public boolean providesEnterpriseService() {
		if ((serverRole_ & 4) != 0) {
			return true;
		} else {
			return false;
		}
	}

	public boolean providesInventoryService() {
		if ((serverRole_ & 1) != 0) {
			return true;
		} else {
			return false;
		}
	}

	public boolean providesStagingService() {
		if ((serverRole_ & 2) != 0) {
			return true;
		} else {
			return false;
		}
	}
	
}
