package com.novell.application.zenworks.inventory.zencommon.util.io;

import java.io.File;
import java.io.IOException;

/**
 * Packs a file into one byte stream when reading, or unpacks such a stream into a file when
 * writing. The layout is a 4-byte cookie and a 1-byte file type, then 4 bytes of attributes. Mac
 * info, data fork and resource fork follow, each as a 4-byte length and then that many bytes, and
 * last come 4 bytes of extended attribute length. Every integer is sent most significant byte
 * first.
 */
public class ZenFileIOStream
{
	// -------------------------------------------------------------------------
	// -- Members
	// -------------------------------------------------------------------------
	private int m_dataFD = -1;
	private int m_resourceFD = -1;
	private String m_fileName;
	private boolean m_shouldLock ;
	private boolean m_forRead;
	/**
	 * When false, unlock() deletes the file instead of restoring attributes.
	 */
	private boolean m_fileExisted = true;
	private boolean m_readOnlyCleared = false;
	private boolean m_noDeleteCleared = false;

	// Variable to hold the header cookie we are writing.
	private int m_cookie;

	// Variable to keep track of our position within a header or section.
	private int m_curPos;
	// 1 = still in file header,
	// 2 = reading attributes,
	// 3 = reading the MacFile header (if applicable)
	// 4 = reading data fork,
	// 5 = reading resource fork (if applicable)
	// 6 = reading any future attributes
	// 7 = raw data write
	private byte m_curSec = 1;

	// Vars to hold data we are reading or writing about our files.
	private int m_attributes; // Attributes of the file.
	/**
	 * On write these are decoded from the stream; a negative value ends its section right after
	 * the 4 length bytes.
	 */
	private int m_dataForkLen; // Length of data fork.
	private int m_resForkLen; // Length of resource fork.
	private byte[] m_macInfoData;
	private int m_macInfoLen ;
	
	// Future vars
	private int m_extAttrsLen;

	// Are we a NetWare server, NT server, a Mac file, or an FTP or HTTP file?
	private byte m_fileType;

	// Sections of the stream.
	private static final byte SEC_HEADER = 1;
	private static final byte SEC_ATTRIBUTES = 2;
	private static final byte SEC_MAC_INFO = 3;
	private static final byte SEC_DATA = 4;
	private static final byte SEC_RESOURCE = 5;
	private static final byte SEC_EXT_ATTRS = 6;
	private static final byte SEC_JUST_DATA = 7;

	// Types of files that are streamed.
	private static final byte FT_NETWARE = 1;
	private static final byte FT_NT = 2;
	private static final byte FT_MAC_ON_NW = 3;

	// Do these together as a check for valid data in the InputStream.
	private static final byte FT_FIRST = FT_NETWARE;
	/**
	 * Valid header types run from 1 to 5. The read side only ever sends types 1 to 3, so types 4
	 * and 5 come in only through a written header.
	 */
	private static final byte FT_LAST = ZenFileIOStream.FT_HTTP;

	public static final byte FT_FTP = 4;
	public static final byte FT_HTTP = 5;

	// Whether the native library has already been loaded.
	private static boolean s_loaded = false;

	private static final char BACK_SLASH = 92;
	private static final char COLON = 58;
	private static final char SLASH = 47;

	// Magic value to put at the beginning of each streamed file. This is so that if
	// the InputStream doesn't recognize the file, it won't try to read it and spin
	// off into left field. If we get a different magic number, it will know not
	// to touch the file.
	public static final int MAGIC_COOKIE = 0xabbadaba;

	// Masks to clear out a byte in an integer.
	private static final int LOW_BYTE_MASK = 0x0000000ff ;
	/**
	 * Indexed by whichByte, where 0 is the most significant byte.
	 */
	private static final int[] NOT_BYTE_MASKS =
	{
		0x00ffffff, 0xff00ffff, 0xffff00ff, 0xffffff00
	} ;

	// Masks to retrieve only one byte of an integer.
	private static final int[] BYTE_MASKS =
	{
		0xff000000, 0x00ff0000, 0x0000ff00, 0x000000ff
	} ;

	// -------------------------------------------------------------------------
	// -- Constructor
	// -------------------------------------------------------------------------
	ZenFileIOStream
	(
		String fileName, boolean forRead
	)
		throws IOException
	{
		this(fileName, forRead, !forRead); // Don't lock reads, lock writes.
	}

	/**
	 * Opens the data fork and, for reads of a Mac file on NetWare, the resource fork as well.
	 * Throws IOException if either fork can't be opened. On write, m_fileType is replaced by the
	 * type in the incoming header.
	 */
	ZenFileIOStream
	(
		String fileName, boolean forRead, boolean shouldLock
	)
		throws IOException
	{
		// Load the native library.
		loadLibrary();

		// Set up some of our vars.
		m_fileName = fileName;
		m_forRead = forRead;
		m_shouldLock = shouldLock;

		// Lots to do if this is NetWare.
		if ( System.getProperties().getProperty("os.name").startsWith("NetWare") )
		{
			// Must run before isMacFile() and open() so both see the normalized name.
			cleanupFileName();

			// Mac files are detected only on read. Writes open only the data fork, so m_resourceFD
			// stays -1 and incoming resource bytes are skipped.
			if ( m_forRead && isMacFile(m_fileName) )
				m_fileType = ZenFileIOStream.FT_MAC_ON_NW;
			else
				m_fileType = ZenFileIOStream.FT_NETWARE;
		}
		else
		{
			// If not NetWare, we are a NT server (since this should never run on
			// anything but a NetWare or NT server.
			m_fileType = ZenFileIOStream.FT_NT;
		}

		// Open the data fork.
		// open() is a native method.
		m_dataFD = open(m_fileName, true, m_forRead, m_shouldLock, false);

		// If failed, throw new IOException.
		if ( m_dataFD == -1 )
		{
			throw new IOException
			(
				"Could not open file \""
				+ m_fileName
				+ "\""
				+ (m_forRead ? " read" : " write")
				+ (m_shouldLock ? " exclusive" : " non exclusive")
			) ;
		}

		// Nothing else to do if we are using NT, FTP or HTTP.
		// If we are a Mac on NetWare file, let's try to open the resource
		// fork.
		if ( m_fileType == ZenFileIOStream.FT_MAC_ON_NW )
		{
			// open() is a native method.
			m_resourceFD = open(m_fileName, false, m_forRead, m_shouldLock, false);

			// If we fail to open the resource fork, we can't proceed.
			if ( m_resourceFD == -1 )
			{
				close();
				throw new IOException("Could not open resource fork.");
			}
		}
	} // End ZenFileIOStream(String, boolean, boolean)

	// -------------------------------------------------------------------------
	// -- Methods
	// -------------------------------------------------------------------------
	///////////////////////////////////////////////////////////////////////
	// Helper method to advance the current section of the stream.
	///////////////////////////////////////////////////////////////////////
	private void advanceSection()
	{
		++m_curSec;
		m_curPos = 0;
	}

	///////////////////////////////////////////////////////////////////////
	// This method normalizes the separators around the volume name so that
	// the path of the file we open is exactly correct.
	///////////////////////////////////////////////////////////////////////
	private void cleanupFileName()
	{
		// For example "SRV\VOL:\\dir" becomes "SRV/VOL:\dir". A name without a colon is left
		// untouched.
		int nColonPos = m_fileName.indexOf(COLON);
		StringBuffer bufDirName = null ;

		// If there is no colon, this isn't a NetWare file.
		if ( nColonPos == -1 )
            return;

		// If there is stuff after the volume name...
		if ( m_fileName.length() > nColonPos + 2 )
		{
			// If there are two back slashes, remove the second one.
			if ( m_fileName.charAt(nColonPos + 1) == BACK_SLASH
				&& m_fileName.charAt(nColonPos + 2) == BACK_SLASH )
            {
				bufDirName = new StringBuffer(m_fileName.substring(0, nColonPos+1) + m_fileName.substring(nColonPos + 2));
            }
        }

		// If a back slash comes before the volume name, change it to a forward slash.
		int nBackSlash = m_fileName.indexOf(BACK_SLASH);
		// Only the first back slash, and only one before the colon, is changed. Indexes before the
		// colon are the same in bufDirName even after the removal above, so nBackSlash can be used
		// on it.
		if ( nBackSlash != -1 && nBackSlash < nColonPos)
		{
			if ( bufDirName == null )
            {
				bufDirName = new StringBuffer(m_fileName) ;
            }
			bufDirName.setCharAt(nBackSlash, SLASH);
		}

		if ( bufDirName != null )
        {
            m_fileName = bufDirName.toString() ;
        }
	}

	/**
	 * Resetting to -1 makes repeated calls harmless.
	 */
	void close()
	{
		// Close any open file descriptors.
		if ( m_resourceFD != -1 )
		{
			// close() is a native method.
			close(m_resourceFD);
			m_resourceFD = -1;
		}
		if ( m_dataFD != -1 )
		{
			// close() is a native method.
			close(m_dataFD);
			m_dataFD = -1;
		}
	}

	// close() is a native method.
	private native void close(int fd);

	/**
	 * Only for writes; each descriptor is replaced by the one commit() returns.
	 */
	void commit()
	{
		// If we are reading this file, there is nothing to commit.
		if ( !m_forRead && m_fileExisted )
		{
			// Commit the data fork if it is still open.
			if ( m_dataFD != -1 )
			{
				// commit() is a native method.
				m_dataFD = commit(m_dataFD, m_fileName, true, m_shouldLock);
			}
			if ( m_resourceFD != -1 && m_fileType == ZenFileIOStream.FT_MAC_ON_NW )
			{
				// commit() is a native method.
				m_resourceFD = commit(m_resourceFD, m_fileName, false, m_shouldLock);
			}
		}
	}

	// commit() is a native method. Commits the passed in file descriptor
	// and returns the resulting descriptor.
	private native int commit(int fd, String fileName, boolean forData, boolean lock);

	// Native method to create a Mac file on NetWare.
	private native void createMacFile
	(
		String fileName, boolean lock, byte[] macInfoData, int dataFD, int resourceFD
	);

	private native void delete(String fileName);

	/**
	 * Releases descriptors if the caller never closed; close() is safe to call twice.
	 */
	protected void finalize()
		throws IOException
	{
		close();
	}

	// Native method to get the attributes of an existing file.
	private native int getAttributes(String fileName);

	// Helper method to pull out the byte from an integer.
	private int getByteFromInt(int value, int whichByte)
	{
		// For example, value 0x12345678 with whichByte 1 shifts by 16 and gives 0x34.
		return (value >> 8 * (3 - whichByte)) & LOW_BYTE_MASK;
	}

	// Native method to get the size of a fork.
	private native int getFileLength(int fileDescriptor);

	// Native method to get MacFileInfo data into buf.
	// Returns false if the data could not be retrieved.
	private native boolean getMacInfoData(String fileName, byte[] buf);

	// Native method to get length of MacFileInfo data.
	private native int getMacInfoLength();

	// Native method to check if the file is a Macintosh file.
	private native boolean isMacFile(String fileName);

	// Native method to check if the volume supports Macintosh files.
	private native boolean isMacSupported(String fileName);

	// -------------------------------------------------------------------------
	// -- loadLibrary()
	// -------------------------------------------------------------------------
	// Helper method to load the native library.
	// Synchronized so that we are sure only one thread is updating the boolean.
	static synchronized void loadLibrary()
	{
		// Making sure we are only called once.
		if ( !s_loaded )
		{
			// Set before loading, so a failed load is not retried on later calls.
			s_loaded = true;

			// Get directory as property
			String directory = System.getProperty("Node.location");
			if ( directory == null )
			{
				// Load the ZenFile library by name on NetWare systems.
				System.loadLibrary("ZenFile");
			}
			else
			{
				// When Node.location is set, the library is loaded from that directory by full path.
				System.load(directory + File.separator + System.mapLibraryName("ZenFile"));
			}
		}
    }

	private native int open(String fileName, boolean forData, boolean readOnly, boolean lock, boolean create);

	/**
	 * Returns one byte of the packed stream as 0..255. Once the 4 extended attribute bytes are
	 * out, it returns -1 on every call.
	 */
	int read()
		throws IOException
	{
		int returnInt = -1;
		byte[] buf = new byte[1];
		switch ( m_curSec )
		{
			case SEC_HEADER:
				// If we are still pulling out cookie bytes...
				if ( m_curPos < 4 )
				{
					// Put the cookie plain, as an int in the stream. This means if the
					// reader sees that the cookie is wrong, he can assume we are not
					// one of our streams and won't try to unpack.
					returnInt = getByteFromInt(MAGIC_COOKIE, m_curPos);
				}
				else
				{
					// If we are past the cookie, return the fileType.
					returnInt = m_fileType;
				}

				// Advance our section position.
				++m_curPos;

				// Advance our section if necessary.
				if ( m_curPos > 4 )
				{
					// The header is 5 bytes: positions 0 to 3 hold the cookie, position 4 the
					// type.
					advanceSection();
				}

				break;
			// Attributes are fetched once, on entering the section.
			case SEC_ATTRIBUTES:

				// If we have just entered this section.
				if ( m_curPos == 0 )
				{
					// Get the attributes of the file.
					m_attributes = getAttributes(m_fileName);
				}

				// Extract the byte from the integer that
				// corresponds to the current position.
				returnInt = getByteFromInt(m_attributes, m_curPos);

				++m_curPos;

				// Advance our section if necessary.
				if ( m_curPos > 3 )
				{
					advanceSection();
				}
				break;
			case SEC_MAC_INFO:
				// If getMacInfoData() fails, a length of 0 goes out and no info bytes follow.
				if ( m_curPos == 0 )
				{
                    // If this is a Mac file on NetWare, let's try to get the mac info.
                    if ( m_fileType == ZenFileIOStream.FT_MAC_ON_NW )
                    {
                        // This is the length of the buffer that is needed
                        // to get all of the file type & creator data.
                        m_macInfoLen = getMacInfoLength();
                        // Allocate m_macInfoLen bytes.
                        m_macInfoData = new byte[m_macInfoLen] ;
                        // Get the actual data.
                        if ( !getMacInfoData(m_fileName, m_macInfoData) )
                            m_macInfoLen = 0;
                    }
                    else
                    {
                        m_macInfoLen = 0 ;
                    }
				}

				if ( m_curPos < 4 )
				{
					// Get the byte of the mac info length...
					returnInt = getByteFromInt(m_macInfoLen, m_curPos);
				}
				else
				{
					// Return the current byte of the mac info data.
					returnInt = m_macInfoData[m_curPos - 4] & LOW_BYTE_MASK;
				}

				// Advance our file position.
				++m_curPos;

				// Advance our section if we have finished this one.
				if ( m_curPos > m_macInfoLen + 3 )
				{
					// We are done with the macInfo data, let's release our addressability to it.
					m_macInfoData = null ;

					// The section is 4 + m_macInfoLen bytes long, so a length of 0 ends it right
					// after the length bytes.
					advanceSection();
				}
				break;
			case SEC_DATA:
				// If we are looking at the beginning of the data section, get the
				// data fork length.
				if ( m_curPos == 0 )
				{
					// Sampled once on entry; exactly this many data bytes are sent, whatever the
					// file does later.
					m_dataForkLen = getFileLength(m_dataFD);
				}
				if ( m_curPos < 4 )
				{
					// Get the byte of the file length...
					returnInt = getByteFromInt(m_dataForkLen, m_curPos);
				}
				else
				{
					// Copy one byte of the data fork into buf.
					read(m_dataFD, buf, 0, 1);
					// Masking keeps a 0xff byte from coming out as -1, which would read as end of
					// stream.
					returnInt = buf[0] & LOW_BYTE_MASK;
				}
				// Advance our file position.
				++m_curPos;
				// Advance our section if we have finished this one.
				if ( m_curPos > m_dataForkLen + 3 )
				{
					// For example, a length of 10 covers positions 0 to 13, and the section
					// advances when m_curPos reaches 14.
					advanceSection();
				}
				break;
			case SEC_RESOURCE:
				// If we are looking at the beginning of this section
				if ( m_curPos == 0 )
				{
					// If this is a Mac file on NetWare,
					if ( m_fileType == ZenFileIOStream.FT_MAC_ON_NW )
					{
						// Compute the length of the resource fork.
						m_resForkLen = getFileLength(m_resourceFD);
					}
					else
					{
						// If this is not a Mac file on NetWare, the resource fork
						// is always 0 bytes long.
						m_resForkLen = 0;
					}

				}
				if ( m_curPos < 4 )
				{
					// Get the byte of the file length...
					returnInt = getByteFromInt(m_resForkLen, m_curPos);
				}
				else
				{
					// Copy one byte of the resource fork into buf.
					read(m_resourceFD, buf, 0, 1);
					returnInt = buf[0] & LOW_BYTE_MASK;
				}
				++m_curPos;
				// Advance our section if we have finished this one.
				if ( m_curPos > m_resForkLen + 3 )
				{
					advanceSection();
				}
				break;
			case SEC_EXT_ATTRS:
				if ( m_curPos < 4 )
				{
					// We have no future attributes (yet).
					returnInt = 0;
					++m_curPos;
				}
				else
				{
					// End of stream; the section never advances past here.
					returnInt = -1;
				}
				break;
			default:
				throw new IOException("ZenFileIOStream.read() reached some code that should not have been reached!");
		}
		return returnInt;
	} // End read()

	// Native method to copy data into a buffer from a file.
	// Returns the number of bytes read.
	private native int read(int fd, byte[] buf, int offset, int length);

	/**
	 * Fills buf across section boundaries and returns the number of bytes placed. A length of 0
	 * returns 0.
	 */
	int read(byte[] buf, int offset, int length)
		throws IOException
	{
		int curOffset = offset;
		int maxOffset = offset + length;
		int unzipThisTime;
		while ( curOffset < maxOffset )
		{
			switch ( m_curSec )
			{
				case SEC_HEADER:
					// If we are still pulling out cookie bytes...
					while ( m_curPos < 4 && curOffset < maxOffset )
					{
						// Put the cookie plain, as an int in the stream. This means if the
						// reader sees that the cookie is wrong, he can assume we are not
						// one of our streams and won't try to unpack.
						buf[curOffset] = (byte)getByteFromInt(MAGIC_COOKIE, m_curPos);

						// Advance our file position.
						++m_curPos;
						// Advance to the next available location in buf.
						++curOffset;
					}

					// If we are past the cookie, put the fileType into buf.
					if ( curOffset < maxOffset )
					{
						// If buf fills right after the cookie, m_curPos stays 4 and the type goes
						// out at the start of the next call.
						buf[curOffset] = m_fileType;

						// Advance our file position.
						++m_curPos;
						// Advance to the next available location in buf.
						++curOffset;
					}

					// Advance our section if necessary.
					if ( m_curPos > 4 )
					{
						advanceSection();
					}

					break;
				case SEC_ATTRIBUTES:
					// If we have just entered this section.
					if ( m_curPos == 0 )
					{
						// Get the attributes of the file.
						m_attributes = getAttributes(m_fileName);
					}

					// Now copy the the attribute integer into consecutive bytes in buf.
					// Do this one byte at a time...
					while ( m_curPos < 4 && curOffset < maxOffset )
					{
						// Extract the byte from the integer that
						// corresponds to the current position.
						buf[curOffset] = (byte)getByteFromInt(m_attributes, m_curPos);

						// Advance our file position.
						++m_curPos;

						// Advance to the next available location in buf.
						++curOffset;
					}

					// Advance our section if necessary.
					if ( m_curPos > 3 )
					{
						advanceSection();
					}
					break;
				case SEC_MAC_INFO:
					if ( m_curPos == 0 )
					{
                        // If this is a Mac file on NetWare, let's try to get the mac info.
                        if ( m_fileType == ZenFileIOStream.FT_MAC_ON_NW )
                        {
                            // This is the length of the buffer that is needed
                            // to get all of the file type & creator data.
                            m_macInfoLen = getMacInfoLength();
                            // Allocate m_macInfoLen bytes.
                            m_macInfoData = new byte[m_macInfoLen] ;
                            // Get the actual data.
                            if ( !getMacInfoData(m_fileName, m_macInfoData) )
                                m_macInfoLen = 0;
                        }
                        else
                        {
                            m_macInfoLen = 0 ;
                        }
					}

					while ( m_curPos < 4 && curOffset < maxOffset )
					{
						// Extract the byte from the integer that
						// corresponds to the current position.
						buf[curOffset] = (byte) getByteFromInt(m_macInfoLen, m_curPos);

						// Advance our local file position.
						++m_curPos;

						// Advance the position of the next byte to write in buf.
						++curOffset;
					}

					while ( curOffset < maxOffset && m_curPos < m_macInfoLen + 4 )
					{
						buf[curOffset] = m_macInfoData[m_curPos - 4];

						// Advance our local file position.
						++m_curPos;

						// Advance the position of the next byte to write in buf.
						++curOffset;
					}

					// Advance our section if necessary.
					if ( m_curPos > m_macInfoLen + 3 )
					{
						// We are done with the macInfo data, let's release our addressability to it.
						m_macInfoData = null ;

						advanceSection();
					}
					break;
				case SEC_DATA:
					// If we are looking at the beginning of this section
					if ( m_curPos == 0 )
					{
						m_dataForkLen = getFileLength(m_dataFD);
					}
					while ( m_curPos < 4 && curOffset < maxOffset )
					{
						// extract the byte from the integer that
						// corresponds to the current position.
						buf[curOffset] = (byte) getByteFromInt(m_dataForkLen, m_curPos);

						// Advance our local file position.
						++m_curPos;

						// Advance the position of the next byte to write in buf.
						++curOffset;
					}

					// If there is data to be read, read into buf.
					if ( m_curPos > 3 && curOffset < maxOffset && m_dataForkLen > 0 )
					{
						// For example, with room for 100 bytes, a fork of 250 and m_curPos 54 (50
						// bytes done), 200 remain and 100 are taken.
						unzipThisTime = Math.min
						(
							maxOffset - curOffset,
							m_dataForkLen - (m_curPos - 4)
						);
						// read() is a native method.
						read(m_dataFD, buf, curOffset, unzipThisTime);
						curOffset += unzipThisTime;
						m_curPos += unzipThisTime;
					}
					if ( m_curPos > m_dataForkLen + 3 )
					{
						advanceSection();
					}
					break;
				case SEC_RESOURCE:
					// If we are looking at the beginning of this section
					if ( m_curPos == 0 )
					{
						if ( m_fileType == ZenFileIOStream.FT_MAC_ON_NW )
						{
							// Compute the length of the resource fork.
							m_resForkLen = getFileLength(m_resourceFD);
						}
						else
						{
							// If this is not a Mac file on NetWare, there is no resource
							// fork for us to deal with.
							m_resForkLen = 0;
						}
					}
					while ( m_curPos < 4 && curOffset < maxOffset )
					{
						// Get the byte of the file length...
						buf[curOffset] = (byte)getByteFromInt(m_resForkLen, m_curPos);
						// Advance our local file position.
						++m_curPos;
						// Advance the position of the next byte to write in buf.
						++curOffset;
					}
					if ( m_curPos > 3 && curOffset < maxOffset && m_resForkLen > 0 )
					{
						unzipThisTime = Math.min(maxOffset - curOffset, m_resForkLen - (m_curPos - 4));
						// Copy the resource fork into buf. read() is a native method.
						read(m_resourceFD, buf, curOffset, unzipThisTime);
						curOffset += unzipThisTime;
						m_curPos += unzipThisTime;
					}
					if ( m_curPos > m_resForkLen + 3 )
					{
						advanceSection();
					}
					break;
				case SEC_EXT_ATTRS:
					// If the extended attributes length has not been written out yet.
					if ( m_curPos < 4 )
					{
						// No attributes (yet).
						while ( m_curPos < 4 && curOffset < maxOffset )
						{
							buf[curOffset] = 0; // write null bytes.

							// Advance our local file position.
							++m_curPos;

							// Advance the position of the next byte to write in buf.
							++curOffset;
						}
						// Returns early even if buf has room, counting bytes from earlier sections
						// in this call. The next call returns -1.
						return curOffset - offset;
					}
					else
					{
						// There are no more attributes to write out, return -1 to signal end of file.
						return -1;
					}
				default:
					throw new IOException("ZenFileIOStream.read() reached some code that should not have been reached!");
			}
		}
		// Return the number of bytes written in all.
		return curOffset - offset;
	} // End read(byte[], int, int)

	private native void restoreAttributes(String fileName, boolean readOnly, boolean noDelete);

	private native void setAttributes(String fileName, int attributes);

	// Makes sure a Mac info length read from the stream can be buffered.
	private void checkMacInfoLength()
		throws IOException
	{
		// The upper bound keeps m_macInfoLen + 4 from overflowing; MAX_VALUE - 3 + 4 would wrap
		// negative and break the section end test.
		if ( m_macInfoLen < 0 || m_macInfoLen > Integer.MAX_VALUE - 4 )
		{
			throw new IOException("Invalid data passed to ZenFileOutputStream.");
		}
	}

	// Stores one byte of Mac info data, growing the buffer as the data arrives.
	private void putMacInfoByte(int index, byte value)
	{
		if ( index >= m_macInfoData.length )
		{
			// Grows by doubling, capped at the declared length, so a large declared length only
			// costs memory as bytes actually arrive. With a length of 100 the buffer grows 1, 2, 4
			// … 64, then 100.
			int newLen = (int) Math.min((long) m_macInfoLen, Math.max(index + 1L, 2L * m_macInfoData.length));
			byte[] grown = new byte[newLen];
			System.arraycopy(m_macInfoData, 0, grown, 0, m_macInfoData.length);
			m_macInfoData = grown;
		}
		m_macInfoData[index] = value;
	}

	/**
	 * For example, origInt 0x11223344, whichByte 1 and value 0xAB give 0x11AB3344. value must be
	 * 0..255, or its high bits spill into the other bytes; callers mask with LOW_BYTE_MASK.
	 */
	private int setByteInInt(int origInt, int whichByte, int value)
	{
		int returnInt;
		returnInt = origInt & NOT_BYTE_MASKS[whichByte];
		returnInt |= value << (8 * (3 - whichByte));
		return returnInt;
	}

	/**
	 * A file that did not exist before is deleted; otherwise the attributes that were cleared are
	 * restored.
	 */
	public void unlock()
	{
		if ( !m_fileExisted )
		{
			delete (m_fileName) ;
		}
		else
		{
			// Restore the attributes that were cleared.
			if ( m_readOnlyCleared || m_noDeleteCleared )
			{
				restoreAttributes(m_fileName, m_readOnlyCleared, m_noDeleteCleared);
			}
		}
	}

	/**
	 * Consumes one byte of a packed stream; inByte must be 0..255.
	 */
	void write(int inByte)
		throws IOException
	{
		// A small buffer to pass data to the native methods.
		byte[] buf = new byte[1];
		switch ( m_curSec )
		{
			case SEC_HEADER:
				if ( m_curPos < 4 )
				{
					m_cookie = setByteInInt(m_cookie, m_curPos, inByte);
				}
				else
				{
					m_fileType = (byte) inByte;

					// Validation waits for the fifth byte, when both the cookie and the type are
					// known.
					if ( m_cookie != MAGIC_COOKIE
						|| m_fileType < FT_FIRST
						|| m_fileType > FT_LAST)
					{
						throw new IOException("Invalid data passed to ZenFileOutputStream.");
					}

					// If this is a raw data stream.
					if ( m_fileType == ZenFileIOStream.FT_FTP
						|| m_fileType == ZenFileIOStream.FT_HTTP)
					{
						// Reset position counter so that we
						// won't start in the middle of the stream.
						m_curPos = 0;
						// Jump to a section that just writes raw data.
						m_curSec = SEC_JUST_DATA;
						// Get out of this case, since we're not going to write a header.
						break;
					}
				}
				++m_curPos;
				if ( m_curPos > 4 )
                {
                    advanceSection();
                }
				break;
			case SEC_ATTRIBUTES:
				// Put the next byte in the integer.
				if ( m_curPos < 4 )
				{
					// Set inByte as the byte that corresponds to curPos.
					m_attributes = setByteInInt(m_attributes, m_curPos, inByte);
				}
				++m_curPos;
				if ( m_curPos > 3 )
				{
					// Set the actual attributes.
					// setAttributes() is a native method.
					setAttributes(m_fileName, m_attributes) ;
					// Attributes are applied only once all four bytes are in.
					advanceSection();
				}
				break;
			case SEC_MAC_INFO:
				if ( m_curPos < 4 )
				{
					m_macInfoLen = setByteInInt(m_macInfoLen, m_curPos, inByte) ;
					// If this is the last byte, we can allocate our array.
					if ( m_curPos == 3 )
					{
						// The length is checked before any buffer exists; the array starts empty
						// and grows per byte.
						checkMacInfoLength();
						m_macInfoData = new byte[0] ;
					}
				}
				else
				{
					putMacInfoByte(m_curPos - 4, (byte) inByte);
				}
				++m_curPos;
				if ( m_curPos > m_macInfoLen + 3 )
				{
					// If the Mac name space is supported, create the Mac file.
					if ( m_macInfoLen > 0 && isMacSupported(m_fileName) )
					{
						createMacFile(m_fileName, m_shouldLock, m_macInfoData, m_dataFD, m_resourceFD) ;
					}

					// We are done with the macInfo data, let's release our addressability to it.
					m_macInfoData = null ;

					advanceSection() ;
				}
				break;
            case SEC_DATA:
				if ( m_curPos < 4 )
				{
					m_dataForkLen = setByteInInt(m_dataForkLen, m_curPos, inByte);
				}
				else
				{
					buf[0] = (byte)inByte;
					write(m_dataFD, buf, 0, 1);
				}
				++m_curPos;
				if ( m_curPos > m_dataForkLen + 3 )
                {
                    advanceSection();
                }
				break;
			case SEC_RESOURCE:
				if ( m_curPos < 4 )
				{
					m_resForkLen = setByteInInt(m_resForkLen, m_curPos, inByte);
				}
				else
				{
					// Without an open resource fork, the resource bytes are skipped.
					if ( m_resourceFD != -1 )
					{
						buf[0] = (byte)inByte;
						// write() is a native method.
						write(m_resourceFD, buf, 0, 1);
					}
				}
				++m_curPos;
				if ( m_curPos > m_resForkLen + 3 )
                {
                    advanceSection();
                }
				break;
			case SEC_EXT_ATTRS:
				// Read in the bytes of the extended attributes length.
				if ( m_curPos < 4 )
				{
					// Further bytes after these four are ignored here.
					m_extAttrsLen = setByteInInt(m_extAttrsLen, m_curPos, inByte);
					++m_curPos;
				}
				break;
			case SEC_JUST_DATA:
				// If we are writing out a byte of raw data,
				buf[0] = (byte)inByte;
				// In raw mode every byte goes to the data fork with no length prefix.
				write(m_dataFD, buf, 0, 1);
				++m_curPos;
				break;
			default:
				throw new IOException("ZenFileIOStream.write() reached code that it shouldn't have.");
		}
	}

	// Native write method.
	// Returns the number of bytes written.
	private native int write(int fd, byte[] buf, int offset, int length);

	/**
	 * Same state machine as write(int), consuming buf in runs where a section allows it.
	 */
	void write(byte[] buf, int offset, int length)
		throws IOException
	{
		// initialize offset in the buffer to be written into buf;
		int curOffset = offset;
		// Firgure out how far to go in buf.
		int maxOffset = offset + length;
		int bytesWritten;

		// Keep looping as long as we have not exceeded our max length.
		while ( curOffset < maxOffset )
		{
			// Perform section-specific work.
			switch ( m_curSec )
			{
				case SEC_HEADER:

					// If we are even still looking at the cookie, read it in.
					while ( m_curPos < 4 && curOffset < maxOffset )
					{
						// Get the byte out of the next position to be read in the buffer.
						int inByte = (buf[curOffset] & LOW_BYTE_MASK);
						m_cookie = setByteInInt(m_cookie, m_curPos, inByte);

						// Advance our local file position.
						++m_curPos;
						// Advance the position of the next byte to read from the buffer.
						++curOffset;
					}

					// If we are past the cookie, take the fileType from buf.
					if ( curOffset < maxOffset )
					{
						m_fileType = buf[curOffset];

						// Advance our file position.
						++m_curPos;

						// Advance to the next available location in buf.
						++curOffset;

						// Make sure that the header data we are reading in is valid.
						if ( m_cookie != MAGIC_COOKIE
							|| m_fileType < FT_FIRST
							|| m_fileType > FT_LAST )
						{
							throw new IOException("Invalid data passed to ZenFileOutputStream.");
						}

						// If this is a raw data stream.
						if ( m_fileType == ZenFileIOStream.FT_FTP
							|| m_fileType == ZenFileIOStream.FT_HTTP)
						{
							// Reset position counter so that we
							// won't start in the middle of the stream.
							m_curPos = 0;
							// Jump to a section that just writes raw data.
							m_curSec = SEC_JUST_DATA;
							// Get out of this case, since we're not going to write a header.
							break;
						}
					}

					// Advance our section if necessary.
					if ( m_curPos > 4 )
                    {
                        advanceSection();
                    }

					break;
				case SEC_ATTRIBUTES:
					// See if there are any more integer 'bytes' to put in our attributes.
					while ( m_curPos < 4 && curOffset < maxOffset )
					{
						// Put the byte into the integer at the
						// current position.
						int inByte = (buf[curOffset] & LOW_BYTE_MASK);
						m_attributes = setByteInInt(m_attributes, m_curPos, inByte);

						// Advance our local file position.
						++m_curPos;

						// Advance the position of the next byte to read from the buffer.
						++curOffset;
					}

					// Advance our section if necessary.
					if ( m_curPos > 3 )
					{
						// Set the actual attributes.
						// setAttributes() is a native method.
						setAttributes(m_fileName, m_attributes);

						advanceSection();
					}
					break;
				case SEC_MAC_INFO:
					// See if there is any data left to buffer up the mac info length.
					while ( m_curPos < 4 && curOffset < maxOffset )
					{
						// Put the byte into the integer at the
						// current position.
						int inByte = (buf[curOffset] & LOW_BYTE_MASK);
						m_macInfoLen = setByteInInt(m_macInfoLen, m_curPos, inByte) ;

						// Advance our local file position.
						++m_curPos;

						// Advance the position of the next byte to read from the buffer.
						++curOffset;
					}

					// If the length is complete, we can allocate our array.
					if ( m_curPos == 4 )
                    {
                        checkMacInfoLength();
                        if ( m_macInfoLen > 0 )
                        {
                            // The first buffer is no larger than what this call still holds, and
                            // putMacInfoByte() grows it later. With a length of 0 no array is made
                            // and no Mac file is created.
                            m_macInfoData = new byte[Math.min(m_macInfoLen, maxOffset - curOffset)] ;
                        }
                    }

					while ( curOffset < maxOffset && m_curPos < m_macInfoLen + 4 )
					{
						putMacInfoByte(m_curPos - 4, buf[curOffset]);

						// Advance our local file position.
						++m_curPos;

						// Advance the position of the next byte to read from the buffer.
						++curOffset;
					}

					// Advance our section if necessary.
					if ( m_curPos > m_macInfoLen + 3 )
					{
						// If the Mac name space is supported, create the Mac file.
						if ( m_macInfoLen > 0 && isMacSupported(m_fileName) )
						{
							createMacFile(m_fileName, m_shouldLock, m_macInfoData, m_dataFD, m_resourceFD) ;
						}

						// We are done with the macInfo data, let's release our addressability to it.
						m_macInfoData = null ;

						advanceSection() ;
					}
					break;
				case SEC_DATA:
					// See if there are any more integer 'bytes' to put in the data fork length.
					while ( m_curPos < 4 && curOffset < maxOffset )
					{
						// Get the byte out of the next position to be read in the buffer.
						int inByte = (buf[curOffset] & LOW_BYTE_MASK);
						m_dataForkLen = setByteInInt(m_dataForkLen, m_curPos, inByte);

						// Advance our local file position.
						++m_curPos;

						// Advance the position of the next byte to read from the buffer.
						++curOffset;
					}
					if ( m_curPos > 3 && curOffset < maxOffset && m_dataForkLen > 0)
					{
						bytesWritten = Math.min
						(
							maxOffset - curOffset,
							m_dataForkLen - (m_curPos - 4)
						);
						// Write to the data fork. write() is a native method.
						write(m_dataFD, buf, curOffset, bytesWritten);
						curOffset += bytesWritten;
						m_curPos += bytesWritten;
					}
					// Advance our section if necessary.
					if ( m_curPos > m_dataForkLen + 3 )
					{
						advanceSection();
					}
					break;
				case SEC_RESOURCE:
					// see if there are any more integer 'bytes' to put in the resource fork length.
					while ( m_curPos < 4 && curOffset < maxOffset )
					{
						// Get the byte out of the next position to be read in the buffer.
						int inByte = (buf[curOffset] & LOW_BYTE_MASK);
						m_resForkLen = setByteInInt(m_resForkLen, m_curPos, inByte);

						// Advance our local file position.
						++m_curPos;
						// Advance the position of the next byte to read from the buffer.
						++curOffset;
					}
					if ( m_curPos > 3 && curOffset < maxOffset && m_resForkLen > 0 )
					{
						bytesWritten = Math.min
							(
								maxOffset - curOffset,
								m_resForkLen - (m_curPos - 4)
							);
						// Without an open resource fork, the resource bytes are skipped.
						if ( m_resourceFD != -1 )
						{
							// Write to the resource fork. write() is a native method.
							write(m_resourceFD, buf, curOffset, bytesWritten);
						}
						// Offsets advance even when the bytes are skipped, so the following
						// sections stay aligned.
						curOffset += bytesWritten;
						m_curPos += bytesWritten;
					}
					// Advance our section if necessary.
					if ( m_curPos > m_resForkLen + 3 )
					{
						advanceSection();
					}
					break;
				case SEC_EXT_ATTRS:
					// Read in the bytes of the extended attributes length.
					while ( m_curPos < 4 && curOffset < maxOffset )
					{
						// Get the byte out of the next position to be read in the buffer.
						int inByte = (buf[curOffset] & LOW_BYTE_MASK);
						m_extAttrsLen = setByteInInt(m_extAttrsLen, m_curPos, inByte);

						// Advance our local file position.
						++m_curPos;
						// Advance the position of the next byte to read from the buffer.
						++curOffset;
					}
					// Further bytes after these four are ignored here.
					curOffset = maxOffset;
					break;
				case SEC_JUST_DATA:
					// If there are bytes left to write out, write them out.
					if ( curOffset < maxOffset )
					{
						// In raw mode the whole remainder of buf goes to the data fork.
						bytesWritten = maxOffset - curOffset;
						write(m_dataFD, buf, curOffset, bytesWritten);
						// Advance our file position by the number of bytes written.
						curOffset += bytesWritten;
						m_curPos += bytesWritten;
					}
					break;
				default:
					throw new IOException("ZenFileIOStream.read() reached some code that should not have been reached!");
			}
		}
	} // End write(byte[], int, int)
}
