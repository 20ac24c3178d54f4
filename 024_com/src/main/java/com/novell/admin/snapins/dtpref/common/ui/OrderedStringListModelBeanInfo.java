/*
 * Bean descriptor for OrderedStringListModel: it exposes only the forceUnique property, gives no
 * icon, and chains to the superclass's bean info. The model class is loaded by name once and
 * cached in a static field.
 */
package com.novell.admin.snapins.dtpref.common.ui;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class OrderedStringListModelBeanInfo extends SimpleBeanInfo {
  //--------------------------------------------------------------------------
  // CONSTRUCTORS
  //--------------------------------------------------------------------------
  public OrderedStringListModelBeanInfo() {
  }

  //--------------------------------------------------------------------------
  // PUBLIC METHODS
  //--------------------------------------------------------------------------
  public BeanInfo[] getAdditionalBeanInfo() {
    try {
      BeanInfo[] afterBeanInfo = new BeanInfo[1];
      // Chaining makes the inherited list model's properties visible in addition to forceUnique.
      afterBeanInfo[0] = Introspector.getBeanInfo(beanClass.getSuperclass());

      return afterBeanInfo;
    } catch (IntrospectionException e) {
      throw new Error(e.toString());
    }
  }

  public BeanDescriptor getBeanDescriptor() {
    return new BeanDescriptor(beanClass);
  }

  public Image getIcon(int iconKind) {
    // No icon is supplied for any kind.
    return(null);
  }

  public PropertyDescriptor[] getPropertyDescriptors() {
    try {
      // Binds to isForceUnique and setForceUnique; if either is missing, the
      // IntrospectionException is rethrown as Error.
      PropertyDescriptor descforceUnique = new PropertyDescriptor("forceUnique", beanClass, "isForceUnique", "setForceUnique");

      return new PropertyDescriptor[] {descforceUnique}
      ;
    } catch (IntrospectionException e) {
      throw new Error(e.toString());
    }
  }

  static Class loadClass(String className) {
    try {
      return(Class.forName(className));
    } catch (ClassNotFoundException notFoundExc) {
      throw new NoClassDefFoundError(notFoundExc.getMessage());
    }
   }

  /**
   * The first instance loads the class and fills cachedBeanClass; a missing class becomes
   * NoClassDefFoundError.
   */
  private final Class beanClass = (cachedBeanClass == null ? (cachedBeanClass = loadClass("com.novell.admin.snapins.dtpref.common.ui.OrderedStringListModel")) : cachedBeanClass);
  static Class cachedBeanClass = null;
}
