/*
 * An exception that carries an API error code and message, with the message also used as the
 * exception message.
 */
package com.sylavel.receipt.utils

class ReceiptException : Exception {

    val code: Int?
    val errMsg: String?

    constructor(code: Int?, errMsg: String?) : super(errMsg) {
        this.code = code
        this.errMsg = errMsg
    }

    /**
     * Only codes 16044 and 16045 count as non-fatal.
     */
    fun isNonFatalException(): Boolean {
        return code == 16045 || code == 16044
    }
}
