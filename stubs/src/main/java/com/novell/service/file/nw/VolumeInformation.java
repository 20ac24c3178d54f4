// Stand-in for the file system client library's com.novell.service.file.nw.VolumeInformation, not
// in the project: what a volume context reports about its volume.
package com.novell.service.file.nw;

public class VolumeInformation
{
   private final String directoryServicesName;

   public VolumeInformation(String directoryServicesName)
   {
      this.directoryServicesName = directoryServicesName;
   }

   /** The directory name of the volume's object. */
   public String getDirectoryServicesName()
   {
      return directoryServicesName;
   }
}
