/*
 * Supplies the French text for the shared administration pages, dialogs and error messages, keyed
 * by the same names as the other locale bundles. ResourceBundle.getBundle picks this class by its
 * _fr suffix for a French locale and calls getContents to fill its table. Lookups by key are exact
 * and case-sensitive; a key not listed here falls back to the parent bundle, and if no bundle in
 * the chain has it, MissingResourceException is thrown.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.shared;

import java.util.ListResourceBundle;

/**
 * Found by reflection from the base name plus the locale suffix, so renaming the class or moving
 * its package breaks French lookups silently, with English or default text shown instead.
 */
public class sharedResourceBundle_fr extends ListResourceBundle
{
	/**
	 * Returns the static array itself. ListResourceBundle copies its rows into a map the first
	 * time a key is needed, so the array is read only once per bundle instance.
	 */
	public Object[][] getContents() { return contents; }

	/**
	 * Rows are {key, value} pairs. While the map is built, a null key or value throws
	 * NullPointerException, and if a key appeared twice, the later row would replace the earlier
	 * one. Texts containing \n split their message over two lines, and the concatenated literals
	 * are joined at compile time into a single string.
	 */
	static private final Object[][] contents =
	{
		{"ADD", "Aj&outer..."},
		{"DELETE", "&Supprimer"},

		{"ERROR", "Erreur"},
		{"WARNING", "Avertissement"},
		{"INFORMATION", "Informations"},

		{"GROUP_MEMBERSHIP_PAGE_TAB", "Adhésions"},
		{"GROUP_MEMBERSHIP_PAGE_MENU", "Adhésion au groupe"},
		{"GROUP_MEMBERSHIP_PAGE_NAME", "Adhésion au groupe"},
		{"GROUP_MEMBERSHIP_PAGE_DESCRIPTION", "Indique aux groupes qu'un utilisateur ou modèle appartient à"},
		{"MEMBERSHIPS", "Ad&hésions :"},

		{"MEMBER_PAGE_TAB", "Membres"},
		{"MEMBER_PAGE_MENU","Membres"},
		{"MEMBER_PAGE_NAME","Page des membres"},
		{"MEMBER_PAGE_DESCRIPTION", "Affiche les membres d'un groupe, d'une liste ou d'un modèle."},
		{"MEMBERS", "Mem&bres :"},

		{"SECURITY_EQUALS_PAGE_TAB", "Adhésions"},
		{"SECURITY_EQUALS_PAGE_MENU", "Sécurité égale à"},
		{"SECURITY_EQUALS_PAGE_NAME", "Page Sécurité égale à"},
		{"SECURITY_EQUALS_PAGE_DESCRIPTION", "Affiche les équivalents de sécurité des objets Utilisateur, Serveur et Modèle"},
		{"SECURITY_EQUAL_TO", "Séc&urité égale à :"},

		{"SECURITY_EQUAL_TO_ME_PAGE_TAB", "Sécurité égale à moi"},
		{"SECURITY_EQUAL_TO_ME_PAGE_MENU", "Sécurité égale à moi"},
		{"SECURITY_EQUAL_TO_ME_PAGE_NAME", "Page de sécurité égale à moi"},
		{"SECURITY_EQUAL_TO_ME_PAGE_DESCRIPTION", "Afficher tous les DN dont la sécurité est égale à moi."},
		{"SECURITY_EQUAL_TO_ME", "Sécurité égale à &moi :"},

		{"NO_POLICY_FOUND", "Aucune règle trouvée"},

		{"ERROR_CAPTION", "Erreur"},
		{"INVALID_ENTRY_ERROR", "Une entrée non valide a été découverte. Les données affichées sont peut-être incomplètes."},
		{"CAN_ONLY_ADD_SELF", "Vos droits se limitent à votre propre objet Utilisateur. Voulez-vous ajouter votre objet Utilisateur à la liste ?"},
		{"SELF_EXISTS", "Vous ne disposez que du droit d'ajouter votre propre objet Utilisateur.\nCelui-ci est déjà dans la liste."},
		{"ADD_FAILED", "Une erreur inattendue s'est produite.\nCertains éléments n'ont peut-être pas été ajoutés correctement."},
		{"SOME_NOT_ADDED", "Certains éléments n'ont peut-être pas été inclus dans la liste."},
		{"DATA_NOT_SAVED", "Certaines données n'ont peut-être pas été enregistrées correctement."},
		{"CAN_ONLY_DELETE_SELF", "Vos droits ne vous permettent que de supprimer votre objet Utilisateur."},


		{"PROFILE_NOT_ADDED",
			"Le profil n'a pas été ajouté."},
		{"INVALID_PROFILE",
			"L'objet Profil n'est pas valide.\nVeuillez entrer un objet valide."},
		{"INVALID_DATE_OR_TIME",
			"L'heure et la date indiquées ne sont pas valides."},


		{"OPERATION_VETOED",
			"Un autre snap-in a opposé son veto à cette opération."+
			"\nCertaines relations n'ont peut-être pas été définies correctement."},

		{"RELATIONS_NOT_CORRECT",
			"Certaines relations entre les objets ajoutés ou supprimés et cet objet"+
			"\nn'ont peut-être pas été définies correctement et devront être configurées manuellement."},
		};

}
