package com.novell.application.servman.services.text;

import com.novell.application.servman.services.file.NFile;
import com.novell.application.zenworks.services.cmf.ModifyTextFileEntry;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Edits a text file line by line by streaming it into a temp file beside it, then swapping the
 * temp in. Instance fields carry line state between the helpers, and ModifyTextFile locks on the
 * class.
 */
public class NTextFile
{
  /**
	 * Constructor for class NTextFile.
	 */
	public NTextFile()
	{
	}

	/*
		Return values for ModifyTextFile.
	*/
	public static final int TEXT_FILE_SUCCESS             = 0;
	public static final int TEXT_FILE_NO_SUCH_FILE        = 1;
	public static final int TEXT_FILE_NO_READ_WRITE_RIGHTS = 2;
	public static final int TEXT_FILE_STRING_NOT_FOUND    = 3;
	public static final int TEXT_FILE_BAD_PARAMS          = 4;
	public static final int TEXT_FILE_IO_ERROR          = 5;
	/**
	 * Internal only: ModifyTextFile turns it into TEXT_FILE_SUCCESS before returning.
	 */
	public static final int TEXT_FILE_NO_MATCH          = 6;

	/**
	 * True when the text written so far ends with a line separator, so the next line needs no
	 * leading one. readLine strips terminators, so each copied line gets its separator written in
	 * front of it instead. This is set true only by a forced newline, the append branch and
	 * deleting the first line, and reset at the start of each call.
	 */
	private boolean lineHasNewLine = true;
	/**
	 * Index of the line last read. It starts at -1 so the first readLine makes it 0. It also
	 * advances on the readLine that reaches end of file.
	 */
	private long lineNumber = -1;

	
	/**************************************************************************
		Method: ModifyTextFile
		Parameters:		ModifyTextFileEntry tfEntry
		Return values:	See common return values in NTextFile.
		Description:	This method will modify a particular file that is 
						passed to it in the variable object.  It will open 
						a file with the permissions designated and if required, 
						search for the string designated and write the 
						necessary bytes to the file.
	**************************************************************************/
	public int ModifyTextFile(ModifyTextFileEntry tfEntry)
	{
		// Lock shared by all instances.
		synchronized ( NTextFile.class )
		{
			String fileName, findString, newString;
			int actionType, searchType, flags, subType;

			fileName 	 = tfEntry.m_szFileName;
			actionType 	 = tfEntry.m_iActionType;
			searchType 	 = tfEntry.m_iSearchType;
			findString 	 = tfEntry.m_szFindString;
			newString 	 = tfEntry.m_szNewString;
			flags	 	 = tfEntry.m_iFlags;
			subType	 	 = tfEntry.m_iSubType;

			BufferedReader file = null;
			BufferedWriter newfile = null;
			NFile tf;
			NFile f;
			boolean caseSensitive = false;
			int result = TEXT_FILE_SUCCESS;
			
			// Helpers pass state through these instance fields, so they are reset per call; a
			// reused instance would otherwise start from the previous file's state.
			lineHasNewLine = false;
			lineNumber = -1;

			if ( fileName == null || fileName.length() <= 0 )
				return TEXT_FILE_NO_SUCH_FILE;			

			f = new NFile ( fileName );
			
			if ( !f.exists() )
			{
				// See if we need to create a new file.
				if ( ( flags & 0x00000002 ) == 0 && subType != 2 && subType != 3 && actionType != 15 && actionType != 16 )
					return TEXT_FILE_NO_SUCH_FILE;
				else
				{
					// Get the directory of the file if it exists.
					// Create it if necessary.
					String tmp = f.getParent();
					// getParent is null for a bare file name, which resolves against the working
					// directory.
					if ( tmp == null )
						tmp = System.getProperty( "user.dir" );
					NFile dir = new NFile( tmp );
					
					if ( !dir.isFile() && !dir.exists() )
						dir.mkdirs();
					
					// If the directory could not be made, or the parent is a regular file, control
					// falls through to the isFile check below, which reports
					// TEXT_FILE_NO_SUCH_FILE.
					if ( dir.exists() && !dir.isFile() )
					{
						// We can create a file.
						if ( !dir.canWrite() )
							return TEXT_FILE_NO_READ_WRITE_RIGHTS;

						try 
						{
							// The new file holds only newString with no trailing separator, and a
							// null newString leaves it empty.
							newfile = new BufferedWriter( new FileWriter( f ) );
						
							// Now write the new string to the file and flush it.
							WriteLine( newfile, newString, false, false );
							newfile.flush();
							newfile.close();
							return TEXT_FILE_SUCCESS;
						} 
						catch( IOException e )
						{
							closeQuietly( newfile );
							return TEXT_FILE_IO_ERROR;
						}
					}
				}
			}
			
			if ( !f.isFile() )
				return TEXT_FILE_NO_SUCH_FILE;
			else if ( !f.canRead() )
				return TEXT_FILE_NO_READ_WRITE_RIGHTS;
			else if ( !f.canWrite() )
				return TEXT_FILE_NO_READ_WRITE_RIGHTS;
			

			// Create a temp file to write the contents to.
			tf = new NFile( f.getParent(),"NOVL1234.tmp" );

			// The temp file sits beside the target under a fixed name, and any leftover one is
			// discarded first. The class-wide lock keeps calls in this process from sharing it.
			if ( tf.exists() )
			{
				tf.delete();
			}

			try 
			{
				// FileNotFoundException extends IOException, so it must be caught first; here it
				// maps to TEXT_FILE_NO_SUCH_FILE.
				file = new BufferedReader( new FileReader( f ) );
			
				// Create a temp file to write the contents to.
				newfile = new BufferedWriter( new FileWriter( tf ) );
			} catch ( FileNotFoundException e )
			  {
				closeQuietly( file );
				return TEXT_FILE_NO_SUCH_FILE;
			  } catch ( IOException e )
				 {
					closeQuietly( file );
					return TEXT_FILE_IO_ERROR;
				 }

			try 
			{
				// Searches ignore case unless flag 0x1 is set.
				caseSensitive = false;
				// Flag bits: 0x1 makes the search case-sensitive, 0x2 creates a missing file, and
				// 0x4 changes every matching line instead of only the first.
				if ( ( flags & 0x00000001 ) != 0 )
					caseSensitive = true;

				if ( subType == 2 )
				{
					// Prepend to top of the file.
					WriteLine( newfile, newString );
								
					// The two-argument WriteLine forced a separator after newString, so the
					// original first line keeps its own line and CopyRestOfFile adds none.
					CopyRestOfFile( file, newfile );
				}
				else
				if ( subType == 3 )
				{
					// Append to the bottom of the file.
					lineHasNewLine = true;
					// Nothing has been written yet, hence lineHasNewLine is true to stop
					// CopyRestOfFile adding a leading separator.
					CopyRestOfFile( file, newfile );
					// newString is always preceded by a separator, whether or not the copied text
					// ended with one.
					WriteLine( newfile, newString, true, false );
				}
				else
				if ( subType == 1 )
				{
					// Process the entire document.
					switch( actionType )
					{
						case 1:		// Replace String with string.
						{
							boolean prefixNewLine = false;
							
							do
							{
								// FindStringInLine will read a line from file
								// until it finds the search word or to the end
								// of file.
								String line = FindStringInLine( file, newfile, findString, caseSensitive, searchType );

								if ( line == null )
									break;
								else
								{
									// Write the found line with the replaced string.
									Vector offsets = FindOffsets(line, findString, caseSensitive, searchType, false );
									// With findUntilWhiteSpace false only the matched characters
									// are replaced, whereas case 2 widens each match to its whole
									// token.
									String newLine = ReplaceTextInString(line, newString, offsets );
									
									// A match on the first line needs no leading separator. Later
									// ones need one unless the output already ends with a
									// separator.
									if ( lineNumber != 0 )
										prefixNewLine = !lineHasNewLine;
									WriteLine( newfile, newLine, prefixNewLine, false );
									
								}
								
								// Unless flag 0x4 is set, only the first match is changed.
								if ( ( flags & 0x00000004 ) == 0 )
								{
									// Copies everything after the first match unchanged. Example:
									// "a\nset x\nb\n", replacing "x" with "y", writes "a", a
									// separator, "set y", then a separator and "b\n" as read.
									CopyRestOfFile( file, newfile );
									break;
								}
							} while ( true );
							break;
						}
						case 2:		// Replace word with string.
						{
							do
							{
								// FindStringInLine will read a line from file
								// until it finds the search word or to the end
								// of file.
								String line = FindStringInLine( file, newfile, findString, caseSensitive, searchType );

								if ( line == null )
									break;
								else
								{
									// Write the found line with the replaced word.
									Vector offsets = FindOffsets(line, findString, caseSensitive, searchType, true );
									line = ReplaceTextInString(line, newString, offsets );
									
									boolean addNewLine = false;
									if ( lineNumber != 0 )
									{
										addNewLine = !lineHasNewLine;
									}
									WriteLine( newfile, line, addNewLine, false );
									
								}
								
								// Unless flag 0x4 is set, only the first match is changed.
								if ( ( flags & 0x00000004 ) == 0 )
								{
									CopyRestOfFile( file, newfile );
									break;
								}
							} while ( true );
							break;
						}
						case 3:		// Replace line with string.
						{
							do
							{
								// FindStringInLine will read a line from file
								// until it finds the search word or to the end
								// of file.
								String line = FindStringInLine( file, newfile, findString, caseSensitive, searchType );

								if ( line == null )
									break;
								else
								{
									boolean addNewLine = false;
									if ( lineNumber != 0 )
									{
										addNewLine = !lineHasNewLine;
									}
									WriteLine( newfile, newString, addNewLine, false );
									
								}
								
								// Unless flag 0x4 is set, only the first match is changed.
								if ( ( flags & 0x00000004 ) == 0 )
								{
									CopyRestOfFile( file, newfile );
									break;
								}
							} while ( true );
							break;
						}
						case 4:		// Add string to end of line.
						{
							do
							{
								// FindStringInLine will read a line from file
								// until it finds the search word or to the end
								// of file.
								String line = FindStringInLine( file, newfile, findString, caseSensitive, searchType );

								if ( line == null )
									break;
								else
								{
									String newStr = line.concat( newString );
									boolean addNewLine = false;
									if ( lineNumber != 0 )
									{
										addNewLine = !lineHasNewLine;
									}
									WriteLine( newfile, newStr, addNewLine, false );
								}
								
								// Unless flag 0x4 is set, only the first match is changed.
								if ( ( flags & 0x00000004 ) == 0 )
								{
									CopyRestOfFile( file, newfile );
									break;
								}
							} while ( true );
							break;
						}
						case 5:		// Add string to begin of line.
						{
							do
							{
								// FindStringInLine will read a line from file
								// until it finds the search word or to the end
								// of file.
								String line = FindStringInLine( file, newfile, findString, caseSensitive, searchType );

								if ( line == null )
									break;
								else
								{
									String newStr = newString.concat( line );
									boolean addNewLine = false;
									if ( lineNumber != 0 )
									{
										addNewLine = !lineHasNewLine;
									}
									WriteLine( newfile, newStr, addNewLine, false );
								}
								
								// Unless flag 0x4 is set, only the first match is changed.
								if ( ( flags & 0x00000004 ) == 0 )
								{
									CopyRestOfFile( file, newfile );
									break;
								}
							} while ( true );
							break;
						}
						case 6:		// Add string before search word.
						{
							do
							{
								// FindStringInLine will read a line from file
								// until it finds the search word or to the end
								// of file.
								String line = FindStringInLine( file, newfile, findString, caseSensitive, searchType );

								if ( line == null )
									break;
								else
								{
									// Write the found line with the string added.
									Vector offsets = FindOffsets(line, findString, caseSensitive, searchType, true );
									line = AddBeforeWord(line, newString, offsets );
									
									boolean addNewLine = false;
									if ( lineNumber != 0 )
									{
										addNewLine = !lineHasNewLine;
									}
									WriteLine( newfile, line, addNewLine, false );
									
								}
								
								// Unless flag 0x4 is set, only the first match is changed.
								if ( ( flags & 0x00000004 ) == 0 )
								{
									CopyRestOfFile( file, newfile );
									break;
								}
							} while ( true );
							break;
						}
						case 7:		// Add string after search word.
						{
							do
							{
								// FindStringInLine will read a line from file
								// until it finds the search word or to the end
								// of file.
								String line = FindStringInLine( file, newfile, findString, caseSensitive, searchType );

								if ( line == null )
									break;
								else
								{
									// Write the found line with the string added.
									Vector offsets = FindOffsets(line, findString, caseSensitive, searchType, true );
									line = AddAfterWord(line, newString, offsets );
									
									boolean addNewLine = false;
									if ( lineNumber != 0 )
									{
										addNewLine = !lineHasNewLine;
									}
									WriteLine( newfile, line, addNewLine, false );
									
								}
								
								// Unless flag 0x4 is set, only the first match is changed.
								if ( ( flags & 0x00000004 ) == 0 )
								{
									CopyRestOfFile( file, newfile );
									break;
								}
							} while ( true );
							break;
						}
						case 8:		// Add string above line.
						{
							do
							{
								// FindStringInLine will read a line from file
								// until it finds the search word or to the end
								// of file.
								String line = FindStringInLine( file, newfile, findString, caseSensitive, searchType );

								if ( line == null )
									break;
								else
								{
									boolean addNewLine = false;
									if ( lineNumber != 0 )
									{
										addNewLine = !lineHasNewLine;
									}
									WriteLine( newfile, newString, addNewLine, false );
									WriteLine( newfile, line, !lineHasNewLine, false );
								}
								
								// Unless flag 0x4 is set, only the first match is changed.
								if ( ( flags & 0x00000004 ) == 0 )
								{
									CopyRestOfFile( file, newfile );
									break;
								}
							} while ( true );
							break;
						}
						case 9:		// Add string below line.
						{
							do
							{
								// FindStringInLine will read a line from file
								// until it finds the search word or to the end
								// of file.
								String line = FindStringInLine( file, newfile, findString, caseSensitive, searchType );

								if ( line == null )
									break;
								else
								{
									boolean addNewLine = false;
									if ( lineNumber != 0 )
									{
										addNewLine = !lineHasNewLine;
									}
									WriteLine( newfile, line, addNewLine, false );
									WriteLine( newfile, newString, !lineHasNewLine, false );
								}
								
								// Unless flag 0x4 is set, only the first match is changed.
								if ( ( flags & 0x00000004 ) == 0 )
								{
									CopyRestOfFile( file, newfile );
									break;
								}
							} while ( true );
							break;
						}
						case 10:	// Remove string.
						{
							do
							{
								// FindStringInLine will read a line from file
								// until it finds the search word or to the end
								// of file.
								String line = FindStringInLine( file, newfile, findString, caseSensitive, searchType );

								if ( line == null )
									break;
								else
								{
									// Write the found line with the string removed.
									Vector offsets = FindOffsets(line, findString, caseSensitive, searchType, false );
									line = RemoveTextFromString(line, offsets );
									
									boolean addNewLine = false;
									if ( lineNumber != 0 )
									{
										addNewLine = !lineHasNewLine;
									}
									WriteLine( newfile, line, addNewLine, false );
								}
								
								// Unless flag 0x4 is set, only the first match is changed.
								if ( ( flags & 0x00000004 ) == 0 )
								{
									CopyRestOfFile( file, newfile );
									break;
								}
							} while ( true );
							break;
						}
						case 11:	// Remove word.
						{
							do
							{
								// FindStringInLine will read a line from file
								// until it finds the search word or to the end
								// of file.
								String line = FindStringInLine( file, newfile, findString, caseSensitive, searchType );

								if ( line == null )
									break;
								else
								{
									// Write the found line with the word removed.
									Vector offsets = FindOffsets(line, findString, caseSensitive, searchType, true );
									line = RemoveTextFromString(line, offsets );
									
									boolean addNewLine = false;
									if ( lineNumber != 0 )
									{
										addNewLine = !lineHasNewLine;
									}
									WriteLine( newfile, line, addNewLine, false );
								}
								
								// Unless flag 0x4 is set, only the first match is changed.
								if ( ( flags & 0x00000004 ) == 0 )
								{
									CopyRestOfFile( file, newfile );
									break;
								}
							} while ( true );
							break;
						}
						case 12:	// Delete Line.
						{
							do
							{
								// FindStringInLine will read a line from file
								// until it finds the search word or to the end
								// of file.
								String line = FindStringInLine( file, newfile, findString, caseSensitive, searchType );

								if ( line == null )
									break;
								else
								{
									// The line is skipped; if it was the first one,
									// what follows needs no leading newline.
									if ( lineNumber == 0 )
										lineHasNewLine = true;
								}
								
								// Unless flag 0x4 is set, only the first match is changed.
								if ( ( flags & 0x00000004 ) == 0 )
								{
									CopyRestOfFile( file, newfile );
									break;
								}
							} while ( true );
							break;
						}
						case 13:	// Get First Line
						{
							// Find the first line containing the string.
							String line = FindStringInLine( file, newfile, findString, caseSensitive, searchType );

							boolean addNewLine = false;
							if ( lineNumber != 0 )
							{
								addNewLine = !lineHasNewLine;
							}
							// Nothing after the match is copied, so the output keeps only the
							// lines up to and including the first match. Without a match, line is
							// null and every line is kept.
							WriteLine( newfile, line, addNewLine, false );
							
							break;
						}
						case 14:	// Find Line
						{
							// Passing null drops every line before the match from the output.
							String line = FindStringInLine( file, null, findString, caseSensitive, searchType );
							
							if ( line != null )
							{
								// Drop the lines before the match and keep the rest.
								WriteLine( newfile, line, false, true );
								
								CopyRestOfFile( file, newfile );
							}
							else
								result = TEXT_FILE_NO_MATCH;

							break;
						}
						case 15:	// Prepend string to top of the file if not found.
						{
							do
							{
								// FindStringInLine will read a line from file
								// until it finds the search word or to the end
								// of file.
								String line = FindStringInLine( file, newfile, findString, caseSensitive, searchType );

								if ( line == null )
								{
									// Search word not found, so start over and
									// put the new line at the top of the file.
									newfile.close();
									file.close();
									// Both files are reopened so the scan starts over. The new
									// FileWriter truncates the temp file, discarding the lines
									// copied during the search.
									file = new BufferedReader( new FileReader( f ) );
							
									// Create a temp file to write the contents to.
									newfile = new BufferedWriter( new FileWriter( tf ) );
									
									// The forced separator sets lineHasNewLine, so the copied
									// original starts on the next line with no extra separator.
									WriteLine( newfile, newString, false, true );
									CopyRestOfFile( file, newfile );
									break;
								}
								else
								{
									boolean addNewLine = false;
									if ( lineNumber > 0 )
										addNewLine = !lineHasNewLine;

									// The match is kept as is, and forcing a separator restores
									// the terminator readLine stripped, so CopyRestOfFile adds
									// none. Content stays the same apart from the separators of
									// rewritten lines.
									WriteLine( newfile, line, addNewLine, true );
									
									// Copy the rest of the file unchanged.
									CopyRestOfFile( file, newfile );
									break;
								}
								
							} while ( true );
							break;
						}
						case 16:	// Append string to bottom of the file if not found.
						{
							do
							{
								// FindStringInLine will read a line from file
								// until it finds the search word or to the end
								// of file.
								String line = FindStringInLine( file, newfile, findString, caseSensitive, searchType );

								if ( line == null )
								{
									// Every line was already copied during the search, and
									// newString goes on a new line after them.
									WriteLine( newfile, newString, true, false );
									break;
								}
								else
								{
									boolean addNewLine = false;
									if ( lineNumber > 0 )
										addNewLine = !lineHasNewLine;

									WriteLine( newfile, line, addNewLine, true );
									
									// Copy the rest of the file unchanged.
									CopyRestOfFile( file, newfile );
									break;
								}
								
							} while ( true );
							break;
						}
							
						default:
						{
							result = TEXT_FILE_BAD_PARAMS;
							break;
						}
					}
				}
				else
					result = TEXT_FILE_BAD_PARAMS;

				// The temp must be complete and closed before it replaces the original below.
				newfile.flush();
				newfile.close();			
				file.close();
			} 
			catch ( IOException e )
			{
				// We encountered an error.
				closeQuietly( newfile );
				closeQuietly( file );
				tf.delete();
				return TEXT_FILE_IO_ERROR;
			}
			
			if ( result == TEXT_FILE_SUCCESS )
			{
				// The original is replaced only on success. Other results leave it as it was and
				// drop the temp.
				f.delete();

				tf.renameTo( f );
			}
			else
			{
				tf.delete();

				// A missing match leaves the file unchanged and counts as success.
				if ( result == TEXT_FILE_NO_MATCH )
					result = TEXT_FILE_SUCCESS;
			}
			return result;
		}
	}

	/**************************************************************************
		Method: WriteLine
		Parameters:		BufferedWriter file, String s
		Description:	This method will write a string of any length to a 
						file.
	**************************************************************************/
	private void WriteLine( BufferedWriter file, String s ) throws IOException
	{
		// Forces a separator after s.
		WriteLine( file, s, false, true );
	}
	
	/**************************************************************************
		Method: WriteLine
		Parameters:		BufferedWriter file, String s
						boolean prefixNewLine, boolean forceNewLine
		Description:	This method will write a string of any length to a 
						file.
	**************************************************************************/
	private void WriteLine( BufferedWriter file, String s, boolean prefixNewLine, boolean forceNewLine ) throws IOException
	{
		// The prefix separator leaves lineHasNewLine alone; only a forced trailing one sets it. A
		// null s writes separators only.
		if ( prefixNewLine ) 
			file.newLine();

		if ( s != null )
			writeLineText( file, s );
		
		if ( forceNewLine )
		{
			file.newLine();
			lineHasNewLine = true;
		}
	}

	// Closes c, ignoring any error; c may be null.
	private void closeQuietly( Closeable c )
	{
		if ( c == null )
			return;
		try
		{
			c.close();
		}
		catch ( IOException e )
		{
		}
	}

	// Writes s, turning each '\n' into the platform line separator.
	private void writeLineText(BufferedWriter file, String s) throws IOException
	{
		// Each '\n' in s becomes the platform separator, so "a\n\nb" writes "a", two separators,
		// then "b". Carriage returns are written as they are.
		int start = 0, end = 0, len;
	
		len = s.length();
		end = -1;
	
		while ( start < len )
		{
			end = s.indexOf( '\n', start );
			if ( end == -1 )
				break;
	
			if ( end > start )
				file.write( s, start, end - start );
	
			file.newLine();
			start = end+1;
		}
	
		if ( start < len )
			file.write( s, start, len - start );
	}

	
	/**************************************************************************
		Method: CopyRestOfFile
		Parameters:		BufferedReader src, BufferedWriter dst
		Description:	This method will copy the rest of the file in the 
						source descriptor to the destination one.  It will 
						read 4096 characters of the source file at a time until 
						there is no more to copy.
	**************************************************************************/
	private void CopyRestOfFile( BufferedReader file, BufferedWriter newFile ) throws IOException
	{

		// len starts at 1 to enter the loop. read returns -1 at end of stream, which ends it.
		int len = 1;
		char[] buf1 = new char[ 4096 ];
		boolean firstTime = true;

		while ( len > 0 )
		{
			len = file.read( buf1, 0, buf1.length );
			if ( len > 0 )
			{
				// readLine consumed the terminator of the line last read, and one separator
				// restores it before the raw remainder. Nothing is written when no text remains.
				// The remainder is copied as is, so its original terminators survive while
				// rewritten lines use the platform separator.
				if ( lineHasNewLine == false && firstTime == true )
				{
					newFile.newLine();
					firstTime = false;
				}
				newFile.write( buf1, 0, len );
			}
		}
		
		newFile.flush();
	}

	/**************************************************************************
		Method: FindStringInLine
		Parameters:		BufferedReader file, BufferedWriter newFile, 
						String findWord, boolean caseSensitive, int searchType  
		Return values:	Returns the first line that contains the search word, 
						or null.  
		Description:	This method will read a line from the source file 
						descriptor until it finds the search word or it reaches 
						the end of the file.  Lines without a match are written 
						to newFile if it is not null.
	**************************************************************************/
	private String FindStringInLine( BufferedReader file, BufferedWriter newFile, String findWord, boolean caseSensitive, int searchType ) throws IOException
	{
		// findWord must not be null. Search types are 1 substring, 2 word, 3 line start, 4 line
		// end and 5 whole line. Any other value never matches, so every line is copied and null is
		// returned.
		String searchWord = null;
		String s = null, s1 = null;
		boolean foundFlag = false;

		if ( !caseSensitive ) 
		{
			// Both sides are upper-cased so the comparison ignores case, while the returned line
			// keeps its original case.
			searchWord = findWord.toUpperCase();
		}
		else
		{
			searchWord = findWord;
		}
		
		
		s = file.readLine();
		// Counts every read, including the final one that returns null.
		lineNumber++;
		
		while ( s != null )
		{
			foundFlag = false;
			s1 = null;
			
			if ( !caseSensitive )
				s1 = s.toUpperCase();
			else
				s1 = s;
			
			int startIndex = 0;
			
			while ( startIndex >= 0 )
			{

				if ( searchType == 3 )
				{
					// Check at the begin of the line.
					if ( s1.length() < searchWord.length() )
					{
						foundFlag = false;
						break;
					}
					
					if ( s1.substring( 0, searchWord.length() ).equals( searchWord ) )
						foundFlag = true;

					break;
				}
				else if ( searchType == 4 )
				{
					// Check at the end of the line.
					int pos = s1.lastIndexOf( searchWord );

					// lastIndexOf gives the rightmost occurrence, so only that one needs checking
					// against the line end.
					if ( pos < 0 || pos + searchWord.length() != s1.length() )
						foundFlag = false;
					else
						foundFlag = true;
					
					break;
				}
				else
				if ( searchType == 5 )
				{
					if ( s1.equals( searchWord ) )
						foundFlag = true;

					break;
				}
				else
				{
					startIndex = s1.indexOf( searchWord, startIndex );
					
					if ( startIndex < 0 )
						break;


					if ( searchType == 1 )
					{
						// Find entire line string anywhere.
						foundFlag = true;
						break;
					}
					else
					if ( searchType == 2 )
					{
						// Find word anywhere.
						if ( 	startIndex != 0 && s1.charAt( startIndex-1 ) != ' ' )
						{
							startIndex++;
							continue;
						}

						if ( 	startIndex + searchWord.length() < s1.length() &&
								s1.charAt( startIndex + searchWord.length() ) != ' ' && 
								!( ( s1.charAt( startIndex + searchWord.length() ) < '0' || s1.charAt( startIndex + searchWord.length() ) > '9' ) && 
								( s1.charAt( startIndex + searchWord.length() ) < 'a' || s1.charAt( startIndex + searchWord.length() ) > 'z' ) && 
								( s1.charAt( startIndex + searchWord.length() ) < 'A' || s1.charAt( startIndex + searchWord.length() ) > 'Z' ) ) )
						{
							startIndex++;
							continue;
						}

						foundFlag = true;
						break;
					}
				}
				
				startIndex++;				
			}
			
			s1 = null;
			if ( foundFlag == true )
				return s;

			if ( newFile != null )
			{
				boolean prefixNewLine = false;
				
				// Unmatched lines get a separator in front unless they are the first line or the
				// output already ends with one.
				if ( lineNumber > 0 )
					prefixNewLine = !lineHasNewLine;
				WriteLine( newFile, s, prefixNewLine, false );
				lineHasNewLine = false;
			}
			s = null;				
			s = file.readLine();
			lineNumber++;
		}
		return null;
	}
	
	/**************************************************************************
		Method: ReplaceTextInString
		Return values:	Returns the string that contains the new text in it.  
	**************************************************************************/
	private String ReplaceTextInString( String instr, String replstr, Vector offsets )
	{
		// Offsets must be inclusive, ascending, non-overlapping and non-empty; with none, s stays
		// null and the final concat throws for a non-empty instr. Example: "a set b set" with
		// (2,4), (8,10) and "x" gives "a x b x".
		String s = null;
		Offset tmpOff = null;
		int start = 0;
		
		Enumeration e = offsets.elements();

		while ( e.hasMoreElements() )
		{
			tmpOff = (Offset) e.nextElement();
			if ( tmpOff.begin == 0 )
			{
				s = replstr;
				// end + 1 may pass instr.length() when a widened range reached the line end, and
				// the final check then appends nothing.
				start = tmpOff.end + 1;
			}
			else if ( s == null )
				{
					s = instr.substring( start, tmpOff.begin ).concat( replstr );
					start = tmpOff.end + 1;
				}
				else
				{
					s = s.concat( instr.substring( start, tmpOff.begin ) ).concat( replstr );
					start = tmpOff.end + 1;
				}
		}

		if ( start < instr.length() )
			s = s.concat( instr.substring( start, instr.length() ) );
		return s;
	}

	/**************************************************************************
		Method: RemoveTextFromString
		Return values:	Returns the string with the found text removed.  
	**************************************************************************/
	private String RemoveTextFromString( String instr, Vector offsets )
	{
		// Returns null when the offsets cover the whole line, e.g. removing "set" from "set";
		// WriteLine then writes only separators. Spaces around a removed match stay, so "a set b"
		// becomes "a  b".
		String s, tmpStr;
		Offset tmpOff;
		int start = 0;
		
		s = null;
		tmpStr = instr;

		Enumeration e = offsets.elements();

		while ( e.hasMoreElements() )
		{
			tmpOff = (Offset) e.nextElement();
			if ( tmpOff.begin == 0 )
			{
				start = tmpOff.end + 1;
			}
			else 
			if ( s == null )
			{
				s = tmpStr.substring( start, tmpOff.begin );
				start = tmpOff.end + 1;
			}
			else
			{
				int startPos = tmpOff.begin - 1;
				if ( startPos < 0 )
					startPos = 0;
				
				s = s.concat( tmpStr.substring( start, tmpOff.begin ) );
				start = tmpOff.end + 1;
			}
		}

		if ( start < tmpStr.length() )
		{
			int end = tmpStr.length();
			if ( end < 0 )
				end = 0;

			if ( s != null )
				s = s.concat( tmpStr.substring( start, end ) );
			else
				s = tmpStr.substring( start, end );				
		}
		return s;
	}

	/**************************************************************************
		Method: AddBeforeWord
		Return values:	Returns the string that contains the new text in it.  
		Description:	This function will add the string passed to the string 
						in the text before each word found.
	**************************************************************************/
	private String AddBeforeWord( String instr, String addstr, Vector offsets )
	{
		// Example: "x set y" with (2,4) and "#" gives "x #set y". Ranges that end at
		// instr.length() are clamped when taking the substring.
		String s = null;
		String tmpStr;
		Offset tmpOff;
		int start = 0;
		
		Enumeration e = offsets.elements();

		while ( e.hasMoreElements() )
		{
			tmpOff = (Offset) e.nextElement();
			if ( tmpOff.begin == 0 )
			{
				tmpStr = addstr;
				if ( tmpOff.end >= instr.length() )
					s = tmpStr.concat( instr.substring( tmpOff.begin ) );
				else
					s = tmpStr.concat( instr.substring( tmpOff.begin, tmpOff.end + 1 ) );
				start = tmpOff.end + 1;
			}
			else if ( s == null )
				{
					tmpStr = instr.substring( start, tmpOff.begin ).concat( addstr );
					if ( tmpOff.end >= instr.length() )
						s = tmpStr.concat( instr.substring( tmpOff.begin ) );
					else
						s = tmpStr.concat( instr.substring( tmpOff.begin, tmpOff.end + 1 ) );
					start = tmpOff.end + 1;
				}
				else
				{
					tmpStr = s.concat( instr.substring( start, tmpOff.begin ) ).concat( addstr );

					if ( tmpOff.end >= instr.length() )
						s = tmpStr.concat( instr.substring( tmpOff.begin ) );
					else
						s = tmpStr.concat( instr.substring( tmpOff.begin, tmpOff.end + 1 ) );
					
					start = tmpOff.end + 1;
				}
		}

		if ( start < instr.length() )
			s = s.concat( instr.substring( start, instr.length() ) );
		return s;
	}

	/**************************************************************************
		Method: AddAfterWord
		Return values:	Returns the string that contains the new text in it.  
		Description:	This function will add the string passed to the string 
						in the text after each word found.
	**************************************************************************/
	private String AddAfterWord( String instr, String addstr, Vector offsets )
	{
		// Example: "x set y" with (2,4) and "#" gives "x set# y".
		String s, tmpStr;
		Offset tmpOff;
		int start = 0;
		
		s = null;
		tmpStr = instr;

		Enumeration e = offsets.elements();

		while ( e.hasMoreElements() )
		{
			tmpOff = (Offset) e.nextElement();
			if ( tmpOff.begin == 0 )
			{
				if ( tmpOff.end >= tmpStr.length() )
					s = tmpStr.substring( tmpOff.begin );
				else
					s = tmpStr.substring( tmpOff.begin, tmpOff.end + 1 );
				
				s = s.concat( addstr );
				start = tmpOff.end + 1;
			}
			else if ( s == null )
				{
					s = tmpStr.substring( start, tmpOff.begin );

					if ( tmpOff.end >= tmpStr.length() )
						s = s.concat( tmpStr.substring( tmpOff.begin ) );
					else
						s = s.concat( tmpStr.substring( tmpOff.begin, tmpOff.end + 1  ) );
					
					s = s.concat( addstr );
					start = tmpOff.end + 1;
				}
				else
				{
					s = s.concat( tmpStr.substring( start, tmpOff.begin ) );

					if ( tmpOff.end >= tmpStr.length() )
						s = s.concat( tmpStr.substring( tmpOff.begin ) );
					else
						s = s.concat( tmpStr.substring( tmpOff.begin, tmpOff.end + 1 ) );
					
					s = s.concat( addstr );
					start = tmpOff.end + 1;
				}
		}

		if ( start < tmpStr.length() )
			s = s.concat( tmpStr.substring( start, tmpStr.length() ) );
		return s;
	}

	private Vector FindOffsets( String instr, String findWord, boolean caseSensitive, int searchType, boolean findUntilWhiteSpace )
	{
		// Collects inclusive [begin, end] ranges of matches in ascending order. For search types
		// 3, 4 and 5 the loop runs once. Any unknown type never adds an offset, and an empty instr
		// yields an empty vector.
		Vector offsets = new Vector();

		String s = "";
		String s1 = null, s2 = null;
		boolean foundFlag = false;
		Offset newOffset = null;

		if ( !caseSensitive )
		{
			s1 = instr.toUpperCase();
			s2 = findWord.toUpperCase();
		}
		else
		{
			s1 = instr;
			s2 = findWord;
		}

		
		// Now search for all the words in the string.
		int startIndex = 0;
		int offset = 0;
		
		while ( startIndex < s1.length() )
		{
			if ( searchType == 3 )
			{
				// Check at the begin of the line.
				if ( s1.substring( 0, s2.length() ).equals( s2 ) )
				{
					offset = startIndex + s2.length() - 1;
					if ( findUntilWhiteSpace )
					{
						// Move up until white space.
						for ( ; offset < s1.length(); offset++ )
						{
							if ( s1.charAt( offset ) == ' ' )
							{
								offset--;
								break;
							}
						}
					}
					newOffset = new Offset( startIndex, offset );
					offsets.addElement( newOffset );
				}
				break;
			}
			else if ( searchType == 4 )
			{
				// Check at the end of the line.
				int pos = s1.lastIndexOf( s2 );

				if ( pos >= 0 && pos + s2.length() == s1.length() )
				{
					offset = pos;
					if ( findUntilWhiteSpace )
					{
						// Move down until white space.
						for ( ; offset > 0; offset-- )
						{
							if ( s1.charAt( offset ) == ' ' )
							{
								offset++;
								break;
							}
						}
					}
					newOffset = new Offset( offset, s1.length() - 1 );
					offsets.addElement( newOffset );
				}
				break;
			}
			else
			if ( searchType == 5 )
			{
				if ( s1.equals( s2 ) )
					offsets.addElement( new Offset( 0, s1.length() - 1 ) );
				break;
			}
			else
			{
				startIndex = s1.indexOf( s2, startIndex );
					
				if ( startIndex < 0 )
					break;

				foundFlag = false;
					
				if ( searchType == 1 )
				{
					// Find entire line string anywhere.
					foundFlag = true;
					
					// Widens the match to the whole space-delimited token. For example, "set" in
					// "abc setx def" gives Offset(4, 7), covering "setx". If no space follows, end
					// stops at the line length, one past the last index, and AddBeforeWord and
					// AddAfterWord clamp it.
					if ( findUntilWhiteSpace )
					{
						offset = startIndex;
						int end = startIndex + s2.length() - 1;
						// Move down until white space.
						for ( ; offset > 0; offset-- )
						{
							if ( s1.charAt( offset ) == ' ' )
							{
								offset++;
								break;
							}
						}

						// Move up until white space.
						for ( ; end < s1.length(); end++ )
						{
							if ( s1.charAt( end ) == ' ' )
							{
								end--;
								break;
							}
						}

						newOffset = new Offset( offset, end );
						offsets.addElement( newOffset );
						startIndex = end + 1;
						continue;
					}
				}
				else if ( searchType == 2 )
					{
						// Same word rule as FindStringInLine.
						if ( startIndex != 0 && s1.charAt( startIndex-1 ) != ' ' )
						{
							// Not preceded by a space.
						}
						else
						if ( startIndex + s2.length() < s1.length() &&
							s1.charAt( startIndex + s2.length() ) != ' ' && 
							!( ( s1.charAt( startIndex + s2.length() ) < '0' || s1.charAt( startIndex + s2.length() ) > '9' ) && 
							( s1.charAt( startIndex + s2.length() ) < 'a' || s1.charAt( startIndex + s2.length() ) > 'z' ) && 
							( s1.charAt( startIndex + s2.length() ) < 'A' || s1.charAt( startIndex + s2.length() ) > 'Z' ) ) )
						{
							// Followed by a letter or digit.
						}
						else
							foundFlag = true;
					}

					if ( foundFlag )
					{
						// Found an occurrence of the string.
						newOffset = new Offset( startIndex, startIndex + s2.length() - 1 );
						offsets.addElement( newOffset );
					}
				}
				// Jumps past the whole match, so overlapping matches are not reported: "aa" in
				// "aaa" gives only Offset(0, 1).
				startIndex = startIndex + s2.length();
		}
		return offsets;
	}
	
	/**************************************************************************
		Method: main()
		Parameters:		String args[]
		Return values:	None
		Description:	This method will just provide a basic test of the 
						ModifyTextFile() class method.
	**************************************************************************/
	public static void main(String[] args)
	{
		ModifyTextFileEntry tfEntry;
		NTextFile tfu = new NTextFile();
		String fileName;
		String newString;

		fileName      = "C:\\test.txt";	

		// Runs two edits on a fixed path, and the return codes are ignored.
		tfEntry = new ModifyTextFileEntry( 0, 3, 6, "set", fileName, "set", "#" );
		tfEntry.m_iSubType = 1;

		tfu.ModifyTextFile( tfEntry );

		newString = "SET Something = 55";
		if ( 1 == 1 )
		{
			tfEntry = new ModifyTextFileEntry( 3, fileName, newString );
			tfEntry.m_iSubType = 3;
			tfu.ModifyTextFile( tfEntry );
		}

	}

	
	private void debug( String s )
	{
		try
		{
			// "rw" creates the log if absent, and seeking to its length appends. getBytes uses the
			// platform default charset.
			RandomAccessFile tempfile = new RandomAccessFile( "sys:\\sp1.log", "rw" );

			tempfile.seek( tempfile.length() );
			tempfile.write( s.getBytes() );
			tempfile.close();
		}
		catch( Exception e )
		{
			System.out.println( "==========error with file" );
			System.out.println( e );
		}
	}

}
