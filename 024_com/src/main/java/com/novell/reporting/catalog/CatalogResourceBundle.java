package com.novell.reporting.catalog;

import java.util.ListResourceBundle;

/**
 * English texts of the report catalog snap-ins (pages, creator, queries, forms, reports).
 * Patterns with {0}/{1} are filled in with MessageFormat. The sizes are Integers.
 */
public class CatalogResourceBundle extends ListResourceBundle
{
    static final Object[][] contents =
    {
        // snap-ins
        {"crtSnapinNameKey",            "Report Catalog Creator"},
        {"crtSnapinDescKey",            "Creates a Report Catalog object and its catalog folder"},
        {"idSnapinNameKey",             "Report Catalog Identification"},
        {"idSnapinDescKey",             "Identification page of a Report Catalog"},
        {"idPageNameKey",               "Identification"},
        {"formsSnapinNameKey",          "Report Catalog Forms"},
        {"formsSnapinDescKey",          "Forms page of a Report Catalog"},
        {"formsPageNameKey",            "Forms"},
        {"queriesSnapinNameKey",        "Report Catalog Queries"},
        {"queriesSnapinDescKey",        "Queries page of a Report Catalog"},
        {"queriesPageNameKey",          "Queries"},
        {"rptsSnapinNameKey",           "Report Catalog Reports"},
        {"rptsSnapinDescKey",           "Reports page of a Report Catalog"},
        {"rptsPageNameKey",             "Reports"},
        {"listenerSnapinName",          "Report Catalog Listener"},
        {"listenerSnapinDesc",          "Keeps a Report Catalog's folder in step when the object is deleted or renamed"},

        // buttons
        {"okButtonKey",                 "&OK"},
        {"cancelButtonKey",             "&Cancel"},
        {"helpButtonKey",               "&Help"},
        {"newButtonKey",                "&New..."},
        {"openButtonKey",               "&Open..."},
        {"deleteButtonKey",             "&Delete"},
        {"generateButtonKey",           "&Generate Report..."},
        {"saveButtonKey",               "&Save"},
        {"saveAsButtonKey",             "Save &As..."},
        {"closeButtonKey",              "&Close"},

        // identification page
        {"idOtherNameLabelKey",         "Other name:"},
        {"idPageDescriptionKey",        "Description:"},
        {"idDataSrcLabelKey",           "Data source:"},
        {"idContextLabelKey",           "Report context:"},
        {"catalogDirectory",            "Catalog Folder"},
        {"rcDirVolume",                 "&Volume:"},
        {"rcDirPath",                   "&Path:"},
        {"invalidReportContext",        "The report context {0} is not a valid context."},
        {"invalidReportContextTitle",   "Invalid Report Context"},
        {"dataNotSavedKey",             "The Report Catalog data could not be saved."},
        {"editFieldWidthKey",           new Integer(250)},
        {"editFieldHeightKey",          new Integer(20)},
        {"descriptionTextAreaHeight",   new Integer(60)},

        // creator and create catalog dialog
        {"createRCVetoTitle",           "Create Report Catalog"},
        {"createRCVetoMsg",             "The Report Catalog cannot be created: enter a name and choose the catalog's folder."},
        {"rcDirExistsTitle",            "Folder Exists"},
        {"rcDirExistsMsg",              "The folder {0} already exists. Choose another name."},
        {"createCatDlgCaption",         "Create Catalog"},
        {"createCatDlgCatName",         "Catalog &name:"},
        {"createCatDlgCatpath",         "Catalog &path:"},
        {"catalogDataSrc",              "&Data source:"},
        {"nvlDataSrc",                  "&Predefined data source"},
        {"usrDataSrc",                  "&User defined data source"},
        {"createCatDlgCreate",          "C&reate"},
        {"createCatDlgCancle",          "&Cancel"},
        {"createCatDlgHelp",            "&Help"},
        {"createCatDlgCreateAddtl",     "Create &another catalog"},
        {"catalogDeleteVetoTitle",      "Delete Catalog"},
        {"catalogDeleteVetoMsg",        "The catalog {0} cannot be deleted."},
        {"catalogNotFoundTitle",        "Catalog Not Found"},
        {"catalogNotFoundMsg",          "The catalog {0} was not found."},
        {"catalogIOExcepTitle",         "Catalog Error"},
        {"catalogIOExcepMsg",           "The catalog {0} could not be read or written."},

        // forms page
        {"formsListLabelKey",           "Forms:"},
        {"formNoteKey",                 "A form defines the layout of a report. Open a form to edit it in the report designer."},
        {"deleteFormsCaptionKey",       "Delete Forms"},
        {"msgConfirmDelFormKey",        "Do you really want to delete this form?"},
        {"msgConfirmDelFormsKey",       "Do you really want to delete these forms?"},
        {"getDesignerBeanCaptionKey",   "Report Designer"},
        {"getDesignerBeanMessageKey",   "The report designer could not be started."},

        // queries page and query dialogs
        {"qryNoteKey",                  "A query selects the data a form reports. Queries are saved in the catalog."},
        {"qryFChoiceLabelKey",          "Form:"},
        {"qryQListLabelKey",            "Queries:"},
        {"qryScriptFmtKey",             "Query SQL{0}:"},
        {"qryDefaultNameKey",           "<Form-specified default>"},
        {"defaultQueryDescriptionKey",  "The form's own query: the report shows all data the form selects."},
        {"qryDeleteCaptionKey",         "Delete Query"},
        {"msgConfirmDelQueryKey",       "Do you really want to delete this query?"},
        {"msgConfirmDelQueriesKey",     "Do you really want to delete these queries?"},
        {"qryNewDlgCaptionKey",         "New Query"},
        {"qryModifyDlgCaptionKey",      "Query"},
        {"qrySaveAsDlgCaptionKey",      "Save Query As"},
        {"qryNameLabelKey",             "Query &name:"},
        {"nameConflictCaptionKey",      "Query Name"},
        {"enterAUniqueQueryNameKey",    "A query of this name exists. Enter a unique query name."},
        {"reservedQueryNameKey",        "This name is reserved. Enter another query name."},
        {"editBoxWidthKey",             new Integer(300)},
        {"editBoxHeightKey",            new Integer(100)},

        // reports page
        {"reportNoteKey",               "Generated reports of the catalog's forms."},
        {"rptsChoiceLabelKey",          "Form:"},
        {"rptsListLabelKey",            "Generated reports:"},
        {"deleteRptsCaptionKey",        "Delete Reports"},
        {"msgConfirmDelRptKey",         "Do you really want to delete this report?"},
        {"msgConfirmDelRptsKey",        "Do you really want to delete these reports?"},

        // listener
        {"deleteErrorTitle",            "Delete Report Catalog"},
        {"deleteErrorMsg",              "The catalog folder {0} could not be deleted."},
        {"renameFileErrorTitle",        "Rename Report Catalog"},
        {"renameFileMissingMsg",        "The file {0} was not found."},
        {"renameFileFailedMsg",         "The file {0} could not be renamed to {1}."}
    };

    public Object[][] getContents()
    {
        return contents;
    }
}
