// Stand-in for the mail system admin engine's long-operation callback interface
// (com.novell.gw.util.Operable), not in the project.
package com.novell.gw.util;

public interface Operable
{
   /** Does the operation with the given argument and returns its result. */
   Object doOperation(Object args);
}
