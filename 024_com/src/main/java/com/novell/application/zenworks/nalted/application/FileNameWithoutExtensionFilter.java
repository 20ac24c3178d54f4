package com.novell.application.zenworks.nalted.application;

import java.io.File;
import java.io.FilenameFilter;

class FileNameWithoutExtensionFilter implements FilenameFilter
{
    private String shortName;


    // initialize with the file name without extension
    public FileNameWithoutExtensionFilter(String shortName)
    {
        super();
        this.shortName = shortName;
    }

    // return true if the name is starting with shortName and only followed by file extension
    public boolean accept(File dir, String name)
    {
        // Accepts a name when a dot sits right after the prefix. For "setup", "setup.exe"
        // and "setup.tar.gz" pass, but "setup1.exe" and "setup" don't.
        if (name.startsWith(shortName))
        {
           int index = name.indexOf(".", shortName.length());
           if( index == shortName.length())
               return true;
        }

        return false;
    }
}
