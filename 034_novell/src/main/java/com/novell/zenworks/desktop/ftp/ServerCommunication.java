/*
 * Drives a line-based exchange with a server over two ZENComm links. Commands go out on the
 * message link, and each reply ends at a line that starts with three digits and a space. Listings
 * and file contents flow over the data link. Each transfer sends "pasv", then the command, then
 * moves the data, and finishes by reading one more final reply. Receives write to a local file and
 * sends read from one, both in 32 KB chunks, while updating a shared TransferStatus for progress
 * and cancel. A cancel sends "abor" and starts a message dialog on its own thread, and the abort
 * flag lets closeMsgDialog stop that dialog later.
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

/**
 * This class sends the commands to the server.
 */
class ServerCommunication
{
	/**
		* Constructor.
		*/
	ServerCommunication(String[] returnvalue ,
						ZENComm zcmsg,ZENComm zcdata)
		throws FileTransferException
	{
		System.out.println("Creating Server Communication object ...");

		
		this.zcmsg			  = zcmsg;
		this.zcdata           = zcdata;
		
		// The server's greeting is read here, so construction blocks until a complete reply
		// arrives; the caller gets it through slot 0 of the array it passed.
		returnvalue[0] = getReply();

	}

	/**
		* Closes the data and control connections.
		*/
	void close()
	{
	    try
	    {
               System.out.println("Closing data & control connections...");
		// Any IOException from either close is swallowed; if closing the message link throws, the
		// data link close is skipped.
		zcmsg.closeConnection();
		zcdata.closeConnection();
	    }
	    catch(IOException ioexc)
	    {
	    }
	}

   public void closeMsgDialog()
   {
        // stopThread runs only when a cancel path in the current transfer created dlg and set
        // abort.
        if(abort == true)
        {
            dlg.stopThread();
            
        }  
        // Reset so a later call without a new cancel does nothing.
        abort = false;
   }

	/**
		* Gets the reply from the server.
		*/
	private String getReply()
		throws FileTransferException
	{
		String s;

		// Lines are read until one is a final reply: at least four characters, three digits, then
		// a space. For "226-Done" followed by "226 OK", the first is skipped and "226 OK" is
		// returned.
		while(true)
		{
			try
			{
				s = zcmsg.BRreadLine();

				// Empty lines are skipped; a null from the reader means the link ended, and it is
				// reported as the server being down, as is any read error.
				while(s != null && s.length() == 0)
				{
					s = zcmsg.BRreadLine();
				}


                                if(s == null)
                                {
					throw new FatalException(Bundle.getStrValue("Key_String_Server_Is_Down"));
                                }
			}
			catch(IOException ioexc)
			{
				throw new FatalException(Bundle.getStrValue("Key_String_Server_Is_Down"));
			}

			if(s.length() >= 4 && Character.isDigit(s.charAt(0)) && Character.isDigit(s.charAt(1))
			   && Character.isDigit(s.charAt(2)))
			{
				if(s.charAt(3) == ' ')
				{
					break;
				}
			}
		}

		return s;
	}

	int getTransferUnit()
	{
		// 32 * 1024 = 32768 bytes per read buffer for receives.
		final int TRANSFER_UNIT = 32 * 1024;

		return TRANSFER_UNIT;
	}

	/**
		* Sends the list command to the server.
		*/
	String list(String cmd, byte[][] buffer)
		throws FileTransferException
	{
	    
	    int len = 0;
		String returnvalue = new String();
		String[] list = new String[1];

		// The reply to the passive-mode request is read and discarded; the command's own first
		// reply is kept in list but not returned.
		mesg("pasv");
		list[0] = mesg(cmd);

		ByteArrayOutputStream bytearraystream = new ByteArrayOutputStream();
		PrintWriter           printwriter = new PrintWriter(bytearraystream);
		String s = null;
		try
		{	 
			// Data lines are copied with "\n" endings into the byte buffer until the reader
			// returns null or a line ends with the "File<s>" marker, which is itself kept.
			do
			{
				s = zcdata.BRreadLine();

				if(s == null)
				{
					break;
				}

				len = s.length();

				printwriter.print(s + "\n");
			}
			while(!(s.endsWith("File<s>")) && (s != null));
		}
		catch(IOException ioexc)
		{
			throw new SockException(Bundle.getStrValue("Key_String_Error_Reading_From_DataConnection"));
		}

		printwriter.flush();
		printwriter.close();

		// The caller receives the whole listing through slot 0 of the array it passed.
		buffer[0] = bytearraystream.toByteArray();
		try
		{
			// The final reply on the message link, after the data, is what this method returns.
			returnvalue = getReply();
		}
		catch(SockException de)
		{
			throw new SockException("Couldn't get final reply from server");
		}

		return returnvalue;
	}

	/**
		* Sends the command to the server.
		*/
	String mesg(String s)
		throws FileTransferException
	{
		try
		{
			// Each command ends with a newline and is flushed so the server has it before the
			// reply is awaited.
			zcmsg.write(s + "\n");
			zcmsg.flush();
		}
		catch(IOException ioexc)
		{
			throw new SockException(Bundle.getStrValue("Key_String_Error_Reading_From_DataConnection"));
		}

		return getReply();
	}

	/**
		* Gets the file from the server.
		*/
	String recv(TransferStatus status)
		throws FileTransferException
	{
		int count = 0;
		
		String[] list = new String[1];

		String recv_filename = status.getDestinationPath();
		String send_filename = status.getSourcePath();

		int cancel_count = 0;
		int file_deleted = 0;
		long filesize = status.getSize();
		int mod = 0;
		boolean tmp = status.tmpf;
		
		int tmpx = 0;
		// Cleared at the start so closeMsgDialog in the outer finally acts only on a dialog
		// created during this call.
		abort = false;
		
		
		FileOutputStream fout = null;
		File local_file = null;


                byte b[] = null;


                        ImageLocation il = new ImageLocation();

		
		int filetimeinfo[];
		filetimeinfo = new int[7];
	        boolean addtime=false;

		try
		{
 			String s = null;

			DataInputStream data_inStream = null;

			try
			{
				// Temporary downloads are marked for deletion at JVM exit; both branches then open
				// the file for writing.
				if (tmp == true)
				{
				    
				    local_file = new File(recv_filename);
				     local_file.deleteOnExit();
				    
				    
				}
				else
				{
				    local_file = new File(recv_filename);
				}

				fout = new FileOutputStream(local_file);
			}
			catch(IOException ioe)
			{
			    ioe.printStackTrace();
			    throw new FtpException("Access is denied to create the file on the Console");
			}

			try
			{
				mesg("pasv");

					list[0] = mesg("retr " + send_filename);


                                        // The reply carries the remote file time as <a|b|c|d|e|f>
                                        StringTokenizer stoken = new StringTokenizer(list[0],"|<>");
                                        // The reply is split on '|', '<' and '>', and the leading
                                        // text token is dropped. Up to six integers then fill
                                        // slots 1–6, with slot 0 set to 1 as a flag. For "150 ok
                                        // <1|2|3|4|5|6>" all six slots are filled and a ends at 7;
                                        // a non-number resets a to 1.
                                        int a=0;
                                        stoken.nextToken();
                                        a=1;
					filetimeinfo[0] = 1;/* indicates the flag is set  */
                                        while(stoken.hasMoreTokens() != false && a < filetimeinfo.length)
                                        {
                                            try
                                            {
                                                filetimeinfo[a] = Integer.parseInt(stoken.nextToken());
                                                a++;
                                            }
                                            catch(NumberFormatException nfe)
                                            {
                                                a = 1;
                                                break;
                                            }
                                        }

                                        // More than one parsed value is enough to apply the time
                                        // stamp to the received file in the outer finally.
                                        if((a) >2 )

                                        {
                                            addtime=true;
                                        }



				// A reply starting with 550 ends the transfer before any data is read.
				if(list[0].startsWith("550"))
				{
					throw new ReplyException(list[0]);
				}

				try
				{
					b = new byte[getTransferUnit()];
					

					// The loop runs until filesize, reduced by each read, reaches zero. A
					// zero-size file makes one pass with no read and writes zero bytes.
					do
					{
						// On cancel, a stream over the data socket is opened for draining and the
						// transfer is marked over. An abort dialog is started on a new thread,
						// abort is set so the dialog is stopped later, and "abor" is sent.
						if(status.getCancel())
						{
							
						   data_inStream = null;
						   Socket sock = null;
						    sock = zcdata.getConnection();
						   try
						   {
						       data_inStream = new DataInputStream(new BufferedInputStream(sock.getInputStream()));
						   }
						    catch(IOException ioe)
						    {
						    }
						   try
						   {
						       status.setOver(true);
						      
						       dlg = new MessageDialog(Bundle.getStrValue("Key_String_StatusMessage"),Bundle.getStrValue("Key_String_Abort_FTP"),ImageLocation.fileTransferIcon);
						
							   Thread th = new Thread(dlg);
							   th.start();
							abort = true;
							
							mesg("abor");
						}catch(SockException so)
						{
						    throw new SockException("Could not close data connection and could not send abort");
						}

						// Drain whatever is left on the data connection
						try
						{
						    // A one-second timeout bounds blocking reads on the data socket during
						    // the drain; an IOException there ends the drain and is ignored.
						    sock.setSoTimeout(1*1000);                                     
						    if(data_inStream.skipBytes(data_inStream.available()) != 0);
						    {
	
						    	while ((count = zcdata.readInt()) != -1)
							{

							}
						    }
						    

						}
						catch(IOException ioe)
						{
						}
						try
						{
						    fout.close();
						    // A timeout of zero restores blocking reads with no limit.
						    sock.setSoTimeout(0);
						}
						catch(IOException ioe)
						{
						}

						// Marks the cancelled path so the normal setOver, final reply and finally
						// close are skipped; the reply to the abort is read here instead.
						cancel_count = 1;
						status.setCancelled(true);
						try
						{
							// Get the final reply.
							getReply();
						}
						catch(SockException de)
						{
							throw new SockException("Couldn't get final reply from server");
						}

						break;
					}

					try
					{
						// Reads stop once the expected size has arrived, and an end of stream
						// before that counts as a failed read.
						if (filesize != 0)
						{
							    
    							count = zcdata.read(b);
    							
    							if (count != -1)
    							{
    								// For a 40000-byte file, a first read of 32768 bytes leaves
    								// 7232 to go.
    								filesize = filesize - count;
    							}
    							else
    							{
    								throw new SockException("Unable to read from data connection");
    							}
						}
					}
					catch(IOException ioe)
					{
							throw new SockException("Unable to read from data connection");
					}

					if (count != -1)
					{
					try
					{
						fout.write(b, 0, count);
					}
					catch (IOException ioe)
					{
							throw new FtpException(Bundle.getStrValue("Key_String_Error_In_Writing_To_File"));
					}

						// Progress is counted only when a transfer dialog is attached.
						if(status.getTransferDialog() != null)
						{
							status.incBytesTransferred(count);
						}
					}
					else
					{
						if (status.getBytesTransferred() == 0)
						{
							status.incBytesTransferred(count);
						}
					}

				}
						while(filesize > 0 );
				// The cancel path already marked the transfer over.
				if (cancel_count == 0)
				{
					status.setOver(true);
				}
			}
			catch(FileTransferException fte)
			{
				throw fte;
			}
			catch(Throwable t)
			{
			}
			
			// Only an uncancelled transfer reads its closing reply and returns it; a cancelled one
			// returns null.
			if(cancel_count == 0)
			{
				try
				{
					// Get the final reply.
					s = getReply();
				}
				catch(SockException e)
				{
					throw new SockException("Couldn't get final reply from server");
				}

			}

			return s;
			}
		catch(FileTransferException de)
		{
			// Remove the partially received file
			try
			{
				// On a FileTransferException the partial file is closed and deleted, and
				// file_deleted stops the finally from closing it again.
				fout.flush();
				fout.close();
				local_file.delete();
				file_deleted = 1;
			}
			catch(Exception e)
			{
			}
			throw de;
		}
		finally
		{
            
			                // On the normal path the local file is flushed and closed here, and a
			                // close failure replaces the result with an FtpException.
			                if (cancel_count == 0)
                        	        {
                                    if (file_deleted == 0)
                                    {
                                        try
                                    	{
                                   		fout.flush();
                                   		fout.close();
                                    	}
                                    	catch(IOException ioe)
                                    	{
                                    		throw new FtpException(Bundle.getStrValue("Key_String_Error_In_Closing_File"));
                                            }
					}
			        }
		}
		}
		finally
		{
		    // Stops any abort dialog started by this call. If the reply carried a time, the native
		    // helper then applies filetimeinfo, slots 0–6, to the local file.
		    closeMsgDialog();
                     		 	
		    if(addtime==true)
                    {               
		    	JNIZENUtil.ZENSetFileTime(recv_filename,filetimeinfo);
			System.out.println("RECV'd  file time stamp is set ");
                    }
 		}
	}

	/**
		* Sends the file to the server.
		*/
	String send(TransferStatus status)
		throws FileTransferException
	{
		int count;
		
		

		String[] list = new String[1];
		String send_file_name = status.getSourcePath();
		String recv_file_name = status.getDestinationPath();
		int tmpstatus = 0;
		

		int cancel_count = 0;
		String pth = new String(" ");
		
		FileInputStream fin;
                 
                
		// Cleared so closeMsgDialog acts only on a dialog started by this call.
		abort = false;
		
		ImageLocation il = new ImageLocation();

		Debug.myPrint("ServerCommunication", "send","Local file name ::: ->"+send_file_name+"Remote file name  ::"+recv_file_name);
				

                
        	int filetimeinfo[];
        	boolean addtime=true;

                // Slot 0 of the returned array is a flag, where zero means no time is available,
                // and slots 1–6 hold the values.
                filetimeinfo = JNIZENUtil.ZENGetFileTime(send_file_name);
                
                if(filetimeinfo[0] == 0)
                {
                    addtime = false;
                }
                else
                {
		    System.out.println("FTP got file time attributes of ->"+send_file_name+" successfully");
                }

                // Built in the "<v1|v2|v3|v4|v5|v6>" form that recv parses, but only sent when
                // addtime is true.
                pth = new String("<"+filetimeinfo[1]+'|'+filetimeinfo[2]+'|'+filetimeinfo[3]+'|'+filetimeinfo[4]+'|'+filetimeinfo[5]+'|'+filetimeinfo[6]+'>');

		System.out.println("File attribs for "+send_file_name+"are"+pth);


		try
		{
    		// The File is kept in the static FileTransferUI.tmp_file field.
    		FileTransferUI.tmp_file = new File(send_file_name);
			long filesize = FileTransferUI.tmp_file.length();

			try
			{
				fin = new FileInputStream(FileTransferUI.tmp_file);
			}
			catch(FileNotFoundException fe)
			{
				throw new FtpException(Bundle.getStrValue("Key_String_File_ToBeSent_Not_Found"));
			}

			try
			{
				mesg("pasv");

				
				if(addtime==true)
				{
					// Size goes in brackets, then the time: for a 100-byte "a.txt" this sends
					// "stor a.txt[100]<1|2|3|4|5|6>".
					list[0] = mesg("stor " +recv_file_name+"["+String.valueOf(filesize) +"]"+pth);

				}
				else
				{
				    	list[0] = mesg("stor " +recv_file_name+"["+String.valueOf(filesize)); 
				}
					
				if(list[0].startsWith("550"))
				{
					throw new ReplyException(list[0]);
				}

                           
				try
				{
					// 32 KB chunks are read from the file and written to the data link until end
					// of file or a cancel.
					byte buf[] = new byte[32*1024];
					

					while(true)
					{
						// The transfer is marked over and an abort dialog is started with abort
						// set. Then "abor" is sent and its reply is read.
						if(status.getCancel())
						{
						    try
						    {
						    	status.setOver(true);
						    	abort = true;
						    	
						    	dlg = new MessageDialog(Bundle.getStrValue("Key_String_StatusMessage"),Bundle.getStrValue("Key_String_Abort_FTP"),ImageLocation.fileTransferIcon);                              
						    	Thread th = new Thread(dlg);
						    	th.start();
						
								mesg("abor");
						    }catch(SockException so)
						    {
							throw new SockException("Could not send abort or delete remote file");
						    }
						    
						    cancel_count = 1;
						    status.setCancelled(true);

							try
							{
								// Get the final reply.
								String s = getReply();

							 
							}
							catch(SockException de)
							{
								throw new SockException("Couldn't get final reply from server");
							}

						 break;
						}

						try
						{
							
							count = fin.read(buf);
							
							
						}
						catch(IOException ioe)
						{
							throw new FtpException(Bundle.getStrValue("Key_String_Error_In_Reading_File"));
						}
						if (count != -1)
                                	        {
							try
							{
								zcdata.write(buf,0,count);
							}
							catch(IOException ioe)
							{
								throw new SockException("Unable to write to data connection");
							}

			                        	// Progress counts only the bytes actually written.
			                        	status.incBytesTransferred(count);
                                		}
						else
							{
                                			// A zero-length file still reports a zero-byte
                                			// progress update.
                                			if (filesize == 0)
								{
									status.incBytesTransferred(0);
								}
							}

						 if(count == -1)
                                		{
							break;
						}

						
					}

					if (cancel_count == 0)
					{
						// Whole file was read without a cancel, so the transfer is over
						status.setOver(true);
					}

					try
					{
						zcdata.flush();
					}
					catch(IOException ioe)
					{
						throw new SockException("Unable to flush or close socket stream");
					}

				// A cancel that arrives after the last chunk but before this check still sends an
				// abort and reads its reply.
				if(cancel_count == 0 && status.getCancel())
				{
					try
					{
						abort = true;
						status.setOver(true);
                                		
                                		dlg = new MessageDialog(Bundle.getStrValue("Key_String_StatusMessage"),Bundle.getStrValue("Key_String_Abort_FTP"),ImageLocation.fileTransferIcon);
                                		Thread th = new Thread(dlg);
                                		th.start();
						mesg("abor");
						
					}catch(SockException so)
					{
						throw new SockException("Could not send abort or delete remote file");
					}
					
					cancel_count = 1;
					status.setCancelled(true);

					try
					{
						// Get the final reply.
						String s = getReply();

						
						}
					catch(SockException de)
					{
						throw new SockException("Couldn't get final reply from server");
						}
				}
			}
			catch(FileTransferException fte)
			{
				throw fte;
			}
			catch(Throwable t)
			{
			}

			try
			{
				// Only the uncancelled path reads and returns the final reply.
				if (cancel_count == 0 )
				{
					// Get the final reply.
					String s = getReply();

				
                    
					return s;
					
				}
			}
			catch(SockException de)
			{
				throw new SockException("Couldn't get final reply from server");
			}
			}
			finally
			{
				try
				{
					// Close errors on the local file are ignored.
					fin.close();
				}
				catch(IOException ioe)
				{
				}
			}
		}
		finally
               	{
		closeMsgDialog();
		System.out.println("");
		}

		return null;
	}

        /**
         * Message link for commands and replies; zcdata is the data link for listings and file
         * contents.
         */
        public ZENComm zcmsg;
        public ZENComm zcdata;
        /**
         * Abort dialog created on cancel; abort is true from then until closeMsgDialog stops the
         * dialog.
         */
        public MessageDialog dlg;
        boolean abort;
    }
