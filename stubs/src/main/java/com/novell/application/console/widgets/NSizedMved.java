/*
 * Stand-in for the console host's widget com.novell.application.console.widgets.NSizedMved:
 * an NMved whose entry field takes at most a given number of characters.
 */
package com.novell.application.console.widgets;

public class NSizedMved extends NMved
{
    public NSizedMved(int maxLength)
    {
        super(new NSizedTextField(20, maxLength));
    }
}
