/*
 * Builds the registration table that the snapin hands back through the console's Registration
 * interface. getRegistration allocates NUM_REGISTRATIONS slots and fills them in a fixed order,
 * using one running index and creating one RegistrationItem per class. Each entry but the last
 * pairs a GlobalScope keyed "ZEN_REPORTING" with the fully qualified name of a report, listing or
 * chart class in this package. The last entry instead ties a menu class to the snapin-menu scope
 * of the NDS namespace. Nothing is kept between calls, so each call builds and returns a new
 * array.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.console.snapin.scope.NamespaceScope;

/**
 * This is class registering the workstation part of the inventory snapins.
 */
public class WorkstationInventoryRegistration implements Registration {
	/**
	 * The number of Registrations that the snapin has.
	 */
	private static final int NUM_REGISTRATIONS = 74;
	private static final String NCP_SERVER = "NCP Server";

	/**
	 *
	 * Creates a RegistrationItem array and places the registration info into it. A Registration
	 * provides information to Console One about methods and classes of the snapin that will be
	 * interacting with Console One, as well as information about the IReporting snapin. If there is
	 * no registration information entered, there will be no way for Console One to access any of the
	 * snapin's information. Therefore, it is important that this is completed correctly. For
	 * detailed information on each piece of the registration, see RegistrationItem. It is important
	 * that the correct information be placed in the correct locations in the array. Each
	 * registration is unique and has certain elements that are necessary for that specific
	 * registration. Therefore, the location of the information in the array is important.
	 *
	 * @return RegistrationItem[] for the snapin
	 */
    public RegistrationItem[] getRegistration()
    {
        // The list to hold all of the objects.
        RegistrationItem[] list = new RegistrationItem[NUM_REGISTRATIONS];
        // i is the next free slot: each list[i++] writes the current slot and then advances. The
        // method makes 74 writes and NUM_REGISTRATIONS is 74, so every slot is filled. Adding an
        // entry without raising the constant throws ArrayIndexOutOfBoundsException on the 75th
        // write. Removing one without lowering it leaves a null in the last slot of the returned
        // array.
        int i = 0;
    

        // Slot 0. The class name is the package prefix joined with ".NetworkingInformationReport";
        // both parts are literals, so they are joined at compile time. The scope key and the class
        // name are plain text, and nothing in this method checks that the named class exists, so a
        // misspelling is not caught when the array is built.
        list[i++] = new RegistrationItem(new GlobalScope("ZEN_REPORTING"),
			 "com.novell.zenworks.desktop.inventory.snapins"
			 + ".NetworkingInformationReport");

		list[i++] = new RegistrationItem(new
			 GlobalScope("ZEN_REPORTING"),
			 "com.novell.zenworks.desktop.inventory.snapins"
			 + ".SystemInternalHardwareReport");

		list[i++] = new RegistrationItem(new
			 GlobalScope("ZEN_REPORTING"),
			 "com.novell.zenworks.desktop.inventory.snapins"
			 + ".AssetManagementReport");

		list[i++] = new RegistrationItem(new
			 GlobalScope("ZEN_REPORTING"),
			 "com.novell.zenworks.desktop.inventory.snapins"
			 + ".StorageDevicesReport");

		list[i++] = new RegistrationItem(new
			 GlobalScope("ZEN_REPORTING"),
			 "com.novell.zenworks.desktop.inventory.snapins"
			 + ".ApplicationSoftwareReport");

		list[i++] = new RegistrationItem(new
			 GlobalScope("ZEN_REPORTING"),
			 "com.novell.zenworks.desktop.inventory.snapins"
			 + ".SystemSoftwareReport");

		list[i++] = new RegistrationItem(new
			 GlobalScope("ZEN_REPORTING"),
			 "com.novell.zenworks.desktop.inventory.snapins"
			 + ".SystemInformationListing");

		list[i++] = new RegistrationItem(new
			 GlobalScope("ZEN_REPORTING"),
			 "com.novell.zenworks.desktop.inventory.snapins"
			 + ".SoftwareSummaryListing");

		list[i++] = new RegistrationItem(new
			 GlobalScope("ZEN_REPORTING"),
			 "com.novell.zenworks.desktop.inventory.snapins"
			 + ".SoftwareListing");

		// Slot 9. Each entry repeats the literal "ZEN_REPORTING" instead of sharing one constant.
		// A typo in any single copy would put just that class under a different global scope, with
		// no error here.
		list[i++] = new RegistrationItem(new
			 GlobalScope("ZEN_REPORTING"),
			 "com.novell.zenworks.desktop.inventory.snapins"
			 + ".BIOSListing");

		list[i++] = new RegistrationItem(new
			 GlobalScope("ZEN_REPORTING"),
			 "com.novell.zenworks.desktop.inventory.snapins"
			 + ".DynamicUserReport");

		list[i++] = new RegistrationItem(new
			 GlobalScope("ZEN_REPORTING"),
			 "com.novell.zenworks.desktop.inventory.snapins"
			 + ".OSListing");

		list[i++] = new RegistrationItem(new
			 GlobalScope("ZEN_REPORTING"),
			 "com.novell.zenworks.desktop.inventory.snapins"
			 + ".ProcessorListing");

		list[i++] = new RegistrationItem(new
			 GlobalScope("ZEN_REPORTING"),
			 "com.novell.zenworks.desktop.inventory.snapins"
			 + ".PointingDeviceListing");

		list[i++] = new RegistrationItem(new
			 GlobalScope("ZEN_REPORTING"),
			 "com.novell.zenworks.desktop.inventory.snapins"
			 + ".KeyboardListing");

		list[i++] = new RegistrationItem(new
			 GlobalScope("ZEN_REPORTING"),
			 "com.novell.zenworks.desktop.inventory.snapins"
			 + ".ScanTimeListing");

		list[i++] = new RegistrationItem(new
			 GlobalScope("ZEN_REPORTING"),
			 "com.novell.zenworks.desktop.inventory.snapins"
			 + ".VideoAdapterListing");

		list[i++] = new RegistrationItem(new
			 GlobalScope("ZEN_REPORTING"),
			 "com.novell.zenworks.desktop.inventory.snapins"
			 + ".HardwareSummaryReport");

		// Slot 18. The order of statements sets the order of items in the returned array.
		// Inserting a class in the middle shifts every later slot by one, and it still needs
		// NUM_REGISTRATIONS raised to make room.
		list[i++] = new RegistrationItem(new
			 GlobalScope("ZEN_REPORTING"),
			 "com.novell.zenworks.desktop.inventory.snapins"
			 + ".BusListing");

		list[i++] = new RegistrationItem(new
			 GlobalScope("ZEN_REPORTING"),
			 "com.novell.zenworks.desktop.inventory.snapins"
			 + ".NetworkAdapterListing");

		list[i++] = new RegistrationItem(new
			 GlobalScope("ZEN_REPORTING"),
			 "com.novell.zenworks.desktop.inventory.snapins"
			 + ".SoundAdapterListing");

		list[i++] = new RegistrationItem(new
			 GlobalScope("ZEN_REPORTING"),
			 "com.novell.zenworks.desktop.inventory.snapins"
			 + ".ModemListing");

		list[i++] = new RegistrationItem(new
			 GlobalScope("ZEN_REPORTING"),
			 "com.novell.zenworks.desktop.inventory.snapins"
			 + ".BatteryListing");

		list[i++] = new RegistrationItem(new
			 GlobalScope("ZEN_REPORTING"),
			 "com.novell.zenworks.desktop.inventory.snapins"
			 + ".PowerSupplyListing");

		list[i++] = new RegistrationItem(new
			 GlobalScope("ZEN_REPORTING"),
			 "com.novell.zenworks.desktop.inventory.snapins"
			 + ".FixedDiskListing");

		list[i++] = new RegistrationItem(new
			 GlobalScope("ZEN_REPORTING"),
			 "com.novell.zenworks.desktop.inventory.snapins"
			 + ".FloppyListing");

		list[i++] = new RegistrationItem(new
			 GlobalScope("ZEN_REPORTING"),
			 "com.novell.zenworks.desktop.inventory.snapins"
			 + ".CDROMListing");

		list[i++] = new RegistrationItem(new
			 GlobalScope("ZEN_REPORTING"),
			 "com.novell.zenworks.desktop.inventory.snapins"
			 + ".MemoryListing");

		list[i++] = new RegistrationItem(new
			 GlobalScope("ZEN_REPORTING"),
			 "com.novell.zenworks.desktop.inventory.snapins"
			 + ".MonitorListing");

		list[i++] = new RegistrationItem(new
			 GlobalScope("ZEN_REPORTING"),
			 "com.novell.zenworks.desktop.inventory.snapins"
			 + ".ChassisListing");
		
		// Slot 30. Thirty entries, slots 0 to 29, have been written before this one. The constant
		// is not derived from the entries, so counting them is the only way to keep
		// NUM_REGISTRATIONS in step.
		list[i++] = new RegistrationItem(new
				 GlobalScope("ZEN_REPORTING"),
				 "com.novell.zenworks.desktop.inventory.snapins"
				 + ".SoftwareSummaryChart");
		
		list[i++] = new RegistrationItem(new
				 GlobalScope("ZEN_REPORTING"),
				 "com.novell.zenworks.desktop.inventory.snapins"
				 + ".AntiVirusDefCountReport");
		
		list[i++] = new RegistrationItem(new
				 GlobalScope("ZEN_REPORTING"),
				 "com.novell.zenworks.desktop.inventory.snapins"
				 + ".AntiVirusReport");

		// Slot 33. Here and in the entries that follow, the suffix begins with a dot, as in
		// ".DiskUsageReport". Dropping the dot would fuse the last package segment and the class
		// name into one word and give a different, wrong name.
		list[i++] = new RegistrationItem(new
				GlobalScope("ZEN_REPORTING"),
				"com.novell.zenworks.desktop.inventory.snapins"
				+".DiskUsageReport");
		
		list[i++] = new RegistrationItem(new
				GlobalScope("ZEN_REPORTING"),
				"com.novell.zenworks.desktop.inventory.snapins"
				+".ExceptionFilesListReport");
		
		list[i++] = new RegistrationItem(new
				GlobalScope("ZEN_REPORTING"),
				"com.novell.zenworks.desktop.inventory.snapins"
				+".InternetExplorerCountReport");
		
		list[i++] = new RegistrationItem(new
				GlobalScope("ZEN_REPORTING"),
				"com.novell.zenworks.desktop.inventory.snapins"
				+".InternetExplorerPatchesReport");
		list[i++] = new RegistrationItem(new
				GlobalScope("ZEN_REPORTING"),
				"com.novell.zenworks.desktop.inventory.snapins"
				+".InternetExplorerReport");

		list[i++] = new RegistrationItem(new
				GlobalScope("ZEN_REPORTING"),
				"com.novell.zenworks.desktop.inventory.snapins"
				+".MSOfficeComponentsReport");
		
		list[i++] = new RegistrationItem(new
				GlobalScope("ZEN_REPORTING"),
				"com.novell.zenworks.desktop.inventory.snapins"
				+".MSOfficeCountReport");
		
		list[i++] = new RegistrationItem(new
				GlobalScope("ZEN_REPORTING"),
				"com.novell.zenworks.desktop.inventory.snapins"
				+".MSOfficeReport");
		
		list[i++] = new RegistrationItem(new
				GlobalScope("ZEN_REPORTING"),
				"com.novell.zenworks.desktop.inventory.snapins"
				+".NovellClientComponentsReport");
	
		list[i++] = new RegistrationItem(new
				GlobalScope("ZEN_REPORTING"),
				"com.novell.zenworks.desktop.inventory.snapins"
				+".NovellClientCountReport");
	
		list[i++] = new RegistrationItem(new
				GlobalScope("ZEN_REPORTING"),
				"com.novell.zenworks.desktop.inventory.snapins"
				+".NovellClientReport");
	
		list[i++] = new RegistrationItem(new
				GlobalScope("ZEN_REPORTING"),
				"com.novell.zenworks.desktop.inventory.snapins"
				+".OutlookExpressCountReport");
	
		list[i++] = new RegistrationItem(new
				GlobalScope("ZEN_REPORTING"),
				"com.novell.zenworks.desktop.inventory.snapins"
				+".OutlookExpressReport");
	
		// Slot 46. Names such as those in the SW_ entries that follow contain underscores and
		// mixed case. They are matched character for character against the class declared in this
		// package, so casing and underscores must agree exactly.
		list[i++] = new RegistrationItem(new
				GlobalScope("ZEN_REPORTING"),
				"com.novell.zenworks.desktop.inventory.snapins"
				+".SWReport");
	
		list[i++] = new RegistrationItem(new
				GlobalScope("ZEN_REPORTING"),
				"com.novell.zenworks.desktop.inventory.snapins"
				+".SW_ARPReport");
	
		list[i++] = new RegistrationItem(new
				GlobalScope("ZEN_REPORTING"),
				"com.novell.zenworks.desktop.inventory.snapins"
				+".SW_ARP_ApplicationReport");
	
		list[i++] = new RegistrationItem(new
				GlobalScope("ZEN_REPORTING"),
				"com.novell.zenworks.desktop.inventory.snapins"
				+".SW_MSIReport");
	
		list[i++] = new RegistrationItem(new
				GlobalScope("ZEN_REPORTING"),
				"com.novell.zenworks.desktop.inventory.snapins"
				+".SW_MSI_ApplicationReport");
	
		list[i++] = new RegistrationItem(new
				GlobalScope("ZEN_REPORTING"),
				"com.novell.zenworks.desktop.inventory.snapins"
				+".SW_NWProductDATReport");
	
		list[i++] = new RegistrationItem(new
				GlobalScope("ZEN_REPORTING"),
				"com.novell.zenworks.desktop.inventory.snapins"
				+".SW_SWDictReport");
	
		list[i++] = new RegistrationItem(new
				GlobalScope("ZEN_REPORTING"),
				"com.novell.zenworks.desktop.inventory.snapins"
				+".SW_SWDict_FilesReport");
	
		list[i++] = new RegistrationItem(new
				GlobalScope("ZEN_REPORTING"),
				"com.novell.zenworks.desktop.inventory.snapins"
				+".SWInstallationReport");
	
		list[i++] = new RegistrationItem(new
				GlobalScope("ZEN_REPORTING"),
				"com.novell.zenworks.desktop.inventory.snapins"
				+".SWInstallationCountReport");
	
		list[i++] = new RegistrationItem(new
				GlobalScope("ZEN_REPORTING"),
				"com.novell.zenworks.desktop.inventory.snapins"
				+".SWDictVersionReport");
	
		list[i++] = new RegistrationItem(new
				GlobalScope("ZEN_REPORTING"),
				"com.novell.zenworks.desktop.inventory.snapins"
				+".SWDictVersionCountReport");	
	
		// Slot 58. Fifteen more global-scope entries follow, through slot 72. With the menu entry
		// after them, the total is 74, which matches NUM_REGISTRATIONS.
		list[i++] = new RegistrationItem(new
				GlobalScope("ZEN_REPORTING"),
				"com.novell.zenworks.desktop.inventory.snapins"
				+".WinComponentsReport");	
		
		list[i++] = new RegistrationItem(new
				GlobalScope("ZEN_REPORTING"),
				"com.novell.zenworks.desktop.inventory.snapins"
				+".WinOSCountReport");	
		
		list[i++] = new RegistrationItem(new
				GlobalScope("ZEN_REPORTING"),
				"com.novell.zenworks.desktop.inventory.snapins"
				+".WinOSPatchesReport");
	
		list[i++] = new RegistrationItem(new
				GlobalScope("ZEN_REPORTING"),
				"com.novell.zenworks.desktop.inventory.snapins"
				+".WinOSPatchReportByPatch");
	
		list[i++] = new RegistrationItem(new
				GlobalScope("ZEN_REPORTING"),
				"com.novell.zenworks.desktop.inventory.snapins"
				+".WinOSReport");	
		
		list[i++] = new RegistrationItem(new
				GlobalScope("ZEN_REPORTING"),
				"com.novell.zenworks.desktop.inventory.snapins"
				+".WMPlayerCountReport");	
		
		list[i++] = new RegistrationItem(new
				GlobalScope("ZEN_REPORTING"),
				"com.novell.zenworks.desktop.inventory.snapins"
				+".WMPlayerPatchesReport");	
		
		list[i++] = new RegistrationItem(new
				GlobalScope("ZEN_REPORTING"),
				"com.novell.zenworks.desktop.inventory.snapins"
				+".WMPlayerReport");	
		
		list[i++] = new RegistrationItem(new
				GlobalScope("ZEN_REPORTING"),
				"com.novell.zenworks.desktop.inventory.snapins"
				+".ZENworksSuiteReport");	
		
		list[i++] = new RegistrationItem(new
				GlobalScope("ZEN_REPORTING"),
				"com.novell.zenworks.desktop.inventory.snapins"
				+".ZENworksComponentsReport");	
		
		list[i++] = new RegistrationItem(new
				GlobalScope("ZEN_REPORTING"),
				"com.novell.zenworks.desktop.inventory.snapins"
				+".ZDMAgentComponentsReport");	
		
		list[i++] = new RegistrationItem(new
				GlobalScope("ZEN_REPORTING"),
				"com.novell.zenworks.desktop.inventory.snapins"
				+".ZDMServerComponentsReport");	
		
		list[i++] = new RegistrationItem(new
				GlobalScope("ZEN_REPORTING"),
				"com.novell.zenworks.desktop.inventory.snapins"
				+".ZSMAgentComponentsReport");	
		
		list[i++] = new RegistrationItem(new
				GlobalScope("ZEN_REPORTING"),
				"com.novell.zenworks.desktop.inventory.snapins"
				+".ZSMServerComponentsReport");		
		
		// Slot 72, the last "ZEN_REPORTING" entry; slots 0 to 72 make 73 entries in that scope.
		list[i++] = new RegistrationItem(new
				GlobalScope("ZEN_REPORTING"),
				"com.novell.zenworks.desktop.inventory.snapins"
				+".ZHMServerComponentsReport");		
		// Slot 73, the final slot. NamespaceScope combines Shell.SNAPIN_MENU with
		// NDSNamespace.name, so this menu class is registered for the snapin menu of the NDS
		// namespace rather than under the global reporting scope. It is the only namespace-scoped
		// entry in the array.
		list[i++] = new RegistrationItem(new
				NamespaceScope(
					Shell.SNAPIN_MENU, NDSNamespace.name),
				"com.novell.zenworks.desktop.inventory.snapins"
				+".WorkstationInventoryReportsMenu");
        
        // At this point i is 74, equal to list.length, so the array is returned full with no null
        // slots.
        return list;
    }
}
