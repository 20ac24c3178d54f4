/*
 * Holds the six-byte icon directory header of three two-byte fields. The fields are read in order
 * from an NStream or given directly, shown as field names and hex values, and written back with
 * writeValues.
 */
package com.novell.application.zenworks.nal.common.lib.iconHandler;

import java.io.FileOutputStream;
import java.io.IOException;

//File: IconDir.java
final class IconDir implements Header
{
	int reserved;	//The current Value is 0 2Byte
	int type;		//Resource Type 2Byte
	int count;		//Number of Entries in ResourceDirectory 2Byte

	public IconDir(NStream stream)throws IOException
	{
		reserved = stream.readWord();
		type = stream.readWord();
		count = stream.readWord();
	}

    public IconDir(int reserved,
                   int type,
                   int count)
    {
        this.reserved = reserved;
        this.type = type;
        this.count = count;
    }

	public String getTitle()
	{
		return "IconDir";
	}

	public int getSize()
	{
		return 6;
	}

	public String[] getFields()
	{
		return new String[]{"Reserved", "Type", "Count"};
	}

	public String[] getValues()
	{
		String[] values = {
				""+NStream.wordToHex(reserved),
				""+NStream.wordToHex(type),
				""+NStream.wordToHex(count)};
		return values;
	}

    /**
     * Writes the three fields low byte first in read order, six bytes in all. An IO error is
     * printed and the method returns normally.
     */
    public void writeValues(FileOutputStream fo)
    {
        try{
            fo.write(intToWord(reserved));
            fo.write(intToWord(type));
            fo.write(intToWord(count));
        }
        catch(Exception wbih)
        {
            wbih.printStackTrace();
        }
    }

    /**
     * Keeps the low 16 bits, low byte first: a count of 3 is written as 0x03, 0x00.
     */
    private byte[] intToWord(int parValue)
       {
          byte[] retValue = new byte[2];
          retValue[0] = (byte) (parValue & 0x00FF);
          retValue[1] = (byte) ((parValue>>8) & 0x000000FF);
          return retValue;
       }
}
