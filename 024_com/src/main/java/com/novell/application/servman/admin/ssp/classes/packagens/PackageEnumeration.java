package com.novell.application.servman.admin.ssp.classes.packagens;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;

/**
 * Enumerates object entries built from a list of package names.
 *
 */
class PackageEnumeration implements   ObjectEntryEnumeration
{
  private ObjectEntry m_parent;
  private int m_index = 0;
  private String [] m_names;
  private ObjectType m_objType;
  /**
   * Constructor
   *
   * @param names    the names of the entries
   * @param objType  the type of the entries
   * @param parent   the parent of the entries
   */
  public PackageEnumeration(String names[], ObjectType objType, ObjectEntry parent)
  {
    m_objType = objType;
    // The array is kept as given, not copied, so later changes to it show in the entries built
    // from it.
    m_names = names;
    m_parent = parent;
    m_index = 0;
  }
  /**
   * Returns the value of the property "moreElements"
   *
   * @return  The moreElements value
   */
  public boolean hasMoreElements()
  {
    if (m_index < m_names.length)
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
    // A new ObjectEntry is built on each call. Callers must check hasMoreElements first, because
    // indexing past the end throws.
    return new ObjectEntry(m_names[m_index++], m_objType, m_parent);
  }
}
