/*
 * Supplies the French text for the same workstation inventory policy snap-in, with the same set of
 * keys as the Spanish bundle. ResourceBundle.getBundle picks this class for a French locale
 * through the _fr suffix of its name. On the first lookup, ListResourceBundle pulls the pairs from
 * getContents into a map, and every later getString call is answered from that map. Labels, dialog
 * titles, error texts and single-letter mnemonic entries all come from the one table.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * When a key is absent here, the lookup continues in any parent bundle set by ResourceBundle
 * before a MissingResourceException is raised.
 */
public class WK_INV_PolicyResources_fr extends ListResourceBundle {
   /**
    * Rows are key and value pairs in the format ListResourceBundle expects, where the first
    * element is the String key and the second is the localized text. Neither element may be null.
    * The help identifiers are left untranslated and are identical to the Spanish ones. The
    * mnemonic keys hold one letter each, and HELP_MNEMONIC and CANCEL_MNEMONIC share the same
    * letter. SPINNER_ERROR ends with a trailing space after the word for range. SAVEDATA_MESSAGE
    * opens with a space and a dash before its text and holds an embedded newline before the
    * question.
    */
   private static final Object[][] m_contents = new Object[][]{{"BC_WARN_LABEL", "Remarque : utilisez cette page de propriétés pour configurer les paramètres d'analyse logicielle des postes de travail inventoriés sur lesquels ZENworks for Desktops (ZfD) 3.2, ZfD 4 ou ZfD 4.0.1 sont installés. Ces paramètres ne s'appliquent pas aux postes de travail inventoriés sur lesquels ZENworks 6.5 Desktop Management est installé."}, {"Key_Str_HelpSet", "novellzeninven"}, {"Key_Str_HelpFile", "workstation_inv_policy"}, {"INVSRVTXT", "Sélectionnez ou entrez le DN du service d'inventaire auquel le poste de travail est attaché."}, {"INVSRVTITLE", "Service d'inventaire"}, {"SWSCANCHK", "Activer l'analyse de &logiciel"}, {"SWSCANBT", "Édit&eur d'analyse personnalisée"}, {"BROWSEBT", "Pa&rcourir"}, {"INVFULLSCANTITLE", "Forcer la planification de l'analyse complète"}, {"SWSCANTITLE", "Analyse de logiciel"}, {"ERRTITLE", "Règle d'inventaire"}, {"ERROR1", "L'objet Service d'inventaire n'existe pas dans l'arborescence. Choisissez un objet Service d'inventaire existant."}, {"ERROR2", "L'objet Service d'inventaire ne fournit pas de rôle inventaire."}, {"ERROR3", "L'objet Service d'inventaire n'est pas valide. Le chemin du répertoire pour l'analyse n'a pas été configuré pour cet objet."}, {"ERROR4", "Type de règle non valide. Par défaut, elle est considérée comme une règle d'inventaire de poste de travail Windows 95/Windows 98."}, {"WARNING1", "L'ensemble de règles de cette règle est introuvable. Elle sera considérée comme une règle d'inventaire de poste de travail Windows 95/Windows 98."}, {"EXE_NAME_ERROR", "Nom d'exécutable personnalisé non valide"}, {"SPINNER_ERROR", "Erreur au moment de forcer la planification de l'analyse complète : entrez une valeur comprise dans la plage "}, {"SWSCANTXT", "Personnalisez la liste des progiciels à analyser sur le poste de travail :"}, {"TAB_NAME", "Règle d'inventaire de poste de travail"}, {"MENU_NAME", "Règle d'inventaire de poste de travail"}, {"SNAPIN_NAME", "Snap-in Règle d'inventaire de poste de travail"}, {"SNAPIN_DESCR", "Description du snap-in Règle d'inventaire de poste de travail"}, {"GENERAL_TAB_NAME", "Général"}, {"SOFTWARE_SCAN_TAB_NAME", "Analyse de logiciel"}, {"HARDWARE_SCAN_TAB_NAME", "Analyse de matériel"}, {"INI_EDITOR_TAB_NAME", "Éditeur de configuration"}, {"INI_ASSET_INFO", "Informations relatives à l'inventaire"}, {"INI_ZIPPED_NAMES", "Noms Zip"}, {"INI_IBMNAMES", "Noms IBM"}, {"INI_SWRULES", "Règles du logiciel"}, {"INI_HWCONFIGRULES", "Règles de matériel"}, {"HARDWAR_SCAN_COONFIGURATION", "Configuration de l'analyse de matériel"}, {"CUSTOM_HARDWAR_COONFIGURATION", "Configuration matérielle personnalisée"}, {"CUSTOM_ATTR_BUTTON", "É&diteur d'attributs personnalisés"}, {"DMI_SCAN", "Activer l'analyse D&MI"}, {"WMI_SCAN", "Activer l'analyse &WMI"}, {"CUSTOM_SCAN", "Activer l'a&nalyse personnalisée"}, {"PROBE_SCAN", "Tester l'analyse"}, {"PRODUCT_ID", "Numéro d'&identification du produit"}, {"FULL_PATH", "E&mplacement du produit"}, {"CUSTOM_SCAN_ONLY", "E&xécuter une analyse personnalisée uniquement"}, {"MAIN_PAGE_LABEL", "Configurer les paramètres de la règle d'inventaire de poste de travail"}, {"CUSTOM_EXE_LABEL", "&Exécutable d'analyse personnalisée :"}, {"INVENTORY_SERVICE_LABEL", "&DN de l'objet Service d'inventaire :"}, {"FULL_SCAN_LABEL", "Entrez le nombre d'analyses delta après lequel envoyer une analyse complète"}, {"DELTA_SCAN_LABEL", "Analyses delta"}, {"SWSCANFILE", "Personnaliser l'analyse de &fichiers"}, {"OK", "OK"}, {"OK_MNEMONIC", "O"}, {"IMPORT", "Importer"}, {"IMPORT_MNEMONIC", "I"}, {"EXPORT", "Exporter"}, {"EXPORT_MNEMONIC", "E"}, {"HELP", "Aide"}, {"HELP_MNEMONIC", "A"}, {"CANCEL", "Annuler"}, {"CANCEL_MNEMONIC", "A"}, {"DEFAULT", "Valeurs par défaut"}, {"DEFAULT_MNEMONIC", "V"}, {"INVALID_FILE", "Fichier non valide ou altéré."}, {"ERROR_IMPORT", "Une erreur s'est produite lors de l'importation des données à partir du fichier."}, {"ERROR_EXPORT", "Une erreur s'est produite pendant l'exportation des données dans le fichier."}, {"NEWDATA_MESSAGE", "Toutes les données existantes seront perdues."}, {"SAVEDATA_MESSAGE", " - données non enregistrées.\nVoulez-vous ENREGISTRER ?"}, {"NEWDATA_TITLE", "Confirmer"}, {"NDS_WRITE_ERROR", "Impossible d'écrire dans Novell eDirectory car les données contenues dans le fichier sont altérées."}};

   /**
    * Hands back the static table directly, so each call returns the same array instance that
    * ListResourceBundle reads once to fill its lookup map.
    */
   protected Object[][] getContents() {
      return m_contents;
   }
}
