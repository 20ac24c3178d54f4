package com.novell.zenworks.desktop.inventory.snapins;

/**
 * This class contains constants that are required for the inventory reporting snapin
 */ 

public interface WorkstationReportConstants
{
	
    /** 
     * This field contains the version to be put into the launch properties file for the Reporting Engine right now
     * it is defaulted to 1.5, since thats the version it supports
     */
    public static final double JREPORT_VERSION = 1.5;
    
    
    /** 
     * Set the below flag to true if you want to have some debug log printed - defaulted to false
     */
    public static final boolean DEBUG_ON = false;
    
    /** 
     * This field contains the name of reporting service that is used to query for the reports
     */
    public static final String INVENTORY_SERVICE = "Inventory";
    
    /** 
     * This field contains the name of the catalog for all the inventory reports
     */
    public static final String CATALOG_NAME="Zen5Inventory";    
    
    /** 
     * This field contains the location of reporting menu item in the ConsoleOne.
     */
    public static final String REPORTS_MENU_LOCATION = "Tools";
    
    /** 
     * This field contains the location of the Inventory Reports sub-menu in the ConsoleOne.
     */
    public static final String INVENTIRY_REPORTS_MENU_LOCATION ="Tools%ZENworks Inventory%";
    
	/** 
     * This field contains templates for all the workstation parameters.  
     */    
	//The following are templates for one parameter, as it will be displayed in the Preview Dialog in case user select it for prompting for a new value in run time.
	
	/**
	 * This Contains a user friendly name of the String parameter -> Workstation.
	 */
	public static final String PARAM_WORKSTATION_NAME = "WorkStation";    
	/**
	 * This Contains a user friendly name of the String parameter->Database Site Name.
	 */
	public static final String PARAM_DB_SITE_NAME = "DBSiteName";         
	/**
	 * This Contains a user friendly name of the String parameter -> Operating System.
	 */
	public static final String PARAM_OS_TYPE = "OS_Type";                    
	/**
	 * This Contains a user friendly name of the String parameter -> OS Version.
	 */
	public static final String PARAM_OS_VERSION = "OSVersion";        
	/**
	 * This Contains a user friendly name of the String parameter->BIOS Install Date Name.
	 */
	public static final String PARAM_BIOS_INSTALL_DATE = "BIOS_Install_Date";
	
	/**
	 * This Contains a user friendly name of the String parameter -> Processor Family.
	 */
	public static final String PARAM_PROCESSOR_FAMILY = "Processor_family";  
	/**
	 * This Contains a user friendly name of the String parameter -> Processor Speed Lower Bound.
	 */
	public static final String PARAM_PROCESSOR_SPEED_LOWER_BOUND = "Processor_Speed_Lower";
	/**
	 * This Contains a user friendly name of the String parameter -> Processor Speed Upper Bound.
	 */
	public static final String PARAM_PROCESSOR_SPEED_UPPER_BOUND = "Processor_Speed_Upper"; 
	/**
	 * This Contains a user friendly name of the String parameter -> Memory Lower Bound.
	 */ 
	public static final String PARAM_MEMORY_LOWER_BOUND = "Memory_Lower";		
	/**
	 * This Contains a user friendly name of the String parameter -> Memory Upper Bound in MB.
	 */
	public static final String PARAM_MEMORY_UPPER_BOUND = "Memory_Upper";            
	/**
	 * This Contains a user friendly name of the String parameter -> Video Adapter.
	 */
	public static final String PARAM_VIDEO_ADAPTOR = "Video_Adapter";  
	/**
	 * This Contains a user friendly name of the String parameter -> Network Adapter.
	 */
	public static final String PARAM_NETWORK_ADAPTOR = "Network_Adapter";
	/**
	 * This Contains the user friendly name of the String parameter -> Software Name.
	 */
	public static final String PARAM_SOFTWARE_NAME = "Software_Name";
	/**
	 * This Contains a user friendly name of the String parameter -> Software Version.
	 */
	public static final String PARAM_SOFTWARE_VERSION = "Software_Version";
	/**
	 * This Contains a character for left brace that is needed while building the user prompt string template.
	 */
	static public final String LEFT_BRACE="[";
	/**
	 * This Contains a character for right brace that is needed while building the user prompt string template.
	 */
	static public final String RIGHT_BRACE="]";
	
	//End of parameter templates
    
    /**
     * This Contains an integer Value signifying that parameter field is a string Field.
     */
	public static final int TEXT_FIELD = 1;		
    /**
     * This Contains an integer Value signifying that parameter field is a integer Field.
     */
	public static final int INTEGER_FIELD = 2;		
    /**
     * This Contains an integer Value signifying that parameter field is an enumerated Field.
     */  
	public static final int ENUM_FIELD = 3;        
       
    /** 
     * This field contains string that is used to display the button to get OS type from list box.
     */		
	public static final String[] DEFAULT_OS_TYPES={"AIX","ASERIES","ATTUNIX","BS2000","BSDUNIX","BeOS",
													"DC/OS","DECNT","DGUX","Dedicated","Digital Unix","EPOC",
													"FreeBSD","GNU Hurd","HP MPE","HPUX","IRIX","Inferno",
													"Interactive UNIX","IxWorks","JavaVM","LINUX","Lynx","MACH Kernel",
													"MACOS","MSDOS","MVS","MiNT","NCR3000","NetBSD","NetWare",
													"NextStep","OS/2","OS/390","OS400","OS9","OSF","OpenVMS","PalmPilot",
													"QNX","Reliant UNIX","Rhapsody","SCO OpenServer","SCO UnixWare","Sequent",
													"Solaris","SunOS","TPF","TandemNSK","TandemNT","U6000",
													"VM/ESA","VSE","VxWorks","WIN3x","WIN95","WIN98",
													"WINCE","WINNT","Windows 2000","XENIX","Other","Unknown"}; 
			
	/** 
     * This field contains string that is used to display the button to get Processor family from list box.
     */											
	public static final String[]  DEFAULT_PROCESSOR_FAMILIES = {"68000","68010","68020","68030","68040","68xxx Family",
																"6x86","80286","80287","80386","80387","80486",
																"80487","8086","8087","AMD29000 Family","ARM","AS400 Family",
																"Alpha 21064","Alpha 21066","Alpha 21164","Alpha 21164PC","Alpha 21164a",
																"Alpha 21264","Alpha 21364","Alpha Family","Celeron","DSP",
																"G4","G5","Hobbit Family","IBM390 Family","i860",
																"i960","K5 Family","K6 Family","K6-2","K6-3",
																"K7","M1 Family","M2 Family","MII","MIPS Family",
																"MIPS R10000","MIPS R4000","MIPS R4200","MIPS R4400","MIPS R4600",
																"MediaGX","microSPARC II","microSPARC IIep","PA-RISC 7100","PA-RISC 7100LC",
																"PA-RISC 7200","PA-RISC 7300LC","PA-RISC 8000","PA-RISC 8500","PA-RISC Family",
																"Pentium Family","Pentium II","Pentium II Xeon","Pentium III","Pentium III Xeon",
																"Pentium MMX","Pentium Pro","Power PC601","Power PC 603","Power PC 603+",
																"Power PC 604","Power PC 620","Power PC 750","Power PC Family","Power PC X704",
																"SH-3","SH-4","SPARC Family","StrongARM","SuperSPARC",
																"UltraSPARC","UltraSPARC II","UltraSPARC III","UltraSPARC IIIi","UltraSPARC IIi",
																"V30 Family","Video Processor","Weitek","WinChip","Other","Unknown"};
																
	/** 
     * This field contains string that is used to display the button to get Video Adapter from list box.
     */   											
	public static final String[]  DEFAULT_VIDEO_ADAPTERS = {"8514A","CGA","EGA","HGC","Linear Frame Buffer","MCGA",
															"MDA","PC-98","SVGA","VGA","XGA",
															"Other","Unknown"};																
    /**
      * This String would be put into the Symbol value element for a string parameter, if the 
      *	column for that parameter does not have any constraints defined on it.  
      */
	
	public static final String DEFAULT_STRING_VALUE="%"; 
	
	/**
	 * This string would be put into the Symbol value element for lower bound speed, if the column for 
	 * that parameter does not have any constraints defined on it.
	 */
	 
	public static final String DEFAULT_PROCESSOR_SPEED_LOWER_BOUND_VALUE="0"; 
	/**
	 * This string would be put into the Symbol value element for Upper bound speed, if the column for 
	 * that parameter does not have any constraints defined on it.
	 */	
	 
	public static final String DEFAULT_PROCESSOR_SPEED_UPPER_BOUND_VALUE="1000"; 				         

	/**
	 * This string would be put into the Symbol value element for Lower bound memory in MB, if the column for 
	 * that parameter does not have any constraints defined on it.
	 */	

	public static final String DEFAULT_MEMORY_LOWER_BOUND_VALUE="0"; 
	/**
	 * This string would be put into the Symbol value element for upper bound memory in MB, if the column for 
	 * that parameter does not have any constraints defined on it.
	 */ 
	 													                                                                                                                                                                                                                                                                        
	public static final String DEFAULT_MEMORY_UPPER_BOUND_VALUE="128";  
	
	/*
 	 * This string contains the name of the help set file for Inventory.
 	 */
 	public final static String HELP_SET_FILE = "novellzeninven";

 	/*
 	 * This string contains the name of the help topic for Inventory Reporting.
 	 */
 	public final static String HELP_TOPIC = "Reporting";
}
