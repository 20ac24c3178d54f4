package com.novell.application.zfh.sql;

import com.novell.application.zfh.util.AppVersion;
import com.novell.application.zfh.util.SocketConversation;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.sql.SQLException;

/**
 * Class for retrieving data from the database on the server.
 *
 */
public class NetRecordset extends AbstractRecordset
{
	/**
	 * The socket and conversation are taken once, here, so the database must be opened before any
	 * recordset is constructed.
	 */
	public NetRecordset(NetDatabase db)
	{
		// Save the socket and conversation from the shared database object
		m_db = db;
		m_socket = m_db.getSocket();
		m_conversation = m_db.getConversation();
		
		m_numRecords = 0;
		m_currentRecord = 0;
	}

	public String getDefaultSQL()
	{
		// An empty default never starts with "SELECT ", so buildSQL always assembles the statement
		// from bound fields, filters and sort.
		return "";
	}
	
	public NetDatabase getDatabase()
	{
		return m_db;
	}
	
	public AppVersion getDBVersion()
	{
		return m_db.getVersion();
	}
	
	public void open()
		throws SQLException
	{
		try
		{
			// Both counters are reset so that reopening starts again at the first record.
			m_currentRecord = 0;
			m_numRecords = 0;

			// Tell the server to open a recordset and return records for the specified SQL string
			m_conversation.writeByte(TO_SERVER_OPEN_RECORDSET_REQUEST);
			
			// The request includes the SQL string
			m_conversation.writeString(buildSQL());

			// Send the request
			m_conversation.flush();

			// Get the server's response
			byte responseCode = m_conversation.readByte();
			
			// Any other code makes handleResultCode throw, so the moveNext below runs only after a
			// successful open.
			if (responseCode == FROM_SERVER_OPEN_RECORDSET_REQUEST)
			{
				// Get the number of records from the server
				m_numRecords = m_conversation.readInt();
			}
			else
			{
				handleResultCode(responseCode);
			}
		}
		catch (UnknownHostException exception)
		{
			throw new SQLException(exception.getMessage());
		}
		catch (IOException exception)
		{
			throw new SQLException(exception.getMessage());
		}

		// Move to the first record
		moveNext();
	}

	public void close()
		throws SQLException
	{
		try
		{
			// Close sends the request without reading any reply.
			m_conversation.writeByte(TO_SERVER_CLOSE_RECORDSET_REQUEST);
			m_conversation.flush();
		}
		catch (IOException exception)
		{
			throw new SQLException(exception.getMessage());
		}
	}

	public void moveNext()
	throws SQLException
	{
		try
		{
			// The count from open limits requests, so the server is never asked for a record past
			// the last one. With 3 records, the moveNext in open reads record 1 and the fourth
			// call sets EOF.
			if (m_currentRecord >= m_numRecords)
			{
				m_isEOF = true;
			}
			else
			{
				m_isEOF = false;
				
				// Tell the server to return the next record
				m_conversation.writeByte(TO_SERVER_GET_NEXT_RECORD_REQUEST);
				m_conversation.flush();
	
				// Get the server's response
				byte responseCode = m_conversation.readByte();

				// The field values follow the response code in bound order.
				if (responseCode == FROM_SERVER_GET_NEXT_RECORD_REQUEST)
				{
					// Set the fields with values returned from the server
	            	refreshRow();
					// The count advances only after every field of the record has been read.
					m_currentRecord++;
				}
				else
				{
					handleResultCode(responseCode);
				}
			}
		}
		catch (IOException exception)
		{
			throw new SQLException(exception.getMessage());
		}
	}

    protected void refreshRow() throws SQLException
    {
    	// The bound fields must match the server's columns in number and order. One extra or
    	// missing read throws off every later message on the stream.
    	for (int index = 0; index < m_fieldObjects.size(); ++index)
    	{
    		((DBField) m_fieldObjects.get(index)).readFieldValue(m_conversation);
    	}
    }
    
	/**
	 * This method always throws and never returns normally.
	 */
	private void handleResultCode(byte responseCode)
	throws SQLException
	{
		if (responseCode == FROM_SERVER_GET_ERROR)
		{
			throw new SQLException("An error occurred at the server while retrieving database data."); //$NON-NLS-1$
		}
		else if (responseCode == FROM_SERVER_CLOSE_SESSION_ACK)
		{
			throw new SQLException("The server has closed the session."); //$NON-NLS-1$
		}
		else
		{
			throw new SQLException("An invalid result code (" + Integer.toString(responseCode) + ") was received from the server."); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}
	
	// Protocol codes exchanged with the server
	
	private static final byte TO_SERVER_OPEN_RECORDSET_REQUEST = (byte) 101;
	private static final byte FROM_SERVER_OPEN_RECORDSET_REQUEST = (byte) 102;
	private static final byte FROM_SERVER_GET_ERROR = (byte) 103;
	private static final byte TO_SERVER_GET_NEXT_RECORD_REQUEST = (byte) 104;
	private static final byte FROM_SERVER_GET_NEXT_RECORD_REQUEST = (byte) 105;
	private static final byte TO_SERVER_CLOSE_RECORDSET_REQUEST = (byte) 106;
	private static final byte FROM_SERVER_CLOSE_SESSION_ACK = (byte) 4;
	
	// Private Instance Data
	
	private NetDatabase m_db;
	private Socket m_socket;
	private SocketConversation m_conversation;
	
	private int m_numRecords;
	private int m_currentRecord;
}
