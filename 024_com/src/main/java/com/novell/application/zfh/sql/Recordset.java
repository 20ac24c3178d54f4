/*
 * Runs a query over a Database connection through a scrollable, scroll-sensitive JDBC statement
 * and copies the current row into the bound field objects by position, with the first binding read
 * from column 1. It moves forward and backward while tracking BOF and EOF flags. It writes changes
 * back either as a new row (addNew, then update) or as an edit of the current row (edit, then
 * update). For edits, a parallel list of field copies keeps the values seen at edit time, so
 * update writes only the columns that changed.
 */
package com.novell.application.zfh.sql;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

/**
 * Class for retrieving data from the database
 *
 */
public class Recordset extends AbstractRecordset
{
	public Recordset(Database db)
	{
		m_db = db;

		m_statement = null;
		m_resultSet = null;
		
		m_originalFieldObjects = new ArrayList();
	}

	public String getDefaultSQL()
	{
		return "";
	}
	
	public Database getDatabase()
	{
		return m_db;
	}
	
	public ResultSet getResultSet()
	{
		return m_resultSet;
	}
	
	/**
	 * Must be set before open, which chooses read-only or updatable concurrency from it.
	 */
	public void setReadOnly(boolean readOnly)
	{
		m_readOnly = readOnly;
	}
	
	public void open()
		throws SQLException
	{
		open(buildSQL());
	}

	public void open(String sql)
		throws SQLException
	{
		m_statement = m_db.getConnection().createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, m_readOnly ? ResultSet.CONCUR_READ_ONLY : ResultSet.CONCUR_UPDATABLE);
		
		// Fields are read by position, so the query's columns must come in the same order as the
		// bindings; buildSQL produces that order.
		m_resultSet = m_statement.executeQuery(sql);
		
		// Move to the first record
		moveNext();
		
		if (isEOF())
		{
			// The recordset is empty
			m_isBOF = true;
		}
	}

	public void close()
		throws SQLException
	{
		if (m_resultSet != null)
		{
			m_resultSet.close();
		}
		
		if (m_statement != null)
		{
			m_statement.close();
		}
	}

	/**
	 * On success both flags clear and the row is copied into the fields. Past the last row only
	 * EOF is set, and the fields keep the previous row's values.
	 */
	public void moveNext()
		throws SQLException
	{
		if (m_resultSet.next())
		{
			m_isBOF = false;
			m_isEOF = false;
		}
		else
		{
			m_isEOF = true;
		}

		if (!isEOF())
		{
			refreshRow();
		}
	}

	/**
	 * Mirrors moveNext: before the first row only BOF is set, and the fields are left unchanged.
	 */
	public void movePrev()
		throws SQLException
	{
		if (m_resultSet.previous())
		{
			m_isBOF = false;
			m_isEOF = false;
		}
		else
		{
			m_isBOF = true;
		}

		if (!isBOF())
		{
			refreshRow();
		}
	}
	
	public boolean isBOF()
	{
		return m_isBOF;
	}
	
	/**
	 * Clearing m_editMode makes update insert a new row and write every field instead of only the
	 * changed ones.
	 */
	public void addNew()
		throws SQLException
	{
		m_editMode = false;
		
		m_resultSet.moveToInsertRow();
		
		// The bound fields start null, as the insert row holds no values until the caller sets
		// them.
		for (int index = 0; index < m_fieldObjects.size(); ++index)
		{
			((DBField) m_fieldObjects.get(index)).setNull();
		}
	}

	/**
	 * Snapshots the current field values into the backup copies, so the fields must already hold
	 * the row being edited.
	 */
	public void edit()
		throws SQLException
	{
		backupFields();
		m_editMode = true;
	}
	
	/**
	 * After an insert, moveToCurrentRow returns the cursor to the row it was on before addNew, and
	 * the fields are reloaded from that row.
	 */
	public void update()
		throws SQLException
	{
		updateFields();
		
		if (!m_editMode)
		{
			m_resultSet.insertRow();
			
			m_resultSet.moveToCurrentRow();
			
			refreshRow();
		}
		else
		{
			m_resultSet.updateRow();
		}
	}

	/**
	 * Each backup is a fresh instance of the same class, made through its public no-argument
	 * constructor and kept at the same index as the bound field.
	 */
	protected void bindField(String fieldName, DBField field)
	{
		super.bindField(fieldName, field);
		
		// Create a matching field object for storing backup values
		try
		{
			Class fieldClass = field.getClass();
			DBField newField = (DBField) fieldClass.newInstance();
			
			m_originalFieldObjects.add(newField);
		}
		catch (Exception exception)
		{
			exception.printStackTrace();
			
			m_originalFieldObjects.add(null);
		}
	}
	
    protected void refreshRow() throws SQLException
    {
    	// JDBC column indexes start at 1, hence index + 1.
    	for (int index = 0; index < m_fieldObjects.size(); ++index)
    	{
    		((DBField) m_fieldObjects.get(index)).readFieldValue(m_resultSet, index + 1);
    	}
    }

	// Private Methods
	
    private void backupFields() throws SQLException
    {
    	for (int index = 0; index < m_fieldObjects.size(); ++index)
    	{
    		DBField sourceField = (DBField) m_fieldObjects.get(index);
    		DBField targetField = (DBField) m_originalFieldObjects.get(index);
    		
    		targetField.setFrom(sourceField);
    	}
    }

    private void updateFields() throws SQLException
    {
		boolean fieldChanged;
		DBField sourceField;
		DBField backupField;

		for (int index = 0; index < m_fieldObjects.size(); ++index)
    	{
    		sourceField = (DBField) m_fieldObjects.get(index);
    		backupField = (DBField) m_originalFieldObjects.get(index);
    		
    		if (m_editMode)
    		{
    			// In edit mode a column is written only when equals reports a difference from its
    			// backup, including null versus non-null.
    			fieldChanged = !sourceField.equals(backupField);
    		}
    		else
    		{
    			fieldChanged = true;
    		}
    		
    		if (fieldChanged)
    		{
        		sourceField.updateFieldValue(m_resultSet, index + 1);
    		}
    	}
    }

	// Private Instance Data
	
	private Database m_db;
	private Statement m_statement;
	private ResultSet m_resultSet;

	private boolean m_readOnly = false;
	private boolean m_editMode = false;
	/**
	 * True only when the cursor is before the first row, either after movePrev passes the start or
	 * after opening an empty result.
	 */
	private boolean m_isBOF = false;
	
	private ArrayList m_originalFieldObjects;
}
