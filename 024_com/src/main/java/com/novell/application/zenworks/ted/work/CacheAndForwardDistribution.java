/*
 * Moves one distribution file between nodes so that a broken transfer can resume. The sending side
 * reads from a seekable source and the receiving side writes into a file cache. Both sides first
 * exchange a byte count, so only the missing tail is sent. initProcessIn opens the cache stream,
 * processIn fills and closes it, and postProcessIn then checks the file against the expected
 * digest. The inherited fields at and of hold the resume point and the total size, and at grows
 * with each chunk copied.
 */
package com.novell.application.zenworks.ted.work;

import com.novell.application.zenworks.io.FileCacheOutputStream;
import com.novell.application.zenworks.io.InputStreamFactory;
import com.novell.application.zenworks.io.SeekableInputStream;
import com.novell.application.zenworks.ted.util.NodeConfig;
import com.novell.application.zenworks.ted.util.TEDUtil;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.security.DigestException;

import org.jdom.Element;

public class CacheAndForwardDistribution extends DistributionWorkOrder {

    static final long serialVersionUID = 5201269677419545999L;
    private static final int BAD_ENCODE = 1;
    private transient InputStreamFactory fromFactory;
    private transient FileCacheOutputStream toStream;
    /**
     * Tells processIn's finally block whether it still has to close toStream.
     */
    private transient boolean toStreamOpen;
    /**
     * Full size in bytes; both sides compare their lengths against it to decide whether anything
     * is sent.
     */
    private long distSize;
    private String digestFileName;
    /**
     * Expected digest of the finished file; when null, postProcessIn skips the check.
     */
    private byte fileDigest[];
    private boolean deleteBeforeReceive;

    protected void writeXML(Element element)
        throws IOException, WorkOrderException {
        super.writeXML(element);
        Element control = new Element("CacheAndForward");
        element.addContent(control);
    }

    CacheAndForwardDistribution(DistributionWorkOrder order, boolean deleteBeforeReceive, int versionsToKeep, byte fileDigest[], long distSize, InputStreamFactory fromFactory) {
        super(order);
        this.fileDigest = null;
        toStreamOpen = false;
        this.deleteBeforeReceive = false;
        this.deleteBeforeReceive = deleteBeforeReceive;
        this.versionsToKeep = versionsToKeep;
        this.fileDigest = fileDigest;
        this.fromFactory = fromFactory;
        this.distSize = distSize;
        digestFileName = "digest.ted";
        // Orders of this kind always turn V2 sending on.
        sendV2Mode = true;
    }

    /**
     * The copy's source factory is the cache stream this node wrote, so a forwarded copy reads
     * from the local file. If getTransferFile fails, the error is traced and null is returned.
     */
    public Object clone() {
        try {
            getTransferFile();
            CacheAndForwardDistribution caf = (CacheAndForwardDistribution)super.clone();
            caf.fromFactory = toStream;
            return caf;
        }
        catch(IOException io)
        {
            TEDUtil.trace(io);
            return null;
        }
    }

    public boolean deleteBeforeReceive() {
        return deleteBeforeReceive;
    }

    public long getDistSize() {
        return distSize;
    }

    public boolean useProxies() {
        return true;
    }

    public boolean forwardImmediately() {
        return true;
    }

    public void processOut(InputStream inStream, OutputStream outStream)
        throws WorkOrderException, IOException {
        long startByte = 0L;
        long endByte = 0L;
        SeekableInputStream ssis = null;
        beat();
        DataInputStream in = new DataInputStream(inStream);
        DataOutputStream out = new DataOutputStream(new BufferedOutputStream(outStream));
        try
        {
            TEDUtil.devTrace((new StringBuffer()).append("Get input stream for process out to ").append(getOriginatingDNSName())
                    .toString());
            ssis = (SeekableInputStream)fromFactory.getInputStream();
            // exchange lengths so the transfer resumes where the receiver left off
            long pos = ssis.length();
            out.writeLong(pos);
            // out is buffered, so it must be flushed to send the length before the raw bytes,
            // which sendEntireDistribution writes straight to outStream. The sender writes first
            // while processIn reads first, so neither side waits on the other.
            out.flush();
            // The receiver answers with its start offset. For example, with distSize 1000 and a
            // reply of 400, the source seeks to 400 and 600 bytes follow.
            pos = in.readLong();
            // A reply equal to distSize means the receiver already holds the whole file.
            if(pos == distSize)
            {
                TEDUtil.devTrace("Sending 0 bytes because destination already has entire file.");
            } else
            {
                at = pos;
                of = distSize;
                if(pos > 0L)
                    ssis.seek(pos);
                TEDUtil.devTrace((new StringBuffer()).append("Start sending at byte ").append(pos).toString());
                sendEntireDistribution(outStream, ssis);
            }
        }
        finally
        {
            TEDUtil.close(ssis);
        }
    }

    /**
     * Must run before processIn, which writes through toStream; a failure to open is traced and
     * rethrown.
     */
    public void initProcessIn(NodeConfig config)
        throws IOException {
        File f = getTransferFile();
        try
        {
            toStream = new FileCacheOutputStream(f);
            toStreamOpen = true;
        }
        catch(IOException e)
        {
            TEDUtil.devTrace((new StringBuffer()).append("Error initializing workorder from ").append(getOriginatingDNSName())
                    .toString());
            TEDUtil.devTrace(e);
            throw e;
        }
    }

    public void processIn(InputStream inStream, OutputStream outStream)
        throws WorkOrderException, IOException {
        long startByte = 0L;
        long endByte = 0L;
        File f = getTransferFile();
        beat();
        DataOutputStream out = new DataOutputStream(new BufferedOutputStream(outStream));
        DataInputStream in = new DataInputStream(inStream);
        try
        {
            long localLength = toStream.length();
            long remoteLength = in.readLong();
            of = distSize;
            if(localLength == distSize)
            {
                TEDUtil.devTrace("Zero bytes received because distribution is already here.");
                out.writeLong(localLength);
                out.flush();
            } else
            {
                long start;
                // Resumes at the smaller of the two lengths. Local 400 with remote 700 gives 400;
                // local 400 with remote 300 gives 300, and the data from 300 on is overwritten.
                if(remoteLength < localLength)
                {
                    start = remoteLength;
                } else
                {
                    start = localLength;
                }
                out.writeLong(start);
                out.flush();
                at = start;
                if(start > 0L)
                    toStream.seek(start);
                TEDUtil.devTrace((new StringBuffer()).append("Start receiving at byte ").append(start).toString());
                // Expects distSize minus start bytes, which matches what the sender sends after
                // seeking to start.
                receiveEntireDistribution(distSize - start, inStream, toStream);
                toStream.flush();
                // Closed here so the length check below sees the written data; clearing the flag
                // keeps the finally block from closing the stream a second time.
                TEDUtil.close(toStream);
                toStreamOpen = false;
                // wait until the file system reports the written length
                long fileLength = f.length();
                // Polls up to 20 times, 400 ms apart, so about 8 seconds, while the reported
                // length is still zero.
                for(int i = 0; i < 20 && fileLength == 0L; i++)
                {
                    try
                    {
                        Thread.sleep(400L);
                    }
                    catch(InterruptedException e) { }
                    RandomAccessFile file = new RandomAccessFile(f, "r");
                    fileLength = file.length();
                    file.close();
                }

                if(fileLength != -1L && fileLength != distSize)
                {
                    throw new IOException((new StringBuffer()).append("File lengths do not match... should be ").append(distSize)
                            .append(" bytes instead of ").append(fileLength).toString());
                }
            }
        }
        finally
                {
                    // The stream is only still open here when an exception left the receive early.
                    if(toStreamOpen)
                        TEDUtil.close(toStream);
                }
    }

    /**
     * compareDigest runs only when digest.ted is missing or its length differs from the expected
     * digest's length. On a mismatch the file is renamed to corrupt.ted and a WorkOrderException
     * wrapping a DigestException is thrown.
     */
    public void postProcessIn()
        throws WorkOrderException, IOException {
        try
        {
            if(fileDigest != null)
            {
                File f = getTransferFile();
                File digestFile = new File(f.getParent(), "digest.ted");
                if(!digestFile.exists() || digestFile.length() != (long)fileDigest.length)
                {
                    if(!compareDigest(f, fileDigest, digestFile))
                    {
                        f.renameTo(new File(f.getParent(), "corrupt.ted"));
                        throw new WorkOrderException(false, new DigestException("Digests are different... distribution may have been tampered with."));
                    }
                }
            }
        }
        catch(DigestException e)
        {
            throw new WorkOrderException(false, e);
        }
    }

    public DistributionWorkOrder getV2WorkOrder() {
        return this;
    }

    /**
     * Copies in 4096-byte chunks until end of stream, calling beat and advancing at for each
     * chunk, then logs the total and flushes.
     */
    private void sendEntireDistribution(OutputStream outStream, InputStream inStream)
        throws IOException, WorkOrderShutdownException {
        int offset = 0;
        byte buffer[] = new byte[4096];
        int read = inStream.read(buffer);
        long total = 0L;
        for(; read != -1; read = inStream.read(buffer))
        {
            beat();
            total += read;
            outStream.write(buffer, offset, read);
            at += read;
        }

        TEDUtil.info((new StringBuffer()).append("Sent ").append(total).append(" bytes to receiver.").toString());
        outStream.flush();
    }

    /**
     * Stops when received equals expected or when the input ends. With expected 0 it returns
     * before any read.
     */
    private void receiveEntireDistribution(long expected, InputStream inStream, OutputStream outStream)
        throws IOException, WorkOrderShutdownException {
        byte buffer[] = new byte[4096];
        int offset = 0;
        if(expected == 0L)
            return;
        int read = inStream.read(buffer);
        long received = 0L;
        while(read >= 0)
        {
            beat();
            received += read;
            at += read;
            outStream.write(buffer, offset, read);
            if(received == expected)
                break;
            read = inStream.read(buffer);
        }
    }
}
