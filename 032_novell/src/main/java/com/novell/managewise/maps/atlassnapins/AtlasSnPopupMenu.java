package com.novell.managewise.maps.atlassnapins;

import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.managewise.maps.atlashelper.AtlasHelper;

/**
 * Popup menu snapin of the map namespace: the tasks of the main menu (AtlasSnMenu) on the
 * entries the popup menu is opened for.
 */
public class AtlasSnPopupMenu extends AtlasSnMenu implements PopupMenuSnapin
{
    public String getSnapinName()
    {
        return AtlasHelper.getResourceString("AtlasPopupMenuName");
    }

    public String getSnapinDescription()
    {
        return AtlasHelper.getResourceString("AtlasPopupMenuDescription");
    }

    public String getMenuLocation()
    {
        return "";
    }
}
