package com.novell.zenworks.datamodel.session.hibernate.search;

/**
 * A table a search joins in: the field path that leads to it and the alias it gets in the query.
 */
class SearchTable {
    private final String key;
    private final String alias;

    public SearchTable(String key, String alias) {
        this.key = key;
        this.alias = alias;
    }

    public String getKey() {
        return key;
    }

    public String getAlias() {
        return alias;
    }
}
