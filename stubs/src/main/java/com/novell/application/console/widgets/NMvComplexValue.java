/*
 * Stand-in for the console host's class com.novell.application.console.widgets.NMvComplexValue:
 * one entry of an NMvComplex list, the text shown and the data it stands for.
 */
package com.novell.application.console.widgets;

public class NMvComplexValue
{
    private final String display;
    private final Object complexData;

    public NMvComplexValue(String display, Object complexData)
    {
        this.display = display;
        this.complexData = complexData;
    }

    public Object getComplexData()
    {
        return complexData;
    }

    public String toString()
    {
        return display;
    }
}
