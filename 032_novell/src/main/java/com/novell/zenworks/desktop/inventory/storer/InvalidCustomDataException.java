package com.novell.zenworks.desktop.inventory.storer;

/**
 * Raised when the custom-data line of an instance does not fit its class: a wrong number of
 * custom tokens, or a custom name or value longer than allowed.
 */
public class InvalidCustomDataException extends Exception {

        public InvalidCustomDataException(String s) {
                super(s);
        }
}
