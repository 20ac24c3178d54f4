package com.novell.ichain.snapins;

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
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.SimpleTimeZone;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.Vector;

/**
 * Simple FTP client.
 */
public class NFtpClient
{
	// ********** Protected Data Members **********

	/** FTP preliminary reply code ('1xx')*/
   protected static final int PRELIM = 1;
	/** FTP completion reply code ('2xx')*/
   protected static final int COMPLETE = 2;
	/** FTP continuation reply code ('3xx')*/
   protected static final int CONTINUE = 3;
 	/** FTP transient reply code ('4xx')*/
    protected static final int TRANSIENT = 4;
	/** FTP error reply code ('5xx')*/
   protected static final int ERROR = 5;

	/** Code of last FTP server response */
   protected int m_lastReplyCode;
  	/** String of last FTP server response */
   protected String m_lastReplyMsg;
	/** Specifies binary mode ('true') or ASCII mode ('false') */
   protected boolean m_binary;
   /**
    * True makes transfers connect out to the address from a PASV reply; false makes the client
    * listen and announce its port with PORT. init() starts it as false.
    */
   protected boolean m_passive;
		/** Vector of server logging messages */
   protected Vector m_log;
		/** Maximum number of elements in server log-messages vector */
   protected int m_maxLogSize;

	/** FTP control stream out */
   protected FtpOutputWriter m_controlOut;
	/** FTP control stream in */
   protected FtpInputReader m_controlIn;
	/** FTP control connection */
   protected Socket m_controlSocket;

    /**
     * If still connected, this sends QUIT and waits for its reply before closing.
     */
    public void finalize()
	{
		closeServer();
	}

	// ********** Public Methods **********

	// ********** Server Connection Methods **********

	/**
	 * Opens connection to the given server.
	 * @param server  the host name or IP address of the server to which to connect
	 * @param port    given port to which to connect
	 * @return        true if successful, false if not and sets reply to an error status
	 */
    public synchronized boolean openServer(String server, int port)
	{
		// Ensure that the current connection is closed
		boolean retVal = false;
		// Reconnecting first ends the old session with QUIT, so one instance never holds two
		// control connections.
		if (null != m_controlSocket)
            closeServer();

		// Create a connection to the ftp server
      try
		{
    	  	m_controlSocket = new Socket(server, port);
         m_controlOut = new FtpOutputWriter(m_controlSocket);
         m_controlIn = new FtpInputReader(m_controlSocket);
			// The server greeting has to be read before any command is sent. A missing greeting
			// gives -1, and -1 / 100 is 0, so it counts as failure.
			int retCode = getReply();
			if ((retCode /100) == COMPLETE)
	          retVal = true;
			else
            closeServer();
		}
		catch (IOException iox)
		{
         // The close comes first because it may send QUIT and store that reply. Setting the error
         // afterwards keeps this message as the last reply.
         closeServer();
         setLastMsgRply("openServer(" + server +", " + port + "): " + iox.toString(), -1);
		}

		return retVal;
	}

	/**
	 * Opens connection to the given server.
	 * @param server the host name or IP address of the server to which to connect
	 * @return       true if successful, false if not and sets reply to an error status
	 */
	public boolean openServer(String server)
	{
		return openServer(server, 21);
	}    // openServer

	/**
	 * Closes connection to the server.
	 */
	public synchronized void closeServer()
	{    							
		// QUIT is sent while the streams are still open, and getReply blocks until a final reply
		// line or end of stream. Only after that are the reader, the writer and the socket closed,
		// in that order.
		if (null != m_controlSocket)
			issueCommand("QUIT");

      if (null != m_controlIn)
		{
			try
			{
				m_controlIn.close();
			}
			catch (IOException iox)
			{
			}
			m_controlIn = null;
		}
	
		if (null != m_controlOut)
		{
			m_controlOut.close();
			m_controlOut = null;
		}

		if (null != m_controlSocket)
		{
			try
		   {
				m_controlSocket.close();
			}
			catch (IOException iox)
			{
			}
			// Nulling every field makes a repeated call do nothing. Later commands then take the
			// "No connection" path in issueCommand.
			m_controlSocket = null;
		}

	}    // closeServer

	/**
	 * Changes the present working directory.
	 * @param dir  the name of the directory to which to change
	 * @return     true if successful, false if not and sets reply to an error status
	 */
	public synchronized boolean cd(String dir)
	{
		boolean retVal = false;
   	// With no connection the code is -1, and -1 / 100 is 0, so the result is false. The same holds
   	// for every "/ 100" test below.
   	int retCode = issueCommand("CWD " + dir);
		if ((retCode / 100) == COMPLETE)
         retVal = true;

		return retVal;
	}    // cd

	/**
	 * Gets the present working directory.
	 * @return the path of the current working directory or null if unsuccessful
	 */
	public synchronized String currentDir()
	{
		String dir = null;
   	int retCode = issueCommand("PWD");
		if ((retCode / 100) == COMPLETE)
		{
			// The reply is split on whitespace, and the path is taken as the second token. For
			// "257 \"/a/b\" is current", that token is "\"/a/b\"".
			StringTokenizer tok = new StringTokenizer(m_lastReplyMsg);
			tok.nextToken();	// Skip ReplyCode
			dir = tok.nextToken();
			// The path is taken from between the first and last quotes of the reply, so a path
			// with spaces stays whole; without quotes the token's first and last characters go.
			int start = m_lastReplyMsg.indexOf('"');
			int end = m_lastReplyMsg.lastIndexOf('"');
			dir = (start != -1 && end > start) ? m_lastReplyMsg.substring(start + 1, end)
			                                   : dir.substring(1, dir.length()-1);
		}
		return dir;
	}    // currentDir

	/**
	 * Changes the present working directory to the parent directory.
	 * @return true if successful, false if not and sets reply to an error status
	 */
	public synchronized boolean cdup()
	{
		boolean retVal = false;
   	int retCode = issueCommand("CDUP");
		if ((retCode / 100) == COMPLETE)
			retVal = true;
		return retVal;
	}    // cdup

	/**
	 * Gets the last modification date and time of the given file.
	 * @param file   the name of the file
	 * @return       File's date-time as GMT milliseconds or -1 on failure
	 */
	public synchronized long fileDateTime(String file)
	{
		long timeVal = -1;
		int retCode = issueCommand("MDTM " + file);	// Get the time of the file
		if ((retCode / 100) == COMPLETE)
		{
			StringTokenizer tok = new StringTokenizer(m_lastReplyMsg);

			// At least the reply code and one value token are needed, otherwise -1 is returned.
			if (tok.countTokens() > 1)
			{
				tok.nextToken();	// Skip ReplyCode
				// The value is expected as YYYYMMDDHHMMSS, and only its first 14 characters are
				// read. A shorter value or a non-digit throws out of this method.
				String timeStr = tok.nextToken();

				// Get the GMT TimeZone
				String[] gmtIDs = TimeZone.getAvailableIDs(0);	// Offset is zero so only get GMT IDs
				if (gmtIDs.length != 0)
				{
      			// getAvailableIDs(0) lists only zones with a zero raw offset. SimpleTimeZone built
      			// this way has no daylight rules, so the fields below are read as UTC. With no
      			// such zone the result stays -1.
      			SimpleTimeZone tz = new SimpleTimeZone(0, gmtIDs[0]);
					GregorianCalendar cal = new GregorianCalendar(tz);

					// Get the YYYY, MM, DD via Substrings and characters to Integers
					Integer year = new Integer(timeStr.substring(0, 4));
					Integer month = new Integer(timeStr.substring(4, 6));
					Integer day = new Integer(timeStr.substring(6, 8));
					Integer hours = new Integer(timeStr.substring(8, 10));
					Integer minutes = new Integer(timeStr.substring(10, 12));
					Integer seconds = new Integer(timeStr.substring(12, 14));

					// set() leaves the millisecond field at its value from the current time the
					// calendar was made with. Clearing it makes the result a whole second.
					cal.set(year.intValue(), month.intValue() - 1, day.intValue(),
               	hours.intValue(), minutes.intValue(), seconds.intValue()); // -1 because months are zero-based

					// Drop the milliseconds
               cal.clear(Calendar.MILLISECOND);
					Date theDate = cal.getTime();
					// Milliseconds since the epoch, independent of the local zone.
					timeVal = theDate.getTime();
				}
			}
		}
		return timeVal;
	}    // fileDateTime

	/**
	 * Gets the size of the given file.
	 * @param filePath  the path of the file
	 * @return          File's size (-1 on failure)
	 */
   public synchronized long fileSize(String filePath)
	{
		long fileSize = -1;
   	int retCode = issueCommand("SIZE " + filePath);
		if ((retCode / 100) == COMPLETE)
		{
			StringTokenizer tok = new StringTokenizer(m_lastReplyMsg);
			if (tok.countTokens() > 1)
			{
				tok.nextToken();	// Skip ReplyCode
				String row = tok.nextToken();
				// A non-numeric size token throws NumberFormatException out of this method.
				fileSize = (new Long(row)).longValue();
			}
		}
		return fileSize;
	}   // fileSize  

	/**
	 * Gets file and writes its contents into the given OutputStream from the given start byte.
	 * Start byte (from 0) is needed to allow continuation from failed attempt.
	 * OutputStream is not closed by this method.
	 * @param fileName  the path of the file to get
	 * @param outStream   OutputStream into which write contents of file
	 * @param startByte   byte from which to start download or 0 to get entire file
	 * @return            true if successful, false if not and sets reply to an error status
	 */
	public synchronized boolean get(String fileName, OutputStream outStream, long startByte)
	{
		boolean retVal = false;
		// Without a control connection this returns false and leaves the last reply unchanged.
		if (null != m_controlSocket)
			retVal = download("RETR " + fileName, outStream, startByte);

		return retVal;
	}    // get

	/**
	 * Gets the entire file and writes its contents into the given OutputStream.
	 * OutputStream is not closed by this method.
	 * @param fileName       the path of the file to get
	 * @param outStream   OutputStream into which to write contents of file
	 * @return               true if successful, false if not and sets reply to an error status
	 */
	public boolean get(String fileName, OutputStream outStream)
	{
		return get(fileName, outStream, 0);
	}    // get

	/**
	 * Gets bytes from the given InputStream and puts the bytes into the specified server file from the given start byte.
	 * Start byte (from 0) is needed to allow continuation from failed attempt.
	 * InputStream is not closed by this method.
	 * @param filePath  the path of the file in which to put the byte data
	 * @param inStream  InputStream from which get byte data
	 * @param startByte start byte from which to get byte data
	 * @return          true if successful, false if not and sets reply to an error status
	 */
	public synchronized  boolean put(String filePath, InputStream inStream, long startByte)
	{
		boolean retVal = false;
		if (null != m_controlSocket)
			retVal = upload("STOR " + filePath, inStream, startByte);
		return retVal;
	}    // put

	/**
	 * Gets bytes from the given InputStream and puts the bytes into the specified server file.
	 * InputStream is not closed by this method.
	 * @param filePath  the path of the file in which to put the byte data
	 * @param inStream  InputStream from which get byte data
	 * @return          true if successful, false if not and sets reply to an error status
	 */
   public boolean put(String filePath, InputStream inStream)
	{
		return put(filePath, inStream, 0);
	}    // put

   /**
	 * Send a command and gets the reply.  Use this method to issue commands for which
	 * other methods are not provided.  Use getReplyCode() and getReplyString()
	 * to get the internally stored reply that is set after this method is called.
	 * @param cmd  String of command to send to FTP server
	 * @return     reply code setting the internal replyCode and replyString values,
	 *             -1 if there is no connection or no reply
	 */     
    public synchronized  int issueCommand(String cmd)
	{
		int retVal = -1;
		// Returns -1 when unconnected, or when the stream ends or fails before a final reply line.
		// The stored code changes only when a final line is parsed.
		if (null != m_controlSocket)
		{
         // Execute specified command
			m_controlOut.println(cmd);

			// Return the reply
			retVal = getReply();
		}
		else
			setLastMsgRply("issueCommand(\"" + cmd + "\"): No connection", -1);

		return retVal;
	}    // issueCommand

  	/**
	 * Gets an array of strings detailing the present directory (each element is a separate item).
	 * This uses the LIST command over a data connection.
	 * There is no set or standard for the output of the LIST command. This assures
	 * that each element of List() returned is a distinct item in the LIST output.
	 * @return      an array of Strings from the LIST command; null on error with reply set to error status
	 */
	 public synchronized  String[] longList() 
	{
		return list("LIST");
	}    // longList

    	/**
	 * Gets an array of strings detailing the given directory (each element is a separate item).
	 * This uses the LIST command over a data connection.
	 * There is no set or standard for the output of the LIST command. This assures
	 * that each element of List() returned is a distinct item in the LIST output.
	 * @param item   the file or directory to list
	 * @return      an array of Strings from the LIST command; null on error with reply set to error status
	 */
	 public synchronized  String[] longList(String item) 
	{
		return list("LIST " + item);
	}    // longList

	/**
	 * Gets (with the NLST command) an array of simple file names in the current working directory (each element is a separate item).
	 * There is no set or standard for the output of the NLST command. This assures
	 * that each element of NList() returned is a distinct line in the output.
	 * @return     array of file names in the current working directory; null if error with reply set to error status
	 */
	public synchronized  String[] shortList() {
		return list("NLST");
	}  // shortList

	/**
	 * Log-in to the server.
	 * @param user     the user name to use for login
	 * @param password the password to use for login
	 * @return         true if successful, false if not and sets reply to an error status
	 */
	public synchronized boolean login(String user, String password)
	{
		boolean retVal = false;
		if (null != m_controlSocket)
		{
			// The USER reply is not checked. Success rests only on PASS getting a 2xx reply.
			issueCommand("USER " + user);
			int retCode = issueCommand("PASS " + password);
			if ((retCode / 100) == COMPLETE)
				retVal = true;
		}
		return retVal;
	}    // login

	/**
	 * Returns the numeric code of the last FTP server reply.
	 * @return   integer value of last FTP server reply
	 */
	public synchronized int getReplyCode() {
       return m_lastReplyCode;
    }  // getReplyCode

    /**
	 * Returns the last FTP server reply as a message string.  For multi-line replies this is
	 * the final line matching the pattern <pre>'\d\d\d .*'</pre>.
	 * @return   String value of last FTP server reply message
	 */
	public synchronized String getReplyString() {
       return m_lastReplyMsg;
    }    // getReplyString

	/**
	 * Sets passive mode (active true) or active mode (active false).
	 * @param active  true (passive) or false (not passive)
	 * @return        the previous value
	 */
	public synchronized boolean setPassive(boolean active)
	{
		// The parameter named active means passive mode.
		boolean oldState = m_passive;
		m_passive = active;
        return oldState;
	}    // setPassive

	/**
	 * Gets passive mode.
	 * @return   true (passive) or false (not passive)
	 */
	public boolean getPassive()
	{
		return m_passive;
	}    // getPassive

	/**
	 * Sets binary mode (active true) or not in binary mode.
	 * Binary is ended by setting active as false.  Also use setAscii to set other mode.
	 * @param active  true (binary) or false (not binary)
	 * @return        the previous value
	 */
	public synchronized boolean setBinary(boolean active)
	{
		boolean oldState = m_binary;
		m_binary = active;
        return oldState;
	}    // setBinary

    /**
	 * Sets ascii mode (active true) or not in ascii mode.
	 * @param active  true (ascii) or false (not ascii)
	 * @return        the previous value
	 */
	public synchronized boolean setAscii(boolean active)
	{
		// Binary and ASCII share one flag, so setAscii(x) is setBinary(!x) and returns the inverse
		// of the old binary state.
		boolean oldState = !m_binary;
		m_binary = !active;
		return oldState;
	}    // setAscii

	/**
	 * Gets binary mode.
	 * @return   true (binary) or false (ascii)
	 */
	public boolean isBinary()
	{
		return m_binary;
	}    // isBinary

	/**
	 * Gets Ascii mode.
	 * @return   true (ascii) or false (not ascii)
	 */
	   public boolean isAscii()
	{
		return !m_binary;
	}    // isAscii

	/**
	 * Sets the maximum number of log messages.  Values below 2 disable logging.
	 * This will truncate any excess messages (oldest first).
	 * @param num  maximum number of messages; below 2 will deallocate messages vector
	 */
	public synchronized void setLogSize(int num)
	{
		// With no vector, addLogMessage drops every message. Keeping the log only for 2 or more
		// keeps the invariant that m_maxLogSize is at least 2 whenever m_log exists.
		if (num < 2)
		{
			if (null != m_log)
				m_log.removeAllElements();
			m_log = null;
			m_maxLogSize = 0;
		}
		else
		{
			m_maxLogSize = num;
			if (null != m_log)
			{
				if (m_log.size() > num)
				{
					// Index 0 holds the oldest message, so trimming keeps the newest num messages.
					while (m_log.size() > num)
						m_log.removeElementAt(0);
				}

				m_log.ensureCapacity(m_maxLogSize);
			}
			else
				m_log = new Vector(m_maxLogSize);
		}
	}    // setLogSize

	/**
	 * Gets server negotiation messages as an array, optionally clearing the log.
	 * @param reset  if true, the log is cleared after the messages are copied
	 * @return       array of server negotiation messages;  null if no message or none logged
	 */
	public synchronized String[] getLogMessages(boolean reset)
	{
		String[] retVal = null;

		if ((null != m_log) && (m_log.size() > 0))
		{
			retVal = new String[m_log.size()];
			// The messages are copied before any reset, so clearing the log does not empty the
			// returned array.
			m_log.copyInto(retVal);

			if (reset)
				m_log.removeAllElements();
		}
		return retVal;
	}    // getLogMessages

    /**
	 * Clears the log of current server negotiation messages.
	 */
	public synchronized void clearLog()
	{
		if ((null != m_log) && (m_log.size() > 0))
			m_log.removeAllElements();
	}    // clearLog

	// ********** Private Methods **********

	/**
	 * Initializes data members.
	 */
	private void init()
	{
		// The log is left alone here. The constructor sets it up after this call.
		m_lastReplyCode = 0;
		m_lastReplyMsg = null;
		m_binary = true;
		m_passive = false;

		m_controlOut = null;
		m_controlIn = null;
		m_controlSocket = null;
	}    // init

	/**
	 * Handles a list command ('NLST' or 'LIST')
	 * @param command  the list command to use for the list
	 * @return         the list in an array of Strings
	 */    
   private String[] list(String command) 
	{
		// The mode is forced to ASCII so initiateDataTransfer sends TYPE A for the listing. The
		// previous mode is restored before returning, whether or not the listing succeeded.
		String[] retVal = null;

		// Do all operations in ASCII mode
		boolean wasBinary = setBinary(false);
		if (null != m_controlSocket)
		{
			Vector lines = new Vector();
			ByteArrayOutputStream outStream = new ByteArrayOutputStream();

			// Get the list which is most probably ASCII
			download(command, outStream, 0L);
			try
			{
				outStream.close();
			}
			catch (java.io.IOException iox)
			{
			}

			// download's result is ignored. Success is judged by the last stored reply code, which
			// a failed step sets to its own code or -1.
			if ((m_lastReplyCode / 100) == COMPLETE)
			{
				// Split the downloaded listing into lines
				byte[] bytes = outStream.toByteArray();
				ByteArrayInputStream inStream = new ByteArrayInputStream(bytes);

				// No charset is given, so the bytes are decoded with the platform default
				// encoding.
				BufferedReader inbr = new BufferedReader(new InputStreamReader(inStream));

				String oneLine = null;
				try
				{
					while (null != (oneLine = inbr.readLine()))
						lines.addElement(oneLine);
				}
				catch (java.io.IOException iox)
				{
				}

				try
				{
					inbr.close();
				}
				catch (java.io.IOException iox)
				{
				}

				// Get the array of lines in the output
				if (lines.size() > 0)
				{
					// An empty listing returns null, the same as a failure.
					retVal = new String[lines.size()];
					lines.copyInto(retVal);
				}
			}
		}
		setBinary(wasBinary);
		return retVal;
	}    // list

	/**
	 * Sends the given command and reads the data returned over the data socket.
	 * @param command  the command to send, e.g. "RETR file" or "LIST"
	 * @param outStream   an OutputStream to write to
	 * @param startByte byte from which to start the download or 0 to download all bytes
	 * @return          true if successful, false if not and sets reply to an error status
	 */
	private boolean download (String command, java.io.OutputStream outStream, long startByte)
	{
		boolean retVal = false;
		// The stream is checked before any command, so nothing reaches the server for a null
		// stream.
		if (null == outStream)
		{
			setLastMsgRply("download: Given OutputStream is null",-1);
			return false;
		}

		DataSockets dataSockets = initiateDataTransfer(command, startByte);
		if (null == dataSockets)
			return false;

		InputStream inStream = null;
		try
		{
			// A null client socket means the command got no 1xx reply or accept failed. False is
			// then returned with the reply from that step.
			if (null != dataSockets.clientSocket)
			{
				inStream = dataSockets.clientSocket.getInputStream();

				// Continue getting data until EOF from Server
                int nextByte;
				byte[] buffer = new byte[1024];	// Allocate room once
				// In stream mode the server closing the data connection marks the end of the data,
				// so reading runs until -1.
				while (-1 != (nextByte = inStream.read(buffer)))
					outStream.write(buffer, 0, nextByte);

				// The 1xx reply was already consumed in initiateDataTransfer. This reads the
				// completion reply, which comes only after the data is done.
				getReply();
				if ((m_lastReplyCode / 100) == COMPLETE)
					retVal = true;
			}
		}
		catch (java.io.IOException iox)
		{
			// The server sends its final reply for the transfer once the data connection closes.
			try
			{
				dataSockets.clientSocket.close();
			}
			catch (java.io.IOException ix2)
			{
			}
			getReply();
			setLastMsgRply("download exception: " + iox.toString(), -1);
		}
		finally
		{
			// Closing both sockets here meets the contract of initiateDataTransfer on every path,
			// including exceptions.
			if (null != inStream)
			{
				try
				{
					inStream.close();
				}
				catch (java.io.IOException iox)
				{
				}
			}

			if (null != dataSockets.clientSocket)
			{
				try
				{
					dataSockets.clientSocket.close();
				}
				catch (java.io.IOException iox)
				{
				}
			}

			if (null != dataSockets.serverSocket)
			{
				try
				{
					dataSockets.serverSocket.close();
				}
				catch (java.io.IOException iox)
				{
				}
			}
		}

		return retVal;
	}    // download

	/**
	 * Handles a put command by sending the specified command and the body of data over the
	 * data socket.
	 * @param command  the command to execute on the server for the data
	 * @param inStream InputStream from which get byte data
	 * @param startByte start byte from which to get byte data
	 * @return          true if successful, false if not and sets reply to an error status
	 */
	private boolean upload(String command, InputStream inStream, long startByte)
	{
		boolean retVal = false;
		if (null == inStream)
		{
			setLastMsgRply("upload: Given InputStream is null",-1);
			return false;
		}

		DataSockets dataSockets = initiateDataTransfer(command, startByte);
		if (null == dataSockets)
			return false;

		OutputStream outStream = null;
      try
		{
			if (null != dataSockets.clientSocket)
			{
				// Copy the data to the data connection
				byte[] buffer = new byte[1024];
				int bytesRead;
				// read() returns 0 only for an empty buffer, so "> 0" stops only at end of input.
				outStream = dataSockets.clientSocket.getOutputStream();
				while ((bytesRead = inStream.read(buffer)) > 0)
					outStream.write(buffer, 0, bytesRead);

				// Close the output stream and get confirmation
				outStream.close();
				// The close just above also closes the data socket, and the server needs that end
				// of file before it sends the completion reply read next. Nulling stops the
				// finally block from closing it again.
				outStream = null;

				getReply();
				if ((m_lastReplyCode / 100) == COMPLETE)
					retVal = true;
			}
		}
		catch (IOException iox)
		{
			// As in download, the final reply for the transfer is read after the data connection
			// closes.
			try
			{
				dataSockets.clientSocket.close();
			}
			catch (IOException ix2)
			{
			}
			getReply();
			setLastMsgRply("upload: IO Error - " + iox, -1);
			retVal = false;
		}
		finally
		{
			if (null != outStream)
			{
				try
				{
					outStream.close();
				}
				catch (IOException iox)
				{
				}
			}

			// Close the data sockets
			if (null != dataSockets.clientSocket)
			{
				try
				{
	   				dataSockets.clientSocket.close();
				}
				catch (IOException iox)
				{
				}
			}

			if (null != dataSockets.serverSocket)
			{
				try
				{
	   				dataSockets.serverSocket.close();
				}
				catch (IOException iox)
				{
				}
			}
		}

		return retVal;
	}    // upload

	/**
	 * Makes all of the handshaking and setup calls associated with requesting the
	 * transfer of data. For example commands such as TYPE and getting a port, etc.
	 * IMPORTANT: Callers MUST close both passed sockets in the DataSockets instance.
	 * @return  instance of DataSockets holding the data connection sockets;
	 * null after setting reply to an error status if no listening port could be set up.
	 */
	private DataSockets initiateDataTransfer(String command, long startByte)
	{
		// Order: in active mode PORT first, then TYPE, an optional REST, then the command. In
		// passive mode PASV comes after REST, just before the command. The TYPE and REST replies
		// are stored but never checked.
		DataSockets dataSockets = new DataSockets();
		int reply;

		// Set up the data socket for the transfer
		if (!m_passive)
		{
			// The listening socket must be announced with PORT before the command, because the
			// server connects to it when the transfer starts.
			dataSockets.serverSocket = port();
			if (null == dataSockets.serverSocket)
			{
				setLastMsgRply("initiateDataTransfer: Could not get port for data transfer", -1);
				return null;
			}
		}

		// Set the transfer data socket mode
		if (isBinary())
		{
			reply = issueCommand("TYPE I");
		}
		else
		{
			reply = issueCommand("TYPE A");
		}

		// Set startByte to begin transfer
		if (0 != startByte)
		{
			// REST is sent only for a nonzero start byte, so a full transfer never carries a
			// restart marker.
			reply = issueCommand("REST " + Long.toString(startByte));
		}

		// Set up the data socket for transfer
		if (m_passive)
		{
			dataSockets.clientSocket = getPassiveSocket();
			if (null != dataSockets.clientSocket)
			{
				// Send the command after setting up socket
				reply = issueCommand(command);
				// Only a 1xx reply means the server is opening the data connection. Otherwise the
				// socket is closed here and a null client socket is returned.
				if ((reply / 100) != PRELIM)
				{
					try
					{
						dataSockets.clientSocket.close();
					}
					catch (java.io.IOException iox)
					{
					}
					dataSockets.clientSocket = null;
				}
			}
		}
		else
		{
				// Send the command, then accept the server's data connection
				reply = issueCommand(command);

				// Received a partial transfer positive response
				if ((reply / 100) == PRELIM)
				{
					try
					{
						// No timeout is set on the server socket, so this blocks until the server
						// connects.
						dataSockets.clientSocket = dataSockets.serverSocket.accept();
					}
					catch (IOException iox)
					{
						setLastMsgRply("initiateDataTransfer: Accept failed. port - " + dataSockets.serverSocket.getLocalPort() + ", " + iox, -1);
						try
						{
							dataSockets.serverSocket.close();
						}
						catch (java.io.IOException ix2)
						{
						}
						// The server socket is already closed here. Nulling both keeps the
						// caller's cleanup from closing them twice.
						dataSockets.clientSocket = null;
						dataSockets.serverSocket = null;
					}
				}
		}

		// The result is non-null even without a data connection. A null clientSocket is how
		// callers tell that apart.
		return dataSockets;
    }    // initiateDataTransfer

	/**
	 * Gets socket from port for the passive connection.
	 * @return   socket for passive connection
	 */
	private Socket getPassiveSocket()
	{
		Socket sock = null;
		try
		{
			// The address and port come from the parenthesised part of the PASV reply.
			int reply = issueCommand("PASV");
			if ((reply / 100) == COMPLETE )
			{
				String[] parms = getParmsFromString(m_lastReplyMsg);
				if (parms != null)
				{
					int port = (new Integer( parms[1])).intValue();
					sock = new Socket(parms[0], port);
				}
			}
		}
		catch (java.io.IOException iox)
		{
			sock = null;
			setLastMsgRply("getPassiveSocket: Did not get reply from ftp server", -1);
		}
		return sock;
	}	// getPassiveSocket

	/**
	 * Gets parameters (ip address and port), returned from the FTP server in passive mode,
	 * from the given string.
	 * @param msg  the reply string to parse for parameters
	 * @return     the IP address and port string items ([0]=ip address, [1]=port) or null
	 */
	private String[] getParmsFromString(String msg)
	{
		String[] retVal = null;
		int idx1, idx2;
      // The first '(' and the first ')' in the reply delimit the parameters.
      if (((idx1 =msg.indexOf('(')) != -1) &&
			 ((idx2 = msg.indexOf(')')) != -1))
		{
			java.util.StringTokenizer tok = new	java.util.StringTokenizer(msg.substring(idx1+1,idx2), ",");
			String ipaddress = null;
			int port = 0;
			// Exactly six comma-separated numbers are required: four address bytes, then the port
			// high and low bytes. Any other count gives null.
			if (tok.countTokens() == 6)
			{
				retVal = new String[2];
				int i;
				int t1, t2;
				retVal[0] = tok.nextToken();
				for (i = 0; i < 3; i++)
					retVal[0] = retVal[0] + "." + tok.nextToken();
				t1 = (new Integer(tok.nextToken())).intValue();
				t2 = (new Integer(tok.nextToken())).intValue();
				// Shift binds tighter than |. With 19 and 137: 19 << 8 = 4864, and 4864 | 137 =
				// 5001.
				i = t1 << 8 | t2;
				retVal[1] = "" + i;
			}
		}
		return retVal;
	}     //  getParmsFromString

	/**
	 * Creates a data port to listens for the connection.
	 * Gets a port that is free, retrieves the host and port, gets local host address,
	 * formats the command and uses the control stream to the host
	 * @return    ServerSocket to listen for the client connection
	 */
	private ServerSocket port()
	{
		ServerSocket servSock = null;
		try
		{
			// Port 0 lets the system pick any free port, which is read back below.
			servSock = new ServerSocket(0);
		}
		catch (IOException iox)
		{
			setLastMsgRply("Could not get port for listening: " + iox, -1);
			return null;
		}

		int localPort = servSock.getLocalPort();

		servSock.getInetAddress();
		InetAddress localHost;
		try
		{
			// The server is told the local address of the control connection. The loop below reads
			// four bytes, so an IPv4 address is assumed.
			localHost = m_controlSocket != null ? m_controlSocket.getLocalAddress()
			                                    : InetAddress.getLocalHost();
		}
		catch (UnknownHostException ux)
		{
			setLastMsgRply("port: can't get local host",-1);
			try
			{
				servSock.close();
			}
			catch (IOException clex)
			{
			}
			return null;
		}

		byte addrB[] = localHost.getAddress();
		short addrU[] = new short[4];
		int i;
		for (i = 0; i <= 3; i++)
		{
			// Java bytes are signed, so values above 127 come back negative. Adding 256 restores
			// them, e.g. -64 becomes 192.
			addrU[i] = (short)addrB[i];
			if (addrU[i] < 0)
				addrU[i] += 256;
		}

		// Create the command to start the listening
		String listenCommand = "port " + addrU[0] +
			"," + addrU[1] +
		 	"," + addrU[2] +
			 "," + addrU[3] +
					 "," + (((localPort & 0xFF00) >> 8)) +
							 "," + (localPort & 0xFF);
		// Give the information to the server
		setLastMsg(listenCommand);	// For Log
      // The last two numbers split the port into high and low bytes: 5001 gives 19,137. FTP
      // command names are case-insensitive, so "port" works as PORT.
      m_controlOut.println(listenCommand);

		// Get the response
		getReply();
		if ((m_lastReplyCode / 100) == COMPLETE)
			return servSock;

		try
		{
			servSock.close();
		}
		catch (IOException clex)
		{
		}
		return null;

    }    // port

	/**
	 * Gets reply specified on an internal control reader/stream.
	 * For the case of multi-line replies, only the last complete line
	 * matching the pattern \d\d\d\s.* instead of reply beginning with \d\d\d-.*.
	 * @return     reply code, or -1 if no reply was read
	 */
	private int getReply()
	{
		int retVal = -1;

		// Read the reply from the stream
		try
		{
			String reply;
			boolean completed = false;
			while (!completed)
			{
				// If the stream ends before a final line, -1 is returned and the stored code keeps
				// its earlier value.
				if( null == (reply = m_controlIn.readLine()))
					break;
				setLastMsg(reply);	// For Log
            // Parse reply to set last status
				if ((reply.length() > 3) &&
					 (Character.isDigit(reply.charAt(0))) &&
					 (Character.isDigit(reply.charAt(1))) &&
					 (Character.isDigit(reply.charAt(2))) &&
					 (reply.charAt(3) == ' '))
				{
					// Only a line of three digits followed by a space ends a reply. Continuation
					// lines ("123-" or other text) are logged and overwrite the message, so the
					// message left is the final line.
					m_lastReplyCode = Integer.parseInt(reply.substring(0, 3));
					retVal = m_lastReplyCode;
		  			completed = true;
		 	 	}
			}
		}
		catch ( java.io.IOException iox)
		{
			// Any read failure sets the stored code to -1.
			setLastMsgRply("Server reply is unavailable",-1);
		}

		return retVal;
	}    // getReply

	/**
	 * Sets last reply message: for example the last status posted by the FTP server.
	 * @param msg   message to store and log
	 */
	private void setLastMsg(String msg)
	{
		m_lastReplyMsg = msg;
		// Server lines and locally built error texts all go into the same log.
		addLogMessage(msg);
	}    // setLastMsg

	/**
	 * Sets last reply message with last reply code: for example the last status posted by the FTP server.
	 * @param msg   last reply message on which no processing is performed.
	 * @param lastCode  last reply code on which no processing is performed.
	 */
	private void setLastMsgRply(String msg, int lastCode)
	{
		setLastMsg(msg);
        m_lastReplyCode = lastCode;
	}    // setLastMsgRply

	/**
	 * Adds message to server log messages vector.
	 * @param msg   log message to add to server log message vector.
	 */
	private void addLogMessage(String msg)
	{
		if (null != m_log)
		{
			// Need to make room for new message
			if (m_log.size() == m_maxLogSize)
				m_log.removeElementAt(0);

			m_log.addElement(msg);
		}
	}    // addLogMessage

	/**
	 * Initializes the FTP Client.
	 */
	public NFtpClient()
	{
		super();
		init();

		// Logging is on by default with room for 25 messages.
		m_maxLogSize = 25;
		m_log = new Vector(m_maxLogSize);
	}

}
