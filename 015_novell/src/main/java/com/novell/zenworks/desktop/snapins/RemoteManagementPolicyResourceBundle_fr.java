/*
 * Supplies French text for the remote management policy page, its settings tabs, its operation
 * buttons and its error messages, plus one bold 12-point Font, all kept as key/value pairs in a
 * single static array. ResourceBundle.getBundle finds this class by the _fr suffix on its base
 * name and reads the array through getContents. After that, callers fetch values by key with
 * getString or getObject. The keys match those of the Italian bundle one for one, so a screen can
 * switch locale without changing any key it asks for.
 */
package com.novell.zenworks.desktop.snapins;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * For Locale.FRENCH, getBundle selects this class, and it also does so for a locale such as fr_CA
 * that has no bundle of its own. A key missing here is looked up in the parent bundle, and if it
 * is absent there as well, getObject throws MissingResourceException.
 */
public class RemoteManagementPolicyResourceBundle_fr
			extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this lazily on the first lookup and copies the pairs into its own
	 * map. Every later getString or getObject is then a map read, not a scan of the array.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself, not a copy. Replacing an element after the
		// bundle has built its map changes the array but not the values the bundle already serves.
		return contents;
	}

	/**
	 * Each row is a two-element pair, key first and value second. A null key or value makes the
	 * bundle throw NullPointerException when it loads, and a repeated key would let the later row
	 * silently replace the earlier one, so each key here appears once. Every value except
	 * DIALOG_FONT is a String, and some carry embedded \n breaks or an & inside the label text,
	 * both returned exactly as written. DIALOG_FONT holds a Font built once at class
	 * initialization, so getString on that key throws ClassCastException and callers must use
	 * getObject and cast to Font.
	 */
	private static final Object[][] contents =
	{
		// LOCALE SPECIFIC
		{"ADD", "Ajouter"},
		{"DELETE", "Supprimer"},
		{"ERROR", "Erreur"},
		{"WARNING", "Avertissement"},
		{"INFORMATION", "Informations"},
		{"CANCEL", "Annuler"},
		{"CLOSE", "Fermer"},
		{"HELP", "Aide"},
		{"OK", "OK"},
		// LOCALE SPECIFIC

		{"REMOTE_MANAGEMENT", "Gestion à distance"},

		{"REMOTE_MANAGEMENT_PAGE_TAB", "Gestion à distance"},
		{"REMOTE_MANAGEMENT_PAGE_MENU", "Gestion à distance"},
		{"REMOTE_MANAGEMENT_PAGE_NAME", "Gestion à distance"},
		{"REMOTE_MANAGEMENT_PAGE_DESCRIPTION", "Page Gestion à distance pour la règle Contrôle à distance"},

		{"RC_SETTING_TITLE", "Utilisez les paramètres suivants pour les opérations de gestion à distance :"},
		{"RC_SETTING_IGNORE_POLICY", "&Utiliser ces paramètres et ignorer la règle de gestion à distance du poste de travail"},
		{"RC_SETTING_IGNORE_USER_POLICY", "Utiliser ces &paramètres et ignorer les règles utilisateur de gestion à distance"},

		{"RC_SETTING_GENERAL_TAB_TITLE", "Général"},
		{"ENABLE_CHAT", "Activer &Conversation"},
		{"ENABLE_DIAGNOSTICS", "Activer le &diagnostic"},
		{"ENABLE_CHAT_NA_WIN31", "Conversation non disponible pour les clients Windows 3.1"},
		{"ENABLE_DIAGNOSTICS_NA_WIN31", "Diagnostic non disponible pour les clients Windows 3.1"},
		{"ENABLE_DISPLAY_RC_ICON", "&Afficher l'icône de l'agent de gestion à distance"},
		{"DEFAULT_PROTOCOL_FOR_RC_RV", "&Protocole par défaut à utiliser pour contrôle/affichage à distance :"},
		{"PROTOCOL_IPX", "IPX"},
		{"PROTOCOL_IP", "IP"},
		{"STARTUP_LABEL", "Contrôle à distance/Affichage à distance pour l'utilisateur de la console"},
		{"MINUTES_STRING", "minutes"},

		{"RC_SETTING_CONTROL_TAB_TITLE", "Contrôle"},
		{"ENABLE_REMOTE_CONTROL", "Activer le &contrôle à distance"},
		{"PROMPT_USER_FOR_RC_PERMISSION", "&Demander à l'utilisateur l'autorisation de contrôler à distance"},
		{"GIVE_USER_AUDIBLE_SIGNAL", "Ém&ettre un signal sonore si le contrôle à distance est actif"},
		{"EVERY_STRING", "&toutes les"},
		{"SECONDS_STRING", "secondes"},
		{"GIVE_USER_VISIBLE_SIGNAL", "&Afficher un signal visuel si le contrôle à distance est actif"},
		{"DISPLAY_NAME_OF_INITIATOR", "Afficher le &nom de l'initiateur toutes les"},
		{"LOCK_KB_MOUSE", "Permettre &le verrouillage du clavier et de la souris de l'utilisateur"},
		{"HOST_BLANK", "Permettre la &suppression du contenu de l'écran de l'utilisateur"},

		{"RC_SETTING_VIEW_TAB_TITLE", "Afficher"},
		{"ENABLE_REMOTE_VIEW", "Activer &l'affichage à distance"},
		// LOCALE SPECIFIC
		{"PROMPT_USER_FOR_RV_PERMISSION", "&Demander l'autorisation d'afficher à distance"},
		{"GIVE_USER_AUDIBLE_SIGNAL_RV", "Émettre un &signal sonore si l'affichage à distance est actif"},
		{"GIVE_USER_VISIBLE_SIGNAL_RV", "Ém&ettre un signal visuel si l'affichage à distance est actif"},

		{"RC_SETTING_FILE_TRANSFER_TAB_TITLE", "Transfert de fichier"},
		{"ENABLE_FILE_TRANSFER", "&Activer le transfert de fichier"},
		// LOCALE SPECIFIC
		{"PROMPT_USER_FOR_FILE_TRANSFER_PERMISSION", "&Demander l'autorisation de transférer des fichiers"},

		{"RC_SETTING_REMOTE_EXECUTE_TAB_TITLE", "Exécution à distance"},
		{"ENABLE_REMOTE_EXECUTE", "&Activer l'exécution à distance"},
		// LOCALE SPECIFIC
		{"PROMPT_USER_FOR_REMOTE_EXECUTE_PERMISSION", "&Demander l'autorisation d'exécuter à distance"},

		{"RC_SETTING_CONTROL_BUTTON", "&Contrôle à distance"},
		{"RC_SETTING_VIEW_BUTTON", "&Vue à distance"},
		{"RC_SETTING_CHAT_BUTTON", "Co&nversation"},
		{"RC_SETTING_FTP_BUTTON", "&Transfert de fichier"},
		{"RC_SETTING_DIAGNOSTICS_BUTTON", "&Diagnostics"},
		{"RC_SETTING_REMOTE_EXECUTE_BUTTON", "&Exécution à distance"},
		{"RC_SETTING_WAKE_ON_LAN_BUTTON", "&Activation à distance du poste de travail"},
		{"RC_SETTING_PING_BUTTON", "Envoyer un ping à l'&agent de gestion à distance"},
		{"REM_OP_BUTTON", "&Opérations à distance"},
		{"POLICY_WIZARD_BUTTON", "A&ssistant de règles..."},

		{"DATA_ON_PAGE_MAY_NOT_BE_VALID", "Certaines données de cette page ne sont peut-être pas valides."},
		// LOCALE SPECIFIC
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
		{"IO_EXCEPTION_ERROR", "Erreur d'exception d'E/S"},

		// LOCALE SPECIFIC
		{"DIALOG_FONT", new Font("Dialogue", Font.BOLD, 12)}
	};

}
