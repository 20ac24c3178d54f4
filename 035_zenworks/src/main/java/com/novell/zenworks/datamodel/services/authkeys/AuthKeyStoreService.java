/*
 * Declares the key-store operations that AuthKeyStoreImpl implements, each one marked so it is
 * left out of the SOAP interface.
 */
package com.novell.zenworks.datamodel.services.authkeys;

import com.novell.zenworks.datamodel.configuration.DataModelSoap;
import com.novell.zenworks.datamodel.exceptions.ObjectAlreadyExistsException;
import com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.authkeys.AuthenticationKey;

public interface AuthKeyStoreService {
	public static final String SERVICE_NAME = "AuthKeyStore";

	// These methods are not exposed over SOAP.

	@DataModelSoap(ignore = true)
	public AuthenticationKey getOwnPrivateKey() throws StandardDataModelException ;

	/**
	 * Creates the zone's key pair if none exists before returning the public half.
	 */
	@DataModelSoap(ignore = true)
	public AuthenticationKey getOwnPublicKey() throws StandardDataModelException ;

	@DataModelSoap(ignore = true)
	public AuthenticationKey getPublicKeyForOwner(String ownerID) throws ObjectNotFoundException,
			StandardDataModelException;

	/**
	 * Returns the key with its data decoded, and throws ObjectNotFoundException when the owner has
	 * no key of that kind.
	 */
	@DataModelSoap(ignore = true)
	public AuthenticationKey getKeyForOwner(String ownerID, boolean isPrivate) throws ObjectNotFoundException,
			StandardDataModelException;

	/**
	 * Throws ObjectAlreadyExistsException when the owner already has a key with the same private
	 * flag.
	 */
	@DataModelSoap(ignore = true)
	public void saveKey(AuthenticationKey authKey) throws ObjectAlreadyExistsException,
			StandardDataModelException;

	/**
	 * Removes all of the owner's keys; AuthKeyStoreImpl always returns true.
	 */
	@DataModelSoap(ignore = true)
	public boolean deleteKey(String ownerID) throws ObjectNotFoundException,
		StandardDataModelException;
}
