/*
 * Stand-in for the console host's INI parser class com.novell.utility.ini.parser.ProfileProperty:
 * one "name=value" line of an INI section.
 */
package com.novell.utility.ini.parser;

public class ProfileProperty
{
    private final String name;
    private String value;

    public ProfileProperty(String name, String value)
    {
        this.name = name;
        this.value = value;
    }

    public String getName()
    {
        return name;
    }

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }

    /** The property as an INI line, "name=value". */
    public String getEntry()
    {
        return name + "=" + (value == null ? "" : value);
    }
}
