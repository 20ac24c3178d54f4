package com.novell.zenworks.desktop.zfd3.diagnostics.ui;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;

public class VerifyUserAgent {
	DatagramSocket dgSocket;
	DatagramPacket reqDgPacket, respDgPacket;
	byte[] requestBuffer, responseBuffer;

	int RESPONSE_BUFFER_SIZE = 1024;
	int TIME_OUT = 1000;
	String machineName;
	int servicePort, clientPort; /*
								 * The receive port on which User Agent is
								 * running
								 */
	InetAddress inet_address = null; // InetAddress of the User Agent machine
	/**
	 * Interval in seconds, used only by main between pings. The socket wait is TIME_OUT
	 * milliseconds.
	 */
	int timeout;

	// interval is the delay between pings in seconds
	public VerifyUserAgent(String host, int port, int interval) {
		machineName = host;
		servicePort = port;
		timeout = interval;
	}

	public static void main(String[] arg) {

		VerifyUserAgent userAgent = new VerifyUserAgent(arg[0], new Integer(
				arg[1]).intValue(), new Integer(arg[2]).intValue());
		// Loops forever. Exceptions, including receive timeouts, are reported, and the loop
		// waits the interval before the next ping.
		while (true) {
			try {
				if (userAgent.ping())
					System.out.println("Agent is running");
			} catch (Exception e) {
				System.out.println("Agent is not reachable: " + e);
			}
			try {
				Thread.sleep(userAgent.timeout * 1000);
			} catch (InterruptedException e) {
				return;
			}
		}

	}

	// Sends a request to the user agent and checks that the reply comes from its address
	public boolean ping() throws Exception {
		requestBuffer = new byte[2];
		requestBuffer[0] = 0x00;
		requestBuffer[1] = 0x01;

		try {

			inet_address = InetAddress.getByName(machineName);
			System.out.println(inet_address);
		} catch (UnknownHostException e) {
			throw e;
		}
		// Create a DatagramPacket to be sent
		if (inet_address != null) {

			reqDgPacket = new DatagramPacket(requestBuffer, requestBuffer
					.length, inet_address, servicePort);
		}
		try {
			// A new socket on an ephemeral port is opened on each call.
			dgSocket = new DatagramSocket();
			responseBuffer = new byte[RESPONSE_BUFFER_SIZE];
			respDgPacket = new DatagramPacket(responseBuffer,
					responseBuffer.length);
		} catch (SocketException e) {
			throw e;
		}

		try {
			dgSocket.send(reqDgPacket);
			System.out.println("Packet was sent");
		} catch (IOException e) {
			dgSocket.close();
			throw e;
		}

		try {
			// receive waits at most 1000 ms. No reply surfaces as SocketTimeoutException, not as
			// false.
			dgSocket.setSoTimeout(TIME_OUT);
			respDgPacket.setPort(0);
			respDgPacket.setAddress(null);
			dgSocket.receive(respDgPacket);
			System.out.println("Packet was received "
					+ respDgPacket.getAddress() + "  "
					+ respDgPacket.getPort() + "   " + inet_address);
		} catch (IOException e) {
			throw e;
		} finally {
			dgSocket.close();
		}

		// Only the sender address is checked, not its port or contents. A reply from another host
		// returns false.
		if (respDgPacket.getAddress().equals(inet_address)) {
			return true;
		}

		return false;

	}
}
