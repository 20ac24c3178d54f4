/*
 * Supplies English display text for a fixed set of lookup keys through the standard ResourceBundle
 * mechanism. The keys cover comparison operators, the joining words and and or, an introductory
 * phrase for a condition, and inventory terms written as a category and an attribute joined by a
 * dot. All the text lives in one static table. The class hands that table to ListResourceBundle
 * through getContents, and the base class turns it into the key-to-value lookup that getString and
 * getObject consult. The class keeps no other state and does no other work.
 */
package com.novell.zenworks.desktop.inventory.utility.compatibility;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the only contract to keep is that getContents returns rows of
 * two elements, each with a String key first. The base class reads the array the first time it
 * needs a lookup, builds its own map from it and answers every later request from that map. A
 * getString call for a key that is not in the table raises MissingResourceException rather than
 * returning null, unless a parent bundle supplies that key. Every value here is a String, so
 * getString never fails with a ClassCastException on these keys.
 */
public class ZENPreProcessorResourceBundle extends ListResourceBundle
{
	/**
	 * Each row pairs a key with its display text, and any String is allowed as a key, dots and
	 * slashes included. Most keys are the text with spaces changed to underscores and _Key
	 * appended, so Equal_To_Key gives Equal To. Some values add a unit that the key does not show:
	 * Windows.Total_Memory_Key gives Windows.Total Memory(MB). Several keys appear twice, such as
	 * Windows.Caption_Key, always with the same text. When the map is built the later row replaces
	 * the earlier one, so lookups return that text either way. Any new row must keep the
	 * two-element shape.
	 */
	private static final Object[][] m_Contents =
	{
		/********************* Operators ********************/
		{ "Equal_To_Key",				"Equal To"},
		{ "Not_Equal_To_Key",			"Not Equal To"},
		{ "Less_Than_Key",				"Less Than"},
		{ "Less_Than_or_Equal_To_Key",		"Less Than or Equal To"},
		{ "Greater_Than_Key",			"Greater Than"},
		{ "Greater_Than_or_Equal_To_Key",		"Greater Than or Equal To"},
		{ "Matches_Key",				"Matches"},
		{ "and_Key",					"and"},
		{ "or_Key",						"or"},	
		
		/********************* Terms ************************/
		{ "Include_Key",	"Include entries where ... "},			
		{ "Physical_Memory.Physical_Memory_Size_Key",			"Physical Memory.Physical Memory Size"},
		{ "Windows.Total_Memory_Key",		"Windows.Total Memory(MB)"},
		{ "Virtual_Memory.Total_Virtual_Memory_Key",			"Virtual Memory.Total Virtual Memory"},
		{ "Windows.Total_Virtual_Memory_Key",		"Windows.Total Virtual Memory(MB)"},
		{ "Hard_Disk_Drive.Size_Key",				"Hard Disk Drive.Size"},
		{ "Logical_Disk_Drive.Size_Key",				"Logical Disk Drive.Size(MB)"},
		{ "Hard_Disk_Drive.FreeSize_Key",			"Hard Disk Drive.FreeSize"},
		{ "Logical_Disk_Drive.Free_Size_Key",			"Logical Disk Drive.Free Size(MB)"},		
        
		/* Multimedia Card / Sound Adapter */
		{ "Multimedia_Card.Name_Key",		"Multimedia Card.Name"},
		{ "Sound_Adapter.Name_Key",		"Sound Adapter.Name"},
		{ "Multimedia_Card.Description_Key",		"Multimedia Card.Description"},
		{ "Sound_Adapter.Description_Key",		"Sound Adapter.Description"},
		{ "Multimedia_Card.Manufacturer_Key",		"Multimedia Card.Manufacturer"},
		{ "Sound_Adapter.Provider_Key",		"Sound Adapter.Provider"},
		
		/* Cards */
		{ "Cards.Description_Key","Cards.Description"},
		
		/* Slot */
		{ "Slot.Description_Key", "Slot.Description"},
		{ "Slot.Max._Data_Width_Key", "Slot.Max. Data Width"},
		{ "Slot.Maximum_Data_Width_Key", "Slot.Maximum Data Width"},

		/* MotherBoard */
		{ "MotherBoard.Description_Key", "MotherBoard.Description"},
		{ "MotherBoard.Number_of_Slots_Key", "MotherBoard.Number of Slots"},
		
		/* Bus */
		{ "Bus.Protocol_Supported_Key", "Bus.Protocol Supported"},
		{ "Bus.Description_Key", "Bus.Description"},
		
		/* BackUp Disk / Physical Disk Drive */
		{ "BackUp_Disk_Drive.Device_ID_Key", "BackUp Disk Drive.Device ID"},
		{ "Physical_Disk_Drive.Name_Key", "Physical Disk Drive.Name"},
		{ "BackUp_Disk.Name_Key", "BackUp Disk.Name"},
		{ "Physical_Disk_Drive.Manufacturer_Key", "Physical Disk Drive.Manufacturer"},
		{ "BackUp_Disk.Description_Key", "BackUp Disk.Description"},
		{ "Physical_Disk_Drive.Description_Key", "Physical Disk Drive.Description"},
		
		/* Operating Systems --> Windows */
		{ "Operating_Systems.Name_Key", "Operating Systems.Name"},
		{ "Windows.Name_Key", "Windows.Name"},		
		{ "Operating_Systems.Version_Key", "Operating Systems.Version"},
		{ "Windows.Version_Key", "Windows.Version"},
		{ "Operating_Systems.Description_Key", "Operating Systems.Description"},
		{ "Windows.Caption_Key", "Windows.Caption"},
		{ "Operating_Systems.Install_Date_Key", "Operating Systems.Install Date"},
		{ "Windows.Install_Date_Key", "Windows.Install Date"},
		{ "Operating_Systems.Code_Page_Key", "Operating Systems.Code Page"},
		{ "Windows.Code_Page_Key", "Windows.Code Page"},
		{ "Operating_Systems.Size_Stored_In_Paging_Files_Key", "Operating Systems.Size Stored In Paging Files"},
		{ "Windows.Size_Stored_In_Paging_Files_Key", "Windows.Size Stored In Paging Files(Kb)"},
		{ "Operating_Systems.Description_Key", "Operating Systems.Description"},
		{ "Windows.Caption_Key", "Windows.Caption"},
		
		/* Network Adapter */
		{ "Network_Adapter.Name_Key", "Network Adapter.Name"},
		{ "Network_Adapter.Max._Speed_Key", "Network Adapter.Max. Speed"},
		{ "Network_Adapter.Maximum_Speed_Key", "Network Adapter.Maximum Speed(Mbps)"},
		{ "Network_Adapter.Permanent_Address_Key", "Network Adapter.Permanent Address"},
		
		/* Modem */
		{ "Modem.Caption_Key", "Modem.Caption"},
		{ "Modem.Provider_Key", "Modem.Provider"},
		{ "Modem.Name_Key", "Modem.Name"},
		{ "Modem.Description_Key", "Modem.Description"},
		
		/* usermachine */
		{ "User_Information.Last_login_user_Key", "User Information.Last login user"},
		{ "Last_Login_User.Name_Key", "Last Login User.Name"},
		{ "User_Information.Current_login_user_Key", "User Information.Current login user"},
		{ "Current_Login_User.Name_Key", "Current Login User.Name"},
		
		/* Input devices */
		{ "Mouse.Name_Key", "Mouse.Name"},
		{ "Pointing_Device.Name_Key", "Pointing Device.Name"},
		
		/* Input device --> Pointing Device */
		{ "Mouse.Number_of_Buttons_Key", "Mouse.Number of Buttons"},
		{ "Pointing_Device.Number_of_Buttons_Key", "Pointing Device.Number of Buttons"},
		{ "Mouse.IRQNumber_Key", "Mouse.IRQNumber"},
		{ "Pointing_Device.IRQ_Number_Key", "Pointing Device.IRQ Number"},
		
		/* Input device --> Pointing Device Drivers */
		{ "Mouse_Driver.Name_Key", "Mouse Driver.Name"},
		{ "Pointing_Device_Driver.Name_Key", "Pointing Device Driver.Name"},		
		{ "Mouse_Driver.Version_Key", "Mouse Driver.Version"},
		{ "Pointing_Device_Driver.Version_Key", "Pointing Device Driver.Version"},
				
		/* Display Adapter */
		{ "Display_Adapter.Min._Refresh_Rate_Key", "Display Adapter.Min. Refresh Rate"},
		{ "Display_Adapter.Minimum_Refresh_Rate_Key", "Display Adapter.Minimum Refresh Rate"},
		{ "Display_Adapter.Max._Refresh_Rate_Key", "Display Adapter.Max. Refresh Rate"},
		{ "Display_Adapter.Maximum_Refresh_Rate_Key", "Display Adapter.Maximum Refresh Rate"},
		{ "Display_Adapter.Max_Memory_Supported_Key", "Display Adapter.Max Memory Supported"},
		{ "Display_Adapter.Maximum_Memory_Supported_Key", "Display Adapter.Maximum Memory Supported(Kb)"},
		
		/* IRQ */		
		{ "IRQ.IRQ_Number_Key", "IRQ.IRQ Number"},
		{ "IRQ.System_IRQ_Number_Key", "IRQ.System IRQ Number"},
		{ "IRQ.IRQ_Availability_Key", "IRQ.IRQ Availability"},
		{ "IRQ.System_IRQ_Availability_Key", "IRQ.System IRQ Availability"},
		{ "IRQ.IRQ_Trigger_Type_Key", "IRQ.IRQ Trigger Type"},
		{ "IRQ.System_IRQ_Trigger_Type_Key", "IRQ.System IRQ Trigger Type"},
		{ "IRQ.IRQ_Shareable_Key", "IRQ.IRQ Shareable"},
		{ "IRQ.System_IRQ_Shareable_Key", "IRQ.System IRQ Shareable"},
		
		/* DMA */
		{ "DMA.DMA_Channel_Key", "DMA.DMA Channel"},
		{ "DMA.System_DMA_Channel_Key", "DMA.System DMA Channel"},
		{ "DMA.Description_Key", "DMA.Description"},
		{ "DMA.System_DMA_Description_Key", "DMA.System DMA Description"},
		{ "DMA.IRQ_Availability_Key", "DMA.IRQ Availability"},
		{ "DMA.System_DMA_Availability_Key", "DMA.System DMA Availability"},
		{ "DMA.DMA_Burst_Mode_Key", "DMA.DMA Burst Mode"},
		{ "DMA.System_DMA_Burst_Mode_Key", "DMA.System DMA Burst Mode"},
		
		/* Cache Memory */
		{ "Cache_Memory.Speed_Key", "Cache Memory.Speed"},
		{ "System_Cache.Speed_Key", "System Cache.Speed"},
		{ "Cache_Memory.Capacity_Key", "Cache Memory.Capacity"},
		{ "System_Cache.Capacity_Key", "System Cache.Capacity(MB)"},
		{ "Cache_Memory.Level_Key", "Cache Memory.Level"},
		{ "System_Cache.Level_Key", "System Cache.Level"},
		{ "Cache_Memory.Write_Policy_Key", "Cache Memory.Write Policy"},
		{ "System_Cache.Write_Policy_Key", "System Cache.Write Policy"},
		{ "Cache_Memory.Read_Policy_Key", "Cache Memory.Read Policy"},
		{ "System_Cache.Read_Policy_Key", "System Cache.Read Policy"},
		{ "Cache_Memory.Replacement_Policy_Key", "Cache Memory.Replacement Policy"},
		{ "System_Cache.Replacement_Policy_Key", "System Cache.Replacement Policy"},
		{ "Cache_Memory.Associativity_Key", "Cache Memory.Associativity"},
		{ "System_Cache.Associativity_Key", "System Cache.Associativity"},
		{ "Cache_Memory.Line_Size_Key", "Cache Memory.Line Size"},
		{ "System_Cache.Line_Size_Key", "System Cache.Line Size"},
		{ "Cache_Memory.Cache_Type_Key", "Cache Memory.Cache Type"},
		{ "System_Cache.Cache_Type_Key", "System Cache.Cache Type"},
		{ "Cache_Memory.Error_Methodology_Key", "Cache Memory.Error Methodology"},
		{ "System_Cache.Error_Methodology_Key", "System Cache.Error Methodology"},
		
		/* Hard Disk */
		{ "Hard_Disk.Manufacturer_Key", "Hard Disk.Manufacturer"},
		{ "Physical_Disk_Drive.Manufacturer_Key", "Physical Disk Drive.Manufacturer"},
		{ "Hard_Disk.Description_Key", "Hard Disk.Description"},
		{ "Physical_Disk_Drive.Description_Key", "Physical Disk Drive.Description"},
		{ "Hard_Disk.Physical_Cylinders_Key", "Hard Disk.Physical Cylinders"},
		{ "Physical_Disk_Drive.Physical_Cylinders_Key", "Physical Disk Drive.Physical Cylinders"},
		{ "Hard_Disk.Physical_Heads_Key", "Hard Disk.Physical Heads"},
		{ "Physical_Disk_Drive.Physical_Heads_Key", "Physical Disk Drive.Physical Heads"},
		{ "Hard_Disk.Capacity_Key", "Hard Disk.Capacity"},
		{ "Physical_Disk_Drive.Capacity_Key", "Physical Disk Drive.Capacity(MB)"},
		{ "Hard_Disk.Sectors/Track_Key", "Hard Disk.Sectors/Track"},
		{ "Physical_Disk_Drive.Sectors/Track_Key", "Physical Disk Drive.Sectors/Track"},
		
		/* FloppyDrive */
		{ "Floppy.Manufacturer_Key", "Floppy.Manufacturer"},
		{ "Diskette_Drive.Manufacturer_Key", "Diskette Drive.Manufacturer"},
		{ "Floppy.Description_Key", "Floppy.Description"},
		{ "Diskette_Drive.Description_Key", "Diskette Drive.Description"},
		{ "Floppy.Physical_Cylinders_Key", "Floppy.Physical Cylinders"},
		{ "Diskette_Drive.Physical_Cylinders_Key", "Diskette Drive.Physical Cylinders"},
		{ "Floppy.Physical_Heads_Key", "Floppy.Physical Heads"},
		{ "Diskette_Drive.Physical_Heads_Key", "Diskette Drive.Physical Heads"},		
		{ "Floppy.Capacity_Key", "Floppy.Capacity"},
		{ "Diskette_Drive.Capacity_Key", "Diskette Drive.Capacity(MB)"},
		{ "Floppy.Sectors/Track_Key", "Floppy.Sectors/Track"},
		{ "Diskette_Drive.Sectors/Track_Key", "Diskette Drive.Sectors/Track"},
		
		/* Floppy/Diskette */
		{ "Floppy_Drive.Device_ID_Key", "Floppy Drive.Device ID"},
		{ "Diskette_Drive.Device_ID_Key", "Diskette Drive.Device ID"},	
			
		/* Hard Disk Drive / Logical Disk Drive */
		{ "Hard_Disk_Drive.DeviceID_Key", "Hard Disk Drive.DeviceID"},
		{ "Logical_Disk_Drive.Device_ID_Key", "Logical Disk Drive.Device ID"},	
		{ "Hard_Disk_Drive.Caption_Key", "Hard Disk Drive.Caption"},
		{ "Logical_Disk_Drive.Caption_Key", "Logical Disk Drive.Caption"},
		{ "Hard_Disk_Drive.Size_Key", "Hard Disk Drive.Size"},
		{ "Logical_Disk_Drive.Size_Key", "Logical Disk Drive.Size(MB)"},
		{ "Hard_Disk_Drive.FreeSize_Key", "Hard Disk Drive.FreeSize"},
		{ "Logical_Disk_Drive.Free_Size_Key", "Logical Disk Drive.Free Size(MB)"},
		{ "Hard_Disk_Drive.Volume_Serial_Number_Key", "Hard Disk Drive.Volume Serial Number"},
		{ "Logical_Disk_Drive.Volume_Serial_Number_Key", "Logical Disk Drive.Volume Serial Number"},	
		
		/* CDROM */
		{ "CDROM.Name_Key", "CDROM.Name"},
		{ "CDROM.Device_ID_Key", "CDROM.Device ID"}	
	};

	/**
	 * ListResourceBundle calls this when it first builds its lookup. Because the method is public,
	 * other callers can also reach the table directly, bypassing the map and the parent-bundle
	 * fallback.
	 */
	public Object[][] getContents()
	{
		// Returns the static array itself, not a copy, so every instance and every caller shares
		// one table. Writing into a row would change what any bundle built afterwards returns,
		// while a bundle that has already built its map keeps the old text. Callers should
		// therefore treat the array as read-only.
		return m_Contents;
	}
}
