package com.novell.managewise.lego;

/**
  * The <code>ProxyAddressNotSetException</code> indicates that a data definition was asked for data before the address of its SNMP agent or proxy was set.
  */
public class ProxyAddressNotSetException extends LegoException {
    public ProxyAddressNotSetException(String s) {
	super(s);
    }

    public ProxyAddressNotSetException() {
	super();
    }
}
