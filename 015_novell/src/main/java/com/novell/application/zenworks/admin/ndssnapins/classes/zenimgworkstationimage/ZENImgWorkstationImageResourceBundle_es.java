/*
 * Holds the Spanish strings for the same screens, menu entries, dialog captions and launch errors
 * as the other language bundles, keyed row for row by the same names. ResourceBundle.getBundle
 * loads this class when the requested locale is Spanish and reads the table through getContents.
 * The "\n" inside RES_ERROR_LAUNCHING_IMGEXP starts a new line within the displayed message. The
 * escaped quotes in RES_IMAGE_PATH_EXTENSION_ERROR put ".zmg" in quotation marks. The font entry
 * is a java.awt.Font object built once, when the class is initialised, because the array is static
 * final.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimage;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Uses the implicit public no-argument constructor, which reflective loading by getBundle relies
 * on.
 */
public class ZENImgWorkstationImageResourceBundle_es extends ListResourceBundle
{
  /**
   * Return the resources for this locale.</P>
   *
   * @return Object[][]
   */
  public Object[][] getContents()
  {
    // Called by the inherited lookup code when the bundle is first queried. Because rows become
    // entries of a map, a repeated key would keep only the value of its later row.
    return contents;
  }

    // Spanish
    private static final Object[][] contents = {
      { "RES_INVALID_ENTRY_ERROR", "Se encontró una entrada no válida. Quizás los datos desplegados no estén completos."},
      { "RES_DATA_NOT_SAVED", "Quizás no se guardaron algunos datos correctamente."},
      { "RES_IMAGE_FILES_PAGE_TAB", "Archivos de imagen"},
      { "RES_BASE_FILE_PAGE_MENU",  "Archivos de imagen"},
      { "RES_BASE_FILE_PAGE_NAME",  "Archivos de imagen"},
      { "RES_BASE_FILE_PAGE_DESCRIPTION",  "Configurar qué archivos de imagen pertenecen a esta imagen"},
      { "RES_BASE_FILE_LABEL",  "Archivo de imagen base:"},
      { "RES_FILE_SET_LABEL",  "Utilizar conjunto de archivos:"},
      { "RES_ADD_ONS_FILES_LABEL",  "Archivos de imagen adicionales:"},
      { "RES_ADD_ONS_ADD_BUTTON",  "Añadir..."},
      { "RES_ADD_ONS_MODIFY_BUTTON",  "Modificar..."},
      { "RES_ADD_ONS_REMOVE_BUTTON",  "Eliminar"},
      { "RES_ADD_ONS_MOVEUP_BUTTON",  "Subir"},
      { "RES_ADD_ONS_MOVEDOWN_BUTTON",  "Bajar"},
      { "RES_IMAGE_UTILS_SNAPIN_LABEL", "I&maging"},
      { "RES_IMAGE_UTILS_SNAPIN_NAME", "Imaging"},
      { "RES_IMAGE_UTILS_SNAPIN_DESCRIPTION", "Utilidades de imagen"},
      { "RES_IMAGE_EXPLORER_SNAPIN_LABEL", "&Image Explorer"},
      { "RES_IMAGE_EXPLORER_SNAPIN_NAME", "Image Explorer"},
      { "RES_IMAGE_EXPLORER_SNAPIN_DESCRIPTION", "Lanzar Image Explorer"},
      { "RES_BOOT_SETTINGS_SNAPIN_LABEL", "&Crear o modificar disquete de arranque"},
      { "RES_BOOT_SETTINGS_SNAPIN_NAME", "Crear o modificar disquete de arranque"},
      { "RES_BOOT_SETTINGS_SNAPIN_DESCRIPTION", "Crear o modificar disquete de arranque"},
      { "RES_IMAGE_PATH_MAIN_LABEL", "Busque el servidor de ZENworks Imaging que desea utilizar y especifique la vía completa al archivo de imagen en dicho servidor:"},
      { "RES_IMAGE_PATH_SERVER_LABEL", "Servidor:"},
      { "RES_IMAGE_PATH_PATH_LABEL", "Vía:"},
      { "RES_IMAGE_PATH_CAPTION", "Ubicación del archivo de imagen"},
      { "RES_NOT_AN_NT_SERVER_MSG", "El servidor seleccionado no es un NDS de Windows para servidor NT. Seleccione un NDS para servidor NT."},
      { "RES_NOT_AN_NT_SERVER_CAPTION", "Servidor de archivos de imagen"},
      { "RES_OK", "Aceptar"},
      { "RES_CANCEL", "Cancelar"},
      { "RES_HELP", "Ayuda"},
      { "RES_ERROR_LAUNCHING_ZIMGBOOT", "Error al intentar lanzar la utilidad de creación de discos de arranque (zimgboot.exe).\nLo más probable es que no se encuentre el archivo en esa vía. "},
      { "RES_ERROR_LAUNCHING_ZIMGBOOT_CAPTION", "Utilidad de creación de discos de arranque"},
      { "RES_ERROR_LAUNCHING_IMGEXP", "Error al intentar lanzar Image Explorer (imgexp.exe). Lo más\n probable es que no se encuentre el archivo en esa vía."},
      { "RES_ERROR_LAUNCHING_IMGEXP_CAPTION", "Image Explorer"},
      { "RES_IMAGE_PATH_EXTENSION_ERROR", "El nombre del archivo de imagen debe tener la extensión de nombre de archivo de ZENworks Imaging \".zmg\"."},

      { "RES_DIALOG_FONT", new Font("Diálogo", Font.BOLD, 12)}
    };
}
