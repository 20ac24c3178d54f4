package com.novell.zenworks.datamodel.session;

import com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.session.hibernate.BinaryData;
import com.novell.zenworks.datamodel.session.hibernate.OpaqueData;

import java.util.ArrayList;

/**
 * Provides an interface for getting and setting various opaque settings on DataModel objects.
 */
public interface OpaqueSettingsSession {
	
	/**
	 * This api returns the opaque data QUERY SPECIFIC data by doing a direct query based on values stored in the object_quick_lookup table by a prior call
	 * to one of the setOpaqueData calls. The calls will always return the effective value. In case multiple calls were made for the same object which stored the
	 * new value and while later at a lower level no updating of the value was done.
	 *
	 * <b>Note:</b> Since this call can go down the heirachy and return opaque entries from multiple objects, the only guarantee is that, the closest descendent object returns the expected data.
	 *
	 * @param uid
	 * @param matchName
	 * @param matchValue
	 * @return the opaque data.
	 * @throws ObjectNotFoundException
	 * @throws StandardDataModelException
	 */
	public ArrayList<OpaqueData> getOpaqueDataByQuery(String uid, String matchName, String matchValue) throws ObjectNotFoundException, com.novell.zenworks.datamodel.exceptions.StandardDataModelException;

	/**
	 * This api returns the opaque data COMMON/NAMED specific data by doing a direct query based on values stored in the object_quick_lookup table by a prior call
	 * to one of the setOpaqueData calls.The calls will always return the effective value. In case multiple calls were made for the same object which stored the
	 * new value and while later at a lower level no updating of the value was done.
	 *
	 * <b>Note:</b> Since this call can go down the heirachy and return opaque entries from multiple objects, the only guarantee is that, the closest descendent object returns the expected data.
	 *
	 * @param uid
	 * @param matchName
	 * @return the opaque data.
	 * @throws ObjectNotFoundException
	 * @throws StandardDataModelException
	 */
	public ArrayList<OpaqueData> getOpaqueDataByQuery(String uid, String matchName) throws  ObjectNotFoundException, com.novell.zenworks.datamodel.exceptions.StandardDataModelException;


	/**
	 * This API returns the opaque data directly stored for an object, from the object_opaque table.
	 *
	 * <p><b>Note:</b> This API DOES NOT return a valid/effective data if one doesnt exist for the exact object. This API DOES NOT read data from queries nor does it read data from the default table. </p>
	 *
	 * @param uid - Object's uid for which we want this data
	 * @return the opaque data.
	 * @throws ObjectNotFoundException
	 * @throws StandardDataModelException
	 */
	public String getOpaqueData(String uid) throws ObjectNotFoundException, com.novell.zenworks.datamodel.exceptions.StandardDataModelException;

	/**
	 * This API implements the same functionality as the API
	 * getOpaqueData(String uid) except with the possibility of not using the internal caching.
	 *
	 * <p><b>Note:</b> This API DOES NOT return a valid/effective data if one doesnt exist for the exact object. This API DOES NOT read data from queries nor does it read data from the default table. </p>
	 *
	 * @param uid
	 * @param useCache - Pass in *false* to not use cache internally.
	 * @return the opaque data
	 * @throws ObjectNotFoundException
	 * @throws StandardDataModelException
	 */
	public String getOpaqueData(String uid, boolean useCache) throws ObjectNotFoundException, com.novell.zenworks.datamodel.exceptions.StandardDataModelException;

	/**
	 * This API returns the opaque data COMMON/NAMED specific data directly stored for an object, from the object_opaque table.
	 *
	 * <p><b>Note:</b> This API DOES NOT return a valid/effective data if one doesnt exist for the exact object. This API DOES NOT read data from queries nor does it read data from the default table. </p>
	 *
	 * @param uid - Object's uid for which we want this data
	 * @param name - Name of the opaque data entry
	 * @return the opaque data.
	 * @throws ObjectNotFoundException
	 * @throws StandardDataModelException
	 */
	public String getOpaqueData(String uid, String name) throws ObjectNotFoundException, com.novell.zenworks.datamodel.exceptions.StandardDataModelException;

	/**
	 * This api sets BASELINE/MASTER opaque data on a specific object. It automatically replaces any existing data on the object.
	 * 
	 * @param objectUID
	 * @param data
	 * @throws ObjectNotFoundException
	 * @throws StandardDataModelException
	 */
	public void setOpaqueData(String objectUID, String data) throws ObjectNotFoundException, com.novell.zenworks.datamodel.exceptions.StandardDataModelException;

	/**
	 * This API sets the COMMON/NAMED specific opaque data for the specific object uid
	 * 
	 * @param objectUID
	 * @param name
	 * @param data
	 * @throws ObjectNotFoundException
	 * @throws StandardDataModelException
	 */
	public void setOpaqueData(String objectUID, String name, String data) throws ObjectNotFoundException, com.novell.zenworks.datamodel.exceptions.StandardDataModelException;

	/**
	 * This API removes the master/baseline opaque data for the specific object uid
	 *
	 * @param objectUID
	 * @throws ObjectNotFoundException
	 * @throws StandardDataModelException
	 */
	public void removeOpaqueData(String objectUID) throws ObjectNotFoundException, com.novell.zenworks.datamodel.exceptions.StandardDataModelException;

	/**
	 * This API removes the COMMON/NAMED specific opaque data for the specific object uid
	 * @param autoPackageUID
	 * @param name
	 * @throws ObjectNotFoundException
	 * @throws StandardDataModelException
	 */
	public void removeOpaqueData(String autoPackageUID, String name) throws ObjectNotFoundException, com.novell.zenworks.datamodel.exceptions.StandardDataModelException;

	/**
	 * This API reaches into the inheritance table and checks if any parents have the said name/attribute.
	 * It will then bring up the closest parent to the object that has value for that name attribute.
	 * 
	 * @param objectUID
	 * @param name
	 * @return Effective Opaque Data
	 * @throws ObjectNotFoundException
	 * @throws StandardDataModelException
	 */
	public String getEffectiveOpaqueData(String objectUID, String name) throws ObjectNotFoundException, com.novell.zenworks.datamodel.exceptions.StandardDataModelException;

	/**
	 * This API implements the same functionality as the API
	 * getEffectiveOpaqueData(String objectUID, String name) except with the possibility of not using the internal caching.
	 *
	 * @param objectUID
	 * @param name
	 * @param useCache - Pass in *false* to not use cache internally.
	 * @return the opaque data
	 * @throws ObjectNotFoundException
	 * @throws StandardDataModelException
	 */
	public String getEffectiveOpaqueDataWithCaching(String objectUID, String name, boolean useCache) throws ObjectNotFoundException, com.novell.zenworks.datamodel.exceptions.StandardDataModelException;

	/**
	 * @param objectUID
	 * @param token
	 * @return the binary data.
	 * @throws ObjectNotFoundException
	 * @throws StandardDataModelException
	 */
	public byte[] getBinaryData(String objectUID, String token) throws ObjectNotFoundException, com.novell.zenworks.datamodel.exceptions.StandardDataModelException;

	/**
	 * @param objectUID
	 * @param token
	 * @param data
	 * @throws ObjectNotFoundException
	 * @throws StandardDataModelException
	 */
	public void setBinaryData(String objectUID, String token, byte[] data) throws ObjectNotFoundException, com.novell.zenworks.datamodel.exceptions.StandardDataModelException;

	/**
	 * @param objectUID
	 * @param token
	 * @throws ObjectNotFoundException
	 * @throws StandardDataModelException
	 */
	public void removeBinaryData(String objectUID, String token) throws ObjectNotFoundException, com.novell.zenworks.datamodel.exceptions.StandardDataModelException;

	/**
	 * Queries a name along with the attribute value. Note: We do not
	 * give the attribute *value* to option for what its trying to
	 * specifically query for. mostly used for searching.
	 *
	 * @param matchName the attribute name to match
	 * @param value the attribute value to match
	 * @param objectUID
	 * @return binary data list based on the arguments.
	 * @throws StandardDataModelException
	 */
	public ArrayList<BinaryData> getBinaryDataByQuery(String matchName, String value, String objectUID) throws com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
}
