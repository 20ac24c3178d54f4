/*
 * Contract for writing a PolicyDictionary to an output stream, with a tracer and properties set
 * before store is called.
 */
package com.novell.zenworks.inventory.policy.dictionary;

import com.novell.utility.trace.Tracer;

import java.io.OutputStream;
import java.util.Properties;

public interface DictionaryStorer {
	
	public void setTracer(Tracer tracer);
	
	public void setProperties(Properties props);
	
	public void store(PolicyDictionary dictionary, OutputStream os) throws Exception;
	
}
