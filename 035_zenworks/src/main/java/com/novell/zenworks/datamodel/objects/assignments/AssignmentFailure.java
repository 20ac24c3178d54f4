/*
 * Pairs an Assignment with the error message that describes why it failed; AssignmentResult
 * collects these in its failed list. Both values are plain references set through the constructor
 * or the setters.
 */
package com.novell.zenworks.datamodel.objects.assignments;

import java.io.Serializable;

public class AssignmentFailure implements Serializable {
	private static final long serialVersionUID = 1L;
	private Assignment assignmentObject;
	private String errorMessage;

	public AssignmentFailure() {
	}

	/**
	 * Goes through the setters, which store null as given.
	 */
	public AssignmentFailure(Assignment assignmentObject, String errorMessage) {
		setAssignmentObject(assignmentObject);
		setErrorMessage(errorMessage);
	}

	public Assignment getAssignmentObject() {
		return this.assignmentObject;
	}

	public void setAssignmentObject(Assignment assignmentObject) {
		this.assignmentObject = assignmentObject;
	}

	public String getErrorMessage() {
		return this.errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public Object getAny0() {
		return null;
	}

	public void setAny0(Object object) {
	}
}
