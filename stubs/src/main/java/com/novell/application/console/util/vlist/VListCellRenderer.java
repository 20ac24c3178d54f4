/*
 * Stand-in for the console host's interface com.novell.application.console.util.vlist.VListCellRenderer:
 * draws one VList entry, given its text (tag) and icon.
 */
package com.novell.application.console.util.vlist;

import java.awt.Component;

import javax.swing.Icon;

import com.novell.application.console.snapin.ObjectEntry;

public interface VListCellRenderer
{
    Component getVListCellRendererComponent(ObjectEntry value, int index, boolean isSelected,
                                            boolean cellHasFocus, String tag, Icon icon);
}
