package com.novell.zenworks.server.remotecontrol.snapins;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * French bundle, chosen by getBundle from the "_fr" suffix. It carries the full key set, including
 * buttons, tab titles, error texts and the dialog font, unlike the smaller FS bundle.
 */
public class RemoteManagementPolicyResourceBundle_fr extends ListResourceBundle
{
	/**
	 * Only the second element of each row is translated; the keys must match the other locales
	 * exactly, and mixed-case keys such as "ErrorTitle" included. Labels carry one '&' before a
	 * letter. The trailing comma after the last row is legal and adds no empty row. DIALOG_FONT
	 * holds a Font that is built once at class initialization, so getString on that key throws
	 * ClassCastException.
	 */
	static private final Object[][] contents=
	{
		{
			// LOCALIZE THIS
			"ADD", "Ajouter"
		},

		{
			// LOCALIZE THIS
			"DELETE", "Supprimer"
		},

		{
			// LOCALIZE THIS
			"ERROR", "Erreur"
		},

		{
			// LOCALIZE THIS
			"WARNING", "Avertissement"
		},

		{
			// LOCALIZE THIS
			"INFORMATION", "Informations"
		},

		{
			// LOCALIZE THIS
			"CANCEL", "Annuler"
		},

		{
			// LOCALIZE THIS
			"CLOSE", "Fermer"
		},

		{
			// LOCALIZE THIS
			"HELP", "Aide"
		},

		{
			// LOCALIZE THIS
			"OK", "OK"
		},


		{
			//==== labels...

			// LOCALIZE THIS
			"REMOTE_MANAGEMENT", "Gestion à distance"
		},

		{
			// LOCALIZE THIS
			"REMOTE_MANAGEMENT_PAGE_TAB", "Gestion à distance"
		},

		{
			// LOCALIZE THIS
			"REMOTE_MANAGEMENT_PAGE_MENU", "Gestion à distance"
		},

		{
			// LOCALIZE THIS
			"REMOTE_MANAGEMENT_PAGE_NAME", "Gestion à distance"
		},

		{
			// LOCALIZE THIS
			"REMOTE_MANAGEMENT_PAGE_DESCRIPTION", "Page Gestion à distance pour la règle Contrôle à distance"
		},

		{
			// LOCALIZE THIS
			"RC_SETTING_TITLE", "Utilisez les paramètres suivants pour les opérations de gestion à distance :"
		},

		{
			// LOCALIZE THIS
			"RC_SETTING_GENERAL_TAB_TITLE", "Général"
		},

		{
			// LOCALIZE THIS
			"ENABLE_DISPLAY_RC_ICON", "A&fficher l'icône de l'agent de gestion à distance"
		},

		{
			// LOCALIZE THIS
			"MINUTES_STRING", "minutes"
		},

		{
			// LOCALIZE THIS
			"RC_SETTING_CONTROL_TAB_TITLE", "Contrôle"
		},

		{
			// LOCALIZE THIS
			"PROMPT_USER_FOR_RC_PERMISSION", "&Demander à l'utilisateur l'autorisation de contrôler à distance"
		},

		{
			// LOCALIZE THIS
			"GIVE_USER_AUDIBLE_SIGNAL", "Ém&ettre un signal sonore si le contrôle à distance est actif"
		},

		{
			// LOCALIZE THIS
			"EVERY_STRING", "&toutes les"
		},

		{
			// LOCALIZE THIS
			"SECONDS_STRING", "secondes"
		},

		{
			// LOCALIZE THIS
			"GIVE_USER_VISIBLE_SIGNAL", "A&fficher un signal visuel si le contrôle à distance est actif"
		},

		{
			// LOCALIZE THIS
			"DISPLAY_NAME_OF_INITIATOR", "Afficher le &nom de l'initiateur toutes les"
		},

		{
			// LOCALIZE THIS
			"LOCK_KB_MOUSE", "Permettre &le verrouillage du clavier et de la souris de l'utilisateur"
		},

		{
			// LOCALIZE THIS
			"HOST_BLANK", "Autoriser l'occultation de l'écran de l'utili&sateur"
		},

		{
			// LOCALIZE THIS
			"RC_SETTING_VIEW_TAB_TITLE", "Affichage"
		},

		{
			// LOCALIZE THIS
			"PROMPT_USER_FOR_RV_PERMISSION", "&Demander à l'utilisateur l'autorisation d'afficher à distance"
		},

		{
			// LOCALIZE THIS
			"GIVE_USER_AUDIBLE_SIGNAL_RV", "Émettre un &signal sonore si l'affichage à distance est actif"
		},

		{
			// LOCALIZE THIS
			"GIVE_USER_VISIBLE_SIGNAL_RV", "Ém&ettre un signal visuel si l'affichage à distance est actif"
		},


		{
			//==== error and status messages...

			// LOCALIZE THIS
			"INVALID_ENTRY_ERROR", "Erreur 1726 : une entrée non valide a été découverte. Les données affichées sont peut-être incomplètes."
		},

		{
			// LOCALIZE THIS
			"DATA_NOT_SAVED", "Erreur 1727 : certaines données n'ont peut-être pas été enregistrées correctement."
		},

		{
			// LOCALIZE THIS
			"IO_EXCEPTION_ERROR", "Erreur 1728 : erreur d'exception d'E/S"
		},


		{
			// LOCALIZE THIS
			"DIALOG_FONT", new Font( "Dialogue", Font.BOLD, 12 )
		},

		{
			// LOCALIZE THIS
			"AUDIBLE_SIGNAL_NAME", "Compteur d'intervalle du signal audible"
		},

		{
			// LOCALIZE THIS
			"AUDIBLE_SIGNAL_DESCRIPTION", "Le compteur permet d'augmenter ou de diminuer l'intervalle du signal audible en secondes"
		},

		{
			// LOCALIZE THIS
			"VISIBLE_SIGNAL_NAME", "Compteur d'intervalle du signal visible"
		},

		{
			// LOCALIZE THIS
			"VISIBLE_SIGNAL_DESCRIPTION", "Le compteur permet d'augmenter ou de diminuer l'intervalle du signal visible en secondes"
		},

		{
			// LOCALIZE THIS
			"TIMEOUT_NAME", "Compteur de timeout"
		},

		{
			// LOCALIZE THIS
      "TIMEOUT_DESCRIPTION", "Le compteur permet d'augmenter ou de diminuer le timeout en minutes"
		},


		{
			//==== localized names...

			// LOCALIZE THIS
			"RemoteControl", "Contrôle à distance"
		},

		{
			// LOCALIZE THIS
			"RemoteView", "Affichage à distance"
		},

		{
			// LOCALIZE THIS
			"ErrorTitle", "Gestion à distance"
		},
	};

  /**
   * This returns the shared array, which ListResourceBundle reads into its own lookup table on
   * first use. Rows changed afterwards are not reflected in lookups.
   */
  public Object[][] getContents()
  {
		return contents;
  }
}
