package com.novell.ichainpermit.snapins;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NTextArea;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Page of PermitRequestWizard
 * Allows user to select a destination file
 */
public class PermitRequestFileSavePage extends PermitPage implements DocumentListener, PermitPageHook {
   /**
    * The name of this source file (for debugging).
    */
   private static final String fileName = "snapins.ichainpermit.PermitRequestFileSavePage";

   /**
    * Button bar used to navigate the wizard
    * Two-Way Dependencies (or Delegation)
    */
   private PermitRequestWizard m_wizard;

   /**
    * Provides a pass-thru for all IPermitPage methods to the parent PermitRequestWizard
    * Two-Way Dependencies (or Delegation)
    */
   private PermitRequestWizard.PermitRequestWizardCallback m_wizardCallback;

   /** One-Way Dependencies */
   private InitSnapinInfo m_snapinInfo;
   private ObjectEntry m_objectEntry;
   private Shell m_shell;

   /** The destination filename */
   private String m_fName;

   // Controls
   private JScrollPane m_credentialScroller;
   private NTextArea m_credentialViewer;
   private PermitFileTextField m_fsFNameTF;
   private PermitHeaderPanel m_headerPanel;
   private boolean m_focusPaint_Kludge; // set once the initial focus has been requested in paint

   /**
    * Accessor for m_fName
    */
   public String getFName() {
      return m_fName;
   }

   /**
    * Passes the mouseupped help button event to the Wizard
    */
   public void help() {
      // Base-class handling runs before the event is passed on to the wizard.
      super.help();
      m_wizardCallback.help();
   }

   /**
    * Passes the mouseupped Finish/apply button event to the wizard
    */
   public boolean finish() {
      super.finish();
      return m_wizardCallback.finish();
   }

   /** PermitPageHook:onActivate
    * Executed when the user clicks the wizard's Next button to move to this page
    * @return -1 if successful, the new Page index to go to otherwise (or currentPage if unknown)
    */
   public int onActivate(final int currentPage) {
      // Process the current page
      super.onActivate(currentPage);

      // Determine whether to continue on or redirect
      {
         int retValue = m_wizardCallback.onActivate(currentPage);
         // Any value other than -1 from the wizard callback is the page index to redirect to. The
         // page then returns at once without refreshing its header or viewer.
         if (-1 != retValue) {
            return retValue;
         }
      }

      // Update the page based on data provided by the parent PermitRequestWizard
      m_headerPanel.setRowText(PermitDSUtil.getNameFromOE(m_wizardCallback.getIsoOE()), 0);// TODO: additional headers
      // The request bytes are decoded with the platform default charset only for display. nextPage
      // writes the raw bytes from the callback, not this text.
      m_credentialViewer.setText(new String(m_wizardCallback.getLicenseRequest()));
      // Select the text, leaving the caret at the start
      m_credentialViewer.setCaretPosition(m_credentialViewer.getText().length());
      m_credentialViewer.moveCaretPosition(0);
      // Scrollbars are reset after the caret calls, so a long request opens at the top-left
      // corner.
      m_credentialScroller.getHorizontalScrollBar().setValue(0); // This scrolls to the left
      m_credentialScroller.getVerticalScrollBar().setValue(0); // This scrolls to the top

      // Validate the controls
      validateControls();
      return -1;
   }

   /**
    * Executed when the user clicks the wizard's Next button; saves the license request to the selected file
    */
   public int nextPage() {
      // Validate the control(s)
      String fName = m_fsFNameTF.getText();
      // An empty or absent name skips the file checks and the write. m_fName becomes "" and the
      // wizard still advances.
      if (PermitUtil.hasString(fName)) {
         File fs = new File(fName);

         // Every refusal below returns -1, which keeps the wizard on this page with nothing
         // written and m_fName unchanged.
         if (fs.exists()) {
            if (fs.isDirectory()) {
               // Prevent the overwriting of an existing directory
               new NMsgBox(
                  m_shell.getShellFrame(),
                  PermitCommon.getString("PERMIT_FSAVE_CAPTION_ERROR"),
                  PermitCommon.getFormattedString("PERMIT_FSAVE_FILE_IS_DIR", new String[] { fName }),
                  3).setVisible(true);
               fName = null;
               return -1;
            } else if (!fs.canWrite()) {
               // Prevent the overwriting of an existing file that is locked
               new NMsgBox(
                  m_shell.getShellFrame(),
                  PermitCommon.getString("PERMIT_FSAVE_CAPTION_ERROR"),
                  PermitCommon.getFormattedString("PERMIT_FSAVE_FILE_LOCKED", new String[] { fName }),
                  3).setVisible(true);
               fName = null;
               return -1;
            } else {
               // Allow the consenting overwrite of an existing file
               NMsgBox msgBox =
                  new NMsgBox(
                     m_shell.getShellFrame(),
                     PermitCommon.getString("PERMIT_FSAVE_CAPTION_WARNING"),
                     PermitCommon.getFormattedString("PERMIT_FSAVE_FILE_EXISTS", new String[] { fName }),
                     0);
               msgBox.setVisible(true);

               // Only button code 8 lets the existing file be deleted before the write. Any other
               // button returns -1 and leaves the file as it was.
               if (8 == msgBox.getPressedButton()) {
                  fs.delete();
               } else {
                  return -1;
               }
            }
         }

         // Attempt to save the file
         try {
            byte[] credential = "No License Available".getBytes();
            credential = m_wizardCallback.getLicenseRequest();
            // FileOutputStream creates the file or truncates an existing one. The whole request is
            // then written in a single call.
            FileOutputStream outStream = new FileOutputStream(fs);
            outStream.write(credential, 0, credential.length);
            outStream.close();
         } catch (IOException ioe) {
            // On a write failure the error box is shown and the page stays put. m_fName keeps
            // whatever value it had before.
            new NMsgBox(
               m_shell.getShellFrame(),
               PermitCommon.getString("PERMIT_FSAVE_CAPTION_ERROR"),
               PermitCommon.getFormattedString("PERMIT_FSAVE_CANT_WRITE", new String[] { fName }),
               3).setVisible(true);
            return -1;
         }
      }

      // Store data based on the selections made in this page
      setFName((fName == null) ? ("") : fName);

      // Process the page to continue on
      super.nextPage();
      return m_wizardCallback.nextPage();
   }

   /**
    * Executed when the page needs to be painted
    */
   public void paint(Graphics g) {
      // Focus is requested once, on the first paint, when the page is already showing. Later
      // repaints do not steal focus back from the user.
      if (!m_focusPaint_Kludge) {
         m_focusPaint_Kludge = true;
         this.requestFocus();
         m_fsFNameTF.getTextField().requestFocus();
      }
      super.paint(g);
   }

   // <<DocumentListener>>
   /**
    * Executed when any filesave parameter's value changes
    */
   public void changedUpdate(DocumentEvent de) {
      validateControls();
   }

   /**
    * Executed when any filesave parameter's value changes
    */
   public void insertUpdate(DocumentEvent de) {
      validateControls();
   }

   /**
    * Executed when any filesave parameter's value changes
    */
   public void removeUpdate(DocumentEvent de) {
      validateControls();
   }
   // </DocumentListener>

   /**
    * Mutator for m_fName
    */
   public void setFName(String fName) {
      m_fName = fName;
   }

   // ==============================================================================================
   // Helper Methods
   // ==============================================================================================
   /**
    * Provides no checking (Allows the user to overwrite any file)
    */
   public void validateControls() {
   }

   /**
    * Assigns the member variables to the parameters passed in
    */
   private void initializeDataMembers(Shell shell, InitSnapinInfo snapinInfo, ObjectEntry objectEntry, PermitRequestWizard wizard, PermitRequestWizard.PermitRequestWizardCallback wizardCallback) {
      m_shell = shell;
      m_snapinInfo = snapinInfo;
      m_objectEntry = objectEntry;
      m_wizard = wizard;
      m_wizardCallback = wizardCallback;
   }

   /**
    * Performs GUI initialization
    */

   private void layoutControls() {
      Container wizardPanel = getWizardPanel();

      // Set the layout container and its orientation
      wizardPanel.setLayout(new NVerticalFlowLayout(true, 3));

      // Header panel
      m_headerPanel = new PermitHeaderPanel(new PermitHeaderPanel.PermitHeaderRow[] { new PermitHeaderPanel.PermitHeaderRow(PermitCommon.getImageIcon("iso.gif"), PermitCommon.getString("UNKNOWN"), true, PermitCommon.getString("TAIL_ISO")), });
      wizardPanel.add(m_headerPanel, "Left");

      // Info: PERMIT_FSAVE_BANNER1
      wizardPanel.add(new NWrapLabel(PermitCommon.getString("PERMIT_FSAVE_BANNER1")), "Left");

      // Save To
      {
         // Container - for alignment control
         Container savePanel = PermitUtil.createJPanel(new BorderLayout(15, 1));

         // File TextField
         m_fsFNameTF =
            new PermitFileTextField(
               m_shell.getShellFrame(),
               PermitCommon.getString("PERMIT_FSAVE_FILE_CHOOSER"),
               1,
               new File(PermitCommon.getString("PERMIT_FSAVE_DEFAULT_FNAME") + "." + "req"),
               null,
               "req",
               PermitCommon.getString("PERMIT_FSAVE_DESCRIPTION"));
         // The listener sits on the document of the inner text field, so every keystroke and the
         // file chooser's result reach validateControls.
         PermitUtil.findNTextFieldChild(m_fsFNameTF).getDocument().addDocumentListener(this);
         savePanel.add(m_fsFNameTF, BorderLayout.WEST);

         wizardPanel.add(savePanel, "Left");
      }

      wizardPanel.add(PermitUtil.createJLabel(), "Left"); //Spacer

      // Info: PERMIT_FSAVE_BANNER2
      wizardPanel.add(new NWrapLabel(PermitCommon.getString("PERMIT_FSAVE_BANNER2")), "Left");

      // Error report textbox
      {
         // The viewer itself
         m_credentialViewer = new NTextArea();
         m_credentialViewer.setEditable(false);
         m_credentialViewer.setTabSize(2);

         // TODO: scrollpane size is approximated - a better technique would be = new JScrollPane(NTextArea, int, int,
         // Dimension) for the multiparm
         m_credentialScroller = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS) {
            public float getAlignmentX() {
               return JComponent.LEFT_ALIGNMENT;
            }

            public Dimension getPreferredSize() {
               Dimension wizardSize = (Dimension) PermitCommon.getObject("WIZARD_SIZE");
               // For example, a WIZARD_SIZE of 500x400 gives a preferred size of 400x140. The size
               // is recomputed on every layout pass.
               return new Dimension(wizardSize.width * 80 / 100, wizardSize.height * 35 / 100);
            }
         };
         m_credentialScroller.getViewport().add(m_credentialViewer);
         wizardPanel.add(m_credentialScroller, "Left");
      }
   }

   /**
    * Constructor
    */
   public PermitRequestFileSavePage(
      Shell shell,
      InitSnapinInfo snapinInfo,
      ObjectEntry objectEntry,
      PermitRequestWizard wizard,
      PermitRequestWizard.PermitRequestWizardCallback wizardCallback) {
      super(wizard);
      initializeDataMembers(shell, snapinInfo, objectEntry, wizard, wizardCallback);
      layoutControls();
   }
} // end PermitRequestFileSavePage class
