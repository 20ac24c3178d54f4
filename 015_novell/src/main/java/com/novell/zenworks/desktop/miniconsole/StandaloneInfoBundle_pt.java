/*
 * Supplies Portuguese display text for the desktop console's menus, dialogs and messages as a
 * ListResourceBundle keyed by Key_String_ identifiers. ResourceBundle.getBundle picks this class
 * by its _pt suffix when the requested locale's language is Portuguese. ListResourceBundle calls
 * getContents once to build its lookup map when the first key is requested. Keys not present here
 * are resolved through the parent bundle chain, and MissingResourceException is thrown when no
 * bundle has them, so key spelling must match what callers request.
 */
package com.novell.zenworks.desktop.miniconsole;

import java.util.ListResourceBundle;

/**
 * Carries no instance fields; all instances serve the single static table, and only
 * ListResourceBundle's lookup map is built per instance.
 */
public class StandaloneInfoBundle_pt extends ListResourceBundle {
 
  /**
   * Returns the static array itself rather than a copy, so any write into it would change the
   * Portuguese text for all instances in the JVM.
   */
  public Object[][] getContents() 
  {
    return contents;
  }
 
  /**
   * Each row is a key followed by its Portuguese text. A null in either slot makes
   * ListResourceBundle throw NullPointerException, and a duplicate key would leave only the later
   * row in the lookup map. Values are handed out as stored, so the ampersands in Operations and
   * WorkstationTree, the trailing colons on some labels and the leading space of DoesNotExist all
   * reach callers as written.
   */
  final static Object[][] contents = 
    {
      // String  Id      String
      {"Key_String_FileMenu",            "Arquivo"},  
      {"Key_String_ToolsMenu",           "Ferramentas"},
      {"Key_String_HelpMenu",            "Ajuda"},
      {"Key_String_OpenFile",            "Abrir"},                 
      {"Key_String_SaveFile",            "Gravar Como"},
      {"Key_String_Exit",                "Sair"},
      {"Key_String_FileTransfer",        "Transferência de Arquivos:"},
      {"Key_String_Chat",                "Chat"},
      {"Key_String_RemoteControl",       "Controle Remoto"},               
      {"Key_String_RemoteRestart",       "Reinicialização Remota"},      
      {"Key_String_RemoteExecute",       "Execução Remota"},
      {"Key_String_Diagnostics",         "Diagnósticos"},
      {"Key_String_HelpContents",        "Conteúdo"},               
      {"Key_String_AboutMiniConsole",    "Sobre o Console de Desktop"},
      {"Key_String_Add",                 "Adicionar"},
      {"Key_String_Delete",              "Apagar"},
      {"Key_String_Modify",              "Modificar"}, 
      {"Key_String_Refresh",             "Renovar"},
      {"Key_String_Close",               "Fechar"},
      {"Key_String_WorkStations",        "Estações de Trabalho:"}, 
      {"Key_String_SelectWorkStn",       "Selecionar Estação de Trabalho"}, 
      {"Key_String_View",                "Ver"}, 
      {"Key_String_Operations",          "&Operações"}, 
      {"Key_String_ByHostName",          "Por Nome de Host"}, 
      {"Key_String_ByIPXAddress",        "Por Endereço IPX"}, 
      {"Key_String_ByIPAddress",         "Por Endereço IP"}, 
      {"Key_String_ByWorkStnDN",         "Por DN de Est. de Trab."}, 
      {"Key_String_ByTreeName",          "Por Nome de Árvore"}, 
      {"Key_String_ByAlias",             "Por Alias"}, 
      {"Key_String_SelectFile",          "Selecionar um arquivo"}, 
      {"Key_String_Title",               "DesktopConsole"}, 
      {"Key_String_Usage",               "Uso  ::   java DeskTopConsole <NomedeArquivo>"},                
      {"Key_String_AddNewWorkstationEntry",  "Adicionar uma nova entrada de Estação de Trabalho"},     	
      {"Key_String_ModifyWorkstationEntry",  "Modificar uma entrada de Estação de Trabalho existente"}, 	      
      {"Key_String_NodeAddress",         "Endereço do Nó"},           
      {"Key_String_IPXNetworkAddress",   "Endereço da Rede IPX"},                
      {"Key_String_IPName",              "Nome IP"},            
      {"Key_String_IPAddress",           "Endereço IP"},           
      {"Key_String_WorkstationDN",       "DN da Estação de Trabalho"}, 
      {"Key_String_WorkstationTree",     "Á&rvore da estação de trabalho"},                 
      {"Key_String_AliasName",           "Nome do álias :"},           
      {"Key_String_WorkstationDetails",  "Detalhes da estação de trabalho:"},            
      {"Key_String_OK",                  "OK"},           
      {"Key_String_Cancel",              "Cancelar"},           
      {"Key_String_Help",                "Ajuda"},            
      {"Key_String_Error",               "Erro!!!"},           
      {"Key_String_DoesNotExist",        " não existe"},
      {"Key_String_VerifyRCFiles",      "Verificar se os arquivos do controle remoto estão no caminho"}
      
      
  	};
 
}
