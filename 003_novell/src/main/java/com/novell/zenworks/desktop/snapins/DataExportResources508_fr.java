package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for French locales through the _fr suffix on the base
 * name. A key missing here falls back to the parent bundle, and getString throws
 * MissingResourceException if no bundle in the chain has it. ListResourceBundle builds its lookup
 * map from getContents on first use. It throws NullPointerException if any key or value in the
 * table is null, and if a key appears twice, the later row replaces the earlier one. Each row must
 * therefore hold exactly a non-null String key followed by its non-null value.
 */
public class DataExportResources508_fr extends ListResourceBundle {

  // The collection ( member, string[2] ) representing the strings to localize
  private static final Object[][] m_Contents = { 
  /******menu info*************/
  {"DE508_MENU_NAME", "Exportation des données..."},
  {"DE508_MENU_DESCRIPTION", "Exporte les données d'inventaire vers un fichier .CSV (Comma Separated Value)."},
  {"CV508_MENU_NAME", "Vues personnalisées..."},
  {"CV508_MENU_DESCRIPTION", "Autorise les utilisateurs à créer des vues personnalisées dans la base de données."},
  
  /******WIZARD STRINGS*********/
  {"DE508_WIZARD_NAME", "Exportation de la base de données d'inventaire"},
  {"DE508_WIZARD_DESCRIPTION", "Assistant de base de données d'inventaire qui permet d'exporter les données d'inventaire vers un fichier .CSV (Comma Separated Value)"},
  {"DE508_WIZARD_BACKBTN_NAME", "Bouton Page précédente"},
  {"DE508_WIZARD_BACKBTN_DESCRIPTION", "Ouvre la page précédente qui est "},
  {"DE508_WIZARD_NEXTBTN_NAME", "Bouton Page suivante"},
  {"DE508_WIZARD_NEXTBTN_DESCRIPTION", "Ouvre la page suivante qui est "},
  {"DE508_WIZARD_CANCELBTN_NAME", "Bouton Annuler l'exportation"},
  {"DE508_WIZARD_CANCELBTN_DESCRIPTION", "Annule l'exportation des données."},
  {"DE508_WIZARD_FINISHBTN_NAME", "Bouton Terminer la configuration"},
  {"DE508_WIZARD_FINISHBTN_DESCRIPTION", "Termine la configuration et effectue l'exportation des données."},
  {"DE508_WIZARD_HELPBTN_NAME", "Bouton Aide"},
  {"DE508_WIZARD_HELPBTN_DESCRIPTION", "Affiche la rubrique d'aide."},
  /****AnalyzingPage***********/
  {"DE508_DATAEXPORT_ANALYZINGIMAGE_NAME", "Analyse des critères d'exportation de la base de données d'inventaire"},
  {"DE508_DATAEXPORT_ANALYZINGTEXT_NAME", "Analyse des critères d'exportation de la base de données d'inventaire"},
  {"DE508_DATAEXPORT_ANALYZING_DESCRIPTION", "Analyse des critères pour exporter les données d'inventaire à partir de la base de données sélectionnée."},
  
  /*******firstpage***********/
  {"DE508_FIRSTPAGE_TITLE", "Interroger la base de données d'inventaire"},
  {"DE508_FIRSTPAGE_NAME", "Interroger la base de données d'inventaire pour exporter les données d'inventaire"},
  {"DE508_FIRSTPAGE_DESCRIPTION", "Créez une requête de base de données ou sélectionnez-en une prédéfinie. La requête sera utilisée pour exporter les données à partir de la base de données sélectionnée dans un fichier .CSV (Comma Separated Value). Le fichier .CSV peut être utilisé par d'autres outils pour générer des rapports d'inventaire mis en forme."},
  {"DE508_FIRSTPAGE_HEADING", "&Interroger la base de données d'inventaire"},
  {"DE508_FIRSTPAGE_HEADING_NAME", "Interroger la base de données d'inventaire"},
  {"DE508_FIRSTPAGE_HEADING_DESCRIPTION", "Interroger la base de données d'inventaire pour exporter les données d'inventaire."},
  {"DE508_FIRSTPAGE_DETAILS_NAME", "Options d'interrogation de la base de données d'inventaire"},
  {"DE508_FIRSTPAGE_DETAILS_DESCRIPTION", "Créez une requête de base de données ou sélectionnez-en une prédéfinie. La requête sera utilisée pour exporter les données à partir de la base de données sélectionnée dans un fichier .CSV (Comma Separated Value). Le fichier .CSV peut être utilisé par d'autres outils pour générer des rapports d'inventaire mis en forme."},
  {"DE508_FIRSTPAGE_NEWQUERY_NAME", "Créer une requête de base de données"},
  {"DE508_FIRSTPAGE_NEWQUERY_DESCRIPTION", "Créez une requête de base de données pour exporter les données d'inventaire."},
  {"DE508_FIRSTPAGE_OPENQUERY_NAME", "Ouvrir une requête de base de données enregistrée"},
  {"DE508_FIRSTPAGE_OPENQUERY_DESCRIPTION", "Ouvrez une requête de base de données enregistrée pour exporter les données d'inventaire."},
  
  /**DataAttribsPage************/
  {"DE508_ATTRIBPAGE_TITLE", "Champs de base de données"},
  {"DE508_ATTRIBPAGE_NAME", "Champs de la base de données d'inventaire"},
  {"DE508_ATTRIBPAGE_DESCRIPTION", "Sélectionnez les champs de la base de données à exporter."},
  {"DE508_ATTRIBPAGE_HEADING_NAME","Champs de la base de données d'inventaire"},
  {"DE508_ATTRIBPAGE_HEADING_DESCRIPTION", "Champs de la base de données à utiliser pour l'exportation des données d'inventaire."},
  {"DE508_ATTRIBPAGE_DETAILS_NAME", "À propos des champs de la base de données d'inventaire"},
  {"DE508_ATTRIBPAGE_DETAILS_DESCRIPTION", "Sélectionnez les champs de la base de données à exporter."},
  {"DE508_ATTRIBPAGE_DETAILS_BOTH_DESCRIPTION", "Sélectionnez les champs de base de données à exporter pour les postes de travail et les serveurs."},
  {"DE508_ATTRIBPAGE_DETAILS_WS_DESCRIPTION", "Sélectionnez les champs de base de données à exporter pour les postes de travail uniquement."},
  {"DE508_ATTRIBPAGE_DETAILS_SERVERS_DESCRIPTION", "Sélectionnez les champs de base de données à exporter pour les serveurs uniquement."},
  {"DE508_INVOKE_ATTRIBERROR_NAME","Erreur lors de l'affichage des champs de la base de données d'inventaire"},
  {"DE508_INVOKE_ATTRIBERROR_DESCRIPTION","Erreur lors de l'élaboration du panneau d'attributs d'exportation des données."},
  
  
  /**DataCriteriaPage************/
  {"DE508_CRITERIAPAGE_TITLE", "Définir une requête"},
  {"DE508_CRITERIAPAGE_NAME", "Définir une requête de la base de données d'inventaire"},
  {"DE508_CRITERIAPAGE_DESCRIPTION", "Définir la requête à exécuter sur la base de données sélectionnée."},
  {"DE508_CRITERIAPAGE_FINDIN", "&Sites\u00a0:"},
  {"DE508_CRITERIAPAGE_FINDINLABEL_NAME", "Sites"},
  {"DE508_CRITERIAPAGE_FINDINLABEL_DESCRIPTION", "Recherchez les données d'inventaire à exporter à partir de l'intégralité de la base de données d'inventaire ou de sites sélectionnés uniquement."},
  {"DE508_CRITERIAPAGE_QUERY", "&Requête à exécuter\u00a0:"},
  {"DE508_CRITERIAPAGE_QUERYLABEL_NAME", "Requête à exécuter"},
  {"DE508_CRITERIAPAGE_QUERYLABEL_DESCRIPTION", "Détails de la requête d'inventaire pour l'exportation des données à partir de la base de données sélectionnée."},
  {"DE508_CRITERIAPAGE_HEADING_NAME", "Définir une requête de la base de données d'inventaire"},
  {"DE508_CRITERIAPAGE_HEADING_DESCRIPTION", "Requête d'inventaire à utiliser pour l'exportation des données d'inventaire."},
  {"DE508_INVOKE_CRITERIAERROR_NAME", "Appeler la définition de la requête de la base de données d'inventaire"},
  {"DE508_INVOKE_CRITERIAERROR_DESCRIPTION", "Erreur lors de l'appel de la boîte de dialogue Critères d'exportation des données."},
  {"DE508_CRITERIAPAGE_DETAILS_NAME", "Définir une requête de la base de données d'inventaire"},
  {"DE508_CRITERIAPAGE_DETAILS_DESCRIPTION", "Définir la requête à exécuter sur la base de données sélectionnée."},
  {"DE508_CRITERIAPAGE_DEFINEQUERY_NAME", "Bouton Éditer la requête de la base de données d'inventaire"},
  {"DE508_CRITERIAPAGE_DEFINEQUERY_DESCRIPTION", "Définir la requête à exécuter."},
  {"DE508_CRITERIAPAGE_FINDIN_NAME", "Rechercher dans toute la base de données ou dans les sites sélectionnés les postes qui remplissent les critères"},
  {"DE508_CRITERIAPAGE_FINDIN_DESCRIPTION", "Rechercher en fonction des critères d'exportation (base de données entière ou sites sélectionnés)."},
  {"DE508_CRITERIAPAGE_QUERY_NAME", "Critères de la requête de la base de données d'inventaire"},
  {"DE508_CRITERIAPAGE_QUERY_DESCRIPTION", "Critères de la requête pour l'exportation des données d'inventaire."},
  {"DE508_CRITERIAPAGE_FILTER_NAME", "Activer le filtre"},
  {"DE508_CRITERIAPAGE_FILTER_DESCRIPTION", "Active l'option de filtrage des données pour cette requête."},

  /*******SummaryPage******/
  {"DE508_SUMMARYPAGE_HEADING","&Résumé"},
  {"DE508_SUMMARYPAGE_TITLE","Résumé"},
  {"DE508_SUMMARYPAGE_NAME","Résumé"},
  {"DE508_SUMMARYPAGE_DESCRIPTION","Enregistrer la requête à réutiliser."},
  {"DE508_SUMMARYPAGE_HEADING_NAME","Résumé de configuration"},
  {"DE508_SUMMARYPAGE_HEADING_DESCRIPTION","Résumé des critères et des champs de base de données."},
  {"DE508_SUMMARYPAGE_DETAILS_NAME","Détails du résumé"},
  {"DE508_SUMMARYPAGE_DETAILS_DESCRIPTION","Résumé des critères et des champs de base de données pour l'exportation des données d'inventaire."},
  {"DE508_SUMMARYPAGE_SAVEQUERY_NAME","Bouton Enregistrer la configuration"},
  {"DE508_SUMMARYPAGE_SAVEQUERY_DESCRIPTION","Enregistrer la requête à réutiliser."},
  
  {"DE508_SUMMARYPAGE_SAVEFILECHOOSER_NAME","Enregistrer la configuration dans un fichier"},
  {"DE508_SUMMARYPAGE_SAVEFILECHOOSER_DESCRIPTION","Enregistrer la requête à réutiliser."},
  {"DE508_FILE_EXPEXTERROR_NAME", "Impossible d'enregistrer la configuration car le nom de fichier n'est pas valide"},
  {"DE508_FILE_EXPEXTERROR_DESCRIPTION","La configuration ne sera pas enregistrée car le nom de fichier n'est pas valide. Spécifiez un nom de fichier valide avec une extension de fichier .EXP."},
  {"DE508_FILE_OVERWRITE_NAME","Enregistrer la configuration et écraser"},
  {"DE508_FILE_OVERWRITE_DESCRIPTION","Voulez-vous écraser "},
  {"DE508_FILE_OVERWRITEERROR_NAME", "Enregistrement de la configuration, erreur d'écrasement"},
  {"DE508_FILE_OVERWRITEERROR_DESCRIPTION", "Erreur lors de la tentative d'écrasement "},
  {"DE508_FILESAVE_NAMEERROR_NAME", "Enregistrer la configuration dans un fichier"},
  {"DE508_FILESAVE_NAMEERROR_DESCRIPTION", "Spécifiez le nom d'un fichier de configuration."},
  {"DE508_FILE_WRITEERROR_NAME","Erreur d'enregistrement de la configuration"},
  {"DE508_FILE_WRITEERROR_DESCRIPTION","Erreur lors de l'enregistrement des modifications de la configuration dans "},
  {"DE508_FILE_WRITEERRORCONTINUED_DESCRIPTION","Vérifiez que l'espace disque est suffisant ou que le répertoire dispose de droits en écriture."},

  
  /***Mode page**********/
  {"DE508_MODEPAGE_TITLE", "Exécution de la requête"},
  {"DE508_MODEPAGE_NAME", "Exécution de la requête"},
  {"DE508_MODEPAGE_DESCRIPTION", "Sélectionnez le mode d'exécution de la requête qui exportera les données d'inventaire."},
  {"DE508_MODEPAGE_HEADING", "&Exécution de la requête"},
  {"DE508_MODEPAGE_INTEGRATEDQUERY_NAME", "Pour exporter les données, exécutez la requête à partir de cet ordinateur"},
  {"DE508_MODEPAGE_INTEGRATEDQUERY_DESCRIPTION", "Exécuter la requête à partir de cet ordinateur."},
  {"DE508_MODEPAGE_ISOLATEDQUERY_NAME", "Pour exporter les données, exécutez la requête à partir d'un serveur distant"},
  {"DE508_MODEPAGE_ISOLATEDQUERY_DESCRIPTION","Exécutez la requête à partir d'un serveur distant"},
  {"DE508_MODEPAGE_INTEGRATEDQUERYDETAILS_DESCRIPTION", "Description : Cette option exécute la requête à partir de cet ordinateur. Vous devez entrer un nom de fichier CSV dans lequel les résultats seront enregistrés."},
  {"DE508_MODEPAGE_ISOLATEDQUERYDETAILS_DESCRIPTION", "Description : utilisez cette option pour effectuer une requête sur une base de données volumineuse ou exécuter une requête complexe. Il est recommandé d'utiliser cette option afin de réduire le temps nécessaire à l'exécution de ces types de requêtes. Pour exporter les données, vous devez exécuter DBExport.ncf pour NetWare ou DBExport.bat pour Windows NT/2000 à partir du serveur distant. Pour plus d'informations, consultez la documentation."},
  
   {"DE508_MODEPAGE_ENCHEADING_NAME","Sélectionnez l'option de codage pour l'exportation des données."},
   {"DE508_MODEPAGE_ENCHEADING_DESCRIPTION","Sélectionnez l'option de codage pour l'exportation des données."},
   
   {"DE508_MODEPAGE_ENCDEFAULT_NAME","Codage par défaut"},
   {"DE508_MODEPAGE_ENCDEFAULT_DESCRIPTION","Codage par défaut"},
   {"DE508_MODEPAGE_ENCUNICODE_NAME","Codage Unicode"},
   {"DE508_MODEPAGE_ENCUNICODE_DESCRIPTION","Codage Unicode"},
  
  /***Isolated page page**********/
  {"DE508_ISOLATEDPAGE_TITLE", "Exécuter la requête sur un serveur distant"},
  {"DE508_ISOLATEDPAGE_NAME", "Exécuter la requête sur un serveur distant"},
  {"DE508_ISOLATEDPAGE_DESCRIPTION", "Vous avez choisi d'exécuter la requête sur un serveur distant."},
  {"DE508_ISOLATEDPAGE_HEADING_NAME", "Exécuter la requête sur un serveur distant."},
  {"DE508_ISOLATEDPAGE_HEADING_DESCRIPTION", "Exécuter la requête sur un serveur distan.t"},
  {"DE508_ISOLATEDPAGE_DETAILS_NAME", "Vous avez choisi d'exécuter la requête sur un serveur distant. Si vous cliquez sur le bouton Terminer, vous serez invité à enregistrer la configuration d'exportation, si vous ne l'avez pas déjà fait."},
  {"DE508_ISOLATEDPAGE_DETAILS_DESCRIPTION", "Vous avez choisi d'exécuter la requête sur un serveur distant. Si vous cliquez sur le bouton Terminer, vous serez invité à enregistrer la configuration d'exportation, si vous ne l'avez pas déjà fait."},
 
  
  /*******Query Save Configuration page *****************/
  {"DE508_DATAEXPORT_QUERYSAVECONFIG_NAME","Voulez-vous enregistrer les modifications apportées à la configuration"},
  {"DE508_DATAEXPORT_QUERYSAVECONFIG_DESCRIPTION","Voulez-vous enregistrer les modifications apportées à la configuration"},

  /*******Custom View page *****************/
  {"DE_CVPAGE_TITLE", "Vues personnalisées"},
  {"DE_CVPAGE_NAME", "Vues personnalisées"},
  {"DE_CUSTOMVIEW_DELETEBUTTON_NAME", "Supprimer des vues"},
  {"DE_CUSTOMVIEW_DELETEBUTTON_DESC", "Supprimer des vues de la base de données"},
  {"DE508_CUSTOMVIEW_TEXTAREA_CAPTION", "Vues existantes dans la base de données"},
  {"DE508_CUSTOMVIEW_TEXTAREA_CAPTION_DESCRIPTION", "Vues existantes dans la base de données"},
  {"DE_CUSTOMVIEW_ADVANCEDBUTTON_NAME", "Avancé"},
  {"DE_CUSTOMVIEW_ADVANCEDBUTTON_DESC", "Bouton Avancé de Vue personnalisée"},
  {"DE_CUSTOMVIEW_LABEL_NAME", "Nom de vue personnalisée"},
  {"DE_CUSTOMVIEW_LABEL_DESC","Entrez le nom de la vue personnalisée"},
  
  /***********SelectFileName****************/
  {"DE_FNAME_TEXTFIELD_LABEL_NAME", "Nom de fichier"},
  {"DE_FNAME_TEXTFIELD_LABEL_DESC", "Zone de texte du nom du fichier d'exportation"},
  {"DE_EXPORT_OPTION_NAME", "Sélectionner une option d'exportation"},
  {"DE_EXPORT_OPTION_DESC", "Sélectionner une option d'exportation afin d'exporter vers un fichier spécifique"},
  {"DE_SELECT_EXPORT_OPTION_LABEL_NAME", "Sélectionner une option d'exportation"},
  {"DE_SELECT_EXPORT_OPTION_LABEL_DESC", "Sélectionner une option d'exportation afin d'exporter vers un fichier spécifique"},
  {"DE508_EXPORTFILETYPE_CSV", "Exportation des données au format CSV"},
  {"DE508_EXPORTFILETYPE_CSV_DESC","Spécifiez le fichier .CSV dans lequel les données d'inventaire vont être exportées."},
  {"DE508_EXPORTFILETYPE_XML", "Exportation de données vers XML"},
  {"DE508_EXPORTFILETYPE_XML_DESC","Spécifiez le fichier .XML vers lequel les données d'inventaire seront exportées."},
  {"DE508_CUSTOMVIEW_CHKBOX__NAME", "Générer des vues personnalisées"},
  {"DE508_CUSTOMVIEW_CHKBOX__DESCRIPTION", "Générer des vues personnalisées pour les données d'inventaire"},
  /********Export File Page*********/
  {"DE508_FILEPAGE_TITLE", "Exportation des données"},
  {"DE508_FILEPAGE_NAME", "Exportation des données"},
  {"DE508_FILEPAGE_DESCRIPTION", "Spécifiez le fichier vers lequel les données d'inventaire seront exportées."},
  {"DE508_CVFILEPAGE_NAME", "Exportation des données"},
  {"DE508_CVFILEPAGE_DESCRIPTION", "Spécifiez le fichier vers lequel les données d'inventaire seront exportées."},
  {"DE508_FILEPAGE_HEADING_NAME","Exportation des données et vues"},
  {"DE508_FILEPAGE_HEADING_DESCRIPTION", "Exportation des données et vues"},
  {"DE508_FILEPAGE_DETAILS_NAME", "Spécifiez le fichier vers lequel les données d'inventaire seront exportées."},
  {"DE508_FILEPAGE_DETAILS_DESCRIPTION", "Spécifiez le fichier vers lequel les données d'inventaire seront exportées."},

  /*******Standard and Saved Queries page****************/

  {"DE508_SAVEDPAGE_SAVEDQUERIES","&Requêtes enregistrées :"},
  {"DE508_SAVEDPAGE_TITLE", "Requêtes de base de données d'inventaire"},
  {"DE508_SAVEDPAGE_NAME", "Requêtes de base de données d'inventaire"},
  {"DE508_SAVEDPAGE_DESCRIPTION", "Sélectionnez une requête prédéfinie."},
  {"DE508_SAVEDPAGE_HEADING_NAME","Requêtes de base de données d'inventaire"},
  {"DE508_SAVEDPAGE_HEADING_DESCRIPTION", "Requêtes de base de données d'inventaire."},
  {"DE508_SAVEDPAGE_DETAILS_NAME", "Sélectionnez une requête prédéfinie"},
  {"DE508_SAVEDPAGE_DETAILS_DESCRIPTION", "Sélectionnez une requête prédéfinie."},
  {"DE508_SAVEDPAGE_SAVEDQUERIES_NAME","Requêtes enregistrées"},
  {"DE508_SAVEDPAGE_SAVEDQUERIES_DESCRIPTION", "Liste les requêtes prédéfinies."},
  {"DE508_SAVEDPAGE_LISTQUERIES_NAME","Requêtes enregistrées disponibles"},
  {"DE508_SAVEDPAGE_LISTQUERIES_DESCRIPTION","Liste les requêtes prédéfinies."},
  
  {"DE508_SAVEDPAGE_OPENQUERY_NAME","Bouton Parcourir"},
  {"DE508_SAVEDPAGE_OPENQUERY_DESCRIPTION","Parcourir et ouvrir les requêtes prédéfinies."},
  {"DE508_SAVEDPAGE_EDITQUERY_NAME","Bouton Éditer"},
  {"DE508_SAVEDPAGE_EDITQUERY_DESCRIPTION","Éditer la requête sélectionnée."},
  
  {"DE508_SAVEDPAGE_OPENFILECHOOSER_NAME", "Ouvrir"},
  {"DE508_SAVEDPAGE_OPENFILECHOOSER_DESCRIPTION", "Parcourir et ouvrir les requêtes prédéfinies."},
  {"DE508_FILEOPEN_EXPERROR_NAME", "Ouverture de la configuration, erreur de fichier non valide"},
  {"DE508_FILEOPEN_EXPERROR_DESCRIPTION", "Le fichier de configuration non valide ne sera pas ouvert. Vous devez recréer ce fichier."},
  {"DE508_FILEOPEN_ERROR_NAME", "Ouverture de la configuration, fichier manquant"},
  {"DE508_FILEOPEN_ERROR_DESCRIPTION", "Le fichier de configuration d'exportation des données indiqué n'existe pas."},
  {"DE508_FILE_READERROR_NAME", "Lire la configuration à partir du fichier"},
  {"DE508_FILE_READERROR_DESCRIPTION", "Erreur lors de la lecture des détails de la configuration depuis "},
  {"DE508_FILE_READERRORCONTINUED_DESCRIPTION", "Ce fichier de configuration est une version antérieure ou est conçu pour un autre type d'installation. Lancez l'outil d'exportation des données pour recréer le fichier de configuration."},
  {"DE508_CFGFILE_SITESERROR_NAME", "Erreur de configuration du site"},
  {"DE508_CFGFILE_SITESERROR_DESCRIPTION", "Les noms des sites configurés sont introuvables dans la base de données sélectionnée. Réinitialisation des critères pour inclure tous les sites."},
  
  /********Export CSV Dialog********/
  {"DE508_EXPORTCSV_NAMETITLE_NAME","Nom de fichier"},
  {"DE508_EXPORTCSV_NAMETITLE_DESCRIPTION","Nom du fichier CSV (Comma Separated Value) dans lequel les données d'inventaire doivent être exportées."},
  {"DE508_EXPORTCSV_EXPORTBTN_NAME","Bouton Exporter"},
  {"DE508_EXPORTCSV_EXPORTBTN_DESCRIPTION","Exporter les données d'inventaire dans le fichier CSV (Comma Separated Value)."},
  {"DE508_EXPORTCSV_CANCELBTN_NAME","Bouton Annuler"},
  {"DE508_EXPORTCSV_CANCELBTN_DESCRIPTION","Annuler l'exportation des données."},
  {"DE508_EXPORTCSV_BROWSEBTN_NAME","Bouton Parcourir les répertoires"},
  {"DE508_EXPORTCSV_BROWSEBTN_DESCRIPTION","Parcourez les répertoires pour sélectionner le répertoire cible du fichier CSV (Comma Separated Value) exporté."},  
  /********Export CSV Command********/
  {"DE508_DATAEXPORT_ACTIVE_NAME","Exportation de la base de données d'inventaire"},
  {"DE508_DATAEXPORT_ACTIVE_DESCRIPTION","Exportation des données en cours."},
  {"DE508_DATAEXPORT_CALLBACK_DESCRIPTION"," machines exportées."},
  {"DE508_DATAEXPORT_CANCEL_NAME","Bouton Annuler"},
  {"DE508_DATAEXPORT_CANCEL_DESCRIPTION","Annuler l'exportation des données."},
  
  {"DE508_FILE_CSVEXPORT_NAME", "Exportation des données au format CSV"},
  {"DE508_FILE_CSVERROR_NAME","Exportation des données au format CSV, nom de fichier non valide"},
  {"DE508_FILE_CSVERROR_DESCRIPTION", "Nom de fichier CSV non valide. Spécifiez un nom de fichier valide avec une extension .CSV."},
  {"DE508_FILE_CSVEXTERROR_NAME","Exportation des données au format CSV, extension de fichier non valide"},
  {"DE508_FILE_CSVEXTERROR_DESCRIPTION", "Extension de fichier non valide pour le fichier CSV. Indiquez .CSV comme extension de fichier."},
  {"DE508_FILE_CSVNAMEERROR_NAME","Exportation des données au format CSV, nom de fichier manquant"},
  {"DE508_FILE_CSVNAMEERROR_DESCRIPTION", "Spécifiez le fichier .CSV dans lequel les données d'inventaire vont être exportées."},
  {"DE508_FILE_CSVDIRERROR_NAME","Exportation des données au format CSV, répertoire non valide"},
  {"DE508_FILE_CSVDIRERROR_DESCRIPTION", "Erreur lors de la création du répertoire pour le fichier CSV. Le répertoire par défaut sera utilisé pour l'exportation des données "},
  {"DE508_DATAEXPORT_CONNECTIONERROR_NAME","Exportation des données au format CSV, erreur de connexion à la base de données"},
  {"DE508_DATAEXPORT_CONNECTIONERROR_DESCRIPTION","Impossible de continuer l'exportation des données car la connexion à la base de données est perdue. Quittez l'exportation des données. Exécutez de nouveau l'outil Exportation des données. Configurez la base de données, si nécessaire."},
  
  {"DE508_DATAEXPORT_QUERYCANCEL_NAME","Annuler l'exportation de la base de données d'inventaire"},
  {"DE508_DATAEXPORT_QUERYCANCEL_DESCRIPTION","Voulez-vous annuler l'opération d'exportation ?"},
  {"DE508_DATAEXPORT_ERROR_NAME","Erreur lors de l'exportation des données au format CSV"},
  {"DE508_DATAEXPORT_ERROR_DESCRIPTION", "Erreur lors de l'exportation des données. Retentez l'opération. Si l'erreur persiste, vérifiez que vous utilisez une configuration valide qui comprend les attributs de base de données et les critères d'inventaire."},
  
  {"DE508_DATAEXPORT_RESULTSETEMPTY_NAME","Aucune donnée exportée au format CSV"},
  {"DE508_DATAEXPORT_RESULTSETEMPTY_DESCRIPTION","Aucune machine de cette base de données ne correspond aux critères."},
  
  /********Invoke Export CSV********/
  {"DE508_INVOKE_ERROR_NAME","Erreur lors du lancement de l'exportation des données car la configuration est insuffisante"},
  {"DE508_INVOKE_ERROR_DESCRIPTION","Impossible de lancer l'exportation des données. Configurez la base de données (cliquez sur Outils > Inventaire ZENworks > Configurer DB)."},
  {"DE508_INVOKE_DBERROR_NAME","Erreur de connexion à la base de données lors du lancement de l'exportation des données"},
  {"DE508_INVOKE_DBERROR_DESCRIPTION","Impossible de lancer l'exportation des données car la connexion à la base de données ne peut pas être établie. Vérifiez que les propriétés de l'objet Base de données sont correctement configurées."},
  {"DE508_INVOKE_DBEMPTYERROR_NAME","L'exportation des données ne sera pas lancée car la base de données d'inventaire sélectionnée est vide"},
  {"DE508_INVOKE_DBEMPTYERROR_DESCRIPTION","La base de données configurée est vide. L'exportation des données ne sera pas effectuée car des opérations d'exportation ne peuvent pas être exécutées."},
  {"DE508_INVOKE_DIRERROR_NAME","Erreur lors du lancement de l'exportation des données car le répertoire de travail n'est pas valide"},
  {"DE508_INVOKE_DIRERROR_DESCRIPTION","L'exportation des données ne va pas se poursuivre. Vérifiez que le répertoire de travail \\CONSOLEONE\\<version_no>\\REPORTING existe."},
  {"DE508_FILE_LOCALEERROR_NAME","Erreur relative à des paramètres régionaux incorrects lors du chargement de la configuration d'exportation des données"},
  {"DE508_FILE_LOCALEERROR_DESCRIPTION"," fichier de configuration ne sera pas chargé car il s'adresse à des paramètres régionaux de langue différents. Vérifiez que vous utilisez le fichier des paramètres régionaux de langue approprié."},   
  {"DE508_FILE_EXISTERROR_NAME","Erreur lors du chargement de l'exportation des données, le fichier de configuration est manquant"},
  {"DE508_FILE_EXISTERROR_DESCRIPTION"," Fichier de configuration introuvable."},
  
  {"DE508_INVOKE_INSTALLTYPEERROR_NAME","Erreur de lancement de l'exportation des données car le type d'installation est impossible à identifier"},
  {"DE508_INVOKE_INSTALLTYPEERROR_DESCRIPTION","L'exportation des données ne va pas se poursuivre. Vérifiez que le fichier (\\CONSOLEONE\\<n°_version>\\BIN\\QUERY.PROPERTIES) existe."},
  
   
  /**DataCriteriaPage************/
  {"DE508_CRITERIAPAGE_WS_NAME", "Postes de travail"},
  {"DE508_CRITERIAPAGE_WS_DESCRIPTION", "Définir les critères de requête pour l'exportation des postes de travail uniquement."},
  {"DE508_CRITERIAPAGE_SERVERS_NAME", "Serveurs"},
  {"DE508_CRITERIAPAGE_SERVERS_DESCRIPTION", "Définir les critères de requête pour l'exportation des serveurs uniquement."},
  {"DE508_CRITERIAPAGE_BOTH_NAME", "Les deux"},
  {"DE508_CRITERIAPAGE_BOTH_DESCRIPTION", "Définir les critères de requête pour l'exportation des postes de travail et des serveurs."},
  
  {"DE508_CRITERIAPAGE_SCOPE", "Exporter :"},
  {"DE508_CRITERIAPAGE_SCOPELABEL_NAME", "Option d'exportation"},
  {"DE508_CRITERIAPAGE_SCOPELABEL_DESCRIPTION", "Rechercher les données d'inventaire à exporter à partir de l'intégralité de la base de données d'inventaire ou à partir de l'inventaire des postes de travail ou des serveurs uniquement."},
  
  {"DE508_CRITERIAPAGE_QUERYSCOPE_NAME","Modifier l'étendue de l'exportation"},
  {"DE508_CRITERIAPAGE_QUERYSCOPE_DESCRIPTION","La modification de l'étendue de l'exportation entraînera la réinitialisation des critères de requête et effacera les attributs sélectionnés. Voulez-vous modifier l'étendue ?."},
  
  {"DE508_INVOKE_DBACCESSERROR_NAME","Impossible de lancer l'exportation des données car la base de données est en cours de mise à niveau. Réessayez cette opération ultérieurement."},
  {"DE508_INVOKE_DBACCESSERROR_DESCRIPTION","Impossible de lancer l'exportation des données car la base de données est en cours de mise à niveau. Réessayez cette opération ultérieurement."},
  {"DE508_DATAEXPORT_DBACCESSERROR_NAME","La base de données est en cours de mise à niveau. Réessayez cette opération ultérieurement."},
  {"DE508_DATAEXPORT_DBACCESSERROR_DESCRIPTION","La base de données est en cours de mise à niveau. Réessayez cette opération ultérieurement."},
  {"DE508_INVOKE_HKTABLEERROR_NAME","La base de données d'inventaire n'a pas été mise à niveau vers la dernière version. \nMigrez les informations d'inventaire existantes depuis \nl'ancienne version."},
  {"DE508_INVOKE_HKTABLEERROR_DESCRIPTION","La base de données d'inventaire n'a pas été mise à niveau vers la dernière version. \nMigrez les informations d'inventaire existantes depuis \nl'ancienne version."},
  
  {"DE508_INVOKE_HKTABLEERROR101_NAME","La base de données configurée est vide. Impossible d'effectuer les opérations d'exportation de données."},
  {"DE508_INVOKE_HKTABLEERROR101_DESCRIPTION","La base de données configurée est vide. Impossible d'effectuer les opérations d'exportation de données."},

  {"DE508_INVOKE_HKTABLEERROR102_NAME","La base de données d'inventaire n'a pas été mise à niveau vers la dernière version. \nMigrez les informations d'inventaire existantes depuis \nl'ancienne version."},
  {"DE508_INVOKE_HKTABLEERROR102_DESCRIPTION","La base de données d'inventaire n'a pas été mise à niveau vers la dernière version. \nMigrez les informations d'inventaire existantes depuis \nl'ancienne version."},

  {"DE508_INVOKE_HKTABLEERROR103_NAME","La base de données est en cours de mise à niveau. Réessayez cette opération ultérieurement."},
  {"DE508_INVOKE_HKTABLEERROR103_DESCRIPTION","La base de données est en cours de mise à niveau. Réessayez cette opération ultérieurement."},

  {"DE508_INVOKE_HKTABLEERROR105_NAME","La base de données configurée n'est pas compatible.\nVous essayez d'accéder à l'ancienne version de la base de données ZENworks.\nL'exportation des données ne sera pas effectuée car des opérations d'exportation ne peuvent pas être exécutées."},
  {"DE508_INVOKE_HKTABLEERROR105_DESCRIPTION","La base de données configurée n'est pas compatible.\nVous essayez d'accéder à l'ancienne version de la base de données ZENworks.\nL'exportation des données ne sera pas effectuée car des opérations d'exportation ne peuvent pas être exécutées."},

  {"DE508_INVOKE_HKTABLEERROR106_NAME","La base de données configurée n'est pas compatible.\nVous essayez d'accéder à la version ultérieure de la base de données ZENworks.\nL'exportation des données ne sera pas effectuée car des opérations d'exportation ne peuvent pas être exécutées."},
  {"DE508_INVOKE_HKTABLEERROR106_DESCRIPTION","La base de données configurée n'est pas compatible.\nVous essayez d'accéder à la version ultérieure de la base de données ZENworks.\nL'exportation des données ne sera pas effectuée car des opérations d'exportation ne peuvent pas être exécutées."},

  
  /**ProgressPage***************************/
  {"DE508_DATAEXPORT_PROGRESSIMAGE_NAME", "Élaboration de l'assistant de base de données d'inventaire"},
  {"DE508_DATAEXPORT_PROGRESSTEXT_NAME", "Élaboration de l'assistant de base de données d'inventaire"},
  {"DE508_DATAEXPORT_PROGRESS_DESCRIPTION", "Élaboration de l'assistant de base de données d'inventaire."}
  
};

  //-------------------------------------------------------------------------
  // Local methods
  //-------------------------------------------------------------------------

  // Override from ListResourceBundle
  public Object[][] getContents() {return m_Contents;}
}
