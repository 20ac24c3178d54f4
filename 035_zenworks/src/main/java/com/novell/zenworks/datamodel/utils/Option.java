package com.novell.zenworks.datamodel.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * The class that holds a single option.
 * 
 *
 */
public class Option {
    /**
     * A parsed option keeps plain values in the values list or key/value pairs in the properties,
     * never both. The definition's isProperty() flag decides which one is used.
     */
    private String name;
    private String shortName;
    private List<String> values;
    private Properties properties;
    private OptionDefinition definition;

    /**
     * Default constructor for the class.
     */
    public Option() {
    }

    /**
     * Default constructor for the class.
     * 
     * @param definition The definition for the option.
     */
    public Option(OptionDefinition definition) {
        this.definition = definition;
    }

    /**
     * Initialize all the values based on the definition passed in.
     * 
     * @param definition The definition for all the options.
     * @param args The argument array containing all the arguments.
     * @param curr The current index in the array.
     * @return The number of arguments processed.
     * @throws CommandLineException Parsing the command-line failed.
     */
    public int initialize(OptionDefinitionBase definition, String[] args, int curr) throws CommandLineException {
        // One argument is consumed for the option token itself. This becomes 2 when the following
        // argument is taken as the value or property.
        int count = 1;
        String propertyStr = null;
        String value = null;
        String postNameArg = null;
        OptionDefinition def = null;

        // This is the first '=' in the whole token, so for "-Dkey=val" it points inside the
        // property text, not at the end of the option name.
        int eqIndex = args[curr].indexOf("=");

        // Get the option name
        if (args[curr].startsWith("--")) {
            // The "--" prefix and everything from the first '=' are removed. For example,
            // "--out=x" gives "out".
            name = eqIndex == -1 ? args[curr].substring(2) : args[curr].substring(2, eqIndex);
            def = definition.getOptionDefinitionByName(name);

            if (def == null) {
                throw new CommandLineException("Unknown option: " + name);
            }

            // The remainder is measured from the definition's name, not from eqIndex. A property
            // option matched by prefix therefore keeps its key=value text here.
            postNameArg = args[curr].substring(def.getName().length() + 2);
            if (postNameArg.startsWith("=")) {
                postNameArg = postNameArg.substring(1);
            }
        } else if (args[curr].startsWith("-")) {
            shortName = eqIndex == -1 ? args[curr].substring(1) : args[curr].substring(1, eqIndex);
            def = definition.getOptionDefinitionByShortName(shortName);

            if (def == null) {
                throw new CommandLineException("Unknown option: " + shortName);
            }

            // With short name "D", the token "-Dcom.x=true" is looked up as "Dcom.x" and matched
            // by prefix, which leaves "com.x=true".
            postNameArg = args[curr].substring(def.getShortName().length() + 1);
        } else {
            // Only tokens starting with '-' are accepted. The caller has to step past values
            // itself, using the returned count.
            throw new CommandLineException("Expected an option: " + args[curr]);
        }

        // The definition is stored before parsing the value, because setValue, getValues and
        // mergeWith all consult it.
        this.definition = def;

        if (def.isProperty()) {
            // This is a property option

            if (eqIndex != -1) {
                propertyStr = postNameArg;
            } else {
                // If the option is not written in the "-Dkey=value" form, the next argument has to
                // hold the pair. A missing next argument, or one starting with '-', is an error.
                if ((curr + 1) >= args.length || args[curr + 1].startsWith("-")) {
                    throw new CommandLineException("Invalid syntax (no property found for property option): " + args[curr]);
                }

                propertyStr = args[curr + 1];
                count = 2;
            }

            // Exactly one '=' with a non-empty value is accepted. "a=b" passes, while "a=b=c" and
            // "a=" fail, because split drops the trailing empty part. "=b" passes with an empty
            // key.
            String[] split = propertyStr.split("=");
            if (split.length != 2) {
                throw new CommandLineException("Invalid syntax (invalid property input): " + propertyStr);
            }

            properties = new Properties();
            properties.setProperty(split[0], split[1]);
        } else if (def.isRequiresValue()) {
            // This is an option that requires a value

            if (eqIndex != -1) {
                // Everything after the first '=' is the value. "--out=" gives an empty string,
                // which still counts as a supplied value.
                value = args[curr].substring(eqIndex + 1);
            }

            // The next argument is used only when no '=' form was given. A value beginning with
            // '-' must therefore be written as "--name=value".
            if ((value == null) && ((curr + 1) < args.length) && !args[curr + 1].startsWith("-")) {
                value = args[curr + 1];
                count = 2;
            }

            if (value == null) {
                throw new CommandLineException("The option requires a value: " + def.getName());
            } else {
                values = new ArrayList<String>();
                values.add(value);
            }
        } else {
            // This is an option that doesn't have a value.
            if (eqIndex != -1) {
                throw new CommandLineException("The option cannot have a value: " + def.getName());
            }
        }

        // Both names are reset to the definition's. A short-form or prefix-matched entry is then
        // found by its long name in OptionBase.getOption.
        name = def.getName();
        shortName = def.getShortName();

        return count;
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
     * Get the value for the option.
     *
     * @return The value for the option.
     */
    public String getValue() {
        String value = null;

        // This returns null for flags, for property options and when no value was set.
        if ((values != null) && (values.size() > 0)) {
            value = values.get(0);
        }

        return value;
    }

    /**
     * Get the value for the property option corresponding to the given property name.
     *
     * @param property The property name.
     *
     * @return The value for the property option.
     */
    public String getPropertyValue(String property) {
        String value = null;

        if ((properties != null) && (properties.size() > 0)) {
            value = properties.getProperty(property);
        }

        return value;
    }

    /**
     * Set the value for the option.
     *
     * @param value The value for the option.
     */
    public void setValue(String value) {
        // Property options ignore this call. A definition of null, as for options built by
        // OptionBase.setOptionValue, is treated as a plain option. Any earlier values are replaced
        // by this single one.
        if ((definition == null) || !definition.isProperty()) {
            if (values == null) {
                values = new ArrayList<String>();
            }
    
            values.clear();
            values.add(value);
        }
    }

    /**
     * Set the value for the property option.
     *
     * @param property The property name.
     * @param value The value for the option.
     */
    public void setPropertyValue(String property, String value) {
        if (properties == null) {
            properties = new Properties();
        }

        properties.setProperty(property, value);
    }

    /**
     * Get all the values for an option.
     *
     * @return All the values for an option.
     */
    public String[] getValues() {
        String[] ret = null;

        // Property options always return null here; read them with getPropertyValue.
        if ((definition == null) || !definition.isProperty()) {
            if (values != null) {
                ret = values.toArray(new String[values.size()]);
            }
        }

        return ret;
    }

    /**
     * Merge this instance of an option with another option of the same name. The values list from the other option is appended to the values list of this one.
     *
     * @param other The other option.
     * @throws CommandLineException When the options being merged don't match.
     */
    public void mergeWith(Option other) throws CommandLineException {
        // When this option has no name yet, any other name is accepted.
        if ((name != null) && !name.equals(other.getName())) {
            throw new CommandLineException("Names do not match: " + other.getName() + " and " + name);
        }

        // This relies on this option having a definition, set by initialize or by the one-argument
        // constructor.
        if (!definition.isAllowMultiple()) {
            throw new CommandLineException("Cannot specify the option multiple times: " + name);
        }

        if (definition.isProperty()) {
            if (other.properties != null) {
                if (properties == null) {
                    properties = new Properties();
                }

                // For a key present in both options, the other option's value replaces this one's.
                properties.putAll(other.properties);
            }
        } else {
            if (other.values != null) {
                if (values == null) {
                    values = new ArrayList<String>();
                }

                // Values are appended after the existing ones, so getValue keeps returning the
                // first occurrence.
                values.addAll(other.values);
            }
        }
    }
}
