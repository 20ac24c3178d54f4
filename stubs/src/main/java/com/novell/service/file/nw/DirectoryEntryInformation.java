// Stand-in for the file system client library's com.novell.service.file.nw.DirectoryEntryInformation,
// not in the project: the entry information value (attribute bits) given when a directory is made.
package com.novell.service.file.nw;

public class DirectoryEntryInformation
{
   private int attributes;

   public void setAttributes(int attributes)
   {
      this.attributes = attributes;
   }

   public int getAttributes()
   {
      return attributes;
   }
}
