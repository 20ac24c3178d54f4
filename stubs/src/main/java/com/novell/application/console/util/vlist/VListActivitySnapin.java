/*
 * Stand-in for the console host's interface com.novell.application.console.util.vlist.VListActivitySnapin:
 * what a VList asks of its owner. setBusy brackets filling the list; on a popup click the list
 * calls showPopupAtPoint; on a double click it asks getOeAtPointForExecution for the entry to open.
 */
package com.novell.application.console.util.vlist;

import java.awt.Point;

import com.novell.application.console.snapin.ObjectEntry;

public interface VListActivitySnapin
{
    void setBusy(boolean busy);

    void showPopupAtPoint(Point point);

    ObjectEntry getOeAtPointForExecution(Point point);
}
