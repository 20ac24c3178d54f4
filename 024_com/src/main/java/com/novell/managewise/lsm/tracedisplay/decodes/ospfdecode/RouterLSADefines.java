/*
 * Router LSA link type codes, which RouterLSA matches to pick the labels for its link fields.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ospfdecode;

public interface RouterLSADefines {

  /*
   * Router LSA Link Type ( Subtype) defines
   */
   public static final int  OSPF_LINK_P2P                    =  1 ;
   public static final int  OSPF_LINK_TRANSIT_NW                      =  2 ;
   public static final int  OSPF_LINK_STUB_NW                     =  3 ;
   public static final int  OSPF_LINK_VIRTUAL_NW                   = 4 ;
   /**
    * One past the highest defined code.
    */
   public static final int  OSPF_LINK_LAST_DEFINED                     =  5 ;
}
