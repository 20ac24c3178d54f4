/*
 * French counterpart of UserResourceBundle. ResourceBundle.getBundle chooses it through the _fr
 * suffix and places UserResourceBundle behind it as parent for any key not listed here. It repeats
 * the base bundle's keys, so French text replaces English key by key without callers changing.
 * getContents exposes the static table, which the library indexes the first time a key is
 * requested.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.user;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Resource bundle for the user snapins
 */

public class UserResourceBundle_fr extends ListResourceBundle
{
	/**
		 Get the contents array
		 */
	public Object[][] getContents()
	{ return contents; }

	
	static final private Object[][] contents = {
  {"DETAILS", "&Détails..."},
	{"ADD", "Aj&outer..."},
	{"REMOVE", "&Retirer"},
	{"REMOVEALL", "Retirer &tout..."},
	{"DELETE", "Supprimer"},
	{"ERROR", "Erreur"},
	{"WARNING", "Avertissement"},
	{"INFORMATION", "Informations"},
	{"CANCEL", "Annuler"},
	{"CLOSE", "Fermer"},
	{"HELP", "&Aide"},
	{"OK", "OK"},

	{"REMOVE_ITEMS", "Supprimer les éléments"},	// title for confirmation message box
	{"CONFIRM_DELETE", "Souhaitez-vous supprimer de la liste tous les éléments ?"},

	{"ASSOCIATED_WORKSTATIONS", "Postes de travail associés"},
	{"ASSOCIATED_WORKSTATIONS_PAGE_TAB", "Postes de travail associés"},
	{"ASSOCIATED_WORKSTATIONS_PAGE_MENU", "Postes de travail associés"},
	{"ASSOCIATED_WORKSTATIONS_PAGE_NAME", "Postes de travail associés"},
	{"ASSOCIATED_WORKSTATIONS_PAGE_DESCRIPTION",
		"Page Postes de travail associés pour l'utilisateur/le modèle"},
	{"ASSOCIATED_WORKSTATIONS_LIST_LABEL",
		"Postes de tra&vail associés\u00a0:"},

	{"LOGGED_IN_WORKSTATIONS", "Logué aux postes de travail"},
	{"LOGGED_IN_WORKSTATIONS_PAGE_TAB", "Logué aux postes de travail"},
	{"LOGGED_IN_WORKSTATIONS_PAGE_MENU", "Logué aux postes de travail"},
	{"LOGGED_IN_WORKSTATIONS_PAGE_NAME", "Logué aux postes de travail"},
	{"LOGGED_IN_WORKSTATIONS_PAGE_DESCRIPTION",
		"Page Logué aux postes de travail pour Utilisateur/Modèle"},
	{"LOGGED_IN_WORKSTATIONS_LIST_LABEL",
		"&Logué aux postes de travail :"},

	{"DATA_ON_PAGE_MAY_NOT_BE_VALID",
		"Certaines données de cette page ne sont peut-être pas valides."},
	{"INVALID_ENTRY_ERROR", "Une entrée non valide a été découverte. Les données affichées sont peut-être incomplètes."},
	{"CAN_ONLY_ADD_SELF", "Vos droits se limitent à votre propre objet Utilisateur. Voulez-vous ajouter votre objet Utilisateur à la liste ?"},
	{"SELF_EXISTS", "Vous ne disposez que du droit d'ajouter votre propre objet Utilisateur. Celui-ci est déjà dans la liste."},
	{"ADD_FAILED", "Une erreur inattendue s'est produite.\nCertains éléments n'ont peut-être pas été ajoutés correctement."},
	{"SOME_NOT_ADDED",
		"Certains éléments n'ont peut-être pas été inclus dans la liste."},
	{"DATA_NOT_SAVED", "Certaines données n'ont peut-être pas été enregistrées correctement."},
	{"CAN_ONLY_DELETE_SELF", "Vos droits ne vous permettent que de supprimer votre objet Utilisateur."},
	{"PROFILE_NOT_ADDED", "Le profil n'a pas été ajouté."},
	{"INVALID_PROFILE", "L'objet Profil n'est pas valide.\nVeuillez entrer un objet valide."},
	{"INVALID_DATE_OR_TIME", "L'heure et la date indiquées ne sont pas valides."},

	{"OPERATION_VETOED",	// message when another snapin vetoes save
		"Un autre snap-in a opposé son veto à cette opération.\nCertaines relations n'ont peut-être pas été définies correctement."},
	{"RELATIONS_NOT_CORRECT",
		"Certaines relations entre les objets ajoutés ou supprimés et cet objet\nn'ont peut-être pas été définies correctement et devront être configurées manuellement."},

	// Used for drawing various dialogs.
	{"DIALOG_FONT", new Font("Dialogue", Font.BOLD, 12)},
};
}
