package com.novell.managewise.maps.atlassnapins;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.managewise.maps.atlasview.AtlasViewAdapter;

/**
 * A map entry with the view object the server sent for it (an AtlasViewAdapter), its type and
 * subtype (AtlasDefs) and the engine (AtlasSnUtil) of its domain.
 */
public class AtlasSnViewObject
{
    protected ObjectEntry viewEntry;
    protected Object viewObject;
    protected AtlasSnUtil atSnUtil;
    protected int viewType;
    protected int viewSubType;

    AtlasSnViewObject(ObjectEntry entry, Object viewObject, AtlasSnUtil atSnUtil)
    {
        this.viewEntry = entry;
        this.viewObject = viewObject;
        this.atSnUtil = atSnUtil;
        viewType = ((AtlasViewAdapter) viewObject).getType();
        viewSubType = ((AtlasViewAdapter) viewObject).getSubType();
    }

    public Object getViewObject()
    {
        return viewObject;
    }

    public ObjectEntry getObjectEntry()
    {
        return viewEntry;
    }

    /** The name of the view object ("" when it has none). */
    public String getObjectName()
    {
        String name = ((AtlasViewAdapter) viewObject).getName();
        return name == null ? "" : name;
    }
}
