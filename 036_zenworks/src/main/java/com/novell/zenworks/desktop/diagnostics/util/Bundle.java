package com.novell.zenworks.desktop.diagnostics.util;

import java.util.ResourceBundle;

public class Bundle
{

    public Bundle()
    {
    }

    public static String getStrValue(String strKey)
    {
        // Unknown keys throw MissingResourceException; non-string values throw ClassCastException.
        return (String)resource.getObject(strKey);
    }

    public static String getKeyValue(String strKey)
    {
        String strValue = (String)resource.getObject(strKey);
        if(getHotChar(strValue) == '\uFFFF')
            return strValue;
        else
            return removeHotChar(strValue);
    }

    public static String removeHotChar(String text)
    {
        if(text == null)
            return "";
        String strRetVal = null;
        // Only the first '&' is removed: "A&&B" becomes "A&B".
        int nIndex = text.indexOf("&");
        if(nIndex == -1)
        {
            strRetVal = text;
        } else
        {
            if(nIndex == 0)
            {
                strRetVal = text.substring(1, text.length());
            } else
            {
                String strStart = text.substring(0, nIndex);
                String strEnd = text.substring(nIndex + 1, text.length());
                strRetVal = (new StringBuffer(String.valueOf(strStart))).append(strEnd).toString();
            }
            return strRetVal;
        }
        return strRetVal;
    }

    public static char getHotChar(String text)
    {
        if(text == null)
            return '\uFFFF';
        int nIndex = text.indexOf("&");
        char hotChar = '\uFFFF';
        if(nIndex > -1 && text.length() - 1 > nIndex)
            hotChar = text.charAt(nIndex + 1);
        return hotChar;
    }

    static ResourceBundle resource = null;

    static 
    {
        // Resolved with the default locale; a missing bundle makes class initialization fail.
        resource = ResourceBundle.getBundle("com.novell.zenworks.desktop.diagnostics.util.DiagnosticsInfoBundle");
    }
}
