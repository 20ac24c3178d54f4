/*
 * Marks a work order shutdown; the manager turns one raised while starting a work order into an
 * error.
 */
package com.novell.application.zenworks.ted.work;

public class WorkOrderShutdownException extends WorkOrderException {
}
