package com.novell.application.servman.admin.ssp.classes.packagens;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.zenworks.services.spf.SoftwarePackageFile;

import java.io.IOException;
import java.util.Vector;

/**
 * Enumerates the components of a software package file.
 */
class ComponentEnumeration implements   ObjectEntryEnumeration
{
  private ObjectEntry m_parent;
  private int m_index = 0;
  private Vector m_children;
  private ObjectType m_objType;
  /**
   * Constructor
   *
   * @param objEntry  the package entry, its name is the package file
   * @param objType   the type of the component entries
   */
  public ComponentEnumeration(ObjectEntry objEntry, ObjectType objType)
  {
    m_objType = objType;
    m_parent = objEntry;
    m_index = 0;
    m_children = new Vector();
    // The names are read and the package committed before any entry is built, so the file is not
    // held open while enumerating. An IOException leaves the enumeration empty.
    try
    {
        // Create a "ZFS package" SPF object and open it.
        SoftwarePackageFile zfsPkg = new com.novell.application.zenworks.services.spf.SoftwarePackageFile(objEntry.getName());

        // Get all components.
        String[] names;
        try
        {
            names = zfsPkg.ComponentsInOrder();
        }
        finally
        {
            // Close it.
            zfsPkg.Commit();
        }
        zfsPkg = null;

        // Entries keep the order that ComponentsInOrder returns, and each has the package entry as
        // its parent.
        for ( int i = 0; i < names.length; i++)
        {
            m_children.addElement( new ObjectEntry(names[i], m_objType, m_parent));
        }

    }
    // If an IOException has been thrown, just ignore it.
    catch (IOException ioe)
    {
    }
}
  /**
   * Returns the value of the property "moreElements"
   *
   * @return  The moreElements value
   */
  public boolean hasMoreElements()
  {
    if (m_index < m_children.size())
    {
      return true;
    }

    return false;
  }
  /**
   * Returns the next object in the enumeration
   */
  public Object nextElement()
  {
    return next();
  }
  /**
   * Returns the next object in the enumeration
   */
  public ObjectEntry next()
  {
    // Callers must check hasMoreElements first, because elementAt throws past the last entry.
    return ((ObjectEntry) m_children.elementAt(m_index++));
  }
}
