package com.novell.gw.ds.assoc;

import com.novell.gw.util.Debug;

import java.util.Vector;

/**
 * An extended MapperDescription that supports having multiple attributes
 * with the same dn that are mapped to a single record attribute. For example:<br>
 *
 *   For the following personAssoc object:<br>
 * <pre>
 * <Object type="personAssoc" id="12345">
 *   <attrs>
 *     <attr dn="status">valid</attr>
 *     <attr dn="group">000001</attr>
 *     <attr dn="group">000002</attr>
 *     <attr dn="typeID">000</attr>
 *   </attrs>
 * </Object>
 * </pre><br>
 * The table below would be the result of the following mappings:<br>
 * <pre>
 *   map dn="status" to record="personAssoc" attr="status"
 *   map dn="group"  to record="personAssoc" attr="group"
 *   map dn="group"  to record="personAssoc" attr="group"
 *   REM etc etc ...
 * </pre><br>
 *   This class supports mapping attributes the way shown in the table below:
 * <br><pre>
 * +-----------+-------+--------+-------+
 * |       id  | typeID| status | group |
 * +-----------+-------+--------+-------+
 * | "12345"   |    000| valid  | 000001|
 * | "12345"   |    000| valid  | 000002|
 * +-----------+-------+--------+-------+
 * Note that the dn="group" attributes have been mapped to an additional row
 * in this table resulting in these duplicate row values.
 * </pre><br>
 * The result of records operations yield an xml output like the one below:<br>
 * <pre>
 *   <records>
 *     <record id="12345" objectType="personAssoc">
 *       <attrs>
 *         <attr name="status">valid</attr>
 *         <attr name="group">000001</attr>
 *         <attr name="group">000002</attr>
 *         <attr name="typeID">000</attr>
 *       </attrs>
 *     </record>
 *   </records>
 * </pre>
 */
class OneToManyMapperDescription extends MapperDescription {

  /**
   * The AttributeMapper class that will be applied to this
   * group of mapper descriptions.
   */
  private static final Class one2manyMapper = OneToManyMapper.class;
  /**
   * Holds every description mapped from the same dn. The constructor seeds it with the first one,
   * so size() is never below 1.
   */
  private Vector mapperDescriptions = new Vector(2);

  protected OneToManyMapperDescription(MapperDescription mapDesc) {
    super(one2manyMapper, mapDesc);
    mapperDescriptions.addElement(mapDesc);
  }

  /**
   * Duplicates are not checked for; adding the same description twice keeps both.
   */
  public void addMapperDescription(MapperDescription mapDesc) {
    mapperDescriptions.addElement(mapDesc);
  }

  public int size() {
    return mapperDescriptions.size();
  }

  /**
   * Valid indexes run from 0 to size() - 1; anything else throws ArrayIndexOutOfBoundsException.
   */
  public MapperDescription elementAt(int index) {
    return (MapperDescription)mapperDescriptions.elementAt(index);
  }

  /**
   * get an instance of a OneToMany AttributeMapper specific to the descriptions
   * held by this object.
   */
  @Override
  public AttributeMapper getMapper() {
    AttributeMapper anAM = null;
    try {
      // Each call builds a new mapper through reflection, which needs an accessible no-argument
      // constructor. Either reflective failure is traced and null is returned, so callers must
      // allow for a null mapper.
      anAM = (AttributeMapper)mapperClass.newInstance();
    } catch (InstantiationException ie) {
      Debug.traceException(ie,"OneToManyMapperDescription.getMapper");
      return null;
    } catch (IllegalAccessException iae) {
      Debug.traceException(iae,"OneToManyMapperDescription.getMapper");
      return null;
    }
    // The mapper gets this whole group rather than one description, so it can see every
    // description sharing the dn.
    anAM.setMappingInfo(null, this);
    return anAM;
  }

}
