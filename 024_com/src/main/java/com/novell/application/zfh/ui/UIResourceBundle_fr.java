package com.novell.application.zfh.ui;

import java.util.ListResourceBundle;

/**
 * The _fr suffix makes ResourceBundle.getBundle choose this bundle for French locales. A key
 * missing here falls back to UIResourceBundle.
 */
public class UIResourceBundle_fr extends ListResourceBundle
{
	/**
	 * Keys must be spelled exactly as in the base bundle. Placeholders {0} and {1} keep their
	 * numbers, and each label keeps its own '&' letter.
	 */
	private static final Object[][] contents = {
		{"cancelKey", "Annuler"},
		{"closeKey", "Fermer"},
		{"okKey", "OK"},
		{"removeKey", "&Supprimer"},
		{"deleteKey", "&Supprimer"},
		{"addKey", "Aj&outer..."},
		{"editKey", "Édit&er..."},
		{"upKey", "&Haut"},
		{"downKey", "&Bas"},
		{"detailsKey", "Dé&tails..."},
		{"BROWSE_BUTTON_TEXT", "..."},
		{"BACKGROUND_STATUS_LABEL", "État :"},
		{"TIME_INTERVAL_HOURS", "Heure(s)"},
		{"TIME_INTERVAL_MINUTES", "Minute(s)"},
		{"TIME_INTERVAL_DAYS", "Jour(s)"},
		{"TIME_INTERVAL_WEEKS", "Semaine(s)"},
		{"DISK_SIZE_BYTES", "octets"},
		{"DISK_SIZE_KB", "Ko"},
		{"DISK_SIZE_MB", "Mo"},

		// Status texts shown while the file data is read from the server.

		{"STATUS_CONNECTING", "Connexion au serveur <{0}:{1}>..."},
		{"STATUS_CONNECTED", "Connecté"},
		{"STATUS_WORK_COMPLETED", "Travail terminé"},
		{"STATUS_UNKNOWN_HOST", "Hôte inconnu : {0}"},
		{"STATUS_READING_FILE_DATA", "Lecture des données de fichier..."},
		{"STATUS_FILE_DATA_READ", "Données de fichier lues"},
		{"STATUS_UNABLE_READ_FILE_DATA", "Details not available."},
		
		// These keys represent some error messages.

		{"ERR_SESSION_CLOSED", "Le serveur a fermé la session."},
		{"ERR_UNKNOWN_RESULT", "Un code de résultat non valide ({0}) a été reçu du serveur."}		
	};

	/**
	 * Returns the contents of this <code>ListResourceBundle</code>.
	 * 
	 * @return the contents of this <code>ListResourceBundle</code>.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
