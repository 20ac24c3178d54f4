/*
 * Keeps a TCP link to a cluster's CMA, reading its address, port and timeout from the cluster's
 * directory object, sending framed byte messages and handing each received message to registered
 * listeners. The constructor only reads settings through initConnection; openSocket connects, sets
 * the read timeout and starts run() on a new thread, and sendMessage calls openSocket again
 * whenever the connection flag is down. Callers and the listening thread share the volatile
 * isConnected and receivedReply flags and keepAliveCounter, and waitForReplyAndClose polls
 * receivedReply after a send. Read timeouts trigger keep-alive sends, and a timeout with two
 * keep-alives still unanswered ends the listening thread.
 */
package com.novell.admin.ndssnapins.ncs.cma;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSObjectRights;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.application.console.snapin.Debug;
import com.novell.application.console.snapin.ObjectEntry;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InterruptedIOException;
import java.net.Socket;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Initiates the socket connection to the CMA.  Sets up keep alive.
 * Reads byte streams from the CMA and converts them to CMAMesg objects.
 */
public class CMAConnection
    implements Runnable
{

    /**
     * Listeners receive events in the order they were added; adding, removing and firing all lock
     * this object.
     */
    private Vector eventListeners;

    private ObjectEntry clusterOe;

    /**
     * Stays null when the cluster object has no network address attribute.
     */
    private String ipAddress;
    private int portNumber;
    private Socket cmaSocket;
    private DataInputStream cmaIn;
    private DataOutputStream cmaOut;
    /**
     * Milliseconds; used as the socket read timeout and, doubled, as the reconnect delay.
     */
    private int messagePeriod;
    /**
     * Cleared before each send and set by the listening thread on any message other than a
     * keep-alive; volatile because another thread polls it in waitForReplyAndClose.
     */
    private volatile boolean receivedReply = false;
    /**
     * Number of keep-alives sent but not yet answered: raised on each read timeout, lowered on
     * each keep-alive received, reset to zero on each open.
     */
    private int keepAliveCounter;
    private volatile boolean isConnected;

    public CMAConnection(ObjectEntry oe) throws CMAException
    {
        clusterOe = oe;

        eventListeners = new Vector();
        keepAliveCounter = 0;

        // Only validates rights and reads settings; no socket is opened until openSocket or
        // sendMessage runs.
        initConnection();
    }

    public synchronized void addCMAListener(CMAListener l)
    {
        if (!eventListeners.contains(l))
        {
            eventListeners.addElement(l);
        }
    }

    public synchronized void removeCMAListener(CMAListener l)
    {
        if (eventListeners.contains(l))
        {
            eventListeners.removeElement(l);
        }
    }

    /**
     * All fire overloads lock this object, so listeners run on the calling thread (the listening
     * thread for received messages) and addCMAListener or removeCMAListener block until they
     * return.
     */
    private synchronized void fireCMAEvent(int id)
    {
        fireCMAEvent(new CMAEvent(id, null));
    }

    private synchronized void fireCMAEvent(int id, Object info)
    {
        fireCMAEvent(new CMAEvent(id, info));
    }

    private synchronized void fireCMAEvent(CMAMesg mesg)
    {
        fireCMAEvent(new CMAEvent(mesg));
    }

    private synchronized void fireCMAEvent(CMAEvent cmae)
    {
        CMAListener cl;

        for (int i = 0; i < eventListeners.size(); i++)
        {
            cl = (CMAListener) eventListeners.elementAt(i);
            cl.cmaEvent(cmae);
        }
    }

    public void setConnected(boolean s)
    {
        isConnected = s;
    }

    public boolean isConnected()
    {
        return isConnected;
    }

    public void closeSocket()
    {
        try
        {
            // Listeners hear CMA_DISCONNECTED before the close; isConnected is left unchanged
            // here, so callers clear it separately when needed.
            fireCMAEvent(CMAEvent.CMA_DISCONNECTED);
            cmaSocket.close();
        }
        catch (Exception e)
        {
            // A socket that was never opened ends up here as an exception and is only logged.
            Debug.out("closeSocket() " + e.toString());
        }
    }

    public void initConnection() throws CMAException
    {
        AdminNamespace adminNamespace = (NDSNamespace) clusterOe.getObjectType().getNamespace();

        try
        {
            ObjectEntry user = ((AuthenticationNamespace) adminNamespace)
                .getAuthenticatedIdentity(clusterOe);

            NDSObjectRights rights = (NDSObjectRights) (adminNamespace)
                .getObjectEffectiveRights(clusterOe, user);

            // Without supervisor rights on the cluster object no connection is attempted.
            if (rights.hasSupervisorRights() == false)
            {
                throw new CMAException(CMAException.CONNECTION_FAILED,
                    NCSStrings.getString("INSUFFICIENT_RIGHTS"));
            }
        }
        catch (SPIException spie)
        {
            throw new CMAException(CMAException.CONNECTION_FAILED, NCSStrings
                .getString("ERROR_READING_CLUSTER_PROPERTIES"));
        }

        try
        {
            NSObject iobj = adminNamespace.getDetails(clusterOe);

            ObjectAttribute a = (NDSObjectAttribute) iobj.getAttribute("NCS:Network Address");
            if (a != null)
            {
                Enumeration evals = a.getValueComponents();
                // Only the first value of the address attribute is used.
                ValueList vl = (ValueList) evals.nextElement();

                // create a net address facade for the net address
                NetAddressFacade nao = (NetAddressFacade) vl.createFacade();

                ipAddress = nao.getAddressString();
                // Drops the first four characters of the facade's address string and keeps the
                // rest as the host.
                ipAddress = ipAddress.substring(4, ipAddress.length());
            }

            // Unlike the address, the port and tolerance attributes are not checked for null
            // before use.
            a = (NDSObjectAttribute) iobj.getAttribute("NCS:Port Number");

            Enumeration evals = a.getValueComponents();
            // For example a stored port of 7001 gives a CMA port of 7002.
            LongValue lval = (LongValue) evals.nextElement();

            // port number of cma = gipc rendesvouz port + 1
            portNumber = (int) lval.getValue() + 1;

            // get message period in secs
            a = (NDSObjectAttribute) iobj.getAttribute("NCS:GIPC Tolerance");

            evals = a.getValueComponents();
            lval = (LongValue) evals.nextElement();
            // A stored tolerance of 8 becomes 8000 ms after the multiply below, giving an 8 s read
            // timeout and a 16 s reconnect delay.
            messagePeriod = (int) lval.getValue();

            // message period in millisecs
            messagePeriod *= 1000;

            Debug.out("CMAConnection address " + ipAddress + " port " + portNumber
                + " messagePeriod " + messagePeriod);
        }
        catch (SPIException spie)
        {
            throw new CMAException(CMAException.CONNECTION_FAILED, NCSStrings
                .getString("ERROR_READING_CLUSTER_PROPERTIES"));
        }

    }

    /**
     * Each call creates a new socket and a new listening thread; the flag is cleared first so a
     * failed connect leaves the connection marked down.
     */
    public void openSocket() throws CMAException
    {

        setConnected(false);

        try
        {
            Debug.out("Open Socket: " + ipAddress + ":" + portNumber);
            cmaSocket = new Socket(ipAddress, portNumber);
            setConnected(true);
            keepAliveCounter = 0;

            // A read idle for messagePeriod raises InterruptedIOException in run, which drives the
            // keep-alive logic.
            cmaSocket.setSoTimeout(messagePeriod);
            cmaSocket.setTcpNoDelay(true);

            cmaIn = new DataInputStream(cmaSocket.getInputStream());
            cmaOut = new DataOutputStream(cmaSocket.getOutputStream());

            fireCMAEvent(CMAEvent.CMA_CONNECTED);
        }
        catch (Exception e)
        {
            throw new CMAException(CMAException.CONNECTION_UNAVAILABLE, e.getMessage());
        }

        /*
         * start thread that listens for messages from cluster's CMA
         */
        Thread cmaThread = new Thread(this);
        cmaThread.start();
        return;
    }

    /**
     * Reconnects first if marked down; write failures close the socket and are only logged, so
     * callers learn of them through the CMA_DISCONNECTED event rather than an exception.
     */
    public void sendMessage(byte[] msg) throws CMAException
    {

        //check if reconnect is necessary
        if (!isConnected())
        {
            openSocket();
        }

        if (!isConnected())
        {
            throw new CMAException(CMAException.CONNECTION_UNAVAILABLE);
        }

        try
        {
            // Cleared before the write so a reply that arrives right after the write is not
            // missed.
            receivedReply = false;
            cmaOut.write(msg, 0, msg.length);
            cmaOut.flush();
        }
        catch (Exception e)
        {
            closeSocket();
            Debug.out("CMAThread: protocol init " + e.toString());
        }

        return;
    }

    /**
     * Has no time limit of its own; it ends on a reply or once the listening thread marks the
     * connection down, and interruptions are ignored.
     */
    public void waitForReplyAndClose()
    {
        // give the CMA time to reply
        do
        {
            try
            {
                // Polls every 300 ms until the listening thread sees a message other than a
                // keep-alive, or the connection is marked down.
                Thread.sleep(300);
            }
            catch (InterruptedException ie)
            {}
        }
        while (receivedReply == false && isConnected());

        closeSocket();
    }

    /**
     * listening thread
     */

    public void run()
    {
        while (isConnected())
        {
            try
            {
                // Blocks for up to messagePeriod; a timeout arrives as InterruptedIOException
                // below.
                CMAMesg cmaMsg = new CMAMesg(cmaIn);

                if (cmaMsg.getMesgType() == CMAMesg.TYPE_KEEP_ALIVE)
                {
                    // Keep-alive replies are not passed to listeners and do not count as a reply
                    // for waitForReplyAndClose.
                    keepAliveCounter--;
                    continue;
                }

                fireCMAEvent(cmaMsg);
                receivedReply = true;
            }
            catch (InterruptedIOException timeout)
            {
                // if idle too long, check connection with a keep alive
                if (keepAliveCounter == 2)
                {
                    // Trace: first timeout sends a keep-alive (counter 1), an unanswered second
                    // sends another (counter 2), and the third timeout lands here and shuts down.
                    setConnected(false);
                    closeSocket();
                    Debug.out("CMAThread: CMAMesg receive " + timeout.toString());
                    return;
                }

                keepAliveCounter++;

                try
                {
                    // Runs on the listening thread; the connection is still marked up, so
                    // sendMessage writes without reopening.
                    sendMessage(CMAMesg.getKeepAlive());
                }
                catch (Exception ee)
                {}
            }
            catch (Exception e)
            {
                // Any other failure, such as end of stream, ends the listening thread.
                setConnected(false);
                closeSocket();
                Debug.out("CMAThread: CMAMesg receive " + e.toString());
                return;
            }
        }

    }

    /**
     * Sleeps the calling thread for twice messagePeriod, for example 16000 ms when the tolerance
     * is 8 s.
     */
    public void reconnectDelay()
    {
        try
        {
            Debug.out("reconnectDelay: sleep");
            Thread rdelayThread = Thread.currentThread();
            rdelayThread.sleep(2 * messagePeriod);
        }
        catch (Exception e)
        {}
    }

}
