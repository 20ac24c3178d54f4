/*
 * Provides the French strings for the workstation scan status feature as a ListResourceBundle: the
 * menu entry, results table, status words, database error messages and date selection labels.
 * ResourceBundle.getBundle finds this class by the _fr suffix on its base name when the requested
 * locale is French. It resolves keys not listed here through the parent bundles. The only
 * behaviour is getContents handing the pairs to ListResourceBundle, which turns them into its own
 * lookup on first use.
 */
package com.novell.zenworks.desktop.inventory.managibility.WorkstationScanInfo;

import java.util.ListResourceBundle;

/**
 * getBundle instantiates this class through its implicit public no-argument constructor. Adding
 * only a constructor with parameters would stop the bundle from loading.
 */
public class WorkstationScanInfoResourceBundle_fr extends ListResourceBundle
{
	/**
	 * Returns the field itself. Replacing or editing contents before the first lookup changes what
	 * the bundle serves; changes made after it do not.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each key appears once with its French value, and lookups match the key string exactly, so a
	 * renamed key is no longer found under its old name. Spaces at the ends of values are returned
	 * as written, as in CHOOSELATERTIMEEXCEPTION1 and 2 and the padded RESULTSTABLE_TITLE. So are
	 * the \n line breaks in the database messages.
	 */
	public Object[][] contents =
	{
		// WorkstationScanTimeMenu
		{ "WORKSTATIONSCANTIMEMENU_SNAPIN_NAME", "WorkstationScanTimeMenu" },
		{ "WORKSTATIONSCANTIMEMENU_SNAPIN_DESCRIPTION", "Permet de vérifier si les postes de travail présents dans le contexte ont été analysés durant le laps de temps spécifié" },
		{ "WORKSTATIONSCANTIMEMENU_MENULOCATION", "Outils" },
		{ "WORKSTATIONSCANTIMEMENU_MENUITEMNAME", "État de l'analyse du poste de travail" },

		{ "CHOOSELATERTIMEEXCEPTION1","Volume important de données d'analyse pour "},
		{ "CHOOSELATERTIMEEXCEPTION2"," les postes de travail. Choisissez une date et une heure plus récentes."},

		{ "TIMEGUI_OPTIONPANETITLE", "État de l'analyse du poste de travail : " },

		{ "RESULTSTABLE_COLUMN1","DN du poste de travail" },
		{ "RESULTSTABLE_COLUMN2","État dans Novell eDirectory" },
		{ "RESULTSTABLE_COLUMN3","État dans la base de données" },
		{ "RESULTSTABLE_COLUMN4","Heure de la dernière analyse dans eDir" },
		{ "RESULTSTABLE_TITLE","Résultats de la recherche de l'état de l'analyse             " },

		{ "SCANNED", "Analysé" },
		{ "NOT_SCANNED", "Non analysé" },
		{ "NOT_AVAILABLE", "Non disponible"},
		{ "STORED", "Stocké" },
		{ "NOT_STORED", "Non stocké" },
		
		{ "NOWORKSTATIONS", "Absence d'objet Poste de travail dans les objets sélectionnés." },
		{ "DATABASE_ERROR", "Impossible de se connecter à la base de données. Vérifiez les connexions réseau, et assurez-vous que la base de données est activée et fonctionne." },
		{"SEARCHING_NDS_DB_BUSY_MESSAGE", "Recherche dans les NDS et dans la base de données..."},
		{"DB_READY_ERROR", "La base de données est en cours de mise à niveau. Réessayez ultérieurement." },
		{"DB_NOT_UPGRADED","La base de données d'inventaire n'a pas été mise à niveau vers ZENworks for Desktops 4.\nMigrez les informations d'inventaire existantes de la base de données \nZENworks for Desktops 3.x vers la base de données ZENworks for Desktops 4."},
		{"ERROR_OLD_DB","La base de données configurée n'est pas compatible.\nVous essayez d'accéder à l'ancienne version de la base de données ZENworks."},
		{"ERROR_NEW_DB","La base de données configurée n'est pas compatible.\nVous essayez d'accéder à la version récente de la base de données ZENworks."},


		/* Strings for TimeGUI */
		{"TIMEGUI_TITLESTRING","État de l'analyse du poste de travail"},
		{"TIMEGUI_ZENDB", "Base de données ZENworks : "},
		{"TIMEGUI_SUBCON", "Rechercher dans les &sous-conteneurs"},
		{"TIMEGUI_SELECTDATETIME_LABEL1", "Sélectionnez la date et l'heure d'affichage des postes de travail analysés"},
		{"TIMEGUI_SELECTDATETIME_LABEL2", "à partir de ou après la date/l'heure de recherche de l'analyse spécifiée :"},
		{"NEXT", "&Suivant >>"},
		{"PREVIOUS", "<< &Précédent"},
		{"OK", "&OK"},
		{"CANCEL", "A&nnuler"},
		{"HELP", "&Aide"},
		{"TIME1", "&Heure"},
		{"TIME2", "He&ure"},
		{"DATABASE_NOT_CONFIGURED", "La base de données n'est pas configurée (sélectionnez Outils -> Inventaire ZENworks -> Configurer DB)"},		
		{"TIMEGUI_HTML1","Sélectionnez la date et l'heure."},
		{"TIMEGUI_HTML2","L'état de l'analyse du poste de travail sera indiqué dans Novell eDirectory et la base de données pour le laps de temps spécifié."},		
		{"TIMEGUI_DATE1","Du : "},
		{"TIMEGUI_DATE2","Au : "},
		{"WRONG_DATE_ERROR_MSG","La date de début est antérieure à la date de fin"},
		{"ERRTITLE","État de l'analyse du poste de travail"},
		{"NO_CONTAINER_SELECTED", "Sélectionnez un objet Conteneur"}
	};
}
