package com.novell.application.zenworks.services.ftp;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.Socket;

class FtpOutputWriter extends PrintWriter {

    public FtpOutputWriter(Socket s) throws IOException {
        super(s.getOutputStream());
    }

    // FTP control lines must end in CRLF regardless of the platform line separator
    public void println(String x) {
        String nl = System.getProperty("line.separator");
        if (!"\r\n".equals(nl)) {
            super.print(x + "\r\n");
        } else {
            super.println(x);
        }
        // Flushes each line so it reaches the peer immediately instead of waiting in the buffer.
        this.flush();
    }
}
