package com.novell.application.zenworks.nal.common.lib.iconHandler;

import static org.junit.Assert.assertEquals;

import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.image.BufferedImage;

import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

/** The icon chooser dialog, built without being shown. */
public class ImageChooserDlgTest
{
    @Test
    public void aNegativeStartingIndexSelectsTheFirstImage() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final Image[] images = { new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB),
                                 new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB) };
        final ImageChooserDlg[] dlg = new ImageChooserDlg[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                dlg[0] = new ImageChooserDlg(null, images, "app.exe", -1, null);
            }
        });
        try
        {
            assertEquals(0, dlg[0].getIndex());
        }
        finally
        {
            dlg[0].dispose();
        }
    }
}
