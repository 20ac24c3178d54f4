/*
 * Supplies the French accessible names and descriptions for the Inventory Service Object panels
 * (server role, scan directory, full-scan settings, main panel) and for the policy-link deletion
 * panel. ResourceBundle.getBundle picks this class when the base name is
 * InventoryServiceObject_508_bundle and the locale's language is French. ListResourceBundle then
 * calls getContents once, loads the pairs into a lookup map, and answers every getString from that
 * map. For example, getBundle of that base name with Locale.FRENCH, then
 * getString("INV_BROWSE_TOOL_TIP"), returns "Parcourir.". A key missing here is sought in the
 * parent bundle, and MissingResourceException is thrown if no bundle in the chain has it.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 *
 * This file contains all the customized strings (locale specific) that 
 * are used in the Inventory Service Object snapin.
 *
 *
 */
public class InventoryServiceObject_508_bundle_fr extends ListResourceBundle {

    private static final Object[][] m_contents = {

		{"INV_ACC_ROLE_PANEL_NAME","Panneau R\u00f4le d'inventaire."},
		{"INV_ACC_ROLE_PANEL_DESCRIPTION","Configurez le r\u00f4le du serveur d'inventaire dans ce panneau."},
		{"INV_ACC_ROLE_PANEL_ROLE_LABEL_NAME","R\u00f4le du serveur d'inventaire."},
		{"INV_ACC_ROLE_PANEL_ROLE_LABEL_DESCRIPTION","Choisissez le r\u00f4le appropri\u00e9."},
		{"INV_ACC_ROLE_PANEL_ROLE_CB_NAME","S\u00e9lection du r\u00f4le d'inventaire."},
		{"INV_ACC_ROLE_PANEL_ROLE_CB_DESCRIPTION","S\u00e9lectionnez le r\u00f4le du serveur\u00a0: racine, interm\u00e9diaire ou autonome."},
		{"INV_ACC_ROLE_PANEL_TIME_LABEL_NAME","Libell\u00e9 Supprimer les donn\u00e9es d'analyse ant\u00e9rieures \u00e0 cette date."},
		{"INV_ACC_ROLE_PANEL_TIME_LABEL_DESCRIPTION","Entrez une valeur dans le champ Supprimer les donn\u00e9es d'analyse ant\u00e9rieures \u00e0 cette date."},
		{"INV_ACC_ROLE_PANEL_TIME_BROWSE_ICON_DESCRIPTION","Ic\u00f4ne Parcourir."},
                {"INV_ACC_ROLE_PANEL_BROWSE_BUTTON_NAME","Bouton Parcourir le r\u00e9pertoire Analyse."},
		{"INV_ACC_ROLE_PANEL_BROWSE_BUTTON_DESCRIPTION","S\u00e9lectionnez le r\u00e9pertoire Analyse."},
		{"INV_ACC_ROLE_PANEL_TIME_TEXTFIELD_NAME","Zone de texte Supprimer les donn\u00e9es d'analyse ant\u00e9rieures \u00e0 cette date."},
		{"INV_ACC_ROLE_PANEL_TIME_TEXTFIELD_DESCRIPTION","S\u00e9lectionnez l'option Supprimer les donn\u00e9es d'analyse ant\u00e9rieures \u00e0 cette date."},
		{"INV_ACC_ROLE_PANEL_TIME_BROWSE_NAME","Bouton de parcours de l'option Supprimer les donn\u00e9es d'analyse ant\u00e9rieures \u00e0 cette date."},
		{"INV_ACC_ROLE_PANEL_TIME_BROWSE_DESCRIPTION","Recherchez la valeur \u00e0 sp\u00e9cifier pour l'option Supprimer les donn\u00e9es d'analyse ant\u00e9rieures \u00e0 cette date."},
                {"INV_ACC_ROLE_PANEL_DB_LABEL_NAME","\u00c9tiquette Connect\u00e9 \u00e0 la base de donn\u00e9es."},
                {"INV_ACC_ROLE_PANEL_DB_LABEL_DESCRIPTION","Cochez cette option pour s\u00e9lectionner la base de donn\u00e9es."},
                {"INV_ACC_ROLE_PANEL_WKS_LABEL_NAME","\u00c9tiquette Postes de travail attach\u00e9s."},
                {"INV_ACC_ROLE_PANEL_WKS_LABEL_DESCRIPTION","Cochez cette option pour s\u00e9lectionner les postes de travail."},
                {"INV_ACC_SCANDIR_PANEL_NAME","Panneau Chemin du r\u00e9pertoire d'analyse."},
		{"INV_ACC_SCANDIR_PANEL_DESCRIPTION","Configurez le chemin du r\u00e9pertoire d'analyse dans ce panneau."},
		{"INV_ACC_SCANDIR_PANEL_SCANDIR_PATH_LABEL","Libell\u00e9 Chemin du r\u00e9pertoire d'analyse."},
		{"INV_ACC_SCANDIR_PANEL_SCANDIR_PATH_DESCRIPTION","S\u00e9lectionnez le r\u00e9pertoire Analyse."},
		{"INV_ACC_SCANDIR_PANEL_SCANDIR_PATH_TF_NAME","Zone de texte Chemin du r\u00e9pertoire d'analyse."},
		{"INV_ACC_SCANDIR_PANEL_SCANDIR_PATH_TF_DESCRIPTION","Recherchez le r\u00e9pertoire Analyse pour le s\u00e9lectionner."},
		{"INV_ACC_SCANDIR_PANEL_SCANDIR_PATH_BROWSE_NAME","Bouton Parcourir le r\u00e9pertoire Analyse."},
		{"INV_ACC_SCANDIR_PANEL_SCANDIR_PATH_BROWSE_DESCRIPTION","S\u00e9lectionnez le chemin du r\u00e9pertoire d'analyse."},
		{"INV_ACC_DISABLE_PANEL_NAME","Panneau de configuration de l'analyse compl\u00e8te."},
		{"INV_ACC_DISABLE_PANEL_DESCRIPTION","D\u00e9sactivez l'analyse ou forcez l'analyse compl\u00e8te pour tous les postes de travail attach\u00e9s \u00e0 cet objet Service d'inventaire."},
		{"INV_ACC_DISABLE_PANEL_DISABLE_SCAN_CHK_NAME","Activez la case \u00e0 cocher Analyse du poste de travail."},
		{"INV_ACC_DISABLE_PANEL_DISABLE_SCAN_CHK_DESCRIPTION","Activez cette option pour permettre l'analyse des postes de travail."},
		{"INV_ACC_DISABLE_PANEL_FULL_SCAN_CHK_NAME","Case \u00e0 cocher D\u00e9marrer l'analyse compl\u00e8te."},
		{"INV_ACC_DISABLE_PANEL_FULL_SCAN_CHK_DESCRIPTION","Activez cette option pour permettre l'analyse compl\u00e8te sur les postes de travail."},
                {"INV_ACC_MAIN_PANEL","Panneau principal."},
		{"INV_ACC_MAIN_PANEL","Configuration de l'objet Service d'inventaire."},
		{"INV_BROWSE_TOOL_TIP","Parcourir."},
		{"POLICY_MAIN_PANEL_NAME","Panneau principal"},
		{"POLICY_MAIN_PANEL_DESCRIPTION","Suppression du lien de r\u00e8gle du service d'inventaire."},
		{"POLICY_MAIN_LABEL_NAME","Changer les liens en amont vers la r\u00e8gle de transfert en amont"},
		{"POLICY_MAIN_LABEL_DESCRIPTION","Supprimer les liens en amont vers la r\u00e8gle de transfert en amont"},
		{"POLICY_LINK_DEL_BUTTON_NAME","Bouton Supprimer"},
		{"POLICY_LINK_DEL_BUTTON_DESCRIPTION","Supprimer les liens de r\u00e8gles"}
    };

    /**
     * ListResourceBundle calls this on the first lookup of any key and caches the result, so
     * ordinary lookups after that do not call it again.
     */
    @Override
    protected Object[][] getContents() {
        // Returns the shared static array itself, not a copy, so a write into it would change the
        // text for every user of this class. The superclass only reads it.
        return m_contents;
    }

}
