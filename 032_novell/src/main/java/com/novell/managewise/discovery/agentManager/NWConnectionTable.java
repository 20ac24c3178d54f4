/*
 * Defines two SNMP tables through the lego library: a four-column connection table and a
 * one-column user table. getConnectionTable reads the user table first and queries connections
 * only if that read succeeds with rows. It then keeps IP connections whose status is 2 and whose
 * login name matches a user name, and returns them as NWConnectionTableEntry objects. main is a
 * command-line driver that loads protocol properties from a file and runs one query.
 */
package com.novell.managewise.discovery.agentManager;

import com.novell.managewise.lego.Column;
import com.novell.managewise.lego.DisplayStringDataItem;
import com.novell.managewise.lego.IntegerDataItem;
import com.novell.managewise.lego.LegoException;
import com.novell.managewise.lego.OctetStringDataItem;
import com.novell.managewise.lego.Row;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.TableDataDefinition;
import com.novell.managewise.lego.TextDataDefinition;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

public class NWConnectionTable
{
	private TableDataDefinition m_connectionTableDD;
	private TableDataDefinition m_userTableDD;

	public NWConnectionTable()
	{
		initializeTableDD();
	}

	private void initializeTableDD()
	{
		// The order of addColumn calls fixes the Row.getData indexes used in getConnectionTable: 0
		// login name, 1 transport domain, 2 transport address, 3 connection status.
		m_connectionTableDD = new TableDataDefinition();
		SnmpIdentifier oid = null;
		DisplayStringDataItem dd1 = null;
		TextDataDefinition tdd1 = null;
		Column col1 = null;

		oid = new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.3.8.1.2", 3);
		dd1 = new DisplayStringDataItem(oid);

		tdd1 = new TextDataDefinition();
		tdd1.setDataItem(dd1);

		col1 = new Column("Login Name");
		m_connectionTableDD.addColumn(col1, tdd1);







		IntegerDataItem dd2 = null;
		TextDataDefinition tdd2 = null;
		Column col2 = null;

		oid = new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.3.8.1.3", 1);
		dd2 = new IntegerDataItem(oid);

		tdd2 = new TextDataDefinition();
		tdd2.setDataItem(dd2);

		col2 = new Column("Transport Domain");
		m_connectionTableDD.addColumn(col2, tdd2);







		OctetStringDataItem dd3 = null;
		TextDataDefinition tdd3 = null;
		Column col3 = null;

		oid = new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.3.8.1.4", 3);
		dd3 = new OctetStringDataItem(oid);

		tdd3 = new TextDataDefinition();
		tdd3.setDataItem(dd3);

		col3 = new Column("Transport Address");
		m_connectionTableDD.addColumn(col3, tdd3);









		IntegerDataItem dd4 = null;
		TextDataDefinition tdd4 = null;
		Column col4 = null;

		oid = new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.3.8.1.12", 1);
		dd4 = new IntegerDataItem(oid);

		tdd4 = new TextDataDefinition();
		tdd4.setDataItem(dd4);

		col4 = new Column("Connection Status");
		m_connectionTableDD.addColumn(col4, tdd4);










		// The user table has one column, so each user name is read from getData(0).
		m_userTableDD = new TableDataDefinition();

		DisplayStringDataItem dd40 = null;
		TextDataDefinition tdd40 = null;
		Column col40 = null;

		oid = new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.11.1.1.2", 3);
		dd40 = new DisplayStringDataItem(oid);

		tdd40 = new TextDataDefinition();
		tdd40.setDataItem(dd40);

		col40 = new Column("User Name");
		m_userTableDD.addColumn(col40, tdd40);
	}

	/**
	 * Synchronized because both table definitions are instance state that every call reconfigures
	 * and closes.
	 */
	synchronized public Vector getConnectionTable(Properties protocolProperties)
		   throws LegoException
	{
		try
		{
			m_userTableDD.setProtocolProperties(protocolProperties);
			m_userTableDD.syncGetAgentData();
	      // When the user read reports an error or returns no rows, null is returned without
	      // querying the connection table.
	      if ((m_userTableDD.getErrorStatus() == 0) && (m_userTableDD.getRowCount() > 0))
	      {
	         m_connectionTableDD.setProtocolProperties(protocolProperties);
		      m_connectionTableDD.syncGetAgentData();
		   }
			else
			{
				m_userTableDD.close();
				return null;
			}
		}
		catch (LegoException ex)
		{
			// On a failed query both definitions are closed before the exception is rethrown to
			// the caller.
			m_userTableDD.close();
			m_connectionTableDD.close();
			throw ex;
		}

		// No connection rows or an error status also yields null, after both definitions are
		// closed.
		if ((m_connectionTableDD.getRowCount() <= 0 )
			|| (m_connectionTableDD.getErrorStatus() != 0))
		{
			m_userTableDD.close();
			m_connectionTableDD.close();
			return null;
		}

		// only connections whose login name is a known user are kept
		int uSz = m_userTableDD.getRowCount();
		// Used as a set, with each name as both key and value. The capacity is twice the row
		// count, so 5 users start with room for 10.
		Hashtable users = new Hashtable(2*uSz);
		String tempUser;
		for (int uIdx = 0; uIdx < uSz; ++uIdx)
		{
			tempUser = ((DisplayStringDataItem)m_userTableDD.getRow(uIdx).getData(0)).toString();
			if (tempUser != null)
				users.put(tempUser, tempUser);
		}

		int sz = m_connectionTableDD.getRowCount();
		Vector table = new Vector(sz);
		int type = 0;
		int domain = 0;
		int addrType = 2; // required connection status
		Row row = null;

		for (int idx = 0; idx < sz; ++idx)
		{
			row = m_connectionTableDD.getRow(idx);
			type = (Integer)((IntegerDataItem)row.getData(1)).getValue(); // transport type
			if (type != 3) // only want ip
				continue;

			// Column 3 is Connection Status even though the variable is called domain; only rows
			// equal to addrType (2) pass.
			domain = (Integer)((IntegerDataItem)row.getData(3)).getValue(); // connect state
			if (domain != addrType)
				continue;

			// Example: a row with transport type 3, status 2 and login name "ADMIN" is kept only
			// if "ADMIN" was among the user names read above.
			DisplayStringDataItem name = (DisplayStringDataItem)row.getData(0);
			String nameStr = name.toString();
			if  ( (nameStr == null) || (!users.containsKey(nameStr)) )
				continue;

			OctetStringDataItem address = (OctetStringDataItem)row.getData(2);
			// Every stored entry therefore has transport type 3 and status 2.
			table.addElement(new NWConnectionTableEntry(name.toString(), type, (byte[])address.getValue(), domain));
			type = domain = 0;
		}

		m_userTableDD.close();
		m_connectionTableDD.close();

		return table;
	}

	/**
	 * A missing or unreadable file gives empty Properties rather than an exception; the stream is
	 * closed in finally whether or not loading succeeded.
	 */
	private static Properties getFileProperties(String fileName)
	{
		Properties p = new Properties();
		FileInputStream in = null;
		try
		{
			in = new FileInputStream(fileName);
			p.load(in);
		}
		catch (IOException e)
		{
		}
		finally
		{
			if (in != null)
			{
				try
				{
					in.close();
				}
				catch (IOException e)
				{
				}
			}
		}
		return p;
	}

	public static void main(String args[])
	{
		// The first command-line argument, if any, replaces this default properties file name.
		String tablePropertiesFile = "protocol.properties";

		if (args.length > 0)
		{
			tablePropertiesFile = args[0];
		}

		Properties protocolProp = getFileProperties(tablePropertiesFile);

		NWConnectionTable netWare = new NWConnectionTable();
		try
		{
			Vector temp_list = netWare.getConnectionTable(protocolProp);
			if((temp_list != null) && (temp_list.size()>0))
			{
				for(int j = 0; j < temp_list.size(); j++)
				{
				}
			}
		}
		catch (LegoException ex)
		{
			ex.printStackTrace();
		}

		// Exits with status 0 even when the query threw.
		System.exit(0);
	}


}
