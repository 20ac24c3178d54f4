package com.novell.managewise.lsm.tracedisplay.driver;

import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.Hashtable;

/*
  This class maps the MAC addresses to their corresponding MAC Names. 
  An implicit mapping is maintained for each <MAC Address, MAC Name> pair.
  Using a Hashtable based implementation, the time complexity involved is 
  O(1).
*/
public class MACToNameConvertor
{
  
  private Hashtable   mac_name_store_ = new Hashtable(); 

  /**
   * Created lazily by whichever static method runs first, so lookups before any store simply
   * return null.
   */
  private static MACToNameConvertor  this_ref_ = null;

  private MACToNameConvertor()
  {}
  
  public static void storeName(byte[] mac_address,
                               String mac_name)
  { 
      // A call with a null address or name is ignored.
      if (mac_address != null && mac_name != null)
      {
        if (this_ref_ == null)
          this_ref_ = new MACToNameConvertor();
        
        // Keys are the long from Utility.toLong, so addresses giving the same long share one
        // entry, and a later store replaces the name.
        Long key = new Long(Utility.toLong(mac_address));
        this_ref_.mac_name_store_.put(key,mac_name);
        return;
      }
      return;
  }
  
  public static String getName(byte[] mac_address)
  {
    if (mac_address == null)
      return null;
    
    if (this_ref_ == null)
      this_ref_ = new MACToNameConvertor();
    Long key = new Long(Utility.toLong(mac_address));
    return (String )(this_ref_.mac_name_store_.get(key));
  }       
}
