// Stand-in for the directory client library's text value interface
// com.novell.service.schema.SchemaString, not in the project: a value that is a string. The string
// values of com.novell.service.nds implement it.
package com.novell.service.schema;

public interface SchemaString
{
   String stringValue();
}
