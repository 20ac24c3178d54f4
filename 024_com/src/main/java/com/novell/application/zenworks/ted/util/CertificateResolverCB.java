/*
 * Receives progress from copyCertificates, which calls resolverUpdate once per subscriber before
 * processing it.
 */
package com.novell.application.zenworks.ted.util;

public interface CertificateResolverCB
{
	/**
	 * index counts from 1 and max is the subscriber table's size, so the last call has index equal
	 * to max unless cancelled.
	 */
	public void resolverUpdate(String sub, int index, int max);
}
