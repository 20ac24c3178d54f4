/*
 * Builds a button whose label has its hot character removed and whose preferred size grows with
 * the text but never drops below 65 by 24 pixels.
 */
package com.novell.managewise.mib.mibbutils;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.utility.localization.Loc;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Insets;

import javax.swing.JButton;

public final class MIBBButton extends JButton 
{  
	private static final String RESOURCE_BUNDLE_NAME = "com.novell.managewise.mib.mibbutils.MIBBrowserResources";

	public MIBBButton(String bText,String aCommand) 
	{ 
		super(Loc.removeHotChar(bText));
	    buttonName = bText;
	    NConeFactory.novellJButton(this,Loc.removeHotChar(buttonName),"");
	    setMargin(new Insets(0,0,0,0));
	    // With a null command, the JButton default action command is kept.
	    if(aCommand!=null)
	        setActionCommand(aCommand);
	}
	public Dimension getPreferredSize() 
	{ 
		int maxWidth = 0;
		int maxHeight = 0;
		MIBBUtility.getResourceBundle();
	    int width  = MIBBButtonWidth;
	    int height = MIBBButtonHeight;
	    FontMetrics metrics = getFontMetrics(getFont());
	    // The width is measured on buttonName as it was passed in, so a hot character still
	    // counts. A text 80 pixels wide with a 15-pixel font height gives 90 by 24.
	    int stringWidth = metrics.stringWidth(buttonName);
	    int stringHeight = metrics.getHeight();
	    width = stringWidth + 10;
	    height = stringHeight + 4;
	    if( width > MIBBButtonWidth ) 
	   	{ 
	   		maxWidth = width;
	    } 
	    else maxWidth = MIBBButtonWidth;
	    if( height > MIBBButtonHeight ) 
	    { 
	    	maxHeight = height;
	    } 
	    else maxHeight = MIBBButtonHeight;
	    return new Dimension(maxWidth,maxHeight);
	}
	/** name of the button **/
	String buttonName;
	/** button default dimension **/
	public static final int MIBBButtonWidth = 65;
	public static final int MIBBButtonHeight = 24;
}
