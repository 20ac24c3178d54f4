/*
 * Supplies the Portuguese text for the inventory summary: tree node labels, table column headings,
 * menu captions, buttons and database error messages, each stored under a string key. The class is
 * a ListResourceBundle, so ResourceBundle.getBundle can load it for a locale whose language is pt
 * and then answer getString or getObject lookups by key. Its one method hands the shared static
 * key/value table to the library, which turns it into a map on the first lookup. Nothing in the
 * class writes to that table after it is initialised.
 */
package com.novell.zenworks.desktop.inventory.summary;

import java.util.ListResourceBundle;

/**
 * The _pt suffix lets the ResourceBundle locale search pick this class for Portuguese locales. For
 * example, a request for pt_BR falls back from InventoryInfoBundle_pt_BR to this class when no
 * more specific bundle exists. Keys not found here are looked up in the parent bundle that
 * getBundle links in, such as the base InventoryInfoBundle if one is present. getBundle needs a
 * public no-argument constructor to create the instance, and the implicit default constructor
 * provides it.
 */
public class InventoryInfoBundle_pt extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this the first time any key is looked up. It copies each pair into
	 * its lookup map in array order and then answers every later lookup from that map, so the
	 * array is read only once per bundle instance. Each row must be a two-element array whose
	 * first element is a non-null String key and whose second is a non-null value, or building the
	 * map fails with an exception.
	 */
	public Object[][] getContents()
	{
		// The static table itself is returned, not a copy, so every instance of this bundle is
		// built from the same array. getKeys and handleGetObject are then served from the
		// library's map rather than by scanning this array again.
		return contents;
	}

	/**
	 * Rows are key/value pairs, and most values are Strings read with getString.
	 * Key_String_POINTINGTYPE holds a String[] and must be read with getStringArray or getObject,
	 * because getString casts to String and would throw ClassCastException. Key_String_User,
	 * Key_String_Workstation, Key_String_DisplayDriver and Key_String_Memory each appear twice;
	 * the map is filled in array order, so the later row wins. Key_String_User therefore resolves
	 * to "Usuário". Key_Applictions_Found keeps a {0} placeholder, so MessageFormat with the
	 * argument 3 gives "3 aplicativo(s) encontrado(s)".
	 */
	static final Object[][] contents =
		{
		//------------------------------------------------------------------------------------------------------------
		// All the Nodes in the Tree
		//------------------------------------------------------------------------------------------------------------
		{"Key_String_Inventory" , "Informações do Inventário"},
		{"Key_String_ScannedInventory" , "Inventário do Hardware/Software"},
		{"Key_String_Workstation" , "Estação de Trabalho"},
		{"Key_String_Software" , "Software"},
		{"Key_String_Hardware" , "Hardware"},
		{"Key_String_General" , "Geral"},
		{"Key_String_eDirectoryLogin" , "Detalhes de Login do eDirectory"},
		{"Key_String_WindowsLogin" , "Domínio do Windows"},
		{"Key_String_Cfgfile" , "Arquivos de Configuração"},
		{"Key_String_IRQ" , "IRQ do Sistema"},
		{"Key_String_DMA" , "DMA do Sistema"},
		{"Key_String_Slot" , "Slot do Sistema"},
		{"Key_String_MotherBoard" , "Placa-mãe"},
		{"Key_String_Battery" , "Bateria"},
		{"Key_String_PowerSupply" , "Fonte de Alimentação"},
		{"Key_String_User" , "Informações sobre o Usuário"},
		{"Key_String_Driver" , "Drivers 95/98"},
		{"Key_String_Package" , "Fornecedores do Aplicativo"},
		{"Key_String_OS" , "Sistemas Operacionais"},
		{"Key_String_Scanner" , "Informações do Scanner do Inventário"},
		{"Key_String_ShellDriver" , "Driver de Shell 95/98"},
		{"Key_String_ServerConnection", "Conexão de Servidor"},
		{"Key_String_ServerName", "Nome do Servidor"},
		{"Key_String_CardName", "Nome da Placa"},

		{"Key_String_Keyboard" , "Teclado"},
		{"Key_String_Mouse" , "Mouse"},
		{"Key_String_MouseDriver" , "Driver do Mouse"},
		{"Key_String_Memory" , "Memória"},
		{"Key_String_Environment" , "Ambiente"},
		{"Key_String_MIFfile" , "Informações do Arquivo MIF"},
		{"Key_String_Miscellaneous" , "Miscelânea"},
		{"Key_String_Processor" , "Processador"},
		{"Key_String_BIOS" , "BIOS"},
		{"Key_String_Port" , "Portas"},
		{"Key_String_Card" , "Placas Adaptadoras"},
		{"Key_String_Network" , "Rede"},
		{"Key_String_Adapter" , "Adaptadores de Rede"},
		{"Key_String_NetworkAdapterDriver" , "Driver do Adaptador de Rede"},
		{"Key_String_Bus" , "Barramento"},
		{"Key_String_DisplayDriver" , "Driver de Vídeo"},
		{"Key_String_VideoController" , "Controladora de vídeo"},
		{"Key_String_DisplayAdapter" , "Adaptador de Vídeo"},
		{"Key_String_NetworkAdapter", "Placa de Rede"},
		{"Key_String_Media", "Mídia"},
		{"Key_String_Modem","Modem"},
		{"Key_String_System", "Sistema"},
		{"Key_String_SoundCard", "Placa Multimídia"},
		{"Key_String_CacheMemory","Cache do Sistema"},
		{"Key_String_ExpMemory","Memória Expandida"},
		{"Key_String_ConventionalMemory","Memória Convencional"},
		{"Key_String_HMAMemory","Memória HMA"},
		{"Key_String_VirtualMemory","Memória Virtual"},
		{"Key_String_CoProcessor","Co-processador"},
		{"Key_String_SerialPort", "Porta Serial"},
		{"Key_String_ParallelPort", "Porta Paralela"},

		{"Key_String_IPInfo" , "Informações do IP"},
		{"Key_String_IPXInfo" , "Informações IPX"},
		{"Key_String_FileSystem" , "Sistema de Arquivos"},
		{"Key_String_PhysicalDrive" , "Unidade Física"},
		{"Key_String_LogicalDrive" , "Unidade Lógica"},
		{"Key_String_HardDisk" , "Disco Rígido"},
		{"Key_String_HardDiskDrive" , "Unidade Lógica do Disco Rígido"},
		{"Key_String_LocalFileSystem" , "Sistema de Arquivos Local"},
		{"Key_String_BackUpDisk" , "Disco de Backup"},
		{"Key_String_BackUpDiskDrive" , "Unidade Lógica do Disco de Backup"},
		{"Key_String_MappedDrive" , "Unidades Mapeadas"},
		{"Key_String_CDROM" , "CD-ROM"},
		{"Key_String_CDROMDRIVE" , "Unidades Lógicas de CD-ROM"},
		{"Key_String_Floppy" , "<Disquete>"},
		{"Key_String_FloppyDisk" , "Disquete"},
		{"Key_String_FloppyDrive" , "Unidade de Disquete"},
		{"Key_String_NTServices" , "Serviços do Windows NT"},
		{"Key_String_Registry" , "Informações do Registro"},
		{"Key_String_RegMedia" , "Informações sobre as Mídias"},
		{"Key_String_RegMonitor" , "Informações do Monitor"},
		{"Key_String_RegNetwork" , "Informações sobre Rede"},
		{"Key_String_NTService" , "Serviço NT"},
		{"Key_String_RegAnyDevice" , "Dispositivos Diversos"},
		{"Key_String_ComponentID" , "Inventário do DMI"},
		{"Key_String_OtherComponentID" , "Outros Componentes do DMI"},
		{"Key_String_Component" , "Componentes"},
		{"Key_String_Value" , "Valores"},

		//------------------------------------------------------------------------------------------------------------
		// This is to define the column name of the table containing the configuration files.
		//------------------------------------------------------------------------------------------------------------

		{"Key_String_ConfFileName" , "Nome"},
		{"Key_String_ConfFileSize" , "Tamanho"},
		{"Key_String_ConfFileDate" , "Data"},
		{"Key_String_Vendor" , "Fornecedor"},
		{"Key_String_Version" , "Versão"},

		//------------------------------------------------------------------------------------------------------------
		// This is to represent the string "Not Available"
		//------------------------------------------------------------------------------------------------------------

		{"Key_String_NotAvailable" , "Não Disponível"},

		//------------------------------------------------------------------------------------------------------------
		// For Trees which do not have objects under it.
		//------------------------------------------------------------------------------------------------------------

		{"Key_String_NoObjectFound" , "Nenhuma informação encontrada"},

		//------------------------------------------------------------------------------------------------------------
		// For Configuration File Tables
		//------------------------------------------------------------------------------------------------------------

		{"Key_String_FileVersion" , "Versão do Arquivo"},
		{"Key_String_FileDescription" , "Descrição"},
		{"Key_String_FileCopyRight" , "Copyright"},
		{"Key_String_FileLanguage" , "Idioma"},

		// For IP
		{"Key_String_AdapterAddress" , "Endereço do Adaptador" },
		{"Key_String_IPAddress" , "Endereço IP"},
		{"Key_String_IPXAddress" , "Endereço IPX"},
		{"Key_String_DNSName" , "DNS"},

		//For NTService

		{"Key_String_Variable" , "Variável"},
		{"Key_String_Address" , "Endereço"},

		//For Processor

		{"Key_String_Name" , "Nome"},
		{"Key_String_Status" , "Status"},

		//For MappedDrive

		{"Key_String_Path" , "Caminho"},

		{"Key_String_OKButton" , "OK"},
		{"Key_String_CancelButton" , "Cancelar"},
		{"Key_String_User" , "Usuário"},
		{"Key_String_Password" , "Senha"},
		{"Key_String_HelpKey" , "Para obter Ajuda, pressione F1"},
		{"Key_String_ScanTime" , "Horário de exploração:"},

		// Menu Title

		{"Key_String_FileMenu" , "&Arquivo"},
		{"Key_String_PRINTMENU" , "&Imprimir"},
		{"Key_String_ExitMenu" , "Sai&r"},
		{"Key_String_EditMenu" , "E&ditar"},
		{"Key_String_CopyMenu" , "&Copiar"},
		{"Key_String_SelectAllMenu" , "&Selecionar Tudo"},
		{"Key_String_DeselectAllMenu" , "Limpar tudo"},

		{"Key_String_ViewMenu" , "&Ver"},
		{"Key_String_ConnectMenu" , "&Conectar com Banco de Dados Inventário"},
		{"Key_String_RefreshMenu" , "Re&novar"},

		{"Key_String_HelpMenu" , "Aj&uda"},
		{"Key_String_InvHelpMenu" , "Ajuda do Inventário"},
		{"Key_String_AboutInvHelpMenu" , "Sobre o Inventário..."},

		{"Key_String_Details" , "Detalhes"},
		{"Key_String_Tree" , "Árvore"},
		{"Key_String_TITLE" , "Resumo de Inventário"},
		{"Key_Applictions_Found" , "{0} aplicativo(s) encontrado(s)"},

		{"Key_String_Volumes" , "Volumes NetWare"},
		{"Key_String_Ethernet" , "Ethernet"},
		{"Key_String_EthernetDriver" , "Driver Ethernet"},
		{"Key_String_FDDI" , "FDDI"},
		{"Key_String_FDDIDriver" , "Driver de FDDI"},
		{"Key_String_DisplayDriver" , "Driver de Vídeo"},
		{"Key_String_PointingDevice" , "Dispositivo Apontador"},

		{"Key_String_File" , "Detalhes do Arquivo"},
		{"Key_String_MultimediaAdapter" , "Adaptador de Som"},
		{"Key_String_DriverString" , "Driver"},

		{"Key_String_DeviceDrivers" , "Drivers de Dispositivo"},
		{"Key_String_PointingDrivers" , "Drivers de Dispositivo Apontador"},
		{"Key_String_DisplayDrivers" , "Drivers de Vídeo"},
		{"Key_String_NetworkDrivers" , "Drivers de Rede"},

		{"Key_String_Disk" , "Unidades de Disco"},
		{"Key_String_Drives" , "Disco Lógico"},
		{"Key_String_Removable" , "Disco Removível"},

		{"Key_String_Workstation" , "Inventário da Estação de Trabalho"},
		{"Key_String_Server" , "Inventário do Servidor"},

		{"Key_String_IdentificationNumber" , "Número identificador"},
		{"Key_String_Location" , "Caminho(s)"},
		{"Key_String_FILESIZE" , "Tamanho do Arquivo"},
		{"Key_String_LASTMODIFIEDTIME" , "Horário da Última Modificação"},
		{"Key_String_POINTINGTYPE" , new String[]{"", "Outro", "Desconhecido", "Mouse", "Track Ball", "Track Point",	"Glide Point", "Touch Pad", "Tela sensível ao toque", "Mouse - Sensor Ótico"}},

		{"SUMMARY_CUSTOM" , " * Definido pelo Usuário"},

		{"Key_String_NetwareClient" , "NetWare Client"},
		{"Key_String_IP" , "IP"},
		{"Key_String_IPX" , "IPX"},
		{"Key_String_MAC" , "MAC"},
		{"Key_String_DNS" , "DNS"},

		{"Key_String_WS_NOT_STORED" , "O inventário não está presente no banco de dados Inventário configurado."},
		{"Key_String_INCORRECT_OSTYPE" , "Tipo de sistema operacional incorreto. Problema ao obter informações do Inventário."},
		{"Key_String_DatabaseProblem" , "Não é possível estabelecer conexão com o banco de dados Inventário configurado."},
		{"Key_String_DATABASE_NOTREADY" , "Executando upgrade no banco de dados. Tente novamente mais tarde."},
		{"Key_String_DATABASE_EMPTY" , "O banco de dados Inventário configurado está vazio."},
		{"Key_String_DATABASE_PREVIOUS_VERSION" , "Não houve upgrade do banco de dados Inventário para o ZENworks for Desktops 4.0. \nMigre as informações de inventário existentes do \nbanco de dados ZENworks for Desktops 3.x para o banco de dados ZENworks for Desktops 4.0"},
		{"Key_String_InvalidUser" , "Senha ou nome de usuário inválido de banco de dados."},
		{"Key_String_TooManyConnections" , "Excesso de conexões com o banco de dados Inventário configurado."},
		{"Key_String_ConnectionTerminated" , "A conexão com o banco de dados foi encerrada. Use Arquivo/Conectar para restabelecer a conexão com o banco de dados Inventário configurado."},
		{"Key_String_RECENTINFORMATION" , "Informações recentes"},
		{"Key_String_YES" , "Sim"},
		{"Key_String_NO" , "Não"},
		{"Key_String_OLD_DB" , "O banco de dados configurado não é compatível. Você está tentando acessar a versão mais antiga do banco de dados do ZENworks."},
		{"Key_String_NEW_DB" , "O banco de dados configurado não é compatível. Você está tentando acessar a versão mais recente do banco de dados do ZENworks."},
		{"Key_String_PhysicalDisk" , "Disco Físico"},
		{"Key_String_FixedDisk" , "Disco Fixo"},
		{"Key_String_SystemInformation" , "Informações do sistema"},
		{"Key_String_SystemIdentification" , "Identificação do Sistema"},
		{"Key_String_loginDetails" , "Detalhes de Login"},
		{"Key_String_Memory" , "Memória"},
		};
}
