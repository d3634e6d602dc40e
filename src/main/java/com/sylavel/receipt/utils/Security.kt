package com.sylavel.receipt.utils

import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import java.io.IOException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec

/**
 * Security-related methods.
 */
object Security {
    private const val KEY_FACTORY_ALGORITHM = "RSA"
    private const val SIGNATURE_ALGORITHM = "SHA1withRSA"

    /**
     * Verifies that the data was signed with the given signature.
     *
     * @param base64EncodedPublicKey the base64-encoded public key to use for verifying.
     * @param signedData             the signed data
     * @param signature              the signature for the data
     * @return true if the signature is valid
     */
    fun verifyPurchase(
        base64EncodedPublicKey: String,
        signedData: String,
        signature: String?
    ): Boolean {
        // A null or empty signature, signed data or key returns false here, so verify() never
        // receives a null signature.
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64EncodedPublicKey)
            || TextUtils.isEmpty(signature)
        ) {
            return false
        }
        val key: PublicKey
        // A malformed key is logged and reported as a failed check rather than thrown; only the
        // IOException from generatePublicKey is caught.
        key = try {
            generatePublicKey(base64EncodedPublicKey)
        } catch (e: IOException) {
            Log.e(TAG, "Error generating PublicKey from encoded key: " + e.message)
            return false
        }
        return verify(key, signedData, signature)
    }

    /**
     * Generates a PublicKey instance from a string containing the
     * Base64-encoded public key.
     *
     * @param encodedPublicKey Base64-encoded public key
     * @throws IOException if the key specification is invalid
     */
    @Throws(IOException::class)
    private fun generatePublicKey(encodedPublicKey: String): PublicKey {
        return try {
            // The key must be Base64 of an X.509 SubjectPublicKeyInfo encoding of an RSA key.
            val decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT)
            val keyFactory: KeyFactory = KeyFactory.getInstance(KEY_FACTORY_ALGORITHM)
            keyFactory.generatePublic(X509EncodedKeySpec(decodedKey))
        } catch (e: NoSuchAlgorithmException) {
            // A missing RSA provider is an environment error, so it escapes unchecked instead of
            // reading as a bad purchase.
            throw RuntimeException(e)
        } catch (e: InvalidKeySpecException) {
            val msg = "Invalid key specification: $e"
            Log.e(TAG, msg)
            // Rethrown as IOException so verifyPurchase can turn it into a false result.
            throw IOException(msg)
        }
    }

    /**
     * Verifies that the signature matches the computed signature on the data.
     *
     * @param publicKey  public key to verify with
     * @param signedData the signed data
     * @param signature  Base64-encoded signature
     * @return true if the data and signature match
     */
    @SuppressLint("GetInstance")
    private fun verify(publicKey: PublicKey, signedData: String, signature: String?): Boolean {
        // Padding or character errors in the signature give false, not an exception.
        val signatureBytes: ByteArray = try {
            Base64.decode(signature, Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            Log.e(TAG, "Base64 decoding failed.")
            return false
        }
        try {
            // The algorithm must match how the data was signed; any other choice rejects every
            // valid signature.
            val sig: Signature = Signature.getInstance(SIGNATURE_ALGORITHM)
            sig.initVerify(publicKey)
            // Kotlin encodes as UTF-8, so the signature must cover the UTF-8 bytes of exactly this
            // string.
            sig.update(signedData.toByteArray())
            if (!sig.verify(signatureBytes)) {
                Log.e(TAG, "Signature verification failed.")
                return false
            }
            return true
        } catch (e: NoSuchAlgorithmException) {
            // As with the key factory, an absent algorithm is not treated as a verification
            // failure.
            throw RuntimeException(e)
        } catch (e: InvalidKeyException) {
            Log.e(TAG, "Invalid key specification.")
        } catch (e: SignatureException) {
            Log.e(TAG, "Signature exception.")
        }
        // Reached only after an invalid key or signature exception, both reported as not verified.
        return false
    }
}
