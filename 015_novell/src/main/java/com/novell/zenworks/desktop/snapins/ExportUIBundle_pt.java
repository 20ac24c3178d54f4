package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * This class represents a Resource Bundle for the Export dialog
 */

public class ExportUIBundle_pt extends ListResourceBundle 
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
	 * Keys match the Spanish and Italian variants. The trailing comma adds no empty pair.
	 */
	static final Object[][] contents = 
	{
		  {"CSV", "CSV"},
		  {"TAB", "TAB"},
		  {"OK", "O&K"},
		  {"Cancel", "&Cancelar"},
		  {"Help", "Aj&uda"},
		  {"Browse", "&Procurar..."},
		  {"Title_Export", "Exportar"},
		  {"ExportFileType","Tipo de arquivo de exportação:"},
		  {"FileName","Nome do Arquivo:"},
  		  {"InvalidFileName","Nome de arquivo inválido ou direitos insuficientes para criar arquivo"},
	};
}
