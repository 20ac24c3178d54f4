/*
 * Base window that shows a black, fixed-size legend; a subclass supplies the entries through
 * getLegendItems, and a LegendPanel draws them.
 */
package com.novell.managewise.am.ui.base;

import java.awt.Color;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.net.URL;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

public abstract class LegendFrame extends JFrame
{
	LegendPanel lp;
	ResourceBundle resources;
	private static final String RESOURCE_BUNDLE_NAME = "com.novell.managewise.am.resource.LegendFrameBundle";

	/**
	 * Called twice while this constructor runs, before any subclass field initializers or
	 * constructor body, so it must not depend on subclass fields.
	 */
	public abstract Vector getLegendItems();

	public LegendFrame()
	{
		URL url = this.getClass().
		getResource("/com/novell/application/console/shell/resources/images/ConsoleOneIcon.gif");
		if (url != null)
		{
		    ImageIcon icon = new ImageIcon(url);
		    if (icon != null) 
		    {
		       setIconImage(icon.getImage());
		    }
		}
		lp = new LegendPanel(getLegendItems());
		Container legendPane = getContentPane();
		legendPane.setLayout(new GridBagLayout());
		legendPane.setBackground(Color.black);
		GridBagConstraints constraint = null;
		constraint = new GridBagConstraints();
		constraint.gridx = 0;
		constraint.gridy = 0;
		constraint.anchor = GridBagConstraints.NORTHWEST;
		constraint.weightx= 5.0;
		constraint.weighty= 5.0;
		constraint.fill = GridBagConstraints.HORIZONTAL;
		constraint.insets = new Insets(0,0,0,0);
		legendPane.add(lp, constraint);
		// The height is 32 pixels per legend item, so 4 items give a 180 by 128 window and an
		// empty vector gives height 0.
		this.setSize(180, getLegendItems().size() * 32);
		this.setTitle(this.getResourceString("Legend: Severity"));
		setResizable(false);
		setVisible(true);
		setLocation(300,210);
	}
	/**
	 * Loads the bundle on first use and reuses it afterwards; a missing key throws
	 * MissingResourceException.
	 */
	private String getResourceString(String key)
    {
    	if (resources == null)
   	        resources = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);
    	    return resources.getString(key);
    }
}
