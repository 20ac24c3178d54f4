package com.novell.ichain.snapins;

import java.awt.Component;
import java.text.Collator;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;

/**
 * <b>An abstract class used as a tree table model.</b>
 * <p>Each node within the table is represented by an instance of a class that
 * is derived from IChainNode.</p>
 */
public abstract class IChainTableModel extends  AbstractTableModel
{
    // Define the data store for the table model.  Holds all of the
    // IChainNode node data displayed by the table model.
    protected Vector data = new Vector(30);
    
    // Define a hash list for all of the data elements, keyed by the
    // node key.
    protected Hashtable dataHash  = new Hashtable(30);
    
    
    // Define the column information separately.
    protected Vector columnInfo;

    
    /**
     * <b>Method called to initialize a table's column info only.</b>
     * <p>This is a method called by the constructor.  This method initializes
     * all of the columns you want printed in the table but no data is inserted
     * at this point.</p>
     */
    public void initColumnInfo() 
    {
    	// This runs from the superclass constructor, before any subclass field initializers. An
    	// override must not rely on subclass fields and must leave columnInfo non-null, because
    	// getColumnCount dereferences it.
    	columnInfo = new Vector();
    }

    /**
     * <b>Returns the column information.</b>
     * <p>Returns the column information to the calling program.  This
     * can be used to print out an accurate list of the column information
     * for the table.</p>
     * @return Vector The column information written out from top to bottom.
     */
    public Vector getColumnInfo() 
    { 
        return columnInfo; 
    }
    
    /**
     * <b>Overridden method that returns the column count.</b>
     * <p>Overridden method that returns a value specifying how many
     * colunms are in the table.
     * @return int The number of columns in the table.
     */
    public int getColumnCount() 
    { 
        return columnInfo.size(); 
    }

    /**
     * <b>Overridden method that returns the row count.</b>
     * <p>Overridden method that returns a value specifying how many rows
     * (will be the same as the node count) are in the table.
     * @return int The number of rows in the table.
     */
    public int getRowCount() 
    { 
        return data.size(); 
    }

    /**
     * <b>Overridden method that returns a column's name.</b>
     * <p>Overridden method that returns a string value specifying the
     * header name for the column specified by col.
     * @param col The column number whose name is returned.
     * @return String The name of column specified by col.
     */
    public String getColumnName(int col) 
    {
        // A column index past the end gets a placeholder name. A negative index still throws from
        // elementAt.
        if(col >= getColumnCount())
        {
            return IChain.getString("UNKNOWN_VALUE_LABEL");
        }
        
        return ((IChainTableColumn) columnInfo.elementAt(col)).getName();
    }

	/**
	 * <b>Method that returns a value for a specific cell location.</b>
	 * <p>This is the method that returns the actual value contained in a specific
	 * cell in the table.<p>
	 * @param row The row value of the cell in question
	 * @param col The element of the cell in question
	 * @return Object The object containing the raw cell data.  It must be cast
	 * to the appropriate type to correctly access it's data.  THis is why information
	 * about the table is required to read out teh data.
	 */
	public abstract Object getValueAt(int row, int col);

	/**
	 * <b>Specifies if the table cell is editable.</b>
	 * <p>This is an overridden method used to specify if a cell is editable.
	 * By default no tree table cell can be edited.</p>
	 * @param row The row value of the cell in question.
	 * @param col The col value of a cell in question.
	 * @return boolean Returns true if a cell can be edited.
	 */
    public boolean isCellEditable(int row, int col) 
    { 
    	// Every cell is read-only, whatever the subclass stores.
    	return false;
    }

    /**
     * <b>Returns the node data for a specific node.</b>
     * <p>This method returns the node data for a spcific node based
     * on the key field.</p>
     * @param key The key value for the specific node.
     * @return IChainNode The node data for the specific node.
     */
    public IChainNode getNode(String key)
    {
        IChainNode node;
        
        for(int ii=0; ii<data.size(); ii++)
        {
            node = (IChainNode) data.elementAt(ii);
            // This is a linear scan of data that returns the first match. dataHash is not
            // consulted.
            if(node.getKey().equals(key))
            {
                return node;
            }
        }
        return null;
    }

    /**
     * <b>Returns the node data for a specific row.</b>
     * <p>This method returns the node data for a spcific row.</p>
     * @param row The row value where the desired node exists
     * @return IChainNode The node data for the specific node.
     */
    public IChainNode getNodeAt(int row)
    {
        // Only -1 is treated as a missing row. Other negative rows reach elementAt and throw
        // ArrayIndexOutOfBoundsException.
        if ((data.size() == 0) || (row >= data.size()) ||
            (row == -1))
        {
            return null;
        }

        return (IChainNode) data.elementAt(row);
    }

    /**
     * <b>Adds a node list of data to the node table</b>.
     * <p>This is method is used to add a list of IChainNode
     * elements to the table.</p>
     * @param nodes The array of node data specifying more than one
     * piece of IChainNode data to insert into the table.
     */
    public void addNodeList(IChainNode[] nodes)
    {
    	if(nodes != null)
    	{
	        for(int ii=0; ii<nodes.length; ii++)
	        {
	            // Each node goes into both dataHash and data. A null element throws
	            // NullPointerException here, and the elements before it stay added. A repeated key
	            // leaves two rows in data but only one hash entry, which holds the later node.
	            dataHash.put(nodes[ii].getKey(), nodes[ii]);
	            data.addElement(nodes[ii]);
	        }
    	}
    }

    /**
     * <b>Checks to see if a specific node exists.</b>
     * <p>This method cheks for the existance of a specific node within the
     * tree table model.  The check is only performed on the key field.</p>
     * @param node An IChainNode object that contains the key value why
     * existance is being checked.
     * @return boolean Returns true if the IChainNode object exists.
     */
    public boolean nodeExists(IChainNode node) 
    { 
    	// This checks the key only, while getNodeIndex and updateNode match by compare value, so
    	// the two can disagree about the same node.
    	return (dataHash.containsKey(node.getKey())); 
    }


    /**
     * <b>Updates a node, adding it to the end of the list if it does not exist.</b>
     * <p>Same as updateNode(node, false).</p>
     * @param node An IChainNode object that contains the data to update.
     * @return int The node's row value where the node was updated or -1
     * if the node needed to be added.
     */
    public int updateNode(IChainNode node) 
    {
    	return updateNode(node, false); 	
    }    

    /**
     * <b>Checks to see if a node exists and updates it's value if it does.</b>
     * <p>This method checks to see if the IChainNode object supplied as a parameter exists
     * within the model.  If the node exists it is replaced by the supplied node, but if the
     * node does not exist an insert or add node action is performed to ensure that the node
     * does exist within the table. See the parameter description for more information on
     * which type of action is performed.</p>
     * @param node An IChainNode object that contains the data to update.
     * @param useInsert If true the insertNode method is called to insert the node into
     * it's correct position based on sorting order.  If false the addNode method is called
     * instead which does a straight add at the bottom of the node list.
     * @return int Returns the row value where update occurred or -1 if the node
     * needed to be added.
     */
    public int updateNode(IChainNode node, boolean useInsert) 
    {
        int index = getNodeIndex(node);

        // -1 is returned if the node was not found, otherwise
        // the row value of the node to replace.
        if(index == -1)
        {
            // Node does not exist, so add it to the list.
            if (useInsert)
            	insertNode(node);
            else
                addNode(node);
            
            // A result of -1 means the node was just added, not that it is absent. After this call
            // the node is always in the model.
            return -1;
        }
        else
        {
            dataHash.remove(((IChainNode) data.elementAt(index)).getKey());
            dataHash.put(node.getKey(), node);
            data.setElementAt(node, index);
            return index;
        }
    }

    /**
     * <b>Retrevies the index value for the specified node.</b>
     * <p>This method returns the row value for the specific node
     * when given an IChainNode object that has a compare value equal
     * to that of an existing node.</p>
     * @param node An IChainNode object that contains the compare value
     * being searched for.
     * @return int Returns the row index where the node was found or
     * returns -1 if the node was not found.
     */
    public int getNodeIndex(IChainNode node) 
    {
        for(int ii=0; ii<data.size(); ii++)
        {
            // Nodes are matched by compare value here, not by key, so updateNode replaces
            // whichever row shares the compare value even when its key differs.
            if (((IChainNode) data.elementAt(ii)).getCompare().equals(node.getCompare()))
            {
                return ii;
            }
        }
        
        return -1;
    }
    
    /**
     * <b>Adds a node to the end of the node list.</b>
     * <p>This method allows you to add a node to the node list where
     * the IChainNode object is added to the bottom of the list and
     * sorting is ignored.</p>
     * @param node An IChainNode object that contains the data to add
     * to the node table.
     */
    public void addNode(IChainNode node) 
    { 
    	if(node != null)
    	{
	    	dataHash.put(node.getKey(), node);
	    	data.addElement(node);
    	}
    }

    /**
     * <b>Inserts a node into the tree table via a sorting order.</b>
     * <p>This method allows you to add a node to the node list where
     * the IChainNode object is added to the list and sorted via insertion.
     * A linear search is used to find the insertion point so inserting
     * a large number of nodes may incure a performance hit.</p>
     * @param node An IChainNode object that contains the data to insert
     * to the node table.
     */
    public void insertNode(IChainNode node)
    {
        int ii;
        IChainNode n;

    	if(node != null)
    	{
	        // If this is the first item, just add it to the total list
	        if (data.size() == 0)
	        {
	            addNode(node);
	            return;
	        }
	        
	        // Iterate through our nodes to find where we need to add our item
	        for (ii = 0; ii < data.size(); ii++)
	        {
	            n = (IChainNode) data.elementAt(ii);
	            // Collator.getInstance() orders the compare values by the default locale's rules
	            // rather than by raw char codes. Because the test is strictly greater than zero,
	            // the new node goes before the first node that sorts after it, so nodes with equal
	            // compare values keep their insertion order. For example, with "apple" and
	            // "cherry" present, "banana" goes in at row 1, and a second "apple" also goes in
	            // at row 1. The order only holds if every node arrives through this method.
	            if (Collator.getInstance().compare(n.getCompare(), node.getCompare()) > 0)
	            {
	                // Found our spot in the list
	                insertNodeAt(node, ii);
	                return;
	            }
	        }

	        // Sorts after every existing node
	        addNode(node);
    	}
    }

    /**
     * <b>An internal helper method to insert a node at a specified row value.</b>
     * <p>This is an internal helper method that causes the node supplied
     * in the parameter to be inserted into a specific row. This is used by the
     * insertNode method to actually put the new node into the node
     * table.</p>
     * <p>WARNING: No error or sanity checking is done at this level so
     * this method should never be directlly called in user code</p>
     * @param node An IChainNode object that contains the data to insert
     * to the node table.
     * @param index An integer value specifying the row that the IChainNode
     * should be inserted into.
     */
    public void insertNodeAt(IChainNode node, int index) 
    {
    	if(node != null)
    	{
	        dataHash.put(node.getKey(), node);
	        // The index must lie between 0 and the row count inclusive. Otherwise insertElementAt
	        // throws after the hash entry has already been put.
	        data.insertElementAt(node, index);
    	}
    }

    /**
     * <b>Removes the node at a specified index.</b>
	 * <p>Removes the tree table entry at a specific row location.</p>
	 * @param index The index value used to specify the row where the node should
	 * be removed from the table model.
     */
    public void removeNodeAt(int index) 
    {
        // getNodeAt returns null for a row past the end or for -1, which makes the removal a no-op
        // in those cases.
        IChainNode node = getNodeAt(index);
        
        // Remove from hashlist
        if(node != null)
        {
            dataHash.remove(node.getKey());
            
            // Remove from vector
            data.removeElementAt(index);
        }
    }

    /**
     * <b>Removes an entry from the tree table based on the key field.</b>
     * <p>This method searches for a tree entry based on it's key field.  If the
     * key field exists the entry is removed and a true value is returned but
     * if the entry is not found no action is taken to delete the node and
     * a false value is returned instead.</p>
     * @param key The key value that determines which node is selected for deletion.
     * @return boolean Returns true if the node was found, returns false if it was not.
     */
    public boolean removeNode(String key) 
    {
        for(int ii=0; ii< data.size(); ii++)
        {
            // The search scans data rather than dataHash, and only the first row with this key is
            // removed.
            if(((IChainNode) data.elementAt(ii)).getKey().equals(key))
            {
                removeNodeAt(ii);
                return true;
            }
        }        
        return false;
    }

    /**
     * <b>Removes all nodes from the table.</b>
     */
    public void removeAllNodes() 
    {
        dataHash.clear();
        // Both stores are cleared together so they stay in step.
        data.removeAllElements();
    }

    /**
     * <b>Returns a vector of data containing the IChainNode elements of the table.</b>
     * @return Vector The vector of IChainNeode elements within the table.
     */
    public Vector getDataVector() 
	{ 
    	// This returns the live vector itself, so changes made through it bypass dataHash.
    	return data; 
    }
    
    /**
     * <b>Constructs the table model.</b>
     * <p>Constructs the tree table model creating an emtpy one
     * for initial use as part of the creation process for a tree table
     * object.</p>
     */
    public IChainTableModel()
    {
    	// Initialize all of the column information for the model.
        initColumnInfo();
    }

    /**
     * <b>Inner class used to render name cells as a label.</b>
     */
    static class NameTableCellRenderer 
    		extends JLabel implements TableCellRenderer 
    {
    	private final IChainTableModel tableModel;

        public Component getTableCellRendererComponent(
        		JTable table, Object value, boolean isSelected, 
        		boolean hasFocus, int row, int column) 
		{
        	// The renderer works only on an IChainTable. Any other JTable throws
        	// ClassCastException here.
        	IChainTable nt = (IChainTable) table;
        	IChainNode n = nt.getNodeAt(row);

        	// getValueAt must return a JLabel or null for this column. Its text is copied with one
        	// space of padding on each side.
        	JLabel lbl = (JLabel) value;
        	setText("");
                	
			if(lbl != null)
			{
				setText(" " + lbl.getText() + " ");
			}

            // A JLabel is transparent by default, so without this the selection and list
            // background colours would not paint.
            setOpaque(true);
            
            if(isSelected)
            {
                // Colours come from the look and feel's list keys, so cells match list selection
                // in the current theme.
                setBackground(UIManager.getColor("List.selectionBackground"));
                setForeground(UIManager.getColor("List.selectionForeground"));
            }
            else
            {
                setForeground(UIManager.getColor("List.foreground"));
                setBackground(UIManager.getColor("List.background"));
            }
            
            // The same label instance is returned for every cell, so each call has to set the
            // text, opacity and colours itself.
            return this;
        }
        
        NameTableCellRenderer(IChainTableModel tm) 
        {
            this.tableModel = tm;
        }

        NameTableCellRenderer() 
        {
            this(null);
        }
    }

    /**
     * <b>Inner class used to render an integer value.</b>
     */
    static class IntegerTableCellRenderer 
    		extends JLabel implements TableCellRenderer 
    {
    	private final IChainTableModel tableModel;

        public Component getTableCellRendererComponent(
        		JTable table, Object value, boolean isSelected, 
        		boolean hasFocus, int row, int column) 
		{
        	IChainTable nt = (IChainTable) table;
        	IChainNode n = nt.getNodeAt(row);

        	// getValueAt must return a JLabel or null for this column, and its text is padded the
        	// same way as in the name renderer.
        	JLabel lbl = (JLabel) value;
        	setText("");

			if(lbl != null)
			{
				setText(" " + lbl.getText() + " ");
			}

            setOpaque(true);
            
            if(isSelected)
            {
                setBackground(UIManager.getColor("List.selectionBackground"));
                setForeground(UIManager.getColor("List.selectionForeground"));
            }
            else
            {
                setForeground(UIManager.getColor("List.foreground"));
                setBackground(UIManager.getColor("List.background"));
            }
            
            return this;
        }
        
		public  IntegerTableCellRenderer(IChainTableModel tm) 
        {        
			this.tableModel = tm;
        	// Right alignment lines digits up down the column.
        	setHorizontalAlignment(RIGHT);
        }
    }

    /**
     * <b>Inner class used to render an boolean value.</b>
     */
    static class BooleanTableCellRenderer 
    		extends JLabel implements TableCellRenderer 
    {
    	private final IChainTableModel tableModel;

        public Component getTableCellRendererComponent(
        		JTable table, Object value, boolean isSelected, 
        		boolean hasFocus, int row, int column) 
		{
        	IChainTable nt = (IChainTable) table;
        	IChainNode n = nt.getNodeAt(row);

        	// Values in this column must be Boolean or null. Anything else throws
        	// ClassCastException.
        	Boolean b = (Boolean) value;
        	setText("");
        	if(b != null)
        	{
        		setText(" " + b.toString() + " ");
        	}

            setOpaque(true);
            
            if(isSelected)
            {
                setBackground(UIManager.getColor("List.selectionBackground"));
                setForeground(UIManager.getColor("List.selectionForeground"));
            }
            else
            {
                setForeground(UIManager.getColor("List.foreground"));
                setBackground(UIManager.getColor("List.background"));
            }
            
            return this;
        }
        
		public BooleanTableCellRenderer(IChainTableModel tm) 
        {        
        	this.tableModel = tm;
			// Centring keeps the short true and false strings aligned in the column.
			setHorizontalAlignment(CENTER);
    	}
		
    }
}
