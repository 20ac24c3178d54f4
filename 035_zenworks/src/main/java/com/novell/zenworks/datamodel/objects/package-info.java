/**
 * Declares package-wide Hibernate type definitions named blob, uid and clob, mapped to custom type
 * classes. It also declares an identifier generator named uuid_generator that uses the
 * UIDGenerator strategy.
 */
@TypeDefs({@TypeDef(name = "blob", typeClass = BinaryType.class),
        @TypeDef(name = "uid", typeClass = UniqueIDType.class), @TypeDef(name = "clob", typeClass = TextType.class)})
@GenericGenerator(name = "uuid_generator", strategy = "com.novell.zenworks.datamodel.utils.hibernate.UIDGenerator")
package com.novell.zenworks.datamodel.objects;

import com.novell.zenworks.datamodel.utils.hibernate.BinaryType;
import com.novell.zenworks.datamodel.utils.hibernate.TextType;
import com.novell.zenworks.datamodel.utils.hibernate.UniqueIDType;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.TypeDef;
import org.hibernate.annotations.TypeDefs;
