/*
 * Hands out one SearchTable per table path, each with an alias built from a fixed prefix and a
 * running counter. Later lookups of fields on the same path reuse that table and alias.
 */
package com.novell.zenworks.datamodel.session.hibernate.search;

import java.util.HashMap;
import java.util.Map;

class SearchTableHelper {

    private Map<String, SearchTable> tableMap = new HashMap<String, SearchTable>();
    private int nextNumber = 0;

    private String alias;

    public SearchTableHelper(String alias) {
        this.alias = alias;
    }

    public String getAlias(String fieldName) {
        return getSearchTable(fieldName).getAlias();
    }

    /**
     * The key is the field name up to its last '/'. For example, "device/name" and "device/status"
     * share the key "device", while "name" with no slash is its own key.
     */
    public SearchTable getSearchTable(String fieldName) {
        String tableKey = fieldName;
        int index = fieldName.lastIndexOf('/');
        if (index >= 0) {
            tableKey = fieldName.substring(0, index);
        }
        SearchTable table = tableMap.get(tableKey);
        if (table == null) {
            table = new SearchTable(tableKey, getUniqueAlias(tableKey));
            tableMap.put(tableKey, table);
        }
        return table;
    }

    /**
     * With prefix "t", the first new table gets "t0" and the next gets "t1". The counter only ever
     * increases.
     */
    private String getUniqueAlias(String name) {
        return alias + nextNumber++;
    }
}
