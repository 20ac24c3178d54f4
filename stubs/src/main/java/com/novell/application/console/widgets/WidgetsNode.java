/*
 * Stand-in for the console host's interface com.novell.application.console.widgets.WidgetsNode:
 * a value shown in an NJTable cell or NJTree row that names itself for accessibility tools.
 */
package com.novell.application.console.widgets;

public interface WidgetsNode
{
    String getWidgetsNodeName();
}
