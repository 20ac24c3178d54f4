/*
 * A sortable Swing table model for activity-log events, where the flag bits given to the
 * constructor choose which columns exist and in what order. Each column is a descriptor whose id,
 * not its position, drives getValueAt, compareItems and setupColumnSizes. readData and
 * readAlertData start an EventWorker that loads the rows and passes them back through setData,
 * which replaces the row array and re-sorts it. setDisplayButton must be called before a read so
 * the worker receives the button; the worker disables it until loading ends.
 */
package com.novell.application.zfh.admin.snapins.activitylog;

import com.novell.application.zfh.ui.SortableTableModel;
import com.novell.application.zfh.util.HostInfo;

import java.awt.FontMetrics;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

final class EventTableModel extends SortableTableModel
{
	/**
	 * Flag bits are combined with OR; when both object flags are set, the source object column
	 * wins over the target one, both here and in the read methods.
	 */
	public static final int SHOW_SOURCE_OBJECT = 1;
	public static final int SHOW_TARGET_OBJECT = 2;
	public static final int SHOW_LOG_ICON      = 4;
	public static final int SHOW_ALERTS        = 8;

	/**
	 * Ids stay fixed while column positions shift with the flags, so code must look a column's
	 * descriptor up by index and then switch on its id.
	 */
	private static final int COLUMN_ID_EVENT_TIME   = 0;
	private static final int COLUMN_ID_EVENT_ACTION = 1;
	private static final int COLUMN_ID_EVENT_STATUS = 2;
	private static final int COLUMN_ID_EVENT_SOURCE = 3;
	private static final int COLUMN_ID_EVENT_TARGET = 4;
	private static final int COLUMN_ID_LOG_ICON     = 5;

	private static final String SAMPLE_OBJECT_STRING = "XXXXXXXXXXXXXXXX";

	/**
	 * Kept so the read methods can tell the worker whether to load source or target object names.
	 */
	private int               m_flags;
	/**
	 * EventColumnData entries in display order; list index equals the table column index.
	 */
	private ArrayList         m_columnData;
	private JButton           m_displayButton;

	/**
	 * Column descriptor: localized header, column id, a sample string used to measure the column's
	 * width, and whether the user may resize it.
	 */
	private class EventColumnData
	{
		public String  m_name;
		public int     m_id;
		public String  m_sampleString;
		public boolean m_resizable;
	}
	

	/**
	 * Builds the descriptors in display order: with flags 0 that is time, action, status; with
	 * SHOW_ALERTS | SHOW_SOURCE_OBJECT it is time, status, object, action.
	 */
	public EventTableModel(int flags)
	{
		super();
		m_flags = flags;

		String objectString;
		
		m_columnData = new ArrayList();

		GregorianCalendar calendar;
		// A fixed date whose month, day, hour, minute and second are all two digits wide, so the
		// formatted text is as wide as a real time value can get.
		calendar = new GregorianCalendar(2000, Calendar.DECEMBER, 31, 23, 59, 59);

		StringBuffer timeFormat = new StringBuffer();
		timeFormat.append(DateFormat.getDateTimeInstance().format(calendar.getTime()));
		// One extra wide character of slack added to the measured time sample.
		timeFormat.append("O");
		addColumn("COLUMN_EVENT_TIME", COLUMN_ID_EVENT_TIME, timeFormat.toString(), false);
		
		// In alert mode the status column sits second, right after the time column.
		if ((flags & SHOW_ALERTS) != 0)
			addColumn("COLUMN_EVENT_STATUS", COLUMN_ID_EVENT_STATUS, EventUtil.getStatusString((byte)127), false);
		
		if ((flags & SHOW_SOURCE_OBJECT) != 0)
		{
			objectString = SAMPLE_OBJECT_STRING;
			addColumn("COLUMN_EVENT_OBJECT", COLUMN_ID_EVENT_SOURCE, objectString, true);
		}
		else if ((flags & SHOW_TARGET_OBJECT) != 0)
		{
			objectString = SAMPLE_OBJECT_STRING;
			addColumn("COLUMN_EVENT_OBJECT", COLUMN_ID_EVENT_TARGET, objectString, true);
		}

		// The unknown-action text for the largest action value serves as the sample width of the action column.
		String actionString = EventUtil.getActionString(0x7FFFFFFF);
		// The action column is resizable because its sample only approximates the longest action
		// text.
		addColumn("COLUMN_EVENT_ACTION", COLUMN_ID_EVENT_ACTION, actionString, true);
		
		// Outside alert mode the status column goes last instead, so it is never added twice.
		if ((flags & SHOW_ALERTS) == 0)
			addColumn("COLUMN_EVENT_STATUS", COLUMN_ID_EVENT_STATUS, EventUtil.getStatusString((byte)127), false);
	}

	/**
	 * Same as flags 0: time, action and status columns, with no object column.
	 */
	public EventTableModel()
	{
		this(0);
	}

	public int getColumnCount()
	{
		return m_columnData.size();
	}

	public String getColumnName(int columnIndex)
	{
		EventColumnData columnData = (EventColumnData)m_columnData.get(columnIndex);
		return columnData.m_name;
	}

	/**
	 * Returns the text prepared in the row's EventItem; the log-icon column yields "y" for a row
	 * with a nonzero log file id and an empty string otherwise.
	 */
	public Object getValueAt(int rowIndex, int columnIndex)
	{
		String eventString;
		EventColumnData columnData = (EventColumnData)m_columnData.get(columnIndex);
		EventItem eventItem = getRowObject(rowIndex);
		
		switch (columnData.m_id)
		{
		case COLUMN_ID_EVENT_ACTION:
			eventString = eventItem.m_actionString;
			break;
		case COLUMN_ID_EVENT_SOURCE:
		case COLUMN_ID_EVENT_TARGET:
			eventString = eventItem.m_objectString;
			break;
		case COLUMN_ID_EVENT_TIME:
			eventString = eventItem.m_timeString;
			break;
		case COLUMN_ID_EVENT_STATUS:
			eventString = eventItem.m_statusString;
			break;
		case COLUMN_ID_LOG_ICON:
			if (eventItem.m_logFileID != 0)
				eventString = "y";
			else
				eventString = "";
			break;
		default:
			eventString = new String();
			break;
		}

		return eventString;
	}

	/**
	 * m_tableData comes from the superclass; the cast holds because setData is fed EventItem lists
	 * by EventWorker.
	 */
	public EventItem getRowObject(int rowIndex)
	{
		return (EventItem)m_tableData[rowIndex];
	}

	public void setData(ArrayList itemList)
	{
		// The list is copied into a new array, so later changes to the worker's list do not reach
		// the table; sort then orders the new rows.
		m_tableData = itemList.toArray();
		sort();
	}
	
	public void setDisplayButton(JButton button)
	{
		m_displayButton = button;
	}

	/**
	 * setEventObjects is not called here, so the worker keeps its default alert filter.
	 */
	public void readAlertData(HostInfo hostInfo, JTextField statusField)
	{
		EventWorker worker = new EventWorker(hostInfo, statusField, this, m_displayButton);
		if ((m_flags & SHOW_SOURCE_OBJECT) != 0)
			worker.setShowSource(true);
		else if ((m_flags & SHOW_TARGET_OBJECT) != 0)
			worker.setShowTarget(true);
		worker.start();
	}

	/**
	 * An id of -1 leaves that side unfiltered in the worker's query.
	 */
	public void readData(HostInfo hostInfo, int sourceID, int targetID, JTextField statusField)
	{
		EventWorker worker = new EventWorker(hostInfo, statusField, this, m_displayButton);
		worker.setEventObjects(sourceID, targetID);
		if ((m_flags & SHOW_SOURCE_OBJECT) != 0)
			worker.setShowSource(true);
		else if ((m_flags & SHOW_TARGET_OBJECT) != 0)
			worker.setShowTarget(true);
		worker.start();
	}
	
	/**
	 * Sets each column's preferred width and returns the sum, which callers can use to size the
	 * table. The table's column model must hold at least as many columns as there are descriptors,
	 * in the same order. Example: a sample of 100 px and a header of 60 px give max(104, 64) =
	 * 104.
	 */
	public int setupColumnSizes(JTable table)
	{
		String sampleString;
		TableColumnModel columnModel = table.getColumnModel();
		FontMetrics fontMetrics = table.getFontMetrics(table.getFont());

		int columnTotalWidth = 0;
		int columnCount = m_columnData.size();

		for (int columnIndex = 0; columnIndex < columnCount; columnIndex++)
		{
			TableColumn column = columnModel.getColumn(columnIndex);
			EventColumnData columnData = (EventColumnData)m_columnData.get(columnIndex);
			int strippedWidth;

			if (COLUMN_ID_LOG_ICON == columnData.m_id)
			{
				// The icon column is as wide as a row is high, plus 4 px, making room for a square
				// icon.
				strippedWidth = table.getRowHeight() + 4;
				columnTotalWidth += strippedWidth;
			}
			else
			{
				// A missing sample falls back to the header text.
				if (null == columnData.m_sampleString)
					sampleString = columnData.m_name;
				else
					sampleString = columnData.m_sampleString;
				strippedWidth = fontMetrics.stringWidth(sampleString) + 4;
				// The header is measured too, so a long localized header is never cut off by a
				// short sample.
				strippedWidth = Math.max(strippedWidth, fontMetrics.stringWidth(columnData.m_name) + 4);
				columnTotalWidth += strippedWidth;
			}
			
			column.setPreferredWidth(strippedWidth);
			if (columnData.m_resizable)
				column.setResizable(true);
			else
			{
				// Fixed columns are capped at their measured width, so they cannot be stretched by
				// table resizing either.
				column.setMaxWidth(strippedWidth);
				column.setResizable(false);
			}
		}
		
		return columnTotalWidth;
	}
		
	/**
	 * Each call appends one descriptor, so the order of calls is the column order; an empty key
	 * gives a single-space header instead of a resource lookup.
	 */
	private void addColumn(String columnStringId, int columnId, String sampleString, boolean resizable)
	{
		EventColumnData columnData = new EventColumnData();
		
		if (columnStringId.equals(""))
			columnData.m_name = " ";
		else
			columnData.m_name = activitylog.getString(columnStringId);
		columnData.m_id = columnId;
		columnData.m_sampleString = sampleString;
		columnData.m_resizable = resizable;
		m_columnData.add(columnData);
	}

    /**
     * Orders two rows by the column's id; an unknown id compares as equal. The time column negates
     * compareDates, so it sorts in the reverse of that method's order.
     */
    protected int compareItems(Object object1, Object object2, int columnIndex)
    {
    	int result = 0;
		EventItem eventItem1 = (EventItem)object1;
		EventItem eventItem2 = (EventItem)object2;
    	
		EventColumnData columnData = (EventColumnData)m_columnData.get(columnIndex);

		switch (columnData.m_id)
		{
		case COLUMN_ID_EVENT_ACTION:
			result = compareStrings(eventItem1.m_actionString, eventItem2.m_actionString);
			break;
		case COLUMN_ID_EVENT_SOURCE:
		case COLUMN_ID_EVENT_TARGET:
			result = compareStrings(eventItem1.m_objectString, eventItem2.m_objectString);
			break;
		case COLUMN_ID_EVENT_TIME:
			result = -1 * compareDates(eventItem1.m_timeStamp, eventItem2.m_timeStamp);
			break;
		case COLUMN_ID_EVENT_STATUS:
			result = compareStrings(eventItem1.m_statusString, eventItem2.m_statusString);
			break;
		case COLUMN_ID_LOG_ICON:
			// Rows with a log file sort before rows without: item1 id 0 and item2 id 5 give 1, the
			// reverse gives -1, and two ids both zero or both nonzero give 0.
			if (eventItem1.m_logFileID == 0)
			{
				if (eventItem2.m_logFileID != 0)
					result = 1;					
			}
			else if (eventItem2.m_logFileID == 0)
			{
				if (eventItem1.m_logFileID != 0)
					result = -1;
			}
			break;
		}
		
    	return result;
    }
    
}
