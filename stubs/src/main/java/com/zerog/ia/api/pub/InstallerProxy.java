// Stand-in for the installer host's proxy handed to an action's install(): the installer's variables,
// read by substitute("$NAME$") (a variable given as NAME or set as $NAME$) and written by setVariable.
package com.zerog.ia.api.pub;

import java.util.Map;
import java.util.TreeMap;

public class InstallerProxy
{
    private final Map variables;

    public InstallerProxy()
    {
        this(new TreeMap());
    }

    public InstallerProxy(Map variables)
    {
        this.variables = variables;
    }

    /** Replaces each $NAME$ in the text by the variable's value; an unset variable gives "". */
    public String substitute(String text)
    {
        if (text == null) {
            return null;
        }
        StringBuffer out = new StringBuffer();
        int i = 0;
        while (i < text.length()) {
            int start = text.indexOf('$', i);
            int end = start < 0 ? -1 : text.indexOf('$', start + 1);
            if (end < 0) {
                out.append(text.substring(i));
                break;
            }
            out.append(text.substring(i, start));
            Object value = variables.get(text.substring(start + 1, end));
            if (value == null) {
                // an action's setVariable names the variable in its $NAME$ form
                value = variables.get(text.substring(start, end + 1));
            }
            out.append(value == null ? "" : value.toString());
            i = end + 1;
        }
        return out.toString();
    }

    public void setVariable(String name, Object value)
    {
        variables.put(name, value);
    }

    public Object getVariable(String name)
    {
        return variables.get(name);
    }

    public Map getVariables()
    {
        return variables;
    }
}
