/*
 * Serializable holder pairing an opaque string with an effectiveness flag, both set by the
 * constructor.
 */
package com.novell.zenworks.datamodel.session.hibernate;

import java.io.Serializable;

/**
 * Class used to cache the data
 * 
 */
class CacheEntry implements Serializable {
	private static final long serialVersionUID = 968041869787697693L;
	
	String opaqueData;
	public CacheEntry(String opaqueData, boolean isEffective) {
		this.opaqueData = opaqueData;
		this.isEffective = isEffective;
	}
	
	boolean isEffective = false;
}
