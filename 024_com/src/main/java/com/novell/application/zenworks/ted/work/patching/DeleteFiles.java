/*
 * Retries deleting files on one background thread. add queues a file in m_newFiles and starts the
 * thread if it is not alive, otherwise wakes it. Each pass of run moves queued files into
 * m_curFiles, tries to delete them, and sleeps one second while any remain.
 */
package com.novell.application.zenworks.ted.work.patching;

import java.io.File;
import java.util.Vector;

/**
* This class manages a background thread that deletes files that we could not
* delete at the time we wanted to delete them. <br>
* This class only needs one instance.
*/

class DeleteFiles extends Thread
{
    private Vector m_newFiles = new Vector();
    private Vector m_curFiles = new Vector();

    public DeleteFiles()
    {
        super("DeleteFiles");
    }

    public void add(File f)
    {
        synchronized(m_newFiles)
        {
            m_newFiles.addElement(f);
            // notify must run while holding the m_newFiles lock, which the enclosing block
            // provides.
            if (isAlive())
                m_newFiles.notify();
            else
                start();
        }
    }

    public void run()
    {
        File f = null;
        int n = 0;
        synchronized(m_curFiles)
        {
            while(true)
            {
                synchronized(m_newFiles)
                {
                    // Waits only when nothing is pending, so files still undeleted are retried
                    // without a new add.
                    if (m_newFiles.isEmpty() && m_curFiles.isEmpty())
                        try {m_newFiles.wait();} catch (InterruptedException e) {}
                    for(n = 0; n < m_newFiles.size(); n++)
                        m_curFiles.addElement(m_newFiles.elementAt(n));
                    m_newFiles.removeAllElements();
                }
                n = 0;
                while (n < m_curFiles.size())
                {
                    f = (File)m_curFiles.elementAt(n);
                    // A missing file counts as done; removing at n shifts later files down, so n
                    // stays.
                    if (!f.exists() || f.delete())
                        m_curFiles.removeElementAt(n);
                    else
                        n++;
                }
                if (!m_curFiles.isEmpty())
                    try{Thread.sleep(1000);}catch(InterruptedException e){}
            }
        }
    }
}
