/*
 * Holds the French strings for the inventory service cluster configuration snap-in as a
 * java.util.ListResourceBundle. ResourceBundle.getBundle selects this class for a French locale
 * because the _fr suffix is appended to the shared base name. Keys resolve through the single
 * static table that getContents exposes.
 */
package com.novell.zenworks.desktop.inventory.snapins;

/**
 * Both the class and its name matter: getBundle loads it by building the name base plus _fr, so
 * renaming or hiding it silently drops the French text.
 */
public class InventoryServiceClusterBundle_fr extends java.util.ListResourceBundle
{

    /**
     * getBundle needs a public no-argument constructor to instantiate the bundle reflectively.
     */
    public InventoryServiceClusterBundle_fr(){}

    /**
     * Exposes the shared static array directly; ListResourceBundle copies its pairs into a map
     * once, on first use, so later lookups never call this again.
     */
    public java.lang.Object[][] getContents() 
    {
        return contents;
    }
    
    /**
     * Each row pairs a key with its French text. Label values such as ScanDirectoryPath already
     * end with a space and colon, and these are returned exactly as stored. The "931:" prefix
     * matches the other locales. Any key left out falls back to a parent bundle or causes a
     * MissingResourceException.
     */
    static final Object[][] contents = 
    {
        { "InvServiceClusterSnapinName","Snap-in de grappe pour le service d'inventaire"},
        { "InvServiceClusterSnapinDescription","Snap-in qui permet de configurer l'objet Service d'inventaire pour un environnement en grappe"}, 
        { "InvServiceClusterSnapinMenuName", "Configurer le composant &Inventaire pour la grappe..."},
        { "InvServiceClusterSnapinNotLaunched","931: Impossible de lancer l'outil de configuration pour l'environnement en grappe."},
        { "ClusterConfigFrameTitle","Configurer le composant Inventaire pour la grappe"}, 
        { "ScanDirectoryPath","Chemin du r\u00e9pertoire d'analyse :"}, 
        { "LocationOfInventoryScanner","Emplacement du scanner d'inventaire :"},
        { "VirtualServerDN","DN du serveur virtuel :"}, 
        { "BrowseButton","Parcourir"}, 
        { "OKButton","&OK"},
        { "CancelButton","A&nnuler"},
        { "HelpButton","&Aide"},
        { "CLUSTER_MSG_TITLE","Configuration de la grappe pour le composant Inventaire"}, 
        { "ERROR_SERVER_NOT_CONFIGURED","Le composant Inventaire n'a pas \u00e9t\u00e9 correctement install\u00e9 sur le serveur. R\u00e9installez-le."}, 
        { "ERROR_VIRTUAL_DN","Impossible de mettre \u00e0 jour le DN du serveur virtuel dans les NDS."}, 
        { "ERROR_SCANNER_LOCATION","Impossible de mettre \u00e0 jour l'emplacement du scanner dans les NDS."}, 
        { "ERROR_SCANNER_PATH","Impossible de mettre \u00e0 jour le chemin du r\u00e9pertoire d'analyse dans les NDS."}, 
        { "DN_SELECTED_NOT_CLUSTER","Le DN du serveur virtuel s\u00e9lectionn\u00e9 ne correspond pas \u00e0 une grappe.\n S\u00e9lectionnez un serveur virtuel valide."}, 
        { "ERROR_UNABLE_TO_VALIDATE","Impossible de valider le DN du serveur virtuel s\u00e9lectionn\u00e9 pour la configuration de la grappe."}, 
        { "SELECT_DIR_NOT_VOLUME","S\u00e9lectionnez un r\u00e9pertoire du serveur virtuel et non un volume."}, 
        { "TOOLTIP_SCANDIR","R\u00e9pertoire du serveur virtuel o\u00f9 sont stock\u00e9s les fichiers .STR"}, 
        { "TOOLTIP_SCANNERLOCATION","R\u00e9pertoire du serveur virtuel o\u00f9 sont stock\u00e9s les ex\u00e9cutables du scanner"}, 
        { "TOOLTIP_VIRTUALSERVER","DN de serveur virtuel de la grappe"}, 
        { "ERROR_POLICY_NOT_EXISTS","La r\u00e8gle d'inventaire n'est pas configur\u00e9e ou le r\u00f4le de cet objet Service ne permet pas d'attacher des postes de travail."} 
    };

}
