package com.novell.zenworks.common.inventory.ifs.server.io;

import java.io.File;
import java.io.IOException;

/**
 * This interface defines a "file" stored in the IDB server and is at a minimum
 * write once entity.
 */

public interface InventoryFile
{

    /**
     * Optionally, sets the file attributes like access permission and
     * date/time.
     * 
     * @param iMode
     *            The file attributes. The bit pattern is[0755]. The first digit
     *            corresponds to user permissions, the folowing character 0
     *            corresponds to group permissions and the third digit 5
     *            corresponds to world/everyone permissions.
     *            <p>
     *            Digit values 0 to 7 correspond to the following: 0 - no
     *            permission 1 - execute 2 - write 4 - read <br>
     *            So, if user wants to give read,write permission to file for
     *            all and the process itself has execute permission, then iMode
     *            value should be 0666 (for root user only) The above bit pattern
     *            suggests octal numbering. Hence zeroth position before an octal
     *            digit is a must.
     */
    public void setMode(int iMode) throws IOException;

    /**
     * Returns the unique id associated with corresponding file.
     * 
     * @return int The file id.
     */
    public int getFileID();

    /**
     * Gets the mode of the file.
     * 
     * @return int The file mode.
     */
    public int getMode();

    /**
     * Gets the absolute path of the file object.
     * 
     * @return String The absolute path of the file.
     */
    public String getAbsolutePath();

    /**
     * Returns the name of the file.
     * 
     * @return String The name of the file.
     */
    public String getName() ;

    /**
     * This method returns the File object for the corresponding file.
     * 
     * @return File The File object for the InventoryFile.
     */
    public File getFileInfo();

    /**
     * Returns the length of the file (in bytes).
     * 
     * @return long The length of the file.
     */
    public long length() throws IOException;

    /**
     * Returns the last access time of the file.
     * 
     * @return long The time (in millis) that the file was last accessed.
     */
    public long getLastAccessTime();

    /**
     * Closes the current resource by clearing buffers and flushing data.
     */
    public void close() throws IOException;

    /**
     * Writes bytes to the file.
     * 
     * @param bytes
     *            The bytes that are written to the file.
     */
    public void write(byte[] bytes) throws IOException;

    /**
     * Writes bytes to the file.
     * 
     * @param bytes
     *            The bytes that are written to the file.
     * @param start
     *            The index of the first element of the <code>bytes</code>
     *            that is written to the file.
     * @param numberOfBytesToWrite
     *            The number of bytes that are written.
     */
    public void write(byte[] bytes, int start, int numberOfBytesToWrite)
            throws IOException;
}
