package com.novell.zenworks.desktop.diagnostics;

import com.novell.zenworks.desktop.diagnostics.util.Bundle;

public class DiagnosticsCapturedQueues
{
	private int deviceNo;
	private String deviceName;
	private String queueName;
	private int status;

	public DiagnosticsCapturedQueues()
	{
	}

	/**
	 * deviceName stays null here; only setDeviceNo fills it in.
	 */
	public DiagnosticsCapturedQueues(int devNo, int pqstatus, String queueName)
	{
		this.deviceNo = devNo;
		this.status = pqstatus;
		this.queueName = queueName;
	}

	public String getDeviceName()
	{
		return this.deviceName;
	}

	public int getDeviceNo()
	{
		return deviceNo;
	}

	public String getQueueName()
	{
		System.out.println("Here in getQueueName");
		// A null queue name is replaced by an empty string and stored, so later calls never return
		// null.
		if (queueName == null)
			queueName = new String();
		return queueName;
	}

	public int getStatus()
	{
		return status;
	}

	public String getStatusDescription()
	{
		// Only status 0 counts as not captured; every other value reports captured.
		if (status == DiagnosticsCommnConstants.PRINT_QUEUE_NOT_CAPTURED)
			return Bundle.getStrValue("PrintQueuesNotCaptured");
		else
			return Bundle.getStrValue("PrintQueuesCaptured");
	}

	public void setDeviceName(String deviceName)
	{
		this.deviceName = deviceName;
		System.out.println("dev name = " + deviceName);
	}

	public void setDeviceNo(int deviceNo)
	{
		this.deviceNo = deviceNo;
		// Setting the number always overwrites deviceName with the bundle prefix followed by the
		// number.
		setDeviceName(new String(Bundle.getStrValue("PrintQueuesDeviceNamePrefix") + deviceNo));
	}

	public void setQueueName(String queueName)
	{
		this.queueName = queueName;
	}

	public void setStatus(int status)
	{
		this.status = status;
	}

	public String toString()
	{
		return new String("Device No = " + deviceNo + "status = " + status + "Queue Name = " + queueName);
	}
}
