package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * This class represents a Resource Bundle for the Export dialog
 */

public class ExportUIBundle_es extends ListResourceBundle 
{
    /**
     * @return Returns the key/value pairs of this bundle
     */
    public Object[][] getContents() 
    {
        // Returns the shared static array; ListResourceBundle reads it on first lookup.
        return contents;
    }

	/**
	 * The trailing comma after the last row is legal Java and adds no empty pair.
	 */
	static final Object[][] contents = 
	{
		  {"CSV", "CSV"},
		  {"TAB", "TAB"},
		  {"OK", "Ac&eptar"},
		  {"Cancel", "&Cancelar"},
		  {"Help", "A&yuda"},
		  {"Browse", "&Examinar..."},
		  {"Title_Export", "Exportar"},
		  {"ExportFileType","Tipo de archivo de exportación:"},
		  {"FileName","Archivo:"},
  		  {"InvalidFileName","Nombre de archivo incorrecto o no se dispone de derechos suficientes para crear el archivo"},
	};
}
