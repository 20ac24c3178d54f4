package com.novell.application.installwizard.ui;

/**
 * The interface that any object must implement in order to
 * be processed in the background by a WorkerDialog.
 */

public interface WorkerInterface
{
    /**
     * This method is called by a WorkerThread.  It is called in
     * the Thread's run method.
     * @param m_parameters Parameters to be used in the work to
     * be done.
     * @param dlg The WorkerDialogInterface.
     * @return An Object that represents the resulting action of
     * doing the work.
     */
    public Object doWork(Object m_parameters[], WorkerDialogInterface dlg);

    /**
     * This method is called by a WorkerCancelDialog and should be used
     * to interrupt the Thread (if the user presses 'Cancel' for
     * instance).
     * @param workThread The Thread doing the work.
     * @return true if the interrupt call was successful, false if
     * not.
     */
    public boolean interrupt(Thread workThread);
}
