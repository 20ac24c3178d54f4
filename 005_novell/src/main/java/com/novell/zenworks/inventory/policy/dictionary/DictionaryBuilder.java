/*
 * Contract for turning an input stream into a PolicyDictionary, with a tracer and properties set
 * before build is called.
 */
package com.novell.zenworks.inventory.policy.dictionary;

import com.novell.utility.trace.Tracer;

import java.io.InputStream;
import java.util.Properties;

public interface DictionaryBuilder {

	public void setTracer(Tracer tracer);
	
	public void setProperties(Properties props);
	
	public PolicyDictionary build(InputStream is) throws Exception;
	
}
