package com.novell.application.zfh.admin.snapins.service;

import com.novell.application.zfh.ui.SocketWorker;
import com.novell.application.zfh.util.HostInfo;
import com.novell.application.zfh.util.SocketConversation;

import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * The worker to request scans, group updates, and handle other similar socket requests.
 */
public final class ScanRequestWorker extends SocketWorker
{
	/*
	 * CLASS DATA
	 */
	
	/** Scan all service modules. */
	private static final int OPCODE_SCAN_ALL = 0;
	/** Update the query groups. */
	private static final int OPCODE_UPDATE_GROUP = 1;
	/** Lock a device. */
	private static final int OPCODE_LOCK_DEVICE = 2;
	/** Unlock a device. */
	private static final int OPCODE_UNLOCK_DEVICE = 3;
	/** Associate a device with a proxy server. */
	private static final int OPCODE_ASSOC_DEVICE_PROXY = 4;
	
	/*
	 * INSTANCE DATA
	 */
	
	/** The button that will initiate scans. */
	private JButton m_scanButton;
	
	/** Specifies what kind of task we are executing. */
	private int m_opcode = OPCODE_SCAN_ALL;
	
	/** The identifier of the group server or device the request applies to. */
	private String m_guid = null;
	
	/** Text that will be printed on the lock screen. For OPCODE_LOCK_DEVICE. */
	private String m_lockText = null;
	
	/** The object ID of the proxy that the device is assigned to. For OPCODE_ASSOC_DEVICE_PROXY. */
	private int m_proxyID = 0;
	
	/** The text field where the lock state will appear if there is more work to be done. 
	 * For OPCODE_LOCK_DEVICE and OPCODE_UNLOCK_DEVICE. */
	private JTextField m_lockStateField = null;
	
	/** Whether the lock request has been sent. */
	private boolean m_bComplete = false;
	
	/*
	 * METHODS
	 */
	
	/**
	 * Constructor.
	 * @param HostInfo Specifies the service module to communicate with.
	 * @param statusField The text field to display status information in. May be null.
	 * @param scanButton The button that initiated the requests.  It is disabled while the request runs.
	 */
	public ScanRequestWorker(HostInfo HostInfo, JTextField statusField, JButton scanButton) 
	{
		// The button is disabled as soon as the worker is built, before it starts. finished()
		// re-enables it for every opcode except lock and unlock, which leave it disabled.
		super(HostInfo, statusField);
		m_scanButton = scanButton;
		if (m_scanButton != null)
		{
			m_scanButton.setEnabled(false);
		}
	}
	
	/**
	 * Prepare this worker for a group update.
	 * @param guid The identifier of the server registry to update.
	 */
	public void initializeGroupUpdate(String guid)
	{
		// Without a call to one of the initialize methods the worker keeps OPCODE_SCAN_ALL. Call
		// them before the worker starts, since doSocketWork reads these fields.
		m_opcode = OPCODE_UPDATE_GROUP;
		m_guid = guid;
	}
	
	/**
	 * Prepare this worker for a device lock or unlock.
	 * @param guid The identifier of the device.
	 * @param bLock True if the device is being locked, false if it's being unlocked.
	 * @param lockText Lock screen text.  Only applies if bLock is true.
	 * @param lockStateField The text field where the lock state will be displayed if there are more actions required.
	 */
	public void initializeDeviceLock(String guid, boolean bLock, String lockText, JTextField lockStateField)
	{
		if (bLock)
		{
			m_opcode = OPCODE_LOCK_DEVICE;
			// Lock text is stored only for a lock. An unlock leaves any earlier text in place, and
			// lockDevice does not send it.
			m_lockText = lockText;
		}
		else
		{
			m_opcode = OPCODE_UNLOCK_DEVICE;
		}
		
		m_guid = guid;
		m_lockStateField = lockStateField;
	}
	
	 /**
	  * Prepare this worker for associating a proxy with a device.
	  * @param guid The identifier of the device.
	  * @param proxyID The object ID of the proxy that the device is assigned to.
	  */
	public void initializeProxyAssociation(String guid, int proxyID)
	{
		m_opcode = OPCODE_ASSOC_DEVICE_PROXY;
		m_guid = guid;
		m_proxyID = proxyID;
	}
	
	public void finished()
	{
		super.finished();
		// Re-enable the button for all but the device lock opcodes.
		if (m_opcode == OPCODE_LOCK_DEVICE || m_opcode == OPCODE_UNLOCK_DEVICE)
		{
			// The pending state appears only when lockDevice got as far as flushing the whole
			// request.
			if (m_bComplete)
			{
				setLockState(service.getString("STATUS_DEVICE_LOCK_PENDING"));
			}
		}
		else if (m_scanButton != null)
		{
			m_scanButton.setEnabled(true);
		}
	}
	
	/*
	 * SocketWorker Overrides
	 */
	
	/**
	 * Executes the task.
	 */
	protected void doSocketWork(SocketConversation sc) throws IOException
	{
		// Every request is wrapped in the same leading byte and closing 0x04 byte, whatever the
		// opcode. An opcode matching no branch sends just these two bytes.
		sc.writeByte((byte) 0x2c);
		if (m_opcode == OPCODE_SCAN_ALL)
		{
			requestScans(sc);
		}
		else if (m_opcode == OPCODE_UPDATE_GROUP)
		{
			updateGroup(sc);
		}
		else if (m_opcode == OPCODE_LOCK_DEVICE || m_opcode == OPCODE_UNLOCK_DEVICE)
		{
			lockDevice(sc);
		}
		else if (m_opcode == OPCODE_ASSOC_DEVICE_PROXY)
		{
			associateProxy(sc);
		}
		
		sc.writeByte((byte) 0x04);
		sc.flush();
	}
	
	/**
	 * Executes a scan request.
	 */
	private void requestScans(SocketConversation sc) throws IOException
	{
		setStatus(service.getString("STATUS_START_APP_SCAN"));
		// The three scans run in order, and each is requested only when the previous reply is
		// 0x70. The first other reply goes to handleResultCode, and the later scans are never
		// requested. The complete message is set only when all three replies are 0x70.
		sc.writeByte((byte) 0x6e);
		sc.flush();
		byte resultCode = sc.readByte();
		if (resultCode == 0x70)
		{
			setStatus(service.getString("STATUS_START_POL_SCAN"));
			sc.writeByte((byte) 0x6f);
			sc.flush();
			resultCode = sc.readByte();
			if (resultCode == 0x70)
			{
				setStatus(service.getString("STATUS_START_MAINT_SCAN"));
				sc.writeByte((byte) 0x75);
				sc.flush();
				resultCode = sc.readByte();
				if (resultCode == 0x70)
				{
					m_resultMsg = service.getString("STATUS_REQUEST_COMPLETE");
				}
				else
				{
					handleResultCode(resultCode);
				}
			}
			else
			{
				handleResultCode(resultCode);
			}
		}
		else
		{
			handleResultCode(resultCode);
		}
	}
	
	/**
	 * Updates a group.
	 */
	private void updateGroup(SocketConversation sc) throws IOException
	{
		setStatus(service.getString("STATUS_START_GROUP_UPDATE"));
		sc.writeByte((byte) 0x77);
		// A null guid is written as an empty string, so the message always carries this field.
		if (m_guid == null)
		{
			sc.writeString("");
		}
		else
		{
			sc.writeString(m_guid);
		}
		sc.flush();
		
		byte resultCode = sc.readByte();
		if (resultCode == 0x73)
		{
			m_resultMsg = service.getString("STATUS_GROUP_UPDATE_REQUESTED");
		}
		else if (resultCode == 0x74)
		{
			m_resultMsg = service.getString("STATUS_GROUP_UPDATE_FAILED");
		}
		else 
		{
			handleResultCode(resultCode);
		}
	}
	
	/**
	 * Locks a device.
	 */
	private void lockDevice(SocketConversation sc) throws IOException
	{
		if (m_opcode == OPCODE_LOCK_DEVICE)
		{
			setStatus(service.getString("STATUS_START_DEVICE_LOCK"));
		}
		else
		{
			setStatus(service.getString("STATUS_START_DEVICE_UNLOCK"));
		}
		
		// Lock and unlock write the same field sequence: a string, an int, the int 1, then the
		// guid. Unlock sends an empty string in place of the lock text so the layout stays the
		// same.
		sc.writeByte((byte) 0x78);
		if (m_opcode == OPCODE_LOCK_DEVICE)
		{
			if (m_lockText == null)
			{
				sc.writeString("");
			}
			else
			{
				sc.writeString(m_lockText);
			}
			sc.writeInt(7);
		}
		else
		{
			sc.writeString("");
			sc.writeInt(2);
		}
		
		sc.writeInt(1);
		if (m_guid == null)
		{
			sc.writeString("");
		}
		else
		{
			sc.writeString(m_guid);
		}
		
		sc.flush();
		
		// This client does not check the result code for lock requests; it only
		// indicates that the lock request was submitted.
		
		m_resultMsg = service.getString("STATUS_DEVICE_LOCK_REQUESTED");
		// This is set last, after the flush, so an IOException while writing leaves it false and
		// finished() shows no pending state.
		m_bComplete = true;
	}
	
	/**
	 * Assign the device to a proxy.
	 */
	private void associateProxy(SocketConversation sc) throws IOException
	{
		sc.writeByte((byte) 0x79);
		if (m_guid == null)
		{
			sc.writeString("");
		}
		else
		{
			sc.writeString(m_guid);
		}
		sc.writeInt(m_proxyID);
		sc.flush();
		
		// Like lockDevice(), this method does not check the result code for success.
		m_resultMsg = service.getString("STATUS_PROXY_ASSIGNMENT_REQUESTED");
	}
	
	/**
	 * Displays device lock state during asynchronous device lock operations.
	 */
	public void setLockState(final String stateText) 
	{
		if (m_lockStateField != null) 
		{
			// Posting to the event dispatch thread keeps the Swing update off whichever thread
			// calls this.
			SwingUtilities.invokeLater(new Runnable()
			{
				public void run()
				{
					m_lockStateField.setText(stateText);
				}
			});
		}
	}
}
