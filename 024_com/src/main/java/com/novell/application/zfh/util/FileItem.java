package com.novell.application.zfh.util;

/**
 * Contains the file specs for the application definition file.
 */

public class FileItem
{
	/**
	 * Fields are public and set directly. The constructor leaves both strings null and
	 * subdirectory inclusion off.
	 */
	public String m_srcPath;
	public String m_srcFiles;
	public boolean m_includeSubdirectories;

	// ----------------------------------------------------------------
	//  Constructors.
	// ----------------------------------------------------------------
	/**
	 * Construct a default information data member holder.
	 * <P>
	 * This constructor will create an item with nothing set.
	 */
	public FileItem()
	{
	  // Leave everything unset.
	  m_srcPath = null;
      m_srcFiles = null;
      m_includeSubdirectories = false;
	}
}
