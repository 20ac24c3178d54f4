package com.novell.managewise.lego;

/**
  * Shows the value of a data definition: the value when the data came, the short error message
  * when it did not.
  */
public interface DisplayItem {
	public void setValue(Object value);
	public void setError(String message);
}
