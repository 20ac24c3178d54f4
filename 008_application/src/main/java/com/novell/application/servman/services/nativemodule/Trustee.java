/*
 * Pairs a trustee DN with an int rights mask; toString joins them as DN;rights, e.g. "x;7".
 */
package com.novell.application.servman.services.nativemodule;

public final class Trustee {
  public String trusteeDN;
  public int rights;

  public Trustee() {}

  public Trustee(String trusteeDN, int rights) {
    this.trusteeDN = trusteeDN;
    this.rights = rights;
  }

  public String toString() {
    return new String(trusteeDN + ";" + rights);
  }
}
