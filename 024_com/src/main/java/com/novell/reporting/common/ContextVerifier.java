/*
 * Checks and applies the report context for a report catalog object through a native library, and
 * reports each failure to the user in a message box. catVerContextWithOE fetches the object's
 * details from its NDS namespace and passes them to catVerContextWithNSObject. That method reads
 * the Report Data Source attribute and then either sets the NDS Reporting context or checks a
 * named ODBC data source. setNDSReportingContext sets a given context directly and returns the
 * native code rather than a boolean. All paths share the static isLoaded flag: the first
 * successful load sets it, and later calls skip loading, while a failed load leaves it false so
 * the next call tries again.
 */
package com.novell.reporting.common;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.nmsgbox.NMsgBox;

/**
 * Description:
 * This class provides methods to verify an NDS context for the NDS Reporting Data Source.
 *
 */
public final class ContextVerifier
{

    /**
     * Name of the catalog attribute whose value is either "NDS Reporting" (compared
     * case-insensitively) or the name of an ODBC data source to check.
     */
    private static final String RPT_DATA_SRC = "Report Data Source";

// Attribute name of the report context
    private static final String RPT_CONTEXT = "Report Context";

// this boolean allows us to keep from loading the library if it
// is already loaded.
    private static boolean isLoaded = false;

// Implemented in the setContextNDSReporting native library
    public static native int setContextNDSReporting(String context);

    /**
     * Native check of an ODBC data source by name, from the same library; 0 means success, and 1
     * and 5 get specific messages below.
     */
    public static native int checkODBCDataSource(String dataSourceName);

    /**
     * Returns true only when the native call reports 0; every other outcome sets a title and
     * message and shows them once, at the end of the method.
     */
    public static boolean catVerContextWithNSObject(Shell shell, NSObject catNSObj)
    {
// Get the Data Source attribute from the entry
        NDSObjectAttribute dataSourceAttrib = null;
        String mtitle = null;
        String mmess = null;
        boolean valid = false;
        dataSourceAttrib = (NDSObjectAttribute) catNSObj.getAttribute(
            RPT_DATA_SRC);

        // A missing Data Source attribute skips the library load and native calls entirely and
        // goes straight to the error dialog.
        if (dataSourceAttrib != null)
        {
            if (!isLoaded) {
// load the native library once
                try {
                    System.loadLibrary("setContextNDSReporting");
                    isLoaded = true;
                }
                catch (SecurityException se) {
                    mtitle = Common.getString(
                        "contextLoadLibraryError_Title");
                    mmess = se.toString();
                    valid = false;
                }
                catch (UnsatisfiedLinkError ule) {

                    mtitle = Common.getString(
                        "contextLoadLibraryError_Title");
                    mmess = ule.toString();
                    valid = false;
                }
            }
            // Re-tested rather than using an else, because the load attempt just above may have
            // set the flag; if loading failed, valid stays false and the dialog shows the load
            // exception text.
            if (isLoaded)
            {
// check if NDS Reporting
                if (((ObjectAttribute) dataSourceAttrib).toString().equalsIgnoreCase(
                    "NDS Reporting"))
                {
                    String conAttrStr = null;
                    NDSObjectAttribute contextAttrib = (NDSObjectAttribute) catNSObj.
                        getAttribute(RPT_CONTEXT);
                    if (contextAttrib != null)
                    {
                        conAttrStr = ((ObjectAttribute) contextAttrib).toString();
                    }
                    // An empty Report Context string is treated the same as a missing attribute
                    // and produces the "not defined" message.
                    if (conAttrStr != null && conAttrStr.length() > 0)
                    {

                        int retint = setContextNDSReporting(conAttrStr);
                        switch (retint)
                        {
                            case 0: // success
                                valid = true;
                                break;
                            case 1: // unable to find ODBC
                                mtitle =
                                    Common.getString(
                                    "context_Error_Title");
                                mmess = Common.
                                    getString("contextNoODBCError");
                                valid = false;
                                break;
                            case 2: // ODBC version not supported
                                mtitle =
                                    Common.getString(
                                    "context_Error_Title");
                                mmess = Common.
                                    getString("contextODBCVersionError");
                                valid = false;
                                break;
                            case 3: // unable to modify
                                mtitle =
                                    Common.getString(
                                    "context_Error_Title");
                                mmess = Common.
                                    getString("contextUnableToModifyError");
                                valid = false;
                                break;
                            default: // unknown error
                                mtitle =
                                    Common.getString(
                                    "context_Error_Title");
                                // Unlisted codes are substituted into the message pattern, for
                                // example a return of 7 fills its first placeholder with 7.
                                mmess =
                                    java.text.MessageFormat.format(
                                    Common.getString(
                                    "contextUnknownError"),
                                    new Integer(retint));
                                valid = false;
                                break;
                        }

                    }
                    else
                    {
                        mtitle = Common.getString("context_Error_Title");
                        mmess = Common.getString(
                            "contextNotDefinedError");
                        valid = false;
                    }
                }
                else
                {
                    // Any data source value other than "NDS Reporting" is passed unchanged as the
                    // ODBC data source name.
                    int retint = checkODBCDataSource(((
                        ObjectAttribute) dataSourceAttrib).toString());
                    switch (retint)
                    {
                        case 0: // success
                            valid = true;
                            break;
                        case 5: // unable to find data source
                            mtitle =
                                Common.getString(
                                "context_Error_Title");
                            // The data source name itself fills the message placeholder, so the
                            // user sees which name could not be found.
                            mmess = java.text.MessageFormat.format(
                                Common.getString(
                                "noDataSourceError"),
                                ((ObjectAttribute) dataSourceAttrib).toString());
                            valid = false;
                            break;
                        case 1: // unable to find ODBC
                            mtitle =
                                Common.getString(
                                "context_Error_Title");
                            mmess = Common.getString(
                                "noODBCError");
                            valid = false;
                            break;
                        default: // unknown error
                            mtitle =
                                Common.getString(
                                "context_Error_Title");
                            mmess =
                                java.text.MessageFormat.format(
                                Common.getString("contextUnknownError"),
                                new Integer(retint));
                            valid = false;
                            break;
                    }
                }
            }
        }
        else  //else there is no Data Source attribute
        {
// show the user a dialog saying there is no Data Source attribute assigned
            mtitle = Common.getString("context_Error_Title");
            mmess = Common.getString("noDataSourceDefinedError");
            valid = false;
        }
        // Only failures reach here with a title and message set; every failing branch above
        // assigns both before this point.
        if (!valid) {
            NMsgBox box = new NMsgBox(shell.getShellFrame(), mtitle, mmess, 3);
            box.setVisible(true);
        }
        return valid;
    }

    /**
     * Reads the entry's full details through its namespace, which is cast to NDSNamespace, so
     * entries from any other namespace type fail that cast.
     */
    public static boolean catVerContextWithOE(Shell shell, ObjectEntry CatalogOE)
    {
// Get the admin namespace
        NDSNamespace ns = (NDSNamespace) CatalogOE.getObjectType().getNamespace();

// Get the details of the entry and verify them
        boolean valid = false;
        try {
            NSObject catNSObj = ns.getDetails(CatalogOE);
            // Errors found during verification are shown by catVerContextWithNSObject itself, so
            // this method only adds a dialog for SPIException.
            valid = catVerContextWithNSObject(shell, catNSObj);
        }
        catch (SPIException se) {
// Create and display an exception dialog for this exception
            NSPIExceptionMsgBox exMsgbox = new NSPIExceptionMsgBox(shell, se);
            // The namespace failure gets its own exception dialog, and verification is not
            // attempted.
            exMsgbox.setVisible(true);
            valid = false;
        }
        return valid;
    }

   /**
    * Returns the native result code, or 4 when the library could not be loaded; any non-zero
    * result is also shown in a dialog before returning.
    */
   public static int setNDSReportingContext( Shell shell, String NDSContext )
   {
      
    String msgTitle = Common.getString("contextLoadLibraryError_Title");
    String msgText = "";
    // Starts at 4 so that a failed load is still non-zero and falls into the default case below,
    // where the load exception text is kept.
    int retVal = 4;
    
    if (!isLoaded) {
// load the native library once
        try {
            System.loadLibrary("setContextNDSReporting");
            isLoaded = true;
        }
        catch (SecurityException se) {
            msgText = se.toString();
        }
        catch (UnsatisfiedLinkError ule) {
            msgText = ule.toString();
        }
    }
    // Once loaded, the title switches to the general context error title; otherwise the load-error
    // title set above is still in place.
    if (isLoaded)
    {
        msgTitle = Common.getString("context_Error_Title");
        retVal = setContextNDSReporting(NDSContext);
    }
    if (retVal != 0)
    {
        switch (retVal)
        {
            case 1: // unable to find ODBC
                msgText = Common.getString("contextNoODBCError");
                break;
            case 2: // ODBC version not supported
                msgText = Common.getString("contextODBCVersionError");
                break;
            case 3: // unable to modify
                msgText = Common.getString("contextUnableToModifyError");
                break;
            default: // unknown error
                // Guarded so that a load failure, for example UnsatisfiedLinkError with retVal
                // still 4, keeps the exception text instead of the unknown-error pattern; a loaded
                // library returning 4 gets the pattern filled with 4.
                if (isLoaded)
                {
                    msgText = java.text.MessageFormat.format(Common.getString("contextUnknownError"), new Integer(retVal));
                }    
                break;
        }

        NMsgBox box = new NMsgBox(shell.getShellFrame(), msgTitle, msgText,
            3);
        box.setVisible(true);
    }

    // Callers receive the raw code, so they can tell apart 0, the known codes 1 to 3, and the 4
    // produced by a failed load or returned by the library.
    return retVal;
    
   }

}
