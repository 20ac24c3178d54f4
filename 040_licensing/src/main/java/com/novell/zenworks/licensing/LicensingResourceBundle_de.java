/*
 * Supplies the German text of the licensing screens as a fixed key/value table.
 * ResourceBundle.getBundle selects this class for a German locale through the _de suffix on the
 * base name LicensingResourceBundle. ListResourceBundle calls getContents on the first lookup and
 * caches the resulting map. A key missing here is looked up in the parent bundle of the same base
 * name, and getString throws MissingResourceException if no bundle has it.
 */
package com.novell.zenworks.licensing;

import java.util.ListResourceBundle;

public class LicensingResourceBundle_de extends ListResourceBundle {
    /**
     * getBundle creates the class reflectively, so this constructor has to stay public and take no
     * arguments.
     */
    public LicensingResourceBundle_de() {
        super();
    }

    /**
     * Hands ListResourceBundle the shared static array, which it copies into its own map once, so
     * later edits to the array do not change lookups already built.
     */
    public Object[][] getContents() {
        return contents;
    }

    private static final Object[][] contents =
    {
        {"ID_OK",					"OK"},
        {"ID_CANCEL",				"Abbrechen"},
        {"ID_EVAL_VERSION_HEADER",	"ZENworks-Evaluierungsversion"},
        {"ID_EVAL_VERSION",			"Vielen Dank für die Evaluierung dieser ZENworks-Version."},
        {"ID_EVAL_VERSION_DAYS_PRE",	"Dies ist Tag "},
        {"ID_EVAL_VERSION_DAYS_POST",	" des 90-Tage-Evaluierungszeitraums."},
        {"ID_EVAL_VERSION_INVALID",	"Dies ist keine gültige lizenzierte oder Evaluierungsversion."},
        {"ID_EVAL_VERSION_EXPIRED",	"Diese Evaluierungsversion ist abgelaufen."},
        {"ID_EVAL_VERSION_LICENSE",	"Um eine 90-Tage-Lizenz in eine unbegrenzt gültige Lizenz umzuwandeln, klicken Sie auf die Schaltfläche \"Lizenz\"."},
        {"ID_EVAL_VERSION_PURCHASE",	"Um eine Lizenz für dieses Produkt zu erwerben, wenden Sie sich an Novell, Inc."},
        {"ID_EVAL_VERSION_2",		"Weitere Informationen zu ZENworks-Produkten finden Sie auf der Website www.novell.com/products/zenworks."},
        {"ID_EVAL_UPGRADE",			"Lizenz" },
        {"ID_EVAL_UPGRADE_LABEL",	"Produktlizenzschlüssel eingeben"},
        {"ID_EVAL_UPGRADE_TITLE",	"ZENworks - Produktlizenzierung"},
        {"ID_EVAL_UPGRADE_SUCCESS",	"Die ZENworks-Produktlizenzierung wurde durchgeführt."},
        {"ID_EVAL_UPGRADE_FAILED",	"Die ZENworks-Produktlizenzierung wurde nicht durchgeführt."},
		{"ID_LIST_IDM2_OBJECTS",	"Lizenzieren Sie die folgenden DirXML-Treibers\u00e4tze:"},
        {"ID_IDM2_LICENSE_LABEL",	"Lizenzinformationen f\u00fcr Novell Nsure Identity Manager 2"},
        {"ID_IDM2_LICENSE_URL",		"Um eine Lizenz für Novell Nsure Identity Manager 2 zu erwerben, rufen Sie bitte folgende Webseite auf:\n\nwww.novell.com/reg/zenworks7.jsp\n  "},
        {"ADD",						"&Hinzuf\u00fcgen"},
        {"REMOVE",					"En&tfernen"},
        {"LICENSE_ZENWORKS",		"ZENworks-Lizenzierung"},
        {"LicenseSnapinNameKey",	"ZENworks Shade Release lizenzieren"},
        {"LicenseSnapinDesKey",		"ZENworks Shade Release lizenzieren"},
        {"LicenseDialogDes",		"Lizenzierung von ZENworks und Lizenzinformationen für Novell Nsure Identity Manager 2:"},
        {"ViewLicenseDialogDes",	"ZENworks-Lizenzen anzeigen:"},
        {"FailedIDM2Credential",	"Doch die Aktivierungsberechtigung der IDM 2 Bundle Edition für die folgenden IDM2-Treibersatzobjekte wurde nicht gespeichert:\n"},
        {"EXTEND_SCHEMA_FIRST",		"Bitte erweitern Sie das Schema für diesen Baum, bevor Sie ZENworks lizenzieren..."},
        {"ZFS",						"ZENworks Server Management"},
        {"ZFD",						"ZENworks Desktop Management"},
        {"ZFH",						"ZENworks Handheld Management"},
        {"YES",                     		"Ja"},
        {"NO",                          	"Nein"},
        {"UNKNOWN",                     	"Unbekannt"},
        {"FULL",                        	"Voll"},
        {"EVALUATION",                  	"Evaluierung"},
        {"DAYS_FORMAT",                 	"{0} Tage"},
        {"PRODUCT",                     	"Produkt"},
        {"CURRENT",                     	"Aktuell"},
        {"TYPE",                        	"Typ"},
        {"ACTIVATION_CODE",             	"Aktivierungscode:"},
        {"EXPIRES",                     	"Läuft ab"},
        {"ID_CLOSE",                    	"Schließen"},
        {"ENTERY_CODE",               		"Schlüssel eingeben..."},
        {"VERSION_65X",               		"6.5"},
        {"VERSION_7X",                		"7"},
        {"VERSION",                     	"Version"}

    };
}
