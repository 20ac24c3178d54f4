/*
 * Restricts a Swing file chooser to the registered file extensions, matched without regard to
 * case, while still listing directories so the user can browse.
 */
package com.novell.managewise.maps.atlassnapins;

import java.io.File;
import java.util.Hashtable;

import javax.swing.filechooser.FileFilter;

class AtlasFileFilter extends FileFilter
{
	private Hashtable filters = new Hashtable();
	private String fullDescription;
	private String description;
	private static String EXTN_SEPARATOR = ".";	// Extension separator

	public AtlasFileFilter ()
	{
	}

	public boolean accept(File f) {
        // Directories always pass so the chooser can navigate into them.
        if(f.isDirectory())
        {
			return true;
        }

		String extension = f.getName();


        if(extension == null) return false;

        // The dot must be neither first nor last: "map.GIF" matches as "gif", while ".gif" and
        // "photo." are rejected.
        int i = extension.lastIndexOf(EXTN_SEPARATOR);
        if((i > 0) && (i < extension.length() -1))
        {
            extension = extension.substring(i +1).toLowerCase();
            if(filters.get(extension) != null)
            {
                return true;
            }
        }
        return false;


	}// end accept

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
		fullDescription = null;
	}

	public void addExtension(String extension)
	{
		// Keys are stored in lower case to match the lower-cased extension in accept; the stored
		// value is ignored, only the key's presence counts.
		filters.put(extension.toLowerCase(), this);
		fullDescription = null;
		
	}// end addExtension


}	// end class AtlasFileFilter


// End AtlasFileFilter.java
