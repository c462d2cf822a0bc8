/*
 * Throws a LinkageError naming the URLs this class and the object from DelegateFinder.find() were
 * each loaded from.
 */
package com.walletconnect;

import java.lang.reflect.ReflectPermission;
import java.net.URL;

public abstract class ClassCastDiagnostics {
   public static final Object lock = new Object();

   static {
      new ReflectPermission("suppressAccessChecks");
   }

   public static void failCast() {
      try {
         Object object = DelegateFinder.find();
         String key = ClassCastDiagnostics.class.getName().replace('.', '/') + ".class";
         ClassLoader classLoader = ClassCastDiagnostics.class.getClassLoader();
         // Falls back to the system loader when this class's loader is null.
         URL resource = (classLoader == null ? ClassLoader.getSystemClassLoader() : classLoader).getResource(key);
         // LinkageError is an Error, so the catch below lets it through; this method never returns
         // normally.
         throw new LinkageError("ClassCastException: attempting to cast"
               + object.getClass().getClassLoader().getResource(key) + " to " + resource);
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
}
