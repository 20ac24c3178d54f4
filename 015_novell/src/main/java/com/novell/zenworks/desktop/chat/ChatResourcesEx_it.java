/*
 * Provides the Italian text for the chat window's labels, menus, status lines and connection
 * errors as a ListResourceBundle. ResourceBundle.getBundle picks this class through its _it suffix
 * for Italian locales. When a key is first requested, ListResourceBundle builds its lookup table
 * from getContents, and getString then reads from that table. A key absent here is looked up in
 * the parent bundle, and MissingResourceException results if no bundle in the chain defines it.
 */
package com.novell.zenworks.desktop.chat;

import java.util.ListResourceBundle;

/**
 * Instantiated by getBundle through reflection, which needs the public class and its implicit
 * no-argument constructor.
 */
public class ChatResourcesEx_it extends ListResourceBundle 
{
    
    /**
     * Each row is a key and its Italian value, with the keys matching the sibling bundles one for
     * one. Letters such as "à" and "è" survive compilation only if javac reads the file in the
     * encoding it was saved in. Apostrophes, as in "dall'altro", are literal characters in a plain
     * getString result. A null key or value throws NullPointerException when the table is built,
     * and a duplicated key yields its last value.
     */
    static final Object[][] contents = {
        
       {"APPLICATION_NAME", "ZENworks for Desktops"},
       {"STATUS_TITLE", "Gestione remota"},
       {"READY", "Pronto"},
       {"CHAT_WITH", "Avviare una conversazione con"},
       {"PRINT_NOT_AVAILABLE", "Opzione di stampa non disponibile in questa release. Sarà disponibile nella prossima versione."},
       {"CONNECTION_LOST", "Connessione interrotta. L'applicazione verrà terminata."},
       {"TERMINATE_ISSUED_FROM_AGENT", "Terminazione richiesta dall'altro utente."},
       {"CHAT_REFUSED_FROM_AGENT", "Conversazione rifiutata dall'altro utente."},
       {"CHAT_ACCEPTED_FROM_AGENT", "Connessione accettata. Attendere..."},
       {"ENTER_TEXT", "Immettere il testo da inviare"},
       {"TEXT_FILES_TYPE", "File di testo"}, 
       {"CHAT_TRANSCRPT", "Trascrizione conversazione" },      
       {"CONN_ERR_UNKNOWN_HOST", "Errore di connessione: host sconosciuto."},
       {"CONN_ERR_TIMED_OUT", "Errore di connessione: tempo scaduto."},
       {"CONN_ERR_UNKNOWN_ERR", "Errore di connessione: l'altro utente è occupato o l'agente non è in esecuzione."},

       {"MENU_FILE", "File"},       
       {"MENU_FILE_SEND", "Invia"},
       {"MENU_FILE_SAVE", "Salva come..."},
       {"MENU_FILE_PRINT", "Stampa..."}, 
       {"MENU_FILE_EXIT", "Esci"},
  
       {"MENU_EDIT", "Modifica"},
       {"MENU_EDIT_UNDO", "Annulla"},
       {"MENU_EDIT_REDO", "Riesegui"},
       {"MENU_EDIT_CUT", "Taglia"},
       {"MENU_EDIT_COPY", "Copia"},
       {"MENU_EDIT_PASTE", "Incolla"},
       {"MENU_EDIT_DELETE", "Cancella"},
       {"MENU_EDIT_CLEAR_INPUT", "Cancella input"},
       {"MENU_EDIT_CLEAR_RESPONSE", "Cancella la risposta"},
       {"MENU_EDIT_CLEAR_CHAT_BOARD", "Svuota bacheca conversazioni"},
       {"MENU_EDIT_CLEAR_SEND_WINDOW", "Svuota finestra di invio"},
       {"MENU_EDIT_CLEAR_ALL", "Annulla tutto"},
       {"MENU_EDIT_SELECT_ALL", "Seleziona tutto"},
  
       {"MENU_HELP", "Guida"},       
       {"MENU_HELP_TOPICS", "Argomenti della Guida..."},
       {"MENU_HELP_ABOUT", "Info su Chat..."},
       {"CANCEL_BUTTON", "Annulla"},

       {"MESSAGE_USER_RESPONSE", "Connessione stabilita. In attesa di risposta da"},
       {"STATUS_CONNECTION", "Tentativo di connessione con"},
       {"FILE_ALREADY_EXISTS", "Il file esiste già. Sostituirlo?"},
       {"CONNECTION_RETRY", "Errore, riconnessione in corso... Numero di tentativi rimasti"}
    };

    /**
     * Hands the static array to ListResourceBundle, which reads it once and answers every later
     * lookup from its own table.
     */
    public Object[][] getContents() {
        return contents;
    }
}
