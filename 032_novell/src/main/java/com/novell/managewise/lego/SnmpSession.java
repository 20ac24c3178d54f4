package com.novell.managewise.lego;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Enumeration;
import java.util.Vector;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;

/**
  * Carries the data requests of the definitions to their agents with SNMP version 1 over UDP,
  * straight from this host to the agent: the proxy address, which names the domain server's
  * relay for a map's nodes, is not used. A request with a
  * refresh rate is asked again every that many seconds until it is closed. The listener of the
  * request is told of each reply, or of the agent not answering within its retries (error
  * status 5).
  * The protocol properties read are TARGET_ADDRESS (or TARGET_IP_ADDRESS), TARGET_PORT (161),
  * READ_COMMUNITY_STRING and WRITE_COMMUNITY_STRING ("public"), NUMBER_OF_RETRIES (3),
  * RETRY_TIMEOUT (in milliseconds, 1000).
  */
public class SnmpSession {
	private static SnmpSession s_Session;
	private static int s_RequestId = (int)(System.currentTimeMillis() & 0x7fff);

	private final Timer m_Timer = new Timer(true);
	private final Hashtable m_Tasks = new Hashtable();

	/** The session all definitions share. */
	public static synchronized SnmpSession getSession() {
		if (s_Session == null)
			s_Session = new SnmpSession();
		return s_Session;
	}

	/**
	  * Checks that the properties name a target agent; requests go straight from this host to it,
	  * whatever proxy address the properties name.
	  */
	public static void checkProperties(Properties p) throws ProxyAddressNotSetException, ProxyNotRespondingException {
		if (p == null || getTarget(p) == null)
			throw new ProxyAddressNotSetException("no target address");
	}

	private static String getTarget(Properties p) {
		String target = p.getProperty("TARGET_ADDRESS");
		return (target != null) ? target : p.getProperty("TARGET_IP_ADDRESS");
	}

	/**
	  * Starts the request: it is sent now, and again at its refresh rate until closed.
	  */
	public void sendRequest(final DataRequest req) throws ProxyAddressNotSetException, ProxyNotRespondingException {
		checkProperties(req.getProtocolProperties());
		TimerTask task = new TimerTask() {
			public void run() {
				if (req.isClosed())
					return;
				try {
					exchange(req);
				} catch (RuntimeException ex) {
					ex.printStackTrace();
					return;
				}
				// The listeners are the consoles' windows: the reply is handed on on the event thread.
				// A listener that fails is reported; the other requests on the timer go on.
				try {
					java.awt.EventQueue.invokeAndWait(new Runnable() {
						public void run() {
							if (!req.isClosed())
								req.getListener().agentDataAvailable(req);
						}
					});
				} catch (InterruptedException e) {
					return;
				} catch (java.lang.reflect.InvocationTargetException e) {
					e.getCause().printStackTrace();
				}
			}
		};
		startTask(req, task);
	}

	/**
	  * Runs the task for the request now, and again at its refresh rate until the request is
	  * closed.
	  */
	void startTask(DataRequest req, TimerTask task) {
		m_Tasks.put(req, task);
		if (req.getRefreshRate() > 0)
			m_Timer.schedule(task, 0, req.getRefreshRate() * 1000L);
		else
			m_Timer.schedule(task, 0);
	}

	/**
	  * Stops the refreshing of the request; a reply still on its way is not told.
	  */
	public void closeRequest(DataRequest req) {
		if (req == null)
			return;
		req.m_Closed = true;
		TimerTask task = (TimerTask)m_Tasks.remove(req);
		if (task != null)
			task.cancel();
	}

	/**
	  * Sends the request once and waits for its reply, which is also stored in the request.
	  */
	public DataBlock exchange(DataRequest req) {
		if (req.getType() == DataRequest.GETNEXT && isMixed(req.getRequestDataBlock()))
			return exchangeMixed(req);
		Properties p = req.getProtocolProperties();
		DataBlock reply = new DataBlock();
		SnmpMessage msg = new SnmpMessage();
		msg.m_PduType = req.getType();
		msg.m_Community = p.getProperty(req.getType() == DataRequest.SET
				? "WRITE_COMMUNITY_STRING" : "READ_COMMUNITY_STRING", "public");
		synchronized (SnmpSession.class) {
			msg.m_RequestId = ++s_RequestId;
		}
		Enumeration e = req.getRequestDataBlock().getDataIdentifiers();
		while (e.hasMoreElements()) {
			SnmpIdentifier id = (SnmpIdentifier)e.nextElement();
			if (req.getType() == DataRequest.SET)
				msg.addBinding(id.getOID(), SnmpMessage.tagOf(id.getSnmpType()), id.m_Value);
			else
				msg.addBinding(id.getOID(), SnmpMessage.NULL, null);
		}
		int retries = Integer.parseInt(p.getProperty("NUMBER_OF_RETRIES", "3").trim());
		int timeout = Integer.parseInt(p.getProperty("RETRY_TIMEOUT", "1000").trim());
		int port = Integer.parseInt(p.getProperty("TARGET_PORT", p.getProperty("TARGET_IP_PORT", "161")).trim());
		SnmpMessage answer = null;
		DatagramSocket socket = null;
		try {
			InetAddress address = InetAddress.getByName(getTarget(p));
			socket = new DatagramSocket();
			socket.setSoTimeout(timeout);
			byte[] out = msg.encode();
			byte[] in = new byte[65536];
			for (int attempt = 0; attempt <= retries && answer == null; attempt++) {
				socket.send(new DatagramPacket(out, out.length, address, port));
				try {
					while (answer == null) {
						DatagramPacket packet = new DatagramPacket(in, in.length);
						socket.receive(packet);
						SnmpMessage m = SnmpMessage.decode(in, packet.getLength());
						if (m.m_RequestId == msg.m_RequestId && m.m_PduType == SnmpMessage.RESPONSE)
							answer = m;
					}
				} catch (InterruptedIOException timedOut) {
				}
			}
		} catch (IOException ex) {
			answer = null;
		} finally {
			if (socket != null)
				socket.close();
		}
		if (answer == null) {
			reply.setErrorStatus(5);
		} else {
			reply.setErrorStatus(answer.m_ErrorStatus);
			reply.setErrorIndex(answer.m_ErrorIndex);
			for (int i = 0; i < answer.m_OIDs.size(); i++) {
				SnmpIdentifier id = new SnmpIdentifier((OID)answer.m_OIDs.elementAt(i));
				id.setData(answer.m_Values.elementAt(i));
				id.setSnmpType(SnmpMessage.typeOf(((Integer)answer.m_Tags.elementAt(i)).intValue()));
				reply.addDataIdentifier(id);
			}
		}
		req.setReplyDataBlock(reply);
		return reply;
	}

	/** True when some identifiers name their instance (OID type 1) and some do not. */
	private static boolean isMixed(DataBlock block) {
		boolean exact = false, next = false;
		for (Enumeration e = block.getDataIdentifiers(); e.hasMoreElements();) {
			if (((SnmpIdentifier)e.nextElement()).getOID().getType() == 1)
				exact = true;
			else
				next = true;
		}
		return exact && next;
	}

	/**
	  * A get next of identifiers of which some name their instance: those are asked for with a
	  * get, the others with a get next; the replies are put back in the order asked for (an error
	  * of either is the reply's error, its index that of the identifier asked for).
	  */
	private DataBlock exchangeMixed(DataRequest req) {
		DataBlock[] asked = { new DataBlock(), new DataBlock() };
		Vector[] positions = { new Vector(), new Vector() };
		int n = 0;
		for (Enumeration e = req.getRequestDataBlock().getDataIdentifiers(); e.hasMoreElements(); n++) {
			SnmpIdentifier id = (SnmpIdentifier)e.nextElement();
			int k = (id.getOID().getType() == 1) ? 0 : 1;
			asked[k].addDataIdentifier(id);
			positions[k].addElement(new Integer(n));
		}
		DataBlock reply = new DataBlock();
		DataIdentifier[] ids = new DataIdentifier[n];
		for (int k = 0; k < 2; k++) {
			DataBlock part = exchange(new DataRequest(k == 0 ? DataRequest.GET : DataRequest.GETNEXT,
					asked[k], req.getProtocolProperties(), 0, null));
			if (part.getErrorStatus() != 0) {
				reply.setErrorStatus(part.getErrorStatus());
				int index = part.getErrorIndex();
				reply.setErrorIndex((index > 0 && index <= positions[k].size())
						? ((Integer)positions[k].elementAt(index - 1)).intValue() + 1 : index);
				req.setReplyDataBlock(reply);
				return reply;
			}
			for (int i = 0; i < part.getIdentifierCount() && i < positions[k].size(); i++)
				ids[((Integer)positions[k].elementAt(i)).intValue()] = part.getDataIdentifier(i);
		}
		for (int i = 0; i < n; i++)
			if (ids[i] != null)
				reply.addDataIdentifier(ids[i]);
		req.setReplyDataBlock(reply);
		return reply;
	}
}
