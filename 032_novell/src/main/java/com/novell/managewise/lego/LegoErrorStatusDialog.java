package com.novell.managewise.lego;

import java.awt.Component;

import javax.swing.JOptionPane;

/**
  * The LegoErrorStatusDialog pops up a dialog box containing error information.
  */
public class LegoErrorStatusDialog extends LegoErrorStatusIndicator implements Runnable {
	Component m_ParentComponent;
	Thread m_Thread;
	/**
	 * Errors that arrive while a message is up collapse into one follow-up "Multiple Errors"
	 * dialog.
	 */
	boolean m_MultipleErrors;

	/** This contructor takes the Parent Component. */
	public LegoErrorStatusDialog(Component parent) {
		super();
		m_MessageTitle = m_Bundle.getString("Communication Error");
		m_ParentComponent = parent;
	}

	/** This contructor takes the Parent Component and Error Title. */
	public LegoErrorStatusDialog(String error_title, Component parent) {
		super();
		m_MessageTitle = error_title;
		m_ParentComponent = parent;
	}

	/** sets the Error Title */
	public void setErrorTitle(String target) {
		m_MessageTitle = (new StringBuffer(m_Bundle.getString("Communication Error")).append(" ").append(target).toString());
	}
	
	/** displays the Error Message in a dialog box. */
	public void displayErrorMessage() {
		// m_DisplayingMessage is static, so only one message thread runs at a time across all
		// indicator instances.
		m_Thread = new Thread(this, "LegoErrorStatusDialog");
		synchronized(LegoErrorStatusDialog.class) {
			if(!m_DisplayingMessage) {
				m_DisplayingMessage = true;
				m_Thread.start();
			} else { // there is already an error being displayed
				m_MultipleErrors = true;
			}
		}
	}

	/** runs the thread. */
	public void run() {
		try {
			// This runs on its own thread so the caller is not blocked by the modal message.
			JOptionPane.showMessageDialog(m_ParentComponent, getErrorMessage(), m_MessageTitle, JOptionPane.ERROR_MESSAGE);
			// Cleared before the follow-up dialog, so a new error during it starts a fresh message
			// thread.
			synchronized(LegoErrorStatusDialog.class) {
				m_DisplayingMessage = false;
			}
			
			if(!m_MultipleErrors) return;
			
			JOptionPane.showMessageDialog(m_ParentComponent, m_Bundle.getString("Multiple Errors"), m_MessageTitle, JOptionPane.ERROR_MESSAGE);
			m_MultipleErrors = false;			
		} catch(Exception e) {
			System.out.println(e.getMessage());
			e.printStackTrace();
		}
	}
}
