/*
 * Carries query criteria for assignment lookups: an object UID, a target name pattern, target and
 * object type filters, sort settings and paging values. setTargetName turns user wildcards into
 * SQL LIKE wildcards. getAIFHash reduces the filter fields, excluding paging and total size, to an
 * MD5 hex key.
 */
package com.novell.zenworks.datamodel.objects.assignments;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AssignmentInfoFilter {
	public static String SORT_NAMES_ASC = "ASC";

	public static String SORT_NAMES_DESC = "DESC";
	protected String objectUID;
	private String targetName;
	private String[] targetTypes;
	private char[] objectTypes;
	private String sortOrder = "ASC";

	private boolean isSort = false;
	private int startingIndex = 0;
	private int pageSize = 0;

	private int totalSize = 0;

	public AssignmentInfoFilter() {
	}

	/**
	 * Stores targetName as given, without the wildcard translation that setTargetName applies.
	 */
	public AssignmentInfoFilter(String objectUID, String targetName,
			String[] targetTypes) {
		this.objectUID = objectUID;
		this.targetName = targetName;
		this.targetTypes = targetTypes;
	}

	public void setTotalSize(int totalSize) {
		this.totalSize = totalSize;
	}

	public int getTotalSize() {
		return this.totalSize;
	}

	public String getObjectUID() {
		return this.objectUID;
	}

	public void setObjectUID(String objectUID) {
		this.objectUID = objectUID;
	}

	public String getTargetName() {
		return this.targetName;
	}

	/**
	 * Maps * to % and ? to _, so "web*?" becomes "web%_"; null stays null.
	 */
	public void setTargetName(String name) {
		if (name != null) {
			this.targetName = name.replace('*', '%');
			this.targetName = this.targetName.replace('?', '_');
		} else {
			this.targetName = name;
		}
	}

	public String[] getTargetTypes() {
		return this.targetTypes;
	}

	public void setTargetTypes(String[] targetTypes) {
		this.targetTypes = targetTypes;
	}

	public char[] getObjectTypes() {
		return this.objectTypes;
	}

	public void setObjectTypes(char[] objectTypes) {
		this.objectTypes = objectTypes;
	}

	public boolean isSort() {
		return this.isSort;
	}

	public void setSort(boolean sort) {
		this.isSort = sort;
	}

	public String getSortOrder() {
		return this.sortOrder;
	}

	/**
	 * Also turns sorting on, so setting an order by itself enables sort.
	 */
	public void setSortOrder(String sortOrder) {
		this.sortOrder = sortOrder;

		this.isSort = true;
	}

	public int getStartingIndex() {
		return this.startingIndex;
	}

	public void setStartingIndex(int startingIndex) {
		this.startingIndex = startingIndex;
	}

	public int getPageSize() {
		return this.pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	/**
	 * Concatenates the non-null objectUID, targetName, each non-null target type, the object type
	 * chars and sortOrder, then "true" or "false". For example, "a", "b%", "ASC" and unsorted give
	 * "ab%ASCfalse". startingIndex, pageSize and totalSize are left out, so every page of one
	 * query gets the same hash.
	 */
	public String getAIFHash() {
		String hashCode = "";
		String hashVal = "";
		if (this.objectUID != null) {
			hashVal = hashVal.concat(objectUID);
		}
		if (this.targetName != null) {
			hashVal = hashVal.concat(targetName);
		}
		if (this.targetTypes != null) {
			for (String target : targetTypes) {
				if (target != null) {
					hashVal = hashVal.concat(target);
				}
			}
		}
		if (this.objectTypes != null) {
			hashVal = hashVal.concat(String.valueOf(objectTypes));
		}

		if (this.sortOrder != null) {
			hashVal = hashVal.concat(sortOrder);
		}

		hashVal = hashVal.concat(String.valueOf(isSort));

		MessageDigest m;
		try {
			m = MessageDigest.getInstance("MD5");
			m.update(hashVal.getBytes());
			// Signum 1 keeps the number positive; toString(16) drops leading zeros, so the hex can
			// be shorter than 32 characters. If MD5 is unavailable the result stays the empty
			// string.
			hashCode = new BigInteger(1, m.digest()).toString(16);
		} catch (NoSuchAlgorithmException e) {

		}
		return hashCode;
	}
}
