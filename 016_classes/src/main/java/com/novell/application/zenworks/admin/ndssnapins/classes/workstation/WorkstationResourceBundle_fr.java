/*
 * Maps the same keys as the base workstation bundle to French text, with a bold 12 point Font
 * under DIALOG_FONT. ResourceBundle.getBundle chooses this class for a French locale. For example,
 * Locale.FRANCE tries fr_FR, finds no such class, and uses this one, whose parent is the
 * unsuffixed English bundle. Each lookup goes through the table that getContents returns, and a
 * key absent here is taken from that parent.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.workstation;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * The _fr suffix on the class name, in the same package as the base bundle, is what getBundle
 * matches against the locale's language. Without it, French locales get the English text.
 */
public class WorkstationResourceBundle_fr extends ListResourceBundle 
{
    private static final Object[][] contents =
                                       {
										  // Common strings
										  // ADD, REMOVE, REMOVEALL, DELETE, ERROR, WARNING, INFORMATION, CANCEL, CLOSE, HELP, OK, REMOVE_ITEMS, CONFIRM_DELETE, NETWORK_ADDRESS
										  { "ADD", "&Ajouter" },
										  { "REMOVE", "&Retirer" },
										  { "REMOVEALL", "Retirer &tout..." },
										  { "DELETE", "Supprimer" },
										  { "ERROR", "Erreur" },
										  { "WARNING", "Avertissement" },
										  { "INFORMATION", "Informations" },
										  { "CANCEL", "Annuler" },
										  { "CLOSE", "Fermer" },
										  { "HELP", "Aide" },
										  { "OK", "OK" },
										  { "REMOVE_ITEMS", "Supprimer les éléments" },
										  { "CONFIRM_DELETE", "Souhaitez-vous supprimer de la liste tous les éléments ?" },
										  { "NETWORK_ADDRESS", "Adresse réseau" },

										  // Network Address Help Strings
										  // NETWORK_ADDRESS_PAGE_TAB, NETWORK_ADDRESS_PAGE_MENU, NETWORK_ADDRESS_PAGE_NAME, NETWORK_ADDRESS_PAGE_DESCRIPTION
										  { "NETWORK_ADDRESS_PAGE_TAB", "Adresse réseau" },
										  { "NETWORK_ADDRESS_PAGE_MENU", "Adresse réseau" },
										  { "NETWORK_ADDRESS_PAGE_NAME", "Adresse réseau" },
										  { "NETWORK_ADDRESS_PAGE_DESCRIPTION", "Page Adresse réseau du poste de travail" },
										  
										  // Network Address Strings
										  //WORKSTATIONS_NETWORK_ADDRESS_LIST_LABEL
										  { "WORKSTATIONS_NETWORK_ADDRESS_LIST_LABEL", "A&dresses réseau :" },

										  // User History, User History Help Strings
										  // WORKSTATION_USER_HISTORY, WORKSTATION_USER_HISTORY_PAGE_TAB, WORKSTATION_USER_HISTORY_PAGE_MENU, WORKSTATION_USER_HISTORY_PAGE_NAME, WORKSTATION_USER_HISTORY_PAGE_DESCRIPTION, LABEL_USER_HISTORY, LABEL_LAST_USER, LABEL_LAST_SERVER, CB_DO_NOT_ADD_TO_USER_HISTORY
										  { "WORKSTATION_USER_HISTORY", "Historique utilisateur" },
										  { "WORKSTATION_USER_HISTORY_PAGE_TAB", "Historique utilisateur" },
										  { "WORKSTATION_USER_HISTORY_PAGE_MENU", "Historique utilisateur" },
										  { "WORKSTATION_USER_HISTORY_PAGE_NAME", "Historique utilisateur" },
										  { "WORKSTATION_USER_HISTORY_PAGE_DESCRIPTION", "Page Historique utilisateur du poste de travail" },
										  { "LABEL_USER_HISTORY", "&Historique utilisateur\u00a0:" },
										  { "LABEL_LAST_USER", "&Dernier utilisateur\u00a0:" },
										  { "LABEL_LAST_SERVER", "Dernier &serveur\u00a0:" },
										  { "CB_DO_NOT_ADD_TO_USER_HISTORY", "&Ne pas ajouter à l'historique" },

										  // Registered Time, Registered Time Help Strings
										  // REGISTERED_TIME, REGISTERED_TIME_PAGE_TAB, REGISTERED_TIME_PAGE_MENU, REGISTERED_TIME_PAGE_NAME, REGISTERED_TIME_PAGE_DESCRIPTION, WORKSTATIONS_LAST_REGISTERED_TIME_LABEL
										  { "REGISTERED_TIME", "Heure d'enregistrement" },
										  { "REGISTERED_TIME_PAGE_TAB", "Heure d'enregistrement" },
										  { "REGISTERED_TIME_PAGE_MENU", "Heure d'enregistrement" },
										  { "REGISTERED_TIME_PAGE_NAME", "Heure d'enregistrement" },
										  { "REGISTERED_TIME_PAGE_DESCRIPTION", "Page Heure d'enregistrement du poste de travail" },
										  { "WORKSTATIONS_LAST_REGISTERED_TIME_LABEL", "&Dernière heure d'enregistrement\u00a0:" },

                                          //MOVE_RENAME_DEL_SNAPIN_DESCRIPTION, MOVE_RENAME_DEL_SNAPIN_NAME
										  { "MOVE_RENAME_DEL_SNAPIN_DESCRIPTION", "Snap-in de notification de détection du changement de nom et du déplacement d'un poste de travail" },
										  { "MOVE_RENAME_DEL_SNAPIN_NAME", "Récupérer le snap-in de notification d'opération de changement de nom et de déplacement du poste de travail" },

										  //CREATE_WS_SNAPIN_DESCRIPTION											  
										  { "CREATE_WS_SNAPIN_DESCRIPTION", "Opération de création de poste de travail non autorisée" },
										  { "CREATE_WS_SNAPIN_NAME", "Snap-in Création externe de poste de travail" },
										  { "CREATE_WORKSTATION_CAPTION", "Créer des postes de travail" },
										  { "CREATE_WORKSTATION_MESSAGE", "Des objets Poste de travail vont être créés par le service d'importation automatique de postes de travail ZENworks." },
										  { "DATA_ON_PAGE_MAY_NOT_BE_VALID", "Certaines données de cette page ne sont peut-être pas valides." },

										  // Warning strings
										  // INVALID_ENTRY_ERROR, CAN_ONLY_ADD_SELF, SELF_EXISTS, ADD_FAILED, SOME_NOT_ADDED, DATA_NOT_SAVED, CAN_ONLY_DELETE_SELF, PROFILE_NOT_ADDED, INVALID_PROFILE, INVALID_DATE_OR_TIME, OPERATION_VETOED, RELATIONS_NOT_CORRECT, DIALOG_FONT
										  { "INVALID_ENTRY_ERROR", "Une entrée non valide a été découverte. Les données affichées sont peut-être incomplètes." },
										  { "CAN_ONLY_ADD_SELF", "Vos droits se limitent à votre propre objet Utilisateur. Voulez-vous ajouter votre objet Utilisateur à la liste ?" },
										  { "SELF_EXISTS", "Vous ne disposez que du droit d'ajouter votre propre objet Utilisateur. Celui-ci est déjà dans la liste." },
										  { "ADD_FAILED", "Une erreur inattendue s'est produite.\nCertains éléments n'ont peut-être pas été ajoutés correctement." },
										  { "SOME_NOT_ADDED", "Certains éléments n'ont peut-être pas été inclus dans la liste." },
										  { "DATA_NOT_SAVED", "Certaines données n'ont peut-être pas été enregistrées correctement." },
										  { "CAN_ONLY_DELETE_SELF", "Vos droits ne vous permettent que de supprimer votre objet Utilisateur." },
										  { "PROFILE_NOT_ADDED", "Le profil n'a pas été ajouté." },
										  { "INVALID_PROFILE", "L'objet Profil n'est pas valide.\nVeuillez entrer un objet valide."},
										  { "INVALID_DATE_OR_TIME", "L'heure et la date indiquées ne sont pas valides." },
										  { "OPERATION_VETOED", "Un autre snap-in a opposé son veto à cette opération.\nCertaines relations n'ont peut-être pas été définies correctement." },
										  { "RELATIONS_NOT_CORRECT", "Certaines relations entre les objets ajoutés ou supprimés et cet objet\nn'ont peut-être pas été définies correctement et devront être configurées manuellement." },
										  { "DIALOG_FONT", new Font( "Dialogue", Font.BOLD, 12 ) }
                                       };

    /**
     * ListResourceBundle invokes this when this bundle first needs a value or its key set. The
     * rows are copied into an internal map once, and later lookups read that map rather than the
     * array.
     */
    public Object[][] getContents()
    {
        // Returns the one static array shared by every instance, without copying it, so a change
        // made through the returned reference is visible to all of them.
        return contents;
    }
}
