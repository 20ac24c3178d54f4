package com.novell.zenworks.desktop.ftp;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Calendar;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/**
 * This class is for the listing of the remote computer's directories. 
 * It specifically deals with Windows 95 servers.
 * This is a private class for use in this package only.
 *
 */
class RemoteW95FileListing extends RemoteFileListing 
{ 
    /**
     * Constructor
     *
     * @param sc the object for communication with the FTP server.
     * @param dir the directory for which the listing is got.
     * @param binary special type of data transfer in which every data transferred is 
     *		     transferred intact without conversions.
     * @param listdirs a boolean to say whether directories other than files
     *                 need to be listed.
     * @exception FileTransferException is thrown if there is any network 
     * or FTP server error while getting the directory listings.
     */
    RemoteW95FileListing(ServerCommunication sc, String dir, boolean binary,
			      boolean listdirs) throws FileTransferException
    { 
	// Backslash is handed to the base class as the separator, as in the Windows 3.x listing.
	super(sc, dir, "\\", binary, listdirs);
    }
    
    
    /**
     * Only the last component of file, as java.io.File splits it on the local platform's
     * separator, is compared with entry names, ignoring case.
     */
    protected boolean exists(String file)
    {
	File fileName = new File(file);
	for (int i = 0 ; i < nfiles ; i++)
	{
	    if (f[i].getName().equalsIgnoreCase(fileName.getName()))
	    {
		return true;
	    }
	}
	return false;
    }

    
    protected String getCompatibleName(String longName)
    {
	// Compatible names concept is applicable only for windows 3.x servers.
	// So returning the longName as it is.
	return longName;
    }
    
    
    /**
     * Recognises the directory listing and parses it.
     *
     * @param dirList is the byte array corrsponding to the listing read from
     * 		      the data connection.
     * @param newPath the pathname for which the listing was got.
     */
    protected void parseDirListing(byte[] dirList, String newPath) throws FtpException 
    {
	// set up an input stream for the response
	BufferedReader readL;
	String s;
	int x = 0;
	// first count the number of lines in response
	BufferedReader in = 
	    new BufferedReader(new InputStreamReader(new ByteArrayInputStream(dirList)));
	for (;;)
	{
	    try
	    {
		s = in.readLine();
	    } 
	    catch (IOException io)
	    {
		throw new FtpException(Bundle.getStrValue("Key_String_Error_Occured_In_Recognising_DirListing"));
	    }
	    if (s != null)
	    { 
		x++;
	    }
	    else break;
	}
	RemoteFile files[] = new RemoteFile[x];
	// now convert the array entries into RemoteFile objects 
	x = 0;
	readL = 
	    new BufferedReader(new InputStreamReader(new ByteArrayInputStream(dirList)));
	String mdate, att; 
	long size;
	boolean isDir;
	for (;;)
	{
	    try
	    {
		s = readL.readLine();
	    } 
	    catch (IOException io)
	    {
		throw new FtpException(Bundle.getStrValue("Key_String_Error_Occured_In_Recognising_DirListing"));
	    }
	    if (s == null)
	    {
		break;
	    }
	    
	    isDir = false;
	    StringTokenizer tokens = new StringTokenizer(s);
	    try
	    {
		// skip the first field
		tokens.nextToken();
		String temp = tokens.nextToken();
		size = 0;
		if (temp.equals("<DIR>"))
		{
		    temp = null;
		    isDir = true;
		}
		
		if (temp != null)
		{
		    try
			{
			    size = Long.parseLong(temp);
			}
		    catch (NumberFormatException nfe)
			{
			    size = 0;
			}
		}
		mdate = tokens.nextToken();  // date of format  10-16-99  
	    }
	    catch (NoSuchElementException nse)
	    {
		continue;
	    }
	    
	    char dateArray[] = mdate.toCharArray(); // mdate only has date of format  10-16-99  
	    int yearStart = 0;
	    while (dateArray[yearStart] != '-') yearStart++;
	    yearStart++;
	    while (dateArray[yearStart] != '-') yearStart++;
	    yearStart++;
	    
	    int yearEnd = dateArray.length-yearStart;
	    int yearIntMDate = Integer.parseInt(new String(dateArray, yearStart, yearEnd));
	    if (yearEnd == 2)
		yearIntMDate += (Calendar.getInstance().get(Calendar.YEAR) + 20 - yearIntMDate) / 100 * 100;
	    
	    // The rest of the line is the file name, preceded by two characters
	    // that are taken off.
	    String nameOfFile = "";
	    try 
	    {
		att = tokens.nextToken();
		// Switching the delimiters to tab, newline, return and form feed makes this token the rest
		// of the line. It starts with the whitespace after the attribute field, so "  My File.txt"
		// loses its first two characters and becomes "My File.txt".
		nameOfFile = tokens.nextToken("\t\n\r\f");
		nameOfFile = nameOfFile.substring(2, nameOfFile.length());
	    }
	    catch (NoSuchElementException nse)
	    {
		continue;
	    }
	
	    // join any remaining tokens to get the filenames with spaces
	    StringBuffer fileName = new StringBuffer(nameOfFile);
	    try
	    {
		while (true)
		{
		    // The delimiter set from the previous step stays in force, so any further pieces were
		    // separated by tabs. Each piece is joined back with a single space.
		    fileName.append(" ".concat(tokens.nextToken()));
		}
	    }
	    catch (NoSuchElementException nse)
	    {
		// no more tokens in the line
	    }
	    
	    // Same year conversion as above: "10-16-99" becomes "10-16-1999".
	    mdate = new StringBuffer().append(new String(dateArray, 0, yearStart)).append(yearIntMDate).toString();
	    // A drive root such as "C:\" gets no separator added before the name.
	    if (newPath.length() == 3)
	    {
		files[x] = new RemoteFile(
		    fileName.toString(), new StringBuffer().append(newPath).append(fileName).toString(), size, isDir, 
		    mdate, att, sc, frameRef);
	    }
	    else
	    {
		files[x] = new RemoteFile(fileName.toString(),
		    new StringBuffer().append(newPath).append(pathSeparator).append(fileName).toString(),size, isDir, mdate, att, sc, frameRef);
	    }
	    x++;
	}
	
	// nfiles counts parsed lines only, so unused slots in f past nfiles stay null. All selections
	// are cleared.
	nfiles = x;
	f = files;
	path = new String(newPath);
	selected = new boolean[nfiles];
	for (int i = 0; i < nfiles ; i++) selected[i] = false; 
    } 
}
