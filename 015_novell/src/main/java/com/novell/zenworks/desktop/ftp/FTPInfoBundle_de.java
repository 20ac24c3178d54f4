package com.novell.zenworks.desktop.ftp;

import java.util.ListResourceBundle;

/**
 * Localized messages for FTP file transfer (German)
 */

public class FTPInfoBundle_de extends ListResourceBundle {
  /**
   * ListResourceBundle calls this lazily, on the first lookup, and copies every pair into its own
   * key-to-value map. Each pair must hold a String key first and its value second. Neither element
   * may be null, or building the map fails with an exception. The method hands back the static
   * array itself rather than a copy, so every instance of this bundle reads the same array, and
   * changing an element would change what later-built lookups return.
   */
  public Object[][] getContents() {
    // Key_String_OperatorStation appears three times and Key_String_TargetStation twice. When the
    // map is built, a later pair replaces an earlier one with the same key. Because each copy
    // carries identical text, a lookup returns the same string whichever copy wins. Keys match
    // case-sensitively, so Key_String_viewMenu must be requested with its lowercase v. A key
    // missing here is sought in the parent bundle if one is set; otherwise getString throws
    // MissingResourceException. The 200-character name rule is one value built with +, and its \\
    // yields a single backslash in the list of forbidden characters.
    return contents;
  }

  /**
   * The resource strings for FTP
   */
  static final Object[][] contents = {
    //-----------------------------------------------
    // Top Level menu items
    //-----------------------------------------------
    {"Key_String_FileMenu"            , "Datei"},
    {"Key_String_EditMenu"            , "Bearbeiten"},
    {"Key_String_HelpMenu"            , "Hilfe"},
    {"Key_String_viewMenu"            , "Anzeigen"},
    //-----------------------------------------------
    // Menu items in Operator station and Managed station of FTP
    //-----------------------------------------------
    {"Key_String_OperatorStation"     , "Operatorstation"},
    {"Key_String_NewFolder"           , "Neuer Ordner"},
    {"Key_String_Properties"          , "Eigenschaften"},
    {"Key_String_Rename"              , "Umbenennen"},
    {"Key_String_Delete"              , "L\u00F6schen"},
    {"Key_String_View"                , "Anzeigen"},
    {"Key_String_Exit"                , "Beenden"},
    {"Key_String_Cut"                 , "Ausschneiden"},
    {"Key_String_Copy"                , "Kopieren"},
    {"Key_String_Paste"               , "Einf\u00FCgen"},
    {"Key_String_Upload"              , "Heraufladen"},
    {"Key_String_Download"            , "Herunterladen"},
    {"Key_String_SelectAll"           , "Alle markieren"},
    {"Key_String_CancelAll"           , "Alles abbrechen"},
    {"Key_String_Refresh"             , "Aktualisieren"},
    {"Key_String_HelpTopics"          , "Hilfethemen"},
    {"Key_String_AboutFTP"            , "Info zu FTP"},
    {"Key_String_OperatorStation"     , "Operatorstation"},
    {"Key_String_TargetStation"       , "Zielstation"},
    {"Key_String_TransferToOperatorStation", "An Operatorstation \u00FCbertragen"},
    {"Key_String_TransferToTargetStation", "An Zielstation \u00FCbertragen"},
    {"Key_String_Transfer"            , "\u00DCbertragen"},
    {"Key_String_OpenWith"            , "\u00D6ffnen mit"},
    {"Key_String_Open"                , "\u00D6ffnen"},
    {"Key_String_OperatorStation"     , "Operatorstation"},
    {"Key_String_TargetStation"       , "Zielstation"},

    //---------------------------------------------------------------
    // Error messages
    //---------------------------------------------------------------
    {"Key_String_ErrorRetrievingFiles" ,"Abrufen der Dateien aus dem Dateisystem nicht m\u00F6glich"},
    {"Key_String_ErrorMessage" ,"Fernverwaltung"},
    {"Key_String_ErrorDeletingDir" ,"L\u00F6schen von Verzeichnis nicht m\u00F6glich: Es enth\u00E4lt Dateien"},
    {"Key_String_ErrorDeletingFile" ,"L\u00F6schen der Datei nicht m\u00F6glich: Datei existiert nicht."},
    {"Key_String_ErrorRenamingFile" ,"Umbenennen der Datei nicht m\u00F6glich: Datei existiert nicht."},
    {"Key_String_ErrorGettingDate" ,"Abrufen des Dateidatums nicht m\u00F6glich: Sicherheitsverletzung"},
    {"Key_String_ErrorGettingTime" ,"Abrufen der Dateiuhrzeit nicht m\u00F6glich: Sicherheitsverletzung"},
    {"Key_String_ErrorGettingType" ,"Abrufen des Dateityps nicht m\u00F6glich: Sicherheitsverletzung"},
    {"Key_String_ErrorGettingSize" ,"Abrufen der Dateigr\u00F6\u00DFe nicht m\u00F6glich: Sicherheitsverletzung"},
    {"Key_String_ErrorCheckingExistance" ,"\u00DCberpr\u00FCfung des Vorhandenseins der Datei nicht m\u00F6glich:  Sicherheitsverletzung"},
    {"Key_String_ErrorGetting_OS_Type" ,"Ermitteln des Betriebssystemtyps des Fernger\u00E4ts nicht m\u00F6glich"},
    {"Key_String_ErrorRecognisingInfoFromServer" ,"Die vom FTP-Server gesendeten Daten zur verwalteten Station konnten nicht erkannt werden."},
    {"Key_String_OS_Type_Not_Supported" ,"Betriebssystem wird nicht unterst\u00FCtzt"},
    {"Key_String_Error_Connecting_To_Server" ,"Netzwerkfehler beim Herstellend der Verbindung zum Server"} ,
    {"Key_String_Error_Locating_Server" ,"Die verwaltete Arbeitsstation kann nicht anhand der angegebenen IP-Adresse ermittelt werden."} ,
    {"Key_String_Error_Getting_Streams" ,"Str\u00F6me f\u00FCr Kontroll-Socket k\u00F6nnen nicht ermittelt werden"}  ,
    {"Key_String_Server_Is_Down" ,"Der FTP-Server ist heruntergefahren, oder\n die Verbindung zum FTP-Server wurde beendet."}  ,
    {"Key_String_Error_In_Communication" ,"Keine Antwort vom Server erhalten"}  ,
    {"Key_String_Not_Connected_To_Server",  "Nicht mit Server verbunden"}  ,
    {"Key_String_Unrecognisable_Reply", "Aktuelles Verzeichnis auf Fernsystem konnte nicht ermittelt werden.\nAntwort vom Server kann nicht erkannt werden."}  ,
    {"Key_String_Error_While_LogOut" ,"Netzwerkfehler bei FTP-Server-Kommunikation.\nAbmeldung nicht m\u00F6glich."}  ,
    {"Key_String_Error_Creating_Server_Socket" ,"Erstellen von Server-Socket nicht m\u00F6glich"}  ,
    {"Key_String_Error_Getting_Streams_For_DataConnection" ,"Str\u00F6me f\u00FCr Daten-Socket konnten nicht ermittelt werden"}  ,
    {"Key_String_Error_Reading_From_DataConnection" ,"Lesen aus Datenverbindung nicht m\u00F6glich"}  ,
    {"Key_String_Error_Closing_Socket_For_DataConnection" ,"Endg\u00FCltige Serverantwort konnte nicht ermittelt werden"}  ,
    {"Key_String_Error_Closing_ServerSocket_For_DataConnection" ,"Fehler beim Schlie\u00DFen der Datenverbindung"}  ,
    {"Key_String_Error_Getting_Address_For_LocalHost" ,"Adresse f\u00FCr lokalen Host kann nicht ermittelt werden"} ,
    {"Key_String_Error_Port_Command_Not_Accepted" ,"Anschlussbefehl nicht akzeptiert.\n"}  ,
    {"Key_String_Error_Occured_In_Recognising_DirListing" ,"Die vom FTP-Server erhaltene Verzeichnisliste kann nicht erkannt werden."} ,
    {"Key_String_Error_File_Doesnt_Exist" ,"Die Datei ist auf der Operatorstation nicht vorhanden."},
    {"Key_String_Cancel_Entire_Transfer" ,"\u00DCbertragung aller \u00fcbrigen Dateien abbrechen?"} ,
    {"Key_String_Server_Is_Busy" ,"Die Verbindung zum FTP-Server konnte nicht hergestellt werden. Der FTP-Server ist belegt."},
    {"Key_String_Server_Is_GoingDown"   ,"Service ist nicht verf\u00FCgbar. Server wird heruntergefahren."},
    {"Key_String_Title_String" , "Datei\u00FCbertragung mit"},
    {"Key_String_Title_String_By" , " durch"},
    {"Key_String_DirectoryName", "Vom Verzeichnis:"},
    {"Key_String_Deleting_File", "Datei wird gel\u00F6scht..."},

    {"Key_String_UserName_Not_Accepted", "Der Benutzername wird nicht akzeptiert."},
    {"Key_String_PassWord_Not_Accepted", "Das Passwort wird vom FTP-Server nicht akzeptiert."},
    {"Key_String_CouldNot_Change_Directory_OnRemote", 
     "Verzeichniswechsel auf Fernsystem nicht m\u00F6glich.\nDer FTP-Server kann den Befehl zur Durchf\u00FChrung der Datei-Operation nicht verarbeiten."},
    {"Key_String_Insufficient_Rights_To_Directory_Or_Directory_Not_Exists", "Sie verf\u00FCgen nicht \u00FCber gen\u00FCgend Rechte, um in dieses Verzeichnis\nzu wechseln, oder das Verzeichnis ist nicht vorhanden.\nHINWEIS:Zugriff auf Netz-, Disketten- und CD-ROM-Laufwerke wird nicht unterst\u00FCtzt."},
    {"Key_String_Error_while_Closing_FTP", "Fehler beim Schlie\u00DFen des Datei\u00FCbertragungsprogramms"},
    {"Key_String_Unexpected_Error_During_FTP", "Unerwarteter Fehler bei der Datei\u00FCbertragung"},
    {"Key_String_Performed_FTP_WithOut_Authenticating_To_FTP_Server", "Es wurde versucht, eine Datei\u00FCbertragung ohne Beglaubigung beim FTP-Server durchzuf\u00FChren."},
    {"Key_String_FTP_Server_Unable_To_Process_Command", "Der Befehl zur Durchf\u00FChrung der Datei-Operation kann vom FTP-Server nicht verarbeitet werden."},
    {"Key_String_Remote_File_Is_In_Use", "Die Datei auf der verwalteten Station wird verwendet."},
    {"Key_String_FileName_Not_Acceptable", "Der Dateiname wird auf der verwalteten Station nicht akzeptiert."},
    {"Key_String_Insufficient_Storage_Space", "Die verwaltete Station verf\u00FCgt nicht \u00FCber ausreichend Speicher."},
    {"Key_String_Network_Error_In_Opening_Connection", "Netzwerkfehler beim \u00D6ffnen der Verbindung f\u00FCr die Datei\u00FCbertragung."},
    {"Key_String_Directory_In_Use", "Das Verzeichnis auf der verwalteten Station wird verwendet."},
    {"Key_String_Server_Unable_To_Process_ParameterSettings_Command", "Der Befehl zum Einrichten der Datei\u00FCbertragungsparameter kann vom FTP-Server nicht verarbeitet werden."},
    {"Key_String_DataTransfer_Aborted", "Daten\u00FCbertragung wurde w\u00E4hrend der Datei\u00FCbertragung abgebrochen."},
    {"Key_String_File_System_Error", "Dateisystemfehler w\u00E4hrend der Datei\u00FCbertragung"},
    {"Key_String_Could_Not_Transfer_File", "Datei\u00FCbertragung nicht m\u00F6glich"},
    {"Key_String_File_Not_Exists_Or_PermissionDenied", "Datei ist nicht vorhanden oder Berechtigung wurde verweigert."},
    {"Key_String_Could_Not_Get_FileList", "Dateiliste auf Fernsystem konnte nicht ermittelt werden."},
    {"Key_String_NetwokError_While_Getting_FileList", "Netzwerkfehler bei Verbindungsaufbau mit FTP-Server zum Abrufen der Dateiliste auf der verwalteten Station"},
    {"Key_String_DataTransfer_Aborted_For_FileList", "Daten\u00FCbertragung wurde w\u00E4hrend dem Ermitteln der Dateiliste auf der verwalteten Station abgebrochen."},
    {"Key_String_FileSystem_Error_For_FileList", "Dateisystemfehler w\u00E4hrend dem Ermitteln der Dateiliste auf der verwalteten Station"},
    {"Key_String_File_Not_Renamed", "Die Datei wird nicht umbenannt. Sie ist nicht vorhanden, oder der Zugriff wird verweigert."},
    {"Key_String_FileName_Not_Accepted", "Der angegebene Dateiname wird vom Server nicht akzeptiert."},
    {"Key_String_Access_Denied", "Zugriff zum Durchf\u00FChren des Vorgangs verweigert"},
    {"Key_String_Directory_Not_Deleted_Contains_Files", "Verzeichnis konnte nicht gel\u00F6scht werden: Verzeichnis enth\u00E4lt keine Dateien oder existiert nicht"},
    {"Key_String_Unable_To_Create_Directory", "Erstellen des angegebenen Verzeichnisses nicht m\u00F6glich, da das Verzeichnis bereits vorhanden oder der Name nicht g\u00FCltig ist"},
    {"Key_String_PermissionDenied_Or_DiskFull", "Berechtigung verweigert oder Datentr\u00E4ger voll"},
    {"Key_String_Unable_To_Find_CurrentDirectory", "Befehl zum Suchen des aktuellen Verzeichnisses auf der verwalteten Station kann vom FTP-Server nicht verarbeitet werden."},
    {"Key_String_Permission_Denied_To_Find_Current_Directory", "Aktuelles Verzeichnis auf Fernsystem nicht gefunden. Berechtigung verweigert."},
    {"Key_String_Could_Not_Cancel_Transfer", "Abbrechen der \u00DCbertragung nicht m\u00F6glich"},
    {"Key_String_Unable_ToFind_RemoteSystemType", "Typ des Fernsystems konnte nicht ermittelt werden."},

    //---------------------------------------------------------------
    // Dialog buttons, titles and prompts
    //----------------------------------------------------------------
    {"Key_String_Permission_Yes" ,"Ja"} ,
    {"Key_String_Permission_YesForAll" ,"Alle ja"} ,
    {"Key_String_Permission_No" ,"Nein"} ,
    {"Key_String_Permission_Replace" ,"Ersetzen"} ,
    {"Key_String_Permission_ReplaceAll" ,"Alle ersetzen"} ,
    {"Key_String_Permission_Cancel" ,"Abbrechen"} ,
    {"Key_String_Permission_OK" ,"OK"} ,
    {"Key_String_Permission_Skip" ,"\u00DCberspringen"} ,

    {"Key_String_Title_RemoteManagement" ,"Fernverwaltung"} ,

    {"Key_String_DeletingFile" , "Datei wird gel\u00F6scht"} ,
    {"Key_String_Do_You_Want_To_Delete_File", "Sind Sie sicher, dass diese Datei gel\u00F6scht werden soll?"}  ,

    {"Key_String_DeletingDirectory"  ,"Verzeichnis wird gel\u00F6scht"}  ,
    {"Key_String_Do_You_Want_To_Delete_Directory", "Sind Sie sicher, dass dieses Verzeichnis gel\u00F6scht werden soll?"}  ,

    {"Key_String_RenamingDirectory" ,"Verzeichnis wird umbenannt"}  ,
    {"Key_String_Enter_NewName" ,"Neuen Namen eingeben f\u00FCr"}  ,

    {"Key_String_RenamingFile" ,"Datei wird umbenannt"}  ,

    {"Key_String_Creating_Directory" ,"Verzeichnis wird erstellt"}  ,
    {"Key_String_Enter_Directory_Name" ,"Namen f\u00FCr das Verzeichnis eingeben"}  ,

    { "Key_String_Exception_Files_Can_Not_Be_Transferred_On_To_Same_Machine" ,"Dateien k\u00F6nnen nur vom lokalen auf das Fernsystem oder vom Fernsystem auf das lokale System \u00FCbertragen werden."}  ,

    // Messages
    { "Key_String_File_Already_Exists", "Datei bereits vorhanden"}  ,
    { "Key_String_Directory_Already_Exists", "Verzeichnis bereits vorhanden"}  ,
    { "Key_String_Equivalent_File_Exists", "\u00C4quivalenter Dateiname bereits vorhanden"}  ,
    { "Key_String_Could_Not_Delete_File", "L\u00F6schen der vorhandenen Datei nicht m\u00F6glich"}  ,
    {"Key_String_Name_CanNot_Contain_More_Than_200Chars" , "Das Feld 'Name' darf nicht leer bleiben, darf keines der Zeichen "+ " \\ / : * ? \" < > |  \n" + " und nicht mehr als 200 Zeichen enthalten"}  ,
    {"Key_String_And_CanNot_Contain" ,"und darf folgendes nicht enthalten:"}   ,
    { "Key_String_Already_Exists", "bereits vorhanden"} ,
    { "Key_String_File", "Datei"}  ,
    {"Key_String_FileName_Equivalent_To", "Dateiname \u00E4quivalent zu"}  ,

    {"Key_String_FileName", "Dateiname:"}  ,
    {"Key_String_Size_In_Bytes", "Gr\u00F6\u00DFe (in Byte):"} ,

    {"Key_String_Bytes_Transferred", "\u00DCbertragene Byte:"} ,
    {"Key_String_Transferring_File_To", "Datei wird \u00FCbertragen an"}  ,
    {"Key_String_Deleting_File_From", "Dateien l\u00F6schen aus"} ,

    {"Key_String_Cut_And_Paste_In_Progress" ,"Datei\u00FCbertragung - Ausschneide- und Einf\u00FCgevorgang l\u00E4uft"} ,
    {"Key_String_Copy_And_Paste_In_Progress" ,"Datei\u00FCbertragung - Kopier- und Einf\u00FCgevorgang l\u00E4uft"} ,

    {"Key_String_Delete_In_Progress" ,"Daten\u00FCbertragungs-L\u00F6schvorgang in Betrieb"} ,
    
    {"Key_String_View_The_File", "Anzeigen der Datei:"}  ,
    {"Key_String_LocationOf_Tool", "Standort des Werkzeugs"}   ,
    {"Key_String_Browse"           , "Durchsuchen"}   ,
    {"Key_String_Select_Tool_To_View_File"  , "W\u00E4hlen Sie ein Werkzeug zum Anzeigen der Datei"},
    {"Key_String_Could_Not_Launch_With_Given_Tool" ,"Starten mit angegebenem Werkzeug nicht m\u00F6glich"},


     // FileProperies Dialog
    { "Key_String_Last_Modified_Date"  , "Datum der letzten \u00C4nderung:"}  ,
    { "Key_String_Last_Modified_Time"  , "Uhrzeit der letzten \u00C4nderung:"}  ,
    { "Key_String_Directory_Name", "Verzeichnisname:"}   ,
    {"Key_String_Title_Properties" , "Eigenschaften"}  ,

    { "Key_String_Connection_Reset_By_Peer", "Verbindung durch Peer zur\u00FCckgesetzt"} , 
    {"Key_String_Error_In_Loading_Images",  "Fehler beim Laden der Bilder"}  ,
    { "Key_String_Directory"         ,  "Verzeichnis"} ,
    { "Key_String_Does_Not_Exist"    ,  " nicht vorhanden"}  ,
    { "Key_String_Enter_Valid_Directory",  "G\u00FCltiges Verzeichnis eingeben"} ,
    { "Key_String_Not_Exists_Or_MayBe_Volume", " ist nicht vorhanden oder ist m\u00F6glicherweise ein Volume."}  ,
    { "Key_String_Unable_To_Locate_Path", "Eingegebener Pfad kann nicht ermittelt werden"}  ,
    {"Key_String_Network_Error"      , "Netzwerkfehler bei Kommunikation mit FTP-Server:"},
    { "Key_String_Permission_Denied_To_MoveTo_Directory", "Zugriffsberechtigung verweigert f\u00FCr Wechsel in Verzeichnis"},
    { "Key_String_Or_Directory_Not_Exist"  ,  "oder das Verzeichnis ist nicht auf der Konsole vorhanden"}   ,
    { "Key_String_The_Directory", "Das Verzeichnis"}  ,
    { "Key_String_Not_Exist_On_Console" ,  " ist nicht auf der Konsole vorhanden"}   ,
    { "Key_String_Security_Violation_InGetting_ListOfFiles" , "Sicherheitsverletzung beim Ermitteln der Dateiliste auf der Konsole von Verzeichnis\n"} ,
    { "Key_String_File_ToBeSent_Not_Found", "Die zu sendende Datei wurde nicht gefunden."}  ,
    { "Key_String_Error_In_Reading_File", "Fehler beim Lesen der Datei, die auf die verwaltete Station \u00FCbertragen werden soll."}  ,
    { "Key_String_Error_In_Writing_To_File", "Fehler beim Schreiben der Datei auf die Konsole"} ,
    { "Key_String_Error_In_Closing_File", "Fehler beim Schlie\u00DFen der Datei auf der Konsole"}   ,

    // MNEMONICS
    {"Key_String_Mnemonic_A"   , "A"}  ,
    {"Key_String_Mnemonic_B"   , "B"}  ,
    {"Key_String_Mnemonic_C"   , "C"}  ,
    {"Key_String_Mnemonic_D"   , "D"}  ,
    {"Key_String_Mnemonic_E"   , "E"}  ,
    {"Key_String_Mnemonic_F"   , "F"}  ,
    {"Key_String_Mnemonic_H"   , "H"}  ,
    {"Key_String_Mnemonic_N"   , "N"}  ,
    {"Key_String_Mnemonic_O"   , "O"}  ,
    {"Key_String_Mnemonic_P"   , "P"}  ,
    {"Key_String_Mnemonic_R"   , "R"}  ,
    {"Key_String_Mnemonic_S"   , "S"}  ,
    {"Key_String_Mnemonic_V"   , "V"}  ,
    {"Key_String_Mnemonic_W"   , "W"}  ,

    // Notes and status messages
    {"Key_String_TransferNote" , "Ausschneide- oder Kopiervorg\u00E4nge f\u00FCr Datei\u00FCbertragung ausf\u00FChren"}  ,
    {"Key_String_UnRecognised_Reply" , "Nicht erkennbare Serverantwort"}  ,
    {"Key_String_Retrieving_Status", "Dateien werden zur\u00FCckgeholt..."}  ,
    {"Key_String_StatusMessage", "Fernverwaltung"}  ,
    {"Key_String_Note", "Hinweis"},
    {"Key_String_CopyNote", "Verzeichnis ist in der Auswahl enthalten. Kopieren oder Ausschneiden nicht zul\u00E4ssig."},
    {"Key_String_OpenNote", "'Zum \u00DCbertragen ausschneiden oder kopieren', '\u00D6ffnen' oder '\u00D6ffnen mit' werden f\u00FCr Dateien auf der Zielstation nicht unterst\u00FCtzt."},
    {"Key_String_FileMenuEnableNote", "Zum Aktivieren von Dateimen\u00FC-Elementen w\u00E4hlen Sie Dateien auf einer der Arbeitsstationen aus."}
  };
}
