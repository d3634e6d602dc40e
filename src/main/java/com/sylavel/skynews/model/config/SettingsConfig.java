/*
 * Holds the settings block of the remote configuration as Gson binds it: legal and help links, a
 * read-article delay and the nested video settings. AppConfig exposes most of these through
 * getters; readArticleDelay stays 0 when its key is missing.
 */
package com.sylavel.skynews.model.config;

import com.google.gson.annotations.SerializedName;

public class SettingsConfig {

    @SerializedName("terms_conditions_registration")
    public String termsConditionsRegistration;

    @SerializedName("subscription_terms_conditions")
    public String subscriptionTermsConditions;

    @SerializedName("terms_conditions")
    public String termsConditions;

    @SerializedName("comment_guidelines")
    public String commentGuidelines;

    @SerializedName("privacy")
    public String privacyPolicy;

    @SerializedName("faq")
    public String faq;

    @SerializedName("faq_url")
    public String faqURL;

    @SerializedName("faq_url_non_subscriber")
    public String faqURLNonSubscriber;

    @SerializedName("website_url")
    public String websiteURL;

    @SerializedName("read_article_delay")
    public long readArticleDelay;

    @SerializedName("video_config")
    public VideoConfig videoConfig;
}
