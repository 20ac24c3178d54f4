package com.novell.managewise.maps.atlasview;

import java.io.Serializable;

/**
 * The size of a map view or of an object on it, in view pixels (the width and height members of
 * AtlasViewDimensionHelper's type).
 */
public class AtlasViewDimension implements Serializable
{
    public int width;
    public int height;

    public AtlasViewDimension(int width, int height)
    {
        this.width = width;
        this.height = height;
    }
}
