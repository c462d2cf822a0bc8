/*
 * A Timber tree that passes each logging call, unchanged, to every tree planted in Timber at the
 * moment of the call. Each overload hands its priority, throwable, message and format arguments
 * straight on, so tags, formatting and filtering are left to the receiving trees. The
 * four-argument log, which a Timber tree normally implements to write output, is not called by any
 * overload here and throws if reached.
 */
package com.walletconnect

import timber.log.Timber
import timber.log.Timber.Forest as LogTrees
import timber.log.Timber.Tree as LogTree

 /**
  * This tree must not itself be planted, or each call would forward back to itself without end.
  */
 class CompositeLogTree() : LogTree() {

    override fun d(message: String?, vararg args: Any?) {
        // With no trees planted the loop does nothing, so the call is silently dropped.
        for (tree in LogTrees.trees) {
            // The spread operator passes args on as the callee's own vararg array rather than as
            // one nested element.
            tree.d(message, *args)
        }
    }

    override fun e(message: String?, vararg args: Any?) {
        for (tree in LogTrees.trees) {
            tree.e(message, *args)
        }
    }

    override fun i(message: String?, vararg args: Any?) {
        for (tree in LogTrees.trees) {
            tree.i(message, *args)
        }
    }

    /**
     * The priority is passed through as given, so each receiving tree applies its own isLoggable
     * check to it.
     */
    override fun log(priority: Int, message: String?, vararg args: Any?) {
        for (tree in LogTrees.trees) {
            tree.log(priority, message, *args)
        }
    }

    override fun v(message: String?, vararg args: Any?) {
        for (tree in LogTrees.trees) {
            tree.v(message, *args)
        }
    }

    override fun w(message: String?, vararg args: Any?) {
        for (tree in LogTrees.trees) {
            tree.w(message, *args)
        }
    }

    override fun wtf(message: String?, vararg args: Any?) {
        for (tree in LogTrees.trees) {
            tree.wtf(message, *args)
        }
    }

    /**
     * Throwable-only overloads forward the throwable as is, including null, leaving each receiving
     * tree to decide what a null throwable logs.
     */
    override fun d(throwable: Throwable?) {
        for (tree in LogTrees.trees) {
            tree.d(throwable)
        }
    }

    override fun e(throwable: Throwable?) {
        for (tree in LogTrees.trees) {
            tree.e(throwable)
        }
    }

    override fun i(throwable: Throwable?) {
        for (tree in LogTrees.trees) {
            tree.i(throwable)
        }
    }

    override fun log(priority: Int, throwable: Throwable?) {
        for (tree in LogTrees.trees) {
            tree.log(priority, throwable)
        }
    }

    override fun v(throwable: Throwable?) {
        for (tree in LogTrees.trees) {
            tree.v(throwable)
        }
    }

    override fun w(throwable: Throwable?) {
        for (tree in LogTrees.trees) {
            tree.w(throwable)
        }
    }

    override fun wtf(throwable: Throwable?) {
        for (tree in LogTrees.trees) {
            tree.wtf(throwable)
        }
    }

    /**
     * Combined overloads keep the throwable first so each receiving tree can attach its stack
     * trace to the formatted message.
     */
    override fun d(throwable: Throwable?, message: String?, vararg args: Any?) {
        for (tree in LogTrees.trees) {
            tree.d(throwable, message, *args)
        }
    }

    override fun e(throwable: Throwable?, message: String?, vararg args: Any?) {
        for (tree in LogTrees.trees) {
            tree.e(throwable, message, *args)
        }
    }

    override fun i(throwable: Throwable?, message: String?, vararg args: Any?) {
        for (tree in LogTrees.trees) {
            tree.i(throwable, message, *args)

        }
    }

    override fun log(priority: Int, throwable: Throwable?, message: String?, vararg args: Any?) {
        for (tree in LogTrees.trees) {
            tree.log(priority, throwable, message, *args)
        }
    }

    override fun v(throwable: Throwable?, message: String?, vararg args: Any?) {
        for (tree in LogTrees.trees) {
            tree.v(throwable, message, *args)
        }
    }

    override fun w(throwable: Throwable?, message: String?, vararg args: Any?) {
        for (tree in LogTrees.trees) {
            tree.w(throwable, message, *args)
        }
    }

    override fun wtf(throwable: Throwable?, message: String?, vararg args: Any?) {
        for (tree in LogTrees.trees) {
            tree.wtf(throwable, message, *args)
        }
    }

    /**
     * Timber's base overloads reach this method through their own tag and message preparation;
     * since every overload above delegates instead of calling super, that path is not taken here,
     * and AssertionError marks any call that gets through.
     */
    override fun log(
        priority: Int,
        tag: String?,
        message: String,
        throwable: Throwable?,
    ) {
        throw AssertionError()
    }
}

// Timber keeps its planted trees private; forest() hands out a copy of them
private val Timber.Forest.trees: List<Timber.Tree> get() = Timber.forest()
