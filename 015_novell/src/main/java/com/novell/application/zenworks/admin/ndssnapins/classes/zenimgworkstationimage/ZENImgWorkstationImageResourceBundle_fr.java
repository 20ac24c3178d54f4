/*
 * Provides the French strings that the workstation image snap-in looks up by key, for its pages,
 * buttons, menu items, the server and path dialog and its error messages. The locale suffix "_fr"
 * is what lets ResourceBundle.getBundle choose this class for French. Each row of the table is a
 * two-element array, so the key sits at index 0 and its value at index 1. The key set matches the
 * other language bundles. A caller asking for RES_DIALOG_FONT must use getObject and cast to Font.
 * For example, getObject("RES_DIALOG_FONT") yields a bold 12-point Font, while getString on that
 * key throws ClassCastException because the value is not a String.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimage;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Stays public with the default constructor so getBundle can instantiate it by name.
 */
public class ZENImgWorkstationImageResourceBundle_fr extends ListResourceBundle
{
  /**
   * Return the resources for this locale.</P>
   *
   * @return Object[][]
   */
  public Object[][] getContents()
  {
    // Returns the shared static array. Its rows are read when the bundle first serves a key, not
    // on every lookup.
    return contents;
  }

    // French
    private static final Object[][] contents = {
      { "RES_INVALID_ENTRY_ERROR", "Une entrée non valide a été découverte. Les données affichées sont peut-être incomplètes."},
      { "RES_DATA_NOT_SAVED", "Certaines données n'ont peut-être pas été enregistrées correctement."},
      { "RES_IMAGE_FILES_PAGE_TAB", "Fichiers d'image"},
      { "RES_BASE_FILE_PAGE_MENU",  "Fichiers d'image"},
      { "RES_BASE_FILE_PAGE_NAME",  "Fichiers d'image"},
      { "RES_BASE_FILE_PAGE_DESCRIPTION",  "Configurer les fichiers d'image qui appartiennent cette image"},
      { "RES_BASE_FILE_LABEL",  "Fichier de l'image de base :"},
      { "RES_FILE_SET_LABEL",  "Utiliser le jeu de fichiers :"},
      { "RES_ADD_ONS_FILES_LABEL",  "Fichiers d'image ajoutés :"},
      { "RES_ADD_ONS_ADD_BUTTON",  "Ajouter..."},
      { "RES_ADD_ONS_MODIFY_BUTTON",  "Modifier..."},
      { "RES_ADD_ONS_REMOVE_BUTTON",  "Retirer"},
      { "RES_ADD_ONS_MOVEUP_BUTTON",  "Déplacer vers le haut"},
      { "RES_ADD_ONS_MOVEDOWN_BUTTON",  "Déplacer vers le bas"},
      { "RES_IMAGE_UTILS_SNAPIN_LABEL", "&Création d'image"},
      { "RES_IMAGE_UTILS_SNAPIN_NAME", "Création d'image"},
      { "RES_IMAGE_UTILS_SNAPIN_DESCRIPTION", "Utilitaires de création d'image"},
      { "RES_IMAGE_EXPLORER_SNAPIN_LABEL", "&Image Explorer"},
      { "RES_IMAGE_EXPLORER_SNAPIN_NAME", "Image Explorer"},
      { "RES_IMAGE_EXPLORER_SNAPIN_DESCRIPTION", "Lancer Image Explorer"},
      { "RES_BOOT_SETTINGS_SNAPIN_LABEL", "&Créer ou modifier la disquette de démarrage"},
      { "RES_BOOT_SETTINGS_SNAPIN_NAME", "Créer ou modifier la disquette de démarrage"},
      { "RES_BOOT_SETTINGS_SNAPIN_DESCRIPTION", "Créer ou modifier la disquette de démarrage"},
      { "RES_IMAGE_PATH_MAIN_LABEL", "Recherchez le serveur Images ZENworks que vous souhaitez utiliser, puis indiquez le chemin d'accès complet au fichier d'image sur ce serveur :"},
      { "RES_IMAGE_PATH_SERVER_LABEL", "Serveur :"},
      { "RES_IMAGE_PATH_PATH_LABEL", "Chemin d'accès :"},
      { "RES_IMAGE_PATH_CAPTION", "Emplacement du fichier d'image"},
      { "RES_NOT_AN_NT_SERVER_MSG", "Le serveur que vous avez sélectionné n'est pas un serveur Windows NDS pour NT. Sélectionnez un serveur NDS pour NT."},
      { "RES_NOT_AN_NT_SERVER_CAPTION", "Serveur de fichiers d'image"},
      { "RES_OK", "OK"},
      { "RES_CANCEL", "Annuler"},
      { "RES_HELP", "Aide"},
      { "RES_ERROR_LAUNCHING_ZIMGBOOT", "Une erreur s'est produite lors de la tentative de lancement de l'utilitaire de création de disquette de démarrage (zimgboot.exe).\nLe fichier n'a probablement pas été trouvé à l'emplacement indiqué."},
      { "RES_ERROR_LAUNCHING_ZIMGBOOT_CAPTION", "Utilitaire de création de disquette de démarrage"},
      { "RES_ERROR_LAUNCHING_IMGEXP", "Une erreur s'est produite lors de la tentative de lancement d'Image Explorer (imgexp.exe). \nLe fichier na pas été trouvé à l'emplacement indiqué."},
      { "RES_ERROR_LAUNCHING_IMGEXP_CAPTION", "Image Explorer"},
      { "RES_IMAGE_PATH_EXTENSION_ERROR", "Le nom du fichier d'image doit avoir l'extension du composant Images ZENworks \".zmg\"."},

      { "RES_DIALOG_FONT", new Font("Dialogue", Font.BOLD, 12)}
    };
}
