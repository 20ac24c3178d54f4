package com.novell.application.zenworks.nal.common.lib.iconHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.awt.Canvas;
import java.awt.Image;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Icons read from files whose names are in lower case, as a Linux file system keeps them. */
public class ImageConverterTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * One black 1 x 1 icon of 32 bits per pixel: directory, entry, info header, one pixel, AND
     * mask. Read as an executable, it has no DOS signature and no new header.
     */
    private static final byte[] ONE_PIXEL_ICON = {
        0, 0, 1, 0, 1, 0,
        1, 1, 0, 0, 1, 0, 32, 0, 48, 0, 0, 0, 22, 0, 0, 0,
        40, 0, 0, 0, 1, 0, 0, 0, 2, 0, 0, 0, 1, 0, 32, 0, 0, 0, 0, 0, 8, 0, 0, 0,
        0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
        0, 0, 0, 0,
        0, 0, 0, 0,
    };

    private File write(String name) throws IOException
    {
        File f = new File(folder.getRoot(), name);
        FileOutputStream out = new FileOutputStream(f);
        out.write(ONE_PIXEL_ICON);
        out.close();
        return f;
    }

    @Test
    public void anIconFileWithALowerCaseNameGivesItsImageAndAnExecutableAfterItIsNotReadAsAnIcon() throws IOException
    {
        ImageConverter converter = new ImageConverter(new Canvas());

        Image[] images = converter.getImagesFromFile(write("app.ico").getPath());
        assertNotNull(images);
        assertEquals(1, images.length);

        assertNull(converter.getImagesFromFile(write("app.exe").getPath()));
    }
}
