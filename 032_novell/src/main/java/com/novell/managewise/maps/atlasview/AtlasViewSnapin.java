package com.novell.managewise.maps.atlasview;

import java.util.Vector;

/**
 * What the map snap-in keeps with a view object: the view objects of its children, as the snap-in
 * last read them (null until read, or after a refresh).
 */
public interface AtlasViewSnapin
{
    public Vector getChildrenList();

    public void setChildrenList(Vector children);
}
