/*
 * Calls enableRequiredMenuItems on the TreeHandlerForDiagnostics given at construction each time a
 * mouse button is pressed; every other mouse event is ignored.
 */
package com.novell.zenworks.desktop.diagnostics.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class TreeHandlerForDiagnostics$1 extends MouseAdapter
{
    private final TreeHandlerForDiagnostics handler;

    TreeHandlerForDiagnostics$1(TreeHandlerForDiagnostics treeHandlerForDiagnostics)
    {
        handler = treeHandlerForDiagnostics;
    }

    public void mousePressed(MouseEvent mouseevent)
    {
        handler.enableRequiredMenuItems();
    }
}
