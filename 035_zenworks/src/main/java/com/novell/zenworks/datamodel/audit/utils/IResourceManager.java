/*
 * Returns the message for a key, given optional arguments for it.
 */
package com.novell.zenworks.datamodel.audit.utils;

public interface IResourceManager {
	String getMessage(String key, Object... messageArguments);
}
