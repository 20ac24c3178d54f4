/*
 * Stand-in for the directory client library's com.novell.admin.ns.NamespaceException (not part of the project),
 * working on the in-memory directory stubs.directory.Directory.
 */
package com.novell.admin.ns;

/**
 * A namespace call that the directory refused. The named kinds are shared instances, thrown as
 * they are, so callers may compare them with == or equals.
 */
public class NamespaceException extends Exception
{
    public static final NamespaceException ATTRIBUTE_IN_USE = new NamespaceException("ATTRIBUTE_IN_USE");
    public static final NamespaceException ATTRIBUTE_NOT_DEFINED = new NamespaceException("ATTRIBUTE_NOT_DEFINED");
    public static final NamespaceException ATTRIBUTE_NOT_FOUND = new NamespaceException("ATTRIBUTE_NOT_FOUND");
    public static final NamespaceException ATTRIBUTE_NOT_VALUED = new NamespaceException("ATTRIBUTE_NOT_VALUED");
    public static final NamespaceException BAD_CONTAINMENT = new NamespaceException("BAD_CONTAINMENT");
    public static final NamespaceException CLASS_IN_USE = new NamespaceException("CLASS_IN_USE");
    public static final NamespaceException CLASS_NOT_DEFINED = new NamespaceException("CLASS_NOT_DEFINED");
    public static final NamespaceException DUPLICATE_ATTRIBUTE = new NamespaceException("DUPLICATE_ATTRIBUTE");
    public static final NamespaceException DUPLICATE_VALUE = new NamespaceException("DUPLICATE_VALUE");
    public static final NamespaceException HIDDEN_ATTRIBUTE = new NamespaceException("HIDDEN_ATTRIBUTE");
    public static final NamespaceException INVALID_ATTRIBUTE = new NamespaceException("INVALID_ATTRIBUTE");
    public static final NamespaceException INVALID_NAME = new NamespaceException("INVALID_NAME");
    public static final NamespaceException INVALID_OBJECT_TYPE = new NamespaceException("INVALID_OBJECT_TYPE");
    public static final NamespaceException MANDATORY_ATTRIBUTE = new NamespaceException("MANDATORY_ATTRIBUTE");
    public static final NamespaceException MISSING_MANDATORY_ATTRIBUTE = new NamespaceException("MISSING_MANDATORY_ATTRIBUTE");
    public static final NamespaceException MISSING_NAMING_ATTRIBUTE = new NamespaceException("MISSING_NAMING_ATTRIBUTE");
    public static final NamespaceException MISSING_OBJECT_CLASS_ATTRIBUTE = new NamespaceException("MISSING_OBJECT_CLASS_ATTRIBUTE");
    public static final NamespaceException MODIFYING_MANDATORY_ATTRIBUTES_NOT_ALLOWED = new NamespaceException("MODIFYING_MANDATORY_ATTRIBUTES_NOT_ALLOWED");
    public static final NamespaceException MODIFY_CLASS_FLAGS_NOT_ALLOWED = new NamespaceException("MODIFY_CLASS_FLAGS_NOT_ALLOWED");
    public static final NamespaceException NOT_AUXILIARY_CLASS = new NamespaceException("NOT_AUXILIARY_CLASS");
    public static final NamespaceException OBJECTTYPE_NOT_VALID = new NamespaceException("OBJECTTYPE_NOT_VALID");
    public static final NamespaceException READONLY_ATTRIBUTE = new NamespaceException("READONLY_ATTRIBUTE");
    public static final NamespaceException SINGLE_VALUED_ATTRIBUTE = new NamespaceException("SINGLE_VALUED_ATTRIBUTE");
    public static final NamespaceException VALUE_NOT_FOUND = new NamespaceException("VALUE_NOT_FOUND");
    public static final NamespaceException VALUE_NOT_WITHIN_BOUNDS = new NamespaceException("VALUE_NOT_WITHIN_BOUNDS");
    public static final NamespaceException WRONG_SYNTAX = new NamespaceException("WRONG_SYNTAX");

    public NamespaceException()
    {
    }

    public NamespaceException(String message)
    {
        super(message);
    }
}
