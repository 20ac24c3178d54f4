/*
 * Supplies Spanish display text for the desktop console's menus, dialogs and messages as a
 * ListResourceBundle keyed by Key_String_ identifiers. ResourceBundle.getBundle picks this class
 * by its _es suffix when the requested locale's language is Spanish. ListResourceBundle calls
 * getContents once per instance to fill its lookup map on first access. Keys missing here fall
 * through to the parent bundle chain, and a key no bundle holds ends in MissingResourceException,
 * so the key strings must stay identical to those used by callers and the other language tables.
 */
package com.novell.zenworks.desktop.miniconsole;

import java.util.ListResourceBundle;

/**
 * Keeps no fields of its own; all instances share one static table and differ only in the lookup
 * map ListResourceBundle builds from it.
 */
public class StandaloneInfoBundle_es extends ListResourceBundle {
 
  /**
   * Returns the static array directly rather than a copy, so writes into the returned rows would
   * alter the Spanish text seen by every instance.
   */
  public Object[][] getContents() 
  {
    return contents;
  }
 
  /**
   * Each row pairs a key with its Spanish text. A null in either position makes ListResourceBundle
   * throw NullPointerException, and with a duplicated key the later row would win. Values are
   * returned unchanged, so the ampersands in the Operations and WorkstationTree entries and the
   * leading space of the DoesNotExist entry reach callers as written.
   */
  final static Object[][] contents = 
    {
      // String  Id      String
      {"Key_String_FileMenu",            "Archivo"},  
      {"Key_String_ToolsMenu",           "Herramientas"},
      {"Key_String_HelpMenu",            "Ayuda"},
      {"Key_String_OpenFile",            "Abrir"},                 
      {"Key_String_SaveFile",            "Guardar como"},
      {"Key_String_Exit",                "Salir"},
      {"Key_String_FileTransfer",        "Transferencia de archivos"},
      {"Key_String_Chat",                "Charla"},
      {"Key_String_RemoteControl",       "Control remoto"},               
      {"Key_String_RemoteRestart",       "Reiniciar de forma remota"},      
      {"Key_String_RemoteExecute",       "Ejecución remota"},
      {"Key_String_Diagnostics",         "Diagnóstico"},
      {"Key_String_HelpContents",        "Contenido"},               
      {"Key_String_AboutMiniConsole",    "Acerca de la consola de escritorio"},  
      {"Key_String_Add",                 "Añadir"},
      {"Key_String_Delete",              "Suprimir"}, 
      {"Key_String_Modify",              "Modificar"}, 
      {"Key_String_Refresh",             "Renovar"},
      {"Key_String_Close",               "Cerrar"},
      {"Key_String_WorkStations",        "Estaciones de trabajo"}, 
      {"Key_String_SelectWorkStn",       "Seleccionar estación de trabajo"}, 
      {"Key_String_View",                "Ver"}, 
      {"Key_String_Operations",          "&Operaciones"}, 
      {"Key_String_ByHostName",          "Por nombre de host"}, 
      {"Key_String_ByIPXAddress",        "Por dirección IPX"}, 
      {"Key_String_ByIPAddress",         "Por dirección IP"}, 
      {"Key_String_ByWorkStnDN",         "Por WorkStn DN"}, 
      {"Key_String_ByTreeName",          "Por nombre de árbol"}, 
      {"Key_String_ByAlias",             "Por alias"}, 
      {"Key_String_SelectFile",          "Seleccionar un archivo"}, 
      {"Key_String_Title",               "DesktopConsole"}, 
      {"Key_String_Usage",               "Uso  ::   java DeskTopConsole <fileName>"},                
      {"Key_String_AddNewWorkstationEntry",  "Añadir una nueva entrada de estación de trabajo"},     	
      {"Key_String_ModifyWorkstationEntry",  "Modificar una entrada de estación de trabajo existente"}, 	      
      {"Key_String_NodeAddress",         "Dirección de nodo"},           
      {"Key_String_IPXNetworkAddress",   "Dirección de la red IPX"},                
      {"Key_String_IPName",              "Nombre IP"},            
      {"Key_String_IPAddress",           "Dirección IP"},           
      {"Key_String_WorkstationDN",       "DN de la estación de trabajo"}, 
      {"Key_String_WorkstationTree",     "Á&rbol de la estación de trabajo"},                 
      {"Key_String_AliasName",           "Nombre de alias:"},           
      {"Key_String_WorkstationDetails",  "Detalles de la estación de trabajo:"},            
      {"Key_String_OK",                  "Aceptar"},           
      {"Key_String_Cancel",              "Cancelar"},           
      {"Key_String_Help",                "Ayuda"},            
      {"Key_String_Error",               "¡Error!"},           
      {"Key_String_DoesNotExist",        " no existe"},
      {"Key_String_VerifyRCFiles",      "Verificar si los archivos de control remotos están presentes en la vêa"}
      
  	};
 
}
