/*
 * Maps handheld inventory item keys to Spanish display text through the standard
 * ListResourceBundle contract. A lookup with a Spanish locale selects this class by its _es
 * suffix, and the base class reads the table returned by getContents into a map on first use. Each
 * getString(key) is answered from that map. A key not listed here falls through to the parent
 * bundle chain, and getString throws MissingResourceException only if no bundle has it.
 */
package com.novell.application.zfh.admin.snapins.handheld;

import java.util.ListResourceBundle;

// Spanish display names for handheld inventory data items
public final class InventoryResourceBundle_es
   extends
      ListResourceBundle
{
	private static final Object contents[][] = new Object[][]
   {
		{ "Used_Flash_ROM", "Flash ROM utilizada" },
		{ "RAM_Size", "Tama\u00f1o de RAM" },
		{ "Free_RAM", "RAM libre" },
		{ "Battery_Remaining", "Bater\u00eda restante" },
		{ "Battery_Voltage", "Voltaje de bater\u00eda" },
		{ "Color_Depth", "Profundidad de color" },
		{ "Beam_Receive", "Transmisi\u00f3n:" },
		{ "Auto_Off_Timeout", "Tiempo l\u00edmite de desactivaci\u00f3n autom\u00e1tica" },
		{ "Password_Configured", "Contrase\u00f1a configurada" },
		{ "Local_Hotsync_Password", "Contrase\u00f1a Hotsync local" },
		{ "Remote_Hotsync_Password", "Contrase\u00f1a Hotsync remota" },
		{ "GMT_Offset", "Diferencia con GMT:" },
		{ "Locked", "Bloqueado" },
		{ "Physical_Memory", "Memoria f\u00edsica" },
		{ "Free_Physical_Memory", "Memoria f\u00edsica libre" },
		{ "Program_Memory", "Memoria del programa" },
		{ "Free_Program_Memory", "Memoria libre del programa" },
		{ "Storage_Memory", "Memoria de almacenamiento" },
		{ "Free_Storage_Memory", "Memoria libre de almacenamiento" },
		{ "Storage_Card_Size", "Tama\u00f1o de tarjeta de almacenamiento" },
		{ "Free_Storage_Card_Memory", "Memoria libre de tarjeta de almacenamiento" },
		{ "Main_Battery_Remaining", "Bater\u00eda principal restante" },
		{ "Backup_Battery_Remaining", "Bater\u00eda de reserva restante" },
		{ "Battery_Idle_Timeout", "Tiempo l\u00edmite de inactividad de la bater\u00eda" },
		{ "External_Idle_Timeout", "Tiempo l\u00edmite de inactividad externa" },
		{ "AC_Line", "L\u00ednea CA" },
		{ "Password", "Contrase\u00f1a" },
		{ "Power_On_Password", "Contrase\u00f1a de encendido" },
		{ "PIN", "PIN" },
		{ "Owner_Info", "Informaci\u00f3n del propietario" },
		{ "Serial_Number", "N\u00ba de serie" },
		{ "Flash_Size", "Tama\u00f1o de Flash" },
		{ "Type", "Tipo" },
		{ "OS_Version", "Versi\u00f3n del SO" },
		{ "Owner_Name", "Propietario" },
		{ "Free_Memory", "Memoria libre" },
		{ "Password_Enabled", "Contrase\u00f1a habilitada" },
		{ "Security_Timeout", "Tiempo de espera de seguridad" },
		{ "Battery_Level", "Nivel de bater\u00eda" },
		{ "Network_Count", "Total de la red" },
		{ "Signal_Strength", "Intensidad de se\u00f1al" },
		{ "Current_Network", "Red actual" },
		{ "Is_In_Holster", "En funda" },
		{ "Default_Network", "Red por defecto" },
		{ "Power_Save_Mode", "Modo de ahorro de energ\u00eda" },
		{ "Free_File", "Archivo libre" },
		{ "Model", "Modelo" },
		{ "Card_Name", "Nombre de tarjeta" },
		{ "Card_Manufacturer", "Fabricante de tarjetas" },
		{ "ROM_Database_Count", "N\u00famero de bases de datos ROM" },
		{ "RAM_Database_Count", "N\u00famero de bases de datos RAM" },
		{ "Battery_Type", "Tipo de bater\u00eda" },
		{ "Device_Country", "Pa\u00eds del dispositivo" },
		{ "Privacy", "Confidencialidad" },
		{ "OEM_Model", "Modelo OEM" },
		{ "Processor_Type", "Tipo de procesador" },
		{ "Platform", "Plataforma" },
		{ "Computer_Name", "Computador" },
		{ "Network_Domain", "Dominio de red" },
		{ "Network_User_Name", "Nombre de usuario de red" },
		{ "Sync_Credentials", "Credenciales de sincronizaci\u00f3n" },
		{ "Owner_Company", "Empresa del propietario" },
		{ "Owner_Address", "Direcci\u00f3n del propietario " },
		{ "Owner_Phone", "Tel\u00e9fono del propietario" },
		{ "Owner_Email", "Correo electr\u00f3nico del propietario" },
		{ "Main_Battery_Status", "Estado de la bater\u00eda principal" },
		{ "Backup_Battery_Status", "Estado de la bater\u00eda de reserva" },
		{ "Screen_Resolution", "Resoluci\u00f3n de pantalla" },
		{ "Owner", "Propietario" },
		{ "AdapterName", "Nombre de adaptador" },
		{ "Description", "Descripci\u00f3n" },
		{ "IPAddress", "Direcci\u00f3n IP" },
		{ "SubnetMask", "M\u00e1scara de subred" },
		{ "DefaultGateway", "Gateway por defecto" },
		{ "HardwareAddress", "Direcci\u00f3n de hardware:" },
		{ "DHCPEnabled", "DHCP habilitado" },
		{ "DHCPServer", "Servidor DHCP" },
		{ "DHCPLeaseObtained", "Obtenido alquiler de DHCP" },
		{ "DHCPLeaseExpires", "El alquiler de DHCP caduca" },
		{ "WinsEnabled", "WINS habilitado" },
		{ "PrimaryWinsServer", "Servidor WINS primario" },
		{ "SecondaryWinsServer", "Servidor WINS secundario" },
		{ "DnsEnabled", "DNS habilitado" },
		{ "PrimaryDns", "Servidor DNS primario" },
		{ "SecondaryDns", "Servidor DNS secundario" },
		{ "DriverName", "Controlador" },
		{ "DriverVersion", "Versi\u00f3n del controlador:" },
		{ "FirmwareVersion", "Versi\u00f3n de Firmware" },
		{ "WirelessDevice", "Dispositivo inal\u00e1mbrico" },
		{ "WiFiDevice", "Dispositivo WiFi" },
		{ "WiFiSSID", "SSID" },
		{ "WiFiAccessPointAddress", "Direcci\u00f3n de Access Point" },
		{ "WiFiAssociationStatus", "Estado de la asociaci\u00f3n" }	};

	/**
	 * Supplies the table that ListResourceBundle turns into its lookup map. It runs lazily on the
	 * first key lookup, so a row added to the table takes effect without any further registration.
	 */
	public Object[][] getContents()
	{
		// Returns the one static array shared by all instances rather than building a new one on
		// each call.
		return contents;
	}
}
