package com.novell.ichainpermit.snapins;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWrapLabel;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Page of PermitRequestWizard
 * Allows user to select an ISO service on any server in a tree.
 */
/* TODO: currently Permit only allows the selection of one ISO; however an ISO may be replicated to multiple servers,
 * so an enhancement would be to "validate" the choice of this ISO across the other servers
 */
public class PermitRequestIsoPage extends PermitPage implements ActionListener, DocumentListener, PermitPageHook {
   /**
    * The name of this source file (for debugging).
    */
   private static final String fileName = "snapins.ichainpermit.PermitRequestIsoPage";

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
   private ObjectEntry m_isoOE;
   private Shell m_shell;

   // Controls
   private PermitDNTextField m_isoTF;

   /**
    * Accessor for m_isoOE
    */
   public ObjectEntry getIsoOE() {
      return m_isoOE;
   }

   /**
    * Passes the mouseupped help button event to the Wizard
    */
   public void help() {
      super.help();
      m_wizardCallback.help();
   }

   /**
    * Passes the mouseupped Finish/apply button event to the Wizard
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
         if (-1 != retValue) {
            return retValue;
         }
      }

      // If the object entry passed in is an ISO service, then default the ISO wizard parameter to it
      if ((getIsoOE() == null) && PermitDSUtil.isOEOfClass(m_objectEntry, "ichainService")) {
         setIsoOE(m_objectEntry);
      }

      // Update the page based on data provided by the parent PermitRequestWizard
      ObjectEntry isoOE = getIsoOE();
      // The field is seeded with the stored ISO. This may be null on a first visit that did not
      // start from an ISO object.
      m_isoTF.setInitialOE(isoOE);

      // Set the focus and validate the controls
      this.requestFocus();
      // The page takes focus first, then the Next button gets it.
      m_wizard.getNextButton().requestFocus();
      validateControls();
      return -1;
   }

   /**
    * Executed when the user clicks the wizard's Next button; passes the selected ISO on to the PermitRequestWizard
    */
   public int nextPage() {
      // Determine the object to pass to the next page - the object selected in the text field, if it holds any text
      ObjectEntry isoOE = null;
      // The text is checked first, so a cleared field yields null even if the field still holds an
      // earlier selection.
      if ((m_isoTF != null) && PermitUtil.hasString(m_isoTF.getText())) {
         isoOE = m_isoTF.getSelectedObject();
      }

      // Validate the object selected by the user when they hit next
      if (isoOE == null) {
         // Returning -1 keeps the wizard on this page. validateControls leaves Next disabled while
         // nothing resolves.
         validateControls();
         return -1;
      }

      // Store data based on the selections made on this page
      setIsoOE(isoOE);

      // Process the page to continue on
      super.nextPage();
      return m_wizardCallback.nextPage();
   }

   // Executed when an action event is received
   public void actionPerformed(ActionEvent ae) {
      validateControls();
   }

   // <<DocumentListener>>
   /**
    * Executed when any iso selection parameter's value changes
    */
   public void changedUpdate(DocumentEvent de) {
      validateControls();
   }

   /**
    * Executed when any iso selection parameter's value changes
    */
   public void insertUpdate(DocumentEvent de) {
      validateControls();
   }

   /**
    * Executed when any iso selection parameter's value changes
    */
   public void removeUpdate(DocumentEvent de) {
      validateControls();
   }
   // </DocumentListener>

   /**
    * Mutator for m_isoOE
    */
   public void setIsoOE(ObjectEntry isoOE) {
      m_isoOE = isoOE;
   }

   // ==============================================================================================
   // Helper Methods
   // ==============================================================================================
   /**
    * Disables the next/finish button unless a valid ISO has been selected
    */
   public void validateControls() {
      // Determine whether a valid ISO has been selected
      boolean enabled = (null != m_isoTF.getSelectedObject());

      //  Update the button dependencies
      m_wizard.setNextButton(enabled);
      // When Next is disabled, Back becomes the default button, so Enter never targets a disabled
      // Next.
      m_wizard.getRootPane().setDefaultButton(
         enabled ? m_wizard.getNextButton() : m_wizard.getBackButton());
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
      wizardPanel.setLayout(new NVerticalFlowLayout(true, 5));

      // Header - Certificate Request
      {
         // Content
         PermitHeaderPanel headerPanel =
            new PermitHeaderPanel(new PermitHeaderPanel.PermitHeaderRow[] { new PermitHeaderPanel.PermitHeaderRow(PermitCommon.getImageIcon("ichainactivlic.gif"), PermitCommon.getString("PERMIT_REQUEST_ISO_WELCOME"), true, null), });
         wizardPanel.add(headerPanel, "Left");
      }

      // ISO text field
      {
         // The allowed class list holds only ichainService, and browsing starts from the object
         // entry the wizard was opened on.
         m_isoTF =
            new PermitDNTextField(
               m_shell.getShellFrame(),
               m_objectEntry,
               null,
               new String[] { "ichainService" },
               false);
         // Listening on the inner field's document revalidates on every edit, not only on a browse
         // selection.
         PermitUtil.findNTextFieldChild(m_isoTF).getDocument().addDocumentListener(this);
      }

      // One local holds each resource string in turn for the labels below.
      String tmpLabel;

      // Info: PERMIT_REQUEST_ISO_DISCLOSURE
      tmpLabel = PermitCommon.getString("PERMIT_REQUEST_ISO_DISCLOSURE");
      wizardPanel.add(new NWrapLabel(tmpLabel), "Left");

      // Spacer
      wizardPanel.add(PermitUtil.createJLabel(), "Left");

      // Info: PERMIT_REQUEST_ISO_ONLY_ONE
      tmpLabel = PermitCommon.getString("PERMIT_REQUEST_ISO_ONLY_ONE");
      wizardPanel.add(new NWrapLabel(tmpLabel), "Left");

      // Spacer
      wizardPanel.add(PermitUtil.createJLabel(), "Left");

      // Label: PERMIT_REQUEST_ISO_LABEL
      tmpLabel = PermitCommon.getString("PERMIT_REQUEST_ISO_LABEL");
      wizardPanel.add(new NWrapLabel(tmpLabel), "Left");

      // PermitDNTextField
      wizardPanel.add(m_isoTF, "Left");
   }

   /**
    * Constructor
    */
   public PermitRequestIsoPage(
      Shell shell,
      InitSnapinInfo snapinInfo,
      ObjectEntry objectEntry,
      PermitRequestWizard wizard,
      PermitRequestWizard.PermitRequestWizardCallback wizardCallback) {
      super(wizard);
      initializeDataMembers(shell, snapinInfo, objectEntry, wizard, wizardCallback);
      layoutControls();
   }
} // end PermitRequestIsoPage class
