package com.novell.zenworks.datamodel.utils;

/**
 * This class encapsulates additional information about the cache provided by
 * the lookup method
 * 
 * 
 */
class AdditionalCacheInformation {
	private String cacheName;
	private boolean clearable;
	private boolean hierarchical;

	/**
	 * Constructor 
	 * @param cacheName
	 * @param clearable
	 * @param hierarchical
	 */
	public AdditionalCacheInformation(String cacheName, boolean clearable,
			boolean hierarchical) {
		this.cacheName = cacheName;
		this.clearable = clearable;
		// Goes through the setter, so hierarchical is the only flag that can change after
		// construction; name and clearable have no setters.
		setHierarchical(hierarchical);
	}

	/**
	 * The name of the cache
	 * 
	 * @return
	 */
	public String getCacheName() {
		return cacheName;
	}

	/**
	 * Is this cache instance clearable?
	 * 
	 * @return
	 */
	public boolean isClearable() {
		return clearable;
	}

	/**
	 * Is this cache instance hierarchical
	 * 
	 * @return
	 */
	public boolean isHierarchical() {
		return hierarchical;
	}

	/**
	 * Set whether this cache instance is hierarchical
	 * 
	 * @param hierarchical
	 */
	public void setHierarchical(boolean hierarchical) {
		this.hierarchical = hierarchical;
	}

}
