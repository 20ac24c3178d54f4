package com.novell.application.zenworks.nal.snapins.application;

import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

/**
 * Every cell returns the whole FileRightsNode, so the renderer picks the field to show.
 */
class FileRightsTableModel extends AbstractTableModel {

	private Vector data;
	/**
	 * Listeners live in this vector, not AbstractTableModel's list, so the inherited fire methods
	 * would not reach them.
	 */
	private Vector listeners;

	private String typeHeader = application.getString("ID_TYPE");
	private String volumeHeader = application.getString("ID_VOLUME");
	private String pathHeader = application.getString("ID_PATH");

	// Constructor
	public FileRightsTableModel() {
		data = new Vector(50);
		listeners = new Vector(2);
	}

	// Returns Vector containing all objects in the table.
	public Vector getDataVector() {
		return data;
	} // getDataVector

	// Register a TableModelListener
	public void addTableModelListener(TableModelListener l) {
		listeners.addElement(l);
	} // addTableModelListener

	// Remove a listener.
	public void removeTableModelListener(TableModelListener l) {
		listeners.removeElement(l);
	} // removeTableModelListener

	/**
	 * Each change sends one whole-table event; no row ranges are reported.
	 */
	private void dispatch() {
		for (int i = 0; i < listeners.size(); i++) {
			((TableModelListener)listeners.elementAt(i)).tableChanged(
			new TableModelEvent(this));
		} // for
	} // dispatch

	/**
	 * Return number of columns defined for the table.
	 * @return number of columns
	 */
	public int getColumnCount() {
		return 3;
	} // getColumnCount

	public int getRowCount() {
		return data.size();
	} // getRowCount

	/**
	 * Any column other than 0 or 1 gets the path header.
	 */
	public String getColumnName(int col) {
		if (col == 0)
			return typeHeader;
		else if (col == 1)
			return volumeHeader;
		else
			return pathHeader;
	} // getColumnName

	public Object getValueAt(int row, int col) {
		return (FileRightsNode)data.elementAt(row);
	} // getValueAt

	public boolean isCellEditable(int row, int col) {
		return false;
	} // isCellEditable

	public boolean canAdd(FileRightsNode o) {
		return true;
	}

	/**
	 * @param row The index into the table.
	 * @return The node at the specified index into the table, or null.
	 */
	public FileRightsNode getNodeAt(int row) {
		// Empty data, a row past the end, or -1 give null; other negative rows still reach
		// elementAt and throw.
		if (data.size() == 0 || row >= data.size() || row == -1)
			return null;
		else
			return (FileRightsNode)data.elementAt(row);
	} /* getNodeAt() */

	/**
	 * Sets the contents of the table and notifies listeners of change.
	 */
	public void setNodes(Vector vector) {
		// Adopts the caller's vector without copying; later changes through either reference show
		// in the table.
		data = vector;
		dispatch(); // notify of state change
	} // setNodes

	/**
	 * Add nodes.
	 * @param v A Vector of nodes to be added to the table.
	 * @return True
	 */
	public boolean addNodes(Vector v) {
		// No duplicate check; the result is always true, as canAdd always allows adding.
		boolean added = true;
		for (int i = 0; i < v.size(); i++) {
			data.addElement(v.elementAt(i));
		}
		dispatch();
		return added;
	} /* addNodes() */

	/**
	 * Add nodes.
	 * @param na An array of nodes.
	 * @return True
	 */
	public boolean addNodes(FileRightsNode[] na) {
		boolean added = true;
		// A null array adds nothing but still notifies listeners.
		if (na != null) {
			for (int i = 0; i < na.length; i++) {
				data.addElement(na[i]);
			}
		}
		dispatch();
		return added;
	} /* addNodes() */

	public boolean addNode(FileRightsNode o) {
		boolean added = true;
		data.addElement(o);
		dispatch();
		return added;
	} /* addNode() */

	public boolean insertNodeAt(FileRightsNode o, int index) {
		boolean added = true;
		data.insertElementAt(o, index);
		dispatch();
		return added;
	} /* insertNodeAt() */

	public void removeNode (int index) {
	   data.removeElementAt(index);
	   dispatch();
	} /* removeNode() */

	public Vector getAllNodes() {
		// Returns the live vector, which sortByColumn sorts in place.
		return data;
	} /* getAllNodes() */

	public void removeAllNodes() {
	   data.removeAllElements();
	   dispatch();
	} /* removeAllNodes() */

	/**
	 * Rows match on volume and path only, case-sensitively; a null volume or path on newNode
	 * throws NullPointerException.
	 */
	public boolean contains (FileRightsNode newNode) {

		boolean retval = false;

		String key1 = newNode.getVolume();
		String key2 = newNode.getPath();

		for (int index = 0; index < data.size(); index++) {

			FileRightsNode node = (FileRightsNode)data.elementAt(index);
			String volume = node.getVolume();
			String path = node.getPath();

			if (key1.equals(volume) && key2.equals(path)) {
				retval = true;
				break;
			}
		}

		return retval;

	} /* contains() */

} /* class FileRightsTableModel */
