/*
 * Swing table listing AssociationsNode rows. Columns 0 to 6 each show one placement flag as a
 * check box under an icon header, and column 7 shows the object name. Every row change goes
 * through the AssociationsTableModel and is followed by a repaint. sortByColumn reorders rows only
 * for the name column, using AssocPredicate, while sort orders names with its own predicate.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.application.zenworks.nal.snapins.shared.SortableTable;
import com.objectspace.jgl.BinaryPredicate;
import com.objectspace.jgl.adapters.VectorArray;
import com.objectspace.jgl.algorithms.Sorting;

import java.util.Vector;

import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableColumn;

public class AssociationsTable extends SortableTable {
    private String forceRunHeader;
    private String appLauncherHeader;
    private String startMenuHeader;
    private String desktopHeader;
    private String systemTrayHeader;
    private String startBarHeader;
    private String forceCacheHeader;
    private String nameHeader;
    /**
     * Field initializers run after super(...) returns, so this picks up the AssociationsTableModel
     * passed to the superclass constructor; it is still null while that constructor runs.
     */
    private AssociationsTableModel model = (AssociationsTableModel)this.getModel();
    private AssociationsTableCellRenderer renderer;

	public AssociationsTable() {
        super(new AssociationsTableModel());

        forceRunHeader = application.getString("ID_forceRunKey");
	    appLauncherHeader = application.getString("ID_App_launcherKey");
	    startMenuHeader = application.getString("ID_&startMenuKey");
	    desktopHeader = application.getString("ID_desktopKey");
	    systemTrayHeader = application.getString("ID_sysTrayKey");
	    startBarHeader = application.getString("ID_Quick Launch");
        forceCacheHeader = application.getString("ID_Force_Cache");
        nameHeader = application.getString("ID_nameKey");

        //Turn off grid lines
        this.setShowGrid(false);
        this.setBackground(UIManager.getColor("Table.background"));

        //Select the entire row on click
        this.setColumnSelectionAllowed(false);
        this.setRowSelectionAllowed(true);
        this.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        renderer = new AssociationsTableCellRenderer();
        // Icons for columns 0 to 6 in order, matching the flag each column renders. The loop gives
        // each column its icon header, the shared renderer and a 30-pixel maximum width.
        String[] icoNames = { "force.gif", "standard.gif",
                              "start.gif", "desktop.gif",
                              "tray.gif",  "sstartbar.gif", "forcecache.gif" };
        TableColumn currCol = null;
        NalHeaderRenderer def = null;
        for ( int i = 0; i < icoNames.length; i++ ) {
            def = new NalHeaderRenderer( NALCommonUI.getImageIcon(icoNames[i]));
            def.setHorizontalAlignment(SwingConstants.CENTER);
            currCol = this.getColumnModel().getColumn(i);
            currCol.setHeaderRenderer( def );
            currCol.setCellRenderer( renderer );
            currCol.setMaxWidth( 30 );
        }
        // JTable.getColumn looks columns up by identifier, so the model's name column must carry
        // this same string, or an IllegalArgumentException is thrown.
        TableColumn nameColumn = getColumn(nameHeader);
        nameColumn.setCellRenderer( renderer );
        nameColumn.setMinWidth( 410 );

        // Disable column reordering and resizing
        getTableHeader().setReorderingAllowed(false);
        getTableHeader().setResizingAllowed(false);
        addSortColumnListeners();
    }

    /**
     * Sorts the Vector from getAllNodes through a VectorArray adapter, then passes tableChanged a
     * whole-table event so the view rereads every row. With order true and equal types, names come
     * out A to Z.
     */
    public void sortByColumn(int column, boolean order)
    {
        // only the name column (7) is sortable
        if(column < 7 )
            return;

        Vector v = model.getAllNodes();
        VectorArray va = new VectorArray(v);
        Sorting.sort(va,new AssocPredicate(column,order));
        tableChanged(new TableModelEvent(model));
    }
    
    public void addListSelectionListener(ListSelectionListener l) {
        getSelectionModel().addListSelectionListener(l);
    }

    public void removeListSelectionListener(ListSelectionListener l) {
        getSelectionModel().removeListSelectionListener(l);
    }

    public void addNode(AssociationsNode node)
    {
       model.addNode( node );
       repaint();
    }
    
    public void insertNodeAt(AssociationsNode node, int index)
    {
        model.insertNodeAt( node, index );
        repaint();
    }

    public void addNodes(AssociationsNode[] nodes)
    {
        model.addNodes( nodes );
        repaint();
    }

    public void addNodes( Vector v )
    {
        model.addNodes( v );
        repaint();
    }

    public void setNodes( Vector nodes )
    {
        model.setNodes( nodes );
        repaint();
    }

    public boolean canAdd(AssociationsNode node)
    {
        return model.canAdd(node);
    }

    /**
     * Selected row numbers go to the model unchanged; an empty selection gives an empty array.
     */
    public AssociationsNode[] getSelectedNodes()
    {
        int[] selected = getSelectedRows();
        AssociationsNode[] nodes = new AssociationsNode[ selected.length ];
        for( int i = 0; i < selected.length; i++ )
        {
            nodes[i] = model.getNodeAt( selected[i] );
        }
        return nodes;
    }

    public AssociationsNode getSelectedNode()
    {
        AssociationsNode[] nodes = getSelectedNodes();
        // With no row selected the array is empty and this index throws
        // ArrayIndexOutOfBoundsException, so callers must check for a selection first.
        return nodes[0];
    }

    public AssociationsNode getNodeAt(int index)
    {
        return model.getNodeAt( index );
    }

    public int getNumNodes()
    {
        return model.getRowCount();
    }

    public void removeNode(int index)
    {
        model.removeNode( index );
        repaint();
    }

    /**
     * Removes rows by model index, highest first, so each removal leaves the lower indexes still
     * to be removed in place. For [1, 4, 2] the copy becomes [4, 2, 1]; removing 1 first would
     * shift original row 4 to index 3. An index listed twice is removed twice, taking the row that
     * slid into it.
     */
    public void removeNodes(int[] indexes)
    {
        int[] newArray = new int[ indexes.length ];
        System.arraycopy( indexes, 0, newArray, 0, indexes.length );
        // sort the array from highest to lowest
        int tmpInt;

        // Swap sort on the copy, so the caller's array is left unchanged. After pass i,
        // newArray[i] holds the largest of the remaining entries.
        for ( int i = 0; i < indexes.length; i++ )
            for ( int j = i; j < indexes.length; j++ )
                if ( newArray[j] > newArray[i] )
                {
                    tmpInt = newArray[i];
                    newArray[i] = newArray[j];
                    newArray[j] = tmpInt;
                }
        // remove indexes from array from highest to lowest
        for ( int i = 0; i < newArray.length; i++ )
        {
          model.removeNode( newArray[i] );
        }
        repaint();
    }

    public Vector getAllNodes()
    {
        return model.getAllNodes();
    }

    public void removeAllNodes() {
        model.removeAllNodes();
        repaint();
    }

    //Sorts the rows by name
    public void sort()
    {
        // Works on getDataVector rather than getAllNodes and only repaints, without a
        // TableModelEvent.
        Vector v = model.getDataVector();
        VectorArray va = new VectorArray(v);
        Sorting.sort(va,new SortPredicate());
        repaint();

    }

    //Return true if o1 should come before o2
    private final class SortPredicate implements BinaryPredicate {
        public SortPredicate() {}
            public boolean execute(Object o1, Object o2) {
                AssociationsNode v1 = (AssociationsNode) o1;
                AssociationsNode v2 = (AssociationsNode) o2;
                return sortRow(v1, v2);
            }

            /**
             * compareField reduces compareTo to -1, 0 or 1, and only -1 returns true, so equal
             * names give false both ways and the default case is never reached. The comparison is
             * case-sensitive, unlike AssocPredicate, so "Zed" sorts before "alpha" because 'Z' is
             * 90 and 'a' is 97.
             */
            private final boolean sortRow(AssociationsNode v1, AssociationsNode v2) {
                String name1 = v1.getName();
                String name2 = v2.getName();

                switch (compareField(name1, name2)) {
                    case -1: return true;
                    case  0: return false;
                    case  1: return false;
                    default: return true;
                }
            }

            private int compareField(String field1, String field2) {
                int compare = field1.compareTo(field2);
                if (compare < 0)
           	        return -1;
                else if (compare > 0)
           	        return 1;
                else
           	        return 0;
            }
    }
}
