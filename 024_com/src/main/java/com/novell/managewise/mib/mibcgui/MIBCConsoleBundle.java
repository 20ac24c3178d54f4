/*
 * Supplies the English text for the MIB compiler console: dialog titles, button captions, table
 * column headings, progress lines and error messages, each found by a string key. The Java
 * resource bundle machinery calls getContents to get the key/value pairs and then answers
 * getString or getObject lookups from them. It falls back to any parent bundle and finally throws
 * MissingResourceException for an unknown key.
 */
package com.novell.managewise.mib.mibcgui;

import java.util.ListResourceBundle;

public class MIBCConsoleBundle extends ListResourceBundle {
    /**
     * Each inner array is one pair, with the key first and the display text second;
     * ListResourceBundle rejects a null in either slot with NullPointerException. Keys are matched
     * exactly, case and spaces included, so "Contacting Server" must be requested with its space.
     * Some values carry their own line breaks, such as the leading and trailing newlines of
     * "Done", so callers that append them to output need no extra separators.
     */
    static private final Object[][] m_contents = {{
        "MIBCTabName", "MIB Pool"
    },{
        "AddRemoveDialogTitle", "Add/Remove MIBs"
    },{
        "addButtonText", "Add.."
    },{
        "removeButtonText", "Remove"
    },{
        "advancedButtonText", "Advanced"
    },{
        "OKButtonText", "Compile"
    },{
        "cancelButtonText", "Close"
    },{
        "FileChooserButtonText", "OK"
    },{
        "ReplaceDialogString", "Replace existing MIB file "
    },{
        "yesButtonName", "Yes"
    },{
        "allButtonName", "All"
    },{
        "noButtonName", "No"
    },{
        "MIBPoolDescriptionTitle", "IMPORTANT NOTE"
    },{
        "ResultsWindowTitle", "Results"
    },{
        "CloseButtonLabel", "Close"
    },{
        "DescriptionText",
        "The above files are compiled , The MIB information\n" +
        "and the alarm traps contained in them are integrated with the database.\n\n" +
        "You need to recompile the MIB Pool after adding or removing\n" +
        "any files in it."
    },{
        "SnapinName1", "ManageWise Namespace"
    },{
        "TracerTitle", "MIB Compiler"
    },{
        "NoCORBAConnection", "Unable to communicate with the ZfS MIB Compiler server. The MibcServer Service is not running on the server..."
    },{
        "NoFileList", "Unable to get the MIB pool...."
    },{
        "FileNotFound", " does not exist"
    },{
        "FileReadError", "An error occured while reading the file..."
    },{
        "FileCloseError", "An error occured while closing the file..."
    },{
        "FileCopyError", "Unable to copy the following files to the server:"
    },{
        "FileDeleteError", "Unable to remove the specified files at the server:"
    },{
        "CompilationStartError", "Unable to start the compilation at the server..."
    },{
        "Contacting Server", "Contacting Server...\n"
    },{
        "Done", "\nCompilation succeeded.\nDatabases are updated.\n"
    },{
        "CompilationFailed", "\nCompilation did not succeed.\nSee above for details.\n"
    },{
        "OptionsDialogTitle", "Advanced Options"
    },{
        "ASN1SyntaxRelaxation", "ASN.1 Syntax Relaxation"
    },{
        "trapIntegration", "Trap Integration"
    },{
        "allowDuplicateDefition", "Allow Duplicate Definition"
    },{
        "OptionsPaneOKText", "OK"
    },{
        "OptionsPaneCancelText", "Cancel"
    },{
        "Add_MIB_Files", "Add MIB Files"
    },{
        "COMPILER_IN_USE", "The compiler is being used by another client. Try later..."
    },{
        "FileOpenError", "Unable to add the selected file."
    },{
        "addRemoveButtonText", "Modify Pool..."
    },{
        "Mib_File_Name", "Mib File Name"
    },{
        "Size", "Size (Bytes)"
    },{
        "Last_Modified", "Last Modified"
    }};

    /**
     * Hands back the shared static table rather than building a new one each time; the base class
     * reads it when it builds its lookup, so the array's pairs should be left unchanged.
     */
    protected Object[][] getContents() {
        return m_contents;
    }
}
