/*
 * Maps an old class and UI attribute pair to a ClassAssociation naming the class to query instead.
 * The constructor fills 32 fixed entries and getClassAssociationObject reads them. ClassInfo uses
 * the result to redirect a query term to the mapped class.
 */
package com.novell.zenworks.desktop.inventory.api;

import java.util.Hashtable;

public class QueryTable
{
	/**
	 * Keys are the upper-cased old class, a dot and the upper-cased UI attribute, such as
	 * DISKETTEDRIVE.TRACKS.
	 */
	private Hashtable assObj;
	/**
	 * Holds only the association built most recently; every entry is a separate object stored in
	 * the map.
	 */
	private ClassAssociation cs;

	public QueryTable()
	{
		assObj = new Hashtable();
		createQueryTable();
	}
	
	public void createQueryTable()
	{
		setQueryObject("SERIALPORT", "IRQ", "IRQNumber");	
		setQueryObject("PARALLELPORT", "IRQ", "IRQNumber");	
		setQueryObject("POINTINGDEVICE", "IRQ", "IRQNumber");	
		setQueryObject("BATTERY", "PHYSICALCOMPONENT", "Manufacturer");
		setQueryObject("BATTERY", "PHYSICALCOMPONENT", "InstallDate");
		setQueryObject("BATTERY", "PHYSICALCOMPONENT", "SerialNumber");
		setQueryObject("CACHEMEMORY", "PHYSICALMEMORY", "Speed");
		setQueryObject("CACHEMEMORY", "PHYSICALMEMORY", "Capacity");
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
		setQueryObject("CDROMDrive", "LogicalCDROM", "DeviceID");
		// The only entry with a database attribute: PRODUCT.LOCATION maps to DIRECTORY with the
		// database attribute Name.
		setQueryObject("PRODUCT", "DIRECTORY", "Location", "Name"); 
		setQueryObject("LOCALFILESYSTEM", "LOGICALDISKDRIVE", "DeviceID");	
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
	
	/**
	 * The lookup is case-sensitive, so callers must pass the upper-cased key, as ClassInfo does.
	 * An unknown key returns null, and Hashtable throws NullPointerException for a null key.
	 */
	public ClassAssociation getClassAssociationObject(String searchString)
	{
		if(assObj.isEmpty() == true)
			return null;

		Object result = null;
		result = assObj.get(searchString);

		return (ClassAssociation)result;
	}

	private void setQueryObject(String oldClassname, String newClassname, String uiAttributeName )
	{
		cs = new ClassAssociation();
		cs.setOldClass( oldClassname);
		cs.setNewClass( newClassname);
		cs.setUIAttrib( uiAttributeName);
		// The new class keeps its given casing, such as PhysicalDiskette, while the key is
		// upper-cased. A repeated key would replace the earlier entry.
		assObj.put( (oldClassname.toUpperCase() + "." + uiAttributeName.toUpperCase()), cs);	
	}

	private void setQueryObject(String oldClassname, String newClassname, String uiAttributeName, String dbName)
	{
		cs = new ClassAssociation();
		cs.setOldClass( oldClassname );
		cs.setNewClass( newClassname );
		cs.setUIAttrib( uiAttributeName );
		cs.setDBAttrib( dbName );
		assObj.put( (oldClassname.toUpperCase() + "." + uiAttributeName.toUpperCase()), cs );	
	}
}
