package com.novell.application.zenworks.admin.ndssnapins.classes.shared;

import java.util.ListResourceBundle;

/**
 * Class which provides French localizable <code>String</code> objects.
 */
public class sharedResourceBundle_fr extends ListResourceBundle
{

	/**
	 * ListResourceBundle calls this when it first needs a key from the French bundle. It gets the
	 * one shared static array, never a copy.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Keys must match sharedResourceBundle exactly. A key left out here is served in English from
	 * that base bundle rather than failing. Rows are {key, value} pairs, and neither part may be
	 * null. Each value places its own '&' on a letter of the French word, as in "Ajo&uter...". The
	 * space before ':' and '?' in values such as "Ad&hésions :" is part of the text and is shown
	 * as written. The "\n" breaks follow the base text. Accented letters are literals, so javac
	 * must read this file in an encoding that holds them.
	 */
	static private final Object[][] contents =
	{
		{"ADD","Ajo&uter..."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"DELETE","&Supprimer"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"ERROR","Erreur"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"WARNING","Avertissement"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"INFORMATION","Informations"}, //$NON-NLS-1$ //$NON-NLS-2$
		// Group Membership
		{"GROUP_MEMBERSHIP_PAGE_TAB","Adhésions"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"GROUP_MEMBERSHIP_PAGE_MENU","Adhésion au groupe"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"GROUP_MEMBERSHIP_PAGE_NAME","Adhésion au groupe"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"GROUP_MEMBERSHIP_PAGE_DESCRIPTION", "Indique aux groupes qu'un utilisateur ou modèle appartient à"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"MEMBERSHIPS","Ad&hésions :"}, //$NON-NLS-1$ //$NON-NLS-2$
		// Members
		{"MEMBER_PAGE_TAB","Membres"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"MEMBER_PAGE_MENU","Membres"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"MEMBER_PAGE_NAME","Page des membres"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"MEMBER_PAGE_DESCRIPTION", "Affiche les membres d'un groupe, d'une liste ou d'un modèle."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"MEMBERS","Mem&bres :"}, //$NON-NLS-1$ //$NON-NLS-2$
		// Security Equals
		{"SECURITY_EQUALS_PAGE_TAB","Adhésions"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"SECURITY_EQUALS_PAGE_MENU","Sécurité égale à"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"SECURITY_EQUALS_PAGE_NAME","Page Sécurité égale à"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"SECURITY_EQUALS_PAGE_DESCRIPTION", "Affiche les équivalents de sécurité des objets Utilisateur, Serveur et Modèle"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"SECURITY_EQUAL_TO","&Sécurité égale à :"}, //$NON-NLS-1$ //$NON-NLS-2$
		// Security Equal To Me
		{"SECURITY_EQUAL_TO_ME_PAGE_TAB","Sécurité égale à moi"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"SECURITY_EQUAL_TO_ME_PAGE_MENU","Sécurité égale à moi"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"SECURITY_EQUAL_TO_ME_PAGE_NAME","Page de sécurité égale à moi"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"SECURITY_EQUAL_TO_ME_PAGE_DESCRIPTION", "Afficher tous les DN dont la sécurité est égale à moi."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"SECURITY_EQUAL_TO_ME","Sécurité é&gale à moi :"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"NO_POLICY_FOUND", "Aucune règle trouvée"},
		
		{"ERROR_CAPTION","Erreur"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"INVALID_ENTRY_ERROR","Une entrée non valide a été découverte. Les données affichées sont peut-être incomplètes."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"CAN_ONLY_ADD_SELF", "Vos droits se limitent à votre propre objet Utilisateur. Voulez-vous ajouter votre objet Utilisateur à la liste ?"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"SELF_EXISTS","Vous ne disposez que du droit d'ajouter votre propre objet Utilisateur. Celui-ci est déjà dans la liste."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"ADD_FAILED","Une erreur inattendue s'est produite.\nCertains éléments n'ont peut-être pas été ajoutés correctement."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"SOME_NOT_ADDED","Certains éléments n'ont peut-être pas été inclus dans la liste."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"DATA_NOT_SAVED","Certaines données n'ont peut-être pas été enregistrées correctement."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"CAN_ONLY_DELETE_SELF","Vos droits ne vous permettent que de supprimer votre objet Utilisateur."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"PROFILE_NOT_ADDED","Le profil n'a pas été ajouté."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"INVALID_PROFILE","L'objet Profil n'est pas valide.\nVeuillez entrer un objet valide."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"INVALID_DATE_OR_TIME","L'heure et la date indiquées ne sont pas valides."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"OPERATION_VETOED", "Un autre snap-in a opposé son veto à cette opération.\nCertaines relations n'ont peut-être pas été définies correctement."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"RELATIONS_NOT_CORRECT", "Certaines relations entre les objets ajoutés ou supprimés et cet objet\nn'ont peut-être pas été définies correctement et devront être configurées manuellement."} //$NON-NLS-1$ //$NON-NLS-2$
	};
}
