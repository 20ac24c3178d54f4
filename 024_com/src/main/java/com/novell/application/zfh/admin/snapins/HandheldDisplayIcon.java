package com.novell.application.zfh.admin.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.ImageLoader;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.nds.ObjectFlags;
import com.novell.application.console.snapin.DisplayIconSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.zfh.util.Handheld;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ImageObserver;
import java.awt.image.MemoryImageSource;
import java.awt.image.PixelGrabber;
import java.util.Hashtable;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
* This class is for NDS specific icons.
*/
public final
class HandheldDisplayIcon implements DisplayIconSnapin
{
   private ImageLoader m_imageLoader;
   /**
    * Holds icons by file name; alias composites are stored under ALIAS_PREFIX plus that name, so
    * they never replace the plain icon of the same file.
    */
   private Hashtable m_icons = new Hashtable();
   private final static String ALIAS_PREFIX = "Alias";

   /**
    * This is a required method by the DisplayIcon interface.
    * It returns the icon using friendly names
    * By supporting this method, the snapin will be queried
    * for every instance and there really is no need
    * to support the icon by name.
    **/
   public Icon
   getDisplayIcon(ObjectEntry entry)
   {
      // Default icon for every entry, kept when the type is not zfhHandheld, the platform ID
      // matches none below, or reading it fails.
      String iconName = "Handheld.gif";

      if(entry.getObjectType().getName().equalsIgnoreCase("zfhHandheld"))
      {
         Handheld handheld = new Handheld(entry);
         try
         {
            long platformID = handheld.getPlatformID();
            // Only these three platform IDs select a variant icon; any other value keeps the
            // generic handheld icon.
            if(platformID == 4096L)
               iconName = "HandheldPalm.gif";
            else if(platformID == 8192L)
               iconName = "HandheldCE.gif";
            else if(platformID == 16384L)
               iconName = "HandheldBlackBerry.gif";
         }
         catch(SPIException e)
         {
            // A platform read failure is logged and the generic icon is used rather than failing
            // the icon request.
            e.printStackTrace();
         }
      }

      Icon icon;
      if (iconName.length() > 0)
      {
         // Alias entries get a composite of the object's icon with the alias marker placed to its
         // right.
         if(ObjectFlags.isAlias(entry.getObjectFlags()))
         {
            icon = lookupAliasIcon(iconName);
         }
         else
         {
            icon = lookupIcon(iconName);
         }
      }
      else
      {
         icon = null;
      }

      return icon;
   }

   public Icon
   getDisplayIcon(String name, String typeName)
   {
      String icon_name = null;

      if (typeName.equalsIgnoreCase("zfhHandheld"))
         icon_name = "Handheld.gif";

      return icon_name == null ? null : lookupIcon(icon_name);
   }

   /**
    * Helper to look up an image and convert it to an icon.
    **/
   private Icon
   lookupIcon(String iconName)
   {
      Icon icon = (Icon) m_icons.get(iconName);
      Image image;

      if (icon == null)
      {
         // Requires initSnapin to have created m_imageLoader. The snapin's own image directory is
         // tried first, then the shared image cache.
         image = m_imageLoader.get(iconName);
         if (image == null)
            image = uicommon.getCachedImage(iconName);
         if (image != null)
            icon = new ImageIcon(image);
         if (icon != null)
            m_icons.put(iconName, icon);
      }

      return icon;
   }

   /**
    * Helper to lookup an alias icon
    */
   private Icon
   lookupAliasIcon( String iconName)
   {
      // assume alias.gif is in the resources/images directory
      // concatenate the two images
      String aliasIconName = ALIAS_PREFIX + iconName;
      Icon aliasIcon = (Icon) m_icons.get(aliasIconName);

      if (aliasIcon == null)
      {
         // load the two images
         ImageIcon image1Icon = (ImageIcon) lookupIcon(iconName);
         ImageIcon image2Icon = (ImageIcon) lookupIcon("Alias.gif");

         // get the two images that make this up
         Image image1 = image1Icon.getImage();
         Image image2 = image2Icon.getImage();

         // concatenate the two images
         Image image = concatImages(image1, image2);

         if (image != null)
            aliasIcon = new ImageIcon(image);

         if (aliasIcon != null)
            m_icons.put(aliasIconName, aliasIcon);
      }

      return aliasIcon;
   }

   public boolean
   doesIconChangePerEntry(ObjectType type)
   {
      // Only handheld icons depend on the entry's platform, so only that type needs a per-entry
      // icon query.
      return type.getName().equals("zfhHandheld");
   }

   public String
   getSnapinName()
   {
      return "";
   }

   public String
   getSnapinDescription()
   {
      return "";
   }

   public boolean
   initSnapin(InitSnapinInfo info)
   {
      // Must run before any icon lookup, since lookupIcon uses this loader.
      m_imageLoader = new ImageLoader("/com/novell/application/zfh/resources/images/");
      return true;
   }

   public void
   shutdownSnapin()
   {
   }


	private static class DummyImageObserver implements ImageObserver
	{
		public boolean
		imageUpdate(
			Image img,
			int infoflags,
			int x,
			int y,
			int width,
			int height) {
			return true;
		}
	}

	static final DummyImageObserver m_imgObserver = new DummyImageObserver();


	private Image
	concatImages(Image image1, Image image2)
	{
		try
		{
			// Composite size: width is the sum and height the taller image, e.g. 16x16 plus 8x12
			// gives 24x16.
			int destWidth	=	0;
			int destHeight	=	0;

			// get the heights and widths of the two images
			int height1 = image1.getHeight(m_imgObserver);
			int height2 = image2.getHeight(m_imgObserver);
			int width1 = image1.getWidth(m_imgObserver);
			int width2 = image2.getWidth(m_imgObserver);

			// define the width as the sum of the two widths
			destWidth = width1 + width2;

			// define the height of the images
			destHeight = Math.max( height1, height2);

			// create the array that will be put in the new image
			int[] pixels = new int[(destWidth * destHeight)];

			// grab the pixels from the first image and move it to the array
			PixelGrabber grabber1 = new PixelGrabber(image1, 0, 0, width1, height1, true);
			// grabPixels blocks until the pixels are delivered. With forceRGB true they come back
			// as an int[] in the default RGB model, which the casts below rely on.
			grabber1.grabPixels();

			PixelGrabber grabber2 = new PixelGrabber(image2, 0, 0, width2, height2, true);
			grabber2.grabPixels();

			// move the pixels from the first image to the new image
			int srcpos = 0;
			// Centres image1 vertically: destHeight 16 and height1 12 give round(2.0) = 2, so
			// copying starts 2 rows down. Each row then advances by destWidth.
			int dstpos = Math.round(((destHeight-height1)/2f)) * destWidth;
			int[] image1pix = (int[])grabber1.getPixels();
			while (height1-- > 0)
			{
				System.arraycopy(image1pix, srcpos, pixels, dstpos, width1);
				srcpos = srcpos + (width1);
				dstpos = dstpos + destWidth;
			}

			// move the pixels from the second image to the new image
			srcpos = 0;
			// image2 starts at column width1, just right of image1, and is centred vertically the
			// same way.
			dstpos = (Math.round(((destHeight-height2)/2f)) * destWidth) + width1;
			int[] image2pix = (int[])grabber2.getPixels();
			while (height2-- > 0)
			{
				System.arraycopy(image2pix, srcpos, pixels, dstpos, width2);
				srcpos = srcpos + (width2);
				dstpos = dstpos + destWidth;
			}

			// create the new image
			MemoryImageSource source = new MemoryImageSource(destWidth, destHeight, pixels, 0, destWidth);

			return Toolkit.getDefaultToolkit().createImage(source);

		}
		catch (Exception e)
		{
			// Any failure while building the composite is logged and null is returned.
			e.printStackTrace();
		}

		return null;
	}

}
