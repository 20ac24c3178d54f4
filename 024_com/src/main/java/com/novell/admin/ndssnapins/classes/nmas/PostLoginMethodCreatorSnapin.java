package com.novell.admin.ndssnapins.classes.nmas;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.ImageLoader;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.snapins.creator.ExternalCreatorSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NWizard;
import com.novell.security.japi.nds.CopyEngine;
import com.novell.security.japi.nds.ExtendSchema;
import com.novell.security.japi.nds.StreamAttributeFactory;
import com.novell.security.japi.nmas.LoginMethodModel;
import com.novell.security.japi.nmas.NMASDSUtil;
import com.novell.security.japi.nmas.NMASUtil;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Vector;

public final class PostLoginMethodCreatorSnapin
                      implements ExternalCreatorSnapin, LoginMethodCreatorInterface
{
   private static final boolean debug = false;

   private Shell shell;
   private ObjectEntry parentOE;

   private LoginMethodModel dataModel;

   private NDSNamespace ns;

   private static final String module = "PostLoginMethodCreatorSnapin";

   private final int NAMESPACE_EXCEPTION = 0;
   private final int COMPONENT_CREATION_EXCEPTION = 1;

   /**
    * Returns true only when the object was written to the directory. Schema extension, snapin
    * copy, description and support file outcomes go into the data model as 1 (done) or -1
    * (failed), not into the return value.
    */
   private boolean CreateLoginMethodObject(String cn)
   {
      boolean successful = false;

      String extendSchemaMessage = "";
      boolean extendSchemaSuccess = false;

      // Extend Schema if specified ...
      String schemaFile = dataModel.getSchemaFile();
      // This runs before the attribute definitions are looked up below, so definitions added by
      // the schema file can be found there. A failed extension is recorded but does not stop the
      // object being created.
      if ( (schemaFile != null) && (schemaFile.length() > 0) )
      {
         String[] schemaFiles = new String[1];
         schemaFiles[0] = schemaFile;

         try
         {
            extendSchemaSuccess = ExtendSchema.extendSchema(ns, parentOE, schemaFiles);
         }
         catch (SPIException spiex)
         {
            NSPIExceptionMsgBox spiExBox =
             new NSPIExceptionMsgBox(shell, spiex, nmas.getString("EXTEND_SCHEMA_SPI_EXCEPTION_MSG"));
            spiExBox.show();
         }
         // After an SPIException, extendSchemaSuccess is still false, so -1 is recorded once the
         // message box is shown.
         if (extendSchemaSuccess == true)
         {
            dataModel.setSchemaExtensionStatus(1);
         }
         else
         {
            dataModel.setSchemaExtensionStatus(-1);
         }
      } // end if (schemaFile != null ...

      // Install Administrator snapins specified ...
      String configDirectory = null;
      String configFilesLocation = null;
      boolean configFilesFound = false;
      boolean consoleOneFilesFound = false;

      configDirectory = dataModel.getConfigDirectory();

      // Files for the ConsoleOne sub-directory ...
      configFilesLocation = new StringBuffer().append(configDirectory).append("\\ConsoleOne").toString();

      File f = new File(configFilesLocation);
      if ( (f.exists()) && (f.canRead()) && (f.isDirectory()) )
      {
         consoleOneFilesFound = true;
         configFilesFound = true;
      }
      // The snapins sub-directory is checked only when the ConsoleOne one is missing, unreadable
      // or not a directory. When both exist, only ConsoleOne is copied.
      if (consoleOneFilesFound == false)
      {
         // Otherwise files for the snapins sub-directory ...
         configFilesLocation = new StringBuffer().append(configDirectory).append("\\snapins").toString();

         File snapinsDir = new File(configFilesLocation);
         if ( (snapinsDir.exists()) && (snapinsDir.canRead()) && (snapinsDir.isDirectory()) )
         {
            configFilesFound = true;
         }
      }

      // Nothing is copied, and the copy status is left as the model holds it, unless one of the
      // two directories was found.
      if ( (configFilesFound == true) && (configFilesLocation != null) )
      {
         String sourceDirectory = configFilesLocation;
         String destinationDirectory = System.getProperties().getProperty("consoleone.app.dir");
         // keep the path only up to and including the "1.2" directory
         int pos = destinationDirectory.lastIndexOf("1.2");
         if (pos != -1)
         {
            destinationDirectory = destinationDirectory.substring(0,pos+3);
         }

         try
         {
            CopyEngine.copyDirectory(sourceDirectory, destinationDirectory, true, true);
            dataModel.setSnapinCopyStatus(1);
         }
         catch (FileNotFoundException fnfe)
         {
            // Just record a failure to copy ...
            dataModel.setSnapinCopyStatus(-1);
         }
         catch (IOException ioe)
         {
            // Just record a failure to copy ...
            dataModel.setSnapinCopyStatus(-1);
         }
      }

      // Next build up array of NSAttributes data must exist ...
      Vector attributeVector = new Vector(10);
      try
      {
         // ************************************************
         // ****  First get relevant attribute defs here ***
         // ************************************************

         // "cn" attribute. Case-ignore string ...
         NDSAttributeDefinition nds_cn_attributeDefinition = (NDSAttributeDefinition)
          ns.getAttributeDefinition(parentOE, "CN");

         // "sasMethodVendor" attribute. Case-ignore string ...
         NDSAttributeDefinition nds_sasMethodVendor_attributeDefinition = (NDSAttributeDefinition)
          ns.getAttributeDefinition(parentOE, "SAS:Method Vendor");

         // "sasDescription" attribute. Case-ignore string ...
         NDSAttributeDefinition nds_sasDescription_attributeDefinition = (NDSAttributeDefinition)
          ns.getAttributeDefinition(parentOE, "Description");

         // "sasVendorSupport" attribute. Case-ignore string ...
         NDSAttributeDefinition nds_sasVendorSupport_attributeDefinition = (NDSAttributeDefinition)
          ns.getAttributeDefinition(parentOE, "SAS:Vendor Support");

         // "sasMethodGrade" attribute. Case-ignore string ...
         NDSAttributeDefinition nds_sasMethodGrade_attributeDefinition = (NDSAttributeDefinition)
          ns.getAttributeDefinition(parentOE, "SAS:Advisory Method Grade");

         // "sasMethodID" attribute. SYNTAX_OCTET_STRING ...
         NDSAttributeDefinition nds_sasMethodID_attributeDefinition = (NDSAttributeDefinition)
          ns.getAttributeDefinition(parentOE, "SAS:Method Identifier");

         // "sasUpdateLoginInfo" attribute. SYNTAX_INTEGER ...
         NDSAttributeDefinition nds_sasUpdateLoginInfo_attributeDefinition = (NDSAttributeDefinition)
          ns.getAttributeDefinition(parentOE, "SAS:Login Policy Update");

         // Next add the method data ...
         // Login Client Method (WINNT) attribute. SYNTAX_STREAM ...
         NDSAttributeDefinition nds_sasLoginClientMethod_WINNT_attributeDefinition = (NDSAttributeDefinition)
          ns.getAttributeDefinition(parentOE, "SAS:Login Client Method WINNT");

         // Login Server Method (WINNT) attribute. SYNTAX_STREAM ...
         NDSAttributeDefinition nds_sasLoginServerMethod_WINNT_attributeDefinition = (NDSAttributeDefinition)
          ns.getAttributeDefinition(parentOE, "SAS:Login Server Method WINNT");

         // Login Client Method (NetWare) attribute. SYNTAX_STREAM ...
         NDSAttributeDefinition nds_sasLoginClientMethod_NetWare_attributeDefinition =
          (NDSAttributeDefinition) ns.getAttributeDefinition(parentOE, "SAS:Login Client Method NetWare");

         // Login Server Method (NetWare) attribute. SYNTAX_STREAM ...
         NDSAttributeDefinition nds_sasLoginServerMethod_NetWare_attributeDefinition =
          (NDSAttributeDefinition) ns.getAttributeDefinition(parentOE, "SAS:Login Server Method NetWare");

         // Login Client Method (Solaris) attribute. SYNTAX_STREAM ...
         NDSAttributeDefinition nds_sasLoginClientMethod_Solaris_attributeDefinition =
          (NDSAttributeDefinition) ns.getAttributeDefinition(parentOE, "sasLoginClientMethodSolaris");

         // Login Server Method (Solaris) attribute. SYNTAX_STREAM ...
         NDSAttributeDefinition nds_sasLoginServerMethod_Solaris_attributeDefinition =
          (NDSAttributeDefinition) ns.getAttributeDefinition(parentOE, "sasLoginServerMethodSolaris");

         // Login Client Method (Linux) attribute. SYNTAX_STREAM ...
         NDSAttributeDefinition nds_sasLoginClientMethod_Linux_attributeDefinition =
          (NDSAttributeDefinition) ns.getAttributeDefinition(parentOE, "sasLoginClientMethodLinux");

         // Login Server Method (Linux) attribute. SYNTAX_STREAM ...
         NDSAttributeDefinition nds_sasLoginServerMethod_Linux_attributeDefinition =
          (NDSAttributeDefinition) ns.getAttributeDefinition(parentOE, "sasLoginServerMethodLinux");

         // ************************************************
         // ****  Next get data values                   ***
         // ****  This data came from earlier dlg's      ***
         // ************************************************

         ObjectAttribute nds_ObjectAttribute;

         // The cn ...
         nds_ObjectAttribute = new NDSObjectAttribute(nds_cn_attributeDefinition);

         // CN is always added, because the object name is required even when every optional value
         // is empty.
         nds_ObjectAttribute.addComponent(((Syntax) NDSSyntax.SYN_CI_STRING).createValueComponent(cn));
         attributeVector.addElement(nds_ObjectAttribute);

         // The sasMethodVendor attribute ...
         String value = dataModel.getMethodVendor();
         if ( (value != null) && (value.length() > 0) )
         {
            nds_ObjectAttribute = new NDSObjectAttribute(nds_sasMethodVendor_attributeDefinition);

            // Add the single value to the attribute component ...
            nds_ObjectAttribute.addComponent(((Syntax) NDSSyntax.SYN_CI_STRING).createValueComponent(value));

            attributeVector.addElement(nds_ObjectAttribute);
         }

         // The sasDescription attribute ... read in contents to method
         value = dataModel.getDescriptionFile();
         if ( (value != null) && (value.length() > 0) )
         {
            try
            {
               value = NMASUtil.readSupportFile(value, false);

               nds_ObjectAttribute = new NDSObjectAttribute(nds_sasDescription_attributeDefinition);

               // Add the single value to the attribute component ...
               nds_ObjectAttribute.addComponent(((Syntax) NDSSyntax.SYN_CI_STRING).createValueComponent(value));

               attributeVector.addElement(nds_ObjectAttribute);

               dataModel.setDescriptionStatus(1);
            }
            catch (FileNotFoundException fnfe)
            {
               dataModel.setDescriptionStatus(-1);

            }
            catch (IOException ioe)
            {
               dataModel.setDescriptionStatus(-1);
            }
         }
         value = dataModel.getSupportFile();
         if ( (value != null) && (value.length() > 0) )
         {
            try
            {
               value = NMASUtil.readSupportFile(value, true);

               nds_ObjectAttribute = new NDSObjectAttribute(nds_sasVendorSupport_attributeDefinition);

               // Add the single value to the attribute component ...
               nds_ObjectAttribute.addComponent(((Syntax) NDSSyntax.SYN_CI_STRING).createValueComponent(value));

               attributeVector.addElement(nds_ObjectAttribute);

               dataModel.setSupportStatus(1);
            }
            catch (FileNotFoundException fnfe)
            {
               dataModel.setSupportStatus(-1);

            }
            catch (IOException ioe)
            {
               dataModel.setSupportStatus(-1);
            }
         }

         // The sasMethodGrade attribute ...
         value = dataModel.getMethodGrade();
         if ( (value != null) && (value.length() > 0) )
         {
            nds_ObjectAttribute = new NDSObjectAttribute(nds_sasMethodGrade_attributeDefinition);

            // Add the single value to the attribute component ...
            nds_ObjectAttribute.addComponent(((Syntax) NDSSyntax.SYN_CI_STRING).createValueComponent(value));

            attributeVector.addElement(nds_ObjectAttribute);
         }

         // The sasMethodID attribute ...
         byte[] oid = dataModel.getMethodIdEncoded();
         // Both null and empty encoded IDs leave the attribute out.
         if ( (oid != null) && (oid.length > 0) )
         {
            nds_ObjectAttribute = new NDSObjectAttribute(nds_sasMethodID_attributeDefinition);

            nds_ObjectAttribute.addComponent(((Syntax) NDSSyntax.SYN_OCTET_STRING).createValueComponent(oid));

            attributeVector.addElement(nds_ObjectAttribute);
         }

         // The sasUpdateLoginInfo attribute always starts at 0 ...
         Integer value2 = new Integer(0);
      
         // Unlike the optional values, this attribute is always written, with 0.
         nds_ObjectAttribute = new NDSObjectAttribute(nds_sasUpdateLoginInfo_attributeDefinition);
         nds_ObjectAttribute.addComponent(((Syntax) NDSSyntax.SYN_INTEGER).createValueComponent(value2));
         attributeVector.addElement(nds_ObjectAttribute);

         // The Login Client Method (WINNT) attribute stream ...
         byte[] method = dataModel.getLoginClientMethodWINNT();
         // Only null skips a stream attribute. An empty array is still written, unlike the method
         // ID, which also needs a length above zero. The status is set only when the attribute is
         // added, so each platform left out keeps the model's earlier status.
         if ( method != null )
         {
            nds_ObjectAttribute = new NDSObjectAttribute(nds_sasLoginClientMethod_WINNT_attributeDefinition);

            StreamAttributeFactory factory = new StreamAttributeFactory(method);
            nds_ObjectAttribute.addComponent(((Syntax) NDSSyntax.SYN_STREAM).createValueComponent(factory));
            attributeVector.addElement(nds_ObjectAttribute);

            dataModel.setLcmWINNTStatus(1);
         }

         // The Login Server Method (WINNT) attribute stream ...
         method = dataModel.getLoginServerMethodWINNT();
         if ( method != null )
         {
            nds_ObjectAttribute = new NDSObjectAttribute(nds_sasLoginServerMethod_WINNT_attributeDefinition);

            StreamAttributeFactory factory = new StreamAttributeFactory(method);
            nds_ObjectAttribute.addComponent(((Syntax) NDSSyntax.SYN_STREAM).createValueComponent(factory));
            attributeVector.addElement(nds_ObjectAttribute);

            dataModel.setLsmWINNTStatus(1);
         }

         // The Login Client Method (NetWare) attribute stream ...
         method = dataModel.getLoginClientMethodNetWare();
         if ( method != null )
         {
            nds_ObjectAttribute = new NDSObjectAttribute(nds_sasLoginClientMethod_NetWare_attributeDefinition);

            StreamAttributeFactory factory = new StreamAttributeFactory(method);
            nds_ObjectAttribute.addComponent(((Syntax) NDSSyntax.SYN_STREAM).createValueComponent(factory));
            attributeVector.addElement(nds_ObjectAttribute);

            dataModel.setLcmNetWareStatus(1);
         }

         // The Login Server Method (NetWare) attribute stream ...
         method = dataModel.getLoginServerMethodNetWare();
         if ( method != null )
         {
            nds_ObjectAttribute = new NDSObjectAttribute(nds_sasLoginServerMethod_NetWare_attributeDefinition);

            StreamAttributeFactory factory = new StreamAttributeFactory(method);
            nds_ObjectAttribute.addComponent(((Syntax) NDSSyntax.SYN_STREAM).createValueComponent(factory));
            attributeVector.addElement(nds_ObjectAttribute);

            dataModel.setLsmNetWareStatus(1);
         }

         // The Login Client Method (Solaris) attribute stream ...
         method = dataModel.getLoginClientMethodSolaris();
         if ( method != null )
         {
            nds_ObjectAttribute = new NDSObjectAttribute(nds_sasLoginClientMethod_Solaris_attributeDefinition);

            StreamAttributeFactory factory = new StreamAttributeFactory(method);
            nds_ObjectAttribute.addComponent(((Syntax) NDSSyntax.SYN_STREAM).createValueComponent(factory));
            attributeVector.addElement(nds_ObjectAttribute);

            dataModel.setLcmSolarisStatus(1);
         }

         // The Login Server Method (Solaris) attribute stream ...
         method = dataModel.getLoginServerMethodSolaris();
         if ( method != null )
         {
            nds_ObjectAttribute = new NDSObjectAttribute(nds_sasLoginServerMethod_Solaris_attributeDefinition);

            StreamAttributeFactory factory = new StreamAttributeFactory(method);
            nds_ObjectAttribute.addComponent(((Syntax) NDSSyntax.SYN_STREAM).createValueComponent(factory));
            attributeVector.addElement(nds_ObjectAttribute);

            dataModel.setLsmSolarisStatus(1);
         }

         // The Login Client Method (Linux) attribute stream ...
         method = dataModel.getLoginClientMethodLinux();
         if ( method != null )
         {
            nds_ObjectAttribute = new NDSObjectAttribute(nds_sasLoginClientMethod_Linux_attributeDefinition);

            StreamAttributeFactory factory = new StreamAttributeFactory(method);
            nds_ObjectAttribute.addComponent(((Syntax) NDSSyntax.SYN_STREAM).createValueComponent(factory));
            attributeVector.addElement(nds_ObjectAttribute);

            dataModel.setLcmLinuxStatus(1);
         }

         // The Login Server Method (Linux) attribute stream ...
         method = dataModel.getLoginServerMethodLinux();
         if ( method != null )
         {
            nds_ObjectAttribute = new NDSObjectAttribute(nds_sasLoginServerMethod_Linux_attributeDefinition);

            StreamAttributeFactory factory = new StreamAttributeFactory(method);
            nds_ObjectAttribute.addComponent(((Syntax) NDSSyntax.SYN_STREAM).createValueComponent(factory));
            attributeVector.addElement(nds_ObjectAttribute);

            dataModel.setLsmLinuxStatus(1);
         }

         // The new entry is of class sasPostLoginMethod, placed under the container chosen in
         // initSnapin.
         ObjectEntry objectEntry =
          ns.createObjectEntry(parentOE, cn, "sasPostLoginMethod");

         // Now create this NSObject prototype from the collected attributes ...
         NSObject object = ns.createNSObject(objectEntry, attributeVector);

         ns.create(object); // write to directory
         // The counter is bumped on the parent of the new entry, and only after ns.create()
         // returned. If creation throws, the counter is left alone.
         NMASDSUtil.incrementLoginPolicyUpdateCounter(shell, objectEntry.getParent());
         shell.refreshCurrentView();

         successful = true;
      }
      catch (SPIException e)
      {
         NSPIExceptionMsgBox spiExBox =
          new NSPIExceptionMsgBox(shell, e, nmas.getString("OBJECT_CREATE_SPI_EXCEPTION_MSG"));
         spiExBox.show();
      }
      catch (NamespaceException nse)
      {
         // A NamespaceException is rethrown as AdminError with code 0. It leaves execute() too, so
         // the summary dialog is never shown.
         throw new AdminError(NAMESPACE_EXCEPTION, this.getClass().getName());
      }
      catch (ComponentCreationException cce)
      {
         // A ComponentCreationException is rethrown as AdminError with code 1, with the same
         // effect on execute().
         throw new AdminError(COMPONENT_CREATION_EXCEPTION, this.getClass().getName());
      }
      catch (SnapinVetoException sv)
      {
      // Another snapin may veto the creation while the object is written to the
      // directory. Show the veto message instead of letting the exception escape.
         NMsgBox msgBox = new NMsgBox(shell.getShellFrame(),
                                      nmas.getString("OBJECT_CREATE_VETOED_EXCETPION_MSG"),
                                      sv.getMessage(),
                                      1);
         msgBox.show();
      }
      return (successful);
   } // private boolean CreateLoginMethodObject(String cn)


   /**
    * Checks the grade portions of the application configuration file.
    *
    * @param grade String representing the grade of this login method.
    *
    * @return boolean denoting if the grade was acceptable.
   */
   public boolean checkGrade(String grade)
   {
      // The match ignores case, so "POST LOGIN" is accepted too. grade must not be null.
      boolean successful = grade.equalsIgnoreCase("Post login");
      if (successful == false)
      {
         String errorMessage = nmas.getString("ILLEGAL_POST_LOGIN_METHOD_TYPE");

         // ******************************************************
         // ** Show the error in a message box ...              **
         // ******************************************************
         NMsgBox msgBox = new NMsgBox(
            shell.getShellFrame(),
            nmas.getString("CONFIG_FILE_ERROR_TITLE"),
            errorMessage,
            3);
         msgBox.show();
      }

      return (successful);
   } // checkGrade


   /**
    * Execute method for the screen.  This is the main kick off method for the
    * CreatorExtension.  This will display the wizard, and if it completes
    * sucessfully, will attempt to actually create the object.
    */
   public void execute()
   {

      // This relies on initSnapin having returned true, so parentOE is non-null and a post login
      // method container.
      ns = (NDSNamespace) parentOE.getObjectType().getNamespace();

      // A new model is made on each run, so statuses from an earlier run never reach this summary.
      dataModel = new LoginMethodModel();

      int successNumber = 0;
      int pageNumber = 0;

      // ******************************************************
      // ** Create the Wizard pages ...                      **
      // ******************************************************

      ImageLoader imageLoader;
      imageLoader   = new ImageLoader("/com/novell/admin/ndssnapins/nmas/images/");
      Image smallNMASImage = imageLoader.get("NMASWiz.gif");

      // The second constructor parameter is the title of the wizard dialog
      NWizard wizard =
         new NWizard(shell.getShellFrame(), nmas.getString("CREATE_POST_LOGIN_METHOD_TITLE"),
         smallNMASImage, true);

      LoginMethodFileWiz fileWiz     = new LoginMethodFileWiz(wizard, shell, dataModel, (LoginMethodCreatorInterface)this);
      LoginMethodLicenseWiz licenseWiz = new LoginMethodLicenseWiz(wizard, shell, dataModel);
      LoginMethodNameWiz nameWiz    = new LoginMethodNameWiz(wizard, shell, dataModel, ns, parentOE);
      LoginMethodMethodWiz methodWiz   = new LoginMethodMethodWiz(wizard, shell, dataModel);

      // ******************************************************
      // ** Add the Wizard pages to the wizard ...           **
      // ******************************************************
      pageNumber++;
      wizard.addPage(fileWiz);

      pageNumber++;
      wizard.addPage(licenseWiz);

      pageNumber++;
      wizard.addPage(nameWiz);     // the method name page

      // At this point pageNumber is 3, the count of pages added so far, ending with the name page.
      // Reordering the addPage calls changes the value the file page gets.
      fileWiz.setNamePage(pageNumber); // tell the file page which page is the name page
      pageNumber++;
      wizard.addPage(methodWiz);

      // ******************************************************
      // ** Launch the wizard ...                            **
      // ******************************************************
      int done = wizard.launch();
      boolean successful = false; // if all goes well make it so
      // Only a launch result of 0 leads to creation. Any other result, such as closing or
      // cancelling the wizard, ends execute() with nothing written.
      if (done == 0)
      {
         successful = true;
      }

      // Resolve issue if x or Cancel button is pressed ...
      if (successful == true)
      {
         String methodName = dataModel.getMethodName();
         String methodDescription = "";
         String methodClassesSupported = "";

         // The summary gets 2 when the object was created and -1 otherwise.
         int statusValue = -1;

         boolean loginMethodStatus = CreateLoginMethodObject(methodName);
         if (loginMethodStatus == true)
         {
            statusValue = 2;
         }


         // ******************************************************
         // ** Show summary results in a Dialog ...             **
         // ******************************************************
         String title = nmas.getString("CREATE_SUMMARY_DIALOG_TITLE");
         boolean smartPath = false;
         int updateNDSStatus = successNumber;

         LoginMethodSummaryDlg d = new LoginMethodSummaryDlg(shell, title, dataModel,
                                                             statusValue, smartPath, updateNDSStatus);
         d.setSize(new Dimension(640,480));
         d.launch();

         // Remind Administrator to reload their snapins if necessary ...
         if (dataModel.getSnapinCopyStatus() == 1)
         {
            String reloadMessage =
             new MessageFormat(nmas.getString("RELOAD_CONSOLEONE_MSG")).format(new Object[]{methodName});
            NMsgBox msgBox = new NMsgBox(shell.getShellFrame(),
                                         nmas.getString("RELOAD_CONSOLEONE_TITLE"),
                                         reloadMessage,
                                         1);
            msgBox.show();
         }
      }

      return;
   } // public void execute()


   /**
    * getSnapinDescription - required by the snapin interface
    */
   public String getSnapinDescription()
   {
      return nmas.getString("POST_LOGIN_METHOD_OBJECT_SNAPIN_CREATOR_DESCRIPTION");
   }

   /**
    * getSnapinName - required by the snapin interface
    */
   public String getSnapinName()
   {
      return nmas.getString("LOGIN_METHOD_OBJECT_SNAPIN_NAME");
   }

   /**
    * initSnapin - required by the snapin interface
    */
   public boolean initSnapin(InitSnapinInfo info)
   {
      shell = info.getShell();

      // The first selected entry in the view wins. The tree selection is used only when the view
      // has no selection.
      ObjectEntryCollection oec = shell.getCurrentSelections();
      if (oec.hasNoElements())
      {
         // nothing selected in the view, use the tree selection
         parentOE = shell.getTreeSelection();
      }
      else
      {
         // use the first selected entry
         parentOE = oec.getFirstElement();
      }

      // This is null when nothing is selected in either place, and then the snapin declines.
      if (parentOE == null)
      {
         return false;
      }

      // Only a post login method container may hold the new object.
      boolean successful = parentOE.getObjectType().getName().equals("sasPostLoginMethodContainer");
      if (successful == false)
      {
         return false;
      }
      return true;
   } // public boolean initSnapin(InitSnapinInfo info)

   /**
    * shutdownSnapin - required by the snapin interface
    */
   public void shutdownSnapin()
   {
   }

} // public final class PostLoginMethodCreatorSnapin implements ExternalCreatorSnapin
