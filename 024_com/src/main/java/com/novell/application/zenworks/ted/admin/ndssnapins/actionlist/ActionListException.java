/*
 * Throwable subclass carrying a message, thrown for unrecognised action elements.
 */
package com.novell.application.zenworks.ted.admin.ndssnapins.actionlist;

public class ActionListException extends Throwable {
    public ActionListException(String error) {
        super(error);
    }
}
