package com.novell.zenworks.datamodel.objects.authsources;

/**
 * Credentials made of a user name and a password.
 */
public class UserPasswordCredentials extends Credentials
{
   private String user;
   private String password;

   public UserPasswordCredentials(String user, String password)
   {
      this.user = user;
      this.password = password;
   }

   public String getUser()
   {
      return user;
   }

   public void setUser(String user)
   {
      this.user = user;
   }

   public String getPassword()
   {
      return password;
   }
}
