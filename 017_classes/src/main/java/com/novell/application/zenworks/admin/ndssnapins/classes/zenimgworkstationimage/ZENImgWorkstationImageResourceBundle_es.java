/*
 * Provides the Spanish strings for a workstation image snap-in as a ListResourceBundle subclass.
 * The _es suffix lets ResourceBundle.getBundle choose it for Spanish locales. The bundle loads its
 * table from getContents once, looks keys up there, and defers any key it lacks to its parent
 * bundle. The table uses the same key set as its sibling locale classes: dialog labels, button
 * captions, menu entries, and warnings about missing image files, shares or helper programs. It
 * ends with a Font value rather than a string.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimage;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 *
 * The resource bundle of ZENworks Workstation Computer Image Snapin.
 */

public class ZENImgWorkstationImageResourceBundle_es extends ListResourceBundle
{
	/**
	 * Invoked by ListResourceBundle when the first key is requested. The base class turns the
	 * returned rows into a lookup map, so later edits to the array are not seen by an instance
	 * that has already loaded.
	 */
	public Object[][] getContents() {
		// Gives back the one static table shared by every instance instead of building a new
		// array.
		return contents;
	}


	/**
	 * Rows pair a key with its translated value, so each inner array has exactly two elements.
	 * Loading rejects a null in either position with NullPointerException, and if a key appeared
	 * twice only its last value would survive. Messages such as RES_IMAGE_FILE_NOT_FOUND contain
	 * {0}, which callers replace with the path in question before display. Embedded \n characters
	 * force line breaks inside the launch error texts. The final RES_DIALOG_FONT entry stores a
	 * bold 12-point Font built once at class load, and it must be read with getObject because
	 * getString expects a String.
	 */
	private static final Object[][] contents =
	{
		{ "RES_INVALID_ENTRY_ERROR", "Se ha encontrado una entrada no válida. Quizás los datos desplegados no estén completos." },
		{ "RES_DATA_NOT_SAVED", "Quizás no se guardaron algunos datos correctamente." },

		{ "RES_IMAGE_FILES_PAGE_TAB", "General" },

		{ "RES_BASE_FILE_PAGE_MENU", "Ajustes" },
		{ "RES_BASE_FILE_PAGE_NAME", "Ajustes" },
		{ "RES_BASE_FILE_PAGE_DESCRIPTION", "Configurar los ajustes de generación de imágenes para esta imagen" },

		{ "RES_BASE_FILE_LABEL", "Archivo de imagen &base:" }, 
		{ "RES_FILE_SET_LABEL", "U&tilizar conjunto de archivos:" }, 

		{ "RES_ADD_ONS_FILES_LABEL", "Archivos de &imagen adicionales:" },
		{ "RES_ADD_ONS_ADD_BUTTON", "Aña&dir..." },
		{ "RES_ADD_ONS_MODIFY_BUTTON", "&Modificar..." },
		{ "RES_ADD_ONS_REMOVE_BUTTON", "&Eliminar" },
		{ "RES_ADD_ONS_MOVEUP_BUTTON", "&Subir" },
		{ "RES_ADD_ONS_MOVEDOWN_BUTTON", "Ba&jar"  },	
		 

		{ "RES_IMAGE_UTILS_SNAPIN_LABEL", "Generac&ión de imágenes" },
		{ "RES_IMAGE_UTILS_SNAPIN_NAME", "Generación de imágenes" },
		{ "RES_IMAGE_UTILS_SNAPIN_DESCRIPTION", "Utilidades de generación de imágenes" },
	
		{ "RES_IMAGE_EXPLORER_SNAPIN_LABEL", "Explorador de &imágenes" },
		{ "RES_IMAGE_EXPLORER_SNAPIN_NAME", "Explorador de imágenes" },
		{ "RES_IMAGE_EXPLORER_SNAPIN_DESCRIPTION", "Lanzar Explorador de imágenes" },
	
		{ "RES_BOOT_SETTINGS_SNAPIN_LABEL", "&Crear o modificar disquete de arranque" },
		{ "RES_BOOT_SETTINGS_SNAPIN_NAME", "Crear o modificar disquete de arranque" },
		{ "RES_BOOT_SETTINGS_SNAPIN_DESCRIPTION", "Crear o modificar disquete de arranque" },

		{ "RES_IMAGE_PATH_MAIN_LABEL", "Buscar el servidor ZENworks Imaging que se desea utilizar y especificar la vía completa al archivo de imagen en dicho servidor:" },
		{ "RES_IMAGE_PATH_SERVER_LABEL", "&Servidor:" },
		{ "RES_IMAGE_PATH_PATH_LABEL", "&Vía:" },
		{ "RES_IMAGE_PATH_CAPTION", "Ubicación del archivo de imagen" },

		{ "RES_NOT_AN_NT_SERVER_MSG", "El servidor seleccionado no es un NDS de Windows para servidor NT. Seleccione un NDS para servidor NT." },
		{ "RES_NOT_AN_NT_SERVER_CAPTION", "Servidor de archivos de imagen" },
		
		{ "RES_OK", "Aceptar" },
		{ "RES_CANCEL", "Cancelar" },
		{ "RES_HELP", "Ay&uda" },

		{ "RES_ERROR_LAUNCHING_ZIMGBOOT", "Error al intentar lanzar la utilidad de creación de discos de arranque (zimgboot.exe).\nLo más probable es que no se encuentre el archivo en esa vía." },
		{ "RES_ERROR_LAUNCHING_ZIMGBOOT_CAPTION", "Utilidad de creación de discos de arranque" },

		{ "RES_ERROR_LAUNCHING_IMGEXP", "Error al intentar lanzar el Explorador de imágenes (imgexp.exe). Lo más\n probable es que no se encuentre el archivo en esa vía." },
		{ "RES_ERROR_LAUNCHING_IMGEXP_CAPTION", "Explorador de imágenes" },

		{ "RES_IMAGE_PATH_EXTENSION_ERROR", "El nombre del archivo de imagen debe tener la extensión de nombre de archivo de ZENworks Imaging\".zmg\"." },
		{ "RES_USE_STANDARD_IMAGING", "Usar &generación de imágenes estándar" },
		{ "RES_USE_SCRIPTED_IMAGING", "Usa&r guión para generación de imágenes" },
		{ "RES_DELETE_PARTITION", "Suprimir partición de &ZENworks Imaging (si existe) al desactivar la imagen base" },
		{ "RES_IMAGE_FILE_NOT_FOUND", "Parece que no existe el archivo de imagen que ha especificado ({0}). ¿Desea continuar de todas formas?" },
		{ "RES_SHARE_NOT_FOUND", "Parece que no existe la compartición de de red que ha especificado ({0}). ¿Desea continuar de todas formas?" },
		{ "RES_NOT_A_SHARE", "Parece que la carpeta que ha seleccionado ({0}) no es una compartición de red válida." },
		{ "RES_INVALID_SHARE_CAPTION", "Compartición de red no válida" },
		{ "RES_INVALID_FILE_CAPTION", "Archivo incorrecto" },
		{ "RES_SCRIPT", "&Texto de guión:" },
		// Needed for Dialogs
		{ "RES_DIALOG_FONT", new Font("Diálogo", Font.BOLD, 12) }
	};
}
