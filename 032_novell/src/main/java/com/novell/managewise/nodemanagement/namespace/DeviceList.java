package com.novell.managewise.nodemanagement.namespace;

import com.novell.managewise.lego.Column;
import com.novell.managewise.lego.DataIdentifier;
import com.novell.managewise.lego.DisplayStringDataItem;
import com.novell.managewise.lego.ErrorListener;
import com.novell.managewise.lego.LegoErrorHandler;
import com.novell.managewise.lego.LegoException;
import com.novell.managewise.lego.Row;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.SnmpPropertiesProvider;
import com.novell.managewise.lego.TableDataDefinition;
import com.novell.managewise.lego.TextDataDefinition;

import java.util.Properties;
import java.util.Vector;

/**
 * The devices of a node's agent, read from the host resources device table: for each row its
 * type (hrDeviceType, one of the standard device type OIDs, as the NodeManagement instance type
 * name) and description (hrDeviceDescr).
 */
class DeviceList
{
	private static final String HR_DEVICE_TYPE = ".1.3.6.1.2.1.25.3.2.1.2";
	private static final String HR_DEVICE_DESCR = ".1.3.6.1.2.1.25.3.2.1.3";
	private static final String HR_DEVICE_TYPES = ".1.3.6.1.2.1.25.3.1.";

	/** The instance type name of each device type, by its last number. */
	private static final String[] TYPES = {
		null,
		NodeManagement.OTHER_INSTANCE,
		NodeManagement.UNKNOWN_INSTANCE,
		NodeManagement.CPU_INSTANCE,
		NodeManagement.LAN_ADAPTER_INSTANCE,
		NodeManagement.PRINTER_INSTANCE,
		NodeManagement.STORAGE_INSTANCE,
		null, null, null,
		NodeManagement.VIDEO_INSTANCE,
		NodeManagement.AUDIO_INSTANCE,
		NodeManagement.COPROCESSOR_INSTANCE,
		NodeManagement.KEYBOARD_INSTANCE,
		NodeManagement.MODEM_INSTANCE,
		NodeManagement.PARALLEL_PORT_INSTANCE,
		NodeManagement.POINTING_DEVICE_INSTANCE,
		NodeManagement.SERIAL_PORT_INSTANCE,
		NodeManagement.TAPE_INSTANCE,
		NodeManagement.CLOCK_INSTANCE,
		NodeManagement.VOLATILE_MEMORY_INSTANCE,
		NodeManagement.NONVOLATILE_MEMORY_INSTANCE
	};

	private SnmpPropertiesProvider m_provider;
	private LegoErrorHandler m_errorHandler;

	DeviceList(SnmpPropertiesProvider provider, LegoErrorHandler errorHandler)
	{
		m_provider = provider;
		m_errorHandler = errorHandler;
	}

	Vector getDevices() throws LegoException
	{
		return getAllDevices(m_provider.getProtocolProperties(), m_errorHandler);
	}

	/**
	 * The DeviceRecords in table order. A type the standard does not name is UNKNOWN_INSTANCE.
	 * An agent error other than an empty table is thrown after the error handler has been told.
	 */
	static Vector getAllDevices(Properties props, ErrorListener errorHandler) throws LegoException
	{
		TableDataDefinition table = new TableDataDefinition();
		table.setProtocolProperties(props);
		if (errorHandler != null)
		{
			table.addErrorListener(errorHandler);
		}
		TextDataDefinition type = new TextDataDefinition();
		type.setDataItem(new DisplayStringDataItem(new SnmpIdentifier(HR_DEVICE_TYPE)));
		table.addColumn(new Column("type"), type);
		TextDataDefinition description = new TextDataDefinition();
		description.setDataItem(new DisplayStringDataItem(new SnmpIdentifier(HR_DEVICE_DESCR)));
		table.addColumn(new Column("description"), description);
		try
		{
			table.syncGetAgentData();
		}
		finally
		{
			table.close();
		}
		int status = table.getErrorStatus();
		if (status != 0 && status != 2)
		{
			throw new LegoException(DataIdentifier.getErrorMessage(status));
		}
		Vector result = new Vector(table.getRowCount());
		for (int i = 0; i < table.getRowCount(); i++)
		{
			Row row = table.getRow(i);
			if (row.getData(0) == null || row.getData(1) == null)
			{
				continue;
			}
			result.addElement(new DeviceRecord(instanceType(row.getData(0).toString()),
				row.getData(1).toString(), row.getInstance()));
		}
		return result;
	}

	private static String instanceType(String deviceType)
	{
		if (deviceType.startsWith(HR_DEVICE_TYPES))
		{
			try
			{
				int n = Integer.parseInt(deviceType.substring(HR_DEVICE_TYPES.length()));
				if (n > 0 && n < TYPES.length && TYPES[n] != null)
				{
					return TYPES[n];
				}
			}
			catch (NumberFormatException e)
			{
			}
		}
		return NodeManagement.UNKNOWN_INSTANCE;
	}
}
