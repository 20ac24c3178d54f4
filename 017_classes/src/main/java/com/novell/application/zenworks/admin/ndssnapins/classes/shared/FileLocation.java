/*
 * Holds one server name and path, and converts them to and from a byte layout. getBytes writes the
 * path as a UNC string, that is two backslashes, the short server name, a backslash and then the
 * path, followed by the full server name. Read parses two length-prefixed strings of byte-swapped
 * two-byte characters, starting at an offset. It returns the offset just past them, which lets the
 * array reader in this package read several locations one after another from one buffer. Read
 * strips a leading \\server\ prefix, which matches the prefix getBytes adds.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.shared;

import com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimage.ZENImgWorkstationImage;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class FileLocation {

    public FileLocation() {
        path = "";
        serverDN = "";
    }

    public FileLocation(String servName, String sharePoint) {
        path = "";
        serverDN = "";
        path = sharePoint;
        serverDN = servName;
    }

    public byte[] getBytes() {
        // Only the path string carries the short server name; the full serverDN is appended
        // unchanged as the second string.
        String fullPath = new StringBuffer("\\\\").append(ZENImgWorkstationImage.getShortName(serverDN)).append("\\").append(path).toString();
        byte pathBytes[] = ImageUtilities.getString(fullPath);
        byte serverBytes[] = ImageUtilities.getString(serverDN);
        byte returnBytes[] = new byte[pathBytes.length + serverBytes.length];
        System.arraycopy(pathBytes, 0, returnBytes, 0, pathBytes.length);
        System.arraycopy(serverBytes, 0, returnBytes, pathBytes.length, serverBytes.length);
        return returnBytes;
    }

    public int Read(byte passMem[], int offset) {
        int stringLength = 0;
        int temp = 0;
        int tempLength = 0;
        // The length prefix is little-endian, with the low byte at offset and the high byte at
        // offset+1. For example, 0x0A,0x00 gives 10 bytes, which is 5 chars, and offset moves on
        // by 2 + 10 = 12.
        temp = passMem[offset + 1];
        temp &= 0xff;
        temp <<= 8;
        stringLength |= temp;
        temp = passMem[offset];
        temp &= 0xff;
        stringLength |= temp;
        offset += 2;
        tempLength = stringLength;
        if(stringLength > 0) {
            byte tempBytes[] = new byte[tempLength];
            System.arraycopy(passMem, offset, tempBytes, 0, tempLength);
            // Each byte pair is swapped before readChar decodes two bytes per char, so the stored
            // length must be even.
            flipBytes(tempBytes, 0, tempLength);
            offset += stringLength;
            ByteArrayInputStream bys = new ByteArrayInputStream(tempBytes);
            NDataInputStream dis = new NDataInputStream(bys);
            char tempBuffer[] = new char[tempLength / 2];
            try {
                for(int i = 0; i < tempLength / 2; i++)
                    tempBuffer[i] = dis.readChar();

            }
            catch(IOException e) { }
            path = new String(tempBuffer);
        } else {
            path = new String();
        }
        // Strip a leading "\\server\" prefix from UNC paths
        if(path.startsWith("\\\\")) {
            // Example: for \\SRV\img\a the third backslash is at index 5, so path becomes img\a.
            // If there is no backslash after the server name, the path is left as it is.
            int i = path.indexOf('\\', 2);
            if(i != -1)
                path = path.substring(i + 1);
        }
        // The server name that follows uses the same layout and is kept whole.
        stringLength = 0;
        temp = 0;
        tempLength = 0;
        temp = passMem[offset + 1];
        temp &= 0xff;
        temp <<= 8;
        stringLength |= temp;
        temp = passMem[offset];
        temp &= 0xff;
        stringLength |= temp;
        offset += 2;
        tempLength = stringLength;
        if(stringLength > 0) {
            byte tempBytes[] = new byte[tempLength];
            System.arraycopy(passMem, offset, tempBytes, 0, tempLength);
            flipBytes(tempBytes, 0, tempLength);
            offset += stringLength;
            ByteArrayInputStream bys = new ByteArrayInputStream(tempBytes);
            NDataInputStream dis = new NDataInputStream(bys);
            char tempBuffer[] = new char[tempLength / 2];
            try {
                for(int i = 0; i < tempLength / 2; i++)
                    tempBuffer[i] = dis.readChar();

                dis.close();
            }
            catch(IOException e) { }
            serverDN = new String(tempBuffer);
        } else {
            serverDN = new String();
        }
        // The offset now points just past both strings, where the next record in the buffer
        // begins.
        return offset;
    }

    public String toString() {
        return (new StringBuffer("File Location: path = ")).append(path).append("\n").append("\tserverDN = ").append(serverDN).append("\n").toString();
    }

    public static void dumpBytes(byte passMem[]) {
        for(int i = 0; i < passMem.length; i++) {
            int aVal = passMem[i];
        }

    }

    /**
     * Swaps adjacent bytes in place, so 01 02 03 04 becomes 02 01 04 03.
     */
    public static void flipBytes(byte passMem[], int offset, int length) {
        for(int i = offset; i < offset + length; i += 2) {
            byte temp = passMem[i];
            passMem[i] = passMem[i + 1];
            passMem[i + 1] = temp;
        }

    }

    public String path;
    public String serverDN;
}
