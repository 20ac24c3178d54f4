package com.novell.ichainpermit.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWizard;
import com.novell.utility.localization.Loc;

import java.awt.Container;
import java.awt.Graphics;

import javax.swing.JLabel;

/** PermitInstallServerPage
  *
  * This class implements the server page of Permit install wizard
  *
  * This is where the user selects the NetWare server to host the Permit
  *  ISO. This is done via a PermitServerChoice Choice object filled with
  *  the servers found for the ISO.
  */

public class PermitInstallServerPage
      extends PermitPage
      implements PermitPageHook
{
   /** fileName */
   private static final String fileName = "snapins.ichainpermit.PermitInstallServerPage";

   private Shell m_shell;

   private InitSnapinInfo m_snapinInfo;

   private ObjectEntry m_objectEntry;

   // Data fields that are available to the outside world (i.e. via
   // a bunch of accessor methods)
   private ObjectEntry m_serverOE;

   // Header panel on the left side of the dialog
   private PermitHeaderPanel m_headerPanel;

   // Server choice
   private PermitServerChoice m_serverChoice;

   // The wizard (as the top level panel)
   private PermitInstallWizard m_wizard;

   // The wizard callback (for next, back, finish, cancel, and help)
   private PermitInstallWizard.PermitInstallWizardCallback m_wizardCallback;


   // ----------------------------------------------------------
   // PermitPageHook methods
   // ----------------------------------------------------------

   /** finish */
   public boolean finish()
   {
      // The parent's finish work runs first; the page's result is whatever the wizard callback
      // decides.
      super.finish();

      return m_wizardCallback.finish();
   }

   /** getServerOE */
   public ObjectEntry getServerOE()
   {
      // Stays null until nextPage has accepted a selected server.
      return m_serverOE;
   }

   /** help */
   public void help()
   {
      super.help();

      m_wizardCallback.help();
   }

   /** nextPage */
   public int nextPage()
   {
      // Get the current choice
      ObjectEntry oe = null;
      if (null != m_serverChoice)
      {
         // The selection wraps the directory entry, so the entry is taken out and cast before it
         // is checked.
         oe = (ObjectEntry)m_serverChoice.getSelectedObject().getObject();
      }

      // If we don't have a server specified, then stay here
      if (null == oe)
      {
         // Returning -1 keeps the wizard on this page until a server is chosen.
         validateControls();

         return -1;
      }
      else
      {
         // Mark the server
         setServerOE(oe);
      }

      // Process whatever needs to be processed
      super.nextPage();

      // See if the next page wants to do something
      return m_wizardCallback.nextPage();
   }

   /** onActivate */
   public int onActivate(int referringIndex)
   {
      // Activate the parent
      super.onActivate(referringIndex);

      // See if the wizard wants to do something
      int wizardPage = m_wizardCallback.onActivate(referringIndex);
      // Any value other than -1 is a page the wizard wants instead, and it is returned at once, so
      // the header and server list are not refreshed.
      if (-1 != wizardPage)
      {
         return wizardPage;
      }

      // Get the ISO container
      ObjectEntry isoContainerOE = m_wizardCallback.getIsoOE();

      // Set the text on the left header panel
      m_headerPanel.setRowText( PermitDSUtil.getNameFromOE(isoContainerOE),
                                1);

      // Get the servers from the ISO object
      PermitDSObject[] servers;
      try
      {
         // The server list is re-read on every activation, so it always matches the ISO the
         // callback holds now.
         servers = PermitDSUtil.getIsoServerObjects(isoContainerOE);
      }
      catch (SPIException ex)
      {
         // Display the error
         new NSPIExceptionMsgBox(m_shell, ex).show();
         // After a lookup failure, the choice is still initialized, with null, once the error box
         // is closed.
         servers = null;
      }

      // Initialize the server choice
      m_serverChoice.initializeChoice(servers);

      // Set the enabling on any controls
      validateControls();

      // wizardPage is -1 here, so the wizard stays on this page.
      return wizardPage;
   }

   // Flag to say whether we've done the kludge
   private boolean m_focusPaint_Kludge;

   /** paint */
   public void paint(Graphics g)
   {
      // Get the kludge out of our way
      if (!m_focusPaint_Kludge)
      {
         // Set the paint flag
         m_focusPaint_Kludge = true;

         // Focus the panel
         requestFocus();

         // Focus the choice field
         m_serverChoice.requestFocus();
      }

      // Perform the superclass paint
      super.paint(g);
   }


   // ----------------------------------------------------------
   // Other methods
   // ----------------------------------------------------------

   /** setServerOE */
   public void setServerOE(ObjectEntry oe)
   {
      // Also set by nextPage when a server is accepted.
      m_serverOE = oe;
   }

   /** validateControls */
   public void validateControls()
   {
      // Next is always enabled on this page; nextPage is what stops the wizard when no server is
      // chosen.
      boolean valid = true;

      // Enable the next button accordingly
      NWizard wizard = (NWizard)m_wizard;
      wizard.setNextButton(valid);
   }

   /** initializeDataMembers */
   private void initializeDataMembers( Shell shell,
                                       InitSnapinInfo snapinInfo,
                                       ObjectEntry objectEntry,
                                       PermitInstallWizard wizard,
                                       PermitInstallWizard.PermitInstallWizardCallback callback)
   {
      // The shell
      m_shell = shell;

      // The snapinInfo structure passed in
      m_snapinInfo = snapinInfo;

      // The object entry passed in
      m_objectEntry = objectEntry;

      // The wizard being run
      m_wizard = wizard;

      // The callback (for next, back, finish, cancel, and help)
      m_wizardCallback = callback;
   }

   /** layoutControls */
   private void layoutControls()
   {
      // Every control below is added to the parent's wizard panel, not to this page directly.
      Container c = getWizardPanel();

      // Set the layout
      NVerticalFlowLayout vfl = new NVerticalFlowLayout(true, 3);
      // With a vertical flow, the controls stack in the order they are added, so the add calls
      // below set the screen order.
      c.setLayout(vfl);

      // Construct the header panel

      // The first PermitHeaderRow is the icon for the NetWare server and
      //  the text field to have the server name placed upon it
      PermitHeaderPanel.PermitHeaderRow row1 =
            new PermitHeaderPanel.PermitHeaderRow( uicommon.getImageIcon("NCP Server.gif"),
                                 PermitCommon.getString("SERVER_SELECT"),
                                 true,
                                 PermitCommon.getString("TAIL_SERVER"));

      // The second PermitHeaderRow is the icon for the ISO and
      //  the text field to have the ISO name placed upon it
      PermitHeaderPanel.PermitHeaderRow row2 =
            new PermitHeaderPanel.PermitHeaderRow( PermitCommon.getImageIcon("iso.gif"),
                                 PermitCommon.getString("UNKNOWN"),
                                 false,
                                 PermitCommon.getString("TAIL_ISO"));

      // Put the PermitHeaderRows in an array
      PermitHeaderPanel.PermitHeaderRow[] rows = {row1, row2};

      // Create the header panel with the above rows
      m_headerPanel = new PermitHeaderPanel(rows);
      // Put the header panel on the panel
      c.add(m_headerPanel, "Left");

      // Add a label describing this panel
      String installLabelText = PermitCommon.getString("PERMIT_INSTALL_SERVER_BANNER");
      // The banner is added before the separator and the chooser so it appears at the top.
      JLabel installLabel = PermitUtil.createJLabel(installLabelText);
      c.add(installLabel, "Left");

      // Add a line
      JLabel line = PermitUtil.createJLabel();
      // A label with no text serves as the separating line.
      c.add(line, "Left");

      // Add the controls

      // Create the server choice
      m_serverChoice = new PermitServerChoice();

      // Create the label associated with the chooser and add it first
      String serverText = PermitCommon.getString("PERMIT_INSTALL_SERVER_LABEL");
      JLabel serverLabel = PermitUtil.createJLabel(serverText);
      // The label is tied to the chooser through Loc.setText, and the label is added before the
      // chooser so it sits above it.
      Loc.setText(serverLabel, m_serverChoice, serverText);
      c.add(serverLabel, "Left");

      // Add the server chooser
      c.add(m_serverChoice, "Left");
   }


   // ----------------------------------------------------------
   // Constructor
   // ----------------------------------------------------------

   /** Constructor */
   public PermitInstallServerPage(Shell shell,
                                  InitSnapinInfo snapinInfo,
                                  ObjectEntry objectEntry,
                                  PermitInstallWizard wizard,
                                  PermitInstallWizard.PermitInstallWizardCallback callback)
   {
      // Create the parent
      super(wizard);

      // Initialize the data members
      initializeDataMembers(shell, snapinInfo, objectEntry, wizard, callback);

      // Layout the controls
      layoutControls();
   }
}
