/*
 * Builds, entirely in its constructor, a fixed tree of InventoryNode categories under this node.
 * The root gets one child labelled from the scanned-inventory key, and that child holds the
 * general, software, hardware, network and system folders, each with nested entries. Every label
 * is looked up in one ResourceBundle and every icon comes from uicommon.getImageIcon. Many nodes
 * also receive a third string naming a getter such as getMouseSummary, which is simply passed to
 * the InventoryNode constructor. Fields keep references to the nodes so later lines can hang
 * children on them, and the order of the add calls sets the order of siblings.
 */
package com.novell.zenworks.desktop.inventory.summary;

import com.novell.zenworks.desktop.common.ui.uicommon;

import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * The instance is itself the root of the tree: super stores its label and icon, and every other
 * node ends up somewhere beneath it.
 */
public class W95InventoryTree extends InventoryNode
{

	InventoryNode server;		// Server
	InventoryNode software;		// Software
	InventoryNode hardware;		// Hardware
	InventoryNode general;		// General : <General System Information + Domain>
	InventoryNode domainname;	// Domain Info
	InventoryNode irq,user,system,componentID,othercomponent,driver,product,scannerinfo,operatingsystem,mouse,mousedriver,KB,display,displaydriver,modem, battery, powersupply, memory, cacheMemory,
 disk, bios, processor, adapter, adapterdriver,port,videocontroller, card, network, pcibus,dma,slot,motherboard,serialport,parallelport,fileSystem;
	InventoryNode soundcard,floppy, floppydrive,floppydisk, harddisk, harddiskinfo,harddiskdrive,backupdisk,backupdiskdrive,mappeddrive,cdrominfo,cdrom, cdromdrive;
	InventoryNode mif;
	
	/**
	 * Instance field initializers run right after super(label, exacticon) returns and before the
	 * rest of the constructor body, so the bundle is ready for every lookup below. getBundle
	 * throws MissingResourceException when no bundle of this base name can be found, which aborts
	 * construction.
	 */
	ResourceBundle resource = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.summary.InventoryInfoBundle");
	
 	public W95InventoryTree(String label, ImageIcon exacticon)
	{
		
		super(label,exacticon);

	 	// Declared as DefaultMutableTreeNode but built as InventoryNode; it is the root's only
	 	// child and parent of the top-level folders. getObject throws MissingResourceException for
	 	// a missing key, and the String cast throws ClassCastException if the bundle holds a
	 	// non-string value.
	 	DefaultMutableTreeNode inv = new InventoryNode((String)resource.getObject("Key_String_ScannedInventory"),uicommon.getImageIcon("Workstation Inventory.gif"));
	 	

		// Attaching inv before it has children is fine: add links live node references, so
		// children added to inv later still show under the root.
		add (inv);

			// General Information...
		general = new InventoryNode((String)resource.getObject("Key_String_General"), uicommon.getImageIcon("ComponentID.gif"), "getUCSSummary");
			// General Information Sub Pages...			
		domainname = new InventoryNode((String)resource.getObject("Key_String_Domain"), uicommon.getImageIcon("logindetails.gif"),"getLoginSummary");
		// domainname is general's only child, and general also carries its own getter string, so a
		// node here can both group children and name a getter.
		general.add (domainname);


			//Software
		software = new InventoryNode((String)resource.getObject("Key_String_Software"), uicommon.getImageIcon("software.gif"));

			//Hardware
		hardware = new InventoryNode((String)resource.getObject("Key_String_Hardware"), uicommon.getImageIcon("hardware.gif"));

			//User
		user = new InventoryNode((String)resource.getObject("Key_String_User"), uicommon.getImageIcon("User.gif"), "getUserSummary");
	     
	    //Network
		network = new InventoryNode((String)resource.getObject("Key_String_Network"), uicommon.getImageIcon("network.gif"),"getNetworkSummary");
		
		//system
		system = new InventoryNode((String)resource.getObject("Key_String_System"), uicommon.getImageIcon("Misc.gif"));
		// getString performs the same lookup and String cast as the (String) getObject calls
		// elsewhere, so the two forms behave alike in this constructor.
		componentID=new InventoryNode(resource.getString("Key_String_ComponentID"), uicommon.getImageIcon("ComponentID.gif"),"getComponentNameSummary");
		othercomponent=new InventoryNode(resource.getString("Key_String_OtherComponentID"), uicommon.getImageIcon("ComponentID.gif"),"getOtherDMISummary");
		componentID.add(othercomponent);
		
			//Adding software hardware system network and others ....
		inv.add(general);
		// DefaultMutableTreeNode.add appends, so the top level reads general, software, hardware,
		// network, system in exactly this call order.
		inv.add(software);
		inv.add(hardware);
		inv.add(network);
		inv.add(system);

		// system's children are created after system was attached to inv; the adds below put
		// cacheMemory second, between irq and dma, rather than in creation order.
		irq = new InventoryNode((String)resource.getObject("Key_String_IRQ"), uicommon.getImageIcon("Irq.gif"),"getIRQSummary");
		dma = new InventoryNode((String)resource.getObject("Key_String_DMA"), uicommon.getImageIcon("DMA.gif"),"getDMASummary");
		slot = new InventoryNode((String)resource.getObject("Key_String_Slot"), uicommon.getImageIcon("sysslot.gif"),"getSlotSummary");
		motherboard = new InventoryNode((String)resource.getObject("Key_String_MotherBoard"), uicommon.getImageIcon("motherboard.gif"),"getMotherBoardSummary");
		cacheMemory = new InventoryNode((String)resource.getObject("Key_String_CacheMemory"),uicommon.getImageIcon("cache.gif"), "getSystemCacheSummary" );

		system.add(irq);
		system.add(cacheMemory);
		system.add(dma);
		system.add(slot);
		system.add(motherboard);
			//Product and system details....	
		product = new InventoryNode((String)resource.getObject("Key_String_Package"), uicommon.getImageIcon("Products.gif"), "getSoftwareVendors");
		operatingsystem = new InventoryNode((String)resource.getObject("Key_String_OS"), uicommon.getImageIcon("os.gif"), "getOperatingSystemSummary");
		scannerinfo = new InventoryNode((String)resource.getObject("Key_String_Scanner"), uicommon.getImageIcon("scannerInfo.gif"), "getInventoryScannerSummary");
		//Packages,operating Systems Scanner......
		software.add (product);
		software.add (operatingsystem);
		software.add (scannerinfo);

			//Mouse
		mouse = new InventoryNode((String)resource.getObject("Key_String_Mouse"), uicommon.getImageIcon("mouse.gif"), "getMouseSummary");
		mousedriver = new InventoryNode((String)resource.getObject("Key_String_MouseDriver"), uicommon.getImageIcon("mouse.gif"),"getMouseDriverSummary");
		mouse.add(mousedriver);
		
			//Keyboard
		KB = new InventoryNode((String)resource.getObject("Key_String_Keyboard"), uicommon.getImageIcon("keyboard.gif"),"getKeyboardSummary");
	
			// Memory
		memory = new InventoryNode((String)resource.getObject("Key_String_Memory"), uicommon.getImageIcon("memory.gif"),"getMemorySummary"); 

			//Processor
		processor = new InventoryNode((String)resource.getObject("Key_String_Processor"), uicommon.getImageIcon("processor.gif"),"getProcessorSummary");

			//Disks
		disk = new InventoryNode((String)resource.getObject("Key_String_Disk"), uicommon.getImageIcon("Disks.gif"));

			//Display
		display = new InventoryNode((String)resource.getObject("Key_String_Display"), uicommon.getImageIcon("display.gif"),"getMonitorSummary");
		displaydriver = new InventoryNode((String)resource.getObject("Key_String_DisplayDriver"),uicommon.getImageIcon("display.gif"), "getVideoDriverSummary");
		display.add(displaydriver);
		
			//Modem
		modem = new InventoryNode(resource.getString("Key_String_Modem"), uicommon.getImageIcon("modem16.gif"),"getModemSummary");
		
			//Battery
		battery = new InventoryNode((String)resource.getObject("Key_String_Battery"), uicommon.getImageIcon("battery.gif"),"getBatterySummary");
		
			//Power Supply
		powersupply = new InventoryNode((String)resource.getObject("Key_String_PowerSupply"), uicommon.getImageIcon("powersupply.gif"),"getPowerSupplySummary");
		
			//Network Adapter
		adapter = new InventoryNode(resource.getString("Key_String_NetworkAdapter"), uicommon.getImageIcon("network.gif"),"getNICSummary");
	
		adapterdriver = new InventoryNode(resource.getString("Key_String_NetworkAdapterDriver"),uicommon.getImageIcon("network.gif"), "getNetworkAdapterDriverSummary");
		adapter.add(adapterdriver);

			//Floppy Subcomponents....
		floppy  = new InventoryNode((String)resource.getObject("Key_String_Floppy"), uicommon.getImageIcon("floppy.gif"));
		// floppy has no getter string and only groups its two children, which carry the getters
		// for the disk and for its logical disks.
		floppydisk = new InventoryNode((String)resource.getObject("Key_String_FloppyDisk"),
		uicommon.getImageIcon("floppy.gif"),"getFloppyDiskSummary");
		floppydrive = new InventoryNode((String)resource.getObject("Key_String_FloppyDrive"),
		uicommon.getImageIcon("floppy.gif"),"getFloppyDiskLogicalDisks");
		floppy.add(floppydisk);
		floppy.add(floppydrive);

			//CDROM Subcomponents....
		cdrominfo = new InventoryNode((String)resource.getObject("Key_String_CDROM"), uicommon.getImageIcon("CD ROM.gif"));
		// cdrom reuses the Key_String_CDROM label of its parent cdrominfo, so the folder and its
		// first child show the same text and differ only in getter string and tree position.
		cdrom = new InventoryNode((String)resource.getObject("Key_String_CDROM"),
		uicommon.getImageIcon("CD ROM.gif"),"getCDROMSummary");
		cdromdrive = new InventoryNode((String)resource.getObject("Key_String_CDROMDRIVE"),
		uicommon.getImageIcon("CD ROM.gif"),"getCDROMLogicalDisks");
		cdrominfo.add(cdrom);
		cdrominfo.add(cdromdrive);
		
			// Hard Disk Subcomponents
		harddisk = new InventoryNode((String) resource.getObject("Key_String_HardDisk"),uicommon.getImageIcon("Harddisk.gif"));
		// harddiskinfo likewise shares Key_String_HardDisk with its parent harddisk; its siblings
		// are the logical-drive node and the local file system node, added in that order.
		harddiskinfo = new InventoryNode((String) resource.getObject("Key_String_HardDisk"),uicommon.getImageIcon("Harddisk.gif"),"getHardDiskSummary");
		fileSystem = new InventoryNode((String) resource.getObject("Key_String_LocalFileSystem"),uicommon.getImageIcon("Harddisk.gif"),"getLocalFileSystem");
		harddiskdrive = new InventoryNode((String) resource.getObject("Key_String_HardDiskDrive"),uicommon.getImageIcon("Harddisk.gif"),"getHardDiskLogicalDisks");
		harddisk.add(harddiskinfo);
		harddisk.add(harddiskdrive);
		harddisk.add(fileSystem);
		
			// BackUp Disk Subcomponents
		backupdisk = new InventoryNode((String)resource.getObject("Key_String_BackUpDisk"),uicommon.getImageIcon("backupdisk.gif"),"getSCSIDriveSummary");
		backupdiskdrive = new InventoryNode((String)resource.getObject("Key_String_BackUpDiskDrive"),uicommon.getImageIcon("backupdisk.gif"),"getLogicalSCSIDrives");
		// The two backup nodes are added to disk before floppy, harddisk and cdrominfo, so they
		// come first among disk's children even though disk's other children were built earlier.
		disk.add(backupdisk);
		disk.add(backupdiskdrive);
		
		
			//BIOS
		bios = new InventoryNode((String)resource.getObject("Key_String_BIOS"), uicommon.getImageIcon("bios.gif"),"getBIOSSummary");

			//Ports
		port = new InventoryNode((String)resource.getObject("Key_String_Port"), uicommon.getImageIcon("ports.gif"));

			//card
		card = new InventoryNode((String)resource.getObject("Key_String_Card")  ,uicommon.getImageIcon("adaptercard.gif"),"getCardSummary");

			//Pcibus
		pcibus = new InventoryNode((String)resource.getObject("Key_String_Bus"), uicommon.getImageIcon("Bus.gif"),"getBusSummary");

		soundcard = new InventoryNode((String)resource.getObject("Key_String_SoundCard"), uicommon.getImageIcon("multimediacard.gif"),"getSoundCardSummary");

			//Folder Structure Disks Ports MOuse display Keyboard
		disk.add ( floppy );
		disk.add ( harddisk  );
		disk.add ( cdrominfo );
	
			// Hardware subcomponents
		hardware.add ( mouse    );
		// hardware ends up with fifteen children in this call order, from mouse through card; disk
		// and port are the only grouping nodes among them without a getter string.
		hardware.add ( KB   );
		hardware.add ( display  );
		hardware.add ( bios );
		hardware.add ( processor );
		hardware.add ( modem );
		hardware.add ( battery );
		hardware.add ( powersupply );
		hardware.add ( memory );
		hardware.add ( disk   );
		hardware.add ( port  );
		hardware.add ( pcibus );
		hardware.add ( adapter );
		hardware.add ( soundcard);
		hardware.add ( card   );

			//Port SubComponents
		serialport = new InventoryNode((String)resource.getObject("Key_String_SerialPort"), uicommon.getImageIcon("serialport.gif"),"getSerialPortSummary");
		// The serial and parallel nodes are created after port was already placed under hardware;
		// because add works on references, they still appear beneath it there.
		parallelport = new InventoryNode((String)resource.getObject("Key_String_ParallelPort"), uicommon.getImageIcon("parallelport.gif"),"getParallelPortSummary");
		port.add(serialport);
		port.add(parallelport);

	}
}
