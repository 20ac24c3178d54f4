package com.novell.application.zfh.admin.snapins.statusview;

import com.novell.application.zfh.ui.SocketWorker;
import com.novell.application.zfh.util.HostInfo;
import com.novell.application.zfh.util.SocketConversation;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JTextField;

/**
 * Worker thread that sends a request to the socket server to interrogate or
 * refresh the status of one or more objects.
 */
class StatusRecordWorker extends SocketWorker
{
	//----------------------------------------------------------------------
	// Private data
	//----------------------------------------------------------------------

	private ArrayList m_recordData;
	/**
	 * First operation byte of the request, written right after the fixed leading byte.
	 */
	private byte m_opcode;
	/**
	 * (byte)-1 means no second operation. Any other value is sent only after the start request
	 * returns 115.
	 */
	private byte m_refreshCode;
	private JButton m_requestButton;

	//----------------------------------------------------------------------
	// Public methods
	//----------------------------------------------------------------------

	/**
	 * Constructor.
	 *
	 * @param hostInfo Host and port number information of the socket server.
	 * @param recordData Array of StatusRecordData objects, which contain the
	 * handheld ID and object ID.
	 * @param opcode Interrogate opcode.
	 * @param refreshCode Optional secondary operation to perform, or -1 for
	 * none.
	 * @param statusMsg Text label in which to display status and result code
	 * messages.
	 * @param requestButton Button to disable while a request is in progress.
	 */
	public StatusRecordWorker( HostInfo hostInfo, ArrayList recordData,
		byte opcode, byte refreshCode, JTextField statusMsg, JButton requestButton )
	{
		super( hostInfo, statusMsg );

		m_recordData = recordData;
		m_opcode = opcode;
		m_refreshCode = refreshCode;

		m_requestButton = requestButton;
		// The button stays disabled until finished() runs, so it cannot start a second request
		// while this one is in progress. A null button is allowed.
		if ( m_requestButton != null )
			m_requestButton.setEnabled( false );
	}

	/**
	 * Called after doSocketWork() has been completed.  Re-enables the
	 * request button.
	 */
	public void finished()
	{
		super.finished();

		// This must mirror the constructor's null check. The button is re-enabled however
		// doSocketWork() ended.
		if ( m_requestButton != null )
			m_requestButton.setEnabled( true );
	}

	//----------------------------------------------------------------------
	// Protected methods
	//----------------------------------------------------------------------

	/**
	 * Send an interrogate or refresh operation code to the socket server.
	 * This method is executed on a worker thread.
	 */
	protected void doSocketWork( SocketConversation conv ) throws IOException
	{
		byte resultCode;
		int count;

		// Wire order is fixed: this byte, then the opcode, then the record count, then one
		// handheld ID and object ID pair per record.
		conv.writeByte( (byte)44 );

		setStatus( statusview.getString( "STATUS_START_REQUEST" ) );

		// Write opcode to socket.
		conv.writeByte( m_opcode );

		// Send list of object selections to be interrogated and/or refreshed.
		count = m_recordData.size();
		// The count comes before the pairs. For example, 2 records send the int 2 followed by 4
		// ints. An empty list sends 0 and no pairs.
		conv.writeInt( count );
		for ( int ii = 0; ii < count; ii++ )
		{
			// Every element must be a StatusRecordData, or the cast throws ClassCastException.
			StatusRecordData data = (StatusRecordData)m_recordData.get( ii );
			conv.writeInt( data.m_handheldID );
			conv.writeInt( data.m_objectID );
		}
		conv.flush();

		// The flush above is required before this blocking read, or the request may never leave
		// the buffer.
		resultCode = conv.readByte();

		// Process start result code.

		if ( resultCode == 115 )
		{
			// Result code indicates successful completion.

			// Get number of records processed.
			count = conv.readInt();

			// If a refresh code was given, send it and wait for the socket
			// server to perform the necessary processing.
			if ( m_refreshCode != (byte)-1 )
			{
				// The completed message below uses the count from the start reply, not from this
				// second reply.
				conv.writeByte( m_refreshCode );
				conv.flush();
				resultCode = conv.readByte();
				if ( resultCode != 112 )
					handleResultCode( resultCode );
			}

			// Retrieve status message resources for completed state.
			Object[] args = new Object[] { new Integer( count ) };
			// With a count of 3, the number 3 is substituted into the STATUS_COMPLETED pattern.
			// MessageFormat applies locale grouping, so 1000 may show as "1,000".
			m_resultMsg = MessageFormat.format(
				statusview.getString( "STATUS_COMPLETED" ), args );
		}
		else
		if ( resultCode == 116 )
		{
			// Result code indicates the operation failed.

			// Retrieve status message resources for failed state.
			m_resultMsg =
				statusview.getString( "STATUS_FAILED" );
		}
		else
		// Any other code is an error code; show its message.
			handleResultCode( resultCode );
	}
}
