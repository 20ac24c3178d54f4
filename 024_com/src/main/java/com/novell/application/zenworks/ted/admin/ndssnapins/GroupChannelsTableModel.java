/*
 * Holds the rows for the group channels table as a Vector of row Vectors, each with a Boolean
 * active flag, a channel string and a group string. It keeps its own listener list in place of the
 * one in AbstractTableModel, and every change to the rows calls dispatch, which sends each
 * registered listener an event saying the whole table changed. No cell is editable.
 */
package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.application.zenworks.ted.ui.uiRes;

import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

class GroupChannelsTableModel extends AbstractTableModel 
{
    private Vector data = new Vector(50);
    /**
     * Listeners are stored here rather than in AbstractTableModel, so the inherited fireTable
     * helpers would reach none of them; changes must go through dispatch.
     */
    private Vector listeners = new Vector(2);

    /**
     * Package-level statics so GroupChannelsTable can look up columns by header and build tooltips
     * from the same strings.
     */
    static final String activeHeader = uiRes.getString("activeHeaderKey");
    static final String channelHeader = uiRes.getString("channelHeaderKey");
    static final String groupHeader = TEDSnapins.getString("SubscriberGroup");
    public GroupChannelsTableModel() {
    }

    //
    //  Listener management
    //
    public void addTableModelListener(TableModelListener l) {
		listeners.addElement(l);
    }

    public void removeTableModelListener(TableModelListener l) {
		listeners.removeElement(l);
    }

    private void dispatch() {
		for (int i = 0; i < listeners.size(); i++) {
	    		(((TableModelListener)listeners.elementAt(i))).tableChanged(new TableModelEvent(this));
		}
    }

    // TableModel interface methods
    public int getColumnCount() {
		return 3;
    }

    public int getRowCount() {
		return data.size();
    }

    public String getColumnName(int columnIndex) {
		if (columnIndex == 0) {
			return activeHeader;
		} else if (columnIndex == 1) {
			return channelHeader;
		} else {
			// Any index other than 0 or 1 returns the group header.
			return groupHeader;
		}
	}

    public Object getValueAt(int rowIndex, int columnIndex) {
		// An index outside the rows throws from elementAt; each row must follow the three-element
		// layout built in GroupChannelsTable.refreshDSData.
		Vector d = (Vector) data.elementAt(rowIndex);
		if (columnIndex == 0) {
			return (Boolean) d.elementAt(0);
		} else if (columnIndex == 1) {
			return (String) d.elementAt(1);
		} else {
			return (String) d.elementAt(2);
		}
    }

    public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
    }

    public Vector getNodeAt (int row)
    {
		// Returns null for an empty model, a row at or past the end, or -1; other negative rows
		// reach elementAt and throw.
		if (data.size() == 0 || row >= data.size() || (row == -1))
	   		return null;
		return (Vector)data.elementAt(row);
    }

    public void setNodes(Vector nodes) 
	{
		// The caller's Vector becomes the backing store itself, so later changes the caller makes
		// show up without any event.
		data = nodes;
		dispatch();
    }

    public boolean addNodes (Vector nodes)
    {
		boolean retval = false;
		for (int i = 0; i < nodes.size(); i++) {
			data.addElement(nodes.elementAt(i));
		}
		retval = true;
		dispatch();
		return retval;
    }

    public boolean addNode(Vector node)
    {
		boolean retval = false;
		data.addElement(node);
		retval = true;
		dispatch();
		return retval;
    }

    public Vector getAllNodes() 
    {
		// Returns the live backing Vector, not a copy.
		return data;
    }

    public void removeAllNodes()
    {
		data.removeAllElements();
		dispatch();
    }
}
