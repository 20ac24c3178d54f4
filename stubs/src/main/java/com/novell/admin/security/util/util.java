/*
 * Stand-in for the security utility library's text table com.novell.admin.security.util.util (no file
 * of the project holds the library): the messages of its object name checks, by key.
 */
package com.novell.admin.security.util;

import java.util.HashMap;
import java.util.Map;
import java.util.MissingResourceException;

public class util
{
    private static final String[][] contents = {
        {"OBJECT_NAME_TOO_LONG_TITLE", "Name Too Long"},
        {"OBJECT_NAME_TOO_LONG_MSG", "The name \"{0}\" is too long. A name can have at most {1} characters."},
        {"OBJECT_NAME_ALREADY_USED_TITLE", "Name Already Used"},
        {"OBJECT_NAME_ALREADY_USED_MSG", "An object named \"{0}\" already exists. Enter another name."},
        {"OBJECT_CREATE_SPI_EXCEPTION_MSG", "The object could not be created."},
    };

    private static final Map table = new HashMap();

    static
    {
        for (int i = 0; i < contents.length; i++)
            table.put(contents[i][0], contents[i][1]);
    }

    public static String getString(String key)
    {
        String text = (String)table.get(key);
        if (text == null)
            throw new MissingResourceException("no text " + key, util.class.getName(), key);
        return text;
    }
}
