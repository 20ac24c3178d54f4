/*
 * Runs file transfers and directory listings against a server over two ZENComm channels: a control
 * channel for text commands and replies, and a data channel for listing text and file bytes. mesg
 * writes one command line and waits in getReply for a final reply line, skipping blank lines and
 * lines that are not a three-digit code followed by a space. list, recv and send each send "pasv",
 * then their command through mesg, then move data over zcdata, then read the closing reply. recv
 * and send check TransferStatus for cancellation before each block and, when cancelled, send
 * "abor" and read its reply. The constructor reads the server's first reply, so it must run before
 * any command, and close releases both channels.
 */
package com.novell.zenworks.desktop.ftp;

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

class ServerCommunication{
	
	/**
	 * Control channel: commands are written here and every reply line is read from it.
	 */
	public ZENComm zcmsg;
	/**
	 * Data channel: carries listing lines and file contents in both directions.
	 */
	public ZENComm zcdata;
	
	/**
	 * strServerMsg is an out-parameter whose element 0 receives the server's greeting; a missing
	 * or failed read throws instead of returning.
	 */
	ServerCommunication(String[] strServerMsg, ZENComm zencMsg, ZENComm zencData)throws FileTransferException{
		System.out.println("Creating Server Communication object ...\n");
		zcmsg = zencMsg;
		zcdata = zencData;
		strServerMsg[0] = getReply();
	}
	
	/**
	 * The finally block closes the data channel even when closing the control channel throws, and
	 * an IOException from either close is dropped.
	 */
	void close(){
		try{
			System.out.println("Closing data & control connections...");
			try{
				zcmsg.closeConnection();
			}
			finally{
				zcdata.closeConnection();
			}
		}
		catch(IOException io){}
		
	}
	
	
	// read lines until a reply of the form "nnn text" arrives
	private String getReply()throws FileTransferException{
		String reply ;
		while(true){
			try{
				while((reply = zcmsg.BRreadLine()) != null && reply.length() == 0);
				// A null line means the control stream ended, which is reported as the server
				// being down.
				if(reply == null){
					throw new FatalException(Bundle.getStrValue("Key_String_Server_Is_Down"));
				}
				System.out.println("Got reply as .." + reply);
			}
			catch(IOException e){
				// Only an IOException whose message matches the connection-closed constant,
				// ignoring case, counts as fatal; any other read error becomes a SockException.
				if(e.getMessage().equalsIgnoreCase(FTPConstants.CONNECTION_CLOSED_ERROR)){
					throw new FatalException(Bundle.getStrValue("Key_String_Server_Is_Down"));
				}
				else{
					throw new SockException(Bundle.getStrValue("Key_String_Error_In_Communication"));
				}
			}
			// Only a final reply line ends the loop: "226 Transfer complete" is returned, while
			// "226-More text" or "hello" are skipped and the next line is read.
			if(reply.length() >= 4 &&
			Character.isDigit(reply.charAt(0)) &&
			Character.isDigit(reply.charAt(1)) &&
			Character.isDigit(reply.charAt(2)) &&
			(reply.charAt(3) == ' '))
				return(reply);
		}
	}

	// get preferable block size
	int getTransferUnit() {
		// 32 * 1024 = 32768, the same size as the block buffers used in recv and send.
		return 32 * 1024;
	}

	// list
	String list(String cmd, byte data[][]) throws FileTransferException 
	{
		int count = 0;
		String dirlist = new String();
		String ldata[] = new String[1];

		/* enter passive mode */
	   		mesg("pasv");

		/* send command to server */
		 
		ldata[0]=mesg(cmd);
		
 		/* read it all into a buffer */
		ByteArrayOutputStream bs = new ByteArrayOutputStream();
		// Each line read from the data channel is collected with a "\n" appended, so data[0] ends
		// up as newline-separated bytes.
		PrintWriter out = new PrintWriter(bs);
		try{
			String line;
			do {
				// Reading stops at end of stream or after a line ending in "File<s>". An
				// IOException also ends it silently, keeping the lines already collected.
				line = zcdata.BRreadLine();
				if(line == null) break;
				int len = line.length();
				out.print(line + "\n");
				if(line.endsWith("File<s>")) break;
			} while(true);
		}
		catch(IOException io){}
		
		out.flush();
		out.close();
		// data[0] is the out-parameter that hands the listing back to the caller.
		data[0] = bs.toByteArray();

		// get reply
		try{
			return getReply();
		}
		catch(SockException e){
			// Any SockException from the final reply is rethrown with a fixed message, replacing
			// the original.
			throw new SockException("Couldn't get final reply from server");
		}
	}

	// send command, return the server's reply
	String mesg(String cmd)throws FileTransferException
	{
		try
		{
			System.out.println("Sending FTP command ->" + cmd + "...");	
			// The command is newline-terminated and flushed so the server has it before getReply
			// blocks waiting for the answer.
			zcmsg.write(cmd + "\n");
			zcmsg.flush();
		}
		catch (IOException ie)
		{
		    throw new SockException(Bundle.getStrValue("Key_String_Error_Reading_From_DataConnection"));
		}
		return getReply();
	}

	// receive data
	String recv(TransferStatus Tstatus)throws FileTransferException
	{
		File fd = null;
		 
		String rcvRemotefile = null;
		String ldata[] = new String[1];
		// The destination path is the local file that is written, and the source path is the name
		// requested from the server.
		String sRmoteFile = Tstatus.getDestinationPath();
		String rname = Tstatus.getSourcePath();
		boolean aborted = false;
		boolean isrcmplt = false;
		// readbuf counts the bytes still expected. Example: a size of 70000 read in full blocks
		// gives 32768, 32768 and 4464, leaving 0 and ending the loop.
		long readbuf = Tstatus.getSize();
		int ReqBlkLength = 0;
		boolean tmpFileDeleteFlag = Tstatus.tmpf;
		int recvBlkLength = 0;
		 

	   	try
		{

			FileOutputStream localFileName = null ;

			// With tmpf set, the local file is marked for deletion when the JVM exits.
			if(tmpFileDeleteFlag){
				fd = new File (sRmoteFile);
				fd.deleteOnExit();
			}
			else{
				fd = new File (sRmoteFile);
			}

			// open file
	
			try
			{
				localFileName = new FileOutputStream (fd);
			}
			catch(IOException ie)
			{
				ie.printStackTrace();
				throw new FtpException("Access is denied to create the file on the Console");
			} 

			try
			{
				try
				{
					// enter passive mode

					mesg("pasv");

					// send command, get reply

					ldata[0] = mesg("retr " + rname);


					// A 550 reply stops the transfer before any data is read; the outer catch then
					// deletes the empty local file.
					if(ldata[0].startsWith("550"))
					    throw new ReplyException(ldata[0]);


					// errors during the transfer other than transfer failures are ignored here
					try
					{
						byte[] buffer = new byte[32768];
						do{
							if (Tstatus.getCancel())
							{
								DataInputStream din = null;

								// abort, including sending an "abor"
								Socket stData = zcdata.getConnection();
								try {
									din = new DataInputStream(
									     new BufferedInputStream(
									       stData.getInputStream()));
								} catch (IOException e) {
								}

								try{
									mesg("abor");
								} catch (SockException e) {
									throw new SockException("Could not close data connection and could not send abort");
								}

								try {
									stData.setSoTimeout(1000);
									din.skipBytes(din.available());

									// Discards incoming bytes until the data channel reports -1 or
									// the timeout throws.
									while(zcdata.readInt() != -1) { /* discard */ }
								} catch (IOException ex) {
								}

								try {
									localFileName.close();
									stData.setSoTimeout(0);
								} catch (IOException ioe) {
								}

								aborted = true;
								Tstatus.setCancelled(true);

								// wait for final server reply
								try
								{
									getReply();
								}
								catch(SockException e)
								{
									throw new SockException ("Couldn't get final reply from server");
								}
								break;
							}

							// get a block of data
							try{
								// With a size of 0, no read happens and recvBlkLength stays 0, so
								// zero bytes are written and the loop ends because readbuf is 0.
								if(readbuf != 0){
									recvBlkLength = zcdata.read(buffer);
									if(recvBlkLength != -1)
										readbuf -= recvBlkLength;
								}
									
							}
							catch(IOException io)
							{
								throw new SockException("Unable to read from data connection");
							}

							if(recvBlkLength != -1)
							{
								try
								{
									localFileName.write(buffer, 0, recvBlkLength);
								}
								catch(IOException io)
								{
									throw new FtpException(Bundle.getStrValue("Key_String_Error_In_Writing_To_File"));
								}
								// Progress is only counted when a transfer dialog is attached.
								if(Tstatus.getTransferDialog() != null){
									Tstatus.incBytesTransferred(recvBlkLength);
								}
							}
							else
							if(Tstatus.getBytesTransferred() == 0)
									Tstatus.incBytesTransferred(recvBlkLength);
						}
						while(readbuf > 0 && recvBlkLength != -1);

						// no abort: mark the transfer as finished

					if (aborted==false) Tstatus.setOver(true);
					}
					catch(FileTransferException fte){ throw fte; }
					catch(Throwable t){}

					// The abort branch has already read the final reply, so it is only read here
					// for transfers that were not aborted.
					if(aborted == false)
						/* get reply */
					   	try
						{
							rcvRemotefile = getReply();
						}
						catch(SockException e)
						{
							throw new SockException ("Couldn't get final reply from server");
						}
				}
				catch(FileTransferException fte)
				{
					// remove the partially received file
					try
					{
						// A failed transfer closes and deletes the partial file; isrcmplt keeps
						// the outer finally from closing the stream a second time.
						localFileName.flush();
						localFileName.close();
						fd.delete();
						isrcmplt = true;
					}
					catch(Exception e){}
					throw fte;
				}
			}
			finally
			{
				// Aborted transfers closed the stream in the abort branch, and failed ones
				// closed it in the catch, so only the remaining case closes here.
				if(!aborted && !isrcmplt){
					try
					{
						localFileName.flush();
						localFileName.close();
					} catch (IOException ISE) {
						throw new FtpException(Bundle.getStrValue("Key_String_Error_In_Closing_File"));
					}
				}
			}
		}
		finally
		{
			System.out.println("");		
		}
		
		// Holds the final server reply, or null when the transfer was cancelled.
		return(rcvRemotefile);
	}

	// send file
	String send(TransferStatus transStatus)throws FileTransferException {

		String rcvdString = null;
		byte[] databuf;

		String ldata[] = new String[1];

		String local_fileName = transStatus.getSourcePath();
		String sTargetpath = transStatus.getDestinationPath();
		
		FileInputStream fis = null ; 
		boolean aborted = false;
		String filename = new String(" ");
		Debug.myPrint("ServerCommunication","send","Local file name ::: ->" + local_fileName + "Remote file name  ::" + sTargetpath);
		try
		{
			// The local file is kept in the static FileTransferUI.tmp_file, which is shared with
			// that class.
			FileTransferUI.tmp_file = new File (local_fileName);
			long flength = FileTransferUI.tmp_file.length();

			try{
				fis = new FileInputStream(FileTransferUI.tmp_file);
			}
			catch(FileNotFoundException fio){
				throw new FtpException(Bundle.getStrValue("Key_String_File_ToBeSent_Not_Found"));
			}

			try
			{
				// enter passive mode
				mesg("pasv");

				// send command, get reply

				ldata[0] = mesg("stor " + sTargetpath + "[" + String.valueOf(flength));

				// The stor command carries the file length after a '[': path "/x/a.bin" with 1024
				// bytes gives "stor /x/a.bin[1024". A 550 reply skips the whole upload.
				if(ldata[0].startsWith("550"))
				    throw new ReplyException(ldata[0]);

				// errors during the transfer are ignored here
				try
				{
					databuf = new byte[32768];
					int len;

					// loop through blocks
					do
					{

						// Cancellation is checked before each block is read, so at most one more
						// block is sent after a cancel request.
						if (transStatus.getCancel())
						{

							try{
								// stop procedure, including sending an "abor"

								mesg("abor");
							}
							catch(SockException e)
							{
								throw new SockException("Could not send abort or delete remote file");
							}

							aborted = true;
							transStatus.setCancelled(true);

						// wait for final server reply
							try
							{
								getReply();
							}
							catch(SockException e)
							{
								throw new SockException ("Couldn't get final reply from server");
							}

		                     				break;
						}

						// read a block
						try {
							len = fis.read(databuf);
						}
						catch (IOException ioe) {

							throw new FtpException (Bundle.getStrValue("Key_String_Error_In_Reading_File"));
						}



						// if any, send
						if (len != -1)
						{
							// write out
							try {
								zcdata.write(databuf,0,len);
							}
							catch(IOException io)
							{
								throw new SockException("Unable to write to data connection");
							}
							// Progress grows by the bytes actually written in this block.
							transStatus.incBytesTransferred(len);
						}
					else
					{
						// For an empty file the loop reads -1 at once, and adding 0 still
						// registers progress for it.
						if(flength == 0L){
							transStatus.incBytesTransferred(0);
						}
					}
					}
					while (len != -1);

					// no abort: mark the transfer as finished

				if (aborted==false) transStatus.setOver(true);

					// After the last block the data is flushed, and a cancel that arrived during
					// the final block still sends "abor".
					if (aborted==false)
					{
						try{
							zcdata.flush();
						}
						catch(IOException io)
						{
							throw new SockException ("Unable to flush or close socket stream");
						}

						if (transStatus.getCancel())
						{

							try
							{
							// stop procedure, including sending an "abor"
		                          		mesg("abor");
		
							}
							catch(SockException e)
							{
								throw new SockException("Could not send abort or delete remote file");
							}

							aborted = true;
							transStatus.setCancelled(true);

							// wait for final server reply
							try
							{
								getReply();
							}
							catch(SockException e)
							{
								throw new SockException ("Couldn't get final reply from server");
							}
						}
					}
				}
				catch(Throwable t){}

				// The closing reply is only read when no abort happened, because each abort path
				// reads its own reply.
				if(aborted==false)
					try {
						rcvdString = getReply();
					}
					catch(SockException e)
					{
						throw new SockException ("Couldn't get final reply from server");
					}
			}
			finally
			{
				/* close local file */
				try {
						// The local input file is closed whether the upload succeeded, was
						// cancelled or threw.
						fis.close();
				}
				catch(IOException FNFE) {}
			}
		}

		finally {
			System.out.println("");
		}
	     return(rcvdString);
	

		
	}
}
