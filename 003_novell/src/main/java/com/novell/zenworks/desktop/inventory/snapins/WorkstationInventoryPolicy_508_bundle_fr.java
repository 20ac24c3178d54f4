package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * WorkstationInventoryPolicy_508_bundle_fr
 * <p>
 * This WorkstationInventoryPolicy_508_bundle_fr.java class has the resources
 * for French(fr) locale.
 * </p>
 */
public class WorkstationInventoryPolicy_508_bundle_fr extends ListResourceBundle
{
   private static final Object m_contents[][] =
   {
      /** Name of the Workstation Inventory Policy tabbed pane. */
      { "WIP_TABBED_PANE_NAME", "Panneau principal à onglets Règle d'inventaire des postes de travail." },
      /** Description of the Workstation Inventory Policy tabbed pane. */
      { "WIP_TABBED_PANE_DESCRIPTION", "Maintenir les panneaux de configuration de la règle d'inventaire ouverts." },
      /** Name of the DN of the Server panel. */
      { "WIP_SERVER_DN_PANEL_NAME", "Panneau DN du serveur de poste de travail." },
      /** Description of the DN of the Server panel. */
      { "WIP_SERVER_DN_PANEL_DESCRIPTION", "Configurez l'objet Service d'inventaire auquel les postes de travail sont associés." },
      /** Name of the DN of the Service Object. */
      { "WIP_SERVER_TF_NAME", "DN de l'objet Service d'inventaire." },
      /** Description of the DN of the Service Object. */
      { "WIP_SERVER_TF_DESCRIPTION", "Sélectionnez ou entrez le DN du service d'inventaire auquel le poste de travail est attaché." },
      /** Name of the Service Object description text area. */
      { "WIP_SERVER_TA_NAME", "Description de l'objet Service d'inventaire." },
      /** Description of the Service Object description text area. */
      { "WIP_SERVER_TA_DESCRIPTION", "Sélectionnez ou entrez le DN du service d'inventaire auquel le poste de travail est attaché." },
      /** Name of the Browse Icon. */
      { "WIP_BROWSE_ICON_NAME", "Icône Parcourir." },
      /** Label of the Browse Button. */
      { "WIP_BROWSE_BUTTON_LABEL", "Parcourir" },
      /** Description of the Browse Icon. */
      { "WIP_BROWSE_ICON_DESCRIPTION", "Sélectionnez l'objet Service d'inventaire." },
      /** Tooltip of the Browse Icon. */
      { "WIP_BROWSE_ICON_TOOLTIP", "Sélectionnez l'objet Service d'inventaire." },
      /** Name of the Browse Button. */
      { "WIP_BROWSE_BUTTON_NAME", "Bouton Parcourir." },
      /** Description of the Browse Button. */
      { "WIP_BROWSE_BUTTON_DESCRIPTION", "Sélectionnez l'objet Service d'inventaire." },
      /** Name of the Full Scan panel. */
      { "WIP_SCHD_FULLSCAN_PANEL_NAME", "Panneau Planification des analyses complètes." },
      /** Description of the Full Scan panel. */
      { "WIP_SCHD_FULLSCAN_PANEL_DESCRIPTION", "Configuration des paramètres de planification des analyses complètes" },
      /** Name of the Full Scan label. */
      { "WIP_FULLSCAN_LB_NAME", "Configurer les paramètres de planification des analyses complètes" },
      /** Description of the Full Scan label. */
      { "WIP_FULLSCAN_LB_DESCRIPTION", "Configurer la planification des analyses complètes" },
      /** Name of the General panel. */
      { "WIP_GENERAL_PANEL_NAME", "Panneau général Inventaire de poste de travail" },
      /** Description of the General panel. */
      { "WIP_GENERAL_PANEL_DESCRIPTION", "Configurer les propriétés générales." },
      /** Name of the Enable Scan panel. */
      { "WIP_ENABLE_SCAN_PANEL_NAME", "Activez le panneau d'analyse du logiciel." },
      /** Description of the Enable Scan panel. */
      { "WIP_ENABLE_SCAN_PANEL_DESCRIPTION", "Vous pouvez activer ou désactiver l'analyse du logiciel." },
      /** Name of the Software Scan Check Box. */
      { "WIP_SWSCAN_CHK_BOX_NAME", "Case à cocher Analyse du logiciel." },
      /** Description of the Software Scan Check Box. */
      { "WIP_SWSCAN_CHK_BOX_DESCRIPTION", "Activez ou désactivez l'analyse du logiciel." },
      /** Name of the Software Scan Text Field. */
      { "WIP_SWSCAN_TF_NAME", "Zone de texte Analyse du logiciel." },
      /** Description of the Software Scan Text Field. */
      { "WIP_SWSCAN_TF_DESCRIPTION", "Personnalisez la liste des applications logicielles à analyser." },
      /** Name of the Software Scan Policy Editor. */
      { "WIP_SW_SCAN_POLICY_BUTTON_NAME", "Éditeur d'analyse personnalisée." },
      /** Description of the Software Scan Policy Editor. */
      { "WIP_SW_SCAN_POLICY_BUTTON_DESCRIPTION", "Personnalisez votre inventaire logiciel." },
      /** Name of the Main panel. */
      { "WIP_MAIN_PANEL_NAME", "Panneau principal de la règle d'inventaire des postes de travail." },
      /** Description of the Main panel. */
      { "WIP_MAIN_PANEL_DESCRIPTION", "Configurer la règle d'inventaire pour les postes de travail." },
      /** Name of the Hardware panel. */
      { "WIP_HW_PANEL_NAME", "Panneau de configuration de l'analyse de matériel." },
      /** Description of the Hardware panel. */
      { "WIP_HW_PANEL_DESCRIPTION", "Sélectionner le type d'analyse de matériel." },
      /** Name of the Custom Hardware panel. */
      { "WIP_CUSTOM_HW_PANEL_NAME", "Panneau de configuration de l'analyse de matériel personnalisée." },
      /** Description of the Custom Hardware panel. */
      { "WIP_CUSTOM_HW_PANEL_DESCRIPTION", "Personnaliser l'analyse de matériel." },
      /** Name of the HW General panel. */
      { "WIP_HW_GENERAL_PANEL_NAME", "Panneau Analyse de matériel." },
      /** Description of the HW General panel. */
      { "WIP_HW_GENERAL_PANEL_DESCRIPTION", "Modifier les paramètres de l'analyse de matériel." },
      /** Name of the Custom Attribute Editor. */
      { "WIP_HW_CUSTOM_ATTR_BUTTON_NAME", "Éditeur d'attributs personnalisés." },
      /** Description of the Custom Attribute Editor. */
      { "WIP_HW_CUSTOM_ATTR_DESCRIPTION", "Ajouter des attributs personnalisés à l'analyse." },
      /** Name of the DMI Scan Check Box. */
      { "WIP_HWSCAN_DMI_CHK_BOX_NAME", "Analyse DMI" },
      /** Description of the DMI Scan Check Box. */
      { "WIP_HWSCAN_DMI_CHK_BOX_DESCRIPTION", "Activer ou désactiver l'analyse DMI" },
      /** Name of the WMI Scan Check Box. */
      { "WIP_HWSCAN_WMI_CHK_BOX_NAME", "Analyse WMI" },
      /** Description of the WMI Scan Check Box. */
      { "WIP_HWSCAN_WMI_CHK_BOX_DESCRIPTION", "Activer ou désactiver l'analyse WMI" },
      /** Name of the Custom Scan Check Box. */
      { "WIP_HWSCAN_CUSTOM_SCAN_CHK_BOX_NAME", "Analyse personnalisée" },
      /** Description of the Custom Scan Check Box. */
      { "WIP_HWSCAN_CUSTOM_SCAN_CHK_BOX_DESCRIPTION", "Activer ou désactiver l'analyse personnalisée" },
      /** Name of the Probe Check Box. */
      { "WIP_HWSCAN_PROBE_CHK_BOX_NAME", "Probe" },
      /** Description of the Probe Check Box. */
      { "WIP_HWSCAN_PROBE_CHK_BOX_DESCRIPTION", "Le test est effectué par défaut" },
      /** Name of the Product ID Scan check box. */
      { "WIP_SWSCAN_PRDID_CHK_BOX_NAME", "Analyse de l'identification du produit." },
      /** Description of the Product ID Scan check box. */
      { "WIP_SWSCAN_PRDID_CHK_BOX_DESCRIPTION", "Activer ou désactiver l'analyse de l'identification du produit." },
      /** Name of the Full Path Scan check box. */
      { "WIP_SWSCAN_FULLPATH_CHK_BOX_NAME", "Analyse du chemin d'accès complet." },
      /** Description of the Full Path Scan check box. */
      { "WIP_SWSCAN_FULLPATH_CHK_BOX_DESCRIPTION", "Activer ou désactiver l'analyse du chemin d'accès complet à l'exécutable du produit." },
      /** Name of the Custom Scan check box. */
      { "WIP_SWSCAN_CUST_SCAN_CHK_BOX_NAME", "Exécuter une analyse personnalisée uniquement" },
      /** Description of the Custom Scan check box. */
      { "WIP_SWSCAN_CUST_SCAN_CHK_BOX_DESCRIPTION", "Activer ou désactiver l'exécution d'une analyse personnalisée uniquement" },
      /** Name of the Custom Scanner Label. */
      { "WIP_HWSCAN_CUSTOM_LB_NAME", "Nom de l'exécutable d'analyse personnalisée." },
      /** Description of the Custom Scanner Label. */
      { "WIP_HWSCAN_CUSTOM_LB_DESCRIPTION", "Entrez le nom de l'exécutable d'analyse personnalisée." },
      /** Name of the Custom Scanner TextField. */
      { "WIP_HWSCAN_CUSTOM_TF_NAME", "Nom de l'exécutable d'analyse personnalisée." },
      /** Description of the Custom Scanner TextField. */
      { "WIP_HWSCAN_CUSTOM_TF_DESCRIPTION", "Entrez le nom de l'exécutable d'analyse personnalisée." },
      /** Name of the INI Editor OK Button. */
      { "INI_OK_NAME", "Bouton OK." },
      /** Description of the INI Editor OK Button. */
      { "INI_OK_DESCRIPTION", "Enregistrer les informations sur les fichiers dans la base de données" },
      /** Name of the INI Editor IMPORT Button. */
      { "INI_IMPORT_NAME", "Bouton Importer." },
      /** Description of the INI Editor IMPORT Button. */
      { "INI_IMPORT_DESCRIPTION", "Importer les informations sur les fichiers" },
      /** Name of the INI Editor EXPORT Button. */
      { "INI_EXPORT_NAME", "Bouton Exporter." },
      /** Description of the INI Editor EXPORT Button. */
      { "INI_EXPORT_DESCRIPTION", "Exporter les informations sur les fichiers." },
      /** Name of the INI Editor HELP Button. */
      { "INI_HELP_NAME", "Bouton Aide." },
      /** Description of the INI Editor HELP Button. */
      { "INI_HELP_DESCRIPTION", "Obtenir de l'aide." },
      /** Name of the INI Editor CANCEL Button. */
      { "INI_CANCEL_NAME", "Bouton Annuler." },
      /** Description of the INI Editor CANCEL Button. */
      { "INI_CANCEL_DESCRIPTION", "Annuler les modifications apportées." },
      /** Name of the INI Editor DEFAULT Button. */
      { "INI_DEFAULT_NAME", "Bouton Valeurs par défaut." },
      /** Description of the INI Editor DEFAULT Button. */
      { "INI_DEFAULT_DESCRIPTION", "Définir les valeurs par défaut." },
      /** Name of the INI File Editor Panel. */
      { "INI_PANEL_NAME", "Panneau Éditeur de fichiers INI" },
      /** Description of the INI File Editor Panel. */
      { "INI_PANEL_DESCRIPTION", "Modification des fichiers INI" },
      /** Name of the INI File Editor Text Area. */
      { "INI_TA_NAME", "Zone de texte." },
      /** Description of the INI File Editor Text Area. */
      { "INI_TA_DESCRIPTION", "Zone de texte pour la modification de fichiers" },

      { "WIP_ISO_LB_NAME", "DN de l'objet Service d'inventaire." },
      { "WIP_ISO_LB_DESCRIPTION", "Entrer le DN de l'objet Service d'inventaire." },
      { "WIP_MAIN_PAGE_LB_NAME", "Configurer les paramètres de la règle d'inventaire de poste de travail." },
      { "WIP_MAIN_PAGE_LB_DESCRIPTION", "Configurer la règle d'inventaire de poste de travail." } };

   /**
    * ListResourceBundle calls this to fill its key lookup, and the order of the rows has no effect
    * on what a key returns. Narrowing the access to private is not possible, since it overrides a
    * protected method of the base class.
    */
   protected Object[][] getContents()
   {
      // This hands back the static table itself rather than a copy, so every instance of this
      // bundle shares the same rows.
      return m_contents;
   }
}
