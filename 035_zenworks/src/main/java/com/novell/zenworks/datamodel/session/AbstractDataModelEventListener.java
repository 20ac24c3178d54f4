/*
 * Base for data model event listeners in which every callback is an empty hook, so a subclass
 * overrides only the events it reacts to. The class is abstract, so it is always used through a
 * subclass. initialize stores the service store in a protected field that stays null until it is
 * called.
 */
package com.novell.zenworks.datamodel.session;

import com.novell.zenworks.datamodel.configuration.AssignmentDefinition;
import com.novell.zenworks.datamodel.objects.BasicObject;
import com.novell.zenworks.datamodel.objects.ZENObject;
import com.novell.zenworks.datamodel.objects.assignments.Assignment;
import com.novell.zenworks.datamodel.services.ServiceStore;

public abstract class AbstractDataModelEventListener implements
		DataModelEventListener {
	protected ServiceStore store;

	public void initialize(ServiceStore store) {
		this.store = store;
	}

	/**
	 * Each lifecycle and assignment callback here ignores its arguments, so passing null or an
	 * empty array has no effect in this base class.
	 */
	public void beforeObjectDelete(BasicObject obj) {
	}

	public void objectsDeleted(BasicObject[] objs) {
	}

	public void objectModified(BasicObject obj) {
	}

	public void objectCreated(ZENObject obj) {
	}

	public void objectRetired(ZENObject obj) {
	}

	public void objectUnretired(ZENObject obj) {
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.session.DataModelEventListener#assignmentAdded(com.novell.zenworks.datamodel.objects.assignments.Assignment, com.novell.zenworks.datamodel.configuration.AssignmentDefinition)
	 */
	public void assignmentAdded(Assignment assignment, AssignmentDefinition def) {
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.session.DataModelEventListener#assignmentRemoved(com.novell.zenworks.datamodel.objects.assignments.Assignment, com.novell.zenworks.datamodel.configuration.AssignmentDefinition)
	 */
	public void assignmentRemoved(Assignment assignment, AssignmentDefinition def) {
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.session.DataModelEventListener#objectsSoftDeleted()
	 */
	public void objectsSoftDeleted() {
	}
}
