package com.novell.zenworks.datamodel.utils;

import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;

import java.util.Date;

/**
 * interface for getting the current time(from different sources).
 * 
 */
public interface TimeSource {
    /**
     * returns the current time
     * @return the current time
     * @throws StandardDataModelException
     */
    public Date getTime() throws StandardDataModelException;
}
