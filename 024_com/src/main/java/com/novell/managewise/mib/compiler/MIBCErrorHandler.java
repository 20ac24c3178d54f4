package com.novell.managewise.mib.compiler;

import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Hands the compiler's messages to its listeners. Message keys are looked up in the compiler's
 * resource bundle; a key the bundle lacks is passed on as it is.
 */
class MIBCErrorHandler
{
    private Vector listeners = new Vector();
    private ResourceBundle bundle;
    private int errorCount;

    MIBCErrorHandler()
    {
        bundle = Utility.getResourceBundle();
    }

    void addMIBCErrorListner(MIBCErrorListener listener)
    {
        listeners.addElement(listener);
    }

    String getString(String key)
    {
        if (key == null)
            return "";
        try
        {
            return bundle.getString(key);
        }
        catch (MissingResourceException e)
        {
            return key;
        }
    }

    /** Reports the message of the given key as an error. */
    void errMsg(String key)
    {
        String text = getString(key);
        if (!"IDERROR01".equals(key))
            errorCount++;
        for (int i = 0; i < listeners.size(); i++)
            ((MIBCErrorListener) listeners.elementAt(i)).error(text);
    }

    /** Passes text to the listeners unchanged. */
    void directMsgs(String text)
    {
        for (int i = 0; i < listeners.size(); i++)
            ((MIBCErrorListener) listeners.elementAt(i)).message(text);
    }

    int getErrorCount()
    {
        return errorCount;
    }

    void close()
    {
        for (int i = 0; i < listeners.size(); i++)
            ((MIBCErrorListener) listeners.elementAt(i)).close();
    }
}
