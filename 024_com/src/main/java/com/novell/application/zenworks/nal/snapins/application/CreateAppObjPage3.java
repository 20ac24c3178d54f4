package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.nal.common.lib.NalFileChooser;
import com.novell.application.zenworks.nal.common.lib.aot.AOTFile;
import com.novell.application.zenworks.nal.common.lib.aot.AotConversionFuncs;
import com.novell.application.zenworks.nal.common.ui.NALFileFilter;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * This wizard page allows the user to specify an .aot/.axt file.
 */
public class CreateAppObjPage3
   extends NWizardPage
   implements ActionListener, KeyListener
{
   // private data members
   private Shell shell;
   private ObjectEntry oe;
   private NDSNamespace ns;
   private Frame parentFrame;
   private ObjectEntry refOE;
   private ApplicationObjectModel appObjModel;

   private JButton browserJB;
   private NTextField filePathTF;

   /**
    * Constructor that creates the panel for the wizard page.
    *
    * @param   appObjWizard    NWizard container for this wizard panel.
    * @param   shellObj        Shell object that represents the snapin in the Admin console.
    * @param   appObjModel     ApplicationObjectModel instance that stores all of the information
    *                          the users enters into the wizard.
    */
   public CreateAppObjPage3(NWizard appObjWizard, Shell shellObj, ApplicationObjectModel appObjModel)
   {
      // call the superclass constructor
      super(appObjWizard);

      shell = shellObj;
      this.appObjModel = appObjModel;
      parentFrame = shell.getShellFrame();
      oe = shell.getTreeSelection();

      // get localized strings
      String strCreateApp3Sub1 = application.getString("CRT_APP_PAGE3_PROMPT");
      String strCreateApp3Sub12 = application.getString("ID_CONTINUE_CLICK_NEXT");
      String strCreateApp3Sub2 = application.getString("CRT_APP_PAGE3_LABEL1");
      // create the GUI components of the wizard page
      setLayout(new BorderLayout(0, 40));

      NWrapLabel introWL = new NWrapLabel(strCreateApp3Sub1, false);
      NWrapLabel nextWL = new NWrapLabel(strCreateApp3Sub12, true);

      JPanel mainPanel = new JPanel(new BorderLayout());

      JPanel centerPanel = new JPanel(new BorderLayout());
      JPanel browsePanel = new JPanel(new BorderLayout(4,0));

      filePathTF = new NTextField();
      // A fixed 21x21 preferred size keeps the icon button square whatever the layout gives it.
      browserJB = new JButton(uicommon.getImageIcon("s_treeview.gif"))
         {
            public Dimension getPreferredSize()
            {
               return new Dimension(21,21);
            }
         };

      browsePanel.add(filePathTF, BorderLayout.CENTER);
      browsePanel.add(browserJB, BorderLayout.EAST);

      JLabel nameJL = new JLabel();
      Loc.setText(nameJL, filePathTF, strCreateApp3Sub2);
      centerPanel.add(nameJL, BorderLayout.NORTH);
      centerPanel.add(browsePanel, BorderLayout.CENTER);

      mainPanel.add(centerPanel, BorderLayout.NORTH); 

      add(introWL, BorderLayout.NORTH);
      add(mainPanel, BorderLayout.CENTER);
      add(nextWL, BorderLayout.SOUTH);

      // set the component names
      filePathTF.setName("Path");
      browserJB.setName("Browse");

      // add the listeners to listen for user actions
      browserJB.addActionListener(this);
      // Key releases in the path field keep Next in step with whether any text is present.
      filePathTF.addKeyListener(this);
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
      // Next starts enabled only if the field already holds text when the page is shown.
      setNextButtonState();

      filePathTF.requestFocus();

      return (super.onActivate(param));
   }

   /**
    * This callback method is the listener for action events. Arguments passed to the event handler
    * are objects of type ActionEvent.
    *
    * @param   actionEvent   The action event to which the listener will respond.
    */
   public void actionPerformed(ActionEvent actionEvent)
   {
      Object source = actionEvent.getSource();

      if (source == browserJB)
      { 
         NalFileChooser fileChooser = null;
         
         if ("".equals(filePathTF.getText()))
            fileChooser = new NalFileChooser();
         else
            fileChooser = new NalFileChooser((filePathTF.getText()));

         // The chooser offers .axt and .aot filters, but nextPage() still checks the extension of
         // whatever is typed.
         fileChooser.addChoosableFileFilter(NALFileFilter.AXT);
         fileChooser.addChoosableFileFilter(NALFileFilter.AOT);

         fileChooser.setFileSelectionMode(NalFileChooser.FILES_ONLY);
         
         int returnVal = fileChooser.showOpenDialog();
         if (returnVal == NalFileChooser.APPROVE_OPTION)
         {  
            // set the value to the JTextField 
            filePathTF.setText(fileChooser.getSelectedFile().getAbsolutePath());

            // Setting the text in code fires no key event, so the Next state is refreshed here.
            setNextButtonState();
         }
      }
   }

   /**
    * KeyListener callback; not used.
    *
    * @param   keyEvent    The key event to which the listener will respond.
    */
   public void keyPressed(KeyEvent keyEvent){}

   /**
    * KeyListener callback. Enables the next button only when a file path is entered.
    *
    * @param   keyEvent    The key event to which the listener will respond.
    */
   public void keyReleased(KeyEvent keyEvent)
   {
      // if the file path is blank, then we should disable Next button
      setNextButtonState();
   }

   /**
    * KeyListener callback; not used.
    *
    * @param   keyEvent    The key event to which the listener will respond.
    */
   public void keyTyped (KeyEvent keyEvent){}


   /**
    * This callback method is a listener for the next wizard button. Override it so that the proper 
    * wizard button is active and the proper page is activated when the button is clicked.
    *
    * @return  int     Return value indicating the next page index.
    */
   public int nextPage()
   {
      // initialize an AOTFile object to null
      AOTFile aotClass = null;

      // declare a File object
      File file = new File(filePathTF.getText());
      // Upper-casing makes the extension test case-insensitive; for example, app.aot and APP.AOT
      // both match.
      String strPath = file.toString().toUpperCase();
      
      // check if the .aot/.axt file is specified exists or not
      if (file.exists() && (strPath.endsWith(".AXT") || strPath.endsWith(".AOT")))
      { 
         try    
         {          
            // An .axt file is first converted into a temporary .aot, and the model is told that
            // the stored path is a temporary file.
            if(strPath.endsWith(".AXT"))
            { 
               // convert the .axt file into a temporary .aot file
               String sAOTTmp = AotConversionFuncs.getTempFileName() + ".aot";
               try
               {
                  AxtFileOperations axtFileOpObj = new AxtFileOperations(this);
                  axtFileOpObj.nwappConvertAXTtoAOT(file.toString(), sAOTTmp, null);
               }
               catch(Exception ne)
               {
                  // Any conversion failure shows an error and returns 3, the same index used for
                  // an invalid file.
                  ne.printStackTrace();
                  NMsgBox box = new NMsgBox(parentFrame, application.getString("ERROR"),
                                               application.getString("ID_conversionFailedKey"), 3);
                  box.show();
                  return 3;
               }
               aotClass = new AOTFile(sAOTTmp);
               appObjModel.setPathToAotAxtFile(sAOTTmp);
               appObjModel.setTemporaryAotAxtFile(true);
            }
            else if(strPath.endsWith(".AOT"))
            {
                // An .aot file is read in place, and the typed text is stored unchanged as its
                // path.
                aotClass = new AOTFile(filePathTF.getText());
                appObjModel.setPathToAotAxtFile(filePathTF.getText());
            } 
            // update the ApplicationObjectModel appObjModel with the name specified in .aot/.axt file
            appObjModel.setObjectName(aotClass.getName());
            
            // update the ApplicationObjectModel appObjModel with the caption name specified in 
            // .aot/.axt file
            appObjModel.setCaption(aotClass.getCaption());
            
            // update the ApplicationObjectModel appObjModel with the path entered in 
            // .aot/.axt file
            appObjModel.setPathToExecutable(aotClass.getPath());
             
            // update the ApplicationObjectModel appObjModel with the description entered in 
            // .aot/.axt file
            appObjModel.setDescription(aotClass.getDescription());
      
            // update the ApplicationObjectModel appObjModel with the source path entered in 
            // .aot/.axt file
            appObjModel.setSourcePath(aotClass.getSourcePath());
      
            // update the ApplicationObjectModel appObjModel with the target path entered in 
            // .aot/.axt file
            appObjModel.setTargetPath(aotClass.getTargetPath());

            // Every model field is taken from the parsed file before success returns 6.
            return 6;
         }
      
         catch (IOException ioe) 
         {
            // An unreadable file is only logged. It falls through to the same invalid-file message
            // as a missing file or a wrong extension.
            System.out.println(filePathTF.getText() + " was not a valid AOT/AXT file");
         }
      }
      String strMessage = application.getString("ID_INVALID_IMPORT_FILE_KEY");
      String strHeader = Loc.removeHotChar(application.getString("CRT_APP_PAGE3_LABEL1"));
      // The label text, with its hotkey character removed, is used as the message box title.
      NMsgBox msgBox = new NMsgBox(this, strHeader, strMessage, 3);
      msgBox.show();

      return 3;
   }

   private void setNextButtonState()
   {
      // Next needs only non-empty text; whether the file exists and its type are checked in
      // nextPage().
      wizard.setNextButton(!(filePathTF.getText().length() == 0));
   }

   /**
    * This method defines the action performed when the Help button is clicked.
    */
   public void help()
   {
      shell.launchHelp("novellzfdappman", "CrApPge3", wizard);
   }
   
   /**
    * This private member class implements the callbackFunc() method of the AotConversionFuncs class.
    */
   private static class AxtFileOperations extends AotConversionFuncs
   {
      public AxtFileOperations(CreateAppObjPage3 page) 
      {
         this.page = page;
      }

      /**
       * Progress callback for the conversion. The byte counts are ignored, and 0 is always
       * returned.
       */
      public int callbackFunc(Component component, int totalAxtBytes, int AoTbytesWritten, int totalAoTBytes)
      { 
         return 0;     
      }
      private final CreateAppObjPage3 page;
   }
}
