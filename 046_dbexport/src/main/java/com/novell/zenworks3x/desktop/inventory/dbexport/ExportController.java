package com.novell.zenworks3x.desktop.inventory.dbexport;

/**
 * Interface to the GUI
 * 
 */
public class ExportController implements ExportControllerConstants {

    private int workstationsExported = 0;
    private int state = DBEXPORT_NOT_STARTED;
    /**
     * Counts the threads registered and not yet deregistered. Its byte type limits it to 127.
     */
    private byte totalThreadsRunning = 0;
    private String exportMessage = null;// The message to be displayed on the
                                        // completion of export.
    private WorkStationCallBackListener client = null;// GUI may set the
                                                      // implementer which
                                                      // would receive event of
                                                      // workstation export.
    //Set by registering thread, and notified once all registered threads
    //have deregistered.
    private Thread waitThread = null;

    
    /**
     * Succeeds only after ready() and before any cancel, abort or completion. A false result means
     * no threads should start.
     */
    public synchronized boolean register(int numberOfThreads) {
        if (state == DBEXPORT_READY_TO_RUN || state == DBEXPORT_RUNNING) {
            state = DBEXPORT_RUNNING;
            totalThreadsRunning += numberOfThreads;
            return true;
        } else {
            return false;
        }
    }

    public synchronized String getExportMessage() {
        return exportMessage;
    }

    public synchronized void setWaitThread(Thread waitingThreadStub) {
        waitThread = waitingThreadStub;
    }
    
    public synchronized void incrementWorkstationCount(int count) {
        workstationsExported += count;
       
        //If the "workstationsExported" is a multiple of 100, then invoke the
        //client's induced method.
        if (workstationsExported /100 > 0) {
            if (workstationsExported % 100 == 0) {
                if (client != null) {
                    client.workstationsExported(workstationsExported);
                }
            }
        }
    }

    public synchronized int getWorkstationsExported() {
        return workstationsExported;
    }

    public synchronized boolean isRunning() {
        if (state == DBEXPORT_RUNNING || state == DBEXPORT_READY_TO_RUN) {
            return true;
        } else {
            return false;
        }
    }

    public void setCallBackReference(WorkStationCallBackListener gui) {
        client = gui;
    }
    
    public synchronized void ready() {
        state = DBEXPORT_READY_TO_RUN;
    }

    public synchronized void abort(String reason) {
        // Once canceled, an abort is ignored. Once aborted, a cancel is ignored.
        if (state != DBEXPORT_CANCELED) {
            state = DBEXPORT_ABORTED;
            exportMessage = reason;
        }
    }
    
    public synchronized void cancel(String reason) {
        if (state != DBEXPORT_ABORTED) {
            state = DBEXPORT_CANCELED;
            exportMessage = reason;
        }
    }

    public synchronized void cancelAndWait(String reason) {
        if (state != DBEXPORT_ABORTED) {
            state = DBEXPORT_CANCELED;
            exportMessage = reason;
        }
        while (totalThreadsRunning != 0) {
            try {
                // wait releases this monitor, so deRegister can run and call notifyAll.
                wait();
            } catch (InterruptedException e) {
                DBExportUtility
                        .trace("Wait has thrown InterruptedException in ExportController.waitWhileRunning()");
            }
        }
    }
    
    public synchronized int getState() {
        return state;
    }

    // Mainly for synchronization with DataWriteThreads.
    public synchronized void waitWhileRunning() {
        while (totalThreadsRunning != 0) {
            try {
                wait();
            } catch (InterruptedException e) {
                DBExportUtility
                        .trace("Wait has thrown InterruptedException in ExportController.waitWhileRunning()");
            }
        }
    }

    public synchronized void deRegister() {
        // The last thread to leave sends the final count and sets COMPLETED unless the export was
        // canceled or aborted. It then wakes both this monitor's waiters and waitThread.
        totalThreadsRunning--;
        if (totalThreadsRunning == 0) {
            //This is used by implementor to notify the invoker that the entire
            //operation is done.
            if (client != null) {
                client.workstationsExported(workstationsExported);
            }
            if (state != DBEXPORT_CANCELED && state != DBEXPORT_ABORTED) {
                state = DBEXPORT_COMPLETED;
            }

            //Notify the WaitThread if any is waiting for completion of the
            //operation.
            notifyAll();
            if (waitThread!=null) {
                // Taken while this monitor is held, so other code must not lock waitThread and
                // then this controller.
                synchronized(waitThread) {
                    waitThread.notifyAll();
                }
            }
        }
    }
}
