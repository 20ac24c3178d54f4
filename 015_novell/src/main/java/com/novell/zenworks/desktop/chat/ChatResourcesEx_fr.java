/*
 * Provides the French text for the chat window's labels, menus, status lines and connection errors
 * as a ListResourceBundle. ResourceBundle.getBundle chooses this class through its _fr suffix when
 * French is requested. The first lookup makes ListResourceBundle call getContents and build its
 * table, and later getString calls read only from that table. A key not found here is resolved
 * through the parent bundle, and getString throws MissingResourceException when none has it.
 */
package com.novell.zenworks.desktop.chat;

import java.util.ListResourceBundle;

/**
 * Loaded reflectively by getBundle, so it relies on the implicit public no-argument constructor.
 */
public class ChatResourcesEx_fr extends ListResourceBundle 
{
    
    /**
     * Maps the shared chat keys to French values, keeping the same keys and order as the sibling
     * bundles. MESSAGE_USER_RESPONSE and STATUS_CONNECTION end with a trailing space here, so any
     * text placed right after them is spaced off. Values containing a single apostrophe, such as
     * "L'option", are plain text. If such a value were used as a MessageFormat pattern, the
     * apostrophe would be read as a quote character. Null entries break the lookup build, and a
     * repeated key keeps its later value.
     */
    static final Object[][] contents = {
        
       {"APPLICATION_NAME", "ZENworks for Desktops 3"},
       {"STATUS_TITLE", "Gestion à distance"},
       {"READY", "Prêt"},
       {"CHAT_WITH", "Voulez-vous converser avec"},
       {"PRINT_NOT_AVAILABLE", "L'option d'impression n'est pas disponible dans cette version. Elle le sera dans la prochaine." },
       {"CONNECTION_LOST", "La connexion a été perdue. L'application va maintenant être fermée"},
       {"TERMINATE_ISSUED_FROM_AGENT", "Fermeture à l'initiative de l'autre participant"},
       {"CHAT_REFUSED_FROM_AGENT", "Conversation refusée par l'autre participant !"},
       {"CHAT_ACCEPTED_FROM_AGENT", "Connexion acceptée ! Veuillez patienter..."},
       {"ENTER_TEXT", "Entrer le texte à envoyer"},
       {"TEXT_FILES_TYPE", "Fichiers texte"}, 
       {"CHAT_TRANSCRPT", "Transcription du dialogue" },      
       {"CONN_ERR_UNKNOWN_HOST", "Erreur de connexion : Hôte inconnu."},
       {"CONN_ERR_TIMED_OUT", "Erreur de connexion : Timeout."},
       {"CONN_ERR_UNKNOWN_ERR", "Erreur de connexion : L'autre participant est en ligne ou l'agent n'est pas actif."},

       {"MENU_FILE", "Fichier" },       
       {"MENU_FILE_SEND", "Envoyer" },
       {"MENU_FILE_SAVE", "Enregistrer sous..." },
       {"MENU_FILE_PRINT", "Imprimer..." }, 
       {"MENU_FILE_EXIT", "Quitter" },
  
       {"MENU_EDIT", "Éditer" },
       {"MENU_EDIT_UNDO", "Annuler" },
       {"MENU_EDIT_REDO", "Rétablir" },
       {"MENU_EDIT_CUT", "Couper" },
       {"MENU_EDIT_COPY", "Copier" },
       {"MENU_EDIT_PASTE", "Coller" },
       {"MENU_EDIT_DELETE", "Supprimer"},
       {"MENU_EDIT_CLEAR_INPUT", "Effacer l'entrée"},
       {"MENU_EDIT_CLEAR_RESPONSE", "Effacer la réponse"},
       {"MENU_EDIT_CLEAR_CHAT_BOARD", "Effacer le contenu du panneau de dialogue"},
       {"MENU_EDIT_CLEAR_SEND_WINDOW", "Effacer le contenu de la fenêtre d'envoi"},
       {"MENU_EDIT_CLEAR_ALL", "Effacer tout" },
       {"MENU_EDIT_SELECT_ALL", "Sélectionner tout" },
  
       {"MENU_HELP", "Aide" },       
       {"MENU_HELP_TOPICS", "Rubriques d'aide..."},
       {"MENU_HELP_ABOUT", "À propos de Conversation"},
       {"CANCEL_BUTTON", "Annuler"},
       
       {"MESSAGE_USER_RESPONSE", "Connexion établie. En attente d'une réponse utilisateur de "},
       {"STATUS_CONNECTION", "Tentative de connexion à "},
       {"FILE_ALREADY_EXISTS", "Ce fichier existe déjà. Voulez-vous le remplacer ?"},
       {"CONNECTION_RETRY", "Échec : reconnexion en cours... Nombre de tentatives restantes"}
    };

    /**
     * Called by ListResourceBundle when it first loads its lookup table; the returned array is the
     * static field, shared by all instances.
     */
    public Object[][] getContents() {
        return contents;
    }
}
