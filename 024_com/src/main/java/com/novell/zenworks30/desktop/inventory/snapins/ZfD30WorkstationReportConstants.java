/*
 * Holds the pick-list defaults, catalog name and database-version mask that the report classes in
 * this package read, adding to the inherited WorkstationReportConstants.
 */
package com.novell.zenworks30.desktop.inventory.snapins;

import com.novell.zenworks3x.desktop.inventory.snapins.WorkstationReportConstants;

public interface ZfD30WorkstationReportConstants extends WorkstationReportConstants {

	/**
	 * Default choices for the OS type parameter of WorkstationOSListing; the list ends with
	 * "Other", "Unknown" and "*".
	 */
	public static final String[] DEFAULT_OS_TYPES = {"AIX", "ASERIES", "ATTUNIX", "BS2000", "BSDUNIX", "BeOS", "DC/OS", "DECNT", "DGUX",
		"Dedicated", "Digital Unix", "EPOC", "FreeBSD", "GNU Hurd", "HP MPE", "HPUX", "IRIX", "Inferno", "Interactive UNIX",
		"IxWorks", "JavaVM", "LINUX", "Lynx", "MACH Kernel", "MACOS", "MSDOS", "MVS", "MiNT", "NCR3000", "NetBSD", "NetWare",
		"NextStep", "OS/2", "OS/390", "OS400", "OS9", "OSF", "OpenVMS", "PalmPilot", "QNX", "Reliant UNIX", "Rhapsody",
		"SCO OpenServer", "SCO UnixWare", "Sequent", "Solaris", "SunOS", "TPF", "TandemNSK", "TandemNT", "U6000", "VM/ESA",
		"VSE", "VxWorks", "WIN3x", "WIN95", "WIN98", "WINCE", "WINNT", "Windows 2000", "XENIX", "Other", "Unknown", "*"};

	/**
	 * Default choices for the processor family parameter of WorkstationProcessorListing, again
	 * ending with "Other", "Unknown" and "*".
	 */
	public static final String[] DEFAULT_PROCESSOR_FAMILIES = {"68000", "68010", "68020", "68030", "68040", "68xxx Family", "80286",
		"80287", "80386", "80387", "80486", "80487", "8086", "8087", "Alpha Family", "Celeron", "Hobbit Family", "K5 Family",
		"K6 Family", "M1 Family", "M2 Family", "MIPS Family", "PA-RISC Family", "Pentium Family", "Pentium II", "Pentium II Xeon",
		"Pentium III", "Pentium MMX", "Pentium Pro", "Power PC601", "Power PC 603", "Power PC 603+", "Power PC 604",
		"Power PC Family", "SPARC Family", "V30 Family", "Weitek", "WinChip", "Other", "Unknown", "*"};

	/**
	 * Default choices for the adapter parameter of WorkstationVideoAdapterListing, with the same
	 * three closing entries.
	 */
	public static final String[] DEFAULT_VIDEO_ADAPTERS = {"8514A", "CGA", "EGA", "HGC", "Linear Frame Buffer", "MCGA", "MDA",
		"PC-98", "SVGA", "VGA", "XGA", "Other", "Unknown", "*"};

	/**
	 * Returned by ZfD30AbstractInventoryReport.getCatalogName unless a subclass overrides it, as
	 * the three listing reports do.
	 */
	public static final String CATALOG_NAME = "ZenInventory30";

	/**
	 * Mask with bits 0x1 and 0x2 set; isReportValid accepts any version sharing one of them, such
	 * as 1 or 3, and rejects 4 or 8.
	 */
	public static final int VALID_DB_VERSIONS = 0x0003;

}
