/*
 * Provides the French labels and messages for the workstation imaging snap-in's history, imaging
 * and configuration pages, keyed by the same identifiers as the other locale bundles.
 * ResourceBundle.getBundle selects the class for French locales by its _fr suffix. When a key is
 * not found here, the lookup continues in the parent bundle of the same base name.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.workstation;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Keeping the name as base name plus _fr is what lets the locale lookup find this class. Renaming
 * it would silently switch French users to the parent bundle's texts.
 */
public class ImagingWorkstationResourceBundle_fr extends ListResourceBundle
{
 	/**
 	 * The superclass invokes this once, when its lookup map is first built. It returns the same
 	 * static array on every call.
 	 */
 	public Object[][] getContents() 
 	{
 	    return contents;
 	}
 	/**
 	 * Keys are case-sensitive and must equal the strings used at lookup time. A null entry in any
 	 * row causes a NullPointerException while the map is built. The last row stores a bold
 	 * 12-point Font rather than text, so it needs getObject instead of getString.
 	 */
 	private static final Object[][] contents = 
 	{
 		{"RES_INFORMATION", "Informations"},
 		{"RES_INVALID_ENTRY_ERROR", "Une entrée non valide a été découverte. Les données affichées sont peut-être incomplètes."},
 		{"RES_SOME_NOT_ADDED", "Certains éléments n'ont peut-être pas été inclus dans la liste."},
 		{"RES_DATA_NOT_SAVED", "Certaines données n'ont peut-être pas été enregistrées correctement."},
 		{"RES_OPERATION_VETOED", "Un autre snap-in a opposé son veto à cette opération.\nCertaines relations n'ont peut-être pas été définies correctement."},

 		{"RES_HISTORY_PAGE_MENU", "Historique"},
 		{"RES_HISTORY_PAGE_NAME", "Historique"},
 		{"RES_HISTORY_PAGE_DESCRIPTION", "Affiche l'historique de création d'image de ce poste de travail"},
 		{"RES_BASE_HISTORY_IMAGED_WITH", "Dernière opération d'image avec :"},
 		{"RES_BASE_HISTORY_IMAGE", "Objet Image :"},
 		{"RES_BASE_HISTORY_BASE", "Fichier de l'image de base :"},
 		{"RES_ADD_ONS_INSTALLED_LABEL", "Fichiers d'image ajoutés :"},

 		{"RES_TAKE_IMAGE_ON_NEXT_BOOT", "Prendre un cliché de ce poste de travail au prochain démarrage"},
 		{"RES_SAVE_IMAGE_AS", "Enregistrer l'image sous :"},
 		{"RES_AT_FOLLOWING_PATH", "Au chemin d'accès suivant :"},

 		{"RES_PUT_IMAGE_ON_NEXT_BOOT", "Placer un cliché sur ce poste de travail au prochain démarrage"},
 		{"RES_USE_THIS_IMAGE", "Utiliser cette image plutôt que celle des règles en vigueur :"},

 		{"RES_IMAGE_SELECTED_ERROR", "Vous n'avez pas sélectionné l'image à utiliser."},
 		{"RES_IMAGE_DIALOG_CAPTION", "Image du poste de travail"},
 		{"RES_IMAGE_FILENAME_ERROR", "Vous n'avez indiqué aucun nom de fichier pour l'image."},
 		{"RES_IMAGE_PATH_ERROR", "vous n'avez indiqué aucun chemin d'accès pour l'image."},
 		{"RES_IMAGE_PATH_EXTENSION_ERROR", "Le nom du fichier de téléchargement doit avoir l'extension du composant Images ZENworks \".zmg\"."},
 		{"RES_UPLOAD_DIALOG_CAPTION", "Nom du fichier de téléchargement"},

 		{"RES_IMAGING_PAGE_TAB", "Images ZENworks"},

 		{"RES_CONFIG_PAGE_MENU", "Configuration"},
 		{"RES_CONFIG_PAGE_NAME", "Snap-in de création d'image de poste de travail"},
 		{"RES_CONFIG_PAGE_DESCRIPTION", "Description du snap-in de création d'image de poste de travail"},

 		{"DIALOG_FONT",new Font("Dialogue", Font.BOLD, 12)},
 	};
};
