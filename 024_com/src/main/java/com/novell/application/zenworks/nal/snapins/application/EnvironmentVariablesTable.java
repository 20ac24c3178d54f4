/*
 * A sortable table of environment variable nodes that hands each node operation to its
 * EnvironmentVariablesTableModel and then repaints. Sorting reorders the model's own vector in
 * place, so a row index always equals the node's position in that vector. The columns are looked
 * up by header text, which comes from the same resource keys that the model uses for
 * getColumnName.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.zenworks.nal.snapins.shared.SortableTable;
import com.objectspace.jgl.adapters.VectorArray;
import com.objectspace.jgl.algorithms.Sorting;

import java.util.Vector;

import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableColumn;

class EnvironmentVariablesTable extends SortableTable
{
   private String nameHeader;
   private String valueHeader;
   private String separatorHeader;
   private EnvironmentVariablesTableModel model;
   private EnvironmentVariablesTableCellRenderer renderer;

   public EnvironmentVariablesTable()
   {
      super(new EnvironmentVariablesTableModel());

      // Keeps a typed reference to the model created in the super call, so node operations can
      // reach it without casting each time.
      this.model = (EnvironmentVariablesTableModel)getModel();
      // JTable's constructor registers the table on the model.

      nameHeader = application.getString("ID_NAME");
      valueHeader = application.getString("ID_VALUE");
      separatorHeader = application.getString("ID_SEPARATOR");

      setShowGrid(false);
      setBackground(UIManager.getColor("Table.background"));
      setColumnSelectionAllowed(false);
      setRowSelectionAllowed(true);
      setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

      renderer = new EnvironmentVariablesTableCellRenderer();

      // getColumn finds a column by its header, so these strings must match the model's column
      // names exactly; otherwise JTable throws IllegalArgumentException.
      TableColumn nameColumn = getColumn(nameHeader);
      nameColumn.setCellRenderer(renderer);

      TableColumn valueColumn = getColumn(valueHeader);
      valueColumn.setCellRenderer(renderer);

      TableColumn separatorColumn = getColumn(separatorHeader);
      separatorColumn.setCellRenderer(renderer);

      getTableHeader().setReorderingAllowed(false);

      //Listeners
      addSortColumnListeners();
   }



   /**
    * VectorArray wraps the model's live vector, so Sorting.sort reorders the model data itself
    * using EnvVarPredicate with the column and direction. The event then goes to this table only,
    * to redraw it; other model listeners are not told.
    */
   public void sortByColumn(int column, boolean order)
   {
      Vector v = model.getAllNodes();
      VectorArray va = new VectorArray(v);
      Sorting.sort(va, new EnvVarPredicate(column, order));
      tableChanged(new TableModelEvent(model));
   }



   public void addListSelectionListener( ListSelectionListener l)
   {
      getSelectionModel().addListSelectionListener(l);
   }



   public void removeListSelectionListener( ListSelectionListener l)
   {
      getSelectionModel().removeListSelectionListener(l);
   }



   public void addNode(EnvironmentVariablesNode node)
   {
      model.addNode(node);
      repaint();
   }



   public void insertNodeAt(EnvironmentVariablesNode node, int index)
   {
      model.insertNodeAt(node, index);
      repaint();
   }



   public void addNodes(EnvironmentVariablesNode[] nodes)
   {
      model.addNodes(nodes);
      repaint();
   }



   public void addNodes(Vector v)
   {
      model.addNodes(v);
      repaint();
   }
   
   public void setNodes(Vector nodes)
   {
      model.setNodes(nodes);
      repaint();
   }



   public boolean canAdd(EnvironmentVariablesNode node)
   {
      return model.canAdd(node);
   }



   /**
    * The selected row numbers index straight into the model because sorting reorders the data
    * itself. With no selection this returns an empty array.
    */
   public EnvironmentVariablesNode[] getSelectedNodes()
   {
      int[] selected = getSelectedRows();
      EnvironmentVariablesNode[] nodes = new EnvironmentVariablesNode[selected.length];

      for (int i=0; i<selected.length; i++)
      {
         nodes[i] = model.getNodeAt(selected[i]);
      }

      return nodes;
   }



   /**
    * Returns null for an empty table, an index past the end, or -1.
    */
   public EnvironmentVariablesNode getNodeAt(int index)
   {
      return model.getNodeAt(index);
   }



   /**
    * The index must be within range; Vector throws otherwise.
    */
   public void removeNode(int index)
   {
      model.removeNode(index);
      repaint();
   }



   /**
    * Returns the model's live vector, not a copy.
    */
   public Vector getAllNodes()
   {
      return model.getAllNodes();
   }



   public void removeAllNodes()
   {
      model.removeAllNodes();
      repaint();
   }
}
