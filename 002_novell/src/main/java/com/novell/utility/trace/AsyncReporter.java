/*
 * Queues messages from any thread and shows them one at a time on the Swing event thread through a
 * NonModalDialog. addMsgToQueue appends under this object's lock and calls invokeLater only when
 * no run is pending, tracked by fIssueInvokeLater. run drains the queue through getNextMsg, which
 * resets the flag once it finds the queue empty, so the next message schedules a fresh run. A
 * dialog result equal to CLEAR_ALL_OPTION discards every entry still queued.
 */
package com.novell.utility.trace;

import java.awt.Component;
import java.util.Vector;

import javax.swing.SwingUtilities;

class AsyncReporter implements Runnable
{
   	private static int CLEAR_ALL_OPTION   = 1;
    private NonModalDialog asyncBox;

	boolean fIssueInvokeLater = true;
    Object[] options = {"OK"};

    public AsyncReporter()
    {
        asyncBox = new NonModalDialog();
    }


	class MessageEntry
	{
		Component parentComponent;
		ReportLevel level;
		String subsystemName;
		String msg;
		Throwable throwable;
		MessageEntry(Component parentComponent,
						ReportLevel level,
						String subsystemName,
						String msg,
						Throwable throwable)
		{
			this.parentComponent = parentComponent;
			this.level = level;
			this.subsystemName = subsystemName;
			this.msg = msg;
			this.throwable = throwable;
		}

	}

    Vector msgQueue = new Vector();

	void addMsgToQueue(Component parent,
						ReportLevel level,
						String subsystemName,
						String msg,
						Throwable throwable)
	{
		synchronized (this)
		{
			msgQueue.addElement(new MessageEntry(parent,level, subsystemName, msg, throwable));
			if (fIssueInvokeLater)
			{
				fIssueInvokeLater = false;
				SwingUtilities.invokeLater(this);
			}
		}
	}

	MessageEntry getNextMsg()
	{
		MessageEntry entry = null;
		synchronized(this)
		{
			if (msgQueue.size() > 0)
			{
				entry = (MessageEntry)msgQueue.elementAt(0);
				msgQueue.removeElement((Object)entry);
			}
			else
			{
				// The flag is reset under the same lock that addMsgToQueue takes, so a message
				// added after this point always gets its own invokeLater.
				fIssueInvokeLater = true;
			}
		}
		return entry;
	}

	void clearMsgQueue()
	{
		synchronized(this)
		{
			msgQueue.removeAllElements();
			fIssueInvokeLater = true;
		}
	}




    public void run()
    {
        MessageEntry entry = null;
        while ((entry = getNextMsg()) != null)
        {
            if (asyncBox.report(entry.parentComponent,
					entry.level, entry.subsystemName, entry.msg, entry.throwable, options, options[0])
                                    == CLEAR_ALL_OPTION)
                        clearMsgQueue();
        }
    }
}
