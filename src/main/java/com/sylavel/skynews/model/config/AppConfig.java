/*
 * Holds the app's remote configuration as Gson binds it from JSON, each field filled from the key
 * in its SerializedName. Getters that go through newsSdk return null or false when it is absent,
 * while the settings, roadblock and podcastBrowse getters dereference their object directly and
 * need it present. The private helpers walk trees of Section objects, where a section with a
 * non-null subSections list is a group and only sections without one are matched by slug.
 * addAdditionalSections and setLockedMyNews change the collections they are given and return true
 * once their work collection is used up, which ends every level of the recursion.
 */
package com.sylavel.skynews.model.config;

import com.google.gson.annotations.SerializedName;
import com.sylavel.api.config.model.Section;
import com.sylavel.handset.podcast.api.model.config.PodcastConfig;
import com.sylavel.skynews.model.config.layouts.Layout;
import com.sylavel.skynews.model.config.stream.StreamConfig;

import java.util.List;
import java.util.Map;

public class AppConfig {

    public enum CommentProvider {
        LIVEFYRE,
        CORAL
    }

    /**
     * Left null when the key is missing; getCommentsProvider then reports CORAL.
     */
    @SerializedName("comments_provider")
    private CommentProvider commentsProvider;

    @SerializedName("podcast_browse_banner")
    public PodcastConfig podcastBrowse;

    @SerializedName("news_sdk")
    public NewsSdkConfig newsSdk;

    @SerializedName("layouts")
    public List<Layout> layouts;

    @SerializedName("supercoach_endpoints")
    public SupercoachEndpoints supercoachEndpoints;

    @SerializedName("whats_new_config")
    public WhatsNewConfig whatsNewConfig;

    @SerializedName("stream_config")
    public StreamConfig streamConfig;

    @SerializedName("roadblock")
    private RoadblockConfig roadblock;

    @SerializedName("settings")
    public SettingsConfig settings;

    @SerializedName("authors")
    private List<Section> authors;

    @SerializedName("games")
    private List<Section> games;

    @SerializedName("mynews")
    private List<Section> myNews;

    @SerializedName("myteams")
    private List<Section> myTeams;

    @SerializedName("watch")
    private List<Section> watch;

    @SerializedName("watch_menu_sections")
    private List<WatchCategoryMenu> watchCategoryMenu;

    @SerializedName("articles_count")
    public ArticlesCountConfig articlesCount;

    @SerializedName("contact_us_url")
    private String contactUsURL;

    @SerializedName("exclusive_videos_collection_id")
    private String exclusiveVideosCollectionId;

    @SerializedName("top_stories_collection_id")
    private String topStoriesCollectionId;

    @SerializedName("video_geo_blocking_config")
    public VideoGeoBlockingConfig videoGeoBlockingConfig;

    /**
     * Boxed, so getUseBlaize returns null rather than false when the key is missing.
     */
    @SerializedName("use_blaize")
    private Boolean useBlaize;

    @SerializedName("eol_banner_config")
    public EOLBannerConfig bannerConfig;

    @SerializedName("chartbeat_enabled")
    private boolean isChartbeatEnabled;

    @SerializedName("taboola_config")
    public TaboolaPlacementConfig taboolaConfig = null;


    /**
     * True only when the installed versionCode is strictly below the configured one, e.g. 120
     * against 125 gives true and 125 against 125 gives false; a missing newsSdk or update block
     * gives false.
     */
    public boolean needUpdate(int versionCode) {
        boolean needUpdate = false;
        if (newsSdk != null && newsSdk.update != null && versionCode < newsSdk.update.versionCode)
            needUpdate = true;
        return needUpdate;
    }

    /**
     * Reads the force flag without comparing versions, so it says nothing on its own about whether
     * an update is needed; a missing block gives false.
     */
    public boolean isForceUpdate() {
        boolean isForceUpdate = false;
        if (newsSdk != null && newsSdk.update != null)
            isForceUpdate = newsSdk.update.isForce;
        return isForceUpdate;
    }

    public List<Section> getFirebaseSections() {
        if (newsSdk == null) return null;
        return newsSdk.sections;
    }

    public List<String> getMenuSubheadings() {
        return (newsSdk != null) ? newsSdk.menuSubheadings : null;
    }

    public List<Section> getMenuExtrasSections() {
        return (newsSdk != null) ? newsSdk.menuExtrasSections : null;
    }

    public List<Section> getDefaultMyNews() {
        if (newsSdk == null) return null;
        return newsSdk.myNewsDefault;
    }

    /**
     * Joins subscribe and faq with no separator; roadblock must be present, and a null part
     * appears as the text null in the result.
     */
    public String getBreachFAQ() {
        return roadblock.subscribe + roadblock.faq;
    }

    /**
     * This and the other settings getters below need the settings block to be present.
     */
    public String getTermsConditions() {
        return settings.termsConditions;
    }

    public String getCommentGuidelines() {
        return settings.commentGuidelines;
    }

    public String getRegistrationTermsConditions() {
        return settings.termsConditionsRegistration;
    }

    public String getPrivacyPolicy() {
        return settings.privacyPolicy;
    }

    public long getReadArticleDelay() {
        return settings.readArticleDelay;
    }

    public String getSubscribe() {
        return roadblock.subscribe;
    }

    public VideoConfig getVideoConfig() {
        return settings.videoConfig;
    }

    public String getFAQURL() {
        return settings.faqURL;
    }

    public String getFAQURLNonSubscriber() {
        return settings.faqURLNonSubscriber;
    }

    public String getWebsiteURL() {
        return settings.websiteURL;
    }

    /**
     * Searches the myNews tree with getSection, so only a leaf section can match.
     */
    public Section getMyNews(String slug) {
        return getSection(getMyNews(), slug);
    }

    public Section getWatch(String slug) {
        return getSection(getWatch(), slug);
    }

    public List<Widget> getWidgets(String widgetType) {
        if (newsSdk != null) {
            return newsSdk.getWidgets(widgetType);
        }
        return null;
    }

    /**
     * Walks sections by index; when a section's slug is a key of additionalSections it removes
     * that entry and inserts it above (at i) or below (at i + 1) the anchor, then recurses into
     * the anchor's subSections with the same map. After an above insert the anchor shifts to i + 1
     * and the i-- makes the next pass look at the inserted section, e.g. [a, b] with an entry
     * keyed b placed above gives [a, x, b] and the loop continues with x, then b. Returns true as
     * soon as the map empties, which stops every enclosing loop.
     */
    private boolean addAdditionalSections(List<Section> sections, Map<String, Section> additionalSections) {
        boolean infiniteLoop = false;
        if (sections != null && additionalSections != null && additionalSections.size() > 0) {
            for (int i = 0; i < sections.size(); i++) {
                Section section = sections.get(i);
                if (additionalSections.containsKey(section.slug)) {
                    Section additionalSection = additionalSections.remove(section.slug);
                    // An entry with both positions set goes above; one with neither is removed
                    // from the map without being inserted.
                    if (additionalSection.positionAbove != null) {
                        sections.add(i, additionalSection);
                        i--; // to check same section index position
                    } else if (additionalSection.positionBelow != null) {
                        sections.add(i + 1, additionalSection);
                    }
                    if (additionalSections.size() == 0) {
                        infiniteLoop = true;
                        break;
                    }
                }
                if (section.subSections != null && section.subSections.size() > 0 && addAdditionalSections(section.subSections, additionalSections)) {
                    infiniteLoop = true;
                    break;
                }
            }
        }
        return infiniteLoop;
    }

    /**
     * Marks leaf sections whose slug is in myNewsLocks as locked and removes that slug from the
     * list, so each lock applies to the first matching leaf only; groups are descended into but
     * never locked themselves. Returns true once the list is empty, which stops all levels, and
     * the caller's list is consumed.
     */
    private boolean setLockedMyNews(List<Section> myNews, List<String> myNewsLocks) {
        boolean infiniteLoop = false;
        if (myNews != null && myNewsLocks != null && myNewsLocks.size() > 0) {
            for (Section section : myNews) {
                // A non-null but empty subSections list makes the section an empty group, so it is
                // neither matched nor locked.
                if (section.subSections != null) {
                    if (setLockedMyNews(section.subSections, myNewsLocks)) {
                        infiniteLoop = true;
                        break;
                    }
                } else {
                    if (myNewsLocks.contains(section.slug)) {
                        section.locked = true;
                        myNewsLocks.remove(section.slug);
                        if (myNewsLocks.size() <= 0) {
                            infiniteLoop = true;
                            break;
                        }
                    }
                }
            }
        }
        return infiniteLoop;
    }

    /**
     * Depth-first search for the first leaf whose slug equals the given one; a null or empty list
     * or a null slug gives null, and a group is never returned even when its own slug matches.
     */
    private Section getSection(List<Section> sections, String slug) {
        Section section = null;
        if (sections != null && sections.size() > 0 && slug != null) {
            for (Section s : sections) {
                if (s.subSections != null) {
                    section = getSection(s.subSections, slug);
                    if (section != null) {
                        break;
                    }
                } else {
                    if (slug.equals(s.slug)) {
                        section = s;
                        break;
                    }
                }
            }
        }
        return section;
    }

    /**
     * A direct top-level match gives its title and a match inside a group gives
     * parentTitle/leafTitle, e.g. News with subsection World and slug world gives News/World;
     * deeper matches still show only the top-level and leaf titles. The loop never stops early, so
     * a later top-level match overwrites an earlier one, and no match gives an empty string.
     */
    private String getSectionPath(List<Section> sections, String slug) {
        String path = "";
        if (sections != null && sections.size() > 0 && slug != null) {
            for (Section s : sections) {
                if (slug.equals(s.slug)) {
                    path = s.title;
                }
                if (s.subSections != null) {
                    Section section = getSection(s.subSections, slug);
                    if (section != null) {
                        path = s.title + "/" + section.title;
                    }
                }
            }
        }
        return path;
    }

    public CommentProvider getCommentsProvider() {
        return commentsProvider == null ? CommentProvider.CORAL : commentsProvider;
    }

    //--------------------------------------------------------------------------
    // Podcast Config

    public boolean isBannerEnabled() {
        // The podcast getters below read podcastBrowse directly and need the podcast_browse_banner
        // block present.
        return podcastBrowse.isEnabled;
    }

    public String getMobPodcastBanner() {
        return podcastBrowse.mobBannerUrl;
    }

    public String getTabPodcastBanner() {
        return podcastBrowse.tabBannerUrl;
    }

    public String getActionUrl() {
        return podcastBrowse.actionUrl;
    }

    public String getLiveRadioUrl() {
        return podcastBrowse.liveRadioUrl;
    }

    public String getLiveRadioIcon() {
        return podcastBrowse.liveRadioIcon;
    }

    public List<Section> getMenuAccountSections() {
        return (newsSdk != null) ? newsSdk.menuAccountSections : null;
    }

    public List<Section> getAuthors() {
        return authors;
    }

    public String getContactUsURL() {
        return contactUsURL;
    }


    public EOLBannerConfig getEOLBannerConfig() {
        return bannerConfig;
    }

    public String getExclusiveVideosCollectionId() {
        return exclusiveVideosCollectionId;
    }

    public List<Section> getGames() {
        return games;
    }

    public List<Section> getMyNews() {
        return myNews;
    }

    public List<Section> getMyTeams() {
        return myTeams;
    }

    public String getTopStoriesCollectionId() {
        return topStoriesCollectionId;
    }

    public Boolean getUseBlaize() {
        return useBlaize;
    }

    public List<Section> getWatch() {
        return watch;
    }

    public List<WatchCategoryMenu> getWatchCategoryMenu() {
        return watchCategoryMenu;
    }

    public boolean isChartbeatEnabled() {
        return isChartbeatEnabled;
    }

    public void setCommentsProvider(CommentProvider commentsProvider) {
        this.commentsProvider = commentsProvider;
    }

    public void setWatchCategoryMenu(List<WatchCategoryMenu> watchCategoryMenu) {
        this.watchCategoryMenu = watchCategoryMenu;
    }
}
