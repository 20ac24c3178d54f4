/*
 * Provides the French strings for the server inventory policy property pages, tabs, dialogs and
 * proxy settings, served through Java's ResourceBundle lookup. ResourceBundle.getBundle selects
 * this class for a French locale by its _fr suffix. It calls getContents to read the key/text
 * pairs and from then on answers getString and getObject from that lookup. A key missing from this
 * table resolves through the family's parent bundle if there is one; otherwise getString throws
 * MissingResourceException.
 */
package com.novell.zenworks.server.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * This is the French member of the Srv_Inv_PolicyResources family, and its locale comes only from
 * the class name suffix. The loader creates it reflectively through its implicit no-argument
 * constructor, so it has to keep that constructor and stay in this package under this name.
 */
public class Srv_Inv_PolicyResources_fr extends ListResourceBundle {

	/**
	 * Each row pairs a key with its French text. Keys are compared exactly, so a key spelled
	 * differently here than in a lookup is not found in this table and the request falls back to
	 * the parent bundle. Values keep their ampersands, as in "Pa&rcourir" and "É&diteur
	 * d'attributs personnalisés", and their "\n" breaks, as in SAVEDATA_MESSAGE, which starts with
	 * " - ". Apostrophes such as the one in "d'inventaire" are ordinary characters inside a Java
	 * string. The *_MNEMONIC rows hold single letters stored separately from their labels.
	 */
	private final static Object m_contents[][] = { { "BC_WARN_LABEL",
			"Remarque : utilisez cette page de propriétés pour configurer les paramètres d'analyse logicielle des "
					+ "serveurs inventoriés sur lesquels ZENworks for Servers (ZfS) 3.0 ou ZfS 3.0.2 sont installés. Ces paramètres "
					+ "ne s'appliquent pas aux serveurs inventoriés sur lesquels ZENworks 6.5 Server Management est installé." },

			{ "Key_Str_HelpSet", "novellzeninven" },
			{ "Key_Str_HelpFile", "workstation_inv_policy" },
            { "INVSRVTXT",
                    "Sélectionnez ou entrez le DN du service d'inventaire auquel le poste de travail "+
                                       "est attaché."},
                  { "INVSRVTITLE", "Service d'inventaire" },
				  { "SWSCANCHK", "Activer l'analyse de logiciel" },
				  { "SWSCANBT", "Édit&eur d'analyse personnalisée" },
                  { "BROWSEBT", "Pa&rcourir" },
                  {"IP_ADDRESS_LBL","Adresse IP / nom DNS du &serveur :"},
                  { "INVFULLSCANTITLE", "Planification des analyses complètes périodiques" },
                  { "FULLSCANBT", "Planification des analy&ses complètes" },
                 { "SWSCANTITLE","Analyse de logiciel"},
                 { "ERRTITLE","Règle d'inventaire de serveur"},
                { "ERROR1","L'objet Service d'inventaire n'existe pas dans cette arborescence. Choisissez un "+
                	"objet Service d'inventaire existant."},
           		{ "ERROR2","L'objet Service d'inventaire ne fournit pas de rôle inventaire."},
           		{ "ERROR3","L'objet Service d'inventaire n'est pas valide. Le chemin du répertoire d'analyse n'est "+
           				"pas configuré pour cet objet Service d'inventaire."},
           		{ "ERROR4","Type de règle non valide. Par défaut, elle est considérée comme une règle d'inventaire "+
           				"de poste de travail Windows 95/Windows 98."},
           		{ "ERROR5","L'objet Service d'inventaire n'est pas valide. Ses propriétés ne sont pas correctement configurées."},
           		{ "WARNING1","L'ensemble de règles de cette règle est introuvable. Elle sera considérée comme une "+
           			"règle d'inventaire de serveur NetWare."},
                 {"SWSCANTXT","Personnalisez la liste des progiciels à analyser sur le poste de travail :"},
                 {"TAB_NAME","Règle d'inventaire de serveur"},
                 {"MENU_NAME","Règle d'inventaire de serveur"},
                 {"SNAPIN_NAME","Snap-in de règle d'inventaire de serveur"},
                 {"SNAPIN_DESCR","Description du snap-in de règle d'inventaire de serveur"},
                 {"GENERAL_TAB_NAME","Général"},
                 {"SOFTWARE_SCAN_TAB_NAME","Analyse de logiciel"},
                 {"HARDWARE_SCAN_TAB_NAME","Analyse de matériel"},
                 {"INI_EDITOR_TAB_NAME","Éditeur de configuration"},
                 {"INI_ASSET_INFO","Informations relatives à l'inventaire"},
                 {"INI_ZIPPED_NAMES","Noms Zip"},
                 {"INI_IBMNAMES","Noms IBM"},
                 {"INI_SWRULES","Règles du logiciel"},
                 {"INI_HWCONFIGRULES","Règles de matériel"},
                 {"HARDWAR_SCAN_COONFIGURATION","Configuration de l'analyse de matériel"},
                 {"CUSTOM_ATTR_BUTTON","É&diteur d'attributs personnalisés"},
                 {"DMI_SCAN","Activer l'analyse DMI"},
                 {"WMI_SCAN","Activer l'analyse WMI"},
                 {"PROBE_SCAN","Tester l'analyse"},
                 {"PRODUCT_ID","Numéro d'identification du produit"},
                 {"FILE_LOCATION","Analyser l'emplacement des fichiers"},
                 {"MAIN_PAGE_LABEL","Configurer les paramètres de la règle d'inventaire du serveur"},
                 {"CUSTOM_EXE_LABEL","Exécutable d'analyse personnalisée :"},
                 {"INVENTORY_SERVICE_LABEL","DN de l'objet Service d'inventaire :"},
                 {"FULL_SCAN_LABEL","Configurer les paramètres de planification des analyses complètes"},
                 {"SWSCANFILE","Analyse de &fichiers personnalisée"},
                  {"OK","OK"},
                         {"OK_MNEMONIC","O"},
                         {"IMPORT","Importer"},
                         {"IMPORT_MNEMONIC","I"},
                         {"EXPORT","Exporter"},
                         {"EXPORT_MNEMONIC","E"},
                         {"HELP","Aide"},
                         {"HELP_MNEMONIC","A"},
                          {"INVALID_FILE","Le fichier est non valide ou altéré."},
                          {"ERROR_IMPORT","Une erreur s'est produite pendant l'importation des données dans le fichier."},
                          {"ERROR_EXPORT","Une erreur s'est produite pendant l'exportation des données dans le fichier."},
                          {"NEWDATA_MESSAGE","Toutes les données existantes seront perdues."},
                          {"SAVEDATA_MESSAGE"," - données non enregistrées.\nVoulez-vous ENREGISTRER ?"},
                          {"NEWDATA_TITLE","Confirmer"},
                          {"NDS_WRITE_ERROR","Impossible d'écrire dans Novell eDirectory car les données "+
                         		             "contenues dans le fichier sont altérées."},
                          {"IP_ADDR_ERROR","Le nom DNS ou l'adresse IP du serveur proxy n'est pas valide."+
                        		           "\nVoulez-vous continuer ?"},
                          {"PORT_ERROR","Entrer un port de serveur proxy valide"},
                          {"PROXY_IP","Adresse IP / Nom DNS : "},
                          {"PROXY_IP_MNEMONIC","A"},
                          {"PROXY_PORT","Port : "},
                          {"PROXY_PORT_MNEMONIC","o"},
                          { "PROXY_TITLE", "Configuration du serveur proxy" } };

    /**
     * Returns the one static array shared by all instances. ListResourceBundle reads it when it
     * first needs a key and keeps its own lookup afterwards. Callers therefore receive the table
     * itself, and any change made to it would be visible to every holder of the array.
     */
    protected Object[][] getContents() {
        return m_contents;
    }

}
