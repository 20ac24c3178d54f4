/*
 * Supplies German labels for handheld inventory items as a ListResourceBundle, where each row of
 * the table pairs a fixed key with the text shown to the user. When a German locale is requested,
 * the ResourceBundle machinery finds this class by its _de suffix. It calls getContents once to
 * build its lookup map and answers getString calls from that map. Keys absent here are sought in
 * any less specific bundle of the same base name.
 */
package com.novell.application.zfh.admin.snapins.handheld;

import java.util.ListResourceBundle;

// German display names for handheld inventory data items
public final class InventoryResourceBundle_de
   extends
      ListResourceBundle
{
	private static final Object contents[][] = new Object[][]
   {
		{ "Used_Flash_ROM", "Verwendeter Flash-ROM" },
		{ "RAM_Size", "RAM-Gr\u00f6\u00dfe" },
		{ "Free_RAM", "Freier RAM" },
		{ "Battery_Remaining", "Verbleibende Batteriekapazit\u00e4t" },
		{ "Battery_Voltage", "Batteriespannung" },
		{ "Color_Depth", "Farbtiefe" },
		{ "Beam_Receive", "Infrarot-Empfang" },
		{ "Auto_Off_Timeout", "Zeit\u00fcberschreitung f\u00fcr autom. Abschaltung" },
		{ "Password_Configured", "Passwort konfiguriert" },
		{ "Local_Hotsync_Password", "Lokales Hotsync-Passwort" },
		{ "Remote_Hotsync_Password", "Remote-Hotsync-Passwort" },
		{ "GMT_Offset", "Differenz zu GMT:" },
		{ "Locked", "Gesperrt" },
		{ "Physical_Memory", "Physikalischer Arbeitsspeicher" },
		{ "Free_Physical_Memory", "Freier physikalischer Arbeitsspeicher" },
		{ "Program_Memory", "Programmspeicher" },
		{ "Free_Program_Memory", "Freier Programmspeicher" },
		{ "Storage_Memory", "Ablagespeicher" },
		{ "Free_Storage_Memory", "Freier Ablagespeicher" },
		{ "Storage_Card_Size", "Speicherkartengr\u00f6\u00dfe" },
		{ "Free_Storage_Card_Memory", "Freier Speicherkartenplatz" },
		{ "Main_Battery_Remaining", "Verbleibende Hauptbatteriekapazit\u00e4t" },
		{ "Backup_Battery_Remaining", "Verbleibende Sicherheitsbatteriekapazit\u00e4t" },
		{ "Battery_Idle_Timeout", "Inaktivit\u00e4tszeit\u00fcberschreitung f\u00fcr Batterie" },
		{ "External_Idle_Timeout", "Inaktivit\u00e4tszeit\u00fcberschreitung f\u00fcr externe Stromquelle" },
		{ "AC_Line", "Netzleitung" },
		{ "Password", "Passwort" },
		{ "Power_On_Password", "Einschaltpasswort" },
		{ "PIN", "PIN" },
		{ "Owner_Info", "Eigent\u00fcmerinfo" },
		{ "Serial_Number", "Seriennummer" },
		{ "Flash_Size", "Flash-Gr\u00f6\u00dfe" },
		{ "Type", "Typ" },
		{ "OS_Version", "BS-Version" },
		{ "Owner_Name", "Eigent\u00fcmer - Name" },
		{ "Free_Memory", "Freier Arbeitsspeicher" },
		{ "Password_Enabled", "Passwort aktiviert" },
		{ "Security_Timeout", "Sicherheitszeit\u00fcberschreitung" },
		{ "Battery_Level", "Batteriestand" },
		{ "Network_Count", "Netzwerkanzahl" },
		{ "Signal_Strength", "Signalst\u00e4rke" },
		{ "Current_Network", "Aktuelles Netzwerk" },
		{ "Is_In_Holster", "Ist in Halterung" },
		{ "Default_Network", "Standardnetzwerk" },
		{ "Power_Save_Mode", "Stromsparmodus" },
		{ "Free_File", "Freie Datei" },
		{ "Model", "Modell" },
		{ "Card_Name", "Kartenname" },
		{ "Card_Manufacturer", "Kartenhersteller" },
		{ "ROM_Database_Count", "ROM-Datenbankzahl" },
		{ "RAM_Database_Count", "RAM-Datenbankzahl" },
		{ "Battery_Type", "Batterietyp" },
		{ "Device_Country", "Herkunftsland des Ger\u00e4ts" },
		{ "Privacy", "Vertraulichkeit" },
		{ "OEM_Model", "OEM-Modell" },
		{ "Processor_Type", "Prozessortyp" },
		{ "Platform", "Plattform" },
		{ "Computer_Name", "Name des Computers" },
		{ "Network_Domain", "Netzwerkdom\u00e4ne" },
		{ "Network_User_Name", "Netzwerkbenutzername" },
		{ "Sync_Credentials", "Sync-Berechtigungsnachweis" },
		{ "Owner_Company", "Eigent\u00fcmer - Firma" },
		{ "Owner_Address", "Eigent\u00fcmer - Adresse" },
		{ "Owner_Phone", "Eigent\u00fcmer - Telefon" },
		{ "Owner_Email", "Eigent\u00fcmer - Email" },
		{ "Main_Battery_Status", "Hauptbatteriestatus" },
		{ "Backup_Battery_Status", "Sicherheitsbatteriestatus" },
		{ "Screen_Resolution", "Bildschirmaufl\u00f6sung" },
		{ "Owner", "Eigent\u00fcmer" },
		{ "AdapterName", "Adaptername" },
		{ "Description", "Beschreibung" },
		{ "IPAddress", "IP-Adresse" },
		{ "SubnetMask", "Teilnetzmaske" },
		{ "DefaultGateway", "Standard-Gateway" },
		{ "HardwareAddress", "Hardware-Adresse" },
		{ "DHCPEnabled", "DHCP aktiviert" },
		{ "DHCPServer", "DHCP-Server" },
		{ "DHCPLeaseObtained", "DHCP-Lease besorgt" },
		{ "DHCPLeaseExpires", "DHCP-Lease l\u00e4uft ab" },
		{ "WinsEnabled", "WINS aktiviert" },
		{ "PrimaryWinsServer", "Prim\u00e4rer WINS-Server" },
		{ "SecondaryWinsServer", "Sekund\u00e4rer WINS-Server" },
		{ "DnsEnabled", "DNS aktiviert" },
		{ "PrimaryDns", "Prim\u00e4rer DNS-Server" },
		{ "SecondaryDns", "Sekund\u00e4rer DNS-Server" },
		{ "DriverName", "Treibername" },
		{ "DriverVersion", "Treiberversion" },
		{ "FirmwareVersion", "Firmware-Version" },
		{ "WirelessDevice", "Drahtloses Ger\u00e4t" },
		{ "WiFiDevice", "WiFi-Ger\u00e4t" },
		{ "WiFiSSID", "SSID" },
		{ "WiFiAccessPointAddress", "Access Point-Adresse" },
		{ "WiFiAssociationStatus", "Verkn\u00fcpfungsstatus" }
		};

	/**
	 * ListResourceBundle calls this on the first lookup, not on every lookup, so the table as it
	 * stands at that moment is what the bundle serves from then on.
	 */
	public Object[][] getContents()
	{
		// Hands back the shared static array itself, not a copy. Values are returned verbatim,
		// including trailing colons such as the one on GMT_Offset, so callers get exactly the text
		// written in the table.
		return contents;
	}
}
