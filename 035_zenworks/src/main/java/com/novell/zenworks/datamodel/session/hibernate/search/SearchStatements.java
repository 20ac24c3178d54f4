/*
 * Holds the separately built select, from and order-by clauses of a search query, its bind
 * parameters, and a Hibernate Type per string key for scalar values. A caller can then assemble
 * and run the SQL from these parts.
 */
package com.novell.zenworks.datamodel.session.hibernate.search;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.type.Type;

/**
 * Container class for the pieces necessary to generate the SQL to preform a
 * search.
 */
public class SearchStatements {

    private String selectStatement;
    private String fromStatement;
    private String orderByStatement;
    /**
     * The constructor and setter store the given list itself, not a copy, so later changes by the
     * caller show through.
     */
    private List<Object> parameters;
    /**
     * Maps a string key to the Hibernate Type for that scalar value. The constructor replaces this
     * initial map with the one passed in.
     */
    private Map<String, Type> scalarTypes = new HashMap<String, Type>();

    public SearchStatements(String selectStatement, String fromStatement, String orderByStatement, List<Object> parameters, Map<String, Type> scalarTypes) {
        this.fromStatement = fromStatement;
        this.orderByStatement = orderByStatement;
        this.selectStatement = selectStatement;
        this.parameters = parameters;
        this.scalarTypes = scalarTypes;
    }

    public String getFromStatement() {
        return fromStatement;
    }

    public void setFromStatement(String fromStatement) {
        this.fromStatement = fromStatement;
    }

    public String getOrderByStatement() {
        return orderByStatement;
    }

    public void setOrderByStatement(String orderByStatement) {
        this.orderByStatement = orderByStatement;
    }

    public String getSelectStatement() {
        return selectStatement;
    }

    public void setSelectStatement(String selectStatement) {
        this.selectStatement = selectStatement;
    }

    public List<Object> getParameters() {
        return parameters;
    }

    public void setParameters(List<Object> parameters) {
        this.parameters = parameters;
    }

    public Map<String, Type> getScalarTypes() {
        return scalarTypes;
    }

    public void setScalarTypes(Map<String, Type> scalarTypes) {
        this.scalarTypes = scalarTypes;
    }
}
