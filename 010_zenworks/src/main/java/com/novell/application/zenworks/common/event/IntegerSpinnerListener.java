package com.novell.application.zenworks.common.event;

/**
 * Implementations receive an event that holds only the source spinner.
 */
public interface IntegerSpinnerListener {
	public void integerSpinnerChanged( IntegerSpinnerEvent e );
}
