/*
 * Gives the gwcheck screens static access to one resource bundle, named for GWCheck and loaded
 * once, for localized strings, formatted messages, numbers and Swing widgets looked up by key.
 * Most methods pass straight through to that bundle; getButton builds and sizes its own button
 * around the looked-up text.
 */
package com.novell.gw.admin.gwcheck;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.widgets.RB;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;

public class Resource
{
	/**
	 * Loaded once when the class initializes; every static lookup below reads this same bundle.
	 */
	private final static com.novell.gw.util.Resource rb = 
				com.novell.gw.util.Resource.getBundle("com.novell.gw.admin.gwcheck.GWCheck");


	private static Resource thisRes = null;

	public synchronized static Resource getInstance()
	{
	    if (thisRes == null)
	    {
			thisRes = new Resource();
		}
	
		return thisRes;
	}

	public static String getString (String key)
	{
		return rb.getString2( key );
	}
	
	public static String putStringInFormat( String baseName, String param1, String param2, String param3 )
		{ return rb.putStringInFormat( baseName, param1, param2, param3 ); }

	public static String putStringInFormat( String baseName, String param1)
		{ return putStringInFormat( baseName, param1, null, null ); }
	
	/**
	 * Wraps the looked-up text in the pattern stored under csColonized, passing the text as the
	 * first parameter and null for the other two.
	 */
	public static String getStringWithColon (String key)
	{
		return putStringInFormat("csColonized", getString(key), null, null );
	}


	public static int getResourceInt (String key, int defaultValue)
	{
		return rb.getResourceInt( key, defaultValue );
	}
	
	public static JButton getButton( String key )
		{ return getButton( key, RB.STD_BTN_SIZE ); }

	/**
	 * Builds the button through the ConsoleOne factory, removes its margins, pins it to the given
	 * size, then sets the localized text again through Loc.
	 */
	public static JButton getButton( String key, Dimension size )
	{	
		JButton b = NConeFactory.novellJButton( new JButton(), getString( key ), "Button" );
		
		b.setMargin( new java.awt.Insets(0,0,0,0) );
		
		com.novell.gw.util.Misc.setAbsoluteSize( b, size );
		
		com.novell.utility.localization.Loc.setText( b, getString( key ) );
				
		return b;
	}

	public static JRadioButton getRadioButton( String key )
		{ return rb.getRadioButton( key ); }

	public static JCheckBox getCheckBox( String key )
		{ return rb.getCheckBox( key ); }

	public static JLabel getLabel( String key )
		{ return rb.getLabel(key); }

	public static JLabel getLabel( String key, Component c )
		{ return rb.getLabel(key,c); }
}
