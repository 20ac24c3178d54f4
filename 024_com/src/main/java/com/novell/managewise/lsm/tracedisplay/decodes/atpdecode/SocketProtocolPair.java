/*
 * Pairs a socket number with the decoder class name getNextLayer returns for it; Serializable
 * because arrays of it are read from the protocols resource.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.atpdecode;

import java.io.Serializable;

public class SocketProtocolPair implements Serializable
{
	private String className_ = null;
	private int socket_;

	public SocketProtocolPair(String className, int socket)
	{
		className_ = className;
		socket_ = socket;
	}

	public String getClassName()
	{
		return className_;
	}

	public int getSocket()
	{
		return socket_;
	}
}
