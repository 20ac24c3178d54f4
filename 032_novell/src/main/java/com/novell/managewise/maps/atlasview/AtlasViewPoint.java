package com.novell.managewise.maps.atlasview;

import java.io.Serializable;

/**
 * A position on a map view, in view pixels (the x and y members of AtlasViewPointHelper's type).
 */
public class AtlasViewPoint implements Serializable
{
    public int x;
    public int y;

    public AtlasViewPoint(int x, int y)
    {
        this.x = x;
        this.y = y;
    }
}
