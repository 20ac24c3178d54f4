package com.novell.application.zenworks.services.cmf;

/**
 * This class defines an environment string.
 *
 */
class Environment
{
    public  String	envName;
    public  String	envValue;
    public  int		envFlags;

    public Environment()
    {
    }
}
