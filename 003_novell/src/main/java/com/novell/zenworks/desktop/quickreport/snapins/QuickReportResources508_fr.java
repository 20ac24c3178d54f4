/*
 * Supplies the French text for the Quick Report wizard, menu and error dialogs as a Java
 * ListResourceBundle. Callers look up these strings by key, and the `_fr` suffix lets
 * ResourceBundle.getBundle pick this class for French locales when the base name
 * QuickReportResources508 is requested. The key/value table is built once in a static initializer
 * and handed to the base class through getContents. The base class turns the table into its lookup
 * map on first use, so nothing here runs per lookup. Keys not listed here resolve through the
 * parent bundle chain that ResourceBundle sets up.
 */
package com.novell.zenworks.desktop.quickreport.snapins;

import java.util.ListResourceBundle;

/**
 * This class contains all of the resources for the Quick Reporting service.
 */
public class QuickReportResources508_fr extends ListResourceBundle
{
	/**
	 * Holds every key/value pair of this bundle, each inner array being exactly two elements: a
	 * String key followed by its French String value. It is static and final, so all instances of
	 * the bundle share one table that is built once and never reassigned. Its elements stay
	 * mutable, since arrays cannot be frozen.
	 */
	private static final Object[][] m_Contents;
	
	/**
	 * Runs once, when the class is first initialized by the JVM, before getContents can be called
	 * on any instance. Every lookup therefore sees the same fully built table.
	 */
	static
	{
		m_Contents = new Object[][]
		{			
			{"508_FIRSTPAGE_NAME","Gérer un rapport rapide"},
                        {"508_FIRSTPAGE_DESCRIPTION","Créez un rapport rapide, ou modifiez ou supprimez un ou plusieurs rapports rapides existants."},
			{"508_FIRSTPAGE_LIST_NAME","Liste de fichiers de configuration"},
                        {"508_FIRSTPAGE_LIST_DESCRIPTION","Répertorier les fichiers de configuration présents dans le répertoire sélectionné"},
			{"508_TEXTAREA_CAPTION_NAME","Rapports rapides existants"},
                        {"508_TEXTAREA_CAPTION_DESCRIPTION","Rapports rapides existants"},
			{"508_FIRSTPAGE_EXP_LABEL_NAME","Chemin d''accès au fichier EXP"},
                        {"508_FIRSTPAGE_EXP_LABEL_DESCRIPTION","Étiquette du chemin d''accès au fichier EXP"},
			{"508_FIRSTPAGE_EXP_PATH_NAME","Chemin d''accès au fichier EXP"},
                        {"508_FIRSTPAGE_EXP_PATH_DESCRIPTION","Affiche le chemin d''accès au fichier EXP"},
			{"508_FIRSTPAGE_EXP_BROWSE_NAME","Parcourir"},
                        {"508_FIRSTPAGE_EXP_BROWSE_DESCRIPTION","Sélectionner le chemin d''accès aux fichiers EXP"},
			{"DE508_WIZARD_NEXTBTN_DESCRIPTION","Ouvre la page suivante qui est "},
                        {"DE508_ATTRIBPAGE_TITLE","Champs de base de données"},
			{"DE508_CRITERIAPAGE_HEADING_NAME","Résumé des requêtes"},
			{"DE508_CRITERIAPAGE_HEADING_DESCRIPTION","Requête d''inventaire à utiliser pour la définition d''un rapport rapide."},
			{"DE508_CRITERIAPAGE_DETAILS_NAME","Définir la requête à exécuter sur la base de données sélectionnée"},
			{"DE508_CRITERIAPAGE_DETAILS_DESCRIPTION","Définir la requête à exécuter sur la base de données sélectionnée."},
			{"DE508_CRITERIAPAGE_WS_NAME","Postes de travail"},
			{"DE508_CRITERIAPAGE_WS_DESCRIPTION","Définir les critères de requête pour l'exportation des postes de travail uniquement."},
			{"DE508_CRITERIAPAGE_SERVERS_NAME","Serveurs"},
			{"DE508_CRITERIAPAGE_SERVERS_DESCRIPTION","Définir les critères de requête pour l'exportation des serveurs uniquement."},
			{"DE508_CRITERIAPAGE_BOTH_NAME","Les deux"},
			{"DE508_CRITERIAPAGE_BOTH_DESCRIPTION","Définir les critères de requête pour l'exportation des postes de travail et des serveurs."},
			{"DE508_CRITERIAPAGE_QUERY","&Requête à exécuter\u00a0:"},
			{"DE508_CRITERIAPAGE_QUERYLABEL_NAME","Requête à exécuter"},
			{"DE508_CRITERIAPAGE_QUERYLABEL_DESCRIPTION","Détails de la requête d'inventaire pour l'exportation des données à partir de la base de données sélectionnée."},
			{"DE508_CRITERIAPAGE_QUERY_NAME","Critères de la requête de la base de données d'inventaire"},
			{"DE508_CRITERIAPAGE_QUERY_DESCRIPTION","Critères de la requête pour l'exportation des données d'inventaire."},
			{"DE508_CRITERIAPAGE_FILTER_NAME","Activer le filtre"},
			{"DE508_CRITERIAPAGE_FILTER_DESCRIPTION","Active l'option de filtrage des données pour cette requête."},
			{"DE508_CRITERIAPAGE_DEFINEQUERY_NAME","Bouton Éditer la requête de la base de données d'inventaire"},
			{"DE508_CRITERIAPAGE_DEFINEQUERY_DESCRIPTION","Définir la requête à exécuter."},
			{"DE508_CRITERIAPAGE_TITLE","Définir une requête"},
                        {"DE508_WIZARD_BACKBTN_DESCRIPTION","Ouvre la page précédente qui est "},
                        {"DE508_ATTRIBPAGE_TITLE","Champs de base de données"},
                        {"DE508_WIZARD_NEXTBTN_DESCRIPTION","Ouvre la page suivante qui est "},
                        {"DE508_SUMMARYPAGE_TITLE","Résumé"},
			{"DE508_INVOKE_CRITERIAERROR_NAME","Appeler la définition de la requête de la base de données d'inventaire"},
                        {"DE508_INVOKE_CRITERIAERROR_DESCRIPTION","Erreur lors de l'appel de la boîte de dialogue Critères d'exportation des données."},
			{"DE508_INVOKE_ATTRIBERROR_NAME","Erreur lors de l'affichage des champs de la base de données d'inventaire"},
                        {"DE508_INVOKE_ATTRIBERROR_DESCRIPTION","Erreur lors de l''élaboration du panneau d''attributs de rapport rapide."},
			{"DE508_ATTRIBPAGE_HEADING_NAME","Champs de la base de données d'inventaire"},
			{"DE508_ATTRIBPAGE_HEADING_DESCRIPTION","Champs de la base de données à utiliser pour l'exportation des données d'inventaire."},
			{"DE508_ATTRIBPAGE_DETAILS_NAME","À propos des champs de la base de données d'inventaire"},
			{"DE508_ATTRIBPAGE_DETAILS_DESCRIPTION","Sélectionnez les champs de la base de données à exporter."},
			{"DE508_ATTRIBPAGE_DETAILS_BOTH_DESCRIPTION","Sélectionnez les champs de base de données à exporter pour les postes de travail et les serveurs."},
			{"DE508_ATTRIBPAGE_DETAILS_WS_DESCRIPTION","Sélectionnez les champs de base de données à exporter pour les postes de travail uniquement."},
			{"DE508_ATTRIBPAGE_DETAILS_SERVERS_DESCRIPTION","Sélectionnez les champs de base de données à exporter pour les serveurs uniquement."},
			{"DE508_ATTRIBPAGE_DETAILS_DESCRIPTION","Sélectionnez les champs de la base de données à exporter."},
			{"DE508_CRITERIAPAGE_TITLE","Définir une requête"},
			{"DE508_FIRSTPAGE_TITLE","Gérer des rapports rapides"},
			{"DE508_SUMMARYPAGE_SAVEFILECHOOSER_NAME","Enregistrer la configuration dans un fichier"},
			{"DE508_SUMMARYPAGE_SAVEFILECHOOSER_DESCRIPTION","Enregistrer la requête à réutiliser."},
			{"DE508_FILE_EXPEXTERROR_NAME","Impossible d'enregistrer la configuration car le nom de fichier n'est pas valide"},
			{"DE508_FILE_EXPEXTERROR_DESCRIPTION","La configuration ne sera pas enregistrée car le nom de fichier n'est pas valide. Spécifiez un nom de fichier valide avec une extension de fichier .EXP."},
			{"DE508_FILE_OVERWRITE_NAME","Enregistrer la configuration et écraser"},
			{"DE508_FILE_OVERWRITE_DESCRIPTION","Voulez-vous écraser "},
			{"DE508_FILE_OVERWRITEERROR_NAME","Enregistrement de la configuration, erreur d'écrasement"},
			{"DE508_FILE_OVERWRITEERROR_DESCRIPTION","Erreur lors de la tentative d'écrasement "},
			{"DE508_FILESAVE_NAMEERROR_NAME","Enregistrer la configuration dans un fichier"},
			{"DE508_FILESAVE_NAMEERROR_DESCRIPTION","Spécifiez le nom d'un fichier de configuration."},
			{"DE508_FILE_EXISTERROR_NAME","Erreur lors du chargement d''un rapport rapide, fichier de configuration manquant"},
			{"DE508_FILE_EXISTERROR_DESCRIPTION"," fichier de configuration introuvable."},
			{"508_INVOKE_HKTABLEERROR101_NAME","La base de données d''inventaire ZENworks est vide."},
			{"508_INVOKE_HKTABLEERROR101_DESCRIPTION","La base de données d''inventaire ZENworks est vide."},
			{"508_INVOKE_HKTABLEERROR102_NAME","La base de données d''inventaire n''a pas été mise à niveau.\nMigrez les informations d''inventaire existantes avant de lancer la création d''un rapport rapide."},
			{"508_INVOKE_HKTABLEERROR102_DESCRIPTION","La base de données d''inventaire n''a pas été mise à niveau.\nMigrez les informations d''inventaire existantes avant de lancer la création d''un rapport rapide."},
			{"508_INVOKE_HKTABLEERROR103_NAME","La base de données est en cours de mise à niveau. Réessayez cette opération ultérieurement."},
			{"508_INVOKE_HKTABLEERROR103_DESCRIPTION","La base de données est en cours de mise à niveau. Réessayez cette opération ultérieurement."},
			{"508_INVOKE_HKTABLEERROR104_NAME","La connexion à la base de données n''a pas pu être établie.\nVérifiez que les propriétés de l''objet Base de données sont correctement configurées et que la base de données a démarré."},
			{"508_INVOKE_HKTABLEERROR104_DESCRIPTION","La connexion à la base de données n''a pas pu être établie.\nVérifiez que les propriétés de l''objet Base de données sont correctement configurées et que la base de données a démarré."},
			{"508_INVOKE_HKTABLEERROR105_NAME","La base de données configurée n''est pas compatible.\nVous tentez d''accéder à l''ancienne version de la base de données ZENworks.\nL''exécution du composant de création de rapport rapide va s''arrêter."},
			{"508_INVOKE_HKTABLEERROR105_DESCRIPTION","La base de données configurée n''est pas compatible.\nVous tentez d''accéder à l''ancienne version de la base de données ZENworks.\nL''exécution du composant de création de rapport rapide va s''arrêter."},
			{"508_INVOKE_HKTABLEERROR106_NAME","La base de données configurée n''est pas compatible.\nVous tentez d''accéder à la version ultérieure de la base de données ZENworks.\nL''exécution du composant de création de rapport rapide va s''arrêter."},
			{"508_INVOKE_HKTABLEERROR106_DESCRIPTION","La base de données configurée n''est pas compatible.\nVous tentez d''accéder à la version ultérieure de la base de données ZENworks.\nL''exécution du composant de création de rapport rapide va s''arrêter."},
			{"508_INVOKE_DBERROR_NAME","Erreur de connexion à la base de données lors du lancement de la création d''un rapport rapide."},
			{"508_INVOKE_DBERROR_DESCRIPTION","La connexion à la base de données n''a pas pu être établie. Vérifiez que les propriétés de l''objet Base de données sont correctement configurées."},
			{"508_MENU_NAME","Rapport rapide..."},
			{"508_MENU_DESCRIPTION","Permet aux utilisateurs d''exécuter des rapports rapides à l''aide de données issues de la base de données d''inventaire."},
			{"508_INVOKE_ERROR_NAME","Erreurs lors du lancement de la création d''un rapport rapide car la configuration est insuffisante"},
			{"508_INVOKE_ERROR_DESCRIPTION","Impossible de lancer la création d''un rapport rapide. Configurez la base de données (cliquez sur Outils > Inventaire ZENworks > Configurer DB)."},
			{"508_MENU_DESCRIPTION","Permet aux utilisateurs d''exécuter des rapports rapides à l''aide de données issues de la base de données d''inventaire."},
			{"508_INVOKE_DIRERROR_NAME","Erreur lors du lancement de la création d''un rapport rapide car le répertoire de travail n''est pas valide"},
			{"508_INVOKE_DIRERROR_DESCRIPTION","L''exécution du composant de création de rapport rapide va s''arrêter. Vérifiez que le répertoire de travail \\CONSOLEONE\\<version_no>\\REPORTING existe bien."},
			{"508_WIZARD_NAME","Rapport rapide d''inventaire"},
			{"508_WIZARD_DESCRIPTION","Assistant de création de rapport rapide d''inventaire qui permet d''afficher des données d''inventaire."},
			{"508_FIRSTPAGE_NAME","Gérer un rapport rapide"},
                        {"508_FIRSTPAGE_DESCRIPTION","Créez un rapport rapide, ou modifiez ou supprimez un ou plusieurs rapports rapides existants."},
			{"DE508_CRITERIAPAGE_NAME","Définir une requête de la base de données d'inventaire"},
			{"DE508_CRITERIAPAGE_DESCRIPTION","Définir la requête à exécuter sur la base de données sélectionnée."},
			{"DE508_ATTRIBPAGE_NAME","Champs de la base de données d'inventaire"},
			{"DE508_ATTRIBPAGE_DESCRIPTION","Sélectionnez les champs de la base de données à exporter."},
			{"DE508_WIZARD_BACKBTN_NAME","Bouton Page précédente"},
                        {"DE508_WIZARD_BACKBTN_DESCRIPTION","Ouvre la page précédente qui est "},
                        {"DE508_WIZARD_NEXTBTN_NAME","Bouton Page suivante"},
                        {"DE508_WIZARD_NEXTBTN_DESCRIPTION","Ouvre la page suivante qui est "},
			{"DE508_WIZARD_CANCELBTN_NAME","Bouton Annuler l'exportation"},
			{"DE508_WIZARD_CANCELBTN_DESCRIPTION","Annule l'exportation des données."},
			{"DE508_WIZARD_FINISHBTN_NAME","Bouton Terminer la configuration"},
			{"DE508_WIZARD_FINISHBTN_DESCRIPTION","Termine la configuration et effectue l'exportation des données."},
			{"DE508_WIZARD_HELPBTN_NAME","Bouton Aide"},
			{"DE508_WIZARD_HELPBTN_DESCRIPTION","Affiche la rubrique d'aide."},
			{"DE508_FILE_LOCALEERROR_NAME","Erreur relative à des paramètres régionaux incorrects lors du chargement de la configuration d'exportation des données"},
			{"DE508_FILE_LOCALEERROR_DESCRIPTION"," fichier de configuration ne sera pas chargé car il s'adresse à des paramètres régionaux de langue différents. Vérifiez que vous utilisez le fichier des paramètres régionaux de langue approprié."},
			{"508_PROGRESS_NAME","Élaboration de l'assistant de base de données d'inventaire"},
			{"508_PROGRESS_DESCRIPTION","Élaboration de l'assistant de base de données d'inventaire."},
			{"508_ANALYZING_DESCRIPTION","Analyse des critères pour exporter les données d'inventaire à partir de la base de données sélectionnée."}
		};
	}

	/**
	 * This method is used to get the resources in the form of an array of objects.
	 * @return The resources for this bundle.
	 */
	public Object[][] getContents()
	{
		// Called by ListResourceBundle when it first needs to build its lookup map. The result is
		// the shared static array itself, not a copy, so any caller that changed an element would
		// change it for every later reader of this class.
		return m_Contents;
	}

}
