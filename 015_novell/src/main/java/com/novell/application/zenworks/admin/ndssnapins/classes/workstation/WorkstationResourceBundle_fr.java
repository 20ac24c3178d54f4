/*
 * Provides the French texts and a dialog font for the workstation pages and snap-ins, using the
 * same keys as the German and Spanish bundles in this package. ResourceBundle picks this class
 * through its _fr suffix for a French locale and then answers key lookups from the table below.
 * The table is static, built once when the class loads, and read-only to the rest of the code, so
 * all lookups share it.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.workstation;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Subclasses ListResourceBundle so that only the data needs to be written; the superclass turns
 * getContents into a lookup map the first time a key is requested. With locale fr_FR the search
 * tries an _fr_FR class, then this one, so getString("CANCEL") gives "Annuler". Keys this table
 * lacks are taken from the parent bundle.
 */
public class WorkstationResourceBundle_fr extends ListResourceBundle {

    /**
     * Gives the superclass the static array itself; its rows are copied into a map once, so
     * changing the array afterwards would not alter lookups.
     */
    public Object[][] getContents() {
        // A null key or null value in the array causes NullPointerException when that map is first
        // built.
        return contents;
    }

    static private final Object[][] contents = {
        {"ADD", "&Ajouter"},
        {"REMOVE", "&Retirer"},
        {"REMOVEALL", "Retirer &tout..."},
        {"DELETE", "Supprimer"},
        {"ERROR", "Erreur"},
        {"WARNING", "Avertissement"},
        {"INFORMATION", "Informations"},
        {"CANCEL", "Annuler"},
        {"CLOSE", "Fermer"},
        {"HELP", "Aide"},
        {"OK", "OK"},
        {"REMOVE_ITEMS", "Supprimer les éléments"},
        {"CONFIRM_DELETE", "Souhaitez-vous supprimer de la liste tous les éléments ?"},
        {"NETWORK_ADDRESS", "Adresse réseau"},
        {"NETWORK_ADDRESS_PAGE_TAB", "Adresse réseau"},
        {"NETWORK_ADDRESS_PAGE_MENU", "Adresse réseau"},
        {"NETWORK_ADDRESS_PAGE_NAME", "Adresse réseau"},
        {"NETWORK_ADDRESS_PAGE_DESCRIPTION", "Page Adresse réseau du poste de travail"},
        {"WORKSTATIONS_NETWORK_ADDRESS_LIST_LABEL", "A&dresses réseau :"},
        {"WORKSTATION_USER_HISTORY", "Historique utilisateur"},
        {"WORKSTATION_USER_HISTORY_PAGE_TAB", "Historique utilisateur"},
        {"WORKSTATION_USER_HISTORY_PAGE_MENU", "Historique utilisateur"},
        {"WORKSTATION_USER_HISTORY_PAGE_NAME", "Historique utilisateur"},
        {"WORKSTATION_USER_HISTORY_PAGE_DESCRIPTION", "Page Historique utilisateur du poste de travail"},
        {"LABEL_USER_HISTORY", "&Historique utilisateur\u00a0:"},
        {"LABEL_LAST_USER", "&Dernier utilisateur\u00a0:"},
        {"LABEL_LAST_SERVER", "Dernier &serveur\u00a0:"},
        {"REGISTERED_TIME", "Heure d'enregistrement"},
        {"REGISTERED_TIME_PAGE_TAB", "Heure d'enregistrement"},
        {"REGISTERED_TIME_PAGE_MENU", "Heure d'enregistrement"},
        {"REGISTERED_TIME_PAGE_NAME", "Heure d'enregistrement"},
        {"REGISTERED_TIME_PAGE_DESCRIPTION", "Page Heure d'enregistrement du poste de travail"},
        {"WORKSTATIONS_LAST_REGISTERED_TIME_LABEL", "&Dernière heure d'enregistrement\u00a0:"},
        {"MOVE_RENAME_DEL_SNAPIN_DESCRIPTION","Snap-in de notification de détection du changement de nom et du déplacement d'un poste de travail" },
        {"MOVE_RENAME_DEL_SNAPIN_NAME","Récupérer le snap-in de notification d'opération de changement de nom et de déplacement du poste de travail" },
        {"CREATE_WS_SNAPIN_DESCRIPTION", "Opération de création de poste de travail non autorisée"},
        {"CREATE_WS_SNAPIN_NAME", "Snap-in Création externe de poste de travail"},
        {"CREATE_WORKSTATION_CAPTION", "Créer des postes de travail"},
        {"CREATE_WORKSTATION_MESSAGE", "Des objets Poste de travail vont être créés par le service d'importation automatique de poste de travail ZENworks."},

        {"DATA_ON_PAGE_MAY_NOT_BE_VALID", "Certaines données de cette page ne sont peut-être pas valides."},
        {"INVALID_ENTRY_ERROR", "Une entrée non valide a été découverte. Les données affichées sont peut-être incomplètes."},
        {"CAN_ONLY_ADD_SELF", "Vos droits se limitent à votre propre objet Utilisateur. Voulez-vous ajouter votre objet Utilisateur à la liste ?"},
        {"SELF_EXISTS", "Vous ne disposez que du droit d'ajouter votre propre objet Utilisateur.\nCelui-ci est déjà dans la liste."},
        {"ADD_FAILED", "Une erreur inattendue s'est produite.\nCertains éléments n'ont peut-être pas été ajoutés correctement."},
        {"SOME_NOT_ADDED", "Certains éléments n'ont peut-être pas été inclus dans la liste."},
        {"DATA_NOT_SAVED", "Certaines données n'ont peut-être pas été enregistrées correctement."},
        {"CAN_ONLY_DELETE_SELF", "Vos droits ne vous permettent que de supprimer votre objet Utilisateur."},
        {"PROFILE_NOT_ADDED", "Le profil n'a pas été ajouté."},
        {"INVALID_PROFILE", "L'objet Profil n'est pas valide.\nVeuillez entrer un objet valide."},
        {"INVALID_DATE_OR_TIME", "L'heure et la date indiquées ne sont pas valides."},
        {"OPERATION_VETOED", "Un autre snap-in a opposé son veto à cette opération.\nCertaines relations n'ont peut-être pas été définies correctement."},
        {"RELATIONS_NOT_CORRECT", "Certaines relations entre les objets ajoutés ou supprimés et cet objet\nn'ont peut-être pas été définies correctement et devront être configurées manuellement."},
        {"DIALOG_FONT", (new Font("Dialogue",Font.BOLD,12))},

    };
}
