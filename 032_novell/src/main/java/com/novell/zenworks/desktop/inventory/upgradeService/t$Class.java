package com.novell.zenworks.desktop.inventory.upgradeService;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * The id of a class in MW_DBA.t$Class, read by class name on the
 * caller's connection. The class id is the high half of every object id of the class; its
 * OID string is that id in hex, as hextoraw takes it.
 */
public class t$Class
{
	private int dbType;
	private Connection conn;
	private PreparedStatement stmt = null;

	private int id = -1;

	public t$Class(int dbType, Connection conn)
	{
		this.dbType = dbType;
		this.conn = conn;
	}

	/**
	 * Reads the row of className (any case) into this object and returns it. Throws
	 * SQLException when the class is not in the table.
	 */
	public t$Class createt$Class(String className) throws SQLException
	{
		close();
		stmt = conn.prepareStatement("select id from mw_dba.t$Class where lower(classname) = ?");
		stmt.setString(1, className.toLowerCase());
		ResultSet rs = stmt.executeQuery();
		try
		{
			if (!rs.next())
				throw new SQLException("Class " + className + " not found in mw_dba.t$Class");
			id = rs.getInt(1);
			return this;
		}
		finally
		{
			rs.close();
		}
	}

	/**
	 * The class id as eight hex digits, for example class 5 gives "00000005".
	 */
	public String getOidStr()
	{
		String hex = Integer.toHexString(id).toUpperCase();
		StringBuffer sb = new StringBuffer();
		for (int i = hex.length(); i < 8; i++)
			sb.append('0');
		return sb.append(hex).toString();
	}

	public void close() throws SQLException
	{
		if (stmt != null)
		{
			stmt.close();
			stmt = null;
		}
	}
}
