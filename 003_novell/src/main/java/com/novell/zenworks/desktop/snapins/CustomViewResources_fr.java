/*
 * Supplies the French display texts for a custom-views and data-export tool through Java's
 * resource-bundle mechanism. The class holds one fixed table of key/value pairs and nothing else.
 * ListResourceBundle calls getContents, copies the pairs into its own lookup map, and answers
 * getString or getObject requests by key from that map. Callers never touch the table directly;
 * they ask the bundle for a key, and the base class decides whether the answer comes from here or
 * from a parent bundle. Nothing in the class writes to the table after it is built, and the table
 * is shared by every instance.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * French member of a bundle family chosen by locale. ResourceBundle.getBundle matches the _fr
 * suffix for French locales. A key missing here is looked up in the parent bundle, if one exists,
 * before getString throws MissingResourceException. The base class does all lookup and caching, so
 * the only duty here is getContents, and getKeys reports this table's keys together with the
 * parent's. COLUMN_SEPARATOR and NEW_LINE hold a comma and a line break rather than prose, so
 * editing them changes whatever the reading code builds with them, not just the wording.
 */
public class CustomViewResources_fr extends ListResourceBundle
{
   /**
    * Each row is a pair: a String key and its non-null value. A null value, or a key that is not a
    * String, makes the first lookup fail while the base class builds its map. Rows go into that
    * map in order, so a repeated key keeps the later row. DE_FIRSTPAGE_DETAILS therefore resolves
    * to the text beginning "Créer, modifier ou supprimer", and the two DE_CUSTOMVIEW_ACTIVE rows
    * hold the same text. Some values begin with ".\n" or a space, or end with a space
    * (DE_FILE_SAVE, for example), so they read as pieces joined to other text; keep that spacing
    * when editing.
    */
   private static final Object [][] m_Contents =
   {
      {"COLUMN_SEPARATOR", ","},
      {"NEW_LINE", "\n"},
      {"DE_MENU_NAME", "Exportation des &données..."},
      {"DE_SNAPIN_NAME", "Vues personnalisées"},
      {"DE_SNAPIN_DESCRIPTION", "Exportation des données"},

      {"CV_MENU_NAME", "&Vues personnalisées..."},
      {"CV_SNAPIN_NAME", "Vues personnalisées"},
      {"CV_SNAPIN_DESCRIPTION", "Vues personnalisées"},

      {"DE_FRAME_TITLE", "Vues d'inventaire personnalisées"},
      {"DE_CVFRAME_TITLE", "Vues d'inventaire personnalisées"},
      {"DE_WIZARD_TITLE", "Assistant d'exportation des données"},

      {"DE_DEFEXPFILE_NAME", "Mon exportation"},
      {"DE_WEXPFILE_DESC", "Fichiers de configuration d'exportation de données ou de vues personnalisées (*.exp)"},
      {"DE_WCSVFILE_DESC", "Fichiers CSV (*.csv)"},

      {"DE_INVOKE_ERROR", "Impossible de lancer le snap-in des vues personnalisées. Configurez la base de données (cliquez sur Outils > Inventaire ZENworks > Configurer DB)."},
      {"DE_INVOKE_DBERROR", "Impossible de lancer le snap-in des vues personnalisées car la connexion avec la base de données n'a pas pu être établie.\nVérifiez que les propriétés de l'objet Base de données sont correctement configurées et que la base de données a démarré"},
      {"DE_INVOKE_DIRERROR", "L'exportation de données ne sera pas effectuée. Vérifiez que le répertoire de travail (\\CONSOLEONE\\<n°_version>\\REPORTING) existe bien."},
      {"DE_INVOKE_DBEMPTYERROR", "La base de données configurée est vide. Impossible d'exécuter des opérations sur des vues personnalisées."},
      {"DE_FIRSTPAGE_HEADING", "Interroger base données inventaire"},
      {"DE_FIRSTPAGE_HEADING2", "Pour exporter des données d'inventaire :"},
      {"DE_FIRSTPAGE_DETAILS",
       "Créez une nouvelle requête de base de données ou sélectionnez-en une prédéfinie.\n\nLa requête permet d'exporter les données depuis la base de données sélectionnée vers un fichier CSV (Comma Separated Value).\n\nLes autres outils peuvent utiliser ce dernier afin de générer des rapports d'inventaire formatés."},
      {"DE_FIRSTPAGE_DETAILS",
       "Créer, modifier ou supprimer des vues personnalisées.\n\n Pour modifier des vues personnalisées, il vous faut connaître le fichier exp dans lequel le nom de la vue a été stocké."},
      {"DE_INVOKE_ATTRIBERROR", "Erreur de construction du panneau des attributs de vues personnalisées."},
      {"DE_INVOKE_CRITERIAERROR", "Erreur d'appel de la boîte de dialogue des critères de vues personnalisées."},
      {"DE_ATTRIBPAGE_HEADING", "Champs de base de données"},
      {"DE_ATTRIBPAGE_DETAILS", "Sélectionnez les champs de base de données à exporter"},
      {"DE_ATTRIBPAGE_BOTH_DETAILS", "Sélectionnez les champs de base de données à exporter pour les postes de travail et les serveurs"},
      {"DE_ATTRIBPAGE_WS_DETAILS", "Sélectionnez les champs de base de données à exporter pour les postes de travail uniquement"},
      {"DE_ATTRIBPAGE_SERVERS_DETAILS", "Sélectionnez les champs de base de données à exporter pour les serveurs uniquement"},
      {"DE_ATTRIBPAGE_DATABASEFIELDS", "Champs de base de données :"},
      {"DE_ATTRIBPAGE_SELECTEDFIELDS", "Champs sélectionnés :"},
      {"DE_ATTRIBPAGE_DISPLAYCOUNT_CHKBOXNAME", "Afficher le nombre de machines uniques"},
      {"DE_ATTRIBPAGE_DISPLAYCOUNT_CHKBOXNAME_DESCRIPTION", "Grouper les rangées identiques et en afficher le nombre"},
      {"DE_CRITERIAPAGE_HEADING", "Résumé des requêtes"},
      {"DE_CRITERIAPAGE_DETAILS", "Définir la requête à exécuter sur la base de données sélectionnée"},
      {"DE_CRITERIAPAGE_DEFINEQUERY", "&Modifier la requête..."},
      {"DE_CRITERIAPAGE_DEFINEQUERYTIP", "Définir la requête à exécuter "},
      {"DE_CRITERIAPAGE_FINDIN", "Rechercher dans : "},
      {"DE_CRITERIAPAGE_QUERY", "Requête : "},
      {"DE_SUMMARYPAGE_HEADING", "Résumé"},
      {"DE_SUMMARYPAGE_SAVEQUERY", "&Enregistrer la configuration..."},
      {"DE_SUMMARYPAGE_SAVEQUERYTIP", "Enregistrer la requête à réutiliser"},
      {"DE_SUMMARYPAGE_EDITQUERY", "Édit&ion"},
      {"DE_SUMMARYPAGE_EDITQUERYTIP", "Modifier la requête"},
      {"DE_MODEPAGE_HEADING", "Exécution de la requête"},
      {"DE_MODEPAGE_DETAILS", "Sélectionnez le mode d'exécution de la requête."},
      {"DE_MODEPAGE_INTEGRATEDQUERY", "Exécuter la requête sur cet &ordinateur"},
      {"DE_MODEPAGE_ISOLATEDQUERY", "Exécuter la requête sur un &serveur distant"},
      {"DE_MODEPAGE_MODEDETAILS", "Description du mode d'exécution sélectionné de la requête :"},
      {"DE_MODEPAGE_INTEGRATEDQUERYDETAILS", "Description : cette option exécutera la requête à partir de cet ordinateur.\nVous devrez entrer un nom de fichier CSV dans lequel les résultats seront enregistrés."},
      {"DE_MODEPAGE_ISOLATEDQUERYDETAILS", "Description : utilisez cette option pour effectuer une requête sur une base de données volumineuse ou exécuter une requête complexe. Il est recommandé d'utiliser cette option afin de réduire le temps nécessaire à l'exécution de ces types de requêtes.\nPour exporter les données, vous devez exécuter DBExport(.ncf pour NetWare ou .bat pour Windows NT/2000) sur le serveur distant. Pour plus d'informations, consultez la documentation."},
      {"DE_MODEPAGE_ENCHEADING", "Sélectionnez l'option de codage pour l'exportation des données."},
      {"DE_MODEPAGE_ENCDEFAULT", "&Codage par défaut"},
      {"DE_MODEPAGE_ENCUNICODE", "Codage &Unicode"},
      {"DE_FILEPAGE_HEADING", "Exportation des données"},
      {"DE_FILEPAGE_DETAILS", "Pour exporter des données d'inventaire vers un fichier CSV ou XML, sélectionnez l'option Exportation. Par défaut, les données d'inventaire doivent être exportées vers un fichier CSV portant l'extension .CSV"},
      {"DE_ISOLATEDPAGE_HEADING", "Exécuter la requête sur un serveur distant"},
      {"DE_ISOLATEDPAGE_DETAILS", "Vous avez choisi d'exécuter la requête sur un serveur distant. Si vous cliquez sur le bouton Terminer, vous serez invité à enregistrer la configuration d'exportation, si vous ne l'avez pas déjà fait."},
      {"DE_FILE_SAVECONFIG", "Enregistrer la configuration"},
      {"DE_DATAEXPORT_QUERYSAVECONFIG", "Voulez-vous enregistrer les modifications apportées à la configuration"},
      {"DE_CRITERIAPAGE_QUERY_WARN", ". Cette requête a été modifiée afin qu'elle soit compatible avec la version actuelle de la base de données. Nous vous recommandons de revoir et éventuellement de modifier la requête pour obtenir des résultats plus précis."},
      {"DE_FILE_OVERWRITEOLDCONFIG", ".\nL'écrasement ne permet pas d'ouvrir la configuration\nà partir d'une ancienne version de l'outil Exportation des données."},
      {"DE_EXPORTCSV_TITLE", "Exportation des données et vues"},
      {"DE_EXPORTCSV_NAMETITLE", "&Nom du fichier :"},
      {"DE_EXPORTCSV_EXPORTBTN", "&Exporter"},
      {"DE_EXPORTCSV_CANCELBTN", "A&nnuler"},
      {"DE_EXPORTCSV_BROWSEBTNTIP", "Parcourir les répertoires"},
      {"DE_EXPORTCSV_EXPORTBTNTIP", "Exporter dans le fichier"},
      {"DE_EXPORTCSV_CANCELBTNTIP", "Annuler la boîte de dialogue d'exportation"},
      {"DE_FILE_SAVE", "Voulez-vous enregistrer les modifications dans "},
      {"DE_FILE_OVERWRITE", "Voulez-vous écraser "},
      {"DE_FILEOPEN_ERROR", "Le fichier de configuration d'exportation des données indiqué n'existe pas."},
      {"DE_FILE_OPEN", "Ouvrir "},
      {"DE_FILEOPEN_EXPERROR", "Le fichier de configuration non valide ne va pas être ouvert.\nVous devez recréer le fichier de configuration."},
      {"DE_FILEOPEN_SELECTERROR", "Vous devez sélectionner un fichier de configuration."},
      {"DE_FILESAVE_NAMEERROR", "Spécifiez le nom d'un fichier de configuration."},
      {"DE_FILE_SAVEIN", "Enregistrer dans "},
      {"DE_FILE_EXPORTIN", "Exporter dans "},
      {"DE_FILE_EXPEXTERROR", "La configuration ne sera pas enregistrée car le nom de fichier n'est pas valide.\nSpécifiez un nom de fichier valide avec l'extension .EXP."},
      {"DE_FILE_CSVERROR", "Nom de fichier non valide.\nSpécifiez un fichier possédant l'extension .CSV ou .XML."},
      {"DE_FILE_CSVEXTERROR", "Extension de fichier non valide.\nSpécifiez l'extension de fichier .CSV ou .XML."},
      {"DE_FILE_CSVNAMEERROR", "Spécifiez le fichier .CSV dans lequel les données d'inventaire vont être exportées."},
      {"DE_FILE_CSVDIRERROR", "Erreur de création du ou des répertoires pour le fichier.\nL'exportation de données va utiliser le répertoire par défaut "},
      {"DE_FILE_CSVNAMEINUSEERROR", "Ce fichier est déjà utilisé. Spécifiez un autre nom de fichier."},
      {"DE_FILE_LOCALEERROR", " Le fichier de configuration ne sera pas chargé car il\nest destiné à une autre langue.\nVérifiez que vous utilisez le fichier de langue approprié."},
      {"DE_FILE_READERROR", "Erreur lors de la lecture des détails de la configuration depuis "},
      {"DE_FILE_READERRORCONTINUED", ".\nLa version du fichier de configuration est ancienne ou le fichier est destiné à un autre type d'installation.\nExécutez le snap-in des vues personnalisées pour recréer le fichier de configuration."},
      {"DE_FILE_WRITEERROR", "Erreur lors de l'enregistrement des modifications de la configuration dans "},
      {"DE_FILE_WRITEERRORCONTINUED", ".\nVérifiez qu'il y a suffisamment d'espace sur le disque ou que le répertoire est accessible en écriture.\nLa vue personnalisée ne sera pas enregistrée dans la base de données"},

      {"DE_FILE_OVERWRITEERROR", "Erreur lors de la tentative d'écrasement "},

      {"DE_FILE_EXISTERROR", " Fichier de configuration introuvable."},
      {"DE_CFGFILE_SITESERROR", "Les noms de site configurés sont introuvables dans la base de données sélectionnée.\nRéinitialisation des critères afin d'inclure tous les sites."},
      {"DE_PROPPANE_DBVENDOR", "Fournisseur de base de données = "},
      {"DE_PROPPANE_DBIPADDRESS", "Adresse IP = "},
      {"DE_PROPPANE_DBPORT", "Port = "},
      {"DE_PROPPANE_ATTRIB", "Champs de base de données :"},
      {"DE_PROPCOUNT_ATTRIB", "Afficher le nombre : "},
      {"DE_PROPCOUNT_ENABLED", "Activé"},
      {"DE_PROPCOUNT_DISABLED", "Désactivé"},
      {"DE_PROPPANE_FINDIN", "Rechercher dans :"},
      {"DE_PROPPANE_QUERY", "Requête :"},
      {"DE_PROP_DEFFINDIN", "Base de données entière"},
      {"DE_PROP_DEFCRITERIA", "Tous les postes de travail"},
      {"DE_DATAEXPORT_CONNECTIONERROR",
       "Impossible d'effectuer les opérations de vue personnalisée car la connexion\nà la base de données a été perdue. Quittez CustomView.\nAppelez de nouveau CustomView et, si nécessaire, configurez la base de données."},
      {"DE_DATAEXPORT_ANALYZING", "Analyse des critères d'exportation..."},
      {"DE_DATAEXPORT_ACTIVE", "Exportation des données en cours..."},
      {"DE_DATAEXPORT_CALLBACK", " machines exportées..."},
      {"DE_DATAEXPORT_QUERYCANCEL", "Voulez-vous annuler l'opération d'exportation ?"},
      {"DE_DATAEXPORT_CANCEL", "Annuler"},
      {"DE_DATAEXPORT_ERROR", "Erreur d'exportation de données.\nRetentez l'opération. Si cette erreur persiste, vérifiez que vous utilisez\nune configuration valide (attributs de base de données, critères d'inventaire)."},
      {"DE_DATAEXPORT_RESULTSETEMPTY", "Aucune machine de cette base de données ne correspond aux critères."},
      {"DE_DATAEXPORT_CANCELLED", "Exportation annulée"},
      {"DE_DATAEXPORT_ABORTED", "Exportation abandonnée"},
      {"DE_INVOKE_INSTALLTYPEERROR", "L'opération sur les vues personnalisées ne sera pas effectuée. Impossible d'identifier le type d'installation."},

      {"DE_CRITERIAPAGE_SCOPE", "Afficher les périphériques dans la base de données :"},
      {"DE_CRITERIAPAGE_WS", "&Postes de travail"},
      {"DE_CRITERIAPAGE_WS_DESCRIPTION", "Les critères de requête concernent l'exportation des postes de travail uniquement."},
      {"DE_CRITERIAPAGE_SERVERS", "&Serveurs"},
      {"DE_CRITERIAPAGE_SERVERS_DESCRIPTION", "Les critères de requête concernent l'exportation des serveurs uniquement."},
      {"DE_CRITERIAPAGE_BOTH", "Les de&ux"},
      {"DE_CRITERIAPAGE_BOTH_DESCRIPTION", "Les critères de requête concernent l'exportation des postes de travail et des serveurs."},
      {"DE_CRITERIAPAGE_FILTER", "Activer le &filtre"},
      {"DE_CRITERIAPAGE_QUERYSCOPE", "La modification de l'étendue de l'exportation entraînera la réinitialisation des critères de requête\n et effacera les attributs sélectionnés. Voulez-vous modifier l'étendue ?."},

      {"DE_INVOKE_DBACCESSERROR", "Impossible de lancer l'exportation des données car la base de données est en cours de mise à niveau. Réessayez cette opération ultérieurement."},
      {"DE_DATAEXPORT_DBACCESSERROR", "La base de données est en cours de mise à niveau. Réessayez cette opération ultérieurement."},

      {"DE_INVOKE_HKTABLEERROR",
       "La base de données d'inventaire n'a pas été mise à niveau vers ZENworks for Desktops 4.0. \n" +
       "Migrez les informations d'inventaire existantes de la base de données \n" +
       "ZENworks for Desktops 3.x vers la base de données ZENworks for Desktops 4.0."},

      {"DE_INVOKE_HKTABLEERROR105",
       "La base de données configurée n'est pas compatible.\n" +
       "Vous essayez d'accéder à l'ancienne version de la base de données ZENworks.\n" +
       "L'exportation des données ne sera pas effectuée car des opérations d'exportation ne peuvent pas être exécutées."},
      {"DE_INVOKE_HKTABLEERROR106",
       "La base de données configurée n'est pas compatible.\n" +
       "Vous essayez d'accéder à la version ultérieure de la base de données ZENworks.\n" +
       "L'exportation des données ne sera pas effectuée car des opérations d'exportation ne peuvent pas être exécutées."},
      {"DE_WIZARD_BACKBTN_NAME", "Bouton Page précédente"},
      {"DE_WIZARD_NEXTBTN_NAME", "Bouton Page suivante"},
      {"DE_WIZARD_CANCELBTN_NAME", "Bouton Annuler l'exportation"},
      {"DE_WIZARD_FINISHBTN_NAME", "Bouton Terminer la configuration"},
      {"DE_WIZARD_HELPBTN_NAME", "Bouton Aide"},
      {"DE_MODEPAGE_INTEGRATEDQUERY_NAME", "Pour exporter les données, exécutez la requête à partir de cet ordinateur"},
      {"DE_MODEPAGE_ISOLATEDQUERY_NAME", "Pour exporter les données, exécutez la requête à partir d'un serveur distant"},
      {"DE_CRITERIAPAGE_WS_NAME", "Postes de travail"},
      {"DE_CRITERIAPAGE_SERVERS_NAME", "Serveurs"},
      {"DE_CRITERIAPAGE_BOTH_NAME", "Les deux"},
      {"DE_DATAEXPORT_PROGRESS", "Construction de l'Assistant des vues personnalisées d'inventaire..."},
      {"DE_CUSTOMVIEWNAME_LABEL", "Nom de vue personnalisée"},

      {"DE_CUSTOMVIEW_DBEXCEPTION_COULDNOTGETVERSION", "Impossible d'obtenir la version de la base de données d'inventaire.\nLes vues personnalisées sont uniquement prises en charge par les bases de données ZENworks version 6.5 et ultérieure"},
      {"DE_CUSTOMVIEW_DATABASE_INVALIDVERSION", "Les vues personnalisées sont uniquement prises en charge par les bases de données ZENworks version 6.5 et ultérieure"},

      {"DE_DELETEPAGE_HEADING", "Supprimer les vues personnalisées"},

      {"DE_SAVEDPAGE_NEW_CHKBOXNAME", "&Créer des vues personnalisées"},
      {"DE_SAVEDPAGE_HEADING", "Importer des vues personnalisées"},
      {"DE_SAVEDPAGE_HEADING_TEXT", "Sélectionner un fichier pour créer une nouvelle vue personnalisée"},
      {"DE_SAVEDPAGE_DETAILS", "Fichiers :"},
      {"DE_SAVEDPAGE_SAVEDQUERIES", "Vues personnalisées enregistrées :"},
      {"DE_SAVEDPAGE_OPENQUERY", "P&arcourir..."},
      {"DE_SAVEDPAGE_OPENQUERYTIP", "Rechercher et ouvrir la configuration définie précédemment "},
      {"DE_SAVEDPAGE_EDITQUERY", "Configurer une re&quête"},
      {"DE_SAVEDPAGE_EDITQUERYTIP", "Configurer une requête de vue personnalisée "},

      {"DE_FIRSTPAGE_NEWQUERY", "&Créer une vue personnalisée"},
      {"DE_FIRSTPAGE_NEWQUERY_NAME", "Créer une vue personnalisée"},

      {"DE_FIRSTPAGE_OPENQUERY", "&Modifier une vue personnalisée existante"},
      {"DE_FIRSTPAGE_OPENQUERY_NAME", "Modifier une vue personnalisée existante"},

      {"DE_FIRSTPAGE_DELETEVIEW", "&Supprimer des vues personnalisées"},
      {"DE_FIRSTPAGE_DELETEVIEW_NAME", "Supprimer des vues personnalisées"},

      {"DE_PROPPANE_CUSTOMVIEWNAME", "Vue personnalisée : "},
      {"DE_PROPPANE_CUSTOMVIEWNAME_HASBEENCREATED", " sera créé(e) dans la base de données"},
      {"DE_PROPPANE_CUSTOMVIEWNAME_HASBEENMODIFIED", " sera modifié(e) dans la base de données"},
      {"DE_CUSTOMVIEW_FILE_READERROR", "CustomViewName introuvable dans "},
      {"DE_CUSTOMVIEW_FILE_READERRORCONTINUED", ".\nSélectionnez un fichier de configuration dans lequel des vues personnalisées ont été enregistrées précédemment"},

      {"DE_CUSTOMVIEW_DELETION_WARNING", "La ou les vues personnalisées sélectionnées vont être supprimées de la base de données. Voulez-vous les supprimer ?"},
      {"CUSTOMVIEW_ADDBUTTON_NAME", "Ajouter"},
      {"CUSTOMVIEW_RESULTSBUTTON_NAME", "Afficher les résultats"},
      {"DE_CUSTOMVIEW_ACTIVE", "L'opération sur les vues personnalisées est en cours..."},
      {"DE_CUSTOMVIEW_ACTIVE", "L'opération sur les vues personnalisées est en cours..."},
      {"DE_CUSTOMVIEW_EXISTS", "Cette vue personnalisée existe déjà dans la base de données. Voulez-vous la remplacer ?"},
      {"DE_CUSTOMVIEW_SUCESSFULL", "L'opération sur les vues personnalisées est terminée"},
      {"CUSTOMVIEW_DELETE_CAPTION", "Sélectionner les vues personnalisées à supprimer"},
      {"CUSTOMVIEW_DELETEBUTTON_NAME", "Supprimer des vues"},
      {"DE_CUSTOMVIEW_TEXTAREA_CAPTION", "Vues existantes dans la base de données"},
      {"CUSTOMVIEW_ADVANCEDBUTTON_NAME", "Avancé"},

      {"DE_WXMLFILE_DESC", "Fichiers XML (*.xml)"},

      {"EXPORTTOFILE_CHKBOX__NAME", "Exporter vers un fichier"},
      {"CUSTOMVIEW_TEXTFIELD_LABEL", "Nom de vue personnalisée"},
      {"DATAEXPORT_CAPTION", "Exportation des données"},
      {"FNAME_TEXTFIELD_LABEL", "Nom de fichier"},
      {"SELECT_EXPORT_OPTION_LABEL", "Sélectionnez une option d'exportation."},

      {"OPTION_NONE", "Aucun"},
      {"OPTION_CSV", "Exporter au format CSV"},
      {"OPTION_XML", "Exporter au format XML"},
      {"OPTION_CUSTOM_VIEWS", "Générer des vues personnalisées"},

      {"EXPORTFILETYPE_CAPTION", "Options d'exportation"},
      {"EXPORTFILETYPE_CSV", "Exporter au format CSV"},
      {"EXPORTFILETYPE_XML", "Exporter au format XML"},

      {"CUSTOMVIEW_CAPTION", "Vues personnalisées"},
      {"FILEPANEL_CAPTION", "Enregistrer l'exportation"},

      {"CUSTOMVIEW_CHKBOX__NAME", "Générer des vues personnalisées"},

      {"BUTTON_VIEW", "&Affichage"},
      {"BUTTON_VIEW_TOOLTIP", "Afficher les résultats des vues personnalisées de la base de données"},
      {"BUTTON_MODIFY", "Édit&ion"},
      {"BUTTON_MODIFY_TOOLTIP", "Modifier la vue personnalisée dans la base de données"},
      {"BUTTON_DELETE", "&Supprimer"},
      {"BUTTON_DELETE_TOOLTIP", "Supprimer des vues personnalisées dans la base de données"},
      {"BUTTON_IMPORT", "&Importer"},
      {"BUTTON_IMPORT_TOOLTIP", "Créer des vues personnalisées à partir de fichiers de configuration précédemment enregistrés"},
      {"BUTTON_EXPORT", "&Exporter"},
      {"BUTTON_EXPORT_TOOLTIP", "Exporter des vues personnalisées vers des fichiers"},
      {"BUTTON_NEW", "&Nouveau"},
      {"BUTTON_NEW_TOOLTIP", "Créer des vues personnalisées"},
      {"CUSTOMVIEWLISTCAPTION", "Vues personnalisées : "},
      {"DE_FIRSTPAGE_HEADING_TEXT", "Créer et gérer des vues personnalisées pour des informations de base de données"},
      {"DE_CVNAMEPAGE_HEADING", "Nouvelle vue personnalisée"},
      {"DE_CVNAMEPAGE_HEADING_TEXT", "Ajouter un nom pour la nouvelle vue personnalisée"},
      {"DE_CVNAMEPAGE_EDITFIELDLABEL", "Nom de vue personnalisée"},
      {"BUTTON_OK", "&OK"},
      {"BUTTON_DETAILS", "&Détails supplémentaires..."},
   };

	/**
	 * ListResourceBundle calls this the first time a value is looked up on an instance, and reads
	 * every pair into its lookup map at that point. Java resolves the escapes in the literals, so
	 * "\\" is one backslash. DE_INVOKE_DIRERROR therefore shows
	 * \CONSOLEONE\<n°_version>\REPORTING, and "\n" is a line break. The strings joined with + in
	 * the DE_INVOKE_HKTABLEERROR entries are single constant strings, so each key still maps to
	 * exactly one value.
	 */
	public Object[][] getContents()
	{
		// Hands back the shared static array itself, not a copy, so every instance and caller sees
		// the same rows. The base class copies the pairs into its own map once per instance.
		// Changing the array afterwards does not change the answers from an instance already
		// loaded, while an instance that loads later would see the change. Each call returns that
		// same array, so repeated calls cost nothing beyond the single static table.
		return m_Contents;
	}
}
