package com.novell.zenworks.common.inventory.ifs.server.event;

/**
 * Receives notice when a file transfer starts, completes successfully or is aborted. Every
 * callback gets a FileTransferEvent describing the file concerned.
 */
public interface FileTransferNotificationListener
{

    /**
     * Called when a file transfer has been completed successfully.
     * 
     * @param event
     *            The <code>FileTransferEvent</code> object that contains
     *            information about the file that was transferred.
     */
    public void transferCompleted(FileTransferEvent event);

    /**
     * Called when a file transfer has been aborted.
     * 
     * @param event
     *            The <code>FileTransferEvent</code> object that contains
     *            information about the file whose transfer was aborted.
     */
    public void transferAborted(FileTransferEvent event);

    /**
     * This is called by the inventory file transfer module when a file transfer
     * has started.
     * 
     * @param event
     *            The <code>FileTransferEvent</code> object that contains
     *            information about the file that is being transferred.
     */
    public void transferStarted(FileTransferEvent event);
}
