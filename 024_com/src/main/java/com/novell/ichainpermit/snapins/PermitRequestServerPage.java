package com.novell.ichainpermit.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NVerticalFlowLayout;

import java.awt.Container;
import java.awt.Graphics;

import javax.swing.JLabel;

/**
 * Page of PermitRequestWizard
 * Allows user to select a server serving the selected ISO service.
 */
public class PermitRequestServerPage extends PermitPage implements PermitPageHook {
   /**
    * The name of this source file (for debugging).
    */
   private static final String fileName = "snapins.ichainpermit.PermitRequestServerPage";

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
   private ObjectEntry m_serverOE;
   private Shell m_shell;

   /** Set once the initial focus has been requested in paint */
   private boolean m_focusPaint_Kludge;

   // Controls
   private PermitHeaderPanel m_headerPanel;
   private PermitServerChoice m_serverChoice;

   /**
    * Accessor for m_serverOE
    */
   public ObjectEntry getServerOE() {
      return m_serverOE;
   }

   /**
    * Passes the mouseupped help button event to the Wizard
    */
   public void help() {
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
         if (-1 != retValue) {
            return retValue;
         }
      }

      // Update the page based on data provided by the parent PermitRequestWizard
      ObjectEntry isoOE = m_wizardCallback.getIsoOE();
      // The ISO name goes into header row 1. Row 0 is the server row built first in
      // layoutControls.
      m_headerPanel.setRowText(PermitDSUtil.getNameFromOE(isoOE), 1); // TODO: additional headers

      // Get the servers of the ISO and add them to the choice
      PermitDSObject[] servers = null;
      // If the directory lookup throws, the error box is shown and initializeChoice still runs
      // with servers left null.
      try {
         servers = PermitDSUtil.getIsoServerObjects(isoOE);
      } catch (SPIException spie) {
         new NSPIExceptionMsgBox(m_shell, spie).show();
      }
      // The choice is rebuilt on each activation, so it lists the servers of whichever ISO is
      // current.
      m_serverChoice.initializeChoice(servers);

      // Validate the controls
      validateControls();
      return -1;
   }

   /**
    * Executed when the user clicks the wizard's Next button; passes the selected server on to the PermitRequestWizard
    */
   public int nextPage() {
      // Determine the object to pass to the next page - the server selected in the choice
      ObjectEntry serverOE = null;
      if (m_serverChoice != null) {
         // The cast requires each choice entry to wrap an ObjectEntry.
         serverOE = (ObjectEntry) (m_serverChoice.getSelectedObject().getObject());
      }

      // Validate the object selected by the user when they hit next
      if (serverOE == null) {
         // Returning -1 keeps the wizard on this page when no server entry is selected.
         validateControls();
         return -1;
      }

      // Store data based on the selections made on this page
      setServerOE(serverOE);

      // Process the page to continue on
      super.nextPage();
      return m_wizardCallback.nextPage();
   }

   /**
    * Executed when the page needs to be painted
    */
   public void paint(Graphics g) {
      // Focus is requested once, on the first paint, when the choice is already showing. Later
      // repaints leave focus alone.
      if (!m_focusPaint_Kludge) {
         m_focusPaint_Kludge = true;
         this.requestFocus();
         m_serverChoice.requestFocus();
      }
      super.paint(g);
   }

   /**
    * Mutator for m_serverOE
    */
   public void setServerOE(ObjectEntry serverOE) {
      m_serverOE = serverOE;
   }

   // ==============================================================================================
   // Helper Methods
   // ==============================================================================================
   /**
    * Allows any (hopefully) parent server selection to proceed
    */
   public void validateControls() {
      // Always enable the next button
      m_wizard.setNextButton(true);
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
      m_headerPanel = new PermitHeaderPanel(new PermitHeaderPanel.PermitHeaderRow[] { new PermitHeaderPanel.PermitHeaderRow(uicommon.getImageIcon("NCP Server.gif"), PermitCommon.getString("SERVER_SELECT"), true, PermitCommon.getString("TAIL_SERVER")), new PermitHeaderPanel.PermitHeaderRow(PermitCommon.getImageIcon("iso.gif"), PermitCommon.getString("UNKNOWN"), false, PermitCommon.getString("TAIL_ISO")), });
      wizardPanel.add(m_headerPanel, "Left");

      // Info: PERMIT_REQUEST_SERVER_BANNER
      wizardPanel.add(PermitUtil.createJLabel(PermitCommon.getString("PERMIT_REQUEST_SERVER_BANNER")), "Left");

      // Spacer
      wizardPanel.add(PermitUtil.createJLabel(), "Left");

      // Label: PERMIT_REQUEST_SERVER_LABEL, with the server choice
      m_serverChoice = new PermitServerChoice();
      String tmpLabel = PermitCommon.getString("PERMIT_REQUEST_SERVER_LABEL");
      JLabel labelControl = PermitUtil.createJLabel(tmpLabel);
      // This call ties the label to m_serverChoice, so the choice has to exist before it runs.
      com.novell.utility.localization.Loc.setText(labelControl, m_serverChoice, tmpLabel);
      wizardPanel.add(labelControl, "Left");
      wizardPanel.add(m_serverChoice, "Left");
   }

   /**
    * Constructor
    */
   public PermitRequestServerPage(
      Shell shell,
      InitSnapinInfo snapinInfo,
      ObjectEntry objectEntry,
      PermitRequestWizard wizard,
      PermitRequestWizard.PermitRequestWizardCallback wizardCallback) {
      super(wizard);
      initializeDataMembers(shell, snapinInfo, objectEntry, wizard, wizardCallback);
      layoutControls();
   }
} // end PermitRequestServerPage class
