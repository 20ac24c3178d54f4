package com.novell.application.zenworks.nal.common.services.scheduler.ui;

/**
 * The event types offered by the event schedule: the same three parallel lists as the
 * scheduler's EventTypePackage, for the application scheduler.
 */
public class EventTypePackage extends com.novell.application.zenworks.services.scheduler.ui.EventTypePackage {
}
