/*
 * Holds drive mapping strings for a list and finds entries ignoring case, returning -1 when there
 * is no match.
 */
package com.novell.application.zenworks.nal.snapins.application;

import javax.swing.DefaultListModel;

final class DriveListModel extends DefaultListModel
{
  public static final int NONE = -1;

  public DriveListModel()
  {}

  public int driveDataIndex( String drive )
  {
    // Each element is parsed again on every call, and the first element whose drive letter matches
    // is returned.
    for( int i = 0; i < size(); i++ )
    {
      DriveMapClass driveMap = new DriveMapClass((String)elementAt(i));
          driveMap.parseMapString();
      if( driveMap.drive.equalsIgnoreCase( drive ) )
      {
        return(i);
      }
    }
    return(NONE);
  }

  // case-insensitive lookup, overrides DefaultListModel
  public int indexOf(Object elem) {

    String el = (String)elem;
    String item;

    // Compares the whole string rather than the parsed drive, so "f:" matches "F:".
    for (int i = 0; i < getSize(); i++) {
      item = (String)getElementAt(i);
      if (el.equalsIgnoreCase(item))
          return i;
    }

    return -1;
  }

}
