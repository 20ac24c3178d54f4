package com.novell.zenworks.desktop.zfd3.ftp;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/**
 * Listing for Windows-style servers, using "\\" as separator.
 */
class RemoteNTFileListing extends RemoteFileListing
{
  RemoteNTFileListing(ServerCommunication server, String initialPath, boolean isBrief,boolean canDetail)
			  throws FileTransferException
  {
	super(server, initialPath,"\\", isBrief,canDetail);
  }

  /**
   * Matches only the final name component, ignoring case, against the current listing.
   */
  protected boolean exists(String name)
  {
		File fileRef = new File(name);
		for (int i=0;i<nfiles;i++)
	  	{
			if (f[i].getName().equalsIgnoreCase(fileRef.getName()))
					return true;
	  	}
		return false;

  }

  protected String getCompatibleName(String filename)
  {
		return(filename);
  }

  /**
  * Parses the output of the DIR command from a Windows box.
  **/

  protected void parseDirListing(byte[] lineBuf, String basePath) throws FtpException
  {
	//store the files in the object
	RemoteFile[] files;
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

		throw new FtpException(Bundle.getStrValue("Key_String_Error_Occured_In_Recognising_DirListing"));
	  }

	  boolean isDir;
	  String filename;
	  String moddate;
	  String modtime;
	  long len;

	  if ( temp != null )
	  {
		  isDir = false;
		  filename=null;
		  moddate=null;
		  modtime=null;
		  len=0;

		  StringTokenizer tokenizer = new StringTokenizer(temp);

		  String modDate;

		  // continue jumps to the loop condition; temp is non-null there, so the next line is
		  // read.
		  try { modDate = tokenizer.nextToken(); }
		  catch(NoSuchElementException e) { continue; }

		  // The date is NN-NN-YY with a two digit year.

		  char chars[] = modDate.toCharArray();
		  int i,start,end;
		  for (i=0; i < chars.length; i++)
		  {
			  if (chars[i] == '-')
			  {
				  break;
			  }
		  }
		  if (i >= chars.length)
		  {
				  continue; // Not a dated line.
		  }

		  start = i+1;
		  for (i= start; i < chars.length; i++)
		  {
			  if (chars[i] == '-')
				  break;
		  }
		  if (i >= chars.length)
		  {
				  continue; // Not a dated line.
		  }

		  end = i;
		  // For "03-15-98" the year text is "98", which becomes 1998, giving moddate "03-15-1998".
		  String year = new String(chars,end+1,chars.length - (end+1));

		  // A two-digit year is placed in the century around the current date; a longer year is kept.
		  if (year.length() == 2)
		  {
			try { year = new SimpleDateFormat("yyyy").format(new SimpleDateFormat("yy").parse(year)); }
			catch(ParseException e) { continue; }
		  }
		  moddate = new String(chars,0,end+1) + year;

		  try
		  {
			modtime = tokenizer.nextToken();
		  }
		  catch(NoSuchElementException e)
		  {
			continue;
		  }

		  String temp1;
		  try {  temp1 = tokenizer.nextToken(); }
		  catch(NoSuchElementException e) { continue; }

		  // The third token is either <DIR> or the file size.
		  if (temp1.equals("<DIR>"))
		  {
			temp1 = null;
			isDir = true;
		  }
		  if (temp1 != null)
		  {
			// A size that does not parse is stored as 0.
			try { len = Long.parseLong(temp1); } catch(NumberFormatException e) { len = 0; };
		  }
		  // Without the space delimiter this returns the rest of the line; its first character, the
		  // separator after the size field, is dropped, and for a directory all padding spaces.
		  try { temp1 = tokenizer.nextToken("\t\n\r\f"); } catch(NoSuchElementException e) { continue; }
		  int s = 1;
		  while (isDir && s < temp1.length() && temp1.charAt(s) == ' ') s++;
		  filename = temp1.substring(s, temp1.length());

	/**
	  * Set once all remaining tokens have been joined into a name containing spaces.
	  **/
		  boolean longname = false;

		  // The tokenizer keeps the tab-only delimiters, so more tokens appear only after a tab.
		  // The loop ends only through the exception, so longname is always true afterwards.
		  do {
			try { temp1 = tokenizer.nextToken(); }
			catch(NoSuchElementException e) { longname = true; break; }
			filename = filename.concat(" ".concat(temp1));
			} while(true);

		  if (longname)
		  //set all the param for the file and continue 
		  {
				// A three-character base already ends in a separator, so none is added.
				if (basePath.length()==3) // root directory such as C:\
				{
					files[index] = new RemoteFile(filename, basePath + filename,len, isDir, moddate,modtime, sc,frameRef);
				}
				else
				{
					files[index] = new RemoteFile(filename, basePath + pathSeparator + filename,len, isDir, moddate,modtime, sc,frameRef);
				}
				index++;
		  }
	  }
	} while ( temp != null );
	// Skipped lines leave null slots at the end of files; nfiles counts only the filled ones.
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
