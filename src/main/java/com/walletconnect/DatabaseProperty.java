/*
 * A mutable property reference whose get and set forward to the reflective getter and setter
 * calls.
 */
package com.walletconnect;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.reflect.KClass;

public class DatabaseProperty extends MutablePropertyRef {
   /**
    * Reads the owner's Java class through ClassContainer, and uses no bound receiver.
    */
   public DatabaseProperty(KClass owner, String name, String signature) {
      super(CallableRef.NO_RECEIVER, ((ClassContainer)owner).getJClass(), name, signature, !(owner instanceof KClass) ? 1 : 0);
   }

   /**
    * The owner is fixed to SupportSQLiteDatabase and the flag to 0.
    */
   public DatabaseProperty(String name, String signature) {
      super(CallableRef.NO_RECEIVER, SupportSQLiteDatabase.class, name, signature, 0);
   }

   @Override
   public Object get(Object receiver) {
      return this.getGetter().call(receiver);
   }

   @Override
   public void set(Object receiver, Object value) {
      this.getSetter().call(receiver, value);
   }
}
