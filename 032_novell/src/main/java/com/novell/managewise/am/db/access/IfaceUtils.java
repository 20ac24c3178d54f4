/*
 * Wraps one caller-supplied JDBC connection to look up the computer system that hosts a given IPX
 * or IP address. It also offers static helpers that map values to type codes and convert between
 * boxed and primitive byte arrays. Each lookup prepares its statement once per instance and reuses
 * it. The lookups are synchronized because they share those statements. Each commits after
 * reading, logs any SQLException, and returns null in that case.
 */
package com.novell.managewise.am.db.access;

import com.novell.utility.trace.Tracer;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class IfaceUtils
{
	/**
	 * The codes 1 to 5 are exactly what getValueType returns. VAR_VALUE and VAR_AUXVALUE sit apart
	 * at 10 and 11.
	 */
	protected final static short VAR_SHORT = 1;
	protected final static short VAR_INTEGER = 2;
	protected final static short VAR_LONG = 3;
	protected final static short VAR_STRING = 4;
	protected final static short VAR_BYTEARRAY = 5;
	protected final static short VAR_VALUE = 10;
	protected final static short VAR_AUXVALUE = 11;
	/**
	 * Owned by the caller. Each lookup commits on it, which also ends any other work pending on
	 * the same connection.
	 */
	private Connection m_conn;
	/**
	 * Prepared on first IPX lookup, reused afterward, and closed in finalize.
	 */
	private PreparedStatement m_pstmtGetUCSForIPX;
	private PreparedStatement m_pstmtGetUCSForIP;

	// for tracer support
	static String MODULE_NAME = "AlarmIfaceUtils";
	static Tracer tracer = Tracer.getTracer(MODULE_NAME, MODULE_NAME, Tracer.BACKGROUND);

	public IfaceUtils(Connection conn)
	{
		m_pstmtGetUCSForIPX = null;
		m_pstmtGetUCSForIP = null;
		m_conn = conn;
	}

	/**
	 * Prints the message using the tracer, or
	 * System.out when no tracer is available
	 */
	private static void printMessage(String msg) {
		if (IfaceUtils.tracer != null)
			IfaceUtils.tracer.out(Tracer.BRIEF, msg);
		else
			System.out.println("[AlarmIfaceUtils] : " + msg);
	}

	/**
	 * Prints the message using the tracer, or
	 * System.out when no tracer is available
	 */
	private static void printMessage(String msg, Throwable t) {
		// When no tracer exists, only the message is printed and the throwable's stack trace is
		// lost.
		if (IfaceUtils.tracer != null)
			IfaceUtils.tracer.out(Tracer.BRIEF, msg, t);
		else
			System.out.println("[AlarmIfaceUtils] : " + msg);
	}

	/**
	 * Checks String first, then Integer, Long, Short and byte[], and returns the matching VAR_*
	 * code. Any other object, including null, falls back to 4, the string code. For example, a
	 * Long gives 3 and a Double gives 4.
	 */
	public static short getValueType(Object obj)
	{
		if (obj instanceof String)
			return 4;
		if (obj instanceof Integer)
			return 2;
		if (obj instanceof Long)
			return 3;
		if (obj instanceof Short)
			return 1;
		if (obj instanceof byte[])
			return 5;
		return 4;
	}

	/**
	 * A null array, or any null element, throws NullPointerException.
	 */
	protected static byte[] toPrimitiveByteArray(Byte bytes[])
	{
		byte[] result = new byte[bytes.length];
		for (int i = 0; i < result.length; i++)
			result[i] = bytes[i].byteValue();
		return result;
	}

	protected static Byte[] toByteArray(byte[] bytes)
	{
		Byte[] result = new Byte[bytes.length];
		for (int i = 0; i < result.length; i++)
			result[i] = new Byte(bytes[i]);
		return result;
	}

	/**
	 * Binds the address, then keeps only the first matching row even if several systems match. It
	 * returns null when nothing matches or when the query fails.
	 */
	public synchronized CIMObjectInfo getUnitaryComputerSystemForIPXAddress(String s)
	{
		CIMObjectInfo cimobjectinfo = null;
		try
		{
			if (m_pstmtGetUCSForIPX == null)
				m_pstmtGetUCSForIPX = m_conn.prepareStatement("select cs.id$, cs.class$, Maps.GetPrioritizedName(cs.id$) from CIM.UnitaryComputerSystem cs where cs.id$ in (select hap.Antecedent from CIM.HostedAccessPoint hap where hap.Dependent in (select IPX.id$ from CIM.IPXProtocolEndpoint IPX where IPX.Address = ?))");
			m_pstmtGetUCSForIPX.setString(1, s);
			ResultSet resultset = m_pstmtGetUCSForIPX.executeQuery();
			if (resultset.next())
			{
				cimobjectinfo = new CIMObjectInfo();
				cimobjectinfo.id = resultset.getLong(1);
				cimobjectinfo.classId = resultset.getInt(2);
				cimobjectinfo.name = resultset.getString(3);
			}
			resultset.close();
			// Commits even after a read-only query, ending the transaction on the shared
			// connection.
			m_conn.commit();
		}
		catch (SQLException sqlexception)
		{
			printMessage(sqlexception.getMessage(), sqlexception);
		}
		return cimobjectinfo;
	}

	/**
	 * Works the same way as the IPX lookup, but matches CIM.IPProtocolEndpoint addresses and uses
	 * its own cached statement.
	 */
	public synchronized CIMObjectInfo getUnitaryComputerSystemForIPAddress(String s)
	{
		CIMObjectInfo cimobjectinfo = null;
		try
		{
			if (m_pstmtGetUCSForIP == null)
				m_pstmtGetUCSForIP = m_conn.prepareStatement("select cs.id$, cs.class$, Maps.GetPrioritizedName(cs.id$) from CIM.UnitaryComputerSystem cs where cs.id$ in (select hap.Antecedent from CIM.HostedAccessPoint hap where hap.Dependent in (select IP.id$ from CIM.IPProtocolEndpoint IP where IP.Address = ?))");
			m_pstmtGetUCSForIP.setString(1, s);
			ResultSet resultset = m_pstmtGetUCSForIP.executeQuery();
			if (resultset.next())
			{
				cimobjectinfo = new CIMObjectInfo();
				cimobjectinfo.id = resultset.getLong(1);
				cimobjectinfo.classId = resultset.getInt(2);
				cimobjectinfo.name = resultset.getString(3);
			}
			resultset.close();
			m_conn.commit();
		}
		catch (SQLException sqlexception)
		{
			printMessage(sqlexception.getMessage(), sqlexception);
		}
		return cimobjectinfo;
	}

	/**
	 * Closes only the two cached statements and leaves the connection open for its owner.
	 */
	protected void finalize() throws Throwable
	{
		if (m_pstmtGetUCSForIPX != null)
			m_pstmtGetUCSForIPX.close();
		if (m_pstmtGetUCSForIP != null)
			m_pstmtGetUCSForIP.close();
		super.finalize();
	}
}
