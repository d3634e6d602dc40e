/*
 * Implements the comments module's receipt-service contract around a receipt service given at
 * construction; connectAccount and setEmail have empty bodies.
 */
package com.sylavel.skynews.helper.imp

import com.sylavel.comments.manager.CommentReceiptService
import com.sylavel.receipt.ReceiptService

class CommentReceiptServiceImpl(
    private val receiptService: ReceiptService,
) : CommentReceiptService {


    override suspend fun connectAccount(accountId: String?) {
    }

    override fun setEmail(emailId: String?) {
    }

}
