/*
 * Stand-in for the console host's listener com.novell.application.console.widgets.NTabsListener.
 * loseFocus may refuse the change of page by returning false.
 */
package com.novell.application.console.widgets;

import java.util.EventListener;

public interface NTabsListener extends EventListener
{
    boolean loseFocus(NTabsEvent e);

    void gainFocus(NTabsEvent e);
}
