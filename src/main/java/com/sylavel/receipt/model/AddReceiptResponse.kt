package com.sylavel.receipt.model

/**
 * Body of a successful add; the app only needs the call to succeed.
 */
class AddReceiptResponse
