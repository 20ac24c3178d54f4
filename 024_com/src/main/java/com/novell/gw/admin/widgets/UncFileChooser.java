package com.novell.gw.admin.widgets;

import java.io.File;

import javax.swing.JFileChooser;

/**
 * File chooser for domain and post office paths; a UNC path (\\server\volume\dir) is taken as
 * typed.
 */
public class UncFileChooser extends JFileChooser
{
	public UncFileChooser()
	{
		super();
	}

	public UncFileChooser(String currentPath)
	{
		super(currentPath);
	}

	public UncFileChooser(File current)
	{
		super(current);
	}
}
