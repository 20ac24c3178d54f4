package com.novell.zenworks.desktop.utils;

/**
 * An int a method can set for its caller, such as the length of a reply.
 */
public class DTInt
{
    private int value;

    public DTInt( int value )
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }

    public void setValue( int value )
    {
        this.value = value;
    }
}
