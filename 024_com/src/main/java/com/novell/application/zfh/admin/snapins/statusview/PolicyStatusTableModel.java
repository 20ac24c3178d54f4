package com.novell.application.zfh.admin.snapins.statusview;

import com.novell.application.zfh.admin.snapins.shared.PolicyStateUtil;
import com.novell.application.zfh.util.HostInfo;

import javax.swing.JComboBox;
import javax.swing.JTextField;

/**
 * Table model for policy status with three columns: object, status and last enforcement time.
 */
class PolicyStatusTableModel extends AbstractStatusTableModel
{
	/////////////////////////////////////////////////////////////////////////////
	// Constructors
	/////////////////////////////////////////////////////////////////////////////
	//

	/*
	 *	PolicyStatusTableModel:	constructor.
	 */
	public	PolicyStatusTableModel(int objectType)
	{
		// delegate
		super(objectType);
	}


	/////////////////////////////////////////////////////////////////////////////
	// Protected members
	/////////////////////////////////////////////////////////////////////////////
	//

	/*
	 *	setColumnNames:	sets the names the table will display in the
	 *					title of each column.
	 */
	protected void setColumnNames(String[] columnNames)
	{
		// a policy (type 1) lists handhelds, everything else lists policies
		columnNames[0] = statusview.getString((m_objectType == 1 ? "COLUMN_HANDHELD" : "COLUMN_POLICY"));
		// Writes indexes 0 to 2, so the array must hold at least three entries.
		columnNames[1] = statusview.getString("COLUMN_STATUS");
		columnNames[2] = statusview.getString("COLUMN_LAST_ENFORCED");
	}


	/*
	 *	readStatusData:	creates a worker that will read the status data
	 *					for this object type.
	 */
	protected void readStatusData(HostInfo hostInfo, String userName,
									String sourceObject, JTextField lineStatus,
									JComboBox filter)
	{
		// create the worker
		PolicyStatusWorker worker = new PolicyStatusWorker(hostInfo,
											userName, lineStatus, this, m_displayButton);
		// The source object and filter list are set before start().
		worker.showStatusForObject(sourceObject);
		worker.setFilterList(filter);
		worker.start();
	}


	/*
	 *	getLongestStatusString:	returns the longest string that might be
	 *							returned by getValueAt() for column 1.
	 */
	protected String getLongestStatusString()
	{
		// Scans states 0 to 4 for the longest text, measured in characters. A tie keeps the lower
		// state. For example, if states 2 and 4 both give 12 characters, the text for state 2 is
		// returned.
		String sLonger = null;
		String sLongest = PolicyStateUtil.makeString((byte)0);
		int iLongestLen = sLongest.length();
		int iLongerLen = 0;

		sLonger = PolicyStateUtil.makeString((byte)1);
		iLongerLen = sLonger.length();
		if (iLongerLen > iLongestLen)
		{
			sLongest = sLonger;
			iLongestLen = iLongerLen;
		}

		sLonger = PolicyStateUtil.makeString((byte)2);
		iLongerLen = sLonger.length();
		if (iLongerLen > iLongestLen)
		{
			sLongest = sLonger;
			iLongestLen = iLongerLen;
		}

		sLonger = PolicyStateUtil.makeString((byte)3);
		iLongerLen = sLonger.length();
		if (iLongerLen > iLongestLen)
		{
			sLongest = sLonger;
			iLongestLen = iLongerLen;
		}

		sLonger = PolicyStateUtil.makeString((byte)4);
		iLongerLen = sLonger.length();
		if (iLongerLen > iLongestLen)
		{
			sLongest = sLonger;
			iLongestLen = iLongerLen;
		}

		return (sLongest);
	}
}
