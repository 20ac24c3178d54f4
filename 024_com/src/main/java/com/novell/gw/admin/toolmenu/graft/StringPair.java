package com.novell.gw.admin.toolmenu.graft;

/**
 * Two strings kept together: an object name and the error it met, one row of the error list.
 */
public class StringPair
{
    private final String string1;
    private final String string2;

    public StringPair(String string1, String string2)
    {
        this.string1 = string1;
        this.string2 = string2;
    }

    public String getString1()
    {
        return string1;
    }

    public String getString2()
    {
        return string2;
    }
}
