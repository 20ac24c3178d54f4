package com.novell.admin.ndssnapins.ncs.view;

import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.admin.ndssnapins.ncs.NCSUtil;
import com.novell.application.console.snapin.Shell;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.util.Date;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * The event log tab of the cluster view: one row an event (time stamp, node, resource, event,
 * event id) in an EventTableModel, which also prints each row to the event file when there is
 * one. A click on a column header sorts by that column. The view of a 1.6x cluster gives itself,
 * and the tab then has a Clear Log button that asks the cluster to clear its log. Events the
 * cluster reports without a time stamp (the 1.01 view) are stamped with the time they arrive.
 */
public class ClusterEventLog extends JPanel implements ActionListener
{
	private Shell shell;
	private EventTableModel model;
	private JTable table;
	private NetWareClusterGui gui;
	private JButton clearButton;

	public ClusterEventLog(Shell shell, PrintWriter eventFile)
	{
		this(shell, eventFile, null);
	}

	public ClusterEventLog(Shell shell, PrintWriter eventFile, NetWareClusterGui gui)
	{
		super(new BorderLayout());
		this.shell = shell;
		this.gui = gui;
		model = new EventTableModel(eventFile);
		table = new JTable(model);
		table.getTableHeader().addMouseListener(new MouseAdapter()
		{
			public void mouseClicked(MouseEvent e)
			{
				int column = table.convertColumnIndexToModel(
					table.getColumnModel().getColumnIndexAtX(e.getX()));
				if (column >= 0)
					model.sort(column);
			}
		});
		add(new JScrollPane(table), BorderLayout.CENTER);
		if (gui != null)
		{
			clearButton = new JButton();
			NCSUtil.setButtonText(clearButton, NCSStrings.getString("CLEAR_LOG"));
			clearButton.addActionListener(this);
			JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
			buttons.add(clearButton);
			add(buttons, BorderLayout.SOUTH);
		}
	}

	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == clearButton)
		{
			gui.clearLog();
			reset();
		}
	}

	public void reset()
	{
		model.reset();
	}

	public int getNumEvents()
	{
		return model.getRowCount();
	}

	public Vector getEvent(int index)
	{
		return model.getEvent(index);
	}

	private static String now()
	{
		return DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM).format(new Date());
	}

	private static String epochText(String text, String epoch)
	{
		if (epoch == null || epoch.length() == 0)
			return text;
		return text + " (" + NCSStrings.getString("CLUSTER_EPOCH") + " " + epoch + ")";
	}

	// ---- events with the cluster's time stamp and event id ----

	public void logNodeJoined(String timeStamp, String node, String epoch, String eid)
	{
		model.addEvent(timeStamp, node, "", epochText(NCSStrings.getString("NODE_JOINED"), epoch), eid);
	}

	public void logNodeFailed(String timeStamp, String node, String epoch, String eid)
	{
		model.addEvent(timeStamp, node, "", epochText(NCSStrings.getString("NODE_FAILED"), epoch), eid);
	}

	public void logNodeLeft(String timeStamp, String node, String epoch, String eid)
	{
		model.addEvent(timeStamp, node, "", epochText(NCSStrings.getString("NODE_LEFT"), epoch), eid);
	}

	public void logOnline(String timeStamp, String resource, String node, String eid)
	{
		model.addEvent(timeStamp, node, resource, NCSStrings.getString("RESOURCE_ONLINE"), eid);
	}

	public void logOffline(String timeStamp, String resource, String eid)
	{
		model.addEvent(timeStamp, "", resource, NCSStrings.getString("RESOURCE_OFFLINE"), eid);
	}

	public void logMigrate(String timeStamp, String resource, String node, String eid)
	{
		model.addEvent(timeStamp, node, resource, NCSStrings.getString("RESOURCE_MIGRATE"), eid);
	}

	public void logAlertYes(String timeStamp, String resource, String eid)
	{
		model.addEvent(timeStamp, "", resource, NCSStrings.getString("ALERT_ANSWERED_YES"), eid);
	}

	public void logAlertNo(String timeStamp, String resource, String eid)
	{
		model.addEvent(timeStamp, "", resource, NCSStrings.getString("ALERT_ANSWERED_NO"), eid);
	}

	/** The resource's new state, on the node where it is now. */
	public void logResource(String timeStamp, ClusterResource resource, String eid)
	{
		model.addEvent(timeStamp, resource.getLocation(), resource.getName(), resource.getStateName(), eid);
	}

	// ---- events of the 1.01 view, stamped on arrival ----

	public void logNewMaster(String node, String epoch, String eid)
	{
		model.addEvent(now(), node, "", epochText(NCSStrings.getString("NEW_MASTER"), epoch), eid);
	}

	public void logNodeJoined(String node, String epoch, String eid)
	{
		logNodeJoined(now(), node, epoch, eid);
	}

	public void logNodeFailed(String node, String epoch, String eid)
	{
		logNodeFailed(now(), node, epoch, eid);
	}

	public void logNodeLeft(String node, String epoch, String eid)
	{
		logNodeLeft(now(), node, epoch, eid);
	}

	public void logResource(ClusterResource resource, String eid)
	{
		logResource(now(), resource, eid);
	}

	public void logOnline(String resource, String node, String eid)
	{
		logOnline(now(), resource, node, eid);
	}

	public void logOffline(String resource, String eid)
	{
		logOffline(now(), resource, eid);
	}

	public void logMigrate(String resource, String node, String eid)
	{
		logMigrate(now(), resource, node, eid);
	}

	public void logAlertYes(String resource, String eid)
	{
		logAlertYes(now(), resource, eid);
	}

	public void logAlertNo(String resource, String eid)
	{
		logAlertNo(now(), resource, eid);
	}
}
