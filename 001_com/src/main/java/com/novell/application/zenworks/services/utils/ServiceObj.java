package com.novell.application.zenworks.services.utils;

/**
 * Represents a service that's running in the database
 * and currently executing on some server
 *
 *
 */
public class ServiceObj
{
  private String xmdf = null;
  private String xss = null;
  private int port = 0;
  private long lastKeepAlive = 0;
  private long serviceID = -1;


  public ServiceObj() {
    lastKeepAlive = System.currentTimeMillis();
  }

  public ServiceObj(String xmdf, String xss, int port, long id) {
    this();
    this.xmdf = xmdf;
    this.xss = xss;
    this.port = port;
    this.serviceID = id;
  }

  public int getPort() {
    return port;
  }

  public long getServiceID() {
    return serviceID;
  }

  public String getXMDF() {
    return xmdf;
  }

  public String getXSS() {
    return xss;
  }

  /**
   * Has the service timed out?  If not, stil service requests
   */
  public boolean isStillAlive() {
    long curTime = System.currentTimeMillis();

    if ((curTime - lastKeepAlive) > XMLConstants. KEEP_ALIVE_TIMEOUT)
      return false;
    return true;
  }

  public void setKeepAlive() {
    lastKeepAlive = System.currentTimeMillis();
  }

  public void setPort(int p) {
    this.port = p;
  }

  public void setXMDF(String s) {
    this.xmdf = s;
  }

  public void setXSS(String s) {
    this.xss = s;
  }
}
