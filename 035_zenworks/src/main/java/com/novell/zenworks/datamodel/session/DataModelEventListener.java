package com.novell.zenworks.datamodel.session;

import com.novell.zenworks.datamodel.configuration.AssignmentDefinition;
import com.novell.zenworks.datamodel.objects.BasicObject;
import com.novell.zenworks.datamodel.objects.ZENObject;
import com.novell.zenworks.datamodel.objects.assignments.Assignment;
import com.novell.zenworks.datamodel.services.ServiceStore;

/**
 * A data model event listener is used to listen for changes to zenobjects.
 * This would be used by objects that are dependent on objects of specific types.
 * This interface when implemented, can indicate the types of zenobjects that it is 
 * interested in listening to. And, this will notify the consumer on certain events.
 * These events include change in object, object being added, object being removed,
 * and object being modified.
 * 
 *
 */
public interface DataModelEventListener {

	/**
	 * Initializes the data model listener.
	 * @param store
	 */
	void initialize( ServiceStore store );
	
	/**
	 * Returns the type of ZENObjects to be listened to
	 * @return array of types
	 */
	public String[] getObjectTypes();
	
	/**
	 * This is called before the object is deleted and before the type is updated in the database
	 * @param zenObject
	 */
	void beforeObjectDelete( BasicObject zenObject );
	
	/**
	 * This is called once the object is deleted from the database
	 * @param zenObject
	 */
	void objectsDeleted( BasicObject[] zenObject );
	
    /**
	 * This is called once the object is saved in the database only when the object is modified 
	 * @param zenObject
	 */
	void objectModified( BasicObject zenObject );
	
    /**
	 * This is called once the object is saved in the database only when the object is created 
	 * @param zenObject
	 */
	void objectCreated( ZENObject zenObject );
	
	/**
	 * This is called when the object retired in the database
	 * @param zenObject
	 */
	void objectRetired(ZENObject zenObject);
	
	/**
	 * This is called when the object unretired in the database
	 * @param zenObject
	 */
	void objectUnretired(ZENObject zenObject);

	/**
	 * This is called on soft delete to make sure all necessary calculations like invalidating the tokens are done
	 * This is done only once.
	 */
	void objectsSoftDeleted();

	/**
	 * Receives the Assignment together with the AssignmentDefinition of its type. A listener that
	 * records state on add should undo the same state in assignmentRemoved.
	 */
	void assignmentAdded( Assignment zenAssignment, AssignmentDefinition def );
	
	/**
	 * Gets the same pair of arguments as assignmentAdded, so a listener can match a removal to
	 * what it recorded on add.
	 */
	void assignmentRemoved( Assignment zenAssignment, AssignmentDefinition def );
}
