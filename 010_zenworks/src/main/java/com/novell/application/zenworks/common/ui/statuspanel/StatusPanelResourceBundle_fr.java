/*
 * French strings for the status panel; ResourceBundle.getBundle selects this class for French
 * locales from its _fr suffix and consults the parent bundle for any absent key.
 */
package com.novell.application.zenworks.common.ui.statuspanel;

import java.util.ListResourceBundle;

public class StatusPanelResourceBundle_fr
extends ListResourceBundle
{
	/**
	 * ListResourceBundle reads these pairs once, on first use, into its internal map.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Each row pairs a key with its French text, and the labels keep a space before the colon.
	 */
	private static final Object[][] contents = { { "SERVER_LABEL",
			"Console du &serveur :" }, { "SNMP_TRAP_LABEL", "&Trappe SNMP :" },
		{ "LOG_LABEL", "&Fichier journal :" }, { "FILENAME_LABEL",
				"Chemin et nom de &fichier :" },
				{ "DELETE_LOG",
				"&Supprimer les entrées de journal antérieures à" },
				{ "DAYS", "jours" }, { "EMAIL_LABEL", "&E-mail :" },
				{ "NO_MESSAGES", "Niveau 0 - Pas de messages" },
				{ "ERROR_MESSAGES", "Niveau 1 - Erreurs" },
				{ "SUCCESS_MESSAGES", "Niveau 2 - Réussites et messages de niveau 1" },
				{ "WARNING_MESSAGES",
				"Niveau 3 - Avertissements et messages de niveau 2" },
				{ "INFORMATION_MESSAGES",
				"Niveau 4 - Informations et messages de niveau 3" },
				{ "TRACE_MESSAGES",
				"Niveau 5 - Informations de suivi et messages de niveau 4" },
				{ "DEVELOPER_TRACE_MESSAGES",
				"Niveau 6 - Informations de suivi du développeur et messages de niveau 5" },
				{ "SAVE_FAILED", "Données non enregistrées !" } };
}
