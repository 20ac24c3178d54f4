package com.novell.managewise.nodemanagement.actions;

import java.net.URL;

import javax.swing.ImageIcon;

/**
 * A toolbar button of a node action, its enabled and disabled images given as resource paths (a
 * path with no image leaves the button without one).
 */
public class ToolBarButton extends com.novell.managewise.mib.mibbutils.ToolBarButton
{
	public ToolBarButton(String enableImage, String disableImage, String toolTipText, String cmdString)
	{
		super(icon(enableImage), icon(disableImage), toolTipText, cmdString);
	}

	private static ImageIcon icon(String path)
	{
		URL url = (path == null) ? null : ToolBarButton.class.getResource(path);
		return (url == null) ? null : new ImageIcon(url);
	}
}
