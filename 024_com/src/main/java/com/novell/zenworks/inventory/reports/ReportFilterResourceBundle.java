package com.novell.zenworks.inventory.reports;

import java.util.ListResourceBundle;

/**
 *<P>This is haneled by a ResourceBundle. So that we can have international support</p>
 */
public class ReportFilterResourceBundle extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row is key, then text. getString throws MissingResourceException for keys not listed
     * here.
     */
    private static final Object[][] contents =
        {
                {"DEFAULT_FILTER_TITLE","Define Filter"},
			{"CLOSE","Clo&se"},
        };
}
