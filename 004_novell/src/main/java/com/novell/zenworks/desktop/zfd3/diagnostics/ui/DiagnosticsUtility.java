/*
 * Static helpers for the diagnostics UI. addComponent places a component in a GridBagLayout
 * container from explicit grid values. getResourceString logs a missing bundle key and rethrows
 * it. intToByteArray splits an int into four bytes in either order.
 */
package com.novell.zenworks.desktop.zfd3.diagnostics.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class DiagnosticsUtility {
	
	public final static boolean DEBUG = true ;

    /**
     * The container must use GridBagLayout or the cast throws ClassCastException. The passed gbc
     * is overwritten on each call, and a null inset means zero insets.
     */
    public static void addComponent(Container cont,
					Component comp,
					GridBagConstraints gbc,
					Insets inset,				    					
					int x, int y,
					int width, int height,
					double weightx, double weighty,
					int fill,int anch) {
	    LayoutManager lm = cont.getLayout();
        gbc.gridx = x; gbc.gridy = y;
        gbc.gridwidth = width; gbc.gridheight = height;
        gbc.weightx = weightx; gbc.weighty = weighty;
      	gbc.fill = fill;
      	gbc.anchor = anch;
      	if(inset != null)
      		gbc.insets = inset;
      	else
      		gbc.insets = new Insets(0,0,0,0);
        ((GridBagLayout)lm).setConstraints(comp, gbc);
        cont.add(comp);
    } 
    
    public static String getResourceString(ResourceBundle strBundle,
    							String propName) 
    							throws MissingResourceException {
    	String propValue = null;
    	 
    	try{
    		propValue = strBundle.getString(propName);
    	} catch(MissingResourceException me) {
    		System.out.println("PingClientUtility:getResourceString: Error in getting value for " + propName);
    		throw me;
    	}
    	return propValue;
    } 
    
		// Converts an int value to a 4-byte array; most significant byte first when system is true
		public static byte[] intToByteArray(int value,boolean system) {
			byte[] b = new byte[4];
			for (int i = 0; i < 4; i++) {
				int k = value % 256;
				value = (value >> 8);
				if(system)
					b[b.length-i-1] = (byte) k;
				else
					b[i] = (byte) k; 
			}
			return b;
		}
}
