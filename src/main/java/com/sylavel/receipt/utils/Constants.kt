/*
 * Holds the endpoint base URLs for the SIT, UAT and PROD environments, one constant per
 * environment for each identity audience, token generator and API. It also holds two fixed flag
 * strings.
 */
package com.sylavel.receipt.utils

object Constants {
    /* API */
    // for token generator
    const val AUTH0_IDENTITY_AUDIENCE_SIT = "https://sit.shop-api.example/identity/"
    /**
     * Each token generator host pairs with the identity audience that has the same environment
     * suffix.
     */
    const val AUTH0_TOKEN_GENERATOR_SIT = "https://sit.auth.example"
    const val AUTH0_IDENTITY_AUDIENCE_UAT = "https://uat.shop-api.example/identity/"
    const val AUTH0_TOKEN_GENERATOR_UAT = "https://uat.auth.example"
    const val AUTH0_IDENTITY_AUDIENCE_PROD = "https://shop-api.example/identity/"
    const val AUTH0_TOKEN_GENERATOR_PROD = "https://auth.example"

    /**
     * The commerce API bases share their hosts with the identity audiences above.
     */
    const val COMMERCE_API_SIT = "https://sit.shop-api.example"
    const val COMMERCE_API_UAT = "https://uat.shop-api.example"
    const val COMMERCE_API_PROD = "https://shop-api.example"

    /**
     * In each environment, the Mosaic token generator and the Mosaic API sit on separate hosts.
     */
    const val MOSAIC_TOKEN_GENERATOR_SIT =
        "https://sit.token.example"
    const val MOSAIC_API_SIT = "https://sit.purchases.example"

    const val MOSAIC_TOKEN_GENERATOR_UAT =
        "https://uat.token.example"
    const val MOSAIC_API_UAT = "https://uat.purchases.example"

    const val MOSAIC_TOKEN_GENERATOR_PROD =
        "https://prod.token.example"
    const val MOSAIC_API_PROD = "https://purchases.example"

    const val STORE_FLAG: String = "Google"
    const val TYPE_FLAG: String = "receiptmonitorservices"
}
