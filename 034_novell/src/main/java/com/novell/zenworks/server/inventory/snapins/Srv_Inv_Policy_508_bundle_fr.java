/*
 * Supplies French text for the server inventory policy screens as a fixed table of string keys and
 * translated strings. ResourceBundle.getBundle picks this class by its "_fr" suffix when asked for
 * the base name Srv_Inv_Policy_508_bundle with a French locale. For example, Locale.CANADA_FRENCH
 * first tries a "_fr_CA" class and then lands here. ListResourceBundle calls getContents once, on
 * the first lookup, and turns the pairs into a hash map that serves every later getString call.
 * Keys come mostly in pairs ending in _NAME and _DESCRIPTION, plus a few single entries such as
 * SIP_BROWSE_BUTTON_LABEL and SIP_BROWSE_ICON_TOOLTIP.
 */
package com.novell.zenworks.server.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Holds no state beyond the shared static table, so every instance the bundle cache creates
 * answers lookups the same way. A key missing here is looked up in the parent bundle chain for the
 * locale. If no bundle in that chain has it, getString throws MissingResourceException, so the key
 * set must match the sibling locale bundles, such as the Portuguese one.
 */
public class Srv_Inv_Policy_508_bundle_fr extends ListResourceBundle
{
    
    
    /**
     * Each inner array must have exactly two elements: a non-null String key first and a non-null
     * value second. ListResourceBundle throws NullPointerException while building its map if
     * either is null. Row order does not affect lookup. If a key appears twice, the later row
     * replaces the earlier one in the map. The keys are the contract with the calling code and are
     * not translated; only the second column changes from one locale to the next. Apostrophes in
     * the French text need no escaping because the values are returned as plain strings, unless a
     * caller passes them through MessageFormat.
     */
    private static final Object[][] m_contents =
	{
	    {"SIP_TABBED_PANE_NAME", "Panneau principal à onglets Règle d'inventaire des serveurs"},
	    {"SIP_TABBED_PANE_DESCRIPTION", "Maintenir les panneaux de configuration de la règle d'inventaire ouverts."},
	    
            
            {"SIP_SERVER_DN_PANEL_NAME", "Panneau DN du serveur de poste de travail."},
            {"SIP_SERVER_DN_PANEL_DESCRIPTION", "Configurez l'objet Service d'inventaire auquel les postes de travail sont associés."},


            {"SIP_SERVER_TF_NAME", "DN de l'objet Service d'inventaire."},
            {"SIP_SERVER_TF_DESCRIPTION", "Sélectionnez ou entrez le DN du service d'inventaire auquel le poste de travail est attaché. "},
            {"SIP_SERVER_TA_NAME", "Description de l'objet Service d'inventaire."},
            {"SIP_SERVER_TA_DESCRIPTION", "Sélectionnez ou entrez le DN du service d'inventaire auquel le poste de travail est attaché. "},
            {"SIP_BROWSE_ICON_NAME", "Icône Parcourir."},
            {"SIP_BROWSE_BUTTON_LABEL", "Parcourir"},
            {"SIP_BROWSE_ICON_DESCRIPTION", "Sélectionnez l'objet Service d'inventaire."},
            {"SIP_BROWSE_ICON_TOOLTIP", "Sélectionnez l'objet Service d'inventaire."},
            {"SIP_BROWSE_BUTTON_NAME", "Bouton Parcourir."},
            {"SIP_BROWSE_BUTTON_DESCRIPTION", "Sélectionnez l'objet Service d'inventaire."},
            {"SIP_COMBO_NAME", "Zone de liste modifiable Adresse IP"},
            {"SIP_COMBO_DESCRIPTION", "Zone de liste modifiable qui contient les adresses IP possibles du serveur d'inventaire."},
            {"SIP_IP_LABEL_NAME", "Sélectionner une adresse IP."},
            {"SIP_IP_LABEL_DESCRIPTION", "Sélectionner l'adresse IP du serveur d'inventaire."},
	    
                
            {"SIP_SCHD_FULLSCAN_PANEL_NAME", "Panneau Planification des analyses complètes."},
            {"SIP_SCHD_FULLSCAN_PANEL_DESCRIPTION", "Configuration des paramètres de planification des analyses complètes"},
            {"SIP_FULLSCAN_LB_NAME", "Configurer les paramètres de la planification des analyses complètes"},
            {"SIP_FULLSCAN_LB_DESCRIPTION", "Configurer la planification des analyses complètes"},
            {"SIP_FULLSCAN_BUTTON_NAME", "Bouton Planification des analyses complètes."},
            {"SIP_FULLSCAN_BUTTON_DESCRIPTION", "Configurer la planification des analyses complètes."},

            
            {"SIP_GENERAL_PANEL_NAME", "Panneau général Inventaire de serveur"},
            {"SIP_GENERAL_PANEL_DESCRIPTION", "Configurer les propriétés générales."},

            
            {"SIP_ENABLE_SCAN_PANEL_NAME", "Activez le panneau d'analyse du logiciel."},
            {"SIP_ENABLE_SCAN_PANEL_DESCRIPTION", "Vous pouvez activer ou désactiver l'analyse du logiciel."},
            {"SIP_SWSCAN_CHK_BOX_NAME", "Case à cocher Analyse du logiciel."},
            {"SIP_SWSCAN_CHK_BOX_DESCRIPTION", "Activez ou désactivez l'analyse du logiciel."},
            {"SIP_SWSCAN_TF_NAME", "Zone de texte Analyse du logiciel."},
            {"SIP_SWSCAN_TF_DESCRIPTION", "Personnalisez la liste des applications logicielles à analyser."},
	    {"SIP_SW_SCAN_POLICY_BUTTON_NAME", "Éditeur d'analyse personnalisée."},
	    {"SIP_SW_SCAN_POLICY_BUTTON_DESCRIPTION", "Personnalisez votre inventaire logiciel."},
            

            {"SIP_MAIN_PANEL_NAME", "Panneau principal de la règle d'inventaire des serveurs."},
            {"SIP_MAIN_PANEL_DESCRIPTION", "Configurer la règle d'inventaire pour les postes de travail."},
            {"SIP_HW_PANEL_NAME", "Panneau de configuration de l'analyse de matériel."},
            {"SIP_HW_PANEL_DESCRIPTION", "Personnaliser l'analyse de matériel."},
	    {"SIP_HW_CUSTOM_ATTR_BUTTON_NAME", "Éditeur d'attributs personnalisés."},
	    {"SIP_HW_CUSTOM_ATTR_DESCRIPTION", "Ajouter des attributs personnalisés à l'analyse."},
            {"SIP_HWSCAN_DMI_CHK_BOX_NAME", "Analyse DMI"},
            {"SIP_HWSCAN_DMI_CHK_BOX_DESCRIPTION", "Activer ou désactiver l'analyse DMI"},
            {"SIP_HWSCAN_WMI_CHK_BOX_NAME", "Analyse WMI"},
            {"SIP_HWSCAN_WMI_CHK_BOX_DESCRIPTION", "Activer ou désactiver l'analyse WMI"},
            {"SIP_HWSCAN_CUSTOM_SCAN_CHK_BOX_NAME", "Analyse personnalisée"},
            {"SIP_HWSCAN_CUSTOM_SCAN_CHK_BOX_DESCRIPTION", "Activer ou désactiver l'analyse personnalisée"},
            {"SIP_HWSCAN_PROBE_CHK_BOX_NAME", "Probe"},
            {"SIP_HWSCAN_PROBE_CHK_BOX_DESCRIPTION", "Le test est effectué par défaut"},
            {"SIP_SWSCAN_PRDID_CHK_BOX_NAME", "Analyse de l'identification du produit."},
            {"SIP_SWSCAN_PRDID_CHK_BOX_DESCRIPTION", "Activer ou désactiver l'analyse de l'identification du produit."},
            {"SIP_SWSCAN_FULLPATH_CHK_BOX_NAME", "Analyse du chemin d'accès complet."},
            {"SIP_SWSCAN_FULLPATH_CHK_BOX_DESCRIPTION", "Activer ou désactiver l'analyse du chemin d'accès complet de l'exécutable du produit."},
            {"SIP_SWSCAN_FILELOCN_CHK_BOX_NAME", "Analyse de l'emplacement des fichiers."},
            {"SIP_SWSCAN_FILELOCN_CHK_BOX_DESCRIPTION", "Activer ou désactiver l'analyse de l'emplacement des fichiers."},
            {"SIP_HWSCAN_CUSTOM_LB_NAME", "Nom de l'exécutable d'analyse personnalisée."},
            {"SIP_HWSCAN_CUSTOM_LB_DESCRIPTION", "Entrez le nom de l'exécutable d'analyse personnalisée."},
            {"SIP_HWSCAN_CUSTOM_TF_NAME", "Nom de l'exécutable d'analyse personnalisée."},
            {"SIP_HWSCAN_CUSTOM_TF_DESCRIPTION", "Entrez le nom de l'exécutable d'analyse personnalisée."},
	    {"SIP_SW_FILE_SCAN_BUTTON_NAME", "Analyse de fichiers"},
	    {"SIP_SW_FILE_SCAN_BUTTON_DESCRIPTION", "Entrer le nom du fichier à analyser"},
	    {"SIP_INI_OK_NAME", "Bouton OK."},
	    {"SIP_INI_OK_DESCRIPTION", "Stocker les informations sur les fichiers dans la base de données"},
	    {"SIP_INI_IMPORT_NAME", "Bouton Importer."},
	    {"SIP_INI_IMPORT_DESCRIPTION", "Importer les informations de fichier"},

	    {"SIP_INI_EXPORT_NAME", "Bouton Exporter."},
	    {"SIP_INI_EXPORT_DESCRIPTION", "Exporter les informations de fichier."},
	    
	    
	    {"SIP_INI_HELP_NAME", "Bouton Aide."},
	    {"SIP_INI_HELP_DESCRIPTION", "Obtenir de l'aide."},
	    {"SIP_INI_PANEL_NAME", "Panneau Éditeur de fichiers INI"},
	    {"SIP_INI_PANEL_DESCRIPTION", "Modification des fichiers INI"},
	    {"SIP_INI_TA_NAME", "Zone de texte."},
	    {"SIP_INI_TA_DESCRIPTION", "Zone de texte pour la modification de fichiers"},
            {"SIP_ISO_LB_NAME", "DN de l'objet Service d'inventaire."},
            {"SIP_ISO_LB_DESCRIPTION", "Entrez le DN de l'objet Service d'inventaire."},
            {"SIP_MAIN_PAGE_LB_NAME", "Configurer les paramètres de la règle d'inventaire des serveurs."},
            {"SIP_MAIN_PAGE_LB_DESCRIPTION", "Configurer la règle d'inventaire des serveurs."},
	    
	    
	    
            {"PROXY_IP_TF_NAME", "Adresse IP du serveur proxy."},
            {"PROXY_IP_TF_DESCRIPTION", "Zone de texte Adresse IP du serveur proxy."},
            {"PROXY_PORT_TF_NAME", "Port du serveur proxy."},
            {"PROXY_PORT_TF_DESCRIPTION", "Zone de texte Port du serveur proxy."},
          
          {"ROLLUP_PROXY_PANEL_DESCRIPTION","Permet de configurer les paramètres du serveur proxy"},
	  {"ROLLUP_PROXY_PANEL_NAME","Configuration du serveur proxy"} 
    	};
 
    /**
     * Called by ListResourceBundle, not by application code. The base class caches the resulting
     * map, so changes made to the table after the first lookup are not seen by a bundle that is
     * already loaded.
     */
    protected Object[][] getContents()
    {
	// Returns the static array itself rather than a copy, so the table is allocated once when the
	// class loads and shared by all instances.
	return m_contents;
    }
}
