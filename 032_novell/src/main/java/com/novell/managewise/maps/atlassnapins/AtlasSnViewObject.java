package com.novell.managewise.maps.atlassnapins;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.managewise.maps.atlasview.AtlasViewAdapter;

import java.awt.Rectangle;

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

    /** Whether the view object (its place and size on the view) lies wholly in the box. */
    public boolean isViewObjInBox(Rectangle box)
    {
        AtlasViewAdapter view = (AtlasViewAdapter) viewObject;
        return box.contains(new Rectangle(view.getLocation().x, view.getLocation().y,
            view.getSize().width, view.getSize().height));
    }

    /** The name of the view object ("" when it has none). */
    public String getObjectName()
    {
        String name = ((AtlasViewAdapter) viewObject).getName();
        return name == null ? "" : name;
    }
}
