/*
 * Resolves localized inventory strings for this package from a ResourceBundle that is loaded once,
 * when the class initializes. Two lookups turn a missing key into an AdminError. The string
 * constants are the keys, and each must have a row in InventoryResourceBundle, whose English text
 * getString returns. The class is package-private, so its public members are reachable only from
 * this package. If the bundle cannot be found, getBundle fails during static initialization and
 * the first use of the class throws.
 */
package com.novell.application.zfh.admin.snapins.handheld;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

final class InventoryRes {

	// Constants
	public static final String PACKAGE_NAME = new String("com.novell.application.zfh.admin.snapins.handheld");

	
	/* ********************************************************************
	 * Setup
	 * ***************************************************************** */
	
	// The ResourceBundle for snapin (Localizable)
	static final ResourceBundle res = ResourceBundle.getBundle(
										PACKAGE_NAME + ".InventoryResourceBundle");

	// Error code for a missing resource
	private static final int MISSING_RESOURCE       = 1;

	
	// Utility functions to get localized values
	static String getString(String s) {
		// Lookup is exact and case-sensitive. getString(FIELD_NAME_RAM_SIZE) finds key "RAM_Size"
		// and returns "RAM Size", while "ram_size" would miss.
		try {
			return(res.getString(s));
		}
		catch (MissingResourceException e) {
			// The error records code 1 and the package name; the key itself is not included. No
			// throws clause is declared, so AdminError is unchecked and propagates straight to the
			// caller.
			throw(new AdminError(MISSING_RESOURCE, PACKAGE_NAME));
		}
	}

	/**
	 * Same lookup without the String cast, for values that are not text. A missing key fails
	 * exactly as it does in getString.
	 */
	static Object getObject(String s) {
		try {
			return(res.getObject(s));
		}
		catch (MissingResourceException e) {
			throw(new AdminError(MISSING_RESOURCE, PACKAGE_NAME));
		}
	}
	
	// Inventory table field names translatable strings
	public static final String FIELD_NAME_USED_FLASH_ROM = "Used_Flash_ROM";
	/**
	 * Keys for the first group of inventory fields; values join words with underscores. Each must
	 * match a row key in InventoryResourceBundle exactly, or getString throws AdminError.
	 */
	public static final String FIELD_NAME_RAM_SIZE = "RAM_Size";		
	public static final String FIELD_NAME_FREE_RAM = "Free_RAM";
	/**
	 * Battery_Remaining and Battery_Voltage are separate from the Main_ and Backup_ battery keys
	 * further down, and each has its own label row.
	 */
	public static final String FIELD_NAME_BATTERY_REMAINING = "Battery_Remaining";
	public static final String FIELD_NAME_BATTERY_VOLTAGE = "Battery_Voltage";
	public static final String FIELD_NAME_COLOR_DEPTH = "Color_Depth";
	public static final String FIELD_NAME_BEAM_RECEIVE = "Beam_Receive";
	public static final String FIELD_NAME_AUTO_OFF_TIMEOUT = "Auto_Off_Timeout";
	public static final String FIELD_NAME_PASSWORD_CONFIGURED = "Password_Configured";
	public static final String FIELD_NAME_LOCAL_HOTSYNC_PASSWORD = "Local_Hotsync_Password";
	public static final String FIELD_NAME_REMOTE_HOTSYNC_PASSWORD = "Remote_Hotsync_Password";
	public static final String FIELD_NAME_GMT_OFFSET = "GMT_Offset";
	public static final String FIELD_NAME_LOCKED = "Locked";
	/**
	 * Memory keys come in pairs of total and free, such as Storage_Memory with
	 * Free_Storage_Memory, and both members of a pair need rows.
	 */
	public static final String FIELD_NAME_PHYSICAL_MEMORY = "Physical_Memory";
	public static final String FIELD_NAME_FREE_PHYSICAL_MEMORY = "Free_Physical_Memory";
	public static final String FIELD_NAME_PROGRAM_MEMORY = "Program_Memory";
	public static final String FIELD_NAME_FREE_PROGRAM_MEMORY = "Free_Program_Memory";
	public static final String FIELD_NAME_STORAGE_MEMORY = "Storage_Memory";
	public static final String FIELD_NAME_FREE_STORAGE_MEMORY = "Free_Storage_Memory";
	public static final String FIELD_NAME_STORAGE_CARD_SIZE = "Storage_Card_Size";
	public static final String FIELD_NAME_FREE_STORAGE_CARD_MEMORY = "Free_Storage_Card_Memory";
	public static final String FIELD_NAME_MAIN_BATTERY_REMAINING = "Main_Battery_Remaining";
	public static final String FIELD_NAME_BACKUP_BATTERY_REMAINING = "Backup_Battery_Remaining";
	public static final String FIELD_NAME_BATTERY_IDLE_TIMEOUT = "Battery_Idle_Timeout";
	public static final String FIELD_NAME_EXTERNAL_IDLE_TIMEOUT = "External_Idle_Timeout";
	public static final String FIELD_NAME_AC_LINE = "AC_Line";
	public static final String FIELD_NAME_PASSWORD = "Password";
	public static final String FIELD_NAME_POWER_ON_PASSWORD = "Power_On_Password";
	public static final String FIELD_NAME_PIN = "PIN";
	public static final String FIELD_NAME_OWNER_INFO = "Owner_Info";
	public static final String FIELD_NAME_SERIAL_NUMBER = "Serial_Number";
	public static final String FIELD_NAME_FLASH_SIZE = "Flash_Size";
	/**
	 * The value "Type" resolves to the identical text "Type", but it still needs its row, because
	 * a lookup without one throws rather than falling back to the key.
	 */
	public static final String FIELD_NAME_TYPE = "Type";
	public static final String FIELD_NAME_OS_VERSION = "OS_Version";
	public static final String FIELD_NAME_OWNER_NAME= "Owner_Name";
	public static final String FIELD_NAME_FREE_MEMORY = "Free_Memory";
	public static final String FIELD_NAME_PASSWORD_ENABLED = "Password_Enabled";
	public static final String FIELD_NAME_SECURITY_TIMEOUT = "Security_Timeout";
	public static final String FIELD_NAME_BATTERY_LEVEL = "Battery_Level";	
	public static final String FIELD_NAME_NETWORK_COUNT = "Network_Count";
	public static final String FIELD_NAME_SIGNAL_STRENGTH = "Signal_Strength";
	public static final String FIELD_NAME_CURRENT_NETWORK = "Current_Network";	
	public static final String FIELD_NAME_IS_IN_HOLSTER = "Is_In_Holster";
	public static final String FIELD_NAME_DEFAULT_NETWORK = "Default_Network";
	public static final String FIELD_NAME_POWER_SAVE_MODE = "Power_Save_Mode";
	public static final String FIELD_NAME_FREE_FILE = "Free_File";
	
	/**
	 * These names drop the NAME_ part of the prefix, yet their values keep the underscore form and
	 * are looked up the same way.
	 */
	public static final String FIELD_MODEL = "Model";
	public static final String FIELD_CARD_NAME = "Card_Name";
	public static final String FIELD_CARD_MANUFACTURER = "Card_Manufacturer";
	public static final String FIELD_ROM_DATABASE_COUNT = "ROM_Database_Count";
	public static final String FIELD_RAM_DATABASE_COUNT = "RAM_Database_Count";
	public static final String FIELD_BATTERY_TYPE = "Battery_Type";
	public static final String FIELD_DEVICE_COUNTRY = "Device_Country";
	public static final String FIELD_PRIVACY = "Privacy";
	public static final String FIELD_OEM_MODEL = "OEM_Model";
	public static final String FIELD_PROCESSOR_TYPE = "Processor_Type";
	public static final String FIELD_PLATFORM = "Platform";
	public static final String FIELD_COMPUTER_NAME = "Computer_Name";
	public static final String FIELD_NETWORK_DOMAIN = "Network_Domain";
	public static final String FIELD_NETWORK_USER_NAME = "Network_User_Name";
	public static final String FIELD_SYNC_CREDENTIALS = "Sync_Credentials";
	public static final String FIELD_OWNER_COMPANY = "Owner_Company";
	public static final String FIELD_OWNER_ADDRESS = "Owner_Address";
	public static final String FIELD_OWNER_PHONE = "Owner_Phone";
	public static final String FIELD_OWNER_EMAIL = "Owner_Email";
	public static final String FIELD_MAIN_BATTERY_STATUS = "Main_Battery_Status";
	public static final String FIELD_BACKUP_BATTERY_STATUS = "Backup_Battery_Status";
	public static final String FIELD_SCREEN_RESOLUTION = "Screen_Resolution";
	
	/**
	 * From here the values are camel case with no underscores. "AdapterName", for example, has the
	 * label "Adapter Name". Callers should pass the constant, since "Adapter_Name" is not a key.
	 */
	public static final String FIELD_OWNER = "Owner";
	public static final String FIELD_ADAPTER_NAME = "AdapterName";
	public static final String FIELD_DESCRIPTION = "Description";
	public static final String FIELD_IP_ADDRESS = "IPAddress";
	public static final String FIELD_SUBNET_MASK = "SubnetMask";
	public static final String FIELD_DEFAULT_GATEWAY = "DefaultGateway";
	public static final String FIELD_HARDWARE_ADDRESS = "HardwareAddress";
	public static final String FIELD_DHCP_ENABLED = "DHCPEnabled";
	public static final String FIELD_DHCP_SERVER = "DHCPServer";
	public static final String FIELD_DHCP_LEASE_OBTAINED = "DHCPLeaseObtained";
	public static final String FIELD_DHCP_LEASE_EXPIRES = "DHCPLeaseExpires";
	public static final String FIELD_WINS_ENABLED = "WinsEnabled";
	public static final String FIELD_PRIMARY_WINS_SERVER = "PrimaryWinsServer";
	public static final String FIELD_SECONDARY_WINS_SERVER = "SecondaryWinsServer";
	public static final String FIELD_DNS_ENABLED = "DnsEnabled";
	/**
	 * The key "PrimaryDns" resolves to "Primary DNS Server", so label text cannot be derived from
	 * the key and must be read from the bundle.
	 */
	public static final String FIELD_PRIMARY_DNS = "PrimaryDns";
	public static final String FIELD_SECONDARY_DNS = "SecondaryDns";
	public static final String FIELD_DRIVER_NAME = "DriverName";
	public static final String FIELD_DRIVER_VERSION = "DriverVersion";
	public static final String FIELD_FIRMWARE_VERSION = "FirmwareVersion";
	
	// Wireless field names
	public static final String FIELD_WIRELESS_DEVICE = "WirelessDevice";
	/**
	 * Wireless keys. The label for "WiFiSSID" is just "SSID", and "WiFiAccessPointAddress" becomes
	 * "Access Point Address".
	 */
	public static final String FIELD_WIFI_DEVICE = "WiFiDevice";
	public static final String FIELD_WIFI_SSID = "WiFiSSID";
	public static final String FIELD_WIFI_ACCESS_POINT_ADDRESS = "WiFiAccessPointAddress";
	public static final String FIELD_WIFI_ASSOCIATION_STATUS = "WiFiAssociationStatus";

	
}
