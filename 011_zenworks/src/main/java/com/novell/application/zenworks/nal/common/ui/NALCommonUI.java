package com.novell.application.zenworks.nal.common.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Image;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.UIManager;

/**
 * Class that accesses common UI resources that can be used system wide.
 */
public class NALCommonUI  {
    /** Gets the standard frame background color  */
    public static final Color bgColor = UIManager.getColor( "Panel.background" );

    /** Resource bundle for java localizable message resources */
    private static final ResourceBundle res;
    /**
     * Neither cache evicts anything. The 40 passed to each is only an initial Hashtable capacity.
     */
    private static final NALImageLoader imageLoader;
    private static final NALImageCache cache;

    private static final java.util.Hashtable imageIconCache;



    static {
        // A missing bundle throws at class initialization, which makes every static member here
        // unusable.
        res = ResourceBundle.getBundle( "com.novell.application.zenworks.nal.common.ui.NALCommonResourceBundle" );
        imageLoader = new NALImageLoader( "/com/novell/application/zenworks/nal/common/ui/images/" );
        cache = new NALImageCache( 40 );
        imageIconCache = new java.util.Hashtable( 40 );
    }

    /**
       Get an image. Do not use this directly unless the image is only
       needed temporarily. Otherwise the image will use up space
       in the cache indefinitely. If a reference to the image is
       required, use getCachedImage().
       @see #getCachedImage
       @return The image, or null on failure.
    */
    public static Image getImage( String strImage ) {
        return imageLoader.get( strImage );
    }

    
    /**
       Get an ImageIcon from the cache of ImageIcon's that I maintain here.
       DO NOT use this method if you are doing more substantial image manipulations
       such as creating new buffered images into which you render multiple images (icon backings, icon and LED, etc).
       This is only for the case in which you are simply displaying an image with,
       possibly, a few scaling operations to produce the smaller toolbar images.
       @see #getCachedImage
       @return The cached ImageIcon.
     */

    public static ImageIcon getImageIcon( String strImage ) {
        ImageIcon icon = (ImageIcon) imageIconCache.get( strImage );
        if ( icon == null ) {
            icon = new ImageIcon( getCachedImage( strImage ) );
            imageIconCache.put( strImage, icon );
        }
        return icon;
    }

    /**
       Get an image. The Image will be cached for future reference if it
       is not found here. Do not fill the system with a bunch of images
       if you ever expect to get them all out again.
       @return The image, or null on failure.
    */
    public static Image getCachedImage( String strImage ) {
        // When a name cannot be loaded, UnknownDSObject.gif is returned and cached under its own
        // name. The requested name stays uncached, so the loader is tried again on each call.
        Image image = cache.find( strImage );
        if ( null == image ) {
            image = imageLoader.get( strImage );
            if ( null != image ) {
                cache.add( image, strImage );
            } else { // Use the unknown object icon
                    image = cache.find( "UnknownDSObject.gif" );
                    if ( image == null ) {
                        image = imageLoader.get( "UnknownDSObject.gif" );
                        if ( image != null ) {
                            cache.add( image, "UnknownDSObject.gif" );
                        }
                    }
            }
        }
        return image;
    } //getCachedImage()

    /**
       Get an image. The Image will be cached for future reference if it
       is not found up here. Do not fill the system with a bunch of images
       if you ever expect to get them all out again.
       The is the ASYNCH version of getCachedImage()
       @return The image, or null on failure.
    */
    public static Image getCachedImageAsync( String strImage ) {
        // No fallback image here. The returned image may still be loading, and it is cached in
        // that state.
        Image image = cache.find( strImage );
        if ( null == image ) {
            image = imageLoader.getAsync( strImage );
            if ( null != image ) {
                cache.add( image, strImage );
            }

        }
        return image;
    } //getCachedImageAsync()
    
    /**
       Returns the image asynchronously, without caching it.
     */
    public static Image getImageAsync(String imageStr) {
        return imageLoader.getAsync(imageStr);
        
    }  

    public static String getString( String key ) {
        return res.getString( key );
    }

    static Object getObject( String objKey ) {
        return res.getObject( objKey );
    }

    /**
       Returns the frame for the given component by doing an upward
       traversal of the parent containment hierarchy until a JFrame is reached.
       @param component A java.awt.Component in a valid containment hierarchy
       @return frame If the component is in a valid containment hierarchy otherwise null.
    */
    public static JFrame getFrame(Component component) {
        // Returns null when there is no JFrame ancestor, for example inside a dialog or before the
        // component is added.
        JFrame retFrame = null;
        while( component != null ) {
            if( component instanceof JFrame ) {
                retFrame = (JFrame)component;
                break;
            }
            component = component.getParent();
        }
        return retFrame;

    } //getFrame()

    static final String NAME = new String("com.novell.application.zenworks.nal.common.ui");
    
    /**
       Returns the image for an NDS class name, falling back to the
       unknown object image.
     */
    public static Image getNDSImage(String classString) {
        // Class names map to file names by replacing ':' and '.' with '_'. For example, "a:b.c"
        // becomes "a_b_c.gif". The fallback image is loaded uncached.
        String goodString = classString.replace(':', '_');
        goodString = goodString.replace('.', '_');
        Image image = NALCommonUI.getCachedImageAsync(goodString + ".gif");
        if (null == image)
            image =  NALCommonUI.getImage("UnknownDSObject.gif");
        return image;
    } //getNDSImage()

    static int getInt(String key) {
        // The resource must be an Integer, otherwise a ClassCastException is thrown.
        return ((Integer)res.getObject(key)).intValue();
    }

    static Font getFont(String key) {
        return (Font)res.getObject(key);

    }

    static String getErrorString(String errKey) {
        String errString = "bogus";
        return errString;
    }
}
