package com.novell.zenworks.desktop.ftp;

import java.awt.Frame;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import javax.swing.JOptionPane;

/* This class provides implementation for remote file. */

class RemoteFile implements FileIfc
{

	// private members

	private String name;
	private String pathName;
	private String date;
	private String time;
	private boolean type;
	private long size;
	private ServerCommunication sc;
	private Frame frameRef;
	/**
	 * One-slot holder that sc.list fills with the listing bytes.
	 */
	byte arr[][] = new byte[1][];
	private static TransferDialog tdg;

	/* Constructor */
	RemoteFile(String n, String fileN, long fS, boolean t, String d, String tme, ServerCommunication s, Frame frame)
	{
		name = new String(n);
		pathName = new String(fileN);
		size = fS;
		type = t;
		date = new String(d);
		time = new String(tme);

		sc = s;
		frameRef = frame;
	}

	/* Constructor */
	RemoteFile(String n, String fileN, boolean t, ServerCommunication s, Frame frame)
	{
		name = new String(n);
		pathName = new String(fileN);
		type = t;

		sc = s;
		frameRef = frame;
		time = null;
		date = null;
		size = 0;
	}

	// Returns the number of files from the buffer containing the result of listing in a
	// directory.

	public int GetNumberofFiles(byte buff[]) throws FileTransferException
	{
		ByteArrayInputStream bis = new ByteArrayInputStream(buff);
		// InputStreamReader uses the platform default charset.
		BufferedReader br = new BufferedReader(new InputStreamReader(bis));
		String str = null;
		int count = 0;

		do
		{
			try
			{
				str = br.readLine();
			}
			catch (IOException e)
			{
				throw new FtpException(
						Bundle.getStrValue("Key_String_Error_Occured_In_Recognising_DirListing"));
			}
			if (str != null) count++;
		}
		while (str != null);
		return (count);
	}

	public ServerCommunication GetServerCommunication()
	{
		return sc;
	}

	// Communication with server for listing in a directory
	public boolean GetServerFileListing(String command, byte arr[][]) throws FileTransferException
	{
		String strRep;

		try
		{
			strRep = sc.list(command, arr);
		}
		catch (SockException e)
		{
			throw new FtpException(e.getMessage());
		}
		catch (ReplyException e)
		{
			Reply reply = new Reply(command + "i", e.getMessage());
			if (reply.normalError())
			{
				throw new FtpException(reply.message());
			}
			else
			{
				throw new FatalException(e.getMessage());
			}
		}
		Reply reply = new Reply(command, strRep);
		if (reply.success()) return true;
		if (reply.normalError()) return false;
		else throw new FatalException(strRep);
	}

	/**
	 * Returns true on success and false on a normal error, and throws FatalException otherwise;
	 * socket failures are rethrown with a localized message.
	 */
	public boolean SendCommandAndGetReply(String command, String path) throws FileTransferException
	{
		String strRep = null;
		try
		{
			strRep = sc.mesg(command + " " + path);
		}
		catch (SockException e)
		{
			throw new SockException(Bundle.getStrValue("Key_String_Error_Connecting_To_Server"));

		}
		Reply reply = new Reply(command, strRep);

		if (reply.success()) return true;

		if (reply.normalError()) return false;
		else throw new FatalException(strRep);
	}

	// deletes a remote file

	public void delete() throws FileTransferException
	{

		// Directories go through recurDelete; a normal error from dele becomes an FtpException.
		if (type)
		{ // if directory, then recursively delete
			recurDelete(pathName);
			return;
		}
		String strRep = null;
		String command = "dele";
		try
		{
			strRep = sc.mesg(command + " " + pathName);
		}
		catch (SockException e)
		{
			throw new SockException(Bundle.getStrValue("Key_String_Error_Connecting_To_Server"));
		}
		Reply reply = new Reply(command, strRep);
		if (reply.success()) return;
		if (reply.normalError()) throw new FtpException(reply.message());
		else
		{
			System.out.println("FTP : fatal error");
			throw new FatalException(strRep);
		}
	}

	// Remote files are always assumed to exist
	public boolean exists() throws FtpException
	{
		return true;
	}

	public String getDate()
	{
		return date;
	}

	// Returns the name of the remote file
	public String getName()
	{
		return name;
	}

	// Returns the path of the remote file
	public String getPathName()
	{
		return pathName;
	}

	// Returns the size of the remote file
	public long getSize()
	{
		return size;
	}

	// Returns the last time when the remote file was modified
	public String getTime()
	{
		// Appends " GMT" unconditionally, even when time is null.
		return time + " GMT";
	}

	// Returns file type
	public boolean getType()
	{
		return type;
	}

	// parses the Directory listing buffer and retrieves name, type & size
	public void parseDirListing(byte b[], boolean t[], String fileName[], long fileSize[]) throws FtpException
	{
		String str;
		ByteArrayInputStream bis = new ByteArrayInputStream(b);
		BufferedReader br = new BufferedReader(new InputStreamReader(bis));
		StringTokenizer st;
		long l;
		String tk;
		int i = 0;
		do
		{
			try
			{
				str = br.readLine();
			}
			catch (IOException e)
			{
				throw new FtpException(
						Bundle.getStrValue("Key_String_Error_Occured_In_Recognising_DirListing"));
			}
			if (str != null)
			{
				st = new StringTokenizer(str);
				try
				{
					// Reads first token from the line
					String s = st.nextToken();
					// Reads second token from the line
					tk = st.nextToken();
				}
				catch (NoSuchElementException e)
				{
					continue;
				}
				// If it is directory no need to parse
				if (tk.equals("<DIR>"))
				{
					t[i] = true;
					if (fileSize != null) fileSize[i] = 0;
				}
				else
				// else parse files
				{
					t[i] = false;
					try
					{
						l = Long.parseLong(tk);
					}
					catch (NumberFormatException e)
					{
						l = 0;
						if (!tk.equalsIgnoreCase("File<s>"))
						{
							parseNTDirListing(b, t, fileName, fileSize);
							return;
						}
					}
					if (fileSize != null) fileSize[i] = l;
				}
				try
				{
					// Reads third token from the line
					String s = st.nextToken();
					// Reads fourth token from the line
					s = st.nextToken();
				}
				catch (NoSuchElementException e)
				{
					continue;
				}
				try
				{
					// Same Name with space is not supported parse accordingly.
					fileName[i] = st.nextToken("\t\n\r\f");
					// Removes the leading characters from the Name
					fileName[i] = fileName[i].substring(2, fileName[i].length());
				}
				catch (NoSuchElementException e)
				{
					parseNTDirListing(b, t, fileName, fileSize);
					return;
				}

				// Adds space from the Name tokens
				while (true)
				{
					try
					{
						// Only tab-separated pieces remain here; they are rejoined with a single
						// space.
						fileName[i] = fileName[i].concat(" ".concat(st.nextToken()));
					}
					catch (NoSuchElementException e)
					{
						break;
					}
				}
				i++;
			}
		}
		while (str != null);
	}

	// parses the Directory listing buffer from NT server and retrieves name, type & size
	public void parseNTDirListing(byte b[], boolean t[], String fileName[], long fileSize[])
			throws FtpException
	{
		String str;
		ByteArrayInputStream bis = new ByteArrayInputStream(b);
		BufferedReader br = new BufferedReader(new InputStreamReader(bis));
		StringTokenizer st;
		long l;
		String tk;
		int i = 0;
		do
		{
			try
			{
				str = br.readLine();
			}
			catch (IOException e)
			{
				throw new FtpException(
						Bundle.getStrValue("Key_String_Error_Occured_In_Recognising_DirListing"));
			}
			if (str != null)
			{
				// Here <DIR> or the size is the third token, and only one leading character is
				// stripped from the name.
				st = new StringTokenizer(str);
				try
				{
					// Reads first token from the line
					String s = st.nextToken();
					// Reads second token from the line
					s = st.nextToken();
					// Reads third token from the line
					tk = st.nextToken();
				}
				catch (NoSuchElementException e)
				{
					continue;
				}
				// If it is directory no need to parse
				if (tk.equals("<DIR>"))
				{
					t[i] = true;
					if (fileSize != null) fileSize[i] = 0;
				}
				else
				// else parse files
				{
					t[i] = false;
					if (fileSize != null)
					{
						try
						{
							l = Long.parseLong(tk);
						}
						catch (NumberFormatException e)
						{
							l = 0;
						}
						fileSize[i] = l;
					}
				}
				try
				{
					// Same Name with space is not supported parse accordingly.
					fileName[i] = st.nextToken("\t\n\r\f");
					// Removes the separator before the Name: one space after a size, the padding after <DIR>
					fileName[i] = t[i] ? fileName[i].replaceFirst("^ +", "") : fileName[i].substring(1, fileName[i].length());
				}
				catch (NoSuchElementException e)
				{
					continue;
				}

				// Adds space from the Name tokens
				while (true)
				{
					try
					{
						fileName[i] = fileName[i].concat(" ".concat(st.nextToken()));
					}
					catch (NoSuchElementException e)
					{
						break;
					}
				}
				i++;
			}
		}
		while (str != null);
	}

	/**
	 * First tries rmd, which succeeds only for an empty directory. Otherwise it enters the
	 * directory, deletes files and recurses into subdirectories, moves back to the parent and
	 * retries rmd. Failures are reported in dialogs, and true is returned regardless.
	 */
	private boolean recurDelete(String pathParam) throws FileTransferException

	{
		boolean command1;
		command1 = SendCommandAndGetReply("rmd", pathParam);

		if (command1) return true;
		// sc.list fills arr[0]; the shared arr field is overwritten by every nested call, but each
		// level reads it before recursing.
		if (!SendCommandAndGetReply("cwd", pathParam) || !GetServerFileListing("list", arr))
		{
			JOptionPane.showMessageDialog(FileTransferUI.fileTransferUIRef, Bundle
					.getStrValue("Key_String_Directory_Not_Deleted_Contains_Files"), Bundle
					.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.ERROR_MESSAGE);
			return true;
		}
		int nfiles = GetNumberofFiles(arr[0]);
		// GetNumberofFiles counts every line, so the arrays are at least as long as the parsed
		// entries.
		boolean[] type = new boolean[nfiles];
		String[] name = new String[nfiles];
		parseDirListing(arr[0], type, name, null);
		for (int j = 0; j < name.length && name[j] != null; j++)
		{
			if (!type[j])
			{
				// Paths are joined with a backslash.
				boolean cmd = SendCommandAndGetReply("dele", pathParam + "\\" + name[j]);
				if (!cmd)
				{
					JOptionPane.showMessageDialog(FileTransferUI.fileTransferUIRef, "Failed to delete - "
							+ name[j] + "\n"
							+ Bundle.getStrValue("Key_String_Remote_File_Is_In_Use"), Bundle
							.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.ERROR_MESSAGE);

				}
			}
			else
				recurDelete(pathParam + "\\" + name[j]);
		}
		// Needs at least one backslash in pathParam; with none, lastIndexOf returns -1 and
		// substring throws.
		boolean bl = SendCommandAndGetReply("cwd", pathParam.substring(0, pathParam.lastIndexOf('\\')));
		if (!bl)
		{
			System.out.println("FTP : Could not Change path");
		}
		boolean command2 = SendCommandAndGetReply("rmd", pathParam);
		if (!command2)
		{
			JOptionPane.showMessageDialog(FileTransferUI.fileTransferUIRef, Bundle
					.getStrValue("Key_String_Directory_Not_Deleted_Contains_Files"), Bundle
					.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.ERROR_MESSAGE);
		}
		return true;
	}

	/* Renames the remote file */
	public void rename(String n, String fileN) throws FileTransferException
	{
		String strRep;

		try
		{
			// RNFR names the file by its full path. The fields change only after both RNFR and RNTO
			// succeed.
			strRep = sc.mesg("rnfr " + pathName);
		}
		catch (SockException e)
		{
			throw new SockException(Bundle.getStrValue("Key_String_Error_Connecting_To_Server"));
		}
		Reply reply = new Reply("rnfr", strRep);
		if (reply.success()) ;
		else if (reply.normalError())
		{
			throw new FtpException(reply.message());
		}
		else
		{
			throw new FatalException(strRep);
		}
		try
		{
			strRep = sc.mesg("rnto " + fileN);
		}
		catch (SockException e)
		{
			throw new SockException(Bundle.getStrValue("Key_String_Error_Connecting_To_Server"));
		}
		reply = new Reply("rnto", strRep);
		if (reply.success()) ;
		else if (reply.normalError())
		{	
			throw new FtpException(reply.message());
		}
		else
		{
			throw new FatalException(strRep);
		}
		name = n;
		pathName = fileN;
	}

	public boolean retrieveRemoteFile(String str) throws FileTransferException
	{

		String strRep;

		boolean cancelled = false;

		TransferStatus status = new TransferStatus(pathName, str, Bundle
				.getStrValue("Key_String_OperatorStation"), size);

		// The dialog is static and shared by all instances; its frame and cut flag are fixed by
		// the first call, and later calls only swap the status.
		if (tdg == null)
			tdg = new TransferDialog(frameRef, status, FileListing.getClipboard().isCut());
		else
			tdg.setTransferStatus(status);

		status.setTransferDialog(tdg);

		// cancelled is passed by value, so the thread cannot change this local; cancellation is
		// read from status instead.
		new TransferThread(sc, status, tdg, cancelled);

		tdg.setVisible(true);

		// Fatal errors are rethrown unchanged, reply errors are classified, and socket errors are
		// wrapped with the network-error text. Any other throwable falls through to return false.
		if (status.getErrorStatus()) // is transfer had any errors at any time
		{
			Debug.myPrint("RemoteFile", "retrieveRemoteFile","Incase of reply exception\n");
			Throwable throwable = status.getException();
			if (throwable instanceof FatalException)
				throw ((FatalException) throwable);
			if (throwable instanceof ReplyException)
			{
				Reply reply = new Reply("retri", throwable.getMessage());
				if (reply.normalError())
				{
					throw new FtpException(reply.message());
				}
				else
				{
					throw new FatalException(throwable.getMessage());
				}
			}
			if (throwable instanceof SockException)
				throw new FtpException(Bundle.getStrValue("Key_String_Network_Error") + "\n"
						+ throwable.getMessage());

		}
		else
		{
			if (status.getCancelled())
			{
				return false;
			}
			strRep = status.getReply();
			Reply reply = new Reply("retr", strRep);
			if (reply.success()) return true;
			if (reply.normalError())
			{
				throw new FtpException(reply.message());
			}
			// A reply that is neither success nor a normal error returns false instead of
			// throwing.
			Debug.myPrint("RemoteFile", "retrieveRemoteFile","Incase of cancelled is false" + strRep+"\n");
			return false;

		}
		return false;
	}

	void setFrame(Frame frame)
	{
		frameRef = frame;
	}

}
