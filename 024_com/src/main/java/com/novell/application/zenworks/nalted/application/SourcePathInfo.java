/*
 * Holds what is known about one application's source path: its DN, the path, type, subtype and
 * flags, the list of its files, and two per-file yes/no settings. Setters fill it in piece by
 * piece and getters hand the values back unchanged. Type, subtype and flags read -1, and the file
 * list reads null, until they are set.
 */
package com.novell.application.zenworks.nalted.application;

import java.util.Hashtable;
import java.util.Vector;

public class SourcePathInfo
{

    private int     m_type       = -1;
    private int     m_subType    = -1;
    private int     m_flags      = -1;

    private String  m_applicationName = "";
    private String  m_sourcePath = "";
    // key'ed via application file path, value is a string regarding
    // if it's recursive
    private Hashtable  m_recursive = new Hashtable();
    // key'ed via application file path, value is a string regarding
    // if it's copy Directory
    private Hashtable  m_copyDirectory = new Hashtable();
    // also, all the application files
    private Vector m_files;


    public SourcePathInfo(String applicationDN)
    {
        m_applicationName = applicationDN;
    }


    public void setSourcePath (String srcPath)
    {
        m_sourcePath = srcPath;
    }


    public void setFiles(Vector vec)
    {
        m_files = vec;
    }


    public void setFlags(int flags)
    {
        m_flags = flags;
    }


    public void setType(int type)
    {
        m_type = type;
    }


    public void setSubType(int subtype)
    {
        m_subType = subtype;
    }


    /**
     * Stores the flag as the string "true" or "false". A repeated key replaces the earlier value,
     * and a null key makes Hashtable throw NullPointerException.
     */
    public void setRecursive(String key, boolean recursive)
    {
        m_recursive.put(key, ""+recursive);
    }

    public void setCopyDirectory(String key, boolean recursive)
    {
        m_copyDirectory.put(key, ""+recursive);
    }


    public String  getApplicationDN()
    {
        return m_applicationName;
    }

    public String getSourcePath()
    {
        return m_sourcePath;
    }


    /**
     * Returns the Vector given to setFiles itself, so changes made through it show here too.
     */
    public Vector getFiles()
    {
        return m_files;
    }


    public int getFlags ()
    {
        return m_flags;
    }


    public int getType ()
    {
        return m_type;
    }



    public int getSubType ()
    {
        return m_subType;
    }


    /**
     * A key that was never set counts as false; otherwise only the stored string "true" counts as
     * true. IsCopyDirectory follows the same rule for its own table.
     */
    public boolean IsRecursive(String key)
    {
        if ( !m_recursive.containsKey( key ) )
        {
            return false;
        }
        else
        {
            String val = (String)m_recursive.get(key);


            if ( val.equals("true") )
            {
                return true;
            }
            return false;
        }
    }

    public boolean IsCopyDirectory(String key)
    {
        if ( !m_copyDirectory.containsKey( key ) )
        {
            return false;
        }
        else
        {
            String val = (String)m_copyDirectory.get(key);


            if ( val.equals("true") )
            {
                return true;
            }
            return false;
        }
    }



}
