package com.novell.application.zenworks.nal.snapins.application;

/**
 * An object used for storing Icons and Shortcuts table properties
 *  
 */
public class IconsShortcutsNode
{

    // private instance variables
    private int type;

    private int subType;

    private int flags;

    // distribution table properties
    private String name = null;

    private String location = null;

    private String target = null;

    private String params = null;

    private String start = null;

    private String iconFile = null;

    private int index = 0;

    private int showCommand = 0;

    private int separateMemory = 0;

    /**
     * Default Constructor
     */
    public IconsShortcutsNode()
    {
        super();
        type = 0;
        subType = 0;
        flags = 0;
    }

    /**
     * Only the header fields are set here. With a null target, canAdd compares on the name alone.
     */
    public IconsShortcutsNode(int objectType, int objectSubType,
            int objectFlags, String objectName)
    {
        super();
        type = objectType;
        subType = objectSubType;
        flags = objectFlags;
        name = objectName;
    }

    /**
     * Constructor
     * 
     * @param objectType
     *            Type of icon/shortcut
     * @param objectSubType
     *            The platform on which this object is modified for
     * @param objectFlags
     *            Icon/shortcut flags
     * @param objectName
     *            Name of icon/shortcut
     * @param objectLocation
     *            For shortcuts, which icon group are they found
     * @param objectTarget
     *            The path to the file to execute
     * @param objectParams
     *            Parameters to be used when executing file
     * @param objectStart
     *            Location of the file when executed
     * @param objectIconFile
     *            Icon file to display
     * @param objectIndex
     *            The index of the icon can be > 1
     * @param objectShowCommand
     *            The initial state to launch the application in. This is one of the Windows String flags
     * @param objectSeparateMemory
     *            For Windows NT/2000, Windows 95/98/ME and Windows XP: Run this 16-bit Windows application in a separate
     *            memory space
     */
    public IconsShortcutsNode(int objectType, int objectSubType,
            int objectFlags, String objectName, String objectLocation,
            String objectTarget, String objectParams, String objectStart,
            String objectIconFile, int objectIndex, int objectShowCommand,
            int objectSeparateMemory)
    {
        super();
        type = objectType;
        subType = objectSubType;
        flags = objectFlags;
        name = objectName;
        location = objectLocation;
        target = objectTarget;
        params = objectParams;
        start = objectStart;
        iconFile = objectIconFile;
        index = objectIndex;
        showCommand = objectShowCommand;
        separateMemory = objectSeparateMemory;
    }

    public int getType()
    {
        return type;
    }

    public void setSubType(int newSubType)
    {
        subType = newSubType;
    }

    public int getSubType()
    {
        return subType;
    }

    public void setFlags(int newFlags)
    {
        flags = newFlags;
    }

    public int getFlags()
    {
        return flags;
    }

    public void setName(String newName)
    {
        name = newName;
    }

    public String getName()
    {
        return name;
    }

    public void setLocation(String newLocation)
    {
        location = newLocation;
    }

    public String getLocation()
    {
        return location;
    }

    public void setTarget(String newTarget)
    {
        target = newTarget;
    }

    public String getTarget()
    {
        return target;
    }

    public void setParams(String newParams)
    {
        params = newParams;
    }

    public String getParams()
    {
        return params;
    }

    public void setStart(String newStart)
    {
        start = newStart;
    }

    public String getStart()
    {
        return start;
    }

    public void setIconFile(String newIconFile)
    {
        iconFile = newIconFile;
    }

    public String getIconFile()
    {
        return iconFile;
    }

    public void setIndex(int newIndex)
    {
        index = newIndex;
    }

    public int getIndex()
    {
        return index;
    }

    public void setShowCommand(int newShow)
    {
        showCommand = newShow;
    }

    public int getShowCommand()
    {
        return showCommand;
    }

    public void setSeparateMemory(int state)
    {
        separateMemory = state;
    }

    public int getSeparateMemory()
    {
        return separateMemory;
    }
}
