/*
 * Provides a property page that lists the distributions of one channel object, or in MOD mode the
 * distributions to add to and remove from a group of channels. layoutControls builds the panel and
 * makes it read-only when the distribution-list attribute cannot be modified. readData fills the
 * panel from the channel's direct distributions, and any panel action marks the page modified.
 * saveData writes the change to the TEDChannel objects and, when nodes were added, posts a
 * CertificateUpdateEvent listing the affected subscribers. The snapin then calls updateTEDObjects
 * to commit the channels.
 */
package com.novell.application.zenworks.ted.admin.ndssnapins;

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
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.zenworks.ted.util.TEDChannel;
import com.novell.application.zenworks.ted.util.TEDDistribution;
import com.novell.application.zenworks.ted.util.TEDObject;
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

public final class ChannelDistributionsPage
  extends AdminPage
  implements ActionListener
{
  private ObjectEntryPanel oePanel;
  /**
   * Target in single-object mode; readData creates it on first use and then reuses it, so saveData
   * and updateTEDObjects write to the object that was read.
   */
  private TEDChannel channel = null;
  /**
   * One TEDChannel per selected entry in MOD mode; only the collection constructor fills it, and
   * the snapin picks that constructor exactly when isMOD is true.
   */
  private Vector channels;
  /**
   * Effective rights in the same order as getHandledAttributeNames, so index 0 is
   * zentedDistributionList.
   */
  private Rights[] rights;
  /**
   * Set by any panel action and cleared after a successful save; saveData writes nothing while it
   * is false.
   */
  private boolean modified = false;
  
  public ChannelDistributionsPage(InitSnapinInfo info, AdminPageSnapin snapin, NSObject object)
  {
    super(info, snapin, object);
  }
  
  public ChannelDistributionsPage(InitSnapinInfo info, AdminPageSnapin snapin, NSObject object, ObjectEntryCollection collection)
  {
    super(info, snapin, object);
    
    channels = new Vector(20);
    Enumeration entries = collection.elements();
    // Wraps each selected entry in its own TEDChannel; an empty collection leaves the vector
    // empty, and a MOD save then touches no channel.
    for (; entries.hasMoreElements(); channels.addElement(new TEDChannel((ObjectEntry)entries.nextElement()))) {}
  }
  
  /**
   * oePanel exists only after layoutControls, so this focus request relies on layout having run.
   */
  public void setActive(boolean active)
  {
    super.setActive(active);
    oePanel.requestFocus();
  }
  
  public void actionPerformed(ActionEvent event)
  {
    propertyBook.setModified(true, pageSnapin);
    modified = true;
  }
  
  public String[] getHandledAttributeNames()
  {
    return new String[] { "zentedDistributionList" };
  }
  
  protected void checkRights()
    throws SPIException
  {
    ObjectEntry objectEntry = nsObj.getObjectEntry();
    NDSNamespace namespace = (NDSNamespace)objectEntry.getObjectType().getNamespace();
    rights = ((AdminNamespace)namespace).getPropertyEffectiveRights(objectEntry, ((AuthenticationNamespace)namespace).getAuthenticatedIdentity(objectEntry), getHandledAttributeNames());
  }
  
  protected void layoutControls()
  {
    setLayout(new BorderLayout());
    if (pageSnapin.isMOD()) {
      oePanel = new MODObjectEntryPanel(shell, TEDSnapins.getString("distributionsToAddToChannelKey"), TEDSnapins.getString("distributionsToRemoveFromChannelKey"), new String[] { "zentedDistribution2" });
    } else {
      oePanel = new ObjectEntryPanel(shell, TEDSnapins.getString("distributions:Key"), new String[] { "zentedDistribution2" }, nsObj.getObjectEntry(), false, true);
    }
    oePanel.setPropertyBook(propertyBook);
    // Reads the rights filled by checkRights, so that must have run first; without modify rights
    // on the list, the panel stays read-only.
    if (!((NDSPropertyRights)rights[0]).canModify()) {
      oePanel.setEditable(false);
    }
    add(oePanel, "Center");
    oePanel.addActionListener(this);
  }
  
  protected void readData()
  {
    oePanel.removeAllNodes();
    // Reuses the existing channel on later reads, so later writes go to the same object.
    if (channel == null) {
      channel = new TEDChannel(nsObj);
    }
    try
    {
      TEDObject[] directDistributions = channel.getDirectDistributions();
      // A null result leaves the panel empty because all nodes were removed above; an empty array
      // sets an empty node list.
      if (directDistributions != null)
      {
        Vector nodeVector = new Vector(directDistributions.length);
        for (int i = 0; i < directDistributions.length; i++) {
          nodeVector.addElement(new ObjectEntryNode(directDistributions[i].getObjectEntry()));
        }
        ObjectEntryNode[] nodes = new ObjectEntryNode[nodeVector.size()];
        nodeVector.copyInto(nodes);
        oePanel.setNodes(nodes);
      }
    }
    catch (SPIException e)
    {
      new NSPIExceptionMsgBox(shell, e, TEDSnapins.getString("errorReadingKey")).setVisible(true);
    }
  }
  
  public boolean saveData()
  {
    // When nothing changed, it skips all writes, including the certificate event, and still
    // reports success.
    if (modified)
    {
      try
      {
        // MOD mode applies only the difference. Each deleted node becomes a distribution removed
        // from every channel, and each added node one added to every channel. For example, two
        // channels with one added and one deleted node give two delete calls and two add calls.
        if (pageSnapin.isMOD())
        {
          Vector deletedNodes = oePanel.getDeletedNodes();
          
          TEDObject[] deletedDistributions = new TEDObject[deletedNodes.size()];
          for (int i = 0; i < deletedNodes.size(); i++)
          {
            ObjectEntry objectEntry = ((ObjectEntryNode)deletedNodes.elementAt(i)).getObjectEntry();
            deletedDistributions[i] = new TEDDistribution(objectEntry);
          }
          Vector addedNodes = oePanel.getAddedNodes();
          
          TEDObject[] addedDistributions = new TEDObject[addedNodes.size()];
          for (int j = 0; j < addedNodes.size(); j++)
          {
            ObjectEntry objectEntry = ((ObjectEntryNode)addedNodes.elementAt(j)).getObjectEntry();
            addedDistributions[j] = new TEDDistribution(objectEntry);
          }
          for (int j = 0; j < channels.size(); j++)
          {
            // An empty array skips its call, so a channel is not touched for a side with no
            // changes.
            if (deletedDistributions.length > 0) {
              ((TEDChannel)channels.elementAt(j)).deleteDistributions(deletedDistributions);
            }
            if (addedDistributions.length > 0) {
              ((TEDChannel)channels.elementAt(j)).addDistributions(addedDistributions);
            }
          }
        }
        else
        {
          // Single-object mode replaces the whole distribution list with the panel's current
          // nodes.
          ObjectEntryNode[] nodes = oePanel.getNodes();
          
          TEDObject[] distributions = new TEDObject[nodes.length];
          for (int i = 0; i < distributions.length; i++)
          {
            ObjectEntry objectEntry = nodes[i].getObjectEntry();
            distributions[i] = new TEDDistribution(objectEntry);
          }
          channel.setDistributions(distributions);
        }
        // Only additions trigger the event, so a save that only removes distributions posts
        // nothing; the check reads the panel's added nodes in both modes.
        if (oePanel.getAddedNodes().size() > 0)
        {
          // Collect the subscribers of the affected channels and notify listeners about them
          Vector subscriberEntries = new Vector(20);
          if (pageSnapin.isMOD())
          {
            for (int k = 0; k < channels.size(); k++)
            {
              TEDSubscriberNode[] subscribers = ((TEDChannel)channels.elementAt(k)).getSubscribers();
              if (subscribers != null)
              {
                for (int n = 0; n < subscribers.length; n++)
                {
                  ObjectEntry subscriberEntry = ((TEDObject)subscribers[n]).getObjectEntry();
                  // Deduplicates across channels, so a subscriber of several selected channels
                  // appears once.
                  if (!subscriberEntries.contains(subscriberEntry)) {
                    subscriberEntries.addElement(subscriberEntry);
                  }
                }
              }
            }
          }
          else
          {
            // One channel's subscribers are copied as returned, without the contains check used in
            // MOD mode.
            TEDSubscriberNode[] subscribers = channel.getSubscribers();
            if (subscribers != null)
            {
              for (int k = 0; k < subscribers.length; k++)
              {
                ObjectEntry subscriberEntry = ((TEDObject)subscribers[k]).getObjectEntry();
                subscriberEntries.addElement(subscriberEntry);
              }
            }
          }
          // The property book is the event source; the vector is empty when no affected channel
          // has subscribers.
          shell.postSnapinEvent(new CertificateUpdateEvent(propertyBook, subscriberEntries));
        }
      }
      catch (SPIException e)
      {
        new NSPIExceptionMsgBox(shell, e, TEDSnapins.getString("errorWritingKey")).setVisible(true);
        return false;
      }
      catch (NamespaceException e)
      {
        // Namespace and component-creation failures are logged and rethrown as AdminError codes 0
        // and 1, and modified stays set.
        e.printStackTrace();
        throw new AdminError(0, getClass().getName());
      }
      catch (ComponentCreationException e)
      {
        e.printStackTrace();
        throw new AdminError(1, getClass().getName());
      }
      // Reached only when every write succeeded; an SPIException returns false before this, so the
      // flag stays set and a retry writes again.
      modified = false;
    }
    return true;
  }
  
  /**
   * Commits the TEDChannel objects changed by saveData; in MOD mode the channels are updated in
   * order, and the first exception stops the rest.
   */
  public boolean updateTEDObjects()
  {
    try
    {
      if (pageSnapin.isMOD()) {
        for (int i = 0; i < channels.size(); i++) {
          ((TEDChannel)channels.elementAt(i)).update();
        }
      } else {
        channel.update();
      }
      return true;
    }
    catch (SPIException e)
    {
      new NSPIExceptionMsgBox(shell, e, TEDSnapins.getString("errorWritingKey")).setVisible(true);
      return false;
    }
    catch (SnapinVetoException e)
    {
      NMsgBox msgBox = new NMsgBox(this, TEDSnapins.getString("informationKey"), TEDSnapins.getString("changesVetoedKey"), 1);
      
      msgBox.show();
    }
    // A veto shows an information box and falls through to false, the same result as a write
    // error.
    return false;
  }
}
