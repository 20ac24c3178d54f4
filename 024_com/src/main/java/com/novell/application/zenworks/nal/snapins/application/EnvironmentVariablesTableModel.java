/*
 * Table model that keeps the nodes in a Vector, one per row, across three columns: name, value and
 * separator. Every cell of a row returns the whole node, leaving the cell renderer to choose which
 * field to show. It keeps its own list of listeners. Each change to the data calls dispatch, which
 * tells every listener that the whole table has changed.
 */
package com.novell.application.zenworks.nal.snapins.application;

import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

class EnvironmentVariablesTableModel extends AbstractTableModel
{
   private Vector data;
   /**
    * Listeners registered through the overridden add and remove methods live here, so only
    * dispatch reaches them.
    */
   private Vector listeners;
   private String nameHeader;
   private String valueHeader;
   private String separatorHeader;

   public EnvironmentVariablesTableModel()
   {
      nameHeader = application.getString("ID_NAME");
      valueHeader = application.getString("ID_VALUE");
      separatorHeader = application.getString("ID_SEPARATOR");

      data = new Vector(50);
      listeners = new Vector(2);
   }



   public void addTableModelListener(TableModelListener l)
   {
      listeners.addElement(l);
   }



   public void removeTableModelListener(TableModelListener l)
   {
      listeners.removeElement(l);
   }



   private void dispatch()
   {
      // A fresh whole-table event is sent to each listener in the order they were registered.
      for (int i=0; i<listeners.size(); i++)
      {
         ((TableModelListener)listeners.elementAt(i)).tableChanged(new TableModelEvent(this));
      }
   }



   public int getColumnCount()
   {
      return 3;
   }



   public int getRowCount()
   {
      return data.size();
   }



   /**
    * Only 0 and 1 are checked, so any other column number, including a negative one, gets the
    * separator header.
    */
   public String getColumnName(int col)
   {
      if (col == 0)
      {
         return nameHeader;
      }
      else if (col == 1)
      {
         return valueHeader;
      }
      else
      {
         return separatorHeader;
      }
   }



   /**
    * The column is ignored; for example, (2, 0) and (2, 2) both return the node in row 2.
    */
   public Object getValueAt(int row, int col)
   {
      return (EnvironmentVariablesNode)(data.elementAt(row));
   }



   public boolean isCellEditable(int row, int col)
   {
      return false;
   }



   /**
    * Accepts every node; duplicates are not checked here.
    */
   public boolean canAdd(EnvironmentVariablesNode node)
   {
      return true;
   }



   public EnvironmentVariablesNode getNodeAt(int index)
   {
      // Example: with 3 nodes, index 3 or -1 returns null, but -2 passes this test and elementAt
      // throws ArrayIndexOutOfBoundsException.
      if (data.size() == 0 || index >= data.size() || index == -1)
      {
         return null;
      }

      return (EnvironmentVariablesNode)(data.elementAt(index));
   }



   public void setNodes(Vector nodes)
   {
      // Adopts the caller's vector itself, so later changes made through that vector show in the
      // table.
      data = nodes;
      dispatch();
   }
   
   public boolean addNodes(Vector v)
   {
      // The result is always true.
      boolean added = true;

      for (int i=0; i<v.size(); i++)
      {
         data.addElement(v.elementAt(i));
      }

      dispatch();

      return added;
   }



   public boolean addNodes(EnvironmentVariablesNode[] nodes)
   {
      boolean added = true;

      // A null array adds nothing but still notifies the listeners.
      if (nodes != null)
      {
         for (int i=0; i<nodes.length; i++)
         {
            data.addElement(nodes[i]);
         }
      }

      dispatch();

      return added;
   }



   public boolean addNode(EnvironmentVariablesNode node)
   {
      boolean added = true;
      data.addElement(node);
      dispatch();
      return added;
   }



   public boolean insertNodeAt(EnvironmentVariablesNode node, int index)
   {
      boolean added = true;
      // index may range from 0 to the current size; outside that range Vector throws.
      data.insertElementAt(node, index);
      dispatch();
      return added;
   }



   public void removeNode(int index)
   {
      data.removeElementAt(index);
      dispatch();
   }



   /**
    * Returns the live vector; EnvironmentVariablesTable's sort relies on this to reorder the rows
    * in place.
    */
   public Vector getAllNodes()
   {
      return data;
   }



   public void removeAllNodes()
   {
      data.removeAllElements();
      dispatch();
   }



   /**
    * Matches a node whose name, value and separator are all equal by equals and stops at the first
    * match. The fields of the looked-up node must be non-null.
    */
   private boolean contains(EnvironmentVariablesNode node)
   {
      boolean rval = false;
      EnvironmentVariablesNode currentNode;
      String lookupName = node.getName();
      String lookupValue = node.getValue();
      String lookupSepChar = node.getSepChar();
      String searchName;
      String searchValue;
      String searchSepChar;

      for (int i=0; i<data.size(); i++)
      {
         currentNode = (EnvironmentVariablesNode)(data.elementAt(i));
         searchName = currentNode.getName();
         searchValue = currentNode.getValue();
         searchSepChar = currentNode.getSepChar();

         if (lookupName.equals(searchName) &&
             lookupValue.equals(searchValue) &&
             lookupSepChar.equals(searchSepChar))
         {
            rval = true;
            break;
         }
      }

      return rval;
   }

}
