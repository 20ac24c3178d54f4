/*
 * French table of display text for French locales. For fr_CA, getBundle looks for
 * SnapinResourceBundle_fr_CA before this class and then the base table. Keys it omits,
 * zfhPalmFailOverPolicy, zfhWinCERMPolicy and zfhWinCEFailOverPolicy, return the base table's
 * English text.
 */
package com.novell.application.zfh.resources;

import java.util.ListResourceBundle;

/**
 *  SnapinResourceBundle_fr - Resources.  Used by SnapinRes.  */
public class SnapinResourceBundle_fr extends ListResourceBundle
{
    /**
     * In a Java string literal \' is just an apostrophe, the same as the bare one in the
     * BlackBerry inventory label. ListResourceBundle hands values back unchanged. Rows are matched
     * by key, so the two client keys at the end pair with the base entries despite their different
     * position.
     */
    static final private Object[][] contents = {
		{SnapinRes.SNAPIN_NAME, "ZENworks Handheld Management"},
        {SnapinRes.SNAPIN_DESC, "Snap-ins ZENworks Handheld Management pour ConsoleOne"},
		// Snapin collection information
		{"Snapin-Collection-Name", "ZENworks Handheld Management"},
		{"Snapin-Collection-Description", "Snap-ins pour l''administration de ZENworks Handheld Management"},
		{"Snapin-Collection-Copyright", "Copyright (c) 2003 Examplesoft Corp. Tous droits réservés."},
		{"Snapin-Collection-Vendor-Name", "Examplesoft Corp."},
		{"Snapin-Collection-Vendor-Address", "100 Example Street, Exampletown, EX  00000-0000"},
		{"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/zenworks/handhelds/"},
		{"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"},
		
		// zfh Policy and Application objects
		{"zfhAppSearchPolicy", "Règle de recherche d\'applications pour périphériques de poche"},
		{"zfhApplication", "Application pour périphériques de poche"},
		{"zfhHandheldImport", "Importation de périphériques de poche"},
		{"zfhHandheldRemoval", "Suppression de périphériques de poche"},
		{"zfhPalmCfgPolicy", "Règle de configuration Palm"},
		{"zfhPalmRetrievalPolicy", "Règle de récupération de fichiers Palm"},
		{"zfhPalmSecPolicy", "Règle de sécurité Palm"},
		{"zfhWinCECfgPolicy", "Règle de configuration WinCE"},
		{"zfhWinCERetrievalPolicy", "Règle de récupération de fichiers WinCE"},
		{"zfhWinCESecPolicy", "Règle de sécurité WinCE"},
		
		{"zfhBlackBerrySecPolicy", "Règle de sécurité BlackBerry"},
		{"zfhBlackBerryCfgPolicy", "Règle de configuration BlackBerry"},
		{"zfhBlackBerryInventoryPolicy", "Règle d'inventaire BlackBerry"},

		{"zfhPalmClientPolicy", "Règle de configuration du client Palm"},
		{"zfhWinCEClientPolicy", "Règle de configuration du client WinCE"}
	};
	
    /**
     * Hands ListResourceBundle the shared static array to index by key.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
