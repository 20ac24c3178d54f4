/*
 * Reads a whole file into memory when opened in read mode, decoding each pair of bytes as one
 * character with the high byte first, and then serves the text line by line. readZenLine moves a
 * character index through that text. getFilePointer and seek convert that index to and from a byte
 * offset at two bytes per character, so a saved pointer can be restored later. In any other mode
 * nothing is loaded, so the first readZenLine throws EOFException.
 */
package com.novell.zenworks.desktop.inventory.utility;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;

public class NewZenRandomAccessFile extends ZenRandomAccessFile {

    String wholeContent = null;
    private int currentIndex = 0;
    private int wholeContentLength = 0;

    public NewZenRandomAccessFile(String fileName, String mode) throws IOException {
        super(fileName, mode);

        if (mode.equals("r")) {
            StringBuffer sbuf = new StringBuffer();
            int size = (int) length();
            byte[] byteArray = new byte[size];
            super.readFully(byteArray);

            // two bytes per character, high byte first
            char c;
            // An odd trailing byte is dropped, since a pair needs i + 1 to exist. For example,
            // bytes 0x00 0x41 become 'A'.
            for (int i = 0; i < byteArray.length - 1; i = i + 2) {
                c = (char) (((byteArray[i] & 0xFF) << 8) + ((byteArray[i + 1] & 0xFF) << 0));
                sbuf.append(c);
            }
            // The added newline ends the last line even if the file has none. A file that already
            // ends in one yields an extra empty line.
            sbuf.append('\n');
            wholeContent = sbuf.toString();
            wholeContentLength = wholeContent.length();

        } // end-if( mode.equals( "r" ) )

    } // end-constructor

    public NewZenRandomAccessFile(File file, String mode) throws IOException {
        this(file.getPath(), mode);
    }

    /**
     * Returns the next line wrapped in single quotes. It throws the same EOFException as
     * readZenLine at the end.
     */
    public String readZenString() throws EOFException, IOException {
        return new StringBuffer().append("'").append(readZenLine()).append("'").toString();
    }

    public String readZenLine() throws EOFException, IOException {
        if (currentIndex >= wholeContentLength) {
            throw new EOFException();
        }
        char c;
        StringBuffer sbuf = new StringBuffer();
        while (currentIndex < wholeContentLength) {
            c = wholeContent.charAt(currentIndex++);
            if (c == '\r') {
                // A CR followed by LF uses up both characters, while a lone CR steps back so the
                // next character starts the next line. For example, "ab\r\ncd" returns "ab" and
                // leaves the index at 4, so the pointer is 8.
                if (currentIndex < wholeContentLength && wholeContent.charAt(currentIndex++) != '\n') {
                    currentIndex--;
                }
                break;
            } else if (c == '\n') {
                break;
            } else {
                sbuf.append(c);
            }
        }
        return sbuf.toString();
    }

    public long getFilePointer() throws IOException {
        return 2 * currentIndex;
    }

    public void seek(long pos) throws IOException {
        this.currentIndex = (int) (pos / 2);
    }
}
