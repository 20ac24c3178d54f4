package com.novell.managewise.lego;

/**
  * The LegoErrorStatusPrintln prints the error message to the stdout
  */
public class LegoErrorStatusPrintln extends LegoErrorStatusIndicator {
	/** Constructor. */
	public LegoErrorStatusPrintln() {
		super();
		// setErrorTitle later replaces this title instead of appending to it.
		m_MessageTitle = m_Bundle.getString("Communication Error");
	}

	/** sets the Constructor with the Error Title. */
	public LegoErrorStatusPrintln(String error_title) {
		super();
		m_MessageTitle = error_title;
	}

	/** sets the Error Title. */
	public void setErrorTitle(String target) {
		m_MessageTitle = (new StringBuffer(m_Bundle.getString("Communication Error")).append(" ").append(target).toString());
	}

	/** displays the Error Message. */
	public void displayErrorMessage() {
		// String.valueOf prints "null" if no title was set. Example output: "Communication Error
		// host : text".
		System.out.println((new StringBuffer(String.valueOf(m_MessageTitle)).append(" : ").append(getErrorMessage())).toString());
	}
}
