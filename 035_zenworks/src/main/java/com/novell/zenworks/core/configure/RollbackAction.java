package com.novell.zenworks.core.configure;

import java.util.Properties;

/**
 * What a configure action leaves for its rollback: the action's class and the settings it used, which
 * are put back into the configuration properties before the action rolls back.
 */
public class RollbackAction
{
    private final String className;
    private final Properties params = new Properties();

    public RollbackAction(String in_className)
    {
        className = in_className;
    }

    public void addParam(String in_key, String in_value)
    {
        params.setProperty(in_key, in_value);
    }

    public String getClassName()
    {
        return className;
    }

    public Properties getParams()
    {
        return params;
    }
}
