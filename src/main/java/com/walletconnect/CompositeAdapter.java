/*
 * Serves four unrelated roles from one untyped context object. Each interface method casts context
 * to the type it needs (DhParameters, a long[][] table, an ObjectReader or a SecureRandom), so an
 * instance works only through the method matching what it was built with. decode must run before
 * encode, because decode builds the table that encode reads.
 */
package com.walletconnect;

import com.fasterxml.jackson.databind.ObjectReader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.SecureRandom;

public final class CompositeAdapter implements KeyParser, LongArrayOps, Converter, CipherProvider {
	public Object context;
	
	public CompositeAdapter(Object obj) {
		this.context = obj;
	}
	
	public CompositeAdapter() {
	}
	
	@Override // com.walletconnect.KeyParser
	public final AsymmetricKey readKey(ByteArrayInputStream byteArrayInputStream) throws IOException {
		// Rounds the prime's bit length up to whole bytes: a 2048-bit prime reads 256 bytes, a
		// 2049-bit one 257.
		int byteLength = (((DhParameters) this.context).prime.bitLength() + 7) / 8;
		byte[] bytes = new byte[byteLength];
		BigDecimalUtils.readFully(byteArrayInputStream, bytes, 0, byteLength);
		// Signum 1 reads the bytes as an unsigned big-endian number, so the key is never negative.
		return new DhPublicKey(new BigInteger(1, bytes), (DhParameters) this.context);
	}
	
	@Override // com.walletconnect.LongArrayOps
	public final void encode(long[] x) {
		// Multiplies x by the table's base value one byte at a time from the top: z starts at the
		// entry for x's highest byte, then each lower byte shifts z left 8 bits and adds that
		// byte's entry.
		long[] z = new long[8];
		BigDecimalUtils.copy(((long[][]) this.context)[(int) (x[7] >>> 56) & 0xff], z);
		for(int i = 62; i >= 0; i--) {
			long z0 = z[0];
			long z1 = z[1];
			long z2 = z[2];
			long z3 = z[3];
			long z4 = z[4];
			long z5 = z[5];
			long z6 = z[6];
			long z7 = z[7];
			// The byte pushed out of z[7] is folded back into z[0] through shifted copies, so z
			// stays eight words long.
			long carry = z7 >>> 56;
			z[0] = z0 << 8 ^ carry ^ carry << 2 ^ carry << 5 ^ carry << 8;
			z[1] = z1 << 8 | z0 >>> 56;
			z[2] = z2 << 8 | z1 >>> 56;
			z[3] = z3 << 8 | z2 >>> 56;
			z[4] = z4 << 8 | z3 >>> 56;
			z[5] = z5 << 8 | z4 >>> 56;
			z[6] = z6 << 8 | z5 >>> 56;
			z[7] = z7 << 8 | z6 >>> 56;
			// Byte i sits in word i/8 at bit 8*(i mod 8); for example i = 10 reads bits 16..23 of
			// x[1].
			BigDecimalUtils.add(((long[][]) this.context)[(int) (x[i >>> 3] >>> ((i & 7) << 3)) & 0xff], z, z);
		}
		BigDecimalUtils.copy(z, x);
	}
	
	@Override // com.walletconnect.LongArrayOps
	public final void decode(long[] h) {
		long[][] table = (long[][]) this.context;
		// A first call allocates the 256-by-8 table; later calls skip the rebuild when h already
		// equals entry 1.
		if(table == null) {
			this.context = (long[][]) Array.newInstance(long.class, 256, 8);
		} else {
			long[] current = table[1];
			if((h[0] ^ current[0] | h[1] ^ current[1] | h[2] ^ current[2] | h[3] ^ current[3] | h[4] ^ current[4] | h[5] ^ current[5]
					| h[6] ^ current[6] | h[7] ^ current[7]) == 0L) {
				return;
			}
		}
		BigDecimalUtils.copy(h, ((long[][]) this.context)[1]);
		// Entry 1 is h; each even entry i is entry i/2 shifted left one bit, with 0x125 xored into
		// the low word when the top bit drops out, and entry i+1 adds h to it, so every step reads
		// only entries already filled.
		for(int i = 2; i < 256; i += 2) {
			long[][] entries = (long[][]) this.context;
			long[] half = entries[i >> 1];
			long[] target = entries[i];
			long x0 = half[0];
			long x1 = half[1];
			long x2 = half[2];
			long x3 = half[3];
			long x4 = half[4];
			long x5 = half[5];
			long x6 = half[6];
			long x7 = half[7];
			target[0] = x0 << 1 ^ x7 >> 63 & 0x125L;
			target[1] = x1 << 1 | x0 >>> 63;
			target[2] = x2 << 1 | x1 >>> 63;
			target[3] = x3 << 1 | x2 >>> 63;
			target[4] = x4 << 1 | x3 >>> 63;
			target[5] = x5 << 1 | x4 >>> 63;
			target[6] = x6 << 1 | x5 >>> 63;
			target[7] = x7 << 1 | x6 >>> 63;
			BigDecimalUtils.add(target, entries[1], entries[i + 1]);
		}
	}
	
	@Override // com.walletconnect.Converter
	public final Object convert(Object obj) {
		try {
			ResponseBody responseBody = (ResponseBody) obj;
			try {
				ObjectReader objectReader = (ObjectReader) this.context;
				SourceInputReader sourceInputReader = responseBody.body;
				if(sourceInputReader == null) {
					MediaType contentType;
					Charset charset;
					// Builds the reader once per body and caches it there, taking the content
					// type's charset and falling back to CharsetHolder.DEFAULT when there is none.
					sourceInputReader = new SourceInputReader(responseBody.source(), (charset = (contentType = responseBody.contentType()) == null ? null : contentType.charset(CharsetHolder.DEFAULT)) == null ? CharsetHolder.DEFAULT : charset);
					responseBody.body = sourceInputReader;
				}
				return objectReader.readValue(sourceInputReader);
			} finally {
				responseBody.close();
			}
		} catch(Throwable th) {
			throw rethrow(th);
		}
	}
	
	@Override // com.walletconnect.CipherProvider
	public final KeyMaterial createKeyMaterial() {
		RandomKeySource keySource = new RandomKeySource((SecureRandom) this.context);
		GeneratedKey key = keySource.generate();
		return new KeyMaterial(22, key, keySource);
	}
	
	// rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to the erased T is unchecked, so the throwable propagates as it is; the return
		// type only lets callers write throw rethrow(th).
		throw (T) thrown;
	}
}
