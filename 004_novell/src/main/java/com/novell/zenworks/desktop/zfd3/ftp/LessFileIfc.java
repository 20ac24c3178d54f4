/*
 * Orders FileIfc objects by name, ignoring case: execute is true only when the first lowercased
 * name sorts strictly before the second.
 */
package com.novell.zenworks.desktop.zfd3.ftp;

import com.objectspace.jgl.BinaryPredicate;

public final class LessFileIfc
        implements BinaryPredicate
{
  public boolean execute(Object first, Object second)
  {
    if (((FileIfc)first).getName().toLowerCase().compareTo(((FileIfc)second).getName().toLowerCase()) < 0)
      return true;
    return false;
  }
}
