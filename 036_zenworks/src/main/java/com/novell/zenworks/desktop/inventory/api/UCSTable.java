/*
 * Builds an in-memory lookup of inventory class associations, filled once by the constructor and
 * then read back by key. Each entry is a UCSAssociation carrying a from class and a to class, an
 * association name, the attribute on each side, a schema name and two integer codes.
 * setUCSAssociationObject builds one entry and files it in a shared Hashtable. The key is either
 * the from class alone or the from class joined to the to class with a dot, chosen by its boolean
 * flag. createAssociationTable calls it once per row, and getUCSAssociationObject returns whatever
 * is filed under an exact key, or null.
 */
package com.novell.zenworks.desktop.inventory.api;

import java.util.Hashtable;

/**
 * This table holds the mapping between unitary computer system and other system objects.
 * With this, we can find out the association details (such as from class, to class, association 
 * name, from attribute, to attribute..) from unitary computer system for any given system 
 * class component. 
 * eg: 
 * - to find out is there any association b/t unitary computer system and CDROM class.
 * - to find out the from and to attributes for unitary computer system and CDROM.
 */
public class UCSTable {

	/**
	 * Maps String keys to UCSAssociation values; it is a raw Hashtable, so reads must cast, and
	 * each single put or get is synchronized by Hashtable itself.
	 */
	private Hashtable assObj = null;
	/**
	 * Holds only the most recently built entry; each call to setUCSAssociationObject replaces it
	 * with a fresh object, so it never reflects the table as a whole.
	 */
	private UCSAssociation ucs	= null;
	
	public UCSTable (){
		// Must come before the populating call, because setUCSAssociationObject puts into this
		// table and would throw NullPointerException on a null field.
		assObj = new Hashtable();
		// The table is filled eagerly, so a new instance is ready for lookups with no further
		// call, and every instance builds its own separate copy of all rows.
		createAssociationTable();
	}
	
	/** 
	 * To construct the UCS Association Object from the given values.
	 * @param fromclass Class Name in which the from attribute exists.
	 * @param toclass Class name in which the to attribute exists.
	 * @param association association class name between the from class and to class.
	 * @param fromattribute name of the attribute from fromclass.
	 * @param toattribute name of the attribute from toclass.
	 * @param schemaname schema name of the fromclass.
	 * @param istoclasscentered Whether this from class has different to class other than unitary computer system. 
	 * @param attributecategory see UCSAssociation object for more info on this.
	 * @param fromClassType see UCSAssociation object for more info about this. 
	 */
	public void setUCSAssociationObject(	String fromclass, String toclass, 
											String association, String fromattribute, 
											String toattribute, String schemaname, 
											boolean istoclasscentered, int attributecategory, 
											int fromClassType	){
		// A new object per call keeps entries independent; reusing one instance would make every
		// key point at the same object, holding only the last-written values.
		ucs = new UCSAssociation();
		ucs.setFromClass(fromclass);
		ucs.setToClass(toclass);
		ucs.setAssociation(association);
		ucs.setFromAttribute(fromattribute);
		ucs.setToAttribute(toattribute);
		ucs.setSchemaName(schemaname);
		// The flag that chooses the key shape below is also stored in the entry, so a reader can
		// tell whether it was filed under a compound key.
		ucs.setAttributeDependentClass(istoclasscentered);
		ucs.setAttributecategory(attributecategory);
		ucs.setfromClassType(fromClassType);
		
		// For example, IRQ with SERIALPORT and true is filed as "IRQ.SERIALPORT", while IRQ with
		// false is filed as "IRQ". A put on an existing key replaces the earlier entry. A null
		// fromclass with the flag false makes Hashtable throw NullPointerException, whereas with
		// the flag true the concatenation yields a string beginning "null." instead.
		if (istoclasscentered)
			assObj.put(fromclass+"."+toclass, ucs);
		else
			assObj.put(fromclass, ucs);
	}
	
	/**
	 * To get the UCS Association object for the given key.
	 * @param key compond key as 'fromclass' or 'fromclass.toclass' for the depenent attributes.
	 * @return UCSAssociation object if found. Else null. 
	 */
	public UCSAssociation getUCSAssociationObject(String key){
		// For a non-empty table an absent key also yields null from get, so this check only
		// changes the result for a null key. While the table is empty a null key returns null
		// here; otherwise Hashtable.get throws NullPointerException.
		if (assObj.isEmpty()) return null;
		
		// The cast holds because setUCSAssociationObject only ever puts UCSAssociation values into
		// assObj. Matching is exact and case-sensitive: "BIOS" finds an entry while "bios" returns
		// null.
		return (UCSAssociation) assObj.get(key);
	}
		
	/**
	 * Here we create all the association objects[those only have the attributes]. 
	 */
	public void createAssociationTable (){
		// Order matters only where keys collide: with the flag false the key is the from class
		// alone, so a later row repeating a from class would replace an earlier one. This first
		// row passes null for association and both attributes, so readers must expect null in
		// those fields. Calling this method again re-puts the same keys, replacing each entry with
		// an equal new one and leaving the count unchanged.
		setUCSAssociationObject( 	"UNITARYCOMPUTERSYSTEM", "CIM.UnitaryComputerSystem", 
									null, null, null, "CIM", false, 1, 1);
		
		setUCSAssociationObject(	"SYSTEMINFO", "CIM.UnitaryComputerSystem",
									"CIM.ComputerSystemPackage", "Antecedent", "Dependent", 
									"ZENworks", false, 1, 1);
		
		setUCSAssociationObject(	"BIOS", "CIM.UnitaryComputerSystem",
									"CIM.SystemBIOS", "PartComponent", "GroupComponent", 
									"ZENworks", false, 2, 1);
		
		setUCSAssociationObject(	"PROCESSOR", "CIM.UnitaryComputerSystem",
									"CIM.ComputerSystemProcessor", "PartComponent", "GroupComponent", 
									"CIM", false, 1, 1);

		setUCSAssociationObject(	"POINTINGDEVICE", "CIM.UnitaryComputerSystem",
									"CIM.SystemDevice", "PartComponent", "GroupComponent", 
									"CIM", false, 3, 1);
		
		setUCSAssociationObject(	"POINTINGDEVICEDEVICEDRIVER", "CIM.UnitaryComputerSystem",
									"ZENworks.InstalledDriver", "Software", "System", 
									"ZENworks", false, 1, 1);
		
		setUCSAssociationObject(	"BUS", "CIM.UnitaryComputerSystem",
									"CIM.SystemDevice", "PartComponent", "GroupComponent", 
									"ZENworks", false, 1, 1);
		
		setUCSAssociationObject(	"SERIALPORT", "CIM.UnitaryComputerSystem",
									"CIM.SystemDevice", "PartComponent", "GroupComponent", 
									"ZENworks", false, 1, 1);

		setUCSAssociationObject(	"PARALLELPORT", "CIM.UnitaryComputerSystem",
									"CIM.SystemDevice", "PartComponent", "GroupComponent", 
									"ZENworks", false, 1, 1);

		setUCSAssociationObject(	"ZENKEYBOARD", "CIM.UnitaryComputerSystem",
									"CIM.SystemDevice", "PartComponent", "GroupComponent", 
									"ZENworks", false, 1, 1);

		setUCSAssociationObject(	"VIDEOBIOSELEMENT", "CIM.UnitaryComputerSystem",
									"ZENworks.InstalledDriver", "Software", "System", 
									"CIM", false, 1, 1);

		setUCSAssociationObject(	"VIDEOADAPTER", "CIM.UnitaryComputerSystem",
									"CIM.SystemDevice", "PartComponent", "GroupComponent", 
									"ZENworks", false, 1, 1);

		setUCSAssociationObject(	"ZENOPERATINGSYSTEM", "CIM.UnitaryComputerSystem",
									"CIM.InstalledOS", "PartComponent", "GroupComponent", 
									"ZENworks", false, 1, 1);

		setUCSAssociationObject(	"WINOPERATINGSYSTEM", "CIM.UnitaryComputerSystem",
									"CIM.InstalledOS", "PartComponent", "GroupComponent", 
									"ZENworks", false, 1, 1);

		setUCSAssociationObject(	"NETWAREOPERATINGSYSTEM", "CIM.UnitaryComputerSystem",
									"CIM.InstalledOS", "PartComponent", "GroupComponent", 
									"ZENworks", false, 1, 1);

		setUCSAssociationObject(	"INVENTORYSCANNER", "CIM.UnitaryComputerSystem",
									"CIM.InstalledSoftwareElement", "Software", "System", 
									"ZENworks", false, 2, 1);

		setUCSAssociationObject(	"NETWARECLIENT", "CIM.UnitaryComputerSystem",
									"CIM.InstalledSoftwareElement", "Software", "System", 
									"ZENworks", false, 1, 1);

		setUCSAssociationObject(	"PRODUCT", "CIM.UnitaryComputerSystem",
									"ZENworks.InstalledProduct", "Product", "ComputerSystem", 
									"CIM", false, 1, 1);

		setUCSAssociationObject(	"ZENNETWORKADAPTER", "CIM.UnitaryComputerSystem",
									"CIM.SystemDevice", "PartComponent", "GroupComponent", 
									"ZENworks", false, 2, 1);

		setUCSAssociationObject(	"NETWORKADAPTERDRIVER", "CIM.UnitaryComputerSystem",
									"Zenworks.InstalledDriver", "Software", "System", 
									"ZENworks", false, 1, 1);

		setUCSAssociationObject(	"MSDOMAINNAME", "CIM.UnitaryComputerSystem",
									"ManageWise.Designates", "Designation", "Host", 
									"ManageWise", false, 1, 1);

		setUCSAssociationObject(	"DNSNAME", "CIM.UnitaryComputerSystem",
									"ManageWise.Designates", "Designation", "Host", 
									"ManageWise", false, 2, 1);

		setUCSAssociationObject(	"NDSNAME", "CIM.UnitaryComputerSystem",
									"ManageWise.Designates", "Designation", "Host", 
									"ManageWise", false, 2, 1);

		setUCSAssociationObject(	"ZENPOTSMODEM", "CIM.UnitaryComputerSystem",
									"CIM.SystemDevice", "PartComponent", "GroupComponent", 
									"ZENworks", false, 1, 1);

		setUCSAssociationObject(	"SOUNDADAPTER", "CIM.UnitaryComputerSystem",
									"CIM.SystemDevice", "PartComponent", "GroupComponent", 
									"ZENworks", false, 1, 1);

		setUCSAssociationObject(	"LANENDPOINT", "CIM.UnitaryComputerSystem",
									"CIM.HostedAccessPoint", "Dependent", "Antecedent", 
									"CIM", false, 2, 1);

		setUCSAssociationObject(	"IPXPROTOCOLENDPOINT", "CIM.UnitaryComputerSystem",
									"CIM.HostedAccessPoint", "Dependent", "Antecedent", 
									"CIM", false, 2, 1);

		setUCSAssociationObject(	"IPPROTOCOLENDPOINT", "CIM.UnitaryComputerSystem",
									"CIM.HostedAccessPoint", "Dependent", "Antecedent", 
									"CIM", false, 2, 1);

		setUCSAssociationObject(	"DMA", "CIM.UnitaryComputerSystem",
									"CIM.ComputerSystemDMA", "PartComponent", "GroupComponent", 
									"CIM", false, 1, 1);

		// This is the plain "IRQ" key; the three rows after it pass the flag true, landing under
		// "IRQ.SERIALPORT", "IRQ.PARALLELPORT" and "IRQ.POINTINGDEVICE", so they do not replace
		// this entry.
		setUCSAssociationObject(	"IRQ", "CIM.UnitaryComputerSystem",
									"CIM.ComputerSystemIRQ", "PartComponent", "GroupComponent", 
									"CIM", false, 1, 1);

		setUCSAssociationObject(	"IRQ", "SERIALPORT",
									"CIM.AllocatedResource", "Antecedent", "Dependent", 
									"CIM", true, 1, 1);

		setUCSAssociationObject(	"IRQ", "PARALLELPORT",
									"CIM.AllocatedResource", "Antecedent", "Dependent", 
									"CIM", true, 1, 1);

		setUCSAssociationObject(	"IRQ", "POINTINGDEVICE",
									"CIM.AllocatedResource", "Antecedent", "Dependent", 
									"CIM", true, 1, 1);

		setUCSAssociationObject(	"MOTHERBOARD", "CIM.UnitaryComputerSystem",
									"CIM.ComputerSystemPackage", "Antecedent", "Dependent", 
									"ZENworks", false, 1, 1);

		setUCSAssociationObject(	"POWERSUPPLY", "CIM.UnitaryComputerSystem",
									"CIM.SystemDevice", "PartComponent", "GroupComponent", 
									"CIM", false, 1, 1);

		setUCSAssociationObject(	"CACHEMEMORY", "CIM.UnitaryComputerSystem",
									"CIM.SystemDevice", "PartComponent", "GroupComponent", 
									"CIM", false, 3, 1);

		setUCSAssociationObject(	"EXTENDEDCACHEMEMORY", "CIM.UnitaryComputerSystem",
									"CIM.SystemDevice", "PartComponent", "GroupComponent", 
									"ZENworks", false, 1, 1);

		// With the flag true this row is found only under "PHYSICALMEMORY.CACHEMEMORY"; a lookup
		// for "PHYSICALMEMORY" alone returns null.
		setUCSAssociationObject(	"PHYSICALMEMORY", "CACHEMEMORY",
									"CIM.RealizesExtent", "Antecedent", "Dependent", 
									"CIM", true, 0, 1);

		setUCSAssociationObject(	"BATTERY", "CIM.UnitaryComputerSystem",
									"CIM.SystemDevice", "PartComponent", "GroupComponent", 
									"CIM", false, 2, 1);

		// PHYSICALCOMPONENT is added twice, here and again with ZENDESKTOPMONITOR further down;
		// the flag true gives them distinct keys, "PHYSICALCOMPONENT.BATTERY" and
		// "PHYSICALCOMPONENT.ZENDESKTOPMONITOR", so both survive.
		setUCSAssociationObject(	"PHYSICALCOMPONENT", "BATTERY",
									"CIM.Realizes", "Antecedent", "Dependent", 
									"CIM", true, 2, 1);

		setUCSAssociationObject(	"CARD", "CIM.UnitaryComputerSystem",
									"CIM.ComputerSystemPackage", "Antecedent", "Dependent", 
									"CIM", false, 3, 1);
															
		// With the flag false the key is just "SLOT"; the to class CARD is stored in the entry but
		// takes no part in the key, so callers find this row by its from class alone.
		setUCSAssociationObject(	"SLOT", "CARD",
									"CIM.CardInSlot", "Antecedent", "Dependent", 
									"CIM", false, 1, 1);
		
		setUCSAssociationObject(	"EXTENDEDSLOT", "CIM.UnitaryComputerSystem",
									"CIM.ComputerSystemPackage", "Antecedent", "Dependent", 
									"zenworks", false, 1, 1);
		
		setUCSAssociationObject(	"ZENDISKDRIVE", "CIM.UnitaryComputerSystem",
									"CIM.SystemDevice", "PartComponent", "GroupComponent", 
									"ZENworks", false, 1, 1);

		setUCSAssociationObject(	"EXTENDEDDISKDRIVE", "CIM.UnitaryComputerSystem",
									"CIM.SystemDevice", "PartComponent", "GroupComponent", 
									"ZENworks", false, 1, 1);

		// Filed as "PHYSICALDISKDRIVE.ZENDISKDRIVE"; ZENDISKDRIVE is itself a plain key, so a
		// caller can go from the physical drive entry to the drive entry and from there to the
		// unitary computer system.
		setUCSAssociationObject(	"PHYSICALDISKDRIVE", "ZENDISKDRIVE",
									"CIM.Realizes", "Antecedent", "Dependent", 
									"ZENworks", true, 2, 1);

		setUCSAssociationObject(	"DISKETTEDRIVE", "CIM.UnitaryComputerSystem",
									"CIM.SystemDevice", "PartComponent", "GroupComponent", 
									"CIM", false, 3, 1);

		setUCSAssociationObject(	"EXTENDEDDISKETTEDRIVE", "CIM.UnitaryComputerSystem",
									"CIM.SystemDevice", "PartComponent", "GroupComponent", 
									"ZENworks", false, 1, 1);

		setUCSAssociationObject(	"PHYSICALDISKETTE", "DISKETTEDRIVE",
									"CIM.Realizes", "Antecedent", "Dependent", 
									"ZENworks", true, 1, 1);
									
		setUCSAssociationObject(	"LOGICALDISKETTE", "DISKETTEDRIVE",
									"CIM.MediaPresent", "Dependent", "Antecedent", 
									"ZENworks", true, 0, 1);
									
		setUCSAssociationObject(	"CDROMDRIVE", "CIM.UnitaryComputerSystem",
									"CIM.SystemDevice", "PartComponent", "GroupComponent", 
									"CIM", false, 3, 1);
									
		// PHYSICALCDROM and LOGICALCDROM both hang off CDROMDRIVE with the flag true, filed as
		// "PHYSICALCDROM.CDROMDRIVE" and "LOGICALCDROM.CDROMDRIVE", and differ in association and
		// in which attribute is from and which is to.
		setUCSAssociationObject(	"PHYSICALCDROM", "CDROMDRIVE",
									"CIM.Realizes", "Antecedent", "Dependent", 
									"ZENworks", true, 0, 1);

		setUCSAssociationObject(	"LOGICALCDROM", "CDROMDRIVE",
									"CIM.MediaPresent", "Dependent", "Antecedent", 
									"ZENworks", true, 0, 1);

		setUCSAssociationObject(	"EXTENDEDCDROMDRIVE", "CIM.UnitaryComputerSystem",
									"CIM.SystemDevice", "PartComponent", "GroupComponent", 
									"ZENworks", false, 1, 1);
									
		// DIRECTORY points at PRODUCT, itself filed under the plain key "PRODUCT", so
		// "DIRECTORY.PRODUCT" leads to PRODUCT, whose entry then leads to the unitary computer
		// system.
		setUCSAssociationObject(	"DIRECTORY", "PRODUCT",
									"ZENworks.InstalledDirectory", "Directory", "Product", 
									"CIM", true, 1, 1);

		setUCSAssociationObject(	"LOCALFILESYSTEM", "CIM.UnitaryComputerSystem",
									"CIM.HostedFileSystem", "PartComponent", "GroupComponent", 
									"CIM", false, 1, 1);
																												
		setUCSAssociationObject(	"LOGICALDISKDRIVE", "LOCALFILESYSTEM",
									"CIM.ResidesOnExtent", "Antecedent", "Dependent", 
									"ZENworks", true, 1, 1);
									
		setUCSAssociationObject(	"ZENDESKTOPMONITOR", "CIM.UnitaryComputerSystem",
									"CIM.SystemDevice", "PartComponent", "GroupComponent", 
									"ZENworks", false, 2, 1);
									
		// Second use of PHYSICALCOMPONENT as a from class; its compound key keeps it apart from
		// the BATTERY row above.
		setUCSAssociationObject(	"PHYSICALCOMPONENT", "ZENDESKTOPMONITOR",
									"CIM.Realizes", "Antecedent", "Dependent",
									"CIM", true, 2, 1);
		
		setUCSAssociationObject(	"ZENCHASSIS", "CIM.UnitaryComputerSystem",
									"CIM.ComputerSystemPackage", "Antecedent", "Dependent", 
									"ZENworks", false, 1, 1 );
									
		setUCSAssociationObject(	"UNIXOPERATINGSYSTEM", "CIM.UnitaryComputerSystem",
									"CIM.InstalledOS", "PartComponent", "GroupComponent", 
									"ZENworks", false, 1, 1 );

		// The only row that passes 2 as the from class type; every other row passes 1. With the
		// flag true it is filed as "INSTALLEDPRODUCT.PRODUCT".
		setUCSAssociationObject(	"INSTALLEDPRODUCT", "PRODUCT",
									"ZENworks.InstalledProduct", "Product", "ComputerSystem",
									"ZENworks", true, 1, 2 );
		
		setUCSAssociationObject(	"EXTENDEDPRODUCT", "CIM.UnitaryComputerSystem",
									"ZENworks.InstalledProduct", "Product", "ComputerSystem",
									"ZENworks", false, 1, 1 );

		// From here on, rows pass empty strings for the to class, the association and both
		// attributes, with the flag false. Each is filed under its from class alone, such as
		// "INTERNALOS", and its association fields hold "" rather than null, unlike the first row.
		setUCSAssociationObject(	"INTERNALOS", "", "", "", "", "ZENworks", false,
									1, 1 );
									
		setUCSAssociationObject(	"INTERNALDISKUSAGE", "", "", "", "", "ZENworks", false, 
									1, 1  );

		setUCSAssociationObject(	"INTERNALINVENTORYSCANNER", "", "", "", "", "ZENworks", false,
									1, 1 );

		setUCSAssociationObject(	"INTERNALEXCLUDEDFILE", "", "", "", "", "ZENworks", false,
									1, 1 );

		setUCSAssociationObject(	"INTERNALSOFTWARE", "", "", "", "", "ZENworks", false,
									1, 1 );
		
		setUCSAssociationObject(	"INTERNALSOFTWAREGROUP", "", "", "", "", "ZENworks", false,
									1, 1 );

		setUCSAssociationObject(	"INTERNALSOFTWAREPATCH", "", "", "", "", "ZENworks", false,
									1, 1 );

		setUCSAssociationObject(	"INTERNALDICTIONARYFILE", "", "", "", "", "ZENworks", false,
									1, 1 );

		// these entries are called to create tables. so we can simply give dummy name.
		setUCSAssociationObject(	"QUERYSW", "", "", "", "", "ZENworks", false,
									1, 1 );

		setUCSAssociationObject(	"QUERYSWGROUP", "", "", "", "", "ZENworks", false,
									1, 1 );

		setUCSAssociationObject(	"QUERYSWPATCH", "", "", "", "", "ZENworks", false,
									1, 1 );

		setUCSAssociationObject(	"QUERYSWGROUPPATCH", "", "", "", "", "ZENworks", false,
									1, 1 );

		setUCSAssociationObject(	"QUERYSWFILE", "", "", "", "", "ZENworks", false,
									1, 1 );

		// Like its neighbours, this row is filed under its from class alone, "QUERYSWGROUPFILE";
		// the row after it keeps the same shape and changes only the schema name.
		setUCSAssociationObject(	"QUERYSWGROUPFILE", "", "", "", "", "ZENworks", false,
									1, 1 );
									
		// Tables for virus scanner product info.
		setUCSAssociationObject(	"INSTALLEDVIRUSSCANNER", "", "", "", "", "MW_DBA", false,
									1, 1 );									
	}
}
