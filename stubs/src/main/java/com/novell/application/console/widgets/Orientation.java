/*
 * Stand-in for the console host's alignment constants com.novell.application.console.widgets.Orientation,
 * as NRowLayout takes them.
 */
package com.novell.application.console.widgets;

public final class Orientation
{
    public static final int LEFT = 0;
    public static final int CENTER = 1;
    public static final int RIGHT = 2;
    public static final int TOP = 3;
    public static final int BOTTOM = 4;

    private Orientation()
    {
    }
}
