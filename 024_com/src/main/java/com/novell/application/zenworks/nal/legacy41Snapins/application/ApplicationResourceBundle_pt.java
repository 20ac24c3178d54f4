/*
 * Supplies the Portuguese text, sizes, numbers and a font that the application snap-in screens
 * look up by key. Java's ResourceBundle.getBundle picks this class by its "_pt" name suffix when
 * the requested locale's language is Portuguese. On the first lookup, ListResourceBundle calls
 * getContents once, copies the key/value pairs into its own map and answers every later getObject
 * or getString from that map. A key found nowhere in the table is looked for in the parent bundle,
 * if one is set, and otherwise ends in MissingResourceException.
 */
package com.novell.application.zenworks.nal.legacy41Snapins.application;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Adds no state or behaviour of its own beyond the table, so every lookup rule here is
 * ListResourceBundle's. Keys are matched exactly, case and any spaces or symbols inside them
 * included, so "ID_OK" and "ID_OK " would be two different entries. When a key occurs more than
 * once in the table, the later pair overwrites the earlier one as the map is filled, so only the
 * last value for that key can ever be returned. A bundle is usually cached by
 * ResourceBundle.getBundle, so edits to the table show up only after the class is loaded again.
 */
public class ApplicationResourceBundle_pt extends ListResourceBundle 
{

  /**
   * ListResourceBundle calls this the first time a key is looked up, not on every lookup. It then
   * walks the returned rows in order and puts each row's first element as key and second as value
   * into its map. A null key or null value in any row makes that first lookup throw
   * NullPointerException, so every row must hold two non-null elements. With an empty array, every
   * key would be missing here and fall through to the parent bundle.
   */
  public Object[][] getContents()
   {
     // Hands back the static array itself, not a copy, so the same rows serve every instance of
     // this bundle. Because the base class copies them into its own map during the first lookup,
     // changing an element of this array after that point has no effect on what the bundle
     // returns. The array is built once, when the class is initialised, including the Font object
     // near the end of the table.
     return contents;
   }

	private static final Object[][] contents = 
	 {
	 
	 	{
	"ID_BROWSE_ACCESSIBLE",
	"Procurar"
	},
	
	
	
	{
	"ID_ASSOC_TAB",
	"Associa\u00e7\u00f5es"
	},
	
	{
	"ID_PAGE_MENU",
	"Identifica\u00e7\u00e3o"
	},
	
	{
	"ID_PAGE_IDENTIFICATION",
	"Identifica\u00e7\u00e3o"
	},
	
	{
	"ID_PAGE_AVAILABILITY",
	"Disponibilidade"
	},
	
	{
	"ID_PAGE_COMMON",
	"Comum"
	},
	
	{
	"ID_PAGE_DIST_OPTIONS",
	"Op\u00e7\u00f5es de Distribui\u00e7\u00e3o"
	},
	
	{
	"ID_PAGE_RUN_OPTIONS",
	"Executar Op\u00e7\u00f5es"
	},
	
	{
	"ID_PAGE_FAULT_TOLERANCE",
	"Toler\u00e2ncia a Falhas"
	},
	
	{
	"ID_TAB_NAME_ZENWORKS",
	"ZENworks"
	},
	
	{
	"ID_PAGE_MSI",
	"MSI"
	},
	
	{
	"ID_PAGE_THIN_CLIENT",
	"Cliente do Terminal Server"
	},
	
	
	
	{
	"ID_APPLICATION_FILES_MENU",
	"Arquivos do Aplicativo"
	},
	
	{
	"ID_APPLICATION_MENU",
	"Aplicativo"
	},
	
	{
	"ID_CONTACTS_MENU",
	"Contatos"
	},
	
	{
	"ID_DISTRIBUTION_SCRIPTS_MENU",
	"Scripts de distribui\u00e7\u00e3o"
	},
	
	{
	"ID_DRIVES_PORTS_MENU",
	"Unidades/Portas"
	},
	
	{
	"ID_ENVIRONMENT_VARIABLES_MENU",
	"Vari\u00e1veis do Ambiente"
	},
	
	{
	"ID_FAULT_TOLERANCE_MENU",
	"Toler\u00e2ncia a Falhas"
	},
	
	{
	"ID_FILE RIGHTS_MENU",
	"Direitos de Arquivos"
	},
	
	{
	"ID_FOLDERS_MENU",
	"Pastas"
	},
	
	{
	"ID_ICONS_SHORTCUTS_MENU",
	"\u00cdcones/Atalhos"
	},
	
	{
	"ID_ICON_MENU",
	"\u00cdcone"
	},
	
	{
	"ID_INI_SETTINGS_MENU",
	"Configura\u00e7\u00f5es INI"
	},
	
	{
	"ID_LAUNCH_SCRIPTS_MENU",
	"Disparar scripts"
	},
	
	{
	"ID_LICENSE_METERING_MENU",
	"Contagem de Licen\u00e7as"
	},
	
	{
	"ID_LOAD_BALANCING_MENU",
	"Equil\u00edbrio de Carga"
	},
	
	{
	"ID_MACROS_MENU ",
	"Macros"
	},
	
	{
	"ID_PROPERTIES_MENU ",
	"Propriedades"
	},
	
	{
	"ID_SOURCES_MENU ",
	"Origens"
	},
	
	{
	"ID_OPTIONS_MENU",
	"Op\u00e7\u00f5es"
	},
	
	{
	"ID_PREINSTALL_SCHEDULE_MENU",
	"Programa\u00e7\u00e3o de Pr\u00e9-instala\u00e7\u00f5es"
	},
	
	{
	"ID_REGISTRY_MENU",
	"Registro"
	},
	
	{
	"ID_REPORTING_MENU",
	"Relat\u00f3rio"
	},
	
	{
	"ID_SCHEDULE_MENU",
	"Programar"
	},
	
	{
	"ID_SITE_LIST_MENU",
	"Lista de Sites"
	},
	
	{
	"ID_SYSREQ_MENU",
	"Requisitos do Sistema"
	},
	
	{
	"ID_TERMINATION_MENU",
	"Encerramento"
	},
	
	{
	"ID_TEXT_FILES_MENU",
	"Arquivos de Texto"
	},
	
	{
	"ID_USER_MENU",
	"Usu\u00e1rio"
	},
	
	{
	"ID_WINDOWS_RUN_STATE_MENU",
	"Ambiente"
	},
	
	{
	"ID_PAGE_NAME",
	"P\u00e1gina de Identifica\u00e7\u00e3o de Aplicativo"
	},

	{
	"ID_PAGE_DESCRIPTION",
	"Mostra a descri\u00e7\u00e3o e outra identifica\u00e7\u00e3o de um aplicativo"
	},

	{
	"ID_PAGE_DESCRIPTION",
	"Mostra a descri\u00e7\u00e3o e outras informa\u00e7\u00f5es de identifica\u00e7\u00e3o de um aplicativo "
	},

	{
    "SNAPIN_NAME",
	"Criar Aplicativo"
	},
  
	{
    "SNAPIN_DESC",
	"Cria o Aplicativo"
	},

	{
	"ID_APPLICATIONS_PAGE_NAME",
	"Aplicativos"
	},

	{
	"ID_APPLICATIONS_PAGE_DESC",
	"Associar este objeto a um ou mais aplicativos."
	},

	{
	"ID_LaunchScriptsRefNetRes",
	"Scripts de disparo podem conter refer\u00eancias a recursos de rede\n"
	},
	
	{
	"ID_NotAvailableUserDiscon",
	"que n\u00e3o estar\u00e3o dispon\u00edveis enquanto o usu\u00e1rio estiver desconectado.\n\n"
	},

	{
	"ID_SaveDataAnyway",
	"Gravar Dados Mesmo Assim?\n"
	},

	{
	"ID_DistScriptsRefToNetRef",
	"Scripts de distribui\u00e7\u00e3o podem conter refer\u00eancias a recursos de rede\n"
	},

	{
	"ID_Imaging",
	"Imaging"
	},

	{
	"ID_MUST_HAVE_ZMG_EXT",
	"Os arquivos do ZENworks Image precisam ter extens\u00e3o .zmg."
	},
	
	{
	"ID_VERIFY_MENU",
	"Verificar"
	},
	
	{
	"ID_MSI_PATCHES_MENU",
	"Patches"
	},

	{
	"ID_THIN_CLIENT_OPTIONS_MENU",
	"Op\u00e7\u00f5es"
	},

	{
	"ID_THIN_CLIENT_WINDOW_MENU",
	"Janela"
	},

	/***************************************************************************
	*							glbApplication.java							   *
	***************************************************************************/

	{
	"PATH", 
	"&Caminho:"
	},
            
	{
	"LOCATION", 
	"&Localiza\u00E7\u00E3o:"
	},
            
	{
	"ORGANIZATION", 
	"&Organiza\u00E7\u00E3o:"
	},
            
	{
	"DESCRIPTION", 
	"&Descri\u00E7\u00E3o:"
	},
            
	{
	"PRE_LAUNCH_SCRIPTS", 
	"Executar antes do &Disparo:"
	},
            
	{
	"POST_LAUNCH_SCRIPTS", 
	"E&xecutar ap\u00F3s o Encerramento:"
	},
	          
	{
	"PRE_DISTRIBUTION_SCRIPTS", 
	"Exec. antes da &Distribui\u00E7\u00E3o:"
	},
            
	{
	"POST_DISTRIBUTION_SCRIPTS", 
	"E&xec. ap\u00F3s Distribui\u00E7\u00E3o:"
	},
 
	{
	"SCRIPT_ENGINE_LOCATION", 
	"&Local do Script Engine:"
	},
             
	{
	"ID_SCRIPT_EXT_HEADER", 
	"Digit&e ou selecione a extens\u00E3o do arquivo de script:"
	},
             
	{
	"ID_SCRIPT_EXT_BAT", 
	".bat"
	},

	{
	"ID_SCRIPT_EXT_PERL", 
	".pl"
	},

	{
	"ID_SCRIPT_EXT_WIS", 
	".wse"
	},

	{
	"ADMINNOTES", 
	"&Notas do Administrador:"
	},
             
	{
	"DATA_NOT_SAVED", 
	"\u00C9 poss\u00EDvel que alguns dados n\u00E3o tenham sido gravados corretamente."
	},
             
	{
	"DATA_NOT_READ", 
	"Imposs\u00EDvel ler as informa\u00E7\u00F5es do objeto do servidor host."
	},
             
	{
	"WARNING", 
	"Aviso"
	},
             
	{
	"ERROR", 
	"Erro"
	},
             
	{
	"INVALID_VOLUME", 
	"O volume digitado n\u00E3o \u00E9 v\u00E1lido.\nDigite ou selecione um objeto Volume v\u00E1lido."
	},
	
	{
	"CAPTION", 
	"&T\u00EDtulo do \u00EDcone do aplicativo:"
	},
             
	{
	"ID_PAGE_MENU_DESC", 
	"Descri\u00E7\u00E3o"
	},
             
	{
	"ID_PAGE_NAME_DESC", 
	"P\u00E1gina de Descri\u00E7\u00E3o de Aplicativo"
	},
             
	{
	"ID_PAGE_DESC_DESC", 
	"Mostra a descri\u00E7\u00E3o e outra identifica\u00E7\u00E3o de um aplicativo"
	},
             
	{
	"ID_PAGE_MENU_ADMINNOTES", 
	"Notas do Administrador"
	},
             
	{
	"ID_PAGE_NAME_ADMINNOTES", 
	"P\u00E1gina de Notas do Administrador de Aplicativo"
	},
             
	{
	"ID_PAGE_DESC_ADMINNOTES", 
	"Mostra as Notas do Administrador de um aplicativo"
	},

	/***************************************************************************
	*							glbRunOptions.java								       *
	***************************************************************************/

	{
	"INST_ONLY_RADIO_LABEL", 
	"&Apenas instalar (execut\u00E1vel desnecess\u00E1rio)"
	},
             
	{
	"PATH_TO_EXEC_RADIO_LABEL", 
	"Caminho para arq&uivo:"
	},
             
	{
	"PARAMETERS_LABEL", 
	"Par\u00E2&metros:"
	},
             
	{
	"WORKING_DIR_LABEL", 
	"&Diret\u00F3rio de trabalho:"
	},
             
	{
	"APPLICATION_ICON", 
	"\u00CDcone do Aplicativo"
	},
             
	{
	"RUN_ONCE", 
	"&Executar aplicativo uma vez"
	},
             
	{
	"USER_FORCE_RUN_WS_ASSOC", 
	"&For\u00E7ar execu\u00E7\u00E3o como usu\u00E1rio se o aplicativo for associado \u00E0 esta\u00E7\u00E3o de trabalho"
	},
             
	{
	"IDS_DISCONNECTABLE", 
	"&Desconect\u00E1vel"
	},
             
	{
	"WAIT_FORCE_RUN", 
	"Atender &for\u00E7ar execu\u00E7\u00E3o"
	},
             
	{
	"ORDER_ICON_DISPLAY", 
	"Determinar ordem para f&or\u00E7ar execu\u00E7\u00E3o"
	},
         
	{
	"ORDER_ICON_LABEL", 
	"O&rdem:"
	},

	/***************************************************************************
	*						dlgLegendEntry.java								   *
	***************************************************************************/

	{
	"CAPTION_EMPTY_ERROR", 
	"O campo da legenda n\u00E3o pode ficar vazio.\nDigite um valor."
	},

	/***************************************************************************
	*						pnlAppDistOptions.java							   *
	***************************************************************************/

	{
	"ID_SHOW_DIST_PROGRESS_CKB", 
	"Mostrar andam&ento"
	},
             
	{
	"ID_PROMTP_BEFORE_DIST_CKB", 
	"&Avisar antes de distribuir"
	},
             
	{
	"ID_REBOOT_LABEL", 
	"Reinicializar:"
	},
             
	{
	"ID_REBOOT_IF_NEEDED_RADIO", 
	"S&e necess\u00E1rio"
	},
             
	{
	"ID_REBOOT_ALWAYS_RADIO", 
	"Sempre"
	},
             
	{
	"ID_REBOOT_NEVER_RADIO", 
	"Nun&ca"
	},
             
	{
	"ID_REBOOT_PROMPT_RADIO", 
	"P&rompt"
	},
             
	{
	"ID_REBOOT_DONT_PROMPT_RADIO", 
	"&N\u00E3o avisar"
	},
             
	{
	"ID_GUID_LABEL", 
	"GUID:"
	},
             
	{
	"ID_PROMPT_LABEL", 
	"Prompt para Reinicializa\u00E7\u00E3o:"
	},
             
	{
	"ID_OPTIONS_LABEL", 
	"Op\u00E7\u00F5es:"
	},
             
	{
	"ID__VersionNumber", 
	"N\u00FAmero da &Vers\u00E3o:"
	},
             
	{
	"ID_REBOOT_IF_NEEDED_ACCESSIBLITY", 
	"Reinicializar se necess\u00E1rio"
	},
             
	{
	"ID_REBOOT_ALWAYS_ACCESSIBLITY", 
	"Sempre reinicializar"
	},
             
	{
	"ID_REBOOT_NEVER_ACCESSIBLITY", 
	"Nunca reinicializar"
	},
             
	{
	"ID_REBOOT_PROMPT_ACCESSIBLITY", 
	"Prompt para Reinicializa\u00E7\u00E3o:"
	},
             
	{
	"ID_REBOOT_DONT_PROMPT_ACCESSIBLITY", 
	"N\u00E3o solicitar reinicializa\u00E7\u00E3o"
	},

	/***************************************************************************
	*						glbNewFileAttribs.java							   *
	***************************************************************************/

	{
	"ID_COPY__ALWAYS", 
	"Copiar Sempre"
	},
             
	{
	"ID_COPY__IF_EXISTS", 
	"Copiar &se Existir"
	},
             
	{
	"ID_COPY_IF__NOT_EXISTS", 
	"&Copiar se N\u00E3o Existir"
	},
             
	{
	"ID_COPY_IF_NE_WER", 
	"Copiar se &For Mais Recente"
	},
             
	{
	"ID_COPY_IF_NEWER_E_XISTS", 
	"Copiar se E&xistir e For Mais Recente"
	},
             
	{
	"ID_COPY_IF_NEWER__VERSION", 
	"Copiar se Existir a &Vers\u00E3o Mais Recente"
	},
             
	{
	"ID_RE_QUEST_CONFIRM", 
	"S&olicitar Confirma\u00E7\u00E3o"
	},
             
	{
	"ID_COPY_I_F_DIFFERENT", 
	"Copiar se &Diferente"
	},
             
	{
	"ID_COPY_ALWAYS", 
	"Copiar Sempre"
	},
             
	{
	"ID_COPY_IF_EXISTS", 
	"Copiar se Existir"
	},
             
	{
	"ID_COPY_IF_NOT_EXISTS", 
	"Copiar se N\u00E3o Existir"
	},
             
	{
	"ID_COPY_IF_NEWER", 
	"Copiar se For Mais Recente"
	},
             
	{
	"ID_COPY_IF_NEWER_EXISTS", 
	"Copiar se Existir e For Mais Recente"
	},
             
	{
	"ID_COPY_IF_NEWER_VERSION", 
	"Copiar se For a Vers\u00E3o Mais Recente"
	},
             
	{
	"ID_REQUEST_CONFIRM", 
	"Solicitar Confirma\u00E7\u00E3o"
	},

	{
	"ID_COPY_IF_DIFFERENT", 
	"Copiar se Diferente"
	},

	/***************************************************************************
	*						glbNewFileAttribs.java							   *
	***************************************************************************/

	{
	"ID_UNINSTALL_FILES_WITH_THESE_ATTRIB", 
	"Desinstalar Arquivos com Estes Atributos"
	},
             
	{
	"ID_UNINSTALL_REG_WITH_THESE_ATTRIB", 
	"Desinstalar Configura\u00E7\u00F5es de Registro Arquivos com Estes Atributo"
	},
             
	{
	"ID_CREATE_ALWAYS", 
	"&Criar Sempre"
	},
             
	{
	"ID_CREATE_IF_NOT_EXISTS", 
	"Criar se n\u00E3o E&xistir"
	},
             
	{
	"ID_CRE_ATE_IF_EXISTS", 
	"Criar se existir"
	},
             
	{
	"ID_UNINSTALL_SC_WITH_THESE_ATTRIB", 
	"Desinstalar M\u00E9todos Simplificados com Estes Atributos"
	},
             
	{
	"ID_UNINSTALL_INI_WITH_THESE_ATTRIB", 
	"Desinstalar Configura\u00E7\u00F5es INI com Estes Atributos"
	},
             
	{
	"ID_ADD_TO_EXIST_SECTION", 
	"Criar ou A&dicionar a Uma Se\u00E7\u00E3o Existente"
	},
             
	{
	"ID_ADD_TO_EXIST_VALUE", 
	"Criar ou Acrescentar a um &Valor Existente"
	},
             
	{
	"ID_UNINSTALL_ENABLED", 
	"Habilitar D&esinstala\u00E7\u00E3o"
	},
             
	{
	"ID_USER_UNINSTALL_ENABLED", 
	"Permitir &que usu\u00E1rio execute uma desinstala\u00E7\u00E3o manual"
	},
             
	{
	"ID_PROMPT_FOR_UNINSTALL", 
	"Avisar usu\u00E1&rio antes de desinstalar"
	},
             
	{
	"ID_TERMINATE_BEFORE_UNINSTALL", 
	"Encerrar aplicativo antes de desins&talar"
	},
             
	{
	"ID_UNINSTALL_IF_NOT_USED", 
	"Desinstalar aplicativo se n\u00E3o for &usado dentro de"
	},
             
	{
	"ID_STALE_DAYS", 
	" dias"
	},
 
	{
	"ID_FILES", 
	"Arquivos"
	},

	{
	"ID_SHORTCUTS", 
	"Atalhos"
	},

	{
	"ID_INI_FILES", 
	"Arquivos INI"
	},

	{
	"ID_REGISTRY", 
	"Registro"
	},

	{
	"ID_DEFAULT_FORCE_UNINSTALL_DAYS", 
	"30"
	},             
             
	{
	"ID_UNINSTALL_HKLM", 
	"HKEY_LOCAL_MACHINE"
	},

	{
	"ID_UNINSTALL_HKCU", 
	"HKEY_CURRENT_USER"
	},
             
	{
	"ID_UNINSTALL_HIVE_WARNING", 
	"A desinstala\u00E7\u00E3o poder\u00E1 remover configura\u00E7\u00F5es de registro dependentes do sistema.\r\nConsulte a documenta\u00E7\u00E3o online antes de prosseguir.\n\nContinuar?"
	},
             
	{
	"ID_UNINSTALL_HIVE_TITLE", 
	"Desinstalar Chaves\\Valores dessas Se\u00E7\u00F5es do Registro"
	},
             
	{
	"ID_ENTER_NEW_SOURCE", 
	"Insira uma nova Origem"
	},
             
	{
	"ID_UI_LEVEL_DEFAULT", 
	"Padr\u00E3o"
	},
             
	{
	"ID_UI_LEVEL_SILENT", 
	"Silencioso"
	},
             
	{
	"ID_UI_LEVEL_PROGRESS", 
	"Andamento"
	},
             
	{
	"ID_UI_LEVEL_REDUCED", 
	"Reduzido"
	},
             
	{
	"ID_UI_LEVEL_FULL", 
	"Cheio"
	},
             
	{
	"ID_UI_LEVEL_LABEL", 
	"N\u00EDvel da Interface do Usu\u00E1rio:"
	},

	{
	"ID_MSI_REINSTALLMODE_FILEMISSING", 
	"Reinstalar arquivo somente se estiver ausente"
	},

	{
	"ID_MSI_REINSTALLMODE_FILEOLDERVERSION", 
	"Reinstalar arquivo se estiver ausente ou se for vers\u00E3o anterior"
	},

	{
	"ID_MSI_REINSTALLMODE_FILEEQUALVERSION", 
	"Reinstalar arquivo se estiver ausente ou se for vers\u00E3o igual ou anterior"
	},

	{
	"ID_MSI_REINSTALLMODE_FILEEXACT", 
	"Reinstalar arquivo se estiver ausente ou se n\u00E3o for a mesma vers\u00E3o"
	},

	{
	"ID_MSI_REINSTALLMODE_FILEVERIFY", 
	"Verificar o total de execut\u00E1veis e reinstalar se estiverem ausentes ou corrompidos"
	},

	{
	"ID_MSI_REINSTALLMODE_FILEREPLACE", 
	"Reinstalar todos os arquivos, independentemente da vers\u00E3o"
	},

	{
	"ID_MSI_REINSTALLMODE_USERDATA", 
	"Verificar entradas de registro necess\u00E1rias por usu\u00E1rio"
	},

	{
	"ID_MSI_REINSTALLMODE_MACHINEDATA", 
	"Verificar entradas de registro necess\u00E1rias por m\u00E1quina"
	},

	{
	"ID_MSI_REINSTALLMODE_SHORTCUT", 
	"Validar atalhos"
	},

	{
	"ID_MSI_REINSTALLMODE_PACKAGE", 
	"Usar a origem rearmazenada em cache para instalar pacote"
	},

	{
	"ID_MSI_SELECT_PATCH", 
	"Selecionar arquivo de Patch de MSI"
	},

	{
	"ID_MSI_PATCH_FILE", 
	"Arquivo de Patch do MSI:"
	},

	{
	"ID_MSI_PATCHES_LIST", 
	"Lista de Patches do MSI:"
	},

	{
	"ID_SOURCES_LIST", 
	"Lista de Origens de Pacote:"
	},

	{
	"ID_SOURCES_SELECT_SOURCE", 
	"Selecionar Origem do Pacote"
	},

	{
	"ID_SOURCES_SOURCE_PATH", 
	"Caminho da Origem do Pacote:"
	},

	{
	"ID_PackagePath", 
	"Caminho do Pacote:"
	},

	{
	"ID_OtherInfo", 
	"Outras Informa\u00E7\u00F5es"
	},

	{
	"ID_VersionKey", 
	"Vers\u00E3o:"
	},

	{
	"ID_Vendor", 
	"Fornecedor:"
	},

	{
	"ID_Locale", 
	"Local:"
	},

	{
	"ID_HelpLink", 
	"Link da Ajuda:"
	},

	{
	"ID_TRANSFORMS_LIST", 
	"Lista de Transforma\u00E7\u00E3o:"
	},

	{
	"ID_TRANSFORMS_SELECT_TRANSFORM", 
	"Selecionar Transforma\u00E7\u00E3o"
	},

	{
	"ID_TRANSFORMS_TRANSFORM_PATH", 
	"&Caminho de Transforma\u00E7\u00E3o:"
	},

	{
	"ID_Transforms", 
	"Transforma\u00E7\u00F5es"
	},

	/***************************************************************************
	*						pnlReports.java							           *
	***************************************************************************/
             
	{
	"ID_REPORT_PATH", 
	"&Localiza\u00E7\u00E3o do Arquivo de Registro:"
	},
             
	{
	"ID_LAUNCH_SUCCESS", 
	"Disparo bem-sucedido"
	},
             
	{
	"ID_LAUNCH_FAILURE", 
	"Falha do disparo"
	},
             
	{
	"ID_DIST_SUCCESS", 
	"Distribui\u00E7\u00E3o bem-sucedida"
	},
             
	{
	"ID_DIST_FAILURE", 
	"Falha na distribui\u00E7\u00E3o"
	},
             
	{
	"ID_FILTER_HIDE", 
	"Filtragem (\u00EDcone oculto)"
	},
             
	{
	"ID_FILTER_SHOW", 
	"Filtragem (\u00EDcone mostrado)"
	},
             
	{
	"ID_FailByApp", 
	"Falha por Aplicativo"
	},
             
	{
	"ID_FailByUser", 
	"Falha Por Usu\u00E1rio"
	},
             
	{
	"ID_FailByWs", 
	"Falha por Esta\u00E7\u00E3o de Trabalho"
	},
             
	{
	"ID_SuccessByApp", 
	"\u00CAxito por Aplicativo"
	},
             
	{
	"ID_SuccessByUser", 
	"\u00CAxito Por Usu\u00E1rio"
	},
             
	{
	"ID_SuccessByWs", 
	"\u00CAxito por Esta\u00E7\u00E3o de Trabalho"
	},
		
	{
	"ADD", 
	"&Adicionar"
	},
		
	{
	"ID_EVENTS", 
	"Eventos"
	},
        
	{
	"ID_DESTINATION_KEY", 
	" Tecla de Destino "
	},
        
	{
	"ID_TO_DATABASE", 
	"Banco de dados"
	},
        
	{
	"ID_TO_SNMP", 
	"Detec\u00E7\u00E3o do SNMP"
	},
        
	{
	"ID_TO_LOG_FILE", 
	"Registrar no arquivo"
	},
        
	{
	"ID_TO_XML", 
	"XML"
	},
        
	{
	"ID_COL_NAME_DB", 
	"DB"
	},
        
	{
	"ID_COL_NAME_SNMP", 
	"SNMP"
	},
        
	{
	"ID_COL_NAME_FILE", 
	"Arquivo"
	},
        
	{
	"ID_COL_NAME_XML", 
	"XML"
	},
        
	{
	"ID_COL_NAME_EVENT", 
	"Evento"
	},

	{
	"ID_UNINSTALL_SUCCESS", 
	"\u00CAxito ao desinstalar"
	},
        
	{
	"ID_UNINSTALL_FAILURE", 
	"Falha ao desinstalar"
	},
        
	{
	"ID_CACHE_SUCCESS", 
	"\u00CAxito no cache "
	},
        
	{
	"ID_CACHE_FAILURE", 
	"Falha no cache"
	},
        
	{
	"ID_APP_TERMINATE", 
	"Encerramento do Processo"
	},
        
	{
	"ID_CONFIRM_SAVE_LOG_LOC", 
	"Especificar local do arquivo de registro"
	},
        
	{
	"ID_SAVE_LOG_PATH_NOW", 
	"Especifique primeiro o caminho para o arquivo de registro."
	},

	/***************************************************************************
	*						pnlDrivePortDlg.java							   *
	***************************************************************************/

	{
	"ID_DRIVE_2B_MAPPED", 
	"Unidade a ser mapeada"
	},
             
	{
	"ID_PORT_2B_CAPTURED", 
	"Porta a ser capturada"
	},
             
	{
	"ID_DRIVES_2B_MAPPED", 
	"Unidades a serem mapeadas:"
	},
             
	{
	"ID_PORTS_2B_CAPTURED", 
	"Portas a serem capturadas:"
	},
             
	{
	"ID_ADD", 
	"Adicionar"
	},
             
	{
	"ID_MODIFY", 
	"Modificar"
	},
             
	{
	"ID_DELETE", 
	"Apagar"
	},
             
	{
	"ID_MAP_STRING_SEARCH_FIRST", 
	"S1"
	},
             
	{
	"ID_MAP_STRING_SEARCH_LAST", 
	"S16"
	},
             
	{
	"ID_MAP_STRING_NEXT", 
	"PR\u00D3XIMO"
	},
             
	{
	"ID_MAP_STRING_ROOT", 
	"RAIZ"
	},
             
	{
	"ID_MAP_STRING_FORCE", 
	"FOR\u00C7AR"
	},
             
	{
	"ID_MAP_STRING_REUSE", 
	"REUTILIZAR"
	},
             
	{
	"ID_DRIVE", 
	"UNIDADE"
	},
             
	{
	"ID_PATH", 
	"PATH"
	},
             
	{
	"ID_OK", 
	"OK"
	},
             
	{
	"ID_CANCEL", 
	"Cancelar"
	},
             
	{
	"ID_HELP", 
	"Ajuda"
	},
             
	{
	"ID_MAP_IF_NOT_EXIST", 
	"Mapear se unidade mapeada n\u00E3o existir ou for igual \u00E0 existente (padr\u00E3o)"
	},
             
	{
	"ID_MAP_FORCE", 
	"Sobregravar mapeamentos de unidades existentes"
	},
             
	{
	"ID_MAP_REUSE", 
	"Usar a unidade existente se j\u00E1 tiver sido mapeada"
	},
             
	{
	"ID_ROOT", 
	"Raiz"
	},
             
	{
	"ID_OPTION", 
	"Op\u00E7\u00E3o"
	},
             
	{
	"ID_CAP_STRING_FF", 
	"/FF"
	},
             
	{
	"ID_CAP_STRING_NFF", 
	"/NFF"
	},
             
	{
	"ID_CAP_STRING_B", 
	"/B"
	},
             
	{
	"ID_CAP_STRING_NB", 
	"/NB"
	},
             
	{
	"ID_CAP_STRING_NOTI", 
	"/NOTI"
	},
             
	{
	"ID_CAP_STRING_NNOTI", 
	"/NNOTI"
	},
             
	{
	"ID_LPT1", 
	"LPT1"
	},
             
	{
	"ID_LPT2", 
	"LPT2"
	},
             
	{
	"ID_LPT3", 
	"LPT3"
	},
             
	{
	"ID_LPT4", 
	"LPT4"
	},
             
	{
	"ID_LPT5", 
	"LPT5"
	},
             
	{
	"ID_LPT6", 
	"LPT6"
	},
             
	{
	"ID_LPT7", 
	"LPT7"
	},
             
	{
	"ID_LPT8", 
	"LPT8"
	},
             
	{
	"ID_LPT9", 
	"LPT9"
	},
             
	{
	"ID_PRINTER_OR_QUEUE", 
	"Impressora ou Fila"
	},
             
	{
	"ID_NOTIFY", 
	"Notificar"
	},
             
	{
	"ID_BANNER", 
	"Banner"
	},
             
	{
	"ID_FORM_FEED", 
	"Alimenta\u00E7\u00E3o de Formul\u00E1rio"
	},
             
	{
	"ID_OVERRIDE", 
	"Anular"
	},
             
	{
	"ID_WORKSTATION", 
	"esta\u00E7\u00E3o de trabalho"
	},
             
	{
	"ID_SETTING", 
	"configura\u00E7\u00E3o"
	},
             
	{
	"ID_CAPTURE", 
	"Capturar"
	},
             
	{
	"ID_CAPTURE_FLAGS", 
	"Sinalizadores de Captura"
	},

	/***************************************************************************
	*						dlgCreateApp.java				                   *
	***************************************************************************/

	{
	"CRT_SNAPIN_LABEL",
  "A&plicativo..."
	},
	
	{
	"CRT_SNAPIN_NAME",
  "Criar Objeto Aplicativo"
	},
	
	{
	"CRT_SNAPIN_DESC",
  "Cria um objeto Aplicativo"
	},
	
	{
	"CRT_SNAPIN_RIGHTS",
  "Imposs\u00edvel criar objeto. Voc\u00ea precisa ter direito Adicionar."
	},
	
	{
	"CRT_APPLICATION_TITLE",
  "Novo Objeto Aplicativo"
	},
	
	{
	"INVALID_CONTAINMENT",
  "Imposs\u00edvel criar objeto. Um objeto Aplicativo s\u00f3 pode ser criado em um container Organiza\u00e7\u00e3o ou Unidade Organizacional."
	},
	
	{
	"INVALID_OBJECT_NAME",
  "Caracteres Inv\u00e1lidos no nome do objeto."
	},
	
	{
	"INVALID_OBJECT_CLASS",
  "Nome de objeto inv\u00e1lido."
	},
	
	{
	"ID_CRT_FOLDER_NAME",
  "Criar Objeto Pasta de Aplicativo"
	},
	
	{
	"ID_CRT_FOLDER_DESC",
  "Cria um objeto Pasta de Aplicativo"
	},
	
	{
	"ID_FOLDER_NAME_TOO_LONG",
  "O nome da pasta est\u00e1 limitado a 64 caracteres."
	},
	
	{
	"ID_FOLDER_LEN_EXCEEDED",
  "Nome da pasta limitado a 150 caracteres."
	},
	
	{
	"ID_CONTINUE_CLICK_NEXT",
  "Para continuar, clique em Pr\u00f3ximo."
	},
	
	{
	"ID_CREATE_CLICK_FINISH",
  "Para criar o objeto, clique em Concluir."
	},
	
	{
	"ID_ASSOCIATION_COL_NAME",
  "Nome da Coluna:"
	},
	
	{
	"ID_SEL_OBJECT_TYPE",
  "Criar um objeto Aplicativo para:"
	},
	
	{
	"ID_CREATE_SIMPLE_APP",
  "Aplicativo &simples (exceto arquivo .aot/.axt/.msi)"
	},
	
	{
	"ID_CREATE_FROM_AOT",
  "Aplicativo que tenha um arquivo .a&ot/.axt"
	},
	
	{
	"ID_CREATE_FROM_MSI",
  "Aplicativo que tenha um arquivo .&msi"
	},
	
	{
	"ID_CREATE_FROM_EXISTING_APP",
  "Aplicativo usando um objeto Ap&licativo existente"
	},
	
	{
	"ID_CREATE_WEB_APP",
  "Aplicativo da &Web"
	},
	
	{
	"ID_CREATE_TS_APP",
  "Aplicativo do &Terminal Server"
	},
	
	{
	"CRT_APP_PAGE2_PROMPT",
  "Qual o caminho do execut\u00e1vel e o nome do Objeto Aplicativo?"
	},
	
	{
	"CRT_APP_PAGE2_LABEL1",
  "Nome do &objeto:"
	},
	
	{
	"CRT_APP_PAGE2_LABEL2",
  "&Caminho para arquivo:"
	},
	
	{
	"CRT_APP_PAGE2_CB1",
  "&Mostrar detalhes ap\u00f3s a cria\u00e7\u00e3o"
	},
	
	{
	"CRT_APP_PAGE2_CB2",
  "&Criar outro objeto Aplicativo depois deste"
	},
	
	{
	"CRT_APP_PAGE3_PROMPT",
  "Especifique o caminho para o arquivo .aot/.axt que deseja usar para criar o objeto Aplicativo."
	},
	
	{
	"CRT_APP_PAGE3_LABEL1",
  "Caminho do arquivo .aot/.a&xt:"
	},
	
	{
	"CRT_APP_PAGEMSI_PROMPT",
  "Especifique o caminho para o arquivo .msi que deseja usar para criar o objeto Aplicativo."
	},
	
	{
	"CRT_APP_PAGEMSI_LABEL1",
  "&Caminho do arquivo .msi:"
	},
	
	{
	"CRT_APP_CUSTOMIZE_PROMPT",
  "Defina as informa\u00e7\u00f5es a seguir para o objeto Aplicativo."
	},
	
	{
	"CRT_APP_OBJ_NAME_LABEL",
  "&Nome do objeto:"
	},
	
	{
	"CRT_APP_PAGE4_LABEL2",
  "SOURCE_PAT&H (local dos arquivos de instala\u00e7\u00e3o (.fil)):"
	},
	
	{
	"CRT_APP_PAGE4_LABEL3",
  "&TARGET_PATH (caminho do diret\u00f3rio da esta\u00e7\u00e3o de trabalho):"
	},
	
	{
	"CRT_APP_PAGE_PATH_LABEL",
  "&Caminho para arquivo:"
	},
	
	{
	"CRT_APP_PAGE4_MSI_LABEL2",
  "&SOURCE_PATH (local do ponto da instala\u00e7\u00e3o administrativa):"
	},
	
	{
	"CRT_APP_SYS_REQ_LABEL",
  "Requisitos de Sistema do Aplicativo:"
	},
	
	{
	"CRT_APP_ASSOC_LABEL",
  "Adicionar associa\u00e7\u00f5es de esta\u00e7\u00e3o de trabalho e de usu\u00e1rios:"
	},
	
	{
	"CRT_APP_USER_ASSOC_LABEL",
  "Associa\u00e7\u00f5es de Usu\u00e1rios:"
	},
	
	{
	"CRT_APP_WS_ASSOC_LABEL",
  "Associa\u00e7\u00f5es de Esta\u00e7\u00e3o de Trabalho:"
	},
	
	{
	"CRT_APP_SUMMARY_PROMPT",
  "Revise as configura\u00e7\u00f5es do objeto Aplicativo. Se precisar fazer mudan\u00e7as, clique em Voltar."
	},
	
	{
	"CRT_APP_SUMMARY_OBJ_NAME",
  "Nome do Objeto Aplicativo:"
	},
	
	{
	"CRT_APP_SUMMARY_TERM_SESSION_TYPE",
  "Tipo de Sess\u00e3o do Terminal Server:"
	},
	
	{
	"CRT_APP_SUMMARY_TERM_SERVER_NAME",
  "Nome do Terminal Server:"
	},
	
	{
	"CRT_APP_SUMMARY_TERM_SERVER_DESKTOP",
  "Sess\u00e3o do Terminal Server abre para desktop"
	},
	
	{
	"CRT_APP_SUMMARY_TERM_SERVER_EXE",
  "Sess\u00e3o do Terminal Server dispara programa:"
	},
	
	{
	"CRT_APP_SUMMARY_WEB_URL",
  "URL da Web:"
	},
	
	{
	"CRT_APP_SUMMARY_DESC",
  "Descri\u00e7\u00e3o:"
	},
	
	{
	"CRT_APP_SUMMARY_LB_TEXT3",
  "Arquivo de Modelo:"
	},
	
	{
	"CRT_APP_SUMMARY_SRC_PATH",
  "Caminho de Origem:"
	},
	
	{
	"CRT_APP_SUMMARY_LB_TEXT5",
  "Diret\u00f3rio de Instala\u00e7\u00e3o (nas esta\u00e7\u00f5es de trabalho cliente):"
	},
	
	{
	"CRT_APP_SUMMARY_LB_TEXT6",
  "Objeto Aplicativo de Refer\u00eancia:"
	},
	
	{
	"CRT_APP_SUMMARY_LB_TEXT7",
  "Arquivo MSI:"
	},
	
	{
	"CRT_APP_PAGE6_PROMPT",
  "Selecione o objeto Aplicativo a duplicar."
	},
	
	{
	"CRT_APP_PAGE6_LABEL1",
  "Objeto Aplicativo"
	},
	
	{
	"CRT_APP_OBJ_URL_LABEL",
  "&URL:"
	},

	/***************************************************************************
	*							pnlContactsList.java						   *
	***************************************************************************/

	{
	"CONTACT_LABEL",
	"Em caso de problema com este aplicativo, voc\u00ea pode entrar em contato com as seguintes pessoas:"
	},
		
	/***************************************************************************
	*							glbMain.java								   *
	***************************************************************************/

	{
	"ID_ERROR_READING_KEY",
  "Erro ao ler os dados do NDS. Alguns dados podem estar incorretos ou incompletos."
	},
	
	{
	"ID_ERROR_READING_MSI_PACKAGE",
  "Erro durante a leitura de dados do Pacote MSI."
	},
	
	{
	"ID_CHANGES_VETOED_KEY",
  "Outro snap-in vetou as mudan\u00e7as para esse objeto."
	},
	
	{
	"ID_ATTR_ADD_FAILED",
  "Erro inesperado.\nAlguns itens podem n\u00e3o ter sido adicionados."
	},
		
	{
	"ID_ATTR_DEL_FAILED",
  "Erro inesperado.\nTalvez alguns itens n\u00e3o tenham sido removidos de modo bem-sucedido."
	},
	
	{
	"ID_SOME_NOT_ADDED_TO_LIST",
  "Alguns itens podem n\u00e3o ter sido adicionados \u00e0 lista."
	},
	
	{
	"ID_OPERATION_VETOED",
  "Esta opera\u00e7\u00e3o foi vetada por outro snapin.\nAlguns relacionamentos podem n\u00e3o ter sido configurados corretamente."
	},
	
	{
	"ID_RELATIONS_NOT_CORRECT",
  "Alguns relacionamentos entre objetos adicionados ou apagados e este objeto\npodem n\u00e3o ter sido configurados corretamente e ter\u00e3o de ser feitos manualmente."
	},
	
	{
	"ID_INFORMATION",
  "Informa\u00e7\u00f5es"
	},
	
	{
	"ID_APP_SITE_LIST",
  "Lista de Sites do Aplicativo"
	},
		
	{
	"ID_LINK",
	"&Vincular"
	},
		
	{
	"ID_UNLINK",
	"&Desvincular"
	},

	{
	"ID_TERMINATION_1",
	"Nenhum"
	},
	
	{
	"ID_TERMINATION_2",
	"Enviar mensagem para fechar o aplicativo"
	},
	
	{
	"ID_TERMINATION_3",
	"Enviar mensagem para fechar e avisar para gravar os dados"
	},
	
	{
	"ID_TERMINATION_4",
	"Enviar mensagem para fechar, avisar para gravar e for\u00e7ar o fechamento"
	},
	
	{
	"ID_TERMINATION_5",
	"Enviar mensagem para fechar; a seguir, for\u00e7ar fechamento com explica\u00e7\u00e3o"
	},
		
	{
	"ID_SECS",
	"s"
	},
		
	{
	"ID_MINS",
	"min"
	},
		
	{
	"ID_HRS",
	"h"
	},
		
	{
	"ID_DESCRIPTION",
	"Descri\u00e7\u00e3o"
	},
	
	{
	"ID_DESCRIPTION_KEY",
	"&Descri\u00e7\u00e3o:"
	},
	
	{
	"ID_TERM1_DESC",
	"N\u00e3o h\u00e1 op\u00e7\u00f5es de encerramento ativas para este aplicativo. Para configurar um comportamento de encerramento, selecione um dos itens na lista suspensa."
	},
		
	{
	"ID_TERM2_DESC",
	"Esta op\u00e7\u00e3o solicita que os usu\u00e1rios fechem o aplicativo manualmente, repetidas vezes, at\u00e9 que ele seja encerrado."
	},
		
	{
	"ID_TERM3_DESC",
	"Esta op\u00e7\u00e3o solicita que o usu\u00e1rio feche o aplicativo manualmente. Voc\u00ea tamb\u00e9m pode fechar o aplicativo  solicitando aos usu\u00e1rios que salvem seus trabalhos."
	},
		
	{
	"ID_TERM4_DESC",
	"A op\u00e7\u00e3o solicita que voc\u00ea feche o aplicativo por algum tempo; se voc\u00ea n\u00e3o fizer isso, o encerramento desse aplicativo ser\u00e1 for\u00e7ado."
	},
		
	{
	"ID_TERM5_DESC",
	"Esta op\u00e7\u00e3o permite solicitar ao usu\u00e1rio que feche o aplicativo manualmente por algum tempo. Quando esse per\u00edodo de tempo vencer, o aplicativo ser\u00e1 for\u00e7ado a encerrar."
	},
		
	{
	"ID_APP_TERM_MSG",
	"Mensagem de Encerramento de Aplicativo"
	},
		
	{
	"ID_USE_DEFAULT",
	"Us&ar Padr\u00e3o"
	},
		
	{
	"ID_USE_CUSTOM",
	"Usar &Personalizado"
	},
		
	{
	"ID_NONE",
	"&Nenhum"
	},
		
	{
	"ID_MSG_TO_CLOSE",
	"Enviar mensagem para fechar a cada"
	},
		
	{
	"ID_BASIC_CLOSING_MSG",
	"Mensagem b\u00e1sica de fechamento"
	},
		
	{
	"ID_SEND_WARNING",
	"Enviar Aviso"
	},
		
	{
	"ID_TIMES_FOR",
	"vezes para"
	},
		
	{
	"ID_PROMPT_TO_CLOSE",
	"Solicitar ao usu\u00e1rio que feche o aplicativo a cada"
	},
		
	{
	"ID_UNTIL_CLOSED",
	"at\u00e9 que o aplicativo seja encerrado."
	},
		
	{
	"ID_PROMPT_CLOSING_MSG",
	"Mensagem de aviso de fechamento"
	},
		
	{
	"ID_UNTIL_CLOSED_OR",
	"at\u00e9 que o aplicativo seja encerrado ou"
	},
		
	{
	"ID_TERMINATE_APP",
	"Encerrar aplicativo."
	},
		
	{
	"ID_APP_TERMINATION",
	"Encerramento de aplicativo"
	},
		
	{
	"ID_TERM_BEHAVIOR_TO",
	"Definir comportamento de encerramento para:"
	},
		
	{
	"ID_WARN_MSG",
	"Mensagem de aviso"
	},
		
	{
	"ID_HAS_EXPIRED",
	"venceu."
	},
		
	{
	"ID_MSG",
	"Mensagem"
	},
		
	{
	"ID_Sixty",
	"60"
	},
		
	{
	"ID_Three",
	"3"
	},
		
	{
	"ID_One",
	"1"
	},
		
	{
	"ID_Zero",
	"0"
	},
		
	{
	"ID_ENABLE_FAULT_TOLERANCE",
	"Habilitar Toler\u00e2ncia a Falhas"
	},
		
	{
	"ID_FILE_SYSTEM_SEPARATOR",
	"/"
	},
		
	{
	"ID_FILE_RIGHTS",
	"Direitos de Arquivos"
	},
		
	{
	"ID_RIGHTS",
	"Direitos"
	},
		
	{
	"ID_SUPERVISOR",
	"Supervisionar"
	},
		
	{
	"ID_READ",
	"Ler"
	},
		
	{
	"ID_FILE_SCAN",
	"Explorar Arquivos"
	},
		
	{
	"ID_WRITE",
	"Gravar"
	},
		
	{
	"ID_ERASE",
	"Apagar"
	},
		
	{
	"ID_CREATE",
	"Criar"
	},
		
	{
	"ID_FILE_RIGHTS_WARNING",
	"Como esta n\u00e3o \u00e9 uma configura\u00e7\u00e3o v\u00e1lida, voc\u00ea precisa selecionar alguns direitos. Apague a entrada da lista para cancelar todos os direitos."
	},
		
	{
	"ID_ACCESS_CONTROL",
	"Controle de acesso"
	},

	/***************************************************************************
	*							glbTextfiles.java							   *
	***************************************************************************/

	{
	"ID_TYPE",
	"TYPE"
	},

	{
	"ID_VOLUME",
	"Volume"
	},

	{
	"ID_WIN_SYS_DIR_DRIVE",
	"Unidade do Diret\u00f3rio System do Windows"
	},

	{
	"ID_WIN_DIR_DRIVE",
	"Unidade do Diret\u00f3rio Windows"
	},

	{
	"ID_TEMP_DIR_DRIVE",
	"Unidade do Diret\u00f3rio Temp"
	},

	/***************************************************************************
	*						dlgAddMacros.java							   *
	***************************************************************************/

	{
	"ID_MACROS",
	"Macros"
	},

	{
	"ID_A_FILE",
	"Ar&quivo"
	},

	{
	"ID_A_ADD",
	"&Adicionar"
	},

	{
	"ID_FIND_A_NEXT_ETC",
	"E&ncontrar Pr\u00F3ximo..."
	},

	{
	"ID_A_IMPORT_ETC",
	"I&mportar..."
	},

	{
	"ID_A_EXPORT_ETC",
	"E&xportar..."
	},

	{
	"ID_A_STRING_VALUE_ETC",
	"&Valor da String..."
	},

	{
	"ID_A_DRIVE_ETC",
	"&Unidade Solicitada"
	},

	{
	"ID_PROMPTED_STRING_MACRO",
	"&String Solicitada"
	},

	{
	"ID_A_STRING_ETC",
	"&String..."
	},

	{
	"ID_FINISHED_SEARCHING",
	"Pesquisa Conclu\u00EDda"
	},

	{
	"ID_PROMPTED_DRIVE_MACROS",
	"Macros de Unidades de Aviso"
	},

	{
	"ID_DRIVE_MACRO_INFO",
	"Digite as informa\u00E7\u00F5es sobre macros de unidade:"
	},

	{
	"ID_A_MACRO_NAME",
	"N&ome da Macro:"
	},

	{
	"ID_A_PROMPT_TEXT",
	"Texto &solicitado:"
	},

	{
	"ID_A_DEFAULT_VALUE",
	"&Valor Padr\u00E3o:"
	},

	{
	"ID_MIN_DISK_SPACE",
	"Espa\u00E7o m\u00ED&nimo em disco em MB:"
	},

	{
	"OK",
	"O&K"
	},

	{
	"CANCEL",
	"&Cancelar"
	},

	{
	"ID_Cancel_key",
	"CANCELAR"
	},

	{
	"HELP",
	"Aj&uda"
	},

	{
	"ID__SearchFor",
	"&Procurar por:"
	},

	{
	"ID_Replace_with",
	"Su&bstituir por:"
	},

	{
	"ID__SearchingIn",
	"Pesquisando em:"
	},

	{
	"ID__MatchCase",
	"Procurar &mai\u00fasculas/min\u00fasculas"
	},

	{
	"ID_SearchResults",
	"Resultados da Pesquisa"
	},

	{
	"ID__TextFound",
	"&Texto encontrado:"
	},

	/***************************************************************************
	*						dlgPromptedStrings.java							   *
	***************************************************************************/

	{
	"ID_PROMPTED_STR_MACROS",
	"Macros de String de Aviso"
	},

	{
	"ID_ENTER_STR_MACRO_INFO",
	"Digite as informa\u00E7\u00F5es sobre as macros de string:"
	},

	{
	"ID_MAX_STR_LEN",
	"N\u00FAmero m\u00E1&ximo de caracteres em string: "
	},

	/***************************************************************************
	*						glbEnvironmentVariables.java							   *
	***************************************************************************/

	{
	"ID_NAME",
	"Nome"
	},

	{
	"ID_VALUE",
	"Valor"
	},

	{
	"ID_PROMPT",
	"Prompt"
	},

	{
	"ID_PROPERTIES",
	"Propriedades"
	},

	{
	"ID_SEPARATOR",
	"Separador"
	},

	{
	"ID_ENVIRONMENT_VARIABLES",
	"Vari\u00E1veis do Ambiente"
	},

	{
	"ID_EDIT_ENV_VARS",
	"Editar Vari\u00E1veis Ambientais"
	},

	{
	"ID_ENTER_ENV_VAR_INFO",
	"Digite abaixo as informa\u00E7\u00F5es sobre a vari\u00E1vel de ambiente:"
	},

	{
	"ID_VALUE_A_NAME",
	"&Nome do valor:"
	},

	{
	"ID_VALUE_A_DATA",
	"&Dados do valor:"
	},

	{
	"ID_APPEND_WITH_SEPARATOR",
	"&Anexar a dados existentes usando caractere separador:"
	},

	{
	"ID_RUN",
	"Executar"
	},

	{
	"ID_A_NORMAL",
	"&Normal"
	},

	{
	"ID_M_A_INIMIZED",
	"Minimiza&do"
	},

	{
	"ID_MA_A_XIMIZED",
	"M&aximizado"
	},

	{
	"ID_A_HIDDEN",
	"&Oculto"
	},

	{
	"ID_WINDOWS_NT",
	"Windows NT/2000/XP"
	},

	{
	"ID_WOW_LABEL",
	"Executar aplicativos de 16 bits em sess\u00E3o 'janela em janela':"
	},

	{
	"ID_A_SHARED",
	"&Compartilhada"
	},

	{
	"ID_S_A_EPERATE",
	"S&eparada"
	},

	{
	"ID_RUN_LABEL",
	"N\u00EDvel de seguran\u00E7a de execut\u00E1vel:"
	},

	{
	"ID_RUN_N_A_ORMAL",
	"Executa&r normal"
	},

	{
	"ID_RUN_S_A_YSTEM_SECURE",
	"Exec. como &usu\u00E1rio de sist. seg."
	},

	{
	"ID_RUN_SYSTEM_A_UNSECURE",
	"E&xec. como usu\u00E1rio de sist. n\u00E3o seg."
	},

	{
	"ID_C_A_LEANUP_RESOURCES",
	"&Limpar recursos da rede"
	},

	{
	"ID_A_MONITOR_MODULE",
	"Nome do m\u00F3dulo &monitor:"
	},

	{
	"ID_SHARED_MEM_SPACE",
	"Espa\u00E7o de mem\u00F3ria compartilhada para aplicativos de 16 bits no NT/2000/XP"
	},

	{
	"ID_SEPARATE_MEM_SPACE",
	"Espa\u00E7o de mem\u00F3ria separada para aplicativos de 16 bits no NT/2000/XP"
	},

	{
	"ID_CREATE_KEY",
	"Criar"
	},

	{
	"ID_CREATE_ALWAYS_KEY",
	"Criar sempre"
	},

	{
	"ID_CREATE_IF_DNE_KEY",
	"Criar se n\u00E3o existir"
	},

	{
	"ID_CREATE_IF_EXISTS",
	"Criar se existir"
	},

	{
	"ID_NORMAL_WINDOW_KEY",
	"Janela normal"
	},

	{
	"ID_MIN_WINDOW_KEY",
	"Janela minimizada"
	},

	{
	"ID_MAX_WINDOW_KEY",
	"Janela maximizada"
	},

	{
	"ID__fileSpaceKey",
	"Ar&quivo"
	},

	{
	"ID__addSpaceKey",
	"&Adicionar"
	},

	{
	"ID_itemWillKey",
	"&O item ir\u00E1:"
	},

	{
	"ID_trackDistributionKey",
	"&Controlar distribui\u00E7\u00E3o por usu\u00E1rio"
	},

	{
	"ID_distributeAlwaysKey",
	"Di&stribuir Sempre"
	},

	{
	"ID_SAVE_AS_CAPTION_KEY",
	"Gravar Como"
	},

	{
	"ID_MOVE_UP_KEY",
	"Mo&ver para Cima"
	},

	{
	"ID_MOVE_DOWN_KEY",
	"Mover para &Baixo"
	},

	{
	"ID_ITEM_DIST_OPTIONS_KEY",
	"Op\u00E7\u00F5es de distribui\u00E7\u00E3o para o item selecionado"
	},

	{
	"ID_ITEMS_DIST_OPTIONS_KEY",
	"Op\u00E7\u00F5es de distribui\u00E7\u00E3o para item(ns) selecionado(s)"
	},

	{
	"ID_INVALID_IMPORT_FILE_KEY",
	"O arquivo selecionado n\u00E3o existe ou n\u00E3o \u00E9 arquivo .aot ou .axt v\u00E1lido.\nSelecione um arquivo v\u00E1lido para importar."
	},

	{
	"ID_DUPLICATE_MACRO",
	"A macro j\u00E1 existe\nDigite uma macro diferente ou modifique os valores existentes"
	},

	{
	"ID_MACRO_OVERWRITE",
	"A macro j\u00E1 existe. Somente\nos outros campos ser\u00E3o mudados"
	},

	{
	"ID_DUPLICATE_VARIABLE",
	"A vari\u00E1vel j\u00E1 existe\nDigite uma vari\u00E1vel diferente ou modifique os valores existentes"
	},
        
	{
	"ID_SearchAndReplace",
	"Procurar e Substituir"
	},

	{
	"ID__FindNext",
	"E&ncontrar Pr\u00F3ximo"
	},

	{
	"ID__Replace",
	"&Substituir"
	},
        
	{
	"ID_Replace_All",
	"Substituir todas"
	},

	{
	"ID__Close",
	"&Fechar"
	},

	{
	"ID__Options",
	"&Op\u00E7\u00F5es"
	},

	/***************************************************************************
	*						pnlAppRegistry.java							   *
	***************************************************************************/

	{
	"ID_registryNameKey",
	"P\u00E1gina de Configura\u00E7\u00F5es do Registro do NAL"
	},

	{
	"ID_registryDescriptionKey",
	"Mostra as configura\u00E7\u00F5es do registro no objeto Aplicativo"
	},

	{
	"ID_warningKey",
	"Aviso"
	},

	{
	"ID_changeValuesBelowKey",
	"O item selecionado apresenta as configura\u00E7\u00F5es abaixo dele.\nDeseja realmente mudar o valor do item selecionado e de todos os itens abaixo dele?"
	},

	{
	"ID_deleteValuesBelowKey",
	"A chave de registro selecionada tem chaves ou valores filho.\nDeseja apagar a chave e tudo abaixo dela?"
	},

	{
	"ID_changeAndDeleteBelowKey",
	"Existem configura\u00E7\u00F5es abaixo do item selecionado.\nDeseja realmente mudar o valor do item selecionado e apagar todos os itens seguintes?"
	},

	{
	"ID_loadingRegistryKey",
	"Carregando Configura\u00E7\u00F5es do Registro:"
	},

	{
	"ID__registrySettings_Key",
	"Con&figura\u00E7\u00F5es do Registro:"
	},

	{
	"ID_registrySettingsKey",
	"Configura\u00E7\u00F5es do Registro"
	},

	{
	"ID_registryKeys",
	"Chaves de Registro"
	},

	{
	"ID_BrowseRegistryKey",
	"Procure uma chave de registro."
	},

	{
	"ID_finishedSearchingKey",
	"Pesquisa conclu\u00EDda"
	},

	{
	"ID_distributionTitleKey",
	"Op\u00E7\u00F5es de distribui\u00E7\u00E3o para o item(ns) folha(s) selecionado(s) est\u00E3o abaixo do(s) item(ns)"
	},

	{
	"ID__Keys",
	"C&have..."
	},

	{
	"ID__Binary",
	"&Bin\u00E1rio..."
	},

	{
	"ID__Expand String",
	"Expan&dir String..."
	},

	{
	"ID_De_fault",
	"&Padr\u00E3o..."
	},

	{
	"ID_D_WORD",
	"D&WORD..."
	},

	{
	"ID__Multi_Value_String",
	"String de &V\u00E1rios Valores..."
	},

	{
	"ID_newKeyKey",
	"Nova Chave"
	},

	{
	"ID_defaultKey",
	"(Padr\u00E3o)"
	},

	{
	"ID_duplicateTreeEntryError",
	"Chave ou valor de registro com esse nome j\u00E1 existe.\nMude o nome do valor."
	},

	{
	"ID_fileNotFoundKey",
	"Arquivo selecionado n\u00E3o existe."
	},

	{
	"ID_invalidRegImportFileKey",
	"O arquivo selecionado n\u00E3o existe ou n\u00E3o \u00E9 um arquivo .aot, .axt ou .reg v\u00E1lido.\nSelecione um arquivo v\u00E1lido para importar."
	},

	{
	"ID_errorReadingRegDataKey",
	"Erro durante leitura das informa\u00E7\u00F5es do registro.\nTalvez os dados contidos na \u00E1rvore do registro estejam incompletos ou incorretos."
	},

	/***************************************************************************
	*						pnlAppINISettings.java							   *
	***************************************************************************/

	{
	"ID_iniSettingsNameKey",
	"P\u00E1gina de Configura\u00E7\u00F5es do Arquivo INI"
	},

	{
	"ID_iniSettingsDescriptionKey",
	"Mostra as configura\u00E7\u00F5es do INI para os objetos Aplicativo"
	},

	{
	"ID_createOrAddSectionKey",
	"Criar ou adicionar a uma se\u00E7\u00E3o existente"
	},

	{
	"ID_createOrAppendKey",
	"Criar ou acrescentar a um valor existente"
	},

	{
	"ID_deleteOrRemoveKey",
	"Apagar ou remover do valor existente"
	},

	{
	"ID_iniSettingsCaptionKey",
	"Con&figura\u00E7\u00F5es do INI:"
	},

	{
	"ID_loadingINIKey",
	"Carregando Configura\u00E7\u00F5es do INI:"
	},

	{
	"ID_iniDistOptions",
	"Op\u00E7\u00F5es de distribui\u00E7\u00E3o para o item selecionado"
	},

	{
	"ID_viewFileKey",
	"Ve&r Arquivo"
	},

	{
	"ID_addSectionKey",
	"&Se\u00E7\u00E3o"
	},

	{
	"ID_addValueKey",
	"&Valor..."
	},

	{
	"ID_deleteItemsBelowKey",
	"Existem configura\u00E7\u00F5es abaixo do item selecionado.\nApagar o item e tudo abaixo dele?"
	},

	{
	"ID_iniSettingsKey",
	"Configura\u00E7\u00F5es INI"
	},

	{
	"ID_newFileKey",
	"Arquivo Novo"
	},

	{
	"ID_newSectionKey",
	"Nova Se\u00E7\u00E3o"
	},

	{
	"ID_errorReadingINIDataKey",
	"Erro durante leitura das informa\u00E7\u00F5es do INI.\nTalvez os dados contidos na \u00E1rvore do arquivo INI estejam incompletos ou incorretos."
	},

	{
	"ID_invalidINIImportFileKey",
	"O arquivo selecionado n\u00E3o existe ou n\u00E3o \u00E9 um arquivo .aot, .axt ou .ini v\u00E1lido.\nSelecione um arquivo v\u00E1lido para importar."
	},

	{
	"ID_AppToAddToVirtualCd",
	"Aplicativos a serem adicionados ao CD virtual"
	},

	{
	"ID_NotAddedToList",
	"Alguns n\u00E3o adicionados \u00E0 lista"
	},

	{
	"ID_ClickFinishToCreateVirtCD",
	"Clique em Concluir para criar o CD virtual"
	},

	{
	"ID_SelectDirForVirtCD",
	"Selecionar diret\u00F3rio para CD virtual."
	},

	{
	"ID_AppToCacheOnCD",
	"Aplicativos para armazenar em cache no CD:"
	},

	{
	"ID_DirCouldNotBeCreated",
	"N\u00e3o foi poss\u00edvel criar o diret\u00f3rio"
	},

	{
	"ID_CannotFindAutorun",
	"N\u00e3o \u00e9 poss\u00edvel encontrar a localiza\u00e7\u00e3o de autorun.exe"
	},

	{
	"ID_NoSrcListedForAppObject",
	"N\u00e3o h\u00e1 origens listadas para este objeto Aplicativo."
	},

	{
	"ID_UseSourceList",
	"Usar Lista de Origens"
	},

	{
	"ID_SourceList",
	" Lista de Origens"
	},

	{
	"ID_UseAppList",
	"Usar Lista de Aplicativos"
	},

	{
	"ID_INI_TO_APPEND_WARNING",
	"Voc\u00EA mudou a configura\u00E7\u00E3o de valor para o modo Anexar.\nNeste modo, o primeiro caractere do valor \u00E9 usado como separador.\nTalvez voc\u00EA tenha de adicionar um caractere separador como o primeiro caractere do valor."
	},

	{
	"ID_INI_FROM_APPEND_WARNING",
	"Voc\u00EA mudou a configura\u00E7\u00E3o de valor no modo Anexar.\nNeste modo, o primeiro caractere do valor \u00E9 usado como separador.\nTalvez seja necess\u00E1rio remover esse caractere separador."
	},

	{
	"ID_viewINIDlgCaption",
	"Ver Arquivo INI"
	},

	{
	"ID_fileNameKey",
	"&Nome do Arquivo:"
	},

	{
	"ID_textFilesKey",
	"Arquivos de Texto"
	},

	{
	"ID_loadingTextFilesKey",
	"Carregando Arquivos de Texto:"
	},

	{
	"ID__TextFiles_Key",
	"&Arquivos de texto:"
	},

	{
	"ID_noRebootKey",
	"D&esnecess\u00E1rio reinicializar se modificado"
	},

	{
	"ID_changeKey",
	"&Mudar"
	},

	/***************************************************************************
	*						pnlAppTextFiles.java							   *
	***************************************************************************/

	{
	"ID_textFileNameKey",
	"Arquivos de Texto"
	},

	{
	"ID_textFileDescriptionKey",
	"Mostra a p\u00E1gina de Arquivos de Texto de um objeto Aplicativo."
	},

	{
	"ID_errorReadingTextFilesKey",
	"Erro durante leitura de informa\u00E7\u00F5es de arquivos de texto.\nTalvez os dados contidos na \u00E1rvores estejam incompletos ou incorretos."
	},

	/***************************************************************************
	*						pnlAppIcons.java							   *
	***************************************************************************/

	{
	"ID_iconsShortcutsNameKey",
	"Snap-in de P\u00E1gina de \u00CDcones e Atalhos"
	},

	{
	"ID_iconsShortcutsDescriptionKey",
	"Mostra os \u00EDcones e atalhos de um objeto Aplicativo."
	},

	{
	"ID_iconsShortcutsKey",
	"\u00CDcones e atalhos"
	},

	{
	"ID__iconsShortcuts_Key",
	"\u00CDcones e atal&hos:"
	},

	{
	"ID__PROGRAM_GROUP",
	"&Grupo de programas..."
	},

	{
	"ID_PROGRAMGROUP_ITEM",
	"&Item do Grupo de Programas..."
	},

	{
	"ID__SHORTCUT",
	"&Atalho..."
	},

	{
	"ID_nameKey",
	"Nome"
	},

	{
	"ID_typeKey",
	"Tipo"
	},

	{
	"ID_programManagerGroupKey",
	"Grupo do Gerenciador de Programas"
	},

	{
	"ID_programManagerGroupItemKey",
	"Item do Grupo do Gerenciador de Programas"
	},

	{
	"ID_explorerShortcutKey",
	"Atalho do Explorador"
	},

	{
	"ID_errorImportingIconsShortcutsKey",
	"Erro durante importa\u00E7\u00E3o de arquivo .aot ou .axt.\nTalvez os dados contidos na tabela estejam incompletos ou incorretos."
	},

	{
	"ID_errorReadingIconsShortcutsKey",
	"Erro durante leitura de \u00EDcones e atalhos.\nTalvez os dados contidos na tabela estejam incompletos ou incorretos."
	},

	{
	"ID_NetServiceUnavailableDisconnect",
	"Os seguintes recursos de rede n\u00E3o estar\u00E3o dispon\u00EDveis enquanto o usu\u00E1rio estiver desconectado:"
	},

	{
	"ID_ConfirmDisconnected",
	"Confirmar Estado de Desconex\u00E3o"
	},

	/***************************************************************************
	*						pnlAppFiles.java							   *
	***************************************************************************/

	{
	"ID_APPLICATION_NAME_KEY",
	"Snap-in de P\u00E1gina de Arquivos de Aplicativo"
	},

	{
	"ID_APPLICATION_DESCRIPTION_KEY",
	"Mostra os Arquivos de Aplicativo de um objeto Aplicativo."
	},

	{
	"ID_APPLICATION_FILES_KEY",
	"Arquivos do Aplicativo"
	},

	{
	"ID_SELECTED_ITEMS_OPTIONS_KEY",
	"Op\u00E7\u00F5es do(s) item(ns) selecionado(s)"
	},

	{
	"ID_SHARED_FILE_KEY",
	"Arqui&vo Compartilhado"
	},

	{
	"ID_FILE_KEY",
	"Ar&quivo"
	},

	{
	"ID_DIRECTORY_KEY",
	"&Diret\u00F3rio"
	},

	{
	"ID_APPLICATION_FILES_CAPTION_KEY",
	"Arquivos do Aplicativo"
	},

	{
	"ID_TARGET_EXISTS_KEY",
	"J\u00E1 existe um arquivo com este destino.\nSelecione um destino diferente."
	},

	{
	"ID_DIR_EXISTS_WITH_TARGET_KEY",
	"J\u00E1 existe um diret\u00F3rio com este destino.\nSelecione um destino diferente."
	},

	{
	"ID_TARGET_DIR_KEY",
	"Diret\u00F3rio de Destino"
	},

	{
	"ID_SOURCE_KEY",
	"Origem"
	},

	{
	"ID_ERROR_IMPORTING_APP_FILES_KEY",
	"Erro durante importa\u00E7\u00E3o de arquivo .aot ou .axt.\nTalvez os dados contidos na tabela estejam incompletos ou incorretos."
	},

	/***************************************************************************
	*						pnlAppProps.java							   *
	***************************************************************************/

	{
	"ID_DISTRIBUTE_ALWAYS_KEY",
	"Di&stribuir Sempre"
	},

	{
	"ID_A_MODIFY",
	"&Modificar"
	},

	{
	"ID_A_DELETE",
	"Apaga&r"
	},

	{
	"ID_A_FIND_ETC",
	"&Encontrar..."
	},

	{
	"ID_FIND_A_NEXT_ETC",
	"E&ncontrar Pr\u00F3ximo..."
	},

	{
	"ID_SelectSources",
	"Selecionar Origens"
	},

	{
	"ID_AvailableSource",
	"Origem Dispon\u00EDvel:"
	},

	{
	"ID_PreDistrubutionScript",
	"Script Anterior \u00E0 Distribui\u00E7\u00E3o"
	},

	{
	"ID_PostDistrubutionScript",
	"Script Posterior \u00E0 Distribui\u00E7\u00E3o"
	},

	{
	"ID_PreLaunchScript",
	"Script Anterior ao Disparo"
	},

	{
	"ID_PostLaunchScript",
	"Script Posterior ao Disparo"
	},

	{
	"ID_LicensingMetering",
	"Licenciamento/Contagem"
	},

	{
	"ID_DriveMappings",
	"Mapeamentos de Unidade"
	},

	{
	"ID_PrinterPortCapures",
	"Capturas de Porta de Impressora "
	},

	{
	"ID_CountToFour",
	"1234"
	},

	{
	"ID_MailboxId",
	"Endere\u00E7o de E-mail na Internet"
	},

	/***************************************************************************
	*						Snapins.java							           *
	***************************************************************************/

	{
		"ID_UnassDaysToUninstallUsr",
		"Dias n\u00e3o-associados para desinstalar (Usu\u00e1rio)"
	},
	
	{
		"ID_ForceUninstallAppDays",
		"Especifica o n\u00famero de dias ap\u00f3s o qual o Disparador de Aplicativos desinstalar\u00e1 um aplicativo que foi associado a um usu\u00e1rio. Digite 0 para desinstalar aplicativos imediatamente; digite -1 para nunca desinstalar aplicativos. O valor padr\u00e3o (0 ) ser\u00e1 usado se voc\u00ea selecionar Desativar e n\u00e3o houver nenhuma configura\u00e7\u00e3o personalizada no container pai."
	},
	
	{
		"ID_RangeZeroToSevenThirty",
		"Faixa: -1..730"
	},
	
	{
		"ID_WindowsDrive",
		"Unidade do Windows"
	},
	
	{
		"ID_AutoStartNal",
		"Iniciar Automaticamente o Disparador de Aplicativos"
	},
	
	{
		"ID_AutoRunNal",
		"Controla se o Disparador de Aplicativos ser\u00e1 ou n\u00e3o inclu\u00eddo na pasta Iniciar para que seja disparado automaticamente durante a inicializa\u00e7\u00e3o da esta\u00e7\u00e3o de trabalho. O valor padr\u00e3o (N\u00e3o) ser\u00e1 usado se voc\u00ea selecionar Desativar e nenhum container pai incluir uma configura\u00e7\u00e3o personalizada."
	},
	
	{
		"ID_EnableReadCache",
		"Habilitar leitura do cache remov\u00edvel"
	},
	
	{
		"ID_AllowCacheReading",
		"Controla se o Disparador de Aplicativos pode ou n\u00e3o ler as informa\u00e7\u00f5es dos diret\u00f3rios de cache na m\u00eddia remov\u00edvel. O valor padr\u00e3o (Sim) ser\u00e1 usado se voc\u00ea selecionar Desativar e nenhum container pai incluir uma configura\u00e7\u00e3o personalizada."
	},
	
	{
		"ID_AlwayEvaluateRef",
		"Sempre avaliar refer\u00eancias"
	},
	
	{
		"ID_EvaluateRefOnProt",
		"Controla se o Disparador de Aplicativos, ao fazer uma chamada ao eDirectory, avalia o local das r\u00e9plicas do eDirectory e usa a mais acess\u00edvel no momento, ou simplesmente usa a primeira r\u00e9plica do eDirectory encontrada. O valor padr\u00e3o (N\u00e3o) for\u00e7a todas as chamadas do eDirectory \u00e0 mesma r\u00e9plica e ser\u00e1 usado se voc\u00ea selecionar Desativar e nenhum container pai incluir uma configura\u00e7\u00e3o personalizada."
	},
	
	{
		"ID_UnassDaysToUninstallWS",
		"Dias n\u00e3o-associados para desinstalar (Esta\u00e7\u00e3o de Trabalho)"
	},
	
	{
		"ID_ForceUninstallWSUnass",
		"Especifica ap\u00f3s quantos dias o Disparador de Aplicativos ir\u00e1 desinstalar um aplicativo cuja associa\u00e7\u00e3o a uma esta\u00e7\u00e3o de trabalho tenha sido cancelada. Digite 0 para desinstalar aplicativos imediatamente; digite -1 para nunca desinstalar aplicativos. O valor padr\u00e3o (0) ser\u00e1 usado se voc\u00ea selecionar Desativar e nenhum container pai incluir uma configura\u00e7\u00e3o personalizada."
	},
	
	{
		"ID_AppLaunchSearchOptions",
		"Op\u00e7\u00f5es de Pesquisa do NAL"
	},
	
	{
		"ID_SelectSearchOptFromList",
		"Selecione op\u00e7\u00f5es de pesquisa na lista a seguir."
	},
	
	{
		"ID_StandardSettings",
		"Configura\u00e7\u00f5es &Padr\u00e3o"
	},
	
	{
		"ID_IniSettings",
		"Configura\u00e7\u00f5es &INI"
	},
	
	{
		"ID__CopyFilesSettings",
		"&Copiar Configura\u00e7\u00f5es de Arquivos"
	},
	
	{
		"ID_Ic_onSettings",
		"Configura\u00e7\u00f5es do \u00cdco&ne"
	},
	
	{
		"ID__TextFileSettings",
		"Configura\u00e7\u00f5es de Arquivo de &Texto"
	},
	
	{
		"ID_RegistryValues",
		"Valores de Registro"
	},
	
	{
		"ID_SelectRegValues",
		"Selecionar o valor de registro."
	},
	
	{
		"ID_Uninstall",
		"Desinstalar"
	},
	
	/***************************************************************************
	*							pnlAppFolders.java								   *
	***************************************************************************/
	
	{
		"ID_foldersNameKey",
		"Snap-in de P\u00E1gina de Pastas"
	},
	
	{
		"ID_foldersDescriptionKey",
		"Mostra as pastas de um objeto Aplicativo"
	},
	
	{
		"ID_linkedToKey",
		"Link para:"
	},
	
	{
		"ID_customFolderLabelKey",
		"Pasta Personalizada"
	},
	
	{
		"ID_newFolderKey",
		"Nova Pasta"
	},
	
	{
		"ID_foldersKey",
		"Pa&stas"
	},
	
	{
		"ID_modifySelectedFolderKey",
		"Modificar Pasta Selecionada"
	},
	
	{
		"ID_rootKey",
		"Raiz"
	},
	
	{
		"ID_addFolderKey",
		"Adici&onar Pasta"
	},
	
	{
		"ID_deleteFolderKey",
		"Apagar Pas&ta"
	},
	
	{
		"ID_modifyFolderKey",
		"&Modificar Pasta"
	},
	
	{
		"ID_folderLocationKey",
		"Usar a pasta selecionada nos seguintes locais"
	},
	
	{
		"ID_appLauncherKey",
		"&NAL"
	},
	
	{
		"ID_&startMenuKey",
		"M&enu Iniciar"
	},
	
	{
		"ID_customFolderKey",
		"&Pasta Personalizada"
	},
	
	{
		"ID_linkedFolderKey",
		"Pasta &Vinculada"
	},
	
	{
		"ID_unableToSyncWithFolders",
		"Imposs\u00EDvel sincronizar este objeto Aplicativo com as pastas selecionadas."
	},
	
	{
		"ID_syncWithFoldersVetoed",
		"Outro snap-in vetou a sincroniza\u00e7\u00e3o deste objeto Aplicativo com as pastas selecionadas."
	},
	
	{
		"ID_errorWritingToNDS",
		"Erro durante tentativa de gravar mudan\u00e7as no NDS.\nTalvez alguns atributos contenham valores incompletos ou incorretos."
	},
	
	{
		"ID_foldersCaption",
		"Pastas"
	},
	
	{
		"ID_folderIsLinked",
		"A pasta selecionada est\u00E1 vinculada a um objeto Pasta de Aplicativo.\nVoc\u00ea pode editar esse caminho mudando o link ou personalizando a pasta no objeto Aplicativo.\nDeseja remover o link e editar o caminho?"
	},
	
	/***************************************************************************
	*						pnlAppFolders.java								   *
	***************************************************************************/
	
	{
		"ID_folderFoldersNameKey",
		"Snap-in da P\u00E1gina de Pastas da Pasta"
	},
	
	{
		"ID_folderFoldersDescriptionKey",
		"Mostra as informa\u00E7\u00F5es da pasta para o objeto Pastas do aplicativo."
	},
	
	{
		"ID_applicationFolderUseKey",
		"O aplicativo selecionado usar\u00E1 a pasta do"
	},
	
	{
		"ID_unableToSyncWithApps",
		"Imposs\u00edvel sincronizar este objeto Pasta com os aplicativos selecionados."
	},
	
	{
		"ID_syncWithAppsVetoed",
		"Outro snap-in vetou a sincroniza\u00e7\u00e3o desta pasta com os objetos Aplicativo."
	},
	
	{
		"ID_alreadyExistsKey",
		"O aplicativo \"{0}\" j\u00e1 existe na pasta selecionada."               
	},
	
	{
		"ID_startOrAppKey",
		"O NAL ou o Menu Iniciar\nprecisa ser selecionado, ou o aplicativo selecionado deve ser apagado.\nApagar aplicativo selecionado?"                                               
	},
	
	{
		"ID__FolderKey",
		"&Pasta"  
	},
	
	{
		"ID_A_pplicationKey",
		"&Aplicativo" 
	},
	
	/***************************************************************************
	*						pnlAppObjectStructure.java								   *
	***************************************************************************/
	
	{
		"ID_structureCaptionKey",
		"Estrutura do Objeto Pasta"
	},
	
	{
		"ID_folderObjectNameKey",
		"Nome do objeto Pasta:"
	},
	
	{
		"ID_valueNameKey",
		"&Nome do valor:"
	},
	
	{
		"ID_valueDataKey",
		"&Dados do valor:"
	},
	
	{
		"ID_selectPropertyCaptionKey",
		"Selecionar propriedade a adicionar"
	},
	
	/***************************************************************************
	*						pnlAppShortcutOptions.java								   *
	***************************************************************************/
	
	{
		"ID_shortcutOption_Key",
		"&Op\u00E7\u00E3o do atalho:"
	},
	
	{
		"ID_shortcutName_Key",
		"&Nome do atalho:"
	},
	
	{
		"ID_shortcutLocationKey",
		"&Local do atalho:"
	},
	
	{
		"ID_targetFileKey",
		"&Arquivo de destino:"
	},
	
	{
		"ID_parametersKey",
		"&Par\u00E2metros:"
	},
	
	{
		"ID_startInKey",
		"&Iniciar em:"
	},
	
	{
		"ID_iconFilenameKey",
		"No&me do arquivo do \u00EDcone:"
	},
	
	{
		"ID_iconIndexKey",
		"\u00CDndi&ce do \u00EDcone:"
	},
	
	{
		"ID_runKey",
		"E&xecutar:"
	},
	
	{
		"ID_iconOptionKey",
		"&Op\u00E7\u00E3o do \u00EDcone:"
	},
	
	{
		"ID_iconNameKey",
		"&Nome do \u00EDcone:"
	},
	
	{
		"ID_programGroupKey",
		"&Grupo de programas:"
	},
	
	{
		"ID_noIconsFoundKey",
		"N\u00E3o foram encontrados \u00EDcones no arquivo selecionado."
	},
	
	/***************************************************************************
	*						pnlAppProgramGroup.java								   *
	***************************************************************************/
	
	{
		"ID_groupNameKey",
		"&Nome do Grupo:" 
	},
	
	/***************************************************************************
	*						dlgAppRefSearchOptions.java							   *
	***************************************************************************/
		
	{
		"ID__CREATE_KEY",
		"&Criar"
	},
	
	{
		"ID_ASSOCIATIONS_KEY",
		"Tecla de Associa\u00E7\u00F5es"
	},
	
	/***************************************************************************
	*						pnlSchedule.java							   *
	***************************************************************************/
	
	{
		"ID_scheduleKey",
		"Programar"
	},
	
	{
		"ID_preInstallCBKey",
		"Ap&licativo pr\u00E9-instalado"
	},
	
	{
		"ID_lcMenuNameKey",
		"Configura\u00E7\u00E3o do NAL"
	},
	
	{
		"ID_lcDescriptionKeySettings",
		"Descri\u00E7\u00E3o da Configura\u00E7\u00E3o"
	},
	
	{
		"ID_viewConfigTreeKey",
		"Ver \u00E1rvore de configura\u00E7\u00E3o"
	},
	
	{
		"ID_viewSettingsKey",
		"Ver configura\u00E7\u00F5es efetivas do objeto"
	},
	
	{
		"ID_editSettingsKey",
		"Ver/Editar configura\u00E7\u00E3o personalizada do objeto"
	},
	
	{
		"ID_topObjectKey",
		"Objeto no topo"
	},
	
	{
		"ID_yesKey",
		"Sim"
	},
	
	{
		"ID_noKey",
		"N\u00E3o"
	},
	
	/***************************************************************************
	*						dlgEditLauncherSettings.java							   *
	***************************************************************************/

	{
		"ID_modeKey",
		"&Modo:"
	},

	{
		"ID_topOfConfigTreeKey",
		"&Topo da \u00E1rvore de configura\u00E7\u00E3o"
	},

	{
		"ID_clearKey",
		"Lim&par Tudo"
	},

	{
		"ID_editKey",
		"E&ditar"
	},

	{
		"ID_LC_ADD_KEY",
		"&Adicionar"
	},

	{
		"ID_unsetKey",
		"**Desativar**"
	},

	{
		"ID_customKey",
		"Personalizado"
	},

	/***************************************************************************
	*                     Launcher Constants
	***************************************************************************/

	{
		"ID_allowExitKey",
		"Permitir a sa\u00edda dos usu\u00e1rios"
	},

	{
		"ID_allowExitDesKey",
		"Controla se os usu\u00e1rios podem ou n\u00e3o sair manualmente do Disparador de Aplicativos. O valor padr\u00e3o (Sim) ser\u00e1 usado se voc\u00ea selecionar Desativar e nenhum container pai incluir uma configura\u00e7\u00e3o personalizada."
	},

	{
		"ID_enableFolderKey",
		"Habilitar pasta [todas]"
	},

	{
		"ID_enableFolderDesKey",
		"Habilita/desabilita a pasta de aplicativos [Todos] no Disparador de Aplicativos. A pasta de aplicativos [Todos] exibe todos os aplicativos a que o usu\u00e1rio tem acesso, independente da \u00e1rvore ou pasta do eDirectory do aplicativo. O valor padr\u00e3o (Sim) ser\u00e1 usado se voc\u00ea selecionar Desativar e nenhum container pai incluir uma configura\u00e7\u00e3o personalizada."
	},

	{
		"ID_enableManualRefreshKey",
		"Habilitar atualiza\u00e7\u00e3o manual"
	},

	{
		"ID_enableManualRefreshDesKey",
		"Controla se os usu\u00e1rios podem ou n\u00e3o atualizar manualmente as informa\u00e7\u00f5es do Disparador de Aplicativos a partir do eDirectory. O valor padr\u00e3o (Sim) ser\u00e1 usado se voc\u00ea selecionar Desativar e nenhum container pai incluir uma configura\u00e7\u00e3o personalizada."
	},

	{
		"ID_enablePersonalFoldersKey",
		"Habilitar pastas pessoais"
	},

	{
		"ID_enablePersonalFoldersDesKey",
		"Controla se os usu\u00e1rios podem ou n\u00e3o criar pastas do Disparador de Aplicativos para organizar seus aplicativos. O valor padr\u00e3o (N\u00e3o) ser\u00e1 usado se voc\u00ea selecionar Desativar e nenhum container pai incluir uma configura\u00e7\u00e3o personalizada."
	},

	{
		"ID_enableTimedRefreshKey",
		"Habilitar atualiza\u00e7\u00e3o cronometrada (Usu\u00e1rio)"
	},

	{
		"ID_enableTimedRefreshDesKey",
		"Controla se o Disparador de Aplicativos atualiza ou n\u00e3o periodicamente as informa\u00e7\u00f5es sobre o aplicativo do eDirectory. Se selecionar Sim, use a configura\u00e7\u00e3o Definir a Freq\u00fc\u00eancia das Atualiza\u00e7\u00f5es para determinar com que freq\u00fc\u00eancia as informa\u00e7\u00f5es ser\u00e3o atualizadas. O valor padr\u00e3o (N\u00e3o) ser\u00e1 usado se voc\u00ea selecionar Desativar e nenhum container pai incluir uma configura\u00e7\u00e3o personalizada."
	},

	{
		"ID_radDisabled",
		"O usu\u00E1rio ser\u00E1 sempre local"
	},

	{
		"ID_radEnabled",
		"O usu\u00E1rio ser\u00E1 sempre remoto"
	},

	{
		"ID_radPrompt",
		"Prompt"
	},

	{
		"ID_radAutoDetect",
		"Detec\u00E7\u00E3o Autom\u00E1tica usando velocidade m\u00E1xima de interface"
	},

	{
		"ID_radNetworkID",
		"Detec\u00E7\u00E3o usando ID da Rede"
	},

	{
		"ID_readGroupsKey",
		"Ler grupos para encontrar aplicativos (Usu\u00e1rio)"
	},

	{
		"ID_readGroupsDesKey",
		"Controla se o Disparador de Aplicativos l\u00ea ou n\u00e3o objetos Grupo para ver se um usu\u00e1rio foi associado a aplicativos atrav\u00e9s de participa\u00e7\u00e3o em um grupo. O valor padr\u00e3o (Sim) ser\u00e1 usado se voc\u00ea selecionar Desativar e nenhum container pai incluir uma configura\u00e7\u00e3o personalizada."
	},

	{
		"ID_setInheritanceLevelKey",
		"Definir o n\u00edvel de heran\u00e7a do aplicativo (Usu\u00e1rio)"
	},

	{
		"ID_setInheritanceLevelDesKey",
		"Determina em quantos containers pai o Disparador de Aplicativos pesquisar\u00e1 aplicativos associados a um usu\u00e1rio. Digite -1 para instruir o Disparador de Aplicativos a pesquisar a raiz da \u00e1rvore do eDirectory. O valor padr\u00e3o (1) ser\u00e1 usado se voc\u00ea selecionar Desativar e nenhum container pai incluir uma configura\u00e7\u00e3o personalizada."
	},

	{
		"ID_setInheritanceLevelRangeKey",
		"Faixa: -1..999"
	},

	{
		"ID_setRefreshFrequencyKey",
		"Definir a freq\u00fc\u00eancia das atualiza\u00e7\u00f5es (Usu\u00e1rio)"
	},

	{
		"ID_setRefreshFrequencyDesKey",
		"Aplica-se somente se a configura\u00e7\u00e3o de Habilitar Atualiza\u00e7\u00e3o Cronometrada for Sim. Controla com que freq\u00fc\u00eancia o Disparador de Aplicativos pesquisa no eDirectory informa\u00e7\u00f5es sobre aplicativos novas ou modificadas. O valor padr\u00e3o (43200, que equivale a 12 horas) ser\u00e1 usado se voc\u00ea selecionar Desativar e nenhum container pai incluir uma configura\u00e7\u00e3o personalizada."
	},

	{
		"ID_setRefreshFrequencyRangeKey",
		"Faixa: 0..999.999.999"
	},

	{
		"ID_specifyEmailAttribKey",
		"Especificar atributo de E-mail"
	},

	{
		"ID_specifyEmailAttribDesKey",
		"Especifica o atributo do eDirectory que ser\u00e1 usado na exibi\u00e7\u00e3o de nomes de e-mail na guia Contatos de Ajuda da caixa de di\u00e1logo Propriedades do objeto Aplicativo. O valor padr\u00e3o (Endere\u00e7o de E-mail na Internet) ser\u00e1 usado se voc\u00ea selecionar Desativar e nenhum container pai incluir uma configura\u00e7\u00e3o personalizada."
	},

	{
		"ID_neverShowKey",
		"Nunca mostrar"
	},

	{
		"ID_showAlwaysKey",
		"Mostrar sempre"
	},

	{
		"ID_showAuthKey",
		"Mostrar quando autenticado"
	},

	{
		"ID_showNotAuthKey",
		"Mostrar quando n\u00e3o autenticado"
	},

	{
		"ID_displayRAD",
		"Configurar m\u00e9todo de detec\u00e7\u00e3o de acesso remoto"
	},

	{
		"ID_displayRADDes",
		"Determina como o Disparador de Aplicativos detecta se um usu\u00e1rio \u00e9 local ou remoto. O valor padr\u00e3o (O Usu\u00e1rio Ser\u00e1 Sempre Local) ser\u00e1 usado se voc\u00ea selecionar Desativar e nenhum container pai incluir uma configura\u00e7\u00e3o personalizada. Para obter mais informa\u00e7\u00f5es sobre os outros valores, clique no bot\u00e3o Ajuda."
	},

	{
		"ID_RADAutoDetectUnits",
		"A conex\u00e3o ser\u00e1 local se a velocidade de linha dos usu\u00e1rios for maior que esse Limite em Bytes por Segundo"
	},

	{
		"ID_RADNetWorkIDHeader",
		"Local se ID da Rede dos usu\u00e1rios for:"
	},

	{
		"ID_RADNetWorkIDEquals",
		"Igual a essa ID da Rede"
	},

	{
		"ID_RADNetWorkIDNotEquals",
		"Diferente dessa ID da Rede"
	},

	{
		"ID_EnableWriteCache",
		"Habilitar grava\u00e7\u00e3o no cache"
	},

	{
		"ID_ENABLE_CACHE_WRITE_WARNING",
		"NAL Desconectado, Desinstalar, Dura\u00e7\u00e3o da Atualiza\u00e7\u00e3o Aleat\u00f3ria e Rein\u00edcio de Ponto de Verifica\u00e7\u00e3o estar\u00e3o indispon\u00edveis caso o recurso esteja desabilitado.\n\n"
	},

	{
		"ID_lcAllowWritingCache",
		"Controla se o Disparador de Aplicativos poder\u00e1 gravar informa\u00e7\u00f5es no diret\u00f3rio de cache. Se voc\u00ea desabilitar a grava\u00e7\u00e3o no cache, os usu\u00e1rios precisar\u00e3o acessar aplicativos n\u00e3o armazenados em cache anteriormente atrav\u00e9s do eDirectory ou de um diret\u00f3rio de cache em m\u00eddia remov\u00edvel. O valor padr\u00e3o (Sim) ser\u00e1 usado se voc\u00ea selecionar Desativar e nenhum container pai incluir uma configura\u00e7\u00e3o personalizada."
	},

	{
		"ID_lcEnableCheckPointRestart",
		"Habilitar o bot\u00e3o de adiamento do rein\u00edcio do ponto de verifica\u00e7\u00e3o"
	},

	{
		"ID_lcEnableCheckPointRestartDes",
		"Controla se o Disparador de Aplicativos exibe ou n\u00e3o um bot\u00e3o Adiar que habilita o usu\u00e1rio a adiar a distribui\u00e7\u00e3o de um aplicativo. Se habilitado, o bot\u00e3o Adiar ser\u00e1 exibido apenas quando o Disparador de Aplicativos detectar que a esta\u00e7\u00e3o de trabalho do usu\u00e1rio est\u00e1 sendo executada no modo remoto (configura\u00e7\u00e3o de Detec\u00e7\u00e3o de Acesso Remoto). O valor padr\u00e3o (Sim) ser\u00e1 usado se voc\u00ea selecionar Desativar e nenhum container pai incluir uma configura\u00e7\u00e3o personalizada."
	},

	{
		"ID_LF_DISABLE_FORGROUND_TWEAK",
		"Trazer todas as janelas popup para frente"
	},

	{
		"ID_LF_DISABLE_FORGROUND_TWEAK_DES",
		"Esta configura\u00e7\u00e3o \u00e9 igual a executar TweakUI.exe. O padr\u00e3o (sim) habilitar\u00e1 o sistema para que todas as janelas popup sejam exibidas como a primeira caixa de di\u00e1logo."
	},

	{
		"ID_LF_DISABLE_XTIER_LOGIN",
		"Habilitar Login de Camada Intermedi\u00e1ria"
	},

	{
		"ID_LF_DISABLE_XTIER_LOGIN_DES",
		"Esta configura\u00e7\u00e3o habilitar\u00e1 um item de menu para que o usu\u00e1rio possa fazer login usando a camada intermedi\u00e1ria se n\u00e3o houver ainda uma sess\u00e3o de camada intermedi\u00e1ria. O padr\u00e3o (sim) tornar\u00e1 dispon\u00edvel o item de menu."
	},

	{
		"ID_LF_OD_USAGE_SERVER",
		"OnDemand Usage Server"
	},

	{
		"ID_LF_OD_USAGE_SERVER_DESC",
		"Endere\u00e7o do OnDemand Usage Server"
	},

	{
		"ID_setRandomRefreshFrequencyKey",
		"Definir a Dura\u00e7\u00e3o da Atualiza\u00e7\u00e3o Aleat\u00f3ria"
	},

	{
		"ID_setRandomRefreshFrequencyDesKey",
		"Instrui o Disparador de Aplicativos a recuperar informa\u00e7\u00f5es sobre o aplicativo do diret\u00f3rio de cache do usu\u00e1rio durante a inicializa\u00e7\u00e3o e, mais tarde, atualizar essas informa\u00e7\u00f5es do eDirectory. Ao selecionar Personalizado, especifique uma faixa da qual o Disparador de Aplicativos determinar\u00e1 o momento de atualiza\u00e7\u00e3o inicial. Por exemplo, se voc\u00ea especificar 3600 segundos (1 hora), o Disparador de Aplicativos selecionar\u00e1 aleatoriamente um n\u00famero entre 0 e 3600 e far\u00e1 a atualiza\u00e7\u00e3o inicial passado aquele tempo ap\u00f3s a inicializa\u00e7\u00e3o. Com o valor 0 no campo da faixa, ocorrer\u00e1 uma atualiza\u00e7\u00e3o na inicializa\u00e7\u00e3o. Se voc\u00ea selecionar Desativar e nenhum container pai incluir uma configura\u00e7\u00e3o personalizada, o valor padr\u00e3o (0) ser\u00e1 usado."
	},

	{
		"ID_enableFolderViewKey",
		"Habilitar tela da pasta"
	},

	{
		"ID_enableFolderViewDesKey",
		"Controla se a janela do Disparador de Aplicativos mostra pastas. O valor padr\u00e3o (Sim) ser\u00e1 usado se voc\u00ea selecionar Desativar e n\u00e3o houver nenhuma configura\u00e7\u00e3o personalizada no container pai."
	},

	{
		"ID_enableLoginKey",
		"Habilitar login"
	},

	{
		"ID_enableLoginDesKey",
		"Controla se o menu Arquivo da janela do Disparador de Aplicativos inclui a op\u00e7\u00e3o Login. Caso inclua, essa op\u00e7\u00e3o dispara o Novell Client para permitir que seja efetuado login no eDirectory. Essa configura\u00e7\u00e3o n\u00e3o se aplica a esta\u00e7\u00f5es de trabalho sem o Novell Client. O valor padr\u00e3o (Sim) ser\u00e1 usado se voc\u00ea selecionar Desativar e n\u00e3o houver nenhuma configura\u00e7\u00e3o personalizada no container pai."
	},

	{
		"ID_expandFolderViewKey",
		"Expandir tela de pastas ao inicializar"
	},

	{
		"ID_expandFolderViewDesKey",
		"Controla se o Disparador de Aplicativos poder\u00e1 expandir a \u00e1rvore de pastas inteira quando for inicializado. O valor padr\u00e3o (N\u00e3o) ser\u00e1 usado se voc\u00ea selecionar Desativar e nenhum container pai incluir uma configura\u00e7\u00e3o personalizada."
	},

	{
		"ID_saveSizeKey",
		"Gravar tamanho e posi\u00e7\u00e3o da janela"
	},

	{
		"ID_saveSizeDesKey",
		"Controla se o Disparador de Aplicativos grava as configura\u00e7\u00f5es de tamanho e posi\u00e7\u00e3o da janela. O valor padr\u00e3o (N\u00e3o) ser\u00e1 usado se voc\u00ea selecionar Desativar e n\u00e3o houver nenhuma configura\u00e7\u00e3o personalizada no container pai."
	},

	{
		"ID_displayIconKey",
		"Mostrar \u00edcone no desktop"
	},

	{
		"ID_displayIconDesKey",
		"Controla se o \u00edcone do Explorador de Aplicativos \u00e9 colocado no desktop da esta\u00e7\u00e3o de trabalho. O valor padr\u00e3o (Sim) ser\u00e1 usado se voc\u00ea selecionar Desativar e n\u00e3o houver nenhuma configura\u00e7\u00e3o personalizada no container pai."
	},

	{
		"ID_displayTrayIconKey",
		"Mostrar \u00edcone de bandeja do sistema"
	},

	{
		"ID_displayTrayIconDesKey",
		"Controla se o \u00edcone do Explorador de Aplicativos \u00e9 colocado na bandeja do sistema Windows. O valor padr\u00e3o (Sim) ser\u00e1 usado se voc\u00ea selecionar Desativar e n\u00e3o houver nenhuma configura\u00e7\u00e3o personalizada no container pai."
	},

	{
		"ID_nameIconOnDesktopKey",
		"Nomear \u00edcone no desktop"
	},

	{
		"ID_nameIconOnDesktopDesKey",
		"Nomeia o \u00edcone de desktop do Explorador de Aplicativos. O valor padr\u00e3o (Explorador de Aplicativos) ser\u00e1 usado se voc\u00ea selecionar Desativar e n\u00e3o houver nenhuma configura\u00e7\u00e3o personalizada no container pai. Para usar um nome diferente, selecione Personalizar e digite o t\u00edtulo do \u00edcone."
	},

	{
		"ID_nameIconOnDesktopDefaultKey",
		"Explorador de Aplicativos"
	},

	{
		"ID_wsEnableHelperKey",
		"Habilitar Ajudante (Esta\u00e7\u00e3o de Trabalho)"
	},

	{
		"ID_wsEnableHelperDesKey",
		"Controla se o Gerenciador de Esta\u00e7\u00f5es de Trabalho carrega o Ajudante da Esta\u00e7\u00e3o de Trabalho para Gerenciamento de Aplicativos e o adiciona ao Programador do Gerenciador de Esta\u00e7\u00f5es de Trabalho. Isso \u00e9 necess\u00e1rio para associar aplicativos \u00e0 esta\u00e7\u00e3o de trabalho. O valor padr\u00e3o (Sim) ser\u00e1 usado se voc\u00ea selecionar Desativar e n\u00e3o houver nenhuma configura\u00e7\u00e3o personalizada no container pai."
	},

	{
		"ID_wsEnableTimedRefreshKey",
		"Habilitar atualiza\u00e7\u00e3o cronometrada (Esta\u00e7\u00e3o de Trabalho)"
	},

	{
		"ID_wsEnableTimedRefreshDesKey",
		"Controla se o Ajudante da Esta\u00e7\u00e3o de Trabalho atualiza as informa\u00e7\u00f5es sobre aplicativos periodicamente do eDirectory. Se voc\u00ea selecionar Sim, use a configura\u00e7\u00e3o Definir Freq\u00fc\u00eancia de Atualiza\u00e7\u00e3o para determinar a freq\u00fc\u00eancia com que as informa\u00e7\u00f5es ser\u00e3o atualizadas. O valor padr\u00e3o (N\u00e3o) ser\u00e1 usado se voc\u00ea selecionar Desativar e n\u00e3o houver nenhuma configura\u00e7\u00e3o personalizada no container pai."
	},

	{
		"ID_wsReadGroupsKey",
		"Ler grupos para encontrar aplicativos (Esta\u00e7\u00e3o de Trabalho)"
	},

	{
		"ID_wsReadGroupsDesKey",
		"Controla se os objetos Grupo de Esta\u00e7\u00f5es de Trabalho s\u00e3o lidos para ver se a esta\u00e7\u00e3o de trabalho foi associada a aplicativos por meio de participa\u00e7\u00e3o em um grupo. O valor padr\u00e3o (N\u00e3o) ser\u00e1 usado se voc\u00ea selecionar Desativar e n\u00e3o houver nenhuma configura\u00e7\u00e3o personalizada no container pai."
	},

	{
		"ID_wsInheritanceLevelKey",
		"Definir o n\u00edvel de heran\u00e7a do aplicativo (Esta\u00e7\u00e3o de Trabalho)"
	},

	{
		"ID_wsInheritanceLevelDesKey",
		"Determina em quantos containers pai o Ajudante da Esta\u00e7\u00e3o de Trabalho pesquisar\u00e1 procurando aplicativos associados \u00e0 esta\u00e7\u00e3o de trabalho. Digitar -1 instrui o Ajudante da Esta\u00e7\u00e3o de Trabalho a pesquisar a raiz da \u00e1rvore do eDirectory. O valor padr\u00e3o (1) ser\u00e1 usado se voc\u00ea selecionar Desativar e n\u00e3o houver nenhuma configura\u00e7\u00e3o personalizada no container pai."
	},

	{
		"ID_wsInheritanceLevelRangeKey",
		"Faixa: -1..999"
	},

	{
		"ID_wsSetRefreshFrequencyKey",
		"Definir a freq\u00fc\u00eancia das atualiza\u00e7\u00f5es (Esta\u00e7\u00e3o de Trabalho)"
	},

	{
		"ID_wsSetRefreshFrequencyDesKey",
		"Aplica-se apenas se a configura\u00e7\u00e3o Habilitar Atualiza\u00e7\u00e3o Cronometrada for Sim. Controla a freq\u00fc\u00eancia com que o Ajudante da Esta\u00e7\u00e3o de Trabalho pesquisa no eDirectory informa\u00e7\u00f5es novas ou mudadas sobre aplicativos. O valor padr\u00e3o (43200, que equivale a 12 horas) ser\u00e1 usado se voc\u00ea selecionar Desativar e n\u00e3o houver nenhuma configura\u00e7\u00e3o personalizada no container pai."
	},

	{
		"ID_wsSetRefreshFrequencyRangeKey",
		"Faixa: 0..999.999.999"
	},
	
	{
		"ID_lcNameKey",
		"Nome"
	},
	
	{
		"ID_lcValueKey",
		"Valor"
	},
	
	{
		"ID_settingsKey",
		"Configura\u00E7\u00F5es"
	},
	
	{
		"ID_lcDescriptionKey"	,
		"Descri\u00E7\u00E3o"
	},
	
	{
		"ID__SettingKey",
		"&Valores:"
	},
	
	{
		"ID_invalidOrLegacyLauncherConfigKey",
		"Arquivo AOT inv\u00E1lido encontrado, ou a configura\u00E7\u00E3o do NAL est\u00E1 corrompida."
	},
	
	{
		"ID_CLOSE_NAL_ON_BRWS_EXIT_KEY",
		"Fechar o Disparador de Aplicativos ao sair do browser"
	},

	{
		"ID_CLOSE_NAL_ON_BRWS_EXIT_DESC",
		"Controla se o Disparador de Aplicativos desliga ou n\u00e3o quando o usu\u00e1rio fecha o browser da Web para sair do Browser de Aplicativos. Isso se aplica somente se o Browser de Aplicativos inicializou o Disparador de Aplicativos. O valor padr\u00e3o (N\u00e3o) ser\u00e1 usado se voc\u00ea selecionar Desativar e nenhum container pai incluir uma configura\u00e7\u00e3o personalizada."
	},

	{
		"ID_BROWSER",
		"Browser"
	},

	{
		"ID_noLicenseSpecifiedKey",
		"Para habilitar o licenciamento em um objeto Aplicativo, especifique um Container de Licen\u00e7as no qual as licen\u00e7as possam ser obtidas."
	},

	/***************************************************************************
	*						dlgEditAppLicenseSettings.java							   *
	***************************************************************************/

	{
		"ID_useLicensingKey",
		"&Usar o NLS com Contagem para este aplicativo"
	},

	{
		"ID_associateLicenseKey",
		"&Associar objeto Aplicativo ao Container de Licen\u00e7as:"
	},

	{
		"ID_nlsNoRunKey",
		"&N\u00E3o executar o aplicativo se o NLS n\u00E3o estiver dispon\u00edvel"
	},

	/***************************************************************************
	*						LaunchToolsAction.java							   *
	***************************************************************************/

	{
		"ID_launcherToolsKey",
		"&Ferramentas do NAL"
	},

	{
		"ID_exportMIKey",
		"E&xportar objeto Aplicativo..."
	},

	{
		"ID_showInheritedMIKey",
		"Mostrar &Aplicativos Herdados..."
	},

	{
		"ID_searchReplaceMIKey",
		"&Procurar e Substituir..."
	},

	{
		"ID_syncMIKey",
		"GUIDs de &Distribui\u00E7\u00E3o Sincronizada"
	},

	{
		"ID_generateGUIMIKey",
		"&Gerar novos GUIDs"
	},

	{
		"ID_fileToolsMenuKey",
		"&Ferramentas de Arquivos AOT/AXT"
	},

	{
		"ID_aotToAxtMIKey",	
		"A&OT -> AXT..."
	},

	{
		"ID_axtToAotMIKey",
		"A&XT -> AOT..."
	},

	/***************************************************************************
	*							Conversion Tools					           *
	***************************************************************************/

	{
		"ID_menuSnapinName",
		"Itens do Menu Ferramentas do NAL"
	},

	{
		"ID_menuSnapinDescription",
		"Cont\u00E9m os menus Ferramentas do NAL"
	},

	/***************************************************************************
	*							Virtual CD					           *
	***************************************************************************/

	{
		"ID__CreateVirtualCd",
		"&Criar CD Virtual"
	},

	{
		"ID_convertingFileKey",
		"Convertendo arquivo..."
	},

	{
		"ID_convertFileCaptionKey",
		"Convers\u00E3o de Arquivo de Modelo de Objeto Aplicativo"
	},

	{
		"ID_conversionFailedKey",
		"Erro durante tentativa de converter o arquivo."
	},

	{
		"ID_syncGUIDsFailedKey",
		"Erro durante tentativa de sincronizar os GUIDs nos objetos selecionados."
	},

	{
		"ID_generateGUIDsFailedKey",
		"Erro durante tentativa de gerar os GUIDs nos objetos selecionados."
	},

	{
		"ID_invalidAOTFileKey",
		"Arquivo selecionado n\u00E3o existe ou n\u00E3o \u00E9 arquivo AOT v\u00E1lido.\nSelecione um arquivo v\u00E1lido."
	},

	{
		"ID_invalidAXTFileKey",
		"Arquivo selecionado n\u00E3o existe ou n\u00E3o \u00E9 arquivo AXT v\u00E1lido.\nSelecione um arquivo v\u00E1lido."
	},

	{
		"ID_exportCaptionKey",
		"Exportar Objeto Aplicativo"
	},

	{
		"ID_exportCompleteKey",
		"E&xportar o objeto Aplicativo completo"
	},

	{
		"ID_customizeSettingsKey",
		"Personali&zar configura\u00E7\u00F5es a exportar"
	},

	{
		"ID_selectExportOptionsKey",
		"Selecione as op\u00E7\u00F5es de exporta\u00E7\u00E3o:"
	},

	{
		"ID_clickNextKey",
		"Clique em Pr\u00F3ximo para continuar."
	},

	{
		"ID_exportAppPropertiesKey",
		"Propriedades do Objeto Aplicativo"
	},

	{
		"ID_exportRegistrySettingsKey",
		"Configura\u00E7\u00F5es do &registro"
	},

	{
		"ID_exportINISettingsKey",
		"&Configura\u00E7\u00F5es do arquivo INI"
	},

	{
		"ID_exportAppFilesKey",
		"Arquivos do Aplicativo"
	},

	{
		"ID_exportTextKey",
		"Mu&dan\u00E7as do arquivo de texto"
	},

	{
		"ID_exportIconsKey",
		"\u00CDcones e atal&hos"
	},

	{
		"ID_exportEnvKey",
		"Vari\u00E1veis de a&mbiente"
	},

	{
		"ID_exportSummaryKey",
		"Resumo da exporta\u00E7\u00E3o de arquivos:"
	},

	{
		"ID_exportFinishKey",
		"Clique em Concluir para exportar o objeto Aplicativo."
	},

	{
		"ID_exportFileNameKey",
		"Nome do &arquivo de modelo (.aot/.axt) do objeto Aplicativo:"
	},

	{
		"ID_settingsToBeExportedKey",
		"Con&figura\u00E7\u00F5es a exportar:"
	},

	{
		"ID_sumPropertiesKey",
		"Propriedades do Objeto Aplicativo"
	},

	{
		"ID_sumRegSettingsKey",
		"Configura\u00E7\u00F5es do Registro"
	},

	{
		"ID_sumAppFilesKey",
		"Arquivos do Aplicativo"
	},

	{
		"ID_sumIconsKey",
		"\u00CDcones/Atalhos"
	},

	{
		"ID_sumEnvKey",
		"Vari\u00E1veis do Ambiente"
	},

	{
		"ID_exportInvalidFileNameKey",
		"O arquivo selecionado precisa terminar com .aot ou .axt."
	},

	{
		"ID_exportInvalidPathKey", 
		"Caminho digitado para arquivo n\u00E3o existe. Digite um nome de arquivo ou caminho v\u00E1lido."
	},

	{
		"ID_exporting__Key", 
		"Exportando..."
	},

	{
		"ID_exportFailedKey",
		"Erro durante exporta\u00E7\u00E3o do objeto.\nO objeto n\u00E3o foi exportado completamente"
	},

	/***********************************************************
	*							Create CD Wizard							   
	***********************************************************/

	{
		"ID_CreateCdWizard",	
		"Criar Assistente de CD"
	},
	
	{
		"ID_ErrorCachingApp",	
		"Erros no cache dos seguintes aplicativos:\n"
	},
	
	{
		"ID_CdRemovedDis",	
		"Quando o CD for removido, a desassocia\u00E7\u00E3o ocorrer\u00E1 ap\u00F3s:\u0020"
	},
	
	{
		"ID_CD_ADD_DEP_APPS_TITLE",	
		"Incluir aplicativos necess\u00E1rios?"
	},
	
	{
		"ID_CD_ADD_DEP_APPS_PROMPT",	
		"Os aplicativos escolhidos dependem de aplicativos adicionais ainda n\u00E3o selecionados. Se esses aplicativos necess\u00E1rios n\u00E3o forem inclu\u00EDdos na imagem do CD, os aplicativos escolhidos n\u00E3o poder\u00E3o ser utilizados.\n\nIncluir os aplicativos necess\u00E1rios?"
	},
	
	{
		"ID_NoSelectedPath",	
		"O caminho selecionado n\u00E3o existe. Digite um diret\u00f3rio v\u00E1lido."
	},
	
	{
		"ID_VirtualCdLoc",	
		"Localiza\u00E7\u00E3o do CD virtual:\u0020"
	},
	
	{
		"ID_NumDaysAppRunWithoutCd",	
		"N\u00BA de dias que o aplicativo pode ser executado sem o CD:\u0020"
	},
	
	{
		"ID_days",	
		"\u0020dias"
	},
	
	{
		"ID_unlimited",	
		"Ilimitado"
	},
	
	{
		"ID_CREATE_AUTORUN",
		"Criar arquivos de CD auto-execut\u00E1veis"
	},
	
	{
		"ID_CENTER",
		"Centralizada"
	},
	
	{
		"ID_TILE",
		"Lado a lado"
	},
	
	{
		"ID_STRETCH",
		"Preencher"
	},
	
	{
		"ID_DEFAULT",
		"Padr\u00e3o"
	},
	
	/***************************************************************************
	*						NewAppLauncherGlobals.java							   *
	***************************************************************************/
	
	{
		"ID_WATERMARK_DISPLAY",
		"Propriedade Mostrar marca d'\u00E1gua"
	},
	
	{
		"ID_WATERMARK_DISPLAY_DESC",
		"Controla o local da marca d'\u00E1gua (papel de parede de segundo plano) na janela do Disparador de Aplicativos. Selecione Padr\u00E3o para localizar a marca d'\u00E1gua no canto superior esquerdo da janela. Selecione Lado a lado para repetir a marca d'\u00E1gua at\u00E9 que ela cubra toda a janela. O valor padr\u00E3o (Padr\u00E3o) ser\u00E1 usado se voc\u00ea selecionar Desativar e n\u00E3o houver nenhuma configura\u00E7\u00E3o personalizada no container pai."
	},
	
	{
		"ID_WATERMARK_URL",
		"Caminho de origem da marca d'\u00E1gua"
	},
	
	{
		"ID_WATERMARK_URL_DESC",
		"Especifica o local do arquivo gr\u00E1fico que voc\u00ea deseja usar como papel de parede de segundo plano na janela do Disparador de Aplicativos. Use qualquer tipo de gr\u00E1fico de papel de parede (.bmp, .gif, .jpeg, etc.) e conven\u00E7\u00E3o de caminho de arquivo v\u00E1lidos (URL, unidade mapeada, caminho UNC, etc.). O valor padr\u00E3o (Desativar) faz com que a configura\u00E7\u00E3o seja herdada do container atual. Para substituir esta configura\u00E7\u00E3o, selecione Personalizado e especifique o caminho de arquivo apropriado."
	},

	{
		"ID_DISABLE_AUTO_ICON_CLEANUP",
		"Habilitar limpeza autom\u00e1tica de \u00edcones"
	},
	
	{
		"ID_DISABLE_AUTO_ICON_CLEANUP_DESC",
		"Controla se, quando fechado, o Disparador de Aplicativos remove ou n\u00e3o os \u00EDcones de aplicativos do desktop da esta\u00e7\u00e3o de trabalho. Voc\u00ea deve habilitar esta configura\u00e7\u00e3o, a menos que v\u00e1rios usu\u00e1rios, com login como o mesmo usu\u00e1rio no eDirectory, estejam executando aplicativos do Servidor de Terminal. Neste caso, quando um usu\u00e1rio sair do Disparador de Aplicativos, o \u00EDcone do aplicativo desaparecer\u00e1 dos desktops de todos os usu\u00e1rios. O valor padr\u00e3o (Sim) ser\u00e1 usado se voc\u00ea selecionar Desativar e nenhum container pai incluir uma configura\u00e7\u00e3o personalizada."
	},
	
	/***************************************************************************
	*						dlgInheritedApps.java							   *
	***************************************************************************/

	{
		"ID_inheritedAppsCaptionKey",
		"Todos os Aplicativos Herdados para"
	},

	{
		"ID_inheritLauncherKey",
		"Disparador"
	},

	{
		"ID_inheritStartMenuKey",
		"Menu Iniciar"
	},

	{
		"ID_inheritDesktopKey",
		"Desktop"
	},

	{
		"ID_inheritSystemTrayKey",
		"Bandeja do Sistema"
	},

	{
		"ID_inheritForceRunKey",
		"For\u00E7ar Execu\u00E7\u00E3o"
	},

	{
		"ID_unableToReadInheritanceKey",
		"Imposs\u00edvel ler heran\u00e7a do objeto selecionado devido a erro."
	},

	{
		"ID_userKey",
		"Usu\u00e1rio"
	},

	{
		"ID_windowKey",
		"Janela"
	},

	{
		"ID_explorerKey",
		"Explorador"
	},

	{
		"ID_workstationKey",
		"Esta\u00e7\u00e3o de Trabalho"
	},

	/***************************************************************************
	*						dlgAppLauncherSettings.java							   *
	***************************************************************************/

	{
		"ID_launcherConfigCaptionKey",
		"Configura\u00e7\u00e3o do NAL"
	},

	{
		"ID_forceRunKey",
		"For\u00e7ar Execu\u00e7\u00e3o"
	},

	{
		"ID_App_launcherKey",
		"NAL"
	},

	{
		"ID_startMenuKey",
		"Menu Iniciar"
	},

	{
		"ID_desktopKey",
		"Desktop"
	},

	{
		"ID_sysTrayKey",
		"Bandeja do Sistema"
	},

	{
		"ID_&forceRunKey",
		"&For\u00e7ar Execu\u00e7\u00e3o"
	},

	{
		"ID_a&ppLauncherKey",
		"NA&L"
	},

	{
		"ID_d&esktopKey",
		"Des&ktop"
	},

	{
		"ID_s&ystemTrayKey",
		"&Bandeja do Sistema"
	},

	{
		"ID_associationsKey",
		"Associa\u00e7\u00f5es"
	},

	{
		"ID_associationDefaultsKey",
		"Padr\u00f5es para associa\u00e7\u00f5es subsequentes"
	},

	{
		"ID_associatedWithUsersKey",
		"Associado a Usu\u00e1rios neste Container"
	},

	{
		"ID_associatedWithWSsKey",
		"Associado a Esta\u00e7\u00f5es de Trabalho neste Container"
	},

	{
		"ID_de_leteKey",
		"Apa&gar"
	},

	{
		"ID_a_ddKey",
		"&Adicionar"
	},

	{
		"ID_dele_teKey",
		"Apaga&r"
	},

	{
		"ID_addContainerAssociationKey",
		"Adicionar Associa\u00e7\u00e3o do Container"
	},

	{
		"ID_associationDlgMsgKey",
		"Um aplicativo pode ser associado a usu\u00e1rios, a esta\u00e7\u00f5es de trabalho ou a ambos em um container."
	},

	{
		"ID_usersWithinContainerKey",
		"Usu\u00e1rios dentro deste &Container"
	},

	{
		"ID_wssWithinContainerKey",
		"&Esta\u00e7\u00f5es de trabalho dentro deste Container"
	},

	{
		"ID_bothUsersAndWSsKey",
		"&Usu\u00e1rios e Esta\u00e7\u00f5es de Trabalho"
	},

	{
		"ID_Quick Launch",
		"Disparo R\u00e1pido"
	},

	{
		"ID_&Quick Launch",
		"Di&sparo R\u00e1pido"
	},

	{
		"ID_Force_Cache",
		"For\u00e7ar Cache"
	},

	{
		"ID_Force__Cache",
		"For\u00e7ar &Cache"
	},

	{
		"CRITERIA_NOT_MET",
		"Mostrar \u00EDcone mesmo se crit\u00E9rios n\u00E3o &forem satisfeitos"
	},

	/***************************************************************************
	*							dlgSystemRequirments.java							   *
	***************************************************************************/
	{
		"ID_REMOTE_ACCESS",
		"Acesso Remoto"
	},

	{
		"ID_REMOTE_A_CCESS",
		"A&cesso Remoto..."
	},

	{
		"ID_REMOTE_ACCESS_REQ",
		"Requisitos de Acesso Remoto"
	},

	{
		"ID_REMOTE_ACCESS_IS",
		"A Conex\u00e3o de Acesso Remoto \u00E9:"
	},

	{
		"ID_TERMINAL_SERVER",
		"Terminal Server"
	},

	{
		"ID__TERMINAL_SERVER",
		"Termi&nal Server..."
	},

	{
		"ID_TERMINAL_SERVER_REQ",
		"Requisitos do Terminal Server"
	},

	{
		"ENTER_PROCESSOR_TYPE",
		"Digite o tipo de processador."
	},

	{
		"ID_DiskRequirements",
		"Requisitos do Disco"
	},

	{
		"ID_EnterDiskDrvReqFreeDisk",
		"Digite a unidade de disco e o espa\u00e7o em disco necess\u00e1rio"
	},

	{
		"ID__DiskSpaceOn",
		"Espa\u00e7o em &disco em:"
	},

	{

		"ID__Is",
		"&est\u00e1"
	},

	{
		"ID__MB",
		"&MB"
	},

	{
		"ID_EnvVarSysReq",
		"Requisitos do Sistema de Vari\u00e1vel do Ambiente"
	},

	{
		"ID_EnvVarInfoBelow",
		"Digite abaixo as informa\u00e7\u00f5es sobre a vari\u00e1vel de ambiente."
	},

	{
		"ID_ValueName",
		"Nome do valor"
	},

	{

		"ID__Name",
		"&Nome"
	},

	{
		"ID_Name_Exists",
		"Nome j\u00e1 &existe"
	},

	{
		"ID_NameDoesNotE_xists",
		"No&me inexistente"
	},


	{
		"ID_ValueData",
		"Dados do valor"
	},

	{

		"ID__Data",
		"&Dados"
	},

	{
		"ID_FileDateReq",
		"Requisitos de Data do Arquivo"
	},

	{
		"ID_FileDateTimeLastModified",
		"Escolha um arquivo e indique a data e o hor\u00e1rio em que o arquivo foi modificado pela \u00faltima vez."
	},

	{

		"ID__Date",
		"&Data"
	},

	{
		"ID_FileExistReq",
		"Requisitos de Exist\u00eancia do Arquivo"
	},

	{
		"ID_ChooseFileExistOrNot",
		"Escolha um arquivo e indique se ele deve existir ou n\u00e3o."
	},

	{
		"ID_File_exists",
		"Arquivo j\u00e1 &existente"
	},

	{
		"ID_FileDoesNotE_xist",
		"Arquivo ine&xistente"
	},

	{
		"ID_FileVersionReq",
		"Requisitos da Vers\u00e3o do Arquivo"
	},

	{
		"ID_ChooseFileVersion",
		"Escolha um arquivo e indique a vers\u00e3o."
	},

	{
		"ID__FileVersionEg",
		"&Vers\u00e3o (ex.: 1.12.2.234)"
	},

	{

		"ID_MemoryReq",
		"Requisitos de Mem\u00f3ria"
	},

	{
		"ID_EnterMemoryReq",
		"Digite a quantidade de mem\u00f3ria necess\u00e1ria."
	},

	{
		"ID__MemoryIs",
		"M&em\u00f3ria \u00E9"
	},

	{
		"ID_MbOf_Ram",
		"MB de &RAM"
	},

	{

		"ID_OSRequirements",
		"Requisitos do Sistema Operacional"
	},

	{
		"ID_IndicateOSReqBelow",
		"Indique abaixo os Requisitos do Sistema Operacional desejados."
	},

	{
		"ID__PlatformIs",
		"&Plataforma \u00E9:"
	},

	{
		"ID_Version",
		"Vers\u00e3o"
	},

	{
		"ID_OS_VersionEg",
		"&Vers\u00e3o (ex.: 4.00.950)"
	},

	{
		"ID_ProcessorReq",
		"Requisitos do Processador"
	},

	{
		"ID__ProcessorIs",
		"&Processador \u00E9:"
	},

	{
		"ID_RegistryReq",
		"Requisitos do Registro"
	},

	{
		"ID_EnterRegKeyValue",
		"Digite uma chave de registro ou, opcionalmente, digite um valor e dados a serem testados."
	},

	{
		"ID__Key",
		"C&have"
	},

	{
		"ID__KeyExists",
		"Chave j\u00e1 e&xiste"
	},

	{
		"ID_KeyD_oesNotExist",
		"Ch&ave inexistente"
	},

	{
		"ID_Key",
		"Chave"
	},

	{
		"ID__ValueExists",
		"Va&lor j\u00e1 existe"
	},

	{
		"ID_ValueDo_esNotExists",
		"Val&or inexistente"
	},

	{
		"ID__Value",
		"&Valor"
	},

	{
		"ID__String",
		"&String"
	},

	{
		"ID__DWord",
		"D&WORD"
	},

	{
		"ID_Show",
		"Mostrar"
	},

	{
		"ID_Subject",
		"Assunto"
	},

	{
		"ID_Operator",
		"Operador"
	},

	{
		"ID_AppDependencies",
		"Depend\u00eancias do aplicativo"
	},

	{
		"ID_ChooseAppObjTestIntall",
		"Escolha um objeto Aplicativo e especifique se ele deve ser testado para instala\u00e7\u00e3o ou n\u00e3o."
	},

	{
		"ID_AppObjName",
		"Nome do Objeto Aplicativo:"
	},

	{

		"ID_AppIs_installed",
		"Aplicativo &instalado"
	},

	{
		"ID_AppIs_NotInstalled",
		"Aplicativo &N\u00C3O instalado"
	},

	{
		"ID_DiskSize",
		"Tamanho do disco"
	},

	{
		"ID_FileDate",
		"Data do arquivo"
	},

	{
		"ID_FileExists",
		"Arquivo j\u00e1 existente"
	},

	{
		"ID_FileVersion",
		"Vers\u00e3o do arquivo"
	},

	{
		"ID_OsVersion",
		"Vers\u00e3o do OS"
	},

	{
		"ID_ProcessorType",
		"Tipo de processador"
	},

	{
		"ID_RegistryData",
		"Dados do registro"
	},

	{
		"ID_SystemMemory",
		"Mem\u00f3ria do sistema"
	},

	{
		"ID_LessThan",
		"menor que"
	},

	{
		"ID_LessThanEqualTo",
		"menor que ou igual a"
	},

	{
		"ID_EqualTo",
		"igual a"
	},

	{
		"ID_NotEqualTo",
		"n\u00E3o igual a"
	},

	{
		"ID_GreaterThan",
		"maior que"
	},

	{
		"ID_GreaterThanEqualTo",
		"maior que ou igual a"
	},

	{
		"ID_Contains",
		"cont\u00E9m"
	},

	{
		"ID_DoesNotContain",
		"n\u00E3o cont\u00E9m"
	},

	{
		"ID_Before",
		"antes de"
	},

	{
		"ID_OnOrBefore",
		"em ou antes de"
	},

	{
		"ID_On",
		"em"
	},

	{
		"ID_OnOrAfter",
		"em ou ap\u00F3s"
	},

	{
		"ID_After",
		"depois"
	},

	{
		"ID_Exists",
		"j\u00e1 existe"
	},

	{
		"ID_NotExist",
		"n\u00E3o existe"
	},

	{
		"ID_ThreeEightSix",
		"386"
	},

	{
		"ID_FourEightSix",
		"486"
	},

	{
		"ID_Pentium",
		"Pentium"
	},

	{
		"ID_PentiumPro",
		"Pentium Pro"
	},

	{
		"ID_PentiumII",
		"Pentium II"
	},

	{
		"ID_PentiumIII",
		"Pentium III"
	},

	{
		"ID_PentiumIV",
		"Pentium IV"
	},

	{
		"ID_True",
		"Verdadeiro"
	},

	{
		"ID_False",
		"Falso"
	},

	{
		"ID_Installed",
		"Instalado"
	},

	{
		"ID_NotInstalled",
		"N\u00E3o instalado"
	},

	{
		"ID_AddReqControlAvail",
		"Adicionar requisitos para controlar a disponibilidade deste aplicativo."
	},

	{
		"ID__Applications",
		"Aplicativos"
	},

	{
		"ID__DiskSpace",
		"Espa\u00E7&o em Disco..."
	},

	{
		"ID__EnvVariables",
		"Var&i\u00E1veis do Ambiente..."
	},

	{
		"ID__Memory",
		"Mem\u00F3ri&a..."
	},

	{
		"ID__OperatingSystem",
		"&Sistema Operacional..."
	},

	{
		"ID__Processor",
		"&Processador..."
	},

	{
		"ID__Registry",
		"&Registro..."
	},

	{
		"ID_File_Existence",
		"E&xist\u00eancia do arquivo..."
	},

	{
		"ID_File_Version",
		"&Vers\u00e3o do Arquivo..."
	},

	{
		"ID_File_Date",
		"&Data do Arquivo..."
	},

	{
		"ID_Ram",
		"RAM"
	},

	{
		"ID_Processor",
		"Processador"
	},

	{
		"ID_EnableLoadBalancing",
		"Habilitar Equil\u00edbrio de Carga"
	},

	{
		"ID_UseAppObjects",
		"Usar Objetos Aplicativo"
	},

	{
		"ID_AppList",
		" Lista de Aplicativos"
	},

	{
		"ID_LicMeterReqNetRes",
		"Licenciamento e Contagem solicitam recursos de rede que n\u00e3o\nestar\u00e3o dispon\u00edveis enquanto o usu\u00e1rio estiver desconectado."
	},

	{
		"ID_Continue",
		"Continuar?"
	},

	{
		"ID_ConfirmDsWrite",
		"Confirmar Grava\u00e7\u00e3o do NDS"
	},

	{
		"ID_Port",
		"Porta"
	},

	{
		"ID_Unknown",
		"Desconhecido"
	},

	{
		"ID_Percent",
		"%"
	},

  {
    "ID_FileSize",
    "Tamanho do Arquivo"
  },

	{
		"ID_File_Size",
		"Tamanho do Ar&quivo"
	},

  {
    "ID_FileSizeRequirements",
    "Requisitos de Tamanho de Arquivo"
  },

  {
    "ID_ChooseFileSize",
    "Escolha um arquivo e indique seu tamanho."
  },

  {
    "ID_Si_ze",
    "&Tamanho (bytes)"
  },

	{
		"ID_ClientRequirements",
		"Requisitos de Sistema do Novell Client"
	},

	{
		"ID_INVALID_DWORD",
		"O valor n\u00E3o \u00E9 um n\u00famero hexadecimal v\u00E1lido."
	},

	{
		"ID_IndicateClientReqBelow",
		"Indique o Requisito do Cliente abaixo."
	},

	{
		"ID_CLIENT_IS",
		"Dependente do Cliente:"
	},

	{
		"ID__Cl_ient32",
		"C&liente..."
	},

	{
		"ID_Client32",
		"Cliente"
	},

	{
		"ID_CLIENT32_REQ",
		"Conex\u00e3o est\u00e1 usando Novell Client"
	},

	{
		"ID_XTIER_CLIENT",
		"Conex\u00e3o n\u00e3o est\u00e1 usando Novell Client"
	},

	{
		"ID_REMOTE_CONNECTION",
		"Conex\u00e3o de Acesso Remoto"
	},

	{
		"ID_LAN_CONNECTION",
		"Conex\u00e3o LAN"
	},

	{
		"ID_TERMINAL_SERVER_SYS_REQ",
		"Servidor de Terminal Necess\u00E1rio"
	},

	{
		"ID_TERMINAL_SERVER_NOT_REQ",
		"N\u00E3o \u00E9 Necess\u00E1rio Servidor de Terminal"
	},

	/***************************************************************************
	*							glbImagingApplication.java							   *
	***************************************************************************/

	{
		"ID_ImageAssocLocation",
		" Local de associa\u00e7\u00e3o de imagens "
	},
	 
	{
		"ID_AppSize",
		"Tamanho do Aplicativo:"
	},
   
	{
		"ID_DriveCapacity",
		"Capacidade da Unidade: "
	},
	 
	{
		"ID_Free",
		"Livre:"
	},
	 
	{
		"ID_Used",
		"Usado:"
	},
	 
	{
		"ID_Location",
		"&Localiza\u00e7\u00e3o:"
	},
	 
	{
		"ID_DiskInformation",
		" Informa\u00e7\u00f5es Sobre o Disco"
	},
   
	{
		"ID_CreateImage",
		"Criar I&magem"
	},

	{
		"ID_DrvCapUnknown",
		"Capacidade da Unidade: Desconhecida"
	},
	 
	{
		"ID_FreeUnknown",
		"Livre: Desconhecida"
	},
	 
	{
		"ID_UsedUnknown",
		"Usada: Desconhecida"
	},
    
	{
		"ID_WantToOverWrite",
		"Deseja sobregravar?"
	},
    
	{
		"ID_FileAlreadyExists",
		"Arquivo j\u00e1 existente."
	},
    
	/***************************************************************************
	*							dlgImagingWizard.java							  *
	***************************************************************************/

	{
		"ID_ImagingApplication",
		"Aplicativo do Imaging"
	},
         
	{
		"ID_COMPRESS_LEVEL",
		"N\u00edvel de Compacta\u00e7\u00e3o"
	},
	  	
	{
		"ID_SELECT_COMPRESS_LEVEL",
		"Selecione o n\u00edvel de compacta\u00e7\u00e3o desejado:"
	},
	  	
	{
		"ID_COMPRESS_NONE",
		"Nenhum"
	},
	  	
	{
		"ID_COMPRESS_TIME",
		"Otimizar tempo de compacta\u00e7\u00e3o"
	},
	  	
	{
		"ID_COMPRESS_TIME_SIZE",
		"Balancear tempo de compacta\u00e7\u00e3o e tamanho da imagem"
	},
	  	
	{
		"ID_COMPRESS_SIZE",
		"Otimizar tamanho da imagem"
	},
	
	/***************************************************************************
	*						glbMain.java								   *
	***************************************************************************/

	{
		"RIGHT_PANEL_WIDTH", 
		new Integer(450)
	},
            
	{
		"RIGHT_PANEL_HEIGHT",
		new Integer(25)
	},
            
	{
		"DESCRIPTION_HEIGHT",
		new Integer(250)
	},
            
	{
		"ADMINNOTES_HEIGHT",
		new Integer(250)
	},
            
	{
		"ID_NWizardWidth", 
		new Integer(430)
	},
           
	{
		"ID_NWizardHeight", 
		new Integer(320)
	},
           
	{
		"LAUNCH_SCRIPT_PAGE", 
		new Integer(1)
	},
           
	{
		"DIST_SCRIPT_PAGE", 
		new Integer(2)
	},
           
	{
		"LEGEND_ICON_WIDTH",
		new Integer(40)
	},
            
	{
		"STANDARD_BUTTON_WIDTH ", 
		new Integer(70)
	},
            
	{
		"STANDARD_BUTTON_HEIGHT", 
		new Integer(25)
	},
        
	{
		"APP_LOC_STANDARD",
		new Long(1)
	},
	
	{
		"APP_LOC_FORCE_RUN",
		new Long(2)
	},
	
	{
		"APP_LOC_AUTO_START",
		new Long(2)
	},
		
	{
		"APP_LOC_START_MENU",
		new Long(4)
	},
		
	{
		"APP_LOC_DESKTOP",
		new Long(8)
	},
		
	{
		"APP_LOC_ACTION",
		new Long(16)
	},
		
	{
		"APP_LOC_SYSTEM_TRAY",
		new Long(32)
	},	

	{
		"APP_LOC_WORKSTATION",
		new Long(64)
	},	
	
	{
    "Snapin-Collection-Name",
	 "Snap-ins do Gerenciamento de Aplicativos"
	},
  
	{
    "Snapin-Collection-Description",
	 "Snap-ins para administrar e gerenciar o Gerenciamento de Aplicativos do Novell ZENworks for Desktops"
  },

  {
    "Snapin-Collection-Copyright",
    "Copyright (c) 1997-2002 Example Vendor, Inc. Todos os direitos reservados."
  },

  {
    "Snapin-Collection-Vendor-Name",
    "Example Vendor, Inc."
  },

  {
    "Snapin-Collection-Vendor-Address",
    "100 Example Street, Example City"
  },

  {
    "Snapin-Collection-Vendor-Support-URL",
    "www.vendor.example/products/ConsoleOne"
  },

  {
    "Snapin-Collection-Vendor-Support-Phone",
    "000-000-0000"
  },
		
	{
		"DIALOG_FONT", 
		new Font("Di\u00E1logo", Font.BOLD, 12)
	},

	{
	"ID_PAGE_MENU_PKGINFO",
	"Informa\u00E7\u00F5es do Pacote"
	},

	{
	"ID_PAGE_NAME_PKGINFO",
	"P\u00E1gina de Informa\u00E7\u00F5es de Pacote de Aplicativo"
	},

	{
	"ID_PAGE_DESC_PKGINFO",
	"Mostra as informa\u00E7\u00F5es de pacote de um aplicativo"
	},

	{
	"ID_SAVE_FILE_AS",
	"Gravar Arquivo Como"
	},

	{
	"ID_CONFIRM_REPLACE",
	"O arquivo especificado j\u00E1 existe. Deseja substitu\u00ED-lo?"
	},


	{
	"ID_MAP_CAPTURE_WARNING",
	"Os mapeamentos de rede e as capturas de porta podem solicitar recursos\nque n\u00E3o estar\u00E3o dispon\u00EDveis enquanto o usu\u00E1rio estiver desconectado.\n\n"
	},
	{
	"ID_REPLACE_CAPTURE",
	"J\u00E1 existe uma captura para a porta selecionada. Substituir?"
	},
	{
	"ID_DUPLICATE_CAPTURE",
	"Captura de porta duplicada"
	},
	{
	"ID_M_ODIFY",
	"M&odificar"
	},	
	{
	"ID_CANT_CREATE_IMAGE",
	"N\u00E3o \u00E9 poss\u00edvel criar a imagem no local especificado."
	},


	{
	"ID_APP_CHAINING_MENU",
	"Depend\u00eancias do aplicativo"
	},
	{
	"ID_APP_CHAINING",
	"Depend\u00eancias do aplicativo"
	},
	{
	"ID_APP_CHAINING_RUN",
	"Continuar Distribui\u00e7\u00f5es Imediatamente"
	},
	{
	"ID_APP_CHAINING_REBOOT",
	"Aguardar Reinicializa\u00e7\u00e3o"
	},
	{
	"ID_APP_SHOW_CHAIN",
	"&Mostrar Cadeia"
	},
	{
	"ID_SHOW_CHAIN_HEADER",
	"Cadeia de Depend\u00eancias de Aplicativos"
	},
	{
	"ID_APP_CIRCLE_CHAIN",
	"Esta Cadeia de Depend\u00eancias de Aplicativos \u00e9 Circular e n\u00e3o funcionar\u00e1 corretamente."
	},
	{
	"ID_APP_CIRCLE_CHAIN_CANT_SAVE",
	"Esta Cadeia de Depend\u00eancias de Aplicativos \u00e9 Circular e n\u00e3o pode ser gravada."
	},
	{
	"ID_APP_CHAIN_ADD_CIRCLE",
	"\n\nAdicionar este aplicativo \u00e0 cadeia de depend\u00eancias de aplicativos o tornar\u00e1 circular\n\n Ele n\u00e3o ser\u00e1 adicionado."
	},
	{
	"ID_APP_CIRCLE_NODE",
	"ERRO! N\u00f3 Circular"
	},
	{
	"ID_APP_CURRENT_NODE",
	" N\u00f3 Atual"
	},
	{
	"CHAIN_PANEL_WIDTH", 
	new Integer(450)
	},
            
	{
	"CHAIN_PANEL_HEIGHT",
	new Integer(250)
	},
	{
	"ID_SAVE_DATA",
        "Gravar Dados"
	},
	{
	"ID_CHAINING_SAVE_DATA",
	"As Mudan\u00e7as efetuadas nesta p\u00e1gina devem ser gravadas antes da cadeia ser mostrada.\n Deseja gravar a p\u00e1gina?\n\n"
	},
	{
	"ID_508_MOVE_APP_UP",
	"Mover aplicativo selecionado para cima"
	},
	{
	"ID_508_MOVE_APP_DOWN",
	"Mover aplicativo selecionado para baixo"
	},


//	Thin-client page
	{
	"ID_THIN_ICA",
	"Sess\u00e3o &ICA"
	},
	{
	"ID_THIN_RDP",
	"Sess\u00e3o &RDP"
	},
	{
	"ID_THIN_SERVER",
	"&Servidor"
	},
	{
	"ID_THIN_DESKTOP",
	"Abrir &Desktop"
	},
	{
	"ID_THIN_EXECUTABLE",
	"Abrir este &Execut\u00e1vel:"
	},
	{
	"ID_THIN_USERNAME",
	"&Nome do Usu\u00e1rio"
	},
	{
	"ID_THIN_PASSWORD",
	"&Senha"
	},
	{
	"ID_THIN_COMPRESS",
	"Habilitar &Compacta\u00e7\u00e3o"
	},
	{
	"ID_THIN_ENCRYPT",
	"Habilitar Criptografia"
	},
	{
	"ID_THIN_ENCRYPT_LVL_NONE",
	"Nenhum"
	},
	{
	"ID_THIN_ENCRYPT_LVL_BASIC",
	"B\u00e1sico"
	},
	{
	"ID_THIN_ENCRYPT_LVL_128_LOGIN",
	"128 bits - Somente Login"
	},
	{
	"ID_THIN_ENCRYPT_LVL_40",
	"40 bits"
	},
	{
	"ID_THIN_ENCRYPT_LVL_56",
	"56 bits"
	},
	{
	"ID_THIN_ENCRYPT_LVL_128",
	"128 bits"
	},
	{
	"ID_THIN_WINDOW_FULL_SCREEN",
	"&Tela Cheia"
	},
	{
	"ID_THIN_WINDOW_SEAMLESS",
	"&Janela Inteira (sem barra lado a lado)"
	},
	{
	"ID_THIN_WINDOW_SIZE",
	"Tamanho da Janela"
	},
	{
	"ID_THIN_WINDOW_WIDTH",
	"&Largura da Janela"
	},
	{
	"ID_THIN_WINDOW_HEIGHT",
	"&Altura da Janela"
	},

	{
	"ID_EVAL_VERSION_HEADER",
	"Vers\u00e3o para avalia\u00e7\u00e3o do ZENworks"
	},

	{
	"ID_EVAL_VERSION",
	"Obrigado por avaliar esta vers\u00e3o do ZENworks for Desktops."
	},

	{
	"ID_EVAL_VERSION_2",
	"Para obter mais informa\u00e7\u00f5es sobre o ZENworks, visite nosso site na Web www.vendor.example/products/zenworks."
	},

	/***************************************************************************
	*						dlgRemoteFailOver.java							   *
	***************************************************************************/

	{
	"ID_REMOTE_FAILOVER_MENU",
	"Aplicativo Alternado Remoto"
	},

	{
	"ID_ENABLE_REMOTE_FAILOVER",
	"&Sempre usar este aplicativo alternado durante execu\u00e7\u00e3o remota"
	},

	{
	"ID_REMOTE_FAILOVER_CYCLE_ERROR",
	"Um aplicativo n\u00e3o pode ser adicionado como um failover dele mesmo."
	},

	{
	"ID_REMOTE_FAILOVER_APPLICATION",
	"O&bjeto Aplicativo a usar durante execu\u00e7\u00e3o remota:"
	},

	{
	"ID_NO_APPLICATION_SELECTED",
	"Para habilitar um aplicativo remoto, especifique um objeto Aplicativo."
	},

	/***************************************************************************
	*						WebDestination.java							   *
	***************************************************************************/
	{
	"ID_WEB_TEST_BUTTON",
	"Testar o URL"
	},

	{
	"ID_WEB_TEST_LAUNCH_ERROR",
	"Imposs\u00edvel disparar o browser padr\u00e3o"
	},

	{
	"ID_PAGE_MENU_WEB_URL",
	"URL da Web"
	},

	{
	"ID_PAGE_NAME_WEB_URL",
	"P\u00E1gina de URL para Aplicativos da Web"
	},

	{
	"ID_PAGE_DESC_WEB_URL",
	"Mostra o URL para disparar um aplicativo da Web"
	}

	 };
	 

	
}
