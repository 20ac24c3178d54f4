/*
 * Supplies French text for the server inventory policy screens as a fixed table of key and string
 * pairs that Java's resource-bundle lookup reads. ResourceBundle.getBundle finds this class by its
 * base name plus the _fr suffix and builds it through the public no-argument constructor. On the
 * first key lookup, ListResourceBundle calls getContents and copies the rows into its own map, and
 * later lookups use that map. Most keys come in _NAME and _DESCRIPTION (or _DESC) pairs that name
 * and describe one panel, button, check box, text field or dialog. Nothing changes after class
 * initialization.
 */
package com.novell.zenworks.server.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * getBundle picks this class for a French locale such as fr, or fr_CA when no more specific class
 * exists. A key missing from this table is looked up in the parent bundle of the chain, if one
 * exists. getString throws MissingResourceException when no bundle in the chain has the key, so UI
 * code asking for a key absent everywhere fails at that call rather than showing an empty label.
 */
public class Srv_Inv_Policy_508_bundle_fr extends ListResourceBundle {

	/**
	 * getBundle creates the bundle reflectively through a public no-argument constructor, so this
	 * constructor must stay public and parameterless or the class cannot be loaded as a bundle.
	 * Calling super only runs ListResourceBundle's setup. The table is not read here; it is read
	 * lazily on the first lookup.
	 */
	public Srv_Inv_Policy_508_bundle_fr() {
		super();
	}

	/**
	 * Returns the shared static array itself, with no copy. ListResourceBundle calls this method
	 * when it first needs a value and copies every pair into a map keyed by the first element, so
	 * row order has no effect on results. Per the ResourceBundle contract, each key must be a
	 * String and each value an object, and a null key or value makes that first load fail with
	 * NullPointerException. Trace: getString("SIP_BROWSE_BUTTON_LABEL") triggers the load, finds
	 * the row and returns "Parcourir". getObject returns the same value without the String cast.
	 */
	protected Object[][] getContents() {
		return m_contents;
	}

	/**
	 * Each inner array holds exactly two elements: a String key that calling code passes to
	 * getString, then the French text shown for it. Renaming a key here without changing the code
	 * that asks for it makes the lookup miss this table and fall to the parent bundle or fail. The
	 * field is final, so the reference never changes. The map is built from this array on first
	 * use, so a row added to the source needs recompiling to take effect. The values contain
	 * accented letters such as é and à, so the compiler must read the file in the encoding it was
	 * saved in, or the text appears garbled in the UI.
	 */
	private static final Object m_contents[][] = {
		
		{ "SIP_TABBED_PANE_NAME", "Panneau principal à onglets Règle d'inventaire des serveurs" },
		{ "SIP_TABBED_PANE_DESCRIPTION", "Maintenir les panneaux de configuration de la règle d'inventaire ouverts." },
		{ "SIP_SERVER_DN_PANEL_NAME", "Panneau DN du serveur de poste de travail." },
		{ "SIP_SERVER_DN_PANEL_DESCRIPTION", "Configurez l'objet Service d'inventaire auquel les postes de travail sont associés." },
		{ "SIP_SERVER_TF_NAME", "DN de l'objet Service d'inventaire." },
		{ "SIP_SERVER_TF_DESCRIPTION", "Sélectionnez ou entrez le DN du service d'inventaire auquel le poste de travail est attaché." },
		{ "SIP_SERVER_TA_NAME", "Description de l'objet Service d'inventaire." },
		{ "SIP_SERVER_TA_DESCRIPTION", "Sélectionnez ou entrez le DN du service d'inventaire auquel le poste de travail est attaché." },
		{ "SIP_BROWSE_ICON_NAME", "Icône Parcourir." },
		{ "SIP_BROWSE_BUTTON_LABEL", "Parcourir" },
		{ "SIP_BROWSE_ICON_DESCRIPTION", "Sélectionnez l'objet Service d'inventaire." },
		{ "SIP_BROWSE_ICON_TOOLTIP", "Sélectionnez l'objet Service d'inventaire." },
		{ "SIP_BROWSE_BUTTON_NAME", "Bouton Parcourir." },
		{ "SIP_BROWSE_BUTTON_DESCRIPTION", "Sélectionnez l'objet Service d'inventaire." },
		{ "SIP_COMBO_NAME", "Zone de liste modifiable Adresse IP" },
		{ "SIP_COMBO_DESCRIPTION", "Zone de liste modifiable qui contient les adresses IP possibles du serveur d'inventaire." },
		{ "SIP_IP_LABEL_NAME", "Sélectionnez une adresse IP." },
		{ "SIP_IP_LABEL_DESCRIPTION", "Sélectionner l'adresse IP du serveur d'inventaire." },
		{ "SIP_SCHD_FULLSCAN_PANEL_NAME", "Panneau Planification des analyses complètes." },
		{ "SIP_SCHD_FULLSCAN_PANEL_DESCRIPTION", "Configuration des paramètres de planification des analyses complètes" },
		{ "SIP_FULLSCAN_LB_NAME", "Configurer les paramètres de la planification des analyses complètes" },
		{ "SIP_FULLSCAN_LB_DESCRIPTION", "Configurer la planification des analyses complètes" }, 
		{ "SIP_FULLSCAN_BUTTON_NAME", "Bouton Planification des analyses complètes." },
		{ "SIP_FULLSCAN_BUTTON_DESCRIPTION", "Configurer la planification des analyses complètes." },
		{ "SIP_GENERAL_PANEL_NAME", "Panneau général Inventaire de serveur" },
		{ "SIP_GENERAL_PANEL_DESCRIPTION", "Configurer les propriétés générales." },
		{ "SIP_ENABLE_SCAN_PANEL_NAME", "Activez le panneau d'analyse du logiciel." },
		{ "SIP_ENABLE_SCAN_PANEL_DESCRIPTION", "Vous pouvez activer ou désactiver l'analyse du logiciel." },
		{ "SIP_SWSCAN_CHK_BOX_NAME", "Case à cocher Analyse du logiciel." },
		{ "SIP_SWSCAN_CHK_BOX_DESCRIPTION", "Activez ou désactivez l'analyse du logiciel." },
		{ "SIP_SWSCAN_TF_NAME", "Zone de texte Analyse du logiciel." },
		{ "SIP_SWSCAN_TF_DESCRIPTION", "Personnalisez la liste des applications logicielles à analyser." },
		{ "SIP_SW_SCAN_POLICY_BUTTON_NAME", "Éditeur d'analyse personnalisée." },
		{ "SIP_SW_SCAN_POLICY_BUTTON_DESCRIPTION", "Personnalisez votre inventaire logiciel." },
		{ "SIP_MAIN_PANEL_NAME", "Panneau principal de la règle d'inventaire des serveurs." },
		{ "SIP_MAIN_PANEL_DESCRIPTION", "Configurer la règle d'inventaire pour les postes de travail." },
		{ "SIP_HW_PANEL_NAME", "Panneau de configuration de l'analyse de matériel." },
		{ "SIP_HW_PANEL_DESCRIPTION", "Personnaliser l'analyse de matériel." },
		{ "SIP_HW_CUSTOM_ATTR_BUTTON_NAME", "Éditeur d'attributs personnalisés." },
		{ "SIP_HW_CUSTOM_ATTR_DESCRIPTION", "Ajouter des attributs personnalisés à l'analyse." },
		{ "SIP_HWSCAN_DMI_CHK_BOX_NAME", "Analyse DMI" },
		{ "SIP_HWSCAN_DMI_CHK_BOX_DESCRIPTION", "Activer ou désactiver l'analyse DMI" },
		{ "SIP_HWSCAN_WMI_CHK_BOX_NAME", "Analyse WMI" },
		{ "SIP_HWSCAN_WMI_CHK_BOX_DESCRIPTION", "Activer ou désactiver l'analyse WMI" },
		{ "SIP_HWSCAN_CUSTOM_SCAN_CHK_BOX_NAME", "Analyse personnalisée" },
		{ "SIP_HWSCAN_CUSTOM_SCAN_CHK_BOX_DESCRIPTION", "Activer ou désactiver l'analyse personnalisée" },
		{ "SIP_HWSCAN_PROBE_CHK_BOX_NAME", "Probe"},
		{ "SIP_HWSCAN_PROBE_CHK_BOX_DESCRIPTION", "Le test est effectué par défaut"},
		{ "SIP_SWSCAN_PRDID_CHK_BOX_NAME", "Analyse de l'identification du produit." },
		{ "SIP_SWSCAN_PRDID_CHK_BOX_DESCRIPTION", "Activer ou désactiver l'analyse de l'identification du produit." },
		{ "SIP_SWSCAN_FULLPATH_CHK_BOX_NAME", "Analyse du chemin d'accès complet." },
		{ "SIP_SWSCAN_FULLPATH_CHK_BOX_DESCRIPTION", "Activer ou désactiver l'analyse du chemin d'accès complet de l'exécutable du produit." },
		{ "SIP_SWSCAN_FILELOCN_CHK_BOX_NAME", "Analyse de l'emplacement des fichiers." },
		{ "SIP_SWSCAN_FILELOCN_CHK_BOX_DESCRIPTION", "Activer ou désactiver l'analyse de l'emplacement des fichiers." },
		{ "SIP_HWSCAN_CUSTOM_LB_NAME", "Nom de l'exécutable d'analyse personnalisée." },
		{ "SIP_HWSCAN_CUSTOM_LB_DESCRIPTION", "Entrez le nom de l'exécutable d'analyse personnalisée." },
		{ "SIP_HWSCAN_CUSTOM_TF_NAME", "Nom de l'exécutable d'analyse personnalisée." },
		{ "SIP_HWSCAN_CUSTOM_TF_DESCRIPTION", "Entrez le nom de l'exécutable d'analyse personnalisée." },
		{ "SIP_SW_FILE_SCAN_BUTTON_NAME", "Analyse de fichiers" },
		{ "SIP_SW_FILE_SCAN_BUTTON_DESCRIPTION", "Entrer le nom du fichier à analyser" },
		{ "SIP_INI_OK_NAME", "Bouton OK." },
		{ "SIP_INI_OK_DESCRIPTION", "Stocker les informations sur les fichiers dans la base de données" },
		{ "SIP_INI_IMPORT_NAME", "Bouton Importer." },
		{ "SIP_INI_IMPORT_DESCRIPTION", "Importer les informations de fichier" },
		{ "SIP_INI_EXPORT_NAME", "Bouton Exporter." },
		{ "SIP_INI_EXPORT_DESCRIPTION", "Exporter les informations de fichier." },
		{ "SIP_INI_HELP_NAME", "Bouton Aide." },
		{ "SIP_INI_HELP_DESCRIPTION", "Obtenir de l'aide." },
		{ "SIP_INI_PANEL_NAME", "Panneau Éditeur de fichiers INI" },
		{ "SIP_INI_PANEL_DESCRIPTION", "Modification des fichiers INI" },
		{ "SIP_INI_TA_NAME", "Zone de texte." },
		{ "SIP_INI_TA_DESCRIPTION", "Zone de texte pour la modification de fichiers" },
		{ "SIP_ISO_LB_NAME", "DN de l'objet Service d'inventaire." },
		{ "SIP_ISO_LB_DESCRIPTION", "Entrez le DN de l'objet Service d'inventaire." },
		{ "SIP_MAIN_PAGE_LB_NAME", "Configurer les paramètres de la règle d'inventaire des serveurs." },
		{ "SIP_MAIN_PAGE_LB_DESCRIPTION", "Configurer la règle d'inventaire des serveurs." },
		{ "PROXY_IP_TF_NAME", "Adresse IP du serveur proxy." },
		{ "PROXY_IP_TF_DESCRIPTION", "Zone de texte Adresse IP du serveur proxy." },
		{ "PROXY_PORT_TF_NAME", "Port du serveur proxy." },
		{ "PROXY_PORT_TF_DESCRIPTION", "Zone de texte Port du serveur proxy." },
		{ "ROLLUP_PROXY_PANEL_DESCRIPTION", "Permet de configurer les paramètres du serveur proxy" },
		{ "WIP_SWSCAN_PRDID_CHK_BOX_NAME", "Analyse de l'identification du produit." },
		{ "WIP_SWSCAN_PRDID_CHK_BOX_DESCRIPTION", "Activer ou désactiver l'analyse de l'identification du produit." },
		{ "WIP_SWSCAN_FULLPATH_CHK_BOX_NAME", "Analyse du chemin d'accès complet." },
		{ "WIP_SWSCAN_FULLPATH_CHK_BOX_DESCRIPTION", "Activer ou désactiver l'analyse du chemin d'accès complet à l'exécutable du produit." },
		{ "WIP_SWSCAN_CUST_SCAN_CHK_BOX_NAME", "Exécuter une analyse personnalisée uniquement" },
		{ "WIP_SWSCAN_CUST_SCAN_CHK_BOX_DESCRIPTION", "Activer ou désactiver l'exécution d'une analyse personnalisée uniquement" },
		{ "ROLLUP_PROXY_PANEL_NAME", "Configuration du serveur proxy" },
		{ "WIP_SCANFOR_PANEL_NAME", "Analyser"},
		{ "WIP_SCANFOR_PANEL_DESCRIPTION", "Analyser les éléments suivants"},
		{ "WIP_INCLUDEINSCAN_PANEL_NAME", "Inclure dans l'analyse"},
		{ "WIP_INCLUDEINSCAN_PANEL_DESCRIPTION", "Inclure les éléments suivants dans l'analyse"},
		{ "WIP_CUSTOMIZESCAN_PANEL_NAME", "Personnaliser l'analyse"},
		{ "WIP_CUSTOMIZESCAN_PANEL_DESCRIPTION", "Personnaliser l'analyse"},
		{ "WIP_SWSCAN_RETAIN_DATA_CHKBOX__NAME", "Conserver les données logicielles dans la base de données"},
		{ "WIP_SWSCAN_RETAIN_DATA_CHKBOX_DESCRIPTION", "Activer ou désactiver l'enregistrement des données logicielles dans la base de données"},
		{ "WIP_MSI_CHKBOX_NAME", "Analyser les produits MSI"},
		{ "WIP_MSI_CHKBOX_DESCRIPTION", "Analyser ou ne pas analyser les produits MSI"},
		{ "WIP_WIN_ADDREM_CHKBOX_NAME", "Analyser la liste Ajout/Suppression de programmes de Windows"},
		{ "WIP_WIN_ADDREM_CHKBOX_DESCRIPTION", "Analyser ou ne pas analyser la liste Ajout/Suppression de programmes de Windows"},
		{ "WIP_OTHER_PRODUCTS_CHKBOX_NAME", "Analyser d'autres produits"},
		{ "WIP_OTHER_PRODUCTS_CHKBOX_DESCRIPTION", "Analyser ou ne pas analyser d'autres produits"},
		{ "WIP_PRODVERS_CHKBOX_NAME", "Inclure uniquement la version de produit la plus récente dans l'analyse"},
		{ "WIP_PRODVERS_CHKBOX_DESCRIPTION", "Inclure uniquement la version de produit la plus récente dans l'analyse ou générer un rapport sur toutes les versions trouvées"},
		{ "WIP_SCAN_FIXED_LOCATION_CHKBOX_NAME", "Personnaliser l'analyse en analysant des emplacements fixes" },
		{ "WIP_SCAN_FIXED_LOCATION_CHKBOX_DESCRIPTION", "Personnaliser l'analyse en analysant les emplacements fixes spécifiés" },
		{ "WIP_FIXED_LOCATION_EDITOR_BUTTON_NAME", "Modifier les emplacements fixes à analyser" },
		{ "WIP_FIXED_LOCATION_EDITOR_BUTTON_DESCRIPTION", "Modifier les emplacements fixes à analyser" },
		{ "WIP_CUSTOMIZE_PROD_DATA_CHKBOX_NAME", "Personnaliser l'analyse en analysant les produits spécifiés"},
		{ "WIP_CUSTOMIZE_PROD_DATA_CHKBOX_DESCRIPTION", "Analyser ou ne pas analyser les produits spécifiés"},
		{ "WIP_EXCLUDE_PROD_CHKBOX_NAME", "Exclure des produits"},
		{ "WIP_EXCLUDE_PROD_CHKBOX_DESCRIPTION", "Spécifier si certains éléments spécifiques doivent être exclus des résultats de l'analyse"},
		{ "WIP_CONFIGURE_EXCLUDES_BUTTON_NAME", "Configurer les éléments à exclure"},
		{ "WIP_CONFIGURE_EXCLUDES_BUTTON_DESCRIPTION", "Spécifier les produits à exclure des résultats de l'analyse"},
		{ "FLE_DLG_NAME", "Éditeur des emplacements fixes" },
		{ "FLE_DLG_DESC", "Éditeur des emplacements fixes" },
		{ "FIXED_LOCATION", "Emplacement fixe" },
		{ "FLE_TABLE_NAME", "Tableau des emplacements fixes" },
		{ "FLE_TABLE_DESC", "Tableau des emplacements fixes" },
		{ "FLE_OK_NAME", "OK" },
		{ "FLE_OK_DESC", "Cliquez sur OK pour enregistrer vos modifications" },
		{ "FLE_CANCEL_NAME", "Annuler" },
		{ "FLE_CANCEL_DESC", "Cliquez sur Annuler pour annuler toutes les modifications apportées" },
		{ "FLE_ADD_NAME", "Ajouter" },
		{ "FLE_ADD_DESC", "Cliquez sur Ajouter pour ajouter à la liste des emplacements fixes" },
		{ "FLE_REMOVE_NAME", "Retirer" },
		{ "FLE_REMOVE_DESC", "Cliquez sur Supprimer pour supprimer l'entrée sélectionnée" },
		{ "FLE_MODIFY_NAME", "Modifier" },
		{ "FLE_MODIFY_DESC", "Cliquez sur Modifier pour modifier une entrée existante" },
		{ "FLE_IMPORT_NAME", "Importer" },
		{ "FLE_IMPORT_DESC", "Cliquez sur Importer pour importer des données à partir d'un fichier" },
		{ "FLE_EXPORT_NAME", "Exporter" },
		{ "FLE_EXPORT_DESC", "Cliquez sur Exporter pour exporter des données vers un fichier" },
		{ "FLE_HELP_NAME", "Aide" },
		{ "FLE_HELP_DESC", "Cliquez pour obtenir de l'aide" },
		{ "FLE_MAIN_PANEL", "Panneau principal de l'éditeur des emplacements fixes" },
		{ "FLE_MAIN_DESC", "Panneau principal de l'éditeur des emplacements fixes" },
		{ "FLE_BUTTON_PANEL", "Panneau Bouton des emplacements fixes" },
		{ "FLE_BUTTON_DESC", "Panneau Bouton des emplacements fixes" },
		{ "FLE_BUTTON_DESC", "Panneau Bouton des emplacements fixes" },
		{ "WIP_INSTALLED_CHKBOX_NAME", "Produits installés" },
		{ "WIP_INSTALLED_CHKBOX_DESCRIPTION", "Analyser les produits installés" },
		{ "WIP_CERTIFIED_CHKBOX_NAME", "Produits certifiés" },
		{ "WIP_CERTIFIED_CHKBOX_DESCRIPTION", "Analyser les produits certifiés" }

	};

}
