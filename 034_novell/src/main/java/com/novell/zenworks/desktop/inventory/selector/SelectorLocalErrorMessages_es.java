/*
 * Spanish strings for the selector's symbolic error and service-state keys, such as the bitmap and
 * CIM mismatch and the stopping or pausing notices. The static table is the only state;
 * getContents returns it unchanged and ListResourceBundle builds its lookup from it once.
 */
package com.novell.zenworks.desktop.inventory.selector;

import java.util.ListResourceBundle;

public class SelectorLocalErrorMessages_es extends ListResourceBundle
{
     public Object[][] getContents()
     {
          return contents;
     }
    
     /**
      * The sixteen keys here match the German, French and Portuguese tables one to one, so
      * switching locale changes only the text, e.g. getString("PAUSED_SELECTOR_SERVICE") gives
      * "Servicio del Selector en pausa".
      */
     static final Object[][] contents =
     {
	 { "ERROR_INVALID_CIM", "El mapa de bits y la secci\u00F3n CIM no coinciden"},
	 { "ERROR_INVALID_NUMBER_FORMAT", "Formato de n\u00FAmero incorrecto en"},
	 { "ERROR_INVALID_MAGIC_NUMBER", "Discrepancia del n\u00FAmero m\u00E1gico"},
	 { "ERROR_INVALID_EOF", "No se ha encontrado EOF"},
	 { "ERROR_INVALID_IDENTIFICATION", "Secci\u00F3n de identificaci\u00F3n incorrecta"},
	 { "ERROR_INVALID_SEQUENCE_NUMBER", "N\u00FAmero de secuencia no v\u00E1lido"},
	 { "ERROR_SCANDIR_NOT_FOUND", "No se ha encontrado el directorio de exploraci\u00F3n"},
	 { "ERROR_DBDIR_NOT_FOUND", "No se ha encontrado el directorio de la base de datos"},
	 { "ERROR_ENT_MERGE_NOT_FOUND", "No se ha encontrado el directorio ENT_MERGE"},
	 { "ERROR_INVALID_STRFILENAME", "Nombre de archivo STR no v\u00E1lido"},
	 { "STARTING_SELECTOR_SERVICE", "Iniciando el servicio del Selector"},
	 { "STOPPING_SELECTOR_SERVICE", "Intentando detener el servicio del Selector"},
	 { "PAUSING_SELECTOR_SERVICE", "Intentando hacer una pausa en el servicio del Selector"},
	 { "STOPPED_SELECTOR_SERVICE", "Servicio del Selector detenido"},
	 { "PAUSED_SELECTOR_SERVICE", "Servicio del Selector en pausa"},
	 { "RESUME_SELECTOR_SERVICE", "Reanudando el servicio del Selector"},
     };
}
