/*
 * Wraps a native IPX datagram socket whose state lives behind the close, create, send, receive and
 * local-address native methods. Each constructor goes through createSocket, which supplies an
 * all-zero local address when none is given and then calls create. send and receive are
 * synchronized on the socket, and so are the timeout accessors.
 */
package com.novell.zenworks.desktop.communication;

import java.io.IOException;
import java.net.SocketException;

	public class IpxDatagramSocket {

	  private short socket;
	  private IpxAddress address;
	  private int timeoutValue;

	  public IpxDatagramSocket() throws SocketException {
	    createSocket(0, null);
	  }

	  public IpxDatagramSocket(int iport) throws SocketException {
	    this(iport, null);
	  }

	  public IpxDatagramSocket(int iport, IpxAddress iaddr)
	      throws SocketException {
	    if ((iport < 0) || (iport > 0xFFFF)) {
	      throw new IllegalArgumentException(Bundle
	          .getStrValue("Key_String_PortOutOfRange")
	          + iport);
	    }
	    createSocket(iport, iaddr);
	  }

	  public native void close();

	  public native void create(int port, IpxAddress laddr) throws
	      SocketException;

	  /**
	   * A null address becomes an all-zero IpxAddress, so create always receives a non-null
	   * address.
	   */
	  void createSocket(int iport, IpxAddress iaddr) throws SocketException {
	    if (iaddr == null) {
	      iaddr = new IpxAddress();
	    }

	    // Resets the stored timeout to 1 whenever a socket is created.
	    timeoutValue = 1;

	    create(iport, iaddr);
	  }

	  /**
	   * Builds an all-zero address for the native overload to fill in, then returns it.
	   */
	  public IpxAddress getLocalAddress() {
	    IpxAddress in = new IpxAddress();
	    getLocalAddress(in);
	    return in;
	  }

	  public native void getLocalAddress(IpxAddress in);

	  public native int getLocalPort();

	  public synchronized int getSoTimeout() throws SocketException {

	    return timeoutValue;
	  }

	  public synchronized native void receive(IpxDatagramPacket p) throws IOException;

	  public synchronized native void send(IpxDatagramPacket p) throws IOException;

	  /**
	   * Only updates the Java field; no native call is made here.
	   */
	  public synchronized void setSoTimeout(int timeout) throws SocketException {

	    timeoutValue = timeout;
	  }
	}
