package com.novell.managewise.nodemanagement.namespace;

import com.novell.managewise.lego.LegoErrorHandler;
import com.novell.managewise.lego.LegoException;
import com.novell.managewise.lego.SnmpPropertiesProvider;

import java.util.Vector;

/**
 * The adapters of a node: the devices of its agent's device table that sit on an adapter (network,
 * disk, printer, video and audio devices), each as the adapter instance type of its kind.
 */
class AdapterList
{
	/** Device instance type, adapter instance type. */
	private static final String[][] ADAPTERS = {
		{NodeManagement.LAN_ADAPTER_INSTANCE, NodeManagement.LAN_ADAPTER_INSTANCE},
		{NodeManagement.STORAGE_INSTANCE, NodeManagement.DISK_ADAPTER_INSTANCE},
		{NodeManagement.PRINTER_INSTANCE, NodeManagement.PRINTER_ADAPTER_INSTANCE},
		{NodeManagement.VIDEO_INSTANCE, NodeManagement.VIDEO_ADAPTER_INSTANCE},
		{NodeManagement.AUDIO_INSTANCE, NodeManagement.AUDIO_ADAPTER_INSTANCE}
	};

	private SnmpPropertiesProvider m_provider;
	private LegoErrorHandler m_errorHandler;

	AdapterList(SnmpPropertiesProvider provider, LegoErrorHandler errorHandler)
	{
		m_provider = provider;
		m_errorHandler = errorHandler;
	}

	Vector getAllAdapters() throws LegoException
	{
		Vector devices = DeviceList.getAllDevices(m_provider.getProtocolProperties(), m_errorHandler);
		Vector result = new Vector();
		for (int i = 0; i < devices.size(); i++)
		{
			DeviceRecord device = (DeviceRecord)devices.elementAt(i);
			for (int k = 0; k < ADAPTERS.length; k++)
			{
				if (ADAPTERS[k][0] == device.m_type)
				{
					result.addElement(new AdapterRecord(ADAPTERS[k][1], device.m_description, device.m_Instance));
				}
			}
		}
		return result;
	}
}
