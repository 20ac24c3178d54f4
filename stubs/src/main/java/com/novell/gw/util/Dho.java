// Stand-in for the mail system admin engine's object name (com.novell.gw.util.Dho), not in the
// project: a mail system object is named domain.host.object, where the host is the post office
// (or the domain's gateway/agent host) and the object a user, resource, group and so on. A domain
// has only the first part, a post office the first two.
package com.novell.gw.util;

public class Dho
{
   private String domain;
   private String host;
   private String object;

   /** An empty name, to be filled in part by part. */
   public Dho()
   {
      this("", null, null);
   }

   public Dho(String dotted)
   {
      String[] p = (dotted == null ? "" : dotted).split("\\.", 3);
      domain = p[0];
      host = p.length > 1 ? p[1] : null;
      object = p.length > 2 ? p[2] : null;
   }

   public Dho(String domain, String host, String object)
   {
      this.domain = domain;
      this.host = host;
      this.object = object;
   }

   public void setDomain(String domain)
   {
      this.domain = domain;
   }

   public void setHost(String host)
   {
      this.host = host;
   }

   public void setObject(String object)
   {
      this.object = object;
   }

   public String getDomain()
   {
      return domain;
   }

   public String getHost()
   {
      return host;
   }

   public String getObject()
   {
      return object;
   }

   /** The domain and host part of the name ("domain.host", or the domain alone). */
   public String getDh()
   {
      return host == null ? domain : domain + "." + host;
   }

   public String toString()
   {
      StringBuffer sb = new StringBuffer(domain);
      if (host != null)
         sb.append('.').append(host);
      if (object != null)
         sb.append('.').append(object);
      return sb.toString();
   }

   public boolean equals(Object o)
   {
      return o instanceof Dho && toString().equalsIgnoreCase(o.toString());
   }

   public int hashCode()
   {
      return toString().toLowerCase().hashCode();
   }
}
