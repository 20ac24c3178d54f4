package com.novell.zenworks.desktop.quickreport.viewer;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/* class QRFileFilter
 * Takes care of displaying the FileFilter for the Filte Chooser dialog box (JFileChooser). 
 * Accepts directories and files with one of the accepted extensions.
 * @see JFileChooser
 */
class QRFileFilter extends FileFilter
{
	private String description;
	private String[] acceptedExtensionsArray;

	/* Constructor for the QRFileFilter 
	 * @param acceptedExtensionsArray the Array containing the accepted extensions
	 * @param description the User Friendly description of the the accepted extensions
	 */
	public QRFileFilter(String[] acceptedExtensionsArray, String description)
	{
		this.acceptedExtensionsArray = acceptedExtensionsArray ; 
		this.description = description;
	}
	
	/* Should the entry be acccepted or not?
	 * @param entry the File which has to be checked 
	 * @return true if the entry has to be accepted, false otherwise
	 */
	public boolean accept(File entry)
	{
		// A null list accepts everything. Directories are always accepted so the user can
		// navigate.
		if(acceptedExtensionsArray == null)
			return true;
		if(entry.isDirectory())
			return true;
		else
		{
			for(int i=0; i<acceptedExtensionsArray.length; i++)
			{
				// The comparison ignores case. A file without an extension yields "", which
				// matches only an empty entry.
				if(getExtension(entry).equalsIgnoreCase(acceptedExtensionsArray[i]))
					return true;
			}
			return false;
		}
	}
	
	/* Description of the FileFilter
	 * @return the description of the the FileFilter
	 */
	public String getDescription()
	{
		return description;
	}
    
    private String getExtension(File f)
    {
        String ext = "";
        String filename = f.getName();
        int dot = filename.lastIndexOf('.');
        // dot > 0 means names starting with a dot have no extension, and a trailing dot yields "".
        // For example, "report.CSV" gives "CSV".
        if(dot>0 && dot<filename.length()-1)
            ext = filename.substring(dot+1);
        return ext;
    }
}
