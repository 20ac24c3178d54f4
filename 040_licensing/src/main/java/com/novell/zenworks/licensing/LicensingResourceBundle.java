/*
 * Supplies the English text for the licensing screens as key/value pairs, looked up by ID through
 * the standard ResourceBundle mechanism. ListResourceBundle calls getContents on the first lookup
 * and builds its key map from the static table. Locale-specific subclasses named with a locale
 * suffix are tried first, and any key they lack falls back to this base bundle.
 */
package com.novell.zenworks.licensing;

import java.util.ListResourceBundle;

/**
 * <p>This class contains the ID and string information for the licensing API.</p>
 *
 * <p>To add new locales, use the following file naming convction:
 * LicensingResourceBundle_libCountry.java (i.e. LicensingResourceBundle_de.java, LicensingResourceBundle_ja.java, <BR>
 * LicensingResourceBundle_fr.java, ...</p>
 *
 * @see java.util.ListResourceBundle
 */
public class LicensingResourceBundle extends ListResourceBundle {

	/**
	 * ListResourceBundle reads this array once, on the first lookup, and caches the pairs, so
	 * changing the table afterwards has no effect on a loaded bundle.
	 */
	public Object[][] getContents()  {
		// The shared static table is handed back as is, so every instance of this bundle serves
		// the same entries.
		return contents;
	}

	/**
	 * Each row is a key followed by its text; a null key or value makes the first lookup fail with
	 * a NullPointerException. The DAYS pre and post fragments keep their edge spaces so that
	 * joining them around a number reads "This is day 12 of your 90 day evaluation period."
	 * DAYS_FORMAT is a MessageFormat pattern, so formatting it with 30 gives "30 Days".
	 */
	private static final Object[][] contents =
	{
		{"ID_OK", "OK"},
		{"ID_CANCEL", "Cancel"},
		{"ID_EVAL_VERSION_HEADER", "ZENworks Evaluation Version"},
		{"ID_EVAL_VERSION", "Thank you for evaluating this version of ZENworks."},
		{"ID_EVAL_VERSION_DAYS_PRE", "This is day "},
		{"ID_EVAL_VERSION_DAYS_POST", " of your 90 day evaluation period."},
		{"ID_EVAL_VERSION_INVALID", "This is not a valid licensed or evaluation version."},
		{"ID_EVAL_VERSION_EXPIRED", "This evaluation version has expired."},
		{"ID_EVAL_VERSION_LICENSE", "To upgrade a 90-day license to an unlimited license, click the License button."},
		{"ID_EVAL_VERSION_PURCHASE", "To purchase a license for this product, contact Acme, Inc."},
		{"ID_EVAL_VERSION_2", "For more information about ZENworks products, see www.acme.example/products/zenworks."},
		{"ID_EVAL_UPGRADE", "License"},
		{"ID_EVAL_UPGRADE_LABEL", "Enter the Product License Key"},
		{"ID_EVAL_UPGRADE_TITLE", "ZENworks Product Licensing"},
		{"ID_EVAL_UPGRADE_SUCCESS", "ZENworks Product licensing was successful."},
		{"ID_EVAL_UPGRADE_FAILED", "ZENworks Product licensing failed"},
		{"ID_LIST_IDM2_OBJECTS", "License the following DirXML Driver Sets:"},
        {"ID_IDM2_LICENSE_LABEL", "Licensing information for Acme Nsure Identity Manager 2"},
        {"ID_IDM2_LICENSE_URL", 
        		"To get a license for Acme Nsure Identity Manager 2 go to the following URL:\n\nwww.acme.example/reg/zenworks7.jsp\n  "},
		
		{"ADD", "&Add"},
		{"REMOVE", "Re&move"},
		
		{"LICENSE_ZENWORKS", "ZENworks Licensing"},
		{"LicenseSnapinNameKey", "License ZENworks Shade Release"},
		{"LicenseSnapinDesKey", "License ZENworks Shade Release"},
		{"LicenseDialogDes", "License ZENworks and License Information for Acme Nsure Identity Manager 2:"},
		{"ViewLicenseDialogDes", "View ZENworks Licenses:"},
		{"FailedIDM2Credential", "But saving activation credential of IDM 2 Bundle Edition to the following IDM2 driver set objects Failed:\n"},
		{"EXTEND_SCHEMA_FIRST", "Please extend the schema for this tree before trying to license ZENworks..."},
		{"ZFS", "ZENworks Server Managment"},
		{"ZFD", "ZENworks Desktop Managment"},
		{"ZFH", "ZENworks Handheld Managment"},
		{"YES", "Yes"},
		{"NO", "No"},
		{"UNKNOWN", "Unknown"},
		{"FULL", "Full"},
		{"EVALUATION", "Evaluation"},
		{"DAYS_FORMAT", "{0} Days"},
		{"PRODUCT", "Product"},
		{"CURRENT", "Current"},
		{"TYPE", "Type"},
		{"ACTIVATION_CODE", "Activation Code"},
		{"EXPIRES", "Expires"},
		{"ID_CLOSE", "Close"},
		{"ENTERY_CODE", "Enter Key..."},
		{"VERSION_65X", "6.5"},
		{"VERSION_7X", "7"},
		{"VERSION", "Version"}
	};
}
