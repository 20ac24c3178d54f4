/*
 * Holds the English labels, captions and result messages, plus one field size, for the
 * report-installation and schema-extension features. Resource-bundle lookups read these rows
 * through getContents. Callers then fetch text with getString and the size with getObject. The
 * static array is fixed at class loading and shared by every instance.
 */
package com.novell.reporting.install;

import java.awt.Dimension;
import java.util.ListResourceBundle;

public class InstallResourceBundle extends ListResourceBundle {

    /**
     * Values are of mixed type. parentDirSize holds a java.awt.Dimension 250 wide and 20 high, so
     * getString on that key throws ClassCastException; callers must use getObject and cast. Every
     * other row holds a String. Keys match exactly, so helpKey and helpButtonKey are separate
     * entries even though both map to the same text. Ampersands inside labels such as &Install are
     * stored as plain characters, and handling them is left to the reading code.
     */
    static private final Object[][] contents = 
    {
        {"parentDirSize",               new Dimension(250, 20)},
        {"installMenuSnapinNameKey",    "Reporting Services Tool Menu Snapin"},
        {"installMenuSnapinDescKey",    "Exposes and handles installation of Novell-defined reports"},
        {"installMenuItemKey",          "Install &Novell-Defined Reports..."},
        {"installReportingDlgCaptionKey",   "Install Novell-Defined Reports"},
        {"installProgressDlgCaptionKey",    "Installing Reports"},
        {"installProgressDlgMsgKey",    "Installing Novell-defined reports and Report Catalog components"},
        {"installKey",                  "&Install"},
        {"cancelKey",                   "&Cancel"},
        {"helpKey",                     "&Help"},
        {"catCaptionKey",               "Catalog Object:"},
        {"catContextKey",               "Context:"},
        {"catNameKey",                  "Catalog &Name:"},
        {"catDirCaptionKey",            "Catalog Directory:"},
        {"catDirectoryKey",             "&Location to store files:"},
        {"catDataSrc",                  "Data Source:"},
        {"availableCats",               "Available Novell-Defined Reports"},
        {"installSuccessfulKey",        "The Novell-defined reports were sucessfully installed"},
        {"installSucessfulTitleKey",    "Novell-Defined Reports Installed"},
        {"installFailedMsgKey",         "An error occurred while installing one or more reports.\nDelete any existing components and run \"Install Novell-Defined Reports\" again."},
        {"installNoReportsTitleKey",    "No Reports found"},
        {"installNoReportsMsgKey",      "Install could not find the reporting components for one or more of the selected reports."},
        {"installFailedTitleKey",       "Error while installing Novell-defined reports"},
        {"installSchemaVetoedKey",      "The reporting schema changes were vetoed by another ConsoleOne snapin."},
        {"installNDSFailedMsg",         "NDS errors occurred while installing Novell-defined reports; the operation failed."},
        {"installNDSFailedTitle",       "NDS Error"},

        {"installSnapinNameKey",        "Reporting Services Install Snapin"},
        {"installSnapinDescKey",        "Performs schema extension operations to support Reporting Services"},
        {"resultsDialogCaptionKey",     "Reporting Services Schema Extension Results"},
        {"okButtonKey",                 "&OK"},
        {"helpButtonKey",               "&Help"},
        {"esrdTreeNameKey",             "NDS Tree"},
        {"esrdResultKey",               "Result"},
        {"schSuccessKey",               "Schema extension completed"},
        {"schFailRightsKey",            "Insufficient rights to extend the schema"},
        {"schFailVetoKey",              "The attempt to extend the schema was vetoed by another snapin"},
        {"schFailErrorKey",             "An NDS error prevented completion of schema extension"},
        {"schPriorKey",                 "The schema has already been extended to support Reporting Services"},

        {"containerForObjectKey",      "Create report catalogs in:"}

    };

    /**
     * Returns the shared static array without copying. Because getObject hands back the stored
     * Dimension instance itself, a caller that changes its width or height changes what later
     * lookups return.
     */
    public Object[][] getContents() {
        return contents;
    }
}
