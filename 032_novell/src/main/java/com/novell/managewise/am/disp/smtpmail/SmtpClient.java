package com.novell.managewise.am.disp.smtpmail;

import com.novell.utility.trace.TraceLevel;
import com.novell.utility.trace.Tracer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Socket;
import java.net.SocketException;

/**
 * Simple SMTP client.
 * Simple includes no support for MIME, Extended SMTP, etc.
 */
public
class SmtpClient extends Thread
{
    /**
     * Destination hostname.
     */
    protected String smtpServer;

    /**
     * Destination port number.
     */
    protected int smtpPort;

    /**
     * Sender's address.
     */
    protected String from; // Senders email address

    /**
     * Recipient addresses, separated by commas.
     */
    protected String to;

    /**
     * Subject field.
     */
    protected String subject;

    /**
     * RFC822 header.
     */
    protected String header;

    /**
     * Body of the message.
     */
    protected String body;

    /**
     * Input stream for responses.
     */
    protected BufferedReader in;

    /**
     * Output stream where SMTP mail messages are written.
     */
    protected InetOutputStream out;


    /** Default port number. */
    private static final int defaultPort = 25;
    /**
     *  Tracer object to  log traces..
     */
    static Tracer tracer = null;
    /**
     *  Module Name to  log traces.
     */
    static String MODULE_NAME = "SMTP_Client";


    /**
     * Used only to create the shared tracer.
     */
    private SmtpClient()
    {
        tracer = getTracer(); // to create a tracer statically

    }
    public static void printMessage(String message)
	{
		printMessage(message, Tracer.DEBUG5);
	}
	public static void printMessage(String message, TraceLevel level)
	{
		Tracer tracer = getTracer();
		if (tracer != null)
			tracer.out(level, message);
		else
			System.out.println("[" + MODULE_NAME + "] " +message);
	}

	/**
	 *	@return	Tracer
	 */
	public static Tracer getTracer()
	{
		if (tracer == null)
		{
	    	tracer = Tracer.getTracer(MODULE_NAME, MODULE_NAME, Tracer.BACKGROUND);
		}
		return tracer;
	}


    /**
     * SMTP constructor
     */
    public SmtpClient(String host)
    {
        this(host, defaultPort);
    }

    /**
     * Create a SmtpClient object sending to a remote host with a nonstandard port.
     *
     * @param host The hostname of the smtp server.
     * @param port port on which server connects
     */
    public SmtpClient(String host, int port)
    {
        smtpPort = port;
        smtpServer = host;
    }

    /**
     * Sets the sender's name for this message.
     */
    public void setFrom(String newFrom)
    {
        from = newFrom;
    }

    /**
     * Set the recipient's addresses.
     * Use commas to separate multiple recipients.
     * @param newTo destination address
     */
    public void setTo(String newTo)
    {
        to = newTo;
    }

    /**
     * Sets the subject of this message.
     */
    public void setSubject(String newSubject)
    {
        subject = newSubject;
    }

    /**
     * Set an RFC822 header.
     * The <b>From:, To:, Subject:</b> and other headers should probably
     *  be set via the methods of the same name.
     */
    public void setHeader(String newHeader)
    {
        header = newHeader;
    }

    /**
     * Set the body of the message.
     */
    public void setBody(String newBody)
    {
        body = newBody;
    }

    /**
     * See if the server responded with the expected code.
     * @param expect correct response code
     * @param or prefix for the error description
     * @exception IOException in case of IO error.
     */
    protected void checkResponse(String expect, String or) throws IOException
    {
        //PRECONDITION
        //  char  expect[3]: Expected response value.
        //  char  *or:      Prefix for description.
        //POSTCONDITION
        //  If the response code doesn't match expect
        //      * throw SMTPErrorException
        //  Otherwise
        //      * Skip the continuation lines (code followed by '-')

        // read the first response
        String response = in.readLine();
        // A closed connection reads as null and is treated as an empty line, so it fails any
        // expected code.
        if (response == null)
            response = new String("");


        // Only the first line's code is checked. Continuation lines such as "250-..." are read and
        // discarded until one lacks the dash.
        if (!response.startsWith(expect))
        {
            throw new SMTPErrorException(or+response);
        }

        //
        // Ok, it matched, but we need to check for multi-line response
        //
        while (response.startsWith(expect + '-'))
            response = in.readLine();

    }

    /**
     * Read back responses and send the RCPT TO: commands.
     * Send RCPT TO: for all recipients in to field.
     *
     */
    protected void sendRecipients() throws IOException
    {
        String recipient;
        int startAddress;  // location of first character of address
        int endAddress;    // location of first character after address

        // "a@x, Bob <b@y>" sends RCPT TO:<a@x> then RCPT TO:<b@y>. An empty to sends none, and a
        // trailing comma adds none.
        startAddress = 0;

        try
        {
            // send RCPT TO: for all recipients in to field
            while (to.length() > startAddress)
            {

                // find a recipient
                endAddress = to.indexOf(',', startAddress);
                if (endAddress == -1)	// reached last recipient
                    endAddress = to.length();

                // strip recipient and advance
                recipient = to.substring(startAddress, endAddress);
                startAddress = endAddress + 1;


                // strip the address from the full address
                // eg. Name <user> -> user
                int openbracket = recipient.indexOf('<');
                int closebracket;
                // Only text between the first '<' and first '>' is kept. A '<' with no '>' makes
                // substring throw StringIndexOutOfBoundsException.
                if (openbracket >= 0)
                {
                    closebracket = recipient.indexOf('>');
                    recipient = recipient.substring(openbracket + 1, closebracket);
                }
                recipient = recipient.trim();

                out.println("RCPT TO:<" + recipient + ">");
                checkResponse("250", "RCPT TO: ");

            }
        }
        catch(SMTPErrorException e)
        {
            // One refused recipient aborts the whole send; later recipients are not tried.
            System.out.println(e);
            throw new UnknownUserException();
        }
    }

    /**
     * Send the DATA command, then the headers and the body,
     * ending with a dot on a line by itself.
     *
     */
    protected void sendData() throws IOException
    {
        int i, j;
        StringBuffer buf;

        // SMTP command verbs are case-insensitive, so this is accepted as DATA.
        out.println("DATa");
        checkResponse("354", "DATA: ");

        out.setLineMode(false);
        // Send our own DATE: header, but if there's a user-supplied one, that'll
        //  be sent too
        out.println("DATE: " + (new InetDate()));

        // CR and LF are folded to spaces so a value cannot end the headers early or add header
        // lines.
        out.println("FROM: " + singleLine(from));
        out.println("TO: " + singleLine(to));

        if (subject != null)
            out.println("Subject: " + singleLine(subject));

        if (header != null)
            out.println(header);

        // A blank line separates the headers from the body.
        out.println();

        // write out the body, inserting a dot at the start of any line anywhere
        //  which begins with a dot.
        if (body != null)
        {
            buf = new StringBuffer(body.length());
            // Dot-stuffing: a line that begins with "." gets another dot so the server does not
            // read it as end of data; "a\n.b" becomes "a\n..b".
            if (body.startsWith("."))
                buf.append('.');
            for (i = 0; (j = body.indexOf("\n.", i)) != -1; i = j + 2)
            {
                buf.append(body.substring(i, j) + "\n..");
            }
            // buf is non-empty only when some line was stuffed; otherwise the body is sent as given.
            if (buf.length() > 0)
            {
                buf.append(body.substring(i));
                out.print(buf.toString());
            }
            else
                out.print(body);
        }

        // Ensures the terminating "." sits on its own line even when the body has no final
        // newline.
        out.println();
        out.println(".");

        out.flush();
        // A 250 reply here means the server accepted the message.
        checkResponse("250", "message: ");
        out.setLineMode(true);

    }

    /**
     * Folds a header value onto one line.
     */
    private static String singleLine(String value)
    {
        if (value == null)
            return null;
        return value.replace('\r', ' ').replace('\n', ' ');
    }

    /**
     * Submits the mail on this thread.
     * 
     */
    public void run()
    {

        // Any failure is only traced at DEBUG5; nothing reaches the caller of start().
        try
        {
            submit();
        }
        catch (IOException e)
        {
            printMessage("SMTPClient Submit IOException for SMTPServer " +
             	smtpServer + ", Port " + smtpPort + ":" + e.toString(),
             	Tracer.DEBUG5);
        }
        catch (Exception e)
        {
            printMessage("SMTPClient Submit Exception for SMTPServer " +
             	smtpServer + ", Port " + smtpPort + ":" + e.toString(),
             	Tracer.DEBUG5);
        }

    }

    /**
     * Submits the mail message.
     * @exception IOException error in case of IO error.
     */
    public void submit() throws IOException
    {
        // Checked before connecting; when run from run() this is only traced.
        if ((from == null) || (to == null))
            throw new IllegalArgumentException("missing parameters");


        Socket socket = null;
        InputStreamReader isr = null;

        try
        {
            socket = new Socket(smtpServer, smtpPort);
            isr = null;
            isr = new InputStreamReader(socket.getInputStream());
            if (isr != null)
            	in = new BufferedReader(isr);

            out = new InetOutputStream(socket.getOutputStream(), true);

            // Each step waits for its reply code: 220 greeting, HELO, MAIL FROM, one RCPT per
            // recipient, DATA, QUIT. A mismatch throws.
            checkResponse("220", ""); // normal connection response is '220'

            out.println("HELO there.com");
            checkResponse("250", "HELO: "); // normal response is 250

            out.println("MAIL FROM:<" + from + ">");
            checkResponse("250", "MAIL FROM: ");

            sendRecipients();
            sendData();
            out.println("QUIT");
            checkResponse("221", "QUIT ");

	        out.close();
    	    in.close();
	        socket.close();

        }
        catch (SocketException e)
        {
           // SocketException is a subclass of IOException, so this catch must come first.
           // Connection failures close the socket, are traced and not rethrown.
           if (socket != null)
               socket.close();
           socket = null;
            printMessage("SMTP Connection Failed for " + smtpServer + ":" + smtpPort +
             						" reason = " + e.toString(),
             	Tracer.BRIEF);
			return;
        }
        catch (IOException e)
        {
            // Other I/O failures close whatever was opened and rethrow to run(), which traces
            // them.
            if (out != null)
        	    out.close();
            if (in != null)
	            in.close();
            if (socket != null)
	            socket.close();            
            throw e;
        }
        catch(Exception e)
        {       
            // Any other exception is traced and closed out.
            printMessage("SMTPClient Submit Exception for SMTPServer " +
             	smtpServer + ", Port " + smtpPort + ":" + e.toString(),
             	Tracer.BRIEF);
            if (out != null)
	            out.close();
            if (in != null)
	            in.close();
            if (socket != null)
	            socket.close();  
        }
    }



}
