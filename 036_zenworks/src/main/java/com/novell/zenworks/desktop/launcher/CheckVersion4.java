package com.novell.zenworks.desktop.launcher;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Socket;
import java.net.SocketException;

/**
 * Implements the method to create the socket to indicate that a 4.0 version of
 * the agent is running.
 */
public class CheckVersion4 extends Thread {

	private String ipAddress = null;			// IP Address to contact
	private boolean isZFD4 = false;
	private Socket sock;

	private CheckVersion cv;

	private static String RMPORTS_FILE = "RMPorts.ini";	// filename
	private static String AGENT_PORTS_SECTION = "[Remote Management Agent Ports]";
	private static String LISTENER_PORTS_SECTION = "[Remote Control Listener Port]";
	private static int RM_DEFAULT_PORT = 1761;
	private static int MAX_ALTERNATIVE_PORTS = 10;
	private boolean fileOpened = false;	// boolean value if File is opened

	private int alternatePorts[] = new int[MAX_ALTERNATIVE_PORTS + 1];
	private int totalAlternatePorts = 0;
	private int currentPort = 0;

	public CheckVersion4( String ipAddress,CheckVersion cv) {
		this.ipAddress = ipAddress;
		this.cv = cv;
	}

	/**
	 * Tries each port from getPortNumber in turn, and a successful connect sets isZFD4. Only a
	 * SocketException moves on to the next port. Any other failure, or running out of ports (0),
	 * reports with isZFD4 still false.
	 */
	public void run() {
		int temp = getPortNumber();
		while (true) {

			try {
				sock = new Socket(ipAddress, temp);
				isZFD4 = true;
				sock.close();
			} catch (SocketException se) {
				System.out.println("CV4: Creation of socket failed with port "+temp);
				temp = getPortNumber();
				if(temp!=0)
					continue;
			} catch (Exception e) {

				System.out.println("CV4: Creation of socket failed ...");
			}
			// Reached exactly once, after the last attempt, so getVersion is final once T4 has
			// been reported.
			cv.setThreadReturned(CheckVersion.T4);
			break;
		}

	}

	public boolean getVersion() {
		return isZFD4;
	}

	// Routine that interacts with File
	// returns 0 when no further port is available
	// and a port number value for success
	private int getPortNumber() {

		boolean defaultPortNumberExist = false;
		if (!fileOpened) {
			try {
				FileInputStream fis = new FileInputStream(RMPORTS_FILE);
				BufferedReader br =
					new BufferedReader(new InputStreamReader(fis));
				String line = null;
				boolean doReading = false;	// reading for particular sections.
				try {
					// read the file
					while ((line = br.readLine()) != null) {
						line = line.trim();

						// If this is a section header, check to see if it is the section we care about.
						if (line.equalsIgnoreCase(AGENT_PORTS_SECTION))
							doReading = true;
						else if (line.equalsIgnoreCase(LISTENER_PORTS_SECTION))
							doReading = false;

						// if this is the section that has the agent ports, parse the port lines
						if (doReading) {
							// parse the number
							try {
								int temp = Integer.parseInt(line);
								// check the range
								if (temp > 0 && temp <= 65535) {
									alternatePorts[totalAlternatePorts] =
										temp;
									if (alternatePorts[totalAlternatePorts]
										== RM_DEFAULT_PORT)
										defaultPortNumberExist = true;
									else {
										System.out.println(
											"Alternative port #"
												+ totalAlternatePorts
												+ ": "
												+ alternatePorts
													[totalAlternatePorts]);
									}
									totalAlternatePorts++;
								}
							} catch (NumberFormatException nfe) {
								System.out.println(
									"Number format exception in line: "
										+ line);
							} 
						}

					}
				} catch (IOException ioe) {
					System.out.println(
						"Total ports read:" + totalAlternatePorts);
				} finally {
					br.close();
				}
			} catch (FileNotFoundException fnf) {
			} catch (IOException io) {
			} catch (Exception e) {
			}
			// Set even when reading failed, so the file is read only once.
			fileOpened = true;
			if (totalAlternatePorts != 0) {
				// add the default port to the list
				if (!defaultPortNumberExist
					&& totalAlternatePorts < alternatePorts.length)
					alternatePorts[totalAlternatePorts++] = RM_DEFAULT_PORT;
				return alternatePorts[currentPort];
			} else
				return RM_DEFAULT_PORT;
		} else {
			if (++currentPort < totalAlternatePorts)
				return alternatePorts[currentPort];
		}

		return 0;
	}

}
