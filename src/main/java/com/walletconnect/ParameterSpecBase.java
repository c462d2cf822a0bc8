/*
 * Abstract AlgorithmParameterSpec with no members; subclasses carry every parameter.
 */
package com.walletconnect;

import java.security.spec.AlgorithmParameterSpec;

public abstract class ParameterSpecBase implements AlgorithmParameterSpec { }
