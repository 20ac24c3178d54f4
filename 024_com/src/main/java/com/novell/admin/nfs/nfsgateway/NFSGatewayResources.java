/*
 * Supplies the display text for the NFS gateway admin snapin as a ListResourceBundle. Each pair
 * maps a lookup key to the text shown, and callers such as the toolbar snapin fetch strings
 * through NFSGatewayMenuSnapin.resources.getString with these keys. The values cover menu and
 * toolbar labels, dialog field captions, confirmation prompts, range-check messages and error
 * reasons. Many keys simply repeat their own text. Embedded \n characters split dialog messages
 * over several lines. An & in a value marks a hot character, which Loc.removeHotChar strips before
 * the toolbar uses the text as a button name.
 */
package com.novell.admin.nfs.nfsgateway;

import java.util.ListResourceBundle;

/**
 * getContents is the one member ListResourceBundle needs; the base class builds its key lookup
 * from the returned pairs, so a key missing here makes getString throw MissingResourceException.
 */
public class NFSGatewayResources extends ListResourceBundle
{


	/**
	 * Each row is {key, text}, and keys are matched exactly, including spaces and case: "Invalid
	 * Entry" and "InvalidEntry" are separate entries that share the same text. Volume Status and
	 * Statistics are listed more than once with identical text, so whichever copy is kept gives
	 * the same string. The messages for directory comparison frequency (0 - 600), minimum cache
	 * size (1024-2048) and maximum cache size (4096-8192) quote the bounds held in
	 * ParameterRangeIfc, so changing either side needs the matching change in the other. The
	 * packet size (512-8192) and UMask (000 - 777) ranges appear only as text here.
	 */
	static final private Object[][] contents = {
	{"NFSAdmin", "NFSAdmin"},
	{"NFSGatewayMenuSnapinName", "NFSGatewayMenuSnapinName"},
	{"NFSGatewayMenuSnapinDescription", "NFSGatewayMenuSnapinDescription"},
	{"NFS Gateway", "&NFS Gateway"},
	{"Default Configuration", "Default Configuration"},
	{"Volume Status", "Volume Status"},
	{"Lock Status", "Lock Status"},
	{"Statistics", "Statistics"},
	{"Options", "&Options"},
	{"Volume Status", "Volume Status"},
	{"Import Volumes", "&Import New Path"},
	{"Volume Lock Status", "Volume Lock Status"},
	{"Statistics", "Statistics"},
	{"Gateway Parameters", "NFS Gateway Options"},
	{"Volume Configuration", "Volume Configuration"},
	{"GatewayNotRunning", "Gateway is not running on the server.\nStart gateway and retry the operation."	},

	{"NFS Gateway Toolbar Snapin", "NFS Gateway Toolbar Snapin"},
	{"Used to Start/Stop NFS Gateway", "Used to Start/Stop NFS Gateway"},
	{"Stop NFS Gateway", "Stop NFS Gateway"},
	{"Start NFS Gateway", "Start NFS Gateway"},
	{"WANT_TO_STOP", "Do you really want to Stop NFS Gateway?"},
	{"WANT_TO_START", "Do you  want to Start NFS Gateway?"},
	{"ImpVolPopupMenuSnapin", "ImpVolPopupMenuSnapin"},
	{"ImpVolPopupMenuSnapinDescription", "ImpVolPopupMenuSnapinDescription"},
	{"Properties", "&Properties"},
	{"Remove", "&Remove"},
	{"Unmount", "Dismount"},
	{"Mount", "&Mount"},
	{"Browse_button", "Browse"},
    {"Volume Status", "Volume Status"},
    {"MountedPath", "This Path is Mounted.\nDismount the Path and try Removing again."},
    {"WANT_TO_REMOVE", "Do you really want to remove Imported Path?"},
    {"MOUNT_SUCCESS", "Volume is mounted Successfully."},
    {"DISMOUNT_SUCCESS", "Volume is dismounted Successfully."},
	{"HostName", "&Remote Host Name"},
	{"Path", "R&emote Path"},
	{"VolName", "&Gateway Volume Name"},
	{"UID", "&Unix UID used for Mounting"},
	{"GID", "U&nix GID used for Mounting"},
	{"Reentry", "R&PC Retry Count"},
	{"Timeout", "RPC &Inter Packet Timeout"},
	{"Size", "N&FS Packet Transfer Size"},
	{"Locking", "Enable Remote NFS Server File Locking"},
	{"Access", "Access Control Mode"},
	{"ShadowVol", "Netware Vol on which Shadow Files are created"},
	{"MountOnStart", "&Mount Volume on Startup"},
	{"ReadOnly", "M&ake Vol Read Only"},
	{"EnableWrite", "Enable Write-Through"},
	{"RemoteSpace", "Enable Write-Through when Remote Space Falls Below:"},
	{"NumBlocks", "No. of Blocks Initially Allocated for Volume"},
	{"OK", "&OK"},
    {"Cancel", "&Cancel"},
    {"Help", "&Help"},
    {"Yes", "Yes"},
    {"No", "No"},
    {"NWMode", "Netware Mode"},
	{"GW1Mode", "GateWay Mode #1"},
	{"GW2Mode", "GateWay Mode #2"},
	{"NFSMode", "NFS Mode"},
    {"InvalidEntry", "Invalid Entry"},
	{"InvalidUID", "Invalid UID"},
	{"InvalidGID", "Invalid GID"},
    {"InvalidRetry", "Invalid RPC Retry Count"},
	{"InvalidTimeout", "Invalid RPC Inter Packet Timeout"},
	{"InvalidSize", " Valid range for NFS Packet Transfer Size:\n 512-8192"},
	{"EmptyName", " Host Name field \n    Or\nPath field\n  Or\nVolume Name field\n  is Empty!!"},
	{"Empty Field(s)", " One or more Fields are Empty/ Invalid!!"},
    {"Host List", "Host List"},
	{"Exported Paths", "Exported Paths"},
	{"Host Name is not selected", "Host Name is not selected"},
	{"1", "1"},
	{"2", "2"},
	{"3", "3"},
	{"Mount Protocol Version", "Moun&t Protocol Version"},
	{"NFS Protocol Version", "NFS Protocol &Version"},
	{"Invalid NFS Protocol Version", "Invalid NFS Protocol Version found\nin the imports file.Setting it to default...2"},
	{"Invalid Mount Protocol Version", "Invalid Mount Protocol Version found\nin the imports file.Setting it to default...2"},
	{"Duplicate Volume Name", "Volume Name you entered is already existing.\nChange the volume name and try again."},
	{"ProcessNum", "Number of Cache Processes"},
	{"CacheLifetime", "Lifetime of Cache Buffers (sec)"},
	{"ShadowPath", "&NetWare Vol on which shadow files are created"},	
	{"DirCompFreq", "&Directory Comparison Freq. (sec)"},
	{"MinCacheSize", "&Minimum size of Cache (KBytes)"},
	{"MaxCacheSize", "M&aximum size of Cache (KBytes)"},
	{"Invalid Entry", "Invalid Entry"},
	{"Invalid Comparison Entry", " Vaild range for Dir Comparison Frequency:\n 0 - 600"},
	{"Invalid Min Cache Entry", "Valid range for Minimum cache size:\n 1024-2048"},
	{"Invalid Max Cache Entry", "Valid range for Maximum cache size:\n 4096-8192"},
	{"Invalid Cache Timeout Entry", "Valid range for Cache Timeout Frequency:\n 0-600"},
	{"EmptyFields", " One or more Text Field entries are Invalid!!"},
	{"Enable Cache", "&Enable Cache"},
	{"Enable Attribute Cache", "Enable A&ttribute Cache"},
	{"Cache Timeout", "Cache T&imeout"},
	{"RestartGateway", "Restart Gateway for the modified Parameters \nto come into effect."},
	{"Volume", "Locks By Volume"},
	{"Connection", "Locks By Connection"},
	{"File", "File Name"},
	{"Type", "Type"},
	{"Length", "Length(KBytes)"},
	{"FrameTitle", "Lock Status for Connection - "},
	{"Volume", "Volume"},
	{"Remote Path", "Remote Path"},
	{"Status", "Status"},                     
	{"NFS Server Status", "Remote NFS Server Status"},
	{"Lock Manager Status", "Remote Lock Manager Status"},
	{"Total Disk Space", "Total Disk Space"},
	{"Available Disk Space", "Available Disk Space"},
	{"Total Dir Entries", "Total Dir Entries"},
	{"Available Dir Entries", "Available Dir Entries"},
	{"Mem Utilization", "Mem Utilization"},
	{"Client Req", "NFS Client Requests"},
	{"Minimum", "Minimum(KBytes)"},
	{"Maximum", "Maximum(KBytes)"},
	{"In Use", "In Use (KBytes)"},
	{"Gateway Statistics", "Gateway Statistics"},
	{"GWVolTitle", "Gateway Statistics for Volume - "},
	{"Read Attrib", "Read Attributes"},
	{"Set Attrib", "Set attributes"},
	{"Lookup", "Lookup"},
	{"Read Link", "Read Link"},
	{"Read", "Read"},
	{"Write", "Write"},
	{"Create File", "CreateFile"},
	{"Del File", "Delete file"},
	{"Rename", "Rename"},
	{"Link", "Link"},
	{"Symb Link", "Symbolic Link"},
	{"Create Dir", "Create Directory"},
	{"Del Dir", "Delete Directory"},
	{"Read Dir", "Read Directory"},
	{"FS Status", "File System Status"},
	{"Event Name", "Event Name"},
	{"Num Calls", "No. of calls"},
	{"Num Timeout", "No. of Time outs"},	
	{"NFSGatewayPopupMenuSnapinName", "NFS Gateway PopupMenu Snapin"},
	{"NFSGatewayPopupMenuSnapinDescription", "NFS Gateway PopupMenu Snapin Description"},   
	{"FAILED_TO_UPDATE_SERVER", "Failed to Update Server\n"},
	{"InvalidAttributesException", "Reason :InvalidAttributesException"},
	{"NamingException", "Reason :NamingException"},
    {"FileNotFoundException", "Reason :FileNotFoundException"},
    {"IOException", "Lost the connection with the server\nRemove the server entry and \ntry to login again"},
    {"CONFIG_FILE_NOT_FOUND","Config file is not found on the Server\n      Or  \ncurrently opened by some other resource.\nShowing default values..." },
	{"UpdateServerIOException", "IOException occured while saving config info.\nTry operation again.If you receive the same message\n again check if the server is up and restart ConsoleOne."},
    {"UpdateClientNamingException","NamingException occured while getting config info.\nThe config file is currently opened by some other resource." },  
    {"UpdateClientIOException","IOException occured while getting config info.\nTry operation again.If you receive the same message\n again check if the server is up and restart ConsoleOne."},
    {"UpdateServerNamingException", "NamingException occured while saving config info.\nThe config file is currently opened by some other resource."},
    {"UpdateClientFileNotFoundException","Config file is currently opened by some other resource." },
    {"UpdateServerFileNotFoundException","Config file is currently opened by some other resource." },
	{"WRONG_NUMBER_OF_TOKENS", "Wrong Number of tokens found in the imports file."},
	{"NFS File Creation Mask", "&File Creation Mask"},
	{"Invalid UMask Entry", "Valid range for UMask: 000 - 777\n"}
	};
	
	
	/**
	 * Returns the static array itself, not a copy. The base class only reads it and nothing here
	 * writes to it, so every instance of this bundle shares the same pairs.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
	

}
