package com.novell.utility.table.resources;

import java.util.ListResourceBundle;

/**
 * Strings of the tabular views (AbstractMWTabularView.m_TabularViewBundle): the head of the icon
 * column the views put first, the base view's messages, and the texts of the table menu items and
 * the status bar ("Objects" takes the number of rows shown as {0}).
 */
public class TabularViewBundle extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return contents;
    }

    static final Object[][] contents = {
        {"Icon", "Icon"},
        {"ViewDataNotRead", "The saved settings of the view could not be read"},
        // the table menu and status bar snap-ins
        {"Appearance...", "&Appearance..."},
        {"Appearance Tooltip", "Appearance"},
        {"Columns...", "&Columns..."},
        {"Columns Tooltip", "Column Selector"},
        {"Export...", "&Export..."},
        {"Export Tooltip", "Export"},
        {"Filter...", "&Filter..."},
        {"Filter Tooltip", "Filter"},
        {"Print...", "&Print..."},
        {"Print Tooltip", "Print"},
        {"Print job canceled", "Print job canceled."},
        {"Objects", "{0} object(s)"},
    };
}
