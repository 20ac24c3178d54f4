/*
 * Supplies the label, name and description strings that ZenInvMenuSnapin reads by key when it
 * initializes its instance fields.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import java.util.ListResourceBundle;

public class ZenInvResourceBundle extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return contents;
    }

    private static final Object[][] contents =
    {
    {"ZENINV_SNAPIN_LABEL",  "ZENworks Inventor&y"},
    {"ZENINV_SNAPIN_NAME",   "ZENworks Inventory"},    
    {"ZENINV_SNAPIN_DESCRIPTION",   "ZENworks Inventory"},    
  
    };
}
