/*
 * Shows, read-only and sortable, the channels a subscriber receives through its groups, one row
 * per group and channel pair with an active flag, the channel DN and the group name. The table's
 * own model is a TableSorter that wraps a GroupChannelsTableModel, and header clicks sort through
 * the sorter. refreshDSData empties the inner model and refills it from the subscriber's map of
 * group names to channel lists. A custom header gives each column a "click to sort" tooltip.
 */
package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.application.console.snapin.Shell;
import com.novell.application.zenworks.ted.util.TEDChannelListFacade;
import com.novell.application.zenworks.ted.util.TEDObject;
import com.novell.application.zenworks.ted.util.TEDSubscriber;
import com.novell.application.zenworks.ted.util.TEDSubscriberNode;

import java.awt.Color;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

public class GroupChannelsTable extends JTable
{
    /**
     * One tooltip per model column, indexed by model index, in the same order as the model's
     * column names: active, channel, group.
     */
    final String columnToolTips[] = {MessageFormat.format(TEDSnapins.getString("ClickToSort"), new String[]{GroupChannelsTableModel.activeHeader}),
			    MessageFormat.format(TEDSnapins.getString("ClickToSort"), new String[]{GroupChannelsTableModel.channelHeader}),
			    MessageFormat.format(TEDSnapins.getString("ClickToSort"), new String[]{GroupChannelsTableModel.groupHeader})
			    };
    private GroupChannelsTableModel dataModel = null;
    private Shell shell;
    private TableSorter sorter = null;

    public GroupChannelsTable(Shell shell) {
		// The fields are recovered by casting getModel back: sorter is the wrapper the view reads,
		// and dataModel is the inner model that rows are added to.
		super(new TableSorter(new GroupChannelsTableModel()));
		this.sorter = (TableSorter)this.getModel();
		this.dataModel = (GroupChannelsTableModel)this.sorter.getModel();
		this.sorter.addMouseListenerToHeaderInTable(this);
		this.shell = shell;
		setShowGrid(false);
		setBackground(Color.white);
		setColumnSelectionAllowed(false);
		setRowSelectionAllowed(false);
		// getColumn finds a column by its header value, so these lookups rely on the same static
		// header strings the model returns from getColumnName.
		TableColumn tc = this.getColumn(GroupChannelsTableModel.activeHeader);
		tc.setMaxWidth(150);
	
		// A single renderer instance is shared by all three columns.
		ChannelsTableCellRenderer radr = new ChannelsTableCellRenderer();
		tc.setCellRenderer(radr);
		tc = this.getColumn(GroupChannelsTableModel.channelHeader);
		tc.setCellRenderer(radr);
		
		tc = this.getColumn(GroupChannelsTableModel.groupHeader);
		tc.setCellRenderer(radr);
		
    }

    public void refreshDSData(TEDSubscriber subscriber) {
		// Clearing happens before the read, so a failed read leaves an empty table rather than
		// stale rows.
		this.dataModel.removeAllNodes();
		try {
			// The cast requires every subscriber passed in to be a TEDSubscriberNode; any other
			// implementation throws ClassCastException here.
			Hashtable groupTable = ((TEDSubscriberNode)subscriber).getGroupChannels();
			if (groupTable != null) {
				TEDChannelListFacade facade = null;
				Vector rowData = null;
				TEDObject tedObject = null;
				Enumeration e = groupTable.keys();
				String group = null;
				if (e != null) {
					while (e.hasMoreElements()) {
						group = (String)e.nextElement();
						// Each value is a Vector of TEDChannelListFacade, so a channel listed
						// under two groups yields two rows; rows arrive in Hashtable key order
						// until the user sorts.
						Vector channels = (Vector)groupTable.get(group);
						if (channels != null) {
							for (int i = 0; i < channels.size(); i++) {
								facade = (TEDChannelListFacade)channels.elementAt(i);
								// Row layout is fixed: index 0 is a Boolean, 1 the channel DN
								// string, 2 the group name, matching the casts in
								// GroupChannelsTableModel.getValueAt.
								rowData = new Vector();
								rowData.addElement(new Boolean(facade.isActive()));
								rowData.addElement(((TEDObject)facade.getChannel()).getDN());
								rowData.addElement(group);
								// Each addNode fires a whole-table change event, so a subscriber
								// with many channels triggers one event per row.
								this.dataModel.addNode(rowData);
							}
						}
					}
				}
			}
        } catch (SPIException e) {
	    		NSPIExceptionMsgBox msgbox = 
			new NSPIExceptionMsgBox(shell, e, TEDSnapins.getString("errorReadingKey"));
		msgbox.setVisible(true);
		}
		// The repaint runs after both a successful read and a reported error.
		this.repaint();
    }

    protected JTableHeader createDefaultTableHeader() {
        return new JTableHeader(columnModel) {
            public String getToolTipText(MouseEvent e) {
                	int realColumnIndex = 0;
			String tip = null;
			Point p = e.getPoint();
			// Converting the view column under the mouse to its model index keeps each tooltip on
			// the right column after the user drags columns into a new order.
			int index = this.columnModel.getColumnIndexAtX(p.x);
			realColumnIndex = this.columnModel.getColumn(index).getModelIndex();	    
                    	return GroupChannelsTable.this.columnToolTips[realColumnIndex];
                	}
			
        };
    }

    /**
     * Returning false leaves focus traversal keys such as Tab to the focus system instead of the
     * table.
     */
    public boolean isManagingFocus() {
		return false;
    }

    public boolean isCellEditable (int row, int col){
		return false;
    }

}
