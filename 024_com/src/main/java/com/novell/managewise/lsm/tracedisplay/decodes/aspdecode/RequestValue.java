package com.novell.managewise.lsm.tracedisplay.decodes.aspdecode;

/**
 * used to cache the type of ASP and AFP Function
 */
public class RequestValue {
  private int aspFunctionCode_;

  private int afpFunctionCode_;

  /**
   * The AFP code stays 0 until setAfpFunction is called.
   */
  public RequestValue(int code) {
    aspFunctionCode_ = code;
  }

  public int getAfpFunction() {
    return afpFunctionCode_;
  }

  public int getAspFunction() {
    return aspFunctionCode_;
  }

  public void setAfpFunction(int code) {
    afpFunctionCode_ = code;
  }
}
