/*
 * Provides the English text and layout values for the report viewer, covering menus, buttons, the
 * query and open dialogs, page navigation, export, file saving and error messages. The
 * resource-bundle framework reads the static table through getContents on first lookup and then
 * answers requests by key from its own map. Callers pick the accessor by value type: getString for
 * text, getObject for the Integer, Insets and Dimension entries, and getStringArray for the
 * query-type list. The table is fixed at class loading and shared by every instance.
 */
package com.novell.reporting.viewer;

import java.awt.Dimension;
import java.awt.Insets;
import java.util.ListResourceBundle;

/**
 * Several values are MessageFormat-style patterns. For example, viewRptPgNumFormat formatted with
 * 3 and 12 gives Page 3 of 12, and generateErrorFmt takes the error class as {0} and its message
 * as {1}. dlgCaptionWithName, catalogLabelMsg and formLabelMsg each take one argument. Texts
 * without braces are plain strings. A translated bundle would be a sibling class whose name adds a
 * locale suffix, and any key it lacks falls back to these rows through the parent chain.
 */
public class ViewerResourceBundle extends ListResourceBundle {

    /**
     * Not every value is text. rtqFieldHeightKey and rtqFieldWidthKey are Integers of 20 and 200,
     * openDlgInsets is an Insets with top 35 and left, bottom and right 10, and openDlgReportSize
     * is a Dimension 300 wide and 150 high. openDlgFormSize and textFieldDimensionKey are each 250
     * by 20. rtqTypes is a two-element String array, Standard at index 0 and Advanced at index 1,
     * read with getStringArray. Calling getString on any of these non-String keys throws
     * ClassCastException, and a row with fewer than two elements would fail when the map is built.
     */
    static private final Object[][] contents = 
    {

        {"rtqFieldHeightKey",             new Integer(20)},
        {"rtqFieldWidthKey",            new Integer(200)},

        {"openDlgInsets",                       new Insets(35, 10, 10, 10)},
        {"openDlgReportSize",           new Dimension(300, 150)},
        {"openDlgFormSize",                     new Dimension(250, 20)},


        {"viewerHostDlgCaptionKey",             "View Report"},
        {"newKey",                              "&New..."},
        {"openKey",                             "&Open..."},
        {"saveKey",                             "&Save..."},
        {"closeKey",                            "&Close"},
        {"printKey",                            "&Print..."},
        {"publishKey",                          "Publish to &Web..."},
        {"exitKey",                             "E&xit"},
        {"helpKey",                             "&Help..."},
        {"reportNotGenTitleKey",                "Report Generation"},
        {"reportNotGenMsgKey",                  "An error prevented report generation.  Possible causes include an invalid SQL query, lack of an ODBC driver, or an incorrect data source name."},
        {"okKey",                               "&OK"},
        {"cancelKey",                           "&Cancel"},
        {"saveQueryKey",                        "&Save Query"},
        {"viewKey",                             "&View"},
        {"firstPageKey",                        "&First Page"},
        {"prevPageKey",                         "&Previous Page"},
        {"nextPageKey",                         "&Next Page"},
        {"lastPageKey",                         "&Last Page"},
        {"gotoPageKey",                         "&Go to Page..."},
        {"reportingSubMenuKey",                 "Reporting"},
        {"viewerMenuSnapinNameKey",             "Viewer Menu Snapin"},
        {"viewerMenuSnapinDescKey",             "Viewer Menu Snapin"},
        {"viewerMenuItemKey",                   "View Report..."},
        {"viewRptPgNumFormat",                  "Page {0} of {1}"},
        {"rtqCaptionKey",                       "Generate Report"},
        {"rtqScriptCaptionKey",                 "Query"},
        {"rtqLblFormKey",                       "&Form:"},
        {"rtqLblQueryNameKey",                  "&Query Name:"},
        {"rtqNewDlgCaptionKey",                 "New Query"},
        {"rtqSaveDlgCaptionKey",                "Save Query"},
        {"rtqDelDlgCaptionKey",                 "Delete Query"},
        {"rtqConfirmDeleteKey",                 "Do you really want to delete this query?"},
        {"rtqNoQuery",                          "<Form-specified default>"},
        {"btnQueryNewKey",                      "&New"},
        {"btnQuerySaveKey",                     "&Save"},
        {"btnQuerySaveAsKey",                  "Save &As"},
        {"btnQueryDelKey",                      "&Delete"},
        {"btnHelpKey",                          "&Help"},
        {"btnOpenKey",                          "&Open"},
        {"btnCancelKey",                        "&Cancel"},
        {"btnOKKey",                            "&OK"},
        {"rptSaveDlgCaptionKey",                "Save Generated Report"},
        {"rptPublishDlgCaptionKey",             "Publish Generated Report to Web"},
        {"rtqLblQueryKey",                      "Active SQL Query"},
        {"rtqPreDefBtn",                        "&Pre-Defined Query"},
        {"rtqNewBtn",                           "&New Query"},
        {"rtqQueryType",                        "Query &Type"},
        {"rtqTypes",                            new String[]{"Standard", "Advanced"} },
        {"html40Key",                           "HTML 4.0"},
        {"html32Key",                           "HTML 3.2"},
        {"html30Key",                           "HTML 3.0"},
        {"html20Key",                           "HTML 2.0"},
        {"browserMSIEKey",                      "Internet Explorer"},
        {"browserNetscapeKey",                  "Netscape"},
        {"lblNameKey",                          "Name      "},
        {"lblLocationKey",                      "Location "},
        {"lblVersionKey",                       "Version"},
        {"lblOptimizationKey",                  "Optimize for"},
        {"lblCNKey",                            "CN   "},
        {"lblCtxtKey",                          "Ctxt "},
        {"mnuFileKey",                          "&File"},
        {"mnuViewKey",                          "&View"},
        {"mnuHelpKey",                          "&Help"},
        {"msgHdrNotAvailableKey",               "Not Available"},
        {"msgNoHelpKey",                        "Help has not been implemented."},
        {"msgNoPrintKey",                       "Printing has not been implemented."},
        {"genProgressDlgCaptionKey",            "Generating Report"},
        {"genProgressDlgMsgKey",                "Generation may take a few minutes depending upon the size of the data source and access speed."},
        {"rgCaptionKey",                        "Generated Report"},
        {"rgContextKey",                        "Context:"},
        {"rgNameKey",                           "&Name:"},
        {"gotoDlgCaptionKey",                   "Go To Page"},
        {"gotoDlgLabelKey",                     "&Go to page number:  "},

        {"openDlgForm",                         "Available &Forms:"},
        {"openDlgReport",                       "Available &Reports:"},
        {"openDlgCaption",                      "Open Report"},

    
        {"genRptSnapinNameKey",                 "Generate Report"},
        {"genRptSnapinDescKey",                 "Generate Report"},
        {"genRptLabelKey",                      "&Generate Report..."},
        {"genRptToolTip",                       "Generate Report"},
        {"openRptSnapinNameKey",                "Open Report"},
        {"openRptSnapinDescKey",                "Open Report"},
        {"openRptLabelKey",                     "&Open Report..."},
        {"openRptToolTip",                      "Open Report"},
        {"viewRptSnapinNameKey",                "View Report"},
        {"viewRptSnapinDescKey",                "View Report"},
        {"viewRptLabelKey",                     "View Report"},
        
        {"exportDlgCaption",                    "Export Report"},
        {"exportToolTip",                       "Export Report"},
        {"exportMenuItem",                      "&Export report..."},
        {"exportPathKey",                       "File &name:"},
        {"exportFileKey",                       "Target &file:"},
        {"exportTypeKey",                       "Export as:"},
        {"exportTypePDFKey",                    "&PDF"},
        {"exportTypeTextKey",                   "&Text"},
        {"exportTypeHTMLKey",                   "HT&ML"},
        {"exportTypeSDFKey",                    "&SDF  (Standard Data Format)"},
        {"exportDelimiterKey",                  "SDF De&limiter:"},
        {"textFieldDimensionKey",               new Dimension(250, 20)},
        {"nameConflictCaptionKey",              "Report Name Conflict"},
        {"overwriteExistingReportKey",              "The name you have chosen is already in use.\n\nDo you want to overwrite the existing report?"},
        {"dlgCaptionWithName",                      "View Report: {0}"},
        {"catalogLabelMsg",                         "Report Catalog: {0}"},
        {"formLabelMsg",                            "Form: {0}"},
        {"reportsLabel",                            "&Saved reports:"},
        
        {"replaceFileCaptionKey",                   "Replace Existing File"},
        {"replaceFileQueryKey",                     "The file you have selected already exists.  Do you want replace it?"},
        {"writeFailureCaptionKey",                  "Unable To Write File"},
        {"writeFailureMsgKey",                      "The file you have selected already exists, but cannot be overwritten.  Please use a different file name."},
        {"dirFailureCaptionKey",                    "Unable To Create Directory"},
        {"dirFailureMsgKey",                        "You have specified a directory that does not exist and could not be created.  Please use a different directory."},
        {"fileFailureCaptionKey",                   "Unable To Create File"},
        {"fileFailureMsgKey",                       "The file you have specified could not be created.  You may have insufficient rights.  Please use a different file name."},
        {"saveFileProgressMsg",                     "Please wait while the report is saved to disk..."},
        {"saveFileErrorCaption",                    "Error While Saving A Report"},
        {"streamFlushFailedMsg",                    "An error ocurred while writing data to the output file."},
        {"fileIOFailedMsg",                         "A file I/O error ocurred.  The operation could not be completed."},
        {"outOfMemoryMsg",                          "The system is out of memory.  The operation could not be completed."},

        {"generateErrorFmt",                        "An error prevented report generation.\nError class: {0}\nError message: {1}"},
        {"sqlErrorMsg",                             "The SQL query used to generate this report contains errors.  Please edit the query and try again."}

    };

    /**
     * ListResourceBundle calls this before its first lookup and copies the pairs into its own map.
     * A key listed twice keeps only its later value, and a null key or value throws
     * NullPointerException at that point, before any text is returned. Lookups are exact: helpKey
     * maps to &Help... while btnHelpKey maps to &Help, so callers get whichever form they ask for.
     * Ampersands in labels such as E&xit are stored as plain characters.
     */
    public Object[][] getContents() {
        // The static array goes out without copying, and getObject returns the stored Insets and
        // Dimension objects themselves. A caller that changes their fields changes what every
        // later lookup sees.
        return contents;
    } 
}
