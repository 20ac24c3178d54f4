package com.novell.application.servman.admin.ssp.classes.packagens;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * File chooser filter for software package files: it shows folders and the files whose extension
 * is one of the given ones (ignoring case).
 */
public class NFileFilter extends FileFilter
{
    private String[] m_extensions;
    private String m_description;

    public NFileFilter(String extension, String description)
    {
        this(new String[] { extension }, description);
    }

    public NFileFilter(String[] extensions, String description)
    {
        m_extensions = extensions;
        m_description = description;
    }

    public boolean accept(File f)
    {
        if (f.isDirectory())
            return true;
        String name = f.getName();
        int dot = name.lastIndexOf('.');
        if (dot < 0)
            return false;
        String ext = name.substring(dot + 1);
        for (int i = 0; i < m_extensions.length; i++)
        {
            if (ext.equalsIgnoreCase(m_extensions[i]))
                return true;
        }
        return false;
    }

    public String getDescription()
    {
        return m_description;
    }
}
