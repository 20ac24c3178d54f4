/*
 * German table of display text, which getBundle chooses for German locales ahead of the base
 * table. For default locale de_DE it looks for SnapinResourceBundle_de_DE first, then uses this
 * class, whose parent is the base bundle. zfhPalmFailOverPolicy, zfhWinCERMPolicy and
 * zfhWinCEFailOverPolicy are absent here, so getString("zfhWinCERMPolicy") returns the base
 * table's English label.
 */
package com.novell.application.zfh.resources;

import java.util.ListResourceBundle;

/**
 *  SnapinResourceBundle_de - Resources.  Used by SnapinRes.  */
public class SnapinResourceBundle_de extends ListResourceBundle
{
    /**
     * Keys must equal the base table's strings exactly, case included. A misspelt key adds an
     * entry that is never requested and leaves the base value showing. Rows are grouped
     * differently from the base table, which does not matter since lookup is by key.
     */
    static final private Object[][] contents = {
        {SnapinRes.SNAPIN_NAME, "ZENworks Handheld Management"},
		{SnapinRes.SNAPIN_DESC, "ZENworks Handheld Management-Snapins für ConsoleOne"},
		// Snapin collection information
		{"Snapin-Collection-Name", "ZENworks Handheld Management"},
		{"Snapin-Collection-Description", "Snapins zur Verwaltung von ZENworks Handheld Management"},
		{"Snapin-Collection-Copyright", "Copyright (c) 2003 Examplesoft Corp. Alle Rechte vorbehalten."},
		{"Snapin-Collection-Vendor-Name", "Examplesoft Corp."},
		{"Snapin-Collection-Vendor-Address", "100 Example Street, Exampletown, EX  00000-0000"},
		{"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/zenworks/handhelds/"},
		{"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"},
		
		// zfh Policy and Application objects
		{"zfhAppSearchPolicy", "Suchrichtline für Handheld-Anwendungen"},
		{"zfhApplication", "Handheld-Anwendung"},
		{"zfhHandheldImport", "Handheld-Import"},
		{"zfhHandheldRemoval", "Handheld-Entfernung"},
		{"zfhPalmCfgPolicy", "Palm-Konfigurationsrichtlinie"},
		{"zfhPalmRetrievalPolicy", "Palm-Dateiabrufrichtlinie"},
		{"zfhPalmSecPolicy", "Palm-Sicherheitsrichtlinie"},
		{"zfhWinCECfgPolicy", "WinCE-Konfigurationsrichtlinie"},
		{"zfhWinCERetrievalPolicy", "WinCE-Dateiabrufrichtlinie"},
		{"zfhWinCESecPolicy", "WinCE-Sicherheitsrichtlinie"},
		
		{"zfhBlackBerrySecPolicy", "BlackBerry-Sicherheitsrichtlinie"},
		{"zfhBlackBerryCfgPolicy", "BlackBerry-Konfigurationsrichtlinie"},
		{"zfhBlackBerryInventoryPolicy", "BlackBerry-Inventarrichtlinie"},
		
		{"zfhPalmClientPolicy", "Palm-Client-Konfigurationsrichtlinie"},
		{"zfhWinCEClientPolicy", "WinCE-Client-Konfigurationsrichtlinie"}
	};
	
    public Object[][] getContents()
    {
        return contents;
    }
}
