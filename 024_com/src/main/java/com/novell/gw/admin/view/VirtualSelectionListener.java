/*
 * Receives each VirtualSelectionEvent sent when a virtual selection changes.
 */
package com.novell.gw.admin.view;

public interface VirtualSelectionListener {
    void virtualSelectionChanged(VirtualSelectionEvent event);
}
