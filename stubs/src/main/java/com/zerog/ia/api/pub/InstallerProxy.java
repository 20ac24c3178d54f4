// Stand-in for the installer host's proxy handed to an action's install(): the installer's variables,
// read by substitute("$NAME$") and written by setVariable; setVariable and getVariable take the name
// as NAME or as $NAME$.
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
            out.append(value == null ? "" : value.toString());
            i = end + 1;
        }
        return out.toString();
    }

    public void setVariable(String name, Object value)
    {
        variables.put(bare(name), value);
    }

    public Object getVariable(String name)
    {
        return variables.get(bare(name));
    }

    /** The variable's name without the $ around it. */
    private static String bare(String name)
    {
        if (name != null && name.length() > 1 && name.startsWith("$") && name.endsWith("$")) {
            return name.substring(1, name.length() - 1);
        }
        return name;
    }

    public Map getVariables()
    {
        return variables;
    }
}
