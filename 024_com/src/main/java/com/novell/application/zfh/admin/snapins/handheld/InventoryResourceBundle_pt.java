/*
 * Holds the Portuguese labels for handheld inventory field keys, as a ListResourceBundle whose
 * getContents hands back one static table of key and label pairs. The keys are grouped as general
 * table fields, IP adapter fields and wireless fields. Many of them are the same field names that
 * InventoryTableModel maps to default format types, such as Free_RAM or Battery_Level. The public
 * no-argument constructor lets the standard ResourceBundle loader create the class by name when
 * the Portuguese locale is asked for.
 */
package com.novell.application.zfh.admin.snapins.handheld;

import java.util.ListResourceBundle;

/***********************************************************************************************************************
 * Handheld Inventory Page Resource Bundle <br> <br>Labels to be displayed in the Inventory Page of the Handheld
 * properties. Keys may be a field defined in the Inventory Op or any name that represents information that will be part
 * of the inventory.
 */
public final class
InventoryResourceBundle_pt
    extends ListResourceBundle
{
    /** Public Constructor
     */
    public
    InventoryResourceBundle_pt()
    {
    }

    /***************************************************************************************************************
     * Get the key/value pairs of this Resource Bundle.
     *
     * @return The array of key and localized string pairs.
     */
    public Object[][]
    getContents()
    {
        // Returns the shared static array itself, not a copy. ListResourceBundle reads it once, on
        // the first lookup, to build its key map, so every pair must already be in place when the
        // class is loaded.
        return contents;
    }

    /**
     * Each inner row is a pair with the key first and the label second; a row of any other shape
     * makes the bundle fail on its first lookup. Accented letters are written as Unicode escapes
     * so the source stays ASCII. Keys match exactly and case-sensitively, underscores included. If
     * a key appeared twice, the later row would replace the earlier one in the bundle's map. The
     * comma after the last row is legal in a Java array initializer, so rows can be appended
     * without editing the one before.
     */
    private static final Object[][] contents =
    {
	
	/* Table fields */
	{"Used_Flash_ROM", "ROM Flash Utilizada"},
	{"RAM_Size", "Tamanho da RAM"},
	{"Free_RAM", "RAM Livre"},
	{"Battery_Remaining", "Bateria Restante"},
	{"Battery_Voltage", "Voltagem da Bateria"},
	{"Color_Depth", "Profundidade de Cores"},
	{"Beam_Receive", "Transmiss\u00e3o:"},
	{"Auto_Off_Timeout", "Tempo de Espera de Desligamento Autom\u00e1tico"},
	{"Password_Configured", "Senha Configurada"},
	{"Local_Hotsync_Password", "Senha do Hotsync Local"},
	{"Remote_Hotsync_Password", "Senha do Hotsync Remoto"},
	{"GMT_Offset", "Diferen\u00e7a em rela\u00e7\u00e3o ao GMT:"},
	{"Locked", "Bloqueado"},
	{"Physical_Memory", "Mem\u00f3ria F\u00edsica"},
	{"Free_Physical_Memory", "Mem\u00f3ria F\u00edsica Livre"},
	{"Program_Memory", "Mem\u00f3ria do Programa"},
	{"Free_Program_Memory", "Mem\u00f3ria Livre do Programa"},
	{"Storage_Memory", "Mem\u00f3ria de Armazenamento"},
	{"Free_Storage_Memory", "Mem\u00f3ria Livre de Armazenamento"},
	{"Storage_Card_Size", "Tamanho da Placa de Armazenamento"},
	{"Free_Storage_Card_Memory", "Mem\u00f3ria Livre da Placa de Armazenamento"},
	{"Main_Battery_Remaining", "Bateria Principal Restante"},
	{"Backup_Battery_Remaining", "Bateria Reserva Restante"},
	{"Battery_Idle_Timeout", "Tempo de Espera de Inatividade da Bateria"},
	{"External_Idle_Timeout", "Tempo de Espera Inativo Externo"},
	{"AC_Line", "Alimenta\u00e7\u00e3o AC"},
	{"Password", "Senha"},
	{"Power_On_Password", "Senha de Inicializa\u00e7\u00e3o"},
	{"PIN", "SENHA"},
	{"Owner_Info", "Info Propriet."},
	{"Serial_Number", "N\u00famero de S\u00e9rie"},
	{"Flash_Size", "Tamanho da Flash"},
	{"Type", "Tipo"},
	{"OS_Version", "Vers\u00e3o OS"},
	{"Owner_Name", "Nome do Propriet\u00e1rio"},
	{"Free_Memory", "Mem\u00f3ria Livre"},
	{"Password_Enabled", "Senha Habilitada"},
	{"Security_Timeout", "Tempo de Espera de Seguran\u00e7a"},
	{"Battery_Level", "N\u00edvel da Bateria"},
	{"Network_Count", "Total da Rede"},
	{"Signal_Strength", "Intensidade do Sinal"},
	{"Current_Network", "Rede Atual"},
	{"Is_In_Holster", "Na Capa"},
	{"Default_Network", "Rede Padr\u00e3o"},
	{"Power_Save_Mode", "Modo de Economia de Energia"},
	{"Free_File", "Arquivo Livre"},
	{"Model", "Modelo"} ,
	{"Card_Name", "Nome da Placa"} ,
	{"Card_Manufacturer", "Fabricante da Placa"} ,
	{"ROM_Database_Count", "Total do Banco de Dados em ROM"} ,
	{"RAM_Database_Count", "Total do Banco de Dados em RAM"} ,
	{"Battery_Type", "Tipo de Bateria"} ,
	{"Device_Country", "Pa\u00eds do Dispositivo"} ,
	{"Privacy", "Privacidade"} ,
	{"OEM_Model", "Modelo OEM"} ,
	{"Processor_Type", "Tipo de Processador"} ,
	{"Platform", "Plataforma"} ,
	{"Computer_Name", "Nome do Computador"} ,
	{"Network_Domain", "Dom\u00ednio de rede"} ,
	{"Network_User_Name", "Nome do usu\u00e1rio da rede"} ,
	{"Sync_Credentials", "Credenciais de Sincroniza\u00e7\u00e3o"} ,
	{"Owner_Company", "Empresa do Propriet\u00e1rio"} ,
	{"Owner_Address", "Endere\u00e7o do Propriet\u00e1rio"} ,
	{"Owner_Phone", "Telefone do Propriet\u00e1rio"} ,
	{"Owner_Email", "E-mail do Propriet\u00e1rio"} ,
	{"Main_Battery_Status", "Status da Bateria Principal"} ,
	{"Backup_Battery_Status", "Status da Bateria Reserva"} ,
	{"Screen_Resolution", "Resolu\u00e7\u00e3o da Tela"} ,
	{"Owner", "Propriet\u00e1rio"} ,
	
	/* IP adapter fields */
	{"AdapterName", "Nome de Adaptador"},
	{"Description", "Descri\u00e7\u00e3o"},
	{"IPAddress", "Endere\u00e7o IP"},
	{"SubnetMask", "M\u00e1scara de Sub-rede"},
	{"DefaultGateway", "Gateway Padr\u00e3o"},
	{"HardwareAddress", "Endere\u00e7o do Hardware:"},	
	{"DHCPEnabled", "DHCP Habilitado"},
	{"DHCPServer", "Servidor DHCP"},
	{"DHCPLeaseObtained", "Leasing de DHCP Obtido"},
	{"DHCPLeaseExpires", "Leasing de DHCP Expira"},
	{"WinsEnabled", "WINS Habilitado"},
	{"PrimaryWinsServer", "Servidor WINS Principal"},
	{"SecondaryWinsServer", "Servidor WINS Secund\u00e1rio"},
	{"DnsEnabled", "DNS Habilitado"},
	{"PrimaryDns", "Servidor DNS Principal"},
	{"SecondaryDns", "Servidor DNS Secund\u00e1rio"},
	
	/* Wireless fields */
	{"DriverName", "Nome do driver"},
	{"DriverVersion", "Vers\u00e3o do driver:"},
	{"FirmwareVersion", "Vers\u00e3o do Firmware"},
	{"WirelessDevice", "Dispositivo Sem Fio"},
	{"WiFiDevice", "Dispositivo WiFi"},
	{"WiFiSSID", "SSID"},
	{"WiFiAccessPointAddress", "Endere\u00e7o do Access Point"},
	{"WiFiAssociationStatus", "Status da Associa\u00e7\u00e3o"},
    };
}
