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
import com.novell.application.console.snapin.AbstractToolBarMenuSnapin;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellSelectionEvent;
import com.novell.application.console.snapin.ShellSelectionListener;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.utility.nmsgbox.NMsgBox;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JFrame;

/**
 * Snapin to create 'iChain Service' class objects.
 *
 * Provides a toolbar button and a 'File / New' menu item for invoking
 * the snapin.
 */

public final class NewIChainSnapin extends AbstractToolBarMenuSnapin
   implements ShellSelectionListener
{

   /*==========================================================================
   | Class Variables
   |=========================================================================*/

   private static final String OBJECT_CLASS_NAME = "Organizational Unit";
   /**
    * getIcon resolves this file name under the snapin's images path.
    */
   private static final String SNAPIN_IMAGE = "ichain_16.gif";


   /*==========================================================================
   | Instance Variables
   |=========================================================================*/

   // The menu name to be used for the snapin.
   private final String snapinLabel =
      IChain.getString("NEW_ICHAIN_SNAPIN_LABEL");

   private final String toolTip =
      IChain.getString("NEW_ICHAIN_SNAPIN_TOOLTIP");

   private final String snapinName =
      IChain.getString("NEW_ICHAIN_SNAPIN_NAME");

   private final String snapinDescription =
      IChain.getString("NEW_ICHAIN_SNAPIN_DESC");

   // The mnemonic.
   private final String mnemonic =
     IChain.getString("NEW_ICHAIN_SNAPIN_MNEMONIC");

   // The menu location to use.
   private final String menuLocation = "File%New";

   // The parent shell window.
   private Shell shell; 
   
   // The snapin's parent JFrame.
   private JFrame parentFrame;

   // The snapin's context.
   private SnapinContext context;

   // Private constants.
   private static final int NAMESPACE_EXCEPTION = 2;


   /*==========================================================================
   | Overrides methods of the base class
   |=========================================================================*/

   /**
    * Initializes the snapin and registers it for selection changes.
    */ 
   public boolean initAbstractSnapin(InitSnapinInfo info)
   {
      // Get the shell.
      shell = info.getShell();

      // Listen for selection changes.
      shell.addShellSelectionListener(this);

      // Get the snapin's context.
      context = info.getSnapinContext();
      parentFrame = shell.getShellFrame();

      // Toolbar visibility does not depend on the selection. Whether the action is enabled is
      // decided per selection in selectionChanged.
      return true; // Show it on the toolbar.
   }


   /**
    * This method is called by the Console when the snapin is shut down. 
    */
   public void shutdownAbstractSnapin()
   {
      // This pairs with the registration in initAbstractSnapin, so the shell holds no reference to
      // this listener after shutdown.
      shell.removeShellSelectionListener(this);
   }



   /*==========================================================================
   | Implements abstract methods of the superclass
   |=========================================================================*/

   /**
    * Called by the Console when a toolbar menu item's action is invoked. 
    */
   public void execute()
   {
      ClassDefinition cd = null;
      String containerName = null;

      // When nothing is selected in the current view, the tree selection stands in, wrapped as a
      // one-element collection.
      ObjectEntryCollection entries = shell.getCurrentSelections();
      if (entries.hasNoElements() && shell.getTreeSelection() != null) {
         entries = new DefaultObjectEntryCollection(
            new ObjectEntry[] { shell.getTreeSelection() });
      }

      // This is checked again after the fallback. An empty result ends the action without any
      // message.
      if (entries.hasNoElements()) {
          return;
      }

      // Only the first entry is used, and any further selected entries are ignored.
      ObjectEntry tcont = entries.getFirstElement();
      NDSNamespace nds = (NDSNamespace)tcont.getObjectType().getNamespace();
      containerName = tcont.getObjectType().getName();
      try {
         ObjectEntry adminOE = ((AuthenticationNamespace)nds).
            getAuthenticatedIdentity(tcont);
         NDSObjectRights ndsr = (NDSObjectRights)((AdminNamespace)nds).
            getObjectEffectiveRights(tcont, adminOE);
         // Add rights of the authenticated identity on the target are checked before the schema,
         // so a user without them never reaches the container message.
         if (!ndsr.hasAddRights()) {
            // Insufficient rights 
            NMsgBox nmb = new NMsgBox(parentFrame,
               IChain.getString("INSUFFICIENT_RIGHTS"),
               IChain.getString("INSUFFICIENT_RIGHTS_MSG"),
               1);
            nmb.setVisible(true);
            return;
         }

         // Check whether the object class can be contained by the selected
         // container. If it can, show the dialog; otherwise display a
         // message to that effect.
         try {
            // The containment test looks up OBJECT_CLASS_NAME and asks whether that class can be
            // held by the target's class name. selectionChanged performs the same test to decide
            // enablement.
            cd = nds.getClassDefinition(tcont, OBJECT_CLASS_NAME);
         } catch (SPIException e) {
            new NSPIExceptionMsgBox(shell, e).setVisible(true);
            return;
         } catch (NamespaceException e) {
            // A NamespaceException leaves as an unchecked AdminError. An SPIException is shown and
            // ends the action.
            throw new AdminError(NAMESPACE_EXCEPTION, nds.getClass());
         }
         if (cd.canBeContainedBy(containerName)) {
            NewIChainDlg nd = new NewIChainDlg(parentFrame, parentFrame,
               shell, tcont);
         } else {
            NMsgBox nmb = new NMsgBox(parentFrame,
               IChain.getString("INVALID_CONTAINER"),
               IChain.getString("INVALID_CONTAINER_MSG"),
               1);
            nmb.setVisible(true);
            return;
         }
      } catch (SPIException e) {
         // Failures of the identity or rights lookups land here and are shown to the user.
         new NSPIExceptionMsgBox(shell, e).setVisible(true);
      }
   }
   


   /*==========================================================================
   | Implements the ShellSelectionListener interface
   |=========================================================================*/

   /**
    * Enables the snapin only when the selected container can contain
    * the object class.
    */
   public void selectionChanged(ShellSelectionEvent evt)
   {
      // Focus state 1: the tree has the focus.
      if (evt.getFocusState() == 1) {
         ObjectEntryCollection entries = evt.getObjectCollection();
         // An empty selection while the tree has focus leaves the enabled state as the previous
         // event set it.
         if (!entries.hasNoElements()) {
            ObjectEntry oe = entries.getFirstElement();
            NDSNamespace nds = (NDSNamespace)oe.getObjectType().getNamespace();
            ClassDefinition cd = null;

            // Is the 'Organizational Unit' object class containable by the
            // selected container? The check is valid only for containers.
            if (oe.getObjectType().isContainer()) {
               try {
                  cd = nds.getClassDefinition(oe, OBJECT_CLASS_NAME);
               } catch (SPIException e) {
                  // The snapin is disabled before the message box or the throw, so a failed lookup
                  // never leaves it enabled from an earlier selection.
                  setEnabled(false);
                  new NSPIExceptionMsgBox(shell, e).setVisible(true);
                  return;
               } catch (NamespaceException e) {
                  setEnabled(false);
                  throw new AdminError(NAMESPACE_EXCEPTION, nds.getClass());
               }
               if (cd.canBeContainedBy(oe.getObjectType().getName())) {
                  setEnabled(true); // Enable the snapin.
               } else {
                  setEnabled(false); // Disable the snapin.
               }
            } else {
               setEnabled(false); // Disable the snapin.
            }
         }
      } else if (evt.getFocusState() == 2) {
         // The view has the focus; use the view selection, or the tree
         // selection if the view selection is empty.
         ObjectEntryCollection entries = evt.getObjectCollection();
         ObjectEntry oe = null;
         ClassDefinition cd = null;
         if (!entries.hasNoElements()) {
            oe = entries.getFirstElement();
         } else {
            // With an empty view selection and no tree selection there is no target, so the snapin
            // is disabled.
            if (shell.getTreeSelection() == null) {
               setEnabled(false);
               return;
            } else {
               oe = shell.getTreeSelection();
            }
         }

         if (!oe.getObjectType().isContainer()) { // Not a container, disable.
            setEnabled(false);
            return;
         }

         // In this branch the namespace type is tested first, and an entry outside NDS disables
         // the snapin.
         AdminNamespace ns = (AdminNamespace)oe.getObjectType().getNamespace();
         if (!(ns instanceof NDSNamespace)) {
            setEnabled(false);
            return;
         }

         // Next, is the 'Organizational Unit' object class containable by
         // the selected container?
         try {
            cd = ns.getClassDefinition(oe, OBJECT_CLASS_NAME);
         } catch (SPIException e) {
            setEnabled(false);
            new NSPIExceptionMsgBox(shell, e).setVisible(true);
            return;
         } catch (NamespaceException e) {
            setEnabled(false);
            throw new AdminError(NAMESPACE_EXCEPTION, ns.getClass());
         }
         if (cd.canBeContainedBy(oe.getObjectType().getName())) {
            setEnabled(true); // Enable the snapin.
         } else {
            setEnabled(false); // Disable the snapin.
         }
      }
   }


   /**
    * These focus and selection callbacks are intentionally empty, because all enablement is
    * handled in selectionChanged.
    */
   public void treeSelectionChanged(ShellSelectionEvent evt)
   {
   }


   public void viewSelectionChanged(ShellSelectionEvent evt)
   {
   }


   public void viewGainedFocus(ShellSelectionEvent evt)
   {
   }


   public void treeGainedFocus(ShellSelectionEvent evt)
   {
   }


   /*==========================================================================
   | Implements abstract methods of the Snapin Interface
   |=========================================================================*/

   /**
    * Returns an icon for the snapin.
    */ 
   public Icon getIcon()
   {
      return new ImageIcon(IChain.getImage("/com/novell/ichain/images/"
         + NewIChainSnapin.SNAPIN_IMAGE));
   }


   /**
    * Snapin label that gets displayed in the menu item or toolbar button. 
    */
   public String getMenuName()
   {
      return snapinLabel;
   }
   

   /**
    * Returns the text to be displayed on the toolbar button's tooltip.  
    */
   public String getToolTip()
   {
      return toolTip;
   }


   /**
    * Where the snapin will be placed. 
    */
   public String getMenuLocation()
   {
      return menuLocation;
   }


   /**
    * The snapin name. 
    */
   public String getSnapinName()
   {
      return snapinName;
   }
   
   /**
    * The snapin description. 
    */
   public String getSnapinDescription()
   {
      return snapinDescription;
   }

}
