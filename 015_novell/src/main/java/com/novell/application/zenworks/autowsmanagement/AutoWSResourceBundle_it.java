/*
 * Supplies the Italian text for the workstation import and removal service's messages as a
 * ListResourceBundle, which the standard ResourceBundle lookup picks by its _it suffix when the
 * requested locale is Italian. Data takes one path: the lookup calls getContents, turns the
 * key/value rows into a table on first use, and then answers getString or getObject from that
 * table. Keys absent here are searched in any parent bundle that ResourceBundle.getBundle chains
 * in. The class keeps no mutable state of its own, so adding or changing a message means editing
 * only the contents table.
 */
package com.novell.application.zenworks.autowsmanagement;

import java.util.ListResourceBundle;

/**
* This class contains localizable Strings for the service
*  Please translate all the String entities
* Msgid =  Msgstr <br>
*/
public class AutoWSResourceBundle_it extends ListResourceBundle {

    /**
     * Returns the static table itself rather than a copy. ListResourceBundle reads it once per
     * bundle instance to build its lookup map, so a later change to the array would not reach a
     * bundle that has already loaded.
     */
    public Object[][] getContents() { return contents; }

    /**
     * Each row pairs a key with its Italian text. The keys must match the ones the service asks
     * for and the ones in the other language bundles; otherwise a lookup falls through to a parent
     * bundle or ends in MissingResourceException. A null key or value makes loading throw
     * NullPointerException, and a repeated key keeps only the later row's text. Values ending in "
     * = " or a colon are returned exactly as stored, so keep that trailing punctuation and spacing
     * when editing. Unlike several Portuguese entries, these colons carry no trailing space. The
     * comma after the last row is legal Java.
     */
    private static final Object[][] contents =
    {
        {"UNKNOWN_ERROR", "Errore sconosciuto nel servizio di creazione delle workstation."},
        {"COULD_NOT_PARSE", "Impossibile analizzare sintatticamente il cookie:"},
        {"SYNTAX_ERROR", "Errore di sintassi. Impossibile analizzare sintatticamente il cookie."},
        {"WRONG_TREE", "Il server di importazione delle workstation non è nello stesso albero dell'utente."},
        {"COULD_NOT_FIND_PLATFORM", "Errore: impossibile determinare la piattaforma del servizio."},
        {"NO_IMPORT_POLICY", "Impossibile trovare norme di importazione."},
        {"COULD_NOT_AUTHENTICATE", "Impossibile autenticare come norme:"},
        {"NOT_NT_OR_NETWARE", "Sono supportati solo NetWare e Windows NT"},
        {"TREE_NAME_REQUIRED", "E' richiesto il nome dell'albero poiché la denominazione e/o l'ubicazione sono basate sull'utente."},
        {"USER_NAME_REQUIRED", "E' richiesto un nome utente per creare la workstation in base alle norme:"},
        {"LOGIN_COUNT", "Totale login = "},
        {"LOGINS_REQUIRED", "Login richiesti = "},
        {"MAX_IMPORTS_REACHED", "Importazione negata: è stato raggiunto il numero massimo di importazioni."},
        {"COULD_NOT_FIND_CONTAINER", "Impossibile individuare il container di destinazione."},
        {"WORKSTATION_CONTAINER", "Container workstation = "},
        {"NAMING_ERROR", "Errore durante il tentativo di applicare le regole di denominazione."},
        {"COULD_NOT_CREATE", "Impossibile creare la workstation. Accertarsi fornire i diritti al servizio aggiungendo i container appropriati all'elenco dei container nelle norme di importazione."},
        {"WS_ENTRY_RIGHTS_ERROR", "Impossibile assegnare alla voce di workstation diritti su se stessa."},
        {"EXISTING_OBJECT_WILL_BE_USED", "Nel container specificato è stato trovato un oggetto Workstation con lo stesso nome e indirizzo di rete. Verrà utilizzato l'oggetto esistente anziché crearne uno nuovo."},
        {"CREATED_WORKSTATION", "Workstation creata:"},
        {"RECEIVING_REQUESTS", "Ricevimento richieste in corso."},
        {"SERVICING_REQUESTS", "Risposta alle richieste in corso."},
        {"NO_REMOVAL_POLICY", "Impossibile trovare norme di rimozione."},
        {"STARTING_REMOVAL", "Avvio processo di rimozione della workstation in corso."},
        {"CHECKING_CONTAINER_FOR_UNUSED", "Controllo in corso delle workstation non usate nel container:"},
        {"REMOVED_WORKSTATION", "Workstation rimossa:"},
        {"COULD_NOT_GET_LAST_REG_TIME", "Impossibile ottenere l'ultimo orario registrato della workstation:"},
        {"CONNECTION_OPENED", "Connessione aperta:"},
        {"CONNECTION_CLOSED", "Connessione chiusa:"},
        {"MISSING_RESOURCE_STRING", "Errore: manca la stringa di risorsa -- "},
        {"VERSION", "Versione = "},
        {"USER_NAME", "Nome utente = "},
        {"IPX_ADDRESS", "Indirizzo IPX = "},
        {"IP_ADDRESS", "Indirizzo IP = "},
        {"DNS_NAME", "Nome DNS = "},
        {"COMPUTER_NAME", "Nome computer = "},
        {"SERVER_NAME", "Nome server = "},
        {"OS", "OS = "},
        {"CPU", "CPU = "},
        {"MAC_ADDRESS", "Indirizzo MAC = "},
        {"TREE", "Albero = "},
        {"USER_CONTEXT", "Contesto utente = "},
        {"USING_REMOVAL_POLICY_IN", "Utilizzo in corso delle norme di rimozione in"},
        {"NO_REMOVAL_CONTAINERS", "Nessun container specificato per la rimozione della workstation."},
        {"IMPORT_USAGE", "Utilizzo: java ImportWorkstations nomeAlbero DNserver"},
        {"REMOVAL_USAGE", "Utilizzo: java RemoveWorkstations nomeAlbero DNserver"},
        {"COULD_NOT_LOG", "Impossibile scrivere nel file di log."},
        {"CHECKING_REMOVAL_POLICY", "Controllo delle norme di rimozione in corso."},
        {"MISSING_REMOVAL_ATTRIBUTE", "Attributo mancante nelle norme di rimozione:"},
        {"INVALID_REMOVAL_POLICY", "Norme di rimozione non valide. Creare un nuovo pacchetto Server."},
        {"COULD_NOT_REMOVE_CONTAINER_ATTR", "Impossibile rimuovere il valore dell'attributo del container."},
        {"FOUND_WS", "Workstation trovata:"},
        {"COULD_NOT_FIND_WS", "Impossibile trovare la workstation:"},
        {"COULD_NOT_ADD_ACL", "Impossibile assegnare l'ACL alla workstation."},
        {"COULD_NOT_APPLY_GROUP", "Impossibile applicare il gruppo di workstation:"},
        {"COULD_NOT_APPLY_GROUPS", "Impossibile applicare i gruppi di workstation."},
        {"COULD_NOT_SET_PASSWORD", "Impossibile impostare la parola d'ordine. Occorre rimuovere e importare nuovamente la workstation."},
    };

} /*End class AutoWSResourceBundle_it */
