/*
 * Implements an FTP client over a text control connection: each command is written as one line,
 * and the server's reply is read until its final line. That line and its three-digit code are kept
 * in m_lastReplyCode and m_lastReplyMsg and appended to a bounded log. Locally detected failures
 * are stored the same way, with code -1. A file or listing transfer opens a second data
 * connection, either passive through PASV or active through a listening socket announced with
 * PORT. It sends TYPE, optionally REST, then the transfer command, streams the bytes, and reads
 * the completion reply. Callers open a server, log in, then issue commands; closeServer sends QUIT
 * and resets the connection fields.
 */
package com.novell.application.zenworks.services.ftp;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.SimpleTimeZone;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.Vector;

/**
* This is a Basic Foundation API for FtpClient in Java
*/

public class NFtpClient {

    /**
     * Holds the code of the last complete reply, or -1 when a local failure was recorded; callers
     * divide it by 100 to get the reply class.
     */
    protected int m_lastReplyCode;
    /**
     * Holds the final line of the last reply, or a local error text, so parsers such as currentDir
     * and fileSize read from it after issueCommand returns.
     */
    protected String m_lastReplyMsg;
    protected boolean m_binary;
    /**
     * Chooses between opening the data connection to the server (PASV) and listening for the
     * server to connect back (PORT).
     */
    protected boolean m_passive;
    /**
     * Holds every reply line and local error message, oldest first, up to m_maxLogSize entries;
     * when null, nothing is logged.
     */
    protected Vector m_log;
    protected int m_maxLogSize;

    /**
     * The three control connection fields are all null while disconnected, and most methods test
     * m_controlSocket against null to decide whether they are connected.
     */
    protected FtpOutputWriter m_controlOut;
    protected FtpInputReader m_controlIn;
    protected Socket m_controlSocket;

    /**
     * Reply classes are the first digit of a reply code; for example 150 / 100 = 1 is PRELIM and
     * 226 / 100 = 2 is COMPLETE.
     */
    protected static final int PRELIM = 1;
    protected static final int COMPLETE = 2;
    protected static final int CONTINUE = 3;
    protected static final int TRANSIENT = 4;
    protected static final int ERROR = 5;

    /**
     * init runs first so every connection and reply field starts cleared, and then a 25-entry log
     * is created.
     */
    public NFtpClient() {

        init();
        m_maxLogSize = 25;
        m_log = new Vector(m_maxLogSize);
    }

    public void finalize() {

        // Sends QUIT and closes the sockets if the object is still connected when it is collected.
        closeServer();
    }

    public synchronized boolean openServer(String serverName, int port) {

        boolean rval = false;

        // Any existing connection is shut down with QUIT before a new one replaces it.
        if (m_controlSocket != null) {
            closeServer();
        }

        try {
            m_controlSocket = new Socket(serverName, port);
            m_controlOut = new FtpOutputWriter(m_controlSocket);
            m_controlIn = new FtpInputReader(m_controlSocket);
            // The server greeting must be in the 2xx class, for example 220; any other class
            // closes the connection and returns false.
            if (getReply() / 100 == COMPLETE) {
                rval = true;
            } else {
                closeServer();
            }
        } catch (IOException e) {
            closeServer();
            // The exception text is recorded after closeServer, so any reply or error that QUIT
            // produced does not replace it as the last message.
            setLastMsgRply("openServer(" + serverName + ", " + port + "): " + e.toString(), -1);
        }
        return rval;
    }

    public boolean openServer(String serverName) {
        return openServer(serverName, 21);
    }

    /**
     * Close errors are swallowed so every resource is still released, and each field is nulled so
     * openServer can be called again.
     */
    public synchronized void closeServer() {

        if (m_controlSocket != null) {
            // QUIT goes through issueCommand, so this waits for and records the server's reply
            // before the socket is closed.
            issueCommand("QUIT");
        }
        if (m_controlIn != null) {
            try {
                m_controlIn.close();
            } catch (IOException ex) {
            }
            m_controlIn = null;
        }
        if (m_controlOut != null) {
            m_controlOut.close();
            m_controlOut = null;
        }
        if (m_controlSocket != null) {
            try {
                m_controlSocket.close();
            } catch (IOException ex) {
            }
            m_controlSocket = null;
        }
    }

    public synchronized boolean cd(String directory) {
        return issueCommand("CWD "+ directory) / 100 == COMPLETE;
    }

    public synchronized String currentDir() {
        String path = null;

        // The second whitespace token, with its first and last characters dropped, serves as the
        // fallback path when the reply has no pair of quotes.
        if (issueCommand("PWD") / 100 == COMPLETE) {
            StringTokenizer toks = new StringTokenizer(m_lastReplyMsg);
            toks.nextToken();
            path = toks.nextToken();
            // The PWD reply quotes the path, which may contain spaces; it is taken from between the
            // first and last quotes of the reply.
            int start = m_lastReplyMsg.indexOf('"');
            int end = m_lastReplyMsg.lastIndexOf('"');
            path = (start != -1 && end > start) ? m_lastReplyMsg.substring(start + 1, end)
                                                : path.substring(1, path.length() - 1);
        }
        return path;
    }

    public synchronized boolean cdup() {
        return issueCommand("CDUP") / 100 == COMPLETE;
    }

    /**
     * Returns the file's modification time in milliseconds since the epoch, or -1 when the reply
     * is not 2xx or has only one token.
     */
    public synchronized long fileDateTime(String fileName) {
        if (issueCommand("MDTM " + fileName) / 100 == COMPLETE) {
            StringTokenizer toks = new StringTokenizer(m_lastReplyMsg);
            if (toks.countTokens() > 1) {
                toks.nextToken();
                String dateText = toks.nextToken();
                // A time zone ID with zero offset is picked so the calendar reads the stamp with
                // no offset; -1 is returned if the platform lists none.
                String[] ids = TimeZone.getAvailableIDs(0);
                if (ids.length != 0) {
                    SimpleTimeZone pdt = new SimpleTimeZone(0, ids[0]);
                    Calendar calendar = new GregorianCalendar(pdt);
                    // The stamp is sliced by position: four digits of year, then two digits each
                    // for month, day, hour, minute and second; the month is reduced by 1 because
                    // Calendar months start at 0.
                    Integer year = new Integer(dateText.substring(0, 4));
                    Integer month = new Integer(dateText.substring(4, 6));
                    Integer day = new Integer(dateText.substring(6, 8));
                    Integer hours = new Integer(dateText.substring(8, 10));
                    Integer minutes = new Integer(dateText.substring(10, 12));
                    Integer seconds = new Integer(dateText.substring(12, 14));
                    calendar.set(year.intValue(), month.intValue() - 1,
                                 day.intValue(), hours.intValue(),
                                 minutes.intValue(), seconds.intValue());
                    // The calendar was created at the current time, and set() leaves its
                    // milliseconds as they were, so they are cleared here.
                    calendar.clear(Calendar.MILLISECOND);
                    return calendar.getTime().getTime();
                }
            }
        }
        return -1;
    }

    /**
     * Parses the second token of a 2xx reply as the size; a non-2xx reply or a one-token reply
     * leaves -1.
     */
    public synchronized long fileSize(String fileName) {
        long size = -1;

        if (issueCommand("SIZE " + fileName) / 100 == COMPLETE) {
            StringTokenizer toks = new StringTokenizer(m_lastReplyMsg);
            if (toks.countTokens() > 1) {
                toks.nextToken();
                String dateText = toks.nextToken();
                size = new Long(dateText).longValue();
            }
        }
        return size;
    }

    /**
     * A nonzero startOffset makes the transfer send REST first, so the download resumes at that
     * byte; without a connection, false is returned at once.
     */
    public synchronized boolean get(String fileName,
                    OutputStream ostrm, long startOffset) {

        boolean rval = false;

        if (m_controlSocket != null) {
            rval = download("RETR " + fileName, ostrm, startOffset);
        }
        return rval;
    }

    public boolean get(String fileName, OutputStream ostrm) {

        return get(fileName, ostrm, 0);
    }

    /**
     * Works like get, but sends STOR and copies from istrm into the data connection.
     */
    public synchronized boolean put(String fileName,
                    InputStream istrm, long startOffset) {

        boolean rval = false;

        if (m_controlSocket != null) {
            rval = upload("STOR " + fileName, istrm, startOffset);
        }
        return rval;
    }

    public boolean put(String fileName, InputStream istrm) {

        return put(fileName, istrm, 0);
    }

    /**
     * Returns the reply code, or -1 when the command was rejected, there is no connection, or no
     * reply could be read.
     */
    public synchronized int issueCommand(String cmd) {

        int replyCode = -1;

        // A command containing CR or LF is refused, so each call writes exactly one command line
        // to the control connection.
        if (cmd != null && (cmd.indexOf('\r') != -1 || cmd.indexOf('\n') != -1)) {
            setLastMsgRply("issueCommand: Command contains line break characters", replyCode);
        } else if (m_controlSocket != null) {
            m_controlOut.println(cmd);
            replyCode = getReply();
        } else {
            setLastMsgRply("issueCommand(\"" + cmd + "\"): No connection", replyCode);
        }
        return replyCode;
    }

    /**
     * The listing methods return null when the transfer fails or the listing has no lines.
     */
    public synchronized String[] longList() {

        return list("LIST");
    }

    public synchronized String[] longList(String path) {

        return list("LIST " + path);
    }

    public synchronized String[] shortList() {

        return list("NLST");
    }

    public synchronized boolean login(String user, String passWord) {

        boolean rval = false;

        if (m_controlSocket != null) {
            // The USER reply is not checked; success depends only on the PASS reply being in the
            // 2xx class.
            issueCommand("USER " + user);
            if (issueCommand("PASS " + passWord) / 100 == COMPLETE) {
                rval = true;
            }
        }
        return rval;
    }

    public synchronized int getReplyCode() {

        return m_lastReplyCode;
    }

    public synchronized String getReplyString() {

        return m_lastReplyMsg;
    }

    /**
     * Returns the previous setting, so a caller can restore it later.
     */
    public synchronized boolean setPassive(boolean passive) {

        boolean previous = m_passive;

        m_passive = passive;
        return previous;
    }

    public boolean getPassive() {

        return m_passive;
    }

    public synchronized boolean setBinary(boolean binary) {

        boolean previous = m_binary;

        m_binary = binary;
        return previous;
    }

    public synchronized boolean setAscii(boolean ascii) {

        // The returned value is the previous ASCII state, which is the inverse of the stored
        // binary flag.
        boolean previous = !m_binary;

        m_binary = !ascii;
        return previous;
    }

    public boolean isBinary() {

        return m_binary;
    }

    public boolean isAscii() {

        return !m_binary;
    }

    /**
     * A size below 2 discards the log and disables logging. Otherwise the oldest entries are
     * trimmed first; for example, going from 25 entries to 10 removes the first 15.
     */
    public synchronized void setLogSize(int newLogSize) {

        if (newLogSize < 2) {
            if (m_log != null) {
                m_log.removeAllElements();
            }
            m_log = null;
            m_maxLogSize = 0;
        } else {
            m_maxLogSize = newLogSize;
            if (m_log != null) {
                if (m_log.size() > newLogSize) {
                    while (m_log.size() > newLogSize) {
                        m_log.removeElementAt(0);
                    }
                }
                m_log.ensureCapacity(m_maxLogSize);
            } else {
                m_log = new Vector(m_maxLogSize);
            }
        }
    }

    /**
     * Returns null, not an empty array, when the log is disabled or empty.
     */
    public synchronized String[] getLogMessages(boolean clearTheLog) {
        String[] sret = null;

        if (m_log != null && m_log.size() > 0) {
            sret = new String[m_log.size()];
            m_log.copyInto(sret);
            if (clearTheLog) {
                m_log.removeAllElements();
            }
        }
        return sret;
    }

    public synchronized void clearLog() {

        if (m_log != null && m_log.size() > 0) {
            m_log.removeAllElements();
        }
    }

    private void init() {
        m_lastReplyCode = 0;
        m_lastReplyMsg = null;
        m_binary = true;
        m_passive = false;
        m_controlOut = null;
        m_controlIn = null;
        m_controlSocket = null;
    }

    /**
     * Runs the listing command as a download into memory and splits the result into lines.
     */
    private String[] list(String listCmd) {
        String[] lst = null;
        // no reason to have binary data when trying to process as text
        boolean oldBinary = setBinary(false);

        if (m_controlSocket != null) {
            Vector v = new Vector();
            ByteArrayOutputStream ostrm = new ByteArrayOutputStream();

            // The return value is ignored; success is judged from m_lastReplyCode, which download
            // leaves set by the transfer's final reply.
            download(listCmd, ostrm, 0);
            try {
                ostrm.close();
            } catch (IOException ioex) {
            }
            if (m_lastReplyCode / 100 == COMPLETE) {
                byte[] bytes = ostrm.toByteArray();
                // InputStreamReader without a charset decodes the listing with the platform
                // default encoding.
                BufferedReader reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes)));
                String line;

                try {
                    while ((line = reader.readLine()) != null) {
                        v.addElement(line);
                    }
                } catch (IOException ioex) {
                }
                try {
                    reader.close();
                } catch (IOException ioex) {
                }
                if (v.size() > 0) {
                    lst = new String[v.size()];
                    v.copyInto(lst);
                }
            }
        }
        // Restores the transfer mode the caller had before the listing switched to ASCII.
        setBinary(oldBinary);
        return lst;
    }

    /**
     * Copies the data connection into os until end of stream, and returns true only if the closing
     * reply is in the 2xx class.
     */
    private boolean download(String command, OutputStream os, long startOffset) {
        if (os == null) {
            setLastMsgRply("download: Given OutputStream is null", -1);
            return false;
        }

        DataSockets socks = initiateDataTransfer(command, startOffset);

        // socks is null only when active mode could not set up its listening port.
        if (socks == null) {
            return false;
        }

        int read;
        byte b[] = new byte[1024];
        boolean rval = false;
        InputStream is = null;

        try {
            // A null clientSocket means the command was refused or the data connection failed, so
            // rval stays false and the finally block still closes the listener.
            if (socks.clientSocket != null) {
                is = socks.clientSocket.getInputStream();
                while ((read = is.read(b)) != -1) {
                    os.write(b, 0, read);
                }
                // Read the server's reply that ends the transfer
                getReply();
                if (m_lastReplyCode / 100 == COMPLETE) {
                    rval = true;
                }
            }
        } catch (IOException e) {
            // The server's final reply for the transfer comes once the data connection closes
            try {
                socks.clientSocket.close();
            } catch (IOException clex) {
            }
            getReply();
            // Set after getReply so the exception text and -1 remain the last message instead of
            // the server's reply.
            setLastMsgRply("download exception: " + e.toString(), -1);
        } finally {
            // Each close has its own try, so a failure closing one stream does not skip the
            // others.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ioex) {
                }
            }
            if (socks.clientSocket != null) {
                try {
                    socks.clientSocket.close();
                } catch (IOException ioex) {
                }
            }
            if (socks.serverSocket != null) {
                try {
                    socks.serverSocket.close();
                } catch (IOException ioex) {
                }
            }
        }

        return rval;
    }

    /**
     * Copies from in into the data connection, then reads the closing reply; returns true only
     * when that reply is in the 2xx class.
     */
    private boolean upload(String command, InputStream in, long startOffset) {
        if (in == null) {
            setLastMsgRply("upload: Given InputStream is null", -1);
            return false;
        }

        DataSockets socks = initiateDataTransfer(command, startOffset);

        if (socks == null) {
            return false;
        }

        OutputStream outDataPort = null;
        byte[] b = new byte[1024];
        boolean rval = false;

        try {
            if (socks.clientSocket != null) {
                int read;
                outDataPort = socks.clientSocket.getOutputStream();
                while ((read = in.read(b)) > 0) {
                    outDataPort.write(b, 0, read);
                }

                // Close the socket
                outDataPort.close();
                // Closing the socket's output stream marks the end of the file for the server,
                // which then sends its reply; the variable is nulled so finally does not close it
                // again.
                outDataPort = null;
                getReply();
                if (m_lastReplyCode / 100 == COMPLETE) {
                    rval = true;
                }
            }
        } catch (IOException e) {
            // The server's final reply for the transfer comes once the data connection closes
            try {
                socks.clientSocket.close();
            } catch (IOException clex) {
            }
            getReply();
            setLastMsgRply("upload: IO Error - " + e, -1);
        } finally {
            if (outDataPort != null) {
                try {
                    outDataPort.close();
                } catch (IOException clex) {
                }
            }
            if (socks.clientSocket != null) {
                try {
                    socks.clientSocket.close();
                } catch (IOException clex) {
                }
            }
            if (socks.serverSocket != null) {
                try {
                    socks.serverSocket.close();
                } catch (IOException clex) {
                }
            }
        }
        return rval;
    }

    /**
     * Sets up the data connection in a fixed order: PORT first in active mode, then TYPE, then
     * REST if needed, then the transfer command. Returns null only when PORT fails; otherwise the
     * holder comes back, with a null clientSocket on failure.
     */
    private DataSockets initiateDataTransfer(String cmd, long startOffset) {
        DataSockets socks = new DataSockets();

        if (!m_passive) {
            socks.serverSocket = port();
            if (socks.serverSocket == null) {
                setLastMsgRply("initiateDataTransfer: Could not get port for data transfer", -1);
                return null;
            }
        }

        if (isBinary()) {
            issueCommand("TYPE I");
        } else {
            issueCommand("TYPE A");
        }

        // REST is sent only for a nonzero offset, so a plain transfer starts at byte 0.
        if (startOffset != 0) {
            issueCommand("REST " + startOffset);
        }

        if (m_passive) {
            socks.clientSocket = getPassiveSocket();
            // In passive mode the connection is opened before the command is sent, and the command
            // must answer in the 1xx class, for example 150; otherwise the connection is closed
            // and dropped.
            if (socks.clientSocket != null && issueCommand(cmd) / 100 != PRELIM) {
                try {
                    socks.clientSocket.close();
                } catch (IOException cerex) {
                }
                socks.clientSocket = null;
            }
        } else {
            if (issueCommand(cmd) / 100 == PRELIM) {
                try {
                    // accept blocks until the server connects back to the port announced by PORT.
                    socks.clientSocket = socks.serverSocket.accept();
                } catch (IOException e) {
                    setLastMsgRply("initiateDataTransfer: Accept failed. port - "
                                   + socks.serverSocket.getLocalPort() + ", " + e, -1);
                    socks.clientSocket = null;
                    try {
                        socks.serverSocket.close();
                    } catch (IOException clex) {
                    }
                    socks.serverSocket = null;
                }
            }
        }
        return socks;
    }


    /**
     * Sends PASV and connects to the host and port parsed from the reply; returns null if the
     * reply is not 2xx, cannot be parsed, or the connection fails.
     */
    private Socket getPassiveSocket() {
        Socket socket = null;

        try {
            if (issueCommand("PASV") / 100 == COMPLETE) {
                String[] parms = getParmsFromString(m_lastReplyMsg);
                if (parms != null) {
                    int port = new Integer(parms[1]).intValue();
                    socket = new Socket(parms[0], port);
                }
            }
        } catch (IOException e) {
            setLastMsgRply("getPassiveSocket: Did not get reply from ftp server", -1);
            socket = null;
        }
        return socket;
    }

    /**
     * Reads six comma-separated numbers between parentheses, h1,h2,h3,h4,p1,p2, and returns the
     * dotted host h1.h2.h3.h4 and the decimal port; returns null if the parentheses or a count of
     * six is missing.
     */
    private String[] getParmsFromString(String text) {
        String[] rstr = null;
        int ndx, lndx;

        if ((ndx = text.indexOf('(')) != -1 && (lndx = text.indexOf(')')) != -1) {
            StringTokenizer toks = new StringTokenizer(
                text.substring(ndx + 1, lndx), ",");

            String hstr, lstr;
            hstr = null;
            lstr = null;
            int tokCount = toks.countTokens();

            if (tokCount == 6) {
                rstr = new String[2];
                rstr[0] = toks.nextToken();
                for (int i=0; i<3; i++) {
                    rstr[0] = rstr[0]+"."+toks.nextToken();
                }
                // The port is the high byte shifted left by 8, ORed with the low byte; for
                // example, 4 and 1 give 4 << 8 | 1 = 1025.
                int port = new Integer(toks.nextToken()).intValue()<<8;
                port |= new Integer(toks.nextToken()).intValue();
                rstr[1] = ""+port;
            }
        }
        return rstr;
    }

    /**
     * Opens a listening socket on a free port, chosen by binding port 0, and announces it with a
     * PORT command. Returns the socket on a 2xx reply, and otherwise closes it and returns null.
     */
    private ServerSocket port() {
        ServerSocket serverSocket = null;

        try {
            serverSocket = new ServerSocket(0);
        } catch (IOException e) {
            setLastMsgRply("Could not get port for listening: " + e, -1);
            return null;
        }

        int localPort = serverSocket.getLocalPort();
        InetAddress remoteIp = serverSocket.getInetAddress();

        InetAddress localIp;
        try
        {
            // The control socket's local address is the interface the server already reaches, so
            // the server is told to connect back there.
            localIp = m_controlSocket != null ? m_controlSocket.getLocalAddress()
                                              : InetAddress.getLocalHost();
        } catch (UnknownHostException e) {
            setLastMsgRply("port: can't get local host", -1);
            try {
                serverSocket.close();
            } catch (IOException clex) {
            }
            return null;
        }
        // Get the local address and convert its signed bytes into unsigned values
        byte[] addrbytes = localIp.getAddress();
        short addrshorts[] = new short[4];
        for (int i = 0; i <= 3; i++) {
            // Java bytes are signed, so negative values are moved into 0 to 255; for example, -64
            // + 256 = 192.
            addrshorts[i] = addrbytes[i];
            if (addrshorts[i] < 0) {
                addrshorts[i] += 256;
            }
        }

        // Build the port command to send over the control connection
        String cmd = "port " + addrshorts[0] + "," + addrshorts[1] + "," +
                     addrshorts[2] + "," + addrshorts[3] + "," +
                     ((localPort & 0xff00) >> 8) + "," +
                     (localPort & 0xff);

        // The command is written directly rather than through issueCommand, so it is logged here
        // by hand before its reply is read.
        setLastMsg(cmd);
        m_controlOut.println(cmd);
        getReply(); // Get the reply from the server.
        if (m_lastReplyCode / 100 == COMPLETE) {
            return serverSocket;
        } else {
            try {
                serverSocket.close();
            } catch (IOException clex) {
            }
            return null;
        }
    }

    /**
     * Returns the code of the final reply line, or -1 at end of stream or on a read error. At end
     * of stream, m_lastReplyCode is left as it was.
     */
    private int getReply() {

        String strin;
        int replyCode = -1;

        try {
            while ((strin = m_controlIn.readLine()) != null) {
                setLastMsg(strin);
                // Only a line with three digits followed by a space ends a reply; continuation
                // lines such as "123-text" are logged and skipped.
                if (strin.length() > 3 && Character.isDigit(strin.charAt(0)) &&
                        Character.isDigit(strin.charAt(1)) && Character.isDigit(strin.charAt(2)) &&
                        strin.charAt(3) == ' ') {
                    m_lastReplyCode = Integer.parseInt(strin.substring(0, 3));
                    replyCode = m_lastReplyCode;
                    break;
                }
            }
        } catch (IOException e) {
            setLastMsgRply("Server reply is unavailable", replyCode);
        }

        return replyCode;
    }


    private void setLastMsg(String msg) {

        m_lastReplyMsg = msg;
        addLogMessage(msg);
    }

    /**
     * Records a message and a code together, so locally detected failures look like a reply to
     * getReplyCode and getReplyString.
     */
    private void setLastMsgRply(String msg, int replyCode) {

        setLastMsg(msg);
        m_lastReplyCode = replyCode;
    }


    /**
     * The log keeps its most recent entries: once it holds m_maxLogSize entries, for example 25,
     * the oldest is removed before each new one is added.
     */
    private void addLogMessage(String msg) {

        if (m_log != null) {
            if (m_log.size() == m_maxLogSize) {
                m_log.removeElementAt(0);
            }
            m_log.addElement(msg);
        }
    }
}
