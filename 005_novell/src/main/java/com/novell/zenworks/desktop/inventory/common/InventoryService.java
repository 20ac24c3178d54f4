/*
 * Records a server's role as a bit mask and resolves the directory paths used for scan and
 * dictionary data. The full constructor stores the role and component status, then resolves both
 * paths through getAbsolutePath with the same path type; the role-only constructor leaves the
 * paths and the status null. Role queries each test one bit, and the DB, merge and push directory
 * getters append a fixed subfolder name to the resolved scan path.
 */
package com.novell.zenworks.desktop.inventory.common;

import com.novell.zenworks.inventory.util.SambaUtils;

public class InventoryService implements ZENWorksInventoryConstants, InventoryServiceTypes
{
    private int serverRole_;

    private String scan_file_path;

    private String seperator = System.getProperties().getProperty("file.separator");

    public String PathString = null;

    private String zenInvComponentStatus = null;
    
    private String dict_dir_path = null;

    /**
     * getAbsolutePath can throw IndexOutOfBoundsException here: with type 1, a path that has no
     * backslash after UNC stripping fails in substring.
     */
    public InventoryService(int pathType, int role, String scanFilePath, String componentStatus, String dictDirPath) throws IndexOutOfBoundsException
    {
        serverRole_ = role;//The role of the server
        zenInvComponentStatus = componentStatus;

        scan_file_path =  getAbsolutePath(pathType, scanFilePath);
        dict_dir_path = getAbsolutePath(pathType, dictDirPath);
        
    }

    public InventoryService(int role)
    {
        serverRole_ = role;
    }

    public boolean providesStagingService()
    {
        // Role bits are independent: 1 inventory, 2 staging, 4 enterprise, 8 standalone, 0x10
        // database; for example, role 0x13 reports inventory, staging and database.
        if ((serverRole_ & 2) != 0)
            return true;
        else
            return false;
    }

    public boolean providesInventoryService()
    {
        if ((serverRole_ & 1) != 0)
            return true;
        else
            return false;
    }

    public boolean providesEnterpriseService()
    {
        if ((serverRole_ & 4) != 0)
            return true;
        else
            return false;
    }

    public boolean hasDatabase()
    {
        if ((serverRole_ & 0x10) != 0)
            return true;
        else
            return false;
    }

    public boolean isStandAlone()
    {
        if ((serverRole_ & 8) != 0)
            return true;
        else
            return false;
    }

    /* The functions for the directory support.*/

    public String getScanDir()
    {
        return scan_file_path;
    }

    public String getDBDir()
    {
        // For example, a scan path "vol1:\scan" with a backslash separator gives
        // "vol1:\scan\DbDir".
        return scan_file_path + seperator + "DbDir";
    }

    public String getEntMergeDir()
    {
        return scan_file_path + seperator + "EntMergeDir";
    }

    public String getEntPushDir()
    {
        return scan_file_path + seperator + "EntPushDir";
    }

    public String getZenInvComponentStatus()
    {
        return zenInvComponentStatus;
    }


    public String getDictionaryDir()
    {
    	return dict_dir_path;
    }
    
    
    protected String getAbsolutePath(int type, String path)
    {
        /* This function resolves the unc path to the absolute path.
         Type 1 turns "volume\dir" into "volume:\dir", type 2 resolves the share path
         on Windows, type 3 resolves a Samba share path on Linux. */

        String strPath = path;
        String NWSharePath;
        int index = 0;
        
        // A null or empty path is returned unchanged, and any type other than 1, 2 or 3 gets only
        // the UNC stripping.
        if((strPath != null) && !strPath.equals(""))
        {
            if(strPath.startsWith("\\"))
            {//UNC path: drop the leading separators and the server name
                // For example, "\\SRV\vol1\inv" becomes "SRV\vol1\inv", then "vol1\inv"; if no
                // further backslash follows, indexOf gives -1 and substring(0) keeps the rest.
                strPath = strPath.substring(2);
                index = strPath.indexOf("\\");
                strPath = strPath.substring(index+1);
            }
            
            if (type == 1)
            {
                // For example, "vol1\inv" splits at index 4 into "vol1" and "\inv", giving
                // "vol1:\inv".
                index = strPath.indexOf("\\");
                String firstpart = strPath.substring(0,index);
                String secondpart= strPath.substring(index);
                String temp = firstpart + ":" + secondpart;
                strPath = temp;
            }
            else if (type == 2)
            {
                // GetSharePath stores the resolved path in PathString
                NTRights objNTRights = new NTRights();
                objNTRights.GetSharePath(this, "", strPath);
                strPath = PathString;
            }
            else if (type == 3)
            {
                //Check for samba related path, fall back to the path as passed
                NWSharePath = SambaUtils.getAbsoluteSharePath(strPath);
                // The fallback uses the original argument, so a UNC prefix is kept rather than
                // stripped.
                if( NWSharePath == null)
                    NWSharePath = path;
                strPath = NWSharePath;
            }
        }

        return strPath ;
    }

    }
