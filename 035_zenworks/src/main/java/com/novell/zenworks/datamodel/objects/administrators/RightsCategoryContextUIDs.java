package com.novell.zenworks.datamodel.objects.administrators;

/**
 * A rights category and the UIDs of the context objects assigned to it.
 */
public class RightsCategoryContextUIDs {

	private String category;

	/**
	 * Mirrors RightsCategoryContextObjects but holds UIDs instead of objects.
	 */
	private String[] assignedContextUIDs;

	/**
	 * Constructs a new RightsCategoryContext object.
	 */
	public RightsCategoryContextUIDs() {

	}

	/**
	 * Constructs a new RightsCategoryContext object with category and array of
	 * assigned object UIDs.
	 */
	public RightsCategoryContextUIDs(String category,
			String[] assignedContextUIDs) {
		this.category = category;
		// The array is stored as passed, and the getter returns that same array, so later changes
		// by the caller show through.
		this.assignedContextUIDs = assignedContextUIDs;
	}

	/**
	 * Returns an assigned UIDs(of objects) array
	 * 
	 * @return the assigned UIDs(of objects) array
	 */
	public String[] getAssignedContextUIDs() {
		return assignedContextUIDs;
	}

	/**
	 * Sets an assigned UIDs(of objects) array
	 * 
	 * @param assignedContextUIDs
	 *            the assigned UIDs(of objects) array
	 */
	public void setAssignedContextUIDs(String[] assignedContextUIDs) {
		this.assignedContextUIDs = assignedContextUIDs;
	}

	/**
	 * Returns a category.
	 * 
	 * @return the category
	 */
	public String getCategory() {
		return category;
	}

	/**
	 * Sets a category.
	 * 
	 * @param category
	 *            the category
	 */
	public void setCategory(String category) {
		this.category = category;
	}

	public void setAny0(Object o) {
	}

	public Object getAny0() {
		return null;
	}
}
