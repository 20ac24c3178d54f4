/*
 * Shows file-rights entries in a three-column, read-only Swing table (type, volume, path) built on
 * FileRightsTableModel. Each add, insert, remove or replace call goes to the model, which notifies
 * its listeners, and then the table repaints. Columns are found by their localized header text.
 * This works because the model's getColumnName returns the same resource strings. There are two
 * orderings: sortByColumn uses FileRightsPredicate for a given column and fires a full table
 * change, while sort orders rows by volume and then path and only repaints.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.zenworks.nal.snapins.shared.SortableTable;
import com.objectspace.jgl.BinaryPredicate;
import com.objectspace.jgl.adapters.VectorArray;
import com.objectspace.jgl.algorithms.Sorting;

import java.util.Vector;

import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableColumn;

class FileRightsTable extends SortableTable {

	private FileRightsTableModel model;
	private FileRightsTableCellRenderer renderer;
	private String typeHeader, volumeHeader, pathHeader;

	public FileRightsTable () {
		super(new FileRightsTableModel());
		model = (FileRightsTableModel) getModel();

		typeHeader = application.getString("ID_TYPE"); //$NON-NLS-1$
		volumeHeader = application.getString("ID_VOLUME"); //$NON-NLS-1$
		pathHeader = application.getString("ID_PATH"); //$NON-NLS-1$

		setShowGrid (false);
		setBackground(UIManager.getColor ("Table.background")); //$NON-NLS-1$

		setColumnSelectionAllowed (false);
		setRowSelectionAllowed (true);
		setSelectionMode (ListSelectionModel.SINGLE_SELECTION);

		renderer = new FileRightsTableCellRenderer();

		// getColumn looks a column up by its identifier, which here is the header text the model
		// reports. All three columns share one renderer instance, and only the type column is
		// capped at 80 pixels.
		TableColumn i = getColumn(typeHeader);
		i.setCellRenderer(renderer);
		i.setMaxWidth(80);

		i = getColumn(volumeHeader);
		i.setCellRenderer(renderer);

		i = getColumn(pathHeader);
		i.setCellRenderer(renderer);

		// With reordering disabled, the view's column order stays equal to the model's order: 0
		// type, 1 volume, 2 path.
		getTableHeader().setReorderingAllowed(false);

		addSortColumnListeners();
	} /* FileRightsTable() */



	public void sortByColumn (int column, boolean order) {
		// getAllNodes returns the model's own vector, so sorting through the adapter reorders the
		// rows themselves. The event then tells the table that every row may have changed.
		Vector data = model.getAllNodes();
		VectorArray array = new VectorArray(data);
		// The second argument is a predicate which describes the sort.
		Sorting.sort(array, new FileRightsPredicate(column, order));
		this.tableChanged(new TableModelEvent(model));
	} /* sortByColumn() */



	/**
	 * Matches on volume and path only, ignoring type, through the model's linear scan over all
	 * rows.
	 */
	public boolean contains (FileRightsNode o) {
		return model.contains(o);
	}

	public void addListSelectionListener(ListSelectionListener l) {
		getSelectionModel().addListSelectionListener (l);
	} /* addListSelectionListener() */

	public void removeListSelectionListener(ListSelectionListener l) {
		getSelectionModel().removeListSelectionListener (l);
	} /* removeListSelectionListener() */

	public void addNode (FileRightsNode o) {
		model.addNode(o);
		repaint();
	} /* addNode() */

	public void insertNodeAt (FileRightsNode o, int index) {
		model.insertNodeAt(o, index);
		repaint();
	} /* insertNodeAt() */

	public void addNodes (FileRightsNode[] objectList) {
		model.addNodes(objectList);
		repaint();
	} /* addNodes() */

	public void addNodes (Vector v) {
		model.addNodes(v);
		repaint();
	} /* addNodes() */

	public int getNumNodes () {
		return model.getRowCount();
	} /* getNumNodes() */

	public void setNodes (Vector vector) {
		model.setNodes(vector);
		repaint();
	} /* setNodes() */

	public boolean canAdd(FileRightsNode o) {
		return model.canAdd(o);
	} /* canAdd() */

	/**
	 * In single selection mode this gives an array of zero or one node. An empty selection gives
	 * an empty array, not null.
	 */
	public FileRightsNode[] getSelectedNodes() {
		int[] selectedRows = getSelectedRows();
		FileRightsNode[] selectedNodes = new FileRightsNode[selectedRows.length];
		for (int i=0; i < selectedRows.length; i++) {
			selectedNodes[i] = model.getNodeAt(selectedRows[i]);
		}
		return selectedNodes;
	} /* getSelectedNodes() */

	public FileRightsNode getNodeAt(int index) {
		return model.getNodeAt(index);
	} /* getNodeAt() */

	public void removeNode(int index) {
		model.removeNode(index);
		repaint();
	} /* removeNode() */

	public Vector getAllNodes () {
		return model.getAllNodes();
	} /* getAllNodes() */

	public void removeAllNodes () {
		model.removeAllNodes();
		repaint();
	} /* removeAllNodes() */

	/**
	 * Sorts the model's data vector by volume, then by path, and repaints
	 * the table.
	 */
	public void sort() {
		// Sorts the same vector that getAllNodes returns, but only repaints and does not fire a
		// table change event.
		Vector data = model.getDataVector();
		VectorArray array = new VectorArray(data);
		// The second argument is a predicate which describes the sort.
		Sorting.sort(array, new SortPredicate());
		repaint();
	}

	private final class SortPredicate implements BinaryPredicate {

		public SortPredicate() {}

		/**
		 * Answers whether o1 must come before o2. Both arguments must be FileRightsNode objects or
		 * the casts throw ClassCastException.
		 */
		public boolean execute(Object o1, Object o2) {
			boolean retval;

			FileRightsNode v1 = (FileRightsNode)o1;
			FileRightsNode v2 = (FileRightsNode)o2;

			retval = sortRow(v1, v2);

			return retval;
		} /* execute() */

		private final boolean sortRow(FileRightsNode n1, FileRightsNode n2) {

			String volume1 = n1.getVolume();
			String volume2 = n2.getVolume();
			String path1 = n1.getPath();
			String path2 = n2.getPath();

			// Volume decides first, and only equal volumes fall through to the path. Equal volume
			// and path return false, which keeps the ordering strict. Example: volumes SYS and
			// VOL1 compare to -1, so the SYS row comes first. On the same volume, paths apps and
			// data compare 'a' with 'd', so the result is true.
			int compare = compareField(volume1,volume2);
			switch (compare) {

				case -1 :
					return true;

				case 1 :
					return false;

				default :
					compare = compareField(path1,path2);
					if (compare < 0) {
						return true;
					} else {
						return false;
					}

			}

		} /* sortRow() */

		private int compareField(String field1, String field2) {

			// Reduces compareTo to exactly -1, 0 or 1 so that sortRow's switch cases can match.
			// The comparison is case-sensitive by character code, so B sorts before a. A null
			// field1 throws NullPointerException.
			int result = field1.compareTo(field2);

			if (result < 0) {
				return -1;
			} else if (result > 0) {
				return 1;
			}
			return 0;

		} /* compareField() */

	} /* class SortPredicate */

} /* class FileRightsTable */
