/*
 * Sends a plain-text mail over SMTP on port 25 to one recipient. The constructor stores host,
 * sender and recipient. SendMessage hands those and the message to a daemon SendMailThread, which
 * calls the static SendMail, so the caller does not block. SendMail runs HELO, MAIL FROM, RCPT TO,
 * DATA and QUIT in that order, checks each reply code and throws IOException on the first
 * mismatch; the socket is closed on every path.
 */
package com.novell.application.zenworks.common.util.smtp;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.Socket;

public class SmtpTarget {

    public SmtpTarget(String host, String from, String to) {
        m_host = host;
        m_from = from;
        m_to = to;
    }

    /**
     * Returns at once and the send runs on a background thread; since that thread is a daemon, the
     * send can be cut off if the JVM exits first.
     */
    public void SendMessage(String message) {
        SendMailThread thread = new SendMailThread(this, message);
        thread.start();
    }

    /**
     * Each step reads one reply line and requires its status prefix: 220 for the greeting, 250 for
     * HELO, MAIL FROM, RCPT TO and the end of data, 354 for DATA and 221 for QUIT.
     */
    public static void SendMail(String mailHost, String from, String to,
                                String message) throws IOException {

        Socket      sock;
        String      dns;
        String      rep;

        sock = new Socket(mailHost, 25);
        try {
        DataInputStream dis = new DataInputStream(sock.getInputStream());
        PrintStream ps = new PrintStream(sock.getOutputStream());

        rep = dis.readLine();
        if (!rep.startsWith("220")) {
            throw new IOException("Error connecting");
        }

        // HELO names the local end of this connection by host name, or by numeric address if the
        // name is null.
        InetAddress inetAddr = sock.getLocalAddress();
        dns = inetAddr.getHostName();

        if (dns == null) {
            dns = inetAddr.getHostAddress();
        }
        ps.print("HELO " + dns + "\r\n");
        rep = dis.readLine();
        if (!rep.startsWith("250")) {
            throw new IOException("Error sending HELO");
        }

        ps.print("MAIL FROM:<" + from + ">" + "\r\n");
        rep = dis.readLine();
        if (!rep.startsWith("250")) {
            throw new IOException("Error sending MAIL FROM");
        }

        ps.print("RCPT TO:<" + to + ">" + "\r\n");

        rep = dis.readLine();
        if (!rep.startsWith("250")) {
            throw new IOException("Error sending RCPT TO");
        }

        ps.print("DATA\r\n");
        rep = dis.readLine();
        if (!rep.startsWith("354")) {
            throw new IOException("Error sending DATA");
        }

        ps.print("From: " + from + "\r\n");
        // The subject is the message's first line, so for "Disk full\nDetails" it is "Disk full";
        // the whole message, first line included, still goes into the body.
        ps.print("To: " + to + "\r\n" + "Subject:" + message.split("\r\n|\r|\n", 2)[0] + "\r\n");
        // The leading blank line separates headers from body. A line starting with "." gets a
        // second dot, so ".x" becomes "..x" and the server does not read it as the end marker.
        ps.print("\r\n" + message.replaceAll("(?m)^\\.", "..") + "\r\n");
        // A line holding only a dot ends the DATA section.
        ps.print(".\r\n");
        rep = dis.readLine();

        if (!rep.startsWith("250")) {
            throw new IOException("Error sending '.'");
        }

        ps.print("QUIT\r\n");
        rep = dis.readLine();

        if (!rep.startsWith("221")) {
            throw new IOException("Error sending QUIT");
        }

        ps.flush();
        } finally {
            sock.close();
        }
    }

    static class SendMailThread extends Thread {
        SendMailThread(SmtpTarget target, String m) {
            super("SendMailThread");
            form = target;
            setDaemon(true);
            m_message = m;
        }

        /**
         * An IOException from the send is discarded, so callers of SendMessage get no sign of
         * failure.
         */
        public void run() {
            try {
                SmtpTarget.SendMail(form.m_host, form.m_from, form.m_to,
                                    m_message);
            } catch (IOException e) {}
        }

        private final SmtpTarget form;
        String m_message;
    }

    private String m_host;
    private String m_from;
    private String m_to;
}
