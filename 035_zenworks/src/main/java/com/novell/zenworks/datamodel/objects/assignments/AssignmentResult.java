/*
 * Reports the outcome of an assignment change as three lists: assignments added, assignments
 * removed and failures. Each list has an array view and a list view. The array getters copy into
 * new arrays, and the array setters clear and refill the current list in place. The list setters
 * swap in the caller's list by reference.
 */
package com.novell.zenworks.datamodel.objects.assignments;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AssignmentResult implements Serializable {
	private static final long serialVersionUID = 1L;
	private List<Assignment> assignmentsAdded = new ArrayList();

	private List<Assignment> assignmentsRemoved = new ArrayList();

	private List<AssignmentFailure> assignmentsFailed = new ArrayList();

	public AssignmentResult() {
	}

	/**
	 * Keeps the caller's lists as they are, so a later array setter will clear and refill those
	 * same lists.
	 */
	public AssignmentResult(List<Assignment> assignmentsAdded,
			List<Assignment> assignmentsRemoved,
			List<AssignmentFailure> assignmentsFailed) {
		this.assignmentsAdded = assignmentsAdded;
		this.assignmentsRemoved = assignmentsRemoved;
		this.assignmentsFailed = assignmentsFailed;
	}

	public Object getAny0() {
		return null;
	}

	public void setAny0(Object object) {
	}

	public Assignment[] getAssignmentsAdded() {
		return this.assignmentsAdded
				.toArray(new Assignment[this.assignmentsAdded.size()]);
	}

	/**
	 * Empties the list even when the argument is null or empty, so passing null clears the added
	 * assignments.
	 */
	public void setAssignmentsAdded(Assignment[] assignmentsAddedArray) {
		this.assignmentsAdded.clear();
		if ((assignmentsAddedArray != null)
				&& (assignmentsAddedArray.length != 0))
			Collections.addAll(this.assignmentsAdded, assignmentsAddedArray);
	}

	/**
	 * Returns the live list, so edits made to it show up in later array reads.
	 */
	public List<Assignment> getAssignmentsAddedList() {
		return this.assignmentsAdded;
	}

	public void setAssignmentsAdded(List<Assignment> assignmentsAdded) {
		this.assignmentsAdded = assignmentsAdded;
	}

	public Assignment[] getAssignmentsRemoved() {
		return this.assignmentsRemoved
				.toArray(new Assignment[this.assignmentsRemoved.size()]);
	}

	public void setAssignmentsRemoved(Assignment[] assignmentsRemovedArray) {
		this.assignmentsRemoved.clear();
		if ((assignmentsRemovedArray != null)
				&& (assignmentsRemovedArray.length != 0))
			Collections.addAll(this.assignmentsRemoved,
					assignmentsRemovedArray);
	}

	public List<Assignment> getAssignmentsRemovedList() {
		return this.assignmentsRemoved;
	}

	public void setAssignmentsRemoved(List<Assignment> assignmentsRemoved) {
		this.assignmentsRemoved = assignmentsRemoved;
	}

	public AssignmentFailure[] getAssignmentsFailed() {
		return this.assignmentsFailed
				.toArray(new AssignmentFailure[this.assignmentsFailed.size()]);
	}

	/**
	 * Uses the same in-place clear and refill as the other array setters, so it also writes into
	 * any list given through the list setter.
	 */
	public void setAssignmentsFailed(AssignmentFailure[] assignmentsFailedArray) {
		this.assignmentsFailed.clear();
		if ((assignmentsFailedArray != null)
				&& (assignmentsFailedArray.length != 0))
			Collections.addAll(this.assignmentsFailed, assignmentsFailedArray);
	}

	public List<AssignmentFailure> getAssignmentsFailedList() {
		return this.assignmentsFailed;
	}

	public void setAssignmentsFailed(List<AssignmentFailure> assignmentsFailed) {
		this.assignmentsFailed = assignmentsFailed;
	}
}
