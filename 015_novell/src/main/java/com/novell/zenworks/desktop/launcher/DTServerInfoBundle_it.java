/*
 * Supplies Italian text for the desktop launcher's remote-management messages, dialog titles,
 * rights labels, operation names and helper executable names. The contents table pairs each key
 * with its text. The Java resource-bundle lookup calls getContents, builds its lookup map from the
 * table once, and then answers key requests for an Italian locale. Keys missing here are looked up
 * in the parent bundle. Callers concatenate some fragments: the operation prompt ends in a space,
 * and the cancel hint starts with " . " so it can follow another message.
 */
package com.novell.zenworks.desktop.launcher;

import java.util.ListResourceBundle;

/**
 * The class name must end in "_it" for ResourceBundle.getBundle to choose it for an Italian
 * locale. The base name must match the other locale variants in this package.
 */
public class DTServerInfoBundle_it extends ListResourceBundle {
  /**
   * Returns the shared static table, not a copy. ListResourceBundle reads it when it first builds
   * its lookup map. After that, lookups use the map and do not scan this array again.
   */
  public Object[][] getContents() {
    return contents;
  }

  static final Object[][] contents = {

    {"Key_String_DebugInitalMessage", "DTAuthenticateServer \u00e8 in ascolto sulla porta"},
    {"Key_String_Error", "Gestione remota"},
    {"Key_String_Invalid_IP_Subnet", "Indirizzo IP e maschera di sottorete memorizzati nell'oggetto Workstation non validi"},
    {"Key_String_Error_ObtainingAddress", "Errore durante il reperimento dell'indirizzo della workstation"},
    {"Key_String_ErrorInDataLength", "Errore durante la lettura dei dati"},
    {"Key_String_ErrorInReading", "Lettura dei dati incompleta"},
    {"Key_String_DisplayMessageForOperation", "Connessione in corso all'agente dell'utente relativo a "},
    {"Key_String_DisplayMessageForFTP", "Connessione in corso all'agente dell'utente relativo a Trasferimento file"},
    {"Key_String_DisplayMessageForDiagnostics", "Connessione in corso all'agente dell'utente relativo a Diagnostica"},
    {"Key_String_DisplayMessageForChat", "Connessione in corso all'agente dell'utente relativo a Chat"},
    {"Key_String_DisplayMessageForRemoteExecute", "Connessione in corso all'agente dell'utente relativo a Esecuzione remota"},
    {"Key_String_DisplayMessageForWOL", "Tentativo di attivazione del computer remoto"},
    {"Key_String_DisplayMessageForCancelOperation", " . Premere Annulla per interrompere l'operazione"},
    {"Key_String_DataBaseServerNotAvailble", "Server del database non disponibile"},
    {"Key_String_SecurityCheckingDefaultTilte", "Gestione remota"},
    {"Cancel_Button_Label", "Annulla"},
    {"WorkStnDiagnostics", "Diagnostica della workstation"},
    {"InventoryTitle", "Inventario della workstation"},
    {"InvQueryTitle", "Interrogazione inventario"},
    //security rights
    {"A_DM_FILE_TRANSFER_SECURITY", "DM:Trasferimento file ZEN"},
    {"A_DM_REMOTE_VIEW_SECURITY", "DM:Visualizzazione remota ZEN"},
    {"A_DM_TASK_MANAGER_SECURITY", "DM:Gestione delle applicazioni remota ZEN"},
    {"A_DM_SERVICE_MANAGER_SECURITY", "DM:Manager dei servizi remoti ZEN"},
    {"A_DM_REMOTE_EXECUTE_SECURITY", "DM:Esecuzione remota ZEN"},
    {"A_DM_REMOTE_REBOOT_SECURITY", "DM:Controllo remoto"},
    //end of security
    {"PROMPT_STRING_FOR_FILE_TRANSFER","trasferisci file"},
    {"PROMPT_STRING_FOR_REMOTE_EXECUTE","esegui programma"},
    {"PROMPT_STRING_FOR_CHAT","" },
    {"PROMPT_STRING_FOR_DIAGNOSTICS","" },
    {"PROMPT_STRING_FOR_REMOTE_WAKEUP"," "},
    {"PROMPT_STRING_FOR_REMOTE_REBOOT","riavvia computer"},
    {"OPCODE_FOR_SOFTWARE_SCAN_POLICY","Norme di scansione del software"},
    {"OPCODE_FOR_SOFTWARE_LIST_EDITOR","Editor di liste del software"},
    {"OPCODE_FOR_FTP","Trasferimento file"},
    {"OPCODE_FOR_CHAT","Chat"},
    {"OPCODE_FOR_DIAGNOSTICS","Diagnostica"},
    {"OPCODE_FOR_QUERY","Interrogazione"},
    {"OPCODE_FOR_INVENTORY","Inventario"},
    {"OPCODE_FOR_SHUTDOWN","SHUTDOWN"},
    {"OPCODE_FOR_REMOTEEXECUTE","Esecuzione remota"},
    {"OPCODE_FOR_PING","Ping"},
    {"OPCODE_FOR_DELETE_WORKSTATIONS","Cancella"},
    
    {"SERVER_NAME_FOR_FILE_TRANSFER","SRVFTP32.EXE"},
    {"SERVER_NAME_FOR_CHAT","WTALK32.EXE" },
    
    //server busy notification
	{"Key_String_BusyMessage", "Stato del server"},
	{"SERVER_STATUS_MESSAGE", "Il server \u00e8 occupato con una richiesta di un altro client.\nPlease try after some time"},
    {"RESOURCE_LOW","Risorse di sistema limitate"},
	{"Key_String_OK" ,"OK"},    

	{"Key_String_NOTCP_FTP","La workstation di destinazione non \u00e8 configurata per TCP/IP. Impossibile eseguire FTP"},
	{"Key_String_NOTCP_DIAG","La workstation di destinazione non \u00e8 configurata per TCP/IP. Impossibile eseguire la diagnostica"},
	{"Key_String_NOTCP_CHAT","La workstation di destinazione non \u00e8 configurata per TCP/IP. Impossibile eseguire CHAT"},

	{"Key_String_NO_VERSION_FOR_CHAT","Impossibile avviare Chat. Eseguire l'upgrade dell'agente di Gestione remota a ZENworks for Desktops3 o versione successiva."},

    {"Key_String_OperationNotSupported" ,"Operazione non supportata"},

    {"Key_String_RemoteControl","Controllo remoto"},
	{"Key_String_RemoteView","Visualizzazione remota"},
    {"Key_String_Ping","&Ping dell'agente di Gestione remota"},
    {"Key_String_UnableToLaunchPing","Impossibile eseguire il ping dell'agente di Gestione remota. Motivo: impossibile leggere l'indirizzo di rete della workstation di destinazione."},
    
    {"Key_String_UnableToLaunchRC","Impossibile avviare Controllo remoto. File eseguibile richiesto non presente."},
    {"Key_String_UnableToLaunchRV","Impossibile eseguire Visualizzazione remota. File eseguibile richiesto non presente."},
    {"UnableToLaunch_Inventory","Prima di avviare l'inventario, selezionare il database (Strumenti -> Configura database)"},
    {"UnableToLaunch_InvQuery" ,"Prima di avviare l'interrogazione dell'inventario, selezionare il database (Strumenti -> Configura database)"},

  };

}
