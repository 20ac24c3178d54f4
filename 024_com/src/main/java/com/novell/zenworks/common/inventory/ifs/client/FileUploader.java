package com.novell.zenworks.common.inventory.ifs.client;

import com.novell.utility.trace.Tracer;
import com.novell.zenworks.common.inventory.ifs.client.event.CopyEvent;
import com.novell.zenworks.common.inventory.ifs.client.event.FileCopyListener;
import com.novell.zenworks.common.inventory.ifs.common.ErrorConstants;
import com.novell.zenworks.common.inventory.ifs.common.FileTransferException;
import com.novell.zenworks.common.inventory.ifs.utils.BackoffStrategy;
import com.novell.zenworks.common.inventory.ifs.utils.LinearBackoff;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.statemachine.StateMachine;
import com.novell.zenworks.desktop.inventory.senderreceiver.statemachine.StateTable;

import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.text.MessageFormat;
import java.util.Hashtable;

/**
 * Uploads one source file to a target through FileServiceStub, driven by a StateMachine built from
 * a state table resource. The public a-prefixed methods are not called inside this class; each
 * returns an event code that drives the machine.
 */
public class FileUploader implements Runnable
{

    /**
     * The enums for the states of the upload state machine.
     */
    private static final int S_START = 0;
    /**
     * Only the start and end states are named here; both are passed to the StateMachine when it is
     * created.
     */
    private static final int S_END = 4;

    /**
     * The enums for the events in the upload state machine.
     */
    private static final int E_NOK = 0;
    /**
     * Event codes returned by the action methods. E_OK is also passed to the StateMachine
     * constructor.
     */
    private static final int E_OK = 1;
    private static final int E_OPEN = 2;
    private static final int E_WRITE_FULLY = 3;
    private static final int E_INVALID_ID = 4;

    /**
     * The properties for the file to be transferred.
     */
    protected String sourceFilepath;
    protected String targetFilename;
    protected boolean resume;

    /**
     * The stub implementation for the error tolerant file transfer
     * 'write' service provided by the IFS server framework.
     */
    protected FileServiceStub fileService;

    /**
     * The Listener to be notified of the transfer status.
     */
    protected FileCopyListener listener;

    /**
     * The properties of the client and the file copy mechanism.
     */
    protected FileTransferProperties clientProperties;

    /**
     * The source file to be transferred.
     */
    private RandomAccessFile sourceFile;

    /**
     * The file ID provided by the server side.
     */
    private int fileID;

    /**
     * The buffer for the read operations.
     */
    private byte[] readBuffer;

    /**
     * The various transfer parameters provided by the server.
     */
    private Hashtable transferProperties;

    /**
     * The offset in the source file to continue the file transfer.
     * <p>
     * The transfer has to be resumed from this point, if
     * an exception occurs during the file transfer.
     */
    private int writeOffset;

    /**
     * The state machine created to track the progress of the upload.
     */
    private StateMachine uploadMachine;

    /**
     * The class that provides the waiting behavior between retries.
     */
    private BackoffStrategy waitHandler;

    // tracer
    private Tracer tracer;

    /**
     * Class constructor.
     */
    public FileUploader(Tracer tracer)
    {
        // Only the tracer is set here. initialize() must be called before run(), because run()
        // uses the source path and the listener.
        this.tracer = tracer;
    }

   /**
    * Invokes the 'close' method of all transfers to the target file.
    *
    * @return  <CODE>E_OK</CODE>
    *          The operation is successful.
    * <br>
    *          <CODE>E_NOK</CODE>
    *          On an error during close.
    */
    public int aClose()
    {
        return close();
    }

    /**
     * Gets the various transfer parameters required by this transfer.
     *
     * @return  <CODE>E_OPEN</CODE>
     *          Event when all parameters are received and file is not
     *          sent completely.
     * <br>
     *          <CODE>E_WRITE_FULLY</CODE>
     *          Event when all parameters are received and the complete
     *          file can be sent entirely.
     * <br>
     *          <CODE>E_NOK</CODE>
     *          If there is an error in getting the transfer parameters.
     */

    public int aGetTransferParams()
    {
        return getTransferParams();
    }

    /**
     * Do nothing.
     *
     * @return  <CODE>E_OK</CODE>
     */
    public int aNull()
    {
        return E_OK;
    }

    /**
     * Invokes the 'open' method of all transfers to the target file.
     *
     * @return  <CODE>E_OK</CODE>
     *          Event when a valid file ID is obtained for transfer.
     * <br>
     *          <CODE>E_NOK</CODE>
     *          Event indicating a failure during opening the file.
     */
    public int aOpen()
    {
        return openFile();
    }

    /**
     * Calls the 'write' call on the server for the next data chunk
     * starting from the offset.
     *
     * @return  <CODE>E_OK</CODE>
     *          All chunks of data are sent.
     * <br>
     *          <CODE>E_NOK</CODE>
     *          On an error during write.
     * <br>
     *          <CODE>E_INVALID_ID</CODE>
     *          On an invalid ID error, when the file transfer has
     *          to be retried from the scratch.
     */
    public int aWrite()
    {
        return transfer();
    }

    /**
     * Calls the 'write' call on the server for entire contents
     * of the file.
     *
     * @return  <CODE>E_OK</CODE>
     *          The file is sent.
     * <br>
     *          <CODE>E_NOK</CODE>
     *          On an error during write.
     */

    public int aWriteFully()
    {
        return transferFully();
    }

   /**
    * Notifies the listener of the successful file transfer and invokes
    * the 'close' method on the transferred file.
    *
    * @return  <CODE>E_OK</CODE>
    *          The operation is successful.  This indicates to the
    *          state machine to cease execution.
    * <br>
    *          <CODE>E_NOK</CODE>
    *          On an error during close.
    */
    protected int close()
    {
        try
        {
            // fileID is the ID openFile() got from the server. It stays -1 if openFile() has not
            // succeeded since initialize().
            fileService.close(fileID);
        }
        catch (FileTransferException ftex)
        {
            int     errCode = ftex.getErrorCode();
            Exception rootEx = ftex.getRootException();
            if (tracer.traceEnabled(ServerConstants.DEVELOPER))
            {
                tracer.out(ServerConstants.DEVELOPER,
                        "FileUploader: close failed, errorCode = " + errCode,
                        rootEx);
            }
            listener.fileCopyNotification(new CopyEvent(sourceFilepath,
                    targetFilename, errCode, ftex.getMessage(), rootEx));
            // The failure has already been reported to the listener, so the caller only gets the
            // event.
            return E_NOK;
        }

        // Everything is hunky-dory.
        listener.fileCopyNotification(new CopyEvent(sourceFilepath,
            targetFilename, 2341, null,
                    null, writeOffset));
        return E_OK;
    }

    /**
     * Closes the resources used by this object.
     */
    protected void closeSession()
    {
        // Check and close the resources.
        if (sourceFile != null)
        {
            try
            {
                sourceFile.close();
            }
            catch (IOException e)
            {
                if (tracer.traceEnabled(ServerConstants.DEVELOPER))
                {
                    tracer
                            .out(ServerConstants.DEVELOPER,
                                    "FileUploader: closeSession: File close failed.",
                                    e);
                }
            }
        }
        // Clears per-transfer state so the instance can be initialized again. fileService,
        // readBuffer and uploadMachine are kept, so a later run reuses the buffer and the state
        // machine.
        sourceFile = null;
        sourceFilepath = null;
        targetFilename = null;
        resume = false;
        listener = null;
        clientProperties = null;
    }

    /**
     *  Finalize this Object. 
     * 
     *  @throws Throwable The inherited finalize() can throw a Throwable.
     */   
    protected void finalize() throws Throwable
    {
        try
        {
            // super.finalize() runs even if releaseResources() throws.
            releaseResources();
        }
        finally
        {
            super.finalize();
        }
    }

    /**
     * Gets the backoff handler to be used by this file transfer.
     *
     * @return  <CODE>BackoffStrategy</CODE>
     *          The backoff handler.
     * <br>
     *          <CODE>null</CODE>
     *          If the backoff settings can not be retrieved.
     */
    protected BackoffStrategy getBackoffHandler()
    {
        try
        {
            // A missing or non-Integer "retryDelay" or "retries" value throws inside this try. The
            // catch turns that into a null return, which callers report as error 2326.
            Integer codeObj = (Integer) transferProperties
                    .get("retryDelay");
            int retryDelay = codeObj.intValue();

            if (tracer.traceEnabled(ServerConstants.DEVELOPER))
            {
                tracer.out(ServerConstants.DEVELOPER,
                        "FileUploader: getBackoffHandler: Using retry delay: "
                                + retryDelay);
            }

            // One handler per instance. It is re-initialized on every call, so each open or
            // write-fully attempt starts with a full set of retries.
            if (waitHandler == null)
            {
                waitHandler = new LinearBackoff();
            }

            // Number of times to back off is the number of retries.
            int numberOfTimes = ((Integer) clientProperties
                    .get("retries")).intValue();
            waitHandler.initialize(numberOfTimes, retryDelay);
        }
        catch (Exception fnfEx)
        {
            if (tracer.traceEnabled(ServerConstants.DEVELOPER))
            {
                tracer.out(ServerConstants.DEVELOPER,
                        "FileUploader: getBackoffHandler: init failed.",
                        fnfEx);
            }
            return null;
        }

        return waitHandler;
    }

    /**
     * Gets the initial offset to be used for the transfer.
     *
     * @return  Initial offset.
     */
    protected int getInitialOffset() throws FileTransferException
    {
        // If the transfer is a fresh one, start from 0.
        int offset = 0;

        // Else start from where the last write left off.
        if (resume)
        {
            // When resuming, the server's current length of the target file is where sending
            // continues.
            offset = fileService.length(fileID);
        }
        // Every later call in this session treats the transfer as resumed. For example, a fresh
        // transfer starts at 0, and a retry after an invalid-ID error restarts at the server's
        // length. openFile() also sees resume as true after this.
        resume = true;

        if (tracer.traceEnabled(ServerConstants.DEVELOPER))
        {
            tracer.out(ServerConstants.DEVELOPER,
                    "FileUploader: Initial offset = " + offset);
        }
        return offset;
    }

    /**
     * Gets the transfer parameters for this file transfer.
     *
     * @return  <CODE>E_OPEN</CODE> or <CODE>E_WRITE_FULLY</CODE>
     *          on receiving proper transfer parameters.
     * <br>
     *          <CODE>E_NOK</CODE>
     *          in case of any error in getting transfer parameters.
     */
    protected int getTransferParams()
    {
        try
        {
            // Get the transfer parameters.
            transferProperties = fileService.getServiceParameters();
            // Only IOException and FileTransferException become E_NOK here; any other exception
            // propagates to the caller.
            return initTransfer();

        }
        catch (IOException ioe)
        {
            if (tracer.traceEnabled(ServerConstants.DEVELOPER))
            {
                tracer.out(ServerConstants.DEVELOPER,
                        "FileUploader: getTransferParams failed", ioe);
            }
            listener.fileCopyNotification(new CopyEvent(sourceFilepath,
                    targetFilename, 2327,
                    ErrorConstants.ERROR_RESOURCE
                            .getString("ERROR_2327"), ioe));
        }
        catch (FileTransferException ftex)
        {
            int errCode = ftex.getErrorCode();
            Exception rootEx = ftex.getRootException();
            if (tracer.traceEnabled(ServerConstants.DEVELOPER))
            {
                tracer.out(ServerConstants.DEVELOPER,
                        "FileUploader: getTransferParams failed, errorCode = "
                                + errCode, rootEx);
            }
            listener.fileCopyNotification(new CopyEvent(sourceFilepath,
                    targetFilename, errCode, ftex.getMessage(), rootEx));
        }
        return E_NOK;
    }

    /**
     * Does the initial transfer check on the size of the file and the
     * parameters obtained from the server.
     *
     * @return  <CODE>E_OPEN</CODE>
     *          Event when all parameters are received and file is not
     *          sent completely.
     * <br>
     *          <CODE>E_WRITE_FULLY</CODE>
     *          Event when all parameters are received and the complete
     *          file can be sent entirely.
     *
     * @exception  IOException
     *             if the length of the source file can't be read.
     */
    protected int initTransfer() throws IOException
    {
        Integer codeObj = (Integer) transferProperties.get("chunkSize");
        int chunkSize = codeObj.intValue();

        // Set the length of the file for transfer
        long len = sourceFile.length();

        if (tracer.traceEnabled(ServerConstants.DEVELOPER))
        {
            tracer.out(ServerConstants.DEVELOPER,
                    "FileUploader: Transfer Params - Chunk Size = "
                            + chunkSize + ", Source file length = " + len);
        }

        // The buffer is the smaller of the chunk size and the file length. The cast cannot
        // overflow, because the result never exceeds chunkSize. Example: chunkSize 4096 and length
        // 1000 give a 1000-byte buffer; length 10000 gives 4096.
        int bufferSize = (int)((chunkSize >= len) ? len : chunkSize);

        // The existing buffer is reused when its size already matches.
        if ((readBuffer == null) || (readBuffer.length != bufferSize))
        {
            readBuffer = new byte[bufferSize];
        }

        // Check if the transfer will be complete.
        if (chunkSize < len)
        {
            return E_OPEN;
        }
        else
        {
            return E_WRITE_FULLY;
        }
    }

    /**
     * Initializes the object's data.
     */
    public void initialize(String sourceFilepath, String targetFilename,
            boolean resume, FileServiceStub fileService,
            FileCopyListener listener, FileTransferProperties clientProperties)
            throws FileClientException
    {
        if (sourceFilepath == null)
        {
            if (tracer.traceEnabled(ServerConstants.DEVELOPER))
            {
                tracer.out(ServerConstants.DEVELOPER,
                        "FileUploader: Null source filename");
            }
            // With a null path, String.valueOf inserts the text "null" into the message.
            Object[] args =
            { String.valueOf(sourceFilepath) };
            throw new FileClientException(2331,
                    MessageFormat.format(ErrorConstants.ERROR_RESOURCE
                            .getString("ERROR_2331"), args));
        }

        if (targetFilename == null)
        {
            if (tracer.traceEnabled(ServerConstants.DEVELOPER))
            {
                tracer.out(ServerConstants.DEVELOPER,
                        "FileUploader: Null target filename");
            }
            Object[] args =
            { String.valueOf(targetFilename) };
            throw new FileClientException(
                    2344, MessageFormat
                            .format(ErrorConstants.ERROR_RESOURCE
                                    .getString("ERROR_2344"), args));
        }

        // Thrown without a message; the trace output is the only detail.
        if ((fileService == null) || (listener == null)
                || (clientProperties == null))
        {
            if (tracer.traceEnabled(ServerConstants.DEVELOPER))
            {
                tracer.out(ServerConstants.DEVELOPER,
                        "FileUploader: Invalid init params");
            }
            throw new IllegalArgumentException();
        }

        this.sourceFilepath = sourceFilepath;
        this.targetFilename = targetFilename;
        this.resume = resume;
        this.fileService = fileService;
        this.listener = listener;
        this.clientProperties = clientProperties;
        // The source file is opened in run(). fileID stays -1 until openFile() succeeds.
        sourceFile = null;
        fileID = -1;
        transferProperties = null;
        writeOffset = 0;
    }

    /**
     * Creates the state machine for the file transfer.
     *
     * @exception  Exception
     *             if the state machine can't be created.
     */
    protected void initializeUploadStateMachine() throws Exception
    {
        // Built once per instance and reused across sessions; only releaseResources() clears it.
        if (uploadMachine != null)
        {
            return;
        }

        Class fileUploaderClass = this.getClass();
        InputStream ip = fileUploaderClass
                .getResourceAsStream("/com/novell/zenworks/common/inventory/ifs/client/IFSClientStateTable.txt");

        if (ip != null)
        {
            try
            {
                InputStreamReader ir = new InputStreamReader(ip);
                StateTable stArray = new StateTable(ir, fileUploaderClass);

                // Create the state machine object.
                uploadMachine = new StateMachine(stArray, this, S_START, S_END,
                        E_OK);
            }
            finally
            {
                ip.close();
            }
        }
        else
        {
            // Thrown when the state table resource is absent. run() reports it as error 2326.
            throw new FileNotFoundException(ErrorConstants.ERROR_RESOURCE
                    .getString("ERROR_2340"));
        }
    }

    /**
     * Opens the target file for transfer.
     *
     * @return  <CODE>E_OK</CODE>
     *          Event when a valid file ID is obtained for transfer.
     * <br>
     *          <CODE>E_NOK</CODE>
     *          Event indicating a failure during opening the file.
     */
    protected int openFile()
    {
        // A null handler means the backoff settings could not be read; no open is attempted.
        BackoffStrategy backoff = getBackoffHandler();
        if (backoff == null)
        {
            listener.fileCopyNotification(new CopyEvent(sourceFilepath,
                    targetFilename, 2326,
                    ErrorConstants.ERROR_RESOURCE
                            .getString("ERROR_2326")));
            return E_NOK;
        }

        // Open mode: 2 when resuming, 1 for a fresh transfer.
        int mode = resume ? 2
                : 1;
        // The loop is left only by a return, either success or a final failure.
        do
        {
            try
            {
                // Open the target file for transfer
                fileID = fileService.open(targetFilename, mode);

                if (tracer.traceEnabled(ServerConstants.DEVELOPER))
                {
                    tracer.out(ServerConstants.DEVELOPER,
                            "FileUploader: openFile: File ID = " + fileID
                                    + " for target file: " + targetFilename);
                }
                return E_OK;
            }
            catch (FileTransferException ftex)
            {
                int errCode = ftex.getErrorCode();

                // Only errors 2342 and 2349 are retried, and only until the backoff reports the
                // end of its wait. Every other code, or running out of retries, is reported to the
                // listener.
                if (((errCode == 2342) || (errCode == 2349))
                        && (!backoff.endOfWait()))
                {
                    if (tracer.traceEnabled(ServerConstants.DEVELOPER))
                    {
                        tracer.out(ServerConstants.DEVELOPER,
                                "FileUploader: openFile: Backing off, errorCode = "
                                        + errCode);
                    }
                    backoff.backoff();
                }
                else
                {
                    Exception rootEx = ftex.getRootException();
                    if (tracer.traceEnabled(ServerConstants.DEVELOPER))
                    {
                        tracer.out(ServerConstants.DEVELOPER,
                                "FileUploader: openFile: Failed, errorCode = "
                                        + errCode, rootEx);
                    }
                    listener.fileCopyNotification(new CopyEvent(sourceFilepath,
                            targetFilename, errCode, ftex.getMessage(), rootEx));
                    return E_NOK;
                }
            }
        }
        while (true);
    }

   /**
    * Releases the references of the various objects obtained and used
    * by this object.
    */
    protected void releaseResources()
    {
        // Only drops references; closing the source file is done by closeSession().
        fileService = null;
        clientProperties = null;
        transferProperties = null;
        uploadMachine = null;
    }

    /**
     * Runs the state machine for the file upload.
     */
    public void run()
    {
        try
        {
            // Opened read-only. If opening fails, the error is reported as 2331 and the state
            // machine does not run.
            sourceFile = new RandomAccessFile(sourceFilepath, "r");
        }
        catch (FileNotFoundException fnfEx)
        {
            if (tracer.traceEnabled(ServerConstants.DEVELOPER))
            {
                tracer.out(ServerConstants.DEVELOPER,
                        "FileUploader: Source file open failed", fnfEx);
            }
            Object[] args =
            { sourceFilepath };
            listener.fileCopyNotification(new CopyEvent(sourceFilepath,
                    targetFilename, 2331,
                    MessageFormat.format(ErrorConstants.ERROR_RESOURCE
                            .getString("ERROR_2331"), args), fnfEx));
            return;
        }

        try
        {
            initializeUploadStateMachine();
            // Any exception from building or running the machine is reported to the listener as
            // error 2326.
            uploadMachine.execute();
        }
        catch (Exception zwsEx)
        {
            if (tracer.traceEnabled(ServerConstants.DEVELOPER))
            {
                tracer.out(ServerConstants.DEVELOPER,
                        "FileUploader: Failure in State Machine", zwsEx);
            }
            listener.fileCopyNotification(new CopyEvent(sourceFilepath,
                    targetFilename, 2326,
                    ErrorConstants.ERROR_RESOURCE
                            .getString("ERROR_2326"), zwsEx));
        }
        // Clean the session up.
        closeSession();
    }

    /**
     * Transfers the source file to the target in chunks.
     *
     * @return  <CODE>E_OK</CODE>
     *          All chunks of data are sent.
     * <br>
     *          <CODE>E_NOK</CODE>
     *          On an error during write.
     * <br>
     *          <CODE>E_INVALID_ID</CODE>
     *          On an invalid ID error, when the file transfer has
     *          to be retried from the scratch.
     */
    protected int transfer()
    {
        int stateEvent = E_OK;

        // The first attempt is followed by up to retries further attempts.
        int retries = ((Integer) clientProperties.get("retries")).intValue();

        // Start the transfer.
        for (int i = 0; i <= retries; ++i)
        {
            try
            {
                // Each attempt recomputes its start point. The first attempt of a fresh transfer
                // starts at 0; a retry starts at the length the server reports.
                writeOffset = getInitialOffset();
                sourceFile.seek(writeOffset);

                int count = -1;
                while ((count = sourceFile.read(readBuffer)) != -1)
                {
                    int chunkSize = 0;

                    // A short read, normally the last chunk, is copied into an array of exact size
                    // so only the bytes read are sent. Example: a 4096-byte buffer and a
                    // 10000-byte file give reads of 4096, 4096 and 1808.
                    if (count < readBuffer.length)
                    {
                        byte[] readBuf = new byte[count];
                        System.arraycopy(readBuffer, 0, readBuf, 0, count);
                        chunkSize = fileService.write(fileID, readBuf);
                    }
                    else
                    {
                        chunkSize = fileService.write(fileID, readBuffer);
                    }
                    // Advances by the count the server reports, not by the bytes read.
                    writeOffset += chunkSize;
                }

                // Transfer was successful.
                return stateEvent;
            }
            catch (IOException ioEx)
            {
                if (tracer.traceEnabled(ServerConstants.DEVELOPER))
                {
                    tracer.out(ServerConstants.DEVELOPER,
                            "FileUploader: transfer: Write failed.", ioEx);
                }
                listener
                        .fileCopyNotification(new CopyEvent(sourceFilepath,
                                targetFilename,
                                2327,
                                ErrorConstants.ERROR_RESOURCE
                                        .getString("ERROR_2327"), ioEx,
                                writeOffset));
                stateEvent = E_NOK;
                // A read or seek failure ends the transfer with E_NOK and is not retried.
                break;
            }
            catch (FileTransferException ftex)
            {
                int errCode = ftex.getErrorCode();

                if (errCode == 2343)
                {
                    if (tracer.traceEnabled(ServerConstants.DEVELOPER))
                    {
                        tracer
                                .out(ServerConstants.DEVELOPER,
                                        "FileUploader: transfer: Invalid ID error. Retrying transfer.");
                    }
                    // Error 2343 leads to another attempt. If every attempt hits it, E_INVALID_ID
                    // is returned.
                    stateEvent = E_INVALID_ID;

                    if (i >= retries)
                    {
                        Exception rootEx = ftex.getRootException();
                        if (tracer.traceEnabled(ServerConstants.DEVELOPER))
                        {
                            tracer.out(ServerConstants.DEVELOPER,
                                    "FileUploader: transfer: errorCode = "
                                            + errCode, rootEx);
                        }
                        listener.fileCopyNotification(new CopyEvent(sourceFilepath,
                                targetFilename, errCode, ftex.getMessage(), rootEx));
                    }

                    // Retry the transfer.
                }
                else
                {
                    Exception rootEx = ftex.getRootException();
                    if (tracer.traceEnabled(ServerConstants.DEVELOPER))
                    {
                        tracer.out(ServerConstants.DEVELOPER,
                                "FileUploader: transfer: errorCode = "
                                        + errCode, rootEx);
                    }
                    listener.fileCopyNotification(new CopyEvent(sourceFilepath,
                            targetFilename, errCode, ftex.getMessage(), rootEx));
                    // The transfer has failed.  Exit out of the state
                    // machine.
                    stateEvent = E_NOK;
                    // Any other server error ends the transfer with no further attempts.
                    break;
                }
            }
        }

        return stateEvent;
    }

    /**
     * Calls the 'write' method for all bytes of the source file
     * to be transferred from the client to the server.
     *
     * @return  <CODE>E_OK</CODE>
     *          Event indicating that the write call has been
     *          made successfully.
     * <br>
     *          <CODE>E_NOK</CODE>
     *          Event indicating a failure during the write call.
     */
    protected int transferFully()
    {
        BackoffStrategy backoff = getBackoffHandler();
        if (backoff == null)
        {
            listener.fileCopyNotification(new CopyEvent(sourceFilepath,
                    targetFilename, 2326,
                    ErrorConstants.ERROR_RESOURCE
                            .getString("ERROR_2326")));
            return E_NOK;
        }
        int bytesRead = -1;
        try
        {
            // One read is enough, because initTransfer() sized the buffer to at least the file
            // length.
            bytesRead = sourceFile.read(readBuffer);
            if (bytesRead < 0)
            {
                // End of file before any byte is read is reported the same way as a read failure
                // (error 2327).
                throw new EOFException();
            }
        }
        catch (IOException ioEx)
        {
            if (tracer.traceEnabled(ServerConstants.DEVELOPER))
            {
                tracer.out(ServerConstants.DEVELOPER,
                        "FileUploader: transferFully: Read on source file failed.",
                        ioEx);
            }
            listener.fileCopyNotification(new CopyEvent(sourceFilepath,
                    targetFilename, 2327,
                    ErrorConstants.ERROR_RESOURCE.getString("ERROR_2327"),
                    ioEx));
            return E_NOK;
        }

        // The bytes are read only once, before this loop, so every retry resends the same data.
        int writeCount = -1;
        do
        {

            try
            {
                if (bytesRead < readBuffer.length)
                {
                    byte[] readBuf = new byte[bytesRead];
                    System.arraycopy(readBuffer, 0, readBuf, 0, bytesRead);

                    // This path writes by target file name, not by fileID, so it does not depend
                    // on a prior open.
                    writeCount = fileService.write(targetFilename, readBuf);
                }
                else
                {
                    writeCount = fileService.write(targetFilename, readBuffer);
                }

                break;
            }
            catch (FileTransferException ftex)
            {
                int errCode = ftex.getErrorCode();
                // Same retry rule as openFile(): errors 2342 and 2349 back off until the wait
                // ends; any other error fails.
                if (((errCode == 2342) || (errCode == 2349))
                        && (!backoff.endOfWait()))
                {
                    if (tracer.traceEnabled(ServerConstants.DEVELOPER))
                    {
                        tracer
                                .out(ServerConstants.DEVELOPER,
                                        "FileUploader: transferFully: Backing off.");
                    }
                    backoff.backoff();
                }
                else
                {
                    Exception rootEx = ftex.getRootException();
                    if (tracer.traceEnabled(ServerConstants.DEVELOPER))
                    {
                        tracer
                                .out(ServerConstants.DEVELOPER,
                                        "FileUploader: transferFully: getTransferParams failed, errorCode = "
                                                + errCode, rootEx);
                    }
                    listener.fileCopyNotification(new CopyEvent(sourceFilepath,
                            targetFilename, errCode, ftex.getMessage(), rootEx));
                    return E_NOK;
                }
            }
        }
        while (true);
        // Reports the server's write count. writeOffset is not updated on this path.
        listener.fileCopyNotification(new CopyEvent(sourceFilepath,
                targetFilename, 2341, null, null,
                        writeCount));

        // Everything is hunky-dory.
        return E_OK;
    }
}
