/*
 * Holds one parameter value as any object, plus a DistOp string and a flag recording whether that
 * string was changed by its setter; values are read back through toString, and booleans are
 * written as "1" or "0".
 */
package com.novell.admin.snapins.ClientConfig;

class CCParam {

  private Object value;
  private String DistOp;
  /**
   * Only setDistOp sets this, so the DistOp given to the constructor never counts as a user
   * change.
   */
  private boolean bUserChangedDistOps;

  public CCParam( Object value, String DistOp ) {
    this.value = value;
    this.DistOp = DistOp;
    this.bUserChangedDistOps = false;
  }

  /**
   * A null value, possible through setObject, makes this throw NullPointerException.
   */
  public String getValue() { return this.value.toString(); }
  public void setValue( String value ) { this.value = value; }
  public void setValue( int value ) { this.value = new Integer( value ).toString(); }

  public String getDistOp() { return DistOp; }
  public void setDistOp( String DistOp ) {
      this.DistOp = DistOp;
      this.bUserChangedDistOps = true;
  }

  public boolean userChangedDistOps() { return this.bUserChangedDistOps; }

  /**
   * Case-insensitive match against six tokens: "TRUE" or "Yes" give true, while "0", "off" or "2"
   * give false.
   */
  public boolean getBoolValue() {
    return
      ( this.getValue().compareToIgnoreCase( "on" ) == 0 ||
        this.getValue().compareToIgnoreCase( "1" ) == 0  ||
        this.getValue().compareToIgnoreCase( "true" ) == 0 ||
        this.getValue().compareToIgnoreCase( "yes" ) == 0 ||
        this.getValue().compareToIgnoreCase( "3" ) == 0 ||
        this.getValue().compareToIgnoreCase( "/v" ) == 0 );
  }

  /**
   * Both written strings read back through getBoolValue as the same boolean.
   */
  public void setBoolValue( boolean value ) {
    if( value )
      this.setValue( "1" );
    else
      this.setValue( "0" );
  }

  public void setObject( Object object ) {
    this.value = object;
  }

  public Object getObject() {
    return this.value;
  }

}
