/*
 * A single Predicate class whose constructor selector picks which check test runs. Each case casts
 * the argument to the type its check expects and delegates to that check. An argument of the wrong
 * type therefore throws ClassCastException instead of returning false. Selector 16 and every
 * unlisted value share the same null check.
 */
package com.walletconnect;

import com.fasterxml.jackson.databind.deser.std.StdKeyDeserializers;
import com.fasterxml.jackson.databind.introspect.AnnotatedAndMetadata;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Objects;
import java.util.function.Predicate;

import org.tron.trident.abi.TypeDecoder;
import org.tron.trident.abi.TypeReference;
import org.tron.trident.abi.datatypes.Event;
import org.web3j.abi.EventValues;
import org.web3j.abi.Utils;
import org.web3j.protocol.core.methods.response.AbiDefinition;
import org.web3j.tx.Contract;

public final class MultiTestPredicate implements Predicate {
    /**
     * Fixed at construction. Values 0 to 16 pick a case, and any other value, negative ones
     * included, falls to the default branch.
     */
    public final int selector;

    public MultiTestPredicate(int i) {
        this.selector = i;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // Nothing is cached between calls, so each test call re-runs the chosen check on its
        // argument.
        switch (this.selector) {
            case 0:
                return StdKeyDeserializers.a((AnnotatedAndMetadata) obj);
            case 1:
                return TypeDecoder.k((Constructor) obj);
            case 2:
                return TypeDecoder.i((Constructor) obj);
            case 3:
                return TypeDecoder.e((Class) obj);
            case 4:
                return TypeDecoder.b((Constructor) obj);
            case 5:
                // Cases 5 and 13 read the same isIndexed property, on the Trident and web3j
                // TypeReference types respectively.
                return ((TypeReference) obj).isIndexed();
            case 6:
                return Event.a((TypeReference) obj);
            case 7:
                return org.web3j.abi.TypeDecoder.a((Class) obj);
            case 8:
                return Utils.c((Constructor) obj);
            case 9:
                return Utils.g((Field) obj);
            case 10:
                return Utils.b((Field) obj);
            case 11:
                return Utils.f((Field) obj);
            case 12:
                return org.web3j.abi.datatypes.Event.a((org.web3j.abi.TypeReference) obj);
            case 13:
                return ((org.web3j.abi.TypeReference) obj).isIndexed();
            case 14:
                // Case 14 passes only named ABI types that report themselves as dynamic.
                return ((AbiDefinition.NamedType) obj).isDynamic();
            case 15:
                // Cases 15, 16 and the default only reject null: selector 15 with a null
                // EventValues returns false, and with any instance it returns true.
                return Objects.nonNull((EventValues) obj);
            case 16:
                return Objects.nonNull((Contract.EventValuesWithLog) obj);
            default:
                return Objects.nonNull((Contract.EventValuesWithLog) obj);
        }
    }
}
