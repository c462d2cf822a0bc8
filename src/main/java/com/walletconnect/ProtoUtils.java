/*
 * Static helpers for encoded-size sums, argument-count checks, map entries and type rejection.
 */
package com.walletconnect;

import com.google.android.gms.internal.measurement.zzbl;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class ProtoUtils {
   /**
    * Adds the encoded size of the tag number to sizes the caller has already computed.
    */
   public static int tagSizePlusTwo(int tag, int first, int second) {
      return CodedOutput.computeTagSize(tag) + first + second;
   }

   public static int tagSizePlusThree(int tag, int first, int second, int third) {
      return CodedOutput.computeTagSize(tag) + first + second + third;
   }

   public static int lengthPlus(String value, int extra) {
      // String.valueOf maps null to "null", so a null value counts as 4. Example: lengthPlus(null,
      // 2) is 6.
      return String.valueOf(value).length() + extra;
   }

   /**
    * The count is checked against args before reading index, and get can still throw if index is
    * out of range.
    */
   public static Object checkAndGet(zzbl command, int count, ArrayList args, int index) {
      CoroutineUtils.checkArgumentCount(count, args, command.name());
      return args.get(index);
   }

   public static void putEntry(int first, int second, ObjectIdentifier identifier, HashMap map, Integer key) {
      // A key that is already present has its entry replaced.
      map.put(key, new IdentifierEntry(first, second, identifier));
   }

   // Any non-null value is rejected as an unsupported type
   public static void rejectHandler(UnsupportedHandler handler) {
      // A null handler passes silently.
      if (handler != null) {
         throw new ClassCastException();
      }
   }

   // Any non-null value is rejected as an unsupported type
   public static void rejectValue(UnsupportedValue value) {
      if (value != null) {
         throw new ClassCastException();
      }
   }
}
