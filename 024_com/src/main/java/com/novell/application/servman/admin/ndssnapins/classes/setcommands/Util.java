/*
 * Static helpers for the set-command code: status and debug output, finding and caching the
 * enclosing frame, loading images and icons from class resources, and formatting one-argument
 * resource messages. All state is in static fields, so every caller shares the same status label,
 * debug flag and cached frame.
 */
package com.novell.application.servman.admin.ndssnapins.classes.setcommands;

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
	static JLabel status;
	static boolean debug;
	static Vector editorSnapins;
    static Frame frame;
	static long startTime;
	static long endTime;
	
    static void msg(String s)
    {
        // Without a status label, the message still goes to standard output.
        if(status!= null)
           status.setText(s);
        System.out.println(s);
    }

	static void debug(String s)
	{
		if ( debug)
		{
			System.out.println(s);	
		}
	}
    /**
     * Once a frame is cached, later calls return it whatever component is passed. The parent chain
     * is walked only until the first Frame is found, and null is returned if there is none.
     */
    static Frame getFrame(Component c)
    {
        Frame f = null;

        // if Frame already found then return it
        if (frame != null)
            return frame;

        while (c != null) {
            if (c instanceof Frame) {
                f = (Frame) c;
                frame = f;
                break;
            }
            c = c.getParent();
        }
        return f;
    }
    static Image getImage(Object obj,String str)
    {
    	msg("getImage string =" + str);
    	// A missing resource gives a null URL. The resulting exception is caught, like any failure
    	// to read the content as an image producer, and null is returned.
    	URL imgURL = obj.getClass().getResource(str);
		Image img = null;
		try
		{
			Toolkit tk = Toolkit.getDefaultToolkit();
			img=tk.createImage((ImageProducer)imgURL.getContent());
		}
		catch (Exception e)
		{
			System.out.println("Exception in creating image");
		}
		return img;
	}
	
	static ImageIcon getIcon(Object obj,String str)
	{
		ImageIcon imgicon = null;
		Image img = null;
		img = getImage(obj,str);
		if (img != null)
			imgicon = new ImageIcon(img);
		return imgicon;
	}
	// to display string formating ...

    static String getFormattedString(String s,String s1)
    {
        String s2 = null;
        String s3 = null;
        MessageFormat messageformat = null;
        // The resource value is a MessageFormat pattern, and its {0} placeholder receives s1.
        s2 = Res.getString(s);
        messageformat = new MessageFormat(s2);
        s3 = messageformat.format(new Object[] {
            s1
        });
        return s3;
    }

}
