/*
 * Thin ImageIcon subclass whose five constructors pass a URL, raw image bytes or an Image, with or
 * without a description, straight to the matching ImageIcon constructor.
 */
package com.novell.utility.table;

import java.awt.Image;
import java.net.URL;

import javax.swing.ImageIcon;

public class ExportImageIcon extends ImageIcon
{

	public ExportImageIcon( URL url, String description)
	{
		super( url, description );
	}

	public ExportImageIcon( byte[] imageData, String description)
	{
		super( imageData, description );
	}

	public ExportImageIcon( Image image, String description)
	{
		super( image, description );
	}

	public ExportImageIcon( Image image )
	{
		super( image );
	}

	public ExportImageIcon( URL url )
	{
		super( url );
	}

}
