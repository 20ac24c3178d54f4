/*
 * Detects the host operating system and CPU architecture once, when the class is first loaded, and
 * exposes them as a context code and a display name. The static initializer uses SystemConfig to
 * choose a Windows or a Linux path. Each path first picks an OSFlavor and then an OSArch, writing
 * the shared static fields os_flavor, os_arch and os_version. Windows detection reads the
 * os.version property and the PROCESSOR_IDENTIFIER environment variable, while Linux detection
 * scans vendor release files. On any other OS the defaults UNKNOWN_OS and unknown remain.
 */
package com.novell.zenworks.zdc.system;

import com.novell.zenworks.sysconfig.SystemConfig;
import com.novell.zenworks.zdc.utils.FileUtils;

import java.io.File;

public class OSInfo {
	
	public static final String OS_NAME_UNKNOWN = "Unknown OS";
	
	public static final String OS_NAME_GENERIC_LINUX = "Unknown Linux";
	public static final String OS_NAME_SLES_12 = "SUSE Linux Enterprise Server 12";
	public static final String OS_NAME_SLES_11 = "SUSE Linux Enterprise Server 11";
	public static final String OS_NAME_SLES_10 = "SUSE Linux Enterprise Server 10";  
	public static final String OS_NAME_OES_2 = "Novell Open Enterprise Server 2";
	
	public static final String OS_RELEASE_NAME_RHEL5 = "Red Hat Enterprise Linux Server release 5";
	public static final String OS_RELEASE_NAME_RHEL6 = "Red Hat Enterprise Linux Server release 6";
	
	public static final String OS_NAME_RHEL5 = "Red Hat Enterprise Linux Server 5";
	public static final String OS_NAME_RHEL6 = "Red Hat Enterprise Linux Server 6";

	public static final String OS_NAME_GENERIC_WINDOWS = "Unknwon Windows";
	
	public static final String OS_NAME_WIN_2K0 = "Windows 2000";
	public static final String OS_NAME_WIN_XP = "Windows XP";
	
	public static final String OS_NAME_WIN_VISTA = "Windows Vista";
	public static final String OS_NAME_WIN_7 = "Windows 7";
	
	public static final String OS_NAME_WIN_2K3 = "Windows Server 2003";
	public static final String OS_NAME_WIN_2K8 = "Windows Server 2008";
	public static final String OS_NAME_WIN_2K8R2 = "Windows Server 2008 R2";
	
	public static final String OS_NAME_WIN_2K12 = "Windows Server 2012";
	public static final String OS_NAME_WIN_2K12R2 = "Windows Server 2012 R2";
	
	public static final String OS_CODE_WINDOWS = "windows";
	
	public static final String OS_CODE_WHISTLER = "whistler";
	
	public static final String OS_CODE_LONGHORN = "longhorn";

	public static final String OS_CODE_WINDOWSSERVER8 = "windowsserver8";

	public static final String OS_CODE_VIENNA = "vienna";

	public static final String OS_CODE_LINUX = "linux";
	
	public static final String SUSE_RELEASE = "/etc/SuSE-release";
	public static final String OES_RELEASE = "/etc/novell-release";
	public static final String REDHAT_RELEASE = "/etc/redhat-release";
	
	public enum OSArch {
		all,
		unknown,
		x86_32,
		x86_64;
		
		/**
		 * Maps a name to a constant by exact, case-sensitive match. Any failure, including a null
		 * or unrecognised name, yields all: "x86_64" gives x86_64, but "amd64" gives all.
		 */
		public static OSArch getOSArch(String type){
			try{
				return valueOf(type);
			} catch(Exception e){
				return all;
			}
		}
		
		/**
		 * Both all and unknown give an empty label, so a display name built from either ends in a
		 * bare space.
		 */
		public String getName(){
			switch(this){
			case x86_32:
				return "32 bit";
			case x86_64:
				return "64 bit";
			case all:
			case unknown: 
			default: 
				return "";
			}
		}
	}
	
	/**
	 * Pairs each flavor with a family code used in context strings and a display name. Several
	 * flavors share a code; every Linux flavor, for example, uses linux.
	 */
	public enum OSFlavor {
		 
		UNKNOWN_OS("unknown_os", OS_NAME_UNKNOWN), 
		
		UNKNOWN_WINDOWS(OS_CODE_WINDOWS, OS_NAME_GENERIC_WINDOWS),
		
		WIN_2K12_SERVER(OS_CODE_WINDOWSSERVER8, OS_NAME_WIN_2K12), 
		WIN_2K12R2_SERVER(OS_CODE_WINDOWSSERVER8, OS_NAME_WIN_2K12R2),
		
		WIN_2K0_SERVER(OS_CODE_WHISTLER, OS_NAME_WIN_2K0),
		WIN_2K3_SERVER(OS_CODE_WHISTLER, OS_NAME_WIN_2K3),
		WINDOWS_XP(OS_CODE_WHISTLER, OS_NAME_WIN_XP),
		
		WIN_2K8_SERVER(OS_CODE_LONGHORN, OS_NAME_WIN_2K8),
		WINDOWS_VISTA(OS_CODE_LONGHORN, OS_NAME_WIN_VISTA),
		
		WIN_2K8_R2_SERVER(OS_CODE_LONGHORN, OS_NAME_WIN_2K8R2),
		WINDOWS_7(OS_CODE_LONGHORN, OS_NAME_WIN_7),
		
		
		UNKNOWN_LINUX(OS_CODE_LINUX, OS_NAME_GENERIC_LINUX),
		SLES_10(OS_CODE_LINUX, OS_NAME_SLES_10),
		SLES_11(OS_CODE_LINUX, OS_NAME_SLES_11),
		SLES_12(OS_CODE_LINUX, OS_NAME_SLES_12),
		OES_2(OS_CODE_LINUX, OS_NAME_OES_2),
		RHEL_5(OS_CODE_LINUX, OS_NAME_RHEL5),
		RHEL_6(OS_CODE_LINUX, OS_NAME_RHEL6);	
	   
		private OSFlavor(String os_code, String os_name){
			this.os_code = os_code;
			this.os_name = os_name;
		}
		
		private final String os_code;
		private final String os_name;
		
		public String getCode() { return os_code; }
		public String getOSName()  { return os_name; }
	}
	
	/**
	 * These defaults stand when the OS is neither Windows nor Linux. os_version stays null unless
	 * a Linux release file matches.
	 */
	private static OSFlavor os_flavor = OSFlavor.UNKNOWN_OS;
	private static OSArch os_arch = OSArch.unknown;
	private static String os_version;
	
	// Runs after the defaults above are assigned
	static {
		determineOSParameters();
	}
	
	
	/**
	 * Returns true if any entry is all or equals the detected architecture, so an empty array
	 * gives false.
	 */
	public static boolean isCompatible(OSArch[] archs) {
		
		for(OSArch arch: archs)
			if(arch == OSArch.all || arch == os_arch)
				return true;
		return false;
	}
	
	/**
	 * Example: SLES 11 on a 64-bit JVM gives "linux_x86_64", while an unsupported OS gives
	 * "unknown_os_unknown".
	 */
	public static String getOSContextString(){
		return os_flavor.getCode() + "_" + os_arch.toString();
	}
	
	/**
	 * Example: WIN_2K8_R2_SERVER with x86_64 gives "Windows Server 2008 R2 64 bit".
	 */
	public static String getDisplayName(){
		return os_flavor.getOSName() + " " + os_arch.getName();
	}
	
	private static void determineOSParameters(){
		
		if(SystemConfig.isWindows()){
			readWindowsInfo();
		}
		else if(SystemConfig.isLinux()){
			readLinuxInfo();
		}
	}
	
	private static void readWindowsInfo(){
		findWindowsVersion();
		findWindowsArch();
	}
	
	/**
	 * Assumes 32-bit unless the environment variable exists and contains "64".
	 */
	private static void findWindowsArch(){
		
		os_arch = OSArch.x86_32;
		String cpuString = System.getenv("PROCESSOR_IDENTIFIER");
		if(cpuString != null && cpuString.contains("64")){
			os_arch = OSArch.x86_64;
		}
	}
	
	/**
	 * The substring checks run in this order and the first hit wins, so "6.1" selects
	 * WIN_2K8_R2_SERVER. A version matching none of them leaves UNKNOWN_WINDOWS.
	 */
	private static void findWindowsVersion(){
		os_flavor = OSFlavor.UNKNOWN_WINDOWS;
		
		String osVersion = System.getProperty("os.version");
		
		if(osVersion.contains("5.0")){
			os_flavor = OSFlavor.WIN_2K0_SERVER;
		}
		else if(osVersion.contains("5.1")){
			os_flavor = OSFlavor.WINDOWS_XP;
		}
		else if(osVersion.contains("5.2")){
			os_flavor = OSFlavor.WIN_2K3_SERVER;
		}
		else if(osVersion.contains("6.0")){
			os_flavor = OSFlavor.WIN_2K8_SERVER;
		}
		else if(osVersion.contains("6.1")){
			os_flavor = OSFlavor.WIN_2K8_R2_SERVER;
		}
		else if(osVersion.contains("6.2")){
			os_flavor = OSFlavor.WIN_2K12_SERVER;
		}
		else if(osVersion.contains("6.3")){
			os_flavor = OSFlavor.WIN_2K12R2_SERVER;
		}
	}
	
	private static void readLinuxInfo(){
		findLinuxDistro();
		findLinuxOSArch();
	}
	
	/**
	 * Reads the JVM's os.arch, which describes the running JVM rather than the host. For example,
	 * "amd64" gives x86_64 and "x86" gives x86_32.
	 */
	private static void findLinuxOSArch(){
		os_arch = OSArch.x86_32;
		String cpuString = System.getProperty("os.arch");
		if(cpuString != null && cpuString.contains("64")){
			os_arch = OSArch.x86_64;
		}
	}
	
	/**
	 * Starts from UNKNOWN_LINUX, which remains if no release file names a known product line.
	 */
	private static void findLinuxDistro(){
		boolean os_found = false;
		
		os_flavor = OSFlavor.UNKNOWN_LINUX;
		
		String signature;
		
		// Files are checked in order OES, SUSE, Red Hat; an OES match skips the rest, otherwise a
		// later match overwrites an earlier one.
		File oesfile = new File(OES_RELEASE);
		if(oesfile.exists()){
			signature = FileUtils.getLineWithText(oesfile, OS_NAME_OES_2);
			if(signature != null){
				os_flavor = OSFlavor.OES_2;
				os_found = true;
				os_version = FileUtils.getKeyValue(oesfile, "=", "VERSION", "");
			}
		} 
		
		File slesfile = new File(SUSE_RELEASE);
		if(!os_found && slesfile.exists()){
			// SLES 10 is tested alone; otherwise SLES 11 and then SLES 12 are tested, so a file
			// naming both of those ends as SLES_12.
			signature = FileUtils.getLineWithText(slesfile, OS_NAME_SLES_10);
			if(signature != null){
				os_flavor = OSFlavor.SLES_10;
			}
			else{
				signature = FileUtils.getLineWithText(slesfile, OS_NAME_SLES_11);
				if(signature != null){
					os_flavor = OSFlavor.SLES_11;
				}
				
				signature = FileUtils.getLineWithText(slesfile, OS_NAME_SLES_12);
				if(signature != null){
					os_flavor = OSFlavor.SLES_12;
				}
			}
			
			if(signature != null){
				os_version = FileUtils.getKeyValue(slesfile, "=", "VERSION", "");
			}
		}
		
		File redhatfile = new File(REDHAT_RELEASE);
		if(!os_found && redhatfile.exists()){
			// Matches the release-file wording held in OS_RELEASE_NAME_RHEL5 and
			// OS_RELEASE_NAME_RHEL6, which differs from the display names kept in OS_NAME_RHEL5
			// and OS_NAME_RHEL6.
			signature = FileUtils.getLineWithText(redhatfile, OS_RELEASE_NAME_RHEL5);
			if(signature != null){
				os_flavor = OSFlavor.RHEL_5;
			}
			else {
				signature = FileUtils.getLineWithText(redhatfile, OS_RELEASE_NAME_RHEL6);
				if(signature != null){
					os_flavor = OSFlavor.RHEL_6;
				}
			}
			
			if(signature != null){
				os_version = FileUtils.getKeyValue(redhatfile, "=", "VERSION", "");
			}
		}
	}
}
