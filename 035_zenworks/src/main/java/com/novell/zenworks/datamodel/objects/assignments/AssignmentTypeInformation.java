/*
 * Holds the admin IDs for the consumer and content sides of an assignment, along with arrays of
 * consumer and content type names. The arrays are stored and returned by reference, so changes
 * made to them after setting are visible through the getters.
 */
package com.novell.zenworks.datamodel.objects.assignments;

public class AssignmentTypeInformation {
	private String consumerAdminID;
	private String contentAdminID;
	private String[] consumerTypes;
	private String[] contentTypes;

	public Object getAny0() {
		return null;
	}

	public void setAny0(Object object) {
	}

	public String getConsumerAdminID() {
		return this.consumerAdminID;
	}

	public void setConsumerAdminID(String consumerAdminID) {
		this.consumerAdminID = consumerAdminID;
	}

	public String getContentAdminID() {
		return this.contentAdminID;
	}

	public void setContentAdminID(String contentAdminID) {
		this.contentAdminID = contentAdminID;
	}

	public String[] getConsumerTypes() {
		return this.consumerTypes;
	}

	public void setConsumerTypes(String[] consumerTypes) {
		this.consumerTypes = consumerTypes;
	}

	public String[] getContentTypes() {
		return this.contentTypes;
	}

	public void setContentTypes(String[] contentTypes) {
		this.contentTypes = contentTypes;
	}
}
