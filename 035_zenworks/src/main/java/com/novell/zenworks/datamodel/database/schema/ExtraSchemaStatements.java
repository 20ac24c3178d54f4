/*
 * Groups extra schema statements by plugin name and keeps a flat set of every statement, so each
 * is stored once, under the first plugin that adds it. Per-plugin sets are LinkedHashSets and keep
 * insertion order. Duplicates are judged by the statements' own equals and hashCode.
 */
package com.novell.zenworks.datamodel.database.schema;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class ExtraSchemaStatements
{
    private Map<String, Set<ExtraSchemaStatement>> extraStatements = new HashMap();
    private Set<ExtraSchemaStatement> fullSet = new HashSet<ExtraSchemaStatement>();

    public void add(String pluginName, ExtraSchemaStatement statement)
    {
        // A statement equal to one already held under any plugin is ignored, not moved.
        if (contains(statement) == false)
        {
            Set<ExtraSchemaStatement> pluginStatements = extraStatements.get(pluginName);
            if (pluginStatements == null)
            {
                pluginStatements = new LinkedHashSet<ExtraSchemaStatement>();
                extraStatements.put(pluginName, pluginStatements);
            }

            pluginStatements.add(statement);
            fullSet.add(statement);
        }
    }

    public boolean contains(ExtraSchemaStatement statement)
    {
        return fullSet.contains(statement);
    }

    /**
     * Returns null for a plugin that has added nothing.
     */
    public Set<ExtraSchemaStatement> get(String pluginName)
    {
        return extraStatements.get(pluginName);
    }

    public Collection<Set<ExtraSchemaStatement>> getAll()
    {
        return extraStatements.values();
    }
}
