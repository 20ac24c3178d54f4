/*
 * Runs the SPK conversion wizard and then acts on its outcome. If the wizard does not end
 * successfully but a conversion already ran, it deletes the converted files it wrote to disk. If
 * the wizard succeeds and the user left the add option on, it registers each converted file as a
 * package in the namespace of the given entry.
 */
package com.novell.application.servman.admin.ssp.classes.packagens;

import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;

import java.io.File;
import java.util.Vector;

public class CPKConverterHelper
{
   /**
    * Begin converting a previous SPK to a Version 3 SPK
    *
    * @param shell
    * @param oe ObjectEntry of the Service Mgr Package Entry
    */
   public static void convertExistingPackage(Shell shell, ObjectEntry oe)
   {
      // Without a shell there is no frame to parent the wizard, so both inputs are required before
      // anything is shown.
      if(shell == null || oe == null)
      {
         return;
      }
      Vector newFileList = null;

      ConvertSPKWizard wizard = new ConvertSPKWizard(shell);
      wizard.run();

      // isSuccessFul is true only when the wizard's launch returned 0, as recorded by run.
      if(wizard.isSuccessFul() == false)
      {
         if(wizard.finishedConversion() == true)
         {
            //delete the temp files used.
            newFileList = wizard.getNewFileList();
            if(newFileList == null)
               return;
            int numFiles = newFileList.size();
            String entry = null;
            File file = null;
            for(int i = 0; i < numFiles; ++i)
            {
               entry = (String) newFileList.elementAt(i);
               // An empty entry marks a file whose conversion failed, so there is no output file
               // to delete for it.
               if(!entry.equalsIgnoreCase(""))
               {
                  file = new File(entry);
                  if(file.exists())
                  {
                     file.delete();
                  }
               }
            }
         }
         return;
      }

      if(wizard.isGoingToAdd() == true)
      {
         // Packages are only added when the entry's namespace is an SSPNamespace; for any other
         // namespace nothing is added.
         NamespaceSnapin namespace = oe.getObjectType().getNamespace();
         if(namespace instanceof SSPNamespace)
         {
            SSPNamespace sspNamespace = (SSPNamespace) namespace;
            //get the list of converted files and add them to the namespace
            newFileList = wizard.getNewFileList();
            if(newFileList == null)
               return;
            int numFiles = newFileList.size();
            String entry = null;
            for(int i = 0; i < numFiles; ++i)
            {
               entry = (String) newFileList.elementAt(i);
               // Failed conversions leave an empty name in the list and are skipped, so only files
               // that were written get added.
               if(!entry.equalsIgnoreCase(""))
               {
                  sspNamespace.addExistingPackage(entry);
               }
            }
         }
      }
   }
}
