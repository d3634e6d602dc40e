/*
 * Wraps a ReceiptService, the type the providesReceiptServiceBuilder factory returns, into a
 * CommentReceiptService through the module. Preconditions throws a NullPointerException if the
 * module yields null.
 */
package com.sylavel.skynews.di;

import com.sylavel.comments.manager.CommentReceiptService;
import com.sylavel.receipt.ReceiptService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class AppModule_ProvidesCommentReceiptServiceImplFactory implements Provider {
    public static CommentReceiptService providesCommentReceiptServiceImpl(AppModule module, ReceiptService receiptService) {
        return Preconditions.checkNotNullFromProvides(module.providesCommentReceiptServiceImpl(receiptService));
    }
}
