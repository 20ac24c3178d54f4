package com.novell.zenworks.desktop.zfd3.ftp;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.StringTokenizer;

// This class handles the data communication with the workstation's FTP server:
// it sends commands and reads their replies on the control connection, and
// sends and receives listings and files on a passive data connection opened
// for each transfer.

class ServerCommunication
{
    private Socket control;               // control connection
    private BufferedReader in;
    private PrintWriter out;

    /** Connects to the server; its greeting is handed back through the one-element array. */
    ServerCommunication(String host, int port, String[] reply) throws FileTransferException
    {
        System.out.println("Creating Server Communication object ...");
        try {
            control = new Socket(host, port);
            in = new BufferedReader(new InputStreamReader(control.getInputStream(), "ISO-8859-1"));
            out = new PrintWriter(control.getOutputStream());
        } catch (IOException e) {
            throw new SockException(Bundle.getStrValue("Key_String_Error_Connecting_To_Server"));
        }
        reply[0] = getReply();
    }

    // Reads lines until one starts with three digits and a space: the last line of a reply
    // (continuation lines such as "230-Welcome" are skipped).
    private String getReply() throws FileTransferException {
       String m = "";
       do {
          try {
             do {
                m = in.readLine();
             } while (m != null && m.length() == 0) ;
             if (m == null)
                 throw new FatalException(Bundle.getStrValue("Key_String_Server_Is_Down"));
          } catch (IOException ex) {
              throw new FatalException(Bundle.getStrValue("Key_String_Server_Is_Down"));
          }
       } while (m.length() < 4 ||
                 !Character.isDigit(m.charAt(0)) ||
                 !Character.isDigit(m.charAt(1)) ||
                 !Character.isDigit(m.charAt(2)) ||
                 m.charAt(3) != ' ');
       return(m);
    }

    // sends command to the Server and returns its reply
    String mesg(String msg) throws FileTransferException {
        out.print(msg + "\r\n");
        out.flush();
        if (out.checkError())
            throw new SockException(Bundle.getStrValue("Key_String_Error_Reading_From_DataConnection"));
        return(getReply());
    }

    // Asks for passive mode and opens the data connection to the address and port of the
    // "227 ... (h1,h2,h3,h4,p1,p2)" reply.
    private Socket openDataConnection() throws FileTransferException {
        String reply = mesg("pasv");
        if (!reply.startsWith("227"))
            throw new ReplyException(reply);
        int open = reply.indexOf('(');
        int close = reply.indexOf(')', open + 1);
        if (open == -1 || close == -1)
            throw new ReplyException(reply);
        StringTokenizer tokens = new StringTokenizer(reply.substring(open + 1, close), ",");
        int[] n = new int[6];
        try {
            for (int i = 0; i < 6; i++)
                n[i] = Integer.parseInt(tokens.nextToken().trim());
        } catch (RuntimeException e) {
            throw new ReplyException(reply);
        }
        String host = n[0] + "." + n[1] + "." + n[2] + "." + n[3];
        try {
            return new Socket(host, n[4] * 256 + n[5]);
        } catch (IOException e) {
            throw new SockException(Bundle.getStrValue("Key_String_Error_Connecting_To_Server"));
        }
    }

    // A 4xx or 5xx reply to a transfer command means no data will come.
    private static boolean isError(String reply) {
        return reply.startsWith("4") || reply.startsWith("5");
    }

    private static void closeQuietly(Socket s) {
        try {
            s.close();
        } catch (IOException e) {}
    }

    // Handle list command: the listing comes back through retData[0], each line ended by "\n".
    String list(String command, byte[][] retData) throws FileTransferException
    {
       Socket data = openDataConnection();
       String reply = mesg(command);
       if (isError(reply)) {
           closeQuietly(data);
           retData[0] = new byte[0];
           return reply;
       }
       ByteArrayOutputStream baos = new ByteArrayOutputStream();
       PrintWriter pw = new PrintWriter(baos);
       try {
           BufferedReader br = new BufferedReader(new InputStreamReader(data.getInputStream(), "ISO-8859-1"));
           for (String line = br.readLine(); line != null; line = br.readLine())
               pw.print(line + "\n");
       } catch (IOException ie) {
           throw new SockException(Bundle.getStrValue("Key_String_Error_Reading_From_DataConnection"));
       } finally {
           closeQuietly(data);
       }
       pw.flush();
       pw.close();
       retData[0] = baos.toByteArray();
       // The completion reply on the control connection must be read here, or the next command
       // would receive it instead of its own.
       return(getReply());
    }

    // send file to the server
    String send( TransferStatus status ) throws FileTransferException {
        String fnamesrc = status.getSourcePath();
        String fnamedest = status.getDestinationPath();
        Debug.myPrint(
          "ServerCommunication", "send", "Local file name ::: ->" + fnamesrc + "Remote file name  ::" + fnamedest);

        File file = new File(fnamesrc);
        long numBytesTotal = file.length();
        FileInputStream fStream;
        try {
            fStream = new FileInputStream(file);
        } catch (FileNotFoundException e1) {
            throw new FtpException(Bundle.getStrValue("Key_String_File_ToBeSent_Not_Found"));
        }
        try {
            Socket data = openDataConnection();
            String reply = mesg("stor " + fnamedest);
            if (isError(reply)) {
                closeQuietly(data);
                throw new ReplyException(reply);
            }
            byte[] bytes = new byte[getTransferUnit()];
            try {
                OutputStream os = data.getOutputStream();
                int numBytesRead;
                do {
                    if (status.getCancel()) {
                        status.setOver(true);
                        status.setCancelled(true);
                        closeQuietly(data);
                        return(getReply());
                    }
                    try {
                        numBytesRead = fStream.read(bytes);
                    } catch (IOException e) {
                        throw new FtpException(Bundle.getStrValue("Key_String_Error_In_Reading_File"));
                    }
                    if (numBytesRead != -1) {
                        try {
                            os.write(bytes, 0, numBytesRead);
                        } catch (IOException e) {
                            throw new SockException(Bundle.getStrValue("Key_String_Error_Reading_From_DataConnection"));
                        }
                        status.incBytesTransferred(numBytesRead);
                    } else if (numBytesTotal == 0) { // empty files
                        status.incBytesTransferred(0);
                    }
                } while (numBytesRead != -1);
                os.flush();
            } catch (IOException e) {
                throw new SockException(Bundle.getStrValue("Key_String_Error_Reading_From_DataConnection"));
            } finally {
                closeQuietly(data);
            }
            status.setOver(true);
            return(getReply());
        } finally {
            try {
                fStream.close();
            } catch (IOException e) {}
        }
    }

    // receive a file from the server
    String recv(TransferStatus status) throws FileTransferException
    {
        // The local file written is the status destination path, and the remote file requested is
        // its source path.
        String fnamelocal = status.getDestinationPath();
        String fnameremote = status.getSourcePath();
        File file = new File(fnamelocal);
        if (status.tmpf)
            file.deleteOnExit();
        FileOutputStream fStream;
        try {
            fStream = new FileOutputStream(file);
        } catch (IOException e) {
            throw new FtpException("Access is denied to create the file on the Console");
        }
        boolean failed = true;
        try {
            Socket data = openDataConnection();
            String reply = mesg("retr " + fnameremote);
            if (isError(reply)) {
                closeQuietly(data);
                throw new ReplyException(reply);
            }
            byte[] bytes = new byte[getTransferUnit()];
            try {
                InputStream is = data.getInputStream();
                for (int numBytesRead = is.read(bytes); numBytesRead != -1; numBytesRead = is.read(bytes)) {
                    if (status.getCancel()) {
                        status.setOver(true);
                        status.setCancelled(true);
                        closeQuietly(data);
                        failed = false;
                        return(getReply());
                    }
                    try {
                        fStream.write(bytes, 0, numBytesRead);
                    } catch (IOException e) {
                        throw new FtpException(Bundle.getStrValue("Key_String_Error_In_Writing_To_File"));
                    }
                    // Progress is counted only when a transfer dialog is attached (a file fetched
                    // for viewing has none).
                    if (status.getTransferDialog() != null)
                        status.incBytesTransferred(numBytesRead);
                }
                if (status.getTransferDialog() != null && status.getBytesTransferred() == 0) // empty files
                    status.incBytesTransferred(0);
            } catch (IOException e) {
                throw new SockException(Bundle.getStrValue("Key_String_Error_Reading_From_DataConnection"));
            } finally {
                closeQuietly(data);
            }
            status.setOver(true);
            String result = getReply();
            failed = false;
            return result;
        } finally {
            try {
                fStream.close();
            } catch (IOException e) {}
            // A failed transfer removes the partly written local file.
            if (failed)
                file.delete();
        }
    }

   int getTransferUnit() {return(32768);}

   // close the control connection
   void close() {
       System.out.println("Closing control connection...");
       closeQuietly(control);
   }
}
