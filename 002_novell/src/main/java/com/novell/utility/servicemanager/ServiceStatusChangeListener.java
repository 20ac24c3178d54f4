package com.novell.utility.servicemanager;

/**
 * This interface must be implemented by the objects that are
 * interested in receiving state changes.
 */
public interface ServiceStatusChangeListener {

	/**
	 * This method is called by the object that contains the
	 * state of the service.
	 *
	 * @param state The new state
	 */
	public void setState(int state);

	/**
	 * Returns the state of the service if the implementing
	 * class provides a way to store this.
	 */
	public int getState();

}
