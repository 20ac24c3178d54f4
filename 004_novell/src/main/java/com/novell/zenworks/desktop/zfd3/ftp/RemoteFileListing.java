/*
 * Lists and changes a remote machine's directories over a command connection, and copies local
 * files and directory trees to it. createRemoteFileListing logs in with connect, user, pass and
 * type i, reads the OS type from syst, and picks a subclass that sets the path separator. cd sends
 * cwd, or pwd when the path is null, then list or nlst, and rebuilds f, nfiles, path and selected
 * from the returned bytes. Every reply goes through Reply: success continues, a normal error
 * becomes FtpException, and anything else becomes FatalException. receiveDir and receiveExDir
 * share the cancel flag, so a cancel at any depth stops the whole walk.
 */
package com.novell.zenworks.desktop.zfd3.ftp;

import java.awt.Frame;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import javax.swing.JOptionPane;

abstract class RemoteFileListing extends FileListing
{
	/**
	 * The one connection that carries every command; logout closes it, and so do login and
	 * createRemoteFileListing when setup fails.
	 */
	protected ServerCommunication sc;
    /**
     * Shared by the recursive receiveDir and receiveExDir calls; once set, both return false at
     * entry until setHasUserPressedCancel clears it.
     */
    private boolean bHasUserPressedCancel;
    /**
     * Created on the first receive and reused for later files with a fresh TransferStatus.
     */
    private TransferDialog tdg;

	protected RemoteFileListing(ServerCommunication server, String initialPath,
			String pathSeparator, boolean isBrief, boolean canDetail)
			throws FileTransferException {
		super(initialPath, pathSeparator, canDetail, isBrief);
        sc = server;
        bHasUserPressedCancel = false;
		Debug.myPrint("RemoteFileListing",
				"RemoteFileListing constructor", "Path ->" + initialPath
						+ "\nPathSeparator ->" + pathSeparator + "canDetail "
						+ canDetail + "brief " + isBrief + "\n");
		// createRemoteFileListing passes null here, and cd treats a null path as the server's
		// current directory, read with pwd.
		changeDirectory(initialPath);
	}

	/**
	 * Returns true on success and false on a normal error, so callers can treat an expected
	 * refusal as a case rather than an exception; any other reply throws FatalException.
	 */
	private boolean SendCommandAndGetReply(String com, String parameters)
			throws FileTransferException {
		String reply;
		try {
			// The command and its parameters are joined by one space, e.g. "cwd" and "C:" give
			// "cwd C:".
			reply = sc.mesg(com + " " + parameters);
		} catch (SockException e) {
            throw new SockException(Bundle.getStrValue("Key_String_Error_Connecting_To_Server"));
		}
		Reply theReply = new Reply(com, reply);
		if (theReply.success())
			return true;
		if (theReply.normalError())
			return false;
		throw new FatalException(reply);
	}
    
	/**
	 * Determines whether the server can return file details in a dir listing.
	 */

	static boolean canGetDetails(String sysInfo)
	{
		// The server provides file details only if the greeting carries
		// "Novell ZENWorks" as its sixth and seventh tokens.

		StringTokenizer tokenizer = new StringTokenizer(sysInfo);
		String novellZENworks[] = {"Novell", "ZENWorks"};
		try
		{
			// Skip the first 5 tokens.
			for (int j=0; j < 5; j++) tokenizer.nextToken();

			for (int i = 0; i < 2; i++)
			{
				String token = tokenizer.nextToken();
				if (!token.equalsIgnoreCase(novellZENworks[i]))
					return(false);
			}
			return(true);
		}
		catch(NoSuchElementException nsee)
		{
			// Fewer than seven tokens in the greeting also means no details.
			return(false);
		}
	}

	protected void cd(String remotePath)
		throws FileTransferException
	{
		String curr = null;
		// One-element array used as an out parameter: sc.list fills lineBuf[0] with the raw
		// listing bytes and returns the reply string separately.
		byte lineBuf[][] = new byte[1][];
		if ( sc == null )
			throw new FtpException(Bundle.getStrValue("Key_String_Not_Connected_To_Server"));

		if (remotePath != null)
		{
			String replyString;
			try
			{
				// A refused cwd throws before any listing is fetched, so the current entries stay
				// unchanged.
				replyString=sc.mesg("cwd " + remotePath);
			}
			catch (SockException e)
			{
				throw new FtpException(e.getMessage());
			}
			Reply reply = new Reply("cwd", replyString);
			if (!reply.success() )
			{
				if (reply.normalError())
					throw new FtpException(reply.message());
				else
					throw new FatalException(replyString);
			}
		}
		else
		{
			String replyString;
			try
			{
				replyString = sc.mesg("pwd");
			}
			catch (SockException e)
			{
				throw new FtpException(e.getMessage());
			}
			Reply reply = new Reply("pwd", replyString);
			if (!reply.success() )
			{
				if (reply.normalError())
					throw new FtpException(reply.message());
				else
					throw new FatalException(replyString);
			}

			// The current directory is the text between the first pair of quotes.
			char temp[] = replyString.toCharArray();
			int i,start,end;
			// For a reply such as 257 "C:\TEMP" is current directory, start points just past the
			// first quote and end at the second, giving C:\TEMP.
			for (i=0; i < temp.length; i++)
			{
				if (temp[i] == '"')
				{
					break;
				}
			}
			// A reply with no quote, or only one, cannot yield a path.
			if (i >= temp.length)
			{
				throw new FtpException(Bundle.getStrValue("Key_String_Unrecognisable_Reply"));
			}
			start = i+1;
			for (i=start; i < temp.length; i++)
			{
				if (temp[i] == '"')
					break;
			}
			if (i >= temp.length)
			{
				throw new FtpException(Bundle.getStrValue("Key_String_Unrecognisable_Reply"));
			}
			end = i;
			remotePath = new String(temp,start,end-start);
		}
		String cmd;

		// nlst returns only names, so storeNames handles it; list returns detailed lines for the
		// subclass parser.
		if ( brief )
			cmd = "nlst";
		else
			cmd = "list";
		try
		{
			curr = sc.list(cmd, lineBuf);
		}
		catch (SockException e)
		{
			throw new FtpException(e.getMessage());
		}
		catch (ReplyException e)
		{
			Reply error = new Reply(cmd + "i", e.getMessage());
			if (error.normalError())
				throw new FtpException(error.message());
			throw new FatalException(e.getMessage());
		}



		// The reply that follows the data is checked too, so a transfer that ends badly is not
		// parsed.
		Reply reply = new Reply(cmd, curr);
		if (!reply.success() )
		{
			if (reply.normalError())
				throw new FtpException(reply.message());
			else
				throw new FatalException(curr);
		}

		// Detailed listings are parsed by the subclass, brief ones only hold names.
		if(!brief)
			parseDirListing(lineBuf[0], remotePath);
		else
			storeNames(lineBuf[0], remotePath);
		return;
	}

	/**
	 * Wraps a local file by its absolute path; the directory walks use it to describe each child
	 * before sending it.
	 */
	private FileIfc createFileIfc(File file)
		throws FtpException
	{
		FileIfc ifc;
		ifc = new LocalFile(file.getAbsolutePath());
		return ifc;
	}

	static RemoteFileListing createRemoteFileListing(
		String hostname, int port, String username,
					  String password)
		throws FileTransferException
	{
		// login fills response[0] with the server greeting, which canGetDetails then inspects.
		String[] response = new String[1];
		ServerCommunication server = login(response, hostname, port,
									  username, password);
		try
		{
			String OSType = getSystemType(server);
			boolean canDetail = canGetDetails(response[0]);
			// Windows_95 and WIN32 share one subclass; isBrief is always !canDetail, so a server
			// without details is listed with nlst.
			if ( OSType.equalsIgnoreCase("Windows_95") )
				return new RemoteW95FileListing(server, null, !canDetail, canDetail);
			else if ( OSType.equalsIgnoreCase("Windows_NT") )
				return new RemoteNTFileListing(server, null, !canDetail, canDetail);
			else if ( OSType.equalsIgnoreCase("DOS") )
				return new RemoteW3xFileListing(server, null, !canDetail, canDetail);
			else if ( OSType.equalsIgnoreCase("UNIX") )
				return new RemoteUXFileListing(server, null, !canDetail, canDetail);
			else if ( OSType.equalsIgnoreCase("WIN32") )
				return new RemoteW95FileListing(server, null, !canDetail, canDetail);
			else
				throw new FtpException(Bundle.getStrValue("Key_String_OS_Type_Not_Supported"));
		}
		catch (FileTransferException e)
		{
			// The connection is closed before rethrowing, so a failed setup never leaves an open
			// session behind.
			server.close();
			throw e;
		}
	}


	protected void del(int fileNum)
		throws FileTransferException
	{
		//execute the del operation
		try
		{
			// fileNum indexes f and must be below nfiles; the entry itself sends the delete.
			f[fileNum].delete();
		}
		catch (SockException e)
		{
			throw new FtpException(Bundle.getStrValue("Key_String_Network_Error")+"\n"+e.getMessage());
		}
	}

	protected void dirdel(int fileNum)
	{
		return;
	}

	protected int getLocation()
	{
		return(1);
	}

	protected String[] getRelevantDirectories()
		throws FileTransferException
	{
		int index = 0;
		// Only the first 10 slots can be filled, one per drive probed.
		int[] op = new int[15];
		String[] drives;
		// Probe drives A: to J: and keep the ones the server can change to.
		for (int i = 0; i < 10; i++)
		{
			// Each successful cwd really changes the server's directory, so the probe leaves the
			// server in the last drive it could enter; e.g. if only C: and D: succeed, the result
			// is {"C:", "D:"}.
			if (SendCommandAndGetReply("cwd", (char)('A' + i) + ":"))
				op[index++] = i;
		}
		drives = new String[index];
		for (int i = 0; i < index; i++)
		{
			drives[i] = (char)('A'+op[i]) + ":";
		}
		return drives;
	}

	private static String getSystemType(ServerCommunication server)
		throws FileTransferException
	{
		String reply;
		try
		{
			reply = server.mesg("syst");
		}
		catch (SockException e)
		{
			throw new FtpException(Bundle.getStrValue("Key_String_ErrorGetting_OS_Type"));
		}
		Reply theReply = new Reply("syst", reply);
		if (theReply.success() )
		{
			//get the os type
			StringTokenizer tokenizer = new StringTokenizer(reply);
			try
			{
				tokenizer.nextToken();
				// The OS type is the second whitespace token, e.g. "215 UNIX Type: L8" gives
				// "UNIX".
				return(tokenizer.nextToken());
			}
			catch(NoSuchElementException nsee)
			{

				throw new FtpException(Bundle.getStrValue("Key_String_ErrorRecognisingInfoFromServer"));
			}
		}
		else if ( theReply.normalError() )
			throw new FtpException(theReply.message());
		else
			throw new FatalException(reply);
	}

	/**
	 * The steps run in order: greeting, user, pass, then binary mode. Any failure closes the
	 * connection before the exception leaves.
	 */
	private static ServerCommunication login(String[] response, String hostname, int port,
									  String username, String password)
		throws FileTransferException
	{
		ServerCommunication server;
		try {
			server = new ServerCommunication(hostname, port, response);
		} catch (SockException e) {
			throw new FtpException(e.getMessage());
		}

		try
		{
		Reply reply = new Reply("connect", response[0]);
		if (!reply.success())
		{
			if (reply.normalError())
				throw new FtpException(reply.message());
			else
				throw new FatalException(response[0]);
		}

		String replyString;
		try {
			replyString = server.mesg("user "+username);
		} catch (SockException e) {
			throw new FtpException(e.getMessage());
		}
		reply = new Reply("user", replyString);
		if (!reply.success())
		{
			if (reply.normalError())
				throw new FtpException(reply.message());

			throw new FatalException(replyString);
		}

		try {
			replyString = server.mesg("pass "+password);
		} catch (SockException e) {
			throw new FtpException(e.getMessage());
		}
		reply = new Reply("pass", replyString);
		if (!reply.success())
		{
			if (reply.normalError() )
				throw new FtpException(reply.message());

			throw new FatalException(replyString);
		}

		String result;
		try
		{
			// Switches the session to binary (image) transfer.
			result = server.mesg("type i");
		}
		catch(SockException e)
		{
			throw new FtpException(e.getMessage());
		}
		Reply transferType = new Reply("type", result);
		if (!transferType.success())
		{
			if (transferType.normalError())
				throw new FtpException(transferType.message());

			throw new FatalException(result);
		}
		}
		catch (FileTransferException e)
		{
			server.close();
			throw e;
		}
		return server;

	}

	/**
	 * The connection is closed in finally, whatever the quit reply is or whatever is thrown.
	 */
	void logout()
		throws FileTransferException
	{
		try
		{
			String str;
			try
			{
				str = sc.mesg("quit");
			}
			catch (SockException e)
			{
				throw new FtpException(Bundle.getStrValue("Key_String_Error_While_LogOut"));
			}
			Reply theReply = new Reply("quit", str);

			if (theReply.success())
				return;
			if (theReply.normalError())
				throw new FtpException(theReply.message());
			throw new FatalException(str);
		} finally {
			sc.close();
		}
	}

	protected void mkd(String newDir)
		throws FileTransferException
	{
		String reply;
		try
		{
			// A normal error such as an existing directory throws FtpException; receiveDir lets it
			// propagate and stops, while receiveExDir uses SendCommandAndGetReply to ask the user
			// instead.
			reply = sc.mesg("mkd "+newDir);
		}
		catch (SockException e)
		{
				throw new FtpException(Bundle.getStrValue("Key_String_Network_Error"));

		}
		Reply r = new Reply("mkd", reply);
		if (!r.success() )
		{
			if (r.normalError())
				throw new FtpException(r.message());
			else
				throw new FatalException(reply);

		}
		return;
	}

	/**
	 * Implementations replace f, nfiles, path and selected for the listed directory, as storeNames
	 * does for brief listings.
	 */
	protected abstract void parseDirListing(byte[] lineBuf, String remotePath)
		throws FtpException;

	protected boolean receive(FileIfc file, String destination)
			throws FileTransferException {
		Debug.myPrint("RemoteFileListing", "receive",
				"FileRef  -->" + file.toString() + "\n" + "Path  ->"
						+ file.getPathName() + "destinationPath ->" + destination
						+ "\n");
		// Always true here; every file is sent with overwrite set.
		boolean overwrite = true;

		if (!file.exists()) {
			throw new FtpException(Bundle.getStrValue("Key_String_Error_File_Doesnt_Exist"));
		}
		TransferStatus status = new TransferStatus(file.getPathName(),
				destination,Bundle.getStrValue("Key_String_TargetStation"), file.getSize());
		if(tdg == null)
			tdg = new TransferDialog(FileTransferUI.fileTransferUIRef, status, FileListing.getClipboard().isCut());
		else
			tdg.setTransferStatus(status);
		status.setTransferDialog(tdg);
		// The thread shares the sc connection and reports its outcome through status, which is
		// read after the dialog is shown.
		new TransferThread(sc,status,tdg, overwrite);
		tdg.setVisible(true);
		if ( status.getErrorStatus() )
		{
			Throwable t = status.getException();

			if ( t instanceof FatalException )
				throw (FatalException)t;
			if ( t instanceof ReplyException )
			{
				// The error text is classified as a "stori" reply, so a normal error becomes
				// FtpException and anything else FatalException.
				Reply r = new Reply("stori", t.getMessage());
				if (r.normalError())
					throw new FtpException(r.message());
				throw new FatalException(t.getMessage());
			}
			if (t instanceof SockException)
			{
				throw new FtpException(Bundle.getStrValue("Key_String_Network_Error")+"\n"+t.getMessage());
			}
			// Any other error type returns false, which the directory walks read as a user cancel.
			return false;
		}
		// Check the server's reply to the completed transfer.
		if (!status.getCancelled())
		{
			String reply = status.getReply();
			// A finished transfer still fails unless the server's closing reply is a success.
			Reply theReply = new Reply("stor", reply);
			if ( theReply.success() )
				return true;
			if (theReply.normalError())
				throw new FtpException(theReply.message());
			throw new FatalException(reply);
		}
		else
		{
			// file pasting already cancelled
			return false;
		}
	}


	/**
	  Creates the target directory and sends the contents of the source directory into it.
	  Files that fail to transfer are reported and skipped.
	  @param fRef: FileIfc for the source directory
	  @param destination: the target directory
	  @return false if the user cancelled
	*/
	protected boolean receiveDir(FileIfc fRef,String destination) throws FileTransferException
	{
		String path = fRef.getPathName();
		// First make the directory on the target machine
		File fh2 ;
		// The check comes before mkd, so no directory is created once the user has cancelled.
		if (bHasUserPressedCancel)
			return false;

		// Unlike receiveExDir, an existing target directory throws here and ends the whole copy.
		mkd(destination);
		 fh2 = new File(path);
		String[] list2 = fh2.list();
		for (int ii=0;ii<list2.length;ii++)
		{
 			System.out.println("Alex : The files under this folder are : " + ii + " = " + path + "\\" + list2[ii]);
			// Child paths are joined with a backslash, both locally and on the server side.
			File f = new File(path + "\\" + list2[ii]);
			FileIfc childRef = createFileIfc(f);
			if (f.isFile())
			{
                  try
                  {
                      if(!receive(childRef,destination + "\\" + list2[ii]))
                      {
                           bHasUserPressedCancel = true;
  				           return false;
                      }
                  }
                  catch(FileTransferException ioe)
                  {
                    // A failed file is reported and skipped, and the loop goes on with the next
                    // child.
                    JOptionPane.showMessageDialog(FileTransferUI.fileTransferUIRef,Bundle.getStrValue("Key_String_Could_Not_Transfer_File") +"  " + "'" + list2[ii] + "'" + "\n" + Bundle.getStrValue("Key_String_Remote_File_Is_In_Use"),Bundle.getStrValue("Key_String_Title_RemoteManagement"),JOptionPane.OK_OPTION);

                  }
			}
			else
			{
				// A false result from any depth sets the flag and unwinds every level above it.
				if (!(receiveDir(childRef,destination + "\\" + list2[ii])))
                {
				  bHasUserPressedCancel = true;
   				  return false;
                }
			}
		}
		return true;
	}
  /**
	  Sends the contents of the source directory into an existing target directory.
	  Subdirectories that already exist are only filled after the user confirms.
	  Files that fail to transfer are reported and skipped.
	  @param fRef: FileIfc for the source directory
	  @param destination: the target directory
	  @return false if the user cancelled
	*/
	protected boolean receiveExDir(FileIfc fRef,String destination) throws FileTransferException
	{
		String path = fRef.getPathName();
		System.out.println("RFL :Sam in receiveExDir with new pathName -> "+destination);
		if (bHasUserPressedCancel)
			return false;
		String[] list2 = new File(path).list();
		for (int ii=0;ii<list2.length;ii++)
		{
 			System.out.println("Alex : The files under this folder are : " + ii + " = " + path + "\\" + list2[ii]);
			File f = new File(path + "\\" + list2[ii]);
			FileIfc childRef = createFileIfc(f);
			if (f.isFile())
			{
                  try
                  {
                      if(!receive(childRef,destination + "\\" + list2[ii]))
                      {
                           bHasUserPressedCancel = true;
  				           return false;
                      }
                  }
                  catch(FileTransferException ioe)
                  {
                    JOptionPane.showMessageDialog(FileTransferUI.fileTransferUIRef,Bundle.getStrValue("Key_String_Could_Not_Transfer_File")+"  " + "'" + list2[ii] + "'" + "\n" + Bundle.getStrValue("Key_String_Remote_File_Is_In_Use"),Bundle.getStrValue("Key_String_Title_RemoteManagement"),JOptionPane.OK_OPTION);
                  }
			}
			else
			{
				// A false result means the server refused the mkd with a normal error; the user is
				// then asked whether to fill that directory anyway.
				if (!(SendCommandAndGetReply("mkd",destination +"\\"+ list2[ii])))
				{
					// YES_OPTION and YES_NO_OPTION are both 0, so this shows Yes and No buttons.
					// Only No skips the directory; closing the dialog returns CLOSED_OPTION and
					// proceeds like Yes.
					int curi=JOptionPane.showConfirmDialog(FileTransferUI.fileTransferUIRef,Bundle.getStrValue("Key_String_replace_existingdirectory") + "  " + "'" + list2[ii] + "'" ,Bundle.getStrValue("Key_String_StatusMessage"),JOptionPane.YES_OPTION);
				    if(curi == JOptionPane.NO_OPTION)
					{
					}
					else if (!(receiveExDir(childRef,destination +"\\"+ list2[ii])))
					{
						bHasUserPressedCancel = true;
 					 return false;
					}
				}
				else if (!(receiveExDir(childRef,destination + "\\" + list2[ii])))
				{
					bHasUserPressedCancel = true;
 					return false;
				}
			}
		}
		return true;
	}
 	protected void ren(int indexToRen, String newname)
		throws FileTransferException
	{
		//execute the rename operation
		try
		{
			// The new full path is built in the current directory, e.g. path "/home" with
			// separator "/" and "b.txt" gives "/home/b.txt".
			f[indexToRen].rename(newname ,path + pathSeparator +newname);
		}
		catch (SockException e)
		{

			throw new FtpException(Bundle.getStrValue("Key_String_Network_Error")+"\n"+e.getMessage());
		}
	}

	protected void setFrame(Frame frameRef)
	{
		this.frameRef = frameRef;
		// also set the frame ref for the file objects.
		for ( int i = 0; i < nfiles; ++i )
		{
			// The cast holds because both storeNames and the subclass parsers fill f with
			// RemoteFile entries.
			RemoteFile file = (RemoteFile)f[i];
			file.setFrame(frameRef);
		}
	}

   protected void setHasUserPressedCancel(boolean canceled)
	{
		// The flag stays as set here; the walks themselves only ever set it to true.
		bHasUserPressedCancel = canceled;
	}

	private void storeNames(byte[] lineBuf, String basePath)
		throws FtpException
	{

		//store the files in the object
		RemoteFile[] files;
		// The bytes are read twice: the first pass counts lines to size the array, and the second
		// builds one entry per line.
		int index = 0;
		String temp;
		BufferedReader dirReader;

		dirReader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(lineBuf)));

		do
		{
		  try
		  {
			  temp = dirReader.readLine();
		  }
		  catch (IOException e)
		  {

			throw new FtpException(Bundle.getStrValue("Key_String_Error_Occured_In_Recognising_DirListing"));
		  }
		  if ( temp != null )
			  index++;
		} while ( temp != null );

		files = new RemoteFile[index];
		index = 0;
		dirReader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(lineBuf)));

		do
		{
		  try
		  {
			temp = dirReader.readLine();
		  }
		  catch (IOException e)
		  {
			throw new FtpException( Bundle.getStrValue("Key_String_Error_Occured_In_Recognising_DirListing"));
		  }

		  if ( temp != null )
		  {
			// Every line becomes an entry, blank ones included; e.g. "a.txt\nb\n" under "/home"
			// with "/" gives /home/a.txt and /home/b.
			files[index] = new RemoteFile( temp, basePath+pathSeparator+temp, false, sc, frameRef);
			index++;
		  }
		} while ( temp != null );
		// The new entries replace the old ones, and every selection is cleared to match the new
		// count.
		nfiles = index;
		f = files;
		path = new String(basePath);
		//create the sel Array
		selected = new boolean[nfiles];
		for (int i=0;i<nfiles;i++)
		{
			this.selected[i] = false;
		}
		return;
	}
}
