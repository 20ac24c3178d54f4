/*
 * Accepts directories and files whose extension matches one in a given list, ignoring case, for a
 * Swing file chooser. The constructor lowercases the list once, accept compares it with the
 * lowercased extension from getExtension, and getDescription appends the list to the description
 * text.
 */
package com.novell.admin.ndssnapins.loginMethods.EnhancedPwd;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * File filter that accepts directories and files
 * with one of the given extensions.
 */

public class PwdPolicyExcludeFileFilter extends FileFilter
{
	private String[] filterExtension;
	private String filterDescription;
	
	/**
	 * Needs a non-null array, and getDescription needs it to hold at least one entry.
	 */
	public PwdPolicyExcludeFileFilter( String[] newExtensions, 
	    String newDescription )	
	{
		filterDescription = newDescription;
		filterExtension = new String[newExtensions.length];
		
		for ( int i = 0; i < newExtensions.length; i++ )
		{
			filterExtension[i] = newExtensions[i].toLowerCase();
		}
	}
	public boolean accept( File aFile )
	{
		// Directories always pass, so the user can browse into them.
		if ( aFile != null && aFile.isDirectory() )
		{
			return true;
		}
		
        for( int i = 0; i < filterExtension.length; i++ )
		{
			if ( filterExtension[i].equals( getExtension( aFile ) ) )
			{
				return true;
			}
		}
		
		return false;
	}
	
	public String getDescription()
	{
		// add to the description the filetypes that are accepted
		String description = new String( filterDescription + 
		    "  (*." + filterExtension[0] );
		// Example: the description "Text" with {"txt", "log"} gives "Text  (*.txt, *.log)".
		for ( int i = 1; i < filterExtension.length; i++ )
		{
			description = description + ", *." + filterExtension[i];
		}
		
		description = description + ")";
		return description;
	}
	
	private String getExtension( File aFile )
	{
		String fileExtension = "";
		if ( aFile != null )
		{
			String filename = aFile.getName();
			// Takes the text after the last dot and lowercases it, so "Words.TXT" gives "txt"; a
			// dot at the start (".profile") or at the end ("name.") gives no extension.
			int aPos = filename.lastIndexOf('.');
            if ((aPos > 0) && (aPos < filename.length() - 1))
			{
				fileExtension = filename.substring( aPos + 1).toLowerCase();
			}
		}
		return fileExtension;
	}
}
