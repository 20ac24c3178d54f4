/*
 * Gives the Italian values for the keys used by the workstation image snap-in, covering page
 * titles, add-on file buttons, the imaging, explorer and boot-disk menu entries, the image path
 * dialog, and the errors for starting zimgboot.exe and imgexp.exe. ResourceBundle.getBundle
 * selects the class by its "_it" suffix and reads its table through getContents. Both launch error
 * messages contain "\n", so each one shows on two lines. RES_DIALOG_FONT is created once, at class
 * initialisation, as a bold font of size 12, and callers fetch it with getObject.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimage;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Keeps the implicit public constructor, which getBundle needs to create this class reflectively.
 */
public class ZENImgWorkstationImageResourceBundle_it extends ListResourceBundle
{
  /**
   * Return the resources for this locale.</P>
   *
   * @return Object[][]
   */
  public Object[][] getContents()
  {
    // Exposes the static table to the inherited loader, which copies it into its lookup map the
    // first time a key is requested.
    return contents;
  }

    // Italian
    private static final Object[][] contents = {
      { "RES_INVALID_ENTRY_ERROR", "E' stata trovata un'immissione non valida. I dati visualizzati potrebbero essere incompleti."},
      { "RES_DATA_NOT_SAVED", "E' probabile che alcuni dati non siano stati salvati correttamente."},
      { "RES_IMAGE_FILES_PAGE_TAB", "File delle immagini"},
      { "RES_BASE_FILE_PAGE_MENU",  "File delle immagini"},
      { "RES_BASE_FILE_PAGE_NAME",  "File delle immagini"},
      { "RES_BASE_FILE_PAGE_DESCRIPTION",  "Configura quali file delle immagini sono associati a questa immagine."},
      { "RES_BASE_FILE_LABEL", "File delle immagini di base:"},
      { "RES_FILE_SET_LABEL",  "Utilizza gruppo di file:"},
      { "RES_ADD_ONS_FILES_LABEL", "File delle immagini aggiuntive:"},
      { "RES_ADD_ONS_ADD_BUTTON",  "Aggiungi..."},
      { "RES_ADD_ONS_MODIFY_BUTTON",  "Modifica..."},
      { "RES_ADD_ONS_REMOVE_BUTTON",  "Rimuovi"},
      { "RES_ADD_ONS_MOVEUP_BUTTON",  "Sposta su"},
      { "RES_ADD_ONS_MOVEDOWN_BUTTON",  "Sposta giù"},
      { "RES_IMAGE_UTILS_SNAPIN_LABEL", "&Imaging"},
      { "RES_IMAGE_UTILS_SNAPIN_NAME", "Imaging"},
      { "RES_IMAGE_UTILS_SNAPIN_DESCRIPTION", "Utility di imaging"},
      { "RES_IMAGE_EXPLORER_SNAPIN_LABEL", "&Image Explorer"},
      { "RES_IMAGE_EXPLORER_SNAPIN_NAME", "Image Explorer"},
      { "RES_IMAGE_EXPLORER_SNAPIN_DESCRIPTION", "Avvia Image Explorer"},
      { "RES_BOOT_SETTINGS_SNAPIN_LABEL", "&Crea o modifica dischetto di avvio"},
      { "RES_BOOT_SETTINGS_SNAPIN_NAME", "Crea o modifica dischetto di avvio"},
      { "RES_BOOT_SETTINGS_SNAPIN_DESCRIPTION", "Crea o modifica dischetto di avvio"},
      { "RES_IMAGE_PATH_MAIN_LABEL", "Sfogliare il server ZENworks Imaging che si desidera utilizzare e specificare il percorso completo del file delle immagini su tale server:"},
      { "RES_IMAGE_PATH_SERVER_LABEL", "Server:"},
      { "RES_IMAGE_PATH_PATH_LABEL", "Percorso:"},
      { "RES_IMAGE_PATH_CAPTION", "Ubicazione file delle immagini"},
      { "RES_NOT_AN_NT_SERVER_MSG", "Il server selezionato non è un server Windows NDS for NT. Selezionare un server NDS for NT."},
      { "RES_NOT_AN_NT_SERVER_CAPTION", "Server dei file delle immagini"},
      { "RES_OK", "OK"},
      { "RES_CANCEL", "Annulla"},
      { "RES_HELP", "Guida"},
      { "RES_ERROR_LAUNCHING_ZIMGBOOT", "Errore durante l'esecuzione dell'utility Creatore dischi di avvio (zimgboot.exe),\nprobabilmente perché non è stato trovato il file nel percorso specificato."},
      { "RES_ERROR_LAUNCHING_ZIMGBOOT_CAPTION", "Utility Creatore dischi di avvio"},
      { "RES_ERROR_LAUNCHING_IMGEXP", "Errore durante l'esecuzione dell'utility Image Explorer (imgexp.exe),\nprobabilmente perché non è stato trovato il file nel percorso specificato."},
      { "RES_ERROR_LAUNCHING_IMGEXP_CAPTION", "Image Explorer"},
      { "RES_IMAGE_PATH_EXTENSION_ERROR", "Il nome del file delle immagini deve avere l'estensione dei nomi file di ZENworks Imaging \".zmg\"."},

      { "RES_DIALOG_FONT", new Font("Dialog", Font.BOLD, 12)}
    };
}
