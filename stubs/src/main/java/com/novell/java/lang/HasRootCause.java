// Stand-in for com.novell.java.lang.HasRootCause, an interface of the vendor's Java runtime library (not served by any registry).
package com.novell.java.lang;

/** A throwable that carries the throwable that caused it. */
public interface HasRootCause
{
    Throwable getRootCause();
}
