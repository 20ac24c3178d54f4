package com.novell.managewise.utility.io;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.Hashtable;

/**
 * This is a Writer class which paginates output on the specified lines 
 * per page.  After every page of output a prompt is displayed to the
 * user asking him to press enter to continue.  Other than this, the
 * class writes the text exactly as given to it to the underlying
 * Writer.  This class expects all of the lines to be terminated
 * by the line terminator given by the System property "line.separator"
 * at the time the writer is constructed.  This class never adds any
 * characters which are not present in the original stream, except for
 * the prompt and the line separator written after it.
 *
 * <p>The end of a line is determined by checking for the line terminator
 * sequence, which is represented by the "line.separator" System property. If the 
 * line terminator is not found, then it is assumed that all of the subsequent 
 * characters in the buffer up to the next write are part of the same line.</p>
 *
 * <p>In the case where the line terminator is not found in the current output, 
 * it is possible that the first character of the line terminator is the last
 * character of the output.  Since the rest of the line terminator may be found
 * in the next output, this part is saved in the output buffer until the next
 * write is called, and is completed with the characters of that write.</p>
 *
 * <p> Local variables:
 *  <br><b>out</b> - The writer to which the writes are finally made
 *  <br><b>in</b> - The input reader used by this class. Any read
 *      will happen on this reader
 *  <br><b>outputBuffer</b> - A char array used to store the last part of 
 *      a write, which has a part of the line terminator.   
 *  <br><b>lineCount</b> - After any line is written, the lineCount is 
 *      incremented, if the lineCount reaches one less than the number of lines
 *      in a page, then we print the prompt asking for a return key,
 *      and reset the lineCount to zero
 *  <br><b>linesPerPage</b> - The number of lines per page
 *  <br><b>lineSeparator</b> - Stores the line separator string once it
 *      is obtained by using the System Property "line.separator".
 *  <br><b>outputBufferContentLength</b> - The amount of valid data in the
 *      outputBuffer
 */
public class InteractivePaginatingWriter extends Writer {
    private char[] lineSeparator;
    /**
     * This buffer is used only to recognise a separator split across two writes. Its characters
     * were already written out, so nothing is ever output from it.
     */
    private char[] outputBuffer;
    private int outputBufferContentLength;

    private int linesPerPage;
    private int lineCount;
    private Writer out;
    private BufferedReader in;

    private static final int DEFAULT_LINES_PER_PAGE = 24;

    /**
     * Construct an <code>InteractivePaginatingWriter</code> from a specified
     * <code>Writer</code> object.  The default number of lines per page is 24.
     *
     * @param out
     *      The <code>Writer</code> to be used to output the data to the screen.   
     */
    public InteractivePaginatingWriter(Writer out) {
        this(out, DEFAULT_LINES_PER_PAGE);
    }

    /**
     * Construct an <code>InteractivePaginatingWriter</code> from a specified
     * <code>Writer</code> object, reading the user's input from System.in.
     *
     * @param out
     *      The <code>Writer</code> to be used to output the data to the screen.   
     * @param linesPerPage
     *      The number of lines to be printed on each page.
     */
     public InteractivePaginatingWriter(Writer out, int linesPerPage) {
        this(out, new InputStreamReader(System.in), linesPerPage);
    }

    /**
     * Construct an <code>InteractivePaginatingWriter</code> from a specified
     * <code>Writer</code> object.  The default number of lines per page is 24.
     *
     * @param out
     *      The <code>Writer</code> to be used to output the data to the screen.   
     * @param in
     *      The reader to be used to read the user's input to the prompt.
     */
    public InteractivePaginatingWriter(Writer out, Reader in) {
        this(out, in, DEFAULT_LINES_PER_PAGE);
    }

    /**
     * Construct an <code>InteractivePaginatingWriter</code> from a specified
     * <code>Writer</code> object.
     *
     * @param out
     *      The <code>Writer</code> to be used to output the data to the screen.   
     * @param in
     *      The reader to be used to read the user's input to the prompt.
     * @param linesPerPage
     *      The number of lines to be printed on each page.
     */
    public InteractivePaginatingWriter(Writer out, Reader in, int linesPerPage) {
        // The separator is read once here. Changing the property later, as main does, only affects
        // writers constructed afterwards.
        lineSeparator = System.getProperty("line.separator").toCharArray();
        // The buffer never needs more than one full separator, because only a possible separator
        // prefix, completed to full length, is kept in it.
        outputBuffer = new char[lineSeparator.length];
        outputBufferContentLength = 0;

        this.lineCount = 0;
        this.out = out;
        // Wrapped so that readLine consumes the user's whole reply, including its terminator.
        this.in = new BufferedReader(in);
        // With 1 the prompt appears before every line. With 0 or less, lineCount never equals
        // linesPerPage - 1, so no prompt is ever shown.
        this.linesPerPage = linesPerPage;
    }

    /**
     * Locate the line termination string used by the platform using the 
     * string cbuf[off..off+len-1]. A helper for the write method. If a 
     * partial match is found, put that partial match into the
     * outputBuffer so that we can concatenate the next write call to it and 
     * examine for a match once again.
     *
     * @param cbuf
     *      The buffer of character data whose contents we wish to search for a line
     *      separator match.
     * @param off 
     *      a non-negative integer representing the beginning offset to start reading
     *      data from within the cbuf array.
     * @param len
     *      a non-negative integer representing the number of characters to start 
     *      reading from the cbuf array, starting at index off.
     * @return
     *      An integer representing the offset from the beginning of cbuf, up to and including
     *      the end of a line terminator sequence (For example, "one\r\n" on
     *      a Windows computer would return 5 here if cbuf were "one\r\n").
     *      If no line termination sequence exists within the buffer cbuf, then -1 
     *      is returned.
     * @throws IOException
     *      If an I/O error occurs     
     */
    private int locateEndOfLine(char[] cbuf, int off, int len) throws IOException {
        // Example with separator "\r\n": a previous write that ended in "\r" leaves "\r" pending.
        // A next write of "\nX" at offset 0 copies the "\n", matches, and returns 1, so only the
        // "\n" is counted as ending the line.
        int softEndPos = off;
        int endPos = off+len;
        int chunkLen;

        int lineSeparatorLen = lineSeparator.length;

        /* 
         * First process the pending characters from the previous write. 
         */
        chunkLen = Math.min(len, lineSeparatorLen-outputBufferContentLength);

        while (outputBufferContentLength > 0 && len > 0) {
            /* 
             * Complete the pending part of the line terminator with
             * characters from cbuf at position off.
             */
            System.arraycopy(cbuf, off, outputBuffer, outputBufferContentLength, chunkLen);

            off += chunkLen;
            len -= chunkLen;
            outputBufferContentLength += chunkLen;

            // This write ran out before the separator was complete. The partial prefix stays
            // buffered for the next write.
            if (outputBufferContentLength < lineSeparatorLen) {
                // Still could not collect all the line termination characters
                return -1;
            }

            // Reset before the recursive call, so the call scans the buffer from scratch and any
            // prefix it finds at the buffer's end becomes the new pending content.
            outputBufferContentLength = 0;       // reset outputBufferContentLength for new chars

            // A non-negative result means the buffered characters form a complete separator.
            endPos = locateEndOfLine(outputBuffer, 0, lineSeparatorLen);
            if (endPos != -1) {
                // Complete line termination match found
                return off;
            }
                    
            /*
             * Part of the line terminator from the previous write did not match
             * current contents of buffer.
             */
             chunkLen = Math.min(len, lineSeparatorLen-outputBufferContentLength);
        }

        // The scan resumes at the first character not consumed while completing the pending
        // prefix.
        endPos = off+len;

        softEndPos = off;
        char initialLineSepChar = lineSeparator[0];

        /* 
         * Now search the remaining characters of this write.
         */
        while (softEndPos < endPos) {
            /*
             * If the current character matches the first character of the
             * line separator, compare the following characters with the rest
             * of the line separator.
             */
            if (cbuf[softEndPos] == initialLineSepChar) {

                // This is the number of characters available to compare from softEndPos, limited
                // by the end of the data. For "\r\n" and a '\r' as the last character it is 1.
                chunkLen = Math.min( (softEndPos+lineSeparatorLen), endPos) - softEndPos;

                int i = 1;
                while (i < chunkLen && cbuf[softEndPos+i] == lineSeparator[i]) {
                    i++;
                }

                // It is a match only when every separator character was present and equal.
                if (i == lineSeparatorLen) {
                    /* 
                     * Full match found; return the offset just after
                     * the line terminator.
                     */
                    return softEndPos+i;
                }

                // A candidate is cached only when it starts at the final character, so chunkLen is
                // then 1, e.g. a write ending in '\r' leaves "\r" pending.
                if (softEndPos == endPos - 1) {
                    /*
                     * The current character is the last one and still a possible
                     * match; cache it into the outputBuffer.
                     */
                    outputBufferContentLength = chunkLen;
                    System.arraycopy(cbuf, softEndPos, outputBuffer, 0, chunkLen);
                }
            }

            softEndPos++;
        }  // End of outer while that searches through the characters

        // No full match found.
        return -1;
    }

    /**
     * Prompt the user, and wait for a return key press.
     *
     * @throws IOException
     *      In case of a problem reading the input, pass up the
     *      IOException
     */
    private void promptForInput() throws IOException {
        // The prompt is flushed before blocking on input so that the user sees it. At end of input
        // readLine returns at once and output continues without pausing.
        out.write("Press <Enter> to continue...");
        out.flush();
        in.readLine();
        // The prompt is written directly to out, so it and this separator do not count toward
        // lineCount.
        out.write(lineSeparator);
    }

    /**
     * <p>Description: Write a portion of an array of characters to the screen.
     * In this method we compare the characters to go out with the 
     * line.separator property to count how many lines are printed.
     * <p>When the lineCount reaches one less than the number of lines per page
     * and there is more output to print, we print out a prompt, and 
     * wait until the user hits the return key.</p></p>
     *
     *
     * @param cbuf 
     *      array of characters to be written.
     * @param offset
     *      The offset from the beginning of cbuf, where we have to start writing
     *      to the screen.
     * @param len 
     *      the number of characters to write.
     * @throws IOException  
     *      If there is an I/O error when writing the character array to the 
     *      underlying device or reading the user's response to the prompt.
     *
     */
    public void write(char[] cbuf, int offset, int len) throws IOException {
        int endPos;

        while (len > 0) {
            // The check runs only while there is output left, so no prompt follows the final line.
            // With 24 lines per page, 23 lines are printed before the prompt takes the last row.
            if (lineCount == linesPerPage - 1) {
                promptForInput();
                lineCount = 0;
            }

            // Each pass writes at most one line, so lineCount and the prompt stay in step with the
            // lines actually written.
            endPos = locateEndOfLine(cbuf, offset, len);

            int printLen;

            // -1 means the rest of this write belongs to one unfinished line, possibly ending in a
            // cached separator prefix.
            if (endPos == -1) {
                /*
                 * No line terminator found, so the entire content
                 * is part of the same line and can be printed out.
                 */
                printLen = len;
            } else {
                /* 
                 * A line terminator was located; so increment the lineCount by
                 * one.
                 */
                lineCount++;
                // The separator characters are part of printLen and are written with the line.
                printLen = endPos-offset;

            }

            /* 
             * Now print out all the characters from current position to endPos to 
             * the output.
             */
            out.write(cbuf, offset, printLen);
            offset += printLen;
            len -= printLen;
        }
    }

    /**
     * Flush the underlying writer 
     *
     * @throws IOException  
     *      If there is an I/O error when flushing the character array to the 
     *      underlying device.
     */
    public void flush() throws IOException {
        out.flush();
    }

    /**
     * Close the underlying writer 
     *
     * @throws IOException  
     *      If there is an I/O error when closing the writer 
     */
    public void close() throws IOException {
        // Only the output writer is closed. The reader supplying prompt replies, System.in by
        // default, stays open.
        out.close();
    }



    /**
     * Two lines per page makes a prompt appear after every line. Separators split across writes,
     * such as "Nine\r" followed by "\nTen", exercise the pending buffer.
     */
    public static void test() throws IOException {

        // The writers are created inside test so they pick up the line.separator value main has
        // just set.
        PrintWriter out = new PrintWriter(new InteractivePaginatingWriter(new PrintWriter(System.out), 2));

        out.print("ABCDEFG");
        out.print("HIJKLMNOP");
        out.println("QRSTUVWQYZ"); 

        out.println("One");
        out.print("\rTwo");

        out.print("\r\r");

        out.println("Three");
        out.print("Four");
        out.println();
        out.print("Five\r\nSix\r\nSeven\r");

        out.print("\nEight\r\n");

        out.print("Nine\r");
        out.flush();
        out.print("\nTen\r\n");
        out.flush();
    }

    public static void main(String args[]) throws IOException {
        // System.getProperties returns the live properties, so put changes line.separator for
        // everything that reads it afterwards.
        Hashtable sysProperties = System.getProperties();
        sysProperties.put("line.separator", "\r\n");

        test();

        sysProperties.put("line.separator", "\n");

        test();
    }
}
