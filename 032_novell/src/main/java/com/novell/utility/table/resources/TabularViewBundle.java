package com.novell.utility.table.resources;

import java.util.ListResourceBundle;

/**
 * Strings of the tabular views (AbstractMWTabularView.m_TabularViewBundle): the head of the icon
 * column the views put first, and the base view's messages.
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
    };
}
