package com.novell.utility.logging;

import com.novell.utility.ArrayEnumeration;
import com.sun.java.util.collections.Arrays;
import com.sun.java.util.collections.Comparator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

/**
 * A set of rolling log files. A log file set implements writing to a series
 * of log files according to size restrictions. The series of log files can
 * be limited to a maximum number of files and a maximum size for any
 * individual file.
 * <P>
 * Each log file is named with a timestamp.
 */
public class LogfileSet {

    /** Maximum size in bytes of a single file in the set. <B>0 = no limit</B> */
    private int singleFileMaxSize;

    /** Maximum number of files in the set. <B>0 = no limit</B> */
    private int maxFiles;

    /** The maximum total size in bytes of the file set.
        <B>0 = no limit</B>. <P>
        The maxAggregateFileSize is the product of
        <code>singleFileMaxSize</code> and <code>maxFiles</code>.
    */
    private long maxAggregateFileSize;
    
    /** The current aggregate size of the file set in bytes
        (i.e. the sum of the lengths of all the files in the set). */
    private long currentAggregateFileSize = 0;

    /** The directory where the logs will be written. */
    private File directory;

    /** The base filename for all logs in the set. */
    private String baseFileName;


    /** Filename of the most recently created file. */
    private File currentFile = null;



    /** Filename prefix. The prefix precedes the timestamp in the generated
        filenames. */
    private String fileNamePrefix;

    /** Filename suffix. The suffix follows the timestamp in the generated
        filenames. */
    private String fileNameSuffix;
    

    /** The date format string used for the timestamp in logfile names.
        Each formatting field is of fixed size, with zeroes used to fill
        out any blanks, so every generated timestamp has the same length.
        For example, 17:35:55 on October 17, 1997 is formatted as
        "971017173555000".
    */
    private static final String dateFormatString = "yyMMddHHmmssSSS";

    /** The fileNameLength is a derived value, used as a sanity check
        in discovering existing log filenames. It is the length of
        fileNamePrefix + the length of the format used in fileNames 
        (which is the length of the result string returned
         by formatting the date with the formatting string,
         which is dateFormatString.length()) + the length
         of fileNameSuffix */ 
    private int fileNameLength;

    /**
     * The one writer this set hands out. It becomes null once that writer reports it is closed.
     */
    private LogfileSetWriter writer;

    /**
     * Constructs a log file set. If max file size or max number of
     * files is zero, then there is no limit to the size of the set.
     *
     * @param directoryName The name of the directory where log
     *   files will be written.
     * @param baseFileName The base name of the log files.
     * @param singleFileMaxSize Maximum size of a single file in the
     *   set.
     * @param maxFiles Maximum number of files in the set.
     */
    public LogfileSet(String    directoryName,
                      String    baseFileName,
                      int       singleFileMaxSize,
                      int       maxFiles)
    {

        // Create the directory if it doesn't exist
        if (directoryName == null) {
            // A null directory name means the current working directory.
            directoryName = ".";
        }
        directory = new File(directoryName);
        // The result is ignored. A directory that cannot be created shows up later as an
        // IOException when a log file is opened.
        directory.mkdirs();

        this.baseFileName = baseFileName;

        // This must run before setSizeLimits, because trimming lists files through
        // LogfileFilenameFilter, which needs fileNamePrefix, fileNameSuffix and fileNameLength.
        parseTemplateFileName();

        // This also trims, so old logs already over the new limits are deleted during
        // construction.
        setSizeLimits(singleFileMaxSize, maxFiles);

        writer = new LogfileSetWriter(this);

    }


    /**
     * Creates a log file set with the specified directory and
     * basename, but with no limits on the size of the logs.
     *
     * @param directoryName The name of the directory where log
     *   files will be written.
     * @param baseFileName The base name of the log files.
     */
    public LogfileSet(String    directoryName,
                      String    baseFileName)
    {
        this(directoryName, baseFileName, 0, 0);
    }
            

    /*
     * Parse the baseFileName template.
     * <P>
     * The baseFileName is the format of the log file names, and
     * should include the file extension. The timestamp is inserted
     * between the basename and the extension, separated from the
     * basename by a hyphen.
     * For example, if baseFileName is "fred.log" and the time is 17:35:55
     * on October 17, 1997, then the filename will be
     * "fred-971017173555000.log".
     */
    private void parseTemplateFileName()     
    {
        String str = baseFileName;

        // Split the file name into a prefix and suffix, minus the
        // date/time part of the file name. We separate the prefix
        // from the suffix at the last period in the file name (the
        // assumption here is that promiscuously used periods in
        // filenames are less likely than the use of periods to separate
        // filename from extension).

        int lastDotInTemplate = str.lastIndexOf('.');
        // With no dot the whole name is the prefix, so "fred" gives names like
        // "fred-971017173555000".
        if (lastDotInTemplate == -1) {
            fileNamePrefix = str;
            fileNameSuffix = "";
        }
        else {
            fileNamePrefix = str.substring(0, lastDotInTemplate);
            // The suffix keeps its dot, so "fred.log" splits into "fred" and ".log".
            fileNameSuffix = str.substring(lastDotInTemplate);
        }

        // The hyphen belongs to the prefix, so both the generated names and the filter's
        // startsWith test include it.
        fileNamePrefix = fileNamePrefix + '-';

        // For "fred.log" this is 5 ("fred-") + 15 (timestamp) + 4 (".log") = 24.
        fileNameLength = fileNamePrefix.length() +
                         dateFormatString.length() +
                         fileNameSuffix.length();

    }


    /**
     * Retrieves a Writer for writing output to the logfile set.
     *
     * @return A Writer that can be used to write to the logfile set.
     */
    public Writer getWriter() {
        // After the writer has been closed this returns null. Nothing here creates a replacement.
        return writer;
    }


    /**
     * Called from the LogfileSetWriter when close() is called.
     */
    void writerClosed() {
        writer = null;
    }



    /**
     * The LogfileFilenameFilter class recognizes filenames that are of
     * the correct format to be named as log files.
     */
    class LogfileFilenameFilter
        implements FilenameFilter
    {

        /**
         * Tests if a specified file should be included in a file list.
         *
         * @param dir The directory the file was found in.
         * @param name The name of the file.
         * @return <code>true</code> if and only if the file name
         *    is valid for a log file; <code>false</code> otherwise.
         */
        public boolean accept(File dir, String name) {
            int nameLength = name.length();
            // The exact-length test comes first. It guarantees that the prefix and suffix cannot
            // overlap and that exactly dateFormatString.length() characters lie between them.
            if (nameLength == fileNameLength &&
                name.startsWith(fileNamePrefix) &&
                name.endsWith(fileNameSuffix))
            {
               for (int i = fileNamePrefix.length(),
                        endIndex = nameLength - fileNameSuffix.length();
                    i < endIndex; 
                    i++)
               {
                  // Every character between prefix and suffix must be a digit. Character.isDigit
                  // also accepts non-ASCII digits.
                  if (! Character.isDigit(name.charAt(i))) {
                      return false;
                  }
               }                
               return true;
            }
            else {
                return false;
            }
        }
             
    }


    /**
     * Returns the filenames of all existing log files, in ascending
     * alphabetical order.
     * <P>
     * Note: Since the filenames of the log files increase
     * sequentially, the oldest log files appear first in the list.
     *
     * @return An enumeration of existing filenames.
     */
    private Enumeration getExistingFilenames() {

        String[] filenames = directory.list(new LogfileFilenameFilter());
        if (filenames == null) {
            filenames = new String[0];
        }

        // Sort the array of filenames in ascending order in place.

        Arrays.sort(filenames, new Comparator() {
            public int compare(Object o1, Object o2) {
                // Plain string order is time order here: all names share the prefix and suffix,
                // and the timestamps are fixed-width digit strings.
                return ((String)o1).compareTo((String)o2);
            }
         });

        return new ArrayEnumeration(filenames);

    }


    /**
     * Trims the file set to make room for an expected amount of new
     * data. The trimming removes the oldest files in the log set, until
     * the aggregate size of the files plus the amount of new data
     * is less than the maximum size limit for the aggregate files.
     * <P>
     * Files that cannot be deleted are skipped, and a warning is
     * printed to standard error.
     * <P>
     * If there is no maximum aggregate size, nothing is done.
     * 
     * @param bytesToAdd Number of bytes of new data expected.
     */
    synchronized void trimExistingFiles(long bytesToAdd) {

        // if there is no maximum file set size, done
        if (maxAggregateFileSize <= 0) return;

        // Get the array of existing files.

        Enumeration filenames = getExistingFilenames();

        // Get and add up the sizes of the files, so we'll know which
        // files to delete and what the expected aggregate file size
        // will be.
        Vector existingFilenames = new Vector();
        Vector existingFileSizes = new Vector();
        // The aggregate is recounted from the files on disk each time. It therefore includes the
        // open file's flushed bytes, and any matching file in the directory.
        currentAggregateFileSize = 0;
        while (filenames.hasMoreElements()) {
            String aFilename = (String) filenames.nextElement();
            File aFile = new File(directory, aFilename);
            long fileSize = aFile.length();
            currentAggregateFileSize += fileSize;
            existingFilenames.addElement(aFilename);
            existingFileSizes.addElement(new Long(fileSize));
        }

        // Now that we know the aggregate size
        // of the existing files, start deleting enough old files to
        // ensure than the expected amount of new data will fit
        // without exceeding the max log file set size.             
        int noOfExistingFiles = existingFilenames.size();

        // Oldest files are deleted first while size plus new data is at or above the limit.
        // Example: limit 1000, files of 400, 300 and 200, bytesToAdd 200. 1100 >= 1000, so the 400
        // file goes; 700 < 1000, so deletion stops.
        for (int i = 0; 
             (i < noOfExistingFiles) &&
                 (currentAggregateFileSize + bytesToAdd >= maxAggregateFileSize); 
             i++)
        {
            String filename = (String) existingFilenames.elementAt(i);
            File aFile = new File(directory, filename);
            boolean success = aFile.delete();
            if (success) {
               // Size is subtracted only on a successful delete, so an undeletable file still
               // counts against the limit.
               long fileSize = ((Long) existingFileSizes.elementAt(i)).longValue();
               currentAggregateFileSize -= fileSize;
            }
            else {
               System.err.println("LogfileSet: Warning: "+
                                  "Attempt to delete file "+aFile.getPath()+
                                  " failed.");
               }
        }

    }



    /**
     * Sets the size limits of the log file set. Changing the limits
     * on the size of the log file set will cause any files exceeding
     * those limits to be deleted to satisfy the new limits.
     * A singleFileMaxSize or
     * maxFiles of 0 implies no limit.
     *
     *
     * @param singleFileMaxSize The maximum size of a single log in the
     *   set.
     * @param maxFiles The maximum number of files in the log file set.
     *
     */
    public synchronized void setSizeLimits(int singleFileMaxSize,
                                           int maxFiles)
    {
        this.singleFileMaxSize = singleFileMaxSize;
        this.maxFiles = maxFiles;
        // The cast to long comes before the multiply, so 1,000,000 * 5,000 gives 5,000,000,000
        // instead of wrapping an int. If either limit is 0 the product is 0, which means no
        // aggregate limit.
        this.maxAggregateFileSize =
            ( ((long) singleFileMaxSize) * maxFiles);
        // Trimming with zero new bytes makes existing files satisfy the new limits at once.
        trimExistingFiles(0);
    }



    /**
     * Returns a new file output stream backed by a log file in this set.
     * @return A file output stream.
     * @exception IOException If an I/O error occurs creating the
     *   log file.
     * @see FileOutputStream
     */
    synchronized OutputStream getNewFileOutputStream() throws IOException {

        // Double check the existence of the directory
        directory.mkdirs();

        DateFormat formatter;
        // The timestamp is formatted in the default time zone.
        formatter = new SimpleDateFormat(dateFormatString);

        Date now = new Date();

        FileOutputStream stream = null;

        // Before returning a new file, ensure that there
        // is no existing file with the same name.

        File aFile;
 
        // The loop ends only when a stream has been opened on a name that did not exist.
        do {
 
            String yymmdd = formatter.format(now);
            String filename = fileNamePrefix + yymmdd + fileNameSuffix;
            aFile = new File(directory, filename);

            // Example: if "fred-971017173555000.log" exists, the next try is
            // "fred-971017173555001.log".
            if (aFile.exists()) {
                // Duplicate filename, so advance the time by one
                // millisecond and try generating the filename again.
                now.setTime(now.getTime() + 1);
             }
            else {
                // A failure to open throws out of this method and leaves currentFile unchanged.
                stream = new FileOutputStream(aFile);
             }

        } while (stream == null);

        currentFile = aFile;

        return stream;

    }


    /**
     * Gets the maximum size of a single file in the log file set.
     *
     * @return The size in bytes.
     */
    synchronized int getSingleFileMaxSize() {
        return singleFileMaxSize;
    }

    /**
     * Gets the maximum aggregate size of the log file set.
     *
     * @return The size in bytes.
     */
    synchronized long getMaxAggregateFileSize() {
        return maxAggregateFileSize;
    }


    /**
     * Gets the current size of the log file set.
     *
     * @return The size in bytes.
     */
    synchronized long getCurrentAggregateFileSize() {
        return currentAggregateFileSize;
    }


    /**
     * Sets the current size of the log file set.
     *
     * @param size The size in bytes.
     */
    synchronized void setCurrentAggregateFileSize(long size) {
        // The writer calls this when it switches files. The next trim overwrites the value with a
        // fresh count from disk.
        this.currentAggregateFileSize = size;
    }


}
