/*
 * Holds a list of string segments and compares two paths segment by segment, ignoring case.
 * hashCode folds the case of each code point so that paths equal under equals hash alike. The text
 * form wraps each segment in square brackets.
 */
package com.walletconnect;

import java.util.ArrayList;

public class CaseInsensitivePath {
    public ArrayList<String> segments;

    public CaseInsensitivePath() {
        segments = new ArrayList<String>();
    }

    // leaves the segment list unset
    public CaseInsensitivePath(int ignored) {}
    
    public final String segmentAt(int index) {
        return segments.get(index);
    }

    /**
     * An empty path gives null rather than throwing.
     */
    public final String last() {
        int _segments_size = segments.size();
        if (!segments.isEmpty()) return segments.get(_segments_size - 1);
        return (null);
    }

    /**
     * Segments a and B give "[a][B]", and an empty path gives the empty string.
     */
    public final String pathString() {
        StringBuilder builder = new StringBuilder();


        for (String segment : segments) {
            builder.append("[")
                    .append(segment)
                    .append("]");
        }

        return builder.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof CaseInsensitivePath)) {
            return false;
        }

        var other = (CaseInsensitivePath) obj;

        // Both paths need their segment list set, because a path built with the int constructor
        // throws NullPointerException here.
        if (other.segments.size() != segments.size()) {
            return false;
        }

        for (int index = 0, _segments_size = segments.size(); index < _segments_size; index++) {
            if (!this.segmentAt(index).equalsIgnoreCase(other.segmentAt(index))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 1;
        // Each code point is case-folded so that paths equal ignoring case hash alike.
        for (String segment : segments) {
            int segmentHash = 0;
            for (int i = 0; i < segment.length(); ) {
                int cp = segment.codePointAt(i);
                // Worked case: the single segment "Ab" gives segmentHash 31*97+98 = 3105 and hash
                // 31*1+3105 = 3136, and "aB" folds to the same numbers.
                segmentHash = 31 * segmentHash + Character.toLowerCase(Character.toUpperCase(cp));
                // Surrogate pairs advance by two chars, so each supplementary character is hashed
                // once as a whole code point.
                i += Character.charCount(cp);
            }
            hash = 31 * hash + segmentHash;
        }
        return hash;
    }

    @Override
    public final String toString() {
        return this.pathString();
    }
}
