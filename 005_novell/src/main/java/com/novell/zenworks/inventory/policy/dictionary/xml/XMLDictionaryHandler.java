/*
 * Supplies the XML builder and storer. Each is created on its first request, and that same
 * instance is returned on every later call, so properties and a tracer set on it persist between
 * uses.
 */
package com.novell.zenworks.inventory.policy.dictionary.xml;

import com.novell.zenworks.inventory.policy.dictionary.DictionaryBuilder;
import com.novell.zenworks.inventory.policy.dictionary.DictionaryHandler;
import com.novell.zenworks.inventory.policy.dictionary.DictionaryStorer;

public class XMLDictionaryHandler extends DictionaryHandler
{
	protected XMLDictionaryBuilder builder = null;
	protected XMLDictionaryStorer storer = null;
	
	protected DictionaryBuilder getBuilder()
	{ 
		if (builder == null)
			builder = new XMLDictionaryBuilder();
		return builder;
	}
	protected DictionaryStorer getStorer()
	{
		if (storer == null)
			storer = new XMLDictionaryStorer();
		return storer;
	}
}
