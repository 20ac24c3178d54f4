/*
 * Loads images as classpath resources under a base path and turns each resource's content into an
 * AWT Image. get waits until the image is fully prepared, while getAsync returns as soon as the
 * Image object exists. Both return null on failure.
 */
package com.novell.application.zenworks.nal.common.ui;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ImageObserver;
import java.awt.image.ImageProducer;
import java.net.URL;

public class NALImageLoader {
    private final String imageLocationString;

    public NALImageLoader(String locationString) {
        this.imageLocationString = locationString;
    }
 
    /**
     * Leaves the base path null; a loader made this way produces lookup names starting with
     * "null".
     */
    private NALImageLoader(){
        this.imageLocationString = null;
    }
 
    public Image getAsync(String imageName)
    {
        return getImpl( imageName, false );
    }
    
    public Image get(String imageName)
    {
        return getImpl( imageName, true );
    }
    private Image getImpl(String imageName, boolean synchronous) 
    {
        // Each ':' becomes '_' before lookup, so "a:b.gif" is looked up as "a_b.gif".
        imageName = imageName.replace( ':', '_' );
        // The base path and the name are joined directly, so the base path must end with '/'.
        String fullImageName = new String(imageLocationString + imageName);
        Image loadedImage;
        try 
        {
            URL url = getClass().getResource(fullImageName);// This might return null
            // A missing resource (null URL), content that is not an ImageProducer, or any other
            // exception ends in the catch below and returns null.
            loadedImage = Toolkit.getDefaultToolkit().createImage((ImageProducer)url.getContent());
        } catch(Exception ex) 
        {
            return null;
        }
        if ( synchronous ) 
        {
            ImageObserver o = new ImageObserver() {
                    public boolean imageUpdate(Image image, int flags, int x, int y, int width, int height)
                    {
                        // Returning false on ERROR or ABORT tells the toolkit to stop sending
                        // updates to this observer.
                        return ((flags & (ERROR | ABORT)) > 0 ) ? false : true;
                    }
                };
            // Synchronous loads block the calling thread. It polls every 15 ms until prepareImage
            // reports the image fully loaded or loading fails, and interrupts do not end the wait.
            while ((loadedImage != null) && !Toolkit.getDefaultToolkit().prepareImage(loadedImage,-1, -1, o)) 
            {
                // Stops waiting and returns null as soon as the toolkit reports an error or abort
                // for the image.
                if ((Toolkit.getDefaultToolkit().checkImage(loadedImage, -1, -1, null) & (ImageObserver.ERROR | ImageObserver.ABORT)) != 0)
                {
                    return null;
                }
                try 
                {
                    Thread.sleep(15);	 // NOTE: this is a busy loop
                } catch (InterruptedException ex) 
                {
                }
            }
        }
        return loadedImage;
    }
}
