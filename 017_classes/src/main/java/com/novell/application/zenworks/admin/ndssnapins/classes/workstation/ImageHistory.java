package com.novell.application.zenworks.admin.ndssnapins.classes.workstation;

import com.novell.application.zenworks.admin.ndssnapins.classes.shared.FileLocation;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.ImageUtilities;

import java.io.IOException;

/**
 * This class handles the Imaging History data type in NDS serve attributes.
 */
public class ImageHistory
{
    // Class fields
    public  FileLocation    fileLocation;
    public  int             timeStamp;

    private byte[]          buffer;
    private int             index;

    /**
     * Constructor
     */
    public ImageHistory(byte[] octetContents)
    {
        // The buffer is kept by reference and not parsed here. The fields stay unset until Read is
        // called.
        timeStamp = 0;
        buffer = octetContents;
        index = 0;
    }

    /**
     * This method reads the contents of the buffer and populates the fields.
     */
    public void Read()
    {
        // FileLocation.Read returns the offset just past its data, and the timestamp is read from
        // that offset.
        fileLocation = new FileLocation();
        index = fileLocation.Read(buffer, 0);
    
        // Needs four more bytes at index, or buffer access throws ArrayIndexOutOfBoundsException.
        timeStamp = parseVar32();
    }

    /**
     * This method returns the bytes associated with this object suitable for placing into an octet string.
     */
    public byte[] getBytes() throws IOException
    {
        // This is the layout Read expects: file location bytes, then a four-byte timestamp low
        // byte first. fileLocation is null until Read runs or it is assigned.
        byte[] bytes = fileLocation.getBytes();
        byte[] timeBytes = ImageUtilities.getVar32Bytes(timeStamp);
    
        byte[] newBytes = new byte[bytes.length + timeBytes.length];
        System.arraycopy(bytes, 0, newBytes, 0, bytes.length);
        System.arraycopy(timeBytes, 0, newBytes, bytes.length, timeBytes.length);
        
        return newBytes;
    }

    private int parseVar32()
    {
        int newValue = 0;
        int tmpInt = 0;

        // Low byte first: bytes 78 56 34 12 at index give 0x12345678. Afterwards index advances by
        // 4.
        tmpInt = (int) buffer[index + 3];
        tmpInt &= 0xff;
        tmpInt <<= 24;
        newValue |= tmpInt;

        tmpInt = (int) buffer[index + 2];
        tmpInt &= 0xff;
        tmpInt <<= 16;
        newValue |= tmpInt;

        tmpInt = (int) buffer[index + 1];
        tmpInt &= 0xff;
        tmpInt <<= 8;
        newValue |= tmpInt;

        tmpInt = (int) buffer[index];
        tmpInt &= 0xff;
        newValue |= tmpInt;

        index += 4;

        return (newValue);
    }
}
