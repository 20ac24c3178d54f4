package com.novell.zenworks.desktop.wakefromsnapin;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.util.Vector;

/**
 * Runs one batch of wakeup packets on its own thread: send the wakeups, then optionally ping the
 * targets to track their status. Every exit path reports to control through wakeupQueueFinished.
 */
class RemoteWakeupQueue implements Runnable {

	Vector packets;
	private final int maxPackets; // maximum no. of packets
	private DatagramSocket socket;
	private final RemoteWakeupQueueControl control;
	private Thread thisThread;
	private boolean trackStatus = true;
	private int nWakeupPackets;
	private int nPingRetries;
	private volatile boolean cancelled = false;

	public RemoteWakeupQueue(int maxPackets, boolean trackStatus, RemoteWakeupQueueControl c) {
		// This is only the starting capacity, min(maxPackets, 10). The packet limit itself is
		// enforced in addPacket.
		if (maxPackets < 10)
			this.packets = new Vector(maxPackets);
		else
			this.packets = new Vector(10);
		this.maxPackets = maxPackets;
		this.control = c;
		this.trackStatus = trackStatus;

	}

	/*
	 * Add the given interface to the group of interfaces.(Uses unassigned
	 * interfaces slots of the existing packets, if any, else create a new
	 * packet.)
	 */
	boolean addInterface(RemoteWakeupNetworkInterface rwni) {
		RemoteWakeupPacket packet;

		// Free interface slots in existing packets are filled first. A new packet is created only
		// when every existing one refuses the interface.
		for (int i = 0, size = this.packets.size(); i < size; i++) {
			packet = (RemoteWakeupPacket) this.packets.elementAt(i);
			if (packet.addInterface(rwni))
				return true;
		}

		// Returns false once maxPackets packets already exist.
		if ((packet = this.addPacket()) == null)
			return false;
		packet.addInterface(rwni);
		return true;

	}

	/*
	 * Create a new packet and add to this queue. Returns the added packet or
	 * null if the packets limit is reached.
	 */
	private RemoteWakeupPacket addPacket() {
		// A maxPackets of zero or less means no packet can ever be added.
		if (this.packets.size() >= (this.maxPackets))
			return null;
		RemoteWakeupPacket packet = new RemoteWakeupPacket();
		this.packets.addElement(packet);
		return packet;

	}

	/**
	 * This only sets a flag, which is checked between phases. It does not interrupt a sleep or
	 * receive already in progress.
	 */
	void cancel() {
		cancelled = true;
	}

	/*
	 * Checks if the queue is empty or not.
	 */
	private boolean isEmpty() {
		int len = this.packets.size();
		// The queue counts as empty when it has no packets or when every packet reports itself
		// empty.
		if (len == 0)
			return true;
		boolean bResult = true;

		for (int i = 0; bResult && i < len; i++)
			bResult = ((RemoteWakeupPacket) this.packets.elementAt(i)).isEmpty();

		return bResult;
	}

	/*
	 * The thread run @see java.lang.Runnable
	 */
	public void run() {

		// An empty or cancelled queue still notifies control before returning.
		if (cancelled || packets.size() == 0) {
			this.control.wakeupQueueFinished(this);
			return;
		}

		try {
			try {
				// The socket is created once and reused, so ping replies arrive on the same socket
				// that waitForPingResponse reads.
				if (socket == null) {
					try {
						socket = new DatagramSocket();
					} catch (SocketException e) {
						throw new RemoteWakeupException(-4, e);
					}
				}

				// If no wakeup could be queued, status tracking is skipped.
				if (cancelled || (sendWakeupPackets() == 0)) {
					return;
				}
				if (!cancelled && trackStatus)
					trackStatus();

			} catch (RemoteWakeupException e) {
				this.control.wakeupQueueException(this, e);
			}

		} finally {
			// Runs on every exit from the try block, including after an exception was passed to
			// control.
			if (socket != null)
				socket.close();
			this.control.wakeupQueueFinished(this);
		}

	}

	/*
	 * Search for the interface among queued packets with the given ID[WOL
	 * status check only]. @param id responseID to be searched. @return returns
	 * the interface if found, else null.
	 */
	RemoteWakeupNetworkInterface searchInterface(int id) {

		for (int i = 0, size = packets.size(); i < size; i++) {
			RemoteWakeupNetworkInterface rwni;
			RemoteWakeupPacket p = (RemoteWakeupPacket) packets.elementAt(i);
			if ((rwni = p.searchInterface(id)) != null) {
				return rwni;
			}
		}
		return null;
	}

	/*
	 * Send status check packets to all the IP addresses in the queue. @return
	 * number of ping packets queued for sending i.e., length of the queue,
	 * excluding the packets that cannot be queued, due to errors.
	 */
	private int sendPingPackets() throws RemoteWakeupException {
		// i counts the packets kept. After a removal i stays put, so the next packet, now shifted
		// into slot i, is handled next.
		int i = 0;

		try {
			socket.setSoTimeout(1000);

			while (i < packets.size()) {
				// Each packet needs datagrams for both ports 1761 and 1765. If either comes back
				// null, the packet is dropped from the queue for good, which also hides it from
				// searchInterface.
				DatagramPacket[] ppackets = ((RemoteWakeupPacket) this.packets.elementAt(i))
						.getPingDatagrams(1761);
				DatagramPacket[] ppackets1 = ((RemoteWakeupPacket) this.packets.elementAt(i))
						.getPingDatagrams(1765);
				if (ppackets == null || ppackets1 == null) {
					this.packets.removeElementAt(i);
					continue;
				}
				i++;
				try {
					for (int j = 0; j < ppackets.length; j++) {
						// Walks both arrays in step and stops at the first null in either.
						// ppackets1 must have at least as many entries as ppackets.
						if (ppackets[j] == null || ppackets1[j] == null)
							break;
						this.socket.send(ppackets[j]);
						this.socket.send(ppackets1[j]);
					}
				} catch (IOException ex) {
					((RemoteWakeupPacket) this.packets.elementAt(i - 1))
							.updateStatus(-6);
					// no problem; continue to try with remaining addresses.
					this.packets.removeElementAt(--i);
				}
			}

			// The packets still queued; 0 tells trackStatus that nothing is left to ping.
			return i;
		} catch (SocketException e) {
			// Send failures, including SocketException, are handled per packet inside the loop and
			// never reach these handlers.
			e.printStackTrace();
			throw new RemoteWakeupException(-4, e);
		} catch (IOException e) {
			throw new RemoteWakeupException(-5, e);
		}
	}

	/*
	 * Send wakeup packets to all the interfaces that have assigned output
	 * addresses. (Number of packets sent, depends on RemoteWakeupQueue.nWakeupPackets
	 * set from outside.
	 * 
	 * @return number of output addresses queued for sending i.e., length of the
	 * queue, excluding the packets that cannot be queued.
	 */
	private int sendWakeupPackets() throws RemoteWakeupException {

		try {
			socket.setSoTimeout(1000);
		} catch (SocketException e) {
			throw new RemoteWakeupException(-4, e);
		}

		int i;
		// Sized to the count before removals. Because i does not advance on removal,
		// wpackets[0..i) stays aligned with packets[0..i).
		DatagramPacket[][] wpackets = new DatagramPacket[this.packets.size()][];

		for (i = 0; i < this.packets.size();) {
			try {
				wpackets[i] = ((RemoteWakeupPacket) this.packets.elementAt(i)).getWakeupDatagrams();
				if (wpackets[i] == null) {
					this.packets.removeElementAt(i);
				} else
					i++;
			} catch (IOException e) {
				// A failure while building datagrams aborts the whole send, unlike a failed send
				// of a single datagram.
				throw new RemoteWakeupException(-5, e);
			}
		}
		if (i == 0)
			return i;

		// Runs nWakeupPackets rounds, each ending with a 1 s pause; 3 rounds take at least 3 s.
		// With 0 rounds nothing is sent, but a nonzero i is still returned, so tracking runs.
		for (int k = 0; k < this.nWakeupPackets; k++) {

			try {

				for (int j = 0; j < i; j++) {
					((RemoteWakeupPacket) this.packets.elementAt(j))
							.updateStatus(4);

					// A failed send marks the packet -6 and skips the rest of its datagrams for
					// this round only. The next round sets status 4 again and retries.
					try {
						// Datagram arrays may be partly filled; the first null ends them.
						for (int l = 0; (l < wpackets[j].length) && (wpackets[j][l] != null); l++) {
							this.socket.send(wpackets[j][l]);
						}
					} catch (IOException ex) {
						((RemoteWakeupPacket) this.packets.elementAt(j))
								.updateStatus(-6);
						// no problem; continue to try with remaining
						// addresses.
					}
				}
				// An interrupt only cuts this pause short; the remaining rounds still run.
				Thread.sleep(1000);
			} catch (InterruptedException ex) {
			}

		}
		return i;

	}

	/*
	 * Tracks the status of the queued interfaces, by pinging all the addresses.
	 * 
	 */
	private void trackStatus() throws RemoteWakeupException {

		RemoteWakeupNetworkInterface rwni;
		Vector interfaces;
		int i, j, nRespID = 0, size, size1;

		// Assign sequential responseIDs across all queued interfaces
		for (i = 0, size = this.packets.size(); !cancelled && i < size; i++) {
			interfaces = ((RemoteWakeupPacket) packets.elementAt(i)).interfaces;
			for (j = 0, size1 = interfaces.size(); j < size1; j++) {
				rwni = (RemoteWakeupNetworkInterface) interfaces.elementAt(j);
				// IDs run 0, 1, 2… across the whole queue, so a reply's ID identifies one
				// interface through searchInterface.
				rwni.responseID = nRespID++;
			}
		}
		if (cancelled || (sendPingPackets() == 0))
			return;
		try {
			// Timeline: 10 s, then collect replies until 10 s of silence, then 120 s for boot,
			// then retries spaced 60 s apart. With nPingRetries 3 this takes at least 120 + 3×20 +
			// 2×60 = 300 s.
			Thread.sleep(10000);

			waitForPingResponse();
			if (cancelled || this.isEmpty())
				return;

			System.out.println("Waiting for the machine to bootup");
			Thread.sleep(120000);
			System.out.println("Got up. will send ping packets now");
			int nTries = 0;

			// Also stops once every packet has been dropped, since sendPingPackets then returns 0.
			while (!cancelled && (sendPingPackets() != 0)) {
				Thread.sleep(10000);

				waitForPingResponse();

				nTries++;
				// A nPingRetries of 1 or less still allows one try, because nTries is incremented
				// before the check.
				if (nTries >= this.nPingRetries || cancelled || this.isEmpty()) {
					return;
				}
				Thread.sleep(60000);

			}
		} catch (InterruptedException e) {
			// An interrupt ends tracking without reporting an error to control.
			e.printStackTrace();
		}

	}

	/*
	 * Updates the status (if set at the time of creation) of all the packets in
	 * this queue.
	 */
	private void updateStatus(int status) {

		RemoteWakeupPacket rwp;

		for (int i = 0, size = this.packets.size(); i < size; i++) {
			rwp = (RemoteWakeupPacket) this.packets.elementAt(i);
			rwp.updateStatus(status);
		}

	}

	/**
	 * Listen for incoming datagrams containing ping responses and pass each one
	 * to the controller, until a receive times out.
	 */
	private void waitForPingResponse() throws RemoteWakeupException {

		// Datagrams longer than 10 bytes are truncated. The same buffer is overwritten by the next
		// receive, and getData returns the whole buffer regardless of the received length.
		byte inBuffer[] = new byte[10];
		DatagramPacket packet = new DatagramPacket(inBuffer, inBuffer.length);

		try {
			this.socket.setSoTimeout(10 * 1000);
			// The loop ends only when no datagram arrives for 10 s. That timeout is an
			// InterruptedIOException and is treated as normal completion.
			while (true) {
				this.socket.receive(packet);
				this.control.receiveResponse(packet.getData(), this);
			}
		} catch (InterruptedIOException e) {
		} catch (SocketException e) {
			throw new RemoteWakeupException(-4, e);
		} catch (IOException e) {
			throw new RemoteWakeupException(-5, e);
		}

	}


	/*
	 * Starts the thread and sends one or more wakeup packets to all the
	 * addresses in the queue.
	 */
	void wakeup(int nWakeupPackets, int nPingRetries) {

		this.nWakeupPackets = nWakeupPackets;
		this.nPingRetries = nPingRetries;
		// Only the first call starts the thread. Later calls change only the counts, which the
		// running thread reads when it reaches each phase.
		if (this.thisThread == null) {
			this.thisThread = new Thread(this);
			this.thisThread.start();
		}

	}
}
