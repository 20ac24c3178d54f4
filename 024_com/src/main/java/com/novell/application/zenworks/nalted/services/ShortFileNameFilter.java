/*
 * Accepts a directory entry only when File(dir, name) equals File(dir, shortName), so matching
 * follows File.equals and its platform's rules on letter case.
 */
package com.novell.application.zenworks.nalted.services;

import java.io.File;
import java.io.FilenameFilter;

class ShortFileNameFilter
  implements FilenameFilter
{
  private String shortName;

  public ShortFileNameFilter(String shortName)
  {
    this.shortName = shortName;
  }

  public boolean accept(File dir, String name) {
    File shortFile = new File(dir, name);
    File longFile = new File(dir, this.shortName);
    if (shortFile.equals(longFile))
    {
      return true;
    }
    return false;
  }
}
