/*
 * Supplies the French text for the inventory service cluster configuration screens. The text is
 * stored as key/value rows that java.util.ResourceBundle looks up by key when a French locale is
 * chosen. The class holds no logic: ListResourceBundle builds its lookup table from these rows on
 * first use, and keys not listed here fall back to a parent bundle.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class InventoryServiceClusterBundle_fr extends ListResourceBundle
{
	/**
	 * Widens the protected ListResourceBundle method to public and returns the static table itself
	 * rather than a copy, so every instance reads the same rows.
	 */
	public Object[][] getContents()
	{
			return contents;
      }
        
  /**
   * Each row is a String key followed by its text; a null key or value makes the first lookup
   * throw, and a repeated key keeps the later row. Values such as "&OK" and the "931:" prefix are
   * stored exactly as written, and "\n" becomes a real line break followed by a space.
   */
  static final Object[][] contents =
  {
  	
	{"InvServiceClusterSnapinName","Snap-in de grappe pour le service d'inventaire"},	
	{"InvServiceClusterSnapinDescription","Snap-in qui permet de configurer l'objet Service d'inventaire pour un environnement en grappe"},
	{"InvServiceClusterSnapinMenuName", "Configurer le composant &Inventaire pour la grappe..."},
	{"InvServiceClusterSnapinNotLaunched","931: Impossible de lancer l'outil de configuration pour l'environnement en grappe."},
	{"ClusterConfigFrameTitle","Configurer le composant Inventaire pour la grappe"},
	{"ScanDirectoryPath","Chemin du répertoire d'analyse :"},
	{"LocationOfInventoryScanner","Emplacement du scanner d'inventaire :"},
	{"VirtualServerDN","DN du serveur virtuel :"},
	{"BrowseButton","Parcourir"},
	{"OKButton","&OK"},
	{"CancelButton","&Annuler"},
	{"HelpButton","&Aide"},

	{"CLUSTER_MSG_TITLE","Configuration de la grappe pour le composant Inventaire"},
	{"ERROR_SERVER_NOT_CONFIGURED","Le composant Inventaire n'a pas été correctement installé sur le serveur. Réinstallez-le."},
	{"ERROR_VIRTUAL_DN","Impossible de mettre à jour le DN du serveur virtuel dans les NDS."},
	{"ERROR_SCANNER_LOCATION","Impossible de mettre à jour l'emplacement du scanner dans les NDS."},
	{"ERROR_SCANNER_PATH","Impossible de mettre à jour le chemin du répertoire d'analyse dans les NDS."},
	{"DN_SELECTED_NOT_CLUSTER","Le DN du serveur virtuel sélectionné ne correspond pas à une grappe.\n Sélectionnez un serveur virtuel valide."},
	{"ERROR_UNABLE_TO_VALIDATE","Impossible de valider le DN du serveur virtuel sélectionné pour la configuration de la grappe."},
	{"SELECT_DIR_NOT_VOLUME","Sélectionnez un répertoire du serveur virtuel et non un volume."},
	{"TOOLTIP_SCANDIR","Répertoire du serveur virtuel où sont stockés les fichiers .STR"},
	{"TOOLTIP_SCANNERLOCATION","Répertoire du serveur virtuel où sont stockés les exécutables du scanner"},
	{"TOOLTIP_VIRTUALSERVER","DN de serveur virtuel de la grappe"},
	{"ERROR_POLICY_NOT_EXISTS","La règle d'inventaire n'est pas configurée ou le rôle de cet objet Service ne permet pas d'attacher des postes de travail."},
	};
}
