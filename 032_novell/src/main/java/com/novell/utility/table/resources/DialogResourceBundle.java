package com.novell.utility.table.resources;

import java.util.ListResourceBundle;

/**
 * Strings of the table dialogs (column selector, export, filter selection, font and table format
 * dialogs). The keys are the English texts; "No Write Access format" takes the file name as {0}.
 */
public class DialogResourceBundle extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return contents;
    }

    static final Object[][] contents = {
        // buttons
        {"OK", "OK"},
        {"Cancel", "Cancel"},
        {"Apply", "Apply"},
        {"Clear", "Clear"},
        {"Browse", "Browse..."},
        // column selector
        {"Column Selector", "Column Selector"},
        {"Available Fields:", "Available Fields:"},
        {"Show these fields in this order:", "Show these fields in this order:"},
        {"Add =>", "Add =>"},
        {"<= Remove", "<= Remove"},
        {"Move Up", "Move Up"},
        {"Move Down", "Move Down"},
        // export
        {"Export", "Export"},
        {"Export File Type:", "Export File Type:"},
        {"File Name:", "File Name:"},
        {"CSV", "Comma separated values (CSV)"},
        {"HTML", "HTML"},
        {"TAB", "Tab separated text"},
        {"SPACE", "Space separated text"},
        {"File already exists", "File already exists"},
        {"Do you wish to overwrite this file?", "Do you wish to overwrite this file?"},
        {"No Write Access", "No Write Access"},
        {"No Write Access format", "The file {0} cannot be written."},
        {"Illegal Name", "The name is not a valid file name."},
        {"Error Title", "Export Error"},
        // fonts
        {"Fonts", "Fonts"},
        {"Font Name:", "Font Name:"},
        {"Bold", "Bold"},
        {"Italic", "Italic"},
        {"Size: ", "Size: "},
        {"Preview:", "Preview:"},
        {"Sample", "AaBbYyZz"},
        {" point", " point"},
        // table format
        {"Appearance", "Appearance"},
        {"Column Size", "Column Size"},
        {"Fit in Panel", "Fit in Panel"},
        {"Adjust Last Column", "Adjust Last Column"},
        {"Manual Set", "Manual Set"},
        {"Grid Lines", "Grid Lines"},
        {"Style: ", "Style: "},
        {"No Grid Lines", "No Grid Lines"},
        {"Horizontal Grid Lines Only", "Horizontal Grid Lines Only"},
        {"Vertical Grid Lines Only", "Vertical Grid Lines Only"},
        {"Vertical and Horizontal Lines", "Vertical and Horizontal Lines"},
        {"Header Font...", "Header Font..."},
        {"Row Font...", "Row Font..."},
        {"Color...", "Color..."},
    };
}
