/*
 * Stand-in for a data model package no file of the project holds (settings objects): a named
 * system setting and its data.
 */
package com.novell.zenworks.datamodel.objects.settings;

public class SystemSetting
{
    private String name;
    private String data;

    public SystemSetting(String name, String data)
    {
        this.name = name;
        this.data = data;
    }

    public String getName()
    {
        return name;
    }

    public String getData()
    {
        return data;
    }
}
