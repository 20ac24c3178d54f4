/*
 * Shows a tree model as an indented, flattened drop-down list. TreeToListModel listens to the
 * tree, marks its cache invalid on any change, and rebuilds it depth-first on the next getSize
 * call. ListEntryRenderer indents each ListEntry by its depth, and TreeComboUI installs that
 * renderer on the popup list and records the list in innerList. The combo and its model share the
 * m_top and m_modelSet flags: the first decides which entry becomes current after a rebuild, and
 * the second decides whether a selection moves the attached list view. init must run before any
 * selection reaches the model, because setSelectedItem reads m_listView.
 */
package com.novell.application.installwizard.objectselector;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.shell.Constants;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.testing.C1Automation;
import com.objectspace.jgl.Array;

import java.awt.Color;
import java.awt.Component;
import java.util.Vector;

import javax.swing.AbstractListModel;
import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.plaf.ComboBoxUI;
import javax.swing.plaf.basic.BasicComboBoxUI;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeModel;

class TreeCombo extends JComboBox implements C1Automation
{
   TreeCombo(TreeModel model)
   {
      super();
      // m_model is a ComboBoxModel, so the next call resolves to JComboBox.setModel rather than
      // the TreeModel overload below, and m_modelSet stays false.
      m_model = new TreeToListModel(this, model);
      setModel(m_model);
      
      // The overridden setUI ignores every call, including any made while the superclass is
      // constructed, so the custom UI can only be installed through super.setUI.
      super.setUI(new TreeComboUI(this));
      setBackground(Color.white);
      setBorder(new EtchedBorder());
      // The adapter's constructor has already set a renderer; this one replaces it.
      setRenderer(new ListEntryRenderer(this));
      setFont(Constants.getFont("ConsoleONEFontKey"));
   }

   void init(SelectorListView listView)
   {
      m_listView = listView;
   }

   void setModel(TreeModel model)
   {
      m_model = new TreeToListModel(this, model);
      // Marks the next ListEntry selection as programmatic so setSelectedItem skips gotoContext
      // once and then clears the flag.
      m_modelSet = true;
      super.setModel(m_model);
      // Model has been changed...alert innerList
      if (innerList != null)
         innerList.setModel(m_model);
   }

   public void setUI(ComboBoxUI ui)
   {
      // do nothing
      // the TreeComboUI installed by the constructor
      // must not be replaced
   }
   
   //------------------------------------------------------
   // C1Automation interface methods
   //
   // This is how we expose testing entry points into
   // the application. This class only supports
   // two automation methods: comboSelect and
   // comboGetSelectedItem.
   //------------------------------------------------------
   public Vector c1AutomationInvoke(Vector parmList)
   {
      // Failures return Integer -1 followed by a message. A successful index selection returns an
      // empty Vector, while a successful name selection returns Boolean true.
      Vector retval = new Vector();
      // first parameter is the automation method name
      // the remaining parameters are its arguments
      String action = (String)parmList.elementAt(0);
      
      if(action.equalsIgnoreCase("comboSelect"))
      {         
         // first parameter is item to select. Can be an entry index or name
         if(parmList.size() != 2)
         {
            retval.addElement(new Integer(-1));
            retval.addElement("TreeCombo::comboSelect expects one argument");
            return retval;            
         }

         // For example, ["comboSelect", 2] selects the third cached row, and the index is checked
         // against getSize, which also rebuilds a stale cache.
         if(parmList.elementAt(1) instanceof Integer)
         {            
            int selected = ((Integer)parmList.elementAt(1)).intValue();
            if(selected < 0 || selected >= m_model.getSize())
            {
               retval.addElement(new Integer(-1));
               retval.addElement("TreeCombo::comboSelect index out of bounds");
               return retval;
            }
            Object object = m_model.getElementAt(selected);
            m_model.setSelectedItem(object);
            return retval;
         }         
         // Names are compared case-insensitively, and the first matching row wins; the scan stops
         // with an error at the first row that is neither kind of entry.
         String nameToSelect = (String)parmList.elementAt(1);
         Object entry;
         for(int i=0; i<m_model.getSize(); i++)
         {
            entry = m_model.getElementAt(i);
            String entryName;
            if(entry instanceof ObjectEntry)
               entryName = ((ObjectEntry)entry).getName();
            else if(entry instanceof ListEntry)
            {
               // Cached rows wrap tree nodes whose user object is expected to be an ObjectEntry.
               DefaultMutableTreeNode node = (DefaultMutableTreeNode)((ListEntry)entry).object();
               ObjectEntry objEntry = (ObjectEntry)node.getUserObject();
               entryName = objEntry.getName();
            }
            else
            {
               retval.addElement(new Integer(-1));
               retval.addElement("TreeCombo::unsupported object type located in combo");
               return retval;
            }
            
            if(entryName.equalsIgnoreCase(nameToSelect))
            {
               m_model.setSelectedItem(entry);
               retval.addElement(new Boolean(true));               
               return retval;
            }
         }

         retval.addElement(new Integer(-1));      
         retval.addElement("TreeCombo::comboSelect item not found: "+nameToSelect);        
         return retval;
      }
      else if(action.equalsIgnoreCase("comboGetSelectedItem"))
      {
         String name = null;
         // A null selection fails both instanceof tests, so it is reported as an unsupported type.
         Object selectedObject = m_model.getSelectedItem();
         if(selectedObject instanceof ObjectEntry)
            name = ((ObjectEntry)selectedObject).getName();
         else if(selectedObject instanceof ListEntry)
         {
            DefaultMutableTreeNode nodeObject = (DefaultMutableTreeNode)((ListEntry)selectedObject).object();
            name = ((ObjectEntry)nodeObject.getUserObject()).getName();
         }
         else
         {
            retval.addElement(new Integer(-1));
            retval.addElement("TreeCombo:: Unsupported object type in combo");
         }
         if(name != null)
            retval.addElement(name);
         return retval;            
      }

      retval.addElement(new Integer(-1));      
      retval.addElement("Unsupported method in TreeCombo::C1AutomationInvoke() "+action);
      return retval;
   }

   //
   // TreeToListModel
   //
   static class TreeToListModel
      extends AbstractListModel
      implements ComboBoxModel, TreeModelListener
   {
      /**
       * Starts invalid, so the first getSize builds the cache, and registers itself as a listener
       * so later tree edits invalidate it.
       */
      TreeToListModel(TreeCombo combo, TreeModel model)
      {
         parentCombo = combo;
         invalid = true;
         source = model;
         cache = new Array();
         source.addTreeModelListener(this);
         combo.setRenderer(new ListEntryRenderer(combo));
      }

      /**
       * currentValue is never assigned here; it changes only when validate rebuilds a stale cache.
       * An ObjectEntry whose namespace is the pseudo-root sets m_top so the rebuild picks the
       * first row, and it disables the dialog's OK button when the root may not be selected. A
       * ListEntry instead moves the list view to its context unless m_modelSet marks the call as
       * programmatic.
       */
      public void setSelectedItem(Object item)
      {
         if(item instanceof ObjectEntry)
         {
            ObjectEntry objEntry = (ObjectEntry)item;
            if(objEntry.getObjectType().getNamespace() instanceof PseudoRootNamespace)
            {
               // we're pointing at the root
               parentCombo.m_top = true;
               invalid = true;
               if (! parentCombo.m_listView.getRootSelectable())// if the root is not selectable
                  parentCombo.m_listView.m_selector.m_parentDlgOKButton.setEnabled(false);
            }
            validate();
         }
         
         if(item instanceof ListEntry)
         {
            Object obj = ((ListEntry)item).object();
            ObjectEntry userObject = (ObjectEntry)((DefaultMutableTreeNode)obj).getUserObject();
            // if setSelectedItem is called from other than user selection don't set the context
            // since we already did that internally
            if(userObject instanceof ObjectEntry && parentCombo.m_modelSet == false)
               parentCombo.m_listView.gotoContext(userObject);
            else
               parentCombo.m_modelSet = false;
         }
      }

      public Object getSelectedItem()
      {
         return currentValue;
      }

      /**
       * Rebuilding happens lazily here; getElementAt does not validate, so it relies on getSize
       * having run first.
       */
      public int getSize()
      {
         validate();
         return cache.size();
      }

      public Object getElementAt(int index)
      {
         return cache.at(index);
      }

      // TreeModelListener interface methods
      public void treeNodesChanged(TreeModelEvent e)
      {
         invalid = true;
      }

      public void treeNodesInserted(TreeModelEvent e)
      {
         invalid = true;
      }

      public void treeNodesRemoved(TreeModelEvent e)
      {
         invalid = true;
      }

      public void treeStructureChanged(TreeModelEvent e)
      {
         invalid = true;
      }

      // non-public instance methods
      void validate()
      {
         if(invalid)
         {
            // reset the current cache of entries
            cache = new Array();
            // recache the entries
            Object root = source.getRoot();
            cacheTree(root, 0);
            if(parentCombo.m_top)
            {
               // If we're pointing at the top
               // set the current value to the first entry
               currentValue = cache.at(0);
               parentCombo.m_top = false;
            }
            else
               // otherwise, set to the last entry
               if(cache.size() > 0)
                  currentValue = cache.at(cache.size()-1);
            invalid = false;
            this.fireContentsChanged(this, 0, 0);
         }
      }

      /**
       * Non-leaf objects are added as nodes before their children, which get level + 1, giving a
       * pre-order list in which each row's depth drives its indent.
       */
      void cacheTree(Object treeObject, int level)
      {
         if(!source.isLeaf(treeObject))
         {
            int numChildren = source.getChildCount(treeObject);
            addListEntry(treeObject, level, true);
            level++;
            for(int i=0; i<numChildren; i++)
            {
               Object nextObj = source.getChild(treeObject, i);
               cacheTree(nextObj, level);
            }
            level--;
         }
         else
         {
            // it's a leaf, add what it is
            // and return
            addListEntry(treeObject, level, false);
         }
      }

      void addListEntry(Object obj, int level, boolean isNode)
      {
         // ListEntry is an inner class, so it needs an enclosing TreeCombo instance to be created.
         cache.add(parentCombo.new ListEntry(obj, level, isNode));
      }

      TreeModel source;
      boolean invalid;
      Object currentValue;
      Array cache;
      private final TreeCombo parentCombo;
   }

   /**
    * One cached row holding the tree object, its depth from the root (root = 0), and whether the
    * tree reported it as a non-leaf.
    */
   class ListEntry
   {
      ListEntry(Object o, int l, boolean n)
      {
         object = o;
         ilevel = l;
         bisNode = n;
      }

      Object object()
      {
         return object;
      }

      int level()
      {
         return ilevel;
      }

      boolean isNode()
      {
         return bisNode;
      }

      Object object;
      int ilevel;
      boolean bisNode;
   }

   /**
    * Set when the pseudo-root is selected and consumed by the next validate.
    */
   boolean m_top = false;
   boolean m_modelSet = false;
   TreeToListModel m_model;
   SelectorListView m_listView;

   //
   // ListEntryRenderer
   //
   static class ListEntryRenderer
      extends JLabel
      implements ListCellRenderer
   {
      ListEntryRenderer(TreeCombo combo)
      {
         super();
         parentCombo = combo;
         setOpaque(true);
      }

      /**
       * Text and icon come from the shell singleton, except the pseudo-root, which shows its own
       * name and the Top icon. Index -1 is the closed combo's display cell, which uses the fixed
       * emptyBorder; popup rows get a left inset of level × OFFSET, so a level-2 row is indented
       * 28 pixels.
       */
      public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
      {
         boolean doNothing = false;
         ListEntry entry = (ListEntry)value;
         if(entry == null)
            doNothing = true;
         else
         {
            if(entry.object() instanceof ObjectEntry)
            {
               ObjectEntry objEntry = (ObjectEntry)entry.object();
               setText(OESShell.getInstance().getDisplayName(objEntry));
               setIcon(OESShell.getInstance().getDisplayIcon(objEntry));
            }
            else
            {
               DefaultMutableTreeNode nodeObject = (DefaultMutableTreeNode)entry.object();
               if(nodeObject == null)
                  doNothing = true;
               else
               {
                  ObjectEntry objEntry = (ObjectEntry)nodeObject.getUserObject();
                  if (objEntry == null || objEntry.getObjectType() == null)
                     doNothing = true;
                  else
                  {
                     if(objEntry.getObjectType().getNamespace() instanceof PseudoRootNamespace)
                     {
                        setText(objEntry.getName());
                        setIcon(uicommon.getImageIcon("Top.gif"));
                     }
                     else
                     {
                        setText(OESShell.getInstance().getDisplayName(objEntry));
                        setIcon(OESShell.getInstance().getDisplayIcon(objEntry));
                     }
                  }
               }
            }

            if(!doNothing)
            {
               Border border = null;
               if(index != -1)
                  border = new EmptyBorder(0, entry.level()*OFFSET, 1, 0);
               else
                  border = emptyBorder;
               setBorder(border);
               if(isSelected)
               {
                  setBackground(selectedCellBackground);
                  setForeground(selectedCellForeground);
               }
               else
               {
                  setBackground(TreeCombo.defaultCellBackground);
                  setForeground(defaultCellForeground);
               }
            }
         }

         // The label is reused for every row, so a skipped row keeps the icon, border and colours
         // left by the previous call; only its text is cleared.
         if(doNothing)
            setText("");

         return this;
      }

      private final TreeCombo parentCombo;
   }

   //
   // TreeComboUI
   //
   static class TreeComboUI extends BasicComboBoxUI
   {
      TreeComboUI(TreeCombo theCombo)
      {
         super();
         parentCombo = theCombo;
      }

      /**
       * Keeping the list in innerList lets setModel repoint the popup when the tree changes.
       */
      protected JList createListBox(ComboBoxModel model)
      {
         parentCombo.innerList = new JList(model);
         parentCombo.innerList.setCellRenderer(new ListEntryRenderer(parentCombo));
         return parentCombo.innerList;
      }

      private final TreeCombo parentCombo;
   }

   JList innerList = null;
   /**
    * Pixels of left indent added per tree level.
    */
   final static int OFFSET = 14;

   static Border emptyBorder = new EmptyBorder(1, 2, 1, 0);

   /**
    * The colours are read from the look-and-feel defaults once, when the class loads.
    */
   static final Color selectedCellBackground = UIManager.getColor("textHighlight");
   static final Color selectedCellForeground = UIManager.getColor("textHighlightText");
   static final Color defaultCellBackground = UIManager.getColor("window");
   static final Color defaultCellForeground = UIManager.getColor("textText");
}
