package com.novell.admin.bm.snapins.dialaccesssystem.util;

import java.io.File;
import java.util.Vector;

import javax.swing.filechooser.FileFilter;

/**
 * Shows folders and the files whose extension is one of those added (compared without case) in
 * a file chooser, under the description set.
 */
public class ExtensionFileFilter extends FileFilter
{
   private Vector extensions = new Vector();
   private String description;

   public void addExtension(String extension)
   {
      extensions.addElement(extension.toLowerCase());
   }

   public void setDescription(String description)
   {
      this.description = description;
   }

   public String getDescription()
   {
      return description;
   }

   public boolean accept(File f)
   {
      if (f.isDirectory())
         return true;
      String name = f.getName();
      int dot = name.lastIndexOf('.');
      return dot >= 0 && extensions.contains(name.substring(dot + 1).toLowerCase());
   }
}
