package com.novell.application.zenworks.common.ui.schedulerpanel;

/**
 * The event types offered by the event schedule: the same three parallel lists as the
 * scheduler's EventTypePackage, for the schedules of this package.
 */
public class EventTypePackage extends com.novell.application.zenworks.services.scheduler.ui.EventTypePackage {

	public EventTypePackage(){
		super();
	}

	public EventTypePackage(boolean isOldSchedule){
		super(isOldSchedule);
	}
}
