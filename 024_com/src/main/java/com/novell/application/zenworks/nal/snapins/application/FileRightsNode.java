package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.ns.fs.nw.NWFSRights;

/**************************************************************************
 *  The FileRightsNode class stores the type, volume, path, and rights of a 
 *  file or directory.
 *
 **************************************************************************/
class FileRightsNode
{
    /**
     * Type codes; the default type of 0 makes a new node a directory.
     */
    public static final int DIR = 0;
    public static final int FILE = 1;
    
    private int type = DIR;
    /**
     * Stays null when the default constructor is used, until setRights is called.
     */
    private NWFSRights rights;
    /**
     * The default constructor leaves volume and path as empty strings, not null.
     */
    private String volume = "";
    private String path = "";

   /**************************************************************************
    *  Default constructor for a FileRightsNode class.
    *
    **************************************************************************/
    public FileRightsNode()
    {
    }

   /**************************************************************************
    *  Constructor for a FileRightsNode class.
    *
    *  @param theType           directory or file indicator
    *  @param theVolume		   volume of the directory or file
    *  @param thePath			   path of the directory or file
    *  @param theRights          the rights of the directory or file
    **************************************************************************/
    public FileRightsNode(int theType, String theVolume, String thePath, NWFSRights theRights)
    {
        // No checks are made: type may be any int, and null arguments are stored as given.
        this.type = theType;
        this.rights = theRights;
        this.volume = theVolume;
        this.path = thePath;
    }

   /**************************************************************************
    *  Sets the type to the new value.
    *
    *  @param newType  
    **************************************************************************/
    public void setType(int newType)
    {
        // The value is not restricted to DIR or FILE.
        this.type = newType;
    }

   /**************************************************************************
    *  Gets the directory or file type indicator.
    *
    *  @return type of this object
    **************************************************************************/
    public int getType()
    {
        return type;
    }

   /**************************************************************************
    *  Sets the volume to the new value.
    *
    *  @param newVolume  
    **************************************************************************/
    public void setVolume(String newVolume)
    {
        this.volume = newVolume;
    }

   /**************************************************************************
    *  Gets the volume of the directory or file.
    *
    *  @return volume of this object
    **************************************************************************/
    public String getVolume()
    {
        return volume;
    }

   /**************************************************************************
    *  Sets the path to the new value.
    *
    *  @param newPath  
    **************************************************************************/
    public void setPath(String newPath)
    {
        this.path = newPath;
    }
    
   /**************************************************************************
    *  Gets the path of the directory or file.
    *
    *  @return path of this object
    **************************************************************************/
    public String getPath()
    {
        return path;
    }

   /**************************************************************************
    *  Sets the rights to the new value.
    *
    *  @param newRights  
    **************************************************************************/
    public void setRights(NWFSRights newRights)
    {
        // The given object itself is stored, so later changes to it show through getRights.
        this.rights = newRights;
    }
    
   /**************************************************************************
    *  Gets the rights of the directory or file.
    *
    *  @return rights of this object
    **************************************************************************/
    public NWFSRights getRights()
    {
        // Returns the stored object itself; a caller that modifies it changes this node.
        return rights;
    }
}
