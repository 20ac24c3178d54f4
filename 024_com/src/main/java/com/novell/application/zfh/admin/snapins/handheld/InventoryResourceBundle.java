/*
 * Supplies the English display text for each FIELD_ key defined in InventoryRes, as a
 * ListResourceBundle that InventoryRes loads by its package-qualified class name. Each row pairs a
 * key constant with its label, and the base class serves lookups from those rows. Adding an
 * inventory field means adding a constant to InventoryRes and a row here; a constant without a row
 * makes InventoryRes.getString throw AdminError. A locale-specific bundle that lacks a key falls
 * back to this one as its parent, so these rows are the last place a key is searched.
 */
package com.novell.application.zfh.admin.snapins.handheld;

import java.util.ListResourceBundle;

/**
 * getBundle creates this class reflectively by name, so it must stay public with a no-argument
 * constructor. Its name must also match the one InventoryRes builds from PACKAGE_NAME. A
 * locale-suffixed subclass beside it, if present, would be chosen before it for that locale.
 */
public final class InventoryResourceBundle extends ListResourceBundle
{

    /**
     * Rows are {key, label}, and the keys come from the InventoryRes constants, so a changed key
     * value stays in step on both sides. For example, FIELD_PRIMARY_DNS gives key "PrimaryDns" and
     * label "Primary DNS Server". Row order follows the constants but has no effect on lookup. A
     * null key or label makes the base class throw NullPointerException when it builds its table.
     * A repeated key keeps only the later row's label.
     */
    private static final Object[][] contents =
	{
			{ InventoryRes.FIELD_NAME_USED_FLASH_ROM, "Used Flash ROM"},
			{ InventoryRes.FIELD_NAME_RAM_SIZE, "RAM Size"},		
			{ InventoryRes.FIELD_NAME_FREE_RAM, "Free RAM"},
			{ InventoryRes.FIELD_NAME_BATTERY_REMAINING, "Battery Remaining"},
			{ InventoryRes.FIELD_NAME_BATTERY_VOLTAGE, "Battery Voltage"},
			{ InventoryRes.FIELD_NAME_COLOR_DEPTH, "Color Depth"},
			{ InventoryRes.FIELD_NAME_BEAM_RECEIVE, "Beam Receive"},
			{ InventoryRes.FIELD_NAME_AUTO_OFF_TIMEOUT, "Auto Off Timeout"},
			{ InventoryRes.FIELD_NAME_PASSWORD_CONFIGURED, "Password Configured"},
			{ InventoryRes.FIELD_NAME_LOCAL_HOTSYNC_PASSWORD, "Local Hotsync Password"},
			{ InventoryRes.FIELD_NAME_REMOTE_HOTSYNC_PASSWORD, "Remote Hotsync Password"},
			{ InventoryRes.FIELD_NAME_GMT_OFFSET, "GMT Offset"},
			{ InventoryRes.FIELD_NAME_LOCKED, "Locked"},
			{ InventoryRes.FIELD_NAME_PHYSICAL_MEMORY, "Physical Memory"},
			{ InventoryRes.FIELD_NAME_FREE_PHYSICAL_MEMORY, "Free Physical Memory"},
			{ InventoryRes.FIELD_NAME_PROGRAM_MEMORY, "Program Memory"},
			{ InventoryRes.FIELD_NAME_FREE_PROGRAM_MEMORY, "Free Program Memory"},
			{ InventoryRes.FIELD_NAME_STORAGE_MEMORY, "Storage Memory"},
			{ InventoryRes.FIELD_NAME_FREE_STORAGE_MEMORY, "Free Storage Memory"},
			{ InventoryRes.FIELD_NAME_STORAGE_CARD_SIZE, "Storage Card Size"},
			{ InventoryRes.FIELD_NAME_FREE_STORAGE_CARD_MEMORY, "Free Storage Card Memory"},
			{ InventoryRes.FIELD_NAME_MAIN_BATTERY_REMAINING, "Main Battery Remaining"},
			{ InventoryRes.FIELD_NAME_BACKUP_BATTERY_REMAINING, "Backup Battery Remaining"},
			{ InventoryRes.FIELD_NAME_BATTERY_IDLE_TIMEOUT, "Battery Idle Timeout"},
			{ InventoryRes.FIELD_NAME_EXTERNAL_IDLE_TIMEOUT, "External Idle Timeout"},
			{ InventoryRes.FIELD_NAME_AC_LINE, "AC Line"},
			{ InventoryRes.FIELD_NAME_PASSWORD, "Password"},
			{ InventoryRes.FIELD_NAME_POWER_ON_PASSWORD, "Power On Password"},
			{ InventoryRes.FIELD_NAME_PIN, "PIN"},
			{ InventoryRes.FIELD_NAME_OWNER_INFO, "Owner Info"},
			{ InventoryRes.FIELD_NAME_SERIAL_NUMBER, "Serial Number"},
			{ InventoryRes.FIELD_NAME_FLASH_SIZE, "Flash Size"},
			{ InventoryRes.FIELD_NAME_TYPE, "Type"},
			{ InventoryRes.FIELD_NAME_OS_VERSION, "OS Version"},
			{ InventoryRes.FIELD_NAME_OWNER_NAME, "Owner Name"},
			{ InventoryRes.FIELD_NAME_FREE_MEMORY, "Free Memory"},
			{ InventoryRes.FIELD_NAME_PASSWORD_ENABLED, "Password Enabled"},
			{ InventoryRes.FIELD_NAME_SECURITY_TIMEOUT, "Security Timeout"},
			{ InventoryRes.FIELD_NAME_BATTERY_LEVEL, "Battery Level"},
			{ InventoryRes.FIELD_NAME_NETWORK_COUNT, "Network Count"},
			{ InventoryRes.FIELD_NAME_SIGNAL_STRENGTH, "Signal Strength"},
			{ InventoryRes.FIELD_NAME_CURRENT_NETWORK, "Current Network"},
			{ InventoryRes.FIELD_NAME_IS_IN_HOLSTER, "Is In Holster"},
			{ InventoryRes.FIELD_NAME_DEFAULT_NETWORK, "Default Network"},
			{ InventoryRes.FIELD_NAME_POWER_SAVE_MODE, "Power Save Mode"},
			{ InventoryRes.FIELD_NAME_FREE_FILE, "Free File"},			
			{ InventoryRes.FIELD_MODEL, "Model"},
			{ InventoryRes.FIELD_CARD_NAME, "Card Name"},
			{ InventoryRes.FIELD_CARD_MANUFACTURER, "Card Manufacturer"},
			{ InventoryRes.FIELD_ROM_DATABASE_COUNT, "ROM Database Count"},
			{ InventoryRes.FIELD_RAM_DATABASE_COUNT, "RAM Database Count"},
			{ InventoryRes.FIELD_BATTERY_TYPE, "Battery Type"},
			{ InventoryRes.FIELD_DEVICE_COUNTRY, "Device Country"},
			{ InventoryRes.FIELD_PRIVACY, "Privacy"},
			{ InventoryRes.FIELD_OEM_MODEL, "OEM Model"},
			{ InventoryRes.FIELD_PROCESSOR_TYPE, "Processor Type"},
			{ InventoryRes.FIELD_PLATFORM, "Platform"},
			{ InventoryRes.FIELD_COMPUTER_NAME, "Computer Name"},
			{ InventoryRes.FIELD_NETWORK_DOMAIN, "Network Domain"},
			{ InventoryRes.FIELD_NETWORK_USER_NAME, "Network User Name"},
			{ InventoryRes.FIELD_SYNC_CREDENTIALS, "Sync Credentials"},
			{ InventoryRes.FIELD_OWNER_COMPANY, "Owner Company"},
			{ InventoryRes.FIELD_OWNER_ADDRESS, "Owner Address"},
			{ InventoryRes.FIELD_OWNER_PHONE, "Owner Phone"},
			{ InventoryRes.FIELD_OWNER_EMAIL, "Owner Email"},
			{ InventoryRes.FIELD_MAIN_BATTERY_STATUS, "Main Battery Status"},
			{ InventoryRes.FIELD_BACKUP_BATTERY_STATUS, "Backup Battery Status"},
			{ InventoryRes.FIELD_SCREEN_RESOLUTION, "Screen Resolution"},			
			{ InventoryRes.FIELD_OWNER, "Owner"},
			{ InventoryRes.FIELD_ADAPTER_NAME, "Adapter Name"},
			{ InventoryRes.FIELD_DESCRIPTION, "Description"},
			{ InventoryRes.FIELD_IP_ADDRESS, "IP Address"},
			{ InventoryRes.FIELD_SUBNET_MASK, "Subnet Mask"},
			{ InventoryRes.FIELD_DEFAULT_GATEWAY, "Default Gateway"},
			{ InventoryRes.FIELD_HARDWARE_ADDRESS, "Hardware Address"},
			{ InventoryRes.FIELD_DHCP_ENABLED, "DHCP Enabled"},
			{ InventoryRes.FIELD_DHCP_SERVER, "DHCP Server"},
			{ InventoryRes.FIELD_DHCP_LEASE_OBTAINED, "DHCP Lease Obtained"},
			{ InventoryRes.FIELD_DHCP_LEASE_EXPIRES, "DHCP Lease Expires"},
			{ InventoryRes.FIELD_WINS_ENABLED, "WINS Enabled"},
			{ InventoryRes.FIELD_PRIMARY_WINS_SERVER, "Primary WINS Server"},
			{ InventoryRes.FIELD_SECONDARY_WINS_SERVER, "Secondary WINS Server"},
			{ InventoryRes.FIELD_DNS_ENABLED, "DNS Enabled"},
			{ InventoryRes.FIELD_PRIMARY_DNS, "Primary DNS Server"},
			{ InventoryRes.FIELD_SECONDARY_DNS, "Secondary DNS Server"},
			{ InventoryRes.FIELD_DRIVER_NAME, "Driver Name"},
			{ InventoryRes.FIELD_DRIVER_VERSION, "Driver Version"},
			{ InventoryRes.FIELD_FIRMWARE_VERSION, "Firmware Version"},			
			
			{ InventoryRes.FIELD_WIRELESS_DEVICE, "Wireless Device"},
	    { InventoryRes.FIELD_WIFI_DEVICE, "WiFi Device"},
	    { InventoryRes.FIELD_WIFI_SSID, "SSID"},
	    { InventoryRes.FIELD_WIFI_ACCESS_POINT_ADDRESS, "Access Point Address"},
	    { InventoryRes.FIELD_WIFI_ASSOCIATION_STATUS, "Association Status"},
	};

    /**
     * Returns the shared array itself. The base class reads it when it first builds its lookup
     * table, so edits to the array after that point do not change the labels returned.
     */
    public Object[][] getContents()
    {
        return contents;
    }

}
