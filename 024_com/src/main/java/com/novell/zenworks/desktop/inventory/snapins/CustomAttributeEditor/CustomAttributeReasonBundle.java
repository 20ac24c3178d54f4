/*
 * Supplies the reason texts that CustomAttributeData appends, after a leading comma, to a resource
 * message when reading or writing a file fails.
 */
package com.novell.zenworks.desktop.inventory.snapins.CustomAttributeEditor;

import java.util.ListResourceBundle;

public class CustomAttributeReasonBundle extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return contents;
    }
    static final Object[][] contents = {
        { "ERROR_IMPORT_DATA", ", Error while importing data from file :" },
        { "ERROR_EXPORT_DATA", ", Error in exporting data to file :" },
        { "", "" },
        { "", "" },
        { "", "" }
    };
}
