/*
 * Starts a server session over a socket that is already connected and records the database version
 * the server reports. open wraps the socket in a SocketConversation, calls openServer, writes a
 * single byte and then runs a DatabaseVersionSet built on this object. NetRecordset takes the
 * socket and conversation from here, so every recordset on one NetDatabase shares a single
 * conversation. close closes the conversation before shutting down output and closing the socket.
 */
package com.novell.application.zfh.sql;

import com.novell.application.zfh.util.AppVersion;
import com.novell.application.zfh.util.SocketConversation;
import com.novell.application.zfh.util.recordsets.DatabaseVersionSet;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.sql.SQLException;

/**
 * Class for accessing the database on the server.
 *
 */
public class NetDatabase
{
	public NetDatabase()
	{
		m_socket = null;
		m_conversation = null;

		m_version = new AppVersion();
	}
	
	public Socket getSocket()
	{
		return m_socket;
	}
	
	public SocketConversation getConversation()
	{
		return m_conversation;
	}

	public AppVersion getVersion()
	{
		return m_version;
	}
	
	public void open(Socket socket) throws SQLException
	{
		try
		{
			m_socket = socket;
			
			m_conversation = new SocketConversation(m_socket);
			
			m_conversation.openServer();
			
			m_conversation.writeByte((byte) 0x2b);
	
			DatabaseVersionSet getVersion = new DatabaseVersionSet(this);
			
			getVersion.open();
			
			// If the version query returns no row, m_version keeps the value given by the
			// AppVersion constructor.
			if (!getVersion.isEOF())
			{
				m_version.setVersion(getVersion.getDatabaseVersion());
			}
			
			getVersion.close();
		}
		catch (UnknownHostException exception)
		{
			throw new SQLException(exception.getMessage());
		}
		catch (IOException exception)
		{
			throw new SQLException(exception.getMessage());
		}
	}
	
	public void close()
		throws SQLException
	{
		try
		{
			if (m_conversation != null)
			{
				m_conversation.close();
			}
			
			if (m_socket != null)
			{
				// Shutting down output first signals end of stream to the server before the socket
				// itself is closed.
				m_socket.shutdownOutput();
				m_socket.close();
			}
		}
		catch (IOException exception)
		{
			throw new SQLException(exception.getMessage());
		}
	}
	
	// Private Instance Data
	
	private Socket m_socket;
	private SocketConversation m_conversation;
	private AppVersion m_version;
}
