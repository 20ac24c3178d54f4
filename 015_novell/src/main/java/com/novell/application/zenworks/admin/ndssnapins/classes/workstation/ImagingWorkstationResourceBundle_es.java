/*
 * Holds the Spanish strings for the workstation imaging snap-in, chosen by
 * ResourceBundle.getBundle for Spanish locales through the _es suffix on the class name. Callers
 * look the texts up by key. Any key not defined here is answered by the parent bundle of the same
 * base name, so the keys must match the other locale classes exactly.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.workstation;

import java.awt.Font;
import java.util.ListResourceBundle;

public class ImagingWorkstationResourceBundle_es extends ListResourceBundle
{
 	/**
 	 * Called by ListResourceBundle the first time a key is requested. It returns the shared static
 	 * table, from which the superclass fills its lookup map once.
 	 */
 	public Object[][] getContents() 
 	{
 	    return contents;
 	}
 	/**
 	 * Rows are key, value pairs. The RES_OPERATION_VETOED text has an embedded newline between its
 	 * two sentences, and the .zmg extension message uses escaped quotes. DIALOG_FONT holds a
 	 * java.awt.Font object rather than text, so it is fetched with getObject and cast.
 	 */
 	private static final Object[][] contents = 
 	{
 		{"RES_INFORMATION", "Información"},
 		{"RES_INVALID_ENTRY_ERROR", "Se encontró una entrada no válida. Quizás los datos desplegados no estén completos."},
 		{"RES_SOME_NOT_ADDED", "Quizás no se añadieron algunos de los elementos a la lista."},
 		{"RES_DATA_NOT_SAVED", "Quizás no se guardaron algunos datos correctamente."},
 		{"RES_OPERATION_VETOED", "Otro integrable vetó está operación.\nQuizá no se configuraron correctamente algunas de las relaciones."},

 		{"RES_HISTORY_PAGE_MENU", "Historial"},
 		{"RES_HISTORY_PAGE_NAME", "Historial"},
 		{"RES_HISTORY_PAGE_DESCRIPTION", "Muestra el historial de imágenes de esta estación de trabajo"},
 		{"RES_BASE_HISTORY_IMAGED_WITH", "Última imagen con:"},
 		{"RES_BASE_HISTORY_IMAGE", "Objeto imagen:"},
 		{"RES_BASE_HISTORY_BASE", "Archivo de imagen base:"},
 		{"RES_ADD_ONS_INSTALLED_LABEL", "Archivos de imagen adicionales:"},

 		{"RES_TAKE_IMAGE_ON_NEXT_BOOT", "Obtener una imagen de esta estación de trabajo al arrancar la próxima vez"},
 		{"RES_SAVE_IMAGE_AS", "Guardar la imagen como:"},
 		{"RES_AT_FOLLOWING_PATH", "En la siguiente vía:"},

 		{"RES_PUT_IMAGE_ON_NEXT_BOOT", "Colocar una imagen en esta estación de trabajo al arrancar la próxima vez"},
 		{"RES_USE_THIS_IMAGE", "Utilizar esta imagen en vez de la de la directiva efectiva:"},

 		{"RES_IMAGE_SELECTED_ERROR", "No ha especificado qué imagen desea utilizar."},
 		{"RES_IMAGE_DIALOG_CAPTION", "Imagen de estación de trabajo"},
 		{"RES_IMAGE_FILENAME_ERROR", "No ha seleccionado un nombre de archivo para la imagen."},
 		{"RES_IMAGE_PATH_ERROR", "No ha seleccionado una vía para la imagen."},
 		{"RES_IMAGE_PATH_EXTENSION_ERROR", "El archivo de carga debe tener la extensión de los nombres de archivo de ZENworks Imaging \".zmg\"."},
 		{"RES_UPLOAD_DIALOG_CAPTION", "Nombre de archivo de carga"},

 		{"RES_IMAGING_PAGE_TAB", "ZENworks Imaging"},

 		{"RES_CONFIG_PAGE_MENU", "Configuración"},
 		{"RES_CONFIG_PAGE_NAME", "Integrable de imágenes de estación de trabajo"},
 		{"RES_CONFIG_PAGE_DESCRIPTION", "Descripción del integrable de imágenes de estación de trabajo"},

 		{"DIALOG_FONT",new Font("Diálogo", Font.BOLD, 12)},
 	};
};
