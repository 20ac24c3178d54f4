/*
 * Supplies the French texts and dialog font for the scheduled policy pages as key-value pairs.
 * ResourceBundle.getBundle picks this class by its _fr suffix for French locales. Callers then
 * look each key up through the inherited getString or getObject methods. Any key absent from this
 * table is looked up in the parent bundle that getBundle chains in, if there is one.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.scheduledpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * ListResourceBundle calls getContents once, on the first lookup, and copies the pairs into its
 * own map. Later lookups never call it again, so changing the array after that first lookup has no
 * effect on the texts shown.
 */
public class ScheduledPolicyResourceBundle_fr extends ListResourceBundle {
	public Object[][] getContents() {
		// Hands back the shared static array itself rather than a copy; every key must be a
		// non-null String and every value non-null, or the first lookup throws
		// NullPointerException.
		return contents;
	}

	/**
	 * The keys must match those of the sibling locale bundles exactly, since callers look texts up
	 * by key. Messages containing \n are shown on two lines by dialogs that honour line breaks.
	 * DIALOG_FONT holds a Font, not a String, so it must be read with getObject and a cast;
	 * getString on it throws ClassCastException. If no font family named by its first argument is
	 * installed, Java substitutes its default font at bold 12 point.
	 */
	private static final Object[][] contents = { { "ADD", "Ajouter" }, { "DELETE", "Supprimer" }, { "ERROR", "Erreur" },
			{ "WARNING", "Avertissement" }, { "INFORMATION", "Informations" }, { "REMOVE", "Retirer" },
			{ "REMOVEALL", "Tout supprimer..." }, { "CANCEL", "Annuler" }, { "CLOSE", "Fermer" }, { "HELP", "Aide" },
			{ "OK", "OK" }, { "CONFIRM_DELETE", "Souhaitez-vous supprimer de la liste tous les éléments ?" },
			{ "POLICY_SCHEDULE", "Planification des règles" },
			{ "POLICY_SCHEDULE_PAGE_TAB", "Planification des règles" },
			{ "POLICY_SCHEDULE_PAGE_MENU", "Planification des règles" },
			{ "POLICY_SCHEDULE_PAGE_NAME", "Planification des règles" },
			{ "POLICY_SCHEDULE_PAGE_DESCRIPTION",
					"Planification des règles pour les règles d'utilisateur et de poste de travail" },
			{ "POLICY_SERVER_SCHEDULE_PAGE_DESCRIPTION", "Planification des règles pour les règles de serveur" },
			{ "POLICY_HANDHELD_SCHEDULE_PAGE_DESCRIPTION",
					"Planification des règles pour les règles de périphérique de poche" },
			{ "LABEL_USE_DEFAULT_PACKAGE", "Utiliser la planification par défaut de l'ensemble :" },
			{ "LABEL_USE_POLICY_PACKAGE", "Utiliser cette planification des règles :" },
			{ "DATA_ON_PAGE_MAY_NOT_BE_VALID", "Certaines données de cette page ne sont peut-être pas valides." },
			{ "INVALID_ENTRY_ERROR",
					"Une entrée non valide a été découverte. Les données affichées sont peut-être incomplètes." },
			{ "INVALID_ENTRY_ERROR_TITLE", "Entrée non valide" },
			{ "CAN_ONLY_ADD_SELF",
					"Vos droits se limitent à votre propre objet Utilisateur. Voulez-vous ajouter votre objet Utilisateur à la liste ?" },
			{ "SELF_EXISTS",
					"Vous ne disposez que du droit d'ajouter votre propre objet Utilisateur. Celui-ci est déjà dans la liste." },
			{ "ADD_FAILED",
					"Une erreur inattendue s'est produite.\nCertains éléments n'ont peut-être pas été ajoutés correctement." },
			{ "SOME_NOT_ADDED", "Certains éléments n'ont peut-être pas été inclus dans la liste." },
			{ "DATA_NOT_SAVED",
					"Certaines données n'ont peut-être pas été enregistrées correctement." },
			{ "CAN_ONLY_DELETE_SELF", "Vos droits ne vous permettent que de supprimer votre objet Utilisateur." },
			{ "PROFILE_NOT_ADDED", "Le profil n'a pas été ajouté." },
			{ "INVALID_PROFILE",
					"L'objet Profil n'est pas valide.\nVeuillez entrer un objet valide." },
			{ "INVALID_DATE_OR_TIME", "L'heure et la date indiquées ne sont pas valides." },
			{ "OPERATION_VETOED",
					"Un autre snap-in a opposé son veto à cette opération.\nCertaines relations n'ont peut-être pas été définies correctement." },
			{ "RELATIONS_NOT_CORRECT",
					"Certaines relations entre les objets ajoutés ou supprimés et cet objet\nn'ont peut-être pas été définies correctement et devront être configurées manuellement." },
			{ "NO_RIGHTS", "Vous ne disposez pas de droits suffisants pour accéder à cet objet" },
			{ "NO_RIGHTS_TITLE", "Aucun droit" }, { "MENU_NAME", "Planificateur..." }, { "TAB_NAME", "Planificateur" },
			{ "SNAPIN_DESC", "Planificateur" }, { "SNAPIN_NAME", "Planificateur" },
			{ "SCHEDULE_DESC", "Définir le planificateur de commandes" },
			{ "DIALOG_FONT", new Font("Dialogue", Font.BOLD, 12) } };

}
