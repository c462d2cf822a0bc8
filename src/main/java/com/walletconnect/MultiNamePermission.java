/*
 * A Permission whose identity is a set of names, seeded with the name given to the constructor.
 * equals and hashCode both use that set, so two instances with equal sets are equal and hash
 * alike.
 */
package com.walletconnect;

import java.security.Permission;
import java.util.HashSet;

public final class MultiNamePermission extends Permission {
    public final HashSet actions = new HashSet();

    public MultiNamePermission(String str) {
        super(str);
        this.actions.add(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof MultiNamePermission) {
            MultiNamePermission multiNamePermission = (MultiNamePermission) obj;
            HashSet hashSet = this.actions;
            if (hashSet.equals(multiNamePermission.actions)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String getActions() {
        return this.actions.toString();
    }

    @Override
    public final int hashCode() {
        return this.actions.hashCode();
    }

    @Override
    public final boolean implies(Permission permission) {
        if (!(permission instanceof MultiNamePermission)) {
            return false;
        }
        MultiNamePermission multiNamePermission = (MultiNamePermission) permission;
        // Implied when the names match or when this set holds every entry of the other's set. For
        // example, {a, b} implies a permission whose set is {a}, but {a} named a does not imply
        // {a, b} named b.
        if (getName().equals(multiNamePermission.getName())) {
            return true;
        }
        return this.actions.containsAll(multiNamePermission.actions);
    }
}
