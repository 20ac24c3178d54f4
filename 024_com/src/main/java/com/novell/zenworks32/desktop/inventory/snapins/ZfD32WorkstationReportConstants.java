/*
 * Collects the pick-list defaults, catalog name and database-version mask used by the report
 * classes in this package, on top of the inherited WorkstationReportConstants.
 */
package com.novell.zenworks32.desktop.inventory.snapins;

import com.novell.zenworks3x.desktop.inventory.snapins.WorkstationReportConstants;

public interface ZfD32WorkstationReportConstants extends WorkstationReportConstants {

	/**
	 * Default choices for the OS type parameter of WorkstationOSListing, in the order they are
	 * listed and ending with "Other", "Unknown" and "*".
	 */
	public static final String[] DEFAULT_OS_TYPES = {"AIX","ASERIES","ATTUNIX","BS2000","BSDUNIX","BeOS","DC/OS","DECNT","DGUX","Dedicated",
	                    "Digital Unix","EPOC","FreeBSD","GNU Hurd","HP MPE","HPUX","IRIX","Inferno","Interactive UNIX","IxWorks",
	                    "JavaVM","LINUX","Lynx","MACH Kernel","MACOS","MSDOS","MVS","MiNT","NCR3000","NetBSD","NetWare","NextStep",
	                    "OS/2","OS/390","OS400","OS9","OSF","OpenVMS","PalmPilot","QNX","Reliant UNIX","Rhapsody","SCO OpenServer",
	                    "SCO UnixWare","Sequent","Solaris","SunOS","TPF","TandemNSK","TandemNT","U6000","VM/ESA","VSE","VxWorks",
	                    "WIN3x","WIN95","WIN98","WINCE","WINNT","Windows 2000","Windows (R) Me","XENIX","Other","Unknown","*"};

	/**
	 * Default choices for the processor family parameter of WorkstationProcessorListing; the named
	 * families and models come first, then "Other", "Unknown" and the "*" entry last.
	 */
	public static final String[] DEFAULT_PROCESSOR_FAMILIES = {"68000", "68010", "68020", "68030", "68040", "68xxx Family", "6x86", "80286",
		"80287", "80386", "80387", "80486", "80487", "8086", "8087", "AMD29000 Family", "ARM", "AS400 Family",
		"Alpha 21064", "Alpha 21066", "Alpha 21164", "Alpha 21164PC", "Alpha 21164a", "Alpha 21264", "Alpha 21364",
		"Alpha Family", "Celeron", "DSP", "G4", "G5", "Hobbit Family", "IBM390 Family", "i860", "i960", "K5 Family",
		"K6 Family", "K6-2", "K6-3", "K7", "M1 Family", "M2 Family", "MII", "MIPS Family", "MIPS R10000",
		"MIPS R4000", "MIPS R4200", "MIPS R4400", "MIPS R4600", "MediaGX", "microSPARC II", "microSPARC IIep",
		"PA-RISC 7100", "PA-RISC 7100LC", "PA-RISC 7200", "PA-RISC 7300LC", "PA-RISC 8000", "PA-RISC 8500",
		"PA-RISC Family", "Pentium Family", "Pentium II", "Pentium II Xeon", "Pentium III", "Pentium III Xeon",
		"Pentium MMX", "Pentium Pro", "Power PC601", "Power PC 603", "Power PC 603+", "Power PC 604",
		"Power PC 620", "Power PC 750", "Power PC Family", "Power PC X704", "SH-3", "SH-4", "SPARC Family",
		"StrongARM", "SuperSPARC", "UltraSPARC", "UltraSPARC II", "UltraSPARC III", "UltraSPARC IIIi",
		"UltraSPARC IIi", "V30 Family", "Video Processor", "Weitek", "WinChip", "Other", "Unknown", "*"};
	
	/**
	 * Default choices for the adapter parameter of WorkstationVideoAdapterListing, with the same
	 * "Other", "Unknown" and "*" entries closing the list.
	 */
	public static final String[] DEFAULT_VIDEO_ADAPTERS = {"8514A", "CGA", "EGA", "HGC", "Linear Frame Buffer", "MCGA", "MDA",
		"PC-98", "SVGA", "VGA", "XGA", "Other", "Unknown", "*"};

	/**
	 * Returned by ZfD32AbstractInventoryReport.getCatalogName; the three listing reports override
	 * that method and do not use this value.
	 */
	public static final String CATALOG_NAME = "ZenInventory32";

	/**
	 * Single-bit mask 0x4; isReportValid accepts a version only if that bit is set, so 4, 5 and 12
	 * pass while 1, 2 and 3 fail.
	 */
	public static final int VALID_DB_VERSIONS = 0x0004;

}
