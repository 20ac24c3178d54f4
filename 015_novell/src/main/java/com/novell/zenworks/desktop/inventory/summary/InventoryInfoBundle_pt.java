/*
 * Supplies Portuguese display text for the same inventory viewer as a
 * java.util.ListResourceBundle, which ResourceBundle.getBundle can select for a Portuguese locale
 * under the InventoryInfoBundle base name. Its keys, such as Key_String_TITLE and
 * Key_String_ConnectMenu, match those in InventoryInfoBundle_it, so the same getString call yields
 * the label in whichever language the locale chooses. The superclass loads the static table
 * through getContents on the first lookup and answers later lookups from its own map. A key absent
 * here is looked up in the parent bundle chain before MissingResourceException is thrown.
 */
package com.novell.zenworks.desktop.inventory.summary;

import java.util.ListResourceBundle;

/**
 * Inventory information bundle
 *
 *
 */
public class InventoryInfoBundle_pt extends ListResourceBundle {
  
  
  /**
   * Invoked by ListResourceBundle while it builds its lookup map, which it does once per bundle
   * instance. Each row's first element becomes the String key and its second the value. Any null
   * in a row aborts that load with NullPointerException, so additions must supply both a key and a
   * text.
   */
  public Object[][] getContents() {
	// Hands back the static array itself rather than a copy. The superclass takes its pairs into
	// its own map at load time and does not consult the array for later lookups.
	return contents;
  }
  
  /**
   * Rows are {key, Portuguese text}, and the keys are case-sensitive identifiers that must not be
   * translated, only the second element. Key_String_User occurs twice, and because the superclass
   * applies rows in order with Map.put, the later "Usuário" overrides "Informações sobre o
   * Usuário", so getString("Key_String_User") yields "Usuário". Key_Applictions_Found holds a
   * MessageFormat pattern: formatting it with 2 produces "2 aplicativo(s) encontrado(s)". The
   * bundle returns the raw pattern, leaving {0} for the caller to fill. Since every value is a
   * String, getString returns each entry without a cast failure.
   */
  static final Object[][] contents = {
    {"Key_String_Inventory","Informações do Inventário"},
		{"Key_String_ScannedInventory", "Inventário do Hardware/Software"},
		{"Key_String_Workstation", "Estação de Trabalho"}, 
		{"Key_String_Software","Software"},
		{"Key_String_Hardware", "Hardware"},
		{"Key_String_General", "Geral"}, 
		{"Key_String_Domain","Detalhes de Login"},
		{"Key_String_Cfgfile", "Arquivos de Configuração"},
		{"Key_String_IRQ","IRQ do Sistema"},
		{"Key_String_DMA","DMA do Sistema"},
		{"Key_String_Slot","Slot do Sistema"},
		{"Key_String_MotherBoard","Placa-mãe"},
		{"Key_String_Battery","Bateria"},
		{"Key_String_PowerSupply","Fonte de Alimentação"}, 
		{"Key_String_User","Informações sobre o Usuário"},
		{"Key_String_Driver", "Drivers 95/98"},
		{"Key_String_Package","Fornecedores de Software"},
		{"Key_String_OS","Sistemas operacionais"},
		{"Key_String_Scanner","Informações do Scanner do Inventário"},
		{"Key_String_ShellDriver","Driver de shell 95/98"},
		{"Key_String_ServerConnection","Conexão de Servidor"},
		{"Key_String_ServerName","Nome do Servidor"},
		{"Key_String_CardName","Nome da Placa"},
		{"Key_String_Keyboard","Teclado"},
		{"Key_String_Mouse","Mouse"},
		{"Key_String_MouseDriver","Driver do Mouse"}, 
		{"Key_String_Memory","Memória"},
		{"Key_String_Environment","Ambiente"}, 
		{"Key_String_MIFfile","Informações do arquivo MIF"},
		{"Key_String_Miscellaneous","Miscelânea"},
		{"Key_String_Processor", "Processador"},
		{"Key_String_Disk","Disco"},
		{"Key_String_BIOS","BIOS"},
		{"Key_String_Port","Portas"},
		{"Key_String_Card", "Placas Adaptadoras"},
		{"Key_String_Network","Rede"},
		{"Key_String_Adapter","Adaptadores de Rede"}, 
		{"Key_String_NetworkAdapterDriver","Driver do Adaptador de Rede"}, 
		{"Key_String_Bus","Barramento"},
		{"Key_String_Display","Tela"}, 
		{"Key_String_DisplayDriver","Driver de Vídeo"}, 
		{"Key_String_VideoController","Controladora de vídeo"}, 
		{"Key_String_DisplayAdapter","Adaptador de Vídeo"}, 
		{"Key_String_NetworkAdapter","Placa de rede"}, 
		{"Key_String_Media","Mídia"}, 
		{"Key_String_Modem","Modem"}, 
		{"Key_String_System","Sistema"}, 
		{"Key_String_SoundCard","Placa Multimídia"}, 
		{"Key_String_CacheMemory","Cache do Sistema"}, 
		{"Key_String_ExpMemory","Memória expandida"}, 
		{"Key_String_ConventionalMemory","Memória Convencional"}, 
		{"Key_String_HMAMemory","Memória HMA"}, 
		{"Key_String_VirtualMemory","Memória virtual"}, 
		{"Key_String_CoProcessor","Co-processador"}, 
		{"Key_String_SerialPort","Porta Serial"}, 
		{"Key_String_ParallelPort","Porta Paralela"}, 
		{"Key_String_IPInfo", "Informações do IP"},
		{"Key_String_IPXInfo", "Informações IPX"},
		{"Key_String_FileSystem", "Sistema de Arquivos"},
		{"Key_String_PhysicalDrive", "Unidade física"},
		{"Key_String_LogicalDrive", "Unidade Lógica"},
		{"Key_String_HardDisk", "Disco rígido"},
		{"Key_String_HardDiskDrive", "Unidade Lógica do Disco Rígido"},
		{"Key_String_LocalFileSystem", "Sistema de Arquivos Local"},
		{"Key_String_BackUpDisk", "Disco de Backup"},
		{"Key_String_BackUpDiskDrive", "Unidade Lógica do Disco de Backup"},
		{"Key_String_MappedDrive", "Unidades mapeadas"},
		{"Key_String_CDROM", "CD-ROM"},
		{"Key_String_CDROMDRIVE", "Unidades Lógicas de CD-ROM"},
		{"Key_String_Floppy", "<Disquete>"},
		{"Key_String_FloppyDisk", "Disquete"},
		{"Key_String_FloppyDrive", "Unidade de disquete"},
		{"Key_String_NTServices","Serviços do Windows NT"},
		{"Key_String_Registry", "Informações do registro"},
		{"Key_String_RegMedia","Informações sobre as Mídias"},
		{"Key_String_RegMonitor","Informações do monitor"},
		{"Key_String_RegNetwork","Informações sobre Rede"},
		{"Key_String_NTService","Serviço NT"},
		{"Key_String_RegAnyDevice","Dispositivos diversos"},  
		{"Key_String_ComponentID","Inventário do DMI"},  
		{"Key_String_OtherComponentID","Outros componentes do DMI"}, 
		{"Key_String_Component","Componentes"},
		{"Key_String_Value","Valores"},
		{"Key_String_ConfFileName","Nome"},
		{"Key_String_ConfFileSize","Tamanho"},
		{"Key_String_ConfFileDate","Data"},
		{"Key_String_Vendor","Fornecedor"},
		{"Key_String_Version","Versão"},
		{"Key_String_NotAvailable","Não Disponível"}, 
		{"Key_String_NoObjectFound","Nenhuma informação encontrada"},
		{"Key_String_FileVersion","Versão do Arquivo"},
		{"Key_String_FileDescription","Descrição"},
		{"Key_String_FileCopyRight","Copyright"}, 
		{"Key_String_FileLanguage","Idioma"},
		{"Key_String_AdapterAddress","Endereço do adaptador"},
    {"Key_String_IPAddress","Endereço IP"},
		{"Key_String_IPXAddress","Endereço IPX"},
    { "Key_String_DNSName","DNS"},
    {"Key_String_Variable","Variável"},
    { "Key_String_Address","Endereço"},
		{"Key_String_Name","Nome"},
		{"Key_String_Status","Status"},
		{"Key_String_Path","Caminho"},
		{"Key_String_OKButton","OK"}, 
		{"Key_String_CancelButton","Cancelar"},
		{"Key_String_User","Usuário"},
		{"Key_String_Password", "Senha"}, 
		{"Key_String_HelpKey","Para obter Ajuda, pressione F1"},
		{"Key_String_DatabaseProblem","Impossível conectar com servidor de banco de dados"},
		{"Key_String_InvalidUser","Nome de usuário ou senha inválidos"},
		{"Key_String_TooManyConnections","Excesso de conexões com banco de dados"},
		{"Key_String_ConnectionTerminated","Conexão terminada. Use Arquivo/Conectar para reconectar com banco de dados"},
		{"Key_String_ScanTime","Horário de exploração:"},
		{"Key_String_FileMenu","Arquivo"},
		{"Key_String_PrintMenu","Imprimir"},
		{"Key_String_ExitMenu", "Sair"},
		{"Key_String_EditMenu","Editar"},
		{"Key_String_CopyMenu","Copiar"},
		{"Key_String_SelectAllMenu","Selecionar Tudo"},
		{"Key_String_DeselectAllMenu","Limpar tudo"},
		{"Key_String_ViewMenu","Ver"},
		{"Key_String_ConnectMenu","Conectar com banco de dados"},
		{"Key_String_RefreshMenu","Renovar"},
		{"Key_String_HelpMenu","Ajuda"},
		{"Key_String_InvHelpMenu","Ajuda do Inventário"},
		{"Key_String_AboutInvHelpMenu","Sobre o Inventário..."},
		{"Key_String_Details","Detalhes"},
		{"Key_String_Tree","Árvore"},
       {"Key_String_WS_NOT_STORED","Inventário da Estação de Trabalho ausente do banco de dados"},
       {"Key_String_TITLE" ,"Inventário da Estação de Trabalho"},
       { "Key_Applictions_Found","{0} aplicativo(s) encontrado(s)"}
  };
}
