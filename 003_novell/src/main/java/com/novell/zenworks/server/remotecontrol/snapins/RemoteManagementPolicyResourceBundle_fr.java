/*
 * Supplies the French text for the same remote management policy page, picked by
 * ResourceBundle.getBundle for a French locale through the _fr suffix. Its table uses the same
 * keys in the same order as the Spanish bundle, so a caller's key resolves in either locale. Only
 * the values differ.
 */
package com.novell.zenworks.server.remotecontrol.snapins;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Needs to stay public with an implicit no-argument constructor so the bundle loader can create it
 * reflectively.
 */
public class RemoteManagementPolicyResourceBundle_fr extends ListResourceBundle {
	/**
	 * Returns the shared static array, which ListResourceBundle reads once into its lookup map.
	 * For example, getString("OK") under Locale.FRENCH yields "OK", since the French value equals
	 * the key.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Rows pair a lookup key with its localized value. All values are Strings except
	 * "DIALOG_FONT", which holds a bold, 12-point java.awt.Font whose family name is given as
	 * "Dialogue", so callers fetch it with getObject. The error messages keep the codes 1726, 1727
	 * and 1728, written with a space before the colon. The comma after the last row is allowed in
	 * a Java array initializer and adds no entry.
	 */
	private static final Object[][] contents = { { "ADD", "Ajouter" },
			{ "DELETE", "Supprimer" }, { "ERROR", "Erreur" },
			{ "WARNING", "Avertissement" }, { "INFORMATION", "Informations" },
			{ "CANCEL", "Annuler" }, { "CLOSE", "Fermer" },
			{ "HELP", "Aide" }, { "OK", "OK" },
			{ "REMOTE_MANAGEMENT", "Gestion à distance" },
			{ "REMOTE_MANAGEMENT_PAGE_TAB", "Gestion à distance" },
			{ "REMOTE_MANAGEMENT_PAGE_MENU", "Gestion à distance" },
			{ "REMOTE_MANAGEMENT_PAGE_NAME", "Gestion à distance" },
			{ "REMOTE_MANAGEMENT_PAGE_DESCRIPTION",
					"Page Gestion à distance pour la règle Contrôle à distance" },
			{ "RC_SETTING_TITLE",
					"Utilisez les paramètres suivants pour les opérations de gestion à distance :" },
			{ "RC_SETTING_GENERAL_TAB_TITLE", "Général" },
			{ "ENABLE_SESSION_ENCRYPTION", "Activer le codage de &session" },
			{ "ENABLE_AIC",
					"Permettre à l'utilisateur de de&mander une session distante" },
			{ "ENABLE_DISPLAY_RC_ICON",
					"A&fficher l'icône de l'agent de gestion à distance" },
			{ "MINUTES_STRING", "minutes" },
			{ "RC_SETTING_CONTROL_TAB_TITLE", "Contrôle" },
			{ "PROMPT_USER_FOR_RC_PERMISSION",
					"&Demander à l'utilisateur l'autorisation de contrôler à distance" },
			{ "GIVE_USER_AUDIBLE_SIGNAL",
					"Émettre un signal sonore si le contrôle à distance est actif" },
			{ "EVERY_STRING", "&toutes les" }, { "SECONDS_STRING", "secondes" },
			{ "GIVE_USER_VISIBLE_SIGNAL",
					"A&fficher un signal visuel si le contrôle à distance est actif" },
			{ "DISPLAY_NAME_OF_INITIATOR",
					"Afficher le &nom de l'initiateur toutes les" },
			{ "LOCK_KB_MOUSE",
					"Permettre &le verrouillage du clavier et de la souris de l'utilisateur" },
			{ "HOST_BLANK",
					"Autoriser l'occultation de l'écran de l'utili&sateur" },
			{ "RC_SETTING_VIEW_TAB_TITLE", "Affichage" },
			{ "PROMPT_USER_FOR_RV_PERMISSION",
					"&Demander à l'utilisateur l'autorisation d'afficher à distance" },
			{ "GIVE_USER_AUDIBLE_SIGNAL_RV",
					"Émettre un &signal sonore si l'affichage à distance est actif" },
			{ "GIVE_USER_VISIBLE_SIGNAL_RV",
					"Ém&ettre un signal visuel si l'affichage à distance est actif" },
			{
					"INVALID_ENTRY_ERROR",
					"1726 : Une entrée non valide a été découverte. Les données affichées sont peut-être incomplètes." },
			{ "DATA_NOT_SAVED",
					"1727 : Certaines données n'ont peut-être pas été enregistrées correctement." },
			{ "IO_EXCEPTION_ERROR", "1728 : Erreur d'exception d'E/S" },
			{ "DIALOG_FONT", new java.awt.Font("Dialogue", Font.BOLD, 12) },
			{ "AUDIBLE_SIGNAL_NAME", "Compteur d'intervalle du signal sonore" },
			{
					"AUDIBLE_SIGNAL_DESCRIPTION",
					"Le compteur permet d'augmenter ou de diminuer l'intervalle du signal sonore en secondes" },
			{ "VISIBLE_SIGNAL_NAME", "Compteur d'intervalle du signal visuel" },
			{
					"VISIBLE_SIGNAL_DESCRIPTION",
					"Le compteur permet d'augmenter ou de diminuer l'intervalle du signal visuel en secondes" },
			{ "TIMEOUT_NAME", "Compteur de timeout" },
			{
					"TIMEOUT_DESCRIPTION",
					"Le compteur permet d'augmenter ou de diminuer le timeout en minutes" },
			{ "RemoteControl", "Contrôle à distance" },
			{ "RemoteView", "Affichage à distance" },
			{ "ErrorTitle", "Gestion à distance" }, };
}
