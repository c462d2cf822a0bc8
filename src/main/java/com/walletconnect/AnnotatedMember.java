/*
 * Abstract type combining the annotated-element and member contracts from reflection, adding
 * nothing.
 */
package com.walletconnect;

import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Member;

public abstract class AnnotatedMember implements AnnotatedElement, Member {}
