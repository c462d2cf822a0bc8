/*
 * Presents an encoded certificate as a javax.security.cert.X509Certificate while putting off
 * parsing until a method needs a parsed field. getEncoded works from the stored bytes alone; every
 * other accessor and check goes through getDelegate, which parses the bytes on first use and
 * caches the result for later calls. A parse failure is not raised by the constructor but surfaces
 * as IllegalStateException from whichever method first needs the parsed form.
 */
package com.walletconnect;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Principal;
import java.security.PublicKey;
import java.security.SignatureException;
import java.util.Date;

import javax.security.cert.CertificateException;
import javax.security.cert.CertificateExpiredException;
import javax.security.cert.CertificateNotYetValidException;
import javax.security.cert.X509Certificate;

public final class LazyX509Certificate extends X509Certificate {
    /**
     * Held by reference from the constructor, not copied, so the caller must leave the array
     * unchanged afterwards.
     */
    public final byte[] encoded;
    /**
     * Null until the first successful getDelegate call, then the parsed certificate reused for
     * this object's lifetime.
     */
    public X509Certificate delegate;
    /**
     * Set once by the constructor and tested by each switch below.
     */
    public final int mode;

    /**
     * Checks the parsed certificate's validity period against the current time, throwing
     * CertificateExpiredException or CertificateNotYetValidException.
     */
    @Override // javax.security.cert.X509Certificate
    public final void checkValidity() throws CertificateExpiredException, CertificateNotYetValidException {
        switch (this.mode) {
            case 0:
                getDelegate().checkValidity();
                return;
            default:
                getDelegate().checkValidity();
                return;
        }
    }

    /**
     * Verifies the signature with the given key through the parsed certificate; the first call
     * also triggers parsing.
     */
    @Override // javax.security.cert.Certificate
    public final void verify(PublicKey publicKey) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, SignatureException, CertificateException {
        switch (this.mode) {
            case 0:
                getDelegate().verify(publicKey);
                return;
            default:
                getDelegate().verify(publicKey);
                return;
        }
    }

    /**
     * As checkValidity() but against the supplied date, e.g. to test a moment in the past.
     */
    @Override // javax.security.cert.X509Certificate
    public final void checkValidity(Date date) throws CertificateExpiredException, CertificateNotYetValidException {
        switch (this.mode) {
            case 0:
                getDelegate().checkValidity(date);
                return;
            default:
                getDelegate().checkValidity(date);
                return;
        }
    }

    /**
     * Verification variant that names the signature provider in the string argument.
     */
    @Override // javax.security.cert.Certificate
    public final void verify(PublicKey publicKey, String str) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, SignatureException, CertificateException {
        switch (this.mode) {
            case 0:
                getDelegate().verify(publicKey, str);
                return;
            default:
                getDelegate().verify(publicKey, str);
                return;
        }
    }

    public LazyX509Certificate(byte[] encoded, int i) {
        this.mode = i;
        this.encoded = encoded;
    }

    /**
     * Parses on first call and caches; a CertificateException is wrapped in unchecked
     * IllegalStateException so the overrides, which cannot declare it, still carry the cause. On
     * failure the field stays null, so the next call parses again and fails again.
     */
    public final X509Certificate getDelegate() {
        switch (this.mode) {
            case 0:
                if (this.delegate == null) {
                    try {
                        this.delegate = X509Certificate.getInstance(this.encoded);
                    } catch (CertificateException e) {
                        throw new IllegalStateException(e);
                    }
                }
                return this.delegate;
            default:
                if (this.delegate == null) {
                    try {
                        this.delegate = X509Certificate.getInstance(this.encoded);
                    } catch (CertificateException e) {
                        throw new IllegalStateException(e);
                    }
                }
                return this.delegate;
        }
    }

    /**
     * Returns a fresh copy each call, so changes by the caller never reach the stored bytes; no
     * parsing is needed, so this works even for bytes that would fail to parse.
     */
    @Override // javax.security.cert.Certificate
    public final byte[] getEncoded() {
        switch (this.mode) {
            case 0:
                return (byte[]) this.encoded.clone();
            default:
                return (byte[]) this.encoded.clone();
        }
    }

    /**
     * Like the other accessors below, forces parsing on first use and may throw
     * IllegalStateException for malformed bytes.
     */
    @Override // javax.security.cert.X509Certificate
    public final Principal getIssuerDN() {
        switch (this.mode) {
            case 0:
                return getDelegate().getIssuerDN();
            default:
                return getDelegate().getIssuerDN();
        }
    }

    @Override // javax.security.cert.X509Certificate
    public final Date getNotAfter() {
        switch (this.mode) {
            case 0:
                return getDelegate().getNotAfter();
            default:
                return getDelegate().getNotAfter();
        }
    }

    @Override // javax.security.cert.X509Certificate
    public final Date getNotBefore() {
        switch (this.mode) {
            case 0:
                return getDelegate().getNotBefore();
            default:
                return getDelegate().getNotBefore();
        }
    }

    @Override // javax.security.cert.Certificate
    public final PublicKey getPublicKey() {
        switch (this.mode) {
            case 0:
                return getDelegate().getPublicKey();
            default:
                return getDelegate().getPublicKey();
        }
    }

    @Override // javax.security.cert.X509Certificate
    public final BigInteger getSerialNumber() {
        switch (this.mode) {
            case 0:
                return getDelegate().getSerialNumber();
            default:
                return getDelegate().getSerialNumber();
        }
    }

    @Override // javax.security.cert.X509Certificate
    public final String getSigAlgName() {
        switch (this.mode) {
            case 0:
                return getDelegate().getSigAlgName();
            default:
                return getDelegate().getSigAlgName();
        }
    }

    @Override // javax.security.cert.X509Certificate
    public final String getSigAlgOID() {
        switch (this.mode) {
            case 0:
                return getDelegate().getSigAlgOID();
            default:
                return getDelegate().getSigAlgOID();
        }
    }

    /**
     * Returns whatever array the parsed certificate gives; this method adds no copy of its own,
     * unlike getEncoded.
     */
    @Override // javax.security.cert.X509Certificate
    public final byte[] getSigAlgParams() {
        switch (this.mode) {
            case 0:
                return getDelegate().getSigAlgParams();
            default:
                return getDelegate().getSigAlgParams();
        }
    }

    @Override // javax.security.cert.X509Certificate
    public final Principal getSubjectDN() {
        switch (this.mode) {
            case 0:
                return getDelegate().getSubjectDN();
            default:
                return getDelegate().getSubjectDN();
        }
    }

    @Override // javax.security.cert.X509Certificate
    public final int getVersion() {
        switch (this.mode) {
            case 0:
                return getDelegate().getVersion();
            default:
                return getDelegate().getVersion();
        }
    }

    /**
     * Even printing the object parses it, so toString can throw IllegalStateException when the
     * bytes are malformed.
     */
    @Override // javax.security.cert.Certificate
    public final String toString() {
        switch (this.mode) {
            case 0:
                return getDelegate().toString();
            default:
                return getDelegate().toString();
        }
    }
}
