/*
 * Supplies Spanish error and status text for the selector, keyed by symbolic names. The entries
 * cover invalid input sections, missing directories, and the service starting, stopping, pausing,
 * stopped, paused and resuming. ResourceBundle.getBundle picks this class by its _es suffix, and a
 * lookup by key returns the matching string.
 */
package com.novell.zenworks.desktop.inventory.selector;

import java.util.ListResourceBundle;

public class SelectorLocalErrorMessages_es extends ListResourceBundle
{
	/**
	 * Hands back the static array itself. ListResourceBundle reads it once into a lookup table,
	 * where a later duplicate key would replace an earlier one and a null key or value would
	 * throw.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * The comma after the final row adds no entry.
	 */
	static final Object[][] contents = { 
		{ 
            "ERROR_INVALID_CIM", "El mapa de bits y la sección CIM no coinciden"
        }, 
        {
            "ERROR_INVALID_NUMBER_FORMAT", "Formato de número incorrecto en "
        }, 
        {
            "ERROR_INVALID_MAGIC_NUMBER", "Discrepancia del número mágico"
        }, 
        {
            "ERROR_INVALID_EOF", "No se ha encontrado EOF"
        }, 
        {
            "ERROR_INVALID_IDENTIFICATION", "Sección de identificación incorrecta"
        }, 
        {
            "ERROR_INVALID_SEQUENCE_NUMBER", "Número de secuencia no válido "
        },
        {
            "ERROR_SCANDIR_NOT_FOUND", "No se ha encontrado el directorio de exploración"
        }, 
        {
            "ERROR_DBDIR_NOT_FOUND", "No se ha encontrado el directorio de la base de datos"
        }, 
        {
            "ERROR_ENT_MERGE_NOT_FOUND", "No se ha encontrado el directorio ENT_MERGE"
        }, 
        {
            "ERROR_INVALID_STRFILENAME", "Nombre de archivo STR no válido"
        }, 
        {
            "STARTING_SELECTOR_SERVICE", "Iniciando el servicio del Selector"
        },
        {
            "STOPPING_SELECTOR_SERVICE", "Intentando detener el servicio del Selector"
        },
        {
            "PAUSING_SELECTOR_SERVICE", "Intentando hacer una pausa en el servicio del Selector"
        },
        {
            "STOPPED_SELECTOR_SERVICE", "Servicio del Selector detenido "
        },
        {
            "PAUSED_SELECTOR_SERVICE", "Servicio del Selector en pausa"
        },
        {
            "RESUME_SELECTOR_SERVICE", "Reanudando el servicio del Selector"
        }, 
    };
}
