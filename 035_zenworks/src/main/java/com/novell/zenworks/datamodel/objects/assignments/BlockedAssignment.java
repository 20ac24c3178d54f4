/*
 * Groups an id with a consumer UID, a content UID and an assignment UID, all plain strings with
 * getters and setters.
 */
package com.novell.zenworks.datamodel.objects.assignments;

public class BlockedAssignment {
	private String id;
	private String consumerUID;
	private String contentUID;
	private String assignmentUID;

	public BlockedAssignment() {
	}

	/**
	 * Leaves id null; it is filled only through setId.
	 */
	public BlockedAssignment(String consumerUID, String contentUID,
			String assignmentUID) {
		this.consumerUID = consumerUID;
		this.contentUID = contentUID;
		this.assignmentUID = assignmentUID;
	}

	public String getId() {
		return this.id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getConsumerUID() {
		return this.consumerUID;
	}

	public void setConsumerUID(String consumerUID) {
		this.consumerUID = consumerUID;
	}

	public String getContentUID() {
		return this.contentUID;
	}

	public void setContentUID(String contentUID) {
		this.contentUID = contentUID;
	}

	public String getAssignmentUID() {
		return this.assignmentUID;
	}

	public void setAssignmentUID(String assignmentUID) {
		this.assignmentUID = assignmentUID;
	}

	public Object getAny0() {
		return null;
	}

	public void setAny0(Object obj) {
	}
}
