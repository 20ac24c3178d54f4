/*
 * Holds the French texts for a workstation image snap-in, exposed through the standard
 * ListResourceBundle contract. ResourceBundle.getBundle resolves this class for French locales
 * from its _fr suffix. It reads the key/value pairs from getContents on first use and serves
 * lookups from them, passing unknown keys to the parent bundle. The keys mirror the other locale
 * classes and cover settings pages, add-on image list buttons, server and path prompts, and error
 * messages. One key maps to a Font instead of text.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimage;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 *
 * The resource bundle of ZENworks Workstation Computer Image Snapin.
 */

public class ZENImgWorkstationImageResourceBundle_fr extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this only when it first needs a value. It stores the pairs in an
	 * internal map, so the array is consulted once per loaded bundle and not on every lookup.
	 */
	public Object[][] getContents() {
		// The same static array comes back on every call; no copy is made, so all instances share
		// it.
		return contents;
	}


	/**
	 * Each inner array must be exactly key then value. A null in either slot stops loading with
	 * NullPointerException, and a duplicate key would silently keep the later value. Keys have to
	 * match those used by the other locale bundles so lookups find the French text. Entries with
	 * {0}, such as RES_SHARE_NOT_FOUND, expect the caller to insert the share or file name, and \n
	 * splits the launch error messages across lines. The last row maps RES_DIALOG_FONT to a bold
	 * 12-point Font created once when the class initialises. That value is not a String, so
	 * getObject rather than getString must be used for it.
	 */
	private static final Object[][] contents =
	{
		{ "RES_INVALID_ENTRY_ERROR", "Une entrée non valide a été découverte. Les données affichées sont peut-être incomplètes." },
		{ "RES_DATA_NOT_SAVED", "Certaines données n'ont peut-être pas été enregistrées correctement." },

		{ "RES_IMAGE_FILES_PAGE_TAB", "Général" },

		{ "RES_BASE_FILE_PAGE_MENU", "Paramètres" },
		{ "RES_BASE_FILE_PAGE_NAME", "Paramètres" },
		{ "RES_BASE_FILE_PAGE_DESCRIPTION", "Configurer les paramètres de création de cette image" },

		{ "RES_BASE_FILE_LABEL", "Fichier de l'image de &base :" }, 
		{ "RES_FILE_SET_LABEL", "Utiliser le jeu de &fichiers :" }, 

		{ "RES_ADD_ONS_FILES_LABEL", "F&ichiers d'images ajoutées :" },
		{ "RES_ADD_ONS_ADD_BUTTON", "A&jouter..." },
		{ "RES_ADD_ONS_MODIFY_BUTTON", "&Modifier..." },
		{ "RES_ADD_ONS_REMOVE_BUTTON", "&Retirer" },
		{ "RES_ADD_ONS_MOVEUP_BUTTON", "Vers le &haut" },
		{ "RES_ADD_ONS_MOVEDOWN_BUTTON", "&Vers le bas"  },	
		 

		{ "RES_IMAGE_UTILS_SNAPIN_LABEL", "Créa&tion d'image" },
		{ "RES_IMAGE_UTILS_SNAPIN_NAME", "Création d'image" },
		{ "RES_IMAGE_UTILS_SNAPIN_DESCRIPTION", "Utilitaires de création d'image" },
	
		{ "RES_IMAGE_EXPLORER_SNAPIN_LABEL", "&Image Explorer" },
		{ "RES_IMAGE_EXPLORER_SNAPIN_NAME", "Image Explorer" },
		{ "RES_IMAGE_EXPLORER_SNAPIN_DESCRIPTION", "Lancer Image Explorer" },
	
		{ "RES_BOOT_SETTINGS_SNAPIN_LABEL", "&Créer ou modifier la disquette de démarrage" },
		{ "RES_BOOT_SETTINGS_SNAPIN_NAME", "Créer ou modifier la disquette de démarrage" },
		{ "RES_BOOT_SETTINGS_SNAPIN_DESCRIPTION", "Créer ou modifier la disquette de démarrage" },

		{ "RES_IMAGE_PATH_MAIN_LABEL", "Recherchez le serveur de création d'image ZENworks que vous souhaitez utiliser, puis indiquez le chemin complet du fichier d'image sur ce serveur :" },
		{ "RES_IMAGE_PATH_SERVER_LABEL", "&Serveur :" },
		{ "RES_IMAGE_PATH_PATH_LABEL", "C&hemin d'accès :" },
		{ "RES_IMAGE_PATH_CAPTION", "Emplacement du fichier d'image" },

		{ "RES_NOT_AN_NT_SERVER_MSG", "Le serveur que vous avez sélectionné n'est pas un serveur Windows NDS pour NT. Sélectionnez un serveur NDS pour NT." },
		{ "RES_NOT_AN_NT_SERVER_CAPTION", "Serveur de fichiers d'image" },
		
		{ "RES_OK", "OK" },
		{ "RES_CANCEL", "Annuler" },
		{ "RES_HELP", "&Aide" },

		{ "RES_ERROR_LAUNCHING_ZIMGBOOT", "Une erreur s'est produite lors de la tentative de lancement de l'utilitaire de création de disquette de démarrage (zimgboot.exe).\nLe fichier n'a probablement pas été trouvé à l'emplacement indiqué." },
		{ "RES_ERROR_LAUNCHING_ZIMGBOOT_CAPTION", "Utilitaire de création de disquette de démarrage" },

		{ "RES_ERROR_LAUNCHING_IMGEXP", "Une erreur s'est produite lors de la tentative de lancement d'Image Explorer (imgexp.exe). \nLe fichier n'a probablement pas été trouvé à l'emplacement indiqué." },
		{ "RES_ERROR_LAUNCHING_IMGEXP_CAPTION", "Image Explorer" },

		{ "RES_IMAGE_PATH_EXTENSION_ERROR", "Le nom du fichier d'image doit avoir l'extension du composant de création d'image ZENworks \".zmg\"." },
		{ "RES_USE_STANDARD_IMAGING", "&Utiliser la création d'image standard" },
		{ "RES_USE_SCRIPTED_IMAGING", "Utiliser la création d'image avec &script" },
		{ "RES_DELETE_PARTITION", "Supprimer la partition du composant de création d'image &ZENworks, si elle existe, lors du placement de l'image de base" },
		{ "RES_IMAGE_FILE_NOT_FOUND", "Le fichier d'image spécifié ({0}) ne semble pas exister. Voulez-vous continuer malgré tout ?" },
		{ "RES_SHARE_NOT_FOUND", "Le partage réseau spécifié ({0}) ne semble pas exister. Voulez-vous continuer malgré tout ?" },
		{ "RES_NOT_A_SHARE", "Le dossier sélectionné ({0}) ne semble pas être un partage réseau valide." },
		{ "RES_INVALID_SHARE_CAPTION", "Partage réseau non valide" },
		{ "RES_INVALID_FILE_CAPTION", "Fichier non valide" },
		{ "RES_SCRIPT", "Texte de &script :" },

		// Needed for Dialogs
		{ "RES_DIALOG_FONT", new Font("Dialogue", Font.BOLD, 12) }
	};
}
