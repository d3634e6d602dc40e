/*
 * Stateless event posted when the preview's view button is clicked.
 */
package com.sylavel.skynews.actiondialog

object ViewArticle : ArticleDialogEvent()
