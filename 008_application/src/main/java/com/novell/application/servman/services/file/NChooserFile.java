/*
 * Makes a java.io.File treat a UNC share root as having no parent. Parents are returned as
 * NChooserFile, so walking upward keeps applying this rule at every level.
 */
package com.novell.application.servman.services.file;

import java.io.File;

public class NChooserFile extends File
{
  public NChooserFile(String path)
  {
    super(path);
  }

  public NChooserFile(File parent, String child)
  {
    super(parent,child);
  }

  public NChooserFile(File copy)
  {
    super(copy.getAbsolutePath());
  }

  public String getParent()
  {
    // A UNC share root (\\server\share) has no parent
    if (getAbsolutePath().startsWith("\\\\"))
    {
      String absPath = getAbsolutePath();
      // The share root has exactly one backslash after the leading pair. For "\\srv\share", the
      // search from index 2 and lastIndexOf both find index 5, so the result is null.
      // "\\srv\share\d" and "\\srv" (where -1 differs from 1) go to File.
      if (absPath.indexOf("\\", 2) == absPath.lastIndexOf("\\"))
        return null;
    }
    return super.getParent();
  }

  public File getParentFile()
  {
    // A UNC share root (\\server\share) has no parent
    if (getAbsolutePath().startsWith("\\\\"))
    {
      String absPath = getAbsolutePath();
      if (absPath.indexOf("\\", 2) == absPath.lastIndexOf("\\"))
        return null;
    }
    File parent = super.getParentFile();
    if (parent == null)
      return null;

    return new NChooserFile(parent);
  }
}
