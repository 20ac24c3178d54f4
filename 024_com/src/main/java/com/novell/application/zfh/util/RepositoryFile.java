package com.novell.application.zfh.util;

import java.io.ByteArrayOutputStream;
import java.net.Socket;

public class RepositoryFile
{
	private Socket m_socket;
	private SocketConversation m_conversation;


	public void open( Socket socket ) throws java.io.IOException
	{
		try
		{
			m_socket = socket;
			m_conversation = new SocketConversation( m_socket );
			m_conversation.openServer();
			m_conversation.writeByte( ( byte )'-' );
		}
		catch( java.net.UnknownHostException ex )
		{
			throw new java.io.IOException( ex.getMessage() );
		}
	}


	public void close() throws java.io.IOException
	{
		if( m_conversation != null )
			m_conversation.close();
		if( m_socket != null )
		{
			m_socket.shutdownOutput();
			m_socket.close();
		}
	}


	public byte[] readFile( int version ) throws java.io.IOException
	{
		byte[] file = null;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		byte resultCode;
		boolean endOfFile = false;
		m_conversation.writeByte( ( byte )'x' );
		m_conversation.writeInt( version );
		m_conversation.flush();
		while( !endOfFile )
		{
			m_conversation.writeByte( ( byte )'y' );
			m_conversation.flush();
			resultCode = m_conversation.readByte();
			if( resultCode == ( byte )'z' || resultCode == ( byte )'}' )
			{
				int len;
				if( resultCode == ( byte )'z' )
					len = m_conversation.readInt();
				else
					len = m_conversation.readStringLen();
				if( len > 0 )
				{
					for( int i = 0; i < len; ++i )
						baos.write( m_conversation.readByte() );
				}
			}
			else if( resultCode == ( byte )'{' )
			{
				endOfFile = true;
			}
			else
			{
				handleResultCode( resultCode );
			}
		}
		if( baos.size() > 0 )
			file = baos.toByteArray();
		return file;
	}


	private void handleResultCode( byte resultCode ) throws java.io.IOException
	{
		if( resultCode == ( byte )'\u0004' )
		{
			throw new java.io.IOException( "The server has closed the session." );
		}
		else
		{
			throw new java.io.IOException( "An invalid result code (" +
				Integer.toString( resultCode ) + ") was received from the server."  );
		} 
	}
}
