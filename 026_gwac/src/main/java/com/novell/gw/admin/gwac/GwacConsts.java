/*
 * Shared integer codes for the gateway type, the per-protocol prevent states, and group
 * association kinds and priorities, plus the name used for the Everyone record.
 */
package com.novell.gw.admin.gwac;

public interface GwacConsts 
{
  // Gateway Types
  public final static int GW_TYPE_GWIA         = 1;
  /**
   * GwacDB and FlaimHandler treat any value other than this one as GWIA.
   */
  public final static int GW_TYPE_WEBACCESS    = 2;
	  
  // SMTP Conts
  public final static int SMTP_PREVENT_NO      = 0;
  /**
   * Every protocol uses the same three codes: 0 for no, 1 for yes and 2 for unknown.
   */
  public final static int SMTP_PREVENT_YES     = 1;
  public final static int SMTP_PREVENT_UNKNOWN = 2;

  // IMAP conts
  public final static int IMAP_PREVENT_NO      = 0;
  public final static int IMAP_PREVENT_YES     = 1;
  public final static int IMAP_PREVENT_UNKNOWN = 2;

  // POP conts
  public final static int POP_PREVENT_NO       = 0;
  public final static int POP_PREVENT_YES      = 1;
  public final static int POP_PREVENT_UNKNOWN  = 2;

  // LDAP conts
  public final static int LDAP_PREVENT_NO      = 0;
  public final static int LDAP_PREVENT_YES     = 1;
  public final static int LDAP_PREVENT_UNKNOWN = 2;

  // CMC conts
  public final static int CMC_PREVENT_NO      = 0;
  public final static int CMC_PREVENT_YES     = 1;
  public final static int CMC_PREVENT_UNKNOWN = 2;
  
  // Group Assoc Info conts
  public final static int GRP_TYPE_DOMAIN   = 3;
  /**
   * Group type codes start at 3; no priority is defined here for the resource type.
   */
  public final static int GRP_TYPE_PO       = 4;
  public final static int GRP_TYPE_GROUP    = 5;
  public final static int GRP_TYPE_USER     = 6;
  public final static int GRP_TYPE_RESOURCE = 7;

  public final static int PRIORITY_DOMAIN   = 4000;
  public final static int PRIORITY_PO       = 6000;
  public final static int PRIORITY_GROUP    = 8000;
  public final static int PRIORITY_USER     = 10000;

  /**
   * Exactly three spaces; GroupAssocInfo compares names to this with equals, so a trimmed or
   * padded name does not match.
   */
  public final static String DEFAULT_RECORD_STRING = "   ";   // Everyone Group Name
}
