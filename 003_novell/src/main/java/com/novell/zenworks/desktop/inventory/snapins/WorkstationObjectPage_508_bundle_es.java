/*
 * Supplies Spanish text for the WorkstationObjectPage_508_bundle family. ResourceBundle.getBundle
 * picks it for Spanish locales through the _es suffix, after any country-specific class such as
 * one ending in _es_ES, and uses the parent bundle for keys absent here.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class WorkstationObjectPage_508_bundle_es extends ListResourceBundle
{
    /**
     * Lists the same 14 keys as the German and French tables, so each of these locales gets a
     * translation for every key. The trailing comma after the last row is legal in a Java array
     * initializer and adds no empty row.
     */
    private static final Object contents[][] = { 
		// Translated strings
		{ "WO_SCAN_FILE_NAME_LABEL", "Nombre del archivo de exploración." },
		{ "WO_SCAN_FILE_NAME_LABEL_DESCRIPTION", "Explorar nombre de archivo de estación de trabajo." },
		{ "WO_SCAN_FILE_PANEL_NAME", "Panel Configuración de exploración." },
        { "WO_SCAN_FILE_PANEL_DESCRIPTION", "La elección de una exploración completa obliga a los programas de exploración a transmitir la información de inventario de las estaciones de trabajo. En caso contrario, los programas de exploración envían los datos de la exploración de estaciones de trabajo que se han modificado." },
		{ "WO_SCAN_FILE_TF_NAME", "Nombre del archivo de exploración" },
		{ "WO_SCAN_FILE_TF_DESCRIPTION", "El archivo .STR contiene la información de inventario de la estación de trabajo." },
        { "WO_FULL_SCAN_CHK_NAME", "Iniciar exploración completa" },
		{ "WO_FULL_SCAN_CHK_DESCRIPTION", "La selección Exploración completa forzará una exploración completa en la estación de trabajo." },
        { "WO_FULL_PANEL_NAME", "Panel Exploración completa." },
        { "WO_FULL_PANEL_DESCRIPTION", "Configurar exploración completa." },
		{ "WO_FULL_SCAN_TA_NAME", "Exploración completa." },
		{ "WO_FULL_SCAN_TA_DESCRIPTION", "Forzar exploración completa aquí." },
        { "WO_FULL_SCAN_MAIN_PANEL_NAME", "Panel principal para configuración de exploración de estación de trabajo." },	
        { "WO_FULL_SCAN_MAIN_PANEL_DESCRIPTION", "Configurar exploración completa para la estación de trabajo." },	     

         
	};
    
	

	protected Object[][] getContents() 
	{
		// Returns the static array directly. ListResourceBundle copies its pairs into a map the
		// first time the bundle is searched.
		return contents;
	}
}
