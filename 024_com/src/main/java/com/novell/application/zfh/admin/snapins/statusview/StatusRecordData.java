package com.novell.application.zfh.admin.snapins.statusview;

/**
 *	simple class that can be added to an array and returned
 *	for naming objects referenced in a policy or application
 *	database status recordset
 */
class StatusRecordData
{
	//! handheld database object ID
	public int m_handheldID;

	//! policy or application database object ID
	public int m_objectID;

	//! user object ID
	public int m_userID;

	// constructors
	public StatusRecordData(int handheldID, int objectID)
	{
		// The two-argument form stores a user ID of 0.
		this(handheldID, objectID, 0);
	}
	public StatusRecordData(int handheldID, int objectID, int userID)
	{
		// set the IDs
		m_handheldID = handheldID;
		m_objectID = objectID;
		m_userID = userID;
	}
}
