/*
 * Holds a primary and a secondary PolicyDictionary and moves them between streams through a
 * builder and a storer that subclasses supply. load fills the primary. loadAndMerge builds the
 * secondary and folds its non-inherited rules into the primary. store writes the primary out.
 * setTracer must be called before load or loadAndMerge, and load must run before loadAndMerge,
 * because both dereference the tracer and loadAndMerge merges into the primary.
 */
package com.novell.zenworks.inventory.policy.dictionary;

import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.Properties;

public abstract class DictionaryHandler {	
	
	/**
	 * Built by load; it receives the merged rules from loadAndMerge and is the one store writes.
	 */
	protected PolicyDictionary primaryDictionary = null;
	
	/**
	 * Kept as built by loadAndMerge, inherited rules included, so it can be compared or read back
	 * later.
	 */
	protected PolicyDictionary secondaryDictionary = null;
	
	protected Properties loaderProps = null;
	
	protected Properties storerProps = null;
	
	protected Tracer tracer = null;
	
	public void setLoaderProperties(Properties props) {
		loaderProps = props;
	}
	
	public void setStorerProperties(Properties props) {
		storerProps = props;
	}
	
	public void setTracer(Tracer tracer) {
		this.tracer = tracer;
	}
	
	public void load(InputStream is) throws Exception {
        DictionaryBuilder builder = getBuilder();
		builder.setProperties(this.loaderProps);
		builder.setTracer(tracer);
		if (tracer.traceEnabled(ServerConstants.DEVELOPER)) {			
			tracer.out(ServerConstants.DEVELOPER, "DictionaryHandler::load: Building the primary dictionary." );
		}			
		primaryDictionary = builder.build(is);
		// Marks the primary as inherited; loadAndMerge later strips inherited rules only from its
		// copy of the secondary, never from the primary.
		primaryDictionary.setInherited(true);
	}
	
	public void loadAndMerge(InputStream is) throws Exception {
        DictionaryBuilder builder = getBuilder();
		builder.setProperties(this.loaderProps);
		builder.setTracer(tracer);
		if (tracer.traceEnabled(ServerConstants.DEVELOPER)) {			
			tracer.out(ServerConstants.DEVELOPER, "DictionaryHandler::loadAndMerge: Building the secondary dictionary." );
		}		
		secondaryDictionary = builder.build(is);
		if (tracer.traceEnabled(ServerConstants.DEVELOPER)) {			
			tracer.out(ServerConstants.DEVELOPER, "DictionaryHandler::loadAndMerge: Cloning the secondary dictionary." );
		}		
		// Works on a deep copy so that removing inherited rules below leaves secondaryDictionary
		// unchanged for areDictionariesEqual and getSecondaryDictionary.
		PolicyDictionary clone = cloneDictionary(secondaryDictionary);
		if (tracer.traceEnabled(ServerConstants.DEVELOPER)) {			
			tracer.out(ServerConstants.DEVELOPER, "DictionaryHandler::loadAndMerge: Removing inherited rules from the secondary dictionary." );
		}		
		clone.removeInheritedRules();
		if (tracer.traceEnabled(ServerConstants.DEVELOPER)) {			
			tracer.out(ServerConstants.DEVELOPER, "DictionaryHandler::loadAndMerge: Merging the dictionaries." );
		}		
		// The merge also copies the clone's version property, when it has one, onto the primary.
		primaryDictionary.merge(clone);
	}		
	
	/**
	 * Returns false until both dictionaries have been built; otherwise compares them with
	 * fullyEquals, inherited rules included.
	 */
	public boolean areDictionariesEqual() {
		if ((primaryDictionary == null) || (secondaryDictionary == null)) {
			return false;
		}
		return primaryDictionary.fullyEquals(secondaryDictionary);
	}
	
	public PolicyDictionary getPrimaryDictionary() {
		return primaryDictionary;
	}
	
	public PolicyDictionary getSecondaryDictionary() {
		return secondaryDictionary;
	}
	
	public void store(OutputStream os) throws Exception {
        DictionaryStorer storer = getStorer();
		storer.setProperties(this.storerProps);
		storer.setTracer(tracer);
		// Writes only the primary dictionary, which after loadAndMerge holds the merged result.
		storer.store(primaryDictionary, os);
	}
	
	/**
	 * Deep-copies by serializing the dictionary into a byte array and reading it back, so the
	 * dictionary and everything it reaches must be Serializable or writeObject throws
	 * NotSerializableException.
	 */
	protected PolicyDictionary cloneDictionary(PolicyDictionary dictionary) throws Exception {
		ByteArrayOutputStream baos = null;
		ObjectOutputStream oos = null;
		byte[] buf = null;
		ByteArrayInputStream bais = null;
		ObjectInputStream ois = null;
		Object obj = null;
		try {
			baos = new ByteArrayOutputStream();
			oos = new ObjectOutputStream(baos);
			oos.writeObject(dictionary);
			buf = baos.toByteArray();
			bais = new ByteArrayInputStream(buf);
			ois = new ObjectInputStream (bais);
			obj = ois.readObject();
		}
		finally {
			if (oos != null) {
				oos.close();
			}
			if (baos != null) {
				baos.close();
			}
			if (ois != null) {
				ois.close();
			}
			if (bais != null) {
				bais.close();
			}			
		}
		return (PolicyDictionary)obj;
	}	

	/**
	 * Subclasses supply the builder used by both load methods and the storer used by store; each
	 * is requested again on every call.
	 */
	protected abstract DictionaryBuilder getBuilder();
	
	protected abstract DictionaryStorer getStorer();

}
