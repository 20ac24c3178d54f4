package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.InputStreamFactory;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.nal.common.lib.NalFileChooser;
import com.novell.application.zenworks.nal.common.lib.ZenApp;
import com.novell.application.zenworks.nal.common.lib.aot.AotConversionFuncs;
import com.novell.application.zenworks.nal.common.lib.iconHandler.IconFile;
import com.novell.application.zenworks.nal.common.lib.iconHandler.ImageConverter;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * This wizard page allows the user to enter the display name for the Application object.
 * The user can either type in, or browse to, the source executable.  The user can also
 * specify whether they wish to modify the details of the object immediately.
 */
public class CreateAppObjPage2
   extends NWizardPage
   implements ActionListener, KeyListener, ItemListener
{
	/**
	 * Private member variables for ApplicationSnapin functionality
	 */
	private Shell shell;
	private Frame parentFrame;
	private ApplicationObjectModel appObjModel;
	private ObjectEntry oe;
	/**
	 * Codes passed to AdminError when finish() fails with a namespace or component creation error.
	 */
	private final static int COMPONENT_CREATION_EXCEPTION = 1;
	private final static int NAMESPACE_EXCEPTION = 2;

   /**
    * A String constant storing the class name of an Application object.
    */
   private final static String CLASS_NAME_APP_APPLICATION = "App:Application";

   /**
    * Name of the 'Object Class' attribute.
    */
   private final static String ATTR_NAME_OBJECT_CLASS = "Object Class";

   /**
    * Name of the 'App:Caption' attribute.
    */
   private final static String ATTR_NAME_APP_CAPTION = "App:Caption";

   /**
    * Name of the 'App:Path' attribute.
    */
   private final static String ATTR_NAME_APP_PATH = "App:Path";

   /**
    * Name of the 'CN' attribute.
    */
   private final static String ATTR_NAME_CN = "CN";

   // private data members
   private JButton browserJB;
   private NTextField objectNameTF;
   private NTextField exePathTF;
   private JCheckBox displayDetailsCB;
   private JCheckBox createAnotherCB;

   /**
    * Constructor that creates the panel for the wizard page.
    *
    * @param   appObjWizard    NWizard container for this wizard panel.
    * @param   shellObj        Shell object that represents the snapin in the Admin console.
    * @param   appObjModel     ApplicationObjectModel instance that stores all of the information
    *                          the users enters into the wizard.
    */
   public CreateAppObjPage2(NWizard appObjWizard, Shell shellObj, ApplicationObjectModel appObjModel)
   {
      super(appObjWizard);
      shell = shellObj;
      parentFrame = shell.getShellFrame();
      this.appObjModel = appObjModel;

      // The tree selection at construction time is the container the new object is created under
      // in finish(), and it also supplies the namespace.
      oe = shell.getTreeSelection();

      // get localized strings
      String strCreateApp2Sub1 = application.getString("CRT_APP_PAGE2_PROMPT");
      String strCreateApp2Sub12 = application.getString("ID_CREATE_CLICK_FINISH");
      String strCreateApp2Sub2 = application.getString("CRT_APP_PAGE2_LABEL1");
      String strCreateApp2Sub3 = application.getString("CRT_APP_PAGE2_LABEL2");
      String strCreateApp2Sub4 = application.getString("CRT_APP_PAGE2_CB1");
      String strCreateApp2Sub5 = application.getString("CRT_APP_PAGE2_CB2");

      // create the GUI components of the wizard page
      setLayout(new BorderLayout(0, 20));

      NWrapLabel introWL = new NWrapLabel(strCreateApp2Sub1, false);
      NWrapLabel finishWL = new NWrapLabel(strCreateApp2Sub12, true);

      JPanel mainPanel = new JPanel(new BorderLayout());
      JPanel browsePanel = new JPanel(new BorderLayout(4,0));
      JPanel centerPanel = new JPanel(new BorderLayout());

      JLabel objectNameJL = new JLabel();
      objectNameTF = new NTextField();
      Loc.setText(objectNameJL, objectNameTF, strCreateApp2Sub2);
      JPanel topPanel = new JPanel(new BorderLayout());
      topPanel.add(objectNameJL, BorderLayout.NORTH);
      topPanel.add(objectNameTF, BorderLayout.SOUTH);

      exePathTF = new NTextField();

      // the browser button
      browserJB = new JButton(uicommon.getImageIcon("s_treeview.gif"))
         {
            // A fixed 21x21 preferred size keeps the icon button square whatever the layout gives
            // it.
            public Dimension getPreferredSize()
            {
               return new Dimension(21,21);
            }
         };

      browsePanel.add(exePathTF, BorderLayout.CENTER);
      browsePanel.add(browserJB, BorderLayout.EAST);

      JLabel nameJL = new JLabel();
      Loc.setText(nameJL, exePathTF, strCreateApp2Sub3);
      centerPanel.add(nameJL, BorderLayout.NORTH);
      centerPanel.add(browsePanel, BorderLayout.CENTER);

      // the check box panel
      JPanel checkBoxPanel = new JPanel(new BorderLayout());

      checkBoxPanel.add(displayDetailsCB = new JCheckBox(), BorderLayout.NORTH);
      Loc.setText(displayDetailsCB, strCreateApp2Sub4);

      checkBoxPanel.add(createAnotherCB = new JCheckBox(), BorderLayout.SOUTH);
      Loc.setText(createAnotherCB, strCreateApp2Sub5);

      JPanel mainPanel1 = new JPanel(new BorderLayout(0, 15));
      mainPanel1.add(topPanel, BorderLayout.NORTH);
      mainPanel1.add(centerPanel, BorderLayout.CENTER);

      mainPanel.add(mainPanel1, BorderLayout.NORTH);
      mainPanel.add(checkBoxPanel, BorderLayout.SOUTH);

      add(introWL, BorderLayout.NORTH);
      add(mainPanel, BorderLayout.CENTER);
      add(finishWL, BorderLayout.SOUTH);

      // set the component names
      objectNameTF.setName("Name");
      exePathTF.setName("Path");
      browserJB.setName("Browse");
      displayDetailsCB.setName("Details");
      createAnotherCB.setName("Create");

      // add the listeners to listen for user actions
      objectNameTF.addKeyListener(this);
      // Only the name field drives the Finish button. The path field needs no listener because
      // finish() accepts an empty path.
      browserJB.addActionListener(this);
      displayDetailsCB.addItemListener(this);
      createAnotherCB.addItemListener(this);
   }

   /**
    * Called when the wizard page is active. Override it so that the correct buttons 
    * are displayed and input focus is set to the proper component.
    *
    * @param   param   Direction in which the wizard moved to this page.
    *
    * @return  The value returned by the superclass implementation.
    */
   public int onActivate(int param)
   {

      // Next is always disabled on this page, so the wizard can only end here through Finish,
      // which needs a non-empty name.
      wizard.setNextButton(false);
      setFinishButtonState();

      objectNameTF.requestFocus();

      return (super.onActivate(param));
   }

   /**
    * This implementation of ActionListener's callback method servers as a way to deal with the
    * user's actions.
    * 
    * @param   actionEvent    The action event to which the listener has responded; in this
    *                         dialog, it's the browse button for users to find the application
    *                         to launch.
    */
   public void actionPerformed(ActionEvent actionEvent)
   {
      Object source = actionEvent.getSource();
      if (source == browserJB)
      {
         NalFileChooser fileChooser = null;
     
         // An empty field opens the chooser at its default location. Otherwise it starts from the
         // typed path.
         if ("".equals(exePathTF.getText()))
            fileChooser = new NalFileChooser();
         else
            fileChooser = new NalFileChooser((exePathTF.getText()));
         
         fileChooser.setDialogClass(NalFileChooser.USE_CFS_BROWSER_DIALOG);
         fileChooser.setFileSelectionMode(NalFileChooser.FILES_ONLY);
         
         int returnVal = fileChooser.showOpenDialog();
         // Only a return of 0 copies the chosen path into the field. Any other result leaves the
         // text unchanged.
         if (returnVal == NalFileChooser.APPROVE_OPTION)
            exePathTF.setText(fileChooser.getSelectedFilePath());
      }
   }

   // callback methods required by the KeyListener interface
   public void keyPressed(KeyEvent keyEvent) { }
   /**
    * Finish is recomputed after every key release in the name field, so clearing the text disables
    * it again.
    */
   public void keyReleased(KeyEvent keyEvent)
   {
      Object source = keyEvent.getSource();
      if (source == objectNameTF)
         setFinishButtonState();
   }
   public void keyTyped (KeyEvent keyEvent) { }

   /**
    * This method is called by the wizard when the finish button is clicked. Since this
    * is the last page, this is where we create the Application object. This involves creating an
    * ObjectEntry and aggregating:<p>
    *
    * 1. GUID 
    * 2. Caption-Name
    * 3. Path-to-Executable
    * 4. Name
    * 
    * @return  Boolean indicating whether the wizard should finish.
    */
   public boolean finish()
   {
      // get the namespace
      NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

      // create the new object entry 
      ObjectEntry newOE = null;
      // Set only when a temporary .ico is written. Once its bytes are read into the App:Icon
      // value, the file is deleted.
      String iconTempFile = null;
      boolean fHasImage = false;

      // create the AOT attributes and insert the name as the AOT 'Object Name'
      try
      {
         NDSAttributeDefinition appPathDef = (NDSAttributeDefinition)ns.getAttributeDefinition(
            oe, ATTR_NAME_APP_PATH); 
         NDSAttributeDefinition appCaptionDef = (NDSAttributeDefinition)ns.getAttributeDefinition(
            oe, ATTR_NAME_APP_CAPTION); 
         NDSAttributeDefinition cnDef = (NDSAttributeDefinition)ns.getAttributeDefinition(
            oe, ATTR_NAME_CN);
         NDSAttributeDefinition objectclassDef = (NDSAttributeDefinition)ns.getAttributeDefinition(
            oe, ATTR_NAME_OBJECT_CLASS);
         NDSAttributeDefinition guidDef = (NDSAttributeDefinition)ns.getAttributeDefinition(
            oe, "App:GUID");
         NDSAttributeDefinition appFlagsDef = (NDSAttributeDefinition)ns.getAttributeDefinition(
            oe, "App:Flags");
         NDSAttributeDefinition appPlatDef = (NDSAttributeDefinition)ns.getAttributeDefinition(
            oe, "App:Platform");
         NDSAttributeDefinition appIconDef = (NDSAttributeDefinition)ns.getAttributeDefinition(
            oe, "App:Icon");

         // get the User's entered object name
         String objName = objectNameTF.getText();

         // check if the new name entered is valid. The name must never be left blank
         if (DeleteAppSnapin.checkValidName(objName) == false)
         {
            // This repeats the nextPage() check because Finish can be pressed without going
            // through Next. Returning false keeps the wizard open.
            NMsgBox nMsgBox = new NMsgBox(parentFrame, application.getString("ERROR"), 
                                             application.getString("INVALID_OBJECT_NAME"), 3);
            nMsgBox.setVisible(true);
            return false;
         }

         String szAppPath = exePathTF.getText();
         boolean fHasExePath = false;
         // fHasExePath records whether a path was typed. An empty path is replaced by a fixed
         // non-empty string for App:Path, and no icon is extracted.
         if (szAppPath.equals("") == false)
         {
            fHasExePath = true;
         }
         else
            szAppPath = " 47 NULL ";

         if (fHasExePath)
         {
            Image retImages[] = null;
            File applicationFile = null;
            ImageConverter imagesFromFile = new ImageConverter(this);
            applicationFile = new File(szAppPath);

            // Icons are read only when the path names an existing file. Otherwise the object is
            // created without App:Icon.
            if((applicationFile != null) && applicationFile.exists())
            {
               retImages = imagesFromFile.getImagesFromFile(applicationFile.toString());
               try
               {
                  int nIconGroupIndex = 0;

                  // extract the first icon of the executable into a temporary .ico file
                  iconTempFile = AotConversionFuncs.getTempFileName() + ".ico";
                  File objFileIO = new File(iconTempFile);
                  FileOutputStream foStream = new FileOutputStream(objFileIO);
                  // A null stream from getIconFromFile means no icon was written, so the icon
                  // attribute is skipped.
                  try
                  {
                     fHasImage = (imagesFromFile.getIconFromFile(szAppPath, nIconGroupIndex, foStream) != null);
                  }
                  finally
                  {
                     foStream.close();
                  }
                  if(!fHasImage)
                     objFileIO.delete();
               }catch(IOException ioex){
                  // An IO error here only loses the icon; creation of the object still goes ahead.
                  fHasImage = false;
                  if(iconTempFile != null)
                     new File(iconTempFile).delete();
                  System.out.println("Action Performed_1: IO Exception in reading stream");
               }
            }
         }

         // create the App:Path component
         NDSObjectAttribute appPathAttr = new NDSObjectAttribute(appPathDef);
         // App:Path is stored as octet-string bytes in the platform default charset, not as a
         // string syntax.
         ValueComponent appPathComp = NDSSyntax.SYN_OCTET_STRING.
                                           createValueComponent( szAppPath.getBytes());
         appPathAttr.addComponent(appPathComp);

         // create the App:caption component
         NDSObjectAttribute appCaptionAttr = new NDSObjectAttribute(appCaptionDef);
         // Caption and CN both take the current name text, which also names the entry passed to
         // createObjectEntry.
         ValueComponent appCaptionComp = NDSSyntax.SYN_CI_STRING.
                                            createValueComponent(objectNameTF.getText());
         appCaptionAttr.addComponent(appCaptionComp);

         // create the cn component
         NDSObjectAttribute cnAttr = new NDSObjectAttribute(cnDef);
         ValueComponent cnComp = NDSSyntax.SYN_CI_STRING.
                                                  createValueComponent(objectNameTF.getText());
         cnAttr.addComponent(cnComp);

         // create the GUID component
         String strGuid = ZenApp.nwappCreateGUID();
         // A fresh GUID is generated for each object and stored as the bytes of its string form.
         NDSObjectAttribute guidAttr = new NDSObjectAttribute(guidDef);
         ValueComponent guidComp = NDSSyntax.SYN_OCTET_STRING.
                                                     createValueComponent(strGuid.getBytes());
         guidAttr.addComponent(guidComp);

         // create the App:Flags component
         NDSObjectAttribute appFlagsAttr = new NDSObjectAttribute(appFlagsDef);
         int iflags = 0;
         // Only bit 0x80 can be set: 0 when an executable path was given, 128 when the path was
         // left empty.
         iflags |= 0x0 | (fHasExePath ? 0x0 : 0x80);
         NDSObjectAttribute appPlatformAttr = new NDSObjectAttribute(appPlatDef);
         int iplatform = 0;
         // The platform value is always 6 for objects created by this page.
         iplatform |= 6; 
         ValueComponent appPlatformComp = NDSSyntax.SYN_INTEGER.
                                                                 createValueComponent(new Integer(iplatform));
         appPlatformAttr.addComponent(appPlatformComp);
         ValueComponent appFlagsComp = NDSSyntax.SYN_INTEGER.
                                                        createValueComponent(new Integer(iflags));
         appFlagsAttr.addComponent(appFlagsComp);

         // create the object class component by adding the "AOT App:Application" to it
         ValueComponent[] oValueComponent = new ValueComponent[1];
         // Object Class holds the single value App:Application, which is the same class name
         // passed to createObjectEntry.
         oValueComponent[0] = NDSSyntax.SYN_CLASS_NAME.createValueComponent(
                                                                  CLASS_NAME_APP_APPLICATION);
         NDSObjectAttribute objectclassAttr = new NDSObjectAttribute(objectclassDef, oValueComponent);

         NDSObjectAttribute iconAttr = null;
         ValueComponent iconComp = null;
         if(true == fHasImage)
         {
            ByteArrayOutputStream outputstream = new ByteArrayOutputStream();
            DataOutputStream dataOutputStream = new DataOutputStream(outputstream);
            IconFile imageObj = new IconFile();
            // The temporary .ico is read fully into memory before it is deleted, so the stream
            // factory below no longer depends on the file.
            imageObj.saveIconsToStream(iconTempFile, dataOutputStream);
            File deleteFile = new File(iconTempFile);
            deleteFile.delete();
            iconAttr = new NDSObjectAttribute(appIconDef);
            // A factory is passed rather than a stream, so every getInputStream() call reads the
            // icon bytes from the start.
            MyInputStreamReader myInputReaderFactory = new MyInputStreamReader(outputstream.toByteArray());
            iconComp = NDSSyntax.SYN_STREAM.createValueComponent(myInputReaderFactory);
            iconAttr.addComponent(iconComp);
         }

         // A capacity of 7 covers the fixed attributes. The optional icon makes eight, and the
         // vector grows to fit.
         Vector<NDSObjectAttribute> vAotDefaultValues = new Vector<NDSObjectAttribute>(7);
         // add the attributes to the vector
         vAotDefaultValues.addElement(appPathAttr);
         vAotDefaultValues.addElement(appCaptionAttr);
         vAotDefaultValues.addElement(cnAttr);
         vAotDefaultValues.addElement(objectclassAttr);
         vAotDefaultValues.addElement(guidAttr);
         vAotDefaultValues.addElement(appFlagsAttr);
         vAotDefaultValues.addElement(appPlatformAttr);
         if(true == fHasImage)
            vAotDefaultValues.addElement(iconAttr);

         // create the object entry
         newOE = ns.createObjectEntry(oe, objectNameTF.getText(), CLASS_NAME_APP_APPLICATION);

         // create an NSObject having all the attributes that will be required for an AOT
         NSObject object = ns.createNSObject(newOE, vAotDefaultValues, 0L);

         // create the AOT object
         ns.create(object);
      }

      // catch a namespace exception
      catch(NamespaceException nmse)
      {
         // Namespace and component creation errors are not shown to the user here; they leave
         // finish() as AdminError.
         throw new AdminError(NAMESPACE_EXCEPTION, getClass().getName());
      }

      // catch the component creation exception
      catch(ComponentCreationException cce)
      {
         throw new AdminError(COMPONENT_CREATION_EXCEPTION, getClass());
      }
      catch(SPIException spi)
      {
         // SPI and veto failures show a message and return false, which leaves the wizard open and
         // the model unchanged.
         NSPIExceptionMsgBox box =
            new NSPIExceptionMsgBox(shell, spi,
                                    application.getString("ID_ERROR_READING_KEY"));
         box.setVisible(true);
         return false;
      }
      catch(SnapinVetoException sve)
      {
         // catch a SnapinVetoException, notify user and go back to the page
         NMsgBox nMsgBox = new NMsgBox(parentFrame, application.getString("ERROR"), 
                                          application.getString("ID_CHANGES_VETOED_KEY"), 3);
         nMsgBox.setVisible(true);
         return false;
      }

      // update the ApplicationObjectModel appObjModel to store the created objectentry
      appObjModel.setObjectEntry(newOE);

      // update the ApplicationObjectModel appObjModel with the values the user entered
      appObjModel.setDisplayDetails(displayDetailsCB.isSelected());
      appObjModel.setCreateAnotherObject(createAnotherCB.isSelected());

      // This is reached only after ns.create() succeeded; every failure path above returns or
      // throws first.
      appObjModel.setFinishSuccessful(true);

      // refresh the object and tree selection
      shell.refreshCurrentTreeSelection();

      return true;
   }

   /**
    * This callback method is a listener for the next wizard button. Override it so that the proper 
    * wizard button is active and the proper page is activated when the button is clicked.
    *
    * @return  int     Return value indicating the next page index.
    */
   public int nextPage()
   {
      // This is the same name check as finish(). An invalid name returns 7 instead of one of the
      // indexes used on success below.
      String objName = objectNameTF.getText();
      if (DeleteAppSnapin.checkValidName(objName) == false)
      {
         NMsgBox nMsgBox = new NMsgBox(parentFrame, application.getString("ERROR"), 
                                          application.getString("INVALID_OBJECT_NAME"), 3);
         nMsgBox.setVisible(true);
         return 7;
      }

      // update the ApplicationObjectModel appObjModel with the specified object name
      appObjModel.setObjectName(objectNameTF.getText());

      // 13 is used unless the model's radio option is 4 or 5. Only those two options copy the name
      // into the caption.
      int nextPageIndex = 13;

      if (appObjModel.getRadioButtonOption() == ApplicationObjectModel.APP_OBJ_WEB) 
      {
         // update the ApplicationObjectModel appObjModel with the specified caption name
         appObjModel.setCaption(objectNameTF.getText());
         nextPageIndex = 9;
      }
      else if (appObjModel.getRadioButtonOption() == ApplicationObjectModel.APP_OBJ_TS)
      {
         appObjModel.setCaption(objectNameTF.getText());
         nextPageIndex = 8;
      }

      return nextPageIndex;
   }

   private void setFinishButtonState()
   {
      // Any non-empty text enables Finish; the full name check runs only when Finish or Next is
      // pressed.
      wizard.setFinishButton(!(objectNameTF.getText().length() == 0));
   }

   /**
    * This callback method is the listener for item state-change events. Override it so that
    * the user
    * 1. Can launch the details on the created object,
    * 2. Can create this wizard again.
    *
    * @param event   ItemEvent object describing the event.
    */
   public void itemStateChanged(ItemEvent event)
   {
      Object source = event.getSource();

      // The two boxes exclude each other: selecting one disables the other, and clearing it
      // re-enables it. Both states are recomputed on any change, so either box can trigger the
      // update.
      if (source == displayDetailsCB  || source == createAnotherCB )
      {
         if (displayDetailsCB.isSelected())
            createAnotherCB.setEnabled(false);
         else
            createAnotherCB.setEnabled(true);

         if (createAnotherCB.isSelected())
            displayDetailsCB.setEnabled(false);
         else
            displayDetailsCB.setEnabled(true);
      }
   }

   /**
    * This method defines the action performed when the Help button is clicked.
    */
   public void help()
   {
      shell.launchHelp("novellzfdappman", "CrApPge2", wizard);
   }

   /**
    * This private member class implements the InputStreamFactory for the
    * value component in the NDSObjectAttribute for NDSSyntax.SYN_STREAM,
    * used for the 'App:Icon' attribute.
    */
   private class MyInputStreamReader implements InputStreamFactory
   {
      /**
       * The array is kept by reference, so any later change to it would show up in later streams.
       */
      public MyInputStreamReader(byte bytes[])
      {
         m_bytes = bytes;
      }

      /**
       * A new stream is returned on each call, so the icon bytes can be read more than once.
       */
      public InputStream getInputStream()
      {
         return new ByteArrayInputStream(m_bytes);
      }
      private byte m_bytes[] = null;
   }
}
