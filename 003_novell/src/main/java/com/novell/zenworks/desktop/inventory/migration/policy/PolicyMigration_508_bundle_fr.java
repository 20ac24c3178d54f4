package com.novell.zenworks.desktop.inventory.migration.policy;

import java.util.ListResourceBundle;

/**
 * French names and descriptions for the components of the policy migration
 * window. This is a Resource Bundle.
 */
public class PolicyMigration_508_bundle_fr extends ListResourceBundle
{

	/**
	 * Array of key-value pairs
	 */
	static private final Object[][] m_contents =
	{
		{ "POLICY_MIG_INPUT_PANEL_NAME","Panneau Entrée des migrations."},
		{ "POLICY_MIG_INPUT_PANEL_DESC","Indiquez les détails pour la migration."},
		{ "POLICY_MIG_ADDR_LABEL_NAME","Adresse IP/DNS du serveur." },
		{ "POLICY_MIG_ADDR_LABEL_DESC","Indiquez l'adresse IP ou le nom DNS du serveur." },
		{ "POLICY_MIG_ADDR_TF_NAME","Adresse." },
		{ "POLICY_MIG_ADDR_TF_DESC","Indiquez l'adresse IP ou le nom DNS du serveur." },
		{ "POLICY_MIG_CTX_LABEL_NAME","Contexte de recherche dans les NDS." },
		{ "POLICY_MIG_CTX_LABEL_DESC","Indiquez le contexte pour la recherche dans les NDS." },
		{ "POLICY_MIG_CTX_BUTTON_LABEL","Parcourir" },
		{ "POLICY_MIG_CTX_TF_NAME","Contexte de recherche dans les NDS." },
		{ "POLICY_MIG_CTX_TF_DESC","Sélectionnez ou tapez le contexte NDS." },
		{ "POLICY_MIG_BROWSE_ICON_DESC","Recherchez le contexte de recherche dans les NDS pour le sélectionner." },
		{ "POLICY_MIG_CTX_BUTTON_NAME","Bouton Parcourir." },
		{ "POLICY_MIG_CTX_BUTTON_DESC","Sélectionnez ou tapez le contexte de recherche dans les NDS." },
		{ "POLICY_MIG_TEXT_PANEL_NAME","Panneau Texte" },
		{ "POLICY_MIG_TEXT_PANEL_DESC","Rapporte les règles de ZENworks 2." },
		{ "POLICY_MIG_REPORT_LABEL_NAME","Rapport." },
		{ "POLICY_MIG_REPORT_LABEL_DESC","Rapport de toutes les règles de ZENWorks 2.0." },
		{ "POLICY_MIG_REPORT_TA_NAME","Zone de texte Rapport." },
		{ "POLICY_MIG_REPORT_TA_DESC","Rapport de toutes les règles de ZENWorks 2.0 trouvées." },
		{ "POLICY_MIG_CONTAINER_PANEL_NAME","Panneau Conteneur." },
		{ "POLICY_MIG_CONTAINER_PANEL_DESC","Panneau Conteneur." },
		{ "POLICY_MIG_BUTTONS_PANEL_NAME","Panneau des boutons." },
		{ "POLICY_MIG_BUTTONS_PANEL_DESC","Vous pouvez effectuer toutes les opérations de migration des règles dans ce panneau." },
		{ "POLICY_MIG_FIND_BUTTON_NAME","Bouton Rechercher." },
		{ "POLICY_MIG_FIND_BUTTON_DESC","Rechercher les règles de ZENWorks 2.0." },
		{ "POLICY_MIG_MIGRATE_BUTTON_NAME","Bouton Migrer." },
		{ "POLICY_MIG_MIGRATE_BUTTON_DESC","Démarrer la migration des règles." },
		{ "POLICY_MIG_CLOSE_BUTTON_NAME","Bouton Fermer." },
		{ "POLICY_MIG_CLOSE_BUTTON_DESC","Fermer la fenêtre Migration des règles." },
		{ "POLICY_MIG_HELP_BUTTON_NAME","Bouton Aide." },
		{ "POLICY_MIG_HELP_BUTTON_DESC","Aide pour la fenêtre Migration des règles." },
		{ "POLICY_MIG_SEARCH_SUB_NAME","Case à cocher Rechercher dans les sous-conteneurs." },
		{ "POLICY_MIG_SEARCH_SUB_DESC","Sélectionnez cette case à cocher pour rechercher également dans les sous-conteneurs." },
		{ "POLICY_MIG_DB_NAME","Case à cocher Migrer les objets Base de données." },
		{ "POLICY_MIG_DB_DESC","Sélectionnez cette case à cocher pour migrer les objets Base de données." },
		{ "POLICY_MIG_POL_NAME","Case à cocher Migrer les règles." },
		{ "POLICY_MIG_POL_DESC","Sélectionnez cette case à cocher pour migrer les règles." },
	};

	/**
	 * Contents accessor required by ListResourceBundle
	 *
	 * @return an Object[][] containing the contents of this ResourceBundle
	 */
	protected Object[][] getContents() { return m_contents; }
		
}
