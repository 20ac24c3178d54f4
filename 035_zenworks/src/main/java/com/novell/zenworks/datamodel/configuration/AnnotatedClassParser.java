/*
 * Builds ObjectDefinition descriptors from a persistence-annotated class loaded by name, turning
 * its JPA and Hibernate annotations plus a MappingMeta name/value list into attribute and
 * association definitions. buildObjectDefinitions chooses a path from the class's inheritance
 * annotations; createObjectDefinition then sets table-level facts and hands off to
 * populateObjectDefinition, which sets naming and calls addAttributeDefinitions. That method walks
 * the declared properties and sends each one to a create…Definition method according to its
 * annotations. Every step reads its settings through getMetaAttributes, so missing MappingMeta
 * entries fall back to the defaults passed to getProperty. EntityInfo objects are cached per class
 * name in entityInfoMap and shared by the property walk and the mappedBy lookups for the life of
 * the parser.
 */
package com.novell.zenworks.datamodel.configuration;

import com.novell.zenworks.datamodel.audit.config.annotation.ComponentUser;
import com.novell.zenworks.datamodel.audit.config.annotation.ComponentUsers;
import com.novell.zenworks.datamodel.audit.config.annotation.CreateIndex;
import com.novell.zenworks.datamodel.audit.config.annotation.NoDiscriminatorColumn;
import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.ElementCollection;
import javax.persistence.Embeddable;
import javax.persistence.Embedded;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.PrimaryKeyJoinColumns;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlValue;

import org.hibernate.annotations.Any;
import org.hibernate.annotations.ForeignKey;
import org.hibernate.annotations.Index;
import org.hibernate.annotations.IndexColumn;
import org.hibernate.annotations.Type;
import org.hibernate.annotations.common.reflection.XClass;
import org.hibernate.annotations.common.reflection.XProperty;
import org.hibernate.annotations.common.reflection.java.JavaReflectionManager;
import org.jdom.JDOMException;

public class AnnotatedClassParser extends BaseMappingInfoParser {
	/**
	 * Keyed by fully qualified class name, filled lazily by getEntityInfo and never cleared, so
	 * one parser instance reuses the same EntityInfo for a class across calls to
	 * buildObjectDefinitions.
	 */
	Map<String, EntityInfo> entityInfoMap = new HashMap<String, EntityInfo>();

	/**
	 * Returns at most one definition, flagged as an audit definition. One is built when the class
	 * has no Inheritance annotation and carries neither DiscriminatorValue nor
	 * PrimaryKeyJoinColumn(s), or when its strategy is JOINED; every other combination returns an
	 * empty array. An unknown class name becomes a DataModelConfigurationException.
	 */
	public ObjectDefinition[] buildObjectDefinitions(String resourceName) throws IOException, JDOMException, DataModelConfigurationException {
		List<ObjectDefinition> defs = new ArrayList<ObjectDefinition>();
		Class<?> clazz = null;
		try {
			clazz = Class.forName(resourceName);
		} catch (ClassNotFoundException e) {
			throw new DataModelConfigurationException("Class " + resourceName + " not found");
		}
		
		ObjectDefinition def = null;

		JavaReflectionManager reflectionManager = new JavaReflectionManager();
		XClass xClass = reflectionManager.toXClass(clazz);
		String pkg = clazz.getPackage().getName();
		Inheritance inheritance = xClass.getAnnotation(Inheritance.class);
		InheritanceType inheritanceType = null;
		if (inheritance != null) { 
			inheritanceType = inheritance.strategy();
		}
		
		if (inheritanceType == null) {
			DiscriminatorValue discriminatorValue = xClass.getAnnotation(DiscriminatorValue.class);
			PrimaryKeyJoinColumn primaryKeyJoinColumn = xClass.getAnnotation(PrimaryKeyJoinColumn.class);
			PrimaryKeyJoinColumns  primaryKeyJoinColumns = xClass.getAnnotation(PrimaryKeyJoinColumns.class);
			if (discriminatorValue != null) {
				XClass parentXClass = xClass.getSuperclass();
				// SINGLE_TABLE
			} else if (primaryKeyJoinColumn != null || primaryKeyJoinColumns != null) {
				XClass parentXClass = xClass.getSuperclass();
				// JOINED
			} else {
				def = createObjectDefinition(xClass, pkg);
				// TABLE_PER_CLASS
			}
		} else if (inheritanceType == InheritanceType.SINGLE_TABLE) {
			DiscriminatorColumn discriminatorColumn = xClass.getAnnotation(DiscriminatorColumn.class);
			String columnName = discriminatorColumn.name();
			DiscriminatorType discriminatorType = discriminatorColumn.discriminatorType();
		} else if (inheritanceType == InheritanceType.JOINED) {
			def = createObjectDefinition(xClass, pkg);
		} else if (inheritanceType == InheritanceType.TABLE_PER_CLASS) {
			
		}
		// def stays null on the branches that build nothing, which is how an empty array comes
		// back.
		if (def != null) {
			def.setIsAuditDef(true);
			defs.add(def);
		}

		return defs.toArray(new ObjectDefinition[defs.size()]);
	}

	private ObjectDefinition createObjectDefinition(XClass xclass, String pkg) throws DataModelConfigurationException {
		ObjectDefinition def = new ObjectDefinition();
		Properties props;
		props = getMetaAttributes(xclass);
		if (xclass.isAnnotationPresent(Embeddable.class)) {
			def.setAuxiliary(true);
		}
		if (xclass.isAnnotationPresent(Table.class)) {
			String tableName = xclass.getAnnotation(Table.class).name();
			if (tableName == null || tableName.length() == 0)
				tableName = props.getProperty("uniqueName", xclass.getName().substring(xclass.getName().lastIndexOf('.') + 1));
			def.setDatastoreName(tableName);
		} else {
			// Without a Table annotation, an embeddable records the tables that use it;
			// ComponentUsers and a single ComponentUser are both read, so a class carrying both
			// adds every listed table plus the single one.
			if (def.isAuxiliary()) {
				ComponentUsers users = xclass.getAnnotation(ComponentUsers.class);
				if (users != null) {
					ComponentUser[] arrUsers = users.users();
					for ( ComponentUser user : arrUsers) {
						def.addComponentUser(user.tableName());
					}
				}
				ComponentUser user = xclass.getAnnotation(ComponentUser.class);
				if (user != null) {
					def.addComponentUser(user.tableName());
				}
			}
			// populateObjectDefinition sets addSoapAny again from the "soap-any" entry afterwards,
			// so that later value is the one that remains.
			def.setAddSoapAny(false);
		}
		XClass superclass = xclass.getSuperclass();
		if (null != superclass && superclass.getName().startsWith("com.novell.")) {
			String baseClassName = superclass.getName();
			int i = baseClassName.lastIndexOf('.');
			// Parent name is the text after the last dot; with no dot the whole name is used.
			String baseShortName = i < 0 ? baseClassName : baseClassName.substring(i + 1);
			def.setParentDefinitionName(baseShortName);
		}
		populateObjectDefinition(def, xclass, pkg, props);
		return def;
	}

	/**
	 * Takes the logical name from "uniqueName", or else the simple class name. A name without a
	 * dot is qualified with pkg, so "AuditEventDef" with pkg "x.y" becomes "x.y.AuditEventDef".
	 * Class-level "soap" defaults to false here, while attribute builders default it to true.
	 * Attribute collection runs last, after naming is settled.
	 */
	private void populateObjectDefinition(ObjectDefinition def, XClass xclass, String pkg, Properties props) throws DataModelConfigurationException {
		String className = xclass.getName();
		String shortName = props.getProperty("uniqueName");
		// Any value other than the exact text "false", including a missing entry, turns the SOAP
		// any element on.
		def.setAddSoapAny(!"false".equals(props.getProperty("soap-any")));
		int index = className.lastIndexOf('.');
		if (index < 0) {
			if (shortName == null) {
				shortName = className;
			}
			if (pkg != null) {
				className = (new StringBuilder()).append(pkg).append('.').append(className).toString();
			}
		} else if (shortName == null) {
			shortName = className.substring(index + 1);
		}
		def.setClassName(className);
		def.setName(shortName);
		def.setAbstract(xclass.isAbstract());
		def.setPersistent(false);
		def.setSoap("true".equalsIgnoreCase(props.getProperty("soap", "false")));
		addAttributeDefinitions(def, xclass, props.getProperty("extra-soap-attributes"));
	}

	/**
	 * Id wins over Column or XmlValue, and those win over the association checks. Arrays and
	 * collections are tested before OneToOne, ManyToOne, Embedded and Any, so a collection
	 * property carrying OneToMany is routed to the list builder. A builder that returns null
	 * leaves the property out of the definition.
	 */
	private void addAttributeDefinitions(ObjectDefinition def, XClass xClass, String extraSoapAttrProp) throws DataModelConfigurationException {
		List<XProperty> properties = getEntityInfo(xClass).getDeclaredProperties();
		boolean isIdAttribute = false;
		boolean isSimpleAttribute = false;
		boolean isJoin = false;
		if (properties != null) {
			for (XProperty property : properties) {
				BaseAttributeDefinition attrDef = null;
				isIdAttribute = property.getAnnotation(Id.class) != null;
				isSimpleAttribute = property.getAnnotation(Column.class) != null || property.getAnnotation(XmlValue.class) != null;
				isJoin = false;

				if (isIdAttribute) {
					attrDef = createPropertyAttributeDefinition(property);
					((AttributeDefinition)attrDef).setIDAttribute(true);
					// The id attribute's name is recorded on the owning definition so it can find
					// its key attribute later.
					def.setIdAttributeName(attrDef.getName());
				} else if (isSimpleAttribute) {
					attrDef = createPropertyAttributeDefinition(property);
				} else if (!isJoin) {
					if (property.isArray() || property.isCollection()) {
						attrDef = createListAssociationDefinition(property);
					} else if (property.getAnnotation(OneToOne.class) != null) {
						attrDef = createOneToOneAssociationDefinition(property);
					} else if (property.getAnnotation(ManyToOne.class) != null) {
						attrDef = createManyToOneAssociationDefinition(property);
					} else if (property.getAnnotation(Embedded.class) != null) {
						attrDef = createAuxilliaryDefinition(def, property);
					} else if (property.getAnnotation(Any.class) != null) {
						// Any properties share the many-to-one builder, which then picks the
						// polymorphic discriminator from the Any metaColumn.
						attrDef = createManyToOneAssociationDefinition(property);
					}
				}
				if (attrDef !=null) {
					attrDef.setObjectDefinition(def);
					def.addAttributeDefinition(attrDef);
				}
			}
		}

		// Each comma-separated token becomes a non-persistent, single-valued STRING attribute
		// whose name and SOAP name are the token itself. Tokens are not trimmed, so "a, b" yields
		// "a" and " b".
		if (extraSoapAttrProp != null) {
			String extraSoapAttrTokens[] = extraSoapAttrProp.split(",");
			for (String extraSoapAttrToken : extraSoapAttrTokens) {
				AttributeDefinition attrDef = new AttributeDefinition();
				attrDef.setName(extraSoapAttrToken);
				attrDef.setSoapName(extraSoapAttrToken);
				attrDef.setPersistent(false);
				attrDef.setMultiValued(false);
				attrDef.setType(AttributeType.STRING);
				attrDef.setObjectDefinition(def);
				def.addAttributeDefinition(attrDef);
			}
		}

	}

	/**
	 * The referenced object name is the property type's full class name, not a short name, and
	 * SOAP exposure defaults to true.
	 */
	private BaseAttributeDefinition createAuxilliaryDefinition(ObjectDefinition objDef, XProperty xProperty) {
		AuxiliaryDefinition def = new AuxiliaryDefinition();
		Properties props = getMetaAttributes(xProperty);
		String name = xProperty.getName();
		String className = xProperty.getType().getName();
		def.setName(name);
		def.setPersistedName(name);
		def.setSoapName(props.getProperty("soap-name", name));
		def.setReferencedObjectName(className);
		def.setMultiValued(false);
		def.setSoap("true".equalsIgnoreCase(props.getProperty("soap", "true")));
		return def;
	}

	/**
	 * The type text comes from Hibernate's Type annotation when present, otherwise from the
	 * property's Java type name; convertType maps it, and an unmapped type makes this return null
	 * so the property is skipped. An "object" meta entry turns the attribute into a reference
	 * carrying foreign key, index, delete rule and join settings.
	 */
	private AttributeDefinition createPropertyAttributeDefinition(XProperty xProperty) throws DataModelConfigurationException {
		AttributeDefinition def = null;
		Properties props = getMetaAttributes(xProperty);
		String name = xProperty.getName();
		String typeStr = null;
		Type xPropertyType = xProperty.getAnnotation(Type.class);
		if (xPropertyType == null) {
			typeStr = xProperty.getType().getName();
		} else {
			typeStr = xPropertyType.type();
		}
		AttributeType type = convertType(typeStr);
		if (type == null) 
			return null;
		
		def = new AttributeDefinition();
		def.setName(name);
		def.setPersistedName(name);
		def.setSoapName(props.getProperty("soap-name", name));
		def.setType(type);
		def.setMultiValued(false);
		def.setSoap("true".equalsIgnoreCase(props.getProperty("soap", "true")));

		String refName = props.getProperty("object");
		if (refName != null) {
			def.setReferencedObjectName(refName);
			def.setForeignKeyName(props.getProperty("foreign-key"));
			def.setIndexName(props.getProperty("index"));
			String onDelete = props.getProperty("on-delete");
			if (onDelete != null)
				def.setOnDelete(BaseAttributeDefinition.OnDelete.valueOf(onDelete));
			def.setJoin(JoinType.parse(props.getProperty("join")));
			def.setInverseJoin(JoinType.parse(props.getProperty("inverse-join")));
			def.setPreferredRelationship("true".equalsIgnoreCase(props.getProperty("preferred")));
		}
		
		// A non-blank CreateIndex name overrides the "index" meta entry set above; a blank one
		// keeps it but still marks the attribute indexed.
		CreateIndex idx = xProperty.getAnnotation(CreateIndex.class);
		if (idx != null) {
			String idxName = idx.name();
			if (idxName != null && !idxName.equals("")) {
				def.setIndexName(idxName);
			}
			def.setIndexed(true);
		} else {
			def.setIndexed(false);
		}
		Column column = xProperty.getAnnotation(Column.class);
		if (column != null) {
			String columnName = column.name();
			// A blank Column name falls back to the property name; the column length is copied as
			// given.
			if (columnName == null || columnName.length() == 0)
				columnName = name;
			def.setLength(column.length());
			def.setShortDatastoreName(columnName);
		}
		return def;
	}

	/**
	 * Builds a single-valued reference to the property's type by full class name; unlike the
	 * many-to-one builder it sets no column, many flag, foreign key or index.
	 */
	private AssociationDefinition createOneToOneAssociationDefinition(XProperty xProperty) {
		Properties props = getMetaAttributes(xProperty);
		String name = xProperty.getName();
		String className = xProperty.getType().getName();
		AssociationDefinition def = new AssociationDefinition();
		def.setName(name);
		def.setPersistedName(name);
		def.setSoapName(props.getProperty("soap-name", name));
		def.setReferencedObjectName(className);
		def.setMultiValued(false);
		def.setSoap("true".equalsIgnoreCase(props.getProperty("soap", "true")));

		String onDelete = props.getProperty("on-delete");
		if (onDelete != null) {
			def.setOnDelete(BaseAttributeDefinition.OnDelete.valueOf(onDelete));
		}
		def.setJoin(JoinType.parse(props.getProperty("join")));
		def.setInverseJoin(JoinType.parse(props.getProperty("inverse-join")));
		def.setPreferredRelationship("true".equalsIgnoreCase(props.getProperty("preferred")));
		return def;
	}

	/**
	 * The property must carry JoinColumn, whose name (or, when blank, the property name) becomes
	 * the short datastore name. A Hibernate Index annotation is rejected with an exception,
	 * because the association is always marked indexed here.
	 */
	private AssociationDefinition createManyToOneAssociationDefinition(XProperty xProperty) throws DataModelConfigurationException {
		AssociationDefinition def = null;
		Properties props = getMetaAttributes(xProperty);
		String name = xProperty.getName();
		String className = xProperty.getType().getName();
		String column = xProperty.getAnnotation(JoinColumn.class).name();
		if (column == null || column.length() == 0)
			column = name;
		def = new AssociationDefinition();
		def.setName(name);
		def.setPersistedName(name);
		def.setShortDatastoreName(column);
		def.setSoapName(props.getProperty("soap-name", name));
		def.setReferencedObjectName(className);
		def.setMultiValued(false);
		def.setSoap("true".equalsIgnoreCase(props.getProperty("soap", "true")));
		def.setMany(true);
		// With ForeignKey, a non-polymorphic type column is derived from the join column unless
		// NoDiscriminatorColumn is present: join column "OWNER" gives "OWNER_TYPE". Without
		// ForeignKey, an Any annotation supplies the discriminator column name and marks the
		// association polymorphic.
		if (xProperty.isAnnotationPresent(ForeignKey.class)) {
			def.setForeignKeyName(xProperty.getAnnotation(ForeignKey.class).name());
			if (!xProperty.isAnnotationPresent(NoDiscriminatorColumn.class)) {
				def.setDiscriminatorColumn(column + "_TYPE");
				def.setIsPolymorphic(false);
			} 
		} else if (xProperty.isAnnotationPresent(Any.class)) {
			Any any = xProperty.getAnnotation(Any.class);
			def.setDiscriminatorColumn(any.metaColumn().name());
			def.setIsPolymorphic(true);
		}

		if ("true".equalsIgnoreCase(props.getProperty("drop-foreign-key"))) {
			def.setDropForeignKey(true);
		}

		String onDelete = props.getProperty("on-delete");
		if (onDelete != null) {
			def.setOnDelete(BaseAttributeDefinition.OnDelete.valueOf(onDelete));
		}
		def.setJoin(JoinType.parse(props.getProperty("join")));
		def.setInverseJoin(JoinType.parse(props.getProperty("inverse-join")));
		def.setPreferredRelationship("true".equalsIgnoreCase(props.getProperty("preferred")));
		def.setIndexed(true);
		if (xProperty.getAnnotation(Index.class) != null) {
			throw new DataModelConfigurationException("Please do not specify @Index annotation for association attribute. Class name:" + className);
		}
		return def;
	}

	/**
	 * ElementCollection properties become plain attributes. A OneToMany with mappedBy becomes an
	 * association to the target class's simple name, taking the key column and its nullability
	 * from the JoinColumn on the target's property named by mappedBy. Any other case leaves def
	 * null and returns null.
	 */
	private BaseAttributeDefinition createListAssociationDefinition(XProperty xProperty) throws DataModelConfigurationException {
		BaseAttributeDefinition def = null;
		Properties props = getMetaAttributes(xProperty);
		String name = xProperty.getName();
		String columnName = null;
		String classShortName = null;
		boolean nullable = true;
		boolean isCollectionOfValues = xProperty.getAnnotation(ElementCollection.class) != null;
		if (isCollectionOfValues) {
			def = new AttributeDefinition();
		} else { 
			OneToMany oneToMany = xProperty.getAnnotation(OneToMany.class);
			if (oneToMany != null) {
				String mappedBy = oneToMany.mappedBy();
				if (mappedBy != null && mappedBy.length() > 0) {
					XClass targetEntityClass = xProperty.getElementClass();
				    JoinColumn joinColumn = null; 
					// Looks the mappedBy property up in the target's cached EntityInfo; the target
					// property must exist and carry JoinColumn.
					joinColumn = getEntityInfo(targetEntityClass).getDeclaredProperty(mappedBy).getAnnotation(JoinColumn.class);
					columnName = joinColumn.name();
					classShortName = targetEntityClass.getName().substring(targetEntityClass.getName().lastIndexOf('.')+1);
					nullable = joinColumn.nullable();
				}				
			} else if (xProperty.getAnnotation(ManyToMany.class) != null) {
				
			}
			if (columnName != null) {
				def = new AssociationDefinition();
				((AssociationDefinition)def).setReferencedObjectName(classShortName);
			}
		}
		if (def == null)
			return null;
		// Collection kind is judged by simple class name: "List" needs an IndexColumn for the
		// position column, "Set" maps to a set, and any other name leaves the list type unset.
		String listType = xProperty.getCollectionClass().getSimpleName();
		if (listType.equals("List")) {
			def.setListType(BaseAttributeDefinition.ListType.list);
			IndexColumn indexColumn = xProperty.getAnnotation(IndexColumn.class);
			def.setPositionColumn(indexColumn.name());
		} else if (listType.equals("Bag")) {
		} else if (listType.equals("Set")) {
			def.setListType(BaseAttributeDefinition.ListType.set);
		}

		// Stays true unless a mappedBy JoinColumn said otherwise.
		def.setForeignKeyNullable(nullable);

		if ("true".equalsIgnoreCase(props.getProperty("drop-foreign-key"))) {
			def.setDropForeignKey(true);
		}

		String onDelete = props.getProperty("on-delete");
		if (onDelete != null) {
			def.setOnDelete(BaseAttributeDefinition.OnDelete.valueOf(onDelete));
		}
		
		// For element collections columnName is still null here, so the key name and short
		// datastore name are set to null.
		def.setKeyName(columnName);

		def.setName(name);
		def.setPersistedName(name);
		def.setSoapName(props.getProperty("soap-name", name));
		def.setMultiValued(true);
		def.setSoap("true".equalsIgnoreCase(props.getProperty("soap", "true")));
		
		if (isCollectionOfValues) {
			def.setShortDatastoreName(columnName);

			// Only a type convertType recognises gets a value type and a long datastore name,
			// taken from the Table annotation on the type getType returns; that Table annotation
			// must be present.
			AttributeType type = convertType(xProperty.getType().getName());
			if (type != null) {
				((AttributeDefinition)def).setType(type);
				def.setLongDatastoreName(xProperty.getType().getAnnotation(Table.class).name());
			}
		}
		def.setJoin(JoinType.parse(props.getProperty("join")));
		def.setInverseJoin(JoinType.parse(props.getProperty("inverse-join")));
		def.setPreferredRelationship("true".equalsIgnoreCase(props.getProperty("preferred")));
		return def;
	}

	/**
	 * Reads the class-level MappingMeta; a missing annotation yields an empty Properties.
	 */
	private Properties getMetaAttributes(XClass xclass) {
		MappingMeta meta = xclass.getAnnotation(MappingMeta.class);
		return getMetaAttributes(meta);
	}
	
	private Properties getMetaAttributes(XProperty xProperty) {
		MappingMeta meta = xProperty.getAnnotation(MappingMeta.class);
		return getMetaAttributes(meta);
	}
	
	/**
	 * Copies each name/value pair into a new Properties; with duplicate names the later pair
	 * replaces the earlier one, and a null meta gives an empty set so callers can rely on
	 * getProperty defaults.
	 */
	private Properties getMetaAttributes(MappingMeta meta) {
		Properties props = new Properties();
		if (meta != null) {
			NameValue[] arrNameValue = meta.metainfo();
			for ( NameValue nameValue : arrNameValue) {
				props.put(nameValue.name(), nameValue.value());
			}
		}
		return props;
	}

	/**
	 * Creates and caches an EntityInfo on first request for a class name, so repeated lookups of
	 * the same class return the same object.
	 */
	private EntityInfo getEntityInfo(XClass xClass) {
		EntityInfo ei = entityInfoMap.get(xClass.getName());
		if (ei == null) {
			ei = new EntityInfo(xClass);
			entityInfoMap.put(xClass.getName(), ei);
		}
		return ei;
	}
	
    /**
     * Runs the parser over a fixed class name and prints how many definitions came back (zero or
     * one); any failure is printed as a stack trace rather than rethrown.
     */
    public static void main(String tokens[])
    {
        String files[] = {
        		"com.novell.zenworks.datamodel.objects.audit.AuditEventDef"
        	};
        try
        {
            AnnotatedClassParser parser = new AnnotatedClassParser();
            for (String resourceName : files)
            {
                ObjectDefinition defs[] = parser.buildObjectDefinitions(resourceName);
                System.out.println(defs.length);
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

}
