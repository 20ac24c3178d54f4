package com.novell.managewise.am.db.access;

import com.novell.managewise.am.base.AMException;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

/**
 * Base of the alarm database queries and enumerations: a query's ids are read once into
 * enumVector (as Long), which the enumeration then walks with enumVectorIndex; con carries the
 * queries, con_val the variable values.
 */
public class QueryAccess extends DataAccess
{
	protected Connection con;
	protected Connection con_val;
	protected Vector enumVector = new Vector();
	protected int enumVectorSize = 0;
	protected int enumVectorIndex = 0;

	protected Connection openQueryAccess() throws AMException
	{
		return openDataAccess();
	}

	protected void closeQueryAccess(Connection connection) throws AMException
	{
		closeDataAccess(connection);
	}

	/**
	 * Runs the query on con and keeps the id in the first column of each row.
	 * @exception AMException the query failed
	 */
	protected void fillEnumVector(String queryString) throws AMException
	{
		enumVector = new Vector();
		enumVectorIndex = 0;
		Statement stmt = null;
		try
		{
			stmt = con.createStatement();
			ResultSet rs = stmt.executeQuery(queryString);
			while (rs.next())
				enumVector.addElement(new Long(rs.getLong(1)));
			rs.close();
			stmt.close();
			con.commit();
		}
		catch (SQLException e)
		{
			throw new AMException("Query failed: " + e.getMessage());
		}
		finally
		{
			enumVectorSize = enumVector.size();
			if (stmt != null)
			{
				try
				{
					stmt.close();
				}
				catch (SQLException e)
				{
				}
			}
		}
	}

	/** Forgets the ids read by fillEnumVector. */
	public void stopEnum() throws AMException
	{
		enumVector = new Vector();
		enumVectorSize = 0;
		enumVectorIndex = 0;
	}

	/** Number of ids the query found (the enumeration servers catch an AMException of it). */
	public long getCount() throws AMException
	{
		return enumVectorSize;
	}

	/** Back to the first id. */
	public void reset() throws AMException
	{
		enumVectorIndex = 0;
	}

	/** Moves n ids on (back for a negative n), staying within the ids found. */
	public void skip(long n) throws AMException
	{
		long index = enumVectorIndex + n;
		if (index < 0)
			index = 0;
		if (index > enumVectorSize)
			index = enumVectorSize;
		enumVectorIndex = (int) index;
	}
}
