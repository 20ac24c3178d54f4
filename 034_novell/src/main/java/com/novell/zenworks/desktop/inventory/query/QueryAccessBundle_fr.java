/*
 * Supplies the French text for the accessibility names and descriptions of the inventory query
 * window, covering its panels, buttons, combo boxes, popup menus, dialogs and result-window menu
 * options. The Java ResourceBundle machinery picks this class when a bundle with this family name
 * is requested for a French locale. It then calls getContents and serves the strings by key. Most
 * components have a _NAME and a _DESCRIPTION key; a few keys stand alone, such as MENUITEM,
 * LABEL_NAME and OPERATOR_SELECTED. The only state is the one static table, which this class only
 * reads.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written, because the superclass
 * builds its lookup map from the returned pairs and answers getString and getObject from that map.
 * The _fr suffix ties the class to French: getBundle tries the base name plus locale suffixes, so
 * a request for fr_FR or fr_CA falls back to this class when no more specific class exists. Keys
 * missing here are sought up the parent chain, and getString throws MissingResourceException if no
 * bundle has them. The class must stay public with a no-argument constructor, here the implicit
 * one, since getBundle instantiates it reflectively.
 */
public class QueryAccessBundle_fr extends ListResourceBundle {

	/**
	 * Returns the shared static table itself, not a copy. ListResourceBundle calls this once, on
	 * the first key lookup, and copies every pair into its own map, so later lookups on a loaded
	 * bundle do not come back here. A caller invoking it directly gets the same array object each
	 * time.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	private static final Object[][] contents =
	{
		{"MAIN_PANEL_NAME", "Panneau principal"},
		{"MAIN_PANEL_DESCRIPTION", "Fenêtre principale Requête d'inventaire"},    //$NON-NLS-1$
		{"SQP_NAME", "Panneau Requête simple"},
		{"SQP_DESCRIPTION", "Panneau Requête simple\u00a0: exécute des requêtes simples."},    //$NON-NLS-1$
		{"AQP_NAME", "Panneau Requête avancée"},
		{"AQP_DESCRIPTION", "Panneau Requête complexe\u00a0: exécute des requêtes complexes."},    //$NON-NLS-1$
		{"QUERY_PANEL_FIND_NAME", "Bouton Rechercher."},
		{"QUERY_PANEL_FIND_DESCRIPTION", "Exécute la requête."},    //$NON-NLS-1$
		{"QUERY_PANEL_CANCEL_NAME", "Bouton Annuler"},
		{"QUERY_PANEL_CANCEL_DESCRIPTION", "Annule la requête."},    //$NON-NLS-1$
		{"QUERY_PANEL_HELP_NAME", "Bouton Aide"},
		{"QUERY_PANEL_HELP_DESCRIPTION", "Affiche la rubrique d'aide pour la fenêtre Requête."},    //$NON-NLS-1$
		{"QUERY_PANEL_CLEAR_NAME", "Bouton Effacer"},
		{"QUERY_PANEL_CLEAR_DESCRIPTION", "Efface la requête en cours."},    //$NON-NLS-1$
		{"QUERY_PANEL_SAVE_NAME", "Bouton Enregistrer"},
		{"QUERY_PANEL_SAVE_DESCRIPTION", "Enregistre la requête en cours."},    //$NON-NLS-1$
		{"QUERY_PANEL_LOAD_NAME", "Bouton Charger"},
		{"QUERY_PANEL_LOAD_DESCRIPTION", "Vous permet de charger la requête enregistrée."},    //$NON-NLS-1$
		{"FIND_IN_DESCRIPTION", "Rechercher dans un site sélectionné"},    //$NON-NLS-1$
		{"SELECT_SITE_BUTTON_NAME", "Bouton Sélectionner les sites"},
		{"SELECT_SITE_BUTTON_DESCRIPTION", "Sélectionnez un site dans lequel rechercher"},    //$NON-NLS-1$
		{"SEARCH_DB_CHECK_DESCRIPTION", "Recherchez la requête spécifiée dans toute la base de données."},    //$NON-NLS-1$
		{"FIND_TYPE_LABEL_DESCRIPTION", "Type de requête\u00a0: simple ou avancée."},    //$NON-NLS-1$
		{"FIND_TYPE_COMBO_NAME", "Zone de liste modifiable Rechercher le type"},
		{"FIND_TYPE_COMBO_DESCRIPTION", "Sélectionnez le type de requête\u00a0: simple ou avancée."},    //$NON-NLS-1$
		{"SELECT_SITES_WINDOW_DESCRIPTION", "Fenêtre Sélectionner le site"},    //$NON-NLS-1$
		{"SELECT_SITE_LIST_NAME", "Liste Sélectionner le site"},
		{"SELECT_SITE_LIST_DESCRIPTION", "Affiche la liste des sites disponibles."},    //$NON-NLS-1$
		{"SELECT_SITES_CANCEL_BUTTON_DESCRIPTION", "Annule la fenêtre Sélectionner les sites."},    //$NON-NLS-1$
		{"SELECT_SITES_OK_BUTTON_DESCRIPTION", "Accepte le site sélectionné et ferme la fenêtre."},    //$NON-NLS-1$
		{"SELECTED_SITE_NAME", "Nom du site sélectionné"},
		{"SELECTED_SITE_TEXT_FIELD_NAME", "Zone de texte Site sélectionné"},
		{"SELECTED_SITE_TEXT_FIELD_DESCRIPTION", "Affiche le site sélectionné dans cette entrée de texte."},    //$NON-NLS-1$
		{"ATTRIBUTE_LABEL_NAME", "Étiquette Attribut"},
		{"ATTRIBUTE_LABEL_DESCRIPTION", "Étiquette Attribut"},    //$NON-NLS-1$
		{"ATTRIBUTE_VALUE_LABEL_DESCRIPTION", "Attribut sélectionné"},    //$NON-NLS-1$
		{"BROWSER_BUTTON_NAME", "Bouton Sélectionner un attribut"},
		{"BROWSER_BUTTON_DESCRIPTION", "Ouvre la fenêtre pour sélectionner un attribut."},    //$NON-NLS-1$
		{"SELECT_ATTRIBUTE_WINDOW_NAME", "Fenêtre Sélectionner un attribut"},
		{"SELECT_ATTRIBUTE_WINDOW_DESCRIPTION", "Sélectionne l'attribut à interroger."},    //$NON-NLS-1$
		{"SELECT_ATTRIBUTE_CANCEL_BUTTON_DESCRIPTION", "Annule la fenêtre Sélectionner un attribut."},    //$NON-NLS-1$
		{"SELECT_ATTRIBUTE_OK_BUTTON_DESCRIPTION", "Accepte l'attribut sélectionné."},    //$NON-NLS-1$
		{"SELECT_ATTRIBUTE_REFRESH_BUTTON_DESCRIPTION", "Rafraîchit les attributs de la table actuelle."},    //$NON-NLS-1$
		{"DATE_TEXT_FIELD_NAME", "Zone de texte Date"},
		{"DATE_TEXT_FIELD_DESCRIPTION", "Affiche la date sélectionnée dans cette entrée de texte."},    //$NON-NLS-1$
		{"DATE_BUTTON_NAME", "Bouton Date"},
		{"DATE_BUTTON_DESCRIPTION", "Ouvre la fenêtre Sélection de la date/de l'heure."},    //$NON-NLS-1$
		{"OPERATOR_LABEL_NAME", "Étiquette Opérateur"},
		{"OPERATOR_LABEL_DESCRIPTION", "Étiquette Opérateur"},    //$NON-NLS-1$
		{"VALUE_LABEL_NAME", "Étiquette Valeur"},
		{"VALUE_LABEL_DESCRIPTION", "Étiquette Valeur"},    //$NON-NLS-1$
		{"STRING_TEXT_FIELD_NAME", "Zone de texte Valeur"},
		{"STRING_TEXT_FIELD_DESCRIPTION", "Zone de texte Valeur"},    //$NON-NLS-1$
		{"OPERATOR_COMBO_NAME", "Zone de liste modifiable Opérateur"},
		{"OPERATOR_COMBO_DESCRIPTION", "Sélectionnez le type d'opérateur approprié."},    //$NON-NLS-1$
		{"VALUE_COMBO_NAME", "Zone de liste modifiable Valeur"},
		{"VALUE_COMBO_DESCRIPTION", "Sélectionnez la valeur."},    //$NON-NLS-1$
		{"CONTENT_TEXT_FIELD_NAME", "Zone de texte Contenu"},
		{"CONTENT_TEXT_FIELD_DESCRIPTION", "Zone de texte Contenu"},    //$NON-NLS-1$
		{"OPERATOR_BUTTON_NAME", "Bouton Opérateur relationnel"},
		{"OPERATOR_BUTTON_DESCRIPTION", "Affiche le menu contextuel permettant de sélectionner un opérateur relationnel."},    //$NON-NLS-1$
		{"MENUITEM", "Option"},
		{"OP_ATTR_POPUP_MENU_NAME", "Menu contextuel Opérateur relationnel"},
		{"OP_ATTR_POPUP_MENU_DESCRIPTION", "Menu contextuel Sélectionner un opérateur relationnel"},    //$NON-NLS-1$
		{"OP_CLASS_POPUP_MENU_NAME", "Menu contextuel Opérateur relationnel"},
		{"OP_CLASS_POPUP_MENU_DESCRIPTION", "Menu contextuel Sélectionner un opérateur relationnel"},    //$NON-NLS-1$
		{"OP_DATE_POPUP_MENU_NAME", "Menu contextuel Opérateur relationnel"},
		{"OP_DATE_POPUP_MENU_DESCRIPTION", "Menu contextuel Sélectionner un opérateur relationnel"},    //$NON-NLS-1$
		{"OP_CUSTOM_POPUP_MENU_NAME", "Menu contextuel Opérateur relationnel"},
		{"OP_CUSTOM_POPUP_MENU_DESCRIPTION", "Menu contextuel Sélectionner un opérateur relationnel"},    //$NON-NLS-1$
		{"SSP_CLASS_COMBO_NAME", "Zone de liste modifiable Classe"},
		{"SSP_CLASS_COMBO_DESCRIPTION", "Zone de liste modifiable Classe\u00a0: sélectionnez la valeur requise"},    //$NON-NLS-1$
		{"LABEL_NAME", "Étiquette"},
		{"LOGICAL_BUTTON_NAME", "Bouton Opérateur logique"},
		{"LOGICAL_BUTTON_DESCRIPTION", "Afficher le menu contextuel permettant de sélectionner un opérateur logique."},    //$NON-NLS-1$
		{"LOGICAL_POPUP_MENU_NAME", "Menu contextuel Opérateur logique"},
		{"LOGICAL_POPUP_MENU_DESCRIPTION", "Menu contextuel Sélectionner un opérateur logique"},    //$NON-NLS-1$
		{"OPERATOR_SELECTED", "Opérateur sélectionné"},
    		{"GROUP_PANEL_LOGICAL_BUTTON_NAME", "Bouton Opérateur logique diviseur de groupe"},
		{"GROUP_PANEL_LOGICAL_OPERATOR_BUTTON_DESCRIPTION", "Affiche le menu contextuel permettant de sélectionner un opérateur logique."},    //$NON-NLS-1$
		{"GROUP_PANEL_LOGICAL_POPUP_MENU_NAME", "Menu contextuel Opérateur logique"},
		{"GROUP_PANEL_LOGICAL_POPUP_MENU_DESCRIPTION" ,"Affiche le menu contextuel permettant de créer des requêtes complexes avec les options ET/OU."},    //$NON-NLS-1$
		{"PROGRESS_DIALOG_NAME", "Fenêtre Attente"},
		{"PROGRESS_DIALOG_DESCRIPTION", "Veuillez patienter..."},    //$NON-NLS-1$
		{"RESULT_WINDOW_FILE_MENU_NAME", "Menu Fichier de la fenêtre Résultats de la requête"},
		{"RESULT_WINDOW_FILE_MENU_DESCRIPTION", "Affiche la liste des options de menu, telles que Suivant, Précédent, Enregistrer, entre autres."},    //$NON-NLS-1$
		{"RESULT_WINDOW_NEXT_MENU_NAME", "Option Suivant"},
		{"RESULT_WINDOW_NEXT_MENU_DESCRIPTION", "Affiche la page suivante avec la liste de 20 postes de travail."},    //$NON-NLS-1$
		{"RESULT_WINDOW_PREVIOUS_MENU_NAME", "Option Précédent"},
		{"RESULT_WINDOW_PREVIOUS_MENU_DESCRIPTION", "Affiche la page précédente avec la liste de 20 postes de travail."},    //$NON-NLS-1$
		{"RESULT_WINDOW_SAVE_MENU_NAME", "Option Enregistrer"},
		{"RESULT_WINDOW_SAVE_MENU_DESCRIPTION", "Ouvre la boîte de dialogue pour enregistrer les résultats de la requête."},    //$NON-NLS-1$
		{"RESULT_WINDOW_EXIT_MENU_NAME", "Option Quitter"},
		{"RESULT_WINDOW_EXIT_MENU_DESCRIPTION", "Ferme la fenêtre Résultats de la requête."},    //$NON-NLS-1$
		{"RESULT_WINDOW_INVENTORY_MENU_NAME", "Option Inventaire avancé"},
		{"RESULT_WINDOW_INVENTORY_MENU_DESCRIPTION", "Affiche la fenêtre Résumé relative à un poste de travail spécifique."},    //$NON-NLS-1$
		{"RESULT_WINDOW_LIST_NAME", "Liste des postes de travail de la fenêtre Résultats"},
		{"RESULT_WINDOW_LIST_DESCRIPTION", "Affiche les postes de travail qui correspondent à la requête."},    //$NON-NLS-1$
		{"RESULT_WINDOW_COUNT_MENU_NAME", "Menu Statistiques de la fenêtre Résultats de la requête"},
		{"RESULT_WINDOW_COUNT_MENU_DESCRIPTION", "Affiche l'option de menu qui permet de totaliser les résultats des requêtes en cours."},    //$NON-NLS-1$
		{"RESULT_WINDOW_TOTAL_MENU_NAME", "Option Total"},
		{"RESULT_WINDOW_TOTAL_MENU_DESCRIPTION", "Affiche le nombre total de machines trouvées par cette requête dans le champ d'état."},    //$NON-NLS-1$
		{"MESSAGE_WINDOW", "Fenêtre Message"},    //$NON-NLS-1$
		{"OK_BUTTON_DESCRIPTION", "Soumet la requête à la base de données"},    //$NON-NLS-1$
		{"CANCEL_BUTTON_DESCRIPTION", "Ferme la fenêtre Requête d'inventaire."},    //$NON-NLS-1$
		{"UNIT_COMBO_NAME", "Zone de liste modifiable Unité"},
		{"UNIT_COMBO_DESCRIPTION", "Sélectionner le type d'unité"},    //$NON-NLS-1$
		{"WKS_BUTTON_NAME", "Bouton d'option Poste de travail"},
		{"WKS_BUTTON_DESCRIPTION", "Recherche uniquement des postes de travail dans la base de données"},    //$NON-NLS-1$
		{"SRV_BUTTON_NAME", "Bouton d'option Serveurs"},
		{"SRV_BUTTON_DESCRIPTION", "Recherche uniquement des serveurs dans la base de données"},    //$NON-NLS-1$
		{"BOTH_BUTTON_NAME", "Bouton d'option Les deux"},
		{"BOTH_BUTTON_DESCRIPTION", "Recherche des postes de travail et des serveurs dans la base de données"}    //$NON-NLS-1$
	};
}
