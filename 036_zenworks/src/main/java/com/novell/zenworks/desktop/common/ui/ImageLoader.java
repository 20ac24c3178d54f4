package com.novell.zenworks.desktop.common.ui;

/**
 * Loads and returns images in a synchronous/asynchronous fashion.
 *
 */

public class ImageLoader
{
        private final String imageLocationString;
    
        public ImageLoader(String imageLocationString) 
        {
            // The prefix is joined to the image name with no separator, so a directory prefix
            // needs its trailing '/'. Without a leading '/', the path resolves relative to this
            // class's package.
            this.imageLocationString = imageLocationString;
        } 

        private ImageLoader()
        {
            imageLocationString = null;
        } 
    
        /**
         * Load and return an image without blocking.
         */
    
        public java.awt.Image getAsync(String imgName)
        {
            return getImpl(imgName, false);

        }
    
        /**
         * Load and return an image, blocking until it has been
         * prepared.
         */
        public java.awt.Image get(String imgName)
        {
            return getImpl(imgName, true);
        }
    
        private java.awt.Image getImpl(String imgName, boolean wait)
        {
            java.awt.Image img = null;

            // resource names use '_' in place of ':'
            imgName = imgName.replace(':','_');

            try
            {
                // A missing resource gives a null URL. The resulting exception is caught, so any
                // load failure returns null.
                java.net.URL url = getClass().getResource(new String(imageLocationString+imgName));
                img = java.awt.Toolkit.getDefaultToolkit().createImage((java.awt.image.ImageProducer)url.getContent());
            }
            catch (Exception e)
            {
                return null;
            }

            if(wait == true)
            {
                java.awt.image.ImageObserver imgObs = new java.awt.image.ImageObserver()
                {
                
                public boolean  imageUpdate(java.awt.Image img, int infoflags, int x, int y, int width, int height)
                    {
                        // Returning false on ERROR or ABORT tells the toolkit to stop sending
                        // further updates for this image.
                        if ((infoflags&(java.awt.image.ImageObserver.ERROR| java.awt.image.ImageObserver.ABORT)) > 0)
                        {
                            return false;
                        }
                        else
                        {
                            return true;
                        }
                    }
                };

                 // Blocks the caller, checking every 15 ms, until prepareImage reports the image
                 // fully prepared, loading fails (null is returned) or the thread is interrupted.
                 // Passing -1,-1 prepares the image at its natural size.
                 while((img != null) 
                       && (!java.awt.Toolkit.getDefaultToolkit().prepareImage(img,-1,-1, imgObs))) 
                 {
                 	if ((java.awt.Toolkit.getDefaultToolkit().checkImage(img,-1,-1, imgObs)
                 	     & (java.awt.image.ImageObserver.ERROR | java.awt.image.ImageObserver.ABORT)) != 0)
                 	{
                 	    img = null;
                 	    break;
                 	}
                 	try
                 	{
                           Thread.sleep(15);
                 	}
                        catch(InterruptedException intExcept)
                        {
                           Thread.currentThread().interrupt();
                           break;
                        }
                 }
            }

            return img;
        }
}
