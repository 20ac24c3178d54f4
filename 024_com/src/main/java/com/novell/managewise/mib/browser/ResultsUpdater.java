package com.novell.managewise.mib.browser;

import com.novell.application.console.snapin.NConeFactory;

import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

class ResultsUpdater implements Runnable
{
	private JTextArea m_area;
	private JScrollBar m_jsb;
	private String m_str;
	public ResultsUpdater(JTextArea jta, JScrollPane jsp)
	{
		m_jsb = jsp.getVerticalScrollBar();
		m_area = jta;
	}
	public synchronized void setString(String str)
	{
		m_str = str;
	}
	/**
	 * Appends the most recent string and scrolls to the end. It shares a lock with setString.
	 */
	public synchronized void run() 
	{
		m_area.append(m_str);
		NConeFactory.novellJTextArea(m_area,m_str, "");
		m_jsb.setValue(m_jsb.getMaximum());
	}
}
