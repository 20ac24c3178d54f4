/*
 * Static helpers for this package's snapins. msg sends a status line to an optional label and to
 * standard output. getImage and getIcon load an image resource relative to an object's class.
 * getFrame stores the first Frame it finds in a static field, which is shared by all callers.
 */
package com.novell.application.servman.admin.ndssnapins.classes.zfspolicy;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ImageProducer;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

final class Util
{
  // Label that also receives the text passed to msg()
  static JLabel status;
  static boolean debug = false;

  static Vector editorSnapins = null;
  static void msg( String s )
  {
    if (status != null)
    { status.setText(s);
    }
    System.out.println(s);
  }
  static void debug( String s )
  {
    if (debug)
    {
      System.out.println(s);
    }
  }

  static Frame frame = null;
  static long startTime = 0;
  static long endTime = 0;

  static Frame getFrame( Component comp )
  {
    Frame frame = null;

    // Once a Frame is stored, the component argument is ignored, so each later call returns that
    // first Frame, even for a component in another window.
    if (Util.frame != null)
    { frame = Util.frame;
      return frame;
    }
    while( comp != null )
    {
      if (comp instanceof Frame)
      { frame = (Frame)comp;
        Util.frame = frame;
        break;
      } else {
        comp = comp.getParent();
      }
    }
    return frame;
  }
  static Image getImage( Object o, String ImageString )
  {
    Util.msg("getImage string ="+ImageString );
    // The path is resolved against the class of o. A missing resource leaves ImageUrl null, and
    // the exception that follows is caught, so null is returned.
    URL ImageUrl = o.getClass().getResource( ImageString );
    Image anImage = null;
    try
    {
      anImage = Toolkit.getDefaultToolkit().createImage((ImageProducer)ImageUrl.getContent());
    }
    catch(Exception e)
    { System.out.println("Exception in creating image");
    }
    return anImage;
  }
  static ImageIcon getIcon( Object obj, String imageStr )
  { Image image = getImage( obj, imageStr );
    // A failed load gives an empty ImageIcon, so getIcon never returns null.
    return image != null ? new ImageIcon( image ) : new ImageIcon();
  }
  static String getFormattedString( String string, String arg )
  {
    return MessageFormat.format( Res.getString( string ), arg );
  }
}
