package com.novell.application.servman.admin.ssp.classes.packagens;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NWizard;

import java.awt.Dimension;
import java.util.Vector;

/**
 * Wizard for converting previous SPKs to Version 3 SPKs
 *
 */
public class ConvertSPKWizard extends NWizard
{
   //constructor
   /**
    * constructor
    *
    * @param s
    */
   public ConvertSPKWizard (Shell s)
   {
      // s must not be null, because its frame is read before anything else.
      super(s.getShellFrame(),
            Res2.getString("CONVERT_PACKAGE_WIZARD_TITLE" ),
            uicommon.getCachedImage("PackageWizard.gif"), true);

      // shell is static, so every new wizard replaces the value seen by all instances.
      shell = s;

      setWizardPageSize(new Dimension(400,350));
   }

   //methods
   /**
    * Create and add the wizard pages.
    *
    */
   private void createWizard()
   {
      //instantiate the wizard pages
      fileListPage = new FileListPage(this, shell, SSP_CREATE_INTRO_HELP);
      convertPage = new ConvertPage(this, shell, SSP_CREATE_HELP);

      // add the wizard pages
      addPage(fileListPage);
      // The file list page comes before the convert page, because the convert page reads its lists
      // from fileListPage.
      addPage(convertPage);
   }

   public boolean isSuccessFul()
   {
      return isSuccess;
   }

   public boolean finishedConversion()
   {
      // Only valid after run(), because the pages are created there.
      return fileListPage.finishedConversion();
   }

   public void run()
   {
      createWizard();
      int selection = launch();
      // Only a launch() result of 0 counts as success. Every other value is treated as failure by
      // the caller.
      isSuccess = (selection == 0);
   }

   /**
    * Allow subcomponents to enable and disable the next button.
    *
    * @param on
    */
   public void enableNextButton(boolean on)
   {
      // nextButton is inherited from NWizard.
      nextButton.setEnabled(on);
   }

   /**
    * @return Vector of previous SPKs
    */
   public Vector getOldFileList()
   {
      return fileListPage.getOldFileList();
   }

   /**
    * @return Vector of new SPKs
    */
   public Vector getNewFileList()
   {
      return fileListPage.getNewFileList();
   }

   public boolean isGoingToAdd()
   {
      return convertPage.isGoingToAdd();
   }

   //data members
   private boolean isSuccess = false;
   private FileListPage fileListPage;
   private ConvertPage convertPage;
   private static Shell shell = null;
   private final String SSP_CREATE_INTRO_HELP = "sspcreateintroduction";
   private final String SSP_CREATE_HELP = "sspcreatesaveas";

}
