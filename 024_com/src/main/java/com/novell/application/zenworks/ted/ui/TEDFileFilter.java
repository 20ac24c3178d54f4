package com.novell.application.zenworks.ted.ui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * A file chooser filter that shows folders and the files with one extension; TED is the filter
 * of exported distributions (.ted).
 */
public class TEDFileFilter extends FileFilter
{
	public static final TEDFileFilter TED = new TEDFileFilter(".ted", "Distribution files (*.ted)");

	private String extension;
	private String description;

	public TEDFileFilter(String extension, String description)
	{
		this.extension = extension;
		this.description = description;
	}

	public boolean accept(File f)
	{
		return f.isDirectory() || f.getName().toLowerCase().endsWith(extension);
	}

	public String getDescription()
	{
		return description;
	}
}
