/*
 * Runs a three-page Swing wizard that exports the application object held in an ObjectEntry to an
 * .AOT or .AXT file. The start page chooses complete or customized export, the customize page
 * offers seven checkboxes, and the end page shows a summary and takes the target file name. Every
 * page stores its widgets in fields of the shared ExportWizard instance, and later pages, the
 * finish check and the export read them from there. On finish the choices become a bit mask, the
 * end page's content is replaced by a progress panel, and a background ExportThread runs the
 * export. That thread closes the wizard on success and shows an error box on failure.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NTextArea;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.nal.common.lib.NalFileChooser;
import com.novell.application.zenworks.nal.common.lib.aot.AotConversionFuncs;
import com.novell.application.zenworks.nal.common.lib.aot.AppXport;
import com.novell.application.zenworks.nal.common.lib.exceptions.AEException;
import com.novell.application.zenworks.nal.common.lib.exceptions.AxtException;
import com.novell.application.zenworks.nal.common.lib.exceptions.AxtSignatureException;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.application.zenworks.nal.common.ui.ProgressPanel;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;

/**
 * Has no public method; building an instance builds and shows the whole wizard, so the constructor
 * is the only entry point.
 */
public class ExportWizard
{

   // these will be set by the constructor and used by inner classes
   private Shell shell;
   /**
    * The object being exported, handed unchanged to Export when the user finishes.
    */
   private ObjectEntry oe;
   /**
    * Banner image passed to the NWizard constructor.
    */
   private Image image;

   private NWizard wizard;
   private StartPage page1;
   private CustomizePage page2;
   private EndPage page3;
   /**
    * Created only in EndPage.finish and then driven by Export.callbackFunc, so it is null until
    * the export starts.
    */
   private ProgressPanel progressPanel;
   /**
    * Package-private and null until finish starts an export; the cancel handler checks for null
    * before stopping it.
    */
   ExportThread exportThread;
   /**
    * These widgets are assigned by the page constructors, not by the ExportWizard constructor, and
    * are read across pages: EndPage reads the radio buttons and checkboxes that the other two
    * pages created.
    */
   private JRadioButton completeRB;
   private JRadioButton customizeRB;
   private NTextField tf;
   private JButton button;
   private NTextArea ta;
   private JCheckBox appObjCB;
   private JCheckBox regCB;
   private JCheckBox iniCB;
   private JCheckBox appCB;
   private JCheckBox textCB;
   private JCheckBox iconsCB;
   private JCheckBox envCB;

   /**
    * Each constant is a distinct bit, so finish can OR any subset together; all seven together
    * give 0x7F (127), the mask used for a complete export.
    */
   private static final int APP_EXPORT_PROPERTIES = 0x00000001;
   private static final int APP_EXPORT_REGISTRY = 0x00000002;
   private static final int APP_EXPORT_INI = 0x00000004;
   private static final int APP_EXPORT_FILES = 0x00000008;
   private static final int APP_EXPORT_TEXT = 0x00000010;
   private static final int APP_EXPORT_ICON = 0x00000020;
   private static final int APP_EXPORT_ENVARS = 0x00000040;


   public ExportWizard(Shell s, ObjectEntry thisOE)
   {
      shell = s;
      oe = thisOE;
      image = NALCommonUI.getImage("Export.gif");
      // Anonymous subclass that intercepts the Cancel button so a running export is stopped before
      // the wizard's normal cancel handling.
      wizard = new NWizard(shell.getShellFrame(), application.getString("ID_exportCaptionKey"), image, true)
      {
         public void actionPerformed(ActionEvent e)
         {
            if(e.getSource() == cancelButton)
            {
               if(exportThread != null)
               {
                  // Stops the background export, so no more progress callbacks arrive after the
                  // user cancels.
                  exportThread.stop();
               }
            }
            
            // Always delegated, so every button, Cancel included, keeps the base wizard behaviour.
            super.actionPerformed(e);
         }
      };
      // The pages are built before they are added, and the addPage order below sets the order in
      // which they are shown.
      page1 = new StartPage(this, wizard);
      page2 = new CustomizePage(this, wizard);
      page3 = new EndPage(this, wizard);

      wizard.addPage(page1);
      wizard.addPage(page2);
      wizard.addPage(page3);

      wizard.show();
   }


   
   /**
    * First page: the choice between exporting everything and picking settings by hand.
    */
   private static class StartPage extends NWizardPage
   {
      private final ExportWizard owner;
      
      
      public StartPage(ExportWizard owner, NWizard wiz)
      {
         super(wiz);
         this.owner = owner;
         
         setLayout(new BorderLayout(0, 10));

         owner.completeRB = new JRadioButton();
         // Because complete export is preselected, a user who only clicks through gets the full
         // 0x7F mask.
         owner.completeRB.setSelected(true); //set the first radio button as default
         Loc.setText(owner.completeRB, application.getString("ID_exportCompleteKey"));

         // The ButtonGroup makes the two radio buttons mutually exclusive, so exactly one of them
         // is selected at any time.
         ButtonGroup g = new ButtonGroup();
         g.add(owner.completeRB);

         owner.customizeRB = new JRadioButton();

         Loc.setText(owner.customizeRB, application.getString("ID_customizeSettingsKey"));

         g.add(owner.customizeRB);

         NWrapLabel intro = new NWrapLabel(application.getString("ID_selectExportOptionsKey"), true);
         NWrapLabel next = new NWrapLabel(application.getString("ID_clickNextKey"), true);

         add(next, BorderLayout.SOUTH);

         JPanel northPanel = new JPanel(new BorderLayout(0, 10));
         northPanel.add(intro, BorderLayout.NORTH);

         JPanel centerPanel = new JPanel(new BorderLayout(0, 5));
         centerPanel.add(owner.completeRB, BorderLayout.NORTH);
         centerPanel.add(owner.customizeRB, BorderLayout.SOUTH);

         northPanel.add(centerPanel, BorderLayout.CENTER);
         add(northPanel, BorderLayout.NORTH);
         
      }

      public void help()
      {
         owner.shell.launchHelp("novellzfdappman", "expappobjopt", wizard);
      }


      /**
       * With complete export selected, returns the fixed value 3 in place of the default next
       * page. In that mode finish ignores the checkboxes anyway.
       */
      public int nextPage()
      {
         if(owner.completeRB.isSelected())
         {
            return 3;
         }
         else
         {
            return super.nextPage();
         }
      }
   }

   /**
    * Page holding one checkbox per export bit. All seven start checked, so a customized export
    * with no changes yields the same mask as a complete one.
    */
   private static class CustomizePage extends NWizardPage
   {
      private final ExportWizard owner;
      
      public CustomizePage(ExportWizard owner, NWizard wiz)
      {
         super(wiz);
         this.owner = owner;
         
         setLayout(new BorderLayout(0, 7));

         NWrapLabel intro = new NWrapLabel(application.getString("ID_selectExportOptionsKey"), true);
         NWrapLabel next = new NWrapLabel(application.getString("ID_clickNextKey"), true);

         add(intro, BorderLayout.NORTH);
         add(next, BorderLayout.SOUTH);

         JPanel mainPanel = new JPanel(new NVerticalFlowLayout(true, 3));

         owner.appObjCB = new JCheckBox();
         owner.appObjCB.setSelected(true); //set this check box as default
         Loc.setText(owner.appObjCB, application.getString("ID_exportAppPropertiesKey"));
         mainPanel.add(owner.appObjCB,"Left");
         // Dashed label that sets the properties checkbox apart from the other six.
         mainPanel.add(new JLabel("-------------------------------------------"),"Left");

         owner.regCB = new JCheckBox();
         owner.regCB.setSelected(true); //set this check box as default
         Loc.setText(owner.regCB, application.getString("ID_exportRegistrySettingsKey"));
         mainPanel.add(owner.regCB,"Left");

         owner.iniCB = new JCheckBox();
         owner.iniCB.setSelected(true); //set this check box as default
         Loc.setText(owner.iniCB, application.getString("ID_exportINISettingsKey"));
         mainPanel.add(owner.iniCB,"Left");

         owner.appCB = new JCheckBox();
         owner.appCB.setSelected(true); //set this check box as default
         Loc.setText(owner.appCB, application.getString("ID_exportAppFilesKey"));
         mainPanel.add(owner.appCB,"Left");

         owner.textCB = new JCheckBox();
         owner.textCB.setSelected(true); //set this check box as default
         Loc.setText(owner.textCB, application.getString("ID_exportTextKey"));
         mainPanel.add(owner.textCB,"Left");

         owner.iconsCB = new JCheckBox();
         owner.iconsCB.setSelected(true); //set this check box as default
         Loc.setText(owner.iconsCB, application.getString("ID_exportIconsKey"));
         mainPanel.add(owner.iconsCB,"Left");

         owner.envCB = new JCheckBox();
         owner.envCB.setSelected(true); //set this check box as default
         Loc.setText(owner.envCB, application.getString("ID_exportEnvKey"));
         mainPanel.add(owner.envCB,"Left");

         mainPanel.add(new JLabel(" "),"Left");
         add(mainPanel, BorderLayout.CENTER);

      }


      public void help()
      {
         owner.shell.launchHelp("novellzfdappman", "expappobjcustopt", wizard);
      }
   }


   /**
    * Summary page. It listens to the browse button and to keystrokes in the file field so the
    * Finish button's enabled state follows the field's contents.
    */
   static class EndPage extends NWizardPage implements ActionListener, KeyListener
   {
      private final ExportWizard owner;

      public EndPage(ExportWizard owner, NWizard wiz)
      {
         super(wiz);
         this.owner = owner;
         
         setLayout(new BorderLayout(0, 10));

         NWrapLabel intro = new NWrapLabel(application.getString("ID_exportSummaryKey"), true);
         NWrapLabel next = new NWrapLabel(application.getString("ID_exportFinishKey"), true);

         add(intro, BorderLayout.NORTH);
         add(next, BorderLayout.SOUTH);

         JPanel mainPanel = new JPanel(new BorderLayout(0, 10));

         JPanel filePanel = new JPanel(new BorderLayout(0, 2));

         owner.tf = new NTextField(20);
         // Each key release calls enableControls, so typing the first character enables Finish and
         // deleting the last one disables it.
         owner.tf.addKeyListener(this);
         JLabel fileLabel = new JLabel();

         Loc.setText(fileLabel, owner.tf, application.getString("ID_exportFileNameKey"));
         filePanel.add(fileLabel, BorderLayout.NORTH);

         mainPanel.add(filePanel, BorderLayout.NORTH);

         JPanel browsePanel = new JPanel(new BorderLayout(3,0));
         browsePanel.add(owner.tf, BorderLayout.CENTER);
         // Browse button with a fixed 20x20 preferred size, whatever the icon's own size.
         owner.button = new JButton(NALCommonUI.getImageIcon("Folder.gif"))
         {
            public Dimension getPreferredSize()
            {
               return new Dimension(20,20);
            }
         };
         owner.button.addActionListener(this);
         browsePanel.add(owner.button, BorderLayout.EAST);

         filePanel.add(browsePanel, BorderLayout.SOUTH);
         mainPanel.add(filePanel, BorderLayout.NORTH);

         JPanel taPanel = new JPanel(new BorderLayout(0, 2));

         // Read-only area that onActivate fills with the summary lines.
         owner.ta = new NTextArea();
         owner.ta.setEditable(false);
         owner.ta.setBackground(uicommon.bgColor);

         JScrollPane scroller = new JScrollPane(owner.ta);
         JLabel taLabel = new JLabel();

         Loc.setText(taLabel, owner.ta, application.getString("ID_settingsToBeExportedKey"));

         taPanel.add(taLabel, BorderLayout.NORTH);
         taPanel.add(scroller, BorderLayout.CENTER);

         mainPanel.add(taPanel, BorderLayout.CENTER);
         add(mainPanel, BorderLayout.CENTER);
      }

      
      /**
       * Rebuilds the summary each time the page is shown, so going back, changing checkboxes and
       * returning gives an updated list.
       */
      public int onActivate(int direction)
      {
         // Cleared first so lines from an earlier visit are not kept.
         owner.ta.setText("");
         StringBuffer buf = new StringBuffer();

         // In customized mode one line is added per checked box, in a fixed order; for example,
         // with only the registry and icons boxes checked, the summary has exactly two lines.
         if(owner.customizeRB.isSelected())
         {
            if(owner.appObjCB.isSelected())
            {
               buf.append(application.getString("ID_sumPropertiesKey") + "\n");
            }
            if(owner.regCB.isSelected())
            {
               buf.append(application.getString("ID_sumRegSettingsKey") + "\n");
            }
            if(owner.iniCB.isSelected())
            {
               buf.append(application.getString("ID_iniSettingsKey") + "\n");
            }
            if(owner.appCB.isSelected())
            {
               buf.append(application.getString("ID_sumAppFilesKey") + "\n");
            }
            if(owner.textCB.isSelected())
            {
               buf.append(application.getString("ID_textFilesKey") + "\n");
            }
            if(owner.iconsCB.isSelected())
            {
               buf.append(application.getString("ID_sumIconsKey") + "\n");
            }
            if(owner.envCB.isSelected())
            {
               buf.append(application.getString("ID_sumEnvKey") + "\n");
            }
         }
         else
         {
            buf.append(application.getString("ID_sumPropertiesKey") + "\n");
            buf.append(application.getString("ID_sumRegSettingsKey") + "\n");
            buf.append(application.getString("ID_iniSettingsKey") + "\n");
            buf.append(application.getString("ID_sumAppFilesKey") + "\n");
            buf.append(application.getString("ID_textFilesKey") + "\n");
            buf.append(application.getString("ID_sumIconsKey") + "\n");
            buf.append(application.getString("ID_sumEnvKey") + "\n");
         }

         owner.ta.setText(buf.toString());
         // Re-evaluated on activation because the file field may already hold text from an earlier
         // visit.
         enableControls();
         owner.tf.requestFocus();

         return (super.onActivate(direction));
      }

      /**
       * Runs for the browse button and any other action this page listens to; enableControls runs
       * either way, even when the save dialog is cancelled.
       */
      public void actionPerformed(ActionEvent e)
      {
         if(e.getSource() == owner.button)
         {
            NalFileChooser saveDlg = new NalFileChooser();
            // The dialog defaults to the .aot extension, though finish also accepts .axt.
            saveDlg.setDefaultExtension("aot");
            saveDlg.setDialogTitle(application.getString("ID_SAVE_AS_CAPTION_KEY"));
            int returnVal = saveDlg.showSaveDialog();
            // Only an approved dialog copies the chosen absolute path into the field; cancelling
            // leaves the old text in place.
            if(returnVal == JFileChooser.APPROVE_OPTION)
            {
               String fullFileName = saveDlg.getSelectedFile().getAbsolutePath();
               owner.tf.setText(fullFileName);
            }
         }
         enableControls();
      }

      public void help()
      {
         owner.shell.launchHelp("novellzfdappman", "expappobjsum", wizard);
      }

      public void keyReleased(KeyEvent e)
      {
         enableControls();
      }

      public void keyTyped(KeyEvent e){}
      public void keyPressed(KeyEvent e){}

      /**
       * Only checks for a non-empty field; a single space enables Finish, and finish then rejects
       * it with the invalid-file-name message.
       */
      private void enableControls()
      {
         // if there is text in the text field, then enable the finish button
         if(owner.tf.getText().length() > 0)
         {
            wizard.setFinishButton(true);
         }
         else
         {
            wizard.setFinishButton(false);
         }
      }

      /**
       * Returns false on every path, so the wizard never closes from here. After a valid start the
       * page stays up showing progress, and ExportThread closes the wizard when the export
       * succeeds.
       */
      public boolean finish()
      {
         // Uppercased only to compare the extension without regard to case ("app.axt" passes as
         // ".AXT"); the File and the export path below use the text exactly as typed.
         String fileName = owner.tf.getText().toUpperCase();

         // check dir path and file extension
         if (fileName.endsWith(".AOT") || fileName.endsWith(".AXT"))
         {
            File f = new File(owner.tf.getText());
            // getParent is null for a bare name such as "app.aot", so a full path is required. The
            // parent folder must already exist, while the file itself does not have to.
            if ( (f.getParent() != null) && (new File(f.getParent()).exists()) )
            {
               if(f.exists())
               {
                  // show confirmation popup to verify intent to replace
                  NMsgBox msg = new NMsgBox(owner.shell.getShellFrame(), application.getString("ID_SAVE_FILE_AS"),
                                            application.getString("ID_CONFIRM_REPLACE"), 0);
                  int retVal = msg.launch();
                  // Either of these two return codes from the confirm box leaves the file alone
                  // and returns focus to the field; any other result goes on and exports over the
                  // existing file.
                  if (retVal == 16 || retVal == 2)
                  {
                     owner.tf.requestFocus();
                     return(false);
                  }
               }               

               // Starts empty and gets one bit per checked box; for example, registry plus icons
               // gives 0x02 | 0x20 = 0x22 (34).
               int flags = 0;

               if(owner.completeRB.isSelected())
               {
                  flags = APP_EXPORT_PROPERTIES |
                          APP_EXPORT_REGISTRY |
                          APP_EXPORT_INI |
                          APP_EXPORT_FILES |
                          APP_EXPORT_TEXT |
                          APP_EXPORT_ICON |
                          APP_EXPORT_ENVARS;
               }
               else
               {
                  if(owner.appObjCB.isSelected())
                  {
                     flags = flags | APP_EXPORT_PROPERTIES;
                  }
                  if(owner.regCB.isSelected())
                  {
                     flags = flags | APP_EXPORT_REGISTRY;
                  }
                  if(owner.iniCB.isSelected())
                  {
                     flags = flags | APP_EXPORT_INI;
                  }
                  if(owner.appCB.isSelected())
                  {
                     flags = flags | APP_EXPORT_FILES;
                  }
                  if(owner.textCB.isSelected())
                  {
                     flags = flags | APP_EXPORT_TEXT;
                  }
                  if(owner.iconsCB.isSelected())
                  {
                     flags = flags | APP_EXPORT_ICON;
                  }
                  if(owner.envCB.isSelected())
                  {
                     flags = flags | APP_EXPORT_ENVARS;
                  }
               }
               
               Image image = NALCommonUI.getImageAsync("migrateAnimation.gif");
               owner.progressPanel = new ProgressPanel(image,application.getString("ID_exporting__Key"), "");
               // Only the minimum is set here; the maximum comes from the first progress callback,
               // the one with position 0.
               owner.progressPanel.setMinimum(0);

               // Removes the file field and summary from this page and puts the progress panel in
               // their place. revalidate and repaint are needed because the components change
               // after the page is already on screen.
               removeAll();
               add(owner.progressPanel, BorderLayout.CENTER);
               revalidate();
               repaint();

               // Gets the path exactly as typed, so the extension check in Export.export compares
               // it case-insensitively again.
               Export export = new Export(owner, owner.oe,owner.tf.getText(),flags);
               owner.exportThread = new ExportThread(owner, export);
               // The export runs off the event thread, and finish returns at once.
               owner.exportThread.start();

               return(false);
            }
            else
            {
               NMsgBox msg = new NMsgBox(owner.shell.getShellFrame(), application.getString("ERROR"),
                                         application.getString("ID_exportInvalidPathKey"), 3);
               msg.show();
               owner.tf.requestFocus();
               return(false);
            }
         }
         else
         {
            NMsgBox msg = new NMsgBox(owner.shell.getShellFrame(), application.getString("ERROR"),
                                      application.getString("ID_exportInvalidFileNameKey"), 3);
            msg.show();

            owner.tf.requestFocus();
            return(false);
         }
      }
   }

   /**
    * Export configured with one object, target path and flag mask, plus a converter for .AXT
    * output.
    */
   private static class Export extends AppXport
   {
      private ObjectEntry oe;
      private String path;
      private int flags;

      private Conversion convert;
      private final ExportWizard owner;
      
      public Export(ExportWizard owner, ObjectEntry theOE, String thePath, int theFlags)
      {
         this.owner = owner;
         
         oe = theOE;
         path = thePath;
         flags = theFlags;
         convert = new Conversion(owner);
      }

      /**
       * Progress callback that drives the shared progress panel. A call with position 0 sets the
       * bar's maximum: with (0, 500) the maximum becomes 500 and the value 0, and a later (250,
       * 500) shows the bar half full.
       */
      public int callbackFunc(int curPos, int totalSize, Object extraData)
      {
         if(curPos == 0)
         {
            // update the maximum on the progress bar
            owner.progressPanel.setMaximum(totalSize);
         }
         // set progress bar value
         owner.progressPanel.setValue(curPos);
         return 0;
      }


      /**
       * For an .AXT target it first writes an AOT to a temporary file and converts that file into
       * the requested path. Any other path, in practice one ending in .AOT after finish's check,
       * is written directly. Exceptions propagate to ExportThread.
       */
      public void export() throws AxtSignatureException, AxtException, AEException
      {
         if(path.toUpperCase().endsWith(".AXT"))
         {
            // Temporary AOT path used only as input to the conversion.
            String tempPath = Conversion.getTempFileName();
            
            try
            {
               appXportAOT(oe, tempPath, flags, null);
               convert.nwappConvertAOTtoAXT(tempPath, path, null);
            }
            finally
            {
               // get rid of .aot file
               File f = new File(tempPath);
               // Reached whether the export and the conversion succeed or throw.
               f.delete();
            }
         }
         else
         {
            appXportAOT(oe, path, flags, null);
         }
      }
   }

   /**
    * Converter whose progress callback does nothing but return 0, so the progress bar does not
    * move during the AOT-to-AXT step.
    */
   private static class Conversion extends AotConversionFuncs
   {
      private final ExportWizard owner;
      
      private Conversion(ExportWizard owner)
      {
         this.owner = owner;
      }
      
      public int callbackFunc(Component extraData, int entriesRead, int currPos, int totalSize)
      {
         return 0;
      }
   }


   /**
    * Thread that runs a single Export. As a daemon it does not keep the JVM alive, and it runs one
    * step below normal priority.
    */
   static class ExportThread extends Thread
   {
      private Export exporter;
      private final ExportWizard owner;
      
      public ExportThread(ExportWizard owner, Export export)
      {
         this.owner = owner;
         
         setPriority(Thread.NORM_PRIORITY - 1);
         setDaemon(true);
         exporter = export;
      }


      /**
       * On success the wizard is disposed, and that is the only way the wizard closes after
       * Finish. Each of the three declared exception types is printed and reported in an error
       * box, and the wizard stays open on the progress panel.
       */
      public void run()
      {
         try
         {
            exporter.export();

            // Runs only if export returned without throwing, so a failed export never closes the
            // wizard.
            owner.wizard.dispose();
         }
         catch(AxtException e)
         {
            System.out.println(e.toString());
            NMsgBox msg = new NMsgBox(owner.shell.getShellFrame(), application.getString("ERROR"),
                                      application.getString("ID_exportFailedKey"), 3);
            msg.show();
         }
         catch(AxtSignatureException e)
         {
            System.out.println(e.toString());
            NMsgBox msg = new NMsgBox(owner.shell.getShellFrame(), application.getString("ERROR"),
                                      application.getString("ID_exportFailedKey"), 3);
            msg.show();
         }
         catch(AEException e)
         {
            System.out.println(e.toString());
            NMsgBox msg = new NMsgBox(owner.shell.getShellFrame(), application.getString("ERROR"),
                                      application.getString("ID_exportFailedKey"), 3);
            msg.show();
         }
      }
   }
}
