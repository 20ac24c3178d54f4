/*
 * Supplies the French text for a data export wizard as a table of key and value pairs, which the
 * standard ResourceBundle machinery serves when a French locale is requested. The class keeps one
 * static two-dimensional array and hands it to ListResourceBundle through getContents; the base
 * class turns it into a key lookup on first use. The table holds two kinds of values: fixed tokens
 * used in file handling, such as the CSV column separator, newline and file extensions, and
 * translated labels, tooltips and messages. A key missing here is looked up in the parent bundle
 * of the chain, if there is one.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written; lookup, key listing and
 * parent fallback come from the base class. ResourceBundle.getBundle finds this class by its _fr
 * suffix, so renaming it or moving it to another package stops it from being chosen for French.
 */
public class DataExportResources_fr extends ListResourceBundle
{
	/**
	 * Each row is a key and its value. Both must be non-null, or the base class throws when it
	 * builds its lookup. If a key appears twice, the later row replaces the earlier one in that
	 * lookup. The final modifier fixes only the array reference, not its elements. Values are used
	 * exactly as written. Some are sentence fragments, some end with a space and others do not,
	 * and the CONTINUED values start with a newline, so edits must keep these edges as they are.
	 * The extension values also differ in form: the CFG value has a leading dot and upper case,
	 * while the exp value has neither.
	 */
	static final private Object m_Contents[][] =
	{
		// Generic resources
	  	// Column separator and new line character in the csv file.
	  	{ "COLUMN_SEPARATOR", ","},
	  	{ "NEW_LINE", "\n" },
	  
  	  	// Data Export related resources.
		{ "DE_MENU_NAME", "Exportation des &données..."},
		{ "DE_SNAPIN_NAME", "Exportation des données" },
		{ "DE_SNAPIN_DESCRIPTION", "Exportation des données" },
		{ "DE_FRAME_TITLE", "Exportation de la base de données d'inventaire" },
		{ "DE_WIZARD_TITLE", "Assistant d'exportation des données" },

		// Data Export configuration file related resources.
		{ "DE_WEXPFILE_EXT",  "exp" },
		{ "DE_WCFGFILE_EXT", ".CFG" },
		{ "DE_WSERFILE_EXT", "SER" },
		{ "DE_WCSVFILE_EXT", "CSV" },
		{ "DE_DEFEXPFILE_NAME", "Mon exportation" },
		{ "DE_WEXPFILE_DESC", "Fichiers de configuration d'exportation de données (*.exp)" },
		{ "DE_WCSVFILE_DESC", "Fichiers CSV (*.csv)" },
		
		// Data Export Invocation Resources
		{ "DE_INVOKE_ERROR", "Impossible de lancer l'exportation de données. Configurez la base de données (cliquez sur Outils > Configurer DB)." },
		{ "DE_INVOKE_DBERROR", "Impossible de lancer l'exportation de données car la connexion à la base de données ne peut pas être établie.\nVérifiez que les propriétés de l'objet Base de données ont été correctement configurées." },
		{ "DE_INVOKE_DIRERROR" , "L'exportation de données ne sera pas effectuée. Vérifiez que le répertoire de travail (\\CONSOLEONE\\<n°_version>\\REPORTING) existe bien." },
		{ "DE_INVOKE_DBEMPTYERROR", "La base de données configurée est vide. L'exportation de données ne sera pas effectuée\ncar des opérations d'exportations ne peuvent pas être effectuées." },

		// Data Export First Page Resources
		{ "DE_FIRSTPAGE_HEADING", "Interroger la base de données d'inventaire" },
		{ "DE_FIRSTPAGE_HEADING2", "Pour exporter des données d'inventaire :" },
		{ "DE_FIRSTPAGE_DETAILS", "Créez une nouvelle requête de base de données ou sélectionnez-en une prédéfinie.\n\n" +
		                          "La requête permet d'exporter les données depuis la base de données sélectionnée vers un fichier CSV (Comma Separated Value).\n\n" +
								  "Les autres outils peuvent utiliser ce dernier afin de générer des rapports d'inventaire formatés." },
		{ "DE_FIRSTPAGE_NEWQUERY", "&Créer une requête de base de données" },
		{ "DE_FIRSTPAGE_OPENQUERY", "&Ouvrir une requête de base de données enregistrée" },

		// Data Export Attributes Panel Resources.
		{ "DE_INVOKE_ATTRIBERROR", "Erreur lors de l'élaboration du panneau d'attributs d'exportation de données." },
        
        // Data Export Criteria Panel Resources.
        { "DE_INVOKE_CRITERIAERROR", "Erreur lors de l'appel de la boîte de dialogue Critères d'exportation de données." },

		// Data Export Attributes Page Resources.
		{ "DE_ATTRIBPAGE_HEADING", "Champs de base de données" },
		{ "DE_ATTRIBPAGE_DETAILS", "Sélectionnez les champs de base de données à exporter." },
		{ "DE_ATTRIBPAGE_DATABASEFIELDS", "Champs de base de données :" },
		{ "DE_ATTRIBPAGE_SELECTEDFIELDS", "Cha&mps sélectionnés :" },

		// Data Export Inventory Criteria Page Resources.
		{ "DE_CRITERIAPAGE_HEADING", "Requête définie" },
		{ "DE_CRITERIAPAGE_DETAILS", "Définir la requête à exécuter sur la base de données sélectionnée" },
		{ "DE_CRITERIAPAGE_DEFINEQUERY", "&Modifier la requête..." },
		{ "DE_CRITERIAPAGE_DEFINEQUERYTIP", "Définir la requête à exécuter" },
		{ "DE_CRITERIAPAGE_FINDIN", "Rechercher dans :" } ,
		{ "DE_CRITERIAPAGE_QUERY", "Requête" } ,
        
        // Data Export Summary Page Resources.
		{ "DE_SUMMARYPAGE_HEADING", "Résumé" },
		{ "DE_SUMMARYPAGE_SAVEQUERY", "Enregistrer la configuration" },
		{ "DE_SUMMARYPAGE_SAVEQUERYTIP", "Enregistrer la requête à réutiliser" },
        { "DE_SUMMARYPAGE_EDITQUERY", "&Editer" },
		{ "DE_SUMMARYPAGE_EDITQUERYTIP", "Modifier la requête" },
        
	    // Data Export Mode Page Resources.
		{ "DE_MODEPAGE_HEADING", "Exécution de la requête" },
		{ "DE_MODEPAGE_DETAILS", "Sélectionnez le mode d'exécution de la requête." },
		{ "DE_MODEPAGE_INTEGRATEDQUERY", "Exécuter la requête sur cet &ordinateur" },
		{ "DE_MODEPAGE_ISOLATEDQUERY", "Exécuter la requête sur un &serveur à distance" },
		{ "DE_MODEPAGE_MODEDETAILS", "Description du mode d'exécution sélectionné de la requête :" },
		{ "DE_MODEPAGE_INTEGRATEDQUERYDETAILS", "Description : cette option exécute la requête à partir de cet ordinateur.\nSi vous cliquez sur le bouton Terminer, vous êtes invité à saisir le nom du fichier CSV où les résultats vont être enregistrés." },
		{ "DE_MODEPAGE_ISOLATEDQUERYDETAILS", "Description : utilisez cette option lors de l'interrogation d'une base de données volumineuse ou de l'exécution d'une requête complexe. Cette option est recommandée pour limiter l'exécution de telles requêtes.\nLorsque vous cliquez sur le bouton Terminer, un message vous invite à enregistrer la configuration de l'exportation, si vous ne l'avez pas encore fait. Pour exporter des données, vous devez exécuter spécialement DBExport (.ncf pour Netware) ou (.bat pour Windows NT/Windows 2000) sur le serveur à distance. Pour plus d'informations, reportez-vous à la documentation correspondante." },

	    // Data Export Saved Queries Page Resources.
		{ "DE_SAVEDPAGE_HEADING", "Requêtes de base de données d'inventaire" },
		{ "DE_SAVEDPAGE_DETAILS", "Sélectionnez une requête prédéfinie." },
        { "DE_SAVEDPAGE_SAVEDQUERIES", "Requêtes enregistrées :" } ,
        { "DE_SAVEDPAGE_OPENQUERY", "P&arcourir..." },
        { "DE_SAVEDPAGE_OPENQUERYTIP", "Parcourir et ouvrir les requêtes prédéfinies" },
		{ "DE_SAVEDPAGE_EDITQUERY", "&Editer" } ,
		{ "DE_SAVEDPAGE_EDITQUERYTIP", "Modifier la requête" },

	    // Data Export CSV Panel Resources.
		{ "DE_EXPORTCSV_TITLE", "Exportation des données vers CSV" },
		{ "DE_EXPORTCSV_NAMETITLE", "&Nom du fichier :" },
		{ "DE_EXPORTCSV_EXPORTBTN", "&Exporter" },
		{ "DE_EXPORTCSV_CANCELBTN", "A&nnuler" },
		{ "DE_EXPORTCSV_BROWSEBTNTIP", "Parcourir les répertoires" },
		{ "DE_EXPORTCSV_EXPORTBTNTIP", "Exporter dans le fichier" },
		{ "DE_EXPORTCSV_CANCELBTNTIP", "Annuler la boîte de dialogue d'exportation" },

		// Data Export file related resources.
		{ "DE_FILE_SAVE", "Voulez-vous enregistrer les modifications dans" },
		{ "DE_FILE_OVERWRITE", "Voulez-vous écraser" },
		{ "DE_FILEOPEN_ERROR", "Le fichier de configuration d'exportation de données indiqué n'existe pas." },
		{ "DE_FILE_OPEN", "Ouvrir" },
		{ "DE_FILEOPEN_EXPERROR", "Le fichier de configuration non valide ne va pas être ouvert.\nVous devez recréer le fichier de configuration." },
		{ "DE_FILEOPEN_SELECTERROR", "Vous devez sélectionner un fichier de configuration" },
		{ "DE_FILESAVE_NAMEERROR", "Spécifiez le nom d'un fichier de configuration." },
		{ "DE_FILE_SAVEIN", "Enregistrer dans" },
		{ "DE_FILE_EXPORTIN", "Exporter dans" },
		{ "DE_FILE_EXPEXTERROR", "La configuration ne sera pas enregistrée car l'extension du fichier n'est pas valide.\nIndiquez l'extension .EXP." },
		{ "DE_FILE_CSVEXTERROR", "Extension non valide du fichier CSV.\nIndiquez l'extension .CSV." },
		{ "DE_FILE_CSVNAMEERROR", "Spécifiez le fichier .CSV dans lequel les données d'inventaire vont être exportées." },
		{ "DE_FILE_CSVDIRERROR", "Erreur lors de la création des répertoires du fichier CSV.\nLe répertoire par défaut est utilisé pour l'exportation des données." },
		{ "DE_FILE_CSVNAMEINUSEERROR", "Ce fichier .CSV est déjà en cours d'utilisation. Indiquez le nom d'un autre fichier." },
		{ "DE_FILE_LOCALEERROR", "Le fichier de configuration ne sera pas chargé car il\nest destiné à une autre langue.\nVérifiez que vous utilisez le fichier de langue approprié." },
		{ "DE_FILE_READERROR", "Erreur lors de la lecture des détails de la configuration depuis" },
		{ "DE_FILE_READERRORCONTINUED", "\nExécutez l'outil Exportation des données pour recréer le fichier de configuration." },
		{ "DE_FILE_WRITEERROR", "Erreur lors de l'enregistrement des modifications de la configuration dans " },
		{ "DE_FILE_WRITEERRORCONTINUED", "\nVérifiez que l'espace disque est suffisant et que le répertoire dispose de droits en écriture." },
		{ "DE_FILE_OVERWRITEERROR", "Erreur lors de la tentative d'écrasement" },
		{ "DE_FILE_EXISTERROR", "Fichier de configuration introuvable." },
		{ "DE_CFGFILE_SITESERROR", "Les noms de site configurés sont introuvables dans la base de données sélectionnée.\nRéinitialisation des critères afin d'inclure tous les sites." },
		
		// Properties pane resources.
		{ "DE_PROPPANE_DBVENDOR", "Fournisseur de base de données = " },
		{ "DE_PROPPANE_DBIPADDRESS", "Adresse IP" } ,
		{ "DE_PROPPANE_DBPORT", "Port =" } ,
		{ "DE_PROPPANE_ATTRIB", "Champs de base de données :" },
		{ "DE_PROPPANE_FINDIN", "Rechercher dans :" } ,
		{ "DE_PROPPANE_QUERY", "Requête" } ,
		{ "DE_PROP_DEFFINDIN", "Base de données entière" },
		{ "DE_PROP_DEFCRITERIA", "Tous les postes de travail" },
		
		// Data Export resources
		{ "DE_DATAEXPORT_CONNECTIONERROR", "Impossible de poursuivre l'opération d'exportation des données car vous avez perdu la connexion\nà la base de données. Quittez l'exportation de données.\nRéexécutez l'outil d'exportation de données. Configurez au besoin la base de données." },
		{ "DE_DATAEXPORT_ANALYZING", "Analyse des critères d'exportation..." },
		{ "DE_DATAEXPORT_ACTIVE", "Exportation des données en cours..." },
		{ "DE_DATAEXPORT_CALLBACK", "postes de travail exportés..." },
		{ "DE_DATAEXPORT_QUERYCANCEL", "Voulez-vous annuler l'opération d'exportation ?" },
		{ "DE_DATAEXPORT_CANCEL", "Annuler" },
		{ "DE_DATAEXPORT_ERROR", "Erreur d'exportation de données.\nRetentez l'opération. Si cette erreur persiste, vérifiez que vous utilisez\nune configuration valide (attributs de base de données, critères d'inventaire)." },
		{ "DE_DATAEXPORT_RESULTSETEMPTY", "Aucun poste de travail de cette base de données ne correspond aux critères." },
		{ "DE_DATAEXPORT_CANCELLED", "Exportation annulée" },
		{ "DE_DATAEXPORT_ABORTED", "Exportation abandonnée" }
    };

    /**
     * ListResourceBundle calls this method when it builds its key lookup. The array returned must
     * therefore be fully filled by then, which the static initializer guarantees before any
     * instance exists. Per-instance or computed values would have to be produced here rather than
     * in the static field.
     */
    @Override
	public Object[][] getContents()
    {
        // The shared static table is returned directly, not copied, so every instance and every
        // call hands back the same array object. The long first-page details text is already a
        // single string at this point, because its concatenated literals are joined at compile
        // time, with the embedded blank lines as paragraph breaks.
        return m_Contents;
    }
}
