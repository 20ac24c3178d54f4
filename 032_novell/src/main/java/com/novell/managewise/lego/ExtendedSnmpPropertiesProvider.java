package com.novell.managewise.lego;

import java.util.Vector;

/**
  * An <code>SnmpPropertiesProvider</code> of an object with several addresses, any of which may be
  * chosen as the target.
  */
public interface ExtendedSnmpPropertiesProvider extends SnmpPropertiesProvider {
	public Vector getAllAddresses();
}
