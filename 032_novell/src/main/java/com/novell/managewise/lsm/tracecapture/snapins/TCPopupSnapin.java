package com.novell.managewise.lsm.tracecapture.snapins;

import com.novell.application.console.snapin.PopupMenuSnapin;

/**
 * Popup menu snapin of the packet capture on a map segment or computer: the Capture Packets item
 * of TCSnapin in the object's popup menu.
 */
public class TCPopupSnapin extends TCSnapin implements PopupMenuSnapin
{
    public String getMenuLocation()
    {
        return "";
    }
}
