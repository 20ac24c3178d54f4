/*
 * Keeps a tree of route stops rooted at the originating address, plus a table from lowercase
 * address to node so any stop can be found directly. The tree is loaded from or saved to
 * RouteSlip.xml in a given directory through JDOM, grown with addRouteStops, and queried by
 * address for forwarding targets, subscriber status and sub-trees. Each change to the tree also
 * goes into nodeTable, since lookups never walk the tree. Java serialization carries the nodes as
 * a vector because nodeTable is transient and is rebuilt on read.
 */
package com.novell.application.zenworks.ted.net;

import com.novell.application.zenworks.exceptions.ZenError;
import com.novell.application.zenworks.ted.util.TEDUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.List;
import java.util.Stack;
import java.util.Vector;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;

public final class RoutingSlip implements Serializable {

   static final long serialVersionUID = -8241209042331720556L;
   private static final int BAD_ADDR = 1;
   private static final int BAD_SUB = 2;

   public static final String ROUTESLIP_FILENAME = "RouteSlip.xml";
   private RouteNode topRoute;
   /**
    * Keyed by each node's lowercased address; a repeated address replaces the earlier entry while
    * both nodes stay in the tree.
    */
   private transient HashMap nodeTable;
   /**
    * Set only by writeObject as a snapshot of nodeTable's values, and read back by readObject.
    */
   private Vector nodes; 

   public RoutingSlip (String topRouteIP) {
      this(topRouteIP, null);
   }

   /**
    * The origin goes into the table at once, so find works for it before any route is added.
    */
   public RoutingSlip(String topRouteIP, String subDN) {
      nodeTable = new HashMap(100);
      topRoute = new RouteNode(null, topRouteIP, subDN);
      nodeTable.put(topRoute.getAddress(), topRoute);
   }

    private RoutingSlip(HashMap nodeTable, RouteNode topRoute) {
        super();
        this.nodeTable = nodeTable;
        this.topRoute = topRoute;
    }

    /**
     * The argument is a directory, not the file itself; a JDOM parse failure is rethrown as an
     * IOException carrying its message, and the stream is closed on every path.
     */
    public static RoutingSlip getRoutingSlip(File slipFile) throws IOException {
        slipFile = new File(slipFile, ROUTESLIP_FILENAME);
        FileInputStream in = new FileInputStream(slipFile);
        try {
            SAXBuilder builder = new SAXBuilder();
            // do not resolve external entities from the slip file
            builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
            builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            Document doc = builder.build(in);
            return readRoutingSlip(doc.getRootElement());
        } catch (JDOMException e) {
            throw new IOException(e.getMessage());
        } finally {
            in.close();
        }
    }    
    
    /**
     * Expects an element whose Node child holds IP, optional DN, an optional Extract flag and an
     * optional FwdTo list of nested Node elements, the shape toXML writes. Instead of recursion it
     * keeps a stack of pairs, a child list pushed first and then its parent node. For a top node
     * whose FwdTo holds B and C, where B has its own FwdTo, the top pair is popped first, B and C
     * are attached in document order, and then B's pair is processed.
     */
    public static RoutingSlip readRoutingSlip(Element element) {

        Stack nodes = new Stack();
        Element node = element.getChild("Node");
        String ip = node.getChildText("IP");
        String dn = node.getChildText("DN");
        Element extract = node.getChild("Extract");
        RoutingSlip slip = new RoutingSlip(ip, dn);
        if (extract != null) {
           slip.topRoute.setSubscriber(true);
        }
        Element fwd = node.getChild("FwdTo");
        if (fwd != null) {
            nodes.push(fwd.getChildren("Node"));
            nodes.push(slip.topRoute);
            while (!nodes.isEmpty()) {
                slip.processStack(nodes);
            }
        }
        
        return slip;
    }

    /**
     * Pops in the reverse of push order: node first, then its child list.
     */
    private void processStack(Stack stack) {
        RouteNode r = (RouteNode)stack.pop();
        List childList = (List)stack.pop();
        addNodes(r, childList, stack);
    }

    /**
     * Each child is entered in the table and attached before its own FwdTo pair is pushed, so
     * siblings keep document order while subtrees are handled later from the stack.
     */
    private void addNodes(RouteNode parent, List children, Stack stack) {
        int sz = children.size();
        RouteNode child;
        for (int i = 0; i < sz ; i++) {
            Element cl = (Element)children.get(i);
            child = makeNode(parent, cl);
            nodeTable.put(child.getAddress(), child);
            parent.addChild(child);
            Element fwd = cl.getChild("FwdTo");
            if (fwd != null) {
                stack.push(fwd.getChildren("Node"));
                stack.push(child);
            }
        }

    }

    private static InetAddress makeAddress(Element nd) {
        InetAddress address = null;
        String ip = nd.getChildText("IP");
        String dn = nd.getChildText("DN");
        Element extract = nd.getChild("Extract");

        try {
            address = InetAddress.getByName(ip);
        } catch (UnknownHostException e) {
            throw new ZenError(BAD_ADDR, "com.novell.application.zenworks.ted.net.RoutingSlip");
        }
        return address;
    }

/**
 * The new node is a non-subscriber unless an Extract element is present; its DN is null when the
 * element has no DN child.
 */
private RouteNode makeNode(RouteNode parent, Element nd) {
        
        String ip = nd.getChildText("IP");
        String dn = nd.getChildText("DN");
        RouteNode node = new RouteNode(parent, ip, dn);
        Element extract = nd.getChild("Extract");
        if (extract != null) {
           node.setSubscriber(true);
        }    
        return node;
}

    /**
     * The origin is put back after clearing so it stays findable.
     */
    public void removeAllRoutes() {
        nodeTable.clear();
        topRoute.removeAllChildren();
        nodeTable.put(topRoute.getAddress(), topRoute);
    }

    public void writeRoutingSlip(File slipFile) throws IOException {
        slipFile = new File(slipFile, ROUTESLIP_FILENAME);
        PrintWriter out = new PrintWriter(new FileOutputStream(slipFile));
        XMLOutputter outputter  = new XMLOutputter();
        Document document = new Document(this.toXML());
        outputter.output(document,out);
        out.close();
    }

   /**
    * Treats the stops as one path from the origin: each stop is looked up anywhere in the slip
    * and, if missing, created under the previous stop; an existing node only gains the DN if it
    * had none. The last stop is marked as subscriber. For example, stops A, B on a new slip give
    * origin to A to B with B subscribing; then A, C reuses A and hangs C under it. An empty array
    * changes nothing.
    */
   public void addRouteStops( RoutePair[] stops) {
      RouteNode parent = topRoute;
      RouteNode child = null;
      
      if (parent == null) return;

      for (int i=0; i< stops.length; i++) {
         child = find(stops[i].getDnsName());
         if (child == null) {
            child = new RouteNode(parent, stops[i]);
            nodeTable.put(child.getAddress(), child);
            parent.addChild(child);
         } else if (child.getSubscriberDN() == null) {
            child.setSubscriberDN(stops[i].getSubDN());
         }
         parent = child;
      }
      if (child != null) {
         child.setSubscriber(true);
      }
   }

   /**
    * Returns the first address in array order that matches a node, using that node's stored
    * lowercase address and DN, or null when none match.
    */
   public RoutePair findRouteName(InetAddress[] addresses) {
       for (int i = 0; i < addresses.length; i++) {
           RouteNode r = find(addresses[i]);
           if (r != null) {
               return new RoutePair(r.getAddress(), r.getSubscriberDN());
           }
       }
       return null;
   }
    
   public boolean isSubscriber(String address) {
     RouteNode route = find(address);
     if (route != null) {
        return route.isSubscriber();
     }

     return false;
  }

   /**
    * True only for a known node with at least one child; unknown addresses give false.
    */
   public boolean willForward(String address) {
      boolean willForward = false;
      RouteNode route = find(address);
      if (route != null) {
         Vector children = route.getChildren();
         if (children != null && children.size() > 0) {
            willForward = true;
         }
      }  
      return willForward;
   }

   public boolean isNode(String address) {
      RouteNode node = find(address);
      return node != null;
   }

   /**
    * Returns the children's addresses in insertion order, with the node's own address first when
    * it subscribes and includeMe is set; a subscribing node with two children and includeMe gives
    * three entries, its own address at index 0. Unknown addresses give null, not an empty array.
    */
   public String[] getDestinations(String ip, boolean includeMe) {
      String[] destinations = null;
      RouteNode route = find(ip);
      if (route != null)	{
         Vector children = route.getChildren();
         int stop = 0;
         if (route.isSubscriber() && includeMe) {
            destinations = new String[children.size()+1];
            destinations[stop++] = route.getAddress();

         } else {
            destinations = new String[children.size()];
         }
         
         for (int i=0; i< children.size(); i++) {
            destinations[stop++] = ((RouteNode)children.elementAt(i)).getAddress();
         }
      }
      return destinations;
   }

   /**
    * For the origin, only a subscribing origin yields a slip, and that slip holds the origin alone
    * with no children; otherwise ZenError is thrown. Any other known node becomes the root of a
    * new slip holding a copy of its whole subtree. Unknown addresses return null.
    */
   public RoutingSlip getSubRoute(InetAddress address) {
      RouteNode route = find(address);
      if (route == topRoute) {
         if (route.isSubscriber()) {
            RoutingSlip slip = new RoutingSlip(route.getAddress(), route.getSubscriberDN());
            slip.topRoute.setSubscriber(true);
            return slip;
         } else {
            throw new ZenError(BAD_SUB, getClass());
         }
      }
      
      if (route != null) {
         RoutingSlip slip = new RoutingSlip(route.getAddress(), route.getSubscriberDN());
         slip.topRoute.setSubscriber(route.isSubscriber());
         copyIntoSlip(slip, route);
         return slip;
      }

      return null;
   }

   public String getOriginatingAddress() {
      return topRoute.getAddress();
   }

    /**
     * Produces a Route element with one Node for the origin; each Node has IP, DN, an Extract
     * element when it subscribes, and a FwdTo of child Nodes, which readRoutingSlip can parse
     * back.
     */
    public Element toXML() {
          Element e = new Element("Route");
          Element node = new Element("Node");
          xmlize(topRoute, node);
        e.addContent(node);
        outputChildren(node, topRoute);
          return e;
    }

    public void printRoutingSlip() {
        TEDUtil.devTrace(TEDUtil.output(toXML()));
    }
    
   //appends the node's IP and extract flag as XML text
   private String xmlize(RouteNode node, String xml) {
      String dns = node.getAddress();
      StringBuffer buf = new StringBuffer (xml);
      buf.append("<IP>");
      buf.append(dns);
      buf.append("</IP>");
      if (node.isSubscriber()) {
         buf.append("<Extract/>");
      }

      return buf.toString();

   }
    
    private void xmlize(RouteNode currentNode, Element node) {
        String dns = currentNode.getAddress();
        Element e = new Element("IP");
        e.setText(dns);
        node.addContent(e);
        e = new Element("DN");
        e.setText(currentNode.getSubscriberDN());
        node.addContent(e);

	if (currentNode.isSubscriber()) {
            e = new Element("Extract");
            node.addContent(e);
	}
    }
    
    /**
     * Depth-first recursion; FwdTo is attached only when there are children, so leaves are written
     * without it.
     */
    private void outputChildren(Element node, RouteNode currentNode) {
        Vector children = currentNode.getChildren();
        Element fwdTo = new Element("FwdTo");
        if (children.size() > 0) {
            node.addContent(fwdTo);
        }
        
        for (int i = 0; i < children.size(); i++) {
           Element childNode = new Element("Node");
           RouteNode route = (RouteNode)children.elementAt(i);
           xmlize(route, childNode);
           fwdTo.addContent(childNode);
           if (route.getChildren() != null) 
                outputChildren(childNode, route);

        }
        
    }

   /**
    * Covers every node in the table, origin included, in HashMap iteration order, which is
    * unspecified.
    */
   public String[] getAllDestinations() {
      Object[] routes = nodeTable.values().toArray();
      String[] sendtos = new String[routes.length];
      for (int i=0; i<sendtos.length; i++) {
         sendtos[i] = ((RouteNode)routes[i]).getAddress();
      }
      return sendtos;
   }

   /**
    * Tries the string as given and then lowercased; since node constructors lowercase addresses,
    * the second lookup catches mixed-case names.
    */
   private RouteNode find(String address) {
      Object routeNode = nodeTable.get(address);
      if (routeNode == null) {
         routeNode = nodeTable.get(address.toLowerCase());
      }
      return (RouteNode)routeNode;
   }

   /**
    * Tries the numeric address, then the host name, then the lowercased host name; getHostName may
    * do a reverse lookup when the InetAddress was built from a number.
    */
   private RouteNode find(InetAddress address) {
      Object routeNode = nodeTable.get(address.getHostAddress());

      if (routeNode == null) {
         routeNode = nodeTable.get(address.getHostName());
      }
      
      if (routeNode == null) {
         routeNode = nodeTable.get(address.getHostName().toLowerCase());
      }
      return (RouteNode)routeNode;

   }

   /**
    * Copies address, DN and subscriber flag, not children; if the parent address is not in this
    * slip, nothing is added.
    */
   private void addRoute(String parentAddress, RouteNode route) {
        RouteNode parent = find(parentAddress);
        RouteNode child;
        if (parent != null) {
            child = new RouteNode(parent, route.getAddress(), route.getSubscriberDN());
	    child.setSubscriber(route.isSubscriber());
            nodeTable.put(route.getAddress(), child);
            parent.addChild(child);
        }
   }

   /**
    * Each child is added before recursing into it, so addRoute can find it as the parent of the
    * next level.
    */
   private void copyIntoSlip(RoutingSlip slip, RouteNode parent) {
      RouteNode route;
      Vector children = parent.getChildren();

      for (int i=0; i<children.size(); i++){
         route = (RouteNode)children.elementAt(i);
         slip.addRoute(parent.getAddress(), route);
         if (route.getChildren().size() > 0) {
            copyIntoSlip(slip, route);
         }
      }

   }

   /**
    * Non-static inner class, so each serialized node also carries its enclosing slip. Only
    * address, children, isSubscriber and parent go through default serialization; the DN and the
    * string address do not.
    */
   private final class RouteNode implements Serializable {

      static final long serialVersionUID = 78482320175884267L;
      private InetAddress address;                   //only kept for serialization compatibility
      private transient String dnsAddress;
      private transient String subDN;
      private Vector children;
      private boolean isSubscriber;		//is this a node that subscribes
      private RouteNode parent = null;

      public RouteNode(RouteNode parent, RoutePair stop) {
          this();
          subDN = stop.getSubDN();
          dnsAddress = stop.getDnsName().toLowerCase();
          children = new Vector(10);
          this.parent = parent;
      }

      public RouteNode(RouteNode parent, String addy, String subDN) {
          this();
          this.subDN = subDN;
          this.dnsAddress = addy.toLowerCase();
          children = new Vector(10);
          this.parent = parent;
      }

      private RouteNode() {
         super();
         isSubscriber = false;
      }   

      public String getAddress() {
         return dnsAddress;
      }

      public String getSubscriberDN() {
         return subDN;
      }

      public void setSubscriberDN(String subDN) {
          this.subDN = subDN;
      }
      
      public void setSubscriber(boolean val) {
          isSubscriber = val;
      }

      public boolean isSubscriber() {
         return isSubscriber;
      }

      public Vector getChildren() {
         return children;
      }

      public RouteNode getParent() {
         return parent;
      }

      public void addChild( RouteNode child) {
            children.addElement(child);
      }
      
      public void removeAllChildren() {
          children.removeAllElements();
      }
      
        /**
         * A string of the form name/number yields name; one starting with the slash has no name,
         * so the numeric form is used instead.
         */
        private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
            in.defaultReadObject();
             //dnsAddress is transient, so restore it from the serialized address
            if (address != null) {
                // toString keeps the name as it was given and does no reverse lookup
                String s = address.toString();
                int slash = s.indexOf('/');
                dnsAddress = slash > 0 ? s.substring(0, slash) : address.getHostAddress();
            }
        }

        /**
         * Resolves the address once, before the first write; if resolution fails the error is
         * logged with code 1071 and address stays null, so readObject leaves dnsAddress unset on
         * the reading side.
         */
        private void writeObject(java.io.ObjectOutputStream out) throws IOException {
            try {
                if (address == null)
                    address = InetAddress.getByName(dnsAddress);
            } catch (UnknownHostException e) {
                TEDUtil.error("Unable to resolve " + dnsAddress + " for route node backward compatibility.", 1071);
            }
            out.defaultWriteObject();
        }
   }
   
    /**
     * The transient table is rebuilt from the serialized node snapshot; if nodes is null the table
     * stays null.
     */
    private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        if (nodes != null) {
            nodeTable = new HashMap(nodes.size()); 
            for (int i = 0; i < nodes.size(); i++) {
                RouteNode node = (RouteNode)nodes.elementAt(i);
                nodeTable.put(node.getAddress(), node);
            }
        }
    }

    /**
     * The snapshot is taken before defaultWriteObject so the written vector reflects the current
     * table.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws IOException {
        nodes = new Vector(nodeTable.values());
        out.defaultWriteObject();
    }   

}
