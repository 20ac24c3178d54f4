package com.novell.gw.admin.c1.util;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.util.Resource;
import com.novell.utility.localization.Loc;

import java.awt.Component;
import java.util.MissingResourceException;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;

/**
 * Locale specific resources obtained from the property file: C1util.properties
 * Strings are obtained  the 2 methods getString().
 * Via the other methods, Widgets are returned with Loc modifications and
 * also NConeFactory processing (for the NConsole uniform look) -- ie:
 * JLabels, JButton, JMenuItem.
 *
 */
public class C1utilResource
{
	// Loads resource bundle for the project (for l10n)
	private static final Resource rb;

	/**
	 * Loaded once, when the class is first used; every accessor reads this one bundle.
	 */
	static
	{
		rb = Resource.getBundle("com.novell.gw.admin.c1.util.C1util");
	}


	/**
	 * Returns a NON hot-char loc string.
	 */
	public static String getString(String key)
	{
		// A missing key fails with MissingResourceException; use getStringSafe when a key may be
		// absent.
		return( rb.getString(key) );
	}

	/**
	 * Returns a NON hot-char loc string.
	 */
	public static String getStringSafe(String key)
	{
		try
		{
			return( rb.getString(key) );
		}
		catch (MissingResourceException e)
		{
			// On a missing key the key itself is shown, so the widget still has some text.
			return( key ); // The key is a good string too...
		}

	}


	  public static JButton getButton(String key)
	  {
		  String text = getString( key );
	      // The factory gets the text with the hot-char marker removed; Loc.setText then applies
	      // the raw text, marker included.
	      JButton button = NConeFactory.novellJButton(new JButton(), Loc.removeHotChar(text), "" );
	      Loc.setText(button, text );
	      return( button );
	  }

	  public static void setMenuItem(JMenuItem item, String key)
	  {
		  String text = getString(key);
		  // Same order as getButton: plain text to the factory first, then Loc.setText with the
		  // marked text.
		  NConeFactory.novellJMenuItem(item, Loc.removeHotChar(text), "");
		  Loc.setText(item, text );
	  }

	/**
	 * Returns a JLabel constructed ordinarily from the string provided by
	 * the key parameter; with the exception that '!' in the string is
	 * the hotkey designator
	 * <p>
	 * For example, "Id!:" indicates Alt+I is the hot key
	 * <p>
	 * It's recommended that the name reflect the text string... in order to
	 * find it and in order to determine the resource bundle being used.
	 */
	public static JLabel getLabel(String key)
	{
		return(rb.getLabel(key));
	}

	public static JLabel getLabel(String key, Component label)
	{
		return(rb.getLabel(key, label));
	}

} // End class C1utilResource
