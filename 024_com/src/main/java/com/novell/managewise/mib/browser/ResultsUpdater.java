package com.novell.managewise.mib.browser;

import com.novell.application.console.snapin.NConeFactory;

import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

class ResultsUpdater implements Runnable
{
	private JTextArea m_area;
	private JScrollBar m_jsb;
	private StringBuffer m_str = new StringBuffer();
	public ResultsUpdater(JTextArea jta, JScrollPane jsp)
	{
		m_jsb = jsp.getVerticalScrollBar();
		m_area = jta;
	}
	/**
	 * Adds the string to the text the next run appends, so strings set before a run are all shown.
	 */
	public synchronized void setString(String str)
	{
		m_str.append(str);
	}
	/**
	 * Appends the strings set since the last run and scrolls to the end. It shares a lock with
	 * setString.
	 */
	public synchronized void run() 
	{
		String str = m_str.toString();
		m_str.setLength(0);
		m_area.append(str);
		NConeFactory.novellJTextArea(m_area,str, "");
		m_jsb.setValue(m_jsb.getMaximum());
	}
}
