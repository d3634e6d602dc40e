/*
 * Declares the call that fills a WhatsNewActivity's injected fields.
 */
package com.sylavel.skynews.ui.whatsnew;

public interface WhatsNewActivity_GeneratedInjector {
  void injectWhatsNewActivity(WhatsNewActivity whatsNewActivity);
}
