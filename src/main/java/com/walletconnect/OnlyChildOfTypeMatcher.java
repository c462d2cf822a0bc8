/*
 * Selector test for only-child and only-of-type. It counts the parent's children, filtered by a
 * tag name when one applies, and matches when exactly one is counted.
 */
package com.walletconnect;

import androidx.annotation.Nullable;

import java.util.List;

public final class OnlyChildOfTypeMatcher implements NodeMatcher {
    @Nullable
    public final String typeName;
    public final boolean ofType;

    public OnlyChildOfTypeMatcher(boolean ofType, @Nullable String typeName) {
        this.ofType = ofType;
        this.typeName = typeName;
    }

    @Override
    public final boolean matches(@Nullable MatchContext context, SelectorElement element) {
        boolean result = true;
        // With ofType set and no typeName, the element's own tag is used; otherwise typeName is
        // used even when ofType is false, and a null tag counts every child.
        String tag = ofType && typeName == null ? element.tagName() : typeName;
        ParentNode parent = element.parent;
        // An element with no parent always matches.
        if (parent != null){
            int foundCount = 0;
            List elements = parent.getChildren();
            for (Object e : elements){
                SvgNode el = (SvgNode) e;
                if (tag != null && !((SelectorElement) el).tagName().equals(tag))
                    continue;
                foundCount++;
            }
            // Example: siblings a, b, a with tag a count 2, so there is no match; with only b
            // counted, the count is 1 and it matches.
            result = foundCount == 1;
        }
        return result;
    }

    @Override
    public String toString(){
        return ofType ? String.format("only-of-type <%s>", typeName) : String.format("only-child");
    }
}
