package com.novell.application.zenworks.ted.event;

import com.novell.application.zenworks.event.ZenEvent;

import java.io.File;

/** Event to clean up a distribution's version directory.
 */
public final class CleanUpDistributionEvent implements ZenEvent
{
  /** The directory structure to cleanup.
   */
   private File versionDir;


   /** Constructor with all values.
    * 
    * @param versionDir the version directory, or a file inside it
    */
   public CleanUpDistributionEvent(File versionDir)
   {
      // A path that is not an existing directory (a file, or something missing) is replaced by its
      // parent, which can be null.
      if(versionDir.isDirectory())
         this.versionDir = versionDir;
      else
         this.versionDir = versionDir.getParentFile();
   }

   /** Gets the version directory.
    * 
    * @return the version directory
    */
   public File getVersionDirectory()
   {
      return versionDir;
   }
}
