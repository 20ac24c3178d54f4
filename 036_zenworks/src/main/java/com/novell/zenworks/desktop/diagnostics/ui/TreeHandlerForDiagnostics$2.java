/*
 * Calls enableRequiredMenuItems on the TreeHandlerForDiagnostics given at construction after each
 * mouse click, that is, a press and release at one spot; other events are ignored.
 */
package com.novell.zenworks.desktop.diagnostics.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class TreeHandlerForDiagnostics$2 extends MouseAdapter
{
    private final TreeHandlerForDiagnostics handler;

    TreeHandlerForDiagnostics$2(TreeHandlerForDiagnostics treeHandlerForDiagnostics)
    {
        handler = treeHandlerForDiagnostics;
    }

    public void mouseClicked(MouseEvent mouseevent)
    {
        handler.enableRequiredMenuItems();
    }
}
