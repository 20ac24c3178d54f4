package com.novell.ichainpermit.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NamespaceException;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWizard;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NActivityBox;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Container;
import java.awt.Graphics;
import java.io.IOException;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JRootPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

/** PermitInstallServerSelectPage
  *
  * This class implements the server select page of Permit install wizard
  *
  * This is where the user specifies the NetWare server to host the Permit
  *  ISO. This is done via a text field in which the DN of the server is put
  */

public class PermitInstallServerSelectPage
      extends PermitPage
      implements DocumentListener, PermitPageHook
{
   /** fileName */
   private static final String fileName = "snapins.ichainpermit.PermitInstallServerSelectPage";

   private Shell m_shell;

   private InitSnapinInfo m_snapinInfo;

   private ObjectEntry m_objectEntry;

   // Header panel on the left side of the dialog
   private PermitHeaderPanel m_headerPanel;

   // Server text field
   private PermitDNTextField m_serverTF;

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
      super.finish();

      return m_wizardCallback.finish();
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
      ObjectEntry serverOE = null;
      // The text is checked first, so an empty field never asks for a resolved entry.
      if ( (null != m_serverTF) &&
           PermitUtil.hasString(m_serverTF.getText()))
      {
         // This is null when the typed text does not resolve to a directory entry.
         serverOE = m_serverTF.getSelectedObject();
      }

      // If we don't have a server specified, then stay here
      if (null == serverOE)
      {
         validateControls();

         return -1;
      }

      // Show the activity box while the ISO is being set on the server
      NActivityBox activity = new NActivityBox( m_shell.getShellFrame(),
                                                PermitCommon.getString("PERMIT_INSTALL_SERVER_SELECT_ACTIVE"));
      // The box is shown at once because setIsoOnServer blocks the thread until it returns.
      activity.showImmediately();

      // Set the ISO on the server; any failure not handled below shows the error
      boolean show_error = true;

      // The ISO entry is fetched outside the try so the error text in finally can name it.
      ObjectEntry isoOE = m_wizardCallback.getIsoOE();
      try
      {
         // show_error is cleared only when this call returns normally. The four exceptions caught
         // below leave it true, so finally shows the generic message.
         PermitDSUtil.setIsoOnServer(serverOE, isoOE);
         show_error = false;
      }
      catch (ComponentCreationException ex)
      {
         // We couldn't do it. Let the error get shown
      }
      catch (IOException ex)
      {
         // We couldn't do it. Let the error get shown
      }
      catch (NamespaceException ex)
      {
         // We couldn't do it. Let the error get shown
      }
      catch (SnapinVetoException ex)
      {
         // We couldn't do it. Let the error get shown
      }
      catch (SPIException ex)
      {
         // Hide the activity before showing the error
         if (null != activity)
         {
            // The activity box is hidden before the SPI error box so the two are not shown at
            // once.
            activity.setVisible(false);
            activity.dispose();
            // Nulling the box keeps finally from disposing it a second time.
            activity = null;
         }

         // Display the error
         new NSPIExceptionMsgBox(m_shell, ex).show();
         // Cleared so finally does not show a second, generic message after this one.
         show_error = false;

         // finally still runs before this return; it only finds nothing left to do.
         return -1;
      }
      finally
      {
         // Whatever else happens, unhide the activity
         if (null != activity)
         {
            // This runs on success and on every failure, so the activity box never outlives this
            // call.
            activity.setVisible(false);
            activity.dispose();
            activity = null;
          }

          // If an error occurred, display it
          if (show_error)
          {
             String caption = PermitCommon.getString("PERMIT_INSTALL_SERVER_SELECT_ERROR_CAPTION");
             // The format arguments are the ISO name first, then the server name.
             String text =
                   PermitCommon.getFormattedString("PERMIT_INSTALL_SERVER_SELECT_CANT_ASSOCIATE",
                                                  new String[] {PermitDSUtil.getNameFromOE(isoOE),
                                                                PermitDSUtil.getNameFromOE(serverOE)});
             NMsgBox msg = new NMsgBox( m_shell.getShellFrame(),
                                        caption,
                                        text,
                                        3);
             msg.setVisible(true);
             msg = null;

             // A return from finally keeps the page for every failure that falls through the empty
             // catch blocks.
             return -1;
          }
      }

      // Go to the server with the selected object
      m_wizardCallback.setServerOE(serverOE);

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
      // Any value other than -1 is a page the wizard wants instead, returned before the header is
      // touched.
      if (-1 != wizardPage)
      {
         return wizardPage;
      }

      // Get the ISO container
      ObjectEntry isoContainerOE = m_wizardCallback.getIsoOE();

      // Set the text on the left header panel
      m_headerPanel.setRowText( PermitDSUtil.getNameFromOE(isoContainerOE),
                                1);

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

         // Focus the text field
         JComponent ntf = (JComponent)PermitUtil.findNTextFieldChild(m_serverTF);
         // Focus goes to the inner text child, not to the DN field wrapper, so typing starts at
         // once.
         ntf.requestFocus();
      }

      super.paint(g);
   }


   // ----------------------------------------------------------
   // DocumentListener methods
   // ----------------------------------------------------------

   /** changedUpdate */
   public void changedUpdate(DocumentEvent e)
   {
      // Set the label
      updateHeaderLabels();

      // Set the enabling on the controls of interest
      validateControls();
   }

   /** insertUpdate */
   public void insertUpdate(DocumentEvent e)
   {
      // Set the label
      updateHeaderLabels();

      // Set the enabling on the controls of interest
      validateControls();
   }

   /** removeUpdate */
   public void removeUpdate(DocumentEvent e)
   {
      // Set the label
      updateHeaderLabels();

      // Set the enabling on the controls of interest
      validateControls();
   }


   // ----------------------------------------------------------
   // Other methods
   // ----------------------------------------------------------

   /** validateControls */
   public void validateControls()
   {
      // Next is enabled only when the field exists, holds text, and that text resolves to an
      // entry. The checks run in that order and stop at the first failure.
      boolean valid = true;

      // Check the next button enabling

      if (valid)
      {
         // Next button enabled if the name text field has something
         //  on it
         valid = m_serverTF != null;
         if (valid)
         {
            valid = PermitUtil.hasString(m_serverTF.getText());
            if (valid)
            {
               ObjectEntry oe = m_serverTF.getSelectedObject();
               // Text that names nothing in the directory leaves Next disabled.
               valid = (null != oe);
            }
         }
      }

      // Enable the next button accordingly
      NWizard wizard = (NWizard)m_wizard;
      wizard.setNextButton(valid);

      // If the next button is enabled, make it the default button
      // Any other time it's the back button
      final JRootPane rp = ((JDialog)m_wizard).getRootPane();
      // m_wizard must be a JDialog for this cast. Enter presses Next when the entry is valid,
      // otherwise Back.
      rp.setDefaultButton( valid ?
                           m_wizard.getNextButton() :
                           m_wizard.getBackButton());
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
      Container c = getWizardPanel();

      // Set the layout
      NVerticalFlowLayout vfl = new NVerticalFlowLayout(true, 3);
      // With a vertical flow, the controls stack in the order they are added.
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
      String installLabelText = PermitCommon.getString("PERMIT_INSTALL_SERVER_SELECT_BANNER");
      JLabel installLabel = PermitUtil.createJLabel(installLabelText);
      c.add(installLabel, "Left");

      // Add a line
      JLabel line = PermitUtil.createJLabel();
      // A label with no text serves as the separating line.
      c.add(line, "Left");

      // Add the controls

      // Create the PermitDNTextField and use the same object entry as
      // we've been working with
      m_serverTF = new PermitDNTextField( m_shell.getShellFrame(),
                                          m_objectEntry,
                                          null,
                                          new String[] {"NCP Server"},
                                          false);

      // Listen on its document
      JTextComponent ntf = (JTextComponent)PermitUtil.findNTextFieldChild(m_serverTF);
      // The listener is on the inner text component's document, so every keystroke refreshes
      // header row 0 and the Next button.
      ntf.getDocument().addDocumentListener(this);

      // Create the label associated with the text field and add it first
      String serverText = PermitCommon.getString("PERMIT_INSTALL_SERVER_SELECT_LABEL");
      JLabel serverTFLabel = PermitUtil.createJLabel(serverText);
      // The label is tied to the DN field through Loc.setText and is added before the field so it
      // sits above it.
      Loc.setText(serverTFLabel, m_serverTF, serverText);
      c.add(serverTFLabel, "Left");

      // Add the text field for the server
      c.add(m_serverTF, "Left");
   }

   /** updateHeaderLabels */
   private void updateHeaderLabels()
   {
      // Update the left top row
      JTextComponent ntf = (JTextComponent)PermitUtil.findNTextFieldChild(m_serverTF);
      // The header shows the raw typed text, even when it does not resolve to an entry.
      String topRowText = ntf.getText();

      // If there is no top text, put up the default text
      if (!PermitUtil.hasString(topRowText))
      {
         // An empty field shows the UNKNOWN string here, not the SERVER_SELECT text row 0 starts
         // with.
         topRowText = PermitCommon.getString("UNKNOWN");
      }

      // Display the topRowText
      m_headerPanel.setRowText(topRowText, 0);
   }


   // ----------------------------------------------------------
   // Constructor
   // ----------------------------------------------------------

   /** Constructor */
   public PermitInstallServerSelectPage(Shell shell,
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
