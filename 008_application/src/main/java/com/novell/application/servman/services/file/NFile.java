/*
 * Extends java.io.File so that path separators are normalised when an instance is built, with
 * NetWare-specific behaviour added through the native Services calls. When the OS check passes, a
 * failed plain delete is retried after clearing the entry's attributes, and the attributes and
 * last-modified stamp can be written or read. Native failures, an unsupported OS and security
 * errors are all reported as NFileException with ids 3, 1 and 2. delete() and delTree() turn those
 * back into the usual boolean File results.
 */
package com.novell.application.servman.services.file;

import com.novell.application.servman.services.SystemOS;
import com.novell.application.servman.services.nativemodule.ChangeDirectoryEntryInfo;
import com.novell.application.servman.services.nativemodule.Services;
import com.novell.application.servman.services.nativemodule.ServicesException;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class NFile extends File
{
   /**
    * Single-bit flags that can be OR-ed together into the int given to setAttributes.
    */
   public static final int A_NORMAL              = 0x00000000;
   public static final int A_READ_ONLY           = 0x00000001;
   public static final int A_HIDDEN              = 0x00000002;
   public static final int A_SYSTEM              = 0x00000004;
   public static final int A_EXECUTE_ONLY        = 0x00000008;
   public static final int A_DIRECTORY           = 0x00000010;
   public static final int A_NEEDS_ARCHIVED      = 0x00000020;
   public static final int A_SHAREABLE           = 0x00000080;
   public static final int A_DONT_SUBALLOCATE    = 0x00000800;
   public static final int A_TRANSACTIONAL       = 0x00001000;
   public static final int A_INDEXED             = 0x00002000;
   public static final int A_READ_AUDIT          = 0x00004000;
   public static final int A_WRITE_AUDIT         = 0x00008000;
   public static final int A_IMMEDIATE_PURGE     = 0x00010000;
   public static final int A_RENAME_INHIBIT      = 0x00020000;
   public static final int A_DELETE_INHIBIT      = 0x00040000;
   public static final int A_COPY_INHIBIT        = 0x00080000;
   public static final int A_FILE_MIGRATED       = 0x00400000;
   public static final int A_DONT_MIGRATE        = 0x00800000;
   public static final int A_IMMEDIATE_COMPRESS  = 0x02000000;
   public static final int A_FILE_COMPRESSED     = 0x04000000;
   public static final int A_DONT_COMPRESS       = 0x08000000;
   public static final int A_CANT_COMPRESS       = 0x20000000;

   public NFile(File parent,
                String parentName)
   {
      // Only the parent path is normalised, and the child name is appended unchanged.
      super(fixupFilePathRetFile(parent.getPath()), parentName);
   }

   public NFile(String dirName)
   {
      super(fixupFilePath(dirName));
   }


   public NFile(String parent, String child)
   {
      super(fixupFilePath(parent), child);
   }

   /**
    * Of the failure ids, only id 2 escapes as an exception. With ids 1 and 3, res stays false, so
    * the caller sees an ordinary failed delete.
    */
   public boolean delete()
      throws SecurityException
   {
      int errorId = 0;
      boolean res = false;
      try
      {
         res = delFile();
      }
      catch (NFileException nfe)
      {
         errorId = nfe.m_id;
         // id 2: security failure
         if (errorId == 2)
            throw new SecurityException(nfe.getMessage());
      }
      return res;
   }

   public boolean delFile()
      throws NFileException
   {
      boolean res = false;
      try
      {
         // The native path is used only when the plain delete fails. On an unsupported OS that
         // failure becomes id 1, not a false return.
         res = super.delete();
         if (!res)
         {
            ChangeDirectoryEntryInfo changeDirInfo = null;

            if (SystemOS.isSupportedOS() != true)
               throw new NFileException(1, 0, "Only supported on NetWare");

            // Clear all file attributes and retry the delete
            changeDirInfo = new ChangeDirectoryEntryInfo(2);
            // A full mask with a zero value clears every attribute bit, including inhibit and
            // read-only flags that could block the delete.
            changeDirInfo.SetFileAttributesMask(0xFFFFFFFF);
            changeDirInfo.SetFileAttributes(0);
            try
            {
               Services.ChangeDirectoryEntry(getPath(), changeDirInfo);
               // The retry result is returned as-is, so a second failure gives false without any
               // exception.
               res = super.delete();
            }
            catch (ServicesException de)
            {
               throw new NFileException(3, de.getErrorNum(), de.getMessage());
            }
         }
      }

      catch (SecurityException se)
      {
         // A security failure from super.delete becomes id 2, which delete() rethrows as a
         // SecurityException.
         throw new NFileException(2, 0, se.getMessage());
      }
      return res;
   }

   private static File fixupFilePathRetFile(String filePath)
   {
      filePath = fixupFilePath(filePath);
      return new File(filePath);
   }

   private static String fixupFilePath(String fileName)
   {
      String tmpName = fileName.replace('\\', File.separatorChar);
      tmpName = tmpName.replace('/', File.separatorChar);
      int osId = SystemOS.getOSID();
      int idx = 0;
      if (osId == 1 ||
          osId == 2 ||
          osId == 6)
      {
         // May not have a colon in path to fix.
         if ((idx = tmpName.indexOf(":")) >= 0)
         {
            // Don't do anything if pathname ends in a colon
            if (idx == tmpName.length() - 1)
               return tmpName;

            // Reading idx + 1 is in range here because a trailing colon already returned above.
            if (tmpName.charAt(idx + 1) != File.separatorChar)
               // add file separator after colon
               tmpName = tmpName.substring(0, idx + 1).concat(File.separator).concat(tmpName.substring(idx + 1));
            else
            {
               // strip a doubled separator after the colon
               if (idx + 2 < tmpName.length() && tmpName.charAt(idx + 2) == File.separatorChar)
               {
                  tmpName = tmpName.substring(0, idx + 2).concat(tmpName.substring(idx + 3));
               }
            }
         }
      }
      return tmpName;
   }

   public void setLastModifiedTime(long modifiedTime)
      throws NFileException
   {
      // Zero or negative times are ignored silently, without even the OS check.
      if (modifiedTime <= 0)
         return;
      if (!SystemOS.isSupportedOS())
         throw new NFileException(1, 0, "");
      else
      {
         ChangeDirectoryEntryInfo changeDirInfo = new ChangeDirectoryEntryInfo();
         // modify last updated date and time
         changeDirInfo.SetModifyBits(768);

         Date sDate = new Date(modifiedTime);
         // The fields come from the default time zone, so the stamp is local wall-clock time.
         // Calendar.MONTH is zero-based, hence the +1 below.
         Calendar cal = new GregorianCalendar();
         cal.setTime(sDate);

         changeDirInfo.SetLastUpdatedDate(cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DATE), cal.get(Calendar.YEAR));
         changeDirInfo.SetLastUpdatedTime(cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), cal.get(Calendar.SECOND));

         try
         {
            Services.ChangeDirectoryEntry(getPath(), changeDirInfo);
         }
         catch (ServicesException de)
         {
            throw new NFileException(3, de.getErrorNum(), de.getMessage());
         }
      }
   }

   public void setAttributes(int attr)
      throws NFileException
   {
      if (!SystemOS.isSupportedOS())
         throw new NFileException(1, 0, "");
      else
      {
         ChangeDirectoryEntryInfo changeDirInfo = new ChangeDirectoryEntryInfo();
         // modify file attributes
         changeDirInfo.SetModifyBits(2);
         changeDirInfo.SetFileAttributes(attr);
         // Because the mask covers every bit, attr replaces the whole attribute word, and any flag
         // not set in attr is cleared.
         changeDirInfo.SetFileAttributesMask(0xFFFFFFFF);

         try
         {
            Services.ChangeDirectoryEntry(getPath(), changeDirInfo);
         }
         catch (ServicesException de)
         {
            throw new NFileException(3, de.getErrorNum(), de.getMessage());
         }
      }
   }

   public int readAttributes()
      throws NFileException
   {
      if (!SystemOS.isSupportedOS())
         throw new NFileException(1, 0, "");
      else
         try
         {
            // The native attribute value is returned unchanged and can be tested against the A_
            // flags.
            return( Services.ReadAttributes(getPath()) );
         }
         catch (ServicesException de)
         {
            throw new NFileException(3, de.getErrorNum(), de.getMessage());
         }
   }

   /**
    * On the supported OS, a regular file is writable only if it can actually be opened read-write.
    * The handle is closed at once and nothing is written. Directories and other systems use
    * File.canWrite.
    */
   public boolean canWrite()
   {
      if (SystemOS.isSupportedOS())
      {
         NFile dirChk = new NFile(getAbsolutePath());
         if (isFile())
         {
            try
            {
               RandomAccessFile raf = new RandomAccessFile(dirChk, "rw");
               raf.close();
            }
            catch (IOException ioe) {return false;}
            return true;
         }
         else
            return super.canWrite();
      }
      return super.canWrite();
   }

   /**
    * Deletes depth-first, removing children before their directory. Child failures are ignored, so
    * the return value reflects only the final delete of this directory, which fails if any child
    * remained. The method returns false when this is not a directory or cannot be listed.
    */
   public boolean delTree()
   {
      if (isDirectory() != true)
         return false;

      String childList[] = list();
      if (childList == null)
         return false;
      for (int i = 0; i < childList.length; i++)
      {
         // Each child path goes through the NFile constructor, so it is normalised in the same way
         // as the root.
         String _file = getAbsolutePath() + File.separator + childList[i];
         NFile f1 = new NFile(_file);
         if (f1.isDirectory())
            f1.delTree();
         else
            f1.delete();
      }
      return delete();
   }
}
