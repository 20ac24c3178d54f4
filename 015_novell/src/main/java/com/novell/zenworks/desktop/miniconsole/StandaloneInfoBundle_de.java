/*
 * Supplies German display text for the desktop console's menus, dialogs and messages as a
 * ListResourceBundle keyed by Key_String_ identifiers. ResourceBundle.getBundle picks this class
 * by its _de suffix when the requested locale's language is German. ListResourceBundle calls
 * getContents to build its key lookup the first time a key is asked for. A key not found here is
 * looked up in the parent bundle chain, and MissingResourceException follows if no bundle has it,
 * so keys must match the callers' names exactly.
 */
package com.novell.zenworks.desktop.miniconsole;

import java.util.ListResourceBundle;

/**
 * Has no instance state of its own; every instance serves the same static table, and only the
 * lookup map that ListResourceBundle builds is per instance.
 */
public class StandaloneInfoBundle_de extends ListResourceBundle {
 
  /**
   * Hands back the shared static array itself, not a copy, so any caller that writes into it
   * changes the text for every instance of this class in the JVM.
   */
  public Object[][] getContents() 
  {
    return contents;
  }
 
  /**
   * Each row is a key followed by its German text. ListResourceBundle throws NullPointerException
   * if either slot is null, and a repeated key would let the later row replace the earlier one.
   * Values come back exactly as stored, ampersand included in the Operations entry. The
   * DoesNotExist value starts with a space, so any text concatenated in front of it stays
   * separated.
   */
  final static Object[][] contents = 
    {
      // String  Id      String
      {"Key_String_FileMenu",            "Datei"},  
      {"Key_String_ToolsMenu",           "Werkzeuge"},
      {"Key_String_HelpMenu",            "Hilfe"},
      {"Key_String_OpenFile",            "Öffnen"},                 
      {"Key_String_SaveFile",            "Speichern unter"},
      {"Key_String_Exit",                "Beenden"},
      {"Key_String_FileTransfer",        "Dateiübertragung"},
      {"Key_String_Chat",                "Chat"},
      {"Key_String_RemoteControl",       "Fernsteuerung"},               
      {"Key_String_RemoteRestart",       "Entfernt neu starten"},      
      {"Key_String_RemoteExecute",       "Entfernt ausführen"},
      {"Key_String_Diagnostics",         "Diagnose"},
      {"Key_String_HelpContents",        "Inhalt"},               
      {"Key_String_AboutMiniConsole",    "Info zu Desktop-Konsole"},     
      {"Key_String_Add",                 "Hinzufügen"}, 
      {"Key_String_Delete",              "Löschen"}, 
      {"Key_String_Modify",              "Bearbeiten"}, 
      {"Key_String_Refresh",             "Aktualisieren"},
      {"Key_String_Close",               "Schließen"},
      {"Key_String_WorkStations",        "Arbeitsstationen"}, 
      {"Key_String_SelectWorkStn",       "Arbeitsstation auswählen"}, 
      {"Key_String_View",                "Anzeigen"}, 
      {"Key_String_Operations",          "O&perationen"}, 
      {"Key_String_ByHostName",          "Nach Hostname"}, 
      {"Key_String_ByIPXAddress",        "Nach IPX-Adresse"}, 
      {"Key_String_ByIPAddress",         "Nach IP-Adresse"}, 
      {"Key_String_ByWorkStnDN",         "Nach Arbeitsstations-DN"}, 
      {"Key_String_ByTreeName",          "Nach Baumname"}, 
      {"Key_String_ByAlias",             "Nach Alias"}, 
      {"Key_String_SelectFile",          "Eine Datei auswählen"}, 
      {"Key_String_Title",               "DesktopConsole"}, 
      {"Key_String_Usage",               "Verwendung  ::   Java DeskTopConsole <fileName>"},                
      {"Key_String_AddNewWorkstationEntry",  "Neuen Arbeitsstationseintrag hinzufügen"},     	
      {"Key_String_ModifyWorkstationEntry",  "Bestehenden Arbeitsstationseintrag bearbeiten"}, 	      
      {"Key_String_NodeAddress",         "Knotenadresse"},           
      {"Key_String_IPXNetworkAddress",   "IPX-Netzwerkadresse"},                
      {"Key_String_IPName",              "IP-Name"},            
      {"Key_String_IPAddress",           "IP-Adresse"},           
      {"Key_String_WorkstationDN",       "Arbeitsstations-DN"},                
      {"Key_String_WorkstationTree",     "Arbeitsstationsbaum"},                 
      {"Key_String_AliasName",           "Aliasname"},           
      {"Key_String_WorkstationDetails",  "Arbeitsstattionsdetails:"},            
      {"Key_String_OK",                  "OK"},           
      {"Key_String_Cancel",              "Abbrechen"},           
      {"Key_String_Help",                "Hilfe"},            
      {"Key_String_Error",               "Fehler !!!"},           
      {"Key_String_DoesNotExist",        " besteht nicht"},
      {"Key_String_VerifyRCFiles",      "Überprüfen, ob im Pfad Fernsteuerungsdateien vorhanden sind"}
  	};
 
}
