/*
 * Checked error carrying an int code. The one-argument form parses the message as the code, so
 * non-numeric text throws NumberFormatException. getMessage reports only the code, such as
 * "Service Exception : 5".
 */
package com.novell.application.servman.services.nativemodule;

public class ServicesException extends Exception {

  private int m_errno;

  public ServicesException(String s){
    super(s);
    m_errno = Integer.parseInt(s);
  }

  public ServicesException(String s,int errno){
    super(s);
    m_errno = errno;
  }


  public int getErrorNum(){
    return m_errno;
  }

  public String getMessage(){

    return new String("Service Exception : "+m_errno);
  }
}
