package com.novell.zenworks.datamodel.utils;

/**
 * This class contains the definition of a single command-line option.
 * 
 *
 */
public class OptionDefinition {
    private String name;
    private String shortName;
    private boolean requiresValue;
    private boolean allowMultiple;
    private boolean property;

    /**
     * Creates an instance of an OptionDefinition.
     */
    public OptionDefinition(String name, String shortName, boolean requiresValue) {
        // With this constructor the option may occur only once and is not a property.
        this(name, shortName, requiresValue, false);
    }

    /**
     * Creates an instance of an OptionDefinition.
     */
    public OptionDefinition(String name, String shortName, boolean requiresValue, boolean allowMultiple) {
        this.name = name;
        this.shortName = shortName;
        this.requiresValue = requiresValue;
        this.allowMultiple = allowMultiple;
    }

    /**
     * Creates an instance of an OptionDefinition for options of the format -D&lt;name>[=&lt;optional value>].
     */
    public OptionDefinition(String propertyName, String propertyShortName) {
        // Property options always need a value and always allow repeats, so several -D entries
        // merge into one set of properties. There is no setter for allowMultiple, so it is fixed
        // at construction.
        name = propertyName;
        shortName = propertyShortName;
        requiresValue = true;
        allowMultiple = true;
        property = true;
    }

    /**
     * Get the name of the option.
     *
     * @return The name of the option.
     */
    public String getName() {
        return name;
    }

    /**
     * Set the name of the option.
     *
     * @param name The name of the option.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Get the shortName of the option.
     *
     * @return The short name of the option.
     */
    public String getShortName() {
        return shortName;
    }

    /**
     * Set the shortName of the option.
     *
     * @param shortName The short name of the option.
     */
    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    /**
     * Check if the option requires a value.
     *
     * @return Whether the option requires a value.
     */
    public boolean isRequiresValue() {
        return requiresValue;
    }

    /**
     * Set whether the option requires a value.
     *
     * @param requiresValue Whether the option requires a value.
     */
    public void setRequiresValue(boolean requiresValue) {
        // Changing this has no effect on property definitions. Option.initialize checks
        // isProperty() before requiresValue.
        this.requiresValue = requiresValue;
    }

    /**
     * Check if multiple values can be specified for this option.
     *
     * @return Whether multiple values can be specified for this option.
     */
    public boolean isAllowMultiple() {
        return allowMultiple;
    }

    /**
     * Check whether the option in question is a a property (such as -Dname=value).
     *
     * @return Whether the option is a property or not.
     */
    public boolean isProperty() {
        return property;
    }

    /**
     * Set whether the option is a property or not.
     *
     * @param property Whether the option is a property or not.
     */
    public void setProperty(boolean property) {
        // Setting this to true makes Option.initialize parse the text as key=value. It also allows
        // prefix matching in OptionDefinitionBase.
        this.property = property;
    }
}
