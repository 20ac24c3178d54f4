/*
 * Supplies Italian display text for the desktop console's menus, dialogs and messages as a
 * ListResourceBundle keyed by Key_String_ identifiers. ResourceBundle.getBundle selects this class
 * through its _it suffix when the requested locale's language is Italian. ListResourceBundle calls
 * getContents to load the pairs into its lookup map the first time any key is requested. Lookups
 * for keys missing here continue to the parent bundle chain, and MissingResourceException results
 * if none supplies the key, so each key string must match the callers exactly.
 */
package com.novell.zenworks.desktop.miniconsole;

import java.util.ListResourceBundle;

/**
 * Owns no per-instance data; every instance shares the static table and ListResourceBundle builds
 * its own map from it.
 */
public class StandaloneInfoBundle_it extends ListResourceBundle {
 
  /**
   * Returns the same static array on every call, not a copy, so a caller modifying it would change
   * the Italian text for every instance.
   */
  public Object[][] getContents() 
  {
    return contents;
  }
 
  /**
   * Each row holds a key and the Italian text for it. ListResourceBundle throws
   * NullPointerException on a null key or value, and a key repeated in this table would keep only
   * its last row. Values reach callers unchanged, including the ampersand in Operations and the
   * leading space in DoesNotExist that separates it from text concatenated before it.
   */
  final static Object[][] contents = 
    {
      // String  Id      String
      {"Key_String_FileMenu",            "File"},  
      {"Key_String_ToolsMenu",           "Strumenti"},
      {"Key_String_HelpMenu",            "Guida"},
      {"Key_String_OpenFile",            "Apri"},                 
      {"Key_String_SaveFile",            "Salva come"},
      {"Key_String_Exit",                "Esci"},
      {"Key_String_FileTransfer",        "Trasferimento file"},
      {"Key_String_Chat",                "Chat"},
      {"Key_String_RemoteControl",       "Controllo remoto"},               
      {"Key_String_RemoteRestart",       "Riavvio remoto"},      
      {"Key_String_RemoteExecute",       "Esecuzione remota"},
      {"Key_String_Diagnostics",         "Diagnostici"},
      {"Key_String_HelpContents",        "Sommario"},               
      {"Key_String_AboutMiniConsole",    "Informazioni su Desktop Console"}, 
      {"Key_String_Add",                 "Aggiungi"},
      {"Key_String_Delete",              "Cancella"},
      {"Key_String_Modify",              "Modifica"}, 
      {"Key_String_Refresh",             "Aggiorna"},
      {"Key_String_Close",               "Chiudi"},
      {"Key_String_WorkStations",        "Workstation"}, 
      {"Key_String_SelectWorkStn",       "Seleziona workstation"}, 
      {"Key_String_View",                "Visualizza"}, 
      {"Key_String_Operations",          "&Operazioni"}, 
      {"Key_String_ByHostName",          "Per nome host"}, 
      {"Key_String_ByIPXAddress",        "Per indirizzo IPX"}, 
      {"Key_String_ByIPAddress",         "Per indirizzo IP"}, 
      {"Key_String_ByWorkStnDN",         "Per DN workstation"}, 
      {"Key_String_ByTreeName",          "Per nome albero"}, 
      {"Key_String_ByAlias",             "Per alias"}, 
      {"Key_String_SelectFile",          "Seleziona un file"}, 
      {"Key_String_Title",               "DesktopConsole"}, 
      {"Key_String_Usage",               "Utilizzo:  java DeskTopConsole <nome file>"},                
      {"Key_String_AddNewWorkstationEntry",  "Aggiunge una nuova voce workstation"},     	
      {"Key_String_ModifyWorkstationEntry",  "Modifica una voce workstation esistente"}, 	      
      {"Key_String_NodeAddress",         "Indirizzo del nodo"},           
      {"Key_String_IPXNetworkAddress",   "Indirizzo di rete IPX"},                
      {"Key_String_IPName",              "Nome IP"},            
      {"Key_String_IPAddress",           "Indirizzo IP"},           
      {"Key_String_WorkstationDN",       "DN della workstation"}, 
      {"Key_String_WorkstationTree",     "Albero workstation"},                 
      {"Key_String_AliasName",           "Nome alias"},           
      {"Key_String_WorkstationDetails",  "Dettagli workstation:"},            
      {"Key_String_OK",                  "OK"},           
      {"Key_String_Cancel",              "Annulla"},           
      {"Key_String_Help",                "Guida"},            
      {"Key_String_Error",               "Errore"},           
      {"Key_String_DoesNotExist",        " non esiste"},
      {"Key_String_VerifyRCFiles",      "Verificare se i file di controllo remoto sono presenti nel percorso"}
      
  	};
 
}
