package com.novell.admin.snapins.WmPolicies;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Shows folders and security settings files (*.inf) in the file chooser.
 */
class SecurityFileFilter extends FileFilter
{
	public boolean accept(File f)
	{
		return f.isDirectory() || f.getName().toLowerCase().endsWith(".inf");
	}

	public String getDescription()
	{
		return WmPolicies.getString(WmPolicies.FILTER_TEXT);
	}
}
