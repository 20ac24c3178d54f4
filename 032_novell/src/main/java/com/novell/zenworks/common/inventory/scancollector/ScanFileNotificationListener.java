package com.novell.zenworks.common.inventory.scancollector;

import com.novell.utility.trace.Tracer;
import com.novell.zenworks.common.inventory.ifs.server.FileServiceController;
import com.novell.zenworks.common.inventory.ifs.server.event.FileTransferEvent;
import com.novell.zenworks.common.inventory.ifs.server.event.FileTransferNotificationListener;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;

import java.io.File;

/**
 * The ScanFileNotificationListener class receives FileTransferEvents as
 * files are transferred to the ScanCollector.
 */
public class ScanFileNotificationListener
                         implements FileTransferNotificationListener
{
    // the file service controller
    protected FileServiceController controller;

    // the tracer object
    protected Tracer tracer;

    // the flag used to signal stop
    protected boolean stopped;


   /**
    * The explicit constructor providing the controller and the tracer.
    *
    * @param controller  the file service controller
    * @param tracer  the tracer object
    */
    public ScanFileNotificationListener(FileServiceController controller,
                                               Tracer tracer)
    {
        this.controller = controller;
        this.tracer = tracer;
        stopped = false;
        // Registration comes last so controller, tracer and stopped are set before any callback
        // can arrive on this object.
        controller.addFileTransferNotificationListener(this);
    }


   /**
    * Does any cleanup before the object is garbage collected.
    */
    protected void finalize() throws Throwable
    {
        try {
            // shutdown may already have run from stop; a second call skips deregistration because
            // controller is then null.
            shutdown();
        } finally {
            super.finalize();
        }
    }


   /**
    * Does any cleanup tasks prior to shutting down.
    */
    public void shutdown()
    {
        synchronized(this) {
            // Set under the same lock transferAborted holds while checking it, so no callback that
            // sees the flag set goes on to use tracer, which is cleared below.
            stopped = true;
        }

        if (controller != null) {
            controller.removeFileTransferNotificationListener(this);
            controller = null;
        }
        tracer = null;
    }


   /**
    * Called by the FileServiceController when a file transfer is aborted.
    * Adds an entry to the server Status Log indicating the filename.
    *
    * @param fte  the FileTransferEvent
    */
    public void transferAborted(FileTransferEvent fte)
    {
        // Events without a file are ignored.
        if (fte != null) {
            File fileInfo = fte.getFileInfo();
            if (fileInfo != null) {
                String fileName = fileInfo.getName();
                synchronized(this) {
                    if (!stopped) {
                        tracer.out(ServerConstants.DEVELOPER,
                            new StringBuffer("ScanFileNotificationListener: " +
                            "Transfer of \"").append(fileName).
                            append("\" aborted.").toString());
                        ScanCollectorUtility.addToStatusLog(
                                        7,
                                        15,
                                        2305,
                                        new String[]{ fileName },
                                        System.currentTimeMillis(), tracer);
                    }
                }
            }
        }
    }


   /**
    * No action is taken.
    *
    * @param fte  the FileTransferEvent
    */
    public void transferCompleted(FileTransferEvent fte)
    {
    }


   /**
    * No action is taken.
    *
    * @param fte  the FileTransferEvent
    */
    public void transferStarted(FileTransferEvent fte)
    {
    }
}
