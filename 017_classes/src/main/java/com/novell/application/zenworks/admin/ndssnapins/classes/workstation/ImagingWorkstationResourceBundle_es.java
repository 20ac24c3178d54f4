/*
 * Holds the Spanish strings for the workstation imaging pages as a ListResourceBundle, which
 * ResourceBundle.getBundle chooses for locales whose language is Spanish. The static block fills
 * one key-value table when the class is initialized, and the superclass reads it through
 * getContents the first time any key is asked for. From then on lookups run against the map the
 * superclass built. The keys line up with the German and French bundles, so a caller can switch
 * locale without changing which keys it requests.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.workstation;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Public and without a declared constructor, so the implicit public no-argument constructor lets
 * getBundle instantiate it reflectively. The _es suffix in the class name is what ties it to the
 * Spanish locale, and under a different name the class would not be found.
 */
public class ImagingWorkstationResourceBundle_es extends ListResourceBundle {
   /**
    * Array of pairs, with a String key at index 0 and its value at index 1. Only the static block
    * assigns it, once per class loading, before any instance can call getContents.
    */
   private static final Object[][] contents;

   /**
    * Called by ListResourceBundle under its own lock when it first needs the lookup map. It puts
    * each pair into a HashMap, where a repeated key overwrites the earlier one and a null key or
    * value throws NullPointerException. getKeys and keySet also trigger this load.
    */
   public Object[][] getContents() {
      // No copy is made, so every instance hands back the same static array. Values come back
      // exactly as written, including leading spaces and '&' characters, because the bundle does
      // not trim or interpret them.
      return contents;
   }

   static {
      // Each pair is a key followed by its value. Keys must equal those of the other locales
      // character for character, including the trailing space of "RES_MCAST_LABEL ". Otherwise a
      // lookup falls back to the parent bundle or fails with MissingResourceException. In Java
      // source "\\" is one backslash, so the help text shows SYS:\TFTP. DIALOG_FONT holds a
      // java.awt.Font, bold at 12 points. A family name that is not installed falls back
      // to the default logical font.
      contents = new Object[][]{{"RES_INFORMATION", "Información"}, {"RES_INVALID_ENTRY_ERROR", "Se ha encontrado una entrada no válida. Quizás los datos desplegados no estén completos."}, {"RES_SOME_NOT_ADDED", "Quizás no se añadieron algunos de los elementos a la lista."}, {"RES_DATA_NOT_SAVED", "Quizás no se guardaron algunos datos correctamente."}, {"RES_OPERATION_VETOED", "Otro integrable ha vetado está operación.\nQuizá no se configuraron correctamente algunas de las relaciones."}, {"RES_HISTORY_PAGE_MENU", "Historial"}, {"RES_HISTORY_PAGE_NAME", "Historial"}, {"RES_HISTORY_PAGE_DESCRIPTION", "Mostrar el historial de generación de imágenes de esta estación de trabajo"}, {"RES_BASE_HISTORY_IMAGED_WITH", "Última generación de imágenes con:"}, {"RES_BASE_HISTORY_IMAGE", "Objeto imagen:"}, {"RES_BASE_HISTORY_BASE", "Archivo de imagen &base:"}, {"RES_ADD_ONS_INSTALLED_LABEL", "Archivos de &imagen adicionales:"}, {"RES_TAKE_IMAGE_ON_NEXT_BOOT", "&Obtener una imagen de esta estación de trabajo al arrancar la próxima vez"}, {"RES_SAVE_IMAGE_AS", "&Guardar la imagen como:"}, {"RES_AT_FOLLOWING_PATH", "En la siguiente vía:"}, {"RES_PUT_IMAGE_ON_NEXT_BOOT", "Co&locar una imagen en esta estación de trabajo al arrancar la próxima vez"}, {"RES_USE_THIS_IMAGE", "Usar esta imagen en vez de la imagen de directiva &vigente o sesión de multidifusión:"}, {"RES_IMAGE_SELECTED_ERROR", "No ha especificado qué imagen desea utilizar."}, {"RES_IMAGE_DIALOG_CAPTION", "Imagen de estación de trabajo"}, {"RES_IMAGING_DIALOG_CAPTION", "Configuración de ZENworks Imaging"}, {"RES_IMAGE_FILENAME_ERROR", "No ha seleccionado un nombre de archivo para la imagen."}, {"RES_IMAGE_PATH_ERROR", "No ha seleccionado una vía para la imagen."}, {"RES_IMAGE_PATH_EXTENSION_ERROR", "El archivo de carga debe tener la extensión de los nombres de archivo de ZENworks imaging \".zmg\"."}, {"RES_UPLOAD_DIALOG_CAPTION", "Nombre de archivo de carga"}, {"RES_IMAGING_PAGE_TAB", "ZENworks Imaging"}, {"RES_CONFIG_PAGE_MENU", "Configuración"}, {"RES_CONFIG_PAGE_NAME", "Integrable de Generación de imágenes para estaciones de trabajo"}, {"RES_CONFIG_PAGE_DESCRIPTION", "Descripción del integrable de Generación de imágenes para estaciones de trabajo"}, {"RES_MCAST_LABEL ", "Se ha configurado esta estación de trabajo como principal en la siguiente sesión de multidifusión:"}, {"RES_MCAST_SESSION_LABEL", "  Sesión: "}, {"RES_MCAST_SERVER_LABEL", "  Servidor: "}, {"RES_MCAST_PARTICIPANT_LABEL", "Esta estación de trabajo se ha configurado explícitamente para participar en la siguiente sesión de multidifusión:"}, {"RES_SESSION_DISABLED", "La sesión se encuentra actualmente inhabilitada."}, {"RES_USE_COMPRESSION", "U&so de la compresión"}, {"RES_OPTIMIZE_FOR_SPEED", "Optimi&zación de velocidad"}, {"RES_OPTIMIZE_BALANCED", "&Equilibrada"}, {"RES_OPTIMIZE_FOR_SPACE", "Opti&mización de espacio"}, {"RES_PXE_OVERRIDE_POLICY", "&Usar estos ajustes PXE en vez de los de Directiva vigente:"}, {"RES_PXE_MENU_LABEL", "Disponibilidad del menú PXE:"}, {"RES_PXE_MENU_ALWAYS", "&Mostrar siempre el menú PXE"}, {"RES_PXE_MENU_ALLOW", "Mostrar el menú PXE sólo si se presiona CTRL+ALT durante el &arranque"}, {"RES_PXE_MENU_DISALLOW", "&No mostrar el menú PXE"}, {"RES_PXE_MENU_FILENAME", "&Leer el menú PXE de este archivo en vez de usar el menú por defecto:"}, {"RES_PXE_IMAGE_FILENAME", "Leer &imagen PXE de este archivo en vez de usar la imagen por defecto:"}, {"RES_PXE_SETTINGS_PAGE_TAB", "Ajustes de PXE"}, {"RES_PXE_SETTINGS_PAGE_MENU", "Menú PXE"}, {"RES_PXE_SETTINGS_PAGE_NAME", "Menú PXE"}, {"RES_PXE_SETTINGS_PAGE_DESCRIPTION", "Definir los ajustes del menú PXE específicamente para esta estación de trabajo"}, {"RES_PXE_FILENAME_HELP", "El archivo del menú PXE que ha especificado anteriormente debe encontrarse en el directorio tftp del servidor (SYS:\\TFTP para NetWare, Archivos de programa\\Servicios de prearranque de ZEN\\TFTP\\Datos para Windows NT/2000/XP.)"}, {"RES_PARTITION_WORK_PAGE_MENU", "Partición de Generación de imágenes"}, {"RES_PARTITION_WORK_PAGE_NAME", "Partición de Generación de imágenes"}, {"RES_PARTITION_WORK_PAGE_DESCRIPTION", "Especificar operaciones que realizar en la partición de generación de imágenes"}, {"RES_PARTITION_WORK_OVERRIDE_POLICY", "&Usar estos ajustes en vez de los de la Directiva vigente:"}, {"RES_DO_PARTITION_WORK", "&Inhabilitar partición de servidor ZENworks Imaging, si existe"}, {"RES_GENERAL_PAGE_TAB", "General"}, {"DIALOG_FONT", new Font("Diálogo", Font.BOLD, 12)}};
   }
}
