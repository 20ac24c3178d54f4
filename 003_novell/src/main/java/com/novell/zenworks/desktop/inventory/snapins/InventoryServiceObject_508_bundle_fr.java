/*
 * Provides the French display texts for the inventory service object snap-in through a list
 * resource bundle. ResourceBundle.getBundle loads this class for a French locale by the _fr suffix
 * and calls getContents once, when the first key is requested. It then answers from the map built
 * from those rows. The keys and their order match the German and Spanish bundles, so callers use
 * one key set for all three languages.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Inherits all lookup logic from ListResourceBundle and adds only the table. A missing key is
 * resolved from the parent bundle for the less specific locale, or raises MissingResourceException
 * when none has it.
 */
public class InventoryServiceObject_508_bundle_fr extends ListResourceBundle
{
	
	private static final Object[][] m_contents = {
		 	{"INV_ACC_ROLE_PANEL_NAME",					"Panneau Rôle d'inventaire."},
			{"INV_ACC_ROLE_PANEL_DESCRIPTION", "Configurez le rôle du serveur d'inventaire dans ce panneau."},
			{"INV_ACC_ROLE_PANEL_ROLE_LABEL_NAME", 		"Rôle du serveur d'inventaire."},
			{"INV_ACC_ROLE_PANEL_ROLE_LABEL_DESCRIPTION", 	"Choisissez le rôle approprié."},
			{"INV_ACC_ROLE_PANEL_ROLE_CB_NAME", 			"Sélection du rôle d'inventaire."},
			{"INV_ACC_ROLE_PANEL_ROLE_CB_DESCRIPTION", 	"Sélectionnez le rôle du serveur\u00a0: racine, intermédiaire ou autonome."},
			{"INV_ACC_ROLE_PANEL_TIME_LABEL_NAME",			"Libellé Supprimer les données d'analyse antérieures à cette date."},
			{"INV_ACC_ROLE_PANEL_TIME_LABEL_DESCRIPTION",	"Entrez une valeur dans le champ Supprimer les données d'analyse antérieures à cette date."},
			{"INV_ACC_ROLE_PANEL_TIME_BROWSE_ICON_DESCRIPTION",	"Icône Parcourir."},
			{"INV_ACC_ROLE_PANEL_BROWSE_BUTTON_NAME",			"Bouton Parcourir le répertoire Analyse."},
			{"INV_ACC_ROLE_PANEL_BROWSE_BUTTON_DESCRIPTION",	"Sélectionnez le répertoire Analyse."},
			{"INV_ACC_ROLE_PANEL_TIME_TEXTFIELD_NAME",			"Zone de texte Supprimer les données d'analyse antérieures à cette date."},
			{"INV_ACC_ROLE_PANEL_TIME_TEXTFIELD_DESCRIPTION",	"Sélectionnez l'option Supprimer les données d'analyse antérieures à cette date."},
			{"INV_ACC_ROLE_PANEL_TIME_BROWSE_NAME",				"Bouton de parcours de l'option Supprimer les données d'analyse antérieures à cette date."},
			{"INV_ACC_ROLE_PANEL_TIME_BROWSE_DESCRIPTION",		"Recherchez la valeur à spécifier pour l'option Supprimer les données d'analyse antérieures à cette date."},
			{"INV_ACC_ROLE_PANEL_DB_LABEL_NAME",			"Étiquette Connecté à la base de données."},
			{"INV_ACC_ROLE_PANEL_DB_LABEL_DESCRIPTION",	"Cochez cette option pour sélectionner la base de données."},
			{"INV_ACC_ROLE_PANEL_WKS_LABEL_NAME",			"Étiquette Postes de travail attachés."},
			{"INV_ACC_ROLE_PANEL_WKS_LABEL_DESCRIPTION",	"Cochez cette option pour sélectionner les postes de travail."},
			{"INV_ACC_SCANDIR_PANEL_NAME",				"Panneau Chemin du répertoire d'analyse."},
			{"INV_ACC_SCANDIR_PANEL_DESCRIPTION", "Configurez le chemin du répertoire d'analyse dans ce panneau."},
			{"INV_ACC_SCANDIR_PANEL_SCANDIR_PATH_LABEL",	"Libellé Chemin du répertoire d'analyse."},
			{"INV_ACC_SCANDIR_PANEL_SCANDIR_PATH_DESCRIPTION",	"Sélectionnez le répertoire Analyse."},
			{"INV_ACC_SCANDIR_PANEL_SCANDIR_PATH_TF_NAME",		"Zone de texte Chemin du répertoire d'analyse."},
			{"INV_ACC_SCANDIR_PANEL_SCANDIR_PATH_TF_DESCRIPTION",	"Recherchez le répertoire Analyse pour le sélectionner."},
			{"INV_ACC_SCANDIR_PANEL_SCANDIR_PATH_BROWSE_NAME",	"Bouton Parcourir le répertoire Analyse."},
			{"INV_ACC_SCANDIR_PANEL_SCANDIR_PATH_BROWSE_DESCRIPTION","Sélectionnez le chemin du répertoire d'analyse."},
			{"INV_ACC_DISABLE_PANEL_NAME", "Panneau de configuration de l'analyse complète."},
			{"INV_ACC_DISABLE_PANEL_DESCRIPTION", "Désactivez l'analyse ou forcez l'analyse complète pour tous les postes de travail attachés à cet objet Service d'inventaire."},
			{"INV_ACC_DISABLE_PANEL_DISABLE_SCAN_CHK_NAME","Activez la case à cocher Analyse du poste de travail."},
			{"INV_ACC_DISABLE_PANEL_DISABLE_SCAN_CHK_DESCRIPTION",	"Activez cette option pour permettre l'analyse des postes de travail."},
			{"INV_ACC_DISABLE_PANEL_FULL_SCAN_CHK_NAME",	"Case à cocher Démarrer l'analyse complète."},
			{"INV_ACC_DISABLE_PANEL_FULL_SCAN_CHK_DESCRIPTION","Activez cette option pour permettre l'analyse complète sur les postes de travail."},
			{"INV_ACC_MAIN_PANEL",		"Panneau principal."},
			{"INV_ACC_MAIN_PANEL",		"Configuration de l'objet Service d'inventaire."},
			
			{"INV_BROWSE_TOOL_TIP",	"Parcourir."},
			{"POLICY_MAIN_PANEL_NAME",	"Panneau principal"},
			{"POLICY_MAIN_PANEL_DESCRIPTION",	"Suppression du lien de règle du service d'inventaire."},
			{"POLICY_MAIN_LABEL_NAME",	"Changer les liens en amont vers la règle de transfert en amont"},
			{"POLICY_MAIN_LABEL_DESCRIPTION",	"Supprimer les liens en amont vers la règle de transfert en amont"},
			{"POLICY_LINK_DEL_BUTTON_NAME",	"Bouton Supprimer"},
			{"POLICY_LINK_DEL_BUTTON_DESCRIPTION",	"Supprimer les liens de règles"},
			{"INV_NOTE_FOR_LINUX_ISO",		"Remarque : Dans le chemin d''accès au répertoire d''analyse, vous ne pouvez modifier que le nom du serveur. Pour savoir comment modifier l''emplacement de ce répertoire, consultez l''aide."}
		};
		
	/**
	 * The ListResourceBundle superclass calls this to fill its lookup map. It returns the one
	 * static array that all instances share, so edits made after a bundle has loaded are not
	 * reflected in that bundle's lookups.
	 */
	protected Object[][] getContents()
	{
		return m_contents;
	}
}
