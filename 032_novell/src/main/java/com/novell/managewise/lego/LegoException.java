package com.novell.managewise.lego;

/**
  * The <code>LegoException</code> indicates a failure within the Lego
  * components.
  */
public class LegoException extends Exception {

    /**
     * Constructs a <code>LegoException</code> with a given exception
     * message.
     * @param  s       the exception message.
     */
    public LegoException(String s) {
	// Every message gets this prefix, so new LegoException("x").getMessage() returns "Lego
	// Exception: x".
	super("Lego Exception: "+s);
    }

    /**
     * Constructs a default <code>LegoException</code>.
     */
    public LegoException() {
	super("Lego Exception");
    }

}
