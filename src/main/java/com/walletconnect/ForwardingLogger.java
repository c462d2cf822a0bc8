/*
 * Logger that forwards every call to a wrapped wy4 delegate and takes its own name from that
 * delegate when constructed. Most methods pass their arguments unchanged to the delegate method of
 * the same name. t, u, v, w and x instead call delegate methods with other names, and t, u and v
 * add a fixed message text, so their callers supply only the variable part.
 */
package com.walletconnect;

import java.io.Serializable;
import java.nio.channels.spi.AbstractSelector;

public final class ForwardingLogger extends n4 {

    /**
     * Marked transient, so default Java serialization does not write it.
     */
    public final transient wy4 delegate;

    @Override
    public void error(String message) {
        this.delegate.error(message);
    }

    @Override
    public void error(String message, Throwable throwable) {
        this.delegate.error(message, throwable);
    }

    @Override
    public boolean a() {
        return this.delegate.a();
    }

    @Override
    public void b(String format, Object arg1, Object arg2) {
        this.delegate.b(format, arg1, arg2);
    }

    @Override
    public boolean c() {
        return this.delegate.c();
    }

    @Override
    public boolean d() {
        return this.delegate.d();
    }

    @Override
    public void e(Object arg, String format) {
        this.delegate.e(arg, format);
    }

    @Override
    public void f(String format, Object... args) {
        this.delegate.f(format, args);
    }

    @Override
    public boolean g() {
        return this.delegate.g();
    }

    @Override
    public void h(String format, Object arg1, Object arg2) {
        this.delegate.h(format, arg1, arg2);
    }

    @Override
    public void i(String message) {
        this.delegate.i(message);
    }

    @Override
    public boolean j() {
        return this.delegate.j();
    }

    @Override
    public void k(String format, Object... args) {
        this.delegate.k(format, args);
    }

    @Override
    public void l(String format, Object arg1, Serializable arg2) {
        this.delegate.l(format, arg1, arg2);
    }

    @Override
    public void m(String format, Object... args) {
        this.delegate.m(format, args);
    }

    @Override
    public void n(String message, Throwable throwable) {
        this.delegate.n(message, throwable);
    }

    @Override
    public void o(String message) {
        this.delegate.o(message);
    }

    @Override
    public void p(String message) {
        this.delegate.p(message);
    }

    @Override
    public void q(String format, Object... args) {
        this.delegate.q(format, args);
    }

    @Override
    public void r(String format, Object... args) {
        this.delegate.r(format, args);
    }

    @Override
    public void s(Object arg, String format) {
        this.delegate.s(arg, format);
    }

    /**
     * Passes className as the argument of a fixed message about ResourceLeakDetector inheritance,
     * through the delegate's z.
     */
    @Override
    public void t(String className) {
        this.delegate.z(className, "Class {} does not inherit from ResourceLeakDetector.");
    }

    /**
     * Passes throwable to the delegate's y with a fixed text about whether Unsafe is available.
     */
    @Override
    public void u(Throwable throwable) {
        this.delegate.y("Could not determine if Unsafe is available", throwable);
    }

    /**
     * Passes the selector to the delegate's u with a fixed text about an instrumented
     * java.util.Set.
     */
    @Override
    public void v(AbstractSelector abstractSelector) {
        this.delegate.u(abstractSelector, "instrumented a special java.util.Set into: {}");
    }

    /**
     * Same arguments, sent to the delegate's B instead.
     */
    @Override
    public void w(String format, Object arg1, Serializable arg2) {
        this.delegate.B(format, arg1, arg2);
    }

    @Override
    public void warn(String message, Throwable throwable) {
        this.delegate.warn(message, throwable);
    }

    /**
     * Same arguments, sent to the delegate's w instead.
     */
    @Override
    public void x(String format, Comparable comparable, Serializable serializable) {
        this.delegate.w(format, comparable, serializable);
    }

    /**
     * The superclass gets the delegate's name, so a null loggingAdapter throws
     * NullPointerException before the field is set.
     */
    public ForwardingLogger(wy4 loggingAdapter) {
        super(loggingAdapter.getName());
        this.delegate = loggingAdapter;
    }
}
