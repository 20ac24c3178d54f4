/*
 * Supplies the Italian text for the workstation import policy screens and related workstation
 * utilities as a lookup table from fixed keys to values, plus one bold 12-point dialog font.
 * ResourceBundle.getBundle picks this class for the Italian locale by its _it suffix. It fetches
 * the table through getContents on the first lookup. Any key missing here is then looked up in the
 * parent bundle, and a MissingResourceException follows if no bundle in the chain has it. Keys
 * must match the ones the calling code asks for exactly, including the misspelled EXAPMPLE keys,
 * or the lookup falls through to the parent.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * This ResourceBundle class is for supplying all resources for
 * * WsImportPolicy snap-in.
 */

public class WSImportPolicyResourceBundle_it extends ListResourceBundle
{
    /**
     * Returns an array in which each member is a 2-element array
     * of Objects. The first element of each array is a String key,
     * and the second element is the value associated with that key.
     *
     * @return the string table
     */
    public Object[][] getContents()
    {
        // Hands back the static array itself rather than a copy, so every bundle instance shares
        // one table. ListResourceBundle reads it once to build its own key map, and later lookups
        // use that map. Each inner array must hold exactly a key and a value. The key comes first
        // and must be a String; neither element may be null, or the map build throws. If a key
        // appears twice, the later pair wins because it overwrites the earlier one as the map is
        // filled.
        return contents;
    }

    static private final Object[][] contents=
    {
        {"ADD", "&Aggiungi..."},
        {"DELETE", "Cancella"},
        {"ERROR", "Errore"},
        {"WARNING", "Avvertenza"},
        {"INFORMATION", "Informazioni"},

        //Buttons
        {"REMOVE", "&Rimuovi"},
        {"REMOVEALL", "Ri&muovi tutto..."},
        {"CANCEL", "Annulla"},
        {"CLOSE", "Chiudi"},
        {"HELP", "&Guida"},
        {"OK", "OK"},

        //Strings specific to wsimportpolicy snap-in
        {"REMOVE_ITEMS", "Rimuovi elementi"},
        {"CONFIRM_DELETE", "Rimuovere tutti gli elementi dalla lista?"},

        {"WORKSTATION_LOCATION", "Ubicazione della workstation"},
        {"WORKSTATION_LOCATION_PAGE_TAB", "Ubicazione della workstation"},
        {"WORKSTATION_LOCATION_PAGE_MENU", "Ubicazione della workstation"},
        {"WORKSTATION_LOCATION_PAGE_NAME", "Ubicazione della workstation"},
        {"WORKSTATION_LOCATION_PAGE_DESCRIPTION", "Pagina Ubicazione della workstation per le norme di importazione delle workstation"},

        {"ENABLE_PLATFORM_LABEL", "&Abilita la priorit\u00e0 delle impostazioni della piattaforma su quelle generali"},

        {"ALLOW_IMPORT_LABEL", "&Consenti l'importazione di workstation"},
        {"CREATE_WS_IN_LABEL", "Crea &oggetti Workstation in:"},
        {"IDS_RELATIVE_TO_ASSOCIATION", "Container dell'oggetto associato"},
        {"IDS_RELATIVE_TO_DN", "Container selezionato"},
        {"IDS_RELATIVE_TO_USER", "Container degli utenti"},
        {"IDS_RELATIVE_TO_SERVER", "Container del server"},
        {"PATH_LABEL", "Percorso:"},

        {"IDS_DESCRIPTION_TITLE","Descrizione:"},
        {"IDS_DESC_RELATIVE_TO_SERVER","La workstation verr\u00e0 creata nello stesso container del server sul quale \u00e8 in esecuzione il servizio di importazione. Il campo opzionale Percorso specifica un percorso DS relativo al container del server." },
        {"IDS_DESC_RELATIVE_TO_USER","La workstation sar\u00e0 creata nello stesso container dell'utente che l'ha registrata. Il campo Percorso facoltativo specifica un percorso DS relativo dal container dell'utente." },
        {"IDS_DESC_RELATIVE_TO_DN","Sar\u00e0 creata una workstation nel container specificato dal campo Percorso. Il campo Percorso \u00e8 un percorso DS assoluto."},
        {"IDS_DESC_RELATIVE_TO_ASSOCIATION","Sar\u00e0 creata una workstation nel container delle norme di importazione delle workstation. Il campo Percorso facoltativo specifica un percorso DS relativo dal container associato." },

        {"WS_LOCATION_OVERALL_DESCRIPTION",
                "L'importazione delle workstation avviene mediante l'utility Importa workstation del menu Strumenti. E' possibile importare delle workstation anche utilizzando la pagina Registrazione workstation del container dell'utente."},

        {"WS_LOCATION_PANEL_OVERALL_DESCRIPTION",
                     "Le workstation vengono importate utilizzando le norme di importazione delle workstation nel pacchetto Server. Per poter contattare il servizio di importazione delle workstation occorre inoltre aggiornare il client di ZENworks."},

        {"ADD_RELATIVE_PATH_TITLE","Aggiungi percorso relativo" },
        {"ADD_RELATIVE_PATH_DESCRIPTION","Immettere un percorso relativo valido per i Directory Services. Ogni punto alla fine del percorso indica lo spostamento alla directory superiore."},
        {"ADD_RELATIVE_PATH_LABEL", "Percorso:"},

        {"ADD_RELATIVE_PATH_EXAPMPLE", "Esempi:"},

        {"ADD_RELATIVE_PATH_EXAPMPLE_LINE1", "    Workstations.. = sale di 2 livelli"},
        {"ADD_RELATIVE_PATH_EXAPMPLE_LINE2", "    NTWorkstations = stesso livello"},

        {"WORKSTATION_NAMING", "Denominazione workstation"},
        {"WORKSTATION_NAMING_PAGE_TAB", "Denominazione workstation"},
        {"WORKSTATION_NAMING_PAGE_MENU", "Denominazione workstation"},
        {"WORKSTATION_NAMING_PAGE_NAME", "Denominazione workstation"},
        {"WORKSTATION_NAMING_PAGE_DESCRIPTION", "Pagina Denominazione workstation per le norme di importazione delle workstation"},

        {"LABEL_WS_NAME", "Nome workstation:"},
        {"LABEL_WS_NAME_FIELD", "Aggiungi e ordina i campi dei &nomi:"},
        {"LABEL_WS_NETWORK_ADDRESS", "&Indirizzo di rete preferito:"},

        {"IDS_DESC_NETWORK_ADDRESS", "L'indirizzo di rete della workstation specificato come porzione MAC dell'indirizzo IPX o come indirizzo IP specificato in Indirizzo di rete preferito." },
        {"IDS_DESC_COMPUTER", "Nome del sistema Windows per la workstation Win95/98 o WinNT." },
        {"IDS_DESC_DNS", "Nome del Sistema dei nomi di dominio (nome logico dell'indirizzo IP)." },
        {"IDS_DESC_SERVER", "Server preferito della workstation." },
        {"IDS_DESC_CPU", "Tipo di CPU della workstation (per esempio: 386, 486, Pentium)." },
        {"IDS_DESC_OS", "Sistema operativo della workstation (Windows 3.1, Windows 95 o Windows NT)." },
        {"IDS_DESC_USER_DEFINED", "Digitare il proprio nome qui. Usare caratteri validi per un nome dell'oggetto DS." },
        {"IDS_DESC_USER", "Nome dell'utente che ha eseguito il login." },
        {"IDS_DESC_USER_CONTAINER", "Container dell'oggetto Utente." },
        {"IDS_DESC_MAC_ADDRESS", "L'indirizzo MAC della workstation. Questo indirizzo \u00e8 unico per la scheda di rete della workstation." },
        {"IDS_DESC_IP_ADDRESS", "L'indirizzo IP (Internet Protocol) della workstation." },

        {"IDS_ADDRESS_IPX", "Indirizzo IPX"},
        {"IDS_ADDRESS_IP", "Indirizzo IP"},
        {"IDS_USER", "Utente"},
        {"IDS_NAME_USER_CONTAINER", "Container"},
        {"IDS_NETWORK_ADDRESS", "Indirizzo di rete"},
        {"IDS_NAME_COMPUTER", "Computer"},
        {"IDS_NAME_DNS", "DNS"},
        {"IDS_NAME_SERVER", "Server"},
        {"IDS_NAME_OS", "OS"},
        {"IDS_NAME_CPU", "CPU"},
        {"IDS_NAME_USER_DEFINED", "<Definito dall'utente>"},
        {"IDS_MAC_ADDRESS", "Indirizzo MAC"},
        {"IDS_IP_ADDRESS", "Indirizzo IP"},

        {"ADD_NAME_FIELD_DLG_TITLE", "Aggiungi campo di nomi"},
        {"ADD_USER_DEFINED_DLG_TITLE", "Aggiungi stringa"},
        {"ADD_NAME_FIELD_DLG_LABEL", "&Campi di nomi:"},

        {"WORKSTATION_GROUP", "Gruppo di workstation"},
        {"WORKSTATION_GROUP_PAGE_TAB", "Gruppo di workstation"},
        {"WORKSTATION_GROUP_PAGE_MENU", "Gruppo di workstation"},
        {"WORKSTATION_GROUP_PAGE_NAME", "Gruppo di workstation"},
        {"WORKSTATION_GROUP_PAGE_DESCRIPTION", "Pagina Gruppo di workstation per le norme di importazione delle workstation"},

        {"WORKSTATION_GROUP_GENERAL_DES", "Quando la workstation viene importata viene anche aggiunta ai seguenti gruppi di workstation."},
        {"WORKSTATION_GROUP_LIST_LABEL", "&Gruppi di workstation:"},
        
        {"WORKSTATION_VERIFICATION_PAGE_TAB", "Verifica della workstation"},
        {"WORKSTATION_VERIFICATION_PAGE_MENU", "Verifica della workstation"},
        {"WORKSTATION_VERIFICATION_PAGE_NAME", "Verifica della workstation"},
        {"WORKSTATION_VERIFICATION_PAGE_DESCRIPTION", "Pagina Verifica della workstation per le norme di importazione delle workstation"},
        
        {"REGISTER_WS", "Registra workstation dopo"},
        {"LOGINS", "login."},
        
        {"VERIFY_WS", "Intervallo di tempo tra registrazione e verifica della creazione della workstation:"},
        {"MINUTES", "minuti."},
        
        {"WS_VERIFICATION_EXPLANATION","Il client della workstation deve verificare che l'oggetto Workstation \u00e8 stato creato nella directory al termine della registrazione della workstation nel container degli utenti."},

        {"WS_LOCATION_PANEL_TITLE", "Ubicazione"},
        {"WS_NAMING_PANEL_TITLE", "Denominazione"},
        {"WS_GROUP_PANEL_TITLE", "Gruppi"},

        {"PLATFORM_PAGE_TAB", "Piattaforme"},
        {"GENERAL_PAGE_MENU", "Generale"},

        {"WINNT_WS_IMPORT_PAGE_MENU", "WinNT/2000"},
        {"WINNT_WS_IMPORT_PAGE_NAME", "Piattaforma WinNT/2000"},
        {"WINNT_WS_IMPORT_PAGE_DESCRIPTION", "Piattaforma WinNT/2000"},

        {"WIN9X_WS_IMPORT_PAGE_MENU", "Win9x"},
        {"WIN9X_WS_IMPORT_PAGE_NAME", "Piattaforma Win9x"},
        {"WIN9X_WS_IMPORT_PAGE_DESCRIPTION", "Piattaforma Win9x"},

        {"WIN3X_WS_IMPORT_PAGE_MENU", "Win3x"},
        {"WIN3X_WS_IMPORT_PAGE_NAME", "Piattaforma Win3x"},
        {"WIN3X_WS_IMPORT_PAGE_DESCRIPTION", "Piattaforma Win3x"},

        {"WS_IMPORT_CONTAINER_PAGE_TAB", "Container"},
        {"WS_IMPORT_CONTAINER_PAGE_MENU", "Container"},
        {"WS_IMPORT_CONTAINER_PAGE_NAME", "Container"},
        {"WS_IMPORT_CONTAINER_PAGE_DESCRIPTION", "Container"},

        {"WS_IMPORT_LIMIT_PAGE_TAB", "Limiti"},
        {"WS_IMPORT_LIMIT_PAGE_MENU", "Limiti"},
        {"WS_IMPORT_LIMIT_PAGE_NAME", "Limiti"},
        {"WS_IMPORT_LIMIT_PAGE_DESCRIPTION", "Limiti"},

        {"WS_REMOVAL_CONTAINER_PAGE_TAB", "Container"},
        {"WS_REMOVAL_CONTAINER_PAGE_MENU", "Container"},
        {"WS_REMOVAL_CONTAINER_PAGE_NAME", "Container"},
        {"WS_REMOVAL_CONTAINER_PAGE_DESCRIPTION", "Container"},

        {"WS_REMOVAL_SCHEDULE_PAGE_TAB", "Pianificazione"},
        {"WS_REMOVAL_SCHEDULE_PAGE_MENU", "Pianificazione"},
        {"WS_REMOVAL_SCHEDULE_PAGE_NAME", "Pianificazione"},
        {"WS_REMOVAL_SCHEDULE_PAGE_DESCRIPTION", "Pianificazione"},

        {"IMPORT_CONTAINER_LABEL", "Container della &workstation:"},
        {"IMPORT_CONTAINER_DESCRIPTION_LABEL", "Container o container superiori che richiedono diritti per crearvi le workstation"},

        {"REMOVAL_CONTAINER_LABEL", "Container della &workstation:"},
        {"REMOVAL_CONTAINER_DESCRIPTION_LABEL", "Container o container superiori da dove vengono rimosse le workstation"},

        {"REMOVAL_SUBCONTAINER_LABEL", "Rimuovi workstation &da sottocontainer"},

        {"IMPORT_LIMIT_CHECKBOX", "&Limita numero di workstation importate"},
        {"IMPORT_LIMIT_LABEL", "&Workstation create all'ora:"},
        {"IMPORT_LIMIT_DESCRIPTION_LABEL", "Numero massimo di workstation create all'ora per ogni servizio di importazione"},

        {"REMOVAL_LIMIT_CHECKBOX", "&Limita numero di workstation rimosse"},
        {"REMOVAL_LIMIT_LABEL", "&Workstation rimosse per sessione:"},
        {"REMOVAL_LIMIT_DESCRIPTION_LABEL", "Numero massimo di workstation rimosse per ciascuna sessione per ogni servizio di rimozione"},

        {"DAYS_LIMIT_LABEL", "&Giorni prima di rimuovere workstation non usate:"},
        {"DAYS_LIMIT_DESCRIPTION_LABEL", "Numero di giorni che devono trascorrere senza registrazione di una workstation prima che venga rimossa"},

        {"LOGIN_NUMBER_LABEL", "Numero di login &utente:"},
        {"LOGIN_NUMBER_DESCRIPTION_LABEL", "Numero di login che un utente esegue prima di creare una workstation se le norme richiedono le informazioni sull'utente"},

        {"BEGIN_YEAR_LABEL", "&Anno:"},
        {"BEGIN_YEAR_DESCRIPTION_LABEL", "L'anno di inizio della rimozione della workstation (solitamente l'anno in corso)"},

        {"REPEAT_INTERVAL_LABEL", "&Ripeti dopo un numero fisso di giorni:"},
        {"REPEAT_INTERVAL_DESCRIPTION_LABEL", "Ripete questa azione dopo il numero di giorni specificato (1 = quotidianamente, 7 = settimanalmente)"},

        //Strings used in other pages...
        {"WS_IMPORT_SNAPIN_LISTENER_NAME", "Dispositivo di ascolto dello snap-in di importazione workstation"},
        {"WS_IMPORT_SNAPIN_LISTENER_DESCRIPTION", "Descrizione del dispositivo di ascolto dello snap-in di importazione workstation"},

        // Strings used for world wide menus
        {"WSUTILS_SNAPIN_LABEL", "&Utility della workstation"},
        {"WSUTILS_SNAPIN_NAME", "Utility della workstation"},
        {"WSUTILS_SNAPIN_DESCRIPTION", "Utility della workstation"},

        {"WSRIGHTS_SNAPIN_LABEL", "&Prepara registrazione workstation..."},
        {"WSRIGHTS_SNAPIN_NAME", "Prepara registrazione workstation"},
        {"WSRIGHTS_SNAPIN_DESCRIPTION", "Prepara registrazione workstation"},

        {"WSCLEAR_SNAPIN_LABEL", "&Cancella registrazione workstation..."},
        {"WSCLEAR_SNAPIN_NAME", "Cancella registrazione workstation"},
        {"WSCLEAR_SNAPIN_DESCRIPTION", "Cancella registrazione workstation"},

        {"WSIMPORT_SNAPIN_LABEL", "Importa &workstation pre-esistenti..."},
        {"WSIMPORT_SNAPIN_NAME", "Importa workstation"},
        {"WSIMPORT_SNAPIN_DESCRIPTION", "Importa workstation"},

        //Strings for import workstations
        {"WSIMPORT_DLG_TITLE", "Importa workstation"},

        {"WSIMPORT_CONTAINER_TEXT", "Importa da:"},

        {"WSIMPORT_SUBCONTAINER_LABEL", "Includi sottocontainer"},

        //Strings for Clear registration rights
        {"WSCLEAR_DLG_TITLE", "Cancella registrazione workstation"},

        {"WSCLEAR_CONTAINER_TEXT", "Cancella registrazione da:"},

        {"WSCLEAR_SUBCONTAINER_LABEL", "Includi sottocontainer"},

        {"DATA_ON_PAGE_MAY_NOT_BE_VALID", "E' possibile che alcuni dati della pagina non siano validi."},
        {"INVALID_ENTRY_ERROR", "E' stata trovata un'immissione non valida. I dati visualizzati potrebbero essere incompleti."},
        {"CAN_ONLY_ADD_SELF", "Si hanno solo diritti per aggiungere il proprio oggetto Utente. Aggiungere alla lista il proprio oggetto Utente?"},
        {"SELF_EXISTS", "Si hanno solo i diritti di aggiungere il proprio oggetto Utente. Il proprio oggetto Utente esiste gi\u00e0 nella lista."},
        {"ADD_FAILED", "Errore imprevisto.\nE' possibile che alcuni elementi non siano stati aggiunti."},
        {"SOME_NOT_ADDED", "E' possibile che alcuni elementi non siano stati aggiunti alla lista."},
        {"DATA_NOT_SAVED", "E' probabile che alcuni dati non siano stati salvati correttamente."},
        {"CAN_ONLY_DELETE_SELF", "Si hanno solo diritti di cancellazione del proprio oggetto Utente."},
        {"PROFILE_NOT_ADDED", "Il profilo non \u00e8 stato aggiunto."},
        {"INVALID_PROFILE", "L'oggetto Profilo immesso non \u00e8 valido.\nImmetterne uno valido."},
        {"INVALID_DATE_OR_TIME", "L'ora o la data immessa non \u00e8 valida."},
        {"OPERATION_VETOED", "L'operazione \u00e8 stata impedita da un altro snapin.\nAlcune relazioni potrebbero non essere state impostate correttamente."},
        {"RELATIONS_NOT_CORRECT","Alcune relazioni tra gli oggetti cancellati o aggiunti e questo oggetto potrebbero non essere state impostate correttamente e dovranno essere fatte manualmente."},

        {"DIALOG_FONT", new Font("Dialog", Font.BOLD, 12)},
    };
 }
