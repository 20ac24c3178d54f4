/*
 * A background database job that loads activity-log events into an EventTableModel. Callers set
 * filters and the object-name mode with the setters before start, and doDBWork then opens an
 * EventSet with the matching join and filters and turns each row into an EventItem in a local
 * list. finished hands that list to the table model and re-enables the display button that the
 * constructor disabled. Without setEventObjects the query lists alerts; with it, it lists events
 * for the given source and target ids.
 */
package com.novell.application.zfh.admin.snapins.activitylog;

import com.novell.application.zfh.sql.NetDatabase;
import com.novell.application.zfh.ui.DBWorker;
import com.novell.application.zfh.util.HostInfo;
import com.novell.application.zfh.util.NameUtil;
import com.novell.application.zfh.util.recordsets.EventSet;

import java.sql.SQLException;
import java.text.DateFormat;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JTextField;

final class EventWorker extends DBWorker
{
	/**
	 * m_localEventData is filled by doDBWork and passed to the model in finished.
	 */
	private EventTableModel m_tableModel;
	private int m_sourceID;
	private int m_targetID;
	private boolean m_showSource;
	private boolean m_showTarget;
	private boolean m_showAlerts;
	private ArrayList m_localEventData;
	private JButton m_displayButton;
	private String m_systemObject;
	
	public EventWorker(HostInfo hostInfo, JTextField statusField, EventTableModel tableModel, JButton displayButton)
	{
		super(hostInfo, statusField);

		m_tableModel = tableModel;
		m_localEventData = new ArrayList();

		// -1 means no id filter; alert mode stays on until setEventObjects turns it off.
		m_sourceID   = -1;
		m_targetID   = -1;
		m_showSource = false;
		m_showTarget = false;
		m_showAlerts = true;

		// Text shown in place of a name when a row's object id is 0.
		m_systemObject = activitylog.getString("SYSTEM_OBJECT");

		m_displayButton = displayButton;
		if (null != m_displayButton)
			m_displayButton.setEnabled(false);
	}

	/**
	 * Switches the query from alerts to id filters; passing -1 for either id leaves that side
	 * unfiltered.
	 */
	public void setEventObjects(int sourceID, int targetID)
	{
		m_sourceID   = sourceID;
		m_targetID   = targetID;
		m_showAlerts = false;
	}

	/**
	 * Source and target modes exclude each other: setting one true clears the other, while setting
	 * it false leaves the other unchanged.
	 */
	public void setShowSource(boolean showSource)
	{
		m_showSource = showSource;
		if (m_showSource)
			m_showTarget = false;
	}

	public void setShowTarget(boolean showTarget)
	{
		m_showTarget = showTarget;
		if (m_showTarget)
			m_showSource = false;		
	}
	
	protected void doDBWork(NetDatabase netDatabase) throws SQLException
	{
		EventSet eventRS = new EventSet(netDatabase);

		// A fresh list for each run, so rows from a previous run are dropped.
		m_localEventData = new ArrayList();
		// The join chosen here must match the mode addEvents reads, since both go by the same
		// flags.
		if (m_showSource)
			eventRS.joinSourceObject();
		else if (m_showTarget)
			eventRS.joinTargetObject();

		if (m_showAlerts)
			eventRS.filterForAlerts();
		else
		{
			if (m_sourceID != -1)
				eventRS.filterForSourceID(m_sourceID);
			if (m_targetID != -1)
				eventRS.filterForTargetID(m_targetID);
		}

		// The set is closed in finally, so it is released even when reading a row throws
		// SQLException.
		eventRS.open();
		try
		{
			addEvents(eventRS);
		}
		finally
		{
			eventRS.close();
		}

		// A source with no target also gets the events logged for object type 6
		if ((m_sourceID != -1) && (m_targetID == 0))
		{
			// Clears the filters of the first query so only the type and source filters below
			// apply.
			eventRS.clearFilter();

			eventRS.filterForObjectType((byte)6);
			eventRS.filterForSourceID(m_sourceID);

			eventRS.open();
			try
			{
				addEvents(eventRS);
			}
			finally
			{
				eventRS.close();
			}
		}		
	}

	/**
	 * Called after doDBWork, it publishes the rows and re-enables the button.
	 */
	public void finished()
	{
		super.finished();

		m_tableModel.setData(m_localEventData);

		if (null != m_displayButton)
			m_displayButton.setEnabled(true);
	}

	/**
	 * Reads from the current row to EOF, advancing with moveNext after each row. A null event time
	 * becomes an empty string, and object id 0 shows the system-object text instead of a parsed
	 * name.
	 */
	private void addEvents(EventSet eventRS) throws SQLException
	{
		EventItem eventItem;
		DateFormat timeFormatter = DateFormat.getDateTimeInstance();

		while (!eventRS.isEOF())
		{
			eventItem = new EventItem();

			eventItem.m_timeStamp = eventRS.getEventTime();
			if (null != eventItem.m_timeStamp)
				eventItem.m_timeString = timeFormatter.format(eventItem.m_timeStamp);
			else
				eventItem.m_timeString = "";

			if (m_showSource)
				eventItem.m_objectID = eventRS.getSourceID();
			else if (m_showTarget)
				eventItem.m_objectID = eventRS.getTargetID();
			else
				eventItem.m_objectID = -1;
			
			if (m_showSource || m_showTarget)
			{
				if (eventItem.m_objectID == 0)
				{
					eventItem.m_objectDN = "";
					eventItem.m_objectString = m_systemObject;
					
				}
				else
				{
					// The raw name is parsed as an LDAP name, then as a typed name into a DN, and
					// the CN is taken from that DN for display.
					String objectText = NameUtil.parseLdapName(eventRS.getObjectName());
					eventItem.m_objectDN = NameUtil.parseTypedName(objectText);
	
					String objectName;
					objectName = NameUtil.getCNFromDN(eventItem.m_objectDN);
					// Object type 1 names a policy
					if (eventRS.getObjectType() == 1)
						eventItem.m_objectString = NameUtil.getPolicyName(objectName);
					else
						eventItem.m_objectString = objectName;
				}
			}
			else
			{
				eventItem.m_objectDN = "";
				eventItem.m_objectString = "";
			}

			eventItem.m_actionString = EventUtil.getActionString(eventRS.getAction());
			eventItem.m_statusString = EventUtil.getStatusString(eventRS.getStatus());
			// A nonzero log id is what makes the table show the log icon value "y".
			eventItem.m_logFileID = eventRS.getLogID();
			m_localEventData.add(eventItem);

			eventRS.moveNext();
		}
	}

}
