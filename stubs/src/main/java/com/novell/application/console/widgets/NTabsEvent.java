/*
 * Stand-in for the console host's widget event com.novell.application.console.widgets.NTabsEvent:
 * fired by an NTabbedPane when a page is about to be left or has been brought to the front.
 * The source is the page's name.
 */
package com.novell.application.console.widgets;

import java.util.EventObject;

public class NTabsEvent extends EventObject
{
    public NTabsEvent(String pageName)
    {
        super(pageName);
    }
}
