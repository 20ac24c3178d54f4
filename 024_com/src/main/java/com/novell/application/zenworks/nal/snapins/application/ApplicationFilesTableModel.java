package com.novell.application.zenworks.nal.snapins.application;

import java.io.File;
import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

/**
 * Custom model for the FileList table.
 */
 
class ApplicationFilesTableModel extends AbstractTableModel 
{
	private Vector data;
	/**
	 * Listeners are kept here instead of in AbstractTableModel's list, so the inherited fireTable
	 * methods reach none of them. Every change must go through dispatch.
	 */
	private Vector listeners;
	private String nameHeader   = application.getString("ID_nameKey");
	private String targetHeader = application.getString("ID_TARGET_DIR_KEY");
	private String sourceHeader = application.getString("ID_SOURCE_KEY");
 
	/**
	 * Custom model for the application file list table.
	 */
	public ApplicationFilesTableModel() 
	{
		data      = new Vector(50);
		listeners = new Vector(2);	//default to 2 initial listeners
	}
 
	/**
	 * The JTable registers its self here
	 *
	 * @param l The TableModelListener to be registered
	 */
	public void addTableModelListener( TableModelListener l ) 
	{
		listeners.addElement( l );
	}
	
	/**
	 * The JTable unregisters its self here
	 *
	 * @param l The TableModelListener to be removed
	 */
	public void removeTableModelListener( TableModelListener l ) 
	{
		listeners.removeElement( l );
	}

	/**
	 * Helper method that dispatches a table changed event to all registered listeners
	 */
	private void dispatch() 
	{
		// Each listener gets a whole-table event, so every row is redrawn whatever changed.
		for( int i = 0; i < listeners.size(); i++ ) 
		{
			((TableModelListener)listeners.elementAt( i )).tableChanged( new TableModelEvent( this ) );
		}
	}
 
	/**
	 * @return int
	 */
	public int getColumnCount() {
		return 3;
	}
 
	/**
	 * @return int
	 */
	public int getRowCount() {
		return data.size();
	}
 
	/**
	 * @return String
	 */
	public String getColumnName(int col) {
		if(col == 0) return nameHeader;
		else if(col == 1) return targetHeader;
		else return sourceHeader;
	}
 
	/**
	 * @return Object
	 */
	public Object getValueAt(int row, int col) {
		// Every column returns the whole node rather than a String, so the cell renderer receives
		// the node.
		return((ApplicationFilesNode) data.elementAt(row));
	}
	
	public boolean isCellEditable(int row, int col)
	{
		return false;
	}
 
	/**
	 * Helper method to check if it is ok to modify a current Node.
	 *
	 * @param newNode Node info to be checked
	 * @param oldNode Source node of new node info
	 * @return boolean   Result of check
	 */
	public boolean canModify(ApplicationFilesNode newNode, ApplicationFilesNode oldNode) {
 
		//target/name of new node so we can scan older values
		File nodeTarget = new File(newNode.getTarget(), newNode.getName());

		//scan the node vector for a node already exiting node the same name
		for(int i = 0; i < data.size(); ++i) {
 
			//grab current node
			ApplicationFilesNode currentNode = (ApplicationFilesNode)data.elementAt(i);
 
			//skip if current node is oldNode
			if (currentNode != oldNode) {
 
				//target/name of current node
				File currentTarget = new File(currentNode.getTarget(), currentNode.getName());
 
				//check for target/name match with current node, return false if match
				//names are compared case-insensitively
				if (currentTarget.toString().equalsIgnoreCase(nodeTarget.toString())) 
					return false;
			}
		}
 
		//all checks were true so return true
		return true;
	}
 
	/**
	 * Helper method to check if it is ok to add a Node.
	 *
	 * @param node Node info to be checked
	 * @return boolean   Result of check
	 */
	public boolean canAdd(ApplicationFilesNode node) {
 
		//target/name of new node so we can scan older values
		File nodeTarget = new File(node.getTarget(), node.getName());
 
		//scan the node vector for a node already exiting node the same name
		for(int i = 0; i < data.size(); ++i) {
 
			//grab current node
			ApplicationFilesNode currentNode = (ApplicationFilesNode)data.elementAt(i);
 
			//target/name of current node
			File currentTarget = new File(currentNode.getTarget(), currentNode.getName());
 
			//check for target/name match with current node, return false if match
			if(currentTarget.toString().equalsIgnoreCase(nodeTarget.toString())) return false;
		}
 
		//all checks were true so return true
		return true;
	}
 
	/**
	 * Returns the node at the given index, or null if there is none.
	 *
	 */
	public ApplicationFilesNode getNodeAt(int index) 
	{
		// Of the negative indexes, only -1 returns null. Any other negative index reaches
		// elementAt and throws ArrayIndexOutOfBoundsException.
		ApplicationFilesNode node;
		
		if (data.size() == 0 || index >= data.size() || index == -1)
		{
			node = null;
		}
		else
		{
			node = (ApplicationFilesNode) data.elementAt(index);
		}
 
		return node;
	}
 
	public void setNodes(Vector nodes) 
	{
		// Adopts the caller's Vector itself, so later changes made through that reference alter
		// the rows without an event.
		data = nodes;
		dispatch();
	}
	
	/**
	 * Appends without a duplicate check. v must not be null, unlike the array overload, which
	 * treats null as nothing to add. Always returns true.
	 */
	public boolean addNodes(Vector v)
	{
		boolean added = true;
		
		//scan the Vector for nodes and add them
		for(int i = 0; i < v.size(); ++i) 
		{
			data.addElement(v.elementAt(i));
		}
	
		//Make sure its a big event and all rows will update
		dispatch();
		
		return added;
	}
	
	public boolean addNodes(ApplicationFilesNode[] nodes)
	{
		boolean added = true;
		
		//scan the array for nodes and add them
		if (nodes != null)
		{
			for(int i = 0; i < nodes.length; ++i) 
			{
				data.addElement(nodes[i]);
			}
		}
	
		//Make sure its a big event and all rows will update
		dispatch();
		
		return added;
	}

 	public boolean addNode(ApplicationFilesNode node)
	{
		boolean added = true;
	
		//add the node to the data vector
		data.addElement(node);
	
		//Make sure its a big event and all rows will update
		dispatch();
		return added;
	}
	
	
	/**
	 * index must lie between 0 and the row count, or insertElementAt throws before any event is
	 * sent.
	 */
	public boolean insertNodeAt(ApplicationFilesNode node, int index)
	{
		boolean added = true;
	
		//add the node to the data vector
		data.insertElementAt(node, index);
	
		//Make sure its a big event and all rows will update
		dispatch();
		return added;
	}
	
	
	/**
	 * An invalid index throws before any event is sent.
	 */
	public void removeNode(int index)
	{
		data.removeElementAt(index);
		dispatch();
	}
	
	public Vector getAllNodes()
	{
		// This is the live data vector; changes made through it send no event.
		return data;
	}
	
	public void removeAllNodes()
	{

		data.removeAllElements();
		dispatch();		
	}
	
}
