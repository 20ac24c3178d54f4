package com.novell.zenworks.desktop.diagnostics.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * This class contains utility functions needed for the DiagnosticsClient code.
 */
public class DiagnosticsUtility
{
    /**
     * Always true, so every missing resource key is logged before being rethrown.
     */
    public static final boolean DEBUG = true;

    /**
     * Returns a string corresponding to the given key from the given Resource bundle.
     * @param rb The Resource bundle.
     * @param key The resource bundle key.
     * @returns string corresponding to the given key from the given Resource bundle.
     * @throws MissingResourceException when the given key does not exist in Resource bundle.
     */
    public static String getResourceString(
        ResourceBundle rb, 
		String key ) throws MissingResourceException
    {
        // A missing key is logged and the same exception is rethrown; null is never returned for a
        // missing key.
        String rs = null;      
        try
        {
            // Load string.
            rs = rb.getString( key );
        }
        catch ( MissingResourceException mex )
        {
            if ( DEBUG )
            {
                System.out.println( 
					"PingClientUtility:getResourceString: Error in getting value for " + key );
            }
            throw mex;
        }
                
        return rs;
    }
    
    /**
     * Utility function to convert integer to array of bytes.
     * @param value The integer to convert to array of bytes.
     * @param bigEndian The array of bits is stored in bigendian manner.
     * @returns Array of bytes representing the given value. 
     */
    public static byte[] intToByteArray( 
		int value, 
		boolean bigEndian )
    {
        // Bytes are taken least significant first. For example, 0x01020304 gives {1,2,3,4}
        // big-endian and {4,3,2,1} little-endian.
        byte intByte[] = new byte[ 4 ];

        for ( int posn=0, i=0; i < 4; i++ )
        {
            // For negative values the remainder can be negative, but the byte cast keeps only the
            // low 8 bits. The arithmetic shift keeps the sign, so -1 gives four 0xFF bytes.
            posn = value % 256;
            value >>= 8;
            
            if ( bigEndian )
            {            
                intByte[ 3-i ] = (byte)posn;
            }
            else
            {      
                intByte[ i ] = (byte)posn;
            }
        }
    
        return intByte;
    }

	/**
     * To add components using Gridbagconstraints
	 */
    public static void addComponent( 
		Container aContainer, 
		Component aComponent, 
		GridBagConstraints aGbcs, 
		Insets aInsets, 
		int x, 
		int y, 
		int gridWidth, 
		int gridHeight, 
		double wtX, 
		double wtY, 
		int aFill, 
		int aAnchor )
    {
        // The container must use a GridBagLayout, otherwise the cast below throws
        // ClassCastException.
        LayoutManager lm = aContainer.getLayout();
        aGbcs.gridx      = x;
        aGbcs.gridy      = y;
        aGbcs.gridwidth  = gridWidth;
        aGbcs.gridheight = gridHeight;
        aGbcs.weightx    = wtX;
        aGbcs.weighty    = wtY;
        aGbcs.fill       = aFill;
        aGbcs.anchor     = aAnchor;
        // Null insets mean no padding. The caller's constraints object is overwritten on each
        // call.
        if ( aInsets != null )
        {
            aGbcs.insets = aInsets;
        }
        else
        {
            aGbcs.insets = new Insets( 0, 0, 0, 0 );
        }
        ((GridBagLayout)lm).setConstraints( aComponent, aGbcs );
        aContainer.add( aComponent );
    }
}
