/*
 * Closed set of events the article preview dialog posts to its view model.
 */
package com.sylavel.skynews.actiondialog

sealed class ArticleDialogEvent
