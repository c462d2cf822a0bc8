/*
 * A single Function whose behaviour is fixed by an int chosen at construction, so one class can
 * stand in for many small mappings over ABI types, type references, maps, collections, strings and
 * fee or block data. apply switches on kind, casts its argument to the type that branch expects
 * and returns whatever the constructor, getter or static call for that branch produces. The only
 * state is the final kind, so an instance never changes behaviour after creation.
 */
package com.walletconnect;

import com.fasterxml.jackson.databind.introspect.AnnotatedMethod;

import java.lang.reflect.Field;
import java.math.BigInteger;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.tron.trident.abi.EventEncoder;
import org.tron.trident.abi.TypeReference;
import org.tron.trident.abi.Utils;
import org.tron.trident.abi.datatypes.Type;
import org.tron.trident.crypto.SECP256K1;
import org.web3j.abi.TypeEncoder;
import org.web3j.abi.datatypes.Utf8String;
import org.web3j.crypto.Pair;
import org.web3j.protocol.admin.methods.response.TxPoolContent;
import org.web3j.protocol.core.methods.response.AbiDefinition;
import org.web3j.protocol.core.methods.response.EthBlock;
import org.web3j.protocol.core.methods.response.EthFeeHistory;
import org.web3j.protocol.rx.JsonRpc2_0Rx;
import org.web3j.utils.Numeric;

public final class FunctionSwitch implements Function {
    /**
     * Selects the branch in apply; values 0 to 25 have their own case and every other value falls
     * to the default.
     */
    public final int kind;

    public FunctionSwitch(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object t) {
        // Each case casts its argument directly, so an argument of the wrong type for this kind
        // throws ClassCastException instead of returning; for example kind 11 wraps a String into
        // a Utf8String and kind 12 unwraps one back to its String.
        switch (this.kind) {
            case 0:
                return ((AnnotatedMethod) t).getFullName();
            case 1:
                return EventEncoder.a((TypeReference) t);
            case 2:
                return ((Type) t).getTypeAsString();
            case 3:
                return Utils.a((TypeReference) t);
            case 4:
                return SECP256K1.PublicKey.create((BigInteger) t);
            case 5:
                return org.web3j.abi.Utils.getTypeName((org.web3j.abi.TypeReference) t);
            case 6:
                return ((org.web3j.abi.datatypes.Type) t).getTypeAsString();
            case 7:
                return TypeEncoder.encode((org.web3j.abi.datatypes.Type) t);
            case 8:
                return org.web3j.abi.Utils.d((Field) t);
            case 9:
                return ((List) t).stream();
            case 10:
                return org.web3j.abi.Utils.e((org.web3j.abi.TypeReference) t);
            case 11:
                return new Utf8String((String) t);
            case 12:
                return ((Utf8String) t).getValue();
            case 13:
                return ((Pair) t).getFirst();
            case 14:
                return TxPoolContent.TxPoolContentResult.b((Map) t);
            case 15:
                return TxPoolContent.TxPoolContentResult.a((Map) t);
            case 16:
                return ((Map) t).values();
            case 17:
                return ((Collection) t).stream();
            case 18:
                return ((Map) t).values();
            case 19:
                return ((Collection) t).stream();
            case 20:
                return new AbiDefinition.NamedType((AbiDefinition.NamedType) t);
            case 21:
                return AbiDefinition.NamedType.a((AbiDefinition.NamedType) t);
            case 22:
                return Numeric.decodeQuantity((String) t);
            case 23:
                return Numeric.decodeQuantity((String) t);
            case 24:
                return EthFeeHistory.FeeHistory.a((List) t);
            case 25:
                return JsonRpc2_0Rx.d((EthBlock.TransactionResult) t);
            // Reached for any kind outside 0 to 25, negatives included; it needs a String and
            // strips surrounding whitespace.
            default:
                return ((String) t).trim();
        }
    }
}
