/*
 * Static helpers for the page: status and debug output, finding and caching the enclosing frame,
 * loading images from class resources, and formatting resource strings with one argument.
 */
package com.novell.application.servman.admin.ndssnapins.classes.textfilepolicy;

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
	//cached frame reference, set by getFrame
	static Frame frame;
	static long startTime;
	static long endTime;

    // Report any user messages using this static method.
    static void msg(String s)
    {
        if (status != null)
            status.setText(s);
        System.out.println(s);
    }
    
    static void debug(String s) {
    	if(debug)
    		System.out.println(s);
    }
    
    /**
     * The first frame found is cached in the static field, so later calls return it whatever
     * component they pass. Returns null, without caching, when no ancestor is a frame.
     */
    static Frame getFrame(Component _comp) {
        Component comp = _comp;
   		Frame _frame=null;
   		if(frame != null)
   			return frame;
   		
   		while(comp != null) {
   			if(comp instanceof Frame) {
   				_frame = (Frame)comp;
   				frame = _frame;
   				break;
   			}
   			comp = comp.getParent();
   		}
   		return _frame;
   	}

    /**
     * Resolves the name relative to the given object's class. Any failure, including a missing
     * resource, is printed and yields null.
     */
    static Image getImage(Object _classObject, String _imageName) {
    	msg("getImage string ="+_imageName); 
 		URL url = _classObject.getClass().getResource(_imageName);
  		Image image=null;
  		try{
  			Object streamTemp = url.getContent();
  			Toolkit toolKit = Toolkit.getDefaultToolkit(); 
  			image =  toolKit.createImage((ImageProducer)streamTemp);
  		}catch(Exception e){
  			System.out.println("Exception in creating image");
  		}
  		return image;
    }
    
    static ImageIcon getIcon(Object _classObject, String _imageName) {
    	Image image = Util.getImage(_classObject, _imageName);
    	// Falls back to an empty icon so that callers never receive null.
    	return image != null ? new ImageIcon(image) : new ImageIcon();
    }
    
    /**
     * The argument fills placeholder {0}: for example, a text "Open {0}" with arg1 "a.txt" gives
     * "Open a.txt".
     */
    static String getFormattedString(String key, String arg1) {
		return MessageFormat.format(Res.getString(key), new Object[]{arg1});
    }
}
