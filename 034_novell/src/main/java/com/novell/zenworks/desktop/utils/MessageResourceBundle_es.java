/*
 * Spanish variant holding one entry, MESSAGE_STRING, a please-wait prompt that ResourceBundle
 * lookups return by key for Spanish locales.
 */
package com.novell.zenworks.desktop.utils;

import java.util.ListResourceBundle;

public class MessageResourceBundle_es extends ListResourceBundle
{

    public Object[][] getContents()
    {
        return contents;
    }


    private Object[][] contents =
    {
        {
            "MESSAGE_STRING", "Un momento, por favor..."
        }
    };

}
