package com.novell.admin.ndssnapins.classes.gams;

import java.awt.AWTEvent;
import java.awt.Component;
import java.util.EventObject;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.EventListenerList;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/*****************************************************************************
* AttributeCellEditor supports a different editor component for a cell than the
* default editor. This is currently used to provide a combobox editor.  It
* also provides the default label for the labels editor column.
*****************************************************************************
*/
class AttributeCellEditor implements TableCellEditor, TableCellRenderer
{
   /**
    * Set each time editing starts. stopCellEditing reads the table model through it, so editing
    * must start before it can be stopped.
    */
   JTable theTable;
   JComponent editor;
   JComponent nonEditingRenderer;
   /**
    * Row and column of the cell being edited. The renderer compares against them so that only this
    * one cell shows the live editor.
    */
   int editingRow;
   int editingColumn;
   boolean isEditing = false;
   EventListenerList listeners = new EventListenerList();

   /*****************************************************************************
   * Constructor for AttributeCellEditor.
   *
   * @param editor  the component to be used a cell editor
   * @param nonEditingRenderer  the component to be use as a cell renderer. This
   *    is to make the cell look inactive and a label because it is no available
   *    to be edited.
   *****************************************************************************
   */
   public AttributeCellEditor( JComponent editor, JComponent nonEditingRenderer )
   {
      this.editor = editor;
      this.nonEditingRenderer = nonEditingRenderer;
   }  // end of AttributeCellEditor constructor

   /*****************************************************************************
   * addCellEditorListener: Adds a listener to the list that's notified when
   * the editor stops, or cancels editing.
   *
   * @param l  the listener to be added
   *****************************************************************************
   */
   public void addCellEditorListener( CellEditorListener l )
   {
      listeners.add( CellEditorListener.class, l );
   }  // end of addCellEditorListener

   /*****************************************************************************
   * cancelCellEditing: Tells the editor to cancel editing and not accept any
   * partially edited value.
   *****************************************************************************
   */
   public void cancelCellEditing()
   {
      // EventListenerList stores pairs of class and listener, so the listeners sit at odd indices
      // and the loop steps by two. Each listener gets its own ChangeEvent.
      Object[] listeners = this.listeners.getListenerList();
      for (int i = 0; i < listeners.length; i += 2)
      {
         ((CellEditorListener)listeners[i + 1]).editingCanceled(
            new ChangeEvent( this ) );
      }

      isEditing = false;
      // layoutControls makes the popup heavyweight; cancelling switches it back to lightweight.
      if ( editor instanceof JComboBox )
      {
         ((JComboBox)editor).setLightWeightPopupEnabled( true );
      }
   }  // end of cancelCellEditing

   /*****************************************************************************
   * getCellEditorValue: Returns the value contained in the editor.
   *
   * @return Object  the value of the editor
   *****************************************************************************
   */
   public Object getCellEditorValue()
   {
      // Returns the combo box selection. This is valid only when the editor given to the
      // constructor is a JComboBox.
      return ((JComboBox)editor).getSelectedItem();
   }  // end of getCellEditorValue

   /*****************************************************************************
   * getCurrentRow: Returns the current row being edited.
   *
   * @return int of the edit row
   *****************************************************************************
   */
   public int getCurrentRow()
   {
      return editingRow;
   }  // end of getCurrentRow

   /*****************************************************************************
   * getTableCellEditorComponent: Sets an initial value for the editor.
   *
   * @param table  the JTable that this editor component is editing
   * @param value  the value of the cell to be edited
   * @param isSelected  true if cell is selected
   * @param row  the row of the cell being edited
   * @param column  the column of the cell being edited
   *
   * @return Component
   *****************************************************************************
   */
   public Component getTableCellEditorComponent( JTable table, Object value,
      boolean isSelected, int row, int column )
   {
      // These fields are set before setSelectedItem below. A change of selection fires an item
      // event whose handler reads the current row, and with the row already set it writes the
      // cell's own label back, which the model treats as no change.
      theTable = table;
      isEditing = true;
      editingRow = row;
      editingColumn = column;

      if ( editor instanceof JComboBox )
      {
         ((JComboBox)editor).setSelectedItem ( value );
      }

      return editor;
   }  // end of getTableCellEditorComponent

   /*****************************************************************************
   * getTableCellRendererComponent
   *
   * @param table  the JTable that the Renderer is painting
   * @param value  the value of the cell to be rendered
   * @param isSelected  true if cell is selected
   * @param hasFocus  if true, renders cell appropriately
   * @param row  the row of the cell being painted
   * @param column  the column of the cell begin painted
   *
   * @return Component
   *****************************************************************************
   */
   public Component getTableCellRendererComponent( JTable table,
      Object value, boolean isSelected, boolean hasFocus, int row, int column)
   {
      // While this cell is being edited, the renderer returns the editor component itself, so the
      // painted cell shows the combo box. Every other cell reuses the one label, which must be a
      // JLabel, and the value must be a String.
      if ( isEditing && row == editingRow && column == editingColumn )
      {
         return editor;
      }
      else
      {
         ((JLabel)nonEditingRenderer).setText((String) value);

         return nonEditingRenderer;
      }
   }  // end of getTableCellRenderer

   /*****************************************************************************
   * isCellEditable
   *****************************************************************************
   */
   public boolean isCellEditable( EventObject anEvent )
   {
      // Any event may start editing. The model's isCellEditable still decides which columns get
      // here.
      return true;
   }  // end of isCellEditable

   /*****************************************************************************
   * removeCellEditorListener: Removes a listener from the list that's notified.
   *
   * @param l  the listener to be removed
   *****************************************************************************
   */
   public void removeCellEditorListener( CellEditorListener l )
   {
      listeners.remove( CellEditorListener.class, l );
   }  // end of removeCellEditorListener

   /*****************************************************************************
   * shouldSelectCell: Forwards the event to the editor component.
   *****************************************************************************
   */
   public boolean shouldSelectCell( EventObject anEvent )
   {
      if ( editor != null )
      {
         // Passes the triggering event on to the editor so the same click can act on it. The event
         // must be an AWTEvent.
         editor.dispatchEvent((AWTEvent)anEvent);
      }

      return true;
   }  // end of shouldSelectCell

   /*****************************************************************************
   * stopCellEditing: Tells the editor to stop editing and accept any partially
   * edited value as the value of the editor.
   *
   * @return boolean indicating success of failure
   *****************************************************************************
   */
   public boolean stopCellEditing()
   {
      // Listeners are told first. Then the whole table is refreshed and the edit flag cleared, so
      // the next paint shows the label again. This always returns true, so stopping is never
      // refused.
      Object[] listeners = this.listeners.getListenerList();
      for (int i = 0; i < listeners.length; i += 2)
      {
         ((CellEditorListener)listeners[i + 1]).editingStopped(
            new ChangeEvent(this) );
      }

      ((AbstractTableModel)theTable.getModel()).fireTableDataChanged();
      isEditing = false;

      return true;
   }  // end of stopCellEditing

}  // end of AttributeCellEditor
