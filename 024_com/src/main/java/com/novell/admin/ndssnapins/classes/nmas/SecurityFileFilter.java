/*
 * Filters a Swing file chooser by file-name extension, comparing case-insensitively. The
 * constructor normalises the extensions once, accept() tests each file's extension against them,
 * and getDescription() builds the label shown in the chooser.
 */
package com.novell.admin.ndssnapins.classes.nmas;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public class SecurityFileFilter extends FileFilter
{
   private String filterDescription = null;
   private String[] filterExtension = null;

   /**
    * The extension array must hold at least one entry, because getDescription reads the first one
    * without a check.
    */
   public SecurityFileFilter(String[] extension,
                             String description)
   {
      filterDescription = description;
      filterExtension = new String[extension.length];
      for (int i = 0; i < extension.length; i++)
      {
         filterExtension[i] = extension[i].toLowerCase();
         // An extension may be given with its dot (".dll"); it is kept without, as getExtension gives it.
         if (filterExtension[i].startsWith("."))
            filterExtension[i] = filterExtension[i].substring(1);
      }
   }

   public boolean accept(File f)
   {
      String extension = null;

                            // Always show directories ...
      if ( (f != null) && (f.isDirectory()) )
         return true;

      for (int i = 0; i < filterExtension.length; i++)
      {
         extension = filterExtension[i];

         // A null file yields an empty extension, so it is accepted only if one of the configured
         // extensions is empty.
         if (extension.equals(getExtension(f)))
            return true;
      }

      return false;
   }

   public String getDescription()
   {
      // For example, "Methods" with "dll" and "so" gives "Methods  (*.dll, *.so)".
      String description = new String(filterDescription + "  (*." + filterExtension[0]);
      String extension = null;

      for (int i = 1; i < filterExtension.length; i++)
      {
         extension = filterExtension[i];

         description = description + ", *." + extension;
      }

      description = description + ")";

      return description;
   }

   private String getExtension(File f)
   {
      String fileName = "";
      String ext = "";

      if (f != null)
      {
         fileName = f.getName();

         int i = fileName.lastIndexOf('.');
         // A dot at index 0 (".profile") or at the end ("name.") gives no extension; "a.DLL" gives
         // "dll".
         if(i>0 && i<fileName.length()-1)
         {
            ext = fileName.substring(i+1).toLowerCase();
         }
      }

      return ext;
   }

} // end class SecurityFileFilter
