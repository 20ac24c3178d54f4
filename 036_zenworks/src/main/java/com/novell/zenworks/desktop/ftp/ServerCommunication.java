/*
 * Carries out file transfers over a line-based command channel (zcmsg) and a separate data channel
 * (zcdata). Each command is written as one line, and its reply is the next line that starts with
 * three digits and a space. list, send and recv each send "pasv" and their command, move bytes
 * over the data connection, then read one more reply from the control connection. Between blocks,
 * a cancel flag on TransferStatus is polled; a cancel shows an abort dialog on its own thread and
 * sends "abor", and closeMsgDialog later stops that dialog. Replies are matched to commands only
 * by order, so overlapping calls on one instance would read each other's replies.
 */
package com.novell.zenworks.desktop.ftp;

import com.novell.zenworks.desktop.utils.MessageDialog;
import com.novell.zenworks.desktop.zfd4.zencomm.JNIZENUtil;
import com.novell.zenworks.desktop.zfd4.zencomm.ZENComm;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.StringTokenizer;

// This class handles actual Data communication with FTP Server,
// sends command, as well as file to the Server and receives
// reply as well as receives file from the server.

class ServerCommunication
{
    public ZENComm zcmsg;                 // control connection
    public ZENComm zcdata;                // data connection
    public MessageDialog dlg;	          // Status dialog for abort
    boolean abort;		          // set while an abort is in progress and its dialog is shown

    /** Takes two streams. One for the command/reply and another for the data */
    ServerCommunication(String[] reply, ZENComm zcmsg, ZENComm zcdata) throws FileTransferException
    {
        System.out.println("Creating Server Communication object ...");
        this.zcmsg = zcmsg;
        this.zcdata = zcdata;
        // Reads the server's greeting so the first mesg call gets its own reply; reply is a
        // one-element array used to hand the greeting back.
        reply[0] = getReply();
    }

    // Manages frame size for reading: reads multiple lines, if necessary to complete
    private String getReply() throws FileTransferException {
       String m = "";
       // Lines are skipped until one has at least four characters, three digits and then a space;
       // for example "220-Welcome" is skipped and "220 Ready" is returned. The inner loop drops
       // empty lines, and end of stream or an IOException both become FatalException.
       do {
          try {
             do {
                m = zcmsg.BRreadLine();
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

    // sends command to the Server
    String mesg(String msg) throws FileTransferException {
        try {
            // Each command ends with a single "\n", and flush sends it before blocking in
            // getReply, which would otherwise wait on a command still sitting in the buffer.
            zcmsg.write( msg + "\n");
            zcmsg.flush();
        } catch (IOException ex) {
            throw new SockException(Bundle.getStrValue("Key_String_Error_Reading_From_DataConnection"));
        }
        return(getReply());
    }

    // Handle list command
    String list(String command, byte[][] retData) throws FileTransferException
    {
       String m, reply[];
       m = new String();
       reply = new String[1];

       // Request passive mode
       reply[0] = mesg("pasv");
       // send the command
       reply[0] = mesg(command);

       String line ;
       ByteArrayOutputStream baos = new ByteArrayOutputStream();
       // Each line is re-terminated with "\n" and gathered in memory, so retData[0] gets the
       // listing as bytes in the platform default charset.
       PrintWriter pw = new PrintWriter(baos);

       try {
           // Reads the data connection until it ends or a line ending in "File<s>" arrives; that
           // line is kept. A read error is reported as a data connection error.
           do {
               line = zcdata.BRreadLine();
               if (line == null)
                   break;
               int len = line.length();
               pw.print(line + "\n");
           } while(!line.endsWith("File<s>") && line!=null) ;

       } catch (IOException ie) {
           throw new SockException(Bundle.getStrValue("Key_String_Error_Reading_From_DataConnection"));
       }

       pw.flush();
       pw.close();
       // retData is a one-element out-parameter; the return value is the server's completion reply
       // read after the data.
       retData[0] = baos.toByteArray();
       try {
           return(getReply());
       } catch (SockException e1) {
              throw new SockException("Couldn't get final reply from server");
       }
    }

    // send file to the server
    String send( TransferStatus status ) throws FileTransferException {
        String reply[] = new String[1];
        String fnamesrc, fnamedest;
        String buf = new String(" ");
        // Cleared at the start so the closeMsgDialog call in the outer finally stops only a dialog
        // that this transfer created.
        abort = false;

        ImageLocation imloc;
        imloc = new ImageLocation();
        fnamesrc = status.getSourcePath();
        fnamedest = status.getDestinationPath();

        Debug.myPrint(
          "ServerCommunication", "send", "Local file name ::: ->" + fnamesrc + "Remote file name  ::" + fnamedest);

        // A zero in fTime[0] means the time could not be read; elements 1 to 6 are sent unchanged
        // inside the command as "<a|b|c|d|e|f>".
        int fTime[] = JNIZENUtil.ZENGetFileTime(fnamesrc);
        boolean restore_file_time=true;

        if (fTime[0] == 0) {
            restore_file_time = false;
        } else {
            System.out.println("FTP got file time attributes of ->"+fnamesrc+" - successfully");
        }

        String fTimeStr = 
          new String("<" + fTime[1] + "|" + fTime[2] + "|" + fTime[3] + "|" + fTime[4] + "|" + fTime[5] + "|" + fTime[6] + ">");                                                                               
       
        System.out.println("File attribs for "+ fnamesrc +  "are"+fTimeStr);

        try {
            // The send stops with FtpException before the local file is opened.
            if (fTime[0] == 0)
                throw new FtpException(Bundle.getStrValue("Key_String_Error_In_Reading_File"));

            // The File is kept in the static FileTransferUI.tmp_file rather than in a local
            // variable.
            FileTransferUI.tmp_file = new File(fnamesrc);
            
            // The size is taken before reading and sent in brackets, so a 1500-byte file gives
            // "stor name[1500]" followed by the time string.
            long numBytesTotal = FileTransferUI.tmp_file.length();   // Find out size of file

            FileInputStream tmp_fStream;
            try {
                tmp_fStream = new FileInputStream(FileTransferUI.tmp_file);
            } catch (FileNotFoundException e1) {
                throw new FtpException(Bundle.getStrValue("Key_String_File_ToBeSent_Not_Found"));          
            }

            try {
                // Request passive mode
                reply[0] = mesg("pasv");
                // send the command
                if (restore_file_time) {
                    reply[0] = mesg("stor " + fnamedest + "[" + String.valueOf(numBytesTotal) + "]" + fTimeStr);
                }else {
                    reply[0] = mesg("stor " + fnamedest + "[" + String.valueOf(numBytesTotal));                    
                }

                // Only a reply that starts with 550 stops the transfer here; any other reply lets
                // the upload go ahead.
                if (reply[0].startsWith("550")) {
                    throw new ReplyException(reply[0]);
                }

                byte[] bytes = new byte[32768];

                int numBytesRead;
                boolean cancelled = false;
                boolean done = false;

                try {
                    // main "put" loop
                    do {
                        // Checked before each block. A cancel marks the status over, starts the
                        // abort dialog, sends "abor" (which reads one reply) and then reads one
                        // more reply. That value is discarded, because the finally block returns
                        // null once cancelled is set.
                        if (status.getCancel()) {
                            try {
                                status.setOver(true);
                                abort = true;
                                dlg = new MessageDialog (Bundle.getStrValue("Key_String_StatusMessage"), Bundle.getStrValue("Key_String_Abort_FTP"), ImageLocation.fileTransferIcon);
				new Thread(dlg).start();
                                mesg("abor");
                            } catch (SockException e) {
                                throw new SockException("Could not send abort or delete remote file");
                            }
                            cancelled = true;
                            status.setCancelled(true);
                            try {
                                return(getReply());
                            } catch (SockException e1) {
                                throw new SockException("Couldn't get final reply from server");
                            }
                        }

                        try {
                            // read returns -1 at end of file, which ends the loop. Each block is
                            // at most 32768 bytes, so a 70000-byte file goes out as 32768, 32768
                            // and 4464.
                            numBytesRead = tmp_fStream.read(bytes);
                        } catch (IOException e) {
                            throw new FtpException(Bundle.getStrValue("Key_String_Error_In_Reading_File"));
                        }

                        if (numBytesRead != -1) {
                            try {
                                zcdata.write(bytes, 0, numBytesRead);
                            } catch (IOException e) {
                                throw new SockException("Unable to write to data connection");
                            }
                            status.incBytesTransferred(numBytesRead);
                        }
                        else if( numBytesTotal==0 ) // empty files
                        {
                            // An empty file reaches end of file on the first read, so this
                            // zero-byte update is its only progress report.
                            status.incBytesTransferred(0);
                        }
                    } while (numBytesRead != -1);

                    if (!cancelled)
                        status.setOver(true);

                    try {
                        // Buffered data is flushed before the final cancel check, so all bytes
                        // have been handed to the connection before the reply is awaited.
                        zcdata.flush();
                    } catch (IOException e2) {
                        throw new SockException("Unable to flush or close socket stream");
                    }

                    // A second check catches a cancel made during the last block; that path still
                    // sends "abor" and ends with a null result.
                    if (status.getCancel()) {
                        try {
                             abort = true;
                             status.setOver(true);
                             dlg =  new MessageDialog (Bundle.getStrValue("Key_String_StatusMessage"), Bundle.getStrValue("Key_String_Abort_FTP"), ImageLocation.fileTransferIcon);
                             new Thread(dlg).start();
                             mesg("abor");
                        } catch (SockException e) {
                            throw new SockException("Could not send abort or delete remote file");
                        }
                        cancelled = true;
                        status.setCancelled(true);
                        try {
                            return(getReply());
                        } catch (SockException e1) {
                            throw new SockException("Couldn't get final reply from server");
                        }
                    }

                    // done makes the finally block read the transfer-complete reply and return it;
                    // because that return is in finally, it replaces the stor reply returned here.
                    done = true;
                    return (reply[0]);
                } finally {
                    // try getting a reply anyway; to avoid leaving the socket full
                    if (done) {
                        try {
                            return(getReply());
                        } catch (SockException e1) {
                            throw new SockException("Couldn't get final reply from server");
                        }
                    }
                    if (cancelled) return null;
                }
            } finally {
                try {
                    // try to close file, but just warn if it doesn't
                    // close properly
                    tmp_fStream.close();
                } catch (IOException e) {
                }
            }
        } finally
        {
            // Runs on every exit, including exceptions, so an abort dialog started above is always
            // stopped.
            closeMsgDialog();            // close abort dialog & set init state
            System.out.println("");  
        }
    }

    // used for recieving file from FTP Server
    String recv(TransferStatus status) throws FileTransferException 
    {
        String reply[] = new String[1];
        // The local file written here comes from getDestinationPath, and the remote name sent in
        // retr comes from getSourcePath.
        String fnamesrc = status.getDestinationPath();
        String fnamedest = status.getSourcePath();
        boolean cancelled = false;
        boolean done = false;
        boolean errormarker = false;
        // Counts the bytes still expected, starting from status.getSize(). The loop stops when it
        // reaches zero rather than at end of stream.
        long sumBytesRead = status.getSize();
        int numBytesRead = 0;
        boolean isTempFile = status.tmpf;
        abort = false;
	ImageLocation imloc;
        imloc = new ImageLocation();
        int fTime[] = new int[7];
        boolean restore_file_time=false;
        File tmp_file=null;
        
        try {
            FileOutputStream tmp_fStream;
            try {
                if( isTempFile )
                {
                    tmp_file = new File(fnamesrc);
                    // A temporary download is marked for deletion when the JVM exits.
                    tmp_file.deleteOnExit();
                }
                else
                {
                    tmp_file = new File( fnamesrc );
                }
                // Creates or truncates the local file before any command is sent; failure becomes
                // an FtpException.
                tmp_fStream = new FileOutputStream(tmp_file);
            } catch (java.io.IOException e) {
                e.printStackTrace();
                throw new FtpException("Access is denied to create the file on the Console");
            }
            try {
                reply[0] = mesg("pasv");
                reply[0] = mesg("retr " + fnamedest);
                // The retr reply is split on '|', '<' and '>'. The first token is skipped, each
                // later token is parsed into fTime[1..], and fTime[0] is set to 1. For example,
                // "150 ok<1|2|3|4|5|6>" leaves cntr at 7, while a reply with none of those
                // characters leaves cntr at 1.
                StringTokenizer tokens = new StringTokenizer(reply[0],"|<>");
                tokens.nextToken();
                int cntr=1;
                fTime[0]=1;
                while(tokens.hasMoreTokens()){
                    fTime[cntr] = Integer.parseInt(tokens.nextToken());
                    cntr++;
                }

                // At least two numeric tokens must follow the first one before the time is applied
                // to the local file.
                if(cntr>2){
                    restore_file_time=true;
                }

                // A 550 reply is tested only after the time fields have been parsed.
                if (reply[0].startsWith("550")) {
                    throw new ReplyException(reply[0]);
                }

                byte[] bytes = new byte[32768];

                try {
                    do {
                        // On cancel, "abor" is sent and whatever is left on the data socket is
                        // read and thrown away. The loop stops when readInt returns -1 or throws,
                        // and a timeout counts as throwing. The local file is then closed, and the
                        // socket is set back to blocking with no timeout.
                        if (status.getCancel()) {

                            DataInputStream dis = null;

                            Socket s = zcdata.getConnection();
                            try {
                                dis = new DataInputStream
                                          (new BufferedInputStream(s.getInputStream()));
                            } catch (java.io.IOException ie) {}

                            try {
                                  status.setOver(true);
                                  dlg = new MessageDialog (Bundle.getStrValue("Key_String_StatusMessage"), Bundle.getStrValue("Key_String_Abort_FTP"), ImageLocation.fileTransferIcon);
				  new Thread(dlg).start();
                                  abort=true;
                                  mesg("abor");
                            } catch (SockException e) {
                                  throw new SockException("Could not close data connection and could not send abort");
                            }

                            // drain what is left on the data connection
                            try {
                                // A one-second timeout stops the drain from blocking forever if
                                // the server stops sending without closing the connection.
                                s.setSoTimeout(1000);
                                dis.skipBytes(dis.available());
                                while(zcdata.readInt() != -1) {}
                            } catch (java.io.IOException e) {} 

                            try {
                                tmp_fStream.close();
                                s.setSoTimeout(0);
                            } catch (java.io.IOException e) { 
                            
                            }
                            cancelled = true;
                            status.setCancelled(true);
                            try {
                                return (getReply());
                            } catch (SockException e1) {
                                throw new SockException("Couldn't get final reply from server");
                            }
                        }

                        try {
                            // Once sumBytesRead is zero, no read is done and numBytesRead keeps
                            // its last value. For a 40000-byte file, reads of 32768 and then 7232
                            // bring the count to 0 and the loop ends; a size of 0 writes nothing
                            // and leaves at once.
                            if( sumBytesRead != 0 )
                            {
                              numBytesRead = zcdata.read(bytes);
                              if( numBytesRead != -1 )
                              {
                                  sumBytesRead = sumBytesRead - numBytesRead;
                              }
                            }
                        } catch (java.io.IOException e) {
                            throw new SockException("Unable to read from data connection");
                        }
                        if( numBytesRead != -1 )
                        {
                            try {
                                tmp_fStream.write(bytes, 0, numBytesRead);
                            } catch (java.io.IOException e) {
                                throw new FtpException(Bundle.getStrValue("Key_String_Error_In_Writing_To_File"));
                            }

                            // Progress is counted only while a transfer dialog is attached to the
                            // status.
                            if (status.getTransferDialog() != null)
                            {
                                status.incBytesTransferred( numBytesRead);
                            }
                        } else 
                          if( status.getBytesTransferred()==0 ) // empty files
                          {
                              status.incBytesTransferred( numBytesRead);
                          }
                    } while (sumBytesRead > 0 && numBytesRead != -1);

                    if (!cancelled) status.setOver(true);

                    // As in send, the finally block reads the completion reply and returns it in
                    // place of the retr reply.
                    done = true;
                    return (reply[0]);
                } finally {
                    // try getting a reply anyway; to avoid leaving the socket full
                    if(done) {
                        try {
                            return (getReply());
                        } catch (SockException e1) {
                            throw new SockException("Couldn't get final reply from server");
                        }
                    }
                    if (cancelled) return null;
                }
            } catch (FileTransferException ir) {
                // On any FileTransferException, the partial file is closed and deleted.
                // errormarker stops the finally below from closing the stream a second time.
                try {
                    tmp_fStream.flush();
                    tmp_fStream.close();
                    tmp_file.delete();
                    errormarker=true;
                } catch (Exception e) {
                }
                throw ir;      // rethrow the FileTransferException after removing the partial file
            } finally {
                // Closes the stream on success; a failed close is reported as FtpException. Cancel
                // already closed the stream.
                if (!cancelled && !errormarker){
                    try {
                        tmp_fStream.flush();
                        tmp_fStream.close();
                    } catch (java.io.IOException e) {
                        throw new FtpException(Bundle.getStrValue("Key_String_Error_In_Closing_File"));
                    }
                }
            }
        } finally
        {
           closeMsgDialog();
           // The parsed time is set only after the inner finally has closed the stream, so no
           // later write changes it.
           if (restore_file_time){
                JNIZENUtil.ZENSetFileTime(fnamesrc,fTime);
                System.out.println("RECV'd  file time stamp is set ");
           }
        }          
    }

   /**
    * Matches the 32768-byte buffers used by send and recv.
    */
   int getTransferUnit() {return(32768);}

   // logical closeMsgDialoog (per transfer related)
   public void closeMsgDialog() {
    // abort is true only after a transfer has assigned dlg, so stopThread is never called on an
    // unset dialog.
    if(abort)
    dlg.stopThread();

    abort = false;
  }

  // close  physical refernces of Data & Control connection
  void close() {
    try {
        System.out.println("Closing data & control connections...");
	// The nested finally tries to close the data connection even if closing the control connection
	// throws; an IOException from either one is ignored.
	try {
	    zcmsg.closeConnection();
	} finally {
	    zcdata.closeConnection();
	}
    } catch (java.io.IOException e) {}
  }
}
