package com.novell.managewise.maps.atlasview;

import java.io.Serializable;

/**
 * The background picture of a map view: the image file's name in the wallpaper folder, none when
 * the name is null (the fileName member of AtlasViewWallpaperHelper's type).
 */
public class AtlasViewWallpaper implements Serializable
{
    private String fileName;

    public AtlasViewWallpaper()
    {
    }

    public AtlasViewWallpaper(String fileName)
    {
        this.fileName = fileName;
    }

    public String getFileName()
    {
        return fileName;
    }
}
