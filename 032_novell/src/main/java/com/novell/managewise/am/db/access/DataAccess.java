package com.novell.managewise.am.db.access;

import com.novell.managewise.am.base.AMException;
import com.novell.managewise.am.base.AlarmVariable;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Base of the alarm database access classes: opens and closes their connections and reads and
 * writes the variables of an alarm or template. A variable row holds the value and the
 * aux-value as text with their type codes (IfaceUtils.getValueType); a byte array (type 5) is
 * kept in the value table instead, as type 10 for the value and 11 for the aux-value.
 */
public class DataAccess
{
	/** Thrown by the access methods called before open or after close. */
	protected AMException nc = new AMException("Data access not opened. Call 'open' first.");

	/**
	 * @return a new connection to the alarm database
	 * @exception AMException the database could not be opened
	 */
	protected Connection openDataAccess() throws AMException
	{
		try
		{
			return AMDBAccess.openDB();
		}
		catch (SQLException e)
		{
			throw new AMException("Unable to open the alarm database: " + e.getMessage());
		}
	}

	protected void closeDataAccess(Connection con) throws AMException
	{
		try
		{
			AMDBAccess.closeDB(con);
		}
		catch (SQLException e)
		{
			throw new AMException("Unable to close the alarm database: " + e.getMessage());
		}
	}

	/**
	 * Inserts each AlarmVariable of the vector for the alarm or template id.
	 * @param pstmt_addVariable insert into the variable table (id, var_type, var_flags, var_name,
	 *        value type, value, aux-value type, aux-value)
	 * @param pstmt_addVariableValue insert into the value table (id, var_name, type, bytes)
	 */
	protected void addVariables(PreparedStatement pstmt_addVariable, PreparedStatement pstmt_addVariableValue,
								Vector variables, long id) throws SQLException
	{
		Enumeration e = variables.elements();
		while (e.hasMoreElements())
		{
			AlarmVariable av = (AlarmVariable)e.nextElement();
			pstmt_addVariable.clearParameters();
			pstmt_addVariable.setLong(1, id);
			pstmt_addVariable.setInt(2, av.var_type);
			pstmt_addVariable.setShort(3, av.var_flags);
			pstmt_addVariable.setString(4, av.var_name);
			short valueType = IfaceUtils.getValueType(av.var_value);
			pstmt_addVariable.setShort(5, valueType);
			pstmt_addVariable.setString(6, valueType == 5 ? "" : String.valueOf(av.var_value));
			short auxValueType = IfaceUtils.getValueType(av.var_auxValue);
			pstmt_addVariable.setShort(7, auxValueType);
			pstmt_addVariable.setString(8, auxValueType == 5 ? "" : String.valueOf(av.var_auxValue));
			pstmt_addVariable.executeUpdate();
			if (valueType == 5)
				addByteArrayValue(pstmt_addVariableValue, (short)10, av.var_name, (byte[])av.var_value, id);
			if (auxValueType == 5)
				addByteArrayValue(pstmt_addVariableValue, (short)11, av.var_name, (byte[])av.var_auxValue, id);
		}
	}

	private void addByteArrayValue(PreparedStatement pstmt_addVariableValue, short type, String name,
								   byte[] value, long id) throws SQLException
	{
		pstmt_addVariableValue.clearParameters();
		pstmt_addVariableValue.setLong(1, id);
		pstmt_addVariableValue.setString(2, name);
		pstmt_addVariableValue.setShort(3, type);
		pstmt_addVariableValue.setBytes(4, value);
		pstmt_addVariableValue.executeUpdate();
	}

	/**
	 * Reads the variables of the alarm or template id.
	 * @param pstmt_getVariables select * from the variable table by id
	 * @param pstmt_getVariableValue select the bytes from the value table by id, var_name and type
	 * @return a Vector of AlarmVariable
	 */
	protected Vector getVariables(PreparedStatement pstmt_getVariables, PreparedStatement pstmt_getVariableValue,
								  long id) throws SQLException
	{
		Vector vars = new Vector();
		pstmt_getVariables.clearParameters();
		pstmt_getVariables.setLong(1, id);
		ResultSet rs = pstmt_getVariables.executeQuery();
		while (rs.next())
		{
			AlarmVariable av = new AlarmVariable();
			av.var_type = rs.getInt(2);
			av.var_flags = rs.getShort(3);
			av.var_name = rs.getString(4);
			short valueType = rs.getShort(5);
			av.var_value = toValue(valueType, rs.getString(6));
			short auxValueType = rs.getShort(7);
			av.var_auxValue = toValue(auxValueType, rs.getString(8));
			if (valueType == 5)
				av.var_value = getByteArrayValue(pstmt_getVariableValue, (short)10, av.var_name, id);
			if (auxValueType == 5)
				av.var_auxValue = getByteArrayValue(pstmt_getVariableValue, (short)11, av.var_name, id);
			vars.addElement(av);
		}
		rs.close();
		return vars;
	}

	private static Object toValue(short type, String text)
	{
		switch (type)
		{
			case 1:
				return new Short(text);
			case 2:
				return new Integer(text);
			case 3:
				return new Long(text);
			default:
				return text;
		}
	}

	private byte[] getByteArrayValue(PreparedStatement pstmt_getVariableValue, short type, String name, long id)
		throws SQLException
	{
		byte[] value = null;
		pstmt_getVariableValue.clearParameters();
		pstmt_getVariableValue.setLong(1, id);
		pstmt_getVariableValue.setString(2, name);
		pstmt_getVariableValue.setShort(3, type);
		ResultSet rs = pstmt_getVariableValue.executeQuery();
		while (rs.next())
			value = rs.getBytes(1);
		rs.close();
		return value;
	}
}
