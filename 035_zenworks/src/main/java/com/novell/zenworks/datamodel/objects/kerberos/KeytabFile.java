package com.novell.zenworks.datamodel.objects.kerberos;

import com.novell.zenworks.datamodel.exceptions.DataModelException;
import com.novell.zenworks.datamodel.exceptions.InvalidFileFormatException;
import com.novell.zenworks.datamodel.objects.ZENObject;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Represents a Kerberos keytab file and its parsed principal entries.
 * 
 */
public class KeytabFile extends ZENObject
{
	/**
	 * Pretty display of file content
	 */
	private String displayString;
	
	/**
	 * Array of parsed entries
	 */
	private KeytabEntry[] entries;

	/**
	 * Default constructor
	 */
	public KeytabFile()
	{
		super();
		displayString = null;
		entries = null;
	}
	
	/**
	 * Constructor. Parses the given keytab file content.
	 * 
	 * @param parentUID
	 *           Parent <b>UID</b>
	 * @param filePath
	 *           Keytab file name.
	 * @param fileContent
	 *           Keytab file content.
	 * @throws DataModelException
	 */
	public KeytabFile(String parentUID, String filePath, byte[] fileContent) throws DataModelException
	{
		// A null fileContent leaves entries null. Parse errors surface as
		// InvalidFileFormatException.
		super(parentUID, filePath);
		parseData(fileContent);
	}

	/**
	 * Constructor. Parses the given keytab file content.
	 * 
	 * @param fileContent
	 *           Keytab file content.
	 */
	public KeytabFile(byte[] fileContent) throws DataModelException
	{
		super();
		parseData(fileContent);
	}

	public String getDisplayString()
	{
		// Once built, the string is cached, and setEntries does not clear it. With null entries it
		// stays null and is rebuilt on every call.
		if (displayString == null)
		{
			createDisplayString();
		}

		return displayString;
	}

	public void setDisplayString(String value)
	{
		displayString = value;
	}

	public KeytabEntry[] getEntries()
	{
		return entries;
	}
	
	public void setEntries(KeytabEntry[] value)
	{
		entries = value;
	}

	private void createDisplayString()
	{
		if (entries != null)
		{
			// One line per entry, as serviceType/principal@realm, for example "host/pc1@REALM".
			StringBuffer nb = new StringBuffer(64 * entries.length);
	
			for (int i = 0; i < entries.length; i++)
			{
				nb.append(entries[i].getServiceType());
				nb.append("/");
				nb.append(entries[i].getPrincipal());
				nb.append("@");
				nb.append(entries[i].getRealm());
				
				if (i < (entries.length - 1))
				{
					nb.append("\n");
				}
			}
	
			displayString = nb.toString();
		}
		else
		{
			displayString = null;
		}
	}
	
	/**
	 * Parses the keytab file content into entries.
	 * 
	 * @throws DataModelException
	 */
	private void parseData(byte[] fileContent) throws DataModelException
	{
		KeytabDataStream dataIn = null;
		ArrayList<KeytabEntry> entryList = new ArrayList<KeytabEntry>();
		
		if (fileContent != null)
		{
			try
			{
				dataIn = new KeytabDataStream(fileContent);
	
				/** File version */
				int version = dataIn.readUnsignedShort();
				// Only version 0x0502, read big-endian, is accepted.
				if (version != 0x0502)
				{
					throw new InvalidFileFormatException("Tab File format is unsupported: " + Integer.toHexString(version));
				}
	
				// Read the entries in the keytab file.
				while (true)
				{
					/** Entry size */
					int size = dataIn.readInt();
					// A negative size marks a deleted entry of -size bytes. A short skip means the
					// file is truncated. For Integer.MIN_VALUE, -size stays negative, skipBytes
					// returns 0 and the check fails.
					if (size < 0)
					{
						/* Skip deleted entry */
						if (dataIn.skipBytes(-size) != -size)
						{
							throw new InvalidFileFormatException("Invalid deleted entry size.");
						}
	
						continue;
					}
	
					/** Store the starting position. */
					int startPos = dataIn.position();
	
					/** Component count */
					int componentCount = dataIn.readUnsignedShort();
					// Any principal without exactly two components fails the whole parse.
					if (componentCount != 2)
					{
						throw new InvalidFileFormatException("Invalid principal name component count: " + componentCount);
					}
	
					/** Realm of this entry. */
					String realm = dataIn.readCountedOctetString();
	
					/** Service type of this entry from file. */
					String serviceType = dataIn.readCountedOctetString();
	
					/** Principal for this entry from file. */
					String principal = dataIn.readCountedOctetString();
					
					entryList.add(new KeytabEntry(realm, serviceType, principal));
	
					/** Skip 32 bit number representing the type of principal. */
					dataIn.skipBytes(4);
	
					/** Skip timestamp. */
					dataIn.skipBytes(4);
	
					/** Skip version. */
					dataIn.skipBytes(1);
	
					/** The key type */
					dataIn.skipBytes(2);
	
					/** The key */
					dataIn.skipCountedOctetString();
	
					/** Guard against premature termination of the entry */
					if ((startPos + size) - dataIn.position() >= 4)
					{
						// An optional 32-bit field follows when at least 4 bytes of the entry
						// remain. Its value is discarded.
						dataIn.readInt();
					}
	
					/** Skip any remaining bytes of the entry */
					int remainingOfEntry = (startPos + size) - dataIn.position();
					// Example: start 10 and size 50, with position 55, skips 5. If reading went
					// past the entry, nothing is skipped.
					if(remainingOfEntry > 0)
					{
						dataIn.skipBytes(remainingOfEntry);
					}
					
					// Fewer than 4 bytes cannot hold another size field, so parsing stops here. A
					// data end inside an entry instead raises EOFException.
					if (dataIn.available() < 4)
					{
						dataIn.close();
						
						if(entryList.size() > 0)
						{
							// entries is set only when the parse completes with at least one
							// entry. If every entry was deleted, it stays null.
							entries = new KeytabEntry[entryList.size()];
							for(int i = 0; i < entryList.size(); i ++)
							{
								entries[i] = entryList.get(i);
							}
						}
						break;
					}
				}
			}
			catch (IOException e)
			{
				throw new InvalidFileFormatException("IO exception parsing file content.", e);
			}
			finally
			{
				if (dataIn != null)
				{
					try
					{
						dataIn.close();
					}
					catch (IOException ee)
					{
						// Nothing we can do about this.
					}
				}
			}
		}
	}
}
