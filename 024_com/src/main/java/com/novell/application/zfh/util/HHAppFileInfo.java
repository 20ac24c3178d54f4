package com.novell.application.zfh.util;

import java.util.ArrayList;

/**
 * Contains the data from the application definition file.
 */

public class HHAppFileInfo 
{
    public static final String PALM_CARD_ELEMENT = "@CARD@" ;
    public static final String STORAGE_CARD_PATH = "\\Palm\\Launcher" ;

    /**
     * Element and attribute names for the file list document.
     */
    public static final String APPLICATION_FILE_DOCUMENT = "filelist";
    public static final String ELEM_FILE = "file";
    public static final String ATTR_FILE_SRC = "src";
    public static final String ATTR_FILE_DEST = "dest";
    public static final String ATTR_FILE_SUBTREE = "subtree";
    public static final String ATTR_FILE_OVERWRITE = "overwrite";

    /**
     * Rows pair a destination-type number with its token. The number equals the row index and
     * matches values of m_destinationType, so the default 0 selects the first row.
     */
    public static final Object[][] DESTINATION_TYPE = 
    {
        { new Integer(0), "@POCKET_PC@" },
        { new Integer(1), "@PALM@" },
        { new Integer(2), "@BLACKBERRY@" },
        { new Integer(3), "@TEMPORARY@" }
    };

    public static final String ELEM_COMMAND = "command";
    public static final String ATTR_COMMAND = "cmd";
    public static final String ATTR_COMMAND_CHECK = "check";
    public static final String ATTR_COMMAND_LOCATION = "loc";
    public static final String ATTR_COMMAND_PATH = "path";

    public String m_destPath;
    public int m_destinationType;
    public String m_command;
    public boolean m_checkReturnValue;
    public boolean m_useStorageCard;
    private ArrayList m_srcFileItems;

    // ----------------------------------------------------------------
    //  Constructors.
    // ----------------------------------------------------------------
    /**
     * Construct a default information data member holder.
     */
    public HHAppFileInfo()
    {
      m_destPath = null;
      m_destinationType = 0;
      m_command = null;
      // The command's return value is checked unless this is turned off.
      m_checkReturnValue = true;
      m_useStorageCard = false;
      // Create the Source File collection.
      m_srcFileItems = new ArrayList();
    }

   // ----------------------------------------------------------------
   //  Public methods.
   // ----------------------------------------------------------------
   /**
    * Add a source file item to the list.
    */
   public void addFileItem( FileItem item )
   {
        // Null items and duplicates are accepted.
        m_srcFileItems.add( item );
   }

   /**
    * Remove a source file item from the list.
    */
   public void removeFileItem( int index )
   {
      // Later items shift down by one. An index outside 0..getNumFileItems()-1 throws
      // IndexOutOfBoundsException.
      m_srcFileItems.remove( index );
   }

   /**
    * Return the collection of source file items.
    */
   public ArrayList getFileItems( )
   {
      // Returns the live list, not a copy. Changes made by the caller alter this object.
      return m_srcFileItems;
   }

   /**
    * Return the number of source file items in the list.
    */
   public int getNumFileItems( )
   {
      return m_srcFileItems.size();
   }
}
