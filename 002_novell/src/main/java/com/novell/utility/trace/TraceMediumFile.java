package com.novell.utility.trace;

import com.novell.utility.file.FileUtilities;
import com.novell.utility.logging.LogfileSet;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * <p>This class implements the TraceMedium interface for logging
 * trace messages to a file.</p>
 * <p> File size and rollover limits per class instance name are read
 * from a "TracerFiles.properties" file, if one can be located.</p>
 *
 */
public class TraceMediumFile extends AbstractTraceMedium
{


    /////////////////////////////////////////////////////////////////////
    // Constants
    /////////////////////////////////////////////////////////////////////

    private static final String TRACER_FILES_FILENAME = "TracerFiles.properties";
    /**
     * Sizes in TracerFiles.properties are given in units of 1000 bytes. For example, "100;7" gives
     * files of at most 100000 bytes and 7 files.
     */
    private static final int TRACER_FILE_SIZE_UNITS = 1000;
    private static final String TRACE_FILE_SUFFIX          = ".txt";
    private static final String DEFAULT_TRACE_FILE_BASE_NAME = "trace";


    /////////////////////////////////////////////////////////////////////
    // Data
    /////////////////////////////////////////////////////////////////////
    private String classInstanceName      = null;
    /**
     * Relative to the process working directory unless setTargetName replaces it.
     */
    private String traceRootDirectoryName = ".";
    private String traceFileNameTemplate  = DEFAULT_TRACE_FILE_BASE_NAME;
    private String traceFileName;
    private LogfileSet logfileSet;
    private PrintWriter traceFileWriter = null;

    private final String mediumName = FILE;


    /**
     * Lets you set the trace object up for a specific class instance
     * on the fly.
     * @param classInstanceName The name of the class instance from
     * which output will be traced.
     */
    public synchronized void setClassInstanceName( String classInstanceName ) {
        // classInstanceName must not be null. A new name closes and reopens the file so output
        // moves to <root>/<name>/<name>.txt; the same name leaves the open file alone.
        if ( ! classInstanceName.equals( this.classInstanceName ) ) { // if it is different
            close();
            this.classInstanceName = classInstanceName;
            open();
        }
    }

    public String getTargetName() {
        return traceRootDirectoryName;
    }

    /**
     * Lets you set the root directory for the trace files on-the-fly.
     * @param traceRootDirectoryName The name of the root directory.
     */
    public synchronized void setTargetName( String traceRootDirectoryName ) {
        // A null or unchanged directory is ignored, so the current file is not closed and reopened
        // for nothing.
        if ( traceRootDirectoryName == null ) return;
        if ( traceRootDirectoryName.equals( this.traceRootDirectoryName ))
            return;
        close();
        this.traceRootDirectoryName = traceRootDirectoryName;
        open();
    }


    /**
     * This method returns the String "FILE"
     */
    public String getMediumName()
    {
        return mediumName;
    }


    /**
     * Returns the name of the configurator class that configures this file.
     */
    public String getConfiguratorClassName()
    {
        return "com.novell.utility.trace.TraceMediumFileConfigurator";
    }


    public String toString() {
        return getMediumName();
    }


    /**
     * Call setEnabled(true) to open the medium, setEnabled(false) to close it.
     */
    public void setEnabled( boolean isEnabled ) {
        // The superclass runs first so that open() sees the new enabled state; open() returns at
        // once while disabled.
        super.setEnabled( isEnabled );
        if ( isEnabled ) {
            open();
        } else {
            close();
        }
    }


    /////////////////////////////////////////////////////////////////////////
    /**
     * Encapsulates file size data described in the TracerFiles.properties file.
     * singleFileMaxSize is the maximum size in bytes of a single trace file;
     * maxFiles is the maximum number of trace files to create
     * before rolling back to the beginning.
     */
    static class FileSettings {


        /**
         * Zero stays in both fields when no valid entry exists and is passed to LogfileSet as is.
         */
        public int singleFileMaxSize = 0;
        public int maxFiles          = 0;


    } // inner class FileSettings


    /////////////////////////////////////////////////////////////////////////
    /**
     * Given an instance name of an application, return the
     * maximum size in bytes and the maximum number of trace
     * files for that application.
     *
     * @param classInstanceName The name of the specific class
     *          instance to be traced.
     * @return an object that contains the (maximumSize,maxFiles)
     *          tuple, or null if the TracerFiles.properties
     *          file doesn't exist, is not readable, or does not
     *          contain a valid entry for the application.
     */
    private FileSettings getClassInstanceFileSettings( String classInstanceName ) {
        // Stays null unless the file exists and holds a well-formed, non-negative entry for this
        // name.
        FileSettings fileSettings = null;

        int errorCount = 0;

        // Check if file "TracerFiles.properties" exists
        File tracerFilesFile = FileUtilities.locateFile( TRACER_FILES_FILENAME );

        // if it doesn't exist, return fileSize limits = undefined
        if ( tracerFilesFile != null ) {

            try {

                // parse the list and try to find the record for this instance
                InputStream in = new BufferedInputStream( new FileInputStream( tracerFilesFile ) );
                Properties tracerFilesList = new Properties();
                try {
                    tracerFilesList.load( in );
                } finally {
                    in.close(); // close at first opportunity
                }

                // A valid tracerFilesProperty entry will read ...
                //  ClassInstanceName=100;7 (i.e. 100K, 7 cycles)
                String tracerFilesProperty =
                        tracerFilesList.getProperty( classInstanceName );
                if ( tracerFilesProperty != null ) { // we have a name=value pair for this instance
                    // tokenize the value string delimited by ";"
                    StringTokenizer value = new StringTokenizer( tracerFilesProperty, ";" );
                    // Exactly two ";"-separated values are required. StringTokenizer skips empty
                    // tokens, so "100;;7" is accepted, while "100" or "100;7;3" is rejected.
                    if ( value.countTokens() == 2 ) {
                        FileSettings sizes = new FileSettings();
                        sizes.singleFileMaxSize = Integer.parseInt( value.nextToken().trim() );
                        // For example, 100 becomes 100000 bytes.
                        sizes.singleFileMaxSize *= TRACER_FILE_SIZE_UNITS;
                        sizes.maxFiles          = Integer.parseInt( value.nextToken().trim() );

                        // Zero is accepted; only negative values are rejected.
                        if ( sizes.singleFileMaxSize < 0 || sizes.maxFiles < 0 ) {
                            ++errorCount;
                        } else {
                            fileSettings = sizes;
                        }
                    }
                    else {
                        errorCount++;
                    }
                }   // if
            } // try
            catch ( NumberFormatException e ) {
                // Bad numbers get the formatting warning below rather than a stack trace.
                errorCount = 1;
            }
            catch ( Exception e ) {
                // Other failures, such as an unreadable file, print a stack trace. errorCount is
                // unchanged on this path, so the formatting warning is not added.
                System.err.println(
                        MessageFormat.format(
                                "TraceMediumFile: Warning: " +
                                "Encountered an exception while trying to read file size settings from \"{0}\": {1}",
                                new Object[] { tracerFilesFile.getPath(), e.toString() }
                                    ) );
                e.printStackTrace();
            } // catch

            if ( errorCount != 0 ) {
                System.err.println( MessageFormat.format(
                        "Warning: The settings for the \"{0}\" application in \"{1}\" are not formatted correctly and will be ignored.",
                        new Object[] { classInstanceName, tracerFilesFile.getPath() }
                        ) );
            }
        } // if list file exists

        return fileSettings;
    }


    /**
     * Open a new trace output file, if the medium is enabled and no
     * trace output file is open yet.
     */
    public synchronized void open() {

        // While disabled, setClassInstanceName and setTargetName only record their values; the
        // file is created on a later enable.
        if (!isEnabled()) return; // don't create file unless enabled

        // An already open file stays open. To change the name or directory, close first, as the
        // setters do.
        if (traceFileWriter != null) return; // don't reopen unless closed

        // check for file size entry in "TracerFiles.properties". If not found,
        // use default sizes
        int singleFileMaxSize = 0;
        int maxFiles          = 0;
        File traceDir   = null;

        // With a class instance name, trace messages go to <target>/<app_name>/<app_name>.txt;
        // otherwise they go to <target>/trace.txt.
        if ( classInstanceName != null ) {
            // For example, root "." and name "app" give ./app/app.txt.
            traceDir = new File( traceRootDirectoryName, classInstanceName );
            // The template is reset on every open before the suffix is appended below, so repeated
            // opens do not produce names like "app.txt.txt".
            traceFileNameTemplate = classInstanceName;
            FileSettings sizes = getClassInstanceFileSettings( classInstanceName );
            if ( sizes != null ) {
                singleFileMaxSize = sizes.singleFileMaxSize;
                maxFiles          = sizes.maxFiles;
            }
        } else {
            traceDir = new File( traceRootDirectoryName );
            traceFileNameTemplate = DEFAULT_TRACE_FILE_BASE_NAME;
        }

        traceFileNameTemplate += TRACE_FILE_SUFFIX;

        String traceDirName = traceDir.getPath();
        traceFileName = traceFileNameTemplate;
        logfileSet = new LogfileSet(
                traceDirName, traceFileName,
                singleFileMaxSize, maxFiles );

        // Size limits and rollover are left to LogfileSet; this writer only wraps the writer it
        // returns.
        traceFileWriter = new PrintWriter( logfileSet.getWriter() );

    } // open

    /**
     * Close the file and purge resources.
     */
    public synchronized void close() {
        if ( traceFileWriter != null ) {
            traceFileWriter.flush();
            traceFileWriter.close();
            traceFileWriter = null;
        }
        // The next open builds a new LogfileSet and reads TracerFiles.properties again.
        logfileSet = null;
    }


    /**
     * Send trace output to the appropriate medium.
     * @param level The level of this output
     * @param method The second trace argument
     * @param caller The third trace argument
     * @param date The date stamp of the message
     * @param threadName The name of the thread
     * @param message The text to write to the target medium.
     * @see com.novell.utility.trace.Tracer
     */
    public synchronized void out( FilterLevel level, String method, String caller, Date date, String threadName, String message ) {

        // Messages are dropped while no file is open, whether the medium is disabled or failed to
        // open.
        if ( traceFileWriter != null ) {
            try {
                writeDefaultOutput(
                        traceFileWriter,
                        level,
                        method,
                        caller,
                        date,
                        threadName,
                        message
                        );
            } // try ...
            catch ( IOException e ) {
                // Write errors go to System.err and are not rethrown to the traced code.
                String errMessage = null;
                errMessage = MessageFormat.format(
                        TracerResources.getString( "TRACEFILE_WRITE_ERROR" ),
                        new Object[] { traceFileName, e }
                            );
                System.err.println( errMessage );
            } // catch
        } // if
    } // out

} // class TraceMediumFile
