/*
 * Fixed lookup table from an old class and UI attribute to a ClassAssociation recording the old
 * class, new class, UI attribute and, in some entries, a database attribute. The constructor
 * creates the Hashtable and fills it through createQueryTable, whose setQueryObject calls store
 * each association under OLDCLASS.UIATTRIB in upper case. getClassAssociationObject does an exact,
 * case-sensitive lookup, so callers must build the key in that same upper-case form.
 */
package com.novell.zenworks.desktop.inventory.api;

import java.util.Hashtable;

// Referenced classes of package com.novell.zenworks.desktop.inventory.api:
//            ClassAssociation

public class QueryTable
{
	private Hashtable assObj;
    /**
     * Scratch reference to the latest association built; each setQueryObject call makes a new
     * object, so no two map entries share one.
     */
    private ClassAssociation cs;
    
    public QueryTable()
    {
    	//Initialize the member variables.
    	assObj = null;
    	cs = null;
    	
        // The map must exist before createQueryTable runs, since every setQueryObject call puts
        // into it.
        assObj = new Hashtable();
        createQueryTable();
    }

    /**
     * Leaves the database attribute unset. Example: (DisketteDrive, PhysicalDiskette, Tracks) is
     * stored under DISKETTEDRIVE.TRACKS, while the association keeps DisketteDrive as given.
     */
    private void setQueryObject(String oldClass, String newClass, String uiAttrib)
    {
        cs = new ClassAssociation();
        cs.setOldClass(oldClass);
        cs.setNewClass(newClass);
        cs.setUIAttrib(uiAttrib);
        // A later put with the same upper-cased key replaces the earlier entry, so keys differing
        // only in case collide.
        assObj.put(oldClass.toUpperCase() + "." + uiAttrib.toUpperCase(), cs);
    }

    /**
     * Also records a database attribute that can differ from the UI one, e.g. PRODUCT.LOCATION
     * maps to ProductBasePath.
     */
    private void setQueryObject(String oldClass, String newClass, String uiAttrib, String dbAttrib)
    {
        cs = new ClassAssociation();
        cs.setOldClass(oldClass);
        cs.setNewClass(newClass);
        cs.setUIAttrib(uiAttrib);
        cs.setDBAttrib(dbAttrib);
        assObj.put(oldClass.toUpperCase() + "." + uiAttrib.toUpperCase(), cs);
    }

    /**
     * Returns null both for an empty table and for an absent key. The argument is the full key,
     * such as BATTERY.SERIALNUMBER, not a bare class name.
     */
    public ClassAssociation getClassAssociationObject(String oldClass)
    {
        if(assObj.isEmpty())
            return null;
        ClassAssociation cs1 = null;
        cs1 = (ClassAssociation)assObj.get(oldClass);
        return cs1;
    }

    /**
     * Calling this again re-puts the same keys with fresh ClassAssociation objects, replacing the
     * old ones without changing the entry count.
     */
    public void createQueryTable()
    {
        setQueryObject("SERIALPORT", "IRQ", "IRQNumber");
        setQueryObject("PARALLELPORT", "IRQ", "IRQNumber");
        setQueryObject("POINTINGDEVICE", "IRQ", "IRQNumber");
        setQueryObject("BATTERY", "PHYSICALCOMPONENT", "Manufacturer");
        setQueryObject("BATTERY", "PHYSICALCOMPONENT", "InstallDate");
        setQueryObject("BATTERY", "PHYSICALCOMPONENT", "SerialNumber");
        setQueryObject("ZENDESKTOPMONITOR", "PHYSICALCOMPONENT", "Manufacturer");
        setQueryObject("ZENDESKTOPMONITOR", "PHYSICALCOMPONENT", "SerialNumber");
        setQueryObject("ZENDESKTOPMONITOR", "PHYSICALCOMPONENT", "Model");
        setQueryObject("PRODUCT", "EXTENDEDPRODUCT", "Location", "ProductBasePath");
        setQueryObject("CDROMDRIVE", "EXTENDEDCDROMDRIVE", "DeviceID", "CDROMDeviceID");
        setQueryObject("LOCALFILESYSTEM", "LOCALFILESYSTEM", "DeviceID", "Name");
        setQueryObject("INTERNALANTIVIRUS", "INSTALLEDVIRUSSCANNER", "DEFINITIONDATE", "DEFINITIONDATE");
        setQueryObject("INTERNALANTIVIRUS", "INSTALLEDVIRUSSCANNER", "DEFINITIONVERSION", "DEFINITIONVERSION");
        setQueryObject("INTERNALDICTIONARYFILE", "INTERNALDICTIONARYFILE", "FILELASTMODIFIED", "LastModified");
        setQueryObject("INTERNALDICTIONARYFILE", "INTERNALDICTIONARYFILE", "FILEINTERNALNAME", "InternalName");
        setQueryObject("INTERNALDICTIONARYFILE", "INTERNALDICTIONARYFILE", "FILEPRODUCTVERSION", "ProductVersion");
        setQueryObject("INTERNALDICTIONARYFILE", "INTERNALDICTIONARYFILE", "FILECOMPANY", "Company");
        setQueryObject("INTERNALDICTIONARYFILE", "INTERNALDICTIONARYFILE", "FILEPRODUCTNAME", "ProductName");
        setQueryObject("INTERNALDICTIONARYFILE", "INTERNALDICTIONARYFILE", "FILEPATH", "Directory");
        setQueryObject("INTERNALEXCLUDEDFILE", "INTERNALEXCLUDEDFILE", "FILELASTMODIFIED", "LastModified");
        setQueryObject("INTERNALEXCLUDEDFILE", "INTERNALEXCLUDEDFILE", "FILEINTERNALNAME", "InternalName");
        setQueryObject("INTERNALEXCLUDEDFILE", "INTERNALEXCLUDEDFILE", "FILEPRODUCTVERSION", "ProductVersion");
        setQueryObject("INTERNALEXCLUDEDFILE", "INTERNALEXCLUDEDFILE", "FILECOMPANY", "Company");
        setQueryObject("INTERNALEXCLUDEDFILE", "INTERNALEXCLUDEDFILE", "FILEPRODUCTNAME", "ProductName");
        setQueryObject("INTERNALEXCLUDEDFILE", "INTERNALEXCLUDEDFILE", "FILEPATH", "Directory");
        setQueryObject("CACHEMEMORY", "PHYSICALMEMORY", "Speed");
        setQueryObject("CACHEMEMORY", "PHYSICALMEMORY", "Capacity");
        // Mixed-case class names still produce upper-case keys, so these entries sit under
        // DISKETTEDRIVE and CDROMDRIVE alongside the CDROMDRIVE.DEVICEID entry.
        setQueryObject("DisketteDrive", "PhysicalDiskette", "Manufacturer");
        setQueryObject("DisketteDrive", "PhysicalDiskette", "Description");
        setQueryObject("DisketteDrive", "PhysicalDiskette", "PhysicalCylinders");
        setQueryObject("DisketteDrive", "PhysicalDiskette", "PhysicalHeads");
        setQueryObject("DisketteDrive", "PhysicalDiskette", "Tracks");
        setQueryObject("DisketteDrive", "PhysicalDiskette", "SECTORSPERTRACK");
        setQueryObject("DisketteDrive", "PhysicalDiskette", "Capacity");
        setQueryObject("DisketteDrive", "LogicalDiskette", "DeviceID");
        setQueryObject("CDROMDrive", "PhysicalCDROM", "Name");
        setQueryObject("CDROMDrive", "PhysicalCDROM", "Description");
        setQueryObject("CDROMDrive", "PhysicalCDROM", "Caption");
        setQueryObject("CDROMDrive", "PhysicalCDROM", "Manufacturer");
        // One old class can map to different new classes per attribute. LOCALFILESYSTEM.DEVICEID
        // goes to LOCALFILESYSTEM, while VolumeSerialNumber and Caption go to LOGICALDISKDRIVE.
        setQueryObject("LOCALFILESYSTEM", "LOGICALDISKDRIVE", "VolumeSerialNumber");
        setQueryObject("LOCALFILESYSTEM", "LOGICALDISKDRIVE", "Caption");
        setQueryObject("ZENDISKDRIVE", "PHYSICALDISKDRIVE", "Manufacturer");
        setQueryObject("ZENDISKDRIVE", "PHYSICALDISKDRIVE", "Description");
        setQueryObject("ZENDISKDRIVE", "PHYSICALDISKDRIVE", "PhysicalCylinders");
        setQueryObject("ZENDISKDRIVE", "PHYSICALDISKDRIVE", "PhysicalHeads");
        setQueryObject("ZENDISKDRIVE", "PHYSICALDISKDRIVE", "Capacity");
        setQueryObject("ZENDISKDRIVE", "PHYSICALDISKDRIVE", "Tracks");
        setQueryObject("ZENDISKDRIVE", "PHYSICALDISKDRIVE", "SECTORSPERTRACK");
    }
}
