package com.novell.admin.ndssnapins.ncs.view;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * File chooser filter for the cluster report: directories and HTML files (.htm, .html, in any
 * case).
 */
public class HtmlFileFilter extends FileFilter
{
	public boolean accept(File f)
	{
		if (f.isDirectory())
			return true;
		String name = f.getName().toLowerCase();
		return name.endsWith(".htm") || name.endsWith(".html");
	}

	public String getDescription()
	{
		return "HTML (*.htm, *.html)";
	}
}
