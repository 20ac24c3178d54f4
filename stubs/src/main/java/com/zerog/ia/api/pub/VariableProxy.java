/*
 * Stand-in for what the installer's proxies share (com.zerog.ia.api.pub): the installer variables.
 * substitute replaces each $NAME$ by the variable's value (a variable not set gives an empty string);
 * setVariable sets one. The variables start from the system properties given as -Dia.NAME=value.
 */
package com.zerog.ia.api.pub;

import java.util.Enumeration;
import java.util.Hashtable;

public class VariableProxy
{
    private final Hashtable variables = new Hashtable();

    public VariableProxy()
    {
        for (Enumeration e = System.getProperties().propertyNames(); e.hasMoreElements();)
        {
            String key = (String) e.nextElement();
            if (key.startsWith("ia."))
                variables.put(key.substring(3), System.getProperty(key));
        }
    }

    public Object substitute(String text)
    {
        if (text == null)
            return null;
        StringBuffer out = new StringBuffer();
        int i = 0;
        while (i < text.length())
        {
            int start = text.indexOf('$', i);
            int end = (start < 0) ? -1 : text.indexOf('$', start + 1);
            if (end < 0)
            {
                out.append(text.substring(i));
                break;
            }
            String name = text.substring(start + 1, end);
            Object value = variables.get(name);
            out.append(text.substring(i, start));
            if (value != null)
                out.append(value);
            i = end + 1;
        }
        return out.toString();
    }

    public void setVariable(String name, Object value)
    {
        variables.put(name, value);
    }
}
