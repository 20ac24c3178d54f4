/*
 * Provides Portuguese text for the remote operator wizard, its rights check boxes and summary
 * page, and the remote diagnostics menus. ResourceBundle.getBundle chooses the class through its
 * "_pt" suffix. The base class then pulls the single static table through getContents and serves
 * getString requests from it; getString("REMOVE"), for instance, returns "&Remover". Keys absent
 * here fall through to the parent bundle, and no instance state exists beyond that shared table.
 */
package com.novell.zenworks.desktop.remoteop.wizard;

import java.util.ListResourceBundle;

/**
 * Portuguese resource strings for the remote operator wizard and the remote management menus
 */
public class RemoteOpResourceBundle_pt extends ListResourceBundle
{
   /**
    * The base class calls this once, when it first needs a value, and builds its own hash map from
    * the rows. A key that is requested but not found in that map or in any parent raises
    * MissingResourceException from getString.
    */
   public Object[][] getContents() 
   {
      // Yields the same static array on each call. That array is filled during class
      // initialization, which finishes before any instance exists, so its later position in the
      // source does not matter.
      return contents; 
   }

   /**
    * Each two-element row gives a key, matched exactly, and then its Portuguese text. A null in
    * either slot makes the base class throw NullPointerException when it builds its map, and if
    * one key appeared twice, the later row would replace the earlier. The compiler decodes Unicode
    * escapes, written here with upper-case hex digits, so the value for REM_EXEC reads "Execução
    * Remota" in any file encoding. Note_Key is one long literal, while CONTAINER_TEXT is joined
    * with + at compile time. Its first piece ends in a space, so "para " + "encontrar" reads "para
    * encontrar".
    */
   private static final Object[][] contents = {
      { "Snapin-Collection-Name", 		"Snap-in do Example Vendor ZENworks" },
      { "Snapin-Collection-Description", 	"Ferramentas do Zenworks." },
      { "Snapin-Collection-Copyright", 		"CoPyRiGhT=(c) 1998 Example Vendor, Inc. Todos os direitos reservados." },
      { "Snapin-Collection-Vendor-Name", 	"Example Vendor, Inc." },
      { "Snapin-Collection-Vendor-Address", 	"1 Example Road, Example City, EX  00000-0000" },
      { "Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/ConsoleOne" },
      { "Snapin-Collection-Vendor-Support-Phone", "(000) 555-0100" },

      { "Remote_Op_Wizard_Title", 	      "Assistente do Operador Remoto" },
      { "Configure_DB",			      "Gerenciar Operador Remoto..." },
      { "OK",			                "OK" },
      { "CANCEL",			        "Cancelar" },
      { "ADD",			                "A&dicionar..." },
      { "REMOVE",			        "&Remover" },
      { "REM_CTRL",			        "Controle Remoto" },
      { "REM_VIEW",			        "Tela Remota" },
      { "REM_EXEC",			        "Execu\u00E7\u00E3o Remota" },
      { "WAKE_UP",			        "Ativa\u00E7\u00E3o Remota" },
      { "FTP",			                "Transfer\u00EAncia de Arquivos:" },

      { "Selection_Made", 		"Estas s\u00E3o as sele\u00E7\u00F5es que voc\u00EA fez:" },
      { "Affected_REM_OP", 		"Operadores remotos afetados:" },
      { "Removing_Rights", 	        "Remover direitos de:" },
      { "Adding_Rights", 		"Atribuindo direitos a:" },
      { "Managing_Workstation", 	"Gerenciando direitos de gerenciamento remoto para esta\u00E7\u00F5es de trabalho:" },
      { "Note_Key", 			"Nota: Dependendo do n\u00FAmero de esta\u00E7\u00F5es de trabalho para o qual deseja atribuir ou do qual deseja remover direitos e da localiza\u00E7\u00E3o das esta\u00E7\u00F5es de trabalho na \u00E1rvore, esta opera\u00E7\u00E3o pode levar algum tempo para ser completada." },
      { "Finish_Key", 			"Pressione Terminar para fazer as mudan\u00E7as acima." },

      { "FIRST_PAGE_TITLE",		"Selecione a esta\u00E7\u00E3o de trabalho cujo direito Gerenciamento Remoto voc\u00EA deseja gerenciar" },
      { "FIRST_PAGE_HEADER",	        "&Esta\u00E7\u00F5es de trabalho a gerenciar:" },
      { "CONTAINER_TEXT",               "Em Containers, use a propriedade herd\u00E1vel em vez de pesquisar a sub-\u00E1rvore para " +
                                        "encontrar objetos Esta\u00E7\u00E3o de Trabalho" },

      { "SECOND_PAGE_TITLE",	        "Que direito Gerenciamento Remoto voc\u00EA deseja atribuir ou remover nas Esta\u00E7\u00F5es de Trabalho selecionadas?"},
      { "SECOND_PAGE_HEADER",           "Opera\u00E7\u00F5es de gerenciamento remoto" },
      { "REM_CTRL_CB",                  "&Controle Remoto" },
      { "REM_VIEW_CB",                  "Tela &Remota" },
      { "REM_EXEC_CB",                  "&Execu\u00E7\u00E3o Remota" },
      { "WAKE_UP_CB",		        "Ativa\u00E7\u00E3o Remota" },
      { "FTP_CB",                       "&Transfer\u00EAncia de arquivos" },
      { "GIVE_RIGHTS",                  "= Atribuir direitos" },
      { "REMOVE_RIGHTS",                "= Remover direitos" },
      { "MAINTAIN_RIGHTS",              "= Manter atual" },

      { "THIRD_PAGE_TITLE",	        "Selecione os operadores remotos que devem ser afetados pelas mudan\u00E7as de direitos." },
      { "THIRD_PAGE_HEADER",	        "Operadores remotos afetados:" },

      { "RemoteTaskManager_Menu",	"Gerenciador de Tarefas Remoto" },
      { "RemoteTaskManager_ToolTip",	"Gerenciar tarefas na esta\u00E7\u00E3o" },
      { "Diagnostics_Menu", 		"Diagn\u00F3sticos" },
      { "Actions_Menu", 		"A\u00E7\u00F5es" },
      { "WorkStation_Menu", 		"Informa\u00E7\u00F5es sobre a esta\u00E7\u00E3o de trabalho" },
      { "Memory_Menu", 			"Informa\u00E7\u00F5es de Mem\u00F3ria" },
      { "Memmap_Menu", 			"Mapa de Mem\u00F3ria" },
      { "Heap_Menu", 			"Heap Walk" },
      { "GDIHeap_Menu", 		"Heap Walk" },
      { "Network_Menu", 		"Informa\u00E7\u00F5es sobre Rede" },
      { "OpenFiles_Menu", 		"Abrir Informa\u00E7\u00F5es de Arquivos" },
      { "NDS_Menu", 			"Informa\u00E7\u00F5es do NDS" },
      { "Protocol_Menu", 		"Informa\u00E7\u00F5es de Protocolos" },
      { "Display_Menu", 		"Mostrar Informa\u00E7\u00F5es" },
      { "Driver_Menu", 			"Drivers" },
      { "Service_Menu", 		"Servi\u00E7os" },
      { "Printer_Menu", 		"Impressora" },
      { "Drive_Menu", 			"Unidades" },
      { "LocalDrive_Menu", 		"Unidades Locais" },
      { "NetworkDrive_Menu", 		"Unidades de Rede" },
      { "EventLog_Menu", 		"Registro de Eventos" },

   };
}
