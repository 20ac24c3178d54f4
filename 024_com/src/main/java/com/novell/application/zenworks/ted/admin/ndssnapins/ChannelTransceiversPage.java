/*
 * Property page that shows and edits the subscribers attached to a TED channel object, in one of
 * two modes chosen by pageSnapin.isMOD(). In single-object mode, readData fills an
 * ObjectEntryPanel with the channel's direct subscribers and saveData writes the whole list back.
 * In MOD mode, saveData applies only the panel's added and removed entries to every channel taken
 * from the object collection. Any panel action sets the modified flag that saveData checks, and
 * after a save the added subscribers, with groups expanded to their members, are posted in a
 * CertificateUpdateEvent. updateTEDObjects then commits the changed channel objects and is called
 * by the page's snapin.
 */
package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.zenworks.ted.util.TEDChannel;
import com.novell.application.zenworks.ted.util.TEDExternalSubscriber;
import com.novell.application.zenworks.ted.util.TEDObject;
import com.novell.application.zenworks.ted.util.TEDSubscriber;
import com.novell.application.zenworks.ted.util.TEDSubscriberGroup;
import com.novell.application.zenworks.ted.util.TEDSubscriberNode;
import com.novell.application.zenworks.ui.ObjectEntryNode;
import com.novell.application.zenworks.ui.ObjectEntryPanel;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

public final class ChannelTransceiversPage extends AdminPage implements ActionListener  {

  /**
   * Created in layoutControls; setActive and every data method use it, so they require
   * layoutControls to have run.
   */
  private ObjectEntryPanel oePanel;
  /**
   * Channel edited in single-object mode; both constructors leave it null and readData creates it
   * from nsObj.
   */
  private TEDChannel channel = null;
  /**
   * TEDChannel wrappers for every entry of the collection given to the four-argument constructor;
   * it stays null with the three-argument one, so the MOD branches of saveData and
   * updateTEDObjects depend on the four-argument constructor.
   */
  private Vector channels;
  /**
   * Effective rights filled by checkRights, one entry per handled attribute, so index 0 holds the
   * rights to zentedSubscriberList.
   */
  private Rights[] rights;

  /**
   * Set by actionPerformed and cleared only after a save that raised no exception; while it is
   * false, saveData writes nothing.
   */
  private boolean modified = false;

  public ChannelTransceiversPage(InitSnapinInfo in, AdminPageSnapin in2, NSObject in3) {
    super(in, in2, in3);
  }

  /**
   * Wraps each ObjectEntry of the collection in its own TEDChannel so saveData's MOD branch can
   * apply one set of additions and removals to all of them; the capacity of 20 only sizes the
   * vector and does not limit the count.
   */
  public ChannelTransceiversPage(InitSnapinInfo in, AdminPageSnapin in2, NSObject in3, ObjectEntryCollection collection) {
    super(in, in2, in3);
    channels = new Vector(20);
    for (Enumeration e = collection.elements(); e.hasMoreElements();) {
      channels.addElement(new TEDChannel((ObjectEntry)e.nextElement()));
    }  
  }
    
  /**
   * Moves keyboard focus to the subscriber panel whenever the active state is set, so oePanel must
   * already exist.
   */
  public void setActive(boolean active) {
    super.setActive(active);
    oePanel.requestFocus();
  }

  /**
   * Receives every action the panel fires and marks both the property book and this page as
   * changed, which is what lets saveData write.
   */
  public void actionPerformed(ActionEvent event) {
    propertyBook.setModified(true, pageSnapin);
    modified = true;
  }

  /**
   * The single name returned here is what checkRights queries, which ties rights[0] to the
   * subscriber list.
   */
  public String[] getHandledAttributeNames() {
    String[] attrs = {"zentedSubscriberList"};
    return attrs;
  }

  /**
   * Asks the object's NDS namespace for the authenticated identity's effective rights on the
   * handled attributes and keeps them for layoutControls; the namespace is cast to both
   * AdminNamespace and AuthenticationNamespace, so it must implement both.
   */
  protected void checkRights() throws SPIException {
    ObjectEntry oe = nsObj.getObjectEntry();
    NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
    rights = ((AdminNamespace)ns).getPropertyEffectiveRights(oe, ((AuthenticationNamespace)ns).getAuthenticatedIdentity(oe),
                                                             getHandledAttributeNames());
  }

  /**
   * Picks the panel by mode: the MOD panel keeps separate lists of subscribers to add and to
   * remove, while the plain panel shows the object's current list; both accept only the three
   * subscriber object types.
   */
  protected void layoutControls() {
    setLayout(new BorderLayout());
    if (pageSnapin.isMOD()) {
      oePanel = new com.novell.application.zenworks.ui.MODObjectEntryPanel(shell,
                                                                           TEDSnapins.getString("subscribersToAddToChannelKey"),
                                                                           TEDSnapins.getString("subscribersToRemoveFromChannelKey"),
                                                                           new String[]{"zentedSubscriber2", 
                                                                                        "zentedExternalSubscriber2", 
                                                                                        "zentedSubscriberGroup2"});
    }
    else
      oePanel = new ObjectEntryPanel(shell, TEDSnapins.getString("subscribers:Key"),
                                     new String[]{"zentedSubscriber2", "zentedExternalSubscriber2", "zentedSubscriberGroup2"}, 
                                     nsObj.getObjectEntry(), false, true);
    oePanel.setPropertyBook(propertyBook);
    // Without modify rights on zentedSubscriberList the panel becomes read-only; this reads the
    // array that checkRights fills, so checkRights must run first.
    if (!((NDSPropertyRights)rights[0]).canModify())
      oePanel.setEditable(false);
    add(oePanel, BorderLayout.CENTER);
    oePanel.addActionListener(this);
  }

  /**
   * Clears the panel first, so a null result from getDirectSubscribers leaves it empty rather than
   * showing stale nodes; a read error is shown in a message box and not rethrown.
   */
  protected void readData() {
    oePanel.removeAllNodes();
    // Created once and reused, so later reads and the single-object save work on the same
    // TEDChannel.
    if (channel == null) 
      channel = new TEDChannel(nsObj);
    try {
      TEDObject[] subs = channel.getDirectSubscribers();
      if (subs!=null) {
        Vector nodes = new Vector(subs.length);
        for (int i=0; i<subs.length; i++)
          nodes.addElement(new ObjectEntryNode(subs[i].getObjectEntry()));
        ObjectEntryNode[] valueNodes=new ObjectEntryNode[nodes.size()];
        nodes.copyInto(valueNodes);
        oePanel.setNodes(valueNodes);
      }
    }
    catch (com.novell.admin.common.exceptions.SPIException e) {
      com.novell.admin.common.ui.NSPIExceptionMsgBox nspimb = new com.novell.admin.common.ui.NSPIExceptionMsgBox(shell, e, 
                                                                                                                 TEDSnapins.getString("errorReadingKey"));
      nspimb.show();
    }
  }

  /**
   * Does nothing and returns true unless the panel reported a change. Each panel entry is wrapped
   * by its type name: zentedSubscriber2 becomes a TEDSubscriber, zentedExternalSubscriber2 a
   * TEDExternalSubscriber, and any other name a TEDSubscriberGroup. An SPIException shows a
   * message and returns false with modified still true, so a later save tries again.
   */
  public boolean saveData() {
    if (modified) {
      try {
        if (pageSnapin.isMOD()) {
          Vector devnodes = oePanel.getDeletedNodes();
          TEDObject deleteList[] = new TEDObject[devnodes.size()];
          for (int i=0; i<devnodes.size(); i++) {
            ObjectEntry oe = ((ObjectEntryNode)devnodes.elementAt(i)).getObjectEntry();
            if (oe.getObjectType().getName().equals("zentedSubscriber2"))
              deleteList[i] = new TEDSubscriber(oe);
            else if (oe.getObjectType().getName().equals("zentedExternalSubscriber2"))
              deleteList[i] = new TEDExternalSubscriber(oe);
            else
              deleteList[i] = new TEDSubscriberGroup(oe);
          }
          devnodes = oePanel.getAddedNodes();
          TEDObject includeList[] = new TEDObject[devnodes.size()];
          for (int i=0; i<devnodes.size(); i++) {
            ObjectEntry oe = ((ObjectEntryNode)devnodes.elementAt(i)).getObjectEntry();
            if (oe.getObjectType().getName().equals("zentedSubscriber2"))
              includeList[i] = new TEDSubscriber(oe);
            else if (oe.getObjectType().getName().equals("zentedExternalSubscriber2"))
              includeList[i] = new TEDExternalSubscriber(oe);
            else
              includeList[i] = new TEDSubscriberGroup(oe);
          }
          // Each channel gets deletions before additions, and an empty list skips its call; with
          // two entries deleted and none added, every channel gets one deleteSubscribersMOD call
          // holding both entries.
          for (int i=0; i<channels.size(); i++) {
            if (deleteList.length>0)
              ((TEDChannel)channels.elementAt(i)).deleteSubscribersMOD(deleteList);
            if (includeList.length>0)
              ((TEDChannel)channels.elementAt(i)).addSubscribersMOD(includeList);
          }
        } 
        else {
          // In single-object mode the panel's full current list replaces the channel's subscribers
          // instead of applying a difference.
          ObjectEntryNode[] subs = oePanel.getNodes();
          TEDObject[] tmparray = new TEDObject[subs.length];
          for (int i=0; i<tmparray.length; i++) {
            ObjectEntry oe = subs[i].getObjectEntry();
            if (oe.getObjectType().getName().equals("zentedSubscriber2"))
              tmparray[i] = new TEDSubscriber(oe);
            else if (oe.getObjectType().getName().equals("zentedExternalSubscriber2"))
              tmparray[i] = new TEDExternalSubscriber(oe);
            else
              tmparray[i] = new TEDSubscriberGroup(oe);
          }
          channel.setSubscribers(tmparray);
        }
        // Read after the write, so only a save that raised no exception posts the event.
        Vector addedOnes = oePanel.getAddedNodes();
        if (addedOnes.size()>0) {
          Vector allSubs = new Vector(addedOnes.size());

          for (int i=0; i<addedOnes.size(); i++) {
            ObjectEntry oe = ((ObjectEntryNode)addedOnes.elementAt(i)).getObjectEntry();
            // A group is expanded to its members, so a group with three members adds three entries
            // and one whose getMembers returns null adds none; entries are not de-duplicated
            // against each other.
            if (oe.getObjectType().getName().equals("zentedSubscriberGroup2")) {
              TEDSubscriberGroup group = new TEDSubscriberGroup(oe);
              TEDSubscriberNode[] groupSubs = group.getMembers();
              if (groupSubs!=null) {
                for (int j=0; j<groupSubs.length; j++)
                  allSubs.addElement(((TEDObject)(groupSubs[j])).getObjectEntry());
              }
            }
            else
              allSubs.addElement(oe);
          }
          // The event carries the property book and the expanded entries and is posted only when
          // at least one entry was added.
          shell.postSnapinEvent(new CertificateUpdateEvent(propertyBook, allSubs));
        }
      }
      catch (com.novell.admin.common.exceptions.SPIException e) {
        com.novell.admin.common.ui.NSPIExceptionMsgBox nspimb = new com.novell.admin.common.ui.NSPIExceptionMsgBox(shell, e, 
                                                                                                                   TEDSnapins.getString("errorWritingKey"));
        nspimb.show();
        return false;
      }
      catch (com.novell.admin.ns.NamespaceException e) {
        e.printStackTrace();
        // Namespace and component-creation failures are not shown to the user but printed and
        // rethrown as AdminError, with code 0 and code 1 respectively.
        throw new AdminError(0, this.getClass().getName());
      }
      catch (com.novell.admin.ns.ComponentCreationException e) {
        e.printStackTrace();
        throw new AdminError(1, this.getClass().getName());
      }
      modified = false;
    }
    return true;
  }

  /**
   * Commits the edited TEDChannel objects: every channel of the collection in MOD mode, otherwise
   * the single channel. An SPIException shows a write-error box and a SnapinVetoException an
   * information box, and both make it return false.
   */
  public boolean updateTEDObjects() {
    try {
      if (pageSnapin.isMOD()) {
        for (int i=0; i<channels.size(); i++) {
          ((TEDChannel)channels.elementAt(i)).update();
        }
      }
      else
        channel.update();
    }
    catch (com.novell.admin.common.exceptions.SPIException e) {
      com.novell.admin.common.ui.NSPIExceptionMsgBox nspimb = new com.novell.admin.common.ui.NSPIExceptionMsgBox(shell, e, 
                                                                                                                 TEDSnapins.getString("errorWritingKey"));
      nspimb.show();
      return false;
    }
    catch (SnapinVetoException e) {
      NMsgBox msgBox = new NMsgBox(this, TEDSnapins.getString("informationKey"),
                                   TEDSnapins.getString("changesVetoedKey"), 1);
      msgBox.show();
      return false;
    }
    return true;
  }
}
