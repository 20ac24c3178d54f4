/*
 * Shows and edits the Description attribute of a subscriber group object in an admin property
 * page. layoutControls needs the rights that checkRights stores, and uses them to make the text
 * area either editable or read-only. readData loads the current description through a
 * TEDSubscriberGroup wrapper. saveData writes it back only when the text area reports a change,
 * and updateTEDObjects then commits the wrapper.
 */
package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NTextArea;
import com.novell.application.zenworks.ted.util.TEDSubscriberGroup;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public final class SubscriberGroupIdentificationPage extends AdminPage implements KeyListener
{
   /**
    * Created by readData and reused by saveData and updateTEDObjects, so readData must have run
    * before either of them.
    */
   private TEDSubscriberGroup subscriberGroup;
   
   // Rights    
   private Rights[] rights;
   
   // Attributes GUI elements
   private NTextArea descriptionTA;
   
   public SubscriberGroupIdentificationPage(InitSnapinInfo info, AdminPageSnapin pageSnapin,
      NSObject nsObject)
   {
      super(info, pageSnapin, nsObject);
   }

   public String[] getHandledAttributeNames()
   {
      // This is the only attribute name, and checkRights passes this array when it asks for
      // rights, so rights[0] in layoutControls is the right on Description.
      return new String[]{"Description"};
   }

   // ---------------------------------------------------
   // Start of abstract method implementations
   // ---------------------------------------------------   
   // Method of interest in abstract class
   protected void checkRights() throws SPIException
   {
      ObjectEntry myself = nsObj.getObjectEntry();
      NDSNamespace asnsp = (NDSNamespace) myself.getObjectType().getNamespace();
      // Asks the namespace for the effective property rights that the identity authenticated for
      // this object holds on each handled attribute; layoutControls reads the stored array without
      // checking it for null.
      rights = asnsp.getPropertyEffectiveRights(myself, ((AuthenticationNamespace) asnsp).getAuthenticatedIdentity(myself), getHandledAttributeNames());
   }

   protected void layoutControls()
   {
      setLayout(new BorderLayout());
      Container panel1 = new JPanel(new BorderLayout());
      
      descriptionTA = new NTextArea();
      JLabel descriptionLabel = new JLabel();
      Container scrollPanel = new JPanel(new BorderLayout(0,2));
      
      // Without the modify right on Description, the label and the text area are both disabled and
      // the area is also made non-editable, so the value is shown but cannot be changed.
      if (!((NDSPropertyRights)rights[0]).canModify())
      {
         descriptionLabel.setEnabled(false);
         descriptionTA.setEnabled(false);
         descriptionTA.setEditable(false);
      }
      
      JScrollPane scrollPane = new JScrollPane(descriptionTA)
      {
         // The scroll panel sits in the north slot of a BorderLayout, which uses the preferred
         // height, so this fixes the visible text area at 75 pixels tall whatever the text length.
         public Dimension getPreferredSize()
         {
            return new Dimension(200, 75);
         }
      };

      Loc.setText(descriptionLabel,descriptionTA,TEDSnapins.getString("descriptionKey"));
      scrollPanel.add(descriptionLabel,BorderLayout.NORTH);
      scrollPanel.add(scrollPane,BorderLayout.CENTER);
      panel1.add(scrollPanel,BorderLayout.NORTH);
      
      add(panel1,BorderLayout.CENTER);
      
      // listen for control input
      descriptionTA.addKeyListener(this);
   }  // end layoutControls()
   
   protected void readData()
   {
      // A new wrapper is made on each read and replaces any earlier one, so later saves go through
      // the wrapper from the latest read.
      subscriberGroup = new TEDSubscriberGroup(nsObj);
      try
      {
         descriptionTA.setText(subscriberGroup.getDescription());
      }
      catch ( SPIException spiex )
      {
         // A read failure is reported in a dialog and the text area keeps whatever text it held.
         new NSPIExceptionMsgBox(shell, spiex, TEDSnapins.getString("errorReadingKey")).setVisible(true);
      }
      catch ( NamespaceException nsex )
      {
         nsex.printStackTrace();
         // Namespace errors are not shown in a dialog; they are printed and escalated as an
         // AdminError carrying this class name.
         throw new AdminError ( 0, this.getClass().getName() );
      }
   }

   public boolean saveData()
   {
      try
      {
         // if the page is modified
         if ( descriptionTA.isModified() ) 
         {
            subscriberGroup.setDescription(descriptionTA.getText());
            // Cleared only after setDescription returns normally, so a failed write leaves the
            // flag set and the next save tries again.
            descriptionTA.setModified(false);
         }
      }
      catch ( SPIException spiex )
      {
         new NSPIExceptionMsgBox(shell, spiex, TEDSnapins.getString("errorWritingKey")).setVisible(true);
         return false;
      }
      catch ( SnapinVetoException vetoex )
      {
         // A veto is shown as an information message, and the save reports failure.
         new NMsgBox(this, TEDSnapins.getString("informationKey"),
               TEDSnapins.getString("changesVetoedKey"), 1).show();
         return false;
      }
      catch ( NamespaceException nsex )
      {
         nsex.printStackTrace();
         throw new AdminError ( 0, this.getClass().getName() );
      }
      catch ( ComponentCreationException cex )
      {
         cex.printStackTrace();
         throw new AdminError ( 1, this.getClass().getName() );
      }
      // Also returns true when nothing was modified and no write took place.
      return true;
   }

   public boolean updateTEDObjects()
   {
      try
      {
         // Commits the changes held by the wrapper; the page snapin calls this only after a
         // successful save.
         subscriberGroup.update();
      }
      catch ( SPIException spiex )
      {
         new NSPIExceptionMsgBox(shell, spiex, TEDSnapins.getString("errorWritingKey")).setVisible(true);
         return false;
      }
      catch ( SnapinVetoException vetoex )
      {
         new NMsgBox(this, TEDSnapins.getString("informationKey"),
               TEDSnapins.getString("changesVetoedKey"), 1).show();
         return false;
      }
      return true;
   }

   // ---------------------------------------------------
   // Start Interface Implementations
   // ---------------------------------------------------

   /*
    * Implementation of the KeyListener interface
    */
   public void keyPressed( KeyEvent ke )
   { 
      // Any key press, even one that leaves the text unchanged, marks the property book modified
      // for this page; saveData still decides whether to write by the text area's own flag.
      propertyBook.setModified(true, pageSnapin); 
   }
   
   /**
    * Only keyPressed matters; the other two key events are ignored.
    */
   public void keyTyped( KeyEvent ke ) {}
   public void keyReleased( KeyEvent ke ) {}
}
