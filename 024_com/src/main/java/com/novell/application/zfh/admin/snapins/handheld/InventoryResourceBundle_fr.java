/*
 * Provides French labels for the handheld inventory fields as key/value rows read by
 * ListResourceBundle. Requests for a French locale resolve to this class through its _fr suffix.
 * The base class calls getContents on first lookup, stores the rows in a map, and serves getString
 * and getKeys from it. Missing keys are looked up in less specific bundles of the same base name
 * before MissingResourceException is thrown.
 */
package com.novell.application.zfh.admin.snapins.handheld;

import java.util.ListResourceBundle;

// French display names for handheld inventory data items
public final class InventoryResourceBundle_fr
   extends
      ListResourceBundle
{
	private static final Object contents[][] = new Object[][]
   {
		{ "Used_Flash_ROM", "M\u00e9moire flash utilis\u00e9e" },
		{ "RAM_Size", "Taille de la m\u00e9moire vive" },
		{ "Free_RAM", "M\u00e9moire vive libre" },
		{ "Battery_Remaining", "Batterie restante" },
		{ "Battery_Voltage", "Tension de batterie" },
		{ "Color_Depth", "Profondeur de couleur" },
		{ "Beam_Receive", "R\u00e9ception infrarouge :" },
		{ "Auto_Off_Timeout", "Timeout d'arr\u00eat auto" },
		{ "Password_Configured", "Mot de passe configur\u00e9" },
		{ "Local_Hotsync_Password", "Mot de passe Hotsync local" },
		{ "Remote_Hotsync_Password", "Mot de passe Hotsync distant" },
		{ "GMT_Offset", "D\u00e9calage GMT :" },
		{ "Locked", "Verrouill\u00e9" },
		{ "Physical_Memory", "M\u00e9moire physique" },
		{ "Free_Physical_Memory", "M\u00e9moire physique libre" },
		{ "Program_Memory", "M\u00e9moire programme" },
		{ "Free_Program_Memory", "M\u00e9moire programme libre" },
		{ "Storage_Memory", "M\u00e9moire de stockage" },
		{ "Free_Storage_Memory", "M\u00e9moire de stockage libre" },
		{ "Storage_Card_Size", "Taille de la carte de stockage" },
		{ "Free_Storage_Card_Memory", "M\u00e9moire libre sur la carte de stockage" },
		{ "Main_Battery_Remaining", "Batterie principale restante" },
		{ "Backup_Battery_Remaining", "Batterie de secours restante" },
		{ "Battery_Idle_Timeout", "Timeout d'inactivit\u00e9 de la batterie" },
		{ "External_Idle_Timeout", "Timeout d'inactivit\u00e9 externe" },
		{ "AC_Line", "Ligne \u00e0 courant alternatif" },
		{ "Password", "Mot de passe" },
		{ "Power_On_Password", "Mot de passe pour la mise sous tension" },
		{ "PIN", "CODE" },
		{ "Owner_Info", "Infos proprio" },
		{ "Serial_Number", "Num\u00e9ro de s\u00e9rie" },
		{ "Flash_Size", "Taille de la m\u00e9moire flash" },
		{ "Type", "Type" },
		{ "OS_Version", "Version SE" },
		{ "Owner_Name", "Nom du propri\u00e9taire" },
		{ "Free_Memory", "M\u00e9moire libre" },
		{ "Password_Enabled", "Mot de passe activ\u00e9" },
		{ "Security_Timeout", "Timeout de s\u00e9curit\u00e9" },
		{ "Battery_Level", "Niveau de batterie" },
		{ "Network_Count", "Nombre de r\u00e9seaux" },
		{ "Signal_Strength", "Intensit\u00e9 du signal" },
		{ "Current_Network", "R\u00e9seau actuel" },
		{ "Is_In_Holster", "Est dans l'\u00e9tui" },
		{ "Default_Network", "R\u00e9seau par d\u00e9faut" },
		{ "Power_Save_Mode", "Mode \u00c9conomie d'\u00e9nergie" },
		{ "Free_File", "Fichier disponible" },
		{ "Model", "Mod\u00e8le" },
		{ "Card_Name", "Nom de la carte" },
		{ "Card_Manufacturer", "Fabricant de la carte" },
		{ "ROM_Database_Count", "Nombre de bases de donn\u00e9es ROM" },
		{ "RAM_Database_Count", "Nombre de bases de donn\u00e9es RAM" },
		{ "Battery_Type", "Type de batterie" },
		{ "Device_Country", "Pays de fabrication du p\u00e9riph\u00e9rique" },
		{ "Privacy", "Confidentialit\u00e9" },
		{ "OEM_Model", "Mod\u00e8le OEM" },
		{ "Processor_Type", "Type de processeur" },
		{ "Platform", "Plate-forme" },
		{ "Computer_Name", "Nom de l'ordinateur" },
		{ "Network_Domain", "Domaine r\u00e9seau" },
		{ "Network_User_Name", "Nom d'utilisateur r\u00e9seau" },
		{ "Sync_Credentials", "R\u00e9f\u00e9rences de synchronisation" },
		{ "Owner_Company", "Soci\u00e9t\u00e9 propri\u00e9taire" },
		{ "Owner_Address", "Adresse du propri\u00e9taire" },
		{ "Owner_Phone", "T\u00e9l\u00e9phone du propri\u00e9taire" },
		{ "Owner_Email", "Adresse \u00e9lectronique du propri\u00e9taire" },
		{ "Main_Battery_Status", "\u00c9tat de la batterie principale" },
		{ "Backup_Battery_Status", "\u00c9tat de la batterie de secours" },
		{ "Screen_Resolution", "R\u00e9solution de l'\u00e9cran" },
		{ "Owner", "Propri\u00e9taire" },
		{ "AdapterName", "Nom de l'adaptateur" },
		{ "Description", "Description" },
		{ "IPAddress", "Adresse IP" },
		{ "SubnetMask", "Masque de sous-r\u00e9seau" },
		{ "DefaultGateway", "Passerelle par d\u00e9faut" },
		{ "HardwareAddress", "Adresse mat\u00e9rielle" },
		{ "DHCPEnabled", "DHCP activ\u00e9" },
		{ "DHCPServer", "Serveur DHCP" },
		{ "DHCPLeaseObtained", "Bail DHCP obtenu" },
		{ "DHCPLeaseExpires", "Expiration du bail DHCP" },
		{ "WinsEnabled", "WINS activ\u00e9" },
		{ "PrimaryWinsServer", "Serveur WINS principal" },
		{ "SecondaryWinsServer", "Serveur WINS secondaire" },
		{ "DnsEnabled", "DNS activ\u00e9" },
		{ "PrimaryDns", "Serveur DNS principal" },
		{ "SecondaryDns", "Serveur DNS secondaire" },
		{ "DriverName", "Nom du pilote" },
		{ "DriverVersion", "Version du pilote :" },
		{ "FirmwareVersion", "Version du microprogramme" },
		{ "WirelessDevice", "P\u00e9riph\u00e9rique sans fil" },
		{ "WiFiDevice", "P\u00e9riph\u00e9rique WiFi" },
		{ "WiFiSSID", "SSID" },
		{ "WiFiAccessPointAddress", "Adresse Access Point" },
		{ "WiFiAssociationStatus", "\u00c9tat d'association" }	};

	/**
	 * The base class invokes this when its map is first built. Returning rows that contain null
	 * would make that build fail with NullPointerException, so every key and value must be
	 * non-null.
	 */
	public Object[][] getContents()
	{
		// The static table is returned directly, so every instance of this bundle serves the same
		// rows.
		return contents;
	}
}
