package com.novell.utility.logging;

import com.novell.utility.io.CountingOutputStream;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * The LogfileSetWriter is a Writer that provides methods for writing
 * to a set of logfiles. Each LogfileSetWriter object is backed by
 * a LogfileSet object.
 *
 * <P>
 * A LogfileSetWriter does not generate a special log file header
 * or a trailer. The file size
 * limit is checked only when a write is
 * done, so the actual file size can exceed the maxFileSize by the 
 * size of one log line.
 * If a single log entry exceeds the maxFileSize, it will be
 * all be written to one file (nonconforming limit).
 * A zero size limit implies no limit.
 * <P>
 * The maxAggregateFileSize is the maximum aggregate size of the
 * log file set. The total fileset size includes the total size of
 * the active log file, as well as the total size of all closed
 * log files.
 * <P>
 * If
 * new data would cause that size to exceed the maxAggregateFileSize,
 * the oldest file is deleted (repeatedly, until there is room for
 * the new data).
 * A zero limit on total size implies no limit.
 */
class LogfileSetWriter
extends Writer
{

    /**
     * The set owns the limits and creates the files. This writer works from copies taken by
     * refreshFileSizes.
     */
    private LogfileSet logfileSet;

    /** Writes converted character streams into bytes, and writes
        them to the current logfile output stream. */
    private OutputStreamWriter writer = null;

    /**
     * Wraps the current file's stream and counts only the bytes that actually reached it.
     */
    private CountingOutputStream countingOutputStream = null;

    /** Maximum size in bytes of a single file in the set.
        <B>0 = no limit</B> */
    private int singleFileMaxSize;

    /** The current size in bytes of the current file. */
    private long currentFileSize;

    /** The maximum total size in bytes of the file set.
        <B>0 = no limit</B>. <P>
        The maxAggregateFileSize is the product of
        <code>singleFileMaxSize</code> and <code>maxFiles</code>.
    */
    private long maxAggregateFileSize;

    /** The current aggregate size of the file set in bytes
        (i.e. the sum of the lengths of the current file and
        of all the log backup files). */
    private long currentAggregateFileSize;


    /**
     * Creates a LogfileSetWriter backed by the specified logFileSet.
     *
     * @param logfileSet The logFileSet that backs this Writer.
     */
    LogfileSetWriter(LogfileSet logfileSet) {
        this.logfileSet = logfileSet;
    }


    /*
     * Refresh the member variables copied from LogfileSet.
     * Should call this after any trimExistingFiles.
     * Caller must ensure that this is called from a synchronized
     * method.
     */
    private void refreshFileSizes() {
        // These are copies. They must be refreshed after any call that lets the set change its
        // limits or recount the aggregate.
        singleFileMaxSize = logfileSet.getSingleFileMaxSize();
        maxAggregateFileSize = logfileSet.getMaxAggregateFileSize();
        currentAggregateFileSize = logfileSet.getCurrentAggregateFileSize();
    }


    /*
     * Start a new logfile. Open the stream to the next
     * available file in the log file set. Close any previous file stream
     * and writes any unwritten buffered output.
     * Caller must ensure that this is called from a synchronized
     * method.
     */
    private void startNewFile()
    throws IOException
    {
        // Flush and close old writer. There may be buffered output
        // destined for the old writer, so flush before closing.

        // Note: flush/close handle the
        //       case where there was no old writer.
        flush();
        // flush and close both add the old file's remaining bytes to currentFileSize and
        // currentAggregateFileSize before the stream goes away. Both do nothing when there is no
        // writer yet.
        close();

        // If there was an old writer, update the LogFileSet 
        // with the current file set size.
        // (The currentAggregateFileSize includes the size of the 
        // closed old file, but not the new file.)
        if (writer != null) {
            // The set only recounts during a trim, so the closed file's final size is pushed to it
            // here.
            logfileSet.setCurrentAggregateFileSize(currentAggregateFileSize);
        }

        writer = null;

        // Create the new logfile output stream, and initialize
        OutputStream out = logfileSet.getNewFileOutputStream();
        
        // A new counter starts at zero, so no bytes from the previous file carry over.
        countingOutputStream = new CountingOutputStream(out);

        writer = new OutputStreamWriter(countingOutputStream);
        // The single-file limit is checked against this, so it must start at zero for each new
        // file.
        currentFileSize = 0;

        // Picks up limits changed through setSizeLimits since the last refresh.
        refreshFileSizes();
    }

             
    /*
     * Trim existing files to make sure that, when the expected number
     * of bytes have been written to them, the total file set size will
     * not exceed the max aggregate file set size. The files are
     * trimmed by deleting enough old files to ensure that
     * if the expected amount of new data is written out, the new
     * data will fit into the existing files without the total
     * log file set growing larger than the maximum log file set size
     * limit.
     * <P>
     * Caller must ensure that this is called from a synchronized
     * method.
     *
     * @param bytesToAdd The number of bytes that are expected to be
     *   written to the logfileset.
     */
    private void trimExistingFiles(long bytesToAdd)
    throws IOException
    {
        // Buffered bytes are flushed first so that the set's recount from disk includes them.
        flush();

        logfileSet.trimExistingFiles(bytesToAdd);

        refreshFileSizes();
    }


    /**
     * Update internal counters with bytes written to <code>out</code>
     * since the last time it was called.  Should be called
     * after any accumulated output has been flushed to the stream.
     * <P>
     * Caller must ensure that this is called from a synchronized
     * method.
     */
    private void updateOutputCounters() {

        // Update internal counts with output counts from current
        // writer, and reset counters for current writer.

        long count = countingOutputStream.getBytesWritten();
        // count holds only the bytes since the last reset, so adding it does not double-count.
        currentFileSize += count;
        currentAggregateFileSize += count;
        // This must follow the additions above. Without it, the same bytes would be added again on
        // the next call.
        countingOutputStream.resetBytesWritten();
    }


    /**
     * Writes characters to the logfileset.
     * A new logfile output stream will be
     * created if there is not an open stream or the new characters
     * would make the current file exceed the maximum single file size.
     * If the new output would cause the logfileset to exceed the maximum
     * aggregate size, old files are deleted to make room.
     *
     * @param buf Characters.
     * @param offset Offset from which to start writing characters.
     * @param length Number of characters to write.
     */
    public synchronized void write(char buf[], int offset, int length)
    throws IOException
    {

        // Create a logfile if there is no open logfile, or the
        // filesize limit is reached.

        if ((writer == null) ||
            (singleFileMaxSize > 0) && (singleFileMaxSize - length < currentFileSize))
        {
            // The first write opens the first file. Example: limit 1000, current size 950, 60
            // characters gives 940 < 950, so a new file is started. length counts characters, and
            // their encoded bytes may be more.
            startNewFile();
        }

        // If the aggregate size limit is reached, delete files to make room.

        if ((maxAggregateFileSize > 0) &&
                (maxAggregateFileSize - length < currentAggregateFileSize))
        {
            // Example: limit 3000, aggregate 2980, length 40 gives 2960 < 2980, so old files are
            // trimmed for 40 bytes.
            trimExistingFiles(length);
        }

        // Write out the desired buffer of characters. (Only bytes that
        // are actually sent to 'out' are counted, not bytes that are
        // held in buffers within writer.)

        writer.write(buf, offset, length);
        // Only bytes the encoder has already passed to the counting stream are counted here. The
        // rest are counted at the next flush.
        updateOutputCounters();

    }


    /**
     * Flushes the output stream if it's open, and updates the
     * size counters with the bytes that reached the file.
     */
    public synchronized void flush() throws IOException {
        if (writer != null) {
            writer.flush();
            updateOutputCounters();
         }
    }

    /**
     * Flushes any characters in internal buffers through to the
     * underlying file stream for this logfileset,
     * and then closes the logfile set.
     *
     * @exception  IOException  if an I/O error occurs.
     */
    public synchronized void close() throws IOException {
        if (writer != null) {
            writer.close();
            // Counts bytes pushed out by the final flush inside close.
            updateOutputCounters();

            // Tell the logfileset that the writer is closed
            logfileSet.writerClosed();
        }
    }

}
