/*
 * Implements several one-method interfaces in one class and picks the behaviour from the kind
 * given at construction. Kind 2 selects the alternate account path, and every other kind selects
 * the default. In apply, kinds 7 to 14 and any other value do database or cursor work, returning a
 * list, a flag, a long or one joined byte array. Kind 7 runs a query and hands its cursor to a new
 * handler of kind 11, which turns the rows into transport contexts. In parse, kinds 20 and 24 and
 * all other values choose the AES key format; onFailure, create and handle ignore kind.
 */
package com.walletconnect

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64

import com.veltero.app.protocols.bitcoin.BitcoinUtils

import java.lang.ref.ReferenceQueue
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException

import androidx.databinding.ViewDataBinding

import org.bitcoinj.crypto.HDPath
import org.bitcoinj.script.Script
import org.bitcoinj.wallet.KeyChainGroupStructure

/**
 * Shared implementation of several small callbacks.
 * The callback that runs is chosen by [kind].
 */
class MultiTaskHandler(val kind: Int) : KeyChainGroupStructure, FailureListener, StoreFunction,
    WeakListenerFactory, ErrorHandler, KeySerializationParser {

    // Failures are ignored.
    override fun onFailure(e: Exception) {}

    /**
     * Only kind 2 takes the alternate path; every other kind, including those meant for apply or
     * parse, gets the default path.
     */
    override fun accountPathFor(type: Script.ScriptType): HDPath {
        return when (kind) {
            2 -> BitcoinUtils.alternateAccountPath(type)
            else -> BitcoinUtils.defaultAccountPath(type)
        }
    }

    /**
     * The argument must already have the type that the kind implies, or the cast throws
     * ClassCastException. Kinds 8 and 10 never return: they wrap the given throwable in a
     * StoreTimeoutException.
     */
    override fun apply(o: Any?): Any? {
        when (kind) {
            7 -> {
                val database = o as SQLiteDatabase
                // Joins transport_contexts to events so that only contexts with at least one event
                // are listed; distinct keeps a context with several events from appearing twice.
                // The cursor is read by kind 11, so the column order must stay id, name, priority,
                // extras.
                return EventStore.tryWithCursor(
                    database.rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        arrayOf()
                    ),
                    MultiTaskHandler(11)
                ) as List<*>
            }
            8 -> {
                val e = o as Throwable
                throw StoreTimeoutException("Timed out while trying to open db.", e)
            }
            9 -> {
                val cursor = o as Cursor
                // Reads column 0 of the next row as a long, or 0 when there is no row, so an empty
                // result and a stored zero give the same answer.
                return if (cursor.moveToNext()) cursor.getLong(0) else 0L
            }
            10 -> {
                val e = o as Throwable
                throw StoreTimeoutException("Timed out while trying to acquire the lock.", e)
            }
            11 -> {
                // Reads backend name, priority and Base64 extras of each transport context row
                val cursor = o as Cursor
                // Collects one built context per row, in cursor order; an empty cursor gives an
                // empty list.
                val contexts = ArrayList<Any?>()
                while (cursor.moveToNext()) {
                    val builder = TransportContextFactory.newBuilder()
                    builder.setBackendName(cursor.getString(1))
                    builder.setPriority(PriorityCodec.fromValue(cursor.getInt(2)))
                    val extras = cursor.getString(3)
                    // A null extras column gives a null payload, not an empty array. Non-null text
                    // must be valid Base64, or decode throws IllegalArgumentException.
                    builder.payload = if (extras == null) null else Base64.decode(extras, Base64.DEFAULT)
                    contexts.add(builder.build())
                }
                return contexts
            }
            12 -> {
                val cursor = o as Cursor
                // True when the query returned at least one row; the cursor position is left
                // unchanged.
                return cursor.count > 0
            }
            13 -> return (o as Cursor).moveToNext()
            14 -> {
                val cursor = o as Cursor
                // Like kind 9, but an empty cursor gives null instead of 0.
                return if (cursor.moveToNext()) cursor.getLong(0) else null
            }
            else -> {
                // Concatenates the blobs of all rows into one array
                val cursor = o as Cursor
                // Every kind not matched above ends here. The first pass keeps each blob and adds
                // up the sizes so the result is allocated once; the second pass copies the blobs
                // in row order. E.g. blobs of 3 and 5 bytes give an 8-byte array with the second
                // blob at offset 3, and no rows give an empty array.
                val blobs = ArrayList<ByteArray>()
                var totalSize = 0
                while (cursor.moveToNext()) {
                    val blob = cursor.getBlob(0)
                    blobs.add(blob)
                    totalSize += blob.size
                }
                val result = ByteArray(totalSize)
                var offset = 0
                for (i in blobs.indices) {
                    val blob = blobs[i]
                    System.arraycopy(blob, 0, result, offset, blob.size)
                    offset += blob.size
                }
                return result
            }
        }
    }

    override fun create(
        binding: ViewDataBinding,
        localFieldId: Int,
        queue: ReferenceQueue<ViewDataBinding>?
    ): WeakBindingListener {
        // Ignores kind and returns the listener of a new WeakFieldListener for that binding field;
        // a null queue throws NullPointerException at the !!.
        return WeakFieldListener(binding, localFieldId, queue!!).listener
    }

    override fun handle(error: Exception) {
        // The stack trace is printed only when LogConfig.debug is set; otherwise the error is
        // dropped.
        if (LogConfig.debug) {
            error.printStackTrace()
        }
    }

    /**
     * Parses a serialized AES-EAX, AES-GCM or AES-GCM-SIV key.
     */
    @Throws(GeneralSecurityException::class)
    override fun parse(serialization: KeySerialization): CryptoKey {
        // The tag size is fixed at 16 for the EAX and GCM branches; the GCM-SIV branch does not
        // use it.
        val tagSize: Int? = 16
        // A serialization that is not ProtoKeyData fails here with ClassCastException, not
        // GeneralSecurityException.
        val keyData = serialization as ProtoKeyData
        when (kind) {
            20 -> {
                // A wrong type URL throws IllegalArgumentException before the try, so the caller
                // sees it unchanged.
                if (!keyData.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
                    throw IllegalArgumentException("Wrong type URL in call to AesEaxParameters.parseParameters")
                }
                try {
                    // The message is decoded with an empty extension registry; a malformed message
                    // raises InvalidProtoException, which the catch below turns into a
                    // GeneralSecurityException.
                    val keyProto = AesEaxKeyProto.parseFrom(keyData.value, ProtoExtensionRegistry.empty())
                    if (keyProto.getVersion() != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted")
                    }
                    // The key length in bytes must be 16, 24 or 32; e.g. a 20-byte key throws
                    // InvalidAlgorithmParameterException, which is a GeneralSecurityException and
                    // is not caught by the InvalidProtoException handler.
                    val size = keyProto.getKeyValue().size()
                    if (size != 16 && size != 24 && size != 32) {
                        throw InvalidAlgorithmParameterException(
                            String.format(
                                "Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
                                size
                            )
                        )
                    }
                    val keySize: Int? = size
                    // The IV size comes from the stored params and must be 12 or 16 bytes.
                    val ivSizeBytes = keyProto.getParams().getIvSize()
                    if (ivSizeBytes != 12 && ivSizeBytes != 16) {
                        throw GeneralSecurityException(
                            String.format(
                                "Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes",
                                ivSizeBytes
                            )
                        )
                    }
                    val ivSize: Int? = ivSizeBytes
                    // The output prefix type of the serialization sets the key's variant.
                    val variant = AesEaxSerializer.toVariant(keyData.outputPrefixType)
                    if (keySize == null) {
                        throw GeneralSecurityException("Key size is not set")
                    }
                    if (ivSize == null) {
                        throw GeneralSecurityException("IV size is not set")
                    }
                    if (tagSize == null) {
                        throw GeneralSecurityException("Tag size is not set")
                    }
                    // The builder takes the checked sizes and variant, the key bytes and the id
                    // requirement from the serialization before the EAX key is built.
                    val params = AesEaxParams(keySize, ivSize, tagSize, variant)
                    val builder = ObjectBuilder(null as Any?)
                    builder.parameters = params
                    val keyBytes = keyProto.getKeyValue().toByteArray()
                    builder.payload = KeyMaterial(ByteArrays.copyOf(keyBytes), 15)
                    builder.idRequirement = keyData.idRequirement
                    return builder.buildAesEaxKey()
                } catch (e: InvalidProtoException) {
                    throw GeneralSecurityException("Parsing AesEaxcKey failed")
                }
            }
            24 -> {
                // Same steps as the EAX branch, with the GCM type URL and message.
                if (!keyData.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
                    throw IllegalArgumentException("Wrong type URL in call to AesGcmParameters.parseParameters")
                }
                try {
                    val keyProto = AesGcmKeyProto.parseFrom(keyData.value, ProtoExtensionRegistry.empty())
                    if (keyProto.getVersion() != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted")
                    }
                    val size = keyProto.getKeyValue().size()
                    if (size != 16 && size != 24 && size != 32) {
                        throw InvalidAlgorithmParameterException(
                            String.format(
                                "Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
                                size
                            )
                        )
                    }
                    val keySize: Int? = size
                    // GCM keys always get a 12-byte IV; unlike the EAX branch, no IV size is read
                    // from the stored message.
                    val ivSize: Int? = 12
                    val variant = AesGcmSerializer.toVariant(keyData.outputPrefixType)
                    if (keySize == null) {
                        throw GeneralSecurityException("Key size is not set")
                    }
                    if (ivSize == null) {
                        throw GeneralSecurityException("IV size is not set")
                    }
                    if (tagSize == null) {
                        throw GeneralSecurityException("Tag size is not set")
                    }
                    val params = AesGcmParams(keySize, ivSize, tagSize, variant)
                    val builder = ObjectBuilder(null as ConstructorMarker?)
                    builder.parameters = params
                    val keyBytes = keyProto.getKeyValue().toByteArray()
                    builder.payload = KeyMaterial(ByteArrays.copyOf(keyBytes), 15)
                    builder.idRequirement = keyData.idRequirement
                    return builder.buildAesGcmKey()
                } catch (e: InvalidProtoException) {
                    throw GeneralSecurityException("Parsing AesGcmKey failed")
                }
            }
            else -> {
                // Every kind other than 20 and 24 parses GCM-SIV.
                if (!keyData.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
                    throw IllegalArgumentException("Wrong type URL in call to AesGcmSivParameters.parseParameters")
                }
                try {
                    val keyProto = AesGcmSivKeyProto.parseFrom(keyData.value, ProtoExtensionRegistry.empty())
                    if (keyProto.getVersion() != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted")
                    }
                    // Only the key size and variant are set on this parameters builder; the IV and
                    // tag sizes are not set here.
                    val paramsBuilder = AesGcmSivParamsBuilder()
                    val size = keyProto.getKeyValue().size()
                    // GCM-SIV accepts only 16- or 32-byte keys, so a 24-byte key that EAX and GCM
                    // accept is rejected here.
                    if (size != 16 && size != 32) {
                        throw InvalidAlgorithmParameterException(
                            String.format(
                                "Invalid key size %d; only 16-byte and 32-byte AES keys are supported",
                                size
                            )
                        )
                    }
                    paramsBuilder.keySizeBytes = size
                    paramsBuilder.variant = AesGcmSivSerializer.toVariant(keyData.outputPrefixType)
                    val params = paramsBuilder.build()
                    // The key is built the same way as in the other branches, from the built
                    // parameters, the key bytes and the id requirement.
                    val builder = ObjectBuilder(null as BuilderMarker?)
                    builder.parameters = params
                    val keyBytes = keyProto.getKeyValue().toByteArray()
                    builder.payload = KeyMaterial(ByteArrays.copyOf(keyBytes), 15)
                    builder.idRequirement = keyData.idRequirement
                    return builder.buildAesGcmSivKey()
                } catch (e: InvalidProtoException) {
                    throw GeneralSecurityException("Parsing AesGcmSivKey failed")
                }
            }
        }
    }
}
