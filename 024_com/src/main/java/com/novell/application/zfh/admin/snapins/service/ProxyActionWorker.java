package com.novell.application.zfh.admin.snapins.service;

import com.novell.application.zfh.ui.ComponentLock;
import com.novell.application.zfh.ui.SocketWorker;
import com.novell.application.zfh.util.HostInfo;
import com.novell.application.zfh.util.SocketConversation;

import java.io.IOException;
import java.text.MessageFormat;

import javax.swing.JButton;
import javax.swing.JTextField;

/**
 * This class is used when performing remote operations that
 * require commands to be sent to the Proxy ZENworks Service 
 * running on the server.
 * 
 */
final class ProxyActionWorker extends SocketWorker
{
    
    private final static	int OPCODE_UNKNOWN = 0;
    private final static	int	OPCODE_DELETE_PROXIES = 1;
	
	/**
	 * Stays OPCODE_UNKNOWN unless initializeDeleteProxies gets a non-null row array; then
	 * doSocketWork sends only the opening and ending bytes.
	 */
	private					int 	m_opcode = OPCODE_UNKNOWN; // Operation requested
    
    // Data for delete Proxys operation
    private int[]			m_proxyIDs;
    private int[]			m_tableRows;
    private ProxyTableModel	m_proxyTableModel;
    private boolean			m_proxiesDeleted = false;
    
	
	
	/**
	 * Constructor
	 *
	 * @param hostInfo An object containing information about how to
	 * connect to the remote server
	 * @param statusField Is the status field in the dialog that is updated
	 * when certain messages from the server are encountered
	 * @param actionButton Is the button that started the work and needs to
     * be disabled for the duration of the work going on in the thread.
     */
	public ProxyActionWorker(HostInfo hostInfo, JTextField statusField, JButton actionButton)
    {
    	super(hostInfo, statusField);
        lockResource(ComponentLock.createLock(actionButton));
    }


    
    /**
     * Initialize the parameters for this thread to perform as a Delete Proxys
     * operation.
     *
     * @param tableRows The array of rows on 'Proxies' listing page's
     * table model that need to be removed.
     * @param proxyTableModel The table model, itself, used get the Proxy IDs.
     */
	public void initializeDeleteProxies(int[] tableRows, ProxyTableModel proxyTableModel)
	{
		// A null row array leaves the worker without an operation.
		if (tableRows != null)
		{
			m_tableRows = tableRows;
			m_proxyTableModel = proxyTableModel;
			m_opcode = OPCODE_DELETE_PROXIES;
			
			// grab the IDs of the Proxies selected
			m_proxyIDs = new int[tableRows.length + 1];
			for (int i = 0; i < tableRows.length; i++)
			{
				// IDs are read from the model now, before finished() removes those rows from it.
				m_proxyIDs[i] = m_proxyTableModel.getRowObject(m_tableRows[i]).m_proxyID;
			}
			m_proxyIDs[m_proxyIDs.length-1] = 0;
		}
	}


	/**
	 * This method is run when the success or failure of the thread needs
	 * to be acted upon.  It can be used to clean up the display, set focus,
	 * etc.
	 */
	public void	finished()
    {
		super.finished();
		// The rows are removed from the table only when the server reported the delete as successful.
		if (m_opcode == OPCODE_DELETE_PROXIES && m_proxiesDeleted)
		{
			m_proxyTableModel.removeRows(m_tableRows);
		}
	}
	

    /**
     * This is an overridden method from the super class SocketWorker.  This method
     * is responsible for formulating the correct commands and responding correctly
     * to the server based on the current status of the conversation with the server.
     *
     * @param sc The socket conversation object that is attached to the server.
     */
    protected void doSocketWork(SocketConversation sc) throws IOException
    {
		// Proxy service opcode
		sc.writeByte((byte) 44);

		// Do each of the action operations.  Only the ones that are specifically requested
		// by the user will be performed.
		if (m_opcode == OPCODE_DELETE_PROXIES)
		{
			deleteProxies(sc);
		}

		// End of the command sequence
		sc.writeByte((byte) 4);
		sc.flush();
    }


	/**
	 * Handle deleting Proxies.
	 *
	 * @param sc The socket conversation to the server over which Delete
	 * Proxies commands are sent.
	 *
	 * @throws IOException If socket level communication failed to finish.
	 */
	private void deleteProxies(SocketConversation sc) throws IOException
	{
		if (m_proxyIDs != null)
		{
			setStatus(service.getString("STATUS_DELETING_PROXIES"));
			
			// delete selected proxies
			sc.writeByte((byte) 118);
			for (int i = 0; i < m_proxyIDs.length; i++)
			{
				// Zero entries are skipped, so the single 0 written after the loop is the only one
				// that ends the ID list.
				if(m_proxyIDs[i] != 0 )
					sc.writeInt(m_proxyIDs[i]);				
			}
			sc.writeInt(0);	
			sc.flush();
			
			byte ret = sc.readByte();	
			// Replies 115 and 116 are each followed by an int count that goes into the success or
			// error message.
			if (ret == 115)
			{
				int replies = sc.readInt();
				Object[] formatArgs = new Object[] {new Integer(replies) };
				m_resultMsg = MessageFormat.format(service.getString("STATUS_PROXY_DELETE_SUCCESS_FORMAT"), formatArgs);
				m_proxiesDeleted = true;
				return;
			}
			else if(ret	== 116)
			{
				int replies = sc.readInt();
				Object[] formatArgs = new Object[] {new Integer(replies) };
				m_resultMsg = MessageFormat.format(service.getString("STATUS_PROXY_DELETE_ERROR_FORMAT"), formatArgs);
				return;
			}
			
			// Any other code is considered an error.
			handleResultCode(ret);


		}
	}
}
