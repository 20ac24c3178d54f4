/*
 * Implements the property page that edits a transceiver subscriber's zentedChannelList attribute,
 * in one of two modes chosen by pageSnapin.isMOD(). In single-object mode it shows an
 * ActiveChannelsTable of the subscriber's direct channels above a GroupChannelsTable. readData
 * fills that table from a TEDSubscriber built on the page object, the button, mouse and key
 * handlers edit the table and set isModified, and saveData writes the whole table back with
 * setChannels. In multi-object mode a MODObjectEntryPanel collects channels to add and to remove,
 * and saveData applies those changes to every subscriber passed to the second constructor. After
 * saveData, updateTEDObjects commits the changed subscribers, and the companion snapin calls the
 * two in that order.
 */
package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.zenworks.ted.ui.ActiveChannelsTable;
import com.novell.application.zenworks.ted.util.TEDChannel;
import com.novell.application.zenworks.ted.util.TEDChannelListFacade;
import com.novell.application.zenworks.ted.util.TEDExternalSubscriber;
import com.novell.application.zenworks.ted.util.TEDObject;
import com.novell.application.zenworks.ted.util.TEDSubscriber;
import com.novell.application.zenworks.ted.util.TEDSubscriberNode;
import com.novell.application.zenworks.ui.MODObjectEntryPanel;
import com.novell.application.zenworks.ui.ObjectEntryNode;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public final class TransceiverChannelsPage extends AdminPage implements ActionListener, MouseListener, ListSelectionListener, KeyListener
{
   private ActiveChannelsTable table;
   private MODObjectEntryPanel oePanel;
   private JButton addButton;
   private JButton deleteButton;
   private JButton detailsButton;
   /**
    * Channels added through addPressed; saveData posts a CertificateUpdateEvent while it is
    * non-empty. Nothing in this class ever clears it.
    */
   private Vector addedNodes = null;
   /**
    * Subscriber for single-object mode, created lazily by readData from the page object; saveData
    * and updateTEDObjects use it in that mode.
    */
   private TEDSubscriber subscriber = null;
   /**
    * Filled only by the multi-object constructor, with one subscriber wrapper per selected entry.
    */
   private Vector subscribers;
   /**
    * Effective rights for the names from getHandledAttributeNames, so index 0 holds the rights on
    * zentedChannelList.
    */
   private Rights[] rights;
   /**
    * Set by every edit and cleared by readData and by a successful saveData; while it is false,
    * saveData writes nothing.
    */
   private boolean isModified = false;
   private GroupChannelsTable groupChannelTable = null;

   public TransceiverChannelsPage(InitSnapinInfo init, AdminPageSnapin snapin, NSObject obj) 
   {
      super(init, snapin, obj);
      addedNodes = new Vector(5);
   }

   /**
    * Multi-object form: entries of type zentedSubscriber2 become TEDSubscriber, and every other
    * entry type becomes TEDExternalSubscriber.
    */
   public TransceiverChannelsPage(InitSnapinInfo init, AdminPageSnapin snapin, NSObject obj, ObjectEntryCollection oec)
   {
      super(init, snapin, obj);
      subscribers = new Vector(20);
      addedNodes = new Vector(5);
      ObjectEntry subenty;
      for (Enumeration e = oec.elements(); e.hasMoreElements() ;) 
      {
         subenty = (ObjectEntry)e.nextElement();
         
         if (subenty.getObjectType().getName().equals("zentedSubscriber2"))
         {
            subscribers.addElement(new TEDSubscriber(subenty));
         }
         else
         {
            subscribers.addElement(new TEDExternalSubscriber(subenty));
         }
      }
   }

   public void setActive(boolean active)
   {
      // need to call this before calling requestFocus on a component
      // in that container
      super.setActive(active);
      // layoutControls creates the table in both modes, so it exists here even when only the
      // multi-object panel is shown.
      table.requestFocus();
   }
   
   /**
    * Buttons are matched by source, while the Insert, Delete and F5 keys are matched by the
    * command strings registered in layoutControls, so keys and buttons share one path.
    */
   public void actionPerformed(ActionEvent evt)
   {
      Object src = evt.getSource();
      
      if ((src == addButton) || evt.getActionCommand().equals("ADD"))
      {
         addPressed();
      }
      else if ((src == deleteButton) || evt.getActionCommand().equals("DELETE"))
      {
         deletePressed();
      }
      else if (src == detailsButton)
      {
         detailsPressed();
      }
      else if (evt.getActionCommand().equals("REFRESH"))
      {
         readData();
      }
      else if (src == oePanel)
      {
         super.propertyBook.setModified(true, super.pageSnapin);
         isModified = true;
      }

      // Runs after every routed action, including a refresh, so button states match the new
      // selection.
      updateButtonStates();
   }
   
   public String[] getHandledAttributeNames()
   {
      return new String[] { "zentedChannelList" };
   }
   
   /**
    * Asks for the authenticated identity's effective rights on the handled attribute. The
    * single-object branch of layoutControls reads rights[0], so this must have run before that
    * branch.
    */
   protected void checkRights() throws SPIException
   {
      ObjectEntry entry = super.nsObj.getObjectEntry();
      NDSNamespace namespace = (NDSNamespace)entry.getObjectType().getNamespace(); 
      rights = namespace.getPropertyEffectiveRights(entry, namespace.getAuthenticatedIdentity(entry), getHandledAttributeNames());
   }

   protected void layoutControls()
   {
      setLayout(new BorderLayout());
      
      table = new ActiveChannelsTable();
      table.addMouseListener(this);
      table.addListSelectionListener(this);
      table.addKeyListener(this);
      JScrollPane scroll = new JScrollPane(table);
      scroll.getViewport().setBackground(UIManager.getColor("Table.background"));
      JLabel label = new JLabel();
      Loc.setText(label, scroll, TEDSnapins.getString("&channelsKey"));
      
      JPanel outerButPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));      
      JPanel buttonPanel = new JPanel(new GridLayout(1, 3, 5, 0));
      
      detailsButton = new JButton();
      Loc.setText(detailsButton, TEDSnapins.getString("detailsKey"));
      detailsButton.addActionListener(this);
      buttonPanel.add(detailsButton);

      addButton = new JButton();
      Loc.setText(addButton, TEDSnapins.getString("addKey"));
      addButton.addActionListener(this);
      buttonPanel.add(addButton);

      deleteButton = new JButton();
      Loc.setText(deleteButton, TEDSnapins.getString("deleteKey"));
      deleteButton.addActionListener(this);
      buttonPanel.add(deleteButton);

      outerButPanel.add(buttonPanel);
            
      // Multi-object mode adds only the entry panel. The table, label and buttons are built but
      // never placed, and no key actions are registered.
      if (super.pageSnapin.isMOD())
      {
         oePanel = new MODObjectEntryPanel(super.shell, 
            TEDSnapins.getString("channelsAddToSubscriberKey"), 
            TEDSnapins.getString("channelsToRemoveFromSubscriberKey"),
            new String[]{"zentedChannel2"});
         oePanel.setPropertyBook(super.propertyBook);
         oePanel.addActionListener(this);
         add(oePanel, BorderLayout.CENTER);
      }
      else
      {
         // Single-object mode uses two equal grid rows: the channel table on top, and the buttons
         // with the group channels table below.
         setLayout(new GridLayout(2, 1));

         JPanel p = new JPanel(new BorderLayout());
         p.add(label, BorderLayout.NORTH);
         p.add(scroll, BorderLayout.CENTER);
         add(p);
         
         p = new JPanel(new BorderLayout(0, 5));
         p.add(outerButPanel, BorderLayout.NORTH);

         JLabel groupLabel = new JLabel(TEDSnapins.getString("GroupChannelsLabel"));
         
         JPanel gcp = new JPanel(new BorderLayout());
         gcp.add(groupLabel, BorderLayout.NORTH);
         groupChannelTable = new GroupChannelsTable(super.shell);
         scroll = new JScrollPane(groupChannelTable);
         scroll.getViewport().setBackground(UIManager.getColor("Table.background"));
         gcp.add(scroll, BorderLayout.CENTER);
         p.add(gcp, BorderLayout.CENTER);

         add(p);

         NDSPropertyRights prights = (NDSPropertyRights)rights[0];
         // Without modify rights Add stays disabled, and updateButtonStates makes Delete follow
         // Add, so the list stays read-only.
         if (!prights.canModify())
         {
            table.setEnabled(false);
            label.setEnabled(false);
            addButton.setEnabled(false);
            deleteButton.setEnabled(false);
         }
         
         // These keys fire whenever focus is anywhere inside this page, and actionPerformed routes
         // them by command string. Insert and Delete only when the list can be modified.
         if (prights.canModify())
         {
            registerKeyboardAction(this, "ADD",(KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, 0, false)), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
            registerKeyboardAction(this, "DELETE", (KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0, false)), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
         }
         registerKeyboardAction(this, "REFRESH", (KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0, false)), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
      }
   }

   /**
    * Called by the snapin when a channel object changes elsewhere. A row whose channel has the
    * same unrooted name as the changed entry is replaced by a facade built on the new entry.
    * Nothing changes in multi-object mode or when no row matches.
    */
   public void externalUpdate(ObjectEntry channel)
   {
      if (!super.pageSnapin.isMOD())
      {
         int index = 0;
         boolean found = false;
         TEDChannelListFacade nuknown = null;
         @SuppressWarnings("element-type-mismatch") Vector nodes = table.getAllNodes();
         NDSNamespace nsinfo = (NDSNamespace)channel.getObjectType().getNamespace();
         
         for (int i = 0; i < nodes.size(); i++)
         {
            // Unrooted names are compared, so the match does not depend on how each entry was
            // rooted.
            if (nsinfo.getUnrootedName(((TEDObject)((TEDChannelListFacade)nodes.elementAt(i)).getChannel()).getObjectEntry()).equals(nsinfo.getUnrootedName(channel)))
            {
               found = true;
               nuknown = (TEDChannelListFacade)nodes.elementAt(i);
               // The match's position is kept so the replacement goes back into the same row.
               index = i;
               table.removeNode(i);
            }
         }
         
         if (found)
         {
            // keep the old entry's level and interval, but insert the new object
            nuknown = new TEDChannelListFacade(new TEDChannel(channel), nuknown.getLevel(), nuknown.getInterval());
            table.insertNodeAt(nuknown, index);
         }
      }
   }
   
   /**
    * Rebuilds the single-object view from the directory: it clears the table, loads the direct
    * channels, selects the first row, refreshes the group table and clears isModified, which drops
    * unsaved edits. F5 also calls it.
    */
   protected void readData()
   {
      if (!super.pageSnapin.isMOD())
      {
         table.removeAllNodes();
         
         if (subscriber == null)
         {
            subscriber = new TEDSubscriber(super.nsObj);
         }
         
         try 
         {
            TEDChannelListFacade[] facades = ((TEDSubscriberNode)subscriber).getDirectChannels();
            // A null result leaves the table empty.
            if (facades != null)           
            {            
               Vector nodes = new Vector(facades.length);

               for (int i = 0; i < facades.length; i++)
               {
                  nodes.addElement(facades[i]);
               }
               
               table.addNodes(nodes);
            }
         } 
         catch (SPIException e)
         {
            new NSPIExceptionMsgBox(super.shell, e, TEDSnapins.getString(
               "errorReadingKey")).setVisible(true);
         }
      
         if (table.getNumNodes() > 0)
         {
            table.setSelected(0);
         }
         
         groupChannelTable.refreshDSData(subscriber);
         updateButtonStates();
         
         isModified = false;
      }
   }

   /**
    * Returns true with no write when nothing changed. Single-object mode replaces the subscriber's
    * whole channel list with the table contents. Multi-object mode applies only the panel's
    * deletions and additions to each subscriber, so channels the panel does not name keep each
    * subscriber's own settings.
    */
   public boolean saveData()
   {
      if (isModified)
      {
         try 
         {     
            if (super.pageSnapin.isMOD())
            {
               Vector nodesV = oePanel.getDeletedNodes();
   
               TEDChannelListFacade[] nodes = new TEDChannelListFacade[nodesV.size()];
   
               for (int i = 0; i < nodesV.size(); i++)
               {
                  ObjectEntry entry = ((ObjectEntryNode)nodesV.elementAt(i)).getObjectEntry();
                  // 0L and 1L are passed as level and interval, the same argument order
                  // externalUpdate uses.
                  nodes[i] = new TEDChannelListFacade(new TEDChannel(entry), 0L, 1L);
               }
         
               nodesV = oePanel.getAddedNodes();
   
               TEDChannelListFacade[] addedNodes = new TEDChannelListFacade[nodesV.size()];
   
               for (int i = 0; i < nodesV.size(); i++)
               {
                  ObjectEntry entry = ((ObjectEntryNode)nodesV.elementAt(i)).getObjectEntry();
                  addedNodes[i] = new TEDChannelListFacade(new TEDChannel(entry), 0L, 1L);
               }
               
               for (int i = 0; i < subscribers.size(); i++)
               {
                  // An empty set of changes skips the call for that subscriber.
                  if (nodes.length > 0)
                  {
                     ((TEDSubscriberNode)subscribers.elementAt(i)).deleteChannelsMOD(nodes);
                  }
                  if (addedNodes.length > 0)
                  {
                     ((TEDSubscriberNode)subscribers.elementAt(i)).addChannelsMOD(addedNodes);
                  }
               }
            }
            else
            {
               @SuppressWarnings("element-type-mismatch") Vector nodesV = table.getAllNodes();
               TEDChannelListFacade[] nodes = new TEDChannelListFacade[nodesV.size()];
   
               nodesV.copyInto(nodes);
               ((TEDSubscriberNode)subscriber).setChannels(nodes);
            }               
            
            // Refers to the field filled by addPressed, not to the local array of the multi-object
            // branch above.
            if (this.addedNodes.size() > 0)
            {
               Vector entries = new Vector(1);
               ObjectEntry entry = ((TEDObject)subscriber).getObjectEntry();
               entries.addElement(entry);
               
               super.shell.postSnapinEvent(new CertificateUpdateEvent(super.propertyBook, entries));
            }
         } 
         catch (SPIException e)
         {
            // Returning false leaves isModified true, so a later save tries the write again.
            new NSPIExceptionMsgBox(super.shell, e, TEDSnapins.getString(
               "errorWritingKey")).setVisible(true);

            return false;
         }
         catch (NamespaceException e)
         {
            // Namespace and component-creation failures are turned into AdminError with codes 0
            // and 1.
            throw new AdminError(0, this.getClass().getName());
         }
         catch (ComponentCreationException e)
         {
            throw new AdminError(1, this.getClass().getName());
         }
         
         isModified = false;
      }
      return true;
   }

   /**
    * Commits the pending subscriber changes. It returns true only when every update succeeds; a
    * write error or a veto is reported in a message box and yields false.
    */
   public boolean updateTEDObjects()
   {
      try 
      {
         if (super.pageSnapin.isMOD())
         {
            for (int i = 0; i < subscribers.size(); i++)
            {
               ((TEDSubscriberNode)subscribers.elementAt(i)).update();
            }            
         }
         else
         {
            ((TEDObject)subscriber).update();
         }
         return true;
      } 
      catch (SPIException e)
      {
         new NSPIExceptionMsgBox(super.shell, e, TEDSnapins.getString(
            "errorWritingKey")).setVisible(true);
      }
      catch (SnapinVetoException e)
      {
         NMsgBox msg = new NMsgBox(this, TEDSnapins.getString("informationKey"),
            TEDSnapins.getString("changesVetoedKey"), 1);
         msg.show();
      }            
      
      return false;
   }

   /**
    * A double press outside the Active column opens details. A single press in the Active column
    * toggles the selected row.
    */
   public void mousePressed(MouseEvent evt)
   {
      if (evt.getClickCount() > 1)
      {
         if (table.getSelectedColumn() != ActiveChannelsTable.COLUMN_ACTIVE)
         {
            detailsPressed();
         }
      }
      else if (table.getSelectedColumn() == ActiveChannelsTable.COLUMN_ACTIVE)
      {
         TEDChannelListFacade node = table.getSelectedNodes()[0];

         try 
         {
            // The toggle is allowed only when the channel object itself is active, so rows of
            // inactive channels cannot be switched here.
            if (node.getChannel().isActive())
            {
               int index = table.getSelectedRow();
         
               // The new value is the inverse of the row's current flag, so a row shown active
               // becomes inactive and is saved that way.
               table.setActive(index, !node.isActive());
               super.propertyBook.setModified(true, super.pageSnapin);
               isModified = true;
            }
         } 
         catch (SPIException e)
         {
            new NSPIExceptionMsgBox(super.shell, e, TEDSnapins.getString(
               "errorWritingKey")).setVisible(true);
         }
      }
   }

   public void mouseClicked(MouseEvent evt) 
   { 
   }
   
   public void mouseEntered(MouseEvent evt) 
   { 
   }
   
   public void mouseExited(MouseEvent evt) 
   { 
   }
   
   public void mouseReleased(MouseEvent evt) 
   { 
   }

   /**
    * Keyboard forms of the mouse actions: Enter opens details outside the Active column, and Space
    * toggles the first selected row under the same channel-active rule.
    */
   public void keyPressed(KeyEvent evt)
   {
      int code = evt.getKeyCode();

      if (code == KeyEvent.VK_ENTER)
      {
         if (table.getSelectedColumn() != ActiveChannelsTable.COLUMN_ACTIVE)
         {
            detailsPressed();
         }
      }
      else if (code == KeyEvent.VK_SPACE)
      {
         TEDChannelListFacade[] selNodes = table.getSelectedNodes();
         // Space with no selection does nothing.
         if (selNodes == null || selNodes.length == 0)
         {
            return;
         }
         TEDChannelListFacade node = selNodes[0];

         try 
         {
            if (node.getChannel().isActive())
            {
               int index = table.getSelectedRow();
         
               table.setActive(index, !node.isActive());
               super.propertyBook.setModified(true, super.pageSnapin);
               isModified = true;
            }
         } 
         catch (SPIException e)
         {
            new NSPIExceptionMsgBox(super.shell, e, TEDSnapins.getString(
               "errorWritingKey")).setVisible(true);
         }
      }
   }

   public void keyReleased(KeyEvent evt) 
   { 
   }
   
   public void keyTyped(KeyEvent evt) 
   { 
   }

   public void valueChanged(ListSelectionEvent evt)
   {
      updateButtonStates();
   }
   
   /**
    * Details needs exactly one selected row, while Delete needs at least one and follows Add. Add is
    * never touched here, so it keeps the state set from rights.
    */
   private void updateButtonStates()
   {
      if (table.getSelectedRows().length > 0)
      {
         if (table.getSelectedRows().length > 1)
         {
            detailsButton.setEnabled(false);
         }
         else
         {
            detailsButton.setEnabled(true);
         }
         
         deleteButton.setEnabled(addButton.isEnabled());
      }
      else
      {
         detailsButton.setEnabled(false);
         deleteButton.setEnabled(false);
      }
   }

   /**
    * Shows console details for the first selected channel only, even when several rows are
    * selected.
    */
   private void detailsPressed()
   {     
      TEDChannelListFacade[] nodes = table.getSelectedNodes();
      
      if (nodes != null)
      {
         ObjectEntry entry = ((TEDObject)nodes[0].getChannel()).getObjectEntry();
         super.shell.showDetails(new DefaultObjectEntryCollection(entry), false);
      }
   }

   /**
    * Opens a selector limited to zentedChannel2 objects and appends each picked channel not yet
    * listed, marked active and recorded in addedNodes.
    */
   private void addPressed()
   {
      ObjectEntry context = super.nsObj.getObjectEntry();
      
      // The selector starts in the page object's container, or in its parent when the object is
      // not a container.
      if (!context.getObjectType().isContainer())
      {
         context = context.getParent();
      }
               
      ObjectEntrySelector selector = new ObjectEntrySelector(super.shell.getShellFrame(), context);
      selector.setFilter("", new String[]{"zentedChannel2"});
      selector.setSelectionMode(2);
      selector.setDialogMode(2);
      selector.setCollectionMode(2);

      selector.show();
      
      table.requestFocus();
      
      ObjectEntry[] entries = selector.getSelectedObjectEntries();
      TEDChannelListFacade facade;

      if (entries != null)
      {      
         for (int i = 0; i < entries.length; i++)
         {
            // Duplicates are found by unrooted name, so picking a channel already in the list adds
            // no row.
            if (!contains(entries[i]))
            {
               facade = new TEDChannelListFacade(new TEDChannel(entries[i]));        
               facade.setActive(true);        
               table.addNode(facade);
               addedNodes.addElement(facade);
            }
         }
         
         // The page is marked changed whenever any entry was picked, even if every entry was a
         // duplicate.
         if (entries.length > 0)
         {
            super.propertyBook.setModified(true, super.pageSnapin);
            isModified = true;
         }
         // Selects the last row, which is the newest addition whenever a row was added.
         table.setSelected(table.getNumNodes() - 1);
      }

      fixFocus();
   }

   private void deletePressed()
   {
      int[] sels = table.getSelectedRows();

      int newSelection = 0;
      // Rows are removed from the highest index down so lower indices stay valid. For example,
      // with rows {2, 5} selected, 5 goes first, then 2; newSelection ends as 2, and row 1 is
      // selected.
      for (int i = sels.length - 1; i >= 0; i--)
      {
        table.removeNode(sels[i]);
        newSelection = sels[i];
      }
      // When row 0 was among those removed, or nothing was selected, no new selection is made, but
      // the page is still marked changed.
      if(newSelection > 0)
      {
         table.getSelectionModel().setSelectionInterval(newSelection - 1, newSelection - 1);
      }
      
      super.propertyBook.setModified(true, super.pageSnapin);
      isModified = true;
   }

   /**
    * Reports whether any row's channel has the same unrooted name as the entry; addPressed uses it
    * to skip duplicates.
    */
   private boolean contains(ObjectEntry entry)
   {
      boolean found = false;
      @SuppressWarnings("element-type-mismatch") Vector nodes = table.getAllNodes();
      NDSNamespace nsinfo = (NDSNamespace)entry.getObjectType().getNamespace();
      
      for (int i = 0; i < nodes.size(); i++)
      {
         if (nsinfo.getUnrootedName(((TEDObject)((TEDChannelListFacade)nodes.elementAt(i)).getChannel()).getObjectEntry()).equals(nsinfo.getUnrootedName(entry)))
         {
            found = true;
            break;
         }
      }

      return found;
   }
}
