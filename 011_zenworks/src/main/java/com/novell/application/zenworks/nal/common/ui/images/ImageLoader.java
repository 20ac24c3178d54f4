package com.novell.application.zenworks.nal.common.ui.images;

import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;

import javax.swing.ImageIcon;

/**
 *  ImageLoader is a class that can load images from class path resources.
 */

public final class ImageLoader
{

   /**
    *  Gets the specified image.
   *
    *  @param  imageName  The name of the image.
    *  @return            The image.
    */
   public static Image getImage(String imageName)
   {
      Image i = null;
      // Names starting with "/" are resolved from the classpath root, and others relative to this
      // class's package. A name that is not found gives null.
      URL url = m_obj.getClass().getResource(imageName);

      if (url != null)
      {
         // Toolkit images load lazily, so the returned Image may not be fully loaded yet.
         i = Toolkit.getDefaultToolkit().getImage(url);
      }

      return i;
   }

   /**
    *  Gets the specified imageIcon.
   *
    *  @param  imageName  The name of the imageIcon.
    *  @return            The imageIcon.
    */
   public static ImageIcon getImageIcon(String imageName)
   {
      ImageIcon i = null;
      URL url = m_obj.getClass().getResource(imageName);

      if (url != null)
      {
         // ImageIcon waits for the image to finish loading before returning.
         i = new ImageIcon(Toolkit.getDefaultToolkit().getImage(url));
      }

      return i;
   }
   
   private ImageLoader() {}    // prevent instantiation

   /**
    * This instance exists only to supply a Class for getResource.
    */
   private static ImageLoader m_obj = new ImageLoader();
}
