/*
 * Stand-in for the security snap-ins' logo panel com.novell.admin.security.util.LogoPanel (a
 * library of the security snap-ins, not in the project): shows the image file a login method's
 * vendor supplies (GIF, JPEG or PNG). A file that cannot be read as an image throws
 * NullPointerException, which its callers take for a logo that cannot be found.
 */
package com.novell.admin.security.util;

import java.awt.FlowLayout;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class LogoPanel extends JPanel
{
	public LogoPanel(String fileName)
	{
		super(new FlowLayout(FlowLayout.LEFT, 3, 3));
		BufferedImage image;
		try
		{
			image = ImageIO.read(new File(fileName));
		}
		catch (IOException e)
		{
			image = null;
		}
		if (image == null)
			throw new NullPointerException("no logo image in " + fileName);
		add(new JLabel(new ImageIcon(image)));
	}
}
