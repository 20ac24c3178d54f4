package com.novell.managewise.maps.atlasview;

import java.io.Serializable;
import java.util.Vector;

/**
 * One object of a map as the map server sends it (the members of AtlasViewAdapterHelper's type):
 * its place and size on the view that shows it, the size and wallpaper of its own view, whether it
 * changed since it was read, whether it holds other objects, its map object id, the id of its CIM
 * logical element (0 for none), its name and its type and subtype (AtlasDefs). The children the
 * snap-in read for it stay on the console side: copyForMarshaling leaves them out.
 */
public class AtlasViewAdapter implements AtlasViewSnapin, Serializable, Cloneable
{
    private AtlasViewPoint location = new AtlasViewPoint(0, 0);
    private AtlasViewDimension size = new AtlasViewDimension(0, 0);
    private AtlasViewDimension viewSize = new AtlasViewDimension(0, 0);
    private AtlasViewWallpaper viewWallpaper;
    private boolean modified;
    private boolean isContainer;
    private long objectId;
    private long logicalElementId;
    private String name;
    private int type;
    private int subType;
    private transient Vector childrenList;

    public AtlasViewAdapter(long objectId, long logicalElementId, String name, int type, int subType, boolean isContainer)
    {
        this.objectId = objectId;
        this.logicalElementId = logicalElementId;
        this.name = name;
        this.type = type;
        this.subType = subType;
        this.isContainer = isContainer;
    }

    public long getObjectId()
    {
        return objectId;
    }

    public long getLogicalElementId()
    {
        return logicalElementId;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
        modified = true;
    }

    public int getType()
    {
        return type;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    public int getSubType()
    {
        return subType;
    }

    public void setSubType(int subType)
    {
        this.subType = subType;
    }

    public boolean isContainer()
    {
        return isContainer;
    }

    public boolean isModified()
    {
        return modified;
    }

    public void setModified(boolean modified)
    {
        this.modified = modified;
    }

    public AtlasViewPoint getLocation()
    {
        return location;
    }

    public void setLocation(int x, int y)
    {
        location = new AtlasViewPoint(x, y);
    }

    public void setLocation(AtlasViewPoint location)
    {
        setLocation(location.x, location.y);
    }

    public AtlasViewDimension getSize()
    {
        return size;
    }

    public AtlasViewDimension getViewSize()
    {
        return viewSize;
    }

    public void setViewSize(AtlasViewDimension viewSize)
    {
        this.viewSize = viewSize;
    }

    public AtlasViewWallpaper getWallpaper()
    {
        return viewWallpaper;
    }

    public void setWallpaper(AtlasViewWallpaper wallpaper)
    {
        viewWallpaper = wallpaper;
    }

    public Vector getChildrenList()
    {
        return childrenList;
    }

    public void setChildrenList(Vector children)
    {
        childrenList = children;
    }

    /**
     * A copy to send to the server: the same members, without the children the snap-in read.
     */
    public Object copyForMarshaling()
    {
        try
        {
            AtlasViewAdapter copy = (AtlasViewAdapter) super.clone();
            copy.childrenList = null;
            return copy;
        }
        catch (CloneNotSupportedException e)
        {
            throw new IllegalStateException(e.toString());
        }
    }

    public String toString()
    {
        return name;
    }
}
