/*
 * Adds the post-creation step for a new NIS server object: no attributes are gathered before
 * creation, and afterwards the new object gets its authentication password. initSnapin must run
 * first. It records the shell, its frame, the parent entry and the namespace objects that
 * setPassword and the message boxes later use. onPostCreate then sets the password through the
 * namespace as an AuthenticationNamespace. A confirmation box lets the user retry if that step
 * fails with one particular error.
 */
package com.novell.application.nis.admin;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.SimpleSPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.snapins.creator.CreatorSnapinPanel;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JFrame;
import javax.swing.JPasswordField;

public final class NisServerCreatorSnapinPanel extends CreatorSnapinPanel
      implements ActionListener,KeyListener
{

   
   /**
    * These final instance fields are initialized once, when the panel is constructed, from the
    * SNAPIN_NAME and SNAPIN_DESC keys.
    */
   private final String snapinName =  
         Nis.getString("SNAPIN_NAME");

   
   private final String snapinDescription =    
         Nis.getString("SNAPIN_DESC");   
   private static final int NAMESPACE_EXCEPTION = 1;
   /**
    * Compared with NMsgBox.getPressedButton in setPassword: when the box returns this value the
    * password step is tried again, and any other value ends the loop.
    */
   private static final int CANCEL = 16;
   /**
    * Help set name and topic id passed to the cancel-confirmation box.
    */
   private static final String HELP_SET_NAME = "novellautherrors";
   private static final String HELP_ID = "cancel_authentication";
   private Shell shell;
   private javax.swing.JFrame parentFrame;
   private JPasswordField passwordField;
   private NDSObjectAttribute passwordAttr;  
   private NDSNamespace ndsns;
   private ObjectEntry parentOE;
   private SchemaDefinition schemaDef;
   private String nsName;
   private AdminNamespace adminns;
   
   public boolean initSnapin( InitSnapinInfo snapinInfo )
   {
      shell = snapinInfo.getShell();
      parentFrame = shell.getShellFrame();
      // Falls back to the tree selection when nothing is currently selected. The code below needs
      // parentOE to be non-null.
      parentOE = snapinInfo.getShell().getCurrentSelections().getFirstElement();
      if (parentOE == null){
         parentOE = shell.getTreeSelection();
      }
      
      adminns = (AdminNamespace)parentOE.getNamespace();
      // This requires the parent's namespace to implement both AdminNamespace and NamespaceSnapin,
      // or the casts throw ClassCastException.
      nsName = ((NamespaceSnapin)adminns).getUniqueID();
      try{
         // On SPIException, schemaDef keeps its previous value (null on the first call) and
         // initialization still reports success.
         schemaDef = adminns.getSchemaDefinition(parentOE);
      }catch( SPIException e )
         {
         }

      // setPassword later depends on this field, which is why initSnapin must run before
      // onPostCreate.
      ndsns = (NDSNamespace)parentOE.getObjectType().getNamespace();
      return true;
   }

   public void shutdownSnapin( )
   {
      return;
   }

   public String getSnapinName( )
   {
      return snapinName;
   }

   public String getSnapinDescription( )
   {
      return snapinDescription;
   }

  
   public String[] getHandledAttributeNames( )
   {
        return null; 
   }

   public void onPostCreate( ObjectEntry clonedObj )
   {

      setPassword(clonedObj);
   }

   public ObjectAttribute[] getAttributes( )
   {
      
      return null;
   }

   public boolean canCreate( )
   {
      
      return true;
   }

   
   public void actionPerformed(ActionEvent ae)
   {
   }


   public void keyTyped(KeyEvent ke)
   {
   }

   public void keyReleased(KeyEvent ke)
   {
   }
 
   public void keyPressed(KeyEvent ke)
   {

      // Enter submits the creation and Escape cancels it; any other key is ignored.
      if(ke.getKeyCode() == KeyEvent.VK_ENTER)
      {
         this.create();
      }
      else if(ke.getKeyCode() == KeyEvent.VK_ESCAPE)
      {
         this.cancel();
      }
   }


   public void layoutControls( )
   {
      return;
   }

   public void onNameSet( String name )
   {
   }
   
   // Creates the authentication secrets for the new object; asks again
   // while the user answers the cancel confirmation with CANCEL.
   private void setPassword(ObjectEntry cloned )
   {
       while(true)
       {
         NMsgBox msgbox = null;
         try
       {
            NDSNamespace namespace = (NDSNamespace)cloned.getObjectType().
                  getNamespace();
            
            ((AuthenticationNamespace)this.ndsns).setPassword(cloned);
            break;
         }
         catch(SPIException namee) 
         {

            // Only a simple error with id "spi10" asks for confirmation. Any other error is
            // shown once and ends the attempt without a retry.
            if (! (namee instanceof SimpleSPIException) ||
                ! ((SimpleSPIException)namee).getErrorId().equals(
                  "spi10" ) )
            {
               new NSPIExceptionMsgBox ( shell, namee).setVisible(true);
               return;
            }

            msgbox = new NMsgBox(parentFrame,
               Nis.getString( "CREATE_TITLE"),
               Nis.getString ("CANCEL_AUTHENTICATION"), 
               2,
               HELP_SET_NAME,
               HELP_ID);

            msgbox.setVisible(true);

         }

         // This line is reached only through the "spi10" branch, so msgbox is always non-null
         // here. A successful call breaks out of the loop earlier, and other errors return.
         if (msgbox.getPressedButton() != CANCEL)
            break;

      }
   }
   
}
