package com.novell.managewise.maps.atlasview;

import java.io.Serializable;

/**
 * The background picture of a map view: the image file's name in the wallpaper folder, none when
 * the name is null (the fileName member of AtlasViewWallpaperHelper's type); an imported picture
 * carries its image bytes and size, and whether it changed since it was saved.
 */
public class AtlasViewWallpaper implements Serializable
{
    private String fileName;
    private byte[] imageData;
    private int width;
    private int height;
    private boolean modified;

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

    public void setImageData(byte[] imageData)
    {
        this.imageData = imageData;
    }

    public void setViewSize(int width, int height)
    {
        this.width = width;
        this.height = height;
    }

    public void setModified(boolean modified)
    {
        this.modified = modified;
    }
}
