package com.novell.application.zfh.admin.snapins.activitylog;

import com.novell.application.zfh.ui.BackgroundStatusPanel;
import com.novell.application.zfh.ui.RepositoryViewArea;
import com.novell.application.zfh.ui.TableScrollPane;
import com.novell.application.zfh.util.HostInfo;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.EventListenerList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This panel shows a table with an activity log and optionally information about
 * log files.
 */
public final class ActivityLogPanel extends JPanel implements ListSelectionListener
{
	/**
	 * This flag causes the table to display source object ID
	 */
	public static final int SHOW_SOURCE_OBJECT = 0x01;

	/**
	 * This flag causes the table to display target object ID
	 */
	public static final int SHOW_TARGET_OBJECT = 0x02;

	/**
	 * Causes the panel to also display an area that shows the text of a log
	 * file associated with the selected item in the event list.
	 */
	public static final int SHOW_LOG_AREA	= 0x04;

	/**
	 * Causes the panel to display alerts instead of events.
	 */
	public static final int SHOW_ALERTS	= 0x08;

	/**
	 * The preferred height of the table viewport is this many rows times the table's row height. A
	 * row height of 16 pixels, for example, gives 8 * 16 = 128 pixels.
	 */
	private static final int TABLE_VIEW_ROWS = 8;
	/**
	 * The log scroller height is based on the event table's row height, so both areas scale
	 * together. A row height of 16 gives 10 * 16 = 160 pixels.
	 */
	private static final int LOG_VIEW_ROWS = 10;

	private EventTableModel m_eventTableModel;
	private JTable m_eventTable;
	private BackgroundStatusPanel m_statusPanel;
	private int m_flags;
	private HostInfo m_hostInfo;
	/**
	 * Stays -1 until setObjectIDs is called. It is passed unchanged to the model by readData().
	 */
	private int m_sourceID;
	private int m_targetID;
	private RepositoryViewArea m_logTextArea;
	private String m_noLogInfoString;
	/**
	 * Starts at -1, the value JTable.getSelectedRow() returns when nothing is selected, so the
	 * first real selection always counts as a change.
	 */
	private int m_lastSel = -1;
	private EventListenerList m_listSelListeners;

	/**
	 * Constructor.
	 *
	 * @param flags flags that control the display of optional panel elements.
	 */
	public ActivityLogPanel(HostInfo i_hostInfo, int flags)
	{
		// layoutControls() reads m_flags, so the flags must be stored before it runs.
		m_flags = flags;
		m_hostInfo = i_hostInfo;
		m_sourceID = -1;
		m_targetID = -1;
		m_listSelListeners = new EventListenerList();

		layoutControls();
	}	//	end of constructor

	/**
	 * Constructor.
	 *
	 */
	public ActivityLogPanel(HostInfo i_hostInfo)
	{
		this(i_hostInfo, 0);
	}	//	end of constructor

	public void requestFocus()
	{
		m_eventTable.requestFocus();
	}	//	end of requestFocus()............................................

	/**
	 * Initializes the log area.
	 */
	public void initLogArea()
	{
		// Needs SHOW_LOG_AREA, because m_logTextArea is only created when that flag is set. The
		// status panel's text field is handed over, so this must run after layoutControls().
		m_logTextArea.initialize(
				m_hostInfo,
				m_statusPanel.getTextField());
	}	// end of initLogArea().......................

	/**
	 *	Shuts the log area down.
	 */
	public void shutdownLogArea()
	{
		// Needs SHOW_LOG_AREA, for the same reason as initLogArea().
		m_logTextArea.shutdown();
	}	// end of shutdownLogArea().......................

	public void setDisplayButton(JButton i_button)
	{
		m_eventTableModel.setDisplayButton(i_button);
	}	//	end of setDisplayButton()......................

	/**
	 * Sets object IDs whose activity is to be displayed.
	 */
	public void setObjectIDs(int i_sourceID, int i_targetID)
	{
		// The new IDs take effect only at the next readData() call. They are not used at all when
		// SHOW_ALERTS is set.
		m_sourceID = i_sourceID;
		m_targetID = i_targetID;
	}	//	end of setObjectIDs().............................................

	/**
	 * Returns the DN of the currently selected object.
	 *
	 * @return the DN of the currently selected object if there is one or null
	 * if there is not.
	 */
	public String getSelectedDN()
	{
		String result = null;

		int selectedRow = m_eventTable.getSelectedRow();
		if (selectedRow != -1)
		{
			EventItem eventItem = m_eventTableModel.getRowObject(selectedRow);
			result = eventItem.m_objectDN;
		}

		return result;
	}	//	end of getSelectedDN().............................................

	/**
	 * Returns the log file ID of the currently selected event.
	 *
	 * @return the log file ID of the currently selected event if there is one or 0
	 * if there is not.
	 */
	public int getSelectedLogFileID()
	{
		int result = 0;

		int selectedRow = m_eventTable.getSelectedRow();
		if (selectedRow != -1)
		{
			EventItem eventItem = m_eventTableModel.getRowObject(selectedRow);
			result = eventItem.m_logFileID;
		}

		return result;
	}	//	end of getSelectedLogFileID().............................................

	public JComponent getEventComponent()
	{
		return m_eventTable;
	}	//	end of getEventComponent().............................................

	public void readData(HostInfo i_hostInfo)
	{
		// The host info replaces the stored one, so later calls to readData() with no argument use
		// it as well.
		m_hostInfo = i_hostInfo;
		readData();
	}	//	end of readData()......................................

	public void readData()
	{
		if (m_hostInfo == null)
		{
			// With no host info, nothing is read and the table keeps whatever it already shows.
			System.out.println("ActivityLogPanel:  No host info configured");
		}
		else if ((m_flags & SHOW_ALERTS) != 0)
		{
			// Alert mode reads by host only; the source and target IDs are not passed.
			m_eventTableModel.readAlertData(m_hostInfo, m_statusPanel.getTextField());
		}
		else
		{
			m_eventTableModel.readData(
							m_hostInfo,
							m_sourceID,
							m_targetID,
							m_statusPanel.getTextField());
		}
	}	//	end of readData()..................................................

	private void layoutControls()
	{
		setLayout(new BorderLayout(5, 5));

		m_eventTableModel = new EventTableModel(m_flags);
		m_eventTable = new JTable(m_eventTableModel);
		m_eventTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		// The returned total column width becomes the preferred viewport width below.
		int tableWidth = m_eventTableModel.setupColumnSizes(m_eventTable);

		// This initializes the sort functionality in the table
		m_eventTableModel.initializeSort(m_eventTable);

		Dimension sizeForScrollPane = new Dimension();
		sizeForScrollPane.width = tableWidth;
		sizeForScrollPane.height = TABLE_VIEW_ROWS * m_eventTable.getRowHeight();
		m_eventTable.setPreferredScrollableViewportSize(sizeForScrollPane);

		TableScrollPane scrollPane = new TableScrollPane(m_eventTable);
		add(scrollPane, BorderLayout.CENTER);

		JPanel southPanel = new JPanel(new BorderLayout(5, 5));

		if ((m_flags & SHOW_LOG_AREA) != 0)
		{
			JLabel logLabel = new JLabel(activitylog.getString("LOG_FILE_LABEL"));
			m_logTextArea = new RepositoryViewArea();

			JScrollPane logScroller = new JScrollPane(
							JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
							JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

			// The width of 10 is nominal, because BorderLayout.CENTER stretches the scroller to
			// the width of the south panel.
			Dimension sizeForLogScrollPane = new Dimension(10, LOG_VIEW_ROWS * m_eventTable.getRowHeight());
			logScroller.setPreferredSize(sizeForLogScrollPane);
			logScroller.getViewport().add(m_logTextArea);

			southPanel.add(logLabel, BorderLayout.NORTH);
			southPanel.add(logScroller, BorderLayout.CENTER);

			// This is set only with SHOW_LOG_AREA, which is also the only case in which
			// updateLogView() runs and reads it.
			m_noLogInfoString = activitylog.getString("NO_LOG_INFORMATION");
		}	// end if ((m_flags & SHOW_LOG_AREA) != 0)

		// The status panel is always created, whatever the flags. Its text field is what
		// readData() and initLogArea() pass on.
		m_statusPanel = new BackgroundStatusPanel();
		southPanel.add(m_statusPanel, BorderLayout.SOUTH);

		add(southPanel, BorderLayout.SOUTH);

		// The listener is registered last, after m_logTextArea exists, because valueChanged() may
		// call updateLogView().
		m_eventTable.getSelectionModel().addListSelectionListener(this);
	}	// end of layoutControls().............................

	/**
	 * This method gets called by the list selection model of the table when
	 * the list selection changes.
	 *
	 * @param event	the list selection event
	 */
	public void valueChanged(ListSelectionEvent event)
	{
		// Events that do not come from the table's own selection model are ignored.
		if (event.getSource() == m_eventTable.getSelectionModel())
		{
			int newSel = m_eventTable.getSelectedRow();
			// This may get called more than once for the same selection;
			// update the log view only when the selected row actually changes.
			if (newSel != m_lastSel)
			{
				if ((m_flags & SHOW_LOG_AREA) != 0)
				{
					updateLogView(newSel);
				}

				// This is updated even without a log area, so the change check stays in step with
				// the table.
				m_lastSel = newSel;
			}

			// Every event is forwarded, including repeats and adjusting ones; only the log view
			// update is filtered by the change check.
			fireSelectionEvent(
						event.getFirstIndex(),
						event.getLastIndex(),
						event.getValueIsAdjusting());
		}	// end if (event.getSource() == m_eventTable.getSelectionModel())
	}	// end of valueChanged()...............................................

	public void addListSelectionListener(ListSelectionListener l)
	{
		m_listSelListeners.add(ListSelectionListener.class, l);
	}	//	end of addListSelectionListener().............................

	public void removeListSelectionListener(ListSelectionListener l)
	{
		m_listSelListeners.remove(ListSelectionListener.class, l);
	}	//	end of removeListSelectionListener().............................

	//------------------------------------------------------
	// Internal methods
	//------------------------------------------------------

	private void fireSelectionEvent(
							int i_firstIndex,
							int i_lastIndex,
							boolean i_isAdjusting)
	{
		// The array holds pairs of (class, listener). Stepping by 2 from the end notifies the most
		// recently added listener first.
		Object[] listeners = m_listSelListeners.getListenerList();
		// Process the listeners last to first, notifying
		// those that are interested in this event
		for (int ii = listeners.length - 2; ii >= 0; ii -= 2)
		{
			if (listeners[ii] == ListSelectionListener.class)
			{
				// A new event is made for each listener with this panel as its source, so
				// listeners never see the table's selection model.
				ListSelectionEvent e = new ListSelectionEvent(
						this,
						i_firstIndex,
						i_lastIndex,
						i_isAdjusting);
							
				((ListSelectionListener)listeners[ii + 1]).valueChanged(e);
			}	// end if (listeners[ii] == ListSelectionListener.class)
		}	// end for (int ii = listeners.length - 2; ii >= 0; ii -= 2)
	}	// end of fireSelectionEvent()............................................

	private void updateLogView(int i_selectedIndex)
	{
		EventItem event = (i_selectedIndex != -1) ? m_eventTableModel.getRowObject(i_selectedIndex) : null;
		
		// A log file ID of 0 means the event has no log file.
		if (event != null && event.m_logFileID != 0)
		{
			m_logTextArea.requestRepFile(event.m_logFileID);
		}
		else
		{
			// -1 is requested for "no file", and then the placeholder text is set in the area.
			m_logTextArea.requestRepFile(-1);
			m_logTextArea.setText(m_noLogInfoString);
		}
	}	// end of updateLogView().............................

}	// end of class ActivityLogPanel ......................................
