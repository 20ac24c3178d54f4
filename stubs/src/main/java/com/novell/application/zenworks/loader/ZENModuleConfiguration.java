// Stand-in for the service loader host (com.novell.application.zenworks.loader), which no registry serves.
// What a module gets at initialize: the loader and the parameters given for it.
package com.novell.application.zenworks.loader;

import java.util.Properties;

public class ZENModuleConfiguration
{
    private final ZENLoader loader;
    private final Properties parameters;

    public ZENModuleConfiguration(ZENLoader loader, Properties parameters)
    {
        this.loader = loader;
        this.parameters = parameters;
    }

    public ZENLoader getLoader()
    {
        return loader;
    }

    /** @return the parameter's value, or null if it was not given */
    public String getParameterString(String name)
    {
        return parameters.getProperty(name);
    }
}
