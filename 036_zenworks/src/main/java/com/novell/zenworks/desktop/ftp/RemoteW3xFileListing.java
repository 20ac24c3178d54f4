package com.novell.zenworks.desktop.ftp;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Calendar;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/**
 * This class is for the listing of the remote computer's directories. 
 * It specifically deals with Windows 3.x servers.
 * This is a private class for use in this package only.
 *
 */
class RemoteW3xFileListing extends RemoteFileListing 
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
    RemoteW3xFileListing(ServerCommunication sc, String dir, boolean binary,
			      boolean listdirs) throws FileTransferException
    { 
	// Backslash is handed to the base class as the separator. For non-root paths, parseDirListing
	// joins the path and name with pathSeparator.
	super(sc, dir, "\\", binary, listdirs);
    }
    
    
    /**
     * Matches the full path name, ignoring case, against the first nfiles entries only, since f
     * can hold unused slots after them.
     */
    protected boolean exists(String file)
    {
	for (int i = 0 ; i < nfiles ; i++)
	{
	    if (f[i].getPathName().equalsIgnoreCase(file))
	    {
		return true;
	    }
	}
	return false;
    }

    
    /**
     * A name already in 8.3 form is returned unchanged: at most 8 base characters, then optionally
     * a dot and at most 3 extension characters, with no space or second dot. Any other name
     * becomes up to 6 base characters with spaces dropped, then '~', one digit, then '.' and up to
     * 3 characters from after the last dot. Example: "My Document.txt" gives the prefix "MyDocu~",
     * and with no existing match the result is "MyDocu~1.txt".
     */
    protected String getCompatibleName(String longName)
    {
	char[] chars = longName.toCharArray();
	int length = chars.length;
	
	boolean valid = true;
	
	// Check that the filename is a valid 8.3
	if (length <= 12)
	{
	    int i = 0;
	    
	    // Scan the base name
	    for (i = 0 ; i < length && i < 8 && chars[i] != ' ' && 
		     chars[i] != '.' ; i++)
	    {
	    }
	    if (i >= length)
	    {
		// Its a valid 8.3 name - return it as it is.
		valid = true;
	    }
	    else if (chars[i] == '.')
	    {
		// Go on and check the extension
		int j = 0;
		// j caps the extension at 3 characters. A fourth character, a space or a second dot leaves
		// i short of length, and the name fails the check.
		for (i = i + 1 ; i < length && chars[i] != ' ' && 
			 chars[i] != '.' && j < 3 ; i++, j++)
		{
		}
		if (i >= length)
		{
		    // Its a valid 8.3 name - return it as it is.
		    valid = true;
		}
		else
		{
		    valid = false;
		}
	    }
	    else
	    {
		valid = false;
	    }
	}
	else
	{
	    valid = false;
	}
	
	// To be compatible return the name as it is in this case
	if (valid)
	{
	    return longName;
	}
	
	// The purpose of converting to compatible names is to get the 
	// long name to be converted into 8.3 name.
	char[] newName = new char[12]; 
	// The 12-character newName fits the longest result: 6 base characters, '~', the digit, '.' and
	// 3 extension characters.
	char[] extension = new char[3];
	int k = 0; 
	int i = 0;
	
	// Copy upto 6 characters from the filename
	for (k = 0 ; k < 6 && i < length && chars[i] != '.' ; i++)
	{
	    if (chars[i] == ' ')
	    {
		// ignore the space.
	    }
	    else
	    {
		newName[k++] = chars[i];
	    }
	}
	
	// k is 0 when nothing but spaces comes before the first dot. The 'z' keeps a base character
	// ahead of the '~'.
	if (k == 0)
	{
	    // For cases like file name being ".txt"
	    k = 1;
	    newName[0] = 'z';
	}
	
	// After this step, index k is left free for the tail digit, which is written once the matching
	// names are counted.
	newName[k] = '~';
	k++;
	
	// Get the extension
	boolean hasExtension = true;
	int j = 0;

	// If i reached length, the whole name was copied with no dot met, so there is no extension.
	// Otherwise the extension is taken after the last dot, so "a.tar.gz" yields "gz".
	if (i < length)
	{
	    i = length - 1;
	    while (i >= 0 && chars[i] != '.')
	    {
		i--;
	    }
	    if (i < 0) // doesn't have an extension
	    {
		hasExtension = false;
	    }
	    else
	    {
		// It has an extension. Try to copy it
		j = 0;
		i++;
		// Copying stops at a space or after 3 characters.
		while (j < 3 && i < length && chars[i] != ' ')
		{
		    extension[j++] = chars[i++];
		}
		if (j == 0)
		{
		    // no extension.
		    hasExtension = false;
		}
	    }
	}
	else
	{
	    hasExtension = false;
	}
	
	// Join the extension to the new name
	int nameLength = k + 1;
	if (hasExtension)
	{
	    newName[k + 1] = '.';
	    for (i = 0 ; i < j ; i++)
	    {
		newName[k + 2 + i] = extension[i];
	    }
	    nameLength = k + j + 2;
	}
	
	// Count the existing names with the same prefix to pick the tail number
	String startWithStr = "";
	try
	{
	    startWithStr = new String(newName, 0, k);
	}
	catch (StringIndexOutOfBoundsException sioof)
	{
	}
	
	int numerCount=0;
	// Counts entries whose name starts with the prefix, including the '~', and stops at 8 so the
	// digit stays in 1..9. Example: with "MyDocu~1.txt" and "MyDocu~2.txt" listed, the count is 2
	// and the digit is '3'.
	for (i = 0 ; i < nfiles && numerCount < 8  ; i++)
	{
	    if (f[i].getName().regionMatches(true, 0, startWithStr, 0, startWithStr.length()))
	    {
		numerCount++;
	    }
	}
	
	newName[k] = Character.forDigit((numerCount % 10)+1, 10);
	
	String newNameStr = "";
	try
	{
	    newNameStr = new String(newName, 0, nameLength);
	}
	catch (StringIndexOutOfBoundsException sioof)
	{
	}
		
	return newNameStr;
	
    }
    
    
    // Each line is expected to hold the name, the size (or <DIR>),
    // the date of format 10-16-99 and one more field.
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
	// A first pass counts the lines so the array can be sized before any line is parsed.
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
	String name, mdate, att; 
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
	    // Splitting on whitespace makes the first field the whole name, so a name containing a
	    // space is cut at the space.
	    StringTokenizer tokens = new StringTokenizer(s);
	    try
	    {
		name = tokens.nextToken();
		String temp = tokens.nextToken();
		size = 0;
		// "<DIR>" in the size field marks a directory. Directories and any non-numeric size are
		// recorded as size 0.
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
		// Lines with fewer than three fields are skipped and take no array slot.
		continue;
	    }
	    // The text after the second '-' is read as the year; a two-digit year is placed in the
	    // century around the current date, so "10-16-99" becomes "10-16-1999" and "10-16-05" "10-16-2005".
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
	    mdate = new StringBuffer().append(new String(dateArray, 0, yearStart)).append(yearIntMDate).toString();
	    try 
	    {
		att = tokens.nextToken();
	    }
	    catch (NoSuchElementException nse)
	    {
		continue;
	    }
	    // A three-character path is taken as a drive root that already ends in the separator, so
	    // "C:\" and "A.TXT" join as "C:\A.TXT".
	    if (newPath.length() == 3)
	    {
		files[x] = new RemoteFile(
		    name, new StringBuffer().append(newPath).append(name).toString(), size, isDir, mdate, 
		    att, sc, frameRef);
		// Only the first two entries are logged.
		if(x<=1)
		    Debug.myPrint("RemoteW3XFileListing","parseDirListing","File names obtained from the server ->newPath+s ->"+ newPath +s +"\n");
	    }
	    else
	    {
		files[x] = new RemoteFile(name, new StringBuffer().append(newPath).append(pathSeparator).append(name).toString(),
		    size, isDir, mdate, att, sc, frameRef);
		
		if(x<=1)
		    Debug.myPrint("RemoteW3XFileListing","parseDirListing","File names obtained from the server ->newPath+pathSeparator+s ->"+ newPath +pathSeparator + s +"\n");
	    }
	    x++;
	}
	
	// Only parsed lines are counted, so f may keep null slots past nfiles and callers must stop at
	// nfiles. All selections are cleared for the new listing.
	nfiles = x;
	f = files;
	path = new String(newPath);
	selected = new boolean[nfiles];
	for (int i = 0; i < nfiles ; i++) selected[i] = false; 
    } 
}
