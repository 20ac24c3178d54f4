package com.novell.zenworks.desktop.zfd3.ftp;

import java.awt.Frame;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import javax.swing.JOptionPane;

/**
 * One entry on the FTP server. Replies are sorted into success, normal error (shown to the user)
 * and fatal error.
 */
class RemoteFile implements FileIfc
{

    // file name. Case is preserved.
    private String name;

    // Complete path of the file from the root
    private String pathName;

    // last modified date of the file
    private String date;

    // last modified time of the file
    private String time;

    // directory/file. directory is true
    private boolean type;

    // size of the file; 0 for directory
    private long size;

    // the server communcation object
    private ServerCommunication sc;

    // frame reference
    private Frame frameRef;

    /**
     * One-slot holder, so that sc.list can hand back a listing through listingHolder[0].
     */
    byte[][] listingHolder = new byte[1][];

    /**
     * Shared by all instances. It is created once with the first frame and cut flag; later
     * transfers only give it a new status.
     */
    private static TransferDialog tdg;

    // Constructor with name, date and time of the file/directory explicitly
    // specified
    RemoteFile(
        String name,
        String pathName,
        long size,
        boolean type,
        String date,
        String time,
        ServerCommunication sc,
        Frame f)
    {
        // Copies of the strings are kept. A null name, path, date or time throws
        // NullPointerException here.
        this.name = new String(name);
        this.pathName = new String(pathName);
        this.size = size;
        this.type = type;
        this.date = new String(date);
        this.time = new String(time);
        this.sc = sc;
        this.frameRef = f;
    }

    // Constructor with the file/ dir name only. The date & time implicitly
    // set to null
    RemoteFile(
        String name,
        String pathName,
        boolean type,
        ServerCommunication sc,
        Frame f)
    {
        // In this form date and time stay null and size is 0.
        this.name = new String(name);
        this.pathName = new String(pathName);
        this.type = type;
        this.sc = sc;
        this.frameRef = f;
        this.time = null;
        this.date = null;
        this.size = 0;
    }

    // gets server file listing -- called by the child objects RemoteFileListing
    // etc
    public boolean GetServerFileListing(String command, byte[][] listing)
        throws FileTransferException
    {
        // Returns true on success and false on a normal error reply. A socket failure becomes
        // FtpException, and any other reply becomes FatalException.
        String reply = null;
        try
        {
            reply = sc.list(command, listing);
        }
        catch(SockException se)
        {
            throw new FtpException(se.getMessage());
        }
        catch(ReplyException sce)
        {
            // A reply exception is classified the same way: a normal error reaches the user as
            // FtpException, anything else is fatal.
            Reply r = new Reply(command + "i", sce.getMessage());
            if(r.normalError())
                throw new FtpException((r).message());
            else
                throw new FatalException(sce.getMessage());
        }
        Reply r = new Reply(command, reply);
        if(r.success())
        {
            return true;
        }
        else if(r.normalError())
            return false;
        else
        {
            throw new FatalException(reply);
        }
    }

    // passes a command and path to the server and gets the reply from
    // the server.
    public boolean SendCommandAndGetReply(String command, String path)
        throws FileTransferException
    {
        // Same outcome rules as GetServerFileListing, but a socket failure is rethrown as
        // SockException with a localized message. Command and path are joined by one space, e.g.
        // rmd \a\b.
        String reply = null;
        try
        {
            reply = sc.mesg(command + " " + path);
        }
        catch(SockException se)
        {
            throw new SockException(
                Bundle.getStrValue("Key_String_Error_Connecting_To_Server"));
        }
        Reply r = new Reply(command, reply);
        if(r.success())
            return true;
        else if(r.normalError())
            return false;
        else
            throw new FatalException(reply);
    }

    // Gets the number of files in the Directory Listing from the server
    public int GetNumberofFiles(byte[] listing) throws FileTransferException
    {
        // Counts every line, including any that are not entries. The result is therefore an upper
        // bound for the arrays that parseDirListing fills.
        int nfiles = 0;
        String line = null;
        BufferedReader r = new BufferedReader(new InputStreamReader(
            new ByteArrayInputStream(listing)));
        do
        {
            try
            {
                line = r.readLine();
            }
            catch(IOException e)
            {
                throw new FtpException(Bundle.getStrValue(
                    "Key_String_Error_Occured_In_Recognising_DirListing"));
            }
            if(line != null)
                nfiles++;
        }
        while(line != null);
        return nfiles;
    }

    // recursively deletes the files in a directory on the server
    private boolean recurDelete(String filePath) throws FileTransferException
    {
        // If rmd succeeds, the directory was already empty and nothing more is needed. Otherwise
        // its contents are removed first.
        if(SendCommandAndGetReply("rmd", filePath))
            return true;

        if(!SendCommandAndGetReply("cwd", filePath))
            return false;
        boolean d_type[] = null;
        String filenames[] = null;
        // The shared listingHolder is overwritten by the recursive calls below, so names and types
        // are copied out before recursing.
        if(!GetServerFileListing("list", listingHolder))
            return false;
        int nsize = GetNumberofFiles(listingHolder[0]);
        d_type = new boolean[nsize];
        filenames = new String[nsize];
        parseDirListing(listingHolder[0], d_type, filenames, null);

        for(int i = 0; i < filenames.length && filenames[i] != null; i++)
        {
            // Files are deleted one at a time. A failure is reported in a dialog and the walk
            // continues.
            if(!d_type[i])
            {
                if(!SendCommandAndGetReply(
                    "dele",
                    filePath + "\\" + filenames[i]))
                {
                    JOptionPane.showMessageDialog(
                        FileTransferUI.fileTransferUIRef,
                        "Failed to delete - "
                        + filenames[i]
                        + "\n"
                        + Bundle.getStrValue("Key_String_Remote_File_Is_In_Use"),
                        Bundle.getStrValue("Key_String_Title_RemoteManagement"),
                        JOptionPane.OK_OPTION);
                }
            }
            else
            {
                // Subdirectories are emptied and removed by this same method. Paths are joined
                // with a backslash.
                recurDelete(filePath + "\\" + filenames[i]);
            }
        }

        // Step out to the parent before rmd; the parent is the text before the last backslash,
        // e.g. \a\b gives \a.
        if(!SendCommandAndGetReply(
            "cwd",
            filePath.substring(0, filePath.lastIndexOf('\\'))))
            System.out.println("FTP : Could not Change path");

        if(!SendCommandAndGetReply("rmd", filePath))
        {
            JOptionPane.showMessageDialog(
                FileTransferUI.fileTransferUIRef,
                Bundle.getStrValue("Key_String_Directory_Not_Deleted_Contains_Files"),
                Bundle.getStrValue("Key_String_Title_RemoteManagement"),
                JOptionPane.OK_OPTION);
        }
        return true;
    }

    // delete a file/dir from the server
    public void delete() throws FileTransferException
    {
        // Directories go through recurDelete; plain files take a single dele.
        if(type == true)
        {
            recurDelete(pathName);
            return;
        }
        String reply = null, command = "dele";
        try
        {
            reply = sc.mesg(command + " " + pathName);
        }
        catch(SockException se)
        {
            throw new SockException(
                Bundle.getStrValue("Key_String_Error_Connecting_To_Server"));
        }
        // A normal error reaches the caller as FtpException. recurDelete, by contrast, reports
        // each failure in a dialog.
        Reply r = new Reply(command, reply);
        if(r.success())
            return;
        else if(r.normalError())
            throw new FtpException(r.message());
        else
        {
            System.out.println("FTP : fatal error");
            throw new FatalException(reply);
        }
    }

    /**
     * Fills ftype, filenames and the optional fsize for each entry line. Each array needs a slot
     * per entry line, as counted by GetNumberofFiles. Expected layout: date, size or <DIR>, two
     * more tokens, then the name.
     */
    public void parseDirListing(
        byte[] listingholder,
        boolean[] ftype,
        String[] filenames,
        long[] fsize)
        throws FtpException
    {
        int index = 0;
        String line = null;

        // Read in the directory listing
        BufferedReader r = new BufferedReader(new InputStreamReader(
            new ByteArrayInputStream(listingholder)));
        do
        {
            try
            {
                line = r.readLine();
            }
            catch(IOException e)
            {
                throw new FtpException(Bundle.getStrValue(
                    "Key_String_Error_Occured_In_Recognising_DirListing"));
            }
            if(line == null)
                break;
            StringTokenizer st = new StringTokenizer(line);
            String nextToken = null;
            try
            {
                nextToken = st.nextToken(); // date
                nextToken = st.nextToken(); // size /<DIR>
            }
            catch(NoSuchElementException nse)
            {
                // Lines with fewer than two tokens are skipped without taking a slot.
                continue;
            }
            // next token is a file size or "<DIR>"
            if(nextToken.equals("<DIR>"))
            {
                ftype[index] = true;
                if(fsize != null)
                    fsize[index] = 0;
            }
            else
            {
                ftype[index] = false;
                long tempsize = 0;
                try
                {
                    tempsize = Long.parseLong(nextToken);
                }
                catch(NumberFormatException nfe)
                {
                    tempsize = 0;
                    // A size that is neither a number nor File<s> marks the NT layout.
                    // parseNTDirListing then reparses the whole listing from the start into the
                    // same arrays.
                    if(nextToken.equalsIgnoreCase("File<s>"))
                    {

                    }
                    else
                    {
                        parseNTDirListing(listingholder, ftype, filenames, fsize);
                        break;
                    }
                }
                if(fsize != null)
                    fsize[index] = tempsize;
            }
            try // skip the two tokens before the file name
            {
                nextToken = st.nextToken();
                nextToken = st.nextToken();
            }
            catch(NoSuchElementException nse)
            {
                continue;
            }
            try
            {
                // With space no longer a delimiter, the rest of the line is returned, starting
                // with the separator after the fourth token. substring(2) drops two leading
                // characters.
                filenames[index] = st.nextToken("\t\n\r\f");
                filenames[index] = filenames[index].substring(
                    2,
                    filenames[index].length());
            }
            catch(NoSuchElementException nse)
            {
                // No name after four tokens also marks the NT layout.
                parseNTDirListing(listingholder, ftype, filenames, fsize);
                break;
            }
            // filenames can have spaces
            try
            {
                // The new delimiters stay in effect, so further parts only come after a tab,
                // newline, return or form feed. Each part is appended after one space.
                while (true)
                    filenames[index] = filenames[index].concat(
                        " ".concat(st.nextToken()));
            }
            catch(NoSuchElementException e)
            {
                // The slot advances only once a name is complete, so skipped lines leave no gap.
                index++;
            }
        }
        while(line != null);
    }

    // parses the dir listing and returns file/dir names, size & type
    public void parseNTDirListing(
        byte[] listingHolder,
        boolean[] d_type,
        String[] filenames,
        long[] size)
        throws FtpException
    {
        // NT layout: date, time, size or <DIR>, then the name. A size that is not a number is
        // stored as 0.
        int ind = 0;
        String line = null;

        // Read in the directory listing
        BufferedReader r = new BufferedReader(new InputStreamReader(
            new ByteArrayInputStream(listingHolder)));
        do
        {
            try
            {
                line = r.readLine();
            }
            catch(IOException e)
            {
                throw new FtpException(Bundle.getStrValue(
                    "Key_String_Error_Occured_In_Recognising_DirListing"));
            }
            if(line == null)
                break;
            StringTokenizer st = new StringTokenizer(line);
            String nextToken = null;
            try
            {
                nextToken = st.nextToken(); // date
                nextToken = st.nextToken(); // time
                nextToken = st.nextToken(); // /<DIR>
            }
            catch(NoSuchElementException nse)
            {
                continue;
            }
            // next token is a file size or "<DIR>"
            if(nextToken.equals("<DIR>"))
            {
                d_type[ind] = true;
                if(size != null)
                    size[ind] = 0;
            }
            else
            {
                d_type[ind] = false;
                if(size != null)
                {
                    try
                    {
                        size[ind] = Long.parseLong(nextToken);
                    }
                    catch(NumberFormatException nfe)
                    {
                        size[ind] = 0;
                    }
                }
            }
            try // to get the file name
            {
                filenames[ind] = st.nextToken("\t\n\r\f");
                // Drops the separator left before the name: one space after a size, the
                // padding spaces after <DIR>.
                filenames[ind] = d_type[ind] ? filenames[ind].replaceFirst("^ +", "")
                    : filenames[ind].substring(1, filenames[ind].length());
            }
            catch(NoSuchElementException nse)
            {
                continue;
            }

            // filenames can have spaces
            try
            {
                while (true)
                    filenames[ind] = filenames[ind].concat(
                        " ".concat(st.nextToken()));
            }
            catch(NoSuchElementException e)
            {
                ind++;
            }
        }
        while(line != null);
    }

    // Rename a file/dir on the server
    public void rename(String newFileName, String newFilePath)
        throws FileTransferException
    {
        String reply = null;
        try
        {
            // Two-step rename. rnto is sent only after rnfr succeeds, and name and pathName change
            // only after rnto succeeds, so any failure leaves this object unchanged.
            reply = sc.mesg("rnfr " + pathName);
        }
        catch(SockException se)
        {
            throw new SockException(
                Bundle.getStrValue("Key_String_Error_Connecting_To_Server"));
        }

        Reply r = new Reply("rnfr", reply);
        if(r.success())
            ;
        else if(r.normalError())
            throw new FtpException(r.message());
        else
            throw new FatalException(reply);

        try
        {
            reply = sc.mesg("rnto " + newFilePath);
        }
        catch(SockException se)
        {
            throw new SockException(
                Bundle.getStrValue("Key_String_Error_Connecting_To_Server"));
        }
        r = new Reply("rnto", reply);
        if(r.success())
        {
            name = newFileName;
            pathName = newFilePath;
            return;
        }
        else if(r.normalError())
            throw new FtpException(r.message());
        else
            throw new FatalException(reply);
    }

    public boolean retrieveRemoteFile(String toPathName)
        throws FileTransferException
    {
        // The flag is passed by value, so it stays false here. The outcome is read from status
        // instead.
        boolean cancelled = false;

        TransferStatus status =
            new TransferStatus(pathName,toPathName
                ,Bundle.getStrValue("Key_String_OperatorStation"),size);
        // The dialog is reused across transfers. The clipboard cut flag is applied only when it is
        // first created.
        if(tdg == null)
            tdg = new TransferDialog(this.frameRef,
                status, FileListing.getClipboard().isCut() );
        else
        {
            tdg.setTransferStatus(status);
        }
        status.setTransferDialog(tdg);

        new TransferThread(sc, status, tdg,
            cancelled);
        // The error, cancel and reply state in status are read only after setVisible returns.
        tdg.setVisible(true);

        if(status.getErrorStatus() == true)
        {
            Debug.myPrint("RemoteFile", "retrieveRemoteFile",
                "Incase of reply exception\n");
            // Fatal errors are rethrown and reply errors are classified. Socket errors become a
            // network-error FtpException, and any other exception only yields false.
            Exception e = status.getException();
            if(e instanceof FatalException)
            {
                throw (FatalException)e;
            }
            else if(e instanceof ReplyException)
            {
                Reply r = new Reply("retri", e.getMessage());
                if(r.normalError())
                    throw new FtpException(r.message());
                else
                    throw new FatalException(e.getMessage());
            }
            else if(e instanceof SockException)
            {
                throw new FtpException(Bundle.getStrValue(
                    "Key_String_Network_Error")
                    + "\n"
                    + e.getMessage());
            }
            return false;
        }

        if(status.getCancelled() == false)
        {
            String reply = status.getReply();

            Reply r = new Reply("retr", reply);
            if(r.success())
            {
            }
            else
            {
                Debug.myPrint("RemoteFile", "retrieveRemoteFile",
                    "Incase of cancelled is false-"
                        + (reply
                            + "\n"
                            + (r.message())));
            }
            // Only a normal error reply becomes an exception; other unsuccessful replies are just
            // logged above.
            if(r.normalError() == true)
                throw new FtpException(r.message());
            return true;
        }
        else
        {
            return false;
        }
    }

    public String getName()
    {
        return name;
    }

    public String getPathName()
    {
        return pathName;
    }

    public String getDate()
    {
        return date;
    }

    public String getTime()
    {
        // The time is returned with the localized GMT suffix appended.
        return time + Bundle.getStrValue("Key_String_GMT");
    }

    public boolean getType()
    {
        return type;
    }

    public long getSize()
    {
        return size;
    }

    public boolean exists() throws FtpException
    {
        return true;
    }

    void setFrame(Frame frame)
    {
        frameRef = frame;
    }

    public ServerCommunication GetServerCommunication()
    {
        return sc;
    }
}
