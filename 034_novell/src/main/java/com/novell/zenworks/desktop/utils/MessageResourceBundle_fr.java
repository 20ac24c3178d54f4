/*
 * French variant with the single MESSAGE_STRING entry, a please-wait prompt, served to getString
 * by the inherited ListResourceBundle lookup.
 */
package com.novell.zenworks.desktop.utils;

import java.util.ListResourceBundle;

public class MessageResourceBundle_fr extends ListResourceBundle
{

    public Object[][] getContents()
    {
        return contents;
    }


    private Object[][] contents =
    {
        {
            "MESSAGE_STRING", "Veuillez patienter..."
        }
    };

}
