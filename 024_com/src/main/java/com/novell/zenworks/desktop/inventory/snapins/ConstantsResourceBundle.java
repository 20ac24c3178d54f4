/*
 * English display text for an inventory report viewer, held as a ListResourceBundle: menu and
 * dialog labels, filter-field captions, report titles and descriptions, and string arrays whose
 * positions line up with report or value lists. Callers read entries by key through the
 * ResourceBundle lookup methods. ListResourceBundle calls getContents to build its key map, so the
 * array below is the only data source. Plain labels come back from getString, while array entries
 * need getStringArray or getObject. MISC_DB_ERROR holds a "{0}" placeholder, so its text is filled
 * in through MessageFormat-style formatting before display.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Inherits all lookup, caching and parent-bundle fallback from ListResourceBundle and adds only
 * the key/value table. A key absent from the table makes getString or getObject throw
 * MissingResourceException unless a parent bundle supplies it. Keys are case-sensitive and must
 * match character for character. For example, "titleKey" finds "Report Viewer", but "TitleKey"
 * does not.
 */
public class ConstantsResourceBundle extends ListResourceBundle
{
	/**
	 * Returns the static table itself on every call rather than building a new one.
	 * ListResourceBundle reads it when the first lookup occurs and copies each row into its own
	 * key map. If two rows shared a key, the row read later would overwrite the earlier one. Edits
	 * to the table therefore have to keep every key unique.
	 */
	public Object[][] getContents() { return contents; }

	/**
	 * Each row is a two-element pair: a String key first, then its value. Most values are Strings,
	 * and the '&' characters inside labels are stored and returned unchanged. Several values are
	 * String arrays, and their positions carry meaning. Key_String_DisplayNames and
	 * Key_String_Description both hold 35 entries, so index 9 gives "Networking Information
	 * Report" and its matching description; adding a report means appending to both arrays at the
	 * same index. Key_String_OldDescription holds only 15 entries, indices 0 to 14. Positions 4,
	 * 6, 10 and 14 are non-empty, and the rest are empty strings.
	 */
	static private final Object[][] contents =
	{
		// NOTE: The value strings must be properly escaped.

		{"titleKey", "Report Viewer"},
		{"fileMenu", "File"},
		{"printMenu", "Print..."},
		{"openKey", "Open"},
		{"exportKey", "Export..."},
		{"exitKey", "Exit"},
		{"printKey", "Print"},
		{"previewKey", "View"},
		{"desktopKey", "Workstations"},
		{"serverKey", "Servers"},
		{"bothKey", "Both"},
		{"monitorMinSizeKey", "Nominal Si&ze (Lower Bound in inches)"},
		{"monitorMaxSizeKey", "Nominal Size (&Upper Bound in inches)"},
		{"manDateKey", "Manufacture &Date"},
		{"compManuKey", "Comp&uter Manufacturer"},
		{"installSourceKey", "Scanned Fro&m"},
		{"chassisTypeKey", "Chassis &Type"},
		{"monitorKey", "Monitor"},
		{"roleKey", "Sco&pe"},
		{"ipKey", "&IP Address"},
		{"dnnameKey", "Machine &Name"},
		{"dntreeKey", "Distinguished Tree"},
		{"dnsnameKey", "DN&S Name"},
		{"dateKey", "Last Scan &Date (On or Before)"},
		{"biosKey", "&BIOS Install Date (MM/DD/YY)"},
		{"psmlKey", "Maximum Speed (&Lower Bound in MHz)"},
		{"psmuKey", "Maximum Speed (&Upper Bound in MHz)"},
		{"psclKey", "Current Speed (L&ower Bound in MHz)"},
		{"pscuKey", "Current Sp&eed (Upper Bound in MHz)"},
		{"hwmlKey", "Curr. Clock Speed (Lower Bound in &MHz)"},
		{"hwmuKey", "Curr. Clock Speed (Upper Bound in MH&z)"},
		{"mllKey", "Total Memory (&Lower Bound in MB)"},
		{"mulKey", "Total Memory (&Upper Bound in MB)"},
		{"hdlKey", "Hard &Disk Size (Lower Bound in GB)"},
		{"hduKey", "Hard Dis&k Size (Upper Bound in GB)"},
		{"swnameKey", "Soft&ware Name"},
		{"swversionKey", "Softwar&e Version"},
		{"procKey", "Processor &Family"},
		{"videoKey", "&Video Architecture"},
		{"networkKey", "&Network Adapter Name"},
		{"ostypeKey", "Operating System T&ype"},
		{"osversionKey", "&Operating System Version"},
		{"deviceKey", "&Devices"},
		{"pointingType", "Pointing Device T&ype"},
		{"pointingName", "P&ointing Device Name"},
		{"descKey", "D&escription"},
		{"layoutKey", "&Layout"},
		{"busKey", "&Bus Type"},
		{"nameKey", "&Name" },
		{"manufacturerKey", "&Manufacturer" },
		{"sizelowerKey", "Total Size (&Lower Bound in GB)" },
		{"sizeupperKey", "Total Size (&Upper Bound in GB)" },
		{"removeKey", "Remo&vable"},
		{"captionKey", "Capti&on"},
		{"PIE_CHART", "Show Char&t"},
		{"PRD_LOCATION", "Include Product &Location"},
		{"servernameKey", "In&ventory Server Name"},
		{"recentKey", "R&ecent Information"},
		{"vendorKey", "Software &Vendor"},
		{"memoryKey", "Memory"},
		{"processorKey", "Processor"},
		{"displayKey", "Display Adapter"},
		{"kbdKey", "Keyboard"},
		{"pntdevKey", "Pointing Device"},
		{"fixeddiskKey", "Fixed and Removable Disk"},
		{"floppyKey", "Floppy"},
		{"cdromKey", "CDROM"},
		{"nwadapterKey", "Network Adapter"},
		{"irqKey", "System IRQ"},
		{"cacheKey", "System Cache"},
		{"dmaKey", "System DMA"},
		{"slotKey", "System Slot"},
		{"motherboardKey", "Motherboard"},
		{"nicKey", "Network Adapter Type"},
		{"dnsKey", "DNS Name"},
		{"ipaddrKey", "IP Address"},
		{"macKey", "MAC Address"},
		{"ipxKey", "IPX Address"},
		{"winKey", "Windows Domain Name"},
		{"disketteKey", "Diskette"},
		{"logicalKey", "Logical Disk"},
		{"removableKey", "Removable Disk"},
		{"harddiskKey", "Fixed Disk"},
		{"clientKey", "NetWare Client"},
		{"nwdriversKey", "Network Adapter Driver"},
		{"pntdriversKey", "Pointing Device Driver"},
		{"dispdriversKey", "Display Driver"},
		{"subcompKey", "Inc&lude the options" },
		{"MISC_DB_ERROR", "\"{0}\". You must close the Reports dialog box and invoke Reporting again."},
		{"inventoryList", "Inventory Lists"},
		{"inventoryReport", "Inventory Reports"},
		{"softwareReport", "Software Inventory"},
		{"hardwareReport", "Hardware Inventory"},
		{"sysConfigReport", "System Configuration Inventory"},
		{"otherReport", "Others" },
		{"USER_DESC", "Generates a user defined report"},
		{"USER_REPORT", "User Defined Reports"},
		{"SELECT_REPORT", "&Select the Report"},
		{"INSTALLSOURCEDISPLAYSTRING", "* 0. Other Sources, 1.MSI, 2.List of Products in Add/Remove Programs, 15. Netware Installed Products, 16.Netware Certified Products" },

		{"Key_String_DisplayNames",   // Display names of the reports
			new String[] {

				"Inventory Scan Listing",  // 0
				"Operating System Listing", // 1
				"BIOS Listing", // 2
				"Processor Listing", // 3
				"Software Listing",  // 4
				"Software Summary Listing", // 5
				"Asset Management Report",  // 6
 				"System Internal Hardware Report", // 7
				"Storage Devices Inventory Report", // 8
				"Networking Information Report",  // 9
				"Application Software Inventory Report",  // 10
				"System Software Inventory Report", // 11
				"Hardware Summary Report", // 12
				"Memory Listing", // 13
                "System Information Listing", // 14
				"Pointing Device Listing", // 15
				"Keyboard Listing", // 16
				"Bus Listing", // 17
				"Display Adapter Listing", // 18
				"Network Adapter Listing", // 19
				"Sound Adapter Listing", //20
				"Modem Listing", // 21
				"Battery Listing", // 22
				"Power Supply Listing", // 23
				"Physical Disk Listing", //24
				"Floppy Listing", // 25
				"CDROM Listing", // 26
				"Monitor Listing", // 27
				"System Chassis Listing", // 28
				"Software Summary Chart", // 29
				"Software Summary Chart", // 30
				"Application Software Inventory Report - MSI Products List", // 31
				"MSI Products Listing", // 32
				"Application Software Inventory Report - Add/Remove Programs List", // 33
				"Add/Remove Programs Listing" // 34
			}
		},

/// Description strings for the reports
		{"Key_String_Description",
			new String[] {
				"Generates a list of all machines with the selected inventory server name, the total number of such machines and the corresponding date and time of the last inventory scan.", "Generates a list of all machines with the selected operating system type and operating system version and the total number of such machines.", "Generates a list of all machines with the specified BIOS install date, manufacturer, the total number of such machines and the corresponding serial number and version.", "Generates a list of all machines with the selected processor family, processor clock speed and the total number of such machines.", "Generates a list of all machines with the specified software vendor, software name, software version, source from where the software was scanned and the total number of such machines.", "Generates a list of number of machines with the specified software vendor, software name and software version.", "Generates a report providing the asset management information of the selected machine(s).\n\nMemory, processor, display adapter, keyboard, pointing device, fixed and removable disk, floppy, \ncdrom, network adapter and monitor details are the sections in this report.", "Generates a report providing the system internal hardware information of the selected machine(s).\n\nSystem IRQ, system cache, system DMA, system slot and motherboard are the sections in this report.", "Generates a report providing the storage devices information of the selected machine(s).\n\nFixed and removable disk, logical disk, floppy and CDROM details are the sections in this report. \n\nNOTE :- Logical disk lists the size and free size which is visible to the Operating System. \nFixed and removable disk lists the actual physical disk size.", "Generates a report providing the networking information of the selected machine(s).\n\nNetwork adapter type, DNS name, IP address, MAC address, IPX address and Windows domain name are the sections in this report. \n\nNOTE :- The information is displayed in landscape orientation.", "Generates a report providing the information of all application software present in the selected machine(s) with the selected software vendor, software name, software version and source from where the software was scanned.", "Generates a report providing the system software information of the selected machine(s).\n\nDisplay driver, pointing device driver, network adapter driver and NetWare client details are the sections in this report.", "Generates a report providing hardware summary information of the selected machine(s).\n\nOperating system type, operating system version, processor family, processor current clock speed, memory and hard disk size are the sections in this report.", "Generates a list of all machines within the specified range of memory (specified in MB) and the total number of such machines.", "Generates a list of all machines with the selected computer manufacturer, the total number of such machines and the corresponding model, serial number and asset tag.", "Generates a list of all machines with the selected pointing device type and name and the total number of such machines.", "Generates a list of all machines with the selected keyboard description and layout and the total number of such machines.", "Generates a list of all machines with the selected bus type and the total number of such machines.", "Generates a list of all machines with the selected video architecture, display adapter description, the total number of such machines and the corresponding maximum memory supported.", "Generates a list of all machines with the selected network adapter name, the total number of such machines and the corresponding adapter type and maximum speed.", "Generates a list of all machines with the selected sound adapter name, the total number of such machines and the corresponding description and provider name.", "Generates a list of all machines with the selected modem name, the total number of such machines and the corresponding provider name.", "Generates a list of all machines with the selected battery name, the total number of such machines and the corresponding design voltage.", "Generates a list of all machines with the selected power supply description, the total number of such machines and the corresponding total output power.", "Generates a list of all machines with the selected physical disk manufacturer, description, disk size, removable nature and the total number of such machines.", "Generates a list of all machines with the selected floppy manufacturer, description, the total number of such machines and the corresponding size.", "Generates a list of all machines with the selected cdrom caption, manufacturer, description and the total number of such machines.", "Generates a list of all machines with the selected monitor manufacturer, model, manufacture date, size, the total number of such machines and the corresponding model, model id and serial number.", "Generates a list of all machines with the selected chassis type, manufacturer, the total number of such machines and the corresponding serial number and asset tag.", "Generates a chart showing the version count for the selected software vendor and software name.","Generates a chart showing the software count (not based on versions) for the selected software vendor.","Generates a report providing the information of all application software present in the selected machine(s) with the selected software vendor, software name, software version and where the software was scanned using MSI","Generates a list of all machines with the specified software vendor, software name, software version, where the software was scanned using MSI and the total number of such machines.","Generates a report providing the information of all application software present in the selected machine(s) with the selected software vendor, software name, software version and where the software is listed in Add/Remove Programs list","Generates a list of all machines with the specified software vendor, software name, software version, where the software is listed in Add/Remove Programs list and the total number of such machines."
			}
		},
		//// older description strings of the reports
		{"Key_String_OldDescription",
			new String[] {
				"", "", "", "","Generates a list of all machines with the specified software vendor, software name and  software version and the total number of such machines.", "", "Generates a report providing the asset management information of the selected machine(s).\n\nMemory, processor, display adapter, keyboard, pointing device, fixed and removable disk, floppy, \ncdrom, and network adapter details are the sections in this report.", "", "", "", "Generates a report providing the information of all application software present in the selected machine(s) with the selected software vendor, software name and software version .", "", "", "","Generates a list of all machines with the system information of each machine."
			}
		},
		// Strings for the real values of device types, floppy drive types, harddisk.
		{"Key_String_DEVICELIST", new String[] { "Pointing Device", "Keyboard", "Bus", "Display Adapter", "Network Adapter", "Sound Adapter", "Modem", "Battery", "Power Supply", "Monitor", "Chassis"} },
		{"Key_String_STORAGEDEVICELIST", new String[] { "Fixed and Removable disk", "Floppy", "CDROM"} },
		{"Key_String_POINTINGTYPE", new String[] { "Other", "Unknown", "Mouse", "Track Ball", "Track Point", "Glide Point", "Touch Pad", "Touch Screen", "Mouse - Optical Sensor" } },
		{"Key_String_PROCFAMILY", new String[] { "Other", "Unknown", "Pentium(R) Brand", "Pentium(R) Pro", "Pentium(R) II", "Pentium(R) Processor with MMX(TM) Technology", "Celeron(TM)", "Pentium(R) II Xeon(TM)", "Pentium(R) III", "AMD Duron(TM) Processor Family", "K5 Family", "K6 Family", "K6-2", "K6-3","AMD Athlon(TM) Processor Family","AMD29000 Family","K6-2+","Itanium(TM) Processor","Pentium(R) III Xeon(TM)","Pentium(R) III Processor with Intel(R) SpeedStep(TM) Technology","Pentium(R) 4 Processor","Intel(R) Xeon(TM) processor MP","AMD AthlonXP(TM) Processor Family","AMD AthlonMP(TM) Processor Family","6x86"} },
		{"Key_String_OSTYPE", new String[] { "Unknown", "Other", "WIN95", "WIN98", "WINNT", "Windows 2000", "Dedicated", "Windows (R) Me", "NetWare", "LINUX" } },
		{"Key_String_VIDEOARCH", new String[] { "Other", "Unknown", "CGA", "EGA", "VGA", "SVGA", "MDA", "HGC", "MCGA", "8514A", "XGA", "Linear Frame Buffer", "PC98"} },
		{"Key_String_BUSTYPE", new String[] { "Internal", "ISA","EISA","MicroChannel","TurboChannel","PCI Bus","VME Bus","NuBus","PCMCIA Bus","C Bus","MPI Bus","MPSA Bus","Internal Processor","Internal Power Bus","PNP ISA Bus","PNP Bus","Maximum Interface Type"} },
		{"Key_String_DISKTYPE", new String[] { "Yes", "No"} },
		{"Key_String_CHASSISTYPE", new String[] { "Other", "Unknown", "Desktop", "Low Profile Desktop", "Pizza Box", "Mini Tower", "Tower", "Portable", "LapTop", "Notebook", "Hand Held", "Docking Station", "All in One", "Sub Notebook", "Space-Saving", "Lunch Box", "Main System Chassis", "Expansion Chassis", "SubChassis", "Bus Expansion Chassis", "Peripheral Chassis", "Storage Chassis", "Rack Mount Chassis", "Sealed-Case PC", "Multi-system Chassis" } },
		{"Key_String_INSTALLSOURCE", new String[] { "List of Certified Products on NetWare", "List of Installed Products on NetWare", "List of Products in Add/Remove programs", "MSI", "Other Sources"} },
// Names of the software information sources
		{"Key_String_SW_INFORMATIONSOURCES", new String[] { "Others", "MSI", "Add Remove Programs", "Software Dictionary", "NetWare Products.dat", "Probe"} },

// Strings for Applications Analysis Reports
		{"ANTIVIRUS_REPORT",						"Anti-Virus Signature Files by Machine"},
		{"ANTIVIRUS_REPORT_DESCRIPTION",			"Generates a list of all machines where any Anti-Virus Product is installed."},
		{"ANTIVIRUSDEFCOUNT_REPORT",				"Anti-Virus Signatures Machine Count"},
		{"ANTIVIRUSDEFCOUNT_REPORT_DESCRIPTION",	"Generates a list showing the count of machines where an Anti-Virus Signature File is installed."},
		{"DISKUSAGE_REPORT",						"Disk Usage by Machine"},
		{"DISKUSAGE_REPORT_DESCRIPTION",			"Generates a list of Disk Usage by various file extensions in each machine."},
		{"EXCEPTIONFILESLIST_REPORT",				"Exception List by Machine"},
		{"EXCEPTIONFILESLIST_REPORT_DESCRIPTION",	"Generates a list of all Application Files installed in each machine which do not correspond to an Installed Product."},
		{"INTERNETEXPLORER_REPORT",					"Internet Explorer by Machine"},
		{"INTERNETEXPLORER_REPORT_DESCRIPTION",		"Generates a list of all Internet Explorer installations in each machine."},
		{"INTERNETEXPLORERCOUNT_REPORT",			"Internet Explorer Installation Count"},
		{"INTERNETEXPLORERCOUNT_REPORT_DESCRIPTION","Generates a list showing the count of machines where Internet Explorer is installed."},
		{"INTERNETEXPLORERPATCH_REPORT",			"Internet Explorer Patches by Machine"},
		{"INTERNETEXPLORERPATCH_REPORT_DESCRIPTION","Generates a list of all Internet Explorer-specific Security Patches installed in each machine."},
		{"MSOFFICE_REPORT",							"Microsoft Office by Machine"},
		{"MSOFFICE_REPORT_DESCRIPTION",				"Generates a list of all Microsoft Office suites installed in each machine."},
		{"MSOFFICECOMPONENTS_REPORT",				"Microsoft Office Components by Machine"},
		{"MSOFFICECOMPONENTS_REPORT_DESCRIPTION",	"Generates a list providing the details of the various Microsoft Office Components installed in each machine."},
		{"MSOFFICECOUNT_REPORT",					"Microsoft Office Installation Count"},
		{"MSOFFICECOUNT_REPORT_DESCRIPTION",		"Generates a list showing the count of machines where Microsoft Office is installed."},
		{"NOVELLCLIENT_REPORT",						"Novell Client by Machine"},
		{"NOVELLCLIENT_REPORT_DESCRIPTION",			"Generates a list showing the details of Novell Client installed in each machine."},
		{"NOVELLCLIENTCOMPONENTS_REPORT",			"Novell Client Components by Machine"},
		{"NOVELLCLIENTCOMPONENTS_REPORT_DESCRIPTION","Generates a list showing the details of Novell Client Components installed in each machine."},
		{"NOVELLCLIENTCOUNT_REPORT",				"Novell Client Installation Count"},
		{"NOVELLCLIENTCOUNT_REPORT_DESCRIPTION",	"Generates a list showing the count of machines where Novell Client is installed."},
		{"OUTLOOKEXPRESS_REPORT",					"Outlook Express by Machine"},
		{"OUTLOOKEXPRESS_REPORT_DESCRIPTION",		"Generates a list of all Outlook Express installations in each machine."},
		{"OUTLOOKEXPRESSCOUNT_REPORT",				"Outlook Express Installation Count"},
		{"OUTLOOKEXPRESSCOUNT_REPORT_DESCRIPTION",	"Generates a list showing the count of machines where Outlook Express is installed."},
		{"SW_ARP_REPORT",							"Add-Remove Programs by Machine"},
		{"SW_ARP_REPORT_DESCRIPTION",				"Generates a list of all software installed in each machine which are listed in the \"Add-Remove Programs\" List."},
		{"SW_ARP_APPLICATION_REPORT",				"Add-Remove Programs by Application"},
		{"SW_ARP_APPLCIATION_REPORT_DESCRIPTION",	"Generates a list of all machines for each software which are listed in the \"Add-Remove Programs\" List."},
		{"SW_MSI_REPORT",							"MSI Products by Machine"},
		{"SW_MSI_REPORT_DESCRIPTION",				"Generates a list of all software installed in each machine which are listed in the MSI (Microsoft Installer) Database."},
		{"SW_MSI_APPLICATION_REPORT", 				"MSI Products by Application"},
		{"SW_MSI_APPLICATION_REPORT_DESCRIPTION", 	"Generates a list of all machines for each software which are listed in the MSI (Microsoft Installer) Database."},
		{"SW_NWPRODUCTDAT_REPORT",					"Installed NetWare Software By Machine"},
		{"SW_NWPRODUCTDAT_REPORT_DESCRIPTION",		"Generates a list of all installed software in each NetWare server."},
		{"SW_SWDICT_REPORT",						"Software Dictionary Applications by Machine"},
		{"SW_SWDICT_REPORT_DESCRIPTION",			"Generates a list of all software installed in each machine which are listed in the Software Dictionary."},
		{"SW_SWDICT_FILES_REPORT",					"Software Dictionary Application Files by Machine"},
		{"SW_SWDICT_FILES_REPORT_DESCRIPTION",		"Generates a list of all software installed in each machine which are listed in the Software Dictionary along with the identification file."},
		{"SWDICTVERSION_REPORT",					"Software Dictionary Versions by Machine"},
		{"SWDICTVERSION_REPORT_DESCRIPTION",		"Generates a list showing the version of the Software Dictionary installed in each machine."},
		{"SWDICTVERSIONCOUNT_REPORT",				"Software Dictionary Versions Machine Count"},
		{"SWDICTVERSIONCOUNT_REPORT_DESCRIPTION",	"Generates a list showing the count of machines where different versions of Software Dictionary is installed."},
		{"SW_REPORT",								"Software by Machine"},
		{"SW_REPORT_DESCRIPTION",					"Generates a list of all software installed in each machine."},
		{"SWINSTALLATION_REPORT",					"Software Installations"},
		{"SWINSTALLATION_REPORT_DESCRIPTION",		"Generates a list of all machine where each software is installed."},
		{"SWINSTALLATIONCOUNT_REPORT",				"Software Installation Count"},
		{"SWINSTALLATIONCOUNT_REPORT_DESCRIPTION",	"Generates a list showing the count of machines where each software is installed."},
		{"WINCOMPONENTS_REPORT",					"Windows Components by Machine"},
		{"WINCOMPONENTS_REPORT_DESCRIPTION",		"Generates a list providing the details of the various Windows Components installed in each machine."},
		{"WINOS_REPORT",							"Windows Operating System by Machine"},
		{"WINOS_REPORT_DESCRIPTION",				"Generates a list providing the details of the Windows Operating System installed in each machine."},
		{"WINOSPATCHES_REPORT",						"Windows Security Patches by Machine"},
		{"WINOSPATCHES_REPORT_DESCRIPTION",			"Generates a list of all Windows-specific Security Patches installed in each machine."},
		{"WINOSPATCHES_REPORT_BY_PATCH",			"Windows Security Patches by Patch"},
		{"WINOSPATCHES_REPORT_BY_PATCH_DESCRIPTION","Generates a list of all machines where each Windows-specific Security Patches installed."},
		{"WINOSCOUNT_REPORT",						"Windows Installation Count"},
		{"WINOSCOUNT_REPORT_DESCRIPTION",			"Generates a list showing the count of machines where Windows Operating System is installed."},
		{"WMPLAYER_REPORT",							"Windows Media Player by Machine"},
		{"WMPLAYER_REPORT_DESCRIPTION",				"Generates a list of all Windows Media Player installations in each machine."},
		{"WMPLAYERCOUNT_REPORT",					"Windows Media Player Count"},
		{"WMPLAYERCOUNT_REPORT_DESCRIPTION",		"Generates a list showing the count of machines where Windows Media Player is installed."},
		{"WMPLAYERPATCHES_REPORT",					"Windows Media Player Patches by Machine"},
		{"WMPLAYERPATCHES_REPORT_DESCRIPTION",		"Generates a list of all Windows Media Player-specific Security Patches installed in each machine."},
		{"ZENWORKSSUITE_REPORT",					"Novell\u00ae ZENworks\u00ae Installed Suites by Machine"},
		{"ZENWORKSSUITE_REPORT_DESCRIPTION",		"Generates a list of all Novell\u00ae ZENworks\u00ae Suite installations in each machine."},
		{"ZENWORKSCOMPONENTS_REPORT",				"Novell\u00ae ZENworks\u00ae Installed Components By Machine"},
		{"ZENWORKSCOMPONENTS_REPORT_DESCRIPTION",	"Generates a list providing the details of the various Novell\u00ae ZENworks\u00ae Components installed in each machine."},
		{"ZDMAGENTCOMPONENTS_REPORT",				"Novell\u00ae ZENworks\u00ae Desktop Management Installed Agent Components by Machine"},
		{"ZDMAGENTCOMPONENTS_REPORT_DESCRIPTION",	"Generates a list providing the details of the various components of Novell\u00ae ZENworks\u00ae Desktop Management Agent installed in each machine."},
		{"ZDMSERVERCOMPONENTS_REPORT",				"Novell\u00ae ZENworks\u00ae Desktop Management Installed Server Components by Machine"},
		{"ZDMSERVERCOMPONENTS_REPORT_DESCRIPTION",	"Generates a list providing the details of the various components of Novell\u00ae ZENworks\u00ae Desktop Management Server installed in each machine."},
		{"ZSMAGENTCOMPONENTS_REPORT",				"Novell\u00ae ZENworks\u00ae Server Management Installed Agent Components by Machine"},
		{"ZSMAGENTCOMPONENTS_REPORT_DESCRIPTION",	"Generates a list providing the details of the various components of Novell\u00ae ZENworks\u00ae Server Management Agent installed in each machine."},
		{"ZSMSERVERCOMPONENTS_REPORT",				"Novell\u00ae ZENworks\u00ae Server Management Installed Server Components by Machine"},
		{"ZSMSERVERCOMPONENTS_REPORT_DESCRIPTION",	"Generates a list providing the details of the various components of Novell\u00ae ZENworks\u00ae Server Management Server installed in each machine."},
		{"ZHMCOMPONENTS_REPORT",					"Novell\u00ae ZENworks\u00ae Handheld Management Installed Components by Machine"},
		{"ZHMCOMPONENTS_REPORT_DESCRIPTION",		"Generates a list providing the details of the various components of Novell\u00ae ZENworks\u00ae Handheld Management Server installed in each machine."},

		// Strings for the filters
		{"MORE_FILTERS_STRING", "M&ore Filters"},
		{"MIN_LAST_SCAN_TIME_STRING", "Min Last Scan Time"},
		{"MAX_LAST_SCAN_TIME_STRING", "Max Last Scan Time"},
		{"MIN_VIRUS_DEFN_DATE_STRING", "Min Virus Definition Date"},
		{"MAX_VIRUS_DEFN_DATE_STRING", "Max Virus Definition Date"},
		{"FILE_EXTN_STRING", "File Extension"},
		{"FILE_NAME_STRING", "File Name"},
		{"SW_NAME_STRING", "S&oftware Name"},
		{"VENDOR_NAME_STRING", "Vendor Name"},
		{"PRODUCT_NAME_STRING", "Product Name"},
		{"SERVICE_PACK_STRING", "Service Pack"},
		{"SW_CATEGORY_STRING", "Software Category"},

		{"SW_VERSION_STRING", "Software Version"},
		{"WINDOWS_VERSION_STRING", "Windows Version"},
		{"MS_OFFICE_VERSION_STRING", "Microsoft Office Version"},
		{"NOVELL_CLIENT_VERSION_STRING", "Novell Client Version"},
		{"IE_VERSION_STRING", "Internet Explorer Version"},
		{"OE_VERSION_STRING", "Outlook Express Version"},
		{"WMP_VERSION_STRING", "Windows Media Player Version"},
		{"GENDICT_VERSION_STRING", "General Dictionary Version"},
		{"PRIVDICT_VERSION_STRING", "Private Dictionary Version"},

	};
}
