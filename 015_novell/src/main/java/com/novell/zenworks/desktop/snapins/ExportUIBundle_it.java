package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * This class represents a Resource Bundle for the Export dialog
 */

public class ExportUIBundle_it extends ListResourceBundle 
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
	 * Same keys as the other ExportUIBundle variants. The trailing comma adds no empty row.
	 */
	static final Object[][] contents = 
	{
		  {"CSV", "CSV"},
		  {"TAB", "Tab"},
		  {"OK", "&OK"},
		  {"Cancel", "&Annulla"},
		  {"Help", "&Guida"},
		  {"Browse", "&Sfoglia..."},
		  {"Title_Export", "Esporta"},
		  {"ExportFileType","Tipo di file di esportazione:"},
		  {"FileName","Nome file:"},
  		  {"InvalidFileName","Nome non valido o diritti insufficienti per creare il file"},
	};
}
