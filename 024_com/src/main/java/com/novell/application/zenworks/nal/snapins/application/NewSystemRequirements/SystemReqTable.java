/*
 * Shows system requirement nodes in a JTable, one node per row across four columns, with one
 * shared renderer drawing every cell. Node storage lives in the SystemReqTableModel passed to the
 * superclass; add, insert and remove calls go to that model and then repaint. The table keeps a
 * cache from each node to the SystemReqNodeRow that draws and edits it; getUIRow fills it lazily,
 * and removing rows clears it so rows are rebuilt for the new indexes. A top-level node added
 * after the first row gets an AND operator if it has none, and removing row 0 clears the operator
 * of the node that moves up.
 */
package com.novell.application.zenworks.nal.snapins.application.NewSystemRequirements;

import com.novell.application.zenworks.nal.snapins.application.application;

import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;

public class SystemReqTable extends JTable
{
	// Column headers
	private String typeHeader;
	private String subjectHeader;
	private String operatorHeader;
	private String valueHeader;

	// Current number of indent spaces...
	// Default is zero...
	private int m_currentTypeSpacers = 0;

	// Default spacer size...
	private int m_defaultSpacerSize = 25;

	// Default type column set size...
	private int m_defaultTypeSize = 150;

	// Reference to the requirements panel...
	private SystemRequirementsAvailabilityPanel m_reqPanel;

	/**
	 * Cache from node to its UI row, keyed by the node's equals and hashCode; entries can go stale
	 * when rows shift, so removeNode and removeAllNodes clear it through clearRows.
	 */
	private Hashtable m_rowHash = new Hashtable();

	/**
	 * Field initializers run after super(...) returns, so getModel() here yields the
	 * SystemReqTableModel passed to the superclass and the cast holds.
	 */
	private SystemReqTableModel model = (SystemReqTableModel) getModel();

	/**
	 * One renderer instance serves all four columns and is also handed to the NodeEditor.
	 */
	private SystemReqTableCellRenderer renderer;

	/**
	 * Created on the first getCellEditor call and then reused for every cell.
	 */
	private NodeEditor m_nodeEditor;

	public SystemReqTable(SystemRequirementsAvailabilityPanel reqPanel)
	{
		super(new SystemReqTableModel());
		// JTable's constructor registers the table on the model.

		typeHeader = application.getString("ID_typeKey");
		subjectHeader = application.getString("ID_Subject");
		operatorHeader = application.getString("ID_Operator");
		valueHeader = application.getString("ID_VALUE");

		// Attributes unique to the ref table...
		setShowGrid(false);
		setBackground(UIManager.getColor("Table.background"));
		setColumnSelectionAllowed(false);
		setRowSelectionAllowed(true);
		setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

		// The new renderer
		renderer = new SystemReqTableCellRenderer();

		// getColumn matches by identifier, and columns built from the model use the model's
		// getColumnName text as identifier. These headers read the same resource keys as the
		// model, and any mismatch makes getColumn throw IllegalArgumentException.
		TableColumn typeColumn = this.getColumn(typeHeader);
		typeColumn.setCellRenderer(renderer);

		TableColumn subjectColumn = this.getColumn(subjectHeader);
		subjectColumn.setCellRenderer(renderer);

		TableColumn operatorColumn = this.getColumn(operatorHeader);
		operatorColumn.setCellRenderer(renderer);

		TableColumn valueColumn = this.getColumn(valueHeader);
		valueColumn.setCellRenderer(renderer);

		// Disable columns from being moved...
		getTableHeader().setReorderingAllowed(false);

		// Store the reference to the requirements panel
		m_reqPanel = reqPanel;
	}

	/**
	 * Only empties the row cache; unlike clearRows it leaves the type column spacer count alone
	 * and does not lock the map.
	 */
	public void resetRenderer()
	{
		m_rowHash.clear();
	}

	public void addListSelectionListener(ListSelectionListener l)
	{
		getSelectionModel().addListSelectionListener(l);
	}

	/**
	 * Replaces any row already cached for the same node; the map is rebuilt if it was set to null.
	 */
	public void addUIRow(SystemReqNodeRow UINode, SystemReqNode node)
	{
		if (m_rowHash == null)
			m_rowHash = new Hashtable();

		synchronized(m_rowHash)
		{
			m_rowHash.put(node, UINode);
		}
	}

	/**
	 * Returns the cached row, or builds one bound to this table and the panel and caches it.
	 * Repeated paints therefore reuse one row object per node until the cache is cleared.
	 */
	public SystemReqNodeRow getUIRow(SystemReqNode node)
	{
		SystemReqNodeRow result = null;

		if (m_rowHash != null)
			result = (SystemReqNodeRow)m_rowHash.get(node);

		if (result == null)
		{
			result = new SystemReqNodeRow(node, this, m_reqPanel);
			addUIRow(result, node);
		}

		return result;
	}

	/**
	 * Resetting the spacer count lets the next setTypeColumnSize start again from the default
	 * width instead of the widest width seen so far.
	 */
	public void clearRows()
	{
		// Reset the type column size to default...
		m_currentTypeSpacers = 0;

		synchronized(m_rowHash)
		{
			m_rowHash.clear();
		}
	}

	public void removeListSelectionListener(ListSelectionListener l)
	{
		getSelectionModel().removeListSelectionListener(l);
	}

	/**
	 * Example: with two rows, a top-level node with NO_OPERATOR added at position 2 becomes AND.
	 * At position 0, or when the node has a parent, its operator is left as it is.
	 */
	private void updateLogicalOperator(SystemReqNode node, int position)
	{
		if (position > 0 && node.getParentNode() == null && node.getLogicalOperator() == SystemReqNode.NO_OPERATOR)
		{
			node.setLogicalOperator(SystemReqNode.AND_OPERATOR);
		}
	}

	/**
	 * The current row count is the append position, so only an empty table keeps a first node's
	 * missing operator.
	 */
	public void addNode(SystemReqNode node)
	{
		updateLogicalOperator(node, getNumNodes());

		model.addNode(node);
		repaint();
	}

	public void insertNodeAt(SystemReqNode node, int index)
	{
		updateLogicalOperator(node, index);

		model.insertNodeAt(node, index);
		repaint();
	}

	/**
	 * Bulk adds skip updateLogicalOperator, so the nodes keep whatever operators they already
	 * carry.
	 */
	public void addNodes(SystemReqNode[] nodes)
	{
		model.addNodes(nodes);
		repaint();
	}

	public void addNodes(Vector v)
	{
		model.addNodes(v);
		repaint();
	}

	/**
	 * The model adopts this vector itself; cached UI rows are not cleared here.
	 */
	public void setNodes(Vector nodes)
	{
		model.setNodes(nodes);
		repaint();
	}

	public boolean canAdd(SystemReqNode node)
	{
		return model.canAdd(node);
	}

	/**
	 * Each entry comes from model.getNodeAt, so a selected index beyond the data gives a null
	 * entry.
	 */
	public SystemReqNode[] getSelectedNodes()
	{
		int[] selected = getSelectedRows();
		SystemReqNode[] nodes = new SystemReqNode[selected.length];
		for (int i=0; i<selected.length; ++i)
		{
			nodes[i] = model.getNodeAt(selected[i]);
		}
		return nodes;
	}

	/**
	 * Example: with 3 rows, index 3 returns null; index -1 (no selection) passes this check, and
	 * the model returns null for it.
	 */
	public SystemReqNode getNodeAt(int index)
	{
		// The index may lie outside the model's rows
		if (index < model.getDataVector().size())
			return model.getNodeAt(index);
		else
			return null;
	}

	public int getNumNodes()
	{
		return model.getRowCount();
	}

	/**
	 * After row 0 is removed, the node that moves up to index 0 is given NO_OPERATOR.
	 */
	public void removeNode(int index)
	{
		//remove the node from the
		//model
		model.removeNode(index);

		if(index == 0)
		{
			SystemReqNode node = getNodeAt(0);
			if(node != null)
				node.setLogicalOperator(SystemReqNode.NO_OPERATOR);
		}

		//drop all cached uiRows since the indexing has shifted
		clearRows();

		repaint();
	}

	public Vector getAllNodes()
	{
		return model.getAllNodes();
	}

	/**
	 * Copies the model's vector into a new array in row order; an empty table yields an empty
	 * array.
	 */
	public SystemReqNode[] getNodeArray()
	{
		SystemReqNode[] result = null;

		Vector data = model.getDataVector();
		if(data != null)
		{
			result = new SystemReqNode[data.size()];
			for(int i=0; i<data.size(); i++)
			{
				result[i] = (SystemReqNode)data.get(i);
			}
		}

		return result;
	}

	public void removeAllNodes()
	{
		model.removeAllNodes();
		clearRows();
		repaint();
	}

	public void sort()
	{
		repaint();
	}

	/**
	 * Ignores row and column: one NodeEditor, sharing the renderer and the model, edits every
	 * cell.
	 */
	public TableCellEditor getCellEditor(int row, int column)
	{
		if (m_nodeEditor == null)
			m_nodeEditor = new NodeEditor(renderer, model);

		return m_nodeEditor;
	}

	/**
	 * Returns the 1-based position of node among group rows. Example: for rows group, req, group,
	 * group with node as the third row, the count reaches 2 there and 2 is returned. If node is
	 * not a group row in the table, the total number of groups is returned.
	 */
	public int getGroupCount(SystemReqNode node)
	{
		int groupCount = 0;
		int count = getNumNodes();

		for(int i=0; i<count; i++)
		{
			SystemReqNode currentNode = getNodeAt(i);
			if(currentNode.isGroup())
			{
				groupCount++;

				if(currentNode == node)
				{
					return groupCount;
				}
			}
		}

		return groupCount;
	}

	/**
	 * The width only grows: spacers 2 gives 25*2+150 = 200, and a later call with 1 keeps 2
	 * spacers and stays at 200. Setting the minimum width as well stops the column from being
	 * dragged narrower.
	 */
	public void setTypeColumnSize(int spacers)
	{
		if(spacers > m_currentTypeSpacers)
		{
			m_currentTypeSpacers = spacers;
		}

		// Now, set the column size...
		int size = m_defaultSpacerSize*m_currentTypeSpacers + m_defaultTypeSize;

		TableColumn typeColumn = getColumn(typeHeader);

		typeColumn.setWidth(size);
		typeColumn.setMinWidth(size);
	}

	/**
	 * With no selection the row is -1, so the node is null and this returns null; the other
	 * getSelected methods behave the same way, and the int one returns -1.
	 */
	public String getSelectedType()
	{
		String result = null;

		SystemReqNode currentNode = getNodeAt(getCurrentSelectedRow());

		if(currentNode != null)
		{
			result = currentNode.getType();
		}

		return result;
	}

	public String getSelectedSubject()
	{
		String result = null;

		SystemReqNode currentNode = getNodeAt(getCurrentSelectedRow());

		if(currentNode != null)
		{
			result = currentNode.getSubject();
		}

		return result;
	}

	public String getSelectedOperator()
	{
		String result = null;

		SystemReqNode currentNode = getNodeAt(getCurrentSelectedRow());

		if(currentNode != null)
		{
			result = currentNode.getOperator();
		}

		return result;
	}

	public String getSelectedValue()
	{
		String result = null;

		SystemReqNode currentNode = getNodeAt(getCurrentSelectedRow());

		if(currentNode != null)
		{
			result = currentNode.getValue();
		}

		return result;
	}

	public int getSelectedLogicalOperator()
	{
		int result = -1;

		SystemReqNode currentNode = getNodeAt(getCurrentSelectedRow());

		if(currentNode != null)
		{
			result = currentNode.getLogicalOperator();
		}

		return result;
	}

	/**
	 * JTable returns the lowest selected index here, or -1 when nothing is selected.
	 */
	public int getCurrentSelectedRow()
	{
		return(this.getSelectedRow());
	}

	/**
	 * Only group rows react. Column 1 is put into editing before the row's add-to-group action
	 * runs, and editing then moves to column 2. A row index with no node does nothing.
	 */
	public void pressAddToGroup(int row)
	{
		SystemReqNode node = getNodeAt(row);
		if (node != null)
		{
			if (node.isGroup())
			{
				// First, edit column 1 of the row
				editCellAt(row, 1);

				// Second, make the call to the SystemReqNodeRow
				// object to add this node to the group
				SystemReqNodeRow uiNode = getUIRow(node);
				uiNode.pressAddToGroup();

				// Third, begin editing column 2 of the row
				editCellAt(row, 2);
			}
		}
	}

	/**
	 * Reads the operator from the UI row rather than from the node, creating and caching the row
	 * if needed; returns -1 when no node is at row.
	 */
	public int getComboBox(int row)
	{
		int result = -1;

		SystemReqNode node = getNodeAt(row);
		if(node != null)
		{
			SystemReqNodeRow uiNode = getUIRow(node);
			result = uiNode.getLogicalOperator();
		}

		return result;
	}

	/**
	 * Sets the operator combo box on the row's UI row; a row index with no node is ignored.
	 */
	public void setComboBox(int row, boolean isAnd)
	{
		SystemReqNode node = getNodeAt(row);
		if(node != null)
		{
			SystemReqNodeRow uiNode = getUIRow(node);
			uiNode.setComboBox(isAnd);
		}
	}
}
