/*
 * A table model that holds FieldNode rows in a Vector and keeps its own listener list. Every
 * change method edits the Vector and then calls dispatch, which sends each listener a
 * TableModelEvent covering the whole table. getValueAt returns the row's node for both columns,
 * leaving the renderer to pick the text, and no cell is editable.
 */
package com.novell.gw.admin.gwac;

import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

class VisibleFieldTableModel extends AbstractTableModel 
{
    private Vector data = new Vector(10);
    private Vector listeners = new Vector(2);

    public VisibleFieldTableModel()
    {
        super();
    }

    /**
     * This overrides AbstractTableModel's listener handling, so events reach these listeners only
     * through dispatch, not through the base fire methods.
     */
    public void 
    addTableModelListener(TableModelListener listener)
    {
        listeners.addElement(listener);  // thru model, add listener
    }

    public void 
    removeTableModelListener(TableModelListener listener)
    {
        listeners.removeElement(listener);// remove thru model, listener
    }

    private void 
    dispatch()
    {
        // A fresh event is created for each listener; the constructor that takes only a source
        // marks all rows as changed.
        for (int i = 0 ; i < listeners.size() ; ++i)
            ((TableModelListener)listeners.elementAt(i)).tableChanged(
            new TableModelEvent(this));
    }

    public int 
    getColumnCount()
    {
        return 2;
    }

    public int 
    getRowCount()
    {
        return data.size();
    }

    public String 
    getColumnName(int column) 
    {
        if (column == 0)
            return VisibleFieldTable.FIELD_HEADER;
        else
            return VisibleFieldTable.VISIBLE_HEADER;
    }

    public Object 
    getValueAt(int row, int column)
    {
        return data.elementAt(row);
    }

    public boolean 
    isCellEditable(int row, int column)
    {
        return false;
    }

    public FieldNode 
    getNodeAt(int index)
    {
        // Index -1, an index past the end, or any index on an empty list gives null; other
        // negative values fall through to elementAt and throw.
        if ((data.size() == 0) || (index >= data.size()) || (index == -1))
            return null;
        else
            return (FieldNode) data.elementAt(index);
    }

    public void 
    setNodes(Vector newdata)
    {
        // The caller's Vector itself is kept, so later changes the caller makes to it show up in
        // the table without an event.
        data = newdata;
        dispatch();
    }

    public boolean 
    addNodes(Vector vector)
    {
      boolean ok = true;
      for (int i = 0; i < vector.size(); ++i)
          data.addElement(vector.elementAt(i));
      dispatch();

      return ok;
    }

    public boolean 
    addNodes(FieldNode[] fieldvectors)
    {
      boolean ok = true;
      // A null array adds nothing but still dispatches an event.
      if (fieldvectors == null)  
      ;
      else 
      for (int i = 0; i < fieldvectors.length; ++i)
          data.addElement(fieldvectors[i]);
      dispatch();

      return ok;
    }

    public boolean 
    addNode(FieldNode fieldVector)
    {
      boolean ok = true;
      data.addElement(fieldVector);
      dispatch();

      return ok;
    }

    public boolean 
    insertNodeAt(FieldNode fieldVector, int index)
    {
      boolean ok = true;
      data.insertElementAt(fieldVector, index);
      dispatch();

      return ok;
    }

    public void removeNode(int index)
    {
        data.removeElementAt(index);
        dispatch();
    }

    public Vector 
    getAllNodes()
    {
        return data;
    }

    public void 
    removeAllNodes()
    {
        data.removeAllElements();
        dispatch();
    }
}
