package com.novell.application.zenworks.nal.common.ui;

import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The launcher's image loader. testimages/broken.gif holds a GIF header and no image data. */
public class NALImageLoaderTest
{
    @Test(timeout = 20000)
    public void aSynchronousGetOfAnImageThatFailsToDecodeReturnsNull()
    {
        NALImageLoader loader = new NALImageLoader("/com/novell/application/zenworks/nal/common/ui/testimages/");

        assertNull(loader.get("broken.gif"));
    }
}
