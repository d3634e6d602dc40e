/*
 * Holds authentication settings built through a fluent Builder. Each setter stores its value in a
 * nullable Builder field and returns the same Builder for chaining. build() passes the Builder to
 * the private constructor. The constructor reads each field once and substitutes a default for any
 * setter that was never called, so no property of the built config is null. Maps are kept as the
 * same references they were given.
 */
package com.sylavel.au.newsauthapi.auth.model

class AuthenticationConfig private constructor(
    builder: Builder,
) {
    /**
     * An unset map becomes an empty map, so callers get a null lookup result instead of a null
     * property.
     */
    val credentials: Map<Int, AuthenticationCredential> = builder.credentials ?: mapOf()
    /**
     * Defaults to 0 when envMode() was never called.
     */
    val envMode: Int = builder.envMode ?: 0
    /**
     * Without scheme(), the value is "https", while site falls back to an empty string.
     */
    val scheme: String = builder.scheme ?: "https"
    val site: String = builder.site ?: ""
    val audiences: Map<Int, String> = builder.audiences ?: mapOf()
    /**
     * The default is a space-separated list of four scopes; scope() replaces the whole string
     * rather than adding to it.
     */
    val scope: String = builder.scope ?: "openid offline_access profile email"
    val zephrBaseUrl: Map<Int, String> = builder.zephrBaseUrl ?: mapOf()
    val sdkFeatureSlug: String = builder.sdkFeatureSlug ?: ""
    val extraParams: Map<String, String> = builder.extraParams ?: mapOf()
    val masterHeadForZephr: String = builder.masterHeadForZephr ?: ""
    val sessionForZephr: String = builder.sessionForZephr ?: ""
    /**
     * The Builder field is non-null and starts false, so debug mode is off unless
     * isDebugMode(true) is called.
     */
    val isDebugMode: Boolean = builder.isDebugMode

    /**
     * Setters may be called in any order and more than once; the last call for a field wins. The
     * fields are internal, so only this module reads them directly.
     */
    class Builder {
        internal var credentials: Map<Int, AuthenticationCredential>? = null
        internal var envMode: Int? = null
        internal var scheme: String? = null
        internal var site: String? = null
        internal var audiences: Map<Int, String>? = null
        internal var zephrBaseUrl: Map<Int, String>? = null
        internal var sdkFeatureSlug: String? = null
        internal var scope: String? = null
        internal var extraParams: Map<String, String>? = null
        internal var isDebugMode: Boolean = false
        internal var masterHeadForZephr: String? = null
        internal var sessionForZephr: String? = null

        fun envMode(envMode: Int): Builder {
            this.envMode = envMode
            return this
        }

        fun audiences(audiences: Map<Int, String>): Builder {
            this.audiences = audiences
            return this
        }

        fun zephrBaseUrl(zephrBaseUrl: Map<Int, String>): Builder {
            this.zephrBaseUrl = zephrBaseUrl
            return this
        }

        fun credentials(credentials: Map<Int, AuthenticationCredential>): Builder {
            this.credentials = credentials
            return this
        }

        fun scheme(scheme: String): Builder {
            this.scheme = scheme
            return this
        }

        fun site(site: String): Builder {
            this.site = site
            return this
        }

        /**
         * Can be called repeatedly; each call creates a new config from the Builder's current
         * values.
         */
        fun build(): AuthenticationConfig {
            return AuthenticationConfig(this)
        }

        fun sdkFeatureSlug(sdkFeatureSlug: String): Builder {
            this.sdkFeatureSlug = sdkFeatureSlug
            return this
        }

        fun scope(scope: String): Builder {
            this.scope = scope
            return this
        }

        /**
         * A second call replaces the earlier map, and its entries are not merged.
         */
        fun extraParams(extraParams: Map<String, String>): Builder {
            this.extraParams = extraParams
            return this
        }

        fun isDebugMode(isDebugMode: Boolean): Builder {
            this.isDebugMode = isDebugMode
            return this
        }

        fun masterHeadForZephr(masterHeadForZephr: String): Builder {
            this.masterHeadForZephr = masterHeadForZephr
            return this
        }

        fun sessionForZephr(sessionForZephr: String): Builder {
            this.sessionForZephr = sessionForZephr
            return this
        }
    }
}
