package com.novell.ichain.snapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectRights;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JMenuItem;

/**
 * Snapin to create 'iChain Service' class objects.
 *
 * Implements the PopupMenuSnapin interface to provide a popup
 * menu item for invoking the snapin.
 */

public class NewIChainPopupSnapin implements PopupMenuSnapin, ActionListener
{

   /*==========================================================================
   | Instance Variables
   |=========================================================================*/

   // Private constants.
   private static final int NAMESPACE_EXCEPTION = 2;

   // The parent shell object.
   private Shell shell; 
   
   // The snapin's parent JFrame.
   private JFrame parentFrame;

   // 'PopupMenuSnapinContext' object used to get the current object
   // collection / selection.
   private PopupMenuSnapinContext context;

   // JMenuItem object for the 'iChain Service' item on the popup menu.
   private JMenuItem createIChainObjMenuItem = null;

   // Snapin labels, names, descriptions, etc. for various uses.
   private final String snapinLabel =
      IChain.getString("NEW_ICHAIN_SNAPIN_LABEL");

   private final String snapinName =
      IChain.getString("NEW_ICHAIN_SNAPIN_NAME");

   private final String snapinDescription =
      IChain.getString("NEW_ICHAIN_SNAPIN_DESC");

   /**
    * The single selected object entry the new object is created in, or
    * null if the selection does not apply.
    */
   private ObjectEntry selectedOE;
   private ObjectEntryCollection entries;

   /*==========================================================================
   | Implementation of the PopupMenuSnapin Interface.
   |=========================================================================*/

   public String getSnapinName()
   {
      return snapinName;
   }


   public String getSnapinDescription()
   {
      return snapinDescription;
   }
 

   /**
    * Initializes the snapin. Called by console before getMenuItems().
    *
    * @param   info  The snapin initialization info.
    *
    * @return  True if the snapin should be activated for the selected object;
    * otherwise, false.
    */
   public boolean initSnapin(InitSnapinInfo info)
   {
      // Determine if the snapin applies for the selected object, so
      // it is only part of the popup menu when a single NDS object that
      // knows the 'ichainService' class is selected.

      // Save the shell object.
      shell = info.getShell();

      // Assume that we will return false, meaning the snapin does not
      // apply to the current selection, and should not be added to the
      // 'New' menu item of the popup menu.
      boolean applies = false;

      // Get the popup menu context, from which we can inspect the object
      // selection. Preserve the applicable selected object for later use.
      context = (PopupMenuSnapinContext)info.getSnapinContext();
      parentFrame = shell.getShellFrame();

      entries = context.getObjectCollection();
      // This is reset on every init, so an entry from an earlier menu cannot reach
      // launchCreatorDlg after this selection is evaluated.
      selectedOE = null; // Clear it; a new menu is building.
      // Exactly one selected entry is required. An empty or multiple selection leaves selectedOE
      // null and the item off the menu.
      if ((entries != null) && entries.hasSomeElements() &&
         !entries.hasMultipleElements()) {
         selectedOE = entries.getFirstElement();
         NamespaceSnapin ns = selectedOE.getObjectType().getNamespace();
         if (ns instanceof NDSNamespace) {
            NDSNamespace nds = (NDSNamespace)ns;
            ClassDefinition cd = null;
            try {
               // Only success matters here: the lookup throws when the schema for this entry does
               // not know 'ichainService', so reaching the next line means the class exists. The
               // returned definition is not used.
               cd = nds.getClassDefinition(selectedOE, "ichainService");
               applies = true; // It's ours!
            } catch (SPIException ex) {
               // The snapin does not apply.
            } catch (NamespaceException ex) {
               // The snapin does not apply.
            }
         }
      }
      return (applies);
   }


   /**
    * Method called by console when the Snapin is shut down. 
    */
   public void shutdownSnapin()
   {
   }


   /**
    * Called by console to get a new menu to add to the popup menu. 
    */
   public JMenuItem[] getMenuItems()
   {
      // Create a 'New' menu item.
      createIChainObjMenuItem = new JMenuItem();
      Loc.setText(createIChainObjMenuItem, snapinLabel);
      // actionPerformed matches the event source against this field. An item from an earlier
      // getMenuItems call therefore no longer launches the dialog once a new one is built.
      createIChainObjMenuItem.addActionListener(this);

      // Now, return the JMenuItem object.
      return new JMenuItem[] {createIChainObjMenuItem};
   }

   
   /**
    * Returns the sub-menu of the popup menu the item is placed in.
    */
   public String getMenuLocation()
   {
      return "New";
   }
 

   /**
    * Provides event-handling for menu items.
    *
    * @param e An ActionEvent object.
    */
   public void actionPerformed(ActionEvent e)
   {
      // Launch the creator dialog for the menu item.
      if (e.getSource() == createIChainObjMenuItem) {
         launchCreatorDlg();
      }
   }


   /*==========================================================================
   | Private Member Methods
   |=========================================================================*/

   /**
    * Launches the iChain creator dialog.
    */
   private void launchCreatorDlg() 
   {
      // selectedOE is set only by initSnapin. When it is null, the menu action does nothing.
      if (selectedOE != null) {
         ClassDefinition cd = null;
         String containerName = selectedOE.getObjectType().getName();
         // This cast relies on initSnapin returning true only for entries in an NDSNamespace.
         NDSNamespace nds = (NDSNamespace)selectedOE.getObjectType().
            getNamespace();
         try {
            ObjectEntry adminOE = ((AuthenticationNamespace)nds).
               getAuthenticatedIdentity(selectedOE);
            // These are the rights of the authenticated identity on the selected entry. Add rights
            // on it are required before anything else is checked.
            NDSObjectRights ndsr = (NDSObjectRights)((AdminNamespace)nds).
               getObjectEffectiveRights(selectedOE, adminOE);
            if (!ndsr.hasAddRights()) {
               // Insufficient rights 
               NMsgBox nmb = new NMsgBox(parentFrame,
                  IChain.getString("INSUFFICIENT_RIGHTS"),
                  IChain.getString("INSUFFICIENT_RIGHTS_MSG"),
                  1);
               nmb.setVisible(true);
               // Returning here skips the schema lookup, so a user without add rights only ever
               // sees the rights message.
               return;
            }

            // Check whether the object class can be contained by the
            // selected container. A NamespaceException is raised as an
            // AdminError.
            try {
               cd = nds.getClassDefinition(selectedOE, "ichainService");
            } catch (SPIException e) {
               new NSPIExceptionMsgBox(shell, e).setVisible(true);
               return;
            } catch (NamespaceException e) {
               // A namespace failure leaves as an unchecked AdminError, while an SPI failure is
               // shown in a message box and ends the action.
               throw new AdminError(NAMESPACE_EXCEPTION, nds.getClass());
            }
            // The test passes the selected entry's object type name, so containment is decided by
            // the container's class.
            if (cd.canBeContainedBy(containerName)) {
               NewIChainDlg nd = 
                  new NewIChainDlg(parentFrame, parentFrame, shell, 
                      selectedOE);
            } else {
               NMsgBox nmb = new NMsgBox(parentFrame,
                  IChain.getString("INVALID_CONTAINER"),
                  IChain.getString("INVALID_CONTAINER_MSG"),
                  1);
               nmb.setVisible(true);
            }
         } catch (SPIException e) {
            // This catches failures from the identity and rights lookups and reports them to the
            // user.
            new NSPIExceptionMsgBox(shell, e).setVisible(true);
         }
      }
   }

}
