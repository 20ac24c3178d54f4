// Stand-in for the directory client's security API class com.novell.java.security.Identity (not served by any
// registry): a named principal in a scope (a tree, a container); scopes are identities themselves.
package com.novell.java.security;

public abstract class Identity
{
    private final String name;
    private final IdentityScope scope;

    protected Identity(String name, IdentityScope scope)
    {
        this.name = name == null ? "" : name;
        this.scope = scope;
    }

    public String getName()
    {
        return name;
    }

    public IdentityScope getScope()
    {
        return scope;
    }

    /** The dotted full name: the name followed by the names of its scopes up to the tree (which is left out). */
    public String getFullName()
    {
        StringBuffer full = new StringBuffer(name);
        for (IdentityScope s = scope; s != null && s.getScope() != null; s = s.getScope())
        {
            if (s.getName().length() > 0)
            {
                full.append('.').append(s.getName());
            }
        }
        return full.toString();
    }

    /** The name of the outermost scope (the tree), or "" for none. */
    public String getTreeName()
    {
        IdentityScope s = scope;
        if (s == null)
        {
            return this instanceof IdentityScope ? name : "";
        }
        while (s.getScope() != null)
        {
            s = s.getScope();
        }
        return s.getName();
    }

    public boolean equals(Object o)
    {
        return o instanceof Identity && ((Identity) o).getFullName().equalsIgnoreCase(getFullName())
            && ((Identity) o).getTreeName().equalsIgnoreCase(getTreeName());
    }

    public int hashCode()
    {
        return getFullName().toLowerCase().hashCode();
    }

    public String toString()
    {
        return getFullName() + " (" + getTreeName() + ")";
    }
}
