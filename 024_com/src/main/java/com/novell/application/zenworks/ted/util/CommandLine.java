/*
 * Abstract store of parsed parameters keyed by object, with add, query, fetch, remove and text
 * rendering.
 */
package com.novell.application.zenworks.ted.util;

import java.util.List;

abstract public class CommandLine {

	abstract public void addParameter(List value, Object key);
	abstract public void addParameter(Object value, Object key);
	abstract public boolean hasParameter(Object key);
	abstract public Object getParameter(Object key);
	abstract public void removeParameter(Object key);
	abstract public String toString();

}
