/*
 * Builds NDS membership attributes in two directions, selected by the Flaim attribute id. For
 * "GroupWise Group", which lists the groups an object belongs to, each entry's Flaim DN is looked
 * up through the initial directory context to get its type and name. Each entry is then sorted
 * into "Group Membership", "ngwRuntimeDLMembership" or "Not in Same Tree". For "Member To",
 * "Member CC" or "Member BC", each member DN string is resolved to an NDS distinguished name and
 * kept only when it is in the same tree and has an NDS object. setMappingInfo must run first,
 * because it stores the GwAssocMap both paths use and may replace the target id based on the NDS
 * class name.
 */
package com.novell.gw.ds.assoc;

import com.novell.gw.directory.FDocConst;
import com.novell.gw.directory.GroupDirContext;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ds.ExtendedDirContextImpl;
import com.novell.gw.ns.NsobjectAdaptor;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Dho;
import com.novell.gw.util.EngineResource;
import com.novell.service.nds.NdsDistinguishedName;

import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;

/**
 * Maps Flaim->Nds member attrs. Used for both 'member' and 'role occupant'.
 * This creates the member attributes for the NDS Group/Organizational Role objectclass.
 */
class FlaimToNdsMemberMapper implements AttributeMapper, FDocConst {
    /**
     * Target NDS attribute. setMappingInfo replaces it with "Member" or "Role Occupant" when the
     * Flaim object is a group and the NDS class matches; otherwise it keeps the id that was passed
     * in.
     */
    private String ndsId;

    private GwAssocMap map;  // used to compare member and group types


    /**
     * Initialize
     */
    public void setMappingInfo(String ndsid, Object m) {
        ndsId = ndsid;

        try {
            // A failed cast is traced and leaves map null, which skips the class check below and
            // makes getMappedAttributes return an empty result.
            map = (GwAssocMap) m;
        } 
        catch (Exception x) {
            Debug.traceException(x);
        }

        if (map != null) {
            // a group maps either to an NDS Group or to an Organizational Role
            ExtendedDirContext fobj = map.getFlaimObject();
            NsobjectAdaptor dobj = (NsobjectAdaptor)map.getNdsObject();

            if (fobj instanceof GroupDirContext) {
                // Class names are compared ignoring case; any other class name leaves ndsId as
                // given.
                String nocls = dobj.getClassName();
                if (nocls.equalsIgnoreCase("Group"))
                    ndsId = "Member";
                else if (nocls.equalsIgnoreCase("Organizational Role"))
                    ndsId = "Role Occupant";
            }
        }
    }

    public Attributes getMappedAttributes(Attribute fattr) {
        Attributes attrs = new BasicAttributes();
        NamingEnumeration values;
        Attribute memberTo = null, wrongTtreeAttr = null;
        boolean emptyAttr = true; // no values seen: the empty attribute is still returned
        String dn, oeFlaimDN;

        if (map == null) {
            Debug.trace("f->nmember mapper map is null");
            return attrs;
        }
        else {
            try {
                String attrId = fattr.getID();
                ExtendedDirContext fobj = map.getFlaimObject();
                ExtendedDirContext idctx = map.getInitialDirCtx();
                Dho pdho, odho;
                Attribute groupTo = null;
                String npType;

                // Both branches read values. Any other attribute id matches neither branch,
                // leaving memberTo and groupTo null, so nothing is returned.
                values = fattr.getAll();

                if (attrId.equalsIgnoreCase("GroupWise Group")) { // list of groups the member belongs to
                    groupTo = new BasicAttribute("Group Membership");
                    memberTo = new BasicAttribute("ngwRuntimeDLMembership");
                    wrongTtreeAttr = new BasicAttribute("Not in Same Tree"); // groups in another tree

                    while (values.hasMore()) {
                        int groupType = 1; // distribution list unless the directory says otherwise
                        String flaimDN;
                        Attributes dlAttrs = (Attributes) values.next();
                        String headNMember;
                        String domn, pon, idn; // flaim parts of dn
                        String[] mgroupAttrIds;

                        // Each value is itself an Attributes set. Three of its string values are
                        // joined with dots to form the Flaim DN; for example "a", "b" and "c" give
                        // "a.b.c".
                        domn = (String) dlAttrs.get(String.valueOf(50035)).get();
                        pon = (String) dlAttrs.get(String.valueOf(50062)).get();
                        idn = (String) dlAttrs.get(String.valueOf(50073)).get();
                        flaimDN = domn + "." + pon + "." + idn;
                        pdho = new Dho(flaimDN); // parent

                        // The owning object's DN is recomputed for each entry, although it stays
                        // the same throughout the loop.
                        oeFlaimDN = fobj.getNameInNamespace();
                        odho = new Dho(oeFlaimDN);

                        mgroupAttrIds = new String[]{String.valueOf(63133), String.valueOf(58004)};
                        // Set before the lookup, so an entry whose DN is not found still counts as
                        // a seen value.
                        emptyAttr = false;
                        try {
                            Attribute att1;
                            // Fetches only the type and name attributes of the referenced group. A
                            // NameNotFoundException skips the entry without recording it anywhere.
                            Attributes flattrs = idctx.getAttributes(flaimDN,mgroupAttrIds);
                            Attribute nameAttr = flattrs.get(String.valueOf(58004));
                            headNMember = nameAttr != null ? (String) nameAttr.get() : null;

                            att1 = flattrs.get(String.valueOf(63133));
                            if (att1 != null) {
                                // groupType keeps its default of 1 when the type attribute is
                                // missing or its value is null.
                                Integer tmp = (Integer) att1.get();
                                if (tmp != null)
                                    groupType = tmp;
                                else {
                                    Debug.trace("\n\n\n*** f->nmember mapper>group type is null for:" + flaimDN + "; defaulting to GroupWise Distribution List");
                                }
                            }
                            else {
                                Debug.trace("\n\n\n*** f->nmember mapper>group type missing for:" + flaimDN + "; defaulting to GroupWise Distribution List");
                            }
                        }
                        catch (NameNotFoundException nnf) {
                            continue;
                        }

                        // An entry is dropped when it has no name or lies in a different tree from
                        // the owning object. Entries with a type other than 1 are also removed
                        // from the Flaim object through its attribute strategy, and their name is
                        // added to the not-in-same-tree attribute. Type 1 entries are simply
                        // skipped.
                        if (headNMember == null || !AssocUtils.inSameTree(idctx, pdho, odho)) {
                            if (groupType != 1) { // drop it and report it as not in the same tree
                                ((ExtendedDirContextImpl) fobj).getAttrStrategy().removeAttr(new BasicAttribute(
                                        "GroupWise Group", dlAttrs));
                                wrongTtreeAttr.add(headNMember);
                            }
                            continue;
                        }
                        else {
                            // ndsId is the default member attribute id. For a type 1 entry, its
                            // 50042 value changes it: 2 gives the carbon-copy id, 4 gives the
                            // blind-copy id, and anything else keeps ndsId.
                            npType = ndsId;
                            if (groupType == 1) { // distribution list
                                Attribute dlm = dlAttrs.get(String.valueOf(50042));
                                if (dlm != null) {
                                    Integer mType = (Integer) dlm.get();
                                    if (mType != null) {
                                        if (mType == 2) { // cc
                                            npType = "NGW: Carbon Copy Member";
                                        }
                                        else if (mType == 4) { // bc
                                            npType = "NGW: Blind Copy Member";
                                        }
                                    }
                                }
                            }
                            else if (groupType == 2) { // group
                                // A type 2 entry is also added to Group Membership as a
                                // distinguished name, in addition to the runtime membership entry
                                // below.
                                groupTo.add(new NdsDistinguishedName(headNMember));
                            }
                            else if (groupType == 3) // organizational role
                                npType = "Role Occupant";

                            // Each accepted entry is added as a nested BasicAttribute whose id is
                            // the member type and whose single value is the name. The runtime
                            // membership attribute therefore holds attributes, not strings.
                            memberTo.add(new BasicAttribute(npType, headNMember));

                        }
                    } // dl attrs            
                }
                else if (attrId.equalsIgnoreCase("Member To") ||
                        attrId.equalsIgnoreCase("Member CC") ||
                        attrId.equalsIgnoreCase("Member BC")) {

                    // Values here are member DN strings. Null values are skipped, and any other
                    // type aborts the mapping through the NamingException caught below.
                    memberTo = new BasicAttribute(ndsId);  // list of members the group has

                    while (values.hasMore()) {
                        Object gwisemem = values.nextElement();
                        emptyAttr = false;
                        if (gwisemem instanceof String) {
                            dn = AssocUtils.getDnFromDho(idctx,(String)gwisemem);
                            // All three checks must pass: the DN resolves to an NDS name, the
                            // member is in the same tree as the group, and the member has an NDS
                            // object. Failing any check drops the member silently.
                            if (dn != null)
                                if (AssocUtils.inSameTree(idctx, new Dho(fobj.getNameInNamespace()), new Dho((String)gwisemem)))
                                    if (AssocUtils.getNdsOEFromDho(idctx, (String)gwisemem) != null) {  // ignore others
                                        memberTo.add(new NdsDistinguishedName(dn));

                                    }

                        }
                        else if (gwisemem != null) {
                            throw new NamingException(EngineResource.getString("UnknownValueType") + " " + gwisemem.getClass().getName() + "; " + gwisemem);
                        }
                    }
                }

                    // The attribute is put even with no values when the Flaim attribute itself had
                    // none, so an emptied Flaim list yields an empty NDS attribute. If values
                    // existed but none survived the checks, nothing is returned for it.
                    if (memberTo != null && (memberTo.size() > 0 || emptyAttr))
                        attrs.put(memberTo);

                if (groupTo != null && groupTo.size() > 0)
                    attrs.put(groupTo);

                if (wrongTtreeAttr != null && wrongTtreeAttr.size() > 0) {
                    Debug.trace("f->nmember: Returning wrongTtreeAttr = " + wrongTtreeAttr);
                    attrs.put(wrongTtreeAttr);
                }
            }
            catch (NamingException nx) {
                // Every put happens after the loops, so an exception raised inside a loop leaves
                // the returned attrs empty.
                Debug.traceException(nx);
            }
        }

        return attrs;
    }


    public String[] getMappedIds() {
        // Reports only ndsId as adjusted by setMappingInfo, not the Group Membership,
        // ngwRuntimeDLMembership or Not in Same Tree ids this mapper can also return.
        String[] ids = { ndsId };
        return ids;
    }

}
