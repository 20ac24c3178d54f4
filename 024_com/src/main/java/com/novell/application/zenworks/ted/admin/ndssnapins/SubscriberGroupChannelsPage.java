/*
 * Shows and edits a subscriber group's channel list, the "zentedChannelList" attribute, in one of
 * two modes. For one object, readData loads the group's channels into a table; Add, Delete and
 * clicks in the active column change the table, and saveData writes the whole table back into the
 * group. For several selected objects, a MODObjectEntryPanel collects channels to add and remove,
 * and saveData applies them to every selected group. The isModified flag is set by edits and
 * cleared after a read or a successful save. layoutControls reads rights[0], so checkRights must
 * fill it first, and updateTEDObjects commits the groups after saveData.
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
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.zenworks.ted.ui.ActiveChannelsTable;
import com.novell.application.zenworks.ted.util.TEDChannel;
import com.novell.application.zenworks.ted.util.TEDChannelListFacade;
import com.novell.application.zenworks.ted.util.TEDObject;
import com.novell.application.zenworks.ted.util.TEDSubscriberGroup;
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
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The page listens to its own buttons, key bindings and MOD panel through actionPerformed, and to
 * the table's mouse and selection events.
 */
public final class SubscriberGroupChannelsPage extends AdminPage implements ActionListener, MouseListener, ListSelectionListener
{
  private ActiveChannelsTable   table;
  private MODObjectEntryPanel   oePanel;
  private JButton               addButton;
  private JButton               deleteButton;
  private JButton               detailsButton;
  /**
   * Created only by the single-object constructor; addPressed appends every node it puts into the
   * table.
   */
  private Vector                addedNodes = null;

  /**
   * Rebuilt from nsObj on each readData; saveData stores the table into it and updateTEDObjects
   * commits it. It stays null in the multiple-object mode.
   */
  private TEDSubscriberGroup    group;
 
  //---------------------------------------------------------------------------
  // Groups edited together when multiple objects are selected
  //---------------------------------------------------------------------------
  private Vector                groups;
  
  /**
   * Effective rights over the handled attributes; getHandledAttributeNames has one name, so
   * rights[0] belongs to zentedChannelList.
   */
  private Rights []             rights;
  
  /**
   * saveData writes nothing while this is false.
   */
  private boolean               isModified = false;

  /**
   * Constructor for a single subscriber group.
   * 
   * @param info InitSnapinInfo object.
   */
  public SubscriberGroupChannelsPage(InitSnapinInfo info, AdminPageSnapin pageSnapin, NSObject nsObj)
  {    
    super(info,pageSnapin,nsObj);
    // Left null by the multiple-object constructor, which never lays out the add controls.
    addedNodes = new Vector(5);
  }
 
  //---------------------------------------------------------------------------
  // Constructor for multiple selected objects
  //---------------------------------------------------------------------------
  public SubscriberGroupChannelsPage(InitSnapinInfo info, AdminPageSnapin pageSnapin, NSObject nsObj, ObjectEntryCollection oec)
  {
    super(info, pageSnapin, nsObj);
    
    // Starts with room for 20 groups and grows as needed.
    groups = new Vector(20);
    
    Enumeration e = oec.elements();
    while (e.hasMoreElements() == true)
    {
      ObjectEntry oe = (ObjectEntry)e.nextElement();
      // Each selected entry becomes its own group wrapper, so saveData can edit each of them.
      groups.addElement(new TEDSubscriberGroup(oe));
    }
  }

  /**
   * Override setActive() to make the table have focus.
   */
  public void setActive(boolean activate)
  {
    // The table exists in both modes, so focus can always be requested here.
    super.setActive(activate);
    ((JComponent)table).requestFocus();
  }

  /**
   * Action Listener interface
   * 
   * @param ae ActionEvent.
   */
  public void actionPerformed(ActionEvent ae)
  {
    Object source = ae.getSource();

    // Buttons and the Insert, Delete and F5 bindings share this handler; the keys arrive with the
    // commands ADD, DELETE and REFRESH.
    if((source == addButton) || (ae.getActionCommand().equals("ADD")))
      addPressed();
    else if ((source == deleteButton) || (ae.getActionCommand().equals("DELETE")))
      deletePressed();
    else if (source == detailsButton)
      detailsPressed();
    else if (ae.getActionCommand().equals("REFRESH"))
      readData();
    
    // Changes in the multiple-object panel
    else if (source == oePanel)
    {
      super.propertyBook.setModified(true, super.pageSnapin);
      isModified = true;
    }
      
    // Runs after every action, so a refresh that empties the table also disables Details and
    // Delete.
    updateButtonStates();
  }
  /**
   * AdminPage Interface - Attribute list.
   */
  public String[] getHandledAttributeNames()
  {
    // A single name, so the rights array read in checkRights has exactly one entry.
    return new String[] { "zentedChannelList" };
  }
  
  protected void checkRights() throws SPIException
  {
    ObjectEntry oe = super.nsObj.getObjectEntry();    
    NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
    // Reads the rights that the authenticated identity holds over the handled attribute on this
    // page's own entry. The casts rely on the entry's namespace being NDS.
    rights = ((AdminNamespace) ns).getPropertyEffectiveRights(oe,
                                                  ((AuthenticationNamespace) ns).getAuthenticatedIdentity(oe),
                                                  getHandledAttributeNames());        
  }

  /**
   * AdminPage Abstract method.
   */
  protected void layoutControls()
  {
    super.setLayout(new BorderLayout());

    table = new ActiveChannelsTable();
    table.addMouseListener(this);
    table.addListSelectionListener(this);
    JScrollPane scrollPane = new JScrollPane(table);
    
    // Gives the empty space below the last row the same colour as the rows.
    scrollPane.getViewport().setBackground(UIManager.getColor("Table.background"));
    
    JLabel channelLabel = new JLabel();
    // Ties the label to the table, so the label's mnemonic moves focus to the table.
    Loc.setText(channelLabel, table, TEDSnapins.getString("&channelsKey"));

    JPanel buttonsPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    // One row of three equally wide buttons with a 5-pixel gap between them.
    JPanel panel = new JPanel(new GridLayout(1, 3, 5, 0));

    detailsButton = new JButton();
    Loc.setText(detailsButton, TEDSnapins.getString("detailsKey"));
    detailsButton.addActionListener(this);
    panel.add(detailsButton);

    addButton = new JButton();
    Loc.setText(addButton, TEDSnapins.getString("addKey"));
    addButton.addActionListener(this);
    panel.add(addButton);
    
    deleteButton = new JButton();
    Loc.setText(deleteButton, TEDSnapins.getString("deleteKey"));
    deleteButton.addActionListener(this);
    panel.add(deleteButton);
    
    buttonsPanel.add(panel);
    
    //---------------------------------------------------------------------------
    // Multiple selected objects get the add/remove panel instead of the table
    //---------------------------------------------------------------------------
    if (super.pageSnapin.isMOD() == true)
    {
      // Offers only channel objects. The panel reports changes through actionPerformed, which
      // marks the page modified.
      oePanel = new MODObjectEntryPanel(super.shell, TEDSnapins.getString("channelsToAddToSGKey"), 
                              TEDSnapins.getString("channelsToRemoveFromSGKey"), new String[] {"zentedChannel2"});
      oePanel.setPropertyBook(super.propertyBook);
      oePanel.addActionListener(this);

      this.add(oePanel, BorderLayout.CENTER);
    }
    else
    {
      this.add(channelLabel, BorderLayout.NORTH);
      this.add(scrollPane, BorderLayout.CENTER);
      this.add(buttonsPanel, BorderLayout.SOUTH);

      // Without modify rights the list is read-only: the table, label, Add and Delete are
      // disabled, but Details stays usable.
      if(((NDSPropertyRights)rights[0]).canModify() == false)
      {
        ((JComponent)table).setEnabled(false);
        channelLabel.setEnabled(false);
        addButton.setEnabled(false);
        deleteButton.setEnabled(false);
      }

      // Register some keys. Insert and Delete only when the list can be modified.

      if(((NDSPropertyRights)rights[0]).canModify() == true)
      {
        // Insert and Delete are bound only with modify rights; F5 for refresh is always bound.
        super.registerKeyboardAction(this, "ADD", KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, 0),
                                                                                WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        super.registerKeyboardAction(this, "DELETE", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0),
                                                                                WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
      }
      super.registerKeyboardAction(this, "REFRESH", KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0),
                                                                                WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
    }
  }

  /**
   * Update the content because the oe object has been modified.
   * 
   * @param oe ObjectEntry object.
   */
  public void externalUpdate(ObjectEntry oe)
  {
    // IF
    // This shouldn't be called in the MOD version of the page.
    // ENDIF

    if (super.pageSnapin.isMOD() == false)
    {
      TEDChannelListFacade newTableNode;
      TEDChannelListFacade tableNode = null;
      Vector allNodes;
      int modelIndex = 0;
      NDSNamespace ns;

      // Get all the nodes of the table

      allNodes = table.getAllNodes();

      // Names are compared unrooted in the updated entry's namespace, the same test that contains
      // uses.
      ns = (NDSNamespace) oe.getObjectType().getNamespace();

      // The scan does not stop at a match, so tableNode and modelIndex end up holding the last
      // matching row.
      for (int counter = 0; counter < allNodes.size(); counter++)
      {
        TEDObject configObject = (TEDObject) ((TEDChannelListFacade) (allNodes.elementAt(counter))).getChannel();

        if(ns.getUnrootedName(configObject.getObjectEntry()).equals(ns.getUnrootedName(oe)) == true)
        {
          tableNode = (TEDChannelListFacade) allNodes.elementAt(counter);
          modelIndex = counter;
          table.removeNode(counter);
        }
      }

      // Replace the removed node with one for the updated entry, keeping its
      // level and interval

      if (tableNode != null)
      {
        // The new node wraps the changed entry but keeps the group's level and interval for that
        // channel. It goes back in at the old row, so a match at row 2 is still at row 2.
        newTableNode = new TEDChannelListFacade(new TEDChannel(oe), tableNode.getLevel(), tableNode.getInterval());
        table.insertNodeAt(newTableNode, modelIndex);

      }
    }
  }

  /**
   * AdminPage Abstract method.
   */
  protected void readData()
  {
    // IF
    // This shouldn't be called in the MOD version of the page.
    // ENDIF

    if (super.pageSnapin.isMOD() == false)
    {
      TEDChannelListFacade[] nodeArray;
      Vector vector;

      // Clearing first keeps a refresh from showing every channel twice.
      table.removeAllNodes();

      // A new group is read on every call, which drops any edits that were not saved.
      group = new TEDSubscriberGroup(super.nsObj);

      try
      {
        nodeArray = group.getChannels();
        // A null array means no channels, and the table stays empty.
        if (nodeArray != null)
        {
          vector = new Vector(nodeArray.length);

          for (int counter = 0; counter < nodeArray.length; counter++)
            vector.addElement(nodeArray[counter]);

          table.addNodes(vector);
        }
      }
      catch (SPIException e)
      {
        // After a read error the table stays empty, and the page is still marked as not modified
        // below.
        NSPIExceptionMsgBox dialog = new NSPIExceptionMsgBox(super.shell, e, TEDSnapins.getString("errorReadingKey"));
        dialog.setVisible(true);
      }
  
      updateButtonStates();
      // The table now matches the stored list, so saving would write nothing.
      isModified = false;
    }
  }

  /**
   * AdminPage Abstract method.
   */
  public boolean saveData()
  {
    // With no edits nothing is written and true is returned.
    if(isModified)
    {
      try
      {        
        //---------------------------------------------------------------------------
        // Multiple selected objects: apply the added and removed channels to each
        //---------------------------------------------------------------------------
        if (super.pageSnapin.isMOD() == true)
        {
          // Removed and added channels are wrapped with the fixed level 0L and interval 1L.
          Vector nodes = oePanel.getDeletedNodes();
        
          TEDChannelListFacade [] chn2Delete = new TEDChannelListFacade[nodes.size()];
          for (int i = 0; i < nodes.size(); i++)
          {
            ObjectEntry chn = ((ObjectEntryNode)nodes.elementAt(i)).getObjectEntry();
            chn2Delete[i] = new TEDChannelListFacade(new TEDChannel(chn), 0L, 1L);
          }
                  
          nodes = oePanel.getAddedNodes();
          TEDChannelListFacade [] chn2Add = new TEDChannelListFacade[nodes.size()];
          for (int i = 0; i < nodes.size(); i++)
          {
            ObjectEntry chn = ((ObjectEntryNode)nodes.elementAt(i)).getObjectEntry();
            chn2Add[i] = new TEDChannelListFacade(new TEDChannel(chn), 0L, 1L);
          }
            
          // Each group receives the removals before the additions; a step is skipped when its list
          // is empty.
          for (int i  = 0; i < groups.size(); i++)
          {
            if (chn2Delete.length > 0)
              ((TEDSubscriberGroup)groups.elementAt(i)).deleteChannelsMOD(chn2Delete);

            if (chn2Add.length > 0)
              ((TEDSubscriberGroup)groups.elementAt(i)).addChannelsMOD(chn2Add);
          }
        }
        else
        {
          // The whole table, with the active flags, replaces the group's channel list.
          Vector allNodes = table.getAllNodes();
          TEDChannelListFacade[] nodeArray = new TEDChannelListFacade[allNodes.size()];
          allNodes.copyInto(nodeArray);
  
          group.setChannels(nodeArray);
        }
      }
      catch (SPIException e)
      {
        NSPIExceptionMsgBox dialog = new NSPIExceptionMsgBox(super.shell, e, TEDSnapins.getString("errorWritingKey"));
        dialog.setVisible(true);
        // isModified stays true here, so a later save tries the write again.
        return false;
      }
      catch (NamespaceException e) 
      {
        // Namespace errors become AdminError code 0 and component-creation errors code 1; both
        // leave this method as thrown errors, not as a false result.
        throw new AdminError(0, this.getClass().getName());      
      }
      catch ( ComponentCreationException e ) 
      {
        throw new AdminError(1, this.getClass().getName());      
      }
       
      isModified = false;
    }

    return true;
  }
  
  //---------------------------------------------------------------------------
  // Write the changed subscriber group objects
  //---------------------------------------------------------------------------
  public boolean updateTEDObjects()
  {
    try
    {    
      // Commits each selected group in turn; the first failure stops the loop and the later groups
      // are not committed.
      if (super.pageSnapin.isMOD() == true)
      {
        for (int i = 0; i < groups.size(); i++)
          ((TEDSubscriberGroup)groups.elementAt(i)).update();
      }
      else
        ((TEDObject)group).update();
      
      return true;
    }
    catch (SPIException e)
    {
      NSPIExceptionMsgBox dialog = new NSPIExceptionMsgBox(super.shell, e, TEDSnapins.getString("errorWritingKey"));
      dialog.setVisible(true);
      return false;
    }
    catch (SnapinVetoException ex)
    {
      // A veto is shown only as an information message, and false stops the save.
      NMsgBox nmsgbox = new NMsgBox(this, TEDSnapins.getString("informationKey"),
                              TEDSnapins.getString("changesVetoedKey"), 1);
      nmsgbox.show();
      return false;
    }
  }
 
  /**
   * Mouse Listener interface
   * 
   * @param mouseEvent MouseEvent.
   */
  public void mousePressed(MouseEvent mouseEvent)
  {
    TEDChannelListFacade tableNode;
    int rowSelected;

    // A double click outside the active column opens Details. A single click acts only on the
    // active column.
    if (mouseEvent.getClickCount() > 1)
    {
      if(((JTable)table).getSelectedColumn() != ActiveChannelsTable.COLUMN_ACTIVE)
      {
          detailsPressed();
      }
    } 
    else
    {
      // Simple click, only act if the active column is pressed.

      if(((JTable)table).getSelectedColumn() == ActiveChannelsTable.COLUMN_ACTIVE)
      {
        // Get the selected node

        tableNode = table.getSelectedNodes()[0];

        try
        {
          // The row's flag can change only when the channel itself is active.
          if(tableNode.getChannel().isActive() == true)
          {
            rowSelected = ((JTable)table).getSelectedRow();

            // Flips the node's active flag in the group's list and marks the page and property
            // book modified.
            table.setActive(rowSelected, !tableNode.isActive());
            super.propertyBook.setModified(true, super.pageSnapin);
            isModified = true;

          }
        } 
        catch (SPIException exception)
        {
          // Any SPIException raised while checking or toggling the row is reported with the
          // write-error message.
          NSPIExceptionMsgBox dialog = new NSPIExceptionMsgBox(super.shell, exception, TEDSnapins.getString("errorWritingKey"));
          dialog.setVisible(true);
        }
      }
    }
  }

  /**
   * Other Mouse Listener unimplemented methods.
   * 
   * @param mouseEvent MouseEvent.
   */
  public void mouseClicked(MouseEvent mouseEvent)
  {
  }

  public void mouseEntered(MouseEvent mouseEvent)
  {
  }

  public void mouseExited(MouseEvent mouseEvent)
  {
  }

  public void mouseReleased(MouseEvent mouseEvent)
  {
  }
  
  /**
   * Listener that enables or disables buttons based on
   * selection 
   */
  public void valueChanged(ListSelectionEvent lse)
  {
    updateButtonStates();
  }
  
  /**
   * Details needs exactly one selected row, and Delete needs at least one; Add is never changed
   * here. For example, three selected rows enable Delete and disable Details.
   */
  private void updateButtonStates()
  {
    // Look at the table selection to see if we should enable/disable buttons
    if( ((JTable)table).getSelectedRows().length > 0 )
    {
      // Something is selected - what is it?
      // If it is only one object then allow details
      if( ((JTable)table).getSelectedRows().length > 1)
        detailsButton.setEnabled(false);
      else
        detailsButton.setEnabled(true);

      // Always allow delete of any number
      deleteButton.setEnabled(true);
    }
    else // Nothing selected
    {
      detailsButton.setEnabled(false);
      deleteButton.setEnabled(false);
    }
  }
 
  /**
   * Show the details of the node selected.
   */
  private void detailsPressed()
  {
    TEDChannelListFacade[] selectedNodes;
    TEDChannel configObject;

    selectedNodes = table.getSelectedNodes();
    
    // With several rows selected, only the first row's channel is shown.
    if ((selectedNodes == null))
      return;

    configObject = selectedNodes[0].getChannel();
    
    // Opens the console's details view for the channel entry itself, not for the group's settings.
    super.shell.showDetails(new DefaultObjectEntryCollection(configObject.getObjectEntry()), false);
  }

  /**
   * Let the user pick channels and add them to the display list.
   */
  private void addPressed()
  {
    ObjectEntry oe;
    ObjectEntrySelector selector;
    ObjectEntry[] entries;
    TEDChannelListFacade newNode;

    // The selector starts at the container that holds the group, or at the entry itself when it is
    // a container.
    oe = super.nsObj.getObjectEntry();
    if(oe.getObjectType().isContainer() == false)
      oe = oe.getParent();

    selector = new ObjectEntrySelector(super.shell.getShellFrame(), oe);
    
    // Only channel objects can be picked.
    selector.setFilter("", new String[]{"zentedChannel2"});
    
    selector.setSelectionMode(2);
    selector.setDialogMode(2);
    selector.setCollectionMode(2);
    selector.show();

    ((JComponent)table).requestFocus();

    entries = selector.getSelectedObjectEntries();

    if(entries != null)
    {
      for (int counter = 0; counter < entries.length; counter++)
      {
        // Channels already in the table, matched by unrooted name, are skipped, so none is listed
        // twice.
        if (contains(entries[counter]) == false)
        {
          // Add it to the list

          newNode = new TEDChannelListFacade(new TEDChannel(entries[counter]));
          // New channels start active.
          newNode.setActive(true);
          table.addNode(newNode);
          addedNodes.addElement(newNode);
        }
      }

      // The page is marked modified whenever something was picked, even if every pick was a
      // duplicate.
      if(entries.length > 0)
      {
        super.propertyBook.setModified(true, super.pageSnapin);
        isModified = true;
      }   
    }

    fixFocus();
  }

  /**
   * Remove the selected channels from the display.
   */
  private void deletePressed()
  {
    int[] selectedRows;
    int rowSelected = 0;

    selectedRows = ((JTable)table).getSelectedRows();
    
    // Rows are removed from the highest index down, so removing one does not shift the rows still
    // to be removed. For rows {1, 3}, row 3 goes first, then row 1.
    for (int counter = selectedRows.length - 1; counter >= 0; counter--)
    {
      table.removeNode(selectedRows[counter]);
      rowSelected = selectedRows[counter];
    }

    // rowSelected ends at the lowest removed row, and the row above it gets selected. For {1, 3}
    // that is row 0; if row 0 was removed, nothing is selected.
    if(rowSelected > 0)
      ((JTable)table).getSelectionModel().setSelectionInterval(rowSelected - 1, rowSelected - 1);

    // The page is marked modified even when no row was selected.
    super.propertyBook.setModified(true, super.pageSnapin);
    isModified = true;
  }

  /**
   * Scans the table linearly, comparing unrooted names in the entry's namespace, and stops at the
   * first match.
   */
  private boolean contains(ObjectEntry oe)
  {
    boolean contains = false;
    Vector allNodes;
    TEDObject tedObject;
    NDSNamespace ns;

    // Get all the nodes of the table

    allNodes = table.getAllNodes();

    ns = (NDSNamespace) oe.getObjectType().getNamespace();

    for (int counter = 0; counter < allNodes.size(); counter++)
    {
      tedObject = (TEDObject)((TEDChannelListFacade) allNodes.elementAt(counter)).getChannel();

      if (ns.getUnrootedName(tedObject.getObjectEntry()).equals(ns.getUnrootedName(oe)) == true)
      {
        contains = true;
        break;
      }
    }

    return contains;
  }
}
