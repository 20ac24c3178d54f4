/*
 * Supplies the German text for the single key MESSAGE_STRING, a please-wait prompt, to the
 * ListResourceBundle lookup.
 */
package com.novell.zenworks.desktop.utils;

import java.util.ListResourceBundle;

public class MessageResourceBundle_de extends ListResourceBundle
{

    public Object[][] getContents()
    {
        return contents;
    }


    private Object[][] contents =
    {
        {
            "MESSAGE_STRING", "Bitte warten..."
        }
    };

}
