/*
 * Static helpers that give the Link module localized UI pieces from the
 * "com.novell.gw.admin.link.Link" bundle: strings, formatted messages, integers, string lists,
 * buttons, menus, check boxes and labels. Menus and menu items get the shared LinkApp.menuFont.
 * Integer and boolean settings are read from the hosting shell's properties when LinkApp reports
 * it runs inside that shell; when a setting is absent, the default is written back into the
 * properties. Outside the shell, the caller's default is returned unchanged.
 */
package com.novell.gw.admin.link;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.gw.admin.c1.util.C1Misc;
import com.novell.gw.admin.widgets.GWButton;
import com.novell.gw.admin.widgets.RB;
import com.novell.utility.localization.Loc;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JRadioButton;

public class Resource
{
	/**
	 * Static fields initialize in textual order, and BTN_WIDTH reads from rb, so rb must stay
	 * declared above it.
	 */
	static private final com.novell.gw.util.Resource rb =
		com.novell.gw.util.Resource.getBundle( "com.novell.gw.admin.link.Link" ) ;
		
	/**
	 * The width comes from key lrButtonWidth, falling back to 80; the height comes from RB.BTN_HT.
	 */
	private static final int BTN_WIDTH = getResourceInt("lrButtonWidth", 80);
	public static final Dimension BUTTON_SIZE = new Dimension(BTN_WIDTH, RB.BTN_HT);
	
	public static String getLinkString(String aKey)
	{
		return rb.getString2(aKey);
	}
	
	public static String putStringInFormat( String key, String val1, String val2, String val3 )
	{
		return rb.putStringInFormat( key, val1, val2, val3 ) ;
	}

	/**
	 * Passes null for the two unused format arguments.
	 */
	public static String putStringInFormat( String key, String val1 )
	{
		return putStringInFormat( key, val1, null, null ) ;
	}
  
	/**
	 * Wraps the localized text for key in the lsColonized pattern.
	 */
	public static String getStringWithColon( String key )
	{
		return Resource.putStringInFormat( "lsColonized", Resource.getLinkString(key));
	}
	
	public static int getResourceInt( String key, int defaultValue )
	{
		return rb.getResourceInt( key, defaultValue ) ;
	}
	
	/**
	 * Returns the default when not inside the shell or when no shell object exists. A missing or
	 * empty property gets the default stored, so the setting exists on later runs. Otherwise the
	 * stored text is parsed with the default as fallback.
	 */
	public static int getShellInt( String key, int defaultValue )
	{
		if ( !LinkApp.inConsoleOne() )
	    {
	      return defaultValue ;
	    }
		Shell shell = LinkApp.getShell() ;
	    if (shell == null)
	    {
	      return defaultValue ;
	    }
	    
	    // read the stored value from the Shell properties
	    String str = C1Misc.getShellProperty(shell, key) ;

	    int i = defaultValue ;
	    if ( (str == null) || str.length() == 0 )
	    {
	      // write the default value
	      C1Misc.setShellProperty(shell, key, String.valueOf( defaultValue )) ;
	    }
	    else
	    {
	      // use the value passed in from the Shell
	      i = Misc.parseInt2( str, defaultValue ) ;
	    }
	    return i ;
	}
	
	/**
	 * Follows the same steps as getShellInt, but parses and stores a boolean.
	 */
	public static boolean getShellBoolean( String key, boolean defaultValue )
	{
		if ( !LinkApp.inConsoleOne() )
	    {
	      return defaultValue ;
	    }
	    Shell shell = LinkApp.getShell() ;
	    if (shell == null)
	    {
	      return defaultValue ;
	    }

	    // read the stored value from the Shell properties
	    String str = C1Misc.getShellProperty(shell, key) ;

	    boolean b = defaultValue ;
	    if ( (str == null) || str.length() == 0 )
	    {
	      // write the default value
	      C1Misc.setShellProperty(shell, key, String.valueOf( defaultValue )) ;
	    }
	    else
	    {
	      // use the value passed in from the Shell
	      b = Misc.parseBoolean( str, defaultValue ) ;
	    }
	    return b ;
	  }
	
	
	
	/**
	 * Zero margins plus a fixed BUTTON_SIZE give every such button the same size whatever its
	 * text. The label stripped of its hot character goes to novellJButton, and then Loc.setText
	 * applies the raw string.
	 */
	public static GWButton getButton( String key )
	{
		GWButton btn = new GWButton();

		Insets inets = new Insets(0, 0, 0, 0) ;
		btn.setMargin( inets ) ;
		com.novell.gw.util.Misc.setAbsoluteSize(btn, BUTTON_SIZE);
		
		String btnStr = Resource.getLinkString(key);
		NConeFactory.novellJButton(btn, Loc.removeHotChar(btnStr), "");
		Loc.setText(btn, btnStr);
		return btn ;
	}
	
	/**
	 * The minimum and preferred widths are raised to at least 80 after the text is set, because
	 * the preferred size depends on the text. For example, a preferred width of 62 becomes 80,
	 * while 120 stays 120. The height is left as computed.
	 */
	public static JButton getButton2( String key )
	{
		JButton btn = new JButton();

		Insets inets = btn.getMargin() ;
                inets.bottom = 1;
	        inets.top = 1;
	        inets.right = 5;
	        inets.left = 5; 
	        btn.setMargin( inets ) ;
	        
		
		String btnStr = Resource.getLinkString(key);
		NConeFactory.novellJButton(btn, Loc.removeHotChar(btnStr), "");
		Loc.setText(btn, btnStr);
		
		Dimension btnMinimumSize = btn.getMinimumSize( ) ;
		Dimension btnPrefSize = btn.getPreferredSize( ) ;
		btnMinimumSize.width = btnPrefSize.width = Math.max( 80, btnPrefSize.width ) ;
		btn.setMinimumSize( btnMinimumSize ) ;
		btn.setPreferredSize( btnPrefSize ) ;
		return btn ;
	}
	
	
	/**
	 * Leaves margins and size to the look and feel.
	 */
	public static GWButton getUnsizedButton( String key )
	{
		GWButton btn = new GWButton();

		String btnStr = Resource.getLinkString(key);
		NConeFactory.novellJButton(btn, Loc.removeHotChar(btnStr), "");
		Loc.setText(btn, btnStr);
		return btn ;
	}
	
	public static JMenu getMenu( String key )
	{
		JMenu jmnu = rb.getMenu( key ) ;
		jmnu.setFont( LinkApp.menuFont ) ;
		return jmnu ;
	}
	
	public static JMenuItem getMenuItem( String key )
	{
		JMenuItem mnu = rb.getMenuItem( key ) ;
		mnu.setFont( LinkApp.menuFont ) ;
		return mnu ;
	}
	
	public static void setMenuItem( JMenuItem jmi, String key )
	{
		rb.setMenuItem( jmi, key ) ;
		jmi.setFont( LinkApp.menuFont ) ;
	}
	
	public static JCheckBoxMenuItem getCheckBoxMenuItem( String key )
	{
		JCheckBoxMenuItem cbmi = rb.getCheckBoxMenuItem( key ) ;
		cbmi.setFont( LinkApp.menuFont ) ;
		return cbmi ;
	}
	
	/**
	 * Splits the bundle string on commas. StringTokenizer skips empty tokens, so "a,,b" yields two
	 * elements, while spaces around items are kept. An empty string yields an empty array.
	 */
	public static String[] getStringArray( String key )
	{
		Vector v = new Vector( 100, 100 ) ;
		StringTokenizer tok = new StringTokenizer( rb.getString( key ), "," ) ;
		int i ;
		int cnt = tok.countTokens() ;
		for ( i = 0; i < cnt; i++ )
		{
			v.addElement( tok.nextToken() ) ;
		}
		v.trimToSize() ;
		String[] strarr = new String[v.size()] ;
		for ( i = 0; i < v.size(); i++ )
		{
			strarr[i] = (String)v.elementAt( i ) ;
		}
		return strarr ;
	}

	public static JRadioButton getRadioButton( String key )
	{
		return rb.getRadioButton( key ) ;
	}
	public static JCheckBox getCheckBox( String key )
	{
		return rb.getCheckBox( key ) ;
	}
	public static JLabel getLabel( String key )
	{
		return rb.getLabel( key ) ;
	}
	public static JLabel getLabel( String key, Component comp )
	{
		return rb.getLabel( key, comp ) ;
	}
}
