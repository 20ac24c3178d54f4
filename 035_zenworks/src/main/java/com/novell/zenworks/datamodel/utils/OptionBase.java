package com.novell.zenworks.datamodel.utils;

import com.novell.zenworks.datamodel.configuration.ArrayUtil;

/**
 * Base class for all tools that needs to parse command-line options.
 * 
 * 
 */
public class OptionBase {
    /**
     * Option array
     */
    protected Option[] options;

    /**
     * Gets an Option based on the given name.
     *
     * @param name Name of the option
     * @return An instance containing the values for the specified option
     */
    public Option getOption(String name) {
        // The lookup compares long names, since initialize stores the definition's long name even
        // when the short form was typed. The first match wins. This returns null when no options
        // exist. The name must be non-null.
        Option ret = null;

        if (options != null) {
            for (Option option : options) {
                if (name.equals(option.getName())) {
                    ret = option;
                    break;
                }
            }
        }

        return ret;
    }

    /**
     * Add the option if it doesn't already exist in the list of options.
     *
     * @param option The option to add.
     */
    public void addOption(Option option) {
        options = (Option[]) ArrayUtil.addToArray(options, option, true);
    }

    /**
     * Gets an Option's value.
     *
     * @param name Name of the option
     * @param defaultValue Default value to be used if the option is not found
     * @return The value of the option if provided, otherwise the default value
     */
    public String getOptionValue(String name, String defaultValue) {
        String value = getOptionValue(name);

        // The default also applies to flags and property options, because their getValue is null.
        if (value == null) {
            value = defaultValue;
        }

        return value;
    }

    /**
     * Gets an Option's value.
     *
     * @param name Name of the option
     * @return The value of the option if provided, otherwise null
     */
    public String getOptionValue(String name) {
        String value = null;

        Option option = getOption(name);
        if (option != null) {
            value = option.getValue();
        }

        return value;
    }

    /**
     * Gets the value of a property (given in the -D&lt;name>[=&lt;optional value>] format).
     *
     * @param name The base name of the option.
     * @param property The property of the option.
     * @param defaultValue The default value to use.
     *
     * @return The value of the property option if provided, else the default value that was passed in.
     */
    public String getPropertyOptionValue(String name, String property, String defaultValue) {
        String value = getPropertyOptionValue(name, property);

        if ((value == null) && (defaultValue != null)) {
            value = defaultValue;
        }

        return value;
    }

    /**
     * Gets the value of a property (given in the -D&lt;name>[=&lt;optional value>] format).
     *
     * @param name The base name of the option.
     * @param property The property of the option.
     *
     * @return The value of the property option if provided, else null.
     */
    public String getPropertyOptionValue(String name, String property) {
        String value = null;

        Option option = getOption(name);
        if (option != null) {
            value = option.getPropertyValue(property);
        }

        return value;
    }

    /**
     * Gets all the values for a specified option.
     *
     * @param name Name of the option whose value needs to be returned
     * @return An array of strings containing all the values the option was specified with
     */
    public String[] getOptionValues(String name) {
        // This is null when the option is absent and also for property options.
        String[] value = null;

        Option option = getOption(name);
        if (option != null) {
            value = option.getValues();
        }

        return value;
    }

    /**
     * Sets a value corresponding to an option if it exists otherwise adds the option and sets its value.
     * @param name Option name
     * @param value Option value
     */
    public void setOptionValue(String name, String value) {
        Option option = getOption(name);
        if (option == null) {
            // Options created here have no definition, so setValue treats them as plain
            // single-value options.
            option = new Option();
            option.setName(name);
            option.setValue(value);

            // Unlike addOption, this uses the two-argument addToArray.
            options = (Option[]) ArrayUtil.addToArray(options, option);
        } else {
            option.setValue(value);
        }
    }
    /**
     * This function returns true if existence of the specified flag was flagged during command line processing
     *
     * @param name the name of the flag that needs to be confirmed
     *
     * @return true if the flag was found on the command line
     */
    public boolean isFlagSet(String name) {
        // Only presence is checked. An option that carries a value counts as set too, and lookups
        // use the long name.
        return (getOption(name) != null);
    }

}
