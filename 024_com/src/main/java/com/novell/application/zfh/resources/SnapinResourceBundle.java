/*
 * Base table of display text for the snap-in collection: the two SnapinRes keys, collection
 * metadata, and labels keyed by object class names. getBundle puts it at the root of every lookup
 * chain. Any key a locale table lacks resolves here, and so does every key for a locale with no
 * table of its own.
 */
package com.novell.application.zfh.resources;

import java.util.ListResourceBundle;

/**
 *  SnapinResourceBundle - Resources.  Used by SnapinRes.  */
public class SnapinResourceBundle extends ListResourceBundle
{
    /**
     * Rows are key/value pairs read by key, so their order carries no meaning. Only this table
     * defines zfhPalmFailOverPolicy, zfhWinCERMPolicy and zfhWinCEFailOverPolicy, and each locale
     * bundle here inherits them from it.
     */
    static final private Object[][] contents = {
        {SnapinRes.SNAPIN_NAME, "ZENworks Handheld Management"},
		{SnapinRes.SNAPIN_DESC, "ZENworks Handheld Management snapins for ConsoleOne"},
		// Snapin collection information
		{"Snapin-Collection-Name", "ZENworks Handheld Management"},
		{"Snapin-Collection-Description", "Snapins for administering ZENworks Handheld Management"},
		{"Snapin-Collection-Copyright", "Copyright (c) 2003 Examplesoft Corp.  All Rights Reserved."},
		{"Snapin-Collection-Vendor-Name", "Examplesoft Corp."},
		{"Snapin-Collection-Vendor-Address", "100 Example Street, Exampletown, EX  00000-0000"},
		{"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/zenworks/handhelds/"},
		{"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"},
		
		// zfh Policy and Application objects
		{"zfhAppSearchPolicy", "Handheld Application Search Policy"},
		{"zfhApplication", "Handheld Application"},
		{"zfhHandheldImport", "Handheld Import"},
		{"zfhHandheldRemoval", "Handheld Removal"},
		{"zfhPalmCfgPolicy", "Palm Configuration Policy"},
		{"zfhPalmRetrievalPolicy", "Palm File Retrieval Policy"},
		{"zfhPalmSecPolicy", "Palm Security Policy"},
		{"zfhPalmClientPolicy", "Palm Client Configuration Policy"},
		{"zfhPalmFailOverPolicy", "Palm Access Point Configuration Policy"},
		
		{"zfhWinCECfgPolicy", "WinCE Configuration Policy"},
		{"zfhWinCERetrievalPolicy", "WinCE File Retrieval Policy"},
		{"zfhWinCESecPolicy", "WinCE Security Policy"},
		{"zfhWinCEClientPolicy", "WinCE Client Configuration Policy"},
		{"zfhWinCERMPolicy", "WinCE Remote Management Policy"},
		{"zfhWinCEFailOverPolicy", "WinCE Access Point Configuration Policy"},
		
		{"zfhBlackBerrySecPolicy", "BlackBerry Security Policy"},
		{"zfhBlackBerryCfgPolicy", "BlackBerry Configuration Policy"},
		{"zfhBlackBerryInventoryPolicy", "BlackBerry Inventory Policy"}
	};
	
    /**
     * Called by ListResourceBundle to build its key index; it returns the static array itself.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
