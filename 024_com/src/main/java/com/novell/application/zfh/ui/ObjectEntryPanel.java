/*
 * Editable list of directory object entries with Add and Delete buttons, plus optional Details and
 * Up/Down buttons. Add opens an object selector rooted at the edited entry or its parent
 * container, and Delete removes the selected nodes. Each change records nodes in the added or
 * deleted vectors, sets the modified flag and notifies registered ActionListeners through
 * dispatch, while setModified(false) clears those records. Unordered lists are re-sorted after
 * each change, whereas ordered lists keep their order and offer Up/Down. Button states are
 * recomputed from the selection and the editable and enabled flags after every change.
 */
package com.novell.application.zfh.ui;

import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ObjectEntryPanel extends JPanel implements ActionListener, ListSelectionListener
{

   private NList list;
   private JButton addButton;
   private JButton removeButton;
   private JButton detailsButton;
   private JButton upButton;
   private JButton downButton;
   private String[] filter;
   private Shell shell;
   private ObjectEntry oe;
   private boolean hasOrder;
   private boolean hasDetails;

   /**
    * ActionListeners notified by dispatch after each user change; created in layoutControls.
    */
   Vector listeners;
   private String listCaption;
   private boolean modifiedFlag;
   private boolean editable;
   private boolean m_enabled;
   private boolean showAddDelete;
   /**
    * Array last passed to setNodes, kept as the baseline; addedNodes and deletedNodes collect the
    * nodes changed since then or since the last setModified(false).
    */
   private ObjectEntryNode[] originalNodes = null;
   private Vector addedNodes = null;
   private Vector deletedNodes = null;
   private PropertyBook propertyBook = null;

   /**
    * Always shows Add and Delete; the seven-argument form lets callers hide them.
    */
   public ObjectEntryPanel(Shell shell, String listCaption, String[] filter, ObjectEntry oe, boolean hasOrder, boolean hasDetails)
   {
      super(new BorderLayout(0, 2));
      this.shell = shell;
      this.oe = oe;
      this.listCaption = listCaption;
      this.filter = filter;
      this.hasOrder = hasOrder;
      this.hasDetails = hasDetails;
      modifiedFlag = false;
      editable = true;
      m_enabled = true;
      showAddDelete = true;
      addedNodes   = new Vector(10);
      deletedNodes = new Vector(10);
      layoutControls();
      updateButtonStates();
   }

   public ObjectEntryPanel(Shell shell,
               String listCaption,
               String[] filter,
               ObjectEntry oe_Parent,
               boolean hasOrder,
               boolean hasDetails,
               boolean show_AddDelete)
   {
      super(new BorderLayout(0, 2));
      this.shell = shell;
      this.listCaption = listCaption;
      oe = oe_Parent;
      this.filter = filter;
      this.hasOrder = hasOrder;
      this.hasDetails = hasDetails;
      modifiedFlag = false;
      editable = true;
      m_enabled = true;
      showAddDelete = show_AddDelete;
      addedNodes   = new Vector(10);
      deletedNodes = new Vector(10);
      layoutControls();
      updateButtonStates();
   }

	/**
	 * Builds no controls and leaves every field at its default, so a subclass using it must set up
	 * the list, buttons and vectors before calling any other method.
	 */
	protected ObjectEntryPanel()
	{
	}

   private void layoutControls()
   {
      // Insert and Delete pressed anywhere inside the panel reach actionPerformed as the commands
      // "ADD" and "DELETE".
      registerKeyboardAction(this, "ADD", KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, 0), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
      registerKeyboardAction(this, "DELETE", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

      listeners = new Vector(2);
      list = new NList();

      JLabel label = new JLabel();
      Loc.setText(label, list.getList(), listCaption);
      add(label, BorderLayout.NORTH);

      JPanel listPanel = new JPanel(new BorderLayout(10, 0));
      list.getList().addListSelectionListener(this);
      list.getList().getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
      listPanel.add(list, BorderLayout.CENTER);

      addButton = new JButton();
      Loc.setText(addButton, UIRes.getString("addKey"));
      addButton.addActionListener(this);

      removeButton = new JButton();
      Loc.setText(removeButton, UIRes.getString("deleteKey"));
      removeButton.addActionListener(this);

      upButton = new JButton();
      Loc.setText(upButton, UIRes.getString("upKey"));
      upButton.addActionListener(this);

      downButton = new JButton();
      Loc.setText(downButton, UIRes.getString("downKey"));
      downButton.addActionListener(this);

      detailsButton = new JButton();
      Loc.setText(detailsButton, UIRes.getString("detailsKey"));
      detailsButton.addActionListener(this);

      JPanel buttonPanel = new JPanel(new BorderLayout(5, 0));
      JPanel addPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
      JPanel grid;

      if (hasDetails)
      {
         // Three columns when Details is shown, two otherwise; with Add/Delete hidden, the grid
         // may hold only Details or nothing at all.
         grid = new JPanel(new GridLayout(1, 3, 5, 0));
         grid.add(detailsButton);
      }
      else
      {
         grid = new JPanel(new GridLayout(1, 2, 5, 0));
      }


      if (showAddDelete)
      {
         grid.add(addButton);
         grid.add(removeButton);
      }

      addPanel.add(grid);

      buttonPanel.add(addPanel, BorderLayout.EAST);

      // Up and Down are always created but are placed in the panel only for ordered lists.
      if (hasOrder)
      {
         JPanel upPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
         grid = new JPanel(new GridLayout(1, 2, 5, 0));
         grid.add(upButton);
         grid.add(downButton);
         upPanel.add(grid);
         buttonPanel.add(upPanel, BorderLayout.WEST);
      }

      listPanel.add(buttonPanel, BorderLayout.SOUTH);

      add(listPanel, BorderLayout.CENTER);

      updateButtonStates();
   }

   public void addActionListener(ActionListener l)
   {
      listeners.addElement(l);
   }

   public void removeActionListener(ActionListener l)
   {
      listeners.removeElement(l);
   }

   public void valueChanged(ListSelectionEvent e)
   {
      updateButtonStates();
   }

   /**
    * Stores the given array as the original set, then shows its nodes, sorted unless the list is
    * ordered; the added and deleted records are left untouched.
    */
   public void setNodes(ObjectEntryNode nodes[])
   {
      originalNodes = nodes;

      Vector nodeVector = new Vector(nodes.length);
      for(int i = 0; i < nodes.length; i++)
         nodeVector.addElement(nodes[i]);

      list.setNodes(nodeVector);
      if (!hasOrder)
         list.slowSort();
      list.repaint();
      updateButtonStates();
   }

   public void removeAllNodes()
   {
      list.removeAllNodes();
      updateButtonStates();
   }

   /**
    * Each node is cast to ObjectEntryNode, so any other NListNode type in the list throws
    * ClassCastException.
    */
   public ObjectEntryNode[] getNodes()
   {
      NListNode nodes[] = list.getNodes();
      ObjectEntryNode enodes[] = new ObjectEntryNode[nodes.length];
      for(int i = 0; i < nodes.length; i++)
         enodes[i] = (ObjectEntryNode) nodes[i];

      return enodes;
   }

   /**
    * Returns the same array reference passed to setNodes, or null before the first call.
    */
   public ObjectEntryNode[] getOriginalNodes()
   {
      return originalNodes;
   }
   
   public Vector getAddedNodes()
   {
      return (addedNodes);
   }
   
   public Vector getDeletedNodes()
   {
      return (deletedNodes);
   }
   
   public void actionPerformed(ActionEvent e)
   {
      // Buttons are matched by source, keys by command string; the key commands act only while
      // their button is enabled, so a disabled Delete also ignores the Delete key.
      if(e.getSource() == addButton || (e.getActionCommand().equals("ADD") && addButton.isEnabled()))
      {
         addPressed();
      }
      else if(e.getSource() == removeButton || (e.getActionCommand().equals("DELETE") && removeButton.isEnabled()))
      {
         deletePressed();
      }
      else if(e.getSource() == detailsButton)
      {
         // Only the first selected node's details are shown.
         NListNode selectedNode[] = list.getSelectedNodes();
         if (selectedNode != null)
         {
            shell.showDetails(new DefaultObjectEntryCollection(((ObjectEntryNode) selectedNode[0]).getObjectEntry()), false);
         }
      }
      else if(e.getSource() == upButton)
      {
         // Up is enabled only when the selected index is above 0, so index - 1 stays in range. The
         // node is removed, reinserted one slot earlier and reselected; for example, index 3 moves
         // to 2.
         int index = list.getSelectedIndex();
         NListNode node = list.getNodeAt(index);
         list.removeNode(node);
         list.insertNodeAt(node, index - 1);
         list.setSelectedIndex(index - 1);
         modifiedFlag = true;
         dispatch();
      }
      else if(e.getSource() == downButton)
      {
         // Down is enabled only below the last index, so index + 1 is at most the last position
         // after the node is reinserted.
         int index = list.getSelectedIndex();
         NListNode node = list.getNodeAt(index);
         list.removeNode(node);
         list.insertNodeAt(node, index + 1);
         list.setSelectedIndex(index + 1);
         modifiedFlag = true;
         dispatch();
      }
      updateButtonStates();
   }

   /**
    * Editable and enabled: Add is always on, while Up, Down, Details and Delete need a selection.
    * Up is off at the first row, Down is off at the last, Details is off for a multiple selection,
    * and validateRemoveButton decides Delete. Otherwise, only Details can be on, and only when
    * enabled with exactly one row selected.
    */
   private void updateButtonStates()
   {
      if(editable && m_enabled == true)
      {
         if(list.getNumNodes() > 0 && list.getSelectedIndex() != -1)
         {
            if(list.getSelectedIndex() > 0)
               upButton.setEnabled(true);
            else
               upButton.setEnabled(false);
            if(list.getSelectedIndex() < list.getNumNodes() - 1)
               downButton.setEnabled(true);
            else
               downButton.setEnabled(false);
            if(list.getList().getSelectedIndices().length > 1)
               detailsButton.setEnabled(false);
            else
               detailsButton.setEnabled(true);
            if(validateRemoveButton(list.getSelectedNodes()))
               removeButton.setEnabled(true);
            else
               removeButton.setEnabled(false);   
            addButton.setEnabled(true);
         }
         else
         {
            upButton.setEnabled(false);
            downButton.setEnabled(false);
            removeButton.setEnabled(false);
            detailsButton.setEnabled(false);
            addButton.setEnabled(true);
         }
      }
      else
      {
         upButton.setEnabled(false);
         downButton.setEnabled(false);
         addButton.setEnabled(false);
         removeButton.setEnabled(false);
         if( m_enabled == true)
         {
           if( list.getNumNodes() == 0 || list.getList().getSelectedIndices().length != 1)
             detailsButton.setEnabled(false);
           else
             detailsButton.setEnabled(true);
         }
         else
         {
           detailsButton.setEnabled(false);
         }
      }
   }
   
   public void enableButtons( boolean enable )
   {
      m_enabled = enable;
      updateButtonStates();
   }

   public boolean isModified()
   {
      return modifiedFlag;
   }

   /**
    * Clearing the flag also empties the added and deleted records, making the current list the
    * baseline for later edits.
    */
   public void setModified(boolean modifiedFlag)
   {
      this.modifiedFlag = modifiedFlag;
      if (modifiedFlag == false)
      {
         addedNodes.removeAllElements();
         deletedNodes.removeAllElements();
      }
   }

   private void addPressed()
   {
      if (!editable)
         return;
      // The selector is rooted at the edited entry if it is a container, and otherwise at its
      // parent.
      ObjectEntry obe = oe;
      if (!obe.getObjectType().isContainer())
         obe = obe.getParent();

      ObjectEntrySelector oe = new ObjectEntrySelector(shell.getShellFrame(), obe);
      oe.setFilter("", filter);
      oe.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
      oe.show();
      list.getList().requestFocus();
      ObjectEntry oe2[] = oe.getSelectedObjectEntries();

      if(oe2 != null)
      {

         for(int j = 0; j < oe2.length; j++)
         {
            // Entries already listed are skipped by full name, and subclasses can veto others
            // through validateAddItem. A node added and then deleted before setModified(false)
            // sits in both records.
            if (!contains(oe2[j]) && validateAddItem(oe2[j]))
            {
               ObjectEntryNode newNode = new ObjectEntryNode(oe2[j], shell.getDisplayIcon(oe2[j]));
               list.addNode(newNode);
               addedNodes.addElement(newNode);
            }
         }
         // The flag is set and listeners are notified whenever the selector returned any entry,
         // even if every entry was skipped.
         if(oe2.length > 0)
         {
            if (!hasOrder)
               list.slowSort();
            list.repaint();
            modifiedFlag = true;
            dispatch();
         }
      }
   }

   private void deletePressed()
   {
      if (!editable || list.getSelectedIndex() == -1)
         return;
      // position to select once the selected entries are gone
      int nCurrentlySelectedPosition;
      // Target after deletion is the last selected index minus the count of other selected rows.
      // With rows 2, 4 and 5 of 7 selected, 5 - 2 = 3, which is the row that followed 5 among the
      // remaining 4.
      int[] indices = list.getList().getSelectedIndices();
      nCurrentlySelectedPosition = 0;
      if (indices.length > 0)
      {
         nCurrentlySelectedPosition = indices[indices.length-1] - (indices.length-1);
      }
      if(list.getNumNodes() > 0)
      {
         if(list.getNumNodes() > list.getSelectedIndex())
         {
            NListNode[] sNode = list.getSelectedNodes();
            for (int j = 0; j < sNode.length; j++)
            {
               list.removeNode(sNode[j]);
               deletedNodes.addElement(sNode[j]);
               modifiedFlag = true;
            }
            if(modifiedFlag)
            {
               if (!hasOrder)
                  list.slowSort();
               list.repaint();
               dispatch();
            }
         }
         else
         {
            return;
         }
      }
      else
      {
         return;
      }
      // If the deleted rows were at the end, the target equals the new count and steps back one;
      // deleting the last of 3 rows gives 2, then 1.
      if (nCurrentlySelectedPosition == list.getNumNodes())
         nCurrentlySelectedPosition--;
      list.setSelectedIndex(nCurrentlySelectedPosition);
   }

   // notify the containing panel of change
   private void dispatch()
   {

      // Every listener gets one shared event with id 0 and an empty command; only its source, this
      // panel, carries information.
      ActionEvent e = new ActionEvent(this, 0, "");
      for(int j = 0; j < listeners.size(); j++) {
         ActionListener l = (ActionListener) listeners.elementAt(j);
         l.actionPerformed(e);
      }
   }
   /**
    * Compares by full name, so two distinct ObjectEntry instances for the same object count as
    * one.
    */
   private boolean contains(ObjectEntry oe)
   {
      NListNode[] nodes = list.getNodes();

      for(int i = 0; i < nodes.length; i++)
      {
         String dname = ((ObjectEntryNode) nodes[i]).getObjectEntry().getFullName();
         if(dname.equals(oe.getFullName()))
            return true;
      }
      return false;
   }
   /**
    * Focus goes to the Add button rather than to the list.
    */
   public void requestFocus(){
      addButton.requestFocus();
   }

   public void setEditable( boolean editable )
   {
      this.editable = editable;
      updateButtonStates();
   }

   public void setPropertyBook( PropertyBook pb )
   {
      propertyBook = pb;
   }
public void sortList()
   {
      if (!hasOrder)
      {
            list.slowSort();
            list.repaint();
      }
   }

	/**
	 * Subclass hook deciding whether Delete is enabled for the current selection; accepts
	 * everything here.
	 */
	protected boolean validateRemoveButton(NListNode[] item)
	{
		return(true);
	}

	/**
	 * Subclass hook that filters entries picked in the selector before they are added; accepts
	 * every entry here.
	 */
	protected boolean validateAddItem(ObjectEntry oe)
	{
		return(true);
	}
}
