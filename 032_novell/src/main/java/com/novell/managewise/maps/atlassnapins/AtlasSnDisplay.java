package com.novell.managewise.maps.atlassnapins;

import com.novell.application.console.snapin.DisplayIconSnapin;
import com.novell.application.console.snapin.DisplayNameSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;
import com.novell.managewise.maps.atlasdefs.AtlasDefs;
import com.novell.managewise.maps.atlashelper.AtlasHelper;
import com.novell.managewise.maps.atlasview.AtlasViewAdapter;

import java.util.MissingResourceException;

import javax.swing.Icon;

/**
 * Display name and icon snapin of the map namespace: an entry shows the name of its view object
 * and the small icon of its subtype; a type shows its resource name and icon.
 */
public class AtlasSnDisplay implements DisplayIconSnapin, DisplayNameSnapin
{
    protected Shell shell;

    public String getSnapinName()
    {
        return AtlasHelper.getResourceString("AtlasDisplayName");
    }

    public String getSnapinDescription()
    {
        return AtlasHelper.getResourceString("AtlasDisplayDescription");
    }

    public boolean initSnapin(InitSnapinInfo initSnapinInfo)
    {
        shell = initSnapinInfo.getShell();
        return true;
    }

    public void shutdownSnapin()
    {
    }

    /** The view object of the entry, null when the map has none. */
    private AtlasViewAdapter getView(ObjectEntry entry)
    {
        try
        {
            Object view = ((AtlasSn) AtlasSn.getAtlasNameSpace()).getViewObject(entry);
            return view instanceof AtlasViewAdapter ? (AtlasViewAdapter) view : null;
        }
        catch (Exception e)
        {
            return null;
        }
    }

    public String getDisplayName(ObjectEntry entry)
    {
        AtlasViewAdapter view = getView(entry);
        return view == null || view.getName() == null ? entry.getName() : view.getName();
    }

    public String getDisplayName(String namespace, String resourceName)
    {
        if (resourceName == null || resourceName.length() == 0)
            return resourceName;
        try
        {
            return AtlasHelper.getResourceString(resourceName.substring(0, 1).toUpperCase() + resourceName.substring(1));
        }
        catch (MissingResourceException e)
        {
            return resourceName;
        }
    }

    public Icon getDisplayIcon(ObjectEntry entry)
    {
        AtlasViewAdapter view = getView(entry);
        if (view == null)
            return getDisplayIcon(entry.getObjectType().getName(), AtlasSn.NAMESPACE_UNIQUE_ID);
        return AtlasSnStaticUtils.getIconImage(getClass(), AtlasDefs.getIconName(view.getSubType()) + 16);
    }

    public Icon getDisplayIcon(String objectType, String namespaceIdentifier)
    {
        return AtlasSnStaticUtils.getIconImage(getClass(), AtlasDefs.getIconName(AtlasDefs.getType(objectType)) + 16);
    }

    /** A segment or computer shows the icon of its own subtype. */
    public boolean doesIconChangePerEntry(ObjectType type)
    {
        return true;
    }
}
