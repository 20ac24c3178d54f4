/*
 * Builds an in-memory lookup of schema associations between inventory classes and returns them by
 * key. The constructor creates the Hashtable and then fills it through createAssociationTable,
 * which calls setUCSAssociationObject once per row. Each call wraps its seven arguments in a fresh
 * UCSAssociation and stores it. Rows whose last argument is false are keyed by the from class
 * alone. Attribute dependent rows are keyed by "fromClass.toClass", so one from class such as IRQ
 * can hold a plain entry and several dependent ones side by side. Callers read entries through
 * getUCSAssociationObject using the same key form.
 */
package com.novell.zenworks3x.desktop.inventory.api;

import java.util.Hashtable;

//Stores the schema association information for the inventory classes.
//Each entry is keyed by its from class, or by "fromClass.toClass" for
//attribute dependent classes.

public class UCSTable {
    /**
     * Maps a key string to its UCSAssociation; Hashtable holds one value per key, so a later put
     * with an equal key replaces the earlier entry.
     */
    private Hashtable assObj = null;
    /**
     * Reassigned to a new object on every setUCSAssociationObject call, so after construction it
     * refers to the last row added, the LOGICALSCSIDRIVE one.
     */
    private UCSAssociation ucs = null;

    /** Creates a new instance of UCSTable */
    public UCSTable() {
        // The table must exist before createAssociationTable runs, because every row it adds is
        // put into assObj; swapping these two lines would throw a NullPointerException.
        assObj = new Hashtable();               
        createAssociationTable();
    }

    /**
     * Argument order in each row is fromClass, toClass, association, fromAttribute, toAttribute,
     * schemaName, attributeDependentClass. Being public, this can run again after construction; it
     * then puts fresh objects under the same keys, replacing entries stored under those keys since
     * and leaving other keys untouched.
     */
    public void createAssociationTable(){
		setUCSAssociationObject("SYSTEMINFO", 				"CIM.UnitaryComputerSystem", "CIM.ComputerSystemPackage", "Antecedent", "Dependent", "ZENworks", false);
		setUCSAssociationObject("BIOS", 					"CIM.UnitaryComputerSystem", "CIM.SystemBIOS", "PartComponent", "GroupComponent", "ZENworks", false);
		setUCSAssociationObject("PROCESSOR", 				"CIM.UnitaryComputerSystem", "CIM.ComputerSystemProcessor", "PartComponent", "GroupComponent", "CIM", false);
		setUCSAssociationObject("POINTINGDEVICE", 			"CIM.UnitaryComputerSystem", "CIM.SystemDevice", "PartComponent","GroupComponent", "CIM", false);		
		// The to class here is another inventory class, but because the flag is false the entry is
		// still keyed by POINTINGDEVICEDEVICEDRIVER alone.
		setUCSAssociationObject("POINTINGDEVICEDEVICEDRIVER","POINTINGDEVICE",			 "CIM.DeviceSoftware", "Antecedent", "Dependent", "ZENworks",false);
		// The key holds the quote characters themselves, so a lookup must pass "User" including
		// the quotes to find this entry.
		setUCSAssociationObject("\"User\"", 				"CIM.UnitaryComputerSystem", "ManageWise.ObjectContact", "Owner", "Client", "ManageWise", false);
		setUCSAssociationObject("BUS", 						"CIM.UnitaryComputerSystem", "CIM.SystemDevice", "PartComponent","GroupComponent", "ZENworks", false); 
		setUCSAssociationObject("SERIALPORT", 				"CIM.UnitaryComputerSystem", "CIM.SystemDevice", "PartComponent", "GroupComponent", "ZENworks", false);
		setUCSAssociationObject("PARALLELPORT", 			"CIM.UnitaryComputerSystem", "CIM.SystemDevice", "PartComponent", "GroupComponent", "ZENworks", false);
		setUCSAssociationObject("ZENKEYBOARD", 				"CIM.UnitaryComputerSystem", "CIM.SystemDevice", "PartComponent", "GroupComponent", "ZENworks", false);
		setUCSAssociationObject("VIDEOBIOSELEMENT",			"CIM.UnitaryComputerSystem", "CIM.InstalledSoftwareElement", "Software", "System", "CIM", false);
		setUCSAssociationObject("VIDEOADAPTER", 			"CIM.UnitaryComputerSystem", "CIM.SystemDevice", "PartComponent","GroupComponent", "ZENworks", false); 
		setUCSAssociationObject("ZENOPERATINGSYSTEM", 		"CIM.UnitaryComputerSystem", "CIM.InstalledOS", "PartComponent","GroupComponent", "ZENworks", false);
		setUCSAssociationObject("VIRTUALMEMORY", 			"CIM.UnitaryComputerSystem", "CIM.ComputerSystemMemory", "PartComponent","GroupComponent", "ZENworks", false);
		setUCSAssociationObject("MEMORY", 					"CIM.UnitaryComputerSystem", "CIM.ComputerSystemMemory", "PartComponent","GroupComponent", "CIM", false);		
		setUCSAssociationObject("INVENTORYSCANNER", 		"CIM.UnitaryComputerSystem", "CIM.InstalledSoftwareElement", "Software", "System", "ZENworks", false);
		setUCSAssociationObject("NETWARECLIENT", 			"CIM.UnitaryComputerSystem", "CIM.InstalledSoftwareElement", "Software", "System", "ZENworks", false);	
		setUCSAssociationObject("PRODUCT", 					"CIM.UnitaryComputerSystem", "ZENworks.InstalledProduct", "Product","ComputerSystem", "CIM", false);	
		setUCSAssociationObject("ETHERNETADAPTER", 			"CIM.UnitaryComputerSystem", "CIM.SystemDevice", "PartComponent","GroupComponent", "CIM", false);
		setUCSAssociationObject("NETWORKADAPTERDRIVER", 	"CIM.UnitaryComputerSystem", "CIM.InstalledSoftwareElement", "Software", "System", "ZENworks", false);
		setUCSAssociationObject("MSDOMAINNAME", 			"CIM.UnitaryComputerSystem", "ManageWise.Designates", "Designation", "Host", "ManageWise", false);
		setUCSAssociationObject("DNSNAME", 					"CIM.UnitaryComputerSystem", "ManageWise.Designates", "Designation", "Host", "ManageWise", false);
		setUCSAssociationObject("NDSNAME", 					"CIM.UnitaryComputerSystem", "ManageWise.Designates", "Designation", "Host", "ManageWise", false);		
		setUCSAssociationObject("POTSMODEM", 				"CIM.UnitaryComputerSystem", "CIM.SystemDevice", "PartComponent","GroupComponent", "CIM", false);
		setUCSAssociationObject("SOUNDCARD", 				"CIM.UnitaryComputerSystem", "CIM.ComputerSystemPackage", "Antecedent", "Dependent", "ZENworks", false);
		setUCSAssociationObject("LANENDPOINT", 				"CIM.UnitaryComputerSystem", "CIM.HostedAccessPoint", "Dependent", "Antecedent", "CIM", false);
		setUCSAssociationObject("IPXPROTOCOLENDPOINT", 		"CIM.UnitaryComputerSystem", "CIM.HostedAccessPoint", "Dependent", "Antecedent", "CIM", false);	
		setUCSAssociationObject("IPPROTOCOLENDPOINT", 		"CIM.UnitaryComputerSystem", "CIM.HostedAccessPoint", "Dependent", "Antecedent", "CIM", false);
		setUCSAssociationObject("DMA", 						"CIM.UnitaryComputerSystem", "CIM.ComputerSystemDMA", "PartComponent","GroupComponent", "CIM", false);
		setUCSAssociationObject("IRQ", 						"CIM.UnitaryComputerSystem", "CIM.ComputerSystemIRQ", "PartComponent", "GroupComponent", "CIM", false);

		// These three rows are attribute dependent, so they are stored as IRQ.SERIALPORT,
		// IRQ.PARALLELPORT and IRQ.POINTINGDEVICE and leave the plain IRQ entry above in place.
		setUCSAssociationObject("IRQ", 						"SERIALPORT", "CIM.AllocatedResource","Antecedent", "Dependent", "CIM", true);	
		setUCSAssociationObject("IRQ", 						"PARALLELPORT", "CIM.AllocatedResource","Antecedent", "Dependent", "CIM", true);
		setUCSAssociationObject("IRQ", 						"POINTINGDEVICE", "CIM.AllocatedResource","Antecedent", "Dependent", "CIM", true);

		setUCSAssociationObject("MOTHERBOARD", 				"CIM.UnitaryComputerSystem", "CIM.ComputerSystemPackage", "Antecedent", "Dependent", "ZENworks", false);
		setUCSAssociationObject("POWERSUPPLY", 				"CIM.UnitaryComputerSystem", "CIM.SystemDevice", "PartComponent", "GroupComponent", "CIM", false);
		setUCSAssociationObject("CACHEMEMORY", 				"CIM.UnitaryComputerSystem", "CIM.SystemDevice", "PartComponent", "GroupComponent", "CIM", false);
		setUCSAssociationObject("PHYSICALMEMORY","CACHEMEMORY",							"CIM.RealizesExtent", "Antecedent", "Dependent", "CIM", true);			
		setUCSAssociationObject("BATTERY", 					"CIM.UnitaryComputerSystem", "CIM.SystemDevice", "PartComponent", "GroupComponent", "CIM", false);
		setUCSAssociationObject("PHYSICALCOMPONENT","BATTERY",							"CIM.Realizes", "Antecedent", "Dependent", "CIM", true);		
		setUCSAssociationObject("CARD", 					"CIM.UnitaryComputerSystem", "CIM.ComputerSystemPackage", "Antecedent", "Dependent", "CIM", false);
		setUCSAssociationObject("SLOT", 					"CARD", "CIM.CardInSlot", "Antecedent", "Dependent", "CIM", false);		
		setUCSAssociationObject("DISKDRIVE", 				"CIM.UnitaryComputerSystem", "CIM.SystemDevice", "PartComponent", "GroupComponent", "CIM", false);
		setUCSAssociationObject("PHYSICALDISKDRIVE","DISKDRIVE",							"CIM.Realizes", "Antecedent", "Dependent", "ZENworks", false);
		setUCSAssociationObject("LOGICALDISKDRIVE", 		"CIM.UnitaryComputerSystem", "CIM.SystemDevice", "PartComponent", "GroupComponent", "ZENworks", false);
		setUCSAssociationObject("LOCALFILESYSTEM", 			"CIM.UnitaryComputerSystem", "CIM.HostedFileSystem", "PartComponent", "GroupComponent", "CIM", false);		
		setUCSAssociationObject("DISKETTEDRIVE", 			"CIM.UnitaryComputerSystem", "CIM.SystemDevice", "PartComponent", "GroupComponent", "CIM", false);
		setUCSAssociationObject("PHYSICALDISKETTE","DISKETTEDRIVE",					"CIM.Realizes", "Antecedent", "Dependent", "ZENworks", false);
		setUCSAssociationObject("LOGICALDISKETTE","DISKETTEDRIVE",					"CIM.MediaPresent", "Dependent", "Antecedent", "ZENworks", false);		
		setUCSAssociationObject("CDROMDRIVE", 				"CIM.UnitaryComputerSystem", "CIM.SystemDevice", "PartComponent", "GroupComponent", "CIM", false);
		setUCSAssociationObject("PHYSICALCDROM","CDROMDRIVE",							"CIM.Realizes", "Antecedent", "Dependent", "ZENworks", false);
		setUCSAssociationObject("LOGICALCDROM","CDROMDRIVE",							"CIM.MediaPresent", "Dependent", "Antecedent", "ZENworks", false);		
		setUCSAssociationObject("SCSIDRIVE", 				"CIM.UnitaryComputerSystem", "CIM.SystemDevice", "PartComponent", "GroupComponent", "ZENworks", false);
		setUCSAssociationObject("LOGICALSCSIDRIVE","SCSIDRIVE",						"CIM.MediaPresent", "Dependent", "Antecedent", "ZENworks", false);
	}
   
	 /**
	  * The name is either a from class or a "fromClass.toClass" key. The result is null when the
	  * table is empty or when no entry has that key. On a non-empty table a null name makes
	  * Hashtable throw NullPointerException.
	  */
	 public UCSAssociation getUCSAssociationObject(String name){
		 if (assObj.isEmpty()){
			return null;
		 }
		 else {
			 UCSAssociation uAssObj=null;
			 uAssObj = (UCSAssociation)assObj.get(name);
		 return uAssObj;	
		 }
	}	 
	 
    /**
     * Replaces any entry already held under the same key. Hashtable rejects a null key, so a null
     * fromClass fails on the plain path.
     */
    public void setUCSAssociationObject(String fromClass, String toClass,
                            String association, String fromAttribute,
							String toAttribute, String schemaName, 
							boolean attributeDependentClass )
    {	
		ucs = new UCSAssociation();
		ucs.setFromClass(fromClass);
		ucs.setToClass(toClass);
		ucs.setAssociation(association);
		ucs.setFromAttribute(fromAttribute);
		ucs.setToAttribute(toAttribute);
		ucs.setSchemaName(schemaName);
		ucs.setAttributeDependentClass(attributeDependentClass);						
		
        // This key is used for getting UCSAssociation Object.
        //put the object with the from class as key
		if (attributeDependentClass ){
			 // Example: fromClass IRQ and toClass SERIALPORT give the key IRQ.SERIALPORT.
			 // String.valueOf turns a null fromClass into the text null, and append adds null for
			 // a null toClass, so this path never yields a null key.
			 String key = new StringBuffer(String.valueOf(fromClass)).append(".").append(toClass).toString();
			 assObj.put(key, ucs);
		}
		else{			
			// Plain entries ignore toClass in the key, so two plain rows with one from class would
			// keep only the later one.
			assObj.put(fromClass, ucs);
		}
    }
}
