package com.novell.application.servman.eventsystem;

/**
 *  An exception representing that this event has already been registered
 */
public class EventAlreadyRegisteredException extends Exception {
}
