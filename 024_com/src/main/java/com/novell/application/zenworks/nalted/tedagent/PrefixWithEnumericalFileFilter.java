/*
 * Accepts names made of a given prefix followed by text that Integer.parseInt takes, optionally
 * limited to existing directories; with prefix "dist", "dist12" and "dist-3" pass, but "dist",
 * "dist1a" and numbers beyond int range fail.
 */
package com.novell.application.zenworks.nalted.tedagent;

import java.io.File;
import java.io.FilenameFilter;

class PrefixWithEnumericalFileFilter implements FilenameFilter
{
  private String prefix;
  private boolean directoryOnly = false;
  
  public PrefixWithEnumericalFileFilter(String filePrefix, boolean dirOnly)
  {
    prefix = filePrefix;
    directoryOnly = dirOnly;
  }
  
  public PrefixWithEnumericalFileFilter(String filePrefix)
  {
    this(filePrefix, false);
  }
  
  public boolean accept(File dir, String name)
  {
    if (name.startsWith(prefix))
    {
      //check if the rest is enumerical.
      String enumStr = name.substring(prefix.length());
      try
      {
        Integer.parseInt(enumStr);
      }
      catch(Exception ex)
      {
        return false;
      }
      if (!directoryOnly)
        return true;
      
      // The directory check runs only after the suffix proves numeric.
      File f = new File(dir, name);
      if (f.isDirectory())
        return true;
    }
    
    return false;
  }
}
