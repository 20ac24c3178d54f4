package com.novell.zenworks.datamodel.utils;

/**
 * Utility class to contain the definition of all the command-line options that exist for a tool.
 * 
 *
 */
public class OptionDefinitionBase {
    private OptionDefinition[] optionDefinitions;

    /**
     * Creates an instance of an OptionDefinitionBase.
     *
     * @param optionDefinitions The definition of the command-line options for a single tool.
     */
    public OptionDefinitionBase(OptionDefinition[] optionDefinitions) {
        // The array is kept as passed. Its entries must be non-null, because lookups call getName
        // and getShortName on every entry.
        this.optionDefinitions = optionDefinitions;
    }

    /**
     * Get all the option definitions.
     *
     * @return The command-line options for a single tool.
     */
    public OptionDefinition[] getOptionDefinitions() {
        return optionDefinitions;
    }

    /**
     * Get a specific option definition based on the option name.
     *
     * @param name The name of the option.
     *
     * @return The definition for the option.
     */
    public OptionDefinition getOptionDefinitionByName(String name) {
        OptionDefinition optDef = null;

        // When the array is null, every lookup returns null, and the option is then reported as
        // unknown.
        if (optionDefinitions != null) {
            for (OptionDefinition def : optionDefinitions) {
                // An exact match is tried first, so a plain option whose name starts with a
                // property option's name is still found.
                if ((def.getName() != null) && def.getName().equals(name)) {
                    optDef = def;
                    break;
                }
            }

            if (optDef == null) {
                // This may be a property option, in which case the passed in name contains both the name
                // of the property option and the property, e.g., debugsettings=com.novell.debug=true

                for (OptionDefinition def : optionDefinitions) {
                    // Prefix matching applies only to property definitions, and the first one in
                    // array order wins. If one property name is a prefix of another and is listed
                    // first, it captures both.
                    if ((def.getName() != null) && (name.startsWith(def.getName())) && def.isProperty()) {
                        optDef = def;
                        break;
                    }
                }
            }
        }

        return optDef;
    }

    /**
     * Get the option definition based on the short name of the option.
     *
     * @param shortName The short name of the option.
     *
     * @return The definition for the option.
     */
    public OptionDefinition getOptionDefinitionByShortName(String shortName) {
        OptionDefinition optDef = null;

        if (optionDefinitions != null) {
            for (OptionDefinition def : optionDefinitions) {
                if ((def.getShortName() != null) && def.getShortName().equals(shortName)) {
                    optDef = def;
                    break;
                }
            }

            if (optDef == null) {
                // This may be a property option, in which case the passed in shortname contains both the short name of the property option and the
                // property, e.g., dsettings=com.novell.debug=true

                for (OptionDefinition def : optionDefinitions) {
                    // For example, with property short name "D", the text "Dcom.x=true" matches
                    // here.
                    if ((def.getShortName() != null) && (shortName.startsWith(def.getShortName())) && def.isProperty()) {
                        optDef = def;
                        break;
                    }
                }
            }
        }

        return optDef;
    }
}
