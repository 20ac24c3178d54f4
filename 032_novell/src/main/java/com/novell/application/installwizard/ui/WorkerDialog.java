package com.novell.application.installwizard.ui;

import com.novell.application.console.widgets.NDialog;

import java.awt.Component;

/**
 * A dialog class for doing work.
 */

public abstract class WorkerDialog extends NDialog
        implements Runnable, WorkerDialogInterface
{

    /**
     * The <code>WorkerInterface</code> instance that handles the work.
     */
    protected WorkerInterface m_worker;

    /**
     * The parameters used in doing the work.
     */
    private Object m_parameters[];

    /**
     * The return object from the work.
     */
    private Object m_retObj = null;

    /**
     * The Thread used to do the work.
     */
    protected Thread m_workThread;

    /**
     * WorkerDialog constructor for performing work with a single parameter.
     * Constructs a Dialog that is modal in respect to the component parent, or
     * its owner.
     *
     * @see com.novell.application.console.widgets.NDialog
     * @see javax.swing.JDialog
     */
    public WorkerDialog(Component parent, String title, WorkerInterface worker,
            Object param)
    {
        // A single argument is wrapped in a one-element array, so a null param reaches doWork as
        // {null}, not as a null array.
        this(parent, title, worker, new Object[] { param });
    }

    /**
     * WorkerDialog constructor for performing work with parameters.
     * Constructs a Dialog that is modal in respect to the component parent, or
     * its owner.
     *
     * @see com.novell.application.console.widgets.NDialog
     * @see javax.swing.JDialog
     */
    public WorkerDialog(Component parent, String title, WorkerInterface worker,
            Object params[])
    {
        // Modal, so super.show blocks the caller until dispose is called.
        super(parent, title, true);
        m_worker = worker;
        m_parameters = params;
    }

    /**
     * Sets the main text label - the big one.  Allows long text to wrap around.
     * It centers all the text and adds multi-lines if necessary to fit within
     * the dialog's boundaries.
     *
     * @param text the text to be displayed.
     */
    public abstract void setMainText(String text);

    /**
     * Sets the variable text label - the one on the next line below the big
     * text label.  It allows long text to wrap around.  It centers all the
     * text and adds multi-lines if necessary to fit within the dialog's
     * boundaries.
     *
     * @param text the text to be displayed.
     */
    public abstract void setVariableText(String text);

    /**
     * This method overrides <code>NDialog</code>'s show method.  It creates a
     * worker thread in order to do the work without blocking on the caller's or
     * the AWT threads.
     */
    public void show()
    {
        // Each show creates and starts a new thread and replaces m_workThread. The thread must
        // start before super.show, because the modal show does not return until the work is done.
        m_workThread = new Thread(this);
        // A daemon thread does not keep the JVM alive if the application exits during the work.
        m_workThread.setDaemon(true);
        m_workThread.setName("Worker Thread");
        m_workThread.start();

        super.show();
    }

    /**
     * Gets the resulting object from the work done.
     *
     * @return the resulting object.
     */
    public Object getReturnObject()
    {
        // Null until doWork returns, and it stays null if doWork throws.
        return m_retObj;
    }

    /**
     * This method is called when the method <code>Thread.start</code> is called.
     * It calls the WorkerInterface object's <code>doWork</code> method.  This
     * method can then do all the work checking to interrupt the thread if
     * necessary.
     */
    public void run()
    {
        try
        {
            m_retObj = m_worker.doWork(m_parameters, this);
        }
        catch (Throwable th)
        {
            // Every Throwable is caught so dispose below always runs and the blocked modal show
            // returns.
            th.printStackTrace();
        }

        // Disposing from the worker thread closes the dialog and releases the caller waiting in
        // show.
        this.dispose();

    }
}
