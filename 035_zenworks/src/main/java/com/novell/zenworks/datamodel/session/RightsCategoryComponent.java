package com.novell.zenworks.datamodel.session;

/**
 * This class is used to represent the RightsCategoryComponent
 * table found in the database.
 */

public class RightsCategoryComponent {

	private String componentName;
	private long mask;

	/**
	 * Nullary constructor.
	 */
	public RightsCategoryComponent() {}
	
	/**
	 * Constructor.
	 * @param componentName
	 * @param mask
	 */
	public RightsCategoryComponent(String componentName, long mask) {
		this.componentName = componentName;
		this.mask = mask;
	}
	

	/**
	 * @see #setComponentName(String)
	 */
	public String getComponentName() {
		return componentName;
	}

	/**
	 * @see #getComponentName()
	 */
	public void setComponentName(String componentName) {
		this.componentName = componentName;
	}

	/**
	 * @see #setMask(long)
	 */
	public long getMask() {
		return mask;
	}

	/**
	 * @see #getMask()
	 */
	public void setMask(long mask) {
		this.mask = mask;
	}
	
	/**
	 * Merging ORs the masks, so bits are only ever added, e.g. 0x1 merged with 0x4 gives 0x5. The
	 * other component's name is not compared.
	 */
	public void mergeWith(RightsCategoryComponent component) {
		mask |= component.mask;
	}
}
