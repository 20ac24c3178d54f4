/*
 * A wizard page that collects the name of a new policy package and the directory container it will
 * be created in. On forward activation (direction 0), onActivate does several things in order: it
 * checks the user's add rights, builds the controls once, fills the container field and proposes a
 * package name. The browse button opens a container selector and replaces containerName with the
 * chosen entry's unrooted name. nextPage copies both fields into name and containerName and
 * advances only when both are non-empty, the user has add rights there and no object with that
 * name exists; getName and getContainerName then expose the result.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectRights;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Receives action events from its own browse button and key events from the name field.
 */
public class PackageWizardCreateName extends NWizardPage
                                         implements ActionListener, KeyListener
{
   private Shell         shell;
   private NSObject      nsObj;
   private Frame         parentFrame;
   /**
    * Object entry of the object the wizard was started on; its tree root name prefixes every
    * container lookup.
    */
   private ObjectEntry   m_oe;
   /**
    * Namespace of m_oe, cast to the NDS, admin and authentication interfaces for name, rights and
    * existence queries.
    */
   private NDSNamespace  m_ns;
   private PackageWizard packageWizard;

   private static final String HTML_FILE = "createpolicypackagename";
   /**
    * Together with MAX_POLICY_LENGTH, bounds the text field width computed in setTextFieldSize.
    */
   private static final int MAX_DN_LENGTH       = 255;
   private static final int MAX_POLICY_LENGTH   = 50;

   /**
    * Set only by nextPage, so it stays null until the user first tries to advance.
    */
   private String name;
   /**
    * Unrooted container name; joined as root name + "/" + containerName to look up the container
    * entry.
    */
   private String containerName;
   /**
    * Default width in columns; setTextFieldSize may shrink it before addFields creates the fields.
    */
   private int    textFieldSize = 50;

   /**
    * Guards layoutControls so the controls are built only on the first forward activation.
    */
   private boolean bLayout;

   // Controls
   private JButton         createButton;
   private JButton         browseButton;
   private NSizedTextField nameTF;
   private NSizedTextField containerTF;

   /**
    * Latest result of checkRights, refreshed on forward activation and in nextPage.
    */
   private boolean bCreate;

   /* Constructor */
   public PackageWizardCreateName(NWizard wizard, PackageWizard packageWizard,
                                  Shell shell, NSObject obj, Frame parentFrame)
   {

      super(wizard);

      this.packageWizard = packageWizard;
      this.shell = shell;
      this.nsObj = obj;
      this.parentFrame = parentFrame;
      this.m_oe = obj.getObjectEntry();
      this.m_ns = (NDSNamespace)m_oe.getObjectType().getNamespace();

      bCreate = false;

      // The starting object's own unrooted name is the default container until the user browses.
      containerName = m_ns.getUnrootedName(m_oe);

   }

   public void actionPerformed(ActionEvent event)
   {
      Object src = event.getSource();

      // Only the browse button is handled; events from any other source are ignored.
      if (src == browseButton)
         handleBrowseButton();
   }

   private void addFields()
   {
      setLayout(new BorderLayout(10, 5));

      JPanel textPanel = new JPanel(new BorderLayout());

      // Package Name
      JPanel namePanel = new JPanel(new BorderLayout());
      JLabel nameLB = new JLabel();
      // Width comes from textFieldSize, so setTextFieldSize must run before this, as
      // layoutControls ensures.
      nameTF = new NSizedTextField(textFieldSize);
      nameTF.addKeyListener(this);
      Loc.setText(nameLB, nameTF, policypackage.getString("NAME_TEXT"));
      namePanel.add(nameLB, BorderLayout.NORTH);
      namePanel.add(nameTF, BorderLayout.SOUTH);

      // Container
      JPanel containerPanel = new JPanel(new BorderLayout());
      JLabel containerLB = new JLabel();
      containerTF = new NSizedTextField(textFieldSize);
      // Read-only, so the container can change only through the browse dialog.
      containerTF.setEditable(false);
      Loc.setText(containerLB, containerTF,
         policypackage.getString("CONTAINER_TEXT"));

      // A fixed 25x25 preferred and minimum size keeps the icon button square beside the container
      // field.
      browseButton = new JButton(uicommon.getImageIcon("Browser.gif")) {
         public Dimension getPreferredSize()
         {
            return new Dimension(25, 25);
         }

         public Dimension getMinimumSize()
         {
            return new Dimension(25, 25);
         }
      };
      browseButton.addActionListener(this);

      containerPanel.add(containerLB, BorderLayout.NORTH);
      containerPanel.add(containerTF, BorderLayout.CENTER);
      containerPanel.add(browseButton, BorderLayout.EAST);

      textPanel.add(namePanel, BorderLayout.NORTH);
      textPanel.add(containerPanel, BorderLayout.SOUTH);

      add(textPanel, BorderLayout.CENTER);
   }

   /**
    * Looks up the container, gets the authenticated user's effective rights on it, and returns
    * whether they include add rights. An empty containerName or any SPIException yields false.
    */
   protected boolean checkRights()
   {
      boolean bCreate = false;

      if (containerName.length() > 0)
      {
         try
         {
            ObjectEntry userOE = ((AuthenticationNamespace)m_ns).getAuthenticatedIdentity(m_oe);
            // For example, a root named T and the container OU1.O1 give the lookup name T/OU1.O1.
            ObjectEntry containerOE = ((AdminNamespace)m_ns).getObjectEntry(m_oe.getRoot().getName() + "/" + containerName);
            NDSObjectRights objRights = (NDSObjectRights)((AdminNamespace)m_ns).getObjectEffectiveRights(containerOE, userOE);
            bCreate = objRights.hasAddRights();
         }
         catch(SPIException e)
         {
         }
      }

      return bCreate;
   }

   private void enableControls()
   {
      if (bCreate)
      {
      }
   }

   public String getContainerName()
   {
      return this.containerName;
   }

   public String getName()
   {
      return this.name;
   }

   public void keyReleased(KeyEvent event)
   {
      Object src = event.getSource();
      if ((src == nameTF) && (nameTF.getText().length() != 0) && (nameTF.getText().length() > 0))
      {
      }
   }

   /**
    * Lets the user pick a container in a selector dialog and stores the unrooted name of the first
    * selection in containerName and the read-only field. A wait cursor is shown while the dialog
    * is prepared and while the selection is processed.
    */
   public void handleBrowseButton()
   {
      // Set Wait Cursor
      Cursor oldCursor = getCursor();
      Cursor newCursor = new Cursor(Cursor.WAIT_CURSOR);
      setCursor(newCursor);

      ObjectEntry startEntry = nsObj.getObjectEntry();

      // The selector must start at a container, so for a leaf object it starts at the parent.
      if (!startEntry.getObjectType().isContainer())
         startEntry = startEntry.getParent();

      ObjectEntrySelector browser;
      Vector m_FilterVector = new Vector();
      // Restricts the selector to Organization and Organizational Unit objects.
      m_FilterVector.addElement("Organization");
      m_FilterVector.addElement("Organizational Unit");
      if ((m_FilterVector == null) || (m_FilterVector.isEmpty()))
      {
         browser = new ObjectEntrySelector(parentFrame, startEntry);
      }
      else
      {
         int nSize = m_FilterVector.size();
         String[] filter = new String[nSize];
         for (int i = 0; i < nSize; i++)
            filter[i] = (String)(m_FilterVector.elementAt(i));
         browser = new ObjectEntrySelector(parentFrame, startEntry, "", filter);
      }
      browser.setRootSelectable(false);

      // Set normal cursor for the modal browser panel
      setCursor(oldCursor);

      // Returns once the modal selector closes; only the first selected entry is used.
      browser.show();
      ObjectEntry[] items = browser.getSelectedObjectEntries();

      if (items != null)
      {
         setCursor(newCursor);
         String dn = m_ns.getUnrootedName(items[0]);

         // An empty unrooted name leaves the previous container unchanged.
         if (dn.length() > 0)
         {
            containerName = dn;
            containerTF.setText(containerName);
            enableControls();
         }
      }
      // The original cursor is restored whether or not anything was selected.
      setCursor(oldCursor);
   }

   /**
    *  Displays the help file associated with this page.
    */
   public void help()
   {
      packageWizard.showHelp(HTML_FILE);
   }

   public void keyPressed(KeyEvent event)
   {
      // Pressing F1 in the name field opens this page's help.
      switch(event.getKeyCode())
      {
         case KeyEvent.VK_F1:
            help();
            break;
      }
   }

   public void keyTyped(KeyEvent e)
   {
   }

   /**
    * Must size before adding, because addFields creates the text fields with textFieldSize
    * columns.
    */
   private void layoutControls()
   {
      setTextFieldSize();

      addFields();
   }

   /**
    *  Called when the wizard pane is about
    *  to go forward. Validates the entered
    *  name and container.
    *
    *  @return -1 = Do not advance to next pane.
    *          0 = Advance to next pane specified
    *             by the wizard.
    */
   public int nextPage()
   {
      int returnCode = -1;

      name = nameTF.getText();
      // Re-read from the field so nextPage validates exactly what is displayed.
      containerName = containerTF.getText();

      if ((name.length() > 0) && (containerName.length() > 0))
      {
         // Rights are checked again because browsing may have changed the container since
         // activation.
         bCreate = checkRights();
         if (bCreate)
         {
            try
            {
               ObjectEntry containerOE = ((AdminNamespace)m_ns).getObjectEntry(m_oe.getRoot().getName() + "/" + containerName);
               // A name already taken in the container shows a message and keeps the page; an
               // SPIException also leaves returnCode at -1.
               if (!((AdminNamespace)m_ns).doesExist(containerOE, name))
                  returnCode = 0;
               else
               {
                  NMsgBox box = new NMsgBox(parentFrame, policypackage.getString("CREATE_TITLE"),
                                  policypackage.getString("OBJ_ALREADY_EXISTS"), 3);
                  box.setVisible(true);
               }
            }
            catch (SPIException e)
            {
            }
         }
      }

      return returnCode;
   }

   /**
    *  Called when the wizard pane is about
    *  to be activated. It gives the wizard
    *  pane a chance to perform any initialization
    *  necessary.
    *
    *  @param direction The direction the page
    *       is being activated from.
    */
   public int onActivate(int direction)
   {
      // Any other direction only refills the name when the user has left it empty.
      if (direction == 0)
      {
         bCreate = checkRights();

         if (!bLayout)
         {
            bLayout = true;
            layoutControls();
         }
         populateFields();
         enableControls();
      }
      else
      {
         String nameText = nameTF.getText();
         if (nameText.length() == 0)
            setPackageName();
      }

      return super.onActivate(direction);
   }

   private void populateFields()
   {
      // Existing container text is kept, so an earlier browse choice survives re-activation.
      String containerText = containerTF.getText();
      if (containerText.length() == 0)
      {
         if (containerName.length() > 0)
            containerTF.setText(containerName);
      }

      // The proposed name is always written, so text typed earlier is replaced on every forward
      // activation.
      setPackageName();
   }

   /**
    * Starts from the wizard's translated package class name. If an object with that name already
    * exists in the container, it asks PolicyUtil.generateUniqueName for another name and falls
    * back to the base name when that returns empty. If an exception is thrown, the base name is
    * used.
    */
   private void setPackageName()
   {
      String name = packageWizard.getTranslatedPackageClassName();

      try
      {
         ObjectEntry containerOE = ((AdminNamespace)m_ns).getObjectEntry(
            (m_oe).getRoot().getName() + "/" + containerName);
         if (((AdminNamespace)m_ns).doesExist(containerOE, name))
         {
            name = PolicyUtil.generateUniqueName(m_ns, containerOE, name);
            if (name.length() == 0)
               name = packageWizard.getTranslatedPackageClassName();
         }
      }
      catch (SPIException e)
      {
      }
      catch (NamespaceException ne)
      {
      }

      nameTF.setText(name);
   }

   private void setTextFieldSize()
   {
      // E.g. a full name of 215 chars gives 40, used as the width; 100 gives 155, which is not
      // below 50 and keeps 50; 260 gives -5 and keeps 50.
      int tfSize = (MAX_DN_LENGTH - m_oe.getFullName().length());

      if ((tfSize > 0) && (tfSize < MAX_POLICY_LENGTH))
         textFieldSize = tfSize;
   }
}
