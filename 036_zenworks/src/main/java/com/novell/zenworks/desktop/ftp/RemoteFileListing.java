/*
 * Drives a server session over a pair of ZENComm sockets: it logs in, reads the server's OS type
 * and builds the matching RemoteFileListing subclass, then lists, creates, renames and deletes
 * remote entries and uploads local files and folder trees. createRemoteFileListing runs login,
 * getSystemType and canGetDetails in that order and passes the shared ServerCommunication to the
 * subclass, which every later call reuses. Each command reply is wrapped in a Reply and sorted
 * three ways: success, a normal error that becomes an FtpException, or anything else, which
 * becomes a FatalException. Folder uploads recurse through the local tree and share a cancel flag
 * and one reused transfer dialog.
 */
package com.novell.zenworks.desktop.ftp;

import com.novell.zenworks.desktop.zfd4.zencomm.ZENComm;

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
	 * Connection opened by login and used by every command here; logout closes it.
	 */
	protected ServerCommunication sc;

	/**
	 * Set once a folder upload stops early. It stays true until setHasUserPressedCancel clears it,
	 * so later receiveDir and receiveExDir calls return false at once.
	 */
	private boolean bHasUserPressedCancel;
	/**
	 * Created on the first sendLocalFile call and reused for each later file.
	 */
	private TransferDialog tdg;

	/**
	 * The subclass supplies the path separator; isSet is passed on as the brief flag, which makes
	 * cd use nlst instead of list. The directory change is last so that sc is set before any
	 * command is sent.
	 */
	protected RemoteFileListing( ServerCommunication sc, String initialpath, String pathSeparator, boolean isSet, boolean canDetail) throws FileTransferException
	{
		super( initialpath, pathSeparator, canDetail, isSet);

		this.sc = sc;
		bHasUserPressedCancel = false;

		Debug.myPrint("RemoteFileListing", "RemoteFileListing constructor", "Path ->" + initialpath + "\n" + "PathSeparator ->" + pathSeparator + "canDetail " + canDetail + "brief " + isSet + "\n" );

		//do the cd
		changeDirectory( initialpath);
	}

	// sends a command and reports whether it succeeded; a normal error gives false
	private boolean SendCommandAndGetReply( String Command, String CommandText) throws FileTransferException
	{
		String reply;
		try
		{
			reply = sc.mesg( Command + " " + CommandText);
		}
		catch ( SockException se)
		{
			// The original socket message is dropped and only the localized connect-error text is
			// kept.
			throw new SockException( Bundle.getStrValue("Key_String_Error_Connecting_To_Server"));
		}
		Reply r = new Reply( Command, reply);

		// A normal error reply gives false, so callers such as receiveExDir and
		// getRelevantDirectories can treat a refused command as an answer rather than a failure.
		if ( !r.success())
		{
			if ( r.normalError())
				return false;
			else
				throw new FatalException( reply);
		}
		return true;
	}

	/**
	 * Opens and authenticates the session, then picks the listing class from the second token of
	 * the syst reply. Detailed listings are used only when the hello banner passes canGetDetails,
	 * and brief mode is always its opposite.
	 */
	static RemoteFileListing createRemoteFileListing(ZENComm socket1, ZENComm socket2 ) throws FileTransferException
	{
		String username = new String( "mwdtuser");
		String password = new String( "PASSWORD_PLACEHOLDER");
		System.out.println( "Creating RemoteFileList ...\n");
		String[] helloResponse = new String[1];

		// Only the Windows_NT branch uses this start path; every other branch passes null.
		String initialpath = new String( "c:\\");

		//login to the server ( or open the connection in the first place)
		ServerCommunication sc = login( helloResponse, username, password, socket1, socket2);

		//determine the operating system type of the server
		String os = getSystemType( sc);

		//see if can do detailed dir listings
		boolean canDetails = canGetDetails( helloResponse[0]);

		// The OS token is matched without regard to case; Windows_95 and WIN32 both map to the W95
		// listing, and any other token throws.
		if ( os.equalsIgnoreCase( "Windows_95"))
		{
			return new RemoteW95FileListing( sc, (String)null, !canDetails, canDetails);
		}
		else if ( os.equalsIgnoreCase( "Windows_NT"))
		{
			return new RemoteNTFileListing( sc, initialpath, !canDetails, canDetails);
		}
		else if ( os.equalsIgnoreCase( "DOS"))
		{
			return new RemoteW3xFileListing( sc, (String)null, !canDetails, canDetails);
		}
		else if ( os.equalsIgnoreCase( "UNIX"))
		{
			return new RemoteUXFileListing( sc, (String)null, !canDetails, canDetails);
		}
		else if ( os.equalsIgnoreCase( "WIN32"))
		{
			return new RemoteW95FileListing( sc, (String)null, !canDetails, canDetails);
		}
		else
		{
			throw new FtpException( Bundle.getStrValue("Key_String_OS_Type_Not_Supported"));
		}
	}

	/**
	 * Steps run in a fixed order: hello, user, pass, then type i, so the binary type is set only
	 * on an authenticated session. A socket failure at any step becomes an FtpException with the
	 * socket message. A normal error reply becomes an FtpException with the reply text, and any
	 * other failing reply becomes a FatalException with the raw reply.
	 */
	private static ServerCommunication login( String[] helloResponse, String username, String password, ZENComm socket1, ZENComm socket2) throws FileTransferException
	{
		ServerCommunication sc;

		try
		{
			// The constructor fills helloResponse[0] with the server's greeting; the caller also
			// reads it later to decide on detailed listings.
			sc = new ServerCommunication( helloResponse, socket1, socket2);
		}
		catch ( SockException se)
		{
			throw new FtpException( se.getMessage());
		}

//read the hello message
		Reply r = new Reply( "connect", helloResponse[0]);

		if ( !r.success())
		{
			if ( r.normalError())
				throw new FtpException( r.message());
			else
				throw new FatalException( helloResponse[0]);
		}

	//send the username 
//echo user < user
//200 NLS.ENU002.27 connected.
//331 User name okay, need password.
		String userResponse;
		try
		{
			userResponse = sc.mesg( "user " + username);
		}
		catch ( SockException se)
		{
			throw new FtpException( se.getMessage());
		}

		r = new Reply( "user", userResponse);

		if ( !r.success())
		{
			if ( r.normalError())
				throw new FtpException( r.message());
			else
				throw new FatalException( userResponse);
		}

//send the password
		String passResponse;
		try
		{
			passResponse = sc.mesg( "pass " + password);
		}
		catch ( SockException se)
		{
			throw new FtpException( se.getMessage());
		}

		r = new Reply( "pass", passResponse);

		if ( !r.success())
		{
			if ( r.normalError())
				throw new FtpException( r.message());
			else
				throw new FatalException( passResponse);
		}

	//now set the txfer type to binary
//set bin
//200 Type set to I.
		String TypeResponse;
		try
		{
			// Sets binary ("I") transfer type so file bytes travel unchanged.
			TypeResponse = sc.mesg( "type i");
		}
		catch ( SockException se)
		{
			throw new FtpException( se.getMessage());
		}
		r = new Reply( "type", TypeResponse);

		if ( !r.success())
		{
			if ( r.normalError())
				throw new FtpException( r.message());
			else
				throw new FatalException( TypeResponse);
		}

		return sc;
	}

	/**
	 * Any failure, a network error included, is reported as false. As an FTP cwd, a success also
	 * moves the server's working directory to DirPath.
	 */
	public boolean isDirpathValid( String DirPath )
	{
		try
		{
			return  SendCommandAndGetReply( "cwd", DirPath );
		}
		catch( FileTransferException ftpExcp )
		{

			return false;

		}
	}
	/**
	 * The OS name is the second whitespace-separated token of the syst reply. For example, "215
	 * UNIX Type: L8" gives "UNIX".
	 */
	private static String getSystemType( ServerCommunication sc) throws FileTransferException
	{
	//first find the os of the server system
	// syst
	// 215 NLS.ENU002.27 Windows 95
		String sysResponse;
		try
		{
			sysResponse = sc.mesg( "syst");
		}
		catch ( SockException se)
		{
			throw new FtpException( Bundle.getStrValue("Key_String_ErrorGetting_OS_Type"));
		}
		Reply r = new Reply( "syst", sysResponse);

		if ( !r.success())
		{
			if ( r.normalError())
				throw new FtpException( r.message());
			else
				throw new FatalException( sysResponse);
		}

		// A reply with fewer than two tokens throws NoSuchElementException, which is turned into
		// the unrecognised-information error.
		StringTokenizer st = new StringTokenizer( sysResponse);
		String token;
		try
		{
			token = st.nextToken();
			token = st.nextToken();
		}
		catch ( NoSuchElementException nse)
		{
			throw new FtpException( Bundle.getStrValue("Key_String_ErrorRecognisingInfoFromServer"));
		}

		return token;
	}

	/**
	 * Any failure throws, unlike SendCommandAndGetReply, so callers such as receiveDir stop when
	 * the directory cannot be made.
	 */
	protected void mkd( String newDir) throws FileTransferException
	{
		String mkdResponse;
		try
		{
			mkdResponse = sc.mesg("mkd " + newDir );
		}
		catch ( SockException se)
		{
			throw new FtpException( Bundle.getStrValue("Key_String_Network_Error") );
		}
		Reply r = new Reply( "mkd", mkdResponse);

		if ( !r.success())
		{
			if ( r.normalError())
				throw new FtpException( r.message());
			else
				throw new FatalException( mkdResponse);
		}

		return;
	}

	/**
	 * Moves to newPath, or to the current server directory when newPath is null, then fetches a
	 * listing and rebuilds this object's entries from it. The path used for the entries is newPath
	 * as given, or the quoted path taken from the pwd reply.
	 */
	protected void cd( String newPath ) throws FileTransferException
	{
		byte[][] lResp = new byte[1][];
		String sResp;
		//first CWD to it

	/*
	ftp> cwd d:\verber
	250 "E:\verber" is current directory.
	ftp> dir                                                                                                                                                                                                                   
	200 NLS.ENU002.27 PORT Command OK.                                                                                                                                                                                          
	150 NLS.ENU002.40 Opening data connection                                                                                                                                                                                   
	-rw-rw-rw-   1 root     root      1148377 Oct 12  1993 SIMMS.ZIP                                                                                                                                                           
	-rw-rw-rw-   1 root     root       164743 Feb  3  1994 NOTE1.TXT                                                                                                                                                             
	     */
		if ( sc == null)
		{
			throw new FtpException( Bundle.getStrValue("Key_String_Not_Connected_To_Server"));
		}

		// A null path means staying where the server already is; the path is read from the pwd
		// reply instead of being sent.
		if ( newPath == null)
		{
		//we need to find where we are and do an ls
		//cwd .
		//250 "c:\ntserver" is current directory.
		//LIST $dir /a/b
			String cwdResponse;
			try
			{
				cwdResponse = sc.mesg("pwd");
			}
			catch ( SockException se)
			{
				throw new FtpException( se.getMessage());
			}
			Reply r = new Reply( "pwd", cwdResponse);
			Debug.myPrint("RemoteFileListing", "cd", "Command sent ->pwd\nReply ->" + cwdResponse + "\n");

			// A pwd failure that is not a normal error is only logged, and parsing still goes on
			// with that reply.
			if ( !r.success())
			{
				if ( r.normalError())
					throw new FtpException( r.message());
				else
					Debug.myPrint("RemoteFileListing", "cd", "Command sent ->pwd\nReply ->" + cwdResponse + "\n");
			}

			// Takes the text between the first two double quotes. For example, 257 "C:\data" is
			// current directory. gives start at the first quote, end at the second, and newPath
			// C:\data. A reply with no quote, or only one, throws.
			int start = 0;
			int end;
			char[] resp = cwdResponse.toCharArray();
			while ( start < resp.length && resp[start] != '"')
				start++;
			if ( start >= resp.length)
				throw new FtpException( Bundle.getStrValue("Key_String_Unrecognisable_Reply"));

			end = start+1;
			while ( end < resp.length && resp[end] != '"')
				end++;

			if ( end >= resp.length)
				throw new FtpException( Bundle.getStrValue("Key_String_Unrecognisable_Reply"));

			newPath = new String( resp, start+1, end-start-1);
		}
		else
		{
			String cdResponse;
			try
			{
				cdResponse = sc.mesg( "cwd " + newPath);
			}
			catch ( SockException se)
			{
				throw new FtpException( se.getMessage());
			}
			Reply r = new Reply( "cwd", cdResponse);

			if ( !r.success())
			{
				if (r.normalError())
				{
					throw new FtpException( r.message());
				}
				else
				{
					throw new FatalException( cdResponse);
				}
			}
		}

		String command;
		// Brief mode asks for names only with nlst; otherwise list returns full detail lines for
		// parseDirListing.
		if ( brief)
			command = "nlst";
		else
			command = "list";

		try
		{
			sResp = sc.list( command, lResp);
		}
		catch ( SockException e)
		{
			throw new FtpException( e.getMessage());
		}
		catch ( ReplyException e)
		{
//125 Data connection already open; Transfer
//starting
//150 File status okay; about to open data conn
//350 File exists, ready for destination name
			Reply r = new Reply( command + "i", e.getMessage());
			// The error text is read as a reply to the command name with "i" appended, which is
			// the same pattern sendLocalFile uses with "stori".
			if ( r.normalError() )
			{

				throw new FtpException( r.message());

			}
			else
			{
				throw new FatalException( e.getMessage());
			}

		}

		// sc.list returns the closing control reply and puts the raw listing bytes in lResp[0].
		Reply r = new Reply( command, sResp);

		if ( !r.success())
		{
			if ( r.normalError())
				throw new FtpException( r.message());
			else
				throw new FatalException( sResp);
		}
		// Brief listings hold one name per line, so storeNames is enough; detail lines need the
		// subclass parser for this server's OS.
		if ( !brief)
			parseDirListing( lResp[0], newPath);
		else
			storeNames( lResp[0], newPath);
	}

	void logout() throws FileTransferException
	{
		String quitResponse;
		try
		{
			try
			{
				quitResponse = sc.mesg( "quit");
			}
			catch ( SockException se)
			{
				throw new FtpException( Bundle.getStrValue("Key_String_Error_While_LogOut") );
			}
			Reply r = new Reply( "quit", quitResponse);
			if ( !r.success())
			{
				if ( r.normalError())
					throw new FtpException( r.message());
				else
					throw new FatalException( quitResponse);
			}
		}
		finally
		{
			// The connection is closed even when quit fails or its reply is an error.
			sc.close();
		}
	}

	//this method will return whether or not detailed directory listings can be got at
	//from the remote system.  it will do so by looking at the return string from the
	//hello message
	//220 NovellFTPService V2.2.8 PRT00000 Novell,Inc,
	//220 NovellFTPService V3.00 PRT00000 Novell,Inc,
	//220 NLS.ENU002.27 V4.81.06.RC2 NLS
	//220 NLS.ENU002.38 V5.00.00 ZENworks(TM)
	//details are only used when the 6th and 7th tokens are "Novell" and "ZENWorks"
	static boolean canGetDetails( String helloResponse)
	{
		StringTokenizer st = new StringTokenizer( helloResponse);
		String[] enigma =  {"Novell", "ZENWorks"};
		int numtokens = 5;
		String token = null;
		int i;

		try
		{
			// Skips the first five tokens of the banner. A banner with fewer than five tokens
			// gives false.
			for ( i = 0; i < numtokens; i++)
			{
				token = st.nextToken();
			}
		}

		catch ( NoSuchElementException e)
		{
			return false;
		}
		/* the services might not be started so we might get the 
			response below...
				Version NLS.ENU002.41 is running.
		Version NLS.ENU002.41 running for 0 days, 34 min, 06 sec.
		220 NLS.ENU002.41 PRT00000 Novell,Inc,
		V5.00.00
		ZENWorks(TM)
		*/

		for ( i = 0; i < 2; i++)
		{
			try
			{
				token = st.nextToken();
			}
			catch( NoSuchElementException e)
			{
				return false;
			}
			// Token six must equal enigma[0] and token seven enigma[1], ignoring case; a missing
			// token or any mismatch gives false.
			if ( token.compareToIgnoreCase( enigma[i]) != 0)
				return false;
		}

		return true;
	}

	protected void ren( int sn, String newName) throws FileTransferException
	{
		try
		{
			// The new full path is the current listing path, the separator and the new name; sn
			// indexes the entry array f.
			f[sn].rename( newName, path + pathSeparator + newName);
		}
		catch ( SockException se)
		{
			throw new FtpException( Bundle.getStrValue("Key_String_Network_Error") + "\n" + se.getMessage());
		}

		return;
	}

	/**
	 * Deletes entry sn of the current listing through the entry itself; only socket errors are
	 * wrapped here.
	 */
	protected void del( int sn) throws FileTransferException
	{
		try
		{
			f[sn].delete();
		}
		catch ( SockException se)
		{
			throw new FtpException( Bundle.getStrValue("Key_String_Network_Error") + "\n" + se.getMessage());
		}
	}

	/**
	 * Local children of a folder being uploaded are wrapped with their absolute path, so later
	 * transfers do not depend on the working directory.
	 */
	private FileIfc createFileIfc( File ref) throws FtpException
	{
		return new LocalFile( ref.getAbsolutePath());
	}

	/**
	 * Lets the caller clear the sticky cancel flag before starting a new folder upload.
	 */
	protected void setHasUserPressedCancel( boolean doThis)
	{
		bHasUserPressedCancel = doThis;
	}

	/**
	 * Uploads the contents of a local folder into a remote folder that already exists, without
	 * making destinationPath itself. Subfolders are made with mkd; when mkd is refused, the user
	 * chooses whether to merge into the existing folder or skip it. It returns false and sets the
	 * cancel flag when the user stops the upload or a nested call fails.
	 */
	protected boolean receiveExDir( FileIfc fileRef, String destinationPath) throws FileTransferException
	{
		String name = fileRef.getPathName();

		//file is a directory -- we need to create a directory
		File temp;
		temp = new File( name);
		String[] chFiles;
		//if I can list files
		if ( temp.list() == null) //ok it is not a physical directory, may be a junction point!
		{
			// File.list gives null when the path cannot be read as a directory, so the user is
			// told access is denied and the folder is skipped.
			JOptionPane.showMessageDialog( FileTransferUI.fileTransferUIRef, Bundle.getStrValue("Key_String_Directory_Name") + ":" + destinationPath.substring(destinationPath.lastIndexOf('\\')+1) + "\n" + Bundle.getStrValue("Key_String_Access_Denied"), Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.OK_OPTION ); //Do not have access to directory
			return false;
		}
		//if user pressed Cancel from transfer dialog box
		if ( bHasUserPressedCancel)
		{
			// The cancel check comes after the access check, so an unreadable folder still shows
			// its dialog even after a cancel.
			return false;
		}
		chFiles = temp.list();
		// fileCount counts down to the last child. With three children the receive calls get 2, 1
		// and 0, which keeps it at zero or more so a failure rethrows to the handler below.
		int fileCount = chFiles.length;
		for ( int i = 0; i < chFiles.length; i++)
		{
			fileCount--;

			System.out.println("FTP : The files under this folder are : " + i + " = " + name + "\\" +chFiles[i]);
			File f = new File( name + "\\" + chFiles[i]);
			FileIfc fil = createFileIfc( f);

			//if this is a file
			if ( f.isFile())
			{
				try
				{
					// A false result means the transfer was cancelled or not done, and the whole
					// folder upload stops.
					if (!this.receive( fil, destinationPath + "\\" + chFiles[i], fileCount))
					{
						bHasUserPressedCancel = true;
						return false;
					}
				}
				catch(FileTransferException ftpex)
				{
					// Running out of space on the remote side ends the folder upload without
					// asking; other failures ask whether to go on with the next child.
					if( ftpex.getMessage().compareTo(Bundle.getStrValue("Key_String_Insufficient_Storage_Space")) == 0 )
					{
						System.out.println("RFL : Insufficient disk space ....");
						JOptionPane.showMessageDialog( FileTransferUI.fileTransferUIRef, ftpex.getMessage() , Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.OK_OPTION );
						return false;
					}
					JOptionPane.showMessageDialog( FileTransferUI.fileTransferUIRef, Bundle.getStrValue("Key_String_Could_Not_Transfer_File") + "  " + "'" + chFiles[i] + "'" + "\n" + Bundle.getStrValue("Key_String_Remote_File_Is_In_Use"), Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.OK_OPTION );
					int ret = JOptionPane.showConfirmDialog( FileTransferUI.fileTransferUIRef,Bundle.getStrValue("Key_String_Continue_Transfer"), Bundle.getStrValue("Key_String_StatusMessage"), JOptionPane.YES_NO_OPTION ); //Continue transfer?
					if( ret == JOptionPane.NO_OPTION )
					{
						bHasUserPressedCancel = true;
						return false;
					}

				}
			}
			else
			{
					
				String tempName = destinationPath + "\\" + chFiles[i];
				// A refused mkd is treated as the folder already existing; a fatal reply still
				// throws.
				boolean isDirectoryExists = SendCommandAndGetReply("mkd", tempName );
				boolean skipDirectory = false;
				if( !isDirectoryExists )
				{
					int ret = JOptionPane.showConfirmDialog( FileTransferUI.fileTransferUIRef,Bundle.getStrValue("Key_String_replace_existingdirectory") + "  " + "'" + chFiles[i] + "'", Bundle.getStrValue("Key_String_StatusMessage"), JOptionPane.YES_NO_OPTION ); //directory already exists
					if( ret == JOptionPane.NO_OPTION )
					{
						skipDirectory = true;
					}
				}
				if ( !skipDirectory)
				{
					// Recurses into the child folder, which now exists remotely, so the same
					// no-mkd method fits.
					if (!receiveExDir( fil,  tempName))
					{
						bHasUserPressedCancel = true;
						return false;
					}
				}
			}
		}

		return true;
	}

	/**
	 * Like receiveExDir, but it creates destPath first with mkd, which throws if the server
	 * refuses. It recurses through itself, so each subfolder is made on the way down. The cancel
	 * flag is checked before any work.
	 */
	protected boolean receiveDir( FileIfc fileRef, String destPath ) throws FileTransferException
	{
		String name = fileRef.getPathName();

		if ( bHasUserPressedCancel)
		{
			return false;
		}

		//file is a directory -- we need to create a directory
		File temp;
		temp = new File( name);

		String chFiles[];
		//if I can list files
		if ( temp.list() == null) //ok it is not a physical directory, may be a junction point!
		{
			JOptionPane.showMessageDialog( FileTransferUI.fileTransferUIRef, Bundle.getStrValue("Key_String_Directory_Name") + ":" + destPath.substring(destPath.lastIndexOf('\\')+1) + "\n" + Bundle.getStrValue("Key_String_Access_Denied"), Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.OK_OPTION ); //Do not have access to directory
			return false;
		}
		// The remote folder is made before any child is sent, so child paths under destPath exist
		// when their uploads start.
		mkd( destPath );

		chFiles = temp.list();
		int fileCount = chFiles.length;
		for ( int i = 0; i < chFiles.length; i++)
		{
			fileCount--;

			System.out.println("FTP : The files under this folder are : " + i + " = " + name + "\\" +chFiles[i]);
			File f = new File( name + "\\" + chFiles[i]);

			FileIfc fil = createFileIfc( f);

			// if this is a file
			if ( f.isFile())
			{
				try
				{
					if (!this.receive( fil, destPath + "\\" + chFiles[i] , fileCount))
					{
						bHasUserPressedCancel = true;
						return false;
					}
				}
				catch(FileTransferException ftpex )
				{
					if( ftpex.getMessage().compareTo(Bundle.getStrValue("Key_String_Insufficient_Storage_Space")) == 0 )
					{
						System.out.println("RFL : Insufficient disk space ....");
						JOptionPane.showMessageDialog( FileTransferUI.fileTransferUIRef, ftpex.getMessage() , Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.OK_OPTION );
						return false;
					}
					JOptionPane.showMessageDialog( FileTransferUI.fileTransferUIRef, Bundle.getStrValue("Key_String_Could_Not_Transfer_File") + "  " + "'" + chFiles[i] + "'" + "\n" + Bundle.getStrValue("Key_String_Remote_File_Is_In_Use"), Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.OK_OPTION );
					int ret = JOptionPane.showConfirmDialog( FileTransferUI.fileTransferUIRef,Bundle.getStrValue("Key_String_Continue_Transfer"), Bundle.getStrValue("Key_String_StatusMessage"), JOptionPane.YES_NO_OPTION ); //Continue transfer?
					if( ret == JOptionPane.NO_OPTION )
					{
						bHasUserPressedCancel = true;
						return false;
					}

				}
			}
			else
			{
				// Child folders get their own mkd inside the recursive call; if the folder already
				// exists, mkd throws instead of asking.
				if (!receiveDir( fil,  destPath + "\\" + chFiles[i]))
				{
					bHasUserPressedCancel = true;
					return false;
				}
			}

		}

		return true;
	}

	/**
	 * Uploads one file with sendLocalFile. The fileCount parameter decides whether a non-space
	 * FtpException is rethrown after two dialogs or quietly turned into false. Socket errors
	 * always become an FtpException with the network-error text.
	 */
	protected boolean receive( FileIfc fileRef, String destinationPath, int fileCount) throws FileTransferException
	{
		try
		{
			System.out.println("FTP : the localfile and newpathname are : " + fileRef.getPathName() + " : "+ destinationPath );
			return this.sendLocalFile( fileRef, destinationPath );
		}catch( FtpException tfe )
		{
			if( tfe.getMessage().compareTo(Bundle.getStrValue("Key_String_Insufficient_Storage_Space")) == 0 )
			{
				System.out.println("RFL : Insufficient disk space on manged wks ....");
				JOptionPane.showMessageDialog( FileTransferUI.fileTransferUIRef, tfe.getMessage() , Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.OK_OPTION );
				return false;
			}
			else
			{
				// A failure on any entry of a directory, the last one (fileCount 0) included, shows
				// two dialogs and rethrows, so the directory loop can ask whether to continue. A
				// negative fileCount returns false quietly.
				if( fileCount >= 0 )
				{
					System.out.println("RFL : receive FtpException...." + tfe.getMessage());
					JOptionPane.showMessageDialog( FileTransferUI.fileTransferUIRef, Bundle.getStrValue("Key_String_Could_Not_Transfer_File") + "  " + "'" + fileRef.getPathName() + "'" + "\n", Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.OK_OPTION );
					JOptionPane.showMessageDialog( FileTransferUI.fileTransferUIRef, tfe.getMessage() , Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.OK_OPTION );
					throw new FileTransferException( tfe.getMessage() );
				}
				else
				{
					return false;
				}

			}
		}catch( SockException e )
		{
			throw new FtpException( Bundle.getStrValue("Key_String_Network_Error") + "\n" + e.getMessage() );
		}
	}

	/**
	 * Single-file version: every FtpException is shown and turned into false, so only socket
	 * errors and other FileTransferException types reach the caller.
	 */
	protected boolean receive(FileIfc fileRef, String destinationPath) throws FileTransferException
	{
		try
		{
			System.out.println("FTP : the localfile and newpathname are : " + fileRef.getPathName() + " : "+ destinationPath );
			return this.sendLocalFile( fileRef, destinationPath );
		}catch( FtpException tfe )
		{
			if( tfe.getMessage().compareTo(Bundle.getStrValue("Key_String_Insufficient_Storage_Space")) == 0 )
			{
				System.out.println("RFL : Insufficient disk space on manged wks ....");
				JOptionPane.showMessageDialog( FileTransferUI.fileTransferUIRef, tfe.getMessage() , Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.OK_OPTION );
				return false;
			}
			else
			{
				JOptionPane.showMessageDialog( FileTransferUI.fileTransferUIRef, Bundle.getStrValue("Key_String_Could_Not_Transfer_File") + "  " + "'" + fileRef.getPathName() + "'" + "\n", Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.OK_OPTION );
				JOptionPane.showMessageDialog( FileTransferUI.fileTransferUIRef, tfe.getMessage() , Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.OK_OPTION );
				System.out.println("RFL : receive FtpException...." + tfe.getMessage());
				return false;
			}
		}catch( SockException e )
		{
			throw new FtpException( Bundle.getStrValue("Key_String_Network_Error") + "\n" + e.getMessage() );
		}
	}

	/**
	 * Runs one upload on a TransferThread that shares sc, with progress in the reused dialog, then
	 * reads the outcome from the TransferStatus once setVisible returns. An FtpException from the
	 * thread is shown and gives false; fatal, reply and socket errors are rethrown in the same
	 * three-way scheme as the commands. A cancel or a failing stor reply that is not a normal
	 * error gives false.
	 */
	protected boolean sendLocalFile( FileIfc fileRef, String destinationPath) throws FileTransferException
	{
		boolean transferStarted = true;
		TransferStatus shepherd;

		Debug.myPrint("RemoteFileListing","sendLocalFile","FileRef  -->" + fileRef.toString() + "\n" + "Path  ->" + fileRef.getPathName() + "destinationPath ->" + destinationPath + "\n" );

		if ( !fileRef.exists())
		{
			throw new FtpException( Bundle.getStrValue("Key_String_Error_File_Doesnt_Exist"));
		}

		// The status object carries the source path, the destination path and the file size, and
		// it collects the thread's error, cancel flag and final reply.
		shepherd = new TransferStatus( fileRef.getPathName(), destinationPath, Bundle.getStrValue("Key_String_TargetStation") , fileRef.getSize() );

		// the transfer dialog is created once and reused for later files
		if(this.tdg == null)
		{ 
			tdg = new TransferDialog( FileTransferUI.fileTransferUIRef, shepherd, FileListing.getClipboard().isCut() );
		}
		else
		{
			tdg.setTransferStatus( shepherd );
		}
		shepherd.setTransferDialog( tdg );
		// The thread is built with the same ServerCommunication, so no other command should use sc
		// while the dialog is shown.
		new TransferThread( sc, shepherd, tdg, transferStarted );

		tdg.setVisible(true);

		// An error of a type not tested below falls through to the final return false.
		if ( shepherd.getErrorStatus())
		{
			Exception e = shepherd.getException();
			if ( e instanceof FtpException)
			{
				JOptionPane.showMessageDialog( FileTransferUI.fileTransferUIRef, e.getMessage(), Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.OK_OPTION );
				return false;
			}
			else if ( e instanceof FatalException)
				throw (FatalException)e;
			else if ( e instanceof ReplyException)
			{
				Reply r = new Reply( "stori", e.getMessage());
				if ( r.normalError())
					throw new FtpException( r.message());
				else
					throw new FatalException( e.getMessage());
			}
			else if ( e instanceof SockException)
				throw new FtpException( Bundle.getStrValue("Key_String_Network_Error") + "\n" + e.getMessage());
		}
		else
		{
			// A cancelled transfer returns false before the stor reply is read.
			if ( shepherd.getCancelled())
				return false;

			String stor0Response = shepherd.getReply();
			Reply r = new Reply( "stor", stor0Response);
			Debug.myPrint("RemoteFileListing", "receive","Command sent ->stor\nReply ->" + stor0Response + "\n");

			if ( r.success())
			{
				return true;
			}
			else
			{
				if ( r.normalError())
				{
					throw new FtpException( r.message());
				}
				else
				{
					Debug.myPrint("RemoteFileListing", "receive","Command sent ->stor\nReply ->" + stor0Response + "\n");
				}
			}

		}
		return false;
	}

	/**
	 * Reads the listing bytes twice: the first pass counts lines to size the array, and the second
	 * builds one RemoteFile per line, with its full path made from newPath and the separator. An
	 * empty listing gives zero entries and empty arrays.
	 */
	private void storeNames( byte[] lResp, String newPath) throws FtpException
	{
		int num = 0;

		BufferedReader br = new BufferedReader( new InputStreamReader( new ByteArrayInputStream( lResp)));
		String line;
		do
		{
			try
			{
				line = br.readLine();
			}
			catch ( IOException ioe)
			{
				throw new FtpException( Bundle.getStrValue("Key_String_Error_Occured_In_Recognising_DirListing"));
			}

			if ( line != null)
				num++;
		}
		while ( line != null);

		RemoteFile[] tempFileInfo = new RemoteFile[num];

		num = 0;
		br = new BufferedReader( new InputStreamReader( new ByteArrayInputStream( lResp)));
		do
		{
			try
			{
				line = br.readLine();
			}
			catch ( IOException ioe)
			{
				throw new FtpException( Bundle.getStrValue("Key_String_Error_Occured_In_Recognising_DirListing"));
			}
			if ( line != null)
			{
					tempFileInfo[num++] = new RemoteFile( line, newPath + pathSeparator + line, false, sc, this.frameRef);
			}


		}
		while ( line != null);

		// The entries, their count, the current path and a fresh all-false selection array are
		// replaced together, so they always describe the same listing.
		nfiles = num;
		f = tempFileInfo;
		path = new String( newPath);

		selected = new boolean[nfiles];
		for ( int i = 0; i < nfiles; i++)
		{
			selected[i] = false;
		}
	}

	/**
	 * Subclasses turn the detailed list output for their server OS into entries, from the raw
	 * bytes and the path the listing belongs to.
	 */
	protected abstract void parseDirListing( byte[] lResp, String newPath) throws FtpException;
	
//Right now does absolutely nothing
	protected void dirdel( int sn) 
	{ 
		return;
	}

	protected int getLocation()
	{
		return 1;
	}

	/**
	 * Each of the first nfiles entries is cast to RemoteFile, so the entry array must hold only
	 * RemoteFile objects.
	 */
	protected void setFrame( Frame frameRef)
	{
		int i;

		this.frameRef = frameRef;

		for ( i = 0; i < nfiles; i++)
		{
			((RemoteFile)f[i]).setFrame( frameRef);
		}
	}
	
	/**
	 * Tries cwd to each drive letter from A: to J: and keeps those the server accepts. For
	 * example, if only C: and D: are accepted, driveIndexes starts with 2, 3, j is 2, and the
	 * result is {"C:", "D:"}.
	 */
	protected String[] getRelevantDirectories() throws FileTransferException
	{
		//we will end up by doing chdirs to various drives and but on a server that 
		//supports cwd only to extant dirs
		boolean boolRet;
		int j = 0;
		// Ten letters are tried, so at most ten of these fifteen slots are used.
		int[] driveIndexes = new int[15];
		for ( int i = 0; i < 10; i++)
		{
			// A refused cwd gives false and the drive is left out; a fatal reply or network error
			// throws and ends the scan.
			boolRet = SendCommandAndGetReply( "cwd", String.valueOf((char)( 'A' + i)) + ":" );
			if ( boolRet)
			{
				driveIndexes[j++] = i;
			}
		}
		//we now know j drives and their indexes in driveIndexes[]
		String[] strs = new String[j];
		// Rebuilds each drive name from its stored index, so the array holds exactly j accepted
		// drives in letter order.
		for ( int i = 0; i < j; i++)
		{
			strs[i] = String.valueOf((char)( 'A' + driveIndexes[i])) + ":";
		}
		return strs;
	}

}
