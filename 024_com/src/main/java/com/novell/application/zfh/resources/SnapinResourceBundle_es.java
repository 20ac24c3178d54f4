/*
 * Spanish table of display text for Spanish locales; for es_ES, getBundle looks for
 * SnapinResourceBundle_es_ES before this class and the base table. Keys it lacks, such as
 * zfhPalmFailOverPolicy, zfhWinCERMPolicy or zfhWinCEFailOverPolicy, are read from the base table
 * instead. The collection and snap-in names here pair the product name with a Spanish gloss in
 * parentheses, unlike the base table.
 */
package com.novell.application.zfh.resources;

import java.util.ListResourceBundle;

/**
 *  SnapinResourceBundle_es - Resources.  Used by SnapinRes.  */
public class SnapinResourceBundle_es extends ListResourceBundle
{
    /**
     * Accented letters such as á and ó are written directly in the literals. The compiler must
     * therefore read this file in the encoding it was saved in, or the labels come out garbled.
     */
    static final private Object[][] contents = {

        {SnapinRes.SNAPIN_NAME, "ZENworks Handheld Management (Gestión de PCs de mano de ZENworks)"},
		{SnapinRes.SNAPIN_DESC, "Integrables de ZENworks Handheld Management para ConsoleOne"},
		// Snapin collection information
		{"Snapin-Collection-Name", "ZENworks Handheld Management (Gestión de PCs de mano de ZENworks)"},
		{"Snapin-Collection-Description", "Integrables para administrar ZENworks Handheld Management"},
		{"Snapin-Collection-Copyright", "CoPyRiGhT=(c) 1999 Examplesoft Corp.  Reservados todos los derechos."},
		{"Snapin-Collection-Vendor-Name", "Examplesoft Corp."},
		{"Snapin-Collection-Vendor-Address", "100 Example Street, Exampletown, EX  00000-0000"},
		{"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/zenworks/handhelds/"},
		{"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"},
		
		// zfh Policy and Application objects
		{"zfhAppSearchPolicy", "Directiva de búsqueda de aplicación de PC de mano"},
		{"zfhApplication", "Aplicación para PC de mano"},
		{"zfhHandheldImport", "Importación del PC de mano"},
		{"zfhHandheldRemoval", "Eliminación del PC de mano"},
		{"zfhPalmCfgPolicy", "Directiva de configuración Palm"},
		{"zfhPalmRetrievalPolicy", "Directiva de recuperación de archivos Palm"},
		{"zfhPalmSecPolicy", "Directiva de seguridad Palm"},
		{"zfhWinCECfgPolicy", "Directiva de configuración WinCE"},
		{"zfhWinCERetrievalPolicy", "Directiva de recuperación de archivos WinCE"},
		{"zfhWinCESecPolicy", "Directiva de seguridad WinCE"},
		
		{"zfhBlackBerrySecPolicy", "Directiva de seguridad BlackBerry"},
		{"zfhBlackBerryCfgPolicy", "Directiva de configuración BlackBerry"},
		{"zfhBlackBerryInventoryPolicy", "Directiva de inventario BlackBerry"},
		
		{"zfhPalmClientPolicy", "Directiva de configuración de cliente Palm"},
		{"zfhWinCEClientPolicy", "Directiva de configuración de cliente WinCE"}
	};
	
    /**
     * Returns the shared static table, which ListResourceBundle indexes on first lookup.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
