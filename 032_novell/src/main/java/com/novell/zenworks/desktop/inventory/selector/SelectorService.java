package com.novell.zenworks.desktop.inventory.selector;

import com.novell.utility.servicemanager.ManageableService;
import com.novell.utility.servicemanager.ServiceDescriptor;
import com.novell.utility.servicemanager.ServiceStatusChangeListener;
import com.novell.zenworks.desktop.inventory.utility.CheckPoint;

/**
 * Provides service to Selector.
 */
public class SelectorService implements ManageableService
{
	/**
	 * Object for stopping and resuming
	 */
	private CheckPoint checkPoint;

	/**
	 * Name given to this service
	 */
	private String name;

	/**
	 * Constructor.
	 *
	 * @param name Name given to this service
	 */
	public SelectorService(String name)
	{
		// The check point is read once, when the service is constructed. Pause, resume and stop
		// all act on this same object.
		this.name = name;
		checkPoint = SelectorServiceInit.getCheckPointObj();
	}

	/**
	 * Pauses the Selector service.
	 * Only the check point is paused; no extra code is executed.
	 *
	 * @param serviceStatusChangeListener Object to be used for sending
	 * various Service States.
	 *
	 * @see ServiceStatusChangeListener
	 */
	public void pause(ServiceStatusChangeListener serviceStatusChangeListener)
	{
		System.out.println(SelectorLocalBundle.getStrValue("PAUSING_SELECTOR_SERVICE"));
		// pausing
		serviceStatusChangeListener.setState(ServiceDescriptor.PAUSE_PENDING);

		// State 5 is reported before the check point pauses, and 4 only after pause() returns.
		checkPoint.pause();

		// paused
		serviceStatusChangeListener.setState(ServiceDescriptor.PAUSED);
		System.out.println(SelectorLocalBundle.getStrValue("PAUSED_SELECTOR_SERVICE"));
	}

	/**
	 * Resumes the paused Selector service.
	 *
	 * @param serviceStatusChangeListener Object to be used for sending
	 * various Service States.
	 *
	 * @see ServiceStatusChangeListener
	 */
	public void resume(ServiceStatusChangeListener serviceStatusChangeListener)
	{
		// State 2 is reported before the check point is resumed.
		serviceStatusChangeListener.setState(ServiceDescriptor.RUNNING);
		checkPoint.resume();
		System.out.println(SelectorLocalBundle.getStrValue("RESUME_SELECTOR_SERVICE"));
	}

	/**
	 * Stops the Selector service.
	 *
	 * @param serviceStatusChangeListener Object to be used for sending
	 * various Service States.
	 * @see ServiceStatusChangeListener
	 */
	public void stop(ServiceStatusChangeListener serviceStatusChangeListener)
	{
		System.out.println(SelectorLocalBundle.getStrValue("STOPPING_SELECTOR_SERVICE"));
		// stopping
		serviceStatusChangeListener.setState(ServiceDescriptor.STOP_PENDING);

		// State 1 is reported before stopping, and 0 only once checkPoint.stop() returns.
		checkPoint.stop();

		// stopped
		serviceStatusChangeListener.setState(ServiceDescriptor.STOPPED);
		System.out.println(SelectorLocalBundle.getStrValue("STOPPED_SELECTOR_SERVICE"));
	}
}
