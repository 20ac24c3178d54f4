package com.novell.application.zenworks.nal.common.lib.exceptions;

import com.novell.application.zenworks.nal.common.lib.structs.AppError;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Application cache error exception collecting several
 * application errors.
 */
public class MultiAppCacheException extends ZenAppExceptions {

    /**
     * This is never null after construction. It keeps AppError entries in insertion order,
     * including duplicates and nulls.
     */
    protected Vector appErrors = null; // Vector of application errors

    /**
     * The base code stays 0 and the error string stays empty; the detail is in the collected
     * errors.
     */
    public MultiAppCacheException () {
        appErrors = new Vector();
    }

    /**
     * Add an application error.  The basic application
     * error code and string are encapsulated in each
     * element of this vector.
     * @param appError The application error to add
     */
    public void addCacheError (AppError appError) {
        appErrors.addElement (appError);
    }


    /**
     * Retrieve the error elements from the exception.
     * Each element is a class object of type AppError.
     * @return the enumeration of all application errors.
     */
    public Enumeration getAppErrors () {
        // Elements come back in the order they were added.
        return appErrors.elements ();
    }

    /**
     * Find out how many application errors were reported.
     * @return the number of exceptions reported
     */
    public int size () {
        return appErrors.size ();
    }
} // class MultiAppCacheException
