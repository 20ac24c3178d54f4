/*
 * Wraps an AssignmentDefinition together with its base assignment definitions and records whether
 * they are the content side or the consumer side of the assignment.
 */
package com.novell.zenworks.datamodel.configuration;

public class ObjectAssignmentDefinition {

    private AssignmentDefinition assignmentDefinition;

    private BaseAssignmentDefinition[] objectAssignmentDefinitions;

    private boolean isContent;

    public ObjectAssignmentDefinition(AssignmentDefinition assignmentDefinition,
                                      BaseAssignmentDefinition[] baseAssignmentDefinitions,
                                      boolean content) {
        this.assignmentDefinition = assignmentDefinition;
        this.objectAssignmentDefinitions = baseAssignmentDefinitions;
        this.isContent = content;
    }

    public AssignmentDefinition getAssignmentDefinition() {
        return assignmentDefinition;
    }

    public BaseAssignmentDefinition[] getObjectAssignmentDefinitions() {
        return objectAssignmentDefinitions;
    }

    public boolean isContent() {
        return isContent;
    }

    public boolean isConsumer() {
        return !isContent;
    }

    /**
     * Reads the ordering flag of the matching side: content uses isContentOrdered and consumer
     * uses isConsumerOrdered, so a consumer-side wrapper ignores isContentOrdered entirely.
     */
    public boolean isOrdered() {
        return (isContent && assignmentDefinition.isContentOrdered()) ||
            (!isContent && assignmentDefinition.isConsumerOrdered());
    }
}
