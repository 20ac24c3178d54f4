/*
 * Portuguese variant of the message bundle: getContents hands ListResourceBundle one key,
 * MESSAGE_STRING, mapped to a short wait prompt.
 */
package com.novell.zenworks.desktop.utils;

import java.util.ListResourceBundle;

public class MessageResourceBundle_pt extends ListResourceBundle
{

    public Object[][] getContents()
    {
        return contents;
    }


    private Object[][] contents =
    {
        {
            "MESSAGE_STRING", "Aguarde..."
        }
    };

}
