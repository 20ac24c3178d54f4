package com.novell.managewise.lego;

/**
  * The <code>ProxyNotRespondingException</code> indicates that the SNMP agent or proxy of a data definition gave no answer within its retries.
  */
public class ProxyNotRespondingException extends LegoException {
    public ProxyNotRespondingException(String s) {
	super(s);
    }

    public ProxyNotRespondingException() {
	super();
    }
}
