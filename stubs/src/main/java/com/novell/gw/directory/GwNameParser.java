// Stand-in for the mail system's domain store name parser (com.novell.gw.directory.GwNameParser),
// not in the project: names are dotted, domain first.
package com.novell.gw.directory;

import java.util.Properties;

import javax.naming.CompoundName;
import javax.naming.Name;
import javax.naming.NameParser;
import javax.naming.NamingException;

public class GwNameParser implements NameParser
{
   private static final Properties SYNTAX = new Properties();
   static
   {
      SYNTAX.put("jndi.syntax.direction", "left_to_right");
      SYNTAX.put("jndi.syntax.separator", ".");
      SYNTAX.put("jndi.syntax.ignorecase", "true");
   }

   public Name parse(String name) throws NamingException
   {
      return new CompoundName(name, SYNTAX);
   }
}
