/*
 * Validated, lowercased key name paired with parse and serialize hooks that subclasses implement.
 * Equality and hashing use only the name and the exact class.
 */
package com.walletconnect;

import java.util.BitSet;
import java.util.Locale;

public abstract class TokenKey {
    public static final BitSet TOKEN_CHARS;
    public final String name;
    public final byte[] bytes;
    public final Object tag;

    static {
        // Allowed characters are '-', '_', '.', digits and lowercase letters. Uppercase needs no
        // entry because names are lowercased first.
        BitSet chars = new BitSet(0x7F);
        chars.set(0x2D);
        chars.set(0x5F);
        chars.set(0x2E);
        for (char c = '0'; c <= '9'; ++c) {
            chars.set(c);
        }
        for (char c1 = 'a'; c1 <= 'z'; ++c1) {
            chars.set(c1);
        }
        TOKEN_CHARS = chars;
    }

    public TokenKey(String name, boolean firstCharMaybeColon, Object tag) {
        // Locale.ROOT keeps the result independent of the device locale; "Content-Type" becomes
        // "content-type" and passes.
        String s1 = name.toLowerCase(Locale.ROOT);
        BindingUtils.checkNotNull(s1, "name");
        BindingUtils.checkArgument("token must have at least 1 tchar", !s1.isEmpty());
        int i = 0;
        while (i < s1.length()) {
            char c = s1.charAt(i);
            // a leading ':' is allowed for pseudo-header keys
            if (!firstCharMaybeColon || c != 58 || i != 0) {
                // Characters outside the set, such as spaces, are rejected. ":path" passes only
                // when firstCharMaybeColon is true; a colon in any other position fails.
                if (!TokenKey.TOKEN_CHARS.get(c)) {
                    throw new IllegalArgumentException(DurationUtils.lenientFormat("Invalid character \'%s\' in key name \'%s\'", c, s1));
                }
            }
            ++i;
        }
        this.name = s1;
        this.bytes = this.name.getBytes(CharsetHolder.CHARSET);
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Keys of different subclasses are never equal, even with the same name.
        return o != null && this.getClass() == o.getClass() ? this.name.equals(((TokenKey) o).name) : false;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    public abstract Object parse(byte[] bIn);

    public abstract byte[] serialize(Object sIn);

    @Override
    public final String toString() {
        return CacheKeyBuilder.appendAll(new StringBuilder("Key{name=\'"), this.name, "\'}");
    }
}
