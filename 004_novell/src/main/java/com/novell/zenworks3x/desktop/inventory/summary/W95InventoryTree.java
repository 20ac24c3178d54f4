/*
 * Builds a fixed navigation tree for an inventory view. The constructor passes the root text and
 * icon to InventoryNode, then hangs one scanned-inventory node beneath it with General, Software,
 * Hardware, Network and System branches, each filled with further nodes. Every label is looked up
 * in InventoryInfoBundle and every icon comes from uicommon.getImageIcon. Most nodes also get a
 * third string such as getMouseSummary, while the grouping nodes Software, Hardware, System, Disk,
 * Port, Floppy, CD-ROM and hard disk use the two-argument form. Children appear in the order of
 * the add calls, not the order the nodes are created.
 */
package com.novell.zenworks3x.desktop.inventory.summary;

import com.novell.zenworks.desktop.inventory.summary.InventoryNode;

import com.novell.zenworks3x.desktop.common.ui.uicommon;

import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.tree.DefaultMutableTreeNode;

public class W95InventoryTree extends InventoryNode
{

	/**
	 * Package-private references to the nodes built below; the constructor assigns most of them,
	 * and any it does not assign stay null after construction.
	 */
	InventoryNode server;
	InventoryNode	software;
	InventoryNode	hardware;
	InventoryNode	general;
	InventoryNode	domainname;
	InventoryNode	irq;
	InventoryNode	 user;
	InventoryNode	 system;
	InventoryNode	componentID;
	InventoryNode	 othercomponent;
	InventoryNode	 driver;
	InventoryNode	 product;
	InventoryNode 	 scannerinfo;
	InventoryNode	 operatingsystem;
	InventoryNode 	 mouse;
	InventoryNode	 mousedriver;
	InventoryNode    KB;
	InventoryNode	  display;
	InventoryNode	  displaydriver;
	InventoryNode 	  modem;
	InventoryNode	  battery;
	InventoryNode	  powersupply;
	InventoryNode	 memory;
	InventoryNode 	cacheMemory;
	InventoryNode 	 disk;
	InventoryNode	bios;
	InventoryNode	processor;
	InventoryNode 	 adapter;
	InventoryNode	adapterdriver;
	InventoryNode 	 port;
	InventoryNode	 videocontroller;
	InventoryNode	card;
	InventoryNode	 network;
	InventoryNode	 pcibus;
	InventoryNode	 dma;
	InventoryNode	 slot;  //system slots
	InventoryNode	 motherboard;
	InventoryNode	 serialport;
	InventoryNode	 parallelport;
	InventoryNode	fileSystem;
	InventoryNode   soundcard;
	InventoryNode 	floppy;
	InventoryNode   floppydrive;
	InventoryNode	floppydisk;
	InventoryNode	harddisk;
	InventoryNode	harddiskinfo;
	InventoryNode	harddiskdrive;
	InventoryNode	 backupdisk;
	InventoryNode	 backupdiskdrive;
	InventoryNode	mappeddrive;
	InventoryNode	cdrominfo; //root for cdrom info
	InventoryNode	cdrom;
	InventoryNode	cdromdrive;
	InventoryNode	mif;

   public W95InventoryTree (String roottext, ImageIcon icon)
	{
       // Must come first; the resource field's initializer runs right after this call and before
       // the rest of the body, so every lookup below can use it.
       super (roottext,icon);
       // Declared as DefaultMutableTreeNode but built as InventoryNode; it is the only child added
       // directly to this root, and all branches hang from it.
       DefaultMutableTreeNode inventoryroot = new InventoryNode((String)resource.getObject("Key_String_ScannedInventory"),uicommon.getImageIcon("Workstation Inventory.gif"));
        add(inventoryroot);

		 // General carries a name string and also gets the domain node as a child, so a node built
		 // with a name string can still hold children.
		 general = new InventoryNode((String)resource.getObject("Key_String_General"), uicommon.getImageIcon("ComponentID.gif"),"getUCSSummary");

 		 domainname = new InventoryNode((String)resource.getObject("Key_String_Domain"),uicommon.getImageIcon("logindetails.gif"),"getLoginSummary");
 		 general.add(domainname);

		 software = new InventoryNode((String)resource.getObject("Key_String_Software"),uicommon.getImageIcon("software.gif"));
 		 hardware = new InventoryNode((String)resource.getObject("Key_String_Hardware"),uicommon.getImageIcon("hardware.gif"));

 		 user = new InventoryNode((String)resource.getObject("Key_String_User"),uicommon.getImageIcon("User.gif"),"getUserSummary");

	    network = new InventoryNode((String)resource.getObject("Key_String_Network"),uicommon.getImageIcon("network.gif"),"getNetworkSummary");

	 system = new InventoryNode((String)resource.getObject("Key_String_System"),uicommon.getImageIcon("Misc.gif"));


     componentID = new InventoryNode(resource.getString("Key_String_ComponentID"), uicommon.getImageIcon("ComponentID.gif"),"getComponentNameSummary");
 	 othercomponent = new InventoryNode(resource.getString("Key_String_OtherComponentID"), uicommon.getImageIcon("ComponentID.gif"),"getOtherDMISummary");
    componentID.add(othercomponent);

     // Branches are attached before they are filled; DefaultMutableTreeNode lets children be added
     // to a node already in the tree, so the later add calls still show up under these branches.
     inventoryroot.add(general);
	inventoryroot.add(software);
	inventoryroot.add(hardware);
	inventoryroot.add(network);
	inventoryroot.add(system);

	irq = new InventoryNode((String)resource.getObject("Key_String_IRQ"),uicommon.getImageIcon("Irq.gif"),"getIRQSummary");
	dma = new InventoryNode((String)resource.getObject("Key_String_DMA"),uicommon.getImageIcon("DMA.gif"),"getDMASummary");
	slot = new InventoryNode((String)resource.getObject("Key_String_Slot"),uicommon.getImageIcon("sysslot.gif"),"getSlotSummary");
	motherboard = new InventoryNode((String)resource.getObject("Key_String_MotherBoard"),uicommon.getImageIcon("motherboard.gif"),"getMotherBoardSummary");
	cacheMemory = new InventoryNode((String)resource.getObject("Key_String_CacheMemory"),uicommon.getImageIcon("cache.gif"),"getSystemCacheSummary");

	// System's children appear as IRQ, cache memory, DMA, slot, motherboard, following these add
	// calls rather than the creation order above.
	system.add(irq);
	system.add(cacheMemory);
	system.add(dma);
	system.add(slot);
	system.add(motherboard);

   	product = new InventoryNode((String)resource.getObject("Key_String_Package"), uicommon.getImageIcon("Products.gif"),"getSoftwareVendors");

    operatingsystem = new InventoryNode((String)resource.getObject("Key_String_OS"),uicommon.getImageIcon("os.gif"),"getOperatingSystemSummary");

    scannerinfo = new InventoryNode((String)resource.getObject("Key_String_Scanner"),uicommon.getImageIcon("scannerInfo.gif"),"getInventoryScannerSummary");

	software.add(product);
	software.add(operatingsystem);
	software.add(scannerinfo);

	//hardware
	mouse = new InventoryNode((String)resource.getObject("Key_String_Mouse"), uicommon.getImageIcon("mouse.gif"),"getMouseSummary") ;
     // Devices with a driver get it as a child node: mouse here, and likewise display and network
     // adapter below.
     mousedriver = new InventoryNode((String)resource.getObject("Key_String_MouseDriver"),uicommon.getImageIcon("mouse.gif"),"getMouseDriverSummary");
     mouse.add(mousedriver);

     	KB = new InventoryNode((String)resource.getObject("Key_String_Keyboard"),uicommon.getImageIcon("keyboard.gif"),"getKeyboardSummary");

    	memory = new InventoryNode((String)resource.getObject("Key_String_Memory"),uicommon.getImageIcon("memory.gif"), "getMemorySummary");

	processor = new InventoryNode((String)resource.getObject("Key_String_Processor"), uicommon.getImageIcon("processor.gif"),"getProcessorSummary");

	// Disk is only a grouping node; it later gathers the backup disk entries and the floppy, hard
	// disk and CD-ROM groups.
	disk = new InventoryNode((String)resource.getObject("Key_String_Disk"),uicommon.getImageIcon("Disks.gif"));

       bios = new InventoryNode((String)resource.getObject("Key_String_BIOS"), uicommon.getImageIcon("bios.gif"),"getBIOSSummary");

	//ports
	port = new InventoryNode((String)resource.getObject("Key_String_Port"), uicommon.getImageIcon("ports.gif"));

    	card = new InventoryNode((String)resource.getObject("Key_String_Card"),uicommon.getImageIcon("adaptercard.gif"),"getCardSummary") ;

	 pcibus = new InventoryNode((String)resource.getObject("Key_String_Bus"),uicommon.getImageIcon("Bus.gif"),"getBusSummary");

	display = new InventoryNode((String)resource.getObject("Key_String_Display"),uicommon.getImageIcon("display.gif"),"getMonitorSummary")	;
        displaydriver = new InventoryNode((String)resource.getObject("Key_String_DisplayDriver"),uicommon.getImageIcon("display.gif"),"getVideoDriverSummary");
	display.add(displaydriver);

    	// getString and the (String) getObject casts used elsewhere behave the same here: both
    	// throw MissingResourceException for an absent key and ClassCastException for a non-String
    	// value.
    	modem = new InventoryNode(resource.getString("Key_String_Modem"), uicommon.getImageIcon("modem16.gif"),"getModemSummary");
	battery = new InventoryNode((String)resource.getObject("Key_String_Battery"),uicommon.getImageIcon("battery.gif"),"getBatterySummary");
	powersupply = new InventoryNode((String)resource.getObject("Key_String_PowerSupply"),uicommon.getImageIcon("powersupply.gif"),"getPowerSupplySummary");
	adapter = new InventoryNode(resource.getString("Key_String_NetworkAdapter"),uicommon.getImageIcon("network.gif"),"getNICSummary");
	adapterdriver = new InventoryNode(resource.getString("Key_String_NetworkAdapterDriver"),uicommon.getImageIcon("network.gif"),"getNetworkAdapterDriverSummary");
	adapter.add(adapterdriver);

   	floppy = new InventoryNode((String)resource.getObject("Key_String_Floppy"),uicommon.getImageIcon("floppy.gif"));

	floppydisk = new InventoryNode((String)resource.getObject("Key_String_FloppyDisk"), uicommon.getImageIcon("floppy.gif"), "getFloppyDiskSummary");
	floppydrive = new InventoryNode((String)resource.getObject("Key_String_FloppyDrive"), uicommon.getImageIcon("floppy.gif"),"getFloppyDiskLogicalDisks");

	floppy.add(floppydisk);
	floppy.add(floppydrive);

	// The CD-ROM group and its first child use the same label key, so both show the same text;
	// only the child has a name string.
	cdrominfo = new InventoryNode((String)resource.getObject("Key_String_CDROM"),uicommon.getImageIcon("CD ROM.gif"));
	cdrom = new InventoryNode((String)resource.getObject("Key_String_CDROM"), uicommon.getImageIcon("CD ROM.gif"), "getCDROMSummary");
	cdromdrive =  new InventoryNode((String)resource.getObject("Key_String_CDROMDRIVE"),uicommon.getImageIcon("CD ROM.gif"),"getCDROMLogicalDisks");
	cdrominfo.add(cdrom);
	cdrominfo.add(cdromdrive);

	// Same pattern as CD-ROM: the hard disk group and harddiskinfo share Key_String_HardDisk, and
	// only harddiskinfo has a name string.
	harddisk = new InventoryNode((String)resource.getObject("Key_String_HardDisk"),uicommon.getImageIcon("Harddisk.gif"));
	harddiskinfo = new InventoryNode((String)resource.getObject("Key_String_HardDisk"),uicommon.getImageIcon("Harddisk.gif"),"getHardDiskSummary");
	fileSystem = new InventoryNode((String)resource.getObject("Key_String_LocalFileSystem"), uicommon.getImageIcon("Harddisk.gif"), "getLocalFileSystem");
	harddiskdrive = new InventoryNode((String)resource.getObject("Key_String_HardDiskDrive"),uicommon.getImageIcon("Harddisk.gif"),"getHardDiskLogicalDisks");

	harddisk.add(harddiskinfo);
	harddisk.add(harddiskdrive);
	harddisk.add(fileSystem);
	backupdisk = new InventoryNode((String)resource.getObject("Key_String_BackUpDisk"),uicommon.getImageIcon("backupdisk.gif"),"getSCSIDriveSummary");
	backupdiskdrive = new InventoryNode((String)resource.getObject("Key_String_BackUpDiskDrive"),uicommon.getImageIcon("backupdisk.gif"),"getLogicalSCSIDrives");
	// Backup entries are added to Disk before floppy, hard disk and CD-ROM, so they are listed
	// first under it.
	disk.add(backupdisk);
	disk.add(backupdiskdrive);

	soundcard = new InventoryNode((String)resource.getObject("Key_String_SoundCard"),uicommon.getImageIcon("multimediacard.gif"),"getSoundCardSummary");
	disk.add(floppy);
	disk.add(harddisk);
	disk.add(cdrominfo);

	// Hardware receives fifteen children in exactly this order.
	hardware.add(mouse);	
	hardware.add(KB);	
	hardware.add(display);	
	hardware.add(bios);	
	hardware.add(processor);	
	hardware.add(modem);	
	hardware.add(battery);	
	hardware.add(powersupply);	
	hardware.add(memory);	
	hardware.add(disk);	
	hardware.add(port);	
	hardware.add(pcibus);	
	hardware.add(adapter);
	hardware.add(soundcard);	
	hardware.add(card);	

	serialport = new InventoryNode((String)resource.getObject("Key_String_SerialPort"),uicommon.getImageIcon("serialport.gif"),"getSerialPortSummary");
	parallelport = new InventoryNode((String)resource.getObject("Key_String_ParallelPort"),uicommon.getImageIcon("parallelport.gif"),"getParallelPortSummary");

	// Port is already attached to Hardware at this point, so these children appear under it as
	// soon as they are added.
	port.add(serialport);
       port.add(parallelport);
      }

     	/**
     	 * Instance field initializer: it runs after super returns and before the constructor body,
     	 * and if the bundle cannot be found ResourceBundle.getBundle throws
     	 * MissingResourceException, so construction fails.
     	 */
     	ResourceBundle resource = ResourceBundle.getBundle("com.novell.zenworks3x.desktop.inventory.summary.InventoryInfoBundle");

}
