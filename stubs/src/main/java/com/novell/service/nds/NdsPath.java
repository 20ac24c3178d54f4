// Stand-in for the directory client library's value class com.novell.service.nds.NdsPath, not in
// the project: an immutable value of directory syntax 15.
package com.novell.service.nds;

public class NdsPath extends NdsValue
{
   private final long nameSpaceType;
   private final String volumeName;
   private final String path;

   public NdsPath(long nameSpaceType, String volumeName, String path)
   {
      super(15);
      this.nameSpaceType = nameSpaceType;
      this.volumeName = volumeName;
      this.path = path;
   }

   public long getNameSpaceType()
   {
      return nameSpaceType;
   }

   public String getVolumeName()
   {
      return volumeName;
   }

   public String getPath()
   {
      return path;
   }

   protected Object[] parts()
   {
      return new Object[] { Long.valueOf(nameSpaceType), volumeName, path };
   }
}
