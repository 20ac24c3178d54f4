package com.novell.zenworks.datamodel.configuration;

import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;
import com.novell.zenworks.datamodel.utils.NameUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.jdom.Attribute;
import org.jdom.DataConversionException;
import org.jdom.Element;
import org.jdom.JDOMException;

/**
 * <p>This class represents an assignment definition in the data model
 * configuration file.</p>
 *
 * <p>An assignment definition contains all of the information necessary to
 * generate the tables that contain information for assignments.  This
 * includes all of the content, consumers, and assignments (associations)
 * between them.</p>
 */
public class AssignmentDefinition extends ResourceDefinition {

    /** The name of the data store logical reference. */
    private String datastoreName;

    /** The name of the content service to use in authorization. */
    private String contentService;

    /** The name of the consumer service to use in authorization. */
    private String consumerService;

    /** The definitions for the consumers in this assignment definition. */
    private ConsumerDefinition[] consumerDefinitions;

    /** The definitions for the content in this assignment definition. */
    private ContentDefinition[] contentDefinitions;

    /** Whether content must be ordered. */
    private boolean isContentOrdered;

    /** Whether consumers must be ordered. */
    private boolean isConsumerOrdered;

    /** The plugin used for the assignments. */
    private String assignmentPlugin;

    /** Whether assignment summaries will be updated at the end of transactions. */
    private boolean triggerAssignmentCounts;

    /**
     * Creates an assignment definition that contains data
     * from one assignment element from the resource file,
     * a copy of the data model configuration to report errors,
     * and the resource file from which this info came.
     *
     * @param resFile The resource file.
     * @param dataModelConfig The current data model configuration.
     * @throws JDOMException If there is an error reading the resource file.
     * @throws IOException If there's an error reading the resource.
     * @throws DataModelConfigurationException If there is an error with the configuration.
     */
    public AssignmentDefinition(DataModelConfiguration dataModelConfig,
                                String resFile)
            throws JDOMException,
                   IOException,
                   DataModelConfigurationException {
        super(dataModelConfig, resFile);
    }

    /**
     * Returns the data store name that is the logical name for
     * all datastore references to this entity.
     *
     * @return The data store name.
     */
    public String getDatastoreName() {
        return this.datastoreName;
    }

    /**
     * Returns the name of the content service under which to determine whether a
     * person is allowed to get this data.
     *
     * @return The content service name.
     */
    public String getContentService() {
        return this.contentService;
    }

    /**
     * Returns the name of the consumer service under which to determine whether a
     * person is allowed to get this data.
     *
     * @return The consumer service name.
     */
    public String getConsumerService() {
        return this.consumerService;
    }

    /**
     * Returns the definitions for the consumers specified in this definition.
     *
     * @return The consumer definitions.
     *
     * @see  com.novell.zenworks.datamodel.assignments.ConsumerObject
     */
    public ConsumerDefinition[] getConsumerDefinitions() {
        return this.consumerDefinitions;
    }

    /**
     * Returns the definitions for the content specified in this definition.
     *
     * @return The content definitions.
     *
     * @see com.novell.zenworks.datamodel.assignments.ContentObject
     */
    public ContentDefinition[] getContentDefinitions() {
        return this.contentDefinitions;
    }

    /**
     * Returns whether assignment objects are ordered by the content.
     *
     * @return Whether content is ordered.
     */
    public boolean isContentOrdered() {
        return this.isContentOrdered;
    }

    /**
     * Returns whether assignment objects are ordered by the consumer.
     *
     * @return Whether consumers are ordered.
     */
    public boolean isConsumerOrdered() {
        return this.isConsumerOrdered;
    }

    /**
     * Returns the name of the specific assignment plugin to use with this assignment.
     *
     * @return The plugin name.
     *
     * @see com.novell.zenworks.datamodel.assignments.AssignmentPlugin
     */
    public String getAssignmentPlugin() {
        return this.assignmentPlugin;
    }

    /**
     * Returns whether assignment summaries counts are to be automatically
     * triggered at the end of every transaction if counts are changed by any created or deleted assignments.
     *
     * @return Whether assignment counts are to be trigered.
     */
    public boolean isTriggerAssignmentCounts() {
        return this.triggerAssignmentCounts;
    }

    /**
     * Sets the specific attribute on this definition.
     *
     * @param attr The attribute that was defined in the file.
     * @throws DataModelConfigurationException If there is an error parsing the
     *         attribute from the file.
     */
    @Override
    protected void parseAttribute(Attribute attr) throws DataModelConfigurationException {
        String attrName = attr.getName();
        try {
            if (attrName.equals("content-ordering")) {
                // The check sees only the flag left by the other ordering attribute. So
                // consumer-ordering="true" followed by content-ordering throws.
                // content-ordering="false" followed by consumer-ordering does not, because it
                // leaves the content flag false.
                if (this.isConsumerOrdered) {
                    throw new InvalidAttributeException(
                                                       "Cannot specify both 'content-ordering' and 'consumer-ordering'");
                }
                this.isContentOrdered = attr.getBooleanValue();
                // Either ordering attribute sets both flags, one the negation of the other. After
                // either attribute, exactly one ordering is true.
                this.isConsumerOrdered = !this.isContentOrdered;
            } else if (attrName.equals("consumer-ordering")) {
                if (this.isContentOrdered) {
                    throw new InvalidAttributeException(
                                                       "Cannot specify both 'content-ordering' and 'consumer-ordering'");
                }
                this.isConsumerOrdered = attr.getBooleanValue();
                this.isContentOrdered = !this.isConsumerOrdered;
            } else if (attrName.equals("store-name")) {
                this.datastoreName = attr.getValue();
            } else if (attrName.equals("plugin")) {
                this.assignmentPlugin = attr.getValue();
            } else if (attrName.equals("consumer-service")) {
                this.consumerService = attr.getValue();
            } else if (attrName.equals("content-service")) {
                this.contentService = attr.getValue();
            } else if (attrName.equals("summary-counts")) {
                // summary-counts sets whether assignment summaries are updated at the end of
                // transactions.
                this.triggerAssignmentCounts = attr.getBooleanValue();
            } else {
                // Let the parent class parse any global attributes.
                super.parseAttribute(attr);
            }
        } catch (DataConversionException e) {
            // A value that JDOM cannot read as a boolean is reported with the attribute name and
            // its raw text.
            throw new InvalidAttributeValueException(attrName, attr.getValue(), e);
        }
    }

    /**
     * Sets the nested elements for this assignment.
     *
     * @param element The assignment element.
     * @throws DataModelConfigurationException If there is an error parsing the
     *         elements from the file.
     */
    @Override
    protected void parseElements(Element element) throws DataModelConfigurationException {
        // Assignments must be ordered by some object.
        // By default, order by consumer.
        if (!this.isConsumerOrdered && !this.isContentOrdered) {
            // The default applies only when neither ordering flag is set. It takes effect here, so
            // ordering attributes must already have been parsed to win over it.
            this.isConsumerOrdered = true;
        }

        // Make a default datastore name.
        if (this.datastoreName == null) {
            // The default store name is the definition name with bad characters removed, followed
            // by "List".
            this.datastoreName = NameUtil.removeBadCharacters(this.name) + "List";
        }

        // Make sure it is valid.
        if (this.datastoreName.length() > 32) {
            throw new DataModelConfigurationException("Data store name is too long: "
                                                      + this.datastoreName);
        }

        // Parse the object.
        ArrayList content = new ArrayList();
        ArrayList consumers = new ArrayList();

        // Only direct children are examined. Names are matched case-sensitively, and any child
        // other than Content or Consumer is rejected.
        List<Element> l = element.getChildren();
        for (int i = 0; i < l.size(); i++) {
            Element child = l.get(i);
            String childName = child.getName();
            if (childName.equals("Content")) {
                // Definitions keep document order in the arrays built below.
                content.add(new ContentDefinition(this, child));
            } else if (childName.equals("Consumer")) {
                consumers.add(new ConsumerDefinition(this, child));
            } else {
                throw new InvalidElementException(childName);
            }
        }

        // Copy the objects out of the array lists.
        if (content.size() > 0) {
            this.contentDefinitions = new ContentDefinition[content.size()];
            content.toArray(this.contentDefinitions);
            if (consumers.size() > 0) {
                this.consumerDefinitions = new ConsumerDefinition[consumers.size()];
                consumers.toArray(this.consumerDefinitions);
            } else {
                throw new DataModelConfigurationException("No consumer objects were specified.");
            }
        } else {
            throw new DataModelConfigurationException("No content objects were specified.");
        }
    }
}
