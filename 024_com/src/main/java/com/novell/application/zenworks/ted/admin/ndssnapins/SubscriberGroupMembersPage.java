/*
 * Lists and edits the members of subscriber groups in an admin property page. It works either on a
 * single object or, when pageSnapin.isMOD() is true, on several selected groups at once.
 * checkRights stores the rights on Member, and layoutControls builds a panel for the mode and
 * locks it when modify is not granted. readData fills the panel from one group's current members.
 * After any panel action, saveData either replaces the single group's member list or applies the
 * added and removed nodes to every selected group, and updateTEDObjects commits the groups that
 * were changed.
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
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.zenworks.ted.util.TEDExternalSubscriber;
import com.novell.application.zenworks.ted.util.TEDSubscriber;
import com.novell.application.zenworks.ted.util.TEDSubscriberGroup;
import com.novell.application.zenworks.ted.util.TEDSubscriberNode;
import com.novell.application.zenworks.ui.MODObjectEntryPanel;
import com.novell.application.zenworks.ui.ObjectEntryNode;
import com.novell.application.zenworks.ui.ObjectEntryPanel;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Page that lists the member subscribers of a zenSubscriberGroup.
 *
 */
public final class SubscriberGroupMembersPage extends AdminPage implements ActionListener
{
   /**
    * Created in layoutControls, so setActive, readData and saveData all need the layout to have
    * run first.
    */
   private ObjectEntryPanel oePanel;
   /**
    * Built lazily by readData from nsObj and kept across reads; in single-object mode saveData and
    * updateTEDObjects rely on it, so readData must run before them.
    */
   private TEDSubscriberGroup group = null;
   /**
    * Set only by the constructor that takes an ObjectEntryCollection; the MOD branches of saveData
    * and updateTEDObjects iterate it, so MOD pages must be built with that constructor.
    */
   private Vector groups;
   
   // Rights
   private Rights[] rights;
   /**
    * Set by any panel action and cleared after a successful save; while it is false, saveData
    * writes nothing.
    */
   private boolean modified = false;
   
   public SubscriberGroupMembersPage(InitSnapinInfo info, AdminPageSnapin pageSnapin, NSObject nsObject )
   {
      super(info, pageSnapin, nsObject);
   }
   
   public SubscriberGroupMembersPage(InitSnapinInfo info, AdminPageSnapin pageSnapin, NSObject nsObject, ObjectEntryCollection oal )
   {
      super(info, pageSnapin, nsObject);
      // 20 is only the initial capacity; the vector grows as needed.
      groups = new Vector(20);
      for ( Enumeration e = oal.elements(); e.hasMoreElements(); )
      {
         // Each element of the collection is cast to ObjectEntry and wrapped in its own
         // TEDSubscriberGroup.
         groups.addElement(new TEDSubscriberGroup((ObjectEntry) e.nextElement()));
      }
   }
   
   public void setActive(boolean active)
   {
      super.setActive(active);
      // Requests focus for the member panel on every call, whether active is true or false.
      oePanel.requestFocus();
   }

   /*
    * Implementation of the ActionListener interface
    */   
   public void actionPerformed(ActionEvent e)
   {
      // Any action reported by the panel marks both the property book and this page as modified;
      // what changed is not checked.
      propertyBook.setModified(true, pageSnapin); 
      modified = true; 
   }
   
   public String[] getHandledAttributeNames()
   {
      // This is the only name, so rights[0] in layoutControls is the right on Member.
      return new String[]{"Member"};
   }

   // ---------------------------------------------------
   // Start of abstract method implementations
   // ---------------------------------------------------   
   // Method of interest in abstract class
   protected void checkRights() throws SPIException
   {
      ObjectEntry myself = nsObj.getObjectEntry();
      NDSNamespace asnsp = (NDSNamespace) myself.getObjectType().getNamespace();
      // Effective rights of the authenticated identity, in the same order as
      // getHandledAttributeNames.
      rights = asnsp.getPropertyEffectiveRights(myself, ((AuthenticationNamespace) asnsp).getAuthenticatedIdentity(myself), getHandledAttributeNames());
   }

   protected void layoutControls()
   {
      setLayout(new BorderLayout());
      
      // In MOD mode the panel collects additions and removals separately; otherwise it shows one
      // full list for this object's entry. Both panels accept only the two subscriber object type
      // names.
      if (pageSnapin.isMOD())
      {
         oePanel = new MODObjectEntryPanel(shell, TEDSnapins.getString("subscribersToAddKey"),
            TEDSnapins.getString("subscribersToRemoveKey"), new String[]{"zentedSubscriber2", "zentedExternalSubscriber2"});
      } else {
        oePanel = new ObjectEntryPanel(shell, TEDSnapins.getString("subscriber:Key"), new String[]{"zentedSubscriber2", "zentedExternalSubscriber2"},
           nsObj.getObjectEntry(), false, true);
      }
      oePanel.setPropertyBook(propertyBook);

      // Without the modify right on Member, the panel is shown but cannot be edited.
      if (!((NDSPropertyRights)rights[0]).canModify())
      {
         oePanel.setEditable(false);
      }
      
      add(oePanel,BorderLayout.CENTER);
      
      // listen for control input
      oePanel.addActionListener(this);
   }
   
   protected void readData()
   {
      // The panel is cleared first so that a repeated read does not add to the nodes already
      // shown.
      oePanel.removeAllNodes();
      if (group == null)
      {
         group = new TEDSubscriberGroup(nsObj); 
      }
      
      try
      {
         Vector nodeList = new Vector(20);

         // read data
         TEDSubscriberNode[] subscriberList = group.getMembers();
         
         // construct the node list for the panel
         
         int nodeCount = 0;
         
         // A null member list is treated like an empty one: nodeCount stays 0 and the panel gets a
         // zero-length array.
         if (subscriberList != null)
         {
            for (int i=0; i<subscriberList.length; i++)
            {
               nodeList.addElement(new ObjectEntryNode(subscriberList[i].getObjectEntry()));
               nodeCount++;
            }            
         }
         
         // nodeCount equals the number of nodes added, so copyInto fills the array exactly; for
         // example, three members give a three-element array.
         ObjectEntryNode[] nodeArray = new ObjectEntryNode[nodeCount];
         nodeList.copyInto(nodeArray);
         oePanel.setNodes(nodeArray);
      }
      catch ( SPIException spiex )
      {
         // A read failure is shown in a dialog and the panel stays empty, because its nodes were
         // removed above.
         new NSPIExceptionMsgBox(shell, spiex, TEDSnapins.getString("errorReadingKey")).setVisible(true);
      }
   }

   public boolean saveData()
   {
      // Nothing is written unless a panel action occurred since the last successful save.
      if (modified)
      {
         try
         {
            if (pageSnapin.isMOD())
            {
               // retrieve any nodes that were removed
               Vector subscriberDeleteList = oePanel.getDeletedNodes();
               ObjectEntry oe;
               String type;
               TEDSubscriberNode[] subscriberDeleteS = new TEDSubscriberNode[subscriberDeleteList.size()];
               for (int i=0; i<subscriberDeleteList.size(); i++)
               {

                  oe = ((ObjectEntryNode)(subscriberDeleteList.elementAt(i))).getObjectEntry();
                  type = oe.getObjectType().getName();
                  // Any entry whose type name is zentedSubscriber2 becomes a TEDSubscriber; every
                  // other type becomes a TEDExternalSubscriber.
                  if (type.equals("zentedSubscriber2"))
                  {
                     subscriberDeleteS[i] = new TEDSubscriber(oe);
                  } else {
                     subscriberDeleteS[i] = new TEDExternalSubscriber(oe);
                  }
               }
               
               // retrieve any nodes that were added
               Vector subscriberAddList = oePanel.getAddedNodes();
               TEDSubscriberNode[] subscriberAddS = new TEDSubscriberNode[subscriberAddList.size()];
               for (int i=0; i<subscriberAddS.length; i++)
               {

                  oe = ((ObjectEntryNode)(subscriberAddList.elementAt(i))).getObjectEntry();
                  type = oe.getObjectType().getName();
                  if (type.equals("zentedSubscriber2"))
                  {
                     subscriberAddS[i] = new TEDSubscriber(oe);
                  } else {
                     subscriberAddS[i] = new TEDExternalSubscriber(oe);
                  }
               }
               
               // delete/add the group/subscriber relationships
               for (int i = 0; i < groups.size(); i++)
               {
                  // Removals are applied before additions for each selected group, and an empty
                  // array skips its call. For example, two removed, none added and three groups
                  // give three deleteMembers calls with the same two-element array and no
                  // addMembers call.
                  if (subscriberDeleteS.length > 0) ((TEDSubscriberGroup)groups.elementAt(i)).deleteMembers(subscriberDeleteS);
                  if (subscriberAddS.length > 0) ((TEDSubscriberGroup)groups.elementAt(i)).addMembers(subscriberAddS);
               }
            } else {
               // retrieve the nodes and translate to an array of TEDSubscribers
               ObjectEntryNode[] subscriberNodes = oePanel.getNodes();
               TEDSubscriberNode[] subscribers = new TEDSubscriberNode[subscriberNodes.length];
               ObjectEntry oe;
               String type;
               for (int i=0; i<subscribers.length; i++)
               {
                  oe = subscriberNodes[i].getObjectEntry();
                  type = oe.getObjectType().getName();
                  if (type.equals("zentedSubscriber2"))
                  {
                     subscribers[i] = new TEDSubscriber(oe);
                  } else {
                     subscribers[i] = new TEDExternalSubscriber(oe);
                  }
               }
               // Replaces the group's whole member list with exactly the nodes the panel now
               // holds, so entries removed in the panel are dropped.
               group.setMembers(subscribers);
            }      
         }
         catch ( SPIException spiex )
         {
            new NSPIExceptionMsgBox(shell, spiex, TEDSnapins.getString("errorWritingKey")).setVisible(true);
            // Returns false with modified still true, so a later save retries the whole write.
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
         modified = false;
      }
      // Returns true both after a write and when nothing was modified.
      return true;
   }

   public boolean updateTEDObjects()
   {
      try
      {
         // In MOD mode each selected group is committed, but group is not, since it served only
         // readData; otherwise only group is committed.
         if (pageSnapin.isMOD())
         {
            for (int i = 0; i < groups.size(); i++)
            {
               ((TEDSubscriberGroup)groups.elementAt(i)).update();
            }
         } else {
            group.update();
         }
      }
      catch ( SPIException spiex )
      {
         new NSPIExceptionMsgBox(shell, spiex, TEDSnapins.getString("errorWritingKey")).setVisible(true);
         return false;
      }
      catch ( SnapinVetoException vetoex )
      {
         // A veto is shown as an information message, and the commit reports failure.
         new NMsgBox(this, TEDSnapins.getString("informationKey"),
               TEDSnapins.getString("changesVetoedKey"), 1).show();
         return false;
      }
      return true;
   }
}
