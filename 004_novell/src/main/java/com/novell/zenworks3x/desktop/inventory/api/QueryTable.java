package com.novell.zenworks3x.desktop.inventory.api;

import java.util.Hashtable;

/** <b> Class used for InventoryService APIs.</b>
 */

public class QueryTable 
{
	private	Hashtable assObj		= null;
	/**
	 * Holds only the most recently created entry. Lookups go through assObj instead.
	 */
	private ClassAssociation cs 	= null;
	
	public QueryTable()
	{
		assObj 		= new Hashtable();
		
		createQueryTable();
	}	
	
	/** 
	 * <b> Associates ClassNames with their respective Attributes. </b>
	 */
		
	public void createQueryTable()
	{
		setQueryObject("SERIALPORT","IRQ","IRQNumber");
		setQueryObject("PARALLELPORT","IRQ","IRQNumber");
		setQueryObject("POINTINGDEVICE","IRQ","IRQNumber");
		setQueryObject("BATTERY","PHYSICALCOMPONENT","Manufacturer");
		setQueryObject("BATTERY","PHYSICALCOMPONENT","InstallDate");
		setQueryObject("BATTERY","PHYSICALCOMPONENT","SerialNumber");
		setQueryObject("CACHEMEMORY","PHYSICALMEMORY","Speed");
		setQueryObject("CACHEMEMORY","PHYSICALMEMORY","Capacity");
	}

	 /**
	 * <b> Returns the ClassAssociation corresponding to the Key (which is a string).</b>
	 */

	public ClassAssociation getClassAssociationObject(String key)
	{
		if(assObj.isEmpty()) return null;
		// Lookup is case-sensitive, so the key must already be upper-cased, e.g.
		// BATTERY.SERIALNUMBER. An unknown key returns null.
		return (ClassAssociation)assObj.get(key);
	}

	/** 
	 * <b> Assigns Class Name to the sub class (attribute). </b>
	 */

	private void setQueryObject(String OClass, String NClass, String Attrib)
	{
		cs           = new ClassAssociation();
		cs.setOldClass(OClass);
		cs.setNewClass(NClass);
		cs.setAttrib(Attrib);
		// Example key: BATTERY.MANUFACTURER. A later call with the same class and attribute
		// replaces the earlier entry.
		assObj.put(OClass.toUpperCase() + "." + Attrib.toUpperCase() ,cs);
	}
}
