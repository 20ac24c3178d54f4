package com.novell.managewise.lego;

/**
  * The <code>UninitializedDataDefinitionException</code> indicates that a data definition was used before its data items were set up.
  */
public class UninitializedDataDefinitionException extends LegoException {
    public UninitializedDataDefinitionException(String s) {
	super(s);
    }

    public UninitializedDataDefinitionException() {
	super();
    }
}
