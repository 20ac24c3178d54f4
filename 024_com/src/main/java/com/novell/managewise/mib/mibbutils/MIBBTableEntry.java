/*
 * Defines a two-column Name/Value layout for a MIB table and builds its rows. Each row carries its
 * MibNode as a hidden third element, which getMibNode reads back from the end of the row.
 */
package com.novell.managewise.mib.mibbutils;

import com.novell.managewise.mib.mibapi.MibNode;

import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.table.TableCellRenderer;

public class MIBBTableEntry
{ 

	private static final String RESOURCE_BUNDLE_NAME = "com.novell.managewise.mib.browser.MIBBrowserResources";
  	private static final ResourceBundle resources = MIBBUtility.getResourceBundle();
		
	public static final String[] TITLES = { 
    	resources.getString("TableEntryNameLabel"), //Name
    	resources.getString("TableEntryValueLabel") //Value 
  		};

	/**
	 * These column widths are the titles' character counts, not pixels.
	 */
	public static final int[] WIDTHS  = { 
		TITLES[0].length(), 
		TITLES[1].length()
   	};

	public static final TableCellRenderer[] RENDERERS = {
		null,
		null,
	};

  	public static Vector formMIBBTableEntry( MibNode	mn, String value, boolean highlight)
	{
		Vector result = new Vector();
		if((mn==null)||(value==null))
			return null;
		else
		{
			// A highlighted node is marked by putting "*" before its name, so "name" becomes
			// "*name".
			if (!highlight)
				result.addElement( mn.getName() );
			else
				result.addElement( new StringBuffer("*").append(mn.getName()).toString() );
			result.addElement( value );
			result.addElement( mn );
			return result;
		}
	}

  	public static MibNode getMibNode( Vector mibTableEntry )
		{
			MibNode mibNode = null;
			if( mibTableEntry==null || mibTableEntry.lastElement() == null)
				return null;
			else
			{
				
			mibNode = (MibNode)(mibTableEntry.lastElement());
			return mibNode;
			}
		}

	/**
	 * This field is declared before SET_IMAGES, so it is already set when the icons load. The gif
	 * names are resolved relative to this class's package.
	 */
	private Class thisClass = this.getClass();
	
	public static final String SET_YES_COMMAND="yes.gif"; 
	public static final String SET_NO_COMMAND="no.gif"; 

  	public final Icon[] SET_IMAGES=new Icon[] {
		new ImageIcon( thisClass.getResource(SET_YES_COMMAND) ),
		new ImageIcon( thisClass.getResource(SET_NO_COMMAND) )};
}
