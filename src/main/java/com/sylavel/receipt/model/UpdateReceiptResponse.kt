package com.sylavel.receipt.model

/**
 * Body of a successful update; the app only needs the call to succeed.
 */
class UpdateReceiptResponse
