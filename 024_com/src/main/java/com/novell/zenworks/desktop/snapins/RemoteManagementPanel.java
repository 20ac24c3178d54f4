package com.novell.zenworks.desktop.snapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.common.event.PanelModifyEvent;
import com.novell.application.zenworks.common.event.PanelModifyListener;
import com.novell.application.zenworks.common.ui.EventPanel;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Container;
import java.io.IOException;
import java.util.EventObject;

import javax.swing.JLabel;

/**
 * Console page for a directory object's remote control policy. It reads the settings, hosts the
 * tabbed editor, and writes the settings back when the page is saved.
 */
public final class RemoteManagementPanel extends AdminPage implements PanelModifyListener
{
   private ObjectEntry oe = null;
   private NDSNamespace ns = null;

   protected RemoteControlSettingTabbePane rcSettingTabbedPane;
   private NDSObjectAttribute troubleTicketConfigAttrib = null;
   private Rights[] rights;

   public RemoteManagementPanel(InitSnapinInfo iInfo,
         AdminPageSnapin snapin, NSObject nsObj)
   {
      super(iInfo, snapin, nsObj);

      oe = super.nsObj.getObjectEntry();
      ns = (NDSNamespace) oe.getObjectType().getNamespace();
   }

   /**
    * This method cleans up any unmanaged resources. It should be called
    * whenever this panel is no longer attached to a page that is visible to the
    * user.
    */
   public void shutdownSnapin()
   {
      if (troubleTicketConfigAttrib != null)
      {
         ((ObjectAttribute) troubleTicketConfigAttrib).removePropertyChangeListener(this);
      }
      super.shutdownSnapin();
   }

   // Overriden Methods --------------------------------------------------------

   /**
    * Returns a list of the attributes that are handled by the panel.
    */
   public String[] getHandledAttributeNames()
   {
      // Remote control attributes whose rights are checked
      String[] attrs = { "DM:Remote Control Settings", "DM:Disable Remote Control", "DM:Prompt On Remote Control", "DM:Remote Visible Signal", "DM:Remote Audible Signal" };
      // The order is significant: rights[i] belongs to attrs[i], and readData and saveData check
      // indices 0 through 4.
      return attrs;
   }

   /**
    * Looks up the logged in user's effective rights to the handled
    * attributes.
    */
   protected void checkRights() throws SPIException
   {
      // Effective rights are those of the identity logged in to this namespace. readData and
      // saveData use this array, so this must run before them.
      ObjectEntry auth= ((AuthenticationNamespace)ns).getAuthenticatedIdentity(oe); 
      String[] attrs = getHandledAttributeNames();
      rights = ((AdminNamespace) ns).getPropertyEffectiveRights(oe, auth, attrs);                           
   }

   protected void layoutControls()
   {
      setLayout(new BorderLayout(5, 5));
      add(new JLabel(( remotemanagementpolicy.getString("RC_SETTING_TITLE"))), BorderLayout.NORTH);
   }

   /**
    * This method reads data into the panel from the directory
    */
   protected void readData()
   {
      // Missing read rights on any one of the five attributes leaves the page showing only its
      // title.
      if (!rights[0].hasReadRights() || !rights[1].hasReadRights() || !rights[2].hasReadRights() || !rights[3].hasReadRights() || !rights[4].hasReadRights()) return;

      try
      {
         System.out.println("read data in Remote Management Panel");
         RemoteControlPolicySettings rcSettings = RemoteControlPolicySettings.readRemoteControlPolicySettings(super.nsObj);          

         // Create the tabbed settings pane within this panel

         if (rcSettingTabbedPane == null) 
         {
            // The pane is created only on the first successful read and fills the centre under the
            // title label.
            rcSettingTabbedPane = new RemoteControlSettingTabbePane(rcSettings);
            ((Container) this).add(rcSettingTabbedPane, BorderLayout.CENTER);
         }

         // Without write rights on all five attributes, the pane is shown but nothing in it can be
         // changed.
         if (!rights[0].hasWriteRights() || !rights[1].hasWriteRights() || !rights[2].hasWriteRights() || !rights[3].hasWriteRights() || !rights[4].hasWriteRights()) 
            rcSettingTabbedPane.setEnabled(false);

         // let me know if this panel has been modified
         ((EventPanel) rcSettingTabbedPane).addPanelModifyListener(this);
      } // end of try

      catch (IOException ioe) {
         // The read failed, so no pane is created and the user is told by a dialog.
         NMsgBox msgBox = new NMsgBox(super.parentFrame, remotemanagementpolicy.getString("IO_EXCEPTION_ERROR"), remotemanagementpolicy.getString("INVALID_ENTRY_ERROR"), 3, null, null);
         msgBox.setVisible(true);
         fixFocus();
      }
      catch (NamespaceException e)
      {
         // Namespace failures are escalated as an AdminError rather than shown in a dialog.
         throw new AdminError(2,
               getClass().getName());
      }
      catch (SPIException e)
      {
         NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(super.shell,
               e, remotemanagementpolicy.getString("INVALID_ENTRY_ERROR"));
         msgBox.setVisible(true);
         fixFocus();
      }
   }

   /**
    * This method saves data from the panel into the directory
    */
   public boolean saveData()
   {
      // Without write rights there is nothing to store. Errors are reported through dialogs, and a
      // reported save error returns false.
      if (!rights[0].hasWriteRights() || !rights[1].hasWriteRights() || !rights[2].hasWriteRights() || !rights[3].hasWriteRights() || !rights[4].hasWriteRights()) return true;
      if (rcSettingTabbedPane == null) return true;

      try
      {
         // save remote control settings
         RemoteControlPolicySettings.saveRemoteControlSettings(super.nsObj, rcSettingTabbedPane.saveData());      
      }     
      catch (NamespaceException e)
      {
         throw new AdminError(2, getClass());
      }
      catch (SPIException e)
      {
         NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(super.shell, e, remotemanagementpolicy.getString("DATA_NOT_SAVED"));
         msgBox.setVisible(true);
         fixFocus();
         return false;
      }       
      catch (ComponentCreationException cce)
      {
         throw new AdminError(3, getClass());
      }  
      catch (IOException ioe)
      {
         NMsgBox msgBox = new NMsgBox(super.parentFrame, remotemanagementpolicy.getString("IO_EXCEPTION_ERROR"), remotemanagementpolicy.getString("DATA_NOT_SAVED"), 3, null, null);
         msgBox.setVisible(true);
         fixFocus();
         return false;
      }

      return true;
   }

   public void panelModified(PanelModifyEvent event)
   {
      Object src = ((EventObject) event).getSource();
      if (!(src == rcSettingTabbedPane)) return;

      // Marks this page as modified in the property book so that the console will offer to save.
      super.propertyBook.setModified(true, super.pageSnapin);
   }
}
