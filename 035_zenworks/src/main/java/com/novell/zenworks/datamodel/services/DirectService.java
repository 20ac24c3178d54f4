/*
 * BasicService subtype that declares no methods of its own.
 */
package com.novell.zenworks.datamodel.services;

public interface DirectService extends BasicService {

}
