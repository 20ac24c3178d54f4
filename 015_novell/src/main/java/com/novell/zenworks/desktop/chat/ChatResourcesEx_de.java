/*
 * Supplies the German text for the chat window's title, status lines, menus, prompts and
 * connection errors as a ListResourceBundle. ResourceBundle.getBundle picks this class by its _de
 * suffix when the requested locale's language is German. On first use, ListResourceBundle builds a
 * lookup table from getContents, and getString then reads from that table. A key missing here is
 * looked up in the parent bundle, and getString throws MissingResourceException if no bundle in
 * the chain holds it.
 */
package com.novell.zenworks.desktop.chat;

import java.util.ListResourceBundle;

/**
 * The implicit public no-argument constructor is required, because ResourceBundle.getBundle
 * creates the bundle by reflection.
 */
public class ChatResourcesEx_de extends ListResourceBundle 
{
    
    /**
     * Each row pairs a key with its German value. The keys match the other ChatResourcesEx_
     * bundles row for row, including CHAT_TRANSCRPT as spelled, and they are case-sensitive. A
     * null key or value makes the first lookup throw NullPointerException. If a key appears twice,
     * its later row replaces the earlier one. Strings such as STATUS_CONNECTION end on a
     * preposition with no trailing space and no placeholder.
     */
    static final Object[][] contents = {
        
       {"APPLICATION_NAME", "ZENworks für Desktops"},
       {"STATUS_TITLE", "Fernverwaltung"},
       {"READY", "Bereit"},
       {"CHAT_WITH", "Kommunizieren mit"},
       {"PRINT_NOT_AVAILABLE", "Druckoption bei dieser Version nicht verfügbar. Erhältlich ab der nächsten Version "},
       {"CONNECTION_LOST", "Verbindung getrennt. Anwendung wird beendet."},
       {"TERMINATE_ISSUED_FROM_AGENT", "Abbruch an anderem Ende veranlasst"},
       {"CHAT_REFUSED_FROM_AGENT", "Chat von anderer Seite abgelehnt!"},
       {"CHAT_ACCEPTED_FROM_AGENT", "Verbindung akzeptiert! Bitte warten..."},
       {"ENTER_TEXT", "Zu sendenden Text eingeben"},
       {"TEXT_FILES_TYPE", "Textdateien"}, 
       {"CHAT_TRANSCRPT", "Chat-Transkript" },      
       {"CONN_ERR_UNKNOWN_HOST", "Verbindungsfehler : Unbekannter Host..."},
       {"CONN_ERR_TIMED_OUT", "Verbindungsfehler : Zeitüberschreitung..."},
       {"CONN_ERR_UNKNOWN_ERR", "Verbindungsfehler : Leitung ist besetzt oder Agent ist nicht aktiv..."},

       {"MENU_FILE", "Datei"},       
       {"MENU_FILE_SEND", "Senden"},
       {"MENU_FILE_SAVE", "Speichern unter..."},
       {"MENU_FILE_PRINT", "Drucken..."}, 
       {"MENU_FILE_EXIT", "Beenden"},
  
       {"MENU_EDIT", "Bearbeiten"},
       {"MENU_EDIT_UNDO", "Rückgängig"},
       {"MENU_EDIT_REDO", "Wiederholen"},
       {"MENU_EDIT_CUT", "Ausschneiden"},
       {"MENU_EDIT_COPY", "Kopieren"},
       {"MENU_EDIT_PASTE", "Einfügen"},
       {"MENU_EDIT_DELETE", "Löschen"},
       {"MENU_EDIT_CLEAR_INPUT", "Eingabe löschen"},
       {"MENU_EDIT_CLEAR_RESPONSE", "Antwort löschen"},
       {"MENU_EDIT_CLEAR_CHAT_BOARD", "Chatboard leeren"},
       {"MENU_EDIT_CLEAR_SEND_WINDOW", "Sendefenster leeren"},
       {"MENU_EDIT_CLEAR_ALL", "Alle löschen"},
       {"MENU_EDIT_SELECT_ALL", "Alle markieren"},
  
  

       {"MENU_HELP", "Hilfe"},       
       {"MENU_HELP_TOPICS", "Hilfethemen..."},
       {"MENU_HELP_ABOUT", "Info zu Chat"},
       {"CANCEL_BUTTON", "Abbrechen"},

       {"MESSAGE_USER_RESPONSE", "Verbindung hergestellt. Warten auf Antwort von"},
       {"STATUS_CONNECTION", "Verbindungsversuch mit"},
       {"FILE_ALREADY_EXISTS", "Datei bereits vorhanden. Möchten Sie sie ersetzen?"},
       {"CONNECTION_RETRY", "Nicht möglich. Erneuter Verbindungsaufbau. Noch ...Versuche."}
    };

    /**
     * ListResourceBundle calls this once, when it first needs a key, and keeps the table it
     * builds, so rows changed afterwards do not reach that table.
     */
    public Object[][] getContents() {
        return contents;
    }
}
